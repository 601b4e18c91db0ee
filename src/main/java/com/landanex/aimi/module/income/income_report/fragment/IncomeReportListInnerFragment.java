/*
 * Lists income report totals per period inside one pager page, with pull-to-refresh and
 * page-numbered load-more. requestData reads the period type from the parent pager fragment's tab
 * index, and a custom-time event replaces it with type 5 and an explicit range. refresh and
 * loadMore set the shared page and call getList; the response returns through loadData, which
 * reports the total to the parent on the first page and passes rows to setData. Tapping a row
 * opens the detail fragment for that row's start time under the current period type.
 */
package com.landanex.aimi.module.income.income_report.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventCommonBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.report.IncomeReportResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.income_report.adapter.IncomeReportInnerAdatper;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * 收益报表 套了Vp 的子fragment加载
 */
public class IncomeReportListInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View
        , CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private IncomeReportInnerAdatper adapter;

    /**
     * Page numbers start at 1: refresh sets 1, and loadData treats page 1 as a refresh.
     */
    private int page;

    private int timeType = 1;
    private String sTime;
    private String eTime;
    /**
     * A value of 1 means the current range came from the custom-time event and not from the tab.
     */
    private int fromCustomTime;

    public static IncomeReportListInnerFragment newInstance() {
        IncomeReportListInnerFragment fragment = new IncomeReportListInnerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_report_list_inner;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The tab index is zero-based, so tab 0 gives period type 1, tab 1 gives type 2, and so
        // on.
        timeType = ((IncomeReportWithVpFragment) getParentDelegate()).getTabIndex() + 1;
        refresh();
    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();

    }

    private void initAdapter() {
        adapter = new IncomeReportInnerAdatper(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        // The custom-range event switches to type 5 with the event's two parameters as start and
        // end. It also sets the flag so a later pull-to-refresh can undo it.
        mPresenter.mRxManager.on("refresh_income_report_list_by_custom_time", new Action1<Object>() {
            @Override
            public void call(Object object) {
                fromCustomTime = 1;
                EventCommonBean bean = (EventCommonBean) object;
                timeType = 5;
                sTime = bean.getParam1();
                eTime = bean.getParam2();
                refresh();
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a custom range, a pull-to-refresh drops the range, restores the tab's own
                // period type and resets the parent's custom time label before reloading.
                if (fromCustomTime == 1) {
                    fromCustomTime = 0;
                    sTime = "";
                    eTime = "";
                    timeType = ((IncomeReportWithVpFragment) getParentDelegate()).getTabIndex() + 1;
                    ((IncomeReportWithVpFragment) getParentDelegate()).resetCustomTimeTxt();
                }
                refresh();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IncomeReportResEntity.BillLsBean billLsBean = (IncomeReportResEntity.BillLsBean) adapter.getData().get(position);

                // The detail page gets the current period type, the row's own start time and this
                // fragment's current end time.
                getParentDelegate().start(IncomeReportDetailFragment.newInstance(timeType, billLsBean.getStime(), eTime));
            }
        });
    }


    /**
     * 获取列表
     */
    private void getList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("t_type", timeType);
        hashMap.put("stime", CommonUtils.setEmptyStr(sTime));
        hashMap.put("dtime", CommonUtils.setEmptyStr(eTime));
        hashMap.put("page", page);
        // Uses a body post, unlike the detail page's map post. Request code 3000 is matched in
        // loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.get_income_report_list(), hashMap, 3000);
    }


    @Override
    public void loadData(Object object) {
        BaseEntity baseEntity;
        if (object instanceof BaseEntity) {
            baseEntity = (BaseEntity) object;
        } else return;
        if (baseEntity.getType() == 3000) {
            IncomeReportResEntity incomeReportDetailResEntity = (IncomeReportResEntity) mPresenter.toBean(IncomeReportResEntity.class, baseEntity);
            // isRefresh relies on page still holding the number of the request that produced this
            // response.
            boolean isRefresh = page == 1;
            // The parent's total amount is updated only from the first page.
            if (isRefresh) {
                ((IncomeReportWithVpFragment) getParentDelegate()).setMoney(CommonUtils.setEmptyStr(incomeReportDetailResEntity.getData().getTotal()));
            }
            // An empty list is checked only on a refresh. On a later page, an empty or missing
            // list goes to setData and counts as 0 rows, which ends loading.
            if (isRefresh && CommonUtils.isEmptyObj(incomeReportDetailResEntity.getData().getBill_ls())) {//无数据
                loadNoData(baseEntity);
            } else {
                setData(isRefresh, incomeReportDetailResEntity.getData().getBill_ls());
            }
        }
    }

    /**
     * 无内容时 默认加载的布局
     */
    @Override
    public void loadNoData(Object object) {
        if (null != swipe && swipe.isRefreshing()) swipe.setRefreshing(false);
        // Page 1 empty clears the list and shows the empty view; a later empty page only stops
        // load-more.
        if (page == 1) {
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
        // Load-more is switched off before page 1 is re-requested, so it cannot run while the page
        // number is reset.
        adapter.setEnableLoadMore(false);
        page = 1;
        getList();
    }

    /**
     * 上拉加载更多回调
     */
    private void loadMore() {
        // For example, after page 1 the first load-more asks for page 2.
        page++;
        getList();
    }

    /**
     * 设置数据
     *
     * @param isRefresh 说明刷新 or 加载更多
     * @param mDatas
     */
    private void setData(boolean isRefresh, List mDatas) {
        // A null list counts as 0 rows.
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
        if (null == swipe || !swipe.isRefreshing()) {
            // The loading state is skipped while the swipe spinner shows, so the two are not
            // displayed together.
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
        // Only a failed load-more rolls the page back. For example, a failure on page 3 returns
        // page to 2, so the next loadMore asks for page 3 again.
        if (page != 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network error clears the list and shows the empty view with a reload button wired to
        // onLoadAgainClick.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) adapter.loadMoreFail();
    }

    @Override
    public void onLoadAgainClick() {
        // Reloading always starts at page 1 with the current period type and range.
        refresh();
    }
}
