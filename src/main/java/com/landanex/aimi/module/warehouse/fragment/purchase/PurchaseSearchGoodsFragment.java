/*
 * Paged list of products matching a search key, shown as a child page of
 * PurchaseSearchGoodsAndProviderFragment. A search starts in refresh, which runs on the first
 * request, on pull-to-refresh, or when the parent posts "purchase_search_products". loadMore asks
 * for the next page when the list reaches its end. Both call the presenter with offset pfrom and
 * size pnum. Results come back through loadData, loadNoData or the error callbacks, which use
 * operation to tell a refresh from a load-more. Tapping a product builds a PurchaseGoodInfoEntity
 * from it and asks the parent to open the purchase order screen.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchProductsEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseSearchProductsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购-搜索全屏-商品
 */
public class PurchaseSearchGoodsFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {

    /**
     * Page size; a page that returns fewer rows than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.inner_rv)
    RecyclerView mInnerRv;
    @BindView(R.id.inner_swipe)
    SwipeRefreshLayout mInnerSwipe;

    private PurchaseSearchProductsAdapter mAdapter;
    /**
     * Holds the first page of the current search and is cleared at each refresh.
     */
    private List<PurchaseSearchGoodLsEntity> mProductList = new ArrayList<>();
    /**
     * Holds only the most recent extra page; it is cleared and refilled on each load-more result
     * before being appended to the adapter.
     */
    private List<PurchaseSearchGoodLsEntity> mAllProductList = new ArrayList<>();
    /**
     * Offset of the next page to request, reset to 0 by refresh and advanced by pnum in setData
     * after each result.
     */
    private int pfrom = 0;
    private int pnum = PAGE_SIZE;//每页加载数量

    private String mSearchKey = "";
    private String mProviderId = "";
    private String mOrderType = "";

    public static PurchaseSearchGoodsFragment newInstance(String providerId, String orderType) {
        PurchaseSearchGoodsFragment fragment = new PurchaseSearchGoodsFragment();
        Bundle args = new Bundle();
        args.putString("search_page_providerId", providerId);
        args.putString("search_page_orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_out_order_inner_search_product_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        //获取传递过来的值
        mProviderId = getArguments().getString("search_page_providerId");
        mOrderType = getArguments().getString("search_page_orderType");
        //初始化刷新控件
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The first request for this page is a refresh with the current key, which starts empty.
        refresh();
    }

    private void initAdapter() {
        // The adapter starts with no data; setData later gives it the first page.
        mAdapter = new PurchaseSearchProductsAdapter(null, 1);
        // Load-more is tied to mInnerRv, so reaching the end of the list calls loadMore.
        mAdapter.setOnLoadMoreListener(() -> PurchaseSearchGoodsFragment.this.loadMore(), mInnerRv);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), mInnerRv, false, mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from the adapter's data at the clicked position.
            PurchaseSearchGoodLsEntity item = (PurchaseSearchGoodLsEntity) adapter.getData().get(position);
            //创建商品信息对象
            PurchaseGoodInfoEntity bean = new PurchaseGoodInfoEntity();
            //图片
            bean.setImgs(item.getImgs());
            //名称
            bean.setTitle(item.getTitle());
            //进货单价、退货单价
            bean.setPrice(item.getCost());
            //进货起量
            if (!TextUtils.isEmpty(item.getBuymin())) {
                // Buymin is set only when the text is non-empty; Float.parseFloat throws
                // NumberFormatException for text that is not a number.
                bean.setBuymin(Float.parseFloat(item.getBuymin()));
            }
            //商品id
            bean.setId(item.getId());
            ((PurchaseSearchGoodsAndProviderFragment) getParentDelegate()).startBrotherFragment(StockOpenPurchaseOrderFragment2.newInstance(bean, mProviderId, mOrderType, 0.0));
        });
    }


    @Override
    public void initListener() {
        //商品搜索值改变
        mPresenter.mRxManager.on("purchase_search_products", o -> {
            // A null or empty payload becomes "", and the search restarts from the first page.
            mSearchKey = (String) o;
            if (TextUtils.isEmpty(mSearchKey)) {
                mSearchKey = "";
            }
            //进行搜索
            refresh();
        });
    }


    @Override
    public void loadData(Object obj) {
        // The pull-to-refresh spinner is stopped before the result is handled, whatever the result
        // contains.
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        if (obj instanceof PurchaseSearchProductsEntity) {
            PurchaseSearchProductsEntity bean = (PurchaseSearchProductsEntity) obj;
            // pfrom is still 0 only for the response to a refresh, because setData advances it
            // after each result; for example, a refresh followed by one load-more sees pfrom 0 and
            // then 20 when their results arrive.
            boolean isRefresh = pfrom == 0;
            if (pfrom <= 0) {
                mProductList.clear();
                // A null or empty goods list clears both lists and shows the empty view without
                // calling setData, so pfrom stays 0 and the next result is again handled as a
                // first page.
                if (bean.getData().getGoods_ls() != null) {
                    //有数据
                    if (bean.getData().getGoods_ls().size() > 0) {
                        mProductList.addAll(bean.getData().getGoods_ls());
                        setData(isRefresh, mProductList);
                    } else {
                        mProductList.clear();
                        mAllProductList.clear();
                        mAdapter.notifyDataSetChanged();
                        mAdapter.setEmptyView(mEmptyView);
                    }
                } else {
                    mProductList.clear();
                    mAllProductList.clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(mEmptyView);
                }
            } else {
                // A load-more page replaces mAllProductList and is appended; a null list appends
                // nothing, and setData then ends load-more because the size 0 is below PAGE_SIZE.
                mAllProductList.clear();
                if (bean.getData().getGoods_ls() != null) {
                    mAllProductList.addAll(bean.getData().getGoods_ls());
                }
                setData(false, mAllProductList);
            }
        } else if (obj instanceof BaseEntity) {
            ((BaseEntity) obj).getType();
        }
    }

    @Override
    public void loadNoData(Object obj) {
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        // operation is 1 after refresh and 2 after loadMore: no data on a refresh empties the
        // list, while no data on a load-more only ends paging.
        if (operation == 1) {
            mProductList.clear();
            mAllProductList.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);//设置无数据界面

        } else if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        // The empty view is set again after every request ends.
        mAdapter.setEmptyView(mEmptyView);//设置无数据界面
    }

    @Override
    public void initData() {
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        mInnerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mInnerSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mInnerSwipe.setOnRefreshListener(() -> PurchaseSearchGoodsFragment.this.refresh());
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        // Load-more is switched off and the offset reset, so this request asks for the first page.
        mAdapter.setEnableLoadMore(false);
        mPresenter.searchProduct(mSearchKey, "1", "", MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        operation = 2;
        // Uses pfrom as left by the last setData, so it asks for the page after those already
        // shown.
        mPresenter.searchProduct(mSearchKey, "1", "", MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    /**
     * 设置数据
     *
     * @param isRefresh  是否是刷新
     * @param entityList 具体实体数据
     */
    private void setData(boolean isRefresh, List entityList) {
        // The offset advances by a full page even when fewer rows came back; for example, a
        // refresh returning 20 rows gives pfrom 20 and loadMoreComplete, then a page of 7 gives
        // pfrom 40, appends 7 and ends load-more.
        pfrom = pfrom + pnum;
        int size = entityList == null ? 0 : entityList.size();
        if (isRefresh) {
            mInnerRv.scrollToPosition(0);
            mAdapter.setNewData(entityList);
        } else {
            // On a load-more, an empty page adds nothing to the adapter.
            if (size > 0) {
                mAdapter.addData(entityList);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure during load-more marks it failed; on a refresh, only the base class
        // handles the error.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A request error during load-more ends paging instead of marking it failed.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }
}
