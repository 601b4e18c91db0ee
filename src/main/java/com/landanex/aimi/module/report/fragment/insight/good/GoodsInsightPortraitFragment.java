/*
 * Shows a goods portrait screen with three ranked groups (brands, categories and tags from one
 * response), each drawn into fixed colored slots that carry a title and a percentage, plus date
 * and shop filters that re-query the data. Filter taps open a popup list backed by mPopOneAllData;
 * choosing an item updates mTime or mShopId and calls getGoodsViewInfo. That call posts a request
 * tagged 7, and the reply comes back through loadData, which clears the three lists and hands off
 * to aboutMatchingData. aboutMatchingData sorts each list by rate, pads it to ten entries and
 * fills or hides every slot. Slot taps pass through the AspectDoubleClick aspect into onClickBody,
 * which opens a detail dialog for the entry at that slot's index.
 */
package com.landanex.aimi.module.report.fragment.insight.good;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.report.CustomerInsightDetailReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.report.insight.BrandLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.CustomerCatLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.CustomerInsightViewEntity;
import com.landanex.aimi.business.bean.response.report.insight.CustomerTagLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.InsightShowSignDialog;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Description: 商品画像
 */
public class GoodsInsightPortraitFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.select_shop_tv)
    TextView mSelectShopTv;
    @BindView(R.id.select_shop_iv)
    ImageView mSelectShopIv;
    @BindView(R.id.select_shop_ll)
    LinearLayout mSelectShopLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    /**
     * Layouts from here through mGreenRightTypeLl are the clickable slot containers, eleven per
     * group in the order brand, tag, category, and each group uses the same red, deep blue,
     * orange, purple, blue and green positions.
     */
    @BindView(R.id.max_red_ll)
    LinearLayout mMaxRedLl;
    @BindView(R.id.deep_blue_left_city_ll)
    LinearLayout mDeepBlueLeftCityLl;
    @BindView(R.id.deep_blue_right_city_ll)
    LinearLayout mDeepBlueRightCityLl;
    @BindView(R.id.orange_city_ll)
    LinearLayout mOrangeCityLl;
    @BindView(R.id.purple_left_city_ll)
    LinearLayout mPurpleLeftCityLl;
    @BindView(R.id.purple_right_city_ll)
    LinearLayout mPurpleRightCityLl;
    @BindView(R.id.blue_left_city_ll)
    LinearLayout mBlueLeftCityLl;
    @BindView(R.id.blue_right_city_ll)
    LinearLayout mBlueRightCityLl;
    @BindView(R.id.green_left_city_ll)
    LinearLayout mGreenLeftCityLl;
    @BindView(R.id.green_bottom_city_ll)
    LinearLayout mGreenBottomCityLl;
    @BindView(R.id.green_right_city_ll)
    LinearLayout mGreenRightCityLl;
    @BindView(R.id.red_max_sign_ll)
    LinearLayout mRedMaxSignLl;
    @BindView(R.id.deep_blue_left_sign_ll)
    LinearLayout mDeepBlueLeftSignLl;
    @BindView(R.id.deep_blue_right_sign_ll)
    LinearLayout mDeepBlueRightSignLl;
    @BindView(R.id.orange_sign_ll)
    LinearLayout mOrangeSignLl;
    @BindView(R.id.purple_left_sign_ll)
    LinearLayout mPurpleLeftSignLl;
    @BindView(R.id.purple_right_sign_ll)
    LinearLayout mPurpleRightSignLl;
    @BindView(R.id.blue_left_sign_ll)
    LinearLayout mBlueLeftSignLl;
    @BindView(R.id.blue_right_sign_ll)
    LinearLayout mBlueRightSignLl;
    @BindView(R.id.green_left_sign_percent_ll)
    LinearLayout mGreenLeftSignPercentLl;
    @BindView(R.id.green_bottom_sign_ll)
    LinearLayout mGreenBottomSignLl;
    @BindView(R.id.green_right_sign_ll)
    LinearLayout mGreenRightSignLl;
    @BindView(R.id.red_max_type_ll)
    LinearLayout mRedMaxTypeLl;
    @BindView(R.id.deep_blue_left_type_ll)
    LinearLayout mDeepBlueLeftTypeLl;
    @BindView(R.id.deep_blue_right_type_ll)
    LinearLayout mDeepBlueRightTypeLl;
    @BindView(R.id.orange_type_ll)
    LinearLayout mOrangeTypeLl;
    @BindView(R.id.purple_left_type_ll)
    LinearLayout mPurpleLeftTypeLl;
    @BindView(R.id.purple_right_type_ll)
    LinearLayout mPurpleRightTypeLl;
    @BindView(R.id.blue_left_type_ll)
    LinearLayout mBlueLeftTypeLl;
    @BindView(R.id.blue_right_type_ll)
    LinearLayout mBlueRightTypeLl;
    @BindView(R.id.green_left_type_ll)
    LinearLayout mGreenLeftTypeLl;
    @BindView(R.id.green_bottom_type_ll)
    LinearLayout mGreenBottomTypeLl;
    @BindView(R.id.green_right_type_ll)
    LinearLayout mGreenRightTypeLl;
    /**
     * TextViews from here hold each slot's title and percentage: the *_city_* views show brands,
     * the *_sign_* views show tags and the *_type_* views show categories.
     */
    @BindView(R.id.red_max_city_tv)
    TextView mRedMaxCityTv;
    @BindView(R.id.red_max_percent_tv)
    TextView mRedMaxPercentTv;
    @BindView(R.id.deep_blue_left_city_tv)
    TextView mDeepBlueLeftCityTv;
    @BindView(R.id.deep_blue_left_percent_tv)
    TextView mDeepBlueLeftPercentTv;
    @BindView(R.id.deep_blue_right_city_tv)
    TextView mDeepBlueRightCityTv;
    @BindView(R.id.deep_blue_right_percent_tv)
    TextView mDeepBlueRightPercentTv;
    @BindView(R.id.orange_city_tv)
    TextView mOrangeCityTv;
    @BindView(R.id.orange_percent_tv)
    TextView mOrangePercentTv;
    @BindView(R.id.purple_left_city_tv)
    TextView mPurpleLeftCityTv;
    @BindView(R.id.purple_left_percent_tv)
    TextView mPurpleLeftPercentTv;
    @BindView(R.id.purple_right_city_tv)
    TextView mPurpleRightCityTv;
    @BindView(R.id.purple_right_percent_tv)
    TextView mPurpleRightPercentTv;
    @BindView(R.id.blue_left_city_tv)
    TextView mBlueLeftCityTv;
    @BindView(R.id.blue_left_percent_tv)
    TextView mBlueLeftPercentTv;
    @BindView(R.id.blue_right_city_tv)
    TextView mBlueRightCityTv;
    @BindView(R.id.blue_right_percent_tv)
    TextView mBlueRightPercentTv;
    @BindView(R.id.green_left_city_tv)
    TextView mGreenLeftCityTv;
    @BindView(R.id.green_left_percent_tv)
    TextView mGreenLeftPercentTv;
    @BindView(R.id.green_bottom_city_tv)
    TextView mGreenBottomCityTv;
    @BindView(R.id.green_bottom_percent_tv)
    TextView mGreenBottomPercentTv;
    @BindView(R.id.green_right_city_tv)
    TextView mGreenRightCityTv;
    @BindView(R.id.green_right_percent_tv)
    TextView mGreenRightPercentTv;
    @BindView(R.id.red_max_sign_tv)
    TextView mRedMaxSignTv;
    @BindView(R.id.red_max_sign_percent_tv)
    TextView mRedMaxSignPercentTv;
    @BindView(R.id.deep_blue_left_sign_tv)
    TextView mDeepBlueLeftSignTv;
    @BindView(R.id.deep_blue_left_sign_percent_tv)
    TextView mDeepBlueLeftSignPercentTv;
    @BindView(R.id.deep_blue_right_sign_tv)
    TextView mDeepBlueRightSignTv;
    @BindView(R.id.deep_blue_right_sign_percent_tv)
    TextView mDeepBlueRightSignPercentTv;
    @BindView(R.id.orange_sign_tv)
    TextView mOrangeSignTv;
    @BindView(R.id.orange_sign_percent_tv)
    TextView mOrangeSignPercentTv;
    @BindView(R.id.purple_left_sign_tv)
    TextView mPurpleLeftSignTv;
    @BindView(R.id.purple_left_sign_percent_tv)
    TextView mPurpleLeftSignPercentTv;
    @BindView(R.id.purple_right_sign_tv)
    TextView mPurpleRightSignTv;
    @BindView(R.id.purple_right_sign_percent_tv)
    TextView mPurpleRightSignPercentTv;
    @BindView(R.id.blue_left_sign_tv)
    TextView mBlueLeftSignTv;
    @BindView(R.id.blue_left_sign_percent_tv)
    TextView mBlueLeftSignPercentTv;
    @BindView(R.id.blue_right_sign_tv)
    TextView mBlueRightSignTv;
    @BindView(R.id.blue_right_sign_percent_tv)
    TextView mBlueRightSignPercentTv;
    @BindView(R.id.green_left_sign_tv)
    TextView mGreenLeftSignTv;
    @BindView(R.id.green_left_sign_percent_tv)
    TextView mGreenLeftSignPercentTv;
    @BindView(R.id.green_bottom_sign_tv)
    TextView mGreenBottomSignTv;
    @BindView(R.id.green_bottom_sign_percent_tv)
    TextView mGreenBottomSignPercentTv;
    @BindView(R.id.green_right_sign_tv)
    TextView mGreenRightSignTv;
    @BindView(R.id.green_right_sign_percent_tv)
    TextView mGreenRightSignPercentTv;
    @BindView(R.id.red_max_type_tv)
    TextView mRedMaxTypeTv;
    @BindView(R.id.red_max_type_percent_tv)
    TextView mRedMaxTypePercentTv;
    @BindView(R.id.deep_blue_left_type_tv)
    TextView mDeepBlueLeftTypeTv;
    @BindView(R.id.deep_blue_left_type_percent_tv)
    TextView mDeepBlueLeftTypePercentTv;
    @BindView(R.id.deep_blue_right_type_tv)
    TextView mDeepBlueRightTypeTv;
    @BindView(R.id.deep_blue_right_type_percent_tv)
    TextView mDeepBlueRightTypePercentTv;
    @BindView(R.id.orange_type_tv)
    TextView mOrangeTypeTv;
    @BindView(R.id.orange_type_percent_tv)
    TextView mOrangeTypePercentTv;
    @BindView(R.id.purple_left_type_tv)
    TextView mPurpleLeftTypeTv;
    @BindView(R.id.purple_left_type_percent_tv)
    TextView mPurpleLeftTypePercentTv;
    @BindView(R.id.purple_right_type_tv)
    TextView mPurpleRightTypeTv;
    @BindView(R.id.purple_right_type_percent_tv)
    TextView mPurpleRightTypePercentTv;
    @BindView(R.id.blue_left_type_tv)
    TextView mBlueLeftTypeTv;
    @BindView(R.id.blue_left_type_percent_tv)
    TextView mBlueLeftTypePercentTv;
    @BindView(R.id.blue_right_type_tv)
    TextView mBlueRightTypeTv;
    @BindView(R.id.blue_right_type_percent_tv)
    TextView mBlueRightTypePercentTv;
    @BindView(R.id.green_left_type_tv)
    TextView mGreenLeftTypeTv;
    @BindView(R.id.green_left_type_percent_tv)
    TextView mGreenLeftTypePercentTv;
    @BindView(R.id.green_bottom_type_tv)
    TextView mGreenBottomTypeTv;
    @BindView(R.id.green_bottom_type_percent_tv)
    TextView mGreenBottomTypePercentTv;
    @BindView(R.id.green_right_type_tv)
    TextView mGreenRightTypeTv;
    @BindView(R.id.green_right_type_percent_tv)
    TextView mGreenRightTypePercentTv;
    @BindView(R.id.textView5)
    TextView mTextView5;
    @BindView(R.id.textView10)
    TextView mTextView10;
    @BindView(R.id.textView20)
    TextView mTextView20;

    /**
     * Shop id sent as shopid_yd in every request; it is "0" until a shop is picked, and it becomes
     * the preselected checkId when the shop menu opens.
     */
    private String mShopId = "0";//门店ID
    /**
     * Time option id sent with every request, starting at "2". A pick of "5" opens the custom
     * range picker and reaches this field only after the picker confirms, so a cancelled picker
     * leaves the previous option here.
     */
    private String mTime = "2";//时间
    /**
     * Created on the first showCustomTimePicker call and reused for every later custom range.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * These three bounds are set in onBindView and read only when the date dialog is first built,
     * so the dialog keeps the values it was created with.
     */
    private String allowedSmallestTime; // 允许选择的最小时间
    private String allowedBiggestTime; // 允许选择的最大时间
    private String defaultChooseDate;// 默认选择的时间
    /**
     * Custom range start and end, sent as stime and dtime. They are null before any choice, reset
     * to "" when a preset time is picked and set to the picker's dates for a custom range.
     */
    private String mStartTime;
    private String mEndTime;

    /**
     * Rebuilt from the current filter fields on each request, so no old values carry over.
     */
    private CustomerInsightDetailReq mDetailReq;

    /**
     * Replaced each time a popup opens; the picker's cancel callback refreshes whichever adapter
     * was built last.
     */
    private PopwinOneAllAdapter mPopAdapter;
    private DialogLayer mDatePopupLayer;
    /**
     * Backing list for whichever filter menu is open. It is refilled on every open, so a tapped
     * position always indexes the current menu.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();//弹窗筛选列表类型
    private ArrayList<ScreenEntity> mPopCloudShopList = new ArrayList<>();//云店下的门店列表
    private ArrayList<ScreenEntity> mPopAreaList = new ArrayList<>();//地区列表
    private int menuIndex = 0;//当前弹窗：1 时间，2 门店
    /**
     * Id the popup adapter marks as chosen when it opens: mTime for the date menu, mShopId for the
     * shop menu.
     */
    private String checkId = "0";//默认选中
    /**
     * Id picked in the date menu but not yet applied. For a custom range it waits here until the
     * picker's finish callback copies it into mTime.
     */
    private String mTmpTime = "";//临时选中

    /**
     * Each of these three lists holds at least ten entries once aboutMatchingData has run, because
     * missing ranks are filled with blank placeholders.
     */
    private List<CustomerTagLsEntity> mTagLsEntities = new ArrayList<>();
    private ArrayList<CustomerCatLsEntity> mCatLsEntities = new ArrayList<>();
    private ArrayList<BrandLsEntity> mBrandLsEntities = new ArrayList<>();

    /**
     * Shop menu entries built in initAllMenuData. The same ScreenEntity objects are added to
     * mPopOneAllData, so selection flags changed in the popup persist here.
     */
    private List<ScreenEntity> mPopShopList = new ArrayList<>();

    /**
     * Data of the latest goods response, or null before any reply or when the reply carries no
     * data.
     */
    private CustomerInsightViewEntity.DataBean mDataBean;

    public GoodsInsightPortraitFragment() {
    }

    /**
     * The arguments bundle is empty; the screen's filters come from fields, not arguments.
     */
    public static GoodsInsightPortraitFragment newInstance() {
        GoodsInsightPortraitFragment fragment = new GoodsInsightPortraitFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public Object setLayout() {
        // The layout must define every id bound above, or the view binding will not find those
        // views.
        return R.layout.fragment_report_goods_insight_portrait_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binding comes first because every line after it touches a bound view.
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("商品画像");
        // The picker allows any date from this fixed lower bound up to today, and opens on today.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        // Draws the empty state before any reply arrives. mDataBean is still null, so each list is
        // padded with ten blank entries and every slot is hidden, and the lists already hold the
        // ten entries that onClickBody indexes.
        aboutMatchingData();

    }

    @Override
    public void initData() {
        // The first request goes out with the defaults (time "2", shop "0", no dates); the shop
        // menu is then built from saved preferences.
        getGoodsViewInfo();
        initAllMenuData();
    }

    /**
     * Reads a JSON array of StockDataBean saved under a preferences key and turns each element
     * into an unselected ScreenEntity with the same name and id. When the key is missing or empty,
     * or the array is empty, mPopShopList keeps its previous contents, so on a fresh fragment the
     * shop menu opens empty.
     */
    private void initAllMenuData() {
        String tmpShopJson = null;
        tmpShopJson = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(tmpShopJson)) {
            Gson gson = new Gson();
            List<StockDataBean> mProjectBeans = gson.fromJson(tmpShopJson, new TypeToken<List<StockDataBean>>() {}.getType());
            if (mProjectBeans.size() > 0) {
                // The list is cleared only after a non-empty array has been read, so a repeat call
                // replaces the entries instead of appending to them.
                mPopShopList.clear();
                for (int i = 0; i < mProjectBeans.size(); i++) {
                    ScreenEntity defaultEntity = new ScreenEntity();
                    defaultEntity.setName(mProjectBeans.get(i).getName());
                    defaultEntity.setId(mProjectBeans.get(i).getId());
                    defaultEntity.setSelected(false);
                    mPopShopList.add(defaultEntity);
                }
            }
        }

    }

    /**
     * Builds a fresh request from mTime, mShopId, mStartTime and mEndTime and posts it with tag 7,
     * which is the type loadData handles. With a preset time the two dates go out empty, or null
     * before any choice; after a custom range they carry the picker's dates.
     */
    private void getGoodsViewInfo() {
        mDetailReq = new CustomerInsightDetailReq();
        mDetailReq.setTime(mTime);
        mDetailReq.setShopid_yd(mShopId);
        mDetailReq.setStime(mStartTime);
        mDetailReq.setDtime(mEndTime);
        mPresenter.executePostBody(mActivity, UrlConstants.getInsightGoodsView(), mDetailReq, 7);
    }

    @Override
    public void initListener() {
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
     * Handles the two filter headers. Both branches run the same steps in the same order: set
     * menuIndex, refill mPopOneAllData, highlight the header, set checkId, then call popDateMenu.
     * menuIndex must be set before the popup is built, because its outside-touch and item
     * callbacks read it to decide which header to restyle and which filter to change.
     */
    @OnClick({R.id.select_date_ll,R.id.select_shop_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_date_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                // The time options are taken fresh from CommonUtils each time the date menu opens.
                mPopOneAllData.addAll(CommonUtils.getDropInsightTime());
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                // The empty-string concatenation only turns mTime into the checkId string.
                checkId = "" + mTime;
                popDateMenu();
                break;
            case R.id.select_shop_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                // Shop entries are added by reference, so selection flags set in the popup stay on
                // the objects in mPopShopList for the next opening.
                mPopOneAllData.addAll(mPopShopList);
                mSelectShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
                checkId = mShopId;
                popDateMenu();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Does not run the slot logic directly. It builds a join point from clickJoinPoint,
            // this fragment and the view, wraps the three in a
            // GoodsInsightPortraitFragmentClickClosure and hands it to
            // AspectDoubleClick.onClickListener. onClickBody runs only when the aspect proceeds
            // through that closure, and any throwable is passed on unchanged by rethrow.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] objects = {this, view, joinPoint};
            aspect.onClickListener(new GoodsInsightPortraitFragmentClickClosure(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the fragment passed as obj. Each case plays the zoom
     * effect on the tapped layout and opens the detail dialog for the entry at the slot's fixed
     * index: 0 red, 1 orange, 2 deep blue left, 3 deep blue right, 4 purple left, 5 purple right,
     * 6 green right, 7 green bottom, 8 green left, 9 blue left. aboutMatchingData uses the same
     * mapping, so a slot always opens the entry it displays.
     */
    static final void onClickBody(GoodsInsightPortraitFragment obj, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.max_red_ll:
                Global.setClickZoomEffect(obj.mMaxRedLl);
                // The total and the stringified rate both go through Global.subZeroAndDot, and the
                // rate gets a % suffix, matching the percentage text drawn in the slot.
                obj.showSignDialog(obj.mBrandLsEntities.get(0).getTitle(), Global.subZeroAndDot(obj.mBrandLsEntities.get(0).getTotal()),
                        Global.subZeroAndDot(obj.mBrandLsEntities.get(0).getRate() + "") + "%");
                break;
            case R.id.deep_blue_left_city_ll:
                Global.setClickZoomEffect(obj.mDeepBlueLeftCityLl);
                obj.showSignDialog(obj.mBrandLsEntities.get(2).getTitle(), Global.subZeroAndDot(obj.mBrandLsEntities.get(2).getTotal()),
                        Global.subZeroAndDot(obj.mBrandLsEntities.get(2).getRate() + "") + "%");
                break;
            case R.id.deep_blue_right_city_ll:
                Global.setClickZoomEffect(obj.mDeepBlueRightCityLl);
                obj.showSignDialog(obj.mBrandLsEntities.get(3).getTitle(), Global.subZeroAndDot(obj.mBrandLsEntities.get(3).getTotal()),
                        Global.subZeroAndDot(obj.mBrandLsEntities.get(3).getRate() + "") + "%");
                break;
            case R.id.orange_city_ll:
                Global.setClickZoomEffect(obj.mOrangeCityLl);
                obj.showSignDialog(obj.mBrandLsEntities.get(1).getTitle(), Global.subZeroAndDot(obj.mBrandLsEntities.get(1).getTotal()),
                        Global.subZeroAndDot(obj.mBrandLsEntities.get(1).getRate() + "") + "%");
                break;
            case R.id.purple_left_city_ll:
                Global.setClickZoomEffect(obj.mPurpleLeftCityLl);
                obj.showSignDialog(obj.mBrandLsEntities.get(4).getTitle(), Global.subZeroAndDot(obj.mBrandLsEntities.get(4).getTotal()),
                        Global.subZeroAndDot(obj.mBrandLsEntities.get(4).getRate() + "") + "%");
                break;
            case R.id.purple_right_city_ll:
                Global.setClickZoomEffect(obj.mPurpleRightCityLl);
                obj.showSignDialog(obj.mBrandLsEntities.get(5).getTitle(), Global.subZeroAndDot(obj.mBrandLsEntities.get(5).getTotal()),
                        Global.subZeroAndDot(obj.mBrandLsEntities.get(5).getRate() + "") + "%");
                break;
            case R.id.blue_left_city_ll:
                Global.setClickZoomEffect(obj.mBlueLeftCityLl);
                obj.showSignDialog(obj.mBrandLsEntities.get(9).getTitle(), Global.subZeroAndDot(obj.mBrandLsEntities.get(9).getTotal()),
                        Global.subZeroAndDot(obj.mBrandLsEntities.get(9).getRate() + "") + "%");
                break;
            case R.id.green_left_city_ll:
                Global.setClickZoomEffect(obj.mGreenLeftCityLl);
                obj.showSignDialog(obj.mBrandLsEntities.get(8).getTitle(), Global.subZeroAndDot(obj.mBrandLsEntities.get(8).getTotal()),
                        Global.subZeroAndDot(obj.mBrandLsEntities.get(8).getRate() + "") + "%");
                break;
            case R.id.green_bottom_city_ll:
                Global.setClickZoomEffect(obj.mGreenBottomCityLl);
                obj.showSignDialog(obj.mBrandLsEntities.get(7).getTitle(), Global.subZeroAndDot(obj.mBrandLsEntities.get(7).getTotal()),
                        Global.subZeroAndDot(obj.mBrandLsEntities.get(7).getRate() + "") + "%");
                break;
            case R.id.green_right_city_ll:
                Global.setClickZoomEffect(obj.mGreenRightCityLl);
                obj.showSignDialog(obj.mBrandLsEntities.get(6).getTitle(), Global.subZeroAndDot(obj.mBrandLsEntities.get(6).getTotal()),
                        Global.subZeroAndDot(obj.mBrandLsEntities.get(6).getRate() + "") + "%");
                break;


            // Tag slots read mTagLsEntities with the same index mapping as the brand slots above.
            case R.id.red_max_sign_ll:
                Global.setClickZoomEffect(obj.mRedMaxSignLl);
                obj.showSignDialog(obj.mTagLsEntities.get(0).getTitle(), Global.subZeroAndDot(obj.mTagLsEntities.get(0).getTotal()),
                        Global.subZeroAndDot(obj.mTagLsEntities.get(0).getRate() + "") + "%");
                break;
            case R.id.deep_blue_left_sign_ll:
                Global.setClickZoomEffect(obj.mDeepBlueLeftSignLl);
                obj.showSignDialog(obj.mTagLsEntities.get(2).getTitle(), Global.subZeroAndDot(obj.mTagLsEntities.get(2).getTotal()),
                        Global.subZeroAndDot(obj.mTagLsEntities.get(2).getRate() + "") + "%");
                break;
            case R.id.deep_blue_right_sign_ll:
                Global.setClickZoomEffect(obj.mDeepBlueRightSignLl);
                obj.showSignDialog(obj.mTagLsEntities.get(3).getTitle(), Global.subZeroAndDot(obj.mTagLsEntities.get(3).getTotal()),
                        Global.subZeroAndDot(obj.mTagLsEntities.get(3).getRate() + "") + "%");
                break;
            case R.id.orange_sign_ll:
                Global.setClickZoomEffect(obj.mOrangeSignLl);
                obj.showSignDialog(obj.mTagLsEntities.get(1).getTitle(), Global.subZeroAndDot(obj.mTagLsEntities.get(1).getTotal()),
                        Global.subZeroAndDot(obj.mTagLsEntities.get(1).getRate() + "") + "%");
                break;
            case R.id.purple_left_sign_ll:
                Global.setClickZoomEffect(obj.mPurpleLeftSignLl);
                obj.showSignDialog(obj.mTagLsEntities.get(4).getTitle(), Global.subZeroAndDot(obj.mTagLsEntities.get(4).getTotal()),
                        Global.subZeroAndDot(obj.mTagLsEntities.get(4).getRate() + "") + "%");
                break;
            case R.id.purple_right_sign_ll:
                Global.setClickZoomEffect(obj.mPurpleRightSignLl);
                obj.showSignDialog(obj.mTagLsEntities.get(5).getTitle(), Global.subZeroAndDot(obj.mTagLsEntities.get(5).getTotal()),
                        Global.subZeroAndDot(obj.mTagLsEntities.get(5).getRate() + "") + "%");
                break;
            case R.id.blue_left_sign_ll:
                Global.setClickZoomEffect(obj.mBlueLeftSignLl);
                obj.showSignDialog(obj.mTagLsEntities.get(9).getTitle(), Global.subZeroAndDot(obj.mTagLsEntities.get(9).getTotal()),
                        Global.subZeroAndDot(obj.mTagLsEntities.get(9).getRate() + "") + "%");
                break;
            case R.id.green_left_sign_percent_ll:
                Global.setClickZoomEffect(obj.mGreenLeftSignPercentLl);
                obj.showSignDialog(obj.mTagLsEntities.get(8).getTitle(), Global.subZeroAndDot(obj.mTagLsEntities.get(8).getTotal()),
                        Global.subZeroAndDot(obj.mTagLsEntities.get(8).getRate() + "") + "%");
                break;
            case R.id.green_bottom_sign_ll:
                Global.setClickZoomEffect(obj.mGreenBottomSignLl);
                obj.showSignDialog(obj.mTagLsEntities.get(7).getTitle(), Global.subZeroAndDot(obj.mTagLsEntities.get(7).getTotal()),
                        Global.subZeroAndDot(obj.mTagLsEntities.get(7).getRate() + "") + "%");
                break;
            case R.id.green_right_sign_ll:
                Global.setClickZoomEffect(obj.mGreenRightSignLl);
                obj.showSignDialog(obj.mTagLsEntities.get(6).getTitle(), Global.subZeroAndDot(obj.mTagLsEntities.get(6).getTotal()),
                        Global.subZeroAndDot(obj.mTagLsEntities.get(6).getRate() + "") + "%");
                break;


            // Category slots read mCatLsEntities, again with the same index mapping.
            case R.id.red_max_type_ll:
                Global.setClickZoomEffect(obj.mRedMaxTypeLl);
                obj.showSignDialog(obj.mCatLsEntities.get(0).getTitle(), Global.subZeroAndDot(obj.mCatLsEntities.get(0).getTotal()),
                        Global.subZeroAndDot(obj.mCatLsEntities.get(0).getRate() + "") + "%");
                break;
            case R.id.deep_blue_left_type_ll:
                Global.setClickZoomEffect(obj.mDeepBlueLeftTypeLl);
                obj.showSignDialog(obj.mCatLsEntities.get(2).getTitle(), Global.subZeroAndDot(obj.mCatLsEntities.get(2).getTotal()),
                        Global.subZeroAndDot(obj.mCatLsEntities.get(2).getRate() + "") + "%");
                break;
            case R.id.deep_blue_right_type_ll:
                Global.setClickZoomEffect(obj.mDeepBlueRightTypeLl);
                obj.showSignDialog(obj.mCatLsEntities.get(3).getTitle(), Global.subZeroAndDot(obj.mCatLsEntities.get(3).getTotal()),
                        Global.subZeroAndDot(obj.mCatLsEntities.get(3).getRate() + "") + "%");
                break;
            case R.id.orange_type_ll:
                Global.setClickZoomEffect(obj.mOrangeTypeLl);
                obj.showSignDialog(obj.mCatLsEntities.get(1).getTitle(), Global.subZeroAndDot(obj.mCatLsEntities.get(1).getTotal()),
                        Global.subZeroAndDot(obj.mCatLsEntities.get(1).getRate() + "") + "%");
                break;
            case R.id.purple_left_type_ll:
                Global.setClickZoomEffect(obj.mPurpleLeftTypeLl);
                obj.showSignDialog(obj.mCatLsEntities.get(4).getTitle(), Global.subZeroAndDot(obj.mCatLsEntities.get(4).getTotal()),
                        Global.subZeroAndDot(obj.mCatLsEntities.get(4).getRate() + "") + "%");
                break;
            case R.id.purple_right_type_ll:
                Global.setClickZoomEffect(obj.mPurpleRightTypeLl);
                obj.showSignDialog(obj.mCatLsEntities.get(5).getTitle(), Global.subZeroAndDot(obj.mCatLsEntities.get(5).getTotal()),
                        Global.subZeroAndDot(obj.mCatLsEntities.get(5).getRate() + "") + "%");
                break;
            case R.id.blue_left_type_ll:
                Global.setClickZoomEffect(obj.mBlueLeftTypeLl);
                obj.showSignDialog(obj.mCatLsEntities.get(9).getTitle(), Global.subZeroAndDot(obj.mCatLsEntities.get(9).getTotal()),
                        Global.subZeroAndDot(obj.mCatLsEntities.get(9).getRate() + "") + "%");
                break;
            case R.id.green_left_type_ll:
                Global.setClickZoomEffect(obj.mGreenLeftTypeLl);
                obj.showSignDialog(obj.mCatLsEntities.get(8).getTitle(), Global.subZeroAndDot(obj.mCatLsEntities.get(8).getTotal()),
                        Global.subZeroAndDot(obj.mCatLsEntities.get(8).getRate() + "") + "%");
                break;
            case R.id.green_bottom_type_ll:
                Global.setClickZoomEffect(obj.mGreenBottomTypeLl);
                obj.showSignDialog(obj.mCatLsEntities.get(7).getTitle(), Global.subZeroAndDot(obj.mCatLsEntities.get(7).getTotal()),
                        Global.subZeroAndDot(obj.mCatLsEntities.get(7).getRate() + "") + "%");
                break;
            case R.id.green_right_type_ll:
                Global.setClickZoomEffect(obj.mGreenRightTypeLl);
                obj.showSignDialog(obj.mCatLsEntities.get(6).getTitle(), Global.subZeroAndDot(obj.mCatLsEntities.get(6).getTotal()),
                        Global.subZeroAndDot(obj.mCatLsEntities.get(6).getRate() + "") + "%");
                break;

            // The blue-right layouts of all three groups land here, so tapping them does nothing.
            default:
                break;
        }
    }

    /**
     * Static part of the join point for onClick. The static initializer below fills it when the
     * class loads, so it is set before any instance can receive a click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        // Built once per class; on each tap onClick combines it with the receiver and the view
        // through Factory.makeJP.
        Factory factory = new Factory("GoodsInsightPortraitFragment.java", GoodsInsightPortraitFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.report.fragment.insight.good.GoodsInsightPortraitFragment", "android.view.View", "v", "", "void"), 450);
    }
    static {
        initJoinPoints();
    }

    // Rethrows any throwable from the click aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets the caller write throw rethrow(...), so its catch
        // block ends in a throw.
        throw (T) thrown;
    }

    /**
     * A new InsightShowSignDialog is created for each tap and filled with the entry's title,
     * formatted total and percentage string; no reference to it is kept.
     */
    private void showSignDialog(String tagName, String tagCount, String tagPercent) {
        InsightShowSignDialog dialog = new InsightShowSignDialog(mActivity);
        dialog.setDlgNameTitle(tagName);
        dialog.setDlgCounts(tagCount);
        dialog.setDlgPercent(tagPercent);
        dialog.show();

    }

    /****
     * 弹窗popwin All
     */
    private void popDateMenu() {
        // Builds a new popup anchored to the filter bar on every call, with a new adapter over
        // mPopOneAllData that preselects checkId. Tapping outside only restores the header style
        // for the menu named by menuIndex and leaves the filter as it was. Picking an item
        // dismisses the popup, moves the selected flag to that item, and then either applies the
        // filter and re-queries or, for time id "5", opens the custom date picker.
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 1) {
                        mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 2) {
                        mSelectShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();
        RecyclerView recyclerView = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity bean = (ScreenEntity) adapter.getData().get(position);
            // All flags are cleared first, so only the tapped item ends up marked as selected.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            //设置选中
            bean.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);

            if (menuIndex == 1) {
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mTmpTime = bean.getId();//选中
                // Any id except "5" is applied at once. mTime takes the id, the header shows the
                // option's name, the custom dates are reset to "" so the request sends only the
                // time id, and the data is fetched again. For "5" nothing is applied yet, and
                // mTime keeps its old value until the picker confirms.
                if (!mTmpTime.equals("5")) {//其它
                    mTime = mTmpTime;
                    mSelectDateTv.setText(bean.getName());
                    pfrom = 0;//刷新
                    mStartTime = "";
                    mEndTime = "";
                    getGoodsViewInfo();
                } else {//自定义
                    showCustomTimePicker();
                }
            } else if (menuIndex == 2) {
                mSelectShopTv.setText(bean.getName());
                mSelectShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                // Only the shop changes here; the time filter, including any custom dates, is
                // kept, so the new request pairs the new shop with the current period.
                mShopId = bean.getId();
                pfrom = 0;//刷新
                getGoodsViewInfo();
            }

        });
    }
    /***
     * 调起时间选择器
     */
    public void showCustomTimePicker() {
        // The dialog and both callbacks are created only on the first call and reused afterwards,
        // so the allowed range and default date stay as they were when it was first built.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // The popup opens the picker only for id "5", so this applies "5" together with
                // the two dates. It shows them in the header as "start 至 end" and then re-queries.
                mTime = mTmpTime;
                mSelectDateTv.setText(startTime + " 至 " + endTime);
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));

                pfrom = 0;
                mStartTime = startTime;
                mEndTime = endTime;
                getGoodsViewInfo();
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                //取消时恢复之前的选中项
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                // mTime was not changed by the pending choice, so it still names the previous
                // option. A preset id selects the item at id − 1 (mTime "2" selects item 1), a
                // previous custom range ("5") selects the second-to-last item, and an empty mTime
                // falls back to item 0. This only holds while the time menu lists its options in
                // id order with the custom entry second from the end.
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 2).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime) - 1).setSelected(true);
                    }
                } else {
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // Keeps a second show call from running while the dialog is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }
    /*** 加载数据 ***/
    @Override
    public void loadData(Object o) {
        // Only BaseEntity replies are handled, dispatched by their type; any other object is
        // ignored.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            switch (baseEntity.getType()) {

                case 7://商品画像
                    // The lists are cleared before parsing so a new response never appends to the
                    // previous one. If the response has no data, the lists hold only placeholders.
                    mBrandLsEntities.clear();
                    mCatLsEntities.clear();
                    mTagLsEntities.clear();
                    // The generic reply is converted to CustomerInsightViewEntity and its data
                    // kept in mDataBean. Null data simply makes aboutMatchingData draw every slot
                    // empty.
                    CustomerInsightViewEntity entity = (CustomerInsightViewEntity) mPresenter.toBean(CustomerInsightViewEntity.class, baseEntity);//基类获取全部对象
                    mDataBean = entity.getData();
                    aboutMatchingData();


                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs the same steps for brands, then categories, then tags: sort the response list by rate
     * with the highest first, append it to the field list, pad with blank entries up to ten, then
     * fill the ten data slots. It appends without clearing, so callers must clear the lists first,
     * as loadData does. Example: brand rates 12.5, 40 and 7 sort to 40, 12.5, 7, so red shows 40%,
     * orange 12.5% and deep blue left 7%, while seven placeholders leave the other slots
     * invisible.
     */
    private void aboutMatchingData() {
        //*****************品牌**************************************/
        if (mDataBean != null && mDataBean.getBrand_ls() != null && mDataBean.getBrand_ls().size() > 0) {
            // Sorts the response's own list in place. Entries with equal rates keep their received
            // order, because Collections.sort is stable.
            Collections.sort(mDataBean.getBrand_ls(), (o1, o2) -> {
                if (o1.getRate() > o2.getRate())
                    return -1;
                else if (o1.getRate() == o2.getRate())
                    return 0;
                else
                    return 1;
            });
            mBrandLsEntities.addAll(mDataBean.getBrand_ls());
        }
        // This is zero or negative when the response has ten or more entries. In that case nothing
        // is padded, and entries past the tenth are kept in the list but never shown.
        int cityLen = 10 - mBrandLsEntities.size();
        if (cityLen > 0) {
            for (int i = 0; i < cityLen; i++) {
                // A placeholder has a blank title and a zero rate; the blank title is what hides
                // its slot below.
                mBrandLsEntities.add(new BrandLsEntity("", 0.0));
            }
        }

        // A slot with a blank title is set INVISIBLE rather than GONE, so the fixed layout keeps
        // its space. Visible rates go through Global.subZeroAndDot and get a % suffix.
        if (!TextUtils.isEmpty(mBrandLsEntities.get(0).getTitle())) {
            mMaxRedLl.setVisibility(View.VISIBLE);
            mRedMaxCityTv.setText(mBrandLsEntities.get(0).getTitle());
            mRedMaxPercentTv.setText(Global.subZeroAndDot(mBrandLsEntities.get(0).getRate() + "") + "%");
        } else {
            mMaxRedLl.setVisibility(View.INVISIBLE);
        }
        // Ranks map to positions, not to the order the checks are written in: rank 0 is red, 1
        // orange, 2 deep blue left and 3 deep blue right.
        if (!TextUtils.isEmpty(mBrandLsEntities.get(2).getTitle())) {
            mDeepBlueLeftCityLl.setVisibility(View.VISIBLE);
            mDeepBlueLeftCityTv.setText(mBrandLsEntities.get(2).getTitle());
            mDeepBlueLeftPercentTv.setText(Global.subZeroAndDot(mBrandLsEntities.get(2).getRate() + "") + "%");
        } else {
            mDeepBlueLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mBrandLsEntities.get(3).getTitle())) {
            mDeepBlueRightCityLl.setVisibility(View.VISIBLE);
            mDeepBlueRightCityTv.setText(mBrandLsEntities.get(3).getTitle());
            mDeepBlueRightPercentTv.setText(Global.subZeroAndDot(mBrandLsEntities.get(3).getRate() + "") + "%");
        } else {
            mDeepBlueRightCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mBrandLsEntities.get(1).getTitle())) {
            mOrangeCityLl.setVisibility(View.VISIBLE);
            mOrangeCityTv.setText(mBrandLsEntities.get(1).getTitle());
            mOrangePercentTv.setText(Global.subZeroAndDot(mBrandLsEntities.get(1).getRate() + "") + "%");
        } else {
            mOrangeCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mBrandLsEntities.get(4).getTitle())) {
            mPurpleLeftCityLl.setVisibility(View.VISIBLE);
            mPurpleLeftCityTv.setText(mBrandLsEntities.get(4).getTitle());
            mPurpleLeftPercentTv.setText(Global.subZeroAndDot(mBrandLsEntities.get(4).getRate() + "") + "%");
        } else {
            mPurpleLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mBrandLsEntities.get(5).getTitle())) {
            mPurpleRightCityLl.setVisibility(View.VISIBLE);
            mPurpleRightCityTv.setText(mBrandLsEntities.get(5).getTitle());
            mPurpleRightPercentTv.setText(Global.subZeroAndDot(mBrandLsEntities.get(5).getRate() + "") + "%");
        } else {
            mPurpleRightCityLl.setVisibility(View.INVISIBLE);
        }
        // Index 9, the lowest of the ten ranks, goes to blue left; indices 8, 7 and 6 below go to
        // green left, green bottom and green right in that order.
        if (!TextUtils.isEmpty(mBrandLsEntities.get(9).getTitle())) {
            mBlueLeftCityLl.setVisibility(View.VISIBLE);
            mBlueLeftCityTv.setText(mBrandLsEntities.get(9).getTitle());
            mBlueLeftPercentTv.setText(Global.subZeroAndDot(mBrandLsEntities.get(9).getRate() + "") + "%");
        } else {
            mBlueLeftCityLl.setVisibility(View.INVISIBLE);
        }

        // The blue-right slot is never filled. It is hidden and its texts are cleared on every
        // pass, so only ten of the eleven brand slots carry data.
        mBlueRightCityLl.setVisibility(View.INVISIBLE);
        mBlueRightCityTv.setText("");
        mBlueRightPercentTv.setText("");

        if (!TextUtils.isEmpty(mBrandLsEntities.get(8).getTitle())) {
            mGreenLeftCityLl.setVisibility(View.VISIBLE);
            mGreenLeftCityTv.setText(mBrandLsEntities.get(8).getTitle());
            mGreenLeftPercentTv.setText(Global.subZeroAndDot(mBrandLsEntities.get(8).getRate() + "") + "%");
        } else {
            mGreenLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mBrandLsEntities.get(7).getTitle())) {
            mGreenBottomCityLl.setVisibility(View.VISIBLE);
            mGreenBottomCityTv.setText(mBrandLsEntities.get(7).getTitle());
            mGreenBottomPercentTv.setText(Global.subZeroAndDot(mBrandLsEntities.get(7).getRate() + "") + "%");
        } else {
            mGreenBottomCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mBrandLsEntities.get(6).getTitle())) {
            mGreenRightCityLl.setVisibility(View.VISIBLE);
            mGreenRightCityTv.setText(mBrandLsEntities.get(6).getTitle());
            mGreenRightPercentTv.setText(Global.subZeroAndDot(mBrandLsEntities.get(6).getRate() + "") + "%");
        } else {
            mGreenRightCityLl.setVisibility(View.INVISIBLE);
        }
        //*****************品类**************************************/

        if (mDataBean != null && mDataBean.getCat_ls() != null && mDataBean.getCat_ls().size() > 0) {
            // Categories go through the same sort, pad and fill steps as brands and write to the
            // *_type_* views with the same index mapping.
            Collections.sort(mDataBean.getCat_ls(), (o1, o2) -> {
                if (o1.getRate() > o2.getRate())
                    return -1;
                else if (o1.getRate() == o2.getRate())
                    return 0;
                else
                    return 1;
            });
            mCatLsEntities.addAll(mDataBean.getCat_ls());
        }
        // As with brands, a response of ten or more categories gets no padding, and only indices 0
        // to 9 reach a slot.
        int typeLen = 10 - mCatLsEntities.size();
        if (typeLen > 0) {
            for (int i = 0; i < typeLen; i++) {
                mCatLsEntities.add(new CustomerCatLsEntity("", 0.0));
            }
        }
        if (!TextUtils.isEmpty(mCatLsEntities.get(0).getTitle())) {
            mRedMaxTypeLl.setVisibility(View.VISIBLE);
            mRedMaxTypeTv.setText(mCatLsEntities.get(0).getTitle());
            mRedMaxTypePercentTv.setText(Global.subZeroAndDot(mCatLsEntities.get(0).getRate() + "") + "%");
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
        // The blue-right category slot is likewise always hidden and emptied.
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


        //*****************标签**************************************/

        if (mDataBean != null && mDataBean.getTag_ls() != null && mDataBean.getTag_ls().size() > 0) {
            // Tags repeat the same steps once more, writing to the *_sign_* views with the same
            // index mapping.
            Collections.sort(mDataBean.getTag_ls(), (o1, o2) -> {
                if (o1.getRate() > o2.getRate())
                    return -1;
                else if (o1.getRate() == o2.getRate())
                    return 0;
                else
                    return 1;
            });
            mTagLsEntities.addAll(mDataBean.getTag_ls());
        }
        // Padding keeps at least ten tag entries, so the fixed indices below and the tag slot
        // clicks in onClickBody always find an entry.
        int signLen = 10 - mTagLsEntities.size();
        if (signLen > 0) {
            for (int i = 0; i < signLen; i++) {
                mTagLsEntities.add(new CustomerTagLsEntity("", 0.0));
            }
        }
        if (!TextUtils.isEmpty(mTagLsEntities.get(0).getTitle())) {
            mRedMaxSignLl.setVisibility(View.VISIBLE);
            mRedMaxSignTv.setText(mTagLsEntities.get(0).getTitle());
            mRedMaxSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(0).getRate() + "") + "%");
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
            mPurpleLeftSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(4).getRate() + "") + "%");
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
            mBlueLeftSignPercentTv.setText(Global.subZeroAndDot(mTagLsEntities.get(9).getRate() + "") + "%");
        } else {
            mBlueLeftSignLl.setVisibility(View.INVISIBLE);
        }
        // The blue-right tag slot is always hidden and emptied as well.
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

    }

    /**
     * Does nothing, so the chart keeps whatever the last successful load drew.
     */
    @Override
    public void loadNoData(Object o) {

    }
}
