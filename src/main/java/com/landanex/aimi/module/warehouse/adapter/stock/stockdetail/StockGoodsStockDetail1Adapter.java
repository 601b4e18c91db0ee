/*
 * Binds each store's stock row: the title, the minimum-quantity text, a nested
 * StockGoodsStockDetail2Adapter list of that store's spec stock, and optional non-spec and unit
 * sections. The permission flag passed at construction decides whether the non-spec row and its
 * edit icon get the listeners that post edit events.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.stockdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 商品库存详情-规格库存详情
 */
public class StockGoodsStockDetail1Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Set only in the constructor, so every bind done by this adapter sees the same value.
     */
    private boolean editStockPermission;

    public StockGoodsStockDetail1Adapter(List<T> data, boolean permission) {
        super(R.layout.adapter_stock_goods_stock_detail, data);
        editStockPermission = permission;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Items of any other type leave the recycled row's views as they were.
        if (item instanceof StockGoodsDetail_resEntity.DataBean.ListBean) {
            final StockGoodsDetail_resEntity.DataBean.ListBean bean = (StockGoodsDetail_resEntity.DataBean.ListBean) item;
            final RecyclerView rv1 = helper.getView(R.id.rv1);

            // A new nested adapter is built on every bind, so a recycled row never shows the
            // previous store's specs.
            StockGoodsStockDetail2Adapter adapter = new StockGoodsStockDetail2Adapter<>(bean.getStore_list().getSpec(), editStockPermission);
            RecyclerViewHelper.initRecyclerViewV(mContext, rv1, false, adapter);

            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(bean.getStore_name()));
            helper.setText(R.id.tv_qty, CommonUtils.setEmptyStr(bean.getQty_min_str()));

            LinearLayout ll_notspec = helper.getView(R.id.ll_notspec);
            View line1 = helper.getView(R.id.line_notspec);
            // Both branches set visibility because row views are recycled; without the GONE
            // branch, a section from an earlier row would show up again.
            if (CommonUtils.isNotEmptyStr(bean.getMy_notspec_str())) {
                ll_notspec.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_notspec_qty, CommonUtils.setEmptyStr(bean.getMy_notspec_str()));
                ImageView iv_notspec_edit = helper.getView(R.id.iv_notspec_edit);
                if (editStockPermission) {
                    iv_notspec_edit.setVisibility(View.VISIBLE);
                    iv_notspec_edit.setOnClickListener(new NotspecEditClickListener(this, bean));
                } else {
                    iv_notspec_edit.setVisibility(View.GONE);
                }
            } else {
                ll_notspec.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
            }
            // Attached whenever editing is allowed, even when the section is hidden; a GONE view
            // receives no clicks.
            if (editStockPermission) {
                ll_notspec.setOnClickListener(new NotspecClickListener(this, bean));
            }

            LinearLayout ll_unit = helper.getView(R.id.ll_unit);
            View line2 = helper.getView(R.id.line_unit);
            // Uses the same show-or-hide pattern as the non-spec section, but with no click
            // handling.
            if (CommonUtils.isNotEmptyStr(bean.getMy_unit_str())) {
                ll_unit.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_unit_str, CommonUtils.setEmptyStr(bean.getMy_unit_str()));
            } else {
                ll_unit.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
            }

        }
    }
}
