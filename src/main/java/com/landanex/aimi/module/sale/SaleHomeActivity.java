package com.landanex.aimi.module.sale;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.TimeUtil;
import com.google.gson.Gson;
import com.huawei.hms.ml.scan.HmsScan;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.NavigationItemEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.UnlockEntity;
import com.landanex.aimi.business.bean.eventBean.EventCardBean;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.ConfigResEntity;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.bean.response.sysbuy.CompanyInfoEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.bean.response.user.CompanyCheckInfoEntity;
import com.landanex.aimi.business.bean.response.user.CompanyOutDayCheckResEntity;
import com.landanex.aimi.business.bean.response.user.MyRightsResEntity;
import com.landanex.aimi.business.bean.response.user.UserInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.PreAppointmentMainWithVpFragment;
import com.landanex.aimi.module.basesetting.activity.SettingCompanyInfoActivity;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter3;
import com.landanex.aimi.module.finance.fragment.FinanceMainWithVpFragment;
import com.landanex.aimi.module.guide.fragment.NewBieGuideFragment;
import com.landanex.aimi.module.income.IncomeHomeMainFragment;
import com.landanex.aimi.module.marketing.MarketingHomeMainFragment;
import com.landanex.aimi.module.member.MemberManageActivity;
import com.landanex.aimi.module.navigation.MultiCardItemAdapter;
import com.landanex.aimi.module.navigation.NavData_resEntity;
import com.landanex.aimi.module.navigation.NavItemClickLister;
import com.landanex.aimi.module.navigation.NavMenuData_resEntity;
import com.landanex.aimi.module.navigation.NavMenuLs_resEntity;
import com.landanex.aimi.module.navigation.NoShowMultiCardItemAdapter;
import com.landanex.aimi.module.report.fragment.ReportMainWithVpFragment;
import com.landanex.aimi.module.sale.adapter.NavigationItemAdapter;
import com.landanex.aimi.module.sale.fragment.overview.OvMainFragment;
import com.landanex.aimi.module.setting.SettingActivity;
import com.landanex.aimi.module.setting.activity.CloudStoreListActivity;
import com.landanex.aimi.module.setting.activity.PreAppointmentSettingActivity;
import com.landanex.aimi.module.setting.activity.ProcurementSettingActivity;
import com.landanex.aimi.module.setting.activity.SettingGoodsSettingActivity;
import com.landanex.aimi.module.setting.activity.SettingSaleSettingActivity;
import com.landanex.aimi.module.setting.activity.ShopManagerActivity;
import com.landanex.aimi.module.setting.activity.WarehouseSettingActivity;
import com.landanex.aimi.module.setting.activity.sysbuy.OpenServiceVersionSecondActivity;
import com.landanex.aimi.module.setting.activity.sysbuy.RenewServiceVersionSecondActivity;
import com.landanex.aimi.module.setting.base_setting.BaseSettingActivity;
import com.landanex.aimi.module.setting.project_setting.ProjectTplSettingActivity;
import com.landanex.aimi.module.setting.store.activity.CloudStoreCodeActivity;
import com.landanex.aimi.module.setting.store.activity.CloudStoreCodeListActivity;
import com.landanex.aimi.module.setting.store.activity.CloudStoreSettingActivity;
import com.landanex.aimi.module.storehouse.fragment.StoreHouseMainWithVpFragment;
import com.landanex.aimi.module.user.UserActivity;
import com.landanex.aimi.module.warehouse.fragment.StockMainWithVpFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseMainFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.ActivityCollector;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.RecyclerViewDragUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

import rx.functions.Action1;

/**
 * 首页：侧边导航（列表/卡片）与各模块主页面切换
 */
public class SaleHomeActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener, BaseMainFragment.OnFragmentOpenDrawerListener, ColorPickerDialogListener {
    /**
     * Broadcast action the hardware scanner sends; mReceiver is registered for it in onResume and
     * takes the scanned text from the DATA extra.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    /**
     * Serves two roles: the extra key for scanned text in scanner broadcasts and the extra key for
     * the login info passed by start and byMessageReceiverStart.
     */
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    /**
     * Default MMKV store used as this screen's small preference store: nav_model, nav_tip_txt,
     * districts_data and the guide flags all live here.
     */
    private MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Info block of the last saved login; stays null when BackstageProperty has no saved login, in
     * which case adm keeps its default of "2".
     */
    private LoginResEntity.DataBean.InfoBean userInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_act)
    TextView tv_act;
    @BindView(R.id.activity_na)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_bottom_yunshop)
    RelativeLayout rlBottomYunshop;
    @BindView(R.id.tvYunShop)
    TextView tvYunShop;
    @BindView(R.id.tvQrCode)
    TextView tvQrCode;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_navigation)
    RelativeLayout rlNav;

    /**
     * Jump tags and goodsId start as "" but setRootFragment overwrites them with getStringExtra,
     * which yields null when the launching intent lacks the extra, so the getters below can return
     * null.
     */
    private String jumpStockOverviewTag = "";
    private String jumpStockDetailTag = "";
    private String goodsId = "";
    /**
     * Besides the intent value, a click in the list navigation resets this to "" and setComeFrom
     * clears it, so a fragment reading getComeFrom sees the origin only until the user navigates.
     */
    private String mComeFrom = "";// 必须初始化

    private Context mContext;
    /**
     * Name of the current module, one of the nine labels in setMenuData; setRootFragment always
     * leaves it assigned, and it decides which list entry is checked, which fragment
     * changeMainFragment shows and whether opening the drawer refreshes the cards.
     */
    private String selectMenuName = "";
    private Gson gson = new Gson();

    // 跳转采购开单数据
    private String jumpOpenPurchaseOrderTag = "";
    /**
     * Serializable extra "jump_open_purchase_order_data"; null when the extra is absent, and
     * exposed to fragments through getJumpOpenPurchaseOrderData.
     */
    private SaleGoodsInfoBean jumpOpenPurchaseOrderData;
    /**
     * Warehouse list passed by start2; read with an unchecked cast from the Serializable extra, so
     * the element type is trusted as given.
     */
    private List<WarehouseSettingEntity.DataBean.CkBeanX> ckBeanXList;
    /**
     * Static, so one player outlives any single activity instance; created lazily by
     * getPlayerInstance and never released here.
     */
    private static MediaPlayer mMediaPlayer;
    // 新导航
    @BindView(R.id.rv_navigation)
    RecyclerView rv_navigation;
    /**
     * The list instance is created once and cleared and refilled by each setMenuData call, and the
     * same object is given to the adapter, so a notifyDataSetChanged is enough to show a rebuilt
     * menu.
     */
    private List<NavigationItemEntity> mNavItemList;
    private NavigationItemAdapter mNavItemListAdapter;

    // 卡片导航
    @BindView(R.id.ll_no_show)
    LinearLayout llNoShow;
    @BindView(R.id.tv_try_card)
    TextView tvTryCard;
    @BindView(R.id.tv_into_card)
    TextView tvIntoCard;
    @BindView(R.id.rv_show)
    RecyclerView rvCardShow;
    @BindView(R.id.rv_no_show)
    RecyclerView rvCardNoShow;
    @BindView(R.id.ll_btn)
    LinearLayout llCardBtn;
    @BindView(R.id.tv_finish)
    TextView tvCardFinish;
    @BindView(R.id.tv_title)
    TextView tvCardTitle;
    @BindView(R.id.rl_card_navigation)
    LinearLayout rlCardNav;
    @BindView(R.id.rl_list_navigation)
    LinearLayout rlListNavigation;

    /**
     * Card edit mode flag; it enables long-press dragging, makes card clicks a no-op, lets
     * onSetSize open the size dialog and makes clearView save after a drag.
     */
    private boolean mIsEditStatus;
    /**
     * Role value from login; "1" is the admin branch in setRootFragment, shows the newbie guide
     * entrance and triggers the curtain guide in initData. An empty saved value falls back to "2".
     */
    private String adm = "2";
    /**
     * Shown and hidden card lists; both stay null until the first type-15 reply, and the span
     * lookups index them directly, so they must match what the adapters hold.
     */
    private List<NavMenuData_resEntity> mCardNavMenuData;
    private List<NavMenuData_resEntity> mCardNavMenuNoShowData;
    /**
     * Server bean from the last type-15 reply; saveNavData writes both card lists back into it and
     * posts the whole bean.
     */
    private NavData_resEntity.DataBean mCardNavDataBean;
    private MultiCardItemAdapter mCardNavItemAdapter;
    private NoShowMultiCardItemAdapter mCardNavItemNoShowAdapter;
    private String mGender;
    /**
     * Navigation mode, 1 for list and 2 for card; read from mmkv in setRootFragment, where a
     * missing key yields 0, which setNavData treats as list because only 2 selects the card view.
     */
    private int mNavMode;
    /**
     * Card tip state from mmkv; 0 shows the "try card" button, any other value shows the "into
     * card" button.
     */
    private int mNavTip;
    @BindView(R.id.tv_setting)
    TextView mTvSetting;
    // 记录行为和标题
    private String act;
    private String actTitle;

    /**
     * Rights-change receiver, created and registered in initBroadcastReceiver and unregistered in
     * onDestroy when non-null.
     */
    private Myreceiver2 recevier;
    private int is_yun;

    /**
     * Main-thread handler used for the 500 ms delays between a "go to cart" event and the scan
     * result that follows it.
     */
    Handler handler = new Handler();

    // 卡片导航拖拽排序
    private ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            KLog.e("getMovementFlags()");
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // 网格布局可上下左右拖动
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            KLog.e("onMove()");
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            if (fromPosition != RecyclerView.NO_POSITION && toPosition != RecyclerView.NO_POSITION) {
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mCardNavMenuData, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mCardNavMenuData, i, i - 1);
                    }
                }
                // The list is already reordered, so the adapter only needs the move notification
                // to animate; calling notifyDataSetChanged here would cancel the running drag.
                mCardNavItemAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            KLog.e("拖拽完成 方向" + direction);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            KLog.e("onSelectedChanged()");
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            KLog.e("clearView() mIsEditStatus= " + mIsEditStatus);
            if (mIsEditStatus) {
                saveNavData();
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            KLog.e("isLongPressDragEnabled()");
            return mIsEditStatus;
        }
    });

    /**
     * Lazily creates the shared static player on first call and returns the same instance
     * afterwards.
     */
    public static MediaPlayer getPlayerInstance() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        return mMediaPlayer;
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance that is already on top; it then receives
     * onNewIntent, which only stores the intent, because the extras are read by setRootFragment
     * from onCreate.
     */
    public static void start(Context context, LoginResEntity.DataBean.InfoBean info) {
        Intent starter = new Intent(context, SaleHomeActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra(DATA, info);
        context.startActivity(starter);
    }

    /**
     * Opens the home screen on the module named by selectedMenuName, one of the labels
     * setRootFragment switches on; an unknown name loads BlankFragment.
     */
    public static void start(Context context, String selectedMenuName) {
        Intent starter = new Intent(context, SaleHomeActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("selected_menu_name", selectedMenuName);
        context.startActivity(starter);
    }

    /**
     * No flags are set here, unlike start, and the stock overview tag and login info travel
     * together with the module name.
     */
    public static void byMessageReceiverStart(Context context, String selectedMenuName, String jumpStockOverviewTag, LoginResEntity.DataBean.InfoBean info) {
        Intent starter = new Intent(context, SaleHomeActivity.class);
        starter.putExtra("selected_menu_name", selectedMenuName);
        starter.putExtra(DATA, info);
        starter.putExtra("sale_jump_stock_overview_tag", jumpStockOverviewTag);
        context.startActivity(starter);
    }

    /**
     * Resolves the module name from a string resource and marks the stock overview jump with tag
     * "1"; the list is cast to Serializable, so it must be an implementation such as ArrayList or
     * the cast throws.
     */
    public static void start2(Context context, List<WarehouseSettingEntity.DataBean.CkBeanX> ckBeanXList, int menuNameId) {
        String menuName = context.getResources().getString(menuNameId);
        Intent starter = new Intent(context, SaleHomeActivity.class);
        starter.putExtra("sale_jump_stock_overview_tag", "1");
        starter.putExtra("stock_list_data", (Serializable) ckBeanXList);
        starter.putExtra("selected_menu_name", menuName);
        context.startActivity(starter);
    }

    /**
     * Marks a stock detail jump with tag "1" and passes the goods id; the target fragment reads
     * them through getJumpStockDetailTag and getGoodsId.
     */
    public static void start3(Context context, String goodsId, String menuName) {
        Intent starter = new Intent(context, SaleHomeActivity.class);
        starter.putExtra("sale_jump_stock_detail_tag", "1");
        starter.putExtra("stock_goods_id", goodsId);
        starter.putExtra("selected_menu_name", menuName);
        context.startActivity(starter);
    }

    /**
     * Same as start3 with an added origin marker that lands in mComeFrom.
     */
    public static void start4(Context context, String goodsId, String menuName, String comeFrom) {
        Intent starter = new Intent(context, SaleHomeActivity.class);
        starter.putExtra("sale_jump_stock_detail_tag", "1");
        starter.putExtra("stock_goods_id", goodsId);
        starter.putExtra("selected_menu_name", menuName);
        starter.putExtra(KeyConstants.come_from, comeFrom);
        context.startActivity(starter);
    }

    /**
     * Opens a module by name and carries the origin marker, without any jump tag.
     */
    public static void start(Context context, String menuName, String comeFrom) {
        Intent starter = new Intent(context, SaleHomeActivity.class);
        starter.putExtra("selected_menu_name", menuName);
        starter.putExtra(KeyConstants.come_from, comeFrom);
        context.startActivity(starter);
    }

    /**
     * 扫码枪广播：按当前模块和页面分发扫码结果
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // Routes one scanner read to the page the user is on, using the module name written to
        // SPUtils by setMenuData and the class name written by other pages. Codes get a suffix
        // naming their source, so "690123" from purchasing is posted as "690123#&#purchase".
        // Modules other than purchasing, sales and storehouse ignore the scan.
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra(DATA);
            byte[] source = intent.getByteArrayExtra(SOURCE);
            LogUtil.e("xiao---code-", code);
            // A broadcast without text, or with an empty string, is dropped before any lookup.
            if (code == null || code.isEmpty()) return;

            LogUtil.e("xiao---b-", isOrderedBroadcast() + "");
            // Both values default to "", which matches none of the branches below, so a scan
            // arriving before any module is recorded does nothing.
            String currentClassName = (String) SPUtils.get(SaleHomeActivity.this, "current_class_name", "");
            String currentModelName = (String) SPUtils.get(SaleHomeActivity.this, "current_model_name", "");
            if (currentModelName.equals("采购")) {
                Log.e("xiao-2-currentClass-", "当前" + currentClassName);
                // 采购模块
                if (currentClassName.equals("StockGoodsListFragment")) {
                    // 采购开单->全部商品->扫码结果
                    mPresenter.mRxManager.post("purchase_goods_scan_result", code + "#&#purchase");
                } else {
                    // 采购开单->开单列表->扫码结果
                    mPresenter.mRxManager.post("purchase_copy_bill_success_go_to_cart", "");
                    // The switch-to-cart event goes out first and the result plus the close-detail
                    // event follow 500 ms later, giving the cart page time to be shown before it
                    // receives the code.
                    handler.postDelayed(() -> {
                        mPresenter.mRxManager.post("purchase_cart_scan_result", code + "#&#purchase");
                        mPresenter.mRxManager.post("close_purchase_order_detail", "");
                    }, 500);
                }
            }
            if (currentModelName.equals("销售")) {
                LogUtil.e("xiao--currentClass-", currentClassName + "");
                // Pages that handle a scan themselves get it directly; the image-text remark page
                // is deliberately skipped; any other sales page sends the user to the order cart
                // first and delivers the code after 500 ms.
                if (currentClassName.equals("SaleGoodsFragment4")) {
                    // 销售开单->全部商品
                    mPresenter.mRxManager.post("good_list_scan_result", code + "#&#goods");
                } else if (currentClassName.equals("SaleAddGoodsActivity")) {
                    // 销售开单->添加商品-》扫码结果
                    mPresenter.mRxManager.post("add_goods_scan_result", code);
                } else if (currentClassName.equals("OpenOrderSettleAccountsActivity")) {
                    // 销售开单->结算页
                    mPresenter.mRxManager.post("sale_settle_scan_result", code);
                } else if (currentClassName.equals("ContainTxtAndImagesRemarkActivity")) {
                    // 图文备注页不处理扫码结果
                } else {
                    // 销售开单->开单列表->扫码结果
                    mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                    handler.postDelayed(() -> {
                        mPresenter.mRxManager.post("open_order_scan_result", code + "#&#goods");
                        mPresenter.mRxManager.post("close_sale_order_detail", "");
                    }, 500);
                }
            }
            // The storehouse module always goes through its cart: it reuses the purchasing
            // go-to-cart event and delivers the code 500 ms later with the storehouse suffix.
            if (currentModelName.equals("库管")) {
                // 库管开单->扫码结果
                mPresenter.mRxManager.post("purchase_copy_bill_success_go_to_cart", "");
                handler.postDelayed(() -> mPresenter.mRxManager.post("storehouse_cart_scan_result", code + "#&#storehouse"), 500);
            }

        }
    };

    private class CloseThread extends Thread {
        @Override
        public void run() {
            super.run();
            runOnUiThread(() -> {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!((String) SPUtils.get(SaleHomeActivity.this, KeyConstants.KEY_OF_COMPANY_OUT_DAY_CK, "1")).equalsIgnoreCase(TimeUtil.getCurData())) {
            mPresenter.executePostUrl(this, UrlConstants.companyOutDayCheck(), 7);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(mReceiver, filter);
        getDistrictsData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_home);
        ButterKnife.bind(this);
        mContext = this;
        ActivityCollector.addActivity(this);
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;// 设置 对话框主题
        // 1、获取屏幕数据
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // 2、设置左边导航的宽度
        ViewGroup.LayoutParams para = rlNav.getLayoutParams();
        para.width = screenWidth;
        rlNav.setLayoutParams(para);
        setRootFragment();
        setNavTip(mNavTip);
        setCardNavShowAdapter();
        setCardNavNoShowAdapter();
        setNavData();
        // The newbie guide entrance shows only on the platform or model reported by CommonUtils;
        // initData sets this visibility again from its own rules.
        if (CommonUtils.isAswPlatform() || CommonUtils.isAsModel()) {
            mGuideRl.setVisibility(View.VISIBLE);
        } else {
            mGuideRl.setVisibility(View.GONE);
        }

    }

    /**
     * Card mode requests card data (reply type 15), shows the card panel and always leaves edit
     * mode off; any other mode shows the list panel and rebuilds the list menu.
     */
    private void setNavData() {
        if (mNavMode == 2) {
            reqCardNavData();
            changeMode(2);
            mIsEditStatus = false;// 改为false
            setIsEditView(false);
        } else {
            changeMode(1);
            setListNavData();
        }
    }

    /**
     * Sends request type 15; the reply rebuilds both card lists in loadData.
     */
    private void reqCardNavData() {
        mPresenter.executePostUrl(this, UrlConstants.get_nav_data(), 15);
    }

    /**
     * Uses a 4-column grid where each card reports its own span: headers, columns and type-1 cards
     * take 4 (a full row), larger cards take 2, so two of them share a row. The lookup reads the
     * field rather than the list passed in, so after loadData replaces mCardNavMenuData it indexes
     * the same new list the adapter received through setNewData.
     */
    private void setCardNavShowAdapter() {
        mCardNavItemAdapter = new MultiCardItemAdapter(mCardNavMenuData, mGender);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvCardShow.setLayoutManager(gridLayoutManager);
        mCardNavItemAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                int type = mCardNavMenuData.get(i).getSpanSize();
                return type;
            }
        });
        rvCardShow.setAdapter(mCardNavItemAdapter);
        mItemHelper.attachToRecyclerView(rvCardShow);
    }

    /**
     * Same grid and span rules for the hidden cards; no drag helper is attached, so hidden cards
     * cannot be reordered.
     */
    private void setCardNavNoShowAdapter() {
        mCardNavItemNoShowAdapter = new NoShowMultiCardItemAdapter(mCardNavMenuNoShowData, mGender);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvCardNoShow.setLayoutManager(gridLayoutManager);
        mCardNavItemNoShowAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                int type = mCardNavMenuNoShowData.get(i).getSpanSize();
                return type;
            }
        });
        rvCardNoShow.setAdapter(mCardNavItemNoShowAdapter);
    }

    /**
     * Right "28" shows the cloud store buttons at the bottom of the drawer; a later get_config
     * reply sets this visibility again from is_yun.
     */
    private void setListNavData() {
        // 云店
        if (CommonUtils.containsMyRights("28")) {
            rlBottomYunshop.setVisibility(View.VISIBLE);
        } else {
            rlBottomYunshop.setVisibility(View.GONE);
        }
        // 为了显示新导航开启
        initMenuAdapter();
    }

    /**
     * Rebuilds the list menu from three parallel arrays indexed together, so an entry added to one
     * must be added to all three at the same index. The checked name defaults to "概览" and is
     * stored as current_model_name, which the scanner receiver reads. For example, with rights "2"
     * and "3" only, and neither "139" nor "1", the menu holds just 销售 and 采购.
     */
    private void setMenuData() {
        String checkedName = CommonUtils.isNotEmptyStr(selectMenuName) ? selectMenuName : "概览";
        if (!TextUtils.isEmpty(checkedName)) {// 判断存一下记录
            SPUtils.put(this, "current_model_name", checkedName);
        }

        Integer[] icra = {R.mipmap.menu_ov_on, R.mipmap.menu_report_on, R.mipmap.menu_sales_on, R.mipmap.menu_cg_on,
                R.mipmap.menu_warehouse_on, R.mipmap.menu_yy_on, R.mipmap.menu_marketing_on, R.mipmap.menu_wallet_on, R.mipmap.ic_income_on};
        Integer[] icrs = {R.mipmap.menu_ov, R.mipmap.menu_report, R.mipmap.menu_sales, R.mipmap.menu_cg,
                R.mipmap.menu_warehouse, R.mipmap.menu_yy, R.mipmap.menu_marketing, R.mipmap.menu_wallet, R.mipmap.ic_income};
        String[] strs = {"概览", "报表", "销售", "采购", "库管", "预约", "营销", "财务", "收益"};
        // 放到一个数组中统一管理，地方用时要注意顺序
        if (mNavItemList == null) {
            mNavItemList = new ArrayList<>();
        }
        mNavItemList.clear();

        for (int j = 0; j < 9; j++) {
            NavigationItemEntity navigationItemEntity = new NavigationItemEntity();
            navigationItemEntity.setName(strs[j]);
            navigationItemEntity.setCheckedIcon(icra[j]);
            navigationItemEntity.setUnCheckIcon(icrs[j]);
            // The check mark is set before the rights filter, so a selected module the user has no
            // right to is simply left out and nothing appears checked.
            if (strs[j].equals(checkedName)) {
                KLog.e("checkStr== " + checkedName);
                navigationItemEntity.setCheck(true);
            }

            // 按权限决定是否显示菜单
            if (!strs[j].equals("概览") || CommonUtils.containsMyRights("139")) {
                if (strs[j].equals("报表") && !CommonUtils.containsMyRights("1")) {
                    continue;
                }
                if (strs[j].equals("销售") && !CommonUtils.containsMyRights("2")) {
                    continue;
                }
                if (strs[j].equals("采购") && !CommonUtils.containsMyRights("3")) {
                    continue;
                }
                if (strs[j].equals("库管") && !CommonUtils.containsMyRights("85")) {
                    continue;
                }
                if (strs[j].equals("预约") && !CommonUtils.containsMyRights("51")) {
                    continue;
                }
                if (strs[j].equals("营销") && !CommonUtils.containsMyRights("83")) {
                    continue;
                }
                if (strs[j].equals("财务") && !CommonUtils.containsMyRights("45")) {
                    continue;
                }
                // Income is skipped unless the app runs in one of the two models checked and the
                // user also has right "113"; either condition failing hides it.
                if (strs[j].equals("收益") && (!CommonUtils.isAsModel() && !CommonUtils.isAssqModel() || !CommonUtils.containsMyRights("113"))) {
                    continue;
                }

                mNavItemList.add(navigationItemEntity);
            }
        }

    }

    private void initMenuAdapter() {
        // Every module entry switches the main fragment through changeMainFragment, which also
        // rebuilds this menu; "共享" and "店务" never reach the switch because setMenuData does not
        // create them. The drawer is closed after each click.
        setMenuData();

        mNavItemListAdapter = new NavigationItemAdapter(R.layout.adapter_navigation_item, mNavItemList, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv_navigation, false, mNavItemListAdapter);
        mNavItemListAdapter.setNewData(mNavItemList);
        mNavItemListAdapter.setOnItemClickListener((adapter, view, position) -> {
            mComeFrom = "";// 必须先清空，否则来源标记会是上一个页面的
            NavigationItemEntity item = mNavItemList.get(position);
            switch (item.getName()) {
                case "概览":
                    changeMainFragment(item.getName());
                    break;
                case "报表":
                    changeMainFragment(item.getName());
                    break;
                case "销售":
                    changeMainFragment(item.getName());
                    break;
                case "采购":
                    changeMainFragment(item.getName());
                    break;
                case "库管":
                    changeMainFragment(item.getName());
                    break;
                case "预约":
                    changeMainFragment(item.getName());
                    break;
                case "营销":
                    changeMainFragment(item.getName());
                    break;
                case "财务":
                    changeMainFragment(item.getName());
                    break;
                case "收益":
                    changeMainFragment(item.getName());
                    break;
                case "共享":
                    break;
                case "店务":
                    break;
                default:
                    break;
            }

            closeDrawer();
        });
    }

    // 设置默认加载的根fragment
    private void setRootFragment() {
        // Chooses the first fragment in the container and loads cached login and company data into
        // the drawer header. An explicit module name from the intent wins; otherwise admins get
        // the overview with the guide flag when isguide is "1", and everyone else gets the first
        // module their rights allow. Each branch loads a root only when no instance of that
        // fragment exists yet.
        Intent intent = getIntent();

        // decodeInt returns 0 for a missing key, so a fresh install starts in list mode with the
        // "try card" tip.
        mNavMode = mmkv.decodeInt("nav_model");
        mNavTip = mmkv.decodeInt("nav_tip_txt");

        LoginResEntity.DataBean loginInfo = BackstageProperty.Creat().lastLoginInfo(mContext);
        if (null != loginInfo) {
            userInfo = loginInfo.getInfo();
            KLog.e("当前用户= " + gson.toJson(userInfo));
            if (null != userInfo) {
                if (CommonUtils.isEmpty(userInfo.getAdm())) {
                    adm = "2";
                } else {
                    adm = userInfo.getAdm();
                }
                // Kept as a string and compared with "1" in the admin branch below.
                mIsGuide = Global.subZeroAndDot(userInfo.getIsguide());
                tvRole.setText(userInfo.getUname() + "     " + userInfo.getPosition_title());
                mGender = userInfo.getGender();
                GlideUtil.loadCircleImage(this, userInfo.getAvatar(), ivHead);
            }
        }

        Company company = BackstageProperty.Creat().lastPickCompany(this);
        KLog.e("当前公司= " + new Gson().toJson(company));
        if (company != null) {
            showCompanyInfo(company);
        }

        // 采购开单
        jumpOpenPurchaseOrderTag = intent.getStringExtra("jump_open_purchase_order_tag");
        jumpOpenPurchaseOrderData = (SaleGoodsInfoBean) intent.getSerializableExtra("jump_open_purchase_order_data");
        jumpStockOverviewTag = intent.getStringExtra("sale_jump_stock_overview_tag");
        ckBeanXList = (List<WarehouseSettingEntity.DataBean.CkBeanX>) intent.getSerializableExtra("stock_list_data");
        jumpStockDetailTag = intent.getStringExtra("sale_jump_stock_detail_tag");
        goodsId = intent.getStringExtra("stock_goods_id");
        mComeFrom = intent.getStringExtra(KeyConstants.come_from);

        selectMenuName = getIntent().getStringExtra("selected_menu_name");
        // A name matching none of the cases loads BlankFragment, and an empty or missing name
        // falls through to the role and rights logic.
        if (CommonUtils.isNotEmptyStr(selectMenuName)) {
            switch (selectMenuName) {
                case "销售":
                    if (findFragment(SaleMainWithVpFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, SaleMainWithVpFragment.newInstance());
                    }
                    break;
                case "报表":
                    if (findFragment(ReportMainWithVpFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, ReportMainWithVpFragment.newInstance());
                    }
                    break;
                case "财务":
                    if (findFragment(FinanceMainWithVpFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, FinanceMainWithVpFragment.newInstance());
                    }
                    break;
                case "营销":
                    if (findFragment(MarketingHomeMainFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, MarketingHomeMainFragment.newInstance());
                    }
                    break;
                case "收益":
                    if (findFragment(IncomeHomeMainFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, IncomeHomeMainFragment.newInstance());
                    }
                    break;
                case "采购":
                    if (findFragment(StockMainWithVpFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, StockMainWithVpFragment.newInstance());
                    }
                    break;
                case "预约":
                    if (findFragment(PreAppointmentMainWithVpFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, PreAppointmentMainWithVpFragment.newInstance());
                    }
                    break;
                case "概览":
                    if (findFragment(OvMainFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, OvMainFragment.newInstance());
                    }
                    break;
                case "库管":
                    if (findFragment(StoreHouseMainWithVpFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, StoreHouseMainWithVpFragment.newInstance());
                    }
                    break;
                default:
                    if (findFragment(BlankFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, BlankFragment.newInstance());
                    }
                    break;
            }
        } else if ("1".equals(adm)) {// 管理员角色：有引导标记时加载概览，否则按权限加载
            selectMenuName = "报表";
            if (findFragment(ReportMainWithVpFragment.class) == null) {
                if (!TextUtils.isEmpty(mIsGuide) && mIsGuide.equals("1")) {
                    loadRootFragment(R.id.fl_container, OvMainFragment.newInstance(mIsGuide));
                } else {
                    loadFragmentByRights();
                }
            }
        } else {
            // 如果是操作员角色需要根据不同的权限确定加载那个模块
            loadFragmentByRights();
        }
    }

    /**
     * isguide flag from the saved login, normalized by Global.subZeroAndDot; stays null without a
     * saved login.
     */
    private String mIsGuide;

    private void showCompanyInfo(Company company) {
        tvName.setText(company.getName());
        tv_version.setText(company.getVersion_txt());
        tv_time.setText(CommonUtils.isNotEmptyStr(company.getEndtime_txt()) ? "到期时间：" + company.getEndtime_txt() : "");
        actTitle = CommonUtils.isHaveAct(company) ? company.getAct_ls().get(0).getName() : "";
        tv_act.setText(actTitle);
        act = CommonUtils.isHaveAct(company) ? company.getAct_ls().get(0).getAct() : "";
    }

    private void loadFragmentByRights() {
        // Fixed priority order: overview (139), report (1), sales (2), purchasing (3), storehouse
        // (85), appointment (51), marketing (83), finance (45), income (113). A user with only
        // rights "3" and "45" lands on purchasing. With none of these, selectMenuName becomes ""
        // and a blank page is shown.
        if (CommonUtils.containsMyRights("139")) {
            selectMenuName = "概览";
            if (findFragment(OvMainFragment.class) == null) {
                loadRootFragment(R.id.fl_container, OvMainFragment.newInstance());
            }
        } else if (CommonUtils.containsMyRights("1")) {
            selectMenuName = "报表";
            if (findFragment(ReportMainWithVpFragment.class) == null) {
                loadRootFragment(R.id.fl_container, ReportMainWithVpFragment.newInstance());
            }
        } else if (CommonUtils.containsMyRights("2")) {
            selectMenuName = "销售";
            if (findFragment(SaleMainWithVpFragment.class) == null) {
                loadRootFragment(R.id.fl_container, SaleMainWithVpFragment.newInstance());
            }
        } else if (CommonUtils.containsMyRights("3")) {
            selectMenuName = "采购";
            if (findFragment(StockMainWithVpFragment.class) == null) {
                loadRootFragment(R.id.fl_container, StockMainWithVpFragment.newInstance());
            }
        } else if (CommonUtils.containsMyRights("85")) {
            selectMenuName = "库管";
            if (findFragment(StoreHouseMainWithVpFragment.class) == null) {
                loadRootFragment(R.id.fl_container, StoreHouseMainWithVpFragment.newInstance());
            }
        } else if (CommonUtils.containsMyRights("51")) {
            selectMenuName = "预约";
            if (findFragment(PreAppointmentMainWithVpFragment.class) == null) {
                loadRootFragment(R.id.fl_container, PreAppointmentMainWithVpFragment.newInstance());
            }
        } else if (CommonUtils.containsMyRights("83")) {
            selectMenuName = "营销";
            if (findFragment(MarketingHomeMainFragment.class) == null) {
                loadRootFragment(R.id.fl_container, MarketingHomeMainFragment.newInstance());
            }
        } else if (CommonUtils.containsMyRights("45")) {
            selectMenuName = "财务";
            if (findFragment(FinanceMainWithVpFragment.class) == null) {
                loadRootFragment(R.id.fl_container, FinanceMainWithVpFragment.newInstance());
            }
        } else if (CommonUtils.containsMyRights("113")) {
            selectMenuName = "收益";
            if (findFragment(IncomeHomeMainFragment.class) == null) {
                loadRootFragment(R.id.fl_container, IncomeHomeMainFragment.newInstance());
            }
        } else {
            // 无任何模块权限则进入空页面
            selectMenuName = "";
            if (findFragment(BlankFragment.class) == null) {
                loadRootFragment(R.id.fl_container, BlankFragment.newInstance());
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Overwrites the fragment state the support library saved under this key with null, so a
        // recreated activity starts with no restored fragments and setRootFragment's findFragment
        // checks see an empty container.
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initListener() {
        super.initListener();
        mPresenter.mRxManager.on("notify_home_page_show_guide_page", o -> showCurtainGuide());
        // 打开或关闭导航
        mPresenter.mRxManager.on("navigation_sale", new Action1<Object>() {

            @Override
            public void call(Object o) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });

        // Turns an UnlockEntity event into a POST to "/order/order_act" with act "unlock" and the
        // entity's type and odid.
        mPresenter.mRxManager.on("unlock_order", new Action1<Object>() {
            @Override
            public void call(Object o) {
                UnlockEntity o1 = (UnlockEntity) o;
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", o1.getType());
                map.put("odid", o1.getOdid());
                map.put("act", "unlock");
                mPresenter.execPost(mContext, "/order/order_act", map);
            }
        });

        // 通知本页面更改头像成功
        mPresenter.mRxManager.on("account_center_update_head_image_success", o -> {
            UserInfoResEntity.DataBean data = (UserInfoResEntity.DataBean) o;
            if (data != null) {
                GlideUtil.loadCircleImage(this, data.getAvatar(), ivHead);
            }
        });

        // Card data is refetched only in card mode, since list mode never shows it.
        mPresenter.mRxManager.on("refresh_card_nav_data", new Action1<Object>() {

            @Override
            public void call(Object o) {
                if (mNavMode == 2) {
                    reqCardNavData();
                }
            }
        });

        // 打开侧边栏时刷新卡片导航
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (mNavMode == 2 && selectMenuName.equals("报表")) {
                    reqCardNavData();
                }
            }

        });

        mPresenter.mRxManager.on("open_drawer", new Action1<Object>() {
            @Override
            public void call(Object o) {
                onOpenDrawer();
            }
        });

        // Tapping a hidden card moves it to the end of the shown list; the change is posted only
        // when the user taps finish or a later save runs.
        mCardNavItemNoShowAdapter.setNavItemClickLister(new NavItemClickLister() {

            @Override
            public void onSetSize(int position, int type) {
                NavMenuData_resEntity item = mCardNavMenuNoShowData.get(position);
                mCardNavMenuData.add(item);
                mCardNavItemAdapter.setNewData(mCardNavMenuData);
                mCardNavMenuNoShowData.remove(item);
                mCardNavItemNoShowAdapter.setNewData(mCardNavMenuNoShowData);
            }

            @Override
            public void onClick(String togo, String goid, String gotitle) {

            }
        });

        mCardNavItemAdapter.setNavItemClickLister(new NavItemClickLister() {

            @Override
            public void onClick(String togo, String param, String title) {
                if (mIsEditStatus) {
                    return;
                }
                KLog.e("togo= " + togo);
                switch (togo) {
                    case "1":
                        gotoCompany();
                        break;
                    case "2":
                        gotoShop();
                        break;
                    case "3":
                        gotoStock();
                        break;
                    case "4":
                        gotoMember();
                        break;
                    case "5":
                        gotoGoods();
                        break;
                    case "6":
                        gotoProject();
                        break;
                    case "7":
                        gotoSale();
                        break;
                    case "8":
                        gotoProcurement();
                        break;
                    case "9":
                        gotoAppointment();
                        break;
                    case "10":
                        gotoBase();
                        break;
                    case "11":
                        gotoReportSale();
                        break;
                    case "12":
                        gotoReportAppoint();
                        break;
                    case "13":
                        gotoReportProcurement();
                        break;
                    case "14":
                        gotoReportInsight();
                        break;
                    case "20":
                        gotoSaleGoodsList();
                        break;
                    case "21":
                        gotoSaleCustomerList();
                        break;
                    case "22":
                        gotoSaleOutOrder();
                        break;
                    case "23":
                        gotoSaleDocumentsOrder();
                        break;
                    case "24":
                        gotoProcurementStock();
                        break;
                    case "25":
                        gotoProcurementProvider();
                        break;
                    case "26":
                        gotoProcurementProcure();
                        break;
                    case "27":
                        gotoProcurementDocuments();
                        break;
                    case "28":
                        gotoAppointmentProject();
                        break;
                    case "29":
                        gotoAppointmentCustomer();
                        break;
                    case "30":
                        gotoAppointmentCustomerOutOrder();
                        break;
                    case "31":
                        gotoAppointmentCustomerAppointment();
                        break;
                    case "33":
                        gotoAppointmentAppointmentRoster();
                        break;
                    case "34":
                        gotoAppointmentDocuments();
                        break;
                    case "40":
                        gotoAppointmentNoAppointment();
                        break;
                    case "41":
                        gotoAppointmentOverview();
                        break;
                    case "35":
                        gotoFinancePayIn();
                        break;
                    case "36":
                        gotoFinancePayOut();
                        break;
                    case "37":
                        gotoShopSet(param, title);
                        break;
                    case "38":
                        gotoAvatarSet();
                        break;
                    case "3801": {
                        act = param;
                        actTitle = title;
                        todoAct();
                    }
                    break;
                }
            }

            @Override
            public void onSetSize(int position, int type) {
                if (mIsEditStatus) {
                    showSetSizeDialog(position, type);
                }
            }
        });

        // 拖拽事件
        if (mIsEditStatus) {
            KLog.e("mIsEditStatus= " + mIsEditStatus);
            RecyclerViewDragUtils.dragRecyclerView2(rvCardShow, mCardNavMenuData, new RecyclerViewDragUtils.onDragFinishLister2() {
                @Override
                public void dragFinish2(List<NavMenuData_resEntity> newTypeList) {
                    KLog.e("dragFinish2= " + new Gson().toJson(newTypeList));
                    mCardNavMenuData = newTypeList;
                    saveNavData();
                }
            });
        }
    }

    private void showSetSizeDialog(int clickPosition, int spanSize) {
        // Offers "小", "大" and "移除", or only "移除" for span type 100. For each ls entry of the card,
        // position 0 sets type 3, position 1 sets type 1 and position 2 moves the card to the
        // hidden list, saving each time. Type changes are not redrawn locally: the save reply
        // (type 16) calls reqCardNavData, and the type-15 reply rebuilds the lists with the new
        // spans.
        final NavMenuData_resEntity item = mCardNavMenuData.get(clickPosition);
        KLog.e("showSetSizeDialog= " + item.getTitle());

        List<ScreenEntity> mList = new ArrayList<>();
        mList.clear();
        if (spanSize == 100) {// 移除
            mList.add(new ScreenEntity("4", "移除"));
        } else {
            mList.add(new ScreenEntity("1", "小"));
            mList.add(new ScreenEntity("3", "大"));
            mList.add(new ScreenEntity("4", "移除"));
        }

        // The list dialog slides in from the bottom and out the same way, over a dimmed
        // background.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_common_list2_layout)
                .backgroundDimDefault()
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        TextView tvTitle = layer.getView(R.id.tv_title);
                        tvTitle.setText("设置卡片");

                        CommonTxtAdapter3<ScreenEntity> adapter = new CommonTxtAdapter3<>(mList);
                        RecyclerView mRecyclerView = layer.getView(R.id.rv);
                        RecyclerViewHelper.initRecyclerViewV(mContext, mRecyclerView, adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The dialog is dismissed before the card is changed, so the save
                                // request starts with the dialog already closed.
                                layer.dismiss();
                                for (NavMenuLs_resEntity item2 : item.getLs()) {
                                    if (spanSize == 100) {
                                        mCardNavMenuNoShowData.add(item);
                                        mCardNavItemNoShowAdapter.setNewData(mCardNavMenuNoShowData);
                                        mCardNavMenuData.remove(item);
                                        mCardNavItemAdapter.setNewData(mCardNavMenuData);
                                        saveNavData();
                                        continue;
                                    }
                                    switch (position) {
                                        case 0:
                                            item2.setType(3);
                                            saveNavData();
                                            break;
                                        case 1:
                                            item2.setType(1);
                                            saveNavData();
                                            break;
                                        case 2:
                                            mCardNavMenuNoShowData.add(item);
                                            mCardNavItemNoShowAdapter.setNewData(mCardNavMenuNoShowData);
                                            mCardNavMenuData.remove(item);
                                            mCardNavItemAdapter.setNewData(mCardNavMenuData);
                                            saveNavData();
                                            break;
                                    }
                                }
                            }
                        });
                    }
                })
                .show();

    }

    @OnClick({R.id.tv_set, R.id.rl_head, R.id.vi_null, R.id.tvYunShop, R.id.guide_rl, R.id.close_guide_btn,
            R.id.tv_setting, R.id.tv_act, R.id.tv_edit, R.id.tv_finish, R.id.tv_try_card, R.id.tv_into_card, R.id.tv_change_list, R.id.tvQrCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                gotoAvatarSet();
                break;
            case R.id.tv_set:
            case R.id.tv_setting:
                gotoSetting();
                break;
            case R.id.vi_null:
                closeDrawer();
                break;
            case R.id.tvYunShop:// 云店设置
                closeDrawer();
                getYunShopList();
                break;
            case R.id.tvQrCode:
                closeDrawer();
                getYunShopCodeList();
                break;
            case R.id.guide_rl: {// 新手引导
                // Reuses an existing guide fragment instead of stacking a second copy; the top
                // fragment does the navigation, so a root fragment must already be loaded.
                MySupportFragment f = (MySupportFragment) getTopFragment();
                NewBieGuideFragment nf = findFragment(NewBieGuideFragment.class);
                if (nf == null) {
                    f.start(NewBieGuideFragment.newInstance());
                } else {
                    f.start(nf, 2);
                }
                closeDrawer();
                break;
            }
            case R.id.close_guide_btn:
                // Confirming sends nav_aim "2" as request type 103; on success loadData hides the
                // guide entrance and clears its mmkv flag.
                MessageDialog.show(this, "提示", "关闭新手引导后，新手引导将在设置里显示", "我知道了", "取消")
                        .setButtonOrientation(LinearLayout.HORIZONTAL)
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            final Map<String, Object> mMapParams = new HashMap<>();
                            mMapParams.put("nav_aim", "2");
                            mPresenter.executePostMap(this, UrlConstants.navigationGuideSave(), mMapParams, 103);
                            return false;
                        });
                break;
            case R.id.tv_edit:// 卡片布局编辑
                // Entering edit mode enables dragging through mIsEditStatus, shows the hidden-card
                // area and the finish button, and tells the adapter to draw edit controls.
                mIsEditStatus = true;
                setIsEditView(true);// 显示隐藏button控制
                mCardNavItemAdapter.setmIsEdit(true);
                break;
            case R.id.tv_finish:// 卡片布局完成
                // Leaving edit mode hides the editing views and posts the current card order and
                // sizes through saveNavData.
                mIsEditStatus = false;
                setIsEditView(false);// 显示隐藏button控制
                mCardNavItemAdapter.setmIsEdit(false);
                saveNavData();
                break;
            case R.id.tv_try_card:// 点击试用卡片
                // The tip state is saved locally at once, but the switch to card mode waits for
                // the server: saveNavMode sends type 14, and its reply calls setNavData, which
                // shows the card panel and stores nav_model.
                mmkv.encode("nav_tip_txt", 1);
                setNavTip(1);
                mNavMode = 2;
                saveNavMode();
                break;
            case R.id.tv_into_card:
                mNavMode = 2;
                saveNavMode();
                break;
            case R.id.tv_change_list:
                // Switching back to the list also waits for the type-14 reply before the panel
                // changes.
                mNavMode = 1;
                saveNavMode();
                break;
            case R.id.tv_act:
                todoAct();
                break;

            default:
                break;
        }
    }

    /**
     * 处理开通、升级、续期
     */
    private void todoAct() {
        // Acts only when act is non-empty. "tov" and "open" open the service purchase screen with
        // type 1 when the title contains "开通", 2 when it contains "版本", else 0; "extenday" opens
        // renewal with the company id; any other act value is ignored. Company details come from
        // the last picked company.
        if (CommonUtils.isNotEmptyStr(act)) {
            Company company = BackstageProperty.Creat().lastPickCompany(this);
            CompanyInfoEntity entity = new CompanyInfoEntity();
            entity.setLogo(company.getLogo());
            entity.setName(company.getName());
            entity.setV_title(company.getVersion_txt());
            entity.setEndtime(company.getEndtime_txt());
            if (TextUtils.equals(act, "tov") || TextUtils.equals(act, "open")) {
                int type = 0;//0默认 1开通 2升级
                if (actTitle.contains("开通")) {
                    type = 1;
                } else if (actTitle.contains("版本")) {
                    type = 2;
                }
                OpenServiceVersionSecondActivity.start(this, entity, type);
            } else if (TextUtils.equals(act, "extenday")) {//续期
                entity.setCpid(company.getId());
                RenewServiceVersionSecondActivity.start(this, entity);
            }
        }
    }

    @Override
    public void initData() {
        // The guide entrance shows only when CommonUtils allows it and the user is an admin.
        // setGuidePageData must run before showCurtainGuide, which adds the pages it builds.
        initBroadcastReceiver();
        if (CommonUtils.isShowNewbieGuideEntrance()) {
            if (adm.equals("1")) {
                mGuideRl.setVisibility(View.VISIBLE);
            } else {
                mGuideRl.setVisibility(View.GONE);
            }
        } else {
            mGuideRl.setVisibility(View.GONE);
        }

        setGuidePageData();
        if (adm.equals("1")) {
            showCurtainGuide();
        }
    }

    private void showCurtainGuide() {
        // Shows the curtain guide under label "guide1" once; with right "28" it has five pages
        // including the two cloud store buttons, otherwise three, matching the counters written on
        // each page's skip button.
        if (CommonUtils.isShowTheCurtainNavigation()) {
            if (CommonUtils.containsMyRights("28")) {
                NewbieGuide.with(this)
                        .setLabel("guide1")
                        .setShowCounts(1)//进入多少次后，引导页消失
                        .anchor(getWindow().getDecorView())
                        .addGuidePage(navigationPage)
                        .addGuidePage(settingPage)
                        .addGuidePage(changeCardPage)
                        .addGuidePage(cloudShopPage)
                        .addGuidePage(cloudCodePage)
                        .show();
            } else {
                NewbieGuide.with(this)
                        .setLabel("guide1")
                        .setShowCounts(1)//进入多少次后，引导页消失
                        .anchor(getWindow().getDecorView())
                        .addGuidePage(navigationPage)
                        .addGuidePage(settingPage)
                        .addGuidePage(changeCardPage)
                        .show();
            }
        }
    }

    private void getDistrictsData() {
        // The district list is cached in mmkv as JSON; the request goes out only when the cache is
        // empty, and loadData stores the reply.
        String districts_data = mmkv.decodeString("districts_data");
        if (CommonUtils.isEmpty(districts_data)) {
            mPresenter.execGet(this, "/common/districts");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData(Object datas) {
        if (datas instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) datas;

            if (baseEntity.getApi().equalsIgnoreCase("/common/districts")) {
                DistrictsResEntity entity = (DistrictsResEntity) mPresenter.toBean(DistrictsResEntity.class, baseEntity);
                String s = gson.toJson(entity);
                mmkv.encode("districts_data", s);
            } else if (baseEntity.getApi().equalsIgnoreCase("/myinfo/uinfo")) {
                // Saves the refreshed user info and updates adm, avatar and the role line; a null
                // bean changes nothing.
                UserInfoResEntity.DataBean dataBean = mPresenter.toBean(UserInfoResEntity.DataBean.class, baseEntity.getData());
                if (dataBean != null) {
                    BackstageProperty.Creat().saveUserInfo(mContext, dataBean);
                    adm = dataBean.getAdm();
                    GlideUtil.loadCircleImage(this, dataBean.getAvatar(), ivHead);
                    tvRole.setText(CommonUtils.setEmptyStr(dataBean.getName()) + "     " + CommonUtils.setEmptyStr(dataBean.getPosition_title()));
                }

            } else if (baseEntity.getApi().equalsIgnoreCase("/common/get_config")) {
                ConfigResEntity.DataBean configDataBean = mPresenter.toBean(ConfigResEntity.DataBean.class, baseEntity.getData());
                // is_yun 是否有云店权限：1有
                is_yun = configDataBean.getIs_yun();
                if (is_yun == 1) {
                    rlBottomYunshop.setVisibility(View.VISIBLE);
                } else {
                    rlBottomYunshop.setVisibility(View.GONE);
                }
                BackstageProperty.Creat().saveConfig(this, configDataBean);
                Gson gson = new Gson();
                LogUtil.D("getConfig", "---getConfig=saveConfig=" + gson.toJson(configDataBean));
                LogUtil.D("getConfig", "---getConfig=Entity=" + gson.toJson(BackstageProperty.Creat().getConfig(this)));
            } else if (baseEntity.getApi().equalsIgnoreCase("/company/rights_my")) {
                // Clears the stored rights before setting the new value, then saves the rights
                // list; a null bean keeps the old rights.
                MyRightsResEntity.DataBean data = mPresenter.toBean(MyRightsResEntity.DataBean.class, baseEntity.getData());
                if (data != null) {
                    PublicData.setRightsVNull();
                    PublicData.setRightsV(data.getV());
                    BackstageProperty.Creat().saveRightsList(mContext, data.getLs());
                }
            } else if (baseEntity.getType() == reqType10) {
                // One visible store opens its settings directly; several open the list screen; an
                // empty or missing list does nothing.
                CloudStoreListResEntity listEntity = mPresenter.toBean(CloudStoreListResEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(listEntity.getData())) {
                    if (listEntity.getData().size() == 1) {
                        CloudStoreListResEntity.DataBean bean = listEntity.getData().get(0);
                        if (CommonUtils.isNotEmptyObj(bean)) {
                            CloudStoreSettingActivity.start(mContext, bean.getId(), bean.getName(), bean.getWxacode(), bean);
                        } else {
                            ToastUtil.error("没有数据");
                        }
                    } else {
                        CloudStoreListActivity.start(this);
                    }
                }
            } else if (baseEntity.getType() == reqType20) {
                // Same routing as type 10 but for the store mini-program codes: one store shows
                // its code, several open the code list.
                CloudStoreListResEntity listEntity = mPresenter.toBean(CloudStoreListResEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(listEntity.getData())) {
                    if (listEntity.getData().size() == 1) {
                        CloudStoreListResEntity.DataBean bean = listEntity.getData().get(0);
                        if (CommonUtils.isNotEmptyObj(bean)) {
                            CloudStoreCodeActivity.start(mContext, bean);
                        } else {
                            ToastUtil.error("没有数据");
                        }
                    } else {
                        CloudStoreCodeListActivity.start(this);
                    }
                }
            } else if (baseEntity.getType() == 7) {
                // Today's date is stored before the content is checked, so the check runs at most
                // once per day even when no dialog follows. Status "2" or "3" or an empty action
                // list shows nothing; otherwise the first action fills act and actTitle for the
                // confirm button.
                CompanyOutDayCheckResEntity resEntity = mPresenter.toBean(CompanyOutDayCheckResEntity.class, baseEntity);
                SPUtils.put(SaleHomeActivity.this, KeyConstants.KEY_OF_COMPANY_OUT_DAY_CK, TimeUtil.getCurData());
                if (resEntity.getData() != null && resEntity.getData().getCk_info() != null) {
                    CompanyCheckInfoEntity ck_info = resEntity.getData().getCk_info();
                    if (ck_info != null && !TextUtils.equals(ck_info.getStatus(), "2") && !TextUtils.equals(ck_info.getStatus(), "3")) {
                        if (ck_info.getAct_ls() != null && ck_info.getAct_ls().size() > 0) {
                            actTitle = ck_info.getAct_ls().get(0).getTitle();
                            act = ck_info.getAct_ls().get(0).getAct();
                            DialogUtils.showDialog2("提示", resEntity.getMsg(), "取消", actTitle, false, new DialogUtils.DialogClickListenter() {
                                @Override
                                public void OnSureClick() {
                                    todoAct();
                                }

                                @Override
                                public void OnCancelClick() {
                                    // Cancelling logs the user out only when the message says the
                                    // service has expired; other notices just close.
                                    if (resEntity.getMsg().contains("已到期")) {// 已到期时取消即退出登录
                                        MyApplication.toLoginOut(SaleHomeActivity.this);
                                    }
                                }

                            });
                        }
                    }
                }
            } else if (baseEntity.getType() == 15) {
                // Flattens the server menu into grid items. Grade 1 headers and grade 2 columns
                // take a full row; a grade 3 card without entries is skipped, and each entry adds
                // the card again: type 1 as a full-row item (item type 3, span 4), type 2 or 3 as
                // a big item (item type 5, span 2). With one type-2 entry a card takes half a row,
                // so two such cards share one row of 4.
                NavData_resEntity entity = mPresenter.toBean(NavData_resEntity.class, baseEntity);
                mCardNavDataBean = entity.getData();

                List<NavMenuData_resEntity> mCardNavMenuDataTemp = new ArrayList<>();
                if (CommonUtils.isNotEmptyObj(mCardNavDataBean.getMenu_info())) {
                    for (NavMenuData_resEntity item : mCardNavDataBean.getMenu_info()) {
                        if (item.getGrade() == 1) {
                            item.setItemType(1);
                            item.setSpanSize(4);
                            // The renewal card (togo "38") gets the company's version, end time
                            // and actions, so it can show them without its own request.
                            if (item.getLs() != null && item.getLs().size() > 0 && item.getLs().get(0) != null
                                    && TextUtils.equals(item.getLs().get(0).getTogo(), "38")) {// 如果是续费单独处理
                                NavMenuLs_resEntity item2 = item.getLs().get(0);
                                Company company = BackstageProperty.Creat().lastPickCompany(this);
                                item2.setVersion_txt(company.getVersion_txt());
                                item2.setEndtime_txt(company.getEndtime_txt());
                                item2.setAct_ls(company.getAct_ls());
                            }
                            mCardNavMenuDataTemp.add(item);
                        }
                        if (item.getGrade() == 2) {// 栏目
                            item.setItemType(2);
                            item.setSpanSize(4);
                            mCardNavMenuDataTemp.add(item);
                        }
                        if (item.getGrade() == 3) {// 卡片
                            if (!CommonUtils.isNotEmptyObj(item.getLs())) {
                                continue;
                            }

                            for (NavMenuLs_resEntity item2 : item.getLs()) {
                                if (item2.getType() == 1) {
                                    item.setItemType(3);
                                    item.setSpanSize(4);
                                    mCardNavMenuDataTemp.add(item);
                                }
                                if (item2.getType() == 3 || item2.getType() == 2) {//大卡片
                                    item.setItemType(5);
                                    item.setSpanSize(2);//大卡片占2个
                                    mCardNavMenuDataTemp.add(item);
                                }
                            }
                        }
                    }
                }
                // A new list replaces the field, and the span lookup reads the field, so it stays
                // in step with the adapter after setNewData.
                mCardNavMenuData = mCardNavMenuDataTemp;
                mCardNavItemAdapter.setNewData(mCardNavMenuData);

                // Hidden cards follow the same grade and type rules as the shown ones, minus the
                // renewal card handling.
                List<NavMenuData_resEntity> mCardNavMenuDataTemp2 = new ArrayList<>();
                if (CommonUtils.isNotEmptyObj(mCardNavDataBean.getMenu_info2())) {
                    for (NavMenuData_resEntity item : mCardNavDataBean.getMenu_info2()) {
                        if (item.getGrade() == 1) {
                            item.setItemType(1);
                            item.setSpanSize(4);
                            mCardNavMenuDataTemp2.add(item);
                        }
                        if (item.getGrade() == 2) {
                            item.setItemType(2);
                            item.setSpanSize(4);
                            mCardNavMenuDataTemp2.add(item);
                        }
                        if (item.getGrade() == 3) {// 卡片
                            if (!CommonUtils.isNotEmptyObj(item.getLs())) {
                                continue;
                            }

                            for (NavMenuLs_resEntity item2 : item.getLs()) {
                                if (item2.getType() == 1) {//小卡片
                                    item.setItemType(3);
                                    item.setSpanSize(4);
                                    mCardNavMenuDataTemp2.add(item);
                                }
                                if (item2.getType() == 3 || item2.getType() == 2) {//大卡片
                                    item.setItemType(5);
                                    item.setSpanSize(2);//大卡片占2个
                                    mCardNavMenuDataTemp2.add(item);
                                }
                            }
                        }
                    }
                }
                mCardNavMenuNoShowData = mCardNavMenuDataTemp2;
                mCardNavItemNoShowAdapter.setNewData(mCardNavMenuNoShowData);
            } else if (baseEntity.getType() == 14) {
                // The mode was saved on the server, so setNavData applies the mode already placed
                // in mNavMode.
                setNavData();
            } else if (baseEntity.getType() == 16) {
                // After a save the cards are refetched, so the grid is rebuilt from what the
                // server stored, including size changes made in the dialog.
                reqCardNavData();
            } else if (baseEntity.getType() == 102) {
                ToastUtil.success(baseEntity.getMsg());
                // The curtain guide was closed on the server; the local flag is cleared too.
                mmkv.encode("the_curtain_navigation", false);
            } else if (baseEntity.getType() == 103) {
                ToastUtil.success(baseEntity.getMsg());
                mGuideRl.setVisibility(View.GONE);
                mmkv.encode("new_guide_code_entrance", false);
            }
        }
    }

    @Override
    public void loadNoData(Object datas) {
        if (datas instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) datas;
            if (baseEntity.getStatus() == -401
                    || baseEntity.getStatus() == -402
                    || baseEntity.getStatus() == -406) {// 提示后退出登录
                MessageDialog.show(this, "提示", baseEntity.getMsg(), "确定").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v) -> {
                    MyApplication.toLoginOut(this);
                    return false;
                });
            } else if (baseEntity.getApi().equals("/order/order_act")) {
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    private void saveNavData() {
        // Both lists are written into the last server bean and the whole bean is posted as request
        // type 16; its reply triggers a refetch.
        mCardNavDataBean.setMenu_info(mCardNavMenuData);
        mCardNavDataBean.setMenu_info2(mCardNavMenuNoShowData);
        mPresenter.executePostBody(this, UrlConstants.save_nav_data("all", "2"), mCardNavDataBean, 16);
    }

    // 1 列表 2卡片
    private void saveNavMode() {
        // Saves only the mode, for example save_nav_data("tpl", "2") for card mode, as request
        // type 14.
        mPresenter.executePostUrl(this, UrlConstants.save_nav_data("tpl", mNavMode + ""), 14);
    }

    /**
     * Edit mode swaps the mode buttons for a finish button, shows the hidden-card area and changes
     * the panel title; leaving edit mode reverses all three.
     */
    private void setIsEditView(boolean isEdit) {
        if (isEdit) {
            llCardBtn.setVisibility(View.GONE);
            tvCardFinish.setVisibility(View.VISIBLE);
            llNoShow.setVisibility(View.VISIBLE);
            tvCardTitle.setText("编辑卡片导航");
        } else {
            llCardBtn.setVisibility(View.VISIBLE);
            tvCardFinish.setVisibility(View.GONE);
            llNoShow.setVisibility(View.GONE);
            tvCardTitle.setText("卡片导航");
        }
    }

    private void gotoSetting() {
        SettingActivity.start(mContext);
    }

    private void gotoAvatarSet() {
        UserActivity.start(mContext);
    }

    private void gotoCompany() {
        SettingCompanyInfoActivity.start(mContext);
    }

    private void gotoShop() {
        ShopManagerActivity.start(mContext);
    }

    private void gotoStock() {
        WarehouseSettingActivity.start(mContext);
    }

    private void gotoMember() {
        MemberManageActivity.start(mContext);
    }

    private void gotoGoods() {
        SettingGoodsSettingActivity.start(mContext);
    }

    private void gotoProject() {
        ProjectTplSettingActivity.start(mContext);
    }

    private void gotoSale() {
        SettingSaleSettingActivity.start(mContext);
    }

    private void gotoProcurement() {
        ProcurementSettingActivity.start(mContext);
    }

    private void gotoAppointment() {
        PreAppointmentSettingActivity.start(mContext);
    }

    private void gotoBase() {
        BaseSettingActivity.start(mContext);
    }

    private void gotoReportSale() {
        // Card jumps share one pattern: close the drawer, switch module without rebuilding the
        // list menu, then post a delayed jump_which_fragment event with the tab index and
        // parameter. Report jumps pass "1", for example index 4 with "1" for the insight tab.
        closeDrawer();
        changeMainFragment2("报表");
        delaySendEventWithParam(0, "1");
    }

    private void gotoReportAppoint() {
        closeDrawer();
        changeMainFragment2("报表");
        delaySendEventWithParam(2, "1");
    }

    private void gotoReportProcurement() {
        closeDrawer();
        changeMainFragment2("报表");
        delaySendEventWithParam(1, "1");
    }

    private void gotoReportInsight() {
        closeDrawer();
        changeMainFragment2("报表");
        delaySendEventWithParam(4, "1");
    }

    private void gotoSaleGoodsList() {
        closeDrawer();
        changeMainFragment2("销售");
        delaySendEventWithParam(0, "");
    }

    private void gotoSaleCustomerList() {
        closeDrawer();
        changeMainFragment2("销售");
        delaySendEventWithParam(1, "");
    }

    private void gotoSaleOutOrder() {
        closeDrawer();
        changeMainFragment2("销售");
        delaySendEventWithParam(2, "");
    }

    private void gotoSaleDocumentsOrder() {
        closeDrawer();
        changeMainFragment2("销售");
        delaySendEventWithParam(3, "");
    }

    private void gotoProcurementStock() {
        closeDrawer();
        changeMainFragment2("采购");
        delaySendEventWithParam(0, "");
    }

    private void gotoProcurementProvider() {
        closeDrawer();
        changeMainFragment2("采购");
        delaySendEventWithParam(1, "");
    }

    private void gotoProcurementProcure() {
        closeDrawer();
        changeMainFragment2("采购");
        delaySendEventWithParam(2, "");
    }

    private void gotoProcurementDocuments() {
        closeDrawer();
        changeMainFragment2("采购");
        delaySendEventWithParam(3, "");
    }

    private void gotoAppointmentProject() {
        closeDrawer();
        changeMainFragment2("预约");
        delaySendEventWithParam(0, "");
    }

    private void gotoAppointmentCustomer() {
        closeDrawer();
        changeMainFragment2("预约");
        delaySendEventWithParam(1, "");
    }

    private void gotoAppointmentCustomerOutOrder() {
        closeDrawer();
        changeMainFragment2("预约");
        // Appointment jumps to tab 2 differ only by parameter, "1" to "5", which the appointment
        // fragment uses to pick its inner page.
        delaySendEventWithParam(2, "1");
    }

    private void gotoAppointmentCustomerAppointment() {
        closeDrawer();
        changeMainFragment2("预约");
        delaySendEventWithParam(2, "2");
    }

    private void gotoAppointmentAppointmentRoster() {
        closeDrawer();
        changeMainFragment2("预约");
        delaySendEventWithParam(2, "3");
    }

    private void gotoAppointmentNoAppointment() {
        closeDrawer();
        changeMainFragment2("预约");
        delaySendEventWithParam(2, "4");
    }

    private void gotoAppointmentOverview() {
        closeDrawer();
        changeMainFragment2("预约");
        delaySendEventWithParam(2, "5");
    }

    private void gotoAppointmentDocuments() {
        closeDrawer();
        changeMainFragment2("预约");
        delaySendEventWithParam(3, "");
    }

    private void gotoFinancePayIn() {
        closeDrawer();
        changeMainFragment2("财务");
        delaySendEventWithParam(0, "");

    }

    private void gotoFinancePayOut() {
        closeDrawer();
        changeMainFragment2("财务");
        delaySendEventWithParam(1, "");
    }

    private void gotoShopSet(String param, String title) {
        // Opens the store settings screen with the card's parameter and title.
        CloudStoreSettingActivity.start2(mContext, 1, param, title);
    }

    // 延时发送页面下标及参数
    private void delaySendEventWithParam(int index, String param) {
        // Clears every pending callback and message on the shared application handler, not only
        // earlier jumps, so only the latest jump event fires; the delay lets the module switch
        // finish before the event arrives.
        MyApplication.getHandler().removeCallbacksAndMessages(null);
        MyApplication.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.mRxManager.post("jump_which_fragment", new EventCardBean(index, param));
            }
        }, MyConstants.event_delay_time);
    }

    // 切换主页面并刷新列表导航的选中状态
    private void changeMainFragment(String selectMenuName) {
        // Stores the new module, rebuilds and redraws the list menu, then uses the top fragment to
        // navigate: an existing module fragment is brought back with start(fragment, 2), and a
        // missing one replaces the top through startWithPop. A name with no case updates only the
        // selection.
        this.selectMenuName = selectMenuName;
        setMenuData();
        mNavItemListAdapter.notifyDataSetChanged();
        MySupportFragment f = (MySupportFragment) getTopFragment();
        switch (selectMenuName) {
            case "销售":
                SaleMainWithVpFragment sf = findFragment(SaleMainWithVpFragment.class);
                if (sf == null) {
                    f.startWithPop(SaleMainWithVpFragment.newInstance());
                } else {
                    f.start(sf, 2);
                }
                break;
            case "报表":
                ReportMainWithVpFragment mf = findFragment(ReportMainWithVpFragment.class);
                if (mf == null) {
                    f.startWithPop(ReportMainWithVpFragment.newInstance());
                } else {
                    f.start(mf, 2);
                }
                break;
            case "采购":
                StockMainWithVpFragment stf = findFragment(StockMainWithVpFragment.class);
                if (stf == null) {
                    f.startWithPop(StockMainWithVpFragment.newInstance());
                } else {
                    f.start(stf, 2);
                }
                break;
            case "财务":
                FinanceMainWithVpFragment ff = findFragment(FinanceMainWithVpFragment.class);
                if (ff == null) {
                    f.startWithPop(FinanceMainWithVpFragment.newInstance());
                } else {
                    f.start(ff, 2);
                }
                break;
            case "预约":
                PreAppointmentMainWithVpFragment af = findFragment(PreAppointmentMainWithVpFragment.class);
                if (af == null) {
                    f.startWithPop(PreAppointmentMainWithVpFragment.newInstance());
                } else {
                    f.start(af, 2);
                }
                break;
            case "营销":
                MarketingHomeMainFragment frandFrag = findFragment(MarketingHomeMainFragment.class);
                if (frandFrag == null) {
                    f.startWithPop(MarketingHomeMainFragment.newInstance());
                } else {
                    f.start(frandFrag, 2);
                }
                break;
            case "库管":
                StoreHouseMainWithVpFragment stfo = findFragment(StoreHouseMainWithVpFragment.class);
                if (stfo == null) {
                    f.startWithPop(StoreHouseMainWithVpFragment.newInstance());
                } else {
                    f.start(stfo, 2);
                }
                break;
            case "收益":
                IncomeHomeMainFragment inf = findFragment(IncomeHomeMainFragment.class);
                if (inf == null) {
                    f.startWithPop(IncomeHomeMainFragment.newInstance());
                } else {
                    f.start(inf, 2);
                }
                break;
            case "概览":
                OvMainFragment of = findFragment(OvMainFragment.class);
                if (of == null) {
                    f.startWithPop(OvMainFragment.newInstance());
                } else {
                    f.start(of, 2);
                }
                break;
            default:
                break;
        }
    }

    private void changeMainFragment2(String selectMenuName) {
        // Same switching as changeMainFragment but without rebuilding the list menu and without
        // the overview case, so the list's check mark updates only the next time setMenuData runs.
        this.selectMenuName = selectMenuName;
        MySupportFragment f = (MySupportFragment) getTopFragment();
        switch (selectMenuName) {
            case "销售":
                SaleMainWithVpFragment sf = findFragment(SaleMainWithVpFragment.class);
                if (sf == null) {
                    f.startWithPop(SaleMainWithVpFragment.newInstance());
                } else {
                    f.start(sf, 2);
                }
                break;
            case "报表":
                ReportMainWithVpFragment mf = findFragment(ReportMainWithVpFragment.class);
                if (mf == null) {
                    f.startWithPop(ReportMainWithVpFragment.newInstance());
                } else {
                    f.start(mf, 2);
                }
                break;
            case "采购":
                StockMainWithVpFragment stf = findFragment(StockMainWithVpFragment.class);
                if (stf == null) {
                    f.startWithPop(StockMainWithVpFragment.newInstance());
                } else {
                    f.start(stf, 2);
                }
                break;
            case "预约":
                PreAppointmentMainWithVpFragment af = findFragment(PreAppointmentMainWithVpFragment.class);
                if (af == null) {
                    f.startWithPop(PreAppointmentMainWithVpFragment.newInstance());
                } else {
                    f.start(af, 2);
                }
                break;
            case "财务":
                FinanceMainWithVpFragment ff = findFragment(FinanceMainWithVpFragment.class);
                if (ff == null) {
                    f.startWithPop(FinanceMainWithVpFragment.newInstance());
                } else {
                    f.start(ff, 2);
                }
                break;
            case "营销":
                MarketingHomeMainFragment frandFrag = findFragment(MarketingHomeMainFragment.class);
                if (frandFrag == null) {
                    f.startWithPop(MarketingHomeMainFragment.newInstance());
                } else {
                    f.start(frandFrag, 2);
                }
                break;
            case "库管":
                StoreHouseMainWithVpFragment stfo = findFragment(StoreHouseMainWithVpFragment.class);
                if (stfo == null) {
                    f.startWithPop(StoreHouseMainWithVpFragment.newInstance());
                } else {
                    f.start(stfo, 2);
                }
                break;
            case "收益":
                IncomeHomeMainFragment inf = findFragment(IncomeHomeMainFragment.class);
                if (inf == null) {
                    f.startWithPop(IncomeHomeMainFragment.newInstance());
                } else {
                    f.start(inf, 2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode == 2) {// 预约管理新增项目扫码
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                mPresenter.mRxManager.post("yy_send_scan_result_add_project", obj.getOriginalValue());
            }
        } else if (requestCode == 3) {// 预约管理项目列表扫码
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                mPresenter.mRxManager.post("yy_send_scan_result_project_list", obj.getOriginalValue());
            }
        } else if (requestCode == 666) {// 采购开单扫码，先跳到购物车
            // Scans from purchasing cart flows follow the same two-step route as a hardware scan:
            // switch to the cart, then deliver the code 500 ms later with the purchase suffix.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                mPresenter.mRxManager.post("purchase_copy_bill_success_go_to_cart", "");
                handler.postDelayed(() -> mPresenter.mRxManager.post("purchase_cart_scan_result", obj.originalValue + "#&#purchase"), 500);
            }
        } else if (requestCode == MyConstants.REQUEST_CODE_SCAN_BY_GOOD_LIST) {// 采购全部商品扫码
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                mPresenter.mRxManager.post("purchase_goods_scan_result", obj.originalValue + "#&#purchase");
            }
        } else if (requestCode == 777) {// 销售开单扫码，先跳到购物车
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                handler.postDelayed(() -> mPresenter.mRxManager.post("open_order_scan_result", obj.originalValue + "#&#goods"), 500);
            }
        } else if (requestCode == 888) {// 销售全部商品扫码
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                mPresenter.mRxManager.post("good_list_scan_result", obj.originalValue + "#&#goods");
            }
        } else if (requestCode == MyConstants.PRE_CART_REQUEST_CODE_SCAN_ONE) {// 预约开单-扫码结果
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                mPresenter.mRxManager.post(MyConstants.PRE_OPEN_ORDER_SCAN_RESULT, obj.originalValue + "#&#pre_cart");
            }
        } else if (requestCode == MyConstants.STOREHOUSE_CART_REQUEST_CODE_SCAN_ONE) {// 库管模块扫码结果
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                LogUtil.e("xiao---库管模块-", obj.originalValue);
                mPresenter.mRxManager.post("storehouse_notify_main_vp_go_to_cart", "");
                handler.postDelayed(() -> mPresenter.mRxManager.post("storehouse_cart_scan_result", obj.originalValue + "#&#storehouse"), 500);
            }
        } else if (requestCode == 998) {// 开单账单列表-扫码结果
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                handler.postDelayed(() -> mPresenter.mRxManager.post("bill_list_scan_result", obj.originalValue), 500);
            }
        } else if (requestCode == 997) {// 采购结算扫码
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                handler.postDelayed(() -> mPresenter.mRxManager.post("purchase_settle_scan_result", obj.originalValue), 500);
            }
        } else if (requestCode == 996) {// 采购账单列表结算扫码
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                handler.postDelayed(() -> mPresenter.mRxManager.post("purchase_bill_list_settle_scan_result", obj.originalValue), 500);
            }
        } else if (requestCode == 669) {// 供货商商品列表页 扫码添加或替换货品
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                handler.postDelayed(() -> mPresenter.mRxManager.post("purchase_provider_supply_goods_scan_result", obj.originalValue), 500);
            }
        } else if (requestCode == 701) {// 供货商商品列表页 扫码添加或替换货品
            // Request codes 669 and 701 both post the same supplier goods event.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                handler.postDelayed(() -> mPresenter.mRxManager.post("purchase_provider_supply_goods_scan_result", obj.originalValue), 500);
            }
        } else if (requestCode == 995) {// 预约结算扫码
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                handler.postDelayed(() -> mPresenter.mRxManager.post("pre_settle_scan_result", obj.originalValue), 500);
            }
        } else if (requestCode == 993) {// 预约账单列表结算扫码
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                handler.postDelayed(() -> mPresenter.mRxManager.post("pre_bill_list_settle_scan_result", obj.originalValue), 500);
            }
        } else if (requestCode == 105 || requestCode == 106 || requestCode == 107) {
            // Codes 105, 106 and 107 refresh the sales order page for any result code; 108
            // refreshes only when the result code is 208.
            refreshSaleOrderPage();
        } else if (requestCode == 108) {
            if (resultCode == 208) {
                refreshSaleOrderPage();
            }
        } else if (requestCode == 1000) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                mPresenter.mRxManager.post("notify_pre_hx_scan_result", obj.getOriginalValue());
            }
        }
    }

    // 刷新显示中的销售页的开单页
    private void refreshSaleOrderPage() {
        // Does nothing when no sales fragment exists.
        SaleMainWithVpFragment sf = findFragment(SaleMainWithVpFragment.class);
        if (sf != null) {
            sf.refreshF3();
        }
    }

    public class Myreceiver2 extends BroadcastReceiver {

        /**
         * On the "imy.set.rights.v" action it requests "/company/rights_my"; the reply replaces
         * the stored rights in loadData.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if ("imy.set.rights.v".equals(action)) {
                mPresenter.execGet(getApplication(), "/company/rights_my");
            }
        }

    }

    /**
     * 注册广播
     */
    private void initBroadcastReceiver() {
        // Registered from initData and paired with the unregister in onDestroy.
        recevier = new Myreceiver2();
        IntentFilter it = new IntentFilter();
        it.addAction("imy.set.rights.v");
        registerReceiver(recevier, it);

    }

    @Override
    protected void onDestroy() {
        // mReceiver is never null, so it is always unregistered here; recevier is unregistered
        // only if initData created it.
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        if (recevier != null) {
            unregisterReceiver(recevier);// 注销广播
        }
    }

    public String getJumpOpenPurchaseOrderTag() {
        return jumpOpenPurchaseOrderTag;
    }

    public SaleGoodsInfoBean getJumpOpenPurchaseOrderData() {
        return jumpOpenPurchaseOrderData;
    }

    public String getJumpStockDetailTag() {
        return jumpStockDetailTag;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * Can be null when the launching intent had no come_from extra, and "" after a list navigation
     * click or setComeFrom.
     */
    public String getComeFrom() {
        return mComeFrom;
    }

    public void setComeFrom() {
        mComeFrom = "";
    }

    public String getJumpStockOverviewTag() {
        return jumpStockOverviewTag;
    }

    public List<WarehouseSettingEntity.DataBean.CkBeanX> getCkBeanXList() {
        return ckBeanXList;
    }

    /**
     * 返回键：仅在抽屉打开时关闭抽屉
     */
    @Override
    public void onBackPressedSupport() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);// 关闭抽屉
        }
    }

    private void changeMode(int mode) {
        // Persists the mode locally as well, so setRootFragment reads it on the next launch, and
        // shows only one of the two navigation panels.
        if (mode == 2) {
            mmkv.encode("nav_model", 2);
            rlListNavigation.setVisibility(View.GONE);
            rlCardNav.setVisibility(View.VISIBLE);
        } else {
            mmkv.encode("nav_model", 1);
            rlListNavigation.setVisibility(View.VISIBLE);
            rlCardNav.setVisibility(View.GONE);
        }
    }

    private void setNavTip(int aim) {
        // 0 offers the card trial, any other value the direct switch into card mode.
        if (aim == 0) {
            tvTryCard.setVisibility(View.VISIBLE);
            tvIntoCard.setVisibility(View.GONE);
        } else {
            tvTryCard.setVisibility(View.GONE);
            tvIntoCard.setVisibility(View.VISIBLE);
        }
    }

    private void getYunShopCodeList() {
        // Same request as getYunShopList; only the request type differs, so loadData can open the
        // code screens instead of the settings screens.
        mPresenter.executePostUrl(this, UrlConstants.get_visible_yunshop_list(), reqType20);
    }

    /**
     * Request types that route the two cloud store list replies in loadData.
     */
    private int reqType10 = 10;
    private int reqType20 = 20;

    private void getYunShopList() {
        mPresenter.executePostUrl(this, UrlConstants.get_visible_yunshop_list(), reqType10);
    }

    /**
     * 打开左侧导航
     */
    @Override
    public void onOpenDrawer() {
        // Opens the drawer only when it is closed; called by the open_drawer event and by the
        // first guide page.
        if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onRequestStart(String requestApi) {
        // The loading view shows only while the drawer is closed, so requests sent from the
        // drawer, such as card edits, show no overlay.
        super.onRequestStart(requestApi);
        if (drawerLayout != null && !drawerLayout.isDrawerOpen(GravityCompat.START)) {
            stateView.showLoading();
        }
    }

    private void jumpShowCurtainNavigation() {
        // Sends aim "2" as request type 102; the reply clears the curtain guide flag in mmkv.
        final Map<String, Object> mMapParams = new HashMap<>();
        mMapParams.put("aim", "2");
        mPresenter.executePostMap(this, UrlConstants.navigationGuideSave(), mMapParams, 102);
    }

    // 新手引导
    private GuidePage navigationPage;// 主导航按钮
    /**
     * All five pages are null until setGuidePageData runs; showCurtainGuide must come after it.
     */
    private GuidePage settingPage;// 设置
    private GuidePage changeCardPage;// 导航按钮
    private GuidePage cloudShopPage;// 云店
    private GuidePage cloudCodePage;// 云店二维码按钮

    /**
     * Newbie guide entrance in the drawer; onCreate, initData and the type-103 reply each set its
     * visibility.
     */
    @BindView(R.id.guide_rl)
    RelativeLayout mGuideRl;
    @BindView(R.id.close_guide_btn)
    ImageView mCloseGuideBtn;

    private void setGuidePageData() {
        // Both fades last 600 ms and keep their end state; every page shares these two animation
        // objects.
        final Animation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);

        final Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);

        // 主导航
        navigationPage = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .addHighLight(new RectF(0, ScreenUtils.getStatusBarHeight(this), ScreenUtils.dp2px(this, 45), ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dp2px(this, 50)))// left,top,right,bottom
                .setLayoutRes(R.layout.pop_newbie_guide_layout)
                .setOnLayoutInflatedListener((view, controller) -> {
                    TextView titleTv = view.findViewById(R.id.title_tv);
                    TextView contentTv = view.findViewById(R.id.content_tv);
                    TextView jumpBtn = view.findViewById(R.id.jump_btn);
                    Button nextBtn = view.findViewById(R.id.next_btn);

                    titleTv.setText("主导航");
                    contentTv.setText("点击此按钮可展开主导航");
                    // The page counter follows the same right "28" rule as showCurtainGuide, so it
                    // reads 1/5 with the cloud store pages and 1/3 without.
                    if (CommonUtils.containsMyRights("28")) {
                        jumpBtn.setText("跳过(1/5)");
                    } else {
                        jumpBtn.setText("跳过(1/3)");
                    }

                    // Skipping removes the guide and also tells the server, so the curtain guide
                    // is not offered again.
                    jumpBtn.setOnClickListener(v -> {
                        controller.remove();
                        jumpShowCurtainNavigation();
                    });

                    // Next opens the drawer before showing page 1, because the remaining
                    // highlights sit inside the drawer.
                    nextBtn.setOnClickListener(v -> {
                        onOpenDrawer();
                        controller.showPage(1);
                    });

                })
                .setEnterAnimation(enterAnimation)
                .setExitAnimation(exitAnimation);

        // 设置
        settingPage = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .addHighLight(mTvSetting)
                .addHighLight(new RectF(ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 155), ScreenUtils.getStatusBarHeight(this), ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 75), ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dp2px(this, 40)))// left,top,right,bottom
                .setLayoutRes(R.layout.pop_newbie_guide_layout, R.id.next_btn)
                .setOnLayoutInflatedListener((view, controller) -> {
                    TextView titleTv = view.findViewById(R.id.title_tv);
                    TextView contentTv = view.findViewById(R.id.content_tv);
                    TextView jumpBtn = view.findViewById(R.id.jump_btn);
                    Button nextBtn = view.findViewById(R.id.next_btn);

                    titleTv.setText("设置功能");
                    contentTv.setText("此功能可管理企业、云店、仓库、成员、商品等基础信息。");
                    if (CommonUtils.containsMyRights("28")) {
                        jumpBtn.setText("跳过(2/5)");
                    } else {
                        jumpBtn.setText("跳过(2/3)");
                    }

                    jumpBtn.setOnClickListener(v -> {
                        controller.remove();
                        jumpShowCurtainNavigation();
                    });

                })
                .setEnterAnimation(enterAnimation)
                .setExitAnimation(exitAnimation);

        // 卡片导航
        changeCardPage = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .addHighLight(tvTryCard)
                .addHighLight(tvIntoCard)
                .setLayoutRes(R.layout.pop_newbie_guide_layout, R.id.next_btn)
                .setOnLayoutInflatedListener((view, controller) -> {
                    TextView titleTv = view.findViewById(R.id.title_tv);
                    TextView contentTv = view.findViewById(R.id.content_tv);
                    TextView jumpBtn = view.findViewById(R.id.jump_btn);
                    Button nextBtn = view.findViewById(R.id.next_btn);

                    titleTv.setText("卡项导航");
                    contentTv.setText("可以把导航设置成卡片式，可以根据自己的需求，排列卡片循序。");
                    // With right "28" this is page 3 of 5 and next continues to the cloud store
                    // pages; without it, it is the last page, its next button reads "完成" and
                    // finishing also reports the close and closes the drawer.
                    if (CommonUtils.containsMyRights("28")) {
                        jumpBtn.setText("跳过(3/5)");
                        jumpBtn.setOnClickListener(v -> {
                            controller.remove();
                            jumpShowCurtainNavigation();
                        });
                    } else {
                        jumpBtn.setVisibility(View.GONE);
                        nextBtn.setText("完成");
                        nextBtn.setOnClickListener(v -> {
                            controller.remove();
                            jumpShowCurtainNavigation();
                            closeDrawer();
                        });
                    }

                })
                .setEnterAnimation(enterAnimation)
                .setExitAnimation(exitAnimation);


        // 云店
        cloudShopPage = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .addHighLight(tvYunShop)
                .setLayoutRes(R.layout.pop_newbie_guide_layout_2, R.id.next_btn)
                .setOnLayoutInflatedListener((view, controller) -> {
                    TextView titleTv = view.findViewById(R.id.title_tv);
                    TextView contentTv = view.findViewById(R.id.content_tv);
                    TextView jumpBtn = view.findViewById(R.id.jump_btn);
                    Button nextBtn = view.findViewById(R.id.next_btn);

                    titleTv.setText("云店设置");
                    contentTv.setText("可以设置云店信息、店铺装修、客户访问、商品价格、营销等功能。");
                    jumpBtn.setText("跳过(4/5)");

                    jumpBtn.setOnClickListener(v -> {
                        controller.remove();
                        jumpShowCurtainNavigation();
                    });

                })
                .setEnterAnimation(enterAnimation)
                .setExitAnimation(exitAnimation);

        // 小程序码
        cloudCodePage = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .addHighLight(tvQrCode)
                .setLayoutRes(R.layout.pop_newbie_guide_layout_2, R.id.next_btn)
                .setOnLayoutInflatedListener((view, controller) -> {
                    TextView titleTv = view.findViewById(R.id.title_tv);
                    TextView contentTv = view.findViewById(R.id.content_tv);
                    TextView jumpBtn = view.findViewById(R.id.jump_btn);
                    Button nextBtn = view.findViewById(R.id.next_btn);

                    titleTv.setText("云店小程序码");
                    contentTv.setText("云店小程序码快速入口，可以分享云店小程序码或者下载云店小程序码。");
                    jumpBtn.setVisibility(View.GONE);
                    nextBtn.setText("完成");

                    jumpBtn.setOnClickListener(v -> {
                        controller.remove();
                    });
                    nextBtn.setOnClickListener(v -> {
                        controller.remove();
                        jumpShowCurtainNavigation();
                        closeDrawer();
                    });

                })
                .setEnterAnimation(enterAnimation)
                .setExitAnimation(exitAnimation);

    }

    private void closeDrawer() {
        // Closes the drawer after 100 ms and checks its state only when that delay ends, so a
        // drawer closed in the meantime is left alone.
        drawerLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        }, 100);

    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        String str = "" + Integer.toHexString(color);
        String newChildColor = str.substring(2, str.length());
        switch (dialogId) {
            case DIALOG_ID_0:
                mPresenter.mRxManager.post("0", newChildColor);
                break;
            case DIALOG_ID_1:
                mPresenter.mRxManager.post("1", newChildColor);
                break;
            case DIALOG_ID_2:
                mPresenter.mRxManager.post("2", newChildColor);
                break;
            case DIALOG_ID_3:
                mPresenter.mRxManager.post("3", newChildColor);
                break;
            case DIALOG_ID_4:
                mPresenter.mRxManager.post("4", newChildColor);
                break;
            case DIALOG_ID_5:
                mPresenter.mRxManager.post("5", newChildColor);
                break;
            case DIALOG_ID_6:
                mPresenter.mRxManager.post("6", newChildColor);
                break;
            case DIALOG_ID_7:
                mPresenter.mRxManager.post("7", newChildColor);
                break;
            case DIALOG_ID_8:
                mPresenter.mRxManager.post("8", newChildColor);
                break;
            case DIALOG_ID_9:
                mPresenter.mRxManager.post("9", newChildColor);
                break;
            case DIALOG_ID_10:
                mPresenter.mRxManager.post("10", newChildColor);
                break;
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    /**
     * Color dialog ids; each maps to the same number as a string event key in onColorSelected.
     */
    private static final int DIALOG_ID_0 = 0;
    private static final int DIALOG_ID_1 = 1;
    private static final int DIALOG_ID_2 = 2;
    private static final int DIALOG_ID_3 = 3;
    private static final int DIALOG_ID_4 = 4;
    private static final int DIALOG_ID_5 = 5;
    private static final int DIALOG_ID_6 = 6;
    private static final int DIALOG_ID_7 = 7;
    private static final int DIALOG_ID_8 = 8;
    private static final int DIALOG_ID_9 = 9;
    private static final int DIALOG_ID_10 = 10;


}
