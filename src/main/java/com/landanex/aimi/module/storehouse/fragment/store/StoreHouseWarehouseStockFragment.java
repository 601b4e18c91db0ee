/*
 * Shows a paged list of stock goods that can be narrowed by category, warehouse and stock level,
 * and opens a bottom menu with per-warehouse stock counts for a tapped good. requestData,
 * pull-to-refresh, the external "refresh_stock_goods_list" event and each filter choice all go
 * through refresh, which resets pfrom and posts the list request tagged 3000. loadData then
 * replaces or appends rows and rebuilds the dropdown data for the filters from that same reply.
 * Tapping a row fills currentBean and bottomMenuEntity and posts a count request tagged 1, and
 * that reply completes bottomMenuEntity before the dialog is shown. The filter fields are shared
 * state: dialogs write them and getStockGoodsList reads them on every request.
 */
package com.landanex.aimi.module.storehouse.fragment.store;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.dataBean.GoodsStockBottomMenuEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsLs_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsOverViewActivity;
import com.landanex.aimi.module.warehouse.adapter.stock.StockGoodsListAdapter;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsStockDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/** 仓库 库存*/
public class StoreHouseWarehouseStockFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.tv_popup_2)
    TextView tvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView ivPopup2;
    @BindView(R.id.tv_popup_3)
    TextView tvPopup3;
    @BindView(R.id.iv_popup_3)
    ImageView ivPopup3;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Built in initAdapter, so initListener and refresh depend on initData having run first.
     */
    private StockGoodsListAdapter mAdapter;
    /**
     * Mirrors the adapter's rows, because the row click reads entityList.get(position); setData
     * and loadNoData change both together to keep positions aligned.
     */
    private List<SaleGoodsInfoBean> entityList = new ArrayList<>();
    //分类
    private List<ClassifyDataBean> mPullDownClassifyList = new ArrayList<>();//下拉数据
    /**
     * Three-level selection handed back to showClassifyDialog so it reopens on the last choice;
     * its OK callback fills these and its reset callback empties them.
     */
    private String mClassifyName1 = "";
    private String mClassifyName2 = "";
    private String mClassifyName3 = "";
    private String mClassifyId1 = "";
    private String mClassifyId2 = "";
    private String mClassifyId3 = "";
    /**
     * The category value sent to get_stock_goods_ls, written by both categoryDialog and
     * showClassifyDialog; it stays an empty string until a category is chosen.
     */
    private String mClassifyFilterId = "";

    /**
     * Replaced only when a reply carries a non-empty cat_ls, so an empty one keeps the previous
     * tree.
     */
    private List<FirstCategoryBean> firstCategoryList = new ArrayList<>();
    /**
     * Selection state handed back to the category dialog on each opening; only categoryDialog's
     * callback writes it.
     */
    private String leftCateId="";
    private String cateId1="";
    private String cateId2="";
    private String cateId3="";
    private String cateTitle="";

    /**
     * Built from store_ls as id/name ScreenEntity entries for the warehouse dropdown.
     */
    private ArrayList<ScreenEntity> mPullDownStoreList = new ArrayList<>(); //仓库
    /**
     * Starts at "0" and is sent both as the list's store filter and to the stock detail page.
     */
    private String mStoreId="0";
    /**
     * Rebuilt on every list reply, with "全部商品" (id "0") always first, which matches the default
     * qty of "0".
     */
    private List<ScreenEntity> mPullDownInStockList = new ArrayList<>(); //库存
    private String qty="0";//库存筛选 0全部商品

    private SaleGoodsInfoBean currentBean;//当前底部弹框的商品
    /**
     * A new instance is made per row tap, then stock names and totals are added by the type-1
     * reply; showBottomDialog and its click handler read it.
     */
    private GoodsStockBottomMenuEntity bottomMenuEntity;
    /**
     * The Bundle is empty, so every filter starts from its field default.
     */
    public static StoreHouseWarehouseStockFragment newInstance() {
        StoreHouseWarehouseStockFragment fragment = new StoreHouseWarehouseStockFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_warehouse_stock;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
    }
    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color,R.color.system_color,R.color.system_color);
    }

    private void initAdapter() {
        mAdapter = new StockGoodsListAdapter(entityList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }
    /**
     * The first load goes through refresh, so it always starts at offset 0.
     */
    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }
    private void refresh(){
        // pfrom 0 is what tells loadData and loadNoData to replace the list rather than append to
        // it.
        pfrom = 0;
        // Disables load-more so reaching the bottom cannot start a second page while the first
        // page is still pending.
        mAdapter.setEnableLoadMore(false);
        getStockGoodsList();
    }
    private void loadMore(){
        // Advances the offset by one page, e.g. with pnum 20 the offsets go 0, 20, 40;
        // onRequestError undoes this step when the request fails.
        pfrom+=pnum;
        getStockGoodsList();
    }

    private void getStockGoodsList() {
        // The 3000 tag comes back as the BaseEntity type, and that is how loadData and loadNoData
        // tell a list reply from a stock-count reply.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_stock_goods_ls(mStoreId, mClassifyFilterId, qty, pfrom, pnum, page), 3000);
    }
    @Override
    public void initListener() {
        swipe.setOnRefreshListener(()->refresh());
        mAdapter.setOnLoadMoreListener(()->loadMore(), rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the child with id root open the menu; other child clicks do
                // nothing.
                if (view.getId() == R.id.root) {
                    currentBean = entityList.get(position);
                    // A fresh entity per tap keeps stock counts from a previously tapped good from
                    // appearing.
                    bottomMenuEntity = new GoodsStockBottomMenuEntity();
                    bottomMenuEntity.setFrom("ck_module");
                    bottomMenuEntity.setGoodsId(currentBean.getId());
                    bottomMenuEntity.setSku(currentBean.getGd_brand());
                    bottomMenuEntity.setImgPath(currentBean.getImgs());
                    bottomMenuEntity.setVideoImg(currentBean.getVideo_img());
                    bottomMenuEntity.setName(currentBean.getTitle());
                    bottomMenuEntity.setCost(currentBean.getCost_bw());
                    bottomMenuEntity.setPrice(currentBean.getPrice());
                    // The dialog is not shown here; it opens when the tag-1 reply arrives in
                    // loadData or loadNoData.
                    getStockCount();
                }
            }
        });
        // Lets another screen force this list back to page 0 by posting this event name.
        mPresenter.mRxManager.on("refresh_stock_goods_list", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }
        });
    }
    private void getStockCount() {
        // The warehouse argument is an empty string and the tag is 1, which routes the reply to
        // the stock-count branch.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_goods_store_count("", currentBean.getId(), MyApplication.getCh()), 1);
    }

    @Override
    public void loadData(Object data) {
        // Stops the pull-to-refresh spinner for every reply, whichever request produced it.
        if (null != swipe && swipe.isRefreshing()) swipe.setRefreshing(false);
        if (data instanceof BaseEntity) {
            BaseEntity baseRes = (BaseEntity)data;
            if (baseRes.getType() == 3000) {
                StockGoodsLs_resEntity entity = mPresenter.toBean(StockGoodsLs_resEntity.class, (BaseEntity) data);
                final StockGoodsLs_resEntity.DataBean entityData = entity.getData();
                //数据
                boolean isRefresh = false;
                // pfrom is read after the reply arrives, so it reflects the page that was
                // requested: 0 means first page.
                if (pfrom == 0)  isRefresh = true;
                if (CommonUtils.isEmptyObj(entityData.getGoods_ls())) {
                    // An empty goods list is handed to loadNoData with the same response, which
                    // clears the list on the first page or ends load-more on later pages.
                    loadNoData(baseRes);
                } else {
                    setData(isRefresh, entityData.getGoods_ls());
                }
                //一级 分类
                if (CommonUtils.isNotEmptyObj(entityData.getCatlist())) {
                    mPullDownClassifyList.clear();
                    mPullDownClassifyList.addAll(entityData.getCatlist());
                    ClassifyDataBean bean = new ClassifyDataBean();
                    bean.setId("0");
                    bean.setFid("0");
                    bean.setTitle("未分类");
                    mPullDownClassifyList.add(bean);
                }
                //多级分类
                if (CommonUtils.isNotEmptyObj(entityData.getCat_ls())) {
                    firstCategoryList.clear();
                    firstCategoryList.addAll(entityData.getCat_ls());
                }
                //仓库
                if (CommonUtils.isNotEmptyObj(entityData.getStore_ls())) {
                    mPullDownStoreList.clear();
                    for (StockGoodsLs_resEntity.StoreDataBean bean : entityData.getStore_ls()) {
                        ScreenEntity entity1 = new ScreenEntity();
                        entity1.setId(bean.getId());
                        entity1.setName(bean.getName());
                        mPullDownStoreList.add(entity1);
                    }
                }
                //在库 库存
                List<StockGoodsLs_resEntity.DataBean.QtyBean> qty = entity.getData().getQty();
                mPullDownInStockList.clear();
                ScreenEntity allType = new ScreenEntity();
                allType.setName("全部商品");
                allType.setId("0");
                mPullDownInStockList.add(allType);
                if (CommonUtils.isNotEmptyObj(qty)) {
                    for (StockGoodsLs_resEntity.DataBean.QtyBean bean : qty) {
                        ScreenEntity entity1 = new ScreenEntity();
                        entity1.setName(bean.getTitle());
                        entity1.setId(bean.getId()+"");
                        mPullDownInStockList.add(entity1);
                    }
                }
            } else if (baseRes.getType() == 1) {
                StockGoodsDetail_resEntity entity = mPresenter.toBean(StockGoodsDetail_resEntity.class, (BaseEntity) data);
                StockGoodsDetail_resEntity.DataBean.InfoBean infoBean = entity.getData().getInfo();
                List<StockGoodsDetail_resEntity.DataBean.LsBean> ls = entity.getData().getLs();
                // Only the total string is taken from info; if info is empty, the entity keeps its
                // default total.
                if (CommonUtils.isNotEmptyObj(infoBean)) {
                    bottomMenuEntity.setAllStockToatl(CommonUtils.setEmptyStr(infoBean.getQty_min_total_str()));
                }
                // At most two warehouses are shown: ls[0] fills the stock1 fields and ls[1] fills
                // stock2. A reply listing three warehouses shows the first two only.
                if (CommonUtils.isNotEmptyObj(ls)) {
                    if (ls.size() > 0) {
                        StockGoodsDetail_resEntity.DataBean.LsBean lsBean = ls.get(0);
                        if (CommonUtils.isNotEmptyObj(lsBean)) {
                            bottomMenuEntity.setStock1Toal(CommonUtils.setEmptyStr(lsBean.getQty_min_str()));
                            bottomMenuEntity.setStock1Name(CommonUtils.setEmptyStr(lsBean.getStore_name()));
                        }
                    }
                    if (ls.size() > 1) {
                        StockGoodsDetail_resEntity.DataBean.LsBean lsBean = ls.get(1);
                        if (CommonUtils.isNotEmptyObj(lsBean)) {
                            bottomMenuEntity.setStock2Total(CommonUtils.setEmptyStr(lsBean.getQty_min_str()));
                            bottomMenuEntity.setStock2Name(CommonUtils.setEmptyStr(lsBean.getStore_name()));
                        }
                    }
                }
                // The dialog opens only after the count fields are filled, so it shows the counts
                // for the tapped good.
                if (CommonUtils.isNotEmptyObj(bottomMenuEntity)) {
                    showBottomDialog();
                }
            }
        }
    }

    /**
     * isRefresh replaces both entityList and the adapter data, otherwise rows are appended to
     * both. A page shorter than page_size ends paging: with page_size 20, a reply of 12 rows calls
     * loadMoreEnd, while 20 rows calls loadMoreComplete and allows another load.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Scrolls back to the top so a new filter result is not shown from the old scroll
            // position.
            rv.scrollToPosition(0);
            entityList.clear();
            entityList.addAll(data);
            mAdapter.setNewData(data);
        } else {
            entityList.addAll(data);
            mAdapter.addData(data);
        }
        if (size < page_size) {
            // Passing isRefresh hides the end footer when the first page is already short, and
            // shows it after later pages.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
    //弹出底部菜单dialog
    private void showBottomDialog() {
        DialogUtils.showGoodsStockBottomMenuDialog(mActivity, bottomMenuEntity, new DialogUtils.DialogViewListenter() {
            @Override
            public void OnDialogViewClick(View view) {
                switch (view.getId()) {
                    case R.id.rl_top:
                        SaleGoodsOverViewActivity.start(mActivity, currentBean, currentBean.getId(), KeyConstants.purchase_page);
                        break;
                    case R.id.tv_3://采购 加入采购单
                        mPresenter.mRxManager.post("purchase_copy_bill_success_go_to_cart", "");
                        pop();
                        break;
                    case R.id.rl_stock_layout:
                    case R.id.tv_1://库存
                        // Started on the grandparent delegate so the detail page opens in the
                        // outer container and not inside this fragment's host.
                        getParentDelegate().getParentDelegate().start(StockGoodsStockDetailFragment.newInstance(bottomMenuEntity.getGoodsId(), mStoreId, "全部仓库"));
                        break;
                    case R.id.tv_2:
                        break;
                }
            }
        });
    }
    /**
     * A list reply with no rows clears the list and shows the empty view on page 0, or ends
     * load-more on later pages; a count reply with no data still opens the menu using only the
     * row's own fields.
     */
    @Override
    public void loadNoData(Object data) {
        if (null != swipe && swipe.isRefreshing()) swipe.setRefreshing(false);
        if (data instanceof BaseEntity) {
            BaseEntity baseRes = (BaseEntity)data;
            if (baseRes.getType() == 3000) {
                if (pfrom == 0) {
                    entityList.clear();
                    mAdapter.setNewData(entityList);
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else if (baseRes.getType() == 1) {
                showBottomDialog();
            }
        }
    }

    /**
     * Bound through the ViewBinding class with debounced listeners; the first header opens the
     * category dialog.
     */
    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1:
                categoryDialog();
                break;
            case R.id.ll_popup_2:
                showStoreDialog();
                break;
            case R.id.ll_popup_3:
                showInStockDialog();
                break;
        }
    }

    private void showInStockDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup3, ivPopup3, llFilter, mPullDownInStockList, qty, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                // The chosen id replaces the stock-level filter, and the list restarts from page
                // 0.
                qty = id;
                refresh();
            }
        });
    }
    /**
     * OK stores all three levels together with the filter id, and reset clears them all to empty
     * strings; both then reload from page 0.
     */
    private void showClassifyDialog() {
        DialogUtils.showPullDownClassifyDialog(mActivity, tvPopup1, ivPopup1, llFilter, mPullDownClassifyList,
                mClassifyId1, mClassifyId2, mClassifyId3, mClassifyFilterId, mClassifyName1, mClassifyName2, mClassifyName3, new DialogUtils.DialogClassifyClickListenter() {
                    @Override
                    public void OnSelectOkClick(String id1, String id2, String id3, String fid, String name1, String name2, String name3) {
                        mClassifyId1 = id1;mClassifyId2 = id2;mClassifyId3 = id3;mClassifyFilterId = fid;mClassifyName1 = name1;mClassifyName2 = name2;mClassifyName3 = name3;
                        refresh();
                    }

                    @Override
                    public void OnResetClick() {
                        mClassifyName1 = "";mClassifyName2 = "";mClassifyName3 = "";
                        mClassifyId1 = "";mClassifyId2 = "";mClassifyId3 = "";mClassifyFilterId = "";
                        refresh();
                    }
                });
    }

    /**
     * Of the callback's values, only the one stored in mClassifyFilterId reaches the list request;
     * the rest are handed back to the dialog the next time it opens.
     */
    private void categoryDialog() {
        DialogUtils.showPullDownCategoryDialog(mActivity, tvPopup1, ivPopup1, llFilter,
                firstCategoryList, leftCateId,
                cateId1, cateId2, cateId3, mClassifyFilterId, cateTitle, new DialogUtils.DialogCategoryClickListenter() {
                    @Override
                    public void OnClick(String id5, String id1, String id2, String fid, String name, String cName) {
                        leftCateId=id5;
                        cateId1=id1;
                        cateId2=id2;
                        cateId3=fid;
                        cateTitle=cName;
                        mClassifyFilterId=name;
                        refresh();
                    }
                });
    }

    private void showStoreDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup2, ivPopup2, llFilter, mPullDownStoreList, mStoreId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String sourceId) {
                // The chosen id becomes the store filter for both the list and the stock detail
                // page.
                mStoreId = sourceId;
                refresh();
            }
        });
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears all rows and shows the empty view with a retry button that calls
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // When a later page fails, the footer shows its failure state as well.
        if (pfrom != 0)  mAdapter.loadMoreFail();
    }
    @Override
    public void onRequestStart(String msg) {
        //下拉刷新 swiperefresh自带动画 不需要显示
        if (null == swipe || !swipe.isRefreshing()) stateView.showLoading();
    }
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (pfrom != 0) {
            // A failed load-more page steps pfrom back so tapping the footer asks for it again.
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
