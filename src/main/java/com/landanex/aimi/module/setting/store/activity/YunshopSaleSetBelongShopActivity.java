/*
 * Lets the user pick one shop from a list passed in by the caller, with the caller's current
 * choice marked. The picked shop's id and name go back as the result with code 200. No server call
 * is made, so both data callbacks are left empty.
 */
package com.landanex.aimi.module.setting.store.activity;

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

public class YunshopSaleSetBelongShopActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View{
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<ScreenEntity> shopList;
    private CommonTxtSelectAdapter adapter;
    private String shopId;

    /**
     * The list is cast to Serializable to fit in the intent, so the caller must pass a
     * serializable list implementation. defaultId travels under "id" and the list under "list1".
     */
    public static void startResult(Activity mContext, String defaultId, List<ScreenEntity> data, int requestCode) {
        Intent intent = new Intent(mContext, YunshopSaleSetBelongShopActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", defaultId);
        intent.putExtra("list1", (Serializable) data);
        mContext.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunshop_sale_set_belong_shop);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        tvReturn.setText("归属门店");
        // Reads back the same extras that startResult wrote. shopId is handed to the adapter so
        // the preselected row can be marked.
        shopList = (List<ScreenEntity>) getIntent().getSerializableExtra("list1");
        shopId = getIntent().getStringExtra("id");
        adapter = new CommonTxtSelectAdapter(shopList,shopId);
        RecyclerViewHelper.initRecyclerViewV(this, rv, adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click in a row picks that row's shop. Its id and name are returned
                // under "id" and "title" with result code 200.
                ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("id", entity.getId());
                intent.putExtra("title", entity.getName());
                setResult(200, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        // Returning through this button sets no result, so the caller gets the default cancelled
        // code and not 200.
        finish();
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }
}
