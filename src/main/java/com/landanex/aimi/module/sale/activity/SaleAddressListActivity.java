/*
 * Shows a list of stores and returns the tapped store's name to the screen that opened it. Results
 * of the presenter's getStore_ls fetch arrive in loadData, which replaces the list held in
 * entities and hands it to the adapter. The item-child click handler reads entities at click time,
 * so it always indexes the latest list. Tapping iv_add opens SaleAddStoreActivity with request
 * code 101, and the list is fetched again on return.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleStoreListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售管理-选择门店
 */
public class SaleAddressListActivity extends
	BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements
	SaleContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Set in onCreate and read in initView and onViewClicked.
     */
    private Context mContext;

    /**
     * Starts empty so the adapter has a list before any data arrives. loadData later replaces this
     * reference with the list from the response.
     */
    private List<SaleStoreResEntity.DataBean> entities = new ArrayList<>();
    public SaleStoreListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_store_list);
        mContext =SaleAddressListActivity.this;

    }

    @Override
    public void initView() {
        super.initView();
        adapter = new SaleStoreListAdapter(R.layout.item_sale_store_list, entities,0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, adapter);

        // Converts one density-independent pixel to pixels for the item spacing, so the gap looks
        // the same across screen densities.
        SpaceItemDecoration dividerItemDecoration = new SpaceItemDecoration(CommonUtils.dip2px(mContext,1));
        mRv.addItemDecoration(dividerItemDecoration);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position i indexes entities, the same list last passed to setNewData, so it
                // matches the row that was tapped.
                SaleStoreResEntity.DataBean list = entities.get(i);
                //返回所选门店名称
                Intent name = new Intent();
                name.putExtra("name", list.getName());
                // The calling screen receives the chosen store's name under the key "name",
                // together with result code 102.
                setResult(102, name);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The refresh in onActivityResult passes the same two empty arguments, so the reloaded
        // list is requested exactly as the first one was.
        mPresenter.getStore_ls("", "");
    }

    public void back(View view) {
        finish();
    }

    @OnClick({R.id.returnTv, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.iv_add:
                Intent intent = new Intent(mContext, SaleAddStoreActivity.class);
                // onActivityResult checks request code 101 to reload the list once the add-store
                // screen closes, whatever result code it returns.
                startActivityForResult(intent,101);
                break;
        }
    }

    @Override
    public void loadNoData(Object data) {

    }
    @Override
    public void loadData(Object data) {
        // Only SaleStoreResEntity responses are handled. A response with null data leaves the
        // current list and the adapter unchanged.
        if (data instanceof SaleStoreResEntity) {
            SaleStoreResEntity res = (SaleStoreResEntity) data;
            if (res != null && res.getData() != null) {
                if (res.getData() != null) {
                    entities.clear();
                    // From here on, entities refers to the response's own list, and the click
                    // handler indexes that list.
                    entities = res.getData();
                    adapter.setNewData(entities);

                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 100 and 101 both trigger a reload, and neither the result code nor the returned
        // data is checked.
        if (requestCode == 100) {
            mPresenter.getStore_ls("", "");
        }else if (requestCode == 101) {
            mPresenter.getStore_ls("", "");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
