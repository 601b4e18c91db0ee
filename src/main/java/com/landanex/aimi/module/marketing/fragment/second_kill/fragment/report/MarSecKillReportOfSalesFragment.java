/*
 * Shows a paged sales report for the seckill marketing module: a header with summary totals, a bar
 * chart and a ranking list, placed above a list of period bills. Each load posts the store, date
 * grouping, pay type, custom range and page through the presenter under the type tag 3000.
 * loadData fills the header only for page 1, while setData appends bills and rebuilds the chart
 * from a date-sorted copy of every page loaded. The filter popups and the custom date dialog
 * rewrite the shared filter fields and reload from page 1. The sales-type menu is the exception:
 * it only redraws the chart from data already held. mGroup drives the header captions, the adapter
 * display types, the chart range and which detail page a tapped row opens.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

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
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report.MarSecKillReportSalesBillsAdapter;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report.MarSecKillReportSalesRankingAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Description: 销售报告
 */
public class MarSecKillReportOfSalesFragment extends BaseFrameFragment2<CommonPresenter, CommonModel>
        implements CommonContract.View, View.OnClickListener, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;
    @BindView(R.id.report_sales_rv)
    RecyclerView mReportSalesRv;
    /**
     * Sent as "page". Every filter change and refresh resets it to 1, and loadMore increments it.
     * Only a page-1 response rewrites the header totals and the ranking.
     */
    private int mPage = 1;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.sort_name_tv)
    TextView mSortNameTv;
    @BindView(R.id.sort_arrow_iv)
    ImageView mSortArrowIv;
    @BindView(R.id.sorts_name_ll)
    LinearLayout mSortsNameLl;
    /**
     * A new layer is created on each popDateMenu call and dismissed as soon as an item is picked.
     */
    private DialogLayer mDatePopupLayer;
    private DialogLayer mSalePopupLayer;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    /**
     * Date grouping sent as "group": "1" to "5" as listed in loadData, or empty for all dates. A
     * non-empty value is passed to Integer.parseInt for adapter show types, so it must be
     * whole-number text.
     */
    private String mGroup = "";
    /**
     * Store id sent as "groupid". Empty means all stores, which matches the id given to the
     * all-stores menu entry.
     */
    private String mGroupId = "";
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    /**
     * Adapter of whichever popup was opened last. The custom-date cancel callback refreshes this
     * instance.
     */
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Display name of the chosen store, forwarded to the detail pages. It keeps this default text
     * until a store is picked.
     */
    private String mGroupName = "社团";
    /**
     * Must match one of the cases in setBarData, otherwise the chart is drawn with no bars.
     */
    private String mSalesType = "amount";//默认销售额（type = str）
    private String mTime = "";
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Which menu is open: 0 store, 1 date, 2 sales type. The popup callbacks read it to decide
     * which label to reset and which filter to apply.
     */
    private int menuIndex = 0;
    /**
     * Working list shown by the open popup. onClick refills it from one of the source lists below.
     * addAll copies references, so selection flags set in a popup also change the source entries.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();//门店列表
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();//日期
    private ArrayList<ScreenEntity> mPopSalesList = new ArrayList<>();

    /**
     * Bills of page 1 in server order, handed to the bills adapter on refresh.
     */
    private List<ReportCountLsEntity> mCountLsEntities = new ArrayList<>();
    /**
     * Bills of every loaded page, re-sorted by date after each page. The chart bars and axis
     * labels read from this list.
     */
    private List<ReportCountLsEntity> mFirstCountLsEntities = new ArrayList<>();
    private TextView mSalesTv;
    private TextView mSalesMoneyTv;
    private RecyclerView mSalesRankingRv;
    private TextView mStockSalesTv;
    private TextView mGrossSalesTv;
    private TextView mPaymentForGoodsTv;
    private TextView mPaymentForGoodsMoneyTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;
    private BarChart mSalesBar;
    private TextView mSaleTypeTv;
    private ImageView mSaleTypeIv;
    private RelativeLayout mSalesRl;

    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private ReportOfStoreSalesRecordEntity.DataBean mDataBean;
    private MarSecKillReportSalesRankingAdapter mRankingAdapter;
    private MarSecKillReportSalesBillsAdapter mSalesBillsAdapter;
    private View mHeadView;
    /**
     * Set by requestData. Cleared only after a non-empty response, so the filter menus are built
     * from the first response that carries data.
     */
    private boolean isFirstLoad = false;
    /**
     * Bounds for the custom date picker, assigned in onBindView.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    /**
     * Created lazily on first use and reused afterwards.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Date choice waiting for the custom picker. It is copied into mGroup only when a range is
     * confirmed.
     */
    private String mTmpGroup = "";
    /**
     * "start 至 end" text of the last confirmed range. Used as the prefix of the header captions
     * when the group is "5".
     */
    private String mCustomTime;
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    /**
     * Sent as "paytype". Stays "all" until the pay menu reports a choice.
     */
    private String mPayTypeId = "all";
    /**
     * Forwarded to the detail pages. Copied from the pay label after each pick.
     */
    private String mPayTypeName = "支付方式";

    /**
     * Attaches an empty Bundle as arguments; no parameters are passed in.
     */
    public static MarSecKillReportOfSalesFragment newInstance() {
        Bundle args = new Bundle();
        MarSecKillReportOfSalesFragment fragment = new MarSecKillReportOfSalesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_report_sale_the_report_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must run before the steps below, because initRefreshLayout and initAdapter use the bound
        // swipe layout and list.
        bindView(view);
        // The header is inflated without a parent and becomes the bills adapter header in
        // initAdapter. This makes the totals, chart and ranking scroll together with the bills.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.mar_sec_kill_report_sales_head_layout, null, false);
        mSalesTv = mHeadView.findViewById(R.id.sales_tv);
        mSalesMoneyTv = mHeadView.findViewById(R.id.sales_money_tv);
        mStockSalesTv = mHeadView.findViewById(R.id.stock_sales_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);
        mPaymentForGoodsTv = mHeadView.findViewById(R.id.payment_for_goods_tv);
        mPaymentForGoodsMoneyTv = mHeadView.findViewById(R.id.payment_for_goods_money_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);
        mSaleTypeTv = mHeadView.findViewById(R.id.sale_type_tv);
        mSaleTypeIv = mHeadView.findViewById(R.id.sale_type_iv);
        mSalesRankingRv = mHeadView.findViewById(R.id.sales_ranking_rv);
        mSalesBar = mHeadView.findViewById(R.id.report_sales_bar);
        mSalesRl = mHeadView.findViewById(R.id.sales_rl);
        // The picker allows any date from this fixed earliest day up to today. It opens on today
        // as formatted by TimeUtil.getCurData.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        // Runs after the header lookups, because initAdapter binds the ranking list that lives
        // inside the header.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Makes loadData also build the filter menus from this response.
        isFirstLoad = true;
        getSaleReportRecord();
    }

    // 获取销售报表
    private void getSaleReportRecord() {
        // stime and dtime stay empty unless a custom range was confirmed. The tag 3000 is the
        // value that loadData switches on to handle the reply.
        Map<String, Object> maps = new HashMap<>();
        maps.put("groupid", mGroupId);
        maps.put("group", mGroup);
        maps.put("paytype", mPayTypeId);
        maps.put("stime", mStartTime);
        maps.put("dtime", mEndTime);
        maps.put("page", mPage);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetSaleReportLs(), maps, 3000);
    }

    private void initAdapter() {
        // The ranking adapter sits inside the header, and the bills adapter feeds the main list.
        // Both start empty and are filled by loadData.
        mRankingAdapter = new MarSecKillReportSalesRankingAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSalesRankingRv, false, mRankingAdapter);
        mSalesBillsAdapter = new MarSecKillReportSalesBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportSalesRv, false, mSalesBillsAdapter);
        // Attaching the header to the bills adapter puts it above every bill row.
        mSalesBillsAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {

        //销售
        ScreenEntity screenEntity7 = new ScreenEntity();
        // The ids of these options are the keys that setBarData switches on. Only the first option
        // starts selected, which matches the default mSalesType.
        screenEntity7.setId("amount");
        screenEntity7.setName("销售额");
        screenEntity7.setSelected(true);

        //进货
        ScreenEntity screenEntity8 = new ScreenEntity();
        screenEntity8.setId("buy_amount");
        screenEntity8.setName("进货额");
        screenEntity8.setSelected(false);

        //货款
        ScreenEntity screenEntity9 = new ScreenEntity();
        screenEntity9.setId("profit");
        screenEntity9.setName("货款额");
        screenEntity9.setSelected(false);

        //差值
        ScreenEntity screenEntity10 = new ScreenEntity();
        screenEntity10.setId("diff");
        screenEntity10.setName("差值");
        screenEntity10.setSelected(false);

        //卖出
        ScreenEntity screenEntity11 = new ScreenEntity();
        screenEntity11.setId("num_od");
        screenEntity11.setName("卖出量");
        screenEntity11.setSelected(false);


        //买进
        ScreenEntity screenEntity12 = new ScreenEntity();
        screenEntity12.setId("number");
        screenEntity12.setName("买进量");
        screenEntity12.setSelected(false);


        // The menu order differs from the declaration order: 进货额 comes last.
        mPopSalesList.add(screenEntity7);
        mPopSalesList.add(screenEntity9);
        mPopSalesList.add(screenEntity10);
        mPopSalesList.add(screenEntity11);
        mPopSalesList.add(screenEntity12);
        mPopSalesList.add(screenEntity8);

        // An empty no-data text leaves a cleared chart blank instead of showing a message.
        mSalesBar.setNoDataText("");
        // A negative top offset pulls the plotted content upward into the header space.
        mSalesBar.setExtraTopOffset(-30f);
        mSalesBar.setExtraBottomOffset(10f);

        mSalesBar.setDrawBarShadow(false);
        mSalesBar.setDrawValueAboveBar(true);

        mSalesBar.getDescription().setEnabled(false);
        //最多显示60个数值
        mSalesBar.setMaxVisibleValueCount(60);

        mSalesBar.setPinchZoom(false);
        mSalesBar.setDrawGridBackground(false);
        XAxis xAxis = mSalesBar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // setBarData replaces this minimum with -0.5 once data arrives.
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(mActivity.getResources().getColor(R.color.white));
        xAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // Granularity 1 keeps the axis labels on whole indices, one per bar. This matches the int
        // cast in the label formatter.
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-30);
        xAxis.setTextSize(9);
        xAxis.setTextColor(mActivity.getResources().getColor(R.color.black_777777));

        YAxis leftAxis = mSalesBar.getAxisLeft();
        leftAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // The left axis is invisible and serves only for scaling. Its minimum of 0 keeps bars on
        // the baseline, and setBarData clamps negative values to zero.
        leftAxis.setDrawLabels(false);
        leftAxis.setSpaceTop(15);
        leftAxis.setSpaceBottom(15);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setZeroLineWidth(0.7f);
        leftAxis.setAxisMinimum(0f);

        Legend legend = mSalesBar.getLegend();
        legend.setEnabled(false);

        //右侧Y轴的数字不显示
        YAxis rightAxis = mSalesBar.getAxisRight();
        rightAxis.setEnabled(false);
        // The chart animates on both axes over two seconds when set up.
        mSalesBar.animateXY(2000, 2000);
        mSalesBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        // Double-tap zoom is off; the user moves across bars by scrolling within the visible range
        // set in setBarData.
        mSalesBar.setDoubleTapToZoomEnabled(false);
    }

    private void initOneAllMenuData() {
        // Does nothing when no data bean has been received.
        if (mDataBean != null) {
            //门店列表
            List<SecKillGroupLsBean> stores = mDataBean.getGroup_ls();
            // The store list is replaced only when the server sends stores; otherwise the previous
            // entries stay. The first entry is a pre-selected all-stores item with an empty id, so
            // choosing it sends an empty groupid.
            if (stores != null && mDataBean.getGroup_ls().size() > 0) {
                mPopStoreList.clear();
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId("");
                screenEntity.setName("全部社团");
                screenEntity.setSelected(true);

                mPopStoreList.add(screenEntity);
                for (int i = 0; i < mDataBean.getGroup_ls().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(mDataBean.getGroup_ls().get(i).getGroupid());
                    entity.setName(mDataBean.getGroup_ls().get(i).getTitle());
                    mPopStoreList.add(entity);
                }
            }

            //日期
            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId("");
                screenEntity.setName("全部日期");
                screenEntity.setSelected(true);
                mPopDateList.add(screenEntity);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(mDataBean.getGroup().get(i).getId());
                    entity.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(entity);
                }
            }

            // Pay types are cleared on every call and rebuilt, with no all entry added here. A
            // null list from the server leaves this menu empty.
            mPopPayTypeList.clear();
            if (mDataBean.getPaytype_ls() != null) {
                List<ReportMTimeEntity> paytype_ls = mDataBean.getPaytype_ls();
                for (int i = 0; i < mDataBean.getPaytype_ls().size(); i++) {
                    ReportMTimeEntity entity = paytype_ls.get(i);
                    ScreenEntity sc = new ScreenEntity();
                    sc.setName(entity.getTitle());
                    sc.setId(entity.getId());
                    mPopPayTypeList.add(sc);
                }
            }
        }
    }

    @Override
    public void initListener() {
        // Scrolling to the end of the bills list calls loadMore for the next page.
        mSalesBillsAdapter.setOnLoadMoreListener(() -> loadMore(), mReportSalesRv);
        mStoreNameLl.setOnClickListener(this);
        mSortsNameLl.setOnClickListener(this);
        mPayLl.setOnClickListener(this);
        mSaleTypeTv.setOnClickListener(this);
        // Groups "1" and "5" and all dates open the day statistics page; any other group opens the
        // revenue page, which also receives mGroup. Both pages get the store, the row's time text
        // and time, and the pay type. The page is started through the parent's parent delegate.
        mRankingAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportTopEntity topEntity = (ReportTopEntity) adapter.getData().get(position);
            if (mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)) {
                getParentDelegate().getParentDelegate().start(MarSecKillReportOfDayStasticalFragment.newInstance(mGroupName, mGroupId, topEntity.getTimestr(), topEntity.getTime(), mPayTypeId, mPayTypeName));
            } else {
                getParentDelegate().getParentDelegate().start(MarSecKillReportOfRevenueFragment.newInstance(mGroupName, mGroupId, mGroup, topEntity.getTimestr(), topEntity.getTime(), mPayTypeId, mPayTypeName));
            }
        });

        // Bill rows follow the same routing as ranking rows. The position comes from the adapter
        // data list.
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity countLsEntity = (ReportCountLsEntity) adapter.getData().get(position);
            if (mGroup.equals("1") || mGroup.equals("5") || TextUtils.isEmpty(mGroup)) {
                //日报查看详情
                getParentDelegate().getParentDelegate().start(MarSecKillReportOfDayStasticalFragment.newInstance(mGroupName, mGroupId, countLsEntity.getTimestr(), countLsEntity.getTime(), mPayTypeId, mPayTypeName));
            } else {
                getParentDelegate().getParentDelegate().start(MarSecKillReportOfRevenueFragment.newInstance(mGroupName, mGroupId, mGroup, countLsEntity.getTimestr(), countLsEntity.getTime(), mPayTypeId, mPayTypeName));
            }
        });

        // 卡片跳转参数
        mPresenter.mRxManager.on("card_nav_jump_param", o -> {
            String group = (String) o;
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
    public void loadData(Object data) {
        // The refresh spinner stops for any response, whether or not it is handled below.
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        // Any payload that is not a BaseEntity is ignored.
        if (!(data instanceof BaseEntity)) {
            return;
        }
        BaseEntity baseEntity = (BaseEntity) data;
        switch (baseEntity.getType()) {
            //销售报告
            case 3000:
                // Tag 3000 marks a reply to getSaleReportRecord.
                mRecordEntity = mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, baseEntity);
                mDataBean = mRecordEntity.getData();
                // An empty data bean leaves every view unchanged and keeps isFirstLoad set.
                if (CommonUtils.isNotEmptyObj(mDataBean)) {
                    if (isFirstLoad) {
                        //设置筛选项数据
                        initOneAllMenuData();
                    }
                    /*
                     *今日销售额 ：1
                     本月销售额 ：2
                     本季销售额： 3
                     本年销售额： 4
                     自定义销售额： 5
                     其他：全部销售额
                     */
                    switch (mGroup) {
                        // The header captions follow the group. For "5", the captions change only
                        // when a custom range text exists; otherwise the previous captions stay.
                        case "1":
                            //今日销售额
                            mSalesTv.setText("今日销售额");
                            mPaymentForGoodsTv.setText("今日货款额");
                            break;
                        case "2":
                            //本月销售额
                            mSalesTv.setText("本月销售额");
                            mPaymentForGoodsTv.setText("本月货款额");
                            break;
                        case "3":
                            //本季销售额
                            mSalesTv.setText("本季销售额");
                            mPaymentForGoodsTv.setText("本季货款额");
                            break;
                        case "4":
                            //本年报 销售额
                            mSalesTv.setText("本年销售额");
                            mPaymentForGoodsTv.setText("本年货款额");
                            break;
                        case "5":
                            //自定义时间
                            if (!TextUtils.isEmpty(mCustomTime)) {
                                mSalesTv.setText(mCustomTime + "销售额");
                                mPaymentForGoodsTv.setText(mCustomTime + "货款额");
                            }
                            break;
                        default:
                            //全部销售额
                            mSalesTv.setText("全部销售额");
                            mPaymentForGoodsTv.setText("全部货款额");
                            break;
                    }

                    if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                        ReportCountAllEntity allEntity = mDataBean.getCount_all();
                        // Only page 1 sets the totals, so load-more replies leave the header
                        // untouched.
                        if (mPage == 1) {
                            //1、设置销售数据
                            setSalesData(allEntity);
                        }
                    }

                    if (mPage == 1) {
                        // The ranking is replaced only on page 1 and only when the server sends
                        // one. An empty top list keeps the previous ranking. The show type is the
                        // numeric group, or 1 for all dates; for example, "3" gives
                        // setShowType(3).
                        if (mDataBean.getTop() != null && mDataBean.getTop().size() > 0) {
                            if (!TextUtils.isEmpty(mGroup)) {
                                mRankingAdapter.setShowType(Integer.parseInt(mGroup));
                            } else {
                                mRankingAdapter.setShowType(1);
                            }
                            //2、设置销售排行
                            mRankingAdapter.setNewData(mDataBean.getTop());
                        }
                    }

                    // Non-empty bills go to setData. Otherwise loadNoData runs: on page 1 it
                    // clears everything, and on later pages it only ends load-more.
                    if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                        if (!TextUtils.isEmpty(mGroup)) {
                            mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                        } else {
                            mSalesBillsAdapter.setShowType(1);
                        }
                        //3、账单列表
                        setData((mPage == 1), mDataBean.getCount_ls());
                    } else {
                        loadNoData(data);
                    }

                    isFirstLoad = false;
                }

                break;

            default:
                break;
        }
    }

    /**
     * Fills the six header totals from the matching fields of the count entity. A null entity sets
     * each of them to "0"; loadNoData relies on this.
     */
    private void setSalesData(ReportCountAllEntity entity) {
        if (entity != null) {
            mSalesMoneyTv.setText(entity.getSell_amount());
            mPaymentForGoodsMoneyTv.setText(entity.getProfit());
            mStockSalesTv.setText(entity.getBuy_amount());
            mGrossSalesTv.setText(entity.getAmount_diff());
            mCountsSalesTv.setText(entity.getSell_num());
            mBillsCountsTv.setText(entity.getBuy_num());
        } else {
            mSalesMoneyTv.setText("0");
            mPaymentForGoodsMoneyTv.setText("0");
            mStockSalesTv.setText("0");
            mGrossSalesTv.setText("0");
            mCountsSalesTv.setText("0");
            mBillsCountsTv.setText("0");
        }

    }

    /**
     * Builds one bar per entry of mFirstCountLsEntities, at x index i, with its height parsed from
     * the _re field chosen by type. Text that is empty or contains a minus sign gives a
     * zero-height bar. For example, "12.5" plots at 12.5 and "-3" plots at 0.
     */
    private void setBarData(String type) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; mFirstCountLsEntities != null && i < mFirstCountLsEntities.size(); i++) {
            ReportCountLsEntity countLsEntity = mFirstCountLsEntities.get(i);
            switch (type) {
                case "amount":
                    //销售额
                    if (countLsEntity.getSell_amount_re().contains("-") || TextUtils.isEmpty(countLsEntity.getSell_amount_re())) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getSell_amount_re())));
                    }
                    break;
                case "buy_amount":
                    //进货额
                    if (countLsEntity.getBuy_amount_re().contains("-") || TextUtils.isEmpty(countLsEntity.getBuy_amount_re())) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getBuy_amount_re())));
                    }
                    break;
                case "profit":
                    //货款额
                    if (countLsEntity.getProfit_re().contains("-") || TextUtils.isEmpty(countLsEntity.getProfit_re())) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getProfit_re())));
                    }
                    break;
                case "diff":
                    //差值
                    if (countLsEntity.getAmount_diff_re().contains("-") || TextUtils.isEmpty(countLsEntity.getAmount_diff_re())) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getAmount_diff_re())));
                    }
                    break;
                case "num_od":
                    //卖出量
                    if (countLsEntity.getSell_num_re().contains("-") || TextUtils.isEmpty(countLsEntity.getSell_num_re())) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getSell_num_re())));
                    }
                    break;
                case "number":
                    //买进量
                    if (countLsEntity.getBuy_num_re().contains("-") || TextUtils.isEmpty(countLsEntity.getBuy_num_re())) {
                        values.add(new BarEntry(i, 0));
                    } else {
                        values.add(new BarEntry(i, Float.parseFloat(countLsEntity.getBuy_num_re())));
                    }
                    break;
                // An unknown type adds no entry, so the chart draws an empty set.
                default:
                    break;
            }
        }
        BarDataSet set1;
        // This label is never shown, because initData disables the legend.
        set1 = new BarDataSet(values, "销售对比");
        set1.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        set1.setValueFormatter(new LargeValueFormatter());
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(9);
        data.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));
        // At one unit between bar centres, a width of 0.7 leaves a gap of 0.3 between bars.
        data.setBarWidth(0.7f);
        int size = mFirstCountLsEntities.size();
        XAxis xAxis = mSalesBar.getXAxis();
        // The axis runs from half a unit before the first bar to half a unit after the last, so
        // both edge bars show in full. For example, 12 entries give -0.5 to 11.5; the double 11.5
        // passes through a string to become 11.5f.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(Float.parseFloat(String.valueOf(size - 0.5)));
        // Group "3" shows up to 4 bars at once; every other group shows up to 10 with 10 labels.
        // Any further bars are reached by scrolling.
        if (mGroup.equals("3")) {
            mSalesBar.setVisibleXRange(0f, 4);
        } else {
            xAxis.setLabelCount(10);
            mSalesBar.setVisibleXRange(0f, 10);
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                //根据分组确定x轴名称
                int position = (int) value;
                // The formatter maps an axis value to the time of the entry at that index. The int
                // cast truncates the value, and indices outside the list get an empty label.
                if (position >= 0 && position < mFirstCountLsEntities.size()) {
                    if (mGroup.equals("3")) {
                        //当分组为本季报
                        position = position > 3 ? 3 : position;
                    }
                    return String.valueOf(mFirstCountLsEntities.get(position).getTime());
                } else {
                    return "";
                }
            }
        });
        // The value text drawn above each bar comes from MarSecKillCallCountValueFormatter, built
        // from the same list and metric type.
        data.setValueFormatter(new MarSecKillCallCountValueFormatter(mFirstCountLsEntities, type));
        mSalesBar.setData(data);
        // The view scrolls to the right end, which holds the latest bills after the ascending date
        // sort.
        mSalesBar.moveViewToX(mFirstCountLsEntities.size());
        mSalesBar.invalidate();
    }

    @Override
    public void loadNoData(Object data) {
        //销售报告无数据
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }

        // Page 1 clears the header, chart, ranking and bills. Later pages only end load-more and
        // keep the rows already shown.
        if (mPage == 1) {
            // Emptying the chart list also makes any later sales-type switch draw nothing.
            mFirstCountLsEntities.clear();
            //1、清除销售数据
            setSalesData(null);
            //2、清除销售数据柱状图
            mSalesBar.setData(null);
            mSalesBar.invalidate();
            //3、清除榜单
            mRankingAdapter.setNewData(null);
            //4、清除账单列表
            mSalesBillsAdapter.setNewData(null);
        } else {
            mSalesBillsAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        // A pull on the swipe layout triggers refresh.
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportSalesSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mReportSalesSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Load-more is disabled so it cannot fire while page 1 reloads. setData enables it again,
        // except for group "5".
        mPage = 1;
        mSalesBillsAdapter.setEnableLoadMore(false);
        getSaleReportRecord();
    }

    private void loadMore() {
        // The page advances before the request, and the reply is appended by setData.
        mPage++;
        getSaleReportRecord();
    }

    //填充账单列表与柱状图数据
    private void setData(boolean isRefresh, List lists) {

        // A null list counts as size 0 for the page-size check at the end.
        int size = lists == null ? 0 : lists.size();
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(lists)) {
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                // The adapter shows the bills in server order, while the chart uses a separate
                // copy sorted by date.
                mCountLsEntities.addAll(lists);
                mSalesBillsAdapter.setNewData(mCountLsEntities);
                mFirstCountLsEntities.addAll(lists);
                // The comparator returns 1 when c1's timestr parses to a later date than c2's, so
                // the chart list ends up ordered oldest first.
                Collections.sort(mFirstCountLsEntities, (c1, c2) -> {
                    final Date date1 = TimeUtils.stringToDate(c1.getTimestr());
                    final Date date2 = TimeUtils.stringToDate(c2.getTimestr());
                    if (date2.before(date1)) {
                        return 1;
                    }
                    return -1;
                });
                //设置柱状图数据
                setBarData(mSalesType);
                // A custom range ("5") loads as one page with load-more disabled. Every other
                // group can page.
                if (mGroup.equals("5")) {
                    mSalesBillsAdapter.setEnableLoadMore(false);
                } else {
                    mSalesBillsAdapter.setEnableLoadMore(true);
                }
            } else {
                // An empty page 1 clears both lists, ends load-more, shows the empty view and
                // blanks the chart.
                mCountLsEntities.clear();
                mFirstCountLsEntities.clear();
                mSalesBillsAdapter.setNewData(mCountLsEntities);
                mSalesBillsAdapter.loadMoreEnd(false);
                mSalesBillsAdapter.setEmptyView(mEmptyView);
                //清除柱状图数据
                mSalesBar.setData(null);
                mSalesBar.invalidate();
            }
        } else {
            // Later pages are appended to both the chart list and the adapter. The whole chart
            // list is then re-sorted and redrawn, so the chart covers every loaded page.
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(lists)) {
                    mFirstCountLsEntities.addAll(lists);
                    mSalesBillsAdapter.addData(lists);
                    Collections.sort(mFirstCountLsEntities, (c1, c2) -> {
                        final Date date1 = TimeUtils.stringToDate(c1.getTimestr());
                        final Date date2 = TimeUtils.stringToDate(c2.getTimestr());
                        if (date2.before(date1)) {
                            return 1;
                        }
                        return -1;
                    });
                    //设置柱状图数据
                    setBarData(mSalesType);
                }
            }
        }
        // Fewer rows than page_size means no further pages. On a refresh, loadMoreEnd(true) also
        // hides the footer. For example, with page_size 10, a page of 7 rows ends paging, while 10
        // rows allow another load.
        if (size < page_size) {
            mSalesBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // The refresh spinner stops and the error message is shown in a toast.
        super.onRequestError(msg);
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        // Clears the bills and shows the empty view with a reload button. Its listener is this
        // fragment, so onLoadAgainClick reloads page 1. When the inherited pfrom is non-zero, the
        // load-more footer is marked failed.
        super.onInternetError();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onClick(View view) {
        // The store, date and sales-type entries each copy their source list into mPopOneAllData,
        // highlight their label, flip the arrow and open a popup. The pay entry uses a separate
        // dialog helper.
        switch (view.getId()) {
            case R.id.store_name_ll:
                //门店
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStoreList);
                mStoreNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mStoreArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.sorts_name_ll:
                //日期
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSortNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSortArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.pay_ll:
                // The callback stores the chosen id and reads mPayTypeName back from mPayTv, then
                // reloads page 1 with the other filters unchanged.
                DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl, mPopPayTypeList, mPayTypeId, id -> {
                    mPayTypeId = id;
                    mPayTypeName = mPayTv.getText().toString();
                    refresh();
                });
                break;
            case R.id.sale_type_tv:
                //销售类型
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSalesList);
                mSaleTypeTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSaleTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popSalesMenu();
                break;
            default:
                break;
        }
    }

    //门店分类、日期分类
    private void popDateMenu() {
        // The popup is anchored to the filter bar. Touching outside it resets the label and arrow
        // of menu 0 or 1, depending on which one is open.
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    switch (menuIndex) {
                        case 0:
                            mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                            mStoreArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                            break;
                        case 1:
                            mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                            mSortArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                            break;
                        default:
                            break;
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView mPopupRvs = mDatePopupLayer.getView(R.id.pop_filter_rv);
        // A fresh adapter is built over mPopOneAllData on each open, with the current mGroup
        // passed in.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, mGroup);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPopupRvs, mPopAdapter);
        // A pick dismisses the popup, clears every selection flag, marks only the chosen entry,
        // and then applies it according to menuIndex.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity screenEntity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            screenEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            switch (menuIndex) {
                case 0:
                    //门店
                    mStoreNameTv.setText(screenEntity.getName());
                    mGroupName = screenEntity.getName();
                    mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mStoreArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    // An empty id means all stores. The report reloads from page 1, keeping the
                    // date, range and pay filters.
                    mGroupId = screenEntity.getId();
                    mPage = 1;
                    getSaleReportRecord();
                    break;
                case 1:
                    //日期
                    mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    mTmpGroup = screenEntity.getId();
                    // Choosing "5" defers everything to the custom picker. Any other choice is
                    // applied at once and clears the custom range.
                    if (mTmpGroup.equals("5")) {
                        //自定义时间
                        showCustomTimePicker();
                    } else {
                        mGroup = mTmpGroup;
                        mSortNameTv.setText(screenEntity.getName());
                        mPage = 1;
                        mStartTime = "";
                        mEndTime = "";
                        getSaleReportRecord();
                    }
                    // When "5" was just chosen, mGroup still holds the previous group here,
                    // because it changes only when the picker confirms.
                    if (!TextUtils.isEmpty(mGroup)) {
                        mSalesBillsAdapter.setShowType(Integer.parseInt(mGroup));
                        mRankingAdapter.setShowType(Integer.parseInt(mGroup));
                    } else {
                        mSalesBillsAdapter.setShowType(1);
                        mRankingAdapter.setShowType(1);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    //销售类型筛选
    private void popSalesMenu() {
        // The popup is anchored to the chart's sales-type row. Touching outside it resets that
        // label while menu 2 is open.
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
        RecyclerView mPopupRvs = mSalePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPopupRvs, mPopAdapter);
        // A pick updates mSalesType and redraws the chart from the bills already loaded, without
        // sending any request.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mSalePopupLayer.dismiss();
            ScreenEntity screenEntity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            screenEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            switch (menuIndex) {
                case 2:
                    //销售类型
                    mSaleTypeTv.setText(screenEntity.getName());
                    mSaleTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSaleTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    mSalesType = screenEntity.getId();
                    setBarData(mSalesType);
                    break;
                default:
                    break;
            }
        });
    }

    public void showCustomTimePicker() {
        // The dialog is created once. Its callbacks read the fields at the moment they run, so
        // they always use the current state.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity,
                    allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // Confirming commits the pending "5" group and shows "start 至 end" on the date
                // label. That text is saved as mCustomTime for the captions, and page 1 reloads
                // with stime and dtime set.
                mGroup = mTmpGroup;
                mSortNameTv.setText(startTime + " 至 " + endTime);
                mCustomTime = mSortNameTv.getText().toString();
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mPage = 1;
                mStartTime = startTime;
                mEndTime = endTime;
                getSaleReportRecord();
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // Cancelling leaves mGroup unchanged and moves the date menu's selection back to
                // it. "5" maps to the last entry, and empty maps to entry 0 (all dates). Any other
                // group maps to the position converted from mGroup by Global.str2IntSubZeroAndDot,
                // so the menu order must line up with the group numbers.
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mGroup)) {
                    if (mGroup.equals("5")) {
                        //自定义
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
        // The dialog is shown only when it is not already on screen.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // The reload button on the network error view restarts from page 1.
        refresh();
    }
}
