/*
 * Shows a paged list of recommendation records grouped under date headers, for a time range picked
 * from a menu. initData builds the menu, sets up the list and calls refresh. refresh and loadMore
 * set the inherited offset pfrom and post a request tagged 3000, and loadData handles replies of
 * that type. loadData turns each response group into a header row followed by item rows, then
 * hands them to setData, which either replaces the list or appends to it. The error callbacks step
 * a failed later page back, or show a reload view.
 */
package com.landanex.aimi.module.income.my_recommend.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.my_recommend.IncomeMyRecommendDetailResEntity;
import com.landanex.aimi.business.bean.response.income.my_recommend.IncomeMyRecommendDetailSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.my_recommend.adapter.IncomeMyRecommendDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 推荐明细
 */
public class IncomeMyRecommendDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_pop_time)
    TextView tvPopTime;
    @BindView(R.id.iv_pop_time)
    ImageView ivPopTime;
    @BindView(R.id.line)
    View line;


    /**
     * Sent as t_time. It starts as "23", the id of the first menu entry built in setPopData, and
     * is replaced by whatever id the menu returns.
     */
    private String timeType = "23";

    private IncomeMyRecommendDetailAdapter adapter;
    /**
     * Entries for the time-range menu: each id is what gets sent as t_time, and each name is the
     * label shown for it.
     */
    private List<ScreenEntity> popList;

    public static IncomeMyRecommendDetailFragment newInstance() {
        IncomeMyRecommendDetailFragment fragment = new IncomeMyRecommendDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_my_recommend_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("推荐明细");

        setPopData();

        // initAdapter has to run before refresh, because refresh calls adapter.setEnableLoadMore.
        initRefreshLayout();
        initAdapter();

        refresh();
    }

    private void setPopData() {
        popList = new ArrayList<>();
        ScreenEntity entity = new ScreenEntity();
        entity.setId("23");
        entity.setName("最近三月");
        popList.add(entity);

        ScreenEntity entity1 = new ScreenEntity();
        entity1.setId("26");
        entity1.setName("最近半年");
        popList.add(entity1);

        ScreenEntity entity2 = new ScreenEntity();
        entity2.setId("212");
        entity2.setName("最近一年");
        popList.add(entity2);
    }

    private void initAdapter() {
        // Starts with no rows; rows arrive through setData.
        adapter = new IncomeMyRecommendDetailAdapter(null);

        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> refresh());
        // Reaching the end of the list calls loadMore, which requests the next offset.
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            // Only replies tagged 3000, the tag used in getRecommendDetail, are handled; any other
            // type is ignored.
            if (entity.getType() == 3000) {
                IncomeMyRecommendDetailResEntity resEntity = (IncomeMyRecommendDetailResEntity) mPresenter.toBean(IncomeMyRecommendDetailResEntity.class, entity);
                //加载更多时，若首条日期与已有末条日期相同则不再插入分组头

                //记录上次的最后一天
                List<IncomeMyRecommendDetailSectionEntity> sectionList = adapter.getData();
                // Scans backward for the last row whose t is non-null and keeps its day_str2. It
                // stays empty when the list is empty or no row has a t.
                String lastTime = "";
                if (sectionList != null && sectionList.size() > 0) {
                    for (int i = sectionList.size() - 1; i >= 0; i--) {
                        if (sectionList.get(i).t != null) {
                            lastTime = sectionList.get(i).t.getDay_str2();
                            break;
                        }
                    }
                    KLog.e("lastTime= " + lastTime);
                }

                // pfrom is 0 only after refresh, so a first page replaces the rows and later pages
                // are appended.
                boolean isRefresh = (pfrom == 0);
                // An absent or empty share_log counts as no data: loadNoData shows the empty view
                // on the first page and ends load more on a later one.
                if (CommonUtils.isEmptyObj(resEntity.getData().getShare_log()) || resEntity.getData().getShare_log().size() == 0) {
                    loadNoData(entity);
                } else {
                    List<IncomeMyRecommendDetailSectionEntity> data_list = new ArrayList<>();// 大的item封装list
                    String firstTime = "";
                    for (IncomeMyRecommendDetailResEntity.ShareLogBean bean : resEntity.getData().getShare_log()) {

                        // firstTime takes the day of the group's first item. A group with no items
                        // keeps the value from the group before it.
                        if (CommonUtils.isNotEmptyObj(bean.getLs()) && bean.getLs().size() > 0) {
                            firstTime = bean.getLs().get(0).getDay_str2();
                            KLog.e("firstTime= " + firstTime);
                        }

                        // On the first page every group gets a header. On later pages a header is
                        // added only when firstTime differs from lastTime. For example, if the
                        // list ends with an item dated D and the new group's first item is dated
                        // D, that group's items continue under the existing header instead of a
                        // second one.
                        if (pfrom == 0) {
                            data_list.add(new IncomeMyRecommendDetailSectionEntity(true, CommonUtils.setEmptyStr(bean.getDay_str2())));
                        } else if (!TextUtils.equals(lastTime, firstTime)) {
                            data_list.add(new IncomeMyRecommendDetailSectionEntity(true, CommonUtils.setEmptyStr(bean.getDay_str2())));
                        }
                        // Item rows follow their header in the order of bean.getLs().
                        if (CommonUtils.isNotEmptyObj(bean.getLs())) {
                            for (IncomeMyRecommendDetailResEntity.LsBean orderEntity : bean.getLs()) {
                                data_list.add(new IncomeMyRecommendDetailSectionEntity(orderEntity));
                            }
                        }
                    }
                    setData(isRefresh, data_list);
                }
            }
        }
    }


    @Override
    public void loadNoData(Object object) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // With pfrom at 0 the rows are cleared and the empty view is shown. On a later page only
        // the load-more footer switches to its end state.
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
        getRecommendDetail();
    }

    private void getRecommendDetail() {
        // The request sends the menu's t_time plus the inherited offset pfrom and page size pnum.
        HashMap<String, Object> map = new HashMap<>();
        map.put("t_time", timeType);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_my_recommend_detail(), map, 3000);

    }

    private void loadMore() {
        // Advances one page: with pnum 10, successive requests use pfrom 0, 10, 20. If a later
        // page fails, onRequestError takes pnum off again, so the next loadMore asks for the same
        // offset.
        pfrom += pnum;
        getRecommendDetail();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh jumps to the top before the rows are replaced.
            rv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        // A batch shorter than page_size is taken as the last one. loadMoreEnd(isRefresh) hides
        // the end footer when this happens on the first page. Otherwise loadMoreComplete lets the
        // next scroll load again.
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
        // A failed first page keeps the current list; a failed later page steps pfrom back and
        // shows the retry footer.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        // Any network failure replaces the rows with the empty view and a reload button. The
        // listener set below routes that button to onLoadAgainClick, which restarts from the first
        // page.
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

    @OnClick(R.id.ll_pop_time)
    public void onViewClicked() {
        timeDialog();
    }

    /**
     * Opens the range menu anchored at the time label, with timeType marked as current. A choice
     * stores the chosen id and reloads from the first page.
     */
    private void timeDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopTime, ivPopTime, line, popList, timeType, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                timeType = id;
                refresh();
            }
        });
    }
}
