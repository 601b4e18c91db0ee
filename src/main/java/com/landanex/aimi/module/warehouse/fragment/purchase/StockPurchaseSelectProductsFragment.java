/*
 * Shows a paged list of goods from which one supplier's purchase or return order is built, and
 * submits the goods picked so far to the cart. Each list request is built from the current filter
 * fields (warehouse, category, store) and the paging offset pfrom, and loadData fills the list and
 * refreshes the dropdown options from the reply. Picked goods are kept in SharedPreferences as
 * JSON under PURCHASE_KEY_OF_LOCAL_SAVE_GOODS. traverseTheGoods rereads them after each page load,
 * and whenever the event bus says they changed, to set per-row quantities and the count and total
 * labels. Submitting sends a cart save request with code 7. Its reply may open a discount dialog
 * that sends an order count request with code 102, and then a success event is posted and the page
 * is popped.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseCartSaveResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.PullDownInStockResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsStoreLsResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodsListEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCountResEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleAddGoodsActivity;
import com.landanex.aimi.module.search.fragment.SearchGoodsFragment;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseSelectGoodsOpenOrderAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购订单-选商品开单
 */

public class StockPurchaseSelectProductsFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.returnTv)
    ImageView mReturnTv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_search_goods)
    ImageView mIvSearchGoods;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.iv_filter)
    ImageView mIvFilter;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.select_open_rv)
    RecyclerView mSelectOpenRv;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.select_open_swipe)
    SwipeRefreshLayout mSelectOpenSwipe;
    @BindView(R.id.tv_popup_1)
    TextView mTvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView mIvPopup1;
    @BindView(R.id.ll_popup_1)
    LinearLayout mLlPopup1;
    @BindView(R.id.ll_popup_2)
    LinearLayout mLlPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView mIvPopup2;
    @BindView(R.id.tv_popup_2)
    TextView mTvPopup2;
    @BindView(R.id.ll_popup_3)
    LinearLayout mLlPopup3;
    @BindView(R.id.iv_popup_3)
    ImageView mIvPopup3;
    @BindView(R.id.tv_popup_3)
    TextView mTvPopup3;
    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;
    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    private String mOrderType;//订单类型:1采购单,2退货单
    private String mProviderId;//供应商id
    private PurchaseSelectGoodsOpenOrderAdapter mAdapter;
    /**
     * Both are reset to zero and summed again from every locally saved good on each
     * traverseTheGoods call, not only from the visible rows.
     */
    private double mAllCounts, mTotalMoney;
    private String attention = "";// 关注
    private String brandId = "";//品牌
    private String mScanProductValue = "";//扫码
    /**
     * Filled from the reply's catlist, with an extra "未分类" entry of id "0" always added at the
     * end.
     */
    private List<ClassifyDataBean> mClassifyList = new ArrayList<>();//拉取分类列表（1级）
    private String mClassifyName1 = "", mClassifyName2 = "", mClassifyName3 = "";//1级分类名称、2级分类名称、3级分类名称
    private String mClassifyId1 = "", mClassifyId2 = "", mClassifyId3 = "";//1级分类id、2级分类id、3级分类id
    /**
     * Shared by both category dialogs and sent as the category argument of every goods list
     * request.
     */
    private String mClassifyFilterId = "";//筛选-选中的分类id
    /**
     * Sent as "0" until the user picks a store in showStoreDialog.
     */
    private String storeId = "0";//门店
    private ArrayList<ScreenEntity> mPullDownStoreList = new ArrayList<>();
    private List<FirstCategoryBean> firstCategoryList = new ArrayList<>();
    private String leftCateId = "";
    private String cateId1 = "";//分类id 1级
    private String cateId2 = "";//分类id 2级
    private String cateId3 = "";//分类id 3级
    private String cateTitle = "";//分类名称
    /**
     * Besides real warehouse values, this also takes "101", the locally added "已选商品" option, which
     * shows the saved goods instead of a server page.
     */
    private String inStockId = "0";//下拉选择框-仓库-传参
    private ArrayList<ScreenEntity> mPullDownInStockList = new ArrayList<>();
    /**
     * Replaced by a freshly parsed list on each traverseTheGoods call, so submit only sees what
     * was stored at the last traverse.
     */
    private List<PurchaseOrderCartSaveReqEntity> mWillCommitGoods = new ArrayList<>();//待提交的采购商品
    /**
     * Created in aboutInitAutoLineLayout and written by traverseTheGoods, so they must exist
     * before the first list reply arrives.
     */
    private TextView countsValue, totalPayTv;

    /**
     * The customer id is stored under "str_customer_id" and later used as the supplier id.
     * order_type is "1" for a purchase order or "2" for a return order.
     */
    public static StockPurchaseSelectProductsFragment newInstance(String customerId, String order_type) {
        Bundle args = new Bundle();
        StockPurchaseSelectProductsFragment fragment = new StockPurchaseSelectProductsFragment();
        args.putString("str_customer_id", customerId);
        args.putString("str_order_type", order_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_select_goods_open_order_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);

        // The arguments are read without null checks and mOrderType is dereferenced just below, so
        // the fragment must be made through newInstance.
        mProviderId = getArguments().getString("str_customer_id");
        mOrderType = getArguments().getString("str_order_type");

        // The add-goods button shows only when the current user holds right code "22".
        if (CommonUtils.containsMyRights("22")) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }

        // Any order type other than "1" or "2" leaves the layout's title unchanged.
        if (mOrderType.equals("1")) {
            mTvTitle.setText("选商品开采购单");
        } else if (mOrderType.equals("2")) {
            mTvTitle.setText("选商品开退货单");
        }
        // The adapter is created here, before initListener attaches its click and load-more
        // listeners to it. The summary labels are built here too, before traverseTheGoods writes
        // to them.
        initRefreshLayout();
        initAdapter();
        aboutInitAutoLineLayout();
    }

    private void initAdapter() {
        // The adapter starts with no rows. Data arrives through setData.
        mAdapter = new PurchaseSelectGoodsOpenOrderAdapter(R.layout.item_purchase_select_goods_open_order_layout, null, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSelectOpenRv, false, mAdapter);
        mSelectOpenRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        refresh();
    }

    @Override
    public void initListener() {
        setAppBarLayout(mAppBar);
        //去开单页面
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            PurchaseGoodInfoEntity item = (PurchaseGoodInfoEntity) adapter.getData().get(position);
            start(StockOpenPurchaseOrderFragment2.newInstance(item, mProviderId, mOrderType, 0.0, "purchase_good_open_order"));
        });
        // When another page reports that the order was committed with this close event, this
        // selection page is removed from the back stack.
        mPresenter.mRxManager.on("purchase_commit_order_success_close_select", message -> {
            pop();//关闭本页面
        });

        mPresenter.mRxManager.on("sale_goods_add", message -> {//新增商品完成，刷新本页
            refresh();
        });

        //跳转回来的页面，item选中情况
        mPresenter.mRxManager.on("purchase_notify_pre_page_find_local_will_commit_goods", message -> traverseTheGoods());
        // A pull-down reloads from offset 0, and scrolling to the end asks for the next page
        // through loadMore.
        mSelectOpenSwipe.setOnRefreshListener(StockPurchaseSelectProductsFragment.this::refresh);

        mAdapter.setOnLoadMoreListener(StockPurchaseSelectProductsFragment.this::loadMore, mSelectOpenRv);
    }

    @Override
    public void loadData(Object data) {
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);//不管加载多少数据，都停止刷新
        }
        if (data instanceof PurchaseGoodsListEntity) {
            final PurchaseGoodsListEntity.DataBean cn = ((PurchaseGoodsListEntity) data).getData();
            // pfrom 0 means the reply is a first page that replaces the list. Otherwise it is
            // appended. A reply with no goods goes to loadNoData, which either shows the empty
            // view or ends load-more.
            final boolean isRefreshType = pfrom == 0;
            if (cn.getGoodsInfo() != null && cn.getGoodsInfo().size() > 0) {
                setData(isRefreshType, cn.getGoodsInfo());
            } else {
                loadNoData(data);
            }
            //分类1级
            if (CommonUtils.isNotEmptyObj(cn.getCatlist())) {
                mClassifyList.clear();
                mClassifyList.addAll(cn.getCatlist());
                ClassifyDataBean other = new ClassifyDataBean();
                other.setId("0");
                other.setFid("0");
                other.setTitle("未分类");
                mClassifyList.add(other);
            }
            //下拉框分类筛选
            if (CommonUtils.isNotEmptyObj(cn.getCat_ls())) {
                firstCategoryList.clear();
                firstCategoryList.addAll(cn.getCat_ls());
            }
            //下拉选择框-门店
            if (CommonUtils.isNotEmptyObj(cn.getStore_ls())) {
                mPullDownStoreList.clear();
                for (SaleGoodsStoreLsResEntity item : cn.getStore_ls()) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(item.getId());
                    entity.setName(item.getName());
                    entity.setNum(item.getNum());
                    mPullDownStoreList.add(entity);
                }
            }
            // The store selector is shown only with more than one store. With zero or one it is
            // hidden, so storeId keeps its current value.
            if (mPullDownStoreList.size() > 1) {
                mLlPopup2.setVisibility(View.VISIBLE);
            } else {
                mLlPopup2.setVisibility(View.GONE);
            }

            //下拉选择框-仓库
            if (CommonUtils.isNotEmptyObj(cn.getGdck_ls())) {
                mPullDownInStockList.clear();
                for (PullDownInStockResEntity item : cn.getGdck_ls()) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(item.getVal());
                    entity.setName(item.getName());
                    mPullDownInStockList.add(entity);
                }
                ScreenEntity o = new ScreenEntity();
                o.setId("101");
                o.setName("已选商品");
                mPullDownInStockList.add(o);
            }

        } else if (data instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) data;
            // Type 7 is the request code passed to purchaseCartSave in onViewClicked. The toast
            // appears before the reply data is checked, and a null data body leaves the page open.
            if (bean.getType() == 7) {//保存商品到购物车返回
                ToastUtil.success("提交成功");
                final BaseCartSaveResEntity result = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, bean);
                //post到提单页面，判断是否关闭选商品开单页
                if (result.getData() != null) {
                    //保存商品后，接口返回discount_r不为空，但是与默认比例不一致，则需要继续弹窗让用户取消或更新折扣
                    if (!TextUtils.isEmpty(result.getData().getDiscount_r()) && !Global.subZeroAndDot(result.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(result);
                    } else {//全都一致，直接发送
                        mPresenter.mRxManager.post("purchase_commit_order_success", "");
                        pop();
                    }
                }
            }
        } else if (data instanceof PurchaseOrderCountResEntity) {//购物车选中-返回计算后
            mPresenter.mRxManager.post("purchase_commit_order_success", "");
            pop();
        }
    }

    //折扣或者抹零信息变动时的弹窗信息
    private void showDiscountChangeDialog(BaseCartSaveResEntity result) {
        // This is a static library setting, so the iOS style also stays in effect for later
        // dialogs from the same library.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "当前商品已变动，是否重置折扣与抹零？", "确定", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    if (result.getData().getCountype() == 1) {
                        mPresenter.purchaseOrderCount(result.getData().getAmount_totle(), "100", "0", 102);
                    } else if (result.getData().getCountype() == 2) {
                        mPresenter.purchaseOrderCount(result.getData().getAmount_totle(), "0", result.getData().getAmount_totle(), 102);
                    }
                    return false;
                })
                .setOnCancelButtonClickListener((baseDialog, v) -> {
                    mPresenter.purchaseOrderCount(result.getData().getAmount_totle(), result.getData().getDiscount_r(), result.getData().getAmount_zero(), 102);
                    return false;
                });
    }

    @Override
    public void loadNoData(Object data) {
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);//不管加载多少数据，都停止刷新
        }
        // When the first page is empty, the list is cleared and the empty view shown. An empty
        // later page only ends load-more.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Any bound id with no case below falls through to default and does nothing.
     */
    @OnClick({R.id.tv_commit, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, 2131298245, R.id.iv_search_goods, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_goods://搜索、扫码
                // The scanned value is cleared before the search page opens with request code 104
                // and the same supplier, order type and source tag.
                mScanProductValue = "";
                start(SearchGoodsFragment.newInstance4(mProviderId, mOrderType, 104, "purchase_good_open_order"));
                break;
            case R.id.iv_add://跳转商品添加页面
                SaleAddGoodsActivity.start(mActivity);
                break;
            case R.id.tv_commit://提交购物车
                // The check uses mWillCommitGoods as it was at the last traverseTheGoods, not a
                // fresh read of storage.
                if (mWillCommitGoods.size() <= 0) {//至少选中一个商品
                    ToastUtil.success("请选择商品");
                    return;
                }
                PurchaseOrderCartSaveReqEntity mParams = new PurchaseOrderCartSaveReqEntity();
                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> list = new ArrayList<>();
                // Every spec-unit row of every saved good is merged into one flat list. For
                // example, goods with 2 and 3 units give 5 rows. Each row's id is blanked first,
                // and this changes the in-memory objects but not the stored JSON.
                for (int i = 0; i < mWillCommitGoods.size(); i++) {
                    PurchaseOrderCartSaveReqEntity goods = mWillCommitGoods.get(i);
                    for (int j = 0; j < goods.getSpec_unit_ls().size(); j++) {
                        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean goodsBean = goods.getSpec_unit_ls().get(j);
                        goodsBean.setId("");
                    }
                    list.addAll(goods.getSpec_unit_ls());
                }
                // The request carries the order type, the supplier and the merged rows. The reply
                // comes back to loadData with type 7.
                mParams.setType(mOrderType);
                mParams.setSuppid(mProviderId);
                mParams.setSpec_unit_ls_m(list);
                mPresenter.purchaseCartSave(mActivity, mParams, 7);
                break;
            case R.id.ll_popup_1:
                categoryDialog();
                break;
            case R.id.ll_popup_2:
                showStoreDialog();
                break;
            case R.id.ll_popup_3:
                showInStockDialog();
                break;
            default:
                break;
        }
    }

    /**
     * OK copies all three level ids and names and the filter id from the dialog, then reloads from
     * the first page. Reset clears them all and reloads, which drops the category filter from the
     * request.
     */
    private void showClassifyDialog() {
        DialogUtils.showPullDownClassifyDialog(mActivity, mTvPopup1, mIvPopup1, mFilterAll,
                mClassifyList, mClassifyId1, mClassifyId2, mClassifyId3, mClassifyFilterId,
                mClassifyName1, mClassifyName2, mClassifyName3, new DialogUtils.DialogClassifyClickListenter() {
                    @Override
                    public void OnSelectOkClick(String id1, String id2, String id3, String filterId, String name1, String name2, String name3) {
                        mClassifyId1 = id1;
                        mClassifyId2 = id2;
                        mClassifyId3 = id3;
                        mClassifyFilterId = filterId;
                        mClassifyName1 = name1;
                        mClassifyName2 = name2;
                        mClassifyName3 = name3;
                        mClassifyName3 = name3;

                        refresh();
                    }

                    @Override
                    public void OnResetClick() {
                        mClassifyName1 = "";
                        mClassifyName2 = "";
                        mClassifyName3 = "";
                        mClassifyId1 = "";
                        mClassifyId2 = "";
                        mClassifyId3 = "";
                        mClassifyFilterId = "";

                        refresh();
                    }
                });
    }

    /**
     * The current selection is passed in so the dialog opens on it. On a pick, the ids, title and
     * filter id are stored and the list reloads from the first page, with mClassifyFilterId as the
     * field actually sent.
     */
    private void categoryDialog() {
        DialogUtils.showPullDownCategoryDialog(mActivity, mTvPopup1, mIvPopup1, mFilterAll,
                firstCategoryList, leftCateId, cateId1, cateId2, cateId3, mClassifyFilterId,
                cateTitle, new DialogUtils.DialogCategoryClickListenter() {
                    @Override
                    public void OnClick(String leftCate, String cate1, String cate2, String cate3, String filterId, String title) {
                        leftCateId = leftCate;
                        cateId1 = cate1;
                        cateId2 = cate2;
                        cateId3 = cate3;
                        cateTitle = title;
                        mClassifyFilterId = filterId;
                        refresh();
                    }
                });
    }

    /**
     * The picked store id replaces storeId and the list reloads from offset 0.
     */
    private void showStoreDialog() {//门店
        DialogUtils.showPullDownMenuDialog3(mActivity, mTvPopup2, mIvPopup2, mFilterAll,
                mPullDownStoreList, storeId, new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String id) {
                        storeId = id;
                        refresh();
                    }
                });
    }

    /**
     * For id "101", pull-to-refresh is turned off and rows are built from the saved goods'
     * goodInfo, taking the first image and mapping cost to cost_bw. Entries without goodInfo are
     * skipped. For any other id, pull-to-refresh is turned back on and the server list reloads
     * with the new warehouse.
     */
    private void showInStockDialog() {//选择仓库
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopup3, mIvPopup3, mFilterAll,
                mPullDownInStockList, inStockId, id -> {
                    inStockId = id;
                    if (id.equals("101")) {//已选商品
                        mSelectOpenSwipe.setEnabled(false);//禁用下拉刷新

                        String s = (String) SPUtils.get(mActivity, KeyConstants.PURCHASE_KEY_OF_LOCAL_SAVE_GOODS, "");//本地保存的待提交商品
                        if (!TextUtils.isEmpty(s)) {
                            List<PurchaseOrderCartSaveReqEntity> list = new Gson().fromJson(s, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
                            }.getType());
                            // If the stored list parses to no entries, nothing is replaced and the
                            // previous rows stay on screen.
                            if (list.size() > 0) {
                                List<PurchaseGoodInfoEntity> allList = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    PurchaseOrderCartSaveReqEntity temp = list.get(i);
                                    if (temp.getGoodInfo() != null) {
                                        GoodsDetailResEntity.DataBean.GoodsInfoBean gdinfo = temp.getGoodInfo();
                                        PurchaseGoodInfoEntity tempEnt = new PurchaseGoodInfoEntity();
                                        tempEnt.setId(gdinfo.getId());
                                        if (gdinfo.getImgs_s() != null && gdinfo.getImgs_s().size() > 0) {
                                            tempEnt.setImgs(gdinfo.getImgs_s().get(0));
                                        }
                                        tempEnt.setTitle(gdinfo.getTitle());
                                        tempEnt.setQty(gdinfo.getQty());
                                        tempEnt.setCost_bw(gdinfo.getCost());
                                        tempEnt.setOnsale(gdinfo.getOnsale());
                                        tempEnt.setOnsale_yd(gdinfo.getOnsale_yd());
                                        tempEnt.setTagsInfo(gdinfo.getTagsInfo());
                                        allList.add(tempEnt);
                                    }
                                }
                                // The rows go in as a first page, so setData also runs
                                // traverseTheGoods and the rebuilt rows get their saved
                                // quantities.
                                setData(true, allList);
                            }
                        } else {
                            // With nothing stored, the list is emptied and the empty view is
                            // shown.
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(mEmptyView);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mSelectOpenSwipe.setEnabled(true);
                        refresh();
                    }
                });
    }

    /**
     * 初始化数量、总金额
     */
    private void aboutInitAutoLineLayout() {
        //数量
        LinearLayout countsLayout = new LinearLayout(mActivity);
        // Two label/value pairs are built in code, "数量：" and "总额：". Both values start at "0" at
        // 15sp in red, and they are added to the auto-wrapping row in that order.
        countsLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView countsName = new TextView(mActivity);
        countsValue = new TextView(mActivity);
        countsName.setText("数量：");
        countsName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsName.setTextColor(mActivity.getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        countsLayout.addView(countsName);
        countsLayout.addView(countsValue);
        //总额
        LinearLayout totalPayLayout = new LinearLayout(mActivity);
        totalPayLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView totalPayName = new TextView(mActivity);
        totalPayTv = new TextView(mActivity);
        totalPayName.setText("总额：");
        totalPayName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayName.setTextColor(mActivity.getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        totalPayLayout.addView(totalPayName);
        totalPayLayout.addView(totalPayTv);
        mAutoLineLayout.addView(countsLayout);
        mAutoLineLayout.addView(totalPayLayout);
    }

    //检索checked, 计算item的显示数量
    private void traverseTheGoods() {
        // The totals and pending list are cleared first. So if storage is empty, submit will
        // refuse, although the labels and rows keep their last shown values because the update
        // below is skipped.
        mAllCounts = 0;
        mTotalMoney = 0;
        mWillCommitGoods.clear();
        String temp = (String) SPUtils.get(mActivity, KeyConstants.PURCHASE_KEY_OF_LOCAL_SAVE_GOODS, "");//本地保存的待提交商品
        if (!TextUtils.isEmpty(temp)) {
            mWillCommitGoods = new Gson().fromJson(temp, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
            }.getType());
            if (mWillCommitGoods.size() > 0) {
                LogUtil.e("xiao----", new Gson().toJson(mWillCommitGoods));
                //本地不为空，循环结果显示红色数字
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    PurchaseGoodInfoEntity mainGood = (PurchaseGoodInfoEntity) mAdapter.getData().get(i);
                    double number = 0;
                    for (int j = 0; j < mWillCommitGoods.size(); j++) {
                        PurchaseOrderCartSaveReqEntity willCommitGood = mWillCommitGoods.get(j);
                        if (mainGood.getId().equals(willCommitGood.getGdid())) {
                            number = ArithUtils.add(number, willCommitGood.getAllCount());
                            mainGood.setWillCommitNumber(number);
                        }
                    }
                }
                //计算总金额，总数量
                for (int i = 0; i < mWillCommitGoods.size(); i++) {
                    PurchaseOrderCartSaveReqEntity goods = mWillCommitGoods.get(i);
                    mAllCounts = ArithUtils.add(mAllCounts, goods.getAllCount());
                    mTotalMoney = ArithUtils.add(mTotalMoney, goods.getTotalMoney());
                }

                // Decimal places come from the Sell quantity and money precision settings, each
                // run through Global.str2IntSubZeroAndDot.
                countsValue.setText(ArithUtils.roundDoubleToStr(mAllCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));//数量
                totalPayTv.setText(ArithUtils.roundDoubleToStr(mTotalMoney, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));//总额
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    //刷新控件
    private void initRefreshLayout() {
        mSelectOpenSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSelectOpenSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    //刷新 刷新在前，上拉加载在后
    private void refresh() {
        // The offset goes back to 0, and load-more is switched off so a scroll to the end cannot
        // fetch a page while the first page reloads.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getGoodsListData();
    }

    private void getGoodsListData() {
        // The arguments are warehouse, category filter, offset, page count, page, attention,
        // brand, store and an empty string. attention and brandId are never assigned in this
        // class, so they are always sent empty.
        mPresenter.goodsListGet(inStockId, mClassifyFilterId, pfrom, pnum, page, attention, brandId, storeId, "");
    }

    //上拉加载
    private void loadMore() {
        // The offset moves forward by one page count. With pnum 20, offsets go 0, 20, 40 and so
        // on.
        pfrom = pfrom + pnum;
        getGoodsListData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0. A page shorter than page_size, such as 12 rows when
        // page_size is 20, ends load-more, while a full page keeps it open.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mSelectOpenRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
        // This runs after every first or later page so the new rows get their saved quantities
        // marked.
        traverseTheGoods();//加载完成后显示
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure on a later page marks load-more as failed. First-page failures are
        // left to the base class.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A request error on a later page ends load-more, so no further pages are asked for until
        // the next refresh.
        if (pfrom != 0) {
            mAdapter.loadMoreEnd();
        }
    }

}
