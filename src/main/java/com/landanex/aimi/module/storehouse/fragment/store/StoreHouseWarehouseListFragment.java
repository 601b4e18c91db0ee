/*
 * Shows the list of warehouses in a recycler view and opens a stock overview for the one tapped.
 * requestData posts a store-list request tagged 3000. The presenter's reply comes back through
 * loadData or loadNoData, which act only on that tag and either fill or empty the adapter. On a
 * network error the list shows an empty view with a retry button, and clicking it repeats the same
 * request.
 */
package com.landanex.aimi.module.storehouse.fragment.store;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.adapter.WarehouseSettingAdapter;
import com.landanex.aimi.module.warehouse.fragment.stock.StockGoodsOverviewFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

/**
 * 仓库列表
 */
public class StoreHouseWarehouseListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    public WarehouseSettingAdapter mAdapter;


    public static StoreHouseWarehouseListFragment newInstance() {
        StoreHouseWarehouseListFragment fragment = new StoreHouseWarehouseListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_warehouse_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive later through setNewData in loadData.
        // initListener uses mAdapter, so initAdapter must have run before it.
        mAdapter = new WarehouseSettingAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        getWarehouseList();
    }

    private void getWarehouseList() {
        // The last argument, 3000, is the type that loadData and loadNoData check for to recognise
        // this reply.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_store_list("1", MyApplication.getCh()), 3000);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row at the tapped position from the adapter's current data. It then
                // starts that row's overview, passing the row's id, through the parent delegate's
                // own parent delegate.
                List<WarehouseSettingEntity.DataBean.CkBeanX> list = mAdapter.getData();
                getParentDelegate().getParentDelegate().start(StockGoodsOverviewFragment.newInstance(list.get(position).getId()));
            }
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            int type = entity.getType();
            if (type == 3000) {
                WarehouseSettingEntity entity1 = (WarehouseSettingEntity) mPresenter.toBean(WarehouseSettingEntity.class, entity);
                List<WarehouseSettingEntity.DataBean.CkBeanX> values = entity1.getData().getCk();
                // A null or empty list leaves the rows already shown untouched rather than
                // clearing them.
                if (CommonUtils.isNotEmptyObj(values)) mAdapter.setNewData(values);
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            int type = entity.getType();
            if (type == 3000) {
                // Clearing the data before setting the empty view makes the adapter show
                // mEmptyView instead of stale rows.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        // Turns the empty view into a retry prompt whose button calls back into onLoadAgainClick
        // on this fragment.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
    }

    @Override
    public void onLoadAgainClick() {
        // Repeats only the store-list request, without running the rest of requestData again.
        getWarehouseList();
    }
}
