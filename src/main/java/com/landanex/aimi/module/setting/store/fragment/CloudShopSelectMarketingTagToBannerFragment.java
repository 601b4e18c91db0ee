/*
 * Lists the marketing tags of one cloud shop in a paged, pull-to-refresh view, and turns a tapped
 * tag into a banner link of type "7" named after the tag. Each page is requested by posting a
 * parameter map to the linker-list URL with the tag 3000. loadData parses only responses of that
 * type into a YunshopLinkerResEntity. pfrom is the shared offset: refresh and the reload button
 * reset it to 0, loadMore advances it, and onRequestError steps it back. initData must run before
 * initListener and requestData, because it creates mAdapter and reads the shop id.
 */
package com.landanex.aimi.module.setting.store.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cloud.YunshopLinkerResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.store.adapter.YunShopSelectMarketingTagLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudShopSelectMarketingTagToBannerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View , CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private YunShopSelectMarketingTagLsAdapter mAdapter;
    /**
     * Defaults to "0" and is replaced in initData by the "id" argument from newInstance.
     */
    private String mCloudShopId = "0";


    public static CloudShopSelectMarketingTagToBannerFragment newInstance(String id) {
        CloudShopSelectMarketingTagToBannerFragment fragment = new CloudShopSelectMarketingTagToBannerFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_cloud_shop_select_spell_group_to_banner_url;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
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
        mAdapter = new YunShopSelectMarketingTagLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        getMarketingTagInfoLs();
    }

    private void getMarketingTagInfoLs() {
        // The shop id, the list type "tag_info", the is_all flag and the current offset and count
        // are all sent in one map. Only pfrom changes between refresh and loadMore requests.
        Map<String, Object> map = new HashMap<>();
        map.put("idyun", mCloudShopId);
        map.put("type", "tag_info");
        map.put("is_all", "2");
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_linker_list(), map, 3000);
    }


    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> refresh());
        mAdapter.setOnLoadMoreListener(() -> loadMore(), rv);
        // A tap anywhere on the row selects it. The tag is read from the adapter's data at that
        // position, and its tag name becomes the banner name.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            YunshopLinkerResEntity.LinkerLsBean bean = (YunshopLinkerResEntity.LinkerLsBean) adapter.getData().get(position);
            CloudShopAddBannerEntity entity = new CloudShopAddBannerEntity();
            entity.setGd_id(bean.getId());
            entity.setGd_name(bean.getTag_name());
            entity.setGd_type("7");
            mPresenter.mRxManager.post("select_image_url", entity);
            mPresenter.mRxManager.post("select_image_url_success", "");
        });

    }
    /**
     * Turns off load-more and resets the offset, so a scroll to the end can't request a later page
     * while the first one reloads.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getMarketingTagInfoLs();
    }

    /**
     * Advances the offset by one page. For example, with pnum 20, pfrom goes from 40 to 60.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        getMarketingTagInfoLs();
    }



    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Scrolls to the top before replacing the rows, so the new first page is shown from
            // its start.
            rv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }

        // A short page is treated as the last one. With page_size 20, a page of 7 tags ends
        // load-more, and a full page of 20 keeps it open.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadData(Object data) {
        // The spinner stops whenever any response arrives.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) data;
            if (mBaseEntity.getType() == 3000) {
                YunshopLinkerResEntity resEntity = (YunshopLinkerResEntity) mPresenter.toBean(YunshopLinkerResEntity.class, mBaseEntity);
                boolean isRefresh = pfrom == 0;
                // Only an empty first page goes to loadNoData. An empty later page goes to setData
                // with size 0, which is below any positive page_size, so loadMoreEnd(false) ends
                // the list and shows the end footer.
                if(isRefresh && CommonUtils.isEmptyObj(resEntity.getData().getLinker_ls())){
                    loadNoData(mBaseEntity);
                }else{
                    setData(isRefresh, resEntity.getData().getLinker_ls());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object error) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (error instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) error;
            // Only a type 3000 entity clears the list. loadData sends this method only first-page
            // results, so the empty view replaces whatever rows were showing.
            if (mBaseEntity.getType() == 3000) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    @Override
    public void onRequestStart(String message) {
        // The full-screen loader is skipped while the pull-to-refresh spinner is already visible.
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
        // Only a failed later page marks load-more as failed; the offset steps back so the retry
        // asks for the same page again.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network error clears the list and shows the empty view with a reload button and a
        // retry prompt. The button calls back onLoadAgainClick through this fragment.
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
        // Reloading always starts from the first page, whatever page had failed.
        refresh();
    }
}
