/*
 * Shows a pull-to-refresh, paged list of goods for one shop and turns a tapped item into a banner
 * link. The flow runs requestData or a refresh to getGoodsList, then to the presenter, and back
 * through loadData, loadNoData or the error callbacks. The offset pfrom is shared by all of these:
 * it is 0 for a first page and grows by pnum for each later page. initData must run before
 * initListener and requestData, because it reads the shop id and creates mAdapter, which both of
 * them use.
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
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_listEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class CloudShopSelectGoodsToBannerFragment extends BaseFrameFragment2<SalePresenter, SaleModel>
        implements SaleContract.View , CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;


    /**
     * A copy of the rows on screen, in the adapter's order. Item clicks read the tapped goods from
     * here by position, so every change to the adapter's data must also be made to this list.
     */
    private List<SaleGoodsInfoBean> entities = new ArrayList<>();
    private SaleGoodsAdapter mAdapter;
    /**
     * This field is never reassigned in this class, so getGoodsList always sends it as an empty
     * string.
     */
    private String supplyId = "";
    /**
     * The shop id taken from the "id" argument in initData and passed to each goods request.
     */
    private String mShopId;



    /**
     * Stores the id under the key "id" that initData reads back. A fragment built without this
     * method has no arguments, and initData would throw on getArguments().
     */
    public static CloudShopSelectGoodsToBannerFragment newInstance(String id) {
        CloudShopSelectGoodsToBannerFragment fragment = new CloudShopSelectGoodsToBannerFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_cloud_shop_select_goods_detail_to_banner_url;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
    }

    @Override
    public void initData() {
        mShopId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
    }

    private void initAdapter() {
        mAdapter = new SaleGoodsAdapter(entities);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    /**
     * Moves the offset one page forward before asking for it. For example, with pnum 20, pfrom
     * goes from 0 to 20. onRequestError moves it back if the request fails.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        getGoodsList();
    }

    /**
     * Load-more is switched off while the first page reloads, so a scroll to the bottom can't move
     * pfrom away from 0 during the refresh.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGoodsList();
    }


    public void getGoodsList() {
        mPresenter.goods_list_get("", "", pfrom, pnum, page, "", "", mShopId, "", "", supplyId,3000);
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
                // Builds the banner link from the tapped row with type "1". It posts the entity
                // before the success event, so a subscriber to both events sees the chosen item
                // first.
                CloudShopAddBannerEntity entity = new CloudShopAddBannerEntity();
                entity.setGd_id(entities.get(position).getId());
                entity.setGd_name(entities.get(position).getTitle());
                entity.setGd_type("1");
                mPresenter.mRxManager.post("select_image_url", entity);
                mPresenter.mRxManager.post("select_image_url_success", "");
            }
        });

    }


    @Override
    public void loadData(Object data) {
        // Any response ends the pull-to-refresh spinner, whether it has rows or not.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (data instanceof SaleGoods_listEntity) {
            SaleGoods_listEntity entity = (SaleGoods_listEntity) data;
            // An offset of 0 means this response answers refresh(), not loadMore().
            boolean isRefresh = pfrom == 0;

            // Both branches send an empty result to loadNoData. That method then checks pfrom: the
            // first page gets the empty view, and a later page only ends load-more.
            if(isRefresh && CommonUtils.isEmptyObj(entity.getData().getGoodsInfo())){
                loadNoData(entity);
            }else{
                if(CommonUtils.isEmptyObj(entity.getData().getGoodsInfo())){
                    loadNoData(entity);
                }else {
                    setData(isRefresh, entity.getData().getGoodsInfo());
                }
            }
        }
    }

    /**
     * A refresh replaces the rows and scrolls to the top, and a later page is appended. A page
     * shorter than page_size is treated as the last one. For example, if page_size were 20, a page
     * of 12 rows calls loadMoreEnd and a page of 20 calls loadMoreComplete.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            entities.clear();
            entities.addAll(data);
            // From here on the adapter holds the data list while entities holds its own copy. Both
            // get every later append, so positions stay in step for item clicks.
            mAdapter.setNewData(data);
            rv.scrollToPosition(0);
        } else {
            entities.addAll(data);
            mAdapter.addData(data);
        }

        if (size < page_size) {
            // isRefresh is passed as the adapter's "gone" flag, so a short first page hides the
            // end-of-list footer instead of showing it.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object error) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (error instanceof SaleGoods_listEntity) {
            // An empty first page clears both lists and shows the empty view with its reload hook.
            // An empty later page only stops further load-more.
            if (pfrom == 0) {
                entities.clear();
                mAdapter.setNewData(entities);
                mAdapter.setEmptyView(mEmptyView);
                commonListView.setOnLoadDataAgainListener(this);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onRequestStart(String message) {
        // The full-screen loader shows only when the swipe spinner isn't already running, so a
        // pull-to-refresh never shows two indicators.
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
        // A failed later page steps pfrom back, so the adapter's retry asks for the same page
        // again. A failed first page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // On a network error the list is emptied and replaced by the empty view. That view gets a
        // visible reload button and a network-error prompt, and the button is wired to
        // onLoadAgainClick.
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
        // The reload button always starts again from the first page.
        refresh();
    }
}
