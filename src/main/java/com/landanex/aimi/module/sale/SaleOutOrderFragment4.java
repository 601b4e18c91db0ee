/*
 * Runs the sales cart screen, where a clerk builds a sale or a return order. It first gets the
 * order settings, from a SharedPreferences cache or from the server, and then loads the cart. The
 * server's goods and spec rows are flattened into CartEntity rows for SaleOutOrderAdapter, and the
 * totals, discount and rounding are shown. User actions such as quantity steps, price and quantity
 * edits, copy, remove, batch removal, order type switches, discounts, drafts and barcode scans
 * each send a request through SalePresenter. The result comes back through loadData, loadNoData,
 * onRequestEnd or onRequestError, and most paths end by reloading the cart. Event-bus messages
 * from other screens also trigger reloads.
 */
package com.landanex.aimi.module.sale;

import android.app.Activity;
import android.content.Intent;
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
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.request.order.OrderAddResEntity;
import com.landanex.aimi.business.bean.response.CartEntity;
import com.landanex.aimi.business.bean.response.base.BaseCartSaveResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GdPriceEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.goods.OutOrderSearchProductsEntity;
import com.landanex.aimi.business.bean.response.goods.PriceLsEntity;
import com.landanex.aimi.business.bean.response.goods.SearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.order.OrderCartInfoResEntity;
import com.landanex.aimi.business.bean.response.order.OrderCountResEntity;
import com.landanex.aimi.business.bean.response.order.OrderSettingSellResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.module.sale.activity.OpenOrderSearchProductsActivity;
import com.landanex.aimi.module.sale.activity.OpenOrderSettleAccountsActivity;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.module.sale.activity.SaleOpenOrderBuyRecordActivity;
import com.landanex.aimi.module.sale.activity.SaleSelectGoodsOpenOrderActivity;
import com.landanex.aimi.module.sale.activity.SaleTheSellerOpenOrderActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleAddGoodsActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleEditGoodsActivity;
import com.landanex.aimi.module.sale.adapter.SaleOutOrderAdapter;
import com.landanex.aimi.module.search.fragment.GlobalPubHybridSearchFragment;
import com.landanex.aimi.module.search.fragment.SearchGoodsFragment;
import com.landanex.aimi.shared.callback.AppBarStateChangeListener;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;
import com.landanex.aimi.shared.widget.VpSwipeRefreshLayout;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.landanex.aimi.shared.widget.dialog.SaleOutOrderMoreMenuDialog;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements SaleContract.View so SalePresenter can deliver results to loadData, loadNoData,
 * onRequestEnd and onRequestError. The listener interfaces bring in picks from
 * CommonSelectMenuForStringTypeDialog through selectMenuOnClick, from CommonSelectMenuDialog
 * through OnClick and menuDismiss, and the retry button of CommonListView through
 * onLoadAgainClick.
 */
public class SaleOutOrderFragment4 extends BaseFrameFragment2<SalePresenter, SaleModel> implements SaleContract.View, View.OnClickListener
        , CommonSelectMenuForStringTypeDialog.SelectMenuDialogListener, CommonListView.OnLoadDataAgainListener
        , CommonSelectMenuDialog.CommonDialogListener, CommonSelectMenuDialog.MenuOnDismissListener {
    @BindView(R.id.iv_navigation)
    ImageView iv_navigation;
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    @BindView(R.id.open_order_app_bar)
    AppBarLayout mOpenOrderAppBar;
    @BindView(R.id.tv_record)
    TextView mTvRecord;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;

    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.ll_customer_content)
    LinearLayout mLlCustomerContent;
    @BindView(R.id.iv_head)
    IMYImageView mIvHead;
    @BindView(R.id.tv_record_top)
    TextView mTvRecordTop;
    @BindView(R.id.iv_customer_head_top)
    IMYImageView mIvCustomerHeadTop;
    @BindView(R.id.circle_name_iv)
    CharAvatarCircleView mCircleNameIv;
    @BindView(R.id.title_circle_name_iv)
    CharAvatarCircleView mTitleCircleNameIv;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_customer_name_top)
    TextView mTvCustomerNameTop;

    @BindView(R.id.ll_customer_content_top)
    LinearLayout mLlCustomerContentTop;

    /**
     * These views belong to the empty-cart layout, which initData inflates by itself, so they are
     * looked up with findViewById instead of being bound by ButterKnife.
     */
    private IMYImageView mCompanyLogoIv;
    private CharAvatarCircleView mCircleView;
    private ImageView mNoDataScanIv;
    private RelativeLayout mNoDataRl;
    @BindView(R.id.have_goods_ll)
    LinearLayout mHaveGoodsLl;
    @BindView(R.id.select_product_or_customer_rl)
    LinearLayout mSelectProductOrCustomerRl;
    @BindView(R.id.swipe_menu_right)
    SwipeMenuLayout mSwipeMenuRight;
    @BindView(R.id.swipe_menu_left)
    SwipeMenuLayout mSwipeMenuLeft;

    @BindView(R.id.sale_shop_cart_refresh)
    VpSwipeRefreshLayout mSaleShopCartRefresh;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.float_button)
    FloatingActionButton mFloatButton;
    @BindView(R.id.tv_select_customer)
    RelativeLayout mTvSelectCustomer;
    @BindView(R.id.edit_status_ll)
    LinearLayout mEditStatusLl;
    @BindView(R.id.exit_edit_tv)
    TextView mExitEditTv;
    @BindView(R.id.is_all_select_cb)
    CheckBox mIsAllSelectCb;
    @BindView(R.id.select_all_ll)
    LinearLayout mSelectAllLl;
    @BindView(R.id.remove_selected_item_tv)
    TextView mRemoveSelectedItemTv;
    @BindView(R.id.out_order_counts_tv)
    TextView mOutOrderCountsTv;
    @BindView(R.id.out_order_discount_tv)
    TextView mOutOrderDiscountTv;
    @BindView(R.id.out_order_go_pay)
    TextView mOutOrderGoPay;
    @BindView(R.id.out_order_moling_tv)
    TextView mOutOrderMolingTv;
    @BindView(R.id.out_order_more_rl)
    RelativeLayout mOutOrderMoreRl;
    @BindView(R.id.out_order_total_tv)
    TextView mOutOrderTotalTv;
    @BindView(R.id.return_order_btn)
    Button mReturnOrderBtn;
    @BindView(R.id.tv_new_kaidan)
    TextView mTvNewKaidan;
    /**
     * Start-order button inside the empty-cart layout; onClickAroundBody handles it like
     * float_button.
     */
    private FloatingActionButton mNoDataFloatButton;
    /**
     * Flattened cart rows, one per goods spec and unit. The same list object is handed to the
     * adapter in initAdapter and in setNewData, so clearing or filling it changes what the adapter
     * holds.
     */
    private List<CartEntity> myBeans = new ArrayList<>();
    /**
     * Static so that the static MyHandler class can reach it when it refreshes a single row from a
     * handler message.
     */
    private static SaleOutOrderAdapter mAdapter;
    /**
     * Set as the adapter's empty view whenever the cart has no rows or a request fails.
     */
    private View mNoProductsData;
    /**
     * Footer appended below the rows only when the cart has goods. loadData removes it before
     * rebuilding the list so it is never added twice.
     */
    private View mFooterView;
    /**
     * Rows whose nosale is not 1, filled by regroupListData. While this list is not empty,
     * settling, whole-order discount, rounding and draft saving are refused and the clear-shelved
     * dialog appears instead.
     */
    private List<CartEntity> mTheShelvesList = new ArrayList<>();// 已下架的商品列表
    private GoodsDetailResEntity.DataBean.GoodsInfoBean mGoodsInfoBean;

    /**
     * Permission codes taken from BackstageProperty in initData. When the list is empty both
     * permission flags keep their default of false.
     */
    private List<String> customerPermissionsList = new ArrayList<>();
    /**
     * These totals are reset in loadData on every cart load and refilled from the response. They
     * are passed to the settle activity, used as the base in the discount and rounding dialogs,
     * and sent by saveDraft.
     */
    private double mAfterDiscountAllPay = 0;// 优惠后总金额
    /**
     * Goods total taken from the cart's amount field; saveDraft sends it as the order amount.
     */
    private double mGoodsAllPay;
    private double mAmountZeroValue = 0;// 自定义总金额
    private double mTheOrderOriginalPay = 0;// 订单原价
    private double mCurrentDiscount = 100;// 当前折扣
    private double mTheMaLingValue = 0;// 抹零值
    private boolean isCanOpenOrder = false;// 是否有开单权限
    private boolean mIsCanChangePrice = false;// 是否有改价权限
    /**
     * Bound to the looper of the thread that runs initData. The quantity pipelines post row
     * updates to it from the io scheduler.
     */
    private MyHandler mHandler;
    /**
     * Data of the last cart response. The count branch of loadData, the settle button and the
     * app-bar listener all read it, so they rely on a cart having been loaded first.
     */
    private OrderCartInfoResEntity.DataBean myDataBean;
    /**
     * Entry points of the minus and plus pipelines, captured when each pipeline is created. A
     * non-null value means a quantity change has not yet been answered by the server: the settle
     * button is blocked while either is set. Every request callback nulls both so the next tap
     * builds a new pipeline.
     */
    private Subscriber<? super Double> mSubSubscriber;
    private Subscriber<? super Double> mAddSubscriber;
    /**
     * Customer of the current cart, copied from each cart response. Searches, copies and saves
     * send it, and a blank value or "0" sends the barcode search without a customer.
     */
    private String customer_id;
    /**
     * Barcode text of the last scan, which is the part before the "#&#" separator. loadNoData
     * passes it to the add-goods screen when nothing matches.
     */
    private String mScanProductValue = "";
    private String[] openTypeArray = {"开销售单", "开退货单"};
    /**
     * Everything from "#&#" to the end of the scan payload. loadNoData compares it with "#&#goods"
     * to choose between opening the add-goods screen and showing a toast.
     */
    private String scanTag = "";
    /**
     * Static because the quantity pipelines read and write them from the io thread. mBuyNumMin is
     * replaced by an item's own buymin when a row control is tapped, and items whose buymin is 0
     * leave the current value in place.
     */
    private static double mBuyNumMin, mWantToBuyCounts;
    private double mNumStep;// 商品加购数量步长
    /**
     * Row of the last minus or plus tap. It is compared with the new tap's row to decide whether
     * the old pipelines must be dropped.
     */
    private int mUpdatePosition = -1;// 开单item更新的角标
    private int mCurrentPosition;// 当前长按的item角标
    /**
     * Read from the cart's countype in loadData and used by saveDraft to choose which of discount
     * and rounded amount it sends.
     */
    private int countType = 0;// 抹零类型 0.无折扣 1.按整单折扣 2.按整单优惠拭零
    private CartEntity mCurrentCartEntity;// 当前选中项购物车实体
    private String mOrderType = "1";//开单类型 1:销售单 2：退货单
    /**
     * Set to 5 or 7 by the last quantity tap and reset to -1 by every request callback. Until
     * then, the opposite button on the same row is ignored.
     */
    private int mClickType = -1;// 是按下减号还是加号 5 -号 7 +号
    /**
     * Written by scanAddToCartAboutPrice with the psort of the default price plan, then matched
     * against each price's price_i.
     */
    private int mDefaultPriceId = -1;// 默认售价方案，用于扫码加入购物车的默认售价
    private String mFromSaleSettingCome = "0";// 当前点击类型，是否是开单设置返回过来的
    /**
     * Static join point describing onClick(View), built once in initJoinPoints and passed to the
     * double-click aspect on each click.
     */
    private static JoinPoint.StaticPart ON_CLICK_JOIN_POINT = null;

    static {
        // Runs when the class loads, so ON_CLICK_JOIN_POINT is set before onClick can run.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The method signature built here must match the real onClick(View) exactly, because the
        // aspect receives this description through the join point made in onClick.
        Factory factory = new Factory("SaleOutOrderFragment4.java", SaleOutOrderFragment4.class);
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.SaleOutOrderFragment4", "android.view.View", "v", "", "void"), 2048);
    }

    public SaleOutOrderFragment4() {
    }

    /**
     * 销售订单界面
     */
    public static SaleOutOrderFragment4 newInstance() {
        // The bundle stays empty: nothing in this class reads fragment arguments.
        Bundle args = new Bundle();
        SaleOutOrderFragment4 fragment = new SaleOutOrderFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        // The cart can only be shown once the quantity and money rules are known. A cached
        // settings JSON is applied right away and the cart is fetched. Without a cache the
        // settings are requested first, and the OrderSettingSellResEntity branch of loadData
        // caches them and then fetches the cart.
        super.requestData();
        String cacheInfo = (String) SPUtils.get(mActivity, KeyConstants.SALE_ORDER_SETTING, "");
        OrderSettingSellResEntity.DataBean data;
        if (!TextUtils.isEmpty(cacheInfo)) {
            data = new Gson().fromJson(cacheInfo, OrderSettingSellResEntity.DataBean.class);
            // The Sell statics copied here are shared with other screens. Keep them in step with
            // the matching block in loadData, since either may be the one that runs.
            // Double.parseDouble throws if num_min or num_step is empty.
            mBuyNumMin = Double.parseDouble(data.getNum_min());// 最小购买数
            Sell.num_min = Double.parseDouble(data.getNum_min());// 最小购买数
            mNumStep = Double.parseDouble(data.getNum_step());// 箭头点击时加减数值的步长
            Sell.num_step = Double.parseDouble(data.getNum_step());// 扫码点击时加减数值的步长
            Sell.isscan_num_step = data.getIsscan_num_step();// 扫码是否按步长累加商品数量
            Sell.setNum_p(data.getNum_p());// 数量精度 0:0位小数 1:1位小数 2:2位小数
            Sell.setMoney_p(data.getMoney_p());// 金额精度 0:0位小数 1:1位小数 2:2位小数
            Sell.is_txt = data.getIs_txt();//开单备注标识
            Sell.setIs_seller(data.getIs_seller());//灰色商品可否销售
            Sell.setIs2amount(data.getIs2amount());//赠品参与总价
            Sell.setIs_fee(data.getIs_fee());//开单关联结算账户参与价格的运算
            Sell.isscan_act = data.getIsscan_act();//是否扫码直接结算
            mPresenter.order_cart_info_get();
        } else {
            mPresenter.order_setting_sell_get();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Records this class as the visible screen while it is shown; onSupportInvisible clears
        // the entry.
        SPUtils.put(mActivity, "current_class_name", getClass().getSimpleName());
        // The saved local edit data is removed every time this screen becomes visible, so it only
        // lives while the user is on another page.
        SPUtils.remove(mActivity, KeyConstants.SALE_KEY_OF_LOCAL_SAVE_GOODS);// 清除离开时保存在本地的编辑单数据
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sale_out_order2;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuNav(iv_navigation);
    }

    private void initAdapter() {
        mAdapter = new SaleOutOrderAdapter(myBeans, 0);
        // Rows are drawn from myBeans through the adapter. Turning the item animator off stops
        // single-row setData updates from flashing during fast quantity taps.
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
        mRv.setItemAnimator(null);
        SpaceItemDecoration decoration = new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 0.5f));
        mRv.addItemDecoration(decoration);
    }

    private CommonSelectMenuDialog mMenuDialog;
    private List<SaleCloudShopEntity> mCloudShopList = new ArrayList<>();

    @Override
    public void initData() {
        // Cloud-shop picker for sharing. Its OnClick callback indexes mCloudShopList, so the list
        // passed through setDialogData must be the same list.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 4, "请选择分享的云店", this, this);
        // Pull-to-refresh starts disabled. Its listener is still set in initRefreshLayout and
        // reloads the settings and then the cart.
        mSaleShopCartRefresh.setEnabled(false);
        mNoProductsData = LayoutInflater.from(mActivity).inflate(R.layout.sale_out_order_no_data_layout, null, false);
        mNoDataRl = mNoProductsData.findViewById(R.id.no_data_rl);
        mNoDataScanIv = mNoProductsData.findViewById(R.id.no_data_scan_iv);
        mCompanyLogoIv = mNoProductsData.findViewById(R.id.company_logo_iv);
        mCircleView = mNoProductsData.findViewById(R.id.circle_name_iv);
        mNoDataFloatButton = mNoProductsData.findViewById(R.id.no_data_float_button);
        // Inflated against the RecyclerView's parent only to get layout params; attachToRoot is
        // false, so the adapter decides where it goes.
        mFooterView = LayoutInflater.from(mActivity).inflate(R.layout.item_foot_view_layout, (ViewGroup) mRv.getParent(), false);
        // The rights list is fetched twice, once for the check and once to copy. A null or empty
        // list leaves customerPermissionsList empty.
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            this.customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }
        // The handler must exist before initAdapter and initListener, because quantity taps post
        // to it.
        mHandler = new MyHandler(mActivity);
        initRefreshLayout();
        initAdapter();
        if (customerPermissionsList != null && customerPermissionsList.size() > 0) {
            // Code "6" gates opening orders and "10" gates price edits. Both flags are computed
            // once here, so rights changed later are not seen until the fragment is recreated.
            if (customerPermissionsList.contains("6")) {//是否有开单权限
                isCanOpenOrder = true;
            } else {
                isCanOpenOrder = false;
            }
            if (customerPermissionsList.contains("10")) {//是否有改价权限
                mIsCanChangePrice = true;
            } else {
                mIsCanChangePrice = false;
            }
        }
    }

    @Override
    public void initListener() {
        mNoDataRl.setOnClickListener(this);
        mNoDataScanIv.setOnClickListener(this);
        mNoDataFloatButton.setOnClickListener(this);
        mCompanyLogoIv.setOnClickListener(this);
        mCircleView.setOnClickListener(this);
        mTvRecord.setOnClickListener(this);
        // Swaps the big title for the compact customer header as the app bar collapses, and back
        // when it expands. Nothing changes when the cart has no customer, so the title stays.
        mOpenOrderAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {//展开状态
                    if (myDataBean != null && myDataBean.getCustomer() != null) {
                        mTvTitle.setVisibility(View.VISIBLE);
                        mLlCustomerContentTop.setVisibility(View.GONE);
                    }
                } else if (state == State.COLLAPSED) {//折叠状态
                    if (myDataBean != null && myDataBean.getCustomer() != null) {
                        mTvTitle.setVisibility(View.GONE);
                        mLlCustomerContentTop.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The adapter listeners need mAdapter, so initAdapter in initData has to run before this.
        aboutAdapterListener();
        aboutBroadcastListener();
    }

    private void aboutBroadcastListener() {
        // 开单选择客户添加成功
        mPresenter.mRxManager.on("open_order_settle_select_customer_add", o -> {
            PublicData.setDiscountNull();
            PublicData.setNo_smallNull();
            mPresenter.order_cart_info_get();
        });
        // 开单选择商品成功
        mPresenter.mRxManager.on("open_order_select_product_add", o -> {
            PublicData.setDiscountNull();
            PublicData.setNo_smallNull();
            mPresenter.order_cart_info_get();
        });
        // 提交订单成功
        mPresenter.mRxManager.on("commit_order_success", o -> {
            mPresenter.order_cart_info_get();
        });
        // 扫码结果，按条码搜索商品
        mPresenter.mRxManager.on("open_order_scan_result", (Object o) -> {
            // The payload must contain "#&#", since indexOf returns -1 without it and substring
            // then throws. For example "6901234#&#goods" gives a barcode of "6901234" and a tag of
            // "#&#goods".
            String s = String.valueOf(o);
            mScanProductValue = s.substring(0, s.indexOf("#&#"));
            scanTag = s.substring(s.indexOf("#&#"));
            if (!TextUtils.isEmpty(mScanProductValue)) {
                if (!TextUtils.isEmpty(customer_id) && !customer_id.equals("0")) {
                    // All whitespace is removed from the code before searching. A reply with
                    // several or single matches is handled in the OutOrderSearchProductsEntity
                    // branch of loadData, and no match goes to loadNoData.
                    mPresenter.searchProduct(mScanProductValue.replaceAll("\\s*",""), "1", customer_id, MyConstants.REQUEST_NO_DATA_TYPE, 0, 20);
                } else {
                    mPresenter.searchProduct(mScanProductValue.replaceAll("\\s*",""), "1", "0", MyConstants.REQUEST_NO_DATA_TYPE, 0, 20);
                }
            }
        });
        // 添加购买记录成功
        mPresenter.mRxManager.on("open_order_buy_record_add", o -> {
            mPresenter.order_cart_info_get();
        });
        // 结算页面提交成功
        mPresenter.mRxManager.on("open_order_settle_commit_success", o -> {
            mPresenter.order_cart_info_get();
        });
        // 结算页面关闭，通知购物车刷新页面
        mPresenter.mRxManager.on("open_order_settle_close_notify_cart_refresh", o -> {
            mPresenter.order_cart_info_get();
        });
        // 结算页面存草稿单，通知购物车刷新页面
        mPresenter.mRxManager.on("open_order_settle_draft_save", o -> {
            mPresenter.order_cart_info_get();
        });
        // 开单设置保存成功
        mPresenter.mRxManager.on("sale_setting_save_success", o -> {
            // The payload is cast to String, so the sender must post a String. Reloading the
            // settings then reloads the cart through loadData.
            mFromSaleSettingCome = (String) o;
            mPresenter.order_setting_sell_get();
        });
        // 结算界面放弃开单
        mPresenter.mRxManager.on("open_order_settle_give_up_open_order", o -> {
            mPresenter.order_cart_info_get();
        });
        // 草稿单去购物车，请求购物车数据
        mPresenter.mRxManager.on("sale_edit_draft_bill_go_to_cart_and_refresh", o -> {
            mPresenter.order_cart_info_get();
        });
        // 客户详情中购买记录再次购买成功，刷新购物车
        mPresenter.mRxManager.on("sale_customer_history_order_copy_success", o -> {
            mPresenter.order_cart_info_get();
        });
    }

    private void aboutAdapterListener() {
        // item点击
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // A row in batch-edit mode only toggles selection. Otherwise a row with nosale 1 opens
            // the quick sell screen, and any other row is treated as shelved and offers deletion.
            CartEntity cartEntity = (CartEntity) adapter.getData().get(i);
            if (cartEntity.isShowOrNot()) {// 批量操作
                clickItemForSelect(i, cartEntity);
            } else {
                if (cartEntity.getNosale() == 1) {
                    SaleGoodsInfoBean bean = new SaleGoodsInfoBean();
                    bean.setImgs(cartEntity.getImg());
                    bean.setTitle(cartEntity.getGdname());
                    bean.setPrice(String.valueOf(cartEntity.getPrice_0()));
                    bean.setId(cartEntity.getGdid());
                    bean.setBuymin(cartEntity.getBuymin());
                    bean.setCartEntity(cartEntity);
                    // 跳转商品超级卖操作
                    SaleTheSellerOpenOrderActivity.start(mActivity, bean, customer_id, mOrderType);
                } else {
                    delAndOtherDialog(i, "already_shelves");
                }
            }
        });
        // item子view点击，加购 减购
        mAdapter.setOnItemChildClickListener((adapter, view, mUpdatePosition) -> {
            // 如果两次点击不是同一个item，要取消点击按钮的观察者 防止出现点击第一个按钮，突然点击另外一个按钮的情况
            if (this.mUpdatePosition != mUpdatePosition) {// 不是同一个item
                if (mSubSubscriber != null) {
                    mSubSubscriber = null;
                }
                if (mAddSubscriber != null) {
                    mAddSubscriber = null;
                }
            }
            CartEntity cartEntity = (CartEntity) adapter.getData().get(mUpdatePosition);
            mCurrentCartEntity = cartEntity;
            // An item's own minimum purchase overrides the settings minimum for the rest of this
            // session's steps and for Sell.num_min.
            if (cartEntity.getBuymin() > 0) {
                mBuyNumMin = cartEntity.getBuymin();
                Sell.num_min = cartEntity.getBuymin();
            }
            switch (view.getId()) {
                case R.id.select_iv:// 是否选中
                    clickItemForSelect(mUpdatePosition, cartEntity);
                    break;
                case R.id.tv_sub:// -
                    // A minus tap on the same row while a plus change is still pending is ignored,
                    // and the plus case below does the reverse. Switching direction unsubscribes
                    // the other pipeline, so its queued update is not sent.
                    if (mClickType == 7 && this.mUpdatePosition == mUpdatePosition) return;
                    this.mUpdatePosition = mUpdatePosition;
                    mClickType = 5;
                    if (mAddSubscriber != null) {
                        mAddSubscriber.unsubscribe();
                    }
                    subAvoidMultipleRequest(mUpdatePosition, cartEntity);
                    break;
                case R.id.tv_add:// +
                    if (mClickType == 5 && this.mUpdatePosition == mUpdatePosition) return;
                    this.mUpdatePosition = mUpdatePosition;
                    mClickType = 7;
                    if (mSubSubscriber != null) {
                        mSubSubscriber.unsubscribe();
                    }
                    addAvoidMultipleRequest(mUpdatePosition, cartEntity);
                    break;
                case R.id.tv_number:// 点击修改数量
                    ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
                    dialog.setDialogTitle("修改数量");
                    dialog.setDialogEditTextHintText("请输入加购数量");
                    dialog.setDlgEditTextInputNumContainDotType(true);
                    // The current quantity is shown only when it is above zero.
                    if (cartEntity.getNumber() > 0) {
                        dialog.setIsShowContent(true);
                        dialog.setDialogContent("当前数量：" + ArithUtils.double2Str(cartEntity.getNumber()));
                    }
                    dialog.setEditCompleteListener(s -> {
                        if (TextUtils.isEmpty(s)) {
                            ToastUtils.show("请输入加购数量");
                        } else {
                            // Input below the minimum keeps the dialog open. For example, with
                            // mBuyNumMin 3 an entry of 2 shows the toast. Otherwise the quantity
                            // is set at the precision from Sell.getNum_p(), the row is redrawn and
                            // the change is saved with tag 66.
                            if (Double.parseDouble(s) < mBuyNumMin) {
                                ToastUtils.show("最小加购数量不能低于" + Global.subZeroAndDot(mBuyNumMin + ""));
                            } else {
                                cartEntity.setNumber(ArithUtils.roundDownStrToDouble(s, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                                mAdapter.setData(mUpdatePosition, cartEntity);
                                updateItemForOrderCountOrPrice(cartEntity);
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.show();
                    break;
                case R.id.iv_head:// 点击商品图片
                    if (cartEntity.isShowOrNot()) {// 批量操作
                        clickItemForSelect(mUpdatePosition, cartEntity);
                    } else {// 编辑
                        SaleEditGoodsActivity.start(getActivity(), cartEntity.getGdid());
                    }
                    break;
                case R.id.tv_price:// 点击修改价格
                    // A clerk without price rights gets only a toast, and no dialog is built.
                    if (!mIsCanChangePrice) {
                        ToastUtil.success("您没有改价权限");
                        return;
                    }
                    ContainDiyKeyboardEtDialog dialogDiyKeybord = new ContainDiyKeyboardEtDialog(mActivity);
                    dialogDiyKeybord.setDialogTitle("修改价格");
                    dialogDiyKeybord.setDialogEditTextHintText("请输入价格");
                    dialogDiyKeybord.setDlgEditTextInputNumContainDotType(true);
                    // Price_0 is parsed as a double, so an empty or non-numeric price throws here.
                    // The new price is stored as the raw string typed in and saved through
                    // updateItemForOrderCountOrPrice.
                    if (Double.parseDouble(cartEntity.getPrice_0()) > 0) {
                        dialogDiyKeybord.setIsShowContent(true);
                        dialogDiyKeybord.setDialogContent("当前价格：" + ArithUtils.double2Str(Double.parseDouble(cartEntity.getPrice_0())));
                    }
                    dialogDiyKeybord.setEditCompleteListener(s -> {
                        if (TextUtils.isEmpty(s)) {
                            ToastUtil.success("请输入价格");
                        } else {
                            cartEntity.setPrice_0(s);
                            mAdapter.setData(mUpdatePosition, cartEntity);
                            updateItemForOrderCountOrPrice(cartEntity);
                            dialogDiyKeybord.dismiss();
                        }
                    });
                    dialogDiyKeybord.show();
                    break;
            }
        });
        // 长按选择删除，复制 item删除，复制商品
        mAdapter.setOnItemLongClickListener((adapter, view, mCurrentPosition) -> {
            // The long-press menu does not open at once: goods_detail_get is requested, and
            // showLongClickDialog is called from loadData's GoodsDetailResEntity branch, or from
            // loadNoData if the detail comes back empty. Returning true consumes the long press so
            // no plain click follows.
            CartEntity cartEntity = (CartEntity) adapter.getData().get(mCurrentPosition);
            if (!cartEntity.isShowOrNot()) {// 不是批量编辑才能显示
                mCurrentCartEntity = cartEntity;
                this.mCurrentPosition = mCurrentPosition;
                mPresenter.goods_detail_get(cartEntity.getGdid(), "");
            }
            return true;
        });
    }

    /**
     * Toggles one row and then rescans every row so the select-all box matches.
     */
    private void clickItemForSelect(int position, CartEntity entity) {
        if (!entity.isSelected()) {
            entity.setSelected(true);
        } else {
            entity.setSelected(false);
        }
        // isAllCheck is true for an empty list, because the loop finds no unselected row.
        if (isAllCheck()) {
            mIsAllSelectCb.setChecked(true);
        } else {
            mIsAllSelectCb.setChecked(false);
        }
        mAdapter.setData(position, entity);
    }

    /**
     * 加购
     */
    private void addAvoidMultipleRequest(int position, CartEntity cartEntity) {
        // Builds the plus pipeline once and feeds each later tap into it through onNext. Create
        // runs its lambda during subscribe, so mAddSubscriber is already set when the check below
        // reads it.
        if (null == mAddSubscriber) {
            // switchMap unsubscribes the previous inner work when a new tap arrives. Every tap
            // still raises the quantity and redraws the row at once, but after the 800 ms pause
            // only the last tap's inner work is still subscribed, so only one save request is sent
            // for a burst of taps.
            Observable.create(subscriber -> mAddSubscriber = subscriber).switchMap(data -> Observable.create(subscriber -> {
                // Step size depends on the minimum. With mBuyNumMin 3 and mNumStep 1, a row at 0
                // jumps to 3 and a row at 3 goes to 4. With no minimum, each tap adds mNumStep.
                double value = 0.0;
                // mBuyNumMin表示最小购买数量,表示只能购买大于等于mBuyNumMin件
                if (mBuyNumMin > 0) {
                    // 当前个数>=最小购买数量，直接按步长增加；
                    // 当前个数<最小购买数量的话，进行凑整操作
                    if (cartEntity.getNumber() < mBuyNumMin) {
                        // 凑整：加上最小购买数量
                        value = ArithUtils.add(value, mBuyNumMin);
                    } else {
                        // 按照步长+就可以
                        value = ArithUtils.add(value, mNumStep);
                    }
                } else {
                    value = ArithUtils.add(value, mNumStep);
                }
                // The entity is changed on the io thread, and the handler message then redraws its
                // row on the handler's thread. The network update waits for the pause.
                mWantToBuyCounts = ArithUtils.add(cartEntity.getNumber(), value);
                cartEntity.setNumber(mWantToBuyCounts);// 刷新订单
                Message msg = new Message();
                msg.what = 1;
                msg.arg2 = position;
                msg.obj = cartEntity;
                mHandler.sendMessage(msg);
                // This pause runs on the io scheduler, so the UI is not blocked. It is the window
                // in which a new tap can replace this one through switchMap.
                try {// 为了防止多次连续点击同时操作
                    Thread.sleep(800);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(mWantToBuyCounts);
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).subscribe(data -> {
                // Runs on the main thread and sends the final quantity to the server with tag 66.
                // The reply lands in loadData, and the callbacks then null mAddSubscriber.
                cartEntity.setNumber((Double) data);
                updateItemForOrderCountOrPrice(cartEntity);
            });
        }
        if (!mAddSubscriber.isUnsubscribed()) {
            mAddSubscriber.onNext(0.0);
        }
    }

    /**
     * 点击 - 数量避免连续点击
     */
    private void subAvoidMultipleRequest(int position, CartEntity cartEntity) {
        // Mirrors the plus pipeline but lowers the quantity. Reaching zero never saves zero
        // directly: the row is zeroed locally and the delete dialog asks whether to remove it.
        if (null == mSubSubscriber) {
            Observable.create(subscriber -> mSubSubscriber = subscriber).switchMap(data -> Observable.create(subscriber -> {
                double value = 0.0;
                // 用于Handle中
                Message msg = new Message();
                // mBuyNumMin表示最小购买数量,表示只能购买大于等于mBuyNumMin件
                if (mBuyNumMin > 0) {
                    // 当前个数>最小购买数量，按步长减少；
                    // 当前个数<=最小购买数量的话，直接移除
                    if (cartEntity.getNumber() > mBuyNumMin) {
                        // With mBuyNumMin 3 and mNumStep 1, a row at 5 goes to 4. A row at 3 or
                        // below falls to the else branch and is offered for deletion, because
                        // going lower would break the minimum.
                        value = ArithUtils.sub(cartEntity.getNumber(), mNumStep);
                        // 如果按照步长减少之后的个数>0的话，更新当前订单
                        if (value > 0) {
                            sendMsgNoticeUpdate(position, cartEntity, msg, value, 1);
                        } else {// 如果按照步长减少之后的个数<=0的话，直接从相应订单中移除
                            // Type 2 redraws the row at zero. Removal only happens if the user
                            // confirms in subShowTipDialog.
                            value = 0;
                            sendMsgNoticeUpdate(position, cartEntity, msg, value, 2);// 清空订单
                            subShowTipDialog(cartEntity, position, mBuyNumMin);
                        }
                    } else {// 当前个数<=最小购买数量,直接移除订单数据
                        value = 0;
                        sendMsgNoticeUpdate(position, cartEntity, msg, value, 2);
                        subShowTipDialog(cartEntity, position, mBuyNumMin);
                    }
                } else {
                    // Without a minimum the step is the floor. With mNumStep 1, a row at 2.5 goes
                    // to 1.5, while a row at 1 is offered for deletion.
                    if (cartEntity.getNumber() > mNumStep) {// 当前个数>步长
                        value = ArithUtils.sub(cartEntity.getNumber(), mNumStep);
                        // 如果按照步长减少之后的个数>0的话，更新当前订单
                        if (value > 0) {
                            sendMsgNoticeUpdate(position, cartEntity, msg, value, 1);
                        } else {// 如果按照步长减少之后的个数<=0的话，直接从相应订单中移除
                            value = 0;
                            sendMsgNoticeUpdate(position, cartEntity, msg, value, 2);
                            subShowTipDialog(cartEntity, position, mBuyNumMin);
                        }
                    } else {// 当前个数<=步长,直接移除订单数据
                        value = 0;
                        sendMsgNoticeUpdate(position, cartEntity, msg, value, 2);
                        subShowTipDialog(cartEntity, position, mBuyNumMin);
                    }
                }
                try {// 为了防止多次连续点击同时操作
                    Thread.sleep(800);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Like plus, only an inner run that survived switchMap delivers its value.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(value);
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).subscribe(data -> {
                double value = (double) data;
                // Zero is not saved here: the dialog's OK button removes the row, and its cancel
                // button reloads the cart to restore the row that was zeroed locally.
                if (value > 0) {
                    cartEntity.setNumber(value);
                    updateItemForOrderCountOrPrice(cartEntity);
                }
            });
        }
        if (!mSubSubscriber.isUnsubscribed()) {
            mSubSubscriber.onNext(0.0);
        }
    }

    /**
     * 通知Handle做相应的操作
     */
    private void sendMsgNoticeUpdate(int position, CartEntity cartEntity, Message msg, double value, int type) {
        // Updates the entity before posting, so the row is redrawn with the new number. Types 1
        // and 2 are handled the same way in MyHandler.
        cartEntity.setNumber(value);
        msg.what = type;
        msg.arg2 = position;
        msg.obj = cartEntity;
        mHandler.sendMessage(msg);
    }

    /**
     * 复制商品操作
     */
    private void copyProductOperation(int positon) {
        // Sends the row's spec, unit, prices, discount and quantity as a new save for the same
        // goods with a fresh six-digit randstr. Tag 5 makes loadData check for a discount change
        // and then reload the cart.
        CartEntity cartEntity = myBeans.get(positon);
        String randomStr = Global.getRandomNumber(6);
        OrderCartSaveReqEntity reqEntity = new OrderCartSaveReqEntity();
        List<OrderCartSaveReqEntity.SpecUnitLsBean> listBean = new ArrayList<>();
        OrderCartSaveReqEntity.SpecUnitLsBean bean = new OrderCartSaveReqEntity.SpecUnitLsBean();
        bean.setRandstr(randomStr);
        bean.setSpecid(String.valueOf(cartEntity.getSpecid()));
        bean.setUnitid(String.valueOf(cartEntity.getUnitid()));
        bean.setPrice_i(String.valueOf(cartEntity.getPrice_i()));
        bean.setPrice_0(cartEntity.getPrice_0());
        bean.setPrice(String.valueOf(cartEntity.getPrice()));
        bean.setDiscount_r(String.valueOf(cartEntity.getDiscount_r()));
        bean.setNumber(String.valueOf(cartEntity.getNumber()));
        listBean.add(bean);
        reqEntity.setSpec_unit_ls(listBean);
        reqEntity.setCustomerid(customer_id);
        reqEntity.setGdid(cartEntity.getGdid());
        reqEntity.setType(mOrderType);
        LogUtil.i("/order/cart_save", "---/order/cart_save" + new Gson().toJson(reqEntity));
        mPresenter.order_cart_save_post(reqEntity, 5);
    }

    /**
     * 弹出删除确认dialog
     */
    private void subShowTipDialog(CartEntity cartEntity, int position, double minBuyNum) {
        ((AppCompatActivity) mActivity).runOnUiThread(() -> {
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否要删除当前规格商品？", "删除", "取消").setCancelable(false).setOnOkButtonClickListener((dialog, v) -> {// 立即删除
                mWantToBuyCounts = 0;
                cartEntity.setNumber(mWantToBuyCounts);
                // removeOrderItem reads myBeans at this position, so the list must not have been
                // rebuilt in between.
                removeOrderItem(position);
                return false;
            }).setOnCancelButtonClickListener((dialog, v) -> {
                // Cancel reloads the cart from the server, which brings back the quantity the
                // pipeline set to zero on this device.
                mPresenter.order_cart_info_get();
                return false;
            });
        });
    }

    /**
     * 判断是否全选
     */
    private boolean isAllCheck() {
        // Returns true when every row is selected, and also when the list is empty.
        for (CartEntity bean : myBeans) {
            if (!bean.isSelected()) {// 有条目没有选中，即为未全选
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.is_all_select_cb, // 订单列表 全选，取消全选按钮
            R.id.tv_select_customer, // 选客户
            R.id.out_order_go_pay, // 立即开单/结算
            R.id.float_button, //浮动开单按钮
            R.id.order_remove_btn, // 切换客户->移除购物车
            R.id.order_buy_record_btn, // 订单购买记录
            R.id.order_change_btn, // 订单切换客户
            R.id.iv_navigation,
            R.id.return_order_btn, // 切换开单类型
            R.id.out_order_more_rl, // 更多操作按钮
            R.id.exit_edit_tv, // 取消编辑状态
            R.id.remove_selected_item_tv, // 移除商品
            R.id.customer_ll, // 客户个人信息
            R.id.iv_search, // 商品搜索
            R.id.iv_scan})
    public void onViewClick(View view) {
        // ButterKnife routes taps on these ids here. Most order actions check isCanOpenOrder first
        // and stop with a toast when the clerk lacks the right.
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_navigation:// 导航栏
                mPresenter.mRxManager.post("navigation_sale", "");
                break;
            case R.id.customer_ll:// 客户个人信息
                SaleCustomerInfoActivity.startA(mActivity, customer_id);
                break;
            case R.id.iv_scan:// 扫描商品条码
                if (!isCanOpenOrder) {
                    ToastUtil.error("您没有开单权限");
                    return;
                }
                toScan();
                break;
            case R.id.iv_search:// 搜索商品
                if (!isCanOpenOrder) {
                    ToastUtil.error("您没有开单权限");
                    return;
                }
                mScanProductValue = "";
                getParentDelegate().start(SearchGoodsFragment.newInstance3(customer_id, mOrderType, 3));
                break;
            case R.id.is_all_select_cb:// 全选按钮
                // Applies the box's new state to every row and redraws the whole list.
                for (int i = 0; myBeans != null && i < myBeans.size(); i++) {
                    myBeans.get(i).setSelected(mIsAllSelectCb.isChecked());
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.exit_edit_tv:// 取消编辑按钮
                exitBatchEdit();
                break;
            case R.id.remove_selected_item_tv:// 移除商品按钮
                boolean isSelected = false;
                // Scans all rows even after a match, only to learn whether any row is selected
                // before sending a batch removal.
                for (int i = 0; i < myBeans.size(); i++) {
                    if (myBeans.get(i).isSelected()) {
                        isSelected = true;
                    }
                }
                if (!isSelected) {
                    ToastUtil.success("请选择要移除的商品");
                    return;
                }
                batchRemoveGoods();
                break;
            case R.id.out_order_go_pay:// 点击立即开单/结算
                if (!isCanOpenOrder) {
                    ToastUtil.error("您没有开单权限");
                    return;
                }
                // A pending plus or minus pipeline means a quantity change has not been saved yet,
                // so settling is silently skipped until the request callback clears it.
                if (mSubSubscriber != null || mAddSubscriber != null) {
                    return;
                }
                if (mTheShelvesList.size() > 0) {// 购物车中存在已下架商品
                    clearTheShelvesProductDialog();
                    return;
                }
                // The settle screen gets the cart data, the totals loaded in loadData and the
                // order type. Its close, commit and draft events come back through the
                // subscriptions in aboutBroadcastListener.
                OpenOrderSettleAccountsActivity.start(mActivity, myDataBean, mAfterDiscountAllPay, mCurrentDiscount, mTheMaLingValue, mAmountZeroValue, countType, mOrderType);
                break;
            case R.id.out_order_more_rl:// 更多操作
                showMoreDialog();
                break;
            case R.id.float_button:// 点击浮点开单按钮
                if (!isCanOpenOrder) {
                    ToastUtil.error("您没有开单权限");
                    return;
                }
                if (mOrderType.equals("0")) {// 弹出选择开单类型
                    new CommonSelectMenuForStringTypeDialog(mActivity, Arrays.asList(openTypeArray), this).show();
                } else {
                    intent = new Intent(mActivity, SaleSelectGoodsOpenOrderActivity.class);
                    intent.putExtra("customerid", customer_id);
                    intent.putExtra("open_order_type", mOrderType);
                    startActivity(intent);
                }
                break;
            case R.id.return_order_btn:// 切换开单类型
                if (!isCanOpenOrder) {
                    ToastUtil.error("您没有开单权限");
                    return;
                }
                // Passes the current order type as the dialog kind, so "1" offers a switch to
                // returns and "2" a switch to sales.
                delAndOtherDialog(-1, mOrderType);
                mSwipeMenuLeft.smoothClose();
                break;
            case R.id.order_remove_btn:// 移除客户
                // An empty customer id in a save request detaches the customer. Tag 1 makes
                // loadData reload the cart.
                OrderCartSaveReqEntity reqEntity = new OrderCartSaveReqEntity();
                reqEntity.setCustomerid("");
                mPresenter.order_cart_save_post(reqEntity, 1);
                mSwipeMenuRight.smoothClose();
                break;
            case R.id.order_buy_record_btn:// 购买记录按钮
                intent = new Intent(mActivity, SaleOpenOrderBuyRecordActivity.class);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("type", mOrderType);
                startActivity(intent);
                mSwipeMenuRight.smoothClose();
                break;
            case R.id.order_change_btn: //切换客户
            case R.id.tv_select_customer:
                // Customer screens need right "103", checked through CommonUtils instead of the
                // list built in initData.
                if (!CommonUtils.containsMyRights("103")) {//没有客户查看权限
                    ToastUtil.success("您没有查看客户权限");
                    return;
                }
                getParentDelegate().start(OpenOrderSelectCustomerFragment2.newInstance("sale_open_order"));
                mSwipeMenuRight.smoothClose();
                break;
        }
    }

    /**
     * 退出批量编辑
     */
    private void exitBatchEdit() {
        // Clears both the selection and the batch flag on every row, then restores the totals bar
        // and float button and hides the edit bar. aboutBatchVisible calls this after each request
        // and when the screen is hidden.
        for (CartEntity cartEntity : myBeans) {
            cartEntity.setSelected(false);
            cartEntity.setShowOrNot(false);
        }
        mAdapter.notifyDataSetChanged();
        mIsAllSelectCb.setChecked(false);
        mHaveGoodsLl.setVisibility(View.VISIBLE);
        mFloatButton.setVisibility(View.VISIBLE);
        mEditStatusLl.setVisibility(View.GONE);
    }

    /**
     * 批量移除商品操作
     */
    private void batchRemoveGoods() {
        OrderCartSaveReqEntity entity = new OrderCartSaveReqEntity();
        List<OrderCartSaveReqEntity.SpecUnitLsBean> listBean = new ArrayList<>();
        // Each selected row is sent with quantity "0" in spec_unit_ls_m, so one request removes
        // them all. Beans built for unselected rows are dropped. Tag 4 routes the reply to the
        // removal branch of loadData.
        for (int i = 0; myBeans != null && i < myBeans.size(); i++) {
            OrderCartSaveReqEntity.SpecUnitLsBean bean = new OrderCartSaveReqEntity.SpecUnitLsBean();
            CartEntity cartEntity = myBeans.get(i);
            if (cartEntity.isSelected()) {
                bean.setId(cartEntity.getId());
                bean.setGdid(cartEntity.getGdid());
                bean.setSpecDir(cartEntity.getSpecDir());
                bean.setSpecid(String.valueOf(cartEntity.getSpecid()));
                bean.setUnitid(String.valueOf(cartEntity.getUnitid()));
                bean.setNumber("0");
                bean.setTxt(cartEntity.getTxt());
                listBean.add(bean);
            }
        }
        entity.setType(mOrderType);
        entity.setCustomerid(customer_id);
        entity.setSpec_unit_ls_m(listBean);
        Gson gson = new Gson();
        mPresenter.execPostBody(MyApplication.getInstance(), "/order/cart_save", 4, gson.toJson(entity));

    }

    /**
     * 监听下拉刷新
     */
    private void initRefreshLayout() {
        // Pulling down reloads the settings, and that reply in turn reloads the cart.
        mSaleShopCartRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSaleShopCartRefresh.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // 下拉加载的监听
        mSaleShopCartRefresh.setOnRefreshListener(() -> {
            // 请求结算方案，订单设置信息
            mPresenter.order_setting_sell_get();
        });
    }

    @Override
    public void loadData(Object o) {
        // Every result stops the refresh spinner and clears the last quantity direction, so both
        // plus and minus work again.
        if (mSaleShopCartRefresh != null && mSaleShopCartRefresh.isRefreshing()) {
            mSaleShopCartRefresh.setRefreshing(false);
        }
        mClickType = -1;
        if (o instanceof OrderCartInfoResEntity) {
            // 重置价格，抹零信息等
            mAfterDiscountAllPay = 0;
            mGoodsAllPay = 0;
            mAmountZeroValue = 0;
            mTheOrderOriginalPay = 0;
            mCurrentDiscount = 100;
            mTheMaLingValue = 0;
            // The footer is removed before the rows are rebuilt, since the goods branch adds it
            // again.
            if (mAdapter.getFooterLayout() != null) {
                mAdapter.removeFooterView(mFooterView);
            }
            myBeans.clear();
            OrderCartInfoResEntity entity = (OrderCartInfoResEntity) o;
            myDataBean = entity.getData();
            customer_id = myDataBean.getCustomerid();
            // 1.销售单，2：退货单，0按销售单处理
            String type = Global.subZeroAndDot(myDataBean.getType());
            if (type.equals("0")) {
                mOrderType = "1";
            } else {
                mOrderType = type;
            }
            if ("1".equals(mOrderType)) {
                mTvNewKaidan.setText("新建销售单");
                mReturnOrderBtn.setText("退货");
            } else if ("2".equals(mOrderType)) {
                mTvNewKaidan.setText("新建退货单");
                mReturnOrderBtn.setText("销售");
            }
            aboutCustomerDataSet(entity, myDataBean);
            // 购物车有商品，显示商品列表，否则显示空布局
            if (myDataBean != null && myDataBean.getGd_ls() != null && myDataBean.getGd_ls().size() > 0) {
                countType = Global.str2IntSubZeroAndDot(myDataBean.getCountype());
                mRv.setNestedScrollingEnabled(true);
                mIvScan.setVisibility(View.VISIBLE);
                mIvSearch.setVisibility(View.VISIBLE);
                mFloatButton.setVisibility(View.VISIBLE);
                mHaveGoodsLl.setVisibility(View.VISIBLE);
                regroupListData();
                mTheOrderOriginalPay = Double.parseDouble(myDataBean.getAmount_totle());// 显示原价
                mAfterDiscountAllPay = Double.parseDouble(myDataBean.getAmount_od());// 显示优惠后的价格
                mGoodsAllPay = Double.parseDouble(myDataBean.getAmount());
                mCurrentDiscount = Double.parseDouble(Global.subZeroAndDot(myDataBean.getDiscount_r()));// 显示折扣
                mAmountZeroValue = Double.parseDouble(Global.subZeroAndDot(myDataBean.getAmount_zero()));
                mTheMaLingValue = Double.parseDouble(Global.subZeroAndDot(myDataBean.getDiscount()));// 抹零值
                mOutOrderCountsTv.setText(myDataBean.getNum_totle());
                mOutOrderTotalTv.setText(myDataBean.getAmount());
                mOutOrderDiscountTv.setText(Global.subZeroAndDot(myDataBean.getDiscount_r()) + "%");
                mOutOrderMolingTv.setText(Global.subZeroAndDot(myDataBean.getDiscount()));
                // The footer goes back in at index 0 of the footer area, and setNewData hands the
                // rebuilt myBeans to the adapter.
                mAdapter.addFooterView(mFooterView, 0);
                mAdapter.setNewData(myBeans);
            } else {// 里面没有数据
                mSelectProductOrCustomerRl.setVisibility(View.GONE);
                if (entity.getData().getCustomer() != null) {
                    // 先加载用户头像，用户头像为空，再加载客户名字首字
                    if (!TextUtils.isEmpty(entity.getData().getCustomer().getAvatar())) {
                        mCircleView.setVisibility(View.GONE);
                        mCompanyLogoIv.setVisibility(View.VISIBLE);
                        mCompanyLogoIv.loadCircleImage(entity.getData().getCustomer().getAvatar());
                    } else {
                        mCircleView.setVisibility(View.VISIBLE);
                        mCompanyLogoIv.setVisibility(View.GONE);
                        mCircleView.setText(entity.getData().getCustomer().getName());
                    }
                } else {// 客户信息为空
                    mCircleView.setVisibility(View.GONE);
                    mCompanyLogoIv.setVisibility(View.VISIBLE);
                    mCompanyLogoIv.loadCircleImage(R.mipmap.head_icon);
                }
                mRv.setNestedScrollingEnabled(false);
                mIvScan.setVisibility(View.GONE);
                mIvSearch.setVisibility(View.GONE);
                mFloatButton.setVisibility(View.GONE);
                mHaveGoodsLl.setVisibility(View.GONE);
                mAdapter.removeAllFooterView();
                mAdapter.setEmptyView(mNoProductsData);
                mAdapter.notifyDataSetChanged();
            }
        } else if (o instanceof OrderSettingSellResEntity) {// 结算方式和开单设置
            OrderSettingSellResEntity entity = (OrderSettingSellResEntity) o;
            OrderSettingSellResEntity.DataBean dataBean = entity.getData();
            // The settings are cached as JSON so the next requestData can skip this request. The
            // fields below repeat requestData's parsing, and the cart is fetched last so it uses
            // the new rules.
            String cacheStatus = new Gson().toJson(dataBean);
            SPUtils.put(mActivity, KeyConstants.SALE_ORDER_SETTING, cacheStatus);
            // 开单备注
            SPUtils.put(mActivity, KeyConstants.SALE_ORDER_SETTING_REMARK, dataBean.getIs_txt());
            mBuyNumMin = Double.parseDouble(dataBean.getNum_min());// 最小购买数
            Sell.num_min = Double.parseDouble(dataBean.getNum_min());// 最小购买数
            mNumStep = Double.parseDouble(dataBean.getNum_step());// 箭头点击时加减数值的步长
            Sell.num_step = Double.parseDouble(dataBean.getNum_step());// 扫码点击时加减数值的步长
            Sell.isscan_num_step = dataBean.getIsscan_num_step();// 扫码是否按步长累加商品数量
            Sell.setNum_p(dataBean.getNum_p());// 数量精度 0:0位小数 1:1位小数 2:2位小数
            Sell.setMoney_p(dataBean.getMoney_p());// 金额精度 0:0位小数 1:1位小数 2:2位小数
            Sell.is_txt = dataBean.getIs_txt();//开单备注标识
            Sell.setIs_seller(dataBean.getIs_seller());//灰色商品可否销售
            Sell.setIs2amount(dataBean.getIs2amount());//赠品参与总价
            Sell.setIs_fee(dataBean.getIs_fee());//开单关联结算账户参与价格的运算
            Sell.isscan_act = dataBean.getIsscan_act();//是否扫码直接结算
            mPresenter.order_cart_info_get();
        } else if (o instanceof OrderCountResEntity) {// 订单改价
            OrderCountResEntity entity = (OrderCountResEntity) o;
            // Reply to order_count_get after a discount or rounding change. It reads myDataBean
            // for the count type and goods total, so a cart must already be loaded. The
            // after-discount total ends up as the reply's amount. The cart is reloaded afterwards
            // so rows and totals match the server.
            if (entity.getData() != null) {
                countType = Global.str2IntSubZeroAndDot(myDataBean.getCountype());
                mTheOrderOriginalPay = Double.parseDouble(entity.getData().getAmount_p());// 显示原价
                mAfterDiscountAllPay = Double.parseDouble(myDataBean.getAmount_od());// 显示优惠后的价格
                mGoodsAllPay = Double.parseDouble(myDataBean.getAmount());// 商品总价
                mAfterDiscountAllPay = Double.parseDouble(entity.getData().getAmount());// 显示优惠后的价格
                mCurrentDiscount = Double.parseDouble(Global.subZeroAndDot(entity.getData().getDiscount_r()));// 显示折扣
                mAmountZeroValue = Double.parseDouble(entity.getData().getAmount_zero());
                mOutOrderTotalTv.setText(ArithUtils.double2Str(mAfterDiscountAllPay));
                mOutOrderDiscountTv.setText(Global.subZeroAndDot(entity.getData().getDiscount_r()) + "%");
                mTheMaLingValue = Double.parseDouble(Global.subZeroAndDot(entity.getData().getDiscount()));
                mOutOrderMolingTv.setText(Global.subZeroAndDot(entity.getData().getDiscount()));
                mPresenter.order_cart_info_get();
            }
        } else if (o instanceof OutOrderSearchProductsEntity) {// 扫码添加到购物车
            OutOrderSearchProductsEntity entity = (OutOrderSearchProductsEntity) o;
            if (entity.getData().getGoods_ls() != null && entity.getData().getGoods_ls().size() > 0) {
                List<SearchGoodLsEntity> products = entity.getData().getGoods_ls();
                // Several hits open the search results list. A single hit without specs is either
                // added directly or opened in the quick sell screen, depending on Sell.isscan_act.
                // A single hit with specs opens either the quick sell screen or the results list.
                // Goods whose onsale is not "1" only get a toast.
                if (products.size() > 1) {// 如果一次搜索后的商品个数超过1个则跳转到商品搜索列表
                    OpenOrderSearchProductsActivity.start(mActivity, mScanProductValue, products, customer_id, mOrderType);
                } else if (TextUtils.isEmpty(products.get(0).getSpecUnit())) {// 只有一个商品没有规格
                    if (products.get(0).getOnsale().equals("1")) {// 在售商品可添加
                        if (Sell.isscan_act.equals("1")) {// 直接进入小弹窗商品操作页面
                            SaleGoodsInfoBean bean = new SaleGoodsInfoBean();
                            bean.setId(CommonUtils.setEmptyStr(products.get(0).getId()));// 商品id
                            bean.setImgs(CommonUtils.setEmptyStr(products.get(0).getImgs()));
                            bean.setTitle(CommonUtils.setEmptyStr(products.get(0).getTitle()));// 商品名称
                            // The first price list supplies the shown price. With several prices
                            // the text is "last-first", so a list of 10, 8 and 6 shows "6-10".
                            // Otherwise the goods' own price string is used.
                            if (products.get(0).getGd_price_info() != null && products.get(0).getGd_price_info().getPrice_ls() != null && !products.get(0).getGd_price_info().getPrice_ls().isEmpty() && products.get(0).getGd_price_info().getPrice_ls().get(0).getPrices() != null) {
                                List<PriceLsEntity.PricesBean> prices = products.get(0).getGd_price_info().getPrice_ls().get(0).getPrices();
                                bean.setPrice(prices.size() > 1 ? prices.get(prices.size() - 1).getPrice() + "-" + prices.get(0).getPrice() : prices.get(0).getPrice());
                            } else {
                                bean.setPrice(CommonUtils.setEmptyStr(products.get(0).getPrice()));// 商品价格
                            }
                            bean.setBuymin(TextUtils.isEmpty(products.get(0).getBuymin()) ? 0 : Double.parseDouble(products.get(0).getBuymin()));
                            Intent intent = new Intent(mActivity, SaleTheSellerOpenOrderActivity.class);
                            double addNum = 0;
                            // The default add quantity prefers the goods' own buymin when it is
                            // above zero, then Sell.num_min when that is above zero, and otherwise
                            // stays 0.
                            if (!TextUtils.isEmpty(products.get(0).getBuymin()) && Double.parseDouble(products.get(0).getBuymin()) > 0) {
                                addNum = Double.parseDouble(products.get(0).getBuymin());
                            } else if (Sell.num_min > 0) {
                                addNum = Sell.num_min;
                            }
                            intent.putExtra("bean", bean);
                            intent.putExtra("customerid", customer_id);
                            intent.putExtra("default_add_num", addNum);// 默认加购数量，有最小加购数量，则优先使用最小加购数量
                            intent.putExtra("type", mOrderType);
                            startActivity(intent);
                        } else {// 先添加至购物车
                            addProductsToCart(products.get(0));
                        }
                    } else {// 商品为下架商品
                        ToastUtil.success("该商品不可售");
                    }
                } else {// 只有一个商品且有规格
                    if (products.get(0).getOnsale().equals("1")) {// 在售商品都可以
                        if (Sell.isscan_act.equals("1")) {// 进入详情页面
                            SaleGoodsInfoBean bean = new SaleGoodsInfoBean();
                            bean.setId(CommonUtils.setEmptyStr(products.get(0).getId()));// 商品id
                            bean.setImgs(CommonUtils.setEmptyStr(products.get(0).getImgs()));
                            bean.setTitle(CommonUtils.setEmptyStr(products.get(0).getTitle()));// 商品名称
                            bean.setPrice(CommonUtils.setEmptyStr(products.get(0).getPrice()));// 商品价格
                            bean.setBuymin(!TextUtils.isEmpty(products.get(0).getBuymin()) ? Double.parseDouble(products.get(0).getBuymin()) : 0);
                            Intent intent = new Intent(mActivity, SaleTheSellerOpenOrderActivity.class);
                            intent.putExtra("bean", bean);
                            intent.putExtra("customerid", customer_id);
                            intent.putExtra("type", mOrderType);
                            startActivity(intent);
                        } else {// 跳转商品搜索列表
                            OpenOrderSearchProductsActivity.start(mActivity, mScanProductValue, products, customer_id, mOrderType);
                        }
                    } else {
                        ToastUtil.success("该商品不可售");
                    }
                }
            } else {// 如果找不到商品，则走loadNoData，停留在开单界面
                loadNoData(entity);
            }
        } else if (o instanceof GoodsDetailResEntity) {// 商品信息获取成功
            GoodsDetailResEntity.DataBean data = ((GoodsDetailResEntity) o).getData();
            if (CommonUtils.isNotEmptyObj(data.getGoodsInfo())) {
                mGoodsInfoBean = data.getGoodsInfo();
                mCloudShopList.clear();
                // Only cloud shops listed with onsale_yd 1 and allowed by CommonUtils.isCanShare
                // are kept. When none are kept, the long-press menu has no share entry.
                if (CommonUtils.isNotEmptyObj(data.getYd_ls()) && data.getYd_ls().size() > 0) {
                    for (SaleCloudShopEntity shopEntity : data.getYd_ls()) {
                        if (shopEntity.getOnsale_yd() == 1) {// 上架
                            // 判断是否有授权
                            if (CommonUtils.isCanShare(shopEntity.getAppid0())) {// 该云店可分享
                                mCloudShopList.add(shopEntity);
                            }
                        }
                    }
                }
                showLongClickDialog();
            }
        } else if (o instanceof BaseEntity) {// 对购物车修改然后进入刷新购物车
            BaseEntity entity = (BaseEntity) o;
            // Reply tags match the tag given to each save request. Tags 4, 5 and 66 check whether
            // the server still holds a discount other than "100" and, if so, ask whether to reset
            // it. The other tags reload the cart directly. When the reply carries no data, tags 4,
            // 5 and 66 do not reload.
            if (entity.getType() == 4) {// 移除商品成功
                mEditStatusLl.setVisibility(View.GONE);
                ToastUtil.success("移除成功");
                BaseCartSaveResEntity cartSaveResEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, entity);
                if (cartSaveResEntity.getData() != null) {
                    if (!Global.subZeroAndDot(cartSaveResEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(cartSaveResEntity);
                    } else {
                        mPresenter.order_cart_info_get_2(0);
                    }
                }
            } else if (entity.getType() == 1) {// 移除客户后刷新购物车
                mPresenter.order_cart_info_get_2(0);
            } else if (entity.getType() == 5) {// 复制商品成功之后刷新购物车
                BaseCartSaveResEntity cartSaveResEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, entity);
                if (cartSaveResEntity.getData() != null) {
                    if (!Global.subZeroAndDot(cartSaveResEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(cartSaveResEntity);
                    } else {
                        mPresenter.order_cart_info_get_2(0);
                    }
                }
            } else if (entity.getType() == MyConstants.INT_GIVE_UP_OPEN) {// 放弃开单成功
                mPresenter.order_cart_info_get_2(0);
            } else if (entity.getType() == 6) {// 保存草稿单成功刷新购物车
                mPresenter.order_cart_info_get_2(0);
                // Other screens are told the draft was saved, after the cart reload has been
                // requested.
                mPresenter.mRxManager.post("cart_save_draft_success", "");
            } else if (entity.getType() == 66) {// 修改数量、价格或开单类型之后刷新购物车
                BaseCartSaveResEntity cartSaveResEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, entity);
                if (cartSaveResEntity.getData() != null) {
                    if (!Global.subZeroAndDot(cartSaveResEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(cartSaveResEntity);
                    } else {
                        mPresenter.order_cart_info_get_2(66);
                    }
                }
            } else if (entity.getType() == 7) {// 扫码加入购物车成功
                mPresenter.order_cart_info_get_2(0);
            }
        }
    }

    /**
     * 长按操作菜单
     */
    private void showLongClickDialog() {
        // Menu entries are rebuilt on each long press, and the click is dispatched on the label,
        // not the index, because the share entry is present only when at least one shop can be
        // shared to.
        itemInnerStr.clear();
        if (mCloudShopList.size() > 0) {
            itemInnerStr.add("分享");
        }
        itemInnerStr.add("复制");
        itemInnerStr.add("移除");
        new CommonSelectMenuForStringTypeDialog(mActivity, itemInnerStr, position -> {
            switch (itemInnerStr.get(position)) {
                case "移除":
                    delAndOtherDialog(mCurrentPosition, "del");
                    break;
                case "复制":
                    // A row with nosale other than 1 cannot be copied; the shelved-goods dialog is
                    // shown instead.
                    if (mCurrentCartEntity.getNosale() == 1) {// 可售状态才可复制
                        copyProductOperation(mCurrentPosition);
                    } else {// 提示无法操作
                        delAndOtherDialog(mCurrentPosition, "already_shelves");
                    }
                    break;
                case "分享":
                    // Several shops open the picker, and its choice arrives in OnClick. Exactly
                    // one shop shares straight away.
                    if (mCloudShopList.size() > 1) {
                        mMenuDialog.setDialogData(mCloudShopList);
                        mMenuDialog.show();
                    } else {// 只有一个商铺
                        shareGoodToWechat(mCloudShopList.get(0).getIdyun(), mCloudShopList.get(0).getAppid0());
                    }
                    break;
            }
        }).show();
    }

    // 选择哪一个商铺
    @Override
    public void OnClick(int position, int clickType) {
        // The position indexes mCloudShopList, which is the list given to mMenuDialog in
        // showLongClickDialog.
        shareGoodToWechat(mCloudShopList.get(position).getIdyun(), mCloudShopList.get(position).getAppid0());
    }

    // 分享商品到微信
    private void shareGoodToWechat(String shopId, String appId) {
        // Uses the goods detail saved by the last long press; nothing happens when none has
        // loaded. The share text is the title, a line break and the share text, each blank when
        // null.
        if (mGoodsInfoBean != null) {
            String img = CommonUtils.setEmptyStr(mGoodsInfoBean.getImgs_share());
            String url = UrlConstants.share_goods_to_wx(CommonUtils.setEmptyStr(mGoodsInfoBean.getId()), shopId);
            StringBuffer buf = new StringBuffer();
            buf.append(CommonUtils.setEmptyStr(mGoodsInfoBean.getTitle()));
            buf.append("\n");
            buf.append(CommonUtils.setEmptyStr(mGoodsInfoBean.getTxt_share()));
            WXEntryActivity.shareToXCX2(mActivity, img, url, buf.toString(), appId);
        }
    }

    private void showDiscountChangeDialog(BaseCartSaveResEntity cartSaveResEntity) {
        // The dialog cannot be cancelled, so one of the two buttons always runs and sends a count
        // request, except OK with a countype other than 1 or 2, which sends nothing. The reply
        // reaches loadData's OrderCountResEntity branch, which reloads the cart.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show((AppCompatActivity) mActivity, "提示",
                "当前商品已变动，是否重置折扣与抹零？", "确定", "取消").setCancelable(false).setOnOkButtonClickListener((dialog, v) -> {
            // OK resets the discount: count type 1 asks for discount "100" with rounding "0", and
            // count type 2 asks for discount "0" with the rounded amount equal to the full total,
            // so nothing is taken off. Cancel resends the server's current discount and rounded
            // amount for the new total.
            if (cartSaveResEntity.getData().getCountype() == 1) { //折扣
                mPresenter.order_count_get(cartSaveResEntity.getData().getAmount_totle(), "100", "0", 1);
            } else if (cartSaveResEntity.getData().getCountype() == 2) {//抹零
                mPresenter.order_count_get(cartSaveResEntity.getData().getAmount_totle(), "0", cartSaveResEntity.getData().getAmount_totle(), 1);
            }
            return false;
        }).setOnCancelButtonClickListener((dialog, v) -> {
            mPresenter.order_count_get(cartSaveResEntity.getData().getAmount_totle(), cartSaveResEntity.getData().getDiscount_r(), cartSaveResEntity.getData().getAmount_zero(), 1);
            return false;
        });
    }

    /**
     * 扫码成功添加到购物车
     */
    private void addProductsToCart(SearchGoodLsEntity entity) {
        OrderCartSaveReqEntity reqEntity = new OrderCartSaveReqEntity();
        List<OrderCartSaveReqEntity.SpecUnitLsBean> listBean = new ArrayList<>();
        OrderCartSaveReqEntity.SpecUnitLsBean bean = new OrderCartSaveReqEntity.SpecUnitLsBean();
        // 标识为1，表示扫码增加数量 0：扫码不增加数量
        if (Sell.isscan_num_step.equals("1")) {
            if (myBeans.size() > 0) {
                // The loop stops at the first row with the same gdid. Rows checked before it have
                // already written new-row fields into the bean, and the match branch overwrites
                // only id, number and the two prices.
                for (CartEntity car : myBeans) {
                    // 该商品已存到购物车,数量加一个步长
                    if (car.getGdid().equals(entity.getId())) {// 存在
                        bean.setId(car.getId());
                        bean.setNumber(String.valueOf(ArithUtils.add(car.getNumber(), mNumStep)));
                        bean.setPrice_0(car.getPrice_0());
                        bean.setPrice(car.getPrice());
                        break;
                    } else {// 不存在
                        // 该商品加入到购物车
                        bean.setId(entity.getSaveId());// 新加入的商品购物车id
                        scanAddToCartAboutPrice(entity, bean);
                        // The new-row quantity prefers the goods' buymin when it is above zero,
                        // then Sell.num_min, otherwise "1". For example, an empty buymin and
                        // num_min 2 give "2.0", because String.valueOf formats a double.
                        if (!TextUtils.isEmpty(entity.getBuymin()) && Double.parseDouble(entity.getBuymin()) > 0) {
                            bean.setNumber(entity.getBuymin());
                        } else if (Sell.num_min > 0) {
                            bean.setNumber(String.valueOf(Sell.num_min));
                        } else {
                            bean.setNumber("1");
                        }
                    }
                }
            } else {// 该商品加入购物车
                bean.setId(entity.getSaveId());// 新加入的商品购物车id
                scanAddToCartAboutPrice(entity, bean);
                if (!TextUtils.isEmpty(entity.getBuymin()) && Double.parseDouble(entity.getBuymin()) > 0) {
                    bean.setNumber(entity.getBuymin());
                } else if (Sell.num_min > 0) {
                    bean.setNumber(String.valueOf(Sell.num_min));
                } else {
                    bean.setNumber("1");
                }
            }
        } else {// 该商品加入购物车
            bean.setId(entity.getSaveId());// 新加入的商品购物车id
            scanAddToCartAboutPrice(entity, bean);
            if (!TextUtils.isEmpty(entity.getBuymin()) && Double.parseDouble(entity.getBuymin()) > 0) {
                bean.setNumber(entity.getBuymin());
            } else if (Sell.num_min > 0) {
                bean.setNumber(String.valueOf(Sell.num_min));
            } else {
                bean.setNumber("1");
            }
        }
        // A randstr from the search result is kept, otherwise a new six-digit one is made. The
        // discount is always 100, and tag 7 makes loadData reload the cart.
        bean.setRandstr(!TextUtils.isEmpty(entity.getRandstr()) ? entity.getRandstr() : Global.getRandomNumber(6));
        bean.setSpecid(entity.getSpecid());
        bean.setUnitid(entity.getUnitid());
        bean.setDiscount_r("100");
        listBean.add(bean);
        reqEntity.setSpec_unit_ls(listBean);
        reqEntity.setCustomerid(customer_id);
        reqEntity.setGdid(entity.getId());
        reqEntity.setType(mOrderType);
        LogUtil.i("/order/cart_save", "---/order/cart_save" + new Gson().toJson(reqEntity));
        mPresenter.order_cart_save_post(reqEntity, 7);
    }

    /**
     * 扫描到商品之后构造价格相关
     */
    private void scanAddToCartAboutPrice(SearchGoodLsEntity entity, OrderCartSaveReqEntity.SpecUnitLsBean bean) {
        // A non-empty unified price wins. Otherwise the first price plan with isod 1 gives a
        // psort, and the first entry of the first price list whose price_i equals it supplies the
        // price. When no entry matches, both prices stay unset.
        if (!TextUtils.isEmpty(entity.getPrice())) {// 有统一售价，优先采用统一售价
            bean.setPrice_0(entity.getPrice());
            bean.setPrice(entity.getPrice());
        } else {
            if (entity.getGd_price_info() != null) {
                List<GdPriceEntity> gdPrices = entity.getGd_price_info().getGd_price();
                if (gdPrices != null) {
                    for (int i = 0; i < gdPrices.size(); i++) {
                        GdPriceEntity gdPrice = gdPrices.get(i);
                        if (gdPrice.getIsod() == 1) {// 默认售价
                            mDefaultPriceId = gdPrice.getPsort();
                            List<PriceLsEntity> priceList = entity.getGd_price_info().getPrice_ls();
                            if (priceList != null && priceList.size() > 0) {
                                List<PriceLsEntity.PricesBean> priceBean = priceList.get(0).getPrices();
                                if (priceBean != null) {
                                    for (int j = 0; j < priceBean.size(); j++) {
                                        PriceLsEntity.PricesBean priceItem = priceBean.get(j);
                                        if (priceItem.getPrice_i() == mDefaultPriceId) {// 获取当前售价方案价格
                                            bean.setPrice_0(priceItem.getPrice());
                                            bean.setPrice(priceItem.getPrice());
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 重组购物车列表数据
     */
    private void regroupListData() {
        // Turns each goods entry with its spec and unit list into one row per spec and unit.
        // Goods-level fields such as gdid, name, image and buymin are copied onto every row. Two
        // goods with three and one spec rows give four rows. Every goods entry must have a
        // non-null spec list.
        mTheShelvesList.clear();
        for (OrderCartInfoResEntity.DataBean.GdLsBean gdLsBean : myDataBean.getGd_ls()) {
            for (OrderCartInfoResEntity.DataBean.GdLsBean.SpecUnitLsBean gdLsSpecUnitLsBay : gdLsBean.getSpec_unit_ls()) {
                CartEntity cartEntity = new CartEntity();
                cartEntity.setId(gdLsSpecUnitLsBay.getId());
                cartEntity.setTxt(gdLsSpecUnitLsBay.getTxt());
                cartEntity.setNosale(gdLsSpecUnitLsBay.getNosale());
                cartEntity.setSpecDir(gdLsSpecUnitLsBay.getSpecDir());
                cartEntity.setBuymin(gdLsBean.getBuymin());
                cartEntity.setGdid(gdLsBean.getGdid());
                cartEntity.setOnsale(gdLsBean.getOnsale());
                cartEntity.setGdname(gdLsBean.getGdname());
                cartEntity.setItem_no(gdLsBean.getItem_no());
                cartEntity.setCatid(gdLsBean.getCatid());
                cartEntity.setCattitle(gdLsBean.getCattitle());
                cartEntity.setBrand_ls(gdLsBean.getBrand_ls());
                cartEntity.setSpec_title(gdLsSpecUnitLsBay.getSpec_title());
                cartEntity.setSpecid(gdLsSpecUnitLsBay.getSpecid());
                cartEntity.setUnitid(gdLsSpecUnitLsBay.getUnitid());
                cartEntity.setPrice(String.valueOf(gdLsSpecUnitLsBay.getPrice()));
                cartEntity.setPrice_0(gdLsSpecUnitLsBay.getPrice_0());
                cartEntity.setPrice_i(gdLsSpecUnitLsBay.getPrice_i());
                cartEntity.setDiscount_r(gdLsSpecUnitLsBay.getDiscount_r());
                cartEntity.setNumber(gdLsSpecUnitLsBay.getNumber());
                cartEntity.setSpec_title(gdLsSpecUnitLsBay.getSpec_title());
                cartEntity.setUnit_title(gdLsSpecUnitLsBay.getUnit_title());
                cartEntity.setImg(gdLsBean.getImg());
                myBeans.add(cartEntity);
                // Rows with nosale other than 1 are still listed, but they also go into
                // mTheShelvesList, which blocks settling until they are cleared.
                if (cartEntity.getNosale() != 1) {// 存在下架商品,开单无法提交
                    mTheShelvesList.add(cartEntity);
                }
            }
        }
    }

    private void aboutCustomerDataSet(OrderCartInfoResEntity entity, OrderCartInfoResEntity.DataBean myDataBean) {
        // With a customer, both the body row and the collapsed header show the avatar, or the
        // name's initial when there is no avatar, and the app bar is expanded. A customer object
        // with a blank id shows the select-customer button instead.
        if (myDataBean != null) {
            if (myDataBean.getCustomer() != null) {
                OrderCartInfoResEntity.DataBean.CustomerBean customer = entity.getData().getCustomer();
                mSelectProductOrCustomerRl.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(customer.getId())) {
                    mLlCustomerContent.setVisibility(View.VISIBLE);
                    mTvSelectCustomer.setVisibility(View.GONE);
                } else {
                    mLlCustomerContent.setVisibility(View.GONE);
                    mTvSelectCustomer.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(customer.getAvatar())) {// 先加载用户头像，用户头像为空，再加载客户名字首字
                    mIvHead.setVisibility(View.VISIBLE);
                    mCircleNameIv.setVisibility(View.GONE);
                    mIvHead.loadCircleImage(CommonUtils.setEmptyStr(customer.getAvatar()));
                } else {
                    mIvHead.setVisibility(View.GONE);
                    mCircleNameIv.setVisibility(View.VISIBLE);
                    mCircleNameIv.setText(customer.getName());
                }
                if (!TextUtils.isEmpty(customer.getAvatar())) {// 先加载用户头像，用户头像为空，再加载客户名字首字
                    mIvCustomerHeadTop.setVisibility(View.VISIBLE);
                    mTitleCircleNameIv.setVisibility(View.GONE);
                    mIvCustomerHeadTop.loadCircleImage(CommonUtils.setEmptyStr(customer.getAvatar()));
                } else {
                    mIvCustomerHeadTop.setVisibility(View.GONE);
                    mTitleCircleNameIv.setVisibility(View.VISIBLE);
                    mTitleCircleNameIv.setText(customer.getName());
                }
                mTvCustomerName.setText(CommonUtils.setEmptyStr(customer.getName()) + "  " + CommonUtils.setEmptyStr(customer.getCompany()));
                mTvCustomerNameTop.setText(CommonUtils.setEmptyStr(customer.getName()) + "  " + CommonUtils.setEmptyStr(customer.getCompany()));
                mOpenOrderAppBar.setExpanded(true);
            } else {
                // Without a customer, the select row appears only when the cart has goods, and the
                // collapsed header is hidden so the plain title stays.
                if (myDataBean.getGd_ls() != null && myDataBean.getGd_ls().size() > 0) {
                    if (myDataBean.getCustomer() == null) {
                        mLlCustomerContent.setVisibility(View.GONE);
                        mTvSelectCustomer.setVisibility(View.VISIBLE);
                    }
                    mSelectProductOrCustomerRl.setVisibility(View.VISIBLE);
                } else {// 当前没有商品
                    mSelectProductOrCustomerRl.setVisibility(View.GONE);
                }
                mTvTitle.setVisibility(View.VISIBLE);
                mLlCustomerContentTop.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (mSaleShopCartRefresh != null && mSaleShopCartRefresh.isRefreshing()) {
            mSaleShopCartRefresh.setRefreshing(false);
        }
        // A failed or empty reply also ends any pending quantity pipeline and clears the last
        // direction, so the next tap starts fresh.
        if (mSubSubscriber != null) {
            mSubSubscriber = null;
        }
        if (mAddSubscriber != null) {
            mAddSubscriber = null;
        }
        mClickType = -1;
        if (o instanceof OutOrderSearchProductsEntity) {
            // A scan tagged "#&#goods" with no match opens the add-goods screen with the scanned
            // code. Other scans only show the server message, or a fixed text when the message is
            // empty.
            if (scanTag.equals("#&#goods")) {// 用与平台扫码做区分，增加新商品功能
                SaleAddGoodsActivity.start2(mActivity, mScanProductValue);
            } else {
                OutOrderSearchProductsEntity entity = (OutOrderSearchProductsEntity) o;
                if (TextUtils.isEmpty(entity.getMsg())) {
                    ToastUtil.success("该条码不存在");
                } else {
                    ToastUtil.error(entity.getMsg());
                }
            }
        } else if (o instanceof GoodsDetailResEntity) {
            // Even without goods details the long-press menu opens, built from the cloud-shop list
            // as it stands.
            showLongClickDialog();
        } else {
            mAdapter.removeAllFooterView();
            if (o instanceof OrderCartInfoResEntity) {// 购物车空
                OrderCartInfoResEntity cartInfoResEntity = (OrderCartInfoResEntity) o;
                mFloatButton.setVisibility(View.GONE);
                ToastUtil.error(cartInfoResEntity.getMsg());
            } else {
                // Every other result type is cast to BaseEntity for its message, so the presenter
                // must only pass BaseEntity subclasses here.
                ToastUtil.error(((BaseEntity) o).getMsg());
            }
            mAdapter.setEmptyView(mNoProductsData);
        }
    }

    /**
     * 重新请求开单设置
     */
    public void refurbish() {
        // Public entry point to reload everything. The settings reply reloads the cart.
        mPresenter.order_setting_sell_get();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Runs after each request. Besides stopping the spinner and freeing the quantity
        // pipelines, it always leaves batch-edit mode when there are rows, or hides the bars when
        // the cart is empty.
        if (mSaleShopCartRefresh != null && mSaleShopCartRefresh.isRefreshing()) {
            mSaleShopCartRefresh.setRefreshing(false);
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
        // The app bar is collapsed on errors and on network failure, which hides the customer
        // card.
        mOpenOrderAppBar.setExpanded(false);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Clears the visible-screen entry that onSupportVisible set, and leaves batch edit so the
        // screen comes back in normal mode.
        SPUtils.put(mActivity, "current_class_name", "");
        aboutBatchVisible();
    }

    private void aboutBatchVisible() {
        if (myBeans.size() > 0) {
            exitBatchEdit();
        } else {
            mHaveGoodsLl.setVisibility(View.GONE);
            mFloatButton.setVisibility(View.GONE);
            mEditStatusLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Only the references are dropped here. Pending handler messages are removed so no row
            // update reaches the adapter after the view is gone.
            if (mSubSubscriber != null) {
                mSubSubscriber = null;
            }
            if (mAddSubscriber != null) {
                mAddSubscriber = null;
            }
            mClickType = -1;
            mHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 点击事件经防重复点击切面处理后执行onClickAroundBody
    @Override
    public void onClick(View v) {
        // Each click becomes a join point and goes through AspectDoubleClick, which decides
        // whether to run onClickAroundBody through the closure. Anything thrown is passed on
        // unchanged by rethrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            aspect.onClickListener(new SaleOutOrderFragment4$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static body run by the double-click aspect, so it reaches fields through outerClass. The
     * intent is built before the switch with the customer id, even for cases that do not use it.
     */
    static final void onClickAroundBody(SaleOutOrderFragment4 outerClass, View v, JoinPoint joinPoint) {
        Intent intent;
        intent = new Intent(outerClass.mActivity, SaleSelectGoodsOpenOrderActivity.class);
        intent.putExtra("customerid", outerClass.customer_id);
        switch (v.getId()) {
            case R.id.no_data_float_button:// 暂无数据点击开单
                if (!outerClass.isCanOpenOrder) {
                    ToastUtil.error("您没有开单权限");
                    return;
                }
                if (outerClass.mOrderType.equals("0")) {// 弹出选择开单类型
                    new CommonSelectMenuForStringTypeDialog(outerClass.mActivity, Arrays.asList(outerClass.openTypeArray), outerClass).show();
                } else {
                    intent.putExtra("open_order_type", outerClass.mOrderType);
                    outerClass.startActivity(intent);
                }
                break;
            case R.id.circle_name_iv:
            case R.id.company_logo_iv:
                if (!CommonUtils.containsMyRights("103")) {//没有客户查看权限
                    ToastUtil.success("您没有查看客户权限");
                    return;
                }
                outerClass.getParentDelegate().start(OpenOrderSelectCustomerFragment2.newInstance("sale_open_order"));
                break;
            case R.id.no_data_rl:// 跳转搜索
                if (!outerClass.isCanOpenOrder) {
                    ToastUtil.error("您没有开单权限");
                    return;
                }
                // Tapping the empty cart area opens the global goods search, scoped to goods and
                // carrying the customer and order type.
                outerClass.getParentDelegate().start(GlobalPubHybridSearchFragment.newInstance("gd", "", "sale_cart", "gd_custom", outerClass.customer_id, outerClass.mOrderType));
                break;
            case R.id.no_data_scan_iv:// 点击扫一扫
                if (!outerClass.isCanOpenOrder) {
                    ToastUtil.error("您没有开单权限");
                    return;
                }
                outerClass.toScan();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // 删除或操作dialog
    private void delAndOtherDialog(int position, String delOrOther) {
        // Title and message depend on the dialog kind: "del", "already_shelves", "saveToLocal",
        // "giveUp", or an order type "1" or "2" to switch from. An unknown kind leaves both blank.
        String title = "";
        String msg = "";
        if (TextUtils.equals("del", delOrOther)) {// 删除商品
            title = "删除";
            msg = "确定删除吗？";
        } else if (TextUtils.equals("already_shelves", delOrOther)) {// 商品已下架
            title = "提示";
            msg = "该商品已下架，是否删除？";
        } else if (TextUtils.equals("saveToLocal", delOrOther)) {// 存草稿
            title = "存草稿单";
            msg = "您确定要把当前单据存入草稿单？";
        } else if (TextUtils.equals("giveUp", delOrOther)) {// 放弃开单
            title = "放弃开单";
            msg = "您确定放弃开单吗？";
        } else if (TextUtils.equals("1", delOrOther)) {// 切换开单类型
            title = "切换开单类型";
            msg = "当前为开销售单，是否要切换为开退货单？";
        } else if (TextUtils.equals("2", delOrOther)) {// 切换开单类型
            title = "切换开单类型";
            msg = "当前为开退货单，是否要切换为开销售单？";
        }
        new AskOkAndCancelDialog(mActivity, title, msg, (which, type) -> {
            // Type "2" is the confirm button. Switching order type updates the labels and
            // mOrderType at once, before the save reply comes back.
            if ("2".equals(type)) {
                if (TextUtils.equals("del", delOrOther)) {
                    removeOrderItem(position);
                } else if (TextUtils.equals("already_shelves", delOrOther)) {
                    removeOrderItem(position);
                } else if (TextUtils.equals("saveToLocal", delOrOther)) {
                    saveDraft();
                } else if (TextUtils.equals("giveUp", delOrOther)) {
                    OrderCartSaveReqEntity reqEntity = new OrderCartSaveReqEntity();
                    reqEntity.setEmpty("1");
                    // An empty flag of "1" with no goods asks the server to clear the cart. The
                    // reply is handled in loadData's give-up branch, which reloads the cart.
                    mPresenter.order_cart_save_post(reqEntity, MyConstants.INT_GIVE_UP_OPEN);
                } else if (TextUtils.equals("1", delOrOther)) {// 切换退货单
                    mTvNewKaidan.setText("新建退货单");
                    mReturnOrderBtn.setText("销售");
                    mOrderType = "2";
                    changeOrderType("2");
                } else if (TextUtils.equals("2", delOrOther)) {// 切换销售单
                    mTvNewKaidan.setText("新建销售单");
                    mReturnOrderBtn.setText("退货");
                    mOrderType = "1";
                    changeOrderType("1");
                }
            }
        }).show();
    }

    /**
     * 移除商品
     */
    private void removeOrderItem(int positon) {
        // Sends the row's cart id with quantity "0" under tag 4. The reply goes through the
        // removal branch, which may ask about resetting the discount.
        CartEntity cartEntity = myBeans.get(positon);
        if (cartEntity != null) {
            OrderCartSaveReqEntity entity = new OrderCartSaveReqEntity();
            List<OrderCartSaveReqEntity.SpecUnitLsBean> spec_unit_ls = new ArrayList<>();
            OrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new OrderCartSaveReqEntity.SpecUnitLsBean();
            specUnitLsBean.setId(cartEntity.getId());
            specUnitLsBean.setNumber("0");// 用0代替删除
            spec_unit_ls.add(specUnitLsBean);
            entity.setSpec_unit_ls(spec_unit_ls);
            entity.setGdid(cartEntity.getGdid());
            mPresenter.order_cart_save_post(entity, 4);
        }
    }


    /**
     * 更新购物车条目的数量或价格
     */
    private void updateItemForOrderCountOrPrice(CartEntity entity) {
        // Sends one row with its current price, price plan, discount and quantity under tag 66.
        // Tag 66 also carries order type switches, and both reload the cart after the discount
        // check.
        if (entity != null) {
            OrderCartSaveReqEntity reqEntity = new OrderCartSaveReqEntity();
            List<OrderCartSaveReqEntity.SpecUnitLsBean> listBean = new ArrayList<>();
            OrderCartSaveReqEntity.SpecUnitLsBean bean = new OrderCartSaveReqEntity.SpecUnitLsBean();
            bean.setId(entity.getId());
            bean.setSpecDir(entity.getSpecDir());
            bean.setSpecid(String.valueOf(entity.getSpecid()));
            bean.setUnitid(String.valueOf(entity.getUnitid()));
            bean.setPrice_0(entity.getPrice_0());
            bean.setPrice_i(String.valueOf(entity.getPrice_i()));
            bean.setDiscount_r(String.valueOf(entity.getDiscount_r()));
            bean.setNumber(String.valueOf(entity.getNumber()));
            bean.setTxt(entity.getTxt());
            listBean.add(bean);
            reqEntity.setSpec_unit_ls(listBean);
            reqEntity.setType(mOrderType);
            reqEntity.setGdid(entity.getGdid());
            reqEntity.setCustomerid(customer_id);
            mPresenter.order_cart_save_post(reqEntity, 66);
        }
    }

    /**
     * 切换订单类型
     *
     * @param changeTo 切换到 1：销售单 ，2，退货单
     */
    private void changeOrderType(String changeTo) {
        // Only the type is sent; the server applies it to the current cart, and tag 66 reloads it.
        OrderCartSaveReqEntity reqEntity = new OrderCartSaveReqEntity();
        reqEntity.setType(changeTo);
        mPresenter.order_cart_save_post(reqEntity, 66);
    }

    private void showMoreDialog() {
        // Positions come from SaleOutOrderMoreMenuDialog. The discount, rounding and draft actions
        // first refuse while shelved goods remain, and the discount and rounding actions also need
        // price rights.
        new SaleOutOrderMoreMenuDialog(mActivity, null, position -> {
            switch (position) {
                case 1:// 整单折扣
                    if (!mIsCanChangePrice) {
                        ToastUtil.success("您没有权限");
                        return;
                    }
                    if (mTheShelvesList.size() > 0) {// 购物车中存在已下架商品
                        clearTheShelvesProductDialog();
                        return;
                    }
                    showTheWholeDiscountDialog();
                    break;
                case 2:// 优惠拭零
                    if (!mIsCanChangePrice) {
                        ToastUtil.success("您没有权限");
                        return;
                    }
                    if (mTheShelvesList.size() > 0) {// 购物车中存在已下架商品
                        clearTheShelvesProductDialog();
                        return;
                    }
                    showAdjustThePreferentialDialog();
                    break;
                case 3:// 存草稿单
                    if (mTheShelvesList.size() > 0) {// 购物车中存在已下架商品
                        clearTheShelvesProductDialog();
                        return;
                    }
                    delAndOtherDialog(-1, "saveToLocal");
                    break;
                case 4:// 暂未开放
                    ToastUtil.error("敬请期待~");
                    break;
                case 5:
                    // 进入批量编辑
                    for (CartEntity cartEntity : myBeans) {
                        cartEntity.setShowOrNot(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    mHaveGoodsLl.setVisibility(View.GONE);
                    mFloatButton.setVisibility(View.GONE);
                    mEditStatusLl.setVisibility(View.VISIBLE);
                    break;
                case 6:// 放弃开单
                    delAndOtherDialog(-1, "giveUp");
                    break;
            }
        }).show();
    }

    /**
     * 清空购物车中已下架商品
     */
    private void clearTheShelvesProductDialog() {
        new AskOkAndCancelDialog(mActivity, "提示", "购物车中存在已下架商品，是否清除？", (which, type) -> {
            if ("2".equals(type)) {
                // Asks the server to drop the shelved goods with flag "1". The result is handled
                // by the presenter's callbacks.
                mPresenter.getSaleCartInfoNoOffSale("1");
            }
        }).show();
    }

    private void showTheWholeDiscountDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("整单折扣");
        dialog.setDialogEditTextHintText("输入折扣百分比");
        // mCurrentDiscount is reset to 100 on every cart load, so this always shows a value, for
        // example "当前折扣：100%".
        if (mCurrentDiscount >= 0) {
            dialog.setIsShowContent(true);
            dialog.setDialogContent("当前折扣：" + Global.subZeroAndDot(String.valueOf(mCurrentDiscount)) + "%");
        }
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(s -> {
            // Accepts 0 to 100. For example 85 is sent as discount "85" on the original total with
            // rounding "0", and the reply in loadData updates the totals.
            if (TextUtils.isEmpty(s) || (Double.parseDouble(s) < 0)) {
                ToastUtil.error("请输入折扣百分比");
            } else {
                if (Double.parseDouble(s) > 100) {// 不能大于100%
                    ToastUtils.show("折扣值不能大于100");
                } else {
                    dialog.clearFocus();
                    mPresenter.order_count_get(ArithUtils.double2Str(mTheOrderOriginalPay), s, "0", 1);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    private void showAdjustThePreferentialDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("优惠抹零");
        dialog.setDialogEditTextHintText("请输入抹零后的价格");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("订单原价：" + ArithUtils.double2Str(mTheOrderOriginalPay));
        // The current rounded price is shown only when one is set.
        if (mAmountZeroValue > 0) {
            dialog.setIsShowContentTwo(true);
            dialog.setDialogContentTwo("当前价格：" + ArithUtils.double2Str(mAmountZeroValue));
        }
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(s -> {
            // The rounded price must be above zero and not above the original total. With an
            // original total of 120 and an input of 100, the request sends discount "0" and
            // rounded amount "100".
            if (TextUtils.isEmpty(s) || (Double.parseDouble(s) <= 0)) {
                ToastUtil.error("请输入抹零后价格");
            } else {
                if (Double.parseDouble(s) > mTheOrderOriginalPay) {
                    ToastUtils.show("抹零后价格不能超过订单原价");
                } else {
                    dialog.dismiss();
                    mPresenter.order_count_get(ArithUtils.double2Str(mTheOrderOriginalPay), "0", s, 1);
                }
            }
        });
        dialog.show();
    }


    /**
     * Labels of the long-press menu. showLongClickDialog refills it and reads it again when an
     * entry is picked.
     */
    private List<String> itemInnerStr = new ArrayList<>();// 订单条目长按操作集合

    public void toScan() {
        // The scanner opens only after camera and storage permissions are granted. Request code
        // 777 marks the scan result for whoever handles it.
        XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                ScanUtil.startScan(mActivity, 777, new HmsScanAnalyzerOptions.Creator().create());
            }
        });
    }

    /**
     * 保存草稿单
     */
    private void saveDraft() {
        OrderAddResEntity reqEntity = new OrderAddResEntity();
        reqEntity.setBackup("1");
        // Count type 0 sends discount 100, type 1 sends the current discount, and both send
        // amount_zero "-1". Type 2 sends discount "-1" and the rounded amount. Any other count
        // type sends neither field. backup "1" with tag 6 makes loadData reload the cart and post
        // cart_save_draft_success.
        switch (countType) {
            case 0:
                reqEntity.setDiscount_r("100");
                reqEntity.setAmount_zero("-1");
                break;
            case 1:
                reqEntity.setDiscount_r(String.valueOf(mCurrentDiscount));
                reqEntity.setAmount_zero("-1");
                break;
            case 2:
                reqEntity.setDiscount_r("-1");
                reqEntity.setAmount_zero(ArithUtils.double2Str(mAmountZeroValue));
                break;
        }
        reqEntity.setAmount_od(ArithUtils.double2Str(mAfterDiscountAllPay));
        reqEntity.setAmount(ArithUtils.double2Str(mGoodsAllPay));// 商品总价
        Gson gson = new Gson();
        mPresenter.execPostBody(mActivity, "/order/order_add", 6, gson.toJson(reqEntity));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Swipe menus are closed when the screen stops, so they are not left open when the user
        // returns.
        mSwipeMenuLeft.smoothClose();
        mSwipeMenuRight.smoothClose();
    }

    // 选择开单类型 来自悬浮开单按钮
    @Override
    public void selectMenuOnClick(int position) {
        // The picker lists sales first, so position 0 opens with type "1" and position 1 with type
        // "2". Any other position opens without a type.
        Intent intent = new Intent(mActivity, SaleSelectGoodsOpenOrderActivity.class);
        intent.putExtra("customerid", customer_id);
        switch (position) {
            case 0:// 开销售单
                intent.putExtra("open_order_type", "1");
                break;
            case 1:// 开退货单
                intent.putExtra("open_order_type", "2");
                break;
        }
        startActivity(intent);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        mOpenOrderAppBar.setExpanded(false);
        // mEmptyView and commonListView come from the base fragment. Showing the retry button and
        // registering this fragment sends the tap to onLoadAgainClick, which reloads the cart.
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
    }

    @Override
    public void onLoadAgainClick() {
        mPresenter.order_cart_info_get();
    }

    /**
     * Static with a weak reference, so a queued message does not keep the activity alive. It
     * updates rows through the static mAdapter.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> mAct;

        public MyHandler(Activity act) {
            mAct = new WeakReference<Activity>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity act = mAct.get();
            super.handleMessage(msg);
            // Messages that arrive after the activity is gone are dropped. Otherwise types 1 and 2
            // both redraw the row at arg2 with the entity in obj.
            if (act != null) {
                CartEntity cartEntity = (CartEntity) msg.obj;
                int position = msg.arg2;
                switch (msg.what) {
                    case 1:// + 更新adapter
                    case 2:// - 更新adapter
                        mAdapter.setData(position, cartEntity);
                        break;
                }
            }
        }
    }

    /**
     * CommonSelectMenuDialog requires this callback; closing the cloud-shop picker needs no action
     * here.
     */
    @Override
    public void menuDismiss() {

    }
}
