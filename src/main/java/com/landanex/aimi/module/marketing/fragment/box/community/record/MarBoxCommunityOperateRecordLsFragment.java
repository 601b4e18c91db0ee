/*
 * Shows one paged list of operation records for a group, chosen by the tab index and group id
 * given to newInstance. requestData, a pull-to-refresh or the reload button resets the offset
 * pfrom to 0 and posts a request under code 3000; scrolling to the end adds pnum to pfrom and
 * posts the next page. The reply comes back through loadData, which replaces the list for the
 * first page and appends to it for later ones. The request callbacks stop the refresh spinner, set
 * the load-more state and undo the offset after a failed later page.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.record;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillOperateRecordListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.record.MarSecKillOperateRecordListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarBoxCommunityOperateRecordLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Tab position read from the arguments; it picks the obj value sent with each request and is
     * also handed to the adapter.
     */
    private int index;
    /**
     * Group id read from the "id" argument and sent as groupid.
     */
    private String clubId;
    private MarSecKillOperateRecordListAdapter adapter;


    /**
     * Both values go into the arguments bundle, which Android keeps when it recreates the
     * fragment, so initData reads them back from there.
     */
    public static MarBoxCommunityOperateRecordLsFragment newInstance(int index, String id) {
        MarBoxCommunityOperateRecordLsFragment fragment = new MarBoxCommunityOperateRecordLsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("position", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The first load goes through refresh, so it always starts at offset 0.
     */
    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_operate_record_list;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
    }

    @Override
    public void initData() {
        index = getArguments().getInt("position");
        clubId = getArguments().getString("id");
        initRefreshLayout();
        // initListener uses adapter, so initData must run before it.
        initAdapter();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        // Starts with no data; rows arrive only through setData.
        adapter = new MarSecKillOperateRecordListAdapter(null, index);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> refresh());
        adapter.setOnLoadMoreListener(() -> loadMore(), mRv);
    }


    @Override
    public void loadData(Object posInfo) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (posInfo instanceof BaseEntity) {
            BaseEntity info = (BaseEntity) posInfo;
            // 3000 is the request code getList passes, so only replies to this list's request are
            // parsed here.
            if (info.getType() == 3000) {
                SecondKillOperateRecordListResEntity pick = (SecondKillOperateRecordListResEntity) mPresenter.toBean(SecondKillOperateRecordListResEntity.class, info);//解析
                // A missing data object, a missing act_ls list and an empty act_ls are all handled
                // as no data.
                if (CommonUtils.isEmptyObj(pick.getData())) {
                    loadNoData(info);
                } else if (CommonUtils.isEmptyObj(pick.getData().getAct_ls())) {
                    loadNoData(info);
                } else if (pick.getData().getAct_ls().size() == 0) {
                    loadNoData(info);
                } else {
                    // pfrom 0 means this reply is the first page, which replaces the list; any
                    // other offset appends to it.
                    setData(pfrom == 0, pick.getData().getAct_ls());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object tag) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // On the first page nothing was found at all, so the list is cleared and the empty view
        // shown; on a later page it only means there are no more pages.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * 刷新数据
     */
    private void refresh() {
        // Turning load-more off keeps a scroll from calling loadMore and moving pfrom while the
        // first page reloads.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // For example with pnum 10 the offsets go 0, 10, 20, and onRequestError steps a failed 20
        // back to 10.
        pfrom = pfrom + pnum;
        getList();
    }

    private void getList() {
        String obj = "";
        // Index 0, 1 and 2 each map to one obj value; any other index leaves obj as initialized.
        switch (index) {
            case 0:
                obj = "gpc";
                break;
            case 1:
                obj = "gpg";
                break;
            case 2:
                obj = "gp";
                break;


        }
        Map<String, Object> map = new HashMap<>();
        map.put("obj", obj);
        map.put("groupid", clubId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetCommunityOperateRecord(), map, 3000);
    }

    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        // A page shorter than page_size is taken as the last one, so load-more stops; a full page
        // leaves it on for the next scroll.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String requestCode) {
        // During a pull-to-refresh the swipe spinner already shows progress, so the full loading
        // state is shown only otherwise.
        if (null == swipe || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }


    }

    @Override
    public void onRequestError(String msg) {
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed first page leaves the list as it was. A failed later page marks load-more as
        // failed and steps pfrom back so the retry requests the same page.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and shows the empty view with a reload button, whose click comes back to
        // onLoadAgainClick. pfrom is left as is here, and that reload goes through refresh, which
        // resets it to 0.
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
        //重新加载事件
        refresh();
    }

}
