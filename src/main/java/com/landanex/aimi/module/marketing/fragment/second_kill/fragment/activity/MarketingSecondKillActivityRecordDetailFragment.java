/*
 * Shows the record rows of one EvpLsBean as a paged, pull-to-refresh list, with a header filled
 * from that bean. initData fills the header, builds the adapter and calls refresh, which zeroes
 * pfrom and posts through getRecordDetail. loadMore moves pfrom forward by pnum and posts again.
 * Each response comes back through loadData, which either replaces or appends rows via setData or
 * shows the empty view via loadNoData. The error callbacks take back the offset step of a failed
 * later page, and tapping a row opens MarketingSecondKillActivityRecordDetailInfoFragment with
 * that row.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityDetailResEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.activity.MarketingSecondKillActivityRecordDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketingSecondKillActivityRecordDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Bean handed in through newInstance under the "data" key. Its id goes into every page
     * request, so getRecordDetail needs it to be non-null even though initData only null-checks it
     * for the header.
     */
    private SecondKillActivityInfoResEntity.EvpLsBean bean;
    private MarketingSecondKillActivityRecordDetailAdapter adapter;

    /**
     * putSerializable stores the bean in the arguments, and initData reads it back under the same
     * "data" key.
     */
    public static MarketingSecondKillActivityRecordDetailFragment newInstance(SecondKillActivityInfoResEntity.EvpLsBean bean) {
        Bundle bundle = new Bundle();
        MarketingSecondKillActivityRecordDetailFragment fragment = new MarketingSecondKillActivityRecordDetailFragment();
        bundle.putSerializable("data", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_activity_record_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        bindView(parentView);
    }

    @Override
    public void initData() {
        tvReturn.setText("活动明细");
        initLeftTopMenuBtn(tvReturn);
        bean = (SecondKillActivityInfoResEntity.EvpLsBean) getArguments().getSerializable("data");
        if (bean != null) {
            tvTitle.setText(bean.getTitle());
            tvStatus.setText(bean.getStatus_tit());
            tvTime.setText(bean.getCc_time_txt());
        }
        // The order matters because refresh calls adapter.setEnableLoadMore, so the adapter must
        // be built before refresh runs.
        initRefreshLayout();
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        // Starts with no rows; rows arrive only through setData.
        adapter = new MarketingSecondKillActivityRecordDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color
                , R.color.system_color);
    }

    @Override
    public void initListener() {
        // These listeners use the adapter built in initData, so they need initData to have run
        // first. Load-more is bound to rv and calls loadMore when the list scrolls to its end.
        swipe.setOnRefreshListener(() -> refresh());
        adapter.setOnLoadMoreListener(MarketingSecondKillActivityRecordDetailFragment.this::loadMore, rv);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are cast to LsBean, which holds because setData only feeds the adapter lists
            // from SecondKillActivityDetailResEntity.
            SecondKillActivityDetailResEntity.LsBean it = (SecondKillActivityDetailResEntity.LsBean) adapter.getData().get(position);
            start(MarketingSecondKillActivityRecordDetailInfoFragment.newInstance(it));
        });
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseRes = (BaseEntity) result;
            // 3000 is the tag getRecordDetail sends with its request, so only that response is
            // handled here.
            if (baseRes.getType() == 3000) {
                SecondKillActivityDetailResEntity res = mPresenter.toBean(SecondKillActivityDetailResEntity.class, baseRes);
                // pfrom is 0 only for the first page, since refresh() resets it, loadMore() adds
                // to it and a failed later page only takes back its own step.
                boolean isRefresh = pfrom == 0;
                // An empty first page shows the empty view. An empty later page goes to setData,
                // where size 0 is below page_size, so paging ends.
                if (isRefresh && CommonUtils.isEmptyObj(res.getData().getLs())) {
                    loadNoData(baseRes);
                } else {
                    setData(isRefresh, res.getData().getLs());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object result) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // On the first page the list is cleared and the empty view is shown with its text. On a
        // later page only the load-more footer switches to its end state.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
            adapter.notifyDataSetChanged();
        } else {
            adapter.loadMoreEnd();
        }
    }


    private void refresh() {
        // Load-more is switched off while the first page is requested, so a scroll to the end
        // can't call loadMore and move pfrom at the same time.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getRecordDetail();
    }

    private void getRecordDetail() {
        Map<String, Object> params = new HashMap<>();
        // Paging is by offset: pfrom is the first row wanted and pnum the count. For example, with
        // pnum 10, successive pages ask for pfrom 0, 10 and 20.
        params.put("id", bean.getId());
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        mPresenter.executePostMap(mActivity,
                UrlConstants.get_second_kill_activity_record_detail(), params,
                3000);
    }


    private void loadMore() {
        // The offset moves forward before the post. If this page fails, onRequestError and
        // onInternetError subtract pnum again, so a retry asks for the same offset.
        pfrom += pnum;
        getRecordDetail();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0. A page shorter than page_size ends paging:
        // loadMoreEnd(true) on the first page hides the end footer, while a later short page shows
        // it. For example, if page_size were 10, a third page of 4 rows ends with the footer
        // visible.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String url) {
        // The full-screen loading state appears only when pull-to-refresh did not start the
        // request, so the swipe spinner and the loading view never show together.
        if (null == swipe || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the swipe spinner whatever the request's outcome.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // pfrom above zero means a load-more page failed. Stepping it back and calling
        // loadMoreFail lets the footer retry through loadMore at the same offset.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Any network error replaces the list with the empty view and its reload button. A click
        // on that button comes back through onLoadAgainClick, which restarts from the first page.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
