/*
 * Shows the pre-appointment cart. It loads the cart from the server, flattens it into one row per
 * spec entry, and lets the user change quantities, prices, discount, rounded total, customer and
 * order type before moving on to settlement. Every server call goes through mPresenter with an
 * integer tag, and loadData or loadNoData route each response by that tag; most paths end in
 * getCartInfo, which redraws the list and totals. Sale settings are loaded first, cached in
 * SPUtils and copied into PreAppointmentSell statics before the first cart fetch. Plus and minus
 * taps run through RxJava chains that merge bursts into one save, while MyHandler redraws rows on
 * the main thread.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseCartSaveResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GdPriceEntity;
import com.landanex.aimi.business.bean.response.pre.PreAppointmentCartInfoResEntity;
import com.landanex.aimi.business.bean.response.pre.PreGoodInfoEntity;
import com.landanex.aimi.business.bean.response.pre.PreSearchGoodsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSearchGoodsLsEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectInfo_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectOverview_resEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartGdLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCgSuppEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderAddResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCountResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePriceLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSpecUnitLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreCartAdapter;
import com.landanex.aimi.module.appointment.adapter.pre.PreCartSearchGoodsFragment;
import com.landanex.aimi.module.appointment.fragment.bills.PreBillsDetailFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectAddFragment;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectEditFragment;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.module.search.fragment.GlobalPubHybridSearchFragment;
import com.landanex.aimi.module.search.fragment.SearchProjectFragment;
import com.landanex.aimi.shared.callback.AppBarStateChangeListener;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PreAppointmentSell;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;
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
 * Implements the presenter view callbacks, the click listener for the detached no-data view, and
 * the cloud-shop picker callbacks; the butterknife fields below are bound by bindView in
 * onBindView before any of them is touched.
 */
public class PreAppointmentCartFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener, CommonSelectMenuDialog.CommonDialogListener, CommonSelectMenuDialog.MenuOnDismissListener {
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_head)
    IMYImageView mIvHead;
    @BindView(R.id.iv_pre_head_top)
    IMYImageView mIvPreHeadTop;
    @BindView(R.id.tv_pre_name_top)
    TextView mTvPreNameTop;
    @BindView(R.id.ll_pre_content_top)
    LinearLayout mLlPreContentTop;
    @BindView(R.id.open_order_app_bar)
    AppBarLayout mOpenOrderAppBar;
    @BindView(R.id.build_and_select_customer_ll)
    LinearLayout mBuildAndSelectCustomerLl;
    @BindView(R.id.purchase_circle_name_iv)
    CharAvatarCircleView mPurchaseCircleNameIv;
    @BindView(R.id.purchase_title_circle_name_iv)
    CharAvatarCircleView mPurchaseTitleCircleNameIv;
    @BindView(R.id.tv_pre_name)
    TextView mTvPreName;
    @BindView(R.id.purchase_pre_ll)
    LinearLayout mPurchasePreLl;
    @BindView(R.id.ll_pre_content)
    LinearLayout mLlPreContent;
    @BindView(R.id.purchase_select_pre_rl)
    RelativeLayout mPurchaseSelectPreRl;
    @BindView(R.id.purchase_select_pre_tv)
    TextView mPurchaseSelectPreTv;
    @BindView(R.id.order_buy_record_btn)
    Button mOrderBuyRecordBtn;
    @BindView(R.id.order_change_btn)
    Button mOrderChangeBtn;
    @BindView(R.id.order_remove_btn)
    Button mOrderRemoveBtn;
    @BindView(R.id.purchase_return_order_btn)
    Button mPurchaseReturnOrderBtn;
    @BindView(R.id.swipe_menu_left)
    SwipeMenuLayout mSwipeMenuLeft;
    @BindView(R.id.swipe_menu_right)
    SwipeMenuLayout mSwipeMenuRight;
    @BindView(R.id.build_purchase_tv)
    TextView mBuildPurchaseTv;
    @BindView(R.id.purchase_more_rl)
    RelativeLayout mPurchaseMoreRl;
    @BindView(R.id.purchase_rv)
    RecyclerView mPurchaseRv;
    @BindView(R.id.purchase_swipe)
    SwipeRefreshLayout mPurchaseSwipe;
    @BindView(R.id.purchase_total_tv)
    TextView mPurchaseTotalTv;
    @BindView(R.id.purchase_counts_tv)
    TextView mPurchaseCountsTv;
    @BindView(R.id.purchase_discount_tv)
    TextView mPurchaseDiscountTv;
    @BindView(R.id.purchase_to_zero_tv)
    TextView mPurchaseToZeroTv;
    @BindView(R.id.purchase_go_pay)
    TextView mPurchaseGoPay;
    @BindView(R.id.float_button)
    FloatingActionButton mFloatButton;
    @BindView(R.id.edit_status_ll)
    LinearLayout mEditStatusLl;
    @BindView(R.id.have_goods_ll)
    LinearLayout mHaveGoodsLl;
    @BindView(R.id.select_all_ll)
    LinearLayout mSelectAllLl;
    @BindView(R.id.is_all_select_cb)
    CheckBox mIsAllSelectCb;
    @BindView(R.id.remove_selected_item_tv)
    TextView mRemoveSelectedItemTv;
    @BindView(R.id.exit_edit_tv)
    TextView mExitEditTv;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    /**
     * Static so that the static MyHandler can redraw rows through it; it is built on mEntities, so
     * clearing and refilling that list changes what the adapter shows.
     */
    private static PreCartAdapter mAdapter;    // 商品列表
    private View mFooterView;
    private View mNoProductsData;
    private RelativeLayout mNoDataRl;
    private ImageView mNoDataScanIv;
    private CharAvatarCircleView mCircleView;
    private IMYImageView mCompanyLogoIv;
    private FloatingActionButton mNoDataFloatButton;
    private TextView mNoDataTv;
    /**
     * Row whose plus or minus was tapped last; a tap on any other row drops both quantity chain
     * references so that new chains capture the new row.
     */
    private int mUpdatePosition;
    /**
     * Whole-order discount percentage, where 100 means no discount; reset to 100 on each cart load
     * and then taken from discount_r when the cart has rows.
     */
    private double mCurrentDiscount;
    /**
     * Request tag for cart fetches; loadData and loadNoData compare response types against it.
     */
    private int getCartInfoType = 100;
    /**
     * Latest cart payload; null until the first cart response, which is why the app bar listener
     * checks it before swapping the title bars.
     */
    private PreAppointmentCartInfoResEntity.DataBean mCartInfoData;
    private double mAfterDiscountAllPay = 0.00;        // 订单实付
    private double mAmountZeroValue = 0.00;    // 抹零后价格
    private double mTheOrderOriginalPay = 0.00;        // 订单原价
    private double mTheMaLingValue = 0.00;             // 抹零
    private int countType = 0; // 是折扣还是抹零  0 : 表示没有折扣抹零   1  : 表示按折扣 2 : 表示按抹零
    /**
     * Quantity computed by the latest plus step; written on an io thread inside
     * addAvoidMultipleRequest and emitted as that chain's value.
     */
    private static double mWantToBuyCounts;
    private static double mBuyNumMin;        // 起订量
    private double mNumStep; // 添加购物车一次增加的数量

    private String mOrderType = "1"; // 1 : 项目单 2 : 退货单

    /**
     * Flat cart rows, one per spec and unit entry; this same list instance backs mAdapter.
     */
    private ArrayList<PurchaseCartItemEntity> mEntities = new ArrayList<>();
    private PurchaseCartItemEntity mCurrentCartEntity;
    /**
     * Rows whose nosale is not 1; while any remain, the pay button asks to clear them instead of
     * opening settlement.
     */
    private List<PurchaseCartItemEntity> mTheShelvesList = new ArrayList<>();

    /**
     * Customer id from the latest cart response, passed to every screen and save request that
     * targets this cart.
     */
    private String mCustomerId;

    /**
     * Read from the from argument; a value of 1 makes close post open_drawer before popping.
     */
    private int mFrom;

    /**
     * Blocks the opposite button on the same row while a quantity chain is pending; reset to -1
     * whenever any response arrives.
     */
    private int mClickType = -1;//5:sub 7:increase
    /**
     * Created on the main thread in onBindView, so messages sent from io threads are handled on
     * the main thread.
     */
    private MyHandler mHandler;
    /**
     * Outer subscribers of the plus and minus chains; non-null means a chain exists, and loadData
     * and loadNoData null them so the next tap builds a fresh chain.
     */
    private Subscriber<? super Double> mAddSubscriber;
    private Subscriber<? super Double> mSubSubscriber;

    /**
     * Code part of the latest scan result; it is sent in the search and passed on when the scan
     * matches several items or none.
     */
    private String mScanProductValue = "";

    private String scanTag = "";//扫描结果附带的来源标记

    /**
     * Cloud-shop picker shown when a project can be shared to more than one shop; taps on its
     * items arrive in OnClick.
     */
    private CommonSelectMenuDialog mMenuDialog;
    /**
     * Shops from the last overview response that have onsale_yd 1 and a shareable appid0; its size
     * decides whether the share option is offered.
     */
    private List<SaleCloudShopEntity> mCloudShopList = new ArrayList<>();
    /**
     * Project info from the last overview response; shareGoodToWechat does nothing while it is
     * null.
     */
    private PreProjectInfo_dataEntity projectData;

    /**
     * Row that was long-pressed; the menu's remove and off-shelf actions use it.
     */
    private int mCurrentPosition;

    private boolean mIsRemarkShow = false;//项目备注

    /**
     * Labels for the long-press menu; the action is chosen by the picked label rather than its
     * index, so the list can leave out the share entry.
     */
    private List<String> itemInnerStr = new ArrayList<>();

    /**
     * Creates the fragment without a from flag, so getInt later yields 0 and close only pops.
     */
    public static PreAppointmentCartFragment newInstance() {
        Bundle args = new Bundle();

        PreAppointmentCartFragment fragment = new PreAppointmentCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the fragment with a from flag; 1 makes close also post open_drawer.
     */
    public static PreAppointmentCartFragment newInstance2(int fromFlag) {
        Bundle args = new Bundle();
        args.putInt("from", fromFlag);
        PreAppointmentCartFragment fragment = new PreAppointmentCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_appointment_open_order_layout;
    }

    /**
     * Binds the views, turns off pull-to-refresh, and builds the detached no-data view and footer
     * view that aboutCartInfo swaps in and out.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        mIvNavigation.setImageResource(R.mipmap.icon_return);
        mFrom = getArguments().getInt("from");

        mPurchaseSwipe.setEnabled(false);

        // Inflated once with no parent; it becomes the adapter's empty view whenever the cart has
        // no rows.
        mNoProductsData = LayoutInflater.from(getActivity()).inflate(R.layout.purchase_open_order_no_data_layout, null, false);
        mNoDataRl = mNoProductsData.findViewById(R.id.no_data_rl);
        mNoDataScanIv = mNoProductsData.findViewById(R.id.no_data_scan_iv);
        mCompanyLogoIv = mNoProductsData.findViewById(R.id.company_logo_iv);
        mCircleView = mNoProductsData.findViewById(R.id.circle_name_iv);
        mNoDataFloatButton = mNoProductsData.findViewById(R.id.no_data_float_button);
        mNoDataTv = mNoProductsData.findViewById(R.id.no_data_tv);
        TextView noDataInnerTv = mNoProductsData.findViewById(R.id.no_data_inner_tv);


        noDataInnerTv.setText("搜索项目，或者输入一个客户");
        mNoDataTv.setText("选择项目开单");

        // Inflated against the list's parent only for layout params; aboutCartInfo removes it and
        // adds it again on each load.
        mFooterView = LayoutInflater.from(getActivity()).inflate(R.layout.item_foot_view_layout, (ViewGroup) mPurchaseRv.getParent(), false);

        mHandler = new MyHandler(mActivity);

        initAdapter();
    }

    /**
     * Sets the list up as a vertical list with a half-dp divider and no item animator, so setData
     * redraws rows in place without change animations.
     */
    private void initAdapter() {
        mAdapter = new PreCartAdapter(mEntities);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mPurchaseRv, false, mAdapter);
        mPurchaseRv.setItemAnimator(null);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 0.5f));
        mPurchaseRv.addItemDecoration(spaceItemDecoration);
    }

    @Override
    public void requestData() {
        super.requestData();
    }

    /**
     * Applies sale settings before the first cart fetch. If a cached copy exists under
     * PRE_ORDER_SETTING, it is parsed and the cart is fetched at once. Otherwise the settings
     * request (tag 22) is sent, and its response does the same work in loadData before fetching
     * the cart.
     */
    @Override
    public void initData() {
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 4, "请选择分享的云店", this, this);

        String orderSetting = (String) SPUtils.get(mActivity, KeyConstants.PRE_ORDER_SETTING, "");
        if (!TextUtils.isEmpty(orderSetting)) {
            PurchaseSettingSellResEntity.DataBean dataBean = new Gson().fromJson(orderSetting, PurchaseSettingSellResEntity.DataBean.class);

            // 起订量
            mBuyNumMin = Double.parseDouble(dataBean.getNum_min());
            // The values are also copied into the static PreAppointmentSell fields, which
            // addProductsToCart reads; num_step passes through subZeroAndDot first.
            PreAppointmentSell.num_min = Double.parseDouble(dataBean.getNum_min());
            // 每次购买增加的数量
            mNumStep = Double.parseDouble(dataBean.getNum_step());
            PreAppointmentSell.num_step = Double.parseDouble(Global.subZeroAndDot(dataBean.getNum_step()));
            // 扫码是否累加数量
            PreAppointmentSell.isscan_num_step = dataBean.getIsscan_num_step();
            PreAppointmentSell.setNum_p(dataBean.getNum_p());
            PreAppointmentSell.setMoney_p(dataBean.getMoney_p());
            // 是否填写备注文字 1  是
            if (Global.subZeroAndDot(dataBean.getIs_txt()).equals("1")) {
                mIsRemarkShow = true;
            } else {
                mIsRemarkShow = false;
            }
            // The remark flag reaches the adapter before the cart rows arrive.
            mAdapter.setShowRemark(mIsRemarkShow);
            PreAppointmentSell.isscan_act = dataBean.getIsscan_act();

            // The cart is fetched only after settings are applied, so mBuyNumMin and mNumStep are
            // set before any plus or minus tap.
            getCartInfo();
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentSetting(), 22);
        }
    }

    /**
     * The no-data views share this fragment's onClick. The app bar listener swaps the large
     * customer header for the compact top bar when the bar collapses, and back when it expands,
     * but only when the cart has a customer.
     */
    @Override
    public void initListener() {
        mNoDataFloatButton.setOnClickListener(this);
        mCompanyLogoIv.setOnClickListener(this);
        mNoDataScanIv.setOnClickListener(this);
        mCircleView.setOnClickListener(this);
        mNoDataRl.setOnClickListener(this);
        //设置Appbar滑动监听
        mOpenOrderAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) { //展开状态
                    if (mCartInfoData != null && mCartInfoData.getCustomer() != null) {
                        mTvTitle.setVisibility(View.VISIBLE);
                        mLlPreContentTop.setVisibility(View.GONE);
                    }
                } else if (state == State.COLLAPSED) { //折叠状态
                    if (mCartInfoData != null && mCartInfoData.getCustomer() != null) {
                        mTvTitle.setVisibility(View.GONE);
                        mLlPreContentTop.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        aboutAdapterListener();

        aboutBroadcastListener();
    }

    /**
     * Wires row taps, child-view taps and long presses. Each looks up the row entity by position
     * from the adapter's data.
     */
    private void aboutAdapterListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PurchaseCartItemEntity entity = (PurchaseCartItemEntity) adapter.getData().get(position);
            // In batch edit mode a tap toggles selection. Otherwise rows with nosale 1 open the
            // order screen prefilled from the row, and every other row prompts for deletion.
            if (entity.isShowOrNot()) {//批量编辑模式下
                clickItemForSelect(position, entity);
            } else {
                if (entity.getNosale() == 1) {
                    //跳转开单界面
                    PreGoodInfoEntity goodEntity = new PreGoodInfoEntity();
                    goodEntity.setImgs(entity.getImg());
                    goodEntity.setTitle(entity.getGdname());
                    goodEntity.setPrice(String.valueOf(entity.getPrice_0()));
                    goodEntity.setId(entity.getGdid());
                    goodEntity.setUnit_title(entity.getUnit_title());
                    goodEntity.setCartEntity(entity);
                    start(PreAppointmentOpenOrderFragment.newInstance(goodEntity, mCustomerId, mOrderType, 0));
                } else {
                    delAndOtherDialog(position, "already_shelves");
                }
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tapping a different row drops both chain references, so the next plus or minus
            // builds a chain that captures this row's position and entity; the old chains are not
            // unsubscribed here.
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
                case R.id.iv_head:
                    if (!mCurrentCartEntity.isShowOrNot()) {
                        start(PreProjectEditFragment.newInstance(mCurrentCartEntity.getGdid(), true));
                    } else {
                        clickItemForSelect(position, mCurrentCartEntity);
                    }
                    break;
                case R.id.select_iv:
                    clickItemForSelect(position, mCurrentCartEntity);
                    break;
                // Plus is ignored while a minus on the same row is pending; otherwise it cancels
                // any minus chain and feeds the plus chain.
                case R.id.tv_add:
                    if (mClickType == 5 && mUpdatePosition == position) {
                        return;
                    }
                    mUpdatePosition = position;
                    mClickType = 7;
                    if (mSubSubscriber != null) {
                        mSubSubscriber.unsubscribe();
                    }
                    addAvoidMultipleRequest(position, entity);
                    break;
                // Number dialog: empty input is rejected, and values under mBuyNumMin are refused
                // (with a minimum of 2, entering 1.5 shows a toast). An accepted value is written
                // to the row and saved with tag 66.
                case R.id.tv_number:
                    ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
                    dialog.setDialogTitle("修改数量");
                    dialog.setDialogEditTextHintText("请输入加购数量");
                    dialog.setDlgEditTextInputNumContainDotType(true);
                    if (entity.getNumber() > 0) {
                        dialog.setIsShowContent(true);
                        dialog.setDialogContent("当前数量：" + ArithUtils.double2Str(entity.getNumber()));
                    }
                    dialog.setEditCompleteListener(content -> {
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.show("请输入加购数量");
                        } else {
                            if (Double.parseDouble(content) < mBuyNumMin) {
                                ToastUtils.show("最小加购数量不能低于" + Global.subZeroAndDot("" + mBuyNumMin));
                            } else {
                                entity.setNumber(Double.parseDouble(content));
                                mAdapter.setData(position, entity);
                                updateItemForOrderCountOrPrice(entity);
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.show();
                    break;
                // Price dialog: any non-empty input is stored as price_0 exactly as typed and
                // saved the same way as a quantity change.
                case R.id.tv_price:
                    ContainDiyKeyboardEtDialog priceDialog = new ContainDiyKeyboardEtDialog(mActivity);
                    priceDialog.setDialogTitle("修改价格");
                    priceDialog.setDialogEditTextHintText("请输入价格");
                    priceDialog.setDlgEditTextInputNumContainDotType(true);
                    if (Double.parseDouble(entity.getPrice_0()) > 0) {
                        priceDialog.setIsShowContent(true);
                        priceDialog.setDialogContent("当前价格：" + ArithUtils.double2Str(Double.parseDouble(entity.getPrice_0())));
                    }
                    priceDialog.setEditCompleteListener(content -> {
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.success("请输入价格");
                        } else {
                            entity.setPrice_0(content);
                            mAdapter.setData(position, entity);
                            updateItemForOrderCountOrPrice(entity);
                            priceDialog.dismiss();
                        }
                    });
                    priceDialog.show();
                    break;
                // Minus mirrors plus: it is blocked while a plus on the same row is pending, and
                // it cancels the plus chain.
                case R.id.tv_sub:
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
            }
        });

        //长按获取项目详情后弹出操作菜单
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Outside batch mode, remembers the row and fetches its overview with tag 3000; the
            // menu opens from that response. Returning true marks the long press as handled.
            PurchaseCartItemEntity entity = (PurchaseCartItemEntity) adapter.getData().get(position);
            switch (view.getId()) {
                default:
                    if (!entity.isShowOrNot()) {//不在批量编辑模式下
                        mCurrentCartEntity = entity;
                        mCurrentPosition = position;
                        getProjectDetail(mCurrentCartEntity.getGdid());

                    }
                    break;
            }
            return true;
        });
    }

    /**
     * 批量选中或取消(单个模式)
     *
     * @param position
     * @param entity
     */
    private void clickItemForSelect(int position, PurchaseCartItemEntity entity) {
        if (!entity.isSelected()) {
            entity.setSelected(true);
        } else {
            entity.setSelected(false);
        }

        if (isAllCheck()) {//是否全部选中
            mIsAllSelectCb.setChecked(true);
        } else {
            mIsAllSelectCb.setChecked(false);
        }
        mAdapter.setData(position, entity);
    }

    /**
     * 判断是否全部选中
     *
     * @return
     */
    private boolean isAllCheck() {
        for (PurchaseCartItemEntity entity : mEntities) {
            if (!entity.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tag 3000 routes the overview response to the share-and-menu handling in loadData.
     */
    private void getProjectDetail(String id) {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_pre_project_overview(id), 3000);
    }

    /**
     * Subscribes to bus events from other cart screens. Most of them only refetch the cart, so
     * this screen shows whatever those screens saved on the server.
     */
    private void aboutBroadcastListener() {
        //所有的购物车数据变更之后的通知
        mPresenter.mRxManager.on("open_order_success", message -> {//开单成功之后
            getCartInfo();
        });
        mPresenter.mRxManager.on("open_order_settle_select_customer_add", message -> {//结算选择客户之后
            getCartInfo();
        });
        mPresenter.mRxManager.on("open_order_search_select_customer_add", message -> {//搜索结果选择客户之后
            getCartInfo();
        });
        mPresenter.mRxManager.on("purchase_open_order_settle_give_up_open_order", message -> {//放弃开单
            getCartInfo();
        });
        mPresenter.mRxManager.on("purchase_settle_commit_success", message -> {//结算单据成功之后
            getCartInfo();
        });
        mPresenter.mRxManager.on("pre_open_order_settle_draft_save", message -> {
            getCartInfo();
        });
        mPresenter.mRxManager.on("purchase_selected_provider", message -> {
            getCartInfo();
        });
        mPresenter.mRxManager.on("pre_on_buy_record_add", message -> {//购买记录加购之后刷新购物车
            getCartInfo();
        });
        // Scan results arrive as the code followed by a marker that starts with #&#. For a result
        // such as 12345#&#pre_cart, the code is 12345 and scanTag is #&#pre_cart, which loadNoData
        // checks when nothing matches.
        mPresenter.mRxManager.on(MyConstants.PRE_OPEN_ORDER_SCAN_RESULT, result -> {//扫描回来的结果
            String strResult = String.valueOf(result);
            mScanProductValue = strResult.substring(0, strResult.indexOf("#&#"));
            scanTag = strResult.substring(strResult.indexOf("#&#"));
            // A non-empty code is searched with pfrom and pnum under REQUEST_NO_DATA_TYPE.
            if (!TextUtils.isEmpty(mScanProductValue)) {
                mPresenter.executePostUrl(mActivity, UrlConstants.preSearchGoods(mScanProductValue, "1", pfrom, pnum), MyConstants.REQUEST_NO_DATA_TYPE);
            }
        });
        // After settlement is paid, opens the bill detail 200 ms later through a Handler on the
        // current thread.
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PRE_SETTLE_PAY_STATUS_COMPLETE, result -> {
            String billNo = (String) result;
            Handler handler = new Handler();
            handler.postDelayed(() -> start(PreBillsDetailFragment.newInstance(billNo, "1", "")), 200);
        });

    }

    /**
     * Any response ends a pending quantity burst: both chain references are dropped and mClickType
     * is reset. The response type then picks the handler, and most branches end in getCartInfo so
     * the screen matches the server.
     */
    @Override
    public void loadData(Object result) {
        if (mSubSubscriber != null) {
            mSubSubscriber = null;
        }
        if (mAddSubscriber != null) {
            mAddSubscriber = null;
        }
        mClickType = -1;
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getType() == getCartInfoType) {
                aboutCartInfo(baseEntity);
            } else if (baseEntity.getType() == 22) {
                PurchaseSettingSellResEntity resEntity = Global.toBean(PurchaseSettingSellResEntity.class, baseEntity);
                PurchaseSettingSellResEntity.DataBean dataBean = resEntity.getData();
                SPUtils.put(mActivity, KeyConstants.PRE_ORDER_SETTING, new Gson().toJson(dataBean));
                // 起订量
                mBuyNumMin = Double.parseDouble(dataBean.getNum_min());
                PreAppointmentSell.num_min = Double.parseDouble(dataBean.getNum_min());
                // 每次购买增加的数量
                mNumStep = Double.parseDouble(dataBean.getNum_step());
                PreAppointmentSell.num_step = Double.parseDouble(Global.subZeroAndDot(dataBean.getNum_step()));
                // 扫码是否累加数量
                PreAppointmentSell.isscan_num_step = dataBean.getIsscan_num_step();
                PreAppointmentSell.setNum_p(dataBean.getNum_p());
                PreAppointmentSell.setMoney_p(dataBean.getMoney_p());
                // 是否填写备注文字 1  是
                if (Global.subZeroAndDot(dataBean.getIs_txt()).equals("1")) {
                    mIsRemarkShow = true;
                } else {
                    mIsRemarkShow = false;
                }
                mAdapter.setShowRemark(mIsRemarkShow);
                PreAppointmentSell.isscan_act = dataBean.getIsscan_act();

                getCartInfo();
            } else if (baseEntity.getType() == 7) {//折扣或抹零操作
                PurchaseOrderCountResEntity entity = Global.toBean(PurchaseOrderCountResEntity.class, baseEntity);
                if (entity.getData() != null) {
                    mTheOrderOriginalPay = Double.parseDouble(entity.getData().getAmount_p());
                    mAfterDiscountAllPay = Double.parseDouble(entity.getData().getAmount());
                    mCurrentDiscount = Double.parseDouble(Global.subZeroAndDot(entity.getData().getDiscount_r()));
                    mAmountZeroValue = Double.parseDouble(entity.getData().getAmount_zero());
                    mPurchaseTotalTv.setText(ArithUtils.double2Str(mAfterDiscountAllPay));
                    mPurchaseDiscountTv.setText(Global.subZeroAndDot(entity.getData().getDiscount_r()) + "%");
                    // mTheMaLingValue takes the returned discount field here, replacing the value
                    // typed in the rounding dialog.
                    mTheMaLingValue = Double.parseDouble(Global.subZeroAndDot(entity.getData().getDiscount()));
                    mPurchaseToZeroTv.setText(Global.subZeroAndDot(entity.getData().getDiscount()));
                    getCartInfo();
                }
            } else if (baseEntity.getType() == 5) {//存草稿单成功返回
                getCartInfo();
                mPresenter.mRxManager.post("pre_save_draft_bill_success", "");
            } else if (baseEntity.getType() == 11) {
                BaseCartSaveResEntity resEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, baseEntity);
                if (resEntity.getData() != null) {
                    if (!Global.subZeroAndDot(resEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(resEntity);
                    } else {
                        getCartInfo();
                    }
                }
            } else if (baseEntity.getType() == MyConstants.INT_GIVE_UP_OPEN) {
                getCartInfo();
            } else if (baseEntity.getType() == 4) {
                BaseCartSaveResEntity resEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, baseEntity);
                if (resEntity.getData() != null) {
                    if (!Global.subZeroAndDot(resEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(resEntity);
                    } else {
                        getCartInfo();
                    }
                }
            } else if (baseEntity.getType() == 66) {
                BaseCartSaveResEntity resEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, baseEntity);
                if (resEntity.getData() != null) {
                    if (!Global.subZeroAndDot(resEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(resEntity);
                    } else {
                        getCartInfo();
                    }
                }
            } else if (baseEntity.getType() == 1) {
                getCartInfo();
            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                PreSearchGoodsEntity entity = (PreSearchGoodsEntity) mPresenter.toBean(PreSearchGoodsEntity.class, baseEntity);
                if (entity.getData() != null && entity.getData().getGoods_ls() != null && entity.getData().getGoods_ls().size() > 0) {
                    List<PreSearchGoodsLsEntity> list = entity.getData().getGoods_ls();
                    if (list.size() > 1) {
                        start(PreCartSearchGoodsFragment.newInstance(mScanProductValue, list, mCustomerId, mOrderType));
                    } else if (Global.subZeroAndDot(list.get(0).getOnsale()).equals("1")) {
                        if (PreAppointmentSell.isscan_act.equals("1")) {
                            //跳转开单界面
                            PreGoodInfoEntity goodEntity = new PreGoodInfoEntity();
                            goodEntity.setImgs(list.get(0).getImgs());
                            goodEntity.setTitle(list.get(0).getTitle());
                            goodEntity.setPrice(String.valueOf(list.get(0).getPrice()));
                            goodEntity.setId(list.get(0).getId());
                            goodEntity.setGd_brand(list.get(0).getBrand_info());
                            start(PreAppointmentOpenOrderFragment.newInstance(goodEntity, mCustomerId, mOrderType, 0));
                        } else {
                            addProductsToCart(list.get(0));
                        }
                    } else {
                        ToastUtil.success("该项目不可加购");
                    }
                } else {
                    loadNoData(result);
                }
            } else if (baseEntity.getType() == 3000) {
                PreProjectOverview_resEntity resEntity = (PreProjectOverview_resEntity) mPresenter.toBean(PreProjectOverview_resEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getGd_info())) {
                    projectData = resEntity.getData().getGd_info();
                    mCloudShopList.clear();
                    if (CommonUtils.isNotEmptyObj(resEntity.getData().getYd_ls()) && resEntity.getData().getYd_ls().size() > 0) {
                        for (SaleCloudShopEntity sale : resEntity.getData().getYd_ls()) {
                            if (sale.getOnsale_yd() == 1 && CommonUtils.isCanShare(sale.getAppid0())) {
                                mCloudShopList.add(sale);
                            }
                        }
                    }
                    showLongClickDialog();
                }
            } else if (baseEntity.getType() == 2) {//清空会员卡之后
                getCartInfo();
            }
        }
    }

    /**
     * The share entry is offered only when at least one shop qualifies. Share goes straight to the
     * only shop or opens the picker when there are several. Copy adds the row again if its nosale
     * is 1 and otherwise asks to delete it. Remove asks for confirmation.
     */
    private void showLongClickDialog() {
        itemInnerStr.clear();

        if (mCloudShopList.size() > 0) {
            itemInnerStr.add("分享项目");
            itemInnerStr.add("再来一个");
            itemInnerStr.add("移除项目");
        } else {
            itemInnerStr.add("再来一个");
            itemInnerStr.add("移除项目");
        }
        new CommonSelectMenuForStringTypeDialog(mActivity, itemInnerStr, index -> {
            switch (itemInnerStr.get(index)) {
                case "分享项目":
                    if (mCloudShopList.size() > 1) {
                        mMenuDialog.setDialogData(mCloudShopList);
                        mMenuDialog.show();
                    } else {
                        shareGoodToWechat(mCloudShopList.get(0).getIdyun(), mCloudShopList.get(0).getAppid0());
                    }
                    break;
                case "再来一个":
                    if (mCurrentCartEntity.getNosale() == 1) {
                        copyProductOperation(mCurrentCartEntity);
                    } else {
                        delAndOtherDialog(mCurrentPosition, "already_shelves");
                    }
                    break;
                case "移除项目":
                    delAndOtherDialog(mCurrentPosition, "del");
                    break;
            }
        }).show();
    }

    /**
     * Picker callback: index points into mCloudShopList as it was handed to setDialogData; tag is
     * not used.
     */
    @Override
    public void OnClick(int index, int tag) {
        shareGoodToWechat(mCloudShopList.get(index).getIdyun(), mCloudShopList.get(index).getAppid0());
    }

    /**
     * Builds the mini-program share from projectData: the share image, a project URL tied to the
     * chosen shop's idyun, and a message made of the title, a newline and the share text.
     */
    private void shareGoodToWechat(String idyun, String appid0) {
        if (projectData != null) {
            String imgs = CommonUtils.setEmptyStr(projectData.getImgs_share());
            String url = UrlConstants.share_project_to_wx(CommonUtils.setEmptyStr(projectData.getId()), idyun);
            StringBuffer sbf = new StringBuffer();
            sbf.append(CommonUtils.setEmptyStr(projectData.getTitle()) + "\n");
            sbf.append(CommonUtils.setEmptyStr(projectData.getTxt_share()));
            WXEntryActivity.shareToXCX2(mActivity, imgs, url, sbf.toString(), appid0);
        }
    }

    /**
     * Single entry point for refreshing; the response lands in aboutCartInfo through
     * getCartInfoType.
     */
    private void getCartInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentCartInfo(), getCartInfoType);
    }

    /**
     * Rebuilds the screen from a cart response. Totals first reset to defaults (discount 100,
     * everything else 0) so an empty cart shows nothing stale. The footer is detached and the rows
     * cleared. Then the customer header and order type labels are set, followed by either the list
     * with totals or the empty view.
     */
    private void aboutCartInfo(BaseEntity baseEntity) {
        PreAppointmentCartInfoResEntity cartInfoResEntity = (PreAppointmentCartInfoResEntity) mPresenter.toBean(PreAppointmentCartInfoResEntity.class, baseEntity);
        mAfterDiscountAllPay = 0.00;
        mAmountZeroValue = 0.00;
        mTheOrderOriginalPay = 0.00;
        mCurrentDiscount = 100;
        mTheMaLingValue = 0.00;

        if (mAdapter.getFooterLayout() != null) {
            mAdapter.removeFooterView(mFooterView);
        }

        mEntities.clear();

        mCartInfoData = cartInfoResEntity.getData();
        if (mCartInfoData != null) {
            mCustomerId = mCartInfoData.getCustomerid();
            // A cart carrying a card id other than empty or 0 triggers a save with empty set to 1
            // under tag 2; that response refetches the cart.
            if (CommonUtils.isNotEmptyStr(mCartInfoData.getCardid()) && !TextUtils.equals(mCartInfoData.getCardid(), "0")) {//存在会员卡清空会员卡
                PurchaseOrderCartSaveReqEntity entity = new PurchaseOrderCartSaveReqEntity();
                entity.setEmpty("1");
                mPresenter.preCartSave(mActivity, entity, 2);
            }
            // A cart type of 0 is treated as type 1; any other value becomes the order type as it
            // is.
            String typeValue = Global.subZeroAndDot(mCartInfoData.getType());
            if (typeValue.equals("0")) {
                mOrderType = "1";
            } else {
                mOrderType = typeValue;
            }
        }

        if ("1".equals(mOrderType)) {
            mBuildPurchaseTv.setText("新建项目单");
            mPurchaseReturnOrderBtn.setText("退货");
        } else if ("2".equals(mOrderType)) {
            mBuildPurchaseTv.setText("新建退货单");
            mPurchaseReturnOrderBtn.setText("销售");
        }

        aboutCustomerDataSet(cartInfoResEntity, mCartInfoData);

        if (mCartInfoData != null && mCartInfoData.getGd_ls() != null && mCartInfoData.getGd_ls().size() > 0) {
            // With rows present, countType comes from the server's countype and the totals are
            // parsed from the response; for example, amount_totle 200 and amount 180 give an
            // original price of 200 and a payable total of 180.
            countType = Global.str2IntSubZeroAndDot(mCartInfoData.getCountype());
            mPurchaseRv.setNestedScrollingEnabled(true);
            mIvScan.setVisibility(View.VISIBLE);
            mIvSearch.setVisibility(View.VISIBLE);
            mFloatButton.setVisibility(View.VISIBLE);
            mHaveGoodsLl.setVisibility(View.VISIBLE);
            regroupListData();
            //订单信息
            mTheOrderOriginalPay = Double.parseDouble(mCartInfoData.getAmount_totle());
            mAfterDiscountAllPay = Double.parseDouble(mCartInfoData.getAmount());
            mCurrentDiscount = Double.parseDouble(Global.subZeroAndDot(mCartInfoData.getDiscount_r()));
            mAmountZeroValue = Double.parseDouble(Global.subZeroAndDot(mCartInfoData.getAmount_zero()));
            mTheMaLingValue = Double.parseDouble(Global.subZeroAndDot(mCartInfoData.getDiscount()));

            mPurchaseCountsTv.setText(Global.subZeroAndDot(mCartInfoData.getNum_totle()));
            mPurchaseTotalTv.setText(Global.subZeroAndDot(mCartInfoData.getAmount()));
            mPurchaseDiscountTv.setText(Global.subZeroAndDot(mCartInfoData.getDiscount_r()) + "%");      //折扣
            mPurchaseToZeroTv.setText(Global.subZeroAndDot(mCartInfoData.getDiscount()));               //抹零

            // The footer goes back at index 0 after the rows are regrouped; setNewData receives
            // the same mEntities list the adapter already holds.
            mAdapter.addFooterView(mFooterView, 0);
            mAdapter.setNewData(mEntities);
        } else {
            // Empty cart: the empty view shows the customer's avatar, a circle built from the
            // customer name when there is no avatar, or the default head icon when there is no
            // customer.
            mBuildAndSelectCustomerLl.setVisibility(View.GONE);
            if (mCartInfoData != null && mCartInfoData.getCustomer() != null) {
                if (!TextUtils.isEmpty(mCartInfoData.getCustomer().getAvatar())) {
                    mCircleView.setVisibility(View.GONE);
                    mCompanyLogoIv.setVisibility(View.VISIBLE);
                    mCompanyLogoIv.loadCircleImage(mCartInfoData.getCustomer().getAvatar());
                } else {
                    mCircleView.setVisibility(View.VISIBLE);
                    mCompanyLogoIv.setVisibility(View.GONE);
                    mCircleView.setText(mCartInfoData.getCustomer().getName());
                }
            } else {
                mCircleView.setVisibility(View.GONE);
                mCompanyLogoIv.setVisibility(View.VISIBLE);
                mCompanyLogoIv.loadCircleImage(R.mipmap.head_icon);
            }
            mPurchaseRv.setNestedScrollingEnabled(false);
            mIvScan.setVisibility(View.GONE);
            mIvSearch.setVisibility(View.GONE);
            mFloatButton.setVisibility(View.GONE);
            mHaveGoodsLl.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mNoProductsData);
        }
    }

    /**
     * Flattens goods into one row per spec_unit_ls entry. Goods-level fields (gdid, name,
     * category, brand, image) are copied onto every row, and spec-level fields (id, spec, unit,
     * prices, number, nosale) come from the entry. A goods item with two spec entries therefore
     * yields two rows that share gdid but have different ids.
     */
    private void regroupListData() {
        mTheShelvesList.clear();
        for (PurchaseCartGdLsEntity gdLsEntity : mCartInfoData.getGd_ls()) {
            for (PurchaseSpecUnitLsEntity specUnitLsEntity : gdLsEntity.getSpec_unit_ls()) {
                PurchaseCartItemEntity entity = new PurchaseCartItemEntity();
                //gdLsEntity 里面的信息
                entity.setGdid(gdLsEntity.getGdid());
                entity.setOnsale(gdLsEntity.getOnsale());

                //specUnitLsEntity 里面的信息
                entity.setTxt(specUnitLsEntity.getTxt());
                entity.setOutday_num(specUnitLsEntity.getOutday_num());
                entity.setOutday_unit(specUnitLsEntity.getOutday_unit());
                entity.setCost_title(specUnitLsEntity.getCost_title());
                entity.setCost(specUnitLsEntity.getCost());

                entity.setGdname(gdLsEntity.getGdname());
                entity.setItem_no(gdLsEntity.getItem_no());
                entity.setCatid(gdLsEntity.getCatid());
                entity.setCattitle(gdLsEntity.getCattitle());
                entity.setBrand_ls(gdLsEntity.getBrand_ls());
                entity.setBuymin(gdLsEntity.getBuymin());
                entity.setId(specUnitLsEntity.getId());
                entity.setNosale(specUnitLsEntity.getNosale());
                entity.setSpecDir(specUnitLsEntity.getSpecDir());
                entity.setSpec_title(specUnitLsEntity.getSpec_title());
                entity.setSpecid(specUnitLsEntity.getSpecid());
                entity.setUnitid(specUnitLsEntity.getUnitid());
                entity.setPrice(String.valueOf(specUnitLsEntity.getPrice()));
                entity.setPrice_0(specUnitLsEntity.getPrice_0());
                entity.setPrice_i(specUnitLsEntity.getPrice_i());
                entity.setDiscount_r(specUnitLsEntity.getDiscount_r());
                entity.setNumber(specUnitLsEntity.getNumber());
                entity.setSpec_title(specUnitLsEntity.getSpec_title());
                entity.setUnit_title(specUnitLsEntity.getUnit_title());
                entity.setImg(gdLsEntity.getImg());

                mEntities.add(entity);

                // Rows whose nosale is not 1 are also collected for the off-shelf check before
                // settlement.
                if (entity.getNosale() != 1) {
                    mTheShelvesList.add(entity);
                }
            }
        }
    }

    /**
     * Failure counterpart of loadData: it ends pending quantity bursts the same way and detaches
     * the footer, then handles a few tags. Every call ends by toasting the response message and
     * showing the empty view.
     */
    @Override
    public void loadNoData(Object result) {
        if (mSubSubscriber != null) {
            mSubSubscriber = null;
        }
        if (mAddSubscriber != null) {
            mAddSubscriber = null;
        }
        mClickType = -1;
        mAdapter.removeFooterView(mFooterView);
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getType() == getCartInfoType) {
                mFloatButton.setVisibility(View.GONE);
            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // A failed search whose scanTag is #&#pre_cart opens the new-project screen with
                // the scanned code; other sources toast the server message, or a not-found text
                // when the message is empty.
                if (scanTag.equals("#&#pre_cart")) {
                    start(PreProjectAddFragment.newInstance("1", mScanProductValue));
                } else {
                    PreSearchGoodsEntity entity = (PreSearchGoodsEntity) mPresenter.toBean(PreSearchGoodsEntity.class, baseEntity);
                    if (TextUtils.isEmpty(entity.getMsg())) {
                        ToastUtil.success("该条码不存在");
                    } else {
                        ToastUtil.error(entity.getMsg());
                    }
                }
            } else if (baseEntity.getType() == 3000) {
                showLongClickDialog();
            }
            ToastUtil.error(baseEntity.getMsg());
        }
        mAdapter.setEmptyView(mNoProductsData);
        mIvPreHeadTop.loadCircleImage(R.mipmap.head_icon);
    }

    /**
     * With a customer, both header variants show its avatar, or a name circle when there is none,
     * plus the name and company; the select-customer row replaces the details when the customer id
     * is empty. Without a customer, the app bar is expanded only when goods exist.
     */
    private void aboutCustomerDataSet(PreAppointmentCartInfoResEntity cartInfoResEntity, PreAppointmentCartInfoResEntity.DataBean data) {
        if (data != null) {
            if (data.getCustomer() != null) {
                PurchaseCgSuppEntity cgSuppEntity = cartInfoResEntity.getData().getCustomer();
                mBuildAndSelectCustomerLl.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(cgSuppEntity.getId())) {
                    mLlPreContent.setVisibility(View.VISIBLE);
                    mPurchaseSelectPreRl.setVisibility(View.GONE);
                } else {
                    mLlPreContent.setVisibility(View.GONE);
                    mPurchaseSelectPreRl.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(cgSuppEntity.getAvatar())) {
                    mIvHead.setVisibility(View.VISIBLE);
                    mPurchaseCircleNameIv.setVisibility(View.GONE);
                    mIvHead.loadCircleImage(CommonUtils.setEmptyStr(cgSuppEntity.getAvatar()));

                    mIvPreHeadTop.setVisibility(View.VISIBLE);
                    mPurchaseTitleCircleNameIv.setVisibility(View.GONE);
                    mIvPreHeadTop.loadCircleImage(CommonUtils.setEmptyStr(cgSuppEntity.getAvatar()));
                } else {
                    mIvHead.setVisibility(View.GONE);
                    mPurchaseCircleNameIv.setVisibility(View.VISIBLE);
                    mPurchaseCircleNameIv.setText(cgSuppEntity.getName());

                    mIvPreHeadTop.setVisibility(View.GONE);
                    mPurchaseTitleCircleNameIv.setVisibility(View.VISIBLE);
                    mPurchaseTitleCircleNameIv.setText(cgSuppEntity.getName());
                }

                mTvPreName.setText(CommonUtils.setEmptyStr(cgSuppEntity.getName()) + "  " + CommonUtils.setEmptyStr(cgSuppEntity.getCompany()));
                mTvPreNameTop.setText(CommonUtils.setEmptyStr(cgSuppEntity.getName()) + "  " + CommonUtils.setEmptyStr(cgSuppEntity.getCompany()));
                mOpenOrderAppBar.setExpanded(true);
            } else {
                if (data.getGd_ls() != null && data.getGd_ls().size() > 0) {
                    mOpenOrderAppBar.setExpanded(true);

                    if (data.getCustomer() == null) {
                        mLlPreContent.setVisibility(View.GONE);
                        mPurchaseSelectPreRl.setVisibility(View.VISIBLE);
                    }
                    mBuildAndSelectCustomerLl.setVisibility(View.VISIBLE);
                } else {
                    mOpenOrderAppBar.setExpanded(false);
                    mBuildAndSelectCustomerLl.setVisibility(View.GONE);
                }
                mTvTitle.setVisibility(View.VISIBLE);
                mLlPreContentTop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Butterknife click handler for the toolbar, the bottom bar, the swipe menus and the
     * batch-edit controls.
     */
    @OnClick({R.id.iv_navigation, R.id.iv_search, R.id.order_buy_record_btn, R.id.order_change_btn, R.id.order_remove_btn, R.id.purchase_go_pay, R.id.purchase_more_rl, R.id.purchase_return_order_btn, R.id.float_button, R.id.iv_scan, R.id.remove_selected_item_tv, R.id.exit_edit_tv, R.id.is_all_select_cb, R.id.purchase_select_pre_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exit_edit_tv:
                exitBatchEdit();
                break;
            case R.id.float_button:
                start(PreAppointmentSelectProductsFragment.newInstance(mCustomerId, mOrderType));
                break;
            // Select-all copies the checkbox state to every row and redraws the whole list.
            case R.id.is_all_select_cb:
                for (int i = 0; mEntities != null && i < mEntities.size(); i++) {
                    mEntities.get(i).setSelected(mIsAllSelectCb.isChecked());
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_navigation:
                close();
                break;
            case R.id.iv_scan:
                toScan();
                break;
            case R.id.iv_search:
                mScanProductValue = "";
                start(SearchProjectFragment.newInstance3(mCustomerId, mOrderType, 3));
                break;
            case R.id.order_buy_record_btn:
                start(PreCustomerBuyRecordLsFragment.newInstance(mCustomerId, mOrderType));
                mSwipeMenuRight.smoothClose();
                break;
            // Both the select-customer text and the change button open the customer picker with
            // the pre_cart_change_customer key and close the swipe menu.
            case R.id.purchase_select_pre_tv:
            case R.id.order_change_btn:
                start(PreCartSelectCustomerFragment.newInstance("pre_cart_change_customer"));
                mSwipeMenuRight.smoothClose();
                break;
            // Removing the customer saves the cart with an empty customerid under tag 1; that
            // response refetches the cart.
            case R.id.order_remove_btn:
                PurchaseOrderCartSaveReqEntity entity = new PurchaseOrderCartSaveReqEntity();
                entity.setCustomerid("");//置空用户id
                mPresenter.preCartSave(mActivity, entity, 1);
                mSwipeMenuRight.smoothClose();
                break;
            // Settlement is refused while either chain reference is still set, which lasts until
            // the next server response. Next, off-shelf rows must be cleared first. Only then are
            // the current totals and countType handed to the settlement screen.
            case R.id.purchase_go_pay:
                if (mSubSubscriber != null || mAddSubscriber != null) {
                    return;
                }
                if (mTheShelvesList.size() > 0) {
                    clearTheShelvesProductDialog();
                } else {
                    start(PreSettleAccountsFragment.newInstance(mCartInfoData, mAfterDiscountAllPay, mCurrentDiscount, mTheMaLingValue, mAmountZeroValue, countType, mOrderType));
                }
                break;
            case R.id.purchase_more_rl:
                showMoreDialog();
                break;
            // Passes mOrderType as the tag, so the dialog offers switching to the other order
            // type.
            case R.id.purchase_return_order_btn:
                delAndOtherDialog(-1, mOrderType);
                mSwipeMenuLeft.smoothClose();
                break;
            // Batch removal needs at least one selected row.
            case R.id.remove_selected_item_tv:
                boolean isExist = false;
                for (int i = 0; i < mEntities.size(); i++) {
                    if (mEntities.get(i).isSelected()) {
                        isExist = true;
                    }
                }
                if (!isExist) {
                    ToastUtil.success("请选择要移除的商品");
                    return;
                }
                batchRemoveGoods();
                break;
        }
    }

    /**
     * 批量移除商品
     */
    private void batchRemoveGoods() {
        PurchaseOrderCartSaveReqEntity entity = new PurchaseOrderCartSaveReqEntity();
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeen = new ArrayList<>();
        for (int i = 0; mEntities != null && i < mEntities.size(); i++) {
            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
            PurchaseCartItemEntity cartItem = mEntities.get(i);
            if (cartItem.isSelected()) {//如果有被选中的
                bean.setId(cartItem.getId());
                bean.setGdid(cartItem.getGdid());
                bean.setSpecDir(cartItem.getSpecDir());
                bean.setSpecid(String.valueOf(cartItem.getSpecid()));
                bean.setUnitid(String.valueOf(cartItem.getUnitid()));
                bean.setNumber("0");
                bean.setTxt(cartItem.getTxt());
                specUnitLsBeen.add(bean);
            }
        }
        entity.setType(mOrderType);
        entity.setCustomerid(mCustomerId);
        entity.setSpec_unit_ls_m(specUnitLsBeen);
        mPresenter.preCartSave(mActivity, entity, 4);
    }

    /**
     * 已下架商品确认删除
     */
    private void clearTheShelvesProductDialog() {
        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(getActivity(), "提示", "购物车中存在已下架项目，是否清除？", (view, content) -> {
            if ("2".equals(content)) {
                mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentCartInfo("1"), getCartInfoType);
            }
        });
        dialog.show();
    }

    /**
     * 扫描
     */
    private void toScan() {
        XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                ScanUtil.startScan(mActivity, MyConstants.PRE_CART_REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().create());
            }
        });
    }

    /**
     * Handles the no-data view's controls. The avatar opens the customer picker, the panel opens
     * GlobalPubHybridSearchFragment with the current customer and order type, and the button and
     * scan icon act like their bottom-bar counterparts.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.circle_name_iv:
            case R.id.company_logo_iv:
                start(PreCartSelectCustomerFragment.newInstance("pre_cart_change_customer"));
                break;
            case R.id.no_data_rl:
                start(GlobalPubHybridSearchFragment.newInstance("xm", "", "pre_cart_change_customer", "xm_custom", mCustomerId, mOrderType));
                break;
            case R.id.no_data_float_button:
                start(PreAppointmentSelectProductsFragment.newInstance(mCustomerId, mOrderType));
                break;
            case R.id.no_data_scan_iv:
                toScan();
                break;
        }
    }

    /**
     * Menu indices: 1 whole-order discount, 2 rounded total, 3 save draft, 4 not available yet, 5
     * batch edit, 6 give up the order.
     */
    private void showMoreDialog() {
        new SaleOutOrderMoreMenuDialog(mActivity, null, index -> {
            switch (index) {
                case 1:
                    showTheWholeDiscountDialog();
                    break;
                case 2:
                    showAdjustThePreferentialDialog();
                    break;
                case 3:
                    delAndOtherDialog(-1, "saveToLocal");
                    break;
                case 4:
                    ToastUtil.error("敬请期待~");
                    break;
                // Batch edit shows checkboxes on every row and swaps the bottom bar for the edit
                // bar; onRequestEnd and onSupportInvisible leave this mode again.
                case 5://批量编辑
                    for (PurchaseCartItemEntity entity : mEntities) {
                        entity.setShowOrNot(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    mHaveGoodsLl.setVisibility(View.GONE);
                    mFloatButton.setVisibility(View.GONE);
                    mEditStatusLl.setVisibility(View.VISIBLE);
                    break;
                case 6: //放弃开单
                    delAndOtherDialog(-1, "giveUp");
                    break;
            }
        }).show();
    }


    /**
     * Accepts a value from 0 to 100. A valid percentage sets countType 1 and asks the server to
     * recompute from the original price with rounding 0; for example, 90 on an original of 200
     * sends 200, 90, 0 with tag 7.
     */
    private void showTheWholeDiscountDialog() {
        ContainDiyKeyboardEtDialog theWholeDiscount = new ContainDiyKeyboardEtDialog(mActivity);
        theWholeDiscount.setCanceledOnTouchOutside(true);
        theWholeDiscount.setDialogTitle("整单折扣");
        theWholeDiscount.setDialogEditTextHintText("输入折扣百分比");
        if (mCurrentDiscount >= 0) {
            theWholeDiscount.setIsShowContent(true);
            theWholeDiscount.setDialogContent("当前折扣：" + Global.subZeroAndDot(String.valueOf(mCurrentDiscount)) + "%");
        }
        theWholeDiscount.setDlgEditTextInputNumContainDotType(true);
        theWholeDiscount.setEditCompleteListener(content -> {
            if (TextUtils.isEmpty(content) || Double.parseDouble(content) < 0) {
                ToastUtil.error("请输入折扣百分比");
            } else if (Double.parseDouble(content) > 100) {
                ToastUtils.show("折扣值不能大于100");
            } else {
                theWholeDiscount.clearFocus();
                countType = 1;
                mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(ArithUtils.double2Str(mTheOrderOriginalPay), content, "0"), 7);
                theWholeDiscount.dismiss();
            }
        });
        theWholeDiscount.show();
    }

    /**
     * Accepts a final price above 0 and not above the original. With an original of 200, 0 and 250
     * are refused, while 188 sets countType 2 and is sent as 200, 0, 188 with tag 7. The current
     * rounded price line appears only when one is set.
     */
    private void showAdjustThePreferentialDialog() {
        ContainDiyKeyboardEtDialog adjustThePreferential = new ContainDiyKeyboardEtDialog(mActivity);
        adjustThePreferential.setCanceledOnTouchOutside(true);
        adjustThePreferential.setDialogTitle("优惠抹零");
        adjustThePreferential.setDialogEditTextHintText("请输入抹零后的价格");
        adjustThePreferential.setIsShowContent(true);
        adjustThePreferential.setDialogContent("订单原价：" + ArithUtils.double2Str(mTheOrderOriginalPay));
        if (mAmountZeroValue > 0) {
            adjustThePreferential.setIsShowContentTwo(true);
            adjustThePreferential.setDialogContentTwo("当前价格：" + ArithUtils.double2Str(mAmountZeroValue));
        }
        adjustThePreferential.setDlgEditTextInputNumContainDotType(true);
        adjustThePreferential.setEditCompleteListener(content -> {
            if (TextUtils.isEmpty(content) || Double.parseDouble(content) <= 0) {
                ToastUtil.error("请输入抹零后价格");
            } else if (Double.parseDouble(content) > mTheOrderOriginalPay) {
                ToastUtils.show("抹零后价格不能超过订单原价");
            } else {
                adjustThePreferential.dismiss();
                mTheMaLingValue = Double.parseDouble(content);
                countType = 2;
                mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(ArithUtils.double2Str(mTheOrderOriginalPay), "0", content), 7);
            }
        });
        adjustThePreferential.show();
    }

    /**
     * Picks the title and message from the tag; the tag also picks the action when the user
     * confirms (callback value 2). Tags 1 and 2 are the current order type, and confirming
     * switches to the other one. Position is used only by del and already_shelves.
     */
    private void delAndOtherDialog(int position, String tag) {
        String title = "切换开单类型";
        String content = "";
        if (TextUtils.equals("del", tag)) {
            title = "删除";
            content = "确定删除？";
        } else if (TextUtils.equals("already_shelves", tag)) {
            title = "提示";
            content = "该商品已下架，是否删除？";
        } else if (TextUtils.equals("saveToLocal", tag)) {
            title = "存草稿单";
            content = "您确定要把当前单据存入草稿单？";
        } else if (TextUtils.equals("giveUp", tag)) {
            title = "放弃开单";
            content = "您确定放弃开单吗？";
        } else if (TextUtils.equals("1", tag)) {
            content = "当前为开采购单，是否要切换为开退货单？";
        } else if (TextUtils.equals("2", tag)) {
            content = "当前为开退货单，是否要切换为开采购单？";
        } else {
            title = "";
        }
        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(getActivity(), title, content, (view, content1) -> {
            if ("2".equals(content1)) {
                if (TextUtils.equals("del", tag)) {
                    removeOrderItem(position);
                } else if (TextUtils.equals("already_shelves", tag)) {
                    removeOrderItem(position);
                } else if (TextUtils.equals("saveToLocal", tag)) {
                    saveDraft();
                } else if (TextUtils.equals("giveUp", tag)) {
                    PurchaseOrderCartSaveReqEntity entity = new PurchaseOrderCartSaveReqEntity();
                    entity.setEmpty("1");
                    mPresenter.preCartSave(mActivity, entity, MyConstants.INT_GIVE_UP_OPEN);
                } else if (TextUtils.equals("1", tag)) {//切换为退货
                    mBuildPurchaseTv.setText("新建退货单");
                    mPurchaseReturnOrderBtn.setText("销售");
                    mOrderType = "2";
                    changeOrderType(mOrderType);
                } else if (TextUtils.equals("2", tag)) { // 切换为项目单
                    mBuildPurchaseTv.setText("新建项目单");
                    mPurchaseReturnOrderBtn.setText("退货");
                    mOrderType = "1";
                    changeOrderType(mOrderType);
                }
            }
        });
        dialog.show();
    }

    /**
     * 复制一份相同的项目加入购物车
     */
    private void copyProductOperation(PurchaseCartItemEntity entity) {
        String randStr = Global.getRandomNumber(6);
        PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList = new ArrayList<>();
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
        bean.setRandstr(randStr);
        bean.setPrice_i(String.valueOf(entity.getPrice_i()));
        bean.setPrice_0(entity.getPrice_0());
        bean.setPrice(String.valueOf(entity.getPrice()));
        bean.setDiscount_r(String.valueOf(entity.getDiscount_r()));
        bean.setNumber(String.valueOf(entity.getNumber()));
        specUnitLsBeanList.add(bean);
        saveReqEntity.setSpec_unit_ls(specUnitLsBeanList);
        saveReqEntity.setCustomerid(mCustomerId);
        saveReqEntity.setGdid(entity.getGdid());
        saveReqEntity.setType(mOrderType);
        mPresenter.preCartSave(mActivity, saveReqEntity, 11);
    }

    /**
     * 移除订单中商品
     */
    private void removeOrderItem(int position) {
        PurchaseCartItemEntity entity = mEntities.get(position);
        if (entity != null) {
            PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
            List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList = new ArrayList<>();
            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
            bean.setId(entity.getId());
            bean.setNumber("0");
            specUnitLsBeanList.add(bean);
            saveReqEntity.setSpec_unit_ls(specUnitLsBeanList);
            saveReqEntity.setGdid(entity.getGdid());
            mPresenter.preCartSave(mActivity, saveReqEntity, 4);
        }
    }

    /**
     * Builds one spec entry for a scanned project. When isscan_num_step is 1 and a row with the
     * same gdid exists, that row's id is reused and its number raised by mNumStep (2 with step 1
     * becomes 3.0). Otherwise the saved id, the scan price and num_min are used, or 1 when num_min
     * is 0 or less.
     */
    private void addProductsToCart(PreSearchGoodsLsEntity entity) {
        PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList = new ArrayList<>();
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();

        if (PreAppointmentSell.isscan_num_step.equals("1")) {
            if (mEntities.size() > 0) {
                // Each non-matching row writes the default values again, so if no row matches, the
                // bean ends with the defaults; a match overwrites them and stops the loop.
                for (PurchaseCartItemEntity cartItem : mEntities) {  // 如果已经存在这个商品，则累加数量
                    if (cartItem.getGdid().equals(entity.getId())) {
                        bean.setId(cartItem.getId());
                        bean.setNumber(String.valueOf(ArithUtils.add(cartItem.getNumber(), mNumStep)));
                        bean.setPrice_0(cartItem.getPrice_0());
                        bean.setPrice(cartItem.getPrice());
                        break;
                    } else {
                        bean.setId(entity.getSaveId());
                        scanAddToCartAboutPrice(entity, bean);
                        if (PreAppointmentSell.num_min > 0) {
                            bean.setNumber(String.valueOf(PreAppointmentSell.num_min));
                        } else {
                            bean.setNumber("1");
                        }
                    }
                }
            } else {
                bean.setId(entity.getSaveId());
                scanAddToCartAboutPrice(entity, bean);
                if (PreAppointmentSell.num_min > 0) {
                    bean.setNumber(String.valueOf(PreAppointmentSell.num_min));
                } else {
                    bean.setNumber("1");
                }
            }
        } else {
            bean.setId(entity.getSaveId());
            scanAddToCartAboutPrice(entity, bean);
            if (PreAppointmentSell.num_min > 0) {
                bean.setNumber(String.valueOf(PreAppointmentSell.num_min));
            } else {
                bean.setNumber("1");
            }
        }

        // The entity's randstr is kept when present, and a new one is made otherwise; the discount
        // is always sent as 100.
        bean.setRandstr(!TextUtils.isEmpty(entity.getRandstr()) ? entity.getRandstr() : Global.getRandomNumber(6));
        bean.setDiscount_r("100");
        specUnitLsBeanList.add(bean);
        saveReqEntity.setSpec_unit_ls(specUnitLsBeanList);
        saveReqEntity.setCustomerid(mCustomerId);
        saveReqEntity.setGdid(entity.getId());
        saveReqEntity.setType(mOrderType);
        mPresenter.preCartSave(mActivity, saveReqEntity, 11);
    }

    /**
     * Falls back to the first price_ls entry only when some gd_price entry has isprice_pre 0; if
     * there is neither a cost nor such an entry, no price is set on the bean.
     */
    private void scanAddToCartAboutPrice(PreSearchGoodsLsEntity entity, PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean) {
        //有成本价时使用成本价，否则取价格列表的第一项
        if (!TextUtils.isEmpty(entity.getCost())) {
            bean.setPrice_0(entity.getCost());
            bean.setPrice(entity.getCost());
        } else {
            if (entity.getGd_price_info() != null) {
                List<GdPriceEntity> gd_price0 = entity.getGd_price_info().getGd_price();
                for (int i = 0; gd_price0 != null && i < gd_price0.size(); i++) {
                    if (gd_price0.get(i).getIsprice_pre() == 0) {
                        List<PurchasePriceLsEntity> price_ls = entity.getGd_price_info().getPrice_ls();
                        if (price_ls != null && price_ls.size() > 0) {
                            String price = price_ls.get(0).getPrices();
                            bean.setPrice_0(price);
                            bean.setPrice(price);
                        }
                        break;
                    }
                }
            }
        }
    }


    /**
     * 改变当前订单的类型
     *
     * @param typeId
     */
    private void changeOrderType(String typeId) {
        PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
        saveReqEntity.setType(typeId);
        mPresenter.preCartSave(mActivity, saveReqEntity, 66);
    }

    /**
     * Saves the cart as a draft (backup 1) under tag 5. countType picks which adjustment is sent,
     * and the other side gets -1: 0 sends 100 and -1, 1 sends the current discount and -1, and 2
     * sends -1 and the rounded price. The amount is always the payable total.
     */
    private void saveDraft() {
        PurchaseOrderAddResEntity orderAdd = new PurchaseOrderAddResEntity();
        orderAdd.setBackup("1");
        switch (countType) {
            case 0:
                orderAdd.setDiscount_r("100");
                orderAdd.setAmount_zero("-1");
                break;
            case 1:
                orderAdd.setDiscount_r(String.valueOf(mCurrentDiscount));
                orderAdd.setAmount_zero("-1");
                break;
            case 2:
                orderAdd.setDiscount_r("-1");
                orderAdd.setAmount_zero(ArithUtils.double2Str(mAmountZeroValue));
                break;
        }
        orderAdd.setAmount(ArithUtils.double2Str(mAfterDiscountAllPay));
        mPresenter.executePostBody(mActivity, UrlConstants.preOrderAdd(), orderAdd, 5);
    }

    /**
     * 加购时更新订单商品数量或价格
     *
     * @param entity
     */
    private void updateItemForOrderCountOrPrice(PurchaseCartItemEntity entity) {
        if (entity != null) {
            PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
            List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList = new ArrayList<>();
            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
            bean.setId(entity.getId());
            bean.setPrice_0(entity.getPrice_0());
            bean.setPrice_i(String.valueOf(entity.getPrice_i()));
            bean.setDiscount_r(String.valueOf(entity.getDiscount_r()));
            bean.setNumber(String.valueOf(entity.getNumber()));
            bean.setTxt(entity.getTxt());
            specUnitLsBeanList.add(bean);
            saveReqEntity.setSpec_unit_ls(specUnitLsBeanList);
            saveReqEntity.setType(mOrderType);
            saveReqEntity.setGdid(entity.getGdid());
            saveReqEntity.setCustomerid(mCustomerId);
            mPresenter.preCartSave(mActivity, saveReqEntity, 66);
        }
    }

    /**
     * 购物车列表里的商品加购
     *
     * @param position
     * @param entity
     */
    private void addAvoidMultipleRequest(int position, PurchaseCartItemEntity entity) {
        if (mAddSubscriber == null) {
            Observable.create(subscriber -> mAddSubscriber = (Subscriber<? super Double>) subscriber)
                    .switchMap(o -> Observable.create(subscriber -> {
                        // Below the minimum the row grows by mBuyNumMin, and otherwise by
                        // mNumStep: with minimum 2 and step 1, 0 becomes 2, 1 becomes 3 and 2
                        // becomes 3.
                        double addCounts = 0.00;
                        if (mBuyNumMin > 0) {
                            if (entity.getNumber() < mBuyNumMin) {
                                addCounts = ArithUtils.add(addCounts, mBuyNumMin);
                            } else {
                                addCounts = ArithUtils.add(addCounts, mNumStep);
                            }
                        } else {
                            addCounts = ArithUtils.add(addCounts, mNumStep);
                        }
                        // Three quick taps starting from 3 with step 1 set 4, 5 and 6 locally;
                        // only the third step survives to emit 6.
                        mWantToBuyCounts = ArithUtils.add(entity.getNumber(), addCounts);
                        entity.setNumber(mWantToBuyCounts);
                        Message message = new Message();
                        message.what = 1;
                        message.arg2 = position;
                        message.obj = entity;
                        mHandler.sendMessage(message);
                        try {
                            Thread.sleep(800);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(mWantToBuyCounts);
                            subscriber.onCompleted();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(arg -> {
                        entity.setNumber((double) arg);
                        updateItemForOrderCountOrPrice(entity);
                    });
        }
        // Once a minus tap has unsubscribed this chain, further plus taps push nothing until a
        // response nulls the reference.
        if (!mAddSubscriber.isUnsubscribed()) {
            mAddSubscriber.onNext(0.00);
        }
    }

    /**
     * 购物车列表里的商品减购
     *
     * @param position
     * @param entity
     */
    private void subAvoidMultipleRequest(int position, PurchaseCartItemEntity entity) {
        if (mSubSubscriber == null) {
            Observable.create(subscriber -> mSubSubscriber = (Subscriber<? super Double>) subscriber)
                    .switchMap(o -> Observable.create(subscriber -> {
                        double reduceCounts = 0.00;
                        Message message = new Message();
                        double nowCounts = entity.getNumber();
                        // With minimum 2 and step 1, 3 goes to 2, while 2 is not above the
                        // minimum, so it goes to 0 with the delete prompt. With no minimum and
                        // step 1, 1 is not above the step and also prompts.
                        if (mBuyNumMin > 0) {
                            if (nowCounts > mBuyNumMin) {
                                reduceCounts = ArithUtils.sub(nowCounts, mNumStep);
                                if (reduceCounts > 0) {
                                    sendMsgNoticeUpdate(position, entity, message, reduceCounts, 1);
                                } else {
                                    reduceCounts = 0.00;
                                    sendMsgNoticeUpdate(position, entity, message, 0.00, 2);
                                    subShowTipDialog(entity, position, mBuyNumMin);
                                }
                            } else {
                                reduceCounts = 0.00;
                                sendMsgNoticeUpdate(position, entity, message, reduceCounts, 2);
                                subShowTipDialog(entity, position, mBuyNumMin);
                            }
                        } else {
                            if (nowCounts > mNumStep) {
                                reduceCounts = ArithUtils.sub(nowCounts, mNumStep);
                                if (reduceCounts > 0) {
                                    sendMsgNoticeUpdate(position, entity, message, reduceCounts, 1);
                                } else {
                                    reduceCounts = 0.00;
                                    sendMsgNoticeUpdate(position, entity, message, 0.00, 2);
                                    subShowTipDialog(entity, position, mNumStep);
                                }
                            } else {
                                reduceCounts = 0.00;
                                sendMsgNoticeUpdate(position, entity, message, reduceCounts, 2);
                                subShowTipDialog(entity, position, mNumStep);
                            }
                        }
                        try {
                            Thread.sleep(800);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(reduceCounts);
                            subscriber.onCompleted();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(arg -> {
                        double reduceCounts = (double) arg;
                        if (reduceCounts > 0) {
                            entity.setNumber(reduceCounts);
                            updateItemForOrderCountOrPrice(entity);
                        }
                    });
        }
        if (!mSubSubscriber.isUnsubscribed()) {
            mSubSubscriber.onNext(0.00);
        }
    }

    /**
     * Writes the number onto the row and asks MyHandler to redraw it; it is called from the io
     * thread.
     */
    private void sendMsgNoticeUpdate(int position, PurchaseCartItemEntity entity, Message message, double countValue, int tag) {
        entity.setNumber(countValue);
        message.what = tag;
        message.arg2 = position;
        message.obj = entity;
        mHandler.sendMessage(message);
    }

    /**
     * 购物车减购商品，小于起订量时提示是否删除
     *
     * @param entity
     * @param tipCounts
     */
    private void subShowTipDialog(PurchaseCartItemEntity entity, int position, double tipCounts) {
        mHandler.post(() -> {
            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
            MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否要删除当前规格商品？", "删除", "取消")
                    .setCancelable(false)
                    .setOnOkButtonClickListener((dialog, v) -> {
                        mWantToBuyCounts = 0.00;
                        entity.setNumber(mWantToBuyCounts);
                        removeOrderItem(position);
                        return false;
                    }).setOnCancelButtonClickListener((dialog, v) -> {
                        getCartInfo();
                        return false;
                    });
        });
    }

    /**
     * 改变折扣抹零提示
     */
    private void showDiscountChangeDialog(BaseCartSaveResEntity entity) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "当前商品已变动，是否重置折扣与抹零？", "确定", "取消")
                .setCancelable(false)
                .setOnOkButtonClickListener((dialog, v) -> {
                    if (entity.getData().getCountype() == 1) {//重算折扣
                        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(entity.getData().getAmount_totle(), "100", "0"), 7);
                    } else if (entity.getData().getCountype() == 2) {//重算抹零
                        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(entity.getData().getAmount_totle(), "0", entity.getData().getAmount_totle()), 7);
                    }
                    return false;
                }).setOnCancelButtonClickListener((dialog, v) -> {
            mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(entity.getData().getAmount_totle(), entity.getData().getDiscount_r(),entity.getData().getAmount_zero()), 7);
            return false;
        });
    }

    /**
     * Clears selection and checkboxes on every row and restores the normal bottom bar and add
     * button.
     */
    private void exitBatchEdit() {
        for (PurchaseCartItemEntity entity : mEntities) {
            entity.setSelected(false);
            entity.setShowOrNot(false);
        }
        mAdapter.notifyDataSetChanged();
        mIsAllSelectCb.setChecked(false);
        mHaveGoodsLl.setVisibility(View.VISIBLE);
        mFloatButton.setVisibility(View.VISIBLE);
        mEditStatusLl.setVisibility(View.GONE);
    }

    /**
     * 处理是否处于批量编辑状态下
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
     * Back goes through close, and returning true stops further back handling.
     */
    @Override
    public boolean onBackPressedSupport() {
        close();
        return true;
    }

    /**
     * From flag 1 also posts open_drawer on the bus before popping.
     */
    private void close() {
        if (mFrom == 1) {
            mPresenter.mRxManager.post("open_drawer", "");
            pop();
        } else {
            pop();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        aboutBatchVisible();
    }

    /**
     * Each time the screen becomes visible, the PRE_KEY_OF_LOCAL_SAVE_GOODS entry is removed.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        SPUtils.remove(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        aboutBatchVisible();
    }

    @Override
    public void menuDismiss() {

    }

    /**
     * Redraws a row for messages 1 and 2, with the row entity in obj and the position in arg2. It
     * holds the activity weakly and skips the update once the activity is gone, and it reaches the
     * list through the static mAdapter.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> mAct;

        public MyHandler(Activity activity) {
            mAct = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity act = mAct.get();
            super.handleMessage(msg);
            if (act != null) {
                PurchaseCartItemEntity entity = (PurchaseCartItemEntity) msg.obj;
                int position = msg.arg2;
                int tag = msg.what;
                switch (tag) {
                    case 1:
                    case 2:
                        mAdapter.setData(position, entity);
                        break;
                }
            }
        }
    }
}
