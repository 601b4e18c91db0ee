/*
 * Binds flash-sale cart goods into rows showing media, name, price, spec, strike-through price,
 * coupon, quantity and an optional remark. Each item's isShowOrNot flag switches the row between
 * an edit summary with a selection checkbox and a row with plus and minus controls. isSelected
 * picks the checkbox icon. The remark depends on both the item's text and a flag read from
 * SharedPreferences on every bind.
 */
package com.landanex.aimi.module.marketing.adapter.flashsale;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CartEntity;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PurchaseSell;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.List;

public class MarketingFlashSaleGoodsAdapter extends BaseQuickAdapter<CartEntity,BaseViewHolder> {
    public MarketingFlashSaleGoodsAdapter(List<CartEntity> data) {
        super(R.layout.item_flash_sale_good_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CartEntity item, int position) {
        // 图片视频混合
        ImageView headIv = helper.getView(R.id.iv_head);
        ImageView ivPlay = helper.getView(R.id.iv_play);
        GlideUtil.loadGoodsImageVideo(mContext, headIv, ivPlay, item.getImg(), item.getVideo_img());
        // An empty or null spec title becomes "", so the SKU view is cleared instead of keeping
        // text from a recycled row.
        String spec_title = TextUtils.isEmpty(item.getSpec_title()) ? "" : item.getSpec_title();

        // Read through SPUtils on each bind, so a settings change applies to rows as they are
        // rebound, without rebuilding the adapter.
        String strURemark = (String) SPUtils.get(mContext, KeyConstants.SALE_ORDER_SETTING_REMARK, "");
        boolean isShowRemark = false;

        // The remark shows only if the item has remark text and the stored setting, after
        // Global.subZeroAndDot, equals "1". An unset setting defaults to "" and hides it.
        if (!TextUtils.isEmpty(item.getTxt()) && Global.subZeroAndDot(strURemark).equals("1")) {
            isShowRemark = true;
        } else {
            isShowRemark = false;
        }
        // The remark text is set even when it is hidden, so a null getTxt() still writes "备注：null"
        // into the invisible view.
        helper.setText(R.id.tv_name,CommonUtils.setEmptyStr(item.getGdname()))
                .setText(R.id.tv_price,item.getPrice())
                .setText(R.id.tv_sku,spec_title)
                .setText(R.id.tv_discount_price,"划线价 ￥"+Global.subZeroAndDot(item.getPrice_0())).setVisible(R.id.tv_money_q, CommonUtils.isAswPlatform())
                .setText(R.id.tv_money_q, "消费券 "+ Global.subZeroAndDot(item.getMoney_q()))
                .setText(R.id.tv_number, Global.subZeroAndDot(item.getNumber() + ""))
                .setVisible(R.id.item_order_remark_tv, isShowRemark)
                .setVisible(R.id.remark_line, isShowRemark)
                .setText(R.id.item_order_remark_tv, "备注：" + item.getTxt())
                .addOnClickListener(R.id.tv_price)
                .addOnClickListener(R.id.iv_head).addOnClickListener(R.id.tv_number)
                .addOnClickListener(R.id.tv_sub).addOnClickListener(R.id.tv_add);
        // The checkbox shows only in edit mode, but its click listener is registered for every
        // row.
        helper.setVisible(R.id.select_iv,item.isShowOrNot()).addOnClickListener(R.id.select_iv);
        // In edit mode the row shows a summary instead of the plus and minus controls. For
        // example, price and number formatted by PurchaseSell as "12.5" and "3" give "12.5  X  3".
        if (item.isShowOrNot()){

            helper.setText(R.id.item_edit_tv, CommonUtils.setEmptyStr(PurchaseSell.init_money_p_String(item.getPrice())) + "  X  " + CommonUtils.setEmptyStr(PurchaseSell.init_num_p(item.getNumber())));
            helper.setVisible(R.id.item_edit_ll,true);
            helper.setVisible(R.id.item_operation_ll,false);

        }else {
            helper.setVisible(R.id.item_edit_ll,false);
            helper.setVisible(R.id.item_operation_ll,true);
        }
        // The icon is set in both branches so that a recycled holder never keeps the previous
        // row's check state.
        if (item.isSelected()){
            helper.setImageDrawable(R.id.select_iv,mContext.getResources().getDrawable(R.mipmap.home_check2));

        }else {
            helper.setImageDrawable(R.id.select_iv,mContext.getResources().getDrawable(R.mipmap.home_uncheck2));
        }

    }
}
