/*
 * Shows a paged list of SMS marketing tasks that the user can filter by status, date range and
 * staff member, refresh by swiping and extend by scrolling. Each filter change or swipe calls
 * refresh, which resets the offset pfrom to 0 and posts the current filters through getTaskList,
 * while scrolling to the end calls loadMore, which advances pfrom by pnum. Responses come back
 * through loadData, loadNoData or the error callbacks. The first page replaces the list and later
 * pages are appended. The filter values, offset and staff menu are fields shared between the
 * dialog callbacks and the request builder.
 */
package com.landanex.aimi.module.marketing.fragment.sms.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.sms.SmsTaskListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sms.MarketingSmsTaskListAdapter;
import com.landanex.aimi.module.search.fragment.SearchSmsTaskFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务列表【短信营销】
 */

public class MarketingSmsTaskListFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.send_tv)
    TextView mSendTv;
    @BindView(R.id.send_iv)
    ImageView mSendIv;
    @BindView(R.id.send_ll)
    LinearLayout mSendLl;
    @BindView(R.id.staff_name_tv)
    TextView mStaffNameTv;
    @BindView(R.id.staff_arrow_iv)
    ImageView mStaffArrowIv;
    @BindView(R.id.staff_name_ll)
    LinearLayout mStaffNameLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    private MarketingSmsTaskListAdapter mAdapter;

    /**
     * Selected staff id, sent as uid_cp and replaced by the id chosen in ucpDialog.
     */
    private String mUidCpId="0";// 员工id，为0表示不限员工
    /**
     * Staff menu entries built from stored JSON by initAllMenuData; kept as they were when nothing
     * usable is stored.
     */
    private List<ScreenEntity> ucpList=new ArrayList<>();

    /**
     * Creates the fragment with an empty argument bundle, since it takes no parameters.
     */
    public static MarketingSmsTaskListFragment newInstance() {
        Bundle args = new Bundle();
        MarketingSmsTaskListFragment fragment = new MarketingSmsTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs the base request step, then loads the task list with the filters as they stand.
     */
    @Override
    public void requestData() {
        super.requestData();
        getTaskList();
    }

    /**
     * Builds the request from the current filter fields and paging offset, so callers must set
     * pfrom first, as refresh and loadMore do. The REQUEST_NO_DATA_TYPE tag is what loadData and
     * loadNoData check to pick out this response.
     */
    private void getTaskList() {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("status", statusId);
        mapParams.put("uid_cp", mUidCpId);
        mapParams.put("stime", sTime);
        mapParams.put("dtime", eTime);
        mapParams.put("time", dateId);
        mapParams.put("pfrom", pfrom);
        mapParams.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_task_list(), mapParams, MyConstants.REQUEST_NO_DATA_TYPE);
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_sms_task_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    /**
     * The refresh layout and adapter are created here; initListener registers the load-more
     * listener on mAdapter, so it needs initAdapter to have run first.
     */
    @Override
    public void initData() {
        tvReturn.setText("任务");
        initRefreshLayout();
        initAdapter();
        initStatusList();
        initAllMenuData();
    }
    /**
     * Status filter sent as status; the empty string selects all statuses and matches the first
     * menu entry.
     */
    private String statusId = "";// 营销短信状态
    private List<ScreenEntity> statusList=new ArrayList<>();
    /**
     * Fills the status menu with the ids the filter takes: empty for all, 1 sending, 2 sent, 3
     * failed. Clearing first keeps a second call from duplicating entries.
     */
    private void initStatusList() {
        statusList.clear();
        statusList.add(new ScreenEntity("", "全部状态"));
        statusList.add(new ScreenEntity("1", "发送中"));
        statusList.add(new ScreenEntity("2", "已发送"));
        statusList.add(new ScreenEntity("3", "发送失败"));
    }

    private void initAdapter() {
        // Starts with no data; the first page arrives through setData.
        mAdapter = new MarketingSmsTaskListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
    }

    /**
     * Rebuilds the staff menu from the JSON list stored under mar_save_ucp_ls_data_list, mapping
     * each entry's uid and name onto a ScreenEntity. If the stored text is empty or decodes to an
     * empty list, the previous menu is kept, because clearing only happens once at least one entry
     * is present.
     */
    private void initAllMenuData() {// 员工表
        String data = (String) SPUtils.get(mActivity, "mar_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(data)) {
            List<UcpDataBean> nucpList = new Gson().fromJson(data, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            if (nucpList.size() > 0) {
                ucpList.clear();
                for (int i = 0; i < nucpList.size(); i++) {
                    ScreenEntity orderTypeEntity = new ScreenEntity();
                    orderTypeEntity.setName(nucpList.get(i).getName());
                    orderTypeEntity.setId(nucpList.get(i).getUid());
                    ucpList.add(orderTypeEntity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        setAppBarLayout(mAppBar);
        // Reaching the end of the list calls loadMore for the next page.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        aboutBroadcastListener();
        aboutAdapterListener();
    }

    private void aboutAdapterListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Items are the task entities passed to setData, so the cast holds; the detail page
            // opens with the task's id.
            SmsTaskListResEntity.SmsTaskEntity entity = (SmsTaskListResEntity.SmsTaskEntity) adapter.getData().get(position);
            getParentDelegate().start(MarketingSmsTaskDetailFragment.newInstance(entity.getId()));
        });
    }

    private void aboutBroadcastListener() {
        // Reloads the staff menu whenever a get_ucp_list event is posted, so the menu follows a
        // newer stored list without reopening this screen.
        mPresenter.mRxManager.on("get_ucp_list", o-> initAllMenuData());
    }


    @OnClick({R.id.tv_return, R.id.ll_date, R.id.send_ll, R.id.staff_name_ll, R.id.tv_search})
    public void onViewClick(View view) {
        // tv_search has no bound field; its click arrives only through this handler.
        switch (view.getId()) {
            case R.id.tv_return:
                this.getParentDelegate().pop();
                break;
            case R.id.tv_search:
                goSearchActivity();
                break;
            case R.id.ll_date:
                timeDialog();
                break;
            case R.id.send_ll:
                statusDialog();
                break;
            case R.id.staff_name_ll:
                ucpDialog();
                break;
        }
    }

    private void goSearchActivity() {
        getParentDelegate().start(SearchSmsTaskFragment.newInstance());
    }

    /**
     * Date filter chosen in the date menu: dateId starts at "0", and both times stay empty until a
     * choice is made.
     */
    private String dateId = "0";// 时间id
    private String sTime = "";// 开始时间
    private String eTime = "";// 结束时间

    private void timeDialog() {
        // All three date values are replaced together, so a request never pairs a new menu id with
        // old custom times.
        DialogUtils.showPullDownMenuDateDialog(mActivity, tvDate, ivDate, mFilterLl, CommonUtils.getDropOrderTime2(), dateId, new DialogUtils.DialogMenuDateListenter() {
            @Override
            public void OnMenuCustomClick(String menuId, String sTimeId, String eTimeId) {
                dateId = menuId;
                sTime = sTimeId;
                eTime = eTimeId;
                refresh();
            }

        });
    }
    /**
     * Choosing a status stores its id and reloads from the first page.
     */
    private void  statusDialog(){
        DialogUtils.showPullDownMenuDialog2(mActivity, mSendTv, mSendIv, mFilterLl, statusList, statusId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String menuId) {
                statusId = menuId;
                refresh();
            }

        });
    }
    /**
     * Choosing a staff member stores its id and reloads from the first page.
     */
    private void ucpDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mStaffNameTv, mStaffArrowIv, mFilterLl, ucpList, mUidCpId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String menuId) {
                mUidCpId = menuId;
                refresh();
            }

        });
    }

    /**
     * A first page with an empty list goes to loadNoData to show the empty view, while an empty
     * later page goes to setData, which ends load-more instead.
     */
    @Override
    public void loadData(Object res) {
        if (res instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) res;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SmsTaskListResEntity resEntity = (SmsTaskListResEntity) mPresenter.toBean(SmsTaskListResEntity.class, baseEntity);
                // pfrom of 0 means this response is for the first page.
                boolean isRefresh = pfrom == 0;
                if (isRefresh && CommonUtils.isEmptyObj(resEntity.getData().getLs())) {
                    loadNoData(baseEntity);
                    return;
                }
                setData(isRefresh, resEntity.getData().getLs());
            }
        }
    }

    @Override
    public void loadNoData(Object res) {
        if (res instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) res;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // Old tasks are cleared before the empty view is shown, so rows from an earlier
                // filter don't remain.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    /**
     * Swiping down calls refresh, the same path a filter change takes.
     */
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }


    /**
     * Load-more is turned off while the first page reloads, so a scroll at the bottom cannot
     * request a later page while the offset is being reset.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getTaskList();
    }

    /**
     * Advances the offset by one page; with pnum 20, for example, offsets go 0, 20, 40.
     * onRequestError steps it back if the request fails.
     */
    private void loadMore() {
        pfrom += pnum;
        getTaskList();
    }

    /**
     * A null list counts as size 0. A page with fewer than page_size items means there is no more
     * data.
     */
    private void setData(boolean isRefresh, List<SmsTaskListResEntity.SmsTaskEntity> data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // For example, with page_size 20, a refresh returning 7 tasks ends load-more with the end
        // view hidden, while a later page of 7 shows it.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String action) {
        // The full loading view appears only when the swipe spinner isn't already showing
        // progress, so a pull to refresh doesn't show two indicators.
        if (mSwipe == null || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // The null check covers the bound view being cleared after unbinding.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }
    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Undoes the offset step of a failed later page so the retry asks for the same page: at
        // pfrom 40 with pnum 20 it returns to 20, and the footer switches to its failed state. A
        // failed first page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A failed later page keeps the tasks already shown; onRequestError fails its footer.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
        }
        mAdapter.setEmptyView(mEmptyView);
        // Shows a retry button with a network-error message; its click comes back through
        // onLoadAgainClick.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        // Stops the spinner and rolls back a later page's offset, the same as for other request
        // failures.
        onRequestError(null);
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
