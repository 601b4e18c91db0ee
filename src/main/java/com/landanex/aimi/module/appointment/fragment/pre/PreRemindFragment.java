/*
 * Shows a paged list of appointment reminders that can be filtered by status, date range, shop and
 * staff, and opens a detail page when an item is tapped. Every fetch goes through getBookLs. It
 * builds a fresh request from the current filter fields plus the inherited offset pfrom and size
 * pnum, then posts it through the presenter. The answer comes back in loadData, loadNoData,
 * onRequestError or onInternetError. Filter menus, search events, pull-to-refresh and load-more
 * each change the shared filter fields or the offset first and then call getBookLs. Each response
 * that carries a config rebuilds the shop and staff menu lists, so those menus stay empty until
 * such a response arrives.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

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
import com.landanex.aimi.business.bean.request.pre.PreBookMyProLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.ShopLsEntity;
import com.landanex.aimi.business.bean.response.base.WorkerLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreAppointmentRemindEntity;
import com.landanex.aimi.business.bean.response.pre.PreConfigEntity;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreRemindAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

public class PreRemindFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonListView.OnLoadDataAgainListener {
    /**
     * setData compares the returned row count with this constant, while the request asks for pnum
     * rows. A page with fewer than 20 rows is therefore treated as the last one, whatever pnum is.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.remind_rv)
    RecyclerView mRemindRv;
    @BindView(R.id.remind_swipe)
    SwipeRefreshLayout mRemindSwipe;

    @BindView(R.id.record_date_ll)
    LinearLayout mRecordDateLl;

    @BindView(R.id.record_handler_ll)
    LinearLayout mRecordHandlerLl;

    @BindView(R.id.record_shop_ll)
    LinearLayout mRecordShopLl;
    @BindView(R.id.record_date_tv)
    TextView mRecordDateTv;
    @BindView(R.id.record_shop_tv)
    TextView mRecordShopTv;
    @BindView(R.id.record_handler_tv)
    TextView mRecordHandlerTv;
    @BindView(R.id.record_date_iv)
    ImageView mRecordDateIv;
    @BindView(R.id.record_shop_iv)
    ImageView mRecordShopIv;
    @BindView(R.id.record_handler_iv)
    ImageView mRecordHandlerIv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    private String mSearchKw = "";
    private String mSearchType = "";
    /**
     * Date group id sent as "group". It starts at "0" and changes only when a preset date entry is
     * picked or a custom range is confirmed.
     */
    private String mGroup = "0";
    /**
     * Start and end dates are set only when a custom range is confirmed. Picking a preset date
     * entry resets both to "".
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Shop and staff ids start as null and are taken from the chosen menu entry. The leading "all"
     * entry supplies "".
     */
    private String mShopId;
    private String mStaffId;
    /**
     * Status sent as "ch". Its default "41" matches the first entry that initStatusLs adds.
     */
    private String statusId = "41";

    /**
     * A new request object is built on every fetch, so no value from an earlier request survives
     * into the next one.
     */
    private PreBookMyProLsReq mReq;

    private PreAppointmentRemindEntity.DataBean mRemindData;
    private PreConfigEntity mConfigEntity;
    private PreRemindAdapter mAdapter;
    /**
     * 暂存时间
     */
    private String mTmpTime = "";
    /**
     * Created on first use and then reused, so its date bounds and listeners stay the ones set at
     * creation.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    /**
     * Backing list shared by all three popup menus and refilled each time one opens. For shop and
     * staff it holds the same ScreenEntity objects as mPopShopList and mPopHandlerList, so
     * selection flags set here also change those lists.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    /**
     * 选择范围data
     */
    private ArrayList<ScreenEntity> mPopShopList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopHandlerList = new ArrayList<>();
    private ArrayList<ScreenEntity> popStatusList = new ArrayList<>();
    private PopwinOneAllAdapter mPopAdapter;
    private DialogLayer mDatePopupLayer;
    /**
     * Tells the shared popup callbacks which filter to update: 1 is date, 2 is shop, 3 is staff.
     */
    private int menuIndex = 0;
    /**
     * Id handed to the popup adapter as the current choice. It is copied from mGroup, mShopId or
     * mStaffId when a menu opens.
     */
    private String checkId = "0";

    /**
     * Arguments are an empty Bundle; the fragment reads no parameters.
     */
    public static PreRemindFragment newInstance() {
        Bundle args = new Bundle();
        PreRemindFragment fragment = new PreRemindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_remind_rv_layout;
    }

    /**
     * The custom range picker may choose from 1900-01-01 up to today, with today preselected. The
     * date is read once here, at bind time. initAdapter creates mAdapter, which the listeners set
     * up later depend on.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initStatusLs();
        initRefreshLayout();
        initAdapter();
    }

    /**
     * Fixed status choices; the chosen id is sent as "ch".
     */
    private void initStatusLs() {
        popStatusList.clear();
        popStatusList.add(new ScreenEntity("41", "待确认到店"));
        popStatusList.add(new ScreenEntity("42", "待确认消费"));
    }

    private void initAdapter() {
        // Starts with no rows; the first response fills it through setData.
        mAdapter = new PreRemindAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRemindRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        getBookLs();
    }

    /**
     * Copies every filter field into the request, so all filters currently set apply together. For
     * example, after a confirmed custom range the request carries group "5" plus stime and dtime,
     * and shopid stays "" if "all shops" is chosen.
     */
    private void getBookLs() {
        mReq = new PreBookMyProLsReq();
        mReq.setCh(statusId);
        mReq.setSearch_kw(mSearchKw);
        mReq.setSearch_type(mSearchType);
        mReq.setStaffid(mStaffId);
        mReq.setShopid(mShopId);// 空字符串为全部门店
        mReq.setGroup(mGroup);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);

        mReq.setPfrom(pfrom);
        mReq.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.preBookLsBySearch(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Each load-more trigger advances the offset through loadMore before fetching.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRemindRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's bookid is passed to the detail page, which is started from the
            // grandparent delegate.
            PreAppointmentRemindEntity.DataBean.LsBean entity = (PreAppointmentRemindEntity.DataBean.LsBean) adapter.getData().get(position);
            getParentDelegate().getParentDelegate().start(PreDetailsFragment.newInstance(entity.getBookid()));
        });

        mPresenter.mRxManager.on("pre_search_remind", data -> {
            PreIntentEntity bean = (PreIntentEntity) data;
            if (bean != null) {
                mSearchKw = bean.getSearch_kw();
                mSearchType = bean.getSearch_type();
                operation = 1;
                pfrom = 0;
                mAdapter.setEnableLoadMore(false);
                // Search uses the same body request as later pages, so every page carries the
                // same query. Paging restarts at offset 0 with load-more switched off.
                getBookLs();
            }
        });
        // A cancelled booking reloads from the first page and also clears the search keyword,
        // because refresh resets it.
        mPresenter.mRxManager.on("pre_book_cancel_success", data -> {
            refresh();
        });


    }

    /**
     * The date, shop and staff tabs each load their options into the shared list, highlight the
     * tab, record the current id in checkId and open the same popup. The status tab uses its own
     * dropdown dialog.
     */
    @OnClick({ R.id.record_date_ll, R.id.record_handler_ll, R.id.record_shop_ll,  R.id.ll_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_status:
                DialogUtils.showPullDownMenuDialog2(mActivity, tvStatus, ivStatus, mFilterLl, popStatusList, statusId, new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String name) {
                        // The callback argument is the chosen status id. Other filters stay as
                        // they are and only the offset restarts at 0.
                        statusId = name;
                        pfrom = 0;
                        getBookLs();
                    }
                });

                break;
            case R.id.record_date_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropOrderTime2());
                mRecordDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mRecordDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = "" + mGroup;
                popDateMenu();
                break;
            case R.id.record_shop_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopShopList);
                mRecordShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mRecordShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_up2));
                // Can be null before any shop is chosen, so the popup then gets no current id.
                checkId = mShopId;
                popDateMenu();
                break;
            case R.id.record_handler_ll:
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopHandlerList);
                mRecordHandlerTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mRecordHandlerIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_up2));
                checkId = mStaffId;
                popDateMenu();
                break;
            default:
                break;
        }
    }

    /**
     * Stops the refresh spinner, converts the response and refreshes the menus when a config is
     * present. pfrom 0 marks a first page. An empty list clears the view on a first page and ends
     * paging on later pages.
     */
    @Override
    public void loadData(Object object) {
        if (mRemindSwipe != null && mRemindSwipe.isRefreshing()) {
            mRemindSwipe.setRefreshing(false);
        }
        if (object instanceof BaseEntity) {
            PreAppointmentRemindEntity entity = Global.toBean(PreAppointmentRemindEntity.class, (BaseEntity) object);
            if (entity != null) {
                mRemindData = entity.getData();
                if (mRemindData.getConfig() != null) {
                    mConfigEntity = mRemindData.getConfig();
                    initAllMenuData();
                }
                // pfrom is still the offset that was sent, since loadMore advances it before the
                // request. Example: the second page is requested with pfrom 20, so the result is
                // appended.
                boolean isreferesh = (pfrom == 0);

                if (mRemindData.getLs() != null && mRemindData.getLs().size() > 0) {
                    setData(isreferesh, mRemindData.getLs());
                } else {
                    if (pfrom == 0) {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(mEmptyView);
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (mRemindSwipe != null && mRemindSwipe.isRefreshing()) {
            mRemindSwipe.setRefreshing(false);
        }
        // A no-data response on a later page only closes paging. On the first page it clears the list.
        if (pfrom != 0) {
            mAdapter.loadMoreEnd();
            return;
        }
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A first page scrolls to the top and replaces the rows; later pages are appended. Example: a
     * first page of 12 rows replaces the list and calls loadMoreEnd(true), which hides the footer.
     * A later page of 20 rows is appended and calls loadMoreComplete, so another load-more can
     * fire.
     */
    private void setData(boolean isreferesh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isreferesh) {
            mRemindRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isreferesh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void initRefreshLayout() {
        mRemindSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mRemindSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mRemindSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * Clears the search keyword and type, tells the search bar to hide and clear, and refetches
     * from offset 0 with load-more off. Status, date, shop and staff filters are kept.
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        mSearchKw = "";
        mSearchType = "";
        mPresenter.mRxManager.post("pre_hide_and_clear_search_bar", "");
        getBookLs();
    }

    /**
     * Example: with pfrom 0 and pnum 20 the next request uses offset 20. The error handlers undo
     * this step on failure.
     */
    private void loadMore() {
        pfrom += pnum;
        getBookLs();
    }

    /**
     * For a later page the offset is rolled back by pnum, so a retry asks for the same page again.
     * A failed first page leaves the current rows in place.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mRemindSwipe != null && mRemindSwipe.isRefreshing()) {
            mRemindSwipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    /**
     * Shows the empty view with a reload button wired to onLoadAgainClick, which calls refresh. A
     * later page also rolls its offset back here.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mRemindSwipe != null && mRemindSwipe.isRefreshing()) {
            mRemindSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }


    /**
     * Builds a new popup anchored under the filter bar, with a new adapter over the shared list
     * and checkId, every time a menu opens. Tapping outside only resets the open tab's colour and
     * arrow, chosen by menuIndex.
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mFilterLl).contentView(R.layout.popwin_one_all_list).backgroundDimDefault().outsideTouched(() -> {
            if (menuIndex == 1) {
                mRecordDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
            } else if (menuIndex == 2) {
                mRecordShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
            } else if (menuIndex == 3) {
                mRecordHandlerTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordHandlerIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
            }
        }).animStyle(DialogLayer.AnimStyle.TOP)
        .show();
        RecyclerView rv = (RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter<ScreenEntity>(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        // Closes the popup, clears every selection flag and marks only the tapped entry, so
        // exactly one entry shows as chosen when the list is next displayed.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            // 设置点选切换
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {
                mRecordDateTv.setText(entity.getName());
                mRecordDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                mTmpTime = entity.getId();
                // The entry with id "5" opens the custom range picker. Any other id is a preset:
                // it sets mGroup, clears the custom dates and fetches from offset 0.
                if (!mTmpTime.equals("5")) {
                    mGroup = mTmpTime;
                    mRecordDateTv.setText(entity.getName());
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getBookLs();
                } else {
                    // mGroup is still unchanged at this point. It takes mTmpTime only if the
                    // picker is confirmed, so cancelling keeps the earlier date filter.
                    showCustomTimePicker();
                }
            } else if (menuIndex == 2) {
                mRecordShopTv.setText(entity.getName());
                mRecordShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                mShopId = entity.getId();
                pfrom = 0;
                getBookLs();
            } else if (menuIndex == 3) {
                mRecordHandlerTv.setText(entity.getName());
                mRecordHandlerTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordHandlerIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                mStaffId = entity.getId();
                pfrom = 0;
                getBookLs();
            }
        });
    }

    /**
     * The picker is built once and then reused. Its callbacks read mTmpTime and the shared list
     * when they run, not when they are created.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((date, endDate) -> {
                // mTmpTime is "5" here, since only that entry opens the picker. The two chosen
                // dates go out as stime and dtime.
                mGroup = mTmpTime;
                mRecordDateTv.setText(date + " 至 " + endDate);
                mRecordDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = date;
                mEndTime = endDate;
                getBookLs();
            });
            // Resets the date menu's flags to match the unchanged mGroup. "5" marks the last
            // entry, an empty group marks the first, and any other group is turned into a number
            // and used as the position. Example: group "2" marks position 2. This needs the shared
            // list to still hold the date options with ids equal to their positions.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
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
        // Avoids a second show() when the dialog is already on screen.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * Each list is rebuilt only when its config list has items; otherwise the previous entries
     * stay. Each rebuilt list starts with an "all" entry whose id is "", marked as selected,
     * followed by one unselected entry per shop or worker.
     */
    private void initAllMenuData() {
        if (mConfigEntity.getShop_ls() != null && mConfigEntity.getShop_ls().size() > 0) {
            mPopShopList.clear();
            ScreenEntity flag = new ScreenEntity();
            flag.setId("");
            flag.setName("全部门店");
            flag.setSelected(true);
            mPopShopList.add(flag);
            for (int i = 0; i < mConfigEntity.getShop_ls().size(); i++) {
                ShopLsEntity tag = mConfigEntity.getShop_ls().get(i);
                ScreenEntity mScreenEntity = new ScreenEntity();
                mScreenEntity.setId(tag.getShopid());
                mScreenEntity.setName(tag.getName());
                mScreenEntity.setSelected(false);
                mPopShopList.add(mScreenEntity);
            }
        }
        if (mConfigEntity.getWorker_ls() != null && mConfigEntity.getWorker_ls().size() > 0) {
            mPopHandlerList.clear();
            ScreenEntity flag = new ScreenEntity();
            flag.setId("");
            flag.setName("全部服务人");
            flag.setSelected(true);
            mPopHandlerList.add(flag);
            for (int i = 0; i < mConfigEntity.getWorker_ls().size(); i++) {
                WorkerLsEntity tag = mConfigEntity.getWorker_ls().get(i);
                ScreenEntity mScreenEntity = new ScreenEntity();
                mScreenEntity.setId(tag.getStaffid());
                mScreenEntity.setName(tag.getName());
                mScreenEntity.setSelected(false);
                mPopHandlerList.add(mScreenEntity);
            }
        }
    }
}
