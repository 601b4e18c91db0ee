/*
 * Drives a cart for outbound, inbound and transfer orders. It loads order settings from a cached
 * JSON copy or the server, fetches the cart and flattens each good's spec units into one row each.
 * The user can step or type counts, edit prices, pick warehouses, switch order type, copy or
 * remove rows and open settlement. Each change is posted to the cart-save endpoint with an integer
 * tag, and loadData dispatches on that tag, mostly by refetching the cart. Plus/minus taps are
 * debounced by RxJava switchMap chains held in fields; a weakly held Handler redraws rows from
 * worker threads.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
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
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GdPriceEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartGdLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartInfoResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderAddResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePriceLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchProductsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleAddGoodsActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleEditGoodsActivity;
import com.landanex.aimi.module.search.fragment.SearchGoodsFragment;
import com.landanex.aimi.module.storehouse.adapter.store.StoreHouseCartAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.StoreHouseSettingSell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;
import com.landanex.aimi.shared.widget.anydialog.BottomEntity;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 备货车
 */

public class StoreHouseCartFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonSelectMenuDialog.MenuOnDismissListener,
        CommonSelectMenuDialog.CommonDialogListener,
        CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.no_data_scan_iv)
    ImageView mNoDataScanIv;
    @BindView(R.id.no_data_inner_tv)
    TextView mNoDataInnerTv;
    @BindView(R.id.no_data_ll)
    LinearLayout mNoDataLl;
    @BindView(R.id.have_goods_ll)
    LinearLayout mHaveGoodsLl;
    @BindView(R.id.no_data_rl)
    RelativeLayout mNoDataRl;
    @BindView(R.id.no_data_tv)
    TextView mNoDataTv;
    @BindView(R.id.left)
    LinearLayout mLeft;
    @BindView(R.id.right)
    LinearLayout mRight;
    @BindView(R.id.storehouse_go_pay)
    TextView mStorehouseGoPay;
    @BindView(R.id.storehouse_rv)
    RecyclerView mStorehouseRv;
    @BindView(R.id.content)
    LinearLayout mContent;
    /**
     * Adapter over mEntities. Single rows are redrawn with setData, and the whole list is handed
     * over again with setNewData after each cart fetch that has goods.
     */
    private StoreHouseCartAdapter mAdapter;
    /**
     * Barcode text from the last scan event, whitespace included. The search request strips the
     * whitespace, while the results list and the add-goods screen receive this raw value.
     */
    private String mScanProductValue = "";
    /**
     * Part of the scan payload from the marker onward, marker included; loadNoData compares it
     * with the full tag string to decide whether an unknown barcode opens the add-goods screen.
     */
    private String scanTag = "";

    /**
     * One row per spec unit of each cart good, rebuilt by regroupListData on every cart fetch.
     * Selection, batch removal, scan accumulation and removeOrderItem all index this same list, so
     * adapter positions map straight into it.
     */
    private ArrayList<PurchaseCartItemEntity> mEntities = new ArrayList<>();
    /**
     * Data of the last cart response; num_totle is passed to the settlement screens and
     * amount_totle fills the footer total.
     */
    private PurchaseCartInfoResEntity.DataBean mCartInfoData;
    @BindView(R.id.float_button)
    FloatingActionButton mFloatButton;
    @BindView(R.id.storehouse_transfer_btn)
    Button mStorehouseTransferBtn;
    @BindView(R.id.storehouse_in_btn)
    Button mStorehouseInBtn;
    @BindView(R.id.storehouse_out_btn)
    Button mStorehouseOutBtn;
    @BindView(R.id.remove_selected_item_tv)
    TextView mRemoveSelectedItemTv;
    @BindView(R.id.is_all_select_cb)
    CheckBox mIsAllSelectCb;
    @BindView(R.id.exit_edit_tv)
    TextView mExitEditTv;
    @BindView(R.id.edit_status_ll)
    LinearLayout mEditStatusLl;
    /**
     * Rows whose getNosale() is not 1, collected by regroupListData alongside mEntities.
     */
    private List<PurchaseCartItemEntity> mTheShelvesList = new ArrayList<>();
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.no_data_float_button)
    FloatingActionButton mNoDataFloatButton;
    @BindView(R.id.build_and_select_stock_ll)
    LinearLayout mBuildAndSelectStockLl;
    @BindView(R.id.select_all_ll)
    LinearLayout mSelectAllLl;
    @BindView(R.id.easy_swipe_menu)
    EasySwipeMenuLayout mEasySwipeMenu;
    @BindView(R.id.order_change_btn)
    Button mOrderChangeBtn;
    @BindView(R.id.order_remove_btn)
    Button mOrderRemoveBtn;
    @BindView(R.id.storehouse_open_type_tv)
    TextView mStorehouseOpenTypeTv;
    @BindView(R.id.storehouse_select_stock_tv)
    TextView mStorehouseSelectStockTv;
    @BindView(R.id.open_order_app_bar)
    AppBarLayout mOpenOrderAppBar;
    @BindView(R.id.storehouse_inventory_btn)
    Button mStorehouseInventoryBtn;
    @BindView(R.id.storehouse_breakage_btn)
    Button mStorehouseBreakageBtn;
    @BindView(R.id.no_stock_show_iv)
    ImageView mNoStockShowIv;
    @BindView(R.id.storehouse_more_rl)
    RelativeLayout mStorehouseMoreRl;
    @BindView(R.id.have_data_ll)
    LinearLayout mHaveDataLl;

    // 默认的订单类型
    private String mOrderType = "1";
    // 仓库id
    private String mStoreId;
    // 开调拨单的出库信息，用于回显
    private PurchaseStoreLsBean mOutStoreBean;
    // 开调拨单的入库信息，用于回显
    private PurchaseStoreLsBean mInStoreBean;
    /**
     * Cloud-shop chooser used when a good can be shared to more than one shop; this fragment is
     * both its dismiss and its click listener.
     */
    private CommonSelectMenuDialog mMenuDialog;

    /**
     * Which stepper button was tapped last: 7 after plus, 5 after minus, -1 once any request ends
     * or fails. Together with mUpdatePosition it blocks the opposite button on the same row while
     * a debounced change is pending.
     */
    private int mClickType = -1;
    // 那一个item的加一减一操作按钮上个状态
    private int mUpdatePosition;
    /**
     * Amount added or removed per tap and per repeated scan; it is never reassigned in this class,
     * so every step is 1.
     */
    private double mNumStep = 1;
    // 那一个item
    private PurchaseCartItemEntity mCurrentCartEntity;
    // 加一减一后的数量
    private static double mWantToBuyCounts;
    // 加一减一订阅
    private Subscriber<? super Double> mAddSubscriber;
    /**
     * Subscriber of the minus chain, with the same lifecycle as mAddSubscriber: set by the first
     * minus tap, fed one value per tap, and nulled after any response, error or switch to another
     * row.
     */
    private Subscriber<? super Double> mSubSubscriber;
    /**
     * Posts row redraws from the chains' io threads to the thread that created the fragment,
     * holding the fragment only weakly.
     */
    private MyHandler mHandler = new MyHandler(StoreHouseCartFragment.this);
    /**
     * Footer value views built in code by aboutInitAutoLineLayout rather than bound from the
     * layout; loadData writes the cart totals into them.
     */
    private TextView countsValue;
    private TextView totalPayTv;
    /**
     * Adapter position of the row long-pressed last, read by the remove action once the
     * goods-detail request has returned.
     */
    private int mCurrentPosition;
    /**
     * Cloud shops of the long-pressed good that sell it and pass CommonUtils.isCanShare; rebuilt
     * from each goods-detail response.
     */
    private List<SaleCloudShopEntity> mCloudShopList = new ArrayList<>();
    /**
     * Goods info from the last goods-detail response, the source of the share image, path and
     * text.
     */
    private GoodsDetailResEntity.DataBean.GoodsInfoBean myGoodsInfoBean;
    /**
     * Labels of the long-press menu; the click handler switches on the label rather than the
     * index, because the share entry is present only when shops exist.
     */
    private List<String> itemInnerStr = new ArrayList<>();

    public static StoreHouseCartFragment newInstance() {
        StoreHouseCartFragment fragment = new StoreHouseCartFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        // Settings must be in place before the cart is read. A cached JSON copy is applied to
        // StoreHouseSettingSell and the cart is fetched at once. Without a cache, the settings
        // request (tag 7) runs first, and its branch in loadData stores the copy and then fetches
        // the cart.
        String share = (String) SPUtils.get(mActivity, KeyConstants.STOREHOUSE_ORDER_SETTING, "");
        if (!TextUtils.isEmpty(share)) {
            PurchaseSettingSellResEntity.DataBean dataBean = new Gson().fromJson(share, PurchaseSettingSellResEntity.DataBean.class);
            StoreHouseSettingSell.setNum_p(dataBean.getNum_p());
            StoreHouseSettingSell.setMoney_p(dataBean.getMoney_p());
            StoreHouseSettingSell.setIs_txt(dataBean.getIs_txt());
            StoreHouseSettingSell.setIsSeller(dataBean.getIs_seller());
            StoreHouseSettingSell.setIsscan_act(dataBean.getIsscan_act());
            getCartInfo();
        } else {
            getCkOrderSettingSell();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Drops the locally saved goods entry each time the fragment becomes visible again.
        SPUtils.remove(mActivity, KeyConstants.STOREHOUSE_KEY_OF_LOCAL_SAVE_GOODS);
    }

    /**
     * 获取进销存开单配置
     */
    private void getCkOrderSettingSell() {
        // Tag 7 routes the reply to the settings branch of loadData, which caches it and then
        // fetches the cart; the refresh_storehouse_procure event runs this again.
        mPresenter.executePostUrl(mActivity, UrlConstants.ckOrderSettingSell(), 7);
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_cart_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuNav(mIvNavigation);
        // Sets the style of the dialog library globally, so it affects every MessageDialog shown
        // afterwards, here and elsewhere.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        initAdapter();
        // Must run here, before any cart response arrives, because loadData writes into the
        // countsValue and totalPayTv views this creates.
        aboutInitAutoLineLayout();
    }

    private void initAdapter() {
        mAdapter = new StoreHouseCartAdapter(mEntities);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStorehouseRv, false, mAdapter);
        // With no item animator, the single-row setData updates from the steppers redraw in place
        // without a change animation.
        mStorehouseRv.setItemAnimator(null);
        // Half a dp gap between rows, converted to pixels for the decoration.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 0.5f));
        mStorehouseRv.addItemDecoration(spaceItemDecoration);
    }

    /**
     * 获取备货车信息
     */
    private void getCartInfo() {
        // REQUEST_NO_DATA_TYPE is the tag loadData uses to rebuild the list; most save and remove
        // replies end up calling this again.
        mPresenter.executePostUrl(mActivity, UrlConstants.getCkCartInfo("0"), MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initData() {
        // Created once; setDialogData fills it with the current shops before each show.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 4, "请选择分享的云店", this, this);
    }

    @Override
    public void initListener() {
        aboutBroadcastListener();
        aboutAdapterListener();
    }

    private void aboutAdapterListener() {
        // In batch mode a tap toggles selection. Otherwise only rows with getNosale() == 1 open
        // the order screen, prefilled from the row and carrying the row itself as cart entity,
        // with the current order type and 0 as last argument.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PurchaseCartItemEntity entity = (PurchaseCartItemEntity) adapter.getData().get(position);
            if (entity.isShowOrNot()) {
                clickItemForSelect(position, entity);
            } else {
                //判断商品是否可售
                if (entity.getNosale() == 1) {
                    PurchaseGoodInfoEntity purchaseGoodInfoEntity = new PurchaseGoodInfoEntity();
                    purchaseGoodInfoEntity.setImgs(entity.getImg());
                    purchaseGoodInfoEntity.setTitle(entity.getGdname());
                    purchaseGoodInfoEntity.setPrice(String.valueOf(entity.getPrice()));
                    purchaseGoodInfoEntity.setId(entity.getGdid());
                    purchaseGoodInfoEntity.setBuymin(entity.getBuymin());
                    purchaseGoodInfoEntity.setCartEntity(entity);
                    getParentDelegate().start(StoreHouseOpenOrderFragment.newInstance(purchaseGoodInfoEntity, mOrderType, 0));
                }
            }
        });
        adapterChildClickListener();
        // Outside batch mode a long press stores the row and position and asks for goods details
        // with tag 5. The menu opens only when that reply, or its failure in loadNoData, arrives.
        // Returning true consumes the press.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            PurchaseCartItemEntity entity = (PurchaseCartItemEntity) adapter.getData().get(position);
            if (!entity.isShowOrNot()) {
                mCurrentCartEntity = entity;
                mCurrentPosition = position;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("goods_id", mCurrentCartEntity.getGdid());
                mPresenter.executePostMap(mActivity, UrlConstants.getGoodsDetailInfo(), hashMap, 5);
            }
            return true;
        });
    }

    private void adapterChildClickListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tapping another row drops both subscribers, because each chain captured the entity
            // and position of the row it was built for; the next tap then builds a chain for this
            // row.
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
                    // Plus is ignored while a minus on this same row is still pending (mClickType
                    // 5), so the two chains cannot both save the row.
                    if (mClickType == 5 && mUpdatePosition == position) {
                        return;
                    }
                    mUpdatePosition = position;
                    mClickType = 7;
                    // Unsubscribing the minus chain stops its delayed value from being delivered
                    // and saved.
                    if (mSubSubscriber != null) {
                        mSubSubscriber.unsubscribe();
                    }
                    addAvoidMultipleRequest(position, entity);
                    break;
                case R.id.tv_price:
                    // Price editing works only for users holding right "91"; without it the tap
                    // does nothing.
                    if (CommonUtils.containsMyRights("91")) {
                        updateSomeOneGoodPrice(position, entity);
                    }
                    break;
                case R.id.tv_sub:
                    // Mirror of the plus guard: minus is ignored while a plus on this row is
                    // pending (mClickType 7).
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
                    // Tapping the count opens the keypad dialog instead of stepping.
                    updateSomeOneGoodCounts(position, entity);
                    break;
                case R.id.select_iv:
                    clickItemForSelect(position, mCurrentCartEntity);
                    break;
                case R.id.iv_head:
                    //判断是否在批量编辑中
                    if (!mCurrentCartEntity.isShowOrNot()) {
                        //非批量编辑中，可修改商品
                        SaleEditGoodsActivity.start(mActivity, mCurrentCartEntity.getGdid());
                    } else {
                        clickItemForSelect(position, mCurrentCartEntity);
                    }
                    break;
            }
        });
    }

    /**
     * 修改某个商品的数量
     *
     * @param entity
     */
    private void updateSomeOneGoodCounts(int position, PurchaseCartItemEntity entity) {
        // Keypad dialog accepting decimals; the current count is shown only when it is above zero.
        // An empty entry keeps the dialog open and shows a toast.
        ContainDiyKeyboardEtDialog containDiyKeyboardEtDialog = new ContainDiyKeyboardEtDialog(mActivity);
        containDiyKeyboardEtDialog.setDialogTitle("修改数量");
        containDiyKeyboardEtDialog.setDialogEditTextHintText("请输入加购数量");
        containDiyKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);
        if (entity.getNumber() > 0) {
            containDiyKeyboardEtDialog.setIsShowContent(true);
            containDiyKeyboardEtDialog.setDialogContent("当前数量：" + ArithUtils.double2Str(entity.getNumber()));
        }
        containDiyKeyboardEtDialog.setEditCompleteListener(result -> {
            if (TextUtils.isEmpty(result)) {
                ToastUtils.show("请输入加购数量");
            } else {
                // Only the literal text "0" takes this path. The dialog closes and the delete
                // prompt decides whether the row is removed or the cart reloaded.
                if (result.equals("0")) {
                    subShowTipDialog(entity, position, mNumStep);
                    containDiyKeyboardEtDialog.dismiss();
                } else {
                    // Any other entry is parsed as a double, written to the row, redrawn and saved
                    // with tag 0x42, whose reply refetches the cart. Parsing relies on the
                    // keypad's numeric, dot-capable input.
                    entity.setNumber(Double.parseDouble(result));
                    mAdapter.setData(position, entity);
                    updateItemForOrderCountOrPrice(entity);
                    containDiyKeyboardEtDialog.dismiss();
                }
            }
        });
        containDiyKeyboardEtDialog.show();
    }

    /**
     * 修改某个商品的价格
     *
     * @param entity
     */
    private void updateSomeOneGoodPrice(int position, PurchaseCartItemEntity entity) {
        // Same keypad flow for the unit price. price_0 must parse as a double before the dialog
        // opens, since it decides whether the current price is shown. The entered text is stored
        // unparsed as both price and price_0, then the row is redrawn and saved like a count
        // change.
        ContainDiyKeyboardEtDialog containDiyKeyboardEtDialog = new ContainDiyKeyboardEtDialog(mActivity);
        containDiyKeyboardEtDialog.setDialogTitle("修改价格");
        containDiyKeyboardEtDialog.setDialogEditTextHintText("请输入价格");
        containDiyKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);
        if (Double.parseDouble(entity.getPrice_0()) > 0) {
            containDiyKeyboardEtDialog.setIsShowContent(true);
            containDiyKeyboardEtDialog.setDialogContent("当前价格：" + ArithUtils.double2Str(Double.parseDouble(entity.getPrice_0())));
        }
        containDiyKeyboardEtDialog.setEditCompleteListener(result -> {
            if (TextUtils.isEmpty(result)) {
                ToastUtil.success("请输入价格");
            } else {
                entity.setPrice(result);
                entity.setPrice_0(result);
                mAdapter.setData(position, entity);
                updateItemForOrderCountOrPrice(entity);
                containDiyKeyboardEtDialog.dismiss();
            }
        });
        containDiyKeyboardEtDialog.show();
    }

    private void aboutBroadcastListener() {
        // The payload joins barcode and source tag with the marker "#&#". For example "AB
        // 1#&#storehouse" gives mScanProductValue "AB 1" and scanTag "#&#storehouse". Without the
        // marker indexOf returns -1 and substring throws. The barcode, all whitespace removed, is
        // searched with the barcode flag "1" and pnum "20"; the reply comes back under
        // REQUEST_NO_DATA_TYPE_2.
        mPresenter.mRxManager.on("storehouse_cart_scan_result", o -> {
            String str = String.valueOf(o);
            mScanProductValue = str.substring(0, str.indexOf("#&#"));
            scanTag = str.substring(str.indexOf("#&#"));
            if (!TextUtils.isEmpty(mScanProductValue)) {
                GlobalPubSearchReq searchReq = new GlobalPubSearchReq();
                searchReq.setKw(mScanProductValue.replaceAll("\\s*", ""));
                searchReq.setBarcode("1");
                searchReq.setCustomerid("0");
                searchReq.setPfrom("0");
                searchReq.setPnum("20");
                mPresenter.executePostBody(mActivity, UrlConstants.commonSearchGoods(), searchReq, MyConstants.REQUEST_NO_DATA_TYPE_2);
            }
        });
        // 监听
        mPresenter.mRxManager.on("入库", inStore -> {
            // A warehouse chosen on another screen becomes this cart's store. It is saved with the
            // current order type under tag 1, and the refetch that follows redraws the warehouse
            // label.
            PurchaseStoreLsBean entity = (PurchaseStoreLsBean) inStore;
            mStoreId = entity.getId();
            PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
            saveReqEntity.setType(mOrderType);
            saveReqEntity.setStoreid(mStoreId);
            mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), saveReqEntity, 1);
        });
        // 监听开单成功，刷新数据
        Action1<Object> openOrderSuccess = o -> getCartInfo();
        // The same refetch handler is registered for order commit, draft save and bill copy
        // events.
        mPresenter.mRxManager.on("storehouse_commit_order_success", openOrderSuccess);
        // 监听开单草稿保存，刷新数据
        mPresenter.mRxManager.on("storehouse_open_order_settle_draft_save", openOrderSuccess);
        // 监听复制采购单成功
        mPresenter.mRxManager.on("purchase_copy_bill_success", openOrderSuccess);
        // Settings changed elsewhere are reloaded, which in turn refetches the cart.
        mPresenter.mRxManager.on("refresh_storehouse_procure", o -> getCkOrderSettingSell());//重新请求采购进销存设置
        mPresenter.mRxManager.on("card_nav_jump_param", new Action1<Object>() {
            @Override
            public void call(Object o) {
                String content = (String) o;
                // Navigation codes "121" and "122" open goods selection with order type "2" and
                // "1" respectively; other codes are ignored.
                if (TextUtils.equals(content, "121")) {
                    //开入库单
                    getParentDelegate().start(StoreHouseSelectGoodOpenOrderFragment.newInstance("2"));
                } else if (TextUtils.equals(content, "122")) {
                    //开出库单
                    getParentDelegate().start(StoreHouseSelectGoodOpenOrderFragment.newInstance("1"));
                }
            }
        });
    }

    @OnClick({R.id.float_button, R.id.storehouse_transfer_btn, R.id.storehouse_in_btn, R.id.storehouse_out_btn
            , R.id.remove_selected_item_tv, R.id.is_all_select_cb, R.id.exit_edit_tv, R.id.no_data_float_button
            , R.id.storehouse_go_pay, R.id.order_change_btn, R.id.order_remove_btn, R.id.storehouse_select_stock_tv
            , R.id.storehouse_inventory_btn, R.id.storehouse_breakage_btn, R.id.create_out_btn, R.id.create_in_btn, R.id.create_transfer_btn
            , R.id.iv_scan, R.id.iv_search, R.id.no_data_inner_tv, R.id.no_data_scan_iv, R.id.no_data_rl, R.id.storehouse_more_rl
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.float_button:
                // Goods selection for the order type currently held by the cart.
                getParentDelegate().start(StoreHouseSelectGoodOpenOrderFragment.newInstance(mOrderType));
                break;
            case R.id.iv_scan:
            case R.id.no_data_scan_iv:
                // Scanning starts only once storage and camera permissions are granted; the scan
                // activity reports back to the hosting activity under
                // STOREHOUSE_CART_REQUEST_CODE_SCAN_ONE.
                XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        ScanUtil.startScan(mActivity, MyConstants.STOREHOUSE_CART_REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().create());
                    }
                });
                break;
            case R.id.iv_search:
            case R.id.no_data_inner_tv:
            case R.id.no_data_rl:
                // The search screen receives the current store id, the order type and a fixed mode
                // constant.
                getParentDelegate().start(SearchGoodsFragment.newInstance3(mStoreId, mOrderType, 0x000000cb));
                break;
            case R.id.remove_selected_item_tv:
                // Counts the selected rows only to refuse an empty batch removal; batchRemoveGoods
                // gathers the rows itself.
                int selectNum = 0;
                for (int i = 0; i < mEntities.size(); i++) {
                    PurchaseCartItemEntity entity = mEntities.get(i);
                    if (entity.isSelected()) {
                        selectNum = selectNum + 1;
                    }
                }
                if (selectNum == 0) {
                    ToastUtil.success("请选择要移除的商品");
                } else {
                    //批量移除商品
                    batchRemoveGoods();
                }
                break;
            case R.id.is_all_select_cb:
                // The checkbox has already toggled when the click arrives, so its new state is
                // copied to every row before a full redraw.
                for (int i = 0; mEntities != null && i < mEntities.size(); i++) {
                    mEntities.get(i).setSelected(mIsAllSelectCb.isChecked());
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.exit_edit_tv:
                exitBatchEdit();
                break;
            case R.id.create_out_btn:
            case R.id.no_data_float_button:
                getParentDelegate().start(StoreHouseSelectGoodOpenOrderFragment.newInstance("1"));
                break;
            case R.id.create_in_btn:
                getParentDelegate().start(StoreHouseSelectGoodOpenOrderFragment.newInstance("2"));
                break;
            case R.id.create_transfer_btn:
                getParentDelegate().start(StoreHouseSelectGoodOpenOrderFragment.newInstance("3"));
                break;
            case R.id.storehouse_go_pay:
                // Settlement is refused while a plus or minus chain still exists, meaning a
                // debounced count change has not been answered yet, so the settle screen never
                // starts from a count the server has not seen.
                if (mSubSubscriber != null || mAddSubscriber != null) {
                    return;
                }
                // Transfers (type "3") pass both warehouse names; other types pass only the name
                // in mOutStoreBean, where inbound orders keep their warehouse too. A missing
                // warehouse is passed as an empty name.
                if (mOrderType.equals("3")) {
                    String out = "";
                    String in = "";
                    if (mOutStoreBean != null) {
                        out = mOutStoreBean.getName();
                    }
                    if (mInStoreBean != null) {
                        in = mInStoreBean.getName();
                    }
                    getParentDelegate().start(StoreHouseSettleFragment.newInstance(mOrderType, out, in, mCartInfoData.getNum_totle()));
                } else {
                    String out = "";
                    if (mOutStoreBean != null) {
                        out = mOutStoreBean.getName();
                    }
                    getParentDelegate().start(StoreHouseOutAndInSettleFragment.newInstance(mOrderType, out, mCartInfoData.getNum_totle()));
                }
                break;
            case R.id.order_change_btn:
                //修改某些备货车信息
                if (mOrderType.equals("3")) {
                    // Transfers reopen the two-warehouse picker preset with both stores; types 1
                    // and 2 open the single picker with mStoreId, and other types open nothing.
                    // The swipe row closes in every case.
                    getParentDelegate().start(StoreHouseSelectWarehouseForOpenFragment.newInstance(mOrderType, mOutStoreBean, mInStoreBean));
                } else if (mOrderType.equals("1") || mOrderType.equals("2")) {
                    getParentDelegate().start(StoreHouseSelectCkFragment2.newInstance(mStoreId));
                }
                mEasySwipeMenu.resetStatus();
                break;
            case R.id.order_remove_btn:
                // 判断是哪个单据类型
                if (mOrderType.equals("3")) {
                    // 判断是否存在出入库仓库，任意一个不存在，不删除
                    if (mOutStoreBean != null && mInStoreBean != null) {
                        // Both store ids go out empty with tag 1, and the refetch in loadData
                        // redraws the header from the server's answer.
                        PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
                        saveReqEntity.setType("3");
                        saveReqEntity.setStoreid("");
                        saveReqEntity.setStoreid2("");
                        mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), saveReqEntity, 1);
                    }
                } else if (mOrderType.equals("1") || mOrderType.equals("2")) {
                    // 出入库
                    PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
                    // For order types 1 and 2 only the single store id is cleared, again under tag
                    // 1.
                    saveReqEntity.setType(mOrderType);
                    saveReqEntity.setStoreid("");
                    mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), saveReqEntity, 1);
                }
                mEasySwipeMenu.resetStatus();
                break;
            case R.id.storehouse_transfer_btn:
                // Each type button asks for confirmation before the cart switches type; see
                // updateOpenOrderType.
                updateOpenOrderType("3");
                break;
            case R.id.storehouse_in_btn:
                updateOpenOrderType("2");
                break;
            case R.id.storehouse_out_btn:
                updateOpenOrderType("1");
                break;
            case R.id.storehouse_inventory_btn:
                //盘点
                updateOpenOrderType("4");
                break;
            case R.id.storehouse_breakage_btn:
                //报损
                updateOpenOrderType("5");
                break;
            case R.id.storehouse_select_stock_tv:
                // 判断是否是出入库，如果存在相对应出入库，不显示跳转
                if (mOrderType.equals("3")) {
                    // A transfer with both warehouses set does not open the picker from this
                    // label.
                    if (mOutStoreBean != null && mInStoreBean != null) {
                        return;
                    }
                    getParentDelegate().start(StoreHouseSelectWarehouseForOpenFragment.newInstance(mOrderType, mOutStoreBean, mInStoreBean));
                } else {
                    // All other types, including 4 and 5, open the single-warehouse picker with
                    // the current mStoreId.
                    getParentDelegate().start(StoreHouseSelectCkFragment2.newInstance(mStoreId));
                }
                break;
            case R.id.storehouse_more_rl:
                //更多操作
                showMoreDialog();
                break;
        }
    }

    private void showMoreDialog() {
        // The click handler dispatches on each entry's sort code rather than its position, so the
        // entries can be listed in any order.
        List<BottomEntity> data = new ArrayList<>();
        //1:保存草稿；2：放弃开单；3：批量操作
        data.add(new BottomEntity(R.mipmap.kdan06, "保存草稿", 1));
        data.add(new BottomEntity(R.mipmap.home_more_list, "批量操作", 3));
        data.add(new BottomEntity(R.mipmap.kdan04, "放弃开单", 2));
        DialogUtils.showBottomMenuDialog(mActivity, data, position -> {
            BottomEntity bottomEntity = data.get(position);
            if (bottomEntity.getSort() == 1) {
                // Saving a draft posts an order with backup "1" and the chosen warehouse ids, the
                // second one only for transfers; tag 2 makes loadData refetch the cart.
                PurchaseOrderAddResEntity addResEntity = new PurchaseOrderAddResEntity();
                if (mOutStoreBean != null) {
                    addResEntity.setStoreid(mOutStoreBean.getId());
                }
                if (mOrderType.equals("3")) {
                    if (mInStoreBean != null) {
                        addResEntity.setStoreid2(mInStoreBean.getId());
                    }
                }
                addResEntity.setBackup("1");
                mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAdd(), addResEntity, 2);
            } else if (bottomEntity.getSort() == 2) {
                // Giving up empties the cart on the server after confirmation, and
                // INT_GIVE_UP_OPEN is among the tags that refetch. Returning false lets the dialog
                // dismiss.
                MessageDialog.show((AppCompatActivity) mActivity, "提示", "您确定要放弃开单吗？", "确定", "取消")
                        .setButtonOrientation(LinearLayout.HORIZONTAL)
                        .setOnOkButtonClickListener((baseDialog, v) -> {
                            PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
                            saveReqEntity.setEmpty("1");
                            mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), saveReqEntity, MyConstants.INT_GIVE_UP_OPEN);
                            return false;
                        });
            } else if (bottomEntity.getSort() == 3) {
                //批量操作
                for (PurchaseCartItemEntity mEntity : mEntities) {
                    // Batch mode: every row shows its selector, and the footer and add button give
                    // way to the edit bar. Any later request end, or the fragment going invisible,
                    // leaves batch mode again through aboutBatchVisible.
                    mEntity.setShowOrNot(true);
                }
                mAdapter.notifyDataSetChanged();
                mHaveGoodsLl.setVisibility(View.GONE);
                mFloatButton.setVisibility(View.GONE);
                mEditStatusLl.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * 切换开单类型
     *
     * @param type
     */
    private void updateOpenOrderType(String type) {
        mEasySwipeMenu.resetStatus();
        // Only "1", "2" and "3" map to a prompt; "4" and "5" match no case and the dialog shows no
        // question text. On confirmation the cart is saved with just the new type under tag 0x42,
        // and the refetch rebuilds header and warehouse label for that type.
        int key = -1;
        switch (type) {
            case "1":
                key = 0;
                break;
            case "2":
                key = 1;
                break;
            case "3":
                key = 2;
                break;
        }
        String hintStr = "";
        switch (key) {
            case 0:
                hintStr = "是否要切换为开出库单？";
                break;
            case 1:
                hintStr = "是否要切换为开入库单？";
                break;
            case 2:
                hintStr = "是否要切换为开调拨单？";
                break;
        }
        String finalHintStr = hintStr;
        MessageDialog.show((AppCompatActivity) mActivity, "提示", finalHintStr, "确定", "取消")
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
                    saveReqEntity.setType(type);
                    mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), saveReqEntity, 0x00000042);
                    return false;
                });
    }

    @Override
    public void loadData(Object o) {
        // Any reply ends the pending stepper chains: both subscribers are dropped and mClickType
        // reset, so the next tap builds fresh chains.
        if (mSubSubscriber != null) {
            mSubSubscriber = null;
        }
        if (mAddSubscriber != null) {
            mAddSubscriber = null;
        }
        mClickType = -1;
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Replies are told apart by the tag given to each request. REQUEST_NO_DATA_TYPE is the
            // cart, and tags 4, 0x42, INT_GIVE_UP_OPEN, 1, 2, 6 and 8 come from saves and only
            // trigger a refetch. REQUEST_NO_DATA_TYPE_2 is the scan search, 5 the goods details
            // and 7 the order settings.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mEntities.clear();
                // The list is cleared before parsing and refilled below only when the cart has
                // goods.
                PurchaseCartInfoResEntity cartInfoResEntity = (PurchaseCartInfoResEntity) mPresenter.toBean(PurchaseCartInfoResEntity.class, baseEntity);
                mCartInfoData = cartInfoResEntity.getData();
                if (mCartInfoData != null) {
                    // A type of "0" after Global.subZeroAndDot falls back to outbound "1". The
                    // switch below reads the raw type string, so only an exact "1", "2" or "3"
                    // updates the header and warehouse fields.
                    String mType = Global.subZeroAndDot(mCartInfoData.getType());
                    if (mType.equals("0")) {
                        mOrderType = "1";
                    } else {
                        mOrderType = mType;
                    }
                    switch (mCartInfoData.getType()) {
                        // 1:出库 2:入库 3:调拨
                        case "1":
                            // Outbound: the swipe actions are enabled only while a warehouse is
                            // set; with none, mStoreId is cleared and the no-stock hint shows.
                            mStorehouseOpenTypeTv.setText("新建出库单");
                            if (mCartInfoData.getStore() != null) {
                                mEasySwipeMenu.setCanLeftSwipe(true);
                                mOutStoreBean = mCartInfoData.getStore();
                                mStoreId = mCartInfoData.getStore().getId();
                                mStorehouseSelectStockTv.setText(mCartInfoData.getStore().getName());
                                mNoStockShowIv.setVisibility(View.GONE);
                            } else {
                                mOutStoreBean = null;
                                mStoreId = "";
                                mStorehouseSelectStockTv.setText("选择仓库");
                                mEasySwipeMenu.setCanLeftSwipe(false);
                                mNoStockShowIv.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "2":
                            // Inbound also keeps its warehouse in mOutStoreBean, which settlement
                            // and draft saving read; the swipe state is left as it was.
                            mStorehouseOpenTypeTv.setText("新建入库单");
                            if (mCartInfoData.getStore() != null) {
                                mOutStoreBean = mCartInfoData.getStore();
                                mStoreId = mCartInfoData.getStore().getId();
                                mStorehouseSelectStockTv.setText(mCartInfoData.getStore().getName());
                                mNoStockShowIv.setVisibility(View.GONE);
                            } else {
                                mOutStoreBean = null;
                                mStoreId = "";
                                mStorehouseSelectStockTv.setText("选择仓库");
                                mNoStockShowIv.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "3":
                            // A transfer needs both warehouses. If either is missing, both beans
                            // are dropped and the picker label returns. mStoreId is not touched in
                            // this branch.
                            mStorehouseOpenTypeTv.setText("新建调拨单");
                            if (mCartInfoData.getStore() != null && mCartInfoData.getStore2() != null) {
                                mOutStoreBean = mCartInfoData.getStore();
                                mInStoreBean = mCartInfoData.getStore2();
                                mStorehouseSelectStockTv.setText("调出 " + mCartInfoData.getStore().getName() + " > " + "调入 " + mCartInfoData.getStore2().getName());
                                mNoStockShowIv.setVisibility(View.GONE);
                            } else {
                                mOutStoreBean = null;
                                mInStoreBean = null;
                                mStorehouseSelectStockTv.setText("选择仓库");
                                mNoStockShowIv.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                }
                // 判断是否有商品信息
                if (mCartInfoData != null && mCartInfoData.getGd_ls() != null && mCartInfoData.getGd_ls().size() > 0) {
                    mNoDataLl.setVisibility(View.GONE);
                    mHaveDataLl.setVisibility(View.VISIBLE);
                    mBuildAndSelectStockLl.setVisibility(View.VISIBLE);
                    mStorehouseRv.setNestedScrollingEnabled(true);
                    mIvScan.setVisibility(View.VISIBLE);
                    mIvSearch.setVisibility(View.VISIBLE);
                    mFloatButton.setVisibility(View.VISIBLE);
                    mHaveGoodsLl.setVisibility(View.VISIBLE);
                    regroupListData();
                    countsValue.setText(mCartInfoData.getNum_totle());
                    totalPayTv.setText(mCartInfoData.getAmount_totle());
                    mAdapter.setNewData(mEntities);
                } else {
                    // 无数据展示
                    mBuildAndSelectStockLl.setVisibility(View.GONE);
                    // With an empty cart the list stays empty, and the empty panel with its scan
                    // and search shortcuts replaces the toolbar icons, add button and footer.
                    mStorehouseRv.setNestedScrollingEnabled(false);
                    mIvScan.setVisibility(View.GONE);
                    mIvSearch.setVisibility(View.GONE);
                    mFloatButton.setVisibility(View.GONE);
                    mHaveGoodsLl.setVisibility(View.GONE);
                    mAdapter.notifyDataSetChanged();
                    mNoDataLl.setVisibility(View.VISIBLE);
                    mHaveDataLl.setVisibility(View.GONE);
                }
            } else if (baseEntity.getType() == 4 || baseEntity.getType() == 0x00000042 || baseEntity.getType() == MyConstants.INT_GIVE_UP_OPEN
                    || baseEntity.getType() == 1 || baseEntity.getType() == 2 || baseEntity.getType() == 0x000000006 || baseEntity.getType() == 8) {
                // 从新请求购物车
                getCartInfo();
            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE_2) {
                // 扫码搜索数据返回
                PurchaseSearchProductsEntity scanSearchResultEntity = (PurchaseSearchProductsEntity) mPresenter.toBean(PurchaseSearchProductsEntity.class, baseEntity);
                // 数据处理
                scanQrCodeSearchDataResult(scanSearchResultEntity);
            } else if (baseEntity.getType() == 5) {
                // Only shops selling the good (onsale_yd 1) whose appid0 passes isCanShare become
                // share targets. The list is cleared first so the previous good's shops do not
                // carry over. The menu opens only when both data and goods info are present.
                GoodsDetailResEntity goodsDetailResEntity = (GoodsDetailResEntity) mPresenter.toBean(GoodsDetailResEntity.class, baseEntity);
                if (goodsDetailResEntity.getData() != null) {
                    if (goodsDetailResEntity.getData().getGoodsInfo() != null) {
                        myGoodsInfoBean = goodsDetailResEntity.getData().getGoodsInfo();
                        //清空云店集合数据
                        mCloudShopList.clear();
                        if (CommonUtils.isNotEmptyObj(goodsDetailResEntity.getData().getYd_ls()) && (goodsDetailResEntity.getData().getYd_ls().size() > 0)) {
                            for (SaleCloudShopEntity shopEntity : goodsDetailResEntity.getData().getYd_ls()) {
                                if (shopEntity.getOnsale_yd() == 1) {
                                    if (CommonUtils.isCanShare(shopEntity.getAppid0())) {
                                        mCloudShopList.add(shopEntity);
                                    }
                                }
                            }
                        }
                        showLongClickDialog();
                    }
                }
            } else if (baseEntity.getType() == 7) {
                // 开单配置信息
                PurchaseSettingSellResEntity settingSellResEntity = (PurchaseSettingSellResEntity) mPresenter.toBean(PurchaseSettingSellResEntity.class, baseEntity);
                // Settings go into the shared StoreHouseSettingSell and are cached as JSON, with
                // is_txt also under its own key, before the cart is fetched. A reply without data
                // stops here and makes no cart request.
                if (settingSellResEntity.getData() != null) {
                    PurchaseSettingSellResEntity.DataBean dataBean = settingSellResEntity.getData();
                    StoreHouseSettingSell.setNum_p(dataBean.getNum_p());
                    StoreHouseSettingSell.setMoney_p(dataBean.getMoney_p());
                    StoreHouseSettingSell.setIs_txt(dataBean.getIs_txt());
                    StoreHouseSettingSell.setIsSeller(dataBean.getIs_seller());
                    StoreHouseSettingSell.setIsscan_act(dataBean.getIsscan_act());
                    SPUtils.put(mActivity, KeyConstants.STOREHOUSE_ORDER_SETTING, new Gson().toJson(dataBean));
                    SPUtils.put(mActivity, KeyConstants.STOREHOUSE_ORDER_SETTING_REMARK, dataBean.getIs_txt());
                    getCartInfo();
                }
            }
        }
    }

    /**
     * More than one hit always opens the results list. A single hit whose onsale is not "1" only
     * shows a toast. Without a spec unit, isscan_act "1" opens the order screen and any other
     * value adds the good straight to the cart. With a spec unit, isscan_act "2" opens the order
     * screen and any other value the results list. No hits go to loadNoData.
     */
    private void scanQrCodeSearchDataResult(PurchaseSearchProductsEntity scanSearchResultEntity) {
        if (scanSearchResultEntity.getData().getGoods_ls() != null && scanSearchResultEntity.getData().getGoods_ls().size() > 0) {
            List<PurchaseSearchGoodLsEntity> goodLsEntities = scanSearchResultEntity.getData().getGoods_ls();
            if (goodLsEntities.size() > 1) {
                getParentDelegate().start(StorehouseScanSearchResultsFragment.newInstance(mScanProductValue, goodLsEntities, mOrderType));
            } else {
                // 判断扫码商品是否拥有规格单位
                if (TextUtils.isEmpty(goodLsEntities.get(0).getSpecUnit())) {
                    if (goodLsEntities.get(0).getOnsale().equals("1")) {
                        if (StoreHouseSettingSell.isscan_act.equals("1")) {
                            // 扫码跳转开单
                            PurchaseGoodInfoEntity mPurchaseGoodInfo = new PurchaseGoodInfoEntity();
                            mPurchaseGoodInfo.setId(CommonUtils.setEmptyStr(goodLsEntities.get(0).getId()));
                            mPurchaseGoodInfo.setImgs(CommonUtils.setEmptyStr(goodLsEntities.get(0).getImgs()));
                            mPurchaseGoodInfo.setTitle(CommonUtils.setEmptyStr(goodLsEntities.get(0).getTitle()));
                            // The price is the first price_ls entry's prices when that exists and
                            // is not null, otherwise the good's cost.
                            if (goodLsEntities.get(0).getGd_price_info() != null && goodLsEntities.get(0).getGd_price_info().getPrice_ls() != null
                                    && !goodLsEntities.get(0).getGd_price_info().getPrice_ls()
                                            .isEmpty()
                                    && goodLsEntities.get(0).getGd_price_info().getPrice_ls().get(0).getPrices() != null) {
                                mPurchaseGoodInfo.setPrice(goodLsEntities.get(0).getGd_price_info().getPrice_ls().get(0).getPrices());
                            } else {
                                mPurchaseGoodInfo.setPrice(CommonUtils.setEmptyStr(goodLsEntities.get(0).getCost()));
                            }
                            // An empty buymin counts as 0; any other value must parse as a double.
                            mPurchaseGoodInfo.setBuymin(TextUtils.isEmpty(goodLsEntities.get(0).getBuymin()) ? 0 : Double.parseDouble(goodLsEntities.get(0).getBuymin()));
                            getParentDelegate().start(StoreHouseOpenOrderFragment.newInstance(mPurchaseGoodInfo, mOrderType, 0));
                        } else {
                            addProductsToCart(goodLsEntities.get(0));
                        }
                    } else {
                        ToastUtil.success("该商品不可售");
                    }
                } else {
                    // 扫码商品拥有规格单位
                    if (goodLsEntities.get(0).getOnsale().equals("1")) {
                        if (StoreHouseSettingSell.isscan_act.equals("2")) {
                            PurchaseGoodInfoEntity mPurchaseGoodInfo = new PurchaseGoodInfoEntity();
                            mPurchaseGoodInfo.setId(CommonUtils.setEmptyStr(goodLsEntities.get(0).getId()));
                            mPurchaseGoodInfo.setImgs(CommonUtils.setEmptyStr(goodLsEntities.get(0).getImgs()));
                            mPurchaseGoodInfo.setTitle(CommonUtils.setEmptyStr(goodLsEntities.get(0).getTitle()));
                            // This path always takes cost as the price and does not look at
                            // price_ls.
                            mPurchaseGoodInfo.setPrice(CommonUtils.setEmptyStr(goodLsEntities.get(0).getCost()));
                            mPurchaseGoodInfo.setBuymin(TextUtils.isEmpty(goodLsEntities.get(0).getBuymin()) ? 0 : Double.parseDouble(goodLsEntities.get(0).getBuymin()));
                            getParentDelegate().start(StoreHouseOpenOrderFragment.newInstance(mPurchaseGoodInfo, mOrderType, 0));
                        } else {
                            getParentDelegate().start(StorehouseScanSearchResultsFragment.newInstance(mScanProductValue, goodLsEntities, mOrderType));
                        }
                    } else {
                        ToastUtil.success("该商品不可售");
                    }
                }
            }
        } else {
            // 无数据
            loadNoData(scanSearchResultEntity);
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Same reset as in loadData, because an empty reply also ends the pending stepper chains.
        if (mSubSubscriber != null) {
            mSubSubscriber = null;
        }
        if (mAddSubscriber != null) {
            mAddSubscriber = null;
        }
        mClickType = -1;
        if (o instanceof BaseEntity) {
            // A failed goods-detail request still opens the long-press menu, with the share entry
            // depending on mCloudShopList as it stands.
            if (((BaseEntity) o).getType() == 5) {
                //获取商品详情失败
                showLongClickDialog();
            }
        } else if (o instanceof PurchaseSearchProductsEntity) {
            // An unknown barcode from a scan tagged "#&#storehouse" opens the add-goods screen
            // with the raw barcode; other sources show the server message or a default toast.
            if (scanTag.equals("#&#storehouse")) {
                SaleAddGoodsActivity.start2(mActivity, mScanProductValue);
            } else {
                PurchaseSearchProductsEntity searchProductsEntity = (PurchaseSearchProductsEntity) o;
                if (TextUtils.isEmpty(searchProductsEntity.getMsg())) {
                    ToastUtil.success("该条码不存在");
                } else {
                    ToastUtil.error(searchProductsEntity.getMsg());
                }
            }
        }
    }

    private void regroupListData() {
        // Every spec unit of every good becomes a row carrying the good's id, name, category,
        // brands, image and buymin plus the unit's id, spec, unit, prices, count and note. For
        // example, goods with 3 and 1 spec units give 4 rows in server order. Rows are appended,
        // so the caller clears mEntities first; mTheShelvesList is cleared here.
        mTheShelvesList.clear();
        for (int i = 0; i < mCartInfoData.getGd_ls().size(); i++) {
            PurchaseCartGdLsEntity gdLsEntity = mCartInfoData.getGd_ls().get(i);
            for (int j = 0; j < gdLsEntity.getSpec_unit_ls().size(); j++) {
                PurchaseCartItemEntity itemEntity = new PurchaseCartItemEntity();
                // 商品数据
                itemEntity.setGdid(gdLsEntity.getGdid());
                itemEntity.setOnsale(gdLsEntity.getOnsale());
                itemEntity.setGdname(gdLsEntity.getGdname());
                itemEntity.setItem_no(gdLsEntity.getItem_no());
                itemEntity.setCatid(gdLsEntity.getCatid());
                itemEntity.setCattitle(gdLsEntity.getCattitle());
                itemEntity.setBrand_ls(gdLsEntity.getBrand_ls());
                // 备货车起批量
                itemEntity.setBuymin(gdLsEntity.getBuymin());
                // 规格单位数据
                itemEntity.setId(gdLsEntity.getSpec_unit_ls().get(j).getId());
                itemEntity.setNosale(gdLsEntity.getSpec_unit_ls().get(j).getNosale());
                itemEntity.setSpecDir(gdLsEntity.getSpec_unit_ls().get(j).getSpecDir());
                itemEntity.setSpec_title(gdLsEntity.getSpec_unit_ls().get(j).getSpec_title());
                itemEntity.setSpecid(gdLsEntity.getSpec_unit_ls().get(j).getSpecid());
                itemEntity.setUnitid(gdLsEntity.getSpec_unit_ls().get(j).getUnitid());
                // The unit price is stored as text via String.valueOf, while price_0 is copied as
                // it arrives.
                itemEntity.setPrice(String.valueOf(gdLsEntity.getSpec_unit_ls().get(j).getPrice()));
                itemEntity.setPrice_0(gdLsEntity.getSpec_unit_ls().get(j).getPrice_0());
                itemEntity.setPrice_i(gdLsEntity.getSpec_unit_ls().get(j).getPrice_i());
                // discount_r is set to 100 on every row rather than read from the reply; every
                // save sends it back as such.
                itemEntity.setDiscount_r(100);
                itemEntity.setNumber(gdLsEntity.getSpec_unit_ls().get(j).getNumber());
                itemEntity.setSpec_title(gdLsEntity.getSpec_unit_ls().get(j).getSpec_title());
                itemEntity.setUnit_title(gdLsEntity.getSpec_unit_ls().get(j).getUnit_title());
                itemEntity.setTxt(gdLsEntity.getSpec_unit_ls().get(j).getTxt());
                itemEntity.setImg(gdLsEntity.getImg());
                mEntities.add(itemEntity);
                // 筛选下架商品
                if (itemEntity.getNosale() != 1) {
                    mTheShelvesList.add(itemEntity);
                }
            }
        }
    }

    /**
     * 动态向AutoLinefeedLayout里添加数量和总额
     */
    private void aboutInitAutoLineLayout() {
        // Builds two label/value pairs, count and total, each in its own horizontal LinearLayout,
        // and adds both to mAutoLineLayout.
        LinearLayout linearLayout = new LinearLayout(mActivity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView countsLabel = new TextView(getContext());
        countsValue = new TextView(getContext());
        countsLabel.setText("数量：");
        countsLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsLabel.setTextColor(mActivity.getResources().getColor(R.color.black));
        // Values read "0" until the first cart reply with goods fills them.
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        linearLayout.addView(countsLabel);
        linearLayout.addView(countsValue);

        LinearLayout linearLayout2 = new LinearLayout(mActivity);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        TextView payLabel = new TextView(getContext());
        totalPayTv = new TextView(getContext());
        payLabel.setText("总额：");
        payLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        payLabel.setTextColor(mActivity.getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        linearLayout2.addView(payLabel);
        linearLayout2.addView(totalPayTv);

        mAutoLineLayout.addView(linearLayout);
        mAutoLineLayout.addView(linearLayout2);
    }

    /**
     * 避免重复请求
     *
     * @param position
     * @param entity
     */
    private void addAvoidMultipleRequest(int position, PurchaseCartItemEntity entity) {
        // The first tap creates an outer Observable whose OnSubscribe only stores its subscriber
        // in mAddSubscriber. Because subscribe runs synchronously, the field is set before the
        // onNext below. Each tap emits into it. switchMap starts an inner job on an io thread that
        // adds mNumStep at once, posts message 1 to redraw the row and sleeps 800 ms before
        // emitting. A newer tap replaces the job, so only the last one saves.
        if (mAddSubscriber == null) {
            Observable.create((Observable.OnSubscribe<Double>) subscriber -> mAddSubscriber = subscriber)
                    .switchMap((Func1<Double, Observable<Double>>) aDouble -> Observable.create((Observable.OnSubscribe<Double>) subscriber -> {
                        double addNum = ArithUtils.add(0, mNumStep);
                        double buyCounts = entity.getNumber();
                        // Each tap raises the count immediately. Three quick taps on a row holding
                        // 2 show 3, 4 and 5 and produce one save with 5.
                        mWantToBuyCounts = ArithUtils.add(buyCounts, addNum);
                        entity.setNumber(mWantToBuyCounts);
                        Message message = new Message();
                        message.what = 1;
                        message.arg2 = position;
                        message.obj = entity;
                        // The redraw goes through the Handler because this code runs on an io
                        // thread, while the adapter must be updated on the thread that created the
                        // fragment.
                        mHandler.sendMessage(message);
                        try {
                            Thread.sleep(800);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //结束这次水管
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(mWantToBuyCounts);
                            subscriber.onCompleted();
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(aDouble -> {
                        // Runs on the main thread for the surviving emission only and sends one
                        // save with tag 0x42; that reply refetches the cart and releases this
                        // chain.
                        entity.setNumber(aDouble);
                        updateItemForOrderCountOrPrice(entity);

                    });
        }
        // Feeds this tap into the chain, whether it was just built or still exists from an earlier
        // tap on the same row.
        if (!mAddSubscriber.isUnsubscribed())
            mAddSubscriber.onNext(0.0);
    }

    /**
     * 避免重复请求
     *
     * @param position
     * @param entity
     */
    private void subAvoidMultipleRequest(int position, PurchaseCartItemEntity entity) {
        // Mirror of the plus chain for minus taps, with the new count worked out before the delay.
        // Above one step the count drops by mNumStep and message 1 redraws the row. Otherwise it
        // becomes 0, and message 2 redraws the row and opens the delete prompt. For example 3
        // becomes 2 and is saved after 800 ms, while 1 becomes 0 and waits for the prompt.
        if (mSubSubscriber == null) {
            Observable.create((Observable.OnSubscribe<Double>) subscriber -> mSubSubscriber = subscriber)
                    .switchMap((Func1<Double, Observable<Double>>) aDouble -> Observable.create((Observable.OnSubscribe<Double>) subscriber -> {
                        double sub;
                        Message message = new Message();
                        double number = entity.getNumber();
                        // Counts at or below one step go straight to zero, e.g. 0.5 with a step of
                        // 1.
                        if (number > mNumStep) {
                            sub = ArithUtils.sub(number, mNumStep);
                            if (sub > 0) {
                                sendMsgNoticeUpdate(position, entity, message, sub, 1);
                            } else {
                                sub = 0;
                                sendMsgNoticeUpdate(position, entity, message, sub, 2);
                            }
                        } else {
                            sub = 0;
                            sendMsgNoticeUpdate(position, entity, message, sub, 2);
                        }
                        try {
                            Thread.sleep(800);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //结束这次水管
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(sub);
                            subscriber.onCompleted();
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(aDouble -> {
                        // A zero result is never saved here; the delete prompt either removes the
                        // row or reloads the cart.
                        if (aDouble > 0) {
                            entity.setNumber(aDouble);
                            updateItemForOrderCountOrPrice(entity);

                        }
                    });
        }
        if (!mSubSubscriber.isUnsubscribed())
            mSubSubscriber.onNext(0.0);
    }

    private void sendMsgNoticeUpdate(int position, PurchaseCartItemEntity entity, Message message, double buyCounts, int type) {
        // Writes the new count to the row before posting, so the main-thread redraw shows it; what
        // 1 only redraws, what 2 also opens the delete prompt.
        entity.setNumber(buyCounts);
        message.what = type;
        message.arg2 = position;
        message.obj = entity;
        mHandler.sendMessage(message);
    }

    private void subShowTipDialog(PurchaseCartItemEntity entity, int position, double num) {
        // The prompt cannot be cancelled by tapping outside, so the user must choose. Delete
        // zeroes the row and sends a removal with tag 4. Cancel refetches the cart, restoring the
        // server count over the local zero.
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否要删除当前规格商品？", "删除", "取消")
                .setCancelable(false)
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    mWantToBuyCounts = 0;
                    entity.setNumber(mWantToBuyCounts);
                    removeOrderItem(position);
                    return false;
                })
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    getCartInfo();
                    return false;
                });
    }

    /**
     * 更新备货车一项的数据
     *
     * @param entity
     */
    private void updateItemForOrderCountOrPrice(PurchaseCartItemEntity entity) {
        // Saves one row as a single spec-unit entry with its ids, prices, discount, count and
        // note, plus the good id and current order type; tag 0x42 makes loadData refetch the cart.
        if (entity != null) {
            PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
            List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLs = new ArrayList<>();
            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
            specUnitLsBean.setId(entity.getId());
            specUnitLsBean.setSpecDir(entity.getSpecDir());
            specUnitLsBean.setSpecid(String.valueOf(entity.getSpecid()));
            specUnitLsBean.setUnitid(String.valueOf(entity.getUnitid()));
            specUnitLsBean.setPrice_0(entity.getPrice_0());
            specUnitLsBean.setPrice_i(String.valueOf(entity.getPrice_i()));
            specUnitLsBean.setPrice(String.valueOf(entity.getPrice()));
            specUnitLsBean.setDiscount_r(String.valueOf(entity.getDiscount_r()));
            // The count goes out as String.valueOf text, so a count of 3 is sent as "3.0".
            specUnitLsBean.setNumber(String.valueOf(entity.getNumber()));
            specUnitLsBean.setTxt(entity.getTxt());
            specUnitLs.add(specUnitLsBean);
            saveReqEntity.setSpec_unit_ls(specUnitLs);
            saveReqEntity.setType(mOrderType);
            saveReqEntity.setGdid(entity.getGdid());
            mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), saveReqEntity, 0x00000042);
        }
    }

    /**
     * 移除一项购物车数据
     *
     * @param position 要移除的数据位置
     */
    private void removeOrderItem(int position) {
        // Removal is a save with count "0" for the row's spec-unit id and good id, without an
        // order type; tag 4 refetches the cart. The position must index mEntities, which matches
        // the adapter rows one to one.
        PurchaseCartItemEntity entity = mEntities.get(position);
        if (entity != null) {
            PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
            List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLs = new ArrayList<>();
            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
            specUnitLsBean.setId(entity.getId());
            specUnitLsBean.setNumber("0");
            specUnitLs.add(specUnitLsBean);
            saveReqEntity.setSpec_unit_ls(specUnitLs);
            saveReqEntity.setGdid(entity.getGdid());
            mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), saveReqEntity, 4);
        }
    }

    /**
     * 长按商品弹出选项
     */
    private void showLongClickDialog() {
        // Rebuilds the option list on each call; the share entry comes first and only when the
        // good has shareable shops.
        itemInnerStr.clear();
        if (mCloudShopList.size() > 0) {
            itemInnerStr.add("分享商品");
        }
        itemInnerStr.add("再来一个");
        itemInnerStr.add("移除商品");
        new CommonSelectMenuForStringTypeDialog(mActivity, itemInnerStr, position -> {
            switch (itemInnerStr.get(position)) {
                case "分享商品":
                    // 分享商品，判断云店集合
                    if (mCloudShopList.size() > 1) {
                        // Several shops go through the chooser dialog, while exactly one is shared
                        // directly; the share entry exists only with a non-empty list, so index 0
                        // is present.
                        mMenuDialog.setDialogData(mCloudShopList);
                        mMenuDialog.show();
                    } else {
                        shareGoodToWechat(mCloudShopList.get(0).getIdyun(), mCloudShopList.get(0).getAppid0());
                    }
                    break;
                case "再来一个":
                    // Rows with getNosale() == 1 are copied; for any other row this option removes
                    // it, like the remove entry.
                    if (mCurrentCartEntity.getNosale() == 1) {
                        copyProductOperation(mCurrentCartEntity);
                    } else {
                        removeOrderItem(mCurrentPosition);
                    }
                    break;
                case "移除商品":
                    removeOrderItem(mCurrentPosition);
                    break;
            }
        }).show();
    }

    /**
     * 再来一个
     */
    private void copyProductOperation(PurchaseCartItemEntity entity) {
        // Posts the row again as a new spec-unit line: no row id, a fresh randstr from
        // Global.getRandomNumber(6), and the same spec, unit, prices, discount and count. Tag 6
        // refetches the cart.
        String randomStr = Global.getRandomNumber(6);
        PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLs = new ArrayList<>();
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
        specUnitLsBean.setRandstr(randomStr);
        specUnitLsBean.setSpecid(String.valueOf(entity.getSpecid()));
        specUnitLsBean.setUnitid(String.valueOf(entity.getUnitid()));
        specUnitLsBean.setPrice_i(String.valueOf(entity.getPrice_i()));
        specUnitLsBean.setPrice_0(entity.getPrice_0());
        specUnitLsBean.setPrice(String.valueOf(entity.getPrice()));
        specUnitLsBean.setDiscount_r(String.valueOf(entity.getDiscount_r()));
        specUnitLsBean.setNumber(String.valueOf(entity.getNumber()));
        specUnitLs.add(specUnitLsBean);
        saveReqEntity.setSpec_unit_ls(specUnitLs);
        saveReqEntity.setGdid(entity.getGdid());
        saveReqEntity.setType(mOrderType);
        mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), saveReqEntity, 6);
    }

    /**
     * 跳转到微信分享
     *
     * @param idYun
     * @param appId
     */
    private void shareGoodToWechat(String idYun, String appId) {
        // Needs the goods info from the detail reply; without it nothing is shared. The target
        // path is built from the good id and the chosen shop's idyun. The message is the title and
        // share text on two lines, handed with the shop's appid0 to WXEntryActivity.shareToXCX2.
        if (myGoodsInfoBean != null) {
            String imageUrl = CommonUtils.setEmptyStr(myGoodsInfoBean.getImgs_share());
            String wxPathUrl = UrlConstants.share_goods_to_wx(CommonUtils.setEmptyStr(myGoodsInfoBean.getId()), idYun);
            StringBuffer buffer = new StringBuffer();
            buffer.append(CommonUtils.setEmptyStr(myGoodsInfoBean.getTitle())).append("\n");
            buffer.append(CommonUtils.setEmptyStr(myGoodsInfoBean.getTxt_share()));
            WXEntryActivity.shareToXCX2(mActivity, imageUrl, wxPathUrl, buffer.toString(), appId);
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Runs after every request: it drops the stepper chains and, through aboutBatchVisible,
        // leaves batch mode, so after a batch removal the list is back in normal mode.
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
        // A network failure shows the shared empty view with a reload button, whose click comes
        // back through onLoadAgainClick to refetch the cart.
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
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
        // Shows the server message and releases the stepper chains so the user can tap again.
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
        // Discards queued redraw messages so none reach the adapter after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLoadAgainClick() {
        getCartInfo();
    }

    /**
     * Holds the fragment weakly, so queued row-redraw messages do not keep it alive. Messages 1
     * (add) and 2 (subtract) redraw the row the same way; 2, sent only when a subtract reaches
     * zero, then opens the delete prompt.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<StoreHouseCartFragment> mAct;

        public MyHandler(StoreHouseCartFragment fragment) {
            mAct = new WeakReference<>(fragment);
        }

        public void handleMessage(Message msg) {
            final StoreHouseCartFragment fragment = mAct.get();
            super.handleMessage(msg);
            if (fragment != null) {
                PurchaseCartItemEntity entity = (PurchaseCartItemEntity) msg.obj;
                // arg2 carries the adapter position, and obj the row already holding its new
                // count.
                int position = msg.arg2;
                int whatInt = msg.what;
                switch (whatInt) {
                    case 1://add
                        fragment.mAdapter.setData(position, entity);
                        break;
                    case 2://sub
                        fragment.mAdapter.setData(position, entity);
                        fragment.subShowTipDialog(entity, position, fragment.mNumStep);
                        break;
                }
            }
        }
    }

    @Override
    public void OnClick(int position, int type) {
    }

    @Override
    public void menuDismiss() {
    }

    /**
     * 添加商品到备货车(扫码)
     *
     * @param goodLsEntity
     */
    private void addProductsToCart(PurchaseSearchGoodLsEntity goodLsEntity) {
        // Builds one spec-unit entry for a scanned good and saves it under tag 8, which refetches
        // the cart. With scan accumulation (isscan_num_step "1") and a non-empty cart, rows are
        // walked in order. The first row with the same good id wins: its id and prices are kept
        // and its count raised by mNumStep, e.g. 4 becomes 5.0. Otherwise the entry is filled as a
        // new line.
        PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLs = new ArrayList<>();
        // 数据处理
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
        // 判断是否开启扫码累加
        if (StoreHouseSettingSell.isscan_num_step.equals("1")) {
            // 判断当前备货车是否有数据
            if (mEntities.size() > 0) {
                // Rows before a match also run the new-line branch, but the match then overwrites
                // id, count and both prices. With no match, the new-line values set on the last
                // row's pass stand.
                for (PurchaseCartItemEntity entity : mEntities) {
                    // 判断扫码得到的商品是否在备货车中
                    if (entity.getGdid().equals(goodLsEntity.getId())) {
                        // 在，则进行数量累加
                        specUnitLsBean.setId(entity.getId());
                        specUnitLsBean.setNumber(String.valueOf(ArithUtils.add(entity.getNumber(), mNumStep)));
                        specUnitLsBean.setPrice_0(entity.getPrice_0());
                        specUnitLsBean.setPrice(entity.getPrice());
                        break;
                    } else {
                        // 不在，首次添加，添加时判断是否符合起批量
                        specUnitLsBean.setId(goodLsEntity.getSaveId());
                        scanAddToCartAboutPrice(goodLsEntity, specUnitLsBean);
                        // Starting count is buymin when it parses above 0, else the settings'
                        // num_min when above 0, else 1. For example buymin "6" gives "6", and an
                        // empty buymin with num_min 0 gives "1".
                        if (!TextUtils.isEmpty(goodLsEntity.getBuymin()) && Double.parseDouble(goodLsEntity.getBuymin()) > 0) {
                            // 起批量
                            specUnitLsBean.setNumber(goodLsEntity.getBuymin());
                        } else {
                            // 没有起批量，判断采购/销售步长
                            if (StoreHouseSettingSell.num_min > 0) {
                                specUnitLsBean.setNumber(String.valueOf(StoreHouseSettingSell.num_min));
                            } else {
                                specUnitLsBean.setNumber("1");
                            }
                        }
                    }
                }
            } else {
                // 首次添加，判断步长
                specUnitLsBean.setId(goodLsEntity.getSaveId());
                scanAddToCartAboutPrice(goodLsEntity, specUnitLsBean);
                // Same starting-count rule for the first good added to an empty cart.
                if (!TextUtils.isEmpty(goodLsEntity.getBuymin()) && Double.parseDouble(goodLsEntity.getBuymin()) > 0) {
                    // 起批量
                    specUnitLsBean.setNumber(goodLsEntity.getBuymin());
                } else {
                    // 没有起批量，判断采购/销售步长
                    if (StoreHouseSettingSell.num_min > 0) {
                        specUnitLsBean.setNumber(String.valueOf(StoreHouseSettingSell.num_min));
                    } else {
                        specUnitLsBean.setNumber("1");
                    }
                }
            }
        } else {
            specUnitLsBean.setId(goodLsEntity.getSaveId());
            scanAddToCartAboutPrice(goodLsEntity, specUnitLsBean);
            // Without accumulation every scan is sent as a new line with the starting count, even
            // when the good is already in the cart.
            if (!TextUtils.isEmpty(goodLsEntity.getBuymin()) && Double.parseDouble(goodLsEntity.getBuymin()) > 0) {
                // 起批量
                specUnitLsBean.setNumber(goodLsEntity.getBuymin());
            } else {
                // 没有起批量，判断采购/销售步长
                if (StoreHouseSettingSell.num_min > 0) {
                    specUnitLsBean.setNumber(String.valueOf(StoreHouseSettingSell.num_min));
                } else {
                    specUnitLsBean.setNumber("1");
                }
            }
        }
        // Keeps the good's own randstr when it has one, otherwise generates a new random one.
        specUnitLsBean.setRandstr(!TextUtils.isEmpty(goodLsEntity.getRandstr()) ? goodLsEntity.getRandstr() : Global.getRandomNumber(6));
        specUnitLsBean.setSpecid(goodLsEntity.getSpecid());
        specUnitLsBean.setUnitid(goodLsEntity.getUnitid());
        // Same fixed discount rate of 100 as the cart rows.
        specUnitLsBean.setDiscount_r("100");
        specUnitLs.add(specUnitLsBean);
        saveReqEntity.setSpec_unit_ls(specUnitLs);
        saveReqEntity.setGdid(goodLsEntity.getId());
        saveReqEntity.setType(mOrderType);
        mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), saveReqEntity, 8);
    }

    /**
     * 判断扫码加入商品金额
     *
     * @param goodLsEntity
     * @param specUnitLsBean
     */
    private void scanAddToCartAboutPrice(PurchaseSearchGoodLsEntity goodLsEntity, PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean) {
        // 数据处理
        if (!TextUtils.isEmpty(goodLsEntity.getCost())) {
            // Cost is used when present. Otherwise the first gd_price entry with isprice_pre 0
            // makes the first price_ls price the line price, and the loop stops there. With
            // neither, no price is set by this method.
            specUnitLsBean.setPrice_0(goodLsEntity.getCost());
            specUnitLsBean.setPrice(goodLsEntity.getCost());
        } else if (goodLsEntity.getGd_price_info() != null) {
            // 没有规格，判断是否是没有优价的默认价
            List<GdPriceEntity> gd_price = goodLsEntity.getGd_price_info().getGd_price();
            for (int i = 0; gd_price != null && i < gd_price.size(); i++) {
                if (gd_price.get(i).getIsprice_pre() == 0) {
                    //有默认原价
                    List<PurchasePriceLsEntity> price_ls = goodLsEntity.getGd_price_info().getPrice_ls();
                    if (price_ls != null && price_ls.size() > 0) {
                        String price = price_ls.get(0).getPrices();
                        specUnitLsBean.setPrice_0(price);
                        specUnitLsBean.setPrice(price);
                    }
                    break;
                }
            }
        }
    }

    private void clickItemForSelect(int position, PurchaseCartItemEntity entity) {
        // Toggles the row, then syncs the select-all box with the whole list: it becomes checked
        // only when every row is selected.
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

    private boolean isAllCheck() {
        // Also true for an empty list, since no row fails the check.
        for (PurchaseCartItemEntity itemEntity : mEntities) {
            if (!itemEntity.isSelected()) {
                return false;
            }
        }
        return true;
    }

    private void batchRemoveGoods() {
        // Sends every selected row with count "0" in spec_unit_ls_m, in one save with tag 4. Each
        // entry carries its own good id, since the selected rows can come from different goods.
        PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBeans = new ArrayList<>();
        int i = 0;
        while (mEntities != null && i < mEntities.size()) {
            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean mSpecUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
            PurchaseCartItemEntity entity = mEntities.get(i);
            if (entity.isSelected()) {
                mSpecUnitLsBean.setId(entity.getId());
                mSpecUnitLsBean.setGdid(entity.getGdid());
                mSpecUnitLsBean.setSpecDir(entity.getSpecDir());
                mSpecUnitLsBean.setSpecid(String.valueOf(entity.getSpecid()));
                mSpecUnitLsBean.setUnitid(String.valueOf(entity.getUnitid()));
                mSpecUnitLsBean.setNumber("0");
                mSpecUnitLsBean.setTxt(entity.getTxt());
                mSpecUnitLsBeans.add(mSpecUnitLsBean);
            }
            i = i + 1;
        }
        saveReqEntity.setType(mOrderType);
        saveReqEntity.setSpec_unit_ls_m(mSpecUnitLsBeans);
        mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), saveReqEntity, 4);
    }

    private void exitBatchEdit() {
        // Clears every selection and selector, unchecks select-all, and brings back the footer and
        // add button in place of the edit bar.
        for (PurchaseCartItemEntity mEntity : mEntities) {
            mEntity.setSelected(false);
            mEntity.setShowOrNot(false);
        }
        mAdapter.notifyDataSetChanged();
        mIsAllSelectCb.setChecked(false);
        mHaveGoodsLl.setVisibility(View.VISIBLE);
        mFloatButton.setVisibility(View.VISIBLE);
        mEditStatusLl.setVisibility(View.GONE);
    }

    /**
     * 批量操作处理
     */
    private void aboutBatchVisible() {
        // 数据返回，如果在批量编辑中退出批量编辑
        if (mEntities.size() > 0) {
            // With rows present, leaving batch mode also shows the footer again. With no rows the
            // footer, add button and edit bar all stay hidden, matching the empty panel.
            exitBatchEdit();
        } else {
            // 无数据
            mHaveGoodsLl.setVisibility(View.GONE);
            mFloatButton.setVisibility(View.GONE);
            mEditStatusLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Leaving the screen always ends batch mode, so on return the list shows in normal mode.
        aboutBatchVisible();
    }
}
