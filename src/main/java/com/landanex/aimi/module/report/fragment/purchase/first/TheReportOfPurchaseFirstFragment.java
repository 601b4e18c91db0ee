/*
 * Shows a purchase report page with a header of totals and a bar chart above a paged list of
 * per-period rows, filtered by store, period group, member and custom date range. Every filter
 * change resets mPage and calls getCgCount, which sends the current filter fields to the
 * presenter. loadData then fills the header, the list and the chart, and the first response also
 * builds the filter menus. The list shows rows in server order, while the chart and its x labels
 * use a date-sorted copy of page one. Clicks pass through an AspectDoubleClick around advice
 * before onClick_aroundBody0 opens the matching popup menu.
 */
package com.landanex.aimi.module.report.fragment.purchase.first;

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
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.purchase.first.ReportPurchaseCgCountEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.CallCountValueFormatter;
import com.landanex.aimi.module.report.adapter.purchase.first.TheReportPurchaseBillsAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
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
 * 报表-采购-时间概况
 */

public class TheReportOfPurchaseFirstFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {
    /**
     * Static description of the onClick execution, built once in ajc$preClinit and used by onClick
     * to create each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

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
    @BindView(R.id.sort_member_tv)
    TextView mSortMemberTv;
    @BindView(R.id.sort_member_iv)
    ImageView mSortMemberIv;
    @BindView(R.id.sorts_member_ll)
    LinearLayout mSortsMemberLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.report_purchase_rv)
    RecyclerView mReportPurchaseRv;
    @BindView(R.id.report_purchase_swipe)
    SwipeRefreshLayout mReportPurchaseSwipe;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.months_tv)
    TextView mMonthsTv;

    private RelativeLayout mPurchaseRl;
    private BarChart mSalesBar;
    private TheReportPurchaseBillsAdapter mSalesBillsAdapter;
    /**
     * Chart metric id; it matches one of the ids in mPopSalesList and picks a branch in
     * setBarData.
     */
    private String mSalesType = "amount";
    private TextView mPurchaseTv, mPurchaseMoneyTv, mPurchaseNumTv, mPurchaseCountsTv, mPurchaseOrderTv, mPurchaseOrderNumTv, mSaleTypeTv;
    private ImageView mSaleTypeIv;
    private View mHeadView;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    private ReportPurchaseCgCountEntity mRecordEntity;
    /**
     * Rebuilt by every getCgCount call from the filter fields below.
     */
    private ReportStatisticalGoodsReq mReq;

    /**
     * Current filters sent with each request; an empty string means no filter, and an empty mGroup
     * is treated as the daily view by the list and the item click.
     */
    private String mStoreId = "", mGroup = "", mUidCp = "", mStartTime = "", mEndTime = "";
    /**
     * One-based page of the list; on page 1 the header, chart and list are replaced, and higher
     * pages are appended.
     */
    private int mPage = 1;
    /**
     * Adapter of whichever filter popup was opened last; the custom date cancel callback refreshes
     * it.
     */
    private PopwinOneAllAdapter mPopAdapter;
    private ReportPurchaseCgCountEntity.DataBean mDataBean;
    private int menuIndex = 0;//0-仓库 1-日期 2-采购额 3-成员
    /**
     * Shared backing list for both popups, refilled from one of the four source lists on each
     * click; ArrayList.addAll copies references, so selection flags set through it also change the
     * entries of the source list.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();//仓库列表
    private ArrayList<ScreenEntity> mPopMemberList = new ArrayList<>();//成员列表
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();//日期列表
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();//采购额列表
    private DialogLayer mDatePopupLayer, mSalePopupLayer;
    /**
     * Backing list of the bills adapter, in server order.
     */
    private List<ReportCountLsEntity> mCountLsEntities = new ArrayList<>();
    /**
     * Copy of page one only, sorted by date, that feeds the bar chart, its x labels and
     * CallCountValueFormatter.
     */
    private List<ReportCountLsEntity> mFirstCountLsEntities = new ArrayList<>();
    /**
     * Set by requestData and cleared after the next reply with a non-empty data bean, so the
     * filter menus are built from that first reply only.
     */
    private boolean isFirstLoad = false;

    static {
        // Runs at class load, so ajc$tjp_0 exists before the first onClick needs it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TheReportOfPurchaseFirstFragment.java", TheReportOfPurchaseFirstFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.report.fragment.purchase.first.TheReportOfPurchaseFirstFragment",
                        "android.view.View", "v", "", "void"), 722);
    }

    /**
     * The arguments bundle is empty; all state comes from the filters chosen on the page.
     */
    public static TheReportOfPurchaseFirstFragment newInstance() {
        Bundle args = new Bundle();
        TheReportOfPurchaseFirstFragment fragment = new TheReportOfPurchaseFirstFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_purchase_first_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binds the annotated views first, because initRefreshLayout below uses
        // mReportPurchaseSwipe.
        bindView(view);

        // The header is inflated without a parent and added to the list as its header in
        // initAdapter, so these views scroll inside the RecyclerView.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.report_purchase_head_layout, null, false);
        mPurchaseTv = mHeadView.findViewById(R.id.purchase_tv);
        mPurchaseTv.setSelected(true);
        mPurchaseMoneyTv = mHeadView.findViewById(R.id.purchase_money_tv);
        mPurchaseNumTv = mHeadView.findViewById(R.id.purchase_num_tv);
        mPurchaseNumTv.setSelected(true);
        mPurchaseCountsTv = mHeadView.findViewById(R.id.purchase_counts_tv);
        mPurchaseOrderTv = mHeadView.findViewById(R.id.purchase_order_tv);
        mPurchaseOrderTv.setSelected(true);
        mPurchaseOrderNumTv = mHeadView.findViewById(R.id.purchase_order_num_tv);
        mSaleTypeTv = mHeadView.findViewById(R.id.sale_type_tv);
        mSaleTypeIv = mHeadView.findViewById(R.id.sale_type_iv);
        mSalesBar = mHeadView.findViewById(R.id.report_sales_bar);
        mPurchaseRl = mHeadView.findViewById(R.id.purchase_rl);

        // Range and default day for the custom date picker: from a fixed earliest day up to today,
        // read once at bind time.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();

        // Order matters: initAdapter attaches mHeadView, so the header views must be looked up
        // above first.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Flags the first reply so that loadData fills the store, member and date menus from it.
        isFirstLoad = true;
        getCgCount();
    }

    private void initAdapter() {
        // Starts with no rows; rows arrive through setData, and the header stays above them.
        mSalesBillsAdapter = new TheReportPurchaseBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportPurchaseRv, false, mSalesBillsAdapter);
        mSalesBillsAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {
        // Metric menu entries; their ids are the dataMode values handled in setBarData, and amount
        // is pre-selected to match the initial mSalesType.
        ScreenEntity popSales = new ScreenEntity();
        popSales.setId("amount");
        popSales.setName("采购额");
        popSales.setSelected(true);
        ScreenEntity popNum = new ScreenEntity();
        popNum.setId("num_od");
        popNum.setName("单数");
        popNum.setSelected(false);
        ScreenEntity popGoods = new ScreenEntity();
        popGoods.setId("number");
        popGoods.setName("数量");
        popGoods.setSelected(false);
        mPopSalesList.add(popSales);
        mPopSalesList.add(popNum);
        mPopSalesList.add(popGoods);

        // An empty no-data text keeps the chart blank while there is nothing to show.
        mSalesBar.setNoDataText("");
        mSalesBar.setExtraTopOffset(-30f);
        mSalesBar.setExtraBottomOffset(10f);
        //背景阴影
        mSalesBar.setDrawBarShadow(false);
        mSalesBar.setDrawValueAboveBar(true);

        mSalesBar.getDescription().setEnabled(false);

        // 设置最大的显示数目
        mSalesBar.setMaxVisibleValueCount(60);

        // 是否可以缩放
        mSalesBar.setPinchZoom(false);

        mSalesBar.setDrawGridBackground(false);
        //x轴
        XAxis xAxis = mSalesBar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Replaced by -0.5 in setBarData once data is set.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // Granularity 1 keeps one label per bar index, because labels are looked up by integer
        // index.
        xAxis.setGranularity(1f);
        //x轴数值旋转的角度
        xAxis.setLabelRotationAngle(-30f);
        xAxis.setTextSize(9);
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_777777));
        //y轴
        YAxis yAxis = mSalesBar.getAxisLeft();
        yAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // Y labels and lines are hidden; bar values are drawn above each bar instead.
        yAxis.setDrawLabels(false);
        yAxis.setSpaceTop(15f);
        yAxis.setSpaceBottom(15f);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawZeroLine(false);
        yAxis.setZeroLineWidth(0.7f);
        // Bars start from zero; negative values never reach the chart because setBarData turns
        // them into 0.
        yAxis.setAxisMinimum(0f);
        //隐藏下方legend
        Legend lengend = mSalesBar.getLegend();
        lengend.setEnabled(false);

        YAxis rightYAxis = mSalesBar.getAxisRight();
        rightYAxis.setEnabled(false);
        mSalesBar.animateXY(2000, 2000);

        mSalesBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        //双击放大
        mSalesBar.setDoubleTapToZoomEnabled(false);
    }

    private void initOneAllMenuData() {
        // Does nothing until a reply has set mDataBean.
        if (mDataBean != null) {
             /*仓库列表*/
            if (mDataBean.getStore_ls() != null && mDataBean.getStore_ls().size() > 0) {
                mPopStoreList.clear();
                ScreenEntity entityStore = new ScreenEntity();
                entityStore.setId("");
                entityStore.setName("全部仓库");
                entityStore.setSelected(true);
                mPopStoreList.add(entityStore);
                for (int i = 0; i < mDataBean.getStore_ls().size(); i++) {
                    ScreenEntity entities = new ScreenEntity();
                    entities.setId(mDataBean.getStore_ls().get(i).getId());
                    entities.setName(mDataBean.getStore_ls().get(i).getName());
                    mPopStoreList.add(entities);
                }
            }

             /*采购员工列表*/
            if (mDataBean.getStaff_ls() != null && mDataBean.getStaff_ls().size() > 0) {
                mPopMemberList.clear();
                ScreenEntity entityMember = new ScreenEntity();
                entityMember.setId("");
                entityMember.setName("全部成员");
                entityMember.setSelected(true);
                mPopMemberList.add(entityMember);
                for (int i = 0; i < mDataBean.getStaff_ls().size(); i++) {
                    ScreenEntity entityMember2 = new ScreenEntity();
                    entityMember2.setId(mDataBean.getStaff_ls().get(i).getId());
                    entityMember2.setName(mDataBean.getStaff_ls().get(i).getName());
                    mPopMemberList.add(entityMember2);
                }
            }

             /*日期类*/
            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                ScreenEntity entityDay = new ScreenEntity();
                entityDay.setId("");
                entityDay.setName("全部日期");
                mPopDateList.add(entityDay);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity entityDays = new ScreenEntity();
                    entityDays.setId(mDataBean.getGroup().get(i).getId());
                    entityDays.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(entityDays);
                }
            }
        }
    }

    @Override
    public void initListener() {
        // Each load-more event advances mPage and requests the next page with the same filters.
        mSalesBillsAdapter.setOnLoadMoreListener(() -> loadMore(), mReportPurchaseRv);

        mStoreNameLl.setOnClickListener(this);
        mSortsMemberLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mSaleTypeTv.setOnClickListener(this);

        // Daily or ungrouped rows open a single-day detail for the tapped row. Other groups open a
        // detail page with the group plus the row's timestr and time. Both are started on the
        // grandparent delegate.
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity entity = (ReportCountLsEntity) adapter.getData().get(position);
            if (mGroup.equals("1") || TextUtils.isEmpty(mGroup)) {
                getParentDelegate().getParentDelegate().start(TheReportOfSomeDayPurchaseRevenueFragment.newInstance(mStoreId, mUidCp, entity));
            } else {
                getParentDelegate().getParentDelegate().start(TheReportOfPurchaseRevenueFragment.newInstance(mStoreId, mGroup, entity.getTimestr(), entity.getTime(), mUidCp));
            }
        });

        // Event from another report page that carries a group id as a String. It clears any custom
        // range, sets the group, labels the date filter as daily whatever the group is, and
        // reloads page one.
        mPresenter.mRxManager.on("card_nav_jump_param", new Action1<Object>() {//订单报表跳转传递时间参数过来
            @Override
            public void call(Object o) {
                String group = (String) o;
                KLog.e("报表采购 mGroup= " + group);
                mStartTime = "";
                mEndTime = "";
                mGroup = group;
                mSortNameTv.setText("日报");
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                refresh();
            }
        });
    }

    @Override
    public void loadData(Object t) {
        // Stops the pull-to-refresh spinner for every reply, including replies without data.
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        if (t instanceof ReportPurchaseCgCountEntity) {
            mRecordEntity = (ReportPurchaseCgCountEntity) t;
            mDataBean = mRecordEntity.getData();
            // A reply whose data bean is empty is ignored and leaves isFirstLoad set.
            if (CommonUtils.isNotEmptyObj(mDataBean)) {
                if (isFirstLoad) {
                    initOneAllMenuData();
                }

                // Header titles follow the group: 1 is today, 2 this month, 3 this quarter, 4 this
                // year, 5 the custom range text, and any other value all time.
                switch (mGroup) {//标题显示
                    case "1"://今日
                        mPurchaseTv.setText("今日采购额");
                        mPurchaseNumTv.setText("今日采购量");
                        mPurchaseOrderTv.setText("今日单数");
                        break;
                    case "2"://本月
                        mPurchaseTv.setText("本月采购额");
                        mPurchaseNumTv.setText("本月采购量");
                        mPurchaseOrderTv.setText("本月单数");
                        break;
                    case "3"://本季
                        mPurchaseTv.setText("本季采购额");
                        mPurchaseNumTv.setText("本季采购量");
                        mPurchaseOrderTv.setText("本季单数");
                        break;
                    case "4"://本年
                        mPurchaseTv.setText("本年采购额");
                        mPurchaseNumTv.setText("本年采购量");
                        mPurchaseOrderTv.setText("本年单数");
                        break;
                    case "5"://自定义
                        // mCustomTime is set only when a custom range is confirmed; until then the
                        // previous titles stay.
                        if (!TextUtils.isEmpty(mCustomTime)) {
                            mPurchaseTv.setText(mCustomTime + "采购额");
                            mPurchaseNumTv.setText(mCustomTime + "采购量");
                            mPurchaseOrderTv.setText(mCustomTime + "单数");
                        }
                        break;
                    default://全部
                        mPurchaseTv.setText("全部采购额");
                        mPurchaseNumTv.setText("全部采购量");
                        mPurchaseOrderTv.setText("全部单数");
                        break;
                }

                if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                    ReportCountAllEntity data = mDataBean.getCount_all();//1.时间概况数据
                    // Totals are written only for page one, so load-more replies do not overwrite
                    // them.
                    if (mPage == 1) {//页面全局统计头只在第一页展示
                        setSalesData(data);
                    }
                }

                if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {//2.时间概况列表
                    // The adapter's show type is the numeric group, for example "3" gives 3; an
                    // empty group falls back to 1.
                    if (!TextUtils.isEmpty(mGroup)) {
                        mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                    } else {
                        mSalesBillsAdapter.setShowType(1);//默认日报
                    }
                    // mPage == 1 makes setData replace the list; any other page is appended.
                    setData(mPage == 1, mDataBean.getCount_ls());
                    if (mPage == 1) {//列表数据加载成功才展示图表
                        setBarData(mSalesType);
                    }
                } else {
                    // A reply with no rows: page one clears everything, while later pages only end
                    // loading.
                    loadNoData(t);
                }
                // Menus are built once; later replies, including load-more pages, keep the current
                // menus.
                isFirstLoad = false;
            }
        }
    }

    /**
     * 设置页面最上面的页面全局统计
     */
    private void setSalesData(ReportCountAllEntity data) {
        // A null total resets all three header values to 0, as loadNoData does for an empty page
        // one.
        if (data != null) {
            mPurchaseMoneyTv.setText(data.getAmount());
            // Only the quantity goes through Global.subZeroAndDot; amount and order count are
            // shown as received.
            mPurchaseCountsTv.setText(Global.subZeroAndDot(data.getNumber()));
            mPurchaseOrderNumTv.setText(data.getNum_od());
        } else {
            mPurchaseMoneyTv.setText("0");
            mPurchaseCountsTv.setText("0");
            mPurchaseOrderNumTv.setText("0");
        }
    }

    /**
     * Text of the last confirmed custom range, used for the group 5 titles.
     */
    private String mCustomTime;
    /**
     * Date group picked in the menu but not yet applied. For group 5 it is applied only when the
     * picker finishes, so cancelling keeps the old mGroup.
     */
    private String mTmpGroup = "";

    /**
     * 设置柱状图数据
     *
     * @param dataMode 数据指标类型
     */
    private void setBarData(String dataMode) {
        // One bar per row of the sorted page-one list, with x being the row's index. A value that
        // contains a minus sign or is empty becomes 0, and any other value is parsed as a float,
        // for example "-12.5" gives 0 and "30.5" gives 30.5. A dataMode that matches no case adds
        // no bar.
        ArrayList<BarEntry> mBarArray = new ArrayList<>();
        for (int i = 0; mFirstCountLsEntities != null && i < mFirstCountLsEntities.size(); i++) {
            ReportCountLsEntity entity = mFirstCountLsEntities.get(i);
            switch (dataMode) {
                case "amount":
                    if (entity.getAmount_re().contains("-") || TextUtils.isEmpty(entity.getAmount_re())) {
                        mBarArray.add(new BarEntry(i, 0));
                    } else {
                        mBarArray.add(new BarEntry(i, Float.parseFloat(entity.getAmount_re())));
                    }
                    break;
                case "profit":
                    if (entity.getProfit_re().contains("-") || TextUtils.isEmpty(entity.getProfit_re())) {
                        mBarArray.add(new BarEntry(i, 0));
                    } else {
                        mBarArray.add(new BarEntry(i, Float.parseFloat(entity.getProfit_re())));
                    }
                    break;
                case "num_od":
                    if (entity.getNum_od_re().contains("-") || TextUtils.isEmpty(entity.getNum_od_re())) {
                        mBarArray.add(new BarEntry(i, 0));
                    } else {
                        mBarArray.add(new BarEntry(i, Float.parseFloat(entity.getNum_od_re())));
                    }
                    break;
                case "number"://数量
                    if (entity.getNumber_re().contains("-") || TextUtils.isEmpty(entity.getNumber_re())) {
                        mBarArray.add(new BarEntry(i, 0));
                    } else {
                        mBarArray.add(new BarEntry(i, Float.parseFloat(entity.getNumber_re())));
                    }
                    break;
            }
        }

        BarDataSet set1;

        set1 = new BarDataSet(mBarArray, "采购对比");
        set1.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        // BarData.setValueFormatter further down replaces this formatter on every data set.
        set1.setValueFormatter(new LargeValueFormatter());
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(9);
        data.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));
        // A width of 0.7 leaves a gap of 0.3 between bars centred on whole x values.
        data.setBarWidth(0.7f);

        int visiblenum = mFirstCountLsEntities.size();

        XAxis xAxis = mSalesBar.getXAxis();
        // The axis runs from -0.5 to size - 0.5 so the first and last bars are not clipped; for
        // example, 7 rows give -0.5 to 6.5, with the double 6.5 going through the string "6.5" to
        // a float.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(Float.parseFloat(String.valueOf(visiblenum - 0.5)));
        // The quarter group shows up to 4 bars at once and other groups up to 10; further rows
        // scroll horizontally.
        if (mGroup.equals("3")) {
            mSalesBar.setVisibleXRange(0, 4);
        } else {
            xAxis.setLabelCount(10);//展示10个柱子
            mSalesBar.setVisibleXRange(0, 10);
        }

        /**
         * 设置X轴上的标签
         */
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x value is cut to an int index, for example 2.0 gives row 2, and an
                // index outside the list gets an empty label. For group 3, any index above 3
                // reuses row 3's time.
                int id = (int) value;
                if (id < 0 || id >= mFirstCountLsEntities.size()) {
                    return "";
                }
                if (mGroup.equals("3") && id > 3) {//本季例外
                    id = 3;
                }
                return String.valueOf(mFirstCountLsEntities.get(id).getTime());
            }
        });
        data.setValueFormatter(new CallCountValueFormatter(mFirstCountLsEntities, dataMode));
        mSalesBar.setData(data);
        // Scrolling to x = size shows the right end of the chart, where the latest dates sit after
        // sorting.
        mSalesBar.moveViewToX(mFirstCountLsEntities.size());
        mSalesBar.invalidate();
    }

    @Override
    public void loadNoData(Object t) {
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        // Only an empty first page clears the header, chart and list; an empty later page means
        // every page has been loaded.
        if (mPage == 1) {//第一页没有数据，才需要处理，否则到后面全部加载完了
            mFirstCountLsEntities.clear();
            setSalesData(null);
            mSalesBar.setData(null);
            mSalesBar.invalidate();
            mSalesBillsAdapter.setNewData(null);
        } else {
            mSalesBillsAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        //设置刷新加载
        mReportPurchaseSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportPurchaseSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mReportPurchaseSwipe.setOnRefreshListener(() -> refresh());
    }


    private void refresh() {
        // Resets to page one and turns off load-more while page one reloads, so scrolling cannot
        // request page two during the refresh.
        mPage = 1;
        mSalesBillsAdapter.setEnableLoadMore(false);
        getCgCount();
    }

    private void loadMore() {
        // The page is advanced before the request, and setData appends the reply to the list.
        mPage++;
        getCgCount();
    }

    private void getCgCount() {
        // A new request object each time, so every call carries the current filters and page.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setStoreid(mStoreId);
        mReq.setGroup(mGroup);
        mReq.setUid_cp(mUidCp);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setPage(mPage);
        mPresenter.getCgCount(mReq);
    }

    private void setData(boolean isRefresh, List data) {
        // size counts this page's rows and decides below whether more pages may follow.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A non-empty first page replaces both lists: the adapter's list in server order, and
            // the chart copy sorted by the date parsed from timestr.
            if (CommonUtils.isNotEmptyObj(data)) {//有消息和分页数据
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                mCountLsEntities.addAll(data);
                mSalesBillsAdapter.setNewData(mCountLsEntities);

                mFirstCountLsEntities.addAll(data);
                // Returns 1 when p2's date is before p1's and -1 otherwise, which sorts rows
                // oldest first, so the newest bar ends up on the right.
                Collections.sort(mFirstCountLsEntities, (p1, p2) -> {
                    Date c1 = TimeUtils.stringToDate(p1.getTimestr());
                    if (TimeUtils.stringToDate(p2.getTimestr()).before(c1)) {
                        return 1;
                    } else {
                        return -1;
                    }
                });
                setBarData(mSalesType);
            } else {//立即刷新,却没有数据
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                mSalesBillsAdapter.setNewData(mCountLsEntities);
                mSalesBillsAdapter.loadMoreEnd(false);
                mSalesBillsAdapter.setEmptyView(mEmptyView);

                mSalesBar.setData(null);
                mSalesBar.invalidate();
            }
        } else {//加载更多
            // Later pages are only appended to the adapter; the chart keeps showing page one.
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mSalesBillsAdapter.addData(data);
                }
            }
        }

        // A page shorter than the inherited page_size ends load-more, with isRefresh passed on as
        // the argument; a full page allows the next load-more.
        if (size < page_size) {
            mSalesBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Only stops the spinner and shows the message; the list and chart stay as they were.
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        // Clears the list and shows the inherited empty view with a reload button, whose click
        // comes back here through onLoadAgainClick.
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // When the inherited pfrom is non-zero, the adapter's load-more is also marked as failed.
        if (pfrom != 0) {
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    /**
     * Click body that the closure runs once the double-click advice lets it through. Each case
     * records menuIndex, copies that filter's source list into mPopOneAllData, highlights the
     * label and arrow, and opens a popup. Store, date and member share popDateMenu, while the
     * metric uses popSalesMenu.
     */
    static final void onClick_aroundBody0(TheReportOfPurchaseFirstFragment fragment, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.store_name_ll://仓库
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
            case R.id.sale_type_tv://采购额
                fragment.menuIndex = 2;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopSalesList);
                fragment.mSaleTypeTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mSaleTypeIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popSalesMenu();
                break;
            case R.id.sorts_member_ll://成员
                fragment.menuIndex = 3;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopMemberList);
                fragment.mSortMemberTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mSortMemberIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popDateMenu();
                break;
        }
    }

    @Override
    public void onClick(final View view) {
        //点击经由防重复点击切面处理
        try {
            // Builds the join point for this call and hands AspectDoubleClick a closure holding
            // this, the view and the join point; the advice decides whether the closure runs
            // onClick_aroundBody0.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] state = {this, view, point};
            click.onClickListener(new TheReportOfPurchaseFirstFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the advice escape unchanged, without wrapping it or
            // declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * 弹出仓库、日期、成员筛选菜单
     */
    private void popDateMenu() {
        // Anchored under the filter bar. Touching outside resets the colour and arrow of the label
        // that matches menuIndex, without changing any filter.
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
                        mSortMemberTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSortMemberIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();
        RecyclerView mPopwinRv = (RecyclerView) mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter<ScreenEntity>(R.layout.popwin_item_one_all, mPopOneAllData, mGroup);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPopwinRv, mPopAdapter);

        mPopAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Marks only the tapped entry as selected, then applies the choice for the menu held
            // in menuIndex.
            mDatePopupLayer.dismiss();
            ScreenEntity item = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            item.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 0) {//仓库单独
                mStoreNameTv.setText(item.getName());
                mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStoreArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // Store and member choices reset to page one and request again; an "all" entry has
                // an empty id, which removes that filter.
                mStoreId = item.getId();
                mPage = 1;
                getCgCount();
            } else if (menuIndex == 1) {//日期
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTmpGroup = item.getId();
                // Group 5 opens the range picker and waits for its result; any other group applies
                // at once and clears any custom start and end time.
                if (mTmpGroup.equals("5")) {//自定义日期
                    showCustomTimePicker();
                } else {
                    mGroup = mTmpGroup;
                    mSortNameTv.setText(item.getName());
                    mPage = 1;
                    mStartTime = "";
                    mEndTime = "";
                    getCgCount();
                }
                // For group 5, mGroup still holds the previous group here, so the show type set
                // now is the previous one until the picker confirms and loadData sets it again.
                if (!TextUtils.isEmpty(mGroup)) {
                    mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                } else {
                    mSalesBillsAdapter.setShowType(1);//默认日报
                }
            } else if (menuIndex == 3) {//成员
                mSortMemberTv.setText(item.getName());
                mSortMemberTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortMemberIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mUidCp = item.getId();
                mPage = 1;
                getCgCount();
            }
        });
    }

    /**
     * 弹出采购额选择菜单
     */
    private void popSalesMenu() {
        // Anchored under the header's metric row. Choosing a metric only redraws the chart from
        // the page-one copy, with no new request.
        mSalePopupLayer = AnyLayer.popup(mPurchaseRl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 2) {
                        mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();
        RecyclerView mPopwinRv = (RecyclerView) mSalePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter<ScreenEntity>(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPopwinRv, mPopAdapter);

        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mSalePopupLayer.dismiss();
            ScreenEntity item = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            item.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 2) {//采购额指标
                mSaleTypeTv.setText(item.getName());
                mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mSalesType = item.getId();
                setBarData(mSalesType);
            }
        });
    }

    public void showCustomTimePicker() {
        // The dialog and its two callbacks are created once and reused on later opens.
        if (mDoubleTimeSelectDialog == null) {//开始时间、结束时间对话框
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((starttime, endtime) -> {//时间选择完毕的回调
                // Applies the pending group 5 and sends the chosen start and end time with page
                // one; the label text is kept in mCustomTime for the header titles.
                mGroup = mTmpGroup;
                mSortNameTv.setText(starttime + " 至 " + endtime);
                mCustomTime = mSortNameTv.getText().toString();
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mPage = 1;
                mStartTime = starttime;
                mEndTime = endtime;
                getCgCount();
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {//取消也需要响应
                // Cancelling restores the selection of the group still in mGroup: 5 selects the
                // last entry, an empty group the first entry, and any other group the entry at the
                // index Global.str2IntSubZeroAndDot returns for it.
                for (int i = 0; i < mPopOneAllData.size(); i++) {//取消选中状态，。重新选中之前的状态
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
        // Avoids showing the dialog again while it is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /*
     * 网络错误之后再加载
     * */
    @Override
    public void onLoadAgainClick() {
        // Retrying after a network error reloads page one with the current filters.
        refresh();
    }

    /**
     * Because T is erased, the cast does nothing at run time, so any Throwable, checked or not, is
     * thrown as it is; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
