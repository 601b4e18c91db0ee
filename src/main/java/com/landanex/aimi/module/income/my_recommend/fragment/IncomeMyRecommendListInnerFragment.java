/*
 * Shows a paged list of recommended members at one of two levels, chosen by the argument the
 * fragment was created with. requestData starts the first load, and initData only prepares the
 * list. refresh and loadMore set the inherited offset pfrom and post a request carrying grade.
 * loadData handles the type-3000 reply, and on the first page it also pushes the totals and share
 * info to the parent fragment. Tapping a row opens the one-level or two-level detail screen for
 * that member.
 */
package com.landanex.aimi.module.income.my_recommend.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.my_recommend.IncomeMyRecommendResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.my_recommend.adapter.IncomeMyRecommendInnerAdatper;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;

/**
 * 我的推荐
 */
public class IncomeMyRecommendListInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private IncomeMyRecommendInnerAdatper adapter;
    /**
     * Read from the "tag" argument in initData. It is sent as grade and also passed to the
     * adapter.
     */
    private int index;//1一级，2二级

    public static IncomeMyRecommendListInnerFragment newInstance(int index) {
        IncomeMyRecommendListInnerFragment fragment = new IncomeMyRecommendListInnerFragment();
        Bundle args = new Bundle();
        // Stores index + 1, so newInstance(0) yields 1 and newInstance(1) yields 2.
        args.putInt("tag", index + 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_my_recommend_list_inner;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Loading starts here, after the base class's requestData, not in initData.
        refresh();
    }

    @Override
    public void initData() {
        // Must be read before initAdapter, which passes index to the adapter.
        index = getArguments().getInt("tag");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new IncomeMyRecommendInnerAdatper(null, index);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row data is cast to IncomeMyRecommendResEntity.LsBean. Index 1 opens the
                // one-level detail; any other value opens the two-level one.
                IncomeMyRecommendResEntity.LsBean bean = (IncomeMyRecommendResEntity.LsBean) adapter.getData().get(position);
                if (index == 1) {
                    //查看一级推荐会员明细
                    getParentDelegate().start(IncomeOneRecommendDetailFragment.newInstance(bean), 2);
                } else {
                    //查看二级推荐会员明细
                    getParentDelegate().start(IncomeTwoRecommendDetailFragment.newInstance(bean), 2);
                }

            }
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == 3000) {
                IncomeMyRecommendResEntity.DataBean bean = ((IncomeMyRecommendResEntity) mPresenter.toBean(IncomeMyRecommendResEntity.class, entity)).getData();
                boolean isRefresh = (pfrom == 0);
                // Only the first page updates the parent's totals and share info. Both casts
                // require the parent delegate to be an IncomeMyRecommendWithVpFragment.
                if (isRefresh) {
                    ((IncomeMyRecommendWithVpFragment) getParentDelegate()).setCount(bean.getTotal_1(), bean.getTotal_2());
                    ((IncomeMyRecommendWithVpFragment) getParentDelegate()).setShareData(bean.getShar_info());
                }

                // Only an empty first page shows the empty view; later pages always go through
                // setData.
                if (isRefresh && CommonUtils.isEmptyObj(bean.getLs())) {
                    loadNoData(entity);
                } else {
                    setData(isRefresh, bean.getLs());
                }
            }
        }
    }


    @Override
    public void loadNoData(Object object) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A first page clears the rows and shows the empty view. A later page only switches the
        // footer to its end state.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void refresh() {
        // Load more is switched off while the first page is requested, so a scroll cannot fire
        // loadMore against the offset being reset.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Advances by pnum; onRequestError takes it back if this page fails.
        pfrom += pnum;
        getList();
    }

    private void getList() {
        HashMap<String, Object> map = new HashMap<>();
        // grade is 1 or 2 for fragments made by newInstance(0) or newInstance(1).
        map.put("grade", index);//1一级 2二级
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_my_recommend_list(), map, 3000);

    }


    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            rv.scrollToPosition(0);
            adapter.setNewData(data);

        } else {
            adapter.addData(data);
        }

        // A batch shorter than page_size ends load more, and the end footer is hidden if this
        // happens on the first page. A full batch lets the next scroll load again.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String identification) {
        // The full-screen loading state shows only when the pull-to-refresh spinner is not already
        // visible.
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Only a later page is rolled back. The footer shows its retry state and pfrom returns to
        // the previous offset, so the next loadMore requests the failed page again.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        // Any network failure replaces the rows with the empty view and a reload button, which
        // leads to onLoadAgainClick and a fresh first page.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
