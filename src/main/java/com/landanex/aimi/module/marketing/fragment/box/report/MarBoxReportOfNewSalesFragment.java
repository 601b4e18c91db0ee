/*
 * Shows the blind-box new-product sales report. One POST request is built from the current filter
 * fields (community, period, date range, pay type, page). Its response fills a header with totals,
 * a ranking list and a bar chart, plus a paged list of per-period rows below the header. The
 * filter menus are built from the first response. Choosing a community, period or pay type resets
 * to page 1 and requests again, while the chart-metric menu only redraws the chart from rows
 * already loaded. Clicks pass through a double-click aspect, which reaches handleOnClick by way of
 * a closure. The list keeps server order, but the chart reads mFirstCountLsEntities, a time-sorted
 * copy of every loaded row.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.annotation.SuppressLint;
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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.bean.response.report.ReportTopEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.report.MarBoxReportNewSalesBillsAdapter2;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report.MarSecKillReportSalesRankingAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.TextViewUtil;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 盲盒-新品-销售统计
 */
public class MarBoxReportOfNewSalesFragment extends BaseFrameFragment2<CommonPresenter, CommonModel>
        implements CommonContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {

    //onClick 的切入点，供双击拦截切面使用
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        // Builds the static join-point description of onClick(View) once per class; onClick pairs
        // it with this fragment and the clicked view on every click.
        Factory factory = new Factory("MarBoxReportOfNewSalesFragment.java", MarBoxReportOfNewSalesFragment.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.marketing.fragment.box.report.MarBoxReportOfNewSalesFragment",
                        "android.view.View", "v", "", "void"), 803);
    }

    /**
     * These fields are bound from the fragment layout by bindView in onBindView; the header views
     * declared below are looked up by hand from mHeadView instead.
     */
    @BindView(R.id.report_sales_rv)
    RecyclerView mReportSalesRv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.sort_name_tv)
    TextView mSortNameTv;
    @BindView(R.id.sort_arrow_iv)
    ImageView mSortArrowIv;
    @BindView(R.id.sorts_name_ll)
    LinearLayout mSortsNameLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    /**
     * Header views, assigned in onBindView from mHeadView, which becomes the bills list header so
     * the totals, ranking and chart scroll with the rows.
     */
    private BarChart mSalesBar;
    private TextView mSalesTv;
    private TextView mSalesMoneyTv;
    private TextView mStockSalesTv;
    private TextView mPaymentForGoodsTv;
    private TextView mPaymentForGoodsMoneyTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;
    private TextView mSaleTypeTv;
    private ImageView mSaleTypeIv;
    private RelativeLayout mSalesRl;
    private RecyclerView mSalesRankingRv;

    private View mHeadView;
    private MarSecKillReportSalesRankingAdapter mRankingAdapter;
    private MarBoxReportNewSalesBillsAdapter2 mSalesBillsAdapter;
    /**
     * One-based page of the bills list: loadMore increments it, request errors during load-more
     * roll it back, and refresh or a filter change resets it to 1. Page 1 replaces the header,
     * ranking and chart; later pages append.
     */
    private int mPage = 1;
    /**
     * Empty means no period filter. Non-empty values go through Integer.parseInt for the adapters'
     * show type, so they must be numeric. The values "1", "5" or empty open the day-detail page on
     * item click; other values open the revenue page.
     */
    private String mGroup = "";//统计分组：1 今日 2 本月 3 本季 4 本年 5 自定义
    /**
     * An empty id selects every community, matching the "全部社群" entry that initOneAllMenuData adds
     * with id "".
     */
    private String mGroupId = "";
    /**
     * Display name of the chosen community, passed on to the detail pages.
     */
    private String mGroupName = "社群";
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private ReportOfStoreSalesRecordEntity.DataBean mDataBean;
    /**
     * Id of the metric the chart plots; it must equal one of the case labels in setBarData. It
     * starts as "amount", matching the preselected entry in mPopSalesList.
     */
    private String mSalesType = "amount";
    /**
     * Start and end dates are only set by the custom range picker; choosing another period or
     * receiving the navigation event clears them.
     */
    private String mTime = "", mStartTime = "", mEndTime = "";
    private DialogLayer mDatePopupLayer,mSalePopupLayer;
    /**
     * Tells the shared popup callbacks which menu is open: 0 community, 1 date period, 2 chart
     * metric.
     */
    private int menuIndex = 0;

    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Shared backing list for whichever popup is open, refilled from one of the three menu lists
     * on each open. addAll copies references, so the setSelected calls made through it also mark
     * the entries of the source list, and the selection persists between opens.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();//社群
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();//日期
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();//销量类型
    /**
     * Rows shown in the bills list, in server order.
     */
    private List<ReportCountLsEntity> mCountLsEntities = new ArrayList<>();
    /**
     * Every loaded row, sorted by timestr ascending; setBarData and the x-axis labels index into
     * it.
     */
    private List<ReportCountLsEntity> mFirstCountLsEntities = new ArrayList<>();

    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;//最小日期
    private String allowedBiggestTime;//最大日期
    private String defaultChooseDate;
    /**
     * Set by requestData and cleared after a response with data is handled, so only the first
     * response builds the filter menus and later ones don't reset the user's selections.
     */
    private boolean isFirstLoad = false;
    /**
     * Label "start 至 end" from the custom range picker, used for the header captions while mGroup
     * is "5".
     */
    private String mCustomTime;
    /**
     * Date-menu choice not yet applied; for "5", mGroup keeps its old value until the range picker
     * confirms.
     */
    private String mTmpGroup = "";
    //支付方式
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    /**
     * Pay-type id sent as "paytype"; "all" is the starting value.
     */
    private String mPayTypeId = "all";
    private String mPayTypeName = "支付方式";

    /**
     * Creates the fragment with an empty argument bundle; all state comes from filters and
     * responses.
     */
    public static MarBoxReportOfNewSalesFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxReportOfNewSalesFragment fragment = new MarBoxReportOfNewSalesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_report_new_sale_the_report_layout;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        // The header is inflated with no parent because initAdapter attaches it through
        // addHeaderView. It and its child views must exist before initAdapter runs, since the
        // ranking list inside it gets its adapter there.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.mar_box_report_new_sales_head_layout, null, false);
        mSalesTv = mHeadView.findViewById(R.id.sales_tv);
        mSalesMoneyTv = mHeadView.findViewById(R.id.sales_money_tv);
        mStockSalesTv = mHeadView.findViewById(R.id.stock_sales_tv);

        mPaymentForGoodsTv = mHeadView.findViewById(R.id.payment_for_goods_tv);
        mPaymentForGoodsMoneyTv = mHeadView.findViewById(R.id.payment_for_goods_money_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);
        mSaleTypeTv = mHeadView.findViewById(R.id.sale_type_tv);
        mSaleTypeIv = mHeadView.findViewById(R.id.sale_type_iv);
        mSalesRankingRv = mHeadView.findViewById(R.id.sales_ranking_rv);
        mSalesBar = mHeadView.findViewById(R.id.report_sales_bar);
        mSalesRl = mHeadView.findViewById(R.id.sales_rl);
        mOpenNumTv = mHeadView.findViewById(R.id.open_num_tv);

        // Bounds for the custom date range picker: from 1900-01-01 up to today, with today
        // preselected.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();

        initRefreshLayout();
        initAdapter();
    }

    private TextView mOpenNumTv;

    @Override
    public void requestData() {
        super.requestData();
        // Marks the first load so the response also builds the filter menus.
        isFirstLoad = true;
        getSaleReportRecord();
    }

    /**
     * Sends the whole current filter state in one request; empty strings mean "no filter" for
     * community, period and dates. The reply reaches loadData tagged with type 3000.
     */
    private void getSaleReportRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("group", mGroup);
        map.put("paytype", mPayTypeId);
        map.put("stime", mStartTime);
        map.put("dtime", mEndTime);
        map.put("page", mPage);
        // The 3000 tag comes back as baseEntity.getType() and is how loadData recognises this
        // response.
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_report_new_sales(), map, 3000);
    }

    private void initAdapter() {
        // Both adapters start empty. The ranking list sits inside the header view, which is added
        // to the bills adapter so everything scrolls as one list.
        mRankingAdapter = new MarSecKillReportSalesRankingAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSalesRankingRv, false, mRankingAdapter);

        mSalesBillsAdapter = new MarBoxReportNewSalesBillsAdapter2(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportSalesRv, false, mSalesBillsAdapter);
        mSalesBillsAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {
        // Metric menu entries. Their ids must match setBarData cases; only three of the six ids
        // that setBarData handles are offered here.
        ScreenEntity entity = new ScreenEntity();
        entity.setId("amount");
        entity.setName("销售额");
        entity.setSelected(true);
        ScreenEntity entity2 = new ScreenEntity();
        entity2.setId("ch_num");
        entity2.setName("拆盒量");
        entity2.setSelected(false);
        ScreenEntity entity3 = new ScreenEntity();
        entity3.setId("num_od");
        entity3.setName("销售量");
        entity3.setSelected(false);
        mPopSalesList.add(entity);
        mPopSalesList.add(entity2);
        mPopSalesList.add(entity3);

        // An empty no-data text keeps the chart area blank while there is nothing to draw.
        mSalesBar.setNoDataText("");

        // The negative extra top offset trims space above the bars; the bottom keeps 10 extra for
        // the rotated x labels.
        float offset = -30f;
        mSalesBar.setExtraTopOffset(offset);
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

        XAxis xl = mSalesBar.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Temporary minimum; setBarData resets it to -0.5 once data exists.
        xl.setAxisMinimum(0f);

        //是否绘制坐标轴上的网格线
        xl.setDrawGridLines(false);
        xl.setGridColor(mActivity.getResources().getColor(R.color.white));
        xl.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // Granularity 1 makes each label fall on a whole x index, which is one row.
        xl.setGranularity(1f);// only intervals of 1
        xl.setLabelRotationAngle(-30f);
        xl.setTextSize(9f);
        xl.setTextColor(mActivity.getResources().getColor(R.color.black_777777));


        YAxis leftAxis = mSalesBar.getAxisLeft();

        leftAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // Left axis labels, line and grid are hidden because values are drawn above each bar
        // instead.
        leftAxis.setDrawLabels(false);
        leftAxis.setSpaceTop(15f);
        leftAxis.setSpaceBottom(15f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);

        leftAxis.setZeroLineWidth(0.7f);
        // Bars start from zero even when every value is large.
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        Legend l = mSalesBar.getLegend();
        l.setEnabled(false);


        mSalesBar.getAxisRight().setEnabled(false);
        mSalesBar.animateXY(2000, 2000);

        mSalesBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        mSalesBar.setDoubleTapToZoomEnabled(false);
    }

    /**
     * Rebuilds the filter menus from the response data bean. The community and date lists are
     * replaced only when the response has entries; each then gets a leading "all" entry with id ""
     * that is preselected. The pay-type list is always cleared and refilled, with no "all" entry
     * added here.
     */
    private void initOneAllMenuData() {
        if (mDataBean != null) {
            if (mDataBean.getGroup_ls() != null && mDataBean.getGroup_ls().size() > 0) {
                mPopStoreList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setName("全部社群");
                entity.setSelected(true);
                mPopStoreList.add(entity);
                for (int i = 0; i < mDataBean.getGroup_ls().size(); i++) {
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setId(mDataBean.getGroup_ls().get(i).getGroupid());
                    entity1.setName(mDataBean.getGroup_ls().get(i).getTitle());
                    mPopStoreList.add(entity1);
                }
            }

            // Ids of these period entries become mGroup when chosen; the id "5" opens the custom
            // range picker instead.
            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setName("全部日期");
                entity.setSelected(true);
                mPopDateList.add(entity);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setId(mDataBean.getGroup().get(i).getId());
                    entity1.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(entity1);
                }
            }

            mPopPayTypeList.clear();
            if (mDataBean.getPaytype_ls() != null) {
                for (int i = 0; i < mDataBean.getPaytype_ls().size(); i++) {
                    ReportMTimeEntity tmp = mDataBean.getPaytype_ls().get(i);
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(tmp.getTitle());
                    entity.setId(tmp.getId());
                    mPopPayTypeList.add(entity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        // Load-more fires when the bills list scrolls to its end and fetches the next page.
        mSalesBillsAdapter.setOnLoadMoreListener(this::loadMore, mReportSalesRv);
        mStoreNameLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mPayLl.setOnClickListener(this);
        mSaleTypeTv.setOnClickListener(this);
        // Opens a detail page on the grandparent delegate for the tapped ranking row. Periods "1",
        // "5" or empty open the day statistics page; other periods open the revenue page and also
        // pass mGroup. Both pages get the row's timestr and time plus the current community and
        // pay-type filters.
        mRankingAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportTopEntity topEntity = (ReportTopEntity) adapter.getData().get(position);
            if(mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)){
                getParentDelegate().getParentDelegate().start(MarBoxReportOfNewSalesDayStasticalFragment.newInstance(mGroupName,mGroupId,
                        topEntity.getTimestr(),topEntity.getTime(),mPayTypeId,mPayTypeName));
            }else {
                getParentDelegate().getParentDelegate().start(MarBoxReportOfNewSalesRevenueFragment.newInstance(mGroupName,mGroupId,mGroup,
                        topEntity.getTimestr(),topEntity.getTime(),mPayTypeId,mPayTypeName));
            }
        });
        // Same routing as the ranking click, but driven by a tapped bills row.
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity countLsEntity = (ReportCountLsEntity) adapter.getData().get(position);
            if(mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)){
                getParentDelegate().getParentDelegate().start(MarBoxReportOfNewSalesDayStasticalFragment.newInstance(mGroupName,mGroupId,
                        countLsEntity.getTimestr(),countLsEntity.getTime(),mPayTypeId,mPayTypeName));
            }else {
                getParentDelegate().getParentDelegate().start(MarBoxReportOfNewSalesRevenueFragment.newInstance(mGroupName,mGroupId,mGroup,
                        countLsEntity.getTimestr(),countLsEntity.getTime(),mPayTypeId,mPayTypeName));
            }
        });
        // The "card_nav_jump_param" event carries a period id, which must be a String. It becomes
        // mGroup, clears any custom range, resets the date label to "日报" and reloads from page 1.
        mPresenter.mRxManager.on("card_nav_jump_param", (result) -> {
            String tmp = (String) result;
            KLog.e("报表销售 mGroup= "+tmp);
            mStartTime = "";
            mEndTime = "";
            mGroup = tmp;
            mSortNameTv.setText("日报");
            mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
            mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
            refresh();
        });
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            // Only the report request uses type 3000; anything else is ignored here. A null or
            // empty data bean also leaves the screen unchanged.
            if (baseEntity.getType() == 3000) {
                mRecordEntity = mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, baseEntity);
                mDataBean = mRecordEntity.getData();
                if (CommonUtils.isNotEmptyObj(mDataBean)) {
                    //首次加载时装载筛选菜单数据
                    if (isFirstLoad) {
                        initOneAllMenuData();
                    }

                    // Header captions follow the period. For "5" they change only once mCustomTime
                    // exists; otherwise the previous captions stay.
                    switch (mGroup) {
                        case "1":
                            mSalesTv.setText("今日销售额");
                            mPaymentForGoodsTv.setText("今日利润额");
                            break;
                        case "2":
                            mSalesTv.setText("本月销售额");
                            mPaymentForGoodsTv.setText("本月利润额");
                            break;
                        case "3":
                            mSalesTv.setText("本季销售额");
                            mPaymentForGoodsTv.setText("本季利润额");
                            break;
                        case "4":
                            mSalesTv.setText("本年销售额");
                            mPaymentForGoodsTv.setText("本年利润额");
                            break;
                        case "5":
                            if(!TextUtils.isEmpty(mCustomTime)){
                                mSalesTv.setText(mCustomTime+"销售额");
                                mPaymentForGoodsTv.setText(mCustomTime+"利润额");
                            }
                            break;
                        default:
                            mSalesTv.setText("全部销售额");
                            mPaymentForGoodsTv.setText("全部利润额");
                            break;
                    }

                    if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                        ReportCountAllEntity countAllEntity = mDataBean.getCount_all();
                        // Totals describe the whole filter rather than one page, so only page 1
                        // updates them.
                        if (mPage == 1) {
                            setSalesData(countAllEntity);
                        }
                    }

                    if (mPage == 1) {
                        if (mDataBean.getTop() != null && mDataBean.getTop().size() > 0) {
                            // Show type 1 is used when no period is set; a non-numeric mGroup
                            // would make parseInt throw.
                            if(!TextUtils.isEmpty(mGroup)){
                                mRankingAdapter.setShowType(Integer.parseInt(mGroup));
                            }else {
                                mRankingAdapter.setShowType(1);
                            }
                            mRankingAdapter.setNewData(mDataBean.getTop());
                        }
                    }

                    // Rows go to setData. An empty row list goes to loadNoData, which on page 1
                    // clears the totals, chart, ranking and list, and on later pages ends
                    // load-more.
                    if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                        if(!TextUtils.isEmpty(mGroup)){
                            mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                        }else {
                            mSalesBillsAdapter.setShowType(1);
                        }
                        setData(mPage == 1, mDataBean.getCount_ls());
                    } else {
                        loadNoData(result);
                    }

                    // Cleared only here, so a first response without a data bean leaves the flag
                    // set and the next good response still builds the menus.
                    isFirstLoad = false;

                }
            }
        }
    }

    /**
     * A null entity resets every total to "0"; the two money fields use
     * TextViewUtil.setTextDiffSize instead of plain text.
     */
    private void setSalesData(ReportCountAllEntity countAllEntity) {
        if (countAllEntity != null) {
            TextViewUtil.setTextDiffSize(mSalesMoneyTv, countAllEntity.getSell_amount());
            TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, countAllEntity.getProfit());
            mStockSalesTv.setText(countAllEntity.getBuy_amount());
            mOpenNumTv.setText(countAllEntity.getTotal_ch_num());
            mCountsSalesTv.setText(countAllEntity.getSell_num());
            mBillsCountsTv.setText(countAllEntity.getBuy_num());
        } else {
            mSalesMoneyTv.setText("0");
            mPaymentForGoodsMoneyTv.setText("0");
            mStockSalesTv.setText("0");
            mOpenNumTv.setText("0");
            mCountsSalesTv.setText("0");
            mBillsCountsTv.setText("0");
        }
    }

    /**
     * Builds one bar per row of mFirstCountLsEntities: x is the row index, and y is the row's
     * "_re" string for the chosen metric parsed as a float, or 0 when it is empty. An id with no
     * matching case adds no bars. For example, tmp "amount" with sell_amount_re values "12.5", "",
     * "40" gives the bars (0,12.5), (1,0) and (2,40).
     */
    private void setBarData(String tmp) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; mFirstCountLsEntities != null && i < mFirstCountLsEntities.size(); i++) {
            ReportCountLsEntity countLsEntity = mFirstCountLsEntities.get(i);
            switch (tmp) {
                case "amount"://销售额
                    if(TextUtils.isEmpty(countLsEntity.getSell_amount_re())){
                        values.add(new BarEntry(i, 0));
                    }else {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getSell_amount_re())));
                    }
                    break;
                case "buy_amount"://收货额
                    if(TextUtils.isEmpty(countLsEntity.getBuy_amount_re())){
                        values.add(new BarEntry(i, 0));
                    }else {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getBuy_amount_re())));
                    }
                    break;
                case "profit"://利润额
                    if(TextUtils.isEmpty(countLsEntity.getProfit_re())){
                        values.add(new BarEntry(i, 0));
                    }else {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getProfit_re())));
                    }
                    break;
                case "ch_num"://拆盒量
                    if(TextUtils.isEmpty(countLsEntity.getCh_num_re())){
                        values.add(new BarEntry(i, 0));
                    }else {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getCh_num_re())));
                    }
                    break;
                case "num_od"://销售量
                    if(TextUtils.isEmpty(countLsEntity.getSell_num_re())){
                        values.add(new BarEntry(i, 0));
                    }else {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getSell_num_re())));
                    }
                    break;
                case "number"://收货量
                    if(TextUtils.isEmpty(countLsEntity.getBuy_num_re())){
                        values.add(new BarEntry(i, 0));
                    }else {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getBuy_num_re())));
                    }
                    break;
            }
        }

        BarDataSet set1;
        set1 = new BarDataSet(values, "销售对比");

        set1.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        // The data-level formatter set further down replaces this one for every set.
        set1.setValueFormatter(new LargeValueFormatter());
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(9f);
        data.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));
        data.setBarWidth(0.7f);

        int count = this.mFirstCountLsEntities.size();
        XAxis xAxis = mSalesBar.getXAxis();
        // Each bar is centred on a whole number, so the axis runs half a step beyond both ends.
        // For example, 12 rows give -0.5 to 11.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(Float.parseFloat(String.valueOf(count - 0.5)));
        // Controls how many bars fit on screen at once: 4 for period "3" and 10 otherwise, with
        // the rest reached by horizontal scrolling.
        if(mGroup.equals("3")){
            //分组3时只显示4个
            mSalesBar.setVisibleXRange(0, 4);
        }else {
            xAxis.setLabelCount(10);
            mSalesBar.setVisibleXRange(0, 10);
        }
        // Maps an x index to that row's time string and returns "" outside the loaded rows. For
        // period "3", any index above 3 reuses the label of index 3.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int pos=(int) value;
                if (pos>=0 && pos< mFirstCountLsEntities.size()) {
                    if(mGroup.equals("3") && pos>3){
                        pos=3;
                    }
                    return String.valueOf( mFirstCountLsEntities.get(pos).getTime());
                } else {
                    return "";
                }
            }
        });
        data.setValueFormatter(new MarBoxCallCountValueFormatter(this.mFirstCountLsEntities,tmp));
        mSalesBar.setData(data);
        // Scrolls to the right end; the rows are sorted oldest first, so the latest periods show
        // first.
        mSalesBar.moveViewToX(this.mFirstCountLsEntities.size());
        mSalesBar.invalidate();
    }

    /**
     * Page 1 with no rows empties the whole screen; a later page with no rows only marks the end
     * of load-more.
     */
    @Override
    public void loadNoData(Object result) {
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
        mReportSalesSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is switched off during the pull so both can't fetch at once; setData turns it back
     * on for page 1 unless the period is "5".
     */
    private void refresh() {
        mPage = 1;
        mSalesBillsAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getSaleReportRecord();
    }

    private void loadMore() {
        // The page is incremented before the request; onRequestError takes it back if the request
        // fails.
        mPage++;
        getSaleReportRecord();
    }

    //mGroup==5 自定义
    private void setData(boolean isRefresh, List<ReportCountLsEntity> data) {
        // Page 1 replaces both row lists and the chart, while later pages append to both and
        // redraw the chart from all rows. When a page returns fewer than page_size rows, load-more
        // ends, and on page 1 loadMoreEnd(true) hides the end footer; otherwise the adapter is
        // told more may follow.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                mCountLsEntities.addAll(data);
                mSalesBillsAdapter.setNewData(mCountLsEntities);

                // The chart copy is sorted by the date parsed from timestr, oldest first, while
                // the list keeps server order.
                mFirstCountLsEntities.addAll(data);
                //从小到大排序
                Collections.sort(mFirstCountLsEntities, (o1, o2) -> {
                    Date d1 = TimeUtils.stringToDate(o1.getTimestr());
                    Date d2 = TimeUtils.stringToDate(o2.getTimestr());
                    // Puts o1 after o2 when o2's date is earlier, which yields ascending order.
                    if (d2.before(d1)) return 1;
                    return -1;
                });
                setBarData(mSalesType);
                // A custom range ("5") doesn't page, so load-more stays off.
                if(mGroup.equals("5")){
                    mSalesBillsAdapter.setEnableLoadMore(false);
                }else {
                    mSalesBillsAdapter.setEnableLoadMore(true);
                }
            } else {
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                mSalesBillsAdapter.setNewData(mCountLsEntities);
                mSalesBillsAdapter.loadMoreEnd(false);
                // An empty first page shows the base empty view and blanks the chart.
                mSalesBillsAdapter.setEmptyView(mEmptyView);
                mSalesBar.setData(null);
                mSalesBar.invalidate();
            }
        } else {
            // Appends the new page and re-sorts all rows, so the chart spans every loaded page.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mFirstCountLsEntities.addAll(data);
                mSalesBillsAdapter.addData(data);
                //从小到大排序
                Collections.sort(mFirstCountLsEntities, (o1, o2) -> {
                    Date d1 = TimeUtils.stringToDate(o1.getTimestr());
                    Date d2 = TimeUtils.stringToDate(o2.getTimestr());
                    if (d2.before(d1)) return 1;
                    return -1;
                });
                setBarData(mSalesType);
            }
        }
        if (size < page_size) {
            mSalesBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String showProgress) {
        showLoading(mReportSalesSwipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(mReportSalesSwipe);
    }

    @Override
    public void onRequestError(String msg) {
        // Only a failed load-more rolls the page back and marks the footer failed; a failed first
        // page keeps mPage at 1.
        super.onRequestError(msg);
        hideLoading(mReportSalesSwipe);
        if (mPage > 1) {
            mPage--;
            mSalesBillsAdapter.loadMoreFail();
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        // On a network failure the list is cleared and the empty view shows a retry button; its
        // click reaches onLoadAgainClick, which refreshes from page 1.
        super.onInternetError();
        hideLoading(mReportSalesSwipe);
        if (mPage > 1) {
            mPage--;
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

    //点击处理，经双击拦截切面调用
    static void handleOnClick(MarBoxReportOfNewSalesFragment fragment, View view, JoinPoint point) {
        // Reached through the closure after the double-click aspect. Pay type opens a drop-down
        // whose choice goes to onPayTypeSelected. The other three copy their menu list into
        // mPopOneAllData, set menuIndex, highlight their label and open the matching popup.
        switch (view.getId()) {
            case R.id.pay_ll:
                DialogUtils.showPullDownMenuDialog2(fragment.mActivity, fragment.mPayTv, fragment.mPayIv, fragment.mFilterLl,
                        fragment.mPopPayTypeList, fragment.mPayTypeId, (pid) -> fragment.onPayTypeSelected(pid));
                break;
            case R.id.store_name_ll://社群
                fragment.menuIndex = 0;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopStoreList);
                fragment.mStoreNameTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mStoreArrowIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popDateMenu();
                break;
            case R.id.sorts_name_ll://日期
                fragment.menuIndex = 1;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopDateList);
                fragment.mSortNameTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mSortArrowIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popDateMenu();
                break;
            case R.id.sale_type_tv://销售
                fragment.menuIndex = 2;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopSalesList);
                fragment.mSaleTypeTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mSaleTypeIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popSalesMenu();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Wraps the click as a join point and closure and hands it to the AspectDoubleClick
        // advice, which decides whether the closure, and so handleOnClick, runs. Any Throwable is
        // passed on unchanged through rethrow.
        try {
            JoinPoint point = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] state = {this, view, point};
            click.onClickListener(new MarBoxReportOfNewSalesFragmentOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void onPayTypeSelected(String pid) {
        mPayTypeId = pid;
        // The name comes from mPayTv's current text, so the drop-down must already show the chosen
        // item when this callback runs.
        mPayTypeName = mPayTv.getText().toString();
        refresh();
    }

    private void popDateMenu() {
        // Serves both the community menu (menuIndex 0) and the date menu (1) over mPopOneAllData,
        // with a new adapter on each open. Touching outside only restores the label colour and
        // arrow.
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
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView recyclerView = (RecyclerView) mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, "");
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity sEntity = (ScreenEntity) adapter.getData().get(position);
            // Clears every flag and marks the tapped entry, so exactly one entry is selected.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            sEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 0) {
                mStoreNameTv.setText(sEntity.getName());
                mGroupName = sEntity.getName();
                mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStoreArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // A community change resets to page 1 and fetches with the new id.
                mGroupId = sEntity.getId();
                mPage = 1;
                getSaleReportRecord();
            } else if (menuIndex == 1) {
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTmpGroup = sEntity.getId();
                // A fixed period applies at once and clears any custom range. "5" only opens the
                // picker, and mGroup keeps its old value until the range is confirmed.
                if (!mTmpGroup.equals("5")) {
                    mGroup = mTmpGroup;
                    mSortNameTv.setText(sEntity.getName());
                    mPage = 1;
                    mStartTime = "";
                    mEndTime = "";
                    getSaleReportRecord();
                } else {
                    showCustomTimePicker();
                }
                // Show types follow mGroup, which after picking "5" is still the previous period
                // until the picker confirms.
                if (!TextUtils.isEmpty(mGroup)) {
                    mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                    mRankingAdapter.setShowType(Integer.parseInt(mGroup));
                } else {
                    mSalesBillsAdapter.setShowType(1);
                    mRankingAdapter.setShowType(1);
                }
            }
        });
    }

    private void popSalesMenu() {
        // Chart-metric menu: a choice only redraws the chart from rows already loaded, with no new
        // request.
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
        RecyclerView recyclerView = (RecyclerView) mSalePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mSalePopupLayer.dismiss();
            ScreenEntity sEntity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            sEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 2) {
                mSaleTypeTv.setText(sEntity.getName());
                mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mSalesType = sEntity.getId();
                setBarData(mSalesType);
            }
        });
    }

    //选自定义日期
    public void showCustomTimePicker() {
        // The dialog is created once and reused; its callbacks read the fields at the time they
        // fire.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // Confirming commits the pending "5", stores the "start 至 end" label as
                // mCustomTime and reloads page 1 with the range.
                mGroup = mTmpGroup;
                mSortNameTv.setText(startTime + " 至 " + endTime);
                mCustomTime = mSortNameTv.getText().toString();
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mPage = 1;
                mStartTime = startTime;
                mEndTime = endTime;
                getSaleReportRecord();
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // Cancelling restores the previous selection flags. "5" marks the last entry, and
                // another period marks the index equal to its number, with 0 used when mGroup is
                // empty. For example, mGroup "2" marks index 2, the second server period after the
                // "全部日期" entry at index 0.
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if(!TextUtils.isEmpty(mGroup)){
                    if(mGroup.equals("5")){
                        mPopOneAllData.get(mPopOneAllData.size()-1).setSelected(true);
                    }else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mGroup)).setSelected(true);
                    }

                }else {
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // Showing only when not already visible keeps a second tap from stacking the dialog.
        if (!mDoubleTimeSelectDialog.isShowing())
            mDoubleTimeSelectDialog.show();
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    //不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T isn't checked at runtime, so any Throwable, checked or not, leaves
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
