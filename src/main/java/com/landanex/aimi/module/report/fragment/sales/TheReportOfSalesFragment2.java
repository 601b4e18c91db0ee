/*
 * Shows a sales report with header totals, a ranking list, a bar chart and a paged list of
 * per-period rows, filtered by shop, staff member and period grouping. Every request goes through
 * getSaleReportRecord, which builds a new request from the current filter fields and hands it to
 * the presenter. Replies come back through loadData, loadNoData or the error callbacks. Page 1
 * fills the header, ranking and list, while later pages only add rows. A date-sorted copy of all
 * loaded rows drives the chart. Filter clicks pass through an AspectJ double-click aspect before
 * onClickAroundBody opens a popup, and a popup pick writes mShopId, mStaffId, mGroup or mSalesType
 * and reloads.
 */
package com.landanex.aimi.module.report.fragment.sales;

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
 * Acts as the presenter's report view and as the click listener for its own filter bars, and gets
 * retry clicks from the empty view through onLoadAgainClick.
 */
public class TheReportOfSalesFragment2 extends BaseFrameFragment2<ReportPresenter, ReportModel>
        implements ReportContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {

    /**
     * Describes the execution of onClick. It is built once per class load, and onClick combines it
     * with the fragment and the clicked view to make the join point passed to the aspect.
     */
    private static JoinPoint.StaticPart sOnClickJoinPoint;

    static {
        // Runs when the class loads, so the static part exists before any instance can receive a
        // click.
        initJoinPoints();
    }

    // 点击事件的切面连接点，供双击拦截使用
    private static void initJoinPoints() {
        // The method signature declares modifiers "1", which is the value of Modifier.PUBLIC, one
        // View parameter named v and a void return, to match onClick below.
        Factory factory = new Factory("TheReportOfSalesFragment2.java", TheReportOfSalesFragment2.class);
        sOnClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.report.fragment.sales.TheReportOfSalesFragment2", "android.view.View", "v", "",
                        "void"), 782);
    }

    /**
     * Passed to setAppBarLayout in initListener.
     */
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.report_sales_rv)
    RecyclerView mReportSalesRv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;
    /**
     * These header widgets are looked up in mHeadView in onBindView instead of being bound by
     * annotation, because the header is inflated separately and attached to the bills adapter.
     */
    private TextView mSalesTv;
    private TextView mSalesMoneyTv;
    private TextView mGrossSalesTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;
    private TextView mSaleTypeTv;
    private ImageView mSaleTypeIv;
    /**
     * Rebuilt each time popDateMenu runs, and shared by the store, period and staff menus.
     */
    private DialogLayer mDatePopupLayer;
    private TheReportSalesRankingAdapter mRankingAdapter;
    private TheReportSalesBillsAdapter mSalesBillsAdapter;
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    /**
     * Data part of the latest response, and the source initOneAllMenuData reads the filter menus
     * from.
     */
    private ReportOfStoreSalesRecordEntity.DataBean mDataBean;
    private RecyclerView mSalesRankingRv;
    private BarChart mSalesBar;
    /**
     * Replaced by a new object on every getSaleReportRecord call.
     */
    private ReportStatisticalGoodsReq mReq;

    /**
     * Sent as uid_cp, and stays null until an entry is picked from the staff menu.
     */
    private String mStaffId;
    private DialogLayer mSalePopupLayer;
    /**
     * Anchor for the sales-type popup, which opens from inside the list header.
     */
    private RelativeLayout mSalesRl;

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_store_the_report_layout_2;
    }

    /**
     * Creates the fragment with an empty argument bundle, because every filter starts from its
     * field default.
     */
    public static TheReportOfSalesFragment2 newInstance() {

        Bundle args = new Bundle();

        TheReportOfSalesFragment2 fragment = new TheReportOfSalesFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuNav(mIvNavigation);
        // Inflated without a parent so that initAdapter can attach it as the bills adapter's
        // header. The ranking list and the chart live inside it and scroll with the bills.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.report_sales_head_layout, null, false);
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
        // Bounds and default for the range picker, from 1900-01-01 to today with today
        // preselected. showCustomTimePicker reads them only when it first creates the dialog.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        // initAdapter uses mHeadView and mSalesRankingRv, so it has to stay after the lookups
        // above.
        initRefreshLayout();
        initAdapter();
    }

    private View mHeadView;

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportSalesSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // Pull-to-refresh reloads from page 1 with the current filters.
        mReportSalesSwipe.setOnRefreshListener(this::refresh);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Makes the next loadData rebuild the store, staff and period menus from the response.
        isFirstLoad = true;
        getSaleReportRecord();
    }

    private int mPage = 1;
    /**
     * Empty means no grouping. The header then reads as all sales, and both adapters use show type
     * 1.
     */
    private String mGroup = "";// 分组 1日2月3季4年5自定义
    private String mShopId = ""; // 店铺id
    /**
     * Id of the chosen entry in mPopSalesList, one of amount, profit, num_od or number. It picks
     * the field that setBarData charts.
     */
    private String mSalesType = "amount";

    private String mTime = "";
    /**
     * The start and end times are set only by the custom range picker, and picking any other
     * period clears them.
     */
    private String mStartTime = ""; // 开始时间
    private String mEndTime = ""; // 结束时间

    /**
     * Every filter change only updates its field and calls this method, because the request is
     * rebuilt from all current fields each time. is_yy is always "2" from this screen.
     */
    private void getSaleReportRecord() {
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setUid_cp(mStaffId);
        mReq.setGroup(mGroup);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setPage(mPage);
        mReq.setIs_yy("2");
        // The reply arrives in loadData or loadNoData, and failures arrive in onRequestError or
        // onInternetError.
        mPresenter.getStoreSalesRecord(mReq);
    }

    private void initAdapter() {
        // Both adapters start with no data and are filled from loadData. The ranking list sits
        // inside the header, while the bills list is the main scrolling list.
        mRankingAdapter = new TheReportSalesRankingAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSalesRankingRv, false, mRankingAdapter);

        mSalesBillsAdapter = new TheReportSalesBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportSalesRv, false, mSalesBillsAdapter);
        // Attaching the header makes the totals, ranking and chart scroll as the first item of the
        // bills list.
        mSalesBillsAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {
        // Builds the sales-type menu in display order: amount, profit, order count and quantity.
        // Only amount starts selected, which matches the default of mSalesType.
        ScreenEntity screenEntity1 = new ScreenEntity();
        screenEntity1.setId("amount");
        screenEntity1.setName("销售额");
        screenEntity1.setSelected(true);

        ScreenEntity screenEntity3 = new ScreenEntity();
        screenEntity3.setId("profit");
        screenEntity3.setName("毛利");
        screenEntity3.setSelected(false);

        ScreenEntity screenEntity4 = new ScreenEntity();
        screenEntity4.setId("num_od");
        screenEntity4.setName("单数");
        screenEntity4.setSelected(false);

        ScreenEntity screenEntity2 = new ScreenEntity();
        screenEntity2.setId("number");
        screenEntity2.setName("数量");
        screenEntity2.setSelected(false);

        mPopSalesList.add(screenEntity1);
        mPopSalesList.add(screenEntity3);
        mPopSalesList.add(screenEntity4);
        mPopSalesList.add(screenEntity2);
        // Empty no-data text keeps the chart blank until setBarData gives it data.
        mSalesBar.setNoDataText("");
        // A negative top offset pulls the chart content up by 30 and leaves extra room at the
        // bottom for the rotated labels.
        mSalesBar.setExtraTopOffset(-30.f);
        mSalesBar.setExtraBottomOffset(10f);

        mSalesBar.setDrawBarShadow(false);
        mSalesBar.setDrawValueAboveBar(true);
        mSalesBar.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        mSalesBar.setMaxVisibleValueCount(60);
        mSalesBar.setPinchZoom(false);
        mSalesBar.setDrawGridBackground(false);
        XAxis xAxis = mSalesBar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Later overridden to -0.5 in setBarData, so that the first bar is not cut in half.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));//X轴轴线的颜色
        // Granularity 1 puts labels only at whole x values, which the label formatter in
        // setBarData maps to row positions.
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-30f);// 标签旋转角度
        xAxis.setTextSize(9f);
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_777777));

        YAxis leftAxis = mSalesBar.getAxisLeft();
        leftAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // Axis labels are hidden because each bar shows its own value through the data value
        // formatter.
        leftAxis.setDrawLabels(false);
        leftAxis.setSpaceTop(15f);
        leftAxis.setSpaceBottom(15f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);//设置y轴的所有网格线不显示 false
        leftAxis.setDrawZeroLine(false); // 不绘画左侧轴的0线
        leftAxis.setZeroLineWidth(0.7f);
        // Bars start from zero. setBarData already charts empty or negative inputs as 0.
        leftAxis.setAxisMinimum(0f);

        Legend legend = mSalesBar.getLegend();
        legend.setEnabled(false);

        YAxis rightAxis = mSalesBar.getAxisRight();
        rightAxis.setEnabled(false);

        // Animates both axes for 2000 ms each.
        mSalesBar.animateXY(2000, 2000);
        mSalesBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        mSalesBar.setDoubleTapToZoomEnabled(false);// 禁用双击缩放
    }

    /**
     * Working list shown by whichever popup is open. It is refilled from one source list on each
     * click. Because addAll copies references, selection flags set in a popup stay on the source
     * list's entries.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    /**
     * Replaced each time a popup opens, and used by the range-picker cancel handler to redraw the
     * period list.
     */
    private PopwinOneAllAdapter mPopAdapter;
    // 门店名称
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    // 营业员名称
    private ArrayList<ScreenEntity> mPopStaffList = new ArrayList<>();
    // 排序
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    //销售统计
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();

    /**
     * Each menu is replaced only when the response carries a non-empty list for it, so an empty
     * list keeps the previous menu. Each rebuilt menu starts with an entry whose empty id means no
     * filter. The store and staff lead entries start selected, but the date lead entry does not.
     */
    private void initOneAllMenuData() {

        if (mDataBean != null) {
            if (mDataBean.getShop_ls() != null && mDataBean.getShop_ls().size() > 0) {
                mPopStoreList.clear();
                // 全部门店
                ScreenEntity storeAll = new ScreenEntity();
                // Choosing this entry copies the empty id into mShopId, so the request sends an
                // empty shopid.
                storeAll.setId("");
                storeAll.setName("全部门店");
                storeAll.setSelected(true);
                mPopStoreList.add(storeAll);
                for (int i = 0; i < mDataBean.getShop_ls().size(); i++) {
                    ScreenEntity storeEntity = new ScreenEntity();
                    storeEntity.setId(mDataBean.getShop_ls().get(i).getId());
                    storeEntity.setName(mDataBean.getShop_ls().get(i).getName());
                    mPopStoreList.add(storeEntity);
                }
            }
            // 营业员名称
            if (mDataBean.getStaff_ls() != null && mDataBean.getStaff_ls().size() > 0) {
                mPopStaffList.clear();
                ScreenEntity staffAll = new ScreenEntity();
                staffAll.setId("");
                staffAll.setName("全部经手人");
                staffAll.setSelected(true);
                mPopStaffList.add(staffAll);
                for (int i = 0; i < mDataBean.getStaff_ls().size(); i++) {
                    ScreenEntity groupEntity = new ScreenEntity();
                    groupEntity.setId(mDataBean.getStaff_ls().get(i).getId());
                    groupEntity.setName(mDataBean.getStaff_ls().get(i).getName());
                    mPopStaffList.add(groupEntity);
                }
            }
            // 排序
            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                // 全部日期
                ScreenEntity dateAll = new ScreenEntity();
                // Choosing this entry sets mGroup to empty, which loadData shows as all sales and
                // both adapters show as type 1.
                dateAll.setId("");
                dateAll.setName("全部日期");
                mPopDateList.add(dateAll);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity dateEntity = new ScreenEntity();
                    dateEntity.setId(mDataBean.getGroup().get(i).getId());
                    dateEntity.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(dateEntity);
                }
            }
        }
    }

    // 判断是否需要刷新筛选菜单数据
    private boolean isFirstLoad = false;

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        // Scrolling to the end calls loadMore, which requests the next page with the same filters.
        mSalesBillsAdapter.setOnLoadMoreListener(this::loadMore, mReportSalesRv);

        // All four filter views use this fragment as listener, so their clicks all go through
        // onClick and the double-click aspect.
        mStoreNameLl.setOnClickListener(this);
        mStaffNameLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mSaleTypeTv.setOnClickListener(this);
        // Day, custom and ungrouped rankings open the single-day page. That page takes a
        // ReportCountLsEntity, so one is built from the ranking row's time, profit, order count
        // and quantity. Other groups open the period revenue page with mGroup and the row's time
        // strings.
        mRankingAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportTopEntity reportTopEntity = ((ReportTopEntity) adapter.getData().get(position));
            if (mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)) {
                ReportCountLsEntity lsEntity = new ReportCountLsEntity();
                lsEntity.setTimestr(reportTopEntity.getTimestr());
                lsEntity.setTime(reportTopEntity.getTime());
                lsEntity.setProfit(reportTopEntity.getProfit());
                lsEntity.setNum_od(reportTopEntity.getNum_od());
                lsEntity.setNumber(reportTopEntity.getNumber());
                getParentDelegate().start(TheReportOfSomeDayRevenueFragment.newInstance(mShopId, mStaffId, "2", lsEntity));
            } else {
                getParentDelegate().start(TheReportOfRevenueFragment.newInstance(mShopId, mStaffId, mGroup, reportTopEntity.getTimestr(), reportTopEntity.getTime()));
            }
        });
        // Uses the same routing as ranking clicks, but the row is already a ReportCountLsEntity
        // and is passed on as it is.
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity entity = ((ReportCountLsEntity) adapter.getData().get(position));
            if (mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)) {
                getParentDelegate().start(TheReportOfSomeDayRevenueFragment.newInstance(mShopId, mStaffId, "2", entity));
            } else {
                getParentDelegate().start(TheReportOfRevenueFragment.newInstance(mShopId, mStaffId, mGroup, entity.getTimestr(), entity.getTime()));
            }
        });

        // Another screen can post a group code on the "card_nav_jump_param" event. Any custom
        // range is dropped and the list reloads from page 1 with that group. The payload is cast
        // to String.
        mPresenter.mRxManager.on("card_nav_jump_param", new Action1<Object>() {
            @Override
            public void call(Object sort) {
                mGroup = (String) sort;
                // "109" becomes "1", so from here on it acts as the day grouping in loadData and
                // in item clicks.
                if (TextUtils.equals(mGroup, "109")) {
                    mGroup = "1";
                }

                mSortNameTv.setText("日报");
                KLog.e("报表销售 mGroup= " + sort);

                mStartTime = "";
                mEndTime = "";
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                refresh();
            }
        });
    }

    @Override
    public void loadData(Object reportOfSalesEntity) {
        // Stops the pull-to-refresh spinner whatever the result, so it never stays spinning after
        // a reply.
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (reportOfSalesEntity instanceof ReportOfStoreSalesRecordEntity) {
            mRecordEntity = (ReportOfStoreSalesRecordEntity) reportOfSalesEntity;
            mDataBean = mRecordEntity.getData();

            // An empty data object leaves the screen as it is and keeps isFirstLoad set, so the
            // next non-empty reply still rebuilds the menus.
            if (CommonUtils.isNotEmptyObj(mDataBean)) {
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                // Picks the header title from the group. A custom group with no mCustomTime keeps
                // the previous title, and an empty or unknown group shows all sales.
                switch (mGroup) {
                    case "1":
                        mSalesTv.setText("今日销售额");
                        break;
                    case "2":
                        mSalesTv.setText("本月销售额");
                        break;
                    case "3":
                        mSalesTv.setText("本季销售额");
                        break;
                    case "4":
                        mSalesTv.setText("本年销售额");
                        break;
                    case "5":
                        if (!TextUtils.isEmpty(mCustomTime)) {
                            mSalesTv.setText( mCustomTime+ "销售额");
                        }
                        break;
                    default:
                        mSalesTv.setText("全部销售额");
                        break;
                }

                if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                    ReportCountAllEntity reportCountAllEntity = mDataBean.getCount_all();
                    // Totals are written only for page 1, so replies for later pages leave the
                    // header as the first page set it.
                    if (mPage == 1) {
                        setSalesData(reportCountAllEntity);
                    }
                }

                // The ranking is also set only from page 1. Its show type is mGroup as an int, for
                // example "3" gives 3, and 1 when mGroup is empty.
                if (mPage == 1 && mDataBean.getTop() != null && mDataBean.getTop().size() > 0) {
                    if (!TextUtils.isEmpty(mGroup)) {
                        mRankingAdapter.setShowType(Integer.parseInt(mGroup));
                    } else {
                        mRankingAdapter.setShowType(1);
                    }
                    // 1日2月3季4年5自定义
                    mRankingAdapter.setNewData(mDataBean.getTop());
                }
                // An empty row list goes to loadNoData, which clears everything on page 1 and ends
                // load-more on later pages.
                if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                    if (!TextUtils.isEmpty(mGroup)) {
                        mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                    } else {
                        mSalesBillsAdapter.setShowType(1);
                    }
                    setData(mPage == 1, mDataBean.getCount_ls());
                } else {
                    loadNoData(reportOfSalesEntity);
                }
                isFirstLoad = false;
            }
        }
    }

    /**
     * Rows of the first page as given to the bills adapter, in server order.
     */
    private List<ReportCountLsEntity> mCountLsEntities = new ArrayList<>();

    /**
     * A null argument writes "0" to all four totals, which is how loadNoData blanks the header.
     */
    private void setSalesData(ReportCountAllEntity reportCountAllEntity) {
        if (reportCountAllEntity != null) {
            mSalesMoneyTv.setText(reportCountAllEntity.getAmount());
            mGrossSalesTv.setText(reportCountAllEntity.getProfit());
            mCountsSalesTv.setText(reportCountAllEntity.getNumber());
            mBillsCountsTv.setText(reportCountAllEntity.getNum_od());
        } else {
            mSalesMoneyTv.setText("0");
            mGrossSalesTv.setText("0");
            mCountsSalesTv.setText("0");
            mBillsCountsTv.setText("0");
        }
    }

    /**
     * Adds one bar per row of mFirstCountLsEntities at x equal to its index, using the field
     * chosen by the sales type. Empty values or values containing "-" are charted as 0, so "-12.5"
     * draws a zero bar. A type matching no case adds no bar for that row.
     */
    private void setBarData(String mSalesType) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < mFirstCountLsEntities.size(); i++) {
            ReportCountLsEntity countLsEntity = mFirstCountLsEntities.get(i);
            switch (mSalesType) {
                case "amount":
                    if (!TextUtils.isEmpty(countLsEntity.getAmount_re()) && !countLsEntity.getAmount_re().contains("-")) {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getAmount_re())));
                    } else {
                        values.add(new BarEntry(i, 0));
                    }
                    break;
                case "profit":
                    if (!TextUtils.isEmpty(countLsEntity.getProfit_re()) && !countLsEntity.getProfit_re().contains("-")) {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getProfit_re())));
                    } else {
                        values.add(new BarEntry(i, 0));
                    }
                    break;
                case "num_od":
                    if (!TextUtils.isEmpty(countLsEntity.getNum_od_re()) && !countLsEntity.getNum_od_re().contains("-")) {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getNum_od_re())));
                    } else {
                        values.add(new BarEntry(i, 0));
                    }
                    break;
                case "number":
                    if (!TextUtils.isEmpty(countLsEntity.getNumber_re()) && !countLsEntity.getNumber_re().contains("-")) {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getNumber_re())));
                    } else {
                        values.add(new BarEntry(i, 0));
                    }
                    break;
            }
        }

        BarDataSet set1;
        // create a dataset and give it a type
        set1 = new BarDataSet(values, "销售对比");
        set1.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        // BarData.setValueFormatter further down applies to every data set it holds, so it
        // replaces this formatter.
        set1.setValueFormatter(new LargeValueFormatter());
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(9f);
        data.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));

        // Each bar fills 0.7 of its one-unit slot, which leaves a 0.3 gap between neighbours.
        data.setBarWidth(0.7f);

        int dataSize = mFirstCountLsEntities.size();
        XAxis xAxis = mSalesBar.getXAxis();
        // 手动设置X轴的最小最大值
        xAxis.setAxisMinimum(-0.5f);
        // With a half-unit margin on each side, n rows span -0.5 to n - 0.5, so each bar centred
        // on its index fits. For example, 3 rows give a range of -0.5 to 2.5.
        xAxis.setAxisMaximum(Float.parseFloat(String.valueOf(dataSize - 0.5)));
        // Quarter grouping shows 4 bars at a time. Every other group shows up to 10 bars with 10
        // labels.
        if (mGroup.equals("3")) {// 季度显示4个
            mSalesBar.setVisibleXRange(0, 4);
        } else {
            xAxis.setLabelCount(10);
            mSalesBar.setVisibleXRange(0, 10);
        }
        // Maps an x value to that row's time, and gives empty text outside 0 to size - 1. Under
        // quarter grouping the index is capped at 3, so with 6 rows the value 5 is labelled with
        // row 3's time.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int iValue = (int) value;

                if (iValue < 0) {
                    return "";
                } else {
                    if (iValue >= mFirstCountLsEntities.size()) {
                        return "";
                    } else {
                        if (mGroup.equals("3") && iValue > 3) {
                            iValue = 3;
                        }
                        return String.valueOf(mFirstCountLsEntities.get(iValue).getTime());
                    }
                }
            }
        });
        // Bar labels come from CallCountValueFormatter, which gets the sorted rows and the sales
        // type.
        data.setValueFormatter(new CallCountValueFormatter(mFirstCountLsEntities, mSalesType));
        mSalesBar.setData(data); //添加数据
        // 移动到最后一条数据
        mSalesBar.moveViewToX(mFirstCountLsEntities.size());
        mSalesBar.invalidate();
    }

    // 图表数据，按时间排序
    private List<ReportCountLsEntity> mFirstCountLsEntities = new ArrayList<>();

    @Override
    public void loadNoData(Object reportOfSalesEntity) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        // Page 1 clears the chart data, header totals, ranking and list. Any later page only marks
        // load-more as ended.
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

    /**
     * Load-more stays off while page 1 loads. setData turns it back on unless a custom range is
     * active.
     */
    private void refresh() {
        mPage = 1;
        mSalesBillsAdapter.setEnableLoadMore(false);
        getSaleReportRecord();
    }

    private void loadMore() {
        // mPage moves forward before the request, so loadData treats the reply as a later page and
        // appends it.
        mPage++;
        getSaleReportRecord();
    }

    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();

                // The same rows feed the list in server order and the chart copy. The chart copy
                // is then sorted, so list order and chart order can differ.
                mCountLsEntities.addAll(data);
                mSalesBillsAdapter.setNewData(mCountLsEntities);

                mFirstCountLsEntities.addAll(data);
                // Returns 1 when o2's date is earlier than o1's, which puts o1 after o2 and sorts
                // ascending by date.
                Collections.sort(mFirstCountLsEntities, (o1, o2) -> {
                    Date dt1 = TimeUtils.stringToDate(o1.getTimestr());
                    if (TimeUtils.stringToDate(o2.getTimestr()).before(dt1)) {
                        return 1;
                    } else {
                        return -1;
                    }
                });
                // 给图表赋值
                setBarData(mSalesType);
                // A custom range is fetched as a single page, so load-more is disabled for it.
                if (mGroup.equals("5")) {
                    mSalesBillsAdapter.setEnableLoadMore(false);
                } else {
                    mSalesBillsAdapter.setEnableLoadMore(true);
                }
            } else {
                // An empty first page empties both lists and the chart and shows the empty view.
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();

                mSalesBillsAdapter.setNewData(mCountLsEntities);
                mSalesBillsAdapter.loadMoreEnd(false);
                mSalesBillsAdapter.setEmptyView(mEmptyView);
                mSalesBar.setData(null);
                mSalesBar.invalidate();
            }
        } else {
            // A later page appends to the list and the chart copy. The whole copy is then
            // re-sorted and the chart rebuilt, while an empty page changes nothing here.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mFirstCountLsEntities.addAll(data);

                mSalesBillsAdapter.addData(data);
                Collections.sort(mFirstCountLsEntities, (o1, o2) -> {
                    Date dt1 = TimeUtils.stringToDate(o1.getTimestr());
                    if (TimeUtils.stringToDate(o2.getTimestr()).before(dt1)) {
                        return 1;
                    } else {
                        return -1;
                    }
                });
                // 给图表赋值
                setBarData(mSalesType);
            }
        }
        // A page shorter than page_size ends paging. For example, with page_size 20, a page of 7
        // rows ends it and a page of 20 allows the next load.
        if (size < page_size) {
            mSalesBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        // The server's message is shown as a toast after the spinner stops.
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        // Clears the list and shows the empty view with a reload button. The button calls
        // onLoadAgainClick on this fragment, which reloads page 1.
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // When pfrom is not 0, the pending load-more is also marked as failed.
        if (pfrom != 0) {
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.months_tv)
    TextView mMonthsTv;
    /**
     * Holds the picked period code until it is committed. For "5", mGroup changes only when the
     * range picker finishes, so cancelling keeps the previous group.
     */
    private String mTmpGroup = "";

    // 点击经双击拦截切面分发后执行
    static final void onClickAroundBody(TheReportOfSalesFragment2 fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.store_name_ll:
                fragment.menuIndex = 0;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopStoreList);

                fragment.mStoreNameTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mStoreArrowIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popDateMenu();
                break;
            case R.id.sorts_name_ll:
                fragment.menuIndex = 1;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopDateList);

                fragment.mSortNameTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mSortArrowIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popDateMenu();
                break;
            case R.id.staff_name_ll:
                fragment.menuIndex = 3;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopStaffList);

                fragment.mStaffNameTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mStaffArrowIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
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
        }
    }

    /**
     * Builds a join point for this click and passes a closure over the fragment, view and join
     * point to AspectDoubleClick's advice. The click handling runs only if the advice proceeds
     * through that closure.
     */
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sOnClickJoinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.onClickListener(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice is rethrown unchanged, even though onClick declares no
            // checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Identifies the open menu: 0 is store, 1 is period, 2 is sales type and 3 is staff. The popup
     * listeners read it to decide which filter to apply.
     */
    private int menuIndex = 0;

    /**
     * Opens under the filter bar. A touch outside resets the open menu's label colour and arrow
     * without changing the filter.
     */
    private void popDateMenu() {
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

        RecyclerView actRecy = mDatePopupLayer.getView(R.id.pop_filter_rv);
        // The period code in mGroup is given to the adapter along with the shared working list.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, mGroup);
        RecyclerViewHelper.initRecyclerViewV(mActivity, actRecy, mPopAdapter);

        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity screenEntity = ((ScreenEntity) adapter.getData().get(position));
            // Single selection: every flag is cleared and then the chosen entry is marked. The
            // entries are shared with the source list, so the mark shows again next time that menu
            // opens.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            screenEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 0) {
                mStoreNameTv.setText(screenEntity.getName());
                mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStoreArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // The filter reloads page 1 without setting isFirstLoad, so the menus keep their
                // current entries.
                mShopId = screenEntity.getId();// 门店id
                mPage = 1;
                getSaleReportRecord();
            } else if (menuIndex == 1) {
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTmpGroup = screenEntity.getId();
                // A custom pick leaves mGroup unchanged here, and the range picker commits it
                // after both dates are chosen.
                if (mTmpGroup.equals("5")) {
                    showCustomTimePicker();
                } else {
                    mGroup = mTmpGroup;
                    mSortNameTv.setText(screenEntity.getName());
                    mPage = 1;
                    mStartTime = "";
                    mEndTime = "";
                    getSaleReportRecord();
                }
                // Runs straight after the branch above. For a custom pick, mGroup still holds the
                // previous group at this point, because the picker has not finished yet.
                if (!TextUtils.isEmpty(mGroup)) {
                    mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                    mRankingAdapter.setShowType(Integer.parseInt(mGroup));
                } else {
                    mSalesBillsAdapter.setShowType(1);
                    mRankingAdapter.setShowType(1);
                }

            } else if (menuIndex == 3) {
                mStaffNameTv.setText(screenEntity.getName());
                mStaffNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStaffArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // Written along with a page 1 reload, like the store filter above.
                mStaffId = screenEntity.getId();
                mPage = 1;
                getSaleReportRecord();
            }
        });
    }

    private String mCustomTime;

    /**
     * Changing the sales type sends no request. It only redraws the chart from the rows already
     * loaded, with the new field.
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

        RecyclerView actRecy = mSalePopupLayer.getView(R.id.pop_filter_rv);
        // Passes 0 where the period menu passes mGroup.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, actRecy, mPopAdapter);

        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mSalePopupLayer.dismiss();
            ScreenEntity selectAreaSaleTypeEntity = ((ScreenEntity) adapter.getData().get(position));
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            selectAreaSaleTypeEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 2) {
                mSaleTypeTv.setText(selectAreaSaleTypeEntity.getName());
                mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mSalesType = selectAreaSaleTypeEntity.getId();
                setBarData(mSalesType);

            }
        });
    }

    /**
     * Created on first use and then reused, so its date bounds are the ones set in onBindView.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime, allowedBiggestTime, defaultChooseDate;

    /**
     * Shows the range picker, creating it and its two listeners only the first time.
     */
    public void showCustomTimePicker() {// 自定义时间段
        if (mDoubleTimeSelectDialog == null) {

            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startDate, endDate) -> {
                // Commits the pending custom group and shows the range as "start 至 end". The label
                // text is kept in mCustomTime for the loadData header, and page 1 is reloaded with
                // both dates.
                mGroup = mTmpGroup;
                mSortNameTv.setText(startDate + " 至 " + endDate);
                mCustomTime = mSortNameTv.getText().toString();
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mPage = 1;
                mStartTime = startDate;
                mEndTime = endDate;
                getSaleReportRecord();
            });
            // On cancel, the selection mark goes back to the current group: the last entry for
            // "5", the entry at the position converted from mGroup for another group, and the
            // first entry for no group.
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
        // Guards against a second show call while the dialog is already on screen.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Anchor for popDateMenu, so the store, period and staff popups drop down from the filter bar.
     */
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.sort_arrow_iv)
    ImageView mSortArrowIv;
    @BindView(R.id.sort_name_tv)
    TextView mSortNameTv;
    @BindView(R.id.sorts_name_ll)
    LinearLayout mSortsNameLl;
    @BindView(R.id.staff_arrow_iv)
    ImageView mStaffArrowIv;
    @BindView(R.id.staff_name_tv)
    TextView mStaffNameTv;
    @BindView(R.id.staff_name_ll)
    LinearLayout mStaffNameLl;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;

}
