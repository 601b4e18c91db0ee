/*
 * Runs a paged keyword search over finance flow records requested with in_out "2" and shows them
 * as a sectioned list. A key posted on the "search_finance_pay" Rx event starts a request from
 * offset 0. Pull-to-refresh repeats that request, and scrolling to the end asks for the next pnum
 * records. Each response is flattened into date header rows, each followed by its entries, and
 * these rows either replace or extend myBeans. The offset pfrom is shared by the request methods,
 * the data callbacks and the error handlers, and its value decides whether a response is treated
 * as a first page or an appended one.
 */
package com.landanex.aimi.module.finance.fragment;

import android.os.Bundle;
import android.view.View;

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
import com.landanex.aimi.module.warehouse.fragment.provider.PaymentFlowInfoFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 搜索--资金流水 支出
 */
@SuppressWarnings({"ConstantConditions", "unchecked"})
public class SearchFinancePayOutFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    // in_out stays "2" for every request. mSearchKey holds the last key received from the Rx event
    // and is sent with each page request, so refresh and load-more always search for the same key.
    private String in_out = "2", mSearchKey = "";
    private FinanceListSetionAdapter mAdapter;
    // myBeans is the list handed to the adapter. myTempBeans is a reusable buffer that is cleared
    // and refilled on each response before its rows are copied into or appended to the list.
    private List<FinanceLs_sectionEntity> myBeans = new ArrayList<>(), myTempBeans = new ArrayList<>();
    // Request code passed with both the refresh and the load-more calls, which are the only
    // requests made in this class.
    private int reqType1100 = 1100;


    public static SearchFinancePayOutFragment newInstance() {
        Bundle args = new Bundle();
        SearchFinancePayOutFragment fragment = new SearchFinancePayOutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_search_finance_pay_in;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLayout();
    }

    private void initLayout() {
        mAdapter = new FinanceListSetionAdapter(this.myBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        // Pull-to-refresh stays off until a non-empty search key arrives, so the user cannot start
        // a search with the initial empty key.
        swipeRefreshLayout.setEnabled(false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initListener() {
        mPresenter.mRxManager.on("search_finance_pay", new Action1<Object>() {
            @Override
            public void call(Object rxBean) {
                // The event payload is cast to String, so this event must carry a String. An empty
                // key clears the list and shows the empty view instead of searching.
                mSearchKey = (String) rxBean;
                if (CommonUtils.isEmpty(mSearchKey)) {
                    swipeRefreshLayout.setEnabled(false);
                    myBeans.clear();
                    mAdapter.setNewData(myBeans);
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    // 可用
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
                // Header rows carry only the date text, so only item rows open the detail page,
                // which receives the id of the tapped entry.
                if (!myBeans.get(position).isHeader) {
                    start(PaymentFlowInfoFragment.newInstance2(myBeans.get(position).t.getId(), ""));
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object resultBean) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (resultBean instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) resultBean;
            FinanceLs_resEntity entity = (FinanceLs_resEntity) mPresenter.toBean(FinanceLs_resEntity.class, mBaseEntity);
            // An empty or missing bill_ls counts as no data. On a first page this shows the empty
            // view; on a later page it ends load-more.
            if (CommonUtils.isNotEmptyObj(entity.getData().getBill_ls())) {
                myTempBeans.clear();
                for (FlowLs_resEntity mEntity : entity.getData().getBill_ls()) {
                    // Each group adds one header row with its time, made non-null by setEmptyStr,
                    // followed by one row per entry. A group whose ls is empty still adds its
                    // header row.
                    myTempBeans.add(new FinanceLs_sectionEntity(true, CommonUtils.setEmptyStr(mEntity.getTime())));
                    if (CommonUtils.isNotEmptyObj(mEntity.getLs())) {
                        for (FlowInfo_resEntity mInfoEntity : mEntity.getLs()) {
                            myTempBeans.add(new FinanceLs_sectionEntity(mInfoEntity));
                        }
                    }
                }
                // pfrom == 0 means this response answers refresh(), so the rows replace the list;
                // otherwise they are appended.
                setData(pfrom == 0, myTempBeans);

            } else {
                loadNoData(mBaseEntity);
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        // size counts header rows as well as entries. For example, one date holding 19 entries
        // gives 20 rows, and with a page_size of 20 that keeps load-more open.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myBeans.clear();
            myBeans.addAll(data);
            mAdapter.setNewData(myBeans);
        } else {
            if (size > 0) {
                // addData appends to the adapter's list, and setNewData made that list myBeans.
                // This keeps the positions used in the click listener aligned with myBeans.
                mAdapter.addData(data);
            }
        }
        // A full page keeps load-more open, so one more request is made, and a later response with
        // fewer rows ends it.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object resultBean) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // This follows the same split as setData: no data on the first page clears the list and
        // shows the empty view, while no data on a later page only ends load-more.
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.setNewData(myBeans);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }

    }

    @Override
    public void onRequestStart(String action) {
        super.onRequestStart(action);
        mAdapter.setEmptyView(mEmptyView);
    }

    private void refresh() {
        // Setting pfrom back to 0 marks the coming response as a first page for loadData,
        // loadNoData and both error handlers.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mPresenter.executePostUrl(mActivity, UrlConstants.get_finance_flow_list(in_out, "", "", "", "", "", "", "", pfrom, pnum, mSearchKey), reqType1100);
    }

    private void loadMore() {
        // The offset advances before the request is sent. For example, with pnum 20 the second
        // page asks from 20 and the third from 40. The error handlers subtract pnum again if that
        // page fails.
        pfrom = pfrom + pnum;
        mPresenter.executePostUrl(mActivity, UrlConstants.get_finance_flow_list(in_out, "", "", "", "", "", "", "", pfrom, pnum, mSearchKey), reqType1100);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed first page only stops the spinner; a failed later page shows the adapter's
        // load-more failure footer and steps the offset back so a retry asks for the same page.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // This applies the same rollback as onRequestError when the request fails for lack of a
        // connection.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }

}
