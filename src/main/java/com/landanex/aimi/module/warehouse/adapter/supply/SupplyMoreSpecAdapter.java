/*
 * Binds one row per specification of a goods line in a supply document. Each row shows the spec
 * title, supply price with its unit, the quantity and an optional remark. Whether the remark shows
 * depends on the item's own text and on a purchase-order remark setting, which is read through
 * SPUtils on every bind.
 */
package com.landanex.aimi.module.warehouse.adapter.supply;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseBillsInnerGoodsOfSpecEntity;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.List;

public class SupplyMoreSpecAdapter extends BaseQuickAdapter<PurchaseBillsInnerGoodsOfSpecEntity, BaseViewHolder> {

    /**
     * Permission level from the caller. Per the check in convert, 1 is the level that may see the
     * cost unit price.
     */
    private int mPermissionType;

    public SupplyMoreSpecAdapter(List<PurchaseBillsInnerGoodsOfSpecEntity> data, int mPermissionType) {
        super(R.layout.item_purchase_doc_detail_more_spec_layout, data);

        this.mPermissionType = mPermissionType;
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           PurchaseBillsInnerGoodsOfSpecEntity item, int position) {
        // The setting is read on every bind and defaults to an empty string when it has never been
        // stored.
        String purchaseOrderRemarkSetting = (String) SPUtils.get(mContext, KeyConstants.PURCHASE_ORDER_SETTING_REMARK, "");
        // The remark shows only when the item has text and the normalized setting equals "1". For
        // example, text "urgent" with setting "1" shows the remark, while empty text hides it
        // whatever the setting.
        boolean isShowRemark = !TextUtils.isEmpty(item.getTxt()) && Global.subZeroAndDot(purchaseOrderRemarkSetting).equals("1");
        // Both branches hide sell_price_ll. Only the permitted branch also fills item_price and a
        // cost unit.
        if (mPermissionType == 1) {  //有成本单价查看权限
            helper.setVisible(R.id.sell_price_ll, false)
                    .setText(R.id.item_price, CommonUtils.setEmptyStr(item.getPrice()))
                    .setText(R.id.item_cost_unit_tv, "/" + item.getUnit_title());
        } else {
            helper.setVisible(R.id.sell_price_ll, false);
        }
        // item_cost_unit_tv is written again here with a "元/" prefix, and this text replaces the
        // one set in the permission branch. For example, unit "箱" ends as "元/箱".
        helper.setText(R.id.item_specification, item.getSpec_title()) //规格
                .setText(R.id.item_cost, item.getPrice()) //供货价
                .setText(R.id.item_cost_unit_tv, "元/" + item.getUnit_title()) //供货价单位
                .setText(R.id.item_counts, item.getNumber()) //数量
                .setVisible(R.id.item_remark_line, isShowRemark).setVisible(R.id.item_remark_tv, isShowRemark).setText(R.id.item_remark_tv, "备注：" + item.getTxt());

    }
}
