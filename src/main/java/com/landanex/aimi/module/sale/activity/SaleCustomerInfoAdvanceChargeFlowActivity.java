/*
 * Shows one customer's advance-charge flow records as a paged list grouped under time headers.
 * start() passes the customer id as the "id" extra, initData reads it and asks the presenter for
 * the first page, and results come back through loadData, loadNoData or onRequestError. pfrom is
 * the shared offset: refresh sets it to 0, loadMore adds pnum, the callbacks read it to tell a
 * first page from a later one, and a failed load-more takes pnum off again.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.collection.ArraySet;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_rece_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoAdvanceChargeFlowSectionEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleCustomerAdvanceChargeFlowAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class SaleCustomerInfoAdvanceChargeFlowActivity extends BaseOptimizeFrameActivity<SalePresenter,SaleModel> implements SaleContract.View {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swip_customer_flow)
    SwipeRefreshLayout swip_customer_flow;
    private Context mContext;
    public SaleCustomerAdvanceChargeFlowAdapter mAdapter;
    private String customerid;



    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and clears the activities
     * above it, instead of stacking a second copy.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SaleCustomerInfoAdvanceChargeFlowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    public SaleCustomerInfoAdvanceChargeFlowActivity() {
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_info_advance_charge_flow);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter starts empty and must exist before initListener, which attaches its
        // load-more listener.
        mAdapter = new SaleCustomerAdvanceChargeFlowAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, mAdapter);
        swip_customer_flow.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
    }

    @Override
    public void initData() {
        super.initData();
        customerid = getIntent().getStringExtra("id");
        refresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
        swip_customer_flow.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Disabling load-more first keeps a scroll to the bottom from asking for a later page while
     * page 0 is reloading.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getFlowLs();
    }

    private void getFlowLs() {
        mPresenter.custom_rece_ls_get(customerid, pfrom, pnum);
    }

    /**
     * The offset moves before the request, so with pnum 10 the offsets go 0, 10, 20.
     */
    private void loadMore() {
        pfrom += pnum;
        getFlowLs();
    }

    @Override
    public void loadData(Object resultBean) {
        if (swip_customer_flow != null && swip_customer_flow.isRefreshing()){
            swip_customer_flow.setRefreshing(false);
        }
        if (resultBean instanceof Custom_rece_lsResEntity) {
            Custom_rece_lsResEntity bean = (Custom_rece_lsResEntity) resultBean;
            List<Custom_rece_lsResEntity.DataBean> data = bean.getData();
            // With null or empty data the list is left as it is.
            if (CommonUtils.isNotEmptyObj(data)) {
                List<CustomerInfoAdvanceChargeFlowSectionEntity> list = new ArrayList<>();

                // Each distinct non-empty etime is kept once; a record with an empty etime gets no
                // header and is not listed.
                Set<String> set = new ArraySet<>();
                boolean isRefresh = pfrom == 0;
                for (Custom_rece_lsResEntity.DataBean dataBean : data) {
                    if (CommonUtils.isNotEmptyStr(dataBean.getEtime())) {
                        set.add(dataBean.getEtime());
                    }
                }
                //按时间倒序分组
                Set<String> timeSet = new TreeSet<>(new Comparator<String>() {
                    @Override
                    public int compare(String obj1, String obj2) {
                        return obj2.compareTo(obj1);
                    }
                });
                timeSet.addAll(set);
                if (timeSet.size() > 0) {
                    Iterator<String> iterator = timeSet.iterator();
                    while (iterator.hasNext()) {
                        String time = iterator.next();
                        list.add(new CustomerInfoAdvanceChargeFlowSectionEntity(true, time));
                        // The whole page is rescanned for every header, so each record lands under
                        // its own time and keeps its server order within the group.
                        for (int i = 0; i < data.size(); i++) {
                            Custom_rece_lsResEntity.DataBean dataBean = data.get(i);
                            if (CommonUtils.isNotEmptyStr(dataBean.getEtime())) {
                                if (time.equals(dataBean.getEtime())) {
                                    list.add(new CustomerInfoAdvanceChargeFlowSectionEntity(dataBean));
                                }
                            }
                        }

                    }
                }
                // isRefresh was taken from pfrom, so offset 0 replaces the rows and later offsets
                // append.
                setData(isRefresh, list);
            }


        }
    }

    /**
     * The list counts header rows as well as records, so 8 records in 3 time groups give 11 rows
     * to compare with page_size.
     */
    private void setData(boolean isRefresh, List data) {
        //设置数据
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                //还有数据
                mAdapter.addData(data);
            }
        }
        // On a refresh, loadMoreEnd(true) also hides the end footer.
        if (size < page_size) {
            //最后一页
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            //数据填满一页，可能还有更多
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object resultBean) {
        if (swip_customer_flow != null && swip_customer_flow.isRefreshing()){
            swip_customer_flow.setRefreshing(false);
        }
        // An empty first page clears old rows and shows the empty view; a later offset only ends
        // paging.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            //回到了最后一页  数据显示完了
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        onRequestError(null);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swip_customer_flow != null && swip_customer_flow.isRefreshing()){
            swip_customer_flow.setRefreshing(false);
        }
        // Only a load-more is rolled back, e.g. offset 20 back to 10 with pnum 10, so the
        // adapter's retry asks for the failed page again; a failed refresh keeps the rows shown.
        if (pfrom != 0) {
            //失败了
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }
    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }
}
