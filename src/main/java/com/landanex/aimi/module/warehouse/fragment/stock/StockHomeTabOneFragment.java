/*
 * Shows the first stock tab page as a swipe-refreshable list of strings. onBindView binds the
 * views, styles the refresh layout and creates the adapter over entityList, so initData and
 * initListener, which use mAdapter, need it to have run first. initData fills the list with five
 * placeholder entries. Tapping a row or the floating button opens another fragment through the
 * grandparent delegate cast to StockMainWithVpFragment. refresh, loadMore and setData share the
 * operation and pfrom paging state, and the request callbacks read operation to settle a failed
 * load-more.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.adapter.stock.StockHomeTabOneAdapter;
import com.landanex.aimi.module.warehouse.fragment.StockMainWithVpFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class StockHomeTabOneFragment extends BaseFrameFragment2<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.stock_one_rv)
    RecyclerView mStockOneRv;
    @BindView(R.id.stock_one_swipe)
    SwipeRefreshLayout mStockOneSwipe;
    @BindView(R.id.stock_one_fab)
    FloatingActionButton mStockOneFab;

    /**
     * Backing list handed to the adapter; setData clears and refills this same instance instead of
     * replacing it.
     */
    private List<String> entityList = new ArrayList<>();
    /**
     * setData treats a page with fewer rows than this as the last one.
     */
    private static final int PAGE_SIZE = 20;
    public StockHomeTabOneAdapter mAdapter;

    public static StockHomeTabOneFragment newInstance() {
        Bundle args = new Bundle();
        StockHomeTabOneFragment fragment = new StockHomeTabOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_stock_page;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        initAdapter();
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // The adapter receives entityList itself, so later changes to the list appear after
        // setNewData or a notify call.
        mAdapter = new StockHomeTabOneAdapter<>(R.layout.item_stock_stock_page_fragment, entityList,0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mStockOneRv, false, mAdapter);
    }

    @Override
    public void initData() {
        entityList.add("1");
        entityList.add("1");
        entityList.add("1");
        entityList.add("1");
        entityList.add("1");
        mAdapter.setNewData(entityList);
    }

    @Override
    public void loadData(Object entity) {
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void initListener() {
        // The clicked position is not used, so every row opens the same overview fragment with an
        // empty argument; the cast assumes this page sits two delegate levels below a
        // StockMainWithVpFragment.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ((StockMainWithVpFragment) getParentDelegate().getParentDelegate()).startBrotherFragment(StockGoodsOverviewFragment.newInstance(""));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick(R.id.stock_one_fab)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Uses the same two-level parent cast as the item click, which throws
            // ClassCastException if the grandparent is another type.
            case R.id.stock_one_fab:
                ((StockMainWithVpFragment) getParentDelegate().getParentDelegate()).startBrotherFragment(StockBuildStockFragment.newInstance());
                break;
        }
    }

    /**
     * 初始化刷新 加载控件
     */
    private void initRefreshLayout() {
        // Pulling down calls refresh, which resets the paging state.
        mStockOneSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mStockOneSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // 刷新待定
        mStockOneSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // operation 1 marks a refresh, and pfrom 0 restarts paging from the first row.
        operation = 1;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
    }

    private void loadMore() {
        // Marks a load-more so onInternetError and onRequestError know to settle the load-more
        // footer.
        operation = 2;
    }

    /**
     * 设置数据源
     *
     * @param isRefresh
     * @param listdatas
     */
    private void setData(boolean isRefresh, List listdatas) {
        // pfrom advances by pnum on every call, for example from 0 to pnum after the first page,
        // so it points past the rows already loaded.
        pfrom = pfrom + pnum;
        // A null result counts as size 0, which the check below treats as a last page.
        final int size = listdatas == null ? 0 : listdatas.size();
        // 如果是刷新或首次加载数据
        if (isRefresh) {
            // A refresh jumps back to the top and replaces the list; an empty refresh instead
            // clears it, ends load-more and shows mEmptyView.
            mStockOneRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(listdatas)) {
                entityList.clear();
                entityList.addAll(listdatas);
                mAdapter.setNewData(entityList);
            } else {
                entityList.clear();
                mAdapter.setNewData(entityList);
                mAdapter.loadMoreEnd(false);
                stateView.showContent();
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // 不是首次加载数据并且不是刷新则是加载更多
            if (size > 0 && CommonUtils.isNotEmptyObj(listdatas)) {
                // Load-more appends only when rows came back; an empty page leaves the list
                // unchanged and the size check below ends paging.
                entityList.addAll(listdatas);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Example: a refresh returning 12 rows calls loadMoreEnd(true), while a load-more
        // returning 20 rows calls loadMoreComplete so another page can be requested.
        if (size < PAGE_SIZE) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String code) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        // The null check covers a callback that arrives after the views were unbound.
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
        stateView.showContent();
        // Set after showing content so that an empty adapter displays mEmptyView.
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // loadMore sets operation to 2 and refresh sets it to 1; only the load-more case changes
        // the footer, which shows a retry here on a network failure and an end state on other
        // errors below.
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreEnd();
        }
    }
}
