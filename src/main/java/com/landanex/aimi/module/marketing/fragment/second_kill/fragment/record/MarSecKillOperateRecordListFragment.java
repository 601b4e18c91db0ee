/*
 * Shows one tab of paged operation records for a club, with the tab position, club id and source
 * taken from the arguments. refresh and loadMore move the pfrom offset and call getList, which
 * sends the request with request code 3000. loadData then replaces or appends rows through
 * setData, or hands an empty answer to loadNoData. The request callbacks stop the pull-to-refresh
 * spinner and undo the offset of a failed page.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.record;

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

public class MarSecKillOperateRecordListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private MarSecKillOperateRecordListAdapter adapter;
    private int index;
    private String clubId;
    private int from;

    /**
     * The keys "position", "id" and "from" must match the ones initData reads back.
     */
    public static MarSecKillOperateRecordListFragment newInstance(int pageId, String clubId, int from) {
        MarSecKillOperateRecordListFragment fragment = new MarSecKillOperateRecordListFragment();
        Bundle args = new Bundle();
        args.putString("id", clubId);
        args.putInt("position", pageId);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        // Loads the first page through refresh, replacing any rows already shown.
        refresh();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_operate_record_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        index = getArguments().getInt("position");
        clubId = getArguments().getString("id");
        from = getArguments().getInt("from");
        initRefreshLayout();
        // initAdapter must follow the argument reads because it passes index to the adapter.
        initAdapter();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        adapter = new MarSecKillOperateRecordListAdapter(null,index);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, mRv);
    }

    @Override
    public void loadData(Object data) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity it = (BaseEntity) data;
            switch (it.getType()) {
                // 3000 is the request code getList sends with each call.
                case 3000:
                    SecondKillOperateRecordListResEntity resEntity = (SecondKillOperateRecordListResEntity) mPresenter.toBean(SecondKillOperateRecordListResEntity.class, it);
                    // Only a refresh leaves pfrom at 0, because loadMore has already raised it
                    // before requesting, so this picks replace over append.
                    boolean isNewData = pfrom == 0;
                    // A missing data object, a missing act_ls list and an empty list all count as
                    // no data.
                    if (CommonUtils.isEmptyObj(resEntity.getData()) || CommonUtils.isEmptyObj(resEntity.getData().getAct_ls()) || resEntity.getData().getAct_ls().size() == 0) {
                        loadNoData(it);
                    } else {
                        setData(isNewData, resEntity.getData().getAct_ls());
                    }
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // On the first page an empty answer clears the list and shows the empty view; on a later
        // page it only marks the end of paging and keeps the rows already shown.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void refresh() {
        // Load-more is off while page one is fetched, so a scroll cannot send a second request
        // while the offset is being reset.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Moves the offset one page on before requesting; if pnum were 10, offsets would go 0, 10,
        // 20.
        pfrom += pnum;
        getList();
    }

    private void getList() {
        String obj = "";
        // Position 2 depends on the source: with from 2 it sends "gp", the same as position 3, and
        // otherwise "evt".
        switch (index) {
            case 0:
                obj = "gpc";
                break;
            case 1:
                obj = "gpg";
                break;
            case 2:
                if (from == 2) {
                    obj = "gp";
                } else {
                    obj = "evt";
                }
                break;
            case 3:
                obj = "gp";
                break;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        map.put("obj", obj);
        map.put("groupid", clubId);
        // the record endpoint depends on where the page was opened from
        if (from == 1) {
            mPresenter.executePostMap(mActivity, UrlConstants.get_box_club_operate_record(), map, 3000);
        } else if (from == 2) {
            mPresenter.executePostMap(mActivity, UrlConstants.get_cbc_group_operate_record(), map, 3000);
        } else {
            mPresenter.executePostMap(mActivity, UrlConstants.second_kill_operate_record(), map, 3000);
        }
    }

    private void setData(final boolean isNewData, List data) {
        int size = data == null ? 0 : data.size();
        if (isNewData) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size is taken as the last one: if page_size were 10, a page of
        // 7 rows ends load-more, while 10 rows leave it ready for the next page.
        if (size < page_size) {
            adapter.loadMoreEnd(isNewData);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String order) {
        // The full loading view shows only when the swipe spinner is not already running, so a
        // pull refresh does not get two indicators.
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
    public void onRequestError(String order) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed load-more takes back the pnum it added, so a retry asks for the same offset; a
        // failed first page keeps pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        // The empty view becomes a retry prompt whose button calls onLoadAgainClick.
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
