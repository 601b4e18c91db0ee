/*
 * Lists goods for picking when opening a stock-out, stock-in or transfer order, and submits the
 * picked goods as one cart request. The listing request is built from the filter state in the
 * fields, meaning category, store and stock choice, plus a paging offset. Each response is routed
 * by loadData into the filter option lists and the adapter. Picked quantities are not kept in
 * memory between screens: traverseTheGoods re-reads them from a JSON list in SPUtils whenever rows
 * load or another page signals a change, and rebuilds the row marks and totals. The commit button
 * sends that same saved list, and the page closes when the submit reply or a close event arrives.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.PullDownInStockResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsStoreLsResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_createResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_listEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleAddGoodsActivity;
import com.landanex.aimi.module.sale.adapter.SaleSelectGoodsOpenOrderAdapter;
import com.landanex.aimi.module.search.fragment.SearchGoodsFragment;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SaleContract.View, so presenter replies arrive through loadData, loadNoData and the
 * error callbacks overridden below.
 */
public class StoreHouseSelectGoodOpenOrderFragment extends BaseBackFrameFragment<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.iv_search_goods)
    ImageView mIvSearchGoods;
    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.iv_popup_1)
    ImageView mIvPopup1;
    @BindView(R.id.tv_popup_1)
    TextView mTvPopup1;
    @BindView(R.id.ll_popup_1)
    LinearLayout mLlPopup1;
    @BindView(R.id.iv_popup_2)
    ImageView mIvPopup2;
    @BindView(R.id.tv_popup_2)
    TextView mTvPopup2;
    @BindView(R.id.ll_popup_2)
    LinearLayout mLlPopup2;
    @BindView(R.id.iv_popup_3)
    ImageView mIvPopup3;
    @BindView(R.id.tv_popup_3)
    TextView mTvPopup3;
    @BindView(R.id.ll_popup_3)
    LinearLayout mLlPopup3;
    @BindView(R.id.select_open_swipe)
    SwipeRefreshLayout mSelectOpenSwipe;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    /**
     * Created in initAdapter; the rows are cast to SaleGoodsInfoBean wherever they are read, so
     * every list given to it must hold that type.
     */
    private SaleSelectGoodsOpenOrderAdapter mAdapter;

    /**
     * These four and supplyId go into every list request unchanged; nothing shown here assigns
     * them a value other than the empty string.
     */
    private String attention = "";
    private String brandId = "";//商品品牌搜索
    private String yunShopId = "";  //店铺id
    private String tagId = "";//商品标签
    private String customerid = "";    //客户id
    /**
     * Holds "1", "2" or "3" from the arguments; it picks the title, and it is passed on to the
     * next page and to search and sent as the cart type on submit.
     */
    private String mOpenOrderType = "1";


    //开单时过滤   分类
    private List<ClassifyDataBean> mClassifyList = new ArrayList<>();
    /**
     * Names and ids picked in showClassifyDialog; they are handed back to that dialog so it
     * reopens with the same selection.
     */
    private String mClassifyName1 = "";
    private String mClassifyName2 = "";
    private String mClassifyName3 = "";
    private String mClassifyId1 = "";
    private String mClassifyId2 = "";
    private String mClassifyId3 = "";
    /**
     * The category key actually sent with each list request; both the classify dialog and the
     * category dialog overwrite it.
     */
    private String mClassifyFilterId = "";


    //开单时过滤   分类
    private List<FirstCategoryBean> firstCategoryList = new ArrayList<>();
    /**
     * Selection last picked in the category dialog, passed back to it so the current choice is
     * shown when it reopens.
     */
    private String leftCateId = "";
    private String cateId1 = "";
    private String cateId2 = "";
    private String cateId3 = "";
    private String cateTitle = "";


    //开单时过滤  仓库
    private List<ScreenEntity> mPullDownStoreList = new ArrayList<>();
    /**
     * Store filter sent with each request; it starts at "0" until the store dialog returns an id.
     */
    private String mStoreId = "0";
    private String supplyId = "";  //供应商id(筛选适用)


    //开单时过滤库存
    private String mInStockId = "0";
    /**
     * In-stock options from the server, plus a local entry with id "101" that switches the list to
     * the saved picked goods.
     */
    private ArrayList<ScreenEntity> mPullDownInStockList = new ArrayList<>();

    /**
     * Sum of allCount over all saved entries, rebuilt from zero by traverseTheGoods; mTotalMoney
     * is built the same way from totalMoney.
     */
    private double mAllCounts;
    private TextView countsValue;
    private double mTotalMoney;
    private TextView totalPayTv;
    /**
     * Replaced wholesale by the parsed saved list in traverseTheGoods; the commit button reads it
     * and refuses to submit while it is empty.
     */
    private List<PurchaseOrderCartSaveReqEntity> mWillCommitGoods = new ArrayList<>();


    /**
     * The order type travels in the argument bundle so it survives fragment re-creation;
     * onBindView reads it back under the same key.
     */
    public static StoreHouseSelectGoodOpenOrderFragment newInstance(String orderType) {
        StoreHouseSelectGoodOpenOrderFragment fragment = new StoreHouseSelectGoodOpenOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str_order_type", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_sale_select_goods_open_order_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(mTvTitle);
        // Cached in mOpenOrderType because later clicks and the submit request need it after the
        // arguments have been read.
        String orderType = getArguments().getString("str_order_type");
        mOpenOrderType = orderType;

        // Any other value leaves the layout's default title.
        switch (orderType) {
            case "1":
                mTvTitle.setText("选商品开出库单");
                break;
            case "2":
                mTvTitle.setText("选商品开入库单");
                break;
            case "3":
                mTvTitle.setText("选商品开调拨单");
                break;
        }


        // The add-goods icon is shown only when the user holds the right coded "22"; otherwise it
        // is removed from the layout.
        if (CommonUtils.containsMyRights("22")) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }
        // The adapter must exist before initListener attaches listeners to it, and the totals
        // views must exist before traverseTheGoods writes to them.
        initRefreshLayout();
        initAdapter();
        aboutInitAutoLineLayout();
    }

    private void initAdapter() {
        // Starts with no data; rows arrive through setData once the first list response returns.
        mAdapter = new SaleSelectGoodsOpenOrderAdapter(R.layout.item_sale_select_goods_kaidan_adapter, null, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
    }

    @Override
    public void initData() {
        refresh();
    }

    @Override
    public void initListener() {
        setAppBarLayout(mAppBar);
        // A tap copies four fields of the row into a PurchaseGoodInfoEntity and opens the
        // per-goods order page with the current order type, a zero amount and this screen's tag
        // string.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SaleGoodsInfoBean bean = (SaleGoodsInfoBean) mAdapter.getData().get(position);
            PurchaseGoodInfoEntity goodInfoEntity = new PurchaseGoodInfoEntity();
            goodInfoEntity.setImgs(bean.getImgs());
            goodInfoEntity.setTitle(bean.getTitle());
            goodInfoEntity.setPrice(bean.getPrice());
            goodInfoEntity.setId(bean.getId());
            // 跳转至商品开单页面
            start(StoreHouseOpenOrderFragment.newInstance(goodInfoEntity, mOpenOrderType, 0.00, "storehouse_good_open_order"));
        });


        // Sent once an order has been submitted elsewhere, so this picker closes too.
        mPresenter.mRxManager.on("storehouse_commit_order_success_close_select", o -> {
            pop();
        });

        //商品添加成功的通知，刷新
        mPresenter.mRxManager.on("sale_goods_add", o -> refresh());

        // Another page signals that the saved picked goods have changed; the list is re-marked
        // without a new request.
        mPresenter.mRxManager.on("store_notify_pre_page_find_local_will_commit_goods", o -> {
            traverseTheGoods();
        });


        mSelectOpenSwipe.setOnRefreshListener(this::refresh);
        // Each pull-down or load-more call goes through refresh or loadMore, which reset or
        // advance pfrom before the request is made.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
    }

    @Override
    public void loadData(Object resData) {
        // Stops the pull spinner for every reply type, not only list replies.
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);
        }
        if (resData instanceof SaleGoods_listEntity) {
            SaleGoods_listEntity entity = (SaleGoods_listEntity) resData;
            SaleGoods_listEntity.DataBean data = entity.getData();
            // The category list is replaced only when the server sends one; a synthetic entry with
            // id "0" and fid "0" is always added at the end so uncategorized goods can be chosen.
            if (CommonUtils.isNotEmptyObj(data.getCatlist())) {
                mClassifyList.clear();
                mClassifyList.addAll(data.getCatlist());
                ClassifyDataBean classifyDataBean = new ClassifyDataBean();
                classifyDataBean.setId("0");
                classifyDataBean.setFid("0");
                classifyDataBean.setTitle("未分类");
                mClassifyList.add(classifyDataBean);
            }

            //刷新分类
            if (CommonUtils.isNotEmptyObj(data.getCat_ls())) {
                // An empty or missing list keeps the previous categories, so the dialog still
                // shows the last known tree.
                firstCategoryList.clear();
                firstCategoryList.addAll(data.getCat_ls());
            }
            //仓库
            if (CommonUtils.isNotEmptyObj(data.getStore_ls())) {
                // Store rows are copied into ScreenEntity so the generic pull-down dialog can show
                // id, name and count.
                mPullDownStoreList.clear();
                for (SaleGoodsStoreLsResEntity resEntity : data.getStore_ls()) {
                    ScreenEntity storeEntity = new ScreenEntity();
                    storeEntity.setId(resEntity.getId());
                    storeEntity.setName(resEntity.getName());
                    storeEntity.setNum(resEntity.getNum());
                    mPullDownStoreList.add(storeEntity);
                }
            }
            // The store filter is only useful with a choice: with one store or none it is hidden;
            // with two or more it is shown. The check runs on the current list even when this
            // reply had no stores.
            if (mPullDownStoreList.size() > 1) {
                mLlPopup2.setVisibility(View.VISIBLE);
            } else {
                mLlPopup2.setVisibility(View.GONE);
            }
            // 库存筛选选项
            if (CommonUtils.isNotEmptyObj(data.getGdck_ls())) {
                // Server options carry their value in val, which becomes the id the dialog returns
                // and that is sent back as mInStockId.
                mPullDownInStockList.clear();
                for (PullDownInStockResEntity resEntity : data.getGdck_ls()) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(resEntity.getVal());
                    screenEntity.setName(resEntity.getName());
                    mPullDownInStockList.add(screenEntity);
                }
                //增加已选商品
                ScreenEntity chooseGoodEntity = new ScreenEntity();
                // This local id is checked in showInStockDialog and never comes from the server
                // list.
                chooseGoodEntity.setId("101");
                chooseGoodEntity.setName("已选商品");
                mPullDownInStockList.add(chooseGoodEntity);
            }
            // pfrom of 0 means this reply is the first page, so it replaces the rows; otherwise it
            // is appended.
            if (CommonUtils.isNotEmptyObj(data.getGoodsInfo())) {
                setData(pfrom == 0, data.getGoodsInfo());
            } else {
                loadNoData(entity);
            }
        } else if (resData instanceof SaleGoods_createResEntity) {
            ToastUtil.success("添加成功");
            // After a goods item is created, a follow-up presenter call is made with type "1" and
            // empty values.
            mPresenter.goods_chiose_post_2("1", "", "", "");
        } else if (resData instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) resData;
            // Type 7 is the tag given to the cart-save request in onViewClicked, so only that
            // reply shows success, tells other pages and closes this one.
            if (entity.getType() == 7) {
                ToastUtil.success("提交成功");
                mPresenter.mRxManager.post("storehouse_commit_order_success", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object resData) {
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);
        }
        if (resData instanceof SaleGoods_listEntity) {
            // On the first page an empty result clears the rows and shows the empty view; on a
            // later page it only stops further loading.
            if (pfrom == 0) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else if (resData instanceof GoodsBrandsEntity) {
            // A brands reply with no data still shows the message the server sent.
            GoodsBrandsEntity brandsEntity = (GoodsBrandsEntity) resData;
            ToastUtil.success(brandsEntity.getMsg());
        }
    }

    @OnClick({R.id.iv_add, R.id.iv_search_goods, R.id.ll_popup_1, R.id.ll_popup_3, R.id.ll_popup_2, R.id.tv_commit, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                pop();
                break;
            case R.id.iv_add:
                SaleAddGoodsActivity.start(mActivity);
                break;
            case R.id.iv_search_goods:
                start(SearchGoodsFragment.newInstance4("",
                        mOpenOrderType,
                        204, "storehouse_good_open_order"));
                break;
            case R.id.ll_popup_1:
                categoryDialog();
                break;
            case R.id.ll_popup_2:
                showStoreDialog();
                break;
            case R.id.tv_commit:
                // Nothing is sent while no picked goods have been loaded from storage.
                if (mWillCommitGoods.size() <= 0) {
                    ToastUtil.success("请选择商品");
                    return;
                }
                // All spec-unit rows of every saved goods entry are merged into one list, so one
                // request carries the whole order.
                PurchaseOrderCartSaveReqEntity combineReqEntity = new PurchaseOrderCartSaveReqEntity();
                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> list = new ArrayList<>();
                for (int i = 0; i < mWillCommitGoods.size(); i++) {
                    PurchaseOrderCartSaveReqEntity entity = mWillCommitGoods.get(i);
                    for (int j = 0; j < entity.getSpec_unit_ls().size(); j++) {
                        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean = entity.getSpec_unit_ls().get(j);
                        // Each spec row's id is blanked before sending; this changes the objects
                        // held in mWillCommitGoods, not copies.
                        bean.setId("");
                    }
                    list.addAll(entity.getSpec_unit_ls());
                }
                combineReqEntity.setSpec_unit_ls_m(list);
                combineReqEntity.setType(mOpenOrderType);
                // Tag 7 ties the reply to the BaseEntity branch of loadData.
                mPresenter.execPostBody2(mActivity, UrlConstants.ckCartSave(), combineReqEntity, 7);
                break;
            case R.id.ll_popup_3:
                showInStockDialog();
                break;
            default:
                break;
        }
    }


    //显示分类筛选对话框
    private void showClassifyDialog() {
        // The dialog gets the current ids and names so it opens on them; OK stores the new choice
        // and reloads from the first page.
        DialogUtils.showPullDownClassifyDialog(mActivity, mTvPopup1, mIvPopup1, mFilterAll, mClassifyList, mClassifyId1, mClassifyId2, mClassifyId3, mClassifyFilterId, mClassifyName1, mClassifyName2, mClassifyName3, new DialogUtils.DialogClassifyClickListenter() {
            @Override
            public void OnSelectOkClick(String id1, String id2, String id3, String typeKey, String classifyName1, String classifyName2, String classifyName3) {
                mClassifyId1 = id1;
                mClassifyId2 = id2;
                mClassifyId3 = id3;
                mClassifyFilterId = typeKey;
                mClassifyName1 = classifyName1;
                mClassifyName2 = classifyName2;
                mClassifyName3 = classifyName3;
                refresh();
            }

            @Override
            public void OnResetClick() {
                // Reset clears every level and the filter key, so the next request carries an
                // empty category.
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


    private void categoryDialog() {
        // The dialog gets the last selection for display; its OK stores the ids, the title and the
        // filter key, then reloads from the first page.
        DialogUtils.showPullDownCategoryDialog(mActivity, mTvPopup1, mIvPopup1, mFilterAll, firstCategoryList, leftCateId, cateId1, cateId2, cateId3, mClassifyFilterId, cateTitle, new DialogUtils.DialogCategoryClickListenter() {
            @Override
            public void OnClick(String leftId, String id1, String id2, String id3, String typeKey, String title) {
                leftCateId = leftId;
                cateId1 = id1;
                cateId2 = id2;
                cateId3 = id3;
                cateTitle = title;
                mClassifyFilterId = typeKey;
                refresh();
            }
        });
    }

    private void showStoreDialog() {
        // The chosen store id replaces mStoreId and the list restarts from the first page.
        DialogUtils.showPullDownMenuDialog3(mActivity, mTvPopup2, mIvPopup2, mFilterAll, mPullDownStoreList, mStoreId, storeId -> {
            mStoreId = storeId;
            refresh();
        });
    }

    //显示库存筛选对话框
    private void showInStockDialog() {
        DialogUtils.showPullDownMenuDialog2(
                mActivity, mTvPopup3, mIvPopup3, mFilterAll, mPullDownInStockList, mInStockId, inStockId -> {
                    mInStockId = inStockId;
                    // Choosing "101" shows only goods picked on other pages, built from storage
                    // instead of the server, so pull-to-refresh is turned off while it is active.
                    if (mInStockId.equals("101")) {
                        mSelectOpenSwipe.setEnabled(false);
                        // Same storage key that traverseTheGoods and the commit read, so the three
                        // stay in step.
                        String mLocalGoodsJson = (String) SPUtils.get(mActivity, KeyConstants.STOREHOUSE_KEY_OF_LOCAL_SAVE_GOODS, "");
                        if (!TextUtils.isEmpty(mLocalGoodsJson)) {
                            // Parsed as a typed list; each entry may carry a nested goods detail
                            // used to build a row.
                            List<PurchaseOrderCartSaveReqEntity> list = new Gson().fromJson(mLocalGoodsJson, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
                            }.getType());
                            // An empty parsed list leaves the current rows on screen as they are.
                            if (list.size() > 0) {
                                List<SaleGoodsInfoBean> goodsBeans = new ArrayList<>();
                                GoodsDetailResEntity.DataBean.GoodsInfoBean goodInfo;
                                for (int i = 0; i < list.size(); i++) {
                                    PurchaseOrderCartSaveReqEntity c = list.get(i);
                                    // Entries without goods detail are skipped, so the row count
                                    // can be lower than the saved entry count.
                                    if (c.getGoodInfo() != null) {
                                        goodInfo = c.getGoodInfo();
                                        SaleGoodsInfoBean bean = new SaleGoodsInfoBean();
                                        bean.setId(goodInfo.getId());
                                        // Only the first image of imgs_s is used for the row;
                                        // goods without images keep no image.
                                        if (goodInfo.getImgs_s() != null && goodInfo.getImgs_s().size() > 0) {
                                            bean.setImgs(goodInfo.getImgs_s().get(0));
                                        }
                                        bean.setTitle(goodInfo.getTitle());
                                        bean.setQty(goodInfo.getQty());
                                        bean.setPrice(goodInfo.getPrice());
                                        bean.setOnsale(goodInfo.getOnsale());
                                        bean.setOnsale_yd(goodInfo.getOnsale_yd());
                                        bean.setTagsInfo(goodInfo.getTagsInfo());
                                        goodsBeans.add(bean);

                                    }
                                }
                                // Shown as a fresh first page; setData then runs traverseTheGoods,
                                // so the quantities appear on these rows too. A list shorter than
                                // page_size also ends load-more.
                                setData(true, goodsBeans);
                            }
                        } else {
                            // No saved data: the list is cleared and the empty view is shown.
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(mEmptyView);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Any other option restores pull-to-refresh and reloads from the server
                        // with the new stock filter.
                        mSelectOpenSwipe.setEnabled(true);
                        refresh();
                    }
                });
    }

    /**
     * Builds the quantity and total labels in code; countsValue and totalPayTv are kept in fields
     * because traverseTheGoods updates them after each load.
     */
    private void aboutInitAutoLineLayout() {
        LinearLayout countLayout = new LinearLayout(mActivity);
        countLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView countTv = new TextView(mActivity);
        countsValue = new TextView(mActivity);
        countTv.setText("数量：");
        countTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countTv.setTextColor(mActivity.getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));

        countLayout.addView(countTv);
        countLayout.addView(countsValue);

        LinearLayout gCountLayout = new LinearLayout(mActivity);
        gCountLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView moneyTv = new TextView(mActivity);
        totalPayTv = new TextView(mActivity);
        moneyTv.setText("总额：");
        moneyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        moneyTv.setTextColor(mActivity.getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));

        gCountLayout.addView(moneyTv);
        gCountLayout.addView(totalPayTv);

        // AutoLinefeedLayout receives the two pairs as separate children, quantity first and total
        // second.
        mAutoLineLayout.addView(countLayout);
        mAutoLineLayout.addView(gCountLayout);
    }

    /**
     * Recomputes everything from the saved JSON instead of updating in place. Counts, money, rows
     * and mWillCommitGoods are reset first, then the saved list replaces mWillCommitGoods. If
     * nothing is saved, the list stays empty and tv_commit refuses to submit.
     */
    private void traverseTheGoods() {
        //重置
        mAllCounts = 0;
        // Resetting first means goods that were unpicked since the last pass show zero instead of
        // a stale count.
        mTotalMoney = 0;
        mWillCommitGoods.clear();
        // The labels fall back to 0 so an empty or missing saved list leaves no old totals behind.
        countsValue.setText(String.valueOf(0));
        totalPayTv.setText(String.valueOf(0));
        // Each loaded row's mark is cleared; only rows with a matching saved entry get a new one
        // below.
        for (Object row : mAdapter.getData()) {
            ((SaleGoodsInfoBean) row).setWillCommitNumber(0);
        }
        // Rows bind on the next layout pass, so this one redraw also shows the counts set below.
        mAdapter.notifyDataSetChanged();
        // Read fresh each time, so changes made on other pages are picked up here.
        String val = (String) SPUtils.get(mActivity, KeyConstants.STOREHOUSE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(val)) {
            // The parsed list becomes the commit source for the submit button.
            mWillCommitGoods = new Gson().fromJson(val, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
            }.getType());
            if (mWillCommitGoods.size() > 0) {
                LogUtil.e("xiao----", new Gson().toJson(mWillCommitGoods));
                //1.将将要提交的相同商品选择个数 更新adapter
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    // For each row, allCount over all saved entries whose gdid equals the row id
                    // is summed; for example, entries of 3 and 2.5 for the same goods give a mark
                    // of 5.5.
                    SaleGoodsInfoBean bean = (SaleGoodsInfoBean) mAdapter.getData().get(j);
                    // Restarts at zero per row, so counts from one goods never spill into the
                    // next.
                    double allCount = 0;
                    for (int i = 0; i < mWillCommitGoods.size(); i++) {
                        PurchaseOrderCartSaveReqEntity entity = mWillCommitGoods.get(i);
                        // String comparison; saved entries whose goods is not among the loaded
                        // rows still count toward the totals below.
                        if (bean.getId().equals(entity.getGdid())) {
                            allCount = ArithUtils.add(allCount, entity.getAllCount());
                            bean.setWillCommitNumber(allCount);
                        }
                    }
                }
                //2.计算总得 钱数 和 总数量
                for (int i = 0; i < mWillCommitGoods.size(); i++) {
                    PurchaseOrderCartSaveReqEntity entity = mWillCommitGoods.get(i);
                    // Sums run over every saved entry, not only rows on screen, so the footer
                    // shows the whole order even with filters applied.
                    mAllCounts = ArithUtils.add(mAllCounts, entity.getAllCount());
                    mTotalMoney = ArithUtils.add(mTotalMoney, entity.getTotalMoney());
                }
                //3.赋值给 UI
                countsValue.setText(ArithUtils.roundDoubleToStr(mAllCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                totalPayTv.setText(ArithUtils.roundDoubleToStr(mTotalMoney, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
            }
        }
    }

    private void initRefreshLayout() {
        mSelectOpenSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSelectOpenSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    /**
     * pfrom back at 0 marks the next reply as a first page in loadData and setData.
     */
    private void refresh() {
        pfrom = 0;
        // Load-more stays off until setData calls loadMoreComplete after a full page.
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getGoodsList();
    }

    private void getGoodsList() {
        // Sends every filter plus the paging values pfrom, pnum and page; 1020 is passed through
        // to the presenter call.
        mPresenter.goods_list_get(mInStockId, mClassifyFilterId, pfrom, pnum, page, attention, brandId,
                yunShopId, tagId,
                mStoreId, supplyId, 1020);
    }

    private void loadMore() {
        // Moves the offset forward by one page, e.g. with a pnum of 20 it goes 0, 20, 40;
        // onInternetError steps it back when a request fails.
        pfrom += pnum;
        getGoodsList();
    }


    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so nothing is appended and load-more ends.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Fewer rows than page_size means the server has no more; for example 7 rows with a
        // page_size of 20 end load-more, and on a first page the footer is hidden.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
        // Runs after every page so newly added rows also get their picked quantity.
        traverseTheGoods();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // On a network failure during paging the offset is stepped back, so the retry asks for the
        // same page; a failed first page keeps pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Server errors during paging end load-more and keep the advanced offset, unlike the
        // network case.
        if (pfrom != 0) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted whenever this view is torn down, whether after a submit or a back press, so
        // listeners on other pages can react.
        mPresenter.mRxManager.post("open_order_select_product_add", "");
    }
}
