/*
 * Offers a fixed choice of three upgrade-condition types: cumulative completed order amount, order
 * count and invitation count (ids "1" to "3"). It returns the one picked to the caller. The
 * incoming "id" argument sets the adapter's selected id. The list is built locally, so the load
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
 * 描述:选择升级类型
 */
public class SelectUpgradeConditionTypeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CommonTxtSelectAdapter adapter;

    /**
     * Holds the selected condition-type id despite its name; it starts from the "id" argument and
     * is empty if that is absent.
     */
    private String rightsId;

    public static SelectUpgradeConditionTypeFragment newInstance(String id) {
        Bundle args = new Bundle();
        SelectUpgradeConditionTypeFragment fragment = new SelectUpgradeConditionTypeFragment();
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
        tvReturn.setText("升级条件类别");
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        rightsId = getArguments().getString("id", "");

        List<ScreenEntity> dataList = new ArrayList<>();
        // Here ids follow list order, so position 1 yields id "2", the order-count condition.
        dataList.add(new ScreenEntity("1", "累计完成订单金额满"));
        dataList.add(new ScreenEntity("2", "累计完成订单数量满"));
        dataList.add(new ScreenEntity("3", "累计完成邀请人数满"));
        adapter = new CommonTxtSelectAdapter<ScreenEntity>(dataList, rightsId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // The row is read from the adapter's own data, so reordering dataList changes
                // which id a position returns.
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
     * Empty because no server request is made for this fixed list.
     */
    @Override
    public void loadData(Object callBackObj) {

    }

    @Override
    public void loadNoData(Object callBackObj) {

    }
}
