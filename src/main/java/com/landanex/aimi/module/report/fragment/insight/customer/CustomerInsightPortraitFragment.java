/*
 * Shows a customer portrait report with three parts: a male/female split bar, ten city bubbles and
 * ten tag bubbles, all filtered by a shop and a time period. initData sends a request tagged with
 * type 7. loadData receives the reply and passes it to aboutMatchingData, which sorts the city and
 * tag lists, pads them to ten entries and fills the bubbles at fixed indexes. The shop and date
 * dropdowns share mPopOneAllData, menuIndex and checkId. Picking a preset period or a shop updates
 * mTime or mShopId and sends the request again. Period id "5" instead opens a two-date picker, and
 * its confirm sets the start and end dates. Tapping a city bubble goes through onClick, the
 * double-click aspect and OnClickClosure to onClickBody, which opens a detail dialog for that
 * bubble's entry.
 */
package com.landanex.aimi.module.report.fragment.insight.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.landanex.aimi.business.bean.response.report.insight.CTypeLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.CustomerInsightViewEntity;
import com.landanex.aimi.business.bean.response.report.insight.CustomerTagLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.GenderLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.InsightShowSignDialog;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/*
 * 客户画像
 * */

public class CustomerInsightPortraitFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener {

    // onClick 的切点信息，供防重复点击切面使用
    private static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

    static {
        // Built once when the class loads. It describes onClick(View) as a method-execution join
        // point, and onClick uses it to build a fresh JoinPoint for every tap.
        Factory factory = new Factory("CustomerInsightPortraitFragment.java", CustomerInsightPortraitFragment.class);
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.report.fragment.insight.customer.CustomerInsightPortraitFragment",
                        "android.view.View", "v", "", "void"), 795);
    }

    /**
     * These views are filled when onBindView calls bindView, so no method may touch them before
     * that call.
     */
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.select_shop_tv)
    TextView mSelectShopTv;
    @BindView(R.id.select_shop_iv)
    ImageView mSelectShopIv;
    @BindView(R.id.select_shop_ll)
    LinearLayout mSelectShopLl;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.male)
    LinearLayout mMale;
    @BindView(R.id.woman)
    LinearLayout mWoman;
    @BindView(R.id.male_inner_ll)
    LinearLayout mMaleInnerLl;
    @BindView(R.id.woman_inner_ll)
    LinearLayout mWomanInnerLl;
    @BindView(R.id.male_percent_tv)
    TextView mMalePercentTv;
    @BindView(R.id.woman_percent_tv)
    TextView mWomanPercentTv;
    /**
     * City bubbles, by color. aboutMatchingData fills them from the sorted city list: red is index
     * 0, orange 1, deep blue left and right 2 and 3, purple left and right 4 and 5, green right 6,
     * green bottom 7, green left 8 and blue left 9. Blue right is always hidden.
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
    @BindView(R.id.green_bottom_city_ll)
    LinearLayout mGreenBottomCityLl;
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
    @BindView(R.id.green_bottom_city_tv)
    TextView mGreenBottomCityTv;
    @BindView(R.id.green_bottom_percent_tv)
    TextView mGreenBottomPercentTv;
    @BindView(R.id.rl_1)
    RelativeLayout mRl1;
    @BindView(R.id.green_left_city_ll)
    LinearLayout mGreenLeftCityLl;
    @BindView(R.id.green_left_city_tv)
    TextView mGreenLeftCityTv;
    @BindView(R.id.green_left_percent_tv)
    TextView mGreenLeftPercentTv;
    @BindView(R.id.green_right_city_ll)
    LinearLayout mGreenRightCityLl;
    @BindView(R.id.green_right_city_tv)
    TextView mGreenRightCityTv;
    @BindView(R.id.green_right_percent_tv)
    TextView mGreenRightPercentTv;
    /**
     * Tag bubbles use the same color-to-index layout as the city bubbles, read from the sorted tag
     * list instead.
     */
    @BindView(R.id.red_max_sign_ll)
    LinearLayout mRedMaxSignLl;
    @BindView(R.id.red_max_sign_tv)
    TextView mRedMaxSignTv;
    @BindView(R.id.red_max_sign_percent_tv)
    TextView mRedMaxSignPercentTv;
    @BindView(R.id.deep_blue_left_sign_ll)
    LinearLayout mDeepBlueLeftSignLl;
    @BindView(R.id.deep_blue_left_sign_tv)
    TextView mDeepBlueLeftSignTv;
    @BindView(R.id.deep_blue_left_sign_percent_tv)
    TextView mDeepBlueLeftSignPercentTv;
    @BindView(R.id.deep_blue_right_sign_ll)
    LinearLayout mDeepBlueRightSignLl;
    @BindView(R.id.deep_blue_right_sign_tv)
    TextView mDeepBlueRightSignTv;
    @BindView(R.id.deep_blue_right_sign_percent_tv)
    TextView mDeepBlueRightSignPercentTv;
    @BindView(R.id.orange_sign_ll)
    LinearLayout mOrangeSignLl;
    @BindView(R.id.orange_sign_tv)
    TextView mOrangeSignTv;
    @BindView(R.id.orange_sign_percent_tv)
    TextView mOrangeSignPercentTv;
    @BindView(R.id.purple_left_sign_ll)
    LinearLayout mPurpleLeftSignLl;
    @BindView(R.id.purple_left_sign_tv)
    TextView mPurpleLeftSignTv;
    @BindView(R.id.purple_left_sign_percent_tv)
    TextView mPurpleLeftSignPercentTv;
    @BindView(R.id.purple_right_sign_ll)
    LinearLayout mPurpleRightSignLl;
    @BindView(R.id.purple_right_sign_tv)
    TextView mPurpleRightSignTv;
    @BindView(R.id.purple_right_sign_percent_tv)
    TextView mPurpleRightSignPercentTv;
    @BindView(R.id.blue_left_sign_ll)
    LinearLayout mBlueLeftSignLl;
    @BindView(R.id.blue_left_sign_tv)
    TextView mBlueLeftSignTv;
    @BindView(R.id.blue_left_sign_percent_tv)
    TextView mBlueLeftSignPercentTv;
    @BindView(R.id.blue_right_sign_ll)
    LinearLayout mBlueRightSignLl;
    @BindView(R.id.blue_right_sign_tv)
    TextView mBlueRightSignTv;
    @BindView(R.id.blue_right_sign_percent_tv)
    TextView mBlueRightSignPercentTv;
    @BindView(R.id.green_bottom_sign_ll)
    LinearLayout mGreenBottomSignLl;
    @BindView(R.id.green_bottom_sign_tv)
    TextView mGreenBottomSignTv;
    @BindView(R.id.green_bottom_sign_percent_tv)
    TextView mGreenBottomSignPercentTv;
    @BindView(R.id.green_left_sign_tv)
    TextView mGreenLeftSignTv;
    @BindView(R.id.green_left_sign_percent_ll)
    LinearLayout mGreenLeftSignPercentLl;
    @BindView(R.id.green_left_sign_percent_tv)
    TextView mGreenLeftSignPercentTv;
    @BindView(R.id.green_right_sign_ll)
    LinearLayout mGreenRightSignLl;
    @BindView(R.id.green_right_sign_tv)
    TextView mGreenRightSignTv;
    @BindView(R.id.green_right_sign_percent_tv)
    TextView mGreenRightSignPercentTv;
    @BindView(R.id.textView10)
    TextView mTextView10;
    @BindView(R.id.textView5)
    TextView mTextView5;


    /**
     * Replaced every time popDateMenu runs. The picker's cancel callback refreshes whichever
     * adapter was created last.
     */
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Shop id sent as shopid_yd. It stays "0" until a shop is picked from the dropdown.
     */
    private String mShopId = "0";
    /**
     * Period id sent as time. "5" means a custom range. The picker's cancel handler assumes any
     * other value is a one-based row number in the period list, so the initial "1" maps to row 0.
     */
    private String mTime = "1";
    /**
     * Backing list shown by the popup. It is refilled from the shop list or the period list each
     * time a dropdown opens.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    /**
     * Tells the shared popup callbacks which dropdown is open: 1 is the date dropdown and 2 is the
     * shop dropdown.
     */
    private int menuIndex = 0;
    /**
     * Id handed to the popup adapter so it can mark the row that is currently in effect.
     */
    private String checkId = "0";
    /**
     * Period id the user just tapped. It becomes mTime at once for preset periods, but for "5"
     * only after the picker confirms.
     */
    private String mTmpTime = "";

    // 时间控制变量
    private String allowedBiggestTime, allowedSmallestTime, defaultChooseDate,
            mStartTime, mEndTime;

    private DialogLayer mDatePopupLayer; // 弹出的区间加自定义的时间
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;// 自定义时间段选择器
    /**
     * Data from the latest response. It may be null, and aboutMatchingData then treats every
     * section as empty.
     */
    private CustomerInsightViewEntity.DataBean mDataBean;
    /**
     * The three lists are cleared in loadData and rebuilt from each response. The city and tag
     * lists are then padded to at least ten entries.
     */
    private List<CustomerTagLsEntity> mTagLsEntities = new ArrayList<>();// 标签
    private ArrayList<CTypeLsEntity> mCTypeLsEntities = new ArrayList<>();// 城市
    private ArrayList<GenderLsEntity> mGenderLsEntities = new ArrayList<>();// 性别
    /**
     * Rebuilt from the current filter fields on every request.
     */
    private CustomerInsightDetailReq mDetailReq;

    /**
     * Attaches an empty argument Bundle, so the fragment reads no start-up arguments.
     */
    public static CustomerInsightPortraitFragment newInstance() {
        CustomerInsightPortraitFragment fragment = new CustomerInsightPortraitFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_customer_insight_portrait_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        // Must run first, since every following line uses bound views.
        bindView(v);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("客户画像");

        // Bounds and default for the custom range picker. The picker is created only once, so
        // today's date is fixed at the moment it is first opened.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();//默认日期

    }

    @Override
    public void initData() {
        // Sends the portrait request before the shop list is loaded. The shop list is only needed
        // when the shop dropdown opens.
        getCustomerViewInfo();

        initAllMenuData();
    }

    private List<ScreenEntity> mPopShopList = new ArrayList<>();

    private void initAllMenuData() {
        // Shop list cached as JSON in SharedPreferences. If nothing is stored, mPopShopList stays
        // empty and the shop dropdown shows no rows.
        String stockDataBeanStr = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(stockDataBeanStr)) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<StockDataBean>>() {
            }.getType();
            List<StockDataBean> mStockDataBeanList = gson.fromJson(stockDataBeanStr, listType);
            // If the parsed list is empty, the existing mPopShopList is kept as it is.
            if (mStockDataBeanList.size() > 0) {
                mPopShopList.clear();
                for (int i = 0; i < mStockDataBeanList.size(); i++) {
                    // Each cached shop becomes an unselected ScreenEntity that carries only its
                    // name and id.
                    ScreenEntity t = new ScreenEntity();
                    t.setName(mStockDataBeanList.get(i).getName());
                    t.setId(mStockDataBeanList.get(i).getId());
                    t.setSelected(false);
                    mPopShopList.add(t);
                }
            }
        }
    }

    /*
     * 获取客户画像
     **/
    private void getCustomerViewInfo() {
        // On the first call mStartTime and mEndTime are still null because nothing has set them.
        // After a preset period they are empty strings, and after a custom range they hold the
        // picked dates.
        mDetailReq = new CustomerInsightDetailReq();
        mDetailReq.setTime(mTime);// 时间段，5 代表自定义时间
        mDetailReq.setShopid_yd(mShopId);
        mDetailReq.setStime(mStartTime);
        mDetailReq.setDtime(mEndTime);
        // Type 7 tags the request, and loadData handles a response only when its type is 7.
        mPresenter.executePostBody(mActivity, UrlConstants.getInsightCustomerView(), mDetailReq, 7);

    }

    @Override
    public void initListener() {
        // These are the eleven city bubbles and all of them route to onClick. Blue right is
        // registered, but onClickBody has no case for it, and the tag bubbles get no listener
        // here.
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
    }

    @OnClick({R.id.select_shop_ll, R.id.select_date_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_shop_ll:
                // menuIndex must be set before popDateMenu, because the outside-touch and
                // item-click callbacks read it to decide which label to reset.
                menuIndex = 2;
                mPopOneAllData.clear();
                // The list holds the same ScreenEntity objects as mPopShopList, so selected flags
                // set in the popup carry over to the next time the shop dropdown opens.
                mPopOneAllData.addAll(mPopShopList);
                //选择门店
                mSelectShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
                // Marks the shop currently in effect as checked in the popup.
                checkId = mShopId;
                popDateMenu();
                break;
            case R.id.select_date_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropInsightTime());
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                // While a custom range is still pending, mTime holds the previous period, so the
                // popup checks that older row.
                checkId = "" + mTime;
                popDateMenu();
                break;
        }
    }


    private void popDateMenu() {
        // Opens a new popup under the filter bar each time. Touching outside it only resets the
        // open dropdown's label color and arrow.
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
        // Builds a new adapter over the shared mPopOneAllData for each popup.
        RecyclerView recyclerView = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Closes the popup and then makes the tapped row the only selected entry, so the next
            // opening shows it checked.
            mDatePopupLayer.dismiss();
            ScreenEntity dataBean = (ScreenEntity) adapter.getData().get(position);
            for (int k = 0; k < mPopOneAllData.size(); k++) {
                mPopOneAllData.get(k).setSelected(false);
            }
            dataBean.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));

                // Stored as pending so the custom-range picker can commit it later.
                mTmpTime = dataBean.getId();
                // Only id "5" opens the range picker. Any other id is applied and fetched at once.
                if (!mTmpTime.equals("5"))//自定义
                {
                    mTime = mTmpTime;
                    mSelectDateTv.setText(dataBean.getName());
                    mSelectDateTv.setText(dataBean.getName());
                    // pfrom is reset to 0 before every refetch, both here and in the shop and
                    // custom-range paths.
                    pfrom = 0;
                    // Preset periods send empty start and end dates, so the server relies on the
                    // time id alone.
                    mStartTime = ""; //获取客户画像参数 起始时间
                    mEndTime = ""; //结束时间
                    getCustomerViewInfo();
                } else//点击自定义才会弹出此弹出窗
                {
                    // mTime stays unchanged until the picker's finish callback copies mTmpTime
                    // into it.
                    showCustomTimePicker();
                }

            } else if (menuIndex == 2) {
                mSelectShopTv.setText(dataBean.getName());
                mSelectShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                // Only the shop changes here. The current period and dates stay, so the two
                // filters combine.
                mShopId = dataBean.getId();
                pfrom = 0;
                getCustomerViewInfo();
            }
        });
    }

    public void showCustomTimePicker() {
        // The dialog is created and its callbacks attached only once. Later calls reuse it, and
        // the callbacks read the fields' current values each time they run.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);

            // Touching outside cannot dismiss the dialog, so the user ends it through finish or
            // cancel.
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((start, end) -> {
                // Commits the pending "5" only now, so a cancelled picker leaves the earlier
                // period in force.
                mTime = mTmpTime; // 保存选中的时间段
                mSelectDateTv.setText(start + " 至 " + end);
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333)); // 更新标题为黑色
                // The custom range uses the home_an icon, while presets and the shop path set
                // home_down2.
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an)); // 更换为按钮背景

                pfrom = 0;
                // The dates must be stored before getCustomerViewInfo copies them into the request
                // as stime and dtime.
                mStartTime = start;
                mEndTime = end;
                getCustomerViewInfo(); // 更新条目数据
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // 取消选择 需要把弹出列表中 自定义 的勾 去掉
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    // mTime "5" checks the second-to-last row. For example, in a six-row list that
                    // is index 4.
                    if (mTime.equals("5")) {
                        // 自定义时间
                        mPopOneAllData.get(mPopOneAllData.size() - 2).setSelected(true);
                    } else {
                        // A preset id is converted to an int by Global.str2IntSubZeroAndDot and
                        // reduced by one to give the row index. For example, mTime "3" checks row
                        // 2.
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime) - 1).setSelected(true);
                    }
                } else {
                    // 未选中选中第一个 item 的位置
                    mPopOneAllData.get(0).setSelected(true);
                }
                // 把是否选中的状态保存到适配器
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // Avoids calling show on a dialog that is already visible.
        if (!mDoubleTimeSelectDialog.isShowing())
            mDoubleTimeSelectDialog.show();
    }

    @Override
    public void loadData(Object o) {
        // Responses that are not BaseEntity, or whose type is not 7, are ignored.
        if (o instanceof BaseEntity) {
            BaseEntity m = (BaseEntity) o;
            if (m.getType() == 7) {
                // The lists are cleared before each response. Without this, a second response
                // would add its entries after the 10 old ones, and the fixed indexes would show
                // stale data. If the data comes back null, the lists hold only blank entries and
                // every bubble is hidden.
                mTagLsEntities.clear();
                mCTypeLsEntities.clear();
                mGenderLsEntities.clear();
                // Converts the generic response into the portrait entity, whose data may be null.
                CustomerInsightViewEntity detailEntity = mPresenter.toBean(CustomerInsightViewEntity.class, m);
                mDataBean = detailEntity.getData();

                // 客户画像
                aboutMatchingData();
            }
        }
    }

    private void aboutMatchingData() {
        // 男女
        if (mDataBean != null && mDataBean.getGender_ls() != null && mDataBean.getGender_ls().size() > 0) {
            // Restores the orange and blue colors on every response, because the other branches
            // may have grayed them earlier.
            mWomanInnerLl.setBackgroundColor(mActivity.getResources().getColor(R.color.orange_F7941D));
            mMaleInnerLl.setBackgroundColor(mActivity.getResources().getColor(R.color.blue_3388ff));
            for (int i = 0; i < mDataBean.getGender_ls().size(); i++) {
                // Keeps only entries titled 男 or 女, so other gender titles never reach the bar.
                if (mDataBean.getGender_ls().get(i).getTitle().equals("男")
                        || mDataBean.getGender_ls().get(i).getTitle().equals("女")) {
                    mGenderLsEntities.add(mDataBean.getGender_ls().get(i));
                }
            }
            // With two or more matches, only the first two are used, in either order.
            if (mGenderLsEntities.size() > 1) {
                float femaleWidth = 0;
                float maleWidth = 0;
                // Example: male 30 and female 70 give sum 100, widths 0.3 and 0.7, and labels
                // built from 30 and 70 at scale 1.
                double sum = mGenderLsEntities.get(0).getTotal() + mGenderLsEntities.get(1).getTotal();
                if (mGenderLsEntities.get(0).getTitle().equals("男")) {
                    maleWidth = (float) (mGenderLsEntities.get(0).getTotal() / sum);
                    mMalePercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(0).getTotal() / sum * 100, 1) + "%");
                } else if (mGenderLsEntities.get(0).getTitle().equals("女")) {
                    femaleWidth = (float) (mGenderLsEntities.get(0).getTotal() / sum);
                    mWomanPercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(0).getTotal() / sum * 100, 1) + "%");
                }
                if (mGenderLsEntities.get(1).getTitle().equals("男")) {
                    maleWidth = (float) (mGenderLsEntities.get(1).getTotal() / sum);
                    mMalePercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(1).getTotal() / sum * 100, 1) + "%");
                } else if (mGenderLsEntities.get(1).getTitle().equals("女")) {
                    femaleWidth = (float) (mGenderLsEntities.get(1).getTotal() / sum);
                    mWomanPercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(1).getTotal() / sum * 100, 1) + "%");
                }
                // Keeps the smaller side visible. For example, male 10 and female 90 give 0.1,
                // which is raised to 0.15 while female becomes 0.85.
                if (maleWidth < 0.15f) {
                    maleWidth = 0.15f;
                    femaleWidth = 0.85f;
                } else if (femaleWidth < 0.15f) {
                    femaleWidth = 0.15f;
                    maleWidth = 0.85f;
                }

                // Width 0 with weights lets the two halves share the bar in proportion. For
                // example, 0.3 and 0.7 become weights 30 and 70.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, maleWidth * 100);
                mMale.setLayoutParams(param);
                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, femaleWidth * 100);
                mWoman.setLayoutParams(param2);
            } else if (mGenderLsEntities.size() == 1) {
                // With a single gender, its share is its own total divided by itself. It gets
                // weight 85, and the absent gender gets weight 15.000001 and a 0% label.
                double sum = mGenderLsEntities.get(0).getTotal();
                if (mGenderLsEntities.get(0).getTitle().equals("男")) {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 85);
                    mMale.setLayoutParams(param);
                    mMalePercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(0).getTotal() / sum * 100, 1) + "%");
                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 15.000001f);
                    mWoman.setLayoutParams(param2);
                    mWomanPercentTv.setText(0 + "%");
                } else if (mGenderLsEntities.get(0).getTitle().equals("女")) {

                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 85);
                    mWoman.setLayoutParams(param);
                    mWomanPercentTv.setText(ArithUtils.roundDoubleToStr(mGenderLsEntities.get(0).getTotal() / sum * 100, 1) + "%");
                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 15.000001f);
                    mMale.setLayoutParams(param2);
                    mMalePercentTv.setText(0 + "%");
                }
            } else {
                // The list has entries but none titled 男 or 女. The bar turns gray, and the percent
                // labels keep whatever text they had before.
                mWomanInnerLl.setBackgroundColor(mActivity.getResources().getColor(R.color.gray_cccccc));
                mMaleInnerLl.setBackgroundColor(mActivity.getResources().getColor(R.color.gray_cccccc));
            }
        } else {
            // 性别分布设置为灰色
            mWomanInnerLl.setBackgroundColor(mActivity.getResources().getColor(R.color.gray_cccccc));
            mMaleInnerLl.setBackgroundColor(mActivity.getResources().getColor(R.color.gray_cccccc));
            // With no gender data at all, the bar turns gray and both labels are cleared.
            mMalePercentTv.setText("");
            mWomanPercentTv.setText("");
        }

        //重点区域布局
        if (mDataBean != null && mDataBean.getCtype_ls() != null && mDataBean.getCtype_ls().size() > 0) {

            // Sorts by rate from high to low. Equal rates return 0, and since Collections.sort is
            // stable they keep the server's order. The list inside mDataBean is sorted in place.
            Collections.sort(mDataBean.getCtype_ls(), (o1, o2) -> {
                if (o1.getRate() > o2.getRate()) {
                    return -1;
                }
                if (o1.getRate() == o2.getRate()) {
                    return 0;
                }
                return 1;
            });
            mCTypeLsEntities.addAll(mDataBean.getCtype_ls());
        }
        // Pads the list to ten entries with blank titles so fixed indexes 0 to 9 can always be
        // read. For example, three cities get seven blanks, and bubbles 3 to 9 are hidden. Entries
        // past index 9 are never shown.
        int cirNum = 10 - mCTypeLsEntities.size();
        if (cirNum > 0) {
            for (int k = 0; k < cirNum; k++) {
                CTypeLsEntity bean = new CTypeLsEntity("", 0);
                mCTypeLsEntities.add(bean);
            }
        }
        // Blank entries hide their bubble with INVISIBLE, so the layout keeps its space and the
        // other bubbles stay in place.
        if (!TextUtils.isEmpty(mCTypeLsEntities.get(0).getTitle())) {
            mMaxRedLl.setVisibility(View.VISIBLE);
            mRedMaxCityTv.setText(mCTypeLsEntities.get(0).getTitle());
            mRedMaxPercentTv.setText(Global.subZeroAndDot("" + mCTypeLsEntities.get(0).getRate()) + "%");
        } else {
            mMaxRedLl.setVisibility(View.INVISIBLE);
        }
        // The bubbles are filled in color order rather than index order. Deep blue takes indexes 2
        // and 3, while orange, checked next, takes index 1.
        if (!TextUtils.isEmpty(mCTypeLsEntities.get(2).getTitle())) {
            mDeepBlueLeftCityLl.setVisibility(View.VISIBLE);
            mDeepBlueLeftCityTv.setText(mCTypeLsEntities.get(2).getTitle());
            mDeepBlueLeftPercentTv.setText(Global.subZeroAndDot("" + mCTypeLsEntities.get(2).getRate()) + "%");
        } else {
            mDeepBlueLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mCTypeLsEntities.get(3).getTitle())) {
            mDeepBlueRightCityLl.setVisibility(View.VISIBLE);
            mDeepBlueRightCityTv.setText(mCTypeLsEntities.get(3).getTitle());
            mDeepBlueRightPercentTv.setText(Global.subZeroAndDot("" + mCTypeLsEntities.get(3).getRate()) + "%");
        } else {
            mDeepBlueRightCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mCTypeLsEntities.get(1).getTitle())) {
            mOrangeCityLl.setVisibility(View.VISIBLE);
            mOrangeCityTv.setText(mCTypeLsEntities.get(1).getTitle());
            mOrangePercentTv.setText(Global.subZeroAndDot("" + mCTypeLsEntities.get(1).getRate()) + "%");
        } else {
            mOrangeCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mCTypeLsEntities.get(4).getTitle())) {
            mPurpleLeftCityLl.setVisibility(View.VISIBLE);
            mPurpleLeftCityTv.setText(mCTypeLsEntities.get(4).getTitle());
            mPurpleLeftPercentTv.setText(Global.subZeroAndDot("" + mCTypeLsEntities.get(4).getRate()) + "%");
        } else {
            mPurpleLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mCTypeLsEntities.get(5).getTitle())) {
            mPurpleRightCityLl.setVisibility(View.VISIBLE);
            mPurpleRightCityTv.setText(mCTypeLsEntities.get(5).getTitle());
            mPurpleRightPercentTv.setText(Global.subZeroAndDot("" + mCTypeLsEntities.get(5).getRate()) + "%");
        } else {
            mPurpleRightCityLl.setVisibility(View.INVISIBLE);
        }
        // Index 9 goes to blue left.
        if (!TextUtils.isEmpty(mCTypeLsEntities.get(9).getTitle())) {
            mBlueLeftCityLl.setVisibility(View.VISIBLE);
            mBlueLeftCityTv.setText(mCTypeLsEntities.get(9).getTitle());
            mBlueLeftPercentTv.setText(Global.subZeroAndDot("" + mCTypeLsEntities.get(9).getRate()) + "%");
        } else {
            mBlueLeftCityLl.setVisibility(View.INVISIBLE);
        }
        // Blue right is hidden and cleared on every response no matter how many cities arrive.
        mBlueRightCityLl.setVisibility(View.INVISIBLE);
        mBlueRightCityTv.setText("");
        mBlueRightPercentTv.setText("");

        // Indexes 8, 7 and 6 fill green left, green bottom and green right.
        if (!TextUtils.isEmpty(mCTypeLsEntities.get(8).getTitle())) {
            mGreenLeftCityLl.setVisibility(View.VISIBLE);
            mGreenLeftCityTv.setText(mCTypeLsEntities.get(8).getTitle());
            mGreenLeftPercentTv.setText(Global.subZeroAndDot("" + mCTypeLsEntities.get(8).getRate()) + "%");
        } else {
            mGreenLeftCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mCTypeLsEntities.get(7).getTitle())) {
            mGreenBottomCityLl.setVisibility(View.VISIBLE);
            mGreenBottomCityTv.setText(mCTypeLsEntities.get(7).getTitle());
            mGreenBottomPercentTv.setText(Global.subZeroAndDot("" + mCTypeLsEntities.get(7).getRate()) + "%");
        } else {
            mGreenBottomCityLl.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(mCTypeLsEntities.get(6).getTitle())) {
            mGreenRightCityLl.setVisibility(View.VISIBLE);
            mGreenRightCityTv.setText(mCTypeLsEntities.get(6).getTitle());
            mGreenRightPercentTv.setText(Global.subZeroAndDot("" + mCTypeLsEntities.get(6).getRate()) + "%");
        } else {
            mGreenRightCityLl.setVisibility(View.INVISIBLE);
        }

        //标签
        if (mDataBean != null && mDataBean.getTag_ls() != null && mDataBean.getTag_ls().size() > 0) {
            // Tags are sorted by rate from high to low, the same way as cities, and padded to ten
            // entries below.
            Collections.sort(mDataBean.getTag_ls(), (o1, o2) -> {
                if (o1.getRate() > o2.getRate()) {
                    return -1;
                }
                if (o1.getRate() == o2.getRate()) {
                    return 0;
                }
                return 1;
            });
            mTagLsEntities.addAll(mDataBean.getTag_ls());
        }
        int i = 10 - mTagLsEntities.size();
        if (i > 0) {
            for (int j = 0; j < i; j++) {
                CustomerTagLsEntity bean = new CustomerTagLsEntity("", 0);
                mTagLsEntities.add(bean);
            }
        }
        // The same index-to-color mapping as the cities is used, so the highest-rated tag lands in
        // the red bubble.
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
        // Blue right is hidden and cleared on every response here as well.
        mBlueRightSignLl.setVisibility(View.INVISIBLE);
        mBlueRightSignTv.setText("");
        mBlueRightSignPercentTv.setText("");

        if (!TextUtils.isEmpty(mTagLsEntities.get(8).getTitle())) {
            // For green left, the visibility toggle goes on the percent container, while the other
            // tag bubbles toggle their sign container.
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

    }

    /**
     * When no data comes back, nothing changes, and the views keep whatever the last response
     * showed.
     */
    @Override
    public void loadNoData(Object o) {

    }

    // 点击的实际处理，由防重复点击切面通过 OnClickClosure 调用
    static void onClickBody(CustomerInsightPortraitFragment fragment, View v, JoinPoint joinPoint) {

        // Every case uses the same index as aboutMatchingData for that bubble, so the dialog
        // matches the text on the bubble. The total is passed to subZeroAndDot as it is, while the
        // rate is first made a string by concatenation.
        switch (v.getId()) {
            case R.id.max_red_ll:
                // Plays the zoom effect on the tapped bubble before opening its detail dialog.
                Global.setClickZoomEffect(fragment.mMaxRedLl);
                fragment.showSignDialog(fragment.mCTypeLsEntities.get(0).getTitle(), Global.subZeroAndDot(fragment.mCTypeLsEntities.get(0).getTotal()), Global.subZeroAndDot("" + fragment.mCTypeLsEntities.get(0).getRate()) + "%");
                break;
            case R.id.deep_blue_left_city_ll:
                Global.setClickZoomEffect(fragment.mDeepBlueLeftCityLl);
                fragment.showSignDialog(fragment.mCTypeLsEntities.get(2).getTitle(), Global.subZeroAndDot(fragment.mCTypeLsEntities.get(2).getTotal()), Global.subZeroAndDot("" + fragment.mCTypeLsEntities.get(2).getRate()) + "%");
                break;
            case R.id.deep_blue_right_city_ll:
                Global.setClickZoomEffect(fragment.mDeepBlueRightCityLl);
                fragment.showSignDialog(fragment.mCTypeLsEntities.get(3).getTitle(), Global.subZeroAndDot(fragment.mCTypeLsEntities.get(3).getTotal()), Global.subZeroAndDot("" + fragment.mCTypeLsEntities.get(3).getRate()) + "%");
                break;
            case R.id.orange_city_ll:
                Global.setClickZoomEffect(fragment.mOrangeCityLl);
                fragment.showSignDialog(fragment.mCTypeLsEntities.get(1).getTitle(), Global.subZeroAndDot(fragment.mCTypeLsEntities.get(1).getTotal()), Global.subZeroAndDot("" + fragment.mCTypeLsEntities.get(1).getRate()) + "%");
                break;
            case R.id.purple_left_city_ll:
                Global.setClickZoomEffect(fragment.mPurpleLeftCityLl);
                fragment.showSignDialog(fragment.mCTypeLsEntities.get(4).getTitle(), Global.subZeroAndDot(fragment.mCTypeLsEntities.get(4).getTotal()), Global.subZeroAndDot("" + fragment.mCTypeLsEntities.get(4).getRate()) + "%");
                break;
            case R.id.purple_right_city_ll:
                Global.setClickZoomEffect(fragment.mPurpleRightCityLl);
                fragment.showSignDialog(fragment.mCTypeLsEntities.get(5).getTitle(), Global.subZeroAndDot(fragment.mCTypeLsEntities.get(5).getTotal()), Global.subZeroAndDot("" + fragment.mCTypeLsEntities.get(5).getRate()) + "%");
                break;
            case R.id.blue_left_city_ll:
                Global.setClickZoomEffect(fragment.mBlueLeftCityLl);
                fragment.showSignDialog(fragment.mCTypeLsEntities.get(9).getTitle(), Global.subZeroAndDot(fragment.mCTypeLsEntities.get(9).getTotal()), Global.subZeroAndDot("" + fragment.mCTypeLsEntities.get(9).getRate()) + "%");
                break;
            case R.id.green_left_city_ll:
                Global.setClickZoomEffect(fragment.mGreenLeftCityLl);
                fragment.showSignDialog(fragment.mCTypeLsEntities.get(8).getTitle(), Global.subZeroAndDot(fragment.mCTypeLsEntities.get(8).getTotal()), Global.subZeroAndDot("" + fragment.mCTypeLsEntities.get(8).getRate()) + "%");
                break;
            case R.id.green_bottom_city_ll:
                Global.setClickZoomEffect(fragment.mGreenBottomCityLl);
                fragment.showSignDialog(fragment.mCTypeLsEntities.get(7).getTitle(), Global.subZeroAndDot(fragment.mCTypeLsEntities.get(7).getTotal()), Global.subZeroAndDot("" + fragment.mCTypeLsEntities.get(7).getRate()) + "%");
                break;
            case R.id.green_right_city_ll:
                Global.setClickZoomEffect(fragment.mGreenRightCityLl);
                fragment.showSignDialog(fragment.mCTypeLsEntities.get(6).getTitle(), Global.subZeroAndDot(fragment.mCTypeLsEntities.get(6).getTotal()), Global.subZeroAndDot("" + fragment.mCTypeLsEntities.get(6).getRate()) + "%");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Builds the join point for this tap from the static part, with this fragment as both
            // this and target and the view as its argument.
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, v);
            // The order of fragment, view and join point must match the order OnClickClosure.run
            // reads from its state array. When the aspect proceeds, that run method calls
            // onClickBody.
            Object[] args = {this, v, joinPoint};
            // 交给防重复点击切面处理，69648 为闭包的链接标志
            AspectDoubleClick.aspectOf().onClickListener(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown while the aspect handles the tap is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    private void showSignDialog(String title, String totalStr, String percent) {
        // A new dialog is built for each tap and filled with the bubble's title, count and
        // percent.
        InsightShowSignDialog insightShowSignDialog = new InsightShowSignDialog(mActivity);
        insightShowSignDialog.setDlgNameTitle(title);
        insightShowSignDialog.setDlgCounts(totalStr);
        insightShowSignDialog.setDlgPercent(percent);
        insightShowSignDialog.show();
    }

    // 原样抛出任意异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // without being wrapped or declared. The RuntimeException return type only lets callers
        // write throw rethrow(...), because the method never returns.
        throw (T) thrown;
    }
}
