/*
 * Runs the screen for entering one appointment project line on a sale or return order: price tier,
 * unit price, discount, quantity, usable-date period, cost and remark. Loading chains requests
 * through loadData by tag. The project overview (3000) fills the header and the date and cost
 * lists, the settings request (107) runs when nothing is cached, and the price file (111) builds
 * the price tiers and prefills the price. Prefill comes first from the cart entry passed in the
 * arguments, then from the draft list kept as JSON in SharedPreferences, then from defaults.
 * Submitting either rewrites that local draft or saves to the server cart, and a discount reset
 * dialog may follow.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseCartSaveResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.GdPriceEntity;
import com.landanex.aimi.business.bean.response.pre.GdPriceLsEntity;
import com.landanex.aimi.business.bean.response.pre.GdSettingEntity;
import com.landanex.aimi.business.bean.response.pre.PreGdPriceEntity;
import com.landanex.aimi.business.bean.response.pre.PreGdPricePreEntity;
import com.landanex.aimi.business.bean.response.pre.PreGoodInfoEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreOutDayLsEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectInfo_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectOverview_resEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectCost_dataEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePriceEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectEditFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PreAppointmentSell;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约项目下单页面
 */
public class PreAppointmentOpenOrderFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener, CommonSelectMenuDialog.MenuOnDismissListener {
    @BindView(R.id.returnTv)
    ImageView mReturnTv;

    @BindView(R.id.rl_info)
    LinearLayout mRlInfo;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_des)
    TextView mTvDes;

    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;

    /**
     * Unit price before discount. It is editable only with the price permission set in onBindView,
     * and each change reruns the totals through mPriceTextWatcher.
     */
    @BindView(R.id.edt_price_val)
    EditText mEtPrice;
    /**
     * Discount as a percentage, where 100 means no discount. calculateNoSpecOrderPayMoney and
     * commitData divide it by 100 before multiplying it with the price.
     */
    @BindView(R.id.et_discount)
    EditText mEtDiscount;

    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.iv_popup_price)
    ImageView mIvPopupPrice;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.cost_ll)
    LinearLayout mCostLl;
    @BindView(R.id.pop_cost_iv)
    ImageView mPopCostIv;
    @BindView(R.id.pop_cost_tv)
    TextView mPopCostTv;
    @BindView(R.id.cost_et)
    EditText mCostEt;
    @BindView(R.id.et_can_use_date_ll)
    LinearLayout mEtCanUseDateLl;
    @BindView(R.id.et_can_use_date)
    TextView mEtCanUseDate;
    @BindView(R.id.et_can_use_date_iv)
    ImageView mEtCanUseDateIv;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;

    /**
     * Quantity text. calculateNoSpecOrderPayMoney parses it as both BigDecimal and double on every
     * change, and commitData sends the text unchanged as the line number.
     */
    @BindView(R.id.et_counts)
    EditText mEtCounts;
    @BindView(R.id.open_order_more_rl)
    RelativeLayout mOpenOrderMoreRl;
    @BindView(R.id.open_order_remark_et)
    EditText mOpenOrderRemarkEt;

    @BindView(R.id.old_sell_des_tv)
    TextView mOldSellDesTv;
    @BindView(R.id.old_sell_ll)
    LinearLayout mOldSellLl;

    @BindView(R.id.p_price_ll)
    LinearLayout mPPriceLl;
    @BindView(R.id.default_unit_tv)
    TextView mDefaultUnitTv;
    @BindView(R.id.cost_unit_tv)
    TextView mCostUnitTv;

    @BindView(R.id.about_cost_ll)
    LinearLayout mAboutCostLl;

    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    /**
     * Filled at runtime by aboutInitAutoLineLayout with a count pair and a total pair, and not
     * from the layout file.
     */
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;

    @BindView(R.id.order_all_money_tv)
    TextView mOrderAllMoneyTv;
    @BindView(R.id.order_all_counts_tv)
    TextView mOrderAllCountsTv;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;

    /**
     * Value views created in aboutInitAutoLineLayout. calculateNoSpecOrderPayMoney copies the
     * count and total texts into them.
     */
    private TextView countsValue;
    private TextView totalPayTv;
    /**
     * Customer id from the arguments, or "0" when that is empty. It is sent as customerid on save
     * and is part of the price-file URL.
     */
    private String mProviderId;
    private String mGoodsId = "";
    private float mDefaultAddNum;
    /**
     * Minimum purchase quantity from the settings num_min. It is prefilled into the count field
     * when above zero and enforced by showUpdateCountsDialog.
     */
    private double mBuyNumMin;
    /**
     * Project info from the overview response. commitData reads its unit and aboutPreSettingSell
     * reads its date and cost lists, so both depend on the 3000 response having arrived.
     */
    private PreProjectInfo_dataEntity proInfo;
    private String mOrderType;//1为开单，2为开退货单
    /**
     * Price tiers rebuilt on each price-file response. Positions here are the indexes used by
     * mMenuDialog and passed back to OnClick with sign 2.
     */
    private ArrayList<PurchasePriceEntity> popWindowOnePriceData = new ArrayList<>();
    /**
     * Last sale of this project for this customer, from the price file. Non-null selects
     * aboutHavePrePrice and null selects aboutNotHavePrePrice.
     */
    private PreGdPricePreEntity mPreGdPriceBean;
    private int mGetProductPriceFileType = 111;//获取商品档案价格
    private int mGetPreSettingType = 107;//获取预约项目配置接口
    private String mComeFrom;
    private String mComeFromSelectGood;
    /**
     * Mirrors the price-edit permission. It also changes tier selection in aboutNotHavePrePrice
     * and blocks the tier dropdown in onViewClicked.
     */
    private boolean mIsCanChangePrice = false;
    /**
     * Id of the selected price tier, kept as text and sent as price_i. It stays "-1" until a tier
     * is chosen. getThePriceOfSomeOnePriceFile parses it as an integer to find the tier price.
     */
    private String priceId = "-1";
    /**
     * Dropdowns for price tiers, usable dates and costs. The signs 2, 5 and 6 given in initData
     * are the signs OnClick switches on.
     */
    private CommonSelectMenuDialog mMenuDialog;
    private CommonSelectMenuDialog mOutDayMenuDialog;
    private CommonSelectMenuDialog mCostMenuDialog;
    /**
     * Recomputed on every field change. commitData builds a line only when this is above zero.
     */
    private double mOrderTotalCounts = 0;
    private double mOrderTotalPrice = 0;
    /**
     * Order settings, parsed from the cached PRE_ORDER_SETTING JSON or taken from the settings
     * response. They decide remark, date and cost visibility and the minimum quantity.
     */
    private PurchaseSettingSellResEntity.DataBean mSellData;
    /**
     * Usable-date options from the project info, rebuilt on each overview response.
     */
    private List<PreOutDayLsEntity> mOutDayLsEntities = new ArrayList<>();
    /**
     * Cost options holding only entries whose status is "1", rebuilt on each overview response.
     */
    private List<ProjectCost_dataEntity> mCostLsEntities = new ArrayList<>();
    private int mMenuPriceSelectIndex = -1;//价格档选中项
    private int mMenuCostSelectIndex = -1;//成本选中项
    private int mMenuOutDateSelectIndex = -1;//可使用日期选择
    /**
     * Set when the user picks the last-price tier again. The next price-file response then forces
     * the last price and a 100 discount instead of restoring cart or draft values.
     */
    private boolean mIsSecondSelectOldPrice = false;
    private PreGoodInfoEntity mGoodInfoEntity;
    /**
     * Draft JSON read once in onBindView. An empty value means no local draft existed when the
     * page opened.
     */
    private String willCommitStr;
    /**
     * Current cost and cost label. mCostTitle is sent as cost_title and also names the cost dialog
     * texts.
     */
    private String mCost;
    private String mCostTitle;
    /**
     * Usable-date period as number plus unit. The unit text "d" shows as days and "m" as months
     * when restored.
     */
    private String mOutDayNum;
    private String mOutDayUnit;
    /**
     * Draft lines parsed from willCommitStr. Gson returns null for an empty string, which is why
     * every use checks for null first.
     */
    private List<PurchaseOrderCartSaveReqEntity> mWillCommitGoods = new ArrayList<>();
    private GdSettingEntity mGdSettingEntity;
    private PreGdPriceEntity.DataBean mGdPriceBean;
    /**
     * Set by showDiscountChangeDialog. It tells the 102 response whether to close the page.
     */
    private boolean mIsFinishPage;
    private int mClearCurrentAllData = -1;

    /**
     * Creates the page with no source marker, so after a server save the page posts events and
     * pops itself.
     */
    public static PreAppointmentOpenOrderFragment newInstance(PreGoodInfoEntity mUserDataBean, String customer_id, String mOrderType, float defaultAddNum) {
        Bundle args = new Bundle();
        PreAppointmentOpenOrderFragment fragment = new PreAppointmentOpenOrderFragment();
        args.putSerializable("intent_good_info_bean", mUserDataBean);
        args.putString("str_customer_id", customer_id);
        args.putString("str_order_type", mOrderType);
        args.putFloat("default_add_num", defaultAddNum);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the page with a come_from marker. The values come_from_project_list and
     * come_from_project_overview make the page replace itself with the cart page after saving.
     */
    public static PreAppointmentOpenOrderFragment newInstance(PreGoodInfoEntity mUserDataBean, String customer_id, String mOrderType, float defaultAddNum, String come_from) {
        Bundle args = new Bundle();
        PreAppointmentOpenOrderFragment fragment = new PreAppointmentOpenOrderFragment();
        args.putSerializable("intent_good_info_bean", mUserDataBean);
        args.putString("str_customer_id", customer_id);
        args.putString("str_order_type", mOrderType);
        args.putFloat("default_add_num", defaultAddNum);
        args.putString("come_from", come_from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the page with a from marker. The value pre_good_open_order makes commitData save the
     * line into the local draft instead of the server cart.
     */
    public static PreAppointmentOpenOrderFragment newInstance2(PreGoodInfoEntity mUserDataBean, String customer_id, String mOrderType, float defaultAddNum, String from) {
        Bundle args = new Bundle();
        PreAppointmentOpenOrderFragment fragment = new PreAppointmentOpenOrderFragment();
        args.putSerializable("intent_good_info_bean", mUserDataBean);
        args.putString("str_customer_id", customer_id);
        args.putString("str_order_type", mOrderType);
        args.putFloat("default_add_num", defaultAddNum);
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_open_product_order_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before anything below touches them.
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);

        mGoodInfoEntity = (PreGoodInfoEntity) getArguments().getSerializable("intent_good_info_bean");
        mDefaultAddNum = getArguments().getFloat("default_add_num");
        mComeFrom = getArguments().getString("come_from");
        mComeFromSelectGood = getArguments().getString("from");
        // An empty or missing customer id falls back to "0".
        if (!TextUtils.isEmpty(getArguments().getString("str_customer_id"))) {
            mProviderId = getArguments().getString("str_customer_id");
        } else {
            mProviderId = "0";
        }
        mOrderType = getArguments().getString("str_order_type");
        // Only "1" and "2" set a title. Any other value keeps the layout title, and a missing
        // value throws on equals.
        if (mOrderType.equals("1")) {
            mTvTitle.setText("开单");
        } else if (mOrderType.equals("2")) {
            mTvTitle.setText("开退货单");
        }
        // Without the price permission both price and discount fields are disabled and the tier
        // arrow image is removed. onViewClicked also ignores taps on the tier row in that case.
        if (CommonUtils.containsMyRights("53")) {//修改价格权限
            mIsCanChangePrice = true;
            mEtPrice.setEnabled(true);
            mEtDiscount.setEnabled(true);
        } else {
            mIsCanChangePrice = false;
            mEtPrice.setEnabled(false);
            mEtDiscount.setEnabled(false);
            mIvPopupPrice.setImageDrawable(null);
        }

        // The cost block shows only with the view-cost permission, and is editable only with the
        // edit-cost permission as well. The overview and settings responses can hide it again.
        if (CommonUtils.containsMyRights("67")) {//查看成本价权限
            mAboutCostLl.setVisibility(View.VISIBLE);
            if (CommonUtils.containsMyRights("80")) {//修改成本价权限
                mCostEt.setEnabled(true);
            } else {
                mCostEt.setEnabled(false);
            }
        } else {
            mAboutCostLl.setVisibility(View.GONE);
        }
        aboutInitAutoLineLayout();
        willCommitStr = (String) SPUtils.get(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, "");
        // Gson yields null for the empty default, so mWillCommitGoods may be null from here on.
        mWillCommitGoods = new Gson().fromJson(willCommitStr, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
        }.getType());
    }

    private void aboutInitAutoLineLayout() {
        // Builds two label and value pairs in 15sp text, with black labels and red values. The
        // value views are kept in fields so that calculateNoSpecOrderPayMoney can update them.
        LinearLayout countsLayout = new LinearLayout(mActivity);
        countsLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView countTv = new TextView(getContext());
        countsValue = new TextView(getContext());
        countTv.setText("数量：");
        countTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countTv.setTextColor(mActivity.getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        countsLayout.addView(countTv);
        countsLayout.addView(countsValue);

        LinearLayout totalLayout = new LinearLayout(mActivity);
        totalLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView totalPay = new TextView(getContext());
        totalPayTv = new TextView(getContext());
        totalPay.setText("总额：");
        totalPay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPay.setTextColor(mActivity.getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        totalLayout.addView(totalPay);
        totalLayout.addView(totalPayTv);

        mAutoLineLayout.addView(countsLayout);
        mAutoLineLayout.addView(totalLayout);
    }

    @Override
    public void initData() {
        // The dialogs must exist before any response arrives, because loadData sets their selected
        // positions.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 2, "请选择", this, this);
        mOutDayMenuDialog = new CommonSelectMenuDialog(mActivity, 5, "请选择", this, this);
        mCostMenuDialog = new CommonSelectMenuDialog(mActivity, 6, "请选择", this, this);
        // With no project info passed in, no request is made and the page stays empty.
        if (mGoodInfoEntity != null) {
            mGoodsId = mGoodInfoEntity.getId();
            getProDetailInfo();
        }

    }

    private void getPreSetting() {
        // The response arrives in loadData with tag 107 and is handled by aboutPreSettingSell.
        mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentSetting(), mGetPreSettingType);
    }

    private void getProDetailInfo() {
        // The response arrives with tag 3000. It starts the load chain and also reruns after a
        // page clear.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_pre_project_overview(mGoodsId), 3000);
    }

    @Override
    public void initListener() {
        // All three watchers call the same recalculation, so setText during prefill also updates
        // the totals.
        mEtPrice.addTextChangedListener(mPriceTextWatcher);
        mEtDiscount.addTextChangedListener(mDiscountTextWatcher);
        mEtCounts.addTextChangedListener(mCountsTextWatcher);
    }

    @OnClick({R.id.rl_info, R.id.rl_head, R.id.edt_price_val, R.id.cost_et, R.id.ll_price, R.id.et_can_use_date_ll, R.id.cost_ll, R.id.open_order_more_rl, R.id.et_discount, R.id.et_counts, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Taps on the project header open the project edit page. Taps on the price, discount,
        // count and cost fields open number dialogs instead of typing. The three dropdown rows
        // hide the keyboards and open their menus later.
        switch (view.getId()) {
            case R.id.rl_head:
            case R.id.rl_info://项目信息
                start(PreProjectEditFragment.newInstance(mGoodsId, true));
                break;
            case R.id.edt_price_val://项目价格
                showUpdatePriceDialog();
                break;
            case R.id.et_discount:
                showUpdateDiscountDialog();
                break;
            case R.id.et_counts:
                showUpdateCountsDialog();
                break;
            case R.id.cost_et:
                showUpdateCostDialog();
                break;
            case R.id.et_can_use_date_ll:
                // The arrow flips on the current showing state. menuDismiss and OnClick set it
                // back to the down arrow.
                if (mOutDayMenuDialog.isShowing()) {
                    mEtCanUseDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                } else {
                    mEtCanUseDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                }
                Global.hideInputMethod(mEtPrice);
                Global.hideInputMethod(mEtDiscount);
                Global.hideInputMethod(mCostEt);
                // The menu opens 200 ms later, after the keyboard hide calls. It opens only when
                // there is more than one option.
                mEtCanUseDateLl.postDelayed(() -> initOutDayLsPopMenu(), 200);
                break;
            case R.id.cost_ll:
                if (mCostMenuDialog.isShowing()) {
                    mPopCostIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                } else {
                    mPopCostIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                }
                Global.hideInputMethod(mEtPrice);
                Global.hideInputMethod(mEtDiscount);
                Global.hideInputMethod(mCostEt);
                mCostLl.postDelayed(() -> initCostLsPopMenu(), 200);
                break;
            case R.id.ll_price:
                // Without the price permission the tier menu never opens.
                if (!mIsCanChangePrice) {
                    return;
                }
                // Clears focus from the price and discount fields before the menu opens.
                mEtPrice.clearFocus();
                mEtDiscount.clearFocus();
                if (mMenuDialog.isShowing()) {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                } else {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                }
                Global.hideInputMethod(mEtPrice);
                Global.hideInputMethod(mEtDiscount);
                Global.hideInputMethod(mCostEt);
                mLlPrice.postDelayed(() -> initPricePopMenu2(), 200);
                break;
            case R.id.open_order_more_rl:
                clickMoreToShowMoreDialog();
                break;
            case R.id.tv_commit://提交
                commitData();
                break;
            default:
                break;
        }
    }

    private void initPricePopMenu2() {
        // A single tier leaves nothing to choose, so the menu opens only for two or more tiers and
        // preselects mMenuPriceSelectIndex.
        if (popWindowOnePriceData != null && popWindowOnePriceData.size() > 1) {
            mMenuDialog.setDialogData(popWindowOnePriceData, mMenuPriceSelectIndex);
            mMenuDialog.show();
        }
    }

    private void initOutDayLsPopMenu() {
        // Same rule as the tier menu: the menu needs at least two date options.
        if (mOutDayLsEntities != null && mOutDayLsEntities.size() > 1) {
            mOutDayMenuDialog.setDialogData(mOutDayLsEntities, mMenuOutDateSelectIndex);
            mOutDayMenuDialog.show();
        }
    }

    private void initCostLsPopMenu() {
        // Same rule for cost options, which already hold only status "1" entries.
        if (mCostLsEntities != null && mCostLsEntities.size() > 1) {
            mCostMenuDialog.setDialogData(mCostLsEntities, mMenuCostSelectIndex);
            mCostMenuDialog.show();
        }
    }

    private void commitData() {
        // Builds one line from the screen fields and wraps it in a save request for this project.
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mPSpecUnitLsBeans = new ArrayList<>();
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean mPSpecUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();

        // A total count of zero or less produces no line, and the method stops with a toast.
        if (mOrderTotalCounts > 0) {
            //已有此商品时沿用其id，否则为0
            if (mGoodInfoEntity.getCartEntity() != null) {//购物车中的商品
                if (!TextUtils.isEmpty(mGoodInfoEntity.getCartEntity().getId())) {
                    mPSpecUnitLsBean.setId(mGoodInfoEntity.getCartEntity().getId());
                } else {
                    mPSpecUnitLsBean.setId("0");
                }
            } else {
                if (!TextUtils.isEmpty(willCommitStr)) {
                    if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                        for (int i = 0; i < mWillCommitGoods.size(); i++) {
                            PurchaseOrderCartSaveReqEntity temp = mWillCommitGoods.get(i);
                            // Finds this project's draft line. Its id was set to its randstr when
                            // loadData restored it, which lets batchCommitData match and replace
                            // the stored line.
                            if (temp.getGdid().equals(mGoodsId)) {
                                if (temp.getSpec_unit_ls() != null && temp.getSpec_unit_ls().size() > 0) {
                                    List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBeanList = temp.getSpec_unit_ls();
                                    for (int j = 0; j < mSpecUnitLsBeanList.size(); j++) {
                                        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean mSpecUnitLsBean = mSpecUnitLsBeanList.get(j);
                                        if (mSpecUnitLsBean.getGdid().equals(mGoodsId)) {
                                            mPSpecUnitLsBean.setId(mSpecUnitLsBean.getId());
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                } else {
                    mPSpecUnitLsBean.setId("0");
                }
            }
            // A fresh six-digit random string marks this line. batchCommitData compares stored
            // randstr values with incoming ids.
            mPSpecUnitLsBean.setRandstr(Global.getRandomNumber(6));
            mPSpecUnitLsBean.setUnitid(proInfo.getUnit());
            // The selected tier id, or "-1" when no tier was picked.
            mPSpecUnitLsBean.setPrice_i(priceId);

            // price_0 keeps the typed price and price carries the discounted value. For example,
            // price 200 and discount 85 give 0.85 × 200 = 170.
            mPSpecUnitLsBean.setPrice_0(mEtPrice.getText().toString());
            double everyPrice = 0;
            if (!TextUtils.isEmpty(mEtPrice.getText().toString())) {
                everyPrice = Double.parseDouble(mEtPrice.getText().toString());
            }
            double discounts = 100;
            if (!TextUtils.isEmpty(mEtDiscount.getText().toString())) {
                discounts = Double.parseDouble(mEtDiscount.getText().toString()) / 100;
            }
            mPSpecUnitLsBean.setPrice(String.valueOf(ArithUtils.mul(discounts, everyPrice)));
            mPSpecUnitLsBean.setDiscount_r(mEtDiscount.getText().toString());

            mPSpecUnitLsBean.setNumber(mEtCounts.getText().toString());
            mPSpecUnitLsBean.setOutday_num(mOutDayNum);
            mPSpecUnitLsBean.setOutday_unit(mOutDayUnit);
            mPSpecUnitLsBean.setCost_title(mCostTitle);
            mPSpecUnitLsBean.setCost(mCostEt.getText().toString().trim());
            mPSpecUnitLsBean.setTxt(mOpenOrderRemarkEt.getText().toString());
            mPSpecUnitLsBean.setGdid(mGoodsId);
            mPSpecUnitLsBeans.add(mPSpecUnitLsBean);
        }
        if (mPSpecUnitLsBeans.size() <= 0) {
            ToastUtil.success("请添加开单商品数量");
            return;
        }
        String txt = mOpenOrderRemarkEt.getText().toString();
        PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
        saveReqEntity.setSpec_unit_ls(mPSpecUnitLsBeans);
        saveReqEntity.setCustomerid(mProviderId);
        saveReqEntity.setGdid(mGoodsId);
        saveReqEntity.setTxt(txt);
        saveReqEntity.setType(mOrderType);
        Gson gson = new Gson();
        // Only the from marker pre_good_open_order stores locally. Any other value, or none, saves
        // to the server with tag 7.
        if (!TextUtils.isEmpty(mComeFromSelectGood)) {
            if ("pre_good_open_order".equals(mComeFromSelectGood)) {
                batchCommitData(mPSpecUnitLsBeans, saveReqEntity, gson, willCommitStr);
            }  else {
                mPresenter.preCartSave(mActivity, saveReqEntity, 7);
            }
        } else {
            mPresenter.preCartSave(mActivity, saveReqEntity, 7);
        }
    }

    /**
     * Merges the line into the draft list stored in SharedPreferences, then leaves the page. It
     * reads the draft from the string captured in onBindView, not from mWillCommitGoods.
     */
    private void batchCommitData(List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBeans, PurchaseOrderCartSaveReqEntity saveReqEntity, Gson gson, String willCommitPurchaseGoodInfo) {
        List<PurchaseOrderCartSaveReqEntity> mPurchaseOrderCartSaveRequests = new ArrayList<>();
        mPurchaseOrderCartSaveRequests.add(saveReqEntity);
        if (mPurchaseOrderCartSaveRequests.size() > 0) {
            // With no stored draft, the list holding just this request becomes the whole draft.
            if (!TextUtils.isEmpty(willCommitPurchaseGoodInfo)) {
                List<PurchaseOrderCartSaveReqEntity> mStorageCartSaveRes = new Gson().fromJson(willCommitPurchaseGoodInfo, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
                }.getType());
                if (mStorageCartSaveRes.size() > 0) {
                    // Checks whether this project already has a draft entry, which decides between
                    // merging its lines and appending a new entry.
                    boolean isHaveThisGoods = mStorageCartSaveRes.stream().filter(e -> e.getGdid().equals(mGoodsId)).findAny().isPresent();
                    if (isHaveThisGoods) {//本地已存在此商品，将先前保存的此商品信息更新，或加入到sku集合中
                        for (int i = 0; i < mStorageCartSaveRes.size(); i++) {
                            PurchaseOrderCartSaveReqEntity temp = mStorageCartSaveRes.get(i);
                            if (temp.getGdid().equals(mGoodsId)) {
                                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mOutOfStorageWillCommitUnitLs = temp.getSpec_unit_ls();
                                for (int k = 0; k < mOutOfStorageWillCommitUnitLs.size(); k++) {
                                    PurchaseOrderCartSaveReqEntity.SpecUnitLsBean mStorageWillCommitUnitLs = mOutOfStorageWillCommitUnitLs.get(k);
                                    for (int j = 0; j < mSpecUnitLsBeans.size(); j++) {
                                        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean mSpecUnit = mSpecUnitLsBeans.get(j);
                                        // A stored line whose randstr equals an incoming id is
                                        // being edited. The new line is inserted at index k, the
                                        // old one is removed, and the new one is taken out of the
                                        // incoming list, so the edit keeps its place.
                                        if (mStorageWillCommitUnitLs.getRandstr().equals(mSpecUnit.getId())) {
                                            mOutOfStorageWillCommitUnitLs.add(k, mSpecUnit);
                                            mOutOfStorageWillCommitUnitLs.remove(mStorageWillCommitUnitLs);
                                            mSpecUnitLsBeans.remove(mSpecUnit);
                                        }
                                    }
                                }
                                // Incoming lines that replaced nothing are appended to this
                                // project's entry.
                                mOutOfStorageWillCommitUnitLs.addAll(mSpecUnitLsBeans);
                                break;
                            }
                        }
                    } else {
                        // The project has no draft entry yet, so the whole request is appended.
                        mStorageCartSaveRes.addAll(mPurchaseOrderCartSaveRequests);
                    }
                    // A parsed draft that is empty skips this write, so nothing is saved in that
                    // case.
                    SPUtils.put(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(mStorageCartSaveRes));
                }
            } else {
                SPUtils.put(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(mPurchaseOrderCartSaveRequests));
            }
            // From the project list or overview, the page is replaced by the cart page. With no
            // marker, listeners are told to reload the draft and the page closes. Any other marker
            // leaves the page open.
            if (!TextUtils.isEmpty(mComeFrom)) {
                if (mComeFrom.equals("come_from_project_list") || mComeFrom.equals("come_from_project_overview")) {
                    startWithPop(PreAppointmentCartFragment.newInstance());
                }
            } else {
                mPresenter.mRxManager.post("pre_notify_pre_page_find_local_will_commit_goods", "");
                pop();
            }
        }
    }

    private void showUpdatePriceDialog() {
        // Accepts any non-negative number as the new unit price. The price watcher then recomputes
        // the totals.
        ContainDiyKeyboardEtDialog mContainKeyboardEtDialog = new ContainDiyKeyboardEtDialog(mActivity);
        mContainKeyboardEtDialog.setCanceledOnTouchOutside(true);
        mContainKeyboardEtDialog.setDialogTitle("修改项目价格");
        mContainKeyboardEtDialog.setDialogEditTextHintText("请输入项目价格");
        mContainKeyboardEtDialog.setIsShowContent(true);
        mContainKeyboardEtDialog.setDialogContent("项目价格：" + mEtPrice.getText().toString());
        mContainKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);
        mContainKeyboardEtDialog.setEditCompleteListener(result -> {
            // An empty or negative entry keeps the dialog open with an error toast.
            if (TextUtils.isEmpty(result) || Double.parseDouble(result) < 0) {
                ToastUtil.error("请输入项目价格");
            } else {
                mContainKeyboardEtDialog.dismiss();
                mEtPrice.setText(result);
            }
        });
        mContainKeyboardEtDialog.show();
    }

    private void showUpdateCostDialog() {
        // Edits the cost value, with the current cost label in the title, hint and content text.
        // The same non-negative rule as the price applies.
        ContainDiyKeyboardEtDialog mContainKeyboardEtDialog = new ContainDiyKeyboardEtDialog(mActivity);
        mContainKeyboardEtDialog.setCanceledOnTouchOutside(true);
        mContainKeyboardEtDialog.setDialogTitle("修改项目" + mCostTitle);
        mContainKeyboardEtDialog.setDialogEditTextHintText("请输入项目" + mCostTitle);
        mContainKeyboardEtDialog.setIsShowContent(true);
        mContainKeyboardEtDialog.setDialogContent("项目" + mCostTitle + "：" + mCostEt.getText().toString());
        mContainKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);
        mContainKeyboardEtDialog.setEditCompleteListener(result -> {
            if (TextUtils.isEmpty(result) || Double.parseDouble(result) < 0) {
                ToastUtil.error("请输入项目" + mCostTitle);
            } else {
                mContainKeyboardEtDialog.dismiss();
                mCostEt.setText(result);
            }
        });
        mContainKeyboardEtDialog.show();
    }

    private void showUpdateDiscountDialog() {
        // Accepts a percentage from 0 to 100. Entries above 100 get a toast and the dialog stays
        // open.
        ContainDiyKeyboardEtDialog mContainKeyboardEtDialog = new ContainDiyKeyboardEtDialog(mActivity);
        mContainKeyboardEtDialog.setCanceledOnTouchOutside(true);
        mContainKeyboardEtDialog.setDialogTitle("商品折扣");
        mContainKeyboardEtDialog.setDialogEditTextHintText("输入折扣百分比");
        mContainKeyboardEtDialog.setIsShowContent(true);
        mContainKeyboardEtDialog.setDialogContent("当前折扣：" + mEtDiscount.getText().toString() + "%");
        mContainKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);
        mContainKeyboardEtDialog.setEditCompleteListener(result -> {
            if (TextUtils.isEmpty(result) || Double.parseDouble(result) < 0) {
                ToastUtil.error("请输入折扣百分比");
            } else {
                if (Double.parseDouble(result) > 100) {
                    ToastUtils.show("折扣值不能大于100");
                } else {
                    mContainKeyboardEtDialog.clearFocus();
                    mContainKeyboardEtDialog.dismiss();
                    // The accepted value goes through ArithUtils.roundDownStrToDouble with scale 2
                    // before it is written back, and the write triggers a total recalculation.
                    double discounts = ArithUtils.roundDownStrToDouble(result, 2);
                    mEtDiscount.setText(ArithUtils.double2Str(discounts));
                }
            }
        });
        mContainKeyboardEtDialog.show();
    }

    private void showUpdateCountsDialog() {
        // Requires a value at least mBuyNumMin. For example, with a minimum of 2, an entry of 1.5
        // is refused with a toast.
        ContainDiyKeyboardEtDialog mContainKeyboardEtDialog = new ContainDiyKeyboardEtDialog(mActivity);
        mContainKeyboardEtDialog.setCanceledOnTouchOutside(true);
        mContainKeyboardEtDialog.setDialogTitle("修改购买数量");
        mContainKeyboardEtDialog.setDialogEditTextHintText("请输入购买数量");
        mContainKeyboardEtDialog.setIsShowContent(true);
        mContainKeyboardEtDialog.setDialogContent("当前数量：" + mEtCounts.getText().toString());
        mContainKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);
        mContainKeyboardEtDialog.setEditCompleteListener(result -> {
            if (TextUtils.isEmpty(result)) {
                ToastUtils.show("请输入加购数量");
            } else if ((Double.parseDouble(result) < mBuyNumMin)) {
                ToastUtils.show("最小加购数量不能低于" + Global.subZeroAndDot(mBuyNumMin + ""));
            } else {
                mContainKeyboardEtDialog.dismiss();
                mEtCounts.setText(result);
            }
        });
        mContainKeyboardEtDialog.show();
    }

    @Override
    public void loadData(Object dataObject) {
        if (dataObject instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) dataObject;
            if (mBaseEntity.getType() == mGetPreSettingType) {//预约项目基础信息设置
                aboutPreSettingSell(mBaseEntity);
            } else if (mBaseEntity.getType() == mGetProductPriceFileType) {//获取商品档案价格
                // The price file bundles the tier list, per-tier prices, the last sale and a
                // setting that enables last-price use.
                PreGdPriceEntity mGetPreProjectFileBean = Global.toBean(PreGdPriceEntity.class, mBaseEntity);
                mGdPriceBean = mGetPreProjectFileBean.getData();
                mPreGdPriceBean = mGdPriceBean.getPrice_pre();
                mGdSettingEntity = mGdPriceBean.getSetting();
                if (mPreGdPriceBean != null) {//此商品存在上次价格
                    if (mGdSettingEntity != null) {
                        // The last-sale row shows only when the setting enables it, as time, price
                        // × number.
                        if (mGdSettingEntity.getIsprice_pre() == 1) {//是否启用上次售价
                            mOldSellLl.setVisibility(View.VISIBLE);
                            String desStr = "上次" + "  " + mPreGdPriceBean.getAtime_txt() + "  " + Global.subZeroAndDot(mPreGdPriceBean.getPrice()) + "  *  " + Global.subZeroAndDot(mPreGdPriceBean.getNumber());
                            mOldSellDesTv.setText(desStr);
                        }
                    }
                    // On the first load the price and discount come from the cart entry, then from
                    // the draft. With neither, they come from the last price when it is enabled.
                    // With no draft string at all, nothing is prefilled here.
                    if (!mIsSecondSelectOldPrice) {
                        if (mGoodInfoEntity.getCartEntity() != null) {//购物车中的商品
                            mEtPrice.setText(Global.subZeroAndDot(mGoodInfoEntity.getCartEntity().getPrice_0()));
                            mEtDiscount.setText(Global.subZeroAndDot(String.valueOf(mGoodInfoEntity.getCartEntity().getDiscount_r())));
                        } else {
                            if (!TextUtils.isEmpty(willCommitStr)) {
                                if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                                    boolean IsHave = mWillCommitGoods.stream().filter(e -> e.getGdid().equals(mGoodsId)).findAny().isPresent();
                                    if (IsHave) {
                                        for (int i = 0; i < mWillCommitGoods.size(); i++) {
                                            PurchaseOrderCartSaveReqEntity temp1 = mWillCommitGoods.get(i);
                                            if (temp1.getGdid().equals(mGoodsId)) {
                                                if (temp1.getSpec_unit_ls() != null && temp1.getSpec_unit_ls().size() > 0) {
                                                    List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBean = temp1.getSpec_unit_ls();
                                                    for (int j = 0; j < mSpecUnitLsBean.size(); j++) {
                                                        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean it = mSpecUnitLsBean.get(j);
                                                        if (it.getGdid().equals(mGoodsId)) {
                                                            // The id of the restored draft line is set to its
                                                            // randstr. commitData copies this id, and
                                                            // batchCommitData then replaces the stored line
                                                            // instead of adding a second one.
                                                            it.setId(it.getRandstr());//默认为修改
                                                            mEtPrice.setText(Global.subZeroAndDot(it.getPrice_0()));
                                                            mEtDiscount.setText(Global.subZeroAndDot(it.getDiscount_r()));
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    } else {
                                        if (mGdSettingEntity != null) {
                                            if (mGdSettingEntity.getIsprice_pre() == 1) {
                                                // Uses the last price only when one exists, and
                                                // resets the discount to 100 because the last price
                                                // is already final.
                                                if (!TextUtils.isEmpty(mPreGdPriceBean.getPrice()) && mPreGdPriceBean.getPrice().length() > 0) {
                                                    mEtPrice.setText(Global.subZeroAndDot(mPreGdPriceBean.getPrice()));
                                                    mEtDiscount.setText("100");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {//再次选择上次售价
                        // The user picked the last-price tier again, so its price and a 100
                        // discount override any cart or draft values.
                        if (mGdSettingEntity != null) {
                            if (mGdSettingEntity.getIsprice_pre() == 1) {
                                if (!TextUtils.isEmpty(mPreGdPriceBean.getPrice()) && mPreGdPriceBean.getPrice().length() > 0) {
                                    mEtPrice.setText(Global.subZeroAndDot(mPreGdPriceBean.getPrice()));
                                    mEtDiscount.setText("100");
                                }
                            }
                        }
                    }
                    // Builds the tier list with the last-price tier and selects a tier.
                    aboutHavePrePrice();
                } else {//此商品没有上次价格
                    // With no last sale, only a draft line for this project can prefill the price
                    // and discount here. aboutNotHavePrePrice then builds the tier list without
                    // the last-price tier.
                    mOldSellLl.setVisibility(View.GONE);
                    if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                        for (int i = 0; i < mWillCommitGoods.size(); i++) {
                            PurchaseOrderCartSaveReqEntity temp1 = mWillCommitGoods.get(i);
                            if (temp1.getGdid().equals(mGoodsId)) {
                                if (temp1.getSpec_unit_ls() != null && temp1.getSpec_unit_ls().size() > 0) {
                                    List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBean = temp1.getSpec_unit_ls();
                                    for (int j = 0; j < mSpecUnitLsBean.size(); j++) {
                                        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean it = mSpecUnitLsBean.get(j);
                                        if (it.getGdid().equals(mGoodsId)) {
                                            it.setId(it.getRandstr());//默认为修改

                                            mEtPrice.setText(Global.subZeroAndDot(it.getPrice_0()));
                                            mEtDiscount.setText(Global.subZeroAndDot(it.getDiscount_r()));
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    aboutNotHavePrePrice();
                }
            } else if (mBaseEntity.getType() == 7) {
                // The server saved the line. A returned discount other than 100 opens
                // showDiscountChangeDialog with page closing. Otherwise the page moves to the cart
                // or pops, as chosen by come_from.
                ToastUtil.success("提交成功");
                BaseCartSaveResEntity mServiceCartSaveBeanResEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, mBaseEntity);
                if (mServiceCartSaveBeanResEntity.getData() != null) {
                    if (!Global.subZeroAndDot(mServiceCartSaveBeanResEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(mServiceCartSaveBeanResEntity, true);
                    } else {
                        if (!TextUtils.isEmpty(mComeFrom)) {
                            if (mComeFrom.equals("come_from_project_list") || mComeFrom.equals("come_from_project_overview")) {
                                startWithPop(PreAppointmentCartFragment.newInstance());
                            }
                        } else {
                            // Tells listening pages that the order was saved and that selection
                            // should close, then leaves.
                            mPresenter.mRxManager.post("open_order_success", "");
                            mPresenter.mRxManager.post("pre_commit_order_success_close_select", "");
                            pop();
                        }
                    }
                }
            } else if (mBaseEntity.getType() == 5) {
                // The cart entry was removed. The page resets and reloads, and a non-100 discount
                // still opens the reset dialog, this time without closing the page.
                ToastUtil.success("移除成功");
                clearCurrentAllData();
                BaseCartSaveResEntity mServiceCartSaveBeanResEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, mBaseEntity);
                if (mServiceCartSaveBeanResEntity.getData() != null) {
                    if (!Global.subZeroAndDot(mServiceCartSaveBeanResEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(mServiceCartSaveBeanResEntity, false);
                    }
                }
            } else if (mBaseEntity.getType() == 102) {
                // Recalculation is done. The page closes only when the dialog came from a save,
                // and the success events are posted in both cases.
                if (mIsFinishPage) {
                    if (!TextUtils.isEmpty(mComeFrom)) {
                        if (mComeFrom.equals("come_from_project_list") || mComeFrom.equals("come_from_project_overview")) {
                            mPresenter.mRxManager.post("purchase_copy_bill_success_go_to_cart", "");
                        }
                    }
                    pop();
                }
                mPresenter.mRxManager.post("open_order_success", "");
                mPresenter.mRxManager.post("pre_commit_order_success_close_select", "");
            } else if (mBaseEntity.getType() == 3000) {//商品概览
                // The lists are cleared first because this response also arrives after
                // clearCurrentAllData, and stale options would otherwise remain.
                mCostLsEntities.clear();
                mOutDayLsEntities.clear();
                PreProjectOverview_resEntity mPreProjectOverviewResEntity = (PreProjectOverview_resEntity) mPresenter.toBean(PreProjectOverview_resEntity.class, mBaseEntity);
                // Cached settings are applied right away. Without a cache, the settings are
                // requested and applied in aboutPreSettingSell when tag 107 returns.
                String orderSetting = (String) SPUtils.get(mActivity, KeyConstants.PRE_ORDER_SETTING, "");
                if (!TextUtils.isEmpty(orderSetting)) {
                    mSellData = new Gson().fromJson(orderSetting, PurchaseSettingSellResEntity.DataBean.class);
                    // num_min, num_p and money_p are copied into PreAppointmentSell statics.
                    // calculateNoSpecOrderPayMoney reads money_p from there for its rounding
                    // scale.
                    mBuyNumMin = Double.parseDouble(mSellData.getNum_min());
                    PreAppointmentSell.num_min = Double.parseDouble(mSellData.getNum_min());
                    if (mBuyNumMin > 0) {
                        mEtCounts.setText(Global.subZeroAndDot(mBuyNumMin + ""));
                    }
                    PreAppointmentSell.setNum_p(mSellData.getNum_p());
                    PreAppointmentSell.setMoney_p(mSellData.getMoney_p());
                    // The remark row shows only when is_txt is "1".
                    if(mSellData.getIs_txt().equals("1")){
                        mRemarkLl.setVisibility(View.VISIBLE);
                    }else{
                        mRemarkLl.setVisibility(View.GONE);
                    }
                }else{
                    getPreSetting();
                }
                // A missing data or project info block skips the header fill, the date and cost
                // setup and the restore of saved values. The price file is still requested at the
                // end.
                if (mPreProjectOverviewResEntity.getData() != null) {
                    if (mPreProjectOverviewResEntity.getData().getGd_info() != null) {
                        proInfo = mPreProjectOverviewResEntity.getData().getGd_info();
                        if (proInfo.getImgs_s() != null && proInfo.getImgs_s().size() > 0) {
                            GlideUtil.loadImage(mActivity, proInfo.getImgs_s().get(0), mIvHead);
                        }
                        mTvName.setText(CommonUtils.setEmptyStr(proInfo.getTitle()));
                        mTvDes.setText(CommonUtils.setEmptyStr(proInfo.getGd_brand()));
                        mTvPrice.setText(CommonUtils.setEmptyStr(proInfo.getPrice()));
                        mTvPriceUnit.setText(proInfo.getUnit_title());
                        mDefaultUnitTv.setText(proInfo.getUnit_title());
                        mCostUnitTv.setText(proInfo.getUnit_title());
                        //可用日期
                        if (proInfo.getOutday_ls() != null && proInfo.getOutday_ls().size() > 0) {
                            // The date row shows only when the settings enable isoutday_add. Its
                            // arrow shows only with two or more options.
                            if (mSellData != null) {
                                if (Global.subZeroAndDot(mSellData.getIsoutday_add()).equals("1")) {
                                    mEtCanUseDateLl.setVisibility(View.VISIBLE);
                                } else {
                                    mEtCanUseDateLl.setVisibility(View.GONE);
                                }
                            }
                            mOutDayLsEntities.addAll(mPreProjectOverviewResEntity.getData().getGd_info().getOutday_ls());
                            if (mOutDayLsEntities.size() > 1) {
                                mEtCanUseDateIv.setVisibility(View.VISIBLE);
                            } else {
                                mEtCanUseDateIv.setVisibility(View.GONE);
                            }

                            // Picks the date option to preselect. A cart entry matches on number
                            // and unit, and a draft line matches the same way. Otherwise the first
                            // option with isod 1 is selected and also written into the field and
                            // state.
                            for (int i = 0; i < mOutDayLsEntities.size(); i++) {
                                PreOutDayLsEntity temp2 = mOutDayLsEntities.get(i);
                                if (mGoodInfoEntity.getCartEntity() != null) {
                                    PurchaseCartItemEntity mCartEntity = mGoodInfoEntity.getCartEntity();
                                    if (Global.subZeroAndDot(mCartEntity.getOutday_num()).equals(Global.subZeroAndDot(temp2.getNum()))
                                            && Global.subZeroAndDot(mCartEntity.getOutday_unit()).equals(Global.subZeroAndDot(temp2.getUnit()))) {
                                        mOutDayMenuDialog.setSelectPosition(i);
                                        mMenuOutDateSelectIndex = i;
                                        break;
                                    }
                                } else {
                                    if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                                        boolean IsHave = mWillCommitGoods.stream().filter(e -> e.getGdid().equals(mGoodsId)).findAny().isPresent();
                                        if (IsHave) {
                                            for (int j = 0; j < mWillCommitGoods.size(); j++) {
                                                PurchaseOrderCartSaveReqEntity temp1 = mWillCommitGoods.get(j);
                                                if (temp1.getGdid().equals(mGoodsId)) {
                                                    if (temp1.getSpec_unit_ls() != null && temp1.getSpec_unit_ls().size() > 0) {
                                                        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBean = temp1.getSpec_unit_ls();
                                                        for (int k = 0; k < mSpecUnitLsBean.size(); k++) {
                                                            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean it = mSpecUnitLsBean.get(k);
                                                            if (it.getGdid().equals(mGoodsId)) {
                                                                // Each text goes through Global.subZeroAndDot before
                                                                // comparing, so values like "30" and "30.0" match.
                                                                if (Global.subZeroAndDot(it.getOutday_num()).equals(Global.subZeroAndDot(temp2.getNum()))
                                                                        && Global.subZeroAndDot(it.getOutday_unit()).equals(Global.subZeroAndDot(temp2.getUnit()))) {
                                                                    mOutDayMenuDialog.setSelectPosition(i);
                                                                    mMenuOutDateSelectIndex = i;
                                                                }
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                        } else {
                                            // The default option fills the label and the period
                                            // state here. For cart and draft matches, the block
                                            // after the cost list fills them instead.
                                            if (temp2.getIsod() == 1) {
                                                mOutDayMenuDialog.setSelectPosition(i);
                                                mMenuOutDateSelectIndex = i;
                                                mEtCanUseDate.setText(temp2.getTitle());
                                                mOutDayUnit = temp2.getUnit();
                                                mOutDayNum = temp2.getNum();
                                                break;
                                            }
                                        }
                                    } else {
                                        if (temp2.getIsod() == 1) {
                                            mOutDayMenuDialog.setSelectPosition(i);
                                            mMenuOutDateSelectIndex = i;
                                            mEtCanUseDate.setText(temp2.getTitle());
                                            mOutDayUnit = temp2.getUnit();
                                            mOutDayNum = temp2.getNum();
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            mEtCanUseDateLl.setVisibility(View.GONE);
                        }
                        //成本价
                        if (proInfo.getCost_ls() != null && proInfo.getCost_ls().size() > 0) {
                            if (mSellData != null) {
                                if (Global.subZeroAndDot(mSellData.getIscost_add()).equals("1")) {
                                    mAboutCostLl.setVisibility(View.VISIBLE);
                                } else {
                                    mAboutCostLl.setVisibility(View.GONE);
                                }
                            }
                            // Only cost entries with status "1" become options, so indexes refer
                            // to the filtered list.
                            for (ProjectCost_dataEntity temp : proInfo.getCost_ls()) {
                                if (Global.subZeroAndDot(temp.getStatus()).equals("1")) {
                                    mCostLsEntities.add(temp);
                                }
                            }
                            if (mCostLsEntities.size() > 1) {
                                mPopCostIv.setVisibility(View.VISIBLE);
                            } else {
                                mPopCostIv.setVisibility(View.GONE);
                            }
                            // Same preselection order as the dates: a cart match on cost value and
                            // title, then a draft match, then the first entry with od_use 1, which
                            // also fills the label, field and cost state.
                            for (int i = 0; i < mCostLsEntities.size(); i++) {
                                ProjectCost_dataEntity temp2 = mCostLsEntities.get(i);
                                if (mGoodInfoEntity.getCartEntity() != null) {//购物车中的商品
                                    PurchaseCartItemEntity mCartEntity = mGoodInfoEntity.getCartEntity();
                                    if (Global.subZeroAndDot(mCartEntity.getCost()).equals(Global.subZeroAndDot(temp2.getPrice_txt()))
                                            && mCartEntity.getCost_title().equals(temp2.getTitle())) {
                                        mCostMenuDialog.setSelectPosition(i);
                                        mMenuCostSelectIndex = i;
                                        break;
                                    }
                                } else {
                                    if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                                        boolean IsHave = mWillCommitGoods.stream().filter(e -> e.getGdid().equals(mGoodsId)).findAny().isPresent();
                                        if (IsHave) {
                                            for (int j = 0; j < mWillCommitGoods.size(); j++) {
                                                PurchaseOrderCartSaveReqEntity temp1 = mWillCommitGoods.get(j);
                                                if (temp1.getGdid().equals(mGoodsId)) {
                                                    if (temp1.getSpec_unit_ls() != null && temp1.getSpec_unit_ls().size() > 0) {
                                                        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBean = temp1.getSpec_unit_ls();
                                                        for (int k = 0; k < mSpecUnitLsBean.size(); k++) {
                                                            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean it = mSpecUnitLsBean.get(k);
                                                            if (it.getGdid().equals(mGoodsId)) {
                                                                if (Global.subZeroAndDot(it.getCost()).equals(Global.subZeroAndDot(temp2.getPrice_txt()))
                                                                        && Global.subZeroAndDot(it.getCost_title()).equals(Global.subZeroAndDot(temp2.getTitle()))) {
                                                                    mCostMenuDialog.setSelectPosition(i);
                                                                    mMenuCostSelectIndex = i;
                                                                }
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                        } else {
                                            if (temp2.getOd_use() == 1) {
                                                mCostMenuDialog.setSelectPosition(i);
                                                mMenuCostSelectIndex = i;
                                                mPopCostTv.setText(temp2.getTitle());
                                                mCostEt.setText(Global.subZeroAndDot(temp2.getPrice_txt()));
                                                mCost = Global.subZeroAndDot(temp2.getPrice_txt());
                                                mCostTitle = temp2.getTitle();
                                                break;
                                            }
                                        }
                                    } else {
                                        if (temp2.getOd_use() == 1) {
                                            mCostMenuDialog.setSelectPosition(i);
                                            mMenuCostSelectIndex = i;
                                            mPopCostTv.setText(temp2.getTitle());
                                            mCostEt.setText(Global.subZeroAndDot(temp2.getPrice_txt()));
                                            mCost = Global.subZeroAndDot(temp2.getPrice_txt());
                                            mCostTitle = temp2.getTitle();
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            mAboutCostLl.setVisibility(View.GONE);
                        }
                        // Restores the cart entry into discount, quantity when above zero, period,
                        // cost, remark and unit labels. A period unit other than "d" or "m" leaves
                        // the date text unchanged while the period state is still copied.
                        if (mGoodInfoEntity.getCartEntity() != null) {//购物车中的商品
                            PurchaseCartItemEntity mCartEntity = mGoodInfoEntity.getCartEntity();
                            mEtDiscount.setText(Global.subZeroAndDot(mCartEntity.getDiscount_r() + ""));
                            if (mCartEntity.getNumber() > 0) {
                                mEtCounts.setText(Global.subZeroAndDot(String.valueOf(mGoodInfoEntity.getCartEntity().getNumber())));
                            }
                            if (mCartEntity.getOutday_unit().equals("d")) {
                                mEtCanUseDate.setText(Global.subZeroAndDot(mCartEntity.getOutday_num()) + "天");
                            } else if (mCartEntity.getOutday_unit().equals("m")) {
                                mEtCanUseDate.setText(Global.subZeroAndDot(mCartEntity.getOutday_num()) + "个月");
                            }
                            mOutDayNum = mCartEntity.getOutday_num();
                            mOutDayUnit = mCartEntity.getOutday_unit();

                            mCostTitle = mCartEntity.getCost_title();
                            mPopCostTv.setText(mCostTitle);

                            mCost = mCartEntity.getCost();
                            mCostEt.setText(Global.subZeroAndDot(mCost));

                            mOpenOrderRemarkEt.setText(mCartEntity.getTxt());

                            mTvPriceUnit.setText(mCartEntity.getUnit_title());
                            mDefaultUnitTv.setText(mCartEntity.getUnit_title());
                            mCostUnitTv.setText(mCartEntity.getUnit_title());
                        } else {
                            // Restores this project's draft line the same way as a cart entry.
                            // With no draft line, or no draft at all, only the discount is reset
                            // to 100.
                            if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                                boolean IsHave = mWillCommitGoods.stream().filter(e -> e.getGdid().equals(mGoodsId)).findAny().isPresent();
                                if (IsHave) {
                                    for (int j = 0; j < mWillCommitGoods.size(); j++) {
                                        PurchaseOrderCartSaveReqEntity temp1 = mWillCommitGoods.get(j);
                                        if (temp1.getGdid().equals(mGoodsId)) {
                                            if (temp1.getSpec_unit_ls() != null && temp1.getSpec_unit_ls().size() > 0) {
                                                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBean = temp1.getSpec_unit_ls();
                                                for (int k = 0; k < mSpecUnitLsBean.size(); k++) {
                                                    PurchaseOrderCartSaveReqEntity.SpecUnitLsBean it = mSpecUnitLsBean.get(k);
                                                    if (it.getGdid().equals(mGoodsId)) {

                                                        mEtDiscount.setText(Global.subZeroAndDot(it.getDiscount_r() + ""));
                                                        if (Double.parseDouble(it.getNumber()) > 0) {
                                                            mEtCounts.setText(Global.subZeroAndDot(it.getNumber()));
                                                        }

                                                        if (it.getOutday_unit().equals("d")) {
                                                            mEtCanUseDate.setText(Global.subZeroAndDot(it.getOutday_num()) + "天");
                                                        } else if (it.getOutday_unit().equals("m")) {
                                                            mEtCanUseDate.setText(Global.subZeroAndDot(it.getOutday_num()) + "个月");
                                                        }
                                                        mOutDayNum = it.getOutday_num();
                                                        mOutDayUnit = it.getOutday_unit();
                                                        mCostTitle = it.getCost_title();
                                                        mPopCostTv.setText(mCostTitle);
                                                        mCost = it.getCost();
                                                        mCostEt.setText(Global.subZeroAndDot(mCost));
                                                        mOpenOrderRemarkEt.setText(it.getTxt());
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                } else {
                                    mEtDiscount.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr("100")));
                                }
                            } else {
                                mEtDiscount.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr("100")));
                            }
                        }
                    }
                }
                // Always runs at the end of an overview response, so the tier list and price are
                // built after the quantity, date and cost state are in place.
                mPresenter.executePostUrl(mActivity, UrlConstants.getProductPriceFile(mOrderType, mGoodsId, mProviderId), mGetProductPriceFileType);
            }
        }
    }

    /**
     * 预约项目基础信息设置
     */
    private void aboutPreSettingSell(BaseEntity mBaseEntity) {
        // Applies a settings response, caches it for later overview responses, and then redoes the
        // date and cost visibility when the project info has already arrived.
        PurchaseSettingSellResEntity resEntity = Global.toBean(PurchaseSettingSellResEntity.class, mBaseEntity);
        mSellData = resEntity.getData();
        SPUtils.put(mActivity, KeyConstants.PRE_ORDER_SETTING, new Gson().toJson(mSellData));
        mBuyNumMin = Double.parseDouble(mSellData.getNum_min());
        PreAppointmentSell.num_min = Double.parseDouble(mSellData.getNum_min());
        if (mBuyNumMin > 0) {
            mEtCounts.setText(Global.subZeroAndDot(mBuyNumMin + ""));
        }
        PreAppointmentSell.setNum_p(resEntity.getData().getNum_p());
        PreAppointmentSell.setMoney_p(resEntity.getData().getMoney_p());
        if(resEntity.getData().getIs_txt().equals("1")){
            mRemarkLl.setVisibility(View.VISIBLE);
        }else{
            mRemarkLl.setVisibility(View.GONE);
        }
        // With no project info yet, the overview response sets the visibility itself once it
        // arrives, because mSellData is already set then.
        if (proInfo != null) {
            //可使用日期是否显示
            if (proInfo.getOutday_ls() != null && proInfo.getOutday_ls().size() > 0) {
                if (mSellData != null) {
                    if (Global.subZeroAndDot(mSellData.getIsoutday_add()).equals("1")) {
                        mEtCanUseDateLl.setVisibility(View.VISIBLE);
                    } else {
                        mEtCanUseDateLl.setVisibility(View.GONE);
                    }
                }
            } else {
                mEtCanUseDateLl.setVisibility(View.GONE);
            }
            //成本价是否显示
            if (proInfo.getCost_ls() != null && proInfo.getCost_ls().size() > 0) {
                if (mSellData != null) {
                    if (Global.subZeroAndDot(mSellData.getIscost_add()).equals("1")) {
                        mAboutCostLl.setVisibility(View.VISIBLE);
                    } else {
                        mAboutCostLl.setVisibility(View.GONE);
                    }
                }
            } else {
                mAboutCostLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 存在上次价格时，构建价格档列表并选中对应的价格档
     */
    private void aboutHavePrePrice() {
        // Converts every tier, including the last-price tier, into menu entries. Psort becomes the
        // entry id, so priceId holds the tier order value.
        List<PurchasePriceEntity> mPurchasePriceEntities = new ArrayList<>();
        if (mGdPriceBean.getGd_price() != null) {
            for (int i = 0; i < mGdPriceBean.getGd_price().size(); i++) {
                GdPriceEntity mProPriceLsBean = mGdPriceBean.getGd_price().get(i);
                PurchasePriceEntity mPurchasePriceEntity = new PurchasePriceEntity();
                mPurchasePriceEntity.setName(mProPriceLsBean.getTitle());
                mPurchasePriceEntity.setId(mProPriceLsBean.getPsort());
                mPurchasePriceEntity.setIsPricePre(mProPriceLsBean.getIsprice_pre());
                mPurchasePriceEntity.setIsod(mProPriceLsBean.getIsod());
                mPurchasePriceEntities.add(mPurchasePriceEntity);
            }
        }
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(mPurchasePriceEntities);
        if (popWindowOnePriceData.size() > 1) {
            mIvPopupPrice.setVisibility(View.VISIBLE);
        } else {
            mIvPopupPrice.setVisibility(View.GONE);
        }
        // Scans the tiers in list order. A cart or draft line selects the tier whose id equals its
        // price_i. Without either, the first tier that is the last-price tier or has isod 1 is
        // selected, and only the isod case loads that tier's price.
        if (popWindowOnePriceData.size() > 0) {
            for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                if (mGoodInfoEntity.getCartEntity() != null) {//购物车中的商品
                    if (popWindowOnePriceData.get(i).getIsPricePre() == 1) {
                        // Both branches compare the same way. An id like "2.0" becomes "2" through
                        // subZeroAndDot before the integer parse.
                        if (mGoodInfoEntity.getCartEntity().getPrice_i() == Integer.parseInt(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                            mMenuDialog.setSelectPosition(i);
                            mMenuPriceSelectIndex = i;
                            priceId = popWindowOnePriceData.get(i).getId();
                            mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                            break;
                        }
                    } else {
                        if (mGoodInfoEntity.getCartEntity().getPrice_i() == Integer.parseInt(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                            mMenuDialog.setSelectPosition(i);
                            mMenuPriceSelectIndex = i;
                            priceId = popWindowOnePriceData.get(i).getId();
                            mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                            break;
                        }
                    }
                } else {//不在购物车中
                    // A draft line selects the tier matching its price_i. The price and discount
                    // were already restored in loadData.
                    if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                        boolean IsHave = mWillCommitGoods.stream().filter(e -> e.getGdid().equals(mGoodsId)).findAny().isPresent();
                        if (IsHave) {
                            for (int j = 0; j < mWillCommitGoods.size(); j++) {
                                PurchaseOrderCartSaveReqEntity temp1 = mWillCommitGoods.get(j);
                                if (temp1.getGdid().equals(mGoodsId)) {
                                    if (temp1.getSpec_unit_ls() != null && temp1.getSpec_unit_ls().size() > 0) {
                                        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBean = temp1.getSpec_unit_ls();
                                        for (int k = 0; k < mSpecUnitLsBean.size(); k++) {
                                            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean it = mSpecUnitLsBean.get(k);
                                            if (it.getGdid().equals(mGoodsId)) {
                                                if (popWindowOnePriceData.get(i).getIsPricePre() == 1) {
                                                    if (Global.subZeroAndDot(it.getPrice_i()).equals(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                                                        mMenuDialog.setSelectPosition(i);
                                                        mMenuPriceSelectIndex = i;
                                                        priceId = popWindowOnePriceData.get(i).getId();
                                                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                                        break;
                                                    }
                                                } else {
                                                    if (Global.subZeroAndDot(it.getPrice_i()).equals(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                                                        mMenuDialog.setSelectPosition(i);
                                                        mMenuPriceSelectIndex = i;
                                                        priceId = popWindowOnePriceData.get(i).getId();
                                                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                                        break;
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        } else {
                            if (popWindowOnePriceData.get(i).getIsPricePre() == 1) {
                                mMenuDialog.setSelectPosition(i);
                                mMenuPriceSelectIndex = i;
                                priceId = popWindowOnePriceData.get(i).getId();
                                mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                break;
                            } else {
                                if (Global.str2IntSubZeroAndDot(popWindowOnePriceData.get(i).getIsod()) == 1) {
                                    mMenuDialog.setSelectPosition(i);
                                    mMenuPriceSelectIndex = i;
                                    priceId = popWindowOnePriceData.get(i).getId();
                                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                    getThePriceOfSomeOnePriceFile();
                                    break;
                                }
                            }
                        }
                    } else {
                        if (popWindowOnePriceData.get(i).getIsPricePre() == 1) {
                            mMenuDialog.setSelectPosition(i);
                            mMenuPriceSelectIndex = i;
                            priceId = popWindowOnePriceData.get(i).getId();
                            mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                            break;
                        } else {
                            if (Global.str2IntSubZeroAndDot(popWindowOnePriceData.get(i).getIsod()) == 1) {
                                mMenuDialog.setSelectPosition(i);
                                mMenuPriceSelectIndex = i;
                                priceId = popWindowOnePriceData.get(i).getId();
                                mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                getThePriceOfSomeOnePriceFile();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 没有上次价格时，构建价格档列表（不含上次售价）并设置价格与折扣
     */
    private void aboutNotHavePrePrice() {
        // Builds the tier list without the last-price tier, selects a tier, and sets the price.
        List<PurchasePriceEntity> mPurchasePriceEntities = new ArrayList<>();
        if (mGdPriceBean.getGd_price() != null) {
            for (int i = 0; i < mGdPriceBean.getGd_price().size(); i++) {
                GdPriceEntity mProPriceLsBean = mGdPriceBean.getGd_price().get(i);
                PurchasePriceEntity mPurchasePriceEntity = new PurchasePriceEntity();
                // Tiers with isprice_pre 1 are dropped because there is no last sale to show.
                if (mProPriceLsBean.getIsprice_pre() != 1) {
                    mPurchasePriceEntity.setName(mProPriceLsBean.getTitle());
                    mPurchasePriceEntity.setId(mProPriceLsBean.getPsort());
                    mPurchasePriceEntity.setIsPricePre(mProPriceLsBean.getIsprice_pre());
                    mPurchasePriceEntity.setIsod(mProPriceLsBean.getIsod());
                    mPurchasePriceEntities.add(mPurchasePriceEntity);
                }
            }
        }
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(mPurchasePriceEntities);
        if (popWindowOnePriceData.size() > 1) {
            mIvPopupPrice.setVisibility(View.VISIBLE);
        } else {
            mIvPopupPrice.setVisibility(View.GONE);
        }
        if (popWindowOnePriceData.size() > 0) {
            for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                // With the price permission, a cart match wins, then a draft match, then the first
                // tier whose isod text is "1" or "1.0". A cart entry that matches no tier falls
                // through to the draft and default checks.
                if (mIsCanChangePrice) {//可以修改价格
                    if (mGoodInfoEntity.getCartEntity() != null && mGoodInfoEntity.getCartEntity().getPrice_i() == Integer.parseInt(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {//购物车中的商品
                        mMenuDialog.setSelectPosition(i);
                        mMenuPriceSelectIndex = i;
                        priceId = popWindowOnePriceData.get(i).getId();
                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                        break;
                    }
                    if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                        boolean IsHave = mWillCommitGoods.stream().filter(e -> e.getGdid().equals(mGoodsId)).findAny().isPresent();
                        if (IsHave) {
                            for (int j = 0; j < mWillCommitGoods.size(); j++) {
                                PurchaseOrderCartSaveReqEntity temp1 = mWillCommitGoods.get(j);
                                if (temp1.getGdid().equals(mGoodsId)) {
                                    if (temp1.getSpec_unit_ls() != null && temp1.getSpec_unit_ls().size() > 0) {
                                        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBean = temp1.getSpec_unit_ls();
                                        for (int k = 0; k < mSpecUnitLsBean.size(); k++) {
                                            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean it = mSpecUnitLsBean.get(k);
                                            if (it.getGdid().equals(mGoodsId)) {
                                                if (Global.subZeroAndDot(it.getPrice_i()).equals(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                                                    mMenuDialog.setSelectPosition(i);
                                                    mMenuPriceSelectIndex = i;
                                                    priceId = popWindowOnePriceData.get(i).getId();
                                                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                                    break;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        } else {
                            if (popWindowOnePriceData.get(i).getIsod().equals("1") || popWindowOnePriceData.get(i).getIsod().equals("1.0")) {
                                mMenuDialog.setSelectPosition(i);
                                mMenuPriceSelectIndex = i;
                                mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                priceId = popWindowOnePriceData.get(i).getId();
                                break;
                            }
                        }
                    } else {
                        if (popWindowOnePriceData.get(i).getIsod().equals("1") || popWindowOnePriceData.get(i).getIsod().equals("1.0")) {
                            mMenuDialog.setSelectPosition(i);
                            mMenuPriceSelectIndex = i;
                            mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                            priceId = popWindowOnePriceData.get(i).getId();
                            break;
                        }
                    }
                }else {
                    // Without the permission there is no break, so every tier is selected in turn
                    // and the last tier ends selected. With three tiers, index 2 is kept.
                    mMenuDialog.setSelectPosition(i);
                    mMenuPriceSelectIndex = i;
                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                    priceId = popWindowOnePriceData.get(i).getId();
                }
            }
        }
        //设置预约商品价格
        if (mGoodInfoEntity.getCartEntity() != null) {
            // A cart entry with price_i zero or less keeps the current price and discount.
            if (mGoodInfoEntity.getCartEntity().getPrice_i() > 0) {
                mEtPrice.setText(Global.subZeroAndDot(Sell.init_money_p_String(mGoodInfoEntity.getCartEntity().getPrice_0())));
                mEtDiscount.setText(Global.subZeroAndDot(String.valueOf(mGoodInfoEntity.getCartEntity().getDiscount_r())));
            }
        } else {
            if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                boolean IsHave = mWillCommitGoods.stream().filter(e -> e.getGdid().equals(mGoodsId)).findAny().isPresent();
                if (IsHave) {
                    for (int i = 0; i < mWillCommitGoods.size(); i++) {
                        PurchaseOrderCartSaveReqEntity temp1 = mWillCommitGoods.get(i);
                        if (temp1.getGdid().equals(mGoodsId)) {
                            if (temp1.getSpec_unit_ls() != null && temp1.getSpec_unit_ls().size() > 0) {
                                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBean = temp1.getSpec_unit_ls();
                                for (int j = 0; j < mSpecUnitLsBean.size(); j++) {
                                    PurchaseOrderCartSaveReqEntity.SpecUnitLsBean it = mSpecUnitLsBean.get(j);
                                    if (it.getGdid().equals(mGoodsId)) {
                                        // Same id-to-randstr step as in loadData, so a later local
                                        // save replaces this draft line.
                                        it.setId(it.getRandstr());//默认为修改
                                        mEtPrice.setText(Global.subZeroAndDot(it.getPrice_0()));
                                        mEtDiscount.setText(Global.subZeroAndDot(it.getDiscount_r()));
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                } else {
                    // With no draft line, the price comes from the selected tier's price file
                    // entry.
                    getThePriceOfSomeOnePriceFile();
                }
            } else {
                getThePriceOfSomeOnePriceFile();
            }
        }
    }

    private void getThePriceOfSomeOnePriceFile() {
        // Writes the price of the price_ls entry whose price_i equals priceId. The scan has no
        // break, so the last match wins. With no match, or with priceId still "-1", the price is
        // left as it is.
        if (mGdPriceBean.getPrice_ls() != null) {
            for (int j = 0; j < mGdPriceBean.getPrice_ls().size(); j++) {
                GdPriceLsEntity proPriceLsBean1 = mGdPriceBean.getPrice_ls().get(j);
                if (proPriceLsBean1.getPrice_i() == Integer.parseInt(priceId)) {
                    mEtPrice.setText(Global.subZeroAndDot(proPriceLsBean1.getPrice()));
                }
            }
        }
    }


    @Override
    public void OnClick(int index, int sign) {
        if (sign == 2) {//价格档
            mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
            mTvPopPrice.setText(popWindowOnePriceData.get(index).getName());
            priceId = popWindowOnePriceData.get(index).getId();
            mMenuDialog.setSelectPosition(index);
            mMenuPriceSelectIndex = index;
            // Choosing the last-price tier with id "0" or "0.0" reloads the price file through
            // mIsSecondSelectOldPrice. Any other tier loads its own price and resets the discount
            // to 100.
            if (popWindowOnePriceData.get(index).getIsPricePre() == 1) {
                if (priceId.equals("0.0") || priceId.equals("0")) {
                    mIsSecondSelectOldPrice = true;
                    mPresenter.executePostUrl(mActivity, UrlConstants.getProductPriceFile(mOrderType, mGoodsId, mProviderId), mGetProductPriceFileType);
                }
            } else {
                getThePriceOfSomeOnePriceFile();
                mEtDiscount.setText("100");
            }
        } else if (sign == 5) {//可使用日期
            mEtCanUseDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
            mEtCanUseDate.setText(mOutDayLsEntities.get(index).getTitle());
            // Number and unit are normalized with subZeroAndDot before they are stored for
            // commitData.
            mOutDayNum = Global.subZeroAndDot(mOutDayLsEntities.get(index).getNum());
            mOutDayUnit = Global.subZeroAndDot(mOutDayLsEntities.get(index).getUnit());
            mOutDayMenuDialog.setSelectPosition(index);
            mMenuOutDateSelectIndex = index;
        } else if (sign == 6) {//成本
            mPopCostIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
            mPopCostTv.setText(mCostLsEntities.get(index).getTitle());
            // The chosen cost fills the field and both cost state fields. The title also feeds the
            // cost dialog texts.
            mCostEt.setText(Global.subZeroAndDot(mCostLsEntities.get(index).getPrice_txt()));
            mCost = Global.subZeroAndDot(mCostLsEntities.get(index).getPrice_txt());
            mCostTitle = mCostLsEntities.get(index).getTitle();
            mCostMenuDialog.setSelectPosition(index);
            mMenuCostSelectIndex = index;
        }
    }

    @Override
    public void menuDismiss() {
        // All three arrows reset together because the shared dismiss callback does not say which
        // menu closed.
        mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        mPopCostIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        mEtCanUseDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
    }

    private TextWatcher mDiscountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Discount edits recompute the totals.
            calculateNoSpecOrderPayMoney();
        }
    };
    private TextWatcher mPriceTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Price edits recompute the totals.
            calculateNoSpecOrderPayMoney();
        }
    };
    private TextWatcher mCountsTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Quantity edits recompute the totals and also mOrderTotalCounts, which gates
            // commitData.
            calculateNoSpecOrderPayMoney();
        }
    };

    /**
     * 价格、折扣、数量变动时，重新计算开单总金额与总数量
     */
    private void calculateNoSpecOrderPayMoney() {
        // Computes the line total as price × discount / 100, fixed to the money_p scale, times the
        // quantity, then fixed to that scale again. For example, price 200, discount 85 and
        // quantity 2 give 0.85, then 170, then 340.
        mOrderTotalPrice = 0;
        double everyPrice = 0;
        // An empty price or one starting with "." counts as 0, and an empty or dot-leading
        // discount counts as 100.
        if (!TextUtils.isEmpty(mEtPrice.getText().toString()) && !mEtPrice.getText().toString().startsWith(".")) {
            everyPrice = Double.parseDouble(mEtPrice.getText().toString());
        }
        double discounts = 100;
        if (!TextUtils.isEmpty(mEtDiscount.getText().toString()) && !mEtDiscount.getText().toString().startsWith(".")) {
            // The percentage becomes a fraction with four decimals, so 85 becomes 0.85.
            discounts = ArithUtils.div(Double.parseDouble(mEtDiscount.getText().toString()), 100, 4);
        }
        // The quantity text is parsed with no empty check. The field is filled with a number
        // during loading and by clearCurrentAllData.
        double buyCounts = new BigDecimal(mEtCounts.getText().toString()).doubleValue();
        double discountPrice = ArithUtils.mul(everyPrice, discounts);
        // Dividing by 1 with money_p as the scale changes only the scale of the value.
        double singleDiscountPrice = ArithUtils.div(discountPrice, 1, Global.str2IntSubZeroAndDot(PreAppointmentSell.getMoney_p()));
        double singleTotalPrice = ArithUtils.mul(singleDiscountPrice, buyCounts);
        double singlePrice = ArithUtils.div(singleTotalPrice, 1, Global.str2IntSubZeroAndDot(PreAppointmentSell.getMoney_p()));
        mOrderTotalPrice += singlePrice;
        mOrderTotalCounts = Double.parseDouble(mEtCounts.getText().toString());
        // Both the total and the count are printed with the money_p scale. The total is then
        // copied into the runtime-built summary views.
        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalPrice, Integer.parseInt(Global.subZeroAndDot(PreAppointmentSell.getMoney_p()))));
        totalPayTv.setText(mOrderAllMoneyTv.getText().toString());
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Integer.parseInt(Global.subZeroAndDot(PreAppointmentSell.getMoney_p()))));
        countsValue.setText(mOrderAllCountsTv.getText().toString());
    }

    private void clickMoreToShowMoreDialog() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
        //移除此商品或清除当前页数据
        BottomMenu.show(((AppCompatActivity) mActivity), mGoodInfoEntity.getCartEntity() != null ? fromCartComeArray : noFromCartComeArray, (text, index) -> {
            // The menu items depend on the cart entry. With one, index 0 removes it from the
            // server cart after a confirm and index 1 clears the page. Without one, index 0 clears
            // the page.
            if (index == 0) {
                if (mGoodInfoEntity.getCartEntity() != null) {
                    delAndOtherDialog();
                } else {
                    clearCurrentAllData();
                }
            } else if (index == 1) {
                clearCurrentAllData();
            }
        });
    }

    /**
     * The order of these strings must match the index checks in clickMoreToShowMoreDialog.
     */
    private String[] fromCartComeArray = new String[]{"从购物车移除当前商品","清除当前页所有数据"};
    private String[] noFromCartComeArray = new String[]{"清除当前页所有数据"};

    private void clearCurrentAllData() {
        // Drops the cart link so the reload prefills as a new line, sets quantity 0 and an empty
        // remark, removes the local draft for this project, and reloads the overview.
        mGoodInfoEntity.setCartEntity(null);
        mEtCounts.setText("0");
        mOpenOrderRemarkEt.setText("");
        mClearCurrentAllData = 7;
        clearLocalCurrentGood();
        getProDetailInfo();
    }

    /**
     * 清除本地保存的当前商品
     */
    private void clearLocalCurrentGood() {
        // Works on a fresh read of the draft from SharedPreferences and removes the first entry
        // for this project. The list left over is saved, or an empty string when the list is
        // empty.
        String willCommitPurchaseGoodInfo = (String) SPUtils.get(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(willCommitPurchaseGoodInfo)) {
            List<PurchaseOrderCartSaveReqEntity> mStorageCartSaveRes = new Gson().fromJson(willCommitPurchaseGoodInfo, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
            }.getType());
            if (mStorageCartSaveRes.size() > 0) {
                for (int i = 0; i < mStorageCartSaveRes.size(); i++) {
                    PurchaseOrderCartSaveReqEntity temp = mStorageCartSaveRes.get(i);
                    if (temp.getGdid().equals(mGoodsId)) {
                        mStorageCartSaveRes.remove(i);
                        if (mStorageCartSaveRes.size() > 0) {
                            SPUtils.put(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, new Gson().toJson(mStorageCartSaveRes));
                        } else {
                            SPUtils.put(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, "");
                        }
                        // Tells the page that listens for draft changes to reload after the
                        // removal.
                        mPresenter.mRxManager.post("pre_notify_pre_page_find_local_will_commit_goods", "");
                        break;
                    }
                }
            }
        }
    }

    private void delAndOtherDialog() {
        AskOkAndCancelDialog askOkAndCancelDialog = new AskOkAndCancelDialog(mActivity, "移除", "确定从购物车移除当前商品吗？", (view, dlgTag) -> {
            // Only the button tag "2" triggers removal.
            if ("2".equals(dlgTag)) {
                removeOrderItem();
            }
        });
        askOkAndCancelDialog.show();
    }

    private void removeOrderItem() {
        // Asks the server to remove the cart line by saving its id with number "0". The response
        // arrives with tag 5.
        if (mGoodInfoEntity.getCartEntity() != null) {
            PurchaseCartItemEntity it = mGoodInfoEntity.getCartEntity();
            if (it != null) {
                PurchaseOrderCartSaveReqEntity purchaseOrderCartSaveRequestEntity = new PurchaseOrderCartSaveReqEntity();
                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBean = new ArrayList<>();

                PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
                specBean.setId(it.getId());
                specBean.setNumber("0");//删除此商品
                mSpecUnitLsBean.add(specBean);

                purchaseOrderCartSaveRequestEntity.setSpec_unit_ls(mSpecUnitLsBean);
                purchaseOrderCartSaveRequestEntity.setGdid(it.getGdid());
                mPresenter.preCartSave(mActivity, purchaseOrderCartSaveRequestEntity, 5);
            }
        }
    }

    /**
     * @param mSaveRegRestaurantBean 购物车保存结果
     * @param isBack                 :是否结束此页面
     */
    private void showDiscountChangeDialog(BaseCartSaveResEntity mSaveRegRestaurantBean, boolean isBack) {
        // Remembers whether the 102 response should close the page, then asks whether to reset
        // discount and rounding.
        mIsFinishPage = isBack;
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show(((AppCompatActivity) mActivity), "提示", "当前商品已变动，是否重置折扣与抹零？", "确定", "取消").setOnOkButtonClickListener((msgDialog, v) -> {
            // On confirm, countype 1 sends a 100 discount and a zero third value. Countype 2 sends
            // "0" and the total as the third value. Any other countype sends nothing, so no 102
            // response follows.
            if (mSaveRegRestaurantBean.getData().getCountype() == 1) {
                mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(mSaveRegRestaurantBean.getData().getAmount_totle(), "100", "0"), 102);
            } else if (mSaveRegRestaurantBean.getData().getCountype() == 2) {
                mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(mSaveRegRestaurantBean.getData().getAmount_totle(), "0", mSaveRegRestaurantBean.getData().getAmount_totle()), 102);
            }
            return false;
        }).setOnCancelButtonClickListener((msgDialog, v) -> {
            // On cancel, the server's current discount and rounding amount are sent back
            // unchanged. Both buttons route through the same 102 response.
            mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(mSaveRegRestaurantBean.getData().getAmount_totle(), mSaveRegRestaurantBean.getData().getDiscount_r(), mSaveRegRestaurantBean.getData().getAmount_zero()), 102);
            return false;
        });
    }

    @Override
    public void loadNoData(Object dataObject) {
    }
}
