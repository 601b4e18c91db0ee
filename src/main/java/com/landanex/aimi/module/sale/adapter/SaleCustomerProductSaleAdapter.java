/*
 * Shows a goods distribution list grouped into header sections. Each child row loads the goods
 * image and shows its name and a line joining the minimum quantity with the total amount. Its SKU
 * text view is filled by CommonUtils.setTopGoodsSku from brand, category title and item number.
 * Missing text fields go through CommonUtils.setEmptyStr before display.
 */
package com.landanex.aimi.module.sale.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_goods_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerProductSaleSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * Description: 商品分销
 */
public class SaleCustomerProductSaleAdapter extends BaseSectionQuickAdapter<CustomerProductSaleSectionEntity, BaseViewHolder> {


    private Context mContext;

    public SaleCustomerProductSaleAdapter(Context context, List listData) {
        super(R.layout.item_sale_customer_goods_sale_child, R.layout.item_sale_customer_goods_sale_father, listData);
        this.mContext = context;
    }


    @Override
    protected void convertHead(BaseViewHolder helper, CustomerProductSaleSectionEntity item) {
        helper.setText(R.id.tv_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerProductSaleSectionEntity item, int positionInSelect) {

        final Custom_goods_lsResEntity.DataBean.LsBean info = item.t;
        // With number_min "5" and amount "100" the info line reads "共 5  总计:100", with two spaces
        // before the total label.
        String num_text = "共" + " " + CommonUtils.setEmptyStr(info.getNumber_min()) + "  ";
        String money_text = "总计:";
        String amount_text = CommonUtils.setEmptyStr(info.getAmount());
        // The image URL goes through setEmptyStr, and the same default_image resource is passed
        // for both trailing image arguments.
        GlideUtil.loadImageViewLoding(mContext, CommonUtils.setEmptyStr(info.getGdimg()), (ImageView) helper.getView(R.id.iv_head), R.mipmap.default_image, R.mipmap.default_image);

        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(info.getGdname()))
                .setText(R.id.tv_info, num_text + money_text + amount_text);

        // The SKU view is cast from the holder and filled by the helper, not set through
        // helper.setText.
        CommonUtils.setTopGoodsSku(
                (TextView) helper.getView(R.id.tv_sku),
                info.getBrand(),
                info.getCattitle(),
                info.getItem_no());


    }


}
