/*
 * Shows a single-choice list of warehouses handed in by the caller and returns the tapped one.
 * startResult packs the preselected id and the list into the intent under "id" and "list1".
 * onCreate reads both back and lets CommonTxtSelectAdapter mark the preselected entry. On an item
 * child click it returns the entry's id and name as "id" and "title" with result code 200, then
 * finishes. Tapping the title only finishes, so the result code stays RESULT_CANCELED with no
 * data.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

import java.io.Serializable;
import java.util.List;

/**
 * 扣减库存仓库 of the cloud shop's sales settings: picks one warehouse from the list the caller
 * passes (store_ls) and returns its id and title with result 200, like the belonging-shop picker.
 */
public class YunshopSaleSetBelongStockActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    public static void startResult(Activity activity, String defaultId, List<ScreenEntity> data, int requestCode) {
        Intent intent = new Intent(activity, YunshopSaleSetBelongStockActivity.class);
        intent.putExtra("id", defaultId);
        // The list must itself be Serializable, for example an ArrayList, or this cast throws
        // ClassCastException.
        intent.putExtra("list1", (Serializable) data);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the shop picker layout, which supplies the tv_return and rv views looked up
        // below.
        setContentView(R.layout.activity_yunshop_sale_set_belong_shop);
        TextView tvReturn = findViewById(R.id.tv_return);
        tvReturn.setText("扣减库存仓库");
        tvReturn.setOnClickListener(v -> finish());
        List<ScreenEntity> stores = (List<ScreenEntity>) getIntent().getSerializableExtra("list1");
        CommonTxtSelectAdapter<ScreenEntity> adapter = new CommonTxtSelectAdapter<>(stores, getIntent().getStringExtra("id"));
        RecyclerView rv = findViewById(R.id.rv);
        RecyclerViewHelper.initRecyclerViewV(this, rv, adapter);
        // Only item child clicks reach this listener. Which child views raise them is decided
        // inside CommonTxtSelectAdapter.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Reads the entry from the adapter's current data at the clicked position.
            ScreenEntity entity = adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("id", entity.getId());
            intent.putExtra("title", entity.getName());
            // The caller must check for 200, not RESULT_OK (-1), to pick up the id and title.
            setResult(200, intent);
            finish();
        });
    }

    /**
     * This screen makes no presenter request, so these callbacks have nothing to handle.
     */
    @Override
    public void loadData(Object data) {
    }

    @Override
    public void loadNoData(Object data) {
    }
}
