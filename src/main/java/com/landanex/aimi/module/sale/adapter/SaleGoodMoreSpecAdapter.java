/*
 * Binds one spec line of a multi-spec goods entry in a sale document detail, using a fixed layout.
 * Each row shows spec title, price, unit and quantity, and adds a cost block only for users
 * holding right "26".
 */
package com.landanex.aimi.module.sale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseBillsInnerGoodsOfSpecEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class SaleGoodMoreSpecAdapter extends BaseQuickAdapter<PurchaseBillsInnerGoodsOfSpecEntity, BaseViewHolder> {
    private int mPermissionType;

    public SaleGoodMoreSpecAdapter(List<PurchaseBillsInnerGoodsOfSpecEntity> data, int permissionType) {
        super(R.layout.item_sale_doc_detail_more_spec_layout, data);
        this.mPermissionType = permissionType;
    }

    @Override
    protected void convert(BaseViewHolder holder, PurchaseBillsInnerGoodsOfSpecEntity item, int position) {
        // The cost block is hidden as a whole without clearing its text. That is enough because
        // its visibility is set on every bind.
        if(CommonUtils.containsMyRights("26")) {
            holder.setVisible(R.id.item_cost_ll, true).setText(R.id.item_cost, CommonUtils.setEmptyStr(item.getCost()))
                    .setText(R.id.item_cost_unit_tv, "元/" + item.getUnit_title());
        } else {
            holder.setVisible(R.id.item_cost_ll, false);
        }
        // These fields go to setText without CommonUtils.setEmptyStr, unlike the cost text. Both
        // unit labels share the same fixed prefix before the unit title.
        holder.setText(R.id.item_specification, item.getSpec_title())
                .setText(R.id.item_price, item.getPrice())
                .setText(R.id.item_unit_tv, "元/" + item.getUnit_title())
                .setText(R.id.item_counts, item.getNumber());
    }
}
