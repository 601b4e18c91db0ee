/*
 * Shows a fee breakdown handed over by start. The FeeInfoResEntity travels in the intent as a
 * Serializable; initData puts its fee list in the adapter and its total in the total text. Nothing
 * is loaded through the presenter: loadData and loadNoData are empty, and the single click handler
 * closes the screen.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.FeeInfoResEntity;
import com.landanex.aimi.business.bean.response.order.FeeLsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.FeeInfoAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

import java.io.Serializable;
import java.util.List;

public class FeeInfoActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_fee_total)
    TextView tvFeeTotal;
    private FeeInfoAdapter adapter;
    private FeeInfoResEntity feeInfoResEntity;

    public static void start(Context context, Object data) {
        Intent intent = new Intent(context, FeeInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The cast throws ClassCastException unless data is Serializable, and initData later casts
        // it to FeeInfoResEntity, so callers must pass that type.
        intent.putExtra("data", (Serializable) data);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_info);
        // Views are bound first because initAdapter needs rv to be set.
        ButterKnife.bind(this);
        initAdapter();
    }


    private void initAdapter() {
        adapter = new FeeInfoAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, rv, adapter);
    }

    @Override
    public void initData() {
        super.initData();
        feeInfoResEntity = (FeeInfoResEntity) getIntent().getSerializableExtra("data");
        // If the intent carries no "data" extra, feeInfoResEntity is null and this line throws.
        List<FeeLsResEntity> fee_ls = feeInfoResEntity.getFee_ls();
        adapter.setNewData(fee_ls);
        tvFeeTotal.setText(feeInfoResEntity.getTotal());
    }


    @Override
    public void loadData(Object object) {
    }


    @Override
    public void loadNoData(Object object) {

    }

    @OnClick(2131301077)
    public void onViewClicked() {
        finish();
    }
}
