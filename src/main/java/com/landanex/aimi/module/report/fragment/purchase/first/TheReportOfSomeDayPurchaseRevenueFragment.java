/*
 * Shows one day's purchase report: it reads a store id, a staff id and a serialized day entity
 * from its arguments, then fills a header with totals and a list of orders, each followed by its
 * goods. onBindView inflates the header and wires the adapter, onLazyInitView sends the first
 * request through the presenter, and the presenter answers through loadData, loadNoData,
 * onRequestEnd or onRequestError. Paging state lives in the inherited pfrom offset: refresh resets
 * it to 0 and loadMore advances it by pnum. Every branch that chooses between replacing and
 * appending rows checks whether pfrom is 0.
 */
package com.landanex.aimi.module.report.fragment.purchase.first;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportRevenueOrderLsEntity;
import com.landanex.aimi.business.bean.response.report.purchase.first.ReportPurchaseSomeDayRecordEntity;
import com.landanex.aimi.business.bean.response.report.purchase.first.ReportPurchaseSomeDayRecordSectionEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.purchase.first.TheReportPurchaseSomeDayGoodsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class TheReportOfSomeDayPurchaseRevenueFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements
        ReportContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Argument keys written by newInstance and read back in onBindView; the day entity is stored
     * under KEY_TIME.
     */
    private static final String KEY_TIME = "revenue_data";
    private static final String KEY_STORE_ID = "stock_id";
    private static final String KEY_STAFF_ID = "staff_id";
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.some_day_swipe)
    SwipeRefreshLayout mSomeDaySwipe;
    private TheReportPurchaseSomeDayGoodsAdapter mAdapter;
    private View mHeadView;
    private TextView mPurchaseTv;
    private TextView mPurchaseMoneyTv;
    private TextView mPurchaseNumTv;
    private TextView mPurchaseCountsTv;
    private TextView mPurchaseOrderTv;
    private TextView mPurchaseOrderNumTv;
    private RelativeLayout mDayInfoRl;
    private TextView mProfitDateTv;
    private TextView mProfitMoneyTv;
    private ReportCountLsEntity mCountLsEntity;
    private String mTime;
    private String mTimeStr;
    private ReportStatisticalGoodsReq mReq;
    private ReportPurchaseSomeDayRecordEntity mRecordEntity;//全部数据
    /**
     * mSectionList holds only the rows built from the latest response and is cleared at each load;
     * mAllSectionList is the list handed to the adapter on a first page, while later pages are
     * passed to addData.
     */
    private List<ReportPurchaseSomeDayRecordSectionEntity> mSectionList = new ArrayList<>();//当前的
    private List<ReportPurchaseSomeDayRecordSectionEntity> mAllSectionList = new ArrayList<>();//全部的
    private String mStoreId = "";
    private String mStaffId = "";

    /**
     * The entity goes in as a Serializable and onBindView casts it back to ReportCountLsEntity, so
     * both sides must agree on the type.
     */
    public static TheReportOfSomeDayPurchaseRevenueFragment newInstance(String mStoreID, String mStaff, ReportCountLsEntity entity) {
        Bundle args = new Bundle();
        TheReportOfSomeDayPurchaseRevenueFragment fragment = new TheReportOfSomeDayPurchaseRevenueFragment();
        args.putString(KEY_STORE_ID, mStoreID);
        args.putString(KEY_STAFF_ID, mStaff);
        args.putSerializable(KEY_TIME, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sales_some_day_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleReturnIv);

        // The header is inflated without a parent and attached in initAdapter, so its child views
        // are looked up on mHeadView, not rootView.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.report_purchase_head_amount_info_layout, null, false);
        mPurchaseTv = mHeadView.findViewById(R.id.purchase_tv);
        mPurchaseMoneyTv = mHeadView.findViewById(R.id.purchase_money_tv);
        mPurchaseNumTv = mHeadView.findViewById(R.id.purchase_num_tv);
        mPurchaseCountsTv = mHeadView.findViewById(R.id.purchase_counts_tv);
        mPurchaseOrderTv = mHeadView.findViewById(R.id.purchase_order_tv);
        mPurchaseOrderNumTv = mHeadView.findViewById(R.id.purchase_order_num_tv);
        mDayInfoRl = mHeadView.findViewById(R.id.day_info_rl);
        mProfitDateTv = mHeadView.findViewById(R.id.profit_date_tv);
        mProfitMoneyTv = mHeadView.findViewById(R.id.profit_money_tv);

        mStoreId = getArguments().getString(KEY_STORE_ID);
        mStaffId = getArguments().getString(KEY_STAFF_ID);
        mCountLsEntity = (ReportCountLsEntity) getArguments().getSerializable(KEY_TIME);
        // With no entity, mTime and mTimeStr stay null, so the title is set to null and the
        // request is sent with a null start time.
        if (mCountLsEntity != null) {
            mTimeStr = mCountLsEntity.getTimestr();
            mTime = mCountLsEntity.getTime();

            mPurchaseTv.setText("采购额");
            mPurchaseNumTv.setText("采购量");
            mPurchaseOrderTv.setText("单数");
        }
        mTitleContentTv.setText(mTime);

        // initAdapter adds mHeadView as the header, so it must run after the header is inflated
        // above.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested only here, using whatever pfrom currently holds.
        getCgSellLs();
    }

    private void initAdapter() {
        // Starts with no rows; rows arrive through setData, and the header stays above them when
        // the list is replaced.
        mAdapter = new TheReportPurchaseSomeDayGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    private void getCgSellLs() {
        // A new request is built for every page, so only pfrom differs between a refresh and a
        // load-more; time is fixed at "1", dtime is empty and stime comes from the day entity.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setStoreid(mStoreId);
        mReq.setTime("1");
        mReq.setUid_cp(mStaffId);
        mReq.setStime(mTimeStr);
        mReq.setDtime("");
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.getCgSellLs(mReq);
    }

    @Override
    public void initListener() {
        // Load-more advances the offset and re-requests; the item click handler does nothing.
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof ReportPurchaseSomeDayRecordEntity) {
            mRecordEntity = (ReportPurchaseSomeDayRecordEntity) object;
            // When getData() is empty, nothing is cleared or shown.
            if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                mSectionList.clear();
                if (mRecordEntity.getData().getCount() != null) {
                    mPurchaseMoneyTv.setText(mRecordEntity.getData().getCount().getAmount());//采购额
                    mPurchaseCountsTv.setText(mRecordEntity.getData().getCount().getNumber());//采购量
                    mPurchaseOrderNumTv.setText(mRecordEntity.getData().getCount().getNum_od());//采购单数
                }
                String header;
                // Only the first element of the day list is read; its order list is flattened into
                // one header row per order, carrying time, customer name, company and amount,
                // followed by one row per goods item. Example: two orders with 3 and 0 goods give
                // 1 + 3 + 1 = 5 rows.
                if (mRecordEntity.getData().getData() != null && mRecordEntity.getData().getData().size() > 0) {
                    if (mRecordEntity.getData().getData().get(0).getDayinfo() != null) {
                        mDayInfoRl.setVisibility(View.VISIBLE);
                        mProfitDateTv.setText(CommonUtils.setEmptyStr(mRecordEntity.getData().getData().get(0).getDayinfo().getTimestr()));
                        mProfitMoneyTv.setText("采购额：" + CommonUtils.setEmptyStr(mRecordEntity.getData().getData().get(0).getDayinfo().getAmount()));
                    }
                    for (int i = 0; i < mRecordEntity.getData().getData().get(0).getOrder_ls().size(); i++) {
                        ReportRevenueOrderLsEntity entity = mRecordEntity.getData().getData().get(0).getOrder_ls().get(i);
                        header = CommonUtils.setEmptyStr(entity.getH_i()) + " " + CommonUtils.setEmptyStr(entity.getCustomername()) + " " + CommonUtils.setEmptyStr(entity.getCompany());
                        mSectionList.add(new ReportPurchaseSomeDayRecordSectionEntity(true, header, CommonUtils.setEmptyStr(entity.getAmount())));
                        if (entity.getGoods_ls() != null && entity.getGoods_ls().size() > 0) {
                            for (int j = 0; j < entity.getGoods_ls().size(); j++) {
                                mSectionList.add(new ReportPurchaseSomeDayRecordSectionEntity(entity.getGoods_ls().get(j)));
                            }
                        }
                    }
                    // pfrom == 0 marks the first page, so rows replace the list instead of being
                    // appended.
                    setData(pfrom == 0 ? true : false, mSectionList);
                } else {
                    // An empty day list is handled the same way as a no-data response.
                    loadNoData(object);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        // On the first page the list is emptied and the empty view shown; on later pages only the
        // load-more footer switches to its end state.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        // 顶部刷新控件背景色
        mSomeDaySwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 顶部刷新的样式
        mSomeDaySwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // 下拉刷新
        mSomeDaySwipe.setOnRefreshListener(TheReportOfSomeDayPurchaseRevenueFragment.this::refresh);
    }

    private void refresh() {
        // Disabling load-more stops a scroll from changing pfrom while the first page is being
        // fetched.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getCgSellLs();
    }

    private void loadMore() {
        // Offset paging: with pnum 20, successive requests start at 0, 20, 40.
        pfrom = pfrom + pnum;
        getCgSellLs();
    }

    /**
     * size counts header and goods rows together, so the check against page_size is on rows, not
     * orders. Example: with page_size 20, 12 rows end paging and 20 rows keep load-more open.
     */
    private void setData(boolean isRefresh, List list) {
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            mAllSectionList.clear();
            mAllSectionList.addAll(list);
            mAdapter.setNewData(mAllSectionList);
        } else {
            if (size > 0) {
                mAdapter.addData(list);
            }
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // mSomeDaySwipe is null once the view binding has been cleared.
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing()) {
            mSomeDaySwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing()) {
            mSomeDaySwipe.setRefreshing(false);
        }

        // Any failure, even on a later page, clears the list and shows the shared empty view with
        // a retry button; onLoadAgainClick then starts over from the first page.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // On a later page the load-more footer is also switched to its failed state.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops this fragment and reports the back press as handled.
        pop();
        return true;
    }


    @Override
    public void onLoadAgainClick() {
        // A retry always restarts at offset 0 through refresh.
        refresh();
    }


}
