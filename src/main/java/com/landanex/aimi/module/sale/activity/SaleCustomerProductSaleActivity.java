/*
 * Shows one customer's goods sales as dated sections, with pull-to-refresh and load-more paging.
 * initData requests the first page for the "id" extra. Presenter replies then arrive in loadData,
 * loadNoData, onRequestError or onInternetError. These use the inherited operation flag (1
 * refresh, 2 load more) and the inherited pfrom/pnum offsets to decide whether to replace or
 * append rows. setData advances pfrom by pnum after each page that has data, so the next loadMore
 * asks for the following page.
 */
package com.landanex.aimi.module.sale.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_goods_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerProductSaleSectionEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.SaleCustomerProductSaleAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleCustomerProductSaleActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.product_sales_rv)
    RecyclerView mProductSalesRv;
    @BindView(R.id.product_sale_swipe)
    SwipeRefreshLayout mProductSaleSwipe;
    private String customerid;

    public SaleCustomerProductSaleAdapter mAdapter;

    private ArrayList<String> customerPermissionsList = new ArrayList<>();//记录权限

    //当前选择的是哪个权限菜单
    private int mPermissionType = -1;

    private List<Custom_goods_lsResEntity.DataBean> myBeans = new ArrayList<>();

    /**
     * mSectionList and mList hold only the latest page: header plus item rows, and goods items
     * alone. mAllSectionList is the list the adapter gets on a full replace.
     */
    private List<CustomerProductSaleSectionEntity> mSectionList = new ArrayList<>();
    private List<CustomerProductSaleSectionEntity> mAllSectionList = new ArrayList<>();
    private List<Custom_goods_lsResEntity.DataBean.LsBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_goods_sale2);
        // ButterKnife.bind must come before initRefreshLayout and initAdapter, which use the bound
        // mProductSaleSwipe and mProductSalesRv.
        ButterKnife.bind(this);

        // If the rights list is null or empty, nothing is added and mPermissionType stays -1.
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }
        // Right "49" sets mPermissionType to 1, which each item click passes on to
        // SaleGoodMoreSpecActivity.
        if (customerPermissionsList.contains("49")) {
            mPermissionType = 1;
        }

        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive later through setNewData or addData in
        // setData.
        mAdapter = new SaleCustomerProductSaleAdapter(this, null);
        RecyclerViewHelper.initRecyclerViewV(this, mProductSalesRv, false, mAdapter);
    }


    @Override
    public void initData() {
        super.initData();
        customerid = getIntent().getStringExtra("id");
        // The first request passes 1001 as its type, while refresh and loadMore pass
        // MyConstants.REQUEST_NO_DATA_TYPE.
        mPresenter.custom_goods_ls_get(customerid, 1001, pfrom, pnum);
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mProductSalesRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Rows are cast to CustomerProductSaleSectionEntity; a row whose t is null returns
            // without opening the detail screen.
            Custom_goods_lsResEntity.DataBean.LsBean lsBean = ((CustomerProductSaleSectionEntity) adapter.getData().get(position)).t;
            if (lsBean == null) {
                return;
            }
            SaleGoodMoreSpecActivity.start(SaleCustomerProductSaleActivity.this, lsBean.getOdid(), lsBean.getGdid(), mPermissionType);
        });
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object o) {
        // The spinner is stopped before any checks, so it also ends when the reply holds no data.
        if (mProductSaleSwipe != null && mProductSaleSwipe.isRefreshing()) {
            mProductSaleSwipe.setRefreshing(false);
        }

        if (o instanceof Custom_goods_lsResEntity) {

            Custom_goods_lsResEntity entity = (Custom_goods_lsResEntity) o;

            // Empty data returns before setData runs, so pfrom does not advance and the load-more
            // state is left as it was.
            if (!CommonUtils.isNotEmptyObj(entity.getData()))
                return;

            mList.clear();
            mSectionList.clear();

            // Each DataBean adds one header row, titled with its etime or "", and then one row per
            // LsBean. Example: two DataBeans with 2 and 3 items give 7 rows in mSectionList and 5
            // in mList.
            for (int i = 0; entity.getData() != null && i < entity.getData().size(); i++) {
                Custom_goods_lsResEntity.DataBean dataBean = entity.getData().get(i);
                if (!TextUtils.equals(dataBean.getEtime(), "")) {
                    mSectionList.add(new CustomerProductSaleSectionEntity(true, dataBean.getEtime()));
                } else {
                    mSectionList.add(new CustomerProductSaleSectionEntity(true, ""));
                }

                List<Custom_goods_lsResEntity.DataBean.LsBean> list = dataBean.getLs();
                if (list != null && list.size() > 0) {
                    for (int j = 0; j < list.size(); j++) {
                        mSectionList.add(new CustomerProductSaleSectionEntity(list.get(j)));
                        mList.add(list.get(j));
                    }
                }

            }

            // Taken together, these branches replace the whole list only when pfrom is 0; any
            // other pfrom appends the page.
            boolean isRefresh;
            if (pfrom == 0) {
                isRefresh = true;
            } else {
                isRefresh = false;
            }
            if (pfrom <= 0) {
                setData(isRefresh, mSectionList);
            } else {
                setData(false, mSectionList);
            }
        }

    }

    @Override
    public void loadNoData(Object o) {
        if (mProductSaleSwipe != null && mProductSaleSwipe.isRefreshing()) {
            mProductSaleSwipe.setRefreshing(false);
        }

        if (o instanceof Custom_goods_lsResEntity) {
            // After a refresh the list is cleared and mEmptyView is shown; after a load more the
            // footer switches to its end state. Any other operation value changes nothing.
            if (operation == 1) {
                mAllSectionList.clear();
                mAdapter.notifyDataSetChanged();
                mAdapter.setEmptyView(mEmptyView);
            } else if (operation == 2) {
                //加载更多加载完成
                mAdapter.loadMoreEnd();
            }
        }

    }

    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestStart(String action) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        if (mProductSaleSwipe != null && mProductSaleSwipe.isRefreshing()) {
            mProductSaleSwipe.setRefreshing(false);
        }
        stateView.showContent();
    }


    /**
     * 初始化下拉刷新框架
     */
    private void initRefreshLayout() {
        mProductSaleSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mProductSaleSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * pfrom goes back to 0 so the reply replaces the list, and load more is turned off so it
     * cannot fire while the refresh is running.
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        mPresenter.custom_goods_ls_get(customerid, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    /**
     * pfrom has already been advanced by the previous setData, so this asks for the next page.
     */
    private void loadMore() {
        operation = 2;
        mPresenter.custom_goods_ls_get(customerid, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);

    }

    /**
     * pfrom advances before the checks. The page-full test counts goods items in mList, not header
     * rows. Example with pnum 10: a first page of 10 items calls loadMoreComplete and sets pfrom
     * to 10. A next page of 4 items is appended, sets pfrom to 20 and calls loadMoreEnd(false).
     */
    private void setData(boolean isRefresh, List data) {
        pfrom += pnum;
        int size = mList == null ? 0 : mList.size();

        int listSize = data == null ? 0 : data.size();
        if (isRefresh) {
            // On a replace, the list scrolls back to the first row before mAllSectionList is
            // refilled and handed over with setNewData.
            mProductSalesRv.scrollToPosition(0);
            mAllSectionList.clear();
            mAllSectionList.addAll(data);
            mAdapter.setNewData(mAllSectionList);
        } else {
            if (listSize > 0) {
                mAdapter.addData(data);
            }
        }

        if (size < pnum) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Only a failed load more changes the adapter, so its footer offers a retry; failed
        // refreshes are left to the base class.
        if (operation == 2) {
            //加载更多失败
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (operation == 2) {
            //加载更多加载完成
            mAdapter.loadMoreEnd();
        }
    }

}
