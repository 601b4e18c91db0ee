/*
 * Shows one provider's total supply flow as a single list without paging. The provider id comes
 * from the newInstance arguments, onBindView builds the adapter over myBeans, and onLazyInitView
 * sends one request whose answer arrives in loadData or loadNoData. A response with rows replaces
 * the list and shows the flow block; an empty answer clears the list, hides the block and shows
 * the empty view.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderTotalSupplyLs_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.warehouse.adapter.supply.StockProviderTotalSupplyFlowAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class StockProviderTotalSupplyFlowListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.sale_flow_rl)
    RelativeLayout mSaleFlowRl;

    private String provider_id = "";
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Rows shown by the adapter; loadData swaps in the response's own list, so later clears act on
     * that list.
     */
    private List<ProviderTotalSupplyLs_resEntity.DataBean> myBeans = new ArrayList<>();
    public StockProviderTotalSupplyFlowAdapter mAdapter;

    public static StockProviderTotalSupplyFlowListFragment newInstance(String id) {
        Bundle args = new Bundle();
        StockProviderTotalSupplyFlowListFragment fragment = new StockProviderTotalSupplyFlowListFragment();
        args.putString("provider_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_total_supply_flow_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(returnTv);
        provider_id = getArguments().getString("provider_id");

        initAdapter();
    }

    @Override
    public void initData() {

    }

    private void initAdapter() {
        // The adapter starts on the same myBeans list, which stays empty until the first response
        // arrives.
        mAdapter = new StockProviderTotalSupplyFlowAdapter(R.layout.adapter_stock_provider_total_supply_flow, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refresh();
    }

    /**
     * Sends the single list request with the inherited pfrom and pnum; this fragment has no
     * load-more listener, so only this request's rows ever appear.
     */
    private void refresh() {
        mPresenter.executePostUrl(mActivity, UrlConstants.provider_total_supply_ls(provider_id,pfrom, pnum), 1100);
    }

    @Override
    public void initListener() {

    }

    /**
     * Replaces the whole list with the response rows; when the response data is empty, the
     * previous rows and the block's visibility stay as they were.
     */
    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity objects = (BaseEntity) result;
            ProviderTotalSupplyLs_resEntity response = (ProviderTotalSupplyLs_resEntity) mPresenter.toBean(ProviderTotalSupplyLs_resEntity.class, objects);
            if (CommonUtils.isNotEmptyObj(response.getData())) {
                mSaleFlowRl.setVisibility(View.VISIBLE); // 流水
                myBeans = response.getData();
                mAdapter.setNewData(myBeans);
            }
        }
    }

    /**
     * Clears the list the adapter holds and hides the flow block, so only the empty view remains.
     */
    @Override
    public void loadNoData(Object result) {
        myBeans.clear();
        mAdapter.setNewData(myBeans);
        mSaleFlowRl.setVisibility(View.GONE);
        mAdapter.setEmptyView(mEmptyView);
    }
}
