/*
 * Lists an order's operation log records, paged from the server into a RecyclerView with
 * pull-to-refresh and a loading state view. start passes the order type and odid as extras,
 * onCreate reads them and builds the list, and initData requests the first page. refresh and
 * loadMore change the pfrom offset before asking again. Replies are handled in loadData, which
 * uses whether pfrom is 0 to choose between replacing the list and appending to it through
 * setData. On an error, the offset of a failed load-more is taken back so the next attempt asks
 * for the same page.
 */
package com.landanex.aimi.module.sale.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderAlogLsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.SaleDocDocInfoPageOperateAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 操作记录页
 */

public class SaleDocOperationRecordActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.stock_one_rv)
    RecyclerView mRv;
    @BindView(R.id.stock_one_swipe)
    SwipeRefreshLayout mStockOneSwipe;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;

    /**
     * Adapter over myBeans; it calls loadMore when the list reaches its end.
     */
    public SaleDocDocInfoPageOperateAdapter mAdapter;
    private List<OrderAlogLsResEntity.DataBean> myBeans = new ArrayList<>();//操作记录
    private String odid;
    private String type;

    private static final int PAGE_SIZE = 20;
    private int pfrom = 0;
    private int pnum = PAGE_SIZE;

    /**
     * The extra keys here must match the ones onCreate reads. CLEAR_TOP with SINGLE_TOP reuses an
     * instance already in the task and closes the activities above it, instead of stacking a new
     * one.
     */
    public static void start(Context context, String type, String odid) {
        Intent intent = new Intent(context, SaleDocOperationRecordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("str_order_type", type);
        intent.putExtra("odid", odid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_record_layout);
        // The views must be bound before the title, refresh layout and adapter setup below touch
        // them.
        ButterKnife.bind(this);
        odid = getIntent().getStringExtra("odid");
        type = getIntent().getStringExtra("str_order_type");
        mTitleContentTv.setText("操作记录");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SaleDocDocInfoPageOperateAdapter<>(R.layout.item_sale_doc_doc_info_operate_addpter, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(this, mRv, false, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Requests with pfrom still 0, so the reply is handled as a first page.
        getOperationData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // mAdapter comes from initAdapter in onCreate, so this needs that to have run first.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        mTitleReturnIv.setOnClickListener(v -> finish());
    }

    @Override
    public void onRequestStart(String msg) {
        // Shows the loading state for each request; onRequestEnd, errors and empty replies switch
        // back to the content.
        stateView.showLoading();
    }

    @Override
    public void onRequestError(String msg) {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
        // Only a failed load-more is rolled back. If the request at pfrom 40 fails, pfrom goes
        // back to 20 and the next loadMore asks for 40 again, while loadMoreFail shows the
        // adapter's retry footer. A failed first page leaves pfrom at 0.
        if (pfrom > 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
        stateView.showContent();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }

    @Override
    public void onInternetError() {
        // Network errors take the same path, including the offset rollback.
        onRequestError(null);
    }

    @Override
    public void loadData(Object listObj) {
        boolean isRefresh = false;
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
        if (listObj instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) listObj;
            if (result.getApi().equalsIgnoreCase("/order/order_alog_ls")) {
                OrderAlogLsResEntity res = (OrderAlogLsResEntity) mPresenter.toBean(OrderAlogLsResEntity.class, result);
                // A reply that can't be converted is ignored.
                if (res != null) {
                    if (pfrom == 0) {
                        isRefresh = true;
                    }
                    // Later pages always go to setData, even when they are empty, so its size
                    // check ends load-more. Only an empty first page is handled here, by clearing
                    // the list and showing the empty view.
                    if (!isRefresh || (res.getData() != null && res.getData().size() > 0)) {
                        setData(isRefresh, res.getData());
                    } else {
                        myBeans.clear();
                        mAdapter.notifyDataSetChanged();
                        stateView.showContent();
                        mAdapter.setEmptyView(mEmptyView);
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object msg) {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
        stateView.showContent();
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
        // Load-more is off during the refetch so that pfrom can't move off 0 before the reply
        // arrives; otherwise the reply would be appended instead of replacing the list.
        mAdapter.setEnableLoadMore(false);
        getOperationData();
    }

    private void loadMore() {
        // Advances by one page, from 0 to 20 to 40; onRequestError takes this step back if the
        // request fails.
        pfrom += pnum;
        getOperationData();
    }

    /**
     * 请求操作记录数据
     */
    private void getOperationData() {
        // loadData matches the reply against the path posted here, ignoring case.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        map.put("type", type);
        map.put("odid", odid);
        mPresenter.execPost(SaleDocOperationRecordActivity.this, "/order/order_alog_ls", map);
    }

    /**
     * 操作记录
     */
    private void setData(boolean isRefresh, List operationDataBeans) {
        // A null list counts as size 0, which ends load-more below.
        int size = operationDataBeans == null ? 0 : operationDataBeans.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(operationDataBeans)) {
                myBeans.clear();
                myBeans.addAll(operationDataBeans);
                mAdapter.setNewData(myBeans);
            } else {
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.loadMoreEnd(false);
                stateView.showContent();
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(operationDataBeans)) {
                // the adapter already holds myBeans, so adding the new page to it appends once
                mAdapter.addData(operationDataBeans);
            }
        }

        // A first page of 7 rows calls loadMoreEnd(true), and a later empty or short page calls
        // loadMoreEnd(false). A full page of 20 calls loadMoreComplete, so the next scroll to the
        // end asks for pfrom + 20.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
