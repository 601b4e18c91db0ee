/*
 * Shows one provider's supply notes as a paged list grouped under date headers, and opens the
 * multi-spec page for a tapped note. The provider id comes in through the newInstance arguments.
 * onBindView reads it, works out the view permission and builds the adapter, and onLazyInitView
 * sends the first request. refresh and loadMore post the same list URL with the offset held in
 * pfrom. The presenter answers through loadData, loadNoData, onInternetError or onRequestError,
 * and each of these reads pfrom to tell a first page from a later one.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSupplyNoteLs_resEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSupplyNote_sectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.warehouse.adapter.supply.StockProviderSupplyNoteAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class StockProviderSupplyNoteListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;

    /**
     * Provider whose notes are listed; onBindView replaces it from the arguments, and every
     * request URL includes it.
     */
    private String provider_id = "";
    @BindView(R.id.product_sales_rv)
    RecyclerView recyclerView;
    /**
     * Scratch list that each successful response rebuilds after clearing it, so its rows must
     * reach mSectionList or the adapter before the next response arrives.
     */
    private List<ProviderSupplyNote_sectionEntity> tempSectionList = new ArrayList<>();
    public StockProviderSupplyNoteAdapter mAdapter;
    /**
     * Backing list handed to the adapter for a first page; it is cleared and refilled rather than
     * replaced, so the adapter keeps the same list object.
     */
    private List<ProviderSupplyNote_sectionEntity> mSectionList = new ArrayList<>();
    // 刷新布局
    @BindView(R.id.product_sale_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    // 1-可以查看
    private int mPermissionType = -1;
    /**
     * Rights codes read from the stored rights list; they are only checked for the code "49".
     */
    private ArrayList<String> customerPermissionsList = new ArrayList<>();

    /**
     * Stores the provider id under the "provider_id" key that onBindView reads back, so onBindView
     * needs these arguments to be set.
     */
    public static StockProviderSupplyNoteListFragment newInstance(String id) {
        Bundle args = new Bundle();
        StockProviderSupplyNoteListFragment fragment = new StockProviderSupplyNoteListFragment();
        args.putString("provider_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_supply_note_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(returnTv);
        provider_id = getArguments().getString("provider_id");

        // The rights list is copied only when it is non-empty; with no rights mPermissionType
        // stays -1, and that value is passed on to the detail page.
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }
        if (customerPermissionsList.contains("49")) {
            // 49-查看
            mPermissionType = 1;
        }
        // Creates mAdapter, which refresh and every listener set in initListener use.
        initAdapter();
    }

    @Override
    public void initData() {

    }

    private void initAdapter() {
        // 刷新布局
        swipeRefreshLayout.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // The adapter starts with no data; rows arrive through setNewData or addData once
        // responses load.
        mAdapter = new StockProviderSupplyNoteAdapter(mActivity, null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refresh();
    }

    /**
     * Restarts at offset 0 so the response handlers treat the answer as a first page. Load-more is
     * switched off first, so a scroll to the end cannot start loadMore while this request is
     * pending.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        // Request code 1100 is sent with both first-page and later-page requests.
        mPresenter.executePostUrl(mActivity, UrlConstants.provider_supply_note_ls(provider_id, pfrom, pnum), 1100);
    }

    /**
     * Moves the offset forward one page before asking, so pfrom 0 with pnum 10 requests offset 10;
     * onRequestError steps it back if that request fails.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        mPresenter.executePostUrl(mActivity, UrlConstants.provider_supply_note_ls(provider_id, pfrom, pnum), 1100);
    }

    @Override
    public void initListener() {

        // Code anywhere that posts this Rx event reloads the list from its first page.
        mPresenter.mRxManager.on("refresh_provider_order_pay_list", new Action1<Object>() {
            @Override
            public void call(Object result) {
                refresh();
            }
        });

        // 添加刷新辅助
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // 加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Header rows are built with the header constructor and carry no t, so a tap on a date
            // header stops at the null check below; a tap on a note row opens the detail page with
            // its odid, gdid and the permission worked out in onBindView.
            ProviderSupplyNote_sectionEntity sectionEntity = (ProviderSupplyNote_sectionEntity) adapter.getData().get(position);
            ProviderSupplyNoteLs_resEntity.DataBean.LsBean item = sectionEntity.t;
            if (item == null) {
                return;
            }
            // 跳转到多规格页面
            start(StockProviderSupplyMoreSpecFragment.newInstance(item.getOdid(), item.getGdid(), mPermissionType));
        });
    }

    /**
     * Stops the pull-to-refresh spinner, then converts the raw entity into the response bean. Each
     * DataBean becomes one header row with its etime, followed by one row per LsBean, so two dates
     * holding 3 and 1 notes give 6 rows. A response with empty data changes nothing here.
     */
    @Override
    public void loadData(Object result) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (result instanceof BaseEntity) {
            BaseEntity objects = (BaseEntity) result;
            ProviderSupplyNoteLs_resEntity response = (ProviderSupplyNoteLs_resEntity) mPresenter.toBean(ProviderSupplyNoteLs_resEntity.class, objects);
            if (CommonUtils.isNotEmptyObj(response.getData())) {
                tempSectionList.clear();
                for (int i = 0; objects.getData() != null && i < response.getData().size(); i++) {
                    ProviderSupplyNoteLs_resEntity.DataBean dataBean = response.getData().get(i);
                    if (!TextUtils.equals(dataBean.getEtime(), "")) {
                        tempSectionList.add(new ProviderSupplyNote_sectionEntity(true, dataBean.getEtime()));
                    } else {
                        tempSectionList.add(new ProviderSupplyNote_sectionEntity(true, ""));
                    }
                    if (dataBean.getLs() != null && dataBean.getLs().size() > 0) {
                        for (int i1 = 0; i1 < dataBean.getLs().size(); i1++) {
                            tempSectionList.add(new ProviderSupplyNote_sectionEntity(dataBean.getLs().get(i1)));
                        }
                    }
                }
                // pfrom == 0 chooses between replacing and appending; the size that setData checks
                // also counts the header rows.
                setData(pfrom == 0, tempSectionList);
            }
        }
    }

    /**
     * Runs when the server returns no rows. On the first page the list is emptied and the empty
     * view shown; on a later page the footer switches to its end state.
     */
    @Override
    public void loadNoData(Object result) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pfrom == 0) {
            mSectionList.clear();
            mAdapter.setNewData(mSectionList);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * On a refresh the rows replace the contents of mSectionList; otherwise non-empty rows are
     * appended. A batch with fewer rows than page_size ends load-more, and a full batch lets the
     * next scroll ask for more; with page_size 20, for example, a 6-row batch ends paging.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mSectionList.clear();
            mSectionList.addAll(data);
            mAdapter.setNewData(mSectionList);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < page_size) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A network failure on a later page marks the load-more footer as failed; on the first page
     * only the spinner is stopped.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * A server-reported error on a later page marks the footer as failed and steps pfrom back by
     * pnum, so the next loadMore asks for the same offset again: a failure at offset 20 with pnum
     * 10 returns pfrom to 10, and the retry requests 20.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }
}
