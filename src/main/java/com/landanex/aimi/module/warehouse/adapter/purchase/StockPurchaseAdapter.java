/*
 * Binds each purchase cart entry to a list row showing the image, name, rounded price, spec and
 * unit, quantity, an optional discount and an optional remark. The item's showOrNot flag switches
 * the row between a selection mode (checkbox plus a price × quantity summary) and the normal mode
 * with its operation controls. Child click listeners pass taps on the price, image, quantity, add,
 * subtract and checkbox views to the host through the adapter's child-click callback. Whether the
 * remark shows also depends on a stored setting, which is read again on every bind.
 */
package com.landanex.aimi.module.warehouse.adapter.purchase;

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
import com.landanex.aimi.shared.util.PurchaseSell;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.List;

/**
 * @desc:采购
 */
public class StockPurchaseAdapter extends BaseQuickAdapter<PurchaseCartItemEntity, BaseViewHolder> {
    public StockPurchaseAdapter(List<PurchaseCartItemEntity> data) {
        super(R.layout.item_stock_purchase_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseCartItemEntity item, int position) {
        // Both branches set visibility because rows are recycled: a getNosale() of 1 hides the
        // on-sale label, and any other value shows it.
        if (item.getNosale() == 1) {
            helper.setVisible(R.id.is_onsale_tv, false);
        } else {
            helper.setVisible(R.id.is_onsale_tv, true);
        }
        //头像
        ImageView image = helper.getView(R.id.iv_head);
        // The same default image serves as both the placeholder and the error image.
        GlideUtil.loadImageViewLoding2(mContext, CommonUtils.setEmptyStr(item.getImg()), image, R.mipmap.default_image, R.mipmap.default_image);
        // With a spec title the SKU text reads "spec | unit"; with an empty or null one it is just
        // the unit.
        String start = TextUtils.isEmpty(item.getSpec_title()) ? "" : item.getSpec_title() + " | ";
        String discount = Global.subZeroAndDot(String.valueOf(item.getDiscount_r()));
        // Only a discount strictly between 0 and 100 shows the discount and discounted-price
        // views; for example 85 shows both, while 0 or 100 hides both.
        boolean type = item.getDiscount_r() < 100.0 && item.getDiscount_r() > 0;
        String remarks = (String) SPUtils.get(mContext, KeyConstants.PURCHASE_ORDER_SETTING_REMARK, "");
        // The remark line and its divider show only when the item has remark text and the stored
        // setting formats to "1"; the default of "" keeps them hidden.
        boolean is_remarks = !TextUtils.isEmpty(item.getTxt()) && Global.subZeroAndDot(remarks).equals("1");
        // The price is rounded with ArithUtils.roundDoubleToStr to a digit count parsed from
        // PurchaseSell.getMoney_p().
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getGdname()))//产品名称
                .setText(R.id.tv_price, String.valueOf(ArithUtils.roundDoubleToStr(item.getPrice_0(), Global.str2IntSubZeroAndDot(PurchaseSell.getMoney_p()))))//产品价格
                .setText(R.id.tv_sku, start + CommonUtils.setEmptyStr(item.getUnit_title()))//产品SKN(规格 | 单位)
                .setText(R.id.tv_discount, "折扣" + discount + "%")//折扣
                .setVisible(R.id.tv_discount, type)
                .setText(R.id.tv_discount_price, "折后价"+ Global.subZeroAndDot(item.getPrice()))
                .setVisible(R.id.tv_discount_price, type)
                .setText(R.id.tv_number, Global.subZeroAndDot(CommonUtils.setEmptyStr(PurchaseSell.init_num_p(item.getNumber()))))//产品数量
                .setVisible(R.id.item_order_remark_tv, is_remarks)
                .setVisible(R.id.remark_line, is_remarks)
                .setText(R.id.item_order_remark_tv, "备注：" + item.getTxt())//备注
                .addOnClickListener(R.id.tv_price)//价格点击
                .addOnClickListener(R.id.iv_head)//图片点击
                .addOnClickListener(R.id.tv_number)//数量点击
                .addOnClickListener(R.id.tv_sub)//减
                .addOnClickListener(R.id.tv_add);//加
        helper.setVisible(R.id.select_iv, item.isShowOrNot())
                .addOnClickListener(R.id.select_iv);

        // In selection mode the operation controls are swapped for a summary of the form "price  X
        // quantity", built through the same PurchaseSell formatters.
        if (item.isShowOrNot()) {//选择状态
            helper.setText(R.id.item_edit_tv, Global.subZeroAndDot(PurchaseSell.init_money_p_String(item.getPrice())) + "  X  "
                    + Global.subZeroAndDot(PurchaseSell.init_num_p(item.getNumber())));
            helper.setVisible(R.id.item_edit_ll, true);
            helper.setVisible(R.id.item_operation_ll, false);
        } else {  //默认状态
            helper.setVisible(R.id.item_edit_ll, false);
            helper.setVisible(R.id.item_operation_ll, true);
        }

        // The checkbox image is reset on every bind so that a recycled row cannot keep the
        // previous item's checked state.
        if (item.isSelected()) {
            helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_check2));
        } else {
            helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_uncheck2));
        }
    }
}
