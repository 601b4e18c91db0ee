/*
 * Shows a paged list of operation records for one order, identified by the type and odid passed to
 * newInstance. onLazyInitView requests the first page. Pull-to-refresh resets the offset to 0, and
 * scrolling to the end advances it by one page. Each request goes to the presenter with request
 * code 5, and the presenter answers through loadData, loadNoData or onRequestError. Those
 * callbacks read the shared offset pfrom to tell a refresh from an appended page.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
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

public class PreScrapOperateRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.stock_one_rv)
    RecyclerView mStockOneRv;
    @BindView(R.id.stock_one_swipe)
    SwipeRefreshLayout mStockOneSwipe;
    /**
     * Backing list that the adapter is built with and that setData refills before passing it to
     * setNewData, so the adapter and this field hold the same list.
     */
    private List<PurchaseOrderAlogLsResEntity.DataBean> myBeans = new ArrayList<>();
    public SaleDocDocInfoPageOperateAdapter mAdapter;
    private String type, odid;

    /**
     * Offset and page size sent in every request; pfrom is 0 for the first page and grows by pnum
     * per page, so with the default 20 the offsets run 0, 20, 40.
     */
    private int pfrom = 0, pnum = 20;

    /**
     * Arguments travel in the Bundle so they survive re-creation of the fragment; onBindView reads
     * them back.
     */
    public static PreScrapOperateRecordFragment newInstance(String type, String odid) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("odid", odid);
        PreScrapOperateRecordFragment tradingRecordFragment = new PreScrapOperateRecordFragment();
        tradingRecordFragment.setArguments(bundle);
        return tradingRecordFragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_scrap_operation_record_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("操作记录");

        // Read here so both values are set before onLazyInitView sends the first request.
        this.odid = getArguments().getString("odid");
        this.type = getArguments().getString("type");
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // pfrom is still 0 here, so the response is handled as a refresh.
        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderAlogLs(type, odid, pfrom, pnum), 5);
    }

    private void initAdapter() {
        mAdapter = new SaleDocDocInfoPageOperateAdapter(R.layout.item_sale_doc_doc_info_operate_addpter, myBeans, 0);
        // The adapter must exist before initListener attaches the load-more and child-click
        // listeners to it.
        RecyclerViewHelper.initRecyclerViewV(mActivity, mStockOneRv, false, mAdapter);
    }

    @Override
    public void initListener() {
        // Fires when the list is scrolled to its last row; passing the RecyclerView binds the
        // listener to it.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mStockOneRv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    default:
                        break;

                }
            }
        });
    }


    @Override
    public void loadData(Object backData) {
        // Every callback stops the refresh spinner first, so it never stays spinning after a
        // response or an error.
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
        if (backData instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) backData;
            PurchaseOrderAlogLsResEntity bankAccountEntity = (PurchaseOrderAlogLsResEntity) mPresenter.toBean
                    (PurchaseOrderAlogLsResEntity.class, baseEntity);
            if (CommonUtils.isNotEmptyObj(bankAccountEntity.getData())) {
                // A response counts as a refresh only when the offset is 0, which holds after the
                // first load and after refresh().
                boolean isRefresh = pfrom == 0 ? true : false;
                if (bankAccountEntity.getData() != null && bankAccountEntity.getData().size() > 0) {
                    setData(isRefresh, bankAccountEntity.getData());
                } else if (!isRefresh) {
                    mAdapter.loadMoreEnd();
                } else {
                    //显示空界面
                    myBeans.clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(mEmptyView);
                }
            }
        }
    }


    @Override
    public void loadNoData(Object backData) {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
        // A no-data answer for the first page clears the list and shows the empty view; on a later
        // page it only ends paging.
        if (pfrom == 0) {//初始化的时候
            myBeans.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mStockOneSwipe != null && mStockOneSwipe.isRefreshing()) {
            mStockOneSwipe.setRefreshing(false);
        }
        // A failed later page is rolled back so the next attempt asks for the same offset: a
        // failure at 40 resets pfrom to 20. A failed first page leaves pfrom at 0.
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

    private void initRefreshLayout() {
        mStockOneSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mStockOneSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mStockOneSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            //下拉刷新
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        operation = 1;
        // Resetting the offset makes loadData treat the answer as a refresh and replace the list.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderAlogLs(type, odid, pfrom, pnum), 5);
    }

    private void loadMore() {
        // The offset advances before the request; onRequestError undoes this if the request fails.
        pfrom += pnum;
        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderAlogLs(type, odid, pfrom, pnum), 5);

    }

    private void setData(boolean isRefresh, List data) {
        // A null page counts as size 0 and so is treated as the last page below.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Jumps back to the top so the replaced data starts in view.
            mStockOneRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                myBeans.clear();
                myBeans.addAll(data);
                mAdapter.setNewData(myBeans);
            } else {//ondata.size = 0
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                // Passing false keeps the end-of-list footer visible on an empty first page.
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    // myBeans is the adapter's own list, so only the new page is added
                    mAdapter.addData(data);
                }
            }
        }
        // A short page means no more data: with pnum 20, a page of 7 ends paging, and a full page
        // of 20 re-arms load-more. On a refresh, true hides the end footer.
        if (size < pnum) {//如果没有更多数据了
            if (isRefresh) {
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreEnd(false);
            }
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
