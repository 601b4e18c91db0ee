/*
 * Lists the spec lines of a sales order that can be returned. Each row shows the spec title, the
 * count and the price. Count and price are registered as child-click targets, so the host handles
 * the taps.
 */
package com.landanex.aimi.module.sale.adapter.sale_return;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;

import java.util.List;

/**
 * 销售单退货 商品
 */
public class SaleReturnGoodsAdapter extends BaseQuickAdapter<OrderInfoResEntity.DataBean.GoodsLsBean.SpecLsBean, BaseViewHolder> {

    public SaleReturnGoodsAdapter(List<OrderInfoResEntity.DataBean.GoodsLsBean.SpecLsBean> data) {
        super(R.layout.item_sale_return_goods_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderInfoResEntity.DataBean.GoodsLsBean.SpecLsBean bean, int position) {
        // A locally edited count wins over the server's number_2rt; example: local "" and
        // number_2rt "5" shows 5, local "2" shows 2.
        String number = (TextUtils.isEmpty(bean.getLocal_number())) ? bean.getNumber_2rt() : bean.getLocal_number();
        // Taps on the count and price go to the host's child-click listener rather than the row
        // click.
        baseViewHolder.setText(R.id.spec_des_tv, bean.getSpec_title())
                .setText(R.id.spec_counts_tv, number)
                .setText(R.id.spec_price_tv, bean.getPrice())
                .addOnClickListener(R.id.spec_counts_tv)
                .addOnClickListener(R.id.spec_price_tv);
    }
}
