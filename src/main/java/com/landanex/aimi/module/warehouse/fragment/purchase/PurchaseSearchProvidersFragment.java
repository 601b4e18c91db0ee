/*
 * Shows a paged, searchable list of providers and lets the user put one into the purchase cart. A
 * search key arrives through the RxManager event "purchase_search_providers". refresh() or
 * loadMore() then asks the presenter for PAGE_SIZE rows starting at offset pfrom. Answers come
 * back through loadData, loadNoData or the error callbacks, which read the inherited operation
 * flag (1 for refresh, 2 for load more) to decide how the adapter reacts, and setData moves pfrom
 * forward after each page it shows. Tapping a row saves its id as supplier in the cart, and a save
 * answered with type 1 is broadcast as two selection events.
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
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchProvidersEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseSearchCustomersAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseSearchProvidersFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.inner_rv)
    RecyclerView mInnerRv;
    @BindView(R.id.inner_swipe)
    SwipeRefreshLayout mInnerSwipe;
    private PurchaseSearchCustomersAdapter mAdapter;

    /**
     * Holds the rows of the first page only; row clicks read provider ids from this list by
     * adapter position.
     */
    private List<PurchaseSearchProvidersEntity.DataBean> mCustomerList = new ArrayList<>();
    /**
     * Holds just the rows of the most recent later page, cleared before each one; the adapter
     * appends them, so the adapter gathers every page while this list keeps one.
     */
    private List<PurchaseSearchProvidersEntity.DataBean> mAllCustomerList = new ArrayList<>();
    /**
     * Search key sent with every request; it is never null, because the listener turns a null or
     * empty payload into an empty string.
     */
    private String mSearchKey = "";
    /**
     * Row offset for the next request: 0 marks a refresh, and setData adds pnum after each page it
     * shows, so pages are fetched at 0, 20, 40 and so on.
     */
    private int pfrom = 0;
    private static final int PAGE_SIZE = 20;
    private int pnum = PAGE_SIZE;

    /**
     * The bundle is empty, and the fragment reads no arguments.
     */
    public static PurchaseSearchProvidersFragment newInstance() {
        PurchaseSearchProvidersFragment fragment = new PurchaseSearchProvidersFragment();
        Bundle args = new Bundle();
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
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        // Runs the base request step first, then loads the first page with the current key.
        super.requestData();
        refresh();
    }

    private void initAdapter() {
        // Starts with no data; setData fills the rows. Attaching the load-more listener to
        // mInnerRv makes scrolling to the end call loadMore.
        mAdapter = new PurchaseSearchCustomersAdapter(null);
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mInnerRv);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), mInnerRv, false, mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id comes from mCustomerList at the clicked position.
            String customerId = mCustomerList.get(position).getId();
            // Picking a provider saves it to the purchase cart
            PurchaseOrderCartSaveReqEntity entity = new PurchaseOrderCartSaveReqEntity();
            entity.setSuppid(customerId);
            // The trailing 1 is the same number that loadData checks as the BaseEntity type before
            // it broadcasts the selection.
            mPresenter.purchaseCartSave(mActivity, entity, 1);
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Each new key restarts the list from offset 0.
        mPresenter.mRxManager.on("purchase_search_providers", result -> {
            mSearchKey = (String) result;
            if (TextUtils.isEmpty(mSearchKey)) mSearchKey = "";
            refresh();
        });
    }

    @Override
    public void loadData(Object result) {
        // Stops the pull-to-refresh spinner whichever kind of result arrives.
        if ((mInnerSwipe != null) && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        if (result instanceof PurchaseSearchProvidersEntity) {
            PurchaseSearchProvidersEntity entity = (PurchaseSearchProvidersEntity) result;
            // pfrom is 0 only for an answer to a refresh, because setData moves it forward after
            // any page it shows.
            boolean isRefresh = pfrom == 0 ? true : false;
            if (pfrom <= 0) {
                mCustomerList.clear();
                mCustomerList.addAll(entity.getData());
                // The first page is only shown with right "3"
                if (CommonUtils.containsMyRights("3")) {
                    // Without right "3", nothing is shown and pfrom stays 0, because setData is
                    // the only place that moves it.
                    setData(isRefresh, mCustomerList);
                }
            } else {
                mAllCustomerList.clear();
                mAllCustomerList.addAll(entity.getData());
                setData(false, mAllCustomerList);
            }
        } else if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            if (entity.getType() == 1) {
                // Cart saved: notify the provider selection listeners
                mPresenter.mRxManager.post("purchase_selected_provider", "");
                mPresenter.mRxManager.post("purchase_search_selected_provider", "");
            }
        }
    }

    @Override
    public void loadNoData(Object emptyData) {
        if ((mInnerSwipe != null) && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        // An empty first page wipes both lists and shows the empty view; an empty later page just
        // stops load-more.
        if (this.operation == 1) {
            mCustomerList.clear();
            mAllCustomerList.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else if (this.operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if ((mInnerSwipe != null) && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        // The empty view is set after every request; the adapter shows it only while it has no
        // rows.
        mAdapter.setEmptyView(mEmptyView);
    }

    private void initRefreshLayout() {
        mInnerSwipe.setProgressBackgroundColorSchemeResource(
                android.R.color.white);
        mInnerSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff,
                R.color.blue_3388ff);
        mInnerSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * Reloads the list from the first page.
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        // Load-more stays off while the first page loads, so a scroll cannot fire a second request
        // at offset 0 at the same time.
        mAdapter.setEnableLoadMore(false);
        mPresenter.searchProvider(mSearchKey, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    /**
     * Loads the next page.
     */
    private void loadMore() {
        operation = 2;
        // Uses pfrom as setData last left it, for example 20 after the first page.
        mPresenter.searchProvider(mSearchKey, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    private void setData(boolean isRefresh, List data) {
        // Advances before the size check, so a short page still moves the offset; a first page of
        // 20 rows takes pfrom from 0 to 20.
        pfrom = pfrom + pnum;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mInnerRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page of exactly 20 rows leaves load-more open, so one more request may return nothing
        // and end in loadNoData. A short first page passes isRefresh as the argument to
        // loadMoreEnd.
        if (size < PAGE_SIZE) {
            // Short page: no more data to load
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure while loading more marks load-more as failed so it can be retried; a
        // failed refresh gets only the base handling.
        if (this.operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Any other error while loading more ends load-more instead of offering a retry.
        if (this.operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }
}
