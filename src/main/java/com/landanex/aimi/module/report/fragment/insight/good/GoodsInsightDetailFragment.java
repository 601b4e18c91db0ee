/*
 * Shows one product's insight report: a header with image, title and four counts, three animated
 * percentage arcs, ten ranked region tiles, ten customer-type tiles, a two-part gender bar, and
 * under it a paged list of CustomerInsightLsEntity rows. initData reads the arguments packed by
 * newInstance and posts the detail request. loadData receives that response under tag 7, fills the
 * header through aboutAnimatorSetData and aboutMatchingData, and then starts the first list page,
 * whose response pages through setData. The time popup, the custom date dialog, pull-to-refresh
 * and the retry button reset the inherited pfrom offset and restart from the detail request, while
 * the header sort popup reloads only the list. Filter, sort and paging values live in fields
 * shared by these callbacks, and each request builder reads them when it is called.
 */
package com.landanex.aimi.module.report.fragment.insight.good;

import android.animation.ValueAnimator;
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
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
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
 * Implements CommonContract.View, so the presenter sends successful responses to loadData or
 * loadNoData and failures to the error callbacks. The fragment also acts as the retry listener for
 * the empty view and as the single click listener for the header sort row and the tiles.
 */
public class GoodsInsightDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener, View.OnClickListener {

    /**
     * The title text and the back icon are both passed to initLeftTopMenuBtn in onBindView.
     */
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    /**
     * Period label and arrow. The label shows the active period, and while the time popup is open
     * both switch to the accent colour and the up arrow.
     */
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    /**
     * Anchor below which popDateMenu opens the time-filter popup.
     */
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    /**
     * Holds the inflated header view as its first item and the paged rows after it.
     */
    @BindView(R.id.cus_insight_rv)
    RecyclerView mCusInsightRv;
    /**
     * Pulling down calls refresh, and onRequestEnd or onInternetError stop the spinner.
     */
    @BindView(R.id.cus_insight_swipe)
    SwipeRefreshLayout mCusInsightSwipe;

    /// dialog
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Earliest selectable date for the custom-range dialog, fixed to 1900-01-01 in onBindView.
     */
    private String allowedSmallestTime;
    /**
     * Latest selectable date and the preselected date. Both are taken from TimeUtil.getCurData in
     * onBindView, before showCustomTimePicker builds the dialog for the first time.
     */
    private String allowedBiggestTime;
    private String defaultChooseDate;
    /**
     * Holds whichever popup opened last, time or sort. Both item handlers dismiss the popup
     * through this field.
     */
    private DialogLayer mDatePopupLayer;
    /**
     * Adapter of the most recently opened popup. The cancel callback of the custom-range dialog
     * rewrites its selection through this field.
     */
    private PopwinOneAllAdapter mPopAdapter;
    /// head view
    private ImageView mCustomerIv;
    private TextView mCustomerNameTv;
    private TextView mCustomerIsNewTv;
    private TextView mDesTv;
    private TextView mCustomerStartTv;
    private TextView mCustomerLookTv;
    private TextView mCustomerShareTv;
    private TextView mCustomerBackTv;
    /**
     * Three gauges, each an arc with a centre label. onBindView sets their colours, and
     * aboutAnimatorSetData animates them from rate_rq, rate_xy and rate_zl.
     */
    private CustomCircleArcsView mBuyHotArcs;
    private TextView mHotPercent;
    private CustomCircleArcsView mActiveArcs;
    private TextView mActivePercent;
    private CustomCircleArcsView mDecisiveDegreeArcs;
    private TextView mDecisiveDegreePercent;
    /**
     * Name and percent labels of the region tiles. aboutMatchingData fills each pair from a fixed
     * index of the sorted mQuyLsEntities.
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
     * Name and percent labels of the customer-type tiles. They are filled from mTagLsEntities with
     * the same index mapping as the region tiles.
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
     * Halves of the gender bar. aboutMatchingData gives each half a layout weight from the
     * male/female split, sets its percent label and colours its inner strip.
     */
    private LinearLayout mMale;
    private LinearLayout mWoman;
    private TextView mMalePercentTv;
    private TextView mWomanPercentTv;
    private LinearLayout mMaleInnerLl;
    private LinearLayout mWomanInnerLl;
    /**
     * Header sort row. It anchors the sort popup, and its label shows the chosen order.
     */
    private RelativeLayout mDetailSortRl;
    private LinearLayout mGoodSortLl;
    private TextView mGoodSortTv;
    private ImageView mGoodSortIv;

    /**
     * Tile containers. aboutMatchingData switches them between VISIBLE and INVISIBLE, and
     * initListener sends their clicks to onClick, which opens a detail dialog for the matching
     * list entry.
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
     * Inflated by initHeadView and attached in initAdapter as the list header, so it scrolls
     * together with the rows.
     */
    private View mHeadView;
    /**
     * Product id and store id taken from the arguments. Both the detail request and the list
     * request send them.
     */
    private String mGoodId;
    private String mCloudShopId;
    /**
     * Rebuilt on every detail request, so it never carries an old filter.
     */
    private CustomerInsightDetailReq mDetailReq;
    /**
     * Period code. The request comment lists its meanings, and code 5 uses mStartTime and
     * mEndTime. initData overwrites this initial value with the "time" argument.
     */
    private String mTime = "1";
    private String mStartTime;
    private String mEndTime;
    /**
     * Category value that travels under the argument key ","; only the detail request sends it.
     */
    private String mCatTitle;
    /**
     * Last parsed detail payload. aboutAnimatorSetData and aboutMatchingData read it, so they run
     * only after loadData has checked that it is non-null.
     */
    private GoodsInsightDetailRes.DataBean mDetailResData;
    /**
     * Working copies of the region, customer-type and gender lists. Each detail response clears
     * them first, because aboutMatchingData appends and pads. onClick reads them by index to build
     * the tile dialogs.
     */
    private List<CustomerQuyLsEntity> mQuyLsEntities = new ArrayList<>();
    private List<CTypeLsEntity> mTagLsEntities = new ArrayList<>();
    private List<GenderLsEntity> mGenderLsEntities = new ArrayList<>();
    /**
     * List adapter. Its data is replaced on first pages and appended to on later pages.
     */
    private GoodsInsightDetailCustomersRvAdapter mAdapter;
    /**
     * Rebuilt for every page from the current filter, sort and offset.
     */
    private CustomerInsightLsReq mGoodReq;
    /**
     * Last parsed list payload. Its ls field holds the rows of one page.
     */
    private CustomerInsightEntity.DataBean mCustomerInsightData;
    /**
     * Backing list handed to the adapter on first pages. Later pages go straight to
     * mAdapter.addData.
     */
    private List<CustomerInsightLsEntity> mCustomerInsightLsEntities = new ArrayList<>();
    /**
     * Options of the popup about to open. onViewClicked or onClick refill it before each popup is
     * built, and the custom-range cancel callback rewrites its selected flags.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();

    /**
     * The popup callbacks read this when an item or an outside touch fires, so it has to be set
     * before the popup opens.
     */
    private int menuIndex = 0;//1=时间筛选 2=排序方式
    /**
     * Sort code sent as sortby. It is replaced by the id of the item picked in a sort popup.
     */
    private String mSortBy = "5";
    /**
     * Id of the option shown as current when a popup opens. It is copied from mTime or mSortBy
     * just before the popup is built.
     */
    private String checkId = "0";
    /**
     * Period code picked in the time popup. A preset is copied to mTime at once. Code "5" waits
     * here until the custom dialog confirms, and the confirm callback then copies it to mTime.
     */
    private String mTmpTime = "";

    /**
     * Packs the six values under fixed keys, and initData reads them back with the same keys, so a
     * key changed here must change there too. initData shows startTime and endTime in the label
     * only for time code "5", but both requests always send them.
     */
    public static GoodsInsightDetailFragment newInstance(String gId, String shopId, String cats, String time, String startTime, String endTime) {
        GoodsInsightDetailFragment fragment = new GoodsInsightDetailFragment();
        Bundle args = new Bundle();
        args.putString("str_customer_id", gId);
        args.putString("cloud_store_id", shopId);
        args.putString(",", cats);
        args.putString("time", time);
        args.putString("start_time", startTime);
        args.putString("end_time", endTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        // Layout holding the title bar, the date filter, the swipe layout and the list.
        return R.layout.fragment_report_customer_insight_details_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // bindView runs before anything below uses a bound field such as mTitleContentTv.
        bindView(view);
        this.initLeftTopMenuBtn(mTitleContentTv);
        this.initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("商品洞察详情");
        // The custom-range dialog accepts dates from 1900-01-01 up to the current date and
        // preselects the current date.
        this.allowedSmallestTime = "1900-01-01";
        this.allowedBiggestTime = TimeUtil.getCurData();
        this.defaultChooseDate = TimeUtil.getCurData();
        // initHeadView must come before initAdapter, which adds mHeadView as the header, and
        // before the arc setup below, which uses views found inside that header.
        this.initHeadView();
        this.initRefreshLayout();
        this.initAdapter();

        // Each arc is told not to show a selection and is given three colours. Its sweep is set
        // frame by frame later in aboutAnimatorSetData.
        mBuyHotArcs.setShowSelect(false);
        int[] mHotColors = new int[]{Color.parseColor("#F68825"), Color.parseColor("#F04947"), Color.parseColor("#F68825")};
        mBuyHotArcs.setColor(mHotColors);
        mActiveArcs.setShowSelect(false);
        int[] mActionColors = new int[]{Color.parseColor("#1FB07B"), Color.parseColor("#1B5AFB"), Color.parseColor("#1FB07B")};
        mActiveArcs.setColor(mActionColors);
        mDecisiveDegreeArcs.setShowSelect(false);
        int[] mDegreeColors = new int[]{Color.parseColor("#3E76F9"), Color.parseColor("#7913E4"), Color.parseColor("#3E76F9")};
        mDecisiveDegreeArcs.setColor(mDegreeColors);
    }

    private void initAdapter() {
        // Starts with no rows; setData supplies them once the first list response arrives.
        mAdapter = new GoodsInsightDetailCustomersRvAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mCusInsightRv, false, mAdapter);
        // The header is added once here; later setNewData and addData calls only change the rows
        // beneath it.
        mAdapter.addHeaderView(mHeadView);
    }

    private void initHeadView() {
        // Inflated with no parent because the list adapter hosts it as a header view.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.head_good_insight_overview_info_layout, null, false);
        mBuyHotArcs = (CustomCircleArcsView) mHeadView.findViewById(R.id.buy_hot_arcs);
        mHotPercent = (TextView) mHeadView.findViewById(R.id.hot_percent);
        mActiveArcs = (CustomCircleArcsView) mHeadView.findViewById(R.id.active_arcs);
        mActivePercent = (TextView) mHeadView.findViewById(R.id.active_percent);
        mDecisiveDegreeArcs = (CustomCircleArcsView) mHeadView.findViewById(R.id.decisive_degree_arcs);
        mDecisiveDegreePercent = (TextView) mHeadView.findViewById(R.id.decisive_degree_percent);
        mCustomerIv = (ImageView) mHeadView.findViewById(R.id.customer_iv);
        mCustomerNameTv = (TextView) mHeadView.findViewById(R.id.customer_name_tv);
        mDesTv = (TextView) mHeadView.findViewById(R.id.des_tv);
        mCustomerIsNewTv = (TextView) mHeadView.findViewById(R.id.customer_sign_tv);
        mCustomerStartTv = (TextView) mHeadView.findViewById(R.id.item_start_tv);
        mCustomerLookTv = (TextView) mHeadView.findViewById(R.id.item_look_tv);
        mCustomerShareTv = (TextView) mHeadView.findViewById(R.id.item_share_tv);
        mCustomerBackTv = (TextView) mHeadView.findViewById(R.id.item_back_tv);
        mRedMaxCityTv = (TextView) mHeadView.findViewById(R.id.red_max_city_tv);
        mRedMaxPercentTv = (TextView) mHeadView.findViewById(R.id.red_max_percent_tv);
        mDeepBlueLeftCityTv = (TextView) mHeadView.findViewById(R.id.deep_blue_left_city_tv);
        mDeepBlueLeftPercentTv = (TextView) mHeadView.findViewById(R.id.deep_blue_left_percent_tv);
        mDeepBlueRightCityTv = (TextView) mHeadView.findViewById(R.id.deep_blue_right_city_tv);
        mDeepBlueRightPercentTv = (TextView) mHeadView.findViewById(R.id.deep_blue_right_percent_tv);
        mOrangeCityTv = (TextView) mHeadView.findViewById(R.id.orange_city_tv);
        mOrangePercentTv = (TextView) mHeadView.findViewById(R.id.orange_percent_tv);
        mPurpleLeftCityTv = (TextView) mHeadView.findViewById(R.id.purple_left_city_tv);
        mPurpleLeftPercentTv = (TextView) mHeadView.findViewById(R.id.purple_left_percent_tv);
        mPurpleRightCityTv = (TextView) mHeadView.findViewById(R.id.purple_right_city_tv);
        mPurpleRightPercentTv = (TextView) mHeadView.findViewById(R.id.purple_right_percent_tv);
        mBlueLeftCityTv = (TextView) mHeadView.findViewById(R.id.blue_left_city_tv);
        mBlueLeftPercentTv = (TextView) mHeadView.findViewById(R.id.blue_left_percent_tv);
        mBlueRightCityTv = (TextView) mHeadView.findViewById(R.id.blue_right_city_tv);
        mBlueRightPercentTv = (TextView) mHeadView.findViewById(R.id.blue_right_percent_tv);
        mGreenLeftCityTv = (TextView) mHeadView.findViewById(R.id.green_left_city_tv);
        mGreenLeftPercentTv = (TextView) mHeadView.findViewById(R.id.green_left_percent_tv);
        mGreenBottomCityTv = (TextView) mHeadView.findViewById(R.id.green_bottom_city_tv);
        mGreenBottomPercentTv = (TextView) mHeadView.findViewById(R.id.green_bottom_percent_tv);
        mGreenRightCityTv = (TextView) mHeadView.findViewById(R.id.green_right_city_tv);
        mGreenRightPercentTv = (TextView) mHeadView.findViewById(R.id.green_right_percent_tv);
        mRedMaxSignTv = (TextView) mHeadView.findViewById(R.id.red_max_sign_tv);
        mRedMaxSignPercentTv = (TextView) mHeadView.findViewById(R.id.red_max_sign_percent_tv);
        mDeepBlueLeftSignTv = (TextView) mHeadView.findViewById(R.id.deep_blue_left_sign_tv);
        mDeepBlueLeftSignPercentTv = (TextView) mHeadView.findViewById(R.id.deep_blue_left_sign_percent_tv);
        mDeepBlueRightSignTv = (TextView) mHeadView.findViewById(R.id.deep_blue_right_sign_tv);
        mDeepBlueRightSignPercentTv = (TextView) mHeadView.findViewById(R.id.deep_blue_right_sign_percent_tv);
        mOrangeSignTv = (TextView) mHeadView.findViewById(R.id.orange_sign_tv);
        mOrangeSignPercentTv = (TextView) mHeadView.findViewById(R.id.orange_sign_percent_tv);
        mPurpleLeftSignTv = (TextView) mHeadView.findViewById(R.id.purple_left_sign_tv);
        mPurpleLeftSignPercentTv = (TextView) mHeadView.findViewById(R.id.purple_left_sign_percent_tv);
        mPurpleRightSignTv = (TextView) mHeadView.findViewById(R.id.purple_right_sign_tv);
        mPurpleRightSignPercentTv = (TextView) mHeadView.findViewById(R.id.purple_right_sign_percent_tv);
        mBlueLeftSignTv = (TextView) mHeadView.findViewById(R.id.blue_left_sign_tv);
        mBlueLeftSignPercentTv = (TextView) mHeadView.findViewById(R.id.blue_left_sign_percent_tv);
        mBlueRightSignTv = (TextView) mHeadView.findViewById(R.id.blue_right_sign_tv);
        mBlueRightSignPercentTv = (TextView) mHeadView.findViewById(R.id.blue_right_sign_percent_tv);
        mGreenLeftSignTv = (TextView) mHeadView.findViewById(R.id.green_left_sign_tv);
        mGreenLeftSignPercentTv = (TextView) mHeadView.findViewById(R.id.green_left_sign_percent_tv);
        mGreenBottomSignTv = (TextView) mHeadView.findViewById(R.id.green_bottom_sign_tv);
        mGreenBottomSignPercentTv = (TextView) mHeadView.findViewById(R.id.green_bottom_sign_percent_tv);
        mGreenRightSignTv = (TextView) mHeadView.findViewById(R.id.green_right_sign_tv);
        mGreenRightSignPercentTv = (TextView) mHeadView.findViewById(R.id.green_right_sign_percent_tv);
        mRedMaxTypeTv = (TextView) mHeadView.findViewById(R.id.red_max_type_tv);
        mRedMaxTypePercentTv = (TextView) mHeadView.findViewById(R.id.red_max_type_percent_tv);
        mDeepBlueLeftTypeTv = (TextView) mHeadView.findViewById(R.id.deep_blue_left_type_tv);
        mDeepBlueLeftTypePercentTv = (TextView) mHeadView.findViewById(R.id.deep_blue_left_type_percent_tv);
        mDeepBlueRightTypeTv = (TextView) mHeadView.findViewById(R.id.deep_blue_right_type_tv);
        mDeepBlueRightTypePercentTv = (TextView) mHeadView.findViewById(R.id.deep_blue_right_type_percent_tv);
        mOrangeTypeTv = (TextView) mHeadView.findViewById(R.id.orange_type_tv);
        mOrangeTypePercentTv = (TextView) mHeadView.findViewById(R.id.orange_type_percent_tv);
        mPurpleLeftTypeTv = (TextView) mHeadView.findViewById(R.id.purple_left_type_tv);
        mPurpleLeftTypePercentTv = (TextView) mHeadView.findViewById(R.id.purple_left_type_percent_tv);
        mPurpleRightTypeTv = (TextView) mHeadView.findViewById(R.id.purple_right_type_tv);
        mPurpleRightTypePercentTv = (TextView) mHeadView.findViewById(R.id.purple_right_type_percent_tv);
        mBlueLeftTypeTv = (TextView) mHeadView.findViewById(R.id.blue_left_type_tv);
        mBlueLeftTypePercentTv = (TextView) mHeadView.findViewById(R.id.blue_left_type_percent_tv);
        mBlueRightTypeTv = (TextView) mHeadView.findViewById(R.id.blue_right_type_tv);
        mBlueRightTypePercentTv = (TextView) mHeadView.findViewById(R.id.blue_right_type_percent_tv);
        mGreenLeftTypeTv = (TextView) mHeadView.findViewById(R.id.green_left_type_tv);
        mGreenLeftTypePercentTv = (TextView) mHeadView.findViewById(R.id.green_left_type_percent_tv);
        mGreenBottomTypeTv = (TextView) mHeadView.findViewById(R.id.green_bottom_type_tv);
        mGreenBottomTypePercentTv = (TextView) mHeadView.findViewById(R.id.green_bottom_type_percent_tv);
        mGreenRightTypeTv = (TextView) mHeadView.findViewById(R.id.green_right_type_tv);
        mGreenRightTypePercentTv = (TextView) mHeadView.findViewById(R.id.green_right_type_percent_tv);
        mMaxRedLl = (LinearLayout) mHeadView.findViewById(R.id.max_red_ll);
        mDeepBlueLeftCityLl = (LinearLayout) mHeadView.findViewById(R.id.deep_blue_left_city_ll);
        mDeepBlueRightCityLl = (LinearLayout) mHeadView.findViewById(R.id.deep_blue_right_city_ll);
        mOrangeCityLl = (LinearLayout) mHeadView.findViewById(R.id.orange_city_ll);
        mPurpleLeftCityLl = (LinearLayout) mHeadView.findViewById(R.id.purple_left_city_ll);
        mPurpleRightCityLl = (LinearLayout) mHeadView.findViewById(R.id.purple_right_city_ll);
        mBlueLeftCityLl = (LinearLayout) mHeadView.findViewById(R.id.blue_left_city_ll);
        mBlueRightCityLl = (LinearLayout) mHeadView.findViewById(R.id.blue_right_city_ll);
        mGreenLeftCityLl = (LinearLayout) mHeadView.findViewById(R.id.green_left_city_ll);
        mGreenBottomCityLl = (LinearLayout) mHeadView.findViewById(R.id.green_bottom_city_ll);
        mGreenRightCityLl = (LinearLayout) mHeadView.findViewById(R.id.green_right_city_ll);
        mRedMaxSignLl = (LinearLayout) mHeadView.findViewById(R.id.red_max_sign_ll);
        mDeepBlueLeftSignLl = (LinearLayout) mHeadView.findViewById(R.id.deep_blue_left_sign_ll);
        mDeepBlueRightSignLl = (LinearLayout) mHeadView.findViewById(R.id.deep_blue_right_sign_ll);
        mOrangeSignLl = (LinearLayout) mHeadView.findViewById(R.id.orange_sign_ll);
        mPurpleLeftSignLl = (LinearLayout) mHeadView.findViewById(R.id.purple_left_sign_ll);
        mPurpleRightSignLl = (LinearLayout) mHeadView.findViewById(R.id.purple_right_sign_ll);
        mBlueLeftSignLl = (LinearLayout) mHeadView.findViewById(R.id.blue_left_sign_ll);
        mBlueRightSignLl = (LinearLayout) mHeadView.findViewById(R.id.blue_right_sign_ll);
        mGreenLeftSignPercentLl = (LinearLayout) mHeadView.findViewById(R.id.green_left_sign_percent_ll);
        mGreenBottomSignLl = (LinearLayout) mHeadView.findViewById(R.id.green_bottom_sign_ll);
        mGreenRightSignLl = (LinearLayout) mHeadView.findViewById(R.id.green_right_sign_ll);
        mRedMaxTypeLl = (LinearLayout) mHeadView.findViewById(R.id.red_max_type_ll);
        mDeepBlueLeftTypeLl = (LinearLayout) mHeadView.findViewById(R.id.deep_blue_left_type_ll);
        mDeepBlueRightTypeLl = (LinearLayout) mHeadView.findViewById(R.id.deep_blue_right_type_ll);
        mOrangeTypeLl = (LinearLayout) mHeadView.findViewById(R.id.orange_type_ll);
        mPurpleLeftTypeLl = (LinearLayout) mHeadView.findViewById(R.id.purple_left_type_ll);
        mPurpleRightTypeLl = (LinearLayout) mHeadView.findViewById(R.id.purple_right_type_ll);
        mBlueLeftTypeLl = (LinearLayout) mHeadView.findViewById(R.id.blue_left_type_ll);
        mBlueRightTypeLl = (LinearLayout) mHeadView.findViewById(R.id.blue_right_type_ll);
        mGreenLeftTypeLl = (LinearLayout) mHeadView.findViewById(R.id.green_left_type_ll);
        mGreenBottomTypeLl = (LinearLayout) mHeadView.findViewById(R.id.green_bottom_type_ll);
        mGreenRightTypeLl = (LinearLayout) mHeadView.findViewById(R.id.green_right_type_ll);
        mMale = (LinearLayout) mHeadView.findViewById(R.id.male);
        mWoman = (LinearLayout) mHeadView.findViewById(R.id.woman);
        mMalePercentTv = (TextView) mHeadView.findViewById(R.id.male_percent_tv);
        mWomanPercentTv = (TextView) mHeadView.findViewById(R.id.woman_percent_tv);
        mMaleInnerLl = (LinearLayout) mHeadView.findViewById(R.id.male_inner_ll);
        mWomanInnerLl = (LinearLayout) mHeadView.findViewById(R.id.woman_inner_ll);
        mDetailSortRl = (RelativeLayout) mHeadView.findViewById(R.id.detail_sort_rl);
        mGoodSortLl = (LinearLayout) mHeadView.findViewById(R.id.good_sort_ll);
        mGoodSortTv = (TextView) mHeadView.findViewById(R.id.good_sort_tv);
        mGoodSortIv = (ImageView) mHeadView.findViewById(R.id.good_sort_iv);
        // Default text of the sort label before any sort is picked.
        mGoodSortTv.setText("点击次数排序");
    }

    @Override
    public void initData() {
        /// gId ShopId  catTitle  Time StartTime EndTime
        mGoodId = getArguments().getString("str_customer_id");
        // Each value comes from the Bundle built by newInstance, under the same key.
        mCloudShopId = getArguments().getString("cloud_store_id");
        mCatTitle = getArguments().getString(",");
        mTime = getArguments().getString("time");
        mStartTime = getArguments().getString("start_time");
        mEndTime = getArguments().getString("end_time");
        // Sets the period label from the code. A switch on a null String throws
        // NullPointerException, so the time argument must be present, and a code outside 1 to 5
        // leaves the label as the layout defines it.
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
        /// 商品洞察详情
        this.getDetailInfo();

    }

    /**
     * 获取商品洞察详情
     */
    private void getDetailInfo() {
        // A fresh request object is built from the current fields on every call. The response
        // comes back tagged 7, and loadData uses that tag to fill the header and then start the
        // list.
        mDetailReq = new CustomerInsightDetailReq();
        mDetailReq.setGdid(mGoodId);/// gid
        mDetailReq.setShopid_yd(mCloudShopId);/// 店铺ID
        mDetailReq.setTime(mTime);/// 时间筛选，1=今日，2=本月，3=本季，4=本年, 5=按起止时间
        mDetailReq.setCattile(mCatTitle);
        mDetailReq.setStime(mStartTime);/// 时间筛选起始
        mDetailReq.setDtime(mEndTime);///  时间筛选结束
        // Sent as a POST body. The final argument is the tag that loadData checks on
        // entity.getType().
        mPresenter.executePostBody(mActivity, UrlConstants.getInsightGoodInfo(), mDetailReq, 7);
    }

    @Override
    public void initListener() {
        // Reaching the end of the list calls loadMore, which asks for the next page at the current
        // pfrom offset.
        mAdapter.setOnLoadMoreListener(() -> this.loadMore(), mCusInsightRv);
        // The sort row and the region and customer-type tiles all share onClick. The blue-right
        // region and customer-type tiles get no listener, which matches their always-hidden state.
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
        // The Type containers are registered too, but onClick has no case for their ids.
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

    /**
     * Handles the date row bound through OnClick.
     */
    @OnClick({R.id.select_date_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_date_ll:
                // Marks the time popup as active, so the shared callbacks restore the date label
                // and take the period branch.
                menuIndex = 1;
                mPopOneAllData.clear();
                // Reloads the period options, highlights the label with the up arrow, and passes
                // the current mTime as the option to show as chosen.
                mPopOneAllData.addAll(CommonUtils.getDropInsightTime());
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = "" + mTime;
                //  时间选择
                this.popDateMenu();
                break;
        }
    }

    private void popDateMenu() {
        // Popup anchored below mFilterLl. Touching outside it only restores the date label's
        // colour and arrow and leaves the filter unchanged.
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 1) {
                        mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        // After show(), the popup's list gets a new adapter over mPopOneAllData, with checkId
        // passed as the current choice.
        RecyclerView recyclerView = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Dismisses first, then clears every selected flag and sets it on the tapped item, so
            // exactly one option is marked.
            mDatePopupLayer.dismiss();
            ScreenEntity itemData = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            itemData.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            switch (menuIndex) {
                case 1:
                    // For code "5" the label is not changed here; the confirm callback of the
                    // custom dialog sets it to the picked range.
                    if (!"5".equals(itemData.getId())) mSelectDateTv.setText(itemData.getName());
                    mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    mTmpTime = itemData.getId();
                    // A preset period clears the custom range, resets pfrom and reloads the
                    // detail. The detail response then reloads the list as a first page.
                    if (!mTmpTime.equals("5")) {/// 非按起止时间
                        mTime = mTmpTime;
                        mSelectDateTv.setText(itemData.getName());
                        pfrom = 0;
                        mStartTime = "";
                        mEndTime = "";
                        this.getDetailInfo();
                    } else {/// 自定义时间处理、
                        // Custom range: mTime stays as it was until the dialog confirms, and a
                        // cancel leaves the old filter in force.
                        this.showCustomTimePicker();
                    }
                    break;
                // Applies the picked sort code and reloads from the detail request. The header
                // sort row uses popSortMenu instead, which reloads only the list.
                case 2:// 排序方式
                    mGoodSortTv.setText(itemData.getName());
                    mGoodSortTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mGoodSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    mSortBy = itemData.getId();
                    pfrom = 0;
                    this.getDetailInfo();
                    break;
            }
        });
    }

    /**
     * 自定义时间处理、
     */
    public void showCustomTimePicker() {
        // The dialog and its two callbacks are built once and reused, so the date bounds read on
        // first use stay in force afterwards.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTimeStr, endTimeStr) -> {
                // Confirm path: mTmpTime holds "5" here, so the period becomes the custom range.
                // The two dates are stored for both requests, pfrom is reset, and the detail is
                // reloaded, which in turn reloads the first list page.
                this.mTime = mTmpTime;
                mSelectDateTv.setText(startTimeStr + " 至 " + endTimeStr);
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                // Uses a different arrow image from the preset path, which restores home_down2.
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = startTimeStr;
                mEndTime = endTimeStr;
                this.getDetailInfo();
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // Cancel path: clears every flag and re-marks the option that matches the mTime
                // still in force, so the popup does not keep the custom item marked.
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    // Code "5" marks the last option. Any other code is converted with
                    // Global.str2IntSubZeroAndDot and used as the list index, so it depends on the
                    // order returned by CommonUtils.getDropInsightTime. An empty mTime marks index
                    // 0.
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime)).setSelected(true);
                }else  mPopOneAllData.get(0).setSelected(true);
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // The check avoids calling show on a dialog that is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) mDoubleTimeSelectDialog.show();
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        // White spinner background with the system colour for all three spinner colours.
        mCusInsightSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mCusInsightSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // A pull-down gesture runs refresh.
        mCusInsightSwipe.setOnRefreshListener(() -> this.refresh());
    }

    /**
     * 刷新
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);// 这里的作用是防止下拉刷新的时候还可以上拉加载
        // Resetting pfrom makes the next list response count as a first page, so setData replaces
        // rows instead of appending them.
        pfrom = 0;
        // Reloads from the detail request. Its response rebuilds the header and then requests the
        // list.
        this.getDetailInfo();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Load-more and the first list fetch after a detail response both go through here.
        this.getInsightGoodLsData();
    }

    private void getInsightGoodLsData() {
        // Builds the list request from the current filters. The inherited pfrom is the row offset,
        // advanced by pnum per page, and the response comes back tagged
        // MyConstants.REQUEST_NO_DATA_TYPE to the second branch of loadData.
        mGoodReq = new CustomerInsightLsReq();
        mGoodReq.setShopid_yd(mCloudShopId);
        mGoodReq.setGdid(Global.subZeroAndDot(mGoodId));
        mGoodReq.setTime(mTime);
        mGoodReq.setStime(mStartTime);
        mGoodReq.setDtime(mEndTime);
        mGoodReq.setSortby(mSortBy);
        mGoodReq.setPfrom(pfrom);
        mGoodReq.setPnum(pnum);
        // Unlike getDetailInfo, this request sends no category and does send sortby, pfrom and
        // pnum.
        mPresenter.executePostBody(mActivity, UrlConstants.getInsightCustomerLs(), mGoodReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Applies one page of rows. The caller computes isFirstPageData from pfrom before the
     * increment below. With pnum 10: a first page of 10 rows moves pfrom from 0 to 10, replaces
     * the rows and re-arms load-more; a second page of 4 rows moves pfrom from 10 to 20, appends
     * them, and since 4 is less than 10, load-more ends.
     */
    private void setData(boolean isFirstPageData, List<CustomerInsightLsEntity> data) {
        // The offset advances on every call, even when the page is short or empty.
        pfrom += pnum;
        // Null data counts as zero rows.
        int size = (data == null ? 0 : data.size());
        if (isFirstPageData) {
            // A non-empty first page replaces the shared backing list. An empty first page clears
            // the rows, ends load-more and shows the inherited empty view.
            if (CommonUtils.isNotEmptyObj(data)) {
                mCustomerInsightLsEntities.clear();
                mCustomerInsightLsEntities.addAll(data);
                mAdapter.setNewData(mCustomerInsightLsEntities);
            } else {
                mCustomerInsightLsEntities.clear();
                mAdapter.setNewData(mCustomerInsightLsEntities);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // A later page appends only when it has rows.
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data))
                    mAdapter.addData(data);
            }
        }
        // Fewer rows than pnum means no more pages, and loadMoreEnd gets isFirstPageData. A full
        // page re-enables load-more for the next scroll.
        if (size < pnum) {
            mAdapter.loadMoreEnd(isFirstPageData);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void loadData(Object object) {
        // The presenter delivers every successful response here, and the tag given when posting
        // picks the branch.
        if (object instanceof BaseEntity) {
            final BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == 7) {
                // Clears the tile, gender and row caches before parsing, because aboutMatchingData
                // appends and pads to ten. Without this, a second detail response would stack onto
                // the first and the fixed indices 0 to 9 would show old entries.
                mQuyLsEntities.clear();
                mTagLsEntities.clear();
                mGenderLsEntities.clear();
                mCustomerInsightLsEntities.clear();
                mAdapter.notifyDataSetChanged();
                // Parses the raw entity into the detail payload. A null data object skips all
                // header filling below.
                mDetailResData = ((GoodsInsightDetailRes) mPresenter.toBean(GoodsInsightDetailRes.class, entity)).getData();
                // With images present, the header shows the second image when there are two or
                // more, otherwise the first.
                if (mDetailResData != null) {
                    /// imgs
                    if (mDetailResData.getImgs() != null && mDetailResData.getImgs().size() > 0) {
                        /// 获取第二个值
                        GlideUtil.loadImage(mActivity, mDetailResData.getImgs().get(mDetailResData.getImgs().size() > 1 ? 1 : 0), mCustomerIv);
                    }
                    /// title
                    final String title = mDetailResData.getTitle();
                    mCustomerNameTv.setText(title);
                    // The description line is shown only when more_str is non-empty, and is
                    // otherwise removed with GONE.
                    if (!TextUtils.isEmpty(mDetailResData.getMore_str())) {
                        mDesTv.setVisibility(View.VISIBLE);
                        mDesTv.setText(mDetailResData.getMore_str());
                    } else mDesTv.setVisibility(View.GONE);
                    // The badge view is always hidden on this screen.
                    mCustomerIsNewTv.setVisibility(View.GONE);
                    // The four totals are shown after their fixed labels.
                    mCustomerStartTv.setText("点击次数 " + mDetailResData.getTotal_1());
                    mCustomerLookTv.setText("浏览次数 " + mDetailResData.getTotal_2());
                    mCustomerShareTv.setText("分享次数 " + mDetailResData.getTotal_3());
                    mCustomerBackTv.setText("回流次数 " + mDetailResData.getTotal_4());
                    /// 处理动画
                    this.aboutAnimatorSetData();
                    /// 处理地区+标签+性别
                    this.aboutMatchingData();
                }
                // A list fetch follows every detail response, even when data was null. Every reset
                // path sets pfrom to 0 first, so that list response is treated as a first page.
                this.loadMore();
            } else if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // List response: a missing or empty ls goes to loadNoData, otherwise setData is
                // called, as a first page when pfrom is still 0. A null data object leaves the
                // list as it was.
                mCustomerInsightData = ((CustomerInsightEntity) mPresenter.toBean(CustomerInsightEntity.class, entity)).getData();
                if (mCustomerInsightData != null) {
                    if (mCustomerInsightData.getLs() == null || mCustomerInsightData.getLs().size() <= 0)
                        this.loadNoData(mCustomerInsightData);
                    else this.setData((pfrom == 0), mCustomerInsightData.getLs());
                }
            }
        }
    }

    /**
     * Fills the region tiles, the customer-type tiles and the gender bar from mDetailResData. Each
     * tile list is sorted by rate, highest first, and padded to ten entries with empty titles.
     * Indices then map to slots: 0 red, 1 orange, 2 and 3 deep blue, 4 and 5 purple, 6 green
     * right, 7 green bottom, 8 green left, 9 blue left. Blue right is always hidden, and entries
     * past the tenth are never shown.
     */
    private void aboutMatchingData() {
        if (mDetailResData.getQuy_ls() != null && mDetailResData.getQuy_ls().size() > 0) {
            // Sorts the response list in place. Equal rates compare as 0, and Collections.sort is
            // stable, so ties keep the server's order.
            Collections.sort(mDetailResData.getQuy_ls(), (z1, z2) -> {
                if (z1.getRate() > z2.getRate()) return -1;
                else if (z1.getRate() == z2.getRate()) return 0;
                else return 1;
            });
            mQuyLsEntities.addAll(mDetailResData.getQuy_ls());
        }
        // Pads to ten entries so every index read below exists. Padding entries have empty titles,
        // which hide their tiles. Example: three regions with rates 50, 30 and 20 fill red, orange
        // and deep-blue-left in that order, and the other seven tiles go INVISIBLE.
        int appendCounts = 10 - mQuyLsEntities.size();
        if (appendCounts > 0)
            for (int i = 0; i < appendCounts; i++)
                mQuyLsEntities.add(new CustomerQuyLsEntity("", 0.0));
        final String redMaxTitle = mQuyLsEntities.get(0).getTitle();
        final String deepBlueLeftTitle = mQuyLsEntities.get(2).getTitle();
        final String deepBlueRightTitle = mQuyLsEntities.get(3).getTitle();
        final String orangeTitle = mQuyLsEntities.get(1).getTitle();
        final String purpleLeftTitle = mQuyLsEntities.get(4).getTitle();
        final String purpleRightTitle = mQuyLsEntities.get(5).getTitle();
        final String blueLeftTitle = mQuyLsEntities.get(9).getTitle();
        final String greenLeftTitle = mQuyLsEntities.get(8).getTitle();
        final String greenBottomTitle = mQuyLsEntities.get(7).getTitle();
        final String greenRightTitle = mQuyLsEntities.get(6).getTitle();
        // INVISIBLE rather than GONE keeps each tile's space, so the tile arrangement does not
        // shift when entries are missing.
        if (!TextUtils.isEmpty(redMaxTitle)) {
            mMaxRedLl.setVisibility(View.VISIBLE);
            mRedMaxCityTv.setText(redMaxTitle);
            // The rate is turned into a String, passed through Global.subZeroAndDot, and shown
            // with a percent sign.
            mRedMaxPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(0).getRate()) + "%");
        } else {
            mMaxRedLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(deepBlueLeftTitle)) {
            mDeepBlueLeftCityLl.setVisibility(View.VISIBLE);
            mDeepBlueLeftCityTv.setText(deepBlueLeftTitle);
            mDeepBlueLeftPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(2).getRate()) + "%");
        } else {
            mDeepBlueLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(deepBlueRightTitle)) {
            mDeepBlueRightCityLl.setVisibility(View.VISIBLE);
            mDeepBlueRightCityTv.setText(deepBlueRightTitle);
            mDeepBlueRightPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(3).getRate()) + "%");
        } else {
            mDeepBlueRightCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(orangeTitle)) {
            mOrangeCityLl.setVisibility(View.VISIBLE);
            mOrangeCityTv.setText(orangeTitle);
            mOrangePercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(1).getRate()) + "%");
        } else {
            mOrangeCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(purpleLeftTitle)) {
            mPurpleLeftCityLl.setVisibility(View.VISIBLE);
            mPurpleLeftCityTv.setText(purpleLeftTitle);
            mPurpleLeftPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(4).getRate()) + "%");
        } else {
            mPurpleLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(purpleRightTitle)) {
            mPurpleRightCityLl.setVisibility(View.VISIBLE);
            mPurpleRightCityTv.setText(purpleRightTitle);
            mPurpleRightPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(5).getRate()) + "%");
        } else {
            mPurpleRightCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(blueLeftTitle)) {
            mBlueLeftCityLl.setVisibility(View.VISIBLE);
            mBlueLeftCityTv.setText(blueLeftTitle);
            mBlueLeftPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(9).getRate()) + "%");
        } else {
            mBlueLeftCityLl.setVisibility(View.INVISIBLE);
        }
        /// 该套色不显示
        {
            // The blue-right region slot is cleared and hidden on every call, and no list index
            // maps to it.
            mBlueRightCityLl.setVisibility(View.INVISIBLE);
            mBlueRightCityTv.setText("");
            mBlueRightPercentTv.setText("");
        }
        if (!TextUtils.isEmpty(greenLeftTitle)) {
            mGreenLeftCityLl.setVisibility(View.VISIBLE);
            mGreenLeftCityTv.setText(greenLeftTitle);
            mGreenLeftPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(8).getRate()) + "%");
        } else {
            mGreenLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(greenBottomTitle)) {
            mGreenBottomCityLl.setVisibility(View.VISIBLE);
            mGreenBottomCityTv.setText(greenBottomTitle);
            mGreenBottomPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(7).getRate()) + "%");
        } else {
            mGreenBottomCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(greenRightTitle)) {
            mGreenRightCityLl.setVisibility(View.VISIBLE);
            mGreenRightCityTv.setText(greenRightTitle);
            mGreenRightPercentTv.setText(Global.subZeroAndDot("" + mQuyLsEntities.get(6).getRate()) + "%");
        } else {
            mGreenRightCityLl.setVisibility(View.INVISIBLE);
        }
        //// 处理具体tag数据
        if (mDetailResData.getCtype_ls() != null && mDetailResData.getCtype_ls().size() > 0) {
            // Customer-type tiles use the same in-place sort, padding to ten, and index-to-slot
            // mapping as the region tiles.
            Collections.sort(mDetailResData.getCtype_ls(), (z1, z2) -> {
                if (z1.getRate() > z2.getRate()) return -1;
                else if (z1.getRate() == z2.getRate()) return 0;
                else return 1;
            });
            mTagLsEntities.addAll(mDetailResData.getCtype_ls());
        }
        // Same padding rule: each missing entry up to ten becomes an empty-titled placeholder that
        // hides its tile.
        final int appendCounts_2 = 10 - mTagLsEntities.size();
        if (appendCounts_2 > 0)
            for (int i = 0; i < appendCounts_2; i++)
                mTagLsEntities.add(new CTypeLsEntity("", 0.0));
        final String redMaxTitle_2 = mTagLsEntities.get(0).getTitle();
        final String deepBlueLeftTitle_2 = mTagLsEntities.get(2).getTitle();
        final String deepBlueRightTitle_2 = mTagLsEntities.get(3).getTitle();
        final String orangeTitle_2 = mTagLsEntities.get(1).getTitle();
        final String purpleLeftTitle_2 = mTagLsEntities.get(4).getTitle();
        final String purpleRightTitle_2 = mTagLsEntities.get(5).getTitle();
        final String blueLeftTitle_2 = mTagLsEntities.get(9).getTitle();
        final String greenLeftTitle_2 = mTagLsEntities.get(8).getTitle();
        final String greenBottomTitle_2 = mTagLsEntities.get(7).getTitle();
        final String greenRightTitle_2 = mTagLsEntities.get(6).getTitle();
        if (!TextUtils.isEmpty(redMaxTitle_2)) {
            mRedMaxSignLl.setVisibility(View.VISIBLE);
            mRedMaxSignTv.setText(redMaxTitle_2);
            mRedMaxSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(0).getRate()) + "%");
        } else {
            mRedMaxSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(deepBlueLeftTitle_2)) {
            mDeepBlueLeftSignLl.setVisibility(View.VISIBLE);
            mDeepBlueLeftSignTv.setText(deepBlueLeftTitle_2);
            mDeepBlueLeftSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(2).getRate()) + "%");
        } else {
            mDeepBlueLeftSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(deepBlueRightTitle_2)) {
            mDeepBlueRightSignLl.setVisibility(View.VISIBLE);
            mDeepBlueRightSignTv.setText(deepBlueRightTitle_2);
            mDeepBlueRightSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(3).getRate()) + "%");
        } else {
            mDeepBlueRightSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(orangeTitle_2)) {
            mOrangeSignLl.setVisibility(View.VISIBLE);
            mOrangeSignTv.setText(orangeTitle_2);
            mOrangeSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(1).getRate()) + "%");
        } else {
            mOrangeSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(purpleLeftTitle_2)) {
            mPurpleLeftSignLl.setVisibility(View.VISIBLE);
            mPurpleLeftSignTv.setText(purpleLeftTitle_2);
            mPurpleLeftSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(4).getRate()) + "%");
        } else {
            mPurpleLeftSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(purpleRightTitle_2)) {
            mPurpleRightSignLl.setVisibility(View.VISIBLE);
            mPurpleRightSignTv.setText(purpleRightTitle_2);
            mPurpleRightSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(5).getRate()) + "%");
        } else {
            mPurpleRightSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(blueLeftTitle_2)) {
            mBlueLeftSignLl.setVisibility(View.VISIBLE);
            mBlueLeftSignTv.setText(blueLeftTitle_2);
            mBlueLeftSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(9).getRate()) + "%");
        } else {
            mBlueLeftSignLl.setVisibility(View.INVISIBLE);
        }
        /// 该色不显示
        {
            // The blue-right customer-type slot is likewise always cleared and hidden.
            mBlueRightSignLl.setVisibility(View.INVISIBLE);
            mBlueRightSignTv.setText("");
            mBlueRightSignPercentTv.setText("");
        }
        if (!TextUtils.isEmpty(greenLeftTitle_2)) {
            mGreenLeftSignPercentLl.setVisibility(View.VISIBLE);
            mGreenLeftSignTv.setText(greenLeftTitle_2);
            mGreenLeftSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(8).getRate()) + "%");
        } else {
            mGreenLeftSignPercentLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(greenBottomTitle_2)) {
            mGreenBottomSignLl.setVisibility(View.VISIBLE);
            mGreenBottomSignTv.setText(greenBottomTitle_2);
            mGreenBottomSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(7).getRate()) + "%");
        } else {
            mGreenBottomSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(greenRightTitle_2)) {
            mGreenRightSignLl.setVisibility(View.VISIBLE);
            mGreenRightSignTv.setText(greenRightTitle_2);
            mGreenRightSignPercentTv.setText(Global.subZeroAndDot("" + mTagLsEntities.get(6).getRate()) + "%");
        } else {
            mGreenRightSignLl.setVisibility(View.INVISIBLE);
        }
        //// 性别比例
        if (mDetailResData.getGender_ls() != null && mDetailResData.getGender_ls().size() > 0) {
            // Coloured strips are used when gender data exists; the gray branches below mark that
            // there is no usable data.
            mWomanInnerLl.setBackgroundColor(mActivity.getResources().getColor(R.color.orange_F7941D));
            mMaleInnerLl.setBackgroundColor(mActivity.getResources().getColor(R.color.blue_3388ff));
            // Only entries titled 男 or 女 are kept, and any other title is skipped.
            for (int i = 0; i < mDetailResData.getGender_ls().size(); i++) {
                if (mDetailResData.getGender_ls().get(i).getTitle().equals("男") || mDetailResData.getGender_ls().get(i).getTitle().equals("女"))
                    mGenderLsEntities.add(mDetailResData.getGender_ls().get(i));
            }
            // With two or more kept entries, only the first two are used. Each share is its total
            // over their sum, the label shows that share times 100 rounded to one decimal, and the
            // bar weight is the share times 100.
            if (mGenderLsEntities.size() > 1) {
                /// 1 总数
                double total = mGenderLsEntities.get(0).getTotal() + mGenderLsEntities.get(1).getTotal();
                /// 2 计算男女占比并设置宽度权重
                float maleTotal = 0, womanTotal = 0;
                if (mGenderLsEntities.get(0).getTitle().equals("男")) {
                    maleTotal = (float) (mGenderLsEntities.get(0).getTotal() / total);
                    mMalePercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(0).getTotal() / total * 100, 1) + "%");
                } else if (mGenderLsEntities.get(0).getTitle().equals("女")) {
                    womanTotal = (float) (mGenderLsEntities.get(0).getTotal() / total);
                    mWomanPercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(0).getTotal() / total * 100, 1) + "%");
                }
                if (mGenderLsEntities.get(1).getTitle().equals("男")) {
                    maleTotal = (float) (mGenderLsEntities.get(1).getTotal() / total);
                    mMalePercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(1).getTotal() / total * 100, 1) + "%");
                } else if (mGenderLsEntities.get(1).getTitle().equals("女")) {
                    womanTotal = (float) (mGenderLsEntities.get(1).getTotal() / total);
                    mWomanPercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(1).getTotal() / total * 100, 1) + "%");
                }
                // Clamps bar widths so the smaller half keeps at least 15 percent, while the
                // labels keep the unclamped values. Example: totals of 10 male and 90 female give
                // shares 0.1 and 0.9, and the weights become 15 and 85. The male check runs first,
                // so with both below 0.15 only that branch applies.
                if (maleTotal < 0.15F) {
                    maleTotal = 0.15F;
                    womanTotal = 0.85F;
                } else if (womanTotal < 0.15F) {
                    maleTotal = 0.85F;
                    womanTotal = 0.15F;
                }
                // A width of 0 plus a weight lets the LinearLayout split the row by weight; -1 is
                // MATCH_PARENT for the height.
                LinearLayout.LayoutParams mMaleParam = new LinearLayout.LayoutParams(0, -1, maleTotal * 100);
                mMale.setLayoutParams(mMaleParam);
                LinearLayout.LayoutParams mWomanParam = new LinearLayout.LayoutParams(0, -1, womanTotal * 100);
                mWoman.setLayoutParams(mWomanParam);
            } else if (mGenderLsEntities.size() == 1) {
                // A single gender gets weight 85 and the empty side 15.000001F. Its label shows
                // its total over itself, so any non-zero total reads as 100, and the other side
                // reads 0%.
                double total = mGenderLsEntities.get(0).getTotal();
                if (mGenderLsEntities.get(0).getTitle().equals("男")) {
                    LinearLayout.LayoutParams mMaleParam = new LinearLayout.LayoutParams(0, -1, (float) 85);
                    mMale.setLayoutParams(mMaleParam);
                    mMalePercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(0).getTotal() / total * 100, 1) + "%");/// 设置比例
                    LinearLayout.LayoutParams mWomanParam = new LinearLayout.LayoutParams(0, -1, 15.000001F);
                    mWoman.setLayoutParams(mWomanParam);
                    mWomanPercentTv.setText("0%");
                } else if (mGenderLsEntities.get(0).getTitle().equals("女")) {
                    LinearLayout.LayoutParams mMaleParam = new LinearLayout.LayoutParams(0, -1, (float) 85);
                    mWoman.setLayoutParams(mMaleParam);
                    mWomanPercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(0).getTotal() / total * 100, 1) + "%");
                    LinearLayout.LayoutParams mWomanParam = new LinearLayout.LayoutParams(0, -1, 15.000001F);
                    mMale.setLayoutParams(mWomanParam);
                    mMalePercentTv.setText("0%");
                }
            } else {
                // Gender data exists but holds neither title, so both strips turn gray.
                mWomanInnerLl.setBackgroundColor(mActivity.getResources().getColor(R.color.gray_cccccc));
                mMaleInnerLl.setBackgroundColor(mActivity.getResources().getColor(R.color.gray_cccccc));
            }
        } else {
            // No gender list at all, so both strips turn gray as well.
            mWomanInnerLl.setBackgroundColor(mActivity.getResources().getColor(R.color.gray_cccccc));
            mMaleInnerLl.setBackgroundColor(mActivity.getResources().getColor(R.color.gray_cccccc));
        }
    }

    /**
     * Animates the three gauges from 0 to the integer form of rate_rq, rate_xy and rate_zl. Each
     * runs for 2000 ms, and all three start together. Every frame writes the current value to the
     * label and sets the arc sweep to value / 100 × 360 degrees, so 75 gives 270 and 100 gives a
     * full circle.
     */
    private void aboutAnimatorSetData() {
        ValueAnimator valueAnimator_hot = ValueAnimator.ofInt(0, Global.str2IntSubZeroAndDot(mDetailResData.getRate_rq()));
        valueAnimator_hot.setTarget(mHotPercent);
        valueAnimator_hot.setDuration(2000);
        valueAnimator_hot.addUpdateListener(animation -> {
            // The animated value arrives as an Object, and its string form is parsed back to an
            // int.
            int text = Integer.valueOf(String.valueOf(animation.getAnimatedValue()));
            mHotPercent.setText("" + text);
            mBuyHotArcs.setSelect((int) ((text / 100f) * 360));
        });
        valueAnimator_hot.start();

        ValueAnimator valueAnimator_acivel = ValueAnimator.ofInt(0, Global.str2IntSubZeroAndDot(mDetailResData.getRate_xy()));
        valueAnimator_acivel.setTarget(mActivePercent);
        valueAnimator_acivel.setDuration(2000);
        valueAnimator_acivel.addUpdateListener(animation -> {
            int text = Integer.valueOf(String.valueOf(animation.getAnimatedValue()));
            mActivePercent.setText("" + text);
            mActiveArcs.setSelect((int) ((text / 100f) * 360));
        });
        valueAnimator_acivel.start();

        ValueAnimator valueAnimator_dergree = ValueAnimator.ofInt(0, Global.str2IntSubZeroAndDot(mDetailResData.getRate_zl()));
        valueAnimator_dergree.setTarget(mDecisiveDegreePercent);
        valueAnimator_dergree.setDuration(2000);
        valueAnimator_dergree.addUpdateListener(animation -> {
            int text = Integer.valueOf(String.valueOf(animation.getAnimatedValue()));
            mDecisiveDegreePercent.setText("" + text);
            mDecisiveDegreeArcs.setSelect((int) ((text / 100f) * 360));
        });
        valueAnimator_dergree.start();
    }

    @Override
    public void loadNoData(Object object) {
        // A failed later page marks load-more as failed. On a first page the rows are cleared and
        // the header stays.
        if (pfrom != 0) mAdapter.loadMoreFail();
        else mAdapter.setNewData(null);
    }

    @Override
    public void onRequestEnd() {
        // Stops the pull-to-refresh spinner once any request finishes. The null check covers a
        // swipe view that is not bound.
        super.onRequestEnd();
        if (mCusInsightSwipe != null && mCusInsightSwipe.isRefreshing())
            mCusInsightSwipe.setRefreshing(false);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mCusInsightSwipe != null && mCusInsightSwipe.isRefreshing())
            mCusInsightSwipe.setRefreshing(false);
        // Network failure: the rows are cleared and the inherited empty view is shown with a retry
        // button and message. The button's click reaches onLoadAgainClick through this fragment,
        // and a pending page load is marked failed.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) mAdapter.loadMoreFail();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mCusInsightSwipe != null && mCusInsightSwipe.isRefreshing())
            mCusInsightSwipe.setRefreshing(false);
        // A request error while paging ends load-more; on a first page only the spinner is
        // stopped.
        if (pfrom != 0) mAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadAgainClick() {
        // Retry restarts from the detail request through refresh.
        this.refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_sort_ll:
                // Opens the sort popup. Setting menuIndex to 2 lets the shared callbacks restore
                // the sort label, and the current mSortBy is passed as the option to show as
                // chosen.
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropGoodsInsightSortBy());
                mGoodSortTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mGoodSortIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = "" + mSortBy;
                this.popSortMenu();
                break;
            // A region tile click plays the zoom effect and opens a dialog with the title, total
            // and rate of the same list index that aboutMatchingData showed in that tile. For
            // example, the orange tile reads index 1 and blue-left reads index 9.
            case R.id.max_red_ll: {
                Global.setClickZoomEffect(mMaxRedLl);
                this.showSignDialog(mQuyLsEntities.get(0).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(0).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(0).getRate()) + "%");
            }
            break;
            case R.id.deep_blue_left_city_ll: {
                Global.setClickZoomEffect(mDeepBlueLeftCityLl);
                this.showSignDialog(mQuyLsEntities.get(2).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(2).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(2).getRate()) + "%");
            }
            break;
            case R.id.deep_blue_right_city_ll: {
                Global.setClickZoomEffect(mDeepBlueRightCityLl);
                this.showSignDialog(mQuyLsEntities.get(3).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(3).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(3).getRate()) + "%");
            }
            break;
            case R.id.orange_city_ll: {
                Global.setClickZoomEffect(mOrangeCityLl);
                this.showSignDialog(mQuyLsEntities.get(1).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(1).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(1).getRate()) + "%");
            }
            break;
            case R.id.purple_left_city_ll:
                Global.setClickZoomEffect(mPurpleLeftCityLl);
                this.showSignDialog(mQuyLsEntities.get(4).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(4).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(4).getRate()) + "%");
                break;
            case R.id.purple_right_city_ll:
                Global.setClickZoomEffect(mPurpleRightCityLl);
                this.showSignDialog(mQuyLsEntities.get(5).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(5).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(5).getRate()) + "%");
                break;
            case R.id.blue_left_city_ll:
                Global.setClickZoomEffect(mBlueLeftCityLl);
                this.showSignDialog(mQuyLsEntities.get(9).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(9).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(9).getRate()) + "%");
                break;
            case R.id.green_left_city_ll:
                Global.setClickZoomEffect(mGreenLeftCityLl);
                this.showSignDialog(mQuyLsEntities.get(8).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(8).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(8).getRate()) + "%");
                break;
            case R.id.green_bottom_city_ll:
                Global.setClickZoomEffect(mGreenBottomCityLl);
                this.showSignDialog(mQuyLsEntities.get(7).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(7).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(7).getRate()) + "%");
                break;
            case R.id.green_right_city_ll:
                Global.setClickZoomEffect(mGreenRightCityLl);
                this.showSignDialog(mQuyLsEntities.get(6).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(6).getTotal()), Global.subZeroAndDot("" + mQuyLsEntities.get(6).getRate()) + "%");
                break;
            // Customer-type tile clicks read mTagLsEntities with the same index mapping as the
            // region tiles.
            case R.id.red_max_sign_ll:
                Global.setClickZoomEffect(mRedMaxSignLl);
                this.showSignDialog(mTagLsEntities.get(0).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(0).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(0).getRate()) + "%");
                break;
            case R.id.deep_blue_left_sign_ll:
                Global.setClickZoomEffect(mDeepBlueLeftSignLl);
                this.showSignDialog(mTagLsEntities.get(2).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(2).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(2).getRate()) + "%");
                break;
            case R.id.deep_blue_right_sign_ll:
                Global.setClickZoomEffect(mDeepBlueRightSignLl);
                this.showSignDialog(mTagLsEntities.get(3).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(3).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(3).getRate()) + "%");
                break;
            case R.id.orange_sign_ll:
                Global.setClickZoomEffect(mOrangeSignLl);
                this.showSignDialog(mTagLsEntities.get(1).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(1).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(1).getRate()) + "%");
                break;
            case R.id.purple_left_sign_ll:
                Global.setClickZoomEffect(mPurpleLeftSignLl);
                this.showSignDialog(mTagLsEntities.get(4).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(4).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(4).getRate()) + "%");
                break;
            case R.id.purple_right_sign_ll:
                Global.setClickZoomEffect(mPurpleRightSignLl);
                this.showSignDialog(mTagLsEntities.get(5).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(5).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(5).getRate()) + "%");
                break;
            case R.id.blue_left_sign_ll:
                Global.setClickZoomEffect(mBlueLeftSignLl);
                this.showSignDialog(mTagLsEntities.get(9).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(9).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(9).getRate()) + "%");
                break;
            case R.id.green_left_sign_percent_ll:
                Global.setClickZoomEffect(mGreenLeftSignPercentLl);
                this.showSignDialog(mTagLsEntities.get(8).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(8).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(8).getRate()) + "%");
                break;
            case R.id.green_bottom_sign_ll:
                Global.setClickZoomEffect(mGreenBottomSignLl);
                this.showSignDialog(mTagLsEntities.get(7).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(7).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(7).getRate()) + "%");
                break;
            case R.id.green_right_sign_ll:
                Global.setClickZoomEffect(mGreenRightSignLl);
                this.showSignDialog(mTagLsEntities.get(6).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(6).getTotal()), Global.subZeroAndDot("" + mTagLsEntities.get(6).getRate()) + "%");
                break;
        }
    }

    /**
     * 展示弹框
     *
     * @param name    名称
     * @param counts  数量
     * @param percent 占比
     */
    private void showSignDialog(String name, String counts, String percent) {
        // A new dialog is built for every click. The three strings fill its name, count and
        // percent fields before it is shown.
        InsightShowSignDialog mDialog = new InsightShowSignDialog(mActivity);
        mDialog.setDlgNameTitle(name);
        mDialog.setDlgCounts(counts);
        mDialog.setDlgPercent(percent);
        mDialog.show();
    }

    private void popSortMenu() {
        // Same popup form as popDateMenu, but anchored to the header sort row. Outside touches and
        // item clicks act only when menuIndex is 2.
        mDatePopupLayer = AnyLayer.popup(mDetailSortRl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 2) {
                        mGoodSortTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mGoodSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView recyclerView = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Dismisses first, then moves the selected flag to the tapped option.
            mDatePopupLayer.dismiss();
            ScreenEntity itemData = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            itemData.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            switch (menuIndex) {
                case 2:// 排序方式
                    mGoodSortTv.setText(itemData.getName());
                    mGoodSortTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mGoodSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    // The picked sort is stored and pfrom reset, and only the list is reloaded, so
                    // the header keeps its current data. setData then replaces the rows as a first
                    // page.
                    mSortBy = itemData.getId();
                    pfrom = 0;
                    this.getInsightGoodLsData();
                    break;
            }
        });
    }

}
