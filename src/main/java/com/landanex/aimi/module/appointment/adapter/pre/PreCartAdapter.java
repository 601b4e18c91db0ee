/*
 * Binds cart rows for an appointment sale: image, name, spec and unit, price, discount, quantity
 * and an optional remark. Each row's show flag switches between an operation panel and an edit
 * panel, and its selected flag picks the check image. Price decimals and quantity text come from
 * PreAppointmentSell. Taps on the price, image, quantity, minus, plus and check box go to the
 * adapter's child click listener.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartItemEntity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PreAppointmentSell;

import java.util.List;

public class PreCartAdapter extends BaseQuickAdapter<PurchaseCartItemEntity, BaseViewHolder> {

    /**
     * Remarks show only when this is true and the item has non-empty text; it defaults to false.
     */
    private boolean mIsShowRemark;

    public PreCartAdapter(List<PurchaseCartItemEntity> data) {
        super(R.layout.item_stock_purchase_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseCartItemEntity item, int layoutPosition) {

        //名称描述-图片
        if (item.getNosale() == 1){//不可出售
            helper.setVisible(R.id.is_onsale_tv,false);
        }else {//可出售
            helper.setVisible(R.id.is_onsale_tv,true);
        }

        GlideUtil.loadImageViewLoding2(mContext, CommonUtils.setEmptyStr(item.getImg()),
                (ImageView) helper.getView(R.id.iv_head), R.mipmap.default_image, R.mipmap.default_image);
        // With a spec such as "Large", the sku line reads "Large | " plus the unit title; without
        // one, it shows only the unit title.
        String title = TextUtils.isEmpty(item.getSpec_title()) ? "" : item.getSpec_title() + " | ";
        String showDiscount = Global.subZeroAndDot(String.valueOf(item.getDiscount_r())) + "%";
        //是否显示折扣和折后价
        boolean mDiscountShow = item.getDiscount_r() < 100;
        // The discount and discounted price appear only when discount_r is below 100: 85 shows
        // both labels, 100 hides them. The price is rounded to the decimal count from
        // PreAppointmentSell.getMoney_p, which must reduce to integer text or Integer.parseInt
        // throws NumberFormatException.
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getGdname()))
                .setText(R.id.tv_price, String.valueOf(ArithUtils.roundDoubleToStr(item.getPrice_0(), Integer.parseInt(Global.subZeroAndDot(PreAppointmentSell.getMoney_p())))))
                .setText(R.id.tv_sku, title + CommonUtils.setEmptyStr(item.getUnit_title()))
                .setText(R.id.tv_discount, "折扣" + showDiscount)
                .setVisible(R.id.tv_discount, mDiscountShow)
                .setText(R.id.tv_discount_price, "折后价" + Global.subZeroAndDot(item.getPrice()))
                .setVisible(R.id.tv_discount_price, mDiscountShow)
                .setText(R.id.tv_number, Global.subZeroAndDot(CommonUtils.setEmptyStr(PreAppointmentSell.init_num_p(item.getNumber()))))
                .setVisible(R.id.item_order_remark_tv, mIsShowRemark && !TextUtils.isEmpty(item.getTxt()))
                .setVisible(R.id.remark_line, mIsShowRemark && !TextUtils.isEmpty(item.getTxt()))
                .setText(R.id.item_order_remark_tv, "备注：" + item.getTxt())
                .addOnClickListener(R.id.tv_price).addOnClickListener(R.id.iv_head).addOnClickListener(R.id.tv_number)
                .addOnClickListener(R.id.tv_sub).addOnClickListener(R.id.tv_add);

        helper.setVisible(R.id.select_iv, item.isShowOrNot())
                .addOnClickListener(R.id.select_iv);
        // In edit mode the middle panel shows "price  X  quantity" and the operation panel is
        // hidden; otherwise the reverse.
        if (item.isShowOrNot()) {
            helper.setText(R.id.item_edit_tv,
                    Global.subZeroAndDot(PreAppointmentSell.init_money_p_String(item.getPrice())) + "  X  " + Global.subZeroAndDot(PreAppointmentSell.init_num_p(item.getNumber())) );
            //显示中间编辑面板
            helper.setVisible(R.id.item_edit_ll, true);
            helper.setVisible(R.id.item_operation_ll, false);
        } else {
            helper.setVisible(R.id.item_edit_ll, false);
            helper.setVisible(R.id.item_operation_ll, true);
        }
        //选中
        if (item.isSelected()) {
            // A checked or unchecked image is set on every bind, so recycled rows never keep a
            // stale state.
            helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_check2));
        } else {
            helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_uncheck2));
        }

    }

    /**
     * Rebinds every row so remark visibility follows the new setting at once.
     */
    public void setShowRemark (boolean isShow){
        this.mIsShowRemark = isShow;
        this.notifyDataSetChanged();
    }
}
