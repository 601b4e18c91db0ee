/*
 * Shows one supplier's past orders as a pull-to-refresh list that loads further pages as the user
 * scrolls, and opens a bill detail page when a row is tapped. refresh and loadMore both send
 * request code 1100 through the presenter and differ only in the offset pfrom. The reply comes
 * back to loadData, loadNoData, onInternetError or onRequestError, and each of these uses pfrom ==
 * 0 to tell a first page from a later one. myBeans and the adapter hold the rows on screen, and
 * every reply path stops the swipe spinner.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderHistoryOrderLs_resEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.warehouse.adapter.supply.StockProviderHistoryOrderListAdapter;
import com.landanex.aimi.module.warehouse.fragment.bills.BillsDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *供货商,历史订货
 *
 */

public class StockProviderHistoryOrderListFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    /**
     * Passed to initLeftTopMenuBtn to act as the back control.
     */
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.history_swipe)
    SwipeRefreshLayout mHistorySwipe;
    /**
     * Empty until onBindView reads the argument, then put unchanged into every request URL.
     */
    private String provider_id = "";
    private StockProviderHistoryOrderListAdapter mAdapter;
    /**
     * Follows the rows on screen: cleared and refilled on a refresh, extended on each later page,
     * and emptied when a first page returns no data.
     */
    private List<ProviderHistoryOrderLs_resEntity.DataBean> myBeans = new ArrayList<>();
    private Gson gson = new Gson();

    /**
     * Puts the supplier id in the arguments bundle, where onBindView reads it back; a fragment
     * made any other way has null arguments there.
     */
    public static StockProviderHistoryOrderListFragment newInstance(String provider_id) {
        Bundle args = new Bundle();
        StockProviderHistoryOrderListFragment fragment = new StockProviderHistoryOrderListFragment();
        args.putString("provider_id", provider_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_history_order_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View self) {
        bindView(self);
        initLeftTopMenuBtn(returnTv);
        provider_id = getArguments().getString("provider_id");
        // The adapter must exist before refresh or initListener run, because both use mAdapter
        // directly.
        initAdapter();
    }

    private void initAdapter() {
        // The same colour is given three times, so every step of the spinner animation shows that
        // one colour.
        mHistorySwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mAdapter = new StockProviderHistoryOrderListAdapter(myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refresh();
    }

    private void refresh() {
        // Load-more is turned off while the offset goes back to zero, so a scroll to the bottom
        // cannot send a request for an old offset during the refresh.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        mPresenter.execUrl(UrlConstants.provider_history_order_ls(provider_id, pfrom, pnum), 1100);
    }

    private void loadMore() {
        // Moves forward one page: if pnum were 20, successive scrolls would ask for offsets 20, 40
        // and 60.
        pfrom += pnum;
        mPresenter.execUrl(UrlConstants.provider_history_order_ls(provider_id, pfrom, pnum), 1100);
    }

    @Override
    public void initListener() {
        // Another page can post this event to make this list reload from the first page.
        mPresenter.mRxManager.on("refresh_provider_order_pay_list", o -> {
            refresh();
        });
        mHistorySwipe.setOnRefreshListener(() -> refresh());
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRv);
        // The row is read from the adapter's own data, so the position matches what is displayed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProviderHistoryOrderLs_resEntity.DataBean bean = (ProviderHistoryOrderLs_resEntity.DataBean) adapter.getData().get(position);

            // Passes the row's id and number, a fixed "1", and a tag naming this list as the
            // source.
            start(BillsDetailFragment.newInstance(bean.getId(), "1", bean.getNo(), "provider_history_order_ls"));
        });
        // Another page can post this event to close this one.
        mPresenter.mRxManager.on("notify_purchase_customer_history_order_and_customer_detail_page_close", (msg) -> {
            pop();
        });
    }

    @Override
    public void loadData(Object data) {
        // The null check covers a reply that arrives after unbind has cleared mHistorySwipe.
        if (mHistorySwipe != null && mHistorySwipe.isRefreshing()) {
            mHistorySwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            ProviderHistoryOrderLs_resEntity beans = (ProviderHistoryOrderLs_resEntity) mPresenter.toBean(ProviderHistoryOrderLs_resEntity.class, entity);
            // An empty or missing data list skips setData, so the rows stay as they were; on a
            // load-more reply it ends paging.
            if (CommonUtils.isNotEmptyObj(beans.getData())) {
                setData(pfrom == 0, beans.getData());
            } else if (pfrom != 0) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Replaces the rows on a refresh and appends them otherwise, then decides whether more pages
     * may exist. A reply shorter than page_size (for example 7 rows when page_size is 20) ends
     * paging, while a full page lets the next scroll call loadMore.
     */
    private void setData(boolean refresh, List data) {
        int mCurrentCounter = data == null ? 0 : data.size();
        if (refresh) {
            myBeans.clear();
            myBeans.addAll(data);
            mAdapter.setNewData(data);
        } else {
            if (mCurrentCounter > 0) {
                myBeans.addAll(data);
                mAdapter.addData(data);
            }
        }
        if (mCurrentCounter < page_size) {
            // On a first page the argument is true, which asks the adapter to hide its end footer.
            mAdapter.loadMoreEnd(refresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A first page with no data clears the rows and shows the empty view; a later page with no
     * data only ends paging and leaves the loaded rows as they are.
     */
    @Override
    public void loadNoData(Object errStr) {
        if (mHistorySwipe != null && mHistorySwipe.isRefreshing()) {
            mHistorySwipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.setNewData(myBeans);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mHistorySwipe != null && mHistorySwipe.isRefreshing()) {
            mHistorySwipe.setRefreshing(false);
        }
        // Only a load-more failure gets the retry footer; a failed first page keeps whatever rows
        // were already shown.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();//加载失败，显示加载失败的Footer
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mHistorySwipe != null && mHistorySwipe.isRefreshing()) {
            mHistorySwipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            mAdapter.loadMoreFail();//加载失败，显示加载失败的Footer
            // Moving pfrom back one page means that a retry from the failure footer, which calls
            // loadMore, asks for the same offset again and does not skip a page.
            pfrom -= pnum;
        }
    }

}
