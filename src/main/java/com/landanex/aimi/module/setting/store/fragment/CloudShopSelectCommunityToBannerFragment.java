/*
 * Shows a paged, pull-to-refresh list of the cloud shop's group-buy entries and lets the user pick
 * one as a banner target. newInstance stores the shop id, initData reads it and builds the
 * adapter, and initListener attaches refresh, load-more and click handlers to that adapter, so
 * initData must come first. getList sends the cursor pfrom/pnum with tag 3000. Responses reach
 * loadData, or the error callbacks, which keep the cursor, spinner and footer in step.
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
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.events.club.MarBoxGroupLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

//选择拼团到云店banner广告位
public class CloudShopSelectCommunityToBannerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    public static CloudShopSelectCommunityToBannerFragment newInstance(String cloudShopId) {
        CloudShopSelectCommunityToBannerFragment fragment = new CloudShopSelectCommunityToBannerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", cloudShopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Overwritten in initData by the "id" argument, which is null if newInstance was not used.
     */
    private String mCloudShopId = "0";
    private MarBoxGroupLsAdapter mAdapter;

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

    //初始化refreshlayout
    private void initRefreshLayout() {
        //刷新
        swipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        // Starts with null data; rows arrive through setNewData or addData in setData.
        mAdapter = new MarBoxGroupLsAdapter(null, 1);

        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        getList();
    }

    //获取列表
    private void getList() {
        FlashSaleEvenLsReq flashSaleEvenLsReq = new FlashSaleEvenLsReq();
        flashSaleEvenLsReq.setShopid_yd(mCloudShopId);
        // Province and city are sent empty, and is_all and is_onsale are fixed, so only the shop
        // id and the cursor change between calls.
        flashSaleEvenLsReq.setProvince("");
        flashSaleEvenLsReq.setCity("");
        flashSaleEvenLsReq.setIs_all("2");
        flashSaleEvenLsReq.setIs_onsale("2");
        flashSaleEvenLsReq.setPfrom( pfrom);
        flashSaleEvenLsReq.setPnum( pnum);

        // Tag 3000 is what loadData checks with be.getType() to recognise this response.
        mPresenter.executePostBody(mActivity, UrlConstants.get_community_ls(), flashSaleEvenLsReq, 3000);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> refresh());
        // Reaching the end of rv calls loadMore, which moves pfrom forward before calling getList.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), rv);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast requires every adapter row to be a SecKillGroupLsBean.
                SecKillGroupLsBean secKillGroupLsBean = (SecKillGroupLsBean) adapter.getData().get(position);

                CloudShopAddBannerEntity addBannerEntity = new CloudShopAddBannerEntity();
                addBannerEntity.setGd_id(secKillGroupLsBean.getId());
                addBannerEntity.setGd_name(secKillGroupLsBean.getTitle());
                // Type "10" goes with the chosen entry's id and title. The entity is posted first,
                // then an empty string under "select_image_url_success".
                addBannerEntity.setGd_type("10");
                mPresenter.mRxManager.post("select_image_url", addBannerEntity);
                mPresenter.mRxManager.post("select_image_url_success", "");
            }
        });
    }

    //刷新
    private void refresh() {
        // Load-more is disabled while pfrom resets to 0, so no scroll-triggered loadMore moves the
        // cursor during the reload.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    //加载更多
    private void loadMore() {
        // With pnum 10, successive calls request pfrom 10, 20, 30. A failure steps back in
        // onRequestError.
        pfrom += pnum;
        getList();
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity be = (BaseEntity) data;
            if (be.getType() == 3000) {
                SecKillGroupEntity secKillGroupEntity = (SecKillGroupEntity) mPresenter.toBean(SecKillGroupEntity.class, be);
                boolean isRefresh = pfrom == 0;
                // An empty list goes to loadNoData on any page, not only the first, so setData
                // only ever receives non-empty pages.
                if (CommonUtils.isEmptyObj(secKillGroupEntity.getData().getLs())) {
                    loadNoData(be);
                } else {
                    setData(isRefresh, secKillGroupEntity.getData().getLs());
                }
            }
        }
    }


    //设置adapter数据
    private void setData(boolean isRefresh, List dataList) {
        final int size = dataList == null ? 0 : dataList.size();
        if (isRefresh) {
            rv.scrollToPosition(0);
            mAdapter.setNewData(dataList);
        } else {
            mAdapter.addData(dataList);
        }
        // With page_size 10, a page of 6 ends load-more, and isRefresh as the gone flag hides the
        // footer when the first page is already short. A full page of 10 leaves load-more open.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object data) {
        // The spinner is stopped here as well, since this path also runs from loadData.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // On the first page the list is cleared and shows the empty view. On later pages the rows
        // already loaded stay, and load-more is ended, with pfrom left where it is.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        // The full-screen loading state is skipped during pull-to-refresh, so only one progress
        // indicator shows.
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed later page steps pfrom back before marking the footer as failed, so retrying
        // load-more repeats the same page, e.g. 20 back to 10 and then 20 again.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        // Connection failure clears the list, shows the empty view with a reload button and
        // message, and routes the button to onLoadAgainClick.
        super.onInternetError();
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        //加载更多失败
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retries always restart from the first page through refresh.
        refresh();
    }
}
