/*
 * Lets the user open a warehouse order for one product: pick a spec path up to three levels deep,
 * set a quantity for each unit, adjust the price, and then save the lines. initData requests the
 * product's spec and unit tree (tag 2). loadData then requests product details (tag 3) and
 * warehouse settings (tag 4), and each reply is routed back into loadData by its tag.
 * aboutSpecAndUnit gives every spec node its own copied unit list, and the spec and unit adapters
 * edit those beans in place, so the counts and prices entered live on the tree under mTabData. A
 * cart line passed in, or lines kept in SharedPreferences for batch opening, are echoed back onto
 * those beans before the user edits them. Commit then either saves to the server cart or merges
 * the lines into the local batch cache.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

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
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.SpecItemEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOpenOrderSpecEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOpenOrderTempSpecUnitEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOpenOrderUnitBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderGdPriceResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePriceAboutEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePriceEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StoreInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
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
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.util.StoreHouseSettingSell;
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

/**
 * Implements the presenter view callbacks, the price-menu select and dismiss callbacks, and the
 * custom keyboard's done and show-more hooks. All of these funnel into a few shared fields:
 * mTabData, mCurrentUnitBean, mCurrentUnitIndex, initAdapterTag and priceId.
 */
public class StoreHouseOpenOrderFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener, CommonSelectMenuDialog.MenuOnDismissListener
        , DiyKeyboardUtils.OnNumberKeyActionDoneListener, KeyboardWithSearchView.KeyboardOnShowMoreListener {

    @BindView(R.id.seller_open_app_bar)
    AppBarLayout mSellerOpenAppBar;
    @BindView(R.id.returnTv)
    ImageView mReturnTv;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.rl_info)
    LinearLayout mRlInfo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_stocks_des)
    TextView mTvStocksDes;
    @BindView(R.id.tv_stock_name_1)
    TextView mTvStockName1;
    @BindView(R.id.tv_stock_1_des)
    TextView mTvStock1Des;
    @BindView(R.id.tv_stock_name_2)
    TextView mTvStockName2;
    @BindView(R.id.tv_stock_2_des)
    TextView mTvStock2Des;
    @BindView(R.id.ll_stock_2)
    LinearLayout mLlStock2;
    @BindView(R.id.stock_about_rl)
    LinearLayout mStockAboutRl;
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
    @BindView(R.id.open_order_remark_et)
    EditText mOpenOrderRemarkEt;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;
    @BindView(R.id.open_order_more_rl)
    RelativeLayout mOpenOrderMoreRl;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.edt_price_val)
    EditText mEtPrice;
    @BindView(R.id.iv_popup_price)
    ImageView mIvPopupPrice;
    @BindView(R.id.p_price_ll)
    LinearLayout mPPriceLl;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.order_all_money_tv)
    TextView mOrderAllMoneyTv;
    @BindView(R.id.order_all_counts_tv)
    TextView mOrderAllCountsTv;
    @BindView(R.id.old_sell_des_tv)
    TextView mOldSellDesTv;
    @BindView(R.id.old_sell_ll)
    LinearLayout mOldSellLl;

    /**
     * Value labels built in code by aboutInitAutoLineLayout. They mirror mOrderAllCountsTv and
     * mOrderAllMoneyTv each time a total is recalculated, so they are null until onBindView has
     * run.
     */
    private TextView countsValue;
    private TextView totalPayTv;

    /**
     * Single-choice price-option menu created in initData; it is reused for every unit, and its
     * selected row is moved by the price setting methods.
     */
    private CommonSelectMenuDialog mMenuDialog;
    //规格一的内容，被商品的所有的从属规格内容公用(适用于也有规格三的情形)
    private List<PurchaseOpenOrderSpecEntity> mFirstSpecList;
    //规格二的内容，被商品的所有的从属规格内容公用(适用于也有规格三的情形)
    private List<PurchaseOpenOrderSpecEntity> mSecondSpecList;
    //规格三的内容，被商品的所有的从属规格内容公用
    private List<PurchaseOpenOrderSpecEntity> mThirdSpecList;
    //没有规格的情况下数据源
    private List<PurchaseOpenOrderUnitBean> mUnitList;

    /**
     * Product info from the detail reply (tag 3); getCommitOrderUnit sends it as goodInfo, so it
     * is null if commit happens before that reply arrives.
     */
    private GoodsDetailResEntity.DataBean.GoodsInfoBean mGoodInfo;
    /**
     * History-price record read from the selected unit bean and used only to build the "last time"
     * line under the price.
     */
    private PurchaseOrderGdPriceResEntity.DataBean mGdPriceBean;

    /**
     * Product id taken from the passed entity in initData; it keys every request, the copied unit
     * beans and the local batch cache entry.
     */
    private String mGoodsId = "";
    /**
     * 来自哪个界面的时候进入到这个界面 来源于购物车的时候比较特殊，数据需要回显
     */
    private PurchaseGoodInfoEntity mGoodInfoEntity;
    /**
     * Read from the passed entity in onBindView; no other method in this class reads it.
     */
    private String mFromGoodsIn;
    /**
     * Full reply of the spec and unit request; mTabData is its data part and is the tree that all
     * later editing works on.
     */
    private PurchaseOpenOrderTempSpecUnitEntity mSpecData;
    /**
     * Root of the editable tree: spec levels, the base unit list, store stock, price options and
     * price settings. Most methods assume it is non-null, so they must run after the tag 2 reply.
     */
    private PurchaseOpenOrderTempSpecUnitEntity.DataBean mTabData;
    /**
     * Chip models for the level-one and level-two spec rows: a title plus a count badge. Both
     * lists are rebuilt whenever the parent selection changes.
     */
    private ArrayList<SpecItemEntity> mTabOneEntities = new ArrayList<>();
    private ArrayList<SpecItemEntity> mTabTwoEntities = new ArrayList<>();
    /**
     * Horizontal chip adapters created in initSpecAdapter; their getItemSel values are used as
     * indexes into mTabData.getSpecLs().
     */
    private OpenOrderSpecOneAdapter mSpecOneAdapter;
    private OpenOrderSpecTwoAdapter mSpecTwoAdapter;
    /**
     * Only one of these two adapters is attached to mSpecThreeRv at a time. initAdapter recreates
     * it each time it is called, so any listeners hold only the newest instance.
     */
    private PurchaseOpenOrderThirdSpecAdapter mHaveThirdAdapter; // 拥有三级规格的形式
    private PurchaseOpenOrderNoThirdSpecAdapter mNoThirdAdapter; // 不具备三级规格的形式
    //调价 相关设置数据
    private List<PurchasePriceAboutEntity.PriceLsBean> myPriceLsBeans;

    /**
     * Id of the price option applied to unit rows when counts change; it is kept in each bean's
     * price_i and compared as a string against the option ids.
     */
    private String priceId = "-1";  //当前选中的调价的具体参数
    private ArrayList<PurchasePriceEntity> popWindowOnePriceData = new ArrayList<>();//对应弹窗隐藏调价数据

    /**
     * Names which unit adapter is showing: "have" for the mixed third-level list,
     * MyConstants.NO_THIRD_SPEC for a plain unit list. The text watchers use it to decide which
     * adapter to write back to.
     */
    private String initAdapterTag = "";
    /**
     * Order kind from the arguments; it sets the title in onBindView and is sent as the request
     * type on save.
     */
    private String mOrderType;
    private int firstSelectedPosition = 0;//item点击第一行规格时候的顺序值
    private int secondSelectedPosition = 0;//item点击第二行规格时候的顺序值
    /**
     * Innermost spec id of the current selection ("0" when the product has no specs). The
     * spec-bound price lookup matches against it together with mSelectedUnitId.
     */
    private String mSelectedSpecId = "0";
    /**
     * Unit id of the current selection, matched against the unitid of price rows.
     */
    private String mSelectedUnitId = "0";
    private double mDefaultAddNum = 0;//从上一页带过来的默认加多少数量，当该参数大于0的时候修改第一个
    private double mNumStep = 1;      //每次加大小
    /**
     * Working copy of the current unit's count used by addBuyCounts and subBuyCounts before it is
     * written back to the bean.
     */
    private double mWantToBuyCounts;  // 列表中主动累加更新的数据

    private double mOrderTotalPrice = 0;//用来计算没有阶梯价的总价格
    /**
     * Quantity total shown in the footer; calculateOrderPayMoney resets it and then sums it.
     */
    private double mOrderTotalCounts = 0;
    //用来放二三级规格数据内容的实体类
    private List<MultiItemEntity> itemEntityList = new ArrayList<>();
    /**
     * Unit bean that the price field, remark field and price menu currently act on. It is a live
     * element of the adapter data, so setters on it change the row directly.
     */
    private PurchaseOpenOrderUnitBean mCurrentUnitBean;
    /**
     * Adapter position of mCurrentUnitBean. The text watchers use it to refresh that row, and with
     * a mixed list it counts header rows too.
     */
    private int mCurrentUnitIndex = -1;//将要操作的item的数据索引值

    // 来自全局配置
    private int mIsPrePrice = 0;            // 1:开启历史报价
    /**
     * Set from permission code 91 in onBindView; it steers which price-option branch
     * aboutNoPrePriceSetting takes.
     */
    private boolean mIsCanChangePrice = false;  // 是否可以编辑价格

    private String mComeFromSelectGood;     //判断是来自哪个界面进入
    /**
     * Bottom-menu entries. The cart version has two items, so index 0 means "remove from cart"
     * only when a cart line is present; otherwise index 0 is the clear action.
     */
    private String[] fromCartComeArray = {"从购物车移除当前商品", "清除当前页所有数据"};
    private String[] noFromCartComeArray = {"清除当前页所有数据"};

    /**
     * Output slot for getTheQuotationWayOfPrice. That method resets it to "0" and matchRelatePrice
     * overwrites it with a matched price string.
     */
    private String mCurrentPriceiPicec = "";//匹配中的报价金额
    /**
     * Row to pre-select in the price menu; -1 means none has been chosen yet.
     */
    private int mMenuPriceSelectIndex = -1;//选中调价金额位置

    /**
     * After a clear, echoed cache lines get no quantity and the batch cache is not re-applied when
     * settings arrive.
     */
    private boolean mClearCurrentData = false;//是否已经点击过清除当前数据的按钮
    /**
     * clearCurrentAllData sets this to 7, and aboutSpecAndUnit then rebuilds the view without
     * requesting the warehouse settings again.
     */
    private int mClearCurrentAllData = -1;//为7时表示已清除当前页数据，不再重新获取配置

    /**
     * Packs the product entity, order type and default quantity into the arguments. No "come_from"
     * key is added, so getCommitOrderUnit always saves to the server cart.
     */
    public static StoreHouseOpenOrderFragment newInstance(PurchaseGoodInfoEntity localCarItemDetailBean, String mOrderType, double defaultAddNum) {
        Bundle args = new Bundle();
        StoreHouseOpenOrderFragment fragment = new StoreHouseOpenOrderFragment();
        args.putSerializable("intent_good_info_bean", localCarItemDetailBean);
        args.putString("str_order_type", mOrderType);
        args.putDouble("default_add_num", defaultAddNum);
        fragment.setArguments(args);
        return fragment;
    }

    // 这边注意,加上 come_from = storehouse_good_open_order 才能使 保存功能 走进去
    public static StoreHouseOpenOrderFragment newInstance(PurchaseGoodInfoEntity localCarItemDetailBean,
                                                          String mOrderType,
                                                          double defaultAddNum,
                                                          String comeFrom) {
        // Same as the three-argument factory but adds "come_from". The value
        // "storehouse_good_open_order" makes commit write to the local batch cache instead of the
        // server.
        Bundle args = new Bundle();
        StoreHouseOpenOrderFragment fragment = new StoreHouseOpenOrderFragment();
        args.putSerializable("intent_good_info_bean", localCarItemDetailBean);
        args.putString("str_order_type", mOrderType);
        args.putDouble("default_add_num", defaultAddNum);
        args.putString("come_from", comeFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Layout resource that the base fragment inflates.
     */
    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_open_order_layout;
    }

    /**
     * Runs before initData and initListener. It binds views, reads the arguments and prepares the
     * spec adapters, so the listeners added later have adapters to attach to.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binds the @BindView fields to the inflated view; every view access below needs this to
        // have run first.
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);
        // 根据权限 改变 mIsCanChangePrice 具体状态
        if (CommonUtils.containsMyRights("91")) {
            mIsCanChangePrice = true;
            mEtPrice.setEnabled(true);
        } else {
            mIsCanChangePrice = false;
            mEtPrice.setEnabled(false);
            mIvPopupPrice.setImageDrawable(null);
        }


        // The entity may be null, but initData, aboutDefaultSelectUnit and
        // aboutStorehouseSettingSell call methods on it, so callers need to pass one.
        mGoodInfoEntity = (PurchaseGoodInfoEntity) getArguments().getSerializable("intent_good_info_bean");
        if (mGoodInfoEntity != null) {
            mFromGoodsIn = mGoodInfoEntity.getFromGoodListCome();
        }

        // getDouble returns 0 when the key is absent, and deepCopy only pre-fills the first unit
        // when this value is above 0.
        mDefaultAddNum = getArguments().getDouble("default_add_num");
        mOrderType = getArguments().getString("str_order_type");

        mComeFromSelectGood = getArguments().getString("come_from");
        // Switching on a String throws NullPointerException when the value is null, so
        // "str_order_type" must be set. Types 1 to 3 set the title and price label (outbound,
        // inbound, transfer); 4 and 5 only set the title (stocktake, loss report).
        switch (mOrderType) {
            case "1":
                mTvTitle.setText("开出库单");
                mTvPopPrice.setText("出库价");
                break;
            case "2":
                mTvTitle.setText("开入库单");
                mTvPopPrice.setText("入库价");
                break;
            case "3":
                mTvTitle.setText("开调拨单");
                mTvPopPrice.setText("调拨价");
                break;
            case "4":
                mTvTitle.setText("开盘点单");
                break;
            case "5":
                mTvTitle.setText("开报损单");
                break;
            default:
                break;
        }

        // Adapters must exist before initListener attaches click handlers to them.
        initSpecAdapter();

        // Must run before any total is calculated, because that is where countsValue and
        // totalPayTv are created.
        aboutInitAutoLineLayout();
    }

    /**
     * 初始化数量和价格的显示样式
     */
    private void aboutInitAutoLineLayout() {
        // Builds two "label: value" rows and adds them to the auto-wrapping layout, so the count
        // and the total wrap to a second line on narrow screens.
        LinearLayout layout1 = new LinearLayout(mActivity);
        layout1.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv1 = new TextView(getContext());
        countsValue = new TextView(getContext());
        tv1.setText("数量：");
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv1.setTextColor(mActivity.getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        layout1.addView(tv1);
        layout1.addView(countsValue);

        LinearLayout layout2 = new LinearLayout(mActivity);
        layout2.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv2 = new TextView(getContext());
        totalPayTv = new TextView(getContext());
        tv2.setText("总额：");
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv2.setTextColor(mActivity.getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        layout2.addView(tv2);
        layout2.addView(totalPayTv);

        // Order of addition sets the display order: count first, then total.
        mAutoLineLayout.addView(layout1);
        mAutoLineLayout.addView(layout2);
    }

    /**
     * Both spec rows scroll horizontally. Item animators are turned off so that setData on a badge
     * count does not flash the chip.
     */
    private void initSpecAdapter() {
        mSpecOneTl.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mSpecOneAdapter = new OpenOrderSpecOneAdapter(null);
        mSpecOneTl.setAdapter(mSpecOneAdapter);
        // Without an item animator, each setData call during count recalculation redraws the chip
        // in place.
        mSpecOneTl.setItemAnimator(null);

        mSpecTwoTl.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mSpecTwoAdapter = new OpenOrderSpecTwoAdapter(null);
        mSpecTwoTl.setAdapter(mSpecTwoAdapter);
        mSpecTwoTl.setItemAnimator(null);
    }

    /**
     * The menu dialog must exist before any price setting method runs, because those methods call
     * setSelectPosition on it.
     */
    @Override
    public void initData() {
        // The dialog gets this fragment as both its select listener (OnClick) and its dismiss
        // listener (menuDismiss).
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 2, "请选择", this, this);

        // Starts the request chain: the spec reply (tag 2) then triggers the detail request (tag
        // 3) and the settings request (tag 4). With no entity, nothing loads.
        if (mGoodInfoEntity != null) {
            mGoodsId = mGoodInfoEntity.getId();
            HashMap<String, Object> map = new HashMap<>();
            map.put("goods_id", mGoodsId);
            // Fixed channel parameter sent with the spec request; its meaning is set by the
            // server.
            map.put("ch", "4");
            mPresenter.executePostMap(mActivity, UrlConstants.getGoodsSpecData(), map, 2);
        }
    }

    /**
     * Spec chips drive the unit list below. A tap on level one rebuilds level two and the unit
     * list, and a tap on level two rebuilds only the unit list.
     */
    @Override
    public void initListener() {
        //规格一点击事件
        mSpecOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing mCurrentUnitBean first stops the price watcher from writing into a bean
            // from the previous spec while the new list loads.
            mSpecOneAdapter.setItemSel(position);
            mCurrentUnitBean = null;
            firstSelectedPosition = position;
            // Provisional id; setAndShowThirdSpecRv narrows it to the deepest level that exists.
            mSelectedSpecId = mFirstSpecList.get(position).getId();
            mTabTwoEntities.clear();
            // When the tapped level-one spec has children, the level-two row is shown and rebuilt,
            // and its first child is selected by default.
            if (mTabData.getSpecLs().get(firstSelectedPosition).getList() != null && mTabData.getSpecLs().get(firstSelectedPosition).getList().size() > 0) {
                mSelectedSpecId = mTabData.getSpecLs().get(firstSelectedPosition).getList().get(0).getId();
                mSpecTwoRl.setVisibility(View.VISIBLE);

                // Reads from mSpecData.getData(), which is the same object as mTabData, so the
                // chips line up with the list that setAndShowThirdSpecRv indexes.
                for (PurchaseOpenOrderSpecEntity sl : mSpecData.getData().getSpecLs().get(position).getList()) {
                    mTabTwoEntities.add(new SpecItemEntity(sl.getTitle(), sl.getAllCount()));
                }

                mSpecTwoAdapter.setNewData(mTabTwoEntities);
                mSpecTwoAdapter.setItemSel(0);
                // Passes level-two index 0 to match the chip pre-selected just above.
                setAndShowThirdSpecRv(firstSelectedPosition, 0);
                calculateBuyCounts();
            } else {
                // With no level-two specs the row is hidden, and the units come straight from the
                // level-one node.
                mSpecTwoRl.setVisibility(View.GONE);
                setAndShowThirdSpecRv(firstSelectedPosition, 0);
            }
        });
        //规格二点击事件
        mSpecTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Level-two tap keeps the level-one index and rebuilds only the unit list under the
            // chosen child.
            mSpecTwoAdapter.setItemSel(position);
            mCurrentUnitBean = null;
            secondSelectedPosition = position;
            // Provisional id, narrowed again by setAndShowThirdSpecRv if a third level exists.
            mSelectedSpecId = mTabData.getSpecLs().get(firstSelectedPosition).getList().get(position).getId();
            setAndShowThirdSpecRv(firstSelectedPosition, secondSelectedPosition);
            calculateBuyCounts();
        });

        // Watchers are added after the adapters are built. Programmatic setText calls on the price
        // field also fire the watcher and recalculate totals.
        mEtPrice.addTextChangedListener(mPriceTextWatcher);
        mOpenOrderRemarkEt.addTextChangedListener(mRemarkTextWatcher);
    }

    /**
     * Header taps open product editing or stock detail, the price row opens the option menu, and
     * the price field itself opens a numeric dialog.
     */
    @OnClick({R.id.tv_commit, R.id.rl_head, R.id.rl_info, R.id.stock_about_rl,
            R.id.open_order_more_rl, R.id.ll_price, R.id.edt_price_val})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Commit gathers every unit with a count above 0 across the whole tree, not only
                // the visible list.
                getCommitOrderUnit();
                break;
            case R.id.rl_head:
            case R.id.rl_info:
                // Both the image and the info block open the product edit screen for the same id.
                SaleEditGoodsActivity.start(mActivity, mGoodsId);
                break;
            case R.id.stock_about_rl:
                // Opens stock detail for all warehouses; the "0" argument goes with the "全部仓库"
                // (all warehouses) label.
                start(StockGoodsStockDetailFragment.newInstance(mGoodsId, "0", "全部仓库"));
                break;
            case R.id.edt_price_val:
                showUpdateCostDialog();
                break;
            case R.id.ll_price:
                // The arrow shows the state the menu will be in after this tap: down if it is open
                // now, up if it will open.
                mEtPrice.clearFocus();
                //显示或者是关闭弹窗的关联和显示动画
                if (mMenuDialog.isShowing()) {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));//关闭
                } else {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));//显示
                }
                // Hides the soft keyboard; the menu opens 200 ms later through postDelayed so the
                // layout settles before the dialog appears.
                Global.hideInputMethod(mEtPrice);
                // 加延迟 使 隐藏键盘时界面不被顶起
                mLlPrice.postDelayed(this::initPricePopMenu2, 200);
                break;
            case R.id.open_order_more_rl:
                clickMoreToShowMoreDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 修改商品成本
     */
    private void showUpdateCostDialog() {
        // Writing to mEtPrice fires mPriceTextWatcher, which stores the value on the current unit
        // and recalculates totals.
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("修改商品成本");
        dialog.setDialogEditTextHintText("请输入商品成本");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("商品成本：" + mEtPrice.getText().toString());
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(editContent -> {
            // Empty input shows an error toast and keeps the dialog open. Non-numeric input would
            // make parseDouble throw, so the dialog is set to numeric-with-dot input.
            if (!TextUtils.isEmpty(editContent) &&
                    Double.parseDouble(editContent) >= 0) {
                dialog.dismiss();
                mEtPrice.setText(editContent);
            } else {
                ToastUtil.error("请输入商品成本");
            }
        });
        dialog.show();
    }

    /**
     * Dispatch point for all presenter replies; the integer tag passed with each request picks the
     * branch.
     */
    @Override
    public void loadData(Object strResult) {
        if (strResult instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) strResult;
            // Spec and unit reply. It fills the stock panel, builds the editable tree, and then
            // always requests product details.
            if (baseEntity.getType() == 2) {//获取商品规格信息
                mSpecData = (PurchaseOpenOrderTempSpecUnitEntity) mPresenter.toBean(PurchaseOpenOrderTempSpecUnitEntity.class, baseEntity);
                mTabData = mSpecData.getData();
                // Stock panel: hidden when there are no warehouse rows. One row shows a single
                // warehouse, two or more rows show the first two.
                if (mTabData != null && mTabData.getStore() != null) {
                    StoreInfoEntity storeInfo = mTabData.getStore();
                    // An empty ls list makes the panel disappear whatever the permissions are;
                    // permission code 86 decides visibility only when rows exist.
                    if (storeInfo.getLs().size() > 0) {
                        if (CommonUtils.containsMyRights("86")) {
                            mStockAboutRl.setVisibility(View.VISIBLE);
                        } else {
                            mStockAboutRl.setVisibility(View.GONE);
                        }
                        mTvStocksDes.setText(storeInfo.getInfo().getQty_min_total_str());
                        // With more than one warehouse only index 0 and 1 are shown, and the total
                        // text covers all of them.
                        if (storeInfo.getLs().size() > 1) {
                            mLlStock2.setVisibility(View.VISIBLE);
                            mTvStockName1.setText(storeInfo.getLs().get(0).getStore_name());
                            mTvStock1Des.setText(storeInfo.getLs().get(0).getQty_min_str());
                            mTvStockName2.setText(storeInfo.getLs().get(1).getStore_name());
                            mTvStock2Des.setText(storeInfo.getLs().get(1).getQty_min_str());
                        } else {
                            mLlStock2.setVisibility(View.GONE);
                            mTvStockName1.setText(storeInfo.getLs().get(0).getStore_name());
                            mTvStock1Des.setText(storeInfo.getLs().get(0).getQty_min_str());
                        }
                    } else {
                        mStockAboutRl.setVisibility(View.GONE);
                    }
                }

                // A product with no units cannot be ordered. The dialog cannot be cancelled, and
                // its only button pops the fragment.
                if (mTabData != null && mTabData.getUnitLs() != null) {
                    aboutSpecAndUnit();
                } else {
                    // Sets the global dialog style before showing; clickMoreToShowMoreDialog sets
                    // a different style for its bottom menu.
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show((AppCompatActivity) mActivity, "提示", "请在编辑商品中至少添加一个单位!", "知道了")
                            .setCancelable(false)
                            .setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                pop();
                                return false;
                            });
                }

                // Sent after the tree is built, so the header fills in after the spec rows appear.
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("goods_id", mGoodsId);
                mPresenter.executePostMap(mActivity, UrlConstants.getGoodsDetailInfo(), map2, 3);
            } else if (baseEntity.getType() == 3) {
                // Detail reply: fills the header name, description and cost. The image comes from
                // the entity passed in, not from this reply.
                GoodsDetailResEntity entity = (GoodsDetailResEntity) mPresenter.toBean(GoodsDetailResEntity.class, baseEntity);
                if (entity.getData() != null && entity.getData().getGoodsInfo() != null) {
                    mGoodInfo = entity.getData().getGoodsInfo();
                    //设置商品基本信息显示
                    GlideUtil.loadImageViewLoding(MyApplication.getInstance(), mGoodInfoEntity.getImgs(), mIvHead, R.mipmap.default_image, R.mipmap.default_image);
                    mTvName.setText(CommonUtils.setEmptyStr(mGoodInfo.getTitle()));
                    mTvDes.setText(CommonUtils.setEmptyStr(mGoodInfo.getTitleDesc()));
                    mTvPrice.setText(CommonUtils.setEmptyStr(mGoodInfo.getCost()));
                }
            } else if (baseEntity.getType() == 4) {//仓库获取配置信息
                aboutStorehouseSettingSell(baseEntity);
            } else if (baseEntity.getType() == 5) {
                // Cart-removal reply (tag 5): resets the page, then broadcasts a commit-success
                // event so other screens refresh.
                ToastUtil.success("移除成功");
                clearCurrentAllData();
                mPresenter.mRxManager.post("storehouse_commit_order_success", "");
            } else if (baseEntity.getType() == 7) {
                // Cart-save reply (tag 7): sends two RxBus events, one for commit success and one
                // asking the selection screen to close, then leaves this page.
                ToastUtil.success("提交成功");
                mPresenter.mRxManager.post("storehouse_commit_order_success", "");
                //通知本地选择界面需要关闭当前界面并且刷新界面数据
                mPresenter.mRxManager.post("storehouse_commit_order_success_close_select", "");
                // pop() runs after posting, so listeners see the events before this fragment is
                // gone.
                pop();
            }
        }
    }

    /**
     * 仓库获取配置信息
     */
    private void aboutStorehouseSettingSell(BaseEntity baseEntity) {
        // Stores the numeric and money precision and the minimum quantity in static holders. All
        // count and money rounding in this class reads them, so they must be set before any
        // recalculation.
        PurchaseSettingSellResEntity entity = (PurchaseSettingSellResEntity) mPresenter.toBean(PurchaseSettingSellResEntity.class, baseEntity);
        PurchaseSettingSellResEntity.DataBean data = entity.getData();
        StoreHouseSettingSell.setNum_p(data.getNum_p());
        StoreHouseSettingSell.setMoney_p(data.getMoney_p());
        // subZeroAndDot trims the server string before parsing; a value that is not numeric would
        // throw here.
        StoreHouseSettingSell.num_min = Double.parseDouble(Global.subZeroAndDot(data.getNum_min()));
        //设置是否显示备注 1显示  0/空 隐藏
        if (data.getIs_txt().equals("1")) {
            mRemarkLl.setVisibility(View.VISIBLE);
        } else {
            mRemarkLl.setVisibility(View.GONE);
        }
        //如果存在来源于购物车数据则将数量回显，反之无来源则走批量开单的数据默认显示
        if (mGoodInfoEntity.getCartEntity() != null) {
            editCartItemSku();
        }
        //如果不是点击的清除当前的数据则走这边设置
        if (!mClearCurrentData) {
            editBatchSaveLocalData();
        }
    }

    /**
     * 来自购物车的数据，设置回显数据内容
     */
    private void editCartItemSku() {
        // Puts the one cart line passed in back onto the matching bean in the tree and selects its
        // spec chips and unit row. Each branch returns as soon as it finds a match.
        if (mGoodInfoEntity.getCartEntity() != null) {
            //清除原始数据
            mCurrentUnitBean = null;
            // specid is the innermost spec id. specDir holds the ancestor path: "a" for two
            // levels, "a,b" for three, empty for one level or none.
            PurchaseCartItemEntity cartItemEntity = mGoodInfoEntity.getCartEntity();
            // Seeding the selected ids from the cart line makes the later price lookups use the
            // cart's spec and unit.
            mSelectedSpecId = String.valueOf(cartItemEntity.getSpecid());
            mSelectedUnitId = String.valueOf(cartItemEntity.getUnitid());
            // A non-empty path means at least two spec levels.
            if (!TextUtils.isEmpty(cartItemEntity.getSpecDir())) {//有特殊规格才走这边
                String firstSpecId;
                String secondSpecId;
                // Example: specDir "5,9" with specid 12 gives level one 5, level two 9 and
                // third-level spec 12. specDir "5" with specid 9 gives level one 5 and level two
                // 9.
                if (cartItemEntity.getSpecDir().contains(",")) {//具备有三级规格的情况下
                    String[] specIds = cartItemEntity.getSpecDir().split(",");
                    firstSpecId = specIds[0];
                    secondSpecId = specIds[1];
                } else {
                    firstSpecId = cartItemEntity.getSpecDir();
                    secondSpecId = String.valueOf(cartItemEntity.getSpecid());
                }
                // Finds the level-one node by id. Its index is also the chip index, because the
                // chips were built from the same list in the same order.
                for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {                //遍历规格一
                    if (mTabData.getSpecLs().get(i).getId().equals(firstSpecId)) {
                        firstSelectedPosition = i;
                        // The chip badge shows the cart line's count, rounded to num_p decimal
                        // places.
                        SpecItemEntity newOneEntity = mSpecOneAdapter.getData().get(i);
                        newOneEntity.setMsgCounts(ArithUtils.round(cartItemEntity.getNumber(), Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getNum_p())));
                        mSpecOneAdapter.setItemSel(i);
                        mSpecOneAdapter.setData(i, newOneEntity);
                        // Rebuilds the level-two chips for this parent before searching them, so
                        // the chip index j lines up with specTwoSpecList.
                        List<PurchaseOpenOrderSpecEntity> specTwoSpecList = mTabData.getSpecLs().get(i).getList();
                        mTabTwoEntities.clear();
                        for (PurchaseOpenOrderSpecEntity fl : specTwoSpecList) {
                            mTabTwoEntities.add(new SpecItemEntity(fl.getTitle(), fl.getAllCount()));
                        }
                        mSpecTwoAdapter.setNewData(mTabTwoEntities);
                        //遍历规格二
                        for (int j = 0; j < specTwoSpecList.size(); j++) {
                            // The level-two node is matched by the second path id; its chip gets
                            // the same count badge.
                            if (specTwoSpecList.get(j).getId().equals(secondSpecId)) {
                                SpecItemEntity newTwoEntity = mSpecTwoAdapter.getData().get(j);
                                newTwoEntity.setMsgCounts(ArithUtils.round(cartItemEntity.getNumber(), Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getNum_p())));
                                mSpecTwoAdapter.setItemSel(j);
                                mSpecTwoAdapter.setData(j, newTwoEntity);
                                //当前单位是否具备规格三
                                if (cartItemEntity.getSpecDir().contains(",")) {
                                    // Flattens the third level into header rows followed by their
                                    // unit rows. This is the same layout setAndShowThirdSpecRv
                                    // builds.
                                    List<PurchaseOpenOrderSpecEntity> thirdSpecList = specTwoSpecList.get(j).getList();
                                    itemEntityList.clear();
                                    for (int k = 0; thirdSpecList != null && k < thirdSpecList.size(); k++) {
                                        PurchaseOpenOrderSpecEntity sl = thirdSpecList.get(k);
                                        itemEntityList.add(sl);
                                        // A third-level node without units makes the adapter show
                                        // +/- controls; the adapter decides how they appear.
                                        if (sl.getUnitList() != null) {
                                            itemEntityList.addAll(sl.getUnitList());
                                        } else {
                                            // Called on the existing mHaveThirdAdapter before
                                            // initAdapter replaces it, so the first time through
                                            // this branch the adapter must already exist.
                                            mHaveThirdAdapter.setIsShowOperation(true);
                                        }
                                    }

                                    // Recreates and attaches the mixed adapter before setting
                                    // data, so the row index k below refers to what is on screen.
                                    initAdapter("have");
                                    mHaveThirdAdapter.setNewData(itemEntityList);

                                    //遍历规格三
                                    for (int k = 0; itemEntityList != null && k < itemEntityList.size(); k++) {
                                        MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(k);
                                        // Only type-1 rows are unit beans; header rows are
                                        // skipped.
                                        if (multiItemEntity.getItemType() == 1 &&
                                                multiItemEntity instanceof PurchaseOpenOrderUnitBean) {
                                            PurchaseOpenOrderUnitBean bean = (PurchaseOpenOrderUnitBean) multiItemEntity;
                                            // The unit row matches when its third-level id equals
                                            // the cart specid (after trimming zeros and dot) and
                                            // its unit id equals the cart unitid.
                                            if (Global.str2IntSubZeroAndDot(bean.getThirdSpecId()) == cartItemEntity.getSpecid() &&
                                                    bean.getUnitId().equals(String.valueOf(cartItemEntity.getUnitid()))) {
                                                currentUnitBeanSetValue(cartItemEntity, firstSpecId, secondSpecId, k, bean, "have");
                                                // The first match ends the whole echo; further rows
                                                // and specs are not looked at.
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    // Two-level case: units hang directly off the level-two node.
                                    List<PurchaseOpenOrderUnitBean> unitList = specTwoSpecList.get(j).getUnitList();
                                    //不具备规格三，遍历单位
                                    for (int k = 0; k < unitList.size(); k++) {
                                        PurchaseOpenOrderUnitBean purchaseOpenOrderUnitBean = unitList.get(k);
                                        if (Global.str2IntSubZeroAndDot(purchaseOpenOrderUnitBean.getSecondSpecId()) == cartItemEntity.getSpecid() &&
                                                purchaseOpenOrderUnitBean.getUnitId().equals(String.valueOf(cartItemEntity.getUnitid()))) {
                                            // A non-zero price option on the cart line marks the
                                            // bean as having a chosen option, so
                                            // aboutNoPrePriceSetting keeps it instead of the
                                            // default.
                                            if (cartItemEntity.getPrice_i() != 0) {
                                                purchaseOpenOrderUnitBean.setChangePriceId(true);
                                            }
                                            // Copies the cart values onto the bean, then shows
                                            // that unit list and selects the same unit through
                                            // getCurrentSpecOfUnits.
                                            unitSetData(cartItemEntity, firstSpecId, secondSpecId, purchaseOpenOrderUnitBean);
                                            getCurrentSpecOfUnits(cartItemEntity, firstSpecId, secondSpecId, unitList);
                                            return;
                                        }
                                    }
                                }
                                // Reached when the level-two node matched but no unit did; the
                                // echo stops there.
                                return;
                            }
                        }
                        // Reached when level one matched but its level-two id did not.
                        return;
                    }
                }
            } else {
                // An empty path with a non-zero specid means a single spec level whose id is
                // specid.
                if (TextUtils.isEmpty(cartItemEntity.getSpecDir()) && cartItemEntity.getSpecid() != 0) {
                    //遍历第一规格内容
                    for (int firstSpecIsNot0 = 0; mTabData.getSpecLs() != null && firstSpecIsNot0 < mTabData.getSpecLs().size(); firstSpecIsNot0++) {
                        if (mTabData.getSpecLs().get(firstSpecIsNot0).getId().
                                equals(String.valueOf(cartItemEntity.getSpecid()))) {
                            firstSelectedPosition = firstSpecIsNot0;
                            SpecItemEntity newOneEntity = mSpecOneAdapter.getData().get(firstSpecIsNot0);
                            newOneEntity.setMsgCounts(ArithUtils.round(cartItemEntity.getNumber(), Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getNum_p())));
                            mSpecOneAdapter.setItemSel(firstSpecIsNot0);
                            mSpecOneAdapter.setData(firstSpecIsNot0, newOneEntity);

                            // Units are taken from the matched level-one node, which
                            // aboutSpecAndUnit filled with copies.
                            List<PurchaseOpenOrderUnitBean> unitList = mTabData.getSpecLs().get(firstSpecIsNot0).getUnitList();
                            //遍历单位的内容
                            getCurrentSpecOfUnits(cartItemEntity, String.valueOf(cartItemEntity.getSpecid()), "", unitList);
                            return;
                        }
                    }
                } else {
                    // No specs at all (specid 0): the unit is matched inside the flat mUnitList.
                    getCurrentSpecOfUnits(cartItemEntity, String.valueOf(cartItemEntity.getSpecid()), "", mUnitList);
                }
            }
        }
    }

    /**
     * 批量开单选择数据保存在本地的内容，将本地的数据优先取出来
     */
    private void editBatchSaveLocalData() {
        // Reads the batch cache, a JSON list with one save request per product, and applies the
        // entry for this product, if any.
        String strResponse = (String) SPUtils.get(mActivity, KeyConstants.STOREHOUSE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(strResponse)) {
            Gson gson = new Gson();
            // Gson parses the stored text into a list of save requests; the empty-string default
            // is skipped just above.
            List<PurchaseOrderCartSaveReqEntity> batchEntityList = gson.fromJson(strResponse, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
            }.getType());
            // Only the first entry with this product id is used, and the loop returns once it is
            // found.
            if (batchEntityList.size() > 0) {
                for (int i = 0; i < batchEntityList.size(); i++) {
                    PurchaseOrderCartSaveReqEntity saveReqEntity = batchEntityList.get(i);
                    if (saveReqEntity.getGdid().equals(mGoodsId)) {
                        // An entry without lines is skipped, but the method still returns.
                        if (saveReqEntity.getSpec_unit_ls() != null && saveReqEntity.getSpec_unit_ls().size() > 0) {
                            editBatchOpenOfLocalSetData(saveReqEntity);
                            setBatchOpenOfLocalDefaultSelectedUnit(saveReqEntity);
                        }
                        // Returns after the first matching product whatever its content, so a
                        // second entry with the same id is never read.
                        return;
                    }
                }
            }
        }
    }

    /**
     * 从本地缓存中取出的每个数据都赋上去
     *
     * @param saveReqEntity 本地缓存的当前商品数据
     */
    private void editBatchOpenOfLocalSetData(PurchaseOrderCartSaveReqEntity saveReqEntity) {
        // Turns each cached line into a cart-line object and applies it to the bean it refers to.
        // Unlike editCartItemSku, it keeps going after each line, so every cached unit gets its
        // values.
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeans = saveReqEntity.getSpec_unit_ls();
        for (int i = 0; i < saveReqEntity.getSpec_unit_ls().size(); i++) {
            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = specUnitLsBeans.get(i);
            // randstr becomes the cart id, so unitSetData stores it as alreadyInCartId and a later
            // commit sends it as the line id.
            PurchaseCartItemEntity cartItemEntity = new PurchaseCartItemEntity();
            cartItemEntity.setId(bean.getRandstr());
            cartItemEntity.setSpecid(Global.str2IntSubZeroAndDot(bean.getSpecid()));
            cartItemEntity.setUnitid(Global.str2IntSubZeroAndDot(bean.getUnitid()));
            cartItemEntity.setSpecDir(bean.getSpecDir());
            //如果点击了清除按钮，不回显数量
            if (!mClearCurrentData) {
                // After a clear the number stays at its default, so the bean gets no quantity
                // back.
                cartItemEntity.setNumber(Double.parseDouble(bean.getNumber()));
            }
            // Parses price_i and discount_r from their string forms; discount_r must be numeric or
            // parseDouble throws.
            cartItemEntity.setPrice_i(Global.str2IntSubZeroAndDot(bean.getPrice_i()));
            cartItemEntity.setChangePriceId(bean.isChangePriceId());
            cartItemEntity.setPrice(bean.getPrice());
            cartItemEntity.setPrice_0(bean.getPrice_0());
            cartItemEntity.setDiscount_r(Double.parseDouble(bean.getDiscount_r()));
            cartItemEntity.setTxt(bean.getTxt());
            // An empty path means one spec level or none.
            if (TextUtils.isEmpty(bean.getSpecDir())) {
                // The path is already known to be empty here, so this is true when specid is empty
                // or equals "0", which is the no-spec case.
                if (!TextUtils.isEmpty(bean.getSpecDir()) || TextUtils.isEmpty(bean.getSpecid()) || Global.subZeroAndDot(bean.getSpecid()).equals("0")) {
                    // Matches by unit id only in the flat list and stops at the first match.
                    for (int k = 0; k < mUnitList.size(); k++) {
                        PurchaseOpenOrderUnitBean unitBean = mUnitList.get(k);
                        if (unitBean.getUnitId().equals(String.valueOf(cartItemEntity.getUnitid()))) {
                            unitSetData(cartItemEntity, "", "", unitBean);
                            // Shows the flat list and selects the matched unit; bean.getSpecid()
                            // is passed as the first-spec id.
                            getCurrentSpecOfUnits(cartItemEntity, bean.getSpecid(), "", mUnitList);
                            break;
                        }
                    }
                } else {
                    //遍历第一规格内容
                    for (int firstSpecIsNot0 = 0; mTabData.getSpecLs() != null && firstSpecIsNot0 < mTabData.getSpecLs().size(); firstSpecIsNot0++) {
                        // Single-level case: the level-one node whose id equals the line's specid
                        // holds the unit list.
                        if (mTabData.getSpecLs().get(firstSpecIsNot0).getId().equals(String.valueOf(cartItemEntity.getSpecid()))) {
                            firstSelectedPosition = firstSpecIsNot0;
                            SpecItemEntity purchaseOpenOrderSpecEntity = mSpecOneAdapter.getData().get(firstSpecIsNot0);
                            purchaseOpenOrderSpecEntity.setMsgCounts(ArithUtils.round(cartItemEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            mSpecOneAdapter.setItemSel(firstSpecIsNot0);
                            mSpecOneAdapter.setData(firstSpecIsNot0, purchaseOpenOrderSpecEntity);

                            List<PurchaseOpenOrderUnitBean> unitList = mTabData.getSpecLs().get(firstSpecIsNot0).getUnitList();
                            //遍历单位的内容
                            getCurrentSpecOfUnits(cartItemEntity, String.valueOf(cartItemEntity.getSpecid()), "", unitList);
                            break;
                        }
                    }
                }
            } else {
                // Two- or three-level line: the path is split the same way as in editCartItemSku.
                String firstSpecId;
                String secondSpecId;
                // Example: "3,7" gives first 3 and second 7. A path without a comma gives first =
                // path and second = specid.
                if (cartItemEntity.getSpecDir().contains(",")) {//具备有三级规格的情况下
                    String[] specIds = cartItemEntity.getSpecDir().split(",");
                    firstSpecId = specIds[0];
                    secondSpecId = specIds[1];
                } else {
                    firstSpecId = cartItemEntity.getSpecDir();
                    secondSpecId = String.valueOf(cartItemEntity.getSpecid());
                }
                // No break after a match, but ids are unique per level, so only one level-one node
                // matches in practice.
                for (int j = 0; mTabData.getSpecLs() != null && j < mTabData.getSpecLs().size(); j++) {
                    if (mTabData.getSpecLs().get(j).getId().equals(firstSpecId)) {
                        firstSelectedPosition = j;
                        //设置规格一新的对象
                        SpecItemEntity newOneEntity = mSpecOneAdapter.getData().get(j);
                        // Chip selection follows the last cached line processed, because each line
                        // selects its own chips.
                        mSpecOneAdapter.setItemSel(j);
                        mSpecOneAdapter.setData(j, newOneEntity);
                        // Level-two chips are rebuilt for this parent before they are searched by
                        // index k.
                        List<PurchaseOpenOrderSpecEntity> specSecondLs = mTabData.getSpecLs().get(j).getList();
                        mTabTwoEntities.clear();
                        //设置规格二的一些数据
                        for (PurchaseOpenOrderSpecEntity fl : specSecondLs) {
                            mTabTwoEntities.add(new SpecItemEntity(fl.getTitle(), fl.getAllCount()));
                        }

                        // Resets the level-two chip models; their badges are filled again further
                        // down.
                        mSpecTwoAdapter.setNewData(mTabTwoEntities);

                        // Every level-two node with the second id is updated; there is no break.
                        for (int k = 0; k < specSecondLs.size(); k++) {
                            if (specSecondLs.get(k).getId().equals(secondSpecId)) {
                                SpecItemEntity newTwoEntity = mSpecTwoAdapter.getData().get(k);
                                mSpecTwoAdapter.setItemSel(k);
                                mSpecTwoAdapter.setData(k, newTwoEntity);
                                // Three-level line: rebuilds the flattened list and applies the
                                // values to every matching unit row, without stopping at the
                                // first.
                                if (cartItemEntity.getSpecDir().contains(",")) {
                                    List<PurchaseOpenOrderSpecEntity> specThirdLs = specSecondLs.get(k).getList();

                                    this.itemEntityList.clear();
                                    //设置规格三的一些数据
                                    for (int l = 0; specThirdLs != null && l < specThirdLs.size(); l++) {
                                        PurchaseOpenOrderSpecEntity sl = specThirdLs.get(l);
                                        this.itemEntityList.add(sl);
                                        if (sl.getUnitList() != null) {
                                            this.itemEntityList.addAll(sl.getUnitList());
                                        } else {
                                            mHaveThirdAdapter.setIsShowOperation(true);//是否显示 +-
                                        }
                                    }

                                    initAdapter("have");
                                    mHaveThirdAdapter.setNewData(itemEntityList);

                                    //遍历规格三
                                    for (int l = 0; itemEntityList != null && l < itemEntityList.size(); l++) {
                                        // Row indexes come from the adapter data, which is
                                        // itemEntityList just set above.
                                        MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(l);
                                        if (multiItemEntity.getItemType() == 1 &&
                                                multiItemEntity instanceof PurchaseOpenOrderUnitBean) {
                                            PurchaseOpenOrderUnitBean thirdSpecEntityBean = (PurchaseOpenOrderUnitBean) multiItemEntity;
                                            // Same match rule as the cart echo: third-level id
                                            // equals specid, and unit id equals unitid.
                                            if (Global.str2IntSubZeroAndDot(thirdSpecEntityBean.getThirdSpecId()) == cartItemEntity.getSpecid() &&
                                                    thirdSpecEntityBean.getUnitId().equals(String.valueOf(cartItemEntity.getUnitid()))) {
                                                unitSetData(cartItemEntity, firstSpecId, secondSpecId, thirdSpecEntityBean);
                                            }
                                        }
                                    }
                                } else {
                                    // Two-level line: units sit on the level-two node, and the
                                    // first match is used.
                                    List<PurchaseOpenOrderUnitBean> unitList = specSecondLs.get(k).getUnitList();
                                    //不具备规格三，遍历单位
                                    for (int l = 0; l < unitList.size(); l++) {
                                        PurchaseOpenOrderUnitBean purchaseOpenOrderUnitBean = unitList.get(l);
                                        if (Global.str2IntSubZeroAndDot(purchaseOpenOrderUnitBean.getSecondSpecId()) == cartItemEntity.getSpecid() &&
                                                purchaseOpenOrderUnitBean.getUnitId().equals(String.valueOf(cartItemEntity.getUnitid()))) {
                                            unitSetData(cartItemEntity, firstSpecId, secondSpecId, purchaseOpenOrderUnitBean);
                                            break;
                                        }
                                    }
                                }
                                // After the values are applied, the badge is taken from the node's
                                // own aggregate count, so it covers all units under it, not just
                                // this line.
                                newTwoEntity.setMsgCounts(ArithUtils.round(specSecondLs.get(k).getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            }
                        }
                        // The level-one badge is refreshed in the same way from its aggregate
                        // count.
                        newOneEntity.setMsgCounts(ArithUtils.round(mTabData.getSpecLs().get(j).getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                    }
                }
            }
        }
    }

    /**
     * 将缓存条目的数据设置到对应单位上
     *
     * @param cartItemEntity
     * @param firstSpecId
     * @param secondSpecId
     * @param unitBean
     */
    private void unitSetData(PurchaseCartItemEntity cartItemEntity, String firstSpecId,
                             String secondSpecId, PurchaseOpenOrderUnitBean unitBean) {
        // Copies one cart or cached line onto a unit bean. price_0 seeds both the original and the
        // current unit price, so the row shows the list price, not the discounted one.
        unitBean.setAlreadyInCartId(cartItemEntity.getId());
        unitBean.setUnitId(String.valueOf(cartItemEntity.getUnitid()));
        unitBean.setAddCounts(cartItemEntity.getNumber());
        unitBean.setFirstSpecId(firstSpecId);
        unitBean.setSecondSpecId(secondSpecId);
        unitBean.setThirdSpecId(String.valueOf(cartItemEntity.getSpecid()));
        unitBean.setSpecDir(cartItemEntity.getSpecDir());
        unitBean.setPrice_i(String.valueOf(cartItemEntity.getPrice_i()));
        unitBean.setChangePriceId(cartItemEntity.isChangePriceId());
        unitBean.setOriginalPrice(String.valueOf(cartItemEntity.getPrice_0()));
        unitBean.setCurrentUnitPrice(String.valueOf(cartItemEntity.getPrice_0()));
        unitBean.setCurrentDiscount(String.valueOf(cartItemEntity.getDiscount_r()));
        unitBean.setRemark(cartItemEntity.getTxt());
    }

    /**
     * 从缓存中取出的数据单位是list结构，按第一条数据默认选中位置顺序
     *
     * @param saveReqEntity
     */
    private void setBatchOpenOfLocalDefaultSelectedUnit(PurchaseOrderCartSaveReqEntity saveReqEntity) {
        //清除原始数据
        mCurrentUnitBean = null;
        // Selects the spec path and unit of the first cached line so the page opens focused on it.
        // editBatchOpenOfLocalSetData has already written the values onto the beans.
        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = saveReqEntity.getSpec_unit_ls().get(0);
        PurchaseCartItemEntity cartItemEntity = new PurchaseCartItemEntity();
        cartItemEntity.setId(bean.getRandstr());
        cartItemEntity.setSpecid(Global.str2IntSubZeroAndDot(bean.getSpecid()));
        cartItemEntity.setUnitid(Global.str2IntSubZeroAndDot(bean.getUnitid()));
        cartItemEntity.setSpecDir(bean.getSpecDir());
        // Same clear rule as the per-line echo: no quantity after a clear.
        if (!mClearCurrentData) {
            cartItemEntity.setNumber(Double.parseDouble(bean.getNumber()));
        }
        cartItemEntity.setPrice_i(Global.str2IntSubZeroAndDot(bean.getPrice_i()));
        cartItemEntity.setChangePriceId(bean.isChangePriceId());
        cartItemEntity.setPrice_0(bean.getPrice_0());
        cartItemEntity.setPrice(bean.getPrice());
        cartItemEntity.setDiscount_r(Double.parseDouble(bean.getDiscount_r()));
        cartItemEntity.setTxt(bean.getTxt());
        // Empty ids leave the previous selection in place.
        if (!TextUtils.isEmpty(bean.getSpecid())) {
            mSelectedSpecId = bean.getSpecid();
        }
        if (!TextUtils.isEmpty(bean.getUnitid())) {
            mSelectedUnitId = bean.getUnitid();
        }
        // A path is present: walk level one, then level two, then the third level or the units.
        if (!TextUtils.isEmpty(bean.getSpecDir())) {//有特殊规格才走这边
            String firstSpecId;
            String secondSpecId;
            // Example: "4,8" with specid 15 means level one 4, level two 8 and third-level spec
            // 15.
            if (cartItemEntity.getSpecDir().contains(",")) {//具备有三级规格的情况下
                String[] specIds = cartItemEntity.getSpecDir().split(",");
                firstSpecId = specIds[0];
                secondSpecId = specIds[1];
            } else {
                firstSpecId = cartItemEntity.getSpecDir();
                secondSpecId = String.valueOf(cartItemEntity.getSpecid());
            }
            // Ids are unique, so at most one level-one node matches.
            for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {                //遍历规格一
                //判断获取当前规格下标值和遍历值值一样
                if (mTabData.getSpecLs().get(i).getId().equals(firstSpecId)) {
                    firstSelectedPosition = i;
                    //设置规格一的新对象
                    SpecItemEntity newOneEntity = mSpecOneAdapter.getData().get(i);
                    // Chip selection and data are reset so that the selected state is redrawn.
                    mSpecOneAdapter.setItemSel(i);
                    mSpecOneAdapter.setData(i, newOneEntity);
                    List<PurchaseOpenOrderSpecEntity> specTwoSpecList = mTabData.getSpecLs().get(i).getList();
                    mTabTwoEntities.clear();
                    //设置规格二的规格数据
                    for (PurchaseOpenOrderSpecEntity fl : specTwoSpecList) {
                        mTabTwoEntities.add(new SpecItemEntity(fl.getTitle(), fl.getAllCount()));
                    }

                    mSpecTwoAdapter.setNewData(mTabTwoEntities);
                    //遍历规格二
                    for (int j = 0; j < specTwoSpecList.size(); j++) {
                        if (specTwoSpecList.get(j).getId().equals(secondSpecId)) {
                            SpecItemEntity newTwoEntity = mSpecTwoAdapter.getData().get(j);
                            mSpecTwoAdapter.setItemSel(j);
                            mSpecTwoAdapter.setData(j, newTwoEntity);
                            //当前单位是否具备规格三
                            if (cartItemEntity.getSpecDir().contains(",")) {
                                // Builds the flattened header-and-unit list, the same as in
                                // setAndShowThirdSpecRv.
                                List<PurchaseOpenOrderSpecEntity> thirdSpecList = specTwoSpecList.get(j).getList();
                                itemEntityList.clear();
                                for (int k = 0; thirdSpecList != null && k < thirdSpecList.size(); k++) {
                                    PurchaseOpenOrderSpecEntity sl = thirdSpecList.get(k);
                                    itemEntityList.add(sl);
                                    if (sl.getUnitList() != null) {
                                        itemEntityList.addAll(sl.getUnitList());
                                    } else {
                                        mHaveThirdAdapter.setIsShowOperation(true);
                                    }
                                }

                                // Recreates the mixed adapter, so row indexes below refer to
                                // itemEntityList.
                                initAdapter("have");
                                mHaveThirdAdapter.setNewData(itemEntityList);

                                //遍历规格三
                                for (int k = 0; itemEntityList != null && k < itemEntityList.size(); k++) {
                                    // Only unit rows (type 1) are tested for the match.
                                    MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(k);
                                    if (multiItemEntity.getItemType() == 1 &&
                                            multiItemEntity instanceof PurchaseOpenOrderUnitBean) {
                                        PurchaseOpenOrderUnitBean bean2 = (PurchaseOpenOrderUnitBean) multiItemEntity;
                                        if (Global.str2IntSubZeroAndDot(bean2.getThirdSpecId()) == cartItemEntity.getSpecid() &&
                                                bean2.getUnitId().equals(String.valueOf(cartItemEntity.getUnitid()))) {
                                            // Keeps whether a price option was chosen by hand
                                            // before the bean becomes the current unit.
                                            bean2.setChangePriceId(cartItemEntity.isChangePriceId());
                                            currentUnitBeanSetValue(cartItemEntity, firstSpecId, secondSpecId, k, bean2, "have");
                                            break;
                                        }
                                    }
                                }
                                // Stops scanning level-two nodes once the three-level case has
                                // been handled.
                                break;
                            } else {
                                // Two-level case: units are on the level-two node; the first
                                // matching unit is applied and then selected.
                                List<PurchaseOpenOrderUnitBean> unitList = specTwoSpecList.get(j).getUnitList();
                                //不具备规格三，遍历单位
                                for (int k = 0; k < unitList.size(); k++) {
                                    PurchaseOpenOrderUnitBean purchaseOpenOrderUnitBean = unitList.get(k);
                                    if (Global.str2IntSubZeroAndDot(purchaseOpenOrderUnitBean.getSecondSpecId()) == cartItemEntity.getSpecid() &&
                                            purchaseOpenOrderUnitBean.getUnitId().equals(String.valueOf(cartItemEntity.getUnitid()))) {
                                        unitSetData(cartItemEntity, firstSpecId, secondSpecId, purchaseOpenOrderUnitBean);
                                        getCurrentSpecOfUnits(cartItemEntity, firstSpecId, secondSpecId, unitList);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Path is empty here, so this is the no-spec case (specid empty or "0"); the unit is
            // selected in the flat list.
            if (!TextUtils.isEmpty(bean.getSpecDir()) || TextUtils.isEmpty(bean.getSpecid()) || Global.subZeroAndDot(bean.getSpecid()).equals("0")) {
                getCurrentSpecOfUnits(cartItemEntity, bean.getSpecid(), "", mUnitList);
            } else {
                // Single-level case: the level-one node with this specid supplies the units, and
                // its chip badge shows the line's count.
                for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
                    if (mTabData.getSpecLs().get(i).getId().equals(String.valueOf(cartItemEntity.getSpecid()))) {
                        firstSelectedPosition = i;
                        //设置规格一的新对象
                        SpecItemEntity newOneEntity = mSpecOneAdapter.getData().get(i);
                        newOneEntity.setMsgCounts(ArithUtils.round(cartItemEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                        mSpecOneAdapter.setItemSel(i);
                        mSpecOneAdapter.setData(i, newOneEntity);

                        List<PurchaseOpenOrderUnitBean> unitList = mTabData.getSpecLs().get(i).getUnitList();
                        //遍历单位的内容
                        getCurrentSpecOfUnits(cartItemEntity, String.valueOf(cartItemEntity.getSpecid()), "", unitList);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 数据来源存在规格和单位的情形具体处理
     */
    private void aboutSpecAndUnit() {
        // Builds the editable tree from the reply. When specs exist, each spec node at every level
        // gets its own copy of the base unit list tagged with its ancestor ids; when none exist, a
        // single flat copy goes into mUnitList.
        if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
            mFirstSpecList = mTabData.getSpecLs();
            for (int i = 0; i < mFirstSpecList.size(); i++) {
                PurchaseOpenOrderSpecEntity firstSpecBean = mFirstSpecList.get(i);
                // Level-one copies carry this node's id as first spec, with "0" for the levels
                // below.
                firstSpecBean.setUnitList(deepCopy(mTabData.getUnitLs(), firstSpecBean.getDir(), firstSpecBean.getId(), "0", "0"));
                if (firstSpecBean.getList() != null && firstSpecBean.getList().size() > 0) {
                    for (PurchaseOpenOrderSpecEntity secondSpecBean : firstSpecBean.getList()) {
                        // Level-two copies carry the parent id (fid), this node's id, and "0" for
                        // the third level.
                        secondSpecBean.setUnitList(deepCopy(mTabData.getUnitLs(), secondSpecBean.getDir(), secondSpecBean.getFid(), secondSpecBean.getId(), "0"));
                        if (secondSpecBean.getList() != null && secondSpecBean.getList().size() > 0) {
                            for (PurchaseOpenOrderSpecEntity thirdSpecData : secondSpecBean.getList()) {
                                // Third-level copies take the first id from the level-two node's
                                // fid and the second from this node's fid, which is the level-two
                                // id.
                                thirdSpecData.setUnitList(deepCopy(mTabData.getUnitLs(), thirdSpecData.getDir(), secondSpecBean.getFid(), thirdSpecData.getFid(), thirdSpecData.getId()));
                            }
                        }
                    }
                }
            }
            // Default selection is the first level-one node, narrowed later by
            // setAndShowThirdSpecRv.
            mSelectedSpecId = mFirstSpecList.get(0).getId();
            mSpecOneRl.setVisibility(View.VISIBLE);
            mTabOneEntities.clear();
            for (int i = 0; i < mTabData.getSpecLs().size(); i++) {
                mTabOneEntities.add(new SpecItemEntity(mTabData.getSpecLs().get(i).getTitle(), mTabData.getSpecLs().get(i).getAllCount()));
            }

            // Chip badges start from each node's aggregate count, which is 0 until quantities are
            // echoed or entered.
            mSpecOneAdapter.setNewData(mTabOneEntities);
            mSpecOneAdapter.setItemSel(0);
            // When the first level-one node has children, the level-two row is shown with its
            // first child selected.
            if (mTabData.getSpecLs().get(0).getList() != null && mTabData.getSpecLs().get(0).getList().size() > 0) {
                mSelectedSpecId = mTabData.getSpecLs().get(0).getList().get(0).getId();
                mSpecTwoRl.setVisibility(View.VISIBLE);
                mTabTwoEntities.clear();

                for (PurchaseOpenOrderSpecEntity data : mSpecData.getData().getSpecLs().get(0).getList()) {
                    mTabTwoEntities.add(new SpecItemEntity(data.getTitle(), data.getAllCount()));
                }

                mSpecTwoAdapter.setNewData(mTabTwoEntities);
                mSpecTwoAdapter.setItemSel(0);
            } else {
                mSpecTwoRl.setVisibility(View.GONE);
            }
            // Builds the unit list for the default path (0, 0) and selects a default unit.
            setAndShowThirdSpecRv(0, 0);
        } else {
            //不存在特殊规格的情形，则直接是商品的unitList
            mSelectedSpecId = "0";
            // No specs: both chip rows are hidden and the unit list is flat.
            mSpecOneRl.setVisibility(View.GONE);
            mSpecTwoRl.setVisibility(View.GONE);
            // An empty unit list leaves mUnitList unset, and then the no-spec branches of commit
            // and totals have nothing to process.
            if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
                // All copies are tagged with "0" for each spec level; mDefaultAddNum pre-fills the
                // first unit after sorting.
                mUnitList = deepCopy(mTabData.getUnitLs(), "", "0", "0", "0");
                initAdapterTag = MyConstants.NO_THIRD_SPEC;
                initAdapter(initAdapterTag);
                mNoThirdAdapter.setNewData(mUnitList);
                // Selects the first unit so the price field and remark have a target right away.
                aboutDefaultSelectUnit(initAdapterTag, 0);
            }
        }
        // Initial unit label uses the first unit in the reply; deepCopy has sorted that list in
        // place by vch.
        if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
            mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(mTabData.getUnitLs().get(0).getTitle()));
        }
        // Skipped after a page clear, so a rebuild does not request settings again and re-echo the
        // cache.
        if (mClearCurrentAllData != 7) {
            //获取仓库获取配置信息
            mPresenter.executePostUrl(mActivity, UrlConstants.ckOrderSettingSell(), 4);
        }
    }

    /**
     * 初始化具体规格中的三级以内的adapter
     *
     * @param type
     */
    private void initAdapter(String type) {
        // Each call creates a new adapter and attaches it to the shared RecyclerView, replacing
        // the one shown before. Tags other than "have" and MyConstants.NO_THIRD_SPEC do nothing.
        if (TextUtils.equals(type, "have")) {
            aboutHaveThirdSpecAdapter();
        } else if (TextUtils.equals(type, MyConstants.NO_THIRD_SPEC)) {
            aboutNoThirdAdapter();
        }
    }

    /**
     * 拥有三级规格的adapter初始化
     */
    private void aboutHaveThirdSpecAdapter() {
        //具备规格三的情形下
        mHaveThirdAdapter = new PurchaseOpenOrderThirdSpecAdapter(null);
        // Attaches the new adapter with a vertical layout; earlier adapter objects are no longer
        // shown.
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSpecThreeRv, mHaveThirdAdapter);
        mSpecThreeRv.setItemAnimator(null);
        //规格三以内的点击事件
        mHaveThirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only unit rows react. Header rows are ignored, so the current unit and price field
            // stay as they were.
            if (adapter.getItemViewType(position) == 1) {
                PurchaseOpenOrderUnitBean bean = (PurchaseOpenOrderUnitBean) adapter.getData().get(position);
                // Tapping a row makes it the target for the price field and remark. The watchers
                // then write into this bean at mCurrentUnitIndex.
                mCurrentUnitBean = bean;
                mCurrentUnitIndex = position;
                mWantToBuyCounts = bean.getAddCounts();
                //将备注展示出来
                mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
                mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(bean.getTitle()));
                mSelectedUnitId = bean.getUnitId();
                mSelectedSpecId = bean.getThirdSpecId();
                mHaveThirdAdapter.setItemSel(position);
                // History pricing on: a unit whose price was edited keeps that price and option
                // and shows its last-sale line. An unedited unit falls back to the option logic
                // without history entries.
                if (mIsPrePrice == 1) {
                    // isChangeLastPrice is set by mPriceTextWatcher when history pricing is on and
                    // the price field changes.
                    if (bean.isChangeLastPrice()) {
                        mEtPrice.setText(Global.subZeroAndDot(bean.getCurrentUnitPrice()));
                        afterChangePriceShowWindow();
                        mGdPriceBean = mCurrentUnitBean.getGdPriceBean();
                        if (mGdPriceBean != null) {
                            mOldSellLl.setVisibility(View.VISIBLE);
                            // Builds "上次 (last time) time price/unit * number", with price and
                            // number rounded to one decimal. Empty strings become "", and
                            // parseDouble of that would throw.
                            mOldSellDesTv.setText("上次  " + mGdPriceBean.getAtime_txt() + "  " + ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getPrice())), 1) + "/"
                                    + CommonUtils.setEmptyStr(mGdPriceBean.getUnit_title()) + "  *  " + ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getNumber())), 1));
                        } else {
                            mOldSellLl.setVisibility(View.GONE);
                        }
                    } else {
                        // Passing 0 means no dialog is shown if the default option has changed.
                        aboutNoPrePriceSetting(0);
                    }
                } else {
                    // History pricing off: the row's own price is kept if above 0, otherwise it is
                    // looked up by the product's price type.
                    mOldSellLl.setVisibility(View.GONE);
                    //设置价格
                    judgeTheQuotationWay(bean, mTabData.getPriceLs().getSetting().getPrice_type_gd());
                }
            }
        });
        //规格三以内商品下的加减乘操作事件
        mHaveThirdAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // +, - and the number cell make this row the current unit, then change its count. The
            // row's current price is then replaced by whatever the price field shows.
            PurchaseOpenOrderUnitBean itemBean = (PurchaseOpenOrderUnitBean) adapter.getData().get(position);
            mCurrentUnitBean = itemBean;
            mCurrentUnitIndex = position;
            // tv_add and tv_sub change the count by mNumStep (1); tv_number opens a dialog for an
            // exact count.
            switch (view.getId()) {
                case R.id.tv_add:
                    mWantToBuyCounts = itemBean.getAddCounts();
                    // addBuyCounts ignores its count argument and reads the bean itself.
                    addBuyCounts(itemBean, itemBean.getAddCounts());
                    break;
                case R.id.tv_sub:
                    subBuyCounts(itemBean);
                    break;
                case R.id.tv_number:
                    ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
                    dialog.setDialogTitle("修改数量");
                    dialog.setDialogEditTextHintText("请填写购买数量");
                    dialog.setDlgEditTextInputNumContainDotType(true);
                    // The dialog shows the current count only when it is above 0.
                    if (itemBean.getAddCounts() > 0) {
                        dialog.setIsShowContent(true);
                        dialog.setDialogContent("当前数量：" + ArithUtils.roundDoubleToStr(itemBean.getAddCounts(), Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getNum_p())));
                    }
                    dialog.setEditCompleteListener(editContent -> {
                        if (TextUtils.isEmpty(editContent)) {
                            ToastUtil.success("请输入购买数量");
                        } else {
                            // Rounds the typed count down to num_p decimals. For example, with
                            // num_p 2, "3.456" becomes 3.45.
                            itemBean.setAddCounts(ArithUtils.roundDownStrToDouble(editContent, Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getNum_p())));
                            itemBean.setPrice_i(priceId);
                            mHaveThirdAdapter.notifyDataSetChanged();
                            calculateBuyCounts();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
                default:
                    break;
            }
            // Runs for every child click, before the number dialog closes. So the row takes the
            // price field's text even when only the count changes.
            itemBean.setCurrentUnitPrice(mEtPrice.getText().toString());
            mHaveThirdAdapter.setData(position, itemBean);
            mHaveThirdAdapter.notifyDataSetChanged();
            calculateBuyCounts();
        });
    }

    /**
     * 不具备规格三情况的adapter初始化
     */
    private void aboutNoThirdAdapter() {
        //不具备规格三的情形下
        mNoThirdAdapter = new PurchaseOpenOrderNoThirdSpecAdapter(null);
        // No-third-spec adapter: rows are unit beans only, so every position is a unit.
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSpecThreeRv, mNoThirdAdapter);
        mSpecThreeRv.setItemAnimator(null);
        // Same selection and price rules as the mixed adapter's row tap, without the header-row
        // check.
        mNoThirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            PurchaseOpenOrderUnitBean bean = (PurchaseOpenOrderUnitBean) adapter.getData().get(position);
            mCurrentUnitBean = bean;
            mCurrentUnitIndex = position;
            mWantToBuyCounts = bean.getAddCounts();
            //将备注展示出来
            mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
            mNoThirdAdapter.setItemSel(position);
            //设置单位的文字显示
            mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(bean.getTitle()));
            // mSelectedSpecId is not changed here; it keeps the spec chosen through the chips.
            mSelectedUnitId = bean.getUnitId();
            // History-pricing branch works the same way as in aboutHaveThirdSpecAdapter.
            if (mIsPrePrice == 1) {
                if (bean.isChangeLastPrice()) {
                    String s = bean.getCurrentUnitPrice();
                    mEtPrice.setText(Global.subZeroAndDot(s));
                    afterChangePriceShowWindow();
                    mGdPriceBean = mCurrentUnitBean.getGdPriceBean();
                    if (mGdPriceBean != null) {
                        mOldSellLl.setVisibility(View.VISIBLE);
                        mOldSellDesTv.setText("上次  " + mGdPriceBean.getAtime_txt() + "  " + ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getPrice())), 1) + "/"
                                + CommonUtils.setEmptyStr(mGdPriceBean.getUnit_title()) + "  *  " + ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getNumber())), 1));
                    } else {
                        mOldSellLl.setVisibility(View.GONE);
                    }
                } else {
                    aboutNoPrePriceSetting(0);
                }
            } else {
                mOldSellLl.setVisibility(View.GONE);
                //设置价格
                judgeTheQuotationWay(bean, mTabData.getPriceLs().getSetting().getPrice_type_gd());
            }

        });
        // Count changes work as in the mixed adapter, but totals use the no-spec calculation when
        // the product has no specs.
        mNoThirdAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PurchaseOpenOrderUnitBean itemBean = (PurchaseOpenOrderUnitBean) adapter.getData().get(position);
            mCurrentUnitBean = itemBean;
            mCurrentUnitIndex = position;
            switch (view.getId()) {
                case R.id.tv_add:
                    mWantToBuyCounts = itemBean.getAddCounts();
                    addBuyCounts(itemBean, itemBean.getAddCounts());
                    break;
                case R.id.tv_sub:
                    subBuyCounts(itemBean);
                    break;
                case R.id.tv_number:
                    ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
                    dialog.setDialogTitle("修改数量");
                    dialog.setDialogEditTextHintText("请填写购买数量");
                    dialog.setDlgEditTextInputNumContainDotType(true);
                    if (itemBean.getAddCounts() > 0) {
                        dialog.setIsShowContent(true);
                        dialog.setDialogContent("当前数量：" + ArithUtils.roundDoubleToStr(itemBean.getAddCounts(), Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getNum_p())));
                    }
                    dialog.setEditCompleteListener(editContent -> {
                        if (TextUtils.isEmpty(editContent)) {
                            ToastUtil.success("请输入购买数量");
                        } else {
                            itemBean.setAddCounts(ArithUtils.roundDownStrToDouble(editContent, Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getNum_p())));
                            itemBean.setPrice_i(priceId);
                            // The recalculation is chosen by whether specs exist, because the spec
                            // totals read from the tree and the no-spec totals read from the
                            // adapter list.
                            if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
                                //计算总金额
                                calculateBuyCounts();
                            } else {
                                //计算总金额
                                calculateNoSpecOrderPayMoney();
                            }
                            mNoThirdAdapter.setData(position, itemBean);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
                default:
                    break;
            }
            // The row's price is replaced by the price field text whatever child was clicked.
            itemBean.setCurrentUnitPrice(mEtPrice.getText().toString());
            mNoThirdAdapter.setData(position, itemBean);

            // Totals run straight away; the number dialog runs them again when it is confirmed.
            if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
                //计算总金额
                calculateBuyCounts();
            } else {
                //计算总金额
                calculateNoSpecOrderPayMoney();
            }
        });
    }

    /**
     * 设置并显示规格三的具体值
     *
     * @param firstSpecPosition  规格一点击下标值
     * @param secondSpecPosition 规格二点击下标值
     */
    private void setAndShowThirdSpecRv(int firstSpecPosition, int secondSpecPosition) {
        // Shows the unit list for the chip path (firstSpecPosition, secondSpecPosition) and moves
        // mSelectedSpecId down to the deepest node that exists.
        mFirstSpecList = mTabData.getSpecLs();
        // Starts at the level-one id, and each lower level found overwrites it.
        mSelectedSpecId = mFirstSpecList.get(firstSpecPosition).getId();
        List<PurchaseOpenOrderSpecEntity> secondSpecList = mFirstSpecList.get(firstSpecPosition).getList();
        // Has level-two nodes, so secondSpecPosition must be a valid index into them.
        if (secondSpecList != null && mFirstSpecList.get(firstSpecPosition).getList().size() > 0) {
            mSecondSpecList = mTabData.getSpecLs().get(firstSpecPosition).getList();
            mSelectedSpecId = mSecondSpecList.get(secondSpecPosition).getId();
            List<PurchaseOpenOrderSpecEntity> thirdSpecList = mSecondSpecList.get(secondSpecPosition).getList();
            // Has a third level: the selected spec becomes the first third-level node.
            if (thirdSpecList != null && mSecondSpecList.get(secondSpecPosition).getList().size() > 0) {
                mThirdSpecList = thirdSpecList;
                mSelectedSpecId = mThirdSpecList.get(0).getId();
                // Flattened list example: third-level nodes A (units u1, u2) and B (unit u3) give
                // [A, u1, u2, B, u3].
                itemEntityList.clear();
                //具备规格三的情形下，需要将规格三中三级数据和单位放在一起在dataList显示出来(规格三多个，是在原来的数据进行拼接操作)
                for (int i = 0; i < mThirdSpecList.size(); i++) {
                    PurchaseOpenOrderSpecEntity sl = mThirdSpecList.get(i);
                    itemEntityList.add(sl);
                    if (sl.getUnitList() != null) {
                        itemEntityList.addAll(sl.getUnitList());
                    } else {
                        // Third-level node without units sets the +/- display flag on the current
                        // adapter before it is replaced.
                        mHaveThirdAdapter.setIsShowOperation(true);
                    }
                }
                // Tag must be "have" so the price and remark watchers write back through
                // mHaveThirdAdapter.
                initAdapterTag = "have";
                initAdapter(initAdapterTag);
                mHaveThirdAdapter.setNewData(itemEntityList);

                // Index 1 is the first unit under the first header, since index 0 is the header
                // row.
                aboutDefaultSelectUnit(initAdapterTag, 1);
            } else {
                //具备规格一、二，当不具备规格三的情形下
                if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
                    // Tag "not" is passed on; initAdapter and aboutDefaultSelectUnit act on it
                    // only if it equals MyConstants.NO_THIRD_SPEC.
                    initAdapterTag = "not";
                    initAdapter(initAdapterTag);
                    // Units are read through the chip adapters' selected indexes. These equal the
                    // arguments when called from the chip listeners.
                    mNoThirdAdapter.setNewData(mTabData.getSpecLs().get(mSpecOneAdapter.getItemSel()).getList().get(mSpecTwoAdapter.getItemSel()).getUnitList());
                    aboutDefaultSelectUnit(initAdapterTag, 0);
                }
            }
        } else {
            //一级规格的情况下，不存在二级规格的情形
            if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
                // Single-level path: the units of the selected level-one node are shown.
                initAdapterTag = "not";
                initAdapter(initAdapterTag);
                // Index comes from mSpecOneAdapter's selection, which the caller sets before this
                // runs.
                mNoThirdAdapter.setNewData(mTabData.getSpecLs().get(mSpecOneAdapter.getItemSel()).getUnitList());
                aboutDefaultSelectUnit(initAdapterTag, 0);
            }
        }
    }

    /**
     * 每次切换规格的情形，需要将默认选中单位的那个数据自动选上，进行加减和相关操作
     *
     * @param type 当前用来展示数据的adapter类型
     * @param i    默认选中的顺序值
     */
    private void aboutDefaultSelectUnit(String type, int i) {
        // Selects row i as the current unit, echoes the cart price option onto it, shows its
        // remark and history line, and then sets up the price options.
        if (type.equals("have")) {
            mHaveThirdAdapter.setItemSel(i);
            // Row i is expected to be a unit row. If it is a header, mCurrentUnitBean keeps its
            // previous value and may still be null.
            MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(i);
            if (multiItemEntity.getItemType() == 1
                    && multiItemEntity instanceof PurchaseOpenOrderUnitBean) {
                mCurrentUnitBean = (PurchaseOpenOrderUnitBean) multiItemEntity;
            }
        } else if (type.equals(MyConstants.NO_THIRD_SPEC)) {
            mNoThirdAdapter.setItemSel(i);
            mCurrentUnitBean = mNoThirdAdapter.getData().get(i);
        }
        //来自于购物车的价格回显
        if (mGoodInfoEntity.getCartEntity() != null) {
            // The cart line's price option overrides whatever option the bean had before.
            PurchaseCartItemEntity cartItemEntity = mGoodInfoEntity.getCartEntity();
            mCurrentUnitBean.setPrice_i(cartItemEntity.getPrice_i() + "");
        }
        // Unit id and remark come from the selected bean, so the price lookup and the remark field
        // follow the default unit.
        mCurrentUnitIndex = i;
        mSelectedUnitId = mCurrentUnitBean.getUnitId();
        //设置备注显示
        mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
        // A stored last-price description shows the history line; an empty one hides it.
        if (!TextUtils.isEmpty(mCurrentUnitBean.getPrePriceDes())) {
            mOldSellLl.setVisibility(View.VISIBLE);
            mOldSellDesTv.setText(mCurrentUnitBean.getPrePriceDes());
        } else {
            mOldSellLl.setVisibility(View.GONE);
        }
        //如果关闭历史报价
        if (mIsPrePrice == 0) {
            // History off: price options without history entries are rebuilt and the price is
            // looked up; then afterChangePriceShowWindow runs through the else branch below.
            aboutNoPrePriceSetting(0);
        }
        //如果开启历史报价
        if (mIsPrePrice == 1) {
            // History on: an edited unit keeps its own option list, an unedited one gets the
            // default list.
            if (mCurrentUnitBean.isChangeLastPrice()) {//改变上次价格
                afterChangePriceShowWindow();
            } else {
                aboutNoPrePriceSetting(0);
            }
        } else {
            afterChangePriceShowWindow();
        }
    }

    /**
     * Count goes up by mNumStep using ArithUtils.add, for example 2.5 + 1 = 3.5. The row is tagged
     * with the current priceId.
     */
    private void addBuyCounts(PurchaseOpenOrderUnitBean itemBean, double count) {
        mWantToBuyCounts = itemBean.getAddCounts();
        // The count argument is not used; the value is read from the bean.
        mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
        itemBean.setAddCounts(mWantToBuyCounts);
        itemBean.setPrice_i(priceId);
    }

    /**
     * Count goes down by mNumStep but never below 0. For example, 0.5 - 1 = -0.5 is stored as 0.
     */
    private void subBuyCounts(PurchaseOpenOrderUnitBean itemBean) {
        mWantToBuyCounts = itemBean.getAddCounts();
        // A count that is already 0 stays 0 instead of being decreased.
        if (mWantToBuyCounts > 0) {
            mWantToBuyCounts = ArithUtils.sub(mWantToBuyCounts, mNumStep);
        } else {
            mWantToBuyCounts = 0;
        }
        // Covers values that became negative or zero after the subtraction.
        if (mWantToBuyCounts > 0) {
            itemBean.setAddCounts(mWantToBuyCounts);
        } else {
            itemBean.setAddCounts(0);
        }
        itemBean.setPrice_i(priceId);
    }

    /**
     * 计算各规格下的购买数量
     */
    private void calculateBuyCounts() {
        //列表上展示三个的情况计算当前规格的所有规格下的数量
        if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
            // Only the selected level-one chip is refreshed; the other chips keep their earlier
            // badges.
            PurchaseOpenOrderSpecEntity specOneEntity = mTabData.getSpecLs().get(firstSelectedPosition);
            // getAllCount is used for the badge only when it is 0 or more.
            if (specOneEntity.getAllCount() >= 0) {
                SpecItemEntity specItemEntity = mSpecOneAdapter.getData().get(firstSelectedPosition);
                specItemEntity.setMsgCounts(ArithUtils.round(specOneEntity.getAllCount(), Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getNum_p())));
                mSpecOneAdapter.setData(firstSelectedPosition, specItemEntity);
            }
            // Level-two chip i is assumed to line up with child i, which holds because the chips
            // are rebuilt from this list.
            for (int i = 0; specOneEntity.getList() != null && i < specOneEntity.getList().size(); i++) {
                PurchaseOpenOrderSpecEntity purchaseOpenOrderSpecEntity = specOneEntity.getList().get(i);
                if (purchaseOpenOrderSpecEntity.getAllCount() >= 0) {
                    SpecItemEntity specItemEntity = mSpecTwoAdapter.getData().get(i);
                    specItemEntity.setMsgCounts(ArithUtils.round(purchaseOpenOrderSpecEntity.getAllCount(), Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getNum_p())));
                    mSpecTwoAdapter.setData(i, specItemEntity);
                }
            }
            //计算总金额
            calculateOrderPayMoney();
        } else {
            //计算总金额
            calculateNoSpecOrderPayMoney();
        }
    }

    /**
     * 计算总金额和订单中共计商品数量
     */
    private void calculateOrderPayMoney() {
        // Totals are summed over all level-one nodes, so quantities under specs not on screen are
        // included.
        mOrderTotalPrice = 0;
        mOrderTotalCounts = 0;
        // Each node's getOrderTotalPrice and getAllCount are expected to cover all its
        // descendants.
        for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
            PurchaseOpenOrderSpecEntity purchaseOpenOrderSpecEntity = mTabData.getSpecLs().get(i);
            mOrderTotalPrice += purchaseOpenOrderSpecEntity.getOrderTotalPrice();
            mOrderTotalCounts += purchaseOpenOrderSpecEntity.getAllCount();
        }
        //根据参数设置 进行 金额显示 的样式设置
        int moneyCount = Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getMoney_p());
        // Dividing by 1.0 with scale money_p rounds the total to that many decimals before it is
        // shown.
        double curTotalPrice = ArithUtils.div(mOrderTotalPrice, 1.0, moneyCount);
        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(curTotalPrice, Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getMoney_p())));
        totalPayTv.setText(mOrderAllMoneyTv.getText().toString());

        // Quantity is shown with num_p decimals and copied to the footer label.
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getNum_p())));
        countsValue.setText(mOrderAllCountsTv.getText().toString());
    }

    /**
     * 计算没有设置款式总金额和购买总数量
     */
    private void calculateNoSpecOrderPayMoney() {
        // No-spec totals are computed from the adapter's rows. For each unit: price times discount
        // rate, rounded to money places, then times count, rounded again.
        mOrderTotalPrice = 0;
        // Points mUnitList at the adapter data, so commit reads the same beans the rows show.
        mUnitList = mNoThirdAdapter.getData();
        for (int i = 0; mUnitList != null && i < mUnitList.size(); i++) {
            PurchaseOpenOrderUnitBean purchaseOpenOrderUnitBean = mUnitList.get(i);
            // An empty price, or one starting with ".", counts as 0 instead of being parsed.
            double price = (TextUtils.isEmpty(purchaseOpenOrderUnitBean.getCurrentUnitPrice()) ||
                    purchaseOpenOrderUnitBean.getCurrentUnitPrice().startsWith(".")) ?
                    0 : Double.parseDouble(purchaseOpenOrderUnitBean.getCurrentUnitPrice());
            // The discount is a percentage. For example, "90" becomes 0.9 at 4-place scale. An
            // empty or dot-first value gives the multiplier 100.
            double discount = (TextUtils.isEmpty(purchaseOpenOrderUnitBean.getCurrentDiscount()) ||
                    purchaseOpenOrderUnitBean.getCurrentDiscount().startsWith(".")) ?
                    100 : ArithUtils.div(Double.parseDouble(purchaseOpenOrderUnitBean.getCurrentDiscount()), 100, 4);
            // Goes through BigDecimal of the decimal string, which keeps the same double value.
            double counts = new BigDecimal(String.valueOf(purchaseOpenOrderUnitBean.getAddCounts())).doubleValue();
            // Example: price 10, discount "90", count 3 gives 10 × 0.9 = 9, rounded to money
            // places, then 9 × 3 = 27 added to the total.
            double mul = ArithUtils.mul(price, discount);
            double div = ArithUtils.div(mul, 1.0, Global.str2IntSubZeroAndDot(Sell.getMoney_p()));
            double mul1 = ArithUtils.mul(div, counts);
            double div2 = ArithUtils.div(mul1, 1.0, Global.str2IntSubZeroAndDot(Sell.getMoney_p()));
            mOrderTotalPrice += div2;
            mOrderTotalCounts = purchaseOpenOrderUnitBean.getAddCounts();
        }

        // Money total is formatted with money_p decimals and mirrored into the footer label.
        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalPrice, Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getMoney_p())));
        totalPayTv.setText(mOrderAllMoneyTv.getText().toString());
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getNum_p())));
        countsValue.setText(mOrderAllCountsTv.getText().toString());
    }

    /**
     * 改变价格开启关闭情况下弹窗展示次数设置样式
     */
    private void afterChangePriceShowWindow() {
        // Shows the current unit's own option list. It re-selects the option whose id equals the
        // unit's price_i and puts the unit's price in the field.
        if (mCurrentUnitBean.getGdPriceList() != null && mCurrentUnitBean.getGdPriceList().size() > 0) {

            popWindowOnePriceData.clear();
            popWindowOnePriceData.addAll(mCurrentUnitBean.getGdPriceList());
            //获取从服务器的调价项个数如果 >1 设置显示，反之不显示
            if (popWindowOnePriceData.size() > 1) {
                // The drop-down arrow only appears when there is more than one option to choose
                // from.
                mIvPopupPrice.setVisibility(View.VISIBLE);
            } else {
                mIvPopupPrice.setVisibility(View.GONE);
            }
            if (popWindowOnePriceData.size() > 0) {
                for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                    // price_i "-1" never matches. Otherwise the first option with the same id is
                    // selected and the price field takes the unit's current price.
                    if (mCurrentUnitBean != null && !"-1".equals(mCurrentUnitBean.getPrice_i()) && popWindowOnePriceData.get(i).getId().equals(mCurrentUnitBean.getPrice_i())) {
                        mMenuDialog.setSelectPosition(i);
                        mMenuPriceSelectIndex = i;
                        priceId = popWindowOnePriceData.get(i).getId();
                        mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentUnitPrice()));
                        break;
                    }
                }
            }
        }
    }

    /**
     * 开启历史报价情况下具体设置
     */
    private void aboutHavePrePriceSetting() {
        //将接口中的调价数据填入调价选项
        List<PurchasePriceAboutEntity.GdPriceBean> data = mTabData.getPriceLs().getGdPrice();
        // Builds the option list including history entries, tying each option's id to its psort
        // value.
        ArrayList<PurchasePriceEntity> myPricebeans = new ArrayList<>();
        for (int i = 0; data != null && i < data.size(); i++) {
            PurchasePriceAboutEntity.GdPriceBean bean = data.get(i);
            PurchasePriceEntity further = new PurchasePriceEntity();
            further.setName(bean.getTitle());
            further.setId(bean.getPsort());
            further.setIsPricePre(bean.getIsprice_pre());
            further.setIsod(bean.getIsod());
            myPricebeans.add(further);
        }
        // The option list is stored on the unit so afterChangePriceShowWindow can show it again
        // later.
        mCurrentUnitBean.setGdPriceList(myPricebeans);
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(myPricebeans);
        //获取从服务器的调价项个数如果 >1 设置显示，反之不显示
        if (popWindowOnePriceData.size() > 1) {
            mIvPopupPrice.setVisibility(View.VISIBLE);
        } else {
            mIvPopupPrice.setVisibility(View.GONE);
        }
        if (popWindowOnePriceData.size() > 0) {
            for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                // Selects the first option, history or regular, whose id equals the unit's price_i
                // after trimming. A regular option that does not match opens the update prompt
                // when the price is locked and a cart line exists.
                if (popWindowOnePriceData.get(i).getIsPricePre() == 1 &&
                        Global.subZeroAndDot(mCurrentUnitBean.getPrice_i()).equals(
                                Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                    mMenuDialog.setSelectPosition(i);
                    mMenuPriceSelectIndex = i;
                    priceId = popWindowOnePriceData.get(i).getId();
                    mCurrentUnitBean.setPrice_i(priceId);
                    break;
                } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 &&
                        Global.subZeroAndDot(mCurrentUnitBean.getPrice_i()).equals(
                                Global.subZeroAndDot(popWindowOnePriceData.get(i).getId()))) {
                    mMenuDialog.setSelectPosition(i);
                    mMenuPriceSelectIndex = i;
                    priceId = popWindowOnePriceData.get(i).getId();
                    mCurrentUnitBean.setPrice_i(priceId);
                    break;
                } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 &&
                        !Global.subZeroAndDot(mCurrentUnitBean.getPrice_i()).equals(
                                Global.subZeroAndDot(popWindowOnePriceData.get(i).getId())) &&
                        !mIsCanChangePrice && mGoodInfoEntity.getCartEntity() != null) {
                    // No break here, so every non-matching regular option before a match can open
                    // its own prompt.
                    showDefaultIsChangeDialog(i);
                }
            }
        }
    }

    /**
     * 关闭历史报价情况下具体设置
     *
     * @param type 为1时，默认报价不一致会弹窗询问是否更新
     */
    private void aboutNoPrePriceSetting(int type) {
        //将接口中的调价数据填入调价选项
        List<PurchasePriceAboutEntity.GdPriceBean> data = mTabData.getPriceLs().getGdPrice();
        // Builds the option list with history entries (isprice_pre 1) removed, picks an option for
        // the current unit, and then sets the price by the product's price type.
        List<PurchasePriceEntity> myPricebeans = new ArrayList<>();
        for (int i = 0; data != null && i < data.size(); i++) {
            PurchasePriceAboutEntity.GdPriceBean bean = data.get(i);
            PurchasePriceEntity further = new PurchasePriceEntity();
            //去掉当前商品的上次价格（历史报价）
            if (bean.getIsprice_pre() != 1) {
                // Only regular options are kept; a history entry leaves no trace in the list.
                further.setName(bean.getTitle());
                further.setId(bean.getPsort());
                further.setIsPricePre(bean.getIsprice_pre());
                further.setIsod(bean.getIsod());
                myPricebeans.add(further);
            }
        }
        //初始化调价的数据（不要历史数据）
        mCurrentUnitBean.setGdPriceList(myPricebeans);
        // Both the unit's list and the shared popup list get the same filtered options.
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(myPricebeans);
        //获取从服务器的调价项个数如果 >1 设置显示，反之不显示
        if (popWindowOnePriceData.size() > 1) {
            mIvPopupPrice.setVisibility(View.VISIBLE);
        } else {
            mIvPopupPrice.setVisibility(View.GONE);
        }
        if (popWindowOnePriceData.size() > 0) {
            // Selection depends on permission and source. An editor with a chosen option keeps it;
            // otherwise each pass overwrites the choice, so the last option stays selected.
            for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                //有权限，可以进行价格改变
                if (mIsCanChangePrice) {
                    // isChangePriceId is true after a manual menu pick or a cart echo with a
                    // non-zero option.
                    if (mCurrentUnitBean.isChangePriceId()) {
                        if (popWindowOnePriceData.get(i).getId().equals(mCurrentUnitBean.getPrice_i())) {
                            mMenuDialog.setSelectPosition(i);
                            mMenuPriceSelectIndex = i;
                            priceId = popWindowOnePriceData.get(i).getId();
                            mCurrentUnitBean.setPrice_i(priceId);
                            break;
                        }
                    } else {//单纯按照商品对应的默认调价选项来
                        // No break, so after the loop the last option is the one selected.
                        mMenuDialog.setSelectPosition(i);
                        mMenuPriceSelectIndex = i;
                        priceId = popWindowOnePriceData.get(i).getId();
                        mCurrentUnitBean.setPrice_i(priceId);
                    }
                } else if (mGoodInfoEntity.getCartEntity() != null) {
                    //当默认设置当前选中商品价格非第一个默认时
                    if (popWindowOnePriceData.get(i).getIsPricePre() != 1 &&
                            mCurrentUnitBean.getPrice_i().equals(
                                    popWindowOnePriceData.get(i).getId())) {
                        // Locked price with a cart line: an option that matches the cart's price_i
                        // is kept.
                        mMenuDialog.setSelectPosition(i);
                        mMenuPriceSelectIndex = i;
                        priceId = popWindowOnePriceData.get(i).getId();
                        mCurrentUnitBean.setPrice_i(priceId);
                        break;
                    } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 &&
                            !mCurrentUnitBean.getPrice_i().equals(
                                    popWindowOnePriceData.get(i).getId())) {//没权限
                        // type 1 asks whether to switch to the differing option. Type 0 switches
                        // silently, but leaves the menu selection unchanged.
                        if (type == 1) {
                            showDefaultIsChangeDialog(i);
                            break;
                        } else {
                            // Silent switch: priceId and the unit both take the first regular
                            // option that does not match.
                            priceId = popWindowOnePriceData.get(i).getId();
                            mCurrentUnitBean.setPrice_i(priceId);
                            break;
                        }
                    }
                } else {//没权限，单纯按照商品对应的默认调价选项来
                    // Locked price and no cart line: the last option ends up selected, as in the
                    // permitted case above.
                    mMenuDialog.setSelectPosition(i);
                    mMenuPriceSelectIndex = i;
                    priceId = popWindowOnePriceData.get(i).getId();
                    mCurrentUnitBean.setPrice_i(priceId);
                }
            }
        }
        // Price type comes from the product's price settings; judgeTheQuotationWay keeps a
        // positive unit price or looks one up.
        String priceType = mTabData.getPriceLs().getSetting().getPrice_type_gd();
        judgeTheQuotationWay(mCurrentUnitBean, priceType);
    }

    /**
     * 默认报价发生改变时询问是否更新报价
     *
     * @param i 调价选项位置
     */
    private void showDefaultIsChangeDialog(int i) {
        // Confirm looks up the option's price, puts it in the field, and rewrites the cart line
        // with full price and the new option. Cancel leaves the page.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "当前默认报价已发生改变，是否要更新报价？", "确定", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    //当前选中的调价的具体参数
                    priceId = popWindowOnePriceData.get(i).getId();
                    // getTheQuotationWayOfPrice returns "0" when nothing matches, and that "0"
                    // still goes into the field.
                    String priceType = mTabData.getPriceLs().getSetting().getPrice_type_gd();
                    String editShowPriceStr = getTheQuotationWayOfPrice(priceType);
                    if (!TextUtils.isEmpty(editShowPriceStr) && editShowPriceStr.length() > 0) {
                        mEtPrice.setText(Global.subZeroAndDot(editShowPriceStr));
                    }
                    // Writes the new price and option onto the cart line object passed in, so
                    // later echoes of it use them.
                    PurchaseCartItemEntity cartEntity = mGoodInfoEntity.getCartEntity();
                    cartEntity.setPrice_0(mEtPrice.getText().toString());
                    cartEntity.setPrice_i(Global.str2IntSubZeroAndDot(popWindowOnePriceData.get(i).getId()));
                    // Discount 100 means no discount, matching the percentage form used in the
                    // totals.
                    cartEntity.setDiscount_r(100);
                    // Builds a single-line save request from the updated cart line.
                    updateItemForOrderCountOrPrice(cartEntity);
                    return false;
                })
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    // Declining the new price leaves the page instead of keeping the old one.
                    pop();
                    return false;
                })
                .setCancelable(false);
    }

    /**
     * 按照报价设置
     *
     * @param bean      配置选中的单位实体类
     * @param priceType 报价 2.按规格，1.按单位 0.不限关联
     */
    private void judgeTheQuotationWay(PurchaseOpenOrderUnitBean bean, String priceType) {
        //判断按单位还是按规格设置 2.按规格，1.按单位 0.不限关联
        if (priceType.equals("0")) {
            // A positive price on the bean is shown as it is; otherwise the value is looked up in
            // the price rows. A non-numeric price string would make parseDouble throw.
            if (bean != null && !TextUtils.isEmpty(bean.getCurrentUnitPrice()) && Double.parseDouble(bean.getCurrentUnitPrice()) > 0) {
                //当前价格
                String curPriceStr = bean.getCurrentUnitPrice();
                mEtPrice.setText(Global.subZeroAndDot(curPriceStr));
            } else {
                //直接走不关联的单位价格
                changeDataPriceForNoRelevancy(0);
            }
        } else if (priceType.equals("1")) {
            //按单位
            if (bean != null && !TextUtils.isEmpty(bean.getCurrentUnitPrice()) && Double.parseDouble(bean.getCurrentUnitPrice()) > 0) {
                //当前价格
                String curPriceStr = bean.getCurrentUnitPrice();
                mEtPrice.setText(Global.subZeroAndDot(curPriceStr));
            } else {
                // Unit-bound lookup: a row with specid "0" and the selected unit id.
                changeDataPriceForUnit(0);
            }
        } else if (priceType.equals("2")) {
            //按规格
            if (bean != null && !TextUtils.isEmpty(bean.getCurrentUnitPrice()) && Double.parseDouble(bean.getCurrentUnitPrice()) > 0) {
                //当前价格
                String curPriceStr = bean.getCurrentUnitPrice();
                mEtPrice.setText(Global.subZeroAndDot(curPriceStr));
            } else {
                //按照规格和单位来
                changeDataPriceForSpec(0);
            }
        }
    }

    /**
     * 获取当前报价方式下匹配的价格
     *
     * @param priceType
     */
    private String getTheQuotationWayOfPrice(String priceType) {
        // Lookup mode that returns the matched price string instead of setting the field; "0" is
        // returned when no row matches.
        mCurrentPriceiPicec = "0";
        //判断按单位还是按规格设置 2.按规格，1.按单位 0.不限关联
        if (priceType.equals("0")) {
            changeDataPriceForNoRelevancy(1);
        } else if (priceType.equals("1")) {
            //按单位
            changeDataPriceForUnit(1);
        } else if (priceType.equals("2")) {
            //按规格
            //按照规格和单位来
            changeDataPriceForSpec(1);
        }
        // Holds the last row that matched, because the lookups loop through all rows without
        // stopping.
        return mCurrentPriceiPicec;
    }

    /**
     * 规格
     *
     * @param isHasMethod 0调用setText, 1返回被选中的获取值
     */
    private void changeDataPriceForSpec(int isHasMethod) {
        // Spec-bound lookup: a row matches on both the selected spec id and the selected unit id.
        // Later matches overwrite earlier ones.
        myPriceLsBeans = mTabData.getPriceLs().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (PurchasePriceAboutEntity.PriceLsBean bean : myPriceLsBeans) {
                // Ids are compared as raw strings, so "3" and "3.0" do not match here.
                if (bean.getSpecid().equals(mSelectedSpecId) && bean.getUnitid().equals(mSelectedUnitId)) {
                    matchRelatePrice(bean, isHasMethod);
                }
            }
        } else {
            //暂时将这个参数置为0，等不限关联中获取 ，而不是当前选中的参数
            mCurrentUnitBean.setOriginalPrice("0");
            // With no price rows the original price becomes "0" and the field shows 0 in both
            // modes.
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }

    /**
     * 单位不限规格
     *
     * @param isHasMethod 0调用setText, 1返回被选中的获取值
     */
    private void changeDataPriceForUnit(int isHasMethod) {
        // Unit-bound lookup: the row's specid, trimmed, must be "0" and its unitid must equal the
        // selected unit id.
        myPriceLsBeans = mTabData.getPriceLs().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (PurchasePriceAboutEntity.PriceLsBean bean : myPriceLsBeans) {
                // Only the spec side is trimmed; the unit id is compared as it is.
                if (Global.subZeroAndDot(bean.getSpecid()).equals("0") && bean.getUnitid().equals(mSelectedUnitId)) {
                    matchRelatePrice(bean, isHasMethod);
                }
            }
        } else {
            //暂时将这个参数置为0，等不限关联中获取 ，而不是当前选中的参数
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }

    /**
     * 不限规格与单位
     *
     * @param isHasMethod 0调用setText, 1返回被选中的获取值
     */
    private void changeDataPriceForNoRelevancy(int isHasMethod) {
        // Unbound lookup: a row whose spec and unit ids both trim to "0" gives the one general
        // price.
        myPriceLsBeans = mTabData.getPriceLs().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (PurchasePriceAboutEntity.PriceLsBean bean : myPriceLsBeans) {
                // Example: specid "0.00" and unitid "0" both trim to "0", so the row matches.
                if (Global.subZeroAndDot(bean.getSpecid()).equals("0") && Global.subZeroAndDot(bean.getUnitid()).equals("0")) {
                    matchRelatePrice(bean, isHasMethod);
                }
            }
        } else {
            //暂时将这个参数置为0，等不限关联中获取 ，而不是当前选中的参数
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }

    /**
     * 调用之后的具体展示操作
     *
     * @param bean        匹配成功中获取服务器的规格价格
     * @param isHasMethod 0调用setText, 1返回被选中的获取值
     */
    private void matchRelatePrice(PurchasePriceAboutEntity.PriceLsBean bean, int isHasMethod) {
        // A row with an empty price sets the field to 0 in both modes.
        if (!TextUtils.isEmpty(bean.getPrices())) {
            // Mode 1 only records the price string and leaves the field and the bean unchanged.
            if (isHasMethod == 1) {
                //取出匹配中的具体金额
                mCurrentPriceiPicec = bean.getPrices();
            } else {
                // Mode 0 stores the price as the original price, tags the current option, and
                // shows the price trimmed of trailing zeros.
                mCurrentUnitBean.setOriginalPrice(bean.getPrices());
                mCurrentUnitBean.setPrice_i(priceId);
                //得到当前选中的匹配价格
                double priceOnePrice = Double.parseDouble(bean.getPrices());
                mEtPrice.setText(Global.subZeroAndDot(ArithUtils.double2Str(priceOnePrice)));
            }
        } else {
            // Setting the field also fires the price watcher, which writes "0" onto the current
            // unit.
            mEtPrice.setText("0");
        }
    }

    /**
     * 获取要提交订单的数据(如果是没有规格，就遍历单位mUnitList，如果有多个规格，就遍历mTabData.getSpecLs()
     */
    private void getCommitOrderUnit() {
        // Builds the save lines. With no specs it reads mUnitList directly; with specs each
        // level-one node supplies its own commit lines through getCommitUnitList.
        List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList = new ArrayList<>();
        // Checks for null only; an empty spec list takes the spec branch and adds nothing.
        if (mTabData.getSpecLs() == null) {
            for (int i = 0; mUnitList != null && i < mUnitList.size(); i++) {
                PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
                PurchaseOpenOrderUnitBean unitBean = mUnitList.get(i);
                // Only units with a count above 0 become lines.
                if (unitBean.getAddCounts() > 0) {
                    // A unit that came from the cart or the cache reuses that id; a new line is
                    // sent with id "0".
                    if (!TextUtils.isEmpty(unitBean.getAlreadyInCartId())) {//说明是由购物车过来的商品则使用购物车的id
                        bean.setId(unitBean.getAlreadyInCartId());
                    } else {
                        bean.setId("0");
                    }
                    //设置随机字符用来关联后期的订单中数据
                    bean.setRandstr(Global.getRandomNumber(6));
                    // A new six-character random tag is made on each commit. batchCommitData
                    // compares stored tags with the line id to replace echoed lines.
                    bean.setUnitid(unitBean.getUnitId());
                    bean.setPrice_i(unitBean.getPrice_i());
                    bean.setPrice_0(unitBean.getCurrentUnitPrice());
                    // An empty price counts as 0; a price that is not numeric would make
                    // parseDouble throw.
                    double price = !TextUtils.isEmpty(unitBean.getCurrentUnitPrice()) ? Double.parseDouble(unitBean.getCurrentUnitPrice()) : 0;
                    // Discount is a percentage divided by 100, for example "85" gives 0.85. When
                    // empty the multiplier is 100.
                    double discountR = (!TextUtils.isEmpty(unitBean.getCurrentDiscount()) ? Double.parseDouble(unitBean.getCurrentDiscount()) / 100 : 100);
                    //商品成交单价 = 原单价x折扣
                    double priceR = ArithUtils.mul(discountR, price);
                    // Deal price example: 20 × 0.85 = 17.0, sent as "17.0".
                    bean.setPrice(String.valueOf(priceR));
                    bean.setDiscount_r(unitBean.getCurrentDiscount());
                    bean.setNumber(unitBean.getAddCounts() + "");
                    bean.setTxt(unitBean.getRemark());
                    bean.setGdid(unitBean.getGdid());
                    specUnitLsBeanList.add(bean);
                }
            }
        } else {
            // Spec case: the line list is built entirely by the nodes, so the checks used in the
            // no-spec branch do not run here.
            for (int i = 0; i < mTabData.getSpecLs().size(); i++) {
                PurchaseOpenOrderSpecEntity entity = mTabData.getSpecLs().get(i);
                specUnitLsBeanList.addAll(entity.getCommitUnitList());
            }
        }

        // Nothing with a quantity: a toast is shown and nothing is saved.
        if (specUnitLsBeanList.size() <= 0) {
            ToastUtil.success("请添加开单商品数量");
            return;
        }

        // One remark for the whole product; each line also carries its own unit remark.
        String openCardTxt = mOpenOrderRemarkEt.getText().toString();

        // The request carries the lines, product id, product info, remark and order type.
        PurchaseOrderCartSaveReqEntity purchaseOrderCartSaveReqEntity = new PurchaseOrderCartSaveReqEntity();
        purchaseOrderCartSaveReqEntity.setSpec_unit_ls(specUnitLsBeanList);
        purchaseOrderCartSaveReqEntity.setGdid(mGoodsId);
        purchaseOrderCartSaveReqEntity.setGoodInfo(mGoodInfo);
        purchaseOrderCartSaveReqEntity.setTxt(openCardTxt);
        purchaseOrderCartSaveReqEntity.setType(mOrderType);
        Gson gson = new Gson();
        // Cache text is read here and passed in, so the merge works on the state as it was before
        // this commit.
        String strResponse = (String) SPUtils.get(mActivity, KeyConstants.STOREHOUSE_KEY_OF_LOCAL_SAVE_GOODS, "");

        if (!TextUtils.isEmpty(mComeFromSelectGood)) {
            // Only the four-argument factory's "storehouse_good_open_order" value saves locally;
            // any other value, or none, saves to the server with tag 7.
            if ("storehouse_good_open_order".equals(mComeFromSelectGood)) {
                batchCommitData(specUnitLsBeanList, purchaseOrderCartSaveReqEntity, gson, strResponse);
            }else {
                mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), purchaseOrderCartSaveReqEntity, 7);
            }
        } else {
            mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), purchaseOrderCartSaveReqEntity, 7);
        }

    }

    /**
     * 1.保存到本地
     * 2.并且返回了商品上一页
     */
    private void batchCommitData(List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList, PurchaseOrderCartSaveReqEntity purchaseOrderCartSaveReqEntity, Gson gson, String strResponse) {
        // Merges this product's request into the cached batch list, then notifies the previous
        // screen and leaves. A product already cached gets its lines merged; a new product is
        // appended.
        List<PurchaseOrderCartSaveReqEntity> commitBatchOrderList = new ArrayList<>();
        commitBatchOrderList.add(purchaseOrderCartSaveReqEntity);
        if (commitBatchOrderList.size() > 0) {
            // Nothing cached yet: the list holding only this request is written as it is.
            if (!TextUtils.isEmpty(strResponse)) {
                Gson gson2 = new Gson();
                List<PurchaseOrderCartSaveReqEntity> batchEntityList = gson2.fromJson(strResponse, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
                }.getType());
                // A cached list that parses as empty writes nothing, but the notify and pop still
                // run.
                if (batchEntityList.size() > 0) {
                    boolean isLocalAddGood = false;
                    // Product presence is checked by id before the merge loop.
                    if (batchEntityList.stream().filter(item -> item.getGdid().equals(mGoodsId)).findAny().isPresent()) {
                        isLocalAddGood = true;
                    }
                    if (isLocalAddGood) {
                        // Only the first entry for this product is merged, and the loop breaks
                        // after it.
                        for (int i = 0; i < batchEntityList.size(); i++) {
                            PurchaseOrderCartSaveReqEntity entity = batchEntityList.get(i);
                            if (entity.getGdid().equals(mGoodsId)) {
                                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> goodUnitLs1 = entity.getSpec_unit_ls();
                                //本地已经添加过该商品的情形下，依次看型号是否一致
                                for (int j = 0; j < goodUnitLs1.size(); j++) {
                                    // A stored line whose randstr equals a new line's id is the
                                    // same unit line echoed back. It is replaced in place, and the
                                    // new line is taken out of the pending list.
                                    PurchaseOrderCartSaveReqEntity.SpecUnitLsBean item1 = goodUnitLs1.get(j);
                                    for (int k = 0; k < specUnitLsBeanList.size(); k++) {
                                        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean item2 = specUnitLsBeanList.get(k);
                                        //型号一致，覆盖，不同归类
                                        if (item1.getRandstr().equals(item2.getId())) {
                                            // Inserting at j before removing item1 keeps the new
                                            // line at the old line's position.
                                            goodUnitLs1.add(j, item2);
                                            goodUnitLs1.remove(item1);
                                            specUnitLsBeanList.remove(item2);
                                        }
                                    }
                                }
                                // New lines that replaced nothing are appended to this product's
                                // lines.
                                goodUnitLs1.addAll(specUnitLsBeanList);
                                break;
                            }
                        }
                    } else {
                        //追加型号
                        batchEntityList.addAll(commitBatchOrderList);
                    }
                    // Written back as the whole list, including the other products' entries
                    // unchanged.
                    SPUtils.put(mActivity, KeyConstants.STOREHOUSE_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(batchEntityList));
                }
            } else {
                // First cached product: the store holds a one-element list.
                SPUtils.put(mActivity, KeyConstants.STOREHOUSE_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(commitBatchOrderList));
            }
            //通知上一个界面刷新
            mPresenter.mRxManager.post("store_notify_pre_page_find_local_will_commit_goods", "");
            // Leaves after saving, so the user returns to the batch selection screen.
            pop();
        }
    }

    /**
     * Copies a cart line's id, spec path, price, option, discount and quantity into a single-line
     * save request for the same order type.
     */
    private void updateItemForOrderCountOrPrice(PurchaseCartItemEntity sl) {

        // A null cart line builds nothing.
        if (sl != null) {
            PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
            List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList = new ArrayList<>();
            PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
            // Reuses the cart line id so the line refers to the existing cart entry.
            specUnitLsBean.setId(sl.getId());
            specUnitLsBean.setSpecDir(sl.getSpecDir());
            specUnitLsBean.setSpecid(String.valueOf(sl.getSpecid()));
            specUnitLsBean.setUnitid(String.valueOf(sl.getUnitid()));
            specUnitLsBean.setPrice_0(sl.getPrice_0());
            specUnitLsBean.setPrice_i(String.valueOf(sl.getPrice_i()));
            specUnitLsBean.setDiscount_r(String.valueOf(sl.getDiscount_r()));
            specUnitLsBean.setNumber(String.valueOf(sl.getNumber()));
            specUnitLsBeanList.add(specUnitLsBean);

            saveReqEntity.setSpec_unit_ls(specUnitLsBeanList);
            saveReqEntity.setType(mOrderType);
            // The request object is created inside this method.
            saveReqEntity.setGdid(sl.getGdid());
        }
    }

    /**
     * 历史数据单位设置数据
     *
     * @param cartItemEntity
     * @param firstSpecId
     * @param secondSpecId
     * @param completePosition
     */
    private void currentUnitBeanSetValue(PurchaseCartItemEntity cartItemEntity, String firstSpecId,
                                         String secondSpecId, int completePosition,
                                         PurchaseOpenOrderUnitBean currentBean, String currentAdapterTag) {
        // Makes the given bean the current unit and loads the cart or cached values onto it.
        // Unlike unitSetData, the current unit price here is the deal price, not price_0.
        mCurrentUnitBean = currentBean;
        mCurrentUnitBean.setAlreadyInCartId(cartItemEntity.getId());
        mCurrentUnitBean.setUnitId(String.valueOf(cartItemEntity.getUnitid()));
        mCurrentUnitBean.setAddCounts(cartItemEntity.getNumber());
        mCurrentUnitBean.setFirstSpecId(firstSpecId);
        mCurrentUnitBean.setSecondSpecId(secondSpecId);
        mCurrentUnitBean.setThirdSpecId(String.valueOf(cartItemEntity.getSpecid()));
        mCurrentUnitBean.setSpecDir(cartItemEntity.getSpecDir());
        mCurrentUnitBean.setPrice_i(String.valueOf(cartItemEntity.getPrice_i()));
        mCurrentUnitBean.setOriginalPrice(String.valueOf(cartItemEntity.getPrice_0()));
        // Current price comes from price, while original price comes from price_0.
        mCurrentUnitBean.setCurrentUnitPrice(String.valueOf(cartItemEntity.getPrice()));
        mCurrentUnitBean.setCurrentDiscount(String.valueOf(cartItemEntity.getDiscount_r()));
        mCurrentUnitBean.setRemark(cartItemEntity.getTxt());
        mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
        //规格三的时候点击数据，对应的adpater的相关属性改变，并且设置价格
        initAdapterTag = currentAdapterTag;
        // Index must match the row in the adapter the tag names, so the watchers update the right
        // row.
        mCurrentUnitIndex = completePosition;
        //是否开启了历史报价
        if (mTabData.getPriceLs().getSetting() != null) {
            // History-pricing mode is read from the price settings here; other paths only read
            // mIsPrePrice.
            mIsPrePrice = mTabData.getPriceLs().getSetting().getIsprice_pre();
            if (initAdapterTag.equals("have")) {
                mHaveThirdAdapter.setItemSel(completePosition);
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                mNoThirdAdapter.setItemSel(completePosition);
            }
            // Showing the price fires the price watcher, which writes the same value back onto
            // this bean.
            mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentUnitPrice()));
        }
    }

    /**
     * 获取当前规格以下的单位选中值
     *
     * @param cartItemEntity
     * @param firstSpecId
     * @param secondSpecId
     * @param unitRsLs
     */
    private void getCurrentSpecOfUnits(PurchaseCartItemEntity cartItemEntity, String firstSpecId,
                                       String secondSpecId, List<PurchaseOpenOrderUnitBean> unitRsLs) {
        // Always switches to a fresh plain-unit adapter showing this list, then selects the unit
        // that matches the cart unit id.
        initAdapter(MyConstants.NO_THIRD_SPEC);
        mNoThirdAdapter.setNewData(unitRsLs);
        //遍历每个单位是否有当前单位
        for (int j = 0; unitRsLs != null && j < unitRsLs.size(); j++) {
            // First match by unit id only; the spec ids come from the arguments.
            PurchaseOpenOrderUnitBean purchaseOpenOrderUnitBean = unitRsLs.get(j);
            // A list without a matching unit leaves the adapter showing it with no current unit
            // change.
            if (purchaseOpenOrderUnitBean.getUnitId().equals(String.valueOf(cartItemEntity.getUnitid()))) {
                currentUnitBeanSetValue(cartItemEntity, firstSpecId, secondSpecId, j, purchaseOpenOrderUnitBean, MyConstants.NO_THIRD_SPEC);
                break;
            }
        }
    }

    /**
     * 多级单位拷贝操作UnitList（按vch排序后逐个新建单位对象）
     *
     * @param unitRsLs
     * @param dir
     * @param firstSpecId
     * @param secondSpecId
     * @param thirdSpecId  不具备三级规格的情况下，这边传递的是specid
     */
    private List<PurchaseOpenOrderUnitBean> deepCopy(List<PurchaseOpenOrderUnitBean> unitRsLs,
                                                     String dir, String firstSpecId,
                                                     String secondSpecId, String thirdSpecId) {
        // Sorts the caller's list in place by numeric vch, then makes one new bean per unit tagged
        // with this node's path and the product id. The sort also reorders mTabData.getUnitLs().
        if (unitRsLs.size()>0){
            // Example: vch values "12", "1", "6" become 1, 6, 12. A vch that is not numeric would
            // make parseDouble throw.
            Collections.sort(unitRsLs, (bean1, bean2) -> Double.compare(Double.parseDouble(bean1.getVch()), Double.parseDouble(bean2.getVch())));
        }
        // New objects let each spec node keep its own counts and prices for the same unit.
        List<PurchaseOpenOrderUnitBean> newCopyUnitRsLs = new ArrayList<>();
        for (int i = 0; i < unitRsLs.size(); i++) {
            PurchaseOpenOrderUnitBean unitBean = unitRsLs.get(i);
            // Writes the default quantity onto the first source unit. The source is shared, so
            // every later copy made from it starts with that quantity too.
            if (mDefaultAddNum > 0 && i == 0) {
                unitBean.setAddCounts(mDefaultAddNum);
            }
            // The copy takes the source's current count, which is 0 unless the line above set it.
            PurchaseOpenOrderUnitBean bean = new PurchaseOpenOrderUnitBean(unitBean.getUnitId(), unitBean.getIsmin(),
                    unitBean.getVch(), unitBean.getTitle(), unitBean.getAddCounts(),
                    dir, firstSpecId, secondSpecId, thirdSpecId, mGoodsId);
            newCopyUnitRsLs.add(bean);
        }
        return newCopyUnitRsLs;
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
    }

    @Override
    public void onRequestError(String msg) {
        // Server error text is shown after the base handling, using the success toast style.
        super.onRequestError(msg);
        ToastUtil.success(msg);
    }

    /**
     * No-data replies are ignored here.
     */
    @Override
    public void loadNoData(Object strResult) {
    }

    /**
     * 调价弹窗布局
     */
    private void initPricePopMenu2() {
        // Options are shown only when there is a real choice (two or more). The menu highlights
        // the last selected index.
        if (popWindowOnePriceData != null && popWindowOnePriceData.size() > 1) {
            mMenuDialog.setDialogData(popWindowOnePriceData, mMenuPriceSelectIndex);
            mMenuDialog.show();
        }
    }

    /**
     * 弹框选择回调的具体操作
     *
     * @param index
     * @param dialogType
     */
    @Override
    public void OnClick(int index, int dialogType) {
        // Applies the picked option to the current unit. A regular option re-looks up the price
        // for the current spec and unit; a history option with id "0" rebuilds the regular option
        // list.
        mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        //当前选中的调价的具体参数
        priceId = popWindowOnePriceData.get(index).getId();
        //标记已手动选择调价项
        mCurrentUnitBean.setChangePriceId(true);
        // Keeps the dialog highlight and the remembered index in step for the next time it opens.
        mMenuDialog.setSelectPosition(index);
        //每次点击时初始化一下上次点击的位置
        mMenuPriceSelectIndex = index;
        // History options with a non-zero id change only priceId and the flags; the price field is
        // left unchanged.
        if (popWindowOnePriceData.get(index).getIsPricePre() == 1) {//点击的是历史调价
            // Ids can arrive as "0" or "0.0", so both forms are checked.
            if (priceId.equals("0.0") || priceId.equals("0")) {
                aboutNoPrePriceSetting(0);
            }
        } else {//点击的是常规调价
            // Regular option: the price is looked up again by the price type with the new priceId,
            // which also tags the unit.
            String priceType = mTabData.getPriceLs().getSetting().getPrice_type_gd();
            //判断按单位还是按规格设置 2.按规格，1.按单位 0.不限关联
            if (priceType.equals("0")) {
                changeDataPriceForNoRelevancy(0);
            } else if (priceType.equals("1")) {
                //按单位
                changeDataPriceForUnit(0);
            } else if (priceType.equals("2")) {
                //按规格
                //按照规格和单位来
                changeDataPriceForSpec(0);
            }
        }
    }

    @Override
    public void menuDismiss() {
        // Menu closed by any means: arrow returns to the down state.
        mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
    }

    @Override
    public void keyboardShowMore() {
        // Keyboard's "more" key opens the same menu as the header button.
        clickMoreToShowMoreDialog();
    }

    @Override
    public void onNumberKeyActionDone() {
        // Keyboard's done key commits in the same way as the commit button.
        getCommitOrderUnit();
    }

    /**
     * 点击更多按钮显示的布局
     */
    private void clickMoreToShowMoreDialog() {
        // Sets the global dialog style for the bottom menu; loadData and showDefaultIsChangeDialog
        // set it to the iOS style.
        DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
        // The choice is made once when the menu opens, so removing the cart line while it is open
        // does not change the entries.
        BottomMenu.show((AppCompatActivity) mActivity, mGoodInfoEntity.getCartEntity() != null ? fromCartComeArray : noFromCartComeArray, (text, index) -> {
            // Index meaning depends on which entry array was shown.
            switch (index) {
                case 0://拥有从属于购物车相关管理
                    // The cart check is repeated when tapped; without a cart line, index 0 is the
                    // clear entry.
                    if (mGoodInfoEntity.getCartEntity() != null) {
                        delAndOtherDialog();
                    } else {//没有从属于购物车相关管理，直接是清除当前订单内的数据
                        clearCurrentAllData();
                    }
                    break;
                case 1://清除当前页所有的数据
                    clearCurrentAllData();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 清除当前页所有数据，不走购物车删除接口，只是清除缓存数据
     */
    private void clearCurrentAllData() {
        //将列表中所有的添加数量统一删除
        for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
            // Resets every quantity in the tree, including levels not on screen.
            PurchaseOpenOrderSpecEntity purchaseOpenOrderSpecEntity = mTabData.getSpecLs().get(i);
            purchaseOpenOrderSpecEntity.setCountToZero();
        }
        // Dropping the cart line makes later rebuilds, menus and price logic treat this as a new
        // line.
        mGoodInfoEntity.setCartEntity(null);

        // Both flags stop the rebuild below from requesting settings again and from re-applying
        // cached quantities.
        mClearCurrentAllData = 7;
        mClearCurrentData = true;
        //批量开单清除当前所选商品
        clearLocalCurrentGood();
        // Rebuilds the tree and the views from the reply already loaded, without a new request.
        if (mTabData != null && mTabData.getUnitLs() != null) {
            aboutSpecAndUnit();
        }
    }

    /**
     * 批量开单从本地缓存中将当前缓存数据清除
     */
    private void clearLocalCurrentGood() {
        // Removes this product's entry from the batch cache and notifies the previous screen; an
        // empty result is stored as "".
        String strResponse = (String) SPUtils.get(mActivity, KeyConstants.STOREHOUSE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(strResponse)) {
            Gson gson = new Gson();
            List<PurchaseOrderCartSaveReqEntity> batchEntityList = gson.fromJson(strResponse, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
            }.getType());
            // Only the first entry with this product id is removed.
            if (batchEntityList.size() > 0) {
                for (int i = 0; i < batchEntityList.size(); i++) {
                    PurchaseOrderCartSaveReqEntity saveReqEntity = batchEntityList.get(i);
                    if (saveReqEntity.getGdid().equals(mGoodsId)) {
                        // Removing by index is safe here because the loop breaks straight after.
                        batchEntityList.remove(i);
                        if (batchEntityList.size() > 0) {
                            SPUtils.put(mActivity, KeyConstants.STOREHOUSE_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(batchEntityList));
                        } else {
                            // Storing "" makes the later readers treat the cache as empty instead
                            // of parsing "[]".
                            SPUtils.put(mActivity, KeyConstants.STOREHOUSE_KEY_OF_LOCAL_SAVE_GOODS, "");
                        }
                        //通知上一个界面刷新
                        mPresenter.mRxManager.post("store_notify_pre_page_find_local_will_commit_goods", "");
                        break;
                    }
                }
            }
        }
    }

    /**
     * 从购物车中删除当前条目弹窗
     */
    private void delAndOtherDialog() {
        // Tag "2" from the dialog means confirm; any other tag does nothing.
        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(mActivity, "移除", "确定从购物车移除当前商品吗？", (view, tag) -> {
            if ("2".equals(tag)) {
                removeOrderItem();
            }
        });
        dialog.show();
    }

    /**
     * 从购物车中删除当前条目
     */
    private void removeOrderItem() {
        // Sends a save with quantity "0" for the cart line id, which removes it on the server; the
        // tag 5 reply then resets this page.
        if (mGoodInfoEntity.getCartEntity() != null) {
            PurchaseCartItemEntity cartItemEntity = mGoodInfoEntity.getCartEntity();
            if (cartItemEntity != null) {
                PurchaseOrderCartSaveReqEntity saveReqEntity = new PurchaseOrderCartSaveReqEntity();
                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList = new ArrayList<>();
                PurchaseOrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new PurchaseOrderCartSaveReqEntity.SpecUnitLsBean();
                // Only id, number and product id are set; the spec, unit and price fields stay at
                // their defaults.
                specUnitLsBean.setId(cartItemEntity.getId());
                specUnitLsBean.setNumber("0");
                specUnitLsBeanList.add(specUnitLsBean);
                saveReqEntity.setSpec_unit_ls(specUnitLsBeanList);
                saveReqEntity.setGdid(cartItemEntity.getGdid());
                // Tag 5 routes the reply to loadData's removal branch.
                mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), saveReqEntity, 5);
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back leaves this fragment and returns true so the activity does not handle it too.
        pop();
        return true;
    }

    /**
     * Saves each edit of the price field onto the current unit row, then recalculates totals.
     * Programmatic setText calls from the price logic go through here too.
     */
    private TextWatcher mPriceTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Writes only when a current unit exists. The tag picks the adapter, and the row is
            // refreshed at mCurrentUnitIndex.
            if (initAdapterTag.equals("have")) {
                // Null right after a chip change, so edits made then change nothing but still
                // recalculate.
                if (mCurrentUnitBean != null) {
                    // With history pricing on, any edit marks the unit so row taps keep its price
                    // and options.
                    if (mIsPrePrice == 1) {
                        mCurrentUnitBean.setChangeLastPrice(true);
                    }
                    //当以.开头时，转化为0.xx的情形
                    if (editable.toString().startsWith(".")) {
                        // Example: ".5" is stored as "0.5", so the totals do not treat it as 0.
                        mCurrentUnitBean.setCurrentUnitPrice("0" + editable.toString());
                    } else if (editable.toString().endsWith(".")) {//当是以.结尾时
                        // Example: "12." is trimmed before storing, so the trailing dot is not
                        // saved.
                        mCurrentUnitBean.setCurrentUnitPrice(Global.subZeroAndDot(editable.toString()));
                    } else {
                        mCurrentUnitBean.setCurrentUnitPrice(editable.toString());
                    }
                    // Refreshes the row so it shows the new price.
                    mHaveThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                }
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                // Same handling for the plain unit list.
                if (mCurrentUnitBean != null) {
                    if (mIsPrePrice == 1) {
                        mCurrentUnitBean.setChangeLastPrice(true);
                    }
                    //当以.开头时，转化为0.xx的情形
                    if (editable.toString().startsWith(".")) {
                        mCurrentUnitBean.setCurrentUnitPrice("0" + editable.toString());
                    } else if (editable.toString().endsWith(".")) {//当是以.结尾时
                        mCurrentUnitBean.setCurrentUnitPrice(Global.subZeroAndDot(editable.toString()));
                    } else {
                        mCurrentUnitBean.setCurrentUnitPrice(editable.toString());
                    }
                    // Refreshes the plain-list row at the current index.
                    mNoThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                }
            }

            // Spec products total from the tree and products without specs from the adapter rows,
            // the same split used after count changes.
            if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
                //计算总金额
                calculateOrderPayMoney();
            } else {
                //计算总金额
                calculateNoSpecOrderPayMoney();
            }
        }
    };

    /**
     * 商品备注的具体操作
     */
    private TextWatcher mRemarkTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Keeps the remark field's trimmed text on the current unit so it goes out with that
            // unit's line on commit.
            if (initAdapterTag.equals("have")) {
                if (mCurrentUnitBean != null) {
                    // Null current unit (just after a chip change) drops the text until a row is
                    // selected again.
                    mCurrentUnitBean.setRemark(mOpenOrderRemarkEt.getText().toString().trim());
                }
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                if (mCurrentUnitBean != null) {
                    mCurrentUnitBean.setRemark(mOpenOrderRemarkEt.getText().toString().trim());
                }
            }
        }
    };
}
