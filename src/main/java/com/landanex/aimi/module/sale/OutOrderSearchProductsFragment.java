/*
 * Searches store goods page by page for a key posted on the "search_products" event, then opens
 * the seller open-order screen for the tapped item along with the customer id given to
 * newInstance. refresh and loadMore call searchProduct with pfrom and pnum. loadData then either
 * replaces or appends rows through setData, or shows the empty view itself when the first page is
 * empty. loadNoData and the error callbacks use the inherited operation flag (1 for refresh, 2 for
 * load-more) to close the right state. A BaseEntity reply of type 1 posts
 * "open_order_select_product_add" and finishes the activity.
 */
package com.landanex.aimi.module.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.OutOrderSearchProductsEntity;
import com.landanex.aimi.business.bean.response.goods.SearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.activity.SaleTheSellerOpenOrderActivity;
import com.landanex.aimi.module.sale.adapter.OutOrderSearchProductsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseLazyFragmentx;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订货单-添加商品-门店商品搜索-网络请求数据
 */
public class OutOrderSearchProductsFragment extends BaseLazyFragmentx<SalePresenter, SaleModel> implements SaleContract.View {

    Unbinder unbinder;
    @BindView(R.id.inner_rv)
    RecyclerView mInnerRv;
    @BindView(R.id.inner_swipe)
    SwipeRefreshLayout mInnerSwipe;
    private OutOrderSearchProductsAdapter mAdapter;
    private List<SearchGoodLsEntity> mProductList = new ArrayList<>();
    /**
     * mProductList holds the first page. mAllProductList is overwritten with each later page only
     * so that setData can append it.
     */
    private List<SearchGoodLsEntity> mAllProductList = new ArrayList<>();
    private int pfrom = 0;
    private int pnum = PAGE_SIZE;
    private static final int PAGE_SIZE = 20;
    private String mSearchKey = "";
    /**
     * Read from the arguments in onViewCreated and sent as "customerid" in each item's intent.
     */
    private String customerId = "";

    public static OutOrderSearchProductsFragment newInstance(String customerId) {
        OutOrderSearchProductsFragment fragment = new OutOrderSearchProductsFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onViewCreated.
        args.putString("search_page_customerId", customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_out_order_inner_search_product_layout, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments exist only when the fragment is built through newInstance. Otherwise
        // getArguments() returns null here and this throws.
        customerId = getArguments().getString("search_page_customerId");
        // The views are already bound by onCreateView, so they can be configured here.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    private void initAdapter() {
        mAdapter = new OutOrderSearchProductsAdapter(null, 1);
        mAdapter.setOnLoadMoreListener(this::loadMore, mInnerRv);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), mInnerRv, false, mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is read from the adapter's own data, which includes every appended page, so
            // any visible position resolves.
            final SearchGoodLsEntity data = (SearchGoodLsEntity) adapter.getData().get(position);
            SaleGoodsInfoBean goodslsDBean = new SaleGoodsInfoBean();
            goodslsDBean.setImgs(data.getImgs());
            goodslsDBean.setTitle(data.getTitle());
            goodslsDBean.setPrice(data.getPrice());
            // buymin arrives as a string. Null, empty or non-numeric text gives 0, the bean's
            // default minimum.
            goodslsDBean.setBuymin(CommonUtils.convertToFloat(data.getBuymin(), 0));
            goodslsDBean.setId(data.getId());

            // Only image, title, price, minimum and id are copied into the bean. putExtra accepts
            // it, so the bean must be Serializable or Parcelable.
            Intent intent = new Intent(MyApplication.getInstance(), SaleTheSellerOpenOrderActivity.class);
            intent.putExtra("bean", goodslsDBean);
            intent.putExtra("customerid", customerId);
            intent.putExtra("type", "1");
            startActivity(intent);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mPresenter.mRxManager.on("search_products", o -> {
            mSearchKey = (String) o;
            // A null or empty key becomes "", so searchProduct never receives null from this
            // event.
            if (TextUtils.isEmpty(mSearchKey)) {
                mSearchKey = "";
            }
            refresh();
        });
    }

    @Override
    public void loadData(Object o) {
        if (mInnerSwipe != null) {
            if (mInnerSwipe.isRefreshing()) {
                mInnerSwipe.setRefreshing(false);
            }
        }
        if (o instanceof OutOrderSearchProductsEntity) {//门店商品搜索
            final OutOrderSearchProductsEntity mBean = (OutOrderSearchProductsEntity) o;
            // pfrom is 0 only before the first page has been handled, so it separates a first page
            // from an appended one.
            final boolean refresh = pfrom == 0;
            if (pfrom > 0) {
                mAllProductList.clear();
                // A null goods_ls adds nothing, so setData sees size 0 and calls
                // loadMoreEnd(false).
                if (mBean.getData().getGoods_ls() != null) {
                    mAllProductList.addAll(mBean.getData().getGoods_ls());
                }
                setData(false, mAllProductList);
            } else {
                mProductList.clear();
                //首页没有商品时显示空视图
                if (mBean.getData().getGoods_ls() == null || mBean.getData().getGoods_ls().size() <= 0) {
                    // setData is skipped in this case, so pfrom stays 0 and the next refresh or
                    // load-more asks for offset 0 again.
                    mProductList.clear();
                    mAllProductList.clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    mProductList.addAll(mBean.getData().getGoods_ls());
                    setData(refresh, mProductList);
                }
            }
        } else if (o instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) o;
            if (mBaseEntity.getType() == 1) {
                //保存成功以后,通知订货单添加商品界面并关闭当前页面
                mPresenter.mRxManager.post("open_order_select_product_add", "");
                getActivity().finish();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (mInnerSwipe != null) {
            if (mInnerSwipe.isRefreshing()) {
                mInnerSwipe.setRefreshing(false);
            }
        }
        // Operation 1 empties both lists and shows the empty view, while operation 2 ends
        // load-more.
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
        // The spinner is stopped here as well, for requests that end without reaching loadData or
        // loadNoData.
        if (mInnerSwipe != null) {
            if (mInnerSwipe.isRefreshing()) {
                mInnerSwipe.setRefreshing(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null, and the null checks above guard callbacks
        // that arrive later.
        unbinder.unbind();
    }

    private void initRefreshLayout() {
        mInnerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mInnerSwipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color, R.color.system_color);
        mInnerSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        operation = 1;
        pfrom = 0;
        // Load-more is switched off so that no load-more request fires while offset 0 is pending.
        mAdapter.setEnableLoadMore(false);
        mPresenter.searchProduct(mSearchKey,"1","",MyConstants.REQUEST_NO_DATA_TYPE,pfrom,pnum);
    }

    private void loadMore() {
        operation = 2;
        mPresenter.searchProduct(mSearchKey,"1","",MyConstants.REQUEST_NO_DATA_TYPE,pfrom,pnum);
    }

    /**
     * Example with pnum 20: a first page of 20 goods moves pfrom from 0 to 20, calls setNewData
     * and then loadMoreComplete. A second page of 5 moves pfrom to 40, calls addData and then
     * loadMoreEnd(false).
     */
    private void setData(boolean isRefresh, List data) {
        pfrom = pfrom + pnum;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mInnerRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page shorter than pnum is taken as the last page.
        if (size < pnum) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure during load-more marks the footer as failed. A failure during a
        // refresh leaves the list unchanged.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A server error during load-more stops paging rather than marking it failed.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }
}
