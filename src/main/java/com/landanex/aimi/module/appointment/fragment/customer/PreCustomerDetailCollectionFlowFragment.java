/*
 * Shows a customer's collection-flow list as a paged, pull-to-refresh list. initData reads the
 * customer id, wires the adapter to the RecyclerView and sends the first request. Refresh and
 * load-more only change the base-class offset pfrom before calling reqLs. Every response, empty
 * result or error comes back through loadData, loadNoData or the error callbacks, which use pfrom
 * == 0 to tell a first page from a later one. Tapping a row opens the detail fragment for that
 * entry's id.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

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
import com.landanex.aimi.business.bean.response.custom.Custom_bill_lsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleCustomerCollectionflowAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :收款流水
 */

public class PreCustomerDetailCollectionFlowFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * Customer id taken from the arguments; it is sent with every page request.
     */
    private String cid;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private SaleCustomerCollectionflowAdapter mAdapter;
    /**
     * Backing list handed to the adapter; a refresh clears and refills it in place, so row
     * positions index straight into it.
     */
    private List<Custom_bill_lsResEntity.DataBean> myBeans = new ArrayList<>();

    /**
     * Stores the id under "id", which initData reads back; creating the fragment any other way
     * leaves getArguments() null there.
     */
    public static PreCustomerDetailCollectionFlowFragment newInstance(String id) {
        final Bundle args = new Bundle();
        PreCustomerDetailCollectionFlowFragment fragment = new PreCustomerDetailCollectionFlowFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_collection_flow;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        cid = getArguments().getString("id");
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mAdapter = new SaleCustomerCollectionflowAdapter<Custom_bill_lsResEntity.DataBean>(myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
        // Sends the first page at the offset pfrom already holds.
        reqLs();
    }

    private void reqLs() {
        // The 3000 tag comes back on the response and is the only type loadData handles.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_bill_ls(cid, "1", pfrom, pnum), 3000);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, rv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the row up in myBeans, so this depends on the adapter showing that same
                // list.
                start(PreCustomerDetailCollectionFlowInfoFragment.newInstance(myBeans.get(position).getId()));
            }
        });
    }

    private void refresh() {
        pfrom = 0;
        // Load-more is turned off while the refresh runs, so a scroll cannot send a page request
        // against the offset just reset to 0.
        mAdapter.setEnableLoadMore(false);
        reqLs();
    }

    private void loadMore() {
        // With a pnum of 20, offsets go 0, 20, 40; a failed request at 20 is undone by
        // onInternetError, so the next scroll asks for 20 again.
        pfrom += pnum;
        reqLs();
    }

    @Override
    public void loadData(Object data) {
        // The spinner is stopped before parsing, so it also stops when the type is not 3000.
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 3000) {
                Custom_bill_lsResEntity sourceres = mPresenter.toBean(Custom_bill_lsResEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(sourceres.getData())) {
                    // An offset of 0 means a refresh or first load, so the list is replaced
                    // instead of appended.
                    setData(pfrom == 0, sourceres.getData());
                } else {
                    // An empty data field is handled as no data rather than as an empty page.
                    loadNoData(data);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // When nothing comes back for the first page, the list is cleared and the empty view is
        // shown; on a later page, paging simply stops.
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.setNewData(myBeans);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void setData(boolean isRefresh, List<Custom_bill_lsResEntity.DataBean> data) {
        // A null list counts as size 0, so only the refresh branch reaches addAll with it.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Scrolls to the top before swapping in the new list, so a refresh does not leave the
            // view partway down the old rows.
            rv.scrollToPosition(0);
            myBeans.clear();
            myBeans.addAll(data);
            mAdapter.setNewData(myBeans);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page shorter than page_size is taken as the last one; on a refresh, true is passed to
        // loadMoreEnd, which BaseQuickAdapter takes as hiding the footer.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Only a failed load-more is marked failed and its offset stepped back by pnum; a failed
        // first load leaves pfrom at 0.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A server error on a later page ends paging, and pfrom keeps its advanced value.
        if (pfrom != 0) {
            mAdapter.loadMoreEnd();
        }
    }
}
