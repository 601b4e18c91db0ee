/*
 * Shows a customer's sale records as a paged, pull-to-refresh list grouped under date headers, and
 * opens a record's detail when it is tapped. refresh() and loadMore() set the paging offset pfrom,
 * then reqLs() posts a request tagged 3000 whose reply arrives in loadData. loadData flattens each
 * group in the response into one header row plus its item rows in mSectionList, and the adapter
 * displays that list. The shared pfrom marks a reply as a first page when it is zero, in loadData,
 * loadNoData and both error callbacks.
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

/**
 * <pre>
 *     updateRemark  : 预约-客户详情-消费记录界面
 * </pre>
 */
public class PreCustomerDetailProjectSaleFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Customer id read from the "id" argument in initData and sent with every list request.
     */
    private String cid;

    public SaleCustomerProductSaleAdapter mAdapter;
    /**
     * Rows the adapter shows, headers and items interleaved in response order; cleared only when a
     * first-page reply arrives, so later pages append.
     */
    private List<CustomerProductSaleSectionEntity> mSectionList = new ArrayList<>();

    /**
     * The key "id" must match the one initData reads; a fragment created without this factory has
     * no arguments to read.
     */
    public static PreCustomerDetailProjectSaleFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        PreCustomerDetailProjectSaleFragment fragment = new PreCustomerDetailProjectSaleFragment();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_detail_project_sale;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        cid = getArguments().getString("id");

        // The adapter must exist before the first request's reply arrives, and initListener also
        // dereferences mAdapter.
        initRefreshLayout();
        initAdapter();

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
        swipe.setOnRefreshListener(() -> refresh());
        mAdapter.setOnLoadMoreListener(() -> loadMore(), rv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes mSectionList directly because the adapter shows that same list;
                // header rows built from a date carry no sale item, so taps on headers return
                // here.
                Custom_goods_lsResEntity.DataBean.LsBean data = mSectionList.get(position).t;
                if (data == null) {
                    return;
                }
                start(PreCustomerDetailProjectAppointmentDetailFragment.newInstance(data.getOdid(), data.getGdid()));
            }
        });
    }

    private void refresh() {
        // A zero offset makes the reply count as a first page; load-more is switched off so
        // scrolling cannot start a page request during the refresh.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        reqLs();
    }

    private void loadMore() {
        // Advances by one page before asking, e.g. from 0 to pnum; the non-zero offset then marks
        // the reply as a later page.
        pfrom = pfrom + pnum;
        reqLs();
    }

    private void reqLs() {
        // 3000 comes back as BaseEntity.getType() and routes the reply to the matching case in
        // loadData.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_product_sale_ls(cid, "1", pfrom, pnum), 3000);
    }

    @Override
    public void loadData(Object data) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        if (data instanceof BaseEntity) {
            final BaseEntity entity = (BaseEntity) data;
            switch (entity.getType()) {
                case 3000:
                    Custom_goods_lsResEntity resEntity = (Custom_goods_lsResEntity) mPresenter.toBean(Custom_goods_lsResEntity.class, entity);
                    if (CommonUtils.isNotEmptyObj(resEntity.getData())) {
                        boolean isFirstPage = pfrom == 0;
                        if (isFirstPage) {
                            mSectionList.clear();
                        }

                        // Each group yields one header row labelled with its etime, followed by
                        // one row per sale; a group with no sales still yields its header.
                        // Example: group A with 2 sales and B with 1 give rows A, a1, a2, B, b1.
                        for (Custom_goods_lsResEntity.DataBean data1 : resEntity.getData()) {
                            mSectionList.add(new CustomerProductSaleSectionEntity(true, data1.getEtime()));

                            if (CommonUtils.isNotEmptyObj(data1.getLs())) {
                                for (Custom_goods_lsResEntity.DataBean.LsBean ls : data1.getLs()) {
                                    mSectionList.add(new CustomerProductSaleSectionEntity(ls));
                                }
                            }
                        }
                        setData(isFirstPage, mSectionList);
                    } else {
                        loadNoData(entity);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * size counts every accumulated row, headers included (5 in the example above), and that total
     * is compared with page_size. A first page swaps mSectionList in with setNewData; later pages
     * only grew the same list, so a notify redraws it.
     */
    private void setData(boolean isFirstPage, List data) {
        int size = 0;
        if (data != null) {
            size = data.size();
        }
        if (isFirstPage) {
            mAdapter.setNewData(mSectionList);
        } else {
            if (size > 0) {
                mAdapter.notifyDataSetChanged();
            }
        }

        if (size < page_size) {
            // Passing true hides the end footer when everything fit on the first page.
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Only a later page has a load-more footer to mark as failed; first-page failures are left
        // to the base class.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A request error on a later page ends paging instead of offering a retry.
        if (pfrom != 0) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        // An empty first page clears old rows and shows the empty view; an empty later page just
        // ends paging and keeps the rows already shown.
        if (pfrom == 0) {
            mSectionList.clear();
            mAdapter.setNewData(mSectionList);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }
}
