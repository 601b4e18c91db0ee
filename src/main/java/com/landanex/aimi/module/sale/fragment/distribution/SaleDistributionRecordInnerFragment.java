/*
 * Shows a paged, pull-to-refresh list of distribution share records for one customer, at grade 1
 * or 2 depending on the index argument, and lets the user filter it by cloud shop. Every request
 * is built in getShareLsData from the shared offset pfrom and the selected shop id mCloudId.
 * refresh resets pfrom to 0, and loadMore advances it by pnum. The presenter answers through
 * loadData, which fills the adapter via setData and rebuilds the shop menu from the response, or
 * through loadNoData, onRequestError and onInternetError.
 */
package com.landanex.aimi.module.sale.fragment.distribution;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.distribution.SaleDistributionRecordEntity;
import com.landanex.aimi.business.bean.response.sale.distribution.SaleDistributionShareLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.module.sale.activity.distribution.SaleDistributionFirInnerDetailActivity;
import com.landanex.aimi.module.sale.activity.distribution.SaleDistributionRecordWithVpActivity;
import com.landanex.aimi.module.sale.adapter.distribution.SaleDistributionRecordInnerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view callbacks and the empty view's reload listener; the reload
 * listener is registered only in onInternetError.
 */
public class SaleDistributionRecordInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    private SaleDistributionRecordInnerAdapter mAdapter;

    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;
    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;

    @BindView(R.id.record_shop_tv)
    TextView mRecordShopTv;
    @BindView(R.id.record_shop_iv)
    ImageView mRecordShopIv;
    @BindView(R.id.record_shop_ll)
    LinearLayout mRecordShopLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;


    /**
     * 0 sends grade 1 requests, opens the detail screen on click and reports totals to the host
     * activity; any other value sends grade 2 and opens customer info.
     */
    private int mIndex;
    private String mCustomerId;
    /**
     * Both lists are replaced together only when a response carries a non-empty shop list;
     * otherwise the previous menu stays.
     */
    private List<CloudShopEntity> mCloudShopList = new ArrayList<>();
    private List<ScreenEntity> mPopShopList = new ArrayList<>();

    /**
     * checkId is the id shown as checked when the menu opens, copied from mCloudId on each open;
     * menuIndex is only ever 0, so every branch guarded by it runs.
     */
    private String checkId = "0";
    private int menuIndex = 0;

    /**
     * Shop filter sent as idyun; "0" matches the id of the leading menu entry built in loadData.
     */
    private String mCloudId = "0";

    /**
     * A returned page shorter than this ends paging; it is compared with the list size, not with
     * pnum.
     */
    private final static int PAGE_SIZE = 20;

    /**
     * onBindView reads these keys back, so a fragment created without this method has null
     * arguments and fails there.
     */
    public static SaleDistributionRecordInnerFragment newInstance(int index, String customerId) {
        SaleDistributionRecordInnerFragment fragment = new SaleDistributionRecordInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int_index", index);
        bundle.putString("str_customer_id", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.pub_contain_swipe_and_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        this.mIndex = getArguments().getInt("int_index");
        this.mCustomerId = getArguments().getString("str_customer_id");

        initRefreshLayout();
        // initListener dereferences mAdapter and mPubRv, so it relies on this having run first.
        initAdapter();
    }

    @Override
    public void initData() {

    }

    private void initAdapter() {
        // Starts with no data; rows arrive only through setData.
        mAdapter = new SaleDistributionRecordInnerAdapter(null, mIndex);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
        mPubRv.setItemAnimator(null);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Issues the first request with the current pfrom and mCloudId.
        getShareLsData();
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mPubRv);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast holds because setData only hands SaleDistributionShareLsEntity lists to the
            // adapter.
            SaleDistributionShareLsEntity shareLsEntity = (SaleDistributionShareLsEntity) adapter.getData().get(position);
            if (mIndex == 0) {
                SaleDistributionFirInnerDetailActivity.start(mActivity, shareLsEntity.getCustomerid());
            } else {
                SaleCustomerInfoActivity.startA(mActivity, shareLsEntity.getCustomerid());
                // Besides opening the screen, posts the customer id under this event key so
                // subscribers can reload that customer.
                mPresenter.mRxManager.post("action_refresh_custom_info_by_id", shareLsEntity.getCustomerid());
            }
        });

        mRecordShopLl.setOnClickListener(v -> {
            menuIndex = 0;
            mRecordShopTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
            mRecordShopIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
            // Marks the applied shop as checked, then opens the menu built by the last loadData;
            // before any shop list arrives the menu is empty.
            checkId = mCloudId;
            aboutPullDownDialog(mPopShopList);
        });
    }

    private void aboutPullDownDialog(List<ScreenEntity> list) {
        DialogUtils.showPullDownMenuDialog(mActivity, mFilterLl, list, checkId, position -> {
            // -100 means the menu closed without a choice: only the header styling is restored and
            // no request is made.
            if (position == -100) {
                if (menuIndex == 0) {
                    mRecordShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mRecordShopIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                }
            } else {
                // A pick stores its id as the new filter and refreshes from offset 0, even when
                // the same shop is picked again.
                ScreenEntity state = list.get(position);
                if (menuIndex == 0) {
                    mRecordShopTv.setText(state.getName());
                    mRecordShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mRecordShopIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mCloudId = state.getId();
                }
                refresh();
            }
        });
    }

    /**
     * 异步请求数据成功回调
     */
    @Override
    public void loadData(Object object) {
        // Only responses of the type requested in getShareLsData are handled; any other object is
        // ignored.
        if (object instanceof BaseEntity) {
            BaseEntity model = (BaseEntity) object;
            if (model.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SaleDistributionRecordEntity mCommonEntity = (SaleDistributionRecordEntity) mPresenter.toBean(SaleDistributionRecordEntity.class, model);
                // pfrom is 0 only after refresh or before any loadMore, so this marks a first-page
                // response.
                final boolean isFirstPage = pfrom == 0;
                if (mCommonEntity.getData() != null) {
                    // Totals are pushed only on the first page of grade 1, and the cast requires
                    // the host to be SaleDistributionRecordWithVpActivity.
                    if (isFirstPage && mIndex == 0) {
                        ((SaleDistributionRecordWithVpActivity) mActivity).showMsgCounts(mCommonEntity.getData().getTotal_1(), mCommonEntity.getData().getTotal_2());
                    }
                    setData(isFirstPage, mCommonEntity.getData().getLs());

                    // The menu is rebuilt only from a non-empty yunsp_ls, with an extra leading
                    // entry of id "0"; for example, two shops give three entries, all unselected.
                    if (mCommonEntity.getData().getYunsp_ls() != null && mCommonEntity.getData().getYunsp_ls().size() > 0) {
                        mCloudShopList.clear();
                        mPopShopList.clear();
                        mCloudShopList.addAll(mCommonEntity.getData().getYunsp_ls());
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setName("全部云店");
                        screenEntity.setId("0");
                        screenEntity.setSelected(false);
                        mPopShopList.add(screenEntity);
                        for (int i = 0; i < mCloudShopList.size(); i++) {
                            ScreenEntity entity = new ScreenEntity();
                            entity.setName(mCloudShopList.get(i).getName());
                            entity.setId(mCloudShopList.get(i).getId());
                            entity.setSelected(false);
                            mPopShopList.add(entity);
                        }
                    }
                }
            }
        }
    }

    /**
     * 异步请求数据无数据回调
     */
    @Override
    public void loadNoData(Object object) {
        // Stops the pull indicator if this request came from a swipe.
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // On page one the list is cleared and the empty view shown; on later pages only the footer
        // switches to its end state.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 初始化刷新样式
     */
    private void initRefreshLayout() {
        //设置刷新球的颜色
        mPubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mPubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        //设置刷新监听
        mPubSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Load-more is switched off while page one reloads, so a footer scroll cannot advance
        // pfrom during the refresh.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getShareLsData();
    }

    private void getShareLsData() {
        GlobalPubSearchReq req = new GlobalPubSearchReq();
        req.setCustomerid(mCustomerId);
        if (mIndex == 0) {
            req.setGrade(1);
        } else {
            req.setGrade(2);
        }
        // pfrom and pnum are sent as strings; for example, the third page with pnum 20 sends pfrom
        // "40".
        req.setIdyun(mCloudId);
        req.setPfrom(pfrom + "");
        req.setPnum(pnum + "");
        mPresenter.executePostBody(mActivity, UrlConstants.getShareLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The offset advances before the request; onRequestError subtracts it again if that page
        // fails.
        pfrom += pnum;
        getShareLsData();
    }

    private void setData(boolean isFirstPage, List<SaleDistributionShareLsEntity> list) {
        // A null list counts as size 0, so the end check below works for null and empty alike.
        int mListSize = list == null ? 0 : list.size();
        if (isFirstPage) {
            // Page one replaces the content and scrolls to the top; an empty first page shows the
            // empty view with its own text.
            mPubRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(list)) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                commonListView.setEmpting_text("暂无分销记录~");
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Later pages only append; an empty later page adds nothing and goes straight to the
            // end check.
            if (mListSize > 0) {
                if (CommonUtils.isNotEmptyObj(list)) {
                    mAdapter.addData(list);
                }
            }
        }

        // For example, 20 items keep paging open, while 7 items end it.
        if (mListSize < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String code) {
        // The full loading state is shown only when no swipe refresh is spinning, so a pull does
        // not show two indicators.
        if (mPubSwipe == null || !mPubSwipe.isRefreshing()) {
            stateView.showLoading();
        }

    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mPubSwipe != null) {
            if (mPubSwipe.isRefreshing()) {
                mPubSwipe.setRefreshing(false);
            }
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mPubSwipe != null) {
            if (mPubSwipe.isRefreshing()) {
                mPubSwipe.setRefreshing(false);
            }
        }
        // Only a failed later page changes the footer; a failed first page leaves the list as it
        // was.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            // Step back to the failed page's offset so a retry from the footer requests it again.
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Any network error clears the list and shows the empty view with a reload button, which
        // calls onLoadAgainClick on this fragment.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // For a later page the footer is also marked as failed.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry restarts from offset 0 with the current shop filter.
        refresh();
    }


}
