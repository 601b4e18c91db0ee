/*
 * Lists a customer's collection-flow records with pull-to-refresh and paged load-more. The
 * customer id comes from the "id" extra. The presenter's custom_bill_ls_get replies arrive in
 * loadData, or in loadNoData when a page is empty. The inherited pfrom, pnum and operation fields
 * hold the paging state: pfrom is the next offset, and operation tells a refresh (1) from a
 * load-more (2). refresh resets the offset, loadMore reuses it, and setData advances it after each
 * page is shown.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_bill_lsResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleCustomerCollectionflowAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SaleCustomerCollectionflowActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    private Context mContext;
    /**
     * myBeans holds the first page and is the list that item clicks index into. mAllBeans only
     * carries each later page to the adapter.
     */
    private List<Custom_bill_lsResEntity.DataBean> myBeans = new ArrayList<>();
    private List<Custom_bill_lsResEntity.DataBean> mAllBeans = new ArrayList<>();
    public SaleCustomerCollectionflowAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.collection_flow_swipe)
    SwipeRefreshLayout mCollectionFlowSwipe;
    private String customerid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_collection_flow);
        mContext = this;
        ButterKnife.bind(this);
        // This runs after ButterKnife.bind because it uses the swipe layout, which would still be
        // null before binding.
        initRefreshLayout();
    }

    @Override
    public void initView() {
        super.initView();

        mAdapter = new SaleCustomerCollectionflowAdapter(myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        SpaceItemDecoration decoration = new SpaceItemDecoration(CommonUtils.dip2px(mContext, 1));
        mRv.addItemDecoration(decoration);
        // The adapter calls loadMore when the list scrolls to its end while load-more is enabled.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
    }


    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records open by id in SaleCustomerCollectionflowInfoActivity, with "1" passed as
                // its second argument.
                SaleCustomerCollectionflowInfoActivity.start(mContext, myBeans.get(position).getId(), "1");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        customerid = intent.getStringExtra("id");
        // The first request asks for offset 0 and a count of 100 directly, not through getList and
        // pnum.
        mPresenter.custom_bill_ls_get(customerid, 0, 100);
    }

    public void back(View view) {
        finish();
    }


    @Override
    public void loadData(Object data) {
        // A reply always ends the pull spinner, whether it came from a swipe or from load-more.
        if (mCollectionFlowSwipe != null && mCollectionFlowSwipe.isRefreshing()) {
            mCollectionFlowSwipe.setRefreshing(false);
        }
        if (data instanceof Custom_bill_lsResEntity) {
            Custom_bill_lsResEntity myData = (Custom_bill_lsResEntity) data;
            // Offset 0 marks a first page, which replaces the list; a later offset means the page
            // is appended.
            boolean isFirstPage = pfrom == 0;
            if (pfrom <= 0) {
                myBeans.clear();
                // The list reference is replaced with the server's list, not copied into the old
                // one.
                myBeans = myData.getData();
                setData(isFirstPage, myBeans);
            } else {
                // The buffer is cleared first so only this page is handed to addData.
                mAllBeans.clear();
                mAllBeans.addAll(myData.getData());
                setData(false, mAllBeans);
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (mCollectionFlowSwipe != null && mCollectionFlowSwipe.isRefreshing()) {
            mCollectionFlowSwipe.setRefreshing(false);
        }
        // An empty refresh clears the list and shows the empty view. An empty load-more only stops
        // further loading.
        if (operation == 1) {
            myBeans.clear();
            mAllBeans.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }

    @Override
    public void onRequestStart(String requestName) {
        // The full-screen loading state covers the list until onRequestEnd shows the content
        // again.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        if (mCollectionFlowSwipe != null && mCollectionFlowSwipe.isRefreshing()) {
            mCollectionFlowSwipe.setRefreshing(false);
        }
        stateView.showContent();
    }

    private void initRefreshLayout() {
        mCollectionFlowSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
        mCollectionFlowSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Refresh starts again at offset 0, so the reply takes the first-page branch in loadData.
        operation = 1;
        pfrom = 0;
        // Load-more is turned off during a refresh so a scroll cannot request an older offset at
        // the same time. setData turns it back on through loadMoreComplete.
        mAdapter.setEnableLoadMore(false);
        getList();
    }

    private void getList() {
        mPresenter.custom_bill_ls_get(customerid, pfrom, pnum);
    }


    private void loadMore() {
        operation = 2;
        getList();
    }

    /**
     * 初始化列表
     */
    private void setData(boolean isFirstPage, List datas) {
        // The offset advances by pnum even when fewer rows came back, which is harmless because a
        // short page ends load-more.
        pfrom = pfrom + pnum;
        int size = datas == null ? 0 : datas.size();
        if (isFirstPage) {
            mRv.scrollToPosition(0);
            mAdapter.setNewData(datas);
        } else {
            if (size > 0) {//大于0时才添加
                mAdapter.addData(datas);
            }
        }
        // A page shorter than pnum is taken as the last one: with pnum 20, 20 rows leave load-more
        // on and 7 rows end it. On a first page, loadMoreEnd(true) also hides the end footer.
        if (size < pnum) {
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure during load-more marks the footer failed so the user can retry the
        // same offset.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A server error during load-more ends paging instead of allowing a retry.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }
}
