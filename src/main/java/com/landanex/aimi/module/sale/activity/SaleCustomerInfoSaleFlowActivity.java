/*
 * Lists one customer's sale flow records page by page, with swipe-to-refresh and load-more.
 * initData reads the "id" extra, sets the refresh colors, builds the adapter and fetches page 0;
 * each request is a URL built from the customer id and page index, sent with type 3000, and only
 * responses of that type are converted and fed to the adapter. mPage is shared by all paths:
 * refresh resets it, loadMore increments it, the callbacks read it to tell a first page from a
 * later one, and a failed load-more decrements it.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_amount_lsResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleCustomerInfoSaleFlowAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.util.List;

public class SaleCustomerInfoSaleFlowActivity extends BaseOptimizeFrameActivity<SalePresenter,SaleModel> implements SaleContract.View {
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sale_flow_rl)
    RelativeLayout mSaleFlowRl;
    private Context mContext;
    public SaleCustomerInfoSaleFlowAdapter mAdapter;
    private String customerid;
    /**
     * Zero-based page index put into the URL; 0 means the rows are replaced.
     */
    private int mPage =0;
    /**
     * A page with fewer rows than this is taken as the last one.
     */
    private int mPageSize =12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_info_sale_flow);
        mContext =this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        customerid  = getIntent().getStringExtra("id");
        initRefreshLayout();
        // refresh calls into the adapter, so it is built first.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        mAdapter = new SaleCustomerInfoSaleFlowAdapter(R.layout.item_sale_customer_info_sale_flow, null);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv, mAdapter);
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
    }

    private void refresh() {
        mPage = 0;
        mAdapter.setEnableLoadMore(false);
        getSaleList();
    }
    private void loadMore(){
        mPage++;
        getSaleList();
    }

    private void getSaleList() {
        String url = UrlConstants.get_amount_ls2(customerid,mPage);
        // loadData and loadNoData act only on results whose type is this 3000.
        mPresenter.execUrl(url,3000);
    }

    @Override
    public void initListener() {
        super.initListener();
        swipe.setOnRefreshListener(()-> refresh());
        // Both listeners use the adapter built in initData, so this relies on initData having run
        // first.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), rv);
    }


    @Override
    public void loadData(Object resultBean) {
        if (swipe!=null&&swipe.isRefreshing())
            swipe.setRefreshing(false);
        if (resultBean instanceof BaseEntity){
            BaseEntity bean = (BaseEntity) resultBean;
            if (bean.getType() ==3000){
                // The generic response is converted to the typed entity before its rows are read.
                Custom_amount_lsResEntity mEntity = (Custom_amount_lsResEntity) mPresenter.toBean(Custom_amount_lsResEntity.class,bean);
                List<Custom_amount_lsResEntity.DataBean> list = mEntity.getData();
                setData(mPage==0?true:false,list);
            }
        }

    }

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
        // With size 12, a full page of 12 keeps load-more on while 5 rows end it; on a refresh
        // loadMoreEnd(true) also hides the end footer.
        if (size < mPageSize) {
            //最后一页
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            //数据填满一页，可能还有更多
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object resultBean) {
        if (swipe!=null&&swipe.isRefreshing())
            swipe.setRefreshing(false);
        if (resultBean instanceof BaseEntity){
            BaseEntity bean = (BaseEntity)  resultBean;
            if (bean.getType() == 3000){
                // An empty page 0 clears old rows and shows the empty view; a later page only ends
                // paging.
                if (mPage == 0) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    //回到了最后一页  数据显示完了
                    mAdapter.loadMoreEnd();
                }
            }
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
        if (swipe!=null&&swipe.isRefreshing())
            swipe.setRefreshing(false);
        // Only a failed load-more is undone, e.g. page 3 back to 2, so the adapter's retry asks
        // for page 3 again; a failed refresh keeps the rows shown.
        if (mPage != 0) {
            //失败了
            mPage--;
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
