/*
 * Shows the payment records of one purchase document page by page. Rows come from
 * StockPresenter.purchaseOrderBillGet, which is called with an offset (pfrom) and a page size
 * (pnum), and are drawn by SaleDocDocInfoPageGatheringAdapter. A swipe resets the offset to 0, and
 * reaching the list end moves it forward by one page. The presenter answers through loadData,
 * loadNoData or onRequestError, and each of these reads pfrom to tell a first page from a later
 * one. myBeans is the list object the adapter displays, so it is cleared and refilled in place.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseOrderBillResEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.sale.adapter.SaleDocDocInfoPageGatheringAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseGatheringRecordFragment extends
        BaseBackFrameFragment<StockPresenter, StockModel> implements
        StockContract.View {

    /**
     * Rows asked for per request; a reply with fewer rows ends paging.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.gathering_swipe)
    SwipeRefreshLayout mGatheringSwipe;

    private String odid;
    private String type;
    private List<PurchaseOrderBillResEntity.DataBean> myBeans = new ArrayList<>();
    private SaleDocDocInfoPageGatheringAdapter mAdapter;
    /**
     * Offset of the most recently requested page; every handler treats 0 as a first page.
     */
    private int pfrom = 0;
    private int pnum = PAGE_SIZE;

    /**
     * The arguments go into a Bundle, so they survive recreation of the fragment; onBindView reads
     * them back under the same keys.
     */
    public static PurchaseGatheringRecordFragment newInstance(String type, String odid) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("odid", odid);
        PurchaseGatheringRecordFragment fragment = new PurchaseGatheringRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_purchase_info_gathering_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Views must be bound before initRefreshLayout touches mGatheringSwipe. getArguments is
        // only non-null if the fragment was built through newInstance.
        bindView(rootView);
        odid = getArguments().getString("odid");
        type = getArguments().getString("type");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SaleDocDocInfoPageGatheringAdapter(R.layout.item_sale_doc_doc_info_page_gathering_adapter, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // On first load pfrom is 0, so rows 0 to 19 are requested.
        mPresenter.purchaseOrderBillGet(type, odid,
                String.valueOf(pfrom), String.valueOf(pnum));
    }

    @Override
    public void initListener() {
        // This dereferences mAdapter, so it relies on onBindView having created it; reaching the
        // list end calls loadMore.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> view.getId());
    }

    @Override
    public void loadData(Object o) {
        if (mGatheringSwipe != null && mGatheringSwipe.isRefreshing()) {
            mGatheringSwipe.setRefreshing(false);
        }
        if (o instanceof PurchaseOrderBillResEntity) {
            PurchaseOrderBillResEntity baseRes = (PurchaseOrderBillResEntity) o;
            // With rows, setData places them. An empty later page, e.g. at pfrom 40, only closes
            // the footer. An empty first page clears the list and shows mEmptyView.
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
        if (mGatheringSwipe != null && mGatheringSwipe.isRefreshing()) {
            mGatheringSwipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mGatheringSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mGatheringSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff,
                R.color.blue_3388ff);
        mGatheringSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        operation = 1;
        // Returning to offset 0 makes the reply count as a first page, replacing the list.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mPresenter.purchaseOrderBillGet(type, odid, String.valueOf(pfrom), String.valueOf(pnum));
    }

    private void loadMore() {
        // Example: after the first page pfrom goes from 0 to 20, so rows 20 to 39 are fetched
        // next.
        pfrom += pnum;
        mPresenter.purchaseOrderBillGet(type, odid, String.valueOf(pfrom), String.valueOf(pnum));
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as 0 rows and so falls into the short-page branch below.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A first page replaces every row, so the view returns to the top.
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                myBeans.clear();
                myBeans.addAll((List<PurchaseOrderBillResEntity.DataBean>) data);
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
        // Exactly 20 rows means more may exist, so the footer is reset for another load. A reply
        // of 7 rows closes paging; loadMoreEnd gets true only for a first page.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mGatheringSwipe != null && mGatheringSwipe.isRefreshing()) {
            mGatheringSwipe.setRefreshing(false);
        }
        // Example: if the page at pfrom 40 fails, pfrom returns to 20 and the footer shows a
        // failure, so the next load-more asks for 40 again. A failed first page only stops the
        // spinner.
        if (pfrom > 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mGatheringSwipe != null && mGatheringSwipe.isRefreshing()) {
            mGatheringSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        // A lost network is handled as any other failed request.
        onRequestError(null);
    }
}
