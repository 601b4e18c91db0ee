/*
 * Lists warehouses and lets the user open one to see its goods stock overview. initData reads the
 * optional jump tag, builds the adapter and posts a store-list request tagged 3000. The presenter
 * then calls back loadData or loadNoData, which match that tag before filling or emptying the
 * list. A "refresh_warehouse_list" bus event repeats the same request. Every back path goes
 * through close, which either pops this fragment or finishes the host activity.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

import rx.functions.Action1;

public class StockGoodsAllStockFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    TextView tv_return;

    @BindView(R.id.rv_warehouse_list)
    RecyclerView rvWarehouseList;

    public WarehouseSettingAdapter adapter;

    /**
     * stockListData must implement Serializable, or the cast throws ClassCastException. No jump
     * tag is stored, so close later pops the fragment.
     */
    public static StockGoodsAllStockFragment newInstance(Object stockListData) {
        Bundle args = new Bundle();
        StockGoodsAllStockFragment fragment = new StockGoodsAllStockFragment();
        args.putSerializable("stock_list_data", (Serializable) stockListData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance, plus a tag that close checks: "1" finishes the whole activity on back,
     * and any other value pops the fragment.
     */
    public static StockGoodsAllStockFragment newInstance2(Object stockListData, String saleJumpStockOverviewTag) {
        Bundle args = new Bundle();
        StockGoodsAllStockFragment fragment = new StockGoodsAllStockFragment();
        args.putSerializable("stock_list_data", (Serializable) stockListData);
        args.putString("sale_jump_stock_overview_tag", saleJumpStockOverviewTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_goods_all_stock_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // Both factories set arguments, so getArguments is non-null here. "-1" is the default when
        // newInstance was used.
        jumpTag = getArguments().getString("sale_jump_stock_overview_tag", "-1");
        initAdapter();
        getWarehouseList();
    }

    private String jumpTag = "-1";// 为"1"时返回直接结束当前Activity

    private void getWarehouseList() {
        // The 3000 passed here comes back as BaseEntity.getType, and loadData and loadNoData act
        // only on that value.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_store_list("1", MyApplication.getCh()), 3000);
    }

    private void initAdapter() {
        // Starts with no rows; rows arrive in loadData.
        adapter = new WarehouseSettingAdapter<WarehouseSettingEntity.DataBean.CkBeanX>(null, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvWarehouseList, adapter);
    }

    @Override
    public void initListener() {

        // position indexes the adapter's current data, so the tapped row's id is passed to the
        // overview fragment pushed on top of this one.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<WarehouseSettingEntity.DataBean.CkBeanX> data = adapter.getData();
                start(StockGoodsOverviewFragment.newInstance(data.get(position).getId()));
            }
        });

        // Any post of this event on the presenter's RxManager reloads the list, for example after
        // a warehouse is edited elsewhere.
        mPresenter.mRxManager.on("refresh_warehouse_list", new Action1<Object>() {
            @Override
            public void call(Object o) {
                getWarehouseList();
            }
        });

    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            int type = baseEntity.getType();
            if (type == 3000) {
                WarehouseSettingEntity warehouseSettingEntity = mPresenter.toBean(WarehouseSettingEntity.class, baseEntity);
                List<WarehouseSettingEntity.DataBean.CkBeanX> data = warehouseSettingEntity.getData().getCk();
                // A null or empty list leaves the rows already shown in place. Only loadNoData
                // clears them.
                if (CommonUtils.isNotEmptyObj(data))
                    adapter.setNewData(data);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (o instanceof BaseEntity) {
            int type = ((BaseEntity) o).getType();
            if (type == 3000) {
                // Clears stale rows before showing the empty view, so an empty reply never shows
                // an old list.
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            }
        }
    }


    /**
     * Returning true consumes the back press, so the system back and the return button behave the
     * same.
     */
    @Override
    public boolean onBackPressedSupport() {
        close();
        return true;
    }

    @OnClick(R.id.returnTv)
    public void onViewClicked() {
        close();
    }

    /**
     * A null tag falls through to pop.
     */
    public void close() {
        if (jumpTag != null && jumpTag.equals("1")) {
            mActivity.finish();
        } else {
            pop();
        }
    }
}
