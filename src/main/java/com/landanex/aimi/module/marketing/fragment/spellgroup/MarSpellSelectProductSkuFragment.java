/*
 * Shows one project for a marketing activity and lets the user set its price scheme, price,
 * discount percent, count, validity period, cost and remark, then saves the result. The saved
 * entry either goes into a locally stored pending-goods list or back to the caller through an Rx
 * event. Loading runs as a chain: initData sends the overview request, and its handler in loadData
 * fills the page and then requests the price file. The price file reply chooses a scheme and a
 * starting price through aboutHavePrePrice or aboutNotHavePrePrice. Every change to price,
 * discount or count runs calculateNoSpecOrderPayMoney, which keeps the totals that commitData
 * checks before saving.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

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
 * Acts as the presenter's view, so every network reply arrives in loadData tagged with the type
 * number given to its request. It is also the listener for the three CommonSelectMenuDialog menus:
 * their picks arrive in OnClick and their closing arrives in menuDismiss.
 */
public class MarSpellSelectProductSkuFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener, CommonSelectMenuDialog.MenuOnDismissListener {

    @BindView(R.id.returnTv)
    ImageView mReturnTv;

    @BindView(R.id.tvTitle)
    TextView mTvTitle;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.rl_info)
    LinearLayout mRlInfo;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_des)
    TextView mTvDes;

    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.p_price_ll)
    LinearLayout mPPriceLl;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.iv_popup_price)
    ImageView mIvPopupPrice;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.old_sell_des_tv)
    TextView mOldSellDesTv;
    @BindView(R.id.old_sell_ll)
    LinearLayout mOldSellLl;
    /**
     * Base price before the discount. Its watcher recomputes the totals, and commitData sends its
     * raw text as price_0. The price menu, the previous-price logic and the cart or stored entry
     * all write into it.
     */
    @BindView(R.id.edt_price_val)
    EditText mEtPrice;

    /**
     * Discount as a percent, where 100 means full price. The discount dialog accepts 0 to 100, but
     * the prefill code can write stored or cart values as they are. commitData and
     * calculateNoSpecOrderPayMoney both divide it by 100.
     */
    @BindView(R.id.et_discount)
    EditText mEtDiscount;
    @BindView(R.id.default_unit_tv)
    TextView mDefaultUnitTv;
    /**
     * Item count. It is prefilled with the least count from the sales settings, then with a cart
     * or stored count above zero. commitData builds an entry only when the computed count is above
     * zero.
     */
    @BindView(R.id.et_counts)
    EditText mEtCounts;
    /**
     * Shows the title of the chosen validity option; the values actually sent are mOutDayNum and
     * mOutDayUnit, not this text.
     */
    @BindView(R.id.et_can_use_date)
    TextView mEtCanUseDate;
    @BindView(R.id.et_can_use_date_iv)
    ImageView mEtCanUseDateIv;
    @BindView(R.id.et_can_use_date_ll)
    LinearLayout mEtCanUseDateLl;
    /**
     * Cost amount for the chosen cost item. commitData sends its trimmed text as cost, while mCost
     * keeps the value from the last menu pick or prefill.
     */
    @BindView(R.id.cost_et)
    EditText mCostEt;
    @BindView(R.id.about_cost_ll)
    LinearLayout mAboutCostLl;
    @BindView(R.id.cost_unit_tv)
    TextView mCostUnitTv;
    @BindView(R.id.pop_cost_tv)
    TextView mPopCostTv;
    @BindView(R.id.pop_cost_iv)
    ImageView mPopCostIv;
    @BindView(R.id.cost_ll)
    LinearLayout mCostLl;
    @BindView(R.id.open_order_remark_et)
    EditText mOpenOrderRemarkEt;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.open_order_more_rl)
    RelativeLayout mOpenOrderMoreRl;

    /**
     * Holds the count and total rows built in aboutInitAutoLineLayout, which mirror
     * order_all_counts_tv and order_all_money_tv.
     */
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.order_all_counts_tv)
    TextView mOrderAllCountsTv;
    @BindView(R.id.order_all_money_tv)
    TextView mOrderAllMoneyTv;


    /**
     * Built with dialog type 2; its picks index into popWindowOnePriceData.
     */
    private CommonSelectMenuDialog mMenuDialog;//价格

    /**
     * Built with dialog type 5; its picks index into mOutDayLsEntities.
     */
    private CommonSelectMenuDialog mOutDayMenuDialog;//可用日期

    /**
     * Built with dialog type 6; its picks index into mCostLsEntities, which holds only cost items
     * with status 1.
     */
    private CommonSelectMenuDialog mCostMenuDialog;//成本

    /**
     * Sales settings, read from SPUtils under PRE_ORDER_SETTING or fetched by getPreSetting. They
     * give the least count, the num_p and money_p values, whether the remark row shows, and
     * whether the validity and cost rows may show.
     */
    private PurchaseSettingSellResEntity.DataBean mSellData;

    /**
     * Setting part of the price file reply. An isprice_pre of 1 allows the previous price to be
     * shown and applied.
     */
    private GdSettingEntity mGdSettingEntity;

    /**
     * Data part of the price file reply (request type 111). It holds the price schemes in gd_price
     * and the per-scheme prices in price_ls.
     */
    private PreGdPriceEntity.DataBean mGdPriceBean;

    /**
     * Previous price record from the price file reply. Null sends loadData down the branch that
     * hides the previous-price line and leaves previous-price schemes out of the menu.
     */
    private PreGdPricePreEntity mPreGdPriceBean;


    /**
     * Stays 0 until the settings load, so until then the count dialog rejects only negative input.
     */
    private double mBuyNumMin;//最小数量

    /**
     * Goods passed in the arguments. When its cart entity is non-null the item is already in the
     * cart, and that entity's values take precedence over the local store in every prefill step.
     */
    private PreGoodInfoEntity mGoodInfoEntity;

    /**
     * mProviderId is the customer id argument, or "0" when none was given, and goes into the price
     * file request and the saved entity. mComeFromSelectGood picks the commit path. mGoodsId
     * starts empty, is set from the goods info in initData, and is the key for every cache lookup.
     */
    private String mProviderId, mComeFromSelectGood, mGoodsId = "";

    /**
     * Price schemes shown in the price menu, rebuilt in place by aboutHavePrePrice or
     * aboutNotHavePrePrice on each price file reply. Each entry keeps the scheme's psort as its
     * id.
     */
    private ArrayList<PurchasePriceEntity> popWindowOnePriceData = new ArrayList<>();

    /**
     * Tag for the price file request; loadData routes replies by this number.
     */
    private int mGetProductPriceFileType = 111;

    /**
     * Tag for the sales settings request; its reply is routed to aboutPreSettingSell.
     */
    private int mGetPreSettingType = 107;

    /**
     * True only with right 53. It gates the price menu and decides which selection rule
     * aboutNotHavePrePrice uses.
     */
    private boolean mIsCanChangePrice = false;

    /**
     * Pending-goods JSON read once in onBindView. Later writes by batchCommitData or
     * clearLocalCurrentGood do not update this copy. An empty value makes commitData and loadData
     * skip their cache lookups.
     */
    private String willCommitStr;

    /**
     * Id of the chosen price scheme, kept as text and possibly ending in ".0". It is "-1" until a
     * scheme is chosen, is sent as price_i, and is the key getThePriceOfSomeOnePriceFile looks up
     * in price_ls.
     */
    private String priceId = "-1";

    /**
     * Outputs of calculateNoSpecOrderPayMoney; both are reset on each run. commitData reads
     * mOrderTotalCounts to decide whether there is anything to save.
     */
    private double mOrderTotalCounts = 0, mOrderTotalPrice = 0;

    /**
     * Project details from the overview reply. commitData reads its unit and stores the whole
     * object on the saved entity, so a commit needs this reply to have arrived.
     */
    private PreProjectInfo_dataEntity proInfo;

    /**
     * Validity options from proInfo, cleared and refilled on each overview reply.
     */
    private List<PreOutDayLsEntity> mOutDayLsEntities = new ArrayList<>();

    /**
     * Cost items from proInfo whose status reduces to "1", cleared and refilled on each overview
     * reply.
     */
    private List<ProjectCost_dataEntity> mCostLsEntities = new ArrayList<>();

    /**
     * Value views created in aboutInitAutoLineLayout; calculateNoSpecOrderPayMoney copies the
     * totals into them.
     */
    private TextView countsValue, totalPayTv;

    /**
     * Selected index for each menu, passed to setDialogData when that menu opens; -1 means nothing
     * is selected yet.
     */
    private int mMenuPriceSelectIndex = -1, mMenuCostSelectIndex = -1, mMenuOutDateSelectIndex = -1;

    /**
     * Set in OnClick when the previous-price scheme with id 0 is picked. From then on every price
     * file reply writes the previous price and discount 100 instead of the cart or stored values.
     */
    private boolean mIsSecondSelectOldPrice = false;

    /**
     * Validity number and unit sent on commit, plus the cost item title and amount. They are
     * filled from a default option, the cart entity, a stored spec or a menu pick, and stay null
     * when none of these applies.
     */
    private String mOutDayNum, mOutDayUnit, mCostTitle, mCost;

    /**
     * Pending goods parsed from willCommitStr. The readers check it for null because an empty
     * store parses to nothing. loadData edits its spec objects in place, and commitData reads them
     * back.
     */
    private List<PurchaseOrderCartSaveReqEntity> mWillCommitGoods = new ArrayList<>();


    /**
     * Whether the 102 reply closes the page; set by showDiscountChangeDialog.
     */
    private boolean mIsFinishPage;

    /**
     * 实例化 fragment，不传 str_customer_id
     */
    public static MarSpellSelectProductSkuFragment newInstance(PreGoodInfoEntity infoEntity) {
        // Without a customer id or source page, onBindView uses provider id "0", and commitData
        // hands the entry back through an Rx event instead of the local store.
        Bundle args = new Bundle();
        MarSpellSelectProductSkuFragment fragment = new MarSpellSelectProductSkuFragment();
        args.putSerializable("intent_good_info_bean", infoEntity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A fromPage of "mar_spell_sale_select_products" makes commitData merge the entry into the
     * local pending-goods store. customerId becomes the provider id used in the price file
     * request.
     */
    public static MarSpellSelectProductSkuFragment newInstance(PreGoodInfoEntity infoEntity, String customerId, String fromPage) {
        Bundle args = new Bundle();
        MarSpellSelectProductSkuFragment fragment = new MarSpellSelectProductSkuFragment();
        args.putSerializable("intent_good_info_bean", infoEntity);
        args.putString("str_customer_id", customerId);
        args.putString("from", fromPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_open_product_order_layout;
    }

    /**
     * Runs before initData and before any reply arrives. It sets the goods, provider id,
     * price-edit permission and pending-goods list that all later prefill code reads.
     */
    @Override
    public void onBindView(Bundle saveInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);
        mTvTitle.setText("选择项目参与活动");
        mGoodInfoEntity = (PreGoodInfoEntity) getArguments().getSerializable("intent_good_info_bean");
        mComeFromSelectGood = getArguments().getString("from");
        // A missing or empty customer id falls back to "0".
        if (!TextUtils.isEmpty(getArguments().getString("str_customer_id"))) {
            mProviderId = getArguments().getString("str_customer_id");
        } else {
            mProviderId = "0";
        }
        //价格---是否可改
        if (CommonUtils.containsMyRights("53")) {
            // With right 53 the user may edit price and discount and open the price menu. Without
            // it both fields are disabled, the arrow image is cleared, and a tap on ll_price
            // returns at once.
            mIsCanChangePrice = true;
            mEtPrice.setEnabled(true);
            mEtDiscount.setEnabled(true);
        } else {
            mIsCanChangePrice = false;
            mEtPrice.setEnabled(false);
            mEtDiscount.setEnabled(false);
            //是否需要隐藏箭头
            mIvPopupPrice.setImageDrawable(null);
        }
        //是否需要隐藏项目成本
        if (CommonUtils.containsMyRights("67")) {
            // The cost row shows only with right 67, and the cost field is editable only with
            // right 80 as well. The overview reply may later override this visibility with the
            // settings flag iscost_add.
            mAboutCostLl.setVisibility(View.VISIBLE);
            if (CommonUtils.containsMyRights("80")) {
                mCostEt.setEnabled(true);
            } else {
                mCostEt.setEnabled(false);
            }
        } else {
            mAboutCostLl.setVisibility(View.GONE);
        }
        // Creates countsValue and totalPayTv, which calculateNoSpecOrderPayMoney writes on every
        // change of price, discount or count.
        aboutInitAutoLineLayout();
        // The default empty string means no pending goods. The raw text is kept so later code can
        // test it before using the parsed list.
        willCommitStr = (String) SPUtils.get(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, "");
        // Parsed with a TypeToken so Gson builds a typed list; an empty store yields null rather
        // than an empty list.
        mWillCommitGoods = new Gson().fromJson(willCommitStr, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
        }.getType());
    }

    /**
     * Builds two label and value pairs, count and total, each in its own horizontal row so the
     * wrapping layout moves each pair as a unit. Both values start at "0" in red until the first
     * recompute.
     */
    private void aboutInitAutoLineLayout() {
        LinearLayout countsLayout = new LinearLayout(mActivity);
        countsLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView countsText = new TextView(getContext());
        countsValue = new TextView(getContext());
        countsText.setText("数量：");
        countsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsText.setTextColor(mActivity.getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        countsLayout.addView(countsText);
        countsLayout.addView(countsValue);

        LinearLayout totalPayLayout = new LinearLayout(mActivity);
        totalPayLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView totalPayText = new TextView(getContext());
        totalPayTv = new TextView(getContext());
        totalPayText.setText("总额：");
        totalPayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayText.setTextColor(mActivity.getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        totalPayLayout.addView(totalPayText);
        totalPayLayout.addView(totalPayTv);

        mAutoLineLayout.addView(countsLayout);
        mAutoLineLayout.addView(totalPayLayout);
    }


    /**
     * Creates the three menus with types 2, 5 and 6, the numbers OnClick switches on. The overview
     * request goes out only when goods info was passed; without it nothing else is requested and
     * the page stays blank.
     */
    @Override
    public void initData() {
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 2, "请选择", this, this);
        mOutDayMenuDialog = new CommonSelectMenuDialog(mActivity, 5, "请选择", this, this);
        mCostMenuDialog = new CommonSelectMenuDialog(mActivity, 6, "请选择", this, this);
        if (mGoodInfoEntity != null) {
            // mGoodsId must be set before the request, because the overview URL and every later
            // cache match use it.
            mGoodsId = mGoodInfoEntity.getId();
            getProDetailInfo();
        }
    }

    /**
     * Sent only when no settings are cached; the reply goes to aboutPreSettingSell through the 107
     * tag.
     */
    private void getPreSetting() {
        mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentSetting(), mGetPreSettingType);
    }

    /**
     * Tagged 3000. Its reply fills the page and then requests the price file, so this call starts
     * the whole load chain. clearCurrentAllData calls it again to reload the defaults.
     */
    private void getProDetailInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_pre_project_overview(mGoodsId), 3000);
    }


    /**
     * All three watchers call calculateNoSpecOrderPayMoney, so any setText on these fields,
     * including the prefill in loadData, recomputes the totals.
     */
    @Override
    public void initListener() {
        mEtPrice.addTextChangedListener(mPriceTextWatcher);
        mEtDiscount.addTextChangedListener(mDiscountTextWatcher);
        mEtCounts.addTextChangedListener(mCountsTextWatcher);
    }

    @OnClick({R.id.ll_price, R.id.edt_price_val, R.id.et_can_use_date_ll, R.id.et_counts, R.id.et_discount, R.id.cost_ll, R.id.cost_et, R.id.open_order_more_rl, R.id.rl_head, R.id.rl_info, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
            case R.id.rl_info:
                // Opens the project edit page for this goods, passing true as the second argument.
                start(PreProjectEditFragment.newInstance(mGoodsId, true));
                break;
            case R.id.ll_price:
                // Without right 53 the price menu never opens from here.
                if (!mIsCanChangePrice) {
                    return;
                }
                mEtPrice.clearFocus();
                mEtDiscount.clearFocus();
                // The arrow reflects the menu state at click time: it points down if the menu is
                // already showing and up if it is about to open.
                if (mMenuDialog.isShowing()) {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                } else {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                }
                // Keyboards are hidden first, and the menu opens 200 ms later on the row's
                // handler. The validity and cost rows use the same sequence.
                Global.hideInputMethod(mEtPrice);
                Global.hideInputMethod(mEtDiscount);
                Global.hideInputMethod(mCostEt);
                mLlPrice.postDelayed(() -> initPricePopMenu2(), 200);
                break;
            case R.id.edt_price_val:
                // Price, cost, count and discount are edited through numeric dialogs that check
                // the value before writing the field.
                showUpdatePriceDialog();
                break;
            case R.id.cost_et:
                showUpdateCostDialog();
                break;
            case R.id.et_counts:
                showUpdateCountsDialog();
                break;
            case R.id.et_discount:
                showUpdateDiscountDialog();
                break;
            case R.id.et_can_use_date_ll:
                // Unlike the price row, the validity row has no permission check.
                if (mOutDayMenuDialog.isShowing()) {
                    mEtCanUseDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                } else {
                    mEtCanUseDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                }
                Global.hideInputMethod(mEtPrice);
                Global.hideInputMethod(mEtDiscount);
                Global.hideInputMethod(mCostEt);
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

            case R.id.tv_commit:
                // commitData checks the count, then either saves locally or posts the entry back
                // and closes.
                commitData();
                break;

            case R.id.open_order_more_rl:
                clickMoreToShowMoreDialog();
                break;
        }
    }


    /**
     * Opens only with two or more schemes. With fewer, the price loaders hide the arrow and a tap
     * does nothing.
     */
    private void initPricePopMenu2() {
        if (popWindowOnePriceData != null && popWindowOnePriceData.size() > 1) {
            mMenuDialog.setDialogData(popWindowOnePriceData, mMenuPriceSelectIndex);
            mMenuDialog.show();
        }
    }

    /**
     * Same rule as the price menu: fewer than two validity options means no menu.
     */
    private void initOutDayLsPopMenu() {
        if (mOutDayLsEntities != null && mOutDayLsEntities.size() > 1) {
            mOutDayMenuDialog.setDialogData(mOutDayLsEntities, mMenuOutDateSelectIndex);
            mOutDayMenuDialog.show();
        }
    }

    /**
     * Same rule: fewer than two enabled cost items means no menu.
     */
    private void initCostLsPopMenu() {
        if (mCostLsEntities != null && mCostLsEntities.size() > 1) {
            mCostMenuDialog.setDialogData(mCostLsEntities, mMenuCostSelectIndex);
            mCostMenuDialog.show();
        }
    }

    /**
     * Builds one spec entry from the current fields and a wrapper entity, then routes it by
     * mComeFromSelectGood. Nothing is built when the last computed count is zero or less; that
     * case shows the add-count toast and leaves the page open.
     */
    private void commitData() {
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> spec_unit_ls = new ArrayList<>();
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean orderItem = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
        if (mOrderTotalCounts > 0) {
            // Chooses the id in this order: the cart entity's id, or "0" when that id is empty;
            // otherwise the id of this goods' spec in the local store; otherwise, when the store
            // is empty, a new Global.getRandomNumber(6) value. If the store has content but no
            // spec for this goods, the id keeps the new bean's default.
            if (mGoodInfoEntity.getCartEntity() != null) {
                if (!TextUtils.isEmpty(mGoodInfoEntity.getCartEntity().getId())) {
                    orderItem.setId(mGoodInfoEntity.getCartEntity().getId());
                } else {
                    orderItem.setId("0");
                }
            } else {
                if (!TextUtils.isEmpty(willCommitStr)) {
                    if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                        for (int i = 0; i < mWillCommitGoods.size(); i++) {
                            PurchaseOrderCartSaveReqEntity purchaseOrderCartSaveReqEntity = mWillCommitGoods.get(i);
                            if (purchaseOrderCartSaveReqEntity.getGdid().equals(mGoodsId)) {
                                if (purchaseOrderCartSaveReqEntity.getSpec_unit_ls() != null && purchaseOrderCartSaveReqEntity.getSpec_unit_ls().size() > 0) {
                                    List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBens = purchaseOrderCartSaveReqEntity.getSpec_unit_ls();
                                    for (int j = 0; j < specUnitLsBens.size(); j++) {
                                        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = specUnitLsBens.get(j);
                                        // loadData or aboutNotHavePrePrice set this spec's id to
                                        // its randstr when the page was filled from this same
                                        // list. Reading that id here is what lets batchCommitData
                                        // find and replace the old spec.
                                        if (bean.getGdid().equals(mGoodsId)) {
                                            orderItem.setId(bean.getId());
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                } else {
                    orderItem.setId(Global.getRandomNumber(6));
                }
            }
            // randstr is new on every commit. A later edit of this entry is matched by comparing
            // this stored randstr against the new entry's id.
            orderItem.setRandstr(Global.getRandomNumber(6));
            // Reads proInfo, so the overview reply must already have arrived.
            orderItem.setUnitid(proInfo.getUnit());
            orderItem.setPrice_i(priceId);
            orderItem.setPrice_0(mEtPrice.getText().toString());
            // Empty price text counts as 0, and empty discount text as rate 1. Example: price
            // "200" and discount "85" give rate 0.85 and a price of 170.0, sent as "170.0", while
            // price_0 stays "200" and discount_r stays "85".
            double price = 0;
            if (!TextUtils.isEmpty(mEtPrice.getText().toString())) {
                price = Double.parseDouble(mEtPrice.getText().toString());
            }
            double sale_r = 1;
            if (!TextUtils.isEmpty(mEtDiscount.getText().toString())) {
                double discount = Double.parseDouble(mEtDiscount.getText().toString());
                sale_r = discount / 100;
            }
            double real_price = ArithUtils.mul(sale_r, price);
            orderItem.setPrice(String.valueOf(real_price));
            orderItem.setDiscount_r(mEtDiscount.getText().toString());
            // The count is sent as the raw field text, not as mOrderTotalCounts.
            orderItem.setNumber(mEtCounts.getText().toString());
            // Validity and cost title come from fields, not from the view text, so they are null
            // when no option was defaulted, prefilled or picked.
            orderItem.setOutday_num(mOutDayNum);
            orderItem.setOutday_unit(mOutDayUnit);
            orderItem.setCost_title(mCostTitle);
            orderItem.setCost(mCostEt.getText().toString().trim());
            orderItem.setTxt(mOpenOrderRemarkEt.getText().toString());
            orderItem.setGdid(mGoodsId);
            spec_unit_ls.add(orderItem);
        }
        // Empty only when the count check above failed.
        if (spec_unit_ls.size() <= 0) {
            ToastUtil.success("请添加开单商品数量");
            return;
        }
        // The remark goes on both the spec and the wrapper entity, and type is sent as an empty
        // string.
        String txt = mOpenOrderRemarkEt.getText().toString();
        PurchaseOrderCartSaveReqEntity preOrderCartSaveReqEntity = new PurchaseOrderCartSaveReqEntity();
        preOrderCartSaveReqEntity.setSpec_unit_ls(spec_unit_ls);
        preOrderCartSaveReqEntity.setCustomerid(mProviderId);
        preOrderCartSaveReqEntity.setGdid(mGoodsId);
        preOrderCartSaveReqEntity.setProInfo(proInfo);
        preOrderCartSaveReqEntity.setTxt(txt);
        preOrderCartSaveReqEntity.setType("");
        Gson gson = new Gson();
        // With the select-products source the entry is merged into the local store. With no source
        // it is posted on the intent_product_info_bean event and the page closes. Any other
        // non-empty source does neither, and the page stays open.
        if (!TextUtils.isEmpty(mComeFromSelectGood)) {
            if ("mar_spell_sale_select_products".equals(mComeFromSelectGood)) {
                batchCommitData(spec_unit_ls, preOrderCartSaveReqEntity, gson, willCommitStr);
            }
        } else {
            mPresenter.mRxManager.post("intent_product_info_bean", preOrderCartSaveReqEntity);
            pop();
        }
    }

    /**
     * Merges the new wrapper into the stored pending-goods list, writes it back under
     * PRE_KEY_OF_LOCAL_SAVE_GOODS, posts two Rx events and closes the page. It reparses the store
     * from the willCommitStr argument, so it works on the text read in onBindView.
     */
    private void batchCommitData(List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> spec_unit_ls, PurchaseOrderCartSaveReqEntity preOrderCartSaveReqEntity, Gson gson, String willCommitStr) {
        List<PurchaseOrderCartSaveReqEntity> data = new ArrayList<>();
        data.add(preOrderCartSaveReqEntity);
        if (data.size() > 0) {
            // With nothing stored, the list holding only this entry is written.
            if (!TextUtils.isEmpty(willCommitStr)) {
                List<PurchaseOrderCartSaveReqEntity> cache = new Gson().fromJson(willCommitStr, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
                }.getType());
                // A stored list that parses as empty is not rewritten, but the events and the
                // close still follow.
                if (cache.size() > 0) {
                    //第一步先判断有无相同 同一种商品，有就继续判断，无直接addAll
                    if (cache.stream().filter(s -> s.getGdid().equals(mGoodsId)).findAny().isPresent()) {
                        //同商品
                        for (int i = 0; i < cache.size(); i++) {
                            // For the first stored entry of the same goods, specs are merged into
                            // it rather than adding a second entry for that goods.
                            PurchaseOrderCartSaveReqEntity entity = cache.get(i);
                            if (entity.getGdid().equals(mGoodsId)) {
                                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> old_specs = entity.getSpec_unit_ls();
                                // Each stored spec whose randstr equals a new spec's id is swapped
                                // for the new spec at the same position, and that new spec is
                                // dropped from spec_unit_ls. Example: stored [A with randstr r1]
                                // and new [N with id r1] give stored [N] with nothing left to
                                // append. With no match, N is appended after A.
                                for (int j = 0; j < old_specs.size(); j++) {
                                    PurchaseOrderCartSaveReqEntity.SpecUnitLsBean oldSpec = old_specs.get(j);
                                    for (int k = 0; k < spec_unit_ls.size(); k++) {
                                        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean newSpec = spec_unit_ls.get(k);
                                        if (oldSpec.getRandstr().equals(newSpec.getId())) {
                                            old_specs.add(j, newSpec);
                                            old_specs.remove(oldSpec);
                                            spec_unit_ls.remove(newSpec);
                                        }

                                    }
                                }
                                if (spec_unit_ls.size() > 0) {
                                    old_specs.addAll(spec_unit_ls);
                                }
                                break;
                            }
                        }
                    } else {
                        //不同
                        cache.addAll(data);
                    }
                    // Written for both the merged case and the case where a new entry was
                    // appended.
                    SPUtils.put(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(cache));
                }
            } else {
                SPUtils.put(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(data));
            }
            // Posts the two events named here to any listeners, then closes this page.
            mPresenter.mRxManager.post("notify_pre_search_page_close", "");
            mPresenter.mRxManager.post("pre_notify_pre_page_find_local_will_commit_goods", "");
            pop();
        }
    }


    /**
     * The numeric dialog shows the current price and closes only on a non-empty, non-negative
     * value. Setting the field then runs the price watcher.
     */
    private void showUpdatePriceDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("修改项目价格");
        dialog.setDialogEditTextHintText("请输入项目价格");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("项目价格：" + mEtPrice.getText().toString());
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(s -> {
            if (TextUtils.isEmpty(s) || Double.parseDouble(s) < 0) {
                ToastUtil.error("请输入项目价格");
            } else {
                dialog.dismiss();
                mEtPrice.setText(s);
            }
        });
        dialog.show();
    }

    /**
     * The title, hint and content labels include mCostTitle. An accepted value goes only into
     * mCostEt; mCost keeps its earlier value, and commitData reads the field text.
     */
    private void showUpdateCostDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("修改项目" + mCostTitle);
        dialog.setDialogEditTextHintText("请输入项目" + mCostTitle);
        dialog.setIsShowContent(true);
        dialog.setDialogContent("项目" + mCostTitle + "：" + mCostEt.getText().toString());
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(s -> {
            if (TextUtils.isEmpty(s) || Double.parseDouble(s) < 0) {
                ToastUtil.error("请输入项目" + mCostTitle);
            } else {
                dialog.dismiss();
                mCostEt.setText(s);
            }
        });
        dialog.show();
    }

    /**
     * Values above 100 show a toast and keep the dialog open. An accepted value passes through
     * ArithUtils.roundDownStrToDouble with 2 places and then ArithUtils.double2Str before it
     * reaches the field and its watcher.
     */
    private void showUpdateDiscountDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("商品折扣");
        dialog.setDialogEditTextHintText("输入折扣百分比");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("当前折扣：" + mEtDiscount.getText().toString() + "%");
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(s -> {
            if (TextUtils.isEmpty(s) || Double.parseDouble(s) < 0) {
                ToastUtil.error("请输入折扣百分比");
            } else {
                if (Double.parseDouble(s) > 100) {
                    ToastUtils.show("折扣值不能大于100");
                    return;
                }
                dialog.clearFocus();
                dialog.dismiss();
                double price_discount_d = ArithUtils.roundDownStrToDouble(s, 2);
                mEtDiscount.setText(ArithUtils.double2Str(price_discount_d));
            }
        });
        dialog.show();
    }

    /**
     * Rejects empty input and any value below mBuyNumMin. The field is set to the text as typed,
     * so decimals are kept.
     */
    private void showUpdateCountsDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("修改购买数量");
        dialog.setDialogEditTextHintText("请输入购买数量");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("当前数量：" + mEtCounts.getText().toString());
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(s -> {
            if (TextUtils.isEmpty(s)) {
                ToastUtils.show("请输入加购数量");
            } else if (Double.parseDouble(s) < mBuyNumMin) {
                ToastUtils.show("最小加购数量不能低于" + Global.subZeroAndDot(mBuyNumMin + ""));
            } else {
                dialog.dismiss();
                mEtCounts.setText(s);
            }
        });
        dialog.show();
    }

    /**
     * Routes presenter replies by their type tag: 107 settings, 111 price file, 5 cart removal,
     * 102 count calculation, 3000 overview. The overview handler sends the settings request when
     * needed and then the price file request.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == mGetPreSettingType) {
                aboutPreSettingSell(baseEntity);
            } else if (baseEntity.getType() == mGetProductPriceFileType) {
                PreGdPriceEntity priceEntity = Global.toBean(PreGdPriceEntity.class, baseEntity);
                //1.第一步先整理文件返回数据
                mGdPriceBean = priceEntity.getData();
                mPreGdPriceBean = mGdPriceBean.getPrice_pre();
                mGdSettingEntity = mGdPriceBean.getSetting();
                if (mPreGdPriceBean != null) {
                    //可使用旧价格时展示上次价格
                    if (mGdSettingEntity != null && mGdSettingEntity.getIsprice_pre() == 1) {
                        // The previous-price line shows only when the setting isprice_pre is 1. It
                        // lists the time, price and count from the previous record.
                        mOldSellLl.setVisibility(View.VISIBLE);
                        String oldPriceStr = "上次  " + mPreGdPriceBean.getAtime_txt() + "  " + Global.subZeroAndDot(mPreGdPriceBean.getPrice()) + "  *  " + Global.subZeroAndDot(mPreGdPriceBean.getNumber());
                        mOldSellDesTv.setText(oldPriceStr);
                    }
                    // Prefill order on first load: the cart entity's price_0 and discount_r; else
                    // the stored spec for this goods; else, if the previous price is allowed, the
                    // previous price with discount 100. When nothing is stored at all, this step
                    // sets nothing.
                    if (!mIsSecondSelectOldPrice) {
                        //1.没有进行过二次旧价格更改
                        //再对比是否已经有在本地缓存   1.订单传入有数据 2.本地购物车中有对应商品
                        if (mGoodInfoEntity.getCartEntity() != null) {
                            //1.订单传入有数据
                            mEtPrice.setText(Global.subZeroAndDot(mGoodInfoEntity.getCartEntity().getPrice_0()));
                            // Goes through String.valueOf, so the cart entity's discount_r is not
                            // a string here, unlike the stored spec's.
                            mEtDiscount.setText(Global.subZeroAndDot(String.valueOf(mGoodInfoEntity.getCartEntity().getDiscount_r())));
                        } else {
                            if (!TextUtils.isEmpty(willCommitStr)) {
                                if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                                    if (mWillCommitGoods.stream().filter(s -> s.getGdid().equals(mGoodsId)).findAny().isPresent()) {
                                        //同商品
                                        for (int i = 0; i < mWillCommitGoods.size(); i++) {
                                            PurchaseOrderCartSaveReqEntity purchaseOrderCartSaveReqEntity = mWillCommitGoods.get(i);
                                            if (purchaseOrderCartSaveReqEntity.getGdid().equals(mGoodsId)) {
                                                if (purchaseOrderCartSaveReqEntity.getSpec_unit_ls() != null && purchaseOrderCartSaveReqEntity.getSpec_unit_ls().size() > 0) {
                                                    List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBens = purchaseOrderCartSaveReqEntity.getSpec_unit_ls();
                                                    for (int j = 0; j < specUnitLsBens.size(); j++) {
                                                        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = specUnitLsBens.get(j);
                                                        if (bean.getGdid().equals(mGoodsId)) {
                                                            // Copying randstr into id lets commitData send that
                                                            // value as the id, so batchCommitData replaces this
                                                            // spec instead of adding a duplicate.
                                                            bean.setId(bean.getRandstr());
                                                            mEtPrice.setText(Global.subZeroAndDot(bean.getPrice_0()));
                                                            mEtDiscount.setText(Global.subZeroAndDot(bean.getDiscount_r()));
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    } else {
                                        // Reached only when the store holds other goods but not
                                        // this one.
                                        if (mGdSettingEntity != null && mGdSettingEntity.getIsprice_pre() == 1) {
                                            //没有相同商品的缓存 设置旧价格
                                            if (!TextUtils.isEmpty(mPreGdPriceBean.getPrice()) && mPreGdPriceBean.getPrice().length() > 0) {
                                                mEtPrice.setText(Global.subZeroAndDot(mPreGdPriceBean.getPrice()));
                                                mEtDiscount.setText("100");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        //二次选择使用旧价格按钮
                        if (mGdSettingEntity != null && mGdSettingEntity.getIsprice_pre() == 1) {
                            // After a second pick of the previous-price scheme, the previous price
                            // always wins and the discount resets to 100.
                            if (!TextUtils.isEmpty(mPreGdPriceBean.getPrice()) && mPreGdPriceBean.getPrice().length() > 0) {
                                mEtPrice.setText(Global.subZeroAndDot(mPreGdPriceBean.getPrice()));
                                mEtDiscount.setText("100");
                            }
                        }
                    }
                    //2.第二步展示商品价格
                    aboutHavePrePrice();
                } else {
                    //没有旧价格
                    mOldSellLl.setVisibility(View.GONE);
                    // Without a previous price only the stored spec is used here. The cart
                    // entity's price is applied later, in aboutNotHavePrePrice.
                    if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                        for (int i = 0; i < mWillCommitGoods.size(); i++) {
                            PurchaseOrderCartSaveReqEntity productOrderItemEntity = mWillCommitGoods.get(i);
                            if (productOrderItemEntity.getGdid().equals(mGoodsId)) {
                                if (productOrderItemEntity.getSpec_unit_ls() != null && productOrderItemEntity.getSpec_unit_ls().size() > 0) {
                                    List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBens = productOrderItemEntity.getSpec_unit_ls();
                                    for (int j = 0; j < specUnitLsBens.size(); j++) {
                                        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = specUnitLsBens.get(j);
                                        if (bean.getGdid().equals(mGoodsId)) {
                                            bean.setId(bean.getRandstr());
                                            mEtPrice.setText(Global.subZeroAndDot(bean.getPrice_0()));
                                            mEtDiscount.setText(Global.subZeroAndDot(bean.getDiscount_r()));
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    //2.第二步展示商品价格
                    aboutNotHavePrePrice();
                }
            } else if (baseEntity.getType() == 5) {
                // Cart removal reply from removeOrderItem. The page is reset and reloaded, and if
                // the returned discount_r is anything but "100" the user is asked whether to reset
                // discount and rounding.
                ToastUtil.success("移除成功");
                clearCurrentAllData();
                BaseCartSaveResEntity cartSaveResEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, baseEntity);
                if (cartSaveResEntity.getData() != null) {
                    if (!Global.subZeroAndDot(cartSaveResEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(cartSaveResEntity, false);
                    }
                }
            } else {
                // Count calculation reply from showDiscountChangeDialog. The page closes only when
                // mIsFinishPage is true, which its one caller here does not set; the two success
                // events are posted either way.
                if (baseEntity.getType() == 102) {
                    if (mIsFinishPage) {
                        pop();
                    }
                    mPresenter.mRxManager.post("open_order_success", "");
                    mPresenter.mRxManager.post("pre_commit_order_success_close_select", "");
                } else if (baseEntity.getType() == 3000) {
                    // Overview reply. Both option lists are emptied first because
                    // clearCurrentAllData reloads through this same path.
                    mCostLsEntities.clear();
                    mOutDayLsEntities.clear();
                    PreProjectOverview_resEntity preProjectOverviewResEntity = (PreProjectOverview_resEntity) mPresenter.toBean(PreProjectOverview_resEntity.class, baseEntity);
                    // Cached settings are used when present; otherwise getPreSetting is called,
                    // and aboutPreSettingSell applies them when its reply arrives.
                    String sellDataStr = (String) SPUtils.get(mActivity, KeyConstants.PRE_ORDER_SETTING, "");
                    if (!TextUtils.isEmpty(sellDataStr)) {
                        mSellData = new Gson().fromJson(sellDataStr, PurchaseSettingSellResEntity.DataBean.class);
                        // num_min is kept both here and in the shared PreAppointmentSell.num_min.
                        // A positive minimum prefills the count, which runs the count watcher.
                        mBuyNumMin = Double.parseDouble(mSellData.getNum_min());
                        PreAppointmentSell.num_min = Double.parseDouble(mSellData.getNum_min());
                        if (mBuyNumMin > 0) {
                            mEtCounts.setText(Global.subZeroAndDot(mBuyNumMin + ""));
                        }
                        // The money_p set here is the decimal count calculateNoSpecOrderPayMoney
                        // reads.
                        PreAppointmentSell.setNum_p(mSellData.getNum_p());
                        PreAppointmentSell.setMoney_p(mSellData.getMoney_p());
                        //根据后台设置显示或隐藏备注  is_txt是否有订单备注 0为否 1为是
                        if (mSellData.getIs_txt().equals("1")) {
                            //可见
                            mRemarkLl.setVisibility(View.VISIBLE);
                        } else {
                            //不可见
                            mRemarkLl.setVisibility(View.GONE);
                        }
                    } else {
                        // Without cached settings, the steps below that test mSellData skip their
                        // visibility changes; aboutPreSettingSell applies them later.
                        getPreSetting();
                    }
                    // Without gd_info, proInfo keeps its earlier value and the header and option
                    // lists stay empty, but the price file is still requested.
                    if (preProjectOverviewResEntity.getData() != null && preProjectOverviewResEntity.getData().getGd_info() != null) {
                        proInfo = preProjectOverviewResEntity.getData().getGd_info();
                        // Only the first small image is loaded into the header.
                        if (proInfo.getImgs_s() != null && proInfo.getImgs_s().size() > 0) {
                            GlideUtil.loadImage(mActivity, proInfo.getImgs_s().get(0), mIvHead);
                        }
                        mTvName.setText(CommonUtils.setEmptyStr(proInfo.getTitle()));
                        mTvDes.setText(CommonUtils.setEmptyStr(proInfo.getGd_brand()));
                        // The header shows the list price. The unit title goes into three unit
                        // labels, which a cart entity may overwrite below.
                        mTvPrice.setText(CommonUtils.setEmptyStr(proInfo.getPrice()));
                        mTvPriceUnit.setText(proInfo.getUnit_title());
                        mDefaultUnitTv.setText(proInfo.getUnit_title());
                        mCostUnitTv.setText(proInfo.getUnit_title());
                        // The validity row shows only when options exist and the setting
                        // isoutday_add reduces to "1"; with no options it is hidden.
                        if (proInfo.getOutday_ls() != null && proInfo.getOutday_ls().size() > 0) {
                            if (mSellData != null) {
                                if (Global.subZeroAndDot(mSellData.getIsoutday_add()).equals("1")) {
                                    mEtCanUseDateLl.setVisibility(View.VISIBLE);
                                } else {
                                    mEtCanUseDateLl.setVisibility(View.GONE);
                                }
                            }
                            List<PreOutDayLsEntity> mData = preProjectOverviewResEntity.getData().getGd_info().getOutday_ls();

                            mOutDayLsEntities.addAll(mData);
                            // The arrow appears only when there is a choice, matching the
                            // two-option rule in initOutDayLsPopMenu.
                            if (mOutDayLsEntities.size() > 1) {
                                mEtCanUseDateIv.setVisibility(View.VISIBLE);
                            } else {
                                mEtCanUseDateIv.setVisibility(View.GONE);
                            }
                            // Picks the selected validity option: a match on the cart entity's num
                            // and unit; otherwise a match on the stored spec for this goods;
                            // otherwise the first option with isod 1. Only the isod 1 case also
                            // fills the label, mOutDayNum and mOutDayUnit here; the cart and
                            // stored cases get those later in this handler.
                            for (int i = 0; i < mOutDayLsEntities.size(); i++) {
                                PreOutDayLsEntity entity = mOutDayLsEntities.get(i);
                                if (mGoodInfoEntity.getCartEntity() != null) {
                                    PurchaseCartItemEntity cartEntity = mGoodInfoEntity.getCartEntity();
                                    if (Global.subZeroAndDot(cartEntity.getOutday_num()).equals(Global.subZeroAndDot(entity.getNum())) && Global.subZeroAndDot(cartEntity.getOutday_unit()).equals(Global.subZeroAndDot(entity.getUnit()))) {
                                        mOutDayMenuDialog.setSelectPosition(i);
                                        mMenuOutDateSelectIndex = i;
                                        break;
                                    }
                                } else {
                                    if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                                        if (mWillCommitGoods.stream().filter(s -> s.getGdid().equals(mGoodsId)).findAny().isPresent()) {
                                            //同商品
                                            for (int j = 0; j < mWillCommitGoods.size(); j++) {
                                                PurchaseOrderCartSaveReqEntity purchaseOrderCartSaveReqEntity = mWillCommitGoods.get(j);
                                                if (purchaseOrderCartSaveReqEntity.getGdid().equals(mGoodsId)) {
                                                    if (purchaseOrderCartSaveReqEntity.getSpec_unit_ls() != null && purchaseOrderCartSaveReqEntity.getSpec_unit_ls().size() > 0) {
                                                        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBens = purchaseOrderCartSaveReqEntity.getSpec_unit_ls();
                                                        for (int k = 0; k < specUnitLsBens.size(); k++) {
                                                            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = specUnitLsBens.get(k);
                                                            if (bean.getGdid().equals(mGoodsId)) {
                                                                if (Global.subZeroAndDot(bean.getOutday_num()).equals(Global.subZeroAndDot(entity.getNum())) && Global.subZeroAndDot(bean.getOutday_unit()).equals(Global.subZeroAndDot(entity.getUnit()))) {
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
                                            // Default option for goods that are neither in the
                                            // cart nor in the store.
                                            if (entity.getIsod() == 1) {
                                                mOutDayMenuDialog.setSelectPosition(i);
                                                mMenuOutDateSelectIndex = i;
                                                mEtCanUseDate.setText(entity.getTitle());
                                                mOutDayUnit = entity.getUnit();
                                                mOutDayNum = entity.getNum();
                                                break;
                                            }
                                        }
                                    } else {
                                        if (entity.getIsod() == 1) {
                                            mOutDayMenuDialog.setSelectPosition(i);
                                            mMenuOutDateSelectIndex = i;
                                            mEtCanUseDate.setText(entity.getTitle());
                                            mOutDayUnit = entity.getUnit();
                                            mOutDayNum = entity.getNum();
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            mEtCanUseDateLl.setVisibility(View.GONE);
                        }
                        if (proInfo.getCost_ls() != null && proInfo.getCost_ls().size() > 0) {
                            if (mSellData != null) {
                                // Same pattern as the validity row, using the setting iscost_add.
                                if (Global.subZeroAndDot(mSellData.getIscost_add()).equals("1")) {
                                    mAboutCostLl.setVisibility(View.VISIBLE);
                                } else {
                                    mAboutCostLl.setVisibility(View.GONE);
                                }
                            }
                            List<ProjectCost_dataEntity> costLs = proInfo.getCost_ls();
                            // Only cost items whose status reduces to "1" are offered, and the
                            // defaults below choose only among them.
                            for (ProjectCost_dataEntity entity : costLs) {
                                if (Global.subZeroAndDot(entity.getStatus()).equals("1")) {
                                    mCostLsEntities.add(entity);
                                }
                            }
                            if (mCostLsEntities.size() > 1) {
                                mPopCostIv.setVisibility(View.VISIBLE);
                            } else {
                                mPopCostIv.setVisibility(View.GONE);
                            }
                            // Follows the validity rules: a cart match on cost and title, a stored
                            // spec match, or the first item with od_use 1. Only the od_use 1 case
                            // also fills the label, field, mCost and mCostTitle.
                            for (int i = 0; i < mCostLsEntities.size(); i++) {
                                ProjectCost_dataEntity entity = mCostLsEntities.get(i);
                                if (mGoodInfoEntity.getCartEntity() != null) {
                                    PurchaseCartItemEntity cartEntity = mGoodInfoEntity.getCartEntity();
                                    if (Global.subZeroAndDot(cartEntity.getCost()).equals(Global.subZeroAndDot(entity.getPrice_txt())) && cartEntity.getCost_title().equals(entity.getTitle())) {
                                        mCostMenuDialog.setSelectPosition(i);
                                        mMenuCostSelectIndex = i;
                                        break;
                                    }
                                } else {
                                    if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                                        if (mWillCommitGoods.stream().filter(s -> s.getGdid().equals(mGoodsId)).findAny().isPresent()) {
                                            //同商品
                                            for (int m = 0; m < mWillCommitGoods.size(); m++) {
                                                PurchaseOrderCartSaveReqEntity purchaseOrderCartSaveReqEntity = mWillCommitGoods.get(m);
                                                if (purchaseOrderCartSaveReqEntity.getGdid().equals(mGoodsId)) {
                                                    if (purchaseOrderCartSaveReqEntity.getSpec_unit_ls() != null && purchaseOrderCartSaveReqEntity.getSpec_unit_ls().size() > 0) {
                                                        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBens = purchaseOrderCartSaveReqEntity.getSpec_unit_ls();
                                                        for (int n = 0; n < specUnitLsBens.size(); n++) {
                                                            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = specUnitLsBens.get(n);
                                                            if (bean.getGdid().equals(mGoodsId)) {
                                                                if (Global.subZeroAndDot(bean.getCost()).equals(Global.subZeroAndDot(entity.getPrice_txt())) && Global.subZeroAndDot(bean.getCost_title()).equals(Global.subZeroAndDot(entity.getTitle()))) {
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
                                            if (entity.getOd_use() == 1) {
                                                mCostMenuDialog.setSelectPosition(i);
                                                mMenuCostSelectIndex = i;
                                                mPopCostTv.setText(entity.getTitle());
                                                mCostEt.setText(Global.subZeroAndDot(entity.getPrice_txt()));
                                                mCost = Global.subZeroAndDot(entity.getPrice_txt());
                                                mCostTitle = entity.getTitle();
                                                break;
                                            }
                                        }
                                    } else {
                                        if (entity.getOd_use() == 1) {
                                            mCostMenuDialog.setSelectPosition(i);
                                            mMenuCostSelectIndex = i;
                                            mPopCostTv.setText(entity.getTitle());
                                            mCostEt.setText(Global.subZeroAndDot(entity.getPrice_txt()));
                                            mCost = Global.subZeroAndDot(entity.getPrice_txt());
                                            mCostTitle = entity.getTitle();
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            mAboutCostLl.setVisibility(View.GONE);
                        }
                        // Cart entity values override the defaults above: the discount, a count
                        // above zero, the validity label, the cost title and amount, the remark
                        // and the three unit labels.
                        if (mGoodInfoEntity.getCartEntity() != null) {
                            PurchaseCartItemEntity cartItemEntity = mGoodInfoEntity.getCartEntity();
                            mEtDiscount.setText(Global.subZeroAndDot(cartItemEntity.getDiscount_r() + ""));
                            if (cartItemEntity.getNumber() > 0) {
                                mEtCounts.setText(Global.subZeroAndDot(String.valueOf(cartItemEntity.getNumber())));
                            }
                            // Unit "d" shows as days and "m" as months, so num "30" with unit "d"
                            // shows as 30天. Any other unit leaves the label as it was.
                            if (cartItemEntity.getOutday_unit().equals("d")) {
                                mEtCanUseDate.setText(Global.subZeroAndDot(cartItemEntity.getOutday_num()) + "天");
                            } else if (cartItemEntity.getOutday_unit().equals("m")) {
                                mEtCanUseDate.setText(Global.subZeroAndDot(cartItemEntity.getOutday_num()) + "个月");
                            }
                            mOutDayNum = cartItemEntity.getOutday_num();
                            mOutDayUnit = cartItemEntity.getOutday_unit();
                            mCostTitle = cartItemEntity.getCost_title();
                            mPopCostTv.setText(mCostTitle);
                            mCost = cartItemEntity.getCost();
                            mCostEt.setText(Global.subZeroAndDot(mCost));
                            mOpenOrderRemarkEt.setText(cartItemEntity.getTxt());
                            mTvPriceUnit.setText(cartItemEntity.getUnit_title());
                            mDefaultUnitTv.setText(cartItemEntity.getUnit_title());
                            mCostUnitTv.setText(cartItemEntity.getUnit_title());
                        } else {
                            // Without a cart entity, the stored spec for this goods supplies the
                            // same fields; with no stored entry the discount starts at 100.
                            if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                                if (mWillCommitGoods.stream().filter(s -> s.getGdid().equals(mGoodsId)).findAny().isPresent()) {
                                    //同商品
                                    for (int i = 0; i < mWillCommitGoods.size(); i++) {
                                        PurchaseOrderCartSaveReqEntity purchaseOrderCartSaveReqEntity = mWillCommitGoods.get(i);
                                        if (purchaseOrderCartSaveReqEntity.getGdid().equals(mGoodsId)) {
                                            if (purchaseOrderCartSaveReqEntity.getSpec_unit_ls() != null && purchaseOrderCartSaveReqEntity.getSpec_unit_ls().size() > 0) {
                                                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBens = purchaseOrderCartSaveReqEntity.getSpec_unit_ls();
                                                for (int m = 0; m < specUnitLsBens.size(); m++) {
                                                    PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = specUnitLsBens.get(m);
                                                    if (bean.getGdid().equals(mGoodsId)) {
                                                        mEtDiscount.setText(Global.subZeroAndDot(bean.getDiscount_r() + ""));
                                                        // A stored count of zero keeps the minimum count set
                                                        // earlier.
                                                        if (Double.parseDouble(bean.getNumber()) > 0) {
                                                            mEtCounts.setText(Global.subZeroAndDot(bean.getNumber()));
                                                        }
                                                        if (bean.getOutday_unit().equals("d")) {
                                                            mEtCanUseDate.setText(Global.subZeroAndDot(bean.getOutday_num()) + "天");
                                                        } else if (bean.getOutday_unit().equals("m")) {
                                                            mEtCanUseDate.setText(Global.subZeroAndDot(bean.getOutday_num()) + "个月");
                                                        }
                                                        mOutDayNum = bean.getOutday_num();
                                                        mOutDayUnit = bean.getOutday_unit();
                                                        mCostTitle = bean.getCost_title();
                                                        mPopCostTv.setText(mCostTitle);
                                                        mCost = bean.getCost();
                                                        mCostEt.setText(Global.subZeroAndDot(mCost));
                                                        mOpenOrderRemarkEt.setText(bean.getTxt());
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                } else {
                                    // No stored entry for this goods, so the discount starts at
                                    // full price.
                                    mEtDiscount.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr("100")));
                                }
                            } else {
                                mEtDiscount.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr("100")));
                            }
                        }
                    }
                    // Requested last, after proInfo, the options and the fields are set, because
                    // the price file handler reads the same goods, cart entity and stored list.
                    mPresenter.executePostUrl(mActivity, UrlConstants.getProductPriceFile("1", mGoodsId, mProviderId), mGetProductPriceFileType);
                }
            }
        }
    }

    /**
     * Applies the settings reply and stores it in SPUtils under PRE_ORDER_SETTING, so later visits
     * take the cached path in the overview handler. It repeats that path's count, precision and
     * remark steps.
     */
    private void aboutPreSettingSell(BaseEntity baseEntity) {
        PurchaseSettingSellResEntity settingResEntity = Global.toBean(PurchaseSettingSellResEntity.class, baseEntity);
        mSellData = settingResEntity.getData();
        SPUtils.put(mActivity, KeyConstants.PRE_ORDER_SETTING, new Gson().toJson(mSellData));

        // num_min must parse as a number; a positive value prefills the count field.
        mBuyNumMin = Double.parseDouble(mSellData.getNum_min());
        PreAppointmentSell.num_min = Double.parseDouble(mSellData.getNum_min());
        if (mBuyNumMin > 0) {
            mEtCounts.setText(Global.subZeroAndDot(mBuyNumMin + ""));
        }
        PreAppointmentSell.setNum_p(settingResEntity.getData().getNum_p());
        PreAppointmentSell.setMoney_p(settingResEntity.getData().getMoney_p());

        //根据后台设置显示或隐藏备注  is_txt是否有订单备注 0为否 1为是
        if (settingResEntity.getData().getIs_txt().equals("1")) {
            //可见
            mRemarkLl.setVisibility(View.VISIBLE);
        } else {
            //不可见
            mRemarkLl.setVisibility(View.GONE);
        }
        // Row visibility also depends on proInfo, so it is applied here only when the overview
        // reply came first; otherwise the overview handler applies it.
        if (proInfo != null) {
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
     * Used when a previous price exists: all schemes are offered, previous-price ones included,
     * and one is then picked. Each branch stops at the first scheme that qualifies, so list order
     * decides between candidates.
     */
    private void aboutHavePrePrice() {
        List<PurchasePriceEntity> priceEntityList = new ArrayList<>();
        if (mGdPriceBean.getGd_price() != null) {
            // Each gd_price entry becomes a menu entry with the title as name and psort as id.
            for (int i = 0; i < mGdPriceBean.getGd_price().size(); i++) {
                GdPriceEntity gdPriceEntity = mGdPriceBean.getGd_price().get(i);
                PurchasePriceEntity entity = new PurchasePriceEntity();
                entity.setName(gdPriceEntity.getTitle());
                entity.setId(gdPriceEntity.getPsort());
                entity.setIsPricePre(gdPriceEntity.getIsprice_pre());
                entity.setIsod(gdPriceEntity.getIsod());
                priceEntityList.add(entity);
            }
        }
        // The list object is reused, and the menu receives it again through setDialogData each
        // time it opens.
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(priceEntityList);
        if (popWindowOnePriceData.size() > 1) {
            //价格多种  开启下拉
            mIvPopupPrice.setVisibility(View.VISIBLE);
        } else {
            //价格只有一种 关闭下拉
            mIvPopupPrice.setVisibility(View.GONE);
        }
        // For a cart entity, the chosen scheme is the one whose id, passed through
        // Global.subZeroAndDot and Integer.parseInt, equals the cart's price_i. An id that does
        // not reduce to integer text makes Integer.parseInt throw.
        if (popWindowOnePriceData != null && popWindowOnePriceData.size() > 0) {
            for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                if (mGoodInfoEntity.getCartEntity() != null) {
                    if (popWindowOnePriceData.get(i).getIsPricePre() == 1 && mGoodInfoEntity.getCartEntity().getPrice_i() == Integer.parseInt(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                        mMenuDialog.setSelectPosition(i);
                        mMenuPriceSelectIndex = i;
                        priceId = popWindowOnePriceData.get(i).getId();
                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                        break;
                    } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 && mGoodInfoEntity.getCartEntity().getPrice_i() == Integer.parseInt(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                        mMenuDialog.setSelectPosition(i);
                        mMenuPriceSelectIndex = i;
                        priceId = popWindowOnePriceData.get(i).getId();
                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                        break;
                    } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 && mGoodInfoEntity.getCartEntity().getPrice_i() != Integer.parseInt(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                        if (mIsCanChangePrice) {
                        }
                    }
                } else {
                    // For a stored entry of this goods, the chosen scheme is the one whose id
                    // matches the stored spec's price_i.
                    if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                        if (mWillCommitGoods.stream().filter(s -> s.getGdid().equals(mGoodsId)).findAny().isPresent()) {
                            //同商品
                            for (int j = 0; j < mWillCommitGoods.size(); j++) {
                                PurchaseOrderCartSaveReqEntity goodsEntity = mWillCommitGoods.get(j);
                                if (goodsEntity.getGdid().equals(mGoodsId)) {
                                    if (goodsEntity.getSpec_unit_ls() != null && goodsEntity.getSpec_unit_ls().size() > 0) {
                                        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBens = goodsEntity.getSpec_unit_ls();
                                        for (int k = 0; k < specUnitLsBens.size(); k++) {
                                            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = specUnitLsBens.get(k);
                                            if (bean.getGdid().equals(mGoodsId)) {
                                                if (popWindowOnePriceData.get(i).getIsPricePre() == 1 && Global.subZeroAndDot(bean.getPrice_i()).equals(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                                                    mMenuDialog.setSelectPosition(i);
                                                    mMenuPriceSelectIndex = i;
                                                    priceId = popWindowOnePriceData.get(i).getId();
                                                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                                    break;
                                                } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 && Global.subZeroAndDot(bean.getPrice_i()).equals(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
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
                            //不同
                            if (popWindowOnePriceData.get(i).getIsPricePre() == 1) {
                                // With no stored entry for this goods, the first scheme that is
                                // either a previous-price scheme or an isod 1 scheme is chosen.
                                // Only the isod 1 case loads its price from price_ls, because
                                // loadData already wrote the previous price.
                                mMenuDialog.setSelectPosition(i);
                                mMenuPriceSelectIndex = i;
                                priceId = popWindowOnePriceData.get(i).getId();
                                mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                break;
                            } else {
                                if (popWindowOnePriceData.get(i).getIsPricePre() != 1) {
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
                    } else {
                        // Same rule when nothing is stored at all.
                        if (popWindowOnePriceData.get(i).getIsPricePre() == 1) {
                            mMenuDialog.setSelectPosition(i);
                            mMenuPriceSelectIndex = i;
                            priceId = popWindowOnePriceData.get(i).getId();
                            mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                            break;
                        } else {
                            if (popWindowOnePriceData.get(i).getIsPricePre() != 1) {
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
    }

    /**
     * Used when no previous price exists: previous-price schemes are left out, a scheme is chosen,
     * and the price field is then filled.
     */
    private void aboutNotHavePrePrice() {
        List<PurchasePriceEntity> priceEntityList = new ArrayList<>();
        if (mGdPriceBean.getGd_price() != null) {
            for (int i = 0; i < mGdPriceBean.getGd_price().size(); i++) {
                GdPriceEntity gdPriceEntity = mGdPriceBean.getGd_price().get(i);
                PurchasePriceEntity entity = new PurchasePriceEntity();
                if (gdPriceEntity.getIsprice_pre() != 1) {
                    entity.setName(gdPriceEntity.getTitle());
                    entity.setId(gdPriceEntity.getPsort());
                    entity.setIsPricePre(gdPriceEntity.getIsprice_pre());
                    entity.setIsod(gdPriceEntity.getIsod());
                    priceEntityList.add(entity);
                }
            }
        }
        // The arrow rule here counts only the schemes left after the filter.
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(priceEntityList);
        if (popWindowOnePriceData.size() > 1) {
            //价格多种  开启下拉
            mIvPopupPrice.setVisibility(View.VISIBLE);
        } else {
            //价格只有一种 关闭下拉
            mIvPopupPrice.setVisibility(View.GONE);
        }
        if (popWindowOnePriceData != null && popWindowOnePriceData.size() > 0) {
            for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                // With right 53 the scheme is chosen by a cart match on price_i, else by a stored
                // spec match, else as the first scheme whose isod text is "1" or "1.0".
                if (mIsCanChangePrice) {
                    if (mGoodInfoEntity.getCartEntity() != null && mGoodInfoEntity.getCartEntity().getPrice_i() == Integer.parseInt(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                        mMenuDialog.setSelectPosition(i);
                        mMenuPriceSelectIndex = i;
                        priceId = popWindowOnePriceData.get(i).getId();
                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                        break;
                    } else {
                        if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                            if (mWillCommitGoods.stream().filter(s -> s.getGdid().equals(mGoodsId)).findAny().isPresent()) {
                                //同商品
                                for (int j = 0; j < mWillCommitGoods.size(); j++) {
                                    PurchaseOrderCartSaveReqEntity goodsEntity = mWillCommitGoods.get(j);
                                    if (goodsEntity.getGdid().equals(mGoodsId)) {
                                        if (goodsEntity.getSpec_unit_ls() != null && goodsEntity.getSpec_unit_ls().size() > 0) {
                                            List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBens = goodsEntity.getSpec_unit_ls();
                                            for (int k = 0; k < specUnitLsBens.size(); k++) {
                                                PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = specUnitLsBens.get(k);
                                                if (bean.getGdid().equals(mGoodsId)) {
                                                    if (Global.subZeroAndDot(bean.getPrice_i()).equals(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                                                        mMenuDialog.setSelectPosition(i);
                                                        mMenuPriceSelectIndex = i;
                                                        priceId = popWindowOnePriceData.get(i).getId();
                                                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            } else {
                                //不同
                                if (popWindowOnePriceData.get(i).getIsod().equals("1") || popWindowOnePriceData.get(i).getIsod().equals("1.0")) {
                                    mMenuDialog.setSelectPosition(i);
                                    mMenuPriceSelectIndex = i;
                                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                    priceId = popWindowOnePriceData.get(i).getId();
                                    break;
                                }
                            }
                        } else {
                            // The isod text is compared as a string here, so both "1" and "1.0"
                            // are accepted.
                            if (popWindowOnePriceData.get(i).getIsod().equals("1") || popWindowOnePriceData.get(i).getIsod().equals("1.0")) {
                                mMenuDialog.setSelectPosition(i);
                                mMenuPriceSelectIndex = i;
                                mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                priceId = popWindowOnePriceData.get(i).getId();
                                break;
                            }
                        }
                    }
                } else {
                    // Without right 53 each scheme is selected in turn until one has isod 1, so
                    // the result is the first such scheme, or else the last one. Example: schemes
                    // A (isod 0), B (isod 1), C end on B.
                    mMenuDialog.setSelectPosition(i);
                    mMenuPriceSelectIndex = i;
                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                    priceId = popWindowOnePriceData.get(i).getId();
                    if (Global.str2IntSubZeroAndDot(popWindowOnePriceData.get(i).getIsod()) == 1) {
                        break;
                    }
                }
            }
        }

        // Fills the price: a cart entity with price_i above zero gives price_0 through
        // Sell.init_money_p_String plus its discount; a stored spec gives its price and discount
        // and gets its id set to randstr; otherwise the price comes from price_ls for priceId.
        if (mGoodInfoEntity.getCartEntity() != null) {
            PurchaseCartItemEntity cartEntity = mGoodInfoEntity.getCartEntity();
            if (cartEntity.getPrice_i() > 0) {
                mEtPrice.setText(Global.subZeroAndDot(Sell.init_money_p_String(cartEntity.getPrice_0())));
                mEtDiscount.setText(Global.subZeroAndDot(String.valueOf(mGoodInfoEntity.getCartEntity().getDiscount_r())));
            }
        } else {
            if (mWillCommitGoods != null && mWillCommitGoods.size() > 0) {
                if (mWillCommitGoods.stream().filter(s -> s.getGdid().equals(mGoodsId)).findAny().isPresent()) {
                    //同商品
                    for (int j = 0; j < mWillCommitGoods.size(); j++) {
                        PurchaseOrderCartSaveReqEntity goodsEntity = mWillCommitGoods.get(j);
                        if (goodsEntity.getGdid().equals(mGoodsId)) {
                            if (goodsEntity.getSpec_unit_ls() != null && goodsEntity.getSpec_unit_ls().size() > 0) {
                                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBens = goodsEntity.getSpec_unit_ls();
                                for (int k = 0; k < specUnitLsBens.size(); k++) {
                                    PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = specUnitLsBens.get(k);
                                    if (bean.getGdid().equals(mGoodsId)) {
                                        bean.setId(bean.getRandstr());
                                        mEtPrice.setText(Global.subZeroAndDot(bean.getPrice_0()));
                                        mEtDiscount.setText(Global.subZeroAndDot(bean.getDiscount_r()));
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                } else {
                    //不同
                    getThePriceOfSomeOnePriceFile();
                }
            } else {
                // Nothing is stored, so the chosen scheme's price comes from price_ls.
                getThePriceOfSomeOnePriceFile();
            }
        }
    }

    /**
     * Sets the price from the price_ls entry whose price_i equals priceId, so priceId must hold an
     * integer string here, with or without a trailing ".0". The loop has no break, so when several
     * entries match the last one wins. With no match the price field keeps its text.
     */
    private void getThePriceOfSomeOnePriceFile() {
        // A null price_ls leaves the field unchanged.
        if (mGdPriceBean.getPrice_ls() != null) {
            for (int i = 0; i < mGdPriceBean.getPrice_ls().size(); i++) {
                GdPriceLsEntity gdPriceLsEntity = mGdPriceBean.getPrice_ls().get(i);
                if (gdPriceLsEntity.getPrice_i() == Integer.parseInt(Global.subZeroAndDot(priceId))) {

                    mEtPrice.setText(Global.subZeroAndDot(gdPriceLsEntity.getPrice()));
                }
            }
        }
    }

    /**
     * Handles picks from the three menus by dialog type. For type 2, a previous-price scheme with
     * id "0" or "0.0" sets mIsSecondSelectOldPrice and requests the price file again, and that
     * reply writes the previous price. A previous-price scheme with any other id changes only the
     * label and selection. Any other scheme takes its price from price_ls and resets the discount
     * to "100".
     */
    @Override
    public void OnClick(int position, int type) {
        if (type == 2) {
            mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
            mTvPopPrice.setText(popWindowOnePriceData.get(position).getName());
            priceId = popWindowOnePriceData.get(position).getId();
            mMenuDialog.setSelectPosition(position);
            mMenuPriceSelectIndex = position;
            if (popWindowOnePriceData.get(position).getIsPricePre() == 1) {
                // Both spellings are checked because ids may come through with a trailing ".0".
                if (priceId.equals("0.0") || priceId.equals("0")) {
                    mIsSecondSelectOldPrice = true;
                    mPresenter.executePostUrl(mActivity, UrlConstants.getProductPriceFile("1", mGoodsId, mProviderId), mGetProductPriceFileType);
                }
            } else {
                getThePriceOfSomeOnePriceFile();
                mEtDiscount.setText("100");
            }
        } else if (type == 5) {
            // The label, number and unit all come from the chosen validity option.
            mEtCanUseDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
            mEtCanUseDate.setText(mOutDayLsEntities.get(position).getTitle());
            mOutDayNum = Global.subZeroAndDot(mOutDayLsEntities.get(position).getNum());
            mOutDayUnit = Global.subZeroAndDot(mOutDayLsEntities.get(position).getUnit());
            mOutDayMenuDialog.setSelectPosition(position);
            mMenuOutDateSelectIndex = position;
        } else if (type == 6) {
            // A cost pick fills both mCostEt and mCost with the option's price_txt and sets
            // mCostTitle.
            mPopCostIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
            mPopCostTv.setText(mCostLsEntities.get(position).getTitle());
            mCostEt.setText(Global.subZeroAndDot(mCostLsEntities.get(position).getPrice_txt()));
            mCost = Global.subZeroAndDot(mCostLsEntities.get(position).getPrice_txt());
            mCostTitle = mCostLsEntities.get(position).getTitle();
            mCostMenuDialog.setSelectPosition(position);
            mMenuCostSelectIndex = position;
        }
    }

    /**
     * Shared by all three menus, so every arrow is reset to point down whichever menu closed.
     */
    @Override
    public void menuDismiss() {
        mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        mPopCostIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        mEtCanUseDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
    }

    /**
     * Runs after each change, including setText from the prefill code and the dialogs, so the
     * totals follow every write.
     */
    private TextWatcher mDiscountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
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
            calculateNoSpecOrderPayMoney();
        }
    };

    /**
     * Recomputes the one-line total from price, discount percent and count, rounding with the
     * money_p decimals from PreAppointmentSell, which must reduce to integer text. Text that
     * starts with "." is treated as not yet entered, so partial input like ".5" counts as 0.
     */
    private void calculateNoSpecOrderPayMoney() {
        mOrderTotalPrice = 0;
        double currentPrice = 0, sale_r = 100, counts = 0, cu_totle;
        if (!TextUtils.isEmpty(mEtPrice.getText().toString()) && !mEtPrice.getText().toString().startsWith(".")) {
            currentPrice = Double.parseDouble(mEtPrice.getText().toString());
        }
        if (!TextUtils.isEmpty(mEtDiscount.getText().toString()) && !mEtDiscount.getText().toString().startsWith(".")) {
            double discount = Double.parseDouble(mEtDiscount.getText().toString());
            // An empty discount keeps sale_r at 100, the full-price case; a typed discount becomes
            // a rate with 4 places, so "85" gives 0.85.
            sale_r = ArithUtils.div(discount, 100, 4);
        }
        // The count is empty until the sales settings give the least one; empty counts as 0.
        if (!TextUtils.isEmpty(mEtCounts.getText().toString()) && !mEtCounts.getText().toString().startsWith(".")) {
            counts = new BigDecimal(mEtCounts.getText().toString()).doubleValue();
        }
        // Example with price 200, discount 85, count 3 and money_p 2: rate 0.85, 200 x 0.85 = 170
        // at 2 places, times 3 gives 510, and the total shows 510 at 2 places.
        cu_totle = ArithUtils.mul(ArithUtils.div(ArithUtils.mul(currentPrice, sale_r), 1, Global.str2IntSubZeroAndDot(PreAppointmentSell.getMoney_p())), counts);
        mOrderTotalPrice += ArithUtils.div(cu_totle, 1, Global.str2IntSubZeroAndDot(PreAppointmentSell.getMoney_p()));
        mOrderTotalCounts = counts;
        // The count is also shown with money_p places, and both totals are copied into the rows of
        // the wrapping layout.
        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalPrice, Integer.parseInt(Global.subZeroAndDot(PreAppointmentSell.getMoney_p()))));
        totalPayTv.setText(mOrderAllMoneyTv.getText().toString());
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Integer.parseInt(Global.subZeroAndDot(PreAppointmentSell.getMoney_p()))));
        countsValue.setText(mOrderAllCountsTv.getText().toString());
    }

    /**
     * Menu labels: remove this goods from the cart, and clear all data on this page.
     */
    private String[] fromCartComeArray = new String[]{"从购物车移除当前商品", "清除当前页所有数据"};
    private String[] noFromCartComeArray = new String[]{"清除当前页所有数据"};
    private int mClearCurrentAllData = -1;

    /**
     * Shows noFromCartComeArray, whose only item is clearing the page. Picking it asks to remove
     * the goods from the cart when a cart entity exists, and otherwise clears the page directly.
     */
    private void clickMoreToShowMoreDialog() {
        // DialogSettings.style is global, so it is set before each dialog;
        // showDiscountChangeDialog sets a different style.
        DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
        BottomMenu.show((AppCompatActivity) mActivity, noFromCartComeArray, (text, index) -> {
            if (index == 0) {
                if (mGoodInfoEntity.getCartEntity() != null) {
                    //1.有加购数据 从购物车移除当前商品
                    delAndOtherDialog();
                } else {
                    //2.清除当前页所有数据
                    clearCurrentAllData();
                }
            } else if (index == 1) {
                //清除当前页所有数据
                clearCurrentAllData();
            }
        });
    }

    /**
     * Drops the cart entity so later prefill ignores the cart, zeroes the count, empties the
     * remark, removes this goods from the local store and reloads the overview. The reload sets
     * the defaults again, including the minimum count when settings are cached.
     */
    private void clearCurrentAllData() {
        mGoodInfoEntity.setCartEntity(null);

        mEtCounts.setText("0");
        mOpenOrderRemarkEt.setText("");
        mClearCurrentAllData = 7;
        clearLocalCurrentGood();
        getProDetailInfo();
    }

    /**
     * Removes the first stored entry for this goods. The store is rewritten only when an entry was
     * found, as an empty string when none are left, and then the reload event is posted.
     */
    private void clearLocalCurrentGood() {
        String willCommitGoods = (String) SPUtils.get(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(willCommitGoods)) {
            List<PurchaseOrderCartSaveReqEntity> mCurrentGoodLocalLs = new Gson().fromJson(willCommitGoods, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
            }.getType());
            if (mCurrentGoodLocalLs.size() > 0) {
                boolean means = true;
                for (int i = 0; i < mCurrentGoodLocalLs.size(); i++) {
                    if (mCurrentGoodLocalLs.get(i).getGdid().equals(mGoodsId)) {
                        // The loop stops after the first match, so a second entry for the same
                        // goods would stay.
                        mCurrentGoodLocalLs.remove(i);
                        means = false;
                        break;
                    }
                }
                if (!means) {
                    if (mCurrentGoodLocalLs.size() > 0) {
                        SPUtils.put(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, new Gson().toJson(mCurrentGoodLocalLs));
                    } else {
                        SPUtils.put(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, "");
                    }
                    mPresenter.mRxManager.post("pre_notify_pre_page_find_local_will_commit_goods", "");
                }
            }
        }
    }

    /**
     * Confirmation; the dialog's callback value "2" triggers the removal.
     */
    private void delAndOtherDialog() {
        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(mActivity, "移除", "确定从购物车移除当前商品吗？", (dialog1, s) -> {
            if ("2".equals(s)) {
                removeOrderItem();
            }
        });
        dialog.show();
    }

    /**
     * Sends a cart save with count "0" for the cart item's id and goods, tagged 5; loadData then
     * clears and reloads the page.
     */
    private void removeOrderItem() {
        if (mGoodInfoEntity.getCartEntity() != null) {
            PurchaseCartItemEntity cartItemEntity = mGoodInfoEntity.getCartEntity();
            if (cartItemEntity != null) {
                PurchaseOrderCartSaveReqEntity reqEntity = new PurchaseOrderCartSaveReqEntity();
                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBean = new ArrayList<>();
                PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
                bean.setId(cartItemEntity.getId());
                bean.setNumber("0");
                specUnitLsBean.add(bean);
                reqEntity.setSpec_unit_ls(specUnitLsBean);
                reqEntity.setGdid(cartItemEntity.getGdid());
                mPresenter.preCartSave(mActivity, reqEntity, 5);
            }
        }
    }

    /**
     * Offers to reset discount and rounding after a cart change. OK with countype 1 sends discount
     * "100" and rounding "0"; countype 2 sends discount "0" and the total as rounding; any other
     * countype sends nothing. Cancel resends the current discount_r and amount_zero. Each request
     * is tagged 102.
     */
    private void showDiscountChangeDialog(BaseCartSaveResEntity cartSaveResEntity, boolean isFinish) {
        mIsFinishPage = isFinish;
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "当前商品已变动，是否重置折扣与抹零？", "确定", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    if (cartSaveResEntity.getData().getCountype() == 1) {
                        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(cartSaveResEntity.getData().getAmount_totle(), "100", "0"), 102);
                    } else if (cartSaveResEntity.getData().getCountype() == 2) {
                        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(cartSaveResEntity.getData().getAmount_totle(), "0", cartSaveResEntity.getData().getAmount_totle()), 102);
                    }
                    return false;
                }).setOnCancelButtonClickListener((baseDialog, v) -> {
            mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(cartSaveResEntity.getData().getAmount_totle(), cartSaveResEntity.getData().getDiscount_r(), cartSaveResEntity.getData().getAmount_zero()), 102);
            return false;
        });
    }

    /**
     * Replies without data are ignored, so the page keeps its current fields.
     */
    @Override
    public void loadNoData(Object o) {

    }

}
