/*
 * Binds selectable goods rows showing image, title, a permission-gated stock count, an optional
 * price and a check mark. Selection state is read from the bean's check field and is not changed
 * here.
 */
package com.landanex.aimi.module.marketing.adapter.aggroup;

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

public class MarketingAgGroupSelectGoodsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public MarketingAgGroupSelectGoodsAdapter(List<T> data) {
        super(R.layout.adapter_marketing_ag_group_select_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        // Items must be SaleGoodsInfoBean, or this cast throws ClassCastException.
        SaleGoodsInfoBean info = (SaleGoodsInfoBean) item;
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        // The image is loaded with the view's own context.
        GlideUtil.loadImage(ivHead.getContext(), CommonUtils.setEmptyStr(info.getImgs()), ivHead);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(CommonUtils.setEmptyStr(info.getTitle()));
        TextView tvInventory = (TextView) holder.getView(R.id.tv_inventory);

        // The stock line appears only when the rights check with code "48" passes. Otherwise GONE
        // removes its space entirely.
        if (CommonUtils.containsMyRights(mContext, "48")) {
            tvInventory.setVisibility(View.VISIBLE);
            tvInventory.setText("库存：" + CommonUtils.setEmptyStr(info.getQty()));
        } else {
            tvInventory.setVisibility(View.GONE);
        }
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);

        // This uses the same price rule as the add-goods list: the price is hidden but keeps its
        // space when it is empty or exactly "0".
        if (!CommonUtils.isEmpty(info.getPrice()) && !"0".equals(info.getPrice())) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(info.getPrice());
        } else {
            tvPrice.setVisibility(View.INVISIBLE);
            tvPrice.setText("");
        }
        // The check mark shows only when getCheck() returns exactly 1, and any other value hides
        // it.
        holder.setVisible(R.id.tv_check, info.getCheck() == 1);
    }

}
