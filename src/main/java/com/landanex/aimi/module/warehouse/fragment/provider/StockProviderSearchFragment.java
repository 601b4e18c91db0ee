/*
 * Searches suppliers by keyword, shows the hits as a paged list and lets the user pick one. A
 * keyboard search calls refresh() at offset 0, and scrolling to the footer calls loadMore() for
 * the next page. Presenter replies come back to loadData, loadNoData or the error callbacks, which
 * replace or append rows through setData and keep entityList and the adapter in step. A tap either
 * reports the supplier id over the bus and closes, saves it to the purchase cart and closes once
 * the save reply arrives, or opens the supplier's info page.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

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
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchProvidersEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseSearchCustomersAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 搜索供货商
 * </pre>
 */

public class StockProviderSearchFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.iv_provider_search_back)
    ImageView ivBack;
    @BindView(R.id.edt_provider_search)
    ClearEditText edtSearch;
    @BindView(R.id.rv_provider_search)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_provider_search)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Keyword of the last submitted search; every refresh and load-more reads it again, so pages
     * follow the search that started them rather than whatever is now typed in the box.
     */
    private String mSearchKey = "";
    private PurchaseSearchCustomersAdapter mAdapter;
    /**
     * Backing list handed to the adapter at construction; it is cleared, refilled or appended
     * alongside the adapter's own data.
     */
    private List<PurchaseSearchProvidersEntity.DataBean> entityList = new ArrayList<>();
    /**
     * Read from the select_provider_purchase argument; 1 makes a tap save the supplier to the
     * purchase cart, and any other value opens the supplier's info page.
     */
    private int mSearchType = -1;
    /**
     * When non-empty, a tap only reports the chosen supplier id over the bus and closes, whatever
     * mSearchType holds.
     */
    private String mComeFrom;

    /**
     * onBindView reads both values back from getArguments() under these same keys, so the fragment
     * is expected to be created through this method.
     */
    public static StockProviderSearchFragment newInstance(int type, String comeForm) {
        Bundle args = new Bundle();
        StockProviderSearchFragment fragment = new StockProviderSearchFragment();
        args.putInt("select_provider_purchase", type);
        args.putString("come_from", comeForm);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载数据
     *
     * @param data 数据
     */
    @Override
    public void loadData(Object data) {
        // Stops the pull-to-refresh spinner for any reply, including the cart-save reply.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            final BaseEntity entity = (BaseEntity) data;
            // Type 5 is the request type sent with the cart-save call in the item click handler,
            // so this branch handles that reply: it tells listeners a supplier was chosen and
            // closes the page.
            if (entity.getType() == 5) {
                mPresenter.mRxManager.post("purchase_select_provider_success", "");
                pop();
            } else {
                // Any other reply is treated as a page of supplier results; an empty or missing
                // list leaves the screen unchanged here.
                PurchaseSearchProvidersEntity loadData = (PurchaseSearchProvidersEntity) mPresenter
                        .toBean(PurchaseSearchProvidersEntity.class, entity);
                final List<PurchaseSearchProvidersEntity.DataBean> loadList = loadData.getData();
                if (CommonUtils.isNotEmptyObj(loadList)) {
                    // A pfrom of 0 means the page came from refresh(), so it replaces the list;
                    // otherwise it is appended.
                    setData(pfrom == 0, loadList);
                }
            }
        }
    }

    /**
     * Replaces or appends one page, then sets the load-more footer by page size. Example: if
     * page_size were 20, a full page of 20 calls loadMoreComplete so another loadMore can run,
     * while 7 rows end paging, and on a first page true is passed to loadMoreEnd.
     */
    private void setData(boolean isRefresh, List newData) {
        final int size = newData == null ? 0 : newData.size();
        if (isRefresh) {
            // Jumps to the top so a fresh result set starts at its first row.
            recyclerView.scrollToPosition(0);
            entityList.clear();
            entityList.addAll(newData);
            mAdapter.setNewData(newData);// 用于刷新

        } else {
            if (size > 0) {
                entityList.addAll(newData);
                mAdapter.addData(newData);
            }
        }
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    /**
     * 加载空数据
     *
     * @param data 数据
     */
    @Override
    public void loadNoData(Object data) {
        // An empty first page clears the rows and shows the empty view; an empty later page only
        // ends paging and keeps the rows already shown.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pfrom == 0) {// 空
            entityList.clear();
            mAdapter.setNewData(entityList);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_search;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(ivBack);
        // The arguments are read before the adapter is built; if the type key is absent,
        // Bundle.getInt gives 0, which takes the info-page path.
        mSearchType = getArguments().getInt("select_provider_purchase");
        mComeFrom = getArguments().getString("come_from");
        initRefreshLayout();
        initAdapter();
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefreshLayout.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
    }

    private void initAdapter() {
        mAdapter = new PurchaseSearchCustomersAdapter(entityList);
        RecyclerViewHelper.initRecyclerViewV(getContext(), recyclerView, false, mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Resets the offset to the first page and switches load-more off so no load-more starts
        // while the first page is loading.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        mPresenter.executePostUrl(mActivity, UrlConstants.search_provider(mSearchKey, pfrom, pnum),
                MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * 上拉加载
     */
    private void loadMore() {
        // Moves the offset forward one page before requesting; for example, with pnum 20 the
        // second page asks from offset 20 and the third from 40.
        pfrom += pnum;
        mPresenter.executePostUrl(mActivity, UrlConstants.search_provider(mSearchKey, pfrom, pnum),
                MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        // Searching happens only on the keyboard's search action; returning false still lets the
        // editor's default action handling run.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 当按了搜索之后关闭软键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(edtSearch);
                mSearchKey = v.getText().toString();
                // An empty keyword also disables pull-to-refresh, so a swipe cannot send an empty
                // search.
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the shown results, so the list never shows hits for a keyword
                // other than the one in the box; new results arrive only with the next search
                // action.
                entityList.clear();
                mAdapter.setNewData(entityList);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final List<PurchaseSearchProvidersEntity.DataBean> data = adapter.getData();
            String supplierId = data.get(position).getId();
            if (!TextUtils.isEmpty(mComeFrom)) {
                // In this path the id goes out on notify_purchase_detail_add_provider, followed by
                // the same success event as the cart path, and the page closes without a request.
                mPresenter.mRxManager.post("notify_purchase_detail_add_provider", supplierId);
                mPresenter.mRxManager.post("purchase_select_provider_success", "");
                pop();
            } else {
                if (mSearchType == 1) {// 保存采购购物车的供应商
                    final PurchaseOrderCartSaveReqEntity saveReq = new PurchaseOrderCartSaveReqEntity();
                    saveReq.setSuppid(supplierId);
                    // Sends the supplier as a JSON body with request type 5; loadData uses that
                    // type to recognise the reply, then posts the success event and pops.
                    mPresenter.execPostBody(mActivity, "/cg/order/cart_save?" + MyApplication.getHead(),
                            5, new Gson().toJson(saveReq));
                } else {
                    start(StockProviderInfoFragment.newInstance(entityList.get(position).getId()));
                }
            }
        });
        // Tied to recyclerView, so the adapter calls loadMore when the footer comes into view
        // while load-more is enabled.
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

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed first page only stops the spinner; a failed later page marks the footer as
        // failed so the user can retry.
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
            // Steps the offset back one page so the retried load-more asks again for the page that
            // failed; for example, a failed request at 40 returns pfrom to 20, and the retry again
            // asks for 40.
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

}
