/*
 * Binds one SKU row inside a sub-order, showing goods name, spec, quantity with unit, and a price
 * line. convert builds two price labels: one from the md field with price_f, and one from the type
 * field with price. It joins them into the price line, which is shown only when the user holds at
 * least one of the rights codes "107" or "108".
 */
package com.landanex.aimi.module.storehouse.adapter.bills;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOrderSonSkuLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 合单子单sku 适配器
 */
public class StoreHouseMergeOrderSonSkuAdapter extends BaseQuickAdapter<StoreHouseOrderSonSkuLsEntity, BaseViewHolder> {
    public StoreHouseMergeOrderSonSkuAdapter( List<StoreHouseOrderSonSkuLsEntity> data) {
        super(R.layout.item_storehouse_merge_order_son_sku_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreHouseOrderSonSkuLsEntity item, int pos) {
        // Rights only decide visibility; the price text is built either way.
        boolean look_purchase = false;
        boolean look_sale = false;
        if (CommonUtils.containsMyRights("107")) {
            look_purchase = true;
        }
        if (CommonUtils.containsMyRights("108")) {
            look_sale = true;
        }

        String priceMd = "";
        String priceType = "";


        //1、查看md字段是「采购单」，还是「销售单」，如果是采购单拼接「采购价」、销售单拼接「售价」
        if (!TextUtils.isEmpty(item.getMd())) {
            // An empty md, or any md other than cg or xs, leaves priceMd empty.
            switch (item.getMd()){
                case "cg":
                    // 采购单
                    priceMd =  "采购价 " + Global.subZeroAndDot(item.getPrice_f());
                    break;
                case "xs":
                    // 销售单
                    priceMd =  "售价 " + Global.subZeroAndDot(item.getPrice_f());
                    break;
                default:
                    break;
            }
        }

        //2、type  出库单为1 入库单为2 调拨单为3
        switch (item.getType()){
            case "1":
                // 出库单，给出「出库价」
                priceType =  "出库价 " + Global.subZeroAndDot(item.getPrice());
                break;
            case "2":
                // 入库单，给出「入库价」
                priceType =  "入库价 " + Global.subZeroAndDot(item.getPrice());
                break;
            case "3":
                // 调拨单，给出「调拨价」
                priceType =  "调拨价 " + Global.subZeroAndDot(item.getPrice());
                break;
            default:
                break;
        }



        // With both labels empty, the visible price line holds only two spaces. The divider is
        // hidden on the last row, e.g. with 3 SKUs only positions 0 and 1 show it.
        helper.setText(R.id.item_good_name_tv, CommonUtils.setEmptyStr(item.getGdname()))
                .setText(R.id.item_sku_name_tv, CommonUtils.setEmptyStr(item.getSpec_title()))
                .setText(R.id.item_sku_counts_tv, Global.subZeroAndDot(item.getNumber()) + "/" + CommonUtils.setEmptyStr(item.getUnit_title()))

                .setVisible(R.id.price_about_tv,look_purchase || look_sale)
                .setText(R.id.price_about_tv,priceType + "  " + priceMd)

                .setVisible(R.id.item_bottom_line,pos != getData().size() - 1);
    }
}
