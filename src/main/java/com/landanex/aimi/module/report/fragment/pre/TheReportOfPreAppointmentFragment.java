/*
 * Shows the appointment sales report. getAppointmentProData builds a request from the current
 * filter fields (shop, staff, date group, custom range and page). The presenter answers through
 * loadData, loadNoData, onRequestError or onInternetError. A response fills a header with totals,
 * a ranking list and a bar chart, and adds rows to a paged ledger list. Filter changes,
 * pull-to-refresh and the navigation event all reset mPage to 1 before a new request. Clicks on
 * the filter bars pass through the double-click aspect into handleViewClick, which opens one of
 * two popups. Changing the sales type only redraws the chart from rows already loaded.
 */
package com.landanex.aimi.module.report.fragment.pre;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.bean.response.report.ReportTopEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.CallCountValueFormatter;
import com.landanex.aimi.module.report.adapter.sales.TheReportSalesBillsAdapter;
import com.landanex.aimi.module.report.adapter.sales.TheReportSalesRankingAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

import rx.functions.Action1;

/**
 * [预约]预约-报表-销售统计
 * 筛选数据由接口处理
 */
public class TheReportOfPreAppointmentFragment extends BaseFrameFragment2<ReportPresenter, ReportModel>
        implements ReportContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {
    //onClick 的切点信息，交给防重复点击切面
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        // Builds, once per class load, the static join point that describes onClick: its declaring
        // class, its name, its single View parameter v and its void return. onClick pairs it with
        // the receiver and the clicked view on every click, so the aspect receives an ordinary
        // method-execution join point.
        Factory factory = new Factory("TheReportOfPreAppointmentFragment.java",
                TheReportOfPreAppointmentFragment.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.report.fragment.pre.TheReportOfPreAppointmentFragment", "android.view.View",
                        "v", "", "void"), 771);
    }

    //页码
    private int mPage = 1;
    /**
     * Date group sent as "group". Per the switch in loadData, "" means all dates, "1" today, "2"
     * month, "3" quarter, "4" year and "5" a custom range. Several branches call Integer.parseInt
     * on it, so any non-empty value must be numeric.
     */
    private String mGroup = "";//其实默认选全部日期
    private String mShopId = "";//全部 默认选全部
    /**
     * Selects the figure the bar chart plots. It is one of the four ids built in initData and is
     * changed only by the sales-type popup.
     */
    private String mSalesType = "amount";//销售条件 默认 销售额
    private String mTime = "";
    /**
     * mStartTime and mEndTime are sent as stime and dtime. Only the custom date picker fills them.
     * Picking another date group or receiving the navigation event clears them.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Unlike the other filters this starts as null, so requests carry a null uid_cp until a staff
     * entry is chosen. The "all" entry then sets it to "".
     */
    private String mUidCp;//全部 暂不筛选员工
    /**
     * ButterKnife-bound views of the collapsing bar, the three filter bars and the ledger list.
     * bindView in onBindView must fill them before any of them is used.
     */
    @BindView(R.id.app_bar) AppBarLayout app_bar;
    @BindView(R.id.sort_name_tv)
    TextView mSortNameTv;
    @BindView(R.id.sort_arrow_iv)
    ImageView mSortArrowIv;
    @BindView(R.id.sorts_name_ll)
    LinearLayout mSortsNameLl;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;

    @BindView(R.id.staff_name_tv)
    TextView mStaffNameTv;
    @BindView(R.id.staff_arrow_iv)
    ImageView mStaffArrowIv;
    @BindView(R.id.staff_name_ll)
    LinearLayout mStaffNameLl;

    @BindView(R.id.report_sales_rv)
    RecyclerView mReportSalesRv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.months_tv)
    TextView mMonthsTv;

    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private TheReportSalesBillsAdapter mSalesBillsAdapter;
    private TheReportSalesRankingAdapter mRankingAdapter;
    /**
     * Payload of the latest successful response. initOneAllMenuData reads its shop, staff and
     * group lists.
     */
    private ReportOfStoreSalesRecordEntity.DataBean mDataBean;
    /**
     * List handed to the bills adapter for page 1. Later pages reach the adapter through addData
     * instead.
     */
    private List<ReportCountLsEntity> mCountLsEntities = new ArrayList<>();
    /**
     * Every ledger row loaded so far, across all pages, sorted by timestr from oldest to newest.
     * It drives the bars, the x labels and the value labels. It is kept apart from the adapter
     * list so that sorting does not reorder the ledger.
     */
    private List<ReportCountLsEntity> mFirstCountLsEntities = new ArrayList<>();
    private DialogLayer mDatePopupLayer;
    private View mHeadView;
    private DialogLayer mSalePopupLayer;
    private RelativeLayout mSalesRl;
    private RecyclerView mSalesRankingRv;
    private TextView mSalesTv;
    private TextView mSalesMoneyTv;
    private TextView mGrossSalesTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;
    private TextView mSaleTypeTv;
    private ImageView mSaleTypeIv;
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Set to true only in requestData and cleared after the first non-empty response is handled.
     * This means the filter menus are built from that first response, and later responses do not
     * rebuild the menus or reset what the user selected.
     */
    private boolean isFirstLoad = false;
    /**
     * Date group picked in the popup. For "5" it is copied into mGroup only when the custom range
     * is confirmed, so cancelling the picker leaves the previous group in force.
     */
    private String mTmpGroup = "";
    /**
     * Records which filter popup is open. The popup callbacks branch on it to decide which label
     * to restore and which filter to change.
     */
    private int menuIndex = 0;//0 门店 1 全部时间 2 全部销售额 3 全部经手人
    /**
     * Shared list shown by whichever popup is open, refilled from one of the four source lists
     * before each popup. It holds the same ScreenEntity objects as the source list, so selection
     * flags set in a popup persist in that source.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();//集合
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopUidCpList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();

    /**
     * The chart lives in the list header and is found in onBindView.
     */
    private BarChart mSalesBar;
    /**
     * Range and default day for the custom date picker. Set in onBindView to a fixed earliest day
     * and today's date for the latest and default day.
     */
    private String allowedSmallestTime, allowedBiggestTime, defaultChooseDate;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Text "start 至 end" of the last confirmed custom range. It is reused as the prefix of the
     * sales heading while the group is "5".
     */
    private String mCustomTime;
    /**
     * Rebuilt for every request, so no filter value carries over except through the fields.
     */
    private ReportStatisticalGoodsReq mReq;

    /**
     * The arguments bundle is empty; all filter state starts from field defaults.
     */
    public static TheReportOfPreAppointmentFragment newInstance() {
        Bundle args = new Bundle();
        TheReportOfPreAppointmentFragment fragment = new TheReportOfPreAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_appointment_inner_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Must run first, because the swipe layout, lists and filter bars used below are bound
        // here.
        bindView(rootView);

        // Inflated without a parent and later added as the bills adapter's header, so totals,
        // ranking and chart scroll together with the ledger rows.
        mHeadView = LayoutInflater.from(getActivity())
                .inflate(R.layout.report_sales_head_layout, null, false);
        mSalesTv = mHeadView.findViewById(R.id.sales_tv);
        mSalesMoneyTv = mHeadView.findViewById(R.id.sales_money_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);
        mSaleTypeTv = mHeadView.findViewById(R.id.sale_type_tv);
        mSaleTypeIv = mHeadView.findViewById(R.id.sale_type_iv);

        mSalesRankingRv = mHeadView.findViewById(R.id.sales_ranking_rv);
        mSalesBar = mHeadView.findViewById(R.id.report_sales_bar);
        mSalesRl = mHeadView.findViewById(R.id.sales_rl);

        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();

        // Order matters: initAdapter needs mHeadView and mSalesRankingRv, which are looked up
        // above.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Marks the coming response as the first, so loadData also builds the filter menus from
        // it.
        isFirstLoad = true;
        getAppointmentProData();
    }

    /**
     * Builds a fresh request from the filter fields and current page; is_yy is always "1" on this
     * screen. The result arrives asynchronously in loadData, loadNoData or an error callback, not
     * as a return value.
     */
    private void getAppointmentProData() {
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setUid_cp(mUidCp);
        mReq.setGroup(mGroup);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setPage(mPage);
        mReq.setIs_yy("1");
        mPresenter.getStoreSalesRecord(mReq);
    }

    private void initAdapter() {
        // Both adapters start with no data. The ranking list sits inside the header, and the
        // header is attached to the bills list so it stays above the ledger rows.
        mRankingAdapter = new TheReportSalesRankingAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSalesRankingRv, false, mRankingAdapter);
        mSalesBillsAdapter = new TheReportSalesBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportSalesRv, false, mSalesBillsAdapter);
        mSalesBillsAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {//默认选销售额
        // These are the four sales-type choices, with "amount" preselected to match the default of
        // mSalesType. The ids must match the cases in setBarData; any other id falls into its
        // default branch and draws no bars.
        ScreenEntity screenEntity1 = new ScreenEntity();
        screenEntity1.setId("amount");
        screenEntity1.setName("销售额");
        screenEntity1.setSelected(true);
        ScreenEntity screenEntity2 = new ScreenEntity();
        screenEntity2.setId("profit");
        screenEntity2.setName("毛利");
        screenEntity2.setSelected(false);
        ScreenEntity screenEntity3 = new ScreenEntity();
        screenEntity3.setId("num_od");
        screenEntity3.setName("单数");
        screenEntity3.setSelected(false);
        ScreenEntity screenEntity4 = new ScreenEntity();
        screenEntity4.setId("number");
        screenEntity4.setName("数量");
        screenEntity4.setSelected(false);

        mPopSalesList.add(screenEntity1);
        mPopSalesList.add(screenEntity2);
        mPopSalesList.add(screenEntity3);
        mPopSalesList.add(screenEntity4);

        // With no data the chart draws nothing, not even a placeholder text.
        mSalesBar.setNoDataText("");
        // The negative top offset pulls the bars up and the bottom offset leaves room for the
        // rotated date labels.
        mSalesBar.setExtraTopOffset(-30f);
        mSalesBar.setExtraBottomOffset(10f);

        mSalesBar.setDrawBarShadow(false);

        mSalesBar.setDrawValueAboveBar(true);

        mSalesBar.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mSalesBar.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        mSalesBar.setPinchZoom(false);

        mSalesBar.setDrawGridBackground(false);

        XAxis xAxis = mSalesBar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Temporary minimum; setBarData later resets the x range to -0.5 through count - 0.5.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);

        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setLabelRotationAngle(-30f);//日期标签旋转 -
        xAxis.setTextSize(9f);//字号
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_777777));//文字颜色

        // Despite its name, this holds the left axis, which the data set depends on. Its labels,
        // line and grid are hidden, and its minimum is 0 so bars rise from the bottom edge.
        YAxis rightAxis = mSalesBar.getAxisLeft();
        rightAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        rightAxis.setDrawLabels(false);//隐藏左侧栏 y坐标标签
        rightAxis.setSpaceTop(15f);
        rightAxis.setSpaceBottom(15f);
        rightAxis.setDrawAxisLine(false);//不画坐标轴 颜色白色
        rightAxis.setDrawGridLines(false);//不画格子
        rightAxis.setDrawZeroLine(false);
        rightAxis.setZeroLineWidth(0.7f);
        // setBarData draws negative values as 0, so a floor of 0 cuts off no bar.
        rightAxis.setAxisMinimum(0f);//最小值下限 0

        Legend l = mSalesBar.getLegend();
        l.setEnabled(false);

        // Only the left axis scales the bars; the right one is switched off.
        mSalesBar.getAxisRight().setEnabled(false);

        mSalesBar.animateXY(2000, 2000);
        mSalesBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        mSalesBar.setDoubleTapToZoomEnabled(false);//双击不放大
    }

    /**
     * Builds the store, staff and date menu lists. Each list is an "all" entry with id "" followed
     * by one entry per server item. For example, two shops give three entries, and the first one
     * matches the default mShopId of "". A list is replaced only when the server sends it
     * non-empty; otherwise the previous content stays. The store and staff "all" entries start
     * selected, but the date "all" entry does not.
     */
    private void initOneAllMenuData() {
        if (mDataBean != null) {
            if (mDataBean.getShop_ls() != null && mDataBean.getShop_ls().size() > 0) {
                mPopStoreList.clear();
                ScreenEntity storeEntity = new ScreenEntity();
                storeEntity.setId("");
                storeEntity.setName("全部门店");
                storeEntity.setSelected(true);
                mPopStoreList.add(storeEntity);
                for (int i = 0; i < mDataBean.getShop_ls().size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(mDataBean.getShop_ls().get(i).getId());
                    screenEntity.setName(mDataBean.getShop_ls().get(i).getName());
                    mPopStoreList.add(screenEntity);
                }
            }

            if (mDataBean.getStaff_ls() != null && mDataBean.getStaff_ls().size() > 0) {
                mPopUidCpList.clear();
                ScreenEntity uidCpEntity = new ScreenEntity();
                uidCpEntity.setId("");
                uidCpEntity.setName("全部经手人");
                uidCpEntity.setSelected(true);
                mPopUidCpList.add(uidCpEntity);
                for (int i = 0; i < mDataBean.getStaff_ls().size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(mDataBean.getStaff_ls().get(i).getId());
                    screenEntity.setName(mDataBean.getStaff_ls().get(i).getName());
                    mPopUidCpList.add(screenEntity);
                }
            }

            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                ScreenEntity dateEntity = new ScreenEntity();
                dateEntity.setId("");
                dateEntity.setName("全部日期");
                mPopDateList.add(dateEntity);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(mDataBean.getGroup().get(i).getId());
                    screenEntity.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(screenEntity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        // Reaching the end of the ledger list calls loadMore, which requests the next page.
        mSalesBillsAdapter.setOnLoadMoreListener(this::loadMore, mReportSalesRv);
        mStoreNameLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mStaffNameLl.setOnClickListener(this);
        // The sale-type label is in the header, and its click also goes through onClick.
        mSaleTypeTv.setOnClickListener(this);

        // Tapping a ranking entry works by group. For today, custom range or all dates, it opens
        // the single-day revenue page with a ReportCountLsEntity built from the entry's time,
        // timestr, profit, order count and quantity. For the other groups it opens the revenue
        // page for that period, passing the group, timestr and time. Both pages get the current
        // shop and staff filters.
        mRankingAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportTopEntity entity = (ReportTopEntity) adapter.getData().get(position);
            if (mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)) {
                ReportCountLsEntity lsEntity = new ReportCountLsEntity();
                lsEntity.setTimestr(entity.getTimestr());
                lsEntity.setTime(entity.getTime());
                lsEntity.setProfit(entity.getProfit());
                lsEntity.setNum_od(entity.getNum_od());
                lsEntity.setNumber(entity.getNumber());
                getParentDelegate().getParentDelegate().start(PreTheReportOfSomeDayRevenueFragment.newInstance(mShopId, mUidCp, "2", lsEntity));
            } else {
                getParentDelegate().getParentDelegate().start(PreTheReportOfRevenueFragment.newInstance(mShopId, mUidCp, mGroup,
                        entity.getTimestr(), entity.getTime()));
            }

        });

        // Uses the same group rule as the ranking list, but passes the ledger row itself to the
        // single-day page.
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity ls = (ReportCountLsEntity) adapter.getData().get(position);
            if (mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)) {
                getParentDelegate().getParentDelegate().start(PreTheReportOfSomeDayRevenueFragment.newInstance(mShopId, mUidCp, "2", ls));
            } else {
                getParentDelegate().getParentDelegate().start(PreTheReportOfRevenueFragment.newInstance(mShopId, mUidCp, mGroup,
                        ls.getTimestr(), ls.getTime()));
            }
        });

        // Listens for the "card_nav_jump_param" event on the presenter's RxManager. The payload
        // becomes the new date group, with "110" mapped to "1". The custom range is cleared and
        // the date label is reset before page 1 is reloaded.
        mPresenter.mRxManager.on("card_nav_jump_param", new Action1<Object>() {
            @Override
            public void call(Object obj) {
                mGroup = (String) obj;
                if (TextUtils.equals((String) obj, "110")) {
                    mGroup = "1";
                }
                KLog.e("报表项目 mGroup= " + obj);
                mStartTime = "";
                mEndTime = "";
                mSortNameTv.setText("日报");
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                refresh();
            }
        });
    }

    @Override
    public void loadData(Object Object) {
        // The spinner is stopped before anything else, so it never keeps spinning on a response.
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }

        // Only a ReportOfStoreSalesRecordEntity with a non-empty data payload changes the screen.
        // Any other object, or an empty payload, leaves the screen as it is.
        if (Object instanceof ReportOfStoreSalesRecordEntity) {
            mRecordEntity = (ReportOfStoreSalesRecordEntity) Object;
            mDataBean = mRecordEntity.getData();
            if (CommonUtils.isNotEmptyObj(mDataBean)) {
                if (isFirstLoad) {
                    initOneAllMenuData();
                }

                // The heading follows the group; for example, "3" gives the quarter heading. For
                // "5" without a confirmed range label, the previous heading is left in place.
                switch (mGroup) {
                    case "1"://今日
                        mSalesTv.setText("今日销售额");
                        break;
                    case "2"://本月
                        mSalesTv.setText("本月销售额");
                        break;
                    case "3"://本季
                        mSalesTv.setText("本季销售额");
                        break;
                    case "4"://本年
                        mSalesTv.setText("本年销售额");
                        break;
                    case "5"://自定义日期
                        if (!TextUtils.isEmpty(mCustomTime)) {
                            mSalesTv.setText(mCustomTime + "销售额");
                        }
                        break;
                    default:
                        mSalesTv.setText("全部销售额");
                        break;
                }
                //销售额
                if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                    ReportCountAllEntity entity = mDataBean.getCount_all();
                    // Totals and ranking are refreshed only for page 1; responses to load-more
                    // leave them unchanged.
                    if (mPage == 1) {
                        setSalesData(entity);
                    }
                }

                //排行榜
                if (mPage == 1) {
                    if (mDataBean.getTop() != null && mDataBean.getTop().size() > 0) {
                        // The show type is the numeric group, and an empty group maps to 1. For
                        // example, "" gives 1 and "4" gives 4.
                        if (!TextUtils.isEmpty(mGroup)) {
                            mRankingAdapter.setShowType(Integer.parseInt(mGroup));
                        } else {
                            mRankingAdapter.setShowType(1);
                        }
                        mRankingAdapter.setNewData(mDataBean.getTop());
                    }
                }

                //账目
                if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                    if (!TextUtils.isEmpty(mGroup)) {
                        mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                    } else {
                        mSalesBillsAdapter.setShowType(1);
                    }
                    // Page 1 replaces the ledger and the chart rows; later pages append to both.
                    setData(mPage == 1, mDataBean.getCount_ls());
                } else {
                    // An empty count_ls takes the no-data path: page 1 clears the whole screen,
                    // while a later page just ends load-more.
                    loadNoData(Object);
                }

                // This line is reached only with a non-empty payload. An empty first response
                // therefore keeps the flag set, and the next non-empty response builds the menus.
                isFirstLoad = false;
            }
        }
    }

    /**
     * A null entity shows "0" for all four totals. loadNoData relies on this to reset the header.
     */
    private void setSalesData(ReportCountAllEntity entity) {
        if (entity != null) {
            mSalesMoneyTv.setText(entity.getAmount());
            mGrossSalesTv.setText(entity.getProfit());
            mCountsSalesTv.setText(entity.getNumber());
            mBillsCountsTv.setText(entity.getNum_od());
        } else {
            mSalesMoneyTv.setText("0");
            mGrossSalesTv.setText("0");
            mCountsSalesTv.setText("0");
            mBillsCountsTv.setText("0");
        }
    }

    /**
     * Puts one bar per row of mFirstCountLsEntities at x = index, taking its height from the field
     * that matches salesType. Profit, order count and amount use the "_re" fields, while quantity
     * uses getNumber. Any value string containing "-" is drawn as 0. For example, amount_re
     * "-12.5" gives a height of 0, and "300" gives 300.
     */
    private void setBarData(String salesType) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; mFirstCountLsEntities != null && i < mFirstCountLsEntities.size(); i++) {
            ReportCountLsEntity entity = mFirstCountLsEntities.get(i);

            switch (salesType) {
                case "profit":
                    if (entity.getProfit_re().contains("-")) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(entity.getProfit_re())));
                    }
                    break;
                case "number":
                    if (entity.getNumber().contains("-")) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(entity.getNumber())));
                    }
                    break;
                case "num_od":
                    if (entity.getNum_od_re().contains("-")) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(entity.getNum_od_re())));
                    }
                    break;
                case "amount":
                    if (entity.getAmount_re().contains("-")) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(entity.getAmount_re())));
                    }
                    break;
                default:
                    break;
            }
        }
        BarDataSet set1 = new BarDataSet(values, "销售对比");
        set1.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        // The CallCountValueFormatter set on the BarData below replaces this formatter for the bar
        // value labels.
        set1.setValueFormatter(new LargeValueFormatter());//数字格式化
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(9f);//y轴值数字大小
        data.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));
        // Bars sit one unit apart, so a width of 0.7 leaves a gap of 0.3 between neighbours.
        data.setBarWidth(0.7f);

        int allCount = mFirstCountLsEntities.size();

        XAxis xAxis = mSalesBar.getXAxis();
        // Centres each bar on its index with half a unit on each side. For example, 5 rows give an
        // x range from -0.5 to 4.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(Float.parseFloat(String.valueOf(allCount - 0.5))); //因居中 两边各空0.5

        // The quarter view shows at most 4 bars at a time. The other groups show up to 10 bars
        // with 10 labels, and extra rows scroll sideways.
        if (mGroup.equals("3")) {//季
            mSalesBar.setVisibleXRange(0f, 4f);
        } else {
            xAxis.setLabelCount(10);//显示标签数量
            mSalesBar.setVisibleXRange(0f, 10f);//缩放 最多可以显示几条
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The label is the time of the row at the truncated index, and out-of-range
                // positions get no label. In the quarter view, indexes above 3 reuse row 3; for
                // example, index 5 shows row 3's time.
                int index = (int) value;
                if (index < 0 || index >= mFirstCountLsEntities.size()) {
                    return "";
                }

                if (mGroup.equals("3") && index > 3) {
                    index = 3;
                }
                return String.valueOf(mFirstCountLsEntities.get(index).getTime());
            }
        });

        // Value labels above the bars are formatted from the same rows for the chosen sales type.
        data.setValueFormatter(new CallCountValueFormatter(mFirstCountLsEntities, salesType));
        mSalesBar.setData(data);

        // Scrolls to the end of the x range, where the newest rows sit after the oldest-first
        // sort.
        mSalesBar.moveViewToX(mFirstCountLsEntities.size());//聚焦处理 到数据条数

        mSalesBar.invalidate();//刷新
    }

    @Override
    public void loadNoData(Object Object) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }

        // On page 1 it clears the chart rows, zeroes the totals and empties the chart, ranking and
        // ledger. On a later page it only ends load-more, so rows already shown stay.
        if (mPage == 1) {
            mFirstCountLsEntities.clear();

            setSalesData(null);

            mSalesBar.setData(null);
            mSalesBar.invalidate();

            mRankingAdapter.setNewData(null);

            mSalesBillsAdapter.setNewData(null);
        } else {
            mSalesBillsAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportSalesSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // Pull-to-refresh reloads page 1 with the current filters.
        mReportSalesSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is switched off while page 1 loads, so no next-page request can mix with the
     * refresh. setData turns it back on after rows arrive, except for custom ranges.
     */
    private void refresh() {
        mPage = 1;
        mSalesBillsAdapter.setEnableLoadMore(false);//防止下拉刷新时还可以上拉加载
        getAppointmentProData();
    }

    /**
     * The page number is raised before the request goes out. loadNoData stops load-more when that
     * page comes back empty.
     */
    private void loadMore() {
        mPage++;
        getAppointmentProData();
    }

    /**
     * Here isFirstLoad means "this is page 1", not the field of the same name. On page 1 with
     * rows, it replaces the ledger and chart rows, sorts the chart rows and redraws the chart. On
     * page 1 without rows, it clears everything and shows the empty view. On later pages, it
     * appends rows to the ledger in server order and to the chart rows, sorts again and redraws.
     */
    private void setData(boolean isFirstLoad, List entities) {//集合取并集必须用：addAll(); 直接=地址一样
        int size = entities == null ? 0 : entities.size();
        if (isFirstLoad) {
            if (CommonUtils.isNotEmptyObj(entities)) {
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                mCountLsEntities.addAll(entities);
                mSalesBillsAdapter.setNewData(mCountLsEntities);
                mFirstCountLsEntities.addAll(entities);
                // The comparator returns 1 when entity1 is later than entity2 and -1 otherwise,
                // which puts the chart rows in ascending date order.
                Collections.sort(mFirstCountLsEntities, (entity1, entity2) -> {
                    Date date1 = TimeUtils.stringToDate(entity1.getTimestr());
                    Date date2 = TimeUtils.stringToDate(entity2.getTimestr());
                    if (date2.before(date1)) {
                        return 1;
                    }
                    return -1;
                });
                setBarData(mSalesType);
                // A custom range is not paged, so load-more stays off for group "5".
                if (mGroup.equals("5")) {
                    mSalesBillsAdapter.setEnableLoadMore(false);
                } else {
                    mSalesBillsAdapter.setEnableLoadMore(true);
                }
            } else {
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                mSalesBillsAdapter.setNewData(mCountLsEntities);
                mSalesBillsAdapter.loadMoreEnd(false);//终止加载更多 防止没取满不显示emptyView
                mSalesBillsAdapter.setEmptyView(mEmptyView);

                mSalesBar.setData(null);//图表不显示
                mSalesBar.invalidate();
            }

        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(entities)) {
                mFirstCountLsEntities.addAll(entities);
                mSalesBillsAdapter.addData(entities);
                Collections.sort(mFirstCountLsEntities, (entity1, entity2) -> {
                    Date date1 = TimeUtils.stringToDate(entity1.getTimestr());
                    Date date2 = TimeUtils.stringToDate(entity2.getTimestr());
                    if (date2.before(date1)) {
                        return 1;
                    }
                    return -1;
                });

                setBarData(mSalesType);
            }
        }

        // A page shorter than page_size ends load-more. Passing isFirstLoad hides the "no more
        // data" footer when only page 1 was short. A full page marks the load finished so the next
        // page can be requested.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSalesBillsAdapter.loadMoreEnd(isFirstLoad);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // Stops the spinner and shows the message as a toast.
        super.onRequestError(msg);
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        if (pfrom != 0) {
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    /**
     * The real click handler, reached through the closure that the double-click aspect runs. Each
     * filter bar sets menuIndex, copies its option list into the shared popup list, highlights its
     * label and arrow, and opens a popup. The sales type opens popSalesMenu under the header, and
     * the others open popDateMenu under the filter bar. Any other view id does nothing.
     */
    static void handleViewClick(TheReportOfPreAppointmentFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.store_name_ll:
                fragment.menuIndex = 0;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopStoreList);
                fragment.mStoreNameTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mStoreArrowIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popDateMenu();//PopupWindow pop筛选框
                break;
            case R.id.sorts_name_ll:
                fragment.menuIndex = 1;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopDateList);
                fragment.mSortNameTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mSortArrowIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popDateMenu();
                break;
            case R.id.sale_type_tv:
                fragment.menuIndex = 2;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopSalesList);
                fragment.mSaleTypeTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mSaleTypeIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popSalesMenu();
                break;
            case R.id.staff_name_ll:
                fragment.menuIndex = 3;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopUidCpList);
                fragment.mStaffNameTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mStaffArrowIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popDateMenu();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        //点击交由防重复点击切面处理
        try {
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClickListener(new TheReportOfPreAppointmentFragmentOnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Popup used by the store, date and staff menus, anchored under the filter bar. Touching
     * outside it restores the label colour and arrow of the open menu. The current group is passed
     * to the adapter.
     */
    private void popDateMenu() {
        //筛选弹窗
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 0) {
                        mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStoreArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == 1) {
                        mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSortArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == 3) {
                        mStaffNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStaffArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView filterRv = (RecyclerView) mDatePopupLayer.getView(R.id.pop_filter_rv);

        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, mGroup);
        RecyclerViewHelper.initRecyclerViewV(mActivity, filterRv, mPopAdapter);
        // Selecting an entry dismisses the popup and moves the selected flag to that entry.
        // Because the objects are shared, the source list keeps the flag. The filter named by
        // menuIndex is then applied.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();

            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);


            if (menuIndex == 0) {
                mStoreNameTv.setText(entity.getName());
                mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStoreArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // An empty id means all stores, and paging restarts at 1 for the new store.
                mShopId = entity.getId();
                mPage = 1;
                getAppointmentProData();
            } else if (menuIndex == 1) {
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // Any date group other than "5" applies at once and clears the custom range. "5"
                // waits for the picker, and mGroup is set only when the range is confirmed.
                mTmpGroup = entity.getId();
                if (!mTmpGroup.equals("5")) {
                    mGroup = mTmpGroup;
                    mSortNameTv.setText(entity.getName());
                    mPage = 1;
                    mStartTime = "";
                    mEndTime = "";
                    getAppointmentProData();
                } else {//自定义日期
                    showCustomTimePicker();
                }
                // This reads mGroup, so choosing "5" keeps the previous group's show type until
                // the picker confirms. For example, with "2" active, the lists keep type 2.
                if (!TextUtils.isEmpty(mGroup)) {
                    mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                    mRankingAdapter.setShowType(Integer.parseInt(mGroup));
                } else {
                    mSalesBillsAdapter.setShowType(1);
                    mRankingAdapter.setShowType(1);
                }
            } else if (menuIndex == 3) {
                mStaffNameTv.setText(entity.getName());
                mStaffNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStaffArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // An empty id sends an empty uid_cp, meaning all staff.
                mUidCp = entity.getId();
                mPage = 1;
                getAppointmentProData();
            }
        });
    }

    /**
     * Sales-type popup anchored under the header's sales row. Its adapter gets 0 instead of the
     * group. Picking a type only changes mSalesType and redraws the chart from the loaded rows,
     * with no network request.
     */
    private void popSalesMenu() {
        mSalePopupLayer = AnyLayer.popup(mSalesRl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 2) {
                        mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mSalePopupLayer.show();

        RecyclerView filterRv = (RecyclerView) mSalePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, filterRv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mSalePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);

            if (menuIndex == 2) {
                mSaleTypeTv.setText(entity.getName());
                mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mSalesType = entity.getId();
                setBarData(mSalesType);
            }
        });
    }

    /**
     * The dialog is created once and reused. Its callbacks read the fields when they fire, so they
     * always see the current filters. Confirming commits mTmpGroup, shows and stores the range
     * label, sets stime and dtime, and reloads page 1.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity,
                    allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                mGroup = mTmpGroup;
                mSortNameTv.setText(startTime + " 至 " + endTime);
                mCustomTime = mSortNameTv.getText().toString();
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mPage = 1;
                mStartTime = startTime;
                mEndTime = endTime;
                // The request carries the chosen range together with the shop and staff filters.
                getAppointmentProData();
            });

            // On cancel the selected flag goes back to the group still in force. For "5" that is
            // the last entry, and for an empty group the first ("all dates") entry. Otherwise the
            // group number is used as the index, so "2" selects entry 2.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mGroup)) {
                    if (mGroup.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mGroup)).setSelected(true);
                    }
                } else {
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // The dialog is shown only if it is not already open, so repeated taps do not stack
        // dialogs.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being declared. Returning
     * RuntimeException lets callers write "throw rethrow(t)", so the calling method still ends in
     * a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
