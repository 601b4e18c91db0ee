/*
 * Shows a searchable, paged list of finance flow records grouped under time headers and filtered
 * by the type passed in the "type" argument. A search action on the keyword box calls refresh,
 * which resets the offset pfrom to 0 and posts the list request. loadMore advances pfrom by pnum
 * and posts the same request. loadData flattens each time group in a response into a header row
 * followed by its entries, and setData either replaces or appends to both myBeans and the adapter.
 * Tapping an entry's root view opens a detail screen chosen by financeType, and failed page loads
 * roll pfrom back so the page can be retried.
 */
package com.landanex.aimi.module.finance.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.finance.FinanceLs_resEntity;
import com.landanex.aimi.business.bean.response.finance.FinanceLs_sectionEntity;
import com.landanex.aimi.business.bean.response.finance.FlowInfo_resEntity;
import com.landanex.aimi.business.bean.response.finance.FlowLs_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.finance.adapter.FinanceListSetionAdapter;
import com.landanex.aimi.module.sale.activity.SaleCustomerCollectionflowInfoActivity;
import com.landanex.aimi.module.warehouse.fragment.provider.PaymentFlowInfoFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class SearchFinanceFragment2 extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.iv_back_search_finance)
    ImageView ivBack;
    @BindView(R.id.edt_kw_search_finance)
    ClearEditText edtKw;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Read from the "type" argument in onBindView and sent as the first list-URL parameter; the
     * value "1" makes entry taps open SaleCustomerCollectionflowInfoActivity instead of
     * PaymentFlowInfoFragment.
     */
    private String financeType = "";
    /**
     * Keyword from the last search action; any later edit in the box resets it to empty until the
     * next search.
     */
    private String mSearchKey = "";
    private FinanceListSetionAdapter mAdapter;
    /**
     * Rows kept in the same order as the adapter's data, so click positions index into it; refresh
     * replaces it and load-more appends to it alongside the adapter.
     */
    private List<FinanceLs_sectionEntity> myBeans;
    /**
     * Scratch list rebuilt from each response before it is handed to setData.
     */
    private List<FinanceLs_sectionEntity> myTempBeans;

    /**
     * Request code sent with every list request from refresh and loadMore.
     */
    private int reqType1100 = 1100;

    /**
     * Stores pdType under "type", which onBindView reads back into financeType.
     */
    public static SearchFinanceFragment2 newInstance(String pdType) {
        Bundle bundle = new Bundle();
        SearchFinanceFragment2 fragment = new SearchFinanceFragment2();
        bundle.putString("type", pdType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void requestData() {
        super.requestData();
        // Loads the first page whenever the base class asks for data, using whatever mSearchKey
        // holds at that moment.
        refresh();
    }

    @Override
    public void initListener() {
        edtKw.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(edtKw);
                // The keyword comes from the view that fired the action; an empty keyword only
                // shows an error toast and leaves the current list as it is.
                mSearchKey = v.getText().toString();
                if (TextUtils.isEmpty(mSearchKey)) {
                    ToastUtil.error("搜索条件不能为空");
                } else {
                    refresh();
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        edtKw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit discards the submitted keyword and empties the list, so results never
                // stay on screen for text that differs from what was searched.
                mSearchKey = "";
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.setEmptyView(mEmptyView);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Fires as the list nears its end; loadMore then requests the page after the current
        // pfrom.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows carry only a time label and no flow entity, so taps on them are
                // ignored.
                if (myBeans.get(position).isHeader)
                    //Header
                    return;
                switch (view.getId()) {
                    case R.id.root:
                        // Both branches pass the tapped entry's flow id with an empty second
                        // argument.
                        if ("1".equals(financeType))
                            SaleCustomerCollectionflowInfoActivity.start(SearchFinanceFragment2.this.mActivity, myBeans.get(position).t.getId(), "");
                        else
                            SearchFinanceFragment2.this.start(PaymentFlowInfoFragment.newInstance2(myBeans.get(position).t.getId(), ""));
                        break;

                    default:
                        break;
                }
            }
        });


    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        initLeftTopMenuBtn(ivBack);
        financeType = getArguments().getString("type");
        initLayout();
    }

    private void initLayout() {
        mAdapter = new FinanceListSetionAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);
        // Both row lists are created here; loadData, setData and the text watcher use them.
        myTempBeans = new ArrayList<>();
        myBeans = new ArrayList<>();

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        // The pull gesture starts disabled and nothing in this class enables it, so lists load
        // through the search action, requestData and load-more.
        swipeRefreshLayout.setEnabled(false);




    }

    @NonNull
    @Override
    public Object setLayout() {
        return R.layout.fragment_search_finance2;
    }


    @Override
    public void loadData(Object data) {
        // The spinner is stopped first, whether or not the payload turns out to be usable.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (data instanceof BaseEntity) {
            BaseEntity mCore_entity = (BaseEntity) data;
            // Converts the generic response into the finance list shape through the presenter.
            FinanceLs_resEntity listResEntity = (FinanceLs_resEntity) mPresenter.toBean(FinanceLs_resEntity.class, mCore_entity);
            myTempBeans.clear();
            // Flattening example: two time groups holding 2 and 1 entries give five rows, in the
            // order header, entry, entry, header, entry; a group with no entries still adds its
            // header.
            if (CommonUtils.isNotEmptyObj(listResEntity.getData().getBill_ls())) {
                for (FlowLs_resEntity serviceLsResEntity : listResEntity.getData().getBill_ls()) {
                    myTempBeans.add(new FinanceLs_sectionEntity(true, CommonUtils.setEmptyStr(serviceLsResEntity.getTime())));
                    if (CommonUtils.isNotEmptyObj(serviceLsResEntity.getLs())) {
                        for (FlowInfo_resEntity pd : serviceLsResEntity.getLs()) {
                            myTempBeans.add(new FinanceLs_sectionEntity(pd));
                        }
                    }
                }
            }

            // A pfrom of 0 marks this as the answer to refresh, so the rows replace the list;
            // otherwise they are appended.
            setData((pfrom == 0), myTempBeans);
            // A first page with no rows falls through to the empty view.
            if (pfrom == 0 && myTempBeans.size() == 0) {
                loadNoData(null);
            }
        }

    }

    @Override
    public void loadNoData(Object data) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // On the first page the adapter is emptied and shows the empty view; on later pages the
        // load-more footer is told that nothing more is coming.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * size counts header rows as well as entries; for example, 3 groups of 5 entries give 18, and
     * that total is compared with page_size.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myBeans.clear();
            myBeans.addAll(data);
            // The adapter gets a copy, so later appends must go to both myBeans and the adapter,
            // as the else branch does.
            mAdapter.setNewData(new ArrayList<>(myBeans));
        } else {
            if (size > 0) {
                myBeans.addAll(data);
                mAdapter.addData(data);
            }
        }
        // A page shorter than page_size ends paging; passing isRefresh hides the end footer when
        // the whole result fits on the first page.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void refresh() {
        // Resetting pfrom to 0 makes loadData treat the response as a replacement, and disabling
        // load-more keeps a page request from firing while the first page is fetched.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        // Only type, offset, page size and keyword are set; the seven other filters are sent
        // empty.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_finance_flow_list(financeType, "", "", "", "", "", "", "", pfrom, pnum, mSearchKey), reqType1100);
    }

    private void loadMore() {
        // The offset advances by one page; with pnum at 20, successive calls request offsets 20,
        // 40 and 60.
        pfrom = pfrom + pnum;
        mPresenter.executePostUrl(mActivity, UrlConstants.get_finance_flow_list(financeType, "", "", "", "", "", "", "", pfrom, pnum, mSearchKey), reqType1100);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Undoes loadMore's advance so a retry requests the same page; a failed load at 40 returns
        // pfrom to 20, while a failed refresh leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onRequestError(String code) {
        super.onRequestError(code);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Same rollback as for a network failure, applied to a server-reported error.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestStart(String code) {
        super.onRequestStart(code);
        // Attaches the empty view at the start of each request, so it is in place before any
        // response empties the list.
        mAdapter.setEmptyView(mEmptyView);
    }
}
