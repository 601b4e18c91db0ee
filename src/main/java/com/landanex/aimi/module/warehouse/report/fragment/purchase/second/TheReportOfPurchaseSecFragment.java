/*
 * Lists stock totals per store for the purchase report and opens a store's overview when a row is
 * tapped. requestData asks the presenter for the store counts. loadData swaps the rows only for a
 * non-empty reply, so an empty reply leaves earlier rows visible. A loading view covers the list
 * from request start to end, and errors are shown as a toast.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.second;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.purchase.sec.ReportPurchaseSecStockEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.warehouse.report.adapter.purchase.sec.ReportPurchaseStockAdapter;
import com.landanex.aimi.module.report.fragment.purchase.second.ReportPurchaseStockOverviewFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购报表二级页面
 */
public class TheReportOfPurchaseSecFragment extends BaseFrameFragment2<ReportPresenter, ReportModel> implements ReportContract.View {

    @BindView(R.id.sec_stock_rv)
    RecyclerView mSecStockRv;

    private ReportPurchaseStockAdapter mAdapter;
    /**
     * The single list instance handed to the adapter; loadData clears and refills it rather than
     * creating a new list.
     */
    private List<ReportPurchaseSecStockEntity.DataBean> mStockList = new ArrayList<>();

    public TheReportOfPurchaseSecFragment() {
    }

    public static TheReportOfPurchaseSecFragment newInstance() {
        Bundle bundle = new Bundle();
        final TheReportOfPurchaseSecFragment fragment = new TheReportOfPurchaseSecFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_report_purchase_second_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // Starts with no rows; rows arrive through loadData.
        mAdapter = new ReportPurchaseStockAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSecStockRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        mPresenter.getStoreCount();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof ReportPurchaseSecStockEntity) {
            ReportPurchaseSecStockEntity entity = (ReportPurchaseSecStockEntity) data;
            // Null or empty data returns without touching the list or the adapter.
            if (entity.getData()!=null && entity.getData().size()>0) {
                mStockList.clear();
                mStockList.addAll(entity.getData());
                mAdapter.setNewData(mStockList);
            }
        }

    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Row 0 never navigates; from row 1 on, the tapped row's store id opens
            // ReportPurchaseStockOverviewFragment.
            if (position > 0) {
                ReportPurchaseSecStockEntity.DataBean dataBean = (ReportPurchaseSecStockEntity.DataBean) adapter.getData().get(position);
                // Started on the delegate two levels up, so the overview opens in that outer
                // container, not inside this fragment's direct parent.
                getParentDelegate().getParentDelegate().start(ReportPurchaseStockOverviewFragment.newInstance(dataBean.getStore_id()));
            }
        });
    }

    @Override
    public void onRequestStart(String step) {
        super.onRequestStart(step);
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        // Shows the content on every request end, success or not, replacing the loading view set
        // in onRequestStart.
        stateView.showContent();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.success(msg);
    }
}
