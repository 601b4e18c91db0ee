/*
 * Shows a customer's advance-payment records as a paged list grouped under date headers, with the
 * newest date first. refresh resets the offset pfrom to 0 and reqLs posts a request tagged 3000;
 * reaching the end of the list calls loadMore, which raises pfrom by pnum first. Replies come to
 * loadData, which turns each page into header and entry rows and hands them to setData. Empty
 * replies go to loadNoData and failures go to onRequestError. pfrom tells all of these whether a
 * reply is a first page or a later one, and etimeStrSet keeps a date header from appearing twice
 * across pages.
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
import com.landanex.aimi.business.bean.response.custom.Custom_rece_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoAdvanceChargeFlowSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleCustomerAdvanceChargeFlowAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 预约用户详情>预约>预付款流水
 */
public class PreCustomerDetailAdvancePayFlowFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    public SaleCustomerAdvanceChargeFlowAdapter mAdapter;
    private List<CustomerInfoAdvanceChargeFlowSectionEntity> myBeans = new ArrayList<>();
    /**
     * Dates that already have a header row in the list. It is cleared on a first page so that
     * headers are rebuilt after a refresh.
     */
    private Set<String> etimeStrSet = new HashSet<>();
    /**
     * A new descending TreeSet replaces it on every page, so the HashSet it starts as is never
     * iterated.
     */
    private Set<String> sortSet = new HashSet<>();
    private String cid;

    public static PreCustomerDetailAdvancePayFlowFragment newInstance(String customerid) {
        final Bundle args = new Bundle();
        PreCustomerDetailAdvancePayFlowFragment f = new PreCustomerDetailAdvancePayFlowFragment();
        args.putString("id", customerid);
        f.setArguments(args);
        return f;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_advance_pay_flow;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        cid = getArguments().getString("id");
        // The adapter is built over myBeans, the same list a first page is written into.
        mAdapter = new SaleCustomerAdvanceChargeFlowAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
        swipe.setColorSchemeResources(com.landanex.aimi.R.color.system_color, com.landanex.aimi.R.color.system_color,
                com.landanex.aimi.R.color.system_color);
        // The first load goes through refresh, so it takes the same first-page path as a
        // pull-down.
        refresh();

    }

    @Override
    public void initListener() {
        // loadMore and refresh both end in reqLs and differ only in the pfrom they leave behind.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Load-more is turned off while the first page loads, so a scroll can't start loadMore and
        // move pfrom away from 0 before the reply arrives.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        reqLs();
    }

    private void reqLs() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_rece_ls(cid, "1", pfrom, pnum), 3000);
    }

    private void loadMore() {
        // Moves the offset forward one page, so with pnum 20, pfrom goes 0, 20, 40. A failed page
        // moves it back.
        pfrom += pnum;
        reqLs();
    }

    @Override
    public void loadData(Object o) {
        // The spinner is stopped for every reply, later pages included.
        if (swipe != null) {
            if (swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
        }
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            switch (baseEntity.getType()) {
                case 3000: {
                    Custom_rece_lsResEntity res = (Custom_rece_lsResEntity) mPresenter.toBean(Custom_rece_lsResEntity.class, baseEntity);
                    if (CommonUtils.isNotEmptyObj(res.getData())) {
                        // pfrom is 0 only on a refresh or the first load, because loadMore raises
                        // it before it sends the request.
                        boolean isRefresh = pfrom == 0;
                        if (isRefresh) {
                            etimeStrSet.clear();
                            sortSet.clear();
                            myBeans.clear();
                        }

                        // A first page is written straight into myBeans; a later page is built in
                        // a fresh list that setData appends.
                        List<CustomerInfoAdvanceChargeFlowSectionEntity> pageBeans = isRefresh ? myBeans
                                : new ArrayList<CustomerInfoAdvanceChargeFlowSectionEntity>();
                        // Holds the distinct dates of this page, with duplicates dropped.
                        Set<String> pageEtimeSet = new HashSet<>();
                        for (Custom_rece_lsResEntity.DataBean entity : res.getData()) {
                            pageEtimeSet.add(entity.getEtime());
                        }

                        // 按时间倒序分组
                        sortSet = new TreeSet<>(new Comparator<String>() {
                            @Override
                            public int compare(String lhs, String rhs) {
                                // This reverses the natural string order. For example,
                                // compare("a", "b") returns a positive number, so "b" is iterated
                                // first. Later dates come first only if etime strings sort as text
                                // in time order.
                                return rhs.compareTo(lhs);
                            }
                        });
                        sortSet.addAll(pageEtimeSet);
                        if (sortSet != null && sortSet.size() > 0) {
                            // Each date not shown on an earlier page gets one header row, followed
                            // by this page's entries with that exact etime. Entries whose etime is
                            // empty appear under no header.
                            for (String str : sortSet) {
                                // add returns false for a date that got a header on an earlier
                                // page. Example: page one ends with date D and page two starts
                                // with D; etimeStrSet already holds D, so page two's D rows follow
                                // page one's rows without a second header.
                                if (etimeStrSet.add(str)) {
                                    pageBeans.add(new CustomerInfoAdvanceChargeFlowSectionEntity(true, str));
                                }
                                // The whole page is scanned once per date, so the work grows with
                                // the number of dates times the number of entries.
                                for (Custom_rece_lsResEntity.DataBean entity : res.getData()) {
                                    if (CommonUtils.isNotEmptyStr(entity.getEtime()) && str.equals(entity.getEtime())) {
                                        pageBeans.add(new CustomerInfoAdvanceChargeFlowSectionEntity(entity));
                                    }
                                }
                            }
                        }
                        setData(isRefresh, pageBeans);
                    } else {
                        // 加载无数据
                        loadNoData(baseEntity);
                    }
                }
                break;
            }
        }
    }

    private void setData(boolean isRefresh, final List data) {
        // The count includes header rows as well as entries, so it can be larger than the number
        // of records returned.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Example with page_size 20: 3 entries sharing one date give size 4 (1 header and 3 rows),
        // so loading ends. 19 entries over two dates give size 21, so load-more stays open.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        // On a first page, an empty reply clears the list and shows the empty view. On a later
        // page it only marks the end and keeps the rows already shown.
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.setNewData(myBeans);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Undoing loadMore's step makes the next load-more ask for the same page again. A failed
        // refresh leaves pfrom at 0 and the current rows unchanged.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }
}
