/*
 * Second-level inventory report list showing stock per warehouse. requestData and the retry button
 * both ask the presenter for getStoreCount, and loadData puts the result into the adapter. Tapping
 * a row after the first one opens the stock goods overview for that warehouse. An empty result or
 * a network error shows the empty view, and a network error also shows a reload button.
 */
package com.landanex.aimi.module.report.fragment.purchase.second;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.purchase.sec.ReportPurchaseSecStockEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.purchase.sec.ReportPurchaseStockAdapter;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsOverviewFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：【G】进销存二级列表  库存
 *
 */
public class TheReportOfPurchaseSecFragment extends BaseFrameFragment2<ReportPresenter, ReportModel> implements ReportContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.sec_stock_rv)
    RecyclerView mSecStockRv;
    private ReportPurchaseStockAdapter mAdapter;
    /**
     * This same list object is cleared and refilled on each result and handed to the adapter, so
     * the adapter and this field share one list.
     */
    private List<ReportPurchaseSecStockEntity.DataBean> mStockList = new ArrayList<>();


    public static TheReportOfPurchaseSecFragment newInstance() {
        Bundle bundle = new Bundle();
        TheReportOfPurchaseSecFragment fragment = new TheReportOfPurchaseSecFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_purchase_second_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        // Starts with null data; rows only appear after loadData.
        mAdapter = new ReportPurchaseStockAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSecStockRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Calls the base requestData first, then asks the presenter for the per-warehouse counts.
        mPresenter.getStoreCount();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position 0 is never opened; only later rows navigate.
            if (position > 0) {
                ReportPurchaseSecStockEntity.DataBean bean = (ReportPurchaseSecStockEntity.DataBean) adapter.getData().get(position);
                // The overview is started on the grandparent delegate, so it is pushed there and
                // not inside this fragment's own container.
                getParentDelegate().getParentDelegate().start(StockGoodsOverviewFragment.newInstance3(bean.getStore_id(), 1));
            }
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof ReportPurchaseSecStockEntity) {
            ReportPurchaseSecStockEntity people_Scope_resEntity = (ReportPurchaseSecStockEntity) object;
            // A null or empty data list goes to loadNoData instead of replacing the rows.
            if (people_Scope_resEntity.getData() != null && people_Scope_resEntity.getData().size() > 0) {
                mStockList.clear();
                mStockList.addAll(people_Scope_resEntity.getData());
                mAdapter.setNewData(mStockList);
            } else {
                loadNoData(object);
            }

        }
    }

    @Override
    public void loadNoData(Object object) {
        // When pfrom is 0 the rows are cleared and the empty view is shown; otherwise the adapter
        // is only told that loading more has ended.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // The list is cleared and the empty view gets a retry message and button;
        // onLoadAgainClick, registered with this fragment, re-sends the same request.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
    }

    @Override
    public void onLoadAgainClick() {
        mPresenter.getStoreCount();
    }
}
