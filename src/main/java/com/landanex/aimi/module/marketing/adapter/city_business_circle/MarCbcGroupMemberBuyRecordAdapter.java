/*
 * Binds a member's past orders into rows showing the time, customer, company, order number, item
 * count with total, and up to five goods thumbnails. Only Custom_order_lsResEntity.DataBean items
 * are bound; rows for other types keep their prior content. Each thumbnail slot is shown only when
 * its URL is non-empty, and all five slots are loaded on every bind.
 */
package com.landanex.aimi.module.marketing.adapter.city_business_circle;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_order_lsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarCbcGroupMemberBuyRecordAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public MarCbcGroupMemberBuyRecordAdapter(List<T> list) {
        super(R.layout.adapter_mar_cbc_group_member_buy_record, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        if (item instanceof Custom_order_lsResEntity.DataBean) {
            Custom_order_lsResEntity.DataBean dataBean = (Custom_order_lsResEntity.DataBean) item;

            helper.setText(R.id.tv_time, dataBean.getAtime())
                    .setText(R.id.tv_name, dataBean.getCustomer_name())
                    .setText(R.id.history_company_name_tv, dataBean.getCp_name())
                    .setText(R.id.history_order_no_tv, "(" + CommonUtils.setEmptyStr(dataBean.getNo()) + ")")
                    .setText(R.id.tv_info, "共" + Global.subZeroAndDot(dataBean.getNumber()) +
                            "件  总计:" + Global.subZeroAndDot(dataBean.getAmount_gd()))
                    .setVisible(R.id.iv_gooods, CommonUtils.isNotEmptyStr(dataBean.getGdimg_0()))
                    .setVisible(R.id.iv_gooods_2, CommonUtils.isNotEmptyStr(dataBean.getGdimg_1()))
                    .setVisible(R.id.iv_gooods_3, CommonUtils.isNotEmptyStr(dataBean.getGdimg_2()))
                    .setVisible(R.id.iv_gooods_4, CommonUtils.isNotEmptyStr(dataBean.getGdimg_3()))
                    .setVisible(R.id.iv_gooods_5, CommonUtils.isNotEmptyStr(dataBean.getGdimg_4()));


            // Loading runs for all five slots, including hidden ones. A hidden slot therefore gets
            // its empty source instead of keeping an image from a recycled row.
            GlideUtil.loadImage(mContext, dataBean.getGdimg_0(), (ImageView) helper.getView(R.id.iv_gooods));
            GlideUtil.loadImage(mContext, dataBean.getGdimg_1(), (ImageView) helper.getView(R.id.iv_gooods_2));
            GlideUtil.loadImage(mContext, dataBean.getGdimg_2(), (ImageView) helper.getView(R.id.iv_gooods_3));
            GlideUtil.loadImage(mContext, dataBean.getGdimg_3(), (ImageView) helper.getView(R.id.iv_gooods_4));
            GlideUtil.loadImage(mContext, dataBean.getGdimg_4(), (ImageView) helper.getView(R.id.iv_gooods_5));
        }
    }
}
