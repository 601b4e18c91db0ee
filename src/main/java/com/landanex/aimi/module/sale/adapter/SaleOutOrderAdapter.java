/*
 * Binds sale order rows using the fixed item_sale_open_order_adapter layout. For CartEntity items
 * it shows an image or video thumbnail, name, rounded price, spec and unit, discount, count and an
 * optional remark. It also switches between an edit view and an operation view and shows the
 * selection state. For Order_editResEntity.DataBean.GoodsListBean items it fills in only image,
 * name, price and count. Child clicks are only registered with the base adapter, so whoever
 * listens for item child clicks handles them.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CartEntity;
import com.landanex.aimi.business.bean.response.order.Order_editResEntity;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.Sell;

import java.util.List;

public class SaleOutOrderAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * The type argument is not used.
     */
    public SaleOutOrderAdapter(List<T> data, int type) {
        super(R.layout.item_sale_open_order_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        if (item instanceof CartEntity) {
            CartEntity cartEntity = (CartEntity) item;

            // Only a nosale value of 1 hides is_onsale_tv; any other value shows it. Both branches
            // set visibility explicitly because row views are recycled.
            if (cartEntity.getNosale() == 1) {
                helper.setVisible(R.id.is_onsale_tv, false);
            } else {
                helper.setVisible(R.id.is_onsale_tv, true);
            }
            ImageView ivHeadView = helper.getView(R.id.iv_head);
            ImageView ivPlayView = helper.getView(R.id.iv_play);
            GlideUtil.loadGoodsImageVideo(mContext, ivHeadView, ivPlayView, cartEntity.getImg(), cartEntity.getVideo_img());
            // A non-empty spec title gets " | " appended so that the unit follows it. For example,
            // spec "Red" and unit "box" show "Red | box", and with no spec only the unit appears.
            String spec_titleStr = TextUtils.isEmpty(cartEntity.getSpec_title()) ? "" : cartEntity.getSpec_title() + " | ";
            String discount_rStr = Global.subZeroAndDot(String.valueOf(cartEntity.getDiscount_r()));
            // The discount label and discounted price appear only when the rate is below 100; for
            // example, 85 shows both and 100 hides them.
            boolean isDiscount = cartEntity.getDiscount_r() < 100;
            // The remark setting is read from shared preferences on every bind with "" as default,
            // so remarks stay hidden until a value is stored.
            final String remark_str = (String) SPUtils.get(mContext, KeyConstants.SALE_ORDER_SETTING_REMARK, "");
            // The remark line shows only when the item has remark text and the stored setting
            // reads "1".
            boolean isRemark = !TextUtils.isEmpty(cartEntity.getTxt()) && Global.subZeroAndDot(remark_str).equals("1");
            // The list price (getPrice_0) is rounded to the number of places from
            // Sell.getMoney_p(), while the discounted price shows getPrice without rounding.
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(cartEntity.getGdname()))
                    .setText(R.id.tv_price, String.valueOf(ArithUtils.roundDoubleToStr(cartEntity.getPrice_0(),
                            Global.str2IntSubZeroAndDot(Sell.getMoney_p()))))
                    .setText(R.id.tv_sku, spec_titleStr + CommonUtils.setEmptyStr(cartEntity.getUnit_title()))
                    .setText(R.id.tv_discount, "折扣" + discount_rStr + "%").setVisible(R.id.tv_discount, isDiscount)
                    .setText(R.id.tv_discount_price, "折后价" + Global.subZeroAndDot(cartEntity.getPrice()))
                    .setVisible(R.id.tv_discount_price, isDiscount)
                    .setText(R.id.tv_number, Global.subZeroAndDot(CommonUtils.setEmptyStr(Sell.init_num_p(cartEntity.getNumber()))))
                    .setVisible(R.id.item_order_remark_tv, isRemark)
                    .setVisible(R.id.remark_line, isRemark)
                    .setText(R.id.item_order_remark_tv, "备注：" + cartEntity.getTxt())
                    .addOnClickListener(R.id.tv_price)
                    .addOnClickListener(R.id.iv_head)
                    .addOnClickListener(R.id.tv_number)
                    .addOnClickListener(R.id.tv_sub)
                    .addOnClickListener(R.id.tv_add);
            //是否显示选择框
            helper.setVisible(R.id.select_iv, cartEntity.isShowOrNot()).addOnClickListener(R.id.select_iv);
            //是否为编辑状态
            if (cartEntity.isShowOrNot()) {
                // In edit mode the row shows "price  X  count" in item_edit_ll and hides the
                // operation buttons; outside edit mode it does the reverse.
                helper.setText(R.id.item_edit_tv, Global.subZeroAndDot(Sell.init_money_p_String(cartEntity.getPrice())) + "  X  " + Global.subZeroAndDot(Sell.init_num_p(cartEntity.getNumber())));
                helper.setVisible(R.id.item_edit_ll, true);
                helper.setVisible(R.id.item_operation_ll, false);
            } else {
                helper.setVisible(R.id.item_edit_ll, false);
                helper.setVisible(R.id.item_operation_ll, true);
            }

            //选择状态图片的切换
            if (cartEntity.isSelected()) {
                // Each state sets its image explicitly, so a recycled row never keeps the previous
                // item's check mark.
                helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_check2));
            } else {
                helper.setImageDrawable(R.id.select_iv, mContext.getResources().getDrawable(R.mipmap.home_uncheck2));
            }
        } else if (item instanceof Order_editResEntity.DataBean.GoodsListBean) {
            Order_editResEntity.DataBean.GoodsListBean entity = (Order_editResEntity.DataBean.GoodsListBean) item;
            ImageView iv_head = helper.getView(R.id.iv_head);
            GlideUtil.loadImageViewLoding(mContext, CommonUtils.setEmptyStr(entity.getGoods_img()), iv_head,
                    R.mipmap.default_image, R.mipmap.default_image);
            // Edit-order items only register the add and subtract buttons and show name, price and
            // count as given, with no Sell formatting.
            helper.addOnClickListener(R.id.tv_sub)
                    .addOnClickListener(R.id.tv_add)
                    .setText(R.id.tv_name, CommonUtils.setEmptyStr(entity.getGoods_name()))
                    .setText(R.id.tv_price, CommonUtils.setEmptyStr(entity.getPrice()))
                    .setText(R.id.tv_number, CommonUtils.setEmptyStr(entity.getNumber()));
        }
    }
}
