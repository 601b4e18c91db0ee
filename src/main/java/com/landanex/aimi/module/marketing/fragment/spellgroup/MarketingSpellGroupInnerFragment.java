/*
 * Shows one tab of the group-buy activity list. The tab's status comes from the fragment's index
 * argument, and a time range and a cloud shop can be picked from two drop-down menus. Every
 * request goes through getEvenLsData, which packs the current filter fields and the inherited
 * paging offset pfrom into a request sent by the presenter. The reply comes back through loadData
 * to setData, which replaces the list when pfrom is 0 and appends a page otherwise. Refresh and
 * filter choices reset pfrom to 0, loadMore advances it by pnum, and onRequestError steps it back.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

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
import com.landanex.aimi.module.marketing.adapter.spellgroup.MarketingSpellGroupInnerAdapter;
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
 * 类的介绍：拼团 0进行中 1未开始 2已结束
 */
public class MarketingSpellGroupInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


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
     * Created with no data; rows arrive only through setData.
     */
    private MarketingSpellGroupInnerAdapter mAdapter;
    /**
     * Set in requestData from the tab index, and its numeric form is also handed to the adapter in
     * loadData.
     */
    private String mStatus;//2进行中 1未开始 3已结束
    /**
     * Tab index from the arguments; on item click, tab 1 opens the add page and every other tab
     * opens the record page.
     */
    private int mIndex;
    private DialogLayer mDatePopupLayer;//时间，店铺筛选弹窗
    /**
     * Cleared and refilled each time a menu opens. For the shop menu it holds the same entity
     * objects as mPopCloudShopList, so selection flags set in the popup persist there until that
     * list is rebuilt.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();//时间，店铺筛选数据
    private PopwinOneAllAdapter mPopAdapter;//弹窗type 1 type 2列表适配器
    private ArrayList<ScreenEntity> mPopCloudShopList = new ArrayList<>();//门店列表
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;//日期选择
    private static final int PAGE_SIZE = 20;
    /**
     * 0 while the time menu is open, 1 while the shop menu is open; the popup callbacks branch on
     * it.
     */
    private int menuIndex = 0;//用于判断当前是点击哪个item
    private String mTimeType = "0";//时间  默认0本月 1本日 2本周 3上月 4本年  5其他
    private String mStartTime;//开始日期，当time为5时候必填
    private String mEndTime;//结束日期，当time为5时候必填
    /**
     * Id handed to the popup adapter as the current choice; set from mTimeType or mCloudShopId
     * just before a menu opens.
     */
    private String checkId = "0";
    private String mCloudShopId = "0";//云店店铺ID
    private String allowedSmallestTime;//最小时间（默认时间1900-01-01）
    private String allowedBiggestTime;//最大时间（默认时间2100-01-01）
    private String defaultChooseDate;//默认时间（默认当前年）
    /**
     * Time id picked in the menu. For "5" it becomes mTimeType only when the date picker reports a
     * finished range.
     */
    private String mTmpTime = "";//时间items重用

    /**
     * requestData reads the index back from the "int_index" argument, so instances must be created
     * here.
     */
    public static MarketingSpellGroupInnerFragment newInstance(int index) {
        MarketingSpellGroupInnerFragment fragment = new MarketingSpellGroupInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets the 1900 to 2100 range and today's date for the custom date picker, and creates
     * mAdapter, which initListener then uses.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = "2100-01-01";
        defaultChooseDate = TimeUtil.getCurData();
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarketingSpellGroupInnerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mFlashSaleRv, mAdapter);
        // Without an item animator, replaced or appended pages appear without RecyclerView's
        // default change animations.
        mFlashSaleRv.setItemAnimator(null);
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_spell_group_inner_rv_layout;
    }

    /**
     * Maps the tab index to a status code and loads the first page with the current filters, e.g.
     * index 0 gives status "2", index 1 gives "1", and any other index gives "3".
     */
    @Override
    public void requestData() {
        super.requestData();
        Bundle args = getArguments();
        int index = args.getInt("int_index");
        mIndex = index;

        if (index == 0) {
            mStatus = "2";
        } else if (index == 1) {
            mStatus = "1";
        } else {
            mStatus = "3";
        }
        getEvenLsData();
    }

    @Override
    public void initData() {
        initAllMenuData();
    }

    /**
     * Parses the JSON shop list saved in shared preferences into ScreenEntity items that carry
     * name and id, all unselected. The old list is replaced only when the saved list is non-empty,
     * so an empty string or empty array keeps the entries already held.
     */
    private void initAllMenuData() {
        String data_cloud_shop_ls = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(data_cloud_shop_ls)) {
            List<StockDataBean> cloudShopLsListBean = new Gson().fromJson(data_cloud_shop_ls, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (cloudShopLsListBean.size() > 0) {
                mPopCloudShopList.clear();
                for (int i = 0; i < cloudShopLsListBean.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(cloudShopLsListBean.get(i).getName());
                    entity.setId(cloudShopLsListBean.get(i).getId());
                    entity.setSelected(false);
                    mPopCloudShopList.add(entity);
                }
            }
        }
    }


    /**
     * Hooks a broadcast refresh, paging on scroll, and row clicks that open a detail fragment with
     * the row's id.
     */
    @Override
    public void initListener() {
        aboutNotifyListener();
        mAdapter.setOnLoadMoreListener(this::loadMore, mFlashSaleRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FlashSaleInnerLsEntity entity = (FlashSaleInnerLsEntity) adapter.getData().get(position);
            if (mIndex == 1) {
                getParentDelegate().start(MarketingAddSpellGroupFragment.newInstance(entity.getId()));
            } else {
                getParentDelegate().start(MarketingSpellGroupRecordFragment.newInstance(entity.getId()));
            }
        });
    }

    private void aboutNotifyListener() {
        // Any post of this event reloads the list from the first page.
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", o -> refresh());
    }


    //营销活动-> 拼团活动列表
    private void getEvenLsData() {
        // Sends every filter at once; stime and dtime carry a range only after the custom picker
        // finishes and are emptied when a preset time is chosen. The REQUEST_NO_DATA_TYPE tag lets
        // loadData recognise the reply.
        FlashSaleEvenLsReq reqBean = new FlashSaleEvenLsReq();
        reqBean.setShopid_yd(mCloudShopId);
        reqBean.setSt(mStatus);
        reqBean.setTime(mTimeType);
        reqBean.setStime(mStartTime);
        reqBean.setDtime(mEndTime);
        reqBean.setPfrom(pfrom);
        reqBean.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_spell_group_ls(), reqBean, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Both branches fill mPopOneAllData, highlight the tapped header and set checkId before
     * popDateMenu builds the list from them.
     */
    @OnClick({R.id.flash_sale_date_ll, R.id.flash_sale_shop_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flash_sale_date_ll://时间
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropOrderTime2());
                mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mFlashSaleDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mTimeType + "";

                popDateMenu();
                break;
            case R.id.flash_sale_shop_ll://店铺
                // Rebuilds the shop list from preferences on each open so later changes to the
                // saved list show up. This also clears earlier selection flags.
                String data_cloud_shop_ls = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
                if (!TextUtils.isEmpty(data_cloud_shop_ls)) {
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
    public void loadNoData(Object tag) {

    }

    /**
     * Only replies tagged REQUEST_NO_DATA_TYPE are parsed. pfrom still being 0 marks a first page
     * that replaces the list. When the reply has no data object, the list and the load-more state
     * stay as they were.
     */
    @Override
    public void loadData(Object tag) {
        if (tag instanceof BaseEntity) {
            final BaseEntity base = (BaseEntity) tag;
            if (base.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                final FlashSaleInnerEntity entity = (FlashSaleInnerEntity) mPresenter.toBean(FlashSaleInnerEntity.class, base);
                boolean isRefresh = pfrom == 0;
                if (entity.getData() != null) {
                    setData(isRefresh, entity.getData().getLs());

                    // Hands the adapter the numeric form of mStatus after the rows are set.
                    mAdapter.setIndex(Global.str2IntSubZeroAndDot(mStatus));
                }
            }
        }
    }

    /**
     * 下拉菜单两个带列表的
     */
    private void popDateMenu() {
        // The popup is anchored to the filter bar. Touching outside it only resets the header
        // colour and arrow of whichever menu menuIndex names and leaves the filters unchanged.
        mDatePopupLayer = AnyLayer.popup(mFilterAllItem1)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    //下拉菜单，外部点击的时候还原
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

        // The list view exists only after show(), so the adapter is attached to it here with
        // checkId as the marked entry.
        RecyclerView allRv = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, allRv, mPopAdapter);
        // Closes the popup and marks only the tapped entry selected before applying the choice for
        // the open menu.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();

            ScreenEntity popAllToDataContent = (ScreenEntity) adapter.getData().get(position);

            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            popAllToDataContent.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);

            if (menuIndex == 0) {//时间
                mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mFlashSaleDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));

                // Id "5" is the custom range. It opens the date picker and leaves mTimeType
                // unchanged until the picker confirms.
                mTmpTime = popAllToDataContent.getId();
                if (!mTmpTime.equals("5")) {
                    mTimeType = mTmpTime;
                    mFlashSaleDateTv.setText(popAllToDataContent.getName());
                    pfrom = 0;
                    mStartTime = "";//开始日期，当time为5时候必填
                    mEndTime = "";//结束日期，当time为5时候必填
                    getEvenLsData();
                } else {
                    showCustomTimePicker();
                }


            } else if (menuIndex == 1) {//选择店铺
                mFlashSaleShopTv.setText(popAllToDataContent.getName());
                mFlashSaleShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mFlashSaleShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mCloudShopId = popAllToDataContent.getId();
            }

            // Reloads the first page with the filters now set; for the shop menu this is the step
            // that applies the new mCloudShopId.
            pfrom = 0;
            getEvenLsData();
        });
    }

    /**
     * 自定义时间选择
     */
    private void showCustomTimePicker() {
        // The dialog is built once and reused, so its callbacks are attached only here. They read
        // the fields when they fire, so later menu choices still apply.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // Only here does mTimeType take the custom id, with the header showing "start 至
                // end".
                mTimeType = mTmpTime;
                mFlashSaleDateTv.setText(startTime + " 至 " + endTime);
                mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mFlashSaleDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = startTime;
                mEndTime = endTime;
                getEvenLsData();

            });
            // Re-marks the entry for the current mTimeType in the last popup's list. For example,
            // "5" marks the last entry, "0" the first, and "2" the entry whose id is "2".
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                //取消的时候，还原列表的选中状态
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTimeType)) {
                    if (mTimeType.equals("5")) {//自定义
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else if (mTimeType.equals("0")) {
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
                mPopAdapter.setNewData(mPopOneAllData);

            });
        }
        // Guards against showing the reused dialog a second time while it is open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        mFlashSaleSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFlashSaleSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // A pull gesture reloads page 0 through refresh.
        mFlashSaleSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Turns paging off while page 0 loads, so a scroll cannot fire loadMore against the offset
     * being reset.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getEvenLsData();
    }

    /**
     * Moves the offset forward one page, e.g. with pnum 20 an offset of 0 becomes 20;
     * onRequestError undoes this if the request fails.
     */
    private void loadMore() {
        pfrom += pnum;
        getEvenLsData();
    }

    /**
     * A null list counts as size 0. A refresh scrolls to the top and replaces the rows or shows
     * the empty view, while a later page only appends non-empty results.
     */
    private void setData(boolean isRefresh, List list) {
        int size = list == null ? 0 : list.size();

        if (isRefresh) {
            mFlashSaleRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(list)) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(list)) {
                mAdapter.addData(list);
            }
        }
        // A short page ends paging. For example, 7 rows against PAGE_SIZE 20 calls loadMoreEnd,
        // while exactly 20 rows calls loadMoreComplete so the next scroll requests more.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * The state view's loading indicator is skipped during a pull refresh, because the swipe
     * spinner already shows progress.
     */
    @Override
    public void onRequestStart(String apiPath) {
        if (mFlashSaleSwipe == null || !mFlashSaleSwipe.isRefreshing()) {//涵盖第一次
            stateView.showLoading();
        }

    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the pull spinner once any request finishes.
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing()) {
            mFlashSaleSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String code) {
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing()) {
            mFlashSaleSwipe.setRefreshing(false);
        }
        // Restores the offset so a retry asks for the same page, e.g. with pnum 20, 40 goes back
        // to 20. A failed first page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the rows and turns the empty view into a reload prompt whose button calls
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

    /**
     * Retries from the first page with the current filters.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }


}
