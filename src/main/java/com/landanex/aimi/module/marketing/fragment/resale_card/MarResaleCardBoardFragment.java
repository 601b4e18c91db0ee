/*
 * Shows a resale-card board: a header with summary totals and a bar chart sits above a paged list
 * of count rows, and all of it comes from one POST request. requestData sends the first request.
 * Swipe refresh, the board notification, the retry button and the filter dialogs all go through
 * refresh(), which resets mPage to 1, while load-more increments mPage; every request builds its
 * body from the same shared filter fields. loadData accepts only the response tagged 3000. It
 * rebuilds the menus, chart and totals only on an unfiltered first page, and it replaces list rows
 * on page 1 and appends them on later pages. Clicks pass through the double-click aspect before
 * handleOnClick routes them by view id.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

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

public class MarResaleCardBoardFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {
    /**
     * Static description of the onClick execution join point. initJoinPoints fills it once in the
     * static initializer, and every onClick call reuses it to build that click's join point.
     */
    private static JoinPoint.StaticPart sOnClickPart = null;

    @BindView(R.id.treasure_rv)
    RecyclerView mTreasureRv;
    @BindView(R.id.treasure_swipe)
    SwipeRefreshLayout mTreasureSwipe;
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
    private MarVouchersBillsAdapter mBillsAdapter;
    /**
     * Page number sent as "page". The value 1 marks a fresh load that replaces the list and may
     * redraw the header and chart; larger values append rows.
     */
    private int mPage = 1;

    private View mHeadView;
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
     * Data of the latest accepted response. setBarData and initOneAllMenuData read it, so they
     * work only after loadData has stored a non-empty one.
     */
    private MarTreasureBoardInfoEntity.DataBean mDataBean;
    private MarTreasureBoardInfoEntity mRecordEntity;
    /**
     * Date filter id sent as "time". "0" matches the all-dates entry that heads mPopDateList. The
     * values "3" and "5" change the chart range and the paging below, and the id is also parsed as
     * an int to set the adapter's show type.
     */
    private String mGroup = "0";
    /**
     * Group filter id sent as "groupid". "0" is the id of the entry preselected in the group menu.
     */
    private String mGroupId = "0";
    /**
     * Label passed to the statistics page when a row is tapped. Each group choice replaces it with
     * the text of the group label.
     */
    private String mGroupName = "社团";
    /**
     * Chart series choice, "in" or "out". These match the ids of the two mPopSalesList entries
     * that initData builds.
     */
    private String mTreasureType = "in";
    /**
     * Date range bounds chosen in the date dialog, sent as "stime" and "dtime"; both stay empty
     * until a date is picked.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Group menu entries, filled from the first unfiltered response.
     */
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    /**
     * Date menu entries, also filled from the first unfiltered response.
     */
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    /**
     * Chart series menu entries, built once in initData.
     */
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MarResaleCardBoardFragment.java", MarResaleCardBoardFragment.class);
        sOnClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.marketing.fragment.resale_card.MarResaleCardBoardFragment", "android.view.View",
                        "v", "", "void"), 613);
    }

    public static MarResaleCardBoardFragment newInstance() {
        Bundle args = new Bundle();
        MarResaleCardBoardFragment fragment = new MarResaleCardBoardFragment();
        // The arguments bundle is empty, so all filter state starts from the field defaults.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_treasure_board_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        // The header is inflated without a parent so it can be attached to the adapter as a header
        // view. Its widgets are looked up in the header itself, not in the fragment root.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.mar_resale_card_board_of_head_layout, null, false);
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

        // initAdapter adds mHeadView as the header, so the header must be inflated before this
        // runs.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The first load uses the default filters and page 1.
        getTreasureBoardInfo();
    }

    /**
     * Builds the request body from the filter fields and mPage, then posts it with the tag 3000;
     * loadData checks for that tag on the response. For example, choosing date "3" and group "12"
     * and then refreshing sends time=3, groupid=12, page=1.
     */
    private void getTreasureBoardInfo() {
        Map<String, Object> body = new HashMap<>();
        body.put("type", "sk");
        body.put("groupid", mGroupId);
        body.put("time", mGroup);
        body.put("stime", mStartTime);
        body.put("dtime", mEndTime);
        body.put("page", mPage);
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersBoard(), body, 3000);
    }


    private void initAdapter() {
        // The adapter starts empty; rows arrive only through setData.
        mBillsAdapter = new MarVouchersBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mTreasureRv, false, mBillsAdapter);
        mBillsAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {
        ScreenEntity entity = new ScreenEntity();
        entity.setId("in");
        entity.setName("获得额");
        entity.setSelected(true);

        ScreenEntity entity2 = new ScreenEntity();
        entity2.setId("out");
        entity2.setName("消耗额");
        entity2.setSelected(false);

        mPopSalesList.add(entity);
        mPopSalesList.add(entity2);

        // The empty no-data text keeps the chart blank before setBarData runs and after a data
        // reset.
        mTreasureBar.setNoDataText("");
        // The negative top offset pulls the plot upward, and the bottom offset leaves room under
        // the labels, which are rotated -30 degrees below.
        mTreasureBar.setExtraTopOffset(-30f);
        mTreasureBar.setExtraBottomOffset(10f);
        mTreasureBar.setDrawBarShadow(false);
        mTreasureBar.setDrawValueAboveBar(true);
        mTreasureBar.getDescription().setEnabled(false);
        mTreasureBar.setMaxVisibleValueCount(60);
        mTreasureBar.setPinchZoom(false);
        mTreasureBar.setDrawGridBackground(false);

        XAxis xAxis = mTreasureBar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // setBarData replaces this minimum with -0.5, so each bar sits centered in its own
        // unit-wide slot.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // A granularity of 1 keeps labels on whole indices, one per bar.
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-30f);
        xAxis.setTextSize(9f);
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_777777));

        YAxis leftAxis = mTreasureBar.getAxisLeft();
        leftAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // The left axis draws no labels or lines. It only supplies the scale, with 15% headroom
        // and a floor of zero.
        leftAxis.setDrawLabels(false);
        leftAxis.setSpaceTop(15f);
        leftAxis.setSpaceBottom(15f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setZeroLineWidth(0.7f);
        leftAxis.setAxisMinimum(0f);

        mTreasureBar.getLegend().setEnabled(false);
        mTreasureBar.getAxisRight().setEnabled(false);

        // Both axes animate in over 2000 ms each time the chart is set up.
        mTreasureBar.animateXY(2000, 2000);
        mTreasureBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        mTreasureBar.setDoubleTapToZoomEnabled(false);
    }

    /**
     * Rebuilds the dialog menus from the response. Each list is cleared only when the response has
     * entries for it, so a missing or empty list keeps the earlier menu. Group entries copy
     * group_ls in order and preselect the entry whose id is "0". Date entries start with an
     * all-dates item whose id is "0", followed by day_ls; two days give three entries.
     */
    private void initOneAllMenuData() {
        if (mDataBean != null) {
            //范围
            if (mDataBean.getGroup_ls() != null && mDataBean.getGroup_ls().size() > 0) {
                mPopStoreList.clear();
                for (int i = 0; i < mDataBean.getGroup_ls().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    if ("0".equals(mDataBean.getGroup_ls().get(i).getGroupid())) {
                        entity.setSelected(true);
                    } else {
                        entity.setSelected(false);
                    }
                    entity.setId(mDataBean.getGroup_ls().get(i).getGroupid());
                    entity.setName(mDataBean.getGroup_ls().get(i).getTitle());
                    mPopStoreList.add(entity);
                }
            }

            //日期
            if (mDataBean.getDay_ls() != null && mDataBean.getDay_ls().size() > 0) {
                mPopDateList.clear();
                ScreenEntity all = new ScreenEntity();
                all.setId("0");
                all.setName("全部日期");
                mPopDateList.add(all);

                for (int i = 0; i < mDataBean.getDay_ls().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(mDataBean.getDay_ls().get(i).getId());
                    entity.setName(mDataBean.getDay_ls().get(i).getName());
                    mPopDateList.add(entity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // Scrolling to the end of the list requests the next page.
        mBillsAdapter.setOnLoadMoreListener(() -> loadMore(), mTreasureRv);
        mStoreNameLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mTreasureAmountTv.setOnClickListener(this);
        mCheckDetailBtn.setOnClickListener(this);
        mTreasureRechargeBtn.setOnClickListener(this);
        mTreasureTakeCashBtn.setOnClickListener(this);
        mTreasureTransferBtn.setOnClickListener(this);
        mTreasureTypeTv.setOnClickListener(this);

        // Tapping a row opens the statistics page for that row's time string, along with the
        // current group name and id.
        mBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity obj = (ReportCountLsEntity) adapter.getData().get(position);
            getParentDelegate().start(MarResaleCardStatisticalFragment.newInstance(mGroupName, mGroupId, obj.getTimestr()));
        });
    }

    private void aboutNotifyListener() {
        // Any event posted under this key reloads page 1.
        mPresenter.mRxManager.on("mdo_notify_board_refresh", o -> refresh());
    }

    @Override
    public void loadData(Object obj) {
        // The spinner is stopped before parsing, so a refresh always ends even if the response is
        // ignored.
        if (null != mTreasureSwipe && mTreasureSwipe.isRefreshing()) {
            mTreasureSwipe.setRefreshing(false);
        }
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            if (baseEntity.getType() == 3000) {
                mRecordEntity = (MarTreasureBoardInfoEntity) mPresenter.toBean(MarTreasureBoardInfoEntity.class, baseEntity);
                mDataBean = mRecordEntity.getData();
                if (CommonUtils.isNotEmptyObj(mDataBean)) {
                    // The menus and chart rebuild only on the first page of an unfiltered request.
                    // Filtered or later pages leave the menus and chart as they were for the full
                    // view.
                    if (mPage == 1 && mGroup.equals("0") && mGroupId.equals("0")) {
                        initOneAllMenuData();
                        setBarData(mTreasureType);
                    }
                    //全部数据
                    if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                        ReportCountAllEntity entity = mDataBean.getCount_all();
                        // Same condition as above, so the header totals also reflect only the
                        // unfiltered first page.
                        if (mPage == 1 && mGroup.equals("0") && mGroupId.equals("0")) {
                            setSalesData(entity);
                        }
                    }
                    //设置item的折线显示类型
                    if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                        // The show type follows the date filter id as an int, so "3" gives 3; an
                        // empty id falls back to 1.
                        if (!TextUtils.isEmpty(mGroup)) {
                            mBillsAdapter.setShowType(Integer.parseInt(mGroup));
                        } else {
                            mBillsAdapter.setShowType(1);
                        }
                        // Page 1 replaces the rows, and later pages append to them.
                        setData(mPage == 1 ? true : false, mDataBean.getCount_ls());
                    } else {
                        // An empty count_ls counts as no data. On page 1 this clears the header,
                        // chart and list; on later pages it ends paging.
                        loadNoData(obj);
                    }
                }
            }
        }
    }

    /**
     * 顶部汇总 set Data
     *
     * @param entity 数据源
     */
    private void setSalesData(ReportCountAllEntity entity) {
        // A null entity resets all three totals to "0". loadNoData uses this to blank the header.
        if (entity != null) {
            mTreasureAmountTv.setText(entity.getMoney_b());
            mRechargeCountsTv.setText(entity.getMoney_in());
            mTakeCountsTv.setText(entity.getMoney_out());
        } else {
            mTreasureAmountTv.setText("0");
            mRechargeCountsTv.setText("0");
            mTakeCountsTv.setText("0");
        }
    }


    /**
     * Bar set Data
     *
     * @param type "in" or "out"
     */
    private void setBarData(String type) {
        // Builds one bar per top entry of the chosen series, at x equal to its index. A value that
        // is empty or contains a minus sign is plotted as 0, so ["120.5","-3",""] gives bars of
        // 120.5, 0 and 0. A type other than "in" or "out" leaves the bar list empty.
        ArrayList<BarEntry> values = new ArrayList<>();
        MarTreasureTopEntity topEntity = mDataBean.getTop();
        switch (type) {
            case "in":
                for (int i = 0; topEntity.getIn() != null && i < topEntity.getIn().size(); i++) {
                    MarTreasureTopInnerBean innerBean = topEntity.getIn().get(i);
                    if (!TextUtils.isEmpty(innerBean.getMoney_in_re()) && !innerBean.getMoney_in_re().contains("-")) {
                        values.add(new BarEntry(i, Float.parseFloat(innerBean.getMoney_in_re())));
                    } else {
                        values.add(new BarEntry(i, 0));
                    }
                }
                break;
            case "out":
                for (int i = 0; topEntity.getOut() != null && i < topEntity.getOut().size(); i++) {
                    MarTreasureTopInnerBean innerBean = topEntity.getOut().get(i);
                    if (!TextUtils.isEmpty(innerBean.getMoney_out_re()) && !innerBean.getMoney_out_re().contains("-")) {
                        values.add(new BarEntry(i, Float.parseFloat(innerBean.getMoney_out_re())));
                    } else {
                        values.add(new BarEntry(i, 0));
                    }
                }
                break;
        }
        BarDataSet barDataSet = new BarDataSet(values, "预警");
        barDataSet.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        List<IBarDataSet> dataSets = new ArrayList<>();
        // When the type is in, out or give, the MarTreasureBarValueFormatter set on the data below
        // replaces this formatter.
        barDataSet.setValueFormatter(new LargeValueFormatter());
        dataSets.add(barDataSet);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(9f);
        data.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));
        data.setBarWidth(0.7f);

        // The axis range uses the length of the "in" list. With 7 entries, the axis runs from -0.5
        // to 6.5.
        int size = topEntity.getIn() == null ? 0 : topEntity.getIn().size();
        XAxis xAxis = mTreasureBar.getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        // size - 0.5 is a double, and it is turned into a float through its string form.
        xAxis.setAxisMaximum(Float.parseFloat(String.valueOf(size - 0.5)));
        // Date filter "3" shows at most 4 slots at a time; every other filter shows up to 10 slots
        // with 10 labels.
        if (mGroup.equals("3")) {
            mTreasureBar.setVisibleXRange(0, 4f);
        } else {
            xAxis.setLabelCount(10);
            mTreasureBar.setVisibleXRange(0, 10f);
        }
        // Each label is the time of the entry at the bar index, and indices outside 0..size-1 get
        // an empty label. Under filter "3", indices above 3 reuse the time of entry 3, so index 5
        // shows entry 3's time.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String desc = "";
                int days = (int) value;
                if (days < 0 || days >= size) {//如果超过就直接返回空字符串
                    return desc;
                } else {
                    if (mGroup.equals("3")) {
                        if (days > 3) {
                            days = 3;
                        }
                    }
                    switch (type) {
                        case "in"://获得额
                            desc = String.valueOf(topEntity.getIn().get(days).getTime());
                            break;
                        case "out"://消耗额
                            desc = String.valueOf(topEntity.getOut().get(days).getTime());
                            break;
                        case "give"://赠送额
                            desc = String.valueOf(topEntity.getGive().get(days).getTime());
                            break;
                    }
                    return desc;
                }
            }
        });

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
        mTreasureBar.setData(data);
        // Scrolls to the right end, so the latest bars are in view when there are more bars than
        // the visible range holds.
        mTreasureBar.moveViewToX(size);
        mTreasureBar.invalidate();
    }

    @Override
    public void loadNoData(Object obj) {
        if (null != mTreasureSwipe && mTreasureSwipe.isRefreshing()) {
            mTreasureSwipe.setRefreshing(false);
        }
        // An empty first page resets the header, chart and list. An empty later page only stops
        // load-more.
        if (mPage == 1) {
            setSalesData(null);
            mTreasureBar.setData(null);
            mTreasureBar.invalidate();
            mBillsAdapter.setNewData(null);
        } else {
            mBillsAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mTreasureSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mTreasureSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mTreasureSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * Load-more stays off until setData turns it back on after page 1 arrives.
     */
    private void refresh() {
        mPage = 1;
        mBillsAdapter.setEnableLoadMore(false);
        getTreasureBoardInfo();
    }

    private void loadMore() {
        // mPage advances before the request, so the body carries the next page number.
        mPage++;
        getTreasureBoardInfo();
    }

    @SuppressWarnings("unchecked")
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

        // A page shorter than page_size ends paging; any other page only completes the current
        // load-more.
        if (size < page_size) {
            mBillsAdapter.loadMoreEnd(isRefresh);
            //第一页如果不够一页就不显示没有更多数据布局
        } else {
            mBillsAdapter.loadMoreComplete();
        }
    }

    /**
     * The method is static, so it gets the fragment as a parameter, reached through the closure's
     * run. Date and group choices store the new filter and reload page 1. A series choice only
     * redraws the chart from the data already loaded and sends no request.
     */
    static final void handleOnClick(MarResaleCardBoardFragment fragment, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.check_detail_btn:// 查看明细记录
                fragment.getParentDelegate().start(MarResaleCardDetailLsFragment.newInstance());
                break;
            case R.id.sorts_name_ll://日期
                DialogUtils.showPullDownMenuDateDialog(fragment.mActivity, fragment.mSortNameTv, fragment.mSortArrowIv, fragment.mFilterLl, fragment.mPopDateList, fragment.mGroup, (preStr, startTime, endTime) -> {
                    fragment.mGroup = preStr;
                    fragment.mStartTime = startTime;
                    fragment.mEndTime = endTime;
                    fragment.refresh();
                });
                break;
            case R.id.store_name_ll://分组选择
                DialogUtils.showPullDownMenuDialog2(fragment.mActivity, fragment.mStoreNameTv, fragment.mStoreArrowIv, fragment.mFilterLl, fragment.mPopStoreList, fragment.mGroupId, groupId -> {
                    fragment.mGroupId = groupId;
                    fragment.mGroupName = fragment.mStoreNameTv.getText().toString();
                    fragment.refresh();
                });
                break;
            case R.id.treasure_amount_tv:
                SaleHomeActivity.start(fragment.mActivity, "销售", "resale_card_board_view");
                break;
            case R.id.treasure_recharge_btn:
                // The same recharge page opens in mode 1 here and in mode 2 for the take-cash
                // button.
                fragment.getParentDelegate().start(MarResaleCardRechargeFragment.newInstance(1));
                break;
            case R.id.treasure_take_cash_btn:
                fragment.getParentDelegate().start(MarResaleCardRechargeFragment.newInstance(2));
                break;
            case R.id.treasure_type_tv:
                DialogUtils.showPullDownMenuDialog2(fragment.mActivity, fragment.mTreasureTypeTv, fragment.mTreasureTypeIv, fragment.mTreasureRl, fragment.mPopSalesList, fragment.mTreasureType, type -> {
                    fragment.mTreasureType = type;
                    fragment.setBarData(type);
                });
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // clicks go through the double-click aspect before reaching handleOnClick
        try {
            // Each click builds a join point from sOnClickPart. A closure holding this fragment,
            // the view and that join point goes to the double-click aspect, which decides whether
            // run() reaches handleOnClick.
            JoinPoint point = Factory.makeJP(sOnClickPart, this, this, v);
            AspectDoubleClick.aspectOf().onClickListener(
                    new MarResaleCardBoardFragment$AjcClosure1(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable from the aspect unchanged; the throw keyword is
            // never reached, because the call itself throws.
            throw sneakyThrow(t);
        }
    }


    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @Override
    public void onRequestError(String msg) {
        // After the base handling, the spinner is stopped and the message is shown as a toast.
        super.onRequestError(msg);
        if (null != mTreasureSwipe && mTreasureSwipe.isRefreshing()) {
            mTreasureSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (null != mTreasureSwipe && mTreasureSwipe.isRefreshing()) {
            mTreasureSwipe.setRefreshing(false);
        }
        // Clears the list and shows the empty view with a retry button, whose click comes back to
        // onLoadAgainClick. When pfrom is nonzero, the adapter's load-more is also marked failed.
        mBillsAdapter.setNewData(null);
        mBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mBillsAdapter.loadMoreFail();
        }
    }

    /**
     * The cast to the generic T lets a checked Throwable leave a method that declares no checked
     * exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
