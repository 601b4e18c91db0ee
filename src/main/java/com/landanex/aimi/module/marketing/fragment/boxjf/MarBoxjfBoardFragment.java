/*
 * Shows a points board: a header with totals and a bar chart sits above a paged list of per-period
 * counts, with menus to filter by group and date. requestData, refresh and loadMore all go through
 * getTreasureBoardInfo, which posts the current filter fields tagged 3000. loadData parses that
 * response. It rebuilds the menus, chart and totals only for page 1 with both filters at "0", then
 * fills or appends the list. Clicks go from onClick to AspectDoubleClick inside an OnClickClosure,
 * and the closure then calls onClickAround. Filter changes store new filter values and call
 * refresh, which resets paging to page 1.
 */
package com.landanex.aimi.module.marketing.fragment.boxjf;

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
import com.landanex.aimi.business.bean.response.treasure.MarTreasureBoardInfoEntity;
import com.landanex.aimi.business.bean.response.treasure.MarTreasureTopEntity;
import com.landanex.aimi.business.bean.response.treasure.MarTreasureTopInnerBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.vouchers.MarVouchersBillsAdapter;
import com.landanex.aimi.module.marketing.fragment.treasure.MarTreasureBarValueFormatter;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 盒子积分-看板
 */
public class MarBoxjfBoardFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {
    /**
     * Describes the execution of onClick; it is built once by the static initializer, and each
     * onClick call uses it to create the JoinPoint handed to the aspect.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.treasure_rv)
    RecyclerView mTreasureRv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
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
    @BindView(R.id.treasure_swipe)
    SwipeRefreshLayout mTreasureSwipe;

    /**
     * Inflated in onBindView and added to the adapter as its header; the header widgets below are
     * all looked up inside it.
     */
    private View mHeadView;

    private MarVouchersBillsAdapter mBillsAdapter;

    private TextView mTreasureAmountTv;
    private TextView mCheckDetailBtn;

    private TextView mRechargeCountsTv;
    private TextView mTakeCountsTv;
    private TextView mTransferCountsTv;

    private TextView mTreasureRechargeBtn;
    private TextView mTreasureTakeCashBtn;
    private TextView mTreasureTransferBtn;

    private ImageView mTreasureTypeIv;
    private TextView mTreasureTypeTv;

    private BarChart mTreasureBar;
    private RelativeLayout mTreasureRl;


    /**
     * Sent as "page"; refresh resets it to 1, and loadMore increments it before requesting. Page 1
     * is also one of the conditions for rebuilding the header in loadData.
     */
    private int mPage = 1;
    /**
     * Date-range id sent as "time"; "0" matches the all-dates entry built in initOneAllMenuData.
     * It is also parsed as an int for the adapter's show type, "3" narrows the chart to 4 visible
     * bars, and "5" turns off load-more.
     */
    private String mGroup = "0";
    /**
     * Sent as "groupid"; "0" is the entry preselected in the group menu, and loadData updates the
     * header only while it is "0".
     */
    private String mGroupId = "0";
    /**
     * Passed to MarBoxjfStatisticalFragment on item click; after a group is chosen it is reread
     * from mStoreNameTv's text.
     */
    private String mGroupName = "社团";
    /**
     * Selects the chart series, "in" or "out", matching the ids in mPopSalesList; changing it only
     * redraws the chart and sends no request.
     */
    private String mTreasureType = "in";
    /**
     * Sent as "stime"; both times are set together with mGroup by the date menu callback.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Group menu entries, refilled from each qualifying response; mPopDateList is refilled the
     * same way, while mPopSalesList is fixed in initData.
     */
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();
    /**
     * Data of the latest type-3000 response, replaced on every page including load-more pages;
     * setBarData and the series menu read it.
     */
    private MarTreasureBoardInfoEntity.DataBean mDataBean;
    private MarTreasureBoardInfoEntity mRecordEntity;

    static {
        initStaticParts();
    }

    /**
     * Builds the static join point for onClick through AspectJ's runtime Factory, with onClick's
     * signature of one View argument named "v" and a void return.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("MarBoxjfBoardFragment.java", MarBoxjfBoardFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.marketing.fragment.boxjf.MarBoxjfBoardFragment", "android.view.View", "v", "",
                        "void"), 612);
    }

    /**
     * The arguments bundle is empty, because all state comes from the server and the filter menus.
     */
    public static MarBoxjfBoardFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxjfBoardFragment fragment = new MarBoxjfBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_treasure_board_layout;
    }

    /**
     * Inflates the header with a null parent, so it gets no parent layout params. The header
     * widgets are assigned here before initAdapter attaches the header, and initData, initListener
     * and setBarData use them afterwards.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.mar_boxjf_board_of_head_layout, null, false);

        mTreasureAmountTv = mHeadView.findViewById(R.id.treasure_amount_tv);
        mCheckDetailBtn = mHeadView.findViewById(R.id.check_detail_btn);

        mRechargeCountsTv = mHeadView.findViewById(R.id.recharge_counts_tv);
        mTakeCountsTv = mHeadView.findViewById(R.id.take_counts_tv);
        mTransferCountsTv = mHeadView.findViewById(R.id.transfer_counts_tv);

        mTreasureRechargeBtn = mHeadView.findViewById(R.id.treasure_recharge_btn);
        mTreasureTakeCashBtn = mHeadView.findViewById(R.id.treasure_take_cash_btn);
        mTreasureTransferBtn = mHeadView.findViewById(R.id.treasure_transfer_btn);

        mTreasureTypeIv = mHeadView.findViewById(R.id.treasure_type_iv);
        mTreasureTypeTv = mHeadView.findViewById(R.id.treasure_type_tv);
        mTreasureBar = mHeadView.findViewById(R.id.treasure_bar);
        mTreasureRl = mHeadView.findViewById(R.id.treasure_rl);

        initRefreshLayout();
        initAdapter();
    }


    @Override
    public void requestData() {
        super.requestData();
        getTreasureBoardInfo();
    }

    /**
     * Every request carries all filter fields, including empty stime and dtime. The 3000 tag comes
     * back as the BaseEntity type that loadData checks.
     */
    private void getTreasureBoardInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "jf");
        map.put("groupid", mGroupId);
        map.put("time", mGroup);
        map.put("stime", mStartTime);
        map.put("dtime", mEndTime);
        map.put("page", mPage);
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersBoard(), map, 3000);
    }


    /**
     * The adapter starts with no data; the header is added after the RecyclerView is set up, so it
     * stays above every page of rows.
     */
    private void initAdapter() {
        mBillsAdapter = new MarVouchersBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mTreasureRv, false, mBillsAdapter);
        mBillsAdapter.addHeaderView(mHeadView);
    }

    /**
     * Builds the two series choices, with "in" preselected to match mTreasureType's default, and
     * sets the chart's fixed look.
     */
    @Override
    public void initData() {
        ScreenEntity salesIn = new ScreenEntity();
        salesIn.setId("in");
        salesIn.setName("获得额");
        salesIn.setSelected(true);
        ScreenEntity salesOut = new ScreenEntity();
        salesOut.setId("out");
        salesOut.setName("兑换额");
        salesOut.setSelected(false);

        mPopSalesList.add(salesIn);
        mPopSalesList.add(salesOut);

        //无数据时显示的文字
        mTreasureBar.setNoDataText("");
        mTreasureBar.setExtraTopOffset(-30f);
        mTreasureBar.setExtraBottomOffset(10f);
        mTreasureBar.setDrawBarShadow(false);
        // 设置的话在顶部显示信息
        mTreasureBar.setDrawValueAboveBar(true);
        mTreasureBar.getDescription().setEnabled(false);
        // In MPAndroidChart, value labels are drawn only while fewer than this many entries are
        // visible.
        mTreasureBar.setMaxVisibleValueCount(60);
        mTreasureBar.setPinchZoom(false);
        mTreasureBar.setDrawGridBackground(false);


        XAxis xAxis = mTreasureBar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // setBarData later replaces this minimum with -0.5 so the first bar is not cut in half.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // A granularity of 1 keeps axis labels on whole indices, which are the x positions
        // setBarData gives the bars.
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-30);
        xAxis.setTextSize(9);
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_777777));

        YAxis leftAxis = mTreasureBar.getAxisLeft();
        leftAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        leftAxis.setDrawLabels(false);
        leftAxis.setSpaceTop(15f);
        leftAxis.setSpaceBottom(15f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setZeroLineWidth(0.7f);
        // The left axis starts at 0; setBarData turns negative or empty values into 0, so no bar
        // goes below it.
        leftAxis.setAxisMinimum(0f);
        mTreasureBar.getLegend().setEnabled(false);
        mTreasureBar.getAxisRight().setEnabled(false);
        mTreasureBar.animateXY(2000, 2000);
        mTreasureBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        //双击缩放
        mTreasureBar.setDoubleTapToZoomEnabled(false);
    }

    /**
     * Refills each menu only when the server sent a non-empty list, so an empty list keeps the
     * previous menu. Group entries with groupid "0" are marked selected. The date menu gets a
     * leading "全部日期" entry with id "0" before the server days; for example, a day_ls of 2 gives 3
     * entries.
     */
    private void initOneAllMenuData() {
        if (mDataBean != null) {

            if (mDataBean.getGroup_ls() != null && mDataBean.getGroup_ls().size() > 0) {
                mPopStoreList.clear();
                for (int i = 0; i < mDataBean.getGroup_ls().size(); i++) {
                    ScreenEntity entityStore = new ScreenEntity();
                    if ("0".equals(mDataBean.getGroup_ls().get(i).getGroupid())) {
                        entityStore.setSelected(true);
                    } else {
                        entityStore.setSelected(false);
                    }

                    entityStore.setId(mDataBean.getGroup_ls().get(i).getGroupid());
                    entityStore.setName(mDataBean.getGroup_ls().get(i).getTitle());

                    mPopStoreList.add(entityStore);
                }
            }

            if (mDataBean.getDay_ls() != null && mDataBean.getDay_ls().size() > 0) {
                mPopDateList.clear();

                ScreenEntity allTime = new ScreenEntity();
                allTime.setId("0");
                allTime.setName("全部日期");

                mPopDateList.add(allTime);

                for (int i = 0; i < mDataBean.getDay_ls().size(); i++) {
                    ScreenEntity aloneTime = new ScreenEntity();
                    aloneTime.setId(mDataBean.getDay_ls().get(i).getId());
                    aloneTime.setName(mDataBean.getDay_ls().get(i).getName());
                    mPopDateList.add(aloneTime);
                }

            }
        }
    }

    /**
     * Load-more is tied to mTreasureRv. Header and filter widgets all route to onClick, and row
     * clicks open MarBoxjfStatisticalFragment for the current group.
     */
    @Override
    public void initListener() {
        aboutNotifyListener();
        mBillsAdapter.setOnLoadMoreListener(this::loadMore, mTreasureRv);
        mStoreNameLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mTreasureAmountTv.setOnClickListener(this);
        mCheckDetailBtn.setOnClickListener(this);
        mTreasureRechargeBtn.setOnClickListener(this);
        mTreasureTakeCashBtn.setOnClickListener(this);
        mTreasureTransferBtn.setOnClickListener(this);
        mTreasureTypeTv.setOnClickListener(this);

        mBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are cast to ReportCountLsEntity, and the row's timestr selects the period shown
            // in the statistics page.
            ReportCountLsEntity bean = (ReportCountLsEntity) adapter.getData().get(position);
            getParentDelegate().start(MarBoxjfStatisticalFragment.newInstance(mGroupName, mGroupId, bean.getTimestr()));
        });

    }

    /**
     * Any "mdo_notify_board_refresh" event posted through the presenter's RxManager reloads from
     * page 1.
     */
    private void aboutNotifyListener() {
        mPresenter.mRxManager.on("mdo_notify_board_refresh", message -> refresh());
    }

    /**
     * Stops the swipe spinner first, so it clears even when the response is not handled. Only
     * BaseEntity responses of type 3000 are parsed. Menus, chart and totals are rebuilt only on
     * page 1 with mGroup and mGroupId both "0"; while a filter is set, only the list changes and
     * the header keeps the unfiltered values.
     */
    @Override
    public void loadData(Object t) {
        if (mTreasureSwipe != null && mTreasureSwipe.isRefreshing()) {
            mTreasureSwipe.setRefreshing(false);
        }
        if (t instanceof BaseEntity) {
            if (((BaseEntity) t).getType() == 3000) {
                mRecordEntity = (MarTreasureBoardInfoEntity) mPresenter.toBean(MarTreasureBoardInfoEntity.class, (BaseEntity) t);
                mDataBean = mRecordEntity.getData();
                if (CommonUtils.isNotEmptyObj(mDataBean)) {

                    if (mPage == 1 && mGroup.equals("0") && mGroupId.equals("0")) {
                        initOneAllMenuData();
                        setBarData(mTreasureType);
                    }

                    if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                        ReportCountAllEntity countAllEntity = mDataBean.getCount_all();
                        if (mPage == 1 && mGroup.equals("0") && mGroupId.equals("0")) {
                            setSalesData(countAllEntity);
                        }
                    }

                    // mGroup must be numeric text here, because parseInt throws on anything else;
                    // an empty mGroup falls back to show type 1.
                    if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                        if (!TextUtils.isEmpty(mGroup)) {
                            mBillsAdapter.setShowType(Integer.parseInt(mGroup));
                        } else {
                            mBillsAdapter.setShowType(1);
                        }
                        setData(mPage == 1, mDataBean.getCount_ls());
                    } else {
                        // An empty count list goes to loadNoData, which on page 1 also zeroes the
                        // totals and clears the chart.
                        loadNoData(t);
                    }
                }

            }
        }
    }

    /**
     * A null entity writes "0" into the amount, in and out views; mTransferCountsTv is not set
     * here.
     */
    private void setSalesData(ReportCountAllEntity countAllEntity) {
        if (countAllEntity != null) {
            mTreasureAmountTv.setText(countAllEntity.getMoney_b());
            mRechargeCountsTv.setText(countAllEntity.getMoney_in());
            mTakeCountsTv.setText(countAllEntity.getMoney_out());
        } else {
            mTreasureAmountTv.setText("0");
            mRechargeCountsTv.setText("0");
            mTakeCountsTv.setText("0");
        }
    }

    /**
     * Builds one bar per entry of the chosen top series, with the entry's index as x. An amount
     * containing "-" or empty becomes 0; for example, "12.5", "-3" and "" give bars 0:12.5, 1:0
     * and 2:0. mDataBean.getTop() must be non-null, and a type other than "in" or "out" leaves the
     * set empty.
     */
    private void setBarData(String type) {
        ArrayList<BarEntry> values = new ArrayList<>();

        MarTreasureTopEntity topEntity = mDataBean.getTop();

        switch (type) {
            case "in":
                for (int i = 0; topEntity.getIn() != null && i < topEntity.getIn().size(); i++) {
                    MarTreasureTopInnerBean innerBean = topEntity.getIn().get(i);
                    if (innerBean.getMoney_in_re().contains("-") || TextUtils.isEmpty(innerBean.getMoney_in_re())) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(innerBean.getMoney_in_re())));
                    }
                }
                break;
            case "out":
                for (int i = 0; topEntity.getOut() != null && i < topEntity.getOut().size(); i++) {
                    MarTreasureTopInnerBean innerBean = topEntity.getOut().get(i);
                    if (innerBean.getMoney_out_re().contains("-") || TextUtils.isEmpty(innerBean.getMoney_out_re())) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(innerBean.getMoney_out_re())));
                    }
                }
                break;
        }

        BarDataSet set1 = new BarDataSet(values, "预警");
        set1.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        set1.setValueFormatter(new LargeValueFormatter());
        dataSets.add(set1);


        BarData data = new BarData(dataSets);
        data.setValueTextSize(9f);
        data.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));
        // Each bar takes 0.7 of the one-unit spacing, leaving gaps of 0.3 between neighbours.
        data.setBarWidth(0.7f);
        // The entry count of the shown series, with 0 for a missing list. It bounds the axis
        // range, the labels and the final scroll.
        int size = "out".equals(type) ? (topEntity.getOut() == null ? 0 : topEntity.getOut().size())
                : (topEntity.getIn() == null ? 0 : topEntity.getIn().size());

        XAxis xAxis = mTreasureBar.getXAxis();
        //X轴最小点-0.5
        xAxis.setAxisMinimum(-0.5f);
        //X轴最大点为size-0.5
        xAxis.setAxisMaximum(Float.parseFloat(String.valueOf(size - 0.5)));
        //设置默认显示的柱子数量
        if (mGroup.equals("3")) {
            // For mGroup "3", at most 4 bars show at once and the rest are reached by scrolling;
            // other ranges show up to 10 bars with 10 labels.
            mTreasureBar.setVisibleXRange(0, 4);
        } else {
            xAxis.setLabelCount(10);
            mTreasureBar.setVisibleXRange(0, 10);
        }

        /*向x轴中添加标签*/
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int v = (int) value;
                String label;
                label = "";
                if (v >= 0 && v < size) {
                    if (mGroup.equals("3") && v > 3) {
                        v = 3;
                    }

                    switch (type) {
                        case "in":
                            label = String.valueOf(topEntity.getIn().get(v).getTime());
                            break;
                        case "out":
                            label = String.valueOf(topEntity.getOut().get(v).getTime());
                            break;
                        case "give":
                            label = String.valueOf(topEntity.getGive().get(v).getTime());
                            break;
                    }
                }
                return label;
            }
        });

        // The bar value labels come from MarTreasureBarValueFormatter, built from the same list
        // and type as the bars, and it is set on the whole BarData.
        switch (type) {
            case "in":
                data.setValueFormatter(new MarTreasureBarValueFormatter(topEntity.getIn(), type));
                break;
            case "out":
                data.setValueFormatter(new MarTreasureBarValueFormatter(topEntity.getOut(), type));
                break;
            case "give":
                data.setValueFormatter(new MarTreasureBarValueFormatter(topEntity.getGive(), type));
                break;
        }

        // After the data is set, the view scrolls to x = size so the newest bars show when they do
        // not all fit the visible range.
        mTreasureBar.setData(data);
        //默认由表结尾开始显示
        mTreasureBar.moveViewToX(size);
        //更新mTreasureBar显示
        mTreasureBar.invalidate();
    }


    /**
     * On page 1, it clears the totals, chart and list so no stale results stay on screen; on later
     * pages it only ends load-more.
     */
    @Override
    public void loadNoData(Object t) {
        if (mTreasureSwipe != null && mTreasureSwipe.isRefreshing()) {
            mTreasureSwipe.setRefreshing(false);
        }
        if (mPage == 1) {
            setSalesData(null);
            mTreasureBar.setData(null);
            mTreasureBar.invalidate();
            mBillsAdapter.setNewData(null);
        } else {
            mBillsAdapter.loadMoreEnd();
        }
    }

    /**
     * A swipe refresh reloads from page 1 with the current filters.
     */
    private void initRefreshLayout() {
        //刷新的灰色圆形视图背景颜色
        mTreasureSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //刷新的圆形风火轮颜色设置
        mTreasureSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mTreasureSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is switched off while page 1 loads, so a load-more cannot increment mPage between
     * the reset and the response; setData turns it back on.
     */
    private void refresh() {
        mPage = 1;
        mBillsAdapter.setEnableLoadMore(false);
        getTreasureBoardInfo();
    }

    /**
     * The page is incremented before the request, so the response is handled as a later page and
     * appended.
     */
    private void loadMore() {
        mPage++;
        getTreasureBoardInfo();
    }

    /**
     * On page 1, a non-empty list replaces the rows and re-enables load-more except for mGroup
     * "5", and an empty one shows the empty view and clears the chart. Later pages are appended.
     * Fewer rows than page_size ends paging, and passing isRefresh hides the "no more" footer when
     * the first page is already short.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mBillsAdapter.setNewData(data);

                if (mGroup.equals("5")) {
                    mBillsAdapter.setEnableLoadMore(false);
                } else {
                    mBillsAdapter.setEnableLoadMore(true);
                }
            } else {
                mBillsAdapter.setNewData(null);
                mBillsAdapter.loadMoreEnd(false);
                mBillsAdapter.setEmptyView(mEmptyView);
                mTreasureBar.setData(null);
                mTreasureBar.invalidate();
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mBillsAdapter.addData(data);
            }
        }

        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mBillsAdapter.loadMoreComplete();
        }
    }

    /**
     * Stops the spinner and shows the server message as a toast, leaving the list as it was.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mTreasureSwipe != null && mTreasureSwipe.isRefreshing()) {
            mTreasureSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    /**
     * Clears the list and shows the empty view with a retry button, whose click comes back through
     * onLoadAgainClick. When pfrom is not 0, load-more is marked failed so scrolling can retry it.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mTreasureSwipe != null && mTreasureSwipe.isRefreshing()) {
            mTreasureSwipe.setRefreshing(false);
        }

        mBillsAdapter.setNewData(null);
        mBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        if (pfrom != 0) {
            //出错的时候在加载一次失败就可以重新加载
            mBillsAdapter.loadMoreFail();
        }
    }

    /**
     * Handles each click once the double-click aspect lets it through. It takes the fragment as a
     * parameter because OnClickClosure calls it statically. The group and date menus store the new
     * filter and refresh from page 1, while the series menu only redraws the chart from the data
     * already held. The other cases open detail, recharge (1), cash-out (2) or the sales screen.
     */
    static final void onClickAround(MarBoxjfBoardFragment fragment, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.store_name_ll://社团
                DialogUtils.showPullDownMenuDialog2(fragment.mActivity, fragment.mStoreNameTv, fragment.mStoreArrowIv, fragment.mFilterLl, fragment.mPopStoreList, fragment.mGroupId, name -> {
                    fragment.mGroupId = name;
                    // The group name is read back from mStoreNameTv's current text, because the
                    // callback passes only the selected id.
                    fragment.mGroupName = fragment.mStoreNameTv.getText().toString();
                    fragment.refresh();
                });
                break;
            case R.id.treasure_type_tv://获得额/兑换额切换
                DialogUtils.showPullDownMenuDialog2(fragment.mActivity, fragment.mTreasureTypeTv, fragment.mTreasureTypeIv, fragment.mTreasureRl, fragment.mPopSalesList, fragment.mTreasureType, name -> {
                    fragment.mTreasureType = name;
                    if (fragment.mDataBean != null) {
                        fragment.setBarData(fragment.mTreasureType);
                    }
                });
                break;
            case R.id.sorts_name_ll://日期
                DialogUtils.showPullDownMenuDateDialog(fragment.mActivity, fragment.mSortNameTv, fragment.mSortArrowIv, fragment.mFilterLl, fragment.mPopDateList, fragment.mGroup, (type, stime, dtime) -> {
                    fragment.mGroup = type;
                    fragment.mStartTime = stime;
                    fragment.mEndTime = dtime;
                    fragment.refresh();
                });
                break;
            case R.id.treasure_amount_tv:
                SaleHomeActivity.start(fragment.mActivity, "销售", "box_integral_board_view");
                break;
            case R.id.check_detail_btn://点击查看明细
                fragment.getParentDelegate().start(MarBoxjfDetailLsFragment.newInstance());
                break;
            case R.id.treasure_recharge_btn://储值
                fragment.getParentDelegate().start(MarBoxjfRechargeFragment.newInstance(1));
                break;
            case R.id.treasure_take_cash_btn://提现
                fragment.getParentDelegate().start(MarBoxjfRechargeFragment.newInstance(2));
                break;
        }
    }

    /**
     * Wraps the click in a join point and an OnClickClosure holding the fragment, view and join
     * point, and hands it to AspectDoubleClick, which decides whether to run it. If it runs,
     * OnClickClosure.run calls onClickAround. Anything thrown is rethrown unchanged through
     * sneakyThrow.
     */
    @Override
    public void onClick(View view) {
        // 点击经AspectDoubleClick防重复点击后再分发到onClickAround
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            Object[] state = {this, view, point};
            AspectDoubleClick.aspectOf().onClickListener(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The retry button on the network-error view reloads from page 1.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown without
     * wrapping. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
