/*
 * Shows a paged list of customer statistics with pull-to-refresh, load-more and popup filters for
 * sort order, date, store and staff member. requestData and every filter, refresh or load-more
 * action call getCountCustomersData, which builds a request from the current filter fields and the
 * inherited paging fields pfrom and pnum and passes it to the presenter. The presenter answers
 * through loadData, loadNoData, onRequestError or onInternetError. The first response with data
 * also fills the four menu lists that the popups show. A filter choice stores its id, resets pfrom
 * to 0 and requests the first page again.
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
import com.landanex.aimi.business.bean.response.report.ReportStatisticalCountCustomersEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalCustomerAdapter;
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
 * 描述 统计分析》报表统计》客户
 */
public class ReportStatisticalCustomersFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Fixed row count compared in setData with the number of rows returned: fewer than 20 rows
     * means there is no further page.
     */
    private static final int PAGE_SIZE = 20;

    // 门店id  *非必传
    private String mShopId = "";
    // 自定义销售员（优先） *非必传
    private String mUidCp = "";
    // 一级分类id *非必传
    private String mCatIdFir = "";
    // 二级分类id *非必传
    private String mCatIdSec = "";
    // 三级分类id *非必传
    private String mCatIdThird = "";
    // 排序 *非必传
    private String mOrder = "1";
    // 时间筛选 *非必传
    private String mTime = "";
    // 开始时间 time 选择5有效
    private String mStartTime = "";
    // 结束时间 time 选择5有效
    private String mEndTime = "";

    /**
     * Set true by requestData and cleared after a response with non-null data, so the filter menus
     * are built from the first response only and later filtered responses do not reset them.
     */
    private boolean isFirstLoad = false;
    @BindView(R.id.sales_classify_iv)
    ImageView mSalesClassifyIv;
    @BindView(R.id.sales_classify_tv)
    TextView mSalesClassifyTv;
    @BindView(R.id.sales_shop_iv)
    ImageView mSalesShopIv;
    @BindView(R.id.sales_shop_tv)
    TextView mSalesShopTv;
    @BindView(R.id.sales_date_iv)
    ImageView mSalesDateIv;
    @BindView(R.id.sales_date_tv)
    TextView mSalesDateTv;
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.sales_shop_ll)
    LinearLayout mSalesShopLl;
    @BindView(R.id.sales_date_ll)
    LinearLayout mSalesDateLl;
    @BindView(R.id.sales_classify_ll)
    LinearLayout mSalesClassifyLl;
    @BindView(R.id.sales_ranking_ll)
    LinearLayout mSalesRankingLl;
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.sales_ranking_iv)
    ImageView mSalesRankingIv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Backing list handed to the adapter when a first page arrives; later pages are appended
     * through the adapter instead.
     */
    private List<ReportCountLsEntity> mCountLsEntity = new ArrayList<>();
    private ReportStatisticalCountCustomersEntity mGoodsEntity;
    private ReportStatisticalCustomerAdapter mAdapter;
    /**
     * Rebuilt from the filter fields on every request, so changing a field only takes effect at
     * the next getCountCustomersData call.
     */
    private ReportStatisticalGoodsReq mReq;
    // 自定义时间控件
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    // 允许的最小时间
    private String allowedSmallestTime;
    // 允许的最大时间
    private String allowedBiggestTime;
    // 默认选中的日期
    private String defaultChooseDate;
    /**
     * Working list for whichever popup is open, refilled from one of the four menu lists below.
     * The ScreenEntity objects are shared, so setSelected calls on it also change the source menu
     * list.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopStoreList = new ArrayList<>();
    private List<ScreenEntity> mPopStaffList = new ArrayList<>();
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private PopwinOneAllAdapter mPopAdapter;
    private DialogLayer mDatePopupLayer;
    /**
     * Which popup is open: 0 sort order, 1 date, 2 store, 3 staff. Set in onViewClicked and read
     * by the popup's outside-touch and item-click handlers.
     */
    private int menuIndex = 0;
    /**
     * Holds the picked date id until it is committed, so mTime keeps its old value while a custom
     * range is still being chosen.
     */
    private String mTmpTime = "";      // 临时存储时间选择
    private String mCustomTime;        // 自定义时间

    /**
     * 统计分析》报表统计》客户
     */
    public static ReportStatisticalCustomersFragment newInstance() {
        Bundle args = new Bundle();
        ReportStatisticalCustomersFragment fragment = new ReportStatisticalCustomersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        // Shares the goods report layout; onBindView hides the category filter that this report
        // does not use.
        return R.layout.fragment_report_statistical_goods_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        mSalesClassifyLl.setVisibility(View.GONE);
        // Date picker bounds: the earliest allowed date is 1900-01-01, and both the latest allowed
        // date and the default date are today's date from TimeUtil.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data, and the list is filled by setData or loadNoData once a
        // response arrives.
        mAdapter = new ReportStatisticalCustomerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Must be set before the request so that the matching loadData call builds the filter
        // menus.
        isFirstLoad = true;
        getCountCustomersData();
    }

    @Override
    public void loadData(Object data) {
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (data instanceof ReportStatisticalCountCustomersEntity) {
            mGoodsEntity = (ReportStatisticalCountCustomersEntity) data;
            if (null != mGoodsEntity.getData()) {
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                // A non-empty count_ls goes to setData, which replaces the rows when pfrom is 0
                // and appends them otherwise. A null or empty list goes to loadNoData.
                if (mGoodsEntity.getData().getCount_ls() != null && mGoodsEntity.getData().getCount_ls().size() > 0) {
                    setData(pfrom == 0, mGoodsEntity.getData().getCount_ls());
                } else {
                    loadNoData(mGoodsEntity.getData().getCount_ls());
                }
                // Only cleared when getData() is non-null, so if the first response has no data
                // the next response still builds the menus.
                isFirstLoad = false;
            }
        }
    }

    /**
     * Turns the response's lists into popup entries. The store, date and staff lists get a leading
     * entry with id "" that means no filter; only the store one is preselected. The first sort
     * entry is selected. For example, two shops give three store entries. A list is rebuilt only
     * when the server sends it non-empty; otherwise its previous entries stay.
     */
    private void initOneAllMenuData() {
        if (null != mGoodsEntity.getData()) {
            if (null != mGoodsEntity.getData().getShop_ls() && mGoodsEntity.getData().getShop_ls().size() > 0) {
                mPopStoreList.clear();
                ScreenEntity screenEntityAll = new ScreenEntity();
                screenEntityAll.setId("");
                screenEntityAll.setName("全部门店");
                screenEntityAll.setSelected(true);
                mPopStoreList.add(screenEntityAll);
                for (int i = 0; i < mGoodsEntity.getData().getShop_ls().size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(mGoodsEntity.getData().getShop_ls().get(i).getId());
                    screenEntity.setName(mGoodsEntity.getData().getShop_ls().get(i).getName());
                    mPopStoreList.add(screenEntity);
                }
            }
            if (null != mGoodsEntity.getData().getOrder_ls() && mGoodsEntity.getData().getOrder_ls().size() > 0) {
                mPopSalesList.clear();
                for (int i = 0; i < mGoodsEntity.getData().getOrder_ls().size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(mGoodsEntity.getData().getOrder_ls().get(i).getId());
                    screenEntity.setName(mGoodsEntity.getData().getOrder_ls().get(i).getTitle());
                    if (i == 0) {
                        screenEntity.setSelected(true);
                    } else {
                        screenEntity.setSelected(false);
                    }
                    mPopSalesList.add(screenEntity);
                }
            }
            if (null != mGoodsEntity.getData().getMtime() && mGoodsEntity.getData().getMtime().size() > 0) {
                mPopDateList.clear();
                ScreenEntity screenEntity1 = new ScreenEntity();
                screenEntity1.setId("");
                screenEntity1.setName("全部日期");
                mPopDateList.add(screenEntity1);
                for (int i = 0; i < mGoodsEntity.getData().getMtime().size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(mGoodsEntity.getData().getMtime().get(i).getId());
                    screenEntity.setName(mGoodsEntity.getData().getMtime().get(i).getTitle());
                    mPopDateList.add(screenEntity);
                }
            }
            if (null != mGoodsEntity.getData().getStaff_ls() && mGoodsEntity.getData().getStaff_ls().size() > 0) {
                mPopStaffList.clear();
                ScreenEntity screenEntity1 = new ScreenEntity();
                screenEntity1.setId("");
                screenEntity1.setName("全部成员");
                mPopStaffList.add(screenEntity1);
                for (int i = 0; i < mGoodsEntity.getData().getStaff_ls().size(); i++) {
                    ScreenEntity stafffinfo = new ScreenEntity();
                    stafffinfo.setId(mGoodsEntity.getData().getStaff_ls().get(i).getId());
                    stafffinfo.setName(mGoodsEntity.getData().getStaff_ls().get(i).getName());
                    mPopStaffList.add(stafffinfo);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // On a first-page request the rows are cleared and the empty view is shown. On a load-more
        // request the footer is just switched to its no-more-data state.
        if (pfrom == 0) {
            mCountLsEntity.clear();
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Scrolling to the end calls loadMore, which requests the next offset.
        mAdapter.setOnLoadMoreListener(this::loadMore, mStatisticalRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity itemData = (ReportCountLsEntity) adapter.getData().get(position);
            // Opens the record screen for the tapped customer on the fragment stack of the
            // parent's parent delegate.
            getParentDelegate().getParentDelegate().start(ReportStatisticalSellCustomersRecordFragment.newInstance(itemData));
        });
    }

    @OnClick({R.id.pre_cus_ll, R.id.sales_date_ll, R.id.sales_ranking_ll, R.id.sales_shop_ll, R.id.header_right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_cus_ll:
                // Each case copies its menu into the shared popup list before popDateMenu, which
                // builds its adapter from that list. The sort case does not highlight its header,
                // so there is nothing to reset for it later.
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStaffList);
                mPreCusTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mPreCusIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.sales_date_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSalesDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.sales_ranking_ll:
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSalesList);
                popDateMenu();
                break;
            case R.id.sales_shop_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStoreList);
                mSalesShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesShopIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
        }
    }

    private void popDateMenu() {
        // The popup is anchored below the filter bar. Touching outside it undoes the header
        // highlight for the date, store or staff menu without changing any filter.
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 1) {
                        mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSalesDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == 2) {
                        mSalesShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSalesShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == 3) {
                        mPreCusTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mPreCusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                }).animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView recyclerView;
        // The current filter value for the open menu is passed to the popup adapter. For the sort
        // menu no id is passed and selectedId stays "".
        String selectedId = "";
        if (menuIndex == 1) {
            selectedId = mTime;
        } else if (menuIndex == 2) {
            selectedId = mShopId;
        } else if (menuIndex == 3) {
            selectedId = mUidCp;
        }
        recyclerView = mDatePopupLayer.getView(R.id.pop_filter_rv);
        // A new adapter is built each time the popup opens, over the same shared list.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, selectedId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            // Single-choice selection: every entry is cleared, then only the tapped one is marked,
            // and these flags persist in the source menu list.
            mDatePopupLayer.dismiss();
            ScreenEntity screenEntity = (ScreenEntity) adapter1.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            screenEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 0) {
                mOrder = screenEntity.getId();
                // Each committed filter resets pfrom to 0, so the new result replaces the list
                // instead of being appended to the old pages.
                pfrom = 0;
                getCountCustomersData();
            } else if (menuIndex == 1) {
                mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTmpTime = screenEntity.getId();
                // "5" 表示自定义时间段
                if (mTmpTime.equals("5")) {
                    showCustomTimePicker();
                } else {
                    mTime = mTmpTime;
                    mSalesDateTv.setText(screenEntity.getName());
                    pfrom = 0;
                    // Start and end only apply when time is "5", so they are cleared whenever a
                    // preset period is picked.
                    mStartTime = "";
                    mEndTime = "";
                    getCountCustomersData();
                }
            } else if (menuIndex == 2) {
                mSalesShopTv.setText(screenEntity.getName());
                mSalesShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mShopId = screenEntity.getId();
                pfrom = 0;
                getCountCustomersData();
            } else if (menuIndex == 3) {
                mPreCusTv.setText(screenEntity.getName());
                mPreCusTv.setTextColor(getResources().getColor(R.color.black_333333));
                mPreCusIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mUidCp = screenEntity.getId();
                pfrom = 0;
                getCountCustomersData();
            }

        });
    }

    public void showCustomTimePicker() {
        // The dialog is created once and reused, so its date bounds and callbacks are fixed at
        // first use.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            // The lambda parameters shadow the mStartTime and mEndTime fields, which is why the
            // fields are assigned through this below.
            mDoubleTimeSelectDialog.setOnDateSelectFinished((mStartTime, mEndTime) -> {
                // Commits the pending "5" only now that both dates are chosen.
                mTime = mTmpTime;
                mSalesDateTv.setText(mStartTime + " 至 " + mEndTime);
                mCustomTime = mSalesDateTv.getText().toString();
                mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                this.mStartTime = mStartTime;
                this.mEndTime = mEndTime;
                getCountCustomersData();
            });
            // Re-marks the entry matching the committed mTime in the date list still held by the
            // popup list. "5" is taken to be the last entry, an empty mTime is the "全部日期" entry at
            // index 0, and any other id is converted with Global.str2IntSubZeroAndDot and used
            // directly as an index. Date ids must therefore equal their positions; for example, id
            // "2" re-selects index 2.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // 取消时恢复原先的选中项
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
        // Guards against showing the same dialog twice if the custom option is tapped again while
        // it is open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // A pull gesture calls refresh, which reloads from the first page.
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // operation 1 marks a refresh, so onInternetError and onRequestError leave the load-more
        // footer alone. Load-more is disabled so that no next-page request starts during the pull.
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCountCustomersData();
    }

    private void loadMore() {
        operation = 2;
        // Offset paging: pfrom advances by pnum rows. For example, with pnum 20 the second page is
        // requested with pfrom 20.
        pfrom = pfrom + pnum;
        getCountCustomersData();
    }

    /**
     * 获取客户统计报表api
     */
    private void getCountCustomersData() {
        // Sends every filter on each call. stime and dtime are only non-empty after a custom
        // range, and paging values go out as strings through setPform and setPnum.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setUid_cp(mUidCp);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setOrder(mOrder);
        mReq.setPform("" + pfrom);
        mReq.setPnum("" + pnum);
        mPresenter.getCountCustomers(mReq);
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as 0 rows, so it falls into the end-of-data branch below.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mStatisticalRv.scrollToPosition(0);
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
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // For example, a full page of 20 rows keeps load-more active. A first page of 7 rows calls
        // loadMoreEnd(true), while a later page of 7 rows calls loadMoreEnd(false), which shows
        // the footer.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the refresh spinner whatever the outcome of the request.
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
        // A network failure clears the list even during load-more and shows the empty view with a
        // retry button. Retry calls onLoadAgainClick through this listener.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // Only a load-more request marks the footer as failed; a failed refresh shows just the
        // empty view.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A server error during load-more stops further paging; on a refresh the rows already
        // shown stay in place.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retry always reloads from the first page with the current filters.
        refresh();
    }
}
