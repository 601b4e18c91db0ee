/*
 * Shows a paged list of member sales statistics, filtered by three dropdown menus (sort order,
 * date, shop) and an optional custom date range. Every filter change, pull-to-refresh and
 * load-more goes through getCountMembersData, which builds a request from the current filter
 * fields and the inherited pfrom/pnum paging values and sends it through the presenter; results
 * come back through loadData or loadNoData. The first response after requestData also fills the
 * popup option lists from its shop, order and mtime lists. A zero pfrom means a response replaces
 * the list, any other value appends to it, and operation records whether the last request was a
 * refresh (1) or a load-more (2) for the error callbacks.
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
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalCountCustomersEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.warehouse.report.adapter.statistical.ReportStatisticalCustomerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 描述:统计-会员 销售会员统计
 */
public class ReportStatisticalMembersFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {


    /**
     * setData compares the number of returned rows against this value; a page with fewer rows is
     * treated as the last one.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    @BindView(R.id.sales_ranking_ll)
    LinearLayout mSalesRankingLl;
    @BindView(R.id.sales_classify_ll)
    LinearLayout mSalesClassifyLl;
    @BindView(R.id.sales_date_ll)
    LinearLayout mSalesDateLl;
    @BindView(R.id.sales_shop_ll)
    LinearLayout mSalesShopLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;


    @BindView(R.id.sales_ranking_tv)
    TextView mSalesRankingTv;
    @BindView(R.id.sales_classify_tv)
    TextView mSalesClassifyTv;
    @BindView(R.id.sales_dat_tv)
    TextView mSalesDateTv;
    @BindView(R.id.sales_shop_tv)
    TextView mSalesShopTv;


    @BindView(R.id.sales_ranking_iv)
    ImageView mSalesRankingIv;
    @BindView(R.id.sales_classify_iv)
    ImageView mSalesClassifyIv;
    @BindView(R.id.sales_dat_iv)
    ImageView mSalesDateIv;
    @BindView(R.id.sales_shop_iv)
    ImageView mSalesShopIv;

    private ReportStatisticalCustomerAdapter mAdapter;


    /**
     * Shop id sent with each request; the leading all-shops popup entry has id "", so choosing it
     * sends an empty shop id.
     */
    private String mShopId = "", mCatIdFir = "", mCatIdSec = "", mCatIdThird = "";
    /**
     * Sort id sent with each request, replaced by the id of the entry chosen in the sort popup.
     */
    private String mOrder = "1";
    /**
     * Set to the id of the chosen date entry; the leading all-dates entry sets it back to "".
     */
    private String mTime = "";//为5自定义时间
    /**
     * Custom range bounds, set only by the date picker and cleared whenever a non-custom date
     * entry is chosen, so an old range is not sent with a preset period.
     */
    private String mStartTime = "", mEndTime = "";


    private ReportStatisticalGoodsReq mReq;
    private ReportStatisticalCountCustomersEntity mGoodsEntity;
    private DialogLayer mDatePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Set by requestData so only the first response with data rebuilds the popup option lists;
     * cleared once that response is handled.
     */
    private boolean isFirstLoad = false;
    /**
     * Backing list handed to the adapter on refresh, so clearing it and notifying empties the list
     * on screen.
     */
    private List<ReportCountLsEntity> mCountLsEntity = new ArrayList<>();
    /**
     * List shown by the open popup; each menu click refills it with the same ScreenEntity objects
     * as the chosen source list, so selection flags set here persist in that source list.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopStoreList = new ArrayList<>();
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();


    /**
     * The popup's outside-touch and item handlers branch on this to know which header to restyle
     * and which filter to change.
     */
    private int menuIndex = MyConstants.INT_ZERO;//0排序，1日期，2门店

    /**
     * Header text of the last chosen custom range, reused when the custom date entry is picked
     * again.
     */
    private String mCustomTime;

    /**
     * Arguments are an empty bundle; the fragment needs no parameters.
     */
    public static ReportStatisticalMembersFragment newInstance() {
        Bundle bundle = new Bundle();
        ReportStatisticalMembersFragment fragment = new ReportStatisticalMembersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_goods_layout;
    }

    /**
     * The picker bounds are set here, before showCustomTimePicker first builds its dialog, because
     * the dialog reads them only once: from 1900-01-01 to today, defaulting to today.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initRefreshLayout();

        mSalesClassifyLl.setVisibility(View.GONE);
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; setData supplies them when responses arrive.
        mAdapter = new ReportStatisticalCustomerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
    }

    /**
     * Flags the first load so loadData builds the popup menus, then fetches with the default
     * filters.
     */
    @Override
    public void requestData() {
        super.requestData();
        isFirstLoad = true;
        getCountMembersData();
    }

    /**
     * Three outcomes for a response with data: rows present go to setData (replace when pfrom is
     * 0, append otherwise); no rows on a later page ends load-more; no rows on the first page
     * empties the list and shows the empty view.
     */
    @Override
    public void loadData(Object data) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (data instanceof ReportStatisticalCountCustomersEntity) {
            mGoodsEntity = (ReportStatisticalCountCustomersEntity) data;
            if (mGoodsEntity.getData() != null) {
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                // Example: pfrom 0 with 20 rows replaces the list and keeps paging on; pfrom 20
                // with 5 rows appends them and ends paging.
                if (mGoodsEntity.getData().getCount_ls() != null && mGoodsEntity.getData().getCount_ls().size() > 0) {
                    setData(pfrom == 0, mGoodsEntity.getData().getCount_ls());
                } else if (pfrom != 0) {
                    mAdapter.loadMoreEnd();
                } else {//如果为空
                    mCountLsEntity.clear();
                    mAdapter.notifyDataSetChanged();
                    stateView.showContent();
                    mAdapter.setEmptyView(mEmptyView);
                }
                isFirstLoad = false;
            }
        }
    }

    /**
     * The shop list gets a leading all-shops entry with id "" marked selected, and the date list
     * gets an all-dates entry with id "" not marked; the sort list has no such entry. A list is
     * rebuilt only when the response holds a non-empty source list, otherwise its earlier contents
     * stay.
     */
    private void initOneAllMenuData() {
        //构造popwin显示的数据
        if (mGoodsEntity.getData() != null) {
            //门店列表
            if (mGoodsEntity.getData().getShop_ls() != null && mGoodsEntity.getData().getShop_ls().size() > 0) {
                mPopStoreList.clear();
                ScreenEntity scr = new ScreenEntity();
                scr.setId("");
                scr.setName("全部门店");
                scr.setSelected(true);
                mPopStoreList.add(scr);

                for (int i = 0; i < mGoodsEntity.getData().getShop_ls().size(); i++) {
                    scr = new ScreenEntity();
                    scr.setId(mGoodsEntity.getData().getShop_ls().get(i).getId());
                    scr.setName(mGoodsEntity.getData().getShop_ls().get(i).getName());
                    mPopStoreList.add(scr);
                }
            }
            //排序
            if (mGoodsEntity.getData().getOrder_ls() != null && mGoodsEntity.getData().getOrder_ls().size() > 0) {
                mPopSalesList.clear();

                for (int i = 0; i < mGoodsEntity.getData().getOrder_ls().size(); i++) {
                    ScreenEntity scr = new ScreenEntity();
                    scr.setId(mGoodsEntity.getData().getOrder_ls().get(i).getId());
                    scr.setName(mGoodsEntity.getData().getOrder_ls().get(i).getTitle());
                    mPopSalesList.add(scr);
                }
            }
            //日期
            if (mGoodsEntity.getData().getMtime() != null && mGoodsEntity.getData().getMtime().size() > 0) {
                mPopDateList.clear();
                ScreenEntity scr = new ScreenEntity();
                scr.setId("");
                scr.setName("全部日期");
                mPopDateList.add(scr);

                for (int i = 0; i < mGoodsEntity.getData().getMtime().size(); i++) {
                    scr = new ScreenEntity();
                    scr.setId(mGoodsEntity.getData().getMtime().get(i).getId());
                    scr.setName(mGoodsEntity.getData().getMtime().get(i).getTitle());
                    mPopDateList.add(scr);
                }
            }
        }
    }

    /**
     * Same split as the empty branch of loadData: the first page clears the list and shows the
     * empty view, a later page just ends load-more.
     */
    @Override
    public void loadNoData(Object data) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            mCountLsEntity.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The RecyclerView is passed so the adapter can detect scrolling to the end and call
        // loadMore.
        mAdapter.setOnLoadMoreListener(this::loadMore, mStatisticalRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity countLsEntity = (ReportCountLsEntity) adapter.getData().get(position);
            // Opens the record screen on the grandparent delegate, passing the tapped row's rel_id
            // and position.
            getParentDelegate().getParentDelegate().start(ReportStatisticalSellMembersRecordFragment.newInstance(
                    countLsEntity.getRel_id(), countLsEntity.getPosition()));
        });
    }


    @OnClick({R.id.sales_date_ll, R.id.sales_ranking_ll, R.id.sales_shop_ll
            ,R.id.sales_classify_ll})
    public void onViewClicked(View view) {
        // Each case records menuIndex, copies that menu's options into mPopOneAllData, highlights
        // its header text and arrow, then opens the popup.
        switch (view.getId()) {
            case R.id.sales_date_ll:
                menuIndex = MyConstants.INT_ONE;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSalesDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.sales_ranking_ll:
                menuIndex = MyConstants.INT_ZERO;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSalesList);
                mSalesRankingTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesRankingIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.sales_shop_ll:
                menuIndex = MyConstants.INT_TWO;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStoreList);
                mSalesShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesShopIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
        }
    }


    /**
     * A new popup is built on each call, anchored to the filter bar; touching outside only
     * restores the header style and leaves the filters unchanged.
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == MyConstants.INT_ZERO) {
                        mSalesRankingTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSalesRankingIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == MyConstants.INT_ONE) {
                        mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSalesDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == MyConstants.INT_TWO) {
                        mSalesShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSalesShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView rv = mDatePopupLayer.getView(R.id.pop_filter_rv);
        // A new adapter is built over the shared mPopOneAllData each time the popup opens.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity data = (ScreenEntity) adapter.getData().get(position);

            // Clearing every flag before marking the tapped entry keeps exactly one entry
            // selected; the change is kept in the source list for the next time the popup opens.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            data.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            // Changing the sort, date or shop always resets pfrom to 0 before fetching, so new
            // results replace the list instead of being appended to it.
            if (menuIndex == MyConstants.INT_ZERO) {
                mSalesRankingTv.setText(data.getName());
                mSalesRankingTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesRankingIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mOrder = data.getId();
                pfrom = 0;
                getCountMembersData();
            } else if (menuIndex == MyConstants.INT_ONE) {
                // The option name is shown unless the custom entry is picked and a range was
                // chosen before, in which case that range text is shown; the picker callback
                // overwrites it when a new range is chosen.
                if (TextUtils.isEmpty(mCustomTime) || !MyConstants.STR_FIVE.equals(data.getId())) {
                    mSalesDateTv.setText(data.getName());
                } else {
                    mSalesDateTv.setText(mCustomTime);
                }
                mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTime = data.getId();
                // No request is sent here for the custom entry; the picker's finish callback sends
                // it once a range is chosen.
                if (mTime.equals(MyConstants.STR_FIVE)) {//如果为5显示自定义日期view
                    showCustomTimePicker();
                } else {
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getCountMembersData();
                }
            } else if (menuIndex == MyConstants.INT_TWO) {
                mSalesShopTv.setText(data.getName());
                mSalesShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mShopId = data.getId();
                pfrom = 0;
                getCountMembersData();
            }
        });
    }


    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;

    /**
     * The dialog is built once and reused, so its bounds and default date stay as they were at
     * creation; the isShowing check stops a second show while it is open.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime,
                    allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startDate, endDate) -> {
                // The header shows the start and end dates joined by " 至 ", and the same text is
                // kept in mCustomTime.
                mSalesDateTv.setText(startDate + " 至 " + endDate);

                mCustomTime = mSalesDateTv.getText().toString();
                mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                // Both bounds are stored before fetching so the request carries the range together
                // with mTime equal to the custom id.
                mStartTime = startDate;
                mEndTime = endDate;
                getCountMembersData();
            });
            mDoubleTimeSelectDialog.setOnDismissListener(dialog -> {
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * Pull-to-refresh reloads the first page through refresh.
     */
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is turned off during a refresh so a page request does not run alongside it;
     * operation 1 marks the request as a refresh for the error callbacks.
     */
    private void refresh() {
        operation = MyConstants.INT_ONE;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCountMembersData();
    }

    /**
     * Advances the offset by one page, for example from 0 to pnum, then fetches; operation 2 lets
     * the error callbacks end or fail load-more.
     */
    private void loadMore() {
        operation = MyConstants.INT_TWO;
        pfrom += pnum;
        getCountMembersData();
    }

    /**
     * A fresh request is built on each call, so every current filter and the paging offset and
     * size are sent together, the paging values as strings.
     */
    private void getCountMembersData() {
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setOrder(mOrder);
        mReq.setPform("" + pfrom);
        mReq.setPnum("" + pnum);
        mPresenter.getCountStaffs(mReq);

    }


    /**
     * Replaces the rows when isRefresh is true, scrolling to the top first, and appends them
     * otherwise; either way the row count then decides whether paging continues.
     */
    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();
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
                stateView.showContent();
                mAdapter.setEmptyView(mEmptyView);

            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // Example with PAGE_SIZE 20: a first page of 12 rows calls loadMoreEnd(true), a later page
        // of 12 calls loadMoreEnd(false), and 20 rows call loadMoreComplete so the next page can
        // load.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Every request shows the loading state, whatever the paging step.
     */
    @Override
    public void onRequestStart(String action) {
        stateView.showLoading();
    }

    /**
     * Stops the refresh spinner, returns to the content view and sets the adapter's empty view, so
     * an empty list shows it.
     */
    @Override
    public void onRequestEnd() {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        stateView.showContent();
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * Sets the empty view to offer a reload button with a network-error message; if the failed
     * request was a load-more, the adapter is also told the page failed.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * A failed load-more ends paging instead of marking a failure, so no retry is offered.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreEnd();
        }
    }


}
