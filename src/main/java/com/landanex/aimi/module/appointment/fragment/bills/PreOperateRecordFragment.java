/*
 * Shows the operation log of one order as a pull-to-refresh list that loads pnum records per
 * request. newInstance stores an order id and a type in the arguments. Type "0" posts a request
 * object to one endpoint, while any other type puts type, id, offset and count into another
 * endpoint's URL. requestData, refresh and loadMore send the request, and the presenter answers
 * through loadData, loadNoData or onRequestError. pfrom is the offset they all share: 0 means the
 * answer replaces the list, and a larger value means it is appended to myBeans, which the adapter
 * displays.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.storehouse.StoreHouseOrderActReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseOrderAlogLsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleDocDocInfoPageOperateAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约操作记录
 */

public class PreOperateRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.stock_one_rv)
    RecyclerView mStockOneRv;
    @BindView(R.id.stock_one_swipe)
    SwipeRefreshLayout mStockOneSwipe;
    public SaleDocDocInfoPageOperateAdapter mAdapter;
    /**
     * Order id sent with every request; onBindView reads it from the arguments.
     */
    private String odid;


    /**
     * Selects the endpoint: "0" sends a posted request body, and any other value is put into the
     * URL.
     */
    private String type;
    /**
     * The adapter is built on this list, so clearing or appending here changes what it shows.
     */
    private List<PurchaseOrderAlogLsResEntity.DataBean> myBeans = new ArrayList<>();

    /**
     * Offset of the page being requested. It grows by pnum on each load more (0, 20, 40 …) and
     * goes back to 0 on refresh.
     */
    private int pfrom = 0;
    /**
     * Page size. setData also uses it to decide that the last page was reached.
     */
    private int pnum = 20;

    /**
     * onBindView reads both values back from the arguments bundle.
     */
    public static PreOperateRecordFragment newInstance(String type, String odid) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("odid", odid);
        PreOperateRecordFragment fragment = new PreOperateRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_operation_record_layout;
    }

    @Override
    public void initData() {
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        odid = getArguments().getString("odid");
        type = getArguments().getString("type");
        // mAdapter must exist before any response or listener uses it, because every handler below
        // calls it directly.
        initRefreshLayout();
        initAdapter();

    }

    private void initAdapter() {
        mAdapter = new SaleDocDocInfoPageOperateAdapter<>(R.layout.item_sale_doc_doc_info_operate_addpter, myBeans,
                0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mStockOneRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();

        // Same branching as refresh and loadMore, using whatever pfrom currently holds.
        if (type.equals("0")) {
            StoreHouseOrderActReq req = new StoreHouseOrderActReq();
            req.setOdid(odid);
            req.setPfrom(pfrom);
            req.setPnum(pnum);

            mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAlogLs(), req, 5);
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.preOrderAlogLs(type, odid, pfrom, pnum),
                    5);
        }
    }

    @Override
    public void initListener() {
        // The adapter calls loadMore when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this::loadMore, mStockOneRv);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                default:
                    break;
            }
        });
    }

    @Override
    public void onRequestError(String msg) {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
        // Undoes the step made by loadMore, so a failed request for offset 20 leaves pfrom at 0
        // and the next load more asks for 20 again. A failed refresh has pfrom 0 and is left
        // alone.
        if (pfrom > 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        // A lost network is handled as any other failed request.
        onRequestError(null);
    }

    @Override
    public void loadData(Object result) {

        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }

        // Only a BaseEntity result is handled; any other result leaves the list as it is.
        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            PurchaseOrderAlogLsResEntity resEntity = (PurchaseOrderAlogLsResEntity) mPresenter.toBean(
                    PurchaseOrderAlogLsResEntity.class, entity);

            // An offset of 0 marks the answer to a refresh or to the first request.
            boolean mIsRefresh = pfrom == 0;
            if (resEntity.getData() != null && resEntity.getData().size() > 0) {// 有数据
                setData(mIsRefresh, resEntity.getData());
            } else if (!mIsRefresh) {
                // An empty later page means there is nothing more to load.
                mAdapter.loadMoreEnd();
            } else {// 没数据
                myBeans.clear();
                mAdapter.notifyDataSetChanged();
                mAdapter.setEmptyView(mEmptyView);
            }
        }

    }

    @Override
    public void loadNoData(Object result) {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
        // 数据完毕，没有数据了
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mStockOneSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉刷新按钮的颜色值
        mStockOneSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // 设置手动下拉的监听
        mStockOneSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Restarts at offset 0 and turns off the adapter's load more while the first page reloads.
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        if (type.equals("0")) {
            StoreHouseOrderActReq req = new StoreHouseOrderActReq();
            req.setOdid(odid);
            req.setPfrom(pfrom);
            req.setPnum(pnum);

            mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAlogLs(), req, 5);
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.preOrderAlogLs(type, odid, pfrom, pnum),
                    5);
        }
    }

    /**
     * Raises the offset before sending; onRequestError lowers it again if the request fails.
     */
    private void loadMore() {
        pfrom += pnum;
        if (type.equals("0")) {
            StoreHouseOrderActReq req = new StoreHouseOrderActReq();
            req.setOdid(odid);
            req.setPfrom(pfrom);
            req.setPnum(pnum);

            mPresenter.executePostBody(mActivity, UrlConstants.ckOrderAlogLs(), req, 5);
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.preOrderAlogLs(type, odid, pfrom, pnum),
                    5);
        }
    }

    /**
     * Replaces the list on a refresh and appends to it otherwise. Afterwards the page length
     * decides whether another page may be requested.
     */
    private void setData(boolean mIsRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (mIsRefresh) {// 刷新
            // A refreshed list is shown from its first row.
            mStockOneRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                myBeans.clear();
                myBeans.addAll(data);
                mAdapter.setNewData(myBeans);

            } else {
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                //第一页如果不够一页就不显示没有更多数据布局
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0) {// 加载
                if (CommonUtils.isNotEmptyObj(data)) {
                    // myBeans is the adapter's own list, so appending to it is enough
                    myBeans.addAll(data);
                    mAdapter.notifyDataSetChanged();

                }
            }
        }
        // For example, a first page of 12 records (12 < 20) calls loadMoreEnd(true), and a later
        // page of 12 calls loadMoreEnd(false). A full page of 20 calls loadMoreComplete so the
        // next scroll can load more.
        if (size < pnum) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(mIsRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
