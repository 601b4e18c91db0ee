/*
 * Shows a paged list of finance flows with in_out fixed at "1", for a keyword that arrives on the
 * "search_finance_pay" event instead of from an input of its own. An empty keyword clears the list
 * and disables pull-to-refresh. A non-empty keyword enables pull-to-refresh and calls refresh,
 * which resets pfrom to 0 and posts the list request. loadMore advances pfrom by pnum. loadData
 * flattens each time group into a header row plus its entries, and setData replaces or appends to
 * myBeans, a list the adapter shares. Failed page loads after the first roll pfrom back so the
 * page can be retried.
 */
package com.landanex.aimi.module.finance.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.finance.FinanceLs_resEntity;
import com.landanex.aimi.business.bean.response.finance.FinanceLs_sectionEntity;
import com.landanex.aimi.business.bean.response.finance.FlowInfo_resEntity;
import com.landanex.aimi.business.bean.response.finance.FlowLs_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.finance.adapter.FinanceListSetionAdapter;
import com.landanex.aimi.module.sale.activity.SaleCustomerCollectionflowInfoActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

@SuppressWarnings("all")
public class SearchFinancePayInFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    private String mSearchKey = "";
    private FinanceListSetionAdapter mAdapter;


    private int reqType1100 = 1100;
    /**
     * Sent as the first list-URL parameter; it is never changed, so every request uses the same
     * value.
     */
    private String in_out = "1";
    /**
     * Created with the fragment so that initLayout can hand this same list to the adapter; from
     * then on the adapter and the fragment share it.
     */
    private List<FinanceLs_sectionEntity> myBeans = new ArrayList<>();
    /**
     * Scratch rows built from a single response.
     */
    private List<FinanceLs_sectionEntity> myTempBeans = new ArrayList<>();

    public static SearchFinancePayInFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchFinancePayInFragment fragment = new SearchFinancePayInFragment();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The event payload is cast to String, so senders must post the keyword as a String.
        mPresenter.mRxManager.on("search_finance_pay", new Action1<Object>() {
            @Override
            public void call(Object o) {
                mSearchKey = (String) o;
                if (CommonUtils.isEmpty(mSearchKey)) {
                    // Empty keyword: pull-to-refresh is switched off and the shared list is
                    // emptied in place before the adapter is pointed at it.
                    swipeRefreshLayout.setEnabled(false);
                    myBeans.clear();
                    mAdapter.setNewData(myBeans);
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    // A non-empty keyword turns on pull-to-refresh so the same search can be
                    // reloaded.
                    swipeRefreshLayout.setEnabled(true);
                    refresh();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows hold only a time label and do nothing when tapped.
                if (myBeans.get(position).isHeader)//header
                    return;
                // Only entries whose in_out is "1" open the collection detail; taps on other
                // entries do nothing.
                if (myBeans.get(position).t.getIn_out().equals("1"))//收入
                    SaleCustomerCollectionflowInfoActivity.start(SearchFinancePayInFragment.this.mActivity, myBeans.get(position).t.getId(), "");
            }
        });
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        initLayout();
    }

    private void initLayout() {
        mAdapter = new FinanceListSetionAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        // Pull-to-refresh stays off until a non-empty keyword arrives.
        swipeRefreshLayout.setEnabled(false);

    }


    @NonNull
    @Override
    public Object setLayout() {
        return R.layout.fragment_search_finance_pay_in;
    }


    @Override
    public void loadData(Object data) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (data instanceof BaseEntity) {
            BaseEntity mCore_entity = (BaseEntity) data;
            FinanceLs_resEntity listResEntity = (FinanceLs_resEntity) mPresenter.toBean(FinanceLs_resEntity.class, mCore_entity);
            // Flattening example: groups holding 3 and 0 entries give five rows, in the order
            // header, three entries, header; a group without entries still adds its header.
            if (CommonUtils.isNotEmptyObj(listResEntity.getData().getBill_ls())) {
                // Cleared only when groups exist; an empty response goes to loadNoData without
                // touching this list.
                myTempBeans.clear();
                for (FlowLs_resEntity serviceLsResEntity : listResEntity.getData().getBill_ls()) {
                    myTempBeans.add(new FinanceLs_sectionEntity(true, CommonUtils.setEmptyStr(serviceLsResEntity.getTime())));
                    if (CommonUtils.isNotEmptyObj(serviceLsResEntity.getLs())) {
                        for (FlowInfo_resEntity pd : serviceLsResEntity.getLs()) {
                            myTempBeans.add(new FinanceLs_sectionEntity(pd));
                        }
                    }
                }

                setData((pfrom == 0), myTempBeans);
            } else {
                // No groups means no results for a refresh, or no further page for a load-more.
                loadNoData(mCore_entity);
            }
        }
    }


    /**
     * size counts header rows as well as entries when it is compared with page_size.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myBeans.clear();
            myBeans.addAll(data);
            // Passes myBeans itself, so the adapter and the click handler read the same list.
            mAdapter.setNewData(myBeans);
        } else {
            if (size > 0) {
                myBeans.addAll(data);
                // The rows were added to the shared list, so a full redraw is enough to show them.
                mAdapter.notifyDataSetChanged();
            }
        }
        // A short page ends paging; isRefresh hides the end footer when everything fits on the
        // first page.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pfrom == 0) {
            // Empties the shared list in place so the adapter, which holds it, shows no rows.
            myBeans.clear();
            mAdapter.setNewData(myBeans);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void refresh() {
        // An offset of 0 makes loadData replace the list, and load-more is disabled so it cannot
        // request a page while the first page is loading.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        // The seven other filters are sent empty; only in_out, offset, page size and keyword are
        // set.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_finance_flow_list(in_out, "", "", "", "", "", "", "", pfrom, pnum, mSearchKey), reqType1100);
    }

    private void loadMore() {
        // With pnum at 20, successive calls request offsets 20, 40 and 60.
        pfrom = pfrom + pnum;
        mPresenter.executePostUrl(mActivity, UrlConstants.get_finance_flow_list(in_out, "", "", "", "", "", "", "", pfrom, pnum, mSearchKey), reqType1100);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // When a load-more fails, the footer switches to its failed state and the offset steps
        // back one page, so a retry asks for the same offset again.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }

    }

    @Override
    public void onRequestError(String code) {
        super.onRequestError(code);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Same rollback, applied to a server-reported error.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }

    @Override
    public void onRequestStart(String code) {
        super.onRequestStart(code);
        // Puts the empty view in place at the start of every request.
        mAdapter.setEmptyView(mEmptyView);
    }

}
