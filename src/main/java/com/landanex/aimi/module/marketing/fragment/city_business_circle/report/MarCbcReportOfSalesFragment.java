/*
 * Shows a sales report: getSaleReportRecord posts the current team, date grouping, pay type, time
 * range and page, and loadData spreads the response over header totals, a top-ranking list, a
 * paged bill list and a bar chart. Filter popups, the pay-type dialog, the custom date-range
 * dialog and a "card_nav_jump_param" event change the shared filter fields and reload from page 1.
 * Load-more raises mPage, and the error handlers lower it again. Header views and the chart are
 * looked up in onBindView, so initData, initAdapter and initListener rely on it having run first.
 * Clicks go through onClick, which wraps onClickAround in a closure and hands it to the
 * double-click aspect.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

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
import com.landanex.aimi.module.marketing.adapter.city_business_circle.MarCbcReportSalesBillsAdapter2;
import com.landanex.aimi.module.marketing.fragment.box.report.MarBoxCallCountValueFormatter;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report.MarSecKillReportSalesRankingAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.TextViewUtil;
import com.landanex.aimi.shared.util.TimeUtils;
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

public class MarCbcReportOfSalesFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {

    //onClick 的连接点，供防双击切面使用
    private static JoinPoint.StaticPart onClickStaticPart;

    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.sort_arrow_iv)
    ImageView mSortArrowIv;
    @BindView(R.id.sort_name_tv)
    TextView mSortNameTv;
    @BindView(R.id.sorts_name_ll)
    LinearLayout mSortsNameLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;
    private View mHeadView;//头
    private TextView mSalesTv;
    private TextView mSalesMoneyTv;
    private TextView mStockSalesTv;
    private TextView mPaymentForGoodsTv;
    private TextView mPaymentForGoodsMoneyTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;
    private TextView mSaleTypeTv;
    private ImageView mSaleTypeIv;
    private RecyclerView mSalesRankingRv;
    private MarSecKillReportSalesRankingAdapter mRankingAdapter;
    @BindView(R.id.report_sales_rv)
    RecyclerView mReportSalesRv;
    private MarCbcReportSalesBillsAdapter2 mSalesBillsAdapter;
    private BarChart mSalesBar;
    private RelativeLayout mSalesRl;
    /**
     * Page sent with each request; refresh and every filter change reset it to 1, loadMore raises
     * it before requesting, and the error handlers lower it when a later page fails.
     */
    private int mPage = 1;
    /**
     * Date grouping code sent as "group": "1" day, "2" month, "3" quarter, "4" year, "5" custom
     * range, and "" for all dates, as the switch in loadData reads them.
     */
    private String mGroup = "";
    /**
     * Team id sent as "groupid"; "" is the id of the "全部团队" entry, meaning all teams.
     */
    private String mGroupId = "";
    private String mGroupName = "团队";
    /**
     * Metric the bar chart plots; it is set only from the sales popup and must match a case in
     * setBarData, and "amount" matches the entry preselected in initData.
     */
    private String mSalesType = "amount";
    private String mTime = "";
    /**
     * Start and end of a custom range; only the custom picker sets them, and choosing any other
     * grouping or receiving the nav event clears both to "".
     */
    private String mStartTime = "";
    private String mEndTime = "";
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    /**
     * Data of the latest report response; initOneAllMenuData builds the filter menus from it.
     */
    private ReportOfStoreSalesRecordEntity.DataBean mDataBean;
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    /**
     * Which popup is open: 0 team, 1 date grouping, 2 sales metric; the outside-touch and
     * item-click handlers branch on it.
     */
    private int menuIndex = 0;
    private PopwinOneAllAdapter mPopAdapter;
    private DialogLayer mDatePopupLayer;
    private DialogLayer mSalePopupLayer;
    /**
     * Backs whichever popup is showing and is refilled from one of the three source lists on each
     * click; addAll copies references, so selection flags set through it also change the
     * ScreenEntity objects in the source list.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();
    /**
     * Rows shown by the bill adapter; on page 1 it is cleared and refilled, and later pages are
     * appended through the adapter.
     */
    private List<ReportCountLsEntity> mCountLsEntities = new ArrayList<>();
    /**
     * Every row loaded so far across pages, kept sorted by timestr from oldest to newest; the bar
     * chart, its x-axis labels and its value formatter all read from it.
     */
    private List<ReportCountLsEntity> mFirstCountLsEntities = new ArrayList<>();
    private boolean isFirstLoad = false;//第一次加载店铺信息下拉框

    private String defaultChooseDate; //默认选中时间
    private String allowedBiggestTime; //允许的最大时间
    private String allowedSmallestTime; //允许的最小时间
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String mCustomTime;
    private String mTmpGroup = "";//如果是自定义时，需先保存起来
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    /**
     * Pay type sent as "paytype"; "all" is used until a choice is made in the pay-type dialog.
     */
    private String mPayTypeId = "all";
    /**
     * Pay type label passed on to the detail fragments opened from the lists.
     */
    private String mPayTypeName = "支付方式";

    static {
        // Builds the onClick join point description once, at class load, so it exists before
        // onClick first runs.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The signature made below describes onClick(View) as a method execution; onClick pairs it
        // with each call's arguments through Factory.makeJP.
        Factory factory = new Factory("MarCbcReportOfSalesFragment.java", MarCbcReportOfSalesFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.marketing.fragment.city_business_circle.report.MarCbcReportOfSalesFragment",
                        "android.view.View", "v", "", "void"), 802);
    }

    /**
     * The Bundle stays empty; the fragment reads no arguments in the code here.
     */
    public static MarCbcReportOfSalesFragment newInstance() {
        Bundle bundle = new Bundle();
        MarCbcReportOfSalesFragment fragment = new MarCbcReportOfSalesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_report_sale_the_report_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        // Must come before the first use of the @BindView fields, starting with mStoreNameTv
        // below.
        bindView(v);
        mStoreNameTv.setText("团队");

        // Inflated with no parent because initAdapter adds it as a header of the bill list, so the
        // totals, ranking and chart scroll along with the bills.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.mar_cbc_report_sales_head_layout, null, false);
        mHeadView = headView;
        mSalesTv = headView.findViewById(R.id.sales_tv);
        mSalesMoneyTv = headView.findViewById(R.id.sales_money_tv);
        mStockSalesTv = headView.findViewById(R.id.stock_sales_tv);
        mPaymentForGoodsTv = headView.findViewById(R.id.payment_for_goods_tv);
        mPaymentForGoodsMoneyTv = headView.findViewById(R.id.payment_for_goods_money_tv);
        mCountsSalesTv = headView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = headView.findViewById(R.id.bills_counts_tv);
        mSaleTypeTv = headView.findViewById(R.id.sale_type_tv);
        mSaleTypeIv = headView.findViewById(R.id.sale_type_iv);
        mSalesRankingRv = headView.findViewById(R.id.sales_ranking_rv);
        mSalesBar = headView.findViewById(R.id.report_sales_bar);
        mSalesRl = headView.findViewById(R.id.sales_rl);

        // Limits for the custom range dialog; the latest allowed date and the default both come
        // from TimeUtil.getCurData when the view is bound, and the dialog is built once with them.
        allowedSmallestTime = "1900-01-01";//允许的最小时间
        allowedBiggestTime = TimeUtil.getCurData();//允许的最大时间为当前系统时间
        defaultChooseDate = TimeUtil.getCurData(); //默认选中当前系统时间


        // initAdapter must follow the header lookups above, since it installs mSalesRankingRv and
        // adds mHeadView.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Set before the request so that the first non-empty response builds the filter menus;
        // loadData clears it afterwards.
        isFirstLoad = true;
        getSaleReportRecord();
    }

    private void getSaleReportRecord() {
        // Empty strings mean "all" for team and grouping; stime and dtime are non-empty only for a
        // custom range.
        Map<String, Object> params = new HashMap<>();
        params.put("groupid", mGroupId);
        params.put("group", mGroup);
        params.put("paytype", mPayTypeId);
        params.put("stime", mStartTime);
        params.put("dtime", mEndTime);
        params.put("page", mPage);

        // 3000 is the type tag that loadData checks to recognise this response.
        mPresenter.executePostMap(mActivity, UrlConstants.get_cbc_report_sales(), params, 3000);
    }


    private void initAdapter() {
        // Both adapters start with null data and are filled by setNewData or addData once
        // responses arrive.
        mRankingAdapter = new MarSecKillReportSalesRankingAdapter(null);
        //设置通用Adapter
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSalesRankingRv, false, mRankingAdapter);

        mSalesBillsAdapter = new MarCbcReportSalesBillsAdapter2(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportSalesRv, false, mSalesBillsAdapter);

        // The header is added after the adapter is attached to the list, so it sits above the
        // first bill row.
        mSalesBillsAdapter.addHeaderView(mHeadView);
    }


    @Override
    public void initData() {
        // Ids here are the cases setBarData handles; the list order shown is sales, sold quantity,
        // bought quantity, purchase amount.
        final ScreenEntity sales = new ScreenEntity();
        sales.setId("amount");
        sales.setName("销售额");
        sales.setSelected(true);
        final ScreenEntity out_amount = new ScreenEntity();
        out_amount.setId("buy_amount");
        out_amount.setName("进货额");
        out_amount.setSelected(false);
        final ScreenEntity out_num = new ScreenEntity();
        out_num.setId("num_od");
        out_num.setName("卖出量");
        out_num.setSelected(false);
        final ScreenEntity stock_num = new ScreenEntity();
        stock_num.setId("number");
        stock_num.setName("买进量");
        stock_num.setSelected(false);
        mPopSalesList.add(sales);
        mPopSalesList.add(out_num);
        mPopSalesList.add(stock_num);
        mPopSalesList.add(out_amount);


        // An empty text keeps a chart with no data blank instead of showing a message.
        mSalesBar.setNoDataText("");
        //柱状图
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
        // setBarData later sets this minimum to -0.5 when data arrives.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // With granularity 1 and bars placed at whole indexes, labels fall only on whole x values,
        // one per bar.
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-30f);
        xAxis.setTextSize(9f);
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_777777));

        YAxis leftAxis = mSalesBar.getAxisLeft();
        leftAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        leftAxis.setDrawLabels(false);
        leftAxis.setSpaceTop(15f);
        leftAxis.setSpaceBottom(15f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setZeroLineWidth(0.7f);
        // The y axis starts at zero, so bars of zero values have no height.
        leftAxis.setAxisMinimum(0f);

        Legend l = mSalesBar.getLegend();
        l.setEnabled(false);
        mSalesBar.getAxisRight().setEnabled(false);

        mSalesBar.animateXY(2000, 2000);
        mSalesBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));

        mSalesBar.setDoubleTapToZoomEnabled(false);
    }

    /**
     * 菜单选择
     */
    private void initOneAllMenuData() {
        /**筛选菜单选择**/
        if (mDataBean != null) {
            // The team menu is rebuilt only when group_ls is non-empty; otherwise the earlier list
            // stays. Entry 0 has id "" for all teams and starts selected.
            if (mDataBean.getGroup_ls() != null && mDataBean.getGroup_ls().size() > 0) {
                mPopStoreList.clear();
                final ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId("");
                screenEntity.setName("全部团队");
                screenEntity.setSelected(true);
                mPopStoreList.add(screenEntity);
                for (int i = 0; i < mDataBean.getGroup_ls().size(); i++) {
                    ScreenEntity screenEntity1 = new ScreenEntity();
                    screenEntity1.setId(mDataBean.getGroup_ls().get(i).getGroupid());
                    screenEntity1.setName(mDataBean.getGroup_ls().get(i).getTitle());
                    mPopStoreList.add(screenEntity1);
                }
            }

            // The date menu follows the same pattern; the ids of its entries become mGroup when
            // picked, and entry 0 with id "" stands for all dates.
            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                final ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId("");
                screenEntity.setName("全部日期");
                screenEntity.setSelected(true);
                mPopDateList.add(screenEntity);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity screenEntity1 = new ScreenEntity();
                    screenEntity1.setId(mDataBean.getGroup().get(i).getId());
                    screenEntity1.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(screenEntity1);
                }
            }


            // Unlike the other two menus, the pay-type list is cleared every time, so a response
            // without paytype_ls leaves it empty.
            mPopPayTypeList.clear();
            if (mDataBean.getPaytype_ls() != null) {
                for (int i = 0; i < mDataBean.getPaytype_ls().size(); i++) {
                    ReportMTimeEntity entity = mDataBean.getPaytype_ls().get(i);
                    ScreenEntity mPayScreenEntity = new ScreenEntity();
                    mPayScreenEntity.setName(entity.getTitle());
                    mPayScreenEntity.setId(entity.getId());
                    mPopPayTypeList.add(mPayScreenEntity);
                }
            }

        }
    }


    @Override
    public void initListener() {
        mSalesBillsAdapter.setOnLoadMoreListener(this::loadMore, mReportSalesRv);
        mStoreNameLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mPayLl.setOnClickListener(this);
        mSaleTypeTv.setOnClickListener(this);

        // Day, custom and all-date groupings open the daily statistics page for the tapped row;
        // month, quarter and year open the revenue page and also pass mGroup. Both are started on
        // the grandparent delegate.
        mRankingAdapter.setOnItemClickListener((adapter, view, position) -> {
            //销售排行
            final ReportTopEntity topEntity = (ReportTopEntity) adapter.getData().get(position);
            if (mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)) {
                getParentDelegate().getParentDelegate().start(MarCbcReportOfDayStasticalFragment.newInstance(mGroupName, mGroupId, topEntity.getTimestr(), topEntity.getTime(), mPayTypeId, mPayTypeName));
            } else {
                getParentDelegate().getParentDelegate().start(MarCbcReportOfRevenueFragment.newInstance(mGroupName, mGroupId, mGroup, topEntity.getTimestr(), topEntity.getTime(), mPayTypeId, mPayTypeName));
            }
        });

        // Same routing as the ranking list, using the tapped bill row's timestr and time.
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            final ReportCountLsEntity topEntity = (ReportCountLsEntity) adapter.getData().get(position);
            if (mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)) {
                getParentDelegate().getParentDelegate().start(MarCbcReportOfDayStasticalFragment.newInstance(mGroupName, mGroupId, topEntity.getTimestr(), topEntity.getTime(), mPayTypeId, mPayTypeName));
            } else {
                getParentDelegate().getParentDelegate().start(MarCbcReportOfRevenueFragment.newInstance(mGroupName, mGroupId, mGroup, topEntity.getTimestr(), topEntity.getTime(), mPayTypeId, mPayTypeName));
            }
        });

        // The event carries a grouping code; the custom range is cleared, the sort label goes back
        // to "日报" with normal colour and arrow, and the report reloads from page 1. The local
        // mGroup hides the field, hence the this. prefix.
        mPresenter.mRxManager.on("card_nav_jump_param", o -> {
            String mGroup = (String) o;
            KLog.e("报表销售 mGroup= " + mGroup);
            this.mStartTime = "";
            this.mEndTime = "";
            this.mGroup = mGroup;
            mSortNameTv.setText("日报");
            mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
            mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
            refresh();
        });

    }

    @Override
    public void loadData(Object object) {
        // Only BaseEntity responses tagged 3000 are handled; anything else is ignored.
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == 3000) {
                mRecordEntity = mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, entity);
                mDataBean = mRecordEntity.getData();
                // When the data is empty nothing is updated, and isFirstLoad stays set for the
                // next response.
                if (CommonUtils.isNotEmptyObj(mDataBean)) { //填充详细数据
                    if (isFirstLoad) {
                        initOneAllMenuData();
                    }
                    //设置销售数据
                    switch (mGroup) {
                        case "1"://日
                            mSalesTv.setText("今日销售额");
                            mPaymentForGoodsTv.setText("今日利润额");
                            break;
                        case "2"://月
                            mSalesTv.setText("本月销售额");
                            mPaymentForGoodsTv.setText("本月利润额");
                            break;
                        case "3"://季
                            mSalesTv.setText("本季销售额");
                            mPaymentForGoodsTv.setText("本季利润额");
                            break;
                        case "4"://年
                            mSalesTv.setText("本年销售额");
                            mPaymentForGoodsTv.setText("本年利润额");
                            break;
                        case "5"://自定义
                            // For a custom range the labels change only when mCustomTime is set;
                            // otherwise the previous labels stay.
                            if (!TextUtils.isEmpty(mCustomTime)) {
                                mSalesTv.setText(mCustomTime + "销售额");
                                mPaymentForGoodsTv.setText(mCustomTime + "利润额");
                            }
                            break;
                        default:
                            mSalesTv.setText("全部销售额");
                            mPaymentForGoodsTv.setText("全部利润额");
                    }
                    if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                        ReportCountAllEntity count_all = mDataBean.getCount_all();
                        // Totals are set only for page 1, so load-more responses don't overwrite
                        // them.
                        if (mPage == 1) {//只刷新一次
                            setSalesData(count_all);
                        }
                    }
                    // The ranking is replaced only on page 1 and only when top is non-empty; an
                    // empty top leaves the previous ranking showing.
                    if (mPage == 1) {//销售排行 TOP
                        if (mDataBean.getTop() != null && mDataBean.getTop().size() > 0) {
                            if (!TextUtils.isEmpty(mGroup)) {
                                // mGroup is read as a numeric code here; the all-dates value ""
                                // maps to show type 1.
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
                        // Page 1 replaces the bill list and chart rows, and later pages append to
                        // them.
                        setData(mPage == 1, mDataBean.getCount_ls());
                    } else {
                        // An empty count_ls on page 1 clears the whole report; on a later page it
                        // only ends load-more.
                        loadNoData(object);
                    }
                    isFirstLoad = false;
                }

            }
        }
    }

    /**
     * A null entity puts "0" in all five fields. Otherwise the server strings are shown as given,
     * with the two money values passed through TextViewUtil.setTextDiffSize.
     */
    private void setSalesData(ReportCountAllEntity allEntity) {
        if (allEntity != null) {
            TextViewUtil.setTextDiffSize(mSalesMoneyTv, allEntity.getSell_amount());
            TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, allEntity.getProfit());
            mStockSalesTv.setText(allEntity.getBuy_amount());
            mCountsSalesTv.setText(allEntity.getSell_num());
            mBillsCountsTv.setText(allEntity.getBuy_num());
        } else {
            mSalesMoneyTv.setText("0");
            mPaymentForGoodsMoneyTv.setText("0");
            mStockSalesTv.setText("0");
            mCountsSalesTv.setText("0");
            mBillsCountsTv.setText("0");
        }
    }

    /**
     * Builds one bar per row of mFirstCountLsEntities, with x as the row index and y as the row's
     * value for the chosen metric parsed as a float; an empty string gives 0, and a type with no
     * case adds no bars. For example, "amount" with sell_amount_re of "12.5", "" and "30" gives
     * bars (0, 12.5), (1, 0) and (2, 30).
     */
    private void setBarData(String type) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < mFirstCountLsEntities.size(); i++) {
            //BarEntry(x, y, icon, data) x横坐标序号,y纵坐标,icon,data
            ReportCountLsEntity entity = mFirstCountLsEntities.get(i);
            switch (type) {
                case "amount":
                    if (TextUtils.isEmpty(entity.getSell_amount_re())) {
                        yVals1.add(new BarEntry(i, 0));
                    } else {
                        yVals1.add(new BarEntry(i, Float.parseFloat(entity.getSell_amount_re())));
                    }
                    break;
                case "buy_amount":
                    if (TextUtils.isEmpty(entity.getBuy_amount_re())) {
                        yVals1.add(new BarEntry(i, 0));
                    } else {
                        yVals1.add(new BarEntry(i, Float.parseFloat(entity.getBuy_amount_re())));
                    }
                    break;
                case "profit":
                    if (TextUtils.isEmpty(entity.getProfit_re())) {
                        yVals1.add(new BarEntry(i, 0));
                    } else {
                        yVals1.add(new BarEntry(i, Float.parseFloat(entity.getProfit_re())));
                    }
                    break;
                case "ch_num":
                    if (TextUtils.isEmpty(entity.getCh_num_re())) {
                        yVals1.add(new BarEntry(i, 0));

                    } else {
                        yVals1.add(new BarEntry(i, Float.parseFloat(entity.getCh_num_re())));
                    }
                    break;
                case "num_od":
                    if (TextUtils.isEmpty(entity.getSell_num_re())) {
                        yVals1.add(new BarEntry(i, 0));
                    } else {
                        yVals1.add(new BarEntry(i, Float.parseFloat(entity.getSell_num_re())));
                    }
                    break;
                case "number":
                    if (TextUtils.isEmpty(entity.getBuy_num_re())) {
                        yVals1.add(new BarEntry(i, 0));
                    } else {
                        yVals1.add(new BarEntry(i, Float.parseFloat(entity.getBuy_num_re())));
                    }

                    break;
            }

        }
        BarDataSet set1;

        set1 = new BarDataSet(yVals1, "销售对比");
        set1.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        set1.setValueFormatter(new LargeValueFormatter());
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(9f);
        data.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));

        // Bars are 0.7 wide on a spacing of 1, leaving a 0.3 gap between neighbours.
        data.setBarWidth(0.70f);

        // The x range runs from -0.5 to size - 0.5, so the bars at 0 and size - 1 show in full
        // with half a unit of margin. For example, 7 rows give -0.5 to 6.5. The double lineSize -
        // 0.5 becomes a float through its string form.
        int lineSize = mFirstCountLsEntities.size();
        float n = Float.parseFloat(String.valueOf(lineSize - 0.5));
        XAxis xAxis = mSalesBar.getXAxis();
        xAxis.setAxisMinimum(-0.5f);

        xAxis.setAxisMaximum(n);
        // A quarterly view shows up to four bars at a time; all other groupings show a window of
        // ten bars with ten labels.
        if (mGroup.equals("3")) {//按季算一年只得四条数据
            mSalesBar.setVisibleXRange(0, 4);
        } else {
            xAxis.setLabelCount(10);
            mSalesBar.setVisibleXRange(0, 10);
        }

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is truncated to a row index, and values outside the rows get an
                // empty label. In quarter mode the index is capped at 3, so 5.0 reads row 3.
                int index = (int) value;
                if (index >= 0 && index < mFirstCountLsEntities.size()) {
                    if (mGroup.equals("3") && index > 3)
                        index = 3;
                    return String.valueOf(mFirstCountLsEntities.get(index).getTime());
                }
                return "";
            }

        });


        // Set on the whole BarData, this formatter labels the bars from the rows and the metric
        // type.
        data.setValueFormatter(new MarBoxCallCountValueFormatter(mFirstCountLsEntities, type));

        mSalesBar.setData(data);

        // Rows are sorted oldest to newest, so scrolling to x = size brings the latest bars into
        // view.
        mSalesBar.moveViewToX(mFirstCountLsEntities.size());
        mSalesBar.invalidate();
    }

    @Override
    public void loadNoData(Object object) {
        // An empty first page clears the chart rows, zeroes the totals and empties the chart,
        // ranking and bills; an empty later page only marks load-more as ended.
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
     * 刷新布局初始化
     */
    private void initRefreshLayout() {
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportSalesSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // Pull-to-refresh reloads from page 1 with the current filters.
        mReportSalesSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is switched off while page 1 loads; setData turns it on again for any grouping
        // except custom.
        mPage = 1;
        mSalesBillsAdapter.setEnableLoadMore(false);
        getSaleReportRecord();
    }

    private void loadMore() {
        // The page is raised before the request; onRequestError and onInternetError lower it if
        // the request fails.
        mPage++;
        getSaleReportRecord();
    }

    /**
     * The bill list keeps server order, while the chart copy is re-sorted after each page so it is
     * always ordered by timestr.
     */
    private void setData(boolean refrush, List data) {
        final int size = data == null ? 0 : data.size();
        if (refrush) {
            if (CommonUtils.isNotEmptyObj(data)) {
                this.mCountLsEntities.clear();
                this.mFirstCountLsEntities.clear();
                mCountLsEntities.addAll(data);
                mSalesBillsAdapter.setNewData(mCountLsEntities);
                //柱状图数据
                mFirstCountLsEntities.addAll(data);
                // The comparator parses both timestr values on every comparison and puts o1 after
                // o2 when o2's date is earlier.
                Collections.sort(mFirstCountLsEntities, (ReportCountLsEntity o1, ReportCountLsEntity o2) -> {
                    Date date1 = TimeUtils.stringToDate(o1.getTimestr());
                    if (TimeUtils.stringToDate(o2.getTimestr()).before(date1)) {
                        return 1;
                    }
                    return -1;
                });
                setBarData(mSalesType);
                if (mGroup.equals("5")) {//自定义排序的不开启加载
                    mSalesBillsAdapter.setEnableLoadMore(false);

                } else {
                    mSalesBillsAdapter.setEnableLoadMore(true);

                }
            } else {
                this.mCountLsEntities.clear();
                this.mFirstCountLsEntities.clear();
                mSalesBillsAdapter.setNewData(mCountLsEntities);
                mSalesBillsAdapter.loadMoreEnd(false);
                mSalesBillsAdapter.setEmptyView(mEmptyView);
                mSalesBar.setData(null);
                mSalesBar.invalidate();
            }
        } else {
            // Later pages go into both lists, and the chart is redrawn over every row loaded so
            // far.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                //柱状图数据
                mFirstCountLsEntities.addAll(data);
                mSalesBillsAdapter.addData(data);
                Collections.sort(mFirstCountLsEntities, (ReportCountLsEntity o1, ReportCountLsEntity o2) -> {
                    Date date1 = TimeUtils.stringToDate(o1.getTimestr());
                    if (TimeUtils.stringToDate(o2.getTimestr()).before(date1)) {
                        return 1;
                    }
                    return -1;
                });

                setBarData(mSalesType);
            }
        }
        // A short page, an empty one included, ends paging; a full page marks the load as done so
        // the next scroll asks for mPage + 1.
        if (size < page_size) {
            mSalesBillsAdapter.loadMoreEnd(refrush);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String tag) {
        // Shows loading on the swipe layout; onRequestEnd and both error handlers hide it.
        showLoading(mReportSalesSwipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(mReportSalesSwipe);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        hideLoading(mReportSalesSwipe);
        // A failed later page takes its page number back and switches the load-more footer to its
        // failed state, so a retry asks for the same page.
        if (mPage > 1) {
            mPage--;
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(mReportSalesSwipe);
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (mPage > 1) {
            mPage--;
        }
        if (pfrom != 0) {
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    /**
     * Click handling proper, reached only through the closure from onClick. Each filter click
     * records menuIndex, copies the matching source list into mPopOneAllData, highlights its label
     * and arrow, and opens the popup. Pay type instead opens a shared dialog that calls
     * onPayTypeSelected.
     */
    static final void onClickAround(MarCbcReportOfSalesFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.store_name_ll://团队
                fragment.menuIndex = 0;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopStoreList);
                fragment.mStoreNameTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mStoreArrowIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popDateMenu();
                break;
            case R.id.sorts_name_ll://排序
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
            case R.id.pay_ll://支付方式
                DialogUtils.showPullDownMenuDialog2(fragment.mActivity, fragment.mPayTv, fragment.mPayIv, fragment.mFilterLl, fragment.mPopPayTypeList, fragment.mPayTypeId, fragment::onPayTypeSelected);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Builds this call's join point, packs fragment, view and join point into the closure
        // state in the order run unpacks them, and hands the closure to AspectDoubleClick's around
        // advice; onClickAround runs only if the advice proceeds.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClickListener(new MarCbcReportOfSalesFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }


    /**
     * The id comes from the dialog callback, while the label is read back from mPayTv; the report
     * then reloads from page 1.
     */
    private void onPayTypeSelected(String selectItemValue) {
        mPayTypeId = selectItemValue;
        mPayTypeName = mPayTv.getText().toString();
        refresh();
    }


    /**
     * Opens a popup under the filter bar over mPopOneAllData with a new adapter each time;
     * touching outside restores the label and arrow of menu 0 or 1.
     */
    private void popDateMenu() {
        (mDatePopupLayer = AnyLayer.popup(mFilterLl).contentView(R.layout.popwin_fiter_layout).backgroundDimDefault().outsideTouched(() -> {
            if (menuIndex == 0) {
                mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStoreArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
            } else if (menuIndex == 1) {
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
            }
        }).animStyle(DialogLayer.AnimStyle.TOP)).show();
        final RecyclerView rv = (RecyclerView) mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, "");
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        // A tap dismisses the popup and leaves only the tapped entry selected. A team choice sets
        // name and id and reloads page 1. A grouping choice of "5" opens the range picker and
        // leaves mGroup unchanged until a range is picked; any other grouping sets mGroup, clears
        // the range and reloads.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            final ScreenEntity screenEntity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            screenEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);

            if (menuIndex == 0) {

                mStoreNameTv.setText(screenEntity.getName());
                this.mGroupName = screenEntity.getName();
                mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStoreArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mGroupId = screenEntity.getId();
                mPage = 1;
                getSaleReportRecord();
            } else if (menuIndex == 1) {
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTmpGroup = screenEntity.getId();
                if (mTmpGroup.equals("5")) {//自定义
                    showCustomTimePicker();

                } else {
                    mGroup = mTmpGroup;

                    mSortNameTv.setText(screenEntity.getName());
                    mPage = 1;
                    mStartTime = "";
                    mEndTime = "";
                    getSaleReportRecord();
                }
                // For a pending custom choice mGroup still holds the old grouping here, so the
                // show type follows the old grouping until the picker finishes.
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


    /**
     * Choosing a metric here only redraws the chart from rows already loaded, with no new request.
     */
    private void popSalesMenu() {
        (mSalePopupLayer = AnyLayer.popup(mSalesRl).contentView(R.layout.popwin_fiter_layout).backgroundDimDefault().outsideTouched(() -> {
            if (menuIndex == 2) {
                mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
            }
        }).animStyle(DialogLayer.AnimStyle.TOP)).show();

        final RecyclerView rv = (RecyclerView) mSalePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mSalePopupLayer.dismiss();
            final ScreenEntity screenEntity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            screenEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 2) {
                mSaleTypeTv.setText(screenEntity.getName());
                mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mSalesType = screenEntity.getId();
                setBarData(mSalesType);
            }
        });
    }


    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * 自定义时间dialog
     */
    public void showCustomTimePicker() {
        // The dialog and its listeners are created once; later calls reuse it with the date limits
        // captured in onBindView.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            // Commits the pending "5" to mGroup, shows "start 至 end" as the label, keeps that text
            // in mCustomTime for the header labels, and reloads page 1 for that range.
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startDate, endDate) -> {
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

            // Puts the popup selection back on the current grouping: "5" selects the last entry,
            // another code is converted by Global.str2IntSubZeroAndDot and used directly as the
            // index (so "2" selects entry 2, with entry 0 being all dates), and "" selects entry
            // 0.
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
        // Guards against showing the reused dialog twice.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without declaring it; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
