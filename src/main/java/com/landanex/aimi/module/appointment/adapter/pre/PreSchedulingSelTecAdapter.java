/*
 * Renders one row per staff entity for choosing a technician: avatar, name, position and phone,
 * plus a check mark that follows the entity's selected flag.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingStaffLsEntity;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * Desc  选择技师
 */

public class PreSchedulingSelTecAdapter extends BaseQuickAdapter<PreSchedulingStaffLsEntity, BaseViewHolder> {

    /**
     * Every row inflates the same technician-selection item layout, and the given list becomes the
     * adapter's data.
     */
    public PreSchedulingSelTecAdapter(List<PreSchedulingStaffLsEntity> list) {
        super(R.layout.item_pre_select_technician_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final PreSchedulingStaffLsEntity ls, int position) {
        ImageView iv = holder.getView(R.id.item_tec_iv);
        GlideUtil.loadImage(mContext, ls.getAvatar(), iv);
        // The check mark only mirrors isSelected, so after that flag changes the row must be
        // rebound before the mark appears or disappears.
        holder.setText(R.id.item_tec_name, ls.getName()).
                setText(R.id.item_tec_job, ls.getPositionname()).
                setText(R.id.item_tec_tel, ls.getCellphone())
                .setVisible(R.id.item_pre_sel_check, ls.isSelected());
    }

}
