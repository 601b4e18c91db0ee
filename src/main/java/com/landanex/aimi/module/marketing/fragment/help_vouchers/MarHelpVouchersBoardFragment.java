/*
 * Shows a voucher dashboard: a header with summary amounts and a bar chart, above a paged list of
 * statistics rows. onBindView inflates the header and attaches it to the list adapter, initData
 * fills the chart-type menu and styles the chart, and requestData sends the first POST tagged
 * 3000, whose reply loadData parses. The filter fields (group id, date id, start and end time,
 * page) are shared by every request. The filter menus, pull-to-refresh, the refresh event and the
 * reload button all reset paging through refresh(), while load-more advances the page. The menus,
 * totals and chart are rebuilt only for page 1 with both filters at "0".
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the contract view that receives presenter results, as the click handler for the header
 * and filter bar, and as the reload target of the network-error empty view.
 */
public class MarHelpVouchersBoardFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {


    /**
     * These views come from the fragment layout and are bound by bindView(view) in onBindView, so
     * they can only be used after that call.
     */
    @BindView(R.id.treasure_rv)
    RecyclerView mTreasureRv;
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
    @BindView(R.id.treasure_swipe)
    SwipeRefreshLayout mTreasureSwipe;

    /**
     * Header controls live in mHeadView, not in the fragment layout, so they are looked up with
     * findViewById once the header is inflated.
     */
    private TextView mCheckDetailBtn;
    private TextView mTreasureRechargeBtn;
    private TextView mTreasureTakeCashBtn;
    private TextView mTreasureTransferBtn;

    /**
     * One-based page sent as "page"; refresh() resets it to 1 and loadMore() increments it, and
     * the value 1 also marks a first-page response in loadData.
     */
    private int mPage = 1;
    /**
     * Date filter id sent as "time"; "0" matches the leading all-dates menu item, "3" narrows the
     * chart to 4 visible bars, "5" turns off load-more, and the value is parsed as the adapter
     * show type.
     */
    private String mGroup = "0";
    /**
     * Group filter id sent as "groupid"; "0" is the default and is the item preselected when the
     * group menu is built.
     */
    private String mGroupId = "0";
    /**
     * Display name of the selected group, passed to the statistics screen when a row is tapped.
     */
    private String mGroupName = "社团";
    /**
     * Chart series, either "in" or "out", matching the ids in mPopSalesList and the switch in
     * setBarData.
     */
    private String mTreasureType = "in";
    /**
     * Stay empty until the date menu returns a range, and are sent as "stime" and "dtime".
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Menu sources: groups come from group_ls, dates from day_ls, and chart types are fixed in
     * initData.
     */
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();

    private View mHeadView;

    private MarVouchersBillsAdapter mBillsAdapter;
    private TextView mTreasureAmountTv;
    private TextView mRechargeCountsTv;
    private TextView mTakeCountsTv;
    private TextView mTransferCountsTv;

    private ImageView mTreasureTypeIv;
    private TextView mTreasureTypeTv;
    private BarChart mTreasureBar;
    private RelativeLayout mTreasureRl;

    /**
     * Most recent parsed board response; its data bean feeds both the menu builder and the chart.
     */
    private MarTreasureBoardInfoEntity mRecordEntity;
    private MarTreasureBoardInfoEntity.DataBean mDataBean;

    public static MarHelpVouchersBoardFragment newInstance() {
        Bundle args = new Bundle();
        MarHelpVouchersBoardFragment fragment = new MarHelpVouchersBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_treasure_board_layout;
    }

    @Override
    public void onBindView(Bundle bundle, View view) {
        bindView(view);
        // Inflated with no parent because the adapter attaches it as a list header; this must run
        // before initAdapter, which adds it, and before initData and initListener, which use its
        // views.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.mar_help_vouchers_board_of_head_layout, null, false);
        mTreasureAmountTv = (TextView) mHeadView.findViewById(R.id.treasure_amount_tv);
        mCheckDetailBtn = (TextView) mHeadView.findViewById(R.id.check_detail_btn);
        mRechargeCountsTv = (TextView) mHeadView.findViewById(R.id.recharge_counts_tv);
        mTakeCountsTv = (TextView) mHeadView.findViewById(R.id.take_counts_tv);
        mTransferCountsTv = (TextView) mHeadView.findViewById(R.id.transfer_counts_tv);
        mTreasureRechargeBtn = (TextView) mHeadView.findViewById(R.id.treasure_recharge_btn);
        mTreasureTakeCashBtn = (TextView) mHeadView.findViewById(R.id.treasure_take_cash_btn);
        mTreasureTransferBtn = (TextView) mHeadView.findViewById(R.id.treasure_transfer_btn);
        mTreasureTypeIv = (ImageView) mHeadView.findViewById(R.id.treasure_type_iv);
        mTreasureTypeTv = (TextView) mHeadView.findViewById(R.id.treasure_type_tv);
        mTreasureBar = (BarChart) mHeadView.findViewById(R.id.treasure_bar);
        mTreasureRl = (RelativeLayout) mHeadView.findViewById(R.id.treasure_rl);

        //刷新控件
        initRefreshLayout();
        //初始化适配器
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The first load uses the field defaults: page 1, group "0", date "0" and empty times.
        getTreasureBoardInfo();
    }

    //获取看板数据
    private void getTreasureBoardInfo() {
        Map<String, Object> map = new HashMap<>();
        // Request keys map the filter state: groupid, time (date id), stime and dtime (range) and
        // page; "type" is always "qq" here.
        map.put("type", "qq");
        map.put("groupid", mGroupId);
        map.put("time", mGroup);
        map.put("stime", mStartTime);
        map.put("dtime", mEndTime);
        map.put("page", mPage);
        // 3000 is the response tag; loadData handles only BaseEntity objects whose getType()
        // equals it.
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersBoard(), map, 3000);
    }


    //初始化适配器
    private void initAdapter() {

        // Starts with no rows; the header is added after the RecyclerView is wired so it shows
        // above the list.
        mBillsAdapter = new MarVouchersBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mTreasureRv, false, mBillsAdapter);
        mBillsAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {
        // The "in" item starts selected so it matches the initial mTreasureType.
        ScreenEntity screenEntity = new ScreenEntity();
        screenEntity.setId("in");
        screenEntity.setName("获得额");
        screenEntity.setSelected(true);

        ScreenEntity screenEntity1 = new ScreenEntity();
        screenEntity1.setId("out");
        screenEntity1.setName("消耗额");
        screenEntity1.setSelected(false);

        mPopSalesList.add(screenEntity);
        mPopSalesList.add(screenEntity1);

        // An empty no-data text keeps the chart blank until setBarData supplies entries.
        mTreasureBar.setNoDataText("");

        // A negative top offset pulls the plot upward, and the bottom offset leaves room for the
        // rotated x labels.
        mTreasureBar.setExtraTopOffset(-30f);
        mTreasureBar.setExtraBottomOffset(10f);

        mTreasureBar.setDrawBarShadow(false);
        mTreasureBar.setDrawValueAboveBar(true);

        mTreasureBar.getDescription().setEnabled(false);
        mTreasureBar.setMaxVisibleValueCount(60);

        mTreasureBar.setPinchZoom(false);
        mTreasureBar.setDrawGridBackground(false);

        // Granularity 1 gives at most one label per bar index; labels are rotated -30 degrees in
        // small grey text.
        XAxis xAxis = mTreasureBar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0);
        xAxis.setDrawGridLines(false);

        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-30f);
        xAxis.setTextSize(9f);
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_777777));

        // The left axis draws no labels, line or grid and only sets the scale; minimum 0 keeps
        // bars rooted at zero, and the 15% top space leaves room for the value text above the
        // bars.
        YAxis leftAxis = mTreasureBar.getAxisLeft();
        leftAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        leftAxis.setDrawLabels(false);
        leftAxis.setSpaceTop(15f);
        leftAxis.setSpaceBottom(15f);
        leftAxis.setDrawAxisLine(false);//默认会画一条y轴柱，默认颜色是灰色
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setZeroLineWidth(0.7f);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

        mTreasureBar.getLegend().setEnabled(false);
        mTreasureBar.getAxisRight().setEnabled(false);

        // The animation is set up while the chart has no data, before any response arrives.
        mTreasureBar.animateXY(2000, 2000);
        mTreasureBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        mTreasureBar.setDoubleTapToZoomEnabled(false);

    }

    //初始化筛选菜单数据
    private void initOneAllMenuData() {
        // Each menu is cleared and rebuilt only when its source list is non-empty, so an empty
        // list in a reply keeps the previous menu entries.
        if (mDataBean != null) {
            //处理社团数据
            if (mDataBean.getGroup_ls() != null && mDataBean.getGroup_ls().size() > 0) {
                mPopStoreList.clear();
                for (int j = 0; j < mDataBean.getGroup_ls().size(); j++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    // The group whose id is "0" starts selected, matching the default mGroupId.
                    if ("0".equals(mDataBean.getGroup_ls().get(j).getGroupid())) {
                        screenEntity.setSelected(true);
                    } else {
                        screenEntity.setSelected(false);
                    }
                    screenEntity.setId(mDataBean.getGroup_ls().get(j).getGroupid());
                    screenEntity.setName(mDataBean.getGroup_ls().get(j).getTitle());
                    mPopStoreList.add(screenEntity);
                }
            }

            if (mDataBean.getDay_ls() != null && mDataBean.getDay_ls().size() > 0) {
                mPopDateList.clear();

                // A leading all-dates entry with id "0" matches the default mGroup, and one entry
                // follows for each item of day_ls.
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId("0");
                screenEntity.setName("全部日期");
                mPopDateList.add(screenEntity);

                for (int j = 0; j < mDataBean.getDay_ls().size(); j++) {
                    ScreenEntity screenEntity1 = new ScreenEntity();
                    screenEntity1.setId(mDataBean.getDay_ls().get(j).getId());
                    screenEntity1.setName(mDataBean.getDay_ls().get(j).getName());
                    mPopDateList.add(screenEntity1);
                }
            }
        }
    }


    @Override
    public void initListener() {
        // Must run after initAdapter because it uses mBillsAdapter.
        aboutNotifyListener();
        //加载更多
        mBillsAdapter.setOnLoadMoreListener(this::loadMore, mTreasureRv);

        mStoreNameLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mTreasureAmountTv.setOnClickListener(this);

        mCheckDetailBtn.setOnClickListener(this);
        mTreasureRechargeBtn.setOnClickListener(this);
        mTreasureTakeCashBtn.setOnClickListener(this);
        mTreasureTransferBtn.setOnClickListener(this);
        mTreasureTypeTv.setOnClickListener(this);

        // A tapped row opens the statistics screen for that row's timestr, scoped to the current
        // group name and id.
        mBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity entity = (ReportCountLsEntity) adapter.getData().get(position);
            getParentDelegate().start(MarHelpVouchersStatisticalFragment.newInstance(mGroupName, mGroupId, entity.getTimestr()));
        });
    }

    /**
     * 刷新通知
     */
    private void aboutNotifyListener() {
        // Any "mdo_notify_board_refresh" event on the presenter's RxManager reloads the board from
        // page 1.
        mPresenter.mRxManager.on("mdo_notify_board_refresh", o -> refresh());
    }

    @Override
    public void loadData(Object data) {
        // The spinner is stopped for every reply, whatever its type.
        if (mTreasureSwipe != null) {
            if (mTreasureSwipe.isRefreshing()) {
                mTreasureSwipe.setRefreshing(false);
            }
        }
        if (data instanceof BaseEntity) {
            BaseEntity be = (BaseEntity) data;
            if (be.getType() == 3000) {
                mRecordEntity = mPresenter.toBean(MarTreasureBoardInfoEntity.class, be);
                mDataBean = mRecordEntity.getData();
                if (CommonUtils.isNotEmptyObj(mDataBean)) {

                    //处理第一次进入一级目录
                    if (mPage == 1 && mGroup.equals("0") && mGroupId.equals("0")) {
                        initOneAllMenuData();
                        //设置图表数据
                        setBarData(mTreasureType);
                    }

                    //合并统计
                    if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                        ReportCountAllEntity countAllEntity = mDataBean.getCount_all();
                        //第一次才需要操作
                        if (mPage == 1 && mGroup.equals("0") && mGroupId.equals("0")) {
                            setSalesData(countAllEntity);
                        }
                    }

                    //列表数据
                    if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                        // The date id sets how rows are shown, for example "2" gives show type 2
                        // and an empty id gives 1; Integer.parseInt throws if the id is not
                        // numeric.
                        if (!TextUtils.isEmpty(mGroup)) {
                            mBillsAdapter.setShowType(Integer.parseInt(mGroup));
                        } else {
                            mBillsAdapter.setShowType(1);
                        }
                        // Page 1 replaces the rows and later pages append them.
                        setData(mPage == 1, mDataBean.getCount_ls());
                    } else {
                        // An empty count_ls on page 1 clears the totals, the chart and the list;
                        // on later pages it only ends load-more.
                        loadNoData(data);
                    }
                }
            }
        }
    }

    /**
     * A null summary resets all three header amounts to "0", as loadNoData does for an empty first
     * page.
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

    //设置图表数据
    private void setBarData(String type) {
        // Builds one bar for each item of the chosen series, at its list index; an empty value or
        // one containing "-" is drawn as 0, so "-15.5" gives 0 and "120.5" gives 120.5.
        ArrayList<BarEntry> yVals = new ArrayList<>();
        MarTreasureTopEntity topEntity = mDataBean.getTop();
        switch (type) {
            case "in":
                for (int i = 0; topEntity.getIn() != null && i < topEntity.getIn().size(); i++) {
                    MarTreasureTopInnerBean innerBean = topEntity.getIn().get(i);
                    if (TextUtils.isEmpty(innerBean.getMoney_in_re()) || innerBean.getMoney_in_re().contains("-")) {
                        yVals.add(new BarEntry(i, (float) 0));
                    } else {
                        yVals.add(new BarEntry(i, Float.parseFloat(innerBean.getMoney_in_re())));
                    }
                }
                break;
            case "out":
                for (int i = 0; topEntity.getOut() != null && i < topEntity.getOut().size(); i++) {
                    MarTreasureTopInnerBean innerBean = topEntity.getOut().get(i);
                    if (TextUtils.isEmpty(innerBean.getMoney_out_re()) || innerBean.getMoney_out_re().contains("-")) {
                        yVals.add(new BarEntry(i, (float) 0));
                    } else {
                        yVals.add(new BarEntry(i, Float.parseFloat(innerBean.getMoney_out_re())));
                    }
                }
                break;
        }

        // One left-axis data set; its LargeValueFormatter is replaced by the per-type formatter
        // set on the BarData below, because BarData.setValueFormatter applies to every data set.
        BarDataSet set1 = new BarDataSet(yVals, "预警");
        set1.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        set1.setValueFormatter(new LargeValueFormatter());
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(9f);
        data.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));
        data.setBarWidth(0.7f);

        // The x range is taken from the "in" list size; with 7 items the axis spans -0.5 to 6.5,
        // which centres each bar on its integer index with half a slot of margin.
        int typeSize = topEntity.getIn().size();

        XAxis xAxis = mTreasureBar.getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(Float.parseFloat(String.valueOf((typeSize - 0.5))));

        // Date "3" shows 4 bars at a time; any other date shows up to 10 bars with 10 labels.
        if (mGroup.equals("3")) {
            mTreasureBar.setVisibleXRange(0, 4);
        } else {
            xAxis.setLabelCount(10);
            mTreasureBar.setVisibleXRange(0, 10);
        }
        // Each label is the time of the item at the truncated x value, and positions outside the
        // "in" list get an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String tempStr = "";
                int index = (int) value;
                if (index >= 0 && index < topEntity.getIn().size()) {

                    // Under date "3", indexes above 3 are clamped, so positions 4 and up repeat
                    // the time of item 3.
                    if (mGroup.equals("3") && index > 3) {
                        index = 3;
                    }

                    switch (type) {
                        case "in":
                            tempStr = String.valueOf(topEntity.getIn().get(index).getTime());
                            break;
                        case "out":
                            tempStr = String.valueOf(topEntity.getOut().get(index).getTime());
                            break;
                        case "give":
                            tempStr = String.valueOf(topEntity.getGive().get(index).getTime());
                            break;

                    }
                }

                return tempStr;
            }
        });

        // Bar value text comes from MarTreasureBarValueFormatter, which is given the list of the
        // selected series and the type.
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

        //设置数据
        mTreasureBar.setData(data);

        //移动视图到最后
        mTreasureBar.moveViewToX(topEntity.getIn().size());

        //刷新图表
        mTreasureBar.invalidate();
    }

    @Override
    public void loadNoData(Object data) {
        if (mTreasureSwipe != null) {
            if (mTreasureSwipe.isRefreshing()) {
                mTreasureSwipe.setRefreshing(false);
            }
        }
        // An empty first page clears the totals, chart and list; an empty later page only stops
        // further paging.
        if (mPage == 1) {
            //合并统计
            setSalesData(null);

            //图表数据
            mTreasureBar.setData(null);
            mTreasureBar.invalidate();

            //列表数据
            mBillsAdapter.setNewData(null);
        } else {
            mBillsAdapter.loadMoreEnd();
        }
    }


    //下拉刷新
    private void initRefreshLayout() {

        // White spinner background with the app blue for every color step.
        mTreasureSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mTreasureSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mTreasureSwipe.setOnRefreshListener(this::refresh);
    }


    /**
     * Load-more is turned off while page 1 reloads so a paging request cannot run alongside it;
     * setData turns it back on when rows arrive.
     */
    private void refresh() {
        mPage = 1;
        mBillsAdapter.setEnableLoadMore(false);
        getTreasureBoardInfo();
    }

    private void loadMore() {
        mPage++;
        getTreasureBoardInfo();
    }


    /**
     * On refresh, non-empty rows replace the list and re-enable load-more unless the date is "5";
     * an empty refresh clears the list and chart and shows mEmptyView. Otherwise rows are
     * appended. Any batch smaller than page_size ends paging, and loadMoreEnd(refresh) hides the
     * footer when that batch is page 1.
     */
    private void setData(boolean refresh, List object) {
        int size = object == null ? 0 : object.size();

        if (refresh) {
            if (CommonUtils.isNotEmptyObj(object)) {
                mBillsAdapter.setNewData(object);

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
            if (size > 0 && CommonUtils.isNotEmptyObj(object)) {
                mBillsAdapter.addData(object);
            }
        }
        if (size < page_size) {
            mBillsAdapter.loadMoreEnd(refresh);//true is gone,false is visible
        } else {
            mBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // Stops the spinner and shows the server message in a toast.
        super.onRequestError(msg);
        if (mTreasureSwipe != null) {
            if (mTreasureSwipe.isRefreshing()) {
                mTreasureSwipe.setRefreshing(false);
            }
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        // Clears the list and turns the empty view into a retry prompt whose button calls
        // onLoadAgainClick; when pfrom is non-zero the load-more footer is set to its failed
        // state.
        super.onInternetError();
        if (mTreasureSwipe != null) {
            if (mTreasureSwipe.isRefreshing()) {
                mTreasureSwipe.setRefreshing(false);
            }
        }
        mBillsAdapter.setNewData(null);
        mBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mBillsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.store_name_ll:
                // The chosen group id becomes the filter, and the store label's text at that
                // moment is kept as mGroupName; the board then reloads from page 1.
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopStoreList, mGroupId, select_id -> {
                    mGroupId = select_id;
                    mGroupName = mStoreNameTv.getText().toString();
                    refresh();
                });
                break;
            case R.id.sorts_name_ll:
                // The chosen date id and its start and end times replace the date filter before
                // reloading.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mSortNameTv, mSortArrowIv, mFilterLl, mPopDateList, mGroup, (select_id, start, end) -> {
                    mGroup = select_id;
                    mStartTime = start;
                    mEndTime = end;
                    refresh();
                });
                break;
            case R.id.treasure_amount_tv:
                // Opens the sales home screen, passing a label and a source tag that names this
                // board.
                SaleHomeActivity.start(mActivity, "销售", "help_vouchers_board_view");
                break;
            case R.id.treasure_recharge_btn:
                //充值
                getParentDelegate().start(MarHelpVouchersRechargeFragment.newInstance(1));
                break;
            case R.id.treasure_take_cash_btn:
                //提现
                getParentDelegate().start(MarHelpVouchersRechargeFragment.newInstance(2));
                break;
            case R.id.check_detail_btn:
                //明细
                getParentDelegate().start(MarHelpVouchersDetailLsFragment.newInstance());
                break;
            case R.id.treasure_type_tv:
                // Switching the chart type only redraws the chart from the data bean already
                // loaded, without a new request.
                DialogUtils.showPullDownMenuDialog2(mActivity, mTreasureTypeTv, mTreasureTypeIv, mTreasureRl, mPopSalesList, mTreasureType, select_id -> {
                    mTreasureType = select_id;
                    setBarData(mTreasureType);
                });
                break;
        }
    }

    //重新加载
    @Override
    public void onLoadAgainClick() {
        // The network-error retry button reloads from page 1.
        refresh();
    }

}
