/*
 * Shows a purchase report page: a header with totals and a bar chart, followed by a paged list of
 * per-period rows. Every query goes through getCgCount, which builds a request from the current
 * store, group, member, time range and page fields and hands it to the presenter. The presenter
 * answers through loadData, loadNoData or onRequestError. Those methods fill the header, the list
 * (via setData) and the chart (via setBarData from a time-sorted copy of page one). The filter
 * popups and the date-range picker change those shared fields, reset mPage to 1 and query again.
 * The metric popup only redraws the chart.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.first;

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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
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
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.warehouse.report.CallCountValueFormatter;
import com.landanex.aimi.module.warehouse.report.adapter.purchase.first.TheReportPurchaseBillsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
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
 * ================================================
 * 采购报表首页
 * <p>
 * ================================================
 */
public class TheReportOfPurchaseFirstFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel>
        implements ReportContract.View,View.OnClickListener {

    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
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
    @BindView(R.id.months_tv)
    TextView mMonthsTv;
    @BindView(R.id.sort_member_tv)
    TextView mSortMemberTv;
    @BindView(R.id.sort_member_iv)
    ImageView mSortMemberIv;
    @BindView(R.id.sorts_member_ll)
    LinearLayout mSortsMemberLl;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.report_purchase_rv)
    RecyclerView mReportPurchaseRv;
    @BindView(R.id.report_purchase_swipe)
    SwipeRefreshLayout mReportPurchaseSwipe;

    /**
     * Popup for the store, date-group and member filters. It is rebuilt on every open by
     * popDateMenu.
     */
    private DialogLayer mDatePopupLayer;
    /**
     * Popup for the chart metric. It is rebuilt on every open by popSalesMenu.
     */
    private DialogLayer mSalePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;
    private RelativeLayout mPurchaseRl;

    /**
     * Chart metric id. It must match one of the ids built in initData and one of the setBarData
     * cases; "amount" matches the entry preselected there.
     */
    private String mSalesType = "amount";

    private TextView mSaleTypeTv;

    private ImageView mSaleTypeIv;
    private TheReportPurchaseBillsAdapter mSalesBillsAdapter;

    private TextView mPurchaseTv;
    private TextView mPurchaseMoneyTv;
    private TextView mPurchaseNumTv;
    private TextView mPurchaseCountsTv;
    private TextView mPurchaseOrderTv;
    private TextView mPurchaseOrderNumTv;


    private BarChart mSalesBar;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String mStoreId = ""; // 仓库id
    private String mGroup = ""; // 分组 1日 2月 3季 4年 5自定义时间段
    private String mUidCp = ""; // 成员搜索
    private String mStartTime = ""; // 起始时间
    private String mEndTime = ""; // 结束时间
    /**
     * Page being requested. It is 1 for a fresh load, raised by loadMore and lowered again when a
     * later page fails.
     */
    private int mPage = 1;
    /**
     * Tells the shared popup handlers which tab opened them: 0 store, 1 date group, 2 chart
     * metric, 3 member.
     */
    private int menuIndex = 0;
    /**
     * Working list shown by whichever popup is open. onClick_aroundBody0 refills it from one of
     * the four source lists below, so changing an entry's selected flag here also changes the
     * source list's entry.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>(); //滤镜弹框
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopMemberList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    private ReportStatisticalGoodsReq mReq;
    private View mHeadView;
    private List<ReportCountLsEntity> mCountLsEntities = new ArrayList<>(); // 列表数据
    private List<ReportCountLsEntity> mFirstCountLsEntities = new ArrayList<>(); // 第一页数据，按时间排序后用于图表
    private ReportPurchaseCgCountEntity.DataBean mDataBean; //仓库 分组选择 成员选择
    private ReportPurchaseCgCountEntity mRecordEntity;
    /**
     * Set by requestData so that only the first successful response builds the filter menus.
     */
    private boolean isFirstLoad = false; //第一次进来 初始化一些数据
    /**
     * The last grouping whose data was requested; restored when the range picker closes.
     */
    private String mTmpGroup = ""; //记录上一次的group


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
        bindView(view);
        // The header is inflated with no parent and then attached as the adapter's header in
        // initAdapter. All header views must be found here, before initAdapter and initData run.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.report_purchase_head_layout, null, false);
        mPurchaseTv = mHeadView.findViewById(R.id.purchase_tv);
        mPurchaseMoneyTv = mHeadView.findViewById(R.id.purchase_money_tv);
        mPurchaseNumTv = mHeadView.findViewById(R.id.purchase_num_tv);
        mPurchaseCountsTv = mHeadView.findViewById(R.id.purchase_counts_tv);
        mPurchaseOrderTv = mHeadView.findViewById(R.id.purchase_order_tv);
        mPurchaseOrderNumTv = mHeadView.findViewById(R.id.purchase_order_num_tv);
        mSaleTypeTv = mHeadView.findViewById(R.id.sale_type_tv);
        mSaleTypeIv = mHeadView.findViewById(R.id.sale_type_iv);
        mSalesBar = mHeadView.findViewById(R.id.report_sales_bar);
        mPurchaseRl = mHeadView.findViewById(R.id.purchase_rl);

        // Range and default day for the custom-period picker, from a fixed earliest day up to
        // today.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();


        // Must run after bindView, because it uses the bound swipe layout.
        initRefreshLayout();


        initAdapter();


    }


    @Override
    public void requestData() {
        super.requestData();
        // Set before the request so that loadData builds the filter menus from this response.
        isFirstLoad = true;
        getCgCount();
    }

    private void initAdapter() {
        // Starts empty; rows arrive through setData.
        mSalesBillsAdapter = new TheReportPurchaseBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportPurchaseRv, false, mSalesBillsAdapter);
        mSalesBillsAdapter.addHeaderView(mHeadView);

    }

    @Override
    public void initData() {
        // The four chart metrics offered by popSalesMenu. Each id is one of the keys that
        // setBarData switches on; the first one is preselected to match the default mSalesType.
        ScreenEntity entity = new ScreenEntity();
        entity.setId("amount");
        entity.setName("采购额");
        entity.setSelected(true);

        ScreenEntity entity2 = new ScreenEntity();
        entity2.setId("profit");
        entity2.setName("毛利");
        entity2.setSelected(false);

        ScreenEntity entity3 = new ScreenEntity();
        entity3.setId("num_od");
        entity3.setName("单数");
        entity3.setSelected(false);

        ScreenEntity entity4 = new ScreenEntity();
        entity4.setId("number");
        entity4.setName("数量");
        entity4.setSelected(false);

        mPopSalesList.add(entity);
        mPopSalesList.add(entity2);
        mPopSalesList.add(entity3);
        mPopSalesList.add(entity4);

        mSalesBar.setExtraTopOffset(-30.f);
        mSalesBar.setExtraBottomOffset(10.f);
        mSalesBar.setDrawBarShadow(false);
        mSalesBar.setDrawValueAboveBar(true);
        Description description = mSalesBar.getDescription();
        description.setEnabled(false);


        mSalesBar.setMaxVisibleValueCount(60);
        mSalesBar.setPinchZoom(false); // 不设置缩放

        mSalesBar.setDrawGridBackground(false);

        XAxis xAxis = mSalesBar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Only a starting value; setBarData resets both axis bounds on each redraw.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false); // vertical
        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setGranularity(1.f); // 每个柱子一个标签
        xAxis.setLabelRotationAngle(-30.0f);
        xAxis.setTextSize(7.f);
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_666666));

        YAxis leftAxis = mSalesBar.getAxisLeft();
        leftAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        leftAxis.setDrawLabels(false);
        leftAxis.setSpaceTop(15f);
        leftAxis.setSpaceBottom(15f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setZeroLineWidth(0.7f);
        // Keeps bars rising from zero. This agrees with setBarData, which plots negative strings
        // as 0.
        leftAxis.setAxisMinimum(0.f);

        mSalesBar.getLegend().setEnabled(false);
        mSalesBar.getAxisRight().setEnabled(false);

        // Animates over 2000 ms on each axis.
        mSalesBar.animateXY(2000, 2000);

        mSalesBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));

    }


    /**
     * 初始化滤镜数据源
     */
    private void initOneAllMenuData() {
        // Each source list is rebuilt only when the response has a non-empty list for it;
        // otherwise the previous entries stay. Each rebuilt list starts with an "all" entry with
        // an empty id, which the request reads as no filter. The store and member "all" entries
        // are preselected; the date one is not.
        if (mDataBean != null) {
            if (mDataBean.getStore_ls() != null && mDataBean.getStore_ls().size() > 0) {
                mPopStoreList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setName("全部仓库");
                entity.setSelected(true);
                mPopStoreList.add(entity);
                for (int i = 0; i < mDataBean.getStore_ls().size(); i++) {
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setId(mDataBean.getStore_ls().get(i).getId());
                    entity1.setName(mDataBean.getStore_ls().get(i).getName());
                    mPopStoreList.add(entity1);
                }
            }

            if (mDataBean.getStaff_ls() != null && mDataBean.getStaff_ls().size() > 0) {
                mPopMemberList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setName("全部成员");
                entity.setSelected(true);
                mPopMemberList.add(entity);
                for (int i = 0; i < mDataBean.getStaff_ls().size(); i++) {
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setId(mDataBean.getStaff_ls().get(i).getId());
                    entity1.setName(mDataBean.getStaff_ls().get(i).getName());
                    mPopMemberList.add(entity1);
                }
            }

            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setName("全部日期");
                mPopDateList.add(entity);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setId(mDataBean.getGroup().get(i).getId());
                    entity1.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(entity1);
                }
            }

        }

    }


    @Override
    public void initListener() {
        // Load-more reports back through loadMore, which asks for the next page with the same
        // filters.
        mSalesBillsAdapter.setOnLoadMoreListener(() -> TheReportOfPurchaseFirstFragment.this.loadMore(), mReportPurchaseRv);
        mStoreNameLl.setOnClickListener(this);
        mSortsMemberLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mSaleTypeTv.setOnClickListener(this);

        // When the grouping is day ("1") or none, the whole row is passed to the single-day view.
        // For other groupings, the group id, timestr and time are passed to the period view. Both
        // views also get the current store and member filters.
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity entity = (ReportCountLsEntity) adapter.getData().get(position);
            if (mGroup.equals(MyConstants.STR_ONE) || TextUtils.isEmpty(mGroup)) {
                getParentDelegate().getParentDelegate().start(
                        TheReportOfSomeDayPurchaseRevenueFragment.newInstance(
                                mStoreId, mUidCp,
                                entity));
            } else {
                getParentDelegate().getParentDelegate().
                        start(TheReportOfPurchaseRevenueFragment.newInstance(
                                mStoreId, mGroup,
                                entity.getTimestr(),
                                entity.getTime(), mUidCp));
            }
        });
    }


    @Override
    public void loadData(Object data) {

        // Ends the pull-to-refresh spinner for any outcome of the request.
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }

        // Responses of any other type are ignored.
        if (data instanceof ReportPurchaseCgCountEntity) {
            mRecordEntity = (ReportPurchaseCgCountEntity) data;
            mDataBean = mRecordEntity.getData();
            if (CommonUtils.isNotEmptyObj(mDataBean)) {
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                // Labels the totals after the current grouping. For "5" they change only once a
                // custom range text exists; otherwise the earlier labels stay.
                switch (mGroup) {
                    case "1":
                        mPurchaseTv.setText("今日采购额");
                        mPurchaseNumTv.setText("今日采购量");
                        mPurchaseOrderTv.setText("今日单数");
                        break;
                    case "2":
                        mPurchaseTv.setText("本月采购额");
                        mPurchaseNumTv.setText("本月采购量");
                        mPurchaseOrderTv.setText("本月单数");
                        break;
                    case "3":
                        mPurchaseTv.setText("本季采购额");
                        mPurchaseNumTv.setText("本季采购量");
                        mPurchaseOrderTv.setText("本季单数");
                        break;
                    case "4":
                        mPurchaseTv.setText("本年采购额");
                        mPurchaseNumTv.setText("本年采购量");
                        mPurchaseOrderTv.setText("本年单数");
                        break;
                    case "5":
                        if (!TextUtils.isEmpty(mCustomTime)){
                            mPurchaseTv.setText(mCustomTime+"采购额");
                            mPurchaseNumTv.setText(mCustomTime+"采购量");
                            mPurchaseOrderTv.setText(mCustomTime+"单数");
                        }

                        break;
                    default:
                        mPurchaseTv.setText("全部采购额");
                        mPurchaseNumTv.setText("全部采购量");
                        mPurchaseOrderTv.setText("全部单数");
                        break;
                }

                if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                    ReportCountAllEntity allEntity = mDataBean.getCount_all();
                    // Totals are only for the whole query, so later pages leave the header as it
                    // is.
                    if (mPage == 1) {
                        setSalesData(allEntity);
                    }
                }
                if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                    if (!TextUtils.isEmpty(mGroup)){
                        // The row layout follows the numeric group id, with 1 used when no
                        // grouping is chosen. parseInt would throw on a non-numeric id.
                        mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                    }else {
                        mSalesBillsAdapter.setShowType(1);
                    }
                    setData(mPage == 1, mDataBean.getCount_ls());
                    if (mPage == 1){
                        setBarData(mSalesType);
                    }
                } else {
                    // An empty row list empties the list and chart on page 1 and ends load-more on
                    // later pages.
                    setData(mPage == 1, mDataBean.getCount_ls());
                }

                // Cleared only after a non-empty data bean, so an empty first response keeps the
                // menus pending until a later one.
                isFirstLoad = false;
            }
        }
    }

    /**
     * A null entity, which loadNoData passes, resets the three totals to "0".
     */
    private void setSalesData(ReportCountAllEntity allEntity) {
        if (allEntity!= null){
            mPurchaseMoneyTv.setText(allEntity.getAmount());
            mPurchaseCountsTv.setText(allEntity.getNumber());
            mPurchaseOrderNumTv.setText(allEntity.getNum_od());
        }else {
            mPurchaseMoneyTv.setText("0");
            mPurchaseCountsTv.setText("0");
            mPurchaseOrderNumTv.setText("0");
        }

    }

    /**
     * 设置图表数据源
     *
     * @param mSalesType
     */
    private void setBarData(String mSalesType) {
        // Each bar's x is its index in the time-sorted first page, and its y is the chosen metric
        // parsed as a float. Any value containing "-" is drawn as 0. For example, amounts "30",
        // "-12.5" and "8" give bars 30, 0 and 8 at x 0, 1 and 2. An unknown metric id leaves the
        // set empty, and a non-numeric string makes parseFloat throw.
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int p = 0; mFirstCountLsEntities != null && p < mFirstCountLsEntities.size(); p++) {
            ReportCountLsEntity entity = mFirstCountLsEntities.get(p);
            switch (mSalesType) {
                case "amount":
                    if (entity.getAmount().contains("-")) {
                        yVals.add(new BarEntry(p, 0));
                    } else {
                        yVals.add(new BarEntry(p, Float.parseFloat(entity.getAmount())));
                    }

                    break;
                case "profit":
                    if (entity.getProfit().contains("-")) {
                        yVals.add(new BarEntry(p, 0));
                    } else {
                        yVals.add(new BarEntry(p, Float.parseFloat(entity.getProfit())));
                    }

                    break;
                case "num_od":
                    if (entity.getNum_od().contains("-")) {
                        yVals.add(new BarEntry(p, 0));
                    } else {
                        yVals.add(new BarEntry(p, Float.parseFloat(entity.getNum_od())));
                    }

                    break;
                case "number":
                    if (entity.getNumber().contains("-")) {
                        yVals.add(new BarEntry(p, 0));
                    } else {
                        yVals.add(new BarEntry(p, Float.parseFloat(entity.getNumber())));
                    }

                    break;
                default:
                    break;
            }

        }

        BarDataSet set = new BarDataSet(yVals, "采购对比");
        set.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);


        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set); // add the datasets

        // create a data object with the datasets
        BarData data = new BarData(dataSets);
        data.setValueTextSize(7f);
        data.setValueTextColor(mActivity.getResources().getColor(R.color.black_666666));
        data.setBarWidth(0.7f);

        //X轴自定义值
        int xLength = mFirstCountLsEntities.size();
        XAxis xAxis = mSalesBar.getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        // Padding half a unit on both sides centres each bar on its own label. For example, 5 rows
        // give an x range from -0.5 to 4.5.
        xAxis.setAxisMaximum(Float.parseFloat(String.valueOf((xLength - 0.5))));
        // Quarterly grouping shows 4 bars at once; any other grouping shows up to 12 with one
        // label each.
        if (mGroup.equals(MyConstants.STR_THREE)) {
            mSalesBar.setVisibleXRange(0, 4);
        }else {
            xAxis.setLabelCount(12);
            mSalesBar.setVisibleXRange(0, 12);

        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values between indices truncate to the lower index. Out-of-range values get no
                // label.
                int position = (int) value;
                if (position >= 0 && position < mFirstCountLsEntities.size()) {
                    //季度的时候，返回本季度，上季度  position 修正
                    int pos = position;
                    // For quarterly grouping, positions above MyConstants.INT_THREE reuse the
                    // label of the entry at index 3.
                    if (mGroup.equals(MyConstants.STR_THREE) && position > MyConstants.INT_THREE) {
                        pos = 3;
                    }

                    return String.valueOf(mFirstCountLsEntities.get(pos).getTime());
                } else {
                    return "";
                }
            }
        });
        // Bar value text comes from the same sorted rows and the chosen metric.
        data.setValueFormatter(new CallCountValueFormatter(mFirstCountLsEntities, mSalesType));
        // set data
        mSalesBar.setData(data);

        // Scrolls to the right end, where the latest period sits after the ascending sort.
        mSalesBar.moveViewToX(mFirstCountLsEntities.size());
        mSalesBar.invalidate();

    }


    @Override
    public void loadNoData(Object defaultEmptyEntity) {
        // Clears the loading state first, because an empty answer may not pass through
        // onRequestEnd.
        stateView.showContent();

        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }

        // An empty first page blanks the totals, chart and list. An empty later page only stops
        // load-more.
        if (mPage == 1) {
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
        mReportPurchaseSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportPurchaseSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mReportPurchaseSwipe.setOnRefreshListener(() -> TheReportOfPurchaseFirstFragment.this.refresh());
    }

    private void refresh() {
        // Load-more is turned off while page one reloads, so a scroll cannot request page two at
        // the same time. setData turns it back on through loadMoreComplete or loadMoreEnd.
        mPage = 1;
        mSalesBillsAdapter.setEnableLoadMore(false);
        getCgCount();
    }

    private void loadMore() {
        // The page is raised before the request. onRequestError lowers it again, so a retry asks
        // for the same page.
        mPage = mPage + 1;
        getCgCount();
    }

    private void getCgCount() {
        // A fresh request is built each time from the fields as they are now. Filters changed
        // while a request is pending apply only to the next one.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setStoreid(mStoreId);
        mReq.setGroup(mGroup);
        mReq.setUid_cp(mUidCp);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setPage(mPage);
        mPresenter.getCgCount(mReq);
    }


    /**
     * A refresh replaces both lists. The list keeps the server order, while mFirstCountLsEntities
     * is sorted by timestr, earliest first, and drawn. Appended pages go only to the adapter, so
     * the chart always reflects page one.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();

        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                mCountLsEntities.addAll(data);
                mSalesBillsAdapter.setNewData(mCountLsEntities);
                mFirstCountLsEntities.addAll(data);
                // Puts p1 after p2 when p2 is earlier. For example, rows dated the 3rd, 1st and
                // 2nd become the 1st, 2nd, 3rd.
                Collections.sort(mFirstCountLsEntities, (p1, p2) -> {
                    Date time1 = TimeUtils.stringToDate(p1.getTimestr());
                    Date time2 = TimeUtils.stringToDate(p2.getTimestr());
                    if (time2.before(time1)) {
                        return 1;
                    }
                    return -1;
                });
                setBarData(mSalesType);

            } else {
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                mSalesBillsAdapter.setNewData(mCountLsEntities);
                mSalesBillsAdapter.loadMoreEnd(false);
                // mEmptyView and page_size come from the base fragment.
                mSalesBillsAdapter.setEmptyView(mEmptyView);
                mSalesBar.setData(null);
                mSalesBar.invalidate();
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mSalesBillsAdapter.addData(data);
            }
        }


        // A page shorter than page_size is taken as the last one and ends load-more. A full page
        // keeps load-more available.
        if (size < page_size) {
            mSalesBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        // Only a failed later page is rolled back; the adapter shows its retry footer. A failed
        // first page leaves the earlier content in place.
        if (mPage > 1) {
            mPage--;
            mSalesBillsAdapter.loadMoreFail();
        }
        // The server message is shown to the user through ToastUtil.
        ToastUtil.success(msg);

    }

    /**
     * Text of the last picked range, "start 至 end". It is reused for the date tab and the totals
     * labels when group "5" is chosen again.
     */
    private String mCustomTime;

    /**
     * Static description of the onClick execution. onClick uses it to build the join point handed
     * to the double-click aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TheReportOfPurchaseFirstFragment.java", TheReportOfPurchaseFirstFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.warehouse.report.fragment.purchase.first.TheReportOfPurchaseFirstFragment",
                        "android.view.View", "v", "", "void"), 681);
    }

    /**
     * The real click handling. It records which tab opened the popup, loads that tab's entries
     * into mPopOneAllData, highlights the tab, and opens the matching popup. The metric label
     * opens popSalesMenu; the three filter tabs open popDateMenu.
     */
    static final void onClick_aroundBody0(TheReportOfPurchaseFirstFragment fragment, View v, JoinPoint point) {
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
            case R.id.sorts_member_ll:
                fragment.menuIndex = 3;
                fragment.mPopOneAllData.clear();
                fragment.mPopOneAllData.addAll(fragment.mPopMemberList);
                fragment.mSortMemberTv.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.mSortMemberIv.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.home_pack_up));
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
            default:
                break;
        }
    }

    // 点击事件交给 AspectDoubleClick 切面处理后再执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            // The closure state is fragment, view and join point, in the order its run method
            // reads them. AspectDoubleClick decides whether onClick_aroundBody0 actually runs.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, point};
            click.onClickListener(new TheReportOfPurchaseFirstFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes any Throwable on unchanged, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }


    /**
     * 筛选弹框
     */
    private void popDateMenu() {
        // The popup opens below the filter bar. Touching outside it only restores the highlighted
        // tab's colour and arrow; it changes no filter.
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == MyConstants.INT_ZERO) {
                        mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStoreArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == MyConstants.INT_ONE) {
                        mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSortArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == MyConstants.INT_THREE) {
                        mSortMemberTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSortMemberIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }

                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView recyclerView = (RecyclerView) mDatePopupLayer.getView(R.id.pop_filter_rv);
        // A new adapter each time, over the shared working list, so it shows whatever
        // onClick_aroundBody0 loaded.
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Clears every selected flag and then marks the tapped entry. Because the entries are
            // shared with the source list, the choice is still shown next time.
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int k = 0; k < mPopOneAllData.size(); k++) {
                mPopOneAllData.get(k).setSelected(false);
            }

            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == MyConstants.INT_ZERO) {
                mStoreNameTv.setText(entity.getName());
                mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStoreArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // An empty id means all stores. The page is reset so the results replace the list.
                mStoreId = entity.getId();
                mPage = 1;
                getCgCount();

            } else if (menuIndex == MyConstants.INT_ONE) {

                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // mGroup changes right away, even for "5". If the picker is then cancelled, its
                // dismiss listener puts back mTmpGroup.
                mGroup = entity.getId();
                // Here only a non-custom group is remembered in mTmpGroup. Choosing "5" keeps the
                // previous label until a range has been picked.
                if (!mGroup.equals(MyConstants.STR_FIVE)){
                    mTmpGroup = mGroup;
                    mSortNameTv.setText(entity.getName());
                }else {
                    if (!TextUtils.isEmpty(mCustomTime)){
                        mSortNameTv.setText(mCustomTime);
                    }
                }
                if (!TextUtils.isEmpty(mGroup)){
                    mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                }else {
                    mSalesBillsAdapter.setShowType(1);
                }

                // A custom period waits for the picker, which sends the request itself. Any other
                // group clears the range and queries at once.
                if (mGroup.equals(MyConstants.STR_FIVE)) {
                    showCustomTimePicker();
                } else {
                    mPage = 1;
                    mStartTime = "";
                    mEndTime = "";
                    getCgCount();

                }


            } else if (menuIndex == MyConstants.INT_THREE) {
                mSortMemberTv.setText(entity.getName());
                mSortMemberTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortMemberIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // An empty id means all members.
                mUidCp = entity.getId();
                mPage = 1;
                getCgCount();
            }


        });
    }

    /**
     * 报表详情《采购额，数量》
     */
    private void popSalesMenu() {
        // Picking a metric only redraws the chart from the cached first page; it sends no request.
        mSalePopupLayer = AnyLayer.popup(mPurchaseRl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == MyConstants.INT_TWO) {
                        mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    }

                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mSalePopupLayer.show();
        RecyclerView recyclerView = (RecyclerView) mSalePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            mSalePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int k = 0; k < mPopOneAllData.size(); k++) {
                mPopOneAllData.get(k).setSelected(false);
            }

            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == MyConstants.INT_TWO) {
                mSaleTypeTv.setText(entity.getName());
                mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));

                mSalesType = entity.getId();
                setBarData(mSalesType);


            }


        });
    }

    /**
     * 显示自定义时间段选择器
     */
    public void showCustomTimePicker() {
        // Built once and reused, so its listeners keep referring to this fragment's fields.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            // The lambda parameters hide the fields of the same name, so the fields are set
            // through this.
            mDoubleTimeSelectDialog.setOnDateSelectFinished((mStartTime, mEndTime) -> {
                mSortNameTv.setText(mStartTime + " 至 " + mEndTime);
                mCustomTime = mSortNameTv.getText().toString();
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mPage = 1;
                this.mStartTime = mStartTime;
                this.mEndTime = mEndTime;
                // Keeps "5" as the group to restore, so the dismiss that follows the pick does not
                // undo it.
                mTmpGroup = mGroup;
                getCgCount();
            });
            // Whenever the picker closes, mGroup reverts to the group kept in mTmpGroup, so a
            // cancelled pick leaves the grouping that was last requested.
            mDoubleTimeSelectDialog.setOnDismissListener(di -> mGroup = mTmpGroup);
        }
        // Guards against opening the same dialog twice.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * The cast to the type variable has no effect at run time, so the Throwable leaves as it is,
     * and the caller can write "throw rethrow(...)" to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
