/*
 * Searches projects by a typed keyword and shows the results, page by page, in a pull-to-refresh
 * list, opening a project's overview when a row is tapped. A search starts from the keyboard's
 * search action, from a pull on the refresh layout or from a keyword passed in at creation, and
 * each goes through refresh, which resets the offset pfrom to zero before requesting. Load-more
 * moves pfrom forward by pnum. The presenter's answers come back through loadData, loadNoData or
 * the error callbacks, which read pfrom to tell a first page from a later one. The beans list is
 * the adapter's own data list, so a row position can index beans directly.
 */
package com.landanex.aimi.module.appointment.fragment.project;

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
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.project.PreProjectListAdapter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PreProjectSearchFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.edt_key)
    ClearEditText edtKey;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Built in initData. initListener dereferences it, so it must exist before the listeners are
     * attached.
     */
    private PreProjectListAdapter adapter;

    /**
     * Rows now shown. They are cleared on a refresh, on an empty first page and on any edit of the
     * keyword box.
     */
    private List<PreProjectList_dataEntity> beans = new ArrayList<>();
    /**
     * Keyword sent with every request. It is set only by the search action or a passed-in keyword,
     * so load-more pages keep the keyword of the last search even if the box text has changed
     * since.
     */
    private String searchKey = "";
    private String hasKey = "";

    /**
     * Creates the fragment with no "data" argument, so getString in initData yields null.
     */
    public static PreProjectSearchFragment newInstance() {
        Bundle args = new Bundle();
        PreProjectSearchFragment fragment = new PreProjectSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the keyword under "data". initData reads it back to fill the box and search at once.
     */
    public static PreProjectSearchFragment newInstance(String search) {
        Bundle args = new Bundle();
        PreProjectSearchFragment fragment = new PreProjectSearchFragment();
        args.putString("data", search);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_common_search_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        hasKey = getArguments().getString("data");
        edtKey.setHint("项目名、公司名、手机号");
        // Pull-to-refresh stays off while the box is empty, so a pull cannot send an empty
        // keyword.
        if (CommonUtils.isEmpty(edtKey.getText().toString().trim())) {
            swipe.setEnabled(false);
        }
        swipe.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);

        adapter = new PreProjectListAdapter(R.layout.adapter_pre_project_list, beans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);

        // A passed-in keyword is copied to searchKey and shown in the box. Pull-to-refresh is
        // enabled and the first page is requested straight away.
        if (CommonUtils.isNotEmptyStr(hasKey)) {
            searchKey = hasKey;
            edtKey.setText(hasKey);
            swipe.setEnabled(true);
            refresh();
        }
    }

    @Override
    public void initListener() {
        // Called with null to put the list into its no-result state before any search has run.
        loadNoData(null);

        // Only the search action starts a query. Returning false leaves the editor's default
        // handling of the action in place.
        edtKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(edtKey);
                searchKey = v.getText().toString();
                // An empty keyword turns pull-to-refresh off and shows a warning instead of
                // querying.
                if (TextUtils.isEmpty(searchKey)) {
                    swipe.setEnabled(false);
                    ToastUtil.error("搜索内容不能为空");
                } else {
                    swipe.setEnabled(true);
                    refresh();
                }
            }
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
                // Any edit discards the shown results, so the rows never belong to a keyword other
                // than the one being typed.
                beans.clear();
                adapter.setNewData(beans);
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes beans because the adapter was given this same list.
            start(PreProjectOverviewFragment.newInstance(beans.get(position).getId()));
        });

        swipe.setOnRefreshListener(() -> PreProjectSearchFragment.this.refresh());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PreProjectSearchFragment.this.loadMore();
            }
        }, rv);
    }

    private void refresh() {
        // Goes back to the first page. Load-more is disabled so that reaching the bottom cannot
        // request a later page while the first one is loading.
        pfrom = 0;
        adapter.setEnableLoadMore(false);
        reqData();
    }

    /**
     * The same request serves first and later pages. Only pfrom tells them apart, both here and in
     * the answer handlers.
     */
    private void reqData() {
        // request type 3000 is matched again in loadData
        mPresenter.executePostUrl(mActivity, UrlConstants.search_project(searchKey, pfrom, pnum), 3000);
    }

    private void loadMore() {
        // With pnum 20, successive pages start at offsets 0, 20 and 40. The error handlers
        // subtract pnum again, so a failed page is retried at the same offset.
        pfrom += pnum;
        reqData();
    }

    @Override
    public void loadData(Object o) {
        // The refresh spinner stops on every answer, whatever it contains.
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            switch (baseEntity.getType()) {
                case 3000:
                    PreProjectList_resEntity response_UseServeList = (PreProjectList_resEntity) mPresenter.toBean(PreProjectList_resEntity.class, baseEntity);
                    // Missing data and an empty goods_ls both go to loadNoData. That clears the
                    // list on a first page or ends load-more on a later one.
                    if (CommonUtils.isNotEmptyObj(response_UseServeList.getData())) {
                        if (CommonUtils.isNotEmptyObj(response_UseServeList.getData().getGoods_ls())) {
                            // pfrom == 0 marks a refresh, so the page replaces the rows. Any other
                            // offset appends it.
                            setData(pfrom == 0, response_UseServeList.getData().getGoods_ls());
                        } else {
                            loadNoData(baseEntity);
                        }
                    } else {
                        loadNoData(baseEntity);
                    }
                    break;
            }
        }
    }

    private void setData(boolean isResresh, List data) {
        // A null list counts as size zero for the end-of-pages check below.
        final int size = data == null ? 0 : data.size();
        if (isResresh) {
            beans.clear();
            beans.addAll(data);
            adapter.setNewData(beans);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A page shorter than page_size means nothing follows. With page_size 20, a page of 7 rows
        // ends load-more, while 20 rows leave it open. On a first page, loadMoreEnd(true) hides
        // the end footer.
        if (size < page_size) {
            adapter.loadMoreEnd(isResresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // An empty first page clears the rows and shows mEmptyView. An empty later page only ends
        // load-more and keeps the rows already loaded.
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
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed first page leaves pfrom at 0. A failed later page marks load-more failed and
        // steps pfrom back, so the retry asks for the same offset.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Same handling as onInternetError, so both failure paths keep pfrom consistent.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }
}
