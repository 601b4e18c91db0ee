/*
 * Shows a paged operation log for a sales order inside a swipe-refresh layout. requestData,
 * refresh and loadMore all post /order/order_alog_ls with pfrom, pnum, type and odid. loadData
 * sends a non-empty list to setData; an empty or missing list clears the rows on a first page and
 * ends paging on a later one. pfrom is the paging state shared by refresh, loadMore and loadData,
 * and myBeans is the list the adapter displays. Errors only stop the refresh spinner.
 */
package com.landanex.aimi.module.sale.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderAlogLsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.SaleDocDocInfoPageOperateAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseLazyFragmentx;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 销售单详情  操作记录
 */
public class SaleDocDocInfoPage2Fragment extends BaseLazyFragmentx<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.stock_one_rv)
    RecyclerView mRv;
    @BindView(R.id.stock_one_swipe)
    SwipeRefreshLayout mStockOneSwipe;

    Unbinder unbinder;
    private View mRootView;
    /**
     * Public, so code holding the fragment can reach the adapter.
     */
    public SaleDocDocInfoPageOperateAdapter mAdapter;

    /**
     * Shared with the adapter through its constructor and setNewData; clearing it and then
     * notifying empties the screen.
     */
    private List<OrderAlogLsResEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Offset of the next request; 0 marks a first page or refresh.
     */
    private int pfrom = 0;
    /**
     * Page size, used both as the request window and as the full-page test in setData.
     */
    private int pnum = 20;
    private String type;
    private String odid;

    public SaleDocDocInfoPage2Fragment() {
    }

    public static SaleDocDocInfoPage2Fragment newInstance(String type, String id) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("odid", id);
        SaleDocDocInfoPage2Fragment fragment = new SaleDocDocInfoPage2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 根布局只创建一次，之后复用
        if (mRootView == null) {
            // Inflated without a parent, so the cached root can be returned again when the view is
            // recreated.
            mRootView = inflater.inflate(R.layout.fragment_operation_record_layout, null);
        }
        // Binds on every call, because onDestroyView releases the previous binding while the root
        // stays cached.
        unbinder = ButterKnife.bind(this, mRootView);
        // Requires arguments from newInstance; both values are sent with every request.
        odid = getArguments().getString("odid");
        type = getArguments().getString("type");
        initRefreshLayout();
        initAdapter();
        return mRootView;
    }

    private void initAdapter() {
        // The item layout and the value 0 are passed to the operate adapter together with the
        // shared list.
        mAdapter = new SaleDocDocInfoPageOperateAdapter(R.layout.item_sale_doc_doc_info_operate_addpter, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Fetches with the current pfrom; results come back through loadData or the error
        // callbacks.
        getOperationData();
    }

    @Override
    public void initListener() {
        // The load-more listener is attached only after onCreateView has built mAdapter.
        super.initListener();
        // 上拉加载
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRv);
    }

    @Override
    public void loadData(Object tData) {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);//数据请求成功,必须释放掉swipeRefreshLayout
        }
        if (tData instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) tData;
            String api = baseEntity.getApi();
            // Only responses for this api path are handled here.
            if (api.equalsIgnoreCase("/order/order_alog_ls")) {
                OrderAlogLsResEntity entity = (OrderAlogLsResEntity) mPresenter.toBean(OrderAlogLsResEntity.class, baseEntity);
                // Example: after one loadMore, pfrom is 20, so rows are appended.
                boolean isRefresh = pfrom == 0;
                if (entity.getData() != null && entity.getData().size() > 0) {
                    setData(isRefresh, entity.getData());
                } else if (isRefresh) {
                    // On the first page or a refresh, an empty or missing list clears all rows
                    // shown so far and shows the empty view.
                    myBeans.clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    // An empty later page ends paging and shows the end footer.
                    mAdapter.loadMoreEnd(false);
                }
            }
        }
    }


    @Override
    public void loadNoData(Object tData) {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);//请求结束,必须释放掉swipeRefreshLayout
        }
    }

    private void initRefreshLayout() {
        mStockOneSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mStockOneSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // Pulling down restarts paging from the first page.
        mStockOneSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Sets the inherited operation field to 1 before reloading.
        operation = 1;
        pfrom = 0;
        // Load-more stays off until setData calls loadMoreEnd or loadMoreComplete for the new
        // page.
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getOperationData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Example: pfrom 0 becomes 20, then 40.
        pfrom = pfrom + pnum;
        getOperationData();
    }

    /**
     * 获取操作记录列表
     */
    private void getOperationData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        // Unlike the return-record list, this request also sends the type argument.
        params.put("type", type);
        params.put("odid", odid);
        mPresenter.execPost(getActivity(), "/order/order_alog_ls", params);
    }

    /**
     * 给列表设置数据
     *
     * @param isRefresh 是否刷新
     * @param list      传入的数据集合
     */
    @SuppressWarnings("unchecked")
    private void setData(final boolean isRefresh, List list) {
        // A null list counts as 0 rows and ends paging below.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            // A refresh scrolls back to the top before the rows are replaced.
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(list)) {
                myBeans.clear();
                myBeans.addAll(list);
                mAdapter.setNewData(myBeans);
            } else {
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(list)) {
                // myBeans 即适配器的数据集合，addData 会把新数据追加进去
                mAdapter.addData(list);
            }
        }
        // Example: a first page of 5 rows calls loadMoreEnd(true) with no end footer. A later page
        // of 20 calls loadMoreComplete, so more can load.
        if (size < pnum) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // Only stops the spinner; pfrom and the load-more state are left as they are.
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);//请求结束,必须释放掉swipeRefreshLayout
        }
    }

    @Override
    public void onInternetError() {
        // Network failures only stop the refresh spinner.
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);//请求结束,必须释放掉swipeRefreshLayout
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Any exception here, including a null binder when no view was created, is caught and
            // printed.
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
