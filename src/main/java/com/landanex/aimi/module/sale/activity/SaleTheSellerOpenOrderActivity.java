/*
 * Screen for entering one goods item into a sale or return order. It fetches the goods' spec tree
 * and units, shows up to three spec levels plus a unit list, and lets the user set quantity, price
 * tier, price, discount and remark for each unit while totals update. Startup is a chain of
 * requests routed through loadData: goods_spec builds the lists and requests setting_sell and
 * goods_detail, setting_sell loads quantity rules and restores a cart or locally saved line, and
 * gd_price fills last-price data. Most methods share mTabData, mCurrentUnitBean,
 * mCurrentUnitIndex, initAdapterTag and priceId. Submitting either posts to /order/cart_save or
 * merges into a local JSON batch held through SPUtils.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.PriceEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.CartEntity;
import com.landanex.aimi.business.bean.response.base.BaseCartSaveResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.order.OpenOrderPricesBean;
import com.landanex.aimi.business.bean.response.order.OpenOrderSpecBean;
import com.landanex.aimi.business.bean.response.order.OpenOrderTempSpecAboutEntity;
import com.landanex.aimi.business.bean.response.order.OpenOrderUnitBean;
import com.landanex.aimi.business.bean.response.order.OrderGdPriceResEntity;
import com.landanex.aimi.business.bean.response.order.OrderSettingSellResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.sale.SpecItemEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StoreInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleEditGoodsActivity;
import com.landanex.aimi.module.sale.order.adapter.OpenOrderNoThirdSpecAdapter;
import com.landanex.aimi.module.sale.order.adapter.OpenOrderSpecOneAdapter;
import com.landanex.aimi.module.sale.order.adapter.OpenOrderSpecTwoAdapter;
import com.landanex.aimi.module.sale.order.adapter.OpenOrderThirdSpecAdapter2;
import com.landanex.aimi.shared.keyboard.KeyboardWithSearchView;
import com.landanex.aimi.shared.mvpframe.base.BaseActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PurchaseSell;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import per.goweii.anylayer.DialogLayer;

/**
 * 销售开单
 */
public class SaleTheSellerOpenOrderActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View, KeyboardWithSearchView.KeyboardOnShowMoreListener, BaseActivity.OnHideDiyKeyboardListener, CommonSelectMenuDialog.CommonDialogListener, CommonSelectMenuDialog.MenuOnDismissListener {
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    /**
     * Discount percentage field. Every text change passes through mDiscountTextWatcher into the
     * current unit and recomputes the totals, including text set by code. It is enabled only for
     * users holding right "10".
     */
    @BindView(R.id.et_discount)
    EditText mEtDiscount;
    /**
     * Unit price field. As with the discount field, every setText here runs mPriceTextWatcher, so
     * any code that fills this field also rewrites the current unit's price and the totals.
     */
    @BindView(R.id.edt_price_val)
    EditText mEtPrice;

    /**
     * Discount row. It is shown only when the setting_sell response has is_zk_sku equal to 1.
     */
    @BindView(R.id.discount_ll)
    LinearLayout mDiscountLl;
    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.seller_open_app_bar)
    AppBarLayout mSellerOpenAppBar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.p_price_ll)
    LinearLayout mParentPriceLl;
    /**
     * Shows "/" followed by the title of a unit. It is first set from the first unit after
     * deepCopy sorts them, then updated on each unit row click.
     */
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.rl_info)
    LinearLayout mRlInfo;
    /**
     * Horizontal list of first-level specs. Each tab carries a count badge that calculateBuyCounts
     * and the restore paths refresh.
     */
    @BindView(R.id.spec_one_tl)
    RecyclerView mSpecOneTl;
    @BindView(R.id.spec_one_rl)
    RelativeLayout mSpecOneRl;
    @BindView(R.id.spec_two_tl)
    RecyclerView mSpecTwoTl;
    @BindView(R.id.spec_two_rl)
    RelativeLayout mSpecTwoRl;
    /**
     * Vertical list that hosts either the three-level adapter or the unit-only adapter.
     * initAdapter installs a fresh adapter here each time it runs.
     */
    @BindView(R.id.spec_three_rv)
    RecyclerView mSpecThreeRv;
    @BindView(R.id.open_order_more_rl)
    RelativeLayout mOpenOrderMoreRl;
    private RecyclerView mRvPopWindowOneAll;

    private DialogLayer mDatePopupLayer;

    /**
     * Total-amount value view, created in code by aboutInitAutoLineLayout. Both total calculators
     * copy mOrderAllMoneyTv's text into it.
     */
    private TextView totalPayTv;
    /**
     * Quantity counterpart of totalPayTv. It is copied from mOrderAllCountsTv.
     */
    private TextView countsValue;
    private SaleGoodsInfoBean mGoodInfoBean;
    /**
     * orderType comes from the "type" extra. "1" titles the page as a sale order and "2" as a
     * return, and the value is sent as type_od and as the request type. When mComeFromSelectGood
     * equals "sale_good_open_order", submission goes into the local batch instead of the server
     * cart.
     */
    private String orderType = "", mFromGoodsIn, mComeFromSelectGood, mCustomerId, mGoodsId = "";
    /**
     * Whole goods_spec response. mTabData is its data, so mSpecData.getData() and mTabData refer
     * to the same object.
     */
    private OpenOrderTempSpecAboutEntity mSpecData;//模板包含规格与单位数据对象
    private GoodsDetailResEntity.DataBean.GoodsInfoBean mGoodInfo;

    private List<OpenOrderSpecBean> mFirstSpecList,           //规格1数据集合
            mSecondSpecList,                                   //规格2数据集合
            mThirdSpecList;                                    //规格3数据集合


    /**
     * Units for goods without specs. aboutSpecAndUnit fills it with a deep copy.
     * calculateNoSpecOrderPayMoney then replaces it with the unit-only adapter's data, so the
     * counts typed in that adapter are what getCommitOrderUnit reads.
     */
    private List<OpenOrderUnitBean> mUnitList;     //单位集合

    private OpenOrderTempSpecAboutEntity.DataBean mTabData;      //规格模板对象(规格与单位混合)
    /**
     * The unit row that price, discount and remark edits target. Spec tab clicks set it to null.
     * It is set again by aboutDefaultSelectUnit, by a unit row click, or by the cart and local
     * restore paths.
     */
    private OpenOrderUnitBean mCurrentUnitBean;    //当前单位对象
    private OpenOrderSpecOneAdapter mSpecOneAdapter;           //规格1适配器
    private OpenOrderSpecTwoAdapter mSpecTwoAdapter;           //规格2适配器
    /**
     * Three-level adapter. aboutHaveThirdSpecAdapter replaces this reference whenever
     * initAdapter("have") runs.
     */
    private OpenOrderThirdSpecAdapter2 mHaveThirdAdapter;  //规格3有适配器
    private OpenOrderNoThirdSpecAdapter mNoThirdAdapter;    //无规格3适配器
    /**
     * Minimum quantity. It is the goods' own buymin when that is positive, otherwise num_min from
     * setting_sell. It applies only to units whose ismin is 1.
     */
    private double mBuyNumMin;                              //最少购买数
    /**
     * Step for units whose ismin is 1. Other units move by 1.
     */
    private double mNumStep;                                //加减步长
    /**
     * Scratch value for the add and subtract buttons. It is also set from the tapped row on row
     * clicks.
     */
    private double mWantToBuyCounts;                        //想要购买数量
    private String mPriceType;

    private ArrayList<SpecItemEntity> mTabOneEntities = new ArrayList<>();
    private ArrayList<SpecItemEntity> mTabTwoEntities = new ArrayList<>();
    /**
     * Price tiers shown in the tier menu, indexed by the menu's click position.
     * aboutHavePrePriceSetting, aboutNoPrePriceSetting and afterChangePriceShowWindow rebuild it.
     */
    private ArrayList<PriceEntity> popWindowOnePriceData = new ArrayList<>();
    /**
     * Id of the selected price tier, "-1" until a tier is chosen. Add, subtract and quantity edits
     * stamp it onto the row as price_i. matchRelatePrice compares it numerically with each price
     * entry's price_i.
     */
    private String priceId = "-1";

    /**
     * Records which adapter mCurrentUnitBean belongs to. "have" means the three-level list; other
     * checks compare with MyConstants.NO_THIRD_SPEC, while aboutSpecAndUnit and
     * setAndShowThirdSpecRv store the literal "not". The text watchers use it to pick the adapter
     * row to refresh.
     */
    private String initAdapterTag = "";                    //标识出 使用了那个适配器
    /**
     * Both positions index into mTabData.getSpecLs() and its child list. calculateBuyCounts
     * refreshes the badges at these positions.
     */
    private int firstSelectedPosition = 0;                 //规格一当前选中位置
    private int secondSelectedPosition = 0;                 //规格二当前选中位置
    /**
     * Deepest spec id on the current path, or "0" for goods without specs. It is sent to gd_price
     * and matched against specid by changeDataPriceForSpec.
     */
    private String mSelectedSpecId = "0";                     //当前选中的规格id
    private String mSelectedUnitId = "0";                     //当前选中的单位id

    /**
     * Set by the total calculators. mOrderTotalCounts is compared with the goods' stock quantity
     * on submit.
     */
    private double mOrderTotalPrice = 0.00;               //订单总金额
    private double mOrderTotalCounts = 0.00;               //订单总数量

    /**
     * Flat list for the three-level adapter. Each third-level spec is followed by its own unit
     * beans, and rows whose item type is 1 are units.
     */
    private List<MultiItemEntity> itemEntityList = new ArrayList<>();            //规格3与其单位的混合条目集合
    /**
     * Right codes of the current user, loaded in onCreate. Code "10" enables price and discount
     * editing.
     */
    private List<String> customerPermissionsList = new ArrayList<>();   //客户权限集合
    private boolean mIsCanBuyNoInventoryGood;               //是否可销售无库存商品
    private boolean mIsCanChangePrice = false;
    /**
     * Adapter position of mCurrentUnitBean, which the watchers use to refresh that row. It is -1
     * until a unit is selected.
     */
    private int mCurrentUnitIndex = -1;                    //当前选中的单位下标
    /**
     * Copy of the price setting isprice_pre. A value of 1 means prices are seeded from the
     * /order/gd_price last-price request; 0 means the tier list decides.
     */
    private int mIsPrePrice = 0;                            //是否有上次报价
    private CommonSelectMenuDialog mMenuDialog;
    /**
     * Entries for the more menu. With a cart line, index 0 removes the line and index 1 clears the
     * page. Without one, index 0 clears.
     */
    private String[] fromCartComeArray = {"从购物车移除当前商品", "清除当前页所有数据"};
    private String[] noFromCartComeArray = {"清除当前页所有数据"};
    /**
     * Last-price result from /order/gd_price for the current spec and unit. It is also stored on
     * the unit bean, so a later click on that unit can show it without a new request.
     */
    private OrderGdPriceResEntity.DataBean mGdPriceBean;
    /**
     * Remembered by showDiscountChangeDialog so the type 102 response knows whether to post the
     * goods-list navigation events.
     */
    private boolean mIsFinishPage;
    /**
     * Result slot. matchRelatePrice writes it when forwhat is 1, and getTheQuotationWayOfPrice
     * returns it.
     */
    private String mCurrentPriceiPicec = "";
    /**
     * Menu index of the selected tier, passed to the menu when it opens. It is -1 while no tier is
     * selected.
     */
    private int mMenuPriceSelectIndex = -1;
    /**
     * The "default_add_num" extra. When it is positive, deepCopy gives it to the first unit of
     * every copied list, and the last-price handlers give it to the current unit.
     */
    private double mDefaultAddNum;
    /**
     * Set by clearCurrentAllData. Afterwards the local batch is not reapplied, and restored rows
     * keep no saved quantity.
     */
    private boolean mClearCurrentData = false;

    /**
     * Keeps the current unit's discount in step with the discount field. A leading "." gets a "0"
     * prefix (".5" becomes "0.5") and a trailing "." goes through Global.subZeroAndDot, so partial
     * input can still be parsed when totals are recomputed. Restore paths rely on this watcher to
     * push values they set on the field into the unit.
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
            if (initAdapterTag.equals("have")) {
                if (mCurrentUnitBean != null) {
                    // In the three-level list the last-price flag is marked only when last prices
                    // are in use; the unit-only branch below marks it unconditionally. With the
                    // flag set, a later click on this unit reuses its edited values instead of
                    // refetching them.
                    if (mIsPrePrice == 1) {
                        mCurrentUnitBean.setChangeLastPrice(true);
                    }
                    if (s.toString().startsWith(".")) {
                        mCurrentUnitBean.setCurrentDiscount("0" + s.toString());
                    } else if (s.toString().endsWith(".")) {
                        mCurrentUnitBean.setCurrentDiscount(Global.subZeroAndDot(s.toString()));
                    } else {
                        mCurrentUnitBean.setCurrentDiscount(s.toString());
                    }
                    // Redraws the row so its displayed price reflects the new discount.
                    mHaveThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                }
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                if (mCurrentUnitBean != null) {
                    mCurrentUnitBean.setChangeLastPrice(true);
                    if (s.toString().startsWith(".")) {
                        mCurrentUnitBean.setCurrentDiscount("0" + s.toString());
                    } else if (s.toString().endsWith(".")) {
                        mCurrentUnitBean.setCurrentDiscount(Global.subZeroAndDot(s.toString()));
                    } else {
                        mCurrentUnitBean.setCurrentDiscount(s.toString());
                    }
                    mNoThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                }
            }
            // Goods with specs total over the spec tree; goods without specs total the flat unit
            // list.
            if ((mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0)) {
                calculateOrderPayMoney();
            } else {
                calculateNoSpecOrderPayMoney();
            }
        }
    };
    /**
     * Price counterpart of mDiscountTextWatcher, with the same "." handling. Here both branches
     * mark the last-price flag only when mIsPrePrice is 1.
     */
    private TextWatcher mPriceTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (initAdapterTag.equals("have")) {
                if (mCurrentUnitBean != null) {
                    if (mIsPrePrice == 1) {
                        mCurrentUnitBean.setChangeLastPrice(true);
                    }
                    if (s.toString().startsWith(".")) {
                        mCurrentUnitBean.setCurrentUnitPrice("0" + s.toString());
                    } else if (s.toString().endsWith(".")) {
                        mCurrentUnitBean.setCurrentUnitPrice(Global.subZeroAndDot(s.toString()));
                    } else {
                        mCurrentUnitBean.setCurrentUnitPrice(s.toString());
                    }
                    mHaveThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                }
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                if (mCurrentUnitBean != null) {
                    if (mIsPrePrice == 1) {
                        mCurrentUnitBean.setChangeLastPrice(true);
                    }
                    if (s.toString().startsWith(".")) {
                        mCurrentUnitBean.setCurrentUnitPrice("0" + s.toString());
                    } else if (s.toString().endsWith(".")) {
                        mCurrentUnitBean.setCurrentUnitPrice(Global.subZeroAndDot(s.toString()));
                    } else {
                        mCurrentUnitBean.setCurrentUnitPrice(s.toString());
                    }
                    mNoThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                }
            }
            if ((mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0)) {
                calculateOrderPayMoney();
            } else {
                calculateNoSpecOrderPayMoney();
            }
        }
    };
    /**
     * Price rows from the spec data. Each changeDataPriceFor method reloads this list before
     * searching it.
     */
    private List<OpenOrderPricesBean.PriceLsBean> myPriceLsBeans;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.ll_stock_1)
    LinearLayout mLlStock1;
    @BindView(R.id.tv_stock_name_1)
    TextView mTvStockName1;
    @BindView(R.id.tv_stock_2_des)
    TextView mTvStock2Des;
    @BindView(R.id.ll_stock_2)
    LinearLayout mLlStock2;
    @BindView(R.id.iv_popup_price)
    ImageView mIvPopupPrice;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.open_order_remark_et)
    EditText mOpenOrderRemarkEt;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;
    @BindView(R.id.order_all_money_tv)
    TextView mOrderAllMoneyTv;
    @BindView(R.id.tv_stock_name_2)
    TextView mTvStockName2;
    @BindView(R.id.order_all_counts_tv)
    TextView mOrderAllCountsTv;
    @BindView(R.id.tv_stock_1_des)
    TextView mTvStock1Des;
    @BindView(R.id.old_sell_ll)
    LinearLayout mOldSellLl;
    @BindView(R.id.old_sell_des_tv)
    TextView mOldSellDesTv;
    @BindView(R.id.stock_about_rl)
    LinearLayout mStockAboutRl;
    @BindView(R.id.tv_stocks_des)
    TextView mTvStocksDes;

    /**
     * Builds the "数量" and "总额" label/value pairs in code and adds them to the wrapping layout. The
     * two value views are kept in fields and written by both total calculators, so onCreate calls
     * this before any data arrives.
     */
    private void aboutInitAutoLineLayout() {
        LinearLayout countsLinear = new LinearLayout(this);
        countsLinear.setOrientation(LinearLayout.HORIZONTAL);
        TextView counts = new TextView(this);
        countsValue = new TextView(this);
        counts.setText("数量：");
        counts.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        counts.setTextColor(getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(getResources().getColor(R.color.red_fa4848));
        countsLinear.addView(counts);
        countsLinear.addView(countsValue);

        LinearLayout totalPayLinear = new LinearLayout(this);
        totalPayLinear.setOrientation(LinearLayout.HORIZONTAL);
        TextView totalPay = new TextView(this);
        totalPayTv = new TextView(this);
        totalPay.setText("总额：");
        totalPay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPay.setTextColor(getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(getResources().getColor(R.color.red_fa4848));
        totalPayLinear.addView(totalPay);
        totalPayLinear.addView(totalPayTv);

        mAutoLineLayout.addView(countsLinear);
        mAutoLineLayout.addView(totalPayLinear);
    }

    /**
     * Entry point for callers, passing the goods bean, customer id and order type. SINGLE_TOP with
     * CLEAR_TOP reuses an instance already on top and clears activities above an existing one.
     * Extras such as come_from and default_add_num are not set here, so they read as null and 0.
     */
    public static void start(Context context, SaleGoodsInfoBean infoBean, String customerId, String type) {
        Intent intent = new Intent(context, SaleTheSellerOpenOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bean", infoBean);
        intent.putExtra("customerid", customerId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private Context context;

    /**
     * Reads the extras and user rights, sets the title, and builds the spec lists, menu dialog and
     * total views; data loading starts later in initData. ButterKnife.bind must run before any
     * bound view is touched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_seller_open_sale_order_layout);
        View contentView = findViewById(android.R.id.content);
        // 获取根布局的view
        View childAt = ((ViewGroup) contentView).getChildAt(0);
        // 初始化设置点击空白的时候隐藏键盘
        setupUI(childAt);
        // 添加空白点击隐藏键盘接口回调
        setOnHideDiyKeyboardListener(this);
        // Global style setting of the dialog library. Other methods switch it again before showing
        // their own dialogs.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        // Keeps an Activity reference in a field.
        this.context = this;
        ButterKnife.bind(this);
        mGoodInfoBean = (SaleGoodsInfoBean) getIntent().getSerializableExtra("bean");
        orderType = getIntent().getStringExtra("type");
        mCustomerId = getIntent().getStringExtra("customerid");
        // Carries a marker string when opened from the goods list; comparing it with
        // "sale_from_goods_list_go_to_open_order_page" decides whether extra navigation events are
        // posted.
        mFromGoodsIn = getIntent().getStringExtra("sale_from_goods_list_go_to_open_order_page");
        // Defaults to 0 when absent, which disables the default quantity.
        mDefaultAddNum = getIntent().getDoubleExtra("default_add_num", 0);
        mComeFromSelectGood = getIntent().getStringExtra("come_from");
        // When the rights list is empty, neither branch below runs: mIsCanChangePrice stays false
        // and the fields keep their layout state.
        customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(this));
        if (customerPermissionsList != null && customerPermissionsList.size() > 0) {
            if (customerPermissionsList.contains("10")) {
                mIsCanChangePrice = true;
                mEtPrice.setEnabled(true);
                mEtDiscount.setEnabled(true);
            } else {
                mIsCanChangePrice = false;
                mEtPrice.setEnabled(false);
                mEtDiscount.setEnabled(false);
                mIvPopupPrice.setImageDrawable(null);
            }
        }
        // Any type other than "1" or "2" leaves the layout's own title.
        if (orderType.equals("1")) {
            mTvTitle.setText("开销售单");
        } else if (orderType.equals("2")) {
            mTvTitle.setText("开退货单");
        }

        // initSpecAdapter also creates mMenuDialog, which the price code uses later, so it must
        // run before any data callback.
        initSpecAdapter();
        aboutInitAutoLineLayout();
        // Right "13" also lets loadData and the submit button skip their stock checks.
        if (CommonUtils.containsMyRights("13")) {
            mIsCanBuyNoInventoryGood = true;
        }
    }


    /**
     * 初始化规格Adapter
     */
    private void initSpecAdapter() {
        // Adapters start with no data. aboutSpecAndUnit fills them after goods_spec returns.
        mSpecOneTl.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mSpecOneAdapter = new OpenOrderSpecOneAdapter(null);
        mSpecOneTl.setAdapter(mSpecOneAdapter);
        mSpecOneTl.setItemAnimator(null);//解决刷新动画

        mSpecTwoTl.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mSpecTwoAdapter = new OpenOrderSpecTwoAdapter(null);
        mSpecTwoTl.setAdapter(mSpecTwoAdapter);
        mSpecTwoTl.setItemAnimator(null);//解决刷新动画
        // Tier menu. This activity is both its click listener (OnClick) and its dismiss listener
        // (menuDismiss).
        mMenuDialog = new CommonSelectMenuDialog(this,1,"请选择价格档",this,this);
    }


    /**
     * First-level tab click: marks the tab, drops the current unit, rebuilds the second-level tabs
     * from the clicked spec's children and shows the deepest list under its first child. Badges
     * and totals are refreshed only in the branch that has a second level. A second-level click
     * lists what sits under the chosen pair.
     */
    @Override
    public void initListener() {
        super.initListener();
        mSpecOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSpecOneAdapter.setItemSel(position);
            mCurrentUnitBean = null;
            firstSelectedPosition = position;
            // Provisional id. setAndShowThirdSpecRv below replaces it with the deepest id on the
            // clicked path.
            if (!TextUtils.isEmpty(mFirstSpecList.get(0).getId())) {
                mSelectedSpecId = mFirstSpecList.get(0).getId();//第一规格默认选中id
            }
            mTabTwoEntities.clear();
            if (mTabData.getSpecLs().get(position).getList() != null && mTabData.getSpecLs().get(position).getList().size() > 0) {//规格1条目下有规格2数据
                mSelectedSpecId = mTabData.getSpecLs().get(position).getList().get(0).getId();
                mSpecTwoRl.setVisibility(View.VISIBLE);
                // mSpecData.getData() is the same object as mTabData, so this walks the clicked
                // spec's children.
                for (OpenOrderSpecBean bean : mSpecData.getData().getSpecLs().get(position).getList()) {
                    mTabTwoEntities.add(new SpecItemEntity(bean.getTitle(), bean.getAllCount()));
                }
                mSpecTwoAdapter.setNewData(mTabTwoEntities);
                mSpecTwoAdapter.setItemSel(0);
                setAndShowThirdSpecRv(firstSelectedPosition, 0);//默认规格1条目对应第一条数据的规格2位置
                calculateBuyCounts();
            } else {//规格1条目下没有数据，需要获取到隐藏掉第二规格,直接以第一规格对应的商品作为交互
                // Without a second level, the first-level spec's own units are listed;
                // setAndShowThirdSpecRv takes that path when the spec has no children.
                mSpecTwoRl.setVisibility(View.GONE);
                setAndShowThirdSpecRv(firstSelectedPosition, 0);
            }
        });


        // Second-level tab click: marks the tab, drops the current unit, records its id, lists the
        // third level or the units under the pair, then refreshes badges and totals.
        mSpecTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSpecTwoAdapter.setItemSel(position);
            mCurrentUnitBean = null;
            this.secondSelectedPosition = position;
            if (!TextUtils.isEmpty(mTabData.getSpecLs().get(firstSelectedPosition).getList().get(position).getId())) {
                mSelectedSpecId = mTabData.getSpecLs().get(firstSelectedPosition).getList().get(position).getId();//手动选中第二阶规格ID
            }
            setAndShowThirdSpecRv(firstSelectedPosition, secondSelectedPosition);
            calculateBuyCounts();
        });

        // From here on, code-driven setText calls on these fields also update the current unit.
        mEtPrice.addTextChangedListener(mPriceTextWatcher);
        mEtDiscount.addTextChangedListener(mDiscountTextWatcher);
        mOpenOrderRemarkEt.addTextChangedListener(mRemarkTextWatcher);
    }

    /**
     * Shows the goods bean's image, title and price, resets the discount to 100 and requests the
     * spec tree. Everything else starts from the goods_spec branch of loadData.
     */
    @Override
    public void initData() {
        super.initData();
        if (mGoodInfoBean != null) {
            GlideUtil.loadImageViewLoding(MyApplication.getInstance(), mGoodInfoBean.getImgs(), mIvHead,    //加载商品主图
                    R.mipmap.default_image, R.mipmap.default_image);
            mTvName.setText(CommonUtils.setEmptyStr(mGoodInfoBean.getTitle()));      //商品标题
            mTvDes.setText(CommonUtils.setEmptyStr(""));        //商品描述
            mTvPrice.setText(CommonUtils.setEmptyStr(mGoodInfoBean.getPrice()));        //商品价格
            // setText runs before the watchers are attached by initListener or after, depending on
            // the base class's call order; either way the field starts at 100.
            mEtDiscount.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr("100")));
            mGoodsId = mGoodInfoBean.getId();

            HashMap<String, Object> mGoodsSpecParams = new HashMap<>();     //发送商品规格请求
            mGoodsSpecParams.put("goods_id", mGoodsId);
            mGoodsSpecParams.put("customerid", mCustomerId);
            // The response is handled by the goods_spec branch of loadData.
            mPresenter.execGet(this, "/goodsinfo/goods_spec", mGoodsSpecParams);
        }
    }

    /**
     * Routes every response by its api path, and some by the numeric type compared with the tags
     * passed when posting. 1 is getCommitOrderUnit's cart_save, 5 is removeOrderItem's cart_save,
     * and 102 is the order_count requests sent by showDiscountChangeDialog.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getApi().equalsIgnoreCase("/order/gd_price") && entity.getType() == 0) {
                // Last-price result for the selected spec and unit. It is stored on the current
                // unit when there is one. A null result still goes through hidePreBuyPriceAbout,
                // which picks a tier.
                OrderGdPriceResEntity gdPriceResEntity = mPresenter.toBean(OrderGdPriceResEntity.class, entity);
                mGdPriceBean = gdPriceResEntity.getData();
                if (mCurrentUnitBean != null) {
                    mCurrentUnitBean.setGdPriceBean(mGdPriceBean);
                }
                if (mGdPriceBean != null) {
                    showPreBuyPriceAbout();
                } else {
                    hidePreBuyPriceAbout();
                }
            } else if (entity.getApi().equalsIgnoreCase("/goodsinfo/goods_spec") && entity.getType() == 0) {

                // Spec tree arrives. The stock panel is filled, the spec and unit lists are built
                // (which chains the setting_sell request), and goods details are requested for the
                // description and stock check.
                mSpecData = mPresenter.toBean(OpenOrderTempSpecAboutEntity.class, entity);
                mTabData = mSpecData.getData();
                if (mTabData != null && mTabData.getStore() != null) {
                    StoreInfoEntity store = mTabData.getStore();
                    // Stock panel. Right "48" controls its visibility, and only the first two
                    // stores are shown, in separate rows.
                    if (store.getLs().size() > 0) {
                        if (CommonUtils.containsMyRights("48")) {
                            mStockAboutRl.setVisibility(View.VISIBLE);
                        } else {
                            mStockAboutRl.setVisibility(View.GONE);
                        }
                        // Total stock text taken from the store info.
                        mTvStocksDes.setText(store.getInfo().getQty_min_total_str());
                        if (store.getLs().size() > 1) {
                            mLlStock2.setVisibility(View.VISIBLE);
                            mTvStockName1.setText(store.getLs().get(0).getStore_name());
                            mTvStock1Des.setText(store.getLs().get(0).getQty_min_str());
                            mTvStockName2.setText(store.getLs().get(1).getStore_name());
                            mTvStock2Des.setText(store.getLs().get(1).getQty_min_str());
                        } else {
                            mLlStock2.setVisibility(View.GONE);
                            mTvStockName1.setText(store.getLs().get(0).getStore_name());
                            mTvStock1Des.setText(store.getLs().get(0).getQty_min_str());
                        }
                    } else {
                        mStockAboutRl.setVisibility(View.GONE);
                    }
                }
                // Goods without any units cannot be ordered. The dialog cannot be cancelled, and
                // its button closes the page.
                if (mTabData != null && mTabData.getUnitLs() != null) {
                    aboutSpecAndUnit();
                } else {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show(this, "提示", "请在编辑商品中至少添加一个单位!", "知道了").setCancelable(false).setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v) -> {
                        finish();
                        return false;
                    });
                }
                // This request is sent even while the no-unit dialog is showing.
                HashMap<String, Object> mParams = new HashMap<>();     //发送商品详情请求
                mParams.put("goods_id", mGoodsId);
                mPresenter.execGet(this, "/goodsinfo/goods_detail", mParams);
            } else if (entity.getApi().equalsIgnoreCase("/order/setting_sell")) {
                aboutOrderSettingSell(entity);
            } else if (entity.getApi().equalsIgnoreCase("/order/cart_save")) {
                // Type 1 is a submit. A discount_r other than "100" means the order's discount
                // changed, so the user is asked about resetting it before leaving. Otherwise
                // success events are posted and the page closes; with the goods-list marker, two
                // extra events also go to earlier screens.
                BaseCartSaveResEntity baseCartSaveResEntity = mPresenter.toBean(BaseCartSaveResEntity.class, entity);
                if (entity.getType() == 1) {
                    ToastUtil.success("提交成功");
                    if (baseCartSaveResEntity.getData() != null) {
                        // subZeroAndDot lets values like "100.0" count as "100".
                        if (!TextUtils.isEmpty(baseCartSaveResEntity.getData().getDiscount_r()) && !Global.subZeroAndDot(baseCartSaveResEntity.getData().getDiscount_r()).equals("100")) {
                            showDiscountChangeDialog(baseCartSaveResEntity, true);
                        } else {
                            if (!TextUtils.isEmpty(mFromGoodsIn) && mFromGoodsIn.equals("sale_from_goods_list_go_to_open_order_page")) {
                                mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                                mPresenter.mRxManager.post("sale_from_goods_list_go_to_open_order_page", "");
                            }
                            mPresenter.mRxManager.post("commit_order_success", "");
                            mPresenter.mRxManager.post("commit_order_success_close_select", "");
                            finish();
                        }
                    }
                } else if (entity.getType() == 5) {
                    // Type 5 is a removal. The page is cleared but stays open, and the discount
                    // prompt gets false, so the follow-up response posts no navigation events.
                    ToastUtil.success("移除成功");
                    clearCurrentAllData();
                    if (baseCartSaveResEntity.getData() != null) {
                        if (!Global.subZeroAndDot(baseCartSaveResEntity.getData().getDiscount_r()).equals("100")) {
                            showDiscountChangeDialog(baseCartSaveResEntity, false);
                        } else {
                            mPresenter.mRxManager.post("commit_order_success", "");
                        }
                    } else {
                        mPresenter.mRxManager.post("commit_order_success", "");
                    }
                }
            } else if (entity.getApi().equalsIgnoreCase("/goodsinfo/goods_detail")) {
                // Fills the description. Without right "13", the page is blocked when the stock
                // quantity is below 1, for example qty "0.5".
                GoodsDetailResEntity baseEntity = mPresenter.toBean(GoodsDetailResEntity.class, entity);
                mGoodInfo = baseEntity.getData().getGoodsInfo();
                mTvDes.setText(CommonUtils.setEmptyStr(mGoodInfo.getTitleDesc()));        //商品描述
                if (!CommonUtils.containsMyRights("13")) {
                    if (!TextUtils.isEmpty(mGoodInfo.getQty()) && Double.parseDouble(mGoodInfo.getQty()) < 1) {
                        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                        MessageDialog.show(this, "提示", "该商品无库存，不可销售!", "知道了").setCancelable(false).setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v) -> {
                            finish();
                            return false;
                        });
                    }
                }
            } else if (entity.getType() == 102) {
                // Response of /order/order_count after the discount prompt. mIsFinishPage decides
                // whether the goods-list events go out, and the page closes in every case.
                if (mIsFinishPage) {
                    if (!TextUtils.isEmpty(mFromGoodsIn) && mFromGoodsIn.equals("sale_from_goods_list_go_to_open_order_page")) {
                        mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                        mPresenter.mRxManager.post("sale_from_goods_list_go_to_open_order_page", "");
                    }
                }
                mPresenter.mRxManager.post("commit_order_success", "");
                mPresenter.mRxManager.post("commit_order_success_close_select", "");
                finish();
            }
        }
    }

    /**
     * 隐藏上次进价选择框
     */
    private void hidePreBuyPriceAbout() {
        // Runs when the last-price request returns no data, and expects mCurrentUnitBean to be
        // set. A cart line restores its price and discount only when its spec path, spec id and
        // unit id equal the current selection and its price_i is positive. Otherwise, a non-empty
        // local batch refills the unit's own saved values. Then a tier is chosen with prompting
        // enabled and the row is redrawn.
        mOldSellLl.setVisibility(View.GONE);
        String localGoodJson = (String) SPUtils.get(this, KeyConstants.SALE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (mGoodInfoBean.getCartEntity() != null) {
            if (mCurrentUnitBean.getSpecDir().equals(mGoodInfoBean.getCartEntity().getSpecDir()) && mSelectedSpecId.equals(String.valueOf(mGoodInfoBean.getCartEntity().getSpecid())) && mSelectedUnitId.equals(String.valueOf(mGoodInfoBean.getCartEntity().getUnitid())) && mGoodInfoBean.getCartEntity().getPrice_i() > 0) {
                // setText triggers mPriceTextWatcher, which writes the price into mCurrentUnitBean
                // before the explicit setters below repeat it.
                mEtPrice.setText(Global.subZeroAndDot(mGoodInfoBean.getCartEntity().getPrice_0()));
                mEtDiscount.setText(Global.subZeroAndDot(String.valueOf(mGoodInfoBean.getCartEntity().getDiscount_r())));
                mCurrentUnitBean.setCurrentUnitPrice(mEtPrice.getText().toString());
                mCurrentUnitBean.setCurrentDiscount(mEtDiscount.getText().toString());
                mCurrentUnitBean.setPrice_i(String.valueOf(mGoodInfoBean.getCartEntity().getPrice_i()));
                mCurrentUnitBean.setChangePriceId(true);
            }
        } else {
            // Any saved entry, for any goods, is enough to refill the fields from the unit's
            // stored values.
            if (!TextUtils.isEmpty(localGoodJson)) {
                Gson gson = new Gson();
                List<OrderCartSaveReqEntity> orderCartSaveReqEntities = gson.fromJson(localGoodJson, new TypeToken<List<OrderCartSaveReqEntity>>() {
                }.getType());
                if (orderCartSaveReqEntities.size() > 0) {
                    mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getOriginalPrice()));
                    mEtDiscount.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentDiscount()));
                }
            }
        }

        // Argument 1 lets aboutNoPrePriceSetting ask whether to switch to a changed default tier.
        aboutNoPrePriceSetting(1);
        if (mDefaultAddNum > 0) {
            mCurrentUnitBean.setAddCounts(mDefaultAddNum);
        }
        // Refreshes the row in whichever adapter currently owns the unit.
        if (initAdapterTag.equals("have")) {
            mHaveThirdAdapter.setItemSel(mCurrentUnitIndex);
            mHaveThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
        } else {
            mNoThirdAdapter.setItemSel(mCurrentUnitIndex);
            mNoThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
        }
    }

    /**
     * 显示上次进价选择框
     */
    private void showPreBuyPriceAbout() {
        // Runs when the last-price request returns data. It shows and stores the "上次 time
        // price/unit * count" text. The field values come from the cart line or the local batch;
        // failing both, from the last price with discount 100 and tier "0.0". They are then copied
        // back into the unit, and the full tier list, including last-price tiers, decides the
        // selected tier.
        mOldSellLl.setVisibility(View.VISIBLE);
        String des = "上次  " + mGdPriceBean.getAtime_txt() + "  " + Global.subZeroAndDot(mGdPriceBean.getPrice()) + "/" + CommonUtils.setEmptyStr(mGdPriceBean.getUnit_title()) + "  *  " + Global.subZeroAndDot(mGdPriceBean.getNumber());
        mOldSellDesTv.setText(des);
        mCurrentUnitBean.setPrePriceDes(des);
        String localGoodJson = (String) SPUtils.get(this, KeyConstants.SALE_KEY_OF_LOCAL_SAVE_GOODS, "");
        CartEntity cartEntity = mGoodInfoBean.getCartEntity();
        if (cartEntity != null) {
            // Without price-change rights, the cart values are reapplied only when the unit
            // already holds the same tier, price and discount as the cart line.
            if (!mIsCanChangePrice) {
                if (mCurrentUnitBean.getPrice_i().equals(String.valueOf(mGoodInfoBean.getCartEntity().getPrice_i())) && mCurrentUnitBean.getCurrentUnitPrice().equals(mGoodInfoBean.getCartEntity().getPrice_0()) && mCurrentUnitBean.getCurrentDiscount().equals(String.valueOf(mGoodInfoBean.getCartEntity().getDiscount_r()))) {
                    mEtPrice.setText(Global.subZeroAndDot(mGoodInfoBean.getCartEntity().getPrice_0()));
                    // A cart price_i of 0 is stored as "0.0"; for example, price_i 3 is stored as
                    // "3".
                    mCurrentUnitBean.setPrice_i(mGoodInfoBean.getCartEntity().getPrice_i() != 0 ? String.valueOf(mGoodInfoBean.getCartEntity().getPrice_i()) : "0.0");
                    mEtDiscount.setText(Global.subZeroAndDot(String.valueOf(mGoodInfoBean.getCartEntity().getDiscount_r())));
                }
            } else {
                mEtPrice.setText(Global.subZeroAndDot(mGoodInfoBean.getCartEntity().getPrice_0()));
                mCurrentUnitBean.setPrice_i(mGoodInfoBean.getCartEntity().getPrice_i() != 0 ? String.valueOf(mGoodInfoBean.getCartEntity().getPrice_i()) : "0.0");
                mEtDiscount.setText(Global.subZeroAndDot(String.valueOf(mGoodInfoBean.getCartEntity().getDiscount_r())));
            }
        } else {
            if (!TextUtils.isEmpty(localGoodJson)) {
                Gson gson = new Gson();
                List<OrderCartSaveReqEntity> orderCartSaveReqEntities = gson.fromJson(localGoodJson, new TypeToken<List<OrderCartSaveReqEntity>>() {
                }.getType());
                if (orderCartSaveReqEntities.size() > 0) {
                    mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getOriginalPrice()));
                    mEtDiscount.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentDiscount()));
                }
            } else {
                // When the last price is empty, the field keeps its current price.
                if (!TextUtils.isEmpty(mGdPriceBean.getPrice()) && mGdPriceBean.getPrice().length() > 0) {
                    mEtPrice.setText(Global.subZeroAndDot(mGdPriceBean.getPrice()));
                }
                // "0.0" is later compared with tier ids in aboutHavePrePriceSetting, and OnClick
                // treats "0" and "0.0" alike.
                mCurrentUnitBean.setPrice_i("0.0");
                mEtDiscount.setText("100");
            }
        }
        // Copies the field text back so the unit and the fields hold the same strings.
        mCurrentUnitBean.setCurrentUnitPrice(mEtPrice.getText().toString());
        mCurrentUnitBean.setCurrentDiscount(mEtDiscount.getText().toString());

        aboutHavePrePriceSetting();
        if (mDefaultAddNum > 0) {
            mCurrentUnitBean.setAddCounts(mDefaultAddNum);
        }
        if (initAdapterTag.equals("have")) {
            mHaveThirdAdapter.setItemSel(mCurrentUnitIndex);
            mHaveThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
        } else {
            mNoThirdAdapter.setItemSel(mCurrentUnitIndex);
            mNoThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
        }

    }

    /**
     * Builds the tier list including last-price tiers and selects the first tier whose id equals
     * the unit's price_i, returning at that match. If no tier matches and the user lacks price
     * rights, the first tier that is not a last-price tier is offered through
     * showDefaultIsChangeDialog. Example: ids "1" and "2" with price_i "0.0" and no rights offers
     * index 0.
     */
    private void aboutHavePrePriceSetting() {
        List<PriceEntity> priceEntities = new ArrayList<>();
        for (int i = 0; mTabData.getPriceLs().getGdPrice() != null && i < mTabData.getPriceLs().getGdPrice().size(); i++) {
            OpenOrderPricesBean.GdPriceBean gdPriceBean = mTabData.getPriceLs().getGdPrice().get(i);
            PriceEntity priceEntity = new PriceEntity();
            priceEntity.setName(gdPriceBean.getTitle());
            priceEntity.setId(gdPriceBean.getPsort());
            priceEntity.setIsPricePre(gdPriceBean.getIsprice_pre());
            priceEntity.setIsod(gdPriceBean.getIsod());
            priceEntities.add(priceEntity);
        }
        mCurrentUnitBean.setGdPriceList(priceEntities);
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(priceEntities);
        // The arrow that opens the menu appears only when there is a choice, meaning two or more
        // tiers.
        if (popWindowOnePriceData.size() > 1) {
            mIvPopupPrice.setVisibility(View.VISIBLE);
        } else {
            mIvPopupPrice.setVisibility(View.GONE);
        }
        if (popWindowOnePriceData.size() > 0) {
            int changeIndex = -1;
            for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                // Both match branches select the same way; they differ only in the isPricePre
                // test.
                if (popWindowOnePriceData.get(i).getIsPricePre() == 1 && mCurrentUnitBean.getPrice_i().equals(popWindowOnePriceData.get(i).getId())) {
                    mMenuDialog.setSelectPosition(i);
                    mMenuPriceSelectIndex = i;
                    priceId = popWindowOnePriceData.get(i).getId();
                    mCurrentUnitBean.setPrice_i(priceId);
                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                    return;
                } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 && mCurrentUnitBean.getPrice_i().equals(popWindowOnePriceData.get(i).getId())) {
                    mMenuDialog.setSelectPosition(i);
                    mMenuPriceSelectIndex = i;
                    priceId = popWindowOnePriceData.get(i).getId();
                    mCurrentUnitBean.setPrice_i(priceId);
                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                    return;
                } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 && !mCurrentUnitBean.getPrice_i().equals(popWindowOnePriceData.get(i).getId())) {
                    // Only the first non-matching candidate is remembered.
                    if (!mIsCanChangePrice && changeIndex < 0) {
                        changeIndex = i;
                    }
                }
            }
            // Reached only when no tier matched, since any match returns early.
            if (changeIndex >= 0) {
                showDefaultIsChangeDialog(changeIndex);
            }
        }
    }

    /**
     * 获取到不含上次进价的报价数据
     *
     * @param isRefreshPrice 为1时报价变动需提示更新
     */
    private void aboutNoPrePriceSetting(int isRefreshPrice) {
        // Builds the tier list without last-price tiers, selects one, then fills the price through
        // judgeTheQuotationWay. With price rights: the tier equal to price_i if the unit's tier
        // was changed, otherwise the first tier whose isod is "1" or "1.0". Without rights and
        // with a cart line, only the first entry is decided. Without rights and without a cart
        // line, the loop never breaks, so the last tier wins.
        List<PriceEntity> priceEntities = new ArrayList<>();
        for (int i = 0; mTabData.getPriceLs().getGdPrice() != null && i < mTabData.getPriceLs().getGdPrice().size(); i++) {
            OpenOrderPricesBean.GdPriceBean gdPriceBean = mTabData.getPriceLs().getGdPrice().get(i);
            PriceEntity priceEntity = new PriceEntity();
            if (gdPriceBean.getIsprice_pre() != 1) {
                priceEntity.setName(gdPriceBean.getTitle());
                priceEntity.setId(gdPriceBean.getPsort());
                priceEntity.setIsPricePre(gdPriceBean.getIsprice_pre());
                priceEntity.setIsod(gdPriceBean.getIsod());
                priceEntities.add(priceEntity);
            }
        }
        mCurrentUnitBean.setGdPriceList(priceEntities);
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(priceEntities);
        if (popWindowOnePriceData.size() > 1) {
            mIvPopupPrice.setVisibility(View.VISIBLE);
        } else {
            mIvPopupPrice.setVisibility(View.GONE);
        }
        if (popWindowOnePriceData.size() > 0) {
            for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                if (mIsCanChangePrice) {
                    if (mCurrentUnitBean.isChangePriceId()) {
                        if (popWindowOnePriceData.get(i).getId().equals(mCurrentUnitBean.getPrice_i())) {
                            mMenuDialog.setSelectPosition(i);
                            mMenuPriceSelectIndex = i;
                            mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                            priceId = popWindowOnePriceData.get(i).getId();
                            mCurrentUnitBean.setPrice_i(priceId);
                            break;
                        }
                    } else {
                        // Both string forms are accepted because isod may arrive as "1" or "1.0".
                        if (popWindowOnePriceData.get(i).getIsod().equals("1") || popWindowOnePriceData.get(i).getIsod().equals("1.0")) {
                            mMenuDialog.setSelectPosition(i);
                            mMenuPriceSelectIndex = i;
                            mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                            priceId = popWindowOnePriceData.get(i).getId();
                            mCurrentUnitBean.setPrice_i(priceId);
                            break;
                        }
                    }
                } else {
                    // Every entry passed the isprice_pre filter above, so one of the two branches
                    // runs on the first entry and breaks.
                    if (mGoodInfoBean.getCartEntity() != null) {
                        if (popWindowOnePriceData.get(i).getIsPricePre() != 1 && mCurrentUnitBean.getPrice_i().equals(popWindowOnePriceData.get(i).getId())) {
                            mMenuDialog.setSelectPosition(i);
                            mMenuPriceSelectIndex = i;
                            mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                            priceId = popWindowOnePriceData.get(i).getId();
                            mCurrentUnitBean.setPrice_i(priceId);
                            break;
                        } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 && !mCurrentUnitBean.getPrice_i().equals(popWindowOnePriceData.get(i).getId())) {
                            // With isRefreshPrice 0, a mismatch leaves the previous selection
                            // untouched.
                            if (isRefreshPrice == 1) {
                                showDefaultIsChangeDialog(i);
                            }
                            break;
                        }
                    } else {
                        // No break here: with tiers A, B and C, C ends up selected.
                        mMenuDialog.setSelectPosition(i);
                        mMenuPriceSelectIndex = i;
                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                        priceId = popWindowOnePriceData.get(i).getId();
                        mCurrentUnitBean.setPrice_i(priceId);
                    }
                }
            }
        }

        // price_type_gd chooses how a price row is matched: "0" goods-wide, "1" by unit, "2" by
        // spec, as labelled in OnClick.
        String quotationPrice = mTabData.getPriceLs().getSetting().getPrice_type_gd();
        judgeTheQuotationWay(mCurrentUnitBean, quotationPrice);
    }

    /**
     * 获取到订单配置的销售配置
     *
     * @param entity 基本实体对象
     */
    private void aboutOrderSettingSell(BaseEntity entity) {
        // Applies setting_sell: minimum and step for the quantity buttons, the static precision
        // and fee settings in Sell, and the remark and discount rows. It then restores a cart line
        // and, unless the page was cleared, a locally saved line.
        OrderSettingSellResEntity stEntity = mPresenter.toBean(OrderSettingSellResEntity.class, entity);
        OrderSettingSellResEntity.DataBean data = stEntity.getData();
        // A positive buymin on the goods bean overrides the setting. Both sources are also written
        // to the static Sell.num_min.
        if (mGoodInfoBean.getBuymin() > 0) {
            mBuyNumMin = mGoodInfoBean.getBuymin();
            Sell.num_min = mGoodInfoBean.getBuymin();
        } else {
            // A num_min that is not numeric makes parseDouble throw.
            mBuyNumMin = Double.parseDouble(data.getNum_min());         //获取到最少购买数
            Sell.num_min = Double.parseDouble(data.getNum_min());
        }
        mNumStep = Double.parseDouble(data.getNum_step());          //加减步长
        // num_p and money_p are the decimal places passed to every quantity and money rounding
        // call on this page.
        Sell.setNum_p(data.getNum_p());
        Sell.setMoney_p(data.getMoney_p());
        Sell.setIs_fee(data.getIs_fee());
        // Remark row shown only when is_txt is "1".
        if (data.getIs_txt().equals("1")) {
            mRemarkLl.setVisibility(View.VISIBLE);
        } else {
            mRemarkLl.setVisibility(View.GONE);
        }
        if (data.getIs_zk_sku() == 1) {
            mDiscountLl.setVisibility(View.VISIBLE);
        } else {
            mDiscountLl.setVisibility(View.GONE);
        }
        // editCartItemSku runs first, so with a cart line the local batch below can still reselect
        // a unit.
        editCartItemSku();
        if (!mClearCurrentData) {
            editBatchSaveLocalData();
        }
    }

    /**
     * 编辑本地批量保存数据
     */
    private void editBatchSaveLocalData() {
        // Finds the first locally saved entry with this goods id. When that entry has rows, all of
        // them are written into the unit beans and its first row is selected. When there is no
        // local JSON, the last price is fetched if the setting asks for it.
        String localGoodJson = (String) SPUtils.get(this, KeyConstants.SALE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(localGoodJson)) {
            Gson gson = new Gson();
            List<OrderCartSaveReqEntity> orderCartSaveReqEntities = gson.fromJson(localGoodJson, new TypeToken<List<OrderCartSaveReqEntity>>() {
            }.getType());
            if (orderCartSaveReqEntities.size() > 0) {
                for (int i = 0; i < orderCartSaveReqEntities.size(); i++) {
                    OrderCartSaveReqEntity orderCartSaveReqEntity = orderCartSaveReqEntities.get(i);

                    // Entries for other goods are skipped. The first match ends the method whether
                    // or not it had rows.
                    if (!orderCartSaveReqEntity.getGdid().equals(mGoodsId)) {
                        continue;
                    } else {
                        if (orderCartSaveReqEntity.getSpec_unit_ls() != null
                                && orderCartSaveReqEntity.getSpec_unit_ls().size() > 0) {
                            editBatchOpenOfLocalSetData(orderCartSaveReqEntity);
                            setBatchOpenOfLocalDefaultSelectedUnit(orderCartSaveReqEntity);
                        }
                        return;
                    }
                }
            }
        } else {
            if (mTabData.getPriceLs().getSetting() != null) {
                mIsPrePrice = mTabData.getPriceLs().getSetting().getIsprice_pre();
                if (mIsPrePrice == 1) {
                    getPreBuyPrice();
                }
            }
        }
    }

    /**
     * 编辑批量保存本地的数据
     *
     * @param orderCartSaveReqEntity 订单请求对象实体
     */
    private void editBatchOpenOfLocalSetData(OrderCartSaveReqEntity orderCartSaveReqEntity) {
        // Turns each saved row into a CartEntity and writes it into the matching unit bean,
        // choosing the layout from specDir. An empty specDir with a non-zero specid means a
        // one-level spec; an empty specDir with a zero specid means goods without specs; otherwise
        // specDir names the path. Example: specDir "12,34" with specid 56 is first 12, second 34,
        // third 56; specDir "12" with specid 34 is first 12, second 34.
        for (int n = 0; n < orderCartSaveReqEntity.getSpec_unit_ls().size(); n++) {
            OrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = orderCartSaveReqEntity.getSpec_unit_ls().get(n);
            CartEntity localCartEntity = new CartEntity();
            // The saved randstr becomes the row id, and unitSetData copies it into
            // alreadyInCartId. For goods without specs, getCommitOrderUnit sends it as id, and
            // batchCommitData matches that id against randstr to replace the saved row.
            localCartEntity.setId(specUnitLsBean.getRandstr());
            localCartEntity.setSpecid(Global.str2IntSubZeroAndDot(specUnitLsBean.getSpecid()));
            localCartEntity.setUnitid(Global.str2IntSubZeroAndDot(specUnitLsBean.getUnitid()));
            localCartEntity.setSpecDir(specUnitLsBean.getSpecDir());
            // After a clear, quantities stay at their defaults.
            if (!mClearCurrentData) {
                localCartEntity.setNumber(Double.parseDouble(specUnitLsBean.getNumber()));
            }
            localCartEntity.setPrice_i(Global.str2IntSubZeroAndDot(specUnitLsBean.getPrice_i()));
            localCartEntity.setChangePriceId(specUnitLsBean.isChangePriceId());
            localCartEntity.setPrice_0(specUnitLsBean.getPrice_0());
            localCartEntity.setDiscount_r(Double.parseDouble(specUnitLsBean.getDiscount_r()));
            localCartEntity.setTxt(specUnitLsBean.getTxt());

            if (TextUtils.isEmpty(specUnitLsBean.getSpecDir())) {
                if (TextUtils.isEmpty(specUnitLsBean.getSpecDir()) && !TextUtils.isEmpty(specUnitLsBean.getSpecid()) && !Global.subZeroAndDot(specUnitLsBean.getSpecid()).equals("0")) {
                    for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
                        if (mTabData.getSpecLs().get(i).getId().equals(String.valueOf(localCartEntity.getSpecid()))) {
                            this.firstSelectedPosition = i;
                            SpecItemEntity itemEntity = mSpecOneAdapter.getData().get(i);
                            // The badge shows the saved quantity rounded to num_p decimals.
                            itemEntity.setMsgCounts(ArithUtils.round(localCartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            mSpecOneAdapter.setItemSel(i);
                            mSpecOneAdapter.setData(i, itemEntity);
                            List<OpenOrderUnitBean> unitList = mTabData.getSpecLs().get(i).getUnitList();
                            // getCurrentSpecOfUnits rebuilds the unit-only adapter and makes the
                            // matching unit current, so each saved row of this kind moves the
                            // selection.
                            getCurrentSpecOfUnits(localCartEntity, String.valueOf(localCartEntity.getSpecid()), "", unitList);
                            break;
                        }
                    }
                } else {
                    // Goods without specs: the row is matched by unit id alone.
                    for (int i = 0; i < mUnitList.size(); i++) {
                        OpenOrderUnitBean openOrderUnitBean = mUnitList.get(i);
                        if (openOrderUnitBean.getUnitId().equals(String.valueOf(localCartEntity.getUnitid()))) {
                            unitSetData(localCartEntity, "", "", openOrderUnitBean);
                            getCurrentSpecOfUnits(localCartEntity, specUnitLsBean.getSpecid(), "", mUnitList);
                            break;
                        }
                    }
                }
            } else {
                String specId1 = "", specId2 = "";
                if (localCartEntity.getSpecDir().contains(",")) {
                    // Example: "12,34" splits into "12" and "34".
                    String[] specStr = localCartEntity.getSpecDir().split(",");
                    specId1 = specStr[0];
                    specId2 = specStr[1];
                } else {
                    specId1 = localCartEntity.getSpecDir();
                    specId2 = String.valueOf(localCartEntity.getSpecid());
                }
                for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
                    if (mTabData.getSpecLs().get(i).getId().equals(specId1)) {
                        this.firstSelectedPosition = i;
                        SpecItemEntity itemEntity = mSpecOneAdapter.getData().get(i);
                        mSpecOneAdapter.setItemSel(i);
                        mSpecOneAdapter.setData(i, itemEntity);
                        List<OpenOrderSpecBean> twoSpecBeans = mTabData.getSpecLs().get(i).getList();
                        mTabTwoEntities.clear();
                        for (OpenOrderSpecBean openOrderSpecBean : twoSpecBeans) {
                            SpecItemEntity twoTabEntity = new SpecItemEntity(openOrderSpecBean.getTitle(), openOrderSpecBean.getAllCount());
                            mTabTwoEntities.add(twoTabEntity);
                        }
                        mSpecTwoAdapter.setNewData(mTabTwoEntities);
                        for (int j = 0; j < twoSpecBeans.size(); j++) {
                            if (twoSpecBeans.get(j).getId().equals(specId2)) {
                                SpecItemEntity entity = mSpecTwoAdapter.getData().get(j);
                                mSpecTwoAdapter.setItemSel(j);
                                mSpecTwoAdapter.setData(j, entity);
                                if (localCartEntity.getSpecDir().contains(",")) {
                                    List<OpenOrderSpecBean> thirdSpecBeans = twoSpecBeans.get(j).getList();
                                    itemEntityList.clear();
                                    for (int k = 0; thirdSpecBeans != null && k < thirdSpecBeans.size(); k++) {
                                        OpenOrderSpecBean bean = thirdSpecBeans.get(k);
                                        itemEntityList.add(bean);
                                        if (bean.getUnitList() != null) {
                                            itemEntityList.addAll(bean.getUnitList());
                                        } else {
                                            mHaveThirdAdapter.setIsShowOperation(true);
                                        }
                                    }
                                    // The three-level adapter is rebuilt for this path, and the
                                    // saved values go into the unit whose third spec id and unit
                                    // id match. No unit is selected here.
                                    initAdapter("have");
                                    mHaveThirdAdapter.setNewData(itemEntityList);
                                    for (int k = 0; itemEntityList != null && k < itemEntityList.size(); k++) {
                                        MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(k);
                                        if (multiItemEntity.getItemType() == 1) {
                                            if (multiItemEntity instanceof OpenOrderUnitBean) {
                                                OpenOrderUnitBean unitBean = (OpenOrderUnitBean) multiItemEntity;
                                                if (Global.str2IntSubZeroAndDot(unitBean.getThirdSpecId()) == localCartEntity.getSpecid() && unitBean.getUnitId().equals(String.valueOf(localCartEntity.getUnitid()))) {
                                                    unitSetData(localCartEntity, specId1, specId2, unitBean);
                                                }

                                            }
                                        }
                                    }
                                } else {
                                    // Two-level path: units are matched by second spec id and unit
                                    // id.
                                    List<OpenOrderUnitBean> unitBeans = twoSpecBeans.get(j).getUnitList();
                                    for (int k = 0; k < unitBeans.size(); k++) {
                                        OpenOrderUnitBean openOrderUnitBean = unitBeans.get(k);
                                        if (Global.str2IntSubZeroAndDot(openOrderUnitBean.getSecondSpecId()) == localCartEntity.getSpecid() && openOrderUnitBean.getUnitId().equals(String.valueOf(localCartEntity.getUnitid()))) {
                                            unitSetData(localCartEntity, specId1, specId2, openOrderUnitBean);
                                            break;
                                        }
                                    }
                                }
                                // Badge counts are read from the spec beans after the unit counts
                                // have been written.
                                entity.setMsgCounts(ArithUtils.round(twoSpecBeans.get(j).getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            }
                        }
                        itemEntity.setMsgCounts(ArithUtils.round(mTabData.getSpecLs().get(i).getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                    }
                }
            }
        }
    }

    /**
     * 设置单位数据
     *
     * @param localCartEntity   本地Cart实体对象
     * @param specId1           规格1ID
     * @param specId2           规格2ID
     * @param openOrderUnitBean 单位实体对象
     */
    private void unitSetData(CartEntity localCartEntity, String specId1, String specId2, OpenOrderUnitBean openOrderUnitBean) {
        // Copies a saved or cart line into a unit bean without selecting it: count, spec path,
        // tier, remark, and price_0 as both the original and the current price.
        openOrderUnitBean.setAlreadyInCartId(localCartEntity.getId());
        openOrderUnitBean.setUnitId(String.valueOf(localCartEntity.getUnitid()));
        openOrderUnitBean.setAddCounts(localCartEntity.getNumber());
        openOrderUnitBean.setFirstSpecId(specId1);
        openOrderUnitBean.setSecondSpecId(specId2);
        openOrderUnitBean.setThirdSpecId(String.valueOf(localCartEntity.getSpecid()));
        openOrderUnitBean.setSpecDir(localCartEntity.getSpecDir());
        openOrderUnitBean.setPrice_i(String.valueOf(localCartEntity.getPrice_i()));
        openOrderUnitBean.setChangePriceId(localCartEntity.isChangePriceId());
        openOrderUnitBean.setOriginalPrice(String.valueOf(localCartEntity.getPrice_0()));
        openOrderUnitBean.setCurrentUnitPrice(String.valueOf(localCartEntity.getPrice_0()));
        openOrderUnitBean.setCurrentDiscount(String.valueOf(localCartEntity.getDiscount_r()));
        openOrderUnitBean.setRemark(localCartEntity.getTxt());
    }

    /**
     * 设置批量数据时本地默认选中的数据
     *
     * @param orderCartSaveReqEntity 订单请求对象
     */
    private void setBatchOpenOfLocalDefaultSelectedUnit(OrderCartSaveReqEntity orderCartSaveReqEntity) {
        // Makes the first saved row of the entry the current unit. It uses the same specDir cases
        // as editBatchOpenOfLocalSetData, but ends in currentUnitBeanSetValue or
        // getCurrentSpecOfUnits, so the row is highlighted and the fields are filled.
        mCurrentUnitBean = null;
        OrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean1ook = orderCartSaveReqEntity.getSpec_unit_ls().get(0);
        CartEntity localCartEntity = new CartEntity();
        localCartEntity.setId(specUnitLsBean1ook.getRandstr());
        localCartEntity.setSpecid(Global.str2IntSubZeroAndDot(specUnitLsBean1ook.getSpecid()));
        localCartEntity.setUnitid(Global.str2IntSubZeroAndDot(specUnitLsBean1ook.getUnitid()));
        localCartEntity.setSpecDir(specUnitLsBean1ook.getSpecDir());
        if (!mClearCurrentData) {
            localCartEntity.setNumber(Double.parseDouble(specUnitLsBean1ook.getNumber()));
        }
        localCartEntity.setPrice_i(Global.str2IntSubZeroAndDot(specUnitLsBean1ook.getPrice_i()));
        localCartEntity.setChangePriceId(specUnitLsBean1ook.isChangePriceId());
        localCartEntity.setPrice_0(specUnitLsBean1ook.getPrice_0());
        localCartEntity.setDiscount_r(Double.parseDouble(specUnitLsBean1ook.getDiscount_r()));
        localCartEntity.setTxt(specUnitLsBean1ook.getTxt());
        // The saved ids become the selection used by the last-price request and the spec-linked
        // price lookup.
        if (!TextUtils.isEmpty(specUnitLsBean1ook.getSpecid())) {
            mSelectedSpecId = specUnitLsBean1ook.getSpecid();
        }
        if (!TextUtils.isEmpty(specUnitLsBean1ook.getUnitid())) {
            mSelectedUnitId = specUnitLsBean1ook.getUnitid();
        }
        if (!TextUtils.isEmpty(specUnitLsBean1ook.getSpecDir())) {
            String specId1 = "", specId2 = "";
            if (localCartEntity.getSpecDir().contains(",")) {
                String[] specStr = localCartEntity.getSpecDir().split(",");
                specId1 = specStr[0];
                specId2 = specStr[1];
            } else {
                specId1 = localCartEntity.getSpecDir();
                specId2 = String.valueOf(localCartEntity.getSpecid());
            }
            for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
                if (mTabData.getSpecLs().get(i).getId().equals(specId1)) {
                    this.firstSelectedPosition = i;
                    SpecItemEntity itemEntity = mSpecOneAdapter.getData().get(i);
                    mSpecOneAdapter.setItemSel(i);
                    mSpecOneAdapter.setData(i, itemEntity);
                    List<OpenOrderSpecBean> twoSpecBeans = mTabData.getSpecLs().get(i).getList();
                    mTabTwoEntities.clear();
                    for (OpenOrderSpecBean openOrderSpecBean : twoSpecBeans) {
                        SpecItemEntity twoTabEntity = new SpecItemEntity(openOrderSpecBean.getTitle(), openOrderSpecBean.getAllCount());
                        mTabTwoEntities.add(twoTabEntity);
                    }
                    mSpecTwoAdapter.setNewData(mTabTwoEntities);
                    for (int j = 0; j < twoSpecBeans.size(); j++) {
                        if (twoSpecBeans.get(j).getId().equals(specId2)) {
                            SpecItemEntity entity = mSpecTwoAdapter.getData().get(j);
                            mSpecTwoAdapter.setItemSel(j);
                            mSpecTwoAdapter.setData(j, entity);
                            if (localCartEntity.getSpecDir().contains(",")) {
                                List<OpenOrderSpecBean> thirdSpecBeans = twoSpecBeans.get(j).getList();
                                itemEntityList.clear();
                                for (int k = 0; thirdSpecBeans != null && k < thirdSpecBeans.size(); k++) {
                                    OpenOrderSpecBean bean = thirdSpecBeans.get(k);
                                    itemEntityList.add(bean);
                                    if (bean.getUnitList() != null) {
                                        itemEntityList.addAll(bean.getUnitList());
                                    } else {
                                        mHaveThirdAdapter.setIsShowOperation(true);
                                    }
                                }
                                initAdapter("have");
                                mHaveThirdAdapter.setNewData(itemEntityList);
                                for (int k = 0; itemEntityList != null && k < itemEntityList.size(); k++) {
                                    MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(k);
                                    if (multiItemEntity.getItemType() == 1) {
                                        if (multiItemEntity instanceof OpenOrderUnitBean) {
                                            OpenOrderUnitBean openOrderUnitBean = (OpenOrderUnitBean) multiItemEntity;
                                            if (Global.str2IntSubZeroAndDot(openOrderUnitBean.getThirdSpecId()) == localCartEntity.getSpecid() && openOrderUnitBean.getUnitId().equals(String.valueOf(localCartEntity.getUnitid()))) {
                                                openOrderUnitBean.setChangePriceId(localCartEntity.isChangePriceId());
                                                // The "have" tag tells currentUnitBeanSetValue which
                                                // adapter to highlight in.
                                                currentUnitBeanSetValue(localCartEntity, specId1, specId2, k, openOrderUnitBean, "have");
                                                break;
                                            }

                                        }
                                    }
                                }
                                // Stops after the first matching second-level spec on a
                                // three-level path.
                                break;
                            } else {
                                List<OpenOrderUnitBean> unitBeans = twoSpecBeans.get(j).getUnitList();
                                for (int k = 0; k < unitBeans.size(); k++) {
                                    OpenOrderUnitBean openOrderUnitBean = unitBeans.get(k);
                                    if (Global.str2IntSubZeroAndDot(openOrderUnitBean.getSecondSpecId()) == localCartEntity.getSpecid() && openOrderUnitBean.getUnitId().equals(String.valueOf(localCartEntity.getUnitid()))) {
                                        unitSetData(localCartEntity, specId1, specId2, openOrderUnitBean);
                                        getCurrentSpecOfUnits(localCartEntity, specId1, specId2, unitBeans);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // One-level spec: specid is set and is not "0", while specDir is empty.
            if (TextUtils.isEmpty(specUnitLsBean1ook.getSpecDir()) && !TextUtils.isEmpty(specUnitLsBean1ook.getSpecid()) && !Global.subZeroAndDot(specUnitLsBean1ook.getSpecid()).equals("0")) {
                for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
                    if (mTabData.getSpecLs().get(i).getId().equals(String.valueOf(localCartEntity.getSpecid()))) {
                        this.firstSelectedPosition = i;
                        SpecItemEntity itemEntity = mSpecOneAdapter.getData().get(i);
                        itemEntity.setMsgCounts(ArithUtils.round(localCartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                        mSpecOneAdapter.setItemSel(i);
                        mSpecOneAdapter.setData(i, itemEntity);
                        List<OpenOrderUnitBean> unitList = mTabData.getSpecLs().get(i).getUnitList();
                        getCurrentSpecOfUnits(localCartEntity, String.valueOf(localCartEntity.getSpecid()), "", unitList);
                        break;
                    }
                }
            } else {
                // Goods without specs: the flat unit list is searched by unit id.
                getCurrentSpecOfUnits(localCartEntity, specUnitLsBean1ook.getSpecid(), "", mUnitList);
            }
        }
    }

    /**
     * 编辑购物车商品Sku
     */
    private void editCartItemSku() {
        // When the page is opened for an existing cart line, selects that line's spec tabs and
        // unit and loads its values; a non-zero price_i marks the tier as chosen, so
        // aboutNoPrePriceSetting keeps it. Without a cart line, the last price is fetched if the
        // setting asks for it.
        if (mGoodInfoBean.getCartEntity() != null) {
            mCurrentUnitBean = null;
            CartEntity localCartEntity = mGoodInfoBean.getCartEntity();
            mSelectedSpecId = String.valueOf(localCartEntity.getSpecid());
            mSelectedUnitId = String.valueOf(localCartEntity.getUnitid());
            if (!TextUtils.isEmpty(localCartEntity.getSpecDir())) {
                String specId1 = "", specId2 = "";
                if (localCartEntity.getSpecDir().contains(",")) {
                    String[] specStr = localCartEntity.getSpecDir().split(",");
                    specId1 = specStr[0];
                    specId2 = specStr[1];
                } else {
                    specId1 = localCartEntity.getSpecDir();
                    specId2 = String.valueOf(localCartEntity.getSpecid());
                }
                for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
                    if (mTabData.getSpecLs().get(i).getId().equals(specId1)) {
                        this.firstSelectedPosition = i;
                        SpecItemEntity itemEntity = mSpecOneAdapter.getData().get(i);
                        // Both tabs' badges show the cart line's quantity, rounded to num_p
                        // decimals.
                        itemEntity.setMsgCounts(ArithUtils.round(localCartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                        mSpecOneAdapter.setItemSel(i);
                        mSpecOneAdapter.setData(i, itemEntity);
                        List<OpenOrderSpecBean> twoSpecBeans = mTabData.getSpecLs().get(i).getList();
                        mTabTwoEntities.clear();
                        for (OpenOrderSpecBean openOrderSpecBean : twoSpecBeans) {
                            SpecItemEntity twoTabEntity = new SpecItemEntity(openOrderSpecBean.getTitle(), openOrderSpecBean.getAllCount());
                            mTabTwoEntities.add(twoTabEntity);
                        }
                        mSpecTwoAdapter.setNewData(mTabTwoEntities);
                        for (int j = 0; j < twoSpecBeans.size(); j++) {
                            if (twoSpecBeans.get(j).getId().equals(specId2)) {
                                SpecItemEntity entity = mSpecTwoAdapter.getData().get(j);
                                entity.setMsgCounts(ArithUtils.round(localCartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                                mSpecTwoAdapter.setItemSel(j);
                                mSpecTwoAdapter.setData(j, entity);
                                if (localCartEntity.getSpecDir().contains(",")) {
                                    List<OpenOrderSpecBean> thirdSpecBeans = twoSpecBeans.get(j).getList();
                                    itemEntityList.clear();
                                    for (int k = 0; thirdSpecBeans != null && k < thirdSpecBeans.size(); k++) {
                                        OpenOrderSpecBean bean = thirdSpecBeans.get(k);
                                        itemEntityList.add(bean);
                                        if (bean.getUnitList() != null) {
                                            itemEntityList.addAll(bean.getUnitList());
                                        } else {
                                            mHaveThirdAdapter.setIsShowOperation(true);
                                        }
                                    }
                                    initAdapter("have");
                                    mHaveThirdAdapter.setNewData(itemEntityList);
                                    for (int k = 0; itemEntityList != null && k < itemEntityList.size(); k++) {
                                        MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(k);
                                        if (multiItemEntity.getItemType() == 1) {
                                            if (multiItemEntity instanceof OpenOrderUnitBean) {
                                                OpenOrderUnitBean openOrderUnitBean = (OpenOrderUnitBean) multiItemEntity;
                                                if (Global.str2IntSubZeroAndDot(openOrderUnitBean.getThirdSpecId()) == localCartEntity.getSpecid() && openOrderUnitBean.getUnitId().equals(String.valueOf(localCartEntity.getUnitid()))) {
                                                    // A positive cart price_i marks the tier as chosen
                                                    // before the values are copied.
                                                    if (localCartEntity.getPrice_i() > 0) {
                                                        openOrderUnitBean.setChangePriceId(true);
                                                    }
                                                    currentUnitBeanSetValue(localCartEntity, specId1, specId2, k, openOrderUnitBean, "have");
                                                    return;
                                                }

                                            }
                                        }
                                    }
                                    // Returns after the first matching second-level spec, even
                                    // when no unit matched.
                                    return;
                                } else {
                                    List<OpenOrderUnitBean> unitBeans = twoSpecBeans.get(j).getUnitList();
                                    for (int k = 0; k < unitBeans.size(); k++) {
                                        OpenOrderUnitBean openOrderUnitBean = unitBeans.get(k);
                                        if (Global.str2IntSubZeroAndDot(openOrderUnitBean.getSecondSpecId()) == localCartEntity.getSpecid() && openOrderUnitBean.getUnitId().equals(String.valueOf(localCartEntity.getUnitid()))) {
                                            if (localCartEntity.getPrice_i() != 0) {
                                                openOrderUnitBean.setChangePriceId(true);
                                            }
                                            unitSetData(localCartEntity, specId1, specId2, openOrderUnitBean);
                                            getCurrentSpecOfUnits(localCartEntity, specId1, specId2, unitBeans);
                                            return;
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                        return;
                    }
                }
            } else {
                // An empty specDir with a non-zero specid means a one-level spec, whose own units
                // are listed.
                if (TextUtils.isEmpty(localCartEntity.getSpecDir()) && localCartEntity.getSpecid() != 0) {
                    for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
                        if (mTabData.getSpecLs().get(i).getId().equals(String.valueOf(localCartEntity.getSpecid()))) {
                            this.firstSelectedPosition = i;
                            SpecItemEntity itemEntity = mSpecOneAdapter.getData().get(i);
                            itemEntity.setMsgCounts(ArithUtils.round(localCartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            mSpecOneAdapter.setItemSel(i);
                            mSpecOneAdapter.setData(i, itemEntity);
                            List<OpenOrderUnitBean> unitList = mTabData.getSpecLs().get(i).getUnitList();
                            getCurrentSpecOfUnits(localCartEntity, String.valueOf(localCartEntity.getSpecid()), "", unitList);
                            break;
                        }
                    }
                } else {
                    // Goods without specs are matched against the flat unit list.
                    getCurrentSpecOfUnits(localCartEntity, String.valueOf(localCartEntity.getSpecid()), "", mUnitList);
                }
            }

        } else {
            if (mTabData.getPriceLs().getSetting() != null) {
                mIsPrePrice = mTabData.getPriceLs().getSetting().getIsprice_pre();
                if (mIsPrePrice == 1) {
                    getPreBuyPrice();
                }
            }
        }
    }

    /**
     * 获取到当前条目下所有单位，并设置当前单位选中
     *
     * @param localCartEntity 本地CartEntity对象
     */
    private void getCurrentSpecOfUnits(CartEntity localCartEntity, String firstSpecId, String secondSpecId, List<OpenOrderUnitBean> unitBeans) {
        // Installs a new unit-only adapter with the given units and makes current the unit whose
        // id equals the line's unit id. If no unit matches, the list is shown but nothing is
        // selected, and mCurrentUnitBean keeps whatever the caller left there.
        initAdapter(MyConstants.NO_THIRD_SPEC);
        mNoThirdAdapter.setNewData(unitBeans);
        for (int k = 0; unitBeans != null && k < unitBeans.size(); k++) {
            OpenOrderUnitBean openOrderUnitBean = unitBeans.get(k);
            if (openOrderUnitBean.getUnitId().equals(String.valueOf(localCartEntity.getUnitid()))) {
                if (localCartEntity.getPrice_i() != 0) {
                    openOrderUnitBean.setChangePriceId(true);
                }
                currentUnitBeanSetValue(localCartEntity, firstSpecId, secondSpecId, k, openOrderUnitBean, MyConstants.NO_THIRD_SPEC);
                break;
            }
        }
    }

    /**
     * 当前单位对象设置值
     *
     * @param localCartEntity 本地购物车对象
     * @param firstSpecId     第一规格规格id
     * @param secondSpecId    第二规格规格id
     * @param k               当前适配器下坐标
     * @param openOrderUnitBean      订单当前单位对象
     * @param tag             标识符
     */
    private void currentUnitBeanSetValue(CartEntity localCartEntity, String firstSpecId, String secondSpecId, int k, OpenOrderUnitBean openOrderUnitBean, String tag) {
        // Makes the unit current, copies the cart or saved line into it and fills the remark
        // field. If last prices are in use, it fetches them and the response handlers highlight
        // the row. Otherwise it highlights now, fills price and discount (the watchers copy them
        // back) and picks a tier without prompting. With no price setting, only the copy happens.
        mCurrentUnitBean = openOrderUnitBean;
        mCurrentUnitBean.setAlreadyInCartId(localCartEntity.getId());
        mCurrentUnitBean.setUnitId(String.valueOf(localCartEntity.getUnitid()));
        mCurrentUnitBean.setAddCounts(localCartEntity.getNumber());
        mCurrentUnitBean.setFirstSpecId(firstSpecId);
        mCurrentUnitBean.setSecondSpecId(secondSpecId);
        mCurrentUnitBean.setThirdSpecId(String.valueOf(localCartEntity.getSpecid()));
        mCurrentUnitBean.setSpecDir(localCartEntity.getSpecDir());
        mCurrentUnitBean.setPrice_i(String.valueOf(localCartEntity.getPrice_i()));
        mCurrentUnitBean.setOriginalPrice(String.valueOf(localCartEntity.getPrice_0()));
        mCurrentUnitBean.setCurrentUnitPrice(String.valueOf(localCartEntity.getPrice_0()));
        mCurrentUnitBean.setCurrentDiscount(String.valueOf(localCartEntity.getDiscount_r()));
        mCurrentUnitBean.setRemark(localCartEntity.getTxt());
        // The remark watcher stores this text back onto the same unit.
        mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
        initAdapterTag = tag;

        mCurrentUnitIndex = k;
        // mIsPrePrice is refreshed from the settings every time a line is restored.
        if (mTabData.getPriceLs().getSetting() != null) {
            mIsPrePrice = mTabData.getPriceLs().getSetting().getIsprice_pre();
            if (mIsPrePrice == 1) {
                getPreBuyPrice();
            } else {
                if (tag.equals("have")) {
                    mHaveThirdAdapter.setItemSel(k);
                } else if (tag.equals(MyConstants.NO_THIRD_SPEC)) {
                    mNoThirdAdapter.setItemSel(k);
                }
                mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentUnitPrice()));
                mEtDiscount.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentDiscount()));
                aboutNoPrePriceSetting(0);
            }
        }
    }

    /**
     * 根据后台回传结果处理数据
     */
    private void aboutSpecAndUnit() {
        // Prepares the spec tree after goods_spec. Each spec at every level gets its own copy of
        // the units, tagged with its path. The tabs are filled with the first entries selected and
        // the deepest list shown; goods without specs get one flat unit list. It ends by
        // requesting setting_sell, whose response continues the restore.
        if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
            mFirstSpecList = mTabData.getSpecLs();
            for (int i = 0; i < mFirstSpecList.size(); i++) {
                OpenOrderSpecBean openOrderSpecBean = mFirstSpecList.get(i);
                // Path ids per level: first level (dir, own id, "0", "0"); second level (dir,
                // parent fid, own id, "0"); third level (dir, parent's fid, own fid, own id).
                openOrderSpecBean.setUnitList(this.deepCopy(mTabData.getUnitLs(), openOrderSpecBean.getDir(), openOrderSpecBean.getId(), "0", "0"));
                if (openOrderSpecBean.getList() != null && openOrderSpecBean.getList().size() > 0) {
                    for (OpenOrderSpecBean twoOpenOrderSpecBean : openOrderSpecBean.getList()) {
                        twoOpenOrderSpecBean.setUnitList(this.deepCopy(mTabData.getUnitLs(), twoOpenOrderSpecBean.getDir(), twoOpenOrderSpecBean.getFid(), twoOpenOrderSpecBean.getId(), "0"));
                        if (twoOpenOrderSpecBean.getList() != null && twoOpenOrderSpecBean.getList().size() > 0) {
                            for (OpenOrderSpecBean threeOpenOrderSpecBean : twoOpenOrderSpecBean.getList()) {
                                threeOpenOrderSpecBean.setUnitList(this.deepCopy(mTabData.getUnitLs(), threeOpenOrderSpecBean.getDir(), twoOpenOrderSpecBean.getFid(), threeOpenOrderSpecBean.getFid(), threeOpenOrderSpecBean.getId()));
                            }
                        }
                    }
                }
            }
            // Overwritten below by the second-level id and then by the deepest id.
            if (!TextUtils.isEmpty(mFirstSpecList.get(0).getId())) {
                mSelectedSpecId = mFirstSpecList.get(0).getId();//第一规格默认选中id
            }

            mSpecOneRl.setVisibility(View.VISIBLE);
            mTabOneEntities.clear();
            for (int i = 0; i < mTabData.getSpecLs().size(); i++) {//设置第一规格数据
                SpecItemEntity oneTabEntity = new SpecItemEntity(mTabData.getSpecLs().get(i).getTitle(), mTabData.getSpecLs().get(i).getAllCount());
                mTabOneEntities.add(oneTabEntity);
            }
            mSpecOneAdapter.setNewData(mTabOneEntities);
            mSpecOneAdapter.setItemSel(0);
            if (mTabData.getSpecLs().get(0).getList() != null && mTabData.getSpecLs().get(0).getList().size() > 0) {//第一个条目有规格2数据
                mSelectedSpecId = mTabData.getSpecLs().get(0).getList().get(0).getId();
                mSpecTwoRl.setVisibility(View.VISIBLE);
                mTabTwoEntities.clear();
                for (OpenOrderSpecBean bean : mSpecData.getData().getSpecLs().get(0).getList()) {
                    SpecItemEntity twoTabEntity = new SpecItemEntity(bean.getTitle(), bean.getAllCount());
                    mTabTwoEntities.add(twoTabEntity);
                }
                mSpecTwoAdapter.setNewData(mTabTwoEntities);
                mSpecTwoAdapter.setItemSel(0);
            } else {
                mSpecTwoRl.setVisibility(View.GONE);
            }
            setAndShowThirdSpecRv(0, 0);                  //默认规格1条目对应第一条数据的规格2位置
        } else {
            mSelectedSpecId = "0";
            mSpecOneRl.setVisibility(View.GONE);
            mSpecTwoRl.setVisibility(View.GONE);
            // Only goods with at least one unit get the flat list.
            if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
                mUnitList = this.deepCopy(mTabData.getUnitLs(), "", "0", "0", "0");
                this.initAdapterTag = "not";
                initAdapter("not");
                mNoThirdAdapter.setNewData(mUnitList);
                // Index 0 is the unit with the smallest vch, because deepCopy sorts the source
                // list.
                aboutDefaultSelectUnit(initAdapterTag, 0);
            }
        }
        if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
            // deepCopy sorted mTabData's unit list in place, so this is the unit with the smallest
            // vch.
            mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(mTabData.getUnitLs().get(0).getTitle()));
        }
        // Sent without parameters; loadData routes the answer to aboutOrderSettingSell.
        mPresenter.execGet(this, "/order/setting_sell");
    }


    /**
     * 深拷贝
     */
    public List<OpenOrderUnitBean> deepCopy(List<OpenOrderUnitBean> unitsSrc, String specDir, String firstSpecId, String secondSpecId, String thirdSpecId) {
        // 根据 OpenOrderUnitBean 的 Vch 升序排序
        if (unitsSrc.size() > 0) {
            // deepCopy sorts the source units by vch in ascending order, in place, so vch "12",
            // "1", "6" end up as 1, 6, 12. It then returns new beans carrying the given spec path
            // and goods id, so each spec node keeps independent counts. A vch that is not numeric
            // makes parseDouble throw.
            Collections.sort(unitsSrc, (unit1, unit2) -> Double.compare(Double.parseDouble(unit1.getVch()), Double.parseDouble(unit2.getVch())));
        }
        List<OpenOrderUnitBean> mTempList = new ArrayList<>();
        for (int j = 0; j < unitsSrc.size(); j++) {
            OpenOrderUnitBean tempUnitBean = unitsSrc.get(j);
            // After sorting, j == 0 is the smallest-vch unit. Its source count is set, so every
            // later copy starts that unit with the default quantity.
            if (mDefaultAddNum > 0 && j == 0) {
                tempUnitBean.setAddCounts(mDefaultAddNum);
            }
            OpenOrderUnitBean unitBean = new OpenOrderUnitBean(tempUnitBean.getUnitId(),
                    tempUnitBean.getIsmin(),
                    tempUnitBean.getVch(),
                    tempUnitBean.getTitle(),
                    tempUnitBean.getAddCounts(),
                    specDir, firstSpecId, secondSpecId, thirdSpecId, mGoodsId);
            mTempList.add(unitBean);
        }
        return mTempList;
    }

    /**
     * 设置规格3RecyclerView
     *
     * @param firstPosition  规格1索引
     * @param secondPosition 规格2索引
     */
    private void setAndShowThirdSpecRv(int firstPosition, int secondPosition) {
        // Walks the selected path and lists the deepest level: third-level specs interleaved with
        // their units when they exist, otherwise the second-level spec's units, otherwise the
        // first-level spec's units. mSelectedSpecId ends as the deepest id on the path, taking the
        // first third-level spec. The unit-only branches read positions from the tab adapters, so
        // callers mark the tabs before calling.
        mFirstSpecList = mTabData.getSpecLs();
        if (!TextUtils.isEmpty(mTabData.getSpecLs().get(firstPosition).getId())) {
            mSelectedSpecId = mTabData.getSpecLs().get(firstPosition).getId();//第一规格选中id
        }
        if (mFirstSpecList.get(firstPosition).getList() != null && mFirstSpecList.get(firstPosition).getList().size() > 0) {
            mSecondSpecList = mTabData.getSpecLs().get(firstPosition).getList();
            if (!TextUtils.isEmpty(mSecondSpecList.get(secondPosition).getId())) {
                mSelectedSpecId = mSecondSpecList.get(secondPosition).getId();//第二规格选中id
            }
            if (mSecondSpecList.get(secondPosition).getList() != null && mSecondSpecList.get(secondPosition).getList().size() > 0) {
                mThirdSpecList = mSecondSpecList.get(secondPosition).getList();
                if (!TextUtils.isEmpty(mThirdSpecList.get(0).getId())) {
                    // The default third-level spec is the first one under the chosen second-level
                    // spec.
                    mSelectedSpecId = mThirdSpecList.get(0).getId();//第三规格默认选中id（第1条目所对应的第二条目下的第一个条目）
                }
                itemEntityList.clear();
                for (int i = 0; i < mThirdSpecList.size(); i++) {
                    OpenOrderSpecBean bean = mThirdSpecList.get(i);
                    itemEntityList.add(bean);
                    if (bean.getUnitList() != null) {
                        itemEntityList.addAll(bean.getUnitList());
                    } else {
                        // A third-level spec without units switches the adapter into its operation
                        // display.
                        mHaveThirdAdapter.setIsShowOperation(true);
                    }
                }
                this.initAdapterTag = "have";
                initAdapter("have");
                mHaveThirdAdapter.setNewData(itemEntityList);
                // Index 1 is the first unit under the first third-level spec, because index 0 is
                // that spec's header row.
                aboutDefaultSelectUnit(initAdapterTag, 1);
            } else {
                if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
                    this.initAdapterTag = "not";
                    initAdapter("not");
                    // Reads the marked tab positions rather than the parameters.
                    mNoThirdAdapter.setNewData(mTabData.getSpecLs().get(mSpecOneAdapter.getItemSel()).getList().get(mSpecTwoAdapter.getItemSel()).getUnitList());
                    aboutDefaultSelectUnit(initAdapterTag, 0);
                }
            }
        } else {
            if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
                this.initAdapterTag = "not";
                initAdapter("not");
                mNoThirdAdapter.setNewData(mTabData.getSpecLs().get(mSpecOneAdapter.getItemSel()).getUnitList());
                aboutDefaultSelectUnit(initAdapterTag, 0);
            }
        }
    }

    /**
     * 初始化默认选中单位
     *
     * @param mAdapterTag 适配器标签
     * @param index       默认选中的条目下标
     */
    private void aboutDefaultSelectUnit(String mAdapterTag, int index) {
        // Selects the row at index, makes it current and applies its price. The cart price_i is
        // copied into it first. On the first load mIsPrePrice is still 0 here, because it is read
        // from the settings only after setting_sell returns, so the tier list decides. Later, with
        // last prices on and no manual change, the last price is fetched; otherwise the unit's own
        // stored tier is restored.
        if (mAdapterTag.equals("have")) {
            mHaveThirdAdapter.setItemSel(index);
            // A row that is not a unit leaves mCurrentUnitBean unchanged.
            MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(index);
            if (multiItemEntity.getItemType() == 1) {
                if (multiItemEntity instanceof OpenOrderUnitBean) {
                    mCurrentUnitBean = (OpenOrderUnitBean) multiItemEntity;
                }
            }
        } else if (mAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
            mNoThirdAdapter.setItemSel(index);
            mCurrentUnitBean = mNoThirdAdapter.getData().get(index);
        }
        if (mGoodInfoBean.getCartEntity() != null) {
            mCurrentUnitBean.setPrice_i("" + mGoodInfoBean.getCartEntity().getPrice_i());
        }

        this.mCurrentUnitIndex = index;
        // The selected unit id is what the spec- and unit-linked price lookups and the last-price
        // request use.
        mSelectedUnitId = mCurrentUnitBean.getUnitId();
        mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());

        // Reuses the last-price text that showPreBuyPriceAbout stored on the unit.
        if (!TextUtils.isEmpty(mCurrentUnitBean.getPrePriceDes())) {
            mOldSellLl.setVisibility(View.VISIBLE);
            mOldSellDesTv.setText(mCurrentUnitBean.getPrePriceDes());
        } else {
            mOldSellLl.setVisibility(View.GONE);
        }
        if (mIsPrePrice == 0) {
            aboutNoPrePriceSetting(0);
        }
        if (mIsPrePrice == 1 && !mCurrentUnitBean.isChangeLastPrice()) {
            getPreBuyPrice();
        } else {
            afterChangePriceShowWindow();
        }
    }

    @Override
    public void loadNoData(Object TAg) {
        // Empty responses just reveal the content view.
        stateView.showContent();
    }

    /**
     * 改变当前ADapter
     *
     * @param tag 适配器标签
     */
    private void initAdapter(String tag) {
        // Each call builds a fresh adapter and installs it on mSpecThreeRv with its listeners.
        // Tags other than "have" and MyConstants.NO_THIRD_SPEC build nothing.
        if (TextUtils.equals(tag, "have")) {
            aboutHaveThirdSpecAdapter();
        } else if (TextUtils.equals(tag, MyConstants.NO_THIRD_SPEC)) {
            aboutNoThirdAdapter();
        }
    }

    /**
     * 处理没有
     * 规格的数据
     */
    private void aboutNoThirdAdapter() {
        // Creates the unit-only adapter. A row click makes that unit current, updates the price
        // unit label and restores or fetches its price. A child click changes the row's quantity
        // and stamps the current field price and discount onto it.
        mNoThirdAdapter = new OpenOrderNoThirdSpecAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mSpecThreeRv, mNoThirdAdapter);
        mSpecThreeRv.setItemAnimator(null);//解决刷新动画
        mNoThirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentUnitBean = (OpenOrderUnitBean) adapter.getData().get(position);
            mCurrentUnitIndex = position;
            mWantToBuyCounts = mCurrentUnitBean.getAddCounts();
            mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());

            mNoThirdAdapter.setItemSel(position);
            mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(mCurrentUnitBean.getTitle()));
            mSelectedUnitId = mCurrentUnitBean.getUnitId();
            // With last prices on, an edited unit reuses its own price, discount, tier and stored
            // last-price line, while an untouched unit is refetched.
            if (mIsPrePrice == 1) {
                if (mCurrentUnitBean.isChangeLastPrice()) {
                    String currentUnitPrice = mCurrentUnitBean.getCurrentUnitPrice();
                    mEtPrice.setText(Global.subZeroAndDot(currentUnitPrice));
                    mEtDiscount.setText(Global.subZeroAndDot("" + ArithUtils.round(Double.parseDouble(mCurrentUnitBean.getCurrentDiscount()), 2)));
                    afterChangePriceShowWindow();
                    mGdPriceBean = mCurrentUnitBean.getGdPriceBean();
                    if (mGdPriceBean != null) {
                        mOldSellLl.setVisibility(View.VISIBLE);
                        // Values shown here are rounded to 1 decimal, unlike showPreBuyPriceAbout,
                        // which uses subZeroAndDot.
                        mOldSellDesTv.setText("上次  " + mGdPriceBean.getAtime_txt() + "  " + ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getPrice())), 1) + "/" + CommonUtils.setEmptyStr(mGdPriceBean.getUnit_title()) + "  *  " + ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getNumber())), 1));
                    } else {
                        mOldSellLl.setVisibility(View.GONE);
                    }
                } else {
                    getPreBuyPrice();
                }
            } else {
                mOldSellLl.setVisibility(View.GONE);
                // Tier and price come from the tier list and the quotation mode;
                // judgeTheQuotationWay keeps a stored positive price.
                aboutNoPrePriceSetting(0);
                judgeTheQuotationWay(mCurrentUnitBean, mTabData.getPriceLs().getSetting().getPrice_type_gd());
            }
            // A stored discount of 0 or less leaves the field as set above.
            if (Double.parseDouble(mCurrentUnitBean.getCurrentDiscount()) > 0) {
                mEtDiscount.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentDiscount()));
            }
        });

        // Quantity buttons on a unit row; the row becomes current first. The number dialog is
        // asynchronous: the code after the switch runs as soon as the dialog opens, and the
        // dialog's listener recomputes the total later.
        mNoThirdAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OpenOrderUnitBean bean = (OpenOrderUnitBean) adapter.getData().get(position);
            mCurrentUnitBean = bean;
            this.mCurrentUnitIndex = position;
            switch (view.getId()) {
                case R.id.tv_sub:
                    subBuyCounts(mCurrentUnitBean);
                    break;
                case R.id.tv_number:
                    ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(this);
                    dialog.setDialogTitle("修改数量");
                    dialog.setDialogEditTextHintText("请填写购买数量");
                    dialog.setDlgEditTextInputNumContainDotType(true);
                    // The current count is shown in the dialog only when it is positive.
                    if (mCurrentUnitBean.getAddCounts() > 0) {
                        dialog.setIsShowContent(true);
                        String currentNum = "当前数量：" + ArithUtils.roundDoubleToStr(mCurrentUnitBean.getAddCounts(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p()));
                        dialog.setDialogContent(currentNum);
                    }
                    dialog.setEditCompleteListener(result -> {
                        if (TextUtils.isEmpty(result) || TextUtils.equals(result, ".")) {
                            ToastUtil.success("请输入购买数量");
                            return;
                        }
                        // The minimum applies only to units with ismin 1. For example, with a
                        // minimum of 5, entering 3 is refused.
                        if (Global.str2IntSubZeroAndDot(bean.getIsmin()) == 1 && Double.parseDouble(result) < mBuyNumMin) {
                            ToastUtils.show("最小加购数量不能低于"+Global.subZeroAndDot(""+mBuyNumMin));
                            return;
                        }
                        // The entry is converted by roundDownStrToDouble to num_p decimals.
                        bean.setAddCounts(ArithUtils.roundDownStrToDouble(result, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                        // The current tier id is recorded on the row together with its new
                        // quantity.
                        bean.setPrice_i(priceId);
                        if ((mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0)) {
                            calculateBuyCounts();
                        }else {
                            calculateNoSpecOrderPayMoney();
                        }
                        mNoThirdAdapter.setData(position, bean);
                        dialog.dismiss();
                    });
                    dialog.show();
                    break;
                case R.id.tv_add:
                    mWantToBuyCounts = mCurrentUnitBean.getAddCounts();
                    addBuyCounts(mCurrentUnitBean, mCurrentUnitBean.getAddCounts());
                    break;
            }
            // Whatever the price and discount fields hold is written onto the row whose button was
            // pressed, even if another row was selected before.
            mCurrentUnitBean.setCurrentUnitPrice(mEtPrice.getText().toString());
            mCurrentUnitBean.setCurrentDiscount(mEtDiscount.getText().toString());
            mNoThirdAdapter.setData(position, mCurrentUnitBean);
            if ((mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0)) {
                calculateBuyCounts();
            } else {
                calculateNoSpecOrderPayMoney();
            }
        });
    }

    /**
     * 处理有
     * 规格的数据
     */
    private void aboutHaveThirdSpecAdapter() {
        // Creates the three-level adapter. Only rows of view type 1, the units, react to row
        // clicks; header rows do not. Otherwise it behaves like the unit-only adapter, except that
        // a click also sets mSelectedSpecId to the unit's third spec id.
        mHaveThirdAdapter = new OpenOrderThirdSpecAdapter2(null);
        RecyclerViewHelper.initRecyclerViewV(this, mSpecThreeRv, mHaveThirdAdapter);
        mSpecThreeRv.setItemAnimator(null);//解决刷新动画

        mHaveThirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItemViewType(position) == 1) {
                mCurrentUnitBean = (OpenOrderUnitBean) adapter.getData().get(position);
                mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
                mCurrentUnitIndex = position;
                mWantToBuyCounts = mCurrentUnitBean.getAddCounts();

                mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(mCurrentUnitBean.getTitle()));
                mSelectedUnitId = mCurrentUnitBean.getUnitId();
                // The clicked unit's third spec id is what the spec-linked price lookup and the
                // last-price request use.
                mSelectedSpecId = mCurrentUnitBean.getThirdSpecId();
                mHaveThirdAdapter.setItemSel(position);
                if (mIsPrePrice == 1) {
                    if (mCurrentUnitBean.isChangeLastPrice()) {
                        mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentUnitPrice()));
                        mEtDiscount.setText(Global.subZeroAndDot("" + ArithUtils.round(Double.parseDouble(mCurrentUnitBean.getCurrentDiscount()), 2)));
                        afterChangePriceShowWindow();
                        mGdPriceBean = mCurrentUnitBean.getGdPriceBean();
                        if (mGdPriceBean != null) {
                            mOldSellLl.setVisibility(View.VISIBLE);
                            mOldSellDesTv.setText("上次  " + mGdPriceBean.getAtime_txt() + "  " + ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getPrice())), 1) + "/" + CommonUtils.setEmptyStr(mGdPriceBean.getUnit_title()) + "  *  " + ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getNumber())), 1));
                        } else {
                            mOldSellLl.setVisibility(View.GONE);
                        }
                    } else {
                        getPreBuyPrice();
                    }
                } else {
                    mOldSellLl.setVisibility(View.GONE);
                    aboutNoPrePriceSetting(0);
                    judgeTheQuotationWay(mCurrentUnitBean, mTabData.getPriceLs().getSetting().getPrice_type_gd());
                }
                if (Double.parseDouble(mCurrentUnitBean.getCurrentDiscount()) > 0) {
                    // The discount is shown rounded to 2 decimals.
                    mEtDiscount.setText(Global.subZeroAndDot(ArithUtils.round(Double.parseDouble(mCurrentUnitBean.getCurrentDiscount()), 2) + ""));
                }
            }
        });
        // Same quantity handling as the unit-only adapter. The clicked row is treated as a unit
        // bean.
        mHaveThirdAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OpenOrderUnitBean bean = (OpenOrderUnitBean) adapter.getData().get(position);
            mCurrentUnitBean = bean;
            this.mCurrentUnitIndex = position;
            switch (view.getId()) {
                case R.id.tv_sub:
                    subBuyCounts(mCurrentUnitBean);
                    break;
                case R.id.tv_number:
                    ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(this);
                    dialog.setDialogTitle("修改数量");
                    dialog.setDialogEditTextHintText("请填写购买数量");
                    dialog.setDlgEditTextInputNumContainDotType(true);
                    if (mCurrentUnitBean.getAddCounts() > 0) {
                        dialog.setIsShowContent(true);
                        String currentNum = "当前数量：" + ArithUtils.roundDoubleToStr(mCurrentUnitBean.getAddCounts(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p()));
                        dialog.setDialogContent(currentNum);
                    }
                    dialog.setEditCompleteListener(result -> {
                        if (TextUtils.isEmpty(result) || TextUtils.equals(result, ".")) {
                            ToastUtils.show("请输入购买数量");
                            return;
                        }
                        if (Global.str2IntSubZeroAndDot(bean.getIsmin()) == 1 && Double.parseDouble(result) < mBuyNumMin) {
                            ToastUtils.show("最小加购数量不能低于"+Global.subZeroAndDot(""+mBuyNumMin));
                            return;
                        }
                        bean.setAddCounts(ArithUtils.roundDownStrToDouble(result, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                        bean.setPrice_i(priceId);
                        mHaveThirdAdapter.notifyDataSetChanged();
                        calculateBuyCounts();
                        dialog.dismiss();
                    });
                    dialog.show();
                    break;
                case R.id.tv_add:
                    mWantToBuyCounts = mCurrentUnitBean.getAddCounts();
                    addBuyCounts(mCurrentUnitBean, mCurrentUnitBean.getAddCounts());
                    break;
            }
            // As in the unit-only list, the field values are stamped onto the pressed row.
            mCurrentUnitBean.setCurrentUnitPrice(mEtPrice.getText().toString());
            mCurrentUnitBean.setCurrentDiscount(mEtDiscount.getText().toString());
            mHaveThirdAdapter.setData(position, mCurrentUnitBean);
            mHaveThirdAdapter.notifyDataSetChanged();
            calculateBuyCounts();
        });
    }

    /**
     * Stores the trimmed remark on the current unit. With no current unit, or a tag matching
     * neither adapter, the text is not stored.
     */
    private TextWatcher mRemarkTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (initAdapterTag.equals("have")) {
                if (mCurrentUnitBean != null) {
                    mCurrentUnitBean.setRemark(mOpenOrderRemarkEt.getText().toString().trim());
                }
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                if (mCurrentUnitBean != null) {
                    mCurrentUnitBean.setRemark(mOpenOrderRemarkEt.getText().toString().trim());
                }
            }
        }
    };

    /**
     * Restores tier state from the unit's own tier list. When its price_i is not "-1" and equals a
     * tier id, that tier becomes selected and the fields get the unit's price and discount. With
     * no stored list, nothing changes.
     */
    private void afterChangePriceShowWindow() {
        if (mCurrentUnitBean.getGdPriceList() != null && mCurrentUnitBean.getGdPriceList().size() > 0) {

            popWindowOnePriceData.clear();
            popWindowOnePriceData.addAll(mCurrentUnitBean.getGdPriceList());
            if (popWindowOnePriceData.size() > 1) {
                mIvPopupPrice.setVisibility(View.VISIBLE);
            } else {
                mIvPopupPrice.setVisibility(View.GONE);
            }
            if (popWindowOnePriceData.size() > 0) {
                for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                    if (mCurrentUnitBean != null && !"-1".equals(mCurrentUnitBean.getPrice_i()) && popWindowOnePriceData.get(i).getId().equals(mCurrentUnitBean.getPrice_i())) {
                        mMenuDialog.setSelectPosition(i);
                        mMenuPriceSelectIndex = i;
                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                        priceId = popWindowOnePriceData.get(i).getId();
                        mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentUnitPrice()));
                        mEtDiscount.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentDiscount()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Fills the price field for the given unit. A stored positive price is kept; otherwise the
     * price for priceId is looked up according to price_type_gd. Example: with an empty current
     * price and type "1", it looks for a row with specid "0" and the selected unit id. Other types
     * do nothing, and the parameter shadows the field of the same name.
     */
    private void judgeTheQuotationWay(OpenOrderUnitBean mCurrentUnitBean, String type) {
        if (type.equals("0")) {
            if (mCurrentUnitBean != null && !TextUtils.isEmpty(mCurrentUnitBean.getCurrentUnitPrice()) && Double.parseDouble(mCurrentUnitBean.getCurrentUnitPrice()) > 0) {
                String currentUnitPrice = mCurrentUnitBean.getCurrentUnitPrice();
                mEtPrice.setText(Global.subZeroAndDot(currentUnitPrice));
            } else {
                changeDataPriceForNoRelevancy(0);
            }
        } else if (type.equals("1")) {
            if (mCurrentUnitBean != null && !TextUtils.isEmpty(mCurrentUnitBean.getCurrentUnitPrice()) && Double.parseDouble(mCurrentUnitBean.getCurrentUnitPrice()) > 0) {
                String currentUnitPrice = mCurrentUnitBean.getCurrentUnitPrice();
                mEtPrice.setText(Global.subZeroAndDot(currentUnitPrice));
            } else {
                changeDataPriceForUnit(0);
            }

        } else if (type.equals("2")) {
            if (mCurrentUnitBean != null && !TextUtils.isEmpty(mCurrentUnitBean.getCurrentUnitPrice()) && Double.parseDouble(mCurrentUnitBean.getCurrentUnitPrice()) > 0) {
                String currentUnitPrice = mCurrentUnitBean.getCurrentUnitPrice();
                mEtPrice.setText(Global.subZeroAndDot(currentUnitPrice));
            } else {
                changeDataPriceForSpec(0);
            }
        }
    }

    /**
     * 按报价方式获取当前价格档的价格
     *
     * @param type 类型
     */
    private String getTheQuotationWayOfPrice(String type) {
        // Looks up the price of priceId without touching the unit or the fields. It returns "0"
        // when nothing matches or the type is not "0", "1" or "2".
        mCurrentPriceiPicec = "0";
        if (type.equals("0")) {
            changeDataPriceForNoRelevancy(1);
        } else if (type.equals("1")) {
            changeDataPriceForUnit(1);
        } else if (type.equals("2")) {
            changeDataPriceForSpec(1);
        }
        return mCurrentPriceiPicec;
    }

    /**
     * 加
     */
    private void addBuyCounts(OpenOrderUnitBean bean, double countsWeigh) {
        // countsWeigh is the row's current count. From zero, ismin units jump to the minimum (or
        // one step when there is no minimum) and other units go to 1. From a positive count, ismin
        // units add the step and other units add 1. Example: minimum 5 and step 0.5 give 0 → 5 →
        // 5.5. The tier id is stamped on the row.
        mWantToBuyCounts = bean.getAddCounts();
        if (countsWeigh <= 0) {
            if (Global.str2IntSubZeroAndDot(bean.getIsmin()) == 1) {
                if (mBuyNumMin > 0) {
                    mWantToBuyCounts = mBuyNumMin;
                } else {
                    mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
                }
            } else {
                mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, 1);
            }
        } else {
            if (Global.str2IntSubZeroAndDot(bean.getIsmin()) == 1) {
                mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
            } else {
                mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, 1);
            }
        }
        bean.setAddCounts(mWantToBuyCounts);
        bean.setPrice_i(priceId);
    }

    /**
     * 减
     *
     * @param bean 单位对象
     */
    private void subBuyCounts(OpenOrderUnitBean bean) {
        // Subtracts one step. An ismin unit with a minimum drops to 0 once it is at or below the
        // minimum: with minimum 5 and step 0.5, 5.5 → 5 → 0. Other units lose 1, and any negative
        // result is clamped to 0, so 0.5 becomes 0.
        mWantToBuyCounts = bean.getAddCounts();
        if (Global.str2IntSubZeroAndDot(bean.getIsmin()) == 1) {
            if (mBuyNumMin > 0) {
                if (bean.getAddCounts() > mBuyNumMin) {
                    mWantToBuyCounts = ArithUtils.sub(mWantToBuyCounts, mNumStep);
                } else {
                    mWantToBuyCounts = 0;
                }
            } else {
                if (mWantToBuyCounts > 0) {
                    mWantToBuyCounts = ArithUtils.sub(mWantToBuyCounts, mNumStep);
                } else {
                    mWantToBuyCounts = 0;
                }
            }
        } else {
            // Non-ismin units subtract 1 regardless of the step.
            mWantToBuyCounts = ArithUtils.sub(mWantToBuyCounts, 1);
        }
        if (mWantToBuyCounts > 0) {
            bean.setAddCounts(mWantToBuyCounts);
        } else {
            bean.setAddCounts(0);
        }
        bean.setPrice_i(priceId);
    }

    /**
     * 计算数量
     */
    private void calculateBuyCounts() {

        // Refreshes the count badges of the selected first-level spec and all its second-level
        // tabs, rounded to num_p decimals, then recomputes the totals. Goods without specs go
        // straight to the flat-list total.
        if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
            OpenOrderSpecBean firstBean = mTabData.getSpecLs().get(firstSelectedPosition);
            if (firstBean.getAllCount() >= 0) {
                SpecItemEntity itemEntity1 = mSpecOneAdapter.getData().get(firstSelectedPosition);
                itemEntity1.setMsgCounts(ArithUtils.round(firstBean.getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                mSpecOneAdapter.setData(firstSelectedPosition, itemEntity1);
            }
            for (int j = 0; firstBean.getList() != null && j < firstBean.getList().size(); j++) {
                OpenOrderSpecBean secondBean = firstBean.getList().get(j);
                if (secondBean.getAllCount() >= 0) {
                    SpecItemEntity itemEntity2 = mSpecTwoAdapter.getData().get(j);
                    itemEntity2.setMsgCounts(ArithUtils.round(secondBean.getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                    mSpecTwoAdapter.setData(j, itemEntity2);
                }
            }

            calculateOrderPayMoney();
        } else {
            calculateNoSpecOrderPayMoney();
        }
    }

    /**
     * 计算订单总金额
     */
    private void calculateOrderPayMoney() {
        // Sums each first-level spec's order total and count. Money is rounded to money_p decimals
        // through a division by 1, and quantity to num_p decimals; both values are then copied to
        // the wrapping layout.
        mOrderTotalPrice = 0.00;
        mOrderTotalCounts = 0.00;
        for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
            OpenOrderSpecBean firstSpecBean = mTabData.getSpecLs().get(i);
            mOrderTotalPrice += firstSpecBean.getOrderTotalPrice();
            mOrderTotalCounts += firstSpecBean.getAllCount();
        }
        int money_p = Global.str2IntSubZeroAndDot(Sell.getMoney_p());
        double mOrderTotalCounts1 = ArithUtils.div(mOrderTotalPrice,1,money_p);
        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts1, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
        totalPayTv.setText(mOrderAllMoneyTv.getText().toString());
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
        countsValue.setText(mOrderAllCountsTv.getText().toString());
    }

    /**
     * 计算没有规格下的订单总数量
     */
    private void calculateNoSpecOrderPayMoney() {
        // For each unit: price (empty or leading "." counts as 0) times discount/100 (empty counts
        // as 1), rounded to money_p decimals, then times the count, rounded again and summed.
        // Example: price 10, discount 85 and count 3 give 8.5 × 3 = 25.5. It reads the unit-only
        // adapter's data and replaces mUnitList with it.
        mOrderTotalPrice = 0.00;
        if (mNoThirdAdapter != null) {
            mUnitList = mNoThirdAdapter.getData();
        }
        double tempTotalCounts = 0.00;
        for (int i = 0; mUnitList != null && i < mUnitList.size(); i++) {
            OpenOrderUnitBean bean = mUnitList.get(i);
            double price;
            if (!TextUtils.isEmpty(bean.getCurrentUnitPrice()) && !bean.getCurrentUnitPrice().startsWith(".")) {
                price = Double.parseDouble(bean.getCurrentUnitPrice());
            } else {
                price = 0;
            }
            double aDouble;
            if (!TextUtils.isEmpty(bean.getCurrentDiscount()) && !bean.getCurrentDiscount().startsWith(".")) {
                // The discount ratio keeps 4 decimals; 85 becomes 0.85.
                aDouble = ArithUtils.div(Double.parseDouble(bean.getCurrentDiscount()), 100.00, 4);
            } else {
                aDouble = 1.00;
            }
            //处理返回 1.0E-4 等乱码问题
            BigDecimal aBigDecimal = new BigDecimal(String.valueOf(bean.getAddCounts()));
            double bDouble = aBigDecimal.doubleValue();
            double sDouble = ArithUtils.mul(aDouble, price);
            double cDouble = ArithUtils.div(sDouble, 1, Global.str2IntSubZeroAndDot(Sell.getMoney_p()));
            double dDouble = ArithUtils.mul(cDouble, bDouble);
            double mOrderTotalPrice1 = ArithUtils.div(dDouble, 1, Global.str2IntSubZeroAndDot(Sell.getMoney_p()));
            mOrderTotalPrice += mOrderTotalPrice1;
            tempTotalCounts += bean.getAddCounts();
        }

        mOrderTotalCounts = tempTotalCounts;

        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalPrice, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
        totalPayTv.setText(mOrderAllMoneyTv.getText().toString());
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
        countsValue.setText(mOrderAllCountsTv.getText().toString());
    }

    /**
     * Handles the page buttons. Submit checks the total quantity against stock unless right "13"
     * is held. The tier row opens the tier menu only for users with price rights, and the price
     * and discount fields open edit dialogs.
     */
    @OnClick({R.id.returnTv, R.id.rl_info, R.id.ll_price, R.id.tv_commit, R.id.open_order_more_rl, R.id.stock_about_rl, R.id.edt_price_val, R.id.et_discount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_info:
                SaleEditGoodsActivity.start(this, mGoodsId);
                break;
            case R.id.tv_commit:                    //提交订单
                if (!CommonUtils.containsMyRights("13")) {
                    // Example: stock "10" with a total count of 12 shows the dialog and sends
                    // nothing.
                    if (!TextUtils.isEmpty(mGoodInfo.getQty()) && Double.parseDouble(mGoodInfo.getQty()) < mOrderTotalCounts) {
                        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                        MessageDialog.show(this, "提示", "加购数量已超出该商品库存!", "知道了").setCancelable(false).setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v) -> {
                            return false;
                        });
                        break;
                    } else {
                        getCommitOrderUnit();
                    }
                } else {
                    getCommitOrderUnit();
                }
                break;
            case R.id.ll_price:             //价格
                // Without price rights, tapping the tier row does nothing.
                if (!mIsCanChangePrice) {
                    return;
                }
                mEtPrice.clearFocus();
                mEtDiscount.clearFocus();
                // The arrow icon is chosen from the menu's state before it opens.
                if (mMenuDialog.isShowing()) {

                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                } else {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                }
                Global.hideInputMethod(mEtPrice);
                Global.hideInputMethod(mEtDiscount);
                // The menu opens 200 ms later, after focus and the input methods have been
                // cleared.
                mLlPrice.postDelayed(() -> initPricePopMenu2(), 200);
                break;
            case R.id.stock_about_rl:           //库存详情
                SaleHomeActivity.start4(this, mGoodsId, "采购", KeyConstants.sale_page);
                break;
            case R.id.open_order_more_rl:       //更多
                clickMoreToShowMoreDialog();
                break;
            case R.id.edt_price_val:
                showUpdatePriceDialog();
                break;
            case R.id.et_discount:
                showUpdateDiscountDialog();
                break;

        }

    }

    /**
     * 修改价格
     */
    private void showUpdatePriceDialog() {
        // Edits the price in a dialog and refuses empty or negative input. The value is formatted
        // to money_p decimals and set on the field, whose watcher updates the current unit and the
        // totals.
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("修改商品价格");
        dialog.setDialogEditTextHintText("请输入商品价格");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("商品价格：" + mEtPrice.getText().toString());
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(result -> {
            if (TextUtils.isEmpty(result) || TextUtils.equals(result, ".") || Double.parseDouble(result) < 0) {
                ToastUtil.error("请输入商品价格");
                return;
            }
            dialog.dismiss();
            mEtPrice.setText(ArithUtils.roundDoubleToStr(result, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
        });
        dialog.show();
    }

    /**
     * 修改折扣
     */
    private void showUpdateDiscountDialog() {
        // Edits the discount percentage, accepted from 0 to 100. The value is reduced to 2
        // decimals by roundDownStrToDouble before the discount watcher applies it.
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("商品折扣");
        dialog.setDialogEditTextHintText("输入折扣百分比");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("当前折扣：" + mEtDiscount.getText().toString() + "%");
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(result -> {
            if (TextUtils.isEmpty(result) || TextUtils.equals(result, ".") || Double.parseDouble(result) < 0) {
                ToastUtil.error("请输入折扣百分比");
                return;
            }
            // Example: 120 is refused, while 100 and 0 pass.
            if (Double.parseDouble(result) > 100) {
                ToastUtils.show("折扣值不能大于100");
                return;
            } else {
                dialog.clearFocus();
                dialog.dismiss();
                double v = ArithUtils.roundDownStrToDouble(result, 2);
                mEtDiscount.setText(ArithUtils.double2Str(v));
            }

        });
        dialog.show();
    }


    /**
     * 点击更多按钮，显示更多对话框
     */
    private void clickMoreToShowMoreDialog() {
        // Bottom menu. With a cart line, index 0 asks to remove it from the cart and index 1
        // clears the page; without one, the only entry clears the page.
        DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
        BottomMenu.show(this, mGoodInfoBean.getCartEntity() != null ? fromCartComeArray : noFromCartComeArray, (text, index) -> {
            switch (index) {
                case 0:
                    if (mGoodInfoBean.getCartEntity() != null) {
                        delAndOtherDialog();
                    } else {
                        clearCurrentAllData();
                    }
                    break;
                case 1:
                    clearCurrentAllData();
                    break;
            }
        });
    }

    /**
     * 清除当前页所有数据
     */
    private void clearCurrentAllData() {
        // Resets the page: zeroes the spec counts, sets the discount to 100, forgets the cart
        // line, removes this goods from the local batch and rebuilds the lists through
        // aboutSpecAndUnit, which re-requests setting_sell. mClearCurrentData keeps the local
        // batch from being reapplied when that answer arrives.
        for (int i = 0; this.mTabData.getSpecLs() != null && i < this.mTabData.getSpecLs().size(); i++) {
            this.mTabData.getSpecLs().get(i).setCountToZero();
        }
        mEtDiscount.setText("100");
        // Without a cart line, the restore and price paths treat the page as a new entry.
        mGoodInfoBean.setCartEntity(null);
        mClearCurrentData = true;
        clearLocalCurrentGood();
        if (mTabData != null && mTabData.getUnitLs() != null) {
            aboutSpecAndUnit();
        }
    }

    /**
     * 清除本地当前商品
     */
    private void clearLocalCurrentGood() {
        // Removes the first locally saved entry with this goods id. An empty remaining list is
        // stored as "", and the previous page is told to reload.
        String localGoodJson = (String) SPUtils.get(this, KeyConstants.SALE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (TextUtils.isEmpty(localGoodJson)) {
            return;
        }
        Gson gson = new Gson();
        List<OrderCartSaveReqEntity> goodBeans = gson.fromJson(localGoodJson, new TypeToken<List<OrderCartSaveReqEntity>>() {
        }.getType());
        if (goodBeans.size() > 0) {
            for (int i = 0; i < goodBeans.size(); i++) {
                OrderCartSaveReqEntity localOrderGood = goodBeans.get(i);
                if (localOrderGood.getGdid().equals(mGoodsId)) {
                    goodBeans.remove(i);
                    if (goodBeans.size() > 0) {
                        SPUtils.put(this, KeyConstants.SALE_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(goodBeans));
                    } else {
                        SPUtils.put(this, KeyConstants.SALE_KEY_OF_LOCAL_SAVE_GOODS, "");
                    }
                    // Tells the previous page to reload the locally saved goods.
                    mPresenter.mRxManager.post("sale_notify_pre_page_find_local_will_commit_goods", "");
                    return;
                }
            }
        }
    }

    /**
     * 移除和其他弹窗
     */
    private void delAndOtherDialog() {
        // Confirmation dialog; action "2" is the confirm path that removes the cart line.
        AskOkAndCancelDialog askAlarmDialog = new AskOkAndCancelDialog(this, "移除", "确定从购物车移除当前商品吗？", (view, action) -> {
            if (TextUtils.equals("2", action)) {
                removeOrderItem();
            }
        });
        askAlarmDialog.show();
    }

    /**
     * 从购物车移除当前商品
     */
    private void removeOrderItem() {
        // Sends the cart line back with number "0" under tag 5. On success, loadData's removal
        // branch clears the page.
        if (mGoodInfoBean.getCartEntity() != null) {
            CartEntity cartEntity = mGoodInfoBean.getCartEntity();
            if (cartEntity != null) {
                OrderCartSaveReqEntity cartSaveReqEntity = new OrderCartSaveReqEntity();
                List<OrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeans = new ArrayList<>();
                OrderCartSaveReqEntity.SpecUnitLsBean unitLsBean = new OrderCartSaveReqEntity.SpecUnitLsBean();
                unitLsBean.setId(cartEntity.getId());
                unitLsBean.setNumber("0");
                specUnitLsBeans.add(unitLsBean);
                cartSaveReqEntity.setSpec_unit_ls(specUnitLsBeans);
                cartSaveReqEntity.setGdid(cartEntity.getGdid());

                Gson gson = new Gson();
                mPresenter.execPostBody(this, "/order/cart_save", 5, gson.toJson(cartSaveReqEntity));
            }
        }
    }

    /**
     * 初始化价格弹窗
     */
    private void initPricePopMenu2() {
        // Opens the tier menu only when there are at least two tiers, preselecting
        // mMenuPriceSelectIndex.
        if (popWindowOnePriceData != null && popWindowOnePriceData.size() > 1) {
            mMenuDialog.setDialogData(popWindowOnePriceData,mMenuPriceSelectIndex);
            mMenuDialog.show();
        }
    }


    /**
     * 根据选中报价的类型，切换价格
     * 后台回传规格关联
     *
     * @param forwhat 为1时只取价格，否则同时设置到当前单位与输入框
     */
    private void changeDataPriceForSpec(int forwhat) {
        // Spec-linked lookup: a price row must carry exactly the selected spec id and unit id.
        // Each matching row runs matchRelatePrice, so a later match overrides an earlier one. With
        // no price rows, the price becomes "0" with the current tier.
        myPriceLsBeans = mTabData.getPriceLs().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (int i = 0; i < myPriceLsBeans.size(); i++) {
                OpenOrderPricesBean.PriceLsBean bean = myPriceLsBeans.get(i);
                if (bean.getSpecid().equals(mSelectedSpecId) && bean.getUnitid().equals(mSelectedUnitId)) {
                    matchRelatePrice(bean, forwhat);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }


    /**
     * 根据选中报价的类型，切换价格
     * 后台回传单位关联
     *
     * @param forwhat 为1时只取价格，否则同时设置到当前单位与输入框
     */
    private void changeDataPriceForUnit(int forwhat) {
        // Unit-linked lookup: rows whose spec id reads "0" after subZeroAndDot and whose unit id
        // equals the selected unit id.
        myPriceLsBeans = mTabData.getPriceLs().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (int i = 0; i < myPriceLsBeans.size(); i++) {
                OpenOrderPricesBean.PriceLsBean bean = myPriceLsBeans.get(i);
                if (Global.subZeroAndDot(bean.getSpecid()).equals("0") && Global.subZeroAndDot(bean.getUnitid()).equals(mSelectedUnitId)) {
                    matchRelatePrice(bean, forwhat);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }

    /**
     * 根据选中报价的类型，切换价格
     * 后台回传关联报价
     *
     * @param forwhat 为1时只取价格，否则同时设置到当前单位与输入框
     */
    private void changeDataPriceForNoRelevancy(int forwhat) {
        // Goods-wide lookup: rows whose spec id and unit id both read "0" after subZeroAndDot.
        myPriceLsBeans = mTabData.getPriceLs().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (int i = 0; i < myPriceLsBeans.size(); i++) {
                OpenOrderPricesBean.PriceLsBean bean = myPriceLsBeans.get(i);
                if (Global.subZeroAndDot(bean.getSpecid()).equals("0") && Global.subZeroAndDot(bean.getUnitid()).equals("0")) {
                    matchRelatePrice(bean, forwhat);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }

    /**
     * 价格匹配
     *
     * @param priceLsBean PriceLsBean对象
     */
    private void matchRelatePrice(OpenOrderPricesBean.PriceLsBean priceLsBean, int forwhat) {
        // Finds the entry whose numeric price_i equals priceId; for example, priceId "2" matches
        // price_i 2.0. With forwhat 1, only mCurrentPriceiPicec is set. Otherwise the unit's
        // original price and tier are set, and the field shows the price, or "0" when the price is
        // empty. Only the first match in this row is used.
        List<OpenOrderPricesBean.PriceLsBean.PricesBean> pricesBeans = priceLsBean.getPrices();
        if (pricesBeans != null && pricesBeans.size() > 0) {
            for (int j = 0; j < pricesBeans.size(); j++) {
                OpenOrderPricesBean.PriceLsBean.PricesBean pricesBean = pricesBeans.get(j);
                if (Double.valueOf(priceId).doubleValue() == pricesBean.getPrice_i()) {
                    if (forwhat == 1) {
                        mCurrentPriceiPicec = pricesBean.getPrice();
                        return;
                    } else {
                        mCurrentUnitBean.setOriginalPrice(pricesBean.getPrice());
                        mCurrentUnitBean.setPrice_i(priceId);
                        if (!TextUtils.isEmpty(pricesBean.getPrice())) {
                            double price = Double.parseDouble(pricesBean.getPrice());
                            mEtPrice.setText(Global.subZeroAndDot(ArithUtils.double2Str(price)));
                        } else {
                            mEtPrice.setText("0");
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * 拼接最终提交数据
     */
    private void getCommitOrderUnit() {
        // Builds the rows to submit. For goods without specs, each unit with a positive count
        // becomes a row with its cart id (or "0"), a string from Global.getRandomNumber(6), its
        // tier, price_0, and price = discount/100 × price (10 at 85 gives 8.5). For goods with
        // specs, each first-level spec's commit list is collected. With no rows, only a toast
        // appears; otherwise the request goes to the local batch or to /order/cart_save under tag
        // 1.
        List<OrderCartSaveReqEntity.SpecUnitLsBean> specLsEntities = new ArrayList<>();
        if (mTabData.getSpecLs() == null || mTabData.getSpecLs().size() == 0) {
            for (int i = 0; mUnitList != null && i < mUnitList.size(); i++) {
                OrderCartSaveReqEntity.SpecUnitLsBean unitLsBean = new OrderCartSaveReqEntity.SpecUnitLsBean();
                OpenOrderUnitBean unitBean = mUnitList.get(i);
                if (unitBean.getAddCounts() > 0) {
                    if (!TextUtils.isEmpty(unitBean.getAlreadyInCartId())) {
                        unitLsBean.setId(unitBean.getAlreadyInCartId());
                    } else {
                        unitLsBean.setId("0");
                    }
                    unitLsBean.setRandstr(Global.getRandomNumber(6));
                    unitLsBean.setUnitid(unitBean.getUnitId());
                    unitLsBean.setPrice_i(unitBean.getPrice_i());
                    unitLsBean.setChangePriceId(unitBean.isChangePriceId());
                    unitLsBean.setPrice_0(unitBean.getCurrentUnitPrice());
                    double buyPrice;
                    if (!TextUtils.isEmpty(unitBean.getCurrentUnitPrice())) {
                        buyPrice = Double.parseDouble(unitBean.getCurrentUnitPrice());
                    } else {
                        buyPrice = 0;
                    }
                    double mEstimatedPrice;
                    if (!TextUtils.isEmpty(unitBean.getCurrentDiscount())) {
                        mEstimatedPrice = ArithUtils.mul(Double.parseDouble(unitBean.getCurrentDiscount()) / 100.00, buyPrice);
                    } else {
                        mEstimatedPrice = ArithUtils.mul(1.00, buyPrice);
                    }
                    unitLsBean.setPrice(String.valueOf(mEstimatedPrice));
                    unitLsBean.setDiscount_r(unitBean.getCurrentDiscount());
                    unitLsBean.setNumber(unitBean.getAddCounts() + "");
                    unitLsBean.setTxt(unitBean.getRemark());
                    unitLsBean.setGdid(unitBean.getGdid());
                    specLsEntities.add(unitLsBean);
                }
            }
        } else {
            for (int i = 0; i < mTabData.getSpecLs().size(); i++) {
                OpenOrderSpecBean firstSpecBean = mTabData.getSpecLs().get(i);
                List<OrderCartSaveReqEntity.SpecUnitLsBean> getmCommitUnitBeans = firstSpecBean.getCommitUnitList();
                specLsEntities.addAll(getmCommitUnitBeans);
            }
        }
        // Example: every count at 0 shows the toast and sends nothing.
        if (specLsEntities.size() <= 0) {
            ToastUtil.success("请添加开单商品数量");
            return;
        }
        OrderCartSaveReqEntity reqEntity = new OrderCartSaveReqEntity();
        reqEntity.setSpec_unit_ls(specLsEntities);
        reqEntity.setCustomerid(mCustomerId);
        reqEntity.setGdid(mGoodsId);
        reqEntity.setGoodInfo(mGoodInfo);
        reqEntity.setType(orderType);

        Gson gson = new Gson();

        String localGoodJson = (String) SPUtils.get(this, KeyConstants.SALE_KEY_OF_LOCAL_SAVE_GOODS, "");
        // Only the "sale_good_open_order" origin goes to the local batch; every other origin posts
        // to the server.
        if (!TextUtils.isEmpty(mComeFromSelectGood)) {
            if ("sale_good_open_order".equals(mComeFromSelectGood)) {
                batchCommitData(specLsEntities, reqEntity, gson, localGoodJson);
            } else {
                mPresenter.execPostBody(this, "/order/cart_save", 1, gson.toJson(reqEntity));
            }
        } else {
            mPresenter.execPostBody(this, "/order/cart_save", 1, gson.toJson(reqEntity));
        }

    }

    /**
     * Merges the request into the local JSON batch. If an entry for this goods exists, a saved row
     * whose randstr equals a new row's id is replaced in place and the remaining new rows are
     * appended; otherwise the whole request is appended. Without local JSON, a one-entry list is
     * stored. The page then notifies earlier screens and closes.
     */
    private void batchCommitData(List<OrderCartSaveReqEntity.SpecUnitLsBean> specLsEntities, OrderCartSaveReqEntity reqEntity, Gson gson, String localGoodJson) {
        List<OrderCartSaveReqEntity> mergeEntities = new ArrayList<>();
        mergeEntities.add(reqEntity);
        if (mergeEntities.size() > 0) {
            if (!TextUtils.isEmpty(localGoodJson)) {
                Gson gson1 = new Gson();
                List<OrderCartSaveReqEntity> localBeans = gson1.fromJson(localGoodJson, new TypeToken<List<OrderCartSaveReqEntity>>() {
                }.getType());
                if (localBeans.size() > 0) {
                    if (localBeans.stream().filter(bean -> bean.getGdid().equals(mGoodsId)).findAny().isPresent()) {
                        for (int i = 0; i < localBeans.size(); i++) {
                            OrderCartSaveReqEntity entity = localBeans.get(i);
                            if (entity.getGdid().equals(mGoodsId)) {
                                List<OrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeans1 = entity.getSpec_unit_ls();
                                for (int j = 0; j < specUnitLsBeans1.size(); j++) {
                                    OrderCartSaveReqEntity.SpecUnitLsBean unitLsBean1 = specUnitLsBeans1.get(j);
                                    for (int m = 0; m < specLsEntities.size(); m++) {
                                        OrderCartSaveReqEntity.SpecUnitLsBean unitLsBean2 = specLsEntities.get(m);
                                        if (unitLsBean1.getRandstr().equals(unitLsBean2.getId())) {
                                            specUnitLsBeans1.add(j, unitLsBean2);
                                            specUnitLsBeans1.remove(unitLsBean1);
                                            specLsEntities.remove(unitLsBean2);
                                        }
                                    }
                                }
                                // New rows that replaced nothing are appended to this goods'
                                // entry.
                                specUnitLsBeans1.addAll(specLsEntities);
                                break;
                            }
                        }
                    } else {
                        localBeans.addAll(mergeEntities);
                    }
                    // Local JSON that parses to an empty list leaves the stored value unchanged.
                    SPUtils.put(this, KeyConstants.SALE_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(localBeans));
                }

            } else {
                SPUtils.put(this, KeyConstants.SALE_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(mergeEntities));
            }
            // With the goods-list marker, two extra events also go to earlier screens.
            if (!TextUtils.isEmpty(mFromGoodsIn) && mFromGoodsIn.equals("sale_from_goods_list_go_to_open_order_page")) {
                mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                mPresenter.mRxManager.post("sale_from_goods_list_go_to_open_order_page", "");
            }
            mPresenter.mRxManager.post("sale_notify_pre_page_find_local_will_commit_goods", "");
            finish();
        }
    }

    /**
     * 修改存在购物车商品数量,价格
     *
     * @param cartEntity 购物车条目
     */
    private void updateItemForOrderCountOrPrice(CartEntity cartEntity) {
        // Pushes one cart line's changed tier, price and discount to /order/cart_save under tag 0.
        if (cartEntity != null) {
            OrderCartSaveReqEntity reqEntity = new OrderCartSaveReqEntity();
            List<OrderCartSaveReqEntity.SpecUnitLsBean> unitsLs = new ArrayList<>();
            OrderCartSaveReqEntity.SpecUnitLsBean unitsLsBean = new OrderCartSaveReqEntity.SpecUnitLsBean();
            unitsLsBean.setId(cartEntity.getId());
            unitsLsBean.setSpecDir(cartEntity.getSpecDir());
            unitsLsBean.setSpecid(String.valueOf(cartEntity.getSpecid()));
            unitsLsBean.setUnitid(String.valueOf(cartEntity.getUnitid()));
            unitsLsBean.setPrice_0(cartEntity.getPrice_0());
            unitsLsBean.setPrice_i(String.valueOf(cartEntity.getPrice_i()));
            unitsLsBean.setDiscount_r(String.valueOf(cartEntity.getDiscount_r()));
            unitsLsBean.setNumber(String.valueOf(cartEntity.getNumber()));
            unitsLs.add(unitsLsBean);
            reqEntity.setSpec_unit_ls(unitsLs);
            reqEntity.setType(orderType);
            reqEntity.setGdid(cartEntity.getGdid());
            reqEntity.setCustomerid(mCustomerId);
            Gson gson = new Gson();
            mPresenter.execPostBody(this, "/order/cart_save", 0, gson.toJson(reqEntity));
        }
    }


    /**
     * 重新获取上次报价
     */
    private void getPreBuyPrice() {

        // Asks the server for the last price of this goods for the customer, order type and
        // selected spec and unit; empty ids are sent as "0". The answer reaches loadData's
        // gd_price branch, which handles only type 0.
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("gdid", mGoodsId);
        mParams.put("type_od", orderType);
        mParams.put("customerid", mCustomerId);

        if (!TextUtils.isEmpty(mSelectedSpecId)) {
            mParams.put("specid", mSelectedSpecId);
        } else {
            mParams.put("specid", "0");
        }
        if (!TextUtils.isEmpty(mSelectedUnitId)) {
            mParams.put("unitid", mSelectedUnitId);
        } else {
            mParams.put("unitid", "0");
        }

        // Posted with the application instance as context.
        mPresenter.execPost(MyApplication.getInstance(), "/order/gd_price", mParams);
    }


    /**
     * Offers switching to tier i. Confirm loads its price according to price_type_gd, resets the
     * discount to 100 and, for a cart line, saves the change to the server. Cancel closes the
     * page, and the dialog cannot be dismissed any other way.
     */
    private void showDefaultIsChangeDialog(final int i) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show(this, "提示", "当前默认报价已发生改变，是否要更新报价？", "确定", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                    priceId = popWindowOnePriceData.get(i).getId();
                    // Returns "0" when no price row matches, so the field then shows 0.
                    String temPrice = getTheQuotationWayOfPrice(mTabData.getPriceLs().getSetting().getPrice_type_gd());
                    if (!TextUtils.isEmpty(temPrice) && temPrice.length() > 0) {
                        mEtPrice.setText(Global.subZeroAndDot(temPrice));
                    }
                    mEtDiscount.setText(Global.subZeroAndDot("100"));
                    CartEntity cartEntity = mGoodInfoBean.getCartEntity();
                    if (cartEntity != null) {
                        cartEntity.setPrice_0(mEtPrice.getText().toString());
                        cartEntity.setPrice_i(Global.str2IntSubZeroAndDot(popWindowOnePriceData.get(i).getId()));
                        cartEntity.setDiscount_r(Double.parseDouble(mEtDiscount.getText().toString()));
                        updateItemForOrderCountOrPrice(cartEntity);
                    }
                    return false;
                })
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    finish();
                    return false;
                }).setCancelable(false);
    }

    /**
     * The keyboard's "more" key opens the same menu as the more button.
     */
    @Override
    public void keyboardShowMore() {
        clickMoreToShowMoreDialog();
    }

    /**
     * Asked after a cart change when the order's discount is not 100. Confirm with countype 1
     * resets discount to 100 and zero to 0; with countype 2 it sets discount 0 and zero to the
     * total. Cancel keeps the server's discount and zero. Every path posts /order/order_count
     * under tag 102.
     */
    private void showDiscountChangeDialog(BaseCartSaveResEntity baseCartSaveResEntity, boolean isFinishPage) {
        mIsFinishPage = isFinishPage;
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("amount", baseCartSaveResEntity.getData().getAmount_totle());
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show(this, "提示", "当前商品已变动，是否重置折扣与抹零？", "确定", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
            // Any other countype sends nothing on confirm, so the page stays open.
            if (baseCartSaveResEntity.getData().getCountype() == 1) {
                mParams.put("discount_r", "100");
                mParams.put("zero", "0");
                mPresenter.execPost(SaleTheSellerOpenOrderActivity.this, "/order/order_count", 102, mParams);
            } else if (baseCartSaveResEntity.getData().getCountype() == 2) {
                mParams.put("discount_r", "0");
                mParams.put("zero", baseCartSaveResEntity.getData().getAmount_totle());
                mPresenter.execPost(SaleTheSellerOpenOrderActivity.this, "/order/order_count", 102, mParams);
            }
            return false;
        }).setOnCancelButtonClickListener((baseDialog, v) -> {
            mParams.put("discount_r", baseCartSaveResEntity.getData().getDiscount_r());
            mParams.put("zero", baseCartSaveResEntity.getData().getAmount_zero());
            mPresenter.execPost(SaleTheSellerOpenOrderActivity.this, "/order/order_count", 102, mParams);
            return false;
        });
    }

    /**
     * 隐藏自定义键盘
     */
    @Override
    public void hideDiyKeyboard() {
    }


    /**
     * A tier was picked in the menu: it is recorded and the unit's tier is marked as changed. A
     * last-price tier with id "0" or "0.0" refetches the last price; any other tier looks up its
     * price according to price_type_gd and resets the discount to 100.
     */
    @Override
    public void OnClick(int position, int tag) {
        mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        mTvPopPrice.setText(popWindowOnePriceData.get(position).getName());
        priceId = popWindowOnePriceData.get(position).getId();
        mCurrentUnitBean.setChangePriceId(true);
        mMenuDialog.setSelectPosition(position);
        mMenuPriceSelectIndex = position;
        if (popWindowOnePriceData.get(position).getIsPricePre() == 1) {
            // A last-price tier with any other id keeps the current price and discount.
            if (priceId.equals("0.0") || priceId.equals("0")) {
                getPreBuyPrice();
            }
        } else {
            String price_type_gd = mTabData.getPriceLs().getSetting().getPrice_type_gd();
            if (price_type_gd.equals("0")) {//关连商品
                changeDataPriceForNoRelevancy(0);
            } else if (price_type_gd.equals("1")) {//单位关联
                changeDataPriceForUnit(0);
            } else if (price_type_gd.equals("2")) {//规格关联
                changeDataPriceForSpec(0);
            }
            mEtDiscount.setText("100");
        }
    }

    /**
     * Restores the down arrow when the menu closes.
     */
    @Override
    public void menuDismiss() {
        mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
    }
}
