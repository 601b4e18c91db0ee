/*
 * Lists the goods moved into or out of one store during a period, fetched page by page from the
 * presenter, with the period's day shown above the list. newInstance stores the in/out flag, the
 * store id and a period entry whose stime and dtime bound each request. onBindView reads these and
 * picks the title from the flag. onLazyInitView sends the first request, and loadData and
 * loadNoData handle the replies. Tapping a row opens ReportPurchaseStoreInOutMoreSpecFragment for
 * that goods entry. Paging follows the same offset rules as that fragment: loadMore adds 20 to
 * pfrom, refresh resets it to 0, and a failed later page subtracts 20 again.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.third;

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
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.report.adapter.purchase.third.TheReportPurchaseStoreInOutSomeDayAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {


    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.store_in_out_date_tv)
    TextView mStoreInOutDateTv;
    @BindView(R.id.report_purchase_rv)
    RecyclerView mReportPurchaseRv;
    @BindView(R.id.report_purchase_swipe)
    SwipeRefreshLayout mReportPurchaseSwipe;

    private TheReportPurchaseStoreInOutSomeDayAdapter mAdapter;
    /**
     * In/out flag. MyConstants.STR_ONE selects the inbound title and any other value the outbound
     * one; it is also sent as the request's in_out.
     */
    private String mInOrOut;
    /**
     * Period entry whose stime and dtime bound every request. getCgStoreInOutGoodsLs reads it
     * without a check, so it must be non-null.
     */
    private ReportPurchaseStoreInOrOutEntity.DataBean mDataBean;
    private ReportStatisticalGoodsReq mReq;

    private ReportPurchaseStoreInOutGoodsLsEntity mInOutGoodsLsEntity;
    /**
     * Rows of the first page, replaced by setData; later pages are appended straight to the
     * adapter.
     */
    private List<ReportPurchaseStoreInOutGoodEntity> mGoodsLsEntities = new ArrayList<>();
    private String mStoreId = "";

    /**
     * inOrOut must be non-null because onBindView calls equals on it. The id stored under
     * MyConstants.STOCK_ID is sent later as the request's store id.
     */
    public static TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment newInstance(String inOrOut, String mStockId, ReportPurchaseStoreInOrOutEntity.DataBean dataBean) {
        Bundle args = new Bundle();
        TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment fragment = new TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment();
        args.putString(MyConstants.IN_OR_OUT, inOrOut);
        args.putString(MyConstants.STOCK_ID, mStockId);
        args.putSerializable(MyConstants.GOOD_INFO, dataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_purchase_third_out_or_in_inner_goods_ls_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(mTitleReturnIv);
        mStoreId = getArguments().getString(MyConstants.STOCK_ID);
        mInOrOut = getArguments().getString(MyConstants.IN_OR_OUT);
        mDataBean = (ReportPurchaseStoreInOrOutEntity.DataBean) getArguments().getSerializable(MyConstants.GOOD_INFO);
        String s = mInOrOut.equals(MyConstants.STR_ONE) ? "入库流水" : "出库流水";
        mTitleContentTv.setText(s);
        initRefreshLayout();
        initAdapter();
    }


    @Override
    public void initData() {

    }

    private void initAdapter() {
        mAdapter = new TheReportPurchaseStoreInOutSomeDayAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportPurchaseRv, false, mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested once the views and adapter exist; initData does nothing.
        getCgStoreInOutGoodsLs();
    }

    @Override
    public void loadData(Object body) {
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        if (body instanceof ReportPurchaseStoreInOutGoodsLsEntity) {
            mInOutGoodsLsEntity = (ReportPurchaseStoreInOutGoodsLsEntity) body;
            // Only the first day group of the response is read: its day fills the date label,
            // shown only when non-empty, and its list becomes the page. With no groups, setData
            // gets null, which on the first page clears the list and shows the empty view.
            if (mInOutGoodsLsEntity.getData() != null && mInOutGoodsLsEntity.getData().size() > 0) {
                if (!TextUtils.isEmpty(mInOutGoodsLsEntity.getData().get(0).getDay())) {
                    mStoreInOutDateTv.setVisibility(View.VISIBLE);
                    mStoreInOutDateTv.setText(mInOutGoodsLsEntity.getData().get(0).getDay());
                }
                setData(pfrom == 0, mInOutGoodsLsEntity.getData().get(0).getList());
            } else {
                setData(pfrom == 0, null);
            }
        }
    }

    @Override
    public void loadNoData(Object body) {
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        // An empty first page clears all rows; an empty later page only ends load-more.
        if (pfrom == 0) {
            mGoodsLsEntities.clear();
            mAdapter.setNewData(null);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void getCgStoreInOutGoodsLs() {
        // Each request is built again from the stored arguments plus the current offset pfrom and
        // page size pnum.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setStoreid(mStoreId);
        mReq.setIn_out(mInOrOut);
        mReq.setStime(mDataBean.getStime());
        mReq.setDtime(mDataBean.getDtime());
        mReq.setPform("" + pfrom);
        mReq.setPnum("" + pnum);
        mPresenter.getCgStoreInOutGoodsLs(mReq);
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mReportPurchaseRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped goods entry is passed on whole. The detail screen builds its own request
            // from that entry's goods id, store id, in/out flag and time string.
            start(ReportPurchaseStoreInOutMoreSpecFragment.newInstance((ReportPurchaseStoreInOutGoodEntity) adapter.getData().get(position)));
        });
    }

    private void initRefreshLayout() {
        mReportPurchaseSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportPurchaseSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mReportPurchaseSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Back to the first page, with load-more disabled so it cannot fire while this request is
        // pending.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getCgStoreInOutGoodsLs();
    }

    private void loadMore() {
        // Advances the offset by 20 rows; onRequestError subtracts them again on failure.
        pfrom += 20;
        getCgStoreInOutGoodsLs();
    }

    /**
     * True means the first page: a non-empty result replaces mGoodsLsEntities and the adapter
     * data, and an empty one clears both and shows the empty view. Otherwise the rows are
     * appended. A page shorter than page_size ends load-more, hiding the no-more footer only on
     * the first page.
     */
    private void setData(boolean isLoadmore, List newData) {
        int size = newData == null ? 0 : newData.size();
        if (isLoadmore) {
            if (CommonUtils.isNotEmptyObj(newData)) {
                mGoodsLsEntities.clear();
                mGoodsLsEntities.addAll(newData);
                mAdapter.setNewData(mGoodsLsEntities);
            } else {
                mGoodsLsEntities.clear();
                mAdapter.setNewData(mGoodsLsEntities);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(newData)) {
                mAdapter.addData(newData);
            }
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isLoadmore);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String key) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }

    @Override
    public void onRequestError(String key) {
        super.onRequestError(key);
        // A failed later page restores the previous offset so the next load-more retries it, and
        // marks the load as failed.
        if (pfrom != 0) {
            pfrom -= 20;
            mAdapter.loadMoreFail();
        }
        ToastUtil.success(key);
    }
}
