/*
 * 财账-营收明细 page: a paged, year-filtered list of revenue entries grouped under month headers.
 * refresh() resets pfrom to 0 and loadMore() advances it by pnum. Both then call
 * getIncomeDetail(), which posts year, pfrom and pnum with request type 3000. loadData refills the
 * year menu, turns each month of the response into a header followed by its rows, and hands the
 * list to setData. setData replaces the list on the first page and appends to it on later pages. A
 * request error steps pfrom back one page so the next load-more asks for the same page again.
 * Choosing a year in the menu replaces yearId and reloads from the first page.
 */
package com.landanex.aimi.module.income.revenue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.report.IncomeReportDetailResEntity;
import com.landanex.aimi.business.bean.response.income.report.IncomeReportDetailSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.IncomeCommonDetailInfoFragment;
import com.landanex.aimi.module.income.income_report.adapter.IncomeReportDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc   : 财账-营收明细/
 * </pre>
 */
public class IncomeRevenueDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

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

    private IncomeReportDetailAdapter adapter;
    /**
     * Sent as the "year" request parameter. It starts as "1" and is replaced by the ucode picked
     * in the year menu.
     */
    private String yearId = "1";
    /**筛选年份**/
    private List<ScreenEntity> popList = new ArrayList<>();

    public static IncomeRevenueDetailFragment newInstance() {
        Bundle args = new Bundle();
        IncomeRevenueDetailFragment fragment = new IncomeRevenueDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("营收明细");
        // The label starts at the current year from TimeUtils and only changes through the year
        // menu dialog.
        tvPopTime.setText(TimeUtils.getYear()+"年");

        initRefreshLayout();
        // The adapter must exist before refresh() runs, because refresh() calls
        // adapter.setEnableLoadMore.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        // Starts with no data; the first response fills it through setNewData.
        adapter = new IncomeReportDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> refresh());

        // Scrolling to the end of rv triggers loadMore, which requests the next pnum entries.
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Headers carry only a month label and no LsBean, so only row items open the
                // detail page.
                IncomeReportDetailSectionEntity entity = (IncomeReportDetailSectionEntity) adapter.getData().get(position);
                if (!entity.isHeader) {
                    IncomeReportDetailResEntity.LsBean lsBean = entity.t;
                    start(IncomeCommonDetailInfoFragment.newInstance(lsBean));
                }
            }
        });
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            // 3000 matches the tag that getIncomeDetail sends, so only revenue detail responses
            // are handled here.
            if (baseEntity.getType() == 3000) {
                /**获取营收明细*/
                IncomeReportDetailResEntity entity = (IncomeReportDetailResEntity) mPresenter.toBean(IncomeReportDetailResEntity.class, baseEntity);
                /**当前页面第一个数据的月份**/
                String nextTime = "";
                /**填充筛选年份数据**/
                if (CommonUtils.isNotEmptyObj(entity.getData().getYear_ls())) {
                    // popList is replaced only when the response carries a non-empty year list;
                    // otherwise the previous menu entries stay.
                    if (entity.getData().getYear_ls().size() > 0) {
                        popList.clear();
                        for (IncomeReportDetailResEntity.YearBean bean : entity.getData().getYear_ls()) {
                            // The numeric id becomes the string key that the year menu returns as
                            // ucode and that is stored in yearId.
                            popList.add(new ScreenEntity(bean.getId() + "", bean.getTitle()));
                        }
                    }
                }
                /**上一页最后一个数据的月份**/
                String lastTime = "";
                // Reads the list as it stands before this page is added. If its last item is a
                // row, lastTime takes that row's time_str2; if it is a header or the list is
                // empty, lastTime stays "".
                List<IncomeReportDetailSectionEntity> lastMonthData = adapter.getData();
                if (lastMonthData != null && lastMonthData.size() > 0) {
                    IncomeReportDetailSectionEntity lastSectionEntity = adapter.getData().get(lastMonthData.size() - 1);
                    if (!lastSectionEntity.isHeader) {
                        lastTime = lastSectionEntity.t.getTime_str2();
                    }
                    KLog.e("lastTime= " + lastTime);
                }

                /**是否是首页**/
                boolean isFirstPage = pfrom == 0;

                // An absent or empty bill_log is treated like an empty page: on page 0 the empty
                // view is shown, on later pages load-more ends.
                if (!CommonUtils.isEmptyObj(entity.getData().getBill_log()) && entity.getData().getBill_log().size() != 0) {
                    List<IncomeReportDetailSectionEntity> detailList = new ArrayList<>();
                    for (IncomeReportDetailResEntity.BillLogBean book : entity.getData().getBill_log()) {
                        if (CommonUtils.isNotEmptyObj(book.getLs()) && book.getLs().size() > 0) {
                            // nextTime becomes the time_str2 of this month's first row. A month
                            // with no rows keeps the value from the previous month.
                            IncomeReportDetailResEntity.LsBean sectionEntity = book.getLs().get(0);
                            nextTime = sectionEntity.getTime_str2();
                            KLog.e("firstTime= " + nextTime);
                        }

                        /**月份占位**/
                        if (pfrom == 0) {//首页
                            // On the first page every month gets its header.
                            detailList.add(new IncomeReportDetailSectionEntity(true, CommonUtils.setEmptyStr(book.getTime_str())));
                        } else {//底页
                            // On later pages the header is skipped when the month's first row
                            // matches the last row already shown. Example: the previous page ended
                            // with a row whose time_str2 was X and this page's first month also
                            // starts with X, so its rows continue under the existing header
                            // instead of repeating it.
                            if (!TextUtils.equals(lastTime, nextTime)) {
                                detailList.add(new IncomeReportDetailSectionEntity(true, CommonUtils.setEmptyStr(book.getTime_str())));
                            }
                        }
                        if (CommonUtils.isNotEmptyObj(book.getLs())) {
                            for (IncomeReportDetailResEntity.LsBean lsBean : book.getLs()) {
                                detailList.add(new IncomeReportDetailSectionEntity(lsBean));
                            }
                        }
                    }
                    // isFirstPage was taken from pfrom before the loop, so it decides whether the
                    // new list replaces or extends the adapter data.
                    setData(isFirstPage, detailList);
                } else {
                    loadNoData(baseEntity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {
        // Stops the pull-to-refresh spinner in case this page came from a swipe.
        if (swipe != null && swipe.isRefreshing())
            swipe.setRefreshing(false);
        // An empty first page clears the list and shows the 暂无数据~ empty view. An empty later page
        // only tells the adapter there is nothing more to load.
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

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Resetting pfrom to 0 makes loadData and setData treat the reply as the first page.
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        pfrom = 0;
        getIncomeDetail();
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        // Example: with pfrom 0 and pnum 10, the second page is requested with pfrom 10.
        pfrom = pfrom + pnum;
        getIncomeDetail();
    }

    /**
     * 获取营收明细
     */
    private void getIncomeDetail() {
        // Every request sends the selected year together with the current offset and page length.
        HashMap<String, Object> map = new HashMap<>();
        map.put("year", yearId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_revenue_detail(), map, 3000);
    }

    private void setData(boolean isFirstPage, List data) {
        // A null list counts as size 0, so it is handled as a short page.
        int size = data == null ? 0 : data.size();
        if (isFirstPage) {
            // The list scrolls back to the top before its contents are replaced, so the new first
            // page is shown from its start.
            rv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size is taken as the last one. Example: with page_size 10, 7
        // new items end load-more and 10 items allow another load.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isFirstPage);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String type) {
        // The full-page loading view is shown only when the pull-to-refresh spinner is not already
        // indicating the request.
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing())
            swipe.setRefreshing(false);
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing())
            swipe.setRefreshing(false);
        // A failed later page is undone. Example: with pnum 10, pfrom goes from 20 back to 10, so
        // the next loadMore requests offset 20 again. A failed first page keeps pfrom at 0.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure empties the list and shows the empty view with a reload button. That
        // button leads to onLoadAgainClick, which calls refresh() and starts again from page 0.
        adapter.setNewData(null);
        //设置加载失败的view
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
        //点击了重新加载按钮
        refresh();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_revenue_detail;
    }


    /**
     * Tapping ll_pop_time opens the year filter menu.
     */
    @OnClick(R.id.ll_pop_time)
    public void onViewClicked() {
        timeDialog();
    }

    /**
     * 筛选日期
     */
    private void timeDialog() {
        // The menu lists popList, shows yearId as the current choice and updates the tvPopTime,
        // ivPopTime and line views. A selection stores the chosen id in yearId and reloads from
        // the first page, because the existing pages belong to the previous year.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopTime, ivPopTime, line, popList, yearId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String ucode) {
                yearId = ucode;
                refresh();
            }
        });
    }


}
