/*
 * Search screen that runs one of two paged searches, selected by the search type in the fragment
 * arguments: type 20 searches stock goods and type 10 searches providers. Pressing the keyboard
 * search key calls refresh, which resets the offset pfrom to 0. Load-more calls loadMore, which
 * adds pnum to pfrom. Each request is tagged with a type code, and loadData uses that code to
 * route the reply. setData then merges the rows into the adapter and into a backing list. Item
 * clicks index into that backing list, so it has to stay in step with what the adapter shows.
 */
package com.landanex.aimi.module.warehouse.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchProductsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchProvidersEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseSearchCustomersAdapter;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseSearchProductsAdapter;
import com.landanex.aimi.module.warehouse.fragment.provider.StockProviderInfoFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsAllStockFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsOverviewFragment;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsStockDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */

public class StockSearchFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.iv_purchase_search_back)
    ImageView ivBack;
    @BindView(R.id.edt_purchase_search)
    ClearEditText edtSearch;//搜索框
    @BindView(R.id.rv_purchase_search)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_purchase_search)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created in initAdapter only for search types 20 and 10; it is the goods adapter or the
     * provider adapter.
     */
    private BaseQuickAdapter mAdapter;
    private String mSearchKey = ""; //输入的搜索条件
    private List<PurchaseSearchGoodLsEntity> entityList = new ArrayList<>();
    private List<PurchaseSearchProvidersEntity.DataBean> providerList = new ArrayList<>();
    /**
     * Set from the fragment arguments; 20 means goods search and 10 means provider search.
     */
    private int mSearchType = -1;

    //请求的type
    private int reqStockListType = 20;
    /**
     * Tags sent with requests and read back from BaseEntity.getType, so loadData can tell goods
     * results (1200), provider results (1100) and the warehouse list (20) apart.
     */
    private int reqGoodsType1200 = 1200;
    private int reqProviderType1100 = 1100;

    /**
     * Builds the plain search screen with only the search type stored in the arguments.
     */
    public static StockSearchFragment newInstance(int searchType) {
        Bundle args = new Bundle();
        StockSearchFragment fragment = new StockSearchFragment();
        args.putInt("purchase_search_type", searchType);
        fragment.setArguments(args);
        return fragment;
    }

    //带有扫码数据的搜索
    public static StockSearchFragment newInstance(String searchKey, List<PurchaseSearchGoodLsEntity> goodLsEntities,
                                                  int searchType) {
        // Besides the type, stores the scanned key and goods under the keys that onBindView reads;
        // the list must be Serializable at runtime for the cast to succeed.
        Bundle args = new Bundle();
        StockSearchFragment fragment = new StockSearchFragment();
        args.putInt("purchase_search_type", searchType);
        args.putString("open_order_scan_product_value", searchKey);
        args.putSerializable("search_goods", (Serializable) goodLsEntities);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_purchase_search;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(ivBack);
        // Preloaded goods go into entityList before initAdapter runs, so the goods adapter is
        // created already holding them.
        mSearchType = getArguments().getInt("purchase_search_type");
        List<PurchaseSearchGoodLsEntity> goodLsEntities = (List<PurchaseSearchGoodLsEntity>) getArguments()
                .getSerializable("search_goods");
        if (goodLsEntities != null && goodLsEntities.size() > 0) { //从扫码页面跳回来，此时列表无法刷新也不可加载更多
            swipeRefreshLayout.setEnabled(false);
            this.entityList.clear();
            this.entityList.addAll(goodLsEntities);
        }
        // The key is absent for the plain factory, leaving mSearchKey null; TextUtils.isEmpty
        // covers that case.
        mSearchKey = getArguments().getString("open_order_scan_product_value");
        if (!TextUtils.isEmpty(mSearchKey)) {
            edtSearch.setText(mSearchKey);
            edtSearch.setSelection(mSearchKey.length());
        }
        // The hint depends on the search type, using the same 20 and 10 codes that initAdapter and
        // the request methods check.
        if (mSearchType == reqStockListType) {
            edtSearch.setHint("请输入商品名称");
        } else if (mSearchType == 10) {
            edtSearch.setHint("请输入供应商名字、公司、手机号");
        }
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void loadData(Object data) {
        // The spinner is stopped first, because every reply, matched or not, ends the pending
        // pull-to-refresh.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) { //旋转着的
            swipeRefreshLayout.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) data;
            int type = baseEntity.getType();
            if (type == reqGoodsType1200) { //搜索到商品的回调
                List<PurchaseSearchGoodLsEntity> goodLsEntities = mPresenter.<PurchaseSearchProductsEntity>toBean(PurchaseSearchProductsEntity.class,
                        baseEntity).getData().getGoods_ls();
                if (CommonUtils.isNotEmptyObj(goodLsEntities)) { //为空不处理
                    // pfrom is still 0 only for a refresh, so the first page replaces the list and
                    // later pages append. An empty result skips setData here, leaving loadNoData
                    // to handle the no-data case.
                    setData(pfrom == 0, goodLsEntities);
                }
            } else if (type == reqStockListType) {
                List<WarehouseSettingEntity.DataBean.CkBeanX> ck = mPresenter.<WarehouseSettingEntity>toBean(WarehouseSettingEntity.class,
                        baseEntity).getData().getCk();
                if(CommonUtils.isNotEmptyObj(ck)){
                    // With exactly one warehouse the app goes straight to that warehouse's goods
                    // overview; with two or more it opens the list of all warehouses.
                    if(ck.size()==1){
                        start(StockGoodsOverviewFragment.newInstance(ck.get(0).getId()));
                    }else {
                        start(StockGoodsAllStockFragment.newInstance(ck));
                    }
                }
            } else if (type == reqProviderType1100) {
                List<PurchaseSearchProvidersEntity.DataBean> dataBeans = mPresenter.<PurchaseSearchProvidersEntity>toBean(PurchaseSearchProvidersEntity
                        .class, baseEntity).getData();
                if (CommonUtils.isNotEmptyObj(dataBeans)) {
                    setData(pfrom == 0, dataBeans);
                }
            }
        }
    }

    /**
     * Keeps entityList or providerList matched to the adapter rows and sets the load-more state.
     * For example, if page_size is 20, a page of 20 rows calls loadMoreComplete, while a later
     * page of 5 rows calls loadMoreEnd(false).
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            recyclerView.scrollToPosition(0);
            if (mSearchType == reqStockListType) {
                entityList.clear();
                entityList.addAll(data);
            } else if (mSearchType == 10) {
                providerList.clear();
                providerList.addAll(data);
            }
            // After this call the adapter holds the response list itself, not the backing list,
            // which is why the append branch below compares references.
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                if (mSearchType == reqStockListType) {
                    // If the adapter still holds entityList, addData below already appends into
                    // it, so adding here as well would duplicate the rows.
                    if (mAdapter.getData() != entityList) {
                        entityList.addAll(data);
                    }
                } else if (mSearchType == 10) {
                    if (mAdapter.getData() != providerList) {
                        providerList.addAll(data);
                    }
                }
                mAdapter.addData(data);
            }
        }
        // A page shorter than page_size is the last one. On refresh, loadMoreEnd(true) is passed
        // so that the load-more footer is hidden.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);//数据全部加载完毕
        } else {
            mAdapter.loadMoreComplete();//成功获取更多数据
        }
    }

    //接口情况
    @Override
    public void loadNoData(Object baseEntity) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) { //旋转着的
            swipeRefreshLayout.setRefreshing(false);
        }
        // On the first page, no data empties the list and shows the empty view; on a later page it
        // only marks the end of loading.
        if (pfrom == 0) {
            if (mSearchType == reqStockListType) {
                entityList.clear();
                mAdapter.setNewData(entityList);
            } else if (mSearchType == 10) {
                providerList.clear();
                mAdapter.setNewData(providerList);
            }
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        if (mSearchType == reqStockListType) {
            mAdapter = new PurchaseSearchProductsAdapter(entityList, MyConstants.INT_TWO);
            RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);
        } else if (mSearchType == 10) {
            mAdapter = new PurchaseSearchCustomersAdapter(providerList);
            RecyclerViewHelper.initRecyclerViewV(getContext(), recyclerView, false, mAdapter);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    private void refresh() {
        pfrom = 0;
        // Load-more is disabled during a pull-to-refresh so both cannot run at once; the request
        // is built from the current mSearchKey with offset 0.
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        if (mSearchType == reqStockListType) {
            mPresenter.executePostUrl(mActivity, UrlConstants.search_stock_goods(mSearchKey, pfrom,
                    pnum), reqGoodsType1200);
        } else if (mSearchType == 10) {
            mPresenter.executePostUrl(mActivity, UrlConstants.search_provider(mSearchKey, pfrom, pnum),
                    reqProviderType1100);
        }
    }

    private void loadMore() {
        // Advances the offset by one page. For example, with pnum at 20, the third request asks
        // from offset 40.
        pfrom += pnum;
        if (mSearchType == reqStockListType) {
            mPresenter.executePostUrl(mActivity, UrlConstants.search_stock_goods(mSearchKey, pfrom,
                    pnum), reqGoodsType1200);
        } else if (mSearchType == 10) {
            mPresenter.executePostUrl(mActivity, UrlConstants.search_provider(mSearchKey, pfrom, pnum),
                    reqProviderType1100);
        }
    }


    @Override
    public void initListener() {
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled. Returning false lets the editor still run its
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(edtSearch);
                mSearchKey = v.getText().toString();
                // An empty key shows an error and turns pull-to-refresh off, so an empty search
                // cannot be refreshed.
                if (TextUtils.isEmpty(mSearchKey)) {
                    swipeRefreshLayout.setEnabled(false);
                    ToastUtil.error("搜索条件不能为空");
                } else {
                    swipeRefreshLayout.setEnabled(true);
                    refresh();
                }
            }
            return false;
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入内容变化时，清空搜索结果并刷新列表
                entityList.clear();
                mAdapter.setNewData(entityList);
            }
        });
        // The clicked position is looked up in the backing list of the current type, which setData
        // keeps aligned with the adapter rows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mSearchType == reqStockListType) {
                start(StockGoodsStockDetailFragment.newInstance(entityList.get(position).getId(),"",""));
            } else if (mSearchType == 10) {
                start(StockProviderInfoFragment.newInstance(providerList.get(position).getId()));
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    //=========================================接口异常错误处理
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Only a failed load-more marks the footer as failed; a failed first page just stops the
        // spinner.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pfrom != 0) {
            // Moves the offset back by one page so that retrying load-more asks for the same page
            // again.
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    private void requestStockList() {
        // Asks for the warehouse list tagged 20, which loadData turns into navigation to one
        // warehouse or to the list of all warehouses.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_store_list("1","1"), reqStockListType);
    }
}
