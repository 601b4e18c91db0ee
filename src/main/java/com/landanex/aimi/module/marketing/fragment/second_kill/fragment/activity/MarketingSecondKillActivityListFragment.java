/*
 * Shows a paged list of flash-sale activities with four filter dropdowns (status, store, group,
 * time range), and lets the user open an activity's record screen or add a new activity. initData
 * sets up the swipe refresher and the adapter, then calls refresh, which resets pfrom to 0 and
 * sends the filter ids, pfrom and pnum through the presenter under request code 3000. loadData
 * then rebuilds the dropdown option lists from the response and either replaces or appends the
 * list rows. Pull-to-refresh, the load-more scroll, the bus event, the reload button and every
 * filter choice all lead into refresh or loadMore, so the filter fields and the inherited pfrom
 * offset are the shared state that every request reads.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.activity.MarketingSecondKillActivityListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 营销 秒杀活动-活动列表
 */
public class MarketingSecondKillActivityListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_pop_status)
    TextView tvPopStatus;
    @BindView(R.id.iv_pop_status)
    ImageView ivPopStatus;
    @BindView(R.id.tv_pop_yunshop)
    TextView tvPopYunshop;
    @BindView(R.id.iv_pop_yunshop)
    ImageView ivPopYunshop;
    @BindView(R.id.tv_pop_club)
    TextView tvPopClub;
    @BindView(R.id.iv_pop_club)
    ImageView ivPopClub;
    @BindView(R.id.tv_pop_date)
    TextView tvPopDate;
    @BindView(R.id.iv_pop_date)
    ImageView ivPopDate;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    /**
     * Created in initAdapter with no data; initListener and every response path dereference it, so
     * it must exist before any request completes.
     */
    private MarketingSecondKillActivityListAdapter adapter;
    /**
     * Option lists for the four dropdowns, rebuilt from each successful response; until the first
     * page arrives, a dropdown that is opened gets an empty list.
     */
    private List<ScreenEntity> statusList = new ArrayList<>();
    private List<ScreenEntity> yunshopList = new ArrayList<>();
    private List<ScreenEntity> clubList = new ArrayList<>();
    private List<ScreenEntity> timeList = new ArrayList<>();
    /**
     * Current filter ids, sent with every request; each starts at "0" and is replaced by the id
     * that the matching dropdown returns.
     */
    private String yunshopId = "0";
    private String statusId = "0";
    private String clubId = "0";
    private String timeId = "0";
    /**
     * Custom date range, sent as stime and dtime; only the date dropdown sets them.
     */
    private String sTime = "";
    private String eTime = "";


    public static MarketingSecondKillActivityListFragment newInstance() {
        Bundle args = new Bundle();
        MarketingSecondKillActivityListFragment fragment = new MarketingSecondKillActivityListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_activity_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    /**
     * The adapter must be created before refresh, because refresh calls setEnableLoadMore on it
     * and the response callbacks fill it.
     */
    @Override
    public void initData() {
        tvReturn.setText("活动");
        initRefreshLayout();
        initAdapter();
        refresh();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
    }

    /**
     * Starts with null data, so the list stays empty until loadData supplies the first page.
     */
    private void initAdapter() {
        adapter = new MarketingSecondKillActivityListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    /**
     * Dereferences adapter, so it depends on initAdapter having already run in initData.
     */
    @Override
    public void initListener() {
        setAppBarLayout(appBar);
        swipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        // Any post of this bus event reloads from the first page with the current filters kept.
        mPresenter.mRxManager.on("refresh_second_kill_activity_list", o -> {
            refresh();
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because setData only ever receives the event_ls list; the bean id
                // selects the record screen to open.
                SecondKillActivityListResEntity.EventLsBean bean = (SecondKillActivityListResEntity.EventLsBean) adapter.getData().get(position);
                getParentDelegate().start(MarketingSecondKillActivityRecordFragment.newInstance(bean.getId()));
            }
        });
    }

    /**
     * Acts only on responses tagged 3000, the code getListData sends, so other results delivered
     * to this view are ignored.
     */
    @Override
    public void loadData(Object response) {
        if (response instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) response;
            if (entity.getType() == 3000) {
                SecondKillActivityListResEntity result = (SecondKillActivityListResEntity) mPresenter.toBean(SecondKillActivityListResEntity.class, entity);

                // Each option list is replaced only when the response has a non-empty list for it,
                // so a response that omits one keeps the previous choices. Status ids are
                // converted to strings with + "", while the other three are passed as returned.
                List<SecondKillActivityListResEntity.StatusLsBean> status_ls = result.getData().getStatus_ls();
                if (CommonUtils.isNotEmptyObj(status_ls)) {
                    if (status_ls.size() > 0) {
                        statusList.clear();
                        for (int i = 0; i < status_ls.size(); i++) {
                            SecondKillActivityListResEntity.StatusLsBean data = status_ls.get(i);
                            statusList.add(new ScreenEntity(data.getId() + "", data.getTitle()));
                        }
                    }
                }

                List<SecondKillActivityListResEntity.YdLsBean> yd_ls = result.getData().getYd_ls();
                if (CommonUtils.isNotEmptyObj(yd_ls)) {
                    if (yd_ls.size() > 0) {
                        yunshopList.clear();
                        for (int i = 0; i < yd_ls.size(); i++) {
                            SecondKillActivityListResEntity.YdLsBean data = yd_ls.get(i);
                            yunshopList.add(new ScreenEntity(data.getId(), data.getName()));
                        }
                    }
                }

                List<SecondKillActivityListResEntity.GroupLsBean> group_ls = result.getData().getGroup_ls();
                if (CommonUtils.isNotEmptyObj(group_ls)) {
                    if (group_ls.size() > 0) {
                        clubList.clear();
                        for (int i = 0; i < group_ls.size(); i++) {
                            SecondKillActivityListResEntity.GroupLsBean data = group_ls.get(i);
                            clubList.add(new ScreenEntity(data.getId(), data.getTitle()));
                        }
                    }
                }
                List<SecondKillActivityListResEntity.MtimeBean> mtime = result.getData().getMtime();
                if (CommonUtils.isNotEmptyObj(mtime)) {
                    if (mtime.size() > 0) {
                        timeList.clear();
                        for (int i = 0; i < mtime.size(); i++) {
                            SecondKillActivityListResEntity.MtimeBean data = mtime.get(i);
                            timeList.add(new ScreenEntity(data.getId(), data.getTitle()));
                        }
                    }
                }

                // pfrom is 0 only for a refresh. An empty first page shows the empty view, while
                // an empty later page goes to setData, where a size of 0 is below page_size and
                // ends load-more.
                List<SecondKillActivityListResEntity.EventLsBean> data = result.getData().getEvent_ls();
                boolean isRefresh = pfrom == 0;
                if (isRefresh && CommonUtils.isEmptyObj(data)) {
                    loadNoData(response);
                } else {
                    setData(isRefresh, data);
                }
            }
        }
    }


    /**
     * On the first page the rows are cleared and the empty view is shown; on a later page the rows
     * stay and the adapter is only told there is nothing more to load.
     */
    @Override
    public void loadNoData(Object response) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Load-more is switched off while the first page is fetched, so a scroll cannot start an
     * append request against the offset being reset.
     */
    private void refresh() {
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getListData();
    }

    /**
     * Moves the offset forward one page before the request: with pnum 10, the second request sends
     * pfrom 10 and the third sends 20. onRequestError steps it back if the request fails.
     */
    private void loadMore() {
        pfrom += pnum;
        getListData();
    }

    private void getListData() {
        // Every request carries all the filters, so changing one filter keeps the others applied.
        Map<String, Object> params = new HashMap<>();
        params.put("shopid_yd", yunshopId);
        params.put("status", statusId);
        params.put("groupid", clubId);
        params.put("t_type", timeId);
        params.put("stime", sTime);
        params.put("dtime", eTime);
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_second_kill_activity_list(), params, 3000);
    }

    /**
     * A refresh replaces all rows and a later page appends to them. A page shorter than page_size
     * means there is no more data: with page_size 10 and 7 rows, loadMoreEnd stops further
     * loading, while 10 rows lead to loadMoreComplete, so the next scroll calls loadMore again. On
     * a refresh, loadMoreEnd receives true, which tells the adapter to hide its end footer.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    /**
     * The full loading state appears only when the swipe spinner is not already showing, so
     * pull-to-refresh does not display two indicators.
     */
    @Override
    public void onRequestStart(String url) {
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    /**
     * Stops the swipe spinner once any request finishes, after the base class has done its own end
     * handling.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }


    /**
     * A failed later page moves pfrom back one page, for example from 20 to 10, so the next
     * load-more asks for offset 20 again. A failed first page only stops the spinner.
     */
    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    /**
     * Replaces the list with the empty view turned into a reload prompt; its button calls
     * onLoadAgainClick, which restarts from the first page.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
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

    /**
     * Each dropdown is given its option list and the current id. Its callback stores the newly
     * picked id and reloads from the first page. The date dropdown also returns start and end
     * values for a custom range.
     */
    @OnClick({R.id.tv_return,  R.id.ll_pop_status,
            R.id.ll_pop_yunshop, R.id.ll_pop_club, R.id.ll_pop_date,R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                getParentDelegate().pop();
                break;
            case R.id.ll_pop_status:
                DialogUtils.showPullDownMenuDialog2(mActivity, tvPopStatus, ivPopStatus, llPop, statusList, statusId, new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String lastPick) {
                        statusId = lastPick;
                        refresh();
                    }
                });
                break;
            case R.id.ll_pop_yunshop:
                DialogUtils.showPullDownMenuDialog2(mActivity, tvPopYunshop, ivPopYunshop, llPop, yunshopList, yunshopId, new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String lastPick) {
                        yunshopId = lastPick;
                        refresh();
                    }
                });
                break;
            case R.id.ll_pop_club:
                DialogUtils.showPullDownMenuDialog2(mActivity, tvPopClub, ivPopClub, llPop, clubList, clubId, new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String lastPick) {
                        clubId = lastPick;
                        refresh();
                    }
                });
                break;
            case R.id.ll_pop_date:
                DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopDate, ivPopDate, llPop, timeList, timeId, new DialogUtils.DialogMenuDateListenter() {
                    @Override
                    public void OnMenuCustomClick(String lastpick, String start, String end) {
                        sTime = start;
                        eTime = end;
                        timeId = lastpick;
                        refresh();
                    }
                });
                break;
            case R.id.tv_add:
                getParentDelegate().start(MarketingSecondKillAddActivityFragment.newInstance(""));
                break;
        }
    }

}
