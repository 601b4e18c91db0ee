/*
 * Searches stock orders by keyword and pages the results into a list. A search-key action or a
 * pull-to-refresh calls refresh, which resets the offset pfrom to 0 and requests the first page;
 * reaching the list end calls loadMore with the current offset. The presenter replies through
 * loadData, loadNoData, onRequestEnd and the error callbacks, which use pfrom and the inherited
 * operation flag to decide whether to replace the list or append to it. Tapping a row opens that
 * order's detail screen.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.stock.bills.StockOrderLsReqEntity;
import com.landanex.aimi.business.bean.response.stock.bills.StockOrderLsResEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.warehouse.adapter.bills.StockDocItemPageAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchBillsFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {

    @BindView(R.id.search_back_iv)
    ImageView mSearchBackIv;
    @BindView(R.id.search_et_top)
    ClearEditText mSearchEtTop;
    @BindView(R.id.inner_rv)
    RecyclerView mInnerRv;
    @BindView(R.id.inner_swipe)
    SwipeRefreshLayout mInnerSwipe;
    private StockOrderLsReqEntity req;
    private StockDocItemPageAdapter mAdapter;
    /**
     * Backing list for the adapter; only a first-page reply clears and refills it.
     */
    private List<StockOrderLsResEntity.DataBean> myBeans_item = new ArrayList<>();
    /**
     * Offset of the next page to request; setData advances it by pnum after each non-empty reply,
     * e.g. 0 → 20 after the first page, so the next loadMore asks from row 20.
     */
    private int pfrom = 0;
    private static final int PAGE_SIZE = 20;
    private int pnum = PAGE_SIZE;
    private String mSearchKey = "";

    public static SearchBillsFragment newInstance() {
        Bundle args = new Bundle();
        SearchBillsFragment fragment = new SearchBillsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initAdapter() {
        mAdapter = new StockDocItemPageAdapter<>(myBeans_item, 0);
        // Load-more fires when mInnerRv reaches its end; the item animator is removed so pages
        // appear without item animations.
        mAdapter.setOnLoadMoreListener(this::loadMore, mInnerRv);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mInnerRv, false, mAdapter);
        mInnerRv.setItemAnimator(null);
        aboutAdapterListener();
    }
    private void aboutAdapterListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes every adapter item is a DataBean; the tapped order's id, type (as a
            // string) and number are passed to the detail fragment.
            StockOrderLsResEntity.DataBean dataBean = (StockOrderLsResEntity.DataBean) adapter.getData().get(position);
            start(BillsDetailFragment.newInstance(dataBean.getId(), String.valueOf(dataBean.getType()), dataBean.getNo()));
        });
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_search_bills_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        // bindView must run first: the setup calls below use the bound views, which are null until
        // then.
        bindView(view);

        initLeftTopMenuBtn(mSearchBackIv);
        initRefreshLayout();
        initAdapter();

    }

    @Override
    public void initListener() {
        mSearchEtTop.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(mSearchEtTop);
                // The key is stored before the empty check, so an empty submission still
                // overwrites the previous keyword even though no request is sent.
                mSearchKey = v.getText().toString();
                if (TextUtils.isEmpty(mSearchKey)) {
                    ToastUtil.error("搜索条件不能为空");
                } else {
                    refresh();
                }
            }
            return false;
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object requestData) {
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        if (requestData instanceof StockOrderLsResEntity) {
            StockOrderLsResEntity dataBean = (StockOrderLsResEntity) requestData;
            if (CommonUtils.isNotEmptyObj(dataBean.getData())) {
                // pfrom is still the offset this reply was requested with, because setData only
                // advances it afterwards, so 0 identifies a first-page reply.
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    myBeans_item.clear();
                    myBeans_item.addAll(dataBean.getData());
                }
                setData(isRefresh, isRefresh ? myBeans_item : dataBean.getData());
            }
        }
    }

    @Override
    public void loadNoData(Object entity) {
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        // With no data on the first page, the list is emptied and the empty view is shown; on a
        // later page, this only marks the end of the results.
        if (pfrom == 0) {
            myBeans_item.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
    }
    private void initRefreshLayout() {
        mInnerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mInnerSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mInnerSwipe.setOnRefreshListener(this::refresh);
    }
    private void refresh() {
        // Load-more is switched off during the first-page fetch so an end-of-list scroll cannot
        // send an overlapping request.
        mAdapter.setEnableLoadMore(false);
        // operation 1 marks a refresh, so the error callbacks leave the load-more footer alone.
        operation = 1;
        pfrom = 0;
        req = new StockOrderLsReqEntity();
        req.setKw(mSearchKey);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.getOrderLs(req);
    }
    private void loadMore() {
        operation = 2;
        req = new StockOrderLsReqEntity();
        req.setKw(mSearchKey);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.getOrderLs(req);
    }
    private void setData(boolean isRefresh, List data) {
        pfrom += pnum;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mInnerRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page shorter than PAGE_SIZE means no more rows: a reply of 13 ends paging, while
        // exactly 20 keeps load-more active, and the next request may come back empty through
        // loadNoData.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Only load-more failures touch the footer: a network error marks the load as failed,
        // while a server error ends paging.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideSoftInput();
    }
}
