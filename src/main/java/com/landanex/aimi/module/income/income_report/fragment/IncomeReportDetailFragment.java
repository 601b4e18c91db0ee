/*
 * Shows the income records for one period as a sectioned list with pull-to-refresh and
 * offset-based load-more. refresh and loadMore set the shared offset pfrom and call
 * getIncomeDetail, which posts with request code 3000. The response comes back through loadData,
 * which flattens each group into a header entry followed by its records. It then hands the rows to
 * setData, which replaces or appends them and decides whether more pages exist. The error
 * callbacks read pfrom to tell a first-page failure from a load-more failure, and roll the offset
 * back when a load-more fails.
 */
package com.landanex.aimi.module.income.income_report.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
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
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收益明细
 */
public class IncomeReportDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View
        , CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private IncomeReportDetailAdapter adapter;

    /**
     * Period type, start and end come from the arguments in initData. The period type keeps 1 only
     * until then.
     */
    private int timeType = 1;
    private String startTime;
    private String endTime;

    /**
     * The keys "tag", "data" and "bean" must match the ones read back in initData.
     */
    public static IncomeReportDetailFragment newInstance(int type, String startTime, String endTime) {
        IncomeReportDetailFragment fragment = new IncomeReportDetailFragment();
        Bundle args = new Bundle();
        args.putInt("tag", type);
        args.putString("data", startTime);
        args.putString("bean", endTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_report_detail;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("收益明细");
        timeType = getArguments().getInt("tag");
        startTime = getArguments().getString("data");
        endTime = getArguments().getString("bean");
        initRefreshLayout();
        initAdapter();

        // The first page is fetched as soon as the adapter exists, so the list loads without a
        // user pull.
        refresh();
    }

    private void initAdapter() {
        // The adapter starts empty; rows arrive later through setNewData or addData.
        adapter = new IncomeReportDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(this::refresh);

        adapter.setOnLoadMoreListener(this::loadMore, rv);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IncomeReportDetailSectionEntity itemEntity = (IncomeReportDetailSectionEntity) adapter.getData().get(position);
                // Header rows carry no record, so tapping them does nothing; only record rows open
                // the detail page.
                if (!itemEntity.isHeader) {
                    IncomeReportDetailResEntity.LsBean bean = itemEntity.t;
                    start(IncomeCommonDetailInfoFragment.newInstance(bean));
                }

            }
        });
    }

    @Override
    public void loadData(Object object) {
        BaseEntity baseEntity;
        if (object instanceof BaseEntity) {
            baseEntity = (BaseEntity) object;
        } else return;
        // Only responses tagged 3000, the code used by getIncomeDetail, are handled; other types
        // are ignored.
        if (baseEntity.getType() == 3000) {
            IncomeReportDetailResEntity incomeReportDetailResEntity = (IncomeReportDetailResEntity) mPresenter.toBean(IncomeReportDetailResEntity.class, baseEntity);

            // lastTime is taken from the rows already shown before new rows are added. It is later
            // compared with the first record of the new page to avoid a repeated group header.
            String lastTime = "";
            String firstTime = "";
            // isRefresh depends on pfrom still holding the offset of the request that produced
            // this response.
            boolean isRefresh = pfrom == 0;
            List<IncomeReportDetailSectionEntity> datas = adapter.getData();
            if (datas != null && datas.size() > 0) {
                IncomeReportDetailResEntity.LsBean bean = adapter.getData().get(datas.size() - 1).t;
                // The last row can be a header with no record; the null check leaves lastTime
                // empty in that case.
                if (bean != null) lastTime = bean.getTime_str2();
                KLog.e("lastTime= " + lastTime);
            }

            // An empty or missing group list ends the call. On a refresh this shows the empty
            // view; on a load-more it marks the end of the list.
            if (CommonUtils.isEmptyObj(incomeReportDetailResEntity.getData().getBill_log()) || incomeReportDetailResEntity.getData().getBill_log().size() == 0) {
                loadNoData(baseEntity);
                return;
            }

            List<IncomeReportDetailSectionEntity> mDatas = new ArrayList<>();
            for (IncomeReportDetailResEntity.BillLogBean parent : incomeReportDetailResEntity.getData().getBill_log()) {
                if (CommonUtils.isNotEmptyObj(parent.getLs()) && parent.getLs().size() > 0) {
                    // firstTime is updated for every group that has records, so a group with no
                    // records keeps the previous group's value.
                    firstTime = parent.getLs().get(0).getTime_str2();
                    KLog.e("firstTime= " + firstTime);
                }
                if (pfrom == 0) {
                    mDatas.add(new IncomeReportDetailSectionEntity(true, CommonUtils.setEmptyStr(parent.getTime_str())));
                } else {//兼容分页加载的重复Head 标头
                    // On a later page a header is added only when the group's first record time
                    // differs from the last shown row. For example, if the last row has time "X"
                    // and the new group starts with "X", the header is skipped and the records
                    // continue under the existing header. Every group on that page is compared
                    // with the same lastTime.
                    if (!TextUtils.equals(lastTime, firstTime)) {
                        mDatas.add(new IncomeReportDetailSectionEntity(true, CommonUtils.setEmptyStr(parent.getTime_str())));
                    }
                }

                if (CommonUtils.isNotEmptyObj(parent.getLs())) {
                    for (IncomeReportDetailResEntity.LsBean child2 : parent.getLs()) {
                        mDatas.add(new IncomeReportDetailSectionEntity(child2));
                    }
                }
            }
            // The rows counted later include header entries, not just records.
            setData(isRefresh, mDatas);

        }
    }

    /**
     * 无内容时 默认加载的布局
     */
    @Override
    public void loadNoData(Object object) {
        if (null != swipe && swipe.isRefreshing()) swipe.setRefreshing(false);
        // pfrom of 0 means the first page came back empty, so the list is cleared. Otherwise a
        // later page was empty and loading simply stops.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);// 数据为空的时候显示
            commonListView.setEmpting_text("暂无数据~");
        } else {//说明到底了
            adapter.loadMoreEnd();
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void refresh() {
        // Load-more is switched off before the first page is re-requested, so a load-more cannot
        // start while the offset is being reset to 0.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getIncomeDetail();
    }

    /**
     * 上拉加载更多回调
     */
    private void loadMore() {
        // The offset advances by one page size. For example, with pnum 10, offset 0 becomes 10 and
        // then 20.
        pfrom += pnum;
        getIncomeDetail();
    }

    private void getIncomeDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("t_type", timeType);
        map.put("stime", CommonUtils.setEmptyStr(startTime));
        map.put("dtime", CommonUtils.setEmptyStr(endTime));
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);

        // Request code 3000 is what loadData matches on.
        mPresenter.executePostMap(mActivity, UrlConstants.get_income_detail(), map, 3000);
    }

    /**
     * 设置数据
     *
     * @param isRefresh     说明刷新 or 加载更多
     * @param mDatas
     */
    private void setData(boolean isRefresh, List mDatas) {
        // A null list counts as 0 rows, so it is treated as the last page.
        int size = mDatas == null ? 0 : mDatas.size();
        if (isRefresh) {
            rv.scrollToPosition(0);
            adapter.setNewData(mDatas);
        } else {
            adapter.addData(mDatas);
        }

        //若加载请求结束后, 当拿到的数据 小于page_size 设置为没有更多数据
        if (size < page_size) adapter.loadMoreEnd(isRefresh);
        else adapter.loadMoreComplete();
    }




    @Override
    public void onRequestStart(String startWhat) {
        // The full loading state shows only when the swipe spinner is not already visible, so a
        // pull-to-refresh does not show both.
        if (null == swipe || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (null != swipe && swipe.isRefreshing()) swipe.setRefreshing(false);
    }

    @Override
    public void onRequestError(String msg) {
        if (null != swipe && swipe.isRefreshing()) swipe.setRefreshing(false);
        // Only a load-more failure rolls the offset back. For example, with pnum 10, a failed load
        // at offset 20 returns pfrom to 10, so the next loadMore asks for 20 again.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network error clears the list and swaps in the empty view with a reload button that
        // calls onLoadAgainClick.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) adapter.loadMoreFail();
    }

    @Override
    public void onLoadAgainClick() {
        // Reloading always starts again from the first page.
        refresh();
    }
}
