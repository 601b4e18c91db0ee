/*
 * Lets the user pick one price type from a list fetched through SalePresenter and returns the
 * choice to the caller. start passes the current price id and title, and initView creates the
 * adapter with that id pre-selected and an empty list. initData requests the prices, and loadData
 * fills the list when they arrive. Tapping a row selects it, or clears the choice if it is already
 * selected, and tv_sure returns the id and title with result code 200.
 */
package com.landanex.aimi.module.sale.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsGoodsInfoSelectPriceTypeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleGoodsGoodsInfoSelectPriceTypeActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    public SaleGoodsGoodsInfoSelectPriceTypeAdapter mAdapter;
    /**
     * Shared with the adapter; loadData refills this same list instead of replacing it.
     */
    private List<GoodsPriceEntity.DataBean> entities = new ArrayList<>();
    /**
     * Holds the psort of the chosen entry. An empty string means nothing is chosen, and that is
     * what the caller receives.
     */
    private String priceId;
    private int type;

    private String priceTitle;
    private Context mContext;


    public static void start(Activity from, String priceId, String title, int requestCode) {
        Intent intent = new Intent(from, SaleGoodsGoodsInfoSelectPriceTypeActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("key_select_price_type", priceId);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_goods_info_select_price_no);
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        priceTitle = getIntent().getStringExtra("title");
        priceId = getIntent().getStringExtra("key_select_price_type");
        type = getIntent().getIntExtra("type", 0);
        // The adapter starts with the still-empty list and the incoming priceId, so the earlier
        // selection shows once the data loads.
        mAdapter = new SaleGoodsGoodsInfoSelectPriceTypeAdapter(R.layout.item_sale_goods_goods_info_select_price_no, entities, priceId);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
    }


    @Override
    public void initData() {
        super.initData();
        // Asynchronous; the result arrives later in loadData.
        mPresenter.getPrice_lsr(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.root:
                    // Tapping the selected row again clears both the id and the title, so the user
                    // can return no price type at all.
                    if (priceId.equals(entities.get(position).getPsort())) {
                        priceId = "";
                        priceTitle = "";
                    } else {
                        priceId = entities.get(position).getPsort();
                        priceTitle = entities.get(position).getTitle();
                    }
                    // The adapter is told the new id so it can redraw the selection.
                    mAdapter.setSelect(priceId);
                    break;
            }
        });
    }

    @OnClick({R.id.returnTv, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_sure:
                Intent intent = new Intent();
                intent.putExtra("title", priceTitle);
                intent.putExtra("priceId", priceId);
                // The caller must look for result code 200. Leaving through returnTv sets no
                // result.
                setResult(200, intent);
                finish();
                break;
        }

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof GoodsPriceEntity) {
            GoodsPriceEntity resEntity = (GoodsPriceEntity) data;
            // An empty or missing response keeps the current list rather than clearing it.
            if (CommonUtils.isNotEmptyObj(resEntity.getData())) {
                entities.clear();
                entities.addAll(resEntity.getData());
                mAdapter.setNewData(entities);
            }
        }
    }


    @Override
    public void loadNoData(Object data) {

    }
}
