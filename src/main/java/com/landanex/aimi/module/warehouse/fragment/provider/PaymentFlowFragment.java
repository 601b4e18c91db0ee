/*
 * Shows a paged list of payment records for one supplier. onLazyInitView starts the first load;
 * pull-to-refresh calls refresh, and the adapter's load-more calls loadMore. Both post the
 * supplier id, the offset pfrom and pnum. The replies go to loadData, loadNoData, onInternetError
 * or onRequestError, and each stops the spinner and uses pfrom == 0 to tell a first page from a
 * later one. myBeans is kept in the same order as the adapter rows, so a tapped row's id can be
 * found and its detail screen opened.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderPaymentFlowEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.warehouse.adapter.supply.StockProviderPaymentFlowAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :供应商-收款记录
 */

public class PaymentFlowFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.collection_flow_swipe)
    SwipeRefreshLayout mCollectionFlowSwipe;
    public StockProviderPaymentFlowAdapter mAdapter;


    private String provider_id;
    /**
     * Also the adapter's first backing list; setData and loadNoData keep it in the same order as
     * the adapter rows, which item clicks depend on.
     */
    private List<ProviderPaymentFlowEntity.DataBean> myBeans = new ArrayList<>();

    public static PaymentFlowFragment newInstance(String provider_id) {
        Bundle args = new Bundle();
        PaymentFlowFragment fragment = new PaymentFlowFragment();
        args.putString("provider_id", provider_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object resultData) {
        // The null check covers a reply that arrives after the view fields have been cleared.
        if (null != mCollectionFlowSwipe && mCollectionFlowSwipe.isRefreshing())
            mCollectionFlowSwipe.setRefreshing(false);

        if (resultData instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) resultData;
            ProviderPaymentFlowEntity ryEntity = (ProviderPaymentFlowEntity) mPresenter.toBean(ProviderPaymentFlowEntity.class, entity);
            if (CommonUtils.isNotEmptyObj(ryEntity.getData())) {
                // pfrom is 0 only after refresh, so a first page replaces the list and any later
                // page is appended.
                setData(pfrom == 0, ryEntity.getData());
            }
        }
    }

    /**
     * Counts a null page as 0. With a page size of 20, a page of 7 rows calls loadMoreEnd (no more
     * pages), and a page of 20 calls loadMoreComplete so the next scroll can ask for more.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Scrolls back to the top so a new first page is not shown partway down the old list.
            mRv.scrollToPosition(0);
            myBeans.clear();
            myBeans.addAll(data);
            // The adapter gets the page list itself while myBeans gets a copy of its elements, so
            // both hold the same rows in the same order.
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myBeans.addAll(data);
                mAdapter.addData(data);
            }
        }

        if (size < page_size) {//数量小于页数,加载全部
            // Passing isRefresh hides the end-of-list footer when the first page is already short.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_payment_flow;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(returnTv);
        provider_id = getArguments().getString("provider_id");
        initAdapter();
        initRefreshLayout();

    }

    private void initAdapter() {
        // Starts the adapter on myBeans, so the list is empty until the first reply.
        mAdapter = new StockProviderPaymentFlowAdapter(R.layout.adapter_stock_provider_payment_flow, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
    }

    private void initRefreshLayout() {
        /**
         * 设置下拉刷新进度条颜色
         */
        mCollectionFlowSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
        mCollectionFlowSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes myBeans, which is why it must match the adapter; "3" makes the
                // detail screen use the supplier-payment endpoint.
                start(PaymentFlowInfoFragment.newInstance2(myBeans.get(position).getId(), "3"));
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first fetch waits for lazy init, not onBindView, so nothing loads before the
        // fragment is first shown.
        refresh();
    }

    private void refresh() {
        pfrom = 0;
        // Turns off load-more while the first page is fetched, so scrolling cannot start a second
        // request at the same time.
        mAdapter.setEnableLoadMore(false);
        mPresenter.executePostUrl(mActivity, UrlConstants.provider_payment_flow(provider_id, pfrom, pnum), MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void loadMore() {
        // The offset moves before the request; with pnum 20, successive calls ask from 20, then
        // 40.
        pfrom += pnum;
        // Uses request type 999, unlike the type refresh passes.
        mPresenter.executePostUrl(mActivity, UrlConstants.provider_payment_flow(provider_id, pfrom, pnum), 999);
    }

    @Override
    public void loadNoData(Object resultData) {
        if (null != mCollectionFlowSwipe && mCollectionFlowSwipe.isRefreshing()
                )
            mCollectionFlowSwipe.setRefreshing(false);
        // An empty first page clears the list and shows the empty view; an empty later page only
        // ends load-more.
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
        if (null != mCollectionFlowSwipe && mCollectionFlowSwipe.isRefreshing()
                )
            mCollectionFlowSwipe.setRefreshing(false);
        // Only a load-more failure shows the adapter's failed state; a first-page failure is left
        // to the base class handling.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != mCollectionFlowSwipe && mCollectionFlowSwipe.isRefreshing()
                )
            mCollectionFlowSwipe.setRefreshing(false);
        // A failed later page ends load-more instead of offering a retry.
        if (pfrom != 0) {
            mAdapter.loadMoreEnd();
        }
    }
}
