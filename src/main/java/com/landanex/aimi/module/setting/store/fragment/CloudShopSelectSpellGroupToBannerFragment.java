/*
 * Shows a shop's spell-group activities in a paged, pull-to-refresh list, and broadcasts a tapped
 * one as the content for a banner being edited. newInstance stores the shop id in the arguments,
 * initData reads it and builds the list, and requestData sends the first request. Responses reach
 * loadData, which fills or extends the adapter, or hands an empty first page to loadNoData. Rows
 * live only in the adapter. A failed load-more steps pfrom back, so the same page is asked for
 * again.
 */
package com.landanex.aimi.module.setting.store.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.spellgroup.MarketingSpellGroupInnerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

/**
 * 功能：选择拼团活动填充到编辑栏
 */
public class CloudShopSelectSpellGroupToBannerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Starts as "0", but initData replaces it with the "id" argument before any request is sent.
     */
    private String mCloudShopId = "0";

    private MarketingSpellGroupInnerAdapter mAdapter;
    private String mStartTime;
    private String mEndTime;
    private String mTimeType = "0";
    private int mIndex = 2;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;


    public static CloudShopSelectSpellGroupToBannerFragment newInstance(String shopId) {
        CloudShopSelectSpellGroupToBannerFragment fragment = new CloudShopSelectSpellGroupToBannerFragment();
        Bundle args = new Bundle();
        args.putString("id", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_cloud_shop_select_spell_group_to_banner_url;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {

        mCloudShopId = getArguments().getString("id");

        initRefreshLayout();
        initAdapter();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        // The adapter starts with no rows, and the click handler reads items back from its data.
        mAdapter = new MarketingSpellGroupInnerAdapter(null, 100);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Unlike refresh, this sends the request without switching load-more off or resetting
        // pfrom.
        getSpellGroupList();
    }


    /**
     * 拼团活动-活动列表
     */
    private void getSpellGroupList() {
        // The body carries the shop id, a fixed st of "2", mTimeType, the start and end times and
        // the paging values. 3000 is the code loadData and loadNoData check for.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(mCloudShopId);
        req.setSt("2");
        req.setTime(mTimeType);
        req.setStime(mStartTime);
        req.setDtime(mEndTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_spell_group_ls(), req, 3000);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> {
            refresh();
        });
        mAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, rv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's own data, so it matches the tapped row even
                // after pages are appended.
                FlashSaleInnerLsEntity item = (FlashSaleInnerLsEntity) adapter.getData().get(position);

                CloudShopAddBannerEntity entity = new CloudShopAddBannerEntity();
                entity.setGd_id(item.getId());
                entity.setGd_name(item.getTitle());
                entity.setGd_type("6");
                mPresenter.mRxManager.post("select_image_url", entity);
                mPresenter.mRxManager.post("select_image_url_success", "");
            }
        });
    }

    /**
     * Load-more is switched off while page one reloads, so scrolling can't advance pfrom in the
     * meantime.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getSpellGroupList();
    }

    private void loadMore() {
        // With a pnum of 10, successive load-mores move pfrom to 10, 20, 30.
        pfrom += pnum;
        getSpellGroupList();
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 3000) {
                FlashSaleInnerEntity data = (FlashSaleInnerEntity) mPresenter.toBean(FlashSaleInnerEntity.class, baseEntity);
                boolean isRefresh = (pfrom == 0);
                // Only an empty first page counts as no data. An empty later page goes to setData,
                // where a size of 0 ends load-more and keeps the shown rows.
                if (isRefresh && CommonUtils.isEmptyObj(data.getData().getLs())) {
                    loadNoData(baseEntity);
                } else {
                    setData(isRefresh, data.getData().getLs());
                }
            }
        }
    }


    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            rv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // Fewer rows than page_size marks the last page and stops load-more. A full page lets the
        // next scroll load again.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                // Clears the rows so that only the empty view is shown.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    @Override
    public void onRequestStart(String tag) {
        // The full loading state appears only when pull-to-refresh is not already showing its own
        // spinner.
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // The spinner is stopped here whenever a request ends, not in loadData.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed load-more undoes its offset step and marks the failure. At pfrom 20 with pnum
        // 10, pfrom goes back to 10, and the next scroll asks for 20 again. A failed first page
        // leaves the list unchanged.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Replaces the list with the empty view and a reload button that calls onLoadAgainClick,
        // which restarts from the first page.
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
        refresh();
    }
}
