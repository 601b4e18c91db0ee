/*
 * Shows purchase revenue for one period: totals for amount, quantity and order count above a list
 * of sub-period rows. newInstance packs store id, group, start time, time label and staff id into
 * the arguments. onBindView reads them back, and the lazy init then uses the group to pick labels
 * and send one getCgCount request through the presenter. loadData fills the totals and the list
 * from the reply. Tapping a row drills down: the month view opens a single-day page, and the
 * quarter view opens a new instance of this page for one month.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.first;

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
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.purchase.first.ReportPurchaseCgCountEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.report.adapter.sales.TheReportSalesBillsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

/**
 * 描述：报表-采购-营收详情页
 */
public class TheReportOfPurchaseRevenueFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.purchase_tv)
    TextView mPurchaseTv;
    @BindView(R.id.purchase_money_tv)
    TextView mPurchaseMoneyTv;
    @BindView(R.id.purchase_num_tv)
    TextView mPurchaseNumTv;
    @BindView(R.id.purchase_counts_tv)
    TextView mPurchaseCountsTv;
    @BindView(R.id.purchase_order_tv)
    TextView mPurchaseOrderTv;
    @BindView(R.id.purchase_order_num_tv)
    TextView mPurchaseOrderNumTv;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;

    private String mStoreId;//门店
    private String mGroup;
    private String mTimeStr;//开始时间 年 或者 年月
    private String mTime;//时间 年 或者 年月
    private String mStaffID;//员工ID
    private String mRequestGroup;
    /**
     * Page number sent with each request; only its declared value of 1 is ever assigned in this
     * class.
     */
    private int mPage = 1;
    private TheReportSalesBillsAdapter mSalesBillsAdapter;

    private ReportPurchaseCgCountEntity mRecordEntity;
    private ReportStatisticalGoodsReq mReq;

    public static TheReportOfPurchaseRevenueFragment newInstance(String storeId, String group, String startTime, String time, String uuid) {
        Bundle bundle = new Bundle();
        TheReportOfPurchaseRevenueFragment fragment = new TheReportOfPurchaseRevenueFragment();
        bundle.putString(MyConstants.STOCK_ID, storeId);
        bundle.putString(MyConstants.GROUP, group);
        bundle.putString(MyConstants.START_TIME, startTime);
        bundle.putString(MyConstants.TIME, time);
        bundle.putString(MyConstants.STAFF_ID, uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_purchase_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        // Arguments are read back under the same keys newInstance wrote, so the page must be
        // created through newInstance; a fragment without arguments would fail here.
        mStoreId = getArguments().getString(MyConstants.STOCK_ID);
        mGroup = getArguments().getString(MyConstants.GROUP);
        mTimeStr = getArguments().getString(MyConstants.START_TIME);
        mTime = getArguments().getString(MyConstants.TIME);
        mStaffID = getArguments().getString(MyConstants.STAFF_ID);
        mTitleContentTv.setText(mTime + "营收");
        // adapter初始化
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        //间接性的懒加载模式
        super.onLazyInitView(savedInstanceState);
        // mGroup must not be null here. Group MyConstants.STR_TWO sends request group "1" with
        // month labels, and STR_THREE sends "2" with quarter labels. Any other group sets no
        // labels and sends no request, leaving the layout's defaults.
        if (mGroup.equals(MyConstants.STR_TWO)) {//本月采购营收
            mPurchaseTv.setText("本月采购额");
            mPurchaseNumTv.setText("本月采购量");
            mPurchaseOrderTv.setText("本月单数");
            mRequestGroup = "1";
            getCgCount();
        } else if (mGroup.equals(MyConstants.STR_THREE)) {//本季采购营收
            mPurchaseTv.setText("本季采购额");
            mPurchaseNumTv.setText("本季采购量");
            mPurchaseOrderTv.setText("本季单数");
            mRequestGroup = "2";
            getCgCount();
        }
    }

    private void initAdapter() {
        mSalesBillsAdapter = new TheReportSalesBillsAdapter(null);
        // The adapter starts without data, and rows arrive only through setNewData in loadData.
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);
    }

    /**
     * 获取采购营收
     */
    private void getCgCount() {
        // A new request is built on each call from the fields read in onBindView and the group
        // chosen in onLazyInitView, so mRequestGroup must be set before this runs.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setStoreid(mStoreId);
        mReq.setGroup(mRequestGroup);
        mReq.setUid_cp(mStaffID);//根据员工ID进行筛选
        mReq.setStime(mTimeStr);//开始时间
        // End time is always sent empty; only the start time varies.
        mReq.setDtime("");//结束时间
        mReq.setPage(mPage);
        mPresenter.getCgCount(mReq);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast needs every row held by the adapter to be a ReportCountLsEntity.
            ReportCountLsEntity resultBeanDataItm = (ReportCountLsEntity) adapter.getData().get(position);
            if (mGroup.equals(MyConstants.STR_TWO)) {//某天的采购营收
                start(TheReportOfSomeDayPurchaseRevenueFragment.newInstance(mStoreId, mStaffID, resultBeanDataItm));
            } else if (mGroup.equals(MyConstants.STR_THREE)) {//某月的采购营收
                // The child page gets group "2" along with the row's start time and label. It only
                // shows labels and loads data if "2" equals MyConstants.STR_TWO or STR_THREE, as
                // checked in onLazyInitView.
                start(newInstance(mStoreId, "2", resultBeanDataItm.getTimestr(), resultBeanDataItm.getTime(), mStaffID));
            }
        });
    }

    @Override
    public void loadData(Object resultBeanData) {
        // Replies of any other type are ignored. Totals change only when count_all is present, but
        // the list is replaced whenever the data part passes the emptiness check, even without
        // totals.
        if (resultBeanData instanceof ReportPurchaseCgCountEntity) {
            mRecordEntity = (ReportPurchaseCgCountEntity) resultBeanData;
            if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                if (mRecordEntity.getData().getCount_all() != null) {
                    mPurchaseMoneyTv.setText(mRecordEntity.getData().getCount_all().getAmount());//采购额
                    mPurchaseCountsTv.setText(mRecordEntity.getData().getCount_all().getNumber());//采购量
                    mPurchaseOrderNumTv.setText(mRecordEntity.getData().getCount_all().getNum_od());//单数
                }
                mSalesBillsAdapter.setNewData(mRecordEntity.getData().getCount_ls());//采购营收
            }
        }
    }

    @Override
    public void loadNoData(Object resultBeanData) {
        // With no data the loading state is dismissed and the list shows the inherited empty view
        // instead of rows.
        stateView.showContent();
        mSalesBillsAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onRequestStart(String tag) {
        // Loading is shown when a request starts and cleared when it ends, framing each presenter
        // call.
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
        // Back always pops this page and consumes the press.
        pop();
        return true;
    }
}
