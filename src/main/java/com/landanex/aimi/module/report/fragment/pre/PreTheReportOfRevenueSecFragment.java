/*
 * Shows a revenue report for one shop and customer. onBindView reads the arguments that
 * newInstance packed. onLazyInitView maps the group argument to a request group and posts a
 * request. loadData then fills four summary text views and the list from the response. Clicking a
 * row in group "3" reopens this same fragment with group "2", while a row in group "2" opens the
 * some-day fragment, so each level drills one step down. A network error shows an empty view with
 * a retry button, and its click resends the request built from the saved fields.
 */
package com.landanex.aimi.module.report.fragment.pre;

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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.adapter.pre.TheReportAppointmentBillsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

public class PreTheReportOfRevenueSecFragment extends
        BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.bills_counts_tv)
    TextView mBillsCountsTv;
    @BindView(R.id.counts_sales_tv)
    TextView mCountsSalesTv;
    @BindView(R.id.gross_sales_tv)
    TextView mGrossSalesTv;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.sales_tv)
    TextView mSalesTv;
    @BindView(R.id.sales_money_tv)
    TextView mSalesMoneyTv;

    /**
     * Created with no rows in initAdapter; loadData fills it through setNewData, and loadNoData or
     * onInternetError clears it.
     */
    private TheReportAppointmentBillsAdapter mPreBillsAdapter;

    private String mShopId;
    private String mUidCp;
    /**
     * Group argument from newInstance; only "2" and "3" send a request and handle row clicks.
     */
    private String mGroup;
    private String mTimeStr;
    /**
     * Group value sent to the server, set in onLazyInitView from mGroup: "2" becomes "1", and "3"
     * becomes "2".
     */
    private String mRequestGroup;
    private String mTime;

    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private ReportStatisticalGoodsReq mReq;


    /**
     * Packs the five values under keys that onBindView reads back; uid_cp is stored under
     * str_customer_id, and start_time is later sent as stime.
     */
    public static PreTheReportOfRevenueSecFragment newInstance(String shop_id, String uid_cp, String group, String start_time, String time) {
        Bundle args = new Bundle();
        PreTheReportOfRevenueSecFragment fragment = new PreTheReportOfRevenueSecFragment();
        args.putString("shop_id", shop_id);
        args.putString("str_customer_id", uid_cp);
        args.putString("group", group);
        args.putString("start_time", start_time);
        args.putString("time", time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {

        return R.layout.fragment_report_pre_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        // Arguments must be read here, before onLazyInitView, which uses mGroup and, through
        // getSalesRecord, the other saved values.
        mShopId = getArguments().getString("shop_id");
        mUidCp = getArguments().getString("str_customer_id");
        mGroup = getArguments().getString("group");
        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        // The title is the time argument followed by a fixed suffix.
        mTitleContentTv.setText(mTime + "消耗");
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // For example, group "3" sets the second label and request group "2". Any group other than
        // "2" or "3" leaves the label unchanged and sends no request, so the list stays empty.
        if (mGroup.equals("2")) {
            mSalesTv.setText("本月消耗额");
            mRequestGroup = "1";
            getSalesRecord();
        } else if (mGroup.equals("3")) {
            mSalesTv.setText("本季度消耗额");
            mRequestGroup = "2";
            getSalesRecord();
        }
    }

    /**
     * Builds a fresh request from the saved fields on each call, always for page 1, with an empty
     * end time and is_yy set to "1". The response returns through loadData, tagged with
     * REQUEST_NO_DATA_TYPE.
     */
    private void getSalesRecord() {
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setUid_cp(mUidCp);
        mReq.setGroup(mRequestGroup);
        mReq.setStime(mTimeStr);
        mReq.setDtime("");
        mReq.setIs_yy("1");
        mReq.setPage(1);
        mPresenter.executePostBody(mActivity, UrlConstants.getBookCount(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void initAdapter() {
        mPreBillsAdapter = new TheReportAppointmentBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mPreBillsAdapter);

    }


    @Override
    public void initListener() {
        // Clicked rows are cast to ReportCountLsEntity, the element type that loadData puts into
        // the adapter.
        mPreBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            final ReportCountLsEntity entity = (ReportCountLsEntity) adapter.getData().get(position);
            // A month-level screen opens the day fragment with the clicked entity. A quarter-level
            // screen reopens this fragment with group "2" and the row's timestr and time, and that
            // group then requests with group "1".
            if (mGroup.equals("2")) {
                //月群组
                start(PreTheReportOfSomeDayRevenueSecFragment.newInstance(mShopId, mUidCp, "2",
                        entity));
            } else if (mGroup.equals("3")) {
                //季群组
                start(PreTheReportOfRevenueSecFragment.newInstance(mShopId, mUidCp, "2",
                        entity.getTimestr(), entity.getTime()));
            }
        });
    }


    @Override
    public void initData() {

    }


    @SuppressWarnings("ConstantConditions")
    @Override
    public void loadData(Object object) {
        // Only responses whose type is REQUEST_NO_DATA_TYPE are handled, matching the type passed
        // in getSalesRecord; any other response is ignored.
        if (object instanceof BaseEntity) {
            int type = ((BaseEntity) object).getType();
            if (type == MyConstants.REQUEST_NO_DATA_TYPE) {
                mRecordEntity = (ReportOfStoreSalesRecordEntity) mPresenter.toBean(ReportOfStoreSalesRecordEntity.class,
                        (BaseEntity) object);
                // When data is empty nothing changes, so earlier summary values and rows stay on
                // screen.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    // The four summary views take the amount, cost, number and num_od strings from
                    // count_all.
                    if (mRecordEntity.getData().getCount_all() != null) {
                        mSalesMoneyTv.setText(mRecordEntity.getData().getCount_all().getAmount());
                        mGrossSalesTv.setText(mRecordEntity.getData().getCount_all().getCost());
                        mCountsSalesTv.setText(mRecordEntity.getData().getCount_all().getNumber());
                        mBillsCountsTv.setText(mRecordEntity.getData().getCount_all().getNum_od());
                    }
                    // A missing or empty count_ls goes to loadNoData, which clears the list when
                    // pfrom is 0.
                    if (mRecordEntity.getData().getCount_ls() != null && mRecordEntity.getData()
                            .getCount_ls().size() > 0) {

                        mPreBillsAdapter.setNewData(mRecordEntity.getData().getCount_ls());

                    } else {
                        loadNoData(object);
                    }
                }
            }
        }
    }


    @Override
    public void loadNoData(Object object) {
        // pfrom comes from the base class. At zero the rows are cleared and the empty view is
        // shown; any other value ends the adapter's load-more instead.
        if (pfrom == 0) {
            mPreBillsAdapter.setNewData(null);
            mPreBillsAdapter.setEmptyView(mEmptyView);
            mPreBillsAdapter.notifyDataSetChanged();
        } else {
            mPreBillsAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the rows, then sets up the list view's retry button and text and registers this
        // fragment, so a tap calls onLoadAgainClick.
        mPreBillsAdapter.setNewData(null);
        mPreBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops this fragment and returns true, so the back press is consumed here.
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        // Resends the request with the same saved fields, again for page 1.
        getSalesRecord();
    }
}
