/*
 * Shows an insight screen for one goods item: a header with three animated rate gauges, ranked
 * region and tag slots and a gender split bar, followed by a paged list of customer rows. Opening
 * the screen or changing the period runs a detail request (type 7). Its response fills the header
 * through aboutAnimatorSetData and aboutMatchingData and then calls loadMore, which sends the list
 * request whose response is handled by setData. The period (mTime, mStartTime, mEndTime), the sort
 * (mSortBy) and the paging offset pfrom are shared fields that both requests read. Callers reset
 * pfrom to 0 before reloading, and that is how a response is recognised as a first page.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.report.CustomerInsightDetailReq;
import com.landanex.aimi.business.bean.request.report.CustomerInsightLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.insight.CTypeLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.CustomerInsightEntity;
import com.landanex.aimi.business.bean.response.report.insight.CustomerInsightLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.CustomerQuyLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.GenderLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.GoodsInsightDetailRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.InsightShowSignDialog;
import com.landanex.aimi.module.report.adapter.insight.goods.GoodsInsightDetailCustomersRvAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.CustomCircleArcsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 商品洞察详情页
 */
public class SaleGoodsInsightDetailActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonListView.OnLoadDataAgainListener, View.OnClickListener {
    /**
     * setData compares the size of each returned page with this value to decide whether more pages
     * exist, so a page shorter than 20 rows ends loading more.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.cus_insight_swipe)
    SwipeRefreshLayout mCusInsightSwipe;
    @BindView(R.id.cus_insight_rv)
    RecyclerView mCusInsightRv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;

    /**
     * The gauges, the slot views and every view down to the sort control live in the header
     * layout. initHeadView finds them there rather than ButterKnife, because the header is
     * inflated on its own and then attached to the adapter as a header view.
     */
    private CustomCircleArcsView mBuyHotArcs;
    private TextView mHotPercent;
    private CustomCircleArcsView mActiveArcs;
    private TextView mActivePercent;
    private CustomCircleArcsView mDecisiveDegreeArcs;
    private TextView mDecisiveDegreePercent;


    /**
     * Inflated once in initHeadView and added to mAdapter in initAdapter, so it scrolls together
     * with the customer rows.
     */
    private View mHeadView;

    /**
     * Created with no data; setData and loadNoData later swap mCustomerInsightLsEntities or null
     * into it.
     */
    private GoodsInsightDetailCustomersRvAdapter mAdapter;
    /**
     * Rebuilt on every getDetailInfo call from the current field values, so no stale filter
     * survives between requests.
     */
    private CustomerInsightDetailReq mDetailReq;
    /**
     * Rebuilt on every getInsightGoodLsData call and carries the paging offset pfrom and page
     * count pnum.
     */
    private CustomerInsightLsReq mGoodReq;
    /**
     * Read from the "str_customer_id" extra in initData; setGoodId can also replace it.
     */
    private String mGoodId;
    private String mCloudShopId;
    private String mCatTitle;
    /**
     * Start and end of a custom range, used with period "5". Picking any other period clears both
     * to "".
     */
    private String mStartTime;
    private String mEndTime;

    /**
     * Bounds and initial date for the custom range dialog, set in onCreate before that dialog is
     * first built.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;

    private ImageView mCustomerIv;
    private TextView mCustomerNameTv;
    private TextView mDesTv;
    private TextView mCustomerIsNewTv;
    private TextView mCustomerStartTv;
    private TextView mCustomerLookTv;
    private TextView mCustomerShareTv;
    private TextView mCustomerBackTv;

    /**
     * Label and percent views for the ten region slots. aboutMatchingData fills them from the
     * sorted mQuyLsEntities, and each slot is tied to a fixed list index.
     */
    private TextView mRedMaxCityTv;
    private TextView mRedMaxPercentTv;
    private TextView mDeepBlueLeftCityTv;
    private TextView mDeepBlueLeftPercentTv;
    private TextView mDeepBlueRightCityTv;
    private TextView mDeepBlueRightPercentTv;
    private TextView mOrangeCityTv;
    private TextView mOrangePercentTv;
    private TextView mPurpleLeftCityTv;
    private TextView mPurpleLeftPercentTv;
    private TextView mPurpleRightCityTv;
    private TextView mPurpleRightPercentTv;
    private TextView mBlueLeftCityTv;
    private TextView mBlueLeftPercentTv;
    private TextView mBlueRightCityTv;
    private TextView mBlueRightPercentTv;
    private TextView mGreenLeftCityTv;
    private TextView mGreenLeftPercentTv;
    private TextView mGreenBottomCityTv;
    private TextView mGreenBottomPercentTv;
    private TextView mGreenRightCityTv;
    private TextView mGreenRightPercentTv;

    /**
     * Label and percent views for the ten tag slots, filled from the sorted mTagLsEntities with
     * the same index-to-slot layout as the region slots.
     */
    private TextView mRedMaxSignTv;
    private TextView mRedMaxSignPercentTv;
    private TextView mDeepBlueLeftSignTv;
    private TextView mDeepBlueLeftSignPercentTv;
    private TextView mDeepBlueRightSignTv;
    private TextView mDeepBlueRightSignPercentTv;
    private TextView mOrangeSignTv;
    private TextView mOrangeSignPercentTv;
    private TextView mPurpleLeftSignTv;
    private TextView mPurpleLeftSignPercentTv;
    private TextView mPurpleRightSignTv;
    private TextView mPurpleRightSignPercentTv;
    private TextView mBlueLeftSignTv;
    private TextView mBlueLeftSignPercentTv;
    private TextView mBlueRightSignTv;
    private TextView mBlueRightSignPercentTv;
    private TextView mGreenLeftSignTv;
    private TextView mGreenLeftSignPercentTv;
    private TextView mGreenBottomSignTv;
    private TextView mGreenBottomSignPercentTv;
    private TextView mGreenRightSignTv;
    private TextView mGreenRightSignPercentTv;

    private TextView mRedMaxTypeTv;
    private TextView mRedMaxTypePercentTv;
    private TextView mDeepBlueLeftTypeTv;
    private TextView mDeepBlueLeftTypePercentTv;
    private TextView mDeepBlueRightTypeTv;
    private TextView mDeepBlueRightTypePercentTv;
    private TextView mOrangeTypeTv;
    private TextView mOrangeTypePercentTv;
    private TextView mPurpleLeftTypeTv;
    private TextView mPurpleLeftTypePercentTv;
    private TextView mPurpleRightTypeTv;
    private TextView mPurpleRightTypePercentTv;
    private TextView mBlueLeftTypeTv;
    private TextView mBlueLeftTypePercentTv;
    private TextView mBlueRightTypeTv;
    private TextView mBlueRightTypePercentTv;
    private TextView mGreenLeftTypeTv;
    private TextView mGreenLeftTypePercentTv;
    private TextView mGreenBottomTypeTv;
    private TextView mGreenBottomTypePercentTv;
    private TextView mGreenRightTypeTv;
    private TextView mGreenRightTypePercentTv;


    /**
     * mMale and mWoman are the two halves of the gender bar, sized by layout weight. The inner
     * layouts carry the fill color, and the percent views show the real shares.
     */
    private LinearLayout mMale;
    private LinearLayout mWoman;
    private TextView mMalePercentTv;
    private TextView mWomanPercentTv;
    private LinearLayout mMaleInnerLl;
    private LinearLayout mWomanInnerLl;

    /**
     * Sort control in the header. mDetailSortRl anchors the sort popup, and mGoodSortLl opens it
     * through onClick.
     */
    private RelativeLayout mDetailSortRl;
    private LinearLayout mGoodSortLl;
    private TextView mGoodSortTv;
    private ImageView mGoodSortIv;

    /**
     * Clickable containers of the region slots. Their visibility follows whether the slot has a
     * title, and onClick opens a dialog for the slot's list entry.
     */
    LinearLayout mMaxRedLl;
    LinearLayout mDeepBlueLeftCityLl;
    LinearLayout mDeepBlueRightCityLl;
    LinearLayout mOrangeCityLl;
    LinearLayout mPurpleLeftCityLl;
    LinearLayout mPurpleRightCityLl;

    LinearLayout mBlueLeftCityLl;
    LinearLayout mBlueRightCityLl;

    LinearLayout mGreenLeftCityLl;
    LinearLayout mGreenBottomCityLl;
    LinearLayout mGreenRightCityLl;


    /**
     * Clickable containers of the tag slots, handled the same way as the region containers but
     * reading mTagLsEntities.
     */
    LinearLayout mRedMaxSignLl;
    LinearLayout mDeepBlueLeftSignLl;
    LinearLayout mDeepBlueRightSignLl;
    LinearLayout mOrangeSignLl;
    LinearLayout mPurpleLeftSignLl;
    LinearLayout mPurpleRightSignLl;

    LinearLayout mBlueLeftSignLl;
    LinearLayout mBlueRightSignLl;

    LinearLayout mGreenLeftSignPercentLl;
    LinearLayout mGreenBottomSignLl;
    LinearLayout mGreenRightSignLl;

    LinearLayout mRedMaxTypeLl;
    LinearLayout mDeepBlueLeftTypeLl;
    LinearLayout mDeepBlueRightTypeLl;
    LinearLayout mOrangeTypeLl;
    LinearLayout mPurpleLeftTypeLl;
    LinearLayout mPurpleRightTypeLl;

    LinearLayout mBlueLeftTypeLl;
    LinearLayout mBlueRightTypeLl;

    LinearLayout mGreenLeftTypeLl;
    LinearLayout mGreenBottomTypeLl;
    LinearLayout mGreenRightTypeLl;


    /**
     * Period code sent as "time" in both requests. Codes "1" to "4" are preset periods and "5" is
     * a custom range. initData replaces this default with the launch extra.
     */
    private String mTime = "1";

    /**
     * Body of the latest list response. Its getLs rows go to setData, and an empty list goes to
     * loadNoData.
     */
    private CustomerInsightEntity.DataBean mCustomerInsightData;
    /**
     * 四个维度的数据
     */
    private List<CustomerQuyLsEntity> mQuyLsEntities = new ArrayList<>();
    /**
     * Tag entries, cleared in loadData and refilled the same way as mQuyLsEntities.
     * mGenderLsEntities keeps only the "男" and "女" entries.
     */
    private List<CTypeLsEntity> mTagLsEntities = new ArrayList<>();
    private List<GenderLsEntity> mGenderLsEntities = new ArrayList<>();
    /**
     * Backing list handed to the adapter. setData replaces its contents on a first page, and
     * loadData clears it when a detail response arrives.
     */
    private List<CustomerInsightLsEntity> mCustomerInsightLsEntities = new ArrayList<>();

    /**
     * popdialog
     */
    private DialogLayer mDatePopupLayer;
    /**
     * A new adapter is built each time either popup opens, bound to the shared mPopOneAllData
     * list.
     */
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Items of whichever popup is open. It is cleared and refilled before each popup, and
     * menuIndex records which menu the items belong to.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    /**
     * 1 while the period menu is in use and 2 while the sort menu is in use. The popup and
     * outside-touch handlers read it to decide which header control to update.
     */
    private int menuIndex = 0;
    /**
     * Sort code sent as "sortby" in the list request. It is set from the chosen sort item's id.
     */
    private String mSortBy = "5";
    /**
     * Id handed to PopwinOneAllAdapter so the popup opens with the current period or sort shown as
     * chosen.
     */
    private String checkId = "0";
    private GoodsInsightDetailRes.DataBean mDetailResData;
    /**
     * Id picked in the period menu. For "5" it stays here until the range dialog confirms, so
     * cancelling leaves mTime at the previous period.
     */
    private String mTmpTime = "";
    /**
     * Built lazily on the first custom range pick and reused afterwards, so its listeners are
     * attached only once.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    /**
     * Launches the screen. The extra keys must match the ones initData reads, including the ","
     * key that carries catTitle.
     */
    public static void start(Context context, String customerId, String cloudShopId, String catTitle, String time, String startTime, String endTime) {
        Intent starter = new Intent(context, SaleGoodsInsightDetailActivity.class);
        starter.putExtra("str_customer_id", customerId);
        starter.putExtra("cloud_store_id", cloudShopId);
        starter.putExtra(",", catTitle);
        starter.putExtra("time", time);
        starter.putExtra("start_time", startTime);
        starter.putExtra("end_time", endTime);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_report_customer_insight_details_layout);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // content view.
        ButterKnife.bind(this);
        mTitleContentTv.setText("商品洞察详情");

        allowedSmallestTime = "1900-01-01";
        // The custom range dialog allows dates from this fixed floor up to today and opens on
        // today.
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();

        // initHeadView must run first. initAdapter adds mHeadView, and the gauge setup below uses
        // the fields it assigns.
        initHeadView();
        initRefreshLayout();
        initAdapter();

        // Each gauge gets a three-color array, with the first color repeated at the end, and has
        // its selection marker turned off.
        mBuyHotArcs.setShowSelect(false);
        int[] colors0 = {Color.parseColor("#F68825"), Color.parseColor("#F04947"), Color.parseColor("#F68825")};
        mBuyHotArcs.setColor(colors0);

        mActiveArcs.setShowSelect(false);
        int[] colors1 = {Color.parseColor("#1FB07B"), Color.parseColor("#1B5AFB"), Color.parseColor("#1FB07B")};
        mActiveArcs.setColor(colors1);

        mDecisiveDegreeArcs.setShowSelect(false);
        int[] colors2 = {Color.parseColor("#3E76F9"), Color.parseColor("#7913E4"), Color.parseColor("#3E76F9")};
        mDecisiveDegreeArcs.setColor(colors2);
    }

    /**
     * Attaches the adapter to the list and adds the header, so the header shows even before any
     * rows arrive.
     */
    private void initAdapter() {
        mAdapter = new GoodsInsightDetailCustomersRvAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mCusInsightRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    private void initHeadView() {
        // Inflated with no parent, because the adapter attaches it as a header view later.
        mHeadView = LayoutInflater.from(this).inflate(R.layout.head_good_insight_overview_info_layout, null, false);
        mBuyHotArcs = mHeadView.findViewById(R.id.buy_hot_arcs);
        mHotPercent = mHeadView.findViewById(R.id.hot_percent);
        mActiveArcs = mHeadView.findViewById(R.id.active_arcs);
        mActivePercent = mHeadView.findViewById(R.id.active_percent);
        mDecisiveDegreeArcs = mHeadView.findViewById(R.id.decisive_degree_arcs);
        mDecisiveDegreePercent = mHeadView.findViewById(R.id.decisive_degree_percent);

        mCustomerIv = mHeadView.findViewById(R.id.customer_iv);
        mCustomerNameTv = mHeadView.findViewById(R.id.customer_name_tv);
        mDesTv = mHeadView.findViewById(R.id.des_tv);
        mCustomerIsNewTv = mHeadView.findViewById(R.id.customer_sign_tv);
        mCustomerStartTv = mHeadView.findViewById(R.id.item_start_tv);
        mCustomerLookTv = mHeadView.findViewById(R.id.item_look_tv);
        mCustomerShareTv = mHeadView.findViewById(R.id.item_share_tv);
        mCustomerBackTv = mHeadView.findViewById(R.id.item_back_tv);

        mRedMaxCityTv = mHeadView.findViewById(R.id.red_max_city_tv);
        mRedMaxPercentTv = mHeadView.findViewById(R.id.red_max_percent_tv);
        mDeepBlueLeftCityTv = mHeadView.findViewById(R.id.deep_blue_left_city_tv);
        mDeepBlueLeftPercentTv = mHeadView.findViewById(R.id.deep_blue_left_percent_tv);
        mDeepBlueRightCityTv = mHeadView.findViewById(R.id.deep_blue_right_city_tv);
        mDeepBlueRightPercentTv = mHeadView.findViewById(R.id.deep_blue_right_percent_tv);
        mOrangeCityTv = mHeadView.findViewById(R.id.orange_city_tv);
        mOrangePercentTv = mHeadView.findViewById(R.id.orange_percent_tv);
        mPurpleLeftCityTv = mHeadView.findViewById(R.id.purple_left_city_tv);
        mPurpleLeftPercentTv = mHeadView.findViewById(R.id.purple_left_percent_tv);
        mPurpleRightCityTv = mHeadView.findViewById(R.id.purple_right_city_tv);
        mPurpleRightPercentTv = mHeadView.findViewById(R.id.purple_right_percent_tv);
        mBlueLeftCityTv = mHeadView.findViewById(R.id.blue_left_city_tv);
        mBlueLeftPercentTv = mHeadView.findViewById(R.id.blue_left_percent_tv);
        mBlueRightCityTv = mHeadView.findViewById(R.id.blue_right_city_tv);
        mBlueRightPercentTv = mHeadView.findViewById(R.id.blue_right_percent_tv);
        mGreenLeftCityTv = mHeadView.findViewById(R.id.green_left_city_tv);
        mGreenLeftPercentTv = mHeadView.findViewById(R.id.green_left_percent_tv);
        mGreenBottomCityTv = mHeadView.findViewById(R.id.green_bottom_city_tv);
        mGreenBottomPercentTv = mHeadView.findViewById(R.id.green_bottom_percent_tv);
        mGreenRightCityTv = mHeadView.findViewById(R.id.green_right_city_tv);
        mGreenRightPercentTv = mHeadView.findViewById(R.id.green_right_percent_tv);

        mRedMaxSignTv = mHeadView.findViewById(R.id.red_max_sign_tv);
        mRedMaxSignPercentTv = mHeadView.findViewById(R.id.red_max_sign_percent_tv);
        mDeepBlueLeftSignTv = mHeadView.findViewById(R.id.deep_blue_left_sign_tv);
        mDeepBlueLeftSignPercentTv = mHeadView.findViewById(R.id.deep_blue_left_sign_percent_tv);
        mDeepBlueRightSignTv = mHeadView.findViewById(R.id.deep_blue_right_sign_tv);
        mDeepBlueRightSignPercentTv = mHeadView.findViewById(R.id.deep_blue_right_sign_percent_tv);
        mOrangeSignTv = mHeadView.findViewById(R.id.orange_sign_tv);
        mOrangeSignPercentTv = mHeadView.findViewById(R.id.orange_sign_percent_tv);
        mPurpleLeftSignTv = mHeadView.findViewById(R.id.purple_left_sign_tv);
        mPurpleLeftSignPercentTv = mHeadView.findViewById(R.id.purple_left_sign_percent_tv);
        mPurpleRightSignTv = mHeadView.findViewById(R.id.purple_right_sign_tv);
        mPurpleRightSignPercentTv = mHeadView.findViewById(R.id.purple_right_sign_percent_tv);
        mBlueLeftSignTv = mHeadView.findViewById(R.id.blue_left_sign_tv);
        mBlueLeftSignPercentTv = mHeadView.findViewById(R.id.blue_left_sign_percent_tv);
        mBlueRightSignTv = mHeadView.findViewById(R.id.blue_right_sign_tv);
        mBlueRightSignPercentTv = mHeadView.findViewById(R.id.blue_right_sign_percent_tv);
        mGreenLeftSignTv = mHeadView.findViewById(R.id.green_left_sign_tv);
        mGreenLeftSignPercentTv = mHeadView.findViewById(R.id.green_left_sign_percent_tv);
        mGreenBottomSignTv = mHeadView.findViewById(R.id.green_bottom_sign_tv);
        mGreenBottomSignPercentTv = mHeadView.findViewById(R.id.green_bottom_sign_percent_tv);
        mGreenRightSignTv = mHeadView.findViewById(R.id.green_right_sign_tv);
        mGreenRightSignPercentTv = mHeadView.findViewById(R.id.green_right_sign_percent_tv);

        mRedMaxTypeTv = mHeadView.findViewById(R.id.red_max_type_tv);
        mRedMaxTypePercentTv = mHeadView.findViewById(R.id.red_max_type_percent_tv);
        mDeepBlueLeftTypeTv = mHeadView.findViewById(R.id.deep_blue_left_type_tv);
        mDeepBlueLeftTypePercentTv = mHeadView.findViewById(R.id.deep_blue_left_type_percent_tv);
        mDeepBlueRightTypeTv = mHeadView.findViewById(R.id.deep_blue_right_type_tv);
        mDeepBlueRightTypePercentTv = mHeadView.findViewById(R.id.deep_blue_right_type_percent_tv);
        mOrangeTypeTv = mHeadView.findViewById(R.id.orange_type_tv);
        mOrangeTypePercentTv = mHeadView.findViewById(R.id.orange_type_percent_tv);
        mPurpleLeftTypeTv = mHeadView.findViewById(R.id.purple_left_type_tv);
        mPurpleLeftTypePercentTv = mHeadView.findViewById(R.id.purple_left_type_percent_tv);
        mPurpleRightTypeTv = mHeadView.findViewById(R.id.purple_right_type_tv);
        mPurpleRightTypePercentTv = mHeadView.findViewById(R.id.purple_right_type_percent_tv);
        mBlueLeftTypeTv = mHeadView.findViewById(R.id.blue_left_type_tv);
        mBlueLeftTypePercentTv = mHeadView.findViewById(R.id.blue_left_type_percent_tv);
        mBlueRightTypeTv = mHeadView.findViewById(R.id.blue_right_type_tv);
        mBlueRightTypePercentTv = mHeadView.findViewById(R.id.blue_right_type_percent_tv);
        mGreenLeftTypeTv = mHeadView.findViewById(R.id.green_left_type_tv);
        mGreenLeftTypePercentTv = mHeadView.findViewById(R.id.green_left_type_percent_tv);
        mGreenBottomTypeTv = mHeadView.findViewById(R.id.green_bottom_type_tv);
        mGreenBottomTypePercentTv = mHeadView.findViewById(R.id.green_bottom_type_percent_tv);
        mGreenRightTypeTv = mHeadView.findViewById(R.id.green_right_type_tv);
        mGreenRightTypePercentTv = mHeadView.findViewById(R.id.green_right_type_percent_tv);

        mMaxRedLl = mHeadView.findViewById(R.id.max_red_ll);
        mDeepBlueLeftCityLl = mHeadView.findViewById(R.id.deep_blue_left_city_ll);
        mDeepBlueRightCityLl = mHeadView.findViewById(R.id.deep_blue_right_city_ll);
        mOrangeCityLl = mHeadView.findViewById(R.id.orange_city_ll);
        mPurpleLeftCityLl = mHeadView.findViewById(R.id.purple_left_city_ll);
        mPurpleRightCityLl = mHeadView.findViewById(R.id.purple_right_city_ll);
        mBlueLeftCityLl = mHeadView.findViewById(R.id.blue_left_city_ll);
        mBlueRightCityLl = mHeadView.findViewById(R.id.blue_right_city_ll);
        mGreenLeftCityLl = mHeadView.findViewById(R.id.green_left_city_ll);
        mGreenBottomCityLl = mHeadView.findViewById(R.id.green_bottom_city_ll);
        mGreenRightCityLl = mHeadView.findViewById(R.id.green_right_city_ll);

        mRedMaxSignLl = mHeadView.findViewById(R.id.red_max_sign_ll);
        mDeepBlueLeftSignLl = mHeadView.findViewById(R.id.deep_blue_left_sign_ll);
        mDeepBlueRightSignLl = mHeadView.findViewById(R.id.deep_blue_right_sign_ll);
        mOrangeSignLl = mHeadView.findViewById(R.id.orange_sign_ll);
        mPurpleLeftSignLl = mHeadView.findViewById(R.id.purple_left_sign_ll);
        mPurpleRightSignLl = mHeadView.findViewById(R.id.purple_right_sign_ll);
        mBlueLeftSignLl = mHeadView.findViewById(R.id.blue_left_sign_ll);
        mBlueRightSignLl = mHeadView.findViewById(R.id.blue_right_sign_ll);
        mGreenLeftSignPercentLl = mHeadView.findViewById(R.id.green_left_sign_percent_ll);
        mGreenBottomSignLl = mHeadView.findViewById(R.id.green_bottom_sign_ll);
        mGreenRightSignLl = mHeadView.findViewById(R.id.green_right_sign_ll);

        mRedMaxTypeLl = mHeadView.findViewById(R.id.red_max_type_ll);
        mDeepBlueLeftTypeLl = mHeadView.findViewById(R.id.deep_blue_left_type_ll);
        mDeepBlueRightTypeLl = mHeadView.findViewById(R.id.deep_blue_right_type_ll);
        mOrangeTypeLl = mHeadView.findViewById(R.id.orange_type_ll);
        mPurpleLeftTypeLl = mHeadView.findViewById(R.id.purple_left_type_ll);
        mPurpleRightTypeLl = mHeadView.findViewById(R.id.purple_right_type_ll);
        mBlueLeftTypeLl = mHeadView.findViewById(R.id.blue_left_type_ll);
        mBlueRightTypeLl = mHeadView.findViewById(R.id.blue_right_type_ll);
        mGreenLeftTypeLl = mHeadView.findViewById(R.id.green_left_type_ll);
        mGreenBottomTypeLl = mHeadView.findViewById(R.id.green_bottom_type_ll);
        mGreenRightTypeLl = mHeadView.findViewById(R.id.green_right_type_ll);


        mMale = mHeadView.findViewById(R.id.male);
        mWoman = mHeadView.findViewById(R.id.woman);
        mMalePercentTv = mHeadView.findViewById(R.id.male_percent_tv);
        mWomanPercentTv = mHeadView.findViewById(R.id.woman_percent_tv);
        mMaleInnerLl = mHeadView.findViewById(R.id.male_inner_ll);
        mWomanInnerLl = mHeadView.findViewById(R.id.woman_inner_ll);

        mDetailSortRl = mHeadView.findViewById(R.id.detail_sort_rl);
        mGoodSortLl = mHeadView.findViewById(R.id.good_sort_ll);
        mGoodSortTv = mHeadView.findViewById(R.id.good_sort_tv);
        mGoodSortIv = mHeadView.findViewById(R.id.good_sort_iv);
        // The sort label starts with this text until the user picks an item from the sort popup.
        mGoodSortTv.setText("点击次数排序");
    }

    @Override
    public void initData() {
        mGoodId = getIntent().getStringExtra("str_customer_id");
        mCloudShopId = getIntent().getStringExtra("cloud_store_id");
        mCatTitle = getIntent().getStringExtra(",");
        mTime = getIntent().getStringExtra("time");
        mStartTime = getIntent().getStringExtra("start_time");
        mEndTime = getIntent().getStringExtra("end_time");
        switch (mTime) {
            case "1":
                mSelectDateTv.setText("今日");
                break;
            case "2":
                mSelectDateTv.setText("本月");
                break;
            case "3":
                mSelectDateTv.setText("本季");
                break;
            case "4":
                mSelectDateTv.setText("本年");
                break;
            case "5":
                mSelectDateTv.setText(mStartTime + "至" + mEndTime);
                break;
        }
        getDetailInfo();
    }

    /**
     * Sends the detail request with type 7, which loadData uses to tell this response apart from
     * the list response. That handler then starts the list request through loadMore.
     */
    private void getDetailInfo() {
        mDetailReq = new CustomerInsightDetailReq();
        mDetailReq.setGdid(mGoodId);
        mDetailReq.setShopid_yd(mCloudShopId);
        mDetailReq.setTime(mTime);
        mDetailReq.setCattile(mCatTitle);
        mDetailReq.setStime(mStartTime);
        mDetailReq.setDtime(mEndTime);
        // The type number passed here must match the getType() == 7 check in loadData.
        mPresenter.executePostBody(this, UrlConstants.getInsightGoodInfo(), mDetailReq, 7);
    }

    @Override
    public void initListener() {
        // Fired by the adapter when the list nears its end, and it requests the page at the
        // current pfrom.
        mAdapter.setOnLoadMoreListener(this::loadMore, mCusInsightRv);
        // The sort control and every slot container share onClick, which branches on the view id.
        mGoodSortLl.setOnClickListener(this);
        mMaxRedLl.setOnClickListener(this);
        mDeepBlueLeftCityLl.setOnClickListener(this);
        mDeepBlueRightCityLl.setOnClickListener(this);
        mOrangeCityLl.setOnClickListener(this);
        mPurpleLeftCityLl.setOnClickListener(this);
        mPurpleRightCityLl.setOnClickListener(this);
        mBlueLeftCityLl.setOnClickListener(this);
        mBlueRightCityLl.setOnClickListener(this);
        mGreenLeftCityLl.setOnClickListener(this);
        mGreenBottomCityLl.setOnClickListener(this);
        mGreenRightCityLl.setOnClickListener(this);
        mRedMaxSignLl.setOnClickListener(this);
        mDeepBlueLeftSignLl.setOnClickListener(this);
        mDeepBlueRightSignLl.setOnClickListener(this);
        mOrangeSignLl.setOnClickListener(this);
        mPurpleLeftSignLl.setOnClickListener(this);
        mPurpleRightSignLl.setOnClickListener(this);
        mBlueLeftSignLl.setOnClickListener(this);
        mBlueRightSignLl.setOnClickListener(this);
        mGreenLeftSignPercentLl.setOnClickListener(this);
        mGreenBottomSignLl.setOnClickListener(this);
        mGreenRightSignLl.setOnClickListener(this);
        mRedMaxTypeLl.setOnClickListener(this);
        mDeepBlueLeftTypeLl.setOnClickListener(this);
        mDeepBlueRightTypeLl.setOnClickListener(this);
        mOrangeTypeLl.setOnClickListener(this);
        mPurpleLeftTypeLl.setOnClickListener(this);
        mPurpleRightTypeLl.setOnClickListener(this);
        mBlueLeftTypeLl.setOnClickListener(this);
        mBlueRightTypeLl.setOnClickListener(this);
        mGreenLeftTypeLl.setOnClickListener(this);
        mGreenBottomTypeLl.setOnClickListener(this);
        mGreenRightTypeLl.setOnClickListener(this);
    }

    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.select_date_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv://返回
            case R.id.title_content_tv://顶部标题
                finish();
                break;
            case R.id.select_date_ll:
                // The period menu sets menuIndex before filling the shared item list, so the popup
                // handlers know which control they are updating.
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropInsightTime());
                // Highlights the period control and flips its arrow while the popup is open. The
                // popup handlers restore both.
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                // Marks the active period in the popup.
                checkId = "" + mTime;
                popDateMenu();
                break;
        }
    }

    /**
     * Shows the shared item list under mFilterLl. Touching outside only restores the period
     * control's look. Tapping an item dismisses the popup, marks that item alone as chosen and
     * then acts on menuIndex. A preset period reloads the detail at once, while id "5" opens the
     * range dialog instead.
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 1) {
                        mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        View view = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        RecyclerViewHelper.initRecyclerViewV(this, (RecyclerView) view, mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId));
        mPopAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity item = (ScreenEntity) adapter.getData().get(position);
            // Selection is exclusive: every item is cleared before the tapped one is marked.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            item.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {
                mSelectDateTv.setText(item.getName());
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                mTmpTime = item.getId();
                // For example, picking id "3" sets mTime to "3", empties both dates and reloads
                // from offset 0. Picking "5" defers all of that to the range dialog's confirm
                // handler.
                if (!mTmpTime.equals("5")) {
                    mTime = mTmpTime;
                    mSelectDateTv.setText(item.getName());
                    // Resetting pfrom makes the list response that follows the detail reload be
                    // handled as a first page.
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getDetailInfo();
                } else {
                    showCustomTimePicker();
                }
            } else if (menuIndex == 2) {
                mGoodSortTv.setText(item.getName());
                mGoodSortTv.setTextColor(getResources().getColor(R.color.black_333333));
                mGoodSortIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                mSortBy = item.getId();
                pfrom = 0;
                getDetailInfo();
            }
        });
    }

    /**
     * Lets the user choose a custom start and end date. Confirming commits the range and reloads
     * the detail. Cancelling only moves the popup's chosen mark back to the period still in
     * effect.
     */
    public void showCustomTimePicker() {
        //自定义日期筛选条件
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startDate, endDate) -> {
                // Only here does a pending "5" become the active period, together with the
                // confirmed dates.
                mTime = mTmpTime;
                mSelectDateTv.setText(startDate + " 至 " + endDate);
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = startDate;
                mEndTime = endDate;
                getDetailInfo();
            });
            // Chooses the popup item for the current mTime. "5" marks the last item, an empty
            // mTime marks the first, and any other code is parsed to an index, so "2" marks item
            // 2.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {//如果是自定义日期则最后选中
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime)).setSelected(true);
                    }
                } else {
                    mPopOneAllData.get(0).setSelected(true);
                }

                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // Keeps a repeated pick of "5" from showing the dialog a second time while it is already
        // open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * Pull-to-refresh uses a white spinner background and the system color for all three arc
     * colors, and it calls refresh.
     */
    private void initRefreshLayout() {
        mCusInsightSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mCusInsightSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mCusInsightSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Turns off load-more while the detail reloads and resets pfrom, so the list fetched after the
     * detail response replaces the current rows.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getDetailInfo();
    }

    /**
     * Loading more only needs the list request, because the detail header does not change between
     * pages.
     */
    private void loadMore() {
        getInsightGoodLsData();
    }

    /**
     * Builds the list request from the current goods id, period, range, sort and paging offset.
     * Unlike the detail request, the id is passed through Global.subZeroAndDot first.
     */
    private void getInsightGoodLsData() {
        mGoodReq = new CustomerInsightLsReq();
        mGoodReq.setShopid_yd(mCloudShopId);
        mGoodReq.setGdid(Global.subZeroAndDot(mGoodId));
        mGoodReq.setTime(mTime);
        mGoodReq.setStime(mStartTime);
        mGoodReq.setDtime(mEndTime);
        mGoodReq.setSortby(mSortBy);

        mGoodReq.setPfrom(pfrom);
        mGoodReq.setPnum(pnum);
        // Posted with MyConstants.REQUEST_NO_DATA_TYPE, which is the branch in loadData that
        // routes the rows to setData.
        mPresenter.executePostBody(this, UrlConstants.getInsightCustomerLs(), mGoodReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Applies one page of rows. A first page replaces the backing list, or shows the empty view
     * when it is empty, and a later page is appended.
     */
    private void setData(boolean isRefresh, List data) {
        // The offset moves forward by pnum before anything else, so the next loadMore asks for the
        // page after the one just received.
        pfrom += pnum;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mCustomerInsightLsEntities.clear();
                mCustomerInsightLsEntities.addAll(data);
                mAdapter.setNewData(mCustomerInsightLsEntities);
            } else {
                mCustomerInsightLsEntities.clear();
                mAdapter.setNewData(mCustomerInsightLsEntities);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);//内容为空时显示
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty later page adds nothing and only ends loading through the size check below.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // For example, a first page of 20 rows keeps load-more open, and a later page of 7 rows is
        // appended and then ends it. On a first page, loadMoreEnd is passed true.
        if (size < PAGE_SIZE) {//结束
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadData(Object datas) {
        if (datas instanceof BaseEntity) {
            BaseEntity baseEntity = ((BaseEntity) datas);
            if (baseEntity.getType() == 7) {
                // Old rows are cleared as soon as a detail response arrives, because the list is
                // about to be fetched again under the new filters.
                mCustomerInsightLsEntities.clear();
                mAdapter.notifyDataSetChanged();
                GoodsInsightDetailRes detailRes = (GoodsInsightDetailRes) mPresenter.toBean(GoodsInsightDetailRes.class, baseEntity);
                mDetailResData = detailRes.getData();
                if (mDetailResData != null) {
                    // These lists are cleared here because aboutMatchingData appends to them and
                    // pads them. Without clearing, a second response would show the previous
                    // entries.
                    mQuyLsEntities.clear();
                    mTagLsEntities.clear();
                    mGenderLsEntities.clear();
                    // Only the first image is shown. With no images, the image view keeps whatever
                    // it showed before.
                    if (mDetailResData.getImgs() != null && mDetailResData.getImgs().size() > 0) {
                        GlideUtil.loadImage(this, mDetailResData.getImgs().get(0), mCustomerIv);
                    }
                    String customerName = mDetailResData.getTitle();
                    mCustomerNameTv.setText(customerName);
                    if (TextUtils.isEmpty(mDetailResData.getMore_str())) {
                        mDesTv.setVisibility(View.GONE);
                    } else {
                        mDesTv.setVisibility(View.VISIBLE);
                        mDesTv.setText(mDetailResData.getMore_str());
                    }
                    // The four counters below are prefixed with fixed labels for clicks, views,
                    // shares and returns.
                    mCustomerIsNewTv.setVisibility(View.GONE);
                    mCustomerStartTv.setText("点击次数 " + mDetailResData.getTotal_1());
                    mCustomerLookTv.setText("浏览次数 " + mDetailResData.getTotal_2());
                    mCustomerShareTv.setText("分享次数 " + mDetailResData.getTotal_3());
                    mCustomerBackTv.setText("回流次数 " + mDetailResData.getTotal_4());

                    // Both helpers read mDetailResData, so they run only inside the null check.
                    aboutAnimatorSetData();
                    aboutMatchingData();
                }
                // The list request follows every detail response, even one with null data. The
                // list is read from the current pfrom.
                loadMore();
            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                CustomerInsightEntity entity = (CustomerInsightEntity) mPresenter.toBean(CustomerInsightEntity.class, baseEntity);
                mCustomerInsightData = entity.getData();
                if (mCustomerInsightData != null) {
                    if (mCustomerInsightData.getLs() != null && mCustomerInsightData.getLs().size() > 0) {
                        // pfrom == 0 marks a first page, and that page replaces the rows rather
                        // than being appended.
                        setData(pfrom == 0, mCustomerInsightData.getLs());
                    } else {
                        // An empty or missing list goes to loadNoData, which clears the rows on a
                        // first page and reports a failure on a later one.
                        loadNoData(mCustomerInsightData);
                    }
                }
            }

        }
    }


    /**
     * Fills the region and tag slots and the gender bar from mDetailResData. Both slot lists are
     * sorted by rate, highest first, and padded with blank entries up to ten. Each index goes to a
     * fixed slot: 0 red, 1 orange, 2 and 3 deep blue left and right, 4 and 5 purple left and
     * right, 6 green right, 7 green bottom, 8 green left and 9 blue left.
     */
    private void aboutMatchingData() {
        if (mDetailResData.getQuy_ls() != null && mDetailResData.getQuy_ls().size() > 0) {
            // The comparator returns -1 when the first rate is larger, so the list ends up in
            // descending order of rate.
            Collections.sort(mDetailResData.getQuy_ls(), (o1, o2) -> {
                if (o1.getRate() > o2.getRate()) {
                    return -1;
                } else if (o1.getRate() == o2.getRate()) {
                    return 0;
                } else {
                    return 1;
                }
            });
            mQuyLsEntities.addAll(mDetailResData.getQuy_ls());
        }
        // With 3 regions, 7 blank entries are added, so slots 3 to 9 get empty titles and are
        // hidden. Entries past index 9 are never shown.
        int perfect = 10 - mQuyLsEntities.size();
        if (perfect > 0) {
            for (int i = 0; i < perfect; i++) {
                mQuyLsEntities.add(new CustomerQuyLsEntity("", 0.0));
            }
        }
        // A slot with an empty title is set INVISIBLE rather than GONE, so the remaining slots
        // keep their places in the layout.
        if (!TextUtils.isEmpty(mQuyLsEntities.get(0).getTitle())) {
            mMaxRedLl.setVisibility(View.VISIBLE);
            mRedMaxCityTv.setText(mQuyLsEntities.get(0).getTitle());
            // The rate is turned into a string, passed through Global.subZeroAndDot and then given
            // a percent sign.
            mRedMaxPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(0).getRate()) + "%");
        } else {
            mMaxRedLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mQuyLsEntities.get(2).getTitle())) {
            mDeepBlueLeftCityLl.setVisibility(View.VISIBLE);
            mDeepBlueLeftCityTv.setText(mQuyLsEntities.get(2).getTitle());
            mDeepBlueLeftPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(2).getRate()) + "%");
        } else {
            mDeepBlueLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mQuyLsEntities.get(3).getTitle())) {
            mDeepBlueRightCityLl.setVisibility(View.VISIBLE);
            mDeepBlueRightCityTv.setText(mQuyLsEntities.get(3).getTitle());
            mDeepBlueRightPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(3).getRate()) + "%");
        } else {
            mDeepBlueRightCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mQuyLsEntities.get(1).getTitle())) {
            mOrangeCityLl.setVisibility(View.VISIBLE);
            mOrangeCityTv.setText(mQuyLsEntities.get(1).getTitle());
            mOrangePercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(1).getRate()) + "%");
        } else {
            mOrangeCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mQuyLsEntities.get(4).getTitle())) {
            mPurpleLeftCityLl.setVisibility(View.VISIBLE);
            mPurpleLeftCityTv.setText(mQuyLsEntities.get(4).getTitle());
            mPurpleLeftPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(4).getRate()) + "%");
        } else {
            mPurpleLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mQuyLsEntities.get(5).getTitle())) {
            mPurpleRightCityLl.setVisibility(View.VISIBLE);
            mPurpleRightCityTv.setText(mQuyLsEntities.get(5).getTitle());
            mPurpleRightPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(5).getRate()) + "%");
        } else {
            mPurpleRightCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mQuyLsEntities.get(9).getTitle())) {
            mBlueLeftCityLl.setVisibility(View.VISIBLE);
            mBlueLeftCityTv.setText(mQuyLsEntities.get(9).getTitle());
            mBlueLeftPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(9).getRate()) + "%");
        } else {
            mBlueLeftCityLl.setVisibility(View.INVISIBLE);
        }
        // The blue right region slot is unconditionally hidden and blanked, and no list entry
        // feeds it.
        mBlueRightCityLl.setVisibility(View.INVISIBLE);
        mBlueRightCityTv.setText("");
        mBlueRightPercentTv.setText("");
        if (!TextUtils.isEmpty(mQuyLsEntities.get(8).getTitle())) {
            mGreenLeftCityLl.setVisibility(View.VISIBLE);
            mGreenLeftCityTv.setText(mQuyLsEntities.get(8).getTitle());
            mGreenLeftPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(8).getRate()) + "%");
        } else {
            mGreenLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mQuyLsEntities.get(7).getTitle())) {
            mGreenBottomCityLl.setVisibility(View.VISIBLE);
            mGreenBottomCityTv.setText(mQuyLsEntities.get(7).getTitle());
            mGreenBottomPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(7).getRate()) + "%");
        } else {
            mGreenBottomCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mQuyLsEntities.get(6).getTitle())) {
            mGreenRightCityLl.setVisibility(View.VISIBLE);
            mGreenRightCityTv.setText(mQuyLsEntities.get(6).getTitle());
            mGreenRightPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(6).getRate()) + "%");
        } else {
            mGreenRightCityLl.setVisibility(View.INVISIBLE);
        }


        //tags
        if (mDetailResData.getCtype_ls() != null && mDetailResData.getCtype_ls().size() > 0) {
            // The tags use the same descending sort, padding to ten and index-to-slot layout as
            // the regions above.
            Collections.sort(mDetailResData.getCtype_ls(), (o1, o2) -> {
                if (o1.getRate() > o2.getRate()) {
                    return -1;
                } else if (o1.getRate() == o2.getRate()) {
                    return 0;
                } else {
                    return 1;
                }
            });
            mTagLsEntities.addAll(mDetailResData.getCtype_ls());
        }
        int perfect2 = 10 - mTagLsEntities.size();
        if (perfect2 > 0) {
            for (int i = 0; i < perfect2; i++) {
                mTagLsEntities.add(new CTypeLsEntity("", 0.0));
            }
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(0).getTitle())) {
            mRedMaxSignLl.setVisibility(View.VISIBLE);
            mRedMaxSignTv.setText(mTagLsEntities.get(0).getTitle());
            mRedMaxSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(0).getRate()) + "%");
        } else {
            mRedMaxSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(2).getTitle())) {
            mDeepBlueLeftSignLl.setVisibility(View.VISIBLE);
            mDeepBlueLeftSignTv.setText(mTagLsEntities.get(2).getTitle());
            mDeepBlueLeftSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(2).getRate()) + "%");
        } else {
            mDeepBlueLeftSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(3).getTitle())) {
            mDeepBlueRightSignLl.setVisibility(View.VISIBLE);
            mDeepBlueRightSignTv.setText(mTagLsEntities.get(3).getTitle());
            mDeepBlueRightSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(3).getRate()) + "%");
        } else {
            mDeepBlueRightSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(1).getTitle())) {
            mOrangeSignLl.setVisibility(View.VISIBLE);
            mOrangeSignTv.setText(mTagLsEntities.get(1).getTitle());
            mOrangeSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(1).getRate()) + "%");
        } else {
            mOrangeSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(4).getTitle())) {
            mPurpleLeftSignLl.setVisibility(View.VISIBLE);
            mPurpleLeftSignTv.setText(mTagLsEntities.get(4).getTitle());
            mPurpleLeftSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(4).getRate()) + "%");
        } else {
            mPurpleLeftSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(5).getTitle())) {
            mPurpleRightSignLl.setVisibility(View.VISIBLE);
            mPurpleRightSignTv.setText(mTagLsEntities.get(5).getTitle());
            mPurpleRightSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(5).getRate()) + "%");
        } else {
            mPurpleRightSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(9).getTitle())) {
            mBlueLeftSignLl.setVisibility(View.VISIBLE);
            mBlueLeftSignTv.setText(mTagLsEntities.get(9).getTitle());
            mBlueLeftSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(9).getRate()) + "%");
        } else {
            mBlueLeftSignLl.setVisibility(View.INVISIBLE);
        }
        // As with the regions, the blue right tag slot is unconditionally hidden and blanked.
        mBlueRightSignLl.setVisibility(View.INVISIBLE);
        mBlueRightSignTv.setText("");
        mBlueRightSignPercentTv.setText("");
        if (!TextUtils.isEmpty(mTagLsEntities.get(8).getTitle())) {
            mGreenLeftSignPercentLl.setVisibility(View.VISIBLE);
            mGreenLeftSignTv.setText(mTagLsEntities.get(8).getTitle());
            mGreenLeftSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(8).getRate()) + "%");
        } else {
            mGreenLeftSignPercentLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(7).getTitle())) {
            mGreenBottomSignLl.setVisibility(View.VISIBLE);
            mGreenBottomSignTv.setText(mTagLsEntities.get(7).getTitle());
            mGreenBottomSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(7).getRate()) + "%");
        } else {
            mGreenBottomSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(6).getTitle())) {
            mGreenRightSignLl.setVisibility(View.VISIBLE);
            mGreenRightSignTv.setText(mTagLsEntities.get(6).getTitle());
            mGreenRightSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(6).getRate()) + "%");
        } else {
            mGreenRightSignLl.setVisibility(View.INVISIBLE);
        }


        //gender(男和女的布局)
        if (mDetailResData.getGender_ls() != null && mDetailResData.getGender_ls().size() > 0) {
            // Colors are set again on every response, because an earlier response with no data may
            // have left both halves gray.
            mWomanInnerLl.setBackgroundColor(getResources().getColor(R.color.orange_F7941D));
            mMaleInnerLl.setBackgroundColor(getResources().getColor(R.color.blue_3388ff));
            for (int i = 0; i < mDetailResData.getGender_ls().size(); i++) {
                // Only entries titled "男" or "女" count toward the bar, and any other titles are
                // skipped.
                if (mDetailResData.getGender_ls().get(i).getTitle().equals("男") || mDetailResData.getGender_ls().get(i).getTitle().equals("女")) {
                    mGenderLsEntities.add(mDetailResData.getGender_ls().get(i));
                }
            }
            if (mGenderLsEntities.size() > 1) {
                float maleRate = 0;
                float womanRate = 0;
                // Shares are the two totals over their sum. Both are assigned by title, so the
                // list order does not matter.
                double totalMember = mGenderLsEntities.get(0).getTotal() + mGenderLsEntities.get(1).getTotal();
                if (mGenderLsEntities.get(0).getTitle().equals("男")) {
                    maleRate = (float) (mGenderLsEntities.get(0).getTotal() / totalMember);
                    mMalePercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(0).getTotal() / totalMember * 100, 1) + "%");
                } else if (mGenderLsEntities.get(0).getTitle().equals("女")) {
                    womanRate = (float) (mGenderLsEntities.get(0).getTotal() / totalMember);
                    mWomanPercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(0).getTotal() / totalMember * 100, 1) + "%");
                }
                if (mGenderLsEntities.get(1).getTitle().equals("男")) {
                    maleRate = (float) (mGenderLsEntities.get(1).getTotal() / totalMember);
                    mMalePercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(1).getTotal() / totalMember * 100, 1) + "%");
                } else if (mGenderLsEntities.get(1).getTitle().equals("女")) {
                    womanRate = (float) (mGenderLsEntities.get(1).getTotal() / totalMember);
                    mWomanPercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(1).getTotal() / totalMember * 100, 1) + "%");
                }
                // Neither half drawn is narrower than 15 percent. For example, totals 3 and 97
                // give a male share of 0.03, which is drawn as weights 15 and 85 while the text
                // still shows the real shares.
                if (maleRate < 0.15f) {
                    maleRate = 0.15f;
                    womanRate = 0.85f;
                } else if (womanRate < 0.15f) {
                    womanRate = 0.15f;
                    maleRate = 0.85f;
                }
                // Weights are the shares times 100. With width 0, the two halves split the bar in
                // that ratio.
                LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, maleRate * 100);
                mMale.setLayoutParams(lp0);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, womanRate * 100);
                mWoman.setLayoutParams(lp);
            } else if (mGenderLsEntities.size() == 1) {
                // With a single gender, its text is computed as its total over itself. The bar is
                // drawn 85 to 15 and the missing gender shows "0%".
                double totalMember = mGenderLsEntities.get(0).getTotal();
                if (mGenderLsEntities.get(0).getTitle().equals("男")) {
                    LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 85F);
                    mMale.setLayoutParams(lp0);
                    mMalePercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(0).getTotal() / totalMember * 100, 1) + "%");
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.15F * 100);
                    mWoman.setLayoutParams(lp);
                    mWomanPercentTv.setText("0%");
                } else if (mGenderLsEntities.get(0).getTitle().equals("女")) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 85F);
                    mWoman.setLayoutParams(lp);
                    mWomanPercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(0).getTotal() / totalMember * 100, 1) + "%");
                    LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.15F * 100);
                    mMale.setLayoutParams(lp0);
                    mMalePercentTv.setText("0%");
                }
            } else {
                // With no usable gender entries, both halves are painted gray and keep their
                // previous weights and texts.
                mWomanInnerLl.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
                mMaleInnerLl.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
            }
        } else {
            mWomanInnerLl.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
            mMaleInnerLl.setBackgroundColor(getResources().getColor(R.color.gray_cccccc));
        }
    }

    /**
     * Counts each gauge up from 0 to its parsed rate over 2000 ms. Every frame shows the current
     * value and sets the arc to value/100 of a full circle, so 50 gives 180 degrees.
     */
    private void aboutAnimatorSetData() {
        ValueAnimator va = ValueAnimator.ofInt(0, Global.str2IntSubZeroAndDot(mDetailResData.getRate_rq()));
        va.setTarget(mHotPercent);
        va.setDuration(2000);
        va.addUpdateListener(animation -> {
            // The animated value is an Integer from ValueAnimator.ofInt. Printing it and parsing
            // it back yields the int.
            int temp = Integer.valueOf(String.valueOf(animation.getAnimatedValue()));
            mHotPercent.setText("" + temp);
            mBuyHotArcs.setSelect((int) (temp / 100.0F * 360.0F));
        });
        va.start();

        ValueAnimator va1 = ValueAnimator.ofInt(0, Global.str2IntSubZeroAndDot(mDetailResData.getRate_xy()));
        va1.setTarget(mActivePercent);
        va1.setDuration(2000);
        va1.addUpdateListener(animation -> {
            int temp = Integer.valueOf(String.valueOf(animation.getAnimatedValue()));
            mActivePercent.setText("" + temp);
            mActiveArcs.setSelect((int) (temp / 100.0F * 360.0F));
        });
        va1.start();

        ValueAnimator va2 = ValueAnimator.ofInt(0, Global.str2IntSubZeroAndDot(mDetailResData.getRate_zl()));
        va2.setTarget(mDecisiveDegreePercent);
        va2.setDuration(2000);
        va2.addUpdateListener(animation -> {
            int temp = Integer.valueOf(String.valueOf(animation.getAnimatedValue()));
            mDecisiveDegreePercent.setText("" + temp);
            mDecisiveDegreeArcs.setSelect((int) (temp / 100.0F * 360.0F));
        });
        va2.start();
    }


    @Override
    public void loadNoData(Object object) {
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        } else {
            mAdapter.setNewData(null);
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mCusInsightSwipe != null && mCusInsightSwipe.isRefreshing()) {
            mCusInsightSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mCusInsightSwipe != null && mCusInsightSwipe.isRefreshing()) {
            mCusInsightSwipe.setRefreshing(false);
        }
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // Only a failed later page marks load-more as failed, so scrolling can retry it.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mCusInsightSwipe != null && mCusInsightSwipe.isRefreshing()) {
            mCusInsightSwipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_sort_ll:
                // The sort menu sets menuIndex and its items before showing, and it marks the
                // current sort as chosen.
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropGoodsInsightSortBy());
                mGoodSortTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mGoodSortIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = "" + mSortBy;
                popSortMenu();
                break;
            case R.id.max_red_ll:
                Global.setClickZoomEffect(mMaxRedLl);
                // The dialog gets the title, the total passed through Global.subZeroAndDot and the
                // same percent text that the slot shows.
                showSignDialog(mQuyLsEntities.get(0).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(0).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(0).getRate()) + "%");
                break;
            case R.id.deep_blue_left_city_ll://deep blue left ll
                Global.setClickZoomEffect(mDeepBlueLeftCityLl);
                showSignDialog(mQuyLsEntities.get(2).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(2).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(2).getRate()) + "%");
                break;
            case R.id.deep_blue_right_city_ll://deep blue right ll
                Global.setClickZoomEffect(mDeepBlueRightCityLl);
                showSignDialog(mQuyLsEntities.get(3).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(3).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(3).getRate()) + "%");
                break;
            case R.id.orange_city_ll://橙色商圈选址
                Global.setClickZoomEffect(mOrangeCityLl);
                showSignDialog(mQuyLsEntities.get(1).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(1).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(1).getRate()) + "%");
                break;
            case R.id.blue_left_city_ll://蓝色商圈选址
                Global.setClickZoomEffect(mBlueLeftCityLl);
                showSignDialog(mQuyLsEntities.get(9).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(9).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(9).getRate()) + "%");
                break;
            case R.id.blue_right_city_ll://蓝色商圈选址右边的
                break;
            case R.id.purple_left_city_ll://紫色左边商圈选址
                Global.setClickZoomEffect(mPurpleLeftCityLl);
                showSignDialog(mQuyLsEntities.get(4).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(4).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(4).getRate()) + "%");
                break;
            case R.id.purple_right_city_ll://紫色右边商圈选址
                Global.setClickZoomEffect(mPurpleRightCityLl);
                showSignDialog(mQuyLsEntities.get(5).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(5).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(5).getRate()) + "%");
                break;
            case R.id.green_left_city_ll://绿色左边商圈选址
                Global.setClickZoomEffect(mGreenLeftCityLl);
                showSignDialog(mQuyLsEntities.get(8).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(8).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(8).getRate()) + "%");
                break;
            case R.id.green_bottom_city_ll://绿色bottom商圈选址
                Global.setClickZoomEffect(mGreenBottomCityLl);
                showSignDialog(mQuyLsEntities.get(7).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(7).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(7).getRate()) + "%");
                break;
            case R.id.green_right_city_ll://绿色right商圈选址
                Global.setClickZoomEffect(mGreenRightCityLl);
                showSignDialog(mQuyLsEntities.get(6).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(6).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(6).getRate()) + "%");
                break;

            //==================sign==============
            case R.id.red_max_sign_ll:
                Global.setClickZoomEffect(mRedMaxSignLl);
                showSignDialog(mTagLsEntities.get(0).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(0).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(0).getRate()) + "%");
                break;
            case R.id.deep_blue_left_sign_ll:
                Global.setClickZoomEffect(mDeepBlueLeftSignLl);
                showSignDialog(mTagLsEntities.get(2).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(2).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(2).getRate()) + "%");
                break;
            case R.id.deep_blue_right_sign_ll:
                Global.setClickZoomEffect(mDeepBlueRightSignLl);
                showSignDialog(mTagLsEntities.get(3).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(3).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(3).getRate()) + "%");
                break;
            case R.id.orange_sign_ll://橙色
                Global.setClickZoomEffect(mOrangeSignLl);
                showSignDialog(mTagLsEntities.get(1).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(1).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(1).getRate()) + "%");
                break;
            case R.id.purple_left_sign_ll://left
                Global.setClickZoomEffect(mPurpleLeftSignLl);
                showSignDialog(mTagLsEntities.get(4).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(4).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(4).getRate()) + "%");
                break;
            case R.id.purple_right_sign_ll://right
                Global.setClickZoomEffect(mPurpleRightSignLl);
                showSignDialog(mTagLsEntities.get(5).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(5).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(5).getRate()) + "%");
                break;
            case R.id.blue_left_sign_ll://中间的蓝色
                Global.setClickZoomEffect(mBlueLeftSignLl);
                showSignDialog(mTagLsEntities.get(9).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(9).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(9).getRate()) + "%");
                break;
            case R.id.green_left_sign_percent_ll://左边绿色
                Global.setClickZoomEffect(mGreenLeftSignPercentLl);
                showSignDialog(mTagLsEntities.get(8).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(8).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(8).getRate()) + "%");
                break;
            case R.id.green_bottom_sign_ll://绿色bottom
                Global.setClickZoomEffect(mGreenBottomSignLl);
                showSignDialog(mTagLsEntities.get(7).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(7).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(7).getRate()) + "%");
                break;
            case R.id.green_right_sign_ll://绿色右边
                Global.setClickZoomEffect(mGreenRightSignLl);
                showSignDialog(mTagLsEntities.get(6).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(6).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(6).getRate()) + "%");
                break;
            // The type containers are bound and listened to, but tapping one does nothing.
            case R.id.red_max_type_ll:
                break;
            case R.id.deep_blue_left_type_ll:
                break;
            case R.id.deep_blue_right_type_ll:
                break;
            case R.id.orange_type_ll:
                break;
            case R.id.purple_left_type_ll:
                break;
            case R.id.purple_right_type_ll:
                break;
            case R.id.blue_left_type_ll:
                break;
            case R.id.green_left_type_ll:
                break;
            case R.id.green_bottom_type_ll:
                break;
            case R.id.green_right_type_ll:
                break;
        }
    }

    /**
     * A new dialog is built for each tap, carrying the name, count and percent text passed in.
     */
    private void showSignDialog(String name, String counts, String percent) {
        InsightShowSignDialog insightShowSignDialog = new InsightShowSignDialog(this);
        insightShowSignDialog.setDlgNameTitle(name);
        insightShowSignDialog.setDlgCounts(counts);
        insightShowSignDialog.setDlgPercent(percent);
        insightShowSignDialog.show();
    }

    /**
     * Shows the sort items under mDetailSortRl. Picking one sets mSortBy, resets pfrom and fetches
     * only the list, so the header detail is not requested again.
     */
    private void popSortMenu() {
        mDatePopupLayer = AnyLayer.popup(mDetailSortRl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 2) {
                        mGoodSortTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mGoodSortIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        View view = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        RecyclerViewHelper.initRecyclerViewV(this, (RecyclerView) view, mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId));
        mPopAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity item = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            item.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 2) {
                mGoodSortTv.setText(item.getName());
                mGoodSortTv.setTextColor(getResources().getColor(R.color.black_333333));
                mGoodSortIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                mSortBy = item.getId();
                pfrom = 0;
                // Because pfrom is 0, setData handles the response as a first page and replaces
                // the rows in the new order.
                getInsightGoodLsData();
            }
        });
    }

    /**
     * Replaces the goods id and resets the category title to "" and the cloud shop id to "0". No
     * request is sent until one of the loading paths runs.
     */
    public void setGoodId(String goodId) {
        mGoodId = goodId;

        mCatTitle = "";
        mCloudShopId = "0";
    }
}
