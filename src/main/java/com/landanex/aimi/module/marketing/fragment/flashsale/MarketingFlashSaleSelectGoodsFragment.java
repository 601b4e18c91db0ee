/*
 * Lists goods that can join a flash-sale activity, lets the user filter them, and shows how much
 * of each has been picked, with totals. Each paged goods request goes through the presenter into
 * loadData, which refills the category, branch and warehouse filter lists and passes the goods
 * page to setData. setData then calls traverseTheGoods, which rereads the saved selection from
 * SPUtils and writes per-row picked quantities plus the bottom totals. Tapping a row opens the SKU
 * picker. A bus event makes this page recount from the saved selection, and commit posts that
 * selection and closes the page.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.commonEntity.PullDownInStockResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsStoreLsResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_createResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_listEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.KeyConstants;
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
 * The view callbacks loadData and loadNoData receive every presenter result, so each one branches
 * on the entity type before casting.
 */
public class MarketingFlashSaleSelectGoodsFragment extends BaseBackFrameFragment<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.ll_popup_2)
    LinearLayout mLlPopup2;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.select_open_swipe)
    SwipeRefreshLayout mSelectOpenSwipe;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;


    /**
     * This value, like attention, brandId, tagId and supplyId, goes unchanged into every goods
     * list request; nothing in this class reassigns any of them.
     */
    private String is_stock = "";//仓库
    private String attention = "";
    private String brandId = "";
    /**
     * Set from the "cloud_store_id" argument in onBindView and sent as a filter with every list
     * request.
     */
    private String yunShopId = "";//分店
    private String tagId = "";
    /**
     * Only passed to the search page opened from the search icon.
     */
    private String openOrderType = "1";//开单方式


    /**
     * Rows are SaleGoodsInfoBean objects, which the click handler and traverseTheGoods rely on
     * when they cast adapter items.
     */
    private SaleSelectGoodsOpenOrderAdapter mAdapter;

    // 合计数量
    private double mAllCounts;
    // 合计金额
    private double mTotalMoney;
    // 参与活动商品数量和金额
    private TextView countsValue;
    /**
     * Both value views are created in code by aboutInitAutoLineLayout, so they stay null until
     * onBindView has run; traverseTheGoods writes into them.
     */
    private TextView totalPayTv;


    //商品分类
    private List<ClassifyDataBean> mClassifyList = new ArrayList<>();
    private String mClassifyName1 = "";
    private String mClassifyName2 = "";
    private String mClassifyName3 = "";
    private String mClassifyId1 = "";
    private String mClassifyId2 = "";
    private String mClassifyId3 = "";
    /**
     * The category filter sent to the server, set only by the category dialog callback; an empty
     * value sends no category choice.
     */
    private String mClassifyFilterId = "";

    /**
     * Filled from cat_ls and handed to the category dialog. The fields below hold the dialog's
     * last choice, so reopening the dialog shows what was picked before.
     */
    private List<FirstCategoryBean> firstCategoryList = new ArrayList<>();
    private String leftCateId = "";
    private String cateId1 = "";
    private String cateId2 = "";
    private String cateId3 = "";
    private String cateTitle = "";


    //下拉筛选栏
    @BindView(R.id.filter_all)
    LinearLayout llFilter;

    @BindView(R.id.tv_popup_1)
    TextView tv_popup_1;
    @BindView(R.id.iv_popup_1)
    ImageView iv_popup_1;

    @BindView(R.id.tv_popup_3)
    TextView tv_popup_3;
    @BindView(R.id.iv_popup_3)
    ImageView iv_popup_3;

    /**
     * Branch entries built from store_ls; the branch popup is shown only when this holds more than
     * one entry.
     */
    private List<ScreenEntity> mPullDownStoreList = new ArrayList<>();
    /**
     * Starts at "0" before any branch is picked, and is sent as the store filter in each list
     * request.
     */
    private String mStoreId = "0";
    @BindView(R.id.tv_popup_2)
    TextView tv_popup_2;
    @BindView(R.id.iv_popup_2)
    ImageView iv_popup_2;

    /**
     * Only handed back to the warehouse dialog as the current choice and compared with "101"; the
     * list request does not include it.
     */
    private String mInStockId = "0";

    private String supplyId = "";

    /**
     * Row taps do nothing unless this equals "marketing_flash_sale".
     */
    private String mComeFrom;

    //仓库下拉列表
    private ArrayList<ScreenEntity> mPullDownInStockList = new ArrayList<>();


    /**
     * Rebuilt by traverseTheGoods from the saved JSON each time it runs; this is the list the
     * commit button posts.
     */
    private List<OrderCartSaveReqEntity> mWillCommitGoods = new ArrayList<>();

    /**
     * Packs the source tag and branch id into the arguments, which onBindView reads back under the
     * same keys.
     */
    public static MarketingFlashSaleSelectGoodsFragment newInstance(String comeFrom, String store_id) {
        MarketingFlashSaleSelectGoodsFragment fragment = new MarketingFlashSaleSelectGoodsFragment();
        Bundle args = new Bundle();
        args.putString("come_from", comeFrom);
        args.putString("cloud_store_id", store_id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.activity_sale_select_goods_open_order_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binding must come first, because the lines after it use the bound views.
        bindView(view);
        tv_title.setText("选商品参与活动");
        mIvAdd.setVisibility(View.GONE);


        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        mComeFrom = getArguments().getString("come_from");
        yunShopId = getArguments().getString("cloud_store_id");

        // Order matters: the adapter must exist before initListener and refresh use it, and the
        // totals views must exist before any traverseTheGoods call writes to them.
        initRefreshLayout();
        initAdapter();
        aboutInitAutoLineLayout();

    }


    private void initAdapter() {
        // Starts with no data; rows arrive through setData.
        mAdapter = new SaleSelectGoodsOpenOrderAdapter(R.layout.item_sale_select_goods_kaidan_adapter, null, 0);
        // Each load-more callback advances the offset by one page and requests the next page.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRv);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
        // Turns off item animations, so the frequent notifyDataSetChanged calls from recounts
        // redraw rows without animating them.
        mRv.setItemAnimator(null);
    }


    @Override
    public void initData() {
        // The first load always starts at offset 0.
        refresh();
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Read before the mComeFrom check, but it is only used when the tap opens the SKU
            // picker.
            SaleGoodsInfoBean infoBean = (SaleGoodsInfoBean) baseQuickAdapter.getData().get(position);
            if (TextUtils.isEmpty(mComeFrom)) {
                return;
            }

            if ("marketing_flash_sale".equals(mComeFrom)) {
                start(MarketingFlashSaleSelectSkuFragment.newInstance(infoBean, mComeFrom));
            }
        });

        // Lets a later page close this one by posting "notify_pre_page_close".
        mPresenter.mRxManager.on("notify_pre_page_close", message -> pop());
        // Recounts from the saved selection whenever another page posts this event, so the
        // quantities and totals on screen follow the stored picks.
        mPresenter.mRxManager.on("mar_notify_pre_page_find_local_will_commit_goods", message -> {
            traverseTheGoods();
        });
    }


    @Override
    public void loadData(Object entity) {
        // Any response ends the pull-to-refresh spinner.
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);
        }

        if (entity instanceof SaleGoods_listEntity) {
            SaleGoods_listEntity listEntity = (SaleGoods_listEntity) entity;
            SaleGoods_listEntity.DataBean data = listEntity.getData();
            // When catlist is not empty, a synthetic "未分类" entry with id "0" and parent "0" is
            // appended after the server categories. An empty catlist keeps the previous list.
            if (CommonUtils.isNotEmptyObj(data.getCatlist())) {
                mClassifyList.clear();
                mClassifyList.addAll(data.getCatlist());

                ClassifyDataBean cate = new ClassifyDataBean();
                cate.setId("0");
                cate.setFid("0");
                cate.setTitle("未分类");
                mClassifyList.add(cate);
            }

            // Replaced only when the response carries categories; an empty cat_ls keeps the old
            // dialog data.
            if (CommonUtils.isNotEmptyObj(data.getCat_ls())) {
                firstCategoryList.clear();
                firstCategoryList.addAll(data.getCat_ls());
            }

            // Each branch keeps its id, name and count so the branch dialog can list them.
            if (CommonUtils.isNotEmptyObj(data.getStore_ls())) {
                //获取分店数据
                mPullDownStoreList.clear();
                for (SaleGoodsStoreLsResEntity resEntity : data.getStore_ls()) {
                    ScreenEntity storeBean = new ScreenEntity();
                    storeBean.setId(resEntity.getId());//分店id
                    storeBean.setName(resEntity.getName());
                    storeBean.setNum(resEntity.getNum());
                    mPullDownStoreList.add(storeBean);
                }

            }

            //如果分店没有非本分店的话，隐藏分店下拉框
            if (mPullDownStoreList.size() > 1) {
                // A single entry, such as only the current branch, hides the branch popup. Two or
                // more entries show it.
                mLlPopup2.setVisibility(View.VISIBLE);
            } else {
                mLlPopup2.setVisibility(View.GONE);
            }

            // When a warehouse list arrives, a local "101" entry labelled "已选商品" is appended after
            // the server entries. showInStockDialog checks for this id to switch to the saved
            // selection.
            if (CommonUtils.isNotEmptyObj(data.getGdck_ls())) {
                //仓库列表 不一定有
                mPullDownInStockList.clear();
                for (PullDownInStockResEntity resEntity : data.getGdck_ls()) {
                    ScreenEntity bean = new ScreenEntity();
                    bean.setId(resEntity.getVal());
                    bean.setName(resEntity.getName());
                    mPullDownInStockList.add(bean);
                }

                ScreenEntity bean1 = new ScreenEntity();
                bean1.setId("101");
                bean1.setName("已选商品");
                mPullDownInStockList.add(bean1);
            }

            // An offset of 0 means this is the first page, so the rows are replaced rather than
            // appended.
            if (CommonUtils.isNotEmptyObj(data.getGoodsInfo())) {
                setData(pfrom == 0, data.getGoodsInfo());
            } else {
                // A response with no goods is handled like a no-data result, so the first page
                // shows the empty view and later pages end paging.
                loadNoData(listEntity);
            }
        } else if (entity instanceof SaleGoods_createResEntity) {
            //添加成功
            ToastUtil.success("添加成功");


            // After a create succeeds, a follow-up presenter request is sent with "1" and three
            // empty arguments.
            mPresenter.goods_chiose_post_2("1", "", "", "");
        }
    }

    @Override
    public void loadNoData(Object entity) {
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);
        }

        if (entity instanceof SaleGoods_listEntity) {
            // An empty first page clears the rows and shows the empty view. An empty later page
            // only ends load-more.
            if (pfrom == 0) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else if (entity instanceof GoodsBrandsEntity) {
            // Brand results are only reported as a toast here.
            GoodsBrandsEntity brandsEntity = (GoodsBrandsEntity) entity;
            ToastUtil.success(brandsEntity.getMsg());
        }
    }


    @OnClick({R.id.iv_search_goods, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.tv_commit, R.id.tv_title, 2131297881})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                pop();
                break;

            case R.id.iv_search_goods:
                // Opens search with the current order type and a source tag of its own.
                start(SearchGoodsFragment.newInstance4("", openOrderType, 301, "marketing_flash_sale_good_open_order"));
                break;
            case R.id.ll_popup_1:
                categoryDialog();
                break;
            case R.id.ll_popup_2:
                //弹窗提示所有分店的仓库库存，所有商品
                showStoreDialog();
                break;
            case R.id.ll_popup_3:
                //弹窗提示所有分店的仓库
                showInStockDialog();
                break;
            case R.id.tv_commit:
                // A commit is refused while the recount has found no saved goods.
                if (mWillCommitGoods.size() <= 0) {
                    ToastUtil.success("请选择参与活动商品");
                    return;
                }
                // Posts the current selection list on the bus and closes the page. Receivers get
                // this list object.
                mPresenter.mRxManager.post("intent_goods_info_bean", mWillCommitGoods);
                pop();
                break;
        }
    }

    private void categoryDialog() {
        // Passes the current category choice in, so the dialog opens on it. The callback stores
        // the new choice and reloads from the first page.
        DialogUtils.showPullDownCategoryDialog(mActivity, tv_popup_1, iv_popup_1, llFilter, firstCategoryList, leftCateId, cateId1, cateId2,
                cateId3, mClassifyFilterId, cateTitle, new DialogUtils.DialogCategoryClickListenter() {
                    @Override
                    public void OnClick(String leftCateId, String cateId1, String cateId2, String cateId3, String classifyFilterId, String cateTitle) {
                        MarketingFlashSaleSelectGoodsFragment.this.leftCateId = leftCateId;
                        MarketingFlashSaleSelectGoodsFragment.this.cateId1 = cateId1;
                        MarketingFlashSaleSelectGoodsFragment.this.cateId2 = cateId2;
                        MarketingFlashSaleSelectGoodsFragment.this.cateId3 = cateId3;
                        MarketingFlashSaleSelectGoodsFragment.this.cateTitle = cateTitle;
                        mClassifyFilterId = classifyFilterId;
                        refresh();
                    }
                });

    }

    private void showStoreDialog() {
        // The picked branch id replaces mStoreId, and the list reloads from offset 0 with that
        // filter.
        DialogUtils.showPullDownMenuDialog3(mActivity, tv_popup_2, iv_popup_2, llFilter, mPullDownStoreList, mStoreId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String result) {
                mStoreId = result;
                refresh();
            }
        });

    }

    private void showInStockDialog() {
        // The "101" entry switches to a local list built from the saved selection; any other entry
        // goes back to server paging.
        DialogUtils.showPullDownMenuDialog2(mActivity, tv_popup_3, iv_popup_3, llFilter, mPullDownInStockList, mInStockId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String result) {
                mInStockId = result;

                if (result.equals("101")) {
                    mSelectOpenSwipe.setEnabled(false);
                    //如果选的是 已选商品 ，则走本地代码
                    String json = (String) SPUtils.get(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS, "");
                    if (!TextUtils.isEmpty(json)) {
                        List<OrderCartSaveReqEntity> dataList = new Gson().fromJson(json, new TypeToken<List<OrderCartSaveReqEntity>>() {
                        }.getType());
                        // An empty saved array leaves the current rows as they are.
                        if (dataList.size() > 0) {
                            List<SaleGoodsInfoBean> goodsInfoBeans = new ArrayList<>();

                            for (int i = 0; i < dataList.size(); i++) {
                                OrderCartSaveReqEntity orderCartSaveReqEntity = dataList.get(i);
                                // Saved entries without goods info are skipped. Each remaining
                                // entry becomes one row built from its goods fields.
                                if (orderCartSaveReqEntity.getGoodInfo() != null) {
                                    GoodsDetailResEntity.DataBean.GoodsInfoBean reqEntity = orderCartSaveReqEntity.getGoodInfo();
                                    //如果找到本地不为空，则初始化
                                    SaleGoodsInfoBean infoBean = new SaleGoodsInfoBean();
                                    infoBean.setId(reqEntity.getId());
                                    // Only the first image is used as the row thumbnail.
                                    if (reqEntity.getImgs_s() != null && reqEntity.getImgs_s().size() > 0) {
                                        infoBean.setImgs(reqEntity.getImgs_s().get(0));
                                    }
                                    infoBean.setTitle(reqEntity.getTitle());
                                    infoBean.setQty(reqEntity.getQty());
                                    infoBean.setPrice(reqEntity.getPrice());
                                    infoBean.setOnsale(reqEntity.getOnsale());
                                    infoBean.setOnsale_yd(reqEntity.getOnsale_yd());
                                    infoBean.setTagsInfo(reqEntity.getTagsInfo());
                                    goodsInfoBeans.add(infoBean);
                                }
                            }
                            // setData(true) replaces the rows and recounts. Load-more is then
                            // turned off, because the local list is complete and has no further
                            // pages.
                            setData(true, goodsInfoBeans);
                            mAdapter.setEnableLoadMore(false);
                        }
                    } else {
                        // With nothing saved, the list is cleared and the empty view is shown.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    mSelectOpenSwipe.setEnabled(true);
                    // Any other warehouse entry returns to server data from the first page.
                    refresh();
                }


            }
        });

    }


    private void initRefreshLayout() {
        mSelectOpenSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSelectOpenSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // A pull starts the same first-page reload as a filter change.
        mSelectOpenSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Resets the offset and turns off load-more while the first page loads, so a scroll cannot
        // fire a page request at the same time.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getGoodsList();
    }

    private void loadMore() {
        // Moves the offset forward by one page size before requesting; for example, a pfrom of 0
        // and a pnum of 20 gives 20. onInternetError undoes this step.
        pfrom += pnum;
        getGoodsList();
    }

    private void getGoodsList() {
        // Sends every filter field with the current offset and page size; 1020 is passed as a
        // fixed last argument.
        mPresenter.goods_list_get(is_stock, mClassifyFilterId, pfrom, pnum, page, attention,
                brandId, yunShopId, tagId, mStoreId, supplyId, 1020);

    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A replaced list also scrolls back to the top, so the user does not stay deep in a
            // list that has changed.
            mRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        // A page shorter than page_size ends paging. For example, with a page_size of 20, 12 rows
        // call loadMoreEnd; 20 rows mark the load as complete so the next page can be requested.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

        // Recounts after every page, so newly added rows also show their picked quantities.
        traverseTheGoods();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Only a failed later page rolls the offset back, so retrying load-more asks for the same
        // page again.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A request error on a later page ends paging, and the offset is not rolled back.
        if (pfrom != 0) {
            // 按没有更多数据处理
            mAdapter.loadMoreEnd();
        }
    }


    private void aboutInitAutoLineLayout() {
        // Builds two label and value pairs, one for quantity and one for amount; both values start
        // at 0.
        LinearLayout ll1 = new LinearLayout(mActivity);
        // Horizontal, so each label sits beside its value.
        ll1.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv1 = new TextView(mActivity);
        countsValue = new TextView(mActivity);
        tv1.setText("数量：");
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv1.setTextColor(getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(getResources().getColor(R.color.red_fa4848));
        ll1.addView(tv1);
        ll1.addView(countsValue);

        LinearLayout ll2 = new LinearLayout(mActivity);
        ll2.setOrientation(LinearLayout.HORIZONTAL);
        TextView tv3 = new TextView(mActivity);
        totalPayTv = new TextView(mActivity);
        tv3.setText("总额：");
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv3.setTextColor(getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(getResources().getColor(R.color.red_fa4848));
        ll2.addView(tv3);
        ll2.addView(totalPayTv);


        // AutoLinefeedLayout holds both pairs in the bottom bar.
        mAutoLineLayout.addView(ll1);
        mAutoLineLayout.addView(ll2);
    }

    private void traverseTheGoods() {
        // Totals and the selection are reset first, so every call recounts from scratch.
        mAllCounts = 0;
        mTotalMoney = 0.00;
        mWillCommitGoods.clear();
        //判断列表里，是否有相同产品规格
        final String json = (String) SPUtils.get(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(json)) {
            // The Gson result replaces the list object, so any earlier reference to
            // mWillCommitGoods no longer sees later changes.
            mWillCommitGoods = new Gson().fromJson(json, new TypeToken<List<OrderCartSaveReqEntity>>() {
            }.getType());
            if (mWillCommitGoods.size() > 0) {
                LogUtil.e("xiao----", new Gson().toJson(mWillCommitGoods));
                // For each row, the counts of all saved entries whose gdid equals the row id are
                // added up. For example, entries for goods "8" with counts 2 and 3 give that row
                // 5.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    SaleGoodsInfoBean fatherEntity = (SaleGoodsInfoBean) mAdapter.getData().get(i);
                    double goodWillJoinNumbers = 0;

                    for (int j = 0; j < mWillCommitGoods.size(); j++) {
                        OrderCartSaveReqEntity childEntity = mWillCommitGoods.get(j);
                        // Row ids must be non-null here. Rows with no matching entry get 0.
                        if (fatherEntity.getId().equals(childEntity.getGdid())) {
                            //同一商品，将数量相加
                            goodWillJoinNumbers = ArithUtils.add(goodWillJoinNumbers, childEntity.getAllCount());
                        }
                    }
                    fatherEntity.setWillCommitNumber(goodWillJoinNumbers);
                }

                // The totals cover every saved entry, including goods not loaded on the current
                // page. For example, counts 2 and 3 with amounts 10 and 15 give a quantity of 5
                // and a total of 25.
                for (int j = 0; j < mWillCommitGoods.size(); j++) {
                    OrderCartSaveReqEntity childEntity = mWillCommitGoods.get(j);
                    //此数是数量
                    mAllCounts = ArithUtils.add(mAllCounts, childEntity.getAllCount());
                    //此数是全部 支付价格
                    mTotalMoney = ArithUtils.add(mTotalMoney, childEntity.getTotalMoney());
                }

                // Rounds the quantity and the amount to the decimal places that Sell.getNum_p and
                // Sell.getMoney_p give.
                countsValue.setText(ArithUtils.roundDoubleToStr(mAllCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                totalPayTv.setText(ArithUtils.roundDoubleToStr(mTotalMoney, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
                mAdapter.notifyDataSetChanged();
            }
        }
        // When nothing is saved, or the saved array is empty, every row's picked quantity and both
        // totals are set to 0.
        if (mWillCommitGoods.size() <= 0) {
            for (Object item : mAdapter.getData()) {
                ((SaleGoodsInfoBean) item).setWillCommitNumber(0);
            }
            countsValue.setText(String.valueOf(0));
            totalPayTv.setText(String.valueOf(0));
            mAdapter.notifyDataSetChanged();
        }
    }

}
