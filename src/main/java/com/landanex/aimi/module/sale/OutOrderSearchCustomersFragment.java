/*
 * Shows a paged, pull-to-refresh list of customers that match a search key, and saves the tapped
 * customer to the order cart. A "search_customers" event or a swipe calls refresh, which resets
 * paging and calls the presenter's search. Results come back through loadData, which fills the
 * adapter one page at a time through setData. loadNoData and the error callbacks end the refresh
 * or load-more state according to the inherited operation flag, which is set to 1 for a refresh
 * and 2 for a load-more. When a BaseEntity reply has type 1, it posts
 * "open_order_settle_select_customer_add" and finishes the host activity.
 */
package com.landanex.aimi.module.sale;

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
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.OutOrderSearchCustomersEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.OutOrderSearchCustomersAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseLazyFragmentx;

import java.util.ArrayList;
import java.util.List;

/**
 * 订货单-选择成员-搜索功能
 */
public class OutOrderSearchCustomersFragment extends BaseLazyFragmentx<SalePresenter, SaleModel> implements SaleContract.View {

    Unbinder unbinder;
    @BindView(R.id.inner_rv)
    RecyclerView mInnerRv;
    @BindView(R.id.inner_swipe)
    SwipeRefreshLayout mInnerSwipe;
    private OutOrderSearchCustomersAdapter mAdapter;
    /**
     * mCustomerList holds the first page, and item clicks index into it. mAllCustomerList is
     * reused as a buffer for each later page before that page is appended to the adapter.
     */
    private List<OutOrderSearchCustomersEntity.DataBean> mCustomerList = new ArrayList<>();
    private List<OutOrderSearchCustomersEntity.DataBean> mAllCustomerList = new ArrayList<>();
    private String mSearchKey = "";
    /**
     * Offset of the next page to request. setData advances it by pnum after every page it
     * receives, so it is 40 after two pages and 0 only right after refresh().
     */
    private int pfrom = 0;
    private int pnum = PAGE_SIZE;
    private static final int PAGE_SIZE = 20;

    public static OutOrderSearchCustomersFragment newInstance() {
        OutOrderSearchCustomersFragment fragment = new OutOrderSearchCustomersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_out_order_inner_search_product_layout, null);
        // Binding must happen before initRefreshLayout and initAdapter, because both dereference
        // mInnerSwipe and mInnerRv.
        unbinder = ButterKnife.bind(this, view);
        initRefreshLayout();
        initAdapter();
        return view;
    }

    /**
     * Every call restarts from offset 0 with whatever key was last posted.
     */
    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    private void initAdapter() {
        mAdapter = new OutOrderSearchCustomersAdapter(null);
        // The load-more callback requests the offset that setData left in pfrom.
        mAdapter.setOnLoadMoreListener(this::loadMore, mInnerRv);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), mInnerRv, false, mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is looked up in mCustomerList, the list filled from the first page.
            final String customerId = mCustomerList.get(position).getId();
            OrderCartSaveReqEntity mEntity = new OrderCartSaveReqEntity();
            mEntity.setCustomerid(customerId);
            // loadData reacts only to a BaseEntity reply whose getType() is 1, which is the value
            // passed here.
            mPresenter.order_cart_save_post(mEntity, 1);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // The posted object is cast straight to String, so a payload of any other type throws
        // ClassCastException.
        mPresenter.mRxManager.on("search_customers", o -> {
            mSearchKey = (String) o;
            refresh();
        });
    }

    @Override
    public void loadData(Object o) {
        // The spinner is stopped first, whichever response type arrived.
        if (mInnerSwipe != null) {
            if (mInnerSwipe.isRefreshing()) {
                mInnerSwipe.setRefreshing(false);
            }
        }
        if (o instanceof OutOrderSearchCustomersEntity) {
            OutOrderSearchCustomersEntity mBean = (OutOrderSearchCustomersEntity) o;
            // pfrom is 0 only before the first page has been handled, so it tells a first page
            // apart from an appended one.
            final boolean refresh = pfrom == 0;
            if (pfrom > 0) {
                // The buffer holds only this page, so setData appends just the new rows.
                mAllCustomerList.clear();
                mAllCustomerList.addAll(mBean.getData());
                setData(false, mAllCustomerList);
            } else {
                // A first page replaces the list outright.
                mCustomerList.clear();
                mCustomerList.addAll(mBean.getData());
                setData(refresh, mCustomerList);
            }
        } else if (o instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) o;
            if (mBaseEntity.getType() == 1) {
                //所选成员保存成功以后,通知订货单结算界面并关闭当前页面
                mPresenter.mRxManager.post("open_order_settle_select_customer_add", "");
                getActivity().finish();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (mInnerSwipe != null) {
            if (mInnerSwipe.isRefreshing()) {
                mInnerSwipe.setRefreshing(false);
            }
        }
        // Operation 1 means a refresh found nothing, so both lists are emptied and the empty view
        // is shown. Operation 2 means there is no further page, so load-more stops.
        if (operation == 1) {
            mCustomerList.clear();
            mAllCustomerList.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // The spinner is stopped here as well, for requests that end without reaching loadData or
        // loadNoData.
        if (mInnerSwipe != null) {
            if (mInnerSwipe.isRefreshing()) {
                mInnerSwipe.setRefreshing(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, mInnerRv and mInnerSwipe are null, and the null checks above guard
        // callbacks that arrive later.
        unbinder.unbind();
    }

    private void initRefreshLayout() {
        mInnerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mInnerSwipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color, R.color.system_color);
        mInnerSwipe.setOnRefreshListener(() -> {
            refresh();
        });
    }

    private void refresh() {
        operation = 1;
        pfrom = 0;
        // Load-more is switched off so that no load-more request fires while the first page is
        // pending.
        mAdapter.setEnableLoadMore(false);
        mPresenter.search(mSearchKey, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    private void loadMore() {
        operation = 2;
        mPresenter.search(mSearchKey, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    /**
     * Example with pnum 20: a first page of 20 rows moves pfrom from 0 to 20, calls setNewData and
     * then loadMoreComplete. A next page of 7 rows moves pfrom to 40, calls addData and then
     * loadMoreEnd(false).
     */
    private void setData(boolean isRefresh, List data) {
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
        // Fewer rows than pnum means no further page. A short first page passes true here.
        if (size < pnum) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure during load-more puts the footer into its failed state. A failure
        // during a refresh leaves the adapter as it is.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A server error during load-more ends paging instead of marking it failed.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }
}
