/*
 * Drives an order-entry screen for one goods item and one customer. The user picks up to three
 * levels of spec plus a unit, then sets quantity, unit price and discount for each unit row, sees
 * running totals, and submits the rows to the cart endpoint. All server replies come back through
 * loadData, which dispatches on the API path. The expected sequence is goods_spec (handled by
 * aboutSpecAndUnit), then setting_sell (aboutOrderSettingSell, which sets precision and minimums
 * and restores a cart entry), then optionally gd_price for the last traded price. The selected
 * unit row is tracked through mCurrentUnitBean, mCurrentUnitIndex and initAdapterTag, and the
 * price and discount TextWatchers write every text change, programmatic ones included, back into
 * that unit and recompute the totals.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.PriceEntity;
import com.landanex.aimi.business.bean.TabEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.CartEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OpenOrderPricesBean;
import com.landanex.aimi.business.bean.response.order.OpenOrderSpecBean;
import com.landanex.aimi.business.bean.response.order.OpenOrderTempSpecAboutEntity;
import com.landanex.aimi.business.bean.response.order.OpenOrderUnitBean;
import com.landanex.aimi.business.bean.response.order.OrderGdPriceResEntity;
import com.landanex.aimi.business.bean.response.order.OrderSettingSellResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.goods.activity.SaleGoodsEditGoodsDetailActivity;
import com.landanex.aimi.module.sale.adapter.PopwinOnePriceAdapter;
import com.landanex.aimi.module.sale.order.adapter.OpenOrderNoThirdSpecAdapter;
import com.landanex.aimi.module.sale.order.adapter.OpenOrderThirdSpecAdapter2;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.KeyboardBuilder;
import com.landanex.aimi.shared.widget.MyCommonTabLayout;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.ContainSingleLineEtDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.DialogLayer;

public class SaleTheSellerOpenOrderActivity_Backup extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View, View.OnClickListener {
    /**
     * Request code handed to the goods detail screen when the info row is tapped; no result
     * handling for it appears in this class.
     */
    private static final int CODE_EDIT_GOODS_OK = 1100;// 编辑商品请求码
    /**
     * Order kind from the "type" extra. onCreate compares it with STR_ONE and STR_TWO to pick the
     * title, and it is sent as type_od to gd_price and as type on cart_save requests.
     */
    private String orderType = "";
    private String mGoodsId = "";
    /**
     * Both icon arrays hold the same single resource, and every TabEntity built for either spec
     * tab row uses index 0 of each.
     */
    private int[] mIconUnSelectIds = {R.mipmap.sale_formwork_add};
    private int[] mIconSelectIds = {R.mipmap.sale_formwork_add};
    private ArrayList<CustomTabEntity> mTabOneEntities = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabTwoEntities = new ArrayList<>();
    /**
     * Backing list of the price-kind popup adapter. It is refilled in place (clear then addAll) so
     * the adapter created in initPricePopMenu keeps seeing the same list object.
     */
    private ArrayList<PriceEntity> popWindowOnePriceData = new ArrayList<>();
    /**
     * Fixed quantity from the DEFAULT_ADD_NUM extra. start() does not put it, so it is 0 in that
     * case. When it is above 0, deepCopy puts it on the first unit of each copied list, and the
     * gd_price handler re-applies it to the selected unit.
     */
    private float mDefaultAddNum; // 需自动添加的固定数量
    /**
     * Id of the chosen price kind. It starts at "-1" and is stamped onto a unit's price_i whenever
     * its count changes, and matchRelatePrice compares it numerically with the price table's
     * price_i.
     */
    private String priceId = "-1";
    /**
     * Says which adapter currently owns the RecyclerView. It is compared against HAVE_THIRD_SPEC
     * and NO_THIRD_SPEC, so any literal assigned here must equal one of those constants or the
     * watchers and adapter updates skip the selected row.
     */
    private String initAdapterTag = "";
    private int firstSelectedPosition = 0;
    private int secondSelectedPosition = 0;
    /**
     * Deepest spec id of the current selection ("0" without specs) and the selected unit id. Both
     * are sent to gd_price and used as the keys in changeDataPriceForSpec and
     * changeDataPriceForUnit.
     */
    private String mSelectedSpecId = "0";
    private String mSelectedUnitId = "0";
    private double mOrderTotalPrice = 0.0;
    private double mOrderTotalCounts = 0.0;
    /**
     * Flattened rows for the third-level adapter: each third-level spec node is followed by its
     * own unit beans, so adapter positions mix header rows and unit rows (item type 1).
     */
    private List<MultiItemEntity> itemEntityList = new ArrayList<>();
    private List<String> customerPermissionsList = new ArrayList<>();

    // 规格
    private List<OpenOrderSpecBean> mFirstSpecList;
    private List<OpenOrderSpecBean> mSecondSpecList;
    private List<OpenOrderSpecBean> mThirdSpecList;
    // 规格单位
    private List<OpenOrderUnitBean> mUnitList;
    /**
     * Adapter position of the selected unit row, or -1 before any selection. With third-level
     * specs it counts header rows too, so it is not an index into a unit list.
     */
    private int mCurrentUnitIndex = -1;
    // 是否预读价格
    private int mIsPrePrice = 0;
    /**
     * Minimum order quantity, step, and a working count used by addBuyCounts and subBuyCounts.
     * Callers load mWantToBuyCounts from the row before adding.
     */
    private double mBuyNumMin;
    private float mNumStep;
    private double mWantToBuyCounts;
    /**
     * True only when the rights list contains STR_TEN. It gates the price popup, editing of the
     * price and discount fields, and which cart-restore branches may overwrite prices.
     */
    private boolean mIsCanChangePrice = false;
    /**
     * Bottom-menu labels. With a cart entry, index 0 removes the item from the cart and index 1
     * clears the page; without one, the only entry is index 0 and it clears the page.
     */
    private String[] fromCartComeArray = {"从购特车移除当前商品", "清除当前页所有数据"};
    private String[] noFromCartComeArray = {"清除当前页所有数据"};
    private String mCustomerId;
    /**
     * Output slot for matchRelatePrice in mode 1. getTheQuotationWayOfPrice resets it to "0"
     * before the lookup and returns it afterwards.
     */
    private String mCurrentPriceiPicec = "";
    private DialogLayer mDatePopupLayer;


    @BindView(R.id.rl_info)
    RelativeLayout mRlInfo;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.old_sell_des_tv)
    TextView mOldSellDesTv;
    @BindView(R.id.old_sell_ll)
    LinearLayout mOldSellLl;
    @BindView(R.id.et_discount)
    EditText mEtDiscount;
    @BindView(R.id.keyboard_view)
    KeyboardView mKeyboardView;

    @BindView(R.id.p_price_ll)
    LinearLayout mParentPriceLl;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.iv_popup_price)
    ImageView mIvPopupPrice;

    @BindView(R.id.spec_one_tl)
    MyCommonTabLayout mSpecOneTl;
    @BindView(R.id.spec_two_tl)
    MyCommonTabLayout mSpecTwoTl;
    @BindView(R.id.spec_three_rv)
    RecyclerView mSpecThreeRv;

    @BindView(R.id.open_order_remark_et)
    EditText mOpenOrderRemarkEt;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.order_all_money_tv)
    TextView mOrderAllMoneyTv;
    @BindView(R.id.order_all_counts_tv)
    TextView mOrderAllCountsTv;
    @BindView(R.id.open_order_more_rl)
    RelativeLayout mOpenOrderMoreRl;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;

    private KeyboardBuilder mKeyboardBuilder;
    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;


    private PopupWindow popOnePriceMenu;
    private PopwinOnePriceAdapter mPopPriceAdapter;
    private OpenOrderNoThirdSpecAdapter mNoThirdAdapter;
    private OpenOrderThirdSpecAdapter2 mHaveThirdAdapter;
    private RecyclerView mRvPopWindowOneAll;
    /**
     * Parsed goods_spec response and its data part. mTabData holds the spec tree, the unit list
     * and the price table that almost every method here reads, so nothing should run before the
     * goods_spec reply has been processed.
     */
    private OpenOrderTempSpecAboutEntity mSpecData;
    private OpenOrderTempSpecAboutEntity.DataBean mTabData;
    /**
     * The unit row being edited. It is set to null when a spec tab changes and set again by the
     * default selection or a row tap, and many methods dereference it without a null check.
     */
    private OpenOrderUnitBean mCurrentUnitBean;
    private List<OpenOrderPricesBean.PriceLsBean> myPriceLsBeans;
    private OrderGdPriceResEntity.DataBean mGdPriceBean;
    private SaleGoodsInfoBean mGoodInfoBean;


    /**
     * Launches the screen with CLEAR_TOP and SINGLE_TOP, so an existing instance above in the task
     * is reused rather than stacked. The extra keys here must match the ones onCreate reads.
     */
    public static void start(Context context, SaleGoodsInfoBean bean, String customerid, String type) {
        Intent starter = new Intent(context, SaleTheSellerOpenOrderActivity_Backup.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("bean", bean);
        starter.putExtra("customerid", customerid);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    /**
     * Reads the launch extras, then applies the permission check. If the rights list is empty,
     * neither branch runs and both fields keep the enabled state from the layout. Without change
     * permission the popup arrow is cleared as well, and ll_price taps are ignored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_seller_open_sale_order_backup_layout);
        ButterKnife.bind(this);
        mGoodInfoBean = (SaleGoodsInfoBean) getIntent().getSerializableExtra("bean");

        orderType = getIntent().getStringExtra("type");
        mCustomerId = getIntent().getStringExtra("customerid");
        mDefaultAddNum = getIntent().getFloatExtra(MyConstants.DEFAULT_ADD_NUM, 0);

        customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(this));
        if (customerPermissionsList != null && customerPermissionsList.size() > 0) {
            if (customerPermissionsList.contains(MyConstants.STR_TEN)) {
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

        // Order type STR_ONE gets the sales-order title and STR_TWO the return-order title; any
        // other value leaves the title as it is in the layout.
        if (orderType.equals(MyConstants.STR_ONE)) {
            mTvTitle.setText("开销售单");
        } else if (orderType.equals(MyConstants.STR_TWO)) {
            mTvTitle.setText("开退货单");
        }

    }

    /**
     * The price popup must be built before any response arrives, because the price-selection code
     * writes to mPopPriceAdapter. The discount starts at 100, meaning no reduction, and the spec
     * request is sent only when a goods bean came with the intent.
     */
    @Override
    public void initData() {
        super.initData();

        initPricePopMenu();

        if (mGoodInfoBean != null) {
            GlideUtil.loadImageViewLoding(MyApplication.getInstance(), mGoodInfoBean.getImgs(), mIvHead, R.mipmap.default_image, R.mipmap.default_image);
            mTvName.setText(CommonUtils.setEmptyStr(mGoodInfoBean.getTitle()));// 产品名称
            mTvDes.setText(CommonUtils.setEmptyStr(""));// 简介
            mTvPrice.setText(CommonUtils.setEmptyStr(mGoodInfoBean.getPrice()));// 单价
            mEtDiscount.setText(CommonUtils.setEmptyStr("100"));
            mGoodsId = mGoodInfoBean.getId();


            HashMap<String, Object> params = new HashMap<>();
            params.put("goods_id", mGoodsId);
            params.put("customerid", mCustomerId);
            mPresenter.execGet(this, "/goodsinfo/goods_spec", params);
        }
    }

    @Override
    public void loadData(Object resultInfo) {
        if (resultInfo instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) resultInfo;
            if (baseEntity.getApi().equalsIgnoreCase("/order/gd_price") && baseEntity.getType() == 0) {
                OrderGdPriceResEntity gdPriceResEntity = (OrderGdPriceResEntity) mPresenter.toBean(OrderGdPriceResEntity.class, baseEntity);
                // The last-price result is cached on the selected unit, so tapping this unit again
                // later can redisplay it without another request.
                mGdPriceBean = gdPriceResEntity.getData();

                if (mCurrentUnitBean != null) {
                    mCurrentUnitBean.setGdPriceBean(mGdPriceBean);
                }

                if (mGdPriceBean != null) {
                    mOldSellLl.setVisibility(View.VISIBLE);
                    // Builds the last-sale line as time, then price rounded to 1 decimal, a slash
                    // and the unit title, then a star and the quantity rounded to 1 decimal. For
                    // example, a price of 12.345 and a quantity of 3 give "12.3" and "3.0".
                    String oldSellDesText = "上次  " + mGdPriceBean.getAtime_txt() + "  " + ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getPrice())), 1) + "/" + CommonUtils.setEmptyStr(mGdPriceBean.getUnit_title()) + "  *  " +
                            ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getNumber())), 1);
                    mOldSellDesTv.setText(oldSellDesText);
                    mCurrentUnitBean.setPrePriceDes(oldSellDesText);

                    // 预读价格不为空 购特车有数据
                    CartEntity cartEntity = mGoodInfoBean.getCartEntity();
                    if (cartEntity != null) {
                        // Without change permission, the cart's price and discount replace the
                        // fields only when the unit's price_i, price and discount all equal the
                        // cart's. With permission, the cart values are copied unconditionally.
                        if (!mIsCanChangePrice) {
                            if (mCurrentUnitBean.getPrice_i().equals(String.valueOf(mGoodInfoBean.getCartEntity().getPrice_i()))
                                    && mCurrentUnitBean.getCurrentUnitPrice().equals(mGoodInfoBean.getCartEntity().getPrice_0())
                                    && mCurrentUnitBean.getCurrentDiscount().equals(String.valueOf(mGoodInfoBean.getCartEntity().getDiscount_r()))) {
                                mEtPrice.setText(Sell.init_money_p_String(mGoodInfoBean.getCartEntity().getPrice_0()));

                                mCurrentUnitBean.setPrice_i(mGoodInfoBean.getCartEntity().getPrice_i() != 0 ? String.valueOf(mGoodInfoBean.getCartEntity().getPrice_i()) : "0.0");
                                mEtDiscount.setText(String.valueOf(mGoodInfoBean.getCartEntity().getDiscount_r()));
                            }
                        } else {
                            mEtPrice.setText(Sell.init_money_p_String(mGoodInfoBean.getCartEntity().getPrice_0()));

                            mCurrentUnitBean.setPrice_i(mGoodInfoBean.getCartEntity().getPrice_i() != 0 ? String.valueOf(mGoodInfoBean.getCartEntity().getPrice_i()) : "0.0");
                            mEtDiscount.setText(String.valueOf(mGoodInfoBean.getCartEntity().getDiscount_r()));
                        }
                    } else {
                        // With no cart entry, the last traded price fills the field, price_i
                        // becomes "0.0", and the last discount is shown rounded to 2 decimals.
                        if (!TextUtils.isEmpty(mGdPriceBean.getPrice()) && mGdPriceBean.getPrice().length() > 0) {
                            mEtPrice.setText(Sell.init_money_p_String(mGdPriceBean.getPrice()));
                        }
                        mCurrentUnitBean.setPrice_i("0.0");
                        mEtDiscount.setText(ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getDiscount_r())), 2) + "");
                    }

                    // Reading the fields back here captures whatever the branches above set. The
                    // setText calls have already run the watchers, which, with mIsPrePrice 1, also
                    // mark the unit as changed, so later taps on it reuse these values instead of
                    // calling gd_price again.
                    mCurrentUnitBean.setCurrentUnitPrice(mEtPrice.getText().toString());
                    mCurrentUnitBean.setCurrentDiscount(mEtDiscount.getText().toString());
                    aboutHavePrePriceSetting();

                    if (mDefaultAddNum > 0) {
                        mCurrentUnitBean.setAddCounts(mDefaultAddNum);
                    }
                    // Pushes the updated bean back into its row in whichever adapter is live so
                    // the row redraws with the new price and count.
                    if (initAdapterTag.equals(MyConstants.HAVE_THIRD_SPEC)) {
                        mHaveThirdAdapter.setItemSel(mCurrentUnitIndex);
                        mHaveThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                    } else {
                        mNoThirdAdapter.setItemSel(mCurrentUnitIndex);
                        mNoThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                    }

                } else {
                    mOldSellLl.setVisibility(View.GONE);
                    // With no last price, the cart values are restored only when spec path, spec
                    // id and unit id all match the current selection and the cart's price_i is
                    // above 0. setChangePriceId then makes aboutNoPrePriceSetting select by
                    // price_i rather than by the default flag.
                    if (mGoodInfoBean.getCartEntity() != null && mCurrentUnitBean.getSpecDir().equals(mGoodInfoBean.getCartEntity().getSpecDir()) && mSelectedSpecId.equals(String.valueOf(mGoodInfoBean.getCartEntity().getSpecid())) && mSelectedUnitId.equals(String.valueOf(mGoodInfoBean.getCartEntity().getUnitid()))) {
                        if (mGoodInfoBean.getCartEntity().getPrice_i() > 0) {
                            mEtPrice.setText(Sell.init_money_p_String(mGoodInfoBean.getCartEntity().getPrice_0()));
                            mEtDiscount.setText(mGoodInfoBean.getCartEntity().getDiscount_r() + "");

                            mCurrentUnitBean.setCurrentUnitPrice(mEtPrice.getText().toString());
                            mCurrentUnitBean.setCurrentDiscount(mEtDiscount.getText().toString());
                            mCurrentUnitBean.setPrice_i(String.valueOf(mGoodInfoBean.getCartEntity().getPrice_i()));
                            mCurrentUnitBean.setChangePriceId(true);
                        }
                    }
                    // Type 1 allows aboutNoPrePriceSetting to open the changed-default dialog; the
                    // default unit selection passes 0 and never does.
                    aboutNoPrePriceSetting(1);
                    if (mDefaultAddNum > 0) {
                        mCurrentUnitBean.setAddCounts(mDefaultAddNum);
                    }
                    if (initAdapterTag.equals(MyConstants.HAVE_THIRD_SPEC)) {
                        mHaveThirdAdapter.setItemSel(mCurrentUnitIndex);
                        mHaveThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                    } else {
                        mNoThirdAdapter.setItemSel(mCurrentUnitIndex);
                        mNoThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                    }
                }

            } else if (baseEntity.getApi().equalsIgnoreCase("/goodsinfo/goods_spec") && baseEntity.getType() == 0) {
                mSpecData = (OpenOrderTempSpecAboutEntity) mPresenter.toBean(OpenOrderTempSpecAboutEntity.class, baseEntity);
                mTabData = mSpecData.getData();
                aboutSpecAndUnit();

            } else if (baseEntity.getApi().equalsIgnoreCase("/order/setting_sell")) {
                // setting_sell is dispatched on its path alone, without a type check, unlike the
                // other endpoints.
                aboutOrderSettingSell(baseEntity);
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/cart_save") && baseEntity.getType() != MyConstants.INT_FIVE) {
                // Only the commit request (type 1) closes the screen, but the success event is
                // posted for every non-removal cart_save, including the single-item update.
                if (baseEntity.getType() == 1) {
                    ToastUtil.success("提交成功");
                    finish();
                }
                mPresenter.mRxManager.post("commit_order_success", "");
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/cart_save") && baseEntity.getType() == MyConstants.INT_FIVE) {
                ToastUtil.success("移除成功");
                clearCurrentAllData();
                mPresenter.mRxManager.post("commit_order_success", "");
            }
        }
    }

    /**
     * Rebuilds the price-kind list including pre-price entries, caches it on the unit, and selects
     * the entry whose id equals the unit's price_i. If none matches, the first non-pre-price entry
     * is remembered only when prices are locked and the screen came from the cart, and the change
     * dialog is offered for it. Example: entries "1" and "2" with price_i "3" give changeIndex 0.
     */
    private void aboutHavePrePriceSetting() {
        // 获取价格
        ArrayList<PriceEntity> itemList = new ArrayList<>();
        // The loop condition re-checks for a null gdPrice list on every pass, so a missing list
        // simply yields an empty popup; getPriceLs() itself is assumed non-null.
        for (int i = 0; mTabData.getPriceLs().getGdPrice() != null && i < mTabData.getPriceLs().getGdPrice().size(); i++) {
            OpenOrderPricesBean.GdPriceBean gdPriceBean = mTabData.getPriceLs().getGdPrice().get(i);
            PriceEntity priceEntity = new PriceEntity();
            priceEntity.setName(gdPriceBean.getTitle());
            priceEntity.setId(gdPriceBean.getPsort());
            priceEntity.setIsPricePre(gdPriceBean.getIsprice_pre());
            priceEntity.setIsod(gdPriceBean.getIsod());
            itemList.add(priceEntity);
        }
        mCurrentUnitBean.setGdPriceList(itemList);
        // 价格数据填充到pop
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(itemList);
        int changeIndex = -1;
        if (popWindowOnePriceData.size() > 0) {
            for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                // Pre-price and plain entries are both selected on an id match, and the method
                // returns at once, so the change dialog is not offered once a match is found. A
                // non-matching pre-price entry is never recorded as a change candidate.
                if (popWindowOnePriceData.get(i).getIsPricePre() == 1) {
                    if (mCurrentUnitBean.getPrice_i().equals(popWindowOnePriceData.get(i).getId())) {
                        mPopPriceAdapter.setItemSel(i);
                        priceId = popWindowOnePriceData.get(i).getId();
                        mCurrentUnitBean.setPrice_i(priceId);
                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                        return;
                    }
                } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 && mCurrentUnitBean.getPrice_i().equals(popWindowOnePriceData.get(i).getId())) {
                    mPopPriceAdapter.setItemSel(i);
                    priceId = popWindowOnePriceData.get(i).getId();
                    mCurrentUnitBean.setPrice_i(priceId);
                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                    return;
                } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 && !mCurrentUnitBean.getPrice_i().equals(popWindowOnePriceData.get(i).getId())) {
                    if (!mIsCanChangePrice && mGoodInfoBean.getCartEntity() != null && changeIndex < 0) {
                        changeIndex = i;
                    }
                }
            }
            if (changeIndex >= 0) {
                showDefaultIsChangeDialog(changeIndex);
            }
        }
    }

    /**
     * Like aboutHavePrePriceSetting, but entries flagged as pre-price (isprice_pre equal to
     * INT_ONE) are dropped from the list. It ends by filling the price field from the unit's own
     * price or the price table through judgeTheQuotationWay.
     */
    private void aboutNoPrePriceSetting(int type) {
        ArrayList<PriceEntity> itemList = new ArrayList<>();
        for (int i = 0; mTabData.getPriceLs().getGdPrice() != null && i < mTabData.getPriceLs().getGdPrice().size(); i++) {
            OpenOrderPricesBean.GdPriceBean gdPriceBean = mTabData.getPriceLs().getGdPrice().get(i);
            PriceEntity priceEntity = new PriceEntity();
            if (gdPriceBean.getIsprice_pre() == MyConstants.INT_ONE) {
                continue;
            }
            priceEntity.setName(gdPriceBean.getTitle());
            priceEntity.setId(gdPriceBean.getPsort());
            priceEntity.setIsPricePre(gdPriceBean.getIsprice_pre());
            priceEntity.setIsod(gdPriceBean.getIsod());
            itemList.add(priceEntity);
        }
        mCurrentUnitBean.setGdPriceList(itemList);
        // 价格数据填充到pop
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(itemList);

        if (popWindowOnePriceData.size() > 0) {
            for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                // With change permission: a unit whose price id was chosen explicitly keeps that
                // entry; otherwise the first entry whose isod is "1" or "1.0" (via STR_ONE or
                // STR_ONE_DOT_ZERO) becomes the default.
                if (mIsCanChangePrice) {
                    if (mCurrentUnitBean.isChangePriceId()) {
                        if (popWindowOnePriceData.get(i).getId().equals(mCurrentUnitBean.getPrice_i())) {
                            mPopPriceAdapter.setItemSel(i);
                            mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                            priceId = popWindowOnePriceData.get(i).getId();
                            mCurrentUnitBean.setPrice_i(priceId);
                            break;
                        }
                    } else {
                        if (popWindowOnePriceData.get(i).getIsod().equals(MyConstants.STR_ONE) ||
                                popWindowOnePriceData.get(i).getIsod().equals(MyConstants.STR_ONE_DOT_ZERO)) {
                            mPopPriceAdapter.setItemSel(i);
                            mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                            priceId = popWindowOnePriceData.get(i).getId();
                            mCurrentUnitBean.setPrice_i(priceId);
                            break;
                        }
                    }
                } else {
                    // Without permission and with a cart entry, the first entry whose isPricePre
                    // isn't 1 decides the outcome: an id match selects it, and a mismatch offers
                    // the change dialog when type is INT_ONE. The loop stops either way.
                    if (mGoodInfoBean.getCartEntity() != null) {
                        if (popWindowOnePriceData.get(i).getIsPricePre() != 1 &&
                                mCurrentUnitBean.getPrice_i().equals(popWindowOnePriceData.get(i).getId())) {
                            mPopPriceAdapter.setItemSel(i);
                            mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                            priceId = popWindowOnePriceData.get(i).getId();
                            mCurrentUnitBean.setPrice_i(priceId);
                            break;
                        } else if (popWindowOnePriceData.get(i).getIsPricePre() != 1 &&
                                !mCurrentUnitBean.getPrice_i().equals(popWindowOnePriceData.get(i).getId())) {
                            if (type == MyConstants.INT_ONE) {
                                showDefaultIsChangeDialog(i);
                            }
                            break;
                        }
                    } else {
                        // Without a cart entry there is no break, so each entry is selected in
                        // turn, and the last entry is what remains in priceId, in the label and on
                        // the unit.
                        mPopPriceAdapter.setItemSel(i);
                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                        priceId = popWindowOnePriceData.get(i).getId();
                        mCurrentUnitBean.setPrice_i(priceId);
                    }

                }


            }

        }
        // 判断单位报价方式
        String theQuotationWay = mTabData.getPriceLs().getSetting().getPrice_type_gd();
        // 0-无关联；1-关联单位；2-关联规格
        judgeTheQuotationWay(mCurrentUnitBean, theQuotationWay);
    }

    /**
     * Applies the sell settings. A positive per-goods buymin overrides the server's num_min. The
     * results are written both to this screen and to the static Sell fields, whose num_p and
     * money_p precisions drive the rounding used throughout this class. The response must follow
     * goods_spec, because the cart restore below walks mTabData and the adapters.
     */
    private void aboutOrderSettingSell(BaseEntity baseEntity) {
        OrderSettingSellResEntity resEntity = (OrderSettingSellResEntity) mPresenter.toBean(OrderSettingSellResEntity.class, baseEntity);
        OrderSettingSellResEntity.DataBean dataBean = resEntity.getData();
        if (mGoodInfoBean.getBuymin() > 0) {
            mBuyNumMin = mGoodInfoBean.getBuymin();
            Sell.num_min = mGoodInfoBean.getBuymin();
        } else {
            mBuyNumMin = Float.parseFloat(dataBean.getNum_min());
            Sell.num_min = Float.parseFloat(dataBean.getNum_min());
        }
        mNumStep = Float.parseFloat(dataBean.getNum_step());
        Sell.setNum_p(dataBean.getNum_p());
        Sell.setMoney_p(dataBean.getMoney_p());
        // 商品是否显示 订单备注
        if (dataBean.getIs_txt().equals(MyConstants.STR_ONE)) {
            mRemarkLl.setVisibility(View.VISIBLE);
        } else {
            mRemarkLl.setVisibility(View.GONE);
        }

        if (mGoodInfoBean.getCartEntity() != null) {
            // Cleared so that only a unit matched to the cart entry becomes current. If no unit id
            // matches, it stays null.
            mCurrentUnitBean = null;
            CartEntity cartEntity = mGoodInfoBean.getCartEntity();
            mSelectedSpecId = String.valueOf(cartEntity.getSpecid());
            mSelectedUnitId = String.valueOf(cartEntity.getUnitid());

            // The spec path decides the depth. "a,b" means first-level a, second-level b, with the
            // cart's specid at the third level. "a" alone means first-level a with the specid as
            // second level. An empty path with a nonzero specid is a single level, and otherwise
            // the goods has no specs.
            if (!TextUtils.isEmpty(cartEntity.getSpecDir())) {
                String firstSpecId = "";
                String secondSpecId = "";
                if (cartEntity.getSpecDir().contains(MyConstants.STR_COMMA)) {
                    String[] spectArr = cartEntity.getSpecDir().split(",");
                    firstSpecId = spectArr[0];
                    secondSpecId = spectArr[1];
                } else {
                    firstSpecId = cartEntity.getSpecDir();
                    secondSpecId = String.valueOf(cartEntity.getSpecid());
                }

                for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
                    if (mTabData.getSpecLs().get(i).getId().equals(firstSpecId)) {
                        firstSelectedPosition = i;
                        mSpecOneTl.setCurrentTab(i);
                        // The tab badge shows the cart quantity rounded to the Sell.getNum_p()
                        // precision. Margin 30,5 positions the badge the same way at every badge
                        // call in this class.
                        mSpecOneTl.showMsg(i, ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                        mSpecOneTl.setMsgMargin(i, 30, 5);
                        // 二级规格td
                        List<OpenOrderSpecBean> secondSpcecBeanList = mTabData.getSpecLs().get(i).getList();
                        mTabTwoEntities.clear();
                        for (OpenOrderSpecBean bean : secondSpcecBeanList) {
                            mTabTwoEntities.add(new TabEntity(bean.getTitle(), mIconSelectIds[0], mIconUnSelectIds[0]));
                        }
                        mSpecTwoTl.setTabData(mTabTwoEntities);
                        for (int j = 0; j < secondSpcecBeanList.size(); j++) {
                            if (secondSpcecBeanList.get(j).getId().equals(secondSpecId)) {
                                mSpecTwoTl.setCurrentTab(j);
                                mSpecTwoTl.showMsg(j, ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                                mSpecTwoTl.setMsgMargin(j, 30, 5);

                                if (cartEntity.getSpecDir().contains(MyConstants.STR_COMMA)) {
                                    List<OpenOrderSpecBean> list = secondSpcecBeanList.get(j).getList();

                                    // Rebuilds the flattened header-and-units list for the
                                    // selected second-level node. initAdapter creates a fresh
                                    // adapter, so setNewData has to follow it.
                                    itemEntityList.clear();
                                    for (int k = 0; list != null && k < list.size(); k++) {
                                        OpenOrderSpecBean thirdSpecBean = list.get(k);
                                        itemEntityList.add(thirdSpecBean);
                                        if (thirdSpecBean.getUnitList() != null) {
                                            itemEntityList.addAll(thirdSpecBean.getUnitList());
                                        } else {
                                            mHaveThirdAdapter.setIsShowOperation(true);
                                        }
                                    }
                                    initAdapter(MyConstants.HAVE_THIRD_SPEC);
                                    mHaveThirdAdapter.setNewData(itemEntityList);

                                    // Walks adapter rows, skips spec headers, and finds the unit
                                    // row whose unit id equals the cart's; k is that row's adapter
                                    // position and becomes mCurrentUnitIndex.
                                    for (int k = 0; itemEntityList != null && k < itemEntityList.size(); k++) {
                                        MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(k);
                                        if (multiItemEntity.getItemType() == 1 && multiItemEntity instanceof OpenOrderUnitBean) {
                                            OpenOrderUnitBean unitBean = (OpenOrderUnitBean) multiItemEntity;
                                            if (unitBean.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                                                currentUnitBeanSetValue(cartEntity, firstSpecId, secondSpecId, k, unitBean, MyConstants.HAVE_THIRD_SPEC);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    List<OpenOrderUnitBean> list = secondSpcecBeanList.get(j).getUnitList();
                                    getCurrentSpecOfUnits(cartEntity, firstSpecId, secondSpecId, list);
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            } else if (TextUtils.isEmpty(cartEntity.getSpecDir()) && cartEntity.getSpecid() != 0) {

                for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
                    if (mTabData.getSpecLs().get(i).getId().equals(String.valueOf(cartEntity.getSpecid()))) {
                        firstSelectedPosition = i;
                        mSpecOneTl.setCurrentTab(i);
                        mSpecOneTl.showMsg(i, ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                        mSpecOneTl.setMsgMargin(i, 30, 5);
                        // 单位列表
                        List<OpenOrderUnitBean> unitBeanList = mTabData.getSpecLs().get(i).getUnitList();
                        getCurrentSpecOfUnits(cartEntity, String.valueOf(cartEntity.getSpecid()), "", unitBeanList);
                        break;
                    }
                }

            } else {
                // Without specs, the cart unit is searched in mTabData's own unit list rather than
                // in the deep copies made by aboutSpecAndUnit.
                List<OpenOrderUnitBean> unitBeanList = mTabData.getUnitLs();
                getCurrentSpecOfUnits(cartEntity, String.valueOf(cartEntity.getSpecid()), "", unitBeanList);
            }
        } else {
            // Without a cart entry, setting_sell is where a pre-price goods first requests its
            // last traded price for the default selection.
            if (mTabData.getPriceLs().getSetting() != null) {
                mIsPrePrice = mTabData.getPriceLs().getSetting().getIsprice_pre();
                if (mIsPrePrice == 1) {
                    getPreBuyPrice();
                }
            }
        }
    }

    /**
     * Installs a new no-third-level adapter over the given units and makes the unit matching the
     * cart's unit id current. With a null or empty list, or no id match, only the adapter changes.
     */
    private void getCurrentSpecOfUnits(CartEntity cartEntity, String firstSpecId, String secondSpecId, List<OpenOrderUnitBean> list) {
        initAdapter(MyConstants.NO_THIRD_SPEC);
        mNoThirdAdapter.setNewData(list);
        for (int j = 0; list != null && j < list.size(); j++) {
            OpenOrderUnitBean unitBean = list.get(j);
            if (unitBean.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                currentUnitBeanSetValue(cartEntity, firstSpecId, secondSpecId, j, unitBean, MyConstants.NO_THIRD_SPEC);
                break;
            }
        }
    }

    /**
     * Loads the cart entry's id, count, spec ids, price kind, price and discount into the matched
     * unit and makes it current. With pre-price on, gd_price finishes the selection when its reply
     * arrives; otherwise the row is highlighted here and the fields are filled, which also runs
     * the watchers and the totals.
     */
    private void currentUnitBeanSetValue(CartEntity cartEntity, String firstSpecId, String secondSpecId, int k, OpenOrderUnitBean unitBean, String adapterTag) {
        mCurrentUnitBean = unitBean;
        mCurrentUnitBean.setAlreadyInCartId(cartEntity.getId());
        mCurrentUnitBean.setUnitId(String.valueOf(cartEntity.getUnitid()));
        mCurrentUnitBean.setAddCounts(cartEntity.getNumber());
        mCurrentUnitBean.setFirstSpecId(firstSpecId);
        mCurrentUnitBean.setSecondSpecId(secondSpecId);
        mCurrentUnitBean.setThirdSpecId(String.valueOf(cartEntity.getSpecid()));
        mCurrentUnitBean.setSpecDir(cartEntity.getSpecDir());
        mCurrentUnitBean.setPrice_i(String.valueOf(cartEntity.getPrice_i()));
        mCurrentUnitBean.setOriginalPrice(String.valueOf(cartEntity.getPrice_0()));
        mCurrentUnitBean.setCurrentUnitPrice(String.valueOf(cartEntity.getPrice_0()));
        mCurrentUnitBean.setCurrentDiscount(String.valueOf(cartEntity.getDiscount_r()));

        initAdapterTag = adapterTag;
        mCurrentUnitIndex = k;

        if (mTabData.getPriceLs().getSetting() != null) {
            mIsPrePrice = mTabData.getPriceLs().getSetting().getIsprice_pre();
            if (mIsPrePrice == 1) {
                getPreBuyPrice();
            } else {
                if (adapterTag.equals(MyConstants.HAVE_THIRD_SPEC)) {
                    mHaveThirdAdapter.setItemSel(mCurrentUnitIndex);
                } else if (adapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                    mNoThirdAdapter.setItemSel(mCurrentUnitIndex);
                }
                mEtPrice.setText(mCurrentUnitBean.getCurrentUnitPrice());
                mEtDiscount.setText(mCurrentUnitBean.getCurrentDiscount());
            }
        }
    }

    /**
     * Builds the spec UI from goods_spec. Every spec node at each level gets its own deep copy of
     * the unit list, so counts entered under one spec don't show under another. The first tab of
     * each level is preselected and the unit list is shown. setting_sell is requested at the end
     * because its handler relies on the state prepared here. clearCurrentAllData calls this again,
     * which re-requests setting_sell.
     */
    private void aboutSpecAndUnit() {
        if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
            mFirstSpecList = mTabData.getSpecLs();
            // 为每一级规格复制一份单位列表
            for (int i = 0; i < mFirstSpecList.size(); i++) {
                OpenOrderSpecBean firstBean = mFirstSpecList.get(i);
                firstBean.setUnitList(deepCopy(mTabData.getUnitLs(), firstBean.getDir(), firstBean.getId(), "0", "0"));
                if (firstBean.getList() != null && firstBean.getList().size() > 0) {
                    for (OpenOrderSpecBean secondBean : firstBean.getList()) {
                        // Second-level units are tagged with their parent's id as first spec.
                        // Third-level units take the second node's fid as first spec and the third
                        // node's fid as second spec.
                        secondBean.setUnitList(deepCopy(mTabData.getUnitLs(), secondBean.getDir(), secondBean.getFid(), secondBean.getId(), "0"));
                        if (secondBean.getList() != null && secondBean.getList().size() > 0) {
                            for (OpenOrderSpecBean thirdBean : secondBean.getList()) {
                                thirdBean.setUnitList(deepCopy(mTabData.getUnitLs(), thirdBean.getDir(), secondBean.getFid(), thirdBean.getFid(), thirdBean.getId()));
                            }
                        }
                    }
                }
            }

            // Provisional: setAndShowThirdSpecRv later narrows mSelectedSpecId to the deepest
            // default node.
            mSelectedSpecId = mFirstSpecList.get(0).getId();

            mSpecOneTl.setVisibility(View.VISIBLE);
            mTabOneEntities.clear();
            for (int i = 0; i < mTabData.getSpecLs().size(); i++) {
                mTabOneEntities.add(new TabEntity(mTabData.getSpecLs().get(i).getTitle(), mIconSelectIds[0], mIconUnSelectIds[0]));
            }
            mSpecOneTl.setTabData(mTabOneEntities);
            mSpecOneTl.setCurrentTab(0);

            if (mTabData.getSpecLs().get(0).getList() != null && mTabData.getSpecLs().get(0).getList().size() > 0) {
                mSelectedSpecId = mTabData.getSpecLs().get(0).getList().get(0).getId();

                mSpecTwoTl.setVisibility(View.VISIBLE);

                mTabTwoEntities.clear();
                List<OpenOrderSpecBean> secondSpcecBeanList = mSpecData.getData().getSpecLs().get(0).getList();
                for (OpenOrderSpecBean bean : secondSpcecBeanList) {
                    mTabTwoEntities.add(new TabEntity(bean.getTitle(), mIconSelectIds[0], mIconUnSelectIds[0]));
                }
                mSpecTwoTl.setTabData(mTabTwoEntities);
                mSpecTwoTl.setCurrentTab(0);
            } else {
                mSpecTwoTl.setVisibility(View.GONE);
            }

            setAndShowThirdSpecRv(0, 0);
        } else {
            // No specs: a single deep-copied unit list with empty path and all spec ids "0" feeds
            // the no-third-level adapter, and its first row becomes the selection.
            mSelectedSpecId = "0";
            mSpecOneTl.setVisibility(View.GONE);
            mSpecTwoTl.setVisibility(View.GONE);

            if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
                mUnitList = deepCopy(mTabData.getUnitLs(), "", "0", "0", "0");

                initAdapterTag = "not";
                initAdapter(initAdapterTag);
                mNoThirdAdapter.setNewData(mUnitList);
                aboutDefaultSelectUnit(initAdapterTag, 0);
            }
        }

        if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
            // The price unit label starts with the first unit's title; unit taps replace it.
            mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(mTabData.getUnitLs().get(0).getTitle()));
        }

        mPresenter.execGet(this, "/order/setting_sell");

    }

    /**
     * @param originList 原始数据
     * @param dirString  规格路径
     * @param firstSpec  第一规格Id
     * @param secondSpec 第二规格Id
     * @param thirdSpec  第三规格Id
     * @return list
     */
    public List<OpenOrderUnitBean> deepCopy(List<OpenOrderUnitBean> originList, String dirString,
                                            String firstSpec, String secondSpec, String thirdSpec) {
        List<OpenOrderUnitBean> dest = new ArrayList<>();
        for (int i = 0; originList != null && i < originList.size(); i++) {
            OpenOrderUnitBean bean = originList.get(i);
            // 第一个添加 商品的默认自动添加的固定数量
            if (mDefaultAddNum > 0 && i == 0) {
                bean.setAddCounts(mDefaultAddNum);
            }
            dest.add(new OpenOrderUnitBean(bean.getUnitId(), bean.getIsmin(),
                    bean.getVch(), bean.getTitle(), bean.getAddCounts(), dirString, firstSpec, secondSpec, thirdSpec, mGoodsId));
        }
        return dest;
    }

    /**
     * @param firstPosition  一级规格索引
     * @param secondPosition 二级规格索引
     */
    private void setAndShowThirdSpecRv(int firstPosition, int secondPosition) {
        mFirstSpecList = mTabData.getSpecLs();
        mSelectedSpecId = mFirstSpecList.get(firstPosition).getId();
        // 二级规格列表
        if (mFirstSpecList.get(firstPosition).getList() != null && mFirstSpecList.get(firstPosition).getList().size() > 0) {
            mSecondSpecList = mTabData.getSpecLs().get(firstPosition).getList();
            mSelectedSpecId = mSecondSpecList.get(secondPosition).getId();

            // 三级规格列表
            if (mSecondSpecList.get(secondPosition).getList() != null && mSecondSpecList.get(secondPosition).getList().size() > 0) {
                mThirdSpecList = mSecondSpecList.get(secondPosition).getList();
                mSelectedSpecId = mThirdSpecList.get(0).getId();

                itemEntityList.clear();
                for (int k = 0; k < mThirdSpecList.size(); k++) {
                    OpenOrderSpecBean thirdSpecBean = mThirdSpecList.get(k);
                    itemEntityList.add(thirdSpecBean); // 先添加规格
                    if (thirdSpecBean.getUnitList() != null) {
                        itemEntityList.addAll(thirdSpecBean.getUnitList());// 后添加
                    } else {
                        // A third-level node without units switches the third-level adapter to
                        // show operation controls. The flag is set on whichever adapter instance
                        // is current before initAdapter replaces it.
                        mHaveThirdAdapter.setIsShowOperation(true);
                    }
                }

                initAdapterTag = "have";
                initAdapter(initAdapterTag);
                mHaveThirdAdapter.setNewData(itemEntityList);

                aboutDefaultSelectUnit(initAdapterTag, 1);
            } else {
                if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
                    initAdapterTag = "not";
                    initAdapter(initAdapterTag);
                    mNoThirdAdapter.setNewData(mTabData.getSpecLs().get(mSpecOneTl.getCurrentTab()).getList().get(mSpecTwoTl.getCurrentTab()).getUnitList());
                    aboutDefaultSelectUnit(initAdapterTag, 0);
                }
            }
        } else {
            if (mTabData.getUnitLs() != null && mTabData.getUnitLs().size() > 0) {
                initAdapterTag = "not";
                initAdapter(initAdapterTag);
                mNoThirdAdapter.setNewData(mTabData.getSpecLs().get(mSpecOneTl.getCurrentTab()).getUnitList());
                aboutDefaultSelectUnit(initAdapterTag, 0);
            }
        }
    }

    /**
     * Makes the row at position the current unit. It shows that unit's cached last-sale line, or
     * hides the line. It then either computes the default price kind (pre-price off), requests
     * gd_price (pre-price on and the unit not yet changed), or restores the unit's stored price
     * choice. In the third-level case the row must be a unit row (type 1), or mCurrentUnitBean
     * keeps its previous value.
     */
    private void aboutDefaultSelectUnit(String adapterTag, int position) {

        if (adapterTag.equals(MyConstants.HAVE_THIRD_SPEC)) {
            mHaveThirdAdapter.setItemSel(position);
            MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(position);
            if (multiItemEntity.getItemType() == 1 && multiItemEntity instanceof OpenOrderUnitBean) {
                mCurrentUnitBean = (OpenOrderUnitBean) multiItemEntity;
            }
        } else if (adapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
            mNoThirdAdapter.setItemSel(position);
            mCurrentUnitBean = mNoThirdAdapter.getData().get(position);
        }
        mCurrentUnitIndex = position;
        mSelectedUnitId = mCurrentUnitBean.getUnitId();

        if (!TextUtils.isEmpty(mCurrentUnitBean.getPrePriceDes())) {
            mOldSellLl.setVisibility(View.VISIBLE);
            mOldSellDesTv.setText(mCurrentUnitBean.getPrePriceDes());
        } else {
            mOldSellLl.setVisibility(View.GONE);
        }

        // 未开启上次交易价格时取默认价格
        if (mIsPrePrice == MyConstants.INT_ZERO) {
            aboutNoPrePriceSetting(0);
        }

        if (mIsPrePrice == 1 && !mCurrentUnitBean.isChangeLastPrice()) {
            getPreBuyPrice();
        } else {
            afterChangePriceShowWindow();
        }

    }

    @Override
    public void loadNoData(Object resultInfo) {
        stateView.showContent();
    }

    /**
     * Tab listeners drop the current unit first, so nothing edits a unit from the previous spec
     * while the list is rebuilt. The field listeners are attached here, after initData has filled
     * the discount with 100, so that initial text does not reach the watchers.
     */
    @Override
    public void initListener() {
        super.initListener();

        mSpecOneTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mCurrentUnitBean = null;

                firstSelectedPosition = position;
                // Selecting a first-level tab resets the second row to its first tab and reloads
                // units. Badges and totals are recomputed only when a second level exists.
                mSelectedSpecId = mFirstSpecList.get(position).getId();
                // 二级规格td
                mTabTwoEntities.clear();
                if (mTabData.getSpecLs().get(position).getList() != null && mTabData.getSpecLs().get(position).getList().size() > 0) {
                    mSelectedSpecId = mTabData.getSpecLs().get(position).getList().get(0).getId();
                    mSpecTwoTl.setVisibility(View.VISIBLE);
                    List<OpenOrderSpecBean> secondSpcecBeanList = mSpecData.getData().getSpecLs().get(position).getList();
                    for (OpenOrderSpecBean bean : secondSpcecBeanList) {
                        mTabTwoEntities.add(new TabEntity(bean.getTitle(), mIconSelectIds[0], mIconUnSelectIds[0]));
                    }
                    mSpecTwoTl.setTabData(mTabTwoEntities);
                    mSpecTwoTl.setCurrentTab(0);
                    setAndShowThirdSpecRv(firstSelectedPosition, 0);
                    calculateBuyCounts();
                } else {
                    mSpecTwoTl.setVisibility(View.GONE);
                    setAndShowThirdSpecRv(firstSelectedPosition, 0);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mSpecTwoTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mCurrentUnitBean = null;

                secondSelectedPosition = position;
                // The second-level id is provisional; setAndShowThirdSpecRv moves it to the first
                // third-level node when there is one.
                mSelectedSpecId = mTabData.getSpecLs().get(firstSelectedPosition).getList().get(position).getId();
                setAndShowThirdSpecRv(firstSelectedPosition, secondSelectedPosition);
                calculateBuyCounts();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mEtPrice.addTextChangedListener(mPriceTextWatcher);
        mEtDiscount.addTextChangedListener(mDiscountTextWatcher);
        mEtPrice.setOnClickListener(this);
        mEtDiscount.setOnClickListener(this);
    }

    /**
     * Each discount change is stored on the selected unit and totals are recomputed. In the
     * third-level branch the unit is marked changed only when pre-price is on; in the other branch
     * it is always marked. Programmatic setText calls go through here too.
     */
    private TextWatcher mDiscountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (initAdapterTag.equals(MyConstants.HAVE_THIRD_SPEC)) {
                if (mCurrentUnitBean != null) {
                    if (mIsPrePrice == 1) {
                        mCurrentUnitBean.setChangeLastPrice(true);
                    }
                    mCurrentUnitBean.setCurrentDiscount(editable.toString());
                    // 更新当前的item
                    mHaveThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                }
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                if (mCurrentUnitBean != null) {
                    mCurrentUnitBean.setChangeLastPrice(true);
                    mCurrentUnitBean.setCurrentDiscount(editable.toString());
                    // 更新当前的item
                    mNoThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                }
            }
            // Totals over the spec tree when specs exist; otherwise over the rows of the
            // no-third-level adapter.
            if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
                calculateOrderPayMoney();
            } else {
                calculateNoSpecOrderPayMoney();
            }

        }
    };


    /**
     * Same as the discount watcher but for the unit price. Here both branches mark the unit
     * changed only when pre-price is on.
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
            if (initAdapterTag.equals(MyConstants.HAVE_THIRD_SPEC)) {
                if (mCurrentUnitBean != null) {
                    if (mIsPrePrice == 1) {
                        mCurrentUnitBean.setChangeLastPrice(true);
                    }
                    mCurrentUnitBean.setCurrentUnitPrice(editable.toString());
                    // 更新当前的item
                    mHaveThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                }
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                if (mCurrentUnitBean != null) {
                    if (mIsPrePrice == 1) {
                        mCurrentUnitBean.setChangeLastPrice(true);
                    }
                    mCurrentUnitBean.setCurrentUnitPrice(editable.toString());
                    // 更新当前的item
                    mNoThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                }
            }


            if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
                calculateOrderPayMoney();
            } else {
                calculateNoSpecOrderPayMoney();
            }

        }
    };

    @OnClick({R.id.rl_info, R.id.tv_commit, R.id.ll_price, R.id.open_order_more_rl, R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_info:
                SaleGoodsEditGoodsDetailActivity.start(this, mGoodsId, CODE_EDIT_GOODS_OK, true);
                break;
            // Without change permission the popup never opens. The arrow is flipped from the
            // current popup state, both fields lose focus and the keyboard is hidden, and then
            // showPriceAsDropDown runs 200 ms later. It toggles, so a tap while the popup is open
            // closes it.
            case R.id.ll_price:
                if (!mIsCanChangePrice) {
                    return;
                }
                mEtPrice.clearFocus();
                mEtDiscount.clearFocus();
                if (popOnePriceMenu.isShowing()) {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                } else {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                }
                Global.hideInputMethod(mEtPrice);
                Global.hideInputMethod(mEtDiscount);
                mLlPrice.postDelayed(() -> {
                    showPriceAsDropDown(0, popOnePriceMenu, mLlPrice, 0, 0);
                }, 200);
                break;
            case R.id.tv_commit:
                getCommitOrderUnit();
                break;
            case R.id.open_order_more_rl:
                DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                // The menu depends on whether the screen was opened from the cart. Index 0 removes
                // the cart item after confirmation, or clears the page when there is no cart
                // entry; index 1 exists only in the cart menu and clears the page.
                BottomMenu.show(this, mGoodInfoBean.getCartEntity() != null ? fromCartComeArray : noFromCartComeArray, (text, index) -> {
                    switch (index) {
                        case 0:
                            if (mGoodInfoBean.getCartEntity() != null) {// 从购特车进入，移除购车特该商品操作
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
                break;
        }
    }

    /**
     * Zeroes counts across the spec tree and drops the cart link, so the rebuild by
     * aboutSpecAndUnit and the setting_sell reply treat the goods as a fresh entry.
     */
    private void clearCurrentAllData() {
        for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
            mTabData.getSpecLs().get(i).setCountToZero();
        }

        mGoodInfoBean.setCartEntity(null);
        aboutSpecAndUnit();
    }

    private void delAndOtherDialog() {

        // Removal runs only when the dialog reports tag STR_TWO; any other tag leaves the cart
        // unchanged.
        new AskOkAndCancelDialog(this, "移除", "确定从购特车移除当前商品吗？", (dialogView, tag) -> {
            if (MyConstants.STR_TWO.equals(tag)) {
                removeOrderItem();
            }
        }).show();

    }

    /**
     * Requests removal by sending the cart entry's id with number "0" under type INT_FIVE;
     * loadData's matching branch then clears the page and posts the success event.
     */
    private void removeOrderItem() {
        if (mGoodInfoBean.getCartEntity() != null) {// 从购特车进入，移除购车特该商品操作
            CartEntity cartEntity = mGoodInfoBean.getCartEntity();
            if (cartEntity != null) {
                OrderCartSaveReqEntity mReq = new OrderCartSaveReqEntity();
                List<OrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBeans = new ArrayList<>();
                OrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new OrderCartSaveReqEntity.SpecUnitLsBean();
                specUnitLsBean.setId(cartEntity.getId());
                specUnitLsBean.setNumber("0");
                mSpecUnitLsBeans.add(specUnitLsBean);
                mReq.setSpec_unit_ls(mSpecUnitLsBeans);
                mReq.setGdid(cartEntity.getGdid());
                Gson gson = new Gson();
                mPresenter.execPostBody(this, "/order/cart_save", MyConstants.INT_FIVE, gson.toJson(mReq));
            }
        }
    }


    /**
     * Toggles the popup. On Android 7.0 and later its height is set to the screen height minus the
     * anchor's visible bottom, so it fills the space below the anchor; for example, with a 2000 px
     * screen and anchor bottom at 600 the popup is 1400 px tall.
     */
    private void showPriceAsDropDown(int index, PopupWindow pop, View v, int xoffInPixels, int yoffInPixels) {

        if (popOnePriceMenu.isShowing()) {
            // 隐藏窗口，如果设置了点击窗口外小时即不需要此方式隐藏
            popOnePriceMenu.dismiss();
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上适配
                Rect visibleFrame = new Rect();
                v.getGlobalVisibleRect(visibleFrame);
                int height = v.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                pop.setHeight(height);
                pop.showAsDropDown(v, xoffInPixels, yoffInPixels);
            } else {
                pop.showAsDropDown(v, xoffInPixels, yoffInPixels);
            }

        }
    }

    // 初始化价格弹窗
    private void initPricePopMenu() {
        //加载布局文件
        View view = View.inflate(this, R.layout.popwin_price_list, null);
        // The popup takes no focus and ignores outside touches, so it closes only through the
        // bottom area, an item tap or another ll_price tap. Each path also resets the arrow icon.
        popOnePriceMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popOnePriceMenu.setFocusable(false);
        popOnePriceMenu.setOutsideTouchable(false);
        //加载背景
        popOnePriceMenu.setBackgroundDrawable(new BitmapDrawable());
        popOnePriceMenu.setAnimationStyle(R.style.popwin_anim_style);
        popOnePriceMenu.setOnDismissListener(() -> {
            popOnePriceMenu.dismiss();
            mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        });

        View ll_bottom = view.findViewById(R.id.ll_popwin_one_all_bottom);
        ll_bottom.setOnClickListener((v) -> {
            popOnePriceMenu.dismiss();
            mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        });


        RecyclerView mRvPopWindowOneAll = (RecyclerView) view.findViewById(R.id.rv_popwin_one_all);

        mPopPriceAdapter = new PopwinOnePriceAdapter(R.layout.popwin_item_one_price, popWindowOnePriceData, 0);
        RecyclerViewHelper.initRecyclerViewV(this, mRvPopWindowOneAll, mPopPriceAdapter);
        // Picking a price kind marks the current unit as explicitly priced, so a unit must already
        // be selected. A pre-price entry whose id is "0.0" or "0" triggers a new gd_price request.
        // Any other entry looks its price up in the table for the configured quotation way and
        // resets the discount to STR_HUNDRED.
        mPopPriceAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            popOnePriceMenu.dismiss();
            mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));

            mTvPopPrice.setText(popWindowOnePriceData.get(position).getName());
            priceId = popWindowOnePriceData.get(position).getId();
            mCurrentUnitBean.setChangePriceId(true);
            mPopPriceAdapter.setItemSel(position);

            // 预读价格项：重新获取上次交易价格
            if (popWindowOnePriceData.get(position).getIsPricePre() == 1) {
                if (priceId.equals(MyConstants.STR_ZERO_DOT_ZERO) || priceId.equals(MyConstants.STR_ZERO)) {
                    getPreBuyPrice();
                }
            } else {
                // Quotation way "0", "1" and "2" map to the three lookups; any other value leaves
                // the price field as it was.
                String theQuotationWay = mTabData.getPriceLs().getSetting().getPrice_type_gd();
                // 0-无关联；1-关联单位；2-关联规格
                if (theQuotationWay.equals(MyConstants.STR_ZERO)) {
                    changeDataPriceForNoRelevancy(0);
                } else if (theQuotationWay.equals(MyConstants.STR_ONE)) {
                    changeDataPriceForUnit(0);
                } else if (theQuotationWay.equals(MyConstants.STR_TWO)) {
                    changeDataPriceForSpec(0);
                }
                mEtDiscount.setText(MyConstants.STR_HUNDRED);
            }

        });
    }


    /**
     * @param mode 模式，1：改变其他价格，0：改变当前价格
     */
    private void changeDataPriceForSpec(int mode) {

        myPriceLsBeans = mTabData.getPriceLs().getPriceLs();

        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (OpenOrderPricesBean.PriceLsBean lsBean : myPriceLsBeans) {
                if (lsBean.getSpecid().equals(mSelectedSpecId) && lsBean.getUnitid().equals(mSelectedUnitId)) {
                    matchRelatePrice(lsBean, mode);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }

    /**
     * @param mode 模式，1：改变其他价格，0：改变当前价格
     */
    private void changeDataPriceForUnit(int mode) {
        myPriceLsBeans = mTabData.getPriceLs().getPriceLs();

        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (OpenOrderPricesBean.PriceLsBean lsBean : myPriceLsBeans) {
                if (lsBean.getSpecid().equals(MyConstants.STR_ZERO) && lsBean.getUnitid().equals(mSelectedUnitId)) {
                    matchRelatePrice(lsBean, mode);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }


    /**
     * @param type 模式，1：改变其他价格，0：改变当前价格
     */
    private void changeDataPriceForNoRelevancy(int type) {
        myPriceLsBeans = mTabData.getPriceLs().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (OpenOrderPricesBean.PriceLsBean lsBean : myPriceLsBeans) {
                if (lsBean.getSpecid().equals(MyConstants.STR_ZERO) && lsBean.getUnitid().equals(MyConstants.STR_ZERO)) {
                    matchRelatePrice(lsBean, type);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }

    }

    /**
     * @param lsBean 价格列表项
     * @param type   模式，1：改变其他价格，0：改变当前价格
     */
    private void matchRelatePrice(OpenOrderPricesBean.PriceLsBean lsBean, int type) {
        List<OpenOrderPricesBean.PriceLsBean.PricesBean> prices = lsBean.getPrices();
        if (prices != null && prices.size() > 0) {
            for (int k = 0; k < prices.size(); k++) {
                OpenOrderPricesBean.PriceLsBean.PricesBean pricesBean = prices.get(k);
                if (Double.valueOf(priceId).doubleValue() == pricesBean.getPrice_i()) {
                    if (type == 1) {// 1：改变其他价格
                        mCurrentPriceiPicec = pricesBean.getPrice();
                        break;
                    } else { // 0 改变当前价格
                        mCurrentUnitBean.setOriginalPrice(pricesBean.getPrice());
                        mCurrentUnitBean.setPrice_i(priceId);
                    }
                    if (!TextUtils.isEmpty(pricesBean.getPrice())) {
                        double v = Double.parseDouble(pricesBean.getPrice());
                        mEtPrice.setText(Sell.init_money_p(v));
                    } else {
                        mEtPrice.setText("0");
                    }
                    break;
                }
            }
        }

    }


    /**
     * 计算订单的金额
     */
    private void calculateOrderPayMoney() {
        mOrderTotalPrice = 0.0;
        mOrderTotalCounts = 0.0;
        for (int i = 0; mTabData.getSpecLs() != null && i < mTabData.getSpecLs().size(); i++) {
            mOrderTotalPrice += mTabData.getSpecLs().get(i).getOrderTotalPrice();
            mOrderTotalCounts += mTabData.getSpecLs().get(i).getAllCount();
        }

        int scale = Global.str2IntSubZeroAndDot(Sell.getMoney_p());
        double orderTotalPrice = ArithUtils.div(mOrderTotalPrice, 1.0, scale);

        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(orderTotalPrice, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));

    }

    /**
     * 单规格、无规格 ：计算订单的金额
     * 不能只算当前选中的的金额，之前选中的金额也要算
     */
    private void calculateNoSpecOrderPayMoney() {
        mOrderTotalPrice = 0.0;
        mOrderTotalCounts = 0.0;
        mUnitList = mNoThirdAdapter.getData();// 拿出所有的数据进行计算
        for (int j = 0; mUnitList != null && j < mUnitList.size(); j++) {
            OpenOrderUnitBean unitBean = mUnitList.get(j);
            double mPrice = TextUtils.isEmpty(unitBean.getCurrentUnitPrice()) ? 0 : Double.parseDouble(unitBean.getCurrentUnitPrice());
            // The float count goes through its String form so that, for example, 0.1f becomes 0.1
            // instead of 0.10000000149.
            double price = new BigDecimal(String.valueOf(unitBean.getAddCounts())).doubleValue();
            double discount = TextUtils.isEmpty(unitBean.getCurrentDiscount()) ? 100 : Double.parseDouble(unitBean.getCurrentDiscount());
            mOrderTotalPrice += ArithUtils.div(ArithUtils.mul(ArithUtils.mul(mPrice, price), discount), 100, Global.str2IntSubZeroAndDot(Sell.getMoney_p()));
            mOrderTotalCounts += unitBean.getAddCounts();
        }

        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalPrice, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));

    }

    /**
     * 计算购买数量并更新规格标签上的数量
     */
    private void calculateBuyCounts() {
        if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
            if (mTabData.getSpecLs().get(firstSelectedPosition).getAllCount() > 0) {
                mSpecOneTl.showMsg(firstSelectedPosition, ArithUtils.round(mTabData.getSpecLs().get(firstSelectedPosition).getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                mSpecOneTl.setMsgMargin(firstSelectedPosition, 30, 5);
            } else {
                mSpecOneTl.hideMsg(firstSelectedPosition);
            }


            OpenOrderSpecBean mainBean0 = mTabData.getSpecLs().get(firstSelectedPosition);

            for (int i = 0; mainBean0.getList() != null && i < mainBean0.getList().size(); i++) {
                OpenOrderSpecBean specBean = mainBean0.getList().get(i);
                // 显示购买的数量
                if (specBean.getAllCount() > 0) {
                    mSpecTwoTl.showMsg(i, ArithUtils.round(specBean.getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                    mSpecTwoTl.setMsgMargin(i, 30, 5);
                } else {
                    mSpecTwoTl.hideMsg(i);
                }
            }

            calculateOrderPayMoney();

        } else {
            calculateNoSpecOrderPayMoney();
        }
    }


    /**
     * Requests the last traded price for the current goods, customer, order type, spec and unit.
     * mSelectedSpecId and mSelectedUnitId must already point at the row whose price is wanted,
     * because the reply is applied to mCurrentUnitBean.
     */
    private void getPreBuyPrice() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("gdid", mGoodsId);
        params.put("type_od", orderType);
        params.put("customerid", mCustomerId);
        params.put("specid", mSelectedSpecId);
        params.put("unitid", mSelectedUnitId);
        mPresenter.execPost(MyApplication.getInstance(), "/order/gd_price", params);
    }

    /**
     * 添加购买数量
     */
    private void addBuyCounts(OpenOrderUnitBean unitBean, double addCounts) {
        if (mBuyNumMin > 0) { // 大于0
            if(addCounts<1){ // 数量小于1时
                if(mBuyNumMin>1){ // 起订数量大于1时
                    mWantToBuyCounts = mBuyNumMin; // 数量直接显示为起订数量
                }else{
                    mWantToBuyCounts += mBuyNumMin;
                }
            }else{
                mWantToBuyCounts += mNumStep;
            }
        } else {
            mWantToBuyCounts += mNumStep;
        }
        unitBean.setAddCounts(mWantToBuyCounts);
        unitBean.setPrice_i(priceId);
    }

    /**
     * 减少购买数量
     */
    private void subBuyCounts(OpenOrderUnitBean unitBean) {
        mWantToBuyCounts = unitBean.getAddCounts();
        if (mBuyNumMin > 0) {
            if (unitBean.getAddCounts() > mBuyNumMin) {
                mWantToBuyCounts -= mNumStep;
            } else {
                mWantToBuyCounts = 0;
            }
        } else {
            if (mWantToBuyCounts > 1) {
                mWantToBuyCounts -= mNumStep;
            } else {
                mWantToBuyCounts = 0;
            }
        }
        unitBean.setAddCounts(mWantToBuyCounts);
        unitBean.setPrice_i(priceId);
    }


    /**
     * Each call creates a new adapter with new listeners and binds it to the one RecyclerView,
     * replacing the previous adapter. Tags matching neither constant build nothing.
     */
    private void initAdapter(String tag) {
        if (TextUtils.equals(tag, MyConstants.HAVE_THIRD_SPEC)) {
            aboutHaveThirdSpecAdapter();
        } else if (TextUtils.equals(tag, MyConstants.NO_THIRD_SPEC)) {
            aboutNoThirdAdapter();
        }
    }

    private void aboutNoThirdAdapter() {
        mNoThirdAdapter = new OpenOrderNoThirdSpecAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mSpecThreeRv, mNoThirdAdapter);
        // With no item animator, the per-row setData updates redraw in place without change
        // animations.
        mSpecThreeRv.setItemAnimator(null);
        // A row tap makes the unit current and updates the unit label and selected unit id. With
        // pre-price on, an already changed unit gets its stored price, discount and cached
        // last-sale line back; an unchanged unit triggers gd_price. With pre-price off, the
        // quotation way fills the price, and a positive stored discount is then restored.
        mNoThirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            OpenOrderUnitBean unitBean = (OpenOrderUnitBean) adapter.getData().get(position);
            mCurrentUnitBean = unitBean;
            mCurrentUnitIndex = position;
            mWantToBuyCounts = unitBean.getAddCounts();
            mNoThirdAdapter.setItemSel(position);
            mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(unitBean.getTitle()));
            mSelectedUnitId = unitBean.getUnitId();

            if (mIsPrePrice == 1) {
                if (unitBean.isChangeLastPrice()) {
                    String mPrice = Sell.init_money_p_String(unitBean.getCurrentUnitPrice());
                    mEtPrice.setText(mPrice);
                    mEtDiscount.setText(ArithUtils.round(Double.parseDouble(unitBean.getCurrentDiscount()), 2) + "");
                    // 选择完多单位后,获取接口返回数据，将多属性价格的价格替换为该单位之前的单价。
                    afterChangePriceShowWindow();

                    mGdPriceBean = mCurrentUnitBean.getGdPriceBean();
                    if (mGdPriceBean != null) {
                        mOldSellLl.setVisibility(View.VISIBLE);
                        String oldSellDesText = "上次  " + mGdPriceBean.getAtime_txt() + "  " + ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getPrice())), 1) + "/" + CommonUtils.setEmptyStr(mGdPriceBean.getUnit_title()) + "  *  " +
                                ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getNumber())), 1);
                        mOldSellDesTv.setText(oldSellDesText);
                    } else {
                        mOldSellLl.setVisibility(View.GONE);
                    }

                } else {
                    getPreBuyPrice();
                }

            } else {
                mOldSellLl.setVisibility(View.GONE);
                // 选择完多单位后,获取接口返回数据，将多属性价格的价格替换为该单位之前的单价。
                String theQuotationWay = mTabData.getPriceLs().getSetting().getPrice_type_gd();
                // 0-无关联；1-关联单位；2-关联规格
                judgeTheQuotationWay(unitBean, theQuotationWay);
            }
            if (!TextUtils.isEmpty(unitBean.getCurrentDiscount()) && Double.parseDouble(unitBean.getCurrentDiscount()) > 0) {
                mEtDiscount.setText(unitBean.getCurrentDiscount());
            }
        });
        // Child views edit the count: tv_number opens an input dialog, tv_add steps up and tv_sub
        // steps down. Afterwards the current field price and discount are written into this row.
        // That happens right after the dialog is shown, before the user confirms; the confirm
        // listener recomputes again.
        mNoThirdAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OpenOrderUnitBean unitBean = (OpenOrderUnitBean) adapter.getData().get(position);
            mCurrentUnitBean = unitBean;
            mCurrentUnitIndex = position;

            switch (view.getId()) {
                case R.id.tv_number:
                    ContainSingleLineEtDialog dialog = new ContainSingleLineEtDialog(this);
                    dialog.setDlgTitle("提示");
                    dialog.setDlgContent("请填写购买数量");
                    dialog.setSureText("确认");
                    dialog.setDlgEditTextInputNumContainDotType(true);// 设置输入框仅可输入金额格式 - 带小数
                    dialog.setDlgEditTextText(ArithUtils.roundDoubleToStr(unitBean.getAddCounts(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                    dialog.setSaveEditListener(getSaveEdit -> {
                        if (TextUtils.isEmpty(getSaveEdit)) {
                            ToastUtil.success("请输入购买数量");
                        } else {
                            // The typed count is parsed as a float. Empty input only shows a toast
                            // and keeps the dialog open.
                            unitBean.setAddCounts(Float.parseFloat(getSaveEdit));
                            unitBean.setPrice_i(priceId);
                            if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
                                calculateBuyCounts();
                            } else {
                                calculateNoSpecOrderPayMoney();
                            }
                            mNoThirdAdapter.setData(position, unitBean);
                            dialog.dismiss();
                        }

                    });
                    dialog.show();
                    if (dialog.isShowing()) {
                        dialog.showKeyboard();
                    }
                    break;
                case R.id.tv_add:
                    mWantToBuyCounts = unitBean.getAddCounts();
                    addBuyCounts(unitBean, unitBean.getAddCounts());
                    break;
                case R.id.tv_sub:
                    subBuyCounts(unitBean);
                    break;
            }
            unitBean.setCurrentUnitPrice(mEtPrice.getText().toString());
            unitBean.setCurrentDiscount(mEtDiscount.getText().toString());
            mNoThirdAdapter.setData(position, unitBean);
            if (mTabData.getSpecLs() != null && mTabData.getSpecLs().size() > 0) {
                calculateBuyCounts();
            } else {
                calculateNoSpecOrderPayMoney();
            }

        });
    }


    /**
     * Same row handling as the no-third-level adapter, for the flattened list. Only unit rows
     * (view type 1) react to taps, and a tap also makes the unit's third-level spec the selected
     * spec.
     */
    private void aboutHaveThirdSpecAdapter() {
        mHaveThirdAdapter = new OpenOrderThirdSpecAdapter2(null);
        RecyclerViewHelper.initRecyclerViewV(this, mSpecThreeRv, mHaveThirdAdapter);
        mSpecThreeRv.setItemAnimator(null);
        mHaveThirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            int itemViewType = adapter.getItemViewType(position);
            if (itemViewType == 1) {
                OpenOrderUnitBean unitBean = (OpenOrderUnitBean) adapter.getData().get(position);
                mCurrentUnitBean = unitBean;
                mCurrentUnitIndex = position;
                mWantToBuyCounts = unitBean.getAddCounts();
                mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(unitBean.getTitle()));
                mSelectedUnitId = unitBean.getUnitId();
                mSelectedSpecId = unitBean.getThirdSpecId();
                mHaveThirdAdapter.setItemSel(position);
                if (mIsPrePrice == 1) {
                    if (unitBean.isChangeLastPrice()) {
                        String mPrice = Sell.init_money_p_String(unitBean.getCurrentUnitPrice());
                        mEtPrice.setText(mPrice);
                        mEtDiscount.setText(ArithUtils.round(Double.parseDouble(unitBean.getCurrentDiscount()), 2) + "");
                        // 选择完多单位后,获取接口返回数据，将多属性价格的价格替换为该单位之前的单价。
                        afterChangePriceShowWindow();
                        mGdPriceBean = mCurrentUnitBean.getGdPriceBean();
                        if (mGdPriceBean != null) {
                            mOldSellLl.setVisibility(View.VISIBLE);
                            String oldSellDesText = "上次  " + mGdPriceBean.getAtime_txt() + "  " + ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getPrice())), 1) + "/" + CommonUtils.setEmptyStr(mGdPriceBean.getUnit_title()) + "  *  " +
                                    ArithUtils.round(Double.parseDouble(CommonUtils.setEmptyStr(mGdPriceBean.getNumber())), 1);
                            mOldSellDesTv.setText(oldSellDesText);
                        } else {
                            mOldSellLl.setVisibility(View.GONE);
                        }
                    } else {
                        getPreBuyPrice();
                    }
                } else {
                    mOldSellLl.setVisibility(View.GONE);
                    // 选择完多单位后,获取接口返回数据，将多属性价格的价格替换为该单位之前的单价。
                    String theQuotationWay = mTabData.getPriceLs().getSetting().getPrice_type_gd();
                    // 0-无关联；1-关联单位；2-关联规格
                    judgeTheQuotationWay(unitBean, theQuotationWay);
                }
                if (!TextUtils.isEmpty(unitBean.getCurrentDiscount()) && Double.parseDouble(unitBean.getCurrentDiscount()) > 0) {
                    mEtDiscount.setText(ArithUtils.round(Double.parseDouble(unitBean.getCurrentDiscount()), 2) + "");
                }
            }
        });

        // Count edits for third-level unit rows. Totals always go through calculateBuyCounts,
        // because this adapter exists only when specs do. notifyDataSetChanged redraws every row,
        // not only the changed one.
        mHaveThirdAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OpenOrderUnitBean unitBean = (OpenOrderUnitBean) adapter.getData().get(position);
            mCurrentUnitBean = unitBean;
            mCurrentUnitIndex = position;


            switch (view.getId()) {
                case R.id.tv_number:
                    ContainSingleLineEtDialog dialog2 = new ContainSingleLineEtDialog(this);
                    dialog2.setDlgTitle("提示");
                    dialog2.setDlgContent("请填写购买数量");
                    dialog2.setSureText("确认");
                    dialog2.setDlgEditTextInputNumContainDotType(true);// 设置输入框仅可输入金额格式 - 带小数
                    dialog2.setDlgEditTextText(ArithUtils.roundDoubleToStr(unitBean.getAddCounts(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                    dialog2.setSaveEditListener(getSaveEdit -> {
                        if (TextUtils.isEmpty(getSaveEdit)) {
                            ToastUtil.success("请输入购买数量");
                        } else {
                            unitBean.setAddCounts(Float.parseFloat(getSaveEdit));
                            unitBean.setPrice_i(priceId);
                            mHaveThirdAdapter.notifyDataSetChanged();
                            calculateBuyCounts();

                            dialog2.dismiss();
                        }
                    });
                    dialog2.show();
                    if (dialog2.isShowing()) {
                        dialog2.showKeyboard();
                    }
                    break;
                case R.id.tv_add:
                    mWantToBuyCounts = unitBean.getAddCounts();
                    addBuyCounts(unitBean, unitBean.getAddCounts());
                    break;
                case R.id.tv_sub:
                    subBuyCounts(unitBean);
                    break;
            }

            unitBean.setCurrentUnitPrice(mEtPrice.getText().toString());
            unitBean.setCurrentDiscount(mEtDiscount.getText().toString());

            mHaveThirdAdapter.setData(position, unitBean);
            mHaveThirdAdapter.notifyDataSetChanged();
            calculateBuyCounts();
        });
    }


    /**
     * 更改价格后，变更多价格后，也需要把当前选中的价格显示出来
     */
    private void afterChangePriceShowWindow() {
        if (mCurrentUnitBean.getGdPriceList() != null && mCurrentUnitBean.getGdPriceList().size() > 0) {
            popWindowOnePriceData.clear();
            popWindowOnePriceData.addAll(mCurrentUnitBean.getGdPriceList());
            if (popWindowOnePriceData.size() > 0) {
                for (int i = 0; i < popWindowOnePriceData.size(); i++) {
                    if (mCurrentUnitBean != null && !"-1".equals(mCurrentUnitBean.getPrice_i()) && popWindowOnePriceData.get(i).getId().equals(mCurrentUnitBean.getPrice_i())) {
                        mPopPriceAdapter.setItemSel(i);

                        mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                        priceId = popWindowOnePriceData.get(i).getId();
                        mEtPrice.setText(mCurrentUnitBean.getCurrentUnitPrice());
                        mEtDiscount.setText(mCurrentUnitBean.getCurrentDiscount());
                        break;
                    }
                }
            }
        }
    }

    /**
     * @param unitBean            单位实体类
     * @param theQuotationWayText 报价方式
     */
    private void judgeTheQuotationWay(OpenOrderUnitBean unitBean, String theQuotationWayText) {
        // 0-无关联；1-关联单位；2-关联规格
        if (theQuotationWayText.equals(MyConstants.STR_ZERO)) {
            if (unitBean != null && !TextUtils.isEmpty(unitBean.getCurrentUnitPrice()) && Double.parseDouble(unitBean.getCurrentUnitPrice()) > 0) {
                String mPrice = Sell.init_money_p_String(unitBean.getCurrentUnitPrice());
                mEtPrice.setText(mPrice);
            } else {
                changeDataPriceForNoRelevancy(0);
            }
        } else if (theQuotationWayText.equals(MyConstants.STR_ONE)) {
            if (unitBean != null && !TextUtils.isEmpty(unitBean.getCurrentUnitPrice()) && Double.parseDouble(unitBean.getCurrentUnitPrice()) > 0) {
                String mPrice = Sell.init_money_p_String(unitBean.getCurrentUnitPrice());
                mEtPrice.setText(mPrice);
            } else {
                changeDataPriceForUnit(0);
            }
        } else if (theQuotationWayText.equals(MyConstants.STR_TWO)) {
            if (unitBean != null && !TextUtils.isEmpty(unitBean.getCurrentUnitPrice()) && Double.parseDouble(unitBean.getCurrentUnitPrice()) > 0) {
                String mPrice = Sell.init_money_p_String(unitBean.getCurrentUnitPrice());
                mEtPrice.setText(mPrice);
            } else {
                changeDataPriceForSpec(0);
            }
        }
    }

    /**
     * @param theQuotationWay 报价方式
     * @return 当前价格id对应的价格
     */
    private String getTheQuotationWayOfPrice(String theQuotationWay) {
        mCurrentPriceiPicec = "0";
        // 0-无关联；1-关联单位；2-关联规格
        if (theQuotationWay.equals(MyConstants.STR_ZERO)) {
            changeDataPriceForNoRelevancy(MyConstants.INT_ONE);
        } else if (theQuotationWay.equals(MyConstants.STR_ONE)) {
            changeDataPriceForUnit(MyConstants.INT_ONE);
        } else if (theQuotationWay.equals(MyConstants.STR_TWO)) {
            changeDataPriceForSpec(MyConstants.INT_ONE);
        }
        return mCurrentPriceiPicec;
    }


    // 接口请求
    private void getCommitOrderUnit() {
        // Without specs, each unit row with a positive count becomes a line. It carries its cart
        // id, or "0" for a new line, and a 6-character random string. Its price is the unit price
        // × discount / 100, so 20 at discount 85 gives 17.0, and an empty discount means full
        // price. With specs, every top-level node supplies its own commit lines.
        List<OrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeans = new ArrayList<>();
        if (mTabData.getSpecLs() == null || mTabData.getSpecLs().size() == 0) {
            for (int k = 0; mUnitList != null && k < mUnitList.size(); k++) {
                OrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new OrderCartSaveReqEntity.SpecUnitLsBean();
                OpenOrderUnitBean unitBean = mUnitList.get(k);
                if (unitBean.getAddCounts() > 0) {
                    if (!TextUtils.isEmpty(unitBean.getAlreadyInCartId())) {
                        specUnitLsBean.setId(unitBean.getAlreadyInCartId());
                    } else { // 不用传任何id
                        specUnitLsBean.setId("0");
                    }
                    specUnitLsBean.setRandstr(Global.getRandomNumber(6));
                    specUnitLsBean.setUnitid(unitBean.getUnitId());
                    specUnitLsBean.setPrice_i(unitBean.getPrice_i());
                    specUnitLsBean.setPrice_0(unitBean.getCurrentUnitPrice());
                    double price = TextUtils.isEmpty(unitBean.getCurrentUnitPrice()) ? 0.0d : Double.parseDouble(unitBean.getCurrentUnitPrice());
                    double discount = TextUtils.isEmpty(unitBean.getCurrentDiscount()) ? 1.0d : Double.parseDouble(unitBean.getCurrentDiscount()) / 100;
                    specUnitLsBean.setPrice(String.valueOf(ArithUtils.mul(discount, price)));
                    specUnitLsBean.setDiscount_r(unitBean.getCurrentDiscount());
                    specUnitLsBean.setNumber(unitBean.getAddCounts() + "");

                    specUnitLsBeans.add(specUnitLsBean);
                }
            }

        } else {
            for (int k = 0; k < mTabData.getSpecLs().size(); k++) {
                specUnitLsBeans.addAll(mTabData.getSpecLs().get(k).getCommitUnitList());
            }
        }
        // Nothing to submit stops here with a prompt; the request is sent only with at least one
        // line.
        if (specUnitLsBeans.size() <= 0) {
            ToastUtil.success("请完善开单信息");
            return;
        }

        String commitRemark = mOpenOrderRemarkEt.getText().toString();
        OrderCartSaveReqEntity requestEntity = new OrderCartSaveReqEntity();
        requestEntity.setSpec_unit_ls(specUnitLsBeans);
        requestEntity.setCustomerid(mCustomerId);
        requestEntity.setGdid(mGoodsId);
        requestEntity.setTxt(commitRemark);
        requestEntity.setType(orderType);
        Gson gson = new Gson();
        mPresenter.execPostBody(this, "/order/cart_save", 1, gson.toJson(requestEntity));
    }

    // 点击事件经防双击切面处理后再执行 onClick_aroundBody0
    @Override
    public void onClick(View view) {
        // Checked throwables from the aspect call are passed on unchanged through sneakyRethrow;
        // the argument array order matches the parameters of onClick_aroundBody0.
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointOnClick, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.onClickListener(new SaleTheSellerOpenOrderActivity_Backup$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * Built once in the static initializer, so it already exists when onClick first runs.
     */
    private static JoinPoint.StaticPart joinPointOnClick;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleTheSellerOpenOrderActivity_Backup.java", SaleTheSellerOpenOrderActivity_Backup.class);
        joinPointOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.activity.SaleTheSellerOpenOrderActivity_Backup", "android.view.View", "v", "", "void"), 2242);
    }

    /**
     * Handles only taps on the price and discount fields, which initListener registers here. The
     * price popup is closed so it does not cover the field being edited.
     */
    static final void onClick_aroundBody0(SaleTheSellerOpenOrderActivity_Backup activity, View v, JoinPoint jp) {
        switch (v.getId()) {
            case R.id.et_discount:
            case R.id.et_price:
                if (activity.popOnePriceMenu != null) {
                    if (activity.popOnePriceMenu.isShowing()) {
                        activity.popOnePriceMenu.dismiss();
                    }
                }
                break;
        }

    }

    /**
     * The generic cast is erased, so the original throwable is thrown as is without being
     * declared. The RuntimeException return type only lets callers write "throw" in front of the
     * call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Sends a single cart line rebuilt from the cart entry as type 0; loadData then posts the
     * success event but keeps the screen open.
     */
    private void updateItemForOrderCountOrPrice(CartEntity cartEntity) {
        if (cartEntity != null) {
            // 调用单个修改接口(数量、价格、规格)
            OrderCartSaveReqEntity mReq = new OrderCartSaveReqEntity();
            List<OrderCartSaveReqEntity.SpecUnitLsBean> mSpecUnitLsBeans = new ArrayList<>();

            OrderCartSaveReqEntity.SpecUnitLsBean orderCartEntity = new OrderCartSaveReqEntity.SpecUnitLsBean();
            orderCartEntity.setId(cartEntity.getId());
            orderCartEntity.setSpecDir(cartEntity.getSpecDir());
            orderCartEntity.setSpecid(String.valueOf(cartEntity.getSpecid()));
            orderCartEntity.setUnitid(String.valueOf(cartEntity.getUnitid()));
            orderCartEntity.setPrice_0(cartEntity.getPrice_0());
            orderCartEntity.setPrice_i(String.valueOf(cartEntity.getPrice_i()));
            orderCartEntity.setDiscount_r(String.valueOf(cartEntity.getDiscount_r()));
            orderCartEntity.setNumber(String.valueOf(cartEntity.getNumber()));
            mSpecUnitLsBeans.add(orderCartEntity);
            mReq.setSpec_unit_ls(mSpecUnitLsBeans);
            mReq.setType(orderType);
            mReq.setGdid(cartEntity.getGdid());
            mReq.setCustomerid(mCustomerId);

            Gson gson = new Gson();
            mPresenter.execPostBody(this, "/order/cart_save", 0, gson.toJson(mReq));

        }
    }


    /**
     * Modal prompt that cannot be dismissed by tapping outside, used only when a cart entry
     * exists. Confirming applies entry i, looks up its price, resets the discount to 100, copies
     * price, kind and discount into the cart entry and sends the update. Cancelling closes the
     * screen.
     */
    private void showDefaultIsChangeDialog(int i) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
        MessageDialog.show(this, "提示", "当前默认报价已发生改变，是否要更新报价？", "确定", "取消")
                .setOnOkButtonClickListener((dialog, v) -> {
                    mTvPopPrice.setText(popWindowOnePriceData.get(i).getName());
                    priceId = popWindowOnePriceData.get(i).getId();
                    String theQuotationWay = mTabData.getPriceLs().getSetting().getPrice_type_gd();
                    String mCurrentPriceiPiceText = getTheQuotationWayOfPrice(theQuotationWay);
                    if (!TextUtils.isEmpty(mCurrentPriceiPiceText) && mCurrentPriceiPiceText.length() > 0) {
                        mEtPrice.setText(mCurrentPriceiPiceText);
                    }

                    mEtDiscount.setText(MyConstants.STR_HUNDRED);
                    CartEntity cartEntity = mGoodInfoBean.getCartEntity();
                    cartEntity.setPrice_0(mEtPrice.getText().toString());
                    cartEntity.setPrice_i(Global.str2IntSubZeroAndDot(popWindowOnePriceData.get(i).getId()));
                    cartEntity.setDiscount_r(Double.parseDouble(mEtDiscount.getText().toString()));
                    updateItemForOrderCountOrPrice(cartEntity);
                    return false;
                })
                .setOnCancelButtonClickListener((dialog, v) -> {
                    finish();
                    return false;
                }).setCancelable(false);
    }


    @Override
    public void onBackPressed() {
        // The activity is finished by super before the custom keyboard is hidden, so the keyboard
        // cannot intercept the first back press.
        super.onBackPressed();
        if (mKeyboardBuilder != null && mKeyboardBuilder.isCustomKeyboardVisible()) {
            mKeyboardBuilder.hideCustomKeyboard();
        }
    }
}
