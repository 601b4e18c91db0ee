/*
 * Drives an order-entry page for one product, titled by order type "1" or "2". The user picks up
 * to three levels of spec tabs and a unit, then sets quantity, price option, unit price, discount
 * and remark. The lines are either saved to the server cart or merged into a product list cached
 * in SharedPreferences. Responses arrive through loadData: the spec/unit reply builds the tabs and
 * a separate unit list for each spec, then requests goods detail and purchase settings. The
 * settings reply sets global precision, restores any cart or cached line and may request the last
 * purchase price, whose reply fills the price fields. The text watchers, the price menu and the
 * +/- buttons all write into mCurrentUnitBean, the unit row last made current in the active
 * adapter, and each change recomputes the totals from mTabData.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseCartSaveResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.SpecItemEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOpenOrderSpecEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOpenOrderTempSpecUnitEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOpenOrderUnitBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCountResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderGdPriceResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePriceAboutEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePriceEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StoreInfoEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleEditGoodsActivity;
import com.landanex.aimi.module.sale.order.adapter.OpenOrderSpecOneAdapter;
import com.landanex.aimi.module.sale.order.adapter.OpenOrderSpecTwoAdapter;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseOpenOrderNoThirdSpecAdapter;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseOpenOrderThirdSpecAdapter;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsStockDetailFragment;
import com.landanex.aimi.shared.keyboard.DiyKeyboardUtils;
import com.landanex.aimi.shared.keyboard.KeyboardWithSearchView;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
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
import java.util.List;

import per.goweii.anylayer.DialogLayer;

/**
 * Acts as the presenter's view and as listener for the price menu dialog (OnClick, menuDismiss)
 * and for the custom number keyboard. The keyboard's done key commits the order, and its more key
 * opens the same clear/remove menu as the top-right button.
 */
public class StockOpenPurchaseOrderFragment2 extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View, CommonSelectMenuDialog.CommonDialogListener, CommonSelectMenuDialog.MenuOnDismissListener, DiyKeyboardUtils.OnNumberKeyActionDoneListener, KeyboardWithSearchView.KeyboardOnShowMoreListener {
    @BindView(R.id.returnTv)
    ImageView mReturnTv;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.stock_about_rl)
    LinearLayout mStockAboutRl;
    @BindView(R.id.open_order_more_rl)
    RelativeLayout mOpenOrderMoreRl;
    @BindView(R.id.seller_open_app_bar)
    AppBarLayout mSellerOpenAppBar;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.rl_info)
    LinearLayout mRlInfo;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.spec_one_tl)
    RecyclerView mSpecOneTl;
    @BindView(R.id.spec_one_rl)
    RelativeLayout mSpecOneRl;
    @BindView(R.id.spec_two_tl)
    RecyclerView mSpecTwoTl;
    @BindView(R.id.spec_two_rl)
    RelativeLayout mSpecTwoRl;
    @BindView(R.id.spec_three_rv)
    RecyclerView mSpecThreeRv;
    @BindView(R.id.tv_stock_name_1)
    TextView mTvStockName1;
    @BindView(R.id.tv_stock_name_2)
    TextView mTvStockName2;
    @BindView(R.id.tv_stock_1_des)
    TextView mTvStock1Des;
    @BindView(R.id.tv_stock_2_des)
    TextView mTvStock2Des;
    @BindView(R.id.tv_stocks_des)
    TextView mTvStocksDes;
    @BindView(R.id.ll_stock_2)
    LinearLayout mLlStock2;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.iv_popup_price)
    ImageView mIvPopupPrice;
    /**
     * Enabled only when the rights list holds code "21". A tap opens the cost dialog instead of
     * editing in place, and every text change is copied into the current unit by
     * mPriceTextWatcher.
     */
    @BindView(R.id.edt_price_val)
    EditText mEtPrice;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.p_price_ll)
    LinearLayout mPPriceLl;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.old_sell_ll)
    LinearLayout mOldSellLl;
    /**
     * Discount percentage field, gated by the same right "21". Values come from the discount
     * dialog, which accepts 0 to 100, and are copied into the current unit by
     * mDiscountTextWatcher.
     */
    @BindView(R.id.et_discount)
    EditText mEtDiscount;
    @BindView(R.id.discount_ll)
    LinearLayout mDiscountLl;
    @BindView(R.id.old_sell_des_tv)
    TextView mOldSellDesTv;
    @BindView(R.id.open_order_remark_et)
    EditText mOpenOrderRemarkEt;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;
    /**
     * Bottom totals, written by calculateOrderPayMoney and calculateNoSpecOrderPayMoney; both
     * methods then copy the same text into countsValue and totalPayTv.
     */
    @BindView(R.id.order_all_counts_tv)
    TextView mOrderAllCountsTv;
    @BindView(R.id.order_all_money_tv)
    TextView mOrderAllMoneyTv;
    // 商品ID
    private String mGoodsId = "";
    // params
    private PurchaseGoodInfoEntity mGoodInfoEntity;
    /**
     * Goods info from the detail reply. It fills the header and is attached unchanged to the save
     * request in getCommitOrderUnit, so it is still null if the order is committed before that
     * reply arrives.
     */
    private GoodsDetailResEntity.DataBean.GoodsInfoBean mGoodInfo;
    /**
     * mProviderId falls back to "0" when no supplier is passed, and "0" or empty stops every
     * last-purchase-price request. mOrderType picks the title and is sent with each save.
     */
    private String mProviderId, mOrderType;
    /**
     * Rows for the first-level tab bar, one per entry of mTabData.getSpecLs(), each holding the
     * spec title and its current count badge.
     */
    private ArrayList<SpecItemEntity> mTabOneEntities = new ArrayList<>();
    /**
     * Rows for the second-level tab bar. It is cleared and rebuilt whenever a first-level spec is
     * selected or restored, so it only ever mirrors the children of one first-level spec.
     */
    private ArrayList<SpecItemEntity> mTabTwoEntities = new ArrayList<>();
    /**
     * Options offered by the price menu. They are rebuilt from the price settings by
     * aboutHavePrePriceSetting or aboutNoPrePriceSetting, or copied from the unit's saved list,
     * and the menu arrow shows only when there is more than one.
     */
    private ArrayList<PurchasePriceEntity> popWindowOnePriceData = new ArrayList<>();
    /**
     * Id of the price option last chosen, starting at "-1". It is stamped into a unit's price_i
     * whenever that unit's quantity changes or a configured price is applied.
     */
    private String priceId = "-1";
    /**
     * Data block of the spec/unit reply: spec tree, base units, price settings and store info.
     * Nearly every method reads it, so aboutGetGoodSpecRes must have set it before any listener or
     * watcher fires.
     */
    private PurchaseOpenOrderTempSpecUnitEntity.DataBean mTabData;
    /**
     * Marks the active unit area: "have" for the flattened third-level list,
     * MyConstants.NO_THIRD_SPEC when getCurrentSpecOfUnits or a product without specs fills the
     * list, and "not" when setAndShowThirdSpecRv shows a first- or second-level unit list. The
     * text watchers act only when it equals "have" or MyConstants.NO_THIRD_SPEC.
     */
    private String initAdapterTag = "";
    /**
     * Spec levels cached by setAndShowThirdSpecRv for the current selection. mSecondSpecList and
     * mThirdSpecList are refreshed only when the chosen parent actually has children.
     */
    private List<PurchaseOpenOrderSpecEntity> mFirstSpecList;
    private List<PurchaseOpenOrderSpecEntity> mSecondSpecList;
    private List<PurchaseOpenOrderSpecEntity> mThirdSpecList;
    /**
     * Each initAdapter call creates a fresh instance of one of these and wires it to mSpecThreeRv,
     * so earlier instances and their selection state are dropped.
     */
    private PurchaseOpenOrderThirdSpecAdapter mHaveThirdAdapter;
    private PurchaseOpenOrderNoThirdSpecAdapter mNoThirdAdapter;
    /**
     * Created in aboutInitAutoLineLayout during onBindView, so they exist before any total is
     * written.
     */
    private TextView countsValue;
    private TextView totalPayTv;
    private OpenOrderSpecOneAdapter mSpecOneAdapter;
    private OpenOrderSpecTwoAdapter mSpecTwoAdapter;
    /**
     * Index of the selected first-level tab. calculateBuyCounts and the second-level click handler
     * use it to reach the spec entity, so it must be updated before they run.
     */
    private int firstSelectedPosition = 0;
    private int secondSelectedPosition = 0;
    /**
     * The id is narrowed as the selection deepens: first-level id, then second-level id, then
     * third-level or unit spec id. It is sent with the last-price request and matched against
     * price entries in changeDataPriceForSpec.
     */
    private String mSelectedSpecId = "0";//第三级规格Id
    /**
     * Unit id of the current selection. It is matched against price entries and sent with the
     * last-price request, and stays "0" until a unit is chosen.
     */
    private String mSelectedUnitId = "0";//当前单位Id
    /**
     * Raw spec/unit reply, kept so the tab builders can reach the second-level lists through
     * getData().
     */
    private PurchaseOpenOrderTempSpecUnitEntity mSpecData;
    // 订单总价
    private double mOrderTotalPrice = 0;
    // 订单总数量
    private double mOrderTotalCounts = 0;
    /**
     * Flattened rows for the three-level adapter: each third-level spec followed directly by its
     * unit beans. Every rebuild reuses the list after clear(), and item type 1 marks a unit row.
     */
    private List<MultiItemEntity> itemEntityList = new ArrayList<>();
    /**
     * Unit list of a product without specs, built by deepCopy in aboutSpecAndUnit.
     * calculateNoSpecOrderPayMoney later replaces it with whatever list the no-third adapter
     * currently holds.
     */
    private List<PurchaseOpenOrderUnitBean> mUnitList;
    /**
     * Rights read in onBindView; only code "21" is checked against this list.
     */
    private List<String> customerPermissionsList = new ArrayList<>();
    /**
     * Working count for the +/- handlers, overwritten from the unit bean before each use.
     */
    private double mWantToBuyCounts;
    /**
     * 当前选择单位bean对象
     */
    private PurchaseOpenOrderUnitBean mCurrentUnitBean;
    /**
     * Position of mCurrentUnitBean in the active adapter, -1 until something is selected. The text
     * watchers write the edited bean back at this index, so it must stay in step with the bean.
     */
    private int mCurrentUnitIndex = -1;//默认没有选中
    /**
     * Preset quantity from the caller. deepCopy gives it to the first unit (lowest vch) of every
     * copied list, and the last-price handlers also give it to the current unit.
     */
    private double mDefaultAddNum;
    private DialogLayer mDatePopupLayer;
    /**
     * Price table from the price settings, re-read from mTabData by each changeDataPriceFor* call
     * before it is searched.
     */
    private List<PurchasePriceAboutEntity.PriceLsBean> myPriceLsBeans;
    /**
     * Last purchase record for the current supplier, spec and unit. It is also stored on the unit
     * bean, so a reselected unit whose price was edited can redraw the hint without a new request.
     */
    private PurchaseOrderGdPriceResEntity.DataBean mGdPriceBean;
    /**
     * Copied from the settings' isprice_pre. With 1, the page requests the last purchase price,
     * shows its hint and includes last-price options in the menu; with 0 it uses the configured
     * price.
     */
    private int mIsPrePrice = 0;
    /**
     * True only with right "21". It decides whether cart prices are restored unconditionally and
     * whether a changed default option triggers the update dialog.
     */
    private boolean mIsCanChangePrice = false;
    /**
     * Bottom-menu items. Index 0 removes the cart line when the product came from the cart and
     * clears the page otherwise, which is why clickMoreToShowMoreDialog checks the cart entry
     * again for index 0.
     */
    private String[] fromCartComeArray = new String[]{"从购物车移除当前商品", "清除当前页所有数据"};
    private String[] noFromCartComeArray = new String[]{"清除当前页所有数据"};
    /**
     * Step for units whose ismin is 1, parsed from the settings' num_step; it stays 0 until the
     * settings reply arrives.
     */
    private double mNumStep;
    /**
     * Out-value filled by matchRelatePrice when it is called with isDefault 1, and returned by
     * getTheQuotationWayOfPrice.
     */
    private String mCurrentPriceiPicec = "";
    /**
     * Set by showDiscountChangeDialog so aboutRecalculateDiscount knows whether the recount
     * followed a commit (true) or a removal (false).
     */
    private boolean mIsFinishPage;
    /**
     * "come_from" argument. The value "purchase_good_open_order" sends a commit into the local
     * batch cache instead of the server cart.
     */
    private String mComeFromSelectGood;
    /**
     * Taken from the goods info. The value "from_good_list_in" makes a successful commit also post
     * the event that returns to the cart list.
     */
    private String mFromGoodsIn;
    /**
     * Created in initData with this fragment as both item and dismiss listener; its selected
     * position is kept in step with mMenuPriceSelectIndex.
     */
    private CommonSelectMenuDialog mMenuDialog;
    /**
     * Menu row preselected when the price menu opens; -1 until an option has been matched.
     */
    private int mMenuPriceSelectIndex = -1;
    /**
     * Set once the page is cleared. After that the cached batch entry is not restored, and cached
     * quantities are not copied when rebuilding.
     */
    private boolean mClearCurrentData = false;
    /**
     * 折扣输入监听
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
            // Copies the discount text into the current unit and pushes the bean into its adapter
            // row. With mIsPrePrice 1 in the three-level case, the change flag makes a later
            // reselection show the stored values instead of requesting the last price again.
            if (initAdapterTag.equals("have")) {
                if (mCurrentUnitBean != null) {
                    if (mIsPrePrice == 1) {
                        mCurrentUnitBean.setChangeLastPrice(true);
                    }
                    // Normalises partial input before storing it: ".5" becomes "0.5", and text
                    // ending in "." goes through Global.subZeroAndDot. Any other text, including
                    // an empty field, is stored as typed.
                    if (s.toString().startsWith(".")) {
                        mCurrentUnitBean.setCurrentDiscount("0" + s.toString());
                    } else if (s.toString().endsWith(".")) {
                        mCurrentUnitBean.setCurrentDiscount(Global.subZeroAndDot(s.toString()));
                    } else {
                        mCurrentUnitBean.setCurrentDiscount(s.toString());
                    }
                    // The bean is written back at mCurrentUnitIndex, so that index must still
                    // point at this bean in mHaveThirdAdapter.
                    mHaveThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                }
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC) && mCurrentUnitBean != null) {
                // Unlike the three-level branch, this marks the price as changed whatever
                // mIsPrePrice is.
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
            // Totals are recomputed after every keystroke. The spec path sums the spec tree, and
            // the no-spec path re-reads the adapter's unit list.
            if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
                calculateOrderPayMoney();
            } else {
                calculateNoSpecOrderPayMoney();
            }
        }
    };
    /**
     * 价格输入监听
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
            // Same normalisation and write-back as the discount watcher, applied to the unit
            // price. In both branches the change flag is set only when mIsPrePrice is 1.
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
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC) && mCurrentUnitBean != null) {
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
            if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
                calculateOrderPayMoney();
            } else {
                calculateNoSpecOrderPayMoney();
            }
        }
    };
    /**
     * 备注输入监听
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
            // Stores the trimmed remark on the current unit only; totals are not recomputed
            // because the remark does not enter them. The click handlers show it again when the
            // unit is reselected.
            if (initAdapterTag.equals("have")) {
                if (mCurrentUnitBean != null) {
                    mCurrentUnitBean.setRemark(mOpenOrderRemarkEt.getText().toString().trim());
                }
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC) && mCurrentUnitBean != null) {
                mCurrentUnitBean.setRemark(mOpenOrderRemarkEt.getText().toString().trim());
            }
        }
    };
    /**
     * Set to 7 by clearCurrentAllData. While it is 7, aboutSpecAndUnit does not request the
     * purchase settings, so a rebuild after clearing does not rerun the cart and cache restore.
     */
    private int mClearCurrentAllData = -1;

    /**
     * 新建实例传递参数
     */
    public static StockOpenPurchaseOrderFragment2 newInstance(PurchaseGoodInfoEntity goodInfoEntity, String purchaseProviderId, String purchaseOrderType, double defaultAddNum) {
        // onBindView reads the arguments back under these keys. goodInfoEntity travels through the
        // Bundle as a Serializable, and without a "come_from" value a commit always goes to the
        // server cart.
        Bundle args = new Bundle();
        StockOpenPurchaseOrderFragment2 fragment = new StockOpenPurchaseOrderFragment2();
        args.putSerializable("intent_good_info_bean", goodInfoEntity);
        args.putString("str_customer_id", purchaseProviderId);
        args.putString("str_order_type", purchaseOrderType);
        args.putDouble("default_add_num", defaultAddNum);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 新建实例传递参数
     */
    public static StockOpenPurchaseOrderFragment2 newInstance(PurchaseGoodInfoEntity goodInfoEntity, String purchaseProviderId, String purchaseOrderType, double defaultAddNum, String fromCome) {
        Bundle args = new Bundle();
        StockOpenPurchaseOrderFragment2 fragment = new StockOpenPurchaseOrderFragment2();
        args.putSerializable("intent_good_info_bean", goodInfoEntity);
        args.putString("str_customer_id", purchaseProviderId);
        args.putString("str_order_type", purchaseOrderType);
        args.putDouble("default_add_num", defaultAddNum);
        // Only this overload stores "come_from"; the value "purchase_good_open_order" turns a
        // commit into a local batch save.
        args.putString("come_from", fromCome);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_open_purchase_order_layout;
    }

    /**
     * Binds views, applies the price-edit right, reads the arguments and prepares the tab bars and
     * the total rows. No request is sent here; initData starts the loading.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View mRootView) {
        bindView(mRootView);
        initLeftTopMenuBtn(mReturnTv);
        // The rights list is read from BackstageProperty twice, and only a non-empty result is
        // copied.
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }
        // With an empty rights list neither branch runs, so the price and discount fields keep
        // their layout state while mIsCanChangePrice stays false.
        if (customerPermissionsList != null && customerPermissionsList.size() > 0) {
            if (customerPermissionsList.contains("21")) {//21修改进货价权限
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
        // When the goods info is absent, initData sends no request and the page stays empty.
        mGoodInfoEntity = (PurchaseGoodInfoEntity) getArguments().getSerializable("intent_good_info_bean");
        if (mGoodInfoEntity != null) {
            mFromGoodsIn = mGoodInfoEntity.getFromGoodListCome();
        }
        // A missing key yields 0, which turns the preset quantity off everywhere it is checked
        // with "> 0".
        mDefaultAddNum = getArguments().getDouble("default_add_num");
        mComeFromSelectGood = getArguments().getString("come_from");
        // 获取客户ID
        if (!TextUtils.isEmpty(getArguments().getString("str_customer_id"))) {
            // An empty or missing supplier id becomes "0", the value later code treats as having
            // no supplier.
            mProviderId = getArguments().getString("str_customer_id");
        } else {
            mProviderId = "0";
        }
        // 获取订单类型
        mOrderType = getArguments().getString("str_order_type");
        // Order types "1" and "2" each choose a title; any other value leaves the layout's title.
        if (mOrderType.equals("1")) {
            mTvTitle.setText("开采购单");
        } else if (mOrderType.equals("2")) {
            mTvTitle.setText("开退货单");
        }

        // 初始化对应商品规格列表
        initSpecAdapter();
        // 初始化底部总金额总数量信息
        aboutInitAutoLineLayout();
    }

    /**
     * 初始化底部总金额总数量信息
     */
    private void aboutInitAutoLineLayout() {
        // Builds two label/value pairs, for quantity and total, inside the auto-wrapping layout at
        // run time. countsValue and totalPayTv keep the value views so the total methods can
        // update them.
        LinearLayout topLinearSet = new LinearLayout(mActivity);
        topLinearSet.setOrientation(LinearLayout.HORIZONTAL);
        TextView countsTv = new TextView(getContext());
        countsValue = new TextView(getContext());
        countsTv.setText("数量：");
        countsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsTv.setTextColor(mActivity.getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        topLinearSet.addView(countsTv);
        topLinearSet.addView(countsValue);
        LinearLayout topLinearParams = new LinearLayout(mActivity);
        topLinearParams.setOrientation(LinearLayout.HORIZONTAL);
        TextView payTv = new TextView(getContext());
        payTv.setText("总额：");
        payTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        payTv.setTextColor(mActivity.getResources().getColor(R.color.black));
        totalPayTv = new TextView(getContext());
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        topLinearParams.addView(payTv);
        topLinearParams.addView(totalPayTv);
        mAutoLineLayout.addView(topLinearSet);
        mAutoLineLayout.addView(topLinearParams);
    }

    /**
     * 初始化适配器
     */
    private void initSpecAdapter() {
        // Both tab bars scroll horizontally and start empty; aboutSpecAndUnit fills them when the
        // spec reply arrives.
        mSpecOneTl.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mSpecOneAdapter = new OpenOrderSpecOneAdapter(null);
        mSpecOneTl.setAdapter(mSpecOneAdapter);
        //去除动画，防止重新设置Item闪烁问题
        mSpecOneTl.setItemAnimator(null);

        mSpecTwoTl.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mSpecTwoAdapter = new OpenOrderSpecTwoAdapter(null);
        mSpecTwoTl.setAdapter(mSpecTwoAdapter);
        //去除动画，防止重新设置Item闪烁问题
        mSpecTwoTl.setItemAnimator(null);

    }

    /**
     * Creates the price menu and starts loading; without goods info nothing is requested.
     */
    @Override
    public void initData() {
        // The menu must exist before any reply arrives, because the price-setting methods call
        // setSelectPosition on it.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 2, "请选择", this, this);
        if (mGoodInfoEntity != null) {
            mGoodsId = mGoodInfoEntity.getId();
            // Requests the spec/unit data for this goods and supplier; the reply comes back
            // through loadData as a PurchaseOpenOrderTempSpecUnitEntity.
            mPresenter.purchaseSpecUnitGet(mActivity, mGoodsId, mProviderId, "2");
        }
    }

    @Override
    public void initListener() {
        /**
         * 规格一
         */
        mSpecOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Selecting a first-level tab clears the current unit, picks its first second-level
            // spec when one exists, and rebuilds the unit area for position (first, 0).
            // mTabTwoEntities is built from mSpecData, which holds the same spec list as mTabData.
            mSpecOneAdapter.setItemSel(position);
            mCurrentUnitBean = null;
            firstSelectedPosition = position;
            mSelectedSpecId = mFirstSpecList.get(firstSelectedPosition).getId();
            mTabTwoEntities.clear();
            // With second-level specs, the second bar is shown and reset to tab 0, and badges and
            // totals are refreshed after the rebuild.
            if (mTabData.getSpecLs().get(position).getList() != null && mTabData.getSpecLs().get(position).getList().size() > 0) {
                mSelectedSpecId = mTabData.getSpecLs().get(position).getList().get(0).getId();
                mSpecTwoRl.setVisibility(View.VISIBLE);
                for (PurchaseOpenOrderSpecEntity mSpecEntity : mSpecData.getData().getSpecLs().get(position).getList()) {
                    mTabTwoEntities.add(new SpecItemEntity(mSpecEntity.getTitle(), mSpecEntity.getAllCount()));
                }
                mSpecTwoAdapter.setNewData(mTabTwoEntities);
                mSpecTwoAdapter.setItemSel(0);
                setAndShowThirdSpecRv(firstSelectedPosition, 0);
                //计算商品选购数量
                calculateBuyCounts();
            } else {
                // Without second-level specs, the bar is hidden and the units come straight from
                // the first-level spec; badges are not recomputed on this path.
                mSpecTwoRl.setVisibility(View.GONE);
                setAndShowThirdSpecRv(firstSelectedPosition, 0);
            }
        });
        /**
         * 规格二
         */
        mSpecTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Selecting a second-level tab keeps the first-level position, rebuilds the unit area
            // for that pair and then refreshes badges and totals.
            mSpecTwoAdapter.setItemSel(position);
            mCurrentUnitBean = null;
            secondSelectedPosition = position;
            mSelectedSpecId = mTabData.getSpecLs().get(firstSelectedPosition).getList().get(secondSelectedPosition).getId();
            setAndShowThirdSpecRv(firstSelectedPosition, secondSelectedPosition);
             /*
              * 计算商品选购数量
              */
            calculateBuyCounts();
        });
        /**
         * 价格
         */
        mEtPrice.addTextChangedListener(mPriceTextWatcher);
        /**
         * 折扣
         */
        mEtDiscount.addTextChangedListener(mDiscountTextWatcher);
        /**
         * 备注
         */
        mOpenOrderRemarkEt.addTextChangedListener(mRemarkTextWatcher);
    }

    /**
     * Handles taps on the header, stock, price and discount controls; rl_info and rl_head both
     * open the goods editor.
     */
    @OnClick({
            R.id.open_order_more_rl,
            R.id.tv_commit,
            R.id.ll_price,
            R.id.stock_about_rl,
            R.id.rl_info,
            R.id.rl_head,
            R.id.et_discount,
            R.id.edt_price_val
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_order_more_rl:
                /*
                 * 清空或删除数据
                 */
                clickMoreToShowMoreDialog();
                break;
            // Opens the per-store stock detail for this goods.
            case R.id.stock_about_rl:
                //仓库详情
                start(StockGoodsStockDetailFragment.newInstance(mGoodsId, "0", "全部仓库"));
                break;
            case R.id.rl_info:
            case R.id.rl_head:
                //查看商品详情
                SaleEditGoodsActivity.start(mActivity, mGoodsId);
                break;
            // Commits from the spec tree or the unit list; see getCommitOrderUnit.
            case R.id.tv_commit:
                getCommitOrderUnit();
                break;
            case R.id.ll_price:
                mEtPrice.clearFocus();
                mEtDiscount.clearFocus();
                // The arrow icon follows whether the menu is showing at this moment; menuDismiss
                // and OnClick set it back to the down arrow.
                if (mMenuDialog.isShowing()) {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                } else {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                }
                Global.hideInputMethod(mEtPrice);
                Global.hideInputMethod(mEtDiscount);
                // The menu opens 200 ms later, after focus is cleared and the soft keyboard
                // hidden, and only if there are at least two options.
                mLlPrice.postDelayed(StockOpenPurchaseOrderFragment2.this::initPricePopMenu2, 200);
                break;
            case R.id.et_discount:
                // Tapping the discount or price field opens a dialog instead of editing in place.
                showUpdateDiscountDialog();
                break;
            case R.id.edt_price_val:
                showUpdateCostDialog();
                break;
        }
    }

    //显示修改商品成本对话框
    private void showUpdateCostDialog() {
        // The accepted value is written to mEtPrice, so the price watcher stores it in the current
        // unit and recomputes totals.
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("修改商品成本");
        dialog.setDialogEditTextHintText("请输入商品成本");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("商品成本：" + mEtPrice.getText().toString());
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(editStr -> {
            // Double.parseDouble runs only on non-empty input; a negative value shows an error
            // toast and keeps the dialog open.
            if (TextUtils.isEmpty(editStr) || Double.parseDouble(editStr) < 0) {
                ToastUtil.error("请输入商品成本");
            } else {
                dialog.dismiss();
                mEtPrice.setText(editStr);
            }
        });
        dialog.show();
    }

    //显示修改折扣对话框
    private void showUpdateDiscountDialog() {
        // Accepts 0 to 100; a value above 100 is refused with a toast and the dialog stays open.
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("商品折扣");
        dialog.setDialogEditTextHintText("输入折扣百分比");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("当前折扣：" + mEtDiscount.getText().toString() + "%");
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(editStr -> {
            if (TextUtils.isEmpty(editStr) || Double.parseDouble(editStr) < 0) {
                ToastUtil.error("请输入折扣百分比");
            } else {
                if (Double.parseDouble(editStr) > 100) {
                    ToastUtils.show("折扣值不能大于100");
                } else {
                    dialog.clearFocus();
                    dialog.dismiss();
                    // The value passes through ArithUtils.roundDownStrToDouble with two places
                    // before display, and setting the text fires the discount watcher.
                    double result = ArithUtils.roundDownStrToDouble(editStr, 2);
                    mEtDiscount.setText(ArithUtils.double2Str(result));
                }
            }
        });
        dialog.show();
    }

    /**
     * Routes each presenter reply by its run-time type. The checks run in order and only the first
     * match is handled, so the specific entity types are tested before the generic BaseEntity.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof GoodsDetailResEntity) {
            goodDetailInfo((GoodsDetailResEntity) o);
        } else if (o instanceof PurchaseOpenOrderTempSpecUnitEntity) {
            mSpecData = (PurchaseOpenOrderTempSpecUnitEntity) o;
            aboutGetGoodSpecRes();
        } else if (o instanceof PurchaseSettingSellResEntity) {
            aboutOrderSettingSell((PurchaseSettingSellResEntity) o);
        } else if (o instanceof PurchaseOrderGdPriceResEntity) {
            // The last-purchase record is also stored on the current unit. Null means there is no
            // earlier purchase, which sends the page down the configured-price path.
            mGdPriceBean = ((PurchaseOrderGdPriceResEntity) o).getData();
            if (mCurrentUnitBean != null) {
                mCurrentUnitBean.setGdPriceBean(mGdPriceBean);
            }
            if (mGdPriceBean != null) {
                aboutShowPreBuyPrice();
            } else {
                aboutHidePreBuyPrice();
            }
        } else if (o instanceof PurchaseOrderCountResEntity) {//计算折扣结果  清零或者重置
            // Any discount/zeroing recount reply ends the page through aboutRecalculateDiscount.
            aboutRecalculateDiscount();
        } else if (o instanceof BaseEntity) {
            aboutResquestResult((BaseEntity) o);
        }
    }

    /**
     * Runs on the spec/unit reply. It fills the stock info, then either builds specs and units or,
     * when there are no units, blocks with a dialog. In both cases it requests the goods detail.
     */
    private void aboutGetGoodSpecRes() {
        //商品规格数据
        mTabData = mSpecData.getData();
        /*
         * 初始化商品库存信息
         */
        aboutGoodInventory();
        if (mTabData != null && mTabData.getUnitLs() != null) {
            /*
             *  有无规格
             */
            aboutSpecAndUnit();
        } else {
            // Without units nothing can be priced, so the dialog cannot be cancelled and its only
            // button leaves the page.
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show((AppCompatActivity) mActivity, "提示", "请在编辑商品中至少添加一个单位!", "知道了")
                    .setCancelable(false)
                    .setButtonOrientation(LinearLayout.HORIZONTAL)
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        pop();
                        return false;
                    });
        }
        // The detail is requested whether or not units exist; its reply fills the header through
        // goodDetailInfo.
        mPresenter.getGoodsDetailInfo(mGoodsId);
    }

    private void aboutResquestResult(BaseEntity baseResEntity) {
        // Only cart-save replies are handled here. getType() 7 is treated as a commit reply and 5
        // as a removal reply, the same codes this page passes to purchaseCartSave.
        if (baseResEntity.getApi().equalsIgnoreCase("/cg/order/cart_save?")) {
            BaseCartSaveResEntity cartSaveReqEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, baseResEntity);
            if (baseResEntity.getType() == 7) {
                ToastUtil.success("提交成功");
                if (cartSaveReqEntity.getData() != null) {
                    // A non-empty returned discount_r that is not "100" after Global.subZeroAndDot
                    // opens the reset prompt, and the page closes only after the recount.
                    // Otherwise the refresh events are posted and the page closes at once.
                    if (!TextUtils.isEmpty(cartSaveReqEntity.getData().getDiscount_r()) && !Global.subZeroAndDot(cartSaveReqEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(cartSaveReqEntity, true);
                    } else {
                        //粘贴订单提交成功，返回购物车列表
                        if (!TextUtils.isEmpty(mFromGoodsIn) && mFromGoodsIn.equals("from_good_list_in")) {
                            mPresenter.mRxManager.post("purchase_copy_bill_success_go_to_cart", "");
                        }
                        //刷新采购单据
                        mPresenter.mRxManager.post("purchase_commit_order_success", "");
                        //采购商品列表
                        mPresenter.mRxManager.post("purchase_commit_order_success_close_select", "");
                        pop();
                    }
                }
            } else if (baseResEntity.getType() == 5) {
                ToastUtil.success("移除成功");
                // The page is cleared right after a removal, before the returned discount is
                // checked. Passing false only skips the return-to-cart event; the recount reply
                // still closes the page.
                clearCurrentAllData();
                if (cartSaveReqEntity.getData() != null) {
                    if (!Global.subZeroAndDot(cartSaveReqEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(cartSaveReqEntity, false);
                    } else {
                        //刷新采购单据
                        mPresenter.mRxManager.post("purchase_commit_order_success", "");
                    }
                }
            }
        }
    }

    /**
     * Handles the recount reply after either prompt choice. mIsFinishPage controls only the
     * return-to-cart event, and the two refresh events and pop() follow in every case.
     */
    private void aboutRecalculateDiscount() {
        if (mIsFinishPage) {
            //粘贴订单提交成功，返回购物车列表
            if (!TextUtils.isEmpty(mFromGoodsIn) && mFromGoodsIn.equals("from_good_list_in")) {
                mPresenter.mRxManager.post("purchase_copy_bill_success_go_to_cart", "");
            }
        }
        //刷新采购单据
        mPresenter.mRxManager.post("purchase_commit_order_success", "");
        //采购商品列表
        mPresenter.mRxManager.post("purchase_commit_order_success_close_select", "");
        pop();
    }

    /**
     * Runs when there is no last-purchase record. Price and discount come from the cart line when
     * its spec path, spec id and unit id all match the current selection and its price_i is above
     * 0. Otherwise they come from the unit's own values when the local cache is non-empty. The
     * options are then built with type 1, so a changed default can open the update dialog.
     */
    private void aboutHidePreBuyPrice() {
        mOldSellLl.setVisibility(View.GONE);
        String localGoodsData = (String) SPUtils.get(mActivity, KeyConstants.PURCHASE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (mGoodInfoEntity.getCartEntity() != null) {
            if (mCurrentUnitBean.getSpecDir().equals(mGoodInfoEntity.getCartEntity().getSpecDir()) && mSelectedSpecId.equals(String.valueOf(mGoodInfoEntity.getCartEntity().getSpecid())) && mSelectedUnitId.equals(String.valueOf(mGoodInfoEntity.getCartEntity().getUnitid()))) {
                if (mGoodInfoEntity.getCartEntity().getPrice_i() > 0) {
                    mEtPrice.setText(Global.subZeroAndDot(mGoodInfoEntity.getCartEntity().getPrice_0()));
                    mEtDiscount.setText(Global.subZeroAndDot(String.valueOf(mGoodInfoEntity.getCartEntity().getDiscount_r())));
                    mCurrentUnitBean.setCurrentUnitPrice(mEtPrice.getText().toString());
                    mCurrentUnitBean.setCurrentDiscount(mEtDiscount.getText().toString());
                    mCurrentUnitBean.setPrice_i(String.valueOf(mGoodInfoEntity.getCartEntity().getPrice_i()));
                    mCurrentUnitBean.setChangePriceId(true);
                }
            }
        } else if (!TextUtils.isEmpty(localGoodsData)) {
            // Only whether the cached list is empty is checked, not which product its rows belong
            // to.
            List<OrderCartSaveReqEntity> orderCartSaveReqEntityList = new Gson().fromJson(localGoodsData, new TypeToken<List<OrderCartSaveReqEntity>>() {
            }.getType());
            if (orderCartSaveReqEntityList.size() > 0) {
                mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getOriginalPrice()));
                mEtDiscount.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentDiscount()));
            }
        }
        aboutNoPrePriceSetting(1);
        //判断从下单列表点击 开单 默认选中数量
        if (mDefaultAddNum > 0) {
            mCurrentUnitBean.setAddCounts(mDefaultAddNum);
        }
        // The updated bean is pushed back into the active adapter so the row shows the restored
        // quantity and price.
        if (initAdapterTag.equals("have")) {
            mHaveThirdAdapter.setItemSel(mCurrentUnitIndex);
            mHaveThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
        } else {
            mNoThirdAdapter.setItemSel(mCurrentUnitIndex);
            mNoThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
        }
    }

    /**
     * Runs when a last-purchase record exists. It shows and stores the hint, takes price and
     * discount from the cart line, the local cache or the record itself, and then builds the full
     * option list, including last-price options.
     */
    private void aboutShowPreBuyPrice() {
        //显示上次进货信息
        mOldSellLl.setVisibility(View.VISIBLE);
        // Hint text built from the record's time, price per unit title and quantity; it is also
        // cached on the unit so aboutDefaultSelectUnit can show it again.
        String des = "上次" + "  " + mGdPriceBean.getAtime_txt() + "  " + Global.subZeroAndDot(mGdPriceBean.getPrice()) + "/" + CommonUtils.setEmptyStr(mGdPriceBean.getUnit_title()) + "  *  " + Global.subZeroAndDot(mGdPriceBean.getNumber());
        mOldSellDesTv.setText(des);
        mCurrentUnitBean.setPrePriceDes(des);
        //获取本地缓存
        String localGoodsData = (String) SPUtils.get(mActivity, KeyConstants.PURCHASE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (mGoodInfoEntity.getCartEntity() != null) {
            // Without the price right, the cart values are reapplied only when the unit's price_i,
            // price and discount already equal the cart line's.
            if (!mIsCanChangePrice) {
                if (mCurrentUnitBean.getPrice_i().equals(String.valueOf(mGoodInfoEntity.getCartEntity().getPrice_i())) && mCurrentUnitBean.getCurrentUnitPrice().equals(mGoodInfoEntity.getCartEntity().getPrice_0()) && mCurrentUnitBean.getCurrentDiscount().equals(String.valueOf(mGoodInfoEntity.getCartEntity().getDiscount_r()))) {
                    mEtPrice.setText(Global.subZeroAndDot(mGoodInfoEntity.getCartEntity().getPrice_0()));
                    mCurrentUnitBean.setPrice_i(mGoodInfoEntity.getCartEntity().getPrice_i() != 0 ? String.valueOf(mGoodInfoEntity.getCartEntity().getPrice_i()) : "0.0");
                    mEtDiscount.setText(Global.subZeroAndDot(String.valueOf(mGoodInfoEntity.getCartEntity().getDiscount_r())));
                }
            } else {
                // With the price right, the cart line's price, option and discount are restored
                // unconditionally; a price_i of 0 is written as "0.0".
                mEtPrice.setText(Global.subZeroAndDot(mGoodInfoEntity.getCartEntity().getPrice_0()));
                mCurrentUnitBean.setPrice_i(mGoodInfoEntity.getCartEntity().getPrice_i() != 0 ? String.valueOf(mGoodInfoEntity.getCartEntity().getPrice_i()) : "0.0");
                mEtDiscount.setText(Global.subZeroAndDot(String.valueOf(mGoodInfoEntity.getCartEntity().getDiscount_r())));
            }
        } else if (!TextUtils.isEmpty(localGoodsData)) {
            List<OrderCartSaveReqEntity> orderCartSaveReqEntityList = new Gson().fromJson(localGoodsData, new TypeToken<List<OrderCartSaveReqEntity>>() {
            }.getType());
            if (orderCartSaveReqEntityList.size() > 0) {
                mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getOriginalPrice()));
                mEtDiscount.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentDiscount()));
            }
        } else {
            if (!TextUtils.isEmpty(mGdPriceBean.getPrice()) && mGdPriceBean.getPrice().length() > 0) {
                mEtPrice.setText(Global.subZeroAndDot(mGdPriceBean.getPrice()));
            }
            mCurrentUnitBean.setPrice_i("0.0");
            mEtDiscount.setText("100");
        }
        // The field values are copied into the bean explicitly, because the watchers update it
        // only when initAdapterTag is "have" or MyConstants.NO_THIRD_SPEC.
        mCurrentUnitBean.setCurrentUnitPrice(mEtPrice.getText().toString());
        mCurrentUnitBean.setCurrentDiscount(mEtDiscount.getText().toString());

        // The options are then matched against the unit's price_i, and a positive mDefaultAddNum
        // overwrites the unit's count.
        aboutHavePrePriceSetting();
        //判断从下单列表点击 开单 默认选中数量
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

    /*
     * 初始化商品库存信息
     */
    private void aboutGoodInventory() {
        // Stock is shown only when the reply lists at least one store, and the block's visibility
        // also needs right "15". At most the first two stores are listed, next to the overall
        // total.
        if (mTabData != null && mTabData.getStore() != null) {
            StoreInfoEntity storeLs = mTabData.getStore();
            if (storeLs.getLs().size() > 0) {
                if (CommonUtils.containsMyRights("15")) {
                    mStockAboutRl.setVisibility(View.VISIBLE);
                } else {
                    mStockAboutRl.setVisibility(View.GONE);
                }
                mTvStocksDes.setText(storeLs.getInfo().getQty_min_total_str());
                if (storeLs.getLs().size() > 1) {
                    mLlStock2.setVisibility(View.VISIBLE);
                    mTvStockName1.setText(storeLs.getLs().get(0).getStore_name());
                    mTvStock1Des.setText(storeLs.getLs().get(0).getQty_min_str());
                    mTvStockName2.setText(storeLs.getLs().get(1).getStore_name());
                    mTvStock2Des.setText(storeLs.getLs().get(1).getQty_min_str());
                } else {
                    mLlStock2.setVisibility(View.GONE);
                    mTvStockName1.setText(storeLs.getLs().get(0).getStore_name());
                    mTvStock1Des.setText(storeLs.getLs().get(0).getQty_min_str());
                }
            } else {
                mStockAboutRl.setVisibility(View.GONE);
            }
        }
    }

    /*
     * 商品详情信息
     */
    private void goodDetailInfo(GoodsDetailResEntity entity) {
        // The header texts come from the detail reply, but the image comes from the goods info
        // passed in the arguments.
        if (entity.getData() != null && entity.getData().getGoodsInfo() != null) {
            mGoodInfo = entity.getData().getGoodsInfo();
            GlideUtil.loadImageViewLoding(MyApplication.getInstance(), mGoodInfoEntity.getImgs(), mIvHead, R.mipmap.default_image, R.mipmap.default_image);
            mTvName.setText(CommonUtils.setEmptyStr(mGoodInfo.getTitle()));
            mTvDes.setText(CommonUtils.setEmptyStr(mGoodInfo.getTitleDesc()));
            mTvPrice.setText(CommonUtils.setEmptyStr(mGoodInfo.getCost()));
        }
    }

    /**
     * Applies the purchase settings: the +/- step, the global quantity and money precision read by
     * every rounding on this page, the fee flag and the minimum quantity. It also shows the remark
     * row when is_txt is "1" and the discount row when is_zk_sku is 1.
     */
    private void aboutOrderSettingSell(PurchaseSettingSellResEntity result) {
        PurchaseSettingSellResEntity.DataBean dataBean = result.getData();
        mNumStep = Double.parseDouble(Global.subZeroAndDot(dataBean.getNum_step()));
        //全局设置精度配置
        PurchaseSell.setNum_p(dataBean.getNum_p());//保留小数数量
        PurchaseSell.setMoney_p(dataBean.getMoney_p());//保留小数金额
        PurchaseSell.setIs_fee(dataBean.getIs_fee());
        // num_min is a static field on PurchaseSell, so the value is shared with any other code
        // that reads it.
        PurchaseSell.num_min = Double.parseDouble(Global.subZeroAndDot(dataBean.getNum_min()));//最小购买数量

        if (dataBean.getIs_txt().equals("1")) {
            mRemarkLl.setVisibility(View.VISIBLE);
        } else {
            mRemarkLl.setVisibility(View.GONE);
        }
        if (dataBean.getIs_zk_sku() == 1) {
            mDiscountLl.setVisibility(View.VISIBLE);
        } else {
            mDiscountLl.setVisibility(View.GONE);
        }
        /*
         * 编辑购物车中的对应商品
         */
        editCartItemSku();
        if (!mClearCurrentData) {
            /*
             *  批量录单数据  本地缓存数据回显
             */
            editBatchSaveLocalData();
        }
    }


    /*
     * 编辑购物车中的对应商品
     */
    private void editCartItemSku() {
        // For a product opened from the cart, selects the stored spec path and unit and loads the
        // line's values; otherwise it decides whether to request the last price. specDir "11,12"
        // means first level 11 and second level 12, with specid as the third level. specDir "11"
        // means first level 11, with specid as the second level.
        if (mGoodInfoEntity.getCartEntity() != null) {
            mCurrentUnitBean = null;
            PurchaseCartItemEntity cartEntity = mGoodInfoEntity.getCartEntity();
            mSelectedSpecId = String.valueOf(cartEntity.getSpecid());
            mSelectedUnitId = String.valueOf(cartEntity.getUnitid());
            if (!TextUtils.isEmpty(cartEntity.getSpecDir())) {//有规格
                String firstCartSpecId = "";
                String secondCartSpecId = "";
                if (cartEntity.getSpecDir().contains(",")) {
                    String[] strArray = cartEntity.getSpecDir().split(",");
                    // 第一个规格的ID
                    firstCartSpecId = strArray[0];
                    // 第二个规格的ID
                    secondCartSpecId = strArray[1];
                } else {//：只有一级规格
                    firstCartSpecId = cartEntity.getSpecDir();

                    // 第二个规格的ID
                    secondCartSpecId = String.valueOf(cartEntity.getSpecid());
                }
                // Finds the first-level tab by id; its badge shows the cart quantity rounded to
                // num_p places.
                for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
                    if (mTabData.getSpecLs().get(i).getId().equals(firstCartSpecId)) {
                        firstSelectedPosition = i;
                        SpecItemEntity itemEntity = mSpecOneAdapter.getData().get(firstSelectedPosition);
                        itemEntity.setMsgCounts(ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
                        mSpecOneAdapter.setItemSel(firstSelectedPosition);
                        mSpecOneAdapter.setData(firstSelectedPosition, itemEntity);
                        /*
                         * 处理规格二的选中及是否含有unit
                         */
                        List<PurchaseOpenOrderSpecEntity> items = mTabData.getSpecLs().get(i).getList();
                        // The second-level bar must be rebuilt for this first-level spec before
                        // the matching second-level tab can be selected.
                        mTabTwoEntities.clear();
                        for (PurchaseOpenOrderSpecEntity mSpecEntity : items) {
                            mTabTwoEntities.add(new SpecItemEntity(mSpecEntity.getTitle(), mSpecEntity.getAllCount()));
                        }
                        mSpecTwoAdapter.setNewData(mTabTwoEntities);
                        for (int j = 0; j < items.size(); j++) {
                            if (items.get(j).getId().equals(secondCartSpecId)) {
                                itemEntity = mSpecTwoAdapter.getData().get(j);
                                itemEntity.setMsgCounts(ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
                                mSpecTwoAdapter.setItemSel(j);
                                mSpecTwoAdapter.setData(j, itemEntity);
                                // A comma in specDir means three levels, so the unit is looked up
                                // among the flattened third-level rows. Otherwise it is looked up
                                // in the second-level spec's own unit list.
                                if (cartEntity.getSpecDir().contains(",")) {
                                    /*
                                     * 判断第二级规格对象是否含有list对象，获取最后一级对象list
                                     */
                                    List<PurchaseOpenOrderSpecEntity> thirdSpecEntityList = items.get(j).getList();
                                    itemEntityList.clear();
                                    // 遍历集合
                                    for (int k = 0; thirdSpecEntityList != null && k < thirdSpecEntityList.size(); k++) {
                                        PurchaseOpenOrderSpecEntity thirdItemEntity = thirdSpecEntityList.get(k);
                                        // 将子Item项加入到列表中
                                        itemEntityList.add(thirdItemEntity);
                                        // 判断子项是否有单位
                                        if (thirdItemEntity.getUnitList() != null) {
                                            // 将单位添加到列表中
                                            itemEntityList.addAll(thirdItemEntity.getUnitList());
                                        }
                                        // 最后一级规格无unit
                                        else {
                                            mHaveThirdAdapter.setIsShowOperation(true);
                                        }
                                    }
                                    // 初始化适配器
                                    initAdapter("have");
                                    // 数据适配到adapter
                                    mHaveThirdAdapter.setNewData(itemEntityList);
                                    // 遍历适配到adapter中的集合
                                    for (int m = 0; itemEntityList != null && m < itemEntityList.size(); m++) {
                                        // 获取适配器中的item
                                        MultiItemEntity dbItem = mHaveThirdAdapter.getData().get(m);
                                        // 判断Item类型是单位
                                        if (dbItem.getItemType() == 1 && dbItem instanceof PurchaseOpenOrderUnitBean) {
                                            PurchaseOpenOrderUnitBean unitItem = (PurchaseOpenOrderUnitBean) dbItem;
                                            int act = Global.str2IntSubZeroAndDot(unitItem.getThirdSpecId());
                                            //第三级规格和单位的详细和购物车里面的一致
                                            if (act == cartEntity.getSpecid() && unitItem.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                                                currentUnitBeanSetValue(cartEntity, firstCartSpecId, secondCartSpecId, m, unitItem, "have");
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    List<PurchaseOpenOrderUnitBean> noThirdUnitList = items.get(j).getUnitList();
                                    for (int m = 0; m < noThirdUnitList.size(); m++) {
                                        PurchaseOpenOrderUnitBean unitBean = noThirdUnitList.get(m);
                                        int act = Global.str2IntSubZeroAndDot(unitBean.getSecondSpecId());
                                        //第二级规格和单位的详细和购物车里面的一致
                                        if ((act == cartEntity.getSpecid()) && (unitBean.getUnitId().equals(String.valueOf(cartEntity.getUnitid())))) {
                                            // A non-zero stored option marks the unit as having a
                                            // chosen price, which aboutNoPrePriceSetting checks
                                            // before reselecting by id.
                                            if (cartEntity.getPrice_i() != 0) {
                                                unitBean.setChangePriceId(true);
                                            }
                                            unitSetData(cartEntity, firstCartSpecId, secondCartSpecId, unitBean);
                                            // The second-level unit list is then shown in a fresh
                                            // no-third adapter, and the matching unit becomes
                                            // current through currentUnitBeanSetValue.
                                            getCurrentSpecOfUnits(cartEntity, firstCartSpecId, secondCartSpecId, noThirdUnitList);
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            } else if (TextUtils.isEmpty(cartEntity.getSpecDir()) && cartEntity.getSpecid() != 0) {//只有一级规格
                for (int k = 0; mTabData.getSpecLs() != null && k < mTabData.getSpecLs().size(); k++) {
                    if (mTabData.getSpecLs().get(k).getId().equals(String.valueOf(cartEntity.getSpecid()))) {
                        firstSelectedPosition = k;
                        SpecItemEntity itemEntity = mSpecOneAdapter.getData().get(firstSelectedPosition);
                        itemEntity.setMsgCounts(ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
                        mSpecOneAdapter.setItemSel(firstSelectedPosition);
                        mSpecOneAdapter.setData(firstSelectedPosition, itemEntity);
                        /*
                         * 处理规格一的选中及是否含有unit
                         */
                        List<PurchaseOpenOrderUnitBean> unitList = mTabData.getSpecLs().get(k).getUnitList();
                        getCurrentSpecOfUnits(cartEntity, String.valueOf(cartEntity.getSpecid()), "", unitList);
                        break;
                    }
                }
            } else {//没有规格
                // With no specs at all, the units come from mUnitList.
                getCurrentSpecOfUnits(cartEntity, String.valueOf(cartEntity.getSpecid()), "", mUnitList);
            }
        } else {
            //非购物车中的商品
            if (mTabData.getPriceLs().getSetting() != null) {
                mIsPrePrice = mTabData.getPriceLs().getSetting().getIsprice_pre();
                if (mIsPrePrice == 1) {
                    //需要获取上次进货信息
                    if (!TextUtils.isEmpty(mProviderId) && !(mProviderId.equals("0"))) {
                        getPreBuyPrice();
                    } else {
                        aboutNoPrePriceSetting(0);
                    }
                }
            }
        }
    }

    /*
     * 批量录单数据  本地缓存数据回显
     */
    private void editBatchSaveLocalData() {
        // Restores the cached entry for this goods id, if there is one. Only the first matching
        // entry is used, and an entry with an empty unit list is skipped without trying later
        // entries.
        String localGoodsData = (String) SPUtils.get(mActivity, KeyConstants.PURCHASE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(localGoodsData)) {
            List<PurchaseOrderCartSaveReqEntity> reqEntityList = new Gson().fromJson(localGoodsData, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
            }.getType());
            if (reqEntityList.size() > 0) {
                for (int i = 0; i < reqEntityList.size(); i++) {
                    PurchaseOrderCartSaveReqEntity cartSaveReqEntity = reqEntityList.get(i);
                    if (cartSaveReqEntity.getGdid().equals(mGoodsId)) {
                        //判断本地数据
                        if (cartSaveReqEntity.getSpec_unit_ls() != null && cartSaveReqEntity.getSpec_unit_ls().size() > 0) {
                            /*
                             * 批量录单数据  本地缓存数据回显
                             */
                            editBatchOpenOfLocalSetData(cartSaveReqEntity);
                            /*
                             * 设置当前选中的单位
                             */
                            setBatchOpenOfLocalDefaultSelectedUnit(cartSaveReqEntity);
                        }
                        break;
                    }
                }
            }
        } else {
            // Without any cache, the last price is requested whenever isprice_pre is 1; unlike
            // editCartItemSku, the supplier id is not checked here.
            if (mTabData.getPriceLs().getSetting() != null) {
                mIsPrePrice = mTabData.getPriceLs().getSetting().getIsprice_pre();
                if (mIsPrePrice == 1) {
                    //需要获取上次进货信息
                    getPreBuyPrice();
                }
            }
        }
    }

    /*
     * 设置当前选中的单位
     */
    private void setBatchOpenOfLocalDefaultSelectedUnit(PurchaseOrderCartSaveReqEntity cartSaveReqEntity) {
        // Uses the first cached row to decide which tabs and unit end up selected. The row is
        // turned into a PurchaseCartItemEntity so the cart helpers can be reused.
        mCurrentUnitBean = null;
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean unitLsBean = cartSaveReqEntity.getSpec_unit_ls().get(0);
        PurchaseCartItemEntity cartEntity = new PurchaseCartItemEntity();
        cartEntity.setId(unitLsBean.getRandstr());
        cartEntity.setSpecid(Global.str2IntSubZeroAndDot(unitLsBean.getSpecid()));
        cartEntity.setUnitid(Global.str2IntSubZeroAndDot(unitLsBean.getUnitid()));
        cartEntity.setSpecDir(unitLsBean.getSpecDir());
        // After a clear, the cached quantity is not copied and the entity keeps the number it was
        // created with.
        if (!mClearCurrentData) {
            cartEntity.setNumber(Double.parseDouble(unitLsBean.getNumber()));
        }
        // Ids and price_i are parsed with Global.str2IntSubZeroAndDot because the cached row holds
        // them as strings.
        cartEntity.setPrice_i(Global.str2IntSubZeroAndDot(unitLsBean.getPrice_i()));
        cartEntity.setChangePriceId(unitLsBean.isChangePriceId());
        cartEntity.setPrice_0(unitLsBean.getPrice_0());
        // Double.parseDouble needs the cached discount_r to be a number string.
        cartEntity.setDiscount_r(Double.parseDouble(unitLsBean.getDiscount_r()));
        cartEntity.setTxt(unitLsBean.getTxt());
        if (!TextUtils.isEmpty(unitLsBean.getSpecid())) {
            mSelectedSpecId = unitLsBean.getSpecid();
        }
        if (!TextUtils.isEmpty(unitLsBean.getUnitid())) {
            mSelectedUnitId = unitLsBean.getUnitid();
        }
        if (!TextUtils.isEmpty(unitLsBean.getSpecDir())) {
            String firstRandomNumber = "";
            String secondRandomNumber = "";
            // Splits the spec path the same way as editCartItemSku.
            if (cartEntity.getSpecDir().contains(",")) {
                String[] strArray = cartEntity.getSpecDir().split(",");
                // 第一个规格的ID
                firstRandomNumber = strArray[0];
                // 第二个规格的ID
                secondRandomNumber = strArray[1];
            } else {//：只有一级规格
                firstRandomNumber = cartEntity.getSpecDir();
                // 第二个规格的ID
                secondRandomNumber = String.valueOf(cartEntity.getSpecid());
            }
            for (int m = 0; mTabData.getSpecLs() != null && m < mTabData.getSpecLs().size(); m++) {
                if (mTabData.getSpecLs().get(m).getId().equals(firstRandomNumber)) {
                    firstSelectedPosition = m;
                    SpecItemEntity itemEntity = mSpecOneAdapter.getData().get(firstSelectedPosition);
                    mSpecOneAdapter.setItemSel(firstSelectedPosition);
                    mSpecOneAdapter.setData(firstSelectedPosition, itemEntity);
                    /*
                     * 处理规格二的选中及是否含有unit
                     */
                    List<PurchaseOpenOrderSpecEntity> items = mTabData.getSpecLs().get(firstSelectedPosition).getList();
                    mTabTwoEntities.clear();
                    for (PurchaseOpenOrderSpecEntity mSpecEntity : items) {
                        mTabTwoEntities.add(new SpecItemEntity(mSpecEntity.getTitle(), mSpecEntity.getAllCount()));
                    }
                    mSpecTwoAdapter.setNewData(mTabTwoEntities);
                    for (int n = 0; n < items.size(); n++) {
                        if (items.get(n).getId().equals(secondRandomNumber)) {
                            itemEntity = mSpecTwoAdapter.getData().get(n);
                            mSpecTwoAdapter.setItemSel(n);
                            mSpecTwoAdapter.setData(n, itemEntity);
                            if (cartEntity.getSpecDir().contains(",")) {
                                /*
                                 * 判断第二级规格对象是否含有list对象，获取最后一级对象list
                                 */
                                List<PurchaseOpenOrderSpecEntity> thirdSpecEntityList = items.get(n).getList();
                                itemEntityList.clear();
                                // 遍历集合
                                for (int k = 0; thirdSpecEntityList != null && k < thirdSpecEntityList.size(); k++) {
                                    PurchaseOpenOrderSpecEntity thirdItemEntity = thirdSpecEntityList.get(k);
                                    // 将子Item项加入到列表中
                                    itemEntityList.add(thirdItemEntity);
                                    // 判断子项是否有单位
                                    if (thirdItemEntity.getUnitList() != null) {
                                        // 将单位添加到列表中
                                        itemEntityList.addAll(thirdItemEntity.getUnitList());
                                    }
                                    // 最后一级规格无unit
                                    else {
                                        mHaveThirdAdapter.setIsShowOperation(true);
                                    }
                                }
                                // 初始化适配器
                                initAdapter("have");
                                // 数据适配到adapter
                                mHaveThirdAdapter.setNewData(itemEntityList);
                                // 遍历适配到adapter中的集合
                                for (int m1 = 0; itemEntityList != null && m1 < itemEntityList.size(); m1++) {
                                    // 获取适配器中的item
                                    MultiItemEntity dbItem = mHaveThirdAdapter.getData().get(m1);
                                    // 判断Item类型是单位
                                    if (dbItem.getItemType() == 1 && dbItem instanceof PurchaseOpenOrderUnitBean) {
                                        PurchaseOpenOrderUnitBean unitItem = (PurchaseOpenOrderUnitBean) dbItem;
                                        int act = Global.str2IntSubZeroAndDot(unitItem.getThirdSpecId());
                                        //第三级规格和单位的详细和购物车里面的一致
                                        if (act == cartEntity.getSpecid() && unitItem.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                                            // The saved change flag is copied before
                                            // currentUnitBeanSetValue, so option matching sees it.
                                            unitItem.setChangePriceId(cartEntity.isChangePriceId());
                                            currentUnitBeanSetValue(cartEntity, firstRandomNumber, secondRandomNumber, m1, unitItem, "have");
                                            break;
                                        }
                                    }
                                }
                                break;
                            } else {
                                List<PurchaseOpenOrderUnitBean> noThirdUnitList = items.get(n).getUnitList();
                                for (int m1 = 0; m1 < noThirdUnitList.size(); m1++) {
                                    PurchaseOpenOrderUnitBean unitBean = noThirdUnitList.get(m1);
                                    int act = Global.str2IntSubZeroAndDot(unitBean.getSecondSpecId());
                                    //第二级规格和单位的详细和购物车里面的一致
                                    if ((act == cartEntity.getSpecid()) && (unitBean.getUnitId().equals(String.valueOf(cartEntity.getUnitid())))) {
                                        unitSetData(cartEntity, firstRandomNumber, secondRandomNumber, unitBean);
                                        getCurrentSpecOfUnits(cartEntity, firstRandomNumber, secondRandomNumber, noThirdUnitList);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (TextUtils.isEmpty(unitLsBean.getSpecDir()) && !TextUtils.isEmpty(unitLsBean.getSpecid()) && !Global.subZeroAndDot(unitLsBean.getSpecid()).equals("0")) {
            // One spec level only: selects that first-level tab and shows its units. The badge
            // rounding here uses Sell.getNum_p rather than PurchaseSell.
            for (int k = 0; mTabData.getSpecLs() != null && k < mTabData.getSpecLs().size(); k++) {
                if (mTabData.getSpecLs().get(k).getId().equals(String.valueOf(cartEntity.getSpecid()))) {
                    firstSelectedPosition = k;
                    SpecItemEntity itemEntity = mSpecOneAdapter.getData().get(firstSelectedPosition);
                    itemEntity.setMsgCounts(ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                    mSpecOneAdapter.setItemSel(firstSelectedPosition);
                    mSpecOneAdapter.setData(firstSelectedPosition, itemEntity);
                    /*
                     * 处理规格一的选中及是否含有unit
                     */
                    List<PurchaseOpenOrderUnitBean> unitList = mTabData.getSpecLs().get(k).getUnitList();
                    getCurrentSpecOfUnits(cartEntity, String.valueOf(cartEntity.getSpecid()), "", unitList);
                    break;
                }
            }
        } else {
            // Without specs, the units come from mUnitList and are matched by unit id.
            getCurrentSpecOfUnits(cartEntity, unitLsBean.getSpecid(), "", mUnitList);
        }
    }

    /*
     * 批量录单数据  本地缓存数据回显
     */
    private void editBatchOpenOfLocalSetData(PurchaseOrderCartSaveReqEntity cartSaveReqEntity) {
        // Writes every cached row of this goods into its matching unit bean, so quantities,
        // prices, discounts and remarks reappear. The tabs of the last row stay selected until
        // setBatchOpenOfLocalDefaultSelectedUnit runs afterwards and settles the final selection.
        for (int i = 0; i < cartSaveReqEntity.getSpec_unit_ls().size(); i++) {

            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean unitLsBean = cartSaveReqEntity.getSpec_unit_ls().get(i);
            PurchaseCartItemEntity cartEntity = new PurchaseCartItemEntity();
            cartEntity.setId(unitLsBean.getRandstr());
            cartEntity.setSpecid(Global.str2IntSubZeroAndDot(unitLsBean.getSpecid()));
            cartEntity.setUnitid(Global.str2IntSubZeroAndDot(unitLsBean.getUnitid()));
            cartEntity.setSpecDir(unitLsBean.getSpecDir());
            if (!mClearCurrentData) {
                cartEntity.setNumber(Double.parseDouble(unitLsBean.getNumber()));
            }
            cartEntity.setPrice_i(Global.str2IntSubZeroAndDot(unitLsBean.getPrice_i()));
            cartEntity.setChangePriceId(unitLsBean.isChangePriceId());
            cartEntity.setPrice_0(unitLsBean.getPrice_0());
            cartEntity.setDiscount_r(Double.parseDouble(unitLsBean.getDiscount_r()));
            cartEntity.setTxt(unitLsBean.getTxt());
            if (TextUtils.isEmpty(unitLsBean.getSpecDir())) {
                // For a single spec level, the matching first-level spec's units are shown and its
                // unit made current through getCurrentSpecOfUnits.
                if (TextUtils.isEmpty(unitLsBean.getSpecDir()) && !TextUtils.isEmpty(unitLsBean.getSpecid()) && !Global.subZeroAndDot(unitLsBean.getSpecid()).equals("0")) {

                    for (int k = 0; mTabData.getSpecLs() != null && k < mTabData.getSpecLs().size(); k++) {
                        if (mTabData.getSpecLs().get(k).getId().equals(String.valueOf(cartEntity.getSpecid()))) {
                            // 规格一选中位置
                            firstSelectedPosition = k;
                            // 获取adapter中的规格一
                            SpecItemEntity itemEntity = mSpecOneAdapter.getData().get(firstSelectedPosition);
                            itemEntity.setMsgCounts(ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            // 规格一adapter进行选中
                            mSpecOneAdapter.setItemSel(firstSelectedPosition);
                            mSpecOneAdapter.setData(firstSelectedPosition, itemEntity);
                            /*
                             * 处理规格一的选中及是否含有unit
                             */
                            List<PurchaseOpenOrderUnitBean> unitList = mTabData.getSpecLs().get(k).getUnitList();
                            getCurrentSpecOfUnits(cartEntity, String.valueOf(cartEntity.getSpecid()), "", unitList);
                            break;
                        }
                    }
                } else {

                    // Without specs, only the first unit with the same unit id is filled in.
                    for (int k = 0; k < mUnitList.size(); k++) {
                        PurchaseOpenOrderUnitBean bean = mUnitList.get(k);
                        //第一级单位详细和购物车里面的一致
                        if (bean.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                            unitSetData(cartEntity, "", "", bean);
                            getCurrentSpecOfUnits(cartEntity, unitLsBean.getSpecid(), "", mUnitList);
                            break;
                        }
                    }
                }
            } else {
                String firstRandomNumber = "";
                String secondRandomNumber = "";
                if (cartEntity.getSpecDir().contains(",")) {
                    String[] strArray = cartEntity.getSpecDir().split(",");
                    // 第一个规格的ID
                    firstRandomNumber = strArray[0];
                    // 第二个规格的ID
                    secondRandomNumber = strArray[1];
                } else {//：只有一级规格
                    firstRandomNumber = cartEntity.getSpecDir();
                    // 第二个规格的ID
                    secondRandomNumber = String.valueOf(cartEntity.getSpecid());
                }
                for (int m = 0; mTabData.getSpecLs() != null && m < mTabData.getSpecLs().size(); m++) {
                    if (mTabData.getSpecLs().get(m).getId().equals(firstRandomNumber)) {
                        firstSelectedPosition = m;
                        SpecItemEntity itemEntity = mSpecOneAdapter.getData().get(firstSelectedPosition);
                        mSpecOneAdapter.setItemSel(firstSelectedPosition);
                        mSpecOneAdapter.setData(firstSelectedPosition, itemEntity);
                        /*
                         * 处理规格二的选中及是否含有unit
                         */
                        List<PurchaseOpenOrderSpecEntity> items = mTabData.getSpecLs().get(m).getList();
                        mTabTwoEntities.clear();
                        for (PurchaseOpenOrderSpecEntity mSpecEntity : items) {
                            mTabTwoEntities.add(new SpecItemEntity(mSpecEntity.getTitle(), mSpecEntity.getAllCount()));
                        }
                        mSpecTwoAdapter.setNewData(mTabTwoEntities);
                        for (int n = 0; n < items.size(); n++) {
                            if (items.get(n).getId().equals(secondRandomNumber)) {
                                SpecItemEntity secondItemEntity = mSpecTwoAdapter.getData().get(n);
                                mSpecTwoAdapter.setItemSel(n);
                                mSpecTwoAdapter.setData(n, secondItemEntity);
                                // For three-level rows, every matching unit bean is filled, not
                                // only the first.
                                if (cartEntity.getSpecDir().contains(",")) {
                                    /*
                                     * 判断第二级规格对象是否含有list对象，获取最后一级对象list
                                     */
                                    List<PurchaseOpenOrderSpecEntity> thirdSpecEntityList = items.get(n).getList();
                                    itemEntityList.clear();
                                    // 遍历集合
                                    for (int k = 0; thirdSpecEntityList != null && k < thirdSpecEntityList.size(); k++) {
                                        PurchaseOpenOrderSpecEntity thirdItemEntity = thirdSpecEntityList.get(k);
                                        // 将子Item项加入到列表中
                                        itemEntityList.add(thirdItemEntity);
                                        // 判断子项是否有单位
                                        if (thirdItemEntity.getUnitList() != null) {
                                            // 将单位添加到列表中
                                            itemEntityList.addAll(thirdItemEntity.getUnitList());
                                        }
                                        // 最后一级规格无unit
                                        else {
                                            mHaveThirdAdapter.setIsShowOperation(true);
                                        }
                                    }
                                    // 初始化适配器
                                    initAdapter("have");
                                    // 数据适配到adapter
                                    mHaveThirdAdapter.setNewData(itemEntityList);
                                    // 遍历适配到adapter中的集合
                                    for (int m1 = 0; itemEntityList != null && m1 < itemEntityList.size(); m1++) {
                                        // 获取适配器中的item
                                        MultiItemEntity dbItem = mHaveThirdAdapter.getData().get(m1);
                                        // 判断Item类型是单位
                                        if (dbItem.getItemType() == 1 && dbItem instanceof PurchaseOpenOrderUnitBean) {
                                            PurchaseOpenOrderUnitBean unitItem = (PurchaseOpenOrderUnitBean) dbItem;
                                            int act = Global.str2IntSubZeroAndDot(unitItem.getThirdSpecId());
                                            //第三级规格和单位的详细和购物车里面的一致
                                            if (act == cartEntity.getSpecid() && unitItem.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                                                unitSetData(cartEntity, firstRandomNumber, secondRandomNumber, unitItem);
                                            }
                                        }
                                    }
                                } else {
                                    List<PurchaseOpenOrderUnitBean> noThirdUnitList = items.get(n).getUnitList();
                                    for (int m1 = 0; m1 < noThirdUnitList.size(); m1++) {
                                        PurchaseOpenOrderUnitBean unitBean = noThirdUnitList.get(m1);
                                        int act = Global.str2IntSubZeroAndDot(unitBean.getSecondSpecId());
                                        //第二级规格和单位的详细和购物车里面的一致
                                        if ((act == cartEntity.getSpecid()) && (unitBean.getUnitId().equals(String.valueOf(cartEntity.getUnitid())))) {
                                            unitSetData(cartEntity, firstRandomNumber, secondRandomNumber, unitBean);
                                            break;
                                        }
                                    }
                                }
                                // The second-level badge shows that spec's getAllCount, rounded to
                                // Sell num_p places and read after the unit beans were updated.
                                secondItemEntity.setMsgCounts(ArithUtils.round(items.get(n).getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            }
                        }
                        // The first-level badge is updated the same way, after all its
                        // second-level specs have been scanned.
                        itemEntity.setMsgCounts(ArithUtils.round(mTabData.getSpecLs().get(m).getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                    }
                }
            }
        }
    }

    /**
     * Copies a cart or cache line into a unit bean. The line's specid is stored as the third-level
     * id in every case, and the current price starts equal to the original price_0.
     */
    private void unitSetData(PurchaseCartItemEntity cartEntity, String firstRandomNumber, String secondRandomNumber, PurchaseOpenOrderUnitBean unitBean) {
        unitBean.setAlreadyInCartId(cartEntity.getId());
        unitBean.setUnitId(String.valueOf(cartEntity.getUnitid()));
        unitBean.setAddCounts(cartEntity.getNumber());
        unitBean.setFirstSpecId(firstRandomNumber);
        unitBean.setSecondSpecId(secondRandomNumber);
        unitBean.setThirdSpecId(String.valueOf(cartEntity.getSpecid()));
        unitBean.setSpecDir(cartEntity.getSpecDir());
        unitBean.setPrice_i(String.valueOf(cartEntity.getPrice_i()));
        unitBean.setChangePriceId(cartEntity.isChangePriceId());
        unitBean.setOriginalPrice(String.valueOf(cartEntity.getPrice_0()));
        unitBean.setCurrentUnitPrice(String.valueOf(cartEntity.getPrice_0()));
        unitBean.setCurrentDiscount(String.valueOf(cartEntity.getDiscount_r()));
        unitBean.setRemark(cartEntity.getTxt());
    }

    /*
     * 获取第一个商品规格和单位信息
     */
    private void aboutSpecAndUnit() {
        // Builds the spec tabs and unit lists. Each spec at every level gets its own copy of the
        // base units tagged with its path: first level (dir, id, "0", "0"), second level (dir,
        // fid, id, "0"), third level (dir, parent's fid, own fid, id). Separate copies keep
        // quantities entered under one spec apart from another's. First tab 0 and, if present,
        // second tab 0 are selected.
        if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
            // 有规格
            // 给各级规格赋上单位list
            mFirstSpecList = mTabData.getSpecLs();
            for (int i = 0; i < mFirstSpecList.size(); i++) {
                PurchaseOpenOrderSpecEntity mFirstSpecEntity = mFirstSpecList.get(i);
                // 为规格设置单位list
                mFirstSpecEntity.setUnitList(deepCopy(mTabData.getUnitLs(), mFirstSpecEntity.getDir(), mFirstSpecEntity.getId(), "0", "0"));
                // 判断规格中是否含有两级规格
                if (mFirstSpecEntity.getList() != null && mFirstSpecEntity.getList().size() > 0) {
                    for (PurchaseOpenOrderSpecEntity mSecondSpecEntity : mFirstSpecEntity.getList()) {
                        // 为规格设置单位list
                        mSecondSpecEntity.setUnitList(deepCopy(mTabData.getUnitLs(), mSecondSpecEntity.getDir(), mSecondSpecEntity.getFid(), mSecondSpecEntity.getId(), "0"));
                        // 判断规格中是否含有第三级规格
                        if (mSecondSpecEntity.getList() != null && mSecondSpecEntity.getList().size() > 0) {
                            for (PurchaseOpenOrderSpecEntity mThirdSpecEntity : mSecondSpecEntity.getList()) {
                                // 为规格设置单位list
                                mThirdSpecEntity.setUnitList(deepCopy(mTabData.getUnitLs(), mThirdSpecEntity.getDir(), mSecondSpecEntity.getFid(), mThirdSpecEntity.getFid(), mThirdSpecEntity.getId()));
                            }
                        }
                    }
                }
            }
            // 记录规格第一个商品的规格ID
            mSelectedSpecId = mFirstSpecList.get(0).getId();
            mSpecOneRl.setVisibility(View.VISIBLE);
            mTabOneEntities.clear();

            for (int i = 0; i < mTabData.getSpecLs().size(); i++) {
                mTabOneEntities.add(new SpecItemEntity(mTabData.getSpecLs().get(i).getTitle(), mTabData.getSpecLs().get(i).getAllCount()));
            }
            mSpecOneAdapter.setNewData(mTabOneEntities);
            mSpecOneAdapter.setItemSel(0);
            if (mTabData.getSpecLs().get(0).getList() != null && mTabData.getSpecLs().get(0).getList().size() > 0) {//是否含有两级规格
                // 记录规格第一个商品的规格ID
                mSelectedSpecId = mTabData.getSpecLs().get(0).getList().get(0).getId();
                mSpecTwoRl.setVisibility(View.VISIBLE);
                mTabTwoEntities.clear();
                for (PurchaseOpenOrderSpecEntity mSpecEntity : mSpecData.getData().getSpecLs().get(0).getList()) {
                    mTabTwoEntities.add(new SpecItemEntity(mSpecEntity.getTitle(), mSpecEntity.getAllCount()));
                }
                mSpecTwoAdapter.setNewData(mTabTwoEntities);
                mSpecTwoAdapter.setItemSel(0);
            } else {
                // 没有两级规格则隐藏第二个规格列表，加载最后一级列表
                mSpecTwoRl.setVisibility(View.GONE);
            }
            // Unit area for the default selection; mSelectedSpecId ends as the deepest id chosen
            // there.
            setAndShowThirdSpecRv(0, 0);
        } else {
            // 加载规格(无规格)
            // 记录规格第一个商品的规格ID
            mSelectedSpecId = "0";
            // A product without specs hides both tab bars and lists a copy of the base units
            // directly.
            mSpecOneRl.setVisibility(View.GONE);
            mSpecTwoRl.setVisibility(View.GONE);
            if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
                //换list地址  解除关联  方便后边修改
                mUnitList = deepCopy(mTabData.getUnitLs(), "", "0", "0", "0");
                // 初始化无规格unit适配器
                initAdapterTag = MyConstants.NO_THIRD_SPEC;
                initAdapter(MyConstants.NO_THIRD_SPEC);
                // 数据适配到adapter
                mNoThirdAdapter.setNewData(mUnitList);
                // The first unit is selected by default.
                aboutDefaultSelectUnit(initAdapterTag, 0);
            }
        }

        if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
            // The price unit label starts from the first base unit, which is the one with the
            // lowest vch because deepCopy sorted the list in place.
            mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(mTabData.getUnitLs().get(0).getTitle()));
        }

        // Skipped after a clear, so the settings reply does not restore cart or cached values
        // again.
        if (mClearCurrentAllData != 7) {
            // 获取采购开单详情设置  价格型号
            mPresenter.purchaseSettingSellGet();
        }
    }

    /**
     * 初始化适配器
     *
     * @param pageName 适配器类型标记
     */
    private void initAdapter(String pageName) {
        // Creates a new adapter for the given tag and hands it to RecyclerViewHelper with
        // mSpecThreeRv. Any tag other than "have" or MyConstants.NO_THIRD_SPEC creates nothing and
        // leaves the previous adapter in place.
        if (TextUtils.equals(pageName, "have")) {
            // 创建三规格Adapter
            aboutHaveThirdSpecAdapter();
        } else if (TextUtils.equals(pageName, MyConstants.NO_THIRD_SPEC)) {
            // 创建无规格的适配器
            aboutNoThirdAdapter();
        }
    }

    /**
     * Builds the three-level adapter. Tapping a unit row makes it current and restores its price,
     * discount, remark and hint, while the +, number and - buttons change its quantity.
     */
    private void aboutHaveThirdSpecAdapter() {
        mHaveThirdAdapter = new PurchaseOpenOrderThirdSpecAdapter(null);
        //设置RecyclerView管理器
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSpecThreeRv, mHaveThirdAdapter);
        //去除动画，防止重新设置Item闪烁问题
        mSpecThreeRv.setItemAnimator(null);

        mHaveThirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Type 1 rows are unit beans; taps on third-level spec header rows are ignored.
            if (adapter.getItemViewType(position) == 1) {
                mCurrentUnitBean = (PurchaseOpenOrderUnitBean) adapter.getData().get(position);
                mCurrentUnitIndex = position;
                mWantToBuyCounts = mCurrentUnitBean.getAddCounts();
                mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
                mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(mCurrentUnitBean.getTitle()));
                mSelectedUnitId = mCurrentUnitBean.getUnitId();
                mSelectedSpecId = mCurrentUnitBean.getThirdSpecId();
                mHaveThirdAdapter.setItemSel(position);
                // In last-price mode, a unit whose price was edited shows its stored price, its
                // discount rounded to two places and its cached hint with numbers rounded to one
                // place. Otherwise the last price is requested again, or options are built without
                // it when there is no supplier.
                if (mIsPrePrice == 1) {
                    if (mCurrentUnitBean.isChangeLastPrice()) {
                        mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentUnitPrice()));
                        mEtDiscount.setText(Global.subZeroAndDot(String.valueOf(ArithUtils.round(Double.parseDouble(mCurrentUnitBean.getCurrentDiscount()), 2))));
                        afterChangePriceShowWindow();
                        //显示上次进货信息
                        mGdPriceBean = mCurrentUnitBean.getGdPriceBean();
                        if (mGdPriceBean != null) {
                            mOldSellLl.setVisibility(View.VISIBLE);
                            String des = "上次" + "  " + mGdPriceBean.getAtime_txt() + "  " +
                                    ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getPrice())), 1) + "/" + CommonUtils.setEmptyStr(mGdPriceBean.getUnit_title()) + "  *  " +
                                    ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getNumber())), 1);
                            mOldSellDesTv.setText(des);
                        } else {
                            mOldSellLl.setVisibility(View.GONE);
                        }
                    } else {
                        if (!mProviderId.equals("0") && !TextUtils.isEmpty(mProviderId)) {
                            getPreBuyPrice();
                        } else {
                            aboutNoPrePriceSetting(0);
                        }
                    }
                } else {
                    mOldSellLl.setVisibility(View.GONE);
                    // Outside last-price mode, the configured price for this unit is looked up
                    // unless the unit already carries a positive price.
                    judgeTheQuotationWay(mCurrentUnitBean, mTabData.getPriceLs().getSetting().getPrice_type_gd());
                }
                // Double.parseDouble needs a numeric discount on the bean; a positive discount is
                // shown rounded to two places.
                if (Double.parseDouble(mCurrentUnitBean.getCurrentDiscount()) > 0) {
                    mEtDiscount.setText(Global.subZeroAndDot(String.valueOf(ArithUtils.round(Double.parseDouble(mCurrentUnitBean.getCurrentDiscount()), 2))));
                }
            }
        });

        // Quantity buttons. After the switch the field values are copied into the bean and the
        // totals refreshed. For the number dialog this happens right away, before the user
        // confirms, and the dialog's listener refreshes again on confirmation.
        mHaveThirdAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentUnitBean = (PurchaseOpenOrderUnitBean) adapter.getData().get(position);
            mCurrentUnitIndex = position;
            switch (view.getId()) {
                case R.id.tv_add://加号
                    mWantToBuyCounts = mCurrentUnitBean.getAddCounts();
                    addBuyCounts(mCurrentUnitBean, mWantToBuyCounts);
                    break;

                case R.id.tv_number:
                    PurchaseOpenOrderUnitBean editBean = mCurrentUnitBean;
                    ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
                    dialog.setDialogTitle("修改数量");
                    dialog.setDialogEditTextHintText("请填写购买数量");
                    dialog.setDlgEditTextInputNumContainDotType(true);
                    if (editBean.getAddCounts() > 0) {
                        dialog.setIsShowContent(true);
                        dialog.setDialogContent("当前数量：" + ArithUtils.roundDoubleToStr(editBean.getAddCounts(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
                    }
                    dialog.setEditCompleteListener(editStr -> {
                        if (TextUtils.isEmpty(editStr)) {
                            ToastUtil.success("请输入购买数量");
                        } else {
                            // The typed quantity is reduced to num_p decimals by
                            // ArithUtils.roundDownStrToDouble, and the unit also takes the
                            // currently chosen price option.
                            editBean.setAddCounts(ArithUtils.roundDownStrToDouble(editStr, Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
                            editBean.setPrice_i(priceId);
                            mHaveThirdAdapter.notifyDataSetChanged();
                            // 计算商品选购数量
                            calculateBuyCounts();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;

                case R.id.tv_sub://减号
                    // 执行减的操作
                    subBuyCounts(mCurrentUnitBean);
                    break;
            }
            mCurrentUnitBean.setCurrentUnitPrice(mEtPrice.getText().toString());
            mCurrentUnitBean.setCurrentDiscount(mEtDiscount.getText().toString());
            mHaveThirdAdapter.setData(position, mCurrentUnitBean);
            mHaveThirdAdapter.notifyDataSetChanged();
            // 计算商品选购数量
            calculateBuyCounts();
        });
    }

    /**
     * Same behaviour for units listed without third-level rows (first-level, second-level or no
     * spec). Here the total method depends on whether the product has specs at all.
     */
    private void aboutNoThirdAdapter() {
        mNoThirdAdapter = new PurchaseOpenOrderNoThirdSpecAdapter(null);
        //设置RecyclerView管理器
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSpecThreeRv, mNoThirdAdapter);
        //去除动画，防止重新设置Item闪烁问题
        mSpecThreeRv.setItemAnimator(null);

        mNoThirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentUnitBean = (PurchaseOpenOrderUnitBean) adapter.getData().get(position);
            mCurrentUnitIndex = position;
            mWantToBuyCounts = mCurrentUnitBean.getAddCounts();
            mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
            mNoThirdAdapter.setItemSel(position);
            mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(mCurrentUnitBean.getTitle()));
            mSelectedUnitId = mCurrentUnitBean.getUnitId();
            if (mIsPrePrice == 1) {
                if (mCurrentUnitBean.isChangeLastPrice()) {
                    String currentUnitPrice = mCurrentUnitBean.getCurrentUnitPrice();
                    mEtPrice.setText(Global.subZeroAndDot(currentUnitPrice));
                    mEtDiscount.setText(Global.subZeroAndDot(String.valueOf(ArithUtils.round(Double.parseDouble(mCurrentUnitBean.getCurrentDiscount()), 2))));
                    afterChangePriceShowWindow();
                    //显示上次进货信息
                    mGdPriceBean = mCurrentUnitBean.getGdPriceBean();
                    if (mGdPriceBean != null) {
                        mOldSellLl.setVisibility(View.VISIBLE);
                        String des = "上次" + "  " + mGdPriceBean.getAtime_txt() + "  " +
                                ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getPrice())), 1) + "/" + CommonUtils.setEmptyStr(mGdPriceBean.getUnit_title()) + "  *  " +
                                ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getNumber())), 1);
                        mOldSellDesTv.setText(des);
                    } else {
                        mOldSellLl.setVisibility(View.GONE);
                    }
                } else {
                    if (!mProviderId.equals("0") && !TextUtils.isEmpty(mProviderId)) {
                        getPreBuyPrice();
                    } else {
                        aboutNoPrePriceSetting(0);
                    }
                }
            } else {
                mOldSellLl.setVisibility(View.GONE);
                judgeTheQuotationWay(mCurrentUnitBean, mTabData.getPriceLs().getSetting().getPrice_type_gd());
            }
            // A positive discount is shown through Global.subZeroAndDot, without the two-place
            // rounding the three-level adapter applies.
            if (Double.parseDouble(mCurrentUnitBean.getCurrentDiscount()) > 0) {
                mEtDiscount.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentDiscount()));
            }
        });

        mNoThirdAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentUnitBean = (PurchaseOpenOrderUnitBean) adapter.getData().get(position);
            mCurrentUnitIndex = position;
            switch (view.getId()) {
                case R.id.tv_add://加号
                    mWantToBuyCounts = mCurrentUnitBean.getAddCounts();
                    addBuyCounts(mCurrentUnitBean, mWantToBuyCounts);
                    break;

                case R.id.tv_number:
                    PurchaseOpenOrderUnitBean editBean = mCurrentUnitBean;
                    ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
                    dialog.setDialogTitle("修改数量");
                    dialog.setDialogEditTextHintText("请填写购买数量");
                    dialog.setDlgEditTextInputNumContainDotType(true);
                    if (editBean.getAddCounts() > 0) {
                        dialog.setIsShowContent(true);
                        dialog.setDialogContent("当前数量：" + ArithUtils.roundDoubleToStr(editBean.getAddCounts(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
                    }
                    dialog.setEditCompleteListener(editStr -> {
                        if (TextUtils.isEmpty(editStr)) {
                            ToastUtil.success("请输入购买数量");
                        } else {
                            editBean.setAddCounts(ArithUtils.roundDownStrToDouble(editStr, Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
                            editBean.setPrice_i(priceId);
                            // Products with specs recount the spec-tree badges and totals, while
                            // products without specs sum the unit list directly.
                            if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
                                // 计算商品选购数量
                                calculateBuyCounts();
                            } else {
                                //计算无规格单位价格
                                calculateNoSpecOrderPayMoney();
                            }
                            mNoThirdAdapter.setData(position, editBean);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;

                case R.id.tv_sub://减号
                    // 执行减的操作
                    subBuyCounts(mCurrentUnitBean);
                    break;
            }
            mCurrentUnitBean.setCurrentUnitPrice(mEtPrice.getText().toString());
            mCurrentUnitBean.setCurrentDiscount(mEtDiscount.getText().toString());
            mNoThirdAdapter.setData(position, mCurrentUnitBean);
            if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
                // 计算商品选购数量
                calculateBuyCounts();
            } else {
                //计算无规格单位价格
                calculateNoSpecOrderPayMoney();
            }
        });
    }

    /**
     * 设置并显示第三级规格adapter
     *
     * @param firstPos 第一级规格position
     * @param secPos   第二级规格position
     */
    private void setAndShowThirdSpecRv(int firstPos, int secPos) {
        // 获取第一级规格集合
        mFirstSpecList = mTabData.getSpecLs();
        // 记录第一个商品所在规格（一级）的ID
        mSelectedSpecId = mFirstSpecList.get(firstPos).getId();
        // 判断所在规格（一级）下有无规格（二级）
        if (mFirstSpecList.get(firstPos).getList() != null && mFirstSpecList.get(firstPos).getList().size() > 0) {
            // 获取第二级规格集合
            mSecondSpecList = mTabData.getSpecLs().get(firstPos).getList();
            // 记录第一个商品所在规格（二级）的ID
            mSelectedSpecId = mSecondSpecList.get(secPos).getId();

            // When the chosen second-level spec has children, all its third-level specs and their
            // units are flattened into one list and row 1 is selected. Otherwise the unit list of
            // the second-level spec (or, one branch up, of the first-level spec) is shown with row
            // 0 selected. mSelectedSpecId is narrowed level by level along the way.
            if (mSecondSpecList.get(secPos).getList() != null && mSecondSpecList.get(secPos).getList().size() > 0) {
                // 获取规格三集合
                mThirdSpecList = mSecondSpecList.get(secPos).getList();
                // 记录第一个商品所在规格（三级）的ID
                mSelectedSpecId = mThirdSpecList.get(0).getId();
                // 清除集合数据源
                itemEntityList.clear();

                // 遍历集合
                for (int k = 0; k < mThirdSpecList.size(); k++) {
                    PurchaseOpenOrderSpecEntity thirdItemEntity = mThirdSpecList.get(k);
                    // 将子Item项加入到列表中
                    itemEntityList.add(thirdItemEntity);
                    // 判断子项是否有单位
                    if (thirdItemEntity.getUnitList() != null) {
                        // 将单位添加到列表中
                        itemEntityList.addAll(thirdItemEntity.getUnitList());
                    }
                    // 最后一级规格无unit
                    else {
                        mHaveThirdAdapter.setIsShowOperation(true);
                    }
                }

                // 初始化适配器
                initAdapterTag = "have";
                // The tag is set before the adapter is built, so the watchers route edits to
                // mHaveThirdAdapter.
                initAdapter(initAdapterTag);
                // 数据适配到adapter
                mHaveThirdAdapter.setNewData(itemEntityList);
                // 默认选中单位
                aboutDefaultSelectUnit(initAdapterTag, 1);
            } else {// 没有第三级规格，获取第二级规格数据源
                if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
                    // 无第三规格
                    initAdapterTag = "not";
                    initAdapter(initAdapterTag);
                    // The list is picked by the adapters' selected positions, not by firstPos and
                    // secPos, so callers must select the tabs first, as the click handlers do.
                    mNoThirdAdapter.setNewData(mTabData.getSpecLs().get(mSpecOneAdapter.getItemSel()).getList().get(mSpecTwoAdapter.getItemSel()).getUnitList());
                    // 默认选中单位
                    aboutDefaultSelectUnit(initAdapterTag, 0);
                }
            }
        } else {// 没有第二级规格，获取第一级规格数据源
            if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
                // 无第三规格
                initAdapterTag = "not";
                initAdapter(initAdapterTag);
                // The same holds for the first-level unit list: it follows mSpecOneAdapter's
                // selected position.
                mNoThirdAdapter.setNewData(mTabData.getSpecLs().get(mSpecOneAdapter.getItemSel()).getUnitList());
                // 默认选中单位
                aboutDefaultSelectUnit(initAdapterTag, 0);
            }
        }
    }

    /**
     * 默认选中指定位置的单位
     */
    private void aboutDefaultSelectUnit(String initAdapterTag, int defaultUnitIndex) {
        // Makes the row at the given index current. In the three-level list, index 1 is the first
        // unit of the first third-level spec because row 0 is that spec's header. If that row is
        // not a unit, mCurrentUnitBean keeps its previous value.
        if (initAdapterTag.equals("have")) {
            // 有第三级规格，定位到指定位置
            mHaveThirdAdapter.setItemSel(defaultUnitIndex);
            MultiItemEntity multiEntity = mHaveThirdAdapter.getData().get(defaultUnitIndex);
            if (multiEntity.getItemType() == 1 && multiEntity instanceof PurchaseOpenOrderUnitBean)
                mCurrentUnitBean = (PurchaseOpenOrderUnitBean) multiEntity;
        } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
            // 初始化无规格默认商品定位到第一个
            mNoThirdAdapter.setItemSel(defaultUnitIndex);
            mCurrentUnitBean = mNoThirdAdapter.getData().get(defaultUnitIndex);
        }
        // For a cart product, the cart line's price option is stamped into whichever unit becomes
        // the default.
        if (mGoodInfoEntity.getCartEntity() != null) {
            mCurrentUnitBean.setPrice_i(mGoodInfoEntity.getCartEntity().getPrice_i() + "");
        }
        mCurrentUnitIndex = defaultUnitIndex;
        // The new unit's remark shows at once, and the hint line reuses the text cached on the
        // bean by an earlier last-price reply.
        mSelectedUnitId = mCurrentUnitBean.getUnitId();
        mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
        if (!TextUtils.isEmpty(mCurrentUnitBean.getPrePriceDes())) {
            mOldSellLl.setVisibility(View.VISIBLE);
            mOldSellDesTv.setText(mCurrentUnitBean.getPrePriceDes());
        } else {
            mOldSellLl.setVisibility(View.GONE);
        }
        // With last-price mode off, the configured options are built; the saved-options pass below
        // still runs afterwards.
        if (mIsPrePrice == 0) {
            aboutNoPrePriceSetting(0);
        }
        // In last-price mode, a unit that has not been edited asks for the last price. In every
        // other case the unit's saved option list, if any, is used to reselect its option.
        if (mIsPrePrice == 1 && !mCurrentUnitBean.isChangeLastPrice()) {
            if (!mProviderId.equals("0") && !TextUtils.isEmpty(mProviderId)) {
                getPreBuyPrice();//获取上次进货价格
            } else {
                aboutNoPrePriceSetting(0);//无供应商不需要显示上次进货信息
            }
        } else {
            afterChangePriceShowWindow();//价格设置的弹框显示
        }
    }

    /**
     * 加号数量处理方法
     * addCounts  文本框当前输入值
     */
    private void addBuyCounts(PurchaseOpenOrderUnitBean unitBean, double addCounts) {
        // The count comes from the bean itself. Minimum units (ismin 1) step by mNumStep, e.g. 2
        // with step 0.5 becomes 2.5, and other units add 1.
        mWantToBuyCounts = unitBean.getAddCounts();
        /*
         * 最小单位按步长增加，否则加一
         */
        if (Global.str2IntSubZeroAndDot(unitBean.getIsmin()) == 1) {
            mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
        } else {
            mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, 1);
        }
        unitBean.setAddCounts(mWantToBuyCounts);
        unitBean.setPrice_i(priceId);
    }

    /**
     * 减号数量处理方法
     */
    private void subBuyCounts(PurchaseOpenOrderUnitBean unitBean) {
        // Minimum units step down by mNumStep and others by 1, and any result at or below 0 is
        // stored as 0. Example: 0.3 with step 0.5 gives -0.2, which is stored as 0.
        mWantToBuyCounts = unitBean.getAddCounts();
        /*
         * 最小单位按步长减少，否则减一
         */
        if (Global.str2IntSubZeroAndDot(unitBean.getIsmin()) == 1) {
            if (mWantToBuyCounts > 0) {
                mWantToBuyCounts = ArithUtils.sub(mWantToBuyCounts, mNumStep);
            } else {
                mWantToBuyCounts = 0;
            }
        } else {
            mWantToBuyCounts = ArithUtils.sub(mWantToBuyCounts, 1);
        }
        if (mWantToBuyCounts > 0) {
            unitBean.setAddCounts(mWantToBuyCounts);
        } else {
            unitBean.setAddCounts(0);
        }
        unitBean.setPrice_i(priceId);
    }

    /**
     * 计算商品选购数量
     */
    private void calculateBuyCounts() {
        // Refreshes the badge of the selected first-level tab and of each of its second-level tabs
        // from the entity counts, then recomputes totals. Other first-level tabs keep their
        // badges.
        if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
            PurchaseOpenOrderSpecEntity firstSpecEntity = mTabData.getSpecLs().get(firstSelectedPosition);
            // 第一级规格有数量的情况
            if (firstSpecEntity.getAllCount() >= 0) {
                SpecItemEntity itemEntity = mSpecOneAdapter.getData().get(firstSelectedPosition);
                itemEntity.setMsgCounts(ArithUtils.round(firstSpecEntity.getAllCount(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
                mSpecOneAdapter.setData(firstSelectedPosition, itemEntity);
            }
            // 获取第二级规格
            for (int m = 0; firstSpecEntity.getList() != null && m < firstSpecEntity.getList().size(); m++) {
                // 第二级规格有数量的情况
                PurchaseOpenOrderSpecEntity secondSpecEntity = firstSpecEntity.getList().get(m);
                if (secondSpecEntity.getAllCount() >= 0) {
                    SpecItemEntity itemEntity = mSpecTwoAdapter.getData().get(m);
                    itemEntity.setMsgCounts(ArithUtils.round(secondSpecEntity.getAllCount(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
                    mSpecTwoAdapter.setData(m, itemEntity);
                }
            }
            //计算规格价格
            calculateOrderPayMoney();
        } else {
            //计算无规格单位价格
            calculateNoSpecOrderPayMoney();
        }
    }

    /**
     * 计算商品价格
     */
    private void calculateOrderPayMoney() {
        // Sums order price and count over all first-level specs. The price is scaled to money_p
        // places by dividing by 1 at that scale before display, and the count is formatted to
        // num_p places.
        mOrderTotalPrice = 0;
        mOrderTotalCounts = 0;
        for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
            mOrderTotalPrice += mTabData.getSpecLs().get(i).getOrderTotalPrice();
            mOrderTotalCounts += mTabData.getSpecLs().get(i).getAllCount();
        }
        int num_p_money = Global.str2IntSubZeroAndDot(PurchaseSell.getMoney_p());
        double c = ArithUtils.div(mOrderTotalPrice, 1, num_p_money);
        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(c, Global.str2IntSubZeroAndDot(PurchaseSell.getMoney_p())));
        totalPayTv.setText(mOrderAllMoneyTv.getText().toString());
        //设置订单数量
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
        countsValue.setText(mOrderAllCountsTv.getText().toString());
    }

    /**
     * 无规格情况计算商品价格
     */
    private void calculateNoSpecOrderPayMoney() {
        // Totals for units listed without a spec tree. For each unit, price × discount/100 is
        // rounded to Sell money_p places, multiplied by the quantity and rounded again. Example:
        // price "10", discount "85", quantity 3 gives 10 × 0.85 = 8.5, then 8.5 × 3 = 25.5.
        mOrderTotalPrice = 0;
        mOrderTotalCounts = 0;
        mUnitList = mNoThirdAdapter.getData();
        for (int i = 0; mUnitList != null && i < mUnitList.size(); i++) {
            double cost = 0;
            PurchaseOpenOrderUnitBean bean = mUnitList.get(i);
            // An empty price, or one starting with ".", counts as 0, and an empty discount counts
            // as 100 %.
            if (!TextUtils.isEmpty(bean.getCurrentUnitPrice()) && !bean.getCurrentUnitPrice().startsWith(".")) {//含有成本
                cost = Double.parseDouble(bean.getCurrentUnitPrice());
            } else {
                cost = 0;
            }

            // 无折扣时按原价计算
            double discount = 1;
            if (!TextUtils.isEmpty(bean.getCurrentDiscount()) && !bean.getCurrentDiscount().startsWith(".")) {//有折扣则按折扣百分比计算
                discount = Double.parseDouble(bean.getCurrentDiscount());
                // The percentage becomes a factor with four decimals, so 85 becomes 0.85.
                discount = ArithUtils.div(discount, 100, 4);
            }

            // The count is converted through its decimal string form before it is used.
            BigDecimal bigrem = new BigDecimal(String.valueOf(bean.getAddCounts()));
            double addCounts = bigrem.doubleValue();
            /*
             * 根据折扣计算商品成本
             */
            double priceCount = ArithUtils.mul(cost, discount);
            priceCount = ArithUtils.div(priceCount, 1, Global.str2IntSubZeroAndDot(Sell.getMoney_p()));
            priceCount = ArithUtils.mul(priceCount, addCounts);
            priceCount = ArithUtils.div(priceCount, 1, Global.str2IntSubZeroAndDot(Sell.getMoney_p()));
            mOrderTotalPrice += priceCount;
            mOrderTotalCounts += bean.getAddCounts();
        }

        // The display uses PurchaseSell precision, while the intermediate rounding above uses
        // Sell's.
        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalPrice, Global.str2IntSubZeroAndDot(PurchaseSell.getMoney_p())));
        totalPayTv.setText(mOrderAllMoneyTv.getText().toString());
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
        countsValue.setText(mOrderAllCountsTv.getText().toString());
    }

    /**
     * The reply arrives in loadData as a PurchaseOrderGdPriceResEntity and is applied to whatever
     * mCurrentUnitBean is at that moment.
     */
    private void getPreBuyPrice() {
        mPresenter.purchaseGdPriceGet(mActivity, mOrderType, mGoodsId, mProviderId, mSelectedUnitId, mSelectedSpecId);
    }

    /* 根据当前单位已保存的报价列表回显选中的报价 */
    private void afterChangePriceShowWindow() {
        // Restores the price menu from the unit's saved option list. The arrow shows for more than
        // one option, and the option whose id equals the unit's price_i (unless it is "-1") is
        // selected, with the unit's price and discount shown.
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
                    if (mCurrentUnitBean != null) {
                        if (!"-1".equals(mCurrentUnitBean.getPrice_i())) {
                            if (popWindowOnePriceData.get(i).getId().equals(mCurrentUnitBean.getPrice_i())) {
                                mMenuDialog.setSelectPosition(i);
                                mMenuPriceSelectIndex = i;
                                mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                priceId = popWindowOnePriceData.get(i).getId();
                                mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentUnitPrice()));
                                mEtDiscount.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentDiscount()));
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /*----------------------------------------------------报价单位处理---------------------------------------------------------*/

    /*
     * 有上次进货 1
     * 原价
     */
    private void aboutHavePrePriceSetting() {
        // Builds options from every configured price entry, including last-price ones, and stores
        // them on the current unit. The option whose id equals the unit's price_i after
        // Global.subZeroAndDot is selected; the first two branches select alike and differ only in
        // isprice_pre.
        ArrayList<PurchasePriceEntity> gdPrice = new ArrayList<>();
        for (int i = 0; mTabData.getPriceLs().getGdPrice() != null && i < mTabData.getPriceLs().getGdPrice().size(); i++) {
            PurchasePriceAboutEntity.GdPriceBean priceBean = mTabData.getPriceLs().getGdPrice().get(i);
            PurchasePriceEntity hPriceBean = new PurchasePriceEntity();
            hPriceBean.setName(priceBean.getTitle());
            hPriceBean.setId(priceBean.getPsort());
            hPriceBean.setIsPricePre(priceBean.getIsprice_pre());
            hPriceBean.setIsod(priceBean.getIsod());
            gdPrice.add(hPriceBean);
        }
        mCurrentUnitBean.setGdPriceList(gdPrice);
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(gdPrice);
        if (popWindowOnePriceData.size() > 1) {
            mIvPopupPrice.setVisibility(View.VISIBLE);
        } else {
            mIvPopupPrice.setVisibility(View.GONE);
        }
        if (popWindowOnePriceData.size() > 0) {
            for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                if (popWindowOnePriceData.get(i).getIsPricePre() == 1 && Global.subZeroAndDot(mCurrentUnitBean.getPrice_i()).equals(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                    mMenuDialog.setSelectPosition(i);
                    mMenuPriceSelectIndex = i;
                    priceId = popWindowOnePriceData.get(i).getId();
                    mCurrentUnitBean.setPrice_i(priceId);
                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                    break;
                } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 && Global.subZeroAndDot(mCurrentUnitBean.getPrice_i()).equals(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                    mMenuDialog.setSelectPosition(i);
                    mMenuPriceSelectIndex = i;
                    priceId = popWindowOnePriceData.get(i).getId();
                    mCurrentUnitBean.setPrice_i(priceId);
                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                    break;
                } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 && !Global.subZeroAndDot(mCurrentUnitBean.getPrice_i()).equals(Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                    // Without the price right and for a cart product, each non-matching option
                    // with isprice_pre other than 1 met before a match opens the update dialog.
                    if (!mIsCanChangePrice && mGoodInfoEntity.getCartEntity() != null) {//无权限修改报价
                        showDefaultIsChangeDialog(i);
                    }
                }
            }
        }
    }

    /*
     * 无上次进货
     * 原价
     */
    private void aboutNoPrePriceSetting(int type) {
        // Builds options only from entries whose isprice_pre is not 1 and stores them on the unit.
        // It then selects one option and fills the price from the configured mode.
        List<PurchasePriceEntity> gdPrice = new ArrayList<>();
        for (int i = 0; mTabData.getPriceLs().getGdPrice() != null && i < mTabData.getPriceLs().getGdPrice().size(); i++) {
            PurchasePriceAboutEntity.GdPriceBean priceBean = mTabData.getPriceLs().getGdPrice().get(i);
            PurchasePriceEntity priceEntity = new PurchasePriceEntity();
            if (priceBean.getIsprice_pre() != 1) {
                priceEntity.setName(priceBean.getTitle());
                priceEntity.setId(priceBean.getPsort());
                priceEntity.setIsPricePre(priceBean.getIsprice_pre());
                priceEntity.setIsod(priceBean.getIsod());
                gdPrice.add(priceEntity);
            }
        }
        mCurrentUnitBean.setGdPriceList(gdPrice);
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(gdPrice);
        if (popWindowOnePriceData.size() > 1) {
            mIvPopupPrice.setVisibility(View.VISIBLE);
        } else {
            mIvPopupPrice.setVisibility(View.GONE);
        }
        if (popWindowOnePriceData.size() > 0) {
            for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                // With the price right, a unit that already has a chosen option reselects the
                // matching id. Otherwise every option is selected in turn, so the last one stays
                // selected.
                if (mIsCanChangePrice) {
                    if (mCurrentUnitBean.isChangePriceId()) {//已经有报价参考信息
                        if (popWindowOnePriceData.get(i).getId().equals(mCurrentUnitBean.getPrice_i())) {
                            mMenuDialog.setSelectPosition(i);
                            mMenuPriceSelectIndex = i;
                            mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                            priceId = popWindowOnePriceData.get(i).getId();
                            mCurrentUnitBean.setPrice_i(priceId);
                            break;
                        }
                    } else {
                        mMenuDialog.setSelectPosition(i);
                        mMenuPriceSelectIndex = i;
                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                        priceId = popWindowOnePriceData.get(i).getId();
                        mCurrentUnitBean.setPrice_i(priceId);
                    }
                } else {
                    // Without the price right, for a cart product the first option decides. A
                    // matching id selects it. A different id opens the update dialog when type is
                    // 1, or quietly takes that option when type is 0, without moving the menu
                    // position.
                    if (mGoodInfoEntity.getCartEntity() != null) {
                        if (popWindowOnePriceData.get(i).getIsPricePre() != 1 && mCurrentUnitBean.getPrice_i().equals(popWindowOnePriceData.get(i).getId())) {
                            mMenuDialog.setSelectPosition(i);
                            mMenuPriceSelectIndex = i;
                            mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                            priceId = popWindowOnePriceData.get(i).getId();
                            mCurrentUnitBean.setPrice_i(priceId);
                            break;
                        } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 && !mCurrentUnitBean.getPrice_i().equals(popWindowOnePriceData.get(i).getId())) {
                            if (type == 1) {//回显下次进货时候，与原始数据做校验
                                showDefaultIsChangeDialog(i);
                                break;
                            } else {
                                mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                                priceId = popWindowOnePriceData.get(i).getId();
                                mCurrentUnitBean.setPrice_i(priceId);
                                break;
                            }
                        }
                    } else {
                        // Not from the cart: every option is selected in turn, so the last one
                        // stays selected.
                        mMenuDialog.setSelectPosition(i);
                        mMenuPriceSelectIndex = i;
                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                        priceId = popWindowOnePriceData.get(i).getId();
                        mCurrentUnitBean.setPrice_i(priceId);
                    }
                }
            }
        }
        // The configured mode then fills the price field, unless the unit already has a positive
        // price.
        String type_gd = mTabData.getPriceLs().getSetting().getPrice_type_gd();
        judgeTheQuotationWay(mCurrentUnitBean, type_gd);
    }

    /**
     * 选择与采购开单设定中不符的 提示是否需要 更新报价
     */
    private void showDefaultIsChangeDialog(int i) {
        // Offers to move a cart line to option i. Confirming switches the option, loads that
        // mode's configured price, resets the discount to 100 and sends the update with code 6.
        // Cancelling leaves the page, and the dialog cannot be dismissed any other way.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "当前默认报价已发生改变，是否要更新报价？", "确定", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                    priceId = popWindowOnePriceData.get(i).getId();
                    //判断商品成本
                    String cost = getTheQuotationWayOfPrice(mTabData.getPriceLs().getSetting().getPrice_type_gd());
                    // An unmatched lookup returns "0", which still passes this check and is
                    // written into the price field.
                    if (!TextUtils.isEmpty(cost) && cost.length() > 0) {
                        mEtPrice.setText(Global.subZeroAndDot(cost));
                    }
                    //折扣默认一百
                    mEtDiscount.setText(Global.subZeroAndDot("100"));
                    //最近更新的商品信息
                    PurchaseCartItemEntity upCartEntity = mGoodInfoEntity.getCartEntity();
                    // 设置成本
                    upCartEntity.setPrice_0(mEtPrice.getText().toString());
                    //改变价格选项的ID
                    upCartEntity.setPrice_i(Global.str2IntSubZeroAndDot(popWindowOnePriceData.get(i).getId()));
                    //设置折扣率
                    upCartEntity.setDiscount_r(Double.parseDouble(mEtDiscount.getText().toString()));
                    // The cart line inside mGoodInfoEntity was changed in place before being sent.
                    updateItemForOrderCountOrPrice(upCartEntity);
                    return false;
                })
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    pop();
                    return false;
                })
                .setCancelable(false);
    }

    /**
     * 根据报价配置获取商品成本信息
     *
     * @param type_price 报价方式
     */
    private void judgeTheQuotationWay(PurchaseOpenOrderUnitBean bean, String type_price) {
        // Price mode "0" looks for an entry whose spec and unit are both "0", mode "1" matches by
        // unit only and mode "2" by spec and unit. An existing positive unit price is kept in
        // every mode, and any other mode value changes nothing.
        if (type_price.equals("0")) {
            if (bean != null && !TextUtils.isEmpty(bean.getCurrentUnitPrice()) && Double.parseDouble(bean.getCurrentUnitPrice()) > 0) {
                String currentUnitPrice = bean.getCurrentUnitPrice();
                mEtPrice.setText(Global.subZeroAndDot(currentUnitPrice));
            } else {
                changeDataPriceForNoRelevancy(0);
            }
        } else if (type_price.equals("1")) {
            if (bean != null && !TextUtils.isEmpty(bean.getCurrentUnitPrice()) && Double.parseDouble(bean.getCurrentUnitPrice()) > 0) {
                String currentUnitPrice = bean.getCurrentUnitPrice();
                mEtPrice.setText(Global.subZeroAndDot(currentUnitPrice));
            } else {
                changeDataPriceForUnit(0);
            }
        } else if (type_price.equals("2")) {
            if (bean != null && !TextUtils.isEmpty(bean.getCurrentUnitPrice()) && Double.parseDouble(bean.getCurrentUnitPrice()) > 0) {
                String currentUnitPrice = bean.getCurrentUnitPrice();
                mEtPrice.setText(Global.subZeroAndDot(currentUnitPrice));
            } else {
                changeDataPriceForSpec(0);
            }
        }
    }

    /**
     * 获取成本报价方式配置
     */
    private String getTheQuotationWayOfPrice(String type_price) {
        // Same lookup in read-only form: returns the matched price without touching the unit, or
        // "0" when nothing matched.
        mCurrentPriceiPicec = "0";
        if (type_price.equals("0")) {
            changeDataPriceForNoRelevancy(1);
        } else if (type_price.equals("1")) {
            changeDataPriceForUnit(1);
        } else if (type_price.equals("2")) {
            changeDataPriceForSpec(1);
        }
        return mCurrentPriceiPicec;
    }


    /**
     * 根据规格和单位计算成本
     */
    private void changeDataPriceForSpec(int isDefault) {
        // Scans every entry; if several match, each is applied and the last one wins. An empty or
        // missing table sets the unit's original price and the field to "0".
        myPriceLsBeans = mTabData.getPriceLs().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (PurchasePriceAboutEntity.PriceLsBean priceBean : myPriceLsBeans) {
                if (priceBean.getSpecid().equals(mSelectedSpecId) && priceBean.getUnitid().equals(mSelectedUnitId)) {
                    matchRelatePrice(priceBean, isDefault);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }

    /**
     * 根据单位计算成本
     */
    private void changeDataPriceForUnit(int isDefault) {
        myPriceLsBeans = mTabData.getPriceLs().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (PurchasePriceAboutEntity.PriceLsBean priceBean : myPriceLsBeans) {
                // Unit-level entries are those whose spec id is "0" after Global.subZeroAndDot.
                if (Global.subZeroAndDot(priceBean.getSpecid()).equals("0") && priceBean.getUnitid().equals(mSelectedUnitId)) {
                    matchRelatePrice(priceBean, isDefault);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }

    /**
     * 关联性置空情况成本计算
     */
    private void changeDataPriceForNoRelevancy(int isDefault) {
        myPriceLsBeans = mTabData.getPriceLs().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (PurchasePriceAboutEntity.PriceLsBean priceBean : myPriceLsBeans) {
                // Goods-level entries have both spec and unit equal to "0".
                if (Global.subZeroAndDot(priceBean.getSpecid()).equals("0") && Global.subZeroAndDot(priceBean.getUnitid()).equals("0")) {
                    matchRelatePrice(priceBean, isDefault);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }

    /*
     * 确定规格计算对应的报价
     */
    private void matchRelatePrice(PurchasePriceAboutEntity.PriceLsBean priceBean, int isDefault) {
        // isDefault 1 only records the price for getTheQuotationWayOfPrice. isDefault 0 stores it
        // as the unit's original price, stamps the current option and shows it. An entry with an
        // empty price sets the field to "0" in both cases.
        if (!TextUtils.isEmpty(priceBean.getPrices())) {//获取成本报价信息
            if (isDefault == 1) {
                mCurrentPriceiPicec = priceBean.getPrices();
            } else {
                mCurrentUnitBean.setOriginalPrice(priceBean.getPrices());
                mCurrentUnitBean.setPrice_i(priceId);
                double price = Double.parseDouble(priceBean.getPrices());
                mEtPrice.setText(Global.subZeroAndDot(ArithUtils.double2Str(price)));
            }
        } else {//无报价则成本置零
            mEtPrice.setText("0");
        }
    }
    /*----------------------------------------------------报价单位处理---------------------------------------------------------*/

    /*
     * 提交信息
     */
    private void getCommitOrderUnit() {
        // Collects the lines to save. Without specs, each unit with a quantity above 0 becomes a
        // row; with specs, each first-level spec's getCommitUnitList is added. If nothing is
        // collected, a toast is shown and no request is sent.
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList = new ArrayList<>();
        if (mTabData.getSpecLs() == null || mTabData.getSpecLs().isEmpty()) {
            // 无规格
            for (int i = 0; mUnitList != null && i < mUnitList.size(); i++) {
                PurchaseOrderCartSaveReqEntity.SpecUnitLsBean unitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
                PurchaseOpenOrderUnitBean mUnitBean = mUnitList.get(i);
                if (mUnitBean.getAddCounts() > 0) {
                    //已经添加进购物车
                    if (!TextUtils.isEmpty(mUnitBean.getAlreadyInCartId())) {
                        unitLsBean.setId(mUnitBean.getAlreadyInCartId());
                    } else {
                        unitLsBean.setId("0");
                    }
                    unitLsBean.setRandstr(Global.getRandomNumber(6));
                    unitLsBean.setUnitid(mUnitBean.getUnitId());
                    unitLsBean.setPrice_i(mUnitBean.getPrice_i());
                    unitLsBean.setChangePriceId(mUnitBean.isChangePriceId());
                    unitLsBean.setPrice_0(mUnitBean.getCurrentUnitPrice());
                    //商品价格 成本乘以折扣
                    double coust = 0;
                    if (!TextUtils.isEmpty(mUnitBean.getCurrentUnitPrice())) {
                        coust = Double.parseDouble(mUnitBean.getCurrentUnitPrice());
                    }

                    // 无折扣时按原价计算
                    double discount = 1;
                    if (!TextUtils.isEmpty(mUnitBean.getCurrentDiscount())) {
                        discount = Double.parseDouble(mUnitBean.getCurrentDiscount()) / 100;
                    }

                    // The net price is cost × discount/100 with no scale applied, e.g. cost "20"
                    // and discount "90" give 0.9 × 20 = 18.0, sent as "18.0".
                    double price = ArithUtils.mul(discount, coust);
                    unitLsBean.setPrice(String.valueOf(price));
                    unitLsBean.setDiscount_r(mUnitBean.getCurrentDiscount());
                    unitLsBean.setNumber(mUnitBean.getAddCounts() + "");
                    unitLsBean.setTxt(mUnitBean.getRemark());
                    unitLsBean.setGdid(mUnitBean.getGdid());
                    specUnitLsBeanList.add(unitLsBean);
                }
            }
        } else {
            //获取有规格商品数据集合
            for (int i = 0; i < mTabData.getSpecLs().size(); i++) {
                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> unitLsBeanList = mTabData.getSpecLs().get(i).getCommitUnitList();
                specUnitLsBeanList.addAll(unitLsBeanList);
            }
        }
        if (specUnitLsBeanList.size() <= 0) {
            ToastUtil.success("请添加开单商品数量");
            return;
        }
        // The text in the remark field, which shows the current unit's remark, is also sent as the
        // order remark.
        String remark = mOpenOrderRemarkEt.getText().toString();
        final PurchaseOrderCartSaveReqEntity cartSaveReqEntity = new PurchaseOrderCartSaveReqEntity();
        cartSaveReqEntity.setSpec_unit_ls(specUnitLsBeanList);
        cartSaveReqEntity.setSuppid(mProviderId);
        cartSaveReqEntity.setGdid(mGoodsId);
        cartSaveReqEntity.setGoodInfo(mGoodInfo);
        cartSaveReqEntity.setTxt(remark);
        cartSaveReqEntity.setType(mOrderType);
        Gson gson = new Gson();
        String localGoodsData = (String) SPUtils.get(mActivity, KeyConstants.PURCHASE_KEY_OF_LOCAL_SAVE_GOODS, "");

        // Only "purchase_good_open_order" sends the lines into the local batch cache; every other
        // source, including none, saves to the server cart with type 7.
        if (!TextUtils.isEmpty(mComeFromSelectGood)) {
            if (!"purchase_good_open_order".equals(mComeFromSelectGood)) {
                mPresenter.purchaseCartSave(mActivity, cartSaveReqEntity, 7);
            } else {
                //从采购商品列表进入    批量提交
                batchCommitData(specUnitLsBeanList, cartSaveReqEntity, gson, localGoodsData);
            }
        } else {
            mPresenter.purchaseCartSave(mActivity, cartSaveReqEntity, 7);
        }
    }

    /*
     * 批量提交  录单信息
     */
    private void batchCommitData(List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList, PurchaseOrderCartSaveReqEntity cartSaveReqEntity, Gson gson, String localGoodsData) {
        // Merges this goods' lines into the JSON list cached under
        // PURCHASE_KEY_OF_LOCAL_SAVE_GOODS, then tells the previous page to reload it and leaves.
        // An existing entry for the same goods keeps its rows, except those whose randstr equals a
        // new line's id, which the new line replaces. The other new lines are appended. Without
        // such an entry the new one is appended, and without any cache the new list is saved as it
        // is.
        List<PurchaseOrderCartSaveReqEntity> localEntityList = new ArrayList<>();
        localEntityList.add(cartSaveReqEntity);
        if (localEntityList.size() > 0) {
            if (!TextUtils.isEmpty(localGoodsData)) {
                List<PurchaseOrderCartSaveReqEntity> reqEntityList = new Gson().fromJson(localGoodsData, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
                }.getType());
                if (reqEntityList.size() > 0) {
                    boolean mTag = false;
                    // Whether an entry with this goods id exists decides between merging into it
                    // and appending a new entry.
                    if (reqEntityList.stream().filter(checkoutCart -> checkoutCart.getGdid().equals(mGoodsId)).findAny().isPresent()) {
                        mTag = true;
                    }
                    if (mTag) {
                        for (int i = 0; i < reqEntityList.size(); i++) {
                            PurchaseOrderCartSaveReqEntity saveReqEntity = reqEntityList.get(i);
                            if (saveReqEntity.getGdid().equals(mGoodsId)) {
                                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> reqUnitList = saveReqEntity.getSpec_unit_ls();
                                for (int j = 0; j < reqUnitList.size(); j++) {
                                    PurchaseOrderCartSaveReqEntity.SpecUnitLsBean reqUnitBean = reqUnitList.get(j);
                                    for (int k = 0; k < specUnitLsBeanList.size(); k++) {
                                        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean currentUnitBean = specUnitLsBeanList.get(k);
                                        if (reqUnitBean.getRandstr().equals(currentUnitBean.getId())) {
                                            //满足条件在当前位置更新并移除原始数据和更新的数据
                                            reqUnitList.add(j, currentUnitBean);
                                            reqUnitList.remove(reqUnitBean);
                                            specUnitLsBeanList.remove(currentUnitBean);
                                        }
                                    }
                                }
                                reqUnitList.addAll(specUnitLsBeanList);
                                break;
                            }
                        }
                    } else {
                        reqEntityList.addAll(localEntityList);
                    }
                    SPUtils.put(mActivity, KeyConstants.PURCHASE_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(reqEntityList));
                }
            } else {
                SPUtils.put(mActivity, KeyConstants.PURCHASE_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(localEntityList));
            }
            //粘贴订单提交成功，返回购物车列表
            if (!TextUtils.isEmpty(mFromGoodsIn) && mFromGoodsIn.equals("from_good_list_in")) {
                mPresenter.mRxManager.post("purchase_copy_bill_success_go_to_cart", "");
            }
            mPresenter.mRxManager.post("purchase_notify_pre_page_find_local_will_commit_goods", "");
            pop();
        }
    }

    /*
     * 修改购物车中商品的报价、成本和折扣
     */
    private void updateItemForOrderCountOrPrice(PurchaseCartItemEntity cartEntity) {
        // Sends one cart line with its id, spec path, unit, price, option, discount and quantity
        // as request type 6; the update-price dialog uses it.
        if (cartEntity != null) {
            PurchaseOrderCartSaveReqEntity cartSaveReqEntity = new PurchaseOrderCartSaveReqEntity();
            List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList = new ArrayList<>();
            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean unitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
            unitLsBean.setId(cartEntity.getId());
            unitLsBean.setSpecDir(cartEntity.getSpecDir());
            unitLsBean.setSpecid(String.valueOf(cartEntity.getSpecid()));
            unitLsBean.setUnitid(String.valueOf(cartEntity.getUnitid()));
            unitLsBean.setPrice_0(cartEntity.getPrice_0());
            unitLsBean.setPrice_i(String.valueOf(cartEntity.getPrice_i()));
            unitLsBean.setDiscount_r(String.valueOf(cartEntity.getDiscount_r()));
            unitLsBean.setNumber(String.valueOf(cartEntity.getNumber()));
            specUnitLsBeanList.add(unitLsBean);
            cartSaveReqEntity.setSpec_unit_ls(specUnitLsBeanList);
            cartSaveReqEntity.setType(mOrderType);
            cartSaveReqEntity.setGdid(cartEntity.getGdid());
            cartSaveReqEntity.setSuppid(mProviderId);
            mPresenter.purchaseCartSave(mActivity, cartSaveReqEntity, 6);//修改成本金额
        }
    }

    /**
     * Makes unitBean current and fills it from a cart or cache line, including the remark field.
     * It then either starts the last-price flow or, with last-price mode off, selects the row and
     * shows the stored price and discount. If the price settings are missing, nothing happens
     * beyond the fill, tag and index updates.
     */
    private void currentUnitBeanSetValue(PurchaseCartItemEntity cartEntity, String firstRandomNumber, String secondRandomNumber, int position, PurchaseOpenOrderUnitBean unitBean, String heveOrNotTag) {
        mCurrentUnitBean = unitBean;
        mCurrentUnitBean.setAlreadyInCartId(cartEntity.getId());
        mCurrentUnitBean.setUnitId(String.valueOf(cartEntity.getUnitid()));
        mCurrentUnitBean.setAddCounts(cartEntity.getNumber());
        mCurrentUnitBean.setFirstSpecId(firstRandomNumber);
        mCurrentUnitBean.setSecondSpecId(secondRandomNumber);
        mCurrentUnitBean.setThirdSpecId(String.valueOf(cartEntity.getSpecid()));
        mCurrentUnitBean.setSpecDir(cartEntity.getSpecDir());
        mCurrentUnitBean.setPrice_i(String.valueOf(cartEntity.getPrice_i()));
        mCurrentUnitBean.setOriginalPrice(String.valueOf(cartEntity.getPrice_0()));
        mCurrentUnitBean.setCurrentUnitPrice(String.valueOf(cartEntity.getPrice_0()));
        mCurrentUnitBean.setCurrentDiscount(String.valueOf(cartEntity.getDiscount_r()));
        mCurrentUnitBean.setRemark(cartEntity.getTxt());
        mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
        initAdapterTag = heveOrNotTag;
        mCurrentUnitIndex = position;
        if (mTabData.getPriceLs().getSetting() != null) {
            mIsPrePrice = mTabData.getPriceLs().getSetting().getIsprice_pre();
            if (mIsPrePrice == 1) {//需要获取上次进货信息
                if (!mProviderId.equals("0") && !TextUtils.isEmpty(mProviderId)) {
                    getPreBuyPrice();//获取上次进货价格
                } else {
                    aboutNoPrePriceSetting(0);//无供应商不需要显示上次进货信息
                }
            } else {
                if (initAdapterTag.equals("have")) {
                    mHaveThirdAdapter.setItemSel(mCurrentUnitIndex);
                } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                    mNoThirdAdapter.setItemSel(mCurrentUnitIndex);
                }
                mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentUnitPrice()));
                mEtDiscount.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentDiscount()));
            }
        }
    }


    /**
     * Shows the given unit list in a fresh no-third adapter and makes the first unit whose id
     * matches the line's unit id current.
     */
    private void getCurrentSpecOfUnits(PurchaseCartItemEntity cartEntity, String firstRandomNumber, String secondRandomNumber, List<PurchaseOpenOrderUnitBean> noSpecUnitList) {
        // 初始化无规格unit适配器
        initAdapter(MyConstants.NO_THIRD_SPEC);
        // 数据适配到adapter
        mNoThirdAdapter.setNewData(noSpecUnitList);
        for (int k = 0; noSpecUnitList != null && k < noSpecUnitList.size(); k++) {
            PurchaseOpenOrderUnitBean bean = noSpecUnitList.get(k);
            //单位和购物车里面的一致
            if ((bean.getUnitId().equals(String.valueOf(cartEntity.getUnitid())))) {
                currentUnitBeanSetValue(cartEntity, firstRandomNumber, secondRandomNumber, k, bean, MyConstants.NO_THIRD_SPEC);
                break;
            }
        }
    }

    /**
     * 按vch排序后复制单位列表，并设置规格信息
     */
    private List<PurchaseOpenOrderUnitBean> deepCopy(List<PurchaseOpenOrderUnitBean> sourceList, String specDir, String firstSpecId, String secondSpecId, String thirdSpecid) {
        // Sorts sourceList in place by numeric vch, ascending, then returns new beans carrying the
        // given spec path and goods id, so each spec gets its own quantities. The preset quantity
        // is written onto the first source bean and copied from it. Example: vch "12", "1", "6"
        // are ordered 1, 6, 12, and the vch-1 unit gets the preset.
        if (sourceList.size() > 0) {
            Collections.sort(sourceList, (a, b) -> Double.compare(Double.parseDouble(a.getVch()), Double.parseDouble(b.getVch())));
        }
        List<PurchaseOpenOrderUnitBean> list2 = new ArrayList<>();
        for (int i = 0; i < sourceList.size(); i++) {
            PurchaseOpenOrderUnitBean bean = sourceList.get(i);
            if (mDefaultAddNum > 0 && i == 0) {
                bean.setAddCounts(mDefaultAddNum);
            }
            PurchaseOpenOrderUnitBean newBean = new PurchaseOpenOrderUnitBean(bean.getUnitId(), bean.getIsmin(), bean.getVch(), bean.getTitle(), bean.getAddCounts(), specDir, firstSpecId, secondSpecId, thirdSpecid, mGoodsId);
            list2.add(newBean);
        }
        return list2;
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onInternetError() {
        super.onInternetError();
    }

    /**
     * The server's message is shown as a toast after the base handling.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.success(msg);
    }

    /**
     * Back only pops this page, with no save or confirmation.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();//直接出栈当前页面
        return true;
    }

    /**
     * 显示报价弹窗
     */
    private void initPricePopMenu2() {
        // Shows the option menu only when there are at least two options, preselecting
        // mMenuPriceSelectIndex.
        if (popWindowOnePriceData != null && popWindowOnePriceData.size() > 1) {
            mMenuDialog.setDialogData(popWindowOnePriceData, mMenuPriceSelectIndex);
            mMenuDialog.show();
        }
    }

    /**
     * Records the chosen option and marks the unit's price as chosen. A last-price option with id
     * "0" or "0.0" requests the last price again, or falls back when there is no supplier. Any
     * other option loads the configured price and resets the discount to 100.
     */
    @Override
    public void OnClick(int id, int text) {
        mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        mTvPopPrice.setText(popWindowOnePriceData.get(id).getName());
        priceId = popWindowOnePriceData.get(id).getId();
        mCurrentUnitBean.setChangePriceId(true);
        mMenuDialog.setSelectPosition(id);
        mMenuPriceSelectIndex = id;

        //判断是否需要重新获取上次进货
        if (popWindowOnePriceData.get(id).getIsPricePre() == 1) {//上次进货
            // A last-price option with any other id only changes the label and the chosen id.
            if (priceId.equals("0.0") || priceId.equals("0")) {
                if (!mProviderId.equals("0") && !TextUtils.isEmpty(mProviderId)) {
                    getPreBuyPrice();//获取上次进货价格
                } else {
                    aboutNoPrePriceSetting(0);//无供应商不需要显示上次进货信息
                }
            }
        } else {
            String type_price = mTabData.getPriceLs().getSetting().getPrice_type_gd();
            if (type_price.equals("0")) {
                changeDataPriceForNoRelevancy(0);
            } else if (type_price.equals("1")) {
                changeDataPriceForUnit(0);
            } else if (type_price.equals("2")) {
                changeDataPriceForSpec(0);
            }
            // Setting 100 fires the discount watcher, which stores it on the current unit and
            // recomputes totals.
            mEtDiscount.setText("100");
        }
    }

    @Override
    public void menuDismiss() {
        mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
    }

    @Override
    public void keyboardShowMore() {
        clickMoreToShowMoreDialog();
    }

    /**
     * The keyboard's done key commits just as the commit button does.
     */
    @Override
    public void onNumberKeyActionDone() {
        getCommitOrderUnit();
    }


    /**
     * 点击更多 弹出提示BottomMenu
     */
    private void clickMoreToShowMoreDialog() {
        // 显示BottomMenu
        DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
        // The menu items depend on whether the product came from the cart. Index 0 then removes
        // the cart line after confirmation, and otherwise clears the page.
        BottomMenu.show((AppCompatActivity) mActivity, (mGoodInfoEntity.getCartEntity() != null) ? fromCartComeArray : noFromCartComeArray,
                (text, index) -> {
                    switch (index) {
                        case 0://从购物车移除当前商品
                            if (mGoodInfoEntity.getCartEntity() != null) {
                                delAndOtherDialog();
                            } else {
                                clearCurrentAllData();
                            }
                            break;

                        case 1://清除当前页所有数据
                            clearCurrentAllData();
                            break;

                    }
                });
    }

    /**
     * 清除当前页所有数据
     */
    private void clearCurrentAllData() {
        // Zeroes every spec count, drops the cart link, sets both clear flags, removes this goods
        // from the local cache and rebuilds the tabs and units. The flags stop the rebuild from
        // fetching settings or restoring cached quantities.
        for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
            mTabData.getSpecLs().get(i).setCountToZero();
        }
        mGoodInfoEntity.setCartEntity(null);
        mClearCurrentAllData = 7;
        mClearCurrentData = true;
        /*
         * 本地存储商品单位移除当前对象
         */
        clearLocalCurrentGood();
        if (mTabData != null && mTabData.getUnitLs() != null) {
            aboutSpecAndUnit();
        }
    }

    /*
     * 本地存储商品单位移除当前对象
     */
    private void clearLocalCurrentGood() {
        // Removes the first cached entry of this goods and tells the previous page to reload. When
        // no entries remain, the key is set to an empty string, so later reads find no cache.
        String localGoodsData = (String) SPUtils.get(mActivity, KeyConstants.PURCHASE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(localGoodsData)) {
            List<PurchaseOrderCartSaveReqEntity> reqEntityList = new Gson().fromJson(localGoodsData, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
            }.getType());
            if (reqEntityList.size() > 0) {
                for (int i = 0; i < reqEntityList.size(); i++) {
                    PurchaseOrderCartSaveReqEntity saveReqEntity = reqEntityList.get(i);
                    if (saveReqEntity.getGdid().equals(mGoodsId)) {
                        reqEntityList.remove(i);
                        if (reqEntityList.size() > 0) {
                            SPUtils.put(mActivity, KeyConstants.PURCHASE_KEY_OF_LOCAL_SAVE_GOODS, new Gson().toJson(reqEntityList));
                        } else {
                            SPUtils.put(mActivity, KeyConstants.PURCHASE_KEY_OF_LOCAL_SAVE_GOODS, "");
                        }
                        mPresenter.mRxManager.post("purchase_notify_pre_page_find_local_will_commit_goods", "");
                        break;
                    }
                }
            }
        }
    }

    /**
     * The dialog reports "2" for confirm; any other answer does nothing.
     */
    private void delAndOtherDialog() {
        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(mActivity, "移除", "确定从购物车移除当前商品吗？", (view, des) -> {
            switch (des) {
                case "2"://确定
                    // 移除购物车中的商品
                    removeOrderItem();
                    break;
                default:
                    break;
            }
        });
        dialog.show();
    }

    /*
     * 移除购物车中的商品
     */
    private void removeOrderItem() {
        // Removal is a save carrying this cart line's id and quantity "0" as request type 5; a
        // type 5 reply clears the page in aboutResquestResult.
        if (mGoodInfoEntity.getCartEntity() != null) {
            PurchaseCartItemEntity cartEntity = mGoodInfoEntity.getCartEntity();
            if (cartEntity != null) {
                PurchaseOrderCartSaveReqEntity cartSaveReqEntity = new PurchaseOrderCartSaveReqEntity();
                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList = new ArrayList<>();
                PurchaseOrderCartSaveReqEntity.SpecUnitLsBean unitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
                unitLsBean.setId(cartEntity.getId());
                unitLsBean.setNumber("0");
                specUnitLsBeanList.add(unitLsBean);
                cartSaveReqEntity.setSpec_unit_ls(specUnitLsBeanList);
                cartSaveReqEntity.setGdid(cartEntity.getGdid());
                mPresenter.purchaseCartSave(mActivity, cartSaveReqEntity, 5);
            }
        }
    }

    /**
     * Asks whether to reset the order discount and zeroing after the cart changed. Confirm with
     * countype 1 recounts with discount "100" and zero "0"; with countype 2 it uses discount "0"
     * and zero equal to the total. Cancel recounts with the server's own values, and every request
     * uses code 102. Confirm with any other countype sends nothing.
     */
    private void showDiscountChangeDialog(BaseCartSaveResEntity cartSaveReqEntity, boolean isFinishPage) {
        this.mIsFinishPage = isFinishPage;
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "当前商品已变动，是否重置折扣与抹零？", "确定", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
                    if (cartSaveReqEntity.getData().getCountype() == 1) {
                        mPresenter.purchaseOrderCount(cartSaveReqEntity.getData().getAmount_totle(), "100", "0", 102);
                    } else if (cartSaveReqEntity.getData().getCountype() == 2) {
                        mPresenter.purchaseOrderCount(cartSaveReqEntity.getData().getAmount_totle(), "0", cartSaveReqEntity.getData().getAmount_totle(), 102);
                    }
                    return false;
                })
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    mPresenter.purchaseOrderCount(cartSaveReqEntity.getData().getAmount_totle(), cartSaveReqEntity.getData().getDiscount_r(), cartSaveReqEntity.getData().getAmount_zero(), 102);
                    return false;
                });

    }
}
