/*
 * Shows one goods row of a bill with its image, name and quantity. The sell price, brand and
 * category description, and price range are filled only when the goods has at least one spec.
 */
package com.landanex.aimi.module.warehouse.adapter.bills;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseBillsInnerGoodsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class BillsInfoAdapter extends BaseQuickAdapter<PurchaseBillsInnerGoodsEntity,BaseViewHolder> {

    public BillsInfoAdapter(List<PurchaseBillsInnerGoodsEntity> data){
        super(R.layout.item_sale_doc_outbound_info,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PurchaseBillsInnerGoodsEntity item,int position) {
        // An empty image address is still passed to the loader, which gets the default image for
        // both its loading and error slots.
        GlideUtil.loadImageViewLoding2(mContext, CommonUtils.setEmptyStr(item.getGdimg()),
                (ImageView) holder.getView(R.id.iv_head),R.mipmap.default_image,R.mipmap.default_image);
        // The quantity is shown as X followed by the number, for example X3.
        holder.setText(R.id.tv_name,CommonUtils.setEmptyStr(item.getGdname()))
                .setText(R.id.tv_number,CommonUtils.setEmptyStr("X"
                        +CommonUtils.setEmptyStr(item.getNumber())));
        // Rows without specs skip the cost, description and price range updates.
        if(item.getSpec_ls()!=null&&item.getSpec_ls().size()>0){
            // The sell price is shown only when the user holds right 49. Otherwise its view is
            // hidden.
            if (CommonUtils.containsMyRights("49")){
                holder.setVisible(R.id.tv_cost,true)
                        .setText(R.id.tv_cost,"售价:"+CommonUtils.setEmptyStr(item.getGd_price_bw()));
            }else {
                holder.setVisible(R.id.tv_cost,false);
            }
            CommonUtils.setTopGoodsSku((TextView)holder.getView(R.id.tv_des),item.getBrand_txt(),item.getCattitle(),item.getItem_no());
            holder.setText(R.id.tv_price,CommonUtils.setEmptyBetweenStr(item.getPrice_min(),
                    item.getPrice_max()));
        }
    }
}
