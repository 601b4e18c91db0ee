/*
 * Shows a sales report: a header with totals, a ranking list and a bar chart, above a paged list
 * of per-period rows, all filled from one presenter call. Every request goes through
 * mPresenter.getStoreSalesRecord with the shared filter state mShopId, mGroup, mStartTime,
 * mEndTime and mPage, and the reply comes back in loadData or loadNoData. loadData fills the
 * header on page 1 and passes the rows to setData, which keeps a date-sorted copy in
 * mFirstCountLsEntities for setBarData to draw. Store and date-group popups and a date-range
 * dialog change the filter state and send a new page-1 request, while the metric popup only
 * redraws the chart. Tapping a ranking or list row opens a revenue detail screen chosen by mGroup.
 */
package com.landanex.aimi.module.warehouse.report.fragment.sales;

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
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.bean.response.report.ReportTopEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.warehouse.report.CallCountValueFormatter;
import com.landanex.aimi.module.warehouse.report.adapter.sales.TheReportSalesBillsAdapter;
import com.landanex.aimi.module.warehouse.report.adapter.sales.TheReportSalesRankingAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Description:报表
 */
public class TheReportOfSalesFragment2 extends BaseFrameFragment2<ReportPresenter, ReportModel> implements ReportContract.View, View.OnClickListener {

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.report_sales_rv)
    RecyclerView mReportSalesRv;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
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
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.months_tv)
    TextView mMonthsTv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;

    /**
     * These header widgets are looked up from mHeadView in onBindView rather than bound, because
     * the header is inflated separately and attached to the bill list adapter.
     */
    private TextView mSalesTv;
    private TextView mSalesMoneyTv;
    private TextView mGrossSalesTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;
    private RecyclerView mSalesRankingRv;
    private TextView mSaleTypeTv;
    private ImageView mSaleTypeIv;
    private BarChart mSalesBar;
    private RelativeLayout mSalesRl;

    /**
     * One-based page of the bill list. Page 1 replaces header, ranking, chart and rows, while
     * higher pages only append rows. It is reset to 1 by refresh and by filter changes,
     * incremented by loadMore and stepped back on a failed load-more.
     */
    private int mPage = 1;
    /**
     * Date grouping id sent to the presenter. Empty is the "全部日期" entry, which loadData titles
     * 全部销售额 and the adapters show with type 1. It also picks the detail screen opened on a row tap
     * and the chart's visible range.
     */
    private String mGroup = "";
    /**
     * Store id sent with every request; empty is the "全部门店" entry built in initOneAllMenuData.
     */
    private String mShopId = "";
    /**
     * Metric id plotted by setBarData. It must equal one of the four ids added to mPopSalesList in
     * initData, otherwise the switch there adds no bars.
     */
    private String mSalesType = "amount";
    private String mTime = "";
    /**
     * Start and end of the custom range. They are filled only by the date-range dialog and cleared
     * to empty whenever a non-custom group is picked.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Which popup is open: 0 store, 1 date group, 2 metric. The popup callbacks read it to know
     * which label, arrow and filter to update, because the list popups share mPopOneAllData and
     * mPopAdapter.
     */
    private int menuIndex = 0;
    /**
     * Holds the picked range as the text start 至 end; it is reused as the date label and as the
     * header title prefix.
     */
    private String mCustomTime;//自定义日期
    private View mHeadView;
    private TheReportSalesRankingAdapter mRankingAdapter;
    private TheReportSalesBillsAdapter mSalesBillsAdapter;
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Rows of whichever list popup is open; onClick copies in the store, date or metric entries.
     * The copied entries are the same objects as in the source lists, so a selection flag set here
     * stays in mPopStoreList, mPopDateList or mPopSalesList for the next opening.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private ReportOfStoreSalesRecordEntity.DataBean mDataBean;
    /**
     * Page-1 rows followed by appended pages, in server order, backing the bill list adapter.
     */
    private List<ReportCountLsEntity> mCountLsEntities = new ArrayList<>();
    /**
     * Copy of only the page-1 rows, sorted by date ascending. The chart bars, the x labels and the
     * value formatter all read this list, so it has to match the chart last drawn.
     */
    private List<ReportCountLsEntity> mFirstCountLsEntities = new ArrayList<>();
    private DialogLayer mDatePopupLayer;//日期筛选
    private DialogLayer mSalePopupLayer;//销售类型筛选
    private String allowedBiggestTime;//允许的日期选择范围，截止时间
    private String allowedSmallestTime;//允许的日期选择范围，开始时间
    private String defaultChooseDate; //开始选择的时间
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;//自定义时间段
    /**
     * True from requestData until the next handled reply, so the store and date menus are rebuilt
     * only from the first reply after requestData and not on later filter or paging requests.
     */
    private boolean isFirstLoad = false;
    private String mTmpGroup = "";

    /**
     * Creates the fragment with an empty argument bundle; all filters start from the field
     * defaults.
     */
    public static TheReportOfSalesFragment2 newInstance() {
        Bundle bundle = new Bundle();
        TheReportOfSalesFragment2 theReportOfSalesFragment2 = new TheReportOfSalesFragment2();
        theReportOfSalesFragment2.setArguments(bundle);
        return theReportOfSalesFragment2;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_store_the_report_layout_2;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuNav(mIvNavigation);
        // The header is inflated without a parent and later added to mSalesBillsAdapter as its
        // header view, so it scrolls together with the bill rows.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.report_sales_head_layout, null, false);
        mSalesTv = (TextView) mHeadView.findViewById(R.id.sales_tv);
        mSalesMoneyTv = (TextView) mHeadView.findViewById(R.id.sales_money_tv);
        mGrossSalesTv = (TextView) mHeadView.findViewById(R.id.gross_sales_tv);
        mCountsSalesTv = (TextView) mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = (TextView) mHeadView.findViewById(R.id.bills_counts_tv);
        mSaleTypeTv = (TextView) mHeadView.findViewById(R.id.sale_type_tv);
        mSaleTypeIv = (ImageView) mHeadView.findViewById(R.id.sale_type_iv);
        mSalesRankingRv = (RecyclerView) mHeadView.findViewById(R.id.sales_ranking_rv);
        mSalesBar = (BarChart) mHeadView.findViewById(R.id.report_sales_bar);
        mSalesRl = (RelativeLayout) mHeadView.findViewById(R.id.sales_rl);
        // Bounds for the custom picker run from this fixed start up to the current day, read once
        // when the view is bound; the picker also opens on that day.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        // initAdapter must follow the header lookups above, because it attaches mHeadView and the
        // ranking list found inside it.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Marks this as the first reply so loadData fills the filter menus; the request uses the
        // current filter fields, which are still their defaults on first display.
        isFirstLoad = true;
        mPresenter.getStoreSalesRecord(mShopId, mGroup, mStartTime, mEndTime, String.valueOf(mPage), "");
    }

    private void initAdapter() {
        mRankingAdapter = new TheReportSalesRankingAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSalesRankingRv, false, mRankingAdapter);
        mSalesBillsAdapter = new TheReportSalesBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportSalesRv, false, mSalesBillsAdapter);
        mSalesBillsAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {
        // Builds the four metric choices for the chart popup, with amount preselected to match the
        // initial mSalesType.
        ScreenEntity tmpEntity1 = new ScreenEntity();
        tmpEntity1.setId("amount");
        tmpEntity1.setName("销售额");
        tmpEntity1.setSelected(true);
        ScreenEntity tmpEntity2 = new ScreenEntity();
        tmpEntity2.setId("profit");
        tmpEntity2.setName("毛利");
        tmpEntity2.setSelected(false);
        ScreenEntity tmpEntity3 = new ScreenEntity();
        tmpEntity3.setId("num_od");
        tmpEntity3.setName("单数");
        tmpEntity3.setSelected(false);
        ScreenEntity tmpEntity4 = new ScreenEntity();
        tmpEntity4.setId("number");
        tmpEntity4.setName("数量");
        tmpEntity4.setSelected(false);
        mPopSalesList.add(tmpEntity1);
        mPopSalesList.add(tmpEntity2);
        mPopSalesList.add(tmpEntity3);
        mPopSalesList.add(tmpEntity4);
        //设置整个图表的偏移量 通过调整偏移量，可以使XY轴文字完整展示。
        mSalesBar.setExtraTopOffset(-30);
        mSalesBar.setExtraBottomOffset(10);
        //表格中bar的阴影是否开启
        mSalesBar.setDrawBarShadow(false);
        //Y轴方向上绘制每个bar的值的文字是否绘制
        mSalesBar.setDrawValueAboveBar(true);
        //右下角的描述关闭
        mSalesBar.getDescription().setEnabled(false);
        //设置显示bar值的最大值数量，如果数据条数大于该值，则不显示
        mSalesBar.setMaxVisibleValueCount(60);
        //是否可以缩放
        mSalesBar.setPinchZoom(false);
        //是否绘制表格背景
        mSalesBar.setDrawGridBackground(false);
        //获取底部x轴,设置底部参数
        XAxis xAxis = mSalesBar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴数据的位置
        // This minimum is replaced by -0.5 in setBarData once data arrives.
        xAxis.setAxisMinimum(0);//设置x轴的最小值
        xAxis.setDrawGridLines(false);//设置x轴上每个点对应的线是否显示
        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setGranularity(1f);//设置x轴坐标之间的最小间隔
        xAxis.setLabelRotationAngle(-30);//设置倾斜角度
        xAxis.setTextSize(7f);//设置字体大小
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_666666));
        //获取左边Y轴
        YAxis leftAxis = mSalesBar.getAxisLeft();
        leftAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // Y labels stay hidden; the numbers appear as bar value text set by the formatter in
        // setBarData.
        leftAxis.setDrawLabels(false);
        leftAxis.setSpaceTop(15f);//最高条状图与顶部的百分比间隔
        leftAxis.setSpaceBottom(15f);//最大条状图与底部的百分比间隔
        leftAxis.setDrawAxisLine(false);//不绘制y轴轴线
        leftAxis.setDrawGridLines(false);//设置y轴上每个点对应的线是否显示
        leftAxis.setDrawZeroLine(false);//设置0线
        leftAxis.setZeroLineWidth(0.7f);
        leftAxis.setAxisMinimum(0f);
        Legend l = mSalesBar.getLegend();
        //将下方的图例关闭
        l.setEnabled(false);
        //禁用右轴
        mSalesBar.getAxisRight().setEnabled(false);
        mSalesBar.animateXY(2000, 2000);//设置动画
        //设置背景为白色
        mSalesBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
    }

    /**
     * Rebuilds the store and date filter lists from the reply, each headed by an "all" entry with
     * an empty id. A list is replaced only when the reply carries a non-empty one, so an empty or
     * missing list keeps the previous entries.
     */
    private void initOneAllMenuData() {
        if (mDataBean != null) {
            if (mDataBean.getShop_ls() != null && mDataBean.getShop_ls().size() > 0) {
                mPopStoreList.clear();
                ScreenEntity tmpAllEntity = new ScreenEntity();
                // The empty id flows into mShopId and means all stores in the request.
                tmpAllEntity.setId("");
                tmpAllEntity.setName("全部门店");
                tmpAllEntity.setSelected(true);
                mPopStoreList.add(tmpAllEntity);
                for (int i = 0; i < mDataBean.getShop_ls().size(); i++) {
                    ScreenEntity tmpEntity = new ScreenEntity();
                    tmpEntity.setId(mDataBean.getShop_ls().get(i).getId());
                    tmpEntity.setName(mDataBean.getShop_ls().get(i).getName());
                    mPopStoreList.add(tmpEntity);
                }
            }
            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                ScreenEntity tmpAllEntity = new ScreenEntity();
                // Unlike the store list, this "all" entry starts unselected; picking it sets
                // mGroup to empty.
                tmpAllEntity.setId("");
                tmpAllEntity.setName("全部日期");
                mPopDateList.add(tmpAllEntity);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity tmpEntity = new ScreenEntity();
                    tmpEntity.setId(mDataBean.getGroup().get(i).getId());
                    tmpEntity.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(tmpEntity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        // Paging is driven by the bill list reaching its end; loadMore asks for the next page with
        // the same filters.
        mSalesBillsAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, mReportSalesRv);
        mStoreNameLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mSaleTypeTv.setOnClickListener(this);
        // Ranking rows open a detail screen. For the MyConstants.STR_ONE or STR_FIVE group, or no
        // group, this is a single-period screen fed with a ReportCountLsEntity built from the
        // ranking entry. For any other group it is a period breakdown screen given the group,
        // timestr and time.
        mRankingAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportTopEntity tmpEntity = (ReportTopEntity) adapter.getData().get(position);
            //自定义时间日期
            if (mGroup.equals(MyConstants.STR_ONE) || mGroup.equals(MyConstants.STR_FIVE) || TextUtils.isEmpty(mGroup)) {
                // Only timestr, time, profit, num_od and number are copied from the ranking entry
                // into the row passed on.
                ReportCountLsEntity tmpItemEntity = new ReportCountLsEntity();
                tmpItemEntity.setTimestr(tmpEntity.getTimestr());
                tmpItemEntity.setTime(tmpEntity.getTime());
                tmpItemEntity.setProfit(tmpEntity.getProfit());
                tmpItemEntity.setNum_od(tmpEntity.getNum_od());
                tmpItemEntity.setNumber(tmpEntity.getNumber());
                getParentDelegate().start(TheReportOfSomeDayRevenueFragment.newInstance(mShopId, "2", tmpItemEntity));
            } else {
                //这里根据当前条目是否是按月统计来跳转是按周还是按日
                getParentDelegate().start(TheReportOfRevenueFragment.newInstance(mShopId, mGroup, tmpEntity.getTimestr(), tmpEntity.getTime()));
            }
        });
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same routing as the ranking click, except that the list row itself is passed to the
            // single-period screen.
            ReportCountLsEntity tmpEntity = (ReportCountLsEntity) adapter.getData().get(position);
            //自定义时间日期
            if (mGroup.equals(MyConstants.STR_ONE) || mGroup.equals(MyConstants.STR_FIVE) || TextUtils.isEmpty(mGroup)) {
                getParentDelegate().start(TheReportOfSomeDayRevenueFragment.newInstance(mShopId, "2", tmpEntity));
            } else {
                //这里根据当前条目是否是按月统计来跳转是按周还是按日
                getParentDelegate().start(TheReportOfRevenueFragment.newInstance(mShopId, mGroup, tmpEntity.getTimestr(), tmpEntity.getTime()));
            }
        });
    }

    @Override
    public void loadData(Object o) {
        // Ends the pull-to-refresh spinner for any reply, including one that is not a sales
        // record.
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (o instanceof ReportOfStoreSalesRecordEntity) {
            mRecordEntity = (ReportOfStoreSalesRecordEntity) o;
            mDataBean = mRecordEntity.getData();
            if (CommonUtils.isNotEmptyObj(mDataBean)) {
                // mDataBean is replaced by every reply, but the filter menus are rebuilt only on
                // the first reply after requestData.
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                // The header title follows the group literal. For the custom group with no range
                // text yet, the previous title stays.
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
                    case "5"://自定义
                        if (!TextUtils.isEmpty(mCustomTime)) {
                            mSalesTv.setText(mCustomTime + "销售额");
                        }
                        break;
                    default:
                        mSalesTv.setText("全部销售额");
                        break;
                }
                if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                    ReportCountAllEntity tmpEntity = mDataBean.getCount_all();
                    // Totals are drawn only from the first page, so a load-more reply never
                    // changes the header.
                    if (mPage == 1) {
                        setSalesData(tmpEntity);
                    }
                }
                if (mPage == 1) {
                    if (mDataBean.getTop() != null && mDataBean.getTop().size() > 0) {
                        // Integer.parseInt needs mGroup to be a decimal integer string and throws
                        // NumberFormatException on any other non-empty text; an empty group falls
                        // back to type 1.
                        if (!TextUtils.isEmpty(mGroup)) {
                            mRankingAdapter.setShowType(Integer.parseInt(mGroup));
                        } else {
                            mRankingAdapter.setShowType(1);
                        }
                        mRankingAdapter.setNewData(mDataBean.getTop());
                    }
                }
                if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                    if (!TextUtils.isEmpty(mGroup)) {
                        mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                    } else {
                        mSalesBillsAdapter.setShowType(1);
                    }
                }
                // An empty count_ls clears the rows and chart on page 1 and ends loading more on
                // later pages.
                setData(mPage == 1, mDataBean.getCount_ls());
                // Cleared after one handled reply, so later pages and filter changes keep the
                // menus and their selections.
                isFirstLoad = false;
            }
        }
    }

    /**
     * Fills the four header totals. A null entity shows zeros, which is how loadNoData clears
     * them.
     */
    private void setSalesData(ReportCountAllEntity tmpEntity) {
        if (tmpEntity != null) {
            mSalesMoneyTv.setText(tmpEntity.getAmount());
            mGrossSalesTv.setText("销售毛利 " + tmpEntity.getProfit());
            mCountsSalesTv.setText("销售数量 " + tmpEntity.getNumber());
            mBillsCountsTv.setText("单据数量 " + tmpEntity.getNum_od());
        } else {
            mSalesMoneyTv.setText("0");
            mGrossSalesTv.setText("销售毛利 " + "0");
            mCountsSalesTv.setText("销售数量 " + "0");
            mBillsCountsTv.setText("单据数量 " + "0");
        }
    }

    /**
     * Builds one bar per entry of mFirstCountLsEntities for the metric id in type, with x equal to
     * the list index. Value text containing a minus sign is drawn as 0, and other text goes
     * through Float.parseFloat, which throws on non-numeric text. For example, amounts "120.5",
     * "-30" and "80" give bars (0, 120.5), (1, 0) and (2, 80).
     */
    private void setBarData(String type) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; mFirstCountLsEntities != null && i < mFirstCountLsEntities.size(); i++) {
            ReportCountLsEntity tmpEntity = mFirstCountLsEntities.get(i);
            switch (type) {
                case "amount":
                    if (tmpEntity.getAmount().contains("-")) {
                        values.add(new BarEntry(i, 0f));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(tmpEntity.getAmount())));
                    }
                    break;
                case "profit":
                    if (tmpEntity.getProfit().contains("-")) {
                        values.add(new BarEntry(i, 0f));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(tmpEntity.getProfit())));
                    }
                    break;
                case "num_od":
                    if (tmpEntity.getNum_od().contains("-")) {
                        values.add(new BarEntry(i, 0f));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(tmpEntity.getNum_od())));
                    }
                    break;
                case "number":
                    if (tmpEntity.getNumber().contains("-")) {
                        values.add(new BarEntry(i, 0f));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(tmpEntity.getNumber())));
                    }
                    break;
                default:
                    break;
            }

        }
        BarDataSet barDataSet = new BarDataSet(values, "销售对比");
        barDataSet.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(7f);
        barData.setValueTextColor(mActivity.getResources().getColor(R.color.black_666666));
        barData.setBarWidth(0.7f);
        // The x range is padded by half a bar on each side so the first and last bars are fully
        // visible; with 7 entries it runs from -0.5 to 6.5.
        float m = (float) mFirstCountLsEntities.size();
        XAxis xAxis = mSalesBar.getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(Float.parseFloat(String.valueOf(m - 0.5)));
        // For MyConstants.STR_THREE the visible window is at most 4 x units wide. For every other
        // group, 12 labels and at most 12 units fit the window, and scrolling reaches the rest.
        if (mGroup.equals(MyConstants.STR_THREE)) {
            mSalesBar.setVisibleXRange(0, 4);
        } else {
            xAxis.setLabelCount(12);
            mSalesBar.setVisibleXRange(0, 12);
        }
        //这里设置的是X轴坐标数据描述
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates the axis value to an index and returns that entry's time, or an empty
                // label when the index falls outside the list. The list is read at draw time, so
                // the labels follow its current contents.
                int position = (int) value;
                if (position >= 0 && position < mFirstCountLsEntities.size()) {
                    // For the STR_THREE group, every index above MyConstants.INT_THREE reuses the
                    // time of entry 3.
                    if (mGroup.equals(MyConstants.STR_THREE) && position > MyConstants.INT_THREE) {
                        position = 3;
                    }
                    String time = String.valueOf(mFirstCountLsEntities.get(position).getTime());
                    return time;
                }
                return "";
            }
        });
        // Bar value text comes from CallCountValueFormatter, which gets the same sorted list and
        // metric id.
        barData.setValueFormatter(new CallCountValueFormatter(mFirstCountLsEntities, type));
        //给表添加数据
        mSalesBar.setData(barData);
        // Scrolls to the right end, which holds the latest dates because the list is sorted oldest
        // first.
        mSalesBar.moveViewToX(mFirstCountLsEntities.size());
        mSalesBar.invalidate();
    }

    /**
     * Handles an empty reply. On page 1 it clears the header totals, chart, ranking and rows; on
     * later pages it only marks the end of paging.
     */
    @Override
    public void loadNoData(Object o) {
        // Replaces the loading state from onRequestStart, because an empty reply still shows the
        // header and an empty list.
        stateView.showContent();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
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
     * 下拉刷新
     */
    private void initRefreshLayout() {
        // 设置下拉圆圈的背景
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉圆圈上的颜色
        mReportSalesSwipe.setColorSchemeResources(R.color.blue_3388ff,
                R.color.blue_3388ff, R.color.blue_3388ff);
        // 下拉时触发SwipeRefreshLayout的下拉动画，动画完毕之后就会回调这个方法
        mReportSalesSwipe.setOnRefreshListener(() -> refresh());
    }

    // 下拉刷新数据
    private void refresh() {
        // A refresh always reloads page 1 with the current filters.
        mPage = 1;
        // Load-more stays off while the refresh is in flight. setData turns it back on after a
        // non-empty first page, except for the STR_FIVE group.
        mSalesBillsAdapter.setEnableLoadMore(false);
        mPresenter.getStoreSalesRecord(mShopId, mGroup, mStartTime, mEndTime, String.valueOf(mPage), "");
    }

    // 加载更多
    private void loadMore() {
        // Incremented before the request; onRequestError steps it back so the failed page is asked
        // for again.
        mPage++;
        mPresenter.getStoreSalesRecord(mShopId, mGroup, mStartTime, mEndTime, String.valueOf(mPage), "");
    }

    //设置列表数据
    private void setData(boolean b, List list) {
        // A null list counts as zero rows for the end-of-paging check below.
        int count = list == null ? 0 : list.size();
        // b is true for page 1, where both row lists are replaced and the chart is redrawn. Later
        // pages only append rows, and the chart keeps showing page 1.
        if (b) {
            if (CommonUtils.isNotEmptyObj(list)) {
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                mCountLsEntities.addAll(list);
                mSalesBillsAdapter.setNewData(mCountLsEntities);
                mFirstCountLsEntities.addAll(list);
                // Sorts the chart copy by timestr ascending so bars run from oldest to newest. The
                // bill list keeps server order because it uses the separate mCountLsEntities.
                Collections.sort(mFirstCountLsEntities, (o1, o2) -> {
                    Date date1 = TimeUtils.stringToDate(o1.getTimestr());
                    Date date2 = TimeUtils.stringToDate(o2.getTimestr());
                    if (date2.before(date1)) {
                        return 1;
                    }
                    return -1;
                });
                setBarData(mSalesType);
                // With a custom range (STR_FIVE) paging stays off, so only the first page is ever
                // shown.
                if (mGroup.equals(MyConstants.STR_FIVE)) {
                    mSalesBillsAdapter.setEnableLoadMore(false);
                } else {
                    mSalesBillsAdapter.setEnableLoadMore(true);
                }
            } else {
                // An empty first page clears both row lists, shows mEmptyView, ends paging and
                // empties the chart.
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                mSalesBillsAdapter.setNewData(mCountLsEntities);
                mSalesBillsAdapter.loadMoreEnd(false);
                mSalesBillsAdapter.setEmptyView(mEmptyView);
                mSalesBar.setData(null);
                mSalesBar.invalidate();
            }
        } else {
            if (count > 0 && CommonUtils.isNotEmptyObj(list)) {
                mSalesBillsAdapter.addData(list);
            }
        }
        // A page shorter than page_size ends paging, and passing b hides the end footer when even
        // the first page is short. A full page allows another load-more.
        if (count < page_size) {
            mSalesBillsAdapter.loadMoreEnd(b);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String action) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }

    /**
     * A failed load-more steps the page counter back and puts the adapter into its retry state, so
     * the same page is requested again. A page-1 failure leaves mPage at 1.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mPage > 1) {
            mPage--;
            mSalesBillsAdapter.loadMoreFail();
        }
        ToastUtil.success(msg);
    }

    /**
     * Each filter header fills mPopOneAllData from its source list, highlights its own label and
     * arrow, records menuIndex and opens the matching popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.store_name_ll:
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStoreList);
                mStoreNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mStoreArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.sorts_name_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSortNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSortArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.sale_type_tv:
                //销售额、毛利、单数、数量
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSalesList);
                mSaleTypeTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSaleTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popSalesMenu();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the store or date-group list below the filter bar; menuIndex, set by onClick, decides
     * which one it edits.
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    // Tapping outside closes the popup without a choice and restores the normal
                    // color and arrow of the label that opened it.
                    if (menuIndex == MyConstants.INT_ZERO) {
                        mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStoreArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == MyConstants.INT_ONE) {
                        mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSortArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView mPopFilterRv = (RecyclerView) mDatePopupLayer.getView(R.id.pop_filter_rv);
        // A new adapter is built on each opening over the shared mPopOneAllData, so selection
        // flags set in earlier openings show again.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPopFilterRv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity tmpEntity = (ScreenEntity) adapter.getData().get(position);
            // Single choice: every flag is cleared, then the tapped entry is marked and the list
            // is redrawn.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            tmpEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == MyConstants.INT_ZERO) {
                mStoreNameTv.setText(tmpEntity.getName());
                mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStoreArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // A new store restarts at page 1 but keeps the current group and range.
                mShopId = tmpEntity.getId();
                mPage = 1;
                mPresenter.getStoreSalesRecord(mShopId, mGroup, mStartTime, mEndTime, String.valueOf(mPage), "");
            } else if (menuIndex == MyConstants.INT_ONE) {
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mGroup = tmpEntity.getId();
                // For the custom group the label changes here only if a range was picked before;
                // otherwise the picker callback sets it.
                if (!mGroup.equals(MyConstants.STR_FIVE)) {
                    mSortNameTv.setText(tmpEntity.getName());
                }else{
                    if (!TextUtils.isEmpty(mCustomTime)) {
                        mSortNameTv.setText(mCustomTime);
                    }
                }
                // The row layouts switch to the new group at once, before the reply arrives.
                if (!TextUtils.isEmpty(mGroup)) {
                    mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                    mRankingAdapter.setShowType(Integer.parseInt(mGroup));
                } else {
                    mSalesBillsAdapter.setShowType(1);
                    mRankingAdapter.setShowType(1);
                }
                // The custom group sends no request here; the date-range dialog sends it once a
                // range is chosen.
                if (mGroup.equals(MyConstants.STR_FIVE)) {
                    showCustomTimePicker();
                } else {
                    // Any other group drops the custom range and reloads from page 1.
                    mPage = 1;
                    mStartTime = "";
                    mEndTime = "";
                    mPresenter.getStoreSalesRecord(mShopId, mGroup, mStartTime, mEndTime, String.valueOf(mPage), "");
                }
            }
        });
    }

    /**
     * Opens the metric list below the chart's header row. A choice only redraws the chart from the
     * page-1 rows already loaded and sends no request.
     */
    private void popSalesMenu() {
        mSalePopupLayer = AnyLayer.popup(mSalesRl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == MyConstants.INT_TWO) {
                        mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mSalePopupLayer.show();
        RecyclerView mPopFilterRv = (RecyclerView) mSalePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPopFilterRv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mSalePopupLayer.dismiss();
            ScreenEntity tmpEntity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            tmpEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == MyConstants.INT_TWO) {
                mSaleTypeTv.setText(tmpEntity.getName());
                mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // mSalesType keeps the choice so that later page-1 replies draw the same metric.
                mSalesType = tmpEntity.getId();
                setBarData(mSalesType);
            }
        });
    }

    /**
     * 自定义时间段
     */
    public void showCustomTimePicker() {
        // The dialog and its listener are created once and reused on later openings, with the date
        // bounds fixed in onBindView.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime,
                    defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                //设置点击选中后显示的时间，可自己更改格式
                mSortNameTv.setText(startTime + " 至 " + endTime);
                // The label text, in the form start 至 end, is stored so loadData can title the
                // header with it and the date menu can restore it.
                mCustomTime = mSortNameTv.getText().toString();
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // A chosen range reloads from page 1 with mGroup still set to the custom group.
                mPage = 1;
                mStartTime = startTime;
                mEndTime = endTime;
                mPresenter.getStoreSalesRecord(mShopId, mGroup, mStartTime, mEndTime, String.valueOf(mPage), "");
            });
            mDoubleTimeSelectDialog.setOnDismissListener(dialog -> {
            });
        }
        // Stops the same dialog from being shown twice if the custom group is picked again while
        // it is open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }
}
