/*
 * Runs the purchase cart screen. It loads the purchase settings and then the cart through the
 * presenter, flattens the cart goods into one row per spec and unit, and keeps the supplier
 * header, totals, discount and order type in step with each response. Most cart edits go through
 * purchaseCartSave with an integer tag: count, price, removal, copy, scan-add, order type, give-up
 * and clearing the supplier. loadData branches on the response class and on its type value, which
 * uses the same numbers as those tags, to reload the cart or ask about resetting the discount.
 * Plus and minus taps feed RxJava switchMap streams. These streams update the row at once through
 * a static Handler and save only the final count after an 800 ms pause. Shared fields such as
 * mEntities, the two stream subscribers and mClickType carry state between these callbacks, and
 * every request end clears the stream state and leaves batch edit mode.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseCartSaveResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GdPriceEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartGdLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartInfoResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCgSuppEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderAddResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCountResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePriceLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchProductsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSpecUnitLsEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleAddGoodsActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleEditGoodsActivity;
import com.landanex.aimi.module.search.fragment.GlobalPubHybridSearchFragment;
import com.landanex.aimi.module.search.fragment.SearchGoodsFragment;
import com.landanex.aimi.module.warehouse.adapter.purchase.StockPurchaseAdapter;
import com.landanex.aimi.module.warehouse.fragment.StockMainWithVpFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.StockProviderInfoFragment;
import com.landanex.aimi.shared.callback.AppBarStateChangeListener;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PurchaseSell;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.landanex.aimi.shared.widget.dialog.SaleOutOrderMoreMenuDialog;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter's view, as the click listener for the empty-state views, as the reload
 * listener of the common list view and as the listener of the cloud-shop picker. Successful
 * responses arrive in loadData and failed ones in loadNoData, while onRequestEnd, onRequestError
 * and onInternetError reset the per-tap stream state.
 */
public class StockPurchaseFragment extends BaseFrameFragment2<StockPresenter, StockModel> implements StockContract.View, View.OnClickListener
        , CommonListView.OnLoadDataAgainListener, CommonSelectMenuDialog.MenuOnDismissListener, CommonSelectMenuDialog.CommonDialogListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.ll_provider_content_top)
    LinearLayout mLlProviderContentTop;
    @BindView(R.id.iv_provider_head_top)
    IMYImageView mIvProviderHeadTop;
    @BindView(R.id.tv_provider_name_top)
    TextView mTvProviderNameTop;
    @BindView(R.id.purchase_title_circle_name_iv)
    CharAvatarCircleView mPurchaseTitleCircleNameIv;
    /**
     * The app bar's collapse state, reported through the listener registered in initListener,
     * decides whether the top bar shows the title or the compact supplier strip.
     */
    @BindView(R.id.open_order_app_bar)
    AppBarLayout mOpenOrderAppBar;
    @BindView(R.id.iv_head)
    IMYImageView mIvHead;
    @BindView(R.id.purchase_circle_name_iv)
    CharAvatarCircleView mPurchaseCircleNameIv;
    @BindView(R.id.tv_provider_name)
    TextView mTvProviderName;
    @BindView(R.id.purchase_select_provider_tv)
    TextView mPurchaseSelectProviderTv;
    @BindView(R.id.purchase_select_provider_rl)
    RelativeLayout mPurchaseSelectProviderRl;
    @BindView(R.id.purchase_provider_ll)
    LinearLayout mPurchaseProviderLl;
    @BindView(R.id.order_remove_btn)
    Button mOrderRemoveBtn;
    @BindView(R.id.order_change_btn)
    Button mOrderChangeBtn;
    @BindView(R.id.order_buy_record_btn)
    Button mOrderBuyRecordBtn;
    @BindView(R.id.ll_provider_content)
    LinearLayout mLlProviderContent;
    @BindView(R.id.build_purchase_tv)
    TextView mBuildPurchaseTv;
    @BindView(R.id.build_and_select_customer_ll)
    LinearLayout mBuildAndSelectCustomerLl;
    @BindView(R.id.purchase_rv)
    RecyclerView mPurchaseRv;
    @BindView(R.id.purchase_total_tv)
    TextView mPurchaseTotalTv;
    @BindView(R.id.purchase_go_pay)
    TextView mPurchaseGoPay;
    @BindView(R.id.is_all_select_cb)
    CheckBox mIsAllSelectCb;
    @BindView(R.id.select_all_ll)
    LinearLayout mSelectAllLl;
    @BindView(R.id.remove_selected_item_tv)
    TextView mRemoveSelectedItemTv;
    @BindView(R.id.purchase_return_order_btn)
    Button mPurchaseReturnOrderBtn;
    @BindView(R.id.exit_edit_tv)
    TextView mExitEditTv;
    @BindView(R.id.edit_status_ll)
    LinearLayout mEditStatusLl;
    @BindView(R.id.have_goods_ll)
    LinearLayout mHaveGoodsLl;
    @BindView(R.id.purchase_discount_tv)
    TextView mPurchaseDiscountTv;
    @BindView(R.id.purchase_to_zero_tv)
    TextView mPurchaseToZeroTv;
    @BindView(R.id.purchase_counts_tv)
    TextView mPurchaseCountsTv;
    @BindView(R.id.purchase_more_rl)
    RelativeLayout mPurchaseMoreRl;
    @BindView(R.id.purchase_swipe)
    SwipeRefreshLayout mPurchaseSwipe;
    @BindView(R.id.float_button)
    FloatingActionButton mFloatButton;
    /**
     * The handlers for the clear-supplier, change-supplier and buy-record buttons close
     * mSwipeMenuRight after acting, and the order-type switch closes mSwipeMenuLeft.
     */
    @BindView(R.id.swipe_menu_right)
    SwipeMenuLayout mSwipeMenuRight;
    @BindView(R.id.swipe_menu_left)
    SwipeMenuLayout mSwipeMenuLeft;


    /**
     * Static so that the static MyHandler can reach it when posting row updates from the count
     * streams. It is assigned only in initAdapter, and always wraps mEntities.
     */
    public static StockPurchaseAdapter mAdapter;
    /**
     * One row per spec/unit entry of each cart goods, rebuilt by regroupListData after every cart
     * load. The adapter holds this same list, so clearing it empties the displayed rows once the
     * adapter is notified.
     */
    private ArrayList<PurchaseCartItemEntity> mEntities = new ArrayList<>();
    /**
     * Rows whose nosale is not 1, the case the item click treats as off the shelves. While this
     * list is non-empty, the checkout button opens a prompt to clear those rows instead of the
     * settle page.
     */
    private List<PurchaseCartItemEntity> mTheShelvesList = new ArrayList<>();

    /**
     * Child views of the empty-state layout mNoProductsData, looked up once in onBindView and
     * routed to onClick in initListener.
     */
    private RelativeLayout mNoDataRl;
    private ImageView mNoDataScanIv;
    private IMYImageView mCompanyLogoIv;
    private CharAvatarCircleView mCircleView;
    private TextView mNoDataTv;
    private FloatingActionButton mNoDataFloatButton;
    private View mNoProductsData;
    /**
     * Inflated once and added to the adapter at index 0 only when the cart has goods; loadData
     * removes it before each reload so it is never added twice.
     */
    private View mFooterView;

    /**
     * Labels of the long-press menu, rebuilt on every showing. The menu callback reads the chosen
     * label back by index, so this list and the menu must stay in the same order.
     */
    private List<String> itemInnerStr = new ArrayList<>();
    private List<String> customerPermissionsList = new ArrayList<>();
    /**
     * Both flags are set only in initData from the rights "40" and "21", and stay false when the
     * rights list is empty. The open-order flag gates scan, search, adding goods, buy records,
     * clearing the supplier and the order-type switch. The change-price flag gates the price
     * dialog and the whole-order discount and rounding entries.
     */
    private boolean isCanOpenOrder = false;
    private boolean mIsCanChangePrice = false;

    /**
     * Created in onBindView on the main thread; the count streams post row updates to it from the
     * io thread.
     */
    private MyHandler mHandler;

    /**
     * Set by every child click and by a long press. The long-press menu actions act on this
     * entity.
     */
    private PurchaseCartItemEntity mCurrentCartEntity;
    /**
     * Set only by a long press; the long-press menu passes it to delAndOtherDialog as the row to
     * remove.
     */
    private int mCurrentPosition;

    /**
     * Order totals taken from the last cart or recount response. mTheOrderOriginalPay comes from
     * amount_totle or amount_p, mAfterDiscountAllPay from amount_od, mGoodsAllPay from amount and
     * mAmountZeroValue from amount_zero. Each cart load zeroes them before parsing.
     */
    private double mAfterDiscountAllPay = (double) 0;
    private double mAmountZeroValue = 0;
    private double mGoodsAllPay;
    /**
     * Supplier id copied from the cart's suppid on every load. A null, empty or "0" value makes
     * scan searches pass "0" as the supplier.
     */
    private String mProviderId;
    private double mTheOrderOriginalPay = (double) 0;
    /**
     * The cart's countype as an int. saveDraft uses it to pick what goes into the draft: 0 sends
     * neither discount nor rounding, 1 sends the discount and 2 sends the rounded amount.
     */
    private int countType = 0;

    /**
     * Either "1" or "2". A cart type of "0" is mapped to "1". It is sent with every cart save that
     * carries a type and passed to the child pages the fragment opens.
     */
    private String mOrderType = "1";
    /**
     * Last cart payload. Checkout hands it to the settle page, and orderCountResult reads
     * amount_od and amount from it.
     */
    private PurchaseCartInfoResEntity.DataBean mCartInfoData;

    private CommonSelectMenuDialog mMenuDialog;

    /**
     * Goods detail loaded by the last long press; shareGoodToWechat reads title, share image,
     * share text and id from it.
     */
    private GoodsDetailResEntity.DataBean.GoodsInfoBean myGoodsInfoBean;

    /**
     * Set to 7 after a plus tap and to 5 after a minus tap, and reset to -1 by every response,
     * error and view teardown. Together with mUpdatePosition it makes the opposite button on the
     * same row do nothing until the pending save answers.
     */
    private int mClickType = -1;
    private int mUpdatePosition;
    /**
     * Count the add stream emits after its pause. Every inner run overwrites it, so only the
     * newest value reaches the save. The delete confirmation sets it back to 0.
     */
    private static double mWantToBuyCounts;

    /**
     * Outer subscribers of the minus and plus streams. A non-null value means a stream is live, so
     * a tap only pushes into it. They are set back to null after each response so the next tap
     * builds a new stream, and checkout waits while either one is set.
     */
    private Subscriber<? super Double> mSubSubscriber;
    private Subscriber<? super Double> mAddSubscriber;

    /**
     * psort of the first gd_price entry with isprice_pre 0, written while pricing a scanned
     * product in scanAddToCartAboutPrice.
     */
    private int mDefaultPriceId = -1;
    private String mFromSaleSettingCome = "0";
    /**
     * Code part of the last scan result. It is emptied when the search page opens.
     */
    private String mScanProductValue = "";
    /**
     * Separator plus everything after it from the last scan result, for example "#&#purchase".
     * loadNoData compares it when a scan finds nothing.
     */
    private String scanTag = "";

    /**
     * Cloud shops the long-pressed goods can be shared to, filled from the goods detail's yd_ls.
     */
    private List<SaleCloudShopEntity> mCloudShopList = new ArrayList<>();
    /**
     * mNumStep is the raw num_step from the settings and serves as the plus/minus increment.
     * mCurrentDiscount is the whole-order discount percent and is reset to 100 on every cart load.
     * mTheMaLingValue is parsed from the cart's discount field.
     */
    private double mNumStep, mCurrentDiscount, mTheMaLingValue;

    /**
     * Creates the fragment with an empty argument bundle; it reads no arguments.
     */
    public static StockPurchaseFragment newInstance() {
        Bundle args = new Bundle();

        StockPurchaseFragment fragment = new StockPurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        SPUtils.put(mActivity, "current_class_name", this.getClass().getSimpleName());
        SPUtils.remove(mActivity, KeyConstants.PURCHASE_KEY_OF_LOCAL_SAVE_GOODS);
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_purchase_layout;
    }

    /**
     * Builds the views that are not bound by annotation, then the handler, the refresh layout and
     * the adapter. initAdapter creates mAdapter, which the listeners and the handler rely on.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuNav(mIvNavigation);

        // The pull gesture starts disabled; initRefreshLayout still attaches the listener that
        // calls refresh.
        mPurchaseSwipe.setEnabled(false);

        // Inflated without a parent so the adapter can attach it later through setEmptyView.
        mNoProductsData = LayoutInflater.from(getActivity()).inflate(R.layout.purchase_open_order_no_data_layout, null, false);
        mNoDataRl = mNoProductsData.findViewById(R.id.no_data_rl);
        mNoDataScanIv = mNoProductsData.findViewById(R.id.no_data_scan_iv);
        mCompanyLogoIv = mNoProductsData.findViewById(R.id.company_logo_iv);
        mCircleView = mNoProductsData.findViewById(R.id.circle_name_iv);
        mNoDataFloatButton = mNoProductsData.findViewById(R.id.no_data_float_button);
        mNoDataTv = mNoProductsData.findViewById(R.id.no_data_tv);
        mNoDataTv.setText("\u9009\u62e9\u5546\u54c1\u5f00\u91c7\u8d2d\u5355");
        // Inflated against the list's parent only to get layout params. It is not attached here;
        // cartInfoNotNullToSetDataAbout adds it to the adapter.
        mFooterView = LayoutInflater.from(getActivity()).inflate(R.layout.item_foot_view_layout, (ViewGroup) mPurchaseRv.getParent(), false);

        // Must exist before any plus or minus tap, since the count streams send their row updates
        // to it.
        mHandler = new MyHandler(mActivity);
        initRefreshLayout();
        initAdapter();
    }

    /**
     * Binds the adapter to mEntities and sets up a vertical list through RecyclerViewHelper.
     */
    private void initAdapter() {
        mAdapter = new StockPurchaseAdapter(mEntities);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mPurchaseRv, false, mAdapter);
        // With no item animator, the setData calls made on every rapid tap redraw the row without
        // a change animation.
        mPurchaseRv.setItemAnimator(null);
        // Rows are separated by 0.5 dp, converted to pixels for the current screen.
        SpaceItemDecoration decoration = new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 0.5f));
        mPurchaseRv.addItemDecoration(decoration);
    }

    /**
     * Prepares the cloud-shop picker and reads the account rights once.
     */
    @Override
    public void initData() {
        // This fragment is both the dismiss listener and the click listener of the picker; OnClick
        // shares the tapped shop.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 4, "\u8bf7\u9009\u62e9\u5206\u4eab\u7684\u4e91\u5e97", this, this);
        // The reload button on the common empty view calls onLoadAgainClick, which fetches the
        // cart again.
        commonListView.setOnLoadDataAgainListener(this);

        // "40": may open orders, "21": may change prices
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            // The rights list is copied into customerPermissionsList. When that list stays empty,
            // the checks below are skipped and both flags keep their false default.
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }
        if (customerPermissionsList != null && customerPermissionsList.size() > 0) {
            if (customerPermissionsList.contains("40")) {
                isCanOpenOrder = true;
            } else {
                isCanOpenOrder = false;
            }
            if (customerPermissionsList.contains("21")) {
                mIsCanChangePrice = true;
            } else {
                mIsCanChangePrice = false;
            }
        }
    }

    /**
     * Fetches the settings before the cart, so the step and minimum values are in place before any
     * cart row is handled.
     */
    @Override
    public void requestData() {
        super.requestData();
        // A cached JSON copy of the settings is applied directly and only the cart is fetched.
        // Without a cache the settings are fetched, and loadData then chains the cart request.
        String mPreferencesSetting = (String) SPUtils.get(mActivity, KeyConstants.PURCHASE_ORDER_SETTING, "");
        if (!TextUtils.isEmpty(mPreferencesSetting)) {
            Gson gson = new Gson();
            PurchaseSettingSellResEntity.DataBean dataBean = gson.fromJson(mPreferencesSetting, PurchaseSettingSellResEntity.DataBean.class);

            // These assignments mirror purchaseSellResult, so both places must change together
            // when a setting is added. parseDouble throws NumberFormatException on empty or
            // non-numeric text.
            PurchaseSell.num_min = Double.parseDouble(dataBean.getNum_min());
            // mNumStep is parsed from the raw text, while PurchaseSell.num_step is parsed after
            // Global.subZeroAndDot.
            mNumStep = Double.parseDouble(dataBean.getNum_step());
            PurchaseSell.num_step = Double.parseDouble(Global.subZeroAndDot(dataBean.getNum_step()));
            PurchaseSell.isscan_num_step = dataBean.getIsscan_num_step();
            PurchaseSell.setNum_p(dataBean.getNum_p());
            PurchaseSell.setMoney_p(dataBean.getMoney_p());
            PurchaseSell.is_txt = dataBean.getIs_txt();
            PurchaseSell.setIs_seller(dataBean.getIs_seller());
            PurchaseSell.setIs2amount(dataBean.getIs2amount());
            PurchaseSell.setIs_fee(dataBean.getIs_fee());
            PurchaseSell.isscan_act = dataBean.getIsscan_act();

            mPresenter.purchaseCartInfoGet();
        } else {
            mPresenter.purchaseSettingSellGet();
        }

    }

    /**
     * Wires the empty-state views, the app bar state, the adapter callbacks and the RxManager
     * events. The annotated buttons go through onViewClicked instead.
     */
    @Override
    public void initListener() {
        mNoDataRl.setOnClickListener(this);
        mNoDataScanIv.setOnClickListener(this);
        mCompanyLogoIv.setOnClickListener(this);
        mCircleView.setOnClickListener(this);
        mNoDataFloatButton.setOnClickListener(this);
        mBuildPurchaseTv.setOnClickListener(this);
        // Show the supplier in the title bar while the app bar is collapsed
        mOpenOrderAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The title and the supplier strip are swapped only when the cart has a supplier.
                // Without one, aboutSuppDataSet keeps the title shown.
                if (state == State.EXPANDED) {
                    if (mCartInfoData != null && mCartInfoData.getCg_supp() != null) {
                        mTvTitle.setVisibility(View.VISIBLE);
                        mLlProviderContentTop.setVisibility(View.GONE);
                    }
                } else if (state == State.COLLAPSED) {
                    if (mCartInfoData != null && mCartInfoData.getCg_supp() != null) {
                        mTvTitle.setVisibility(View.GONE);
                        mLlProviderContentTop.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        aboutAdapterListener();
        aboutBroadcastListener();
    }

    /**
     * Registers the row tap, child-view tap and long-press handlers on mAdapter.
     */
    private void aboutAdapterListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PurchaseCartItemEntity entity = (PurchaseCartItemEntity) adapter.getData().get(position);
            // showOrNot is true on every row while batch edit mode is on, so a tap only toggles
            // the row's selection.
            if (entity.isShowOrNot()) {
                // batch edit mode
                clickItemForSelect(position, entity);
            } else {
                // nosale 1 is the normal case. The order page opens with this row's image, name,
                // price_0, goods id, buymin and the cart entity itself, plus the supplier, the
                // order type and a minimum of 0.
                if (entity.getNosale() == 1) {
                    PurchaseGoodInfoEntity goodInfoEntity = new PurchaseGoodInfoEntity();
                    goodInfoEntity.setImgs(entity.getImg());
                    goodInfoEntity.setTitle(entity.getGdname());
                    goodInfoEntity.setPrice(String.valueOf(entity.getPrice_0()));
                    goodInfoEntity.setId(entity.getGdid());
                    goodInfoEntity.setBuymin(entity.getBuymin());
                    goodInfoEntity.setCartEntity(entity);
                    ((StockMainWithVpFragment) getParentDelegate()).startBrotherFragment(StockOpenPurchaseOrderFragment2.newInstance(goodInfoEntity, mProviderId, mOrderType, 0));
                } else {
                    // the goods were taken off the shelves
                    delAndOtherDialog(position, "already_shelves");
                }
            }
        });
        // Child taps cover plus, minus, the count text, the price text, the image and the select
        // icon. Every one of them first records the tapped entity in mCurrentCartEntity.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // switching to another item drops the pending add/sub streams
            if (mUpdatePosition != position) {
                if (mSubSubscriber != null) {
                    mSubSubscriber = null;
                }
                if (mAddSubscriber != null) {
                    mAddSubscriber = null;
                }
            }
            PurchaseCartItemEntity entity = (PurchaseCartItemEntity) adapter.getData().get(position);
            mCurrentCartEntity = entity;
            switch (view.getId()) {
                case R.id.tv_add:
                    // Example: a minus tap on row 2 sets mClickType to 5. A plus tap on row 2 then
                    // returns until a response resets the type to -1, while a plus tap on row 3
                    // goes ahead.
                    if (mClickType == 5 && mUpdatePosition == position) {
                        return;
                    }
                    mUpdatePosition = position;
                    mClickType = 7;
                    // Unsubscribing the outer minus subscriber stops it from feeding further
                    // values before the plus stream starts.
                    if (mSubSubscriber != null) {
                        mSubSubscriber.unsubscribe();
                    }
                    addAvoidMultipleRequest(position, entity);
                    break;
                case R.id.tv_sub:
                    // Mirror of the plus guard: after a plus tap on this row, minus waits for the
                    // pending save.
                    if (mClickType == 7 && mUpdatePosition == position) {
                        return;
                    }
                    mUpdatePosition = position;
                    mClickType = 5;
                    if (mAddSubscriber != null) {
                        mAddSubscriber.unsubscribe();
                    }
                    subAvoidMultipleRequest(position, entity);
                    break;
                case R.id.tv_number:
                    updateBuyCounts(position, entity);
                    break;
                case R.id.tv_price:
                    // Without the change-price right, a toast is shown and no dialog opens.
                    if (!mIsCanChangePrice) {
                        ToastUtil.success("\u60a8\u6ca1\u6709\u6539\u4ef7\u6743\u9650");
                        return;
                    }
                    updateGoodPrice(position, entity);
                    break;
                // Outside batch mode the image opens the goods editor for this goods id; in batch
                // mode it toggles selection like the select icon.
                case R.id.iv_head:
                    if (!mCurrentCartEntity.isShowOrNot()) {
                        SaleEditGoodsActivity.start(mActivity, mCurrentCartEntity.getGdid());
                    } else {
                        clickItemForSelect(position, mCurrentCartEntity);
                    }
                    break;
                case R.id.select_iv:
                    clickItemForSelect(position, mCurrentCartEntity);
                    break;
            }
        });
        // Outside batch mode a long press records the row and loads its goods details, and
        // loadData then shows the menu. The handler returns true in both modes, so the long press
        // is always consumed.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            PurchaseCartItemEntity entity = (PurchaseCartItemEntity) adapter.getData().get(position);
            if (!entity.isShowOrNot()) {
                mCurrentCartEntity = entity;
                mCurrentPosition = position;
                getGoodDetail(entity.getGdid());
            }
            return true;
        });
    }

    /**
     * Edits price_0 of one row and saves the whole row with tag 66. An empty entry shows a toast
     * and keeps the dialog open. Any non-empty entry is stored as typed, with no range check here.
     */
    private void updateGoodPrice(int position, PurchaseCartItemEntity entity) {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setDialogTitle("\u4fee\u6539\u4ef7\u683c");
        dialog.setDialogEditTextHintText("\u8bf7\u8f93\u5165\u4ef7\u683c");
        dialog.setDlgEditTextInputNumContainDotType(true);
        // The current price is shown only when it is above 0. parseDouble throws
        // NumberFormatException when price_0 is empty.
        if (Double.parseDouble(entity.getPrice_0()) > 0) {
            dialog.setIsShowContent(true);
            dialog.setDialogContent("\u5f53\u524d\u4ef7\u683c\uff1a" + ArithUtils.double2Str(Double.parseDouble(entity.getPrice_0())));
        }
        dialog.setEditCompleteListener(price -> {
            if (TextUtils.isEmpty(price)) {
                ToastUtil.success("\u8bf7\u8f93\u5165\u4ef7\u683c");
            } else {
                entity.setPrice_0(price);
                mAdapter.setData(position, entity);
                updateItemForOrderCountOrPrice(entity);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same flow as the price dialog, but for the row's count. A typed 0 is stored and sent as
     * "0.0", because the count is passed through Double.parseDouble and String.valueOf.
     */
    private void updateBuyCounts(int position, PurchaseCartItemEntity entity) {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setDialogTitle("\u4fee\u6539\u6570\u91cf");
        dialog.setDialogEditTextHintText("\u8bf7\u8f93\u5165\u52a0\u8d2d\u6570\u91cf");
        dialog.setDlgEditTextInputNumContainDotType(true);
        if (entity.getNumber() > 0) {
            dialog.setIsShowContent(true);
            dialog.setDialogContent("\u5f53\u524d\u6570\u91cf\uff1a" + ArithUtils.double2Str(entity.getNumber()));
        }
        dialog.setEditCompleteListener(count -> {
            if (TextUtils.isEmpty(count)) {
                ToastUtils.show("\u8bf7\u8f93\u5165\u52a0\u8d2d\u6570\u91cf");
            } else {
                entity.setNumber(Double.parseDouble(count));
                mAdapter.setData(position, entity);
                updateItemForOrderCountOrPrice(entity);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Toggles one row's selection, then recomputes the select-all box from every row before
     * redrawing that row.
     */
    private void clickItemForSelect(int position, PurchaseCartItemEntity entity) {
        if (!entity.isSelected()) {
            entity.setSelected(true);
        } else {
            entity.setSelected(false);
        }
        if (isAllCheck()) {
            mIsAllSelectCb.setChecked(true);
        } else {
            mIsAllSelectCb.setChecked(false);
        }
        mAdapter.setData(position, entity);
    }

    /**
     * Returns true only when no row is unselected. An empty list therefore counts as all selected.
     */
    private boolean isAllCheck() {
        for (PurchaseCartItemEntity entity : mEntities) {
            if (!entity.isSelected()) {
                return false;
            }
        }
        return true;
    }

    private void getGoodDetail(String gdId) {
        mPresenter.getGoodsDetailInfo(gdId);
    }

    /**
     * Events posted on the presenter's RxManager by other pages. Most of them reload the cart.
     * "refresh_stock_procure" reloads the settings instead, and loadData chains the cart request
     * after them.
     */
    private void aboutBroadcastListener() {
        mPresenter.mRxManager.on("purchase_commit_order_success", result -> mPresenter.purchaseCartInfoGet());
        mPresenter.mRxManager.on("purchase_settle_commit_success", result -> mPresenter.purchaseCartInfoGet());
        mPresenter.mRxManager.on("purchase_selected_provider", result -> mPresenter.purchaseCartInfoGet());
        mPresenter.mRxManager.on("purchase_on_buy_record_add", result -> mPresenter.purchaseCartInfoGet());
        // scan result arrives as "<code>#&#<tag>"
        mPresenter.mRxManager.on("purchase_cart_scan_result", result -> {
            // Example: "ABC123#&#purchase" gives mScanProductValue "ABC123" and scanTag
            // "#&#purchase". The value must contain the separator, because indexOf returns -1
            // otherwise and substring then throws.
            mScanProductValue = String.valueOf(result);
            mScanProductValue = mScanProductValue.substring(0, mScanProductValue.indexOf("#&#"));
            scanTag = String.valueOf(result).substring(String.valueOf(result).indexOf("#&#"));

            if (!TextUtils.isEmpty(mScanProductValue)) {
                if (!TextUtils.isEmpty(mProviderId) && !mProviderId.equals("0")) {
                    // All whitespace is stripped from the code before the search, which asks for
                    // page 0 with 20 results. A match arrives in loadData as
                    // PurchaseSearchProductsEntity; no match arrives in loadNoData.
                    mPresenter.searchProduct(mScanProductValue.replaceAll("\\s*", ""), "1", mProviderId, MyConstants.REQUEST_NO_DATA_TYPE, 0, 20);
                } else {
                    mPresenter.searchProduct(mScanProductValue.replaceAll("\\s*", ""), "1", "0", MyConstants.REQUEST_NO_DATA_TYPE, 0, 20);
                }
            }
        });
        mPresenter.mRxManager.on("purchase_copy_bill_success", result -> mPresenter.purchaseCartInfoGet());
        mPresenter.mRxManager.on("purchase_copy_bill_success_to_refresh", result -> mPresenter.purchaseCartInfoGet());
        mPresenter.mRxManager.on("purchase_open_order_settle_give_up_open_order", result -> mPresenter.purchaseCartInfoGet());
        mPresenter.mRxManager.on("purchase_open_order_settle_draft_save", result -> mPresenter.purchaseCartInfoGet());
        mPresenter.mRxManager.on("purchase_select_provider_success", result -> mPresenter.purchaseCartInfoGet());
        mPresenter.mRxManager.on("refresh_stock_procure", result -> mPresenter.purchaseSettingSellGet());
    }

    @Override
    public void loadData(Object result) {
        // Any response ends a pending tap cycle. Clearing the subscribers and mClickType lets the
        // next tap build a fresh stream, and it also lets checkout proceed again.
        if (mPurchaseSwipe != null && mPurchaseSwipe.isRefreshing()) {
            mPurchaseSwipe.setRefreshing(false);
        }
        if (mSubSubscriber != null) {
            mSubSubscriber = null;
        }
        if (mAddSubscriber != null) {
            mAddSubscriber = null;
        }
        mClickType = -1;

        // The settings are applied first and then the cart is requested, which keeps the order
        // that requestData uses.
        if (result instanceof PurchaseSettingSellResEntity) {
            purchaseSellResult((PurchaseSettingSellResEntity) result);
            mPresenter.purchaseCartInfoGet();
        } else if (result instanceof PurchaseCartInfoResEntity) {
            // Reset before parsing, so an empty cart leaves zero totals and a 100 percent
            // discount.
            mAfterDiscountAllPay = 0;
            mGoodsAllPay = 0;
            mAmountZeroValue = 0;
            mTheOrderOriginalPay = 0;
            mCurrentDiscount = 100;
            mTheMaLingValue = 0;

            // The footer is removed before the rows are rebuilt; the goods branch adds it back.
            if (mAdapter.getFooterLayout() != null) {
                mAdapter.removeFooterView(mFooterView);
            }
            // Cleared before regroupListData appends, otherwise rows would be duplicated on every
            // reload.
            mEntities.clear();
            PurchaseCartInfoResEntity purchaseCartEntity = (PurchaseCartInfoResEntity) result;

            mCartInfoData = purchaseCartEntity.getData();
            mProviderId = mCartInfoData.getSuppid();

            // A type of "0" is treated as a purchase order ("1"). Any other value is used as it
            // is.
            String type = Global.subZeroAndDot(mCartInfoData.getType());
            if (type.equals("0")) {
                mOrderType = "1";
            } else {
                mOrderType = type;
            }
            // Only "1" and "2" change the button labels; any other type leaves the previous
            // labels.
            if ("1".equals(mOrderType)) {
                mBuildPurchaseTv.setText("\u65b0\u5efa\u91c7\u8d2d\u5355");
                mPurchaseReturnOrderBtn.setText("\u9000\u8d27");
            } else if ("2".equals(mOrderType)) {
                mBuildPurchaseTv.setText("\u65b0\u5efa\u9000\u8d27\u5355");
                mPurchaseReturnOrderBtn.setText("\u91c7\u8d2d");
            }

            aboutSuppDataSet(purchaseCartEntity, mCartInfoData);

            if (mCartInfoData != null) {
                if (mCartInfoData.getGd_ls() != null && mCartInfoData.getGd_ls().size() > 0) {
                    cartInfoNotNullToSetDataAbout();
                } else {
                    cartInfoIsNullSetDataAbout();
                }
            }
        } else if (result instanceof PurchaseOrderCountResEntity) {
            orderCountResult((PurchaseOrderCountResEntity) result);
        } else if (result instanceof PurchaseSearchProductsEntity) {
            scanQrCodeResult((PurchaseSearchProductsEntity) result);
        } else if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            if (entity.getType() == 1) {
                mPresenter.purchaseCartInfoGet();
            } else if (entity.getType() == 4) {
                // a changed cart may invalidate the discount, ask before resetting it
                BaseCartSaveResEntity baseCartSaveResEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, entity);
                // The save response carries the cart's discount. Any discount_r other than "100"
                // asks whether to reset discount and rounding, "100" just reloads, and null data
                // does nothing.
                if (baseCartSaveResEntity.getData() != null) {
                    if (!Global.subZeroAndDot(baseCartSaveResEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(baseCartSaveResEntity);
                    } else {
                        mPresenter.purchaseCartInfoGet();
                    }
                }
            } else if (entity.getType() == 5) {
                BaseCartSaveResEntity baseCartSaveResEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, entity);
                if (baseCartSaveResEntity.getData() != null) {
                    if (!Global.subZeroAndDot(baseCartSaveResEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(baseCartSaveResEntity);
                    } else {
                        mPresenter.purchaseCartInfoGet();
                    }
                }
            } else if (entity.getType() == MyConstants.INT_GIVE_UP_OPEN) {
                mPresenter.purchaseCartInfoGet();
            } else if (entity.getType() == 6) {
                mPresenter.purchaseCartInfoGet();
                mPresenter.mRxManager.post("purchase_save_draft_bill_success", "");
            } else if (entity.getType() == 66) {
                BaseCartSaveResEntity baseCartSaveResEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, entity);
                if (baseCartSaveResEntity.getData() != null) {
                    if (!Global.subZeroAndDot(baseCartSaveResEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(baseCartSaveResEntity);
                    } else {
                        mPresenter.purchaseCartInfoGet();
                    }
                }
            } else if (entity.getType() == 7) {
                mPresenter.purchaseCartInfoGet();
            }
        } else if (result instanceof GoodsDetailResEntity) {
            GoodsDetailResEntity resEntity = (GoodsDetailResEntity) result;
            if (resEntity.getData() != null && resEntity.getData().getGoodsInfo() != null) {
                myGoodsInfoBean = resEntity.getData().getGoodsInfo();
                // Cleared first so that shops of the previously long-pressed goods do not carry
                // over.
                mCloudShopList.clear();
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getYd_ls()) && resEntity.getData().getYd_ls().size() > 0) {
                    for (SaleCloudShopEntity entity : resEntity.getData().getYd_ls()) {
                        // A shop is kept only if onsale_yd is 1 and CommonUtils.isCanShare accepts
                        // its appid0.
                        if (entity.getOnsale_yd() == 1) {
                            if (CommonUtils.isCanShare(entity.getAppid0())) {
                                mCloudShopList.add(entity);
                            }
                        }
                    }
                }
                showLongClickDialog();
            }
        }
    }

    /**
     * Empty-cart state: hides the supplier bar and goods controls and shows the empty view with an
     * avatar.
     */
    private void cartInfoIsNullSetDataAbout() {
        mBuildAndSelectCustomerLl.setVisibility(View.GONE);
        // The empty view shows the supplier's avatar, or the supplier's name in a letter circle
        // when there is no avatar. Without a supplier it shows the default head icon.
        if (mCartInfoData != null && mCartInfoData.getCg_supp() != null) {
            if (!TextUtils.isEmpty(mCartInfoData.getCg_supp().getAvatar())) {
                mCircleView.setVisibility(View.GONE);
                mCompanyLogoIv.setVisibility(View.VISIBLE);
                mCompanyLogoIv.loadCircleImage(mCartInfoData.getCg_supp().getAvatar());
            } else {
                mCircleView.setVisibility(View.VISIBLE);
                mCompanyLogoIv.setVisibility(View.GONE);
                mCircleView.setText(mCartInfoData.getCg_supp().getName());
            }
        } else {
            mCircleView.setVisibility(View.GONE);
            mCompanyLogoIv.setVisibility(View.VISIBLE);
            mCompanyLogoIv.loadCircleImage(R.mipmap.head_icon);
        }

        // Nested scrolling is off while there are no rows, and the scan, search and add buttons
        // are hidden.
        mPurchaseRv.setNestedScrollingEnabled(false);
        mIvScan.setVisibility(View.GONE);
        mIvSearch.setVisibility(View.GONE);
        mFloatButton.setVisibility(View.GONE);
        mHaveGoodsLl.setVisibility(View.GONE);

        // Notifies the adapter about the already cleared mEntities before the empty view takes
        // over.
        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(mNoProductsData);
    }

    /**
     * Goods state: shows the controls, rebuilds the rows and fills the totals bar from the cart.
     */
    private void cartInfoNotNullToSetDataAbout() {
        // Global.str2IntSubZeroAndDot turns the countype text into the int that saveDraft switches
        // on.
        countType = Global.str2IntSubZeroAndDot(mCartInfoData.getCountype());
        mPurchaseRv.setNestedScrollingEnabled(true);
        mIvScan.setVisibility(View.VISIBLE);
        mIvSearch.setVisibility(View.VISIBLE);
        mFloatButton.setVisibility(View.VISIBLE);
        mHaveGoodsLl.setVisibility(View.VISIBLE);

        // Rows are built before the totals are read; mEntities was already cleared in loadData.
        regroupListData();
        // parseDouble throws NumberFormatException if the cart returns an empty or non-numeric
        // amount.
        mTheOrderOriginalPay = Double.parseDouble(mCartInfoData.getAmount_totle());
        mAfterDiscountAllPay = Double.parseDouble(mCartInfoData.getAmount_od());
        mGoodsAllPay = Double.parseDouble(mCartInfoData.getAmount());
        mCurrentDiscount = Double.parseDouble(Global.subZeroAndDot(mCartInfoData.getDiscount_r()));
        mAmountZeroValue = Double.parseDouble(Global.subZeroAndDot(mCartInfoData.getAmount_zero()));
        mTheMaLingValue = Double.parseDouble(Global.subZeroAndDot(mCartInfoData.getDiscount()));

        mPurchaseCountsTv.setText(mCartInfoData.getNum_totle());
        mPurchaseTotalTv.setText(mCartInfoData.getAmount());
        // The discount is shown as a percent, so a discount_r of "90" shows "90%".
        mPurchaseDiscountTv.setText(Global.subZeroAndDot(mCartInfoData.getDiscount_r()) + "%");
        mPurchaseToZeroTv.setText(Global.subZeroAndDot(mCartInfoData.getDiscount()));

        // The footer goes in at index 0, then setNewData hands the adapter the rebuilt list.
        mAdapter.addFooterView(mFooterView, 0);
        mAdapter.setNewData(mEntities);
    }

    /**
     * Caches the settings as JSON for the next requestData, stores is_txt under its own key, and
     * copies the values into the static PurchaseSell fields that the scan and count paths read.
     */
    private void purchaseSellResult(PurchaseSettingSellResEntity entity) {
        PurchaseSettingSellResEntity.DataBean dataBean = entity.getData();
        SPUtils.put(mActivity, KeyConstants.PURCHASE_ORDER_SETTING, new Gson().toJson(dataBean));
        SPUtils.put(mActivity, KeyConstants.PURCHASE_ORDER_SETTING_REMARK, dataBean.getIs_txt());
        PurchaseSell.num_min = Double.parseDouble(dataBean.getNum_min());
        mNumStep = Double.parseDouble(dataBean.getNum_step());
        PurchaseSell.num_step = Double.parseDouble(Global.subZeroAndDot(dataBean.getNum_step()));

        PurchaseSell.isscan_num_step = dataBean.getIsscan_num_step();
        PurchaseSell.setNum_p(dataBean.getNum_p());
        PurchaseSell.setMoney_p(dataBean.getMoney_p());
        PurchaseSell.is_txt = dataBean.getIs_txt();
        PurchaseSell.setIs_seller(dataBean.getIs_seller());
        PurchaseSell.setIs2amount(dataBean.getIs2amount());
        PurchaseSell.setIs_fee(dataBean.getIs_fee());
        PurchaseSell.isscan_act = dataBean.getIsscan_act();
    }

    /**
     * Applies a recount (tag 1). The base amount, discount, rounded amount and discount field come
     * from the response, while the payable and goods amounts are still read from mCartInfoData.
     * The cart reload that follows replaces all of them. Null data changes nothing and triggers no
     * reload.
     */
    private void orderCountResult(PurchaseOrderCountResEntity entity) {
        if (entity.getData() != null) {
            mTheOrderOriginalPay = Double.parseDouble(entity.getData().getAmount_p());
            mAfterDiscountAllPay = Double.parseDouble(mCartInfoData.getAmount_od());
            mGoodsAllPay = Double.parseDouble(mCartInfoData.getAmount());
            mCurrentDiscount = Double.parseDouble(Global.subZeroAndDot(entity.getData().getDiscount_r()));
            mAmountZeroValue = Double.parseDouble(entity.getData().getAmount_zero());

            mPurchaseTotalTv.setText(ArithUtils.double2Str(mAfterDiscountAllPay));
            mPurchaseDiscountTv.setText(Global.subZeroAndDot(entity.getData().getDiscount_r()) + "%");
            mTheMaLingValue = Double.parseDouble(Global.subZeroAndDot(entity.getData().getDiscount()));
            mPurchaseToZeroTv.setText(Global.subZeroAndDot(entity.getData().getDiscount()));
            mPresenter.purchaseCartInfoGet();
        }
    }

    /**
     * Routes a scan search result. It expects getData() to be non-null. An empty goods list goes
     * to loadNoData.
     */
    private void scanQrCodeResult(PurchaseSearchProductsEntity entity) {
        if (entity.getData().getGoods_ls() != null && entity.getData().getGoods_ls().size() > 0) {
            List<PurchaseSearchGoodLsEntity> goodLsEntities = entity.getData().getGoods_ls();

            // More than one match opens the search result page with the code, the matches, the
            // supplier and the order type.
            if (goodLsEntities.size() > 1) {
                ((StockMainWithVpFragment) getParentDelegate()).startBrotherFragment(PurchaseSearchProductsFragment.newInstance(mScanProductValue, goodLsEntities, mProviderId, mOrderType));
            } else {
                // An empty specUnit means a single-unit product, which may go into the cart
                // directly.
                if (TextUtils.isEmpty(goodLsEntities.get(0).getSpecUnit())) {
                    if (goodLsEntities.get(0).getOnsale().equals("1")) {
                        // When isscan_act is "1", the order page opens so a count can be entered,
                        // starting from PurchaseSell.num_min. Otherwise the product is added
                        // straight to the cart.
                        if (PurchaseSell.isscan_act.equals("1")) {
                            PurchaseGoodInfoEntity purchaseGoodInfoEntity = new PurchaseGoodInfoEntity();
                            purchaseGoodInfoEntity.setId(CommonUtils.setEmptyStr(goodLsEntities.get(0).getId()));
                            purchaseGoodInfoEntity.setImgs(CommonUtils.setEmptyStr(goodLsEntities.get(0).getImgs()));
                            purchaseGoodInfoEntity.setTitle(CommonUtils.setEmptyStr(goodLsEntities.get(0).getTitle()));
                            // The price is the first price_ls entry's prices when that chain is
                            // present, and the cost otherwise.
                            if (goodLsEntities.get(0).getGd_price_info() != null
                                    && goodLsEntities.get(0).getGd_price_info().getPrice_ls() != null
                                    && !goodLsEntities.get(0).getGd_price_info().getPrice_ls().isEmpty()
                                    && goodLsEntities.get(0).getGd_price_info().getPrice_ls().get(0).getPrices() != null) {
                                purchaseGoodInfoEntity.setPrice(goodLsEntities.get(0).getGd_price_info().getPrice_ls().get(0).getPrices());
                            } else {
                                purchaseGoodInfoEntity.setPrice(CommonUtils.setEmptyStr(goodLsEntities.get(0).getCost()));
                            }

                            // An empty buymin becomes 0.
                            purchaseGoodInfoEntity.setBuymin(!TextUtils.isEmpty(goodLsEntities.get(0).getBuymin()) ? Double.parseDouble(goodLsEntities.get(0).getBuymin()) : 0);
                            ((StockMainWithVpFragment) getParentDelegate()).startBrotherFragment(StockOpenPurchaseOrderFragment2.newInstance(purchaseGoodInfoEntity, mProviderId, mOrderType, PurchaseSell.num_min));
                        } else {
                            // A "1" isscan_act check fails here, so the product goes straight into
                            // the cart under tag 7.
                            addProductsToCart(goodLsEntities.get(0));
                        }
                    } else {
                        ToastUtil.success("\u8be5\u5546\u54c1\u4e0d\u53ef\u552e");
                    }
                } else {
                    // Products with spec units open the order page with the cost price and a
                    // minimum of 0 when isscan_act is "1"; otherwise the user picks from the
                    // search page.
                    if (goodLsEntities.get(0).getOnsale().equals("1")) {
                        if (PurchaseSell.isscan_act.equals("1")) {
                            PurchaseGoodInfoEntity purchaseGoodInfoEntity = new PurchaseGoodInfoEntity();
                            purchaseGoodInfoEntity.setId(CommonUtils.setEmptyStr(goodLsEntities.get(0).getId()));
                            purchaseGoodInfoEntity.setImgs(CommonUtils.setEmptyStr(goodLsEntities.get(0).getImgs()));
                            purchaseGoodInfoEntity.setTitle(CommonUtils.setEmptyStr(goodLsEntities.get(0).getTitle()));
                            purchaseGoodInfoEntity.setPrice(CommonUtils.setEmptyStr(goodLsEntities.get(0).getCost()));
                            purchaseGoodInfoEntity.setBuymin(TextUtils.isEmpty(goodLsEntities.get(0).getBuymin()) ? 0 : Double.parseDouble(goodLsEntities.get(0).getBuymin()));
                            ((StockMainWithVpFragment) getParentDelegate()).startBrotherFragment(StockOpenPurchaseOrderFragment2.newInstance(purchaseGoodInfoEntity, mProviderId, mOrderType, 0));
                        } else {
                            ((StockMainWithVpFragment) getParentDelegate()).startBrotherFragment(PurchaseSearchProductsFragment.newInstance(mScanProductValue, goodLsEntities, mProviderId, mOrderType));
                        }
                    } else {
                        ToastUtil.success("\u8be5\u5546\u54c1\u4e0d\u53ef\u552e");
                    }
                }
            }
        } else {
            // loadNoData either opens the new-goods page with the scanned code or shows a message,
            // depending on scanTag.
            loadNoData(entity);
        }
    }

    /**
     * Builds and shows the long-press menu for mCurrentCartEntity.
     */
    private void showLongClickDialog() {
        itemInnerStr.clear();
        if (mCloudShopList.size() > 0) {
            // The share entry is added only when at least one shop can be shared to.
            itemInnerStr.add("\u5206\u4eab\u5546\u54c1");
        }
        itemInnerStr.add("\u518d\u6765\u4e00\u4e2a");
        itemInnerStr.add("\u79fb\u9664\u5546\u54c1");

        // The choice is matched by label text, not by index, because the optional share entry
        // shifts the positions of the other entries.
        new CommonSelectMenuForStringTypeDialog(mActivity, itemInnerStr, index -> {
            String itemNameStr = itemInnerStr.get(index);
            switch (itemNameStr) {
                case "\u5206\u4eab\u5546\u54c1":
                    // Several shops open the picker, whose OnClick does the sharing. Exactly one
                    // shop is shared to directly; the entry exists only when the list is
                    // non-empty, so get(0) always has an element.
                    if (mCloudShopList.size() > 1) {
                        mMenuDialog.setDialogData(mCloudShopList);
                        mMenuDialog.show();
                    } else {
                        shareGoodToWechat(mCloudShopList.get(0).getIdyun(), mCloudShopList.get(0).getAppid0());
                    }
                    break;
                case "\u518d\u6765\u4e00\u4e2a":
                    // Add-again copies the line only for nosale 1; any other row is offered for
                    // deletion instead.
                    if (mCurrentCartEntity.getNosale() == 1) {
                        copyProductOperation(mCurrentCartEntity);
                    } else {
                        delAndOtherDialog(mCurrentPosition, "already_shelves");
                    }
                    break;
                case "\u79fb\u9664\u5546\u54c1":
                    delAndOtherDialog(mCurrentPosition, "del");
                    break;
            }
        }).show();
    }

    @Override
    public void OnClick(int position, int type) {
        shareGoodToWechat(mCloudShopList.get(position).getIdyun(), mCloudShopList.get(position).getAppid0());
    }

    /**
     * Does nothing until a goods detail has been loaded. It builds the jump link from the goods id
     * and the shop's idyun, and the text from the title, a newline and the share text, then hands
     * these to WXEntryActivity.shareToXCX2 with the shop's appId.
     */
    private void shareGoodToWechat(String idyun, String appId) {
        if (myGoodsInfoBean != null) {
            String workVx_imgs_share_url = CommonUtils.setEmptyStr(myGoodsInfoBean.getImgs_share());
            String jumpUrl = UrlConstants.share_goods_to_wx(CommonUtils.setEmptyStr(myGoodsInfoBean.getId()), idyun);
            StringBuffer content = new StringBuffer();
            content.append(CommonUtils.setEmptyStr(myGoodsInfoBean.getTitle()));
            content.append("\n");
            content.append(CommonUtils.setEmptyStr(myGoodsInfoBean.getTxt_share()));
            WXEntryActivity.shareToXCX2(mActivity, workVx_imgs_share_url, jumpUrl, content.toString(), appId);
        }

    }

    /**
     * Sets up the supplier header and top strip from the cart. Null data leaves every view as it
     * was.
     */
    private void aboutSuppDataSet(PurchaseCartInfoResEntity purchaseCartEntity, PurchaseCartInfoResEntity.DataBean data) {
        if (data != null) {
            if (data.getCg_supp() != null) {
                PurchaseCgSuppEntity cgSuppEntity = purchaseCartEntity.getData().getCg_supp();
                mBuildAndSelectCustomerLl.setVisibility(View.VISIBLE);
                // A supplier object with an id shows the supplier card. One with an empty id shows
                // the select-supplier row instead.
                if (!TextUtils.isEmpty(cgSuppEntity.getId())) {
                    mLlProviderContent.setVisibility(View.VISIBLE);
                    mPurchaseSelectProviderRl.setVisibility(View.GONE);
                } else {
                    mLlProviderContent.setVisibility(View.GONE);
                    mPurchaseSelectProviderRl.setVisibility(View.VISIBLE);
                }
                // The avatar and the name circle are alternatives. Both the header and the compact
                // top strip follow the same choice.
                if (!TextUtils.isEmpty(cgSuppEntity.getAvatar())) {
                    mIvHead.setVisibility(View.VISIBLE);
                    mPurchaseCircleNameIv.setVisibility(View.GONE);
                    mIvHead.loadCircleImage(CommonUtils.setEmptyStr(cgSuppEntity.getAvatar()));

                    mIvProviderHeadTop.setVisibility(View.VISIBLE);
                    mPurchaseTitleCircleNameIv.setVisibility(View.GONE);
                    mIvProviderHeadTop.loadCircleImage(CommonUtils.setEmptyStr(cgSuppEntity.getAvatar()));
                } else {
                    mIvHead.setVisibility(View.GONE);
                    mPurchaseCircleNameIv.setVisibility(View.VISIBLE);
                    mPurchaseCircleNameIv.setText(cgSuppEntity.getName());

                    mIvProviderHeadTop.setVisibility(View.GONE);
                    mPurchaseTitleCircleNameIv.setVisibility(View.VISIBLE);
                    mPurchaseTitleCircleNameIv.setText(cgSuppEntity.getName());
                }
                // Name and company are joined by two spaces, with null parts turned into empty
                // text by setEmptyView.
                mTvProviderName.setText(CommonUtils.setEmptyStr(cgSuppEntity.getName()) + "  " + CommonUtils.setEmptyStr(cgSuppEntity.getCompany()));
                mTvProviderNameTop.setText(CommonUtils.setEmptyStr(cgSuppEntity.getName()) + "  " + CommonUtils.setEmptyStr(cgSuppEntity.getCompany()));
                mOpenOrderAppBar.setExpanded(true);
            } else {
                // Without a supplier, a cart with goods expands the header with the
                // select-supplier row, while an empty cart collapses and hides it. In both cases
                // the title is shown instead of the supplier strip.
                if (data.getGd_ls() != null && data.getGd_ls().size() > 0) {
                    mOpenOrderAppBar.setExpanded(true);
                    if (data.getCg_supp() == null) {
                        mLlProviderContent.setVisibility(View.GONE);
                        mPurchaseSelectProviderRl.setVisibility(View.VISIBLE);
                    }
                    mBuildAndSelectCustomerLl.setVisibility(View.VISIBLE);
                } else {
                    mOpenOrderAppBar.setExpanded(false);
                    mBuildAndSelectCustomerLl.setVisibility(View.GONE);
                }
                mTvTitle.setVisibility(View.VISIBLE);
                mLlProviderContentTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Flattens the cart goods into one list item per spec/unit.
     */
    private void regroupListData() {
        // Example: goods A with two spec units and goods B with one give three rows. Goods-level
        // fields such as gdid, name and buymin are copied into every row of that goods.
        // getSpec_unit_ls must not be null for any goods.
        mTheShelvesList.clear();
        for (PurchaseCartGdLsEntity gdLsEntity : mCartInfoData.getGd_ls()) {
            for (PurchaseSpecUnitLsEntity specUnitLsEntity : gdLsEntity.getSpec_unit_ls()) {
                PurchaseCartItemEntity itemEntity = new PurchaseCartItemEntity();
                itemEntity.setGdid(gdLsEntity.getGdid());
                itemEntity.setOnsale(gdLsEntity.getOnsale());
                itemEntity.setGdname(gdLsEntity.getGdname());
                itemEntity.setItem_no(gdLsEntity.getItem_no());
                itemEntity.setCatid(gdLsEntity.getCatid());
                itemEntity.setCattitle(gdLsEntity.getCattitle());
                itemEntity.setBrand_ls(gdLsEntity.getBrand_ls());
                itemEntity.setBuymin(gdLsEntity.getBuymin());
                itemEntity.setId(specUnitLsEntity.getId());
                itemEntity.setNosale(specUnitLsEntity.getNosale());
                itemEntity.setSpecDir(specUnitLsEntity.getSpecDir());
                itemEntity.setSpec_title(specUnitLsEntity.getSpec_title());
                itemEntity.setSpecid(specUnitLsEntity.getSpecid());
                itemEntity.setUnitid(specUnitLsEntity.getUnitid());
                // The numeric price is stored as text with String.valueOf.
                itemEntity.setPrice(String.valueOf(specUnitLsEntity.getPrice()));
                itemEntity.setPrice_0(specUnitLsEntity.getPrice_0());
                itemEntity.setPrice_i(specUnitLsEntity.getPrice_i());
                itemEntity.setDiscount_r(specUnitLsEntity.getDiscount_r());
                itemEntity.setNumber(specUnitLsEntity.getNumber());
                itemEntity.setSpec_title(specUnitLsEntity.getSpec_title());
                itemEntity.setUnit_title(specUnitLsEntity.getUnit_title());
                itemEntity.setTxt(specUnitLsEntity.getTxt());
                itemEntity.setImg(gdLsEntity.getImg());
                mEntities.add(itemEntity);

                // Every row that is not nosale 1 also lands in mTheShelvesList, which blocks
                // checkout until it is cleared.
                if (itemEntity.getNosale() != 1) {
                    mTheShelvesList.add(itemEntity);
                }
            }
        }
    }


    @Override
    public void loadNoData(Object result) {
        if (mPurchaseSwipe != null && mPurchaseSwipe.isRefreshing()) {
            mPurchaseSwipe.setRefreshing(false);
        }
        if (mSubSubscriber != null) {
            mSubSubscriber = null;
        }
        if (mAddSubscriber != null) {
            mAddSubscriber = null;
        }
        mClickType = -1;

        // The footer is removed unconditionally, because any failure ends with the empty view.
        mAdapter.removeFooterView(mFooterView);
        if (result instanceof PurchaseCartInfoResEntity) {
            PurchaseCartInfoResEntity purchaseCartEntity = (PurchaseCartInfoResEntity) result;
            // A failed cart load hides the add button and shows the server message.
            mFloatButton.setVisibility(View.GONE);
            ToastUtil.error(purchaseCartEntity.getMsg());
        } else if (result instanceof PurchaseSearchProductsEntity) {
            // An empty scan from the purchase flow opens the new-goods page with the scanned code.
            // Any other empty scan shows the server message, or a default toast when there is
            // none.
            if (scanTag.equals("#&#purchase")) {
                SaleAddGoodsActivity.start2(mActivity, mScanProductValue);
            } else {
                PurchaseSearchProductsEntity entity = (PurchaseSearchProductsEntity) result;
                if (TextUtils.isEmpty(entity.getMsg())) {
                    ToastUtil.success("\u8be5\u6761\u7801\u4e0d\u5b58\u5728");
                } else {
                    ToastUtil.error(entity.getMsg());
                }
            }
        } else if (result instanceof GoodsDetailResEntity) {
            showLongClickDialog();
        } else {
            ToastUtil.error(((BaseEntity) result).getMsg());
        }

        mAdapter.setEmptyView(mNoProductsData);
        mIvProviderHeadTop.loadCircleImage(R.mipmap.head_icon);
    }

    @OnClick({R.id.exit_edit_tv,
            R.id.order_remove_btn,
            R.id.order_change_btn,
            R.id.iv_search,
            R.id.order_buy_record_btn,
            R.id.purchase_select_provider_tv,
            R.id.iv_scan,
            R.id.float_button,
            R.id.purchase_more_rl,
            R.id.is_all_select_cb,
            R.id.purchase_go_pay,
            R.id.purchase_return_order_btn,
            R.id.purchase_provider_ll,
            R.id.remove_selected_item_tv
    })
    public void onViewClicked(View view) {
        // Handles the annotated buttons. Most of them first check the open-order right and show a
        // toast when it is missing.
        switch (view.getId()) {
            case R.id.exit_edit_tv:
                exitBatchEdit();
                break;
            case R.id.order_remove_btn:
                if (!isCanOpenOrder) {
                    ToastUtil.error("\u60a8\u6ca1\u6709\u5f00\u5355\u6743\u9650");
                    return;
                }
                // Saving with an empty suppid under tag 1 drops the supplier, and loadData then
                // reloads the cart.
                PurchaseOrderCartSaveReqEntity orderEntity = new PurchaseOrderCartSaveReqEntity();
                orderEntity.setSuppid("");
                mPresenter.purchaseCartSave(mActivity, orderEntity, 1);
                mSwipeMenuRight.smoothClose();
                break;
            case R.id.order_change_btn:
            case R.id.purchase_select_provider_tv:
                // Right "105" is needed to view suppliers. Changing and selecting a supplier both
                // open the picker with the order type and the source "purchase_cart".
                if (!CommonUtils.containsMyRights("105")) {
                    ToastUtil.success("\u60a8\u6ca1\u6709\u67e5\u770b\u4f9b\u5e94\u5546\u6743\u9650");
                    return;
                }
                ((StockMainWithVpFragment) getParentDelegate()).
                        startBrotherFragment(StockPurchaseSelectProviderFragment.newInstance(mOrderType, "purchase_cart"));
                mSwipeMenuRight.smoothClose();
                break;
            case R.id.order_buy_record_btn:
                if (!isCanOpenOrder) {
                    ToastUtil.error("\u60a8\u6ca1\u6709\u5f00\u5355\u6743\u9650");
                    return;
                }
                ((StockMainWithVpFragment) getParentDelegate()).startBrotherFragment(PurchaseBuyRecordLsFragment.newInstance(mProviderId, mOrderType));
                mSwipeMenuRight.smoothClose();
                break;
            case R.id.iv_search:
                if (!isCanOpenOrder) {
                    ToastUtil.error("\u60a8\u6ca1\u6709\u5f00\u5355\u6743\u9650");
                    return;
                }
                // The previous scan code is cleared before the search page opens; that page is
                // started on the parent with mode 103.
                mScanProductValue = "";
                getParentDelegate().start(SearchGoodsFragment.newInstance4(mProviderId, mOrderType, 103));
                break;
            case R.id.iv_scan:
                if (!isCanOpenOrder) {
                    ToastUtil.error("\u60a8\u6ca1\u6709\u5f00\u5355\u6743\u9650");
                    return;
                }
                toScan();
                break;
            case R.id.float_button:
                if (!isCanOpenOrder) {
                    ToastUtil.error("\u60a8\u6ca1\u6709\u5f00\u5355\u6743\u9650");
                    return;
                }
                ((StockMainWithVpFragment) getParentDelegate()).
                        startBrotherFragment(StockPurchaseSelectProductsFragment.newInstance(mProviderId, mOrderType));
                break;
            case R.id.purchase_more_rl:
                showMoreDialog();
                break;
            case R.id.is_all_select_cb:
                // Copies the checkbox's new state to every row, then redraws the whole list.
                for (int i = 0; mEntities != null && i < mEntities.size(); i++) {
                    mEntities.get(i).setSelected(mIsAllSelectCb.isChecked());
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.purchase_go_pay:
                // wait until pending quantity changes are saved
                if (mSubSubscriber != null || mAddSubscriber != null) {
                    return;
                }
                // Rows that are off the shelves trigger a prompt to clear them. Otherwise the
                // settle page opens with the cart, the payable amount, the discount, the discount
                // field, the rounded amount, countType and the order type.
                if (mTheShelvesList.size() > 0) {
                    clearTheShelvesProductDialog();
                } else {
                    ((StockMainWithVpFragment) getParentDelegate()).
                            startBrotherFragment(PurchaseSettleAccountsFragment.newInstance(mCartInfoData, mAfterDiscountAllPay, mCurrentDiscount, mTheMaLingValue, mAmountZeroValue, countType, mOrderType));
                }
                break;
            case R.id.purchase_return_order_btn:
                if (!isCanOpenOrder) {
                    ToastUtil.error("\u60a8\u6ca1\u6709\u5f00\u5355\u6743\u9650");
                    return;
                }
                // mOrderType itself is the dialog type, so "1" offers the switch to "2" and "2"
                // offers the switch back.
                delAndOtherDialog(-1, mOrderType);
                mSwipeMenuLeft.smoothClose();
                break;
            case R.id.purchase_provider_ll:
                ((StockMainWithVpFragment) getParentDelegate()).
                        startBrotherFragment(StockProviderInfoFragment.newInstance(mProviderId));
                break;
            case R.id.remove_selected_item_tv:
                // Removal needs at least one selected row; without one a toast is shown and
                // nothing is sent.
                boolean isHavaSelectItem = false;
                for (int i = 0; i < mEntities.size(); i++) {
                    PurchaseCartItemEntity itemEntity = mEntities.get(i);
                    if (itemEntity.isSelected()) {
                        isHavaSelectItem = true;
                    }
                }
                if (!isHavaSelectItem) {
                    ToastUtil.success("\u8bf7\u9009\u62e9\u8981\u79fb\u9664\u7684\u5546\u54c1");
                    return;
                }
                batchRemoveGoods();
                break;
        }
    }

    /**
     * Sends every selected row with number "0" under spec_unit_ls_m, together with the order type
     * and supplier, under tag 4. The numeric spec and unit ids are sent as text.
     */
    private void batchRemoveGoods() {
        PurchaseOrderCartSaveReqEntity orderEntity = new PurchaseOrderCartSaveReqEntity();
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> list = new ArrayList<>();
        for (int i = 0; mEntities != null && i < mEntities.size(); i++) {

            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
            PurchaseCartItemEntity entity = mEntities.get(i);

            if (entity.isSelected()) {
                specUnitLsBean.setId(entity.getId());
                specUnitLsBean.setGdid(entity.getGdid());
                specUnitLsBean.setSpecDir(entity.getSpecDir());
                specUnitLsBean.setSpecid(String.valueOf(entity.getSpecid()));
                specUnitLsBean.setUnitid(String.valueOf(entity.getUnitid()));
                specUnitLsBean.setNumber("0");
                specUnitLsBean.setTxt(entity.getTxt());
                list.add(specUnitLsBean);
            }
        }
        orderEntity.setType(mOrderType);
        orderEntity.setSuppid(mProviderId);
        orderEntity.setSpec_unit_ls_m(list);
        mPresenter.purchaseCartSave(mActivity, orderEntity, 4);
    }

    /**
     * Only the confirm choice ("2") acts. It requests the cart with the argument "1"; cancelling
     * sends nothing.
     */
    private void clearTheShelvesProductDialog() {
        new AskOkAndCancelDialog(getActivity(), "\u63d0\u793a"
                , "\u8d2d\u7269\u8f66\u4e2d\u5b58\u5728\u5df2\u4e0b\u67b6\u5546\u54c1\uff0c\u662f\u5426\u6e05\u9664\uff1f", (result, type) -> {
            if ("2".equals(type)) {
                mPresenter.purchaseCartInfoGet("1");
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_data_float_button:
                if (!isCanOpenOrder) {
                    ToastUtil.error("\u60a8\u6ca1\u6709\u5f00\u5355\u6743\u9650");
                    return;
                }
                ((StockMainWithVpFragment) getParentDelegate()).
                        startBrotherFragment(StockPurchaseSelectProductsFragment.newInstance(mProviderId, mOrderType));
                break;
            case R.id.no_data_rl:
            case R.id.no_data_scan_iv:
                if (!isCanOpenOrder) {
                    ToastUtil.error("\u60a8\u6ca1\u6709\u5f00\u5355\u6743\u9650");
                    return;
                }
                // The scan icon starts the camera scan. A tap elsewhere on the empty area opens
                // the hybrid goods search filtered by supplier and order type.
                if (v.getId() == R.id.no_data_scan_iv) {
                    toScan();
                } else {
                    getParentDelegate().start(GlobalPubHybridSearchFragment.newInstance("gd", "", "purchase_cart", "gd_supp", mProviderId, mOrderType));
                }
                break;
            case R.id.circle_name_iv:
            case R.id.company_logo_iv:
                if (!CommonUtils.containsMyRights("105")) {
                    ToastUtil.success("\u60a8\u6ca1\u6709\u67e5\u770b\u4f9b\u5e94\u5546\u6743\u9650");
                    return;
                }
                ((StockMainWithVpFragment) getParentDelegate()).
                        startBrotherFragment(StockPurchaseSelectProviderFragment.newInstance(mOrderType, "purchase_cart"));
                break;
        }
    }


    /**
     * Starts the HMS scanner with request code 666, but only once storage and camera permission
     * are granted.
     */
    public void toScan() {
        XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                ScanUtil.startScan(mActivity, 666, new HmsScanAnalyzerOptions.Creator().create());
            }
        });
    }


    /**
     * Asks for confirmation before deleting, saving a draft, giving up or switching the order type.
     *
     * @param position item position, -1 when not item related
     * @param type     action type
     */
    private void delAndOtherDialog(int position, String type) {
        // Maps the action type to the dialog title and text. A type that matches none of the cases
        // leaves both empty.
        String dialogTitle = "";
        String dialogContent = "";
        if (TextUtils.equals("del", type)) {
            dialogTitle = "\u5220\u9664";
            dialogContent = "\u786e\u5b9a\u5220\u9664\u5417\uff1f";
        } else if (TextUtils.equals("already_shelves", type)) {
            dialogTitle = "\u63d0\u793a";
            dialogContent = "\u8be5\u5546\u54c1\u5df2\u4e0b\u67b6\uff0c\u662f\u5426\u5220\u9664\uff1f";
        } else if (TextUtils.equals("saveToLocal", type)) {
            dialogTitle = "\u5b58\u8349\u7a3f\u5355";
            dialogContent = "\u60a8\u786e\u5b9a\u8981\u628a\u5f53\u524d\u5355\u636e\u5b58\u5165\u8349\u7a3f\u5355\uff1f";
        } else if (TextUtils.equals("giveUp", type)) {
            dialogTitle = "\u653e\u5f03\u5f00\u5355";
            dialogContent = "\u60a8\u786e\u5b9a\u653e\u5f03\u5f00\u5355\u5417\uff1f";
        } else if (TextUtils.equals("1", type)) {
            dialogTitle = "\u5207\u6362\u5f00\u5355\u7c7b\u578b";
            dialogContent = "\u5f53\u524d\u4e3a\u5f00\u91c7\u8d2d\u5355\uff0c\u662f\u5426\u8981\u5207\u6362\u4e3a\u5f00\u9000\u8d27\u5355\uff1f";
        } else if (TextUtils.equals("2", type)) {
            dialogTitle = "\u5207\u6362\u5f00\u5355\u7c7b\u578b";
            dialogContent = "\u5f53\u524d\u4e3a\u5f00\u9000\u8d27\u5355\uff0c\u662f\u5426\u8981\u5207\u6362\u4e3a\u5f00\u91c7\u8d2d\u5355\uff1f";
        }
        // Only the confirm choice ("2") runs the action; any other choice just closes the dialog.
        new AskOkAndCancelDialog(getActivity(), dialogTitle, dialogContent, (result, type2) -> {
            if ("2".equals(type2)) {
                if (TextUtils.equals("del", type)) {
                    removeOrderItem(position);
                } else if (TextUtils.equals("already_shelves", type)) {
                    removeOrderItem(position);
                } else if (TextUtils.equals("saveToLocal", type)) {
                    saveDraft();
                } else if (TextUtils.equals("giveUp", type)) {
                    // Giving up sends empty "1" under INT_GIVE_UP_OPEN, and loadData then reloads
                    // the cart.
                    PurchaseOrderCartSaveReqEntity orderEntity = new PurchaseOrderCartSaveReqEntity();
                    orderEntity.setEmpty("1");
                    mPresenter.purchaseCartSave(mActivity, orderEntity, MyConstants.INT_GIVE_UP_OPEN);
                } else if (TextUtils.equals("1", type)) {
                    // The labels and mOrderType change before the server answers; changeOrderType
                    // then saves the new type with tag 66.
                    mBuildPurchaseTv.setText("\u65b0\u5efa\u9000\u8d27\u5355");
                    mPurchaseReturnOrderBtn.setText("\u91c7\u8d2d");
                    mOrderType = "2";
                    changeOrderType("2");
                } else if (TextUtils.equals("2", type)) {
                    mBuildPurchaseTv.setText("\u65b0\u5efa\u91c7\u8d2d\u5355");
                    mPurchaseReturnOrderBtn.setText("\u9000\u8d27");
                    mOrderType = "1";
                    changeOrderType("1");
                }
            }
        }).show();
    }

    /**
     * Adds the same spec, unit, prices, discount and count as a new line, with a fresh six-digit
     * randstr from Global.getRandomNumber. The save goes out under tag 5, whose response gets the
     * discount check.
     */
    private void copyProductOperation(PurchaseCartItemEntity entity) {
        String randStr = Global.getRandomNumber(6);
        PurchaseOrderCartSaveReqEntity orderEntity = new PurchaseOrderCartSaveReqEntity();
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> list = new ArrayList<>();
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
        specUnitLsBean.setRandstr(randStr);
        specUnitLsBean.setSpecid(String.valueOf(entity.getSpecid()));
        specUnitLsBean.setUnitid(String.valueOf(entity.getUnitid()));
        specUnitLsBean.setPrice_i(String.valueOf(entity.getPrice_i()));
        specUnitLsBean.setPrice_0(entity.getPrice_0());
        specUnitLsBean.setPrice(String.valueOf(entity.getPrice()));
        specUnitLsBean.setDiscount_r(String.valueOf(entity.getDiscount_r()));
        specUnitLsBean.setNumber(String.valueOf(entity.getNumber()));
        list.add(specUnitLsBean);
        orderEntity.setSpec_unit_ls(list);
        orderEntity.setSuppid(mProviderId);
        orderEntity.setGdid(entity.getGdid());
        orderEntity.setType(mOrderType);
        mPresenter.purchaseCartSave(mActivity, orderEntity, 5);
    }

    /**
     * position must index mEntities. Only the line id, number "0" and the goods id are sent, under
     * tag 4.
     */
    private void removeOrderItem(int position) {
        PurchaseCartItemEntity entity = mEntities.get(position);
        if (entity != null) {
            PurchaseOrderCartSaveReqEntity orderEntity = new PurchaseOrderCartSaveReqEntity();
            List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> list = new ArrayList<>();
            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
            specUnitLsBean.setId(entity.getId());
            specUnitLsBean.setNumber("0");
            list.add(specUnitLsBean);
            orderEntity.setSpec_unit_ls(list);
            orderEntity.setGdid(entity.getGdid());
            mPresenter.purchaseCartSave(mActivity, orderEntity, 4);
        }
    }

    /**
     * Adds a scanned product to the cart.
     *
     * @param goodsInfoEntity the scanned product
     */
    private void addProductsToCart(PurchaseSearchGoodLsEntity goodsInfoEntity) {
        PurchaseOrderCartSaveReqEntity orderEntity = new PurchaseOrderCartSaveReqEntity();
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> list = new ArrayList<>();
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
        // with isscan_num_step "1" a product already in the cart is increased by one step
        if (PurchaseSell.isscan_num_step.equals("1")) {
            // The loop stops at the first row with the scanned goods id and takes that row's id,
            // its count plus one step, and its prices. Until then each non-matching row rewrites
            // the new-line defaults, so without a match the bean carries the save id, the scan
            // price and the starting count.
            if (mEntities.size() > 0) {
                for (PurchaseCartItemEntity itemEntity : mEntities) {
                    if (itemEntity.getGdid().equals(goodsInfoEntity.getId())) {
                        specUnitLsBean.setId(itemEntity.getId());
                        // Example: a row holding 2 with mNumStep 0.5 is sent as "2.5".
                        specUnitLsBean.setNumber(String.valueOf(ArithUtils.add(itemEntity.getNumber(), mNumStep)));
                        specUnitLsBean.setPrice_0(itemEntity.getPrice_0());
                        specUnitLsBean.setPrice(itemEntity.getPrice());
                        break;
                    } else {
                        specUnitLsBean.setId(goodsInfoEntity.getSaveId());
                        scanAddToCartAboutPrice(goodsInfoEntity, specUnitLsBean);
                        // The starting count is buymin when it is above 0, else
                        // PurchaseSell.num_min when that is above 0, else "1".
                        if (!TextUtils.isEmpty(goodsInfoEntity.getBuymin()) && Double.parseDouble(goodsInfoEntity.getBuymin()) > 0) {
                            specUnitLsBean.setNumber(goodsInfoEntity.getBuymin());
                        } else {
                            specUnitLsBean.setNumber(PurchaseSell.num_min > 0 ? String.valueOf(PurchaseSell.num_min) : "1");
                        }
                    }
                }
            } else {
                specUnitLsBean.setId(goodsInfoEntity.getSaveId());
                scanAddToCartAboutPrice(goodsInfoEntity, specUnitLsBean);
                if (!TextUtils.isEmpty(goodsInfoEntity.getBuymin()) && Double.parseDouble(goodsInfoEntity.getBuymin()) > 0) {
                    specUnitLsBean.setNumber(goodsInfoEntity.getBuymin());
                } else {
                    specUnitLsBean.setNumber(PurchaseSell.num_min > 0 ? String.valueOf(PurchaseSell.num_min) : "1");
                }
            }
        } else {
            specUnitLsBean.setId(goodsInfoEntity.getSaveId());
            scanAddToCartAboutPrice(goodsInfoEntity, specUnitLsBean);
            if (!TextUtils.isEmpty(goodsInfoEntity.getBuymin()) && Double.parseDouble(goodsInfoEntity.getBuymin()) > 0) {
                specUnitLsBean.setNumber(goodsInfoEntity.getBuymin());
            } else {
                specUnitLsBean.setNumber(PurchaseSell.num_min > 0 ? String.valueOf(PurchaseSell.num_min) : "1");
            }
        }
        // The product's own randstr is reused when present; otherwise a six-digit random one is
        // generated.
        specUnitLsBean.setRandstr(!TextUtils.isEmpty(goodsInfoEntity.getRandstr()) ?
                goodsInfoEntity.getRandstr() : Global.getRandomNumber(6));
        specUnitLsBean.setSpecid(goodsInfoEntity.getSpecid());
        specUnitLsBean.setUnitid(goodsInfoEntity.getUnitid());
        // A scanned line always starts at a discount_r of "100"; the save goes out under tag 7.
        specUnitLsBean.setDiscount_r("100");
        list.add(specUnitLsBean);
        orderEntity.setSpec_unit_ls(list);
        orderEntity.setSuppid(mProviderId);
        orderEntity.setGdid(goodsInfoEntity.getId());
        orderEntity.setType(mOrderType);
        mPresenter.purchaseCartSave(mActivity, orderEntity, 7);
    }


    /**
     * Uses the cost price if present, otherwise the first price of the default price type.
     *
     * @param goodsInfoEntity scanned product
     * @param specUnitLsBean  cart entry to fill
     */
    private void scanAddToCartAboutPrice(PurchaseSearchGoodLsEntity goodsInfoEntity, PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean) {
        // When no gd_price entry has isprice_pre 0, or price_ls is empty, the bean's prices stay
        // unset and mDefaultPriceId keeps its old value.
        if (!TextUtils.isEmpty(goodsInfoEntity.getCost())) {
            specUnitLsBean.setPrice_0(goodsInfoEntity.getCost());
            specUnitLsBean.setPrice(goodsInfoEntity.getCost());
        } else if (goodsInfoEntity.getGd_price_info() != null) {
            List<GdPriceEntity> priceList = goodsInfoEntity.getGd_price_info().getGd_price();
            if (priceList != null) {
                for (int i = 0; i < priceList.size(); i++) {
                    GdPriceEntity entity = priceList.get(i);
                    if (entity.getIsprice_pre() == 0) {
                        mDefaultPriceId = entity.getPsort();
                        List<PurchasePriceLsEntity> priceLsEntities = goodsInfoEntity.getGd_price_info().getPrice_ls();
                        if (priceLsEntities != null && priceLsEntities.size() > 0) {
                            String defaultPrice = priceLsEntities.get(0).getPrices();
                            specUnitLsBean.setPrice_0(defaultPrice);
                            specUnitLsBean.setPrice(defaultPrice);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sends the full line (id, spec, unit, prices, discount, count and txt) with order type, goods
     * id and supplier under tag 66. A null entity sends nothing.
     */
    private void updateItemForOrderCountOrPrice(PurchaseCartItemEntity entity) {
        if (entity != null) {
            PurchaseOrderCartSaveReqEntity orderEntity = new PurchaseOrderCartSaveReqEntity();
            List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> list = new ArrayList<>();
            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
            specUnitLsBean.setId(entity.getId());
            specUnitLsBean.setSpecDir(entity.getSpecDir());
            specUnitLsBean.setSpecid(String.valueOf(entity.getSpecid()));
            specUnitLsBean.setUnitid(String.valueOf(entity.getUnitid()));
            specUnitLsBean.setPrice_0(entity.getPrice_0());
            specUnitLsBean.setPrice_i(String.valueOf(entity.getPrice_i()));
            specUnitLsBean.setDiscount_r(String.valueOf(entity.getDiscount_r()));
            specUnitLsBean.setNumber(String.valueOf(entity.getNumber()));
            specUnitLsBean.setTxt(entity.getTxt());
            list.add(specUnitLsBean);
            orderEntity.setSpec_unit_ls(list);
            orderEntity.setType(mOrderType);
            orderEntity.setGdid(entity.getGdid());
            orderEntity.setSuppid(mProviderId);
            mPresenter.purchaseCartSave(mActivity, orderEntity, 66);
        }
    }

    /**
     * Increases the count locally on every tap and saves it only after 800 ms without a new tap.
     *
     * @param mUpdatePosition item position
     * @param entity          cart item
     */
    private void addAvoidMultipleRequest(int mUpdatePosition, PurchaseCartItemEntity entity) {
        // Example: a row at 3 with mNumStep 1 and three plus taps within 800 ms. Each tap starts
        // an inner run that adds 1 and redraws the row, giving 4, 5 and 6. switchMap drops the
        // first two runs, so only 6 is saved, once.
        if (mAddSubscriber == null) {
            // The outer create has no scheduler, so subscribing runs its body at once and stores
            // mAddSubscriber before the check below reads it.
            Observable.create((Observable.OnSubscribe<Double>) subscriber -> mAddSubscriber = subscriber).switchMap(s -> Observable.create(subscriber -> {
                double step = 0.0;
                step = ArithUtils.add(step, mNumStep);
                entity.setNumber(ArithUtils.add(entity.getNumber(), step));
                mWantToBuyCounts = entity.getNumber();
                Message message = new Message();
                message.what = 1;
                message.arg2 = mUpdatePosition;
                message.obj = entity;
                mHandler.sendMessage(message);
                try {
                    // Sleeps on the io thread; a newer tap during the pause makes switchMap
                    // unsubscribe this run.
                    Thread.sleep(800);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the newest run is still subscribed when it wakes, so only it emits. It
                // emits the shared mWantToBuyCounts, which holds the latest count.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(mWantToBuyCounts);
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).subscribe(sChanged -> {
                double backNum = (double) sChanged;
                entity.setNumber(backNum);
                updateItemForOrderCountOrPrice(entity);
            });
        }
        // The pushed value itself is ignored; each push only starts a new inner run.
        if (!mAddSubscriber.isUnsubscribed()) {
            mAddSubscriber.onNext(0.0);
        }
    }


    /**
     * Decreases the count locally on every tap and saves it only after 800 ms without a new tap;
     * reaching zero asks whether to remove the item.
     *
     * @param mUpdatePosition item position
     * @param entity          cart item
     */
    private void subAvoidMultipleRequest(int mUpdatePosition, PurchaseCartItemEntity entity) {
        // Works like the plus stream, but subtracts mNumStep on every tap and saves only a count
        // that is still above zero.
        if (mSubSubscriber == null) {
            Observable.create((Observable.OnSubscribe<Double>) subscriber -> mSubSubscriber = subscriber)
                    .switchMap(s -> Observable.create(subscriber -> {
                        double mSubChangeCounts = 0.0;
                        Message message = new Message();
                        // Example with mNumStep 1: a count of 4 becomes 3 and is redrawn with what
                        // 1, and 3 is saved after the pause if no newer tap arrives. A count of 1
                        // or less is set to 0, redrawn with what 2 and followed by the delete
                        // prompt.
                        if (entity.getNumber() > mNumStep) {
                            mSubChangeCounts = ArithUtils.sub(entity.getNumber(), mNumStep);
                            if (mSubChangeCounts > 0) {
                                sendMsgNoticeUpdate(mUpdatePosition, entity, message, mSubChangeCounts, 1);
                            } else {
                                sendMsgNoticeUpdate(mUpdatePosition, entity, message, 0.0, 2);
                                subShowTipDialog(entity, mUpdatePosition, mNumStep);
                            }
                        } else {
                            sendMsgNoticeUpdate(mUpdatePosition, entity, message, 0.0, 2);
                            subShowTipDialog(entity, mUpdatePosition, mNumStep);
                        }
                        try {
                            Thread.sleep(800);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(mSubChangeCounts);
                            subscriber.onCompleted();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(sChanged -> {
                        double backNum = (double) sChanged;
                        // A count of zero is never saved here; removal only happens through the
                        // delete prompt.
                        if (backNum > 0) {
                            entity.setNumber(backNum);
                            updateItemForOrderCountOrPrice(entity);
                        }
                    });
        }
        if (!mSubSubscriber.isUnsubscribed()) {
            mSubSubscriber.onNext(0.0);
        }
    }

    /**
     * Writes the new count into the entity, then posts it with the row position so MyHandler
     * redraws that row on the main thread.
     */
    private void sendMsgNoticeUpdate(int mUpdatePosition, PurchaseCartItemEntity entity, Message message, double changeCounts, int what) {
        entity.setNumber(changeCounts);
        message.what = what;
        message.arg2 = mUpdatePosition;
        message.obj = entity;
        mHandler.sendMessage(message);
    }

    /**
     * The prompt cannot be cancelled by tapping outside. Confirming resets the counts and removes
     * the line with tag 4. Cancelling sends nothing, so the row keeps showing 0 locally until the
     * next cart reload.
     */
    private void subShowTipDialog(PurchaseCartItemEntity entity, int position, double mNumStep) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show((AppCompatActivity) mActivity, "\u63d0\u793a", "\u662f\u5426\u8981\u5220\u9664\u5f53\u524d\u89c4\u683c\u5546\u54c1\uff1f", "\u5220\u9664", "\u53d6\u6d88")
                .setCancelable(false)
                .setOnOkButtonClickListener((baseDialog, v1) -> {
                    mWantToBuyCounts = 0.0;
                    entity.setNumber(0.0);
                    removeOrderItem(position);
                    return false;
                }).setOnCancelButtonClickListener((baseDialog, v) -> false);
    }

    /**
     * Sends only the new order type under tag 66; the response then goes through the same discount
     * check as other line saves.
     */
    private void changeOrderType(String orderType) {
        PurchaseOrderCartSaveReqEntity orderEntity = new PurchaseOrderCartSaveReqEntity();
        orderEntity.setType(orderType);
        mPresenter.purchaseCartSave(mActivity, orderEntity, 66);
    }

    /**
     * Saves the current cart as a draft ("backup" "1") under tag 6, so loadData reloads the cart
     * and posts the draft event.
     */
    private void saveDraft() {
        PurchaseOrderAddResEntity orderEntity = new PurchaseOrderAddResEntity();
        orderEntity.setBackup("1");
        // Example: countType 1 with mCurrentDiscount 90 sends discount_r "90.0" and amount_zero
        // "-1". countType 2 sends discount_r "-1" and the rounded amount. Any other countType
        // leaves both fields unset.
        switch (countType) {
            case 0:
                orderEntity.setDiscount_r("100");
                orderEntity.setAmount_zero("-1");
                break;
            case 1:
                orderEntity.setDiscount_r(String.valueOf(mCurrentDiscount));
                orderEntity.setAmount_zero("-1");
                break;
            case 2:
                orderEntity.setDiscount_r("-1");
                orderEntity.setAmount_zero(ArithUtils.double2Str(mAmountZeroValue));
                break;
        }
        // The payable and goods amounts are formatted with ArithUtils.double2Str.
        orderEntity.setAmount_od(ArithUtils.double2Str(mAfterDiscountAllPay));
        orderEntity.setAmount(ArithUtils.double2Str(mGoodsAllPay));
        mPresenter.purchaseOrderAddCommit(orderEntity, 6);
    }


    /**
     * Menu indexes: 1 opens the whole-order discount, 2 the rounding, 3 saving a draft, 4 only a
     * toast, 5 batch edit and 6 giving up. Entries 1 and 2 need the change-price right.
     */
    private void showMoreDialog() {
        new SaleOutOrderMoreMenuDialog(mActivity, null, index -> {
            switch (index) {
                case 1:
                    if (!mIsCanChangePrice) {
                        ToastUtil.success("\u60a8\u6ca1\u6709\u6743\u9650");
                        return;
                    }
                    showTheWholeDiscountDialog();
                    break;
                case 2:
                    if (!mIsCanChangePrice) {
                        ToastUtil.success("\u60a8\u6ca1\u6709\u6743\u9650");
                        return;
                    }
                    showAdjustThePreferentialDialog();
                    break;
                case 3:
                    delAndOtherDialog(-1, "saveToLocal");
                    break;
                case 4:
                    ToastUtil.error("\u656c\u8bf7\u671f\u5f85~");
                    break;
                case 5:
                    // enter batch edit mode
                    for (PurchaseCartItemEntity entity : mEntities) {
                        entity.setShowOrNot(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    // In batch mode the bottom totals bar and the add button are hidden and the
                    // edit bar is shown; exitBatchEdit reverses this.
                    mHaveGoodsLl.setVisibility(View.GONE);
                    mFloatButton.setVisibility(View.GONE);
                    mEditStatusLl.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    delAndOtherDialog(-1, "giveUp");
                    break;
            }
        }).show();
    }

    /**
     * Recounts the whole order with a discount percent, using mTheOrderOriginalPay as the base
     * amount.
     */
    private void showTheWholeDiscountDialog() {
        final ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("\u6574\u5355\u6298\u6263");
        dialog.setDialogEditTextHintText("\u8f93\u5165\u6298\u6263\u767e\u5206\u6bd4");
        if (mCurrentDiscount >= 0) {
            dialog.setIsShowContent(true);
            dialog.setDialogContent("\u5f53\u524d\u6298\u6263\uff1a" + Global.subZeroAndDot(String.valueOf(mCurrentDiscount)) + "%");
        }
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(discount -> {
            // Accepted range is 0 to 100 inclusive. "85" is sent, "-5" and empty input give a
            // toast, and "120" gives the over-100 toast; rejected input keeps the dialog open.
            if (TextUtils.isEmpty(discount) || Double.parseDouble(discount) < 0) {
                ToastUtil.error("\u8bf7\u8f93\u5165\u6298\u6263\u767e\u5206\u6bd4");
            } else {
                if (Double.parseDouble(discount) > 100) {
                    ToastUtils.show("\u6298\u6263\u503c\u4e0d\u80fd\u5927\u4e8e100");
                } else {
                    dialog.clearFocus();
                    // The rounded amount is sent as "0" with tag 1, so the answer reaches
                    // orderCountResult.
                    mPresenter.purchaseOrderCount(ArithUtils.double2Str(mTheOrderOriginalPay), discount, "0", 1);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Recounts the order with a typed final price in place of a discount.
     */
    private void showAdjustThePreferentialDialog() {
        final ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("\u4f18\u60e0\u62b9\u96f6");
        dialog.setDialogEditTextHintText("\u8bf7\u8f93\u5165\u62b9\u96f6\u540e\u7684\u4ef7\u683c");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("\u8ba2\u5355\u539f\u4ef7\uff1a" + ArithUtils.double2Str(mTheOrderOriginalPay));
        // The current rounded price is shown only when it is above 0.
        if (mAmountZeroValue > 0) {
            dialog.setIsShowContentTwo(true);
            dialog.setDialogContentTwo("\u5f53\u524d\u4ef7\u683c\uff1a" + ArithUtils.double2Str(mAmountZeroValue));
        }
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(price -> {
            // The price must be above 0 and no higher than mTheOrderOriginalPay. With a base of
            // 105.5, "100" is sent, while "110" and "0" are rejected with a toast.
            if (TextUtils.isEmpty(price) || Double.parseDouble(price) <= 0) {
                ToastUtil.error("\u8bf7\u8f93\u5165\u62b9\u96f6\u540e\u4ef7\u683c");
            } else {
                if (Double.parseDouble(price) > mTheOrderOriginalPay) {
                    ToastUtils.show("\u62b9\u96f6\u540e\u4ef7\u683c\u4e0d\u80fd\u8d85\u8fc7\u8ba2\u5355\u539f\u4ef7");
                } else {
                    dialog.dismiss();
                    // The discount is sent as "0" together with the typed price, again under tag
                    // 1.
                    mPresenter.purchaseOrderCount(ArithUtils.double2Str(mTheOrderOriginalPay), "0", price, 1);
                }
            }
        });
        dialog.show();
    }

    /**
     * After a cart change the user chooses to reset or keep the discount, and each choice sends a
     * recount (tag 1) from the cart's amount_totle. The dialog cannot be dismissed without
     * choosing.
     */
    private void showDiscountChangeDialog(BaseCartSaveResEntity resEntity) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show((AppCompatActivity) mActivity, "\u63d0\u793a", "\u5f53\u524d\u5546\u54c1\u5df2\u53d8\u52a8\uff0c\u662f\u5426\u91cd\u7f6e\u6298\u6263\u4e0e\u62b9\u96f6\uff1f", "\u786e\u5b9a", "\u53d6\u6d88")
                .setCancelable(false)
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    // Reset: countype 1 recounts at 100 percent, and countype 2 recounts with the
                    // rounded price equal to the full total. Any other countype sends nothing.
                    if (resEntity.getData().getCountype() == 1) {
                        mPresenter.purchaseOrderCount(resEntity.getData().getAmount_totle(), "100", "0", 1);
                    } else if (resEntity.getData().getCountype() == 2) {
                        mPresenter.purchaseOrderCount(resEntity.getData().getAmount_totle(), "0",
                                resEntity.getData().getAmount_totle(), 1);
                    }
                    return false;
                })
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    // Keep: the recount reuses the discount and rounded amount that the save
                    // response returned.
                    mPresenter.purchaseOrderCount(resEntity.getData().getAmount_totle(), resEntity.getData().getDiscount_r(),
                            resEntity.getData().getAmount_zero(), 1);
                    return false;
                });
    }


    /**
     * Clears every row's selection and batch flag and restores the totals bar and the add button.
     */
    private void exitBatchEdit() {
        for (PurchaseCartItemEntity info : mEntities) {
            info.setSelected(false);
            info.setShowOrNot(false);
        }
        mAdapter.notifyDataSetChanged();
        mIsAllSelectCb.setChecked(false);
        mHaveGoodsLl.setVisibility(View.VISIBLE);
        mFloatButton.setVisibility(View.VISIBLE);
        mEditStatusLl.setVisibility(View.GONE);
    }

    /**
     * Called on every request end and when the fragment is hidden. With rows it leaves batch mode;
     * with none it hides all three bars.
     */
    private void aboutBatchVisible() {
        if (mEntities.size() > 0) {
            exitBatchEdit();
        } else {
            mHaveGoodsLl.setVisibility(View.GONE);
            mFloatButton.setVisibility(View.GONE);
            mEditStatusLl.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the app's system colour for the spinner and hooks the pull gesture to refresh.
     */
    private void initRefreshLayout() {
        mPurchaseSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mPurchaseSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mPurchaseSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Reloads the settings, and loadData then chains the cart, so a refresh also picks up changed
     * step or minimum values.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        mPresenter.purchaseSettingSellGet();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mPurchaseSwipe != null && mPurchaseSwipe.isRefreshing()) {
            mPurchaseSwipe.setRefreshing(false);
        }
        if (mSubSubscriber != null) {
            mSubSubscriber = null;
        }
        if (mAddSubscriber != null) {
            mAddSubscriber = null;
        }
        mClickType = -1;
        aboutBatchVisible();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("\u7f51\u7edc\u51fa\u9519\u5566\uff0c\u8bf7\u70b9\u51fb\u6309\u94ae\u91cd\u65b0\u52a0\u8f7d");

        if (mSubSubscriber != null) {
            mSubSubscriber = null;
        }
        if (mAddSubscriber != null) {
            mAddSubscriber = null;
        }
        mClickType = -1;

    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.error(msg);
        if (mSubSubscriber != null) {
            mSubSubscriber = null;
        }
        if (mAddSubscriber != null) {
            mAddSubscriber = null;
        }
        mClickType = -1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mSubSubscriber != null) {
            mSubSubscriber = null;
        }
        if (mAddSubscriber != null) {
            mAddSubscriber = null;
        }
        mClickType = -1;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        SPUtils.put(mActivity, "current_class_name", "");
        aboutBatchVisible();
    }

    @Override
    public void onLoadAgainClick() {
        mPresenter.purchaseCartInfoGet();
    }

    @Override
    public void menuDismiss() {

    }


    /**
     * Static, so queued messages do not hold the fragment. It holds the activity weakly and
     * updates rows through the static mAdapter.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> mAct;

        public MyHandler(Activity activity) {
            mAct = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // When the activity has been collected, the message is dropped without touching the
            // adapter.
            Activity activity = mAct.get();
            super.handleMessage(msg);
            if (activity != null) {
                PurchaseCartItemEntity entity = (PurchaseCartItemEntity) msg.obj;
                int position = msg.arg2;
                // Both codes redraw the row with the entity at the posted position; 1 marks a
                // changed count and 2 a count set to zero.
                switch (msg.what) {
                    case 1:
                        mAdapter.setData(position, entity);
                        break;
                    case 2:
                        mAdapter.setData(position, entity);
                        break;
                }
            }
        }
    }

    /**
     * Calls onClick on the given fragment with the view; the join point is passed in but the body
     * does not read it.
     */
    static final void onClick_aroundBody0(StockPurchaseFragment fragment, View view, org.aspectj.lang.JoinPoint joinPoint) {
        fragment.onClick(view);
    }
}
