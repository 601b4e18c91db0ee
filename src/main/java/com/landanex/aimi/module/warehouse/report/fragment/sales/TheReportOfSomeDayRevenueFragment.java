/*
 * Shows one day's sales revenue for a shop: a header of totals above a sectioned list of orders
 * and their goods. newInstance stores the shop ID, the group and a ReportCountLsEntity in the
 * arguments. onBindView reads them back, fills the header labels from that entity and adds the
 * header to the list adapter. onLazyInitView then asks the presenter for that day's sell list
 * using the entity's time string. loadData turns the first record of the response into section
 * rows, one header row per order followed by one row per goods item, and the back key pops this
 * fragment.
 */
package com.landanex.aimi.module.warehouse.report.fragment.sales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportRevenueOrderLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportSalesSomeDayRecordEntity;
import com.landanex.aimi.business.bean.response.report.ReportSalesSomeDayRecordSectionEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.report.adapter.sales.TheReportSalesSomeDayGoodsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一天的营收报表(某天的销售报表)
 */
public class TheReportOfSomeDayRevenueFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;

    //顶部
    private TextView mSalesTv, mSalesMoneyTv, mGrossSalesTv, mCountsSalesTv, mBillsCountsTv,
            mProfitMoneyTv, mProfitDateTv;
    private RelativeLayout mDayInfoRl;

    /**
     * Both are read from the arguments in onBindView, and mShopId is sent with the request.
     */
    private String mGroup, mShopId;
    private View mHeadView;

    private ReportSalesSomeDayRecordEntity mRecordEntity;
    private TheReportSalesSomeDayGoodsAdapter mAdapter;
    /**
     * Rows built by loadData, with headers and goods items appended in display order.
     */
    private List<ReportSalesSomeDayRecordSectionEntity> mSectionList = new ArrayList<>();

    private ReportCountLsEntity mCountLsEntity;
    /**
     * Both are copied from the ReportCountLsEntity argument: mTime labels the title and the
     * header, and mTimeStr is passed to getSomeDayShopSellLs.
     */
    private String mTime, mTimeStr;

    /**
     * The entity is stored as a Serializable under the key revenue_data, and onBindView reads it
     * back with the same key.
     */
    public static TheReportOfSomeDayRevenueFragment newInstance(String shopId, String group, ReportCountLsEntity countLs) {
        Bundle args = new Bundle();
        TheReportOfSomeDayRevenueFragment fragment = new TheReportOfSomeDayRevenueFragment();
        args.putString(MyConstants.SHOP_ID, shopId);
        args.putString(MyConstants.GROUP, group);
        args.putSerializable("revenue_data", countLs);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sales_some_day_revenue_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);

        // Inflated with no parent and not attached, because initAdapter adds it to the adapter as
        // a header view, so it must exist before initAdapter runs.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.report_sales_head_profit_layout, null, false);
        mSalesTv = mHeadView.findViewById(R.id.sales_tv);
        mSalesMoneyTv = mHeadView.findViewById(R.id.sales_money_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);
        mDayInfoRl = mHeadView.findViewById(R.id.day_info_rl);
        mProfitDateTv = mHeadView.findViewById(R.id.profit_date_tv);
        mProfitMoneyTv = mHeadView.findViewById(R.id.profit_money_tv);
        // getArguments must be non-null here, which holds when the fragment is built through
        // newInstance.
        mShopId = getArguments().getString(MyConstants.SHOP_ID);
        mGroup = getArguments().getString(MyConstants.GROUP);
        mCountLsEntity = (ReportCountLsEntity) getArguments().getSerializable("revenue_data");
        // Without the entity, the three total labels keep the layout's text.
        if (mCountLsEntity != null) {
            mTimeStr = mCountLsEntity.getTimestr();
            mTime = mCountLsEntity.getTime();
            mGrossSalesTv.setText("销售毛利 " + mCountLsEntity.getProfit());
            mCountsSalesTv.setText("销售数量 " + mCountLsEntity.getNumber());
            mBillsCountsTv.setText("单据数量 " + mCountLsEntity.getNum_od());
        }
        mTitleContentTv.setText(mTime + "营收");
        mSalesTv.setText(mTime + "销售额");

        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The request uses mShopId and mTimeStr, so it relies on onBindView having read the
        // arguments first; pfrom and pnum are turned into strings by joining them to an empty
        // string.
        mPresenter.getSomeDayShopSellLs(mShopId, "1", mTimeStr, "", "", "" + pfrom, "" + pnum);
    }

    private void initAdapter() {
        //初始化
        mAdapter = new TheReportSalesSomeDayGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
        // The header is added once here and stays above the section rows when setNewData replaces
        // them.
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof ReportSalesSomeDayRecordEntity) {
            mRecordEntity = (ReportSalesSomeDayRecordEntity) data;

            if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                // Only the first record in the response's list is shown, and a null or empty list
                // leaves the screen unchanged.
                if (mRecordEntity.getData().getData() != null && mRecordEntity.getData().getData().size() > 0) {
                    if (mRecordEntity.getData().getData().get(0).getDayinfo() != null) {
                        // The day info row is made visible only when dayinfo is present; otherwise
                        // it keeps the visibility set in the layout.
                        mDayInfoRl.setVisibility(View.VISIBLE);
                        mProfitDateTv.setText(CommonUtils.setEmptyStr(mRecordEntity.getData().getData().get(0).getDayinfo().getTimestr()));
                        mProfitMoneyTv.setText("销售额：" + CommonUtils.setEmptyStr(mRecordEntity.getData().getData().get(0).getDayinfo().getAmount()));
                    }
                    if (mRecordEntity.getData().getData().get(0).getDayinfo() != null) {
                        mSalesMoneyTv.setText(mRecordEntity.getData().getData().get(0).getDayinfo().getAmount());
                    }
                    //列表
                    for (int i = 0; i < mRecordEntity.getData().getData().get(0).getOrder_ls().size(); i++) {
                        ReportRevenueOrderLsEntity orderLsEntity = mRecordEntity.getData().getData().get(0).getOrder_ls().get(i);
                        // The section header joins H_i, the customer name and the company with
                        // single spaces, and the order amount goes in as the header's second
                        // value.
                        String header = CommonUtils.setEmptyStr(orderLsEntity.getH_i()) + " " + CommonUtils.setEmptyStr(orderLsEntity.getCustomername()) + " " + CommonUtils.setEmptyStr(orderLsEntity.getCompany());
                        mSectionList.add(new ReportSalesSomeDayRecordSectionEntity(true, header, CommonUtils.setEmptyStr(orderLsEntity.getAmount())));
                        if (orderLsEntity.getGoods_ls() != null && orderLsEntity.getGoods_ls().size() > 0) {
                            for (int j = 0; j < orderLsEntity.getGoods_ls().size(); j++) {
                                mSectionList.add(new ReportSalesSomeDayRecordSectionEntity(orderLsEntity.getGoods_ls().get(j)));
                            }
                        }
                    }

                    // The adapter receives the same list object that this method appends to.
                    mAdapter.setNewData(mSectionList);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        stateView.showContent();
        // An empty result shows the content state and has the adapter show mEmptyView in place of
        // rows.
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onRequestStart(String engineID) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.success(msg);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled after this fragment is popped.
        pop();
        return true;
    }
}
