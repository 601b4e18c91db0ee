/*
 * Shows the purchase totals for one month or one quarter and a list of its sub-periods, and lets
 * the user drill down a level. newInstance packs store id, group, start time, title text and staff
 * id into the arguments; onBindView reads them back, sets the title and creates the list adapter.
 * onLazyInitView then picks the labels and request grouping from the group and asks the presenter
 * for counts. The reply comes back through loadData, which fills the three totals and the list, or
 * through loadNoData and the error callbacks. Tapping a row opens either the single-day fragment
 * or another instance of this fragment for one month.
 */
package com.landanex.aimi.module.report.fragment.purchase.first;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.landanex.aimi.module.report.adapter.purchase.first.TheReportPurchaseBillsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

/**
 * Description： 采购营收报表，二级页面
 */
public class TheReportOfPurchaseRevenueFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel>
        implements ReportContract.View , CommonListView.OnLoadDataAgainListener {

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

    /**
     * Grouping sent to the server, derived from mGroup in onLazyInitView; stays null when mGroup
     * is neither "2" nor "3".
     */
    private String mRequestGroup;
    private String mStoreId;
    private String mGroup;
    private String mTimeStr;
    private String mTime;
    private String mStaffID;//员工id
    /**
     * Last request built by getCgCount; rebuilt on every call, retries included.
     */
    private ReportStatisticalGoodsReq mReq;

    /**
     * Most recent count response, kept after loadData has shown it.
     */
    private ReportPurchaseCgCountEntity mRecordEntity;

    /**
     * Page number sent with the request, starting at 1.
     */
    private int mPage = 1;

    private TheReportPurchaseBillsAdapter mSalesBillsAdapter;


    /**
     * Stores the five strings under the keys that onBindView reads back; the store id goes under
     * "stock_id" and timeStr under "start_time".
     */
    public static TheReportOfPurchaseRevenueFragment newInstance(String stockId, String group, String timeStr, String time, String staffId) {
        Bundle args = new Bundle();
        TheReportOfPurchaseRevenueFragment fragment = new TheReportOfPurchaseRevenueFragment();
        args.putString("stock_id", stockId);
        args.putString("group", group);
        args.putString("start_time", timeStr);
        args.putString("time", time);
        args.putString("staff_id", staffId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_purchase_revenue_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(mTitleReturnIv);

        // getArguments() has to be non-null here, which holds when the fragment is created through
        // newInstance.
        mStoreId = getArguments().getString("stock_id");
        mGroup = getArguments().getString("group");//2月报表，3季报表
        mTimeStr = getArguments().getString("start_time");//当前的时间
        mTime = getArguments().getString("time");//标题
        mStaffID = getArguments().getString("staff_id");//员工ID

        // The title is the passed time text followed by the word for revenue.
        mTitleContentTv.setText(mTime + "营收");
        initAdapter();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {

        super.onLazyInitView(savedInstanceState);
        // Any group other than "2" or "3" sets no labels and sends no request, so the page stays
        // empty.
        if (mGroup.equals("2")) {//月报表按日分组传1，季报表按月分组传2
            mPurchaseTv.setText("本月采购额");
            mPurchaseNumTv.setText("本月采购量");
            mPurchaseOrderTv.setText("本月单数");
            mRequestGroup = "1";

            getCgCount();
        } else if (mGroup.equals("3")) {
            mPurchaseTv.setText("本季采购额");
            mPurchaseNumTv.setText("本季采购量");
            mPurchaseOrderTv.setText("本季单数");
            mRequestGroup = "2";

            getCgCount();
        }
    }

    private void initAdapter() {
        // Starts with no data; rows arrive through setNewData in loadData.
        mSalesBillsAdapter = new TheReportPurchaseBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);
    }

    private void getCgCount() {

        // A fresh request every time, so a retry from onLoadAgainClick resends the same store,
        // group, staff, time and page values.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setStoreid(mStoreId);//门店id
        mReq.setGroup(mRequestGroup);//分组（1日分组，2月分组）
        mReq.setUid_cp(mStaffID);//员工ID
        mReq.setStime(mTimeStr);//当前的时间
        mReq.setDtime("");
        mReq.setPage(mPage);

        mPresenter.getCgCount(mReq);
    }

    @Override
    public void initListener() {
        // Relies on the adapter created in onBindView, so this setup has to run after that.
        mSalesBillsAdapter.setOnItemClickListener((adapterView, view, position) -> {

            // Rows are the count_ls entries set in loadData, hence the cast.
            ReportCountLsEntity entity = (ReportCountLsEntity) adapterView.getData().get(position);
            if (mGroup.equals("2")) {//月报表点击进入日报表
                start(TheReportOfSomeDayPurchaseRevenueFragment.newInstance(mStoreId, mStaffID, entity));

            } else if (mGroup.equals("3")) {//季度点击进入月
                // Worked path: a quarter page (group "3") sends request group "2"; tapping a month
                // row opens this fragment again with group "2", the row's timestr as start time
                // and its time as title; that page requests group "1", and its rows open the
                // single-day fragment.
                start(newInstance(mStoreId, "2", entity.getTimestr(), entity.getTime(), mStaffID));
            }
        });

    }

    @Override
    public void loadData(Object o) {


        // Responses of other types are ignored here.
        if (o instanceof ReportPurchaseCgCountEntity) {

            mRecordEntity = (ReportPurchaseCgCountEntity) o;
            // If the data part is empty, nothing on screen changes, not even the list.
            if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {


                // Totals are shown as the strings returned; a missing count_all leaves the
                // previous text in place.
                if (mRecordEntity.getData().getCount_all() != null) {
                    mPurchaseMoneyTv.setText(mRecordEntity.getData().getCount_all().getAmount());
                    mPurchaseCountsTv.setText(mRecordEntity.getData().getCount_all().getNumber());
                    mPurchaseOrderNumTv.setText(mRecordEntity.getData().getCount_all().getNum_od());
                }

                // A null or empty list goes through loadNoData, which swaps in the empty view when
                // pfrom is 0.
                if (mRecordEntity.getData().getCount_ls() != null && mRecordEntity.getData().getCount_ls().size() > 0) {
                    mSalesBillsAdapter.setNewData(mRecordEntity.getData().getCount_ls());

                } else {
                    loadNoData(o);
                }
            }

        }
    }

    @Override
    public void loadNoData(Object o) {
        // With pfrom 0 the list is cleared and the empty view is shown; otherwise only the
        // adapter's load-more is ended and the current rows stay.
        if (pfrom == 0) {
            mSalesBillsAdapter.setNewData(null);
            mSalesBillsAdapter.setEmptyView(mEmptyView);
            mSalesBillsAdapter.notifyDataSetChanged();
        } else {
            mSalesBillsAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Shows the server message as a toast after the base handling.
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the rows so the empty view with the retry button replaces stale data.
        mSalesBillsAdapter.setNewData(null);

        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        // Registers this fragment so that the retry button calls onLoadAgainClick.
        commonListView.setOnLoadDataAgainListener(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press after this fragment is popped off the stack.
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        // Repeats the request with the values set at start; mRequestGroup must already have been
        // set by onLazyInitView.
        getCgCount();
    }
}
