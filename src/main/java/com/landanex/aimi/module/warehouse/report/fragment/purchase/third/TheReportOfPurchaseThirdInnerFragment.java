/*
 * Shows a pull-to-refresh list of purchase stock-in or stock-out totals for one store, grouped per
 * period. newInstance stores the arguments, onBindView reads them and sets the title, and
 * onLazyInitView maps the incoming group to a request group before the first presenter call.
 * Results return through loadData or loadNoData; setData uses them to replace or append adapter
 * rows. mPage is the shared paging state: refresh resets it to 1, and each callback compares it
 * with 1 to choose between replacing and appending. Tapping a row drills down either into a goods
 * list for that day or into another instance of this fragment for the tapped period.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.third;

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
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.report.adapter.purchase.third.TheReportPurchaseStoreInOrOutAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TheReportOfPurchaseThirdInnerFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {
    @BindView(R.id.report_purchase_rv)
    RecyclerView mReportPurchaseRv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.report_purchase_swipe)
    SwipeRefreshLayout mReportPurchaseSwipe;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    private TheReportPurchaseStoreInOrOutAdapter mAdapter;
    /**
     * mInOrOut is compared with MyConstants.STR_ONE to choose the stock-in or stock-out title, and
     * it is sent unchanged as the request's in_out value; mTime is only used as the title prefix.
     */
    private String mStoreId = "", mTime, mInOrOut;
    /**
     * 1-based page index sent with every request; setData treats page 1 as a full replacement.
     */
    private int mPage = 1;
    private String mGroup = "";
    /**
     * mEndTime is never reassigned here, so every request sends an empty end time alongside the
     * start time from the arguments.
     */
    private String mStartTime = "", mEndTime = "";
    private List<ReportPurchaseStoreInOrOutEntity.DataBean> mEntities = new ArrayList<>();
    private List<ReportPurchaseStoreInOrOutEntity.DataBean> mFirstEntities = new ArrayList<>();
    private ReportPurchaseStoreInOrOutEntity mStoreInOrOutEntity;
    private ReportStatisticalGoodsReq mReq;
    private String mRequestGroup = "";//1按天代表我要请求的group，2按月


    /**
     * Every value travels through the Bundle so it survives fragment recreation; onBindView reads
     * the same keys back. Note the parameter order (inOrOut, stockId, startTime, group, time) when
     * calling it.
     */
    public static TheReportOfPurchaseThirdInnerFragment newInstance(String inOrOut, String stockId, String startTime, String group, String time) {
        Bundle args = new Bundle();
        TheReportOfPurchaseThirdInnerFragment fragment = new TheReportOfPurchaseThirdInnerFragment();
        args.putString(MyConstants.IN_OR_OUT, inOrOut);
        args.putString(MyConstants.STOCK_ID, stockId);
        args.putString(MyConstants.START_TIME, startTime);
        args.putString(MyConstants.GROUP, group);
        args.putString(MyConstants.TIME, time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_purchase_third_out_or_in_inner_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mStoreId = getArguments().getString(MyConstants.STOCK_ID);
        mInOrOut = getArguments().getString(MyConstants.IN_OR_OUT);
        mStartTime = getArguments().getString(MyConstants.START_TIME);
        mGroup = getArguments().getString(MyConstants.GROUP);
        mTime = getArguments().getString(MyConstants.TIME);
        // Any value other than MyConstants.STR_ONE, including an unexpected one, gets the
        // stock-out title suffix.
        if (mInOrOut.equals(MyConstants.STR_ONE)) {
            mTitleContentTv.setText(mTime + "入库");
        } else {
            mTitleContentTv.setText(mTime + "出库");
        }
        // The refresh layout and adapter must exist before onLazyInitView triggers the first
        // request, because the callbacks write into both.
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new TheReportPurchaseStoreInOrOutAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportPurchaseRv, false, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Only the two known groups trigger a request; any other group leaves the list empty with
        // no loading state.
        if (mGroup.equals(MyConstants.STR_TWO)) {
            mRequestGroup = "1";
            getCgStoreInOrOut();
        } else if (mGroup.equals(MyConstants.STR_THREE)) {
            mRequestGroup = "2";
            getCgStoreInOrOut();
        }
    }

    @Override
    public void loadData(Object data) {
        // The spinner is stopped before the type check, so a pull-to-refresh ends even when the
        // result is some other entity.
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        if (data instanceof ReportPurchaseStoreInOrOutEntity) {
            mStoreInOrOutEntity = (ReportPurchaseStoreInOrOutEntity) data;
            // setData runs only when the response object itself is present; its data list may
            // still be null or empty, and setData handles that case.
            if (CommonUtils.isNotEmptyObj(mStoreInOrOutEntity))
                setData(mPage == 1, mStoreInOrOutEntity.getData());
        }
    }

    /**
     * A new request object is built on every call, so it always reflects the current mPage and
     * filter fields.
     */
    private void getCgStoreInOrOut() {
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
    public void loadNoData(Object data) {
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        // A first page with no data clears what is shown; a later empty page only closes paging
        // and keeps the rows already loaded.
        if (mPage == 1) {
            mFirstEntities.clear();
            mAdapter.setNewData(null);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestStart(String reqUrl) {
        // The loading and content states bracket each presenter request.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportPurchaseStoreInOrOutEntity.DataBean dataBean = (ReportPurchaseStoreInOrOutEntity.DataBean) adapter.getData().get(position);
            // For the STR_TWO group a row opens that day's goods list. Otherwise the same fragment
            // is reopened with group "2", the row's time as its start time and its timestr as its
            // title, so one level down lists the periods inside the tapped one.
            if (mGroup.equals(MyConstants.STR_TWO)) {
                start(TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment.newInstance
                        (mInOrOut, mStoreId, dataBean));
            } else {
                start(TheReportOfPurchaseThirdInnerFragment.newInstance(mInOrOut, mStoreId, dataBean.getTime(), "2", dataBean.getTimestr()));
            }
        });
    }

    /***
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        mReportPurchaseSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportPurchaseSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mReportPurchaseSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        mPage = 1;
        // Load-more is disabled while page 1 reloads so a scroll to the bottom cannot request page
        // 2 of stale data at the same time.
        mAdapter.setEnableLoadMore(false);
        getCgStoreInOrOut();
    }

    private void loadMore() {
        mPage++;
        getCgStoreInOrOut();
    }

    private void setData(boolean isFirstPage, List<ReportPurchaseStoreInOrOutEntity.DataBean> data) {
        // size treats a null list as 0, so the page-size check below also closes paging when the
        // server sends no list.
        final int size = data == null ? 0 : data.size();
        if (isFirstPage) {
            if (CommonUtils.isNotEmptyObj(data)) {
                // Both lists are cleared before the fresh first page is added, so a refresh never
                // keeps rows from an earlier load.
                mEntities.clear();
                mFirstEntities.clear();
                this.mEntities.addAll(data);
                mAdapter.setNewData(mEntities);
                mFirstEntities.addAll(data);
            } else {
                mEntities.clear();
                mFirstEntities.clear();
                mAdapter.setNewData(mEntities);
                mAdapter.loadMoreEnd(false);
                // An empty first page ends paging and shows the shared empty view instead of a
                // blank list.
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // A short page means no more data. For example, if page_size is 20, a page of 7 rows calls
        // loadMoreEnd; the flag hides the "no more" footer on page 1, while a full page of 20
        // keeps load-more available.
        if (size < page_size) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Request errors are reported to the user as a toast with the server message, after the
        // base class has handled them.
        ToastUtil.success(msg);
    }
}
