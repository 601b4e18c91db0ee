/*
 * Shows a paged list of customers for an appointment, fetched from the preSearchCustomer URL with
 * the keyword that arrives on the "purchase_search_providers" bus event, and saves the tapped
 * customer's id through preCartSave. refresh sets operation to 1 and resets the offset pfrom to 0,
 * while loadMore sets operation to 2 and keeps pfrom. Each list reply reaches loadData, which
 * passes it to setData, and setData advances pfrom by one page. A save reply comes back as type 1
 * and is re-broadcast as two selection events, and PreSearchGoodsAndCustomerFragment pops itself
 * on the second of them.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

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
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseSearchCustomersAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约需要的客户搜索
 */
public class PreSearchCustomerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Row count asked for on each request; a reply shorter than this ends paging in setData.
     */
    private static final int PAGE_SIZE = 20;

    //列表相关
    @BindView(R.id.inner_rv)
    RecyclerView mInnerRv;
    @BindView(R.id.inner_swipe)
    SwipeRefreshLayout mInnerSwipe;

    private PurchaseSearchCustomersAdapter mAdapter;
    /**
     * Rows of the first page, and the list the item click reads by adapter position.
     */
    private List<PurchaseSearchProvidersEntity.DataBean> mCustomerList = new ArrayList<>();
    /**
     * Holds only the latest later page until it is appended to the adapter.
     */
    private List<PurchaseSearchProvidersEntity.DataBean> mAllCustomerList = new ArrayList<>();
    /**
     * Keyword sent with every request; it is an empty string until a search event arrives, and
     * never null.
     */
    private String mSearchKey = "";
    /**
     * Offset of the next page; refresh resets it to 0 and setData raises it by pageNum, so it goes
     * 0, 20, 40.
     */
    private int pfrom = 0;
    private int pageNum = PAGE_SIZE;// 每页个数

    /**
     * The argument bundle is empty; nothing is read back from it.
     */
    public static PreSearchCustomerFragment newInstance() {
        PreSearchCustomerFragment fragment = new PreSearchCustomerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_out_order_inner_search_product_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Views are bound first because initRefreshLayout and initAdapter both use mInnerSwipe and
        // mInnerRv.
        bindView(rootView);
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The first load is a refresh, so it asks for the page at offset 0.
        refresh();
    }

    private void initAdapter() {
        // The adapter starts with no rows, and reaching the end of mInnerRv calls loadMore.
        mAdapter = new PurchaseSearchCustomersAdapter(null);
        mAdapter.setOnLoadMoreListener(this::loadMore, mInnerRv);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), mInnerRv, false, mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {//点击事件
                String id = mCustomerList.get(position).getId();
                PurchaseOrderCartSaveReqEntity req = new PurchaseOrderCartSaveReqEntity();
                req.setCustomerid(id);
                // The save is sent with request type 1, so loadData can tell its reply apart from
                // list replies.
                mPresenter.preCartSave(mActivity, req, 1);
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // A new keyword restarts paging from the first page; a null or empty value becomes "".
        mPresenter.mRxManager.on("purchase_search_providers", o -> {
                mSearchKey = (String) o;
                if (TextUtils.isEmpty(mSearchKey)) mSearchKey = "";
                refresh();
        });//监听客户或供应商名字
    }

    @Override
    public void loadData(Object object) {
        // The spinner stops whichever reply arrived.
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }

        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;

            if (baseEntity.getType() == 1) {
                // Type 1 answers the cart save started by an item tap; these posts announce that a
                // customer was chosen.
                mPresenter.mRxManager.post("purchase_selected_provider", "");
                mPresenter.mRxManager.post("purchase_search_selected_provider", "");

            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {//常规请求
                PurchaseSearchProvidersEntity res = (PurchaseSearchProvidersEntity) mPresenter.toBean(PurchaseSearchProvidersEntity.class, baseEntity);
                // pfrom still being 0 means this reply answers a refresh, so it replaces the list;
                // a larger pfrom means a later page, which is appended.
                boolean isRefresh = pfrom == 0;
                if (pfrom <= 0) {
                    mCustomerList.clear();
                    mCustomerList.addAll(res.getData());
                    setData(isRefresh, mCustomerList);
                } else {
                    mAllCustomerList.clear();
                    mAllCustomerList.addAll(res.getData());
                    setData(false, mAllCustomerList);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        // operation is the inherited field set to 1 by refresh and 2 by loadMore. An empty refresh
        // clears both lists and shows the empty view, while an empty next page only ends paging.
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
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        // The empty view is set again after every request so it shows whenever the adapter has no
        // rows.
        mAdapter.setEmptyView(mEmptyView);
    }

    private void initRefreshLayout() {
        mInnerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mInnerSwipe.setColorSchemeResources(R.color.blue_3388ff,
                R.color.blue_3388ff, R.color.blue_3388ff);
        mInnerSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        operation = 1;
        pfrom = 0;
        // Load-more stays off while the first page loads, so a scroll to the end cannot start a
        // second request.
        mAdapter.setEnableLoadMore(false);
        mPresenter.executePostUrl(mActivity, UrlConstants.preSearchCustomer( mSearchKey, pfrom,pageNum), MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void loadMore() {
        operation = 2;
        // pfrom was already advanced by setData after the previous page, so this asks for the rows
        // that follow it.
        mPresenter.executePostUrl(mActivity, UrlConstants.preSearchCustomer( mSearchKey, pfrom,pageNum), MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * pfrom grows before the rows are shown. A refresh scrolls to the top and replaces the rows; a
     * later page is appended only when it has rows. Example: a refresh with 20 rows makes pfrom 20
     * and calls loadMoreComplete, so the next scroll asks for offset 20. A following page of 7
     * rows makes pfrom 40 and ends paging.
     */
    private void setData(boolean isRefresh, List data) {
        pfrom += pageNum;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mInnerRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < pageNum) {
            mAdapter.loadMoreEnd(isRefresh);//传true就不显示加载更多
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure while loading more marks the load-more footer as failed; a failed
        // refresh gets only the base handling.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A server error while loading more ends paging.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }
}
