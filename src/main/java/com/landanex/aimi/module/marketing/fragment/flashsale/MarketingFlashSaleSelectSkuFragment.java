/*
 * Lets the user pick the spec, unit, quantity and prices of one goods item for a flash-sale
 * activity, then delivers the result either as an event or merged into a JSON list kept in
 * SharedPreferences. initData requests the goods specs. loadData turns that reply into a tree of
 * up to three spec levels, where each node owns its own copied unit beans, and then chains the
 * sell-setting and goods-detail requests. The sell-setting reply restores earlier choices, first
 * from the passed cart entity and then from the local store. Tab clicks, unit clicks and edits
 * move shared selection state (mCurrentUnitBean, mCurrentUnitIndex, initAdapterTag,
 * mSelectedSpecId, mSelectedUnitId, priceId), which price lookups, TextWatchers and totals all
 * read. On commit, each unit with a positive count becomes one SpecUnitLsBean.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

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
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleSkuImageBean;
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
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.MessageDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the MVP view, so every network reply arrives in loadData. It also listens to the
 * price-tier menu for clicks and dismissal. The custom keyboard reports its done key here, which
 * commits like the commit button, and its show-more key, which opens the more menu.
 */
public class MarketingFlashSaleSelectSkuFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonSelectMenuDialog.CommonDialogListener,
        CommonSelectMenuDialog.MenuOnDismissListener,
        DiyKeyboardUtils.OnNumberKeyActionDoneListener, KeyboardWithSearchView.KeyboardOnShowMoreListener {
    /**
     * Goods passed in under the "bean" argument. It supplies the goods id for every request and
     * the header image. It may also carry a cart entity whose spec, unit, count and prices are
     * restored once the sell settings arrive. clearCurrentAllData sets that cart entity to null.
     */
    private SaleGoodsInfoBean mGoodInfoBean;

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_des)
    TextView mTvDes;

    @BindView(R.id.rl_info)
    LinearLayout mRlInfo;

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.seller_open_app_bar)
    AppBarLayout mSellerOpenAppBar;
    @BindView(R.id.edt_price_val)
    EditText mEtPrice;
    @BindView(R.id.et_discount)
    EditText mEtDiscount;
    @BindView(R.id.iv_popup_price)
    ImageView mIvPopupPrice;
    @BindView(R.id.spec_one_rl)
    RelativeLayout mSpecOneRl;
    @BindView(R.id.spec_one_tl)
    RecyclerView mSpecOneTl;
    @BindView(R.id.spec_two_rl)
    RelativeLayout mSpecTwoRl;
    @BindView(R.id.spec_two_tl)
    RecyclerView mSpecTwoTl;
    @BindView(R.id.spec_three_rv)
    RecyclerView mSpecThreeRv;
    @BindView(R.id.p_price_ll)
    LinearLayout mParentPriceLl;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    private String orderType = "";// 开单类型
    private String mGoodsId = "";// 显示商品id

    private TextView countsValue; // 计算出的件数显示框
    private TextView totalPayTv; // 计算出的总金额显示框

    // 第一个商品规格属性列表
    private List<FlashSaleSpecBean> mFirstSpecList;
    // 第二个商品规格属性列表
    private List<FlashSaleSpecBean> mSecondSpecList;
    // 第三个商品规格属性列表
    private List<FlashSaleSpecBean> mThirdSpecList;

    // 没有规格属性时的单位列表
    private List<FlashSaleUnitBean> mUnitList;

    /**
     * Filled by the goods_detail reply, which is requested only after the spec reply has been
     * processed. The commit button reads its stock quantity, and the outgoing request carries it
     * as the goods info.
     */
    private GoodsDetailResEntity.DataBean.GoodsInfoBean mGoodInfo;

    private OpenOrderSpecOneAdapter mSpecOneAdapter; // 商品规格adapter
    private OpenOrderSpecTwoAdapter mSpecTwoAdapter; // 商品第二个规格属性adapter
    private FlashSaleThirdSpecAdapter mHaveThirdAdapter; // 商品单位适配器 只在有第三级属性时使用
    private FlashSaleNoThirdSpecAdapter mNoThirdAdapter; // 商品单位适配器 只在没有第三级属性时使用
    private FlashSaleTempSpecAboutEntity mSpecData; // 商品规格数据源
    private FlashSaleTempSpecAboutEntity.DataBean mTabData; // 获取到的服务器数据
    private ArrayList<SpecItemEntity> mTabOneEntities = new ArrayList<>(); // 商品第一个属性规格列表
    private ArrayList<SpecItemEntity> mTabTwoEntities = new ArrayList<>(); // 商品第二个属性规格列表

    private ArrayList<PriceEntity> popWindowOnePriceData = new ArrayList<>(); // 第一个售价数据源列表
    /**
     * Compared numerically with each price entry's price_i in matchRelatePrice, so it must hold a
     * number. It starts as "-1" and is replaced by getUnitDefaultPrice, by a unit click or by a
     * menu choice.
     */
    private String priceId = "-1"; // 选中售价的Id

    /**
     * Whichever of the two unit adapters this tag names is the one the TextWatchers write back
     * into. While it is still empty, before any unit list is built, they skip the write.
     */
    private String initAdapterTag = ""; // 三级属性初始化哪个adapter标识 have: 带有第三个属性 not:没有第三个属性
    private int firstSelectedPosition = 0, secondSelectedPosition = 0; // 选中的商品属性位置
    private double mWantToBuyCounts; // 当前选中商品想要购买的数量
    private String mSelectedSpecId = "0"; // 选中的商品属性Id
    private String mSelectedUnitId = "0"; // 选中的单位属性ID
    /**
     * Neither this step nor the minimum below is reassigned in this class, so quantities move by 1
     * and a typed quantity below 1 is refused.
     */
    private double mNumStep = 1;// 加减数量步进值
    private double mBuyNumMin = 1; // 最小购买数量

    /**
     * Each calculate method rebuilds both totals from zero. The commit button compares
     * mOrderTotalCounts with the goods stock.
     */
    private double mOrderTotalPrice = 0, mOrderTotalCounts = 0; // 总价和总件数

    /**
     * Flat list fed to the three-level adapter. Each third-level spec bean is followed by its unit
     * beans, so a header at index 0 is followed by its first unit at index 1. It is cleared and
     * rebuilt whenever a second-level choice changes or a saved selection is restored.
     */
    private List<MultiItemEntity> itemEntityList = new ArrayList<>();
    private int mCurrentUnitIndex = -1; // 当前选中unit索引
    /**
     * Tab clicks and the restore paths set this to null, and the default or restored unit
     * selection fills it again. Price lookups and the TextWatchers write into whatever bean it
     * holds.
     */
    private FlashSaleUnitBean mCurrentUnitBean; // 当前选中规格信息
    /**
     * Value of the "come_from" argument. A null or empty value sends the commit result as an
     * RxManager event. The two marketing flash-sale values merge the result into the local store
     * instead. Any other value makes commit do nothing after validation.
     */
    private String mComeFromSelectGood;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.order_all_counts_tv)
    TextView mOrderAllCountsTv;
    @BindView(R.id.order_all_money_tv)
    TextView mOrderAllMoneyTv;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.tv_sale_price_unit)
    TextView mTvSalePriceUnit;
    @BindView(R.id.tv_vouchers_unit)
    TextView mTvVouchersUnit;
    @BindView(R.id.old_sell_des_tv)
    TextView mOldSellDesTv;
    @BindView(R.id.old_sell_ll)
    LinearLayout mOldSellLl;
    @BindView(R.id.remark_ll)
    LinearLayout mRemarkLl;
    @BindView(R.id.open_order_more_rl)
    RelativeLayout mOpenOrderMoreRl;
    @BindView(R.id.open_order_remark_et)
    EditText mOpenOrderRemarkEt;
    @BindView(R.id.vouchers_et)
    EditText mVouchersEt;
    private CommonSelectMenuDialog mMenuDialog; // 价格弹窗
    /**
     * Price table last read from the spec reply by one of the changeDataPrice methods. Each entry
     * carries a spec id, a unit id and a list of per-tier prices.
     */
    private List<OpenOrderPricesBean.PriceLsBean> myPriceLsBeans;
    @BindView(R.id.vouchers_ll)
    LinearLayout mVouchersLl;
    @BindView(R.id.discount_ll)
    LinearLayout mDiscountLl;

    public MarketingFlashSaleSelectSkuFragment() {
    }

    /**
     * Leaves "come_from" unset, so it reads back as null and commit posts the result as an event
     * and closes the fragment.
     */
    public static MarketingFlashSaleSelectSkuFragment newInstance(SaleGoodsInfoBean specData) {
        MarketingFlashSaleSelectSkuFragment fragment = new MarketingFlashSaleSelectSkuFragment();

        Bundle args = new Bundle();
        args.putSerializable("bean", specData);
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * comeFrom decides how getCommitOrderUnit delivers the result; see mComeFromSelectGood.
     */
    public static MarketingFlashSaleSelectSkuFragment newInstance(SaleGoodsInfoBean specData, String comeFrom) {
        MarketingFlashSaleSelectSkuFragment fragment = new MarketingFlashSaleSelectSkuFragment();

        Bundle args = new Bundle();
        args.putSerializable("bean", specData);
        args.putString("come_from", comeFrom);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_sleect_good_of_create_flash_sale_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Both arguments are read here because initData, loadData, the restore paths and commit
        // all read mGoodInfoBean and mComeFromSelectGood.
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);
        mGoodInfoBean = (SaleGoodsInfoBean) getArguments().getSerializable("bean");
        mComeFromSelectGood = getArguments().getString("come_from");
        mTvTitle.setText("选择商品参与活动");
        mTvPopPrice.setText("划线价");
        // The voucher row is visible only where CommonUtils.isAswPlatform() is true. Each unit
        // still sends its voucher value as money_q either way.
        if (CommonUtils.isAswPlatform()) {
            mVouchersLl.setVisibility(View.VISIBLE);
        } else {
            mVouchersLl.setVisibility(View.GONE);
        }
        // Both calls create objects that later callbacks dereference. loadData and initListener
        // use the tab adapters and the menu dialog, and every total calculation writes into
        // countsValue and totalPayTv.
        initSpecAdapter();
        aboutInitAutoLineLayout();
    }

    /**
     * 动态初始化显示数量,总金额
     */
    private void aboutInitAutoLineLayout() {
        // Builds two "title: value" pairs in code and adds them to the auto-wrapping layout. The
        // value views are kept in countsValue and totalPayTv, and the calculate methods copy the
        // bottom-bar totals into them. Both start at "0".
        LinearLayout ll_open_order_totoal_num = new LinearLayout(mActivity);
        ll_open_order_totoal_num.setOrientation(LinearLayout.HORIZONTAL);
        TextView countsTitle = new TextView(mActivity);
        countsValue = new TextView(mActivity);
        countsTitle.setText("数量：");
        countsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsTitle.setTextColor(mActivity.getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        /**将布局计算出的商品数量,总额数据加入布局*/
        ll_open_order_totoal_num.addView(countsTitle);
        ll_open_order_totoal_num.addView(countsValue);

        LinearLayout ll_open_order_totoal_pay = new LinearLayout(mActivity);
        ll_open_order_totoal_pay.setOrientation(LinearLayout.HORIZONTAL);
        TextView payTitle = new TextView(mActivity);
        totalPayTv = new TextView(mActivity);
        payTitle.setText("总额：");
        payTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        payTitle.setTextColor(mActivity.getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        /**将布局计算出的商品数量,总额数据加入布局*/
        ll_open_order_totoal_pay.addView(payTitle);
        ll_open_order_totoal_pay.addView(totalPayTv);
        mAutoLineLayout.addView(ll_open_order_totoal_num);
        mAutoLineLayout.addView(ll_open_order_totoal_pay);

    }

    private void initSpecAdapter() {
        // Both tab lists start without data until aboutSpecAndUnit fills them. A null item
        // animator turns off RecyclerView's default change animation, which would otherwise play
        // on each setData call that refreshes a tab's count badge.
        mSpecOneTl.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mSpecOneAdapter = new OpenOrderSpecOneAdapter(null);
        mSpecOneTl.setAdapter(mSpecOneAdapter);
        mSpecOneTl.setItemAnimator(null);

        mSpecTwoTl.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mSpecTwoAdapter = new OpenOrderSpecTwoAdapter(null);
        mSpecTwoTl.setAdapter(mSpecTwoAdapter);
        mSpecTwoTl.setItemAnimator(null);
        // The dialog takes this fragment both as its item listener (OnClick, which applies the
        // chosen tier) and as its dismiss listener (menuDismiss, which resets the arrow icon).
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 1, "请选择价格档", this, this);

    }

    @Override
    public void initData() {
        // Without a passed bean no request is made and the screen stays empty. The goods_spec
        // reply starts the rest of the request chain in loadData.
        if (mGoodInfoBean != null) {
            mGoodsId = mGoodInfoBean.getId();
            HashMap<String, Object> map = new HashMap<>();

            map.put("goods_id", mGoodsId);
            map.put("ch", "3");
            mPresenter.execGet(mActivity, "/goodsinfo/goods_spec", map);
        }
    }


    @Override
    public void loadData(Object what) {
        // Dispatches on the API path of each reply. goods_spec comes first and leads to
        // setting_sell (requested inside aboutSpecAndUnit) and goods_detail. The setting_sell
        // branch restores earlier selections, which needs the tabs and unit lists that
        // aboutSpecAndUnit has already filled.
        if (what instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) what;
            if (baseEntity.getApi().equalsIgnoreCase("/goodsinfo/goods_spec")) {
                // Only a reply type of 0 is processed. Any other type leaves the screen without
                // specs, and no further request is made.
                if (baseEntity.getType() == 0) {
                    mSpecData = (FlashSaleTempSpecAboutEntity) mPresenter.toBean(FlashSaleTempSpecAboutEntity.class, (BaseEntity) what);
                    mTabData = mSpecData.getData();
                    // Must run before goods_detail is requested. It builds the spec tree, the tab
                    // data and the default unit, and the restore code in the later setting_sell
                    // reply depends on all of these.
                    aboutSpecAndUnit();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("goods_id", mGoodsId);
                    mPresenter.execGet(mActivity, "/goodsinfo/goods_detail", map);
                }
            } else if (baseEntity.getApi().equalsIgnoreCase("/order/setting_sell")) {
                aboutOrderSettingSell((BaseEntity) what);
            } else if (baseEntity.getApi().equalsIgnoreCase("/goodsinfo/goods_detail")) {
                /**商品详情接口*/
                GoodsDetailResEntity goodsEntity = (GoodsDetailResEntity) mPresenter.toBean(GoodsDetailResEntity.class, (BaseEntity) what);
                mGoodInfo = goodsEntity.getData().getGoodsInfo();
                // The header image comes from the passed bean, while the title, description and
                // price come from the detail reply.
                GlideUtil.loadImage(MyApplication.getInstance(), mGoodInfoBean.getImgs(), mIvHead);
                mTvName.setText(CommonUtils.setEmptyStr(mGoodInfo.getTitle()));
                mTvDes.setText(CommonUtils.setEmptyStr(mGoodInfo.getTitleDesc()));
                mTvPrice.setText(CommonUtils.setEmptyStr(mGoodInfo.getPrice()));
                // The stock check applies only when CommonUtils.containsMyRights("13") is false
                // and the quantity is not empty. A quantity below 1 shows a non-cancelable notice
                // whose button pops this fragment.
                if (!CommonUtils.containsMyRights("13")) {
                    if (!TextUtils.isEmpty(mGoodInfo.getQty())) {
                        if (Double.parseDouble(mGoodInfo.getQty()) < 1) {
                            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                            MessageDialog.show((AppCompatActivity) mActivity, "提示", "该商品无库存，不可销售!", "知道了")
                                    .setCancelable(false)
                                    .setButtonOrientation(LinearLayout.HORIZONTAL)
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            pop();
                                            return false;
                                        }
                                    });
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the quantity and money precision in the static Sell holder before anything is
     * restored, because the restore paths round counts with Sell.getNum_p(). An is_txt of "1"
     * shows the remark row. The cart entity is restored first and the locally stored batch second;
     * the batch step is skipped after clearCurrentAllData.
     */
    private void aboutOrderSettingSell(BaseEntity what) {
        OrderSettingSellResEntity orderSettingSellResEntity = (OrderSettingSellResEntity) mPresenter.toBean(OrderSettingSellResEntity.class, what);
        OrderSettingSellResEntity.DataBean data = orderSettingSellResEntity.getData();
        Sell.setNum_p(data.getNum_p());
        Sell.setMoney_p(data.getMoney_p());
        if (data.getIs_txt().equals("1")) {
            mRemarkLl.setVisibility(View.VISIBLE);
        } else {
            mRemarkLl.setVisibility(View.GONE);
        }

        editCartItemSku(); // Edit对点击的item进行初始化数据操作

        if (!mClearCurrentData) {
            editBatchSaveLocalData(); // 临时暂存的商品数据操作
        }
    }

    /**
     * Re-selects the tabs and unit row named by the passed cart entity, choosing the depth from
     * specDir. "a,b" means three levels, with a as the first-level id, b as the second-level id
     * and specid as the third-level id. A single id means two levels, with specid as the
     * second-level id. An empty specDir with a nonzero specid means one level whose id is specid.
     * Otherwise the goods have no specs and mUnitList is searched. For example, specDir "12,34",
     * specid 56 and unitid 3 select tab 12, tab 34 and the row whose thirdSpecId is 56 and whose
     * unit is 3.
     */
    private void editCartItemSku() {

        if (mGoodInfoBean.getCartEntity() != null) {
            // Cleared so that only a bean matched below becomes the current unit.
            mCurrentUnitBean = null;
            CartEntity cartEntity = mGoodInfoBean.getCartEntity();
            mSelectedSpecId = String.valueOf(cartEntity.getSpecid());
            mSelectedUnitId = String.valueOf(cartEntity.getUnitid());


            if (!TextUtils.isEmpty(cartEntity.getSpecDir())) {
                String firId;
                String secId;
                if (cartEntity.getSpecDir().contains(",")) {
                    String specDir = cartEntity.getSpecDir();
                    String[] split = specDir.split(",");
                    firId = split[0];
                    secId = split[1];
                } else {
                    firId = cartEntity.getSpecDir();
                    secId = String.valueOf(cartEntity.getSpecid());
                }
                for (int i = 0; mTabData.getSpec_ls() != null && i < mTabData.getSpec_ls().size(); i++) {
                    if (mTabData.getSpec_ls().get(i).getId().equals(firId)) {

                        firstSelectedPosition = i;
                        SpecItemEntity specItemEntity = mSpecOneAdapter.getData().get(i);
                        // The first-level tab badge shows the cart count rounded to Sell's
                        // quantity precision. setItemSel followed by setData redraws only that
                        // tab.
                        specItemEntity.setMsgCounts(ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                        mSpecOneAdapter.setItemSel(i);
                        mSpecOneAdapter.setData(i, specItemEntity);

                        List<FlashSaleSpecBean> list = mTabData.getSpec_ls().get(i).getList();
                        // The second-level tabs are rebuilt for this first-level node, because the
                        // default selection may have shown another node's children.
                        mTabTwoEntities.clear();
                        for (FlashSaleSpecBean bean : list) {
                            mTabTwoEntities.add(new SpecItemEntity(bean.getTitle(), bean.getAllCount()));
                        }
                        mSpecTwoAdapter.setNewData(mTabTwoEntities);
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).getId().equals(secId)) {
                                SpecItemEntity secondSpecItemEntity = mSpecTwoAdapter.getData().get(j);
                                secondSpecItemEntity.setMsgCounts(ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                                mSpecTwoAdapter.setItemSel(j);
                                mSpecTwoAdapter.setData(j, secondSpecItemEntity);
                                // Three levels: the unit list is rebuilt as third-level headers,
                                // each followed by its units. The first row whose thirdSpecId and
                                // unit id equal the cart's becomes current, and the loop stops
                                // there.
                                if (cartEntity.getSpecDir().contains(",")) {
                                    List<FlashSaleSpecBean> thirdList = list.get(j).getList();
                                    itemEntityList.clear();
                                    for (int k = 0; thirdList != null && k < thirdList.size(); k++) {
                                        FlashSaleSpecBean thirdSpecControlBean = thirdList.get(k);
                                        itemEntityList.add(thirdSpecControlBean);
                                        if (thirdSpecControlBean.getUnitList() != null) {
                                            itemEntityList.addAll(thirdSpecControlBean.getUnitList());
                                        } else {
                                            mHaveThirdAdapter.setIsShowOperation(true);
                                        }
                                    }
                                    initAdapter("have");
                                    mHaveThirdAdapter.setNewData(itemEntityList);
                                    for (int k = 0; itemEntityList != null && k < itemEntityList.size(); k++) {
                                        MultiItemEntity entity = mHaveThirdAdapter.getData().get(k);
                                        if (entity.getItemType() == 1) {
                                            if (entity instanceof FlashSaleUnitBean) {
                                                FlashSaleUnitBean mBean = (FlashSaleUnitBean) entity;
                                                if (Global.str2IntSubZeroAndDot(mBean.getThirdSpecId()) == cartEntity.getSpecid()) {
                                                    if (mBean.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                                                        // 当前点击的unit值与itemList中遍历到的mBean 值相等,则这项设置值成功.
                                                        currentUnitBeanSetValue(cartEntity, firId, secId, k, mBean, "have");
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Two levels: the units of the matched second-level node are
                                    // searched by secondSpecId and unit id. The match gets the
                                    // cart values through unitSetData, and getCurrentSpecOfUnits
                                    // then shows this node's units with that unit selected.
                                    List<FlashSaleUnitBean> unitList = list.get(j).getUnitList();
                                    for (int u = 0; u < unitList.size(); u++) {
                                        FlashSaleUnitBean mBean = unitList.get(u);
                                        if (Global.str2IntSubZeroAndDot(mBean.getSecondSpecId()) == cartEntity.getSpecid()) {
                                            if (mBean.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {


                                                if (cartEntity.getPrice_i() != 0) {
                                                    mBean.setChangePriceId(true);
                                                }
                                                unitSetData(cartEntity, firId, secId, mBean);
                                                getCurrentSpecOfUnits(cartEntity, firId, secId, unitList);
                                                break;
                                            }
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
                // One level: the first-level tab whose id equals specid is selected, and that
                // node's own unit copies are shown.
                if (TextUtils.isEmpty(cartEntity.getSpecDir()) && cartEntity.getSpecid() != 0) {
                    for (int k = 0; mTabData.getSpec_ls() != null && k < mTabData.getSpec_ls().size(); k++) {
                        if (mTabData.getSpec_ls().get(k).getId().equals(String.valueOf(cartEntity.getSpecid()))) {
                            firstSelectedPosition = k;
                            SpecItemEntity specItemEntity = mSpecOneAdapter.getData().get(k);
                            specItemEntity.setMsgCounts(ArithUtils.round(cartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            mSpecOneAdapter.setItemSel(k);
                            mSpecOneAdapter.setData(k, specItemEntity);
                            List<FlashSaleUnitBean> unitList = mTabData.getSpec_ls().get(k).getUnitList();
                            getCurrentSpecOfUnits(cartEntity, String.valueOf(cartEntity.getSpecid()), "", unitList);
                            break;
                        }
                    }
                } else {
                    // No specs: the cart unit is looked up in mUnitList, the copy list built for
                    // spec-less goods.
                    getCurrentSpecOfUnits(cartEntity, String.valueOf(cartEntity.getSpecid()), "", mUnitList);
                }
            }
        }
    }

    /**
     * 如果本地已经选中购物车中则直接获取数据
     */
    private void unitSetData(CartEntity cartEntity, String firId, String secId, FlashSaleUnitBean mBean) {
        mBean.setAlreadyInCartId(cartEntity.getId());
        mBean.setUnitId(String.valueOf(cartEntity.getUnitid()));
        mBean.setAddCounts(cartEntity.getNumber());
        mBean.setFirstSpecId(firId);
        mBean.setSecondSpecId(secId);
        mBean.setThirdSpecId(String.valueOf(cartEntity.getSpecid()));
        mBean.setSpecDir(cartEntity.getSpecDir());
        mBean.setPrice_i(String.valueOf(cartEntity.getPrice_i()));
        mBean.setChangePriceId(cartEntity.isChangePriceId());
        mBean.setOriginalPrice(String.valueOf(cartEntity.getPrice_0()));
        mBean.setCurrentUnitPrice(String.valueOf(cartEntity.getPrice()));
        mBean.setMoney_q(cartEntity.getMoney_q());
        mBean.setCurrentDiscount(String.valueOf(cartEntity.getDiscount_r()));
        mBean.setRemark(cartEntity.getTxt());
    }

    /**
     * Puts a new no-third-spec adapter into the shared unit RecyclerView with the given units. The
     * first unit whose id equals the cart's unit id becomes current, and the passed spec ids are
     * written onto it. A null list selects nothing.
     */
    private void getCurrentSpecOfUnits(CartEntity cartEntity, String unitBeanFirstSpecId, String unitBeanSecondSpecId, List<FlashSaleUnitBean> unitList) {
        initAdapter(MyConstants.NO_THIRD_SPEC);
        mNoThirdAdapter.setNewData(unitList);
        for (int u = 0; unitList != null && u < unitList.size(); u++) {
            FlashSaleUnitBean mBean = unitList.get(u);
            if (mBean.getUnitId().equals(String.valueOf(cartEntity.getUnitid()))) {
                currentUnitBeanSetValue(cartEntity, unitBeanFirstSpecId, unitBeanSecondSpecId, u, mBean, MyConstants.NO_THIRD_SPEC);
                break;
            }
        }
    }

    /**
     * Makes mBean the current unit and loads the cart values into it. mCurrentUnitBean is assigned
     * first because setting the voucher and remark fields fires their TextWatchers, which write
     * into whatever bean is current.
     */
    private void currentUnitBeanSetValue(CartEntity cartEntity,
                                         String unitBeanFirstSpecId, String unitBeanSecondSpecId,
                                         int index, FlashSaleUnitBean mBean, String curUnitBeanType) {
        mCurrentUnitBean = mBean;
        mCurrentUnitBean.setAlreadyInCartId(cartEntity.getId());
        mCurrentUnitBean.setUnitId(String.valueOf(cartEntity.getUnitid()));
        mCurrentUnitBean.setAddCounts(cartEntity.getNumber());
        mCurrentUnitBean.setFirstSpecId(unitBeanFirstSpecId);
        mCurrentUnitBean.setSecondSpecId(unitBeanSecondSpecId);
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
        // The tag and index are set before the price fields below, because the price TextWatchers
        // use them to redraw the right row in the right adapter.
        initAdapterTag = curUnitBeanType;
        mCurrentUnitIndex = index;
        // Without a price setting in the spec reply, both the row highlight and the price fields
        // are skipped.
        if (mTabData.getPrice_ls().getSetting() != null) {
            if (curUnitBeanType.equals("have")) {
                mHaveThirdAdapter.setItemSel(index);
            } else if (curUnitBeanType.equals(MyConstants.NO_THIRD_SPEC)) {
                mNoThirdAdapter.setItemSel(index);
            }

            // Setting these fields runs the price TextWatchers, which store the same values back
            // on the bean and recompute the totals.
            mEtPrice.setText(Global.subZeroAndDot(mCurrentUnitBean.getOriginalPrice()));
            mEtDiscount.setText(Global.subZeroAndDot(mCurrentUnitBean.getCurrentUnitPrice()));
        }
    }

    /**
     * Builds everything the screen shows from the spec reply: the selectable price tiers, the
     * per-node unit copies, the tab lists and the default selection. It then asks for the sell
     * settings. It runs on the first reply and again from clearCurrentAllData, where fresh copies
     * replace every edited unit bean.
     */
    private void aboutSpecAndUnit() {
        List<PriceEntity> priceEntities = new ArrayList<>();
        // Only tiers whose isprice_pre is not 1 enter the menu, and each one's psort becomes the
        // tier id later compared with price_i. For example, tiers with isprice_pre 0, 1 and 0
        // leave two entries, so the arrow is shown. With one entry or none, the menu cannot open.
        for (int p = 0; mTabData.getPrice_ls().getGdPrice() != null && p < mTabData.getPrice_ls().getGdPrice().size(); p++) {
            PriceEntity priceEntity = new PriceEntity();
            OpenOrderPricesBean.GdPriceBean gdPriceBean = mTabData.getPrice_ls().getGdPrice().get(p);
            if (gdPriceBean.getIsprice_pre() != 1) {
                priceEntity.setName(gdPriceBean.getTitle());
                priceEntity.setId(gdPriceBean.getPsort());
                priceEntity.setIsPricePre(gdPriceBean.getIsprice_pre());
                priceEntity.setIsod(gdPriceBean.getIsod());
                priceEntities.add(priceEntity);
            }
        }
        popWindowOnePriceData.clear();
        popWindowOnePriceData.addAll(priceEntities);

        if (popWindowOnePriceData.size() > 1) {
            mIvPopupPrice.setVisibility(View.VISIBLE);
        } else {
            mIvPopupPrice.setVisibility(View.GONE);
        }

        // Each node of the spec tree gets its own copy of the goods unit list, tagged with that
        // node's ids and titles, so counts and prices set under one spec stay on that spec's
        // beans.
        if (mTabData.getSpec_ls() != null && mTabData.getSpec_ls().size() > 0) {
            mFirstSpecList = mTabData.getSpec_ls();

            for (int i = 0; i < mFirstSpecList.size(); i++) {
                FlashSaleSpecBean firstBean = mFirstSpecList.get(i);
/* 第一个规格下所有的可选型号取出并深拷贝一个集合值*/
                firstBean.setUnitList(deepCopy(mTabData.getUnit_ls(),
                        firstBean.getDir(),
                        firstBean.getId(),
                        "0",
                        "0",
                        firstBean.getTitle(),
                        "",
                        ""));
                if (firstBean.getList() != null && firstBean.getList().size() > 0) {
                    for (FlashSaleSpecBean secondBean : firstBean.getList()) {
/* 第二个规格下所有的可选型号取出并深拷贝一个集合值*/
                        secondBean.setUnitList(deepCopy(mTabData.getUnit_ls(),
                                secondBean.getDir(),
                                secondBean.getFid(),
                                secondBean.getId(),
                                "0",
                                firstBean.getTitle(),
                                secondBean.getTitle(),
                                ""));
                        if (secondBean.getList() != null && secondBean.getList().size() > 0) {
                            // For third-level nodes, the first spec id is the second-level node's
                            // fid and the second spec id is the third-level node's fid.
                            for (FlashSaleSpecBean thirdBean : secondBean.getList()) {
/* 第三个规格下取出可选型号取出并深拷贝一个集合值*/
                                thirdBean.setUnitList(deepCopy(mTabData.getUnit_ls(),
                                        thirdBean.getDir(),
                                        secondBean.getFid(),
                                        thirdBean.getFid(),
                                        thirdBean.getId(),
                                        firstBean.getTitle(),
                                        secondBean.getTitle(),
                                        thirdBean.getTitle()));
                            }
                        }
                    }
                }
            }
            /**
             * 默认设置之后第一个属性位置
             */
            mSelectedSpecId = mFirstSpecList.get(0).getId();
            // The default selection walks down the first branch: first tab, then its first child.
            // setAndShowThirdSpecRv continues to the first third-level node and a default unit, so
            // mSelectedSpecId ends on the deepest id reached.
            mSpecOneRl.setVisibility(View.VISIBLE);
            mTabOneEntities.clear();

            for (int i = 0; i < mTabData.getSpec_ls().size(); i++) {
                mTabOneEntities.add(new SpecItemEntity(mTabData.getSpec_ls().get(i).getTitle(), mTabData.getSpec_ls().get(i).getAllCount()));
            }
            mSpecOneAdapter.setNewData(mTabOneEntities);
            mSpecOneAdapter.setItemSel(0);

            if (mTabData.getSpec_ls().get(0).getList() != null && mTabData.getSpec_ls().get(0).getList().size() > 0) {
                mSelectedSpecId = mTabData.getSpec_ls().get(0).getList().get(0).getId();
                mSpecTwoRl.setVisibility(View.VISIBLE);
                mTabTwoEntities.clear();
                for (FlashSaleSpecBean bean : mSpecData.getData().getSpec_ls().get(0).getList()) {
                    mTabTwoEntities.add(new SpecItemEntity(bean.getTitle(), bean.getAllCount()));
                }
                mSpecTwoAdapter.setNewData(mTabTwoEntities);
                mSpecTwoAdapter.setItemSel(0);
            } else {
                mSpecTwoRl.setVisibility(View.GONE);
            }
            setAndShowThirdSpecRv(0, 0);
        } else {
            // Spec-less goods: both tab rows are hidden, and a single copy of the unit list, with
            // every spec id "0", is shown with its first unit selected.
            mSelectedSpecId = "0";
            mSpecOneRl.setVisibility(View.GONE);
            mSpecTwoRl.setVisibility(View.GONE);

            if (mTabData.getUnit_ls() != null && mTabData.getUnit_ls().size() > 0) {
                mUnitList = deepCopy(mTabData.getUnit_ls(), "", "0", "0", "0", "", "", "");
                initAdapterTag = "not";
                initAdapter(initAdapterTag);
                mNoThirdAdapter.setNewData(mUnitList);
                aboutDefaultSelectUnit(initAdapterTag, 0);
            }
        }
        if (mTabData.getUnit_ls() != null && mTabData.getUnit_ls().size() > 0) {
            // The price unit labels start with the first unit title. Because deepCopy sorts
            // unit_ls in place by vch, that is the unit with the smallest vch.
            mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(mTabData.getUnit_ls().get(0).getTitle()));
            mTvSalePriceUnit.setText("/" + CommonUtils.setEmptyStr(mTabData.getUnit_ls().get(0).getTitle()));
        }
        // The default selection made above is what set mCurrentUnitBean for this call.
        mCurrentUnitBean.setGdPriceList(popWindowOnePriceData);
        // The reply continues in aboutOrderSettingSell, which runs the restores.
        mPresenter.execGet(mActivity, "/order/setting_sell");
    }


    // 深拷贝单位列表
    public List<FlashSaleUnitBean> deepCopy(List<FlashSaleUnitBean> dataList,
                                            String dir,
                                            String firstSpecId,
                                            String secondSpecId,
                                            String thirdSpecId,
                                            String firstSpecTitle,
                                            String secondTitle,
                                            String thirdTitle) {
        if (dataList.size() > 0) {
            /**单位可选项的排序*/
            Collections.sort(dataList, (o1, o2) -> Double.compare(Double.parseDouble(o1.getVch()), Double.parseDouble(o2.getVch())));
        }
        List<FlashSaleUnitBean> returnDataList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            FlashSaleUnitBean bean = dataList.get(i);
            FlashSaleUnitBean newBean = new FlashSaleUnitBean(bean.getUnitId(),
                    bean.getIsmin(),
                    bean.getVch(),
                    bean.getTitle(),
                    bean.getAddCounts(),
                    dir,
                    firstSpecId,
                    secondSpecId,
                    thirdSpecId,
                    firstSpecTitle,
                    secondTitle,
                    thirdTitle);
            returnDataList.add(newBean);
        }
        return returnDataList;
    }

    /**
     * 此方法是在0级属性被点击item,或者net请求下来的时,进行rv显示
     */
    private void setAndShowThirdSpecRv(int tabOneItemSel, int tabTwoItemSel) {
        // tabOneItemSel  第一级数据选中索引
        // tabTwoItemSel  第二级数据选中索引
        mFirstSpecList = mTabData.getSpec_ls();
        /*第一级item被点击时赋值*/
        mSelectedSpecId = mFirstSpecList.get(tabOneItemSel).getId();

        if (mTabData.getSpec_ls().get(tabOneItemSel).getList() != null && mTabData.getSpec_ls().get(tabOneItemSel).getList().size() > 0) {
            mSecondSpecList = mTabData.getSpec_ls().get(tabOneItemSel).getList();
            /*第二级item被点击时赋值*/
            mSelectedSpecId = mSecondSpecList.get(tabTwoItemSel).getId();
            /*第二级item支持第三级表*/
            if (mSecondSpecList.get(tabTwoItemSel).getList() != null && mSecondSpecList.get(tabTwoItemSel).getList().size() > 0) {
                mThirdSpecList = mSecondSpecList.get(tabTwoItemSel).getList();

                /*第三级默认选中第一个数据*/
                mSelectedSpecId = mThirdSpecList.get(0).getId();
                itemEntityList.clear();
                for (int i = 0; i < mThirdSpecList.size(); i++) {
                    FlashSaleSpecBean thirdSpecControlBean = mThirdSpecList.get(i);
                    itemEntityList.add(thirdSpecControlBean);
                    if (thirdSpecControlBean.getUnitList() != null) {
                        itemEntityList.addAll(thirdSpecControlBean.getUnitList());
                    } else {
                        mHaveThirdAdapter.setIsShowOperation(true);
                    }
                }
                // 此时为多级默认选中第一级数据集下的第一个数据
                initAdapterTag = "have";
                initAdapter(initAdapterTag);
                mHaveThirdAdapter.setNewData(itemEntityList);
                aboutDefaultSelectUnit(initAdapterTag, 1);
            } else {
                // 第三级没有值 只有二层数据
                if (mTabData.getUnit_ls() != null && mTabData.getUnit_ls().size() > 0) {
                    initAdapterTag = "not";
                    initAdapter(initAdapterTag);
                    // The node is located through the tab adapters' selections, which the callers
                    // set to the same positions they pass in.
                    mNoThirdAdapter.setNewData(mTabData.getSpec_ls().get(mSpecOneAdapter.getItemSel()).getList().get(mSpecTwoAdapter.getItemSel()).getUnitList());
                    aboutDefaultSelectUnit(initAdapterTag, 0);
                }
            }
        } else {
            // 只有一级规格属性  二三层没有数据
            if (mTabData.getUnit_ls() != null && mTabData.getUnit_ls().size() > 0) {
                initAdapterTag = "not";
                initAdapter(initAdapterTag);
                mNoThirdAdapter.setNewData(mTabData.getSpec_ls().get(mSpecOneAdapter.getItemSel()).getUnitList());
                aboutDefaultSelectUnit(initAdapterTag, 0);
            }
        }
    }

    /**
     * 当有规格属性没被点击item,或者net请求下来的时,设置单位适配器选中第一个
     *
     * @param adapterTag 初始化哪个适配器
     * @param position   单位适配器哪个位置选中
     */
    private void aboutDefaultSelectUnit(String adapterTag, int position) {
        // Position 1 in the three-level list relies on index 0 being a header. The item-type and
        // instanceof checks keep a header from becoming the current unit; in that case
        // mCurrentUnitBean keeps its earlier value.
        if (adapterTag.equals("have")) {
            mHaveThirdAdapter.setItemSel(position);
            MultiItemEntity multiItemEntity = mHaveThirdAdapter.getData().get(position);
            if (multiItemEntity.getItemType() == 1) {  // 需要严格判断是子项被选中
                if (multiItemEntity instanceof FlashSaleUnitBean) {
                    mCurrentUnitBean = (FlashSaleUnitBean) multiItemEntity;
                }
            }
        } else if (adapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
            mNoThirdAdapter.setItemSel(position);
            mCurrentUnitBean = mNoThirdAdapter.getData().get(position);
        }

        mCurrentUnitIndex = position;
        mSelectedUnitId = mCurrentUnitBean.getUnitId();

        // The pre-price note is shown only when the bean carries one. Unit clicks hide it again.
        if (!TextUtils.isEmpty(mCurrentUnitBean.getPrePriceDes())) {
            mOldSellLl.setVisibility(View.VISIBLE);
            mOldSellDesTv.setText(mCurrentUnitBean.getPrePriceDes());
        } else {
            mOldSellLl.setVisibility(View.GONE);
        }

        // Cart prices are used only when the cart names this exact unit (same spec id as
        // thirdSpecId, same unit id) and the bean has no chosen tier. A bean with a chosen tier
        // keeps its own prices. Every other case looks up the first menu tier's price.
        if (mGoodInfoBean.getCartEntity() != null) {
            if (!mCurrentUnitBean.isChangePriceId()) {
                CartEntity cartEntity = mGoodInfoBean.getCartEntity();
                if (cartEntity.getSpecid() == Global.str2IntSubZeroAndDot(mCurrentUnitBean.getThirdSpecId())) {
                    if (cartEntity.getUnitid() == Global.str2IntSubZeroAndDot(mCurrentUnitBean.getUnitId())) {
                        mEtPrice.setText(cartEntity.getPrice_0());
                        mEtDiscount.setText(cartEntity.getPrice());
                        mCurrentUnitBean.setPrice_i(cartEntity.getPrice_i() + "");
                    } else {
                        getUnitDefaultPrice();
                    }
                } else {
                    getUnitDefaultPrice();
                }
            } else {
                mEtPrice.setText(mCurrentUnitBean.getOriginalPrice());
                mEtDiscount.setText(mCurrentUnitBean.getCurrentUnitPrice());
            }
        } else {
            getUnitDefaultPrice();
        }
    }

    /**
     * Makes the first menu tier priceId and resolves the unit's prices with it. With no tiers,
     * nothing changes and the fields keep their values.
     */
    private void getUnitDefaultPrice() {
        if (popWindowOnePriceData != null && popWindowOnePriceData.size() > 0) {
            String theQuotationWayOfPrice = mTabData.getPrice_ls().getSetting().getPrice_type_gd();
            priceId = popWindowOnePriceData.get(0).getId(); // 默认取第一个售价档
            judgeTheQuotationWay(mCurrentUnitBean, theQuotationWayOfPrice);
        }
    }

    @Override
    public void loadNoData(Object what) {
        // A reply without data only switches the state view to its content.
        stateView.showContent();
    }

    @Override
    public void initListener() {
        /**商品规格第一个属性点击*/
        mSpecOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            /*设置点击item选中*/
            mSpecOneAdapter.setItemSel(position);
            mCurrentUnitBean = null;
            firstSelectedPosition = position;
            /*点击时设置规格属性id*/
            mSelectedSpecId = mFirstSpecList.get(position).getId();
            mTabTwoEntities.clear();
            /*有第二个属性的规格*/
            if (mTabData.getSpec_ls().get(position).getList() != null && mTabData.getSpec_ls().get(position).getList().size() > 0) {
                /*规格属性id取第一个*/
                mSelectedSpecId = mTabData.getSpec_ls().get(position).getList().get(0).getId();
                mSpecTwoRl.setVisibility(View.VISIBLE);
                for (FlashSaleSpecBean bean : mSpecData.getData().getSpec_ls().get(position).getList()) {
                    mTabTwoEntities.add(new SpecItemEntity(bean.getTitle(), bean.getAllCount()));
                }
                mSpecTwoAdapter.setNewData(mTabTwoEntities);
                mSpecTwoAdapter.setItemSel(0);
                setAndShowThirdSpecRv(firstSelectedPosition, 0);

                // Totals are recomputed only when the tapped node has children. A tap on a node
                // without children changes what is shown but not the totals.
                calculateBuyCounts();
            } else {
                mSpecTwoRl.setVisibility(View.GONE);
                setAndShowThirdSpecRv(firstSelectedPosition, 0);
            }
        });

        /**
         * 商品规格第二个属性点击
         */
        mSpecTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSpecTwoAdapter.setItemSel(position);
            mCurrentUnitBean = null;
            secondSelectedPosition = position;
            /*点击时设置规格属性id*/
            mSelectedSpecId = mTabData.getSpec_ls().get(firstSelectedPosition).getList().get(secondSelectedPosition).getId();
            setAndShowThirdSpecRv(firstSelectedPosition, secondSelectedPosition);
            calculateBuyCounts();
        });

        // The four watchers keep the current unit bean in step with the edit texts. They also fire
        // on the setText calls made by the restore and price code.
        mEtPrice.addTextChangedListener(mLinePriceTextWatcher);
        mEtDiscount.addTextChangedListener(mPriceTextWatcher);
        mOpenOrderRemarkEt.addTextChangedListener(mRemarkTextWatcher);
        mVouchersEt.addTextChangedListener(mVouchersTextWatcher);

    }


    /**
     * Each call creates a new adapter and attaches it to mSpecThreeRv, replacing whichever unit
     * list was shown. A tag matching neither value changes nothing.
     */
    private void initAdapter(String initAdapterTag) {
        if (TextUtils.equals(initAdapterTag, "have")) {
            aboutHaveThirdSpecAdapter();
        } else if (TextUtils.equals(initAdapterTag, MyConstants.NO_THIRD_SPEC)) {
            aboutNoThirdAdapter();
        }
    }

    /**
     * A row click makes that unit current and copies its remark and voucher into the fields. It
     * updates the unit labels and resolves prices by the goods' quotation way. The tier used is
     * the first gdPrice entry with isod 1; if none has isod 1, the previous priceId stays.
     */
    private void aboutNoThirdAdapter() {
        mNoThirdAdapter = new FlashSaleNoThirdSpecAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSpecThreeRv, mNoThirdAdapter);
        mSpecThreeRv.setItemAnimator(null);
        mNoThirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            FlashSaleUnitBean unitBean = (FlashSaleUnitBean) adapter.getData().get(position);
            mCurrentUnitBean = unitBean;
            mCurrentUnitIndex = position;
            mWantToBuyCounts = unitBean.getAddCounts();
            mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
            mVouchersEt.setText(mCurrentUnitBean.getMoney_q());
            mNoThirdAdapter.setItemSel(position);
            mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(unitBean.getTitle()));
            mTvSalePriceUnit.setText("/" + CommonUtils.setEmptyStr(unitBean.getTitle()));
            mTvVouchersUnit.setText("/" + CommonUtils.setEmptyStr(unitBean.getTitle()));
            mSelectedUnitId = unitBean.getUnitId();

            mOldSellLl.setVisibility(View.GONE);
            // 取默认售价档
            if (mTabData.getPrice_ls().getGdPrice() != null && mTabData.getPrice_ls().getGdPrice().size() > 0) {
                for (int p = 0; p < mTabData.getPrice_ls().getGdPrice().size(); p++) {
                    OpenOrderPricesBean.GdPriceBean gdPriceBean = mTabData.getPrice_ls().getGdPrice().get(p);
                    // The first entry with isod equal to 1 wins, and its psort becomes priceId.
                    if (Global.str2IntSubZeroAndDot(gdPriceBean.getIsod()) == 1) {
                        priceId = Global.subZeroAndDot(gdPriceBean.getPsort());
                        break;
                    }
                }
            }

            judgeTheQuotationWay(unitBean, mTabData.getPrice_ls().getSetting().getPrice_type_gd());
        });

        // tv_add adds a step, tv_sub removes one, and tv_number opens a keyboard dialog. After the
        // switch, each case stores the current price fields on the bean and recomputes totals. For
        // tv_number this happens when the dialog opens, and again when the dialog confirms.
        mNoThirdAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FlashSaleUnitBean unitBean = (FlashSaleUnitBean) adapter.getData().get(position);
            mCurrentUnitBean = unitBean;
            mCurrentUnitIndex = position;
            switch (view.getId()) {
                case R.id.tv_add:
                    mWantToBuyCounts = unitBean.getAddCounts();
                    addBuyCounts(unitBean, unitBean.getAddCounts());
                    break;
                case R.id.tv_sub:
                    subBuyCounts(unitBean);
                    break;
                case R.id.tv_number:
                    /**修改数量*/
                    ContainDiyKeyboardEtDialog diyKeyboardEtDialog = new ContainDiyKeyboardEtDialog(mActivity);
                    diyKeyboardEtDialog.setDialogTitle("修改数量");
                    diyKeyboardEtDialog.setDialogEditTextHintText("请填写购买数量");
                    diyKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);

                    if (unitBean.getAddCounts() > 0) {
                        diyKeyboardEtDialog.setIsShowContent(true);
                        String currentPrice = "当前数量：" + ArithUtils.roundDoubleToStr(unitBean.getAddCounts(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p()));
                        diyKeyboardEtDialog.setDialogContent(currentPrice);
                    }

                    diyKeyboardEtDialog.setEditCompleteListener(res -> {
                        // An empty entry, or one below mBuyNumMin, keeps the dialog open and shows
                        // a toast. Otherwise the count goes through
                        // ArithUtils.roundDownStrToDouble with Sell's quantity precision, the
                        // current tier is stamped on the bean and totals are redone.
                        if (TextUtils.isEmpty(res)) {
                            ToastUtil.success("请输入购买数量");
                        } else {
                            if (Double.parseDouble(res) < mBuyNumMin) {
                                ToastUtils.show("最小加购数量不能低于" + Global.subZeroAndDot(mBuyNumMin + ""));
                            } else {
                                unitBean.setAddCounts(ArithUtils.roundDownStrToDouble(res, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                                unitBean.setPrice_i(priceId);

                                // This adapter also serves one- and two-level spec goods, so the
                                // total path depends on whether spec_ls has entries.
                                if (mTabData.getSpec_ls() != null && mTabData.getSpec_ls().size() > 0) {
                                    calculateBuyCounts();
                                } else {
                                    calculateNoSpecOrderPayMoney();
                                }
                                mNoThirdAdapter.setData(position, unitBean);
                                diyKeyboardEtDialog.dismiss();
                            }
                        }
                    });
                    diyKeyboardEtDialog.show();
                    break;
            }
            unitBean.setOriginalPrice(mEtPrice.getText().toString());
            unitBean.setCurrentUnitPrice(mEtDiscount.getText().toString());
            mNoThirdAdapter.setData(position, unitBean);

            if (mTabData.getSpec_ls() != null && mTabData.getSpec_ls().size() > 0) {
                calculateBuyCounts();
            } else {
                calculateNoSpecOrderPayMoney();
            }
        });
    }

    /**
     * Only rows of item type 1 react to clicks, so header rows are ignored. A unit click also sets
     * mSelectedSpecId to the unit's thirdSpecId, so spec-based price lookups match that
     * third-level node.
     */
    private void aboutHaveThirdSpecAdapter() {
        mHaveThirdAdapter = new FlashSaleThirdSpecAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSpecThreeRv, mHaveThirdAdapter);
        mSpecThreeRv.setItemAnimator(null);
        mHaveThirdAdapter.setOnItemClickListener((adapter, view, position) -> {
            int itemType = adapter.getItemViewType(position);
            if (itemType == 1) { // 商品信息Type
                FlashSaleUnitBean unitBean = (FlashSaleUnitBean) adapter.getData().get(position);
                mCurrentUnitBean = unitBean;
                mOpenOrderRemarkEt.setText(mCurrentUnitBean.getRemark());
                mVouchersEt.setText(mCurrentUnitBean.getMoney_q());

                mCurrentUnitIndex = position;
                mWantToBuyCounts = unitBean.getAddCounts();
                mTvPriceUnit.setText("/" + CommonUtils.setEmptyStr(unitBean.getTitle()));
                mTvSalePriceUnit.setText("/" + CommonUtils.setEmptyStr(unitBean.getTitle()));
                mTvVouchersUnit.setText("/" + CommonUtils.setEmptyStr(unitBean.getTitle()));

                mSelectedUnitId = unitBean.getUnitId();
                mSelectedSpecId = unitBean.getThirdSpecId();

                mHaveThirdAdapter.setItemSel(position); // HaveAdapter设置item Sel

                mOldSellLl.setVisibility(View.GONE);
                // 取默认售价档
                if (mTabData.getPrice_ls().getGdPrice() != null && mTabData.getPrice_ls().getGdPrice().size() > 0) {
                    for (int p = 0; p < mTabData.getPrice_ls().getGdPrice().size(); p++) {
                        OpenOrderPricesBean.GdPriceBean gdPriceBean = mTabData.getPrice_ls().getGdPrice().get(p);
                        if (Global.str2IntSubZeroAndDot(gdPriceBean.getIsod()) == 1) {
                            priceId = Global.subZeroAndDot(gdPriceBean.getPsort());
                            break;
                        }
                    }
                }


                judgeTheQuotationWay(unitBean, mTabData.getPrice_ls().getSetting().getPrice_type_gd());
            }
        });

        // Works like the no-third-spec variant. Totals always go through calculateBuyCounts
        // because this list only exists for goods with specs, and the whole list is redrawn after
        // each change.
        mHaveThirdAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FlashSaleUnitBean unitBean = (FlashSaleUnitBean) adapter.getData().get(position);
            mCurrentUnitBean = unitBean;
            mCurrentUnitIndex = position;
            switch (view.getId()) {
                case R.id.tv_add:
                    mWantToBuyCounts = unitBean.getAddCounts();
                    addBuyCounts(unitBean, unitBean.getAddCounts());
                    break;
                case R.id.tv_sub:
                    subBuyCounts(unitBean);
                    break;
                case R.id.tv_number:
                    /**修改数量*/
                    ContainDiyKeyboardEtDialog containKeyboardDialog = new ContainDiyKeyboardEtDialog(mActivity);
                    containKeyboardDialog.setDialogTitle("修改数量");
                    containKeyboardDialog.setDialogEditTextHintText("请填写购买数量");
                    containKeyboardDialog.setDlgEditTextInputNumContainDotType(true);

                    if (unitBean.getAddCounts() > 0) {
                        containKeyboardDialog.setIsShowContent(true);
                        String currentPrice = "当前数量：" + ArithUtils.roundDoubleToStr(unitBean.getAddCounts(), Global.str2IntSubZeroAndDot(PurchaseSell.getNum_p()));
                        containKeyboardDialog.setDialogContent(currentPrice);
                    }

                    containKeyboardDialog.setEditCompleteListener(res -> {
                        if (TextUtils.isEmpty(res)) {
                            ToastUtils.show("请输入购买数量");
                        } else {
                            if (Double.parseDouble(res) < mBuyNumMin) {
                                ToastUtils.show("最小加购数量不能低于" + Global.subZeroAndDot(mBuyNumMin + ""));
                            } else {
                                unitBean.setAddCounts(ArithUtils.roundDownStrToDouble(res, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                                unitBean.setPrice_i(priceId);
                                mHaveThirdAdapter.notifyDataSetChanged();
                                calculateBuyCounts();
                                containKeyboardDialog.dismiss();
                            }
                        }
                    });
                    containKeyboardDialog.show();
                    break;
            }
            unitBean.setOriginalPrice(mEtPrice.getText().toString());
            unitBean.setCurrentUnitPrice(mEtDiscount.getText().toString());
            mHaveThirdAdapter.setData(position, unitBean);
            mHaveThirdAdapter.notifyDataSetChanged();
            calculateBuyCounts();
        });
    }


    /**
     * price_type_gd chooses how a default price is found. "0" uses the entry whose spec and unit
     * are both "0". "1" uses the entry for spec "0" and the selected unit. "2" uses the entry for
     * the selected spec and unit. In every mode, a unit that already holds a positive original
     * price keeps its own prices and no lookup is made. Any other mode value changes nothing.
     */
    private void judgeTheQuotationWay(FlashSaleUnitBean mUnitBean, String theQuotationWayOfPrice) {

        if (Global.subZeroAndDot(theQuotationWayOfPrice).equals("0")) { // 无关联关系
            if (mUnitBean != null && !TextUtils.isEmpty(mUnitBean.getOriginalPrice()) && Double.parseDouble(mUnitBean.getOriginalPrice()) > 0) {
                changeDisplayPrice(mUnitBean.getOriginalPrice(), mUnitBean);
            } else {
                changeDataPriceForNoRelevancy(0);
            }
        } else if (Global.subZeroAndDot(theQuotationWayOfPrice).equals("1")) { // 单位
            if (mUnitBean != null && !TextUtils.isEmpty(mUnitBean.getOriginalPrice()) && Double.parseDouble(mUnitBean.getOriginalPrice()) > 0) {
                changeDisplayPrice(mUnitBean.getOriginalPrice(), mUnitBean);
            } else {
                changeDataPriceForUnit(0);
            }
        } else if (Global.subZeroAndDot(theQuotationWayOfPrice).equals("2")) { // 商品属性
            if (mUnitBean != null && !TextUtils.isEmpty(mUnitBean.getOriginalPrice()) && Double.parseDouble(mUnitBean.getOriginalPrice()) > 0) {
                changeDisplayPrice(mUnitBean.getOriginalPrice(), mUnitBean);
            } else {
                changeDataPriceForSpec(0);
            }
        }
    }

    /**
     * Shows the bean's own prices. A current price that is empty or not above 0 clears the
     * activity price field, and the field's TextWatcher then clears it on the bean as well.
     */
    private void changeDisplayPrice(String originalPrice, FlashSaleUnitBean unitBean) {
        mEtPrice.setText(Global.subZeroAndDot(originalPrice));
        if (!TextUtils.isEmpty(unitBean.getCurrentUnitPrice()) && Double.parseDouble(unitBean.getCurrentUnitPrice()) > 0) {
            mEtDiscount.setText(Global.subZeroAndDot(unitBean.getCurrentUnitPrice()));
        } else {
            mEtDiscount.setText("");
        }
    }


    /**
     * Result slot for getTheQuotationWayOfPrice. When called with isComeFromGet 1,
     * matchRelatePrice writes the matched tier price here instead of into the bean.
     */
    private String mCurrentPriceiPicec = "";

    /**
     * 按售价算法取当前售价档的价格
     *
     * @param theQuotationWayOfPrice 售价算法
     * @return 匹配到的价格,没有匹配时为"0"
     */
    private String getTheQuotationWayOfPrice(String theQuotationWayOfPrice) {
        mCurrentPriceiPicec = "0";
        if (Global.subZeroAndDot(theQuotationWayOfPrice).equals("0")) {
            changeDataPriceForNoRelevancy(1);
        } else if (Global.subZeroAndDot(theQuotationWayOfPrice).equals("1")) { // 单位
            changeDataPriceForUnit(1);
        } else if (Global.subZeroAndDot(theQuotationWayOfPrice).equals("2")) {// 商品属性
            changeDataPriceForSpec(1);
        }
        return mCurrentPriceiPicec;
    }

    /**
     * Starts from the bean's count; the counts argument is only tested. A count of 0 or less jumps
     * to mBuyNumMin, otherwise one step is added. With minimum 1 and step 1, 0 becomes 1 and 2
     * becomes 3. The current tier id is stamped on the bean so commit sends the tier with the
     * count.
     */
    private void addBuyCounts(FlashSaleUnitBean unitBean, double counts) {
        mWantToBuyCounts = unitBean.getAddCounts();
        if (counts <= 0) {
            if (mBuyNumMin > 0) {
                mWantToBuyCounts = mBuyNumMin;
            } else {
                mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
            }
        } else {
            mWantToBuyCounts = ArithUtils.add(mWantToBuyCounts, mNumStep);
        }

        unitBean.setAddCounts(mWantToBuyCounts);
        unitBean.setPrice_i(priceId);
    }

    /**
     * A count at or below mBuyNumMin drops straight to 0 instead of going under the minimum; a
     * higher count loses one step. With minimum 1 and step 1, 3 becomes 2, 1 becomes 0 and 0.5
     * becomes 0. The stored count is never negative.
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
        unitBean.setPrice_i(priceId);
    }

    /**
     * 设置件数数据源
     */
    private void calculateBuyCounts() {
        if (mTabData.getSpec_ls() != null && mTabData.getSpec_ls().size() > 0) {
            FlashSaleSpecBean bean1 = mTabData.getSpec_ls().get(firstSelectedPosition);
            /*计算规格属性数据*/
            if (bean1.getAllCount() >= 0) {
                SpecItemEntity specItemEntity = mSpecOneAdapter.getData().get(firstSelectedPosition);
                specItemEntity.setMsgCounts(ArithUtils.round(bean1.getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                mSpecOneAdapter.setData(firstSelectedPosition, specItemEntity);
            }
            for (int i = 0; bean1.getList() != null && i < bean1.getList().size(); i++) {
                FlashSaleSpecBean secondBean = bean1.getList().get(i);
                if (secondBean.getAllCount() >= 0) {
                    SpecItemEntity specItemEntity = mSpecTwoAdapter.getData().get(i);
                    specItemEntity.setMsgCounts(ArithUtils.round(secondBean.getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                    mSpecTwoAdapter.setData(i, specItemEntity);
                }
            }
            calculateOrderPayMoney();

        } else {
            calculateNoSpecOrderPayMoney();
        }
    }

    /**
     * 设置金额数据源
     */
    private void calculateOrderPayMoney() {
        // 清空上次计算的数量与金额
        mOrderTotalPrice = 0;
        mOrderTotalCounts = 0;
        for (int i = 0; mTabData.getSpec_ls() != null && i < mTabData.getSpec_ls().size(); i++) {
            mOrderTotalPrice += mTabData.getSpec_ls().get(i).getOrderTotalPrice();
            mOrderTotalCounts += mTabData.getSpec_ls().get(i).getAllCount();
        }
        int max = Global.str2IntSubZeroAndDot(Sell.getMoney_p());
        double result = ArithUtils.div(mOrderTotalPrice, 1, max);
        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(result, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
        totalPayTv.setText(mOrderAllMoneyTv.getText().toString());
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
        countsValue.setText(mOrderAllCountsTv.getText().toString());
    }


    /**
     * 没有规格属性时显示金额数据源
     */
    private void calculateNoSpecOrderPayMoney() {
        mOrderTotalPrice = 0;
        if (mNoThirdAdapter != null) {
            mUnitList = mNoThirdAdapter.getData();
        }
        double totalSaleCounts = 0;
        for (int u = 0; mUnitList != null && u < mUnitList.size(); u++) {
            FlashSaleUnitBean unitBean = mUnitList.get(u);

            /*获取实时售价*/
            double currentPrice = 0;
            if (!TextUtils.isEmpty(unitBean.getCurrentUnitPrice()) && !unitBean.getCurrentUnitPrice().startsWith(".")) {
                currentPrice = Double.parseDouble(unitBean.getCurrentUnitPrice());
            }

            BigDecimal counts = new BigDecimal(String.valueOf(unitBean.getAddCounts()));
            double priceAfterBig = counts.doubleValue();
            double payMoney = ArithUtils.mul(ArithUtils.div(ArithUtils.mul(currentPrice, 1), 1, Global.str2IntSubZeroAndDot(Sell.getMoney_p())), priceAfterBig);
            payMoney = ArithUtils.div(payMoney, 1, Global.str2IntSubZeroAndDot(Sell.getMoney_p()));

            mOrderTotalPrice += payMoney;
            totalSaleCounts += unitBean.getAddCounts();

        }
        mOrderTotalCounts = totalSaleCounts;
        mOrderAllMoneyTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalPrice, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
        totalPayTv.setText(mOrderAllMoneyTv.getText().toString());
        mOrderAllCountsTv.setText(ArithUtils.roundDoubleToStr(mOrderTotalCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
        countsValue.setText(mOrderAllCountsTv.getText().toString());
    }

    /**
     * Accepts any non-empty value of 0 or more; a negative or empty entry keeps the dialog open
     * and shows an error. The accepted value goes into the activity price field, whose TextWatcher
     * stores it on the current unit and recomputes totals.
     */
    private void showUpdatePriceDialog() {
        ContainDiyKeyboardEtDialog diyKeyboardDialog = new ContainDiyKeyboardEtDialog(mActivity);
        diyKeyboardDialog.setCanceledOnTouchOutside(true);
        diyKeyboardDialog.setDialogTitle("修改商品活动价格");
        diyKeyboardDialog.setDialogEditTextHintText("请输入商品活动价格");
        diyKeyboardDialog.setIsShowContent(true);
        diyKeyboardDialog.setDialogContent("商品活动价格：" + mEtDiscount.getText().toString());

        diyKeyboardDialog.setDlgEditTextInputNumContainDotType(true);

        diyKeyboardDialog.setEditCompleteListener(res -> {
            if (!TextUtils.isEmpty(res) && Double.parseDouble(res) >= 0) {
                diyKeyboardDialog.dismiss();
                mEtDiscount.setText(ArithUtils.roundDoubleToStr(res, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
            } else {
                ToastUtil.error("请输入商品活动价格");
            }

        });
        diyKeyboardDialog.show();
    }

    /**
     * Same input rules as the activity price dialog. The line-price field's watcher stores the
     * value as the unit's original price and redraws its row, but does not recompute totals.
     */
    private void showUpdateLinePriceDialog() {
        ContainDiyKeyboardEtDialog containDiyKeyboardEtDialog = new ContainDiyKeyboardEtDialog(mActivity);
        containDiyKeyboardEtDialog.setCanceledOnTouchOutside(true);
        containDiyKeyboardEtDialog.setDialogTitle("修改商品划线价格");
        containDiyKeyboardEtDialog.setDialogEditTextHintText("请输入商品价格");
        containDiyKeyboardEtDialog.setIsShowContent(true);
        containDiyKeyboardEtDialog.setDialogContent("商品划线价格：" + mEtPrice.getText().toString());

        containDiyKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);

        containDiyKeyboardEtDialog.setEditCompleteListener(res -> {
            if (!TextUtils.isEmpty(res) && Double.parseDouble(res) >= 0) {
                containDiyKeyboardEtDialog.dismiss();
                mEtPrice.setText(ArithUtils.roundDoubleToStr(res, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
            } else {
                ToastUtil.error("请输入商品划线价格");
            }
        });
        containDiyKeyboardEtDialog.show();
    }

    /**
     * Same input rules. The voucher field's watcher stores the value as the unit's money_q, and
     * the shown amount uses Sell's money precision.
     */
    private void showUpdateVouchersDialog() {
        ContainDiyKeyboardEtDialog containDiyKeyboardEtDialog = new ContainDiyKeyboardEtDialog(mActivity);
        containDiyKeyboardEtDialog.setCanceledOnTouchOutside(true);
        containDiyKeyboardEtDialog.setDialogTitle("修改商品消费券");
        containDiyKeyboardEtDialog.setDialogEditTextHintText("请输入商品消费券");
        containDiyKeyboardEtDialog.setIsShowContent(true);
        containDiyKeyboardEtDialog.setDialogContent("商品消费券：" + mVouchersEt.getText().toString());

        containDiyKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);

        containDiyKeyboardEtDialog.setEditCompleteListener(res -> {
            if (!TextUtils.isEmpty(res) && Double.parseDouble(res) >= 0) {
                containDiyKeyboardEtDialog.dismiss();
                mVouchersEt.setText(ArithUtils.roundDoubleToStr(res, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
            } else {
                ToastUtil.error("请输入商品消费券");
            }
        });
        containDiyKeyboardEtDialog.show();
    }

    @OnClick({R.id.returnTv, R.id.rl_info, R.id.tv_commit, R.id.edt_price_val, R.id.et_discount, R.id.ll_price, R.id.open_order_more_rl, R.id.vouchers_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                pop();
                break;
            case R.id.rl_info:
                SaleEditGoodsActivity.start(mActivity, mGoodsId);
                break;
            // Taps on the two price fields and the voucher field open the matching keyboard
            // dialog.
            case R.id.et_discount:
                showUpdatePriceDialog();
                break;
            case R.id.edt_price_val:
                showUpdateLinePriceDialog();
                break;
            case R.id.vouchers_et:
                showUpdateVouchersDialog();
                break;
            // The arrow icon reflects the menu state at tap time, and the input method is hidden
            // for both price fields. The menu opens 200 ms later through the price row's post
            // queue, and it opens only when there is more than one tier.
            case R.id.ll_price:
                mEtPrice.clearFocus();
                mEtDiscount.clearFocus();
                if (mMenuDialog.isShowing()) {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                } else {
                    mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                }
                Global.hideInputMethod(mEtPrice);
                Global.hideInputMethod(mEtDiscount);
                mLlPrice.postDelayed(() -> {
                    initPricePopMenu2();
                }, 200);
                break;
            case R.id.tv_commit:
                // Unless the rights contain "13", the summed quantity mOrderTotalCounts may not
                // exceed the goods stock from mGoodInfo. When it does, a notice is shown and
                // nothing is committed.
                if (!CommonUtils.containsMyRights("13")) {
                    if (!TextUtils.isEmpty(mGoodInfo.getQty())) {
                        if (Double.parseDouble(mGoodInfo.getQty()) < mOrderTotalCounts) {
                            DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                            MessageDialog.show((AppCompatActivity) mActivity, "提示", "加购数量已超出该商品库存!", "知道了")
                                    .setCancelable(false)
                                    .setButtonOrientation(LinearLayout.HORIZONTAL)
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            return false;
                                        }
                                    });
                            return;
                        }
                    }
                }

                getCommitOrderUnit();
                break;
            case R.id.open_order_more_rl:
                clickMoreToShowMoreDialog();
                break;

        }
    }

    private String[] fromCartComeArray = {"从购物车移除当前商品",
            "清除当前页所有数据"};
    /**
     * The only item list clickMoreToShowMoreDialog shows, so index 0 means clearing the page.
     */
    private String[] noFromCartComeArray = {"清除当前页所有数据"};

    private void clickMoreToShowMoreDialog() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
        BottomMenu.show((AppCompatActivity) mActivity, noFromCartComeArray, (text, which) -> {
            if (which == 0) {
                clearCurrentAllData();
            }
        });
    }

    @Override
    public void keyboardShowMore() {
        clickMoreToShowMoreDialog();
    }

    /**
     * Set by clearCurrentAllData and never reset in this class. While true, sell-setting replies
     * skip the local-store restore, so cleared data is not loaded back.
     */
    private boolean mClearCurrentData = false;

    /**
     * Zeroes the counts held in the spec tree, empties the remark and voucher fields, sets both
     * prices to "0" and drops the cart entity. It then rebuilds everything through
     * aboutSpecAndUnit, which requests the sell settings again. With no cart entity and
     * mClearCurrentData set, that reply restores nothing.
     */
    private void clearCurrentAllData() {
        for (int i = 0; mTabData.getSpec_ls() != null && i < mTabData.getSpec_ls().size(); i++) {
            mTabData.getSpec_ls().get(i).setCountToZero();
        }
        mOpenOrderRemarkEt.setText("");
        mVouchersEt.setText("");
        mEtPrice.setText("0");
        mEtDiscount.setText("0");
        mGoodInfoBean.setCartEntity(null);
        mClearCurrentData = true;
        aboutSpecAndUnit();
    }

    /**
     * Passes the last chosen index, or -1 before any choice, so the dialog can mark it.
     */
    private void initPricePopMenu2() {
        if (popWindowOnePriceData != null && popWindowOnePriceData.size() > 1) {
            mMenuDialog.setDialogData(popWindowOnePriceData, mMenuPriceSelectIndex);

            mMenuDialog.show();
        }
    }

    /**
     * Looks for price entries whose spec id and unit id equal the selected ones, compared as given
     * without Global.subZeroAndDot. Every matching entry is applied, so with duplicates the last
     * one wins. With an empty table, only the original price is set to "0".
     */
    private void changeDataPriceForSpec(int isComeFromGet) {
        this.myPriceLsBeans = mTabData.getPrice_ls().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (OpenOrderPricesBean.PriceLsBean myPriceLsBean : myPriceLsBeans) { // 根据商品规格属性与单位来确定不同的价格数据处理
                if (myPriceLsBean.getSpecid().equals(mSelectedSpecId) && myPriceLsBean.getUnitid().equals(mSelectedUnitId)) {
                    matchRelatePrice(myPriceLsBean, isComeFromGet);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }

    /**
     * Matches entries whose spec id is "0" after Global.subZeroAndDot and whose unit id equals the
     * selected unit, so the price depends only on the unit. With an empty table, only the original
     * price is reset to "0" and the activity price keeps its value.
     */
    private void changeDataPriceForUnit(int isComeFromGet) {
        this.myPriceLsBeans = mTabData.getPrice_ls().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {

            for (OpenOrderPricesBean.PriceLsBean myPriceLsBean : myPriceLsBeans) { // 根据商品规格属性与单位来确定不同的价格数据处理
                if (Global.subZeroAndDot(myPriceLsBean.getSpecid()).equals("0") && Global.subZeroAndDot(myPriceLsBean.getUnitid()).equals(mSelectedUnitId)) {
                    matchRelatePrice(myPriceLsBean, isComeFromGet);
                }
            }
        } else {
            mCurrentUnitBean.setOriginalPrice("0");
            mCurrentUnitBean.setPrice_i(priceId);
            mEtPrice.setText("0");
        }
    }

    /**
     * Matches entries whose spec and unit are both "0", giving one price for the whole goods. With
     * an empty table, both prices are reset to "0", on the bean and in both fields.
     */
    private void changeDataPriceForNoRelevancy(int isComeFromGet) {
        this.myPriceLsBeans = mTabData.getPrice_ls().getPriceLs();
        if (myPriceLsBeans != null && myPriceLsBeans.size() > 0) {
            for (OpenOrderPricesBean.PriceLsBean myPriceLsBean : myPriceLsBeans) { // 根据商品规格属性与单位来确定不同的价格数据处理
                if (Global.subZeroAndDot(myPriceLsBean.getSpecid()).equals("0") && Global.subZeroAndDot(myPriceLsBean.getUnitid()).equals("0")) {
                    matchRelatePrice(myPriceLsBean, isComeFromGet);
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
     * Finds the tier whose price_i equals priceId, which Double.valueOf must be able to parse.
     * With isComeFromGet 1, the price is only recorded in mCurrentPriceiPicec. Otherwise that
     * price becomes both the original and the activity price, on the bean and in both fields, and
     * an empty price shows "0". For example, priceId "2" with tiers 1 and 2 priced 10 and 12 sets
     * both fields to 12. If no tier matches, nothing changes.
     */
    private void matchRelatePrice(OpenOrderPricesBean.PriceLsBean myPriceLsBean, int isComeFromGet) {
        List<OpenOrderPricesBean.PriceLsBean.PricesBean> myPricesBeans = myPriceLsBean.getPrices();
        if (myPricesBeans != null && myPricesBeans.size() > 0) {
            for (int j = 0; j < myPricesBeans.size(); j++) {
                OpenOrderPricesBean.PriceLsBean.PricesBean pricesBean = myPricesBeans.get(j);

                if (Double.valueOf(priceId) == pricesBean.getPrice_i()) {
                    if (isComeFromGet == 1) {
                        mCurrentPriceiPicec = pricesBean.getPrice();
                        break;
                    }
                    mCurrentUnitBean.setOriginalPrice(pricesBean.getPrice());
                    mCurrentUnitBean.setCurrentUnitPrice(pricesBean.getPrice());
                    mCurrentUnitBean.setPrice_i(priceId);

                    if (!TextUtils.isEmpty(pricesBean.getPrice())) {
                        // 让OriginPrice = CurrentPrice
                        mEtPrice.setText(Global.subZeroAndDot(pricesBean.getPrice()));
                        mEtDiscount.setText(Global.subZeroAndDot(pricesBean.getPrice()));
                    } else {
                        mEtPrice.setText("0");
                        mEtDiscount.setText("0");
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void OnClick(int position, int which) {
        mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        /**记录点击的售价档*/
        priceId = popWindowOnePriceData.get(position).getId();

        mCurrentUnitBean.setChangePriceId(true);
        mMenuDialog.setSelectPosition(position);
        mMenuPriceSelectIndex = position;

        String mTheQuotationWayOfPrice = mTabData.getPrice_ls().getSetting().getPrice_type_gd();

        /*切换售价时 需要切获取商品的属性以及商品单位 寻找对应很正确的价格并显示*/
        if (Global.subZeroAndDot(mTheQuotationWayOfPrice).equals("0")) {
            changeDataPriceForNoRelevancy(0);
        } else if (Global.subZeroAndDot(mTheQuotationWayOfPrice).equals("1")) { // 单位
            changeDataPriceForUnit(0);
        } else if (Global.subZeroAndDot(mTheQuotationWayOfPrice).equals("2")) {// 商品属性
            changeDataPriceForSpec(0);
        }
    }

    /**
     * Menu index of the last chosen tier, -1 until a choice is made.
     */
    private int mMenuPriceSelectIndex = -1;

    @Override
    public void menuDismiss() {
        mIvPopupPrice.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
    }


    /**
     * Stores the edited line price as the current unit's original price and redraws its row at
     * mCurrentUnitIndex, in whichever adapter initAdapterTag names. Totals are left unchanged.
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
                    mCurrentUnitBean.setOriginalPrice(Global.subZeroAndDot(s.toString()));
                }
                mHaveThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
            } else if (initAdapterTag.equals(MyConstants.NO_THIRD_SPEC)) {
                if (mCurrentUnitBean != null) {
                    mCurrentUnitBean.setOriginalPrice(Global.subZeroAndDot(s.toString()));
                }
                mNoThirdAdapter.setData(mCurrentUnitIndex, mCurrentUnitBean);
            }
        }
    };


    /**
     * Stores the activity price on the current unit and redraws its row. A leading dot gets a "0"
     * prefix, so ".5" becomes "0.5", and text ending in a dot passes through Global.subZeroAndDot.
     * Totals are then recomputed through the spec or spec-less path.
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

            if (mTabData.getSpec_ls() != null && mTabData.getSpec_ls().size() > 0) {
                calculateOrderPayMoney();
            } else {
                calculateNoSpecOrderPayMoney();
            }
        }
    };

    /**
     * Only non-empty trimmed text is stored, so clearing the field leaves the previous remark on
     * the bean.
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
     * Only non-empty trimmed text is stored, so clearing the field leaves the previous voucher
     * value on the bean.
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
     * Collects the units to commit, attaches SKU images and wraps them with the goods id, order
     * type and goods detail. The request is then delivered according to mComeFromSelectGood. Goods
     * with specs take their units from each first-level node's getCommitUnitList.
     */
    private void getCommitOrderUnit() {
        List<OrderCartSaveReqEntity.SpecUnitLsBean> unitLs = new ArrayList<>();/*创建该集合将购物车信息加入*/

        // A null or empty spec_ls means goods without specs, whose units live in mUnitList. Only
        // units with a count above 0 are sent.
        if (mTabData.getSpec_ls() == null || mTabData.getSpec_ls().size() == 0) {
            for (int t0 = 0; mUnitList != null && t0 < mUnitList.size(); t0++) {
                OrderCartSaveReqEntity.SpecUnitLsBean unitBean = new OrderCartSaveReqEntity.SpecUnitLsBean();
                FlashSaleUnitBean flashSaleUnitBean = mUnitList.get(t0);

                if (flashSaleUnitBean.getAddCounts() > 0) {
                    if (!TextUtils.isEmpty(flashSaleUnitBean.getAlreadyInCartId())) {
                        // A unit restored from the cart or the local store carries its earlier id
                        // in alreadyInCartId; a new unit sends "0". batchCommitData matches stored
                        // units by comparing their randstr with this id.
                        unitBean.setId(flashSaleUnitBean.getAlreadyInCartId());
                    } else {
                        unitBean.setId("0");
                    }
                    // Each committed unit gets a new random value from Global.getRandomNumber(6).
                    // The restore path later turns it into the unit's id, which lets
                    // batchCommitData recognise the unit.
                    unitBean.setRandstr(Global.getRandomNumber(6));
                    unitBean.setUnitid(flashSaleUnitBean.getUnitId());
                    unitBean.setPrice_i(flashSaleUnitBean.getPrice_i());
                    unitBean.setPrice_0(flashSaleUnitBean.getOriginalPrice());
                    unitBean.setPrice(flashSaleUnitBean.getCurrentUnitPrice());
                    unitBean.setMoney_q(flashSaleUnitBean.getMoney_q());
                    unitBean.setDiscount_r(flashSaleUnitBean.getCurrentDiscount());
                    unitBean.setNumber("" + flashSaleUnitBean.getAddCounts());
                    unitBean.setTxt(flashSaleUnitBean.getRemark());
                    unitLs.add(unitBean);
                }
            }
        } else {
            //一级
            for (int i = 0; i < mTabData.getSpec_ls().size(); i++) {
                unitLs.addAll(mTabData.getSpec_ls().get(i).getCommitUnitList());
            }
        }
        // If no unit has a positive count, a toast asks for quantities and nothing is delivered.
        if (unitLs.size() <= 0) {
            ToastUtil.success("请添加开单商品数量");
            return;
        }

        // A unit with a spec id takes the image whose spec and unit ids both match; a unit without
        // one is matched by unit id only. When several images match, the last one in sku_img_ls
        // wins.
        if (mTabData.getSku_img_ls() != null && mTabData.getSku_img_ls().size() > 0) {
            for (int i = 0; i < unitLs.size(); i++) {
                OrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = unitLs.get(i);
                for (int j = 0; j < mTabData.getSku_img_ls().size(); j++) {
                    FlashSaleSkuImageBean bean = mTabData.getSku_img_ls().get(j);
                    if (!TextUtils.isEmpty(specUnitLsBean.getSpecid())) {
                        if (specUnitLsBean.getSpecid().equals(bean.getSpecid())) {
                            if (specUnitLsBean.getUnitid().equals(bean.getUnitid())) {
                                specUnitLsBean.setImage(bean.getImg());
                            }
                        }
                    } else {
                        if (specUnitLsBean.getUnitid().equals(bean.getUnitid())) {
                            specUnitLsBean.setImage(bean.getImg());
                        }
                    }
                }
            }
        }

        OrderCartSaveReqEntity orderCartSaveReqEntity = new OrderCartSaveReqEntity();
        orderCartSaveReqEntity.setSpec_unit_ls(unitLs);
        orderCartSaveReqEntity.setGdid(mGoodsId); // 商品Id
        orderCartSaveReqEntity.setType(orderType);// 开单类型
        orderCartSaveReqEntity.setGoodInfo(mGoodInfo); // 当前商品数据源
        Gson gson = new Gson();
        // Without a come_from value, the request is posted on the "intent_good_info_bean" channel
        // and the fragment closes. A come_from that is neither marketing value does neither.
        if (!TextUtils.isEmpty(mComeFromSelectGood)) {
            if ("marketing_flash_sale_good_open_order".equals(mComeFromSelectGood) || "marketing_flash_sale".equals(mComeFromSelectGood)) {
                String localSaveData = (String) SPUtils.get(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS, "");
                batchCommitData(unitLs, orderCartSaveReqEntity, gson, localSaveData);
            }
        } else {
            mPresenter.mRxManager.post("intent_good_info_bean", orderCartSaveReqEntity);
            pop();
        }
    }

    /**
     * 批量提交数据
     */
    private void batchCommitData(List<OrderCartSaveReqEntity.SpecUnitLsBean> unitLs, OrderCartSaveReqEntity orderCartSaveReqEntity, Gson gson, String localSaveData) {
        List<OrderCartSaveReqEntity> orderCartSaveReqEntities = new ArrayList<>();
        orderCartSaveReqEntities.add(orderCartSaveReqEntity);
        if (orderCartSaveReqEntities.size() > 0) {
            if (!TextUtils.isEmpty(localSaveData)) {
                List<OrderCartSaveReqEntity> orderCartSaveLocalList = gson.fromJson(localSaveData, new TypeToken<List<OrderCartSaveReqEntity>>() {
                }.getType());
                if (orderCartSaveLocalList.size() > 0) {
                    if (orderCartSaveLocalList.stream().filter(item -> item.getGdid().equals(mGoodsId)).findAny().isPresent()) { // Stream过滤本地缓存中存储的与mGoodId相同的数据
                        for (int i = 0; i < orderCartSaveLocalList.size(); i++) {
                            OrderCartSaveReqEntity cartSaveLocalBean = orderCartSaveLocalList.get(i);
                            if (cartSaveLocalBean.getGdid().equals(mGoodsId)) {
                                List<OrderCartSaveReqEntity.SpecUnitLsBean> specUnitLs = cartSaveLocalBean.getSpec_unit_ls(); // 本地已经暂存的商品属性单位
                                for (int o = 0; o < specUnitLs.size(); o++) {
                                    OrderCartSaveReqEntity.SpecUnitLsBean oldBean = specUnitLs.get(o);
                                    for (int o2 = 0; o2 < unitLs.size(); o2++) {
                                        OrderCartSaveReqEntity.SpecUnitLsBean newBean = unitLs.get(o2);
                                        if (oldBean.getRandstr().equals(newBean.getId())) { // 如果新的数据id与存贮在本地的数据id相同,就将对应数据直接替换
                                            specUnitLs.add(o, newBean);
                                            specUnitLs.remove(oldBean);
                                            unitLs.remove(newBean);
                                        }
                                    }
                                }
                                specUnitLs.addAll(unitLs);
                                break;
                            }
                        }
                    } else {
                        orderCartSaveLocalList.addAll(orderCartSaveReqEntities);
                    }
                    SPUtils.put(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(orderCartSaveLocalList));
                }

            } else {
                SPUtils.put(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS, gson.toJson(orderCartSaveReqEntities));
            }
            /**通知前一页面关闭并刷新暂存商品*/
            mPresenter.mRxManager.post("notify_pre_search_page_close", "");
            mPresenter.mRxManager.post("mar_notify_pre_page_find_local_will_commit_goods", "");
            pop();
        }
    }

    @Override
    public void onNumberKeyActionDone() {
        getCommitOrderUnit();
    }


    /**
     * Restores the stored entry whose goods id equals mGoodsId, stopping at the first such entry.
     * Every stored unit's values are restored first, then the first stored unit is made the
     * selection. An entry without units is skipped.
     */
    private void editBatchSaveLocalData() {
        String localSaveData = (String) SPUtils.get(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(localSaveData)) {
            Gson gson = new Gson();
            List<OrderCartSaveReqEntity> orderCartSaveLocalList = gson.fromJson(localSaveData, new TypeToken<List<OrderCartSaveReqEntity>>() {
            }.getType());

            if (orderCartSaveLocalList.size() > 0) {
                for (int i = 0; i < orderCartSaveLocalList.size(); i++) {
                    OrderCartSaveReqEntity orderCartSaveReqEntity = orderCartSaveLocalList.get(i);
                    if (orderCartSaveReqEntity.getGdid().equals(mGoodsId)) {
                        if (orderCartSaveReqEntity.getSpec_unit_ls() != null && orderCartSaveReqEntity.getSpec_unit_ls().size() > 0) {
                            editBatchOpenOfLocalSetData(orderCartSaveReqEntity);
                            setBatchOpenOfLocalDefaultSelectedUnit(orderCartSaveReqEntity);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * 在本地暂存有数据并且和点击进来的ID相同时,给每个属性单位列表设置暂存的数值
     */
    private void editBatchOpenOfLocalSetData(OrderCartSaveReqEntity orderCartSaveReqEntity) {
        for (int unitIndex = 0; unitIndex < orderCartSaveReqEntity.getSpec_unit_ls().size(); unitIndex++) {
            OrderCartSaveReqEntity.SpecUnitLsBean localUnitBean = orderCartSaveReqEntity.getSpec_unit_ls().get(unitIndex);
            CartEntity unitFromLocalCartEntity = new CartEntity();
            unitFromLocalCartEntity.setId(localUnitBean.getRandstr());
            unitFromLocalCartEntity.setSpecid(Global.str2IntSubZeroAndDot(localUnitBean.getSpecid()));
            unitFromLocalCartEntity.setUnitid(Global.str2IntSubZeroAndDot(localUnitBean.getUnitid()));
            unitFromLocalCartEntity.setSpecDir(localUnitBean.getSpecDir());
            if (!mClearCurrentData) {
                unitFromLocalCartEntity.setNumber(Double.parseDouble(localUnitBean.getNumber()));
            }
            unitFromLocalCartEntity.setPrice_i(Global.str2IntSubZeroAndDot(localUnitBean.getPrice_i()));
            unitFromLocalCartEntity.setChangePriceId(localUnitBean.isChangePriceId());
            unitFromLocalCartEntity.setPrice(localUnitBean.getPrice());
            unitFromLocalCartEntity.setPrice_0(localUnitBean.getPrice_0());
            unitFromLocalCartEntity.setMoney_q(localUnitBean.getMoney_q());
            unitFromLocalCartEntity.setTxt(localUnitBean.getTxt());

            if (TextUtils.isEmpty(localUnitBean.getSpecDir())) {
                if (TextUtils.isEmpty(localUnitBean.getSpecDir()) && !TextUtils.isEmpty(localUnitBean.getSpecid()) && !Global.subZeroAndDot(localUnitBean.getSpecid()).equals("0")) {
                    for (int k = 0; mTabData.getSpec_ls() != null && k < mTabData.getSpec_ls().size(); k++) {
                        if (mTabData.getSpec_ls().get(k).getId().equals(String.valueOf(unitFromLocalCartEntity.getSpecid()))) {
                            firstSelectedPosition = k;
                            SpecItemEntity specItemEntity = mSpecOneAdapter.getData().get(k);
                            specItemEntity.setMsgCounts(ArithUtils.round(unitFromLocalCartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                            mSpecOneAdapter.setItemSel(k);
                            mSpecOneAdapter.setData(k, specItemEntity);
                            List<FlashSaleUnitBean> unitList = mTabData.getSpec_ls().get(k).getUnitList();
                            getCurrentSpecOfUnits(unitFromLocalCartEntity, String.valueOf(unitFromLocalCartEntity.getSpecid()), "", unitList);
                            break;
                        }
                    }
                } else {
                    // No specs: the unit is found in mUnitList by unit id, filled, and then shown
                    // selected through getCurrentSpecOfUnits.
                    for (int u = 0; u < mUnitList.size(); u++) {
                        FlashSaleUnitBean mBean = mUnitList.get(u);
                        if (mBean.getUnitId().equals(String.valueOf(unitFromLocalCartEntity.getUnitid()))) {
                            unitSetData(unitFromLocalCartEntity, "", "", mBean);
                            getCurrentSpecOfUnits(unitFromLocalCartEntity, localUnitBean.getSpecid(), "", mUnitList);
                            break;
                        }
                    }

                }
            } else {

                String unitBeanFirstSpecId;
                String unitBeanSecondSpecId;
                if (!TextUtils.isEmpty(localUnitBean.getSpecDir())) {
                    if (unitFromLocalCartEntity.getSpecDir().contains(",")) {
                        String specDir = unitFromLocalCartEntity.getSpecDir();
                        String[] split = specDir.split(",");
                        unitBeanFirstSpecId = split[0];
                        unitBeanSecondSpecId = split[1];
                    } else {
                        unitBeanFirstSpecId = unitFromLocalCartEntity.getSpecDir();
                        unitBeanSecondSpecId = String.valueOf(unitFromLocalCartEntity.getSpecid());
                    }
                    for (int i = 0; mTabData.getSpec_ls() != null && i < mTabData.getSpec_ls().size(); i++) {
                        if (mTabData.getSpec_ls().get(i).getId().equals(unitBeanFirstSpecId)) {
                            firstSelectedPosition = i;
                            SpecItemEntity specItemEntity = mSpecOneAdapter.getData().get(i);
                            mSpecOneAdapter.setItemSel(i);
                            mSpecOneAdapter.setData(i, specItemEntity);

                            List<FlashSaleSpecBean> list = mTabData.getSpec_ls().get(i).getList();
                            mTabTwoEntities.clear();
                            for (FlashSaleSpecBean bean : list) {
                                mTabTwoEntities.add(new SpecItemEntity(bean.getTitle(), bean.getAllCount()));
                            }
                            mSpecTwoAdapter.setNewData(mTabTwoEntities);
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).getId().equals(unitBeanSecondSpecId)) {
                                    SpecItemEntity secondSpecItemEntity = mSpecTwoAdapter.getData().get(j);
                                    mSpecTwoAdapter.setItemSel(j);
                                    mSpecTwoAdapter.setData(j, secondSpecItemEntity);
                                    if (unitFromLocalCartEntity.getSpecDir().contains(",")) {
                                        List<FlashSaleSpecBean> thirdList = list.get(j).getList();
                                        itemEntityList.clear();
                                        for (int k = 0; thirdList != null && k < thirdList.size(); k++) {
                                            FlashSaleSpecBean thirdSpecControlBean = thirdList.get(k);
                                            itemEntityList.add(thirdSpecControlBean);
                                            if (thirdSpecControlBean.getUnitList() != null) {
                                                itemEntityList.addAll(thirdSpecControlBean.getUnitList());
                                            } else {
                                                mHaveThirdAdapter.setIsShowOperation(true);
                                            }
                                        }
                                        initAdapter("have");
                                        mHaveThirdAdapter.setNewData(itemEntityList);
                                        // This loop does not stop at the first match, so every row
                                        // with the stored third-level id and unit id is filled.
                                        for (int k = 0; itemEntityList != null && k < itemEntityList.size(); k++) {
                                            MultiItemEntity entity = mHaveThirdAdapter.getData().get(k);
                                            if (entity.getItemType() == 1) {
                                                if (entity instanceof FlashSaleUnitBean) {
                                                    FlashSaleUnitBean mBean = (FlashSaleUnitBean) entity;
                                                    if (Global.str2IntSubZeroAndDot(mBean.getThirdSpecId()) == unitFromLocalCartEntity.getSpecid()) {
                                                        if (mBean.getUnitId().equals(String.valueOf(unitFromLocalCartEntity.getUnitid()))) {
                                                            unitSetData(unitFromLocalCartEntity, unitBeanFirstSpecId, unitBeanSecondSpecId, mBean);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        List<FlashSaleUnitBean> unitList = list.get(j).getUnitList();
                                        for (int u = 0; u < unitList.size(); u++) {
                                            FlashSaleUnitBean mBean = unitList.get(u);
                                            if (Global.str2IntSubZeroAndDot(mBean.getSecondSpecId()) == unitFromLocalCartEntity.getSpecid()) {
                                                if (mBean.getUnitId().equals(String.valueOf(unitFromLocalCartEntity.getUnitid()))) {
                                                    unitSetData(unitFromLocalCartEntity, unitBeanFirstSpecId, unitBeanSecondSpecId, mBean);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // The badge is set after filling, from the node's getAllCount,
                                    // so it reflects the restored counts.
                                    secondSpecItemEntity.setMsgCounts(ArithUtils.round(list.get(j).getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                                }

                            }
                            specItemEntity.setMsgCounts(ArithUtils.round(mTabData.getSpec_ls().get(i).getAllCount(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                        }
                    }
                }


            }
        }
    }

    /**
     * Selects the first stored unit using the same specDir rules. mSelectedSpecId and
     * mSelectedUnitId are taken from that unit, so later price lookups target its spec and unit.
     * In the three-level case, its stored chosen-tier flag is copied onto the matched bean before
     * currentUnitBeanSetValue makes it current.
     */
    private void setBatchOpenOfLocalDefaultSelectedUnit(OrderCartSaveReqEntity orderCartSaveReqEntity) {
        mCurrentUnitBean = null;

        OrderCartSaveReqEntity.SpecUnitLsBean localUnitBean = orderCartSaveReqEntity.getSpec_unit_ls().get(0);
        CartEntity unitFromLocalCartEntity = new CartEntity();
        unitFromLocalCartEntity.setId(localUnitBean.getRandstr());
        unitFromLocalCartEntity.setSpecid(Global.str2IntSubZeroAndDot(localUnitBean.getSpecid()));
        unitFromLocalCartEntity.setUnitid(Global.str2IntSubZeroAndDot(localUnitBean.getUnitid()));
        unitFromLocalCartEntity.setSpecDir(localUnitBean.getSpecDir());
        if (!mClearCurrentData) {
            unitFromLocalCartEntity.setNumber(Double.parseDouble(localUnitBean.getNumber()));
        }
        unitFromLocalCartEntity.setPrice_i(Global.str2IntSubZeroAndDot(localUnitBean.getPrice_i()));
        unitFromLocalCartEntity.setChangePriceId(localUnitBean.isChangePriceId());
        unitFromLocalCartEntity.setPrice(localUnitBean.getPrice());
        unitFromLocalCartEntity.setPrice_0(localUnitBean.getPrice_0());
        unitFromLocalCartEntity.setMoney_q(localUnitBean.getMoney_q());
        unitFromLocalCartEntity.setTxt(localUnitBean.getTxt());

        if (!TextUtils.isEmpty(localUnitBean.getSpecid())) {
            mSelectedSpecId = localUnitBean.getSpecid();
        }
        if (!TextUtils.isEmpty(localUnitBean.getUnitid())) {
            mSelectedUnitId = localUnitBean.getUnitid();
        }

        String unitBeanFirstSpecId;
        String unitBeanSecondSpecId;
        if (!TextUtils.isEmpty(localUnitBean.getSpecDir())) {
            if (unitFromLocalCartEntity.getSpecDir().contains(",")) {
                String specDir = unitFromLocalCartEntity.getSpecDir();
                String[] split = specDir.split(",");
                unitBeanFirstSpecId = split[0];
                unitBeanSecondSpecId = split[1];
            } else {
                unitBeanFirstSpecId = unitFromLocalCartEntity.getSpecDir();
                unitBeanSecondSpecId = String.valueOf(unitFromLocalCartEntity.getSpecid());
            }
            for (int i = 0; mTabData.getSpec_ls() != null && i < mTabData.getSpec_ls().size(); i++) {
                if (mTabData.getSpec_ls().get(i).getId().equals(unitBeanFirstSpecId)) {
                    firstSelectedPosition = i;
                    SpecItemEntity specItemEntity = mSpecOneAdapter.getData().get(i);
                    mSpecOneAdapter.setItemSel(i);
                    mSpecOneAdapter.setData(i, specItemEntity);

                    List<FlashSaleSpecBean> list = mTabData.getSpec_ls().get(i).getList();
                    mTabTwoEntities.clear();
                    for (FlashSaleSpecBean bean : list) {
                        mTabTwoEntities.add(new SpecItemEntity(bean.getTitle(), bean.getAllCount()));
                    }
                    mSpecTwoAdapter.setNewData(mTabTwoEntities);
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getId().equals(unitBeanSecondSpecId)) {
                            SpecItemEntity secondSpecItemEntity = mSpecTwoAdapter.getData().get(j);
                            mSpecTwoAdapter.setItemSel(j);
                            mSpecTwoAdapter.setData(j, secondSpecItemEntity);
                            if (unitFromLocalCartEntity.getSpecDir().contains(",")) {
                                List<FlashSaleSpecBean> thirdList = list.get(j).getList();
                                itemEntityList.clear();
                                for (int k = 0; thirdList != null && k < thirdList.size(); k++) {
                                    FlashSaleSpecBean thirdSpecControlBean = thirdList.get(k);
                                    itemEntityList.add(thirdSpecControlBean);
                                    if (thirdSpecControlBean.getUnitList() != null) {
                                        itemEntityList.addAll(thirdSpecControlBean.getUnitList());
                                    } else {
                                        mHaveThirdAdapter.setIsShowOperation(true);
                                    }
                                }
                                initAdapter("have");
                                mHaveThirdAdapter.setNewData(itemEntityList);
                                for (int k = 0; itemEntityList != null && k < itemEntityList.size(); k++) {
                                    MultiItemEntity entity = mHaveThirdAdapter.getData().get(k);
                                    if (entity.getItemType() == 1) {
                                        if (entity instanceof FlashSaleUnitBean) {
                                            FlashSaleUnitBean mBean = (FlashSaleUnitBean) entity;
                                            if (Global.str2IntSubZeroAndDot(mBean.getThirdSpecId()) == unitFromLocalCartEntity.getSpecid()) {
                                                if (mBean.getUnitId().equals(String.valueOf(unitFromLocalCartEntity.getUnitid()))) {
                                                    mBean.setChangePriceId(unitFromLocalCartEntity.isChangePriceId());
                                                    currentUnitBeanSetValue(unitFromLocalCartEntity, unitBeanFirstSpecId, unitBeanSecondSpecId, k, mBean, "have");
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            } else {
                                List<FlashSaleUnitBean> unitList = list.get(j).getUnitList();
                                for (int u = 0; u < unitList.size(); u++) {
                                    FlashSaleUnitBean mBean = unitList.get(u);
                                    if (Global.str2IntSubZeroAndDot(mBean.getSecondSpecId()) == unitFromLocalCartEntity.getSpecid()) {
                                        if (mBean.getUnitId().equals(String.valueOf(unitFromLocalCartEntity.getUnitid()))) {
                                            unitSetData(unitFromLocalCartEntity, unitBeanFirstSpecId, unitBeanSecondSpecId, mBean);
                                            getCurrentSpecOfUnits(unitFromLocalCartEntity, unitBeanFirstSpecId, unitBeanSecondSpecId, unitList);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }


        } else {
            // No specDir: a nonzero spec id selects that first-level tab and its unit copies;
            // otherwise the unit is chosen from mUnitList.
            if (TextUtils.isEmpty(localUnitBean.getSpecDir()) && !TextUtils.isEmpty(localUnitBean.getSpecid()) && !Global.subZeroAndDot(localUnitBean.getSpecid()).equals("0")) {
                for (int k = 0; mTabData.getSpec_ls() != null && k < mTabData.getSpec_ls().size(); k++) {
                    if (mTabData.getSpec_ls().get(k).getId().equals(String.valueOf(unitFromLocalCartEntity.getSpecid()))) {
                        firstSelectedPosition = k;
                        SpecItemEntity specItemEntity = mSpecOneAdapter.getData().get(k);
                        specItemEntity.setMsgCounts(ArithUtils.round(unitFromLocalCartEntity.getNumber(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                        mSpecOneAdapter.setItemSel(k);
                        mSpecOneAdapter.setData(k, specItemEntity);
                        List<FlashSaleUnitBean> unitList = mTabData.getSpec_ls().get(k).getUnitList();
                        getCurrentSpecOfUnits(unitFromLocalCartEntity, String.valueOf(unitFromLocalCartEntity.getSpecid()), "", unitList);
                        break;
                    }
                }
            } else {
                getCurrentSpecOfUnits(unitFromLocalCartEntity, localUnitBean.getSpecid(), "", mUnitList);
            }
        }

    }


}
