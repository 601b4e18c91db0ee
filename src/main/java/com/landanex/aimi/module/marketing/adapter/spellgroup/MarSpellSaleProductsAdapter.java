/*
 * Binds each PurchaseCartItemEntity into an editable product row of a spell-group sale: image,
 * name, price, spec and unit, discount, quantity and an optional remark. Two settings from outside
 * the item shape the row. The remark switch is read through SPUtils, and the price precision and
 * quantity format come from PreAppointmentSell. Taps on price, image, quantity and the minus and
 * plus controls are registered as child clicks for the host's listener.
 */
package com.landanex.aimi.module.marketing.adapter.spellgroup;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PreAppointmentSell;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.List;

public class MarSpellSaleProductsAdapter extends BaseQuickAdapter<PurchaseCartItemEntity, BaseViewHolder> {
    public MarSpellSaleProductsAdapter(List<PurchaseCartItemEntity> data) {
        super(R.layout.item_mar_spell_add_product_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseCartItemEntity item, int position) {
        ImageView imageView = helper.getView(R.id.iv_head);
        GlideUtil.loadImage(mContext, item.getImg(), imageView);
        // For example, spec "Red" with unit "box" gives "Red | box", while an empty spec gives
        // just the unit.
        String k = TextUtils.isEmpty(item.getSpec_title()) ? "" : item.getSpec_title() + " | ";
        String discount = Global.subZeroAndDot(String.valueOf(item.getDiscount_r()));
        boolean isShowDiscount = false;
        // Discount and discounted price show only for a rate strictly between 0 and 100. A rate of
        // 85 shows them; 0 and 100 both hide them.
        if (0.0 < item.getDiscount_r() && item.getDiscount_r() < 100.0) {
            isShowDiscount = true;
        }
        // The remark switch is read from preferences on every bind, so a changed setting takes
        // effect on the next rebind.
        String mOrderReMarkStatus = (String) SPUtils.get(mContext, KeyConstants.SALE_ORDER_SETTING_REMARK, "");
        boolean showRemark = false;
        // The remark and its divider need both a non-empty item remark and a stored switch equal
        // to "1" after subZeroAndDot.
        if (!TextUtils.isEmpty(item.getTxt())) {
            if (Global.subZeroAndDot(mOrderReMarkStatus).equals("1")) {
                showRemark = true;
            }
        }
        // The second argument of roundDoubleToStr is parsed with Integer.parseInt from the
        // normalized PreAppointmentSell.getMoney_p(), so a non-integer value throws
        // NumberFormatException here. Remark text is written even while its view is hidden.
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getGdname()))
                .setText(R.id.tv_price, String.valueOf(ArithUtils.roundDoubleToStr(item.getPrice_0(), Integer.parseInt(Global.subZeroAndDot(PreAppointmentSell.getMoney_p())))))
                .setText(R.id.tv_sku, k + CommonUtils.setEmptyStr(item.getUnit_title()))
                .setText(R.id.tv_discount, "折扣" + discount + "%").setVisible(R.id.tv_discount, isShowDiscount)
                .setText(R.id.tv_discount_price, "折后价" + Global.subZeroAndDot(item.getPrice())).setVisible(R.id.tv_discount_price, isShowDiscount)
                .setText(R.id.tv_number, Global.subZeroAndDot(CommonUtils.setEmptyStr(PreAppointmentSell.init_num_p(item.getNumber()))))
                .setVisible(R.id.item_order_remark_tv, showRemark)
                .setVisible(R.id.remark_line, showRemark)
                .setText(R.id.item_order_remark_tv, "备注：" + item.getTxt())
                .addOnClickListener(R.id.tv_price)
                .addOnClickListener(R.id.iv_head)
                .addOnClickListener(R.id.tv_number)
                .addOnClickListener(R.id.tv_sub)
                .addOnClickListener(R.id.tv_add);
    }
}
