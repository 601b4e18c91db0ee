/*
 * Binds one SKU row of a batch stock movement: image, name, spec and unit, a pending-quantity line
 * with stock figures, and the quantity the user has entered. The order type given to the
 * constructor picks the word for the pending quantity. The minus, number and plus views are
 * registered as child click targets, so the screen that owns the adapter handles the quantity
 * edits.
 */
package com.landanex.aimi.module.storehouse.adapter.bills;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOrderSonSkuLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class StoreHouseBatchOutboundAdapter extends BaseQuickAdapter<StoreHouseOrderSonSkuLsEntity, BaseViewHolder> {

    private String mOrderType;

    public StoreHouseBatchOutboundAdapter(List<StoreHouseOrderSonSkuLsEntity> data, String orderType) {
        super(R.layout.item_storehouse_batch_outbound_layout, data);
        mOrderType = orderType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreHouseOrderSonSkuLsEntity item, int position) {
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(item.getGdimg()), (ImageView) helper.getView(R.id.iv_head));
        // Stays empty for any order type other than "1", "2" or "3", so the counts line then
        // starts straight with the number.
        String countsTxt = "";
        // order_type 1:出库，2:入库，3:调拨
        switch (mOrderType) {
            case "1":
                countsTxt = "待出 ";
                break;
            case "2":
                countsTxt = "待入 ";
                break;
            case "3":
                countsTxt = "待调拨 ";
                break;
        }
        // The counts line reads as pending word plus number_not, then "库存" with qty_min, "≈" qty
        // and the unit title. Each number goes through Global.subZeroAndDot; the numeric qty
        // fields are first turned into strings by appending "".
        helper.setText(R.id.tv_name, item.getGdname())
                .setText(R.id.tv_sku, CommonUtils.setEmptyStr(item.getSpec_title()) + "  " +
                        CommonUtils.setEmptyStr(item.getUnit_title()))
                .setText(R.id.counts_tv, countsTxt + Global.subZeroAndDot(item.getNumber_not()) + "  库存 " +
                        Global.subZeroAndDot(item.getQty_min() + "") + " ≈ " + Global.subZeroAndDot(item.getQty() + ""
                ) + " " + item.getUnit_title())
                .setText(R.id.tv_number, Global.subZeroAndDot(item.getAddCounts() + ""))
                .addOnClickListener(R.id.tv_sub)
                .addOnClickListener(R.id.tv_number)
                .addOnClickListener(R.id.tv_add);

    }
}
