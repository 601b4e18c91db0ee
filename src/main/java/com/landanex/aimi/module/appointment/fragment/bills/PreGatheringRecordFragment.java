/*
 * Shows a pageable, pull-to-refresh list of bill records for one order, identified by the type and
 * odid arguments. Each request goes through the presenter with request code 5. Its URL is built
 * from type, odid, the row offset pfrom and the page size pnum, and responses return through
 * loadData, loadNoData or the error callbacks. A refresh resets pfrom to 0, and loadData treats
 * pfrom 0 as a first page, so pfrom is the state that tells a refresh from a load-more. setData
 * then advances pfrom and either replaces or appends to myBeans, the list the adapter shows.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseOrderBillResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleDocDocInfoPageGatheringAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PreGatheringRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.gathering_swipe)
    SwipeRefreshLayout mGatheringSwipe;

    /**
     * Create the fragment through this method, because onBindView reads both keys from the
     * arguments Bundle and would fail if no Bundle were set.
     */
    public static PreGatheringRecordFragment newInstance(String type, String odid) {
        final Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("odid", odid);
        final PreGatheringRecordFragment fragment = new PreGatheringRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private SaleDocDocInfoPageGatheringAdapter mAdapter;

    private String odid, type;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, never replaced.
     */
    private List<PurchaseOrderBillResEntity.DataBean> myBeans = new ArrayList<>();

    /**
     * Row offset of the next page request. Only a refresh sets it back to 0.
     */
    private int pfrom = 0;
    private int pnum = 20;

    @Override
    public Object setLayout() {
        return R.layout.fragment_purchase_info_gathering_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        odid = getArguments().getString("odid");
        type = getArguments().getString("type");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SaleDocDocInfoPageGatheringAdapter(R.layout.item_sale_doc_doc_info_page_gathering_adapter, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The first load uses the initial pfrom of 0, so its response is handled as a refresh
        // page.
        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderBill(type, odid, pfrom, pnum), 5);
    }


    @Override
    public void initListener() {
        // Uses mAdapter, so onBindView must already have run initAdapter.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRv);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
            }
        });
    }

    @Override
    public void loadData(Object data) {
        // Stop the pull-to-refresh spinner whatever the response holds.
        if (mGatheringSwipe != null && mGatheringSwipe.isRefreshing()) {
            mGatheringSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            PurchaseOrderBillResEntity pfresultBean = (PurchaseOrderBillResEntity) mPresenter.toBean(PurchaseOrderBillResEntity.class, baseEntity);

            boolean isRefresh = pfrom == 0;//传到方法里面是因为pfrom会被改变，来监测是否刷新
            // Only a non-empty page goes to setData. A null or empty first page clears the list and
            // shows the empty view, while an empty later page only ends the load-more footer.
            if (pfresultBean.getData() != null && pfresultBean.getData().size() > 0) {
                setData(isRefresh, pfresultBean.getData());
            } else if (isRefresh) {
                myBeans.clear();
                mAdapter.notifyDataSetChanged();
                mAdapter.setEmptyView(mEmptyView);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (mGatheringSwipe != null && mGatheringSwipe.isRefreshing()) {
            mGatheringSwipe.setRefreshing(false);
        }
        // A no-data answer for the first page empties the list and shows the empty view. For a
        // later page it only marks the end of loading.
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mGatheringSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mGatheringSwipe.setColorSchemeResources(R.color.blue_3388ff,
                R.color.blue_3388ff, R.color.blue_3388ff);
        mGatheringSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        operation = 1;
        pfrom = 0;

        // Load-more is switched off so that a scroll at the bottom cannot fire a second request
        // while the page-0 request is pending.
        mAdapter.setEnableLoadMore(false);
        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderBill(type, odid, pfrom, pnum), 5);
    }

    private void loadMore() {
        // pfrom already points past the loaded rows (advanced in setData)
        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderBill(type, odid, pfrom, pnum), 5);
    }

    private void setData(boolean isRefresh, List data) {
        // pfrom advances by the full page size, not by the number of rows received. After a first
        // page of 20 rows pfrom is 20, and the next request starts there.
        pfrom = pfrom + pnum;
        int size = data == null ? 0 : data.size();

        if (isRefresh) {
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                myBeans.clear();
                myBeans.addAll(data);
                mAdapter.setNewData(myBeans);
            } else {
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
            // the adapter holds myBeans, so addData appends to it
            mAdapter.addData(data);
        }

        // A page shorter than pnum is the last one. With pnum 20, a later page of 7 rows calls
        // loadMoreEnd(false), which shows the end footer, while a first page of 7 calls
        // loadMoreEnd(true), which hides it. A full page of 20 keeps load-more open.
        if (size < pnum) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Failures only clear the spinner. The list and pfrom stay as they were, so the same page can
     * be requested again.
     */
    @Override
    public void onRequestError(String msg) {
        if (mGatheringSwipe != null && mGatheringSwipe.isRefreshing()) {
            mGatheringSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mGatheringSwipe != null && mGatheringSwipe.isRefreshing()) {
            mGatheringSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        if (mGatheringSwipe != null && mGatheringSwipe.isRefreshing()) {
            mGatheringSwipe.setRefreshing(false);
        }
    }
}
