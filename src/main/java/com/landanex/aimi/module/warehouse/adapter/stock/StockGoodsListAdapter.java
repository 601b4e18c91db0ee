/*
 * Binds sale goods beans to stock list rows showing a picture or video cover, the title, the stock
 * quantity and the cost price. The quantity appears only when the user holds right "15". A click
 * on the row root is reported to the host as a child click.
 */
package com.landanex.aimi.module.warehouse.adapter.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * @desc :库存商品列表
 */
public class StockGoodsListAdapter extends BaseQuickAdapter<SaleGoodsInfoBean, BaseViewHolder> {

    public StockGoodsListAdapter(List<SaleGoodsInfoBean> data) {
        super(R.layout.adapter_stock_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleGoodsInfoBean item, int position) {
        // This is registered before the null check, so a row with a null item still reports root
        // clicks, while its views keep whatever they showed before.
        helper.addOnClickListener(R.id.root);
        if (item != null) {
            ImageView iv_head = helper.getView(R.id.iv_head);
            ImageView iv_play = helper.getView(R.id.iv_play);
            //处理商品图片显示
            GlideUtil.loadGoodsImageVideo(mContext, iv_head, iv_play, item.getImgs(), item.getVideo_img());
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(CommonUtils.setEmptyStr(item.getTitle()));//名称

            TextView tv_inventory = helper.getView(R.id.tv_inventory);//库存
            // 有权限时才显示库存
            if (CommonUtils.containsMyRights("15") ) {
                tv_inventory.setVisibility(View.VISIBLE);
                tv_inventory.setText("库存："+Global.subZeroAndDot(item.getQty()));
            }else {
                // INVISIBLE keeps the view's space in the layout, so the rows keep the same shape
                // whether or not the right is held.
                tv_inventory.setVisibility(View.INVISIBLE);
            }

            TextView tv_price = helper.getView(R.id.tv_price);//价格
            tv_price.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr(item.getCost_bw())));
        }

    }

}
