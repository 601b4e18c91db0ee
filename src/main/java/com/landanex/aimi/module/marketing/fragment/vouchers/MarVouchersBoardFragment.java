/*
 * Shows a vouchers board: a header with totals and a bar chart above a paged list of records, all
 * filled from one POST request tagged with type 3000. requestData sends that request with the
 * current page and filter. Pull-to-refresh, the date menu, the retry button and the
 * "mdo_notify_board_refresh" bus event all go through refresh, which resets mPage to 1, while
 * load-more increments mPage. loadData parses the reply into mDataBean, which the header, chart,
 * date menu and type menu share, and it rebuilds the header, chart and date menu only for page 1
 * with time id "0". Clicks pass through the AspectDoubleClick aspect before handleClick runs.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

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
import com.github.mikephil.charting.components.Description;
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
import com.landanex.aimi.business.bean.response.treasure.MarTreasureBoardInfoEntity;
import com.landanex.aimi.business.bean.response.treasure.MarTreasureTopEntity;
import com.landanex.aimi.business.bean.response.treasure.MarTreasureTopInnerBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.treasure.MarTreasureBillsAdapter;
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

public class MarVouchersBoardFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {
    /**
     * Static join-point description of onClick, built once by the static initializer before any
     * instance exists and passed to Factory.makeJP on every click.
     */
    private static JoinPoint.StaticPart sOnClickStaticPart = null;

    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.sort_arrow_iv)
    ImageView mSortArrowIv;
    @BindView(R.id.sort_name_tv)
    TextView mSortNameTv;
    @BindView(R.id.sorts_name_ll)
    LinearLayout mSortsNameLl;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.treasure_rv)
    RecyclerView mTreasureRv;
    @BindView(R.id.treasure_swipe)
    SwipeRefreshLayout mTreasureSwipe;

    private View mHeadView;
    private TextView mTreasureAmountTv, mCheckDetailBtn, mRechargeCountsTv,
            mTakeCountsTv, mTransferCountsTv, mTreasureRechargeBtn, mTreasureTakeCashBtn,
            mTreasureTransferBtn, mTreasureTypeTv;
    private ImageView mTreasureTypeIv;
    private BarChart mTreasureBar;
    private RelativeLayout mTreasureRl;
    private MarTreasureBillsAdapter mBillsAdapter;
    private MarTreasureBoardInfoEntity mRecordEntity;
    private MarTreasureBoardInfoEntity.DataBean mDataBean;

    private int mPage = 1;
    /**
     * Time filter id sent as "time". "0" is the all-dates entry added by initOneAllMenuData and is
     * the only id for which page 1 rebuilds the header, chart and date menu. loadData also parses
     * it as an int for the adapter's show type, so it must stay numeric.
     */
    private String mTimeId = "0";
    /**
     * Series the chart plots: "in", "out" or "give", matching the ids in mPopSalesList; setBarData
     * draws no bars for any other value.
     */
    private String mTreasureType = "in";
    /**
     * Custom range bounds are set only by the date menu callback; until then empty strings are
     * sent.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Date menu options, rebuilt from the server's day list; mPopSalesList holds the three fixed
     * chart-type options built in initData.
     */
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();

    static {
        initStaticParts();
    }

    //onClick的切点信息，供AspectDoubleClick使用
    private static void initStaticParts() {
        Factory factory = new Factory("MarVouchersBoardFragment.java", MarVouchersBoardFragment.class);
        // Describes the execution of onClick(View) on this class, which is the static part the
        // aspect receives through each join point.
        sOnClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.marketing.fragment.vouchers.MarVouchersBoardFragment", "android.view.View", "v",
                        "", "void"), 613);
    }

    public static MarVouchersBoardFragment newInstance() {
        Bundle args = new Bundle();
        MarVouchersBoardFragment fragment = new MarVouchersBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_vouchers_board_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        // The header is inflated without a parent so initAdapter can add it to the adapter as a
        // header view; its children are looked up by hand because bindView does not bind them.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.mar_vouchers_board_of_head_layout, null, false);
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

        // initAdapter needs mHeadView, so the header must be inflated before this call.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Unlike refresh, this sends the current mPage as is and leaves load-more enabled.
        getVouchersBoardInfo();
    }

    private void getVouchersBoardInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("time", mTimeId);
        params.put("stime", mStartTime);
        params.put("dtime", mEndTime);
        params.put("page", mPage);
        // The reply arrives asynchronously in loadData, loadNoData or an error callback; the 3000
        // tag is how loadData recognises it.
        mPresenter.executePostMap(mActivity, UrlConstants.mVouchersGetBoardInfo(), params, 3000);
    }

    private void initAdapter() {
        // Starts with no rows; setData supplies them.
        mBillsAdapter = new MarTreasureBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mTreasureRv, false, mBillsAdapter);
        // The header stays the first row even when setNewData(null) clears the list, so the totals
        // and chart remain on screen.
        mBillsAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {
        // The first option, "in", is preselected to match the default of mTreasureType.
        ScreenEntity screenEntity = new ScreenEntity();
        screenEntity.setId("in");
        screenEntity.setName("获得额");
        screenEntity.setSelected(true);
        ScreenEntity screenEntity2 = new ScreenEntity();
        screenEntity2.setId("out");
        screenEntity2.setName("消耗额");
        screenEntity2.setSelected(false);
        ScreenEntity screenEntity3 = new ScreenEntity();
        screenEntity3.setId("give");
        screenEntity3.setName("转移额");
        screenEntity3.setSelected(false);
        mPopSalesList.add(screenEntity);
        mPopSalesList.add(screenEntity2);
        mPopSalesList.add(screenEntity3);

        //初始化图表
        mTreasureBar.setNoDataText("");
        mTreasureBar.setExtraTopOffset(-30f);
        mTreasureBar.setExtraBottomOffset(10f);
        //图表中柱状图设置阴影
        mTreasureBar.setDrawBarShadow(false);
        //图表中柱状图直接在柱状图上显示数据金额
        mTreasureBar.setDrawValueAboveBar(true);
        //描述
        Description description = mTreasureBar.getDescription();
        //设置不显示描述
        description.setEnabled(false);
        //最多绘制60个数值
        mTreasureBar.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        //设置双指手势放大只针对大x或y轴生效
        mTreasureBar.setPinchZoom(false);
        mTreasureBar.setDrawGridBackground(false);
        //获取x轴
        XAxis xAxis = mTreasureBar.getXAxis();
        //设置x轴的位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴的最小值
        xAxis.setAxisMinimum(0f);
        //不设置竖着的网格线
        xAxis.setDrawGridLines(false);
        //设置x轴的网格线颜色为白色
        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));
        //设置x轴的线颜色为白色
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        //设置两条点线间的数值差
        xAxis.setGranularity(1f);
        //设置x轴坐标字体倾斜的角度
        xAxis.setLabelRotationAngle(-30f);
        //设置点字体大小
        xAxis.setTextSize(9f);
        //设置点字体颜色
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_777777));

        //获取左侧的y轴
        YAxis leftAxis = mTreasureBar.getAxisLeft();
        //设置左侧y轴的线颜色为白色
        leftAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        //不绘制左侧y轴的数据
        leftAxis.setDrawLabels(false);
        //设置间距
        leftAxis.setSpaceTop(15f);
        leftAxis.setSpaceBottom(15f);
        //不绘制左侧y轴的线
        leftAxis.setDrawAxisLine(false);
        //不设置横着的网格线
        leftAxis.setDrawGridLines(false);
        //不绘制零线
        leftAxis.setDrawZeroLine(false);
        //设置零线宽
        leftAxis.setZeroLineWidth(0.7f);
        //把最小设置为0
        leftAxis.setAxisMinimum(0f);

        //不显示图例
        Legend legend = mTreasureBar.getLegend();
        legend.setEnabled(false);

        //不绘制右侧y轴
        YAxis rightAxis = mTreasureBar.getAxisRight();
        rightAxis.setEnabled(false);

        //设置动画
        mTreasureBar.animateXY(2000, 2000);

        //设置背景色
        mTreasureBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        //设置双击不缩放
        mTreasureBar.setDoubleTapToZoomEnabled(false);
    }

    private void initOneAllMenuData() {
        if (mDataBean != null && mDataBean.getDay_ls() != null && mDataBean.getDay_ls().size() > 0) {
            mPopDateList.clear();
            ScreenEntity screenEntity = new ScreenEntity();
            screenEntity.setId("0");
            screenEntity.setName("全部日期");
            screenEntity.setSelected(true);
            mPopDateList.add(screenEntity);

            for (int i = 0; i < mDataBean.getDay_ls().size(); i++) {
                ScreenEntity screenEntity2 = new ScreenEntity();
                screenEntity2.setId(mDataBean.getDay_ls().get(i).getId());
                screenEntity2.setName(mDataBean.getDay_ls().get(i).getName());
                mPopDateList.add(screenEntity2);
            }
        }
    }

    @Override
    public void initListener() {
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

        // Every row opens the same statistics fragment, whatever its position.
        mBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity reportLSEntity = (ReportCountLsEntity) adapter.getData().get(position);
            getParentDelegate().start(MarVouchersStatisticalFragment.newInstance());
        });
    }

    private void aboutNotifyListener() {
        // Other screens can post this event to make the board reload from page 1.
        mPresenter.mRxManager.on("mdo_notify_board_refresh", o -> refresh());
    }

    @Override
    public void loadData(Object obj) {
        // The spinner is stopped for any reply, including ones of another type.
        if (mTreasureSwipe != null && mTreasureSwipe.isRefreshing()) {
            mTreasureSwipe.setRefreshing(false);
        }

        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;

            // Only replies tagged 3000 by getVouchersBoardInfo are handled; anything else is
            // ignored.
            if (baseEntity.getType() == 3000) {
                mRecordEntity = mPresenter.toBean(MarTreasureBoardInfoEntity.class, baseEntity);
                mDataBean = mRecordEntity.getData();

                if (CommonUtils.isNotEmptyObj(mDataBean)) {
                    // The chart, date menu and header totals are rebuilt only on the first page of
                    // the all-dates filter. Later pages and other date filters keep what the last
                    // all-dates load set.
                    if (mPage == 1 && mTimeId.equals("0")) {
                        //初始化下拉菜单
                        initOneAllMenuData();

                        //初始化图表数据
                        setBarData(mTreasureType);
                    }

                    if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                        ReportCountAllEntity countAllEntity = mDataBean.getCount_all();
                        if (mPage == 1 && mTimeId.equals("0")) {
                            //设置初始数据
                            setSalesData(countAllEntity);
                        }
                    }

                    // An empty page on page 1 clears only the list, so the header and chart just
                    // set stay. On later pages it only ends load-more.
                    if (mDataBean.getCount_ls() == null || mDataBean.getCount_ls().size() <= 0) {
                        if (mPage == 1) {
                            mBillsAdapter.setNewData(null);
                        } else {
                            loadNoData(obj);
                        }
                    } else {
                        // The time id doubles as the adapter's show type, so "3" gives show type
                        // 3, and an empty id falls back to 1. A non-numeric id would make parseInt
                        // throw NumberFormatException.
                        if (!TextUtils.isEmpty(mTimeId)) {
                            mBillsAdapter.setShowType(Integer.parseInt(mTimeId));
                        } else {
                            mBillsAdapter.setShowType(1);
                        }

                        //设置列表数据
                        setData(mPage == 1, mDataBean.getCount_ls());
                    }
                }
            }
        }
    }

    private void setSalesData(ReportCountAllEntity countAllEntity) {
        // A null argument resets all four totals to "0"; loadNoData uses this on page 1.
        if (countAllEntity != null) {
            mTreasureAmountTv.setText(countAllEntity.getMoney_b());
            mRechargeCountsTv.setText(countAllEntity.getMoney_in());
            mTakeCountsTv.setText(countAllEntity.getMoney_out());
            mTransferCountsTv.setText(countAllEntity.getMoney_give());
        } else {
            mTreasureAmountTv.setText("0");
            mRechargeCountsTv.setText("0");
            mTakeCountsTv.setText("0");
            mTransferCountsTv.setText("0");
        }
    }

    private void setBarData(String type) {
        //设置数据
        ArrayList<BarEntry> values = new ArrayList<>();

        // topEntity must be non-null. Each series list may be null, which yields no bars.
        MarTreasureTopEntity topEntity = mDataBean.getTop();
        switch (type) {
            case "in":
                for (int i = 0; topEntity.getIn() != null && i < topEntity.getIn().size(); i++) {
                    MarTreasureTopInnerBean treasureTopInnerBean = topEntity.getIn().get(i);
                    // An empty value, or any value containing "-", plots as 0, and every other
                    // value must parse as a float. For example "12.5" gives a bar of 12.5 at index
                    // i, and "-3" gives 0.
                    if (TextUtils.isEmpty(treasureTopInnerBean.getMoney_in_re()) || treasureTopInnerBean.getMoney_in_re().contains("-")) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(treasureTopInnerBean.getMoney_in_re())));
                    }
                }
                break;
            case "out":
                for (int i = 0; topEntity.getOut() != null && i < topEntity.getOut().size(); i++) {
                    MarTreasureTopInnerBean treasureTopInnerBean = topEntity.getOut().get(i);
                    if (TextUtils.isEmpty(treasureTopInnerBean.getMoney_out_re()) || treasureTopInnerBean.getMoney_out_re().contains("-")) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(treasureTopInnerBean.getMoney_out_re())));
                    }
                }
                break;
            case "give":
                for (int i = 0; topEntity.getGive() != null && i < topEntity.getGive().size(); i++) {
                    MarTreasureTopInnerBean treasureTopInnerBean = topEntity.getGive().get(i);
                    if (TextUtils.isEmpty(treasureTopInnerBean.getMoney_give_re()) || treasureTopInnerBean.getMoney_give_re().contains("-")) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(treasureTopInnerBean.getMoney_give_re())));
                    }
                }
                break;
        }

        // The label is never shown because initData disables the legend.
        BarDataSet set = new BarDataSet(values, "预警");
        //设置数据集的颜色
        set.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        //设置成左侧y轴的数据
        set.setAxisDependency(YAxis.AxisDependency.LEFT);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        // For the three known types this formatter is replaced below by
        // MarTreasureBarValueFormatter, which is applied to the whole BarData.
        set.setValueFormatter(new LargeValueFormatter());
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        //设置数据集字体大小
        data.setValueTextSize(9f);
        //设置数据集字体颜色
        data.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));
        //设置柱形的粗细
        data.setBarWidth(0.7f);

        //设置显示的最大柱形
        int xzhouLength = values.size();
        XAxis xAxis = mTreasureBar.getXAxis();
        // The axis runs half a bar beyond the first and last index so the edge bars are drawn
        // whole; 7 values give a range of -0.5 to 6.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(Float.parseFloat(String.valueOf(xzhouLength - 0.5)));
        // Time id "3" shows at most 4 bars at once. Every other id shows up to 10 bars with 10
        // labels.
        if (mTimeId.equals("3")) {
            mTreasureBar.setVisibleXRange(0, 4);
        } else {
            xAxis.setLabelCount(10);
            mTreasureBar.setVisibleXRange(0, 10);
        }
        //设置x轴的值
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String formattedValue = "";

                // The label is the time of the matching series entry at the truncated x position.
                // Positions outside 0..size-1 get an empty label.
                int index = (int) value;

                if (index >= 0 && index < values.size()) {
                    // With time id "3" the index is capped at 3, so positions 4 and above show
                    // entry 3's time.
                    if (mTimeId.equals("3")) {
                        //mTimeId为"3"时，索引最大取3
                        if (index > 3) {
                            index = 3;
                        }
                    }

                    // The captured type and topEntity are used, so the labels keep following the
                    // series this chart was built from even after mTreasureType changes.
                    switch (type) {
                        case "in":
                            formattedValue = String.valueOf(topEntity.getIn().get(index).getTime());
                            break;
                        case "out":
                            formattedValue = String.valueOf(topEntity.getOut().get(index).getTime());
                            break;
                        case "give":
                            formattedValue = String.valueOf(topEntity.getGive().get(index).getTime());
                            break;
                    }
                }

                return formattedValue;
            }
        });

        // The value formatter gets the same series that produced the bars, so values and entries
        // line up by index.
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

        //设置图表数据
        mTreasureBar.setData(data);
        //将图表移动到当前x轴坐标的位置
        mTreasureBar.moveViewToX(values.size());
        //重新绘制bar图
        mTreasureBar.invalidate();
    }

    @Override
    public void loadNoData(Object obj) {
        if (mTreasureSwipe != null && mTreasureSwipe.isRefreshing()) {
            mTreasureSwipe.setRefreshing(false);
        }

        // On page 1 the header totals, chart and list are cleared. On later pages load-more is
        // only marked finished; loadData also comes here when a later page is empty.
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
        // A pull reloads from page 1 through refresh.
        mTreasureSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * 刷新
     */
    private void refresh() {
        mPage = 1;
        // Load-more is switched off while page 1 loads, so scrolling cannot call loadMore and
        // advance mPage in the middle of a refresh; setData switches it back on.
        mBillsAdapter.setEnableLoadMore(false);
        getVouchersBoardInfo();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The page is advanced before the request is sent.
        mPage++;
        getVouchersBoardInfo();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so the page-size check below ends paging.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mBillsAdapter.setNewData(data);

                // Time id "5" never pages, so load-more stays off even after a full first page.
                if (mTimeId.equals("5")) {
                    mBillsAdapter.setEnableLoadMore(false);
                } else {
                    mBillsAdapter.setEnableLoadMore(true);
                }
            } else {
                // An empty first page shows the empty view and also clears the chart.
                mBillsAdapter.setNewData(null);
                mBillsAdapter.loadMoreEnd(false);
                mBillsAdapter.setEmptyView(mEmptyView);

                mTreasureBar.setData(null);
                mTreasureBar.invalidate();
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mBillsAdapter.addData(data);
                }
            }
        }
        // page_size is inherited. A page shorter than it ends load-more: if page_size were 10, a
        // reply of 7 rows would end paging and a reply of 10 would allow another load.
        if (size < page_size) {
            mBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // The spinner is stopped here because no loadData call will follow the error.
        if (mTreasureSwipe != null && mTreasureSwipe.isRefreshing()) {
            mTreasureSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mTreasureSwipe != null && mTreasureSwipe.isRefreshing()) {
            mTreasureSwipe.setRefreshing(false);
        }
        // The shared empty view is turned into a retry prompt. Its button calls onLoadAgainClick,
        // which reloads from page 1.
        mBillsAdapter.setNewData(null);
        mBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // When the inherited pfrom is non-zero, the load-more footer is also set to its failed
        // state.
        if (pfrom != 0) {
            mBillsAdapter.loadMoreFail();
        }
    }

    /**
     * Handles the click itself and is reached only through MarVouchersBoardFragment$ClickClosure,
     * after AspectDoubleClick's onClickListener proceeds. It is static and takes the fragment as
     * an argument so the closure can call it.
     */
    static final void handleClick(MarVouchersBoardFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.sorts_name_ll:
                //日期选择器
                DialogUtils.showPullDownMenuDateDialog(fragment.mActivity, fragment.mSortNameTv, fragment.mSortArrowIv, fragment.mFilterLl, fragment.mPopDateList, fragment.mTimeId, (timeId, startTime, endTime) -> {
                    fragment.mTimeId = timeId;
                    fragment.mStartTime = startTime;
                    fragment.mEndTime = endTime;
                    fragment.refresh();
                });
                break;
            case R.id.treasure_amount_tv:
                SaleHomeActivity.start(fragment.mActivity, "销售", "vouchers_board_view");
                break;
            case R.id.check_detail_btn:
                fragment.getParentDelegate().start(MarVouchersDetailLsFragment.newInstance());
                break;
            case R.id.treasure_recharge_btn:
                fragment.getParentDelegate().start(MarVouchersRechargeFragment.newInstance());
                break;
            case R.id.treasure_take_cash_btn:
                fragment.getParentDelegate().start(MarVouchersExchangeFragment.newInstance());
                break;
            case R.id.treasure_transfer_btn:
                fragment.getParentDelegate().start(MarVouchersTransferFragment.newInstance());
                break;
            case R.id.treasure_type_tv:
                // Switching the type only redraws the chart from the cached mDataBean without a
                // request, so nothing is drawn before the first reply arrives.
                DialogUtils.showPullDownMenuDialog2(fragment.mActivity, fragment.mTreasureTypeTv, fragment.mTreasureTypeIv, fragment.mTreasureRl, fragment.mPopSalesList, fragment.mTreasureType, treasureType -> {
                    fragment.mTreasureType = treasureType;
                    //初始化图表数据
                    if (fragment.mDataBean != null) {
                        fragment.setBarData(fragment.mTreasureType);
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View view) {
        //点击交给AspectDoubleClick切面处理后再执行handleClick
        try {
            // Each click gets a new join point with this fragment as both this and target and the
            // view as its argument.
            JoinPoint joinPoint = Factory.makeJP(sOnClickStaticPart, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The aspect receives the closure; proceeding it runs handleClick with the args array,
            // whose order must match handleClick's parameters.
            click.onClickListener(new MarVouchersBoardFragment$ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect are rethrown unchecked, since onClick cannot
            // declare them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
