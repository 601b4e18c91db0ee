/*
 * Binds goods rows for a group activity, each showing an image or video cover, title, brand, an
 * optional price and an off-shelf mark. Clicks on the row and on its swipe-menu delete button go
 * to the adapter's child-click listener, and the host decides what to do with them.
 */
package com.landanex.aimi.module.marketing.adapter.aggroup;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class MarketingAgGroupAddGoodsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public MarketingAgGroupAddGoodsAdapter(List<T> data) {
        super(R.layout.adapter_marketing_ag_group_add_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        // Registering both ids here lets one child-click listener tell a tap on the row apart from
        // a tap on the delete button.
        holder.addOnClickListener(R.id.root).addOnClickListener(R.id.tv_delete_swipemenu);
        // Items must be SaleGoodsInfoBean despite the generic type parameter, or this cast throws
        // ClassCastException.
        SaleGoodsInfoBean info = (SaleGoodsInfoBean) item;
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        ImageView iv_play = (ImageView) holder.getView(R.id.iv_play);
        GlideUtil.loadGoodsImageVideo(mContext, ivHead, iv_play, info.getImgs(), info.getVideo_img());
        ((TextView) holder.getView(R.id.tv_name)).setText(info.getTitle());
        ((TextView) holder.getView(R.id.tv_sku)).setText(info.getGd_brand());
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        // The price shows only when it is non-empty and not exactly "0"; "0.00" still shows.
        // INVISIBLE keeps the price's space in the layout.
        if (!CommonUtils.isEmpty(info.getPrice()) && !"0".equals(info.getPrice())) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(info.getPrice());
        } else {
            tvPrice.setVisibility(View.INVISIBLE);
            tvPrice.setText("");
        }
        // The off-shelf mark is hidden only when onsale and onsale_yd both equal "1". For example,
        // onsale "1" with onsale_yd "0" shows it.
        holder.setVisible(R.id.tv_off_shelf,!(TextUtils.equals(info.getOnsale(),"1") && TextUtils.equals(info.getOnsale_yd(),"1")));
    }
}
