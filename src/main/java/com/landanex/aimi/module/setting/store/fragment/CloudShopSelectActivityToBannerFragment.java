/*
 * Shows a paged, pull-to-refresh list of the cloud shop's events and lets the user pick one as a
 * banner target. newInstance stores the shop id in the arguments, initData reads it back and
 * builds the adapter, and initListener then wires refresh, load-more and item clicks onto that
 * adapter, so initData has to run first. Every fetch goes through getActivityList using the shared
 * pfrom/pnum cursor and tag 3000. loadData matches that tag and either shows the empty view or
 * passes the page to setData.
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
import com.landanex.aimi.module.marketing.adapter.flashsale.MarketingFlashSaleInnerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

//选择活动到云店banner广告位
public class CloudShopSelectActivityToBannerFragment extends BaseBackFrameFragment<CommonPresenter,CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    public static CloudShopSelectActivityToBannerFragment newInstance(String cloudShopId){
        CloudShopSelectActivityToBannerFragment fragment = new CloudShopSelectActivityToBannerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", cloudShopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The default is replaced in initData by the "id" argument; Bundle.getString gives null if the
     * fragment was created without newInstance.
     */
    private String mCloudShopId = "0";
    private MarketingFlashSaleInnerAdapter mAdapter;
    private int mIndex = 2;
    /**
     * Time filter sent with every request; mStartTime and mEndTime start null and are sent as they
     * are.
     */
    private String mTimeType = "0";
    private String mStartTime,mEndTime;

    @Override
    public Object setLayout() {
        return R.layout.fragment_cloud_shop_select_activity_to_banner_url;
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
    private void initRefreshLayout(){
        //刷新
        swipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color, R.color.system_color);
    }

    private void initAdapter(){
        mAdapter = new MarketingFlashSaleInnerAdapter(null,100);

        RecyclerViewHelper.initRecyclerViewV(mActivity,rv, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        getActivityList();
    }
    //获取活动列表
    private void getActivityList(){
        FlashSaleEvenLsReq flashSaleEvenLsReq = new FlashSaleEvenLsReq();
        flashSaleEvenLsReq.setShopid_yd(mCloudShopId);
        flashSaleEvenLsReq.setSt("2");
        flashSaleEvenLsReq.setTime(mTimeType);
        flashSaleEvenLsReq.setStime(mStartTime);
        flashSaleEvenLsReq.setDtime(mEndTime);
        flashSaleEvenLsReq.setPfrom(pfrom);
        flashSaleEvenLsReq.setPnum(pnum);

        // Tag 3000 comes back as BaseEntity.getType() in loadData and loadNoData, which is how
        // responses to this request are recognised.
        mPresenter.executePostBody(mActivity, UrlConstants.getEventLs(),flashSaleEvenLsReq,3000);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> refresh());
        // Load-more is bound to rv, so reaching the list end calls loadMore, which advances pfrom
        // before fetching.
        mAdapter.setOnLoadMoreListener(() -> loadMore(),rv);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is cast to FlashSaleInnerLsEntity, so the adapter's data must hold only
                // that type.
                FlashSaleInnerLsEntity flashSaleInnerLsEntity = (FlashSaleInnerLsEntity) adapter.getData().get(position);
                CloudShopAddBannerEntity addBannerEntity = new CloudShopAddBannerEntity();
                addBannerEntity.setGd_id(flashSaleInnerLsEntity.getId());
                addBannerEntity.setGd_name(flashSaleInnerLsEntity.getTitle());
                addBannerEntity.setGd_type("5");//选择活动传5
                // The filled entity is posted under "select_image_url" first, then an empty string
                // under "select_image_url_success".
                mPresenter.mRxManager.post("select_image_url",addBannerEntity);
                mPresenter.mRxManager.post("select_image_url_success","");
            }
        });
    }
    //刷新
    private void refresh(){
        // Load-more is turned off while the cursor resets to 0, so a scroll-triggered loadMore
        // cannot advance pfrom during the reload.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getActivityList();
    }

    //加载更多
    private void loadMore(){
        // Moves the cursor forward one page: with pnum 10, pfrom goes 0 → 10 → 20. onRequestError
        // undoes the step if the fetch fails.
        pfrom += pnum;
        getActivityList();
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity be = (BaseEntity) data;
            if (be.getType() == 3000) {
                FlashSaleInnerEntity flashSaleInnerEntity = (FlashSaleInnerEntity) mPresenter.toBean(FlashSaleInnerEntity.class,be);
                // A pfrom of 0 marks the first page. An empty first page shows the empty view,
                // while an empty later page goes to setData, whose zero size ends load-more.
                boolean isRefresh = pfrom == 0;
                if(isRefresh && CommonUtils.isEmptyObj(flashSaleInnerEntity.getData().getLs())){
                    loadNoData(be);
                }else{
                    setData(isRefresh,flashSaleInnerEntity.getData().getLs());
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
        // A short page means there is no more data: with page_size 10, a page of 7 calls
        // loadMoreEnd. isRefresh is passed as the gone flag, so the end footer is hidden when even
        // the first page was short.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity be = (BaseEntity) data;
            if (be.getType() == 3000) {
                // Only the tag-3000 response clears the list and swaps in the shared empty view.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    @Override
    public void onRequestStart(String msg) {
        // The full-screen loading state appears only when pull-to-refresh did not start the
        // request, so a refresh shows only the swipe spinner.
        if(swipe == null || !swipe.isRefreshing()){
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if(swipe !=null && swipe.isRefreshing()){
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if(swipe !=null && swipe.isRefreshing()){
            swipe.setRefreshing(false);
        }
        // A failed load-more marks the footer as failed and steps pfrom back one page. The next
        // loadMore then asks for the same page again, e.g. 20 falls back to 10 and returns to 20.
        if(pfrom!=0){
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // On a connection failure the list is replaced by the empty view, its reload button and
        // message are turned on, and the button is routed to onLoadAgainClick, which restarts from
        // the first page.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        //加载更多失败
        if(pfrom != 0 ){
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
