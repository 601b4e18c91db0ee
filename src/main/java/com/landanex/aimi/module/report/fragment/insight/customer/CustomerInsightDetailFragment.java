/*
 * Shows one customer's insight detail. A header holds three animated score arcs, four activity
 * counters and ten-slot region, tag and category charts, and a paged goods list sits below it.
 * initData reads the arguments and calls getDetailInfo. The detail response comes back to loadData
 * under type 7, where it fills the header and then calls loadMore to request goods pages; those
 * return under MyConstants.REQUEST_NO_DATA_TYPE and are placed by setData. The time filter (mTime,
 * mStartTime, mEndTime), the sort key mSortBy and the paging offset pfrom are shared fields read
 * by both requests, and every filter change or refresh resets pfrom to 0 before refetching. The
 * date and sort popups share mPopOneAllData, mPopAdapter and mDatePopupLayer, and menuIndex tells
 * their callbacks which one is open.
 */
package com.landanex.aimi.module.report.fragment.insight.customer;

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
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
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
 * Acts as the MVP view of CommonPresenter: requests leave through mPresenter.executePostBody with
 * a type tag, and loadData tells the responses apart by that tag. It is also the click listener
 * for the header containers and the retry listener of the empty view.
 */
public class CustomerInsightDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener, View.OnClickListener {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.cus_insight_swipe)
    SwipeRefreshLayout mCusInsightSwipe;
    @BindView(R.id.cus_insight_rv)
    RecyclerView mCusInsightRv;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    /**
     * mTime is the period code sent with both requests; initData maps codes 1 to 5 onto labels,
     * and 5 means a custom range taken from mStartTime and mEndTime. Its initial 2 is replaced by
     * the argument in initData before first use.
     */
    private String mUid, mCloudShopId, mProvince, mTime = "2";
    private CustomerInsightDetailRes.DataBean mDetailResData; //接口请求回来的data数据
    private CustomerInsightDetailGoodsRvAdapter mAdapter;
    /**
     * Goods page threshold: a page with fewer than 20 items tells setData that no further page
     * exists.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The three chart lists are cleared on each detail response and, when it carries data,
     * refilled to exactly ten entries, so aboutMatchingData and onClick can read indices 0 to 9
     * directly.
     */
    private List<CustomerQuyLsEntity> mQuyLsEntities = new ArrayList<>();
    private List<CustomerTagLsEntity> mTagLsEntities = new ArrayList<>();
    private List<CustomerCatLsEntity> mCatLsEntities = new ArrayList<>();
    /**
     * Backing list for the goods adapter; setData replaces its contents on a first page, while
     * later pages are appended through the adapter.
     */
    private List<GoodInsightLsEntity> mGoodInsightLsEntities = new ArrayList<>();
    private PopwinOneAllAdapter mPopAdapter;
    private DialogLayer mDatePopupLayer;
    /**
     * Both popups clear and refill this list before opening and build a fresh PopwinOneAllAdapter
     * over it; the range picker's cancel callback later edits the same list to restore the
     * selection flags.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private int menuIndex = 0;//当前用哪个弹出框.1选日期,2排序
    /**
     * Id of the option shown as checked when a popup opens: the current mTime for the date menu or
     * mSortBy for the sort menu.
     */
    private String checkId = "0";
    private GoodInsightEntity.DataBean mGoodInsightData;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String mStartTime;
    private String mEndTime;
    private String allowedSmallestTime;//规定的可选时间区间
    private String allowedBiggestTime;
    private String defaultChooseDate;
    private CustomerInsightDetailReq mDetailReq;
    /**
     * Holds the id picked in the date menu until it is applied; for the custom option it waits
     * here until the range picker confirms, and only then is copied into mTime.
     */
    private String mTmpTime = "";
    private CustomerInsightLsReq mGoodReq;
    /**
     * Sort key sent with goods requests; starts at 1 and changes only through the sort popup.
     */
    private String mSortBy = "1";
    /**
     * Header view inflated by initHeadView and attached to the goods adapter; every chart, counter
     * and arc field below is looked up inside it.
     */
    private View mHeadView;
    /**
     * Arcs for the three scores and their number labels; aboutAnimatorSetData drives each arc and
     * its label together from one animator.
     */
    private CustomCircleArcsView mBuyHotArcs, mActiveArcs, mDecisiveDegreeArcs;
    private TextView mHotPercent, mActivePercent, mDecisiveDegreePercent;
    private TextView mCustomerNameTv, mCustomerIsNewTv, mCustomerStartTv, mCustomerLookTv, mCustomerShareTv,
            mCustomerBackTv;
    private ImageView mCustomerIv;
    private TextView mRedMaxCityTv, mDeepBlueLeftCityTv, mDeepBlueRightCityTv, mOrangeCityTv, mPurpleLeftCityTv,
            mPurpleRightCityTv, mBlueLeftCityTv, mBlueRightCityTv, mGreenLeftCityTv, mGreenBottomCityTv, mGreenRightCityTv;
    private TextView mRedMaxPercentTv, mDeepBlueLeftPercentTv, mDeepBlueRightPercentTv, mOrangePercentTv,
            mPurpleLeftPercentTv, mPurpleRightPercentTv, mBlueLeftPercentTv, mBlueRightPercentTv, mGreenLeftPercentTv,
            mGreenBottomPercentTv, mGreenRightPercentTv;
    private TextView mRedMaxSignTv, mDeepBlueLeftSignTv, mDeepBlueRightSignTv, mOrangeSignTv, mPurpleLeftSignTv,
            mPurpleRightSignTv, mBlueLeftSignTv, mBlueRightSignTv, mGreenLeftSignTv, mGreenBottomSignTv, mGreenRightSignTv;
    private TextView mRedMaxSignPercentTv, mDeepBlueLeftSignPercentTv, mDeepBlueRightSignPercentTv,
            mOrangeSignPercentTv, mPurpleLeftSignPercentTv, mPurpleRightSignPercentTv, mBlueLeftSignPercentTv,
            mBlueRightSignPercentTv, mGreenLeftSignPercentTv, mGreenBottomSignPercentTv, mGreenRightSignPercentTv;
    private TextView mRedMaxTypeTv, mDeepBlueLeftTypeTv, mDeepBlueRightTypeTv, mOrangeTypeTv, mPurpleLeftTypeTv,
            mPurpleRightTypeTv, mBlueLeftTypeTv, mBlueRightTypeTv, mGreenLeftTypeTv, mGreenBottomTypeTv,
            mGreenRightTypeTv;
    private TextView mRedMaxTypePercentTv, mDeepBlueLeftTypePercentTv, mDeepBlueRightTypePercentTv,
            mOrangeTypePercentTv, mPurpleLeftTypePercentTv, mPurpleRightTypePercentTv, mBlueLeftTypePercentTv,
            mBlueRightTypePercentTv, mGreenLeftTypePercentTv, mGreenBottomTypePercentTv, mGreenRightTypePercentTv;

    /**
     * Clickable containers for the chart slots; aboutMatchingData shows or hides them, and onClick
     * opens a dialog for the list entry that the slot displays.
     */
    LinearLayout mMaxRedLl, mDeepBlueLeftCityLl, mDeepBlueRightCityLl, mOrangeCityLl, mPurpleLeftCityLl,
            mPurpleRightCityLl, mBlueLeftCityLl, mBlueRightCityLl, mGreenLeftCityLl, mGreenBottomCityLl, mGreenRightCityLl;
    LinearLayout mRedMaxSignLl, mDeepBlueLeftSignLl, mDeepBlueRightSignLl, mOrangeSignLl, mPurpleLeftSignLl,
            mPurpleRightSignLl, mBlueLeftSignLl, mBlueRightSignLl, mGreenLeftSignPercentLl, mGreenBottomSignLl,
            mGreenRightSignLl;
    LinearLayout mRedMaxTypeLl, mDeepBlueLeftTypeLl, mDeepBlueRightTypeLl, mOrangeTypeLl, mPurpleLeftTypeLl,
            mPurpleRightTypeLl, mBlueLeftTypeLl, mBlueRightTypeLl, mGreenLeftTypeLl, mGreenBottomTypeLl, mGreenRightTypeLl;
    //排序
    private RelativeLayout mDetailSortRl;
    /**
     * Sort row inside the header: its label and arrow turn highlighted while the sort popup is
     * open and show the chosen option afterwards.
     */
    private LinearLayout mGoodSortLl;
    private TextView mGoodSortTv;
    private ImageView mGoodSortIv;


    /**
     * Packs the customer id, cloud shop id, a region string, the period code and the custom range
     * into arguments. initData reads them back with the same keys, so any key changed here must
     * change there too. startTime and endTime only matter when time is 5.
     */
    public static CustomerInsightDetailFragment newInstance(String insightCustomerId, String cloudShopId, String cityStr,
                                                            String time, String startTime, String endTime) {
        CustomerInsightDetailFragment fragment = new CustomerInsightDetailFragment();
        Bundle args = new Bundle();
        args.putString("str_customer_id", insightCustomerId);
        args.putString("cloud_store_id", cloudShopId);
        args.putString(",", cityStr);
        args.putString("time", time);
        args.putString("start_time", startTime);
        args.putString("end_time", endTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_customer_insight_details_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("客户洞察详情");
        // The range picker may choose dates from 1900-01-01 up to today, and it opens on today.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initHeadView();
        initRefreshLayout();
        initAdapter();

        //买货热度
        mBuyHotArcs.setShowSelect(false);
        // Each arc gets a three-colour array whose first and last colours are equal, with
        // selection display turned off; the arc's progress is set later through setSelect in
        // aboutAnimatorSetData.
        int[] mTransparent1 = {Color.parseColor("#F68825"), Color.parseColor("#F04947"), Color.parseColor("#F68825")};
        mBuyHotArcs.setColor(mTransparent1);
        mActiveArcs.setShowSelect(false);
        int[] mTransparent = {Color.parseColor("#1FB07B"), Color.parseColor("#1B5AFB"), Color.parseColor("#1FB07B")};
        mActiveArcs.setColor(mTransparent);
        mDecisiveDegreeArcs.setShowSelect(false);
        int[] mDecisiveDegree = {Color.parseColor("#3E76F9"), Color.parseColor("#7913E4"), Color.parseColor("#3E76F9")};
        mDecisiveDegreeArcs.setColor(mDecisiveDegree);
    }

    private void initAdapter() {
        // The adapter starts with no data, so the list shows only the header until the first goods
        // page reaches setData.
        mAdapter = new CustomerInsightDetailGoodsRvAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mCusInsightRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);//设置头部
    }

    private void initHeadView() {
        // Inflated with a null root and not attached here; initAdapter attaches it as the adapter
        // header, and all lookups below depend on ids in that header layout.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.head_customer_insight_overview_info_layout, null, false);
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
        //地区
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
        //标签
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
        //分类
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
        //点击事件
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
        //排序
        mDetailSortRl = mHeadView.findViewById(R.id.detail_sort_rl);
        mGoodSortLl = mHeadView.findViewById(R.id.good_sort_ll);
        mGoodSortTv = mHeadView.findViewById(R.id.good_sort_tv);
        mGoodSortIv = mHeadView.findViewById(R.id.good_sort_iv);
    }

    @Override
    public void initData() {
        mUid = getArguments().getString("str_customer_id");
        mCloudShopId = getArguments().getString("cloud_store_id");
        mProvince = getArguments().getString(",");
        mTime = getArguments().getString("time");
        mStartTime = getArguments().getString("start_time");
        mEndTime = getArguments().getString("end_time");

        // Codes 1 to 5 map to today, this month, this quarter, this year and the custom range; any
        // other code leaves the label unchanged. mTime must be non-null here, because the switch
        // dereferences it.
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
        // First load: the detail response then triggers the first goods page through loadData.
        getDetailInfo();
    }

    private void getDetailInfo() {
        // Builds a fresh detail request from the current filter fields and posts it with type tag
        // 7, the value loadData checks to recognise this response. Sort key and paging are not
        // part of this request; goods are fetched separately once it returns.
        mDetailReq = new CustomerInsightDetailReq();
        mDetailReq.setUid(mUid);
        mDetailReq.setTime(mTime);
        mDetailReq.setShopid_yd(mCloudShopId);
        mDetailReq.setProvince(mProvince);
        mDetailReq.setStime(mStartTime);
        mDetailReq.setDtime(mEndTime);
        mPresenter.executePostBody(mActivity, UrlConstants.getInsightCustomerInfo(), mDetailReq, 7);
    }

    @Override
    public void initListener() {
        // Load more calls loadMore, which requests the goods page at the current pfrom.
        mAdapter.setOnLoadMoreListener(this::loadMore, mCusInsightRv);
        // The sort row and the 33 chart containers all route to onClick, which switches on the
        // view id.
        mGoodSortLl.setOnClickListener(this);
        //地区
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
        //标签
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
        //分类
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

    @OnClick({R.id.select_date_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //选时间
            case R.id.select_date_ll:
                // Marks the date popup as the active one, so the shared popup callbacks take the
                // date branch. It also refills the options list with the time choices before the
                // adapter is created over it.
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropInsightTime());
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                // The current period code becomes the checked option; for example, mTime 3 opens
                // the menu with option 3 checked.
                checkId = "" + mTime;
                popDateMenu();
                break;
            default:
                break;
        }
    }

    private void popDateMenu() {
        // The popup is anchored below the filter bar. A tap outside only restores the label colour
        // and down arrow and leaves the filter unchanged.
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
        RecyclerView mRecyclerView = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        // A new adapter is made on every opening over the shared mPopOneAllData, with checkId
        // marking the current choice.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRecyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mDatePopupLayer.dismiss();
            // Picking an item dismisses the popup, clears every selected flag and then sets only
            // the chosen one, so exactly one option is marked the next time the list is shown.
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {//选日期
                mSelectDateTv.setText(entity.getName());
                //恢复默认值
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));

                // The pick is staged in mTmpTime. Any code except 5 is applied at once: the custom
                // range is emptied, pfrom is reset and the detail request reloads the header and,
                // through loadData, the first goods page. For example, choosing 4 sets mTime to 4
                // with empty mStartTime and mEndTime.
                mTmpTime = entity.getId();//选择"自定义"，比较特殊
                if (!mTmpTime.equals("5")) {//不是自定义
                    mTime = mTmpTime;
                    mSelectDateTv.setText(entity.getName());
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getDetailInfo();
                } else {//开启时间选择器
                    // Code 5 leaves mTime untouched for now; the range picker applies it on
                    // confirm or restores the previous selection on cancel.
                    showCustomTimePicker();
                }
            } else if (menuIndex == 2) {//排序popwin的
                mGoodSortTv.setText(entity.getName());
                //恢复默认值
                mGoodSortTv.setTextColor(getResources().getColor(R.color.black_333333));
                mGoodSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));

                mSortBy = entity.getId();
                pfrom = 0;
                getDetailInfo();
            }

        });
    }

    public void showCustomTimePicker() {
        // The dialog and its two callbacks are built on first use and reused afterwards. The
        // callbacks read fields when they fire, not values captured when they were built. Later
        // calls only show the dialog if it is not already showing.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            // Outside taps do not close the picker; it closes through its own buttons.
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // Confirming copies the staged code 5 into mTime, stores the chosen dates, resets
                // pfrom and reloads. The label joins the dates with spaces around 至, and the arrow
                // is set to home_an rather than home_down2.
                mTime = mTmpTime;
                mSelectDateTv.setText(startTime + " 至 " + endTime);
                //恢复默认值
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));

                pfrom = 0;
                mStartTime = startTime;
                mEndTime = endTime;
                getDetailInfo();
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                //取消选中
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    // Cancel leaves mTime, mStartTime and mEndTime unchanged and resets the flags
                    // in mPopOneAllData so they point back at the active period.
                    mPopOneAllData.get(i).setSelected(false);
                }
                //恢复之前的选中项
                if (!TextUtils.isEmpty(mTime)) {
                    // Code 5 maps to the last option. Any other code marks the entry at the index
                    // equal to its numeric value, so mTime 2 marks index 2. An empty mTime falls
                    // back to index 0.
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime)).setSelected(true);
                    }
                } else {
                    mPopOneAllData.get(0).setSelected(true);
                }
                // Pushes the restored flags to mPopAdapter, the adapter built by the most recent
                // popup opening.
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing())
            mDoubleTimeSelectDialog.show();
    }

    private void initRefreshLayout() {
        //设置刷新时动画的颜色
        mCusInsightSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // Pull to refresh calls refresh; the spinner is stopped in onRequestEnd, onInternetError
        // or onRequestError.
        mCusInsightSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
        mCusInsightSwipe.setOnRefreshListener(this::refresh);
    }

    //刷新
    private void refresh() {
        // Load more is switched off during the reload and pfrom goes back to 0. The goods request
        // chained from the detail response then fetches the first page, and setData treats it as a
        // refresh.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getDetailInfo();
    }

    private void loadMore() {
        // Each load-more request asks for the page at the current pfrom; setData advances pfrom
        // after every delivered page.
        getInsightGoodLsData();
    }

    private void getInsightGoodLsData() {
        // The uid goes through Global.subZeroAndDot here, while the detail request sends mUid as
        // is. The type tag MyConstants.REQUEST_NO_DATA_TYPE routes the response to the goods
        // branch of loadData.
        mGoodReq = new CustomerInsightLsReq();
        mGoodReq.setShopid_yd(mCloudShopId);
        mGoodReq.setUid(Global.subZeroAndDot(mUid));
        mGoodReq.setTime(mTime);
        mGoodReq.setStime(mStartTime);
        mGoodReq.setDtime(mEndTime);
        mGoodReq.setSortby(mSortBy);
        mGoodReq.setPfrom(pfrom);
        mGoodReq.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.getInsightGoodLs(), mGoodReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    //处理数据返回
    private void setData(boolean isRefresh, List data) {
        // pfrom advances by pnum before anything else, so the next request asks for the following
        // page. For example, with pnum 20 the first page moves pfrom from 0 to 20.
        pfrom += pnum;
        int size = (data == null ? 0 : data.size());
        // A refresh replaces the whole list. An empty refresh also ends loading and shows
        // mEmptyView instead of just the header. Later pages are appended only when they hold
        // items.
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
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // A short page ends paging: with PAGE_SIZE 20, a page of 13 items calls loadMoreEnd, while
        // a page of 20 calls loadMoreComplete so the next scroll fetches more. loadMoreEnd gets
        // true on a refresh and false on a later page.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // Type 7 is the detail response. The three chart lists and the goods list are cleared
            // first, because aboutMatchingData appends to them and reads fixed indices 0 to 9;
            // without the clear, the previous entries would stay at the front.
            if (baseEntity.getType() == 7) {
                mQuyLsEntities.clear();
                mTagLsEntities.clear();
                mCatLsEntities.clear();
                mGoodInsightLsEntities.clear();
                // Redraws the adapter at once, so the emptied goods list shows before the new data
                // arrives.
                mAdapter.notifyDataSetChanged();

                // mPresenter.toBean converts the raw entity into the typed detail response.
                CustomerInsightDetailRes resEntity = mPresenter.toBean(CustomerInsightDetailRes.class, baseEntity);
                mDetailResData = resEntity.getData();
                if (null != mDetailResData) {
                    //基础信息
                    if (CommonUtils.isNotEmptyStr(mDetailResData.getAvatar())) {
                        // The avatar is loaded only when its URL is non-empty; an empty value
                        // keeps whatever image the view already shows.
                        GlideUtil.loadImage(mActivity, mDetailResData.getAvatar(), mCustomerIv);
                    }
                    mCustomerNameTv.setText(mDetailResData.getName() + " " + mDetailResData.getCompany());
                    // An isold value of 0 or 1 hides the marker; any other value shows it.
                    if (mDetailResData.getIsold() == 0 || mDetailResData.getIsold() == 1) {
                        mCustomerIsNewTv.setVisibility(View.GONE);
                    } else {
                        mCustomerIsNewTv.setVisibility(View.VISIBLE);
                    }
                    // The four counters show the launch, view, share and return counts after their
                    // labels.
                    mCustomerStartTv.setText("启动次数 " + mDetailResData.getTotal_1());
                    mCustomerLookTv.setText("浏览次数 " + mDetailResData.getTotal_2());
                    mCustomerShareTv.setText("分享次数 " + mDetailResData.getTotal_3());
                    mCustomerBackTv.setText("回流次数 " + mDetailResData.getTotal_4());

                    //动画进度
                    aboutAnimatorSetData();
                    //区域、标签、分类
                    aboutMatchingData();
                }
                // Runs even when the data block is null, so goods are requested after every detail
                // response. After a refresh or filter change pfrom is 0 here, so that page
                // replaces the list.
                loadMore();
            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // Goods response: a non-empty list goes to setData, which treats it as a refresh
                // when pfrom is 0, and an empty or missing list goes to loadNoData. A null data
                // block is skipped and leaves the load-more state as it was.
                GoodInsightEntity goodInsightEntity = mPresenter.toBean(GoodInsightEntity.class, baseEntity);
                mGoodInsightData = goodInsightEntity.getData();
                if (null != mGoodInsightData) {
                    if (mGoodInsightData.getLs() != null && mGoodInsightData.getLs().size() > 0) {
                        setData(pfrom == 0, mGoodInsightData.getLs());
                    } else {
                        loadNoData(mGoodInsightData);
                    }
                }
            }
        }
    }

    /**
     * Fills the three ten-slot charts in one way: sort the server list by rate, highest first, pad
     * it with blank entries to ten, then place entry 0 in the red slot, 1 in orange, 2 and 3 in
     * deep blue left and right, 4 and 5 in purple left and right, 6 in green right, 7 in green
     * bottom, 8 in green left and 9 in blue left. The blue right slot is hidden and blanked
     * unconditionally.
     */
    private void aboutMatchingData() {
        //区域
        if (mDetailResData.getQuy_ls() != null && mDetailResData.getQuy_ls().size() > 0) {
            // Sorts the server list in place, highest rate first; equal rates keep their server
            // order because Collections.sort is stable. For example, rates 12.5, 40 and 7 become
            // 40, 12.5 and 7. Entries past the tenth stay in the list, but no slot shows them.
            Collections.sort(mDetailResData.getQuy_ls(), (entity, t1) -> {
                if (entity.getRate() > t1.getRate()) return -1;
                else if (entity.getRate() == t1.getRate()) return 0;
                else return 1;
            });
            // The sorted server entries are copied into the cleared display list, and the padding
            // below completes it.
            mQuyLsEntities.addAll(mDetailResData.getQuy_ls());
        }

        // Pads to ten entries so every index read below is in range. Three server entries give 10
        // − 3 = 7 blank ones; twelve give a negative count and no padding.
        int quyLsEntitiesSize = 10 - mQuyLsEntities.size();
        if (quyLsEntitiesSize > 0) {
            for (int i = 0; i < quyLsEntitiesSize; i++) {
                mQuyLsEntities.add(new CustomerQuyLsEntity("", 0));
            }
        }
        // The percent text is the rate passed through Global.subZeroAndDot with % appended.
        if (!TextUtils.isEmpty(mQuyLsEntities.get(0).getTitle())) {
            mMaxRedLl.setVisibility(View.VISIBLE);
            mRedMaxCityTv.setText(mQuyLsEntities.get(0).getTitle());
            mRedMaxPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(0).getRate() + "") + "%");
        } else {
            // INVISIBLE keeps the slot's space, so the chart layout stays in place when fewer than
            // ten entries have titles.
            mMaxRedLl.setVisibility(View.INVISIBLE);
        }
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
        if (!TextUtils.isEmpty(mQuyLsEntities.get(1).getTitle())) {
            mOrangeCityLl.setVisibility(View.VISIBLE);
            mOrangeCityTv.setText(mQuyLsEntities.get(1).getTitle());
            mOrangePercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(1).getRate() + "") + "%");
        } else {
            mOrangeCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mQuyLsEntities.get(4).getTitle())) {
            mPurpleLeftCityLl.setVisibility(View.VISIBLE);
            mPurpleLeftCityTv.setText(mQuyLsEntities.get(4).getTitle());
            mPurpleLeftPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(4).getRate() + "") + "%");
        } else {
            mPurpleLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mQuyLsEntities.get(5).getTitle())) {
            mPurpleRightCityLl.setVisibility(View.VISIBLE);
            mPurpleRightCityTv.setText(mQuyLsEntities.get(5).getTitle());
            mPurpleRightPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(5).getRate() + "") + "%");
        } else {
            mPurpleRightCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mQuyLsEntities.get(9).getTitle())) {
            mBlueLeftCityLl.setVisibility(View.VISIBLE);
            mBlueLeftCityTv.setText(mQuyLsEntities.get(9).getTitle());
            mBlueLeftPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(9).getRate() + "") + "%");
        } else {
            mBlueLeftCityLl.setVisibility(View.INVISIBLE);
        }
        //这个是空的
        mBlueRightCityLl.setVisibility(View.INVISIBLE);
        mBlueRightCityTv.setText("");
        mBlueRightPercentTv.setText("");
        if (!TextUtils.isEmpty(mQuyLsEntities.get(8).getTitle())) {
            mGreenLeftCityLl.setVisibility(View.VISIBLE);
            mGreenLeftCityTv.setText(mQuyLsEntities.get(8).getTitle());
            mGreenLeftPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(8).getRate() + "") + "%");
        } else {
            mGreenLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mQuyLsEntities.get(7).getTitle())) {
            mGreenBottomCityLl.setVisibility(View.VISIBLE);
            mGreenBottomCityTv.setText(mQuyLsEntities.get(7).getTitle());
            mGreenBottomPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(7).getRate() + "") + "%");
        } else {
            mGreenBottomCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mQuyLsEntities.get(6).getTitle())) {
            mGreenRightCityLl.setVisibility(View.VISIBLE);
            mGreenRightCityTv.setText(mQuyLsEntities.get(6).getTitle());
            mGreenRightPercentTv.setText(Global.subZeroAndDot(mQuyLsEntities.get(6).getRate() + "") + "%");
        } else {
            mGreenRightCityLl.setVisibility(View.INVISIBLE);
        }
        //标签
        if (mDetailResData.getTag_ls() != null && mDetailResData.getTag_ls().size() > 0) {
            // Tags go through the same sort, padding and slot order as the regions above.
            Collections.sort(mDetailResData.getTag_ls(), (entity, t1) -> {
                if (entity.getRate() > t1.getRate()) return -1;
                else if (entity.getRate() == t1.getRate()) return 0;
                else return 1;
            });
            mTagLsEntities.addAll(mDetailResData.getTag_ls());
        }
        //补齐size为10
        int tagLsEntitiesSize = 10 - mTagLsEntities.size();
        if (tagLsEntitiesSize > 0) {
            for (int i = 0; i < tagLsEntitiesSize; i++) {
                mTagLsEntities.add(new CustomerTagLsEntity("", 0));
            }
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(0).getTitle())) {
            mRedMaxSignLl.setVisibility(View.VISIBLE);
            mRedMaxSignTv.setText(mTagLsEntities.get(0).getTitle());
            mRedMaxSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(0).getRate() + "") +
                    "%");
        } else {
            mRedMaxSignLl.setVisibility(View.INVISIBLE);
        }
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
        if (!TextUtils.isEmpty(mTagLsEntities.get(1).getTitle())) {
            mOrangeSignLl.setVisibility(View.VISIBLE);
            mOrangeSignTv.setText(mTagLsEntities.get(1).getTitle());
            mOrangeSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(1).getRate() + "") + "%");
        } else {
            mOrangeSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(4).getTitle())) {
            mPurpleLeftSignLl.setVisibility(View.VISIBLE);
            mPurpleLeftSignTv.setText(mTagLsEntities.get(4).getTitle());
            mPurpleLeftSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(4).getRate() + "") +
                    "%");
        } else {
            mPurpleLeftSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(5).getTitle())) {
            mPurpleRightSignLl.setVisibility(View.VISIBLE);
            mPurpleRightSignTv.setText(mTagLsEntities.get(5).getTitle());
            mPurpleRightSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(5).getRate() + "") + "%");
        } else {
            mPurpleRightSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(9).getTitle())) {
            mBlueLeftSignLl.setVisibility(View.VISIBLE);
            mBlueLeftSignTv.setText(mTagLsEntities.get(9).getTitle());
            mBlueLeftSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(9).getRate() + "") +
                    "%");
        } else {
            mBlueLeftSignLl.setVisibility(View.INVISIBLE);
        }
        //这个是空的
        mBlueRightSignLl.setVisibility(View.INVISIBLE);
        mBlueRightSignTv.setText("");
        mBlueRightSignPercentTv.setText("");
        if (!TextUtils.isEmpty(mTagLsEntities.get(8).getTitle())) {
            mGreenLeftSignPercentLl.setVisibility(View.VISIBLE);
            mGreenLeftSignTv.setText(mTagLsEntities.get(8).getTitle());
            mGreenLeftSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(8).getRate() + "") + "%");
        } else {
            mGreenLeftSignPercentLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(7).getTitle())) {
            mGreenBottomSignLl.setVisibility(View.VISIBLE);
            mGreenBottomSignTv.setText(mTagLsEntities.get(7).getTitle());
            mGreenBottomSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(7).getRate() + "") + "%");
        } else {
            mGreenBottomSignLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(6).getTitle())) {
            mGreenRightSignLl.setVisibility(View.VISIBLE);
            mGreenRightSignTv.setText(mTagLsEntities.get(6).getTitle());
            mGreenRightSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(6).getRate() + "") + "%");
        } else {
            mGreenRightSignLl.setVisibility(View.INVISIBLE);
        }
        //分类
        if (mDetailResData.getCat_ls() != null && mDetailResData.getCat_ls().size() > 0) {
            // Categories go through the same sort, padding and slot order as regions and tags.
            Collections.sort(mDetailResData.getCat_ls(), (entity, t1) -> {
                if (entity.getRate() > t1.getRate()) return -1;
                else if (entity.getRate() == t1.getRate()) return 0;
                else return 1;
            });
            mCatLsEntities.addAll(mDetailResData.getCat_ls());
        }
        //补齐size为10
        int catLsEntitiesSize = 10 - mCatLsEntities.size();
        if (catLsEntitiesSize > 0) {
            for (int i = 0; i < catLsEntitiesSize; i++) {
                mCatLsEntities.add(new CustomerCatLsEntity("", 0));
            }
        }

        if (!TextUtils.isEmpty(mCatLsEntities.get(0).getTitle())) {
            mRedMaxTypeLl.setVisibility(View.VISIBLE);
            mRedMaxTypeTv.setText(mCatLsEntities.get(0).getTitle());
            mRedMaxTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(0).getRate() +
                    "") + "%");
        } else {
            mRedMaxTypeLl.setVisibility(View.INVISIBLE);
        }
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
        if (!TextUtils.isEmpty(mCatLsEntities.get(1).getTitle())) {
            mOrangeTypeLl.setVisibility(View.VISIBLE);
            mOrangeTypeTv.setText(mCatLsEntities.get(1).getTitle());
            mOrangeTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(1).getRate() + "") + "%");
        } else {
            mOrangeTypeLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mCatLsEntities.get(4).getTitle())) {
            mPurpleLeftTypeLl.setVisibility(View.VISIBLE);
            mPurpleLeftTypeTv.setText(mCatLsEntities.get(4).getTitle());
            mPurpleLeftTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(4).getRate() + "") + "%");
        } else {
            mPurpleLeftTypeLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mCatLsEntities.get(5).getTitle())) {
            mPurpleRightTypeLl.setVisibility(View.VISIBLE);
            mPurpleRightTypeTv.setText(mCatLsEntities.get(5).getTitle());
            mPurpleRightTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(5).getRate() + "") + "%");
        } else {
            mPurpleRightTypeLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mCatLsEntities.get(9).getTitle())) {
            mBlueLeftTypeLl.setVisibility(View.VISIBLE);
            mBlueLeftTypeTv.setText(mCatLsEntities.get(9).getTitle());
            mBlueLeftTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(9).getRate() + "") + "%");
        } else {
            mBlueLeftTypeLl.setVisibility(View.INVISIBLE);
        }
        //这个是空的
        mBlueRightTypeLl.setVisibility(View.INVISIBLE);
        mBlueRightTypeTv.setText("");
        mBlueRightTypePercentTv.setText("");
        if (!TextUtils.isEmpty(mCatLsEntities.get(8).getTitle())) {
            mGreenLeftTypeLl.setVisibility(View.VISIBLE);
            mGreenLeftTypeTv.setText(mCatLsEntities.get(8).getTitle());
            mGreenLeftTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(8).getRate() + "") + "%");
        } else {
            mGreenLeftTypeLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mCatLsEntities.get(7).getTitle())) {
            mGreenBottomTypeLl.setVisibility(View.VISIBLE);
            mGreenBottomTypeTv.setText(mCatLsEntities.get(7).getTitle());
            mGreenBottomTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(7).getRate() + "") + "%");
        } else {
            mGreenBottomTypeLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mCatLsEntities.get(6).getTitle())) {
            mGreenRightTypeLl.setVisibility(View.VISIBLE);
            mGreenRightTypeTv.setText(mCatLsEntities.get(6).getTitle());
            mGreenRightTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(6).getRate() + "") + "%");
        } else {
            mGreenRightTypeLl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Starts three separate 2000 ms animations, each counting from 0 to the integer parsed from
     * the heat, activity or decisiveness rate. Each frame writes the number into the percent text
     * and sets the arc to value / 100 × 360 degrees, so 75 gives 270 and 100 a full circle.
     */
    private void aboutAnimatorSetData() {
        //热度值
        ValueAnimator hotAnimator = ValueAnimator.ofInt(0, Global.str2IntSubZeroAndDot(mDetailResData.getRate_rq()));
        hotAnimator.setTarget(mHotPercent);
        hotAnimator.setDuration(2000);
        hotAnimator.addUpdateListener(animation -> {
            // The animated value arrives as an Object; it is turned into a string and parsed back
            // to an int.
            int value = Integer.valueOf(String.valueOf(animation.getAnimatedValue()));
            mHotPercent.setText(value + "");
            mBuyHotArcs.setSelect((int) (value / 100f * 360));
        });
        hotAnimator.start();

        //活跃度
        ValueAnimator voiceAnimator = ValueAnimator.ofInt(0, Global.str2IntSubZeroAndDot(mDetailResData.getRate_hy()));
        voiceAnimator.setTarget(mActivePercent);
        voiceAnimator.setDuration(2000);
        voiceAnimator.addUpdateListener(animation -> {
            int value = Integer.valueOf(String.valueOf(animation.getAnimatedValue()));
            mActivePercent.setText(value + "");
            mActiveArcs.setSelect((int) (value / 100f * 360));
        });
        voiceAnimator.start();

        //决断程度
        ValueAnimator decisiveDegreeAnimator = ValueAnimator.ofInt(0, Global.str2IntSubZeroAndDot(mDetailResData.getRate_gd()));
        decisiveDegreeAnimator.setTarget(mDecisiveDegreePercent);
        decisiveDegreeAnimator.setDuration(2000);
        decisiveDegreeAnimator.addUpdateListener(animation -> {
            int value = Integer.valueOf(String.valueOf(animation.getAnimatedValue()));
            mDecisiveDegreePercent.setText(value + "");
            mDecisiveDegreeArcs.setSelect((int) (value / 100f * 360));
        });
        decisiveDegreeAnimator.start();
    }

    @Override
    public void loadNoData(Object data) {
        // While paging, the load-more footer shows a failure. On the first page the goods list is
        // cleared, which leaves only the header.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        } else {
            mAdapter.setNewData(null);
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the pull-to-refresh spinner when a request finishes; the null check guards
        // callbacks that arrive while the view field is not bound.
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
        // A network failure clears the goods list and shows the shared empty view with a retry
        // button. The retry click reaches onLoadAgainClick, which runs refresh.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        //设置监听
        commonListView.setOnLoadDataAgainListener(this);
        // Past the first page, the footer also switches to its load-more failure state.
        if (pfrom != 0)
            mAdapter.loadMoreFail();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mCusInsightSwipe != null && mCusInsightSwipe.isRefreshing()) {
            mCusInsightSwipe.setRefreshing(false);
        }
        // A server error ends paging only past the first page; the list itself is left as it is.
        if (pfrom != 0)
            mAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadAgainClick() {
        // Retry from the empty view reloads the header and goods from the first page.
        refresh();
    }

    @Override
    public void onClick(View v) {
        // Each chart container plays Global.setClickZoomEffect, then opens a dialog with the
        // title, total and rate of the entry at the same index aboutMatchingData used for that
        // slot; for example, orange_city_ll reads index 1 of mQuyLsEntities. Changing a slot's
        // index in one method needs the same change in the other.
        switch (v.getId()) {
            case R.id.max_red_ll:
                Global.setClickZoomEffect(mMaxRedLl);
                showSignDialog(mQuyLsEntities.get(0).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(0).getTotal()),
                        Global.subZeroAndDot(mQuyLsEntities.get(0).getRate() + "") + "%");
                break;
            case R.id.deep_blue_left_city_ll:
                Global.setClickZoomEffect(mDeepBlueLeftCityLl);
                showSignDialog(mQuyLsEntities.get(2).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(2).getTotal()),
                        Global.subZeroAndDot(mQuyLsEntities.get(2).getRate() + "") + "%");
                break;
            case R.id.deep_blue_right_city_ll:
                Global.setClickZoomEffect(mDeepBlueRightCityLl);
                showSignDialog(mQuyLsEntities.get(3).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(3).getTotal()),
                        Global.subZeroAndDot(mQuyLsEntities.get(3).getRate() + "") + "%");
                break;
            case R.id.orange_city_ll:
                Global.setClickZoomEffect(mOrangeCityLl);
                showSignDialog(mQuyLsEntities.get(1).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(1).getTotal()),
                        Global.subZeroAndDot(mQuyLsEntities.get(1).getRate() + "") + "%");
                break;
            case R.id.purple_left_city_ll:
                Global.setClickZoomEffect(mPurpleLeftCityLl);
                showSignDialog(mQuyLsEntities.get(4).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(4).getTotal()),
                        Global.subZeroAndDot(mQuyLsEntities.get(4).getRate() + "") + "%");
                break;
            case R.id.purple_right_city_ll:
                Global.setClickZoomEffect(mPurpleRightCityLl);
                showSignDialog(mQuyLsEntities.get(5).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(5).getTotal()),
                        Global.subZeroAndDot(mQuyLsEntities.get(5).getRate() + "") + "%");
                break;
            case R.id.blue_left_city_ll:
                Global.setClickZoomEffect(mBlueLeftCityLl);
                showSignDialog(mQuyLsEntities.get(9).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(9).getTotal()),
                        Global.subZeroAndDot(mQuyLsEntities.get(9).getRate() + "") + "%");
                break;
            case R.id.green_left_city_ll:
                Global.setClickZoomEffect(mGreenLeftCityLl);
                showSignDialog(mQuyLsEntities.get(8).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(8).getTotal()),
                        Global.subZeroAndDot(mQuyLsEntities.get(8).getRate() + "") + "%");
                break;
            case R.id.green_bottom_city_ll:
                Global.setClickZoomEffect(mGreenBottomCityLl);
                showSignDialog(mQuyLsEntities.get(7).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(7).getTotal()),
                        Global.subZeroAndDot(mQuyLsEntities.get(7).getRate() + "") + "%");
                break;
            case R.id.green_right_city_ll:
                Global.setClickZoomEffect(mGreenRightCityLl);
                showSignDialog(mQuyLsEntities.get(6).getTitle(), Global.subZeroAndDot(mQuyLsEntities.get(6).getTotal()),
                        Global.subZeroAndDot(mQuyLsEntities.get(6).getRate() + "") + "%");
                break;

            //标签
            case R.id.red_max_sign_ll:
                Global.setClickZoomEffect(mRedMaxSignLl);
                showSignDialog(mTagLsEntities.get(0).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(0).getTotal()),
                        Global.subZeroAndDot(mTagLsEntities.get(0).getRate() + "") + "%");
                break;
            case R.id.deep_blue_left_sign_ll:
                Global.setClickZoomEffect(mDeepBlueLeftSignLl);
                showSignDialog(mTagLsEntities.get(2).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(2).getTotal()),
                        Global.subZeroAndDot(mTagLsEntities.get(2).getRate() + "") + "%");
                break;
            case R.id.deep_blue_right_sign_ll:
                Global.setClickZoomEffect(mDeepBlueRightSignLl);
                showSignDialog(mTagLsEntities.get(3).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(3).getTotal()),
                        Global.subZeroAndDot(mTagLsEntities.get(3).getRate() + "") + "%");
                break;
            case R.id.orange_sign_ll:
                Global.setClickZoomEffect(mOrangeSignLl);
                showSignDialog(mTagLsEntities.get(1).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(1).getTotal()),
                        Global.subZeroAndDot(mTagLsEntities.get(1).getRate() + "") + "%");
                break;
            case R.id.purple_left_sign_ll:
                Global.setClickZoomEffect(mPurpleLeftSignLl);
                showSignDialog(mTagLsEntities.get(4).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(4).getTotal()),
                        Global.subZeroAndDot(mTagLsEntities.get(4).getRate() + "") + "%");
                break;
            case R.id.purple_right_sign_ll:
                Global.setClickZoomEffect(mPurpleRightSignLl);
                showSignDialog(mTagLsEntities.get(5).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(5).getTotal()),
                        Global.subZeroAndDot(mTagLsEntities.get(5).getRate() + "") + "%");
                break;
            case R.id.blue_left_sign_ll:
                Global.setClickZoomEffect(mBlueLeftSignLl);
                showSignDialog(mTagLsEntities.get(9).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(9).getTotal()),
                        Global.subZeroAndDot(mTagLsEntities.get(9).getRate() + "") + "%");
                break;
            case R.id.green_left_sign_percent_ll:
                Global.setClickZoomEffect(mGreenLeftSignPercentLl);
                showSignDialog(mTagLsEntities.get(8).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(8).getTotal()),
                        Global.subZeroAndDot(mTagLsEntities.get(8).getRate() + "") + "%");
                break;
            case R.id.green_bottom_sign_ll:
                Global.setClickZoomEffect(mGreenBottomSignLl);
                showSignDialog(mTagLsEntities.get(7).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(7).getTotal()),
                        Global.subZeroAndDot(mTagLsEntities.get(7).getRate() + "") + "%");
                break;
            case R.id.green_right_sign_ll:
                Global.setClickZoomEffect(mGreenRightSignLl);
                showSignDialog(mTagLsEntities.get(6).getTitle(), Global.subZeroAndDot(mTagLsEntities.get(6).getTotal()),
                        Global.subZeroAndDot(mTagLsEntities.get(6).getRate() + "") + "%");
                break;

            //分类
            case R.id.red_max_type_ll:
                Global.setClickZoomEffect(mRedMaxTypeLl);
                showSignDialog(mCatLsEntities.get(0).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(0).getTotal()),
                        Global.subZeroAndDot(mCatLsEntities.get(0).getRate() + "") + "%");
                break;
            case R.id.deep_blue_left_type_ll:
                Global.setClickZoomEffect(mDeepBlueLeftTypeLl);
                showSignDialog(mCatLsEntities.get(2).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(2).getTotal()),
                        Global.subZeroAndDot(mCatLsEntities.get(2).getRate() + "") + "%");
                break;
            case R.id.deep_blue_right_type_ll:
                Global.setClickZoomEffect(mDeepBlueRightTypeLl);
                showSignDialog(mCatLsEntities.get(3).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(3).getTotal()),
                        Global.subZeroAndDot(mCatLsEntities.get(3).getRate() + "") + "%");
                break;
            case R.id.orange_type_ll:
                Global.setClickZoomEffect(mOrangeTypeLl);
                showSignDialog(mCatLsEntities.get(1).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(1).getTotal()),
                        Global.subZeroAndDot(mCatLsEntities.get(1).getRate() + "") + "%");
                break;
            case R.id.purple_left_type_ll:
                Global.setClickZoomEffect(mPurpleLeftTypeLl);
                showSignDialog(mCatLsEntities.get(4).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(4).getTotal()),
                        Global.subZeroAndDot(mCatLsEntities.get(4).getRate() + "") + "%");
                break;
            case R.id.purple_right_type_ll:
                Global.setClickZoomEffect(mPurpleRightTypeLl);
                showSignDialog(mCatLsEntities.get(5).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(5).getTotal()),
                        Global.subZeroAndDot(mCatLsEntities.get(5).getRate() + "") + "%");
                break;
            case R.id.blue_left_type_ll:
                Global.setClickZoomEffect(mBlueLeftTypeLl);
                showSignDialog(mCatLsEntities.get(9).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(9).getTotal()),
                        Global.subZeroAndDot(mCatLsEntities.get(9).getRate() + "") + "%");
                break;
            case R.id.green_left_type_ll:
                Global.setClickZoomEffect(mGreenLeftTypeLl);
                showSignDialog(mCatLsEntities.get(8).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(8).getTotal()),
                        Global.subZeroAndDot(mCatLsEntities.get(8).getRate() + "") + "%");
                break;
            case R.id.green_bottom_type_ll:
                Global.setClickZoomEffect(mGreenBottomTypeLl);
                showSignDialog(mCatLsEntities.get(7).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(7).getTotal()),
                        Global.subZeroAndDot(mCatLsEntities.get(7).getRate() + "") + "%");
                break;
            case R.id.green_right_type_ll:
                Global.setClickZoomEffect(mGreenRightTypeLl);
                showSignDialog(mCatLsEntities.get(6).getTitle(), Global.subZeroAndDot(mCatLsEntities.get(6).getTotal()),
                        Global.subZeroAndDot(mCatLsEntities.get(6).getRate() + "") + "%");
                break;

            case R.id.good_sort_ll:
                // Opens the sort popup: menuIndex becomes 2, the sort options replace the shared
                // list, the label and arrow are highlighted and the current mSortBy is checked.
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropCustomerInsightSortBy());
                mGoodSortTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mGoodSortIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = "" + mSortBy;
                popSortMenu();
                break;
        }
    }

    private void showSignDialog(String title, String total, String rate) {
        // A new dialog is built on each click. total arrives already passed through
        // Global.subZeroAndDot, and rate already carries its % sign.
        InsightShowSignDialog signDialog = new InsightShowSignDialog(mActivity);
        signDialog.setDlgNameTitle(title);
        signDialog.setDlgCounts(total);
        signDialog.setDlgPercent(rate);
        signDialog.show();
    }

    private void popSortMenu() {
        // Built like popDateMenu, but anchored to the sort row in the header and stored in the
        // same mDatePopupLayer field.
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
        RecyclerView mRecyclerView = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRecyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            // As in the date popup, only the picked option keeps its selected flag after the loop.
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 2) {
                mGoodSortTv.setText(entity.getName());
                //恢复默认值
                mGoodSortTv.setTextColor(getResources().getColor(R.color.black_333333));
                mGoodSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));

                // A new sort key resets pfrom and reloads only the goods list, not the header;
                // with pfrom at 0 the response replaces the list through setData.
                mSortBy = entity.getId();
                pfrom = 0;
                getInsightGoodLsData();
            }

        });
    }

    /**
     * Static helper that passes the view on to the instance onClick; the join point argument is
     * not read.
     */
    static final void onClick_aroundBody0(CustomerInsightDetailFragment fragment, View view, org.aspectj.lang.JoinPoint joinPoint) {
        fragment.onClick(view);
    }
}
