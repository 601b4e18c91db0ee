/*
 * Shows one tab of flash-sale activities as a paged, pull-to-refresh list filtered by date range
 * and shop. The tab index from newInstance picks a status code. Every reload goes through refresh
 * or loadMore into getEvenLsData, and the response comes back through loadData into setData. The
 * two header rows open a shared popup; a choice there updates the filter fields and reloads, but
 * the custom date option waits for a two-date picker before it changes the time filter. The
 * inherited offset pfrom is shared state: zero marks a first-page load, and the error handlers use
 * it to tell a failed page load from a failed first load.
 */
package com.landanex.aimi.module.marketing.fragment.flashkill;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.landanex.aimi.module.marketing.adapter.flashkill.MarketingFlashKillInnerAdapter;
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

/**
 * Acts as the presenter's view callback and as the retry listener of the shared empty-list view.
 */
public class MarketingFlashKillInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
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
     * Stores the tab index in the arguments, where requestData reads it back under the same key.
     */
    public static MarketingFlashKillInnerFragment newInstance(int index) {
        final Bundle args = new Bundle();
        args.putInt("int_index", index);
        final MarketingFlashKillInnerFragment fragment = new MarketingFlashKillInnerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private MarketingFlashKillInnerAdapter mAdapter;
    private static final int PAGE_SIZE = 20;
    private int mIndex;

    private DialogLayer mDatePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Backing list of whichever popup is open. Both header taps clear and refill it, and the
     * picker's cancel handler re-marks its selection.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    /**
     * Shop options cached from preferences and copied into the popup list on each shop tap.
     */
    private ArrayList<ScreenEntity> mPopCloudShopList = new ArrayList<>();

    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    private String mStartTime;
    private String mEndTime;

    /**
     * Which popup is open: 0 for dates, 1 for shops. The popup callbacks branch on it.
     */
    private int menuIndex = 0;
    /**
     * Id that the popup adapter shows as selected when it opens.
     */
    private String checkId = "0";
    /**
     * Shop filter sent with each request; it starts as "0".
     */
    private String mCloudShopId = "0";
    /**
     * Committed time option sent with each request. "5" means a custom range held in mStartTime
     * and mEndTime.
     */
    private String mTimeType = "0";
    /**
     * Time option picked in the popup but not yet committed. Only the custom picker's confirm
     * copies it into mTimeType.
     */
    private String mTmpTime = "";
    /**
     * Status code sent as the st filter and passed to the adapter as a number.
     */
    private String mStatus;


    @Override
    public void requestData() {
        super.requestData();
        // Tab 0 maps to status "2", tab 1 to "1", and any other index to "3".
        mIndex = getArguments().getInt("int_index");
        if (mIndex == 0) {
            mStatus = "2";
        } else if (mIndex == 1) {
            mStatus = "1";
        } else {
            mStatus = "3";
        }
        refresh();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_flash_kill_inner_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        // Bounds and starting day for the range picker, which showCustomTimePicker builds on first
        // use.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = "2100-01-01";
        defaultChooseDate = TimeUtil.getCurData();

        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; setData fills it once the first response arrives.
        mAdapter = new MarketingFlashKillInnerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mFlashSaleRv, mAdapter);
        //no animation
        mFlashSaleRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        initAllMenuData();
    }

    private void initAllMenuData() {
        //渲染门店数据
        final String onePopData = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        // With nothing saved, the previous shop list is kept, and a saved but empty list also
        // leaves it untouched.
        if (!TextUtils.isEmpty(onePopData)) {
            List<StockDataBean> arrayList = new Gson().fromJson(onePopData, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (arrayList.size() > 0) {
                // The list is replaced rather than appended, so repeated shop taps do not
                // duplicate entries. Each entry starts unselected; the popup marks the current one
                // from checkId.
                mPopCloudShopList.clear();
                for (int i = 0; i < arrayList.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    String name = arrayList.get(i).getName();
                    String id = arrayList.get(i).getId();
                    entity.setName(name);
                    entity.setId(id);
                    entity.setSelected(false);
                    mPopCloudShopList.add(entity);
                }
            }
        }
    }


    @Override
    public void initListener() {
        aboutNotifyListener();
        mAdapter.setOnLoadMoreListener(this::loadMore, mFlashSaleRv);
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            FlashSaleInnerLsEntity entity = (FlashSaleInnerLsEntity) adapter.getData().get(position);
            // On tab 1 an item opens MarketingAddFlashKillFragment for that activity id; on the
            // other tabs it opens the record screen for that id.
            if (mIndex == 1) {
                getParentDelegate().start(MarketingAddFlashKillFragment.newInstance(entity.getId()));
            } else {
                getParentDelegate().start(MarketingFlashKillRecordFragment.newInstance(entity.getId()));
            }
        });
    }

    /**
     * Reloads the first page whenever the mar_notify_ongoing_activity_refresh event is posted on
     * the presenter's RxManager.
     */
    private void aboutNotifyListener() {
        /**
         * 通知刷新
         */
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", o -> refresh());
    }

    private void getEvenLsData() {
        // Sends every current filter plus the paging offset and size. The response is routed back
        // to loadData, tagged with REQUEST_NO_DATA_TYPE.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(mCloudShopId);
        req.setSt(mStatus);
        req.setTime(mTimeType);
        req.setStime(mStartTime);
        req.setDtime(mEndTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_flash_kill_activity_list(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.flash_sale_date_ll, R.id.flash_sale_shop_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flash_sale_date_ll:
                // Date header: load the fixed time options, highlight the header and pre-select
                // the committed time type.
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropOrderTime2());
                mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mFlashSaleDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = "" + mTimeType;
                popDateMenu();
                break;
            case R.id.flash_sale_shop_ll:
                // Shop header: reread the saved shop list first, so changes made since the last
                // tap show up.
                if (!TextUtils.isEmpty((String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", ""))) {
                    initAllMenuData();
                }

                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopCloudShopList);
                mFlashSaleShopTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mFlashSaleShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));

                checkId = mCloudShopId;
                popDateMenu();
                break;
        }

    }

    @Override
    public void loadData(Object ret) {
        // Only responses carrying the type set in getEvenLsData are handled; other responses are
        // ignored.
        if (!(ret instanceof BaseEntity)) return;
        BaseEntity mBaseEntity = (BaseEntity) ret;
        int type = mBaseEntity.getType();
        if (type == MyConstants.REQUEST_NO_DATA_TYPE) {
            FlashSaleInnerEntity mEntity = (FlashSaleInnerEntity) mPresenter.toBean(FlashSaleInnerEntity.class, mBaseEntity);
            // Whether this page replaces or extends the list is read from the offset when the
            // response arrives, so pfrom must still hold the value the request was sent with.
            final boolean isRefresh = pfrom == 0;
            // A response without data leaves the list and the load-more footer as they were.
            if (mEntity.getData() != null) {
                setData(isRefresh, mEntity.getData().getLs());
                mAdapter.setIndex(Global.str2IntSubZeroAndDot(mStatus));
            }
        }
    }

    private void popDateMenu() {
        // A new popup and adapter are built on each tap. The popup is anchored below the filter
        // row and the adapter works over the shared mPopOneAllData.
        mDatePopupLayer = AnyLayer.popup(mFilterAllItem1)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    // Dismissing by an outside touch only resets the colors of the open header; no
                    // filter changes.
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
        final RecyclerView rv = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            mDatePopupLayer.dismiss();
            final ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            // Single selection: clear every flag, then mark the tapped entry.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 0) {
                mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mFlashSaleDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mTmpTime = entity.getId();
                // Any option other than "5" commits at once and clears the custom range. "5" opens
                // the picker and leaves mTimeType unchanged until the picker confirms.
                if (!mTmpTime.equals("5")) {//非自定义类型
                    mTimeType = mTmpTime;
                    mFlashSaleDateTv.setText(entity.getName());
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    refresh();
                } else {//自定义
                    showCustomTimePicker();
                }

            } else if (menuIndex == 1) {
                mFlashSaleShopTv.setText(entity.getName());
                mFlashSaleShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mFlashSaleShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                // The chosen shop takes effect through the reload at the end of this listener.
                mCloudShopId = entity.getId();
            }
            // Every popup choice ends with a first-page reload using whatever filters are set at
            // that point.
            pfrom = 0;
            refresh();
        });
    }


    private void showCustomTimePicker() {
        // The picker is built once and reused, so its bounds are fixed at first use. Its listeners
        // read the fields at call time, so later state still applies.
        if (null == mDoubleTimeSelectDialog) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime,
                    allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((String firstTime, String secondTime) -> {
                // Confirm commits the pending option and the chosen range; firstTime and
                // secondTime are then sent as stime and dtime.
                mTimeType = mTmpTime;
                mFlashSaleDateTv.setText(firstTime + " 至 " + secondTime);
                mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mFlashSaleDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = firstTime;
                mEndTime = secondTime;
                refresh();
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // Cancel keeps the previous filter and only restores which popup entry is marked.
                // "5" marks the last entry and "0" the first, so both cases assume the time option
                // list is not empty. Other ids are matched by value.
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                //重新设置之前选择的数据
                if (!TextUtils.isEmpty(mTimeType)) {
                    if (mTimeType.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        if (mTimeType.equals("0")) {
                            mPopOneAllData.get(0).setSelected(true);
                        } else {
                            for (int i = 0; i < mPopOneAllData.size(); i++) {
                                if (mPopOneAllData.get(i).getId().equals(mTimeType)) {
                                    mPopOneAllData.get(i).setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });

        }
        // Skips show when the picker is already visible.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        mFlashSaleSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFlashSaleSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pull-to-refresh reloads the first page; onRequestEnd or onRequestError stops the
        // spinner.
        mFlashSaleSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is switched off while the first page loads, so a load-more cannot start
        // against the page being replaced.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getEvenLsData();
    }

    private void loadMore() {
        // The offset moves forward one page. For example, with pnum 20 and pfrom 0, the next
        // request asks from 20.
        pfrom += pnum;
        getEvenLsData();
    }


    private void setData(final boolean isRefresh, List list) {
        // A null list counts as size 0.
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            //刷新
            mFlashSaleRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(list)) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.setNewData(null);//不设置null，不会显示EmptyView
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // A later page is appended only when it has entries.
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(list)) {
                    mAdapter.addData(list);
                }
            }
        }
        // A short page means the end. With PAGE_SIZE 20, a page of 12 ends loading, while a full
        // page of 20 leaves the footer ready for another loadMore. The check uses PAGE_SIZE, not
        // pnum.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void loadNoData(Object ret) {

    }

    @Override
    public void onRequestStart(String requestNo) {
        // A pull-to-refresh already shows the swipe spinner, so the full loading state is shown
        // only for other loads.
        if (mFlashSaleSwipe == null || !mFlashSaleSwipe.isRefreshing())
            stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing())
            mFlashSaleSwipe.setRefreshing(false);
    }

    @Override
    public void onRequestError(String requestNo) {
        // Stops the pull-to-refresh spinner if this request came from a swipe.
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing())
            mFlashSaleSwipe.setRefreshing(false);
        // Only a failed load-more page marks the footer as failed, and its offset is stepped back
        // so a retry requests the same page. A failed first page leaves the list as it was.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure empties the list and turns the empty view into a retry prompt whose
        // button calls onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // For a failed load-more page, the footer also shows the failure.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retry always restarts from the first page.
        refresh();
    }
}
