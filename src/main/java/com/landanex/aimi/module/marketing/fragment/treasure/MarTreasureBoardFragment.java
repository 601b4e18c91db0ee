/*
 * Shows a savings board: a header with totals and a bar chart, above a paged list of count rows
 * that can be filtered by store and time range. Every request goes through getTreasureBoardInfo,
 * which posts the current filter fields and page with type tag 3000. loadData receives the reply,
 * caches it in mRecordEntity and mDataBean, and passes it to setData, setBarData, setSalesData and
 * initOneAllMenuData. The fields mGroup, mGroupId, mStartTime, mEndTime and mPage are shared
 * state: the filter menus in handleClick change them and then call refresh, which resets mPage to
 * 1, while loadMore advances it. Clicks go through an AspectJ join point and OnClickClosure before
 * they reach handleClick.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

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
import com.landanex.aimi.module.marketing.adapter.treasure.MarTreasureBillsAdapter;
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
 * 储蓄宝看板
 */

public class MarTreasureBoardFragment extends BaseFrameFragment2<CommonPresenter, CommonModel>
        implements CommonContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {
    /**
     * Describes the onClick execution for the join point built in onClick. The static block builds
     * it once at class load, so it exists before any click arrives.
     */
    private static JoinPoint.StaticPart sOnClickStaticPart = null;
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
    @BindView(R.id.treasure_rv)
    RecyclerView mTreasureRv;
    @BindView(R.id.treasure_swipe)
    SwipeRefreshLayout mTreasureSwipe;
    /**
     * Inflated header holding the totals, the series selector and the chart. initAdapter adds it
     * as the adapter's header, so it scrolls with the rows.
     */
    private View mHeadView;
    private TextView mTreasureAmountTv, mCheckDetailBtn, mRechargeCountsTv, mTakeCountsTv, mTransferCountsTv, mTreasureRechargeBtn, mTreasureTakeCashBtn, mTreasureTransferBtn, mTreasureTypeTv;
    private ImageView mTreasureTypeIv;
    private RelativeLayout mTreasureRl;
    private BarChart mTreasureBar;
    /**
     * One-based page of the list. At 1 a reply replaces the rows and may rebuild the header;
     * higher pages append rows.
     */
    private int mPage = 1;

    /**
     * The range id is sent as "time". "0" equals the id of the all-dates entry that
     * initOneAllMenuData puts first. loadData also parses it as the row show type, and "3" and "5"
     * change chart and paging behaviour.
     */
    private String mGroup = "0";//时间序号
    /**
     * Sent as "groupid". "0" equals the store id that initOneAllMenuData preselects, and it is one
     * of the conditions for rebuilding the header.
     */
    private String mGroupId = "0";//门店
    private String mGroupName = "社团";// 门店名称
    /**
     * Chart series now shown. Its values are "in", "out" and "give", the ids in mPopSalesList, and
     * these are the only three cases setBarData handles.
     */
    private String mTreasureType = "in";
    /**
     * Sent as "stime" and "dtime". They stay empty until the date menu callback fills them.
     */
    private String mStartTime = "";
    private String mEndTime = ""; //时间

    private MarTreasureBoardInfoEntity mRecordEntity;
    /**
     * Data from the latest reply. setBarData and the series menu read it later, so switching the
     * series redraws the chart without a new request.
     */
    private MarTreasureBoardInfoEntity.DataBean mDataBean; // 数据
    private MarTreasureBillsAdapter mBillsAdapter;

    /**
     * Menu entries. The store and date lists are filled from an unfiltered first-page reply; the
     * series list is filled once in initData.
     */
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();

    static {
        initJoinPoints();
    }

    // 为 onClick 的防重复点击切面准备连接点
    private static void initJoinPoints() {
        // The join point is built from the onClick signature (public, taking one View, returning
        // void), so it describes that method to AspectDoubleClick.
        Factory factory = new Factory("MarTreasureBoardFragment.java", MarTreasureBoardFragment.class);
        sOnClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.marketing.fragment.treasure.MarTreasureBoardFragment", "android.view.View", "v",
                        "", "void"), 632);
    }

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments.
     */
    public static MarTreasureBoardFragment newInstance() {
        Bundle args = new Bundle();
        MarTreasureBoardFragment fragment = new MarTreasureBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_treasure_board_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Fills the @BindView fields. mTreasureSwipe and mTreasureRv are used by initRefreshLayout
        // and initAdapter below, so this must run first.
        bindView(view);
        // Inflated with no parent because initAdapter attaches it to the adapter as a header.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.mar_treasure_board_of_head_layout, null, false);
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
        // The header lookups above must come before initAdapter, because initAdapter hands
        // mHeadView to the adapter.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Loads the first page with the default filters: store "0", range "0" and empty times.
        getTreasureBoardInfo();
    }

    /**
     * 获取储蓄宝看板
     */
    private void getTreasureBoardInfo() {
        // Builds the request body from the shared filter state, so each caller only has to set
        // mPage and the filter fields first.
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("time", mGroup);
        map.put("stime", mStartTime);//开始时间
        map.put("dtime", mEndTime);//结束时间
        map.put("page", mPage);
        // 3000 is the type tag loadData checks on the returned BaseEntity. Replies with any other
        // tag are ignored there.
        mPresenter.executePostMap(mActivity, UrlConstants.mTreasureGetBoardInfo(), map, 3000);
    }

    // 初始化适配器
    private void initAdapter() {
        // Starts with no rows; setData supplies them later.
        mBillsAdapter = new MarTreasureBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mTreasureRv, false, mBillsAdapter);
        mBillsAdapter.addHeaderView(mHeadView);//添加到头部
    }

    @Override
    public void initData() {

        // Sets up the series choices. "in" is preselected to match the default of mTreasureType.
        // The menu order is in, give, out, which is the order they are added below.
        ScreenEntity s = new ScreenEntity();
        s.setId("in");
        s.setName("获得额");
        s.setSelected(true);
        ScreenEntity s2 = new ScreenEntity();
        s2.setId("out");
        s2.setName("消耗额");
        s2.setSelected(false);
        ScreenEntity s3 = new ScreenEntity();
        s3.setId("give");
        s3.setName("转移额");
        s3.setSelected(false);
        mPopSalesList.add(s);
        mPopSalesList.add(s3);
        mPopSalesList.add(s2);


        //图表
        mTreasureBar.setNoDataText("");
        // The negative top offset pulls the plot up into the header space, and the bottom offset
        // leaves room for the rotated labels.
        mTreasureBar.setExtraTopOffset(-30f);
        mTreasureBar.setExtraBottomOffset(10f);
        mTreasureBar.setDrawBarShadow(false);//是否在后绘制阴影

        mTreasureBar.setDrawValueAboveBar(true);//设置true绘制的值是在栏的顶部。
        mTreasureBar.getDescription().setEnabled(false);

        mTreasureBar.setMaxVisibleValueCount(60);//设置最大可见柱状数量
        // scaling can now only be done on x- and y-axis separately
        //缩放只能在x-和y-轴separately上
        mTreasureBar.setPinchZoom(false);//如果设置false，则x轴和y轴可以独立缩放，若设置true则反
        //图表背景色
        mTreasureBar.setDrawGridBackground(false);

        XAxis xAxis = mTreasureBar.getXAxis();//获取x轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴显示的位置
        // setBarData replaces this with -0.5, so the first bar, centred on x 0, is not cut in
        // half.
        xAxis.setAxisMinimum(0f); // minimum axis-value visible
        xAxis.setDrawGridLines(false);//网格线
        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        //轴上标签间的最小间隔，避免标签重复
        xAxis.setGranularity(1f);//每个标签显示之间的最小间隔
        // Labels tilt by 30 degrees so date texts under neighbouring bars don't overlap.
        xAxis.setLabelRotationAngle(-30f);//标签角度
        xAxis.setTextSize(9f);
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_777777));
        YAxis leftAxis = mTreasureBar.getAxisLeft();//设置左侧y轴
        leftAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // Bar heights are shown as value text above each bar instead of as axis labels.
        leftAxis.setDrawLabels(false);//轴数字显示
        leftAxis.setSpaceTop(15f);
        leftAxis.setSpaceBottom(15f);
        leftAxis.setDrawAxisLine(false); //绘制轴线
        leftAxis.setDrawGridLines(false);//绘制网格线
        leftAxis.setDrawZeroLine(false);//绘制零线
        leftAxis.setZeroLineWidth(0.7f);//零线的宽度
        // Bars start from zero. setBarData never produces negative entries, because it maps them
        // to 0.
        leftAxis.setAxisMinimum(0f);

        mTreasureBar.getLegend().setEnabled(false);//指定数据图例线可见性的布尔值。
        mTreasureBar.getAxisRight().setEnabled(false);//不显示右侧y轴
        mTreasureBar.animateXY(2000, 2000);//默认动画
        mTreasureBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        //禁用双击zoom in
        mTreasureBar.setDoubleTapToZoomEnabled(false);
    }

    /**
     * 初始化一级菜单
     */
    private void initOneAllMenuData() {

        // Does nothing before the first reply has been cached.
        if (null != mDataBean) {
            // The store menu is replaced only when the reply lists stores; an empty or missing
            // list keeps the earlier entries. The entry whose groupid is "0" is preselected, to
            // match the default of mGroupId.
            if (null != mDataBean.getGroup_ls() && mDataBean.getGroup_ls().size() > 0) {
                mPopStoreList.clear();
                for (int i = 0; i < mDataBean.getGroup_ls().size(); i++) {
                    ScreenEntity s = new ScreenEntity();
                    if ("0".equals(mDataBean.getGroup_ls().get(i).getGroupid())) {
                        s.setSelected(true);
                    } else {
                        s.setSelected(false);
                    }
                    s.setId(mDataBean.getGroup_ls().get(i).getGroupid());
                    s.setName(mDataBean.getGroup_ls().get(i).getTitle());
                    mPopStoreList.add(s);
                }
            }
            if (null != mDataBean.getDay_ls() && mDataBean.getDay_ls().size() > 0) {
                // Rebuilds the date menu with an all-dates entry of id "0" first, so the entry
                // matches the default of mGroup. The server's day entries follow it.
                mPopDateList.clear();
                ScreenEntity s2 = new ScreenEntity();
                s2.setId("0");
                s2.setName("全部日期");
                mPopDateList.add(s2);
                for (int y = 0; y < mDataBean.getDay_ls().size(); y++) {
                    ScreenEntity se = new ScreenEntity();
                    se.setId(mDataBean.getDay_ls().get(y).getId());
                    se.setName(mDataBean.getDay_ls().get(y).getName());
                    mPopDateList.add(se);
                }
            }
        }
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // Scrolling to the end calls loadMore. This method uses mBillsAdapter and the header
        // views, so onBindView must have run before it.
        mBillsAdapter.setOnLoadMoreListener(this::loadMore, mTreasureRv);
        mStoreNameLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mTreasureAmountTv.setOnClickListener(this);
        mCheckDetailBtn.setOnClickListener(this);
        mTreasureRechargeBtn.setOnClickListener(this);
        mTreasureTakeCashBtn.setOnClickListener(this);
        mTreasureTransferBtn.setOnClickListener(this);
        mTreasureTypeTv.setOnClickListener(this);
        // Every row opens the same statistical screen for the current store; the tapped position
        // is not passed on.
        mBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity r = (ReportCountLsEntity) adapter.getData().get(position);
            getParentDelegate().start(MarTreasureStatisticalFragment.newInstance(mGroupName, mGroupId));
        });
    }

    private void aboutNotifyListener() {
        // Any post of "mdo_notify_board_refresh" through the presenter's RxManager reloads page 1
        // with the current filters.
        mPresenter.mRxManager.on("mdo_notify_board_refresh", o -> refresh());
    }

    @Override
    public void loadData(Object info) {
        // The spinner is stopped before any branch, so it stops whatever the reply holds.
        if (null != mTreasureSwipe && mTreasureSwipe.isRefreshing())
            mTreasureSwipe.setRefreshing(false);
        if (info instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) info;
            // Only the board reply tagged in getTreasureBoardInfo is handled.
            if (base.getType() == 3000) {
                mRecordEntity = (MarTreasureBoardInfoEntity) mPresenter.toBean(MarTreasureBoardInfoEntity.class, base);
                mDataBean = mRecordEntity.getData();
                if (CommonUtils.isNotEmptyObj(mDataBean)) {
                    // The menus and chart are rebuilt only on an unfiltered first page. Example:
                    // after picking store "7", mGroupId is "7", so the reply updates only the
                    // list, and the chart, menus and totals keep the values from the last
                    // unfiltered load.
                    if (mPage == 1 && mGroup.equals("0") && mGroupId.equals("0")) {
                        initOneAllMenuData();
                        setBarData(mTreasureType);
                    }
                    if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                        ReportCountAllEntity cc = mDataBean.getCount_all();
                        if (mPage == 1 && mGroup.equals("0") && mGroupId.equals("0")) {
                            setSalesData(cc);
                        }
                    }
                    // The row layout follows the time range. For example, mGroup "3" gives
                    // setShowType(3), and an empty mGroup falls back to 1.
                    if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                        if (!TextUtils.isEmpty(mGroup)) {//按日期显示
                            mBillsAdapter.setShowType(Integer.parseInt(mGroup));
                        } else {
                            mBillsAdapter.setShowType(1);
                        }
                        setData(mPage == 1, mDataBean.getCount_ls());
                    } else if (mPage == 1) {
                        mBillsAdapter.setNewData(null);
                    } else {
                        loadNoData(info);
                    }
                }
            }
        }
    }

    /**
     * 设置销售情况
     */
    private void setSalesData(ReportCountAllEntity data) {


        if (null != data) {
            // The server strings are shown as they come, with no number formatting.
            mTreasureAmountTv.setText(data.getMoney_b());
            mRechargeCountsTv.setText(data.getMoney_in());
            mTakeCountsTv.setText(data.getMoney_out());
            mTransferCountsTv.setText(data.getMoney_give());
        } else {
            // A null input shows zeros; loadNoData uses this to reset the header.
            mTreasureAmountTv.setText("0");
            mRechargeCountsTv.setText("0");
            mTakeCountsTv.setText("0");
            mTransferCountsTv.setText("0");
        }
    }

    //设置图示数据
    private void setBarData(String type) {
        ArrayList<BarEntry> values = new ArrayList<>();
        // Builds one entry per item of the chosen series list, with the list index as x, so bar i
        // lines up with label i in the axis formatter below.
        MarTreasureTopEntity top = mDataBean.getTop();
        switch (type) {
            case "in":
                for (int i = 0; top.getIn() != null && i < top.getIn().size(); i++) {
                    MarTreasureTopInnerBean in = top.getIn().get(i);
                    // An empty value, or any value containing "-", plots as 0. For example,
                    // "-12.5" and "" both give height 0, while "80.5" gives 80.5.
                    if (!TextUtils.isEmpty(in.getMoney_in_re()) && !in.getMoney_in_re().contains("-")) {
                        BarEntry entry = new BarEntry(i, Float.parseFloat(in.getMoney_in_re()));
                        values.add(entry);
                    } else {
                        BarEntry entry = new BarEntry(i, 0);
                        values.add(entry);
                    }
                }
                break;
            case "out":
                for (int i = 0; top.getOut() != null && i < top.getOut().size(); i++) {
                    MarTreasureTopInnerBean out = top.getOut().get(i);
                    if (!TextUtils.isEmpty(out.getMoney_out_re()) && !out.getMoney_out_re().contains("-")) {
                        BarEntry entry = new BarEntry(i, Float.parseFloat(out.getMoney_out_re()));
                        values.add(entry);
                    } else {
                        BarEntry entry = new BarEntry(i, 0);
                        values.add(entry);
                    }
                }
                break;
            case "give":
                for (int i = 0; top.getGive() != null && i < top.getGive().size(); i++) {
                    MarTreasureTopInnerBean give = top.getGive().get(i);
                    if (!TextUtils.isEmpty(give.getMoney_give_re()) && !give.getMoney_give_re().contains("-")) {
                        BarEntry entry = new BarEntry(i, Float.parseFloat(give.getMoney_give_re()));
                        values.add(entry);
                    } else {
                        BarEntry entry = new BarEntry(i, 0);
                        values.add(entry);
                    }
                }
                break;
        }

        BarDataSet set1;
        set1 = new BarDataSet(values, "预警");
        set1.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);//使用指定的轴

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        set1.setValueFormatter(new LargeValueFormatter());//参考格式化程序添加一个固定的后缀，以千为单位缩短值
        dataSets.add(set1);


        BarData data = new BarData(dataSets);
        data.setValueTextSize(9f);
        data.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));
        // Each bar takes 0.7 of the one-unit spacing between x positions, leaving 0.3 as a gap.
        data.setBarWidth(0.7f);
        int size = values.size();
        XAxis xAxis = mTreasureBar.getXAxis();
        // Worked example: with 5 entries the axis runs from -0.5 to 4.5, so bars at x 0 to 4 each
        // have half a unit of room on either side.
        xAxis.setAxisMinimum(-0.5f); // minimum axis-value visible
        xAxis.setAxisMaximum(Float.parseFloat(String.valueOf(size - 0.5)));
        // With mGroup "3" about four bars fit in the view; otherwise up to ten bars and ten labels
        // do. The rest is reached by scrolling.
        if (mGroup.equals("3"))
            mTreasureBar.setVisibleXRange(0, 4);
        else {
            xAxis.setLabelCount(10);
            mTreasureBar.setVisibleXRange(0, 10);
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String time = "";
                // The axis value is cut to an index. Inside 0 to size-1 the label is that item's
                // time; for example, 2.0 gives item 2's time, and with 5 entries 5.0 gives "".
                int i = (int) value;
                if (i >= 0 && i < size) {
                    // For range "3", every index above 3 shows the label of index 3.
                    if (mGroup.equals("3") && i > 3)
                        i = 3;
                    switch (type) {
                        case "in":
                            time = String.valueOf(top.getIn().get(i).getTime());
                            break;
                        case "out":
                            time = String.valueOf(top.getOut().get(i).getTime());
                            break;
                        case "give":
                            time = String.valueOf(top.getGive().get(i).getTime());
                            break;
                    }
                }
                return time;
            }
        });


        switch (type) {
            case "in":
                // The value text above the bars comes from MarTreasureBarValueFormatter, built
                // from the same series list and type the bars were taken from.
                data.setValueFormatter(new MarTreasureBarValueFormatter(top.getIn(), type));
                break;
            case "out":
                data.setValueFormatter(new MarTreasureBarValueFormatter(top.getOut(), type));
                break;
            case "give":
                data.setValueFormatter(new MarTreasureBarValueFormatter(top.getGive(), type));
                break;
        }


        mTreasureBar.setData(data);
        // Scrolls toward the highest index, so the last bars in the list are the ones in view.
        mTreasureBar.moveViewToX(size);
        mTreasureBar.invalidate();


    }


    @Override
    public void loadNoData(Object info) {
        if (null != mTreasureSwipe && mTreasureSwipe.isRefreshing())
            mTreasureSwipe.setRefreshing(false);
        // On page 1 the totals are reset to zero and the chart and list are cleared. On a later
        // page only the end of paging is marked.
        if (mPage == 1) {
            setSalesData(null);
            mTreasureBar.setData(null);
            mTreasureBar.invalidate();
            mBillsAdapter.setNewData(null);
        } else {
            mBillsAdapter.loadMoreEnd();
        }
    }

    // 初始化刷新布局
    private void initRefreshLayout() {
        mTreasureSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mTreasureSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // A pull-to-refresh gesture runs the same refresh as the filter menus.
        mTreasureSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Resets to page 1 and turns off load-more so scrolling can't call loadMore during the
        // page-1 request; setData turns it back on when rows arrive.
        mPage = 1;
        mBillsAdapter.setEnableLoadMore(false);
        getTreasureBoardInfo();
    }

    private void loadMore() {
        // The page is advanced before the request, so loadData sees mPage above 1 and appends the
        // rows.
        mPage++;
        getTreasureBoardInfo();
    }

    /**
     * 加载数据
     */
    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, which ends paging below.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // An empty first page clears the list and chart and shows the empty view.
            if (!CommonUtils.isNotEmptyObj(data)) {
                mBillsAdapter.setNewData(null);
                mBillsAdapter.loadMoreEnd(false);
                mBillsAdapter.setEmptyView(mEmptyView);
                mTreasureBar.setData(null);
                mTreasureBar.invalidate();
            } else {
                mBillsAdapter.setNewData(data);
                // Range "5" turns off load-more, so only the first page is ever shown for it.
                if (mGroup.equals("5"))
                    mBillsAdapter.setEnableLoadMore(false);
                else
                    mBillsAdapter.setEnableLoadMore(true);
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mBillsAdapter.addData(data);
                }
            }
        }
        // A short page ends paging. For example, when page_size is 20, 12 rows call loadMoreEnd,
        // while 20 rows call loadMoreComplete so the next scroll asks for page+1.
        if (size < page_size)
            mBillsAdapter.loadMoreEnd(isRefresh);
        else
            mBillsAdapter.loadMoreComplete();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != mTreasureSwipe && mTreasureSwipe.isRefreshing())
            mTreasureSwipe.setRefreshing(false);
        // Shows the server's message text in a toast.
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {//加载网络失败
        super.onInternetError();
        if (null != mTreasureSwipe && mTreasureSwipe.isRefreshing())
            mTreasureSwipe.setRefreshing(false);
        // Clears the rows and shows a retry button. Because this class is set as the retry
        // listener, pressing it calls onLoadAgainClick and so refresh.
        mBillsAdapter.setNewData(null);
        mBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0)
            mBillsAdapter.loadMoreFail();
    }

    /**
     * Static, so the fragment is passed in explicitly. OnClickClosure.run calls it once the click
     * aspect lets the click through.
     */
    static void handleClick(MarTreasureBoardFragment fragment, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.check_detail_btn:
                fragment.getParentDelegate().start(MarTreasureDetailLsFragment.newInstance());
                break;
            case R.id.store_name_ll://   门店
                // Opens the store menu. The callback stores the chosen id and the label now shown
                // in mStoreNameTv, then reloads page 1.
                DialogUtils.showPullDownMenuDialog2(fragment.mActivity, fragment.mStoreNameTv, fragment.mStoreArrowIv, fragment.mFilterLl, fragment.mPopStoreList
                        , fragment.mGroupId, storeId -> {
                            fragment.mGroupId = storeId;
                            fragment.mGroupName = fragment.mStoreNameTv.getText().toString();
                            fragment.refresh();
                        });
                break;
            case R.id.sorts_name_ll:
                // Opens the date menu. The callback gives the range id and its start and end
                // times, then reloads page 1.
                DialogUtils.showPullDownMenuDateDialog(fragment.mActivity, fragment.mSortNameTv, fragment.mSortArrowIv, fragment.mFilterLl, fragment.mPopDateList
                        , fragment.mGroup, (objectStatus, startTime, endTime) -> {
                            fragment.mGroup = objectStatus;
                            fragment.mStartTime = startTime;
                            fragment.mEndTime = endTime;
                            fragment.refresh();
                        });
                break;
            case R.id.treasure_amount_tv:
                SaleHomeActivity.start(fragment.mActivity, "销售", "treasure_board_view");
                break;
            case R.id.treasure_recharge_btn:
                // Recharge and take-cash open the same fragment; the argument 1 or 2 tells them
                // apart.
                fragment.getParentDelegate().start(MarTreasureRechargeFragment.newInstance(1));
                break;
            case R.id.treasure_take_cash_btn:
                fragment.getParentDelegate().start(MarTreasureRechargeFragment.newInstance(2));
                break;
            case R.id.treasure_transfer_btn:
                fragment.getParentDelegate().start(MarTreasureTransferFragment.newInstance());
                break;
            case R.id.treasure_type_tv:
                // Switching the series only redraws the chart from the cached mDataBean, with no
                // request. Before the first reply only mTreasureType changes.
                DialogUtils.showPullDownMenuDialog2(fragment.mActivity, fragment.mTreasureTypeTv, fragment.mTreasureTypeIv, fragment.mTreasureRl, fragment.mPopSalesList
                        , fragment.mTreasureType, type -> {
                            fragment.mTreasureType = type;
                            if (fragment.mDataBean != null) {
                                fragment.setBarData(type);
                            }
                        });
                break;
        }
    }

    // 点击经防重复点击切面转发到 handleClick
    @Override
    public void onClick(View view) {
        try {
            // Builds the join point for this call and passes AspectDoubleClick a closure holding
            // the fragment, view and join point. handleClick runs only if the aspect runs that
            // closure.
            JoinPoint point = Factory.makeJP(sOnClickStaticPart, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, point};
            click.onClickListener(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
