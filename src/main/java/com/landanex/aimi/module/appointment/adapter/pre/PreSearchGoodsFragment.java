/*
 * Paged goods search page that lists matching goods and opens an order screen for the tapped item.
 * A refresh resets pfrom to 0 and replaces the list, and a load-more appends the next page. The
 * inherited operation field (1 = refresh, 2 = load-more) decides how empty results and errors are
 * shown. The search key arrives through an Rx event and triggers a new refresh.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreGoodInfoEntity;
import com.landanex.aimi.business.bean.response.pre.PreSearchGoodsEntity;
import com.landanex.aimi.business.bean.response.pre.PreSearchGoodsLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentOpenOrderFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc         搜索商品
 */

public class PreSearchGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.inner_rv)
    RecyclerView mInnerRv;
    @BindView(R.id.inner_swipe)
    SwipeRefreshLayout mInnerSwipe;

    /**
     * setNewData hands this list itself to the adapter, so later addData calls grow it and clear()
     * here empties the shown rows.
     */
    private List<PreSearchGoodsLsEntity> mProductList = new ArrayList<>();
    /**
     * Holds only the latest load-more page and is refilled before each append.
     */
    private List<PreSearchGoodsLsEntity> mAllProductList = new ArrayList<>();
    private PreSearchProductsAdapter mAdapter;
    private String mSearchKey = "";  //搜索内容
    private String mProviderId = "";
    private String mOrderType = "";

    /**
     * onBindView reads these two argument keys back, so the fragment has to be created through
     * this method.
     */
    public static PreSearchGoodsFragment newInstance(String mProviderId, String mOrderType) {
        PreSearchGoodsFragment f = new PreSearchGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_page_providerId", mProviderId);
        bundle.putString("search_page_orderType", mOrderType);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_out_order_inner_search_product_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        mProviderId = getArguments().getString("search_page_providerId");
        mOrderType = getArguments().getString("search_page_orderType");
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // The first page loads as a refresh.
        refresh();
    }

    private void initAdapter() {
        // The adapter starts with no rows and search type 1, and is filled by setData.
        mAdapter = new PreSearchProductsAdapter(null, 1);
        mAdapter.setOnLoadMoreListener(this::loadMore, mInnerRv);

        RecyclerViewHelper.initRecyclerViewV(getActivity(), mInnerRv, false, mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's fields are copied into a new goods entity, which is passed on with
            // the provider id and order type this page was created with.
            PreSearchGoodsLsEntity ls = (PreSearchGoodsLsEntity) adapter.getData().get(position);
            PreGoodInfoEntity mPreGoodsEntity = new PreGoodInfoEntity();
            mPreGoodsEntity.setImgs(ls.getImgs());
            mPreGoodsEntity.setTitle(ls.getTitle());
            mPreGoodsEntity.setPrice(ls.getPrice());
            mPreGoodsEntity.setGd_brand(ls.getBrand_info());
            mPreGoodsEntity.setId(ls.getId());
            getParentDelegate().start(PreAppointmentOpenOrderFragment.newInstance(mPreGoodsEntity, mProviderId, mOrderType, 0.0F));
        });
    }

    @Override
    public void initListener() {
        // A search event carries the new key as an Object; a null or empty key becomes "" and
        // reloads from the first page.
        mPresenter.mRxManager.on("purchase_search_products", o -> {
            mSearchKey = (String) o;
            if (TextUtils.isEmpty(mSearchKey)) mSearchKey = "";
            refresh();
        });
    }

    @Override
    public void loadData(Object data) {
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            // Type 7 is the tag that getGoodsListData passes, so only goods search responses are
            // handled here.
            if (((BaseEntity) data).getType() == 7) {
                PreSearchGoodsEntity bean = (PreSearchGoodsEntity) mPresenter.toBean(PreSearchGoodsEntity.class, (BaseEntity) data);
                if (bean.getData() != null) {
                    // The flag is worked out before setData advances pfrom.
                    boolean refresh = (pfrom == 0);
                    if (pfrom <= 0) {
                        mProductList.clear();
                        // An empty first page clears both lists and shows the empty view.
                        if (bean.getData().getGoods_ls() != null && bean.getData().getGoods_ls().size() > 0) {
                            mProductList.addAll(bean.getData().getGoods_ls());
                            setData(refresh, mProductList);
                        } else {
                            mProductList.clear();
                            mAllProductList.clear();
                            mAdapter.notifyDataSetChanged();
                            mAdapter.setEmptyView(mEmptyView);
                        }
                    } else {
                        // On a load-more, only this page goes through setData, which appends it.
                        mAllProductList.clear();
                        if (bean.getData().getGoods_ls() != null) {
                            mAllProductList.addAll(bean.getData().getGoods_ls());
                        }
                        setData(false, mAllProductList);
                    }
                } else {
                    loadNoData(data);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        // On a refresh no data means an empty list, while on a load-more it only ends paging.
        if (operation == 1) {
            mProductList.clear();
            mAllProductList.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing()) {
            mInnerSwipe.setRefreshing(false);
        }
        // The empty view is set after every request and shows only while the adapter has no rows.
        mAdapter.setEmptyView(mEmptyView);
    }

    private void initRefreshLayout() {
        mInnerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mInnerSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mInnerSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        operation = 1;
        pfrom = 0;
        // Load-more stays off during a refresh so a page request cannot run while pfrom is being
        // reset.
        mAdapter.setEnableLoadMore(false);
        getGoodsListData();
    }

    private void loadMore() {
        // pfrom is left as setData last moved it, so the request continues from the next offset.
        operation = 2;
        getGoodsListData();
    }

    private void getGoodsListData() {
        mPresenter.executePostUrl(mActivity, UrlConstants.preSearchGoods(mSearchKey, "1", pfrom, pnum), 7);
    }

    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        // pfrom moves forward a full pnum even when the page is short.
        pfrom += pnum;
        if (isRefresh) {
            mInnerRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // With pnum 10 and a load-more page of 4, 4 < 10 calls loadMoreEnd(false) and shows the
        // no-more footer, while a short first page passes true and hides it.
        if (size < pnum) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (operation == 2) {
            // The load-more footer switches to its failed state on a network error, but to ended
            // on a server error (below).
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

}
