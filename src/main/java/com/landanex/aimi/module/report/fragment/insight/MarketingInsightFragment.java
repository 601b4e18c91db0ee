/*
 * Shows a marketing insight screen with five running totals on tappable tiles, a bar chart of the
 * chosen metric per period, and a list of per-period rows, all filled from one POST request tagged
 * 7. A time filter popup sets the period code mTime: codes other than "5" refresh at once, while
 * "5" opens a two-date picker whose range is sent as the start and end dates. refresh resets
 * paging and totals, and loadMore advances pfrom and sends the last row's title as the end date;
 * both then call getMarketingInfo. loadData adds each response's totals to the running sums and
 * hands the rows to setData, which either replaces or appends them. The metric code kept in
 * mClickType survives reloads, so setBarData redraws the same metric whenever the rows change.
 */
package com.landanex.aimi.module.report.fragment.insight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.landanex.aimi.business.bean.request.report.CustomerInsightDetailReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.insight.InsightMarketingEntity;
import com.landanex.aimi.business.bean.response.report.insight.InsightMarketingLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.InsightMarketingTotalEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.InsightCallCountValueFormatter;
import com.landanex.aimi.module.report.adapter.insight.InsightMarketingAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 营销洞察
 */
public class MarketingInsightFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.marketing_swipe)
    SwipeRefreshLayout mMarketingSwipe;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.share_user_counts)
    TextView mShareUserCounts;
    @BindView(R.id.share_user_tv)
    TextView mShareUserTv;
    @BindView(R.id.share_user_counts_ll)
    LinearLayout mShareUserCountsLl;
    @BindView(R.id.share_counts)
    TextView mShareCounts;
    @BindView(R.id.share_tv)
    TextView mShareTv;
    @BindView(R.id.share_counts_ll)
    LinearLayout mShareCountsLl;
    @BindView(R.id.back_user_counts)
    TextView mBackUserCounts;
    @BindView(R.id.back_user_tv)
    TextView mBackUserTv;
    @BindView(R.id.back_user_counts_ll)
    LinearLayout mBackUserCountsLl;
    @BindView(R.id.back_counts)
    TextView mBackCounts;
    @BindView(R.id.back_tv)
    TextView mBackTv;
    @BindView(R.id.back_counts_ll)
    LinearLayout mBackCountsLl;
    @BindView(R.id.share_back_percent_tv)
    TextView mShareBackPercentTv;
    @BindView(R.id.share_back_percent)
    TextView mShareBackPercent;
    @BindView(R.id.share_back_percent_ll)
    LinearLayout mShareBackPercentLl;
    @BindView(R.id.report_sales_bar)
    BarChart mSalesBar;
    @BindView(R.id.marketing_rv)
    RecyclerView mMarketingRv;
    @BindView(R.id.marketing_scroll)
    NestedScrollView mMarketingScroll;

    /**
     * Options shown in the time popup; rebuilt each time the date tile is tapped and shared with
     * the picker's cancel handler.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();// 通用，下拉弹出数据
    private PopwinOneAllAdapter mPopAdapter;// 通用，下拉弹出adapter
    private List<ScreenEntity> mPopAreaList = new ArrayList<>();
    private String allowedSmallestTime;// 日历选择起始日期
    private String allowedBiggestTime;// 日历选择最大日期
    private String defaultChooseDate;// 日历选择默认日期
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;// 通用，下拉时间效果>自定义选择
    /**
     * The popup currently shown; an item pick dismisses it.
     */
    private DialogLayer mDatePopupLayer;
    private int menuIndex = 0;// 弹出菜单类型 1：时间筛选
    /**
     * Id of the option marked when the popup opens, copied from mTime.
     */
    private String checkId = "0";
    private CustomerInsightDetailReq mDetailReq;// 请求model
    /**
     * mTmpTime holds the popup pick until it is applied; mTime is the applied code, "1" by
     * default. "3" gets year handling in the chart and "5" means custom range.
     */
    private String mTmpTime = "", mTime = "1";// 时间筛选
    /**
     * Sent as stime and dtime. mEndTime also carries the paging cursor set by loadMore.
     */
    private String mStartTime;// 自己设置起始结束时间
    private String mEndTime;

    private InsightMarketingEntity.DataBean mDataBean;
    private InsightMarketingTotalEntity mTotalEntity;
    /**
     * Rows in response order, used by the list and as the source of the paging cursor.
     */
    private List<InsightMarketingLsEntity> mMarketingLsEntities = new ArrayList<>();// 列表数据
    /**
     * Copy of the rows sorted by timestr for the chart, plus the x-axis labels.
     */
    private List<InsightMarketingLsEntity> mBarMarketingLsEntities = new ArrayList<>();// 柱状图数据
    private InsightMarketingAdapter mAdapter;
    private String mClickType = "1";// 1分享用户 2分享次数 3回客用户 4回客次数 5分享回客占比 默认分享用户

    /**
     * Running totals summed over every page loaded since the last refresh; the ratio is derived
     * from the share and return counts.
     */
    private int mTotalFxr, mTotalFx, mTotalHlr, mTotalHl, mRateFxHl;// 分享用户，分享次数，回客用户，回客次数，回客占比总览

    /**
     * Builds the fragment with an empty Bundle; it takes no arguments.
     */
    public static MarketingInsightFragment newInstance() {
        Bundle args = new Bundle();
        MarketingInsightFragment fragment = new MarketingInsightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_insight_marketing_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views are bound first because every later step here reads the bound fields.
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("营销洞察");

        // The custom picker allows any date from 1900-01-01 up to today, with today preselected;
        // these values are read only when the picker dialog is first built.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no rows; setData fills it after the first response arrives.
        mAdapter = new InsightMarketingAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mMarketingRv, false, mAdapter);
    }

    @Override
    public void initData() {
        // The negative top offset pulls the plot up by 30, and the bottom offset of 10 leaves room
        // for x labels rotated by -30 degrees.
        mSalesBar.setExtraTopOffset(-30f);
        mSalesBar.setExtraBottomOffset(10f);
        mSalesBar.setDrawBarShadow(false);
        mSalesBar.setDrawValueAboveBar(true);
        mSalesBar.getDescription().setEnabled(false);
        mSalesBar.setMaxVisibleValueCount(60);
        mSalesBar.setPinchZoom(false);
        mSalesBar.setDrawGridBackground(false);

        XAxis xl = mSalesBar.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setAxisMinimum(0f);
        xl.setDrawGridLines(false);
        xl.setGridColor(mActivity.getResources().getColor(R.color.white));
        xl.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // A granularity of 1 gives at most one label per whole x value, matching one bar per row
        // index in setBarData.
        xl.setGranularity(1f);
        xl.setLabelRotationAngle(-30f);
        xl.setTextSize(9f);
        xl.setTextColor(mActivity.getResources().getColor(R.color.black_777777));


        YAxis leftAxis = mSalesBar.getAxisLeft();
        leftAxis.setAxisLineColor(mActivity.getResources().getColor(R.color.white));
        // Left axis labels, line and grid are hidden so only the bars and their value labels show,
        // and the minimum of 0 makes bars grow from zero.
        leftAxis.setDrawLabels(false);
        leftAxis.setSpaceTop(15f);
        leftAxis.setSpaceBottom(15f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setZeroLineWidth(0.7f);
        leftAxis.setAxisMinimum(0f);

        mSalesBar.getLegend().setEnabled(false);

        YAxis rightAxis = mSalesBar.getAxisRight();
        // The right axis is switched off; setBarData binds the bars to the left axis.
        rightAxis.setEnabled(false);

        mSalesBar.animateXY(2000, 2000);
        mSalesBar.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        mSalesBar.setDoubleTapToZoomEnabled(false);
        // The first request is sent only after the chart is configured, so the first setBarData
        // draws into a fully set-up chart.
        getMarketingInfo();
    }

    @Override
    public void initListener() {
        // Loads the next page when scrolled to the very bottom, where scrollY equals content
        // height minus viewport height, e.g. 3000 - 1800 = 1200. This runs only while mTime is
        // "1", so the other filters never page from scrolling.
        mMarketingScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滑到底部时加载更多
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()
                        && mTime.equals("1")) {
                    loadMore();
                }
            }
        });
    }

    @OnClick({R.id.back_counts_ll, R.id.select_date_ll, R.id.share_user_counts_ll, R.id.share_back_percent_ll,
            R.id.back_user_counts_ll, R.id.share_counts_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // menuIndex 1 tells the popup callbacks that this is the time menu. The option list is
            // rebuilt on each open, and checkId copies mTime so the popup marks the filter
            // currently in force.
            case R.id.select_date_ll:// 时间筛选
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropInsightTime2());
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mTime + "";
                popDateMenu();
                break;
            // Each metric tile case paints the tapped tile blue with white text and the other four
            // white with a blue number and a dark label. It then redraws the chart from the rows
            // already loaded, using codes 1 to 5, without sending a request.
            case R.id.share_user_counts_ll:// 分享用户
                mShareUserCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareUserCounts.setTextColor(mActivity.getResources().getColor(R.color.white));
                mShareUserTv.setTextColor(mActivity.getResources().getColor(R.color.white));

                mShareCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mShareCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mBackUserCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mBackUserCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mBackUserTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mBackCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mBackCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mBackTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mShareBackPercentLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mShareBackPercent.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareBackPercentTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
                // setBarData also stores the code in mClickType, so pages loaded later are drawn
                // with the same metric.
                setBarData("1");
                break;
            case R.id.share_back_percent_ll:// 分享回客占比总览
                mShareUserCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mShareUserCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareUserTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mShareCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mShareCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mBackUserCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mBackUserCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mBackUserTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mBackCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mBackCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mBackTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mShareBackPercentLl.setBackgroundColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareBackPercent.setTextColor(mActivity.getResources().getColor(R.color.white));
                mShareBackPercentTv.setTextColor(mActivity.getResources().getColor(R.color.white));
                setBarData("5");
                break;
            case R.id.share_counts_ll:// 分享次数
                mShareUserCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mShareUserCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareUserTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mShareCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareCounts.setTextColor(mActivity.getResources().getColor(R.color.white));
                mShareTv.setTextColor(mActivity.getResources().getColor(R.color.white));

                mBackUserCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mBackUserCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mBackUserTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mBackCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mBackCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mBackTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mShareBackPercentLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mShareBackPercent.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareBackPercentTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
                setBarData("2");
                break;
            case R.id.back_user_counts_ll:// 回客用户
                mShareUserCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mShareUserCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareUserTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mShareCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mShareCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mBackUserCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mBackUserCounts.setTextColor(mActivity.getResources().getColor(R.color.white));
                mBackUserTv.setTextColor(mActivity.getResources().getColor(R.color.white));

                mBackCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mBackCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mBackTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mShareBackPercentLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mShareBackPercent.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareBackPercentTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
                setBarData("3");
                break;
            case R.id.back_counts_ll:// 回客次数
                mShareUserCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mShareUserCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareUserTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mShareCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mShareCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mBackUserCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mBackUserCounts.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mBackUserTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));

                mBackCountsLl.setBackgroundColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mBackCounts.setTextColor(mActivity.getResources().getColor(R.color.white));
                mBackTv.setTextColor(mActivity.getResources().getColor(R.color.white));

                mShareBackPercentLl.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                mShareBackPercent.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                mShareBackPercentTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
                setBarData("4");
                break;
            default:
                break;
        }
    }

    private void popDateMenu() {
        // The popup hangs from the filter bar, dims the background and slides down from the top.
        // Touching outside it only restores the date tile's dark text and down arrow.
        mDatePopupLayer = AnyLayer.popup(mFilterLl).contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault().outsideTouched(() -> {
                    if (menuIndex == 1) {
                        mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    }
                }).animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();

        RecyclerView _RecyclerView = (RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        // A new adapter is made for each popup; it shows mPopOneAllData and marks the option whose
        // id matches checkId.
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, _RecyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // On a pick, the popup closes, every option's selected flag is cleared and only the
            // picked one is set, so the next opening shows that choice.
            mDatePopupLayer.dismiss();
            ScreenEntity _ScreenEntity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            _ScreenEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);

            if (menuIndex == 1) {
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                // mTmpTime holds the pick until it is applied. Any id other than "5" becomes mTime
                // straight away.
                mTmpTime = _ScreenEntity.getId();
                if (!mTmpTime.equals("5")) {
                    mTime = mTmpTime;
                    mSelectDateTv.setText(_ScreenEntity.getName());
                    mSelectDateTv.setText(_ScreenEntity.getName());
                    // Both dates are cleared so a preset period does not carry over the last
                    // custom range; refresh then requests the first page.
                    mStartTime = "";
                    mEndTime = "";
                    refresh();
                } else {
                    // Id "5" is the custom range. mTime keeps its old value until a range is
                    // confirmed, so cancelling the picker leaves the current filter in force.
                    showCustomTimePicker();
                }
            }
        });
    }

    // 自定义时间选择器
    public void showCustomTimePicker() {
        // The dialog and its two listeners are created once and reused; the listeners read the
        // fields as they stand when they fire.
        if (null == mDoubleTimeSelectDialog) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((start, end) -> {
                // Confirming applies the pending code from mTmpTime, which is "5" here. It shows
                // the range as "start 至 end" and swaps the arrow for the home_an icon.
                mTime = mTmpTime;
                mSelectDateTv.setText(start + " 至 " + end);
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));

                // These become stime and dtime in the next request.
                mStartTime = start;
                mEndTime = end;
                // refresh clears the totals, so the new range starts from zero instead of adding to
                // the previous range, and keeps this end date since mTime is now the custom "5".
                refresh();
            });
            // Cancel moves the popup's highlight back to the filter still held in mTime. "5" maps
            // to position size - 2, any other code n maps to position n - 1 (e.g. "2" gives 1),
            // and an empty mTime maps to position 0. mPopAdapter exists at this point because the
            // picker opens only from the popup.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {
                        mPopOneAllData.get((mPopOneAllData.size() - 2)).setSelected(true);// 自定义选择在个数减2的位置
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime) - 1).setSelected(true);
                    }
                } else {
                    mPopOneAllData.get(0).setSelected(true);// 默认选择第一项
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // The check keeps a second tap from showing the dialog again while it is open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }


    @Override
    public void loadData(Object data) {
        // Anything that is not a BaseEntity is ignored, and only type 7, the tag sent by
        // getMarketingInfo, is handled.
        if (!(data instanceof BaseEntity)) {
            return;
        }
        BaseEntity bean = (BaseEntity) data;
        int type = bean.getType();
        if (type == 7) {
            InsightMarketingEntity entity = (InsightMarketingEntity) mPresenter.toBean(InsightMarketingEntity.class, bean);
            if (entity.getData() != null) {
                mDataBean = entity.getData();
                // Totals are added only when the response has total_d and at least one row, so an
                // empty page leaves the running sums unchanged.
                if (mDataBean.getTotal_d() != null && mDataBean.getLs() != null && mDataBean.getLs().size() > 0) {
                    mTotalEntity = mDataBean.getTotal_d();
                    // These are running sums across pages: refresh zeroes them and each page adds
                    // its own total_d. For example, total_fx of 40 on page one and 25 on page two
                    // shows 65.
                    mTotalFxr = mTotalFxr + Global.str2IntSubZeroAndDot(mTotalEntity.getTotal_fxr());
                    mTotalFx = mTotalFx + Global.str2IntSubZeroAndDot(mTotalEntity.getTotal_fx());
                    mTotalHlr = mTotalHlr + Global.str2IntSubZeroAndDot(mTotalEntity.getTotal_hlr());
                    mTotalHl = mTotalHl + Global.str2IntSubZeroAndDot(mTotalEntity.getTotal_hl());
                    // The return ratio comes from the accumulated sums. It takes the
                    // ArithUtils.div quotient of return count over share count with scale argument
                    // 2, multiplies by 100 and truncates, so a quotient of 0.37 shows 37%. A zero
                    // share count gives 0 without dividing.
                    if (mTotalFx > 0) {
                        mRateFxHl = (int) (ArithUtils.div(mTotalHl, mTotalFx, 2) * 100);
                    } else {
                        mRateFxHl = 0;
                    }
                    mShareUserCounts.setText(mTotalFxr + "");
                    mShareCounts.setText(mTotalFx + "");
                    mBackUserCounts.setText(mTotalHlr + "");
                    mBackCounts.setText(mTotalHl + "");
                    mShareBackPercent.setText(mRateFxHl + "%");

                    if (mDataBean.getLs() != null && mDataBean.getLs().size() > 0) {
                        // pfrom of 0 marks the first page, which tells setData to replace rows;
                        // any other offset appends.
                        setData(pfrom == 0, mDataBean.getLs());
                    }
                } else if (pfrom == 0) {
                    mShareUserCounts.setText("0");
                    mShareCounts.setText("0");
                    mBackUserCounts.setText("0");
                    mBackCounts.setText("0");
                    mShareBackPercent.setText("0%");
                    mSalesBar.setData(null);
                    mSalesBar.invalidate();
                    mAdapter.setNewData(null);
                }
            }
        }
    }

    /**
     * Keeps two copies of the rows: the list keeps response order for the adapter, and the bar
     * list is sorted by timestr for the chart. isRefresh true replaces both; false appends.
     */
    private void setData(boolean isRefresh, List datas) {
        int size = datas == null ? 0 : datas.size();
        if (isRefresh) {//刷新数据
            if (CommonUtils.isNotEmptyObj(datas)) {
                // Both lists are cleared before filling so rows from a previous filter or range do
                // not mix in.
                mMarketingLsEntities.clear();
                mBarMarketingLsEntities.clear();
                mMarketingLsEntities.addAll(datas);

                mAdapter.setNewData(mMarketingLsEntities);
                mBarMarketingLsEntities.addAll(datas);
                // Bar rows are sorted ascending by timestr parsed as a number, so every timestr
                // must parse as a double. The comparator returns 1 when the first value is larger
                // and -1 otherwise. For mTime "3" the sort is skipped and response order is kept.
                if (!mTime.equals("3")) {
                    Collections.sort(mBarMarketingLsEntities, (arg0, arg1) -> {
                        double hits0 = Double.parseDouble(arg0.getTimestr());
                        double hits1 = Double.parseDouble(arg1.getTimestr());
                        if (hits1 < hits0) {
                            return 1;
                        } else {
                            return -1;
                        }
                    });
                }
                // Redraws using the metric the user last picked, not a fixed one.
                setBarData(mClickType);
                // A custom range ("5") turns the adapter's load-more off; every preset turns it
                // back on.
                if (mTime.equals("5")) {
                    mAdapter.setEnableLoadMore(false);
                } else {
                    mAdapter.setEnableLoadMore(true);
                }
            } else {
                // An empty first page clears both lists, shows an empty list, ends load-more with
                // a false flag and removes the chart data.
                mMarketingLsEntities.clear();
                mBarMarketingLsEntities.clear();
                mAdapter.setNewData(mMarketingLsEntities);
                mAdapter.loadMoreEnd(false);

                mSalesBar.setData(null);
                mSalesBar.invalidate();
            }
        } else {
            // When appending, the new rows go to the adapter and to the bar list. The whole bar
            // list is then re-sorted, so appended rows merge into timestr order before the redraw.
            if (size > 0 && CommonUtils.isNotEmptyObj(datas)) {
                mAdapter.addData(datas);
                mBarMarketingLsEntities.addAll(datas);
                if (!mTime.equals("3")) {
                    Collections.sort(mBarMarketingLsEntities, (arg0, arg1) -> {
                        double hits0 = Double.parseDouble(arg0.getTimestr());
                        double hits1 = Double.parseDouble(arg1.getTimestr());
                        if (hits1 < hits0) {
                            return 1;
                        } else {
                            return -1;
                        }
                    });
                }
                setBarData(mClickType);
            }
        }
    }

    /**
     * Nothing is done here; the empty-state reset for a first page happens in loadData.
     */
    @Override
    public void loadNoData(Object data) {

    }

    /**
     * Builds one bar per bar-list row, with x equal to the row index and y taken from the field
     * named by the code: "1" total_fxr, "2" total_fx, "3" total_hlr, "4" total_hl, "5" rate_fx_hl.
     * Any other code leaves typePos at -1, so no bars are added, but mClickType is still stored.
     */
    private void setBarData(String type) {
        mClickType = type;
        ArrayList<BarEntry> values1 = new ArrayList<>();
        for (int i = 0; mBarMarketingLsEntities != null && i < mBarMarketingLsEntities.size(); i++) {
            InsightMarketingLsEntity _SaleTransactionLsEntity = mBarMarketingLsEntities.get(i);
            // A row without D adds no bar, but its index is still used, which leaves an empty slot
            // on the x axis.
            if (_SaleTransactionLsEntity.getD() != null) {
                int typePos = -1;
                switch (type) {
                    case "1":
                        typePos = 0;
                        break;
                    case "2":
                        typePos = 1;
                        break;
                    case "3":
                        typePos = 2;
                        break;
                    case "4":
                        typePos = 3;
                        break;
                    case "5":
                        typePos = 4;
                        break;
                }
                switch (typePos) {
                    case 0:
                        // An empty total_fxr draws 0. This field has no "-" check, so a value with
                        // a minus sign goes straight to Float.parseFloat.
                        if (TextUtils.isEmpty(_SaleTransactionLsEntity.getD().getTotal_fxr())) {
                            values1.add(new BarEntry(i, 0f));
                        } else {
                            values1.add(new BarEntry(i, Float.parseFloat(_SaleTransactionLsEntity.getD().getTotal_fxr())));
                        }
                        break;
                    case 1:
                        // An empty value, or any value containing "-" such as "-" or "-3", draws a
                        // zero-height bar.
                        if (TextUtils.isEmpty(_SaleTransactionLsEntity.getD().getTotal_fx()) || _SaleTransactionLsEntity.getD().getTotal_fx().contains("-")) {
                            values1.add(new BarEntry(i, 0f));
                        } else {
                            values1.add(new BarEntry(i, Float.parseFloat(_SaleTransactionLsEntity.getD().getTotal_fx())));
                        }
                        break;
                    case 2:
                        if (TextUtils.isEmpty(_SaleTransactionLsEntity.getD().getTotal_hlr()) || _SaleTransactionLsEntity.getD().getTotal_hlr().contains("-")) {
                            values1.add(new BarEntry(i, 0f));
                        } else {
                            values1.add(new BarEntry(i, Float.parseFloat(_SaleTransactionLsEntity.getD().getTotal_hlr())));
                        }
                        break;
                    case 3:
                        if (TextUtils.isEmpty(_SaleTransactionLsEntity.getD().getTotal_hl()) || _SaleTransactionLsEntity.getD().getTotal_hl().contains("-")) {
                            values1.add(new BarEntry(i, 0f));
                        } else {
                            values1.add(new BarEntry(i, Float.parseFloat(_SaleTransactionLsEntity.getD().getTotal_hl())));
                        }
                        break;
                    case 4:
                        if (TextUtils.isEmpty(_SaleTransactionLsEntity.getD().getRate_fx_hl()) || _SaleTransactionLsEntity.getD().getRate_fx_hl().contains("-")) {
                            values1.add(new BarEntry(i, 0f));
                        } else {
                            values1.add(new BarEntry(i, Float.parseFloat(_SaleTransactionLsEntity.getD().getRate_fx_hl())));
                        }
                        break;
                }
            }


        }

        // One blue data set is bound to the left axis.
        BarDataSet set1 = new BarDataSet(values1, "营销洞察");
        set1.setColor(mActivity.getResources().getColor(R.color.blue_3388ff));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        set1.setValueFormatter(new LargeValueFormatter());
        dataSets.add(set1);
        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(9f);
        barData.setValueTextColor(mActivity.getResources().getColor(R.color.black_777777));
        // A bar width of 0.7 on unit spacing leaves a 0.3 gap between neighbouring bars.
        barData.setBarWidth(0.7f);

        // Setting the x range from -0.5 to size - 0.5 centres every bar in its own slot; for
        // example, 12 rows give -0.5 to 11.5.
        int maxXValue = mBarMarketingLsEntities.size();

        XAxis xAxis = mSalesBar.getXAxis();
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum((float) (maxXValue - 0.5));
        // The year filter shows 4 bars at a time; the others show 10 bars with a label count of
        // 10. Bars beyond the window are reached by scrolling.
        if (mTime.equals("3")) {// 年份只显示4个
            mSalesBar.setVisibleXRange(0, 4);
        } else {
            xAxis.setLabelCount(10);
            mSalesBar.setVisibleXRange(0, 10);
        }

        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {

                // The x value is truncated to a row index, and that row's title becomes the label;
                // indexes outside the bar list get no label.
                int index = (int) value;
                // prevent IndexOutOfBoundsException
                if (index < 0 || index >= mBarMarketingLsEntities.size())
                    return "";
                if (mTime.equals("3")) {
                    // Under the year filter, every index above 3 reuses row 3's title.
                    if (index > 3) {// 年份只显示4个
                        index = 3;
                    }
                }
                return String.valueOf(mBarMarketingLsEntities.get(index).getTitle());
            }
        });
        // Set on barData, this formatter applies to every data set, so value labels come from
        // InsightCallCountValueFormatter, given the rows and code, instead of the
        // LargeValueFormatter set on set1.
        barData.setValueFormatter(new InsightCallCountValueFormatter(mBarMarketingLsEntities, type));
        mSalesBar.setData(barData);
        // Scrolls to the right end, which shows the bars with the highest timestr after sorting.
        mSalesBar.moveViewToX(mBarMarketingLsEntities.size());
        mSalesBar.invalidate();
    }

    // 初始化刷新
    private void initRefreshLayout() {
        // Pulling the list down starts the same refresh used by the time filter.
        mMarketingSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mMarketingSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mMarketingSwipe.setOnRefreshListener(() -> {
            refresh();
        });
    }

    // 刷新
    private void refresh() {
        // pfrom of 0 marks the first page for loadData and setData. For presets, dtime is cleared
        // so the paging cursor left by loadMore is not sent again.
        pfrom = 0;
        if (!mTime.equals("5"))
            mEndTime = "";
        // mRateFxHl is not zeroed here; loadData recomputes it from the fresh sums, or sets 0% for
        // an empty first page.
        mTotalFxr = 0;
        mTotalFx = 0;
        mTotalHlr = 0;
        mTotalHl = 0;
        getMarketingInfo();
    }

    // 加载更多
    private void loadMore() {
        if (mMarketingLsEntities.isEmpty()) {
            return;
        }
        // pfrom moves ahead by pnum, so loadData sees a non-zero offset and setData appends.
        pfrom = pfrom + pnum;
        // The title of the last list row becomes dtime for the next request and acts as the paging
        // cursor. An empty list has no cursor, so nothing is loaded then.
        mEndTime = mMarketingLsEntities.get(mMarketingLsEntities.size() - 1).getTitle();
        getMarketingInfo();
    }

    /**
     * 获取营销洞察信息
     */
    private void getMarketingInfo() {
        // Each call builds a fresh request with the time code, stime and dtime. The tag 7 returns
        // as the response type that loadData checks.
        mDetailReq = new CustomerInsightDetailReq();
        mDetailReq.setTime(mTime);
        mDetailReq.setStime(mStartTime);
        mDetailReq.setDtime(mEndTime);
        mPresenter.executePostBody(mActivity, UrlConstants.getInsightMarketingSellLs(), mDetailReq, 7);
    }

    @Override
    public void onRequestEnd() {
        // After the base handling, the pull-to-refresh spinner is stopped; the null check covers
        // views that are not bound.
        super.onRequestEnd();
        if (mMarketingSwipe != null && mMarketingSwipe.isRefreshing()) {
            mMarketingSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        // A network error also stops the spinner so it does not keep turning; no other error state
        // is shown here.
        if (mMarketingSwipe != null && mMarketingSwipe.isRefreshing()) {
            mMarketingSwipe.setRefreshing(false);
        }
    }
}
