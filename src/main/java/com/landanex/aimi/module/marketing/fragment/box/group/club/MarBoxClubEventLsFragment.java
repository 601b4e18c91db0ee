/*
 * Lists a group's activity records page by page and opens the detail fragment for a tapped record.
 * requestData reads the group id and calls refresh, which restarts at offset zero; loadMore moves
 * the offset forward by pnum. Both lead into one POST whose filters come from the date and sort
 * drop-downs. Results come back through the presenter callbacks, which read pfrom and operation,
 * shared with the paging methods, to choose between replacing the list, appending, ending
 * load-more or showing the empty view. Each result callback stops the refresh spinners.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.events.MarBoxActivityRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 蜜盒 群组 活动记录列表
 */

public class MarBoxClubEventLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.member_sort_tv)
    TextView mMemberSortTv;
    @BindView(R.id.member_sort_iv)
    ImageView mMemberSortIv;
    @BindView(R.id.member_sort_ll)
    LinearLayout mMemberSortLl;
    @BindView(R.id.member_date_tv)
    TextView mMemberDateTv;
    @BindView(R.id.member_date_iv)
    ImageView mMemberDateIv;
    @BindView(R.id.member_date_ll)
    LinearLayout mMemberDateLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MarBoxActivityRecordAdapter mAdapter;
    private String mGroupId;
    /**
     * Date filter id, sent as t_type. It stays "0" until the date drop-down returns a choice, and
     * it changes together with mStartTime and mEndTime.
     */
    private String mTime = "0";
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Sort id, sent as order. Its default "0" matches the catch-all option that loadData puts
     * first in mPopSortList.
     */
    private String mStatusId = "0";
    /**
     * Page length that setData compares each returned page against, to decide whether more pages
     * may follow.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Sort options for the drop-down. The list is empty until a response carries order_ls, so
     * opening the sort menu before that shows no options.
     */
    private List<ScreenEntity> mPopSortList = new ArrayList<>();




    /**
     * Passes the group id as the "id" argument that requestData reads.
     */
    public static MarBoxClubEventLsFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        MarBoxClubEventLsFragment fragment = new MarBoxClubEventLsFragment();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_group_member_ls_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        mPreCusTv.setText("日期");
        mMemberSortTv.setText("排序");
        initAdapter();
    }

    private void initAdapter() {

        mAdapter = new MarBoxActivityRecordAdapter<>(null);
        // The adapter starts with no data; rows arrive only through setData.
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);

    }

    @Override
    public void requestData() {
        super.requestData();
        // The group id must be set before refresh, because the request sends it as groupid.
        mGroupId = getArguments().getString("id");
        refresh();
    }


    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The adapter calls loadMore when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this::loadMore, mStatisticalRv);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each row is cast to EvpLsBean, so the adapter's data must hold only that type. The
            // detail fragment is started through the parent delegate, not through this fragment.
            SecondKillActivityInfoResEntity.EvpLsBean item = (SecondKillActivityInfoResEntity.EvpLsBean) adapter.getData().get(position);
            getParentDelegate().start(MarBoxClubEventDetailVpFragment.newInstance(item));
        });
    }

    @OnClick({R.id.pre_cus_ll, R.id.member_sort_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_cus_ll://日期
                // The date dialog returns a filter id plus start and end bounds. All three are
                // stored before refresh, so the next request carries them together.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mPreCusTv, mPreCusIv, mFilterLl, CommonUtils.getDropOrderTime2(), mTime, (time_sxid, time_t_f, time_t_d) -> {
                    mTime = time_sxid;
                    mStartTime = time_t_f;
                    mEndTime = time_t_d;
                    refresh();
                });
                break;
            case R.id.member_sort_ll://排序
                // The lambda parameter shadows the field, which is why the assignment uses
                // this.mStatusId.
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSortList, mStatusId, mStatusId -> {
                    this.mStatusId = mStatusId;
                    refresh();
                });
                break;
        }
    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        // With mSwipe disabled, pulls are handled only by refreshLayout; mSwipe keeps its
        // listener, but the disabled layout does not start it.
        mSwipe.setEnabled(false);//禁止使用该refreshLayout刷新
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(() -> refresh());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }


    private void refresh() {
        // operation 1 marks a first-page request, so the error callbacks leave the load-more
        // footer alone. Load-more is switched off so that a scroll cannot start a page request
        // while offset zero is reloading.
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGroupEvLsData();
    }

    private void loadMore() {
        // With pnum 20, successive calls ask for offsets 20, 40 and 60. onInternetError subtracts
        // pnum again if that page fails.
        operation = 2;
        pfrom += pnum;
        getGroupEvLsData();
    }

    private void getGroupEvLsData(){
        Map<String, Object> map = new HashMap<>();
        map.put("order", mStatusId);
        map.put("groupid", mGroupId);
        map.put("t_type", mTime);
        map.put("stime", mStartTime);
        map.put("dtime", mEndTime);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // Tags the request with 3000, which comes back as the response type that loadData checks.
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetEventRecords(), map, 3000);
    }

    @Override
    public void loadData(Object data) {
        stopRefreshing();
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 3000) {//蜜盒活动列表
                SecondKillActivityInfoResEntity resEntity = (SecondKillActivityInfoResEntity) mPresenter.toBean(SecondKillActivityInfoResEntity.class, baseEntity);
                // The sort options are rebuilt only when order_ls has entries, so a response
                // without them keeps the previous list. The catch-all option with id "0" always
                // goes first.
                List<SecondKillActivityInfoResEntity.OrderLsBean> order_ls = resEntity.getData().getOrder_ls();
                if (CommonUtils.isNotEmptyObj(order_ls) && order_ls.size() > 0) {
                    mPopSortList.clear();
                    ScreenEntity bean0 = new ScreenEntity("0","全部");
                    mPopSortList.add(bean0);
                    for (SecondKillActivityInfoResEntity.OrderLsBean bean : order_ls){
                        mPopSortList.add(new ScreenEntity(bean.getId() + "",bean.getTitle()));
                    }
                }

                // pfrom zero means this answer belongs to refresh. An empty first page shows the
                // empty view, while an empty later page goes to setData, which ends load-more.
                boolean isRefresh = pfrom == 0;
                if (isRefresh && CommonUtils.isEmptyObj(resEntity.getData().getEvp_ls())) {
                    loadNoData(baseEntity);
                } else {
                    setData(isRefresh, resEntity.getData().getEvp_ls());
                }
            }

        }
    }

    @Override
    public void loadNoData(Object data) {
        stopRefreshing();
        // On a later page an empty result only ends loading, and the rows already shown stay in
        // place.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    private void setData(boolean isRefresh, List data) {
        // Null data counts as zero rows, so the page-size check below still runs.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A fresh first page scrolls back to the top before its rows replace the old ones.
            mStatisticalRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // Example with PAGE_SIZE 20. A first page of 12 rows ends load-more with the footer
        // hidden. A page of exactly 20 calls loadMoreComplete, so the next scroll asks for more. A
        // later page of 5 is appended and ends load-more with the end footer shown.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }



    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        stopRefreshing();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        stopRefreshing();
        // Only a failed load-more marks the footer as failed. Other failures show the empty view.
        if (operation == 2) {
            // Undoes the step made by loadMore so that a retry asks for the same page. For
            // example, 40 goes back to 20, and the next loadMore returns to 40.
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        } else {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            // The retry button calls onLoadAgainClick on this fragment, which refreshes from the
            // first page.
            commonListView.setLoadAgainBtnShowOrNot(true);
            commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
            commonListView.setOnLoadDataAgainListener(this);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        stopRefreshing();
        // A failed load-more ends paging instead of offering a retry, and pfrom keeps the advanced
        // offset. First-page errors only stop the spinners.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    private void stopRefreshing() {
        // Each check makes the call harmless when no spinner is running, so several callbacks can
        // reach this method for the same request.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

}
