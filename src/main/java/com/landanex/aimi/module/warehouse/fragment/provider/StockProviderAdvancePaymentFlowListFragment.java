/*
 * Shows a provider's advance-payment records as a paged list grouped under time headers. A refresh
 * requests offset zero; it comes from the first lazy display, a swipe, or the
 * refresh_provider_order_pay_list event. Scrolling to the end requests the next offset. Both
 * requests use request code 1100 and land in loadData or one of the error callbacks. loadData
 * turns each page into header and record rows sorted by time, newest first, and remembers which
 * times already have a header. pfrom decides whether a response replaces the list or appends to
 * it.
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
import com.landanex.aimi.business.bean.response.stock.supply.ProviderAdvancePaymentLs_resEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderAdvancePaymentLs_sectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.warehouse.adapter.supply.StockProviderAdvancePaymentFlowSetionAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import rx.functions.Action1;

public class StockProviderAdvancePaymentFlowListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swip_customer_flow)
    SwipeRefreshLayout swipeRefreshLayout;

    public StockProviderAdvancePaymentFlowSetionAdapter mAdapter;

    /**
     * Read from the arguments in onBindView; empty until then.
     */
    private String provider_id = "";

    /**
     * Backing list handed to the adapter; on refresh it is cleared and refilled in place.
     */
    private List<ProviderAdvancePaymentLs_sectionEntity> myBeans = new ArrayList<>();
    /**
     * Times that already have a header row, kept across pages and reset only on refresh, so a time
     * split across two pages gets one header.
     */
    private Set<String> etimeStrSet = new HashSet<>();
    private Set<String> sortSet = new HashSet<>();


    /**
     * The provider id travels in the arguments bundle so it survives the system recreating the
     * fragment.
     */
    public static StockProviderAdvancePaymentFlowListFragment newInstance(String provider_id) {
        Bundle args = new Bundle();
        StockProviderAdvancePaymentFlowListFragment fragment = new StockProviderAdvancePaymentFlowListFragment();
        args.putString("provider_id", provider_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_advance_payment_flow_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(returnTv);
        // A fragment created without newInstance has no arguments, and this line then throws.
        provider_id = getArguments().getString("provider_id");
        initAdapter();
    }

    private void initAdapter() {
        swipeRefreshLayout.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mAdapter = new StockProviderAdvancePaymentFlowSetionAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first request waits until the fragment is first shown rather than running when its
        // view is built.
        refresh();
    }

    private void refresh() {
        // Load-more is switched off while page zero is in flight, so a scroll cannot append to a
        // list that is about to be replaced.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        mPresenter.executePostUrl(mActivity, UrlConstants.provider_advance_payment_flow_ls(provider_id, pfrom, pnum),
                1100);
    }

    private void loadMore() {
        // Advances the offset before the request; onRequestError steps it back if the request
        // fails.
        pfrom += pnum;
        mPresenter.executePostUrl(mActivity, UrlConstants.provider_advance_payment_flow_ls(provider_id, pfrom, pnum),
                1100);
    }

    @Override
    public void loadData(Object datas) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        if (datas instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) datas;
            ProviderAdvancePaymentLs_resEntity result = (ProviderAdvancePaymentLs_resEntity) mPresenter.toBean(ProviderAdvancePaymentLs_resEntity.class, bean);
            if (CommonUtils.isNotEmptyObj(result.getData())) {
                // A zero offset marks a refresh response, so rows go straight into the cleared
                // backing list. Otherwise they go into a new list that is appended.
                boolean isR = (pfrom == 0);
                List<ProviderAdvancePaymentLs_sectionEntity> rows = isR ? myBeans : new ArrayList<ProviderAdvancePaymentLs_sectionEntity>();
                if (isR) {
                    etimeStrSet.clear();
                    sortSet.clear();
                    myBeans.clear();
                }
                //添加所有时间
                Set<String> pageEtimes = new HashSet<>();
                for (ProviderAdvancePaymentLs_resEntity.DataBean dataBean : result.getData()) {
                    pageEtimes.add(dataBean.getEtime());
                }

                //去重,降序排序
                sortSet = new TreeSet<>(new Comparator<String>() {
                    @Override
                    public int compare(String rhs, String lhs) {
                        return lhs.compareTo(rhs);
                    }
                });
                sortSet.addAll(pageEtimes);
                if (sortSet != null && sortSet.size() > 0) {
                    //遍历按照时间进行分组
                    for (String sortEtime : sortSet) {
                        // A header row for the time unless an earlier page already has one,
                        // followed by every record on this page with an equal, non-empty etime.
                        if (etimeStrSet.add(sortEtime)) {
                            rows.add(new ProviderAdvancePaymentLs_sectionEntity(true, sortEtime));
                        }
                        // Each time rescans the whole page, so records under one time keep their
                        // order from the response. Records with an empty time are never added as
                        // rows.
                        for (ProviderAdvancePaymentLs_resEntity.DataBean dataBean : result.getData()) {
                            if (CommonUtils.isNotEmptyStr(dataBean.getEtime()) && sortEtime.equals(dataBean.getEtime())) {
                                rows.add(new ProviderAdvancePaymentLs_sectionEntity(dataBean));
                            }
                        }
                    }
                }
                setData(isR, rows);
            }
        }
    }

    @Override
    public void loadNoData(Object what) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        // An empty first page clears the list and shows the empty view; an empty later page only
        // marks the end.
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.setNewData(myBeans);
            mAdapter.setEmptyView(mEmptyView);
        } else
            mAdapter.loadMoreEnd();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        if (pfrom != 0) mAdapter.loadMoreFail();
    }

    @Override
    public void onRequestError(String code) {
        super.onRequestError(code);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            // Undoing the advance made in loadMore means the next load-more asks for the same
            // offset again.
            pfrom -= pnum;
        }
    }

    @Override
    public void initListener() {
        // Other screens can post this event to reload the list from the first page.
        mPresenter.mRxManager.on("refresh_provider_order_pay_list", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
    }

    /**
     * Replaces the adapter data on refresh and appends otherwise. Fewer than page_size rows ends
     * paging, with the count including header rows. On refresh, loadMoreEnd(true) hides the end
     * marker.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
