/*
 * Binds each purchase-cart entry to one row of the cart list. It fills in the name, price, spec
 * and unit, quantity, thumbnail and an optional remark. It also switches the row between an edit
 * layout with a selection icon and a normal layout with quantity buttons. Price decimals and the
 * remark switch come from StoreHouseSettingSell. Clicks on the price, image, quantity, minus, plus
 * and select views are only registered here, so the hosting screen handles them through the
 * adapter's child-click listener.
 */
package com.landanex.aimi.module.storehouse.adapter.store;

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
import com.landanex.aimi.shared.util.StoreHouseSettingSell;

import java.util.List;

public class StoreHouseCartAdapter extends BaseQuickAdapter<PurchaseCartItemEntity, BaseViewHolder> {


    public StoreHouseCartAdapter(List<PurchaseCartItemEntity> list) {
        super(R.layout.item_stock_purchase_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseCartItemEntity item, int position) {

        // Rows are recycled, so the sale label is set visible or hidden in both branches; it is
        // hidden only when getNosale() is exactly 1.
        if(1 == item.getNosale()){
            helper.setVisible(R.id.is_onsale_tv,false);
        }else {
            helper.setVisible(R.id.is_onsale_tv,true);
        }
        // 缩率图
        GlideUtil.loadImageViewLoding2(mContext, CommonUtils.setEmptyStr(item.getImg()), (ImageView) helper.getView(R.id.iv_head), R.mipmap.default_image, R.mipmap.default_image);
        // When the spec title is present it comes before the unit with a separator, e.g. "Red" and
        // "box" give "Red | box"; with no spec only the unit is shown.
        String sku = "";
        if (!TextUtils.isEmpty(item.getSpec_title()))
            sku = item.getSpec_title() + " | ";
        String is_txt = StoreHouseSettingSell.getIs_txt();
        boolean showRemark=false;
        // The remark line and its divider show only when the item has text and the remark setting,
        // after subZeroAndDot, reads "1".
        if (!TextUtils.isEmpty(item.getTxt())&& Global.subZeroAndDot(is_txt).equals("1")){
            showRemark=true;
        }
        // The price is rounded to the number of decimals taken from the money setting, and the
        // quantity goes through init_num_p before subZeroAndDot formats it.
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(item.getGdname()))

                .setText(R.id.tv_price, String.valueOf(ArithUtils.roundDoubleToStr(item.getPrice(), Global.str2IntSubZeroAndDot(StoreHouseSettingSell.getMoney_p()))))
                .setText(R.id.tv_sku, sku + CommonUtils.setEmptyStr(item.getUnit_title()))
                .setText(R.id.tv_number, Global.subZeroAndDot(CommonUtils.setEmptyStr(StoreHouseSettingSell.init_num_p(item.getNumber()))))
                .setVisible(R.id.item_order_remark_tv,showRemark)//备注
                .setVisible(R.id.remark_line,showRemark)//备注
                .setText(R.id.item_order_remark_tv, "备注："+item.getTxt())//备注
                .addOnClickListener(R.id.tv_price)
                .addOnClickListener(R.id.iv_head)
                .addOnClickListener(R.id.tv_number)
                .addOnClickListener(R.id.tv_sub)
                .addOnClickListener(R.id.tv_add)
        ;
        //是否编辑显示操作按钮
        helper.setVisible(R.id.select_iv,item.isShowOrNot()).addOnClickListener(R.id.select_iv);
        // In edit mode the row shows a "price X quantity" summary in place of the operation
        // buttons; both containers are set in each branch so a recycled row's earlier state is
        // undone.
        if (item.isShowOrNot()){
            helper.setText(R.id.item_edit_tv,Global.subZeroAndDot(StoreHouseSettingSell.init_money_p_String(item.getPrice())) +"  X  "+Global.subZeroAndDot(StoreHouseSettingSell.init_num_p(item.getNumber())));
            helper.setVisible(R.id.item_edit_ll,true);
            helper.setVisible(R.id.item_operation_ll,false);
        }else {
            helper.setVisible(R.id.item_edit_ll,false);
            helper.setVisible(R.id.item_operation_ll,true);
        }
        //是否正在选择状态
        if (item.isSelected()){
            helper.setImageDrawable(R.id.select_iv,mContext.getResources().getDrawable(R.mipmap.home_check2));
        }else {
            helper.setImageDrawable(R.id.select_iv,mContext.getResources().getDrawable(R.mipmap.home_uncheck2));

        }



    }


}
