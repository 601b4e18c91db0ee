/*
 * Shows a paged, filterable list of per-member counts returned by the report presenter. Each tap
 * on the filter bar refills one shared popup list from one of three cached option lists (store,
 * date, ranking order). Picking an entry updates the matching filter field, resets pfrom to 0 and
 * requests again. Responses arrive in loadData, which on the first response after requestData
 * builds those option lists and then either replaces or appends rows depending on whether pfrom is
 * 0. Pull-to-refresh, load-more and the retry button all go through getCountMembersData, and the
 * operation value they set decides how errors close the load-more footer.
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
 * Acts as the presenter's view for count responses and as the retry listener for the shared empty
 * view's reload button.
 */
public class ReportStatisticalMembersFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;

    @BindView(R.id.sales_shop_ll)
    LinearLayout mSalesShopLl;//门店选择
    @BindView(R.id.sales_shop_iv)
    ImageView mSalesShopIv;
    @BindView(R.id.sales_shop_tv)
    TextView mSalesShopTv;

    @BindView(R.id.sales_date_ll)
    LinearLayout mSalesDateLl;//日期选择
    @BindView(R.id.sales_date_iv)
    ImageView mSalesDateIv;
    @BindView(R.id.sales_date_tv)
    TextView mSalesDateTv;

    @BindView(R.id.sales_classify_ll)
    LinearLayout mSalesClassifyLl;
    @BindView(R.id.sales_classify_iv)
    ImageView mSalesClassifyIv;
    @BindView(R.id.sales_classify_tv)
    TextView mSalesClassifyTv;

    @BindView(R.id.sales_ranking_ll)
    LinearLayout mSalesRankingLl;//销售排行
    @BindView(R.id.sales_ranking_iv)
    ImageView mSalesRankingIv;

    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;

    /**
     * Sent as shopid; the empty string matches the id of the all-stores entry that
     * initOneAllMenuData puts first.
     */
    private String mShopId = "";//门店选择 ""全部门店
    private String mCatIdFir = "";
    private String mCatIdSec = "";
    private String mCatIdThird = "";
    /**
     * Sent as order; replaced by the id of whichever ranking entry is picked in the popup.
     */
    private String mOrder = "1";//排序

    /**
     * Holds the id of the committed date option; "" matches the all-dates entry, and "5" is
     * treated as the custom range, which also fills mStartTime and mEndTime.
     */
    private String mTime = "";//时间选择 ""全部日期
    private String mStartTime = "";
    private String mEndTime = "";

    private ReportStatisticalCustomerAdapter mAdapter;
    /**
     * Set by requestData and cleared after each handled response, so the option lists are rebuilt
     * only from the first response after a requestData call.
     */
    private boolean isFirstLoad = false;//是否第一次加载数据
    /**
     * A page with fewer rows than this is treated as the last one by setData.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Backing list given to the adapter when the first page replaces the rows; later pages are
     * appended through the adapter instead.
     */
    private List<ReportCountLsEntity> mCountLsEntity = new ArrayList<>();
    private ReportStatisticalCountCustomersEntity mGoodsEntity;
    /**
     * Shown by every popup and refilled on each filter tap with the same ScreenEntity objects held
     * in one of the three cached lists, so selection flags changed in the popup persist in that
     * cached list.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();//筛选框
    private List<ScreenEntity> mPopStoreList = new ArrayList<>();//筛选框-门店
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();//筛选框-员工排行
    private List<ScreenEntity> mPopDateList = new ArrayList<>();//筛选框-日期
    private DialogLayer mDatePopupLayer;
    /**
     * Decides which filter a popup pick updates and which header is restored when the popup is
     * dismissed.
     */
    private int menuIndex = 0;//0 排序 1时间 2门店
    private PopwinOneAllAdapter mPopAdapter;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;//自定义时间数据选择
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    private ReportStatisticalGoodsReq mReq;
    private String mCustomTime;
    /**
     * Holds the date id picked in the popup until it is committed to mTime; for the custom range
     * that only happens when the picker finishes, so cancelling leaves mTime unchanged.
     */
    private String mTmpTime = "";

    public static ReportStatisticalMembersFragment newInstance() {
        Bundle args = new Bundle();
        ReportStatisticalMembersFragment fragment = new ReportStatisticalMembersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_goods_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();//初始化下拉刷新
        mSalesClassifyLl.setVisibility(View.GONE);
        // Bounds for the custom range picker run from this fixed earliest date up to today, and
        // today is also the date it opens on.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        // Of the filter groups, only the store, date and ranking controls stay visible here.
        mPreCusLl.setVisibility(View.GONE);
        initAdapter();
    }

    @Override
    public void initData() {

    }

    private void initAdapter() {
        // Starts with no rows; data arrives through setData or loadNoData.
        mAdapter = new ReportStatisticalCustomerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        // 加载数据
        super.requestData();
        // Marks the coming response as first so loadData builds the filter option lists from it.
        isFirstLoad = true;
        getCountMembersData();
    }

    /**
     * Ignores responses of other types; a response whose data is null stops the spinner and
     * changes nothing else.
     */
    @Override
    public void loadData(Object data) {
        if (mSwipe != null && mSwipe.isRefreshing()) mSwipe.setRefreshing(false);//刷新完了,设置不刷新
        if (data instanceof ReportStatisticalCountCustomersEntity) {
            mGoodsEntity = (ReportStatisticalCountCustomersEntity) data;
            if (mGoodsEntity.getData() == null) return;
            if (isFirstLoad) {
                initOneAllMenuData();
            }
            if (mGoodsEntity.getData().getCount_ls() != null && mGoodsEntity.getData().getCount_ls().size() > 0) {
                // pfrom of 0 means the first page, so the rows are replaced instead of appended.
                setData(pfrom == 0, mGoodsEntity.getData().getCount_ls());
            } else {
                loadNoData(mGoodsEntity.getData().getCount_ls());
            }

            isFirstLoad = false;
        }
    }

    /**
     * Each option list is replaced only when the response has entries for it, so an empty or
     * missing section keeps the previous options. Stores get a leading all-stores entry with id ""
     * marked selected, the first ranking entry is marked selected, and dates get a leading
     * all-dates entry with id "" left unselected.
     */
    private void initOneAllMenuData() {
        if (mGoodsEntity.getData() != null) {
            if (mGoodsEntity.getData().getShop_ls() != null && mGoodsEntity.getData().getShop_ls().size() > 0) {
                //门店
                mPopStoreList.clear();
                ScreenEntity model = new ScreenEntity();
                model.setId("");
                model.setName("全部门店");
                model.setSelected(true);
                mPopStoreList.add(model);
                for (int i = 0; i < mGoodsEntity.getData().getShop_ls().size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(mGoodsEntity.getData().getShop_ls().get(i).getId());
                    screenEntity.setName(mGoodsEntity.getData().getShop_ls().get(i).getName());
                    mPopStoreList.add(screenEntity);
                }
            }
            if (mGoodsEntity.getData().getOrder_ls() != null && mGoodsEntity.getData().getOrder_ls().size() > 0) {
                //员工排行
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
            if (mGoodsEntity.getData().getMtime() != null && mGoodsEntity.getData().getMtime().size() > 0) {
                //日期
                mPopDateList.clear();
                ScreenEntity model = new ScreenEntity();
                model.setId("");
                model.setName("全部日期");
                mPopDateList.add(model);
                for (int i = 0; i < mGoodsEntity.getData().getMtime().size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(mGoodsEntity.getData().getMtime().get(i).getId());
                    screenEntity.setName(mGoodsEntity.getData().getMtime().get(i).getTitle());
                    mPopDateList.add(screenEntity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (mSwipe != null && mSwipe.isRefreshing()) mSwipe.setRefreshing(false);//刷新完了,设置不刷新
        // An empty first page clears the rows and shows the empty view; an empty later page only
        // closes load-more.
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
    public void initListener() {
        // Scrolling to the end calls loadMore; tapping a row opens the record screen two delegates
        // up, passing that row's rel_id and position.
        mAdapter.setOnLoadMoreListener(this::loadMore, mStatisticalRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity record = (ReportCountLsEntity) adapter.getData().get(position);
            getParentDelegate().getParentDelegate().start(ReportStatisticalSellMembersRecordFragment.newInstance(record.getRel_id(), record.getPosition()));

        });
    }


    /**
     * Only the store, date and ranking ids have cases, so any other clicked id passes through the
     * switch with no effect. The ranking header is not highlighted, so it needs no restore later.
     */
    @OnClick({R.id.sales_shop_ll, R.id.sales_date_ll, R.id.sales_ranking_ll, 2131299648})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sales_shop_ll:
                //门店 - 门店选择
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStoreList);
                mSalesShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesShopIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.sales_date_ll:
                //门店 - 时间选择
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSalesDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.sales_ranking_ll:
                //排序
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSalesList);
                popDateMenu();
                break;
        }
    }

    private void popDateMenu() {
        // Each call builds a new popup anchored under the filter bar; tapping outside it restores
        // the header colour and arrow for the date or store filter.
        mDatePopupLayer = AnyLayer.popup(mFilterLl).contentView(R.layout.popwin_fiter_layout).backgroundDimDefault().outsideTouched(() -> {
            //点击筛选框按钮外部
            switch (menuIndex) {
                case 0:
                    break;
                case 1:
                    mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSalesDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    break;
                case 2:
                    mSalesShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSalesShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    break;
            }
        }).animStyle(DialogLayer.AnimStyle.TOP).show();
        // The id of the current selection goes to the popup adapter; the ranking popup always gets
        // "".
        String defaultId = "";
        if (this.menuIndex == 1) {
            defaultId = this.mTime;
        } else if (menuIndex == 2) {
            defaultId = mShopId;
        } else {
            defaultId = "";
        }
        RecyclerView view = mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, defaultId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, view, mPopAdapter);
        // A pick dismisses the popup, clears every flag and marks only the chosen entry before the
        // filter for menuIndex is applied.
        mPopAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity data = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            data.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 0) {
                //销售排行
                mOrder = data.getId();
                pfrom = 0;
                getCountMembersData();
            } else if (menuIndex == 1) {
                //时间选择
                mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTmpTime = data.getId();
                // The custom entry defers the date change to the picker; any other entry commits
                // at once and clears a previous custom range so stime and dtime go out empty.
                if (data.getId().equals("5")) {
                    //自定义时间
                    showCustomTimePicker();
                } else {
                    mTime = mTmpTime;
                    mSalesDateTv.setText(data.getName());
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getCountMembersData();
                }
            } else if (menuIndex == 2) {
                //门店选择
                mSalesShopTv.setText(data.getName());
                mSalesShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mShopId = data.getId();
                pfrom = 0;
                getCountMembersData();
            }
        });
    }

    /**
     * The dialog is created once and reused, and its callbacks read the fields at call time.
     * Finishing commits mTmpTime, shows the range as start 至 end, and requests page 0 with that
     * range.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTimeStr, endTimeStr) -> {
                mTime = mTmpTime;
                mSalesDateTv.setText(startTimeStr + " 至 " + endTimeStr);
                mCustomTime = mSalesDateTv.getText().toString();
                mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                this.mStartTime = startTimeStr;
                this.mEndTime = endTimeStr;
                getCountMembersData();
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // Cancelling restores the flags from the still-committed mTime. "5" marks the last
                // entry, "" marks the first (all dates), and any other id is turned by
                // Global.str2IntSubZeroAndDot into an index, so mTime "3" marks
                // mPopOneAllData.get(3). This relies on each date entry's position matching its
                // numeric id.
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

        // Prevents a second show call while the reused dialog is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // Wires pull-to-refresh to refresh; the swipe spinner is stopped again in each response
        // and error callback.
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //设置下拉刷新圆圈的颜色
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);//设置刷新监听器
    }

    /**
     * 下拉刷新
     */
    private void refresh() {//设置下拉刷新
        // Marks this as a refresh so error handlers leave the load-more footer alone, and turns
        // load-more off while page 0 is fetched.
        operation = 1;
        mAdapter.setEnableLoadMore(false);//取消上拉加载更多功能
        pfrom = 0;
        getCountMembersData();
    }

    /**
     * 上拉加载
     */
    private void loadMore() {
        //操作方式，下拉刷新or上拉加载更多
        operation = 2;
        // Advances the offset by one page; for example, if pnum is 20, successive loads request
        // pfrom 0, 20, 40.
        pfrom = pfrom + pnum;
        getCountMembersData();//刷新数据
    }

    /** 获取统计数据 */
    private void getCountMembersData() {
        // Builds a fresh request from the current filter fields on every call, so any change a
        // caller made to them first is included; the numeric paging values are sent as strings.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setOrder(mOrder);
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.getCountStaffs(mReq);
    }

    /**
     * Works with a null list (size 0). A refresh scrolls to the top and replaces the rows, or
     * clears them and shows the empty view; a later page is appended only when it has rows.
     */
    private void setData(boolean isRefresh, List data) {
        int size;
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }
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
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mAdapter.addData(data);
                }
            }
        }
        // For example, a first page of 12 rows gives loadMoreEnd(true), while a third page of 20
        // rows gives loadMoreComplete so scrolling can fetch more.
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
        // Ensures the spinner stops even when no data or error callback runs.
        if (mSwipe != null && mSwipe.isRefreshing()) mSwipe.setRefreshing(false);//刷新完了,设置不刷新
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) mSwipe.setRefreshing(false);//刷新完了,设置不刷新
        // Clears the rows and shows the shared empty view with a reload button that calls
        // onLoadAgainClick; during load-more the footer is also marked failed.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) mSwipe.setRefreshing(false);//刷新完了,设置不刷新
        // Existing rows are kept on a server error; only a load-more attempt closes its footer as
        // ended.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Retrying reloads from page 0 with the current filters, the same as pull-to-refresh.
     */
    @Override
    public void onLoadAgainClick() {
        //再次加载
        refresh();
    }

}
