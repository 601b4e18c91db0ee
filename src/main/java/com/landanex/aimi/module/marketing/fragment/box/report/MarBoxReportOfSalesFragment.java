/*
 * Shows the blind-box sales report: a header with totals, a bar chart and a ranking list, above a
 * paged list of sales rows with pull-to-refresh. Every query goes through getSaleReportRecord,
 * which posts the current filter fields (group id, period group, pay type, start and end date,
 * page) as request type 3000. loadData handles the reply by filling the header, ranking, list and
 * chart, and on the first load it also builds the filter menus from it. The filter popups, the
 * date-range dialog, the pay-type menu and a "card_nav_jump_param" bus event change those shared
 * fields and then request again from page 1. Clicks go through a double-click aspect: onClick
 * wraps onClick_aroundBody0 in a closure and hands it to AspectDoubleClick.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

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
import com.landanex.aimi.business.bean.response.report.ReportGroupEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.bean.response.report.ReportTopEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.report.MarBoxReportSalesBillsAdapter2;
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

/**
 * @Description 盲盒 - 报表 - 销售视图
 */
public class MarBoxReportOfSalesFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {
    /**
     * Static description of the onClick(View) execution. It is filled once in ajc$preClinit, and
     * Factory.makeJP uses it to build a join point on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @BindView(R.id.report_sales_rv)
    RecyclerView mReportSalesRv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;
    /**
     * Page number, starting at 1. refresh and the filter handlers reset it to 1, loadMore
     * increments it, and a failed later page decrements it. The header totals and the ranking are
     * only replaced while it is 1.
     */
    private int mPage = 1;
    private MarBoxReportSalesBillsAdapter2 mSalesBillsAdapter;
    /**
     * Last parsed reply. mDataBean is its data part, which initOneAllMenuData reads to build the
     * filter menus.
     */
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private ReportOfStoreSalesRecordEntity.DataBean mDataBean;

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
    private View mHeadView;
    private BarChart mSalesBar;
    private MarSecKillReportSalesRankingAdapter mRankingAdapter;
    private PopwinOneAllAdapter mPopAdapter;
    private RelativeLayout mSalesRl;
    /**
     * Period group sent as "group". The header labels read it as "1" today, "2" month, "3"
     * quarter, "4" year, "5" custom range, and anything else as all. It must be empty or an
     * integer string, because the show-type code passes it to Integer.parseInt.
     */
    private String mGroup = "";        //分组类型
    /**
     * Sent as "groupid". The "全部社团" menu entry has id "", so choosing it requests every club.
     */
    private String mGroupId = "";        //分组ID
    /**
     * Label of the chosen club. It is passed to the detail fragments opened from the ranking and
     * the list.
     */
    private String mGroupName = "社团";
    /**
     * Id of the metric the chart draws. It must match one of the case labels in setBarData,
     * otherwise the chart gets no entries.
     */
    private String mSalesType = "amount";

    private String mTime = "";
    /**
     * Sent as "stime" and "dtime". Only the custom-range dialog sets them, and every other period
     * change clears them to "".
     */
    private String mStartTime = "";
    private String mEndTime = "";

    private TextView mOpenNumTv;

    /**
     * The filter popups share one adapter list, so this index tells the shared click and
     * outside-touch handlers which header control and which field to update.
     */
    private int menuIndex = 0;//0代表社团 1代表日期 2代表销售类型

    /**
     * Backing list of whichever popup is open. Before each open it is refilled from one of the
     * lists below. It holds the same ScreenEntity objects as its source list, so selection flags
     * set in the popup stay in that source list.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();

    /**
     * mCountLsEntities holds the rows of the sales list in the order they arrive.
     * mFirstCountLsEntities holds the same rows across all loaded pages, sorted by time, and it is
     * what the chart and its axis labels index into.
     */
    private List<ReportCountLsEntity> mCountLsEntities = new ArrayList<>();
    private List<ReportCountLsEntity> mFirstCountLsEntities = new ArrayList<>();
    /**
     * 当前是否是初始化第一次加载数据
     */
    private boolean isFirstLoad = false;
    /**
     * 记录的是当前选中的日期分组id
     */
    private String mTmpGroup = "";


    /**
     * Bounds and the default date for the range picker, set in onBindView: the earliest date is
     * "1900-01-01" and the latest and the default are today.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;

    private DialogLayer mDatePopupLayer;
    private DialogLayer mSalePopupLayer;

    /**
     * The "start 至 end" text of the chosen custom range. When mGroup is "5", it is the prefix of
     * the header titles.
     */
    private String mCustomTime;
    /**
     * Created on the first call to showCustomTimePicker, then reused with the same listeners.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.sort_name_tv)
    TextView mSortNameTv;
    @BindView(R.id.sort_arrow_iv)
    ImageView mSortArrowIv;
    @BindView(R.id.sorts_name_ll)
    LinearLayout mSortsNameLl;
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    /**
     * Sent as "paytype", starting as "all". It is changed only by the pay-type menu.
     */
    private String mPayTypeId = "all";
    private String mPayTypeName = "支付方式";
    /**
     * Pay-type options, rebuilt from the server's paytype_ls on the first load.
     */
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();

    static {
        // Builds the static join-point info once, before any click can build a join point from it.
        ajc$preClinit();
    }

    //点击防抖切面的连接点信息
    private static void ajc$preClinit() {
        // The static part records the method kind, onClick's signature and its declaring class
        // under this source file name.
        Factory factory = new Factory("MarBoxReportOfSalesFragment.java", MarBoxReportOfSalesFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.marketing.fragment.box.report.MarBoxReportOfSalesFragment", "android.view.View",
                        "v", "", "void"), 802);
    }

    public static MarBoxReportOfSalesFragment newInstance() {
        // The fragment takes no arguments, so the Bundle stays empty.
        Bundle args = new Bundle();
        MarBoxReportOfSalesFragment fragment = new MarBoxReportOfSalesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        // The base class receives the layout resource id as an Object.
        return R.layout.fragment_mar_sec_kill_report_sale_the_report_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must run first, because the @BindView fields, such as the swipe layout and the list, are
        // used by initRefreshLayout and initAdapter below.
        bindView(view);

        // The header is inflated without a parent. initAdapter later attaches it to the sales-list
        // adapter, so the header, chart, ranking and rows scroll as one RecyclerView.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.mar_box_report_sales_head_layout, null, false);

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

        // Limits the range picker to dates between 1900-01-01 and today, with today selected by
        // default.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();

        // initAdapter needs mHeadView and mSalesRankingRv, which are found above.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Tells loadData to build the filter menus from this reply. Requests made by refresh or by
        // the filters leave the flag false.
        isFirstLoad = true;
        getSaleReportRecord();
    }

    private void getSaleReportRecord() {
        // Builds the request from the current fields at call time, so callers set mPage, mGroup
        // and the other fields before calling. Empty strings are sent as they are. loadData uses
        // the type 3000 to pick out this reply.
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("group", mGroup);
        map.put("paytype", mPayTypeId);
        map.put("stime", mStartTime);
        map.put("dtime", mEndTime);
        map.put("page", mPage);
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_report_sales(), map, 3000);
    }

    private void initAdapter() {
        // Both adapters start with no data. The ranking list sits inside the header, and the
        // header is added to the sales list after that list's adapter is created.
        mRankingAdapter = new MarSecKillReportSalesRankingAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSalesRankingRv, false, mRankingAdapter);

        mSalesBillsAdapter = new MarBoxReportSalesBillsAdapter2(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportSalesRv, false, mSalesBillsAdapter);

        mSalesBillsAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {
        // Builds the six chart-metric options. Their ids are the case labels in setBarData, and
        // only "amount" starts selected, which matches the default mSalesType.
        ScreenEntity screenEntity1 = new ScreenEntity();
        screenEntity1.setId("amount");
        screenEntity1.setName("销售额");
        screenEntity1.setSelected(true);

        ScreenEntity screenEntity2 = new ScreenEntity();
        screenEntity2.setId("buy_amount");
        screenEntity2.setName("进货额");
        screenEntity2.setSelected(false);

        ScreenEntity screenEntity3 = new ScreenEntity();
        screenEntity3.setId("profit");
        screenEntity3.setName("利润额");
        screenEntity3.setSelected(false);

        ScreenEntity entity4 = new ScreenEntity();
        entity4.setId("ch_num");
        entity4.setName("拆盒量");
        entity4.setSelected(false);

        ScreenEntity entity5 = new ScreenEntity();
        entity5.setId("num_od");
        entity5.setName("卖出量");
        entity5.setSelected(false);

        ScreenEntity entity6 = new ScreenEntity();
        entity6.setId("number");
        entity6.setName("买进量");
        entity6.setSelected(false);

        // The order added here is the order shown in the metric popup, and it differs from the
        // order the options were built in.
        mPopSalesList.add(screenEntity1);
        mPopSalesList.add(screenEntity3);
        mPopSalesList.add(entity4);
        mPopSalesList.add(entity5);
        mPopSalesList.add(entity6);
        mPopSalesList.add(screenEntity2);

        // An empty no-data text leaves the chart area blank before data arrives and after it is
        // cleared.
        mSalesBar.setNoDataText("");//设置没有数据显示
        mSalesBar.setExtraTopOffset(-30f);//设置extra offsets 缓冲 对应的offset使用px，dp转px计算，toPixels();
        mSalesBar.setExtraBottomOffset(10f);
        mSalesBar.setDrawBarShadow(false);//设置柱状阴影
        mSalesBar.setDrawValueAboveBar(true);//设置值在柱体上方
        mSalesBar.getDescription().setEnabled(false);//不设置描述
        mSalesBar.setMaxVisibleValueCount(60);//设置最大显示值，超出不会显示
        mSalesBar.setPinchZoom(false);//设置为false，x轴和y轴将单独缩放
        mSalesBar.setDrawGridBackground(false);//设置是否有网格背景

        final XAxis xAxis = mSalesBar.getXAxis();//获取x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // setBarData later sets the x range to -0.5 to n-0.5 for the loaded rows, which overrides
        // this minimum.
        xAxis.setAxisMinimum(0F);
        xAxis.setDrawGridLines(false);//设置grid lines
        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setGranularity(1F);//设置间隔
        xAxis.setLabelRotationAngle(-30);
        xAxis.setTextSize(9F);
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_777777));

        YAxis leftAxis = mSalesBar.getAxisLeft();//获取左侧y轴
        leftAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        leftAxis.setDrawLabels(false);
        leftAxis.setSpaceTop(15F);//设置最上方空间
        leftAxis.setSpaceBottom(15F);//设置最下方空间
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);//不显示gridLines
        leftAxis.setDrawZeroLine(false);//设置是否绘制zeroline,0位置的网格线强调一下
        leftAxis.setZeroLineWidth(0.7f);
        // The left axis starts at zero, so each bar grows up from the bottom edge.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mSalesBar.getAxisRight();//获取右侧y轴
        mSalesBar.getLegend().setEnabled(false);//不显示图例
        rightAxis.setEnabled(false);//是否显示右侧lable
        // The animation plays on this setup call. Later data changes call invalidate without it.
        mSalesBar.animateXY(2000, 2000);//设置动画
        mSalesBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));//设置背景
        mSalesBar.setDoubleTapToZoomEnabled(false);//禁止双击缩放
    }

    /**
     * 初始化筛选菜单数据
     */
    private void initOneAllMenuData() {
        // Fills the club, date and pay-type menus from the reply. The club and date lists are only
        // replaced when the server sends a non-empty list, so an empty list keeps the previous
        // menu. Each of them starts with a selected "all" entry with id "". The pay-type list is
        // cleared every time, refilled only when paytype_ls is non-null, and gets no "all" entry
        // here.
        if (mDataBean != null) {
            if (mDataBean.getGroup_ls() != null && mDataBean.getGroup_ls().size() > 0) {
                mPopStoreList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setName("全部社团");
                entity.setSelected(true);
                mPopStoreList.add(entity);
                for (int j = 0; j < mDataBean.getGroup_ls().size(); j++) {
                    ScreenEntity entity_tmp = new ScreenEntity();
                    entity_tmp.setId(mDataBean.getGroup_ls().get(j).getGroupid());
                    entity_tmp.setName(mDataBean.getGroup_ls().get(j).getTitle());
                    mPopStoreList.add(entity_tmp);
                }
            }
            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setName("全部日期");
                entity.setSelected(true);
                mPopDateList.add(entity);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity entity_tmp = new ScreenEntity();
                    // These server ids become mGroup when chosen in the date menu, and the id "5"
                    // opens the custom-range picker.
                    entity_tmp.setId(mDataBean.getGroup().get(i).getId());
                    entity_tmp.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(entity_tmp);
                }
            }

            mPopPayTypeList.clear();
            if (null != mDataBean.getPaytype_ls()) {
                for (int i = 0; i < mDataBean.getPaytype_ls().size(); i++) {
                    ReportMTimeEntity entity = mDataBean.getPaytype_ls().get(i);
                    ScreenEntity tmp = new ScreenEntity();
                    tmp.setName(entity.getTitle());
                    tmp.setId(entity.getId());
                    mPopPayTypeList.add(tmp);
                }
            }
        }
    }

    @Override
    public void initListener() {
        // Each load-more request for the list goes through loadMore, which advances the page.
        mSalesBillsAdapter.setOnLoadMoreListener(() -> loadMore(),
                mReportSalesRv);

        mStoreNameLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mPayLl.setOnClickListener(this);

        mSaleTypeTv.setOnClickListener(this);

        // Tapping a ranking row opens a detail page for that row's time. For group "1", "5" or
        // empty it opens the day-statistics page; for any other group it opens the revenue page,
        // which also receives mGroup. Both pages get the current club and pay-type filters.
        mRankingAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportTopEntity entity = (ReportTopEntity) adapter.getData().get(position);
            if (mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)) {
                getParentDelegate().getParentDelegate().start(MarBoxReportOfDayStasticalFragment.newInstance(mGroupName, mGroupId, entity.getTimestr(), entity.getTime(), mPayTypeId, mPayTypeName));
            } else {
                getParentDelegate().getParentDelegate().start(MarBoxReportOfRevenueFragment.newInstance(mGroupName, mGroupId, mGroup, entity.getTimestr(), entity.getTime(), mPayTypeId, mPayTypeName));
            }
        });
        //销售账目
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity entity = (ReportCountLsEntity) adapter.getData().get(position);
            if (mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)) {
                getParentDelegate().getParentDelegate().start(MarBoxReportOfDayStasticalFragment.newInstance(mGroupName, mGroupId, entity.getTimestr(), entity.getTime(), mPayTypeId, mPayTypeName));
            } else {
                getParentDelegate().getParentDelegate().start(MarBoxReportOfRevenueFragment.newInstance(mGroupName, mGroupId, mGroup, entity.getTimestr(), entity.getTime(), mPayTypeId, mPayTypeName));
            }
        });

        // A bus event sets the period group from its String payload. It clears the date range,
        // sets the sort label to "日报" and refreshes from page 1.
        mPresenter.mRxManager.on("card_nav_jump_param", (param) -> {
            String group = (String) param;
            KLog.e("报表销售 mGroup= " + group);
            mStartTime = "";
            mEndTime = "";
            mGroup = group;
            mSortNameTv.setText("日报");
            mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
            mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
            refresh();
        });
    }

    @Override
    public void loadData(Object object) {
        // Only replies of type 3000, the type used by getSaleReportRecord, are handled. Any other
        // object is ignored.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 3000) {
                mRecordEntity = (ReportOfStoreSalesRecordEntity) mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, baseEntity);
                //获取头部顶部的数据
                mDataBean = mRecordEntity.getData();
                // When the data part is empty, nothing is updated and isFirstLoad stays true, so
                // the menus are built from the next non-empty reply.
                if (CommonUtils.isNotEmptyObj(mDataBean)) {
                    //判断当前是否是初始化第一次请求数据
                    if (isFirstLoad) {
                        //初始化筛选菜单数据
                        initOneAllMenuData();
                    }
                    // Picks the header titles for the period. For "5" with no custom text yet, the
                    // previous titles stay.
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
                            if (!TextUtils.isEmpty(mCustomTime)) {
                                mSalesTv.setText(mCustomTime + "销售额");
                                mPaymentForGoodsTv.setText(mCustomTime + "利润额");
                            }
                            break;
                        default:
                            mSalesTv.setText("全部销售额");
                            mPaymentForGoodsTv.setText("全部利润额");
                            break;
                    }
                    //设置头部顶部数据
                    if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                        ReportCountAllEntity countAllEntity = mDataBean.getCount_all();
                        // Only page 1 writes the totals, so loading more rows does not overwrite
                        // the header.
                        if (mPage == 1) {
                            setSalesData(countAllEntity);
                        }
                    }

                    //销售排行榜
                    if (mPage == 1 && mDataBean.getTop() != null && mDataBean.getTop().size() > 0) {
                        if (!TextUtils.isEmpty(mGroup)) {
                            // The show type is the numeric period group, and 1 when the group is
                            // empty. For example, mGroup "2" gives type 2.
                            mRankingAdapter.setShowType(Integer.parseInt(mGroup));
                        } else {
                            mRankingAdapter.setShowType(1);
                        }
                        mRankingAdapter.setNewData(mDataBean.getTop());
                    }

                    //销售账目
                    if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                        if (!TextUtils.isEmpty(mGroup)) {
                            mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                        } else {
                            mSalesBillsAdapter.setShowType(1);
                        }
                        // Page 1 replaces the list and the chart data, and later pages append to
                        // them.
                        setData(mPage == 1, mDataBean.getCount_ls());
                    } else {
                        // No rows: page 1 clears the whole screen, and later pages mark the list
                        // as fully loaded.
                        loadNoData(object);
                    }

                    // Cleared only after a reply with data, so the menus are built at most once
                    // per requestData call.
                    isFirstLoad = false;
                }
            }
        }
    }

    /**
     * 设置所有的盒子销售的汇总数据
     */
    private void setSalesData(ReportCountAllEntity entity) {
        // Fills the header totals from the server's string fields, with sales and profit passed
        // through TextViewUtil.setTextDiffSize. A null entity resets all six fields to "0".
        if (entity != null) {
            TextViewUtil.setTextDiffSize(mSalesMoneyTv, entity.getSell_amount());
            TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, entity.getProfit());

            mStockSalesTv.setText(entity.getBuy_amount());
            mOpenNumTv.setText(entity.getTotal_ch_num());

            mCountsSalesTv.setText(entity.getSell_num());
            mBillsCountsTv.setText(entity.getBuy_num());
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
     * Builds one bar per row of mFirstCountLsEntities: x is the row's index and y is the chosen
     * metric parsed as a float, or 0 when that field is empty. For example, rows with
     * sell_amount_re "12.5", "" and "3" under "amount" give bars (0, 12.5), (1, 0) and (2, 3). The
     * value must be empty or numeric, or parseFloat throws.
     */
    private void setBarData(String type) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; mFirstCountLsEntities != null && i < mFirstCountLsEntities.size(); i++) {
            ReportCountLsEntity entity = mFirstCountLsEntities.get(i);
            switch (type) {
                case "amount":
                    if (TextUtils.isEmpty(entity.getSell_amount_re())) {
                        barEntries.add(new BarEntry(i, 0f));
                    } else {
                        barEntries.add(new BarEntry(i, Float.parseFloat(entity.getSell_amount_re())));
                    }
                    break;
                case "buy_amount":
                    if (TextUtils.isEmpty(entity.getBuy_amount_re())) {
                        barEntries.add(new BarEntry(i, 0f));
                    } else {
                        barEntries.add(new BarEntry(i, Float.parseFloat(entity.getBuy_amount_re())));
                    }
                    break;
                case "profit":
                    if (TextUtils.isEmpty(entity.getProfit_re())) {
                        barEntries.add(new BarEntry(i, 0f));
                    } else {
                        barEntries.add(new BarEntry(i, Float.parseFloat(entity.getProfit_re())));
                    }
                    break;
                case "ch_num":
                    if (TextUtils.isEmpty(entity.getCh_num_re())) {
                        barEntries.add(new BarEntry(i, 0f));
                    } else {
                        barEntries.add(new BarEntry(i, Float.parseFloat(entity.getCh_num_re())));
                    }
                    break;
                case "num_od":
                    if (TextUtils.isEmpty(entity.getSell_num_re())) {
                        barEntries.add(new BarEntry(i, 0f));
                    } else {
                        barEntries.add(new BarEntry(i, Float.parseFloat(entity.getSell_num_re())));
                    }
                    break;
                case "number":
                    if (TextUtils.isEmpty(entity.getBuy_num_re())) {
                        barEntries.add(new BarEntry(i, 0f));
                    } else {
                        barEntries.add(new BarEntry(i, Float.parseFloat(entity.getBuy_num_re())));
                    }
                    break;
            }
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "销售对比");
        barDataSet.setColor(mActivity.getResources().getColor(R.color.blue_3388ff)); //设置bar颜色
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSet.setValueFormatter(new LargeValueFormatter());

        barDataSets.add(barDataSet);

        BarData barData = new BarData(barDataSets);
        barData.setValueTextSize(9f);//设置bar字体大小
        barData.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));
        barData.setBarWidth(0.7f);//设置bar宽度
        // Pads the x range by half a slot on each side so every bar at index i is centered. For
        // example, 3 rows give a range of -0.5 to 2.5, because (3 - 0.5) + "" is "2.5".
        int labelNum = mFirstCountLsEntities.size();
        XAxis xAxis = mSalesBar.getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(Float.parseFloat((labelNum - 0.5) + ""));
        // In quarter mode 4 slots are visible at a time. In every other mode 10 slots and up to 10
        // labels are shown, and the rest can be scrolled.
        if (mGroup.equals("3")) {
            mSalesBar.setVisibleXRange(0f, 4f); //使x轴只显示4季度
        } else {
            xAxis.setLabelCount(10);
            mSalesBar.setVisibleXRange(0f, 10f); //使x轴只显示10条
        }
        // Maps an axis value to the time label of the row at that index by truncating it to an
        // int. Values outside the list give an empty label, so the padded edges stay blank.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index >= 0 && index < mFirstCountLsEntities.size()) {
                    if (mGroup.equals("3") && (index > 3)) {
                        index = 3;
                    }
                    return String.valueOf(mFirstCountLsEntities.get(index).getTime());
                } else {
                    return "";
                }
            }
        });

        //柱状图绘值时，格式化显示的内容
        barData.setValueFormatter(new MarBoxCallCountValueFormatter(mFirstCountLsEntities, type));

        mSalesBar.setData(barData);
        // Since the rows are sorted from early to late, scrolling to the end shows the latest
        // periods first.
        mSalesBar.moveViewToX(mFirstCountLsEntities.size());
        mSalesBar.invalidate();
    }

    @Override
    public void loadNoData(Object object) {
        // On page 1 it clears the chart rows, header totals, chart, ranking and list. On a later
        // page only the load-more footer is marked as ended, and the loaded data stays.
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
        // Pulling down starts refresh, which always requests page 1 with the current filters.
        mReportSalesSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Load-more is turned off while page 1 reloads so a scroll cannot request page 2 at the
        // same time. setData turns it back on after a refresh that returns data, except in group
        // "5".
        mPage = 1;
        mSalesBillsAdapter.setEnableLoadMore(false);
        getSaleReportRecord();
    }

    private void loadMore() {
        // The page is advanced before the request. onRequestError steps it back when the request
        // fails, so a retry asks for the same page.
        ++mPage;
        getSaleReportRecord();
    }

    /**
     * A refresh with data replaces both lists, sorts the chart copy and redraws the chart with the
     * current metric. Appending adds rows to both, re-sorts the chart copy and redraws it. After
     * either, a page with fewer rows than page_size ends load-more, and a full page allows the
     * next one.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();

                mCountLsEntities.addAll(data);
                mSalesBillsAdapter.setNewData(mCountLsEntities);

                mFirstCountLsEntities.addAll(data);
                //按时间从早到晚排列
                Collections.sort(mFirstCountLsEntities, (o1, o2) -> {
                    Date dt1 = TimeUtils.stringToDate(o1.getTimestr());
                    Date dt2 = TimeUtils.stringToDate(o2.getTimestr());

                    if (dt2.before(dt1)) {
                        return 1;
                    } else {
                        return -1;
                    }
                });

                setBarData(mSalesType);

                // A custom date range always shows a single page, because load-more stays off for
                // group "5".
                if (mGroup.equals("5")) {
                    mSalesBillsAdapter.setEnableLoadMore(false);
                } else {
                    mSalesBillsAdapter.setEnableLoadMore(true);
                }

            } else {
                // A refresh without data leaves the list empty, ends load-more, shows mEmptyView
                // and clears the chart.
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();

                mSalesBillsAdapter.setNewData(mCountLsEntities);
                mSalesBillsAdapter.loadMoreEnd(false);
                mSalesBillsAdapter.setEmptyView(mEmptyView);

                mSalesBar.setData(null);
                mSalesBar.invalidate();
            }
        } else {
            if ((size > 0) && CommonUtils.isNotEmptyObj(data)) {
                mFirstCountLsEntities.addAll(data);
                mSalesBillsAdapter.addData(data);
                //按时间从早到晚排列
                Collections.sort(mFirstCountLsEntities, (o1, o2) -> {
                    Date dt1 = TimeUtils.stringToDate(o1.getTimestr());
                    Date dt2 = TimeUtils.stringToDate(o2.getTimestr());

                    if (dt2.before(dt1)) {
                        return 1;
                    } else {
                        return -1;
                    }
                });
                setBarData(mSalesType);
            }
        }

        if (size < page_size) {//不需要更多了
            mSalesBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestCode) {
        // Each request shows the loading state on the swipe layout, and the end, error and
        // network-failure callbacks hide it again.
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

        // After page 1, the load-more footer is marked failed so it can be retried.
        if (mPage > 1) {
            mPage--;
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(mReportSalesSwipe);

        // After a network failure the list is emptied and the shared empty view shows a reload
        // button, whose click reaches onLoadAgainClick and reloads from page 1.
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
     * Does the real click work once the double-click aspect lets the call through. The fragment
     * comes in as a parameter because the method is static. Club, date and metric clicks copy
     * their option list into mPopOneAllData, highlight their header control and open a popup. The
     * club and date clicks use popDateMenu, and the metric click uses popSalesMenu.
     */
    static final void onClick_aroundBody0(MarBoxReportOfSalesFragment fragment, View v, JoinPoint point) {
        switch (v.getId()) {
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
            case R.id.pay_ll:
                // The pay-type menu keeps its own list and selected id. Its callback stores the
                // chosen id, reads the label back from mPayTv and reloads from page 1.
                DialogUtils.showPullDownMenuDialog2(fragment.mActivity, fragment.mPayTv, fragment.mPayIv, fragment.mFilterLl, fragment.mPopPayTypeList, fragment.mPayTypeId, payType -> {
                    fragment.mPayTypeId = payType;
                    fragment.mPayTypeName = fragment.mPayTv.getText().toString();
                    fragment.refresh();
                });
                break;
            case R.id.sale_type_tv:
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

    //点击经过防抖切面后再执行
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] state = {this, v, point};
            click.onClickListener(new MarBoxReportOfSalesFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Opens a new popup under the filter bar on every call, backed by mPopOneAllData. Touching
     * outside it only resets the highlight of the control named by menuIndex. A pick clears every
     * selection flag and marks the chosen entry. A club pick stores the name and id and reloads
     * page 1. A date pick reloads page 1 with no range, except for id "5", which opens the range
     * picker and leaves mGroup unchanged until dates are confirmed.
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
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView pop_rv = mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, "");
        RecyclerViewHelper.initRecyclerViewV(mActivity, pop_rv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity temp = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            temp.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 0) {
                mStoreNameTv.setText(temp.getName());
                mGroupName = temp.getName();
                mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStoreArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mGroupId = temp.getId();
                mPage = 1;
                getSaleReportRecord();
            } else if (menuIndex == 1) {
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTmpGroup = temp.getId();
                if (!mTmpGroup.equals("5")) {
                    mGroup = mTmpGroup;
                    mSortNameTv.setText(temp.getName());
                    mPage = 1;
                    mStartTime = "";
                    mEndTime = "";
                    getSaleReportRecord();
                } else {
                    showCustomTimePicker();
                }

                // Runs right after a date pick. For id "5", mGroup still holds the previous group
                // at this point, so the show type follows the old period until the range is
                // confirmed.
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
     * Opens the metric popup under the header's sales row. Choosing a metric only redraws the
     * chart from the rows already loaded and sends no request.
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
        RecyclerView pop_rv = mSalePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, pop_rv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mSalePopupLayer.dismiss();
            ScreenEntity temp = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            temp.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 2) {
                mSaleTypeTv.setText(temp.getName());
                mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mSalesType = temp.getId();
                setBarData(mSalesType);
            }
        });
    }

    /**
     * The finish and cancel listeners are attached once, when the dialog is first created.
     * Confirming sets mGroup from mTmpGroup, shows "start 至 end" as the label, stores it in
     * mCustomTime for the header and reloads page 1 with that range.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((dateString, dateEnd) -> {
                mGroup = mTmpGroup;
                mSortNameTv.setText(dateString + " 至 " + dateEnd);
                mCustomTime = mSortNameTv.getText().toString();
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mPage = 1;
                mStartTime = dateString;
                mEndTime = dateEnd;
                getSaleReportRecord();
            });
            // Cancelling moves the selection in the date menu back to the current group: the last
            // entry for "5", the first "all" entry for an empty group, and otherwise the entry at
            // the group's number. For example, mGroup "2" selects index 2. This relies on the date
            // menu listing "all" first and then ids 1 to n in order.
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
        // A show request while the dialog is already open is ignored.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }


    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
