/*
 * Binds one project row of an appointment reminder: a thumbnail from the small image URL loaded
 * through GlideUtil, plus title, description, booked count, unit price, remaining quantity and
 * total quantity. All of these are taken straight from the bean with no formatting or fallbacks.
 * PreRemindAdapter creates one of these adapters for each reminder row.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreAppointmentRemindEntity;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * <pre>
 *     方案描述：预约提醒 预约项目  <br>
 * </pre>
 */
public class PreRemindProLsAdapter extends BaseQuickAdapter<PreAppointmentRemindEntity.DataBean.LsBean
        .ProListBean, BaseViewHolder> {

    public PreRemindProLsAdapter(@Nullable List<PreAppointmentRemindEntity.DataBean.LsBean.ProListBean> data) {
        super(R.layout.item_pre_remind_project_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,PreAppointmentRemindEntity.DataBean.LsBean.ProListBean item, int p) {
        // The view is cast to ImageView so GlideUtil can load the small image into it.
        GlideUtil.loadImage(mContext,item.getImg_small(),(ImageView) helper.getView(R.id.item_pre_remind_iv));

        helper.setText(R.id.item_remind_pro_name,item.getTitle())
                .setText(R.id.item_pro_des,item.getTxt_title())
                .setText(R.id.item_pro_counts,item.getServ_qty())
                .setText(R.id.item_pro_price,item.getServ_price())
                .setText(R.id.item_pro_residue,item.getServ_left())
                .setText(R.id.item_pro_all,item.getServ_qty_total());
    }
}
