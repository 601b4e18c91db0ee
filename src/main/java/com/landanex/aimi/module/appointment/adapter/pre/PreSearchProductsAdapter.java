/*
 * Renders goods search results with an image, title, price and description. The operation row and
 * the can't-buy label are always hidden in this list.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreSearchGoodsLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 商品搜索
 */
public class PreSearchProductsAdapter extends BaseQuickAdapter<PreSearchGoodsLsEntity, BaseViewHolder> {

    private int mSearchType;
    int[] colors = new int[]{R.color.blue_3388ff, R.color.red_fa4848, R.color.green_00c569};

    public PreSearchProductsAdapter(List<PreSearchGoodsLsEntity> list, int mSearchType) {
        // mSearchType is stored from the second argument, and the row layout is shared with the
        // purchase search item.
        super(R.layout.item_purchase_open_order_search_product_layout, list);
        this.mSearchType = mSearchType;
    }

    @Override
    protected void convert(BaseViewHolder holder, final PreSearchGoodsLsEntity ls, int position) {
        ImageView iv = holder.getView(R.id.iv_head);
        // The default image is used both as the placeholder while loading and as the image shown
        // if loading fails.
        GlideUtil.loadImageViewLoding2(iv.getContext(), CommonUtils.setEmptyStr(ls.getImgs()), iv, R.mipmap.default_image, R.mipmap.default_image);
        // Both views are hidden on every bind, so a recycled row never keeps them visible.
        holder.setVisible(R.id.item_search_operation_ll, false);
        holder.setVisible(R.id.item_search_can_not_buy_tv, false);
        // Price and description both pass through Global.subZeroAndDot after
        // CommonUtils.setEmptyStr.
        holder.setText(R.id.tv_name, CommonUtils.setEmptyStr(ls.getTitle()))
                .setText(R.id.tv_price, Global.subZeroAndDot(CommonUtils.setEmptyStr(ls.getPrice())))
                .setText(R.id.tv_des, Global.subZeroAndDot(CommonUtils.setEmptyStr(ls.getTxt_title())));

    }

}
