/*
 * Binds one goods line of an order detail, acting only on OrderInfoResEntity.DataBean.GoodsLsBean
 * items. Image, name and quantity are always filled. Goods with no spec list then clear the
 * remaining views and return early, while the others go on to cost, SKU text, price, money_q and
 * returned count. Cost visibility depends on the user holding right "26", checked through
 * CommonUtils.containsMyRights.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class SaleDocOutboundInfoAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public SaleDocOutboundInfoAdapter(int res, List<T> list) {
        super(res, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        if (item instanceof OrderInfoResEntity.DataBean.GoodsLsBean) {
            OrderInfoResEntity.DataBean.GoodsLsBean goodsLsBean = (OrderInfoResEntity.DataBean.GoodsLsBean) item;
            // The image is loaded before the spec check so that goods without specs still get a
            // picture. The quantity gets an "X" prefix, so a number of 3 shows as "X3".
            GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(goodsLsBean.getGdimg()), (ImageView)holder.getView(R.id.iv_head));
            holder.setText(R.id.tv_name, CommonUtils.setEmptyStr(goodsLsBean.getGdname()))
                    .setText(R.id.tv_number, CommonUtils.setEmptyStr("X"+CommonUtils.setEmptyStr(goodsLsBean.getNumber())));
            // Goods without specs stop after the image, name and quantity. Cost, price, money_q
            // and return count are cleared because rows are reused.
            if(null == goodsLsBean.getSpec_ls() || goodsLsBean.getSpec_ls().size() <= 0){
                holder.setVisible(R.id.tv_cost, false)
                        .setText(R.id.tv_price, "")
                        .setVisible(R.id.line_asw, false)
                        .setVisible(R.id.money_q_tv, false)
                        .setVisible(R.id.money_q_title_tv, false)
                        .setVisible(R.id.rt_num_tv, false);
                return;
            }
            // Both branches set tv_cost visibility, so a reused holder from a row shown with the
            // right does not leak its cost text.
            if(CommonUtils.containsMyRights("26")) {
                holder.setVisible(R.id.tv_cost, true).setText(R.id.tv_cost, "成本:" + CommonUtils.setEmptyStr(goodsLsBean.getCost_bw()));
            } else {
                holder.setVisible(R.id.tv_cost, false);
            }
            // CommonUtils.setTopGoodsSku builds the description line from the brand text, the
            // category title and the item number.
            CommonUtils.setTopGoodsSku((TextView)holder.getView(R.id.tv_des),goodsLsBean.getBrand_txt(),goodsLsBean.getCattitle(),goodsLsBean.getItem_no());
            // Unlike the order lists, money_q here needs only non-empty text and the platform
            // check. A value of "0" still shows its divider, label and amount.
            boolean showMoneyQPc = !TextUtils.isEmpty(goodsLsBean.getMoney_q_bw()) && CommonUtils.isAswPlatform();
            // The returned-count tag shows only when Global.str2IntSubZeroAndDot of rt_number is
            // above 0. Its text is a fixed prefix followed by the formatted count.
            holder.setText(R.id.tv_price, CommonUtils.setEmptyStr(goodsLsBean.getPrice_bw()))
                    .setVisible(R.id.line_asw, showMoneyQPc)
                    .setVisible(R.id.money_q_tv, showMoneyQPc)
                    .setVisible(R.id.money_q_title_tv, showMoneyQPc)
                    .setText(R.id.money_q_tv, Global.subZeroAndDot(goodsLsBean.getMoney_q_bw()))
                    .setVisible(R.id.rt_num_tv, Global.str2IntSubZeroAndDot(goodsLsBean.getRt_number()) > 0 )
                    .setText(R.id.rt_num_tv, "已退" +
                            Global.subZeroAndDot(goodsLsBean.getRt_number()));
        }
    }
}
