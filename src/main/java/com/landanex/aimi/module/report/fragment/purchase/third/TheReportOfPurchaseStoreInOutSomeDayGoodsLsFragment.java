/*
 * Shows one day's stock-in or stock-out goods ledger for a store as a paged list with
 * pull-to-refresh and load-more. newInstance packs the direction flag, store id and a date-range
 * bean into arguments. onBindView reads them back, sets the title and builds the list, and
 * onLazyInitView sends the first request through the presenter. Replies reach loadData, which
 * shows the day label and passes the first day's goods to setData, or goes to loadNoData when
 * nothing came back. The pfrom offset, advanced by loadMore and reset by refresh, decides whether
 * a page replaces the list or is appended; errors stop the spinner and can offer a reload.
 */
package com.landanex.aimi.module.report.fragment.purchase.third;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreInOutGoodEntity;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreInOutGoodsLsEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.purchase.third.TheReportPurchaseStoreInOutSomeDayAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment extends
        BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.report_purchase_rv)
    RecyclerView mReportPurchaseRv;
    @BindView(R.id.report_purchase_swipe)
    SwipeRefreshLayout mReportPurchaseSwipe;
    @BindView(R.id.store_in_out_date_tv)
    TextView mStoreInOutDateTv;

    /**
     * Last response as received; only its first day entry is ever read.
     */
    private ReportPurchaseStoreInOutGoodsLsEntity mInOutGoodsLsEntity;
    private TheReportPurchaseStoreInOutSomeDayAdapter mAdapter;
    /**
     * Backing list given to the adapter on a first-page load; later pages are appended through the
     * adapter instead of this list.
     */
    private List<ReportPurchaseStoreInOutGoodEntity> mGoodsLsEntities = new ArrayList<>();
    private ReportStatisticalGoodsReq mReq;
    private String mStoreId = "";
    /**
     * Sent as in_out with every request; onBindView compares it as the string "1" to pick the
     * title.
     */
    private String mInOrOut; // 1入库，2出库
    /**
     * Supplies the stime and dtime range sent with every request.
     */
    private ReportPurchaseStoreInOrOutEntity.DataBean mDataBean;

    /**
     * The argument keys in_or_out, stock_id and good_info must match the ones onBindView reads;
     * dataBean is stored with putSerializable, so its type must be Serializable.
     */
    public static TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment newInstance(String inOrOut,
                                                                                  String storeID, ReportPurchaseStoreInOrOutEntity.DataBean dataBean) {
        Bundle args = new Bundle();  // 1入库，2出库
        TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment fragment = new TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment();
        args.putString("in_or_out", inOrOut);
        args.putString("stock_id", storeID);
        args.putSerializable("good_info", dataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_purchase_third_out_or_in_inner_goods_ls_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        // getArguments() is used without a null check, so the fragment has to be created through
        // newInstance; in_or_out must also be non-null for the equals call below.
        mStoreId = getArguments().getString("stock_id");
        mInOrOut = getArguments().getString("in_or_out");// 1入库，2出库
        mDataBean = (ReportPurchaseStoreInOrOutEntity.DataBean) getArguments().getSerializable("good_info");
        // Any value other than "1" keeps the stock-out title.
        String str = "出库流水";
        if (mInOrOut.equals("1")) {
            str = "入库流水";
        }
        mTitleContentTv.setText(str);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; rows arrive later through setNewData or addData.
        mAdapter = new TheReportPurchaseStoreInOutSomeDayAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportPurchaseRv, false, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Needs mStoreId, mInOrOut and mDataBean, which onBindView has already set.
        getCgStoreInOutGoodsLs();
    }

    @Override
    public void loadData(Object object) {
        // The spinner is stopped whatever the result, so a pull-to-refresh never keeps spinning.
        if (mReportPurchaseSwipe != null) {
            if (mReportPurchaseSwipe.isRefreshing()) {
                mReportPurchaseSwipe.setRefreshing(false);
            }
        }
        // Other response types are ignored. Only data.get(0) is used: its day label is shown if
        // present, and its goods go to setData, where pfrom 0 means replace and any other offset
        // means append.
        if (object instanceof ReportPurchaseStoreInOutGoodsLsEntity) {
            mInOutGoodsLsEntity = (ReportPurchaseStoreInOutGoodsLsEntity) object;
            if (mInOutGoodsLsEntity.getData() != null && mInOutGoodsLsEntity.getData().size() > 0) {
                ReportPurchaseStoreInOutGoodsLsEntity.DataBean dataBean = mInOutGoodsLsEntity.getData().get(0);
                if (!TextUtils.isEmpty(dataBean.getDay())) {
                    mStoreInOutDateTv.setVisibility(View.VISIBLE);
                    mStoreInOutDateTv.setText(dataBean.getDay());
                }
                if (mInOutGoodsLsEntity.getData().get(0).getList() != null && mInOutGoodsLsEntity.getData().get(0).getList().size() > 0) {
                    setData(0 == pfrom, mInOutGoodsLsEntity.getData().get(0).getList());
                } else {
                    loadNoData(object);
                }
            } else {
                loadNoData(object);
            }
        }
    }


    @Override
    public void loadNoData(Object object) {
        if (mReportPurchaseSwipe != null) {
            if (mReportPurchaseSwipe.isRefreshing()) {
                mReportPurchaseSwipe.setRefreshing(false);
            }
        }
        // On the first page the list is cleared and the empty view shown; on a later page only the
        // footer is ended, so rows already loaded stay.
        if (pfrom == 0) {
            mGoodsLsEntities.clear();
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    private void getCgStoreInOutGoodsLs() {//1入库，2出库
        // A new request is built on every call, so pform carries the current pfrom; for example,
        // with pnum 20, one load-more asks from offset 20.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setStoreid(mStoreId);
        mReq.setIn_out(mInOrOut);
        mReq.setStime(mDataBean.getStime());
        mReq.setDtime(mDataBean.getDtime());
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.getCgStoreInOutGoodsLs(mReq);
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mReportPurchaseRv);
        // The tapped row's item is cast to ReportPurchaseStoreInOutGoodEntity and opened in the
        // spec page, so the adapter data must hold that type.
        mAdapter.setOnItemClickListener((adapter, view, position) -> start(ReportPurchaseStoreInOutMoreSpecFragment.newInstance(
                (ReportPurchaseStoreInOutGoodEntity) adapter.getData().get(position))));
    }

    //////////////////下拉刷新，上拉加载 start/////////////////////
    private void initRefreshLayout() {
        mReportPurchaseSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //刷新的时候加载颜色改变
        mReportPurchaseSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff,
                R.color.blue_3388ff);
        //下拉刷新
        mReportPurchaseSwipe.setOnRefreshListener(() -> {
            refresh();
        });
    }

    private void refresh() { //刷新
        // Resetting pfrom makes the next reply replace the list rather than append to it.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getCgStoreInOutGoodsLs();
    }

    private void loadMore() { //加载
        // Advances the offset by one page; for example, pfrom 0 with pnum 10 requests from 10
        // next.
        pfrom += pnum;
        getCgStoreInOutGoodsLs();
    }

    /**
     * isLoader true means the first page: the backing list is refilled and set as the adapter
     * data, or emptied with the empty view shown. Otherwise non-empty pages are appended. A page
     * shorter than page_size ends paging; with page_size 20, 7 rows end it, while 20 rows call
     * loadMoreComplete so another page may be requested.
     */
    private void setData(boolean isLoader, List data) {
        int size = data == null ? 0 : data.size();
        if (isLoader) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mGoodsLsEntities.clear();
                mGoodsLsEntities.addAll(data);
                mAdapter.setNewData(mGoodsLsEntities);
            } else {
                mGoodsLsEntities.clear();
                mAdapter.setNewData(mGoodsLsEntities);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mAdapter.addData(data);
                }
            }
        }
        if (size < page_size) {
            //没有更多数据了loadMoreEnd
            mAdapter.loadMoreEnd(isLoader);//这个是显示没有更多数据，下次不会再加载了
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    //////////////////下拉刷新，上拉加载 end/////////////////////
    @Override
    public void onRequestError(String msg) {
        // Stops the spinner and shows the message; rows already in the list are left as they are.
        super.onRequestError(msg);
        if (mReportPurchaseSwipe != null) {
            if (mReportPurchaseSwipe.isRefreshing()) {
                mReportPurchaseSwipe.setRefreshing(false);
            }
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mReportPurchaseSwipe != null) {
            if (mReportPurchaseSwipe.isRefreshing()) {
                mReportPurchaseSwipe.setRefreshing(false);
            }
        }
        // Clears the list and shows the empty view with a reload button, whose tap returns through
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // When a later page failed, the load-more footer is also put into its failed state.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onLoadAgainClick() {
        // Retries from the first page, so appended pages are replaced.
        refresh();
    }
}
