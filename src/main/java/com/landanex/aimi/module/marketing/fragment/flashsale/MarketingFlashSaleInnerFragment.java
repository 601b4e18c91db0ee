/*
 * Shows a paged list of flash-sale events for one status, filtered by a date range and a cloud
 * shop, and fetched through the presenter's POST call into a RecyclerView with pull-to-refresh and
 * load-more. The tab index given to newInstance fixes the status sent with every request. The date
 * and shop drop-downs share one popup list, mPopOneAllData, and menuIndex tells a tap which filter
 * it sets. Each filter change, swipe, retry or "mar_notify_ongoing_activity_refresh" message on
 * the presenter's RxManager resets pfrom to 0 and calls getEvenLsData. loadData then replaces or
 * appends rows depending on whether pfrom is 0, and errors roll pfrom back so the same page can be
 * asked for again.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.flashsale.MarketingFlashSaleInnerAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

public class MarketingFlashSaleInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.flash_sale_date_tv)
    TextView mFlashSaleDateTv;
    @BindView(R.id.flash_sale_date_iv)
    ImageView mFlashSaleDateIv;
    @BindView(R.id.flash_sale_date_ll)
    LinearLayout mFlashSaleDateLl;
    @BindView(R.id.flash_sale_shop_tv)
    TextView mFlashSaleShopTv;
    @BindView(R.id.flash_sale_shop_iv)
    ImageView mFlashSaleShopIv;
    @BindView(R.id.flash_sale_shop_ll)
    LinearLayout mFlashSaleShopLl;
    @BindView(R.id.filter_all_item1)
    LinearLayout mFilterAllItem1;
    @BindView(R.id.flash_sale_rv)
    RecyclerView mFlashSaleRv;
    @BindView(R.id.flash_sale_swipe)
    SwipeRefreshLayout mFlashSaleSwipe;

    /**
     * Read from the "int_index" argument in requestData; besides choosing the status, a value of 1
     * makes a row tap open the edit screen instead of the record screen.
     */
    private int mIndex;//传过来参数
    private String mStatus; //活动状态

    /**
     * Set only when the custom date picker confirms a range, and reset to "" when a preset date
     * range is chosen; null until either happens.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Holds the id tapped in the date popup before it is committed; for the custom id "5" it waits
     * here until the picker confirms, then is copied into mTimeType.
     */
    private String mTmpTime = "";
    /**
     * A page that returns fewer than this many rows is treated as the last one; the page offset
     * itself advances by pnum.
     */
    private static final int PAGE_SIZE = 20;

    private DialogLayer mDatePopupLayer;

    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Single backing list for the popup, refilled on each open with either the date presets or the
     * shop entries; selection flags are set on these same entity objects.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopCloudShopList = new ArrayList<>();
    /**
     * 0 while the date menu is open, 1 for the shop menu; the outside-touch and item-tap handlers
     * branch on it.
     */
    private int menuIndex = 0;
    /**
     * Id of the current choice, handed to the popup adapter when it is built.
     */
    private String checkId = "0";

    /**
     * "0" is treated as "all" and "5" as a custom range by the picker's cancel handler.
     */
    private String mTimeType = "0";//日期
    private String mCloudShopId = "0";//门店id

    private String allowedSmallestTime;//最小时间
    private String allowedBiggestTime;//最大时间
    private String defaultChooseDate;//默认日期

    private MarketingFlashSaleInnerAdapter mAdapter;

    public MarketingFlashSaleInnerFragment() {
    }


    /**
     * The index survives in the fragment arguments, and requestData reads it back under the same
     * key.
     */
    public static MarketingFlashSaleInnerFragment newInstance(int index) {
        MarketingFlashSaleInnerFragment fragment = new MarketingFlashSaleInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        // Maps tab index to status: 0 sends "2", 1 sends "1", and any other index sends "3"; for
        // example newInstance(2) requests status "3".
        mIndex = getArguments().getInt("int_index");
        if (mIndex == 0) {
            mStatus = "2";
        } else if (mIndex == 1) {
            mStatus = "1";
        } else {
            mStatus = "3";
        }
        getEvenLsData();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_flash_sale_inner_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // Bounds and start date for the double date picker, which showCustomTimePicker builds on
        // first use.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = "2100-01-01";
        //获取当前时间需要用TimeUtil
        defaultChooseDate = TimeUtil.getCurData();
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; rows arrive only through setData.
        mAdapter = new MarketingFlashSaleInnerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mFlashSaleRv, mAdapter);
        mFlashSaleRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        initAllMenuData();
    }

    //初始化筛选数据
    private void initAllMenuData() {
        //s，获取门店数据
        String s = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        // With no cached string, the shop list keeps whatever it held before.
        if (!TextUtils.isEmpty(s)) {
            Gson gson = new Gson();
            List<StockDataBean> stockDataBeanList = gson.fromJson(s, new TypeToken<List<StockDataBean>>() {
            }.getType());
            // A non-empty cached list replaces the previous entries with fresh ones whose selected
            // flag is false; an empty list leaves the old entries in place.
            if (stockDataBeanList.size() > 0) {
                mPopCloudShopList.clear();
                for (int i = 0; i < stockDataBeanList.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(stockDataBeanList.get(i).getName());
                    entity.setId(stockDataBeanList.get(i).getId());
                    entity.setSelected(false);
                    mPopCloudShopList.add(entity);
                }
            }
        }

    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // Reaching the end of the list calls loadMore, which advances pfrom by pnum before
        // requesting.
        mAdapter.setOnLoadMoreListener(this::loadMore, mFlashSaleRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FlashSaleInnerLsEntity flashSaleInnerLsEntity = (FlashSaleInnerLsEntity) adapter.getData().get(position);
            // Both targets receive the tapped event's id.
            if (mIndex == 1) {
                getParentDelegate().start(MarketingAddFlashSaleFragment.newInstance(flashSaleInnerLsEntity.getId()));
            } else {
                getParentDelegate().start(MarketingFlashSaleRecordFragment.newInstance(flashSaleInnerLsEntity.getId()));
            }
        });
    }

    private void aboutNotifyListener() {
        // Any part of the app posting this message makes this list reload from page one.
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", o -> refresh());
    }

    /**
     * Builds the request from the current filter fields, so callers set pfrom, mTimeType, the
     * times and the shop id first. The REQUEST_NO_DATA_TYPE tag comes back on the response and is
     * what loadData checks.
     */
    private void getEvenLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(mCloudShopId);
        req.setSt(mStatus);
        req.setTime(mTimeType);
        req.setStime(mStartTime);
        req.setDtime(mEndTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.getEventLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.flash_sale_date_ll, R.id.flash_sale_shop_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flash_sale_date_ll:
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropOrderTime2());
                mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mFlashSaleDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                // The current time type becomes checkId for the popup adapter.
                checkId = mTimeType + "";
                popDateMenu();
                break;
            case R.id.flash_sale_shop_ll:
                //获取门店缓存数据
                String s = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
                if (!TextUtils.isEmpty(s)) {
                    initAllMenuData();
                }
                menuIndex = 1;
                mPopOneAllData.clear();
                // The popup holds the same ScreenEntity objects as mPopCloudShopList, so flags set
                // in the popup stay on them until the next reload.
                mPopOneAllData.addAll(mPopCloudShopList);
                mFlashSaleShopTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mFlashSaleShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
                checkId = mCloudShopId;
                popDateMenu();
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                FlashSaleInnerEntity mFNewEntity = (FlashSaleInnerEntity) mPresenter.toBean(FlashSaleInnerEntity.class, baseEntity);
                // Whether to replace or append is judged from pfrom when the response arrives, so
                // pfrom must still hold the offset of that request.
                boolean isRefresh = pfrom == 0;
                // With no data object, neither the rows nor the load-more state change.
                if (mFNewEntity.getData() != null) {
                    setData(isRefresh,mFNewEntity.getData().getLs());
                    // The status string is parsed to an int for the adapter; for example "3" gives
                    // 3.
                    mAdapter.setIndex(Global.str2IntSubZeroAndDot(mStatus));
                }

            }
        }
    }


    private void popDateMenu() {
        // The popup is anchored below the filter bar. Touching outside only restores the text
        // colour and arrow of the menu that opened it.
        mDatePopupLayer = AnyLayer.popup(mFilterAllItem1).contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 0) {
                        mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mFlashSaleDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 1) {
                        mFlashSaleShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mFlashSaleShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    }

                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView rvPopwinViewAll = (RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        // A new adapter is built on each open over the shared list, with checkId passed in.
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvPopwinViewAll, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // After dismissing, every flag is cleared and only the tapped entry is marked
            // selected.
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 0) {
                mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mFlashSaleDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                //若选中的是自定义日期，则处理自定义日期
                mTmpTime = entity.getId();
                // Any preset id applies at once and clears the custom times; id "5" opens the
                // range picker instead and leaves mTimeType unchanged for now.
                if (!mTmpTime.equals("5")) {
                    mTimeType = mTmpTime;
                    mFlashSaleDateTv.setText(entity.getName());
                    this.pfrom = 0;
                    this.mStartTime = "";
                    this.mEndTime = "";
                    getEvenLsData();
                } else {
                    showCustomTimePicker();
                }
            } else if (menuIndex == 1) {
                mFlashSaleShopTv.setText(entity.getName());//云店显示名称
                mFlashSaleShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mFlashSaleShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mCloudShopId = entity.getId();//门店id
            }
            // Runs after either branch, so it reloads from page one with the filters as they stand
            // at this point; for a shop choice this is the only request sent.
            this.pfrom = 0;
            getEvenLsData();
        });
    }

    private void showCustomTimePicker() {
        // The dialog is built once and reused, and its callbacks read the fragment's fields each
        // time they fire.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // Only a confirmed range commits the pending "5" into mTimeType.
                mTimeType = mTmpTime;
                mFlashSaleDateTv.setText(startTime + " 至 " + endTime);
                mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                // The home_an icon replaces the down arrow while a custom range is shown.
                mFlashSaleDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                this.pfrom = 0;
                this.mStartTime = startTime;
                this.mEndTime = endTime;
                getEvenLsData();
            });
            //取消选择时间
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                //~清空选择
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    // Clears every flag, then marks the entry matching mTimeType again; an empty
                    // mTimeType leaves none selected.
                    mPopOneAllData.get(i).setSelected(false);
                }
                //~默认选择上次选定的时间
                if (!TextUtils.isEmpty(mTimeType)) {
                    if (mTimeType.equals("5")) {
                        // Assumes the custom entry is the last item of the date presets.
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else if (!mTimeType.equals("0")) {
                        for (int i = 0; i < mPopOneAllData.size(); i++) {
                            if (mPopOneAllData.get(i).getId().equals(mTimeType)) {
                                mPopOneAllData.get(i).setSelected(true);
                                break;
                            }
                        }
                    } else {
                        //~显示全部
                        mPopOneAllData.get(0).setSelected(true);
                    }
                }
                // Pushes the restored flags into the popup adapter built by the last popDateMenu
                // call.
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    private void initRefreshLayout() {
        mFlashSaleSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFlashSaleSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mFlashSaleSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is turned off so scrolling to the bottom cannot start a page request while
        // page one reloads.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getEvenLsData();
    }

    private void loadMore() {
        // Example with pnum 20: pfrom goes 0, then 20, then 40 as the user keeps scrolling.
        pfrom += pnum;
        getEvenLsData();
    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * On refresh the rows are replaced, or the empty view is shown if none came back; otherwise
     * non-empty pages are appended.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();

        if (isRefresh) {//刷新
            mFlashSaleRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {//加载更多
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // Example: 20 rows call loadMoreComplete so more can be loaded; 7 rows on page one call
        // loadMoreEnd(true); 7 rows on a later page call loadMoreEnd(false).
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestType) {
        // The full loading state appears only when the swipe spinner is not already showing, which
        // covers filter changes and load-more.
        if (mFlashSaleSwipe == null || !mFlashSaleSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the swipe spinner once any request ends.
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing()) {
            mFlashSaleSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String error) {
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing()) {
            mFlashSaleSwipe.setRefreshing(false);
        }
        // Undoes the offset of a failed load-more so the retry asks for the same page; for example
        // pfrom 40 falls back to 20 with pnum 20.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and turns the empty view into a retry screen whose button calls
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always starts again from page one.
        refresh();
    }
}
