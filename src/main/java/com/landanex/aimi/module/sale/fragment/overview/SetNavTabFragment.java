/*
 * Lists navigation tabs with a switch on each row, lets the user flip each tab's status between
 * "1" and "2", and returns the edited list to the fragment that opened it. The title and list come
 * in through newInstance's arguments. initData reads them and creates the adapter, and
 * initListener attaches the toggle handler to that adapter, so it depends on initData having run.
 * tv_sure returns the list as result code 200 and pops the screen. The presenter callbacks do
 * nothing.
 */
package com.landanex.aimi.module.sale.fragment.overview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.overview.OvInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSwitchAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 设置导航
 */
public class SetNavTabFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * The tab beans from the arguments. The toggle handler changes their status in place.
     */
    private List<OvInfoResEntity.NavLsBean> dataList;
    private String title;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    private CommonTxtSwitchAdapter adapter;

    /**
     * navLs is cast to Serializable, so a List type that is not serializable throws
     * ClassCastException here. The beans must also be serializable for the Bundle.
     */
    public static SetNavTabFragment newInstance(List<OvInfoResEntity.NavLsBean> navLs, String title) {
        SetNavTabFragment fragment = new SetNavTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("data", (Serializable) navLs);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list_sure;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // getArguments() is not null-checked, so creating this fragment without newInstance fails
        // here.
        title = getArguments().getString("title");
        tvReturn.setText(title);
        initLeftTopMenuBtn(tvReturn);
        // Unchecked cast. Only the type stored by newInstance under "data" works.
        dataList = (List<OvInfoResEntity.NavLsBean>) getArguments().getSerializable("data");
        initAdapter();
    }

    private void initAdapter() {
        // The adapter's data is what confirm sends back, so the edits must stay in its list.
        adapter = new CommonTxtSwitchAdapter(dataList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OvInfoResEntity.NavLsBean bean = (OvInfoResEntity.NavLsBean) adapter.getData().get(position);
                // The raw status is compared with "1", with no normalising as in the card screen.
                // "1" becomes "2", and anything else, such as "2" or "1.0", becomes "1".
                if (TextUtils.equals(bean.getStatus(), "1")) {
                    bean.setStatus("2");
                } else {
                    bean.setStatus("1");
                }
                // Rebinds only the tapped row.
                adapter.notifyItemChanged(position);
            }
        });
    }

    @OnClick(R.id.tv_sure)
    public void onClick() {
        Bundle bundle = new Bundle();
        // Returns the adapter's list with the edited statuses. It must be serializable for the
        // cast.
        bundle.putSerializable("data", (Serializable) adapter.getData());
        // Result code 200 goes to the opener with the bundle, and pop() closes this screen.
        setFragmentResult(200, bundle);
        pop();
    }

    /**
     * Empty, because this screen sends no presenter requests.
     */
    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
