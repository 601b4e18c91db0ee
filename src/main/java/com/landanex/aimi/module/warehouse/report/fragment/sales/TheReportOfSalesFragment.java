/*
 * Shows a store sales report. On bind it wires the navigation button and two lists. requestData
 * asks the ReportPresenter for the store sales record. loadData then gives the response's top
 * entries to the ranking list and its count_ls entries to the bills list. The request callbacks
 * switch the inherited stateView between loading and content, and an error goes to the base class
 * before it is shown as a toast.
 */
package com.landanex.aimi.module.warehouse.report.fragment.sales;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.warehouse.report.adapter.sales.TheReportSalesBillsAdapter;
import com.landanex.aimi.module.warehouse.report.adapter.sales.TheReportSalesRankingAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

/**
 * Works as the View side of ReportContract; mPresenter, mActivity and stateView are not declared
 * here and come from the base class.
 */
public class TheReportOfSalesFragment extends BaseFrameFragment2<ReportPresenter, ReportModel> implements ReportContract.View {
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.sort_name_tv)
    TextView mSortNameTv;
    @BindView(R.id.sort_arrow_iv)
    ImageView mSortArrowIv;
    @BindView(R.id.sorts_name_ll)
    LinearLayout mSortsNameLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    @BindView(R.id.sales_tv)
    TextView mSalesTv;
    @BindView(R.id.sales_money_tv)
    TextView mSalesMoneyTv;
    @BindView(R.id.gross_sales_tv)
    TextView mGrossSalesTv;
    @BindView(R.id.counts_sales_tv)
    TextView mCountsSalesTv;
    @BindView(R.id.bills_counts_tv)
    TextView mBillsCountsTv;
    @BindView(R.id.sale_type_tv)
    TextView mSaleTypeTv;
    @BindView(R.id.sales_ranking_rv)
    RecyclerView mSalesRankingRv;
    @BindView(R.id.months_tv)
    TextView mMonthsTv;
    @BindView(R.id.report_sales_rv)
    RecyclerView mReportSalesRv;

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.open_order_app_bar)
    AppBarLayout mOpenOrderAppBar;

    /**
     * Holds the last store sales response that loadData accepted and is replaced by every matching
     * load.
     */
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private TheReportSalesRankingAdapter mRankingAdapter;
    private TheReportSalesBillsAdapter mSalesBillsAdapter;

    /**
     * Builds the fragment with an empty argument bundle, and nothing in this class reads arguments
     * back.
     */
    public static TheReportOfSalesFragment newInstance() {
        Bundle args = new Bundle();
        TheReportOfSalesFragment fragment = new TheReportOfSalesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_store_the_report_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // bindView must run first because it fills the @BindView fields that initLeftTopMenuNav
        // and initAdapter use, and those fields are null until it does.
        bindView(view);
        initLeftTopMenuNav(mIvNavigation);
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The six arguments are passed by position. getStoreSalesRecord defines what each one
        // means.
        mPresenter.getStoreSalesRecord("", "1", "", "", "1", "");
    }

    @Override
    public void initListener() {

    }

    private void initAdapter() {
        // Both adapters start with no data, and loadData fills them later through setNewData.
        mRankingAdapter = new TheReportSalesRankingAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSalesRankingRv, false, mRankingAdapter);

        mSalesBillsAdapter = new TheReportSalesBillsAdapter(null);
        // The bills list gets its own layout manager instead of the helper, so vertical scrolling
        // can be turned off for this list alone.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        mReportSalesRv.setLayoutManager(layoutManager);
        mReportSalesRv.setAdapter(mSalesBillsAdapter);
    }

    @Override
    public void loadData(Object data) {
        // Responses of any other type are ignored, and when the data part is empty both lists keep
        // what they showed before.
        if (data instanceof ReportOfStoreSalesRecordEntity) {
            mRecordEntity = (ReportOfStoreSalesRecordEntity) data;
            if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                //排行
                mRankingAdapter.setNewData(mRecordEntity.getData().getTop());
                //单据
                mSalesBillsAdapter.setNewData(mRecordEntity.getData().getCount_ls());
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // An empty result only ends the loading state and leaves both lists as they were.
        stateView.showContent();
    }

    @Override
    public void onRequestStart(String engineID) {
        // Loading stays on screen until onRequestEnd switches the state view back to content.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }

    @Override
    public void onRequestError(String msg) {
        // The base class handles the error first, and the message is then shown as a toast.
        super.onRequestError(msg);
        ToastUtil.success(msg);
    }
}
