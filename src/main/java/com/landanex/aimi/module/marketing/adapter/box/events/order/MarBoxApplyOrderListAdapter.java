/*
 * Binds each order record to one list row, reading buyer name and phone from its user info, a
 * status label from its status block, and title, price, image and grade text from its object info.
 * Any of these nested blocks may be null, and the row then shows empty text for those fields. The
 * order number view is registered for child clicks, so the owning screen handles taps on it
 * through the adapter's child-click listener.
 */
package com.landanex.aimi.module.marketing.adapter.box.events.order;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderGoodInfoBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderLsItemBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderStatusActBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillUserInfoBean;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class MarBoxApplyOrderListAdapter extends BaseQuickAdapter<SecKillOrderLsItemBean, BaseViewHolder> {

    public MarBoxApplyOrderListAdapter(List<SecKillOrderLsItemBean> datas) {
        super(R.layout.item_mar_box_apply_order_ls_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecKillOrderLsItemBean item, int position) {
        SecKillUserInfoBean uInfo = item.getU_info();
        SecKillOrderStatusActBean status_act = item.getStatus_act();
        SecKillOrderGoodInfoBean obj_info = item.getObj_info();

        String buyName = "";
        String buyMobile = "";
        String statusTxt = "";
        String name = "";
        String img = "";
        String des = "";
        String price = "";
        // Each nested bean is read only when it is non-null; otherwise its strings keep the empty
        // defaults declared above.
        if (uInfo != null) {
            buyName = uInfo.getBuy_rname();
            buyMobile = uInfo.getBuy_cellphone();
        }
        if (status_act != null) {
            statusTxt = status_act.getStatus_txt();
        }
        if (obj_info != null) {
            name = obj_info.getTitle();
            price = obj_info.getPrice();
            img = obj_info.getImg();
            des = obj_info.getGrade_txt();
        }
        // The image view is always handed to GlideUtil, with an empty string when there is no
        // object info.
        GlideUtil.loadImage(mContext, img, ((ImageView) helper.getView(R.id.iv_head)));

        // The buyer line joins name and phone with one space, so name "X" and phone "123" give "X
        // 123", and a record without user info shows a single space; the order number view is
        // shown only when getNo() has text.
        helper.setText(R.id.tv_buyer, buyName + " " + buyMobile)
                .setVisible(R.id.tv_order, !TextUtils.isEmpty(item.getNo()))
                .setText(R.id.tv_order, "单号：" + item.getNo())
                .setText(R.id.tv_time, item.getAtime_txt())

                .setText(R.id.tv_name, CommonUtils.setEmptyStr(name))
                .setText(R.id.tv_des, CommonUtils.setEmptyStr(des))
                .setText(R.id.tv_status, statusTxt)
                .setText(R.id.tv_price, price)
                .addOnClickListener(R.id.tv_order);
    }
}
