/*
 * Shows an insight report dashboard that fetches summary counts (visits, starts, new users,
 * average use time, shares) for a chosen time range and fills the text views, with
 * pull-to-refresh. The range comes from a popup list or a two-date dialog: codes "1" to "4" are
 * presets, and "5" is a custom range carried in mStartTime and mEndTime. Every range change,
 * refresh or card-nav event goes through getInsightIndexInfo, and its reply is handled in loadData
 * under type 7. initData separately caches the category list (type 11) and province JSON through
 * SPUtils. Taps on the detail entries open other insight fragments through the parent delegate.
 */
package com.landanex.aimi.module.report.fragment.insight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.report.CustomerInsightLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsCategoryEntity;
import com.landanex.aimi.business.bean.response.report.insight.InsightOfIndexInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.fragment.insight.customer.CustomerInsightAreaFragment;
import com.landanex.aimi.module.report.fragment.insight.customer.CustomerInsightPortraitFragment;
import com.landanex.aimi.module.report.fragment.insight.customer.CustomerInsightRvFragment;
import com.landanex.aimi.module.report.fragment.insight.good.GoodsInsightAreaFragment;
import com.landanex.aimi.module.report.fragment.insight.good.GoodsInsightPortraitFragment;
import com.landanex.aimi.module.report.fragment.insight.good.GoodsInsightRvFragment;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

import rx.functions.Action1;

/**
 * 报表-洞察
 */
public class TheReportOfInsightIntoFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.insight_index_swipe)
    SwipeRefreshLayout mInsightIndexSwipe;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    /**
     * 洞察日期范围标识
     */
    private String mTime = "1";
    /**
     * 下拉菜单单选
     */
    private int menuIndex = 0;
    /**
     * Backing list for the time popup, refilled each time the menu opens; item taps and the
     * date-dialog cancel change its selection flags in place.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    /**
     * Id handed to the popup adapter to mark the current entry, copied from mTime when the menu
     * opens or a card-nav event arrives.
     */
    private String checkId = "0";
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Id of the entry last tapped in the popup, kept so that "5" reaches mTime only after the
     * custom dates are confirmed.
     */
    private String mTmpTime = "";
    /**
     * Rebuilt on every popDateMenu call and dismissed when an entry is tapped.
     */
    private DialogLayer mDatePopupLayer;
    @BindView(R.id.visit_counts_tv)
    TextView mVisitCountsTv;
    @BindView(R.id.start_counts_tv)
    TextView mStartCountsTv;
    @BindView(R.id.new_user_counts_tv)
    TextView mNewUserCountsTv;
    @BindView(R.id.average_time_of_use_tv)
    TextView mAverageTimeOfUseTv;
    @BindView(R.id.share_counts_tv)
    TextView mShareCountsTv;
    @BindView(R.id.customer_counts_tv)
    TextView mCustomerCountsTv;
    @BindView(R.id.insight_of_good_tv)
    TextView mInsightOfGoodTv;
    @BindView(R.id.insight_time_iv)
    ImageView mInsightTimeIv;
    @BindView(R.id.some_day_visit_tv)
    TextView mSomeDayVisitTv;
    @BindView(R.id.insight_time_tv)
    TextView mInsightTimeTv;
    @BindView(R.id.good_portrait_tv)
    TextView mGoodPortraitTv;
    @BindView(R.id.good_area_tv)
    TextView mGoodAreaTv;
    @BindView(R.id.insight_time_ll)
    LinearLayout mInsightTimeLl;
    @BindView(R.id.customer_portrait_tv)
    TextView mCustomerPortraitTv;
    @BindView(R.id.customer_area_tv)
    TextView mCustomerAreaTv;
    @BindView(R.id.marketing_insight_tv)
    TextView mMarketingInsightTv;
    /**
     * Replaced with a new request on every load, so no earlier range values carry over.
     */
    private CustomerInsightLsReq mReq;
    /**
     * 自定义开始时间
     */
    private String mStartTime;
    /**
     * 自定义结束时间
     */
    private String mEndTime;
    // 选择日期控件
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * 允许的最小时间
     */
    private String allowedSmallestTime;
    /**
     * 允许的最大时间
     */
    private String allowedBiggestTime;
    /**
     * 默认选择的日期
     */
    private String defaultChooseDate;

    /**
     * Arguments are an empty Bundle; the fragment reads no arguments here.
     */
    public static TheReportOfInsightIntoFragment newInstance() {

        Bundle bundle = new Bundle();
        TheReportOfInsightIntoFragment fragment = new TheReportOfInsightIntoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_of_insight_into_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound first, because the navigation icon and the swipe layout set up next
        // are bound fields.
        bindView(view);
        initLeftTopMenuNav(mIvNavigation);
        // Bounds for the custom picker run from 1900-01-01 to today, with today as the default.
        // They are computed once here, so they stay at the day this view was bound.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initRefreshLayout();
    }

    @Override
    public void requestData() {
        super.requestData();

        // The first load uses the initial range code "1" with no custom dates.
        getInsightIndexInfo();
    }

    private void getInsightIndexInfo() {
        // Before any selection, mStartTime and mEndTime are still null. After a preset pick or a
        // card-nav event, they are empty strings.
        mReq = new CustomerInsightLsReq();
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        // Tag 7 is the number loadData checks through getType() to route this reply.
        mPresenter.executePostBody(mActivity, UrlConstants.getInsightIndexInfo(), mReq, 7);
    }


    /**
     * 页面数据的初始化操作
     */
    @Override
    public void initData() {

        // The category list is requested only while nothing is stored under this key; loadData
        // writes the type-11 reply back under the same key.
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "report_category_ls_save_to_local", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.getFirstCatLs(), 11);
        }

        // Province data is read once from the province.json text file and cached under its own
        // key, but only while that key is empty.
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "report_province_save_to_local", ""))) {
            String mProvinceData = Global.readTextFromSDcard("province.json");
            SPUtils.put(mActivity, "report_province_save_to_local", mProvinceData);
        }
    }

    /**
     * 各种监听事件的初始化操作
     */
    @Override
    public void initListener() {

        // Card-nav events carry a range code, and the payload is cast to String, so any other
        // payload type throws ClassCastException here.
        mPresenter.mRxManager.on("card_nav_jump_param", new Action1<Object>() {
            @Override
            public void call(Object o) {
                String currentClickedTime = (String) o;
                mTime = currentClickedTime;
                mInsightTimeTv.setText("今日");
                KLog.e("报表洞察 mTime= " + currentClickedTime);

                // Custom dates are cleared and checkId is synced so the next popup marks this
                // code. The arrow is then reset and the summary reloaded.
                mStartTime = "";
                mEndTime = "";
                checkId = mTime;
                mInsightTimeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mInsightTimeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                refresh();
            }
        });
    }

    /**
     * 数据请求成功后，数据展示及未请求到数据相应的操作
     */
    @Override
    public void loadData(Object entity) {
        if (entity instanceof BaseEntity) {
            // The spinner is stopped for any BaseEntity reply, before the reply's type is checked.
            if (mInsightIndexSwipe != null && mInsightIndexSwipe.isRefreshing()) {
                mInsightIndexSwipe.setRefreshing(false);
            }
            BaseEntity entity1 = (BaseEntity) entity;
            if (entity1.getType() == 7) {
                // The counts are shown only when data is present; otherwise the previous values
                // stay on screen.
                InsightOfIndexInfoEntity infoEntity = (InsightOfIndexInfoEntity) mPresenter.toBean(InsightOfIndexInfoEntity.class, entity1);
                if (infoEntity.getData() != null) {
                    mVisitCountsTv.setText("" + infoEntity.getData().getTotal_cs());
                    mStartCountsTv.setText("" + infoEntity.getData().getTotal_start());
                    mNewUserCountsTv.setText("" + infoEntity.getData().getTotal_xcs());
                    mAverageTimeOfUseTv.setText("" + infoEntity.getData().getTime_avg());
                    mShareCountsTv.setText("" + infoEntity.getData().getTotal_share());

                    // The customer-count and notable-goods labels are cleared on every type-7
                    // load.
                    mCustomerCountsTv.setText("");
                    mInsightOfGoodTv.setText("");

                    String currentDay = null;
                    // The visit label prefix follows mTime: 1 today, 2 this month, 3 this quarter,
                    // 4 this year. For 5 it shows the custom range, as start + " 至 " + end.
                    switch (mTime) {
                        case "1":
                            currentDay = "今日";
                            break;
                        case "2":
                            currentDay = "本月";
                            break;
                        case "3":
                            currentDay = "本季";
                            break;
                        case "4":
                            currentDay = "本年";
                            break;
                        case "5":
                            currentDay = mStartTime + " 至 " + mEndTime;
                            break;
                    }
                    mSomeDayVisitTv.setText(currentDay + "访客量");
                }
            }
            else if (entity1.getType() == 11) {
                List<GoodsCategoryEntity.DataBean> mCategoryDatas;
                GoodsCategoryEntity categoryEntity = (GoodsCategoryEntity) mPresenter.toBean(GoodsCategoryEntity.class, entity1);
                // The list is cached only when it is non-empty. An entry titled 全部分类 with an empty
                // id is put first, so readers of the cache get an all-categories choice ahead of
                // the server's categories, stored as Gson JSON.
                if (categoryEntity.getData() != null && categoryEntity.getData().size() > 0) {
                    mCategoryDatas = new ArrayList<>();
                    GoodsCategoryEntity.DataBean dataBean = new GoodsCategoryEntity.DataBean();
                    dataBean.setTitle("全部分类");
                    dataBean.setId("");
                    mCategoryDatas.add(dataBean);
                    mCategoryDatas.addAll(categoryEntity.getData());

                    SPUtils.put(mActivity, "report_category_ls_save_to_local", new Gson().toJson(mCategoryDatas));
                }
            }
        }

    }

    @Override
    public void loadNoData(Object entity) {
        // When no data comes back, only the spinner stops; the numbers from the last load are
        // kept.
        if (mInsightIndexSwipe != null && mInsightIndexSwipe.isRefreshing()) {
            mInsightIndexSwipe.setRefreshing(false);
        }
    }




    /**
     * The time row opens the range popup. Every other entry opens a detail fragment through
     * getParentDelegate().start.
     */
    @OnClick({R.id.insight_time_ll, R.id.marketing_insight_ll, R.id.customer_counts_tv, R.id.good_portrait_ll, R.id.good_area_ll, R.id.customer_portrait_ll, R.id.customer_area_ll,R.id.insight_of_good_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //时间
            case R.id.insight_time_ll:
                // menuIndex 1 marks the open popup as the time menu; the outside-touch and
                // item-click handlers act only on that value.
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropInsightTime());
                // The label is highlighted and the arrow flipped up while the popup is open. Both
                // are restored on an outside touch or an item tap.
                mInsightTimeTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mInsightTimeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mTime + "";
                popDateMenu();
                break;
            case R.id.marketing_insight_ll://智能营销洞察
                getParentDelegate().start(MarketingInsightFragment.newInstance());
                break;
            case R.id.good_portrait_ll://商品画像
                getParentDelegate().start(GoodsInsightPortraitFragment.newInstance());
                break;
            case R.id.good_area_ll://商品分布
                getParentDelegate().start(GoodsInsightAreaFragment.newInstance());
                break;
            case R.id.customer_portrait_ll://客户画像
                getParentDelegate().start(CustomerInsightPortraitFragment.newInstance());
                break;
            case R.id.customer_area_ll://客户分布
                getParentDelegate().start(CustomerInsightAreaFragment.newInstance());
                break;
            case R.id.customer_counts_tv://总的客户数
                getParentDelegate().start(CustomerInsightRvFragment.newInstance());
                break;
            case R.id.insight_of_good_tv://值得关注商品
                getParentDelegate().start(GoodsInsightRvFragment.newInstance());
                break;
        }
    }



    private void popDateMenu() {
        // The popup is anchored below the time row and dims the rest of the screen.
        mDatePopupLayer = AnyLayer.popup(mInsightTimeLl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 1) {
                        mInsightTimeTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mInsightTimeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();

        RecyclerView mRv = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        // A new adapter is built over the shared list each time, with checkId marking the current
        // range.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // All flags are cleared before the tapped entry is set, so at most one entry in the
            // list is flagged selected.
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {
                mInsightTimeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mInsightTimeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                mTmpTime = entity.getId();
                // A preset applies at once and clears the custom dates. "5" opens the date dialog
                // and leaves mTime unchanged until dates are confirmed.
                if (!mTmpTime.equals("5")) {
                    mTime = mTmpTime;
                    mInsightTimeTv.setText(entity.getName());
                    mInsightTimeTv.setText(entity.getName());
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getInsightIndexInfo();
                } else {
                    showCustomTimePicker();
                }
            }
        });
    }


    /**
     * 自定义日期
     */
    public void showCustomTimePicker() {

        // The dialog and its listeners are created only once and then reused. The listeners read
        // the fields when they run, so they always see the current range state.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // mTmpTime, which is "5" here, becomes mTime only now. The arrow switches to the
                // home_an icon instead of the down arrow.
                mTime = mTmpTime;
                mInsightTimeTv.setText(startTime + " 至 " + endTime);
                mInsightTimeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mInsightTimeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));

                pfrom = 0;
                mStartTime = startTime;
                mEndTime = endTime;
                getInsightIndexInfo();
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // On cancel, the popup list is re-marked to match the unchanged mTime, because the
                // tap had already moved the selection to the custom entry.
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 2).setSelected(true);
                    } else {
                        // Codes map to positions by subtracting one: mTime "3" parses to 3 and
                        // marks index 2. This relies on the list order from getDropInsightTime.
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime) - 1).setSelected(true);
                    }
                } else {
                    // An empty mTime falls back to marking the first entry.
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }

        // The check keeps a reused dialog from being shown twice.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }


    private void initRefreshLayout() {
        mInsightIndexSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);// 设置进度动画的背景颜色
        mInsightIndexSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);// 设置进度动画的颜色
        // A pull reloads with the current range and dates.
        mInsightIndexSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * Reuses the current mTime, mStartTime and mEndTime without resetting them.
     */
    private void refresh() {
        getInsightIndexInfo();
    }

    @Override
    public void onRequestEnd() {
        // The spinner is stopped when any request ends, covering replies that reach neither
        // loadData nor loadNoData.
        super.onRequestEnd();
        if (null != mInsightIndexSwipe && mInsightIndexSwipe.isRefreshing()) {
            mInsightIndexSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        // On a network error only the spinner stops; the displayed values and the range stay as
        // they were.
        if (null != mInsightIndexSwipe && mInsightIndexSwipe.isRefreshing()) {
            mInsightIndexSwipe.setRefreshing(false);
        }
    }
}
