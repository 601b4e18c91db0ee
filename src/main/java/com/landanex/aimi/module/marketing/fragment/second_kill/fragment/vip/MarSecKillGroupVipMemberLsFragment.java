/*
 * Shows a paged, filterable list of members for a seckill group, loaded by POSTing to the seckill
 * qualified-list endpoint through the shared presenter. A user action (pull-to-refresh, the date
 * or sort drop-down, a search broadcast, a retry tap or scrolling to the end) resets or advances
 * the inherited offset pfrom and calls getCountMembersData. Responses come back through loadData,
 * which rebuilds the filter menus on a first page and then appends or replaces rows via setData,
 * or falls to loadNoData when the row list is empty. The filter fields are shared state that every
 * later request reads, so a new filter always restarts from offset 0.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip;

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

//客户界面  -  客户列表
public class MarSecKillGroupVipMemberLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * A page with fewer rows than this ends load-more: 20 rows gives loadMoreComplete, 7 rows
     * gives loadMoreEnd.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.member_date_tv)
    TextView mMemberDateTv;
    @BindView(R.id.member_date_iv)
    ImageView mMemberDateIv;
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
     * Last parsed response; initOneAllMenuData reads its grouping and time lists.
     */
    private SecKillGroupInfoEntity mInfoEntity;
    private MarSecKillGroupVipMemberAdapter mAdapter;

    /**
     * Sort choices shown by the sort drop-down; mOrder holds the chosen id and is sent as
     * "groupby".
     */
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    private String mOrder = "0";

    /**
     * Time choices for the date drop-down; mTimeId, mStartTime and mEndTime are sent as "t_type",
     * "stime" and "dtime", and mSearchKey as "kw".
     */
    private List<ScreenEntity> mTimeList = new ArrayList<>();
    private String mStartTime = "";
    private String mEndTime = "";
    private String mTimeId = "0";
    private String mSearchKey = "";


    public static MarSecKillGroupVipMemberLsFragment newInstance() {
        Bundle args = new Bundle();
        MarSecKillGroupVipMemberLsFragment fragment = new MarSecKillGroupVipMemberLsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_vip_member_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {

    }

    private void initAdapter() {
        // Starts with no rows; setData and loadNoData fill or clear it later.
        mAdapter = new MarSecKillGroupVipMemberAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        getCountMembersData();
    }

    /**
     * Only responses tagged REQUEST_NO_DATA_TYPE are handled; a response whose data is null
     * changes nothing here.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mInfoEntity = (SecKillGroupInfoEntity) mPresenter.toBean(SecKillGroupInfoEntity.class, baseEntity);
                if (mInfoEntity.getData() != null) {
                    // Menus are rebuilt only for the first page, so loading more does not replace
                    // the filter lists.
                    if (pfrom == 0) {
                        initOneAllMenuData();
                    }
                    if (mInfoEntity.getData().getC_ls() != null && mInfoEntity.getData().getC_ls().size() > 0) {
                        setData((pfrom == 0), mInfoEntity.getData().getC_ls());
                    } else {
                        loadNoData(mInfoEntity.getData().getC_ls());
                    }
                }
            }
        }
    }

    /**
     * Copies the server's grouping and time lists into menu entries, marking index 0 as selected;
     * an empty or null list leaves the previous menu as it was.
     */
    private void initOneAllMenuData() {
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
    public void loadNoData(Object o) {
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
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
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupCLsBean b = (GroupCLsBean) adapter.getData().get(position);
            // Opens the member detail page two delegates up, keyed by the tapped row's customer
            // id.
            getParentDelegate().getParentDelegate().start(MarSecKillGroupVipMemberInfoFragment.newInstance(b.getCustomerid()));
        });
        // A broadcast from elsewhere can force this list to reload from the start.
        mPresenter.mRxManager.on("notify_group_member_ls_page_refresh", o -> {
            refresh();
        });
        // A search broadcast stores its keyword and reloads; a null payload is ignored.
        mPresenter.mRxManager.on("mar_notify_vip_ls_search", o -> {
            PreIntentEntity preIntentEntity = (PreIntentEntity) o;
            if (preIntentEntity != null) {
                mSearchKey = preIntentEntity.getSearch_kw();
                refresh();
            }
        });
    }

    @OnClick({R.id.member_date_ll, R.id.member_sort_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.member_date_ll:
                // The callback parameters shadow the fields, so "this." is needed to store the
                // chosen range and id before reloading.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mMemberDateTv, mMemberDateIv, mFilterLl, mTimeList, mTimeId, (mTimeId, mStartTime, mEndTime) -> {
                    this.mStartTime = mStartTime;
                    this.mEndTime = mEndTime;
                    this.mTimeId = mTimeId;
                    refresh();
                });
                break;
            case R.id.member_sort_ll:
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSalesList, mOrder, mOrder -> {
                    this.mOrder = mOrder;
                    refresh();
                });
                break;
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is switched off first so that a scroll during the reload cannot advance pfrom;
        // the offset then returns to 0.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCountMembersData();
    }

    private void loadMore() {
        // Advances by one page, e.g. pfrom 0 and pnum 20 become 20.
        pfrom += pnum;
        getCountMembersData();
    }


    private void getCountMembersData() {
        // Every request carries all current filters together with the paging offset and page size.
        Map<String, Object> param = new HashMap<>();
        param.put("groupby", mOrder);
        param.put("t_type", mTimeId);
        param.put("kw", mSearchKey);
        param.put("stime", mStartTime);
        param.put("dtime", mEndTime);
        param.put("pfrom", pfrom);
        param.put("pnum", pnum);
        mPresenter.executePostMap(
                mActivity,
                UrlConstants.secKillQualifiedLs(),
                param, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Replaces the rows when isRefresh is true (scrolling back to the top first) and otherwise
     * appends them.
     */
    private void setData(boolean isRefresh, List mData) {
        int size;
        if (mData == null) {
            size = 0;
        } else {
            size = (mData).size();
        }
        if (isRefresh) {
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(mData)) {
                mAdapter.setNewData(mData);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {//load more
            if (size > 0 && CommonUtils.isNotEmptyObj(mData)) {
                mAdapter.addData(mData);
            }
        }
        // A short first page hides the "no more" footer (loadMoreEnd(true)), while a short later
        // page shows it.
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

        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        // When operation is 2 the load-more footer is marked failed instead.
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
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }


    @Override
    public void onLoadAgainClick() {
        refresh();
    }

}
