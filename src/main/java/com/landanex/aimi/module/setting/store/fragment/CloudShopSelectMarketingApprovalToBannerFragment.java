/*
 * Shows a paged, pull-to-refresh list of items for one cloud shop, loaded from a URL that carries
 * the offset and page size. A tapped row becomes a banner link of type "9". The request is tagged
 * 3000; loadData accepts only responses with that type and parses them into a
 * YunshopJumpOtherListResEntity with the presenter's toBean. pfrom is the shared paging offset:
 * refresh sets it to 0, loadMore advances it, and onRequestError steps it back.
 */
package com.landanex.aimi.module.setting.store.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cloud.YunshopJumpOtherListResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.List;

public class CloudShopSelectMarketingApprovalToBannerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private CommonTxtSelectAdapter mAdapter;
    /**
     * Defaults to "0" until initData replaces it with the "id" argument.
     */
    private String mCloudShopId = "0";


    public static CloudShopSelectMarketingApprovalToBannerFragment newInstance(String id) {
        CloudShopSelectMarketingApprovalToBannerFragment fragment = new CloudShopSelectMarketingApprovalToBannerFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_swipe_list_not_title;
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

    @Override
    public void requestData() {
        super.requestData();
        getList();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        // The adapter starts with no rows, and setData supplies every page.
        mAdapter = new CommonTxtSelectAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }


    private void getList() {
        // The offset and count are built into the URL itself. The tag 3000 comes back as the
        // response type, and loadData checks for that value.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_jump_other_list(mCloudShopId, pfrom, pnum),3000);
    }


    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> refresh());
        mAdapter.setOnLoadMoreListener(() -> loadMore(), rv);
        // This listens for clicks on child views inside a row, not on the row itself. In this
        // adapter library, such clicks fire only for child views the adapter registers.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The chosen row is read from the adapter's own data, since this fragment keeps no
            // separate list.
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            CloudShopAddBannerEntity cloudShopAddBannerEntity = new CloudShopAddBannerEntity();
            cloudShopAddBannerEntity.setGd_id(entity.getId());
            cloudShopAddBannerEntity.setGd_name(entity.getTitle());
            cloudShopAddBannerEntity.setGd_type("9");
            mPresenter.mRxManager.post("select_image_url", cloudShopAddBannerEntity);
            mPresenter.mRxManager.post("select_image_url_success", "");

        });

    }

    /**
     * Load-more is disabled during the reload so the offset stays at 0 until the first page
     * arrives.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }


    /**
     * Advances by one page size. For example, pfrom 20 with pnum 20 asks for rows starting at 40.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        getList();
    }

    /**
     * A refresh replaces the rows and a later page is appended. A page shorter than page_size ends
     * load-more, and on a first page the end footer is also hidden.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }

        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadData(Object data) {
        // Every payload is expected to be a BaseEntity. Anything else fails this cast.
        BaseEntity mBaseEntity = (BaseEntity) data;
        // Responses with any other type are ignored.
        if (mBaseEntity.getType() == 3000) {
            YunshopJumpOtherListResEntity entity = (YunshopJumpOtherListResEntity) mPresenter.toBean(YunshopJumpOtherListResEntity.class, mBaseEntity);
            boolean isRefresh = pfrom == 0;
            // A null or empty lin_ls goes to loadNoData. There, a first page shows the empty view
            // and a later page only ends load-more.
            if (entity.getData().getLin_ls() != null && entity.getData().getLin_ls().size() > 0) {
                setData(isRefresh, entity.getData().getLin_ls());
            } else {
                loadNoData(mBaseEntity);
            }
        }
    }

    @Override
    public void loadNoData(Object error) {
        if (pfrom == 0) {
            // Clearing the data first lets the empty view show in place of stale rows.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestStart(String message) {
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    @Override
    public void onRequestError(String msg) {
        hideLoading(swipe);
        // Only a failed later page marks load-more as failed, and steps pfrom back so a retry asks
        // for the same page.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(swipe);
        // A network error empties the list whatever page was requested. If the failed request was
        // a later page, load-more is also marked failed.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }
}
