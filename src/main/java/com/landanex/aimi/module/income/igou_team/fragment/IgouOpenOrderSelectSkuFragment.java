/*
 * Lets a user pick specs, units, price tiers and quantities for one goods item while opening an
 * order, then passes the selection on. The /goodsinfo/goods_spec reply fills mTabData, and
 * aboutSpecAndUnit gives every spec node, up to three levels deep, its own copy of the unit list.
 * It then requests /order/setting_sell, whose reply sets number and money precision and restores a
 * cart line or locally saved lines. mCurrentUnitBean is the shared edit target: text watchers
 * write prices, remark and vouchers into it, and list handlers change counts. Commit gathers units
 * with counts above zero and posts or stores them.
 */
package com.landanex.aimi.module.income.igou_team.fragment;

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
import com.landanex.aimi.business.bean.PriceEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.CartEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleSpecBean;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleTempSpecAboutEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleUnitBean;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.order.OpenOrderPricesBean;
import com.landanex.aimi.business.bean.response.order.OrderSettingSellResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.sale.SpecItemEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.marketing.adapter.flashsale.FlashSaleNoThirdSpecAdapter;
import com.landanex.aimi.module.marketing.adapter.flashsale.FlashSaleThirdSpecAdapter;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleEditGoodsActivity;
import com.landanex.aimi.module.sale.order.adapter.OpenOrderSpecOneAdapter;
import com.landanex.aimi.module.sale.order.adapter.OpenOrderSpecTwoAdapter;
import com.landanex.aimi.shared.keyboard.DiyKeyboardUtils;
import com.landanex.aimi.shared.keyboard.KeyboardWithSearchView;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PurchaseSell;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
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
 * 爱购开单选择规格Fragment
 */
public class IgouOpenOrderSelectSkuFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonSelectMenuDialog.CommonDialogListener, CommonSelectMenuDialog.MenuOnDismissListener, DiyKeyboardUtils.OnNumberKeyActionDoneListener, KeyboardWithSearchView.KeyboardOnShowMoreListener {
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.discount_ll)
    LinearLayout mDiscountLl;
    @BindView(R.id.et_discount)
    EditText mEtDiscount;
    @BindView(R.id.edt_price_val)
    EditText mEtPrice;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.iv_popup_price)
    ImageView mIvPopupPrice;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.old_sell_des_tv)
    TextView mOldSellDesTv;
    @BindView(R.id.old_sell_ll)
    LinearLayout mOldSellLl;
    @BindView(R.id.open_order_more_rl)
    RelativeLayout mOpenOrderMoreRl;
    @BindView(R.id.open_order_remark_et)
    EditText mOpenOrderRemarkEt;
    @BindView(R.id.order_all_counts_tv)
    TextView mOrderAllCountsTv;
    @BindView(R.id.order_all_money_tv)
    TextView mOrderAllMoneyTv;
    @BindView(R.id.p_price_ll)
    LinearLayout mParentPriceLl;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;
    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.rl_info)
    LinearLayout mRlInfo;
    @BindView(R.id.seller_open_app_bar)
    AppBarLayout mSellerOpenAppBar;
    @BindView(R.id.spec_one_rl)
    RelativeLayout mSpecOneRl;
    @BindView(R.id.spec_one_tl)
    RecyclerView mSpecOneTl;
    @BindView(R.id.spec_three_rv)
    RecyclerView mSpecThreeRv;
    @BindView(R.id.spec_two_rl)
    RelativeLayout mSpecTwoRl;
    @BindView(R.id.spec_two_tl)
    RecyclerView mSpecTwoTl;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;//划线价格单位
    @BindView(R.id.tv_sale_price_unit)
    TextView mTvSalePriceUnit;//销售价单位
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_vouchers_unit)
    TextView mTvVouchersUnit;//消费券单位
    @BindView(R.id.vouchers_et)
    EditText mVouchersEt;
    @BindView(R.id.vouchers_ll)
    LinearLayout mVouchersLl;

    /**
     * Sent unchanged as the type of the OrderCartSaveReqEntity built in getCommitOrderUnit;
     * nothing in this class assigns it, so it stays empty.
     */
    private String orderType = "";//开单单据类型
    /**
     * Replaced by the passed bean's id in initData. The id is sent with both goods requests,
     * matched against gdid of locally saved entries, and set as gdid on commit.
     */
    private String mGoodsId = "405";//当前选择的商品id
    /**
     * Filled from the /goodsinfo/goods_detail reply; its qty drives both stock checks, and it is
     * attached to the committed entity.
     */
    private GoodsDetailResEntity.DataBean.GoodsInfoBean mGoodInfo;
    private ArrayList<SpecItemEntity> mTabOneEntities = new ArrayList<>();
    private ArrayList<SpecItemEntity> mTabTwoEntities = new ArrayList<>();
    private ArrayList<PriceEntity> popWindowOnePriceData = new ArrayList<>();
    private CommonSelectMenuDialog mMenuDialog;
    private TextView totalPayTv, countsValue;
    /**
     * Reloaded from mTabData's price list by each changeDataPrice method before it scans for a
     * matching spec and unit row.
     */
    private List<OpenOrderPricesBean.PriceLsBean> myPriceLsBeans;//价格列表
    /**
     * Set only by clearCurrentAllData and never reset, so every later setting_sell reply skips the
     * local restore; it also decides whether saved numbers are copied into rebuilt cart entities.
     */
    private boolean mClearCurrentData;//是否清空了当前的数据，true为清空了，则不需要将本地保存的直接显示到页面；false为没有进行清空，则需要将本地保存的直接显示到页面。默认为false；
    /**
     * Read from the "come_from" argument. Empty means the result is posted back through RxManager;
     * "igou_open_order" means it is merged into the local store.
     */
    private String mComeFromSelectGood;//来源标识
    /**
     * A cart entity on this bean makes the page reselect that cart line and show its prices;
     * clearCurrentAllData drops it.
     */
    private SaleGoodsInfoBean mGoodInfoBean;//上个页面传递过来的数据
    private FlashSaleTempSpecAboutEntity mSpecData;//规格单位数据
    /**
     * Root of all spec, unit and price data. The unit beans held in its spec tree are the same
     * objects the list adapters show, so count and price edits made through the lists land in the
     * spec beans of this tree.
     */
    private FlashSaleTempSpecAboutEntity.DataBean mTabData;//规格单位的Data数据
    private OpenOrderSpecOneAdapter mSpecOneAdapter;
    private OpenOrderSpecTwoAdapter mSpecTwoAdapter;
    private FlashSaleThirdSpecAdapter mHaveThirdAdapter;//有第三级规格数据的拥有的Adapter
    private FlashSaleNoThirdSpecAdapter mNoThirdAdapter;//无第三级规格数据的拥有的adapter——单位
    /**
     * Unit copies for goods without specs; calculateNoSpecOrderPayMoney re-points it at the unit
     * adapter's data before summing.
     */
    private List<FlashSaleUnitBean> mUnitList;//单位数据
    /**
     * The first-level list is mTabData's own list; the other two hold the children of the current
     * selection, set by setAndShowThirdSpecRv.
     */
    private List<FlashSaleSpecBean> mFirstSpecList, mSecondSpecList, mThirdSpecList;//一级、二级、三级数据集保存

    private String[] fromCartComeArray = {"从购物车移除当前商品", "清除当前页所有数据"};
    /**
     * The only menu shown by clickMoreToShowMoreDialog; index 0 clears the page.
     */
    private String[] noFromCartComeArray = {"清除当前页所有数据"};
    /**
     * Tier id, a psort value, of the price tier in effect. It starts as "-1" and is set by the
     * tier menu, by unit clicks from the first tier with isod 1, and by getUnitDefaultPrice from
     * the first menu entry. It is stamped onto units as price_i when their counts change, and
     * matchRelatePrice parses it as a double.
     */
    private String priceId = "-1";
    /**
     * Which adapter backs mSpecThreeRv: "have" for the mixed spec-header and unit list, otherwise
     * the unit-only list. The text watchers choose which adapter row to refresh by this value.
     */
    private String initAdapterTag = ""; //当前第三级列表所用适配器的标识
    private int firstSelectedPosition = 0;//一级规格选中位置
    private int secondSelectedPosition = 0;//二级规格选中位置
    /**
     * Id of the deepest selected spec level, or "0" without specs; changeDataPriceForSpec matches
     * price rows against it together with mSelectedUnitId.
     */
    private String mSelectedSpecId = "0";//当前选中的规格id
    private String mSelectedUnitId = "0";//单位选中id
    /**
     * With both defaults at 1, addBuyCounts takes 0 to 1 and 2 to 3, and subBuyCounts takes 3 to 2
     * and 1 to 0; nothing in this class changes either value.
     */
    private double mNumStep = 1;//加购数量步长值
    private double mBuyNumMin = 1;//加购数量最小值
    /**
     * Both totals are recomputed from zero by calculateOrderPayMoney or
     * calculateNoSpecOrderPayMoney; mOrderTotalCounts is what the stock check on commit compares
     * with qty.
     */
    private double mOrderTotalPrice = 0.00;//开单总价格
    private double mOrderTotalCounts = 0.00;//开单总数量
    /**
     * Flattened rows for the three-level case: each third-level FlashSaleSpecBean followed by its
     * unit beans, so item type 1 marks unit rows. The list is cleared and refilled, not replaced.
     */
    private List<MultiItemEntity> itemEntityList = new ArrayList<>();//第三级规格及其单位的展示数据
    /**
     * Adapter position of mCurrentUnitBean, -1 until a unit is selected; watchers and child clicks
     * refresh the row at this position.
     */
    private int mCurrentUnitIndex = -1;//当前点击拥有的单位索引
    /**
     * The unit row being edited. Price, remark and voucher watchers write into it, and
     * aboutSpecAndUnit and the price lookup methods expect it to be set. Spec tab clicks reset it
     * to null before a new default unit is picked.
     */
    private FlashSaleUnitBean mCurrentUnitBean;//当前点击拥有的单位bean
    /**
     * Working quantity used by addBuyCounts and subBuyCounts before the result is stored on the
     * unit.
     */
    private double mWantToBuyCounts;
    /**
     * Set to "0" by getTheQuotationWayOfPrice and overwritten by matchRelatePrice only when it is
     * called with taG 1.
     */
    private String mCurrentPriceiPicec = "";//当切换id时动态改变数据时记录最新的价格，默认无值为空

    /**
     * Index last picked in the price tier menu, passed back to the dialog so it marks that choice;
     * -1 means none picked yet.
     */
    private int mMenuPriceSelectIndex = -1;//价格档菜单选中位置

    /**
     * Copies strike-through price edits from mEtPrice into the current unit and redraws its row;
     * this watcher does not recompute totals.
     */
    private TextWatcher mLinePriceTextWatcher = new TextWatcher() {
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
                    // Global.subZeroAndDot normalises the text before it is stored, and setData
                    // redraws only the row at mCurrentUnitIndex.
                    mCurrentUnitBean.setOriginalPrice(Global.subZeroAndDot(s.toString()));
                    mHaveThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                }
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                if (mCurrentUnitBean != null) {
                    mCurrentUnitBean.setOriginalPrice(Global.subZeroAndDot(s.toString()));
                    mNoThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
                }
            }
        }
    };
    /**
     * Copies sale price edits from mEtDiscount into the current unit and then recomputes the
     * totals, so every setText on mEtDiscount anywhere in this class also refreshes the totals.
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
                    // A leading dot gets a zero prefix, so ".5" is stored as "0.5"; text ending in
                    // a dot, such as "5.", is passed through Global.subZeroAndDot before it is
                    // stored.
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
            // Goods with specs sum totals over the spec tree; goods without specs sum the unit
            // adapter's rows.
            if (mTabData.getSpec_ls() != null && mTabData.getSpec_ls().size() > 0) {
                calculateOrderPayMoney();
            } else {
                calculateNoSpecOrderPayMoney();
            }
        }
    };
    /**
     * Mirrors the remark field into the current unit. Only non-blank text is copied, trimmed, so
     * emptying the field leaves the unit's stored remark as it was.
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
                    if (!TextUtils.isEmpty(mOpenOrderRemarkEt.getText().toString().trim())) {
                        mCurrentUnitBean.setRemark(mOpenOrderRemarkEt.getText().toString().trim());
                    }
                }
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                if (mCurrentUnitBean != null) {
                    if (!TextUtils.isEmpty(mOpenOrderRemarkEt.getText().toString().trim())) {
                        mCurrentUnitBean.setRemark(mOpenOrderRemarkEt.getText().toString().trim());
                    }
                }
            }
        }
    };
    /**
     * Same handling as the remark watcher for the voucher amount, which is stored as money_q.
     */
    private TextWatcher mVouchersTextWatcher = new TextWatcher() {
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
                    if (!TextUtils.isEmpty(mVouchersEt.getText().toString().trim())) {
                        mCurrentUnitBean.setMoney_q(mVouchersEt.getText().toString().trim());
                    }
                }
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                if (mCurrentUnitBean != null) {
                    if (!TextUtils.isEmpty(mVouchersEt.getText().toString().trim())) {
                        mCurrentUnitBean.setMoney_q(mVouchersEt.getText().toString().trim());
                    }
                }
            }
        }
    };

    /**
     * Creates the fragment with the goods bean under "bean" and no "come_from", so a commit posts
     * the result through RxManager instead of saving it locally.
     */
    public static IgouOpenOrderSelectSkuFragment newInstance(SaleGoodsInfoBean mGoodInfoBean) {
        IgouOpenOrderSelectSkuFragment fragment = new IgouOpenOrderSelectSkuFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", mGoodInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * As above, plus fromGoodData under "come_from"; the value "igou_open_order" makes commit
     * merge the selection into the local store.
     */
    public static IgouOpenOrderSelectSkuFragment newInstance(SaleGoodsInfoBean mGoodInfoBean, String fromGoodData) {
        IgouOpenOrderSelectSkuFragment fragment = new IgouOpenOrderSelectSkuFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", mGoodInfoBean);
        bundle.putString("come_from", fromGoodData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sleect_good_for_ag_open_order_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Binds the views, reads both arguments and builds the spec adapters and the summary
        // labels; the vouchers row is shown only when CommonUtils.isAswPlatform() returns true.
        bindView(rootView);
        initLeftTopMenuBtn(mReturnTv);
        mGoodInfoBean = (SaleGoodsInfoBean) getArguments().getSerializable("bean");
        mComeFromSelectGood = getArguments().getString("come_from");
        mTvTitle.setText("开单");
        mTvPopPrice.setText("销售价");
        if (CommonUtils.isAswPlatform()) {
            mVouchersLl.setVisibility(View.VISIBLE);
        } else {
            mVouchersLl.setVisibility(View.GONE);
        }
        initSpecAdapter();
        aboutInitAutoLineLayout();
    }

    /**
     * Builds the quantity and total label pairs in code and keeps their value views in countsValue
     * and totalPayTv. Both calculate methods write to these alongside the bound summary TextViews;
     * both start at "0".
     */
    private void aboutInitAutoLineLayout() {
        LinearLayout linearLayout = new LinearLayout(mActivity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView title = new TextView(mActivity);
        countsValue = new TextView(mActivity);
        title.setText("数量：");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setTextColor(mActivity.getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        linearLayout.addView(title);
        linearLayout.addView(countsValue);

        LinearLayout linearLayout1 = new LinearLayout(mActivity);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        TextView title1 = new TextView(mActivity);
        totalPayTv = new TextView(mActivity);
        title1.setText("总额：");
        title1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title1.setTextColor(mActivity.getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        linearLayout1.addView(title1);
        linearLayout1.addView(totalPayTv);


        mAutoLineLayout.addView(linearLayout);
        mAutoLineLayout.addView(linearLayout1);

    }

    /**
     * Both spec tab lists scroll horizontally and start empty. Item animators are removed so the
     * frequent per-item setData refreshes redraw without change animations. The price tier dialog
     * is created once here and reused with new data each time it opens.
     */
    private void initSpecAdapter() {
        mSpecOneTl.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mSpecOneAdapter = new OpenOrderSpecOneAdapter(null);
        mSpecOneTl.setAdapter(mSpecOneAdapter);
        mSpecOneTl.setItemAnimator(null);

        mSpecTwoTl.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mSpecTwoAdapter = new OpenOrderSpecTwoAdapter(null);
        mSpecTwoTl.setAdapter(mSpecTwoAdapter);
        mSpecTwoTl.setItemAnimator(null);

        mMenuDialog = new CommonSelectMenuDialog(mActivity, 1, "请选择价格档", this, this);
    }

    @Override
    public void initData() {
        // Without a goods bean nothing is requested and the page stays empty. Only the spec
        // request is sent here; its reply leads to the other two requests.
        if (mGoodInfoBean != null) {
            mGoodsId = mGoodInfoBean.getId();
            HashMap<String, Object> map = new HashMap<>();
            map.put("goods_id", mGoodsId);
            map.put("ch", "3");
            mPresenter.execGet(mActivity, "/goodsinfo/goods_spec", map);
        }
    }

    @Override
    public void loadData(Object data) {
        // Replies are dispatched by api path; the goods_spec branch also requires type 0, while
        // the other two branches do not check it.
        if (data instanceof BaseEntity) {
            BaseEntity resEntity = (BaseEntity) data;
            if (resEntity.getApi().equalsIgnoreCase("/goodsinfo/goods_spec") && ((BaseEntity) data).getType() == 0) {
                mSpecData = mPresenter.toBean(FlashSaleTempSpecAboutEntity.class, resEntity);
                mTabData = mSpecData.getData();
                // aboutSpecAndUnit sends /order/setting_sell itself, so that request leaves only
                // after mTabData and the adapters are filled, which editCartItemSku and the local
                // restore depend on.
                aboutSpecAndUnit();
                HashMap<String, Object> map = new HashMap<>();
                map.put("goods_id", mGoodsId);
                // Goods details are fetched after the spec data; they fill the header and supply
                // the stock quantity.
                mPresenter.execGet(mActivity, "/goodsinfo/goods_detail", map);
            } else if (resEntity.getApi().equalsIgnoreCase("/order/setting_sell")) {
                aboutOrderSettingSell(resEntity);
            } else if (resEntity.getApi().equalsIgnoreCase("/goodsinfo/goods_detail")) {
                GoodsDetailResEntity data1 = mPresenter.toBean(GoodsDetailResEntity.class, resEntity);
                mGoodInfo = data1.getData().getGoodsInfo();
                // The header image comes from the bean passed in, not from the detail reply.
                GlideUtil.loadImage(MyApplication.getInstance(), mGoodInfoBean.getImgs(), mIvHead);
                mTvName.setText(CommonUtils.setEmptyStr(mGoodInfo.getTitle()));
                mTvDes.setText(CommonUtils.setEmptyStr(mGoodInfo.getTitleDesc()));
                mTvPrice.setText(CommonUtils.setEmptyStr(mGoodInfo.getPrice()));
                //无库存提示，无代发权限的商品仓库库存小于1，不可提交订单
                if (!CommonUtils.containsMyRights("13") && !TextUtils.isEmpty(mGoodInfo.getQty())
                        && Double.parseDouble(mGoodInfo.getQty()) < 1) {
                    // Users without right "13" cannot sell goods whose qty is below 1. The dialog
                    // cannot be cancelled, and its button closes this fragment. A blank qty skips
                    // the check.
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show((AppCompatActivity) mActivity, "提示", "该商品无库存，不可销售!", "知道了")
                            .setCancelable(false)
                            .setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                pop();
                                return false;
                            });
                }
            }
        }
    }

    /**
     * Stores the precision settings num_p and money_p in Sell, which all rounding in this class
     * reads, then reselects a cart line and restores locally saved lines. The local restore runs
     * second, so where both apply, its selection is the one left showing.
     */
    private void aboutOrderSettingSell(BaseEntity resEntity) {
        OrderSettingSellResEntity mSellBean = mPresenter.toBean(OrderSettingSellResEntity.class, resEntity);
        OrderSettingSellResEntity.DataBean data = mSellBean.getData();
        Sell.setNum_p(data.getNum_p());
        Sell.setMoney_p(data.getMoney_p());
        // Only is_txt "1" shows the remark row; any other value hides it.
        if (data.getIs_txt().equals("1")) {
            //备注是否开启
            mRemarkLl.setVisibility(View.VISIBLE);
        } else {
            mRemarkLl.setVisibility(View.GONE);
        }
        //从购物车过来的需要对当前商品做选中
        editCartItemSku();
        // Once clearCurrentAllData has run, the flag stays true, so the rebuild's own setting_sell
        // reply does not bring the saved lines back.
        if (!mClearCurrentData) {
            //将本地已经保存的数据回显到页面
            editBatchSaveLocalData();
        }
    }

    /**
     * 从购物车过来的需要，对当前商品做选中
     */
    private void editCartItemSku() {
        // Runs only when the bean carries a cart entity. specDir encodes the cart line's spec
        // path: "a,b" means first-level id a and second-level id b, with specid the third-level
        // id. A single id means the first-level id, with specid the second-level id. An empty
        // specDir means specid is a first-level id, or, when specid is 0, that the goods have no
        // specs.
        if (mGoodInfoBean.getCartEntity() != null) {
            // Cleared first, so no earlier unit stays current if nothing matches.
            mCurrentUnitBean = null;
            CartEntity cartEntity = mGoodInfoBean.getCartEntity();
            mSelectedSpecId = String.valueOf(cartEntity.getSpecid());
            mSelectedUnitId = String.valueOf(cartEntity.getUnitid());

            if (!TextUtils.isEmpty(cartEntity.getSpecDir())) {
                String firstId, thirdId;
                // Example: specDir "12,34" with specid 56 selects first spec 12, second spec 34
                // and the unit whose third spec id is 56. specDir "12" with specid 34 selects
                // first spec 12 and matches units by second spec id 34.
                if (cartEntity.getSpecDir().contains(",")) {
                    String[] split = cartEntity.getSpecDir().split(",");
                    firstId = split[0];
                    thirdId = split[1];
                } else {
                    firstId = cartEntity.getSpecDir();
                    thirdId = String.valueOf(cartEntity.getSpecid());
                }
                for (int i = 0; mTabData.getSpec_ls() != null && i < mTabData.getSpec_ls().size(); i++) {
                    if (mTabData.getSpec_ls().get(i).getId().equals(firstId)) {
                        firstSelectedPosition = i;
                        SpecItemEntity specItemEntitie = mSpecOneAdapter.getData().get(i);
                        // The first-level tab badge shows the cart line's number, rounded to Sell
                        // num_p decimals.
                        specItemEntitie.setMsgCounts(ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                        mSpecOneAdapter.setItemSel(i);
                        mSpecOneAdapter.setData(i, specItemEntitie);

                        // The second-level tabs are rebuilt for the matched first spec, since the
                        // ones on screen belong to the default first spec.
                        List<FlashSaleSpecBean> secondData = mTabData.getSpec_ls().get(i).getList();
                        mTabTwoEntities.clear();
                        for (FlashSaleSpecBean bean : secondData) {
                            mTabTwoEntities.add(new SpecItemEntity(bean.getTitle(), bean.getAllCount()));
                        }
                        mSpecTwoAdapter.setNewData(mTabTwoEntities);

                        for (int j = 0; j < secondData.size(); j++) {
                            if (secondData.get(j).getId().equals(thirdId)) {
                                SpecItemEntity specItemBean = mSpecTwoAdapter.getData().get(j);
                                specItemBean.setMsgCounts(ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                                mSpecTwoAdapter.setItemSel(j);
                                mSpecTwoAdapter.setData(j, specItemBean);
                                //二、三级都有规格
                                if (cartEntity.getSpecDir().contains(",")) {
                                    // Three-level case: the flat header-plus-unit list is rebuilt
                                    // and the adapter recreated before the cart unit is searched
                                    // by third spec id and unit id.
                                    List<FlashSaleSpecBean> childList = secondData.get(j).getList();
                                    itemEntityList.clear();
                                    for (int m = 0; childList != null && m < childList.size(); m++) {
                                        FlashSaleSpecBean childBean = childList.get(m);
                                        itemEntityList.add(childBean);
                                        if (childBean.getUnitList() != null) {
                                            itemEntityList.addAll(childBean.getUnitList());
                                        } else {
                                            mHaveThirdAdapter.setIsShowOperation(true);
                                        }
                                    }
                                    initAdapter("have");
                                    mHaveThirdAdapter.setNewData(itemEntityList);
                                    // The first unit row matching both ids becomes current through
                                    // currentUnitBeanSetValue; later rows are not visited.
                                    for (int n = 0; itemEntityList != null && n < itemEntityList.size(); n++) {
                                        MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(n);
                                        if (multiItemEntity.getItemType() == 1 && multiItemEntity instanceof FlashSaleUnitBean) {
                                            FlashSaleUnitBean currentBean = (FlashSaleUnitBean) multiItemEntity;
                                            if (Global.str2IntSubZeroAndDot(currentBean.getThirdSpecId()) == cartEntity.getSpecid() && currentBean.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                                                currentUnitBeanSetValue(cartEntity, firstId, thirdId, n, currentBean, "have");
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // Two-level case: units hang directly under the second spec
                                    // and are matched on their second spec id and unit id.
                                    List<FlashSaleUnitBean> childList = secondData.get(j).getUnitList();
                                    for (int m = 0; m < childList.size(); m++) {
                                        //二级直接判断规格和单位id
                                        FlashSaleUnitBean childUnit = childList.get(m);
                                        if (Global.str2IntSubZeroAndDot(childUnit.getSecondSpecId()) == cartEntity.getSpecid() && childUnit.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                                            //更新当前的价格Id
                                            if (cartEntity.getPrice_i() != 0) {
                                                childUnit.setChangePriceId(true);
                                            }
                                            // unitSetData fills the matched unit, then
                                            // getCurrentSpecOfUnits switches the list to this
                                            // second spec's units and makes the match current.
                                            unitSetData(cartEntity, firstId, thirdId, childUnit);
                                            getCurrentSpecOfUnits(cartEntity, firstId, thirdId, childList);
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
            } else {
                // Empty specDir with a nonzero specid: the cart line sits on a first-level spec's
                // own unit list.
                if (TextUtils.isEmpty(cartEntity.getSpecDir()) && cartEntity.getSpecid() != 0) {
                    for (int i = 0; mTabData.getSpec_ls() != null && i < mTabData.getSpec_ls().size(); i++) {
                        if (mTabData.getSpec_ls().get(i).getId().equals(String.valueOf(cartEntity.getSpecid()))) {
                            firstSelectedPosition = i;
                            SpecItemEntity specItemEntitie = mSpecOneAdapter.getData().get(i);
                            specItemEntitie.setMsgCounts(ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            mSpecOneAdapter.setItemSel(i);
                            mSpecOneAdapter.setData(i, specItemEntitie);
                            List<FlashSaleUnitBean> currentSpecOfUnits = mTabData.getSpec_ls().get(i).getUnitList();
                            getCurrentSpecOfUnits(cartEntity, String.valueOf(cartEntity.getSpecid()), "", currentSpecOfUnits);
                            break;
                        }
                    }

                } else {
                    // Goods without specs: the cart unit is looked up in mUnitList.
                    getCurrentSpecOfUnits(cartEntity, String.valueOf(cartEntity.getSpecid()), "", mUnitList);
                }
            }
        }
    }

    /**
     * Copies a cart line into a unit bean without touching the screen. The cart id goes into
     * alreadyInCartId, which commit sends as the line id. firstId and thirdId become the first and
     * second spec ids, and the cart's specid becomes the third spec id.
     */
    private void unitSetData(CartEntity cartEntity, String firstId, String thirdId, FlashSaleUnitBean childUnit) {
        childUnit.setAlreadyInCartId(cartEntity.getId());//将当前购物车的id设置到开单的id中来
        childUnit.setUnitId(String.valueOf(cartEntity.getUnitid()));
        childUnit.setAddCounts(cartEntity.getNumber());
        childUnit.setFirstSpecId(firstId);
        childUnit.setSecondSpecId(thirdId);
        childUnit.setThirdSpecId(String.valueOf(cartEntity.getSpecid()));
        childUnit.setSpecDir(cartEntity.getSpecDir());
        childUnit.setPrice_i(String.valueOf(cartEntity.getPrice_i()));
        childUnit.setChangePriceId(cartEntity.isChangePriceId());
        childUnit.setOriginalPrice(String.valueOf(cartEntity.getPrice_0()));
        childUnit.setCurrentUnitPrice(String.valueOf(cartEntity.getPrice()));
        childUnit.setMoney_q(cartEntity.getMoney_q());
        childUnit.setCurrentDiscount(String.valueOf(cartEntity.getDiscount_r()));
        childUnit.setRemark(cartEntity.getTxt());
    }

    /**
     * Shows the given units in a fresh unit-only adapter and makes the unit whose id equals the
     * cart unit id current. With no match or a null list, nothing is made current here.
     */
    private void getCurrentSpecOfUnits(CartEntity cartEntity, String firstId, String s, List<FlashSaleUnitBean> currentSpecOfUnits) {
        initAdapter(MyConstants.NO_THIRD_SPEC);
        mNoThirdAdapter.setNewData(currentSpecOfUnits);
        for (int j = 0; currentSpecOfUnits != null && j < currentSpecOfUnits.size(); j++) {
            FlashSaleUnitBean childUnit = currentSpecOfUnits.get(j);
            if (childUnit.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                currentUnitBeanSetValue(cartEntity, firstId, s, j, childUnit, MyConstants.NO_THIRD_SPEC);
                break;
            }
        }
    }

    /**
     * Makes a unit current and loads a cart line into it, including the voucher and remark fields.
     * Those setText calls run the text watchers, which write the values back into the now-current
     * unit. If the price settings are missing, the method returns before the row is highlighted
     * and before the price fields are filled.
     */
    private void currentUnitBeanSetValue(CartEntity cartEntity, String firstId, String s, int n, FlashSaleUnitBean currentUnitBean, String tag) {
        mCurrentUnitBean = currentUnitBean;
        mCurrentUnitBean.setAlreadyInCartId(cartEntity.getId());//将当前购物车的id设置到开单的id中来
        mCurrentUnitBean.setUnitId(String.valueOf(cartEntity.getUnitid()));
        mCurrentUnitBean.setAddCounts(cartEntity.getNumber());
        mCurrentUnitBean.setFirstSpecId(firstId);
        mCurrentUnitBean.setSecondSpecId(s);
        mCurrentUnitBean.setThirdSpecId(String.valueOf(cartEntity.getSpecid()));
        mCurrentUnitBean.setSpecDir(cartEntity.getSpecDir());
        mCurrentUnitBean.setPrice_i(String.valueOf(cartEntity.getPrice_i()));
        mCurrentUnitBean.setOriginalPrice(String.valueOf(cartEntity.getPrice_0()));
        mCurrentUnitBean.setCurrentUnitPrice(String.valueOf(cartEntity.getPrice()));
        mCurrentUnitBean.setCurrentDiscount(String.valueOf(cartEntity.getDiscount_r()));
        mCurrentUnitBean.setMoney_q(cartEntity.getMoney_q());
        mVouchersEt.setText(mCurrentUnitBean.getMoney_q());
        mCurrentUnitBean.setRemark(cartEntity.getTxt());
        mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
        initAdapterTag = tag;
        mCurrentUnitIndex = n;
        if (mTabData.getPrice_ls().getSetting() == null) return;
        if (tag.equals("have")) {
            //设置当前拥有规格数据的适配器item默认选中
            mHaveThirdAdapter.setItemSel(n);
        } else if (tag.equals(MyConstants.NO_THIRD_SPEC)) {
            //设置当前没有第三级规格数据适配器item默认选中
            mNoThirdAdapter.setItemSel(n);
        }
        // mEtPrice gets the strike-through price and mEtDiscount the sale price. Both setText
        // calls reach the price watchers, so the second one also recomputes the totals.
        mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getOriginalPrice()));
        mEtDiscount.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentUnitPrice()));
    }

    /**
     * Rebuilds all selection state from mTabData. It runs on the goods_spec reply and again from
     * clearCurrentAllData, and it ends by requesting /order/setting_sell.
     */
    private void aboutSpecAndUnit() {
        /***处理PopupWindow选中的价格***/
        ArrayList<PriceEntity> onePopWindowData = new ArrayList<>();
        if (mTabData.getPrice_ls().getGdPrice() != null) {
            for (int i = 0; i < mTabData.getPrice_ls().getGdPrice().size(); i++) {
                OpenOrderPricesBean.GdPriceBean gdPriceBean = mTabData.getPrice_ls().getGdPrice().get(i);
                PriceEntity priceEntity = new PriceEntity();
                // Tiers with isprice_pre 1 are left out of the menu. Each entry keeps the tier's
                // psort as its id, which becomes priceId when picked.
                if (gdPriceBean.getIsprice_pre() != 1) {
                    priceEntity.setName(gdPriceBean.getTitle());
                    priceEntity.setId(gdPriceBean.getPsort());
                    priceEntity.setIsPricePre(gdPriceBean.getIsprice_pre());
                    priceEntity.setIsod(gdPriceBean.getIsod());
                    onePopWindowData.add(priceEntity);
                }
            }
        }

        //设置PopWindow的数据
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(onePopWindowData);
        // The dropdown arrow appears only when there is more than one tier, matching
        // initPricePopMenu2, which opens the menu only in that case.
        if (popWindowOnePriceData.size() > 1) {
            mIvPopupPrice.setVisibility(View.VISIBLE);
        } else {
            mIvPopupPrice.setVisibility(View.GONE);
        }


        // Every spec node at every level gets its own deepCopy of the unit list, tagged with that
        // node's dir, ids and titles, so counts and prices entered under one spec do not appear
        // under another.
        if (mTabData.getSpec_ls() != null && mTabData.getSpec_ls().size() > 0) {
            //有规格有单位
            mFirstSpecList = mTabData.getSpec_ls();
            //将单位分发到各级规格，并带上对应的规格id、规格名字
            for (int i = 0; i < mFirstSpecList.size(); i++) {
                FlashSaleSpecBean firstSpecBean = mFirstSpecList.get(i);
                firstSpecBean.setUnitList(deepCopy(mTabData.getUnit_ls(),
                        firstSpecBean.getDir(), firstSpecBean.getId(), "0", "0", firstSpecBean.getTitle(), "",""));
                //判断二级规格是否存在
                if (firstSpecBean.getList() != null && firstSpecBean.getList().size() > 0) {
                    for (FlashSaleSpecBean secondSpecBean : firstSpecBean.getList()) {
                        secondSpecBean.setUnitList(deepCopy(mTabData.getUnit_ls(),
                                secondSpecBean.getDir(), secondSpecBean.getFid(), secondSpecBean.getId(), "0",firstSpecBean.getTitle(),secondSpecBean.getTitle(),""));
                        //判断是否有第三级规格
                        if (secondSpecBean.getList() != null && secondSpecBean.getList().size() > 0) {
                            for (FlashSaleSpecBean sc : secondSpecBean.getList()) {
                                sc.setUnitList(deepCopy(mTabData.getUnit_ls(),
                                        sc.getDir(), secondSpecBean.getFid(), sc.getFid(), sc.getId(),firstSpecBean.getTitle(),secondSpecBean.getTitle(),sc.getTitle()));
                            }
                        }
                    }
                }
            }

            // Defaults to the first spec at each level; setAndShowThirdSpecRv narrows
            // mSelectedSpecId again to the deepest level found.
            mSelectedSpecId = mFirstSpecList.get(0).getId();//一级列表默认id为第一个id
            mSpecOneRl.setVisibility(View.VISIBLE);
            mTabOneEntities.clear();
            // Tab labels carry each first-level spec's title and its current getAllCount.
            for (int i = 0; i < mTabData.getSpec_ls().size(); i++) {
                mTabOneEntities.add(new SpecItemEntity(mTabData.getSpec_ls().get(i).getTitle(), mTabData.getSpec_ls().get(i).getAllCount()));
            }
            mSpecOneAdapter.setNewData(mTabOneEntities);
            mSpecOneAdapter.setItemSel(0);//设置第一个item的默认选中状态
            //判断第二级列表的数据是否为空
            if (mTabData.getSpec_ls().get(0).getList() != null && mTabData.getSpec_ls().get(0).getList().size() > 0) {
                // When the first spec has children, the second-level row is shown with the first
                // child preselected; otherwise the row is hidden.
                mSelectedSpecId = mTabData.getSpec_ls().get(0).getList().get(0).getId();//二级列表默认id为第一个id
                mSpecTwoRl.setVisibility(View.VISIBLE);
                mTabTwoEntities.clear();
                for (FlashSaleSpecBean bean : mSpecData.getData().getSpec_ls().get(0).getList()) {
                    mTabTwoEntities.add(new SpecItemEntity(bean.getTitle(), bean.getAllCount()));
                }
                mSpecTwoAdapter.setNewData(mTabTwoEntities);
                mSpecTwoAdapter.setItemSel(0);//设置第二级第一个item的默认选中状态
            } else {
                mSpecTwoRl.setVisibility(View.GONE);
            }
            // Always starts from the first first-level and first second-level entry, whatever was
            // selected before a clear.
            setAndShowThirdSpecRv(0, 0);
        } else {
            // Without specs, the units are copied once into mUnitList with every spec id "0" and
            // shown in the unit-only list, with the first unit selected.
            mSelectedSpecId = "0"; //无规格id默认为0
            mSpecOneRl.setVisibility(View.GONE);
            mSpecTwoRl.setVisibility(View.GONE);
            if (mTabData.getUnit_ls() != null && mTabData.getUnit_ls().size() > 0) {
                mUnitList = deepCopy(mTabData.getUnit_ls(), "", "0", "0", "0", "", "","");

                initAdapterTag = "not";
                initAdapter(initAdapterTag);
                mNoThirdAdapter.setNewData(mUnitList);
                //默认选中处理
                aboutDefaultSelectUnit(initAdapterTag, 0);
            }
        }
        // The unit suffixes start with the title of the unit with the smallest vch, because
        // deepCopy has already sorted unit_ls in place.
        if (mTabData.getUnit_ls() != null && mTabData.getUnit_ls().size() > 0) {
            mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(mTabData.getUnit_ls().get(0).getTitle()));
            mTvSalePriceUnit.setText("/" + CommonUtils.setEmptyStr(mTabData.getUnit_ls().get(0).getTitle()));
        }
        // Attaches the tier list to the default unit; a unit must have been selected above for
        // this line to work.
        mCurrentUnitBean.setGdPriceList(popWindowOnePriceData);

        mPresenter.execGet(mActivity, "/order/setting_sell");
    }

    /**
     * Sorts src in place by vch ascending, parsed as a double, so "12" sorts after "6". It then
     * returns new FlashSaleUnitBean objects carrying the spec dir, level ids and titles passed in.
     * The source list's new order is seen by every later caller, and a vch that is not numeric
     * throws NumberFormatException.
     */
    public List<FlashSaleUnitBean> deepCopy(List<FlashSaleUnitBean> src, String secondId, String thirdId, String currentId, String idName, String firstName, String secondName,String thirdName) {
        if (src.size() > 0) {
            //对单位数组升序
            Collections.sort(src, (bean1, bean2) -> {
                double vch1 = Double.parseDouble(bean1.getVch());
                double vch2 = Double.parseDouble(bean2.getVch());
                return Double.compare(vch1, vch2);
            });
        }
        // Each copy carries the unit id, ismin, vch, title and the source's addCounts, but no
        // prices, remark or vouchers.
        List<FlashSaleUnitBean> units = new ArrayList<>();
        for (int i = 0; i < src.size(); i++) {
            FlashSaleUnitBean bean = src.get(i);
            units.add(new FlashSaleUnitBean(bean.getUnitId(), bean.getIsmin(), bean.getVch(), bean.getTitle(), bean.getAddCounts(), secondId, thirdId, currentId,idName,firstName,secondName,thirdName));
        }
        return units;
    }

    /**
     * 根据选中的一、二级规格，展示第三级规格或单位列表
     */
    private void setAndShowThirdSpecRv(int firstPosition, int secondPosition) {
        // mSelectedSpecId is narrowed as each level is found: first the first-level id, then the
        // second-level id, then the first third-level id.
        mFirstSpecList = mTabData.getSpec_ls();
        mSelectedSpecId = mFirstSpecList.get(firstPosition).getId();
        List<FlashSaleSpecBean> secondSpecList = mFirstSpecList.get(firstPosition).getList();
        if ((secondSpecList != null) && (mFirstSpecList.get(firstPosition).getList().size() > 0)) {
            //二级规格的数据存在，三级可能存在，所以第三级数据的适配器不同
            mSecondSpecList = mTabData.getSpec_ls().get(firstPosition).getList();
            mSelectedSpecId = mSecondSpecList.get(secondPosition).getId();
            //如果三级规格的数据存在
            if ((mSecondSpecList.get(secondPosition).getList() != null) && mSecondSpecList.get(secondPosition).getList().size() > 0) {
                mThirdSpecList = mSecondSpecList.get(secondPosition).getList();
                mSelectedSpecId = mThirdSpecList.get(0).getId();

                // Rows are laid out as header, units, header, units, so index 1 is the first unit
                // of the first third-level spec and is selected by default.
                itemEntityList.clear();
                for (int i = 0; i < mThirdSpecList.size(); i++) {
                    FlashSaleSpecBean childBean = mThirdSpecList.get(i);
                    itemEntityList.add(childBean);
                    if (childBean.getUnitList() != null) {
                        itemEntityList.addAll(childBean.getUnitList());
                    } else {
                        mHaveThirdAdapter.setIsShowOperation(true);
                    }
                }
                initAdapterTag = "have";
                initAdapter(initAdapterTag);
                mHaveThirdAdapter.setNewData(itemEntityList);
                //默认选中处理
                aboutDefaultSelectUnit(initAdapterTag, 1);
            } else {
                //开始对单位数据一些判断处理
                if (mTabData.getUnit_ls() != null && mTabData.getUnit_ls().size() > 0) {
                    initAdapterTag = "not";
                    initAdapter(initAdapterTag);
                    // The unit list is found through the adapters' selected tab positions rather
                    // than the parameters, so the tab selections must already be set when this
                    // runs.
                    mNoThirdAdapter.setNewData(mTabData.getSpec_ls().get(mSpecOneAdapter.getItemSel()).getList().get(mSpecTwoAdapter.getItemSel()).getUnitList());
                    //默认选中处理
                    aboutDefaultSelectUnit(initAdapterTag, 0);
                }
            }
        } else {
            //开始对单位数据一些判断处理
            if (mTabData.getUnit_ls() != null && mTabData.getUnit_ls().size() > 0) {
                initAdapterTag = "not";
                initAdapter(initAdapterTag);
                mNoThirdAdapter.setNewData(mTabData.getSpec_ls().get(mSpecOneAdapter.getItemSel()).getUnitList());
                //默认选中处理
                aboutDefaultSelectUnit(initAdapterTag, 0);
            }

        }
    }

    /**
     * Highlights row index, makes it current and fills its default prices. In the "have" list the
     * row must be a unit (item type 1) for mCurrentUnitBean to change; callers pass 1 there
     * because index 0 is a header.
     */
    private void aboutDefaultSelectUnit(String initTag, int index) {
        if (initTag.equals("have")) {
            mHaveThirdAdapter.setItemSel(index);
            MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(index);
            if (multiItemEntity.getItemType() == 1 && multiItemEntity instanceof FlashSaleUnitBean) {
                FlashSaleUnitBean unit = (FlashSaleUnitBean) multiItemEntity;
                mCurrentUnitBean = unit;
            }
        } else if (initTag.equals(MyConstants.NO_THIRD_SPEC)) {
            mNoThirdAdapter.setItemSel(index);
            mCurrentUnitBean = mNoThirdAdapter.getData().get(index);
        }

        mCurrentUnitIndex = index;
        mSelectedUnitId = mCurrentUnitBean.getUnitId();
        //处理价格
        //判断预售信息是否存在
        if (!TextUtils.isEmpty(mCurrentUnitBean.getPrePriceDes())) {
            mOldSellLl.setVisibility(View.VISIBLE);
            mOldSellDesTv.setText(mCurrentUnitBean.getPrePriceDes());
        } else {
            mOldSellLl.setVisibility(View.GONE);
        }
        //购物车移过来的数据直接显示，不需要进行重新获取
        if (mGoodInfoBean.getCartEntity() != null) {
            if (mCurrentUnitBean.isChangePriceId() == false) {
                CartEntity cartEntity = mGoodInfoBean.getCartEntity();
                if ((cartEntity.getSpecid() == Global.str2IntSubZeroAndDot(mCurrentUnitBean.getThirdSpecId()))
                        && cartEntity.getUnitid() == Global.str2IntSubZeroAndDot(mCurrentUnitBean.getUnitId())) {
                    mEtPrice.setText(cartEntity.getPrice_0());
                    mEtDiscount.setText(cartEntity.getPrice());
                    mCurrentUnitBean.setPrice_i(cartEntity.getPrice_i() + "");
                } else {
                    //进行重新获取获取不同的价格
                    getUnitDefaultPrice();
                }
            } else {
                mEtPrice.setText(mCurrentUnitBean.getOriginalPrice());
                mEtDiscount.setText(mCurrentUnitBean.getCurrentUnitPrice());
            }
        } else {
            //进行重新获取获取不同的价格
            getUnitDefaultPrice();
        }
    }

    /**
     * 单位、规格、规格+单位
     */
    private void getUnitDefaultPrice() {
        // Uses the first tier in the menu as priceId and fills prices according to the goods'
        // pricing mode; with no tiers nothing changes.
        if (popWindowOnePriceData != null && popWindowOnePriceData.size() > 0) {
            String priceWay = mTabData.getPrice_ls().getSetting().getPrice_type_gd();
            priceId = popWindowOnePriceData.get(0).getId();
            judgeTheQuotationWay(mCurrentUnitBean, priceWay);
        }

    }

    @Override
    public void loadNoData(Object data) {
        // Empty or failed replies only remove the full-screen loading overlay.
        stateView.showContent(); //去除全屏遮罩
    }

    @Override
    public void initListener() {
        // First-level tab click: the current unit is dropped, the first second-level entry is
        // preselected and the third list rebuilt, which picks a new default unit. Badge counts are
        // refreshed only when a second level exists.
        mSpecOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSpecOneAdapter.setItemSel(position);
            mCurrentUnitBean = null;
            firstSelectedPosition = position;
            mSelectedSpecId = mFirstSpecList.get(firstSelectedPosition).getId();
            mTabTwoEntities.clear();
            if ((mTabData.getSpec_ls().get(position).getList() != null) && (mTabData.getSpec_ls().get(position).getList().size() > 0)) {
                mSelectedSpecId = mTabData.getSpec_ls().get(position).getList().get(0).getId();
                //展示二级规格且对二级规格的获取数据进行处理
                mSpecTwoRl.setVisibility(View.VISIBLE);
                for (FlashSaleSpecBean bean : mSpecData.getData().getSpec_ls().get(position).getList()) {
                    mTabTwoEntities.add(new SpecItemEntity(bean.getTitle(), bean.getAllCount()));
                }
                mSpecTwoAdapter.setNewData(mTabTwoEntities);
                mSpecTwoAdapter.setItemSel(0);//设置第一个item的选中状态
                setAndShowThirdSpecRv(firstSelectedPosition, 0);
                calculateBuyCounts();
            } else {
                //没有二级规格就设置第二级不可见
                mSpecTwoRl.setVisibility(View.GONE);
                setAndShowThirdSpecRv(firstSelectedPosition, 0);
            }

        });

        mSpecTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSpecTwoAdapter.setItemSel(position);
            mCurrentUnitBean = null;
            secondSelectedPosition = position;
            // A second-level click keeps the first-level position and rebuilds the third list for
            // that pair.
            mSelectedSpecId = mTabData.getSpec_ls().get(firstSelectedPosition).getList().get(secondSelectedPosition).getId();
            setAndShowThirdSpecRv(firstSelectedPosition, secondSelectedPosition);
            calculateBuyCounts();
        });

        //监听划线价格
        mEtPrice.addTextChangedListener(mLinePriceTextWatcher);
        //监听活动价格
        mEtDiscount.addTextChangedListener(mPriceTextWatcher);
        //监听备注
        mOpenOrderRemarkEt.addTextChangedListener(mRemarkTextWatcher);
        //监听消费券
        mVouchersEt.addTextChangedListener(mVouchersTextWatcher);

    }

    /**
     * @param tag "have" 拥有第三级规格的数据适配器，NO_THIRD_SPEC 无第三级规格采用的适配器（一级+二级/一级）
     */
    private void initAdapter(String tag) {
        // Recreates the adapter for tag and attaches it to mSpecThreeRv, replacing whichever
        // adapter was there; any other tag leaves the list unchanged.
        if (TextUtils.equals(tag, "have")) {
            //拥有第三级规格的数据适配器
            aboutHaveThirdSpecAdapter();
        } else if (TextUtils.equals(tag, MyConstants.NO_THIRD_SPEC)) {
            //一级+二级/一级数据适配器
            aboutNoThirdAdapter();
        }
    }

    /**
     * 单位数据采用的adapter
     */
    private void aboutNoThirdAdapter() {
        // A new adapter and its listeners are made on each call and set on the shared third list.
        mNoThirdAdapter = new FlashSaleNoThirdSpecAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSpecThreeRv, mNoThirdAdapter);
        mSpecThreeRv.setItemAnimator(null);
        //处理item的点击
        mNoThirdAdapter.setOnItemClickListener((adapter, view, index) -> {
            FlashSaleUnitBean currentBean = (FlashSaleUnitBean) adapter.getData().get(index);
            mCurrentUnitBean = currentBean;
            mCurrentUnitIndex = index;
            mWantToBuyCounts = currentBean.getAddCounts();
            mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
            mVouchersEt.setText(mCurrentUnitBean.getMoney_q());

            mNoThirdAdapter.setItemSel(index);
            mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(currentBean.getTitle()));
            mTvSalePriceUnit.setText("/" + CommonUtils.setEmptyStr(currentBean.getTitle()));
            mTvVouchersUnit.setText("/" + CommonUtils.setEmptyStr(currentBean.getTitle()));
            mSelectedUnitId = currentBean.getUnitId();

            mOldSellLl.setVisibility(View.GONE);

            // If no tier has isod 1, priceId keeps its previous value.
            if (mTabData.getPrice_ls().getGdPrice() != null && mTabData.getPrice_ls().getGdPrice().size() > 0) {
                for (int i = 0; i < mTabData.getPrice_ls().getGdPrice().size(); i++) {
                    OpenOrderPricesBean.GdPriceBean gdPriceBean = mTabData.getPrice_ls().getGdPrice().get(i);
                    if (Global.str2IntSubZeroAndDot(gdPriceBean.getIsod()) == 1) {
                        priceId = Global.subZeroAndDot(gdPriceBean.getPsort());
                        break;
                    }
                }
            }
            //获取价格方式
            judgeTheQuotationWay(currentBean, mTabData.getPrice_ls().getSetting().getPrice_type_gd());
        });
        //处理item中view的点击
        mNoThirdAdapter.setOnItemChildClickListener((adapter, view, index) -> {
            FlashSaleUnitBean firstUnit = (FlashSaleUnitBean) adapter.getData().get(index);
            mCurrentUnitBean = firstUnit;
            mCurrentUnitIndex = index;

            switch (view.getId()) {
                case R.id.tv_add:
                    mWantToBuyCounts = firstUnit.getAddCounts();
                    addBuyCounts(firstUnit, firstUnit.getAddCounts());//处理加数量
                    break;
                case R.id.tv_sub:
                    subBuyCounts(firstUnit);//处理减数量
                    break;
                case R.id.tv_number:
                    ContainDiyKeyboardEtDialog dlg = new ContainDiyKeyboardEtDialog(mActivity);
                    dlg.setDialogTitle("修改数量");
                    dlg.setDialogEditTextHintText("请填写购买数量");
                    dlg.setDlgEditTextInputNumContainDotType(true);
                    // The current count is shown in the dialog only when it is above zero.
                    if (firstUnit.getAddCounts() > 0) {
                        dlg.setIsShowContent(true);
                        dlg.setDialogContent("当前数量：" + ArithUtils.roundDoubleToStr(firstUnit.getAddCounts(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
                    }
                    dlg.setEditCompleteListener(s -> {
                        if (TextUtils.isEmpty(s)) {
                            ToastUtil.success("请输入购买数量");
                        } else if (Double.parseDouble(s) < mBuyNumMin) {
                            ToastUtils.show("最小加购数量不能低于" + Global.subZeroAndDot(mBuyNumMin + ""));
                        } else {
                            // Accepted input is stored through ArithUtils.roundDownStrToDouble at
                            // Sell num_p decimals and stamped with the current priceId.
                            firstUnit.setAddCounts(ArithUtils.roundDownStrToDouble(s, Global.str2IntSubZeroAndDot(Sell.getNum_p())));//设置内存数据
                            firstUnit.setPrice_i(priceId);//更新之前选中的价格Id
                            if (mTabData.getSpec_ls() != null && mTabData.getSpec_ls().size() > 0) {
                                calculateBuyCounts();
                            } else {
                                //无规格有单位
                                calculateNoSpecOrderPayMoney();
                            }
                            mNoThirdAdapter.setData(index, firstUnit);
                            dlg.dismiss();
                        }
                    });
                    dlg.show();
                    break;
                default:
                    break;
            }
            firstUnit.setOriginalPrice(mEtPrice.getText().toString());
            firstUnit.setCurrentUnitPrice(mEtDiscount.getText().toString());
            mNoThirdAdapter.setData(mCurrentUnitIndex, firstUnit);
            if (mTabData.getSpec_ls() != null && mTabData.getSpec_ls().size() > 0) {
                calculateBuyCounts();
            } else {
                //无规格有单位
                calculateNoSpecOrderPayMoney();
            }
        });
    }

    /**
     * 拥有第三级规格的数据采用的adapter
     */
    private void aboutHaveThirdSpecAdapter() {
        // Same pattern as the unit-only adapter, for the mixed list where rows of item type 1 are
        // units and all other rows are spec headers.
        mHaveThirdAdapter = new FlashSaleThirdSpecAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSpecThreeRv, mHaveThirdAdapter);
        mSpecThreeRv.setItemAnimator(null);
        //处理item的点击
        mHaveThirdAdapter.setOnItemClickListener((adapter, view, index) -> {
            int itemViewType = adapter.getItemViewType(index);
            // Header rows are ignored. A unit click also points mSelectedSpecId at the unit's
            // third spec id, so spec-and-unit pricing looks up that third-level spec.
            if (itemViewType == 1) {
                FlashSaleUnitBean currentBean = (FlashSaleUnitBean) adapter.getData().get(index);
                mCurrentUnitBean = currentBean;
                mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
                mVouchersEt.setText(mCurrentUnitBean.getMoney_q());
                mCurrentUnitIndex = index;
                mWantToBuyCounts = currentBean.getAddCounts();
                mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(currentBean.getTitle()));
                mTvSalePriceUnit.setText("/" + CommonUtils.setEmptyStr(currentBean.getTitle()));
                mTvVouchersUnit.setText("/" + CommonUtils.setEmptyStr(currentBean.getTitle()));
                mSelectedUnitId = currentBean.getUnitId();
                mSelectedSpecId = currentBean.getThirdSpecId();
                mHaveThirdAdapter.setItemSel(index);
                mOldSellLl.setVisibility(View.GONE);
                // As in the unit-only list, a unit click resets priceId to the first tier with
                // isod 1.
                if (mTabData.getPrice_ls().getGdPrice() != null && mTabData.getPrice_ls().getGdPrice().size() > 0) {
                    for (int i = 0; i < mTabData.getPrice_ls().getGdPrice().size(); i++) {
                        OpenOrderPricesBean.GdPriceBean gdPriceBean = mTabData.getPrice_ls().getGdPrice().get(i);
                        if (Global.str2IntSubZeroAndDot(gdPriceBean.getIsod()) == 1) {
                            priceId = Global.subZeroAndDot(gdPriceBean.getPsort());
                            break;
                        }
                    }
                }
                //获取价格方式
                judgeTheQuotationWay(currentBean, mTabData.getPrice_ls().getSetting().getPrice_type_gd());
            }
        });

        //处理item中view的点击
        mHaveThirdAdapter.setOnItemChildClickListener((adapter, view, index) -> {
            FlashSaleUnitBean firstUnit = (FlashSaleUnitBean) adapter.getData().get(index);
            mCurrentUnitBean = firstUnit;
            mCurrentUnitIndex = index;

            switch (view.getId()) {
                case R.id.tv_add:
                    mWantToBuyCounts = firstUnit.getAddCounts();
                    addBuyCounts(firstUnit, firstUnit.getAddCounts());//处理加数量
                    break;
                case R.id.tv_sub:
                    subBuyCounts(firstUnit);//处理减数量
                    break;
                case R.id.tv_number:
                    ContainDiyKeyboardEtDialog dlg = new ContainDiyKeyboardEtDialog(mActivity);
                    dlg.setDialogTitle("修改数量");
                    dlg.setDialogEditTextHintText("请填写购买数量");
                    dlg.setDlgEditTextInputNumContainDotType(true);
                    if (firstUnit.getAddCounts() > 0) {
                        dlg.setIsShowContent(true);
                        dlg.setDialogContent("当前数量：" + ArithUtils.roundDoubleToStr(firstUnit.getAddCounts(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p())));
                    }
                    dlg.setEditCompleteListener(s -> {
                        if (TextUtils.isEmpty(s)) {
                            ToastUtils.show("请输入购买数量");
                        } else if (Double.parseDouble(s) < mBuyNumMin) {
                            ToastUtils.show("最小加购数量不能低于" + Global.subZeroAndDot(mBuyNumMin + ""));
                        } else {
                            firstUnit.setAddCounts(ArithUtils.roundDownStrToDouble(s, Global.str2IntSubZeroAndDot(Sell.getNum_p())));//设置内存数据
                            firstUnit.setPrice_i(priceId);//更新之前选中的价格Id
                            mHaveThirdAdapter.notifyDataSetChanged();
                            calculateBuyCounts();
                            dlg.dismiss();
                        }
                    });
                    dlg.show();
                    break;
                default:
                    break;
            }
            // As in the unit-only list, the displayed prices are copied into the row and totals
            // recomputed on every child click.
            firstUnit.setOriginalPrice(mEtPrice.getText().toString());
            firstUnit.setCurrentUnitPrice(mEtDiscount.getText().toString());
            mHaveThirdAdapter.setData(mCurrentUnitIndex, firstUnit);
            mHaveThirdAdapter.notifyDataSetChanged();
            calculateBuyCounts();
        });
    }

    /**
     * Fills the price fields for the chosen unit by pricing mode: "0" is one price for the goods,
     * "1" is per unit, "2" is per spec and unit. A unit that already holds a positive
     * strike-through price keeps its own prices, with an empty sale field if its sale price is not
     * positive. Otherwise the price list is searched with taG 0. Any other mode changes nothing.
     */
    private void judgeTheQuotationWay(FlashSaleUnitBean currentUnitBean, String thetype) {
        if (Global.subZeroAndDot(thetype).equals("0")) {
            //无关联，全局同一个价格
            if (currentUnitBean != null && !TextUtils.isEmpty(currentUnitBean.getOriginalPrice()) && Double.parseDouble(currentUnitBean.getOriginalPrice()) > 0) {
                String originalPrice = currentUnitBean.getOriginalPrice();
                mEtPrice.setText(Global.subZeroAndDot(originalPrice));
                if (!TextUtils.isEmpty(currentUnitBean.getCurrentUnitPrice()) && Double.parseDouble(currentUnitBean.getCurrentUnitPrice()) > 0) {
                    mEtDiscount.setText(Global.subZeroAndDot(currentUnitBean.getCurrentUnitPrice()));
                } else {
                    mEtDiscount.setText("");
                }
            } else {
                // Falls back to the price list; with taG 0 the match is written into the unit and
                // both fields.
                changeDataPriceForNoRelevancy(0);
            }
        } else if (thetype.equals("1")) {
            //按单位定价
            if (currentUnitBean != null && !TextUtils.isEmpty(currentUnitBean.getOriginalPrice()) && Double.parseDouble(currentUnitBean.getOriginalPrice()) > 0) {
                String originalPrice = currentUnitBean.getOriginalPrice();
                mEtPrice.setText(Global.subZeroAndDot(originalPrice));
                if (!TextUtils.isEmpty(currentUnitBean.getCurrentUnitPrice()) && Double.parseDouble(currentUnitBean.getCurrentUnitPrice()) > 0) {
                    mEtDiscount.setText(Global.subZeroAndDot(currentUnitBean.getCurrentUnitPrice()));
                } else {
                    mEtDiscount.setText("");
                }
            } else {
                changeDataPriceForUnit(0);
            }
        } else if (thetype.equals("2")) {
            //按规格和单位定价
            if (currentUnitBean != null && !TextUtils.isEmpty(currentUnitBean.getOriginalPrice()) && Double.parseDouble(currentUnitBean.getOriginalPrice()) > 0) {
                String originalPrice = currentUnitBean.getOriginalPrice();
                mEtPrice.setText(Global.subZeroAndDot(originalPrice));
                if (!TextUtils.isEmpty(currentUnitBean.getCurrentUnitPrice()) && Double.parseDouble(currentUnitBean.getCurrentUnitPrice()) > 0) {
                    mEtDiscount.setText(Global.subZeroAndDot(currentUnitBean.getCurrentUnitPrice()));
                } else {
                    mEtDiscount.setText("");
                }
            } else {
                changeDataPriceForSpec(0);
            }
        }
    }

    /**
     * Returns the price of the matching row for the selected spec, unit and tier, or "0" when none
     * matches; with taG 1, a matching row changes no bean or field.
     */
    private String getTheQuotationWayOfPrice(String thetype) {
        mCurrentPriceiPicec = "0";
        if (Global.subZeroAndDot(thetype).equals("0")) {
            //无关联，全局同一个价格
            changeDataPriceForNoRelevancy(1);
        } else if (Global.subZeroAndDot(thetype).equals("1")) {
            //按单位定价
            changeDataPriceForUnit(1);
        } else if (Global.subZeroAndDot(thetype).equals("2")) {
            //按规格和单位定价
            changeDataPriceForSpec(1);
        }
        return mCurrentPriceiPicec;
    }

    /**
     * Adds one step to the unit's count; from zero or below it jumps to mBuyNumMin when that is
     * positive. Example with step 1 and minimum 1: 0 becomes 1, 2 becomes 3. The current priceId
     * becomes the unit's price_i. Redrawing the row and the totals is left to the caller.
     */
    private void addBuyCounts(FlashSaleUnitBean unitBean, double currentNumber) {
        mWantToBuyCounts = unitBean.getAddCounts();
        if (currentNumber <= 0) {
            if (mBuyNumMin > 0) {
                mWantToBuyCounts = mBuyNumMin;
            } else {
                mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
            }
        } else {
            mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
        }

        unitBean.setAddCounts(mWantToBuyCounts);
        //加数量的时候记录价格Id
        unitBean.setPrice_i(priceId);
    }

    /**
     * Removes one step, but a count at or below a positive mBuyNumMin drops to 0 rather than below
     * the minimum. Example with step 1 and minimum 1: 3 becomes 2, 1 becomes 0. Results of zero or
     * less are stored as 0.
     */
    private void subBuyCounts(FlashSaleUnitBean unitBean) {
        mWantToBuyCounts = unitBean.getAddCounts();

        if (mBuyNumMin > 0) {
            if (unitBean.getAddCounts() > mBuyNumMin) {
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

        if (mWantToBuyCounts > 0) {
            unitBean.setAddCounts(mWantToBuyCounts);
        } else {
            unitBean.setAddCounts(0);
        }
        //减数量的时候记录价格Id
        unitBean.setPrice_i(priceId);
    }

    /**
     * Refreshes the count badges on the selected first-level tab and on every second-level tab
     * from the spec beans' getAllCount, rounded to Sell num_p decimals, then recomputes totals.
     * Without specs it only recomputes totals.
     */
    private void calculateBuyCounts() {
        if (mTabData.getSpec_ls() != null && mTabData.getSpec_ls().size() > 0) {
            FlashSaleSpecBean firstSpecData = mTabData.getSpec_ls().get(firstSelectedPosition);
            if (firstSpecData.getAllCount() >= 0) {
                SpecItemEntity specItemEntitie = mSpecOneAdapter.getData().get(firstSelectedPosition);
                specItemEntitie.setMsgCounts(ArithUtils.round(firstSpecData.getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                mSpecOneAdapter.setData(firstSelectedPosition, specItemEntitie);
            }
            // Walks the selected first spec's children by index, so the second-level adapter must
            // list that same spec's children in the same order.
            for (int i = 0; firstSpecData.getList() != null && i < firstSpecData.getList().size(); i++) {
                FlashSaleSpecBean secondSpecData = firstSpecData.getList().get(i);
                if (secondSpecData.getAllCount() >= 0) {
                    SpecItemEntity specItemBean = mSpecTwoAdapter.getData().get(i);
                    specItemBean.setMsgCounts(ArithUtils.round(secondSpecData.getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                    mSpecTwoAdapter.setData(i, specItemBean);
                }
            }
            calculateOrderPayMoney();
        }else {
            //无规格有单位
            calculateNoSpecOrderPayMoney();
        }
    }

    /**
     * 总数据处理计算
     * 有规格有单位
     */
    private void calculateOrderPayMoney() {
        // Totals for goods with specs come from every first-level spec bean's getOrderTotalPrice
        // and getAllCount, so units under unselected specs count too. The money total goes through
        // ArithUtils.div by 1 at money_p scale and is formatted at that scale; the count is
        // formatted at num_p decimals.
        mOrderTotalPrice = 0.00;
        mOrderTotalCounts = 0;
        for (int i = 0; mTabData.getSpec_ls() != null && i < mTabData.getSpec_ls().size(); i++) {
            mOrderTotalPrice = mOrderTotalPrice + (mTabData.getSpec_ls().get(i).getOrderTotalPrice());
            mOrderTotalCounts = mOrderTotalCounts + (mTabData.getSpec_ls().get(i).getAllCount());
        }
        int int_money = Global.str2IntSubZeroAndDot(Sell.getMoney_p());
        double totalPay = ArithUtils.div(mOrderTotalPrice, 1, int_money);
        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(totalPay, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
        totalPayTv.setText(mOrderAllMoneyTv.getText().toString());
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
        countsValue.setText(mOrderAllCountsTv.getText().toString());
    }

    /**
     * 无规格有单位
     */
    private void calculateNoSpecOrderPayMoney() {
        // Totals for goods without specs: for each unit, the sale price is rounded to money_p
        // decimals, multiplied by the count and rounded again, then summed. Example with money_p
        // 2: price 2.5 and count 3 add 7.5.
        mOrderTotalPrice = 0.00;
        double sCounts = 0;
        // Reads the adapter's list when an adapter exists, so the sum follows the rows on screen.
        if (mNoThirdAdapter != null) {
            mUnitList = mNoThirdAdapter.getData();
        }
        for (int i = 0; mUnitList != null && i < mUnitList.size(); i++) {
            FlashSaleUnitBean bean = mUnitList.get(i);
            double currentPrice = 0;
            // A blank sale price, or one starting with a dot, counts as 0 here.
            if (!TextUtils.isEmpty(bean.getCurrentUnitPrice()) && !bean.getCurrentUnitPrice().startsWith(".")) {
                currentPrice = Double.parseDouble(bean.getCurrentUnitPrice());
            }
            BigDecimal counts = new BigDecimal(String.valueOf(bean.getAddCounts()));
            int int_money = Global.str2IntSubZeroAndDot(Sell.getMoney_p());
            double result1 = ArithUtils.div(ArithUtils.mul(currentPrice, 1), 1, int_money);
            double result2 = ArithUtils.mul(result1, counts.doubleValue());
            double totalPay = ArithUtils.div(result2, 1, int_money);
            mOrderTotalPrice = mOrderTotalPrice + totalPay;
            sCounts += bean.getAddCounts();
        }

        mOrderTotalCounts = sCounts;
        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalPrice, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
        totalPayTv.setText(mOrderAllMoneyTv.getText().toString());
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
        countsValue.setText(mOrderAllCountsTv.getText().toString());
    }

    /**
     * Clicking the price or voucher fields opens a numeric dialog whose accepted value is written
     * back into that field.
     */
    @OnClick({R.id.returnTv, R.id.rl_info, R.id.ll_price, R.id.edt_price_val, R.id.et_discount, R.id.tv_commit, R.id.open_order_more_rl,R.id.vouchers_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edt_price_val:
                showUpdateLinePriceDialog();
                break;
            case R.id.et_discount:
                showUpdatePriceDialog();
                break;
            case R.id.vouchers_et:
                showUpdateVouchersDialog();
                break;
            case R.id.ll_price:
                // Price tier row: focus and the input method are cleared from both price fields
                // and the arrow icon is flipped, then the menu opens 200 ms later.
                mEtPrice.clearFocus();
                mEtDiscount.clearFocus();
                if (mMenuDialog.isShowing()) {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                } else {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                }
                Global.hideInputMethod(mEtPrice);
                Global.hideInputMethod(mEtDiscount);
                mLlPrice.postDelayed(this::initPricePopMenu2, 200);
                break;
            case R.id.returnTv:
                pop();
                break;
            case R.id.rl_info:
                SaleEditGoodsActivity.start(mActivity, mGoodsId);
                break;
            case R.id.tv_commit:
                // Holders of right "13" commit without the stock check; others are stopped when
                // the total count exceeds qty. A blank qty skips the check.
                if (CommonUtils.containsMyRights("13")) {
                    getCommitOrderUnit();
                } else {
                    if (!TextUtils.isEmpty(mGoodInfo.getQty()) && (Double.parseDouble(mGoodInfo.getQty()) < mOrderTotalCounts)) {
                        //如果无代发权限，则要判断库存是否已超出
                        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                        MessageDialog.show((AppCompatActivity) mActivity, "提示", "加购数量已超出该商品库存!", "知道了")
                                .setCancelable(false)
                                .setButtonOrientation(LinearLayout.HORIZONTAL)
                                .setOnOkButtonClickListener((baseDialog, v) -> false);
                    } else {
                        getCommitOrderUnit();
                    }
                }
                break;
            case R.id.open_order_more_rl:
                clickMoreToShowMoreDialog();
                break;

        }
    }

    /**
     * Edits the sale price through a numeric dialog. Blank or negative input shows an error toast
     * and leaves the dialog open. Otherwise the value is formatted at money_p decimals and set on
     * mEtDiscount, whose watcher stores it and recomputes totals.
     */
    private void showUpdatePriceDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("修改商品活动价格");
        dialog.setDialogEditTextHintText("请输入商品活动价格");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("商品活动价格：" + mEtDiscount.getText().toString());
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(s -> {
            if (!TextUtils.isEmpty(s) && Double.parseDouble(s) >= 0) {
                dialog.dismiss();
                mEtDiscount.setText(ArithUtils.roundDoubleToStr(s, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
            } else {
                ToastUtil.error("请输入商品活动价格");
            }
        });
        dialog.show();
    }

    /**
     * Same flow for the strike-through price in mEtPrice; its watcher stores the value without
     * recomputing totals.
     */
    private void showUpdateLinePriceDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("修改商品划线价格");
        dialog.setDialogEditTextHintText("请输入商品价格");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("商品划线价格：" + mEtPrice.getText().toString());
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(s -> {
            if (!TextUtils.isEmpty(s) && Double.parseDouble(s) >= 0) {
                dialog.dismiss();
                mEtPrice.setText(ArithUtils.roundDoubleToStr(s, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
            } else {
                ToastUtil.error("请输入商品划线价格");
            }
        });
        dialog.show();
    }
    /**
     * Same flow for the voucher amount; the vouchers watcher stores it as money_q.
     */
    private void showUpdateVouchersDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("修改商品消费券");
        dialog.setDialogEditTextHintText("请输入商品消费券");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("商品消费券：" + mVouchersEt.getText().toString());
        dialog.setDlgEditTextInputNumContainDotType(true);
        dialog.setEditCompleteListener(s -> {
            if (!TextUtils.isEmpty(s) && Double.parseDouble(s) >= 0) {
                dialog.dismiss();
                mVouchersEt.setText(ArithUtils.roundDoubleToStr(s, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
            } else {
                ToastUtil.error("请输入商品消费券");
            }
        });
        dialog.show();
    }
    /**
     * Bottom menu whose single entry, index 0, clears the page; keyboardShowMore opens the same
     * menu.
     */
    private void clickMoreToShowMoreDialog() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
        BottomMenu.show((AppCompatActivity) mActivity, noFromCartComeArray, (text, index) -> {
            if (index == 0) {
                clearCurrentAllData();
            }
        });
    }

    /**
     * Resets the page: every spec's counts are zeroed, the fields emptied, the cart link dropped,
     * and the whole selection rebuilt by aboutSpecAndUnit, which makes fresh unit copies and
     * requests setting_sell again.
     */
    private void clearCurrentAllData() {
        for (int i = 0; mTabData.getSpec_ls() != null && i < mTabData.getSpec_ls().size(); i++) {
            mTabData.getSpec_ls().get(i).setCountToZero();
        }
        mOpenOrderRemarkEt.setText("");
        mVouchersEt.setText("");
        // Setting the price fields to "0" runs the price watchers against the unit that is still
        // current, before the rebuild replaces it.
        mEtPrice.setText("0");
        mEtDiscount.setText("0");
        // Without the cart entity, aboutDefaultSelectUnit fetches default tier prices during the
        // rebuild instead of showing cart prices.
        mGoodInfoBean.setCartEntity(null);
        // Stops the setting_sell reply triggered by the rebuild from restoring the locally saved
        // lines.
        mClearCurrentData = true;
        aboutSpecAndUnit();
    }

    /**
     * Runs 200 ms after the price row click; with one tier or none, the menu is not shown.
     */
    private void initPricePopMenu2() {
        if (popWindowOnePriceData != null && popWindowOnePriceData.size() > 1) {
            mMenuDialog.setDialogData(popWindowOnePriceData, mMenuPriceSelectIndex);
            mMenuDialog.show();
        }
    }

    /**
     * 按规格和单位匹配价格
     *
     * @param taG taG为1的时候就取值赋给当前的全局变量
     */
    private void changeDataPriceForSpec(int taG) {
        // Spec-and-unit mode: every price row whose specid and unitid equal the selected ids,
        // compared as raw strings, is applied. A null or empty list zeroes the unit's
        // strike-through price and stamps priceId, leaving the sale price untouched.
        myPriceLsBeans = mTabData.getPrice_ls().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (OpenOrderPricesBean.PriceLsBean priceBean : myPriceLsBeans) {
                if (priceBean.getSpecid().equals(mSelectedSpecId) && priceBean.getUnitid().equals(mSelectedUnitId)) {
                    matchRelatePrice(priceBean, taG);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }

    /**
     * 按单位匹配价格
     *
     * @param taG taG为1的时候就取值赋给当前的全局变量
     */
    private void changeDataPriceForUnit(int taG) {
        // Unit mode: rows with specid "0" and a unitid equal to mSelectedUnitId after
        // Global.subZeroAndDot are applied. A null or empty list zeroes only the strike-through
        // price.
        myPriceLsBeans = mTabData.getPrice_ls().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (OpenOrderPricesBean.PriceLsBean priceBean : myPriceLsBeans) {
                if (Global.subZeroAndDot(priceBean.getSpecid()).equals("0") && Global.subZeroAndDot(priceBean.getUnitid()).equals(mSelectedUnitId)) {
                    matchRelatePrice(priceBean, taG);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }

    /**
     * 无关联，全局就同一个价格
     *
     * @param taG taG为1的时候就取值赋给当前的全局变量
     */
    private void changeDataPriceForNoRelevancy(int taG) {
        // No-link mode: only rows whose specid and unitid are both "0" apply. A null or empty list
        // zeroes both prices in the unit and both fields.
        myPriceLsBeans = mTabData.getPrice_ls().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (OpenOrderPricesBean.PriceLsBean priceBean : myPriceLsBeans) {
                if (Global.subZeroAndDot(priceBean.getSpecid()).equals("0") && Global.subZeroAndDot(priceBean.getUnitid()).equals("0")) {
                    matchRelatePrice(priceBean, taG);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setCurrentUnitPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
            mEtDiscount.setText("0");
        }
    }

    /**
     * Within one price row, finds the tier whose price_i equals priceId read as a double; a
     * priceId that is not numeric throws NumberFormatException. With no matching tier, nothing
     * changes.
     */
    private void matchRelatePrice(OpenOrderPricesBean.PriceLsBean priceBean, int taG) {
        List<OpenOrderPricesBean.PriceLsBean.PricesBean> prices = priceBean.getPrices();
        if (prices != null && prices.size() > 0) {
            for (int i = 0; i < prices.size(); i++) {
                OpenOrderPricesBean.PriceLsBean.PricesBean priceBean1 = prices.get(i);
                if (Double.valueOf(priceId).doubleValue() == priceBean1.getPrice_i()) {
                    // taG 1 only records the price for getTheQuotationWayOfPrice and returns.
                    if (taG == 1) {
                        mCurrentPriceiPicec = priceBean1.getPrice();
                        return;
                    }
                    // taG 0 sets both the strike-through and sale price to the tier price and
                    // stamps priceId. Example: priceId "2" and tiers {1: "10", 2: "8.5"} put 8.5
                    // in both fields, whose watchers then write the values back and recompute
                    // totals.
                    mCurrentUnitBean.setOriginalPrice(priceBean1.getPrice());
                    mCurrentUnitBean.setCurrentUnitPrice(priceBean1.getPrice());
                    mCurrentUnitBean.setPrice_i(priceId);
                    if (!TextUtils.isEmpty(priceBean1.getPrice())) {
                        mEtPrice.setText(Global.subZeroAndDot(priceBean1.getPrice()));
                        mEtDiscount.setText(Global.subZeroAndDot(priceBean1.getPrice()));
                    } else {
                        mEtPrice.setText("0");
                        mEtDiscount.setText("0");
                    }
                    return;
                }
            }
        }
    }

    /**
     * Builds the commit lines. Without a spec list, each unit of mUnitList with a count above zero
     * becomes one line; with specs, the lines come from each first-level spec's getCommitUnitList.
     */
    private void getCommitOrderUnit() {
        List<OrderCartSaveReqEntity.SpecUnitLsBean> commitUnitList = new ArrayList<>();

        if (mTabData.getSpec_ls() == null) {
            //选中或加购的数据
            for (int i = 0; mUnitList != null && i < mUnitList.size(); i++) {
                OrderCartSaveReqEntity.SpecUnitLsBean specUnitEntity = new OrderCartSaveReqEntity.SpecUnitLsBean();
                FlashSaleUnitBean bean = mUnitList.get(i);
                if (bean.getAddCounts() > 0) {
                    // A unit loaded from the cart or the local store sends that id, which
                    // batchCommitData matches against saved randstr values; new lines send "0".
                    if (!TextUtils.isEmpty(bean.getAlreadyInCartId())) {
                        specUnitEntity.setId(bean.getAlreadyInCartId());
                    } else {
                        specUnitEntity.setId("0");
                    }
                    //随机六位数
                    specUnitEntity.setRandstr(Global.getRandomNumber(6));
                    //单位id
                    specUnitEntity.setUnitid(bean.getUnitId());
                    //选中的价格id
                    specUnitEntity.setPrice_i(bean.getPrice_i());
                    //划线价
                    specUnitEntity.setPrice_0(bean.getOriginalPrice());
                    //活动价
                    specUnitEntity.setPrice(bean.getCurrentUnitPrice());
                    //消费券
                    specUnitEntity.setMoney_q(bean.getMoney_q());
                    //折扣率
                    specUnitEntity.setDiscount_r(bean.getCurrentDiscount());
                    //数量
                    specUnitEntity.setNumber(bean.getAddCounts() + "");
                    specUnitEntity.setTxt(bean.getRemark());
                    commitUnitList.add(specUnitEntity);
                }
            }
        } else {
            //循环遍历所有存在的规格的所有单位数据，进行汇总
            for (int i = 0; i < mTabData.getSpec_ls().size(); i++) {
                commitUnitList.addAll(mTabData.getSpec_ls().get(i).getCommitUnitList());
            }
        }

        // With no line above zero, a toast is shown and the page stays open.
        if (commitUnitList.size() <= 0) {
            ToastUtil.success("请添加开单商品数量");
        } else {
            // The entity carries the goods id, the order type field and the detail info from the
            // goods_detail reply.
            OrderCartSaveReqEntity entity = new OrderCartSaveReqEntity();
            entity.setSpec_unit_ls(commitUnitList);
            entity.setGdid(mGoodsId);
            entity.setType(orderType);
            entity.setGoodInfo(mGoodInfo);
            Gson gson = new Gson();
            // With come_from "igou_open_order", the entity is merged into the local store. With no
            // come_from, it is posted to the previous page through RxManager and the fragment
            // closes.
            if (!TextUtils.isEmpty(mComeFromSelectGood)) {
                if ("igou_open_order".equals(mComeFromSelectGood)) {
                    //保存到本地缓存中
                    String totalData = (String) SPUtils.get(mActivity, KeyConstants.IGOU_KEY_OF_LOCAL_SAVE_GOODS, "");
                    batchCommitData(commitUnitList, entity, gson, totalData);

                }
            } else {
                //无来源标识时直接通过mRxManager.post提交
                mPresenter.mRxManager.post("intent_good_info_bean", entity);
                pop();
            }
        }
    }

    @Override
    public void keyboardShowMore() {
        // Show-more callback from the keyboard view; opens the same menu as the more row.
        clickMoreToShowMoreDialog();
    }

    @Override
    public void OnClick(int index, int typeFlag) {
        // Tier menu pick: the arrow resets, priceId takes the tier's psort id, and the current
        // unit is marked as having a changed price id so later reselection keeps its prices.
        // Prices are then reloaded from the price list for the pricing mode.
        mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        priceId = popWindowOnePriceData.get(index).getId();

        mCurrentUnitBean.setChangePriceId(true);
        mMenuDialog.setSelectPosition(index);
        mMenuPriceSelectIndex = index;

        String thetype = mTabData.getPrice_ls().getSetting().getPrice_type_gd();
        if (Global.subZeroAndDot(thetype).equals("0")) {
            //无关联，全局同一个价格
            changeDataPriceForNoRelevancy(0);
        } else if (Global.subZeroAndDot(thetype).equals("1")) {
            //按单位定价
            changeDataPriceForUnit(0);
        } else if (Global.subZeroAndDot(thetype).equals("2")) {
            //按规格和单位定价
            changeDataPriceForSpec(0);
        }
    }

    @Override
    public void menuDismiss() {
        // Any dismissal of the tier menu resets the arrow icon.
        mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
    }

    @Override
    public void onNumberKeyActionDone() {
        // The keyboard's done key goes straight to getCommitOrderUnit.
        getCommitOrderUnit();
    }

    /**
     * 将开单的本地保存数据回显到页面上来
     */
    private void editBatchSaveLocalData() {
        // Reads the JSON list stored under IGOU_KEY_OF_LOCAL_SAVE_GOODS. For the first entry whose
        // gdid is this goods id, it loads every saved line into the unit beans and then selects
        // the first saved line.
        String localSaveStr = (String) SPUtils.get(mActivity, KeyConstants.IGOU_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(localSaveStr)) {
            Gson gson = new Gson();
            // Gson reads the stored text as a list of OrderCartSaveReqEntity through a TypeToken.
            List<OrderCartSaveReqEntity> orderGoodBeanList = gson.fromJson(localSaveStr, new TypeToken<List<OrderCartSaveReqEntity>>() {
            }.getType());
            if (orderGoodBeanList.size() > 0) {
                for (int i = 0; i < orderGoodBeanList.size(); i++) {
                    OrderCartSaveReqEntity tempBean = orderGoodBeanList.get(i);
                    // Only the first entry for this goods id is used, even if it holds no lines.
                    if (tempBean.getGdid().equals(mGoodsId)) {
                        if (tempBean.getSpec_unit_ls() != null && tempBean.getSpec_unit_ls().size() > 0) {
                            editBatchOpenOfLocalSetData(tempBean);
                            //与购物车中的设置类似，设置当前的默认选中和与之相关联的数据
                            setBatchOpenOfLocalDefaultSelectedUnit(tempBean);
                        }
                        break;
                    }
                }
            }
        }
    }


    /**
     * 给所有的规格单位设置数据
     */
    private void editBatchOpenOfLocalSetData(OrderCartSaveReqEntity orderGoodBean) {
        // Turns each saved line into a CartEntity and applies it like a cart line: to a
        // first-level spec, to the unit-only list, or along a two- or three-level path from
        // specDir. In the specDir branch, tab badges are refreshed from the spec beans' counts.
        for (int i = 0; i < orderGoodBean.getSpec_unit_ls().size(); i++) {
            OrderCartSaveReqEntity.SpecUnitLsBean specUnit = orderGoodBean.getSpec_unit_ls().get(i);
            CartEntity cartEntity = new CartEntity();
            // randstr becomes the unit's alreadyInCartId, which getCommitOrderUnit sends as the
            // line id, so a later commit replaces this saved line in batchCommitData.
            cartEntity.setId(specUnit.getRandstr());
            cartEntity.setSpecid(Global.str2IntSubZeroAndDot(specUnit.getSpecid()));
            cartEntity.setUnitid(Global.str2IntSubZeroAndDot(specUnit.getUnitid()));
            cartEntity.setSpecDir(specUnit.getSpecDir());
            // The saved number is copied only while the page has not been cleared.
            if (mClearCurrentData == false) {
                cartEntity.setNumber(Double.parseDouble(specUnit.getNumber()));
            }
            cartEntity.setPrice_i(Global.str2IntSubZeroAndDot(specUnit.getPrice_i()));
            cartEntity.setChangePriceId(specUnit.isChangePriceId());
            cartEntity.setPrice(specUnit.getPrice());
            cartEntity.setPrice_0(specUnit.getPrice_0());
            cartEntity.setMoney_q(specUnit.getMoney_q());
            cartEntity.setTxt(specUnit.getTxt());

            //接下来走编辑购物车的逻辑等同
            if (TextUtils.isEmpty(specUnit.getSpecDir())) {
                if (TextUtils.isEmpty(specUnit.getSpecDir()) && !TextUtils.isEmpty(specUnit.getSpecid()) && !Global.subZeroAndDot(specUnit.getSpecid()).equals("0")) {
                    for (int m = 0; mTabData.getSpec_ls() != null && m < mTabData.getSpec_ls().size(); m++) {
                        if (mTabData.getSpec_ls().get(m).getId().equals(String.valueOf(cartEntity.getSpecid()))) {
                            firstSelectedPosition = m;
                            SpecItemEntity specItemEntitie = mSpecOneAdapter.getData().get(m);
                            specItemEntitie.setMsgCounts(ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            mSpecOneAdapter.setItemSel(m);
                            mSpecOneAdapter.setData(m, specItemEntitie);
                            List<FlashSaleUnitBean> currentSpecOfUnits = mTabData.getSpec_ls().get(m).getUnitList();
                            getCurrentSpecOfUnits(cartEntity, String.valueOf(cartEntity.getSpecid()), "", currentSpecOfUnits);
                            break;
                        }
                    }
                    // Lines on first-level specs are finished once getCurrentSpecOfUnits has
                    // loaded them; continue skips the unit-only search.
                    continue;
                }
                //无规格有单位
                for (int m = 0; m < mUnitList.size(); m++) {
                    FlashSaleUnitBean beanUnit = mUnitList.get(m);
                    if (beanUnit.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                        unitSetData(cartEntity, "", "", beanUnit);
                        getCurrentSpecOfUnits(cartEntity, specUnit.getSpecid(), "", mUnitList);
                        break;
                    }
                }
            } else {
                //有规格有单位数据
                String firstId, thirdId;
                // Same specDir decoding as editCartItemSku.
                if (cartEntity.getSpecDir().contains(",")) {
                    String[] split = cartEntity.getSpecDir().split(",");
                    firstId = split[0];
                    thirdId = split[1];
                } else {
                    firstId = cartEntity.getSpecDir();
                    thirdId = String.valueOf(cartEntity.getSpecid());
                }
                for (int m = 0; mTabData.getSpec_ls() != null && m < mTabData.getSpec_ls().size(); m++) {
                    if (mTabData.getSpec_ls().get(m).getId().equals(firstId)) {
                        firstSelectedPosition = m;
                        final SpecItemEntity specItemEntitie = mSpecOneAdapter.getData().get(m);
                        mSpecOneAdapter.setItemSel(m);
                        mSpecOneAdapter.setData(m, specItemEntitie);

                        List<FlashSaleSpecBean> secondData = mTabData.getSpec_ls().get(m).getList();
                        // Second-level tabs are rebuilt for the matched first spec before its
                        // children are searched.
                        mTabTwoEntities.clear();
                        for (FlashSaleSpecBean bean : secondData) {
                            mTabTwoEntities.add(new SpecItemEntity(bean.getTitle(), bean.getAllCount()));
                        }
                        mSpecTwoAdapter.setNewData(mTabTwoEntities);

                        for (int n = 0; n < secondData.size(); n++) {
                            if (secondData.get(n).getId().equals(thirdId)) {
                                SpecItemEntity specItemBean = mSpecTwoAdapter.getData().get(n);
                                mSpecTwoAdapter.setItemSel(n);
                                mSpecTwoAdapter.setData(n, specItemBean);
                                //二、三级都有规格
                                if (cartEntity.getSpecDir().contains(",")) {
                                    List<FlashSaleSpecBean> childList = secondData.get(n).getList();
                                    itemEntityList.clear();
                                    for (int t = 0; childList != null && t < childList.size(); t++) {
                                        FlashSaleSpecBean childBean = childList.get(t);
                                        itemEntityList.add(childBean);
                                        if (childBean.getUnitList() != null) {
                                            itemEntityList.addAll(childBean.getUnitList());
                                        } else {
                                            mHaveThirdAdapter.setIsShowOperation(true);
                                        }
                                    }
                                    initAdapter("have");
                                    mHaveThirdAdapter.setNewData(itemEntityList);
                                    // Every unit row matching the saved third spec id and unit id
                                    // is filled, without being made current.
                                    for (int h = 0; itemEntityList != null && h < itemEntityList.size(); h++) {
                                        MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(h);
                                        if (multiItemEntity.getItemType() == 1 && multiItemEntity instanceof FlashSaleUnitBean) {
                                            FlashSaleUnitBean currentBean = (FlashSaleUnitBean) multiItemEntity;
                                            if (Global.str2IntSubZeroAndDot(currentBean.getThirdSpecId()) == cartEntity.getSpecid() && currentBean.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                                                unitSetData(cartEntity, firstId, thirdId, currentBean);
                                            }
                                        }
                                    }
                                } else {
                                    List<FlashSaleUnitBean> childList = secondData.get(n).getUnitList();
                                    for (int m1 = 0; m1 < childList.size(); m1++) {
                                        //二级直接判断规格和单位id
                                        FlashSaleUnitBean childUnit = childList.get(m1);
                                        if (Global.str2IntSubZeroAndDot(childUnit.getSecondSpecId()) == cartEntity.getSpecid() && childUnit.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                                            unitSetData(cartEntity, firstId, thirdId, childUnit);
                                            break;
                                        }
                                    }
                                }

                                // Badges are set from the spec beans' getAllCount after the counts
                                // are loaded, rounded to num_p decimals.
                                specItemBean.setMsgCounts(ArithUtils.round(secondData.get(n).getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            }
                        }
                        specItemEntitie.setMsgCounts(ArithUtils.round(mTabData.getSpec_ls().get(m).getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                    }
                }
            }
        }
    }

    /**
     * 以本地保存的第一条数据设置默认选中及与之关联的数据
     */
    private void setBatchOpenOfLocalDefaultSelectedUnit(OrderCartSaveReqEntity orderGoodBean) {
        // Makes the first saved line current and shows its prices, remark and vouchers, repeating
        // the lookup of editBatchOpenOfLocalSetData for that one line. mSelectedSpecId and
        // mSelectedUnitId take its raw ids when they are non-empty.
        mCurrentUnitBean = null;
        OrderCartSaveReqEntity.SpecUnitLsBean specUnit = orderGoodBean.getSpec_unit_ls().get(0);
        CartEntity cartEntity = new CartEntity();
        cartEntity.setId(specUnit.getRandstr());
        cartEntity.setSpecid(Global.str2IntSubZeroAndDot(specUnit.getSpecid()));
        cartEntity.setUnitid(Global.str2IntSubZeroAndDot(specUnit.getUnitid()));
        cartEntity.setSpecDir(specUnit.getSpecDir());
        if (mClearCurrentData == false) {
            cartEntity.setNumber(Double.parseDouble(specUnit.getNumber()));
        }
        cartEntity.setPrice_i(Global.str2IntSubZeroAndDot(specUnit.getPrice_i()));
        cartEntity.setChangePriceId(specUnit.isChangePriceId());
        cartEntity.setPrice(specUnit.getPrice());
        cartEntity.setPrice_0(specUnit.getPrice_0());
        cartEntity.setMoney_q(specUnit.getMoney_q());
        cartEntity.setTxt(specUnit.getTxt());

        if (!TextUtils.isEmpty(specUnit.getSpecid())) {
            mSelectedSpecId = specUnit.getSpecid();
        }
        if (!TextUtils.isEmpty(specUnit.getUnitid())) {
            mSelectedUnitId = specUnit.getUnitid();
        }


        // Path decoding and matching follow editCartItemSku, but here the matched unit becomes
        // current through currentUnitBeanSetValue, so its prices reach the fields.
        if (!TextUtils.isEmpty(specUnit.getSpecDir())) {
            String firstId, thirdId;
            if (cartEntity.getSpecDir().contains(",")) {
                String[] split = cartEntity.getSpecDir().split(",");
                firstId = split[0];
                thirdId = split[1];
            } else {
                firstId = cartEntity.getSpecDir();
                thirdId = String.valueOf(cartEntity.getSpecid());
            }
            for (int m = 0; mTabData.getSpec_ls() != null && m < mTabData.getSpec_ls().size(); m++) {
                if (mTabData.getSpec_ls().get(m).getId().equals(firstId)) {
                    firstSelectedPosition = m;
                    final SpecItemEntity specItemEntitie = mSpecOneAdapter.getData().get(m);
                    mSpecOneAdapter.setItemSel(m);
                    mSpecOneAdapter.setData(m, specItemEntitie);

                    List<FlashSaleSpecBean> secondData = mTabData.getSpec_ls().get(m).getList();
                    mTabTwoEntities.clear();
                    for (FlashSaleSpecBean bean : secondData) {
                        mTabTwoEntities.add(new SpecItemEntity(bean.getTitle(), bean.getAllCount()));
                    }
                    mSpecTwoAdapter.setNewData(mTabTwoEntities);

                    for (int n = 0; n < secondData.size(); n++) {
                        if (secondData.get(n).getId().equals(thirdId)) {
                            SpecItemEntity specItemBean = mSpecTwoAdapter.getData().get(n);
                            mSpecTwoAdapter.setItemSel(n);
                            mSpecTwoAdapter.setData(n, specItemBean);
                            //二、三级都有规格
                            if (cartEntity.getSpecDir().contains(",")) {
                                List<FlashSaleSpecBean> childList = secondData.get(n).getList();
                                itemEntityList.clear();
                                for (int t = 0; childList != null && t < childList.size(); t++) {
                                    FlashSaleSpecBean childBean = childList.get(t);
                                    itemEntityList.add(childBean);
                                    if (childBean.getUnitList() != null) {
                                        itemEntityList.addAll(childBean.getUnitList());
                                    } else {
                                        mHaveThirdAdapter.setIsShowOperation(true);
                                    }
                                }
                                initAdapter("have");
                                mHaveThirdAdapter.setNewData(itemEntityList);
                                for (int h = 0; itemEntityList != null && h < itemEntityList.size(); h++) {
                                    MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(h);
                                    if (multiItemEntity.getItemType() == 1 && multiItemEntity instanceof FlashSaleUnitBean) {
                                        FlashSaleUnitBean currentBean = (FlashSaleUnitBean) multiItemEntity;
                                        if (Global.str2IntSubZeroAndDot(currentBean.getThirdSpecId()) == cartEntity.getSpecid() && currentBean.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                                            // The saved changePriceId flag is copied onto the unit
                                            // before it becomes current.
                                            currentBean.setChangePriceId(cartEntity.isChangePriceId());
                                            currentUnitBeanSetValue(cartEntity, firstId, thirdId, h, currentBean, "have");
                                            break;
                                        }
                                    }
                                }
                                break;
                            } else {
                                List<FlashSaleUnitBean> childList = secondData.get(n).getUnitList();
                                for (int m1 = 0; m1 < childList.size(); m1++) {
                                    //二级直接判断规格和单位id
                                    FlashSaleUnitBean childUnit = childList.get(m1);
                                    if (Global.str2IntSubZeroAndDot(childUnit.getSecondSpecId()) == cartEntity.getSpecid() && childUnit.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                                        unitSetData(cartEntity, firstId, thirdId, childUnit);
                                        getCurrentSpecOfUnits(cartEntity, firstId, thirdId, childList);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }


        } else {
            // An empty specDir with a nonzero specid selects that first-level spec; otherwise the
            // line belongs to goods without specs.
            if (TextUtils.isEmpty(specUnit.getSpecDir()) && !TextUtils.isEmpty(specUnit.getSpecid()) && !Global.subZeroAndDot(specUnit.getSpecid()).equals("0")) {
                for (int m = 0; mTabData.getSpec_ls() != null && m < mTabData.getSpec_ls().size(); m++) {
                    if (mTabData.getSpec_ls().get(m).getId().equals(String.valueOf(cartEntity.getSpecid()))) {
                        firstSelectedPosition = m;
                        SpecItemEntity specItemEntitie = mSpecOneAdapter.getData().get(m);
                        specItemEntitie.setMsgCounts(ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                        mSpecOneAdapter.setItemSel(m);
                        mSpecOneAdapter.setData(m, specItemEntitie);
                        List<FlashSaleUnitBean> currentSpecOfUnits = mTabData.getSpec_ls().get(m).getUnitList();
                        getCurrentSpecOfUnits(cartEntity, String.valueOf(cartEntity.getSpecid()), "", currentSpecOfUnits);
                        break;
                    }
                }
            } else {
                //无规格有单位
                getCurrentSpecOfUnits(cartEntity, specUnit.getSpecid(), "", mUnitList);
            }
        }
    }

    /**
     * Merges the committed entity into the locally stored JSON list, then tells the previous page
     * to refresh and closes. With nothing stored, the list becomes just this entity. If no stored
     * entry has this goods id, the entity is appended; otherwise that entry's stored lines are
     * updated from commitUnitList.
     */
    private void batchCommitData(List<OrderCartSaveReqEntity.SpecUnitLsBean> commitUnitList, OrderCartSaveReqEntity bean, Gson gson, String totalData) {
        List<OrderCartSaveReqEntity> totalList = new ArrayList<>();
        totalList.add(bean);


        if (totalList != null && totalList.size() > 0) {
            if (!TextUtils.isEmpty(totalData)) {
                List<OrderCartSaveReqEntity> bigTotalList = new Gson().fromJson(totalData, new TypeToken<List<OrderCartSaveReqEntity>>() {
                }.getType());
                if (bigTotalList.size() > 0) {
                    boolean isShow = bigTotalList.stream().filter(orderGoodBean -> orderGoodBean.getGdid().equals(mGoodsId)).findAny().isPresent();
                    //本地已有当前商品则覆盖
                    if (isShow) {
                        /***当前有，本地有，进行覆盖*/
                        for (int a = 0; a < bigTotalList.size(); a++) {
                            OrderCartSaveReqEntity tempBean = bigTotalList.get(a);
                            if (tempBean.getGdid().equals(mGoodsId)) {
                                List<OrderCartSaveReqEntity.SpecUnitLsBean> spec_unit_ls = tempBean.getSpec_unit_ls();
                                for (int i = 0; i < spec_unit_ls.size(); i++) {
                                    OrderCartSaveReqEntity.SpecUnitLsBean oldLocalBean = spec_unit_ls.get(i);
                                    for (int j = 0; j < commitUnitList.size(); j++) {
                                        OrderCartSaveReqEntity.SpecUnitLsBean bigListBean = commitUnitList.get(j);
                                        // A stored line whose randstr equals a submitted line's id
                                        // is replaced at its position by that line, which is then
                                        // dropped from commitUnitList; leftover submitted lines
                                        // are appended. Example: stored randstr A and B, submitted
                                        // ids B and 0: B's slot takes the new line and the id-0
                                        // line is added at the end.
                                        if (oldLocalBean.getRandstr().equals(bigListBean.getId())) {
                                            spec_unit_ls.add(i, bigListBean);
                                            spec_unit_ls.remove(oldLocalBean);
                                            commitUnitList.remove(bigListBean);
                                        }
                                    }
                                }
                                spec_unit_ls.addAll(commitUnitList);
                                break;
                            }
                        }
                    } else {
                        /***当前没有，本地有，进行直接保存当前与本地相加之和*/
                        bigTotalList.addAll(totalList);
                    }
                    // The updated list is written back as one JSON string under the same key.
                    SPUtils.put(mActivity, KeyConstants.IGOU_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(bigTotalList));
                }
            } else {
                // First save: the stored list holds only this entity.
                SPUtils.put(mActivity, KeyConstants.IGOU_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(totalList));
            }
            //本地保存完成，通知上一页面刷新待提交商品
            mPresenter.mRxManager.post(KeyConstants.IGOU_NOTIFY_PRE_PAGE_FIND_LOCAL_WILL_COMMIT_GOODS, "");
            pop();
        }
    }
}
