/*
 * Shows an appointment report screen: a totals header, a bar chart, a ranking list and a paged
 * list of appointment rows, all loaded from one book-count request built from the current shop,
 * staff, date-group and custom-date fields. Setup runs in a fixed order: onBindView inflates the
 * header before initAdapter attaches it, initData configures the chart, and requestData marks the
 * first load so that the first response fills the filter popups. Filter popups and the date picker
 * write the shared filter fields, reset mPage to 1 and request again; loadData then routes the
 * response into the header, the chart and the list. Clicks on the filter labels pass through a
 * double-click aspect before handleViewClick opens the matching popup.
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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.bean.response.report.ReportTopEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.PreSecCallCountValueFormatter;
import com.landanex.aimi.module.report.adapter.pre.TheReportAppointmentBillsAdapter;
import com.landanex.aimi.module.report.adapter.pre.TheReportApponitmentRankingAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 预约单 - 预约单
 */
public class TheReportOfAppointmentSecFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {
    /**
     * Join-point description of onClick, built once in the static initializer and reused by
     * Factory.makeJP on every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    /**
     * 1-based page number. Page 1 means a refresh, which replaces the totals, the ranking, the
     * chart and the rows; later pages only append rows. Every filter change and refresh sets it
     * back to 1, and loadMore increments it.
     */
    private int mPage = 1;
    /**
     * Holds an empty string or a numeric id, because loadData, popDateMenu and the cancel handler
     * parse it as an integer; "1" to "4" pick the header label in loadData.
     */
    private String mGroup = "";//日期分组条件，5为自定义起止日期
    private String mShopId = "";//搜索哪个门店
    /**
     * Starts null and is sent unchanged as uid_cp until a staff entry is picked.
     */
    private String mUidCp;//搜索哪个员工
    /**
     * Metric the chart plots; setBarData only draws bars for "amount", "cost", "num_od" or
     * "number", and only popSalesMenu changes the value.
     */
    private String mSalesType = "amount";//页面主要字段展示类型
    private String mTime = "";
    /**
     * Sent as stime and dtime; set only when a custom range is confirmed, and cleared when a
     * preset date group is picked.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Which popup is open: 0 store, 1 date, 3 staff (all via popDateMenu), 2 metric (via
     * popSalesMenu). The popup callbacks read it to choose which filter to update and which label
     * to restore.
     */
    private int menuIndex = 0;//当前点击了第几个条件选项框
    /**
     * Backing list for whichever popup is open, refilled from one of the four source lists on each
     * click. addAll copies references, so selection flags set in the popup also change the source
     * list's entries.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();//装载弹窗数据
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();//门店数据
    private ArrayList<ScreenEntity> mPopUidCpList = new ArrayList<>();//客户经手人
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();//日期数据
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();//统计类型数据
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;//刷新控件
    @BindView(R.id.report_sales_rv)
    RecyclerView mReportSalesRv;//列表
    private RecyclerView mSalesRankingRv;
    private TheReportApponitmentRankingAdapter mRankingAdapter;
    private ReportStatisticalGoodsReq mReq;
    private TheReportAppointmentBillsAdapter mPreBillsAdapter;
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private ReportOfStoreSalesRecordEntity.DataBean mDataBean;
    private TextView mSalesTv;
    private TextView mSalesMoneyTv;//消耗金额
    private TextView mGrossSalesTv;//成本金额
    private TextView mCountsSalesTv;//消耗次数
    private TextView mBillsCountsTv;//预约单数
    private BarChart mSalesBar;
    /**
     * Rows in server order, passed by reference to mPreBillsAdapter.
     */
    private List<ReportCountLsEntity> mCountLsEntities = new ArrayList<>();
    /**
     * Every loaded row, sorted ascending by timestr; it feeds the bars, the x-axis labels and the
     * value formatter, so sorting never reorders the list rows.
     */
    private List<ReportCountLsEntity> mFirstCountLsEntities = new ArrayList<>();
    private View mHeadView;
    private PopwinOneAllAdapter mPopAdapter;
    private DialogLayer mDatePopupLayer;
    private DialogLayer mSalePopupLayer;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;//允许选择的最小时间
    private String allowedBiggestTime;//允许选择的最大时间
    private String defaultChooseDate;//默认选择的日期
    private String mCustomTime;//自定义时间段文字
    @BindView(R.id.months_tv)
    TextView mMonthsTv;
    private RelativeLayout mSalesRl;
    /**
     * Set by requestData and cleared after a non-empty response is handled, so initOneAllMenuData
     * runs only for that response.
     */
    private boolean isFirstLoad = false;//用于标识是否是第一次加载
    /**
     * Date id picked in the popup. For "5" it is copied into mGroup only when the picker confirms,
     * so a cancelled picker leaves the earlier grouping in force.
     */
    private String mTmpGroup = "";//用于临时存储日期分组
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
    @BindView(R.id.staff_name_tv)
    TextView mStaffNameTv;
    @BindView(R.id.staff_arrow_iv)
    ImageView mStaffArrowIv;
    @BindView(R.id.staff_name_ll)
    LinearLayout mStaffNameLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    private TextView mSaleTypeTv;
    private ImageView mSaleTypeIv;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;

    static {
        // Builds the static join point once per class load; the signature describes public void
        // onClick(View v).
        Factory factory = new Factory("TheReportOfAppointmentSecFragment.java", TheReportOfAppointmentSecFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.report.fragment.pre.TheReportOfAppointmentSecFragment", "android.view.View",
                        "v", "", "void"), 746);
    }

    /**
     * The bundle is empty; the fragment takes no arguments.
     */
    public static TheReportOfAppointmentSecFragment newInstance() {
        Bundle args = new Bundle();
        TheReportOfAppointmentSecFragment fragment = new TheReportOfAppointmentSecFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_appointment_inner_layout;
    }

    /**
     * The header is inflated without a parent because initAdapter later adds it as a header of the
     * bills adapter; it must exist before initAdapter runs, and its views must be looked up before
     * initData and initListener use them.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        //绑定视图
        bindView(view);
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.report_pre_appointment_head_layout, null, false);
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
        //供时间选择使用
        allowedSmallestTime = "1900-01-01";//允许选择的最小时间
        allowedBiggestTime = TimeUtil.getCurData();//允许选择的最大时间
        defaultChooseDate = TimeUtil.getCurData();
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Marks this as the first load, so the response also builds the store, staff and date
        // popup lists.
        isFirstLoad = true;
        getAppointmentData();
    }

    /**
     * Builds a new request from the current filter fields on every call, so callers must set mPage
     * and the filters first. The post is tagged REQUEST_NO_DATA_TYPE, which is the only type
     * loadData handles; the result returns through loadData, onRequestError or onInternetError.
     */
    private void getAppointmentData() {
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setUid_cp(mUidCp);
        mReq.setGroup(mGroup);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setPage(mPage);
        mPresenter.executePostBody(mActivity, UrlConstants.getBookCount(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void initAdapter() {
        // Both adapters start with no data; rows arrive through setNewData and addData in
        // loadData, setData and loadNoData.
        mRankingAdapter = new TheReportApponitmentRankingAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSalesRankingRv, false, mRankingAdapter);
        mPreBillsAdapter = new TheReportAppointmentBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportSalesRv, false, mPreBillsAdapter);
        // As a header of the bills list, the totals, metric selector, chart and ranking scroll
        // together with the appointment rows.
        mPreBillsAdapter.addHeaderView(mHeadView);//头部视图
    }

    @Override
    public void initData() {
        // Metric choices for popSalesMenu. Their ids must match the cases in setBarData, and
        // "amount" starts selected to match mSalesType's initial value; they are listed as amount,
        // cost, appointment count, usage count.
        ScreenEntity entity = new ScreenEntity();
        entity.setId("amount");
        entity.setName("消耗金额");
        entity.setSelected(true);
        ScreenEntity entity1 = new ScreenEntity();
        entity1.setId("number");
        entity1.setName("消耗次数");
        entity1.setSelected(false);
        ScreenEntity entity2 = new ScreenEntity();
        entity2.setId("num_od");
        entity2.setName("预约单数");
        entity2.setSelected(false);
        ScreenEntity entity3 = new ScreenEntity();
        entity3.setId("cost");
        entity3.setName("成本金额");
        entity3.setSelected(false);
        mPopSalesList.add(entity);
        mPopSalesList.add(entity3);
        mPopSalesList.add(entity2);
        mPopSalesList.add(entity1);
        // An empty no-data text keeps a cleared chart blank instead of showing a message.
        mSalesBar.setNoDataText("");
        mSalesBar.setExtraTopOffset(-30f);// chart顶部偏移量
        mSalesBar.setExtraBottomOffset(10f);// chart底部偏移量
        mSalesBar.setDrawBarShadow(false);//设置背景阴影
        mSalesBar.setDrawValueAboveBar(true);//在bar上边显示数值
        mSalesBar.getDescription().setEnabled(false);//不显示描述（就是那个Description Label）。
        mSalesBar.setMaxVisibleValueCount(60);//设置最多显示的条目数量
        // 扩大缩小
        mSalesBar.setPinchZoom(false);
        // 禁止双击扩大缩小
        mSalesBar.setDoubleTapToZoomEnabled(false);
        mSalesBar.setDrawGridBackground(false);//设置表格背景
        //设置XY轴上的数据显示
        XAxis xAxis = mSalesBar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴显示的位置
        // Temporary minimum; setBarData replaces it with -0.5 once data arrives.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);//不绘制网格线
        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));//将X轴上 的网格线的颜色设置为白色
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));//将X轴的线的颜色设置为白色

        // A granularity of 1 keeps one label per integer bar index, which the x formatter in
        // setBarData turns into a list index by truncation.
        xAxis.setGranularity(1f); // x轴最小间隔为1
        xAxis.setLabelRotationAngle(-30);//字旋转
        xAxis.setTextSize(9f);
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_777777));
        YAxis axisLeft = mSalesBar.getAxisLeft();
        axisLeft.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // The left axis shows no labels, so values appear only as text above each bar; the minimum
        // 0 matches setBarData plotting any value containing "-" as 0.
        axisLeft.setDrawLabels(false);
        axisLeft.setSpaceTop(15f);
        axisLeft.setSpaceBottom(15f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawZeroLine(false);
        axisLeft.setZeroLineWidth(0.7f);
        axisLeft.setAxisMinimum(0f);


        Legend l = mSalesBar.getLegend();
        l.setEnabled(false);//不显示类别名和对应小方格
        mSalesBar.getAxisRight().setEnabled(false);//得到右侧Y轴，将其禁用
        // Animates both axes over 2000 ms.
        mSalesBar.animateXY(2000, 2000);//设置动画
        mSalesBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
    }

    /**
     * 门店筛选菜单数据处理
     */
    private void initOneAllMenuData() {
        // Builds the three popup source lists from mDataBean. Each rebuilt list starts with an
        // "all" entry whose id is empty, so choosing it sends an empty shopid, uid_cp or group. A
        // list is cleared and rebuilt only when the server list is non-empty; otherwise it keeps
        // its earlier contents. The date list's "all" entry is not marked selected, unlike the
        // store and staff lists.
        if (mDataBean != null) {
            //获取门店数据
            if (mDataBean.getShop_ls() != null && mDataBean.getShop_ls().size() > 0) {
                mPopStoreList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setName("全部门店");
                entity.setSelected(true);
                mPopStoreList.add(entity);
                // Each server entry becomes a ScreenEntity with the same id and name, after the
                // "all" entry at position 0.
                for (int i = 0; i < mDataBean.getShop_ls().size(); i++) {
                    ScreenEntity entity2 = new ScreenEntity();
                    entity2.setId(mDataBean.getShop_ls().get(i).getId());
                    entity2.setName(mDataBean.getShop_ls().get(i).getName());
                    mPopStoreList.add(entity2);
                }
            }
            //获取客户经手人数据
            if (mDataBean.getStaff_ls() != null && mDataBean.getStaff_ls().size() > 0) {
                mPopUidCpList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setName("全部经手人");
                entity.setSelected(true);
                mPopUidCpList.add(entity);
                for (int i = 0; i < mDataBean.getStaff_ls().size(); i++) {
                    ScreenEntity entity2 = new ScreenEntity();
                    entity2.setId(mDataBean.getStaff_ls().get(i).getId());
                    entity2.setName(mDataBean.getStaff_ls().get(i).getName());
                    mPopUidCpList.add(entity2);
                }
            }
            //获取全部日期数据
            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setName("全部日期");
                mPopDateList.add(entity);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity entity2 = new ScreenEntity();
                    entity2.setId(mDataBean.getGroup().get(i).getId());
                    entity2.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(entity2);
                }
            }
        }

    }

    @Override
    public void initListener() {
        // Hands the app bar to the base class.
        setAppBarLayout(app_bar);
        // When the list scrolls to its end, the adapter calls loadMore, which requests the next
        // page with the same filters.
        mPreBillsAdapter.setOnLoadMoreListener(this::loadMore, mReportSalesRv);
        mStoreNameLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mStaffNameLl.setOnClickListener(this);
        mSaleTypeTv.setOnClickListener(this);
        // For day grouping ("1"), a custom range ("5") or no grouping, a ranking item opens the
        // single-day detail with group "2"; any other grouping opens the period detail with the
        // current group, time string and time. Both are started through the grandparent delegate.
        mRankingAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportTopEntity entity = (ReportTopEntity) adapter.getData().get(position);
            if (mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)) {//当前页面分组条件为按日查看或无
                //封装一个和报表接口数据适配的实体类,用于跳转
                ReportCountLsEntity ls = new ReportCountLsEntity();
                ls.setTimestr(entity.getTimestr());
                ls.setTime(entity.getTime());
                ls.setProfit(entity.getProfit());
                ls.setNum_od(entity.getNum_od());
                ls.setNumber(entity.getNumber());
                getParentDelegate().getParentDelegate().start(PreTheReportOfSomeDayRevenueSecFragment.newInstance(mShopId, mUidCp, "2", ls));
            } else {//其他分组条件
                getParentDelegate().getParentDelegate().start(PreTheReportOfRevenueSecFragment.newInstance(mShopId, mUidCp, mGroup, entity.getTimestr(), entity.getTime()));
            }
        });
        // Same routing as the ranking click, except that the list row itself is passed to the day
        // detail.
        mPreBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity entity = (ReportCountLsEntity) adapter.getData().get(position);
            if (mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)) {//当前页面分组条件为按日查看或无
                getParentDelegate().getParentDelegate().start(PreTheReportOfSomeDayRevenueSecFragment.newInstance(mShopId, mUidCp, "2", entity));
            } else {//其他分组条件
                getParentDelegate().getParentDelegate().start(PreTheReportOfRevenueSecFragment.newInstance(mShopId, mUidCp, mGroup, entity.getTimestr(), entity.getTime()));
            }
        });
    }

    @Override
    public void loadData(Object result) {
        // Every response stops the pull-to-refresh spinner, whether or not it carries data.
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            switch (entity.getType()) {
                case MyConstants.REQUEST_NO_DATA_TYPE:
                    // Converts the raw response into the typed record. When its data is empty,
                    // nothing on screen changes and isFirstLoad stays set.
                    mRecordEntity = mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, entity);
                    mDataBean = mRecordEntity.getData();
                    if (CommonUtils.isNotEmptyObj(mDataBean)) {
                        if (isFirstLoad) {
                            initOneAllMenuData();
                        }
                        // Chooses the header label from the grouping. For "5" the label is set
                        // only when custom text exists; otherwise it keeps its earlier text.
                        switch (mGroup) {
                            case "1":
                                mSalesTv.setText("今日消耗额");
                                break;
                            case "2":
                                mSalesTv.setText("本月消耗额");
                                break;
                            case "3":
                                mSalesTv.setText("本季消耗额");
                                break;
                            case "4":
                                mSalesTv.setText("本年消耗额");
                                break;
                            case "5"://自定义时间段
                                if (!TextUtils.isEmpty(mCustomTime))
                                    mSalesTv.setText(mCustomTime + "消耗额");
                                break;
                            default:
                                mSalesTv.setText("全部消耗额");
                        }
                        if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                            ReportCountAllEntity allEntity = mDataBean.getCount_all();
                            //四个总合处理
                            if (mPage == 1) {
                                setSalesData(allEntity);
                            }
                        }
                        if (mPage == 1) {
                            //预约排行数据处理
                            if (mDataBean.getTop() != null && mDataBean.getTop().size() > 0) {
                                // The ranking layout follows the group number, and no grouping
                                // uses layout 1. When the top list is empty or missing, the
                                // ranking keeps its earlier items.
                                if (!TextUtils.isEmpty(mGroup)) {
                                    mRankingAdapter.setShowType(Integer.parseInt(mGroup));
                                } else {
                                    mRankingAdapter.setShowType(1);
                                }
                                mRankingAdapter.setNewData(mDataBean.getTop());
                            }
                        }
                        //预约单数据处理
                        if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                            if (!TextUtils.isEmpty(mGroup)) {
                                mPreBillsAdapter.setShowType(Integer.parseInt(mGroup));
                            } else {
                                mPreBillsAdapter.setShowType(1);
                            }
                            setData(mPage == 1, mDataBean.getCount_ls());
                        } else {
                            loadNoData(result);
                        }
                        // Cleared after the first handled response, so later responses leave the
                        // filter lists as they are.
                        isFirstLoad = false;
                    }
                    break;
            }
        }
    }

    /**
     * 设置页面头部数据
     *
     * @param allEntity
     */
    private void setSalesData(ReportCountAllEntity allEntity) {
        // Null sets all four totals to "0"; otherwise each total is passed through
        // Global.subZeroAndDot before display.
        if (allEntity != null) {
            mSalesMoneyTv.setText(Global.subZeroAndDot(allEntity.getAmount()));
            mGrossSalesTv.setText(Global.subZeroAndDot(allEntity.getCost()));
            mCountsSalesTv.setText(Global.subZeroAndDot(allEntity.getNumber()));
            mBillsCountsTv.setText(Global.subZeroAndDot(allEntity.getNum_od()));
        } else {
            mSalesMoneyTv.setText("0");
            mGrossSalesTv.setText("0");
            mCountsSalesTv.setText("0");
            mBillsCountsTv.setText("0");
        }
    }

    /**
     * 根据类型统计对应的数据
     *
     * @param type 类型
     */
    private void setBarData(String type) {
        // One bar per entry of the sorted chart list, at x equal to its index. The field read
        // depends on type: amount_re, cost_re, num_od_re or number. A value containing "-"
        // anywhere is plotted as 0, and any other value is parsed as a float; for example "12.5"
        // becomes a bar of height 12.5, and "-3" becomes 0. An unrecognised type adds no entries.
        ArrayList<BarEntry> values1 = new ArrayList<>();
        for (int i = 0; mFirstCountLsEntities != null && i < mFirstCountLsEntities.size(); i++) {
            ReportCountLsEntity entity = mFirstCountLsEntities.get(i);
            switch (type) {
                case "amount":
                    if (entity.getAmount_re().contains("-")) {
                        values1.add(new BarEntry(i, 0));
                    } else {
                        values1.add(new BarEntry(i, Float.parseFloat(entity.getAmount_re())));
                    }
                    break;
                case "cost":
                    if (entity.getCost_re().contains("-")) {
                        values1.add(new BarEntry(i, 0));
                    } else {
                        values1.add(new BarEntry(i, Float.parseFloat(entity.getCost_re())));
                    }
                    break;
                case "num_od":
                    if (entity.getNum_od_re().contains("-")) {
                        values1.add(new BarEntry(i, 0));
                    } else {
                        values1.add(new BarEntry(i, Float.parseFloat(entity.getNum_od_re())));
                    }
                    break;
                case "number":
                    if (entity.getNumber().contains("-")) {
                        values1.add(new BarEntry(i, 0));
                    } else {
                        values1.add(new BarEntry(i, Float.parseFloat(entity.getNumber())));
                    }
                    break;
            }
        }
        //创建bardataset
        BarDataSet set1;
        set1 = new BarDataSet(values1, "预约对比");
        set1.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        set1.setValueFormatter(new LargeValueFormatter());
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(9f);
        data.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));//显示数字
        data.setBarWidth(.7f);

        // Bars sit at 0..count-1, so the range -0.5 to count-0.5 leaves half a bar of margin at
        // each end; with 5 entries the axis spans -0.5 to 4.5.
        int allCounts = mFirstCountLsEntities.size();
        //拿到ｘ轴
        XAxis xAxis = mSalesBar.getXAxis();
        xAxis.setAxisMinimum(-0.5f);//左边界显示多余
        //设置在右边放留空－0.5f大小
        xAxis.setAxisMaximum(Float.parseFloat(String.valueOf(allCounts - 0.5)));
        // Quarter grouping shows at most 4 bars at a time, and every other grouping shows 10 with
        // 10 labels; any further bars are reached by scrolling.
        if (mGroup.equals("3")) {//分组3时x轴最多显示4个
            mSalesBar.setVisibleXRange(0, 4);
        } else {
            xAxis.setLabelCount(10);//设置显示的个数,最多显示count条,强制显示,避免两边出现多余
            mSalesBar.setVisibleXRange(0, 10);
        }

        //设置自定义x轴Labels自定义值
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int values = (int) value;
                if (values >= 0 && values < mFirstCountLsEntities.size()) {
                    //分组3时下标最大取3
                    if (mGroup.equals("3") && values > 3) {
                        values = 3;
                    }
                    return String.valueOf(mFirstCountLsEntities.get(values).getTime());
                }
                return "";
            }
        });
        //设置数据的显示(对Y轴上的数据的显示进行设置)
        data.setValueFormatter(new PreSecCallCountValueFormatter(mFirstCountLsEntities, type));
        mSalesBar.setData(data);
        //移动到最右侧
        mSalesBar.moveViewToX(mFirstCountLsEntities.size());
        //刷新图表
        mSalesBar.invalidate();
    }


    /**
     * Page 1 (a refresh or new filter) with no rows clears the chart list, sets the totals to 0,
     * and empties the chart, ranking and list; on later pages it only marks the end of paging.
     */
    @Override
    public void loadNoData(Object result) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (mPage == 1) {//无data
            mFirstCountLsEntities.clear();
            setSalesData(null);
            mSalesBar.setData(null);
            mSalesBar.invalidate();
            mRankingAdapter.setNewData(null);
            mPreBillsAdapter.setNewData(null);
        } else {//无更多数据
            mPreBillsAdapter.loadMoreEnd();
        }
    }

    /**
     * Pull-to-refresh calls refresh, which reloads page 1 with the current filters.
     */
    private void initRefreshLayout() {
        /**下拉刷新**/
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportSalesSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff,
                R.color.blue_3388ff);
        mReportSalesSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more stays off during a refresh, so scrolling cannot request page 2 before page 1
     * returns; setData turns it back on for non-custom groupings.
     */
    private void refresh() {
        mPage = 1;
        mPreBillsAdapter.setEnableLoadMore(false);// 刷新时禁止加载更多
        getAppointmentData();
    }

    /**
     * Advances the page before the request, so setData sees mPage above 1 and appends.
     */
    private void loadMore() {
        mPage++;
        getAppointmentData();
    }

    /**
     * When isRefresh is true, the list and chart data are replaced; otherwise rows are appended
     * and the chart is rebuilt over all loaded pages. Afterwards a batch smaller than page_size
     * ends paging and anything else completes the current load; the refresh flag is passed to
     * loadMoreEnd as the flag that hides the end footer.
     */
    private void setData(boolean isRefresh, List<ReportCountLsEntity> countLs) {
        int size = countLs == null ? 0 : countLs.size();
        if (isRefresh) {//刷新
            if (CommonUtils.isNotEmptyObj(countLs)) {// 有数据
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                //请求值赋值给变量
                mCountLsEntities.addAll(countLs);
                // The adapter holds mCountLsEntities itself, while the chart works on its own copy
                // in mFirstCountLsEntities.
                mPreBillsAdapter.setNewData(mCountLsEntities);
                mFirstCountLsEntities.addAll(countLs);
                //按时间升序排序
                Collections.sort(mFirstCountLsEntities, (m, n) -> {
                    Date m_date = TimeUtils.stringToDate(m.getTimestr());
                    Date n_date = TimeUtils.stringToDate(n.getTimestr());
                    if (n_date.before(m_date)) {
                        return 1;
                    }
                    return -1;
                });
                //按当前统计类型设置柱状图
                setBarData(mSalesType);
                // A custom range ("5") disables paging, so only page 1 is ever shown for it.
                if (mGroup.equals("5")) {
                    mPreBillsAdapter.setEnableLoadMore(false);
                } else {
                    mPreBillsAdapter.setEnableLoadMore(true);
                }
            } else {//无数据
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                // Shows an empty list with the shared empty view and clears the chart.
                mPreBillsAdapter.setNewData(mCountLsEntities);
                mPreBillsAdapter.loadMoreEnd(false);
                mPreBillsAdapter.setEmptyView(mEmptyView);
                mSalesBar.setData(null);
                mSalesBar.invalidate();
            }
        } else {
            // New rows go into both the adapter and the chart list; the chart list is sorted
            // again, so bars from all pages stay in time order.
            if (size > 0 && CommonUtils.isNotEmptyObj(countLs)) {
                mFirstCountLsEntities.addAll(countLs);
                mPreBillsAdapter.addData(countLs);
                //按时间升序排序
                Collections.sort(mFirstCountLsEntities, (m, n) -> {
                    Date m_date = TimeUtils.stringToDate(m.getTimestr());
                    Date n_date = TimeUtils.stringToDate(n.getTimestr());
                    if (n_date.before(m_date)) {
                        return 1;
                    }
                    return -1;
                });
                setBarData(mSalesType);
            }
        }
        // Example: if page_size is 20 and 7 rows arrive, paging ends; if 20 arrive, the next
        // scroll requests another page.
        if (size < page_size) {
            // 不足一页，没有更多数据
            mPreBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            // 本页加载完成
            mPreBillsAdapter.loadMoreComplete();
        }
    }

    /**
     * Stops the spinner and shows the server message through ToastUtil.success.
     */
    @Override
    public void onRequestError(String msg) {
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
        mPreBillsAdapter.setNewData(null);
        mPreBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);//这里只是给对象设置了这个监听对象
        if (pfrom != 0) {
            mPreBillsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {//加载页面再次加载
        refresh();
    }

    /**
     * Packs this fragment, the view and a new join point into the closure and hands it to
     * AspectDoubleClick, which decides whether the closure runs and so whether handleViewClick is
     * reached. Any throwable is rethrown unchecked through rethrow.
     */
    @Override
    public void onClick(View v) {
        // 交由AspectDoubleClick切面处理点击
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, point};
            click.onClickListener(new TheReportOfAppointmentSecFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static so the closure can call it with the fragment passed in. Each filter label sets
     * menuIndex, copies its source list into mPopOneAllData, highlights its text and arrow, and
     * opens a popup: popDateMenu for store, date and staff, and popSalesMenu for the metric.
     * Clicks on other views do nothing.
     */
    static final void handleViewClick(TheReportOfAppointmentSecFragment fragment, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.store_name_ll://门店
                fragment.menuIndex = 0;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopStoreList);
                fragment.mStoreNameTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mStoreArrowIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popDateMenu();
                break;
            case R.id.sorts_name_ll://日期排行
                fragment.menuIndex = 1;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopDateList);
                fragment.mSortNameTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mSortArrowIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popDateMenu();
                break;
            case R.id.staff_name_ll:
                //客户经手人
                fragment.menuIndex = 3;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopUidCpList);
                fragment.mStaffNameTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mStaffArrowIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
                fragment.popDateMenu();
                break;
            case R.id.sale_type_tv://消耗金额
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
     * 选择日期菜单
     */
    private void popDateMenu() {
        // Builds a new popup under the filter bar on every open. Touching outside restores the
        // normal colour and arrow of the label given by menuIndex.
        mDatePopupLayer = AnyLayer.popup(mFilterLl) //显示在目标View下方
                .contentView(R.layout.popwin_fiter_layout)
                //配置背景色和透明度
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
        // The current value of the filter being edited, handed to the adapter along with the list.
        String id = "";
        if (menuIndex == 0) {
            id = mShopId;
        } else if (menuIndex == 1) {
            id = mGroup;
        } else if (menuIndex == 3) {
            id = mUidCp;
        }
        RecyclerView rv = (RecyclerView) mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter<ScreenEntity>(R.layout.popwin_item_one_all, mPopOneAllData, id);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        // Dismisses the popup and moves the selection flag to the clicked entry. The branch for
        // menuIndex then writes the matching filter field, sets the page back to 1 and requests
        // again, except for custom dates, which wait for the picker.
        mPopAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter1.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 0) {
                mStoreNameTv.setText(entity.getName());
                mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStoreArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mShopId = entity.getId();
                //调用接口请求数据
                mPage = 1;
                getAppointmentData();
            } else if (menuIndex == 1) {
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTmpGroup = entity.getId();
                // "5" opens the range picker and leaves mGroup, the label and the dates unchanged
                // until the picker confirms.
                if (mTmpGroup.equals("5")) {
                    //自定义其他时间
                    showCustomTimePicker();
                } else {
                    mGroup = mTmpGroup;
                    mSortNameTv.setText(entity.getName());
                    mPage = 1;
                    mStartTime = "";
                    mEndTime = "";
                    getAppointmentData();
                }
                //修改adapter中头部的显示标题
                if (!TextUtils.isEmpty(mGroup)) {
                    mPreBillsAdapter.setShowType(Integer.parseInt(mGroup));
                    mRankingAdapter.setShowType(Integer.parseInt(mGroup));
                } else {
                    mPreBillsAdapter.setShowType(1);
                    mRankingAdapter.setShowType(1);
                }
            } else if (menuIndex == 3) {
                mStaffNameTv.setText(entity.getName());
                mStaffNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStaffArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mUidCp = entity.getId();
                //调用接口请求数据
                mPage = 1;
                getAppointmentData();
            }
        });
    }

    /**
     * 选择消耗金额
     */
    private void popSalesMenu() {
        // The metric popup opens under the sales row. A choice only redraws the chart from the
        // rows already loaded; no request is sent.
        mSalePopupLayer = AnyLayer.popup(mSalesRl) //显示在目标View下方
                .contentView(R.layout.popwin_fiter_layout)
                //配置背景色和透明度
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 2) {
                        mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mSalePopupLayer.show();
        RecyclerView rv = (RecyclerView) mSalePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter<ScreenEntity>(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            mSalePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter1.getData().get(position);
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
                //刷新柱状图
                setBarData(mSalesType);
            }
        });
    }

    /**
     * 选择自定义日期的起始日期
     */
    public void showCustomTimePicker() {
        // The dialog and its two callbacks are created once and reused, and the callbacks read the
        // fields at call time. Confirming copies mTmpGroup into mGroup, shows "start 至 end" as the
        // label, keeps that text in mCustomTime for the header title, sets the page to 1 and
        // requests data for the range. Cancelling restores the popup selection: "5" selects the
        // last entry, another group selects the entry at its number (for example "2" selects
        // position 2), and no grouping selects position 0.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            //设置时间回调，自行设置时间显示格式
            mDoubleTimeSelectDialog.setOnDateSelectFinished((stime, etime) -> {
                mGroup = mTmpGroup;
                mSortNameTv.setText(stime + " 至 " + etime);
                mCustomTime = mSortNameTv.getText().toString();
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mPage = 1;
                mStartTime = stime;
                mEndTime = etime;
                getAppointmentData();
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                //获取日期数据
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
        // Shows the dialog only if it is not already visible, so repeated picks do not stack it.
        if (!mDoubleTimeSelectDialog.isShowing())
            mDoubleTimeSelectDialog.show();
    }

    /**
     * At the call site T is inferred as an unchecked type, so any throwable, checked or not, is
     * thrown without being declared. The method never returns; its return type only lets the
     * caller write "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
