/*
 * Renders staff rows in a scheduling list with a round avatar, name, position and phone. Taps on
 * each row's change and remove buttons are registered as child clicks, so the owner of the adapter
 * handles them by position.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingStaffLsEntity;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * Desc  技师排班适配器
 */

public class PreSchedulingTecAdapter extends BaseQuickAdapter<PreSchedulingStaffLsEntity, BaseViewHolder> {

    public PreSchedulingTecAdapter(List<PreSchedulingStaffLsEntity> list) {
        super(R.layout.item_pre_scheduling_technician_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final PreSchedulingStaffLsEntity ls, int position) {
        ImageView iv = holder.getView(R.id.item_tec_iv);
        // An empty or null avatar uses the bundled round head image instead.
        if (!TextUtils.isEmpty(ls.getAvatar())) {
            GlideUtil.loadCircleImage2(mContext, ls.getAvatar(), holder.getView(R.id.item_tec_iv));
        } else {
            // This branch must set an image because rows are recycled, and a reused row would
            // otherwise keep the previous technician's avatar.
            iv.setImageResource(R.mipmap.ic_circle_head);
        }

        // addOnClickListener routes taps on these two buttons to the adapter's item-child click
        // listener rather than the row click listener.
        holder.setText(R.id.item_tec_name, ls.getName()).
                setText(R.id.item_tec_job, ls.getPositionname()).
                setText(R.id.item_tec_tel, ls.getCellphone())
                .addOnClickListener(R.id.tec_change_btn)
                .addOnClickListener(R.id.tec_remove_btn);
    }

}
