/*
 * Shows a paged list of purchase stock-in or stock-out statistics, filtered by store and by a date
 * grouping, with a custom date range as one option. requestData first fetches the store list.
 * loadData handles two kinds of result: the store list, which builds both filter menus and sends
 * the first statistics request, and a statistics page, which setData merges into the adapter.
 * Filter picks, pull-to-refresh, load-more and retry all set or advance mPage and then call
 * getCgStoreInOrOut. That method builds the request from the shared fields mInOrOut, mStoreId,
 * mGroup, mStartTime, mEndTime and mPage. Tapping a row opens a detail fragment chosen by the
 * current group.
 */
package com.landanex.aimi.module.report.fragment.purchase.third;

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
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreInOrOutEntity;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreLsEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.purchase.third.TheReportPurchaseStoreInOrOutAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Description: 往上、往下（商品统计)
 */
public class TheReportOfPurchaseThirdFragment extends BaseFrameFragment2<ReportPresenter, ReportModel> implements ReportContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.sorts_name_ll)
    LinearLayout mSortsNameLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.report_purchase_rv)
    RecyclerView mReportPurchaseRv;
    @BindView(R.id.report_purchase_swipe)
    SwipeRefreshLayout mReportPurchaseSwipe;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.sort_name_tv)
    TextView mSortNameTv;
    @BindView(R.id.sort_arrow_iv)
    ImageView mSortArrowIv;

    /**
     * Rebuilt on every header tap in popDateMenu. The item click handler dismisses it.
     */
    private DialogLayer mDatePopupLayer;


    /**
     * The store-list response. It is the only source of both filter menus.
     */
    private ReportPurchaseStoreLsEntity.DataBean mDataBean;

    private TheReportPurchaseStoreInOrOutAdapter mAdapter;
    private PopwinOneAllAdapter<ScreenEntity> mPopAdapter;

    /**
     * Bounds and default for the custom range picker, set in onBindView. The upper bound and the
     * default are both the current date.
     */
    private String allowedSmallestTime, allowedBiggestTime, defaultChooseDate;

    // 时间选择器
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    /**
     * The list the popup adapter shows, refilled from one of the two menu lists on each header
     * tap. addAll copies references, so the selection flags set here change the same ScreenEntity
     * objects held in the source list.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    /**
     * The store menu: an "全部仓库" entry with id "" first, then one entry per store in response
     * order.
     */
    private ArrayList<ScreenEntity> mPopStoreList = new ArrayList<>();
    /**
     * The date menu: an "全部日期" entry with id "" first, then one entry per group from the response.
     */
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();


    /**
     * Read by the outside-touch and item-click handlers to know which header to restore and which
     * filter field to change.
     */
    private int menuIndex = 0; //点击哪个菜单  0是仓库，1是日期


    /**
     * An empty value matches the id of the all-stores entry and is sent as the store filter.
     */
    private String mStoreId = "";
    private ReportStatisticalGoodsReq mReq;
    /**
     * Page 1 replaces the list and later pages append to it. onRequestError steps it back after a
     * failed load-more.
     */
    private int mPage = 1; // 分页
    private ReportPurchaseStoreInOrOutEntity mStoreInOrOutEntity;


    /**
     * "" means all dates. "5" means a custom range carried in mStartTime and mEndTime. Any other
     * id clears both times.
     */
    private String mGroup = ""; // 分组
    private String mStartTime = ""; // 开始时间
    private String mEndTime = ""; // 结束时间
    /**
     * Replaced in onBindView by the "in_or_out" argument.
     */
    private String mInOrOut = "2";


    /**
     * Holds the tapped date id until it is committed. For "5" the commit waits for the picker to
     * confirm, so cancelling leaves mGroup unchanged.
     */
    private String mTmpGroup = "";


    private String mCustomTime = "";

    /**
     * The backing list handed to the adapter on a first-page load. mFirstEntities keeps its own
     * copy of the first page's rows.
     */
    private List<ReportPurchaseStoreInOrOutEntity.DataBean> mEntities = new ArrayList<>();
    private List<ReportPurchaseStoreInOrOutEntity.DataBean> mFirstEntities = new ArrayList<>();

    /**
     * @param in_out 入库/出库类型
     */
    public static TheReportOfPurchaseThirdFragment newInstance(String in_out) {
        // The type is stored under "in_or_out", which onBindView reads back.
        Bundle args = new Bundle();

        TheReportOfPurchaseThirdFragment fragment = new TheReportOfPurchaseThirdFragment();
        args.putString("in_or_out", in_out);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_purchase_third_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {

        bindView(view);
        // Expects creation through newInstance. Without arguments getArguments() returns null and
        // this line throws.
        mInOrOut = getArguments().getString("in_or_out");
        // 设置初始时间
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();

        initRefreshLayout();
        initAdapter();

    }

    private void initAdapter() {
        // Starts with no rows. Rows arrive through setData or are cleared by loadNoData.
        mAdapter = new TheReportPurchaseStoreInOrOutAdapter(null); //初始数据为空
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportPurchaseRv, false, mAdapter);
    }

    @Override
    public void initListener() {

        // loadMore advances mPage before requesting, so each scroll to the bottom asks for the
        // next page.
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportPurchaseRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportPurchaseStoreInOrOutEntity.DataBean dataBean = (ReportPurchaseStoreInOrOutEntity.DataBean) adapter.getData().get(position);
            // Group "1" or no group opens the per-day goods list with the whole row. Every other
            // group opens the inner fragment with the row's time, label and the current group.
            // Both are started on the delegate two parent levels up.
            if (mGroup.equals("1") || TextUtils.isEmpty(mGroup)) {
                getParentDelegate().getParentDelegate().start(TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment.newInstance(mInOrOut, mStoreId, dataBean));
            } else {
                getParentDelegate().getParentDelegate().start(TheReportOfPurchaseThirdInnerFragment.newInstance(mInOrOut, mStoreId, dataBean.getTime(), mGroup, dataBean.getTimestr()));
            }
        });
    }

    private void initRefreshLayout() {
        mReportPurchaseSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportPurchaseSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff,
                R.color.blue_3388ff);
        // A pull reloads page 1 through refresh.
        mReportPurchaseSwipe.setOnRefreshListener(this::refresh);
    }


    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // Only the store list is requested here. The statistics request follows from loadData once
        // stores arrive.
        mPresenter.getCgStoreLs();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadData(Object resultBeans) {

        // The spinner is stopped for either kind of result.
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        if (resultBeans instanceof ReportPurchaseStoreLsEntity) {
            mDataBean = ((ReportPurchaseStoreLsEntity) resultBeans).getData();
            // With no stores, no menus are built and no statistics request is sent, so the list
            // keeps whatever it showed.
            if (mDataBean != null && mDataBean.getStore_ls() != null && mDataBean.getStore_ls().size() > 0) {
                initOneAllMenuData();
                getCgStoreInOrOut();
            }

        } else if (resultBeans instanceof ReportPurchaseStoreInOrOutEntity) {
            // 往上、往下（商品统计）
            mStoreInOrOutEntity = (ReportPurchaseStoreInOrOutEntity) resultBeans;

            // A non-empty result goes to setData, which replaces rows when mPage is 1 and appends
            // otherwise. An empty result is handled like a no-data reply.
            if (CommonUtils.isNotEmptyObj(mStoreInOrOutEntity)) {
                setData(mPage == 1, mStoreInOrOutEntity.getData());
            } else {
                loadNoData(resultBeans);
            }

        }

    }

    private void getCgStoreInOrOut() {
        // A fresh request each time, taking the current filter fields and page.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setIn_out(mInOrOut);
        mReq.setStoreid(mStoreId);
        mReq.setGroup(mGroup);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setPage(mPage);
        mPresenter.getCgStoreInOut(mReq);
    }

    @Override
    public void loadNoData(Object resultBeans) {
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }

        // An empty first page clears the list and shows the empty view. An empty later page only
        // ends load-more.
        if (mPage == 1) {
            mFirstEntities.clear();
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initOneAllMenuData() {
        if (mDataBean != null) {
            // 仓库
            if ((mDataBean.getStore_ls() != null) && (mDataBean.getStore_ls().size() > 0)) {
                mPopStoreList.clear();
                // Preselected and given id "", the same value as the default mStoreId, so the
                // first popup marks "all stores".
                ScreenEntity allEntity = new ScreenEntity();

                allEntity.setId("");
                allEntity.setName("全部仓库");

                allEntity.setSelected(true);

                mPopStoreList.add(allEntity);
                for (int i = 0; i < mDataBean.getStore_ls().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(mDataBean.getStore_ls().get(i).getStore_id());
                    entity.setName(mDataBean.getStore_ls().get(i).getStore_name());
                    mPopStoreList.add(entity);
                }
            }
            // 日期
            if ((mDataBean.getGroup() != null) && (mDataBean.getGroup().size() > 0)) {
                mPopDateList.clear();
                ScreenEntity allEntity = new ScreenEntity();
                allEntity.setId("");
                allEntity.setName("全部日期");
                mPopDateList.add(allEntity);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(mDataBean.getGroup().get(i).getId());
                    entity.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(entity);
                }
            }
        }
    }

    @OnClick({R.id.sorts_name_ll, R.id.store_name_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 日期
            case R.id.sorts_name_ll:
                // Each header copies its menu into the shared popup list, highlights itself with
                // the accent color and up arrow, and then opens the popup.
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSortNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSortArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.store_name_ll: //仓库
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStoreList);
                mStoreNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mStoreArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;

        }

    }


    private void popDateMenu() {
        // Anchored under the filter bar. Touching outside restores the normal color and down arrow
        // of whichever header opened it.
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 0) { // 仓库
                        mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStoreArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == 1) { // 日期
                        mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSortArrowIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);

        mDatePopupLayer.show();
        // The current store id or group is handed to the adapter so the popup marks the active
        // choice.
        String selectedId = "";
        if (menuIndex == 0) {
            selectedId = mStoreId;
        } else if (menuIndex == 1) {
            selectedId = mGroup;
        }

        RecyclerView mRecyclerView = (RecyclerView) mDatePopupLayer.getView(R.id.pop_filter_rv);
        // A new adapter is built over the shared list on every opening.
        mPopAdapter = new PopwinOneAllAdapter<ScreenEntity>(R.layout.popwin_item_one_all, mPopOneAllData, selectedId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRecyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity tagsBean = (ScreenEntity) adapter.getData().get(position);
            // 设置选中状态
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            tagsBean.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 0) { // 仓库
                mStoreNameTv.setText(tagsBean.getName());
                mStoreNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mStoreArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));

                // A store pick keeps the date filter, restarts at page 1 and requests at once.
                mStoreId = tagsBean.getId();
                mPage = 1;

                getCgStoreInOrOut();

            } else if (menuIndex == 1) {
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));

                mTmpGroup = tagsBean.getId();
                // For example, picking id "2" sets mGroup to "2", clears both times and reloads
                // page 1.
                if (!mTmpGroup.equals("5")) { // "5" 为自定义时间
                    mGroup = mTmpGroup;
                    mSortNameTv.setText(tagsBean.getName());

                    mPage = 1;
                    mStartTime = "";
                    mEndTime = "";
                    getCgStoreInOrOut();
                } else {

                    // mGroup keeps its old value here. The picker's confirm callback commits
                    // mTmpGroup.
                    showCustomTimePicker();
                }
            }
        });
    }

    // 自定义时间
    public void showCustomTimePicker() {

        // Built once and reused. The callbacks read the fields when they run, so they see the
        // current values.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);

            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // 类型
                mGroup = mTmpGroup;
                // The header shows the picked range as "start 至 end".
                mSortNameTv.setText(startTime + " 至 " + endTime);
                mCustomTime = mSortNameTv.getText().toString();
                mSortNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSortArrowIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // 请求
                mPage = 1;

                mStartTime = startTime;
                mEndTime = endTime;
                getCgStoreInOrOut();
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // Cancel restores the flags to match mGroup. "5" marks the last entry and "" marks
                // entry 0. Any other value marks the entry at the index given by mGroup as a
                // number, e.g. "3" marks index 3. This holds only while group ids equal their list
                // positions after the all entry.
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mGroup)) {
                    if (mGroup.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mGroup)).setSelected(true);
                    }
                } else {
                    mPopOneAllData.get(0).setSelected(true);
                }

                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // Tapping the custom option while the dialog is open does not show it twice.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }


    /**
     * 下拉刷新
     */
    private void refresh() {
        // Turns load-more off so a scroll during refresh cannot request page 2 at the same time.
        mPage = 1;

        mAdapter.setEnableLoadMore(false);

        getCgStoreInOrOut();

    }

    private void loadMore() {
        // The page is raised before the request. onRequestError lowers it again so a retry asks
        // for the same page.
        mPage++;
        getCgStoreInOrOut();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A first page replaces both lists. An empty first page clears them, ends load-more
            // and shows the empty view.
            if (CommonUtils.isNotEmptyObj(data)) {
                mEntities.clear();
                mFirstEntities.clear();
                mEntities.addAll(data);
                mAdapter.setNewData(mEntities);
                mFirstEntities.addAll(data);
            } else {
                mEntities.clear();
                mFirstEntities.clear();
                mAdapter.setNewData(mEntities);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Later pages are appended only when they bring rows.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }

        // Fewer rows than page_size marks the last page.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Undoes loadMore's increment. Page 1 is never lowered.
        if (mPage > 1) {
            mPage--;
        }
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }
        // The server message is shown through ToastUtil.success.
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mReportPurchaseSwipe != null && mReportPurchaseSwipe.isRefreshing()) {
            mReportPurchaseSwipe.setRefreshing(false);
        }

        // A network error clears the list and turns the empty view into a retry prompt that calls
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // When pfrom is nonzero, the adapter's load-more footer is also put into its failed state.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retry reloads statistics page 1 with the current filters. It does not reload the store
        // list.
        refresh();
    }
}
