/*
 * Binds each snap order into one list row: the seller's and buyer's name and phone on one line,
 * the goods image, title and price, the order number, time, status text, type text and a
 * countdown. When the order has no user info or no goods, the related fields keep the empty
 * defaults declared at the start of convert. The order number view is registered as a child click
 * target, so taps on it go to the host's child-click listener.
 */
package com.landanex.aimi.module.marketing.adapter.cbc;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderGoodInfoBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderLsItemBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillUserInfoBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 同城商圈-snap订单列表adapter
 */
public class MarCbcSnapOrderListAdapter extends BaseQuickAdapter<SecKillOrderLsItemBean, BaseViewHolder> {
    public MarCbcSnapOrderListAdapter(List<SecKillOrderLsItemBean> list) {
        super(R.layout.item_mar_box_snap_order_ls_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillOrderLsItemBean item, int position) {
        // These defaults are what the row shows when getU_info() or getGoods() is null. The code
        // only reads imageUrl inside the goods branch.
        String buyerMessage = "",sellerMessage = "",imageUrl = null,des = "",price = "";
        String statusTxt = item.getStatus_act() != null ? item.getStatus_act().getStatus_txt() : "";
        if (item.getU_info() != null) {
            SecKillUserInfoBean userInfoBean = item.getU_info();
            // The seller text ends with " 》" and the buyer text follows it directly, so
            // tv_buyer_seller reads as "seller name phone 》buyer name phone".
            sellerMessage = userInfoBean.getSell_rname() + " " + userInfoBean.getSell_cellphone() + " 》";
            buyerMessage = userInfoBean.getBuy_rname() + " " + userInfoBean.getBuy_cellphone();
        }
        if (item.getGoods() != null) {
            SecKillOrderGoodInfoBean goodsBean = item.getGoods();
            imageUrl = goodsBean.getImgs();
            des = goodsBean.getTitle();
            price = Global.subZeroAndDot(goodsBean.getPrice());
            GlideUtil.loadImage(mContext, imageUrl, (ImageView) helper.getView(R.id.iv_goods_img));
        } else {
            // With no goods, the image view is still loaded with an empty source instead of being
            // left alone. A recycled row therefore does not keep the image bound for an earlier
            // order.
            GlideUtil.loadImage(mContext, "", (ImageView) helper.getView(R.id.iv_goods_img));
        }
        helper.setText(R.id.tv_buyer_seller, sellerMessage + buyerMessage)
                .setText(R.id.tv_order, item.getNo())
                .setText(R.id.tv_time, CommonUtils.setEmptyStr(item.getAtime_txt()))
                .setText(R.id.tv_status, statusTxt)
                .setVisible(R.id.tv_count_time, !TextUtils.isEmpty(item.getH_m_close()))
                .setText(R.id.tv_count_time, CommonUtils.setEmptyStr(item.getH_m_close()))
                .setText(R.id.tv_goods_name, CommonUtils.setEmptyStr(des))
                .setText(R.id.tv_des, CommonUtils.setEmptyStr(item.getType_txt()))
                .setText(R.id.tv_goods_price, price)
                .addOnClickListener(R.id.tv_order);
    }
}
