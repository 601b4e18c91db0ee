/*
 * Shows the stores from the sale presenter in a list and lets the user pick one for the screen
 * that started this one. initView builds the adapter over the entities list, initData asks the
 * presenter for stores, and loadData, called back through SaleContract.View, replaces the list
 * contents. Picking a row returns its name and store_id with result code 102. The edit button
 * opens SaleStoreInfoActivity with request code 100 and the add button opens SaleAddStoreActivity
 * with 101; on return from either, the list is fetched again.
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

public class SaleStoreListActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    public SaleStoreListAdapter adapter;
    private Context mContext;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Starts empty so the adapter has a list before the first load; loadData later points this
     * field at the response's own list, which the adapter then also holds.
     */
    private List<SaleStoreResEntity.DataBean> entities = new ArrayList();

    public void loadNoData(Object object) {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_store_list);
        this.mContext = this;
    }

    public void initView() {
        super.initView();
        // The trailing 0 is passed as it stands to SaleStoreListAdapter; the multi-select screen
        // passes 1 to the same adapter.
        this.adapter = new SaleStoreListAdapter(R.layout.item_sale_store_list, this.entities, 0);
        RecyclerViewHelper.initRecyclerViewV(this.mContext, this.mRv, false, this.adapter);
        // Adds a one-dp gap between rows, converted to pixels for the device's density.
        this.mRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dip2px(this.mContext, 1.0f)));
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                SaleStoreListActivity.this.onStoreItemChildClick(baseQuickAdapter, view, position);
            }
        });
    }

    // Row tap returns the chosen store to the caller; the edit button opens the store details.
    private void onStoreItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // position indexes entities, which matches the adapter's rows because loadData hands the
        // same list to setNewData.
        SaleStoreResEntity.DataBean bean = this.entities.get(position);
        if (view.getId() == R.id.root) {
            Intent data = new Intent();
            data.putExtra("name", bean.getName());
            data.putExtra("store_id", bean.getId());
            // 102 is the result code the caller must check before reading the name and store_id
            // extras.
            setResult(102, data);
            finish();
        } else if (view.getId() == R.id.ll_edt) {
            Intent intent = new Intent(this.mContext, SaleStoreInfoActivity.class);
            // The bean travels as an intent extra, so DataBean has to be Serializable or
            // Parcelable for this putExtra call to compile.
            intent.putExtra("data", bean);
            startActivityForResult(intent, 100);
        }
    }

    public void initData() {
        super.initData();
        // Both arguments are "1" on the first load, while refreshes after returning from edit or
        // add pass empty strings.
        this.mPresenter.getStore_ls("1", "1");
    }

    public void back(View view) {
        finish();
    }

    public void loadData(Object object) {
        SaleStoreResEntity bean;
        // Any other response type, or one without data, leaves the current list as it is.
        if ((object instanceof SaleStoreResEntity) && (bean = (SaleStoreResEntity) object) != null && bean.getData() != null && bean.getData() != null) {
            this.entities.clear();
            // The field is replaced rather than filled, so later clicks read positions from the
            // new response list.
            this.entities = bean.getData();
            this.adapter.setNewData(this.entities);
        }
    }

    @OnClick({R.id.returnTv, R.id.iv_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_add) {
            startActivityForResult(new Intent(this.mContext, SaleAddStoreActivity.class), 101);
        } else if (id == R.id.returnTv) {
            finish();
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes trigger the same refresh whatever the resultCode, so even a cancelled
        // edit or add reloads the list.
        if (requestCode == 100) {
            this.mPresenter.getStore_ls("", "");
        } else if (requestCode == 101) {
            this.mPresenter.getStore_ls("", "");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
