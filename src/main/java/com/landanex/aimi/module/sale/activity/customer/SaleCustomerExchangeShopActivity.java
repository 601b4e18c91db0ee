/*
 * Shows a list of shops handed over by the caller and returns the one the user taps. startResult
 * packs an id, a name and the list into the intent; initData reads them back, builds the adapter
 * with the selected id and fills it. The child-click listener set in initListener puts the tapped
 * shop's id and name into the result and closes the screen. initListener uses the adapter that
 * initAdapter creates, so it needs initData to have run first.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class SaleCustomerExchangeShopActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private String seletId;
    private String seletName;
    private List<ScreenEntity> yunshopList;
    private CommonTxtSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_exchange_shop);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        super.initData();
        // The id must be read before initAdapter runs, because it is handed to the adapter's
        // constructor there.
        seletId = getIntent().getStringExtra("id");
        seletName = getIntent().getStringExtra("num");
        // Unchecked cast of the serializable extra; it is null when no list was passed.
        yunshopList = (List<ScreenEntity>) getIntent().getSerializableExtra("data");
        tvReturn.setText("兑换店铺");
        initAdapter();
        // A null or empty list leaves the adapter with the null data it was built with.
        if (yunshopList != null && yunshopList.size() > 0) {
            adapter.setNewData(yunshopList);
        }
    }

    private void initAdapter() {
        adapter = new CommonTxtSelectAdapter(null, seletId);
        RecyclerViewHelper.initRecyclerViewV(this, rv, adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, which holds the ScreenEntity list
                // set in initData.
                ScreenEntity entity = (ScreenEntity) SaleCustomerExchangeShopActivity.this.adapter.getData().get(position);
                seletId = entity.getId();
                seletName = entity.getName();
                Intent intent = new Intent();
                intent.putExtra("id", seletId);
                intent.putExtra("name", seletName);
                // Result code 200 carries the tapped entity's id and name under the keys id and
                // name.
                setResult(200, intent);
                finish();
            }
        });
    }

    @Override
    public void loadData(Object entity) {

    }

    @Override
    public void loadNoData(Object entity) {

    }

    /**
     * The list is cast to Serializable for the extra, so a List implementation that is not
     * serializable throws a ClassCastException here; an ArrayList passes.
     */
    public static void startResult(Activity activity, String id, String num, List<ScreenEntity> data, int requestCode) {
        Intent intent = new Intent(activity, SaleCustomerExchangeShopActivity.class);
        // With these flags an instance already in the task is brought forward, with the activities
        // above it cleared, instead of a new one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", id);
        intent.putExtra("name", num);
        intent.putExtra("data", (Serializable) data);
        activity.startActivityForResult(intent, requestCode);
    }


    @OnClick({R.id.tv_return})
    public void onViewClicked() {
        finish();
    }
}
