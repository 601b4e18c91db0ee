/*
 * Searches customers by keyword and pages through the results, then either opens a customer's
 * detail page or hands the chosen customer to an order flow. Any edit to the box clears the list.
 * The keyboard search action stores the key and calls refresh, which restarts at offset zero;
 * loadMore moves the offset forward by pnum. Answers arrive through loadData, loadNoData and the
 * two error callbacks, which stop the pull-to-refresh spinner and update the load-more footer.
 * What a row tap does depends on the two intent extras read in onCreate.
 */
package com.landanex.aimi.module.sale.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.OutOrderSearchCustomersEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleSearchCustomerActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.iv_back_sale_search_customer)
    ImageView iv_back;
    @BindView(R.id.edt_sale_search_customer)
    ClearEditText edt_key;

    @BindView(R.id.rv_sale_search_customer)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_sale_search_customer)
    SwipeRefreshLayout swipeRefreshLayout;
    private SaleSearchCustomerAdapter mAdapter;
    private List<OutOrderSearchCustomersEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * When non-empty, a row tap selects the customer for an order instead of opening its detail
     * page.
     */
    private String mType = "";
    /**
     * Last submitted keyword, reused by loadMore so later pages belong to the same search.
     */
    private String mSearchKey = "";
    /**
     * Only consulted when mType is set: when present, the selection is returned by events instead
     * of a cart save.
     */
    private String mComeFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_search_customer);
        ButterKnife.bind(this);
        // Either extra may be absent and leave the field null; the later TextUtils.isEmpty checks
        // treat null and empty alike.
        mType = getIntent().getStringExtra(MyConstants.FROM_OPEN_ORDER_SELECT_CUSTOMER);
        mComeFrom = getIntent().getStringExtra("come_from");
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleSearchCustomerAdapter(R.layout.item_sale_customer_adapter, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(this, recyclerView, false, mAdapter);
        // Pull-to-refresh stays off while the box is empty, so a pull cannot send a search without
        // a key; the search action turns it back on.
        if (CommonUtils.isEmpty(edt_key.getText().toString().trim())) {
            swipeRefreshLayout.setEnabled(false);
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    public void initListener() {
        super.initListener();
        iv_back.setOnClickListener(view -> finish());
        // Returning false lets the default editor-action handling carry on after this one.
        edt_key.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(edt_key);
                mSearchKey = v.getText().toString();
                // Example: an empty box shows an error toast and disables the pull; "ab" enables
                // it and loads the first page. The key is not trimmed, so "  " still searches.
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
        edt_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing myBeans as well as the adapter keeps the click handler's index lookups
                // in step with the empty list shown.
                myBeans.clear();
                mAdapter.setNewData(myBeans);
            }
        });
        // position indexes myBeans, which setData grows alongside the adapter's own data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = myBeans.get(position).getId();
            if (!TextUtils.isEmpty(mType)) {
                if (!TextUtils.isEmpty(mComeFrom)) {
                    // Returns the id to the waiting page by event and asks the previous page to
                    // close, then finishes without a network request.
                    mPresenter.mRxManager.post("notify_sale_detail_add_customer", id);
                    mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");
                    finish();
                } else {
                    // Saves the customer onto the order cart; the reply comes back to loadData as
                    // a BaseEntity.
                    OrderCartSaveReqEntity bean = new OrderCartSaveReqEntity();
                    bean.setCustomerid(id);
                    mPresenter.order_cart_save_post(bean, 1);
                }

            } else {
                SaleCustomerInfoActivity.startA(this, myBeans.get(position).getId());
            }
        });
        mAdapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        // Another screen can close this one by posting this event.
        mPresenter.mRxManager.on("notify_pre_page_close", o -> finish());
    }

    @Override
    public void loadData(Object object) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (object instanceof OutOrderSearchCustomersEntity) {
            OutOrderSearchCustomersEntity entity = (OutOrderSearchCustomersEntity) object;
            // pfrom is zero only for a refresh, so that answer replaces the list, while later
            // pages are appended.
            setData(pfrom == 0, entity.getData());
        } else if (object instanceof BaseEntity) {
            // Only type 1 counts as a saved cart and closes the screen; other types leave it open.
            if (((BaseEntity) object).getType() == 1) {
                mPresenter.mRxManager.post("open_order_settle_select_customer_add", "");
                mPresenter.mRxManager.post(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, "");
                finish();
            }
        }
    }

    /**
     * Example with page_size 20: a refresh returning 20 rows calls loadMoreComplete. The next page
     * returning 7 rows appends them and calls loadMoreEnd(false). A refresh with only 5 rows calls
     * loadMoreEnd(true), which in this adapter library hides the end footer.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myBeans.clear();
            // myBeans and the adapter hold separate lists with the same rows, so both must change
            // together.
            myBeans.addAll(data);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myBeans.addAll(data);
                mAdapter.addData(data);
            }
        }
        // A page shorter than page_size is taken as the last one.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (object instanceof OutOrderSearchCustomersEntity) {
            // An empty first page clears the list and shows the empty view; an empty later page
            // only ends load-more.
            if (pfrom == 0) {
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.setEmptyView(mEmptyView);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    private void refresh() {
        pfrom = 0;
        // Load-more is switched off while the first page is pending, so a scroll cannot move pfrom
        // mid-refresh.
        mAdapter.setEnableLoadMore(false);
        mPresenter.search(mSearchKey, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    private void loadMore() {
        // Example: pfrom 20 and pnum 20 request rows from offset 40.
        pfrom += pnum;
        mPresenter.search(mSearchKey, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Only a failed later page marks the footer as failed; a failed refresh just stops the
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
            // Steps the offset back so the retry asks for the same page: pfrom 40 becomes 20, and
            // the next loadMore requests 40 again.
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }
}
