/*
 * Shows a paged list of per-store sales totals, with three filter menus for sort order, date range
 * and member, above it. requestData, pull-to-refresh, load-more and every filter pick all set the
 * paging offset and filter fields, then call getShopLsData. That method builds a request from
 * those fields and hands it to the presenter. The presenter answers through loadData, loadNoData,
 * onRequestError or onInternetError, which fill or end the list. The first response after
 * requestData also fills the three menu lists. A popup shows whichever list was tapped, and
 * tapping a row opens that store's sales record screen.
 */
package com.landanex.aimi.module.report.fragment.statistical;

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
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalCountShopEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalShopAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 报表 统计 门店销售情况表
 */
public class ReportStatisticalShopFragment
        extends BaseBackFrameFragment<ReportPresenter, ReportModel>
        implements ReportContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Bound from the layout when bindView runs in onBindView, so none of these views may be used
     * earlier.
     */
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
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.statistical_shop_rv)
    RecyclerView mStatisticalShopRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * A page with fewer rows than this is treated as the last one and ends load-more.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Sort id sent with every request; "1" is used until a sort option is picked.
     */
    private String mOrder = "1";
    /**
     * mTime holds the id of the chosen date option. mStartTime and mEndTime are only filled by the
     * custom range picker and are emptied again when a preset date option is picked.
     */
    private String mTime = "", mStartTime = "", mEndTime = "";
    private String mCustomTime;
    /**
     * True only for the response that follows requestData, so the menu lists are built from that
     * response alone.
     */
    private boolean isFirstLoad = false;

    private ReportStatisticalGoodsReq mReq;
    private List<ReportCountLsEntity> mCountLsEntity = new ArrayList<>();
    private ReportStatisticalShopAdapter mAdapter;
    private ReportStatisticalCountShopEntity mShopEntity;
    /**
     * Backing list of the open popup. It is refilled with the same ScreenEntity objects held in
     * the sales, date or staff list, so a selection flag set here persists in that source list.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    private List<ScreenEntity> mPopStaffList = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private PopwinOneAllAdapter mPopAdapter;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private DialogLayer mDatePopupLayer;
    /**
     * Decides which header is restyled and which request field a popup pick changes.
     */
    private int menuIndex = 0;//0 销售菜单   1日期菜单   3成员菜单
    private String mUidCp;//成员id
    /**
     * Pending date option id. It is copied to mTime only once a preset is picked or a custom range
     * is confirmed, so cancelling the picker leaves mTime as it was.
     */
    private String mTmpTime = "";
    private String allowedSmallestTime;//允许选择的最小时间
    private String allowedBiggestTime;//允许选择的最大时间
    private String defaultChooseDate;//在选择框中默认显示的时间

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
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        // Bounds for the custom range picker: a fixed earliest date up to today, opening on today.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; rows arrive through setData.
        mAdapter = new ReportStatisticalShopAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mStatisticalShopRv, false, mAdapter);
    }

    @Override
    public void initListener() {
        // Runs loadMore when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mStatisticalShopRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final ReportCountLsEntity countLsEntity = (ReportCountLsEntity) adapter.getData().get(position);
            // Starts the record screen two delegate levels up, passing the rel_id of the tapped
            // row.
            getParentDelegate().getParentDelegate().start(ReportStatisticalSellShopRecordFragment.newInstance(countLsEntity.getRel_id()));
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // Set before the request so the response rebuilds the menu lists.
        isFirstLoad = true;
        getShopLsData();
    }

    private void getShopLsData() {
        // A new request is built on each call, and every filter field is copied into it, so each
        // request carries the current filter combination. pfrom is the row offset and pnum the row
        // count.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setUid_cp(mUidCp);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setOrder(mOrder);
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.getCountShopLs(mReq);
    }

    @Override
    public void loadData(Object o) {
        // Stops the refresh spinner whatever the response holds.
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (o instanceof ReportStatisticalCountShopEntity) {
            mShopEntity = (ReportStatisticalCountShopEntity) o;
            if (mShopEntity.getData() != null) {
                // Menus are rebuilt only on the first load, so later filtered responses do not
                // reset what the user picked.
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                if (mShopEntity.getData().getCount_ls() != null && mShopEntity.getData().getCount_ls().size() > 0) {
                    // pfrom 0 means replace the list. After one loadMore, pfrom equals pnum, and
                    // the rows are appended instead.
                    setData(pfrom == 0, mShopEntity.getData().getCount_ls());
                } else {
                    loadNoData(mShopEntity.getData().getCount_ls());
                }
                // Cleared even when no rows came back, so later responses never rebuild the menus.
                isFirstLoad = false;
            }
        }
    }

    private void initOneAllMenuData() {
        if (mShopEntity.getData() != null) {
            // Each list is cleared only when the response has entries for it, so a missing or
            // empty list keeps the earlier menu. The first sort option starts selected.
            if (null != mShopEntity.getData().getOrder_ls() && mShopEntity.getData().getOrder_ls().size() > 0) {
                mPopSalesList.clear();
                for (int i = 0; i < mShopEntity.getData().getOrder_ls().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(mShopEntity.getData().getOrder_ls().get(i).getId());
                    entity.setName(mShopEntity.getData().getOrder_ls().get(i).getTitle());
                    if (i == 0) {
                        entity.setSelected(true);
                    } else {
                        entity.setSelected(false);
                    }
                    mPopSalesList.add(entity);
                }
            }

            // An "all dates" entry with an empty id is put first and preselected, followed by the
            // server's date options.
            if (mShopEntity.getData().getMtime() != null && mShopEntity.getData().getMtime().size() > 0) {
                mPopDateList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setName("全部日期");
                entity.setSelected(true);
                mPopDateList.add(entity);
                for (int i = 0; i < mShopEntity.getData().getMtime().size(); i++) {
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setId(mShopEntity.getData().getMtime().get(i).getId());
                    entity1.setName(mShopEntity.getData().getMtime().get(i).getTitle());
                    mPopDateList.add(entity1);
                }
            }
            // Same layout as the date menu: an "all members" entry with an empty id, preselected,
            // then one entry per staff member.
            if (null != mShopEntity.getData().getStaff_ls() && mShopEntity.getData().getStaff_ls().size() > 0) {
                mPopStaffList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setSelected(true);
                entity.setName("全部成员");
                mPopStaffList.add(entity);
                for (int i = 0; i < mShopEntity.getData().getStaff_ls().size(); i++) {
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setId(mShopEntity.getData().getStaff_ls().get(i).getId());
                    entity1.setName(mShopEntity.getData().getStaff_ls().get(i).getName());
                    mPopStaffList.add(entity1);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // An empty first page clears the rows and shows the empty view. An empty later page just
        // marks the end of paging.
        if (pfrom == 0) {
            mCountLsEntity.clear();
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.shop_sales_ranking_ll, R.id.shop_sales_date_ll, R.id.pre_cus_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_sales_ranking_ll://选择菜單
                // The sort header is not restyled here, unlike the date and member headers, whose
                // text and arrow are highlighted while the popup is open.
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSalesList);
                popDateMenu();
                break;
            case R.id.shop_sales_date_ll://选择菜單
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mShopSalesDatTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mShopSalesDatIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.pre_cus_ll://选择成員
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStaffList);
                mPreCusTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mPreCusIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            default:
        }
    }

    private void popDateMenu() {//筛选菜单弹窗
        // Popup anchored to the filter bar. Touching outside it restores the date or member header
        // to its normal style, matching the highlight set in onViewClicked.
        mDatePopupLayer =
                AnyLayer.popup(mFilterLl)
                        .contentView(R.layout.popwin_fiter_layout)
                        .backgroundDimDefault()
                        .outsideTouched(() -> {
                            if (menuIndex == 0) {
                            } else if (menuIndex == 1) {
                                mShopSalesDatTv.setTextColor(getResources().getColor(R.color.black_333333));
                                mShopSalesDatIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                            } else if (menuIndex == 3) {
                                mPreCusTv.setTextColor(getResources().getColor(R.color.black_333333));
                                mPreCusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                            }
                        })
                        .animStyle(DialogLayer.AnimStyle.TOP)
                        .show();
        RecyclerView recyclerView = (RecyclerView) mDatePopupLayer.getView(R.id.pop_filter_rv);
        // A new adapter is made for each popup over the shared mPopOneAllData.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mDatePopupLayer.dismiss();//点击消失弹窗
            final ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            // Single choice: every entry is unmarked, then the tapped one is marked.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            // Each branch that sends a request resets pfrom to 0, so a new filter always starts
            // from the first page.
            if (menuIndex == 0) {
                mOrder = entity.getId();
                pfrom = 0;
                getShopLsData();
            } else if (menuIndex == 1) {
                mShopSalesDatTv.setTextColor(getResources().getColor(R.color.black_333333));
                mShopSalesDatIv.setImageDrawable((mActivity).getResources().getDrawable(R.mipmap.home_an));
                mTmpTime = entity.getId();
                // An id of "5" opens the range picker instead of applying a date option at once.
                if (!mTmpTime.equals("5")) {//点击非自定义
                    mTime = mTmpTime;
                    mShopSalesDatTv.setText(entity.getName());
                    pfrom = 0;
                    // Clearing the custom range keeps a preset date from being sent together with
                    // an older range.
                    mStartTime = "";
                    mEndTime = "";
                    getShopLsData();
                } else {//点击自定义选项
                    showCustomTimePicker();
                }
            } else if (menuIndex == 3) {
                mPreCusTv.setText(entity.getName());
                mPreCusTv.setTextColor(getResources().getColor(R.color.black_333333));
                mPreCusIv.setImageDrawable((mActivity).getResources().getDrawable(R.mipmap.home_an));
                mUidCp = entity.getId();
                pfrom = 0;
                getShopLsData();
            }
        });

    }

    public void showCustomTimePicker() {
        // The dialog is made once and reused. Its callbacks read the fields when they fire, not
        // when the dialog was made.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime,
                    allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            // On confirm, the pending id becomes mTime and the header shows "start 至 end". The
            // range is then sent with a request for the first page.
            mDoubleTimeSelectDialog.setOnDateSelectFinished((String dateSelectStart, String dateSelectEnd) -> {
                // 选择成功回调
                mTime = mTmpTime;
                mShopSalesDatTv.setText(dateSelectStart + " 至 " + dateSelectEnd);
                mCustomTime = mShopSalesDatTv.getText().toString();
                mShopSalesDatTv.setTextColor(getResources().getColor(R.color.black_333333));
                mShopSalesDatIv.setImageDrawable((mActivity).getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = dateSelectStart;
                mEndTime = dateSelectEnd;
                getShopLsData();
            });
            // On cancel, the checkmark goes back to the option matching the current mTime. "5"
            // marks the last entry, an empty mTime marks the first entry, and any other value is
            // parsed as an index, so "2" marks entry 2.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // 取消弹框时
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime)).setSelected(true);
                    }
                } else {
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // Keeps a second tap on the custom option from showing the dialog twice.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // operation 1 marks a refresh, so onRequestError does not end paging for it.
        operation = 1;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        pfrom = 0;
        getShopLsData();
    }

    private void loadMore() {
        operation = 2;
        // Advances the offset by one page, for example from 0 to pnum, then from pnum to 2×pnum.
        pfrom = pfrom + pnum;
        getShopLsData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh scrolls to the top and replaces the backing list with the new rows.
            mStatisticalShopRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mCountLsEntity.clear();
                mCountLsEntity.addAll(data);
                mAdapter.setNewData(mCountLsEntity);
            } else {
                mCountLsEntity.clear();
                mAdapter.setNewData(mCountLsEntity);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // A later page is appended to the rows already shown.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // With 20 or more rows, load-more stays enabled. With 7 rows, paging ends.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
            //第一页如果不够一页就不显示没有更多数据布局
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Makes sure the spinner stops once any request finishes.
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A failed later page shows the adapter's retry footer. A failed first page empties the
        // list and shows a reload button that calls onLoadAgainClick.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        } else {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setLoadAgainBtnShowOrNot(true);
            commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
            commonListView.setOnLoadDataAgainListener(this);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Only a failed load-more ends paging; a failed refresh keeps the rows already shown.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always starts again from the first page with the current filters.
        refresh();
    }
}
