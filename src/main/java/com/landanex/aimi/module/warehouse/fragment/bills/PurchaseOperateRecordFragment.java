/*
 * Lists the operation log of one purchase document in pages. Entries are loaded from
 * StockPresenter.purchaseOrderAlogLsGet by offset pfrom and count pnum and shown through
 * SaleDocDocInfoPageOperateAdapter. A swipe resets pfrom to 0 and reloads, while reaching the list
 * end adds one page to pfrom and fetches the following entries. Replies return through loadData,
 * loadNoData or onRequestError, and each picks first-page or next-page handling by whether pfrom
 * is 0. myBeans is the list object the adapter shows, so changes to it change the screen.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseOrderAlogLsResEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.sale.adapter.SaleDocDocInfoPageOperateAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOperateRecordFragment extends
        BaseBackFrameFragment<StockPresenter, StockModel> implements
        StockContract.View {

    /**
     * Request size; a reply shorter than this means there are no further entries.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.stock_one_rv)
    RecyclerView mStockOneRv;
    @BindView(R.id.stock_one_swipe)
    SwipeRefreshLayout mStockOneSwipe;

    private String odid;
    private String type;
    private List<PurchaseOrderAlogLsResEntity.DataBean> myBeans = new ArrayList<>();
    public SaleDocDocInfoPageOperateAdapter mAdapter;
    /**
     * Start offset of the last request; 0 marks the first page for all reply handlers.
     */
    private int pfrom = 0;
    private int pnum = PAGE_SIZE;


    /**
     * docType and doc_id are stored under "type" and "odid", the keys onBindView reads back.
     */
    public static PurchaseOperateRecordFragment newInstance(String docType, String doc_id) {
        Bundle args = new Bundle();
        args.putString("type", docType);
        args.putString("odid", doc_id);
        PurchaseOperateRecordFragment fragment = new PurchaseOperateRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_operation_record_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Binding comes first because initRefreshLayout uses mStockOneSwipe. The fragment must
        // come from newInstance for the argument reads to find a Bundle.
        bindView(rootView);
        odid = getArguments().getString("odid");
        type = getArguments().getString("type");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SaleDocDocInfoPageOperateAdapter(R.layout.item_sale_doc_doc_info_operate_addpter, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mStockOneRv, false, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // Uses the current offset, so the first call fetches entries 0 to 19.
        mPresenter.purchaseOrderAlogLsGet(type, odid,
                String.valueOf(pfrom), String.valueOf(pnum));
    }

    @Override
    public void initListener() {
        // Needs mAdapter from onBindView. Scrolling to the end triggers loadMore.
        mAdapter.setOnLoadMoreListener(this::loadMore, mStockOneRv);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> view.getId());
    }

    @Override
    public void loadData(Object o) {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
        if (o instanceof PurchaseOrderAlogLsResEntity) {
            PurchaseOrderAlogLsResEntity baseRes = (PurchaseOrderAlogLsResEntity) o;
            // Non-empty data goes to setData. An empty reply at a later offset, e.g. 20, just
            // closes the footer. An empty first page empties the list and shows mEmptyView.
            boolean isRefresh = pfrom == 0;
            if (baseRes.getData() != null && baseRes.getData().size() > 0) {
                setData(isRefresh, baseRes.getData());
            } else if (!isRefresh) {
                mAdapter.loadMoreEnd();
            } else {
                myBeans.clear();
                mAdapter.notifyDataSetChanged();
                mAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
        // A first page with nothing to show clears the list; a later page only ends paging.
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mStockOneSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mStockOneSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff,
                R.color.blue_3388ff);
        mStockOneSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        operation = 1;
        // Offset 0 makes the coming reply replace the list instead of extending it.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mPresenter.purchaseOrderAlogLsGet(type, odid, String.valueOf(pfrom), String.valueOf(pnum));
    }

    private void loadMore() {
        // Example: with pfrom at 20 this becomes 40 and fetches entries 40 to 59.
        pfrom += pnum;
        mPresenter.purchaseOrderAlogLsGet(type, odid, String.valueOf(pfrom), String.valueOf(pnum));
    }

    private void setData(boolean isRefresh, List data) {
        // A null list is treated as 0 entries, which ends paging below.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Replacing the whole list, so scrolling goes back to the first row.
            mStockOneRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                myBeans.clear();
                myBeans.addAll((List<PurchaseOrderAlogLsResEntity.DataBean>) data);
                mAdapter.setNewData(myBeans);
            } else {
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                // the adapter holds myBeans, so only the new page is appended
                mAdapter.addData(data);
            }
        }
        // A full page of 20 leaves load-more open. Fewer, e.g. 12, ends it, and loadMoreEnd
        // receives true only on a first page.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // Failures stop the spinner. A failed later page steps the offset back and marks the
        // footer failed, so its retry asks for the same page; the list stays as it is.
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
        if (pfrom > 0) {
            // Example: a failure while loading at pfrom 60 leaves pfrom at 40 for the retry.
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        // A lost network is handled as any other failed request.
        onRequestError(null);
    }
}
