/*
 * Shows a paged, sectioned list of product sales for one customer id. Each request asks for one
 * page, starting at the offset pfrom with pnum rows, and is tagged 3000. Each group in the
 * response becomes a header row, built from its etime, followed by one row per item. These rows
 * are collected in mSectionList, which the adapter shares. pfrom == 0 marks a refresh, and
 * loadData, setData, loadNoData and both error hooks all branch on it. Tapping an item row opens
 * PreCustomerDetailProjectAppointmentDetailFragment with that item's odid and gdid.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_goods_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerProductSaleSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleCustomerProductSaleAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PreCustomerDetailProjectAppointmentFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    private String cid;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * The adapter receives this same list through setNewData, so rows appended here become visible
     * after notifyDataSetChanged, and item click positions index straight into it.
     */
    private List<CustomerProductSaleSectionEntity> mSectionList = new ArrayList<>();
    public SaleCustomerProductSaleAdapter mAdapter;

    public static PreCustomerDetailProjectAppointmentFragment newInstance(String cid) {
        Bundle args = new Bundle();
        PreCustomerDetailProjectAppointmentFragment fragment = new PreCustomerDetailProjectAppointmentFragment();
        args.putString("id", cid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_detail_project_appointment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        this.cid = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
        // Loads the first page as soon as the views and the adapter are ready.
        refresh();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        mAdapter = new SaleCustomerProductSaleAdapter(mActivity, null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(this::refresh);
        // Load-more requests are attached to rv and go through loadMore, which advances the
        // offset.
        mAdapter.setOnLoadMoreListener(this::loadMore, rv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows are built with the (boolean, String) constructor and have no item,
                // so t is null for them.
                Custom_goods_lsResEntity.DataBean.LsBean itemBean = mSectionList.get(position).t;
                // section headers carry no item
                if (itemBean == null) {
                    return;
                }

                start(PreCustomerDetailProjectAppointmentDetailFragment.newInstance((itemBean.getOdid()), itemBean.getGdid()));
            }
        });
    }

    private void refresh() {
        // Resetting the offset to 0 is what makes loadData clear the list and replace the adapter
        // data, not append to it.
        this.pfrom = 0;
        // Load-more is switched off so that a page request cannot start while the refresh request
        // is running.
        mAdapter.setEnableLoadMore(false);
        reqLs();
    }

    private void loadMore() {
        // The offset moves forward by one page each time; with pnum 10 the requests start at 0,
        // then 10, then 20.
        this.pfrom = this.pfrom + this.pnum;
        reqLs();
    }

    private void reqLs() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_product_sale_ls(cid, "1", pfrom, pnum), 3000);
    }

    @Override
    public void loadData(Object object) {
        // The refresh spinner is stopped for any response, whatever its type.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (object instanceof BaseEntity) {
            BaseEntity mE = (BaseEntity) object;
            switch (mE.getType()) {
                case 3000:
                    Custom_goods_lsResEntity mUe = (Custom_goods_lsResEntity) mPresenter.toBean(Custom_goods_lsResEntity.class, mE);
                    if (CommonUtils.isNotEmptyObj(mUe.getData())) {
                        boolean isRefresh = false;
                        if (this.pfrom == 0) isRefresh = true;

                        // On a refresh the old rows are dropped before the new page is added; on
                        // later pages the new rows are appended after the existing ones.
                        if (isRefresh) mSectionList.clear();


                        for (Custom_goods_lsResEntity.DataBean dataBean : mUe.getData()) {
                            // Each group adds one header and then its items; two groups holding 2
                            // and 1 items add 5 rows.
                            mSectionList.add(new CustomerProductSaleSectionEntity(true, dataBean.getEtime()));
                            if (CommonUtils.isNotEmptyObj(dataBean.getLs())) {
                                for (Custom_goods_lsResEntity.DataBean.LsBean lsBean : dataBean.getLs()) {
                                    mSectionList.add(new CustomerProductSaleSectionEntity(lsBean));
                                }
                            }
                        }

                        setData(isRefresh, mSectionList);
                    } else {
                        loadNoData(mE);
                    }
                    break;
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        // size counts every row in the list passed in, headers included; for the call above that
        // is the whole mSectionList.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh hands the shared list to the adapter; later pages have already been added
            // to that list, so only a redraw is needed.
            mAdapter.setNewData(mSectionList);
        } else {
            if (size > 0) {
                mAdapter.notifyDataSetChanged();
            }
        }
        // With page_size 10 and 4 rows, size < page_size holds and loadMoreEnd is called; on a
        // refresh the argument true hides the end footer in BaseQuickAdapter.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure on a later page marks the load-more footer as failed; a failure on the
        // first page is left to the base class.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A request error on a later page ends load-more, so no further pages are requested.
        if (pfrom != 0) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // An empty first page clears the rows and shows mEmptyView; an empty later page only ends
        // load-more.
        if (pfrom == 0) {
            mSectionList.clear();
            mAdapter.setNewData(mSectionList);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

}
