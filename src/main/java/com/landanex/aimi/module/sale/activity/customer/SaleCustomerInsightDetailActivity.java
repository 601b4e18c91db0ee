/*
 * Builds a customer insight detail screen: a list header with three animated arc gauges, activity
 * counters and three grids of ten colored tiles (regions, order tags, activity states), above a
 * paged list of goods. Control runs from start(), which packs the filter into intent extras, to
 * initData, which reads them back, labels the date filter and posts the detail request tagged 7.
 * loadData routes responses by their type tag: a type-7 response fills the header and then chains
 * loadMore for the first goods page, and a REQUEST_NO_DATA_TYPE response goes to setData or
 * loadNoData. The paging offset pfrom is shared state: zero means the next goods page replaces the
 * list, and setData advances it by pnum. The date and sort popups share one option list, one
 * adapter and one layer field, told apart by menuIndex, and clicking any tile opens a dialog with
 * that entry's title, total and rate.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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
import com.landanex.aimi.business.bean.response.report.insight.CustomerCatLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.CustomerInsightDetailRes;
import com.landanex.aimi.business.bean.response.report.insight.CustomerQuyLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.CustomerTagLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.GoodInsightEntity;
import com.landanex.aimi.business.bean.response.report.insight.GoodInsightLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.InsightShowSignDialog;
import com.landanex.aimi.module.report.adapter.insight.customer.CustomerInsightDetailGoodsRvAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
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
 * desc   : 客户洞察详情
 */
public class SaleCustomerInsightDetailActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener, View.OnClickListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.cus_insight_swipe)
    SwipeRefreshLayout mCusInsightSwipe;
    @BindView(R.id.cus_insight_rv)
    RecyclerView mCusInsightRv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;//筛选时间
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;//筛选图标

    /**
     * Header inflated by initHeadView and attached by initAdapter; every header field below is
     * looked up inside it, so initHeadView must run before initAdapter and before onCreate
     * configures the arcs.
     */
    private View mHeadView;


    /**
     * The three percent labels are rewritten on every animation frame by aboutAnimatorSetData,
     * together with the matching arc.
     */
    private TextView mHotPercent;//购买热度百分比
    private TextView mActivePercent;//用户活跃百分比
    private TextView mDecisiveDegreePercent;//决定度百分比
    private ImageView mCustomerIv;//图标
    private TextView mCustomerNameTv;//客户名称
    private TextView mCustomerIsNewTv;//是否新客
    private TextView mCustomerStartTv;//启动次数
    private TextView mCustomerLookTv;//浏览次数
    private TextView mCustomerShareTv;//分享次数
    private TextView mCustomerBackTv;//回流次数
    /**
     * Each arc receives a sweep in degrees from aboutAnimatorSetData, computed as percent / 100 *
     * 360.
     */
    private CustomCircleArcsView mBuyHotArcs;//购买热度
    private CustomCircleArcsView mActiveArcs;//用户活跃
    private CustomCircleArcsView mDecisiveDegreeArcs;//决定度
    /**
     * Anchor view for the sort popup built in popSortMenu.
     */
    private RelativeLayout mDetailSortRl;//商品排序
    /**
     * Clicks on this row go through onClick, which opens the sort popup with menuIndex 2.
     */
    private LinearLayout mGoodSortLl;
    private TextView mGoodSortTv;//商品排序
    private ImageView mGoodSortIv;

    /**
     * Created once on the first custom-range choice and then reused, so its date bounds and
     * listeners are fixed at creation.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    /**
     * Region grid: aboutMatchingData fills these tiles from mQuyLsEntities by rank, with red at
     * index 0, orange 1, deep blue left 2 and right 3, purple left 4 and right 5, green right 6,
     * bottom 7, left 8, and blue left 9; the blue right tile is always hidden.
     */
    private TextView mRedMaxCityTv;//红地名称
    private TextView mRedMaxPercentTv;//红地占比
    LinearLayout mMaxRedLl;//最大红地
    private TextView mDeepBlueLeftCityTv;//深蓝地（左）名称
    private TextView mDeepBlueLeftPercentTv;//深蓝地（左）占比
    LinearLayout mDeepBlueLeftCityLl;//深蓝地（左）
    private TextView mDeepBlueRightCityTv;//深蓝地（右）名称
    private TextView mDeepBlueRightPercentTv;//深蓝地（右）占比
    LinearLayout mDeepBlueRightCityLl;//深蓝地（右）
    private TextView mOrangeCityTv;//橙色地名称
    private TextView mOrangePercentTv;//橙色地占比
    LinearLayout mOrangeCityLl;//橙色
    private TextView mPurpleLeftCityTv;//紫色地名称
    private TextView mPurpleLeftPercentTv;//紫色地占比
    LinearLayout mPurpleLeftCityLl;//紫色（左)
    private TextView mPurpleRightCityTv;//紫色地名称
    private TextView mPurpleRightPercentTv;//紫色地占比
    LinearLayout mPurpleRightCityLl;//紫色（右）
    private TextView mBlueLeftCityTv;//蓝色地名称
    private TextView mBlueLeftPercentTv;//蓝色地占比
    LinearLayout mBlueLeftCityLl;//蓝色（左）
    private TextView mBlueRightCityTv;//蓝色地名称
    private TextView mBlueRightPercentTv;//蓝色地占比
    LinearLayout mBlueRightCityLl;//蓝色（右）
    private TextView mGreenLeftCityTv;//绿色地名称
    private TextView mGreenLeftPercentTv;//绿色地占比
    LinearLayout mGreenLeftCityLl;//绿色（左）
    private TextView mGreenBottomCityTv;//绿色地名称
    private TextView mGreenBottomPercentTv;//绿色地占比
    LinearLayout mGreenBottomCityLl;//绿色（中）
    private TextView mGreenRightCityTv;//绿色地名称
    private TextView mGreenRightPercentTv;//绿色地占比
    LinearLayout mGreenRightCityLl;//绿色（右）

    /**
     * Order-tag grid, laid out with the same rank-to-tile mapping as the region grid but read from
     * mTagLsEntities.
     */
    private TextView mRedMaxSignTv;//红地名称
    private TextView mRedMaxSignPercentTv;//红地占比
    LinearLayout mRedMaxSignLl;//最大红地
    private TextView mDeepBlueLeftSignTv;//深蓝地（左）名称
    private TextView mDeepBlueLeftSignPercentTv;//深蓝地（左）占比
    LinearLayout mDeepBlueLeftSignLl;//深蓝地（左）
    private TextView mDeepBlueRightSignTv;//深蓝地（右）名称
    private TextView mDeepBlueRightSignPercentTv;//深蓝地（右）占比
    LinearLayout mDeepBlueRightSignLl;//深蓝地（右）
    private TextView mOrangeSignTv;//橙色地名称
    private TextView mOrangeSignPercentTv;//橙色地占比
    LinearLayout mOrangeSignLl;//橙色
    private TextView mPurpleLeftSignTv;//紫色地名称
    private TextView mPurpleLeftSignPercentTv;//紫色地占比
    LinearLayout mPurpleLeftSignLl;//紫色（左)
    private TextView mPurpleRightSignTv;//紫色地名称
    private TextView mPurpleRightSignPercentTv;//紫色地占比
    LinearLayout mPurpleRightSignLl;//紫色（右）
    private TextView mBlueLeftSignTv;//蓝色地名称
    private TextView mBlueLeftSignPercentTv;//蓝色地占比
    LinearLayout mBlueLeftSignLl;//蓝色（左）
    private TextView mBlueRightSignTv;//蓝色地名称
    private TextView mBlueRightSignPercentTv;//蓝色地占比
    LinearLayout mBlueRightSignLl;//蓝色（右）
    private TextView mGreenLeftSignTv;//绿色地名称
    private TextView mGreenLeftSignPercentTv;//绿色地占比
    LinearLayout mGreenLeftSignPercentLl;//绿色（左）
    private TextView mGreenBottomSignTv;//绿色地名称
    private TextView mGreenBottomSignPercentTv;//绿色地占比
    LinearLayout mGreenBottomSignLl;//绿色（中）
    private TextView mGreenRightSignTv;//绿色地名称
    private TextView mGreenRightSignPercentTv;//绿色地占比
    LinearLayout mGreenRightSignLl;//绿色（右）

    /**
     * Activity-state grid, with the same rank-to-tile mapping again, read from mCatLsEntities.
     */
    private TextView mRedMaxTypeTv;//红地名称
    private TextView mRedMaxTypePercentTv;//红地占比
    LinearLayout mRedMaxTypeLl;//最大红地
    private TextView mDeepBlueLeftTypeTv;//深蓝地（左）名称
    private TextView mDeepBlueLeftTypePercentTv;//深蓝地（左）占比
    LinearLayout mDeepBlueLeftTypeLl;//深蓝地（左）
    private TextView mDeepBlueRightTypeTv;//深蓝地（右）名称
    private TextView mDeepBlueRightTypePercentTv;//深蓝地（右）占比
    LinearLayout mDeepBlueRightTypeLl;//深蓝地（右）
    private TextView mOrangeTypeTv;//橙色地名称
    private TextView mOrangeTypePercentTv;//橙色地占比
    LinearLayout mOrangeTypeLl;//橙色
    private TextView mPurpleLeftTypeTv;//紫色地名称
    private TextView mPurpleLeftTypePercentTv;//紫色地占比
    LinearLayout mPurpleLeftTypeLl;//紫色（左)
    private TextView mPurpleRightTypeTv;//紫色地名称
    private TextView mPurpleRightTypePercentTv;//紫色地占比
    LinearLayout mPurpleRightTypeLl;//紫色（右）
    private TextView mBlueLeftTypeTv;//蓝色地名称
    private TextView mBlueLeftTypePercentTv;//蓝色地占比
    LinearLayout mBlueLeftTypeLl;//蓝色（左）
    private TextView mBlueRightTypeTv;//蓝色地名称
    private TextView mBlueRightTypePercentTv;//蓝色地占比
    LinearLayout mBlueRightTypeLl;//蓝色（右）
    private TextView mGreenLeftTypeTv;//绿色地名称
    private TextView mGreenLeftTypePercentTv;//绿色地占比
    LinearLayout mGreenLeftTypeLl;//绿色（左）
    private TextView mGreenBottomTypeTv;//绿色地名称
    private TextView mGreenBottomTypePercentTv;//绿色地占比
    LinearLayout mGreenBottomTypeLl;//绿色（中）
    private TextView mGreenRightTypeTv;//绿色地名称
    private TextView mGreenRightTypePercentTv;//绿色地占比
    LinearLayout mGreenRightTypeLl;//绿色（右）

    /**
     * Rebuilt from the current filter fields on every getDetailInfo call.
     */
    private CustomerInsightDetailReq mDetailReq;
    /**
     * Payload of the latest type-7 response; aboutAnimatorSetData and aboutMatchingData read it
     * and run only when it is non-null.
     */
    private CustomerInsightDetailRes.DataBean mDetailResData;

    /**
     * Sent unchanged in the detail request, but passed through Global.subZeroAndDot before it goes
     * into the goods request.
     */
    private String mUid;
    private String mCloudShopId;
    private String mProvince;
    /**
     * The default is replaced in initData by the intent extra; the popup commits a preset code at
     * once, while code 5 is committed only when the range picker confirms.
     */
    private String mTime = "2";//1今日 2本月 3本季 4本年 5自定义
    /**
     * Start and end of a custom range; both are cleared to empty strings whenever a preset period
     * is chosen, so only code 5 requests carry them.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Bounds and initial date for the range dialog, assigned in onCreate: a fixed earliest date,
     * and today as both the latest allowed and the default date.
     */
    private String defaultChooseDate;
    private String allowedSmallestTime;
    private String allowedBiggestTime;

    /**
     * The three breakdown lists are cleared at the start of each type-7 response, then sorted by
     * rate and padded to ten entries, so the fixed index reads 0 to 9 in aboutMatchingData and
     * onClick stay in range.
     */
    private List<CustomerQuyLsEntity> mQuyLsEntities = new ArrayList<>();//地区名称
    private List<CustomerTagLsEntity> mTagLsEntities = new ArrayList<>();//订单标签
    private List<CustomerCatLsEntity> mCatLsEntities = new ArrayList<>();//活跃状态
    /**
     * Backing list handed to the adapter when a first page arrives; later pages are appended
     * through the adapter instead.
     */
    private List<GoodInsightLsEntity> mGoodInsightLsEntities = new ArrayList<>();//商品

    private CustomerInsightDetailGoodsRvAdapter mAdapter;

    /**
     * A goods page with fewer rows than this marks the end of paging, while the offset itself
     * advances by pnum.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Rebuilt for every goods page request from the current filter, sort and offset.
     */
    private CustomerInsightLsReq mGoodReq;
    private GoodInsightEntity.DataBean mGoodInsightData;

    /**
     * Puts each argument into its own extra for initData to read back with the same keys; the
     * province goes under the key "," on both sides, so the two keys must change together.
     */
    public static void start(Context context, String customerId, String cloudShopId, String province, String time, String startTime, String endTime) {
        Intent intent = new Intent(context, SaleCustomerInsightDetailActivity.class);
        intent.putExtra("str_customer_id", customerId);
        intent.putExtra("cloud_store_id", cloudShopId);
        intent.putExtra(",", province);
        intent.putExtra("time", time);
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        context.startActivity(intent);
    }

    /**
     * Order matters: the view binding must come before the bound title is set, and initHeadView
     * must run before initAdapter (which attaches the header) and before the arc calls below,
     * since the arcs live in the header.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_report_customer_insight_details_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("客户洞察详情");

        // These values are captured when showCustomTimePicker first builds the dialog, so changing
        // them later has no effect on an existing dialog.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();

        // Inflate the header, then wire pull-to-refresh, then build the adapter that takes the
        // header.
        initHeadView();
        initRefreshLayout();
        initAdapter();

        // Each gauge hides its selection marker and gets three colors whose first and last entries
        // match.
        mBuyHotArcs.setShowSelect(false);
        int[] mColors = new int[]{Color.parseColor("#F68825"),
                Color.parseColor("#F04947"),
                Color.parseColor("#F68825")
        };//颜色组
        mBuyHotArcs.setColor(mColors);

        mActiveArcs.setShowSelect(false);
        int[] mColorsSec = new int[]{Color.parseColor("#1FB07B"),
                Color.parseColor("#1B5AFB"),
                Color.parseColor("#1FB07B")
        };//颜色组
        mActiveArcs.setColor(mColorsSec);

        mDecisiveDegreeArcs.setShowSelect(false);
        int[] mColorsThird = new int[]{Color.parseColor("#3E76F9"),
                Color.parseColor("#7913E4"),
                Color.parseColor("#3E76F9")
        };//颜色组
        mDecisiveDegreeArcs.setColor(mColorsThird);
    }

    /**
     * The adapter starts with no goods rows; the header added here sits above whatever setData
     * later supplies.
     */
    private void initAdapter() {
        mAdapter = new CustomerInsightDetailGoodsRvAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mCusInsightRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    /**
     * The header is inflated with no parent because the adapter adds it; every lookup below
     * depends on the ids in this header layout, not in the activity layout.
     */
    private void initHeadView() {
        mHeadView = LayoutInflater.from(this).inflate(R.layout.head_customer_insight_overview_info_layout, null, false);

        mBuyHotArcs = mHeadView.findViewById(R.id.buy_hot_arcs);
        mHotPercent = mHeadView.findViewById(R.id.hot_percent);
        mActiveArcs = mHeadView.findViewById(R.id.active_arcs);
        mActivePercent = mHeadView.findViewById(R.id.active_percent);
        mDecisiveDegreeArcs = mHeadView.findViewById(R.id.decisive_degree_arcs);
        mDecisiveDegreePercent = mHeadView.findViewById(R.id.decisive_degree_percent);

        mCustomerIv = mHeadView.findViewById(R.id.customer_iv);
        mCustomerNameTv = mHeadView.findViewById(R.id.customer_name_tv);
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

        mDetailSortRl = mHeadView.findViewById(R.id.detail_sort_rl);
        mGoodSortLl = mHeadView.findViewById(R.id.good_sort_ll);
        mGoodSortTv = mHeadView.findViewById(R.id.good_sort_tv);
        mGoodSortIv = mHeadView.findViewById(R.id.good_sort_iv);
    }

    /**
     * Restores the filter passed through start(), shows the period label and fires the first
     * detail request, which in turn triggers the first goods page.
     */
    @Override
    public void initData() {
        mUid = getIntent().getStringExtra("str_customer_id");
        mCloudShopId = getIntent().getStringExtra("cloud_store_id");
        mProvince = getIntent().getStringExtra(",");
        mTime = getIntent().getStringExtra("time");
        mStartTime = getIntent().getStringExtra("start_time");
        mEndTime = getIntent().getStringExtra("end_time");
        // Codes 1 to 4 show a fixed period name; code 5 shows the stored range joined by 至, and
        // any other code leaves the label as it is.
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
                mSelectDateTv.setText(mStartTime+"至"+mEndTime);
                break;
        }

        getDetailInfo();
    }

    /**
     * Builds a fresh request from mUid, mTime, mCloudShopId, mProvince and the range; it does not
     * touch pfrom, so callers set it to zero first when the goods list should restart.
     */
    private void getDetailInfo() {
        mDetailReq = new CustomerInsightDetailReq();
        mDetailReq.setUid(mUid);
        mDetailReq.setTime(mTime);
        mDetailReq.setShopid_yd(mCloudShopId);
        mDetailReq.setProvince(mProvince);
        mDetailReq.setStime(mStartTime);
        mDetailReq.setDtime(mEndTime);

        // The tag 7 must match the check in loadData, which is how the detail response is told
        // apart from goods pages.
        mPresenter.executePostBody(this, UrlConstants.getInsightCustomerInfo(), mDetailReq, 7);
    }

    /**
     * Scrolling to the list end fetches the next goods page; the sort row and all 33 tiles share
     * this activity's onClick, which picks the action by view id.
     */
    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, mCusInsightRv);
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

    /**
     * Both the back icon and the title close the screen; the date row switches the shared popup to
     * date mode with menuIndex 1.
     */
    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.select_date_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                finish();
                break;
            case R.id.select_date_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                // The shared option list is refilled with the period options each time, replacing
                // whatever the sort menu left in it.
                mPopOneAllData.addAll(CommonUtils.getDropInsightTime());
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                // checkId lets the new popup adapter mark the currently active period code.
                checkId = "" + mTime;
                popDateMenu();
                break;
        }
    }

    /**
     * State shared by the date and sort popups: menuIndex 1 means date, 2 means sort; mSortBy
     * starts at "1"; mTmpTime holds a picked period code until it is committed.
     */
    private DialogLayer mDatePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private int menuIndex = 0;
    private String mSortBy = "1";
    private String checkId = "0";
    private String mTmpTime = "";

    /**
     * Shows the option list under the filter bar; an outside touch restores the date row styling
     * only in date mode. A fresh adapter is built over mPopOneAllData on each show, and the item
     * handler dismisses the layer, moves the single selected flag to the clicked item and applies
     * it.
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
        RecyclerViewHelper.initRecyclerViewV(this, mDatePopupLayer.getView(R.id.rv_popwin_one_all),
                mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId));
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity checkBean = (ScreenEntity) adapter.getData().get(position);
            // Clearing every flag before setting the clicked one keeps exactly one option marked.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            checkBean.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            // Date mode: a preset code is committed at once with the range cleared and the offset
            // reset, so getDetailInfo reloads the header and the goods list restarts; code 5 opens
            // the range picker and leaves mTime unchanged for now.
            if (menuIndex == 1) {
                mSelectDateTv.setText(checkBean.getName());
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                mTmpTime = checkBean.getId();
                // For example, picking the option with id "3" sets mTime to "3", empties both
                // range fields and requests the detail again.
                if (!mTmpTime.equals("5")) {
                    mTime = mTmpTime;
                    mSelectDateTv.setText(checkBean.getName());
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getDetailInfo();
                } else {
                    showCustomTimePicker();
                }
            } else if (menuIndex == 2) {
                mGoodSortTv.setText(checkBean.getName());
                mGoodSortTv.setTextColor(getResources().getColor(R.color.black_333333));
                mGoodSortIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                mSortBy = checkBean.getId();
                pfrom = 0;
                getDetailInfo();
            }
        });

    }

    /**
     * Lazily builds the range dialog once; its listeners read and write the activity fields at
     * call time, so reusing the same dialog stays consistent with the current filter.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(this, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            // On confirm, the pending code from mTmpTime becomes mTime, the range is stored and
            // shown with " 至 " between the dates, the offset resets and the detail is reloaded.
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                mTime = mTmpTime;
                mSelectDateTv.setText(startTime + " 至 " + endTime);
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = startTime;
                mEndTime = endTime;
                getDetailInfo();
            });
            // On cancel, the popup selection is moved back to the active period: code 5 marks the
            // last option, an empty code marks the first, and any other code marks the option at
            // that numeric index, so for mTime "2" the option at index 2 is selected; this depends
            // on the options being ordered by code.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {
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
        // The isShowing check keeps a repeated tap from showing the dialog a second time.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * Pull-to-refresh goes to refresh(), which reloads both the header and the first goods page.
     */
    private void initRefreshLayout() {
        mCusInsightSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mCusInsightSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mCusInsightSwipe.setOnRefreshListener(() -> {
            refresh();
        });
    }

    /**
     * Load-more is switched off while reloading, and the zero offset makes the goods page that
     * follows the detail response replace the list.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getDetailInfo();
    }

    /**
     * Requests the goods page at the current offset; called by the adapter's load-more listener
     * and after each detail response.
     */
    private void loadMore() {
        getInsightGoodLsData();
    }

    /**
     * Sends the shop, customer, period, range, sort, offset pfrom and page size pnum; the response
     * comes back through loadData with type REQUEST_NO_DATA_TYPE.
     */
    private void getInsightGoodLsData() {
        mGoodReq = new CustomerInsightLsReq();
        mGoodReq.setShopid_yd(mCloudShopId);
        mGoodReq.setUid(Global.subZeroAndDot(mUid));
        mGoodReq.setTime(mTime);
        mGoodReq.setStime(mStartTime);
        mGoodReq.setDtime(mEndTime);
        mGoodReq.setSortby(mSortBy);
        mGoodReq.setPfrom(pfrom);
        mGoodReq.setPnum(pnum);

        mPresenter.executePostBody(this, UrlConstants.getInsightGoodLs(), mGoodReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Advances pfrom by pnum before anything else, then replaces the list on a first page or
     * appends on a later one, and finally ends or completes load-more by page size.
     */
    @SuppressLint("ResourceAsColor")
    private void setData(boolean isRefresh, List data) {
        pfrom += pnum;
        // Null data counts as size 0, which later ends paging.
        int size = data == null ? 0 : data.size();
        // An empty first page clears the rows, ends load-more and shows the empty view; a
        // non-empty one becomes the adapter's new data.
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mGoodInsightLsEntities.clear();
                mGoodInsightLsEntities.addAll(data);
                mAdapter.setNewData(mGoodInsightLsEntities);
            } else {
                mGoodInsightLsEntities.clear();
                mAdapter.setNewData(mGoodInsightLsEntities);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // A later page appends only when it carries rows, leaving the existing rows untouched
            // otherwise.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }

        // For example, a page of 7 rows is below 20, so loadMoreEnd is called with isRefresh; a
        // page of 20 calls loadMoreComplete and allows another fetch.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Routes each parsed response by its type tag: 7 for the customer detail and
     * REQUEST_NO_DATA_TYPE for a goods page.
     */
    @Override
    public void loadData(Object t) {
        if (t instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) t;
            if (baseEntity.getType() == 7) {
                // All four lists are emptied first so aboutMatchingData can append and pad from
                // zero, and notifyDataSetChanged drops the old goods rows, since the adapter holds
                // mGoodInsightLsEntities after a first page.
                mQuyLsEntities.clear();
                mTagLsEntities.clear();
                mCatLsEntities.clear();
                mGoodInsightLsEntities.clear();
                mAdapter.notifyDataSetChanged();
                CustomerInsightDetailRes customerInsightDetailRes = mPresenter.toBean(CustomerInsightDetailRes.class, baseEntity);
                mDetailResData = customerInsightDetailRes.getData();
                if (mDetailResData != null) {
                    if (CommonUtils.isNotEmptyStr(mDetailResData.getAvatar())) {
                        GlideUtil.loadImage(this, mDetailResData.getAvatar(), mCustomerIv);
                    }
                    String name = mDetailResData.getName() + " " + mDetailResData.getCompany();
                    mCustomerNameTv.setText(name);
                    //是否新客
                    if (mDetailResData.getIsold() == 0 || mDetailResData.getIsold() == 1) {
                        mCustomerIsNewTv.setVisibility(View.GONE);
                    } else {
                        mCustomerIsNewTv.setVisibility(View.VISIBLE);
                    }

                    mCustomerStartTv.setText("启动次数 " + mDetailResData.getTotal_1());
                    mCustomerLookTv.setText("浏览次数 " + mDetailResData.getTotal_2());
                    mCustomerShareTv.setText("分享次数 " + mDetailResData.getTotal_3());
                    mCustomerBackTv.setText("回流次数 " + mDetailResData.getTotal_4());

                    //动画集合赋值
                    aboutAnimatorSetData();

                    //地区字段赋值
                    aboutMatchingData();
                }
                // The first goods page is requested after every detail response, even when its
                // data is null, using whatever offset the caller left in pfrom.
                loadMore();
            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                GoodInsightEntity goodInsightEntity = mPresenter.toBean(GoodInsightEntity.class, baseEntity);
                mGoodInsightData = goodInsightEntity.getData();
                // A null data object changes nothing; an empty list goes to loadNoData, and a
                // non-empty one to setData, where pfrom 0 selects the replace path.
                if (mGoodInsightData != null) {
                    if(mGoodInsightData.getLs() != null && mGoodInsightData.getLs().size() > 0){
                        setData(pfrom == 0, mGoodInsightData.getLs());
                    } else {
                        loadNoData(mGoodInsightData);
                    }
                }
            }
        }
    }

    /**
     * Handles the region, tag and activity lists the same way: sort by rate from high to low,
     * append to the cleared list, pad with empty entries up to ten, and fill each tile from a
     * fixed rank index. A tile whose entry has an empty title is made INVISIBLE, so it keeps its
     * space in the grid. For example, regions rated 50, 30 and 20 fill red (index 0), orange (1)
     * and deep blue left (2), and indices 3 to 9 are padding, so the remaining tiles are
     * invisible.
     */
    private void aboutMatchingData() {
        //商品地区比对，按占比从高到低排序
        if (mDetailResData.getQuy_ls() != null && mDetailResData.getQuy_ls().size() > 0) {
            // Double.compare(o2, o1) gives descending order; Collections.sort is stable, so equal
            // rates keep their response order.
            Collections.sort(mDetailResData.getQuy_ls(), (o1, o2) -> Double.compare(o2.getRate(), o1.getRate()));
            mQuyLsEntities.addAll(mDetailResData.getQuy_ls());
        }
        // When ten or more entries arrive the count is zero or negative and nothing is added; only
        // indices 0 to 9 are ever shown.
        int nullQuyNum = 10 - mQuyLsEntities.size();
        if (nullQuyNum > 0) {
            for (int i = 0; i < nullQuyNum; i++) {
                mQuyLsEntities.add(new CustomerQuyLsEntity("", 0));
            }
        }
        // Index 0, the highest rate, always goes to the red tile.
        if (!TextUtils.isEmpty(mQuyLsEntities.get(0).getTitle())) {
            mMaxRedLl.setVisibility(View.VISIBLE);
            mRedMaxCityTv.setText(mQuyLsEntities.get(0).getTitle());
            mRedMaxPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(0).getRate() + "") + "%");
        } else {
            mMaxRedLl.setVisibility(View.INVISIBLE);
        }

        //深蓝地

        if (!TextUtils.isEmpty(mQuyLsEntities.get(2).getTitle())) {
            mDeepBlueLeftCityLl.setVisibility(View.VISIBLE);
            mDeepBlueLeftCityTv.setText(mQuyLsEntities.get(2).getTitle());
            mDeepBlueLeftPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(2).getRate() + "") + "%");
        } else {
            mDeepBlueLeftCityLl.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(mQuyLsEntities.get(3).getTitle())) {
            mDeepBlueRightCityLl.setVisibility(View.VISIBLE);
            mDeepBlueRightCityTv.setText(mQuyLsEntities.get(3).getTitle());
            mDeepBlueRightPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(3).getRate() + "") + "%");
        } else {
            mDeepBlueRightCityLl.setVisibility(View.INVISIBLE);
        }

        //橙地
        if (!TextUtils.isEmpty(mQuyLsEntities.get(1).getTitle())) {
            mOrangeCityLl.setVisibility(View.VISIBLE);
            mOrangeCityTv.setText(mQuyLsEntities.get(1).getTitle());
            mOrangePercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(1).getRate() + "") + "%");
        } else {
            mOrangeCityLl.setVisibility(View.INVISIBLE);
        }
        //浅紫（左）
        if (!TextUtils.isEmpty(mQuyLsEntities.get(4).getTitle())) {
            mPurpleLeftCityLl.setVisibility(View.VISIBLE);
            mPurpleLeftCityTv.setText(mQuyLsEntities.get(4).getTitle());
            mPurpleLeftPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(4).getRate() + "") + "%");
        } else {
            mPurpleLeftCityLl.setVisibility(View.INVISIBLE);
        }

        //浅紫（右）
        if (!TextUtils.isEmpty(mQuyLsEntities.get(5).getTitle())) {
            mPurpleRightCityLl.setVisibility(View.VISIBLE);
            mPurpleRightCityTv.setText(mQuyLsEntities.get(5).getTitle());
            mPurpleRightPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(5).getRate() + "") + "%");
        } else {
            mPurpleRightCityLl.setVisibility(View.INVISIBLE);
        }

        //蓝地（左）
        if (!TextUtils.isEmpty(mQuyLsEntities.get(9).getTitle())) {
            mBlueLeftCityLl.setVisibility(View.VISIBLE);
            mBlueLeftCityTv.setText(mQuyLsEntities.get(9).getTitle());
            mBlueLeftPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(9).getRate() + "") + "%");
        } else {
            mBlueLeftCityLl.setVisibility(View.INVISIBLE);
        }

        //蓝地（右）
        mBlueRightCityLl.setVisibility(View.INVISIBLE);
        mBlueRightCityTv.setText("");
        mBlueRightPercentTv.setText("");

        //绿地（左）
        if (!TextUtils.isEmpty(mQuyLsEntities.get(8).getTitle())) {
            mGreenLeftCityLl.setVisibility(View.VISIBLE);
            mGreenLeftCityTv.setText(mQuyLsEntities.get(8).getTitle());
            mGreenLeftPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(8).getRate() + "") + "%");
        } else {
            mGreenLeftCityLl.setVisibility(View.INVISIBLE);
        }

        //绿地（中）
        if (!TextUtils.isEmpty(mQuyLsEntities.get(7).getTitle())) {
            mGreenBottomCityLl.setVisibility(View.VISIBLE);
            mGreenBottomCityTv.setText(mQuyLsEntities.get(7).getTitle());
            mGreenBottomPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(7).getRate() + "") + "%");
        } else {
            mGreenBottomCityLl.setVisibility(View.INVISIBLE);
        }

        //绿地（右）
        if (!TextUtils.isEmpty(mQuyLsEntities.get(6).getTitle())) {
            mGreenRightCityLl.setVisibility(View.VISIBLE);
            mGreenRightCityTv.setText(mQuyLsEntities.get(6).getTitle());
            mGreenRightPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(6).getRate() + "") + "%");
        } else {
            mGreenRightCityLl.setVisibility(View.INVISIBLE);
        }

        //订单标签比对
        if (mDetailResData.getTag_ls() != null && mDetailResData.getTag_ls().size() > 0) {
            Collections.sort(mDetailResData.getTag_ls(), (o1, o2) -> Double.compare(o2.getRate(), o1.getRate()));
            mTagLsEntities.addAll(mDetailResData.getTag_ls());
        }

        // Padding again keeps the fixed reads 0 to 9 in range when fewer than ten tags arrive.
        int nullTagNum = 10 - mTagLsEntities.size();
        if (nullTagNum > 0) {
            for (int i = 0; i < nullTagNum; i++) {
                mTagLsEntities.add(new CustomerTagLsEntity("", 0));
            }
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(0).getTitle())) {
            mRedMaxSignLl.setVisibility(View.VISIBLE);
            mRedMaxSignTv.setText(mTagLsEntities.get(0).getTitle());
            mRedMaxSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(0).getRate() + "") + "%");
        } else {
            mRedMaxSignLl.setVisibility(View.INVISIBLE);
        }

        //深蓝地

        if (!TextUtils.isEmpty(mTagLsEntities.get(2).getTitle())) {
            mDeepBlueLeftSignLl.setVisibility(View.VISIBLE);
            mDeepBlueLeftSignTv.setText(mTagLsEntities.get(2).getTitle());
            mDeepBlueLeftSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(2).getRate() + "") + "%");
        } else {
            mDeepBlueLeftSignLl.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(mTagLsEntities.get(3).getTitle())) {
            mDeepBlueRightSignLl.setVisibility(View.VISIBLE);
            mDeepBlueRightSignTv.setText(mTagLsEntities.get(3).getTitle());
            mDeepBlueRightSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(3).getRate() + "") + "%");
        } else {
            mDeepBlueRightSignLl.setVisibility(View.INVISIBLE);
        }

        //橙地
        if (!TextUtils.isEmpty(mTagLsEntities.get(1).getTitle())) {
            mOrangeSignLl.setVisibility(View.VISIBLE);
            mOrangeSignTv.setText(mTagLsEntities.get(1).getTitle());
            mOrangeSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(1).getRate() + "") + "%");
        } else {
            mOrangeSignLl.setVisibility(View.INVISIBLE);
        }
        //浅紫（左）
        if (!TextUtils.isEmpty(mTagLsEntities.get(4).getTitle())) {
            mPurpleLeftSignLl.setVisibility(View.VISIBLE);
            mPurpleLeftSignTv.setText(mTagLsEntities.get(4).getTitle());
            mPurpleLeftSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(4).getRate() + "") + "%");
        } else {
            mPurpleLeftSignLl.setVisibility(View.INVISIBLE);
        }

        //浅紫（右）
        if (!TextUtils.isEmpty(mTagLsEntities.get(5).getTitle())) {
            mPurpleRightSignLl.setVisibility(View.VISIBLE);
            mPurpleRightSignTv.setText(mTagLsEntities.get(5).getTitle());
            mPurpleRightSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(5).getRate() + "") + "%");
        } else {
            mPurpleRightSignLl.setVisibility(View.INVISIBLE);
        }

        //蓝地（左）
        if (!TextUtils.isEmpty(mTagLsEntities.get(9).getTitle())) {
            mBlueLeftSignLl.setVisibility(View.VISIBLE);
            mBlueLeftSignTv.setText(mTagLsEntities.get(9).getTitle());
            mBlueLeftSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(9).getRate() + "") + "%");
        } else {
            mBlueLeftSignLl.setVisibility(View.INVISIBLE);
        }

        //蓝地（右）
        mBlueRightSignLl.setVisibility(View.INVISIBLE);
        mBlueRightSignTv.setText("");
        mBlueRightSignPercentTv.setText("");

        //绿地（左）
        if (!TextUtils.isEmpty(mTagLsEntities.get(8).getTitle())) {
            mGreenLeftSignPercentLl.setVisibility(View.VISIBLE);
            mGreenLeftSignTv.setText(mTagLsEntities.get(8).getTitle());
            mGreenLeftSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(8).getRate() + "") + "%");
        } else {
            mGreenLeftSignPercentLl.setVisibility(View.INVISIBLE);
        }

        //绿地（中）
        if (!TextUtils.isEmpty(mTagLsEntities.get(7).getTitle())) {
            mGreenBottomSignLl.setVisibility(View.VISIBLE);
            mGreenBottomSignTv.setText(mTagLsEntities.get(7).getTitle());
            mGreenBottomSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(7).getRate() + "") + "%");
        } else {
            mGreenBottomSignLl.setVisibility(View.INVISIBLE);
        }

        //绿地（右）
        if (!TextUtils.isEmpty(mTagLsEntities.get(6).getTitle())) {
            mGreenRightSignLl.setVisibility(View.VISIBLE);
            mGreenRightSignTv.setText(mTagLsEntities.get(6).getTitle());
            mGreenRightSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(6).getRate() + "") + "%");
        } else {
            mGreenRightSignLl.setVisibility(View.INVISIBLE);
        }


        //活跃状态比对
        if (mDetailResData.getCat_ls() != null && mDetailResData.getCat_ls().size() > 0) {
            Collections.sort(mDetailResData.getCat_ls(), (o1, o2) -> Double.compare(o2.getRate(), o1.getRate()));
            mCatLsEntities.addAll(mDetailResData.getCat_ls());
        }
        // Padding to ten, as for the other two lists.
        int nullCatNum = 10 - mCatLsEntities.size();
        if (nullCatNum > 0) {
            for (int i = 0; i < nullCatNum; i++) {
                mCatLsEntities.add(new CustomerCatLsEntity("", 0));
            }
        }
        if (!TextUtils.isEmpty(mCatLsEntities.get(0).getTitle())) {
            mRedMaxTypeLl.setVisibility(View.VISIBLE);
            mRedMaxTypeTv.setText(mCatLsEntities.get(0).getTitle());
            mRedMaxTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(0).getRate() + "") + "%");
        } else {
            mRedMaxTypeLl.setVisibility(View.INVISIBLE);
        }

        //深蓝地

        if (!TextUtils.isEmpty(mCatLsEntities.get(2).getTitle())) {
            mDeepBlueLeftTypeLl.setVisibility(View.VISIBLE);
            mDeepBlueLeftTypeTv.setText(mCatLsEntities.get(2).getTitle());
            mDeepBlueLeftTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(2).getRate() + "") + "%");
        } else {
            mDeepBlueLeftTypeLl.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(mCatLsEntities.get(3).getTitle())) {
            mDeepBlueRightTypeLl.setVisibility(View.VISIBLE);
            mDeepBlueRightTypeTv.setText(mCatLsEntities.get(3).getTitle());
            mDeepBlueRightTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(3).getRate() + "") + "%");
        } else {
            mDeepBlueRightTypeLl.setVisibility(View.INVISIBLE);
        }

        //橙地
        if (!TextUtils.isEmpty(mCatLsEntities.get(1).getTitle())) {
            mOrangeTypeLl.setVisibility(View.VISIBLE);
            mOrangeTypeTv.setText(mCatLsEntities.get(1).getTitle());
            mOrangeTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(1).getRate() + "") + "%");
        } else {
            mOrangeTypeLl.setVisibility(View.INVISIBLE);
        }
        //浅紫（左）
        if (!TextUtils.isEmpty(mCatLsEntities.get(4).getTitle())) {
            mPurpleLeftTypeLl.setVisibility(View.VISIBLE);
            mPurpleLeftTypeTv.setText(mCatLsEntities.get(4).getTitle());
            mPurpleLeftTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(4).getRate() + "") + "%");
        } else {
            mPurpleLeftTypeLl.setVisibility(View.INVISIBLE);
        }

        //浅紫（右）
        if (!TextUtils.isEmpty(mCatLsEntities.get(5).getTitle())) {
            mPurpleRightTypeLl.setVisibility(View.VISIBLE);
            mPurpleRightTypeTv.setText(mCatLsEntities.get(5).getTitle());
            mPurpleRightTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(5).getRate() + "") + "%");
        } else {
            mPurpleRightTypeLl.setVisibility(View.INVISIBLE);
        }

        //蓝地（左）
        if (!TextUtils.isEmpty(mCatLsEntities.get(9).getTitle())) {
            mBlueLeftTypeLl.setVisibility(View.VISIBLE);
            mBlueLeftTypeTv.setText(mCatLsEntities.get(9).getTitle());
            mBlueLeftTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(9).getRate() + "") + "%");
        } else {
            mBlueLeftTypeLl.setVisibility(View.INVISIBLE);
        }

        //蓝地（右）
        mBlueRightTypeLl.setVisibility(View.INVISIBLE);
        mBlueRightTypeTv.setText("");
        mBlueRightTypePercentTv.setText("");

        //绿地（左）
        if (!TextUtils.isEmpty(mCatLsEntities.get(8).getTitle())) {
            mGreenLeftTypeLl.setVisibility(View.VISIBLE);
            mGreenLeftTypeTv.setText(mCatLsEntities.get(8).getTitle());
            mGreenLeftTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(8).getRate() + "") + "%");
        } else {
            mGreenLeftTypeLl.setVisibility(View.INVISIBLE);
        }

        //绿地（中）
        if (!TextUtils.isEmpty(mCatLsEntities.get(7).getTitle())) {
            mGreenBottomTypeLl.setVisibility(View.VISIBLE);
            mGreenBottomTypeTv.setText(mCatLsEntities.get(7).getTitle());
            mGreenBottomTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(7).getRate() + "") + "%");
        } else {
            mGreenBottomTypeLl.setVisibility(View.INVISIBLE);
        }

        //绿地（右）
        if (!TextUtils.isEmpty(mCatLsEntities.get(6).getTitle())) {
            mGreenRightTypeLl.setVisibility(View.VISIBLE);
            mGreenRightTypeTv.setText(mCatLsEntities.get(6).getTitle());
            mGreenRightTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(6).getRate() + "") + "%");
        } else {
            mGreenRightTypeLl.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Starts three two-second animators, for rate_rq, rate_hy and rate_gd, each counting from 0 to
     * the integer form of its rate string; every frame writes the count to the label and sets the
     * arc sweep. For example, a rate of "75" ends at 75 and a sweep of 0.75 * 360 = 270 degrees.
     */
    private void aboutAnimatorSetData() {
        ValueAnimator mHotAnimator = ValueAnimator.ofInt(0, Global.str2IntSubZeroAndDot(mDetailResData.getRate_rq()));
        mHotAnimator.setTarget(mHotPercent);
        mHotAnimator.setDuration(2000);
        mHotAnimator.addUpdateListener(animation -> {
            // The animated value is turned into an int through its string form before it drives
            // the label and the arc.
            int hot = Integer.valueOf(String.valueOf(animation.getAnimatedValue()));
            mHotPercent.setText(hot + "");
            mBuyHotArcs.setSelect((int) ((hot / 100f) * 360));
        });
        mHotAnimator.start();

        ValueAnimator mActiveAnimator = ValueAnimator.ofInt(0, Global.str2IntSubZeroAndDot(mDetailResData.getRate_hy()));
        mActiveAnimator.setTarget(mActivePercent);
        mActiveAnimator.setDuration(2000);
        mActiveAnimator.addUpdateListener(animation -> {
            int hot = Integer.valueOf(String.valueOf(animation.getAnimatedValue()));
            mActivePercent.setText(hot + "");
            mActiveArcs.setSelect((int) ((hot / 100f) * 360));
        });
        mActiveAnimator.start();

        ValueAnimator mDecisiveDegreeAnimator = ValueAnimator.ofInt(0, Global.str2IntSubZeroAndDot(mDetailResData.getRate_gd()));
        mDecisiveDegreeAnimator.setTarget(mDecisiveDegreePercent);
        mDecisiveDegreeAnimator.setDuration(2000);
        mDecisiveDegreeAnimator.addUpdateListener(animation -> {
            int hot = Integer.valueOf(String.valueOf(animation.getAnimatedValue()));
            mDecisiveDegreePercent.setText(hot + "");
            mDecisiveDegreeArcs.setSelect((int) ((hot / 100f) * 360));
        });
        mDecisiveDegreeAnimator.start();
    }

    /**
     * A goods response with an empty list reaches this without advancing pfrom: on a later page
     * load-more is marked failed, on the first page the goods rows are cleared.
     */
    @Override
    public void loadNoData(Object t) {
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        } else {
            mAdapter.setNewData(null);
        }
    }

    /**
     * Runs after a request finishes; the spinner is stopped only if a pull-to-refresh is in
     * progress.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mCusInsightSwipe != null && mCusInsightSwipe.isRefreshing()) {
            mCusInsightSwipe.setRefreshing(false);
        }
    }

    /**
     * A network error clears the goods rows and shows the empty view with a retry button whose
     * listener is this activity, so the tap lands in onLoadAgainClick; for a later page, load-more
     * is also marked failed.
     */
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
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * A server error stops the spinner and, for a later page, ends load-more, while on a first
     * page the rows stay as they were.
     */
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

    /**
     * The retry button runs the same path as pull-to-refresh.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * The sort row opens the shared popup in sort mode with the current mSortBy marked; each tile
     * case plays the zoom effect and opens showSignDialog with the entry at that tile's rank
     * index, using the same mapping as aboutMatchingData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**商品排序*/
            case R.id.good_sort_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                // The sort options replace whatever the date menu left in the shared list.
                mPopOneAllData.addAll(CommonUtils.getDropCustomerInsightSortBy());
                mGoodSortTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mGoodSortIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = "" + mSortBy;
                popSortMenu();
                break;

            //红地
            case R.id.max_red_ll:
                Global.setClickZoomEffect(mMaxRedLl);
                // For example, the red region tile shows the top-rated region's title, its total
                // and its rate followed by "%".
                showSignDialog(mQuyLsEntities.get(0).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(0).getTotal()), Global.subZeroAndDot(mQuyLsEntities.get(0).getRate() + "") + "%");
                break;
            //深蓝地（左）
            case R.id.deep_blue_left_city_ll:
                Global.setClickZoomEffect(mDeepBlueLeftCityLl);
                showSignDialog(mQuyLsEntities.get(2).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(2).getTotal()), Global.subZeroAndDot(mQuyLsEntities.get(2).getRate() + "") + "%");
                break;
            //深蓝地（右）
            case R.id.deep_blue_right_city_ll:
                Global.setClickZoomEffect(mDeepBlueRightCityLl);
                showSignDialog(mQuyLsEntities.get(3).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(3).getTotal()), Global.subZeroAndDot(mQuyLsEntities.get(3).getRate() + "") + "%");
                break;
            //橙地
            case R.id.orange_city_ll:
                Global.setClickZoomEffect(mOrangeCityLl);
                showSignDialog(mQuyLsEntities.get(1).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(1).getTotal()), Global.subZeroAndDot(mQuyLsEntities.get(1).getRate() + "") + "%");
                break;
            //浅紫（左）
            case R.id.purple_left_city_ll:
                Global.setClickZoomEffect(mPurpleLeftCityLl);
                showSignDialog(mQuyLsEntities.get(4).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(4).getTotal()), Global.subZeroAndDot(mQuyLsEntities.get(4).getRate() + "") + "%");
                break;
            //浅紫（右）
            case R.id.purple_right_city_ll:
                Global.setClickZoomEffect(mPurpleRightCityLl);
                showSignDialog(mQuyLsEntities.get(5).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(5).getTotal()), Global.subZeroAndDot(mQuyLsEntities.get(5).getRate() + "") + "%");
                break;
            //蓝地（左）
            case R.id.blue_left_city_ll:
                Global.setClickZoomEffect(mBlueLeftCityLl);
                showSignDialog(mQuyLsEntities.get(9).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(9).getTotal()), Global.subZeroAndDot(mQuyLsEntities.get(9).getRate() + "") + "%");
                break;
            //蓝地（右）
            case R.id.blue_right_city_ll:
                // The blue right tiles are registered but do nothing, which matches their always
                // hidden state.
                break;
            //绿地（左）
            case R.id.green_left_city_ll:
                Global.setClickZoomEffect(mGreenLeftCityLl);
                showSignDialog(mQuyLsEntities.get(8).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(8).getTotal()), Global.subZeroAndDot(mQuyLsEntities.get(8).getRate() + "") + "%");
                break;
            //绿地（中）
            case R.id.green_bottom_city_ll:
                Global.setClickZoomEffect(mGreenBottomCityLl);
                showSignDialog(mQuyLsEntities.get(7).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(7).getTotal()), Global.subZeroAndDot(mQuyLsEntities.get(7).getRate() + "") + "%");
                break;
            //绿地（右）
            case R.id.green_right_city_ll:
                Global.setClickZoomEffect(mGreenRightCityLl);
                showSignDialog(mQuyLsEntities.get(6).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(6).getTotal()), Global.subZeroAndDot(mQuyLsEntities.get(6).getRate() + "") + "%");
                break;


             /**
            * 红地
            * */
            case R.id.red_max_sign_ll:
                Global.setClickZoomEffect(mRedMaxSignLl);
                showSignDialog(mTagLsEntities.get(0).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(0).getTotal()), Global.subZeroAndDot(mTagLsEntities.get(0).getRate() + "") + "%");
                break;
            //深蓝地（左）
            case R.id.deep_blue_left_sign_ll:
                Global.setClickZoomEffect(mDeepBlueLeftSignLl);
                showSignDialog(mTagLsEntities.get(2).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(2).getTotal()), Global.subZeroAndDot(mTagLsEntities.get(2).getRate() + "") + "%");
                break;
            //深蓝地（右）
            case R.id.deep_blue_right_sign_ll:
                Global.setClickZoomEffect(mDeepBlueRightSignLl);
                showSignDialog(mTagLsEntities.get(3).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(3).getTotal()), Global.subZeroAndDot(mTagLsEntities.get(3).getRate() + "") + "%");
                break;
            //橙地
            case R.id.orange_sign_ll:
                Global.setClickZoomEffect(mOrangeSignLl);
                showSignDialog(mTagLsEntities.get(1).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(1).getTotal()), Global.subZeroAndDot(mTagLsEntities.get(1).getRate() + "") + "%");
                break;
            //浅紫（左）
            case R.id.purple_left_sign_ll:
                Global.setClickZoomEffect(mPurpleLeftSignLl);
                showSignDialog(mTagLsEntities.get(4).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(4).getTotal()), Global.subZeroAndDot(mTagLsEntities.get(4).getRate() + "") + "%");
                break;
            //浅紫（右）
            case R.id.purple_right_sign_ll:
                Global.setClickZoomEffect(mPurpleRightSignLl);
                showSignDialog(mTagLsEntities.get(5).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(5).getTotal()), Global.subZeroAndDot(mTagLsEntities.get(5).getRate() + "") + "%");
                break;
            //蓝地（左）
            case R.id.blue_left_sign_ll:
                Global.setClickZoomEffect(mBlueLeftSignLl);
                showSignDialog(mTagLsEntities.get(9).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(9).getTotal()), Global.subZeroAndDot(mTagLsEntities.get(9).getRate() + "") + "%");
                break;
            //蓝地（右）
            case R.id.blue_right_sign_ll:
                break;
            //绿地（左）
            case R.id.green_left_sign_percent_ll:
                Global.setClickZoomEffect(mGreenLeftSignPercentLl);
                showSignDialog(mTagLsEntities.get(8).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(8).getTotal()), Global.subZeroAndDot(mTagLsEntities.get(8).getRate() + "") + "%");
                break;
            //绿地（中）
            case R.id.green_bottom_sign_ll:
                Global.setClickZoomEffect(mGreenBottomSignLl);
                showSignDialog(mTagLsEntities.get(7).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(7).getTotal()), Global.subZeroAndDot(mTagLsEntities.get(7).getRate() + "") + "%");
                break;
            //绿地（右）
            case R.id.green_right_sign_ll:
                Global.setClickZoomEffect(mGreenRightSignLl);
                showSignDialog(mTagLsEntities.get(6).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(6).getTotal()), Global.subZeroAndDot(mTagLsEntities.get(6).getRate() + "") + "%");
                break;


             /**
            * 红地
            * */
            case R.id.red_max_type_ll:
                Global.setClickZoomEffect(mRedMaxTypeLl);
                showSignDialog(mCatLsEntities.get(0).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(0).getTotal()), Global.subZeroAndDot(mCatLsEntities.get(0).getRate() + "") + "%");
                break;
            //深蓝地（左）
            case R.id.deep_blue_left_type_ll:
                Global.setClickZoomEffect(mDeepBlueLeftTypeLl);
                showSignDialog(mCatLsEntities.get(2).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(2).getTotal()), Global.subZeroAndDot(mCatLsEntities.get(2).getRate() + "") + "%");
                break;
            //深蓝地（右）
            case R.id.deep_blue_right_type_ll:
                Global.setClickZoomEffect(mDeepBlueRightTypeLl);
                showSignDialog(mCatLsEntities.get(3).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(3).getTotal()), Global.subZeroAndDot(mCatLsEntities.get(3).getRate() + "") + "%");
                break;
            //橙地
            case R.id.orange_type_ll:
                Global.setClickZoomEffect(mOrangeTypeLl);
                showSignDialog(mCatLsEntities.get(1).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(1).getTotal()), Global.subZeroAndDot(mCatLsEntities.get(1).getRate() + "") + "%");
                break;
            //浅紫（左）
            case R.id.purple_left_type_ll:
                Global.setClickZoomEffect(mPurpleLeftTypeLl);
                showSignDialog(mCatLsEntities.get(4).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(4).getTotal()), Global.subZeroAndDot(mCatLsEntities.get(4).getRate() + "") + "%");
                break;
            //浅紫（右）
            case R.id.purple_right_type_ll:
                Global.setClickZoomEffect(mPurpleRightTypeLl);
                showSignDialog(mCatLsEntities.get(5).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(5).getTotal()), Global.subZeroAndDot(mCatLsEntities.get(5).getRate() + "") + "%");
                break;
            //蓝地（左）
            case R.id.blue_left_type_ll:
                Global.setClickZoomEffect(mBlueLeftTypeLl);
                showSignDialog(mCatLsEntities.get(9).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(9).getTotal()), Global.subZeroAndDot(mCatLsEntities.get(9).getRate() + "") + "%");
                break;
            //蓝地（右）
            case R.id.blue_right_type_ll:
                break;
            //绿地（左）
            case R.id.green_left_type_ll:
                Global.setClickZoomEffect(mGreenLeftTypeLl);
                showSignDialog(mCatLsEntities.get(8).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(8).getTotal()), Global.subZeroAndDot(mCatLsEntities.get(8).getRate() + "") + "%");
                break;
            //绿地（中）
            case R.id.green_bottom_type_ll:
                Global.setClickZoomEffect(mGreenBottomTypeLl);
                showSignDialog(mCatLsEntities.get(7).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(7).getTotal()), Global.subZeroAndDot(mCatLsEntities.get(7).getRate() + "") + "%");
                break;
            //绿地（右）
            case R.id.green_right_type_ll:
                Global.setClickZoomEffect(mGreenRightTypeLl);
                showSignDialog(mCatLsEntities.get(6).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(6).getTotal()), Global.subZeroAndDot(mCatLsEntities.get(6).getRate() + "") + "%");
                break;
        }
    }

    /**
     * A new dialog is built for each tap, filled with the three strings and shown.
     */
    private void showSignDialog(String title, String counts, String percents) {
        InsightShowSignDialog mInsightShowSignDialog = new InsightShowSignDialog(this);
        mInsightShowSignDialog.setDlgNameTitle(title);
        mInsightShowSignDialog.setDlgCounts(counts);
        mInsightShowSignDialog.setDlgPercent(percents);
        mInsightShowSignDialog.show();
    }

    /**
     * Same popup flow as popDateMenu, anchored under the sort row and sharing mDatePopupLayer,
     * mPopAdapter and mPopOneAllData. A selection stores the sort id, resets the offset and
     * refetches only the goods list, so unlike the date path the header is not reloaded.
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
        RecyclerViewHelper.initRecyclerViewV(this, mDatePopupLayer.getView(R.id.rv_popwin_one_all),
                mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId));
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity checkBean = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            checkBean.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 2) {
                mGoodSortTv.setText(checkBean.getName());
                mGoodSortTv.setTextColor(getResources().getColor(R.color.black_333333));
                mGoodSortIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                mSortBy = checkBean.getId();
                // The zero offset makes the incoming page take setData's replace path instead of
                // appending to the old order.
                pfrom = 0;
                getInsightGoodLsData();
            }
        });

    }

    /**
     * Static helper that forwards the view to the given activity's onClick; the join point
     * argument is not read.
     */
    static final void onClick_aroundBody0(SaleCustomerInsightDetailActivity activity, View view, org.aspectj.lang.JoinPoint joinPoint) {
        activity.onClick(view);
    }
}
