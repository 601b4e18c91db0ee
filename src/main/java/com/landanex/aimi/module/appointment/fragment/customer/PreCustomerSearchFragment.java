/*
 * Runs a paged customer search: the user enters a key, presses the keyboard's search action, and
 * requests go out through the presenter tagged with type 3000. Results come back through loadData,
 * loadNoData, onInternetError or onRequestError, which update the shared list, the adapter's
 * load-more state, the refresh spinner and the paging offset pfrom. pfrom and pnum are used here
 * but not declared in this class. Tapping a result opens the customer detail fragment for that
 * entry's id.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.OutOrderSearchCustomersEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.sale.search.SaleSearchCustomerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Des: 客户-搜索
 */

public class PreCustomerSearchFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View{
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.edt_key)
    ClearEditText edtKey;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private SaleSearchCustomerAdapter adapter;
    /**
     * The same list instance is given to the adapter, so its contents are what the adapter shows
     * and what item clicks index into.
     */
    private List<OutOrderSearchCustomersEntity.DataBean> beans = new ArrayList<>();
    /**
     * Updated only when the search action fires, so typing alone does not change the key used by
     * refresh or load more.
     */
    private String searchKey = "";

    public static PreCustomerSearchFragment newInstance() {
        Bundle args = new Bundle();
        PreCustomerSearchFragment fragment = new PreCustomerSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_search_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);

        edtKey.setHint("客户名、公司名、手机号");
        // Pull-to-refresh stays off while the box is empty, so a swipe cannot send a search before
        // a key is entered.
        if (CommonUtils.isEmpty(edtKey.getText().toString().trim())) {
            swipe.setEnabled(false);
        }

        swipe.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        adapter = new SaleSearchCustomerAdapter<>(R.layout.item_sale_customer_adapter, beans, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        // Called before any request; when pfrom is zero this clears the list and shows the empty
        // view.
        loadNoData(null);

        edtKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(edtKey);
                // The text is not trimmed, so a key made only of spaces passes the empty check and
                // is sent as is.
                searchKey = v.getText().toString();
                if (TextUtils.isEmpty(searchKey)) {
                    swipe.setEnabled(false);
                    ToastUtil.error("搜索内容不能为空");
                } else {
                    swipe.setEnabled(true);
                    refresh();
                }
            }
            // Returning false leaves the event unconsumed, so the editor's default action handling
            // still runs.
            return false;
        });

        edtKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit drops the shown results, so old results are never listed under a new
                // key; pfrom is left as it is until the next refresh.
                beans.clear();
                adapter.setNewData(beans);
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes beans directly, which holds because the adapter displays that same
            // list.
            start(PreCustomerDetailFragment.newInstance(beans.get(position).getId()));
        });

        swipe.setOnRefreshListener(() -> refresh());

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
    }

    private void refresh() {
        // Load more is turned off while the first page is requested, so a scroll to the bottom
        // cannot start a second request at a stale offset.
        pfrom = 0;
        adapter.setEnableLoadMore(false);
        reqData();
    }

    private void reqData() {
        // 3000 is the request type that comes back in the result and is matched in loadData.
        mPresenter.executePostUrl(mActivity, UrlConstants.search_customer(searchKey, pfrom, pnum), 3000);
    }

    private void loadMore() {
        // The offset moves forward before the request; with pnum 20, a pfrom of 20 becomes 40. The
        // error handlers undo this step.
        pfrom += pnum;
        reqData();
    }

    @Override
    public void loadData(Object resultObj) {
        // Guarded for null because a response can arrive after the views have been released.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        if (resultObj instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) resultObj;
            switch (result.getType()) {
                case 3000:
                    OutOrderSearchCustomersEntity bean = (OutOrderSearchCustomersEntity) mPresenter.toBean(OutOrderSearchCustomersEntity.class, result);
                    // A zero offset means the reply is a first page that replaces the list; any
                    // other offset appends.
                    setData(pfrom == 0, bean.getData());
                    break;
                default:
                    break;
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        // A null page counts as zero items, so it ends paging rather than failing.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            beans.clear();
            if (data != null) {
                beans.addAll(data);
            }
            adapter.setNewData(beans);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }

        // A page shorter than page_size is the last one. With page_size 10 and 7 rows, loadMoreEnd
        // is called; on a first page the true argument hides the end-of-list footer.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object resultObj) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        // An empty first page shows the empty view; an empty later page only ends load more.
        if (pfrom == 0) {
            beans.clear();
            adapter.setNewData(beans);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed later page rolls the offset back so the retry asks for the same page: pfrom 40
        // with pnum 20 returns to 20, and the retry moves it to 40 again. A failed first page
        // leaves pfrom at zero.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }


}
