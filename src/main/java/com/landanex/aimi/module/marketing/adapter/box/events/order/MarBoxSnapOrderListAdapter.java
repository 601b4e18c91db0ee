/*
 * Binds each order record to a list row showing seller and buyer with their phones, the order
 * number, time, status, a closing countdown and the goods title, image and price. The user info,
 * status and goods blocks are each optional, and a missing block leaves its fields as empty text.
 * Taps on the order number reach the owning screen through the adapter's child-click listener.
 */
package com.landanex.aimi.module.marketing.adapter.box.events.order;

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

public class MarBoxSnapOrderListAdapter extends BaseQuickAdapter<SecKillOrderLsItemBean, BaseViewHolder> {

    public MarBoxSnapOrderListAdapter(List<SecKillOrderLsItemBean> datas) {
        super(R.layout.item_mar_box_snap_order_ls_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillOrderLsItemBean item, int position) {
        SecKillUserInfoBean uInfo = item.getU_info();
        String sellBuyStr = "";
        String buyerSeller = "";
        // With user info the line reads seller, phone, a separator, then buyer and phone: seller
        // "S", phone "1", buyer "B", phone "2" give "S 1 》B 2"; without user info the line is
        // empty.
        if (uInfo != null) {
            SecKillUserInfoBean info = item.getU_info();
            buyerSeller = info.getSell_rname() + " " + info.getSell_cellphone() + " 》";
            sellBuyStr = info.getBuy_rname() + " " + info.getBuy_cellphone();
        }

        String status_txt = "";
        if (item.getStatus_act() != null) {
            status_txt = item.getStatus_act().getStatus_txt();
        }
        String goodsPrice = "";
        String goodsUrl;
        String goodsName = "";
        // Goods come from getManghe() rather than the object info block, and the price passes
        // through Global.subZeroAndDot before display.
        if (item.getManghe() != null) {
            SecKillOrderGoodInfoBean goodInfoBean = item.getManghe();
            goodsUrl = goodInfoBean.getImg();
            goodsName = goodInfoBean.getTitle();
            goodsPrice = Global.subZeroAndDot(goodInfoBean.getPrice());

            GlideUtil.loadImage(mContext, goodsUrl, ((ImageView) helper.getView(R.id.iv_goods_img)));
        } else {
            // The image view is handed to GlideUtil on both branches; this branch passes an empty
            // string.
            GlideUtil.loadImage(mContext, "", ((ImageView) helper.getView(R.id.iv_goods_img)));
        }


        // The countdown view is shown only while getH_m_close() has text.
        helper.setText(R.id.tv_buyer_seller, buyerSeller + sellBuyStr)
                .setText(R.id.tv_order, item.getNo())
                .setText(R.id.tv_time, CommonUtils.setEmptyStr(item.getAtime_txt()))
                .setText(R.id.tv_status, status_txt)
                .setVisible(R.id.tv_count_time, !TextUtils.isEmpty(item.getH_m_close()))
                .setText(R.id.tv_count_time, CommonUtils.setEmptyStr(item.getH_m_close()))


                .setText(R.id.tv_goods_name, CommonUtils.setEmptyStr(goodsName))
                .setText(R.id.tv_des, CommonUtils.setEmptyStr(item.getType_txt()))
                .setText(R.id.tv_goods_price, goodsPrice)
                .addOnClickListener(R.id.tv_order);
    }
}
