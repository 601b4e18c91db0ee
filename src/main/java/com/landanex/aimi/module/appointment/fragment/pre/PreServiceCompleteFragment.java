/*
 * Shows a paged, pull-to-refresh list of service appointment records, requested with ch "2" and
 * filtered by a date group or custom range, a shop, a staff member and a search keyword that
 * arrives on the event bus. Each filter change, refresh or page request builds a new request in
 * getBookLs and sends it through the presenter. Replies come back to loadData, which also rebuilds
 * the shop and staff menu entries from the returned config. The filter fields are shared by the
 * header menus, the date picker, refresh and the search handler. Paging uses the inherited pfrom
 * and pnum: pfrom 0 means the first page, load-more advances it and errors roll it back.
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
import com.landanex.aimi.business.bean.request.pre.PreRemindAndRecordReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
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
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 服务预约 预约记录
 */

public class PreServiceCompleteFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Created on the first custom-range pick and reused afterwards, so its finish and cancel
     * callbacks are registered only once.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String defaultChooseDate; // 默认显示时间
    private String allowedSmallestTime; // 最小时间限制，不设置传null
    /**
     * Custom range bounds sent as stime and dtime; set from the picker's texts, and cleared to ""
     * when a preset date group is chosen or the list is refreshed.
     */
    private String mStartTime, mEndTime;
    private String allowedBiggestTime; // 最大时间限制，不设置传null
    /**
     * Rebuilt on every header click, so it always refers to the popup currently open.
     */
    private DialogLayer mDatePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;
    @BindView(R.id.remind_rv)
    RecyclerView mRemindRv;
    @BindView(R.id.remind_swipe)
    SwipeRefreshLayout mRemindSwipe;
    /**
     * A returned page shorter than this ends load-more; a full page keeps it enabled.
     */
    private static final int PAGE_SIZE = 20;// 每页请求的数据条数
    /**
     * Latest response payload, holding both the rows and the optional menu config.
     */
    private PreAppointmentRemindEntity.DataBean mRemindData;
    private PreConfigEntity mConfigEntity;
    private PreRemindAdapter mAdapter;
    /**
     * Replaced on every request, so no value from an earlier request is carried over.
     */
    private PreRemindAndRecordReq mReq;
    private String mSearchKw = "";//搜索关键词
    private String mSearchType = "";//搜索类型
    /**
     * Date group id sent as group; "5" marks a custom range chosen in the picker.
     */
    private String mGroup = "0";//搜索时间组
    private String mShopId = "";//门店
    private String mStaffId = "";//服务人
    private String mIsRemark = "1";// 0:不获取，1:获取第一条备注内容

    @BindView(R.id.shop_ll)
    LinearLayout mShopLl;
    @BindView(R.id.shop_tv)
    TextView mShopTv;
    @BindView(R.id.shop_iv)
    ImageView mShopIv;

    @BindView(R.id.filter_all_item1)
    LinearLayout mFilterAllItem1;
    @BindView(R.id.ll_item1_1)
    LinearLayout mLlItem11;
    @BindView(R.id.iv_item1_1_tv)
    ImageView mIvItem11Tv;
    @BindView(R.id.tv_under_line_item1)
    TextView mTvUnderLineItem1;
    @BindView(R.id.tv_item1_1_tv)
    TextView mTvItem11Tv;
    @BindView(R.id.ll_item1_3)
    LinearLayout mLlItem13;
    @BindView(R.id.iv_item1_3_tv)
    ImageView mIvItem13Tv;
    @BindView(R.id.tv_item1_3_tv)
    TextView mTvItem13Tv;

    /**
     * Rows shown by the popup, refilled from one of the other lists on each header click; addAll
     * copies references, so selection flags set here also change the entries in mPopShopList and
     * mPopUcpList.
     */
    private List<ScreenEntity> mPopOneAllData = new ArrayList<>();//popwindow-01
    private List<ScreenEntity> mPopShopList = new ArrayList<>();//popwindow-shop
    private List<ScreenEntity> mPopUcpList = new ArrayList<>();//popwindow-ucpfrom
    /**
     * Read by the outside-touch and item-click handlers to know which header label and arrow to
     * update.
     */
    private int menuIndex = 0;// 1 为日期 2 为门店 3 为服务人
    /**
     * Id of the current choice, passed to the popup adapter when the popup opens.
     */
    private String checkId = "0";
    /**
     * Date option id held until the picker confirms, at which point it is copied into mGroup.
     */
    private String mTmpTime = "";

    /**
     * Arguments are left empty; all state is set up later in initData and the listeners.
     */
    public static PreServiceCompleteFragment newInstance() {
        PreServiceCompleteFragment fragment = new PreServiceCompleteFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_record_and_evaluate_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; rows arrive later through setNewData or addData in setData.
        mAdapter = new PreRemindAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRemindRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        getBookLs();
    }

    private void getBookLs() {
        // Every field is copied from the current filter state, with the paging offset and count
        // turned into strings.
        mReq = new PreRemindAndRecordReq();
        mReq.setCh("2");// 已收款 2  未收款0
        mReq.setPfrom(pfrom + "");
        mReq.setPnum(pnum + "");
        mReq.setSearch_kw(mSearchKw);
        mReq.setSearch_type(mSearchType);
        mReq.setGroup(mGroup);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setShopid(mShopId);
        mReq.setStaffid(mStaffId);
        mReq.setIsremark(mIsRemark);
        // The reply is delivered to loadData, to loadNoData, or to onRequestError or
        // onInternetError.
        mPresenter.executePostBody(mActivity, UrlConstants.preBookLsByAll(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }


    @Override
    public void initData() {
        // Limits for the custom range picker: earliest 1900-01-01, latest and default today.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
    }

    @Override
    public void initListener() {
        // initListener dereferences mAdapter, so it relies on onBindView having created it;
        // load-more calls loadMore, which advances pfrom.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRemindRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PreAppointmentRemindEntity.DataBean.LsBean item = (PreAppointmentRemindEntity.DataBean.LsBean) adapter.getData().get(position);
            // Opens the detail screen two parent delegates up, passing the row's bookid.
            getParentDelegate().getParentDelegate().start(PreDetailsFragment.newInstance(item.getBookid()));
        });

        // A search event replaces the keyword and type, keeps the other filters and restarts from
        // the first page; load-more is disabled while that page loads, and a null payload is
        // ignored.
        mPresenter.mRxManager.on("pre_search_service", s -> {
            PreIntentEntity intent = (PreIntentEntity) s;
            if (intent != null) {
                mSearchKw = intent.getSearch_kw();
                mSearchType = intent.getSearch_type();
                operation = 1;
                pfrom = 0;
                mAdapter.setEnableLoadMore(false);
                getBookLs();
            }

        });
    }


    @OnClick({R.id.ll_item1_1, R.id.shop_ll, R.id.ll_item1_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopShopList);
                mShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
                checkId = mShopId;
                popDateMenu();
                break;
            case R.id.ll_item1_1:
                menuIndex = 1;
                mPopOneAllData.clear();
                // Date options come from CommonUtils.getDropOrderTime2 rather than from the server
                // config.
                mPopOneAllData.addAll(CommonUtils.getDropOrderTime2());
                mTvItem11Tv.setTextColor(getResources().getColor(R.color.colorAccent));
                mIvItem11Tv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mGroup;
                popDateMenu();
                break;
            case R.id.ll_item1_3:
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopUcpList);
                mTvItem13Tv.setTextColor(getResources().getColor(R.color.colorAccent));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
                checkId = mStaffId;
                popDateMenu();
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        if (mRemindSwipe != null && mRemindSwipe.isRefreshing()) {
            mRemindSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            PreAppointmentRemindEntity entity = Global.toBean(PreAppointmentRemindEntity.class, (BaseEntity) data);
            if (entity != null) {
                mRemindData = entity.getData();
                if (mRemindData.getConfig() != null) {
                    mConfigEntity = mRemindData.getConfig();
                    initAllMenuData();
                }
                boolean isRefresh = false;
                // An offset of 0 means the rows replace the list instead of being appended.
                if (pfrom == 0) {
                    isRefresh = true;
                }
                if (mRemindData.getLs() != null && mRemindData.getLs().size() > 0) {
                    setData(isRefresh, mRemindData.getLs());
                } else {
                    // An empty first page shows the empty view, while an empty later page only
                    // ends load-more.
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
    public void loadNoData(Object data) {
        if (mRemindSwipe != null && mRemindSwipe.isRefreshing()) {
            mRemindSwipe.setRefreshing(false);
        }
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.notifyDataSetChanged();
    }

    private void initAllMenuData() {
        // Rebuilt only when a non-empty shop list arrives; otherwise the previous entries stay.
        // The leading entry has id "", so picking it sends an empty shopid.
        if (mConfigEntity.getShop_ls() != null && mConfigEntity.getShop_ls().size() > 0) {
            mPopShopList.clear();
            ScreenEntity popEntity = new ScreenEntity();
            popEntity.setName("全部门店");
            popEntity.setId("");
            // Every rebuild marks the leading entry as selected and all others as not selected.
            popEntity.setSelected(true);
            mPopShopList.add(popEntity);
            for (int i = 0; i < mConfigEntity.getShop_ls().size(); i++) {
                ScreenEntity popEntitySc = new ScreenEntity();
                popEntitySc.setName(mConfigEntity.getShop_ls().get(i).getName());
                popEntitySc.setId(mConfigEntity.getShop_ls().get(i).getShopid());
                popEntitySc.setSelected(false);
                mPopShopList.add(popEntitySc);
            }
        }

        // Same rule as the shop list: rebuilt only when staff arrive, led by an entry with id ""
        // that sends an empty staffid.
        if (mConfigEntity.getWorker_ls() != null && mConfigEntity.getWorker_ls().size() > 0) {
            mPopUcpList.clear();
            ScreenEntity popEntity = new ScreenEntity();
            popEntity.setName("全部服务人");
            popEntity.setId("");
            popEntity.setSelected(true);
            mPopUcpList.add(popEntity);
            for (int i = 0; i < mConfigEntity.getWorker_ls().size(); i++) {
                ScreenEntity popEntitySc = new ScreenEntity();
                popEntitySc.setName(mConfigEntity.getWorker_ls().get(i).getName());
                popEntitySc.setId(mConfigEntity.getWorker_ls().get(i).getStaffid());
                popEntitySc.setSelected(false);
                mPopUcpList.add(popEntitySc);
            }
        }
    }

    /**
     * Replaces or appends rows, then decides from the page size whether load-more stays enabled.
     */
    private void setData(boolean isRefresh, List list) {
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            mRemindRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(list)) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {//加载
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(list)) {
                    mAdapter.addData(list);
                }
            }
        }
        // For example, a first page of 7 rows calls loadMoreEnd(true), while a later page of 7
        // calls loadMoreEnd(false); a page of 20 calls loadMoreComplete so another load can start.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    //==============================================================================================
    private void initRefreshLayout() {// 初始化刷新布局
        mRemindSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);// 设置下拉刷新的背景颜色
        mRemindSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);// 设置下拉刷新圆圈的颜色
        // Pulling down runs refresh, which also clears every filter.
        mRemindSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Resets paging, filters and header labels, then reloads the first page; mGroup becomes "", so
     * a later picker cancel marks the first date option.
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);

        mSearchKw = "";
        mSearchType = "";
        mGroup = "";
        mStaffId = "";
        mShopId = "";
        mStartTime = "";
        mEndTime = "";
        mTvItem11Tv.setText("全部日期");
        mTvItem13Tv.setText("全部服务人");
        mShopTv.setText("全部门店");

        // Tells the search bar to hide and clear, so it matches the emptied keyword.
        mPresenter.mRxManager.post("pre_hide_and_clear_search_bar", "");

        getBookLs();
    }

    private void loadMore() {
        // The offset is advanced before the request and rolled back if the request fails.
        pfrom += pnum;
        getBookLs();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mRemindSwipe != null && mRemindSwipe.isRefreshing()) {
            mRemindSwipe.setRefreshing(false);
        }
        // A failed load-more restores the offset; for example, with pnum 20 a failure at 40
        // returns pfrom to 20, so a retry asks for the same page.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }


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
        // Retry after a network error reuses the full reset path.
        refresh();
    }

    /*
     * 筛选 menu
     * */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mFilterAllItem1)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 1) {
                        mTvItem11Tv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 2) {
                        mShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 3) {
                        mTvItem13Tv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();
        RecyclerView popRvTime = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        // Built over mPopOneAllData with checkId, so the current choice can be marked.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, popRvTime, mPopAdapter);
        // A tap closes the popup, moves the selected flag to the tapped entry, updates the
        // matching header and stores its id in the matching filter field.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {
                mTvItem11Tv.setText(entity.getName());
                mTvItem11Tv.setTextColor(getResources().getColor(R.color.black_333333));
                mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mTmpTime = entity.getId();
                // Id "5" hands over to the picker; any other id clears the custom range before
                // loading.
                if (!mTmpTime.equals("5")) {//当不等于自定义时
                    mGroup = mTmpTime;
                    mTvItem11Tv.setText(entity.getName());// 设置标题
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getBookLs();
                } else {//自定义选择时间
                    showCustomTimePicker();
                }
            } else if (menuIndex == 2) {
                mShopTv.setText(entity.getName());
                mShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mShopId = entity.getId();
            } else if (menuIndex == 3) {
                mTvItem13Tv.setText(entity.getName());
                mTvItem13Tv.setTextColor(getResources().getColor(R.color.black_333333));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mStaffId = entity.getId();
            }
            // Every tap, whichever menu it came from, ends with a reload of the first page using
            // the updated filters.
            pfrom = 0;
            getBookLs();

        });

    }

    /**
     * 显示自定义时间对话框
     */
    public void showCustomTimePicker() {
        // The dialog and its callbacks are created once and reused by later picks.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startText, endText) -> {
                // The date group is committed only on confirm, so cancelling keeps the previous
                // mGroup.
                mGroup = mTmpTime;
                mTvItem11Tv.setText(startText + " 至 " + endText);// 设置标题
                mTvItem11Tv.setTextColor(getResources().getColor(R.color.black_333333));
                // A custom range shows the home_an icon instead of the down arrow.
                mIvItem11Tv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;

                mStartTime = startText;
                mEndTime = endText;
                getBookLs();
            });
            // Cancel puts the selected flag back to match mGroup: "5" marks the last option, ""
            // marks the first, and any other value is parsed to an int and used as a position, so
            // "2" marks the third option; this expects each option's position to equal its numeric
            // id.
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
        // Avoids showing the dialog again while it is already on screen.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }
}
