/*
 * Shows a paged list of stock goods for one store and category, with pull-to-refresh and
 * load-more. refresh() and loadMore() post the same request through the presenter with the offset
 * pfrom and page size pnum. Each request is tagged with the type 1100. The replies come back to
 * loadData, loadNoData or the error callbacks, which stop the spinner and either replace the list,
 * append to it or end paging. pfrom is the shared state: 0 marks a refresh, and any other value
 * marks a load-more. Tapping a row opens the stock detail screen for that goods id.
 */
package com.landanex.aimi.module.report.fragment.purchase.second;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsOverviewInfoLs_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.warehouse.adapter.stock.StockGoodsOverviewInfoListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportPurchaseStockGoodsOverviewInfoFragment extends BaseBackFrameFragment<CommonPresenter,
        CommonModel> implements CommonContract.View {
    @BindView(R.id.rv_overview_info)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_overview_info)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.returnTv)
    TextView returnTv;

    /**
     * This is the list the adapter is created with, and setData keeps it filled with the same
     * items that are shown.
     */
    private List<StockGoodsOverviewInfoLs_resEntity.DataBean.ListBean> myBeans = new ArrayList<>();
    public StockGoodsOverviewInfoListAdapter adapter;

    private String cat_id = "";//库存商品的分类id
    private String storeid = "";

    private String mStoreName = "";//仓库的店铺名称
    /**
     * This request type tag is sent with every request here, and loadData checks it so that only
     * replies to this list are handled.
     */
    private int listType1100 = 1100;

    /**
     * The bundle keys written here must match those read back in onBindView.
     */
    public static ReportPurchaseStockGoodsOverviewInfoFragment newInstance(String storeId, String storeName, String cat_id) {// cat_id库存商品的分类id
        Bundle args = new Bundle();
        ReportPurchaseStockGoodsOverviewInfoFragment fragment = new ReportPurchaseStockGoodsOverviewInfoFragment();
        args.putString("stock_id", storeId);
        args.putString("stock_name", storeName);
        args.putString("stock_goods_cat_id", cat_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadNoData(Object object) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // pfrom 0 means the empty reply answered a refresh, so the list is cleared and the empty
        // view is shown. Otherwise a later page came back empty, and paging just ends.
        if (pfrom == 0) {
            myBeans.clear();
            adapter.setNewData(new ArrayList<>());
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void loadData(Object object) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == listType1100) {
                StockGoodsOverviewInfoLs_resEntity resEntity = (StockGoodsOverviewInfoLs_resEntity) mPresenter.toBean(
                        StockGoodsOverviewInfoLs_resEntity.class, entity);
                // The back label doubles as the screen title, showing the category name from the
                // response info.
                returnTv.setText(CommonUtils.setEmptyStr(resEntity.getData().getInfo().getCat_name()));

                if (CommonUtils.isNotEmptyObj(resEntity.getData().getList())) {
                    // pfrom == 0 tells setData whether this page replaces the list or is appended
                    // to it.
                    setData(pfrom == 0, resEntity.getData().getList());
                } else {
                    loadNoData(null);
                }
            }
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Only a failed load-more marks the footer as failed, while a failed refresh just stops
        // the spinner.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pfrom != 0) {
            // The offset goes back one page so a retried load-more asks for the same page. For
            // example, loadMore moved pfrom from 10 to 20, the request failed, pfrom returns to
            // 10, and the retry requests 20 again.
            pfrom = pfrom - pnum;
            adapter.loadMoreFail();
        }
    }

    /**
     * A refresh replaces the list, and a load-more appends only when items arrived. A page shorter
     * than page_size ends paging, for example 7 items with page_size 10. A full page of 10 calls
     * loadMoreComplete so the next page can load.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myBeans.clear();
            myBeans.addAll(data);
            // myBeans is refilled here too, so it mirrors what the adapter shows after a refresh.
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                myBeans.addAll(data);
                adapter.addData(data);
            }
        }
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_goods_overview_info_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(returnTv);
        // These keys are set only by newInstance, so a fragment built any other way has no
        // arguments to read here.
        cat_id = getArguments().getString("stock_goods_cat_id");
        storeid = getArguments().getString("stock_id");
        mStoreName = getArguments().getString("stock_name");
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first request is sent on lazy init, when the fragment is first shown, not when its
        // views are bound.
        refresh();
    }

    @Override
    public void initData() {

    }

    private void initAdapter() {
        swipeRefreshLayout.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        adapter = new StockGoodsOverviewInfoListAdapter<StockGoodsOverviewInfoLs_resEntity.DataBean.ListBean>(R.
                layout.adapter_stock_goods_overview_info_list, myBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, adapter);
    }

    @Override
    public void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());

        // Load-more is bound to recyclerView and fires when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(() -> loadMore(), recyclerView);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            //库存商品id--------仓库id
            start(ReportStockGoodsStockDetailFragment.newInstance(((StockGoodsOverviewInfoLs_resEntity
                    .DataBean.ListBean) adapter.getData().get(position)).getGdid(), storeid, mStoreName));
        });
    }

    private void refresh() {
        // Load-more is turned off while the first page is fetched, so no page request can move
        // pfrom in the meantime.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        mPresenter.executePostUrl(mActivity, UrlConstants.getStoreViewList(storeid, cat_id, pfrom, pnum), listType1100);
    }

    private void loadMore() {
        // The offset moves forward before the request is sent. With pnum 10, successive pages
        // request offsets 0, 10, 20 and so on.
        pfrom = pfrom + pnum;
        mPresenter.executePostUrl(mActivity, UrlConstants.getStoreViewList(storeid, cat_id, pfrom, pnum), listType1100);
    }
}
