/*
 * Lists every unit of the goods item passed in and returns the one the user taps as the new
 * minimum unit. initData copies each DataBean from the "bean" extra into myBeans and hands that
 * list to the CommonTxtSelectAdapter created in initView. initListener turns a child click on a
 * row into result code 200 carrying that row's id and name, then closes the screen. The conversion
 * screen reads those extras in onActivityResult.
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
import com.landanex.aimi.business.bean.MultUnitEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择最小单位
 */
public class SaleGoodsGoodsInfoSelectUnitConvert_minActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * 适配器
     */
    public CommonTxtSelectAdapter mAdapter;
    private Context mContext;
    /**
     * Holds the units in entity order, so an adapter position indexes the matching bean.
     */
    private List<MultUnitEntity.DataBean> myBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info_select_unit_convert_min);
        mContext = this;
    }


    @Override
    public void initView() {
        super.initView();
        // Starts with no data; initData supplies the list through setNewData.
        mAdapter = new CommonTxtSelectAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, mAdapter);

    }



    @Override
    public void initListener() {
        super.initListener();
        // This is a child-click listener, so only taps on views the adapter registers for child
        // clicks pick a unit.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("id", myBeans.get(position).getId());
                intent.putExtra("name", myBeans.get(position).getName());
                // Uses the same result code 200 that the conversion screen checks together with
                // its request code 100.
                setResult(200, intent);
                finish();
            }
        });

    }
    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                // Leaving this way sets no result, so the conversion screen keeps its current
                // minimum unit.
                finish();
                break;

        }
    }
    @Override
    public void initData() {
        super.initData();
        MultUnitEntity entity = (MultUnitEntity) getIntent().getSerializableExtra("bean");
        // Without the extra the list stays empty and nothing can be picked.
        if (entity!=null){
            for (MultUnitEntity.DataBean bean : entity.getData()) {
                myBeans.add(bean);
            }
            mAdapter.setNewData(myBeans);
        }
    }

    @Override
    public void loadData(Object str) {

    }

    @Override
    public void loadNoData(Object error) {

    }

}
