/*
 * Shows a paged list of a sales order's return records inside a swipe-refresh layout. requestData
 * and refresh both post /order/order_return_log with odid and the page window pfrom/pnum. loadData
 * turns the response into rows through setData or the empty-page branches. pfrom is the shared
 * paging state: refresh resets it to 0, loadMore advances it by pnum, and a failed later page
 * moves it back. myBeans is the same list the adapter displays, so clearing it and then notifying
 * empties the screen.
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
import com.landanex.aimi.business.bean.response.sale.returngood.SaleReturnGoodRecordEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.sale_return.SaleReturnGoodRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseLazyFragmentx;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 销售单详情  退货记录
 */
public class SaleDocDetailReturnRecordFragment extends BaseLazyFragmentx<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.stock_one_swipe)
    SwipeRefreshLayout mStockOneSwipe;

    Unbinder unbinder;
    private View mRootView;
    private SaleReturnGoodRecordAdapter mAdapter;

    /**
     * Given to the adapter at creation and passed back through setNewData, so the fragment and
     * adapter share this list.
     */
    private List<SaleReturnGoodRecordEntity.DataBean.LsBean> myBeans = new ArrayList<>();
    /**
     * Offset of the first row to request; 0 marks a first page or refresh and drives isRefresh in
     * loadData.
     */
    private int pfrom = 0;
    private final static int PAGE_SIZE = 20;
    /**
     * Page window size, equal to PAGE_SIZE; loadMore advances pfrom by this amount.
     */
    private int pnum = PAGE_SIZE;
    private String type;
    private String odid;

    public SaleDocDetailReturnRecordFragment() {
    }

    /**
     * Order id and type go into the arguments under "odid" and "type", which onCreateView reads
     * back.
     */
    public static SaleDocDetailReturnRecordFragment newInstance(String type, String id) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("odid", id);
        SaleDocDetailReturnRecordFragment fragment = new SaleDocDetailReturnRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 根布局只创建一次，之后复用
        if (mRootView == null) {
            // Inflated without a parent, so the cached root can be returned again on later view
            // creations.
            mRootView = inflater.inflate(R.layout.fragment_sale_doc_info_gathering, null);
        }
        // Binds on every call, because the previous binding is released in onDestroyView even
        // though the root is reused.
        unbinder = ButterKnife.bind(this, mRootView);
        // Requires arguments set through newInstance; without them getArguments returns null here.
        odid = getArguments().getString("odid");
        type = getArguments().getString("type");
        initRefreshLayout();
        initAdapter();
        return mRootView;
    }

    private void initAdapter() {
        // Adapter is built on myBeans, so rows come from the shared list.
        mAdapter = new SaleReturnGoodRecordAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Posts with the current pfrom; the response arrives in loadData, and failures arrive in
        // onRequestError.
        getGatheringData();
    }

    private void getGatheringData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("odid", odid);
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        // The api path is also the key loadData matches to pick the response it handles.
        mPresenter.execPost(getActivity(), "/order/order_return_log", params);
    }

    @Override
    public void initListener() {
        // The load-more listener needs mAdapter, which onCreateView has already built.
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
            // Responses for other api paths are ignored.
            if (api.equalsIgnoreCase("/order/order_return_log")) {
                SaleReturnGoodRecordEntity entity = (SaleReturnGoodRecordEntity) mPresenter.toBean(SaleReturnGoodRecordEntity.class, baseEntity);
                // Example: after one loadMore, pfrom is 20, so the response appends instead of
                // replacing.
                boolean isRefresh = pfrom == 0;
                if (entity.getData() != null) {
                    if (entity.getData().getLs() != null && entity.getData().getLs().size() > 0) {
                        // A non-empty page goes through setData, which also decides whether more
                        // pages exist.
                        setData(isRefresh, entity.getData().getLs());
                    } else if (isRefresh) {
                        // An empty first page clears every loaded row and shows the empty view.
                        // With no data object, nothing changes.
                        myBeans.clear();
                        mAdapter.notifyDataSetChanged();
                        mAdapter.setEmptyView(mEmptyView);
                    } else {
                        // An empty later page ends paging and shows the end footer.
                        mAdapter.loadMoreEnd();
                    }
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
        // Pull-to-refresh restarts paging from the first page.
        mStockOneSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Sets the inherited operation field to 1 before the reload.
        operation = 1;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getGatheringData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Example: pfrom 0 becomes 20, then 40 on the next scroll to the end.
        pfrom = pfrom + pnum;
        getGatheringData();
    }

    /**
     * 给列表设置数据
     *
     * @param isRefresh 是否刷新
     * @param list      传入的数据集合
     */
    @SuppressWarnings("unchecked")
    private void setData(final boolean isRefresh, List list) {
        // A null list counts as 0 rows, which ends paging below.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            // A refresh scrolls back to the top before the rows are replaced.
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(list)) {
                myBeans.clear();
                myBeans.addAll(list);
                // Passing the shared list keeps the adapter and myBeans as one collection.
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
        // Example: a first page of 7 rows calls loadMoreEnd(true), so no end footer shows. A later
        // page of 20 calls loadMoreComplete, so scrolling can request another page.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);//请求结束,必须释放掉swipeRefreshLayout
        }
        // Example: the page at pfrom 40 fails, so pfrom goes back to 20 and the next load-more
        // asks for 40 again. A first-page failure only stops the spinner.
        if (pfrom > 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        // Network failures take the same path, with no message.
        onRequestError(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Binding happens in onCreateView, so the binder is null if no view was ever created.
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
