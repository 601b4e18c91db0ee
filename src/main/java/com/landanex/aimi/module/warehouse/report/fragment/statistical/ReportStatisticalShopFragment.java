/*
 * Shows a paged list of per-shop sales statistics that can be re-sorted by a ranking choice and
 * filtered by a preset or custom date range, and opens a shop's record page when a row is tapped.
 * Every query goes through mPresenter.getCountShopLs with the current order, time, start, end and
 * paging values, and the results come back to loadData or loadNoData. The first response after
 * requestData also supplies the ranking and date options that fill the two filter popups.
 * Pull-to-refresh, filter choices and the custom range picker reset pfrom to 0 so a fresh first
 * page replaces the list, while scrolling to the end advances pfrom for the next page.
 */
package com.landanex.aimi.module.warehouse.report.fragment.statistical;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalCountShopEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.warehouse.report.adapter.statistical.ReportStatisticalShopAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 门店统计
 */
public class ReportStatisticalShopFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {

    @BindView(R.id.shop_sales_ranking_tv)
    TextView mShopSalesRankingTv;
    @BindView(R.id.shop_sales_ranking_iv)
    ImageView mShopSalesRankingIv;
    @BindView(R.id.shop_sales_ranking_ll)
    LinearLayout mShopSalesRankingLl;
    @BindView(R.id.shop_sales_dat_tv)
    TextView mShopSalesDatTv;
    @BindView(R.id.shop_sales_dat_iv)
    ImageView mShopSalesDatIv;
    @BindView(R.id.shop_sales_date_ll)
    LinearLayout mShopSalesDateLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.statistical_shop_rv)
    RecyclerView mStatisticalShopRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Threshold checked in setData: a page with fewer rows than this is treated as the last one.
     * It is compared with the returned row count, while requests pass pnum.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Query state kept across requests, so each filter change replaces only its own part. mOrder
     * is the ranking id and mTime is the date option id, where the empty string matches the "all
     * dates" entry. mStartTime and mEndTime stay empty unless a custom range is picked.
     */
    private String mOrder = "1";
    private String mTime = "";
    private String mStartTime = "";
    private String mEndTime = "";
    private DoubleDateSelectDialog mDoubleTimeSelectDialog; // 日期选择框
    private String allowedSmallestTime;// 允许选择日期范围开始日期
    private String allowedBiggestTime; // 允许选择日期范围结束日期
    private String defaultChooseDate; // 默认选择一个日期
    /**
     * Label of the last custom range, reused as the date header text when the custom option is
     * picked again.
     */
    private String mCustomTime;// 自定义时间范围

    private PopwinOneAllAdapter mPopAdapter;
    private ReportStatisticalShopAdapter mAdapter;
    private DialogLayer mDatePopupLayer;
    /**
     * Set by requestData and cleared after the first response that carries data, so the popup
     * menus are built from that response and not rebuilt on every page.
     */
    private boolean isFirstLoad = false;
    private ReportStatisticalCountShopEntity mShopEntity;
    private List<ReportCountLsEntity> mCountLsEntity = new ArrayList<>();

    /**
     * Backing list of whichever popup is open. It holds the same entity objects as mPopSalesList
     * or mPopDateList, so selection flags set in the popup also stay on those entries.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();

    /**
     * Set by onViewClicked to 0 for the ranking header or 1 for the date header. The popup
     * callbacks read it to know which header to reset and which part of the query to change.
     */
    private int menuIndex = 0;

    public static ReportStatisticalShopFragment newInstance() {
        Bundle args = new Bundle();
        ReportStatisticalShopFragment fragment = new ReportStatisticalShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_shop_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View mRootView) {
        bindView(mRootView);
        initRefreshLayout();
        // The picker bounds and default day are fixed here; showCustomTimePicker reads them only
        // once, when it first creates the dialog.
        allowedSmallestTime = "1900-01-01";// 允许选择日期范围开始日期
        allowedBiggestTime = TimeUtil.getCurData(); // 允许选择日期范围结束日期
        defaultChooseDate = TimeUtil.getCurData();

        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; rows arrive through setData.
        mAdapter = new ReportStatisticalShopAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mStatisticalShopRv, false, mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void requestData() {
        super.requestData();
        // Marks the next response as the first one, so loadData builds the filter menus from it.
        isFirstLoad = true;
        mPresenter.getCountShopLs(mOrder, mTime, mStartTime, mEndTime, "" + pfrom, "" + pnum);
    }

    @Override
    public void loadData(Object data) {
        // Stops the pull-to-refresh spinner whatever the response holds.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (data instanceof ReportStatisticalCountShopEntity) { // 门店列表
            mShopEntity = (ReportStatisticalCountShopEntity) data;
            if (mShopEntity.getData() != null) {
                // Menus are built before the rows are applied, and only from the first response.
                if (isFirstLoad) {
                    initOneAllMenuData();// 初始化菜单数据
                }
                // Three cases apply. Rows present go to setData, which replaces the list when
                // pfrom is 0 and appends otherwise. No rows on the first page clears the list and
                // shows the empty view. No rows on a later page ends loading more.
                if ((mShopEntity.getData().getCount_ls() != null) && (mShopEntity.getData().getCount_ls().size() > 0)) {
                    setData(pfrom == 0, mShopEntity.getData().getCount_ls());
                } else if (pfrom == 0) {
                    mCountLsEntity.clear();
                    mAdapter.notifyDataSetChanged();
                    stateView.showContent();
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    mAdapter.loadMoreEnd();
                }
                // Cleared only inside the data check, so a response without data leaves the menus
                // pending for the next one.
                isFirstLoad = false;
            }
        }
    }

    /**
     * 初始化菜单数据
     */
    private void initOneAllMenuData() {
        // Each list is replaced only when the response carries a non-empty one, so an empty list
        // keeps the options built before.
        if (mShopEntity.getData() != null) {
            if ((mShopEntity.getData().getOrder_ls() != null) && (mShopEntity.getData().getOrder_ls().size() > 0)) {
                mPopSalesList.clear();
                for (int i = 0; i < mShopEntity.getData().getOrder_ls().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(mShopEntity.getData().getOrder_ls().get(i).getId());
                    entity.setName(mShopEntity.getData().getOrder_ls().get(i).getTitle());
                    mPopSalesList.add(entity);
                }
            }

            if ((mShopEntity.getData().getMtime() != null) && (mShopEntity.getData().getMtime().size() > 0)) {
                mPopDateList.clear();
                // An entry with an empty id is put first, so choosing it sets mTime back to "",
                // the value the fragment starts with.
                ScreenEntity entity2 = new ScreenEntity();
                entity2.setId("");
                entity2.setName("全部日期");
                mPopDateList.add(entity2);
                for (int i = 0; i < mShopEntity.getData().getMtime().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(mShopEntity.getData().getMtime().get(i).getId());
                    entity.setName(mShopEntity.getData().getMtime().get(i).getTitle());
                    mPopDateList.add(entity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Same empty handling as in loadData: a first page clears the rows and shows the empty
        // view, and a later page only ends loading more.
        if (pfrom == 0) {
            mCountLsEntity.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        // The adapter calls this when the list is scrolled to its end while loading more is
        // enabled.
        mAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, mStatisticalShopRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's rel_id is passed to the record fragment, which is started through the
            // parent delegate's own parent delegate.
            ReportCountLsEntity entity = (ReportCountLsEntity) adapter.getData().get(position);
            getParentDelegate().getParentDelegate().start(ReportStatisticalSellShopRecordFragment.newInstance(entity.getRel_id()));
        });
    }

    @OnClick({R.id.shop_sales_date_ll, R.id.shop_sales_ranking_ll})
    public void onViewClicked(View view) {
        // Each header copies its option list into mPopOneAllData and highlights itself before the
        // popup opens.
        switch (view.getId()) {
            case R.id.shop_sales_ranking_ll:        // 销售排行
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSalesList);
                mShopSalesRankingTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mShopSalesRankingIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.shop_sales_date_ll:       // 销售日期
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mShopSalesDatTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mShopSalesDatIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
        }
    }

    /**
     * 弹出筛选菜单
     */
    private void popDateMenu() {
        // A new popup and a new adapter are built each time the menu opens, anchored to mFilterLl.
        // Touching outside the popup only restores the header's normal colour and icon; it changes
        // no query.
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == MyConstants.INT_ZERO) {
                        mShopSalesRankingTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mShopSalesRankingIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == MyConstants.INT_ONE) {
                        mShopSalesDatTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mShopSalesDatIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView recyclerView = mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the tapped entry stays selected. Because the entities are shared with the
            // source lists, the mark is still there the next time this menu opens.
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            // A new ranking keeps the current date filter and reloads from the first page.
            if (menuIndex == MyConstants.INT_ZERO) {// 销售排行
                mShopSalesRankingTv.setText(entity.getName());
                mShopSalesRankingTv.setTextColor(getResources().getColor(R.color.black_333333));
                mShopSalesRankingIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mOrder = entity.getId();
                pfrom = 0;
                mPresenter.getCountShopLs(mOrder, mTime, mStartTime, mEndTime, "" + pfrom, "" + pnum);
            } else if (menuIndex == MyConstants.INT_ONE) {// 日期
                mShopSalesDatTv.setTextColor(getResources().getColor(R.color.black_333333));
                mShopSalesDatIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTime = entity.getId();
                // When the custom option is picked again after a range was chosen, the header
                // shows that earlier range instead of the option name.
                if (!TextUtils.isEmpty(mCustomTime) && mTime.equals(MyConstants.STR_FIVE)) {
                    mShopSalesDatTv.setText(mCustomTime);
                } else {
                    mShopSalesDatTv.setText(entity.getName());
                }
                // The custom option sends no request by itself; the query runs only when a range
                // is picked in the dialog. Any other option clears the custom start and end so
                // they are not sent along with a preset.
                if (mTime.equals(MyConstants.STR_FIVE)) // 自定义时间
                {
                    showCustomTimePicker();
                } else {
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    mPresenter.getCountShopLs(mOrder, mTime, mStartTime, mEndTime, "" + pfrom, "" + pnum);
                }
            }
        });
    }

    /**
     * 显示自定义时间范围选择框
     */
    public void showCustomTimePicker() {
        // The dialog and its callback are created once and then reused, so the bounds from
        // onBindView stay the ones read at that first creation.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime,
                    allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // The header shows start and end joined by " 至 ", and that text is saved in
                // mCustomTime for later reopenings. Paging then resets and the range is queried
                // with mTime still set to the custom option.
                mShopSalesDatTv.setText(startTime + " 至 " + endTime);
                mCustomTime = mShopSalesDatTv.getText().toString();
                mShopSalesDatTv.setTextColor(getResources().getColor(R.color.black_333333));
                mShopSalesDatIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = startTime;
                mEndTime = endTime;
                mPresenter.getCountShopLs(mOrder, mTime, mStartTime, mEndTime, "" + pfrom, "" + pnum);
            });
            mDoubleTimeSelectDialog.setOnDismissListener(dialog -> {
            });
        }
        // Avoids calling show on a dialog that is already visible.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //设置刷新指示器的颜色，可以设置多种颜色
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(() -> {
            refresh();
        });
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // operation records the request kind for the error handlers. Loading more is switched off
        // so a page load cannot run during the refresh.
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        mPresenter.getCountShopLs(mOrder, mTime, mStartTime, mEndTime, "" + pfrom, "" + pnum);
    }

    /**
     * 上拉加载
     */
    private void loadMore() {
        operation = 2;
        // Advances by pnum; for example, with pnum at 20 the offsets go 0, 20, 40.
        pfrom += pnum;
        mPresenter.getCountShopLs(mOrder, mTime, mStartTime, mEndTime, "" + pfrom, "" + pnum);
    }

    /**
     * isRefresh is true when pfrom is 0. A first page replaces the list and scrolls to the top,
     * while later pages are appended.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mStatisticalShopRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mCountLsEntity.clear();
                mCountLsEntity.addAll(data);
                mAdapter.setNewData(mCountLsEntity);
            } else {
                mCountLsEntity.clear();
                mAdapter.setNewData(mCountLsEntity);
                mAdapter.loadMoreEnd(false);
                stateView.showContent();
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // Decides whether more pages exist. A first page of 7 rows calls loadMoreEnd(true), which
        // hides the no-more footer, and a later page of 7 calls loadMoreEnd(false), which shows
        // it. A page of 20 or more calls loadMoreComplete, so the next scroll to the end loads
        // again.
        if (size < PAGE_SIZE) {//第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onRequestStart(String tag) {
        // Shows the loading state for every request, including page loads.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        // Stops any refresh spinner and returns from the loading state to the content, keeping the
        // empty view attached to the adapter.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        stateView.showContent();
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setEmptyView(mEmptyView);
        // Turns the empty view into a retry prompt. A failed page load is marked as failed rather
        // than ended, so paging is not closed off.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A request error during loading more ends paging, so no further pages are requested until
        // loading is enabled again.
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreEnd();
        }
    }

}
