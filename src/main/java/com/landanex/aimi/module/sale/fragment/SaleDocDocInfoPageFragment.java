/*
 * Shows a paged list of order bill records for one order, chosen by the odid and type arguments,
 * in a RecyclerView under a pull-to-refresh layout. requestData sends the first request, refresh
 * resets the offset and loadMore advances it, and replies are handled in loadData. loadData treats
 * a reply as a fresh first page when pfrom is 0 and otherwise as a page to append, and setData
 * fills the adapter and decides whether more pages may be loaded. pfrom and myBeans are the state
 * these methods share, and myBeans is also the list the adapter shows.
 */
package com.landanex.aimi.module.sale.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderBillResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.SaleDocDocInfoPageGatheringAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseLazyFragmentx;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SaleDocDocInfoPageFragment extends BaseLazyFragmentx<CommonPresenter, CommonModel> implements CommonContract.View {

    Unbinder unbinder;
    private View mRootView;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.stock_one_swipe)
    SwipeRefreshLayout mStockOneSwipe;

    private SaleDocDocInfoPageGatheringAdapter mAdapter;
    /**
     * Backing list handed to the adapter; a refresh clears and refills this same list rather than
     * replacing it.
     */
    private List<OrderBillResEntity.DataBean> myBeans = new ArrayList<>();//收付款
    private String odid;
    private String type;

    private static final int PAGE_SIZE = 20;
    /**
     * Offset paging: pfrom is the index of the first row requested and pnum the row count, so
     * requests start at 0, 20, 40 and so on.
     */
    private int pfrom = 0;
    private int pnum = PAGE_SIZE;

    /**
     * The keys written here must match the ones onCreateView reads back from getArguments.
     */
    public static SaleDocDocInfoPageFragment newInstance(String type, String odid) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("odid", odid);
        SaleDocDocInfoPageFragment fragment = new SaleDocDocInfoPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        // Sends the request with the current pfrom, which stays 0 until loadMore advances it.
        getGatheringData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated on the first call only and reused if the view is created
        // again; the bindings are redone each time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_sale_doc_info_gathering, null);
        }
        unbinder = ButterKnife.bind(this, mRootView);

        // The arguments must come from newInstance; without them getArguments returns null and
        // this line throws.
        odid = getArguments().getString("odid");
        type = getArguments().getString("type");

        // Both setup steps use the views that were bound just above.
        initRefreshLayout();
        initAdapter();
        return mRootView;
    }

    private void initAdapter() {
        mAdapter = new SaleDocDocInfoPageGatheringAdapter<>(R.layout.item_sale_doc_doc_info_page_gathering_adapter, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
    }

    /**
     * 请求收付款数据
     */
    private void getGatheringData() {
        // This is the request body for the bill list. loadData compares the reply against the path
        // posted here, ignoring case, to recognise it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        map.put("type", type);
        map.put("odid", odid);
        mPresenter.execPost(getActivity(), "/order/order_bill", map);
    }

    @Override
    public void initListener() {
        super.initListener();
        // mAdapter is built in onCreateView, so this must run after it; the adapter calls loadMore
        // when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
    }

    @Override
    public void onRequestError(String msg) {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
    }

    @Override
    public void loadData(Object listObj) {
        boolean isRefresh = false;
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
        if (listObj instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) listObj;
            // Replies for any other path are ignored.
            if (result.getApi().equalsIgnoreCase("/order/order_bill")) {
                OrderBillResEntity res = (OrderBillResEntity) mPresenter.toBean(OrderBillResEntity.class, result);
                // pfrom is 0 only on the first load or after a refresh, and that decides between
                // replacing the list and appending to it.
                if (pfrom == 0) {
                    isRefresh = true;
                }
                if (res.getData() != null && res.getData().size() > 0) {
                    setData(isRefresh, res.getData());
                } else if (isRefresh) {
                    myBeans.clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    // Passing false keeps the adapter's end-of-list footer visible.
                    mAdapter.loadMoreEnd(false);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object msg) {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
    }

    private void initRefreshLayout() {
        mStockOneSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mStockOneSwipe.setColorSchemeResources(R.color.blue_3388ff,
                R.color.blue_3388ff, R.color.blue_3388ff);
        mStockOneSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        operation = 1;
        pfrom = 0;
        // Load-more is switched off while the first page is refetched. Otherwise a load-more could
        // move pfrom off 0, and loadData would then append the refreshed reply instead of
        // replacing the list.
        mAdapter.setEnableLoadMore(false);
        getGatheringData();
    }

    private void loadMore() {
        // Advances by one page: pfrom goes from 0 to 20, then to 40.
        pfrom += pnum;
        getGatheringData();
    }

    /**
     * 收付款
     */
    private void setData(boolean isRefresh, List gatheringDataBeans) {
        // A null list counts as size 0.
        int size = gatheringDataBeans == null ? 0 : gatheringDataBeans.size();
        if (isRefresh) {
            // A fresh first page scrolls the list back to the top before its rows are replaced.
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(gatheringDataBeans)) {
                myBeans.clear();
                myBeans.addAll(gatheringDataBeans);
                mAdapter.setNewData(myBeans);
            } else {
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(gatheringDataBeans)) {
                // the adapter already holds myBeans, so adding the new page to it appends once
                mAdapter.addData(gatheringDataBeans);
            }
        }

        // A page shorter than PAGE_SIZE means there are no more rows. A first page of 7 calls
        // loadMoreEnd(true) and hides the footer, while a later page of 5 calls
        // loadMoreEnd(false). A full page of 20 calls loadMoreComplete, so the next scroll to the
        // end asks for pfrom + 20.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // unbind throws if the bindings were already cleared, and the catch keeps that from
            // breaking view teardown.
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
