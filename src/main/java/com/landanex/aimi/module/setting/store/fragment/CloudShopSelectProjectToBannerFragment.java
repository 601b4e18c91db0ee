/*
 * Shows a shop's reservation projects in a paged, pull-to-refresh list, and broadcasts a tapped
 * project as the content for a banner being edited. newInstance puts the shop id into the
 * arguments, initData reads it back and builds the list, and requestData starts the first load.
 * Each page request carries the inherited offset pfrom and page length pnum. Its response comes
 * back through loadData, which fills or extends the list, or through loadNoData when the page is
 * empty. projectList mirrors the adapter rows so that a tapped position can be looked up in it.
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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.project.PreProjectListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：选择预约项目填充到编辑栏
 */
public class CloudShopSelectProjectToBannerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Shop id read from the "id" argument and sent as a filter with every list request.
     */
    private String mShopId;
    private PreProjectListAdapter mAdapter;
    /**
     * Appended on each page and cleared on refresh in step with the adapter rows, because the
     * click handler indexes it by adapter position.
     */
    private List<PreProjectList_dataEntity> projectList = new ArrayList<>();

    public static CloudShopSelectProjectToBannerFragment newInstance(String shopId) {
        CloudShopSelectProjectToBannerFragment fragment = new CloudShopSelectProjectToBannerFragment();
        Bundle args = new Bundle();
        args.putString("id", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_cloud_shop_select_project_to_banner_url;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // Requires creation through newInstance, since a fragment without arguments gets null from
        // getArguments().
        mShopId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
    }

    private void initAdapter() {
        mAdapter = new PreProjectListAdapter(projectList);
        RecyclerViewHelper.initRecyclerViewV(getContext(), rv, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Goes through refresh so that pfrom starts at 0 and loadData treats the response as a
        // first page.
        refresh();
    }

    private void loadMore() {
        // Advances the offset by one page before requesting it: with a pnum of 10, successive
        // load-mores ask for offsets 10, 20, 30.
        pfrom += pnum;
        getList();
    }

    private void refresh() {
        // Load-more is switched off while page one reloads, so scrolling can't advance pfrom in
        // the meantime.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    /**
     * 获取项目列表
     */
    public void getList() {
        // loadData and loadNoData act only on responses whose type is 3000, the code passed here.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_pre_project_ls("", "", mShopId, "", "", "", pfrom, pnum), 3000);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the selection from the tapped project's id and title with type "2"; the
                // spell-group picker uses "6" instead.
                CloudShopAddBannerEntity entity = new CloudShopAddBannerEntity();
                entity.setGd_id(projectList.get(position).getId());
                entity.setGd_name(projectList.get(position).getTitle());
                entity.setGd_type("2");
                // The selected entity is posted before the empty success event.
                mPresenter.mRxManager.post("select_image_url", entity);
                mPresenter.mRxManager.post("select_image_url_success", "");
            }
        });
    }

    @Override
    public void loadData(Object object) {
        // The refresh indicator stops as soon as any response reaches this method.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 3000) {
                PreProjectList_resEntity data = (PreProjectList_resEntity) mPresenter.toBean(PreProjectList_resEntity.class, baseEntity);
                // pfrom is still 0 only for a response to refresh, so this separates a first page
                // from a later one.
                boolean isRefresh = (pfrom == 0);
                // When CommonUtils.isNotEmptyObj rejects goods_ls, the response is handled as
                // having no data.
                if (CommonUtils.isNotEmptyObj(data.getData().getGoods_ls())) {
                    setData(isRefresh, data.getData().getGoods_ls());
                } else {
                    loadNoData(baseEntity);
                }
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            projectList.clear();
            projectList.addAll(data);
            mAdapter.setNewData(data);
            rv.scrollToPosition(0);
        } else {
            projectList.addAll(data);
            mAdapter.addData(data);
        }
        // A page shorter than page_size is taken as the last one, and loadMoreEnd stops further
        // load-mores, with isRefresh as its argument. A full page re-arms load-more.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                // No rows on the first page empties the list and shows the empty view. It also
                // sets this fragment as the listener for the reload button, which calls
                // onLoadAgainClick.
                if (pfrom == 0) {
                    projectList.clear();
                    mAdapter.setNewData(projectList);
                    mAdapter.setEmptyView(mEmptyView);
                    commonListView.setOnLoadDataAgainListener(this);
                } else {
                    // An empty later page only ends load-more and keeps the rows already shown.
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry from the empty view reloads from the first page.
        refresh();
    }
}
