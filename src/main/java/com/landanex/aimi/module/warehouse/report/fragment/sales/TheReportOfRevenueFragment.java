/*
 * Shows a shop's revenue report: a header with the total amount, gross profit, quantity and bill
 * count, above a list of per-period rows. onLazyInitView chooses the request group and header
 * label from the group argument; loadData then fills the header and the list from one response.
 * Tapping a row drills down. For the STR_TWO group it opens a single day's revenue. For the
 * STR_THREE group it opens this fragment again with group "2" for the tapped period, which then
 * takes the STR_TWO branch if that constant matches "2". Back press always pops this fragment.
 */
package com.landanex.aimi.module.warehouse.report.fragment.sales;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.report.adapter.sales.TheReportSalesBillsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

public class TheReportOfRevenueFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.gross_sales_tv)
    TextView mGrossSalesTv;
    @BindView(R.id.counts_sales_tv)
    TextView mCountsSalesTv;
    @BindView(R.id.bills_counts_tv)
    TextView mBillsCountsTv;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    /**
     * mTimeStr holds the START_TIME argument sent to the server, while mTime only prefixes the
     * title with "营收".
     */
    private String mTimeStr, mGroup, mShopId, mTime;
    private TheReportSalesBillsAdapter mSalesBillsAdapter;
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.sales_money_tv)
    TextView mSalesMoneyTv;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.sales_tv)
    TextView mSalesTv;


    /**
     * The parameter order is (shopId, group, startTime, time); the drill-down passes a row's
     * timestr as startTime and its time as the title text.
     */
    public static TheReportOfRevenueFragment newInstance(String shopId, String group, String startTime, String time) {
        Bundle args = new Bundle();
        TheReportOfRevenueFragment fragment = new TheReportOfRevenueFragment();
        args.putString(MyConstants.SHOP_ID, shopId);
        args.putString(MyConstants.GROUP, group);
        args.putString(MyConstants.START_TIME, startTime);
        args.putString(MyConstants.TIME, time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sales_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mShopId = getArguments().getString(MyConstants.SHOP_ID);
        mGroup = getArguments().getString(MyConstants.GROUP);
        mTimeStr = getArguments().getString(MyConstants.START_TIME);
        mTime = getArguments().getString(MyConstants.TIME);
        mTitleContentTv.setText(mTime + "营收");
        initAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The group chooses both the header label and the group code sent with the request.
        // STR_TWO sends "1" with the monthly label, and STR_THREE sends "2" with the quarterly
        // label. Any other group sends no request at all.
        if (mGroup.equals(MyConstants.STR_TWO)) {
            mSalesTv.setText("本月销售额");
            mPresenter.getStoreSalesRecord(mShopId, "1", mTimeStr, "", "1", "");
        } else if (mGroup.equals(MyConstants.STR_THREE)) {
            mSalesTv.setText("本季度销售额");
            mPresenter.getStoreSalesRecord(mShopId, "2", mTimeStr, "", "1", "");
        }
    }

    private void initAdapter() {
        mSalesBillsAdapter = new TheReportSalesBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);
    }

    @Override
    public void initListener() {
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity reportCountLsEntity = (ReportCountLsEntity) adapter.getData().get(position);
            // Within the STR_TWO group a row opens that day's revenue details. Within the
            // STR_THREE group it reopens this screen one level finer. Any other group ignores the
            // tap.
            if (mGroup.equals(MyConstants.STR_TWO)) {
                start(TheReportOfSomeDayRevenueFragment.newInstance(mShopId, "2", reportCountLsEntity));
            } else if (mGroup.equals(MyConstants.STR_THREE)) {
                start(TheReportOfRevenueFragment.newInstance(mShopId, "2", reportCountLsEntity.getTimestr(), reportCountLsEntity.getTime()));
            }
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof ReportOfStoreSalesRecordEntity) {
            mRecordEntity = (ReportOfStoreSalesRecordEntity) data;
            // A missing data object leaves the screen unchanged. A missing count_all only skips
            // the header, and the row list is still replaced.
            if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                if (mRecordEntity.getData().getCount_all() != null) {
                    // The header shows the server's values as sent; the three text lines add a
                    // fixed Chinese label before each value.
                    mSalesMoneyTv.setText(mRecordEntity.getData().getCount_all().getAmount());
                    mGrossSalesTv.setText("销售毛利 " + mRecordEntity.getData().getCount_all().getProfit());
                    mCountsSalesTv.setText("销售数量 " + mRecordEntity.getData().getCount_all().getNumber());
                    mBillsCountsTv.setText("单据数量 " + mRecordEntity.getData().getCount_all().getNum_od());
                }
                mSalesBillsAdapter.setNewData(mRecordEntity.getData().getCount_ls());
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // Empty results still switch off the loading state and show the shared empty view inside
        // the list.
        stateView.showContent();
        mSalesBillsAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onRequestStart(String reqUrl) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // The error message is shown as a toast after the base class has handled the error.
        ToastUtil.success(msg);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so leaving this screen always pops only this
        // fragment.
        pop();
        return true;
    }
}
