/*
 * Shows a paged, filterable list of events fetched from the box event-list endpoint, with
 * pull-to-refresh, load-more and four drop-down filters (status, store, club, date). A filter
 * change, swipe, retry tap or broadcast calls refresh, which resets the offset and posts the
 * current filter ids through getListData. The response, tagged 3000, comes back through loadData,
 * which rebuilds the filter option lists and hands the events to setData. The offset pfrom and the
 * filter ids are shared between the request side and the response callbacks. initListener
 * dereferences adapter, so initData must have created it first.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.events;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.events.MarBoxEventListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view callback and as the retry-button listener that the network-error
 * empty view calls back into.
 */
public class MarBoxActivitiesListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_pop_status)
    TextView mTvPopStatus;
    @BindView(R.id.iv_pop_status)
    ImageView mIvPopStatus;
    @BindView(R.id.tv_pop_yunshop)
    TextView mTvPopYunshop;
    @BindView(R.id.iv_pop_yunshop)
    ImageView mIvPopYunshop;
    @BindView(R.id.tv_pop_club)
    TextView mTvPopClub;
    @BindView(R.id.iv_pop_club)
    ImageView mIvPopClub;
    @BindView(R.id.tv_pop_date)
    TextView mTvPopDate;
    @BindView(R.id.iv_pop_date)
    ImageView mIvPopDate;
    @BindView(R.id.ll_pop)
    LinearLayout mLlPop;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    private MarBoxEventListAdapter adapter;
    /**
     * Option lists for the four drop-down menus, filled from each response in loadData and passed
     * to DialogUtils when a header is tapped.
     */
    private List<ScreenEntity> statusList = new ArrayList<>();
    private List<ScreenEntity> yunshopList = new ArrayList<>();
    private List<ScreenEntity> clubList = new ArrayList<>();
    private List<ScreenEntity> timeList = new ArrayList<>();
    /**
     * Currently selected filter ids, sent on every request; they start as "0" and are replaced
     * only by a dialog selection.
     */
    private String yunshopId = "0";
    private String statusId = "0";
    private String clubId = "0";
    private String timeId = "0";
    /**
     * Date range strings, set only by the date dialog and sent empty until then.
     */
    private String sTime = "";
    private String eTime = "";
    /**
     * Builds the fragment with an empty argument bundle, since the list needs no input to start.
     */
    public static MarBoxActivitiesListFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxActivitiesListFragment fragment = new MarBoxActivitiesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        // Loads the first page as soon as the base class asks for data.
        refresh();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_activities_list_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
    }

    private void initRefreshLayout() {
        // Uses the same colour for all three spinner colour slots, so the refresh spinner shows
        // one colour.
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        // Starts with no rows; setNewData in setData or loadNoData supplies them later.
        adapter = new MarBoxEventListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
    }

    @Override
    public void initListener() {
        mSwipe.setOnRefreshListener(this::refresh);
        // Load-more is bound to mRv, so scrolling to its end calls loadMore.
        adapter.setOnLoadMoreListener(this::loadMore, mRv);

        // Any sender posting this event name makes the list reload from the first page.
        mPresenter.mRxManager.on("refresh_second_kill_activity_list", (result) -> {refresh();});
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast holds because setData only ever receives event_ls items.
            SecondKillActivityListResEntity.EventLsBean bean = (SecondKillActivityListResEntity.EventLsBean) adapter.getData().get(position);
            // The record screen is started from the grandparent delegate, so it opens in that
            // outer container rather than inside this fragment's parent.
            getParentDelegate().getParentDelegate().start(MarBoxEventRecordFragment.newInstance(bean.getId()));
        });
    }

    @Override
    public void loadData(Object result) {
        // Results that are not a BaseEntity are ignored.
        if (!(result instanceof BaseEntity)) return;
        BaseEntity baseEntity = (BaseEntity) result;
        switch (baseEntity.getType()) {
            case 3000:
                // Only responses tagged 3000, the tag getListData sends, are parsed here.
                SecondKillActivityListResEntity secondKillActivityListResEntity = (SecondKillActivityListResEntity) mPresenter.toBean(SecondKillActivityListResEntity.class, baseEntity);

                List<SecondKillActivityListResEntity.StatusLsBean> statusLs = secondKillActivityListResEntity.getData().getStatus_ls();
                // An option list is replaced only when the response carries a non-empty one;
                // otherwise the previous options stay.
                if (CommonUtils.isNotEmptyObj(statusLs) && statusLs.size() > 0) {
                    statusList.clear();
                    for (SecondKillActivityListResEntity.StatusLsBean statusLsBean : statusLs) {
                        // Status ids are turned into strings by concatenation so they can be
                        // compared with statusId.
                        ScreenEntity screenEntity = new ScreenEntity(statusLsBean.getId() + "", statusLsBean.getTitle());
                        statusList.add(screenEntity);
                    }
                }
                List<SecondKillActivityListResEntity.YdLsBean> yd_ls = secondKillActivityListResEntity.getData().getYd_ls();
                if (CommonUtils.isNotEmptyObj(yd_ls) && yd_ls.size() > 0) {
                    yunshopList.clear();
                    for (SecondKillActivityListResEntity.YdLsBean ydLsBean : yd_ls) {
                        ScreenEntity screenEntity = new ScreenEntity(ydLsBean.getId(), ydLsBean.getName());
                        yunshopList.add(screenEntity);
                    }
                }
                List<SecondKillActivityListResEntity.GroupLsBean> group_ls = secondKillActivityListResEntity.getData().getGroup_ls();
                if (CommonUtils.isNotEmptyObj(group_ls) && group_ls.size() > 0) {
                    clubList.clear();
                    for (SecondKillActivityListResEntity.GroupLsBean groupLsBean : group_ls) {
                        ScreenEntity screenEntity = new ScreenEntity(groupLsBean.getId(), groupLsBean.getTitle());
                        clubList.add(screenEntity);
                    }
                }
                List<SecondKillActivityListResEntity.MtimeBean> mtime = secondKillActivityListResEntity.getData().getMtime();
                if (CommonUtils.isNotEmptyObj(mtime) && mtime.size() > 0) {
                    timeList.clear();
                    for (SecondKillActivityListResEntity.MtimeBean mtimeBean : mtime) {
                        ScreenEntity screenEntity = new ScreenEntity(mtimeBean.getId(), mtimeBean.getTitle());
                        timeList.add(screenEntity);
                    }
                }
                List<SecondKillActivityListResEntity.EventLsBean> event_ls = secondKillActivityListResEntity.getData().getEvent_ls();
                // Offset 0 marks a first-page load, from refresh.
                boolean isRefresh = pfrom == 0;
                // An empty first page shows the empty view, while an empty later page falls to
                // setData, where size 0 ends load-more.
                if (isRefresh && CommonUtils.isEmptyObj(event_ls)) {
                    loadNoData(baseEntity);
                } else {
                    setData(isRefresh, event_ls);
                }
                break;
        }
    }


    @Override
    public void loadNoData(Object result) {
        // Stops the swipe spinner so it does not keep turning after an empty result.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        // On the first page the list is cleared and the empty view shown; on a later page only the
        // load-more footer is ended.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void refresh() {
        // Load-more is switched off during a refresh so a scroll cannot fire loadMore while pfrom
        // is being reset.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getListData();
    }

    private void loadMore() {
        // The offset moves forward one page per call; if pnum were 20, requests would go out at 0,
        // 20, 40 and so on.
        pfrom += pnum;
        getListData();
    }

    private void getListData() {
        // Every request carries all filters together with the paging offset and size.
        Map<String, Object> map = new HashMap<>();
        map.put("shopid_yd", yunshopId);
        map.put("status", statusId);
        map.put("groupid", clubId);
        map.put("t_type", timeId);
        map.put("stime", sTime);
        map.put("dtime", eTime);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // Tag 3000 is matched in loadData to route the response.
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetEventLs(), map, 3000);
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows, so it is treated as the last page.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // Fewer rows than page_size means no further page; for example, with page_size 10 and 7
        // rows, load-more ends.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String type) {
        // The full-screen loader is shown only when the swipe spinner is not already visible, so
        // two loading indicators never show at once.
        if (mSwipe == null || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the swipe spinner once any request finishes.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A failed later page winds the offset back so the retry asks for the same page; if pnum
        // were 20, a failure at offset 40 returns it to 20.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and shows the empty view with a reload button and a network-error
        // message.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        // The reload button calls onLoadAgainClick, which refreshes from the first page.
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    /**
     * Each header opens its drop-down menu; a selection stores the new id and reloads from the
     * first page.
     */
    @OnClick({R.id.ll_pop_status, R.id.ll_pop_yunshop, R.id.ll_pop_club, R.id.ll_pop_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_status:
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopStatus, mIvPopStatus, mLlPop, statusList, statusId, (statusId) -> {
                    this.statusId = statusId;
                    refresh();
                });

                break;
            case R.id.ll_pop_yunshop:
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopYunshop, mIvPopYunshop, mLlPop, yunshopList, yunshopId, (yunshopId) -> {
                    this.yunshopId = yunshopId;
                    refresh();
                });
                break;
            case R.id.ll_pop_club:

                DialogUtils.showPullDownMenuDialog2(mActivity,mTvPopClub, mIvPopClub, mLlPop, clubList, clubId, (clubId) -> {
                    this.clubId = clubId;
                    refresh();
                });
                break;
            case R.id.ll_pop_date:
                // The date menu returns a period id along with start and end strings, and all
                // three are stored before reloading.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopDate, mIvPopDate, mLlPop, timeList, timeId, (timeId, sTime, eTime) -> {
                    this.sTime = sTime;
                    this.eTime = eTime;
                    this.timeId = timeId;
                    refresh();
                });
                break;
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retrying after a network error always starts again from the first page.
        refresh();
    }
}
