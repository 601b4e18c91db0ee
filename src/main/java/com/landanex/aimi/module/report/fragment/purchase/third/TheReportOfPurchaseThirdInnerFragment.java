/*
 * Shows one page of purchase stock-in or stock-out totals for a single warehouse, grouped by
 * period, and lets the user drill down. onBindView reads the arguments from newInstance, sets the
 * title and builds the list. onLazyInitView maps the grouping to a request code and sends the
 * first request through the presenter. Replies come back through loadData or loadNoData, which
 * feed setData. Pull-to-refresh and the retry button reset to page 1 and request again, and
 * tapping a row opens either a finer-grained copy of this page or the day's goods list, depending
 * on the grouping.
 */
package com.landanex.aimi.module.report.fragment.purchase.third;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreInOrOutEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.purchase.third.TheReportPurchaseStoreInOrOutAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购=>三级=>入库 或者 出库 的内页
 *
 */

public class TheReportOfPurchaseThirdInnerFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel>
        implements ReportContract.View, CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv; //入库或者出库
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.report_purchase_rv)
    RecyclerView mReportPurchaseRv;
    @BindView(R.id.report_purchase_swipe)
    SwipeRefreshLayout mReportPurchaseSwipe;


    //入库或者出库
    private String mInOrOut;

    //仓库ID
    private String mStoreId = "";

    /**
     * Page number sent with each request, starting at 1; loadData treats page 1 as a refresh and
     * any higher page as one to append.
     */
    private int mPage = 1;

    private TheReportPurchaseStoreInOrOutAdapter mAdapter;

    private ReportPurchaseStoreInOrOutEntity mStoreInOrOutEntity; //入库或者出库

    /**
     * Grouping passed in by the caller; "2" and "3" are the values this page requests for, and it
     * also decides what a row tap opens.
     */
    private String mGroup = "";

    private String mStartTime = "";

    private String mEndTime = "";

    /**
     * Rows currently shown; on a refresh this list is handed to the adapter as its data.
     */
    private List<ReportPurchaseStoreInOrOutEntity.DataBean> mEntities = new ArrayList<>();
    /**
     * Holds the rows received on the last refresh and is cleared whenever page 1 comes back empty.
     */
    private List<ReportPurchaseStoreInOrOutEntity.DataBean> mFirstEntities = new ArrayList<>();

    private String mTime;

    private ReportStatisticalGoodsReq mReq;

    /**
     * Group code actually sent to the server, derived from mGroup in onLazyInitView: "2" becomes
     * "1" and "3" becomes "2".
     */
    private String mRequestGroup = "";

    /**
     * @param in_or_out 1入库  其他出库
     * @param stock_id   仓库ID
     * @param start_time 开始时间
     * @param group      分组方式
     * @param time       标题显示的时间
     * @return
     */
    public static TheReportOfPurchaseThirdInnerFragment newInstance(String in_or_out, String stock_id, String start_time,
                                                                    String group, String time) {
        // Each value is stored as a string under the key that onBindView reads back.
        Bundle args = new Bundle();
        TheReportOfPurchaseThirdInnerFragment fragment = new TheReportOfPurchaseThirdInnerFragment();
        args.putString("in_or_out", in_or_out);
        args.putString("stock_id", stock_id);
        args.putString("start_time", start_time);
        args.putString("group", group);
        args.putString("time", time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_purchase_third_out_or_in_inner_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View cview) {
        bindView(cview);
        initLeftTopMenuBtn(mTitleReturnIv);
        mStoreId = getArguments().getString("stock_id");
        mInOrOut = getArguments().getString("in_or_out");
        mStartTime = getArguments().getString("start_time");
        mGroup = getArguments().getString("group");
        mTime = getArguments().getString("time");
        // in_or_out "1" selects the stock-in title and any other value the stock-out title, so a
        // time of "X" with "1" shows "X入库".
        if (mInOrOut.equals("1")) {
            mTitleContentTv.setText(mTime + "入库");
        } else {
            mTitleContentTv.setText(mTime + "出库");
        }
        initRefreshLayout();
        initAdapter();

    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive through setData.
        mAdapter = new TheReportPurchaseStoreInOrOutAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportPurchaseRv, false, mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Only groupings "2" and "3" send a request here; with any other mGroup the list stays
        // empty until the user pulls to refresh.
        if (mGroup.equals("2")) {
            mRequestGroup = "1";
            getCgStoreInOrOut();
        } else if (mGroup.equals("3")) {
            mRequestGroup = "2";
            getCgStoreInOrOut();
        }


    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object object) {
        // Each reply first stops the pull-to-refresh spinner if it is running.
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        if (object instanceof ReportPurchaseStoreInOrOutEntity) {
            mStoreInOrOutEntity = (ReportPurchaseStoreInOrOutEntity) object;
            if (CommonUtils.isNotEmptyObj(mStoreInOrOutEntity)) {
                // Passing mPage == 1 tells setData to replace the list rather than append to it.
                setData((mPage == 1), mStoreInOrOutEntity.getData());
            } else {
                loadNoData(object);
            }
        }
    }

    //获取仓库入库或者出库列表
    private void getCgStoreInOrOut() {
        // A fresh request is built on each call, so it carries the current page and filter fields;
        // the reply reaches this fragment through loadData, loadNoData or one of the error
        // callbacks.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setIn_out(mInOrOut);
        mReq.setStoreid(mStoreId);
        mReq.setGroup(mRequestGroup);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setPage(mPage);
        mPresenter.getCgStoreInOut(mReq);
    }

    @Override
    public void loadNoData(Object o) {
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        // On page 1 an empty reply clears the list and shows the empty view; on later pages it
        // only marks load-more as finished.
        if (mPage == 1) {
            //下拉刷新，显示empty
            mFirstEntities.clear();
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        // Grouping "2" opens the goods list for the tapped row. Any other grouping opens this page
        // again with grouping "2", the row's time as start and its timestr as title, so a
        // grouping-"3" list drills into a grouping-"2" list and then into goods.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportPurchaseStoreInOrOutEntity.DataBean dataBean = (ReportPurchaseStoreInOrOutEntity.DataBean) adapter.getData().get(position);
            if (mGroup.equals("2")) {
                start(TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment.newInstance(mInOrOut, mStoreId, dataBean));
            } else {
                start(TheReportOfPurchaseThirdInnerFragment.newInstance(mInOrOut, mStoreId, dataBean.getTime(), "2", dataBean.getTimestr()));
            }
        });
    }


    /*=================下面是刷新和加载更多的操作====================*/
    /**
     * 初始化刷新layout
     */
    private void initRefreshLayout() {
        mReportPurchaseSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportPurchaseSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mReportPurchaseSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Resets to the first page and turns load-more off, so the footer cannot ask for another
        // page while page 1 is fetched again.
        mPage = 1;
        mAdapter.setEnableLoadMore(false);
        getCgStoreInOrOut();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The page is advanced before the request so that loadData sees a page above 1 and appends
        // the rows.
        mPage ++;
        getCgStoreInOrOut();
    }

    /**
     * 给页面设值
     *
     * @param isRefresh      是否是刷新
     * @param list
     */
    private void setData(final boolean isRefresh, List list) {
        // A null list counts as size 0, so it falls into the no-more-data branch below.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(list)) {
                //有数据的话，清除集合和adapter，然后添加新数据
                mEntities.clear();
                mFirstEntities.clear();
                mEntities.addAll(list);
                mAdapter.setNewData(mEntities);
                // mFirstEntities gets its own copy of the first page alongside mEntities.
                mFirstEntities.addAll(list);
            } else {
                //无数据情况下，清空
                mEntities.clear();
                mFirstEntities.clear();
                mAdapter.setNewData(mEntities);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Pages after the first are appended only when they hold rows.
            if (size > 0 && CommonUtils.isNotEmptyObj(list)) {
                mAdapter.addData(list);
            }
        }
        // If page_size is 10, a refresh returning 7 rows calls loadMoreEnd(true) and hides the end
        // footer, a later page of 7 calls loadMoreEnd(false) and shows it, and 10 rows calls
        // loadMoreComplete so another page can be requested.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /*============下面是错误 或者异常的处理===================*/
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        // Clears the list and sets the shared empty view to show a retry button and message,
        // registering this fragment so a tap reaches onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // When pfrom is nonzero, the load-more footer is also put into its failed state.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }


    //点击重新加载
    @Override
    public void onLoadAgainClick() {
        // A retry restarts from page 1.
        refresh();
    }
}
