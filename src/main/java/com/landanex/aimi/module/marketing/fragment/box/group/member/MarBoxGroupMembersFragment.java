/*
 * Shows a paged, filterable list of members for a box group and opens a member's detail page when
 * a row is tapped. Each request is built in getCountMembersData from shared fields: sort order,
 * time id and range, search keyword and the paging offset pfrom. The reply comes back through
 * loadData, which fills or appends rows, or through loadNoData. A first-page reply also rebuilds
 * the sort and time dropdown options. Pull-to-refresh, both dropdowns, the retry button and two
 * RxManager events all call refresh, which resets the offset to 0, while scrolling to the end
 * calls loadMore, which advances it.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.member;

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
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupVipMemberAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Descrip:盒子成团-会员列表
 */
public class MarBoxGroupMembersFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Sets where paging stops: a reply with fewer than 20 rows ends load-more, while exactly 20
     * rows calls loadMoreComplete so another page can be requested.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.member_date_tv)
    TextView mMemberDateTv;//时间的文字
    @BindView(R.id.member_date_iv)
    ImageView mMemberDateIv;//时间下拉箭头
    @BindView(R.id.member_sort_tv)
    TextView mMemberSortTv;
    @BindView(R.id.member_sort_iv)
    ImageView mMemberSortIv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Holds the last parsed reply; loadData overwrites it on each reply, and initOneAllMenuData
     * reads its option lists.
     */
    private SecKillGroupInfoEntity mInfoEntity;
    private MarSecKillGroupVipMemberAdapter mAdapter;
    /**
     * Holds the sort dropdown's options, rebuilt from goupby_ls on first-page replies only.
     */
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    /**
     * Sent as "groupby" and replaced by the id the sort dropdown hands back.
     */
    private String mOrder = "0";//排序方式
    /**
     * Rebuilt from the reply's mtime list on first-page replies, with the first entry marked
     * selected.
     */
    private List<ScreenEntity> mTimeList = new ArrayList<>();//数据的时间状态
    /**
     * Sent as "stime" and "dtime"; stays empty until a range is picked in the date dropdown.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Sent as "t_type"; set together with the two times by the date dropdown callback.
     */
    private String mTimeId = "0";
    /**
     * Set from the search event's keyword and kept for every later request until the next search
     * event.
     */
    private String mSearchKey = "";//搜索项


    /**
     * Passes an empty argument bundle, so the fragment reads no parameters.
     */
    public static MarBoxGroupMembersFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxGroupMembersFragment fragment = new MarBoxGroupMembersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_vip_member_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {

    }

    private void initAdapter() {
        // The adapter starts with no rows; rows arrive only through setData.
        mAdapter = new MarSecKillGroupVipMemberAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Requests with whatever offset pfrom holds at this point.
        getCountMembersData();
    }

    @Override
    public void loadData(Object entity) {
        // Only replies whose type equals REQUEST_NO_DATA_TYPE, the type getCountMembersData sends,
        // are parsed; a reply with null data is ignored.
        if (entity instanceof BaseEntity) {
            if (((BaseEntity) entity).getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mInfoEntity = (SecKillGroupInfoEntity) mPresenter.toBean(SecKillGroupInfoEntity.class, (BaseEntity) entity);
                if (mInfoEntity.getData() != null) {
                    // Options are rebuilt only for a first-page reply, so later pages leave the
                    // dropdown lists as they are.
                    if (pfrom == 0) {
                        initOneAllMenuData();
                    }
                    // A non-empty c_ls goes to setData, with isRefresh true when pfrom is 0; a
                    // null or empty list goes to loadNoData.
                    if (mInfoEntity.getData().getC_ls() != null && mInfoEntity.getData().getC_ls().size() > 0) {
                        setData(pfrom == 0, mInfoEntity.getData().getC_ls());
                    } else {
                        loadNoData(mInfoEntity.getData().getC_ls());
                    }
                }

            }

        }
    }

    /**
     * Converts goupby_ls and mtime into ScreenEntity lists, marking index 0 selected; a null or
     * empty source list leaves the old list untouched, because clear() runs only inside each
     * check.
     */
    private void initOneAllMenuData() {
        //初始化数据
        if (mInfoEntity.getData() != null) {
            if (mInfoEntity.getData().getGoupby_ls() != null && mInfoEntity.getData().getGoupby_ls().size() > 0) {
                mPopSalesList.clear();
                for (int i = 0; i < mInfoEntity.getData().getGoupby_ls().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(mInfoEntity.getData().getGoupby_ls().get(i).getId());
                    entity.setName(mInfoEntity.getData().getGoupby_ls().get(i).getTitle());
                    if (i == 0) {
                        entity.setSelected(true);
                    } else {
                        entity.setSelected(false);
                    }
                    mPopSalesList.add(entity);
                }
            }
            if (mInfoEntity.getData().getMtime() != null && mInfoEntity.getData().getMtime().size() > 0) {
                mTimeList.clear();
                for (int i = 0; i < mInfoEntity.getData().getMtime().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(mInfoEntity.getData().getMtime().get(i).getId());
                    entity.setName(mInfoEntity.getData().getMtime().get(i).getTitle());
                    if (i == 0) {
                        entity.setSelected(true);

                    } else {
                        entity.setSelected(false);
                    }
                    mTimeList.add(entity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object entity) {
        // Stops the spinner here, because this path never reaches setData.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        // Load-more calls loadMore, which advances pfrom before requesting the next page.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's rows, which are the GroupCLsBean items taken from
            // c_ls; the detail page is started on the delegate two levels up.
            GroupCLsBean entity = (GroupCLsBean) adapter.getData().get(position);
            getParentDelegate().getParentDelegate().start(MarBoxGroupMemberInfoFragment.newInstance(entity.getId()));
        });
        //拼团会员列表刷新
        mPresenter.mRxManager.on("notify_group_member_ls_page_refresh", o -> refresh());
        //会员列表-搜索
        mPresenter.mRxManager.on("mar_notify_vip_ls_search", o -> {
            // A null payload is ignored; otherwise its keyword replaces mSearchKey and the list
            // reloads from offset 0.
            PreIntentEntity entity = (PreIntentEntity) o;
            if (entity != null) {
                mSearchKey = entity.getSearch_kw();
                refresh();
            }
        });
    }

    @OnClick({R.id.member_date_ll, R.id.member_sort_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.member_date_ll:
                // The dropdown receives the current mTimeId to show the choice; the callback
                // stores the picked id and range, then reloads from page one.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mMemberDateTv, mMemberDateIv, mFilterLl, mTimeList, mTimeId, (onTimeId, startTime, endTime) -> {
                    mStartTime = startTime;
                    mEndTime = endTime;
                    mTimeId = onTimeId;
                    refresh();
                });
                break;
            case R.id.member_sort_ll:
                // The callback stores the picked sort id as mOrder and reloads from page one.
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSalesList, mOrder, filterConstant -> {
                    mOrder = filterConstant;
                    refresh();
                });
                break;
            default:
                break;
        }
    }


    private void initRefreshLayout() {
        //设置进度view的背景色
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //设置刷新时候的动画的颜色
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // A pull-down gesture runs the same refresh as the filters.
        mSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * 下拉刷新
     */
    private void refresh() {//上下拉刷新要控制分页的显示更多的开关
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Resetting to 0 makes loadData and loadNoData treat the next reply as a first page.
        pfrom = 0;
        getCountMembersData();

    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        // The offset moves one page per call: if pnum were 20, pfrom would go 0, 20, 40.
        pfrom += pnum;
        getCountMembersData();
    }

    private void getCountMembersData() {
        // Each request carries every filter and the paging pair, so the fields decide what is
        // fetched.
        Map<String, Object> map = new HashMap<>();
        map.put("groupby", mOrder);
        map.put("t_type", mTimeId);
        map.put("kw", mSearchKey);
        map.put("stime", mStartTime);
        map.put("dtime", mEndTime);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // The request is tagged with REQUEST_NO_DATA_TYPE, the type that loadData checks for.
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetGroupMemberLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * A refresh replaces the rows and scrolls to the top; otherwise the rows are appended. The row
     * count then decides whether paging continues.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {//刷新
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {//加载更多
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // On later pages loadMoreEnd(false) shows the end footer: 7 appended rows end paging with
        // the footer, while 7 rows on page one end it without.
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
        // Stops the spinner once any request finishes, whatever its result.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A network failure clears the rows and shows the empty view with a retry button; tapping
        // it reaches onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // When operation is 2, the load-more footer is switched to its failed state.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // When operation is 2, load-more is ended instead of left waiting.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retry always restarts from offset 0 with the current filters.
        refresh();
    }


}
