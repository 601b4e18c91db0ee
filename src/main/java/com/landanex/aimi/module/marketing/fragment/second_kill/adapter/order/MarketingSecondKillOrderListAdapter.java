/*
 * Binds seckill order records to rows showing the buyer and seller, order number, type, status,
 * time, and the goods image, name and price. Each nested part (user info, status, goods) may be
 * null, and then falls back to empty text. The order number view is registered for child clicks so
 * the list owner can react to taps on it.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.order;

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

public class MarketingSecondKillOrderListAdapter extends BaseQuickAdapter<SecKillOrderLsItemBean, BaseViewHolder> {

    public MarketingSecondKillOrderListAdapter(List<SecKillOrderLsItemBean> dataList) {
        super(R.layout.adapter_marketing_second_kill_record_list, dataList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SecKillOrderLsItemBean item, int position) {
        SecKillUserInfoBean info = null;
        String sellerText = "";
        String buyerText = "";
        if (item.getU_info() != null) {
            info = item.getU_info();
            if (!TextUtils.isEmpty(info.getSell_rname())) {
                // Seller text appears only when the seller name is non-empty. It ends with a
                // separator so that seller and buyer read as one line, for example "A 123 》B 456".
                // The phone is concatenated without its own check.
                sellerText = info.getSell_rname() + " " + info.getSell_cellphone() + " 》";

            }
            if (!TextUtils.isEmpty(info.getBuy_rname())) {
                // The buyer part follows the same rule as the seller part. If both names are
                // empty, the combined line is "".
                buyerText = info.getBuy_rname() + " " + info.getBuy_cellphone();
            }
        }
        String statusTxt = "";

        if (item.getStatus_act() != null) {
            statusTxt = item.getStatus_act().getStatus_txt();
        }
        String goodsName = "";
        String goodsPrice = "";
        String goodsImg = "";
        if (item.getGoods() != null) {
            SecKillOrderGoodInfoBean goods = item.getGoods();
            goodsImg = goods.getImg();
            goodsName = goods.getTitle();
            goodsPrice = goods.getPrice();

            // The price is passed through Global.subZeroAndDot only when goods exist; otherwise it
            // stays "".
            goodsPrice = Global.subZeroAndDot(goodsPrice);

            // The image is loaded only inside this branch, so rows without goods issue no load
            // call.
            GlideUtil.loadImage2(mContext, goodsImg, (ImageView) baseViewHolder.getView(R.id.iv_goods_img));
        }


        // The type view is hidden when the type text is empty. Time and goods name go through
        // CommonUtils.setEmptyStr, while status and price are set as they are.
        baseViewHolder.setText(R.id.tv_buyer_seller, sellerText + buyerText)
                .setText(R.id.tv_order, "单号：" + item.getNo())
                .addOnClickListener(R.id.tv_order)
                .setVisible(R.id.tv_type, !TextUtils.isEmpty(item.getType_txt()))
                .setText(R.id.tv_type, item.getType_txt())
                .setText(R.id.tv_status, statusTxt)
                .setText(R.id.tv_time, CommonUtils.setEmptyStr(item.getAtime_txt()))
                .setText(R.id.tv_goods_name, CommonUtils.setEmptyStr(goodsName))
                .setText(R.id.tv_goods_price, goodsPrice);

    }


}
