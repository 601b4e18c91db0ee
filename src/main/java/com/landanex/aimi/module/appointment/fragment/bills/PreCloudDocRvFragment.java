/*
 * Shows a paged, pull-to-refresh list of cloud-store appointment orders, filtered by order status,
 * date range and cloud store. A filter change or a refresh resets the offset pfrom to 0 and calls
 * getOrderLsData. That method builds a PreOrderLsReqEntity from the filter fields and posts it
 * through the presenter. The reply arrives in loadData or loadNoData, which either replaces the
 * list or appends a page. The status and store filters share one popup, driven by menuIndex,
 * mPopOneAllData and checkId, while the date filter uses a separate dialog with its own callback.
 * Tapping a row opens that order's detail screen, and two event-bus keys trigger a refresh.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.pre.PreOrderLsReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.pre.bills.PreOrderEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.bills.PreCloudDocAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 云店预约单据列表
 */
public class PreCloudDocRvFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.pre_cloud_rv)
    RecyclerView mPreCloudRv;
    @BindView(R.id.pre_cloud_swipe)
    SwipeRefreshLayout mPreCloudSwipe;
    @BindView(R.id.order_status_tv)
    TextView mOrderStatusTv;
    @BindView(R.id.order_status_iv)
    ImageView mOrderStatusIv;
    @BindView(R.id.order_status_ll)
    LinearLayout mOrderStatusLl;
    @BindView(R.id.cloud_date_tv)
    TextView mCloudDateTv;
    @BindView(R.id.cloud_date_iv)
    ImageView mCloudDateIv;
    @BindView(R.id.cloud_date_ll)
    LinearLayout mCloudDateLl;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.cloud_shop_iv)
    ImageView mCloudShopIv;
    @BindView(R.id.cloud_shop_ll)
    LinearLayout mCloudShopLl;
    @BindView(R.id.filter_all_item1)
    LinearLayout mFilterAllItem1;
    /**
     * Rebuilt each time popDateMenu opens the popup, always over the shared mPopOneAllData list.
     */
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Status id sent as the request's st value; the status popup overwrites it with the chosen
     * entry's id.
     */
    private String mStatusType = "13"; //单据状态
    /**
     * Cloud store id sent as shopid_yd; it stays "0" until a store is picked in the popup.
     */
    private String mCloudShopId = "0"; //云店
    /**
     * Time filter id; getOrderLsData converts it with Global.str2IntSubZeroAndDot before sending,
     * and the date dialog callback replaces it.
     */
    private String mTimeType = "0"; //日期
    private PreCloudDocAdapter mAdapter;
    private PreOrderLsReqEntity mReqEntity;
    /**
     * 弹窗通用选择数据
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    /**
     * Reassigned on every popDateMenu call; tapping an item dismisses it.
     */
    private DialogLayer mDatePopupLayer;
    /**
     * Rebuilt from the cached JSON in initAllMenuData and copied into mPopOneAllData when the
     * store header is tapped.
     */
    private ArrayList<ScreenEntity> mPopCloudShopList = new ArrayList<>(); //云店列表数据
    /**
     * Tells the popup callbacks which header is open: 0 for status and 2 for store. The callbacks
     * also test 1, for the date header.
     */
    private int menuIndex = 0;
    /**
     * Copied from mStatusType or mCloudShopId just before the popup opens, and passed to
     * PopwinOneAllAdapter together with the list.
     */
    private String checkId = "0"; //当前选中的id
    /**
     * Filled by the date dialog; getOrderLsData sends these as stime and dtime only when they are
     * non-empty.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * The Bundle is empty; the fragment reads no arguments.
     */
    public static PreCloudDocRvFragment newInstance() {
        Bundle args = new Bundle();

        PreCloudDocRvFragment fragment = new PreCloudDocRvFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_cloud_list_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must run first, because initRefreshLayout and initAdapter both use the bound views.
        bindView(view);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data. initListener and every response callback dereference mAdapter, so
        // it has to exist before them.
        mAdapter = new PreCloudDocAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPreCloudRv, false, mAdapter);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads the store menu each time the fragment becomes visible, so it follows the latest
        // cached list.
        initAllMenuData();
    }

    /**
     * 从本地缓存读取云店列表，生成云店筛选菜单数据
     */
    private void initAllMenuData() {
        // Reads a JSON array of StockDataBean stored under this key. An empty string means nothing
        // is cached, and then the previous store list is kept.
        String strPhoneDataList = ((String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", ""));
        if (!TextUtils.isEmpty(strPhoneDataList)) {
            Gson gson = new Gson();
            List<StockDataBean> list = gson.fromJson(strPhoneDataList, new TypeToken<List<StockDataBean>>() {
            }.getType());
            // Only a non-empty list replaces mPopCloudShopList, so an empty array also leaves the
            // old entries in place.
            if (list.size() > 0) {
                mPopCloudShopList.clear();
                for (int i = 0; i < list.size(); i++) {
                    ScreenEntity bean = new ScreenEntity();
                    bean.setName(list.get(i).getName());
                    bean.setId(list.get(i).getId());
                    bean.setSelected(false);
                    mPopCloudShopList.add(bean);
                }
            }
        }
    }

    @Override
    public void initData() {
        // Always starts from offset 0, so the first response goes down the replace path in
        // loadData.
        pfrom = 0;
        getOrderLsData();
    }

    private void getOrderLsData() {
        // A fresh request is built on every call from the current filter fields and the offset
        // pfrom and page size pnum; ch is fixed at "2". The REQUEST_NO_DATA_TYPE tag is what
        // loadData checks to route the reply.
        mReqEntity = new PreOrderLsReqEntity();
        mReqEntity.setCh("2");
        mReqEntity.setSt(mStatusType);
        mReqEntity.setShopid_yd(mCloudShopId);
        mReqEntity.setTime(Global.str2IntSubZeroAndDot(mTimeType));
        if (!TextUtils.isEmpty(mStartTime)) mReqEntity.setStime(mStartTime);
        if (!TextUtils.isEmpty(mEndTime)) mReqEntity.setDtime(mEndTime);

        mReqEntity.setPfrom(pfrom);
        mReqEntity.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.preOrderLs(), mReqEntity, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mPreCloudRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's id and its numeric type, turned into a string, go to the detail fragment,
            // which is started two delegate levels up.
            PreOrderEntity.DataBean bean = (PreOrderEntity.DataBean) adapter.getData().get(position);
            getParentDelegate().getParentDelegate().start(PreBillsOfCloudDetailFragment.newInstance(bean.getId(), String.valueOf(bean.getType())));
        });
        // Both events reload the list from the first page, so changes made on other screens show
        // up here.
        this.mPresenter.mRxManager.on("pre_sure_cloud_bill_success", o -> refresh()
        );

        this.mPresenter.mRxManager.on(KeyConstants.KEY_OF_UPDATE_PRICE_SUCCESS, o -> refresh()
        );
    }


    @OnClick({R.id.order_status_ll, R.id.cloud_date_ll, R.id.cloud_shop_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_status_ll: //单据状态
                // menuIndex and checkId must be set before popDateMenu, because the popup's
                // adapter and callbacks read them.
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropCloudOrderStatusLs());
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mOrderStatusIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mStatusType;
                popDateMenu();
                break;
            case R.id.cloud_date_ll: // 单据时间
                // The dialog returns the chosen time id and the begin and end strings. The lambda
                // parameter shadows the field, which is why the assignment uses this.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mCloudDateTv, mCloudDateIv, mFilterAllItem1, CommonUtils.getDropOrderTime2(), mTimeType, (mTimeType, beginTime, endTime) -> {
                    this.mTimeType = mTimeType;
                    this.mStartTime = beginTime;
                    this.mEndTime = endTime;
                    refresh();
                });
                break;
            case R.id.cloud_shop_ll: // 云店
                // Re-reads the cache so the popup lists the latest stores. When the cache is
                // empty, the list built earlier is reused.
                String strPhoneDataList = ((String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", ""));
                if (!TextUtils.isEmpty(strPhoneDataList)) {
                    initAllMenuData();
                }
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopCloudShopList);
                mCloudShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mCloudShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
                checkId = mCloudShopId;
                popDateMenu();
                break;
        }
    }

    /**
     * 筛选pop菜单
     */
    private void popDateMenu() {
        // The popup hangs below mFilterAllItem1. Touching outside it only restores the open
        // header's colour and down arrow; the filter values stay as they were.
        mDatePopupLayer = AnyLayer.popup(mFilterAllItem1)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()

                .outsideTouched(() -> {
                    if (menuIndex == 0) {
                        mOrderStatusTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mOrderStatusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 1) {
                        mCloudDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mCloudDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 2) {
                        mCloudShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mCloudShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();


        // rv_popwin_one_all is looked up only after show(), once the layer's content view exists.
        RecyclerView rvOne = ((RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all));
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvOne, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity eleBean = (ScreenEntity) adapter.getData().get(position);
            // All entries are cleared and then the tapped one is marked, so exactly one entry is
            // selected when the popup is reopened.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            eleBean.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);

            // The chosen entry's name goes into the header, and its id goes into the filter field
            // for this menu.
            if (menuIndex == 0) {
                mOrderStatusTv.setText(eleBean.getName());
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.black_333333));
                mOrderStatusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mStatusType = eleBean.getId();
            } else if (menuIndex == 1) {
                mCloudDateTv.setText(eleBean.getName());
                mCloudDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mCloudDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mTimeType = eleBean.getId();
            } else if (menuIndex == 2) {
                mCloudShopTv.setText(eleBean.getName());
                mCloudShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mCloudShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mCloudShopId = eleBean.getId();
            }
            // Any filter change restarts paging from the first page.
            pfrom = 0;
            getOrderLsData();
        });
    }

    @Override
    public void loadData(Object result) {
        // The spinner is stopped first. Then only replies tagged REQUEST_NO_DATA_TYPE are parsed,
        // and pfrom == 0 decides whether the page replaces the list or is appended to it.
        if (mPreCloudSwipe != null && mPreCloudSwipe.isRefreshing()) {
            mPreCloudSwipe.setRefreshing(false);
        }
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                PreOrderEntity moreEntity = mPresenter.toBean(PreOrderEntity.class, baseEntity);
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    setData(true, moreEntity.getData());
                } else {
                    setData(false, moreEntity.getData());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object result) {
        if (mPreCloudSwipe != null && mPreCloudSwipe.isRefreshing()) {
            mPreCloudSwipe.setRefreshing(false);
        }
        // With no data on the first page, the list is cleared and the empty view is shown. On a
        // later page, no data only ends paging.
        if (pfrom == 0) {
            mAdapter.setNewData(null); //清空列表数据
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initRefreshLayout() {
        mPreCloudSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mPreCloudSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // Pull-down goes through refresh, which also disables load-more while the first page
        // loads.
        mPreCloudSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is turned off before the request so the user cannot trigger paging during a
        // pull refresh.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false); //这里的作用是防止下拉刷新的时候还可以上拉加载
        getOrderLsData();
    }

    private void loadMore() {
        // Moves the offset forward by one page. For example, with pnum 20 the offsets go 0, 20,
        // 40.
        pfrom = pfrom + pnum;
        getOrderLsData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so it drops through to the loadMoreEnd branch below.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null); //清空列表数据
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A short page means there is nothing more to fetch. For example, with page_size 20 and 7
        // rows, loadMoreEnd runs, and on a refresh the true argument hides the no-more footer.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String showStr) {
        // Shows the full loading state only when the request was not started by pull-to-refresh,
        // which has its own spinner.
        if (mPreCloudSwipe == null || !mPreCloudSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mPreCloudSwipe != null && mPreCloudSwipe.isRefreshing()) {
            mPreCloudSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mPreCloudSwipe != null && mPreCloudSwipe.isRefreshing()) {
            mPreCloudSwipe.setRefreshing(false);
        }
        // Only paged loads are marked failed and rolled back; a failure on the first page leaves
        // pfrom at 0.
        if (pfrom != 0) {

            mAdapter.loadMoreFail();
            // Steps back to the failed page so a retry from the footer requests it again.
            pfrom = pfrom - pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Unlike onRequestError, this clears the list and turns the empty view into a retry prompt
        // that calls back into onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        // When paging, the footer also shows a failure.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retry always reloads from the first page.
        refresh();
    }


}
