/*
 * Offers a fixed choice of two level-rights types, price discount (id "2") and per-person pricing
 * (id "1"), and returns the one picked. The current id comes in through the "id" argument and is
 * passed to the adapter as the selected id. Nothing is requested from the server, so both load
 * callbacks are empty. A tap returns the id and label as result 200 and closes the page.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:选择等级权益类别
 */
public class SelectLevelRightsTypeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CommonTxtSelectAdapter adapter;

    /**
     * Selected rights-type id; it starts from the "id" argument, is empty if that is absent, and
     * changes on each tap.
     */
    private String rightsId;

    public static SelectLevelRightsTypeFragment newInstance(String id) {
        Bundle args = new Bundle();
        SelectLevelRightsTypeFragment fragment = new SelectLevelRightsTypeFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // The title and back button are set right after binding here, not in initData.
        tvReturn.setText("等级权益类别");
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        rightsId = getArguments().getString("id", "");

        List<ScreenEntity> dataList = new ArrayList<>();
        // Display order puts id "2" before id "1", so list position and id do not match.
        dataList.add(new ScreenEntity("2", "按价格折扣"));
        dataList.add(new ScreenEntity("1", "按千人千价"));
        adapter = new CommonTxtSelectAdapter<ScreenEntity>(dataList, rightsId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // position indexes this two-item list, so position 0 yields id "2" and position 1
                // yields id "1".
                ScreenEntity item = ((ScreenEntity) adapter1.getData().get(position));
                rightsId = item.getId();
                adapter.setSelectId(rightsId);

                Bundle bundle = new Bundle();
                bundle.putString("id", rightsId);
                bundle.putString("name", item.getName());
                // The caller receives result code 200 with "id" and "name"; pop() then closes this
                // page.
                setFragmentResult(200, bundle);
                pop();
            }
        });
    }

    /**
     * Empty because the list is built locally and no request is ever sent.
     */
    @Override
    public void loadData(Object callBackObj) {

    }

    @Override
    public void loadNoData(Object callBackObj) {

    }
}
