/*
 * Shows each staff member as a row with a circular avatar, name, position and phone number.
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
 * pre  选择员工适配器
 */
public class PreEditDutySchedulingTecAdapter extends BaseQuickAdapter<PreSchedulingStaffLsEntity, BaseViewHolder> {

    public PreEditDutySchedulingTecAdapter(List<PreSchedulingStaffLsEntity> list) {
        super(R.layout.item_pre_edit_duty_select_technician_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PreSchedulingStaffLsEntity item, int position) {
        // A null or empty avatar sets the local placeholder explicitly, so a recycled ImageView
        // does not keep the previous row's picture.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            GlideUtil.loadCircleImage2(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.item_tec_iv));
        } else {
            ((ImageView) helper.getView(R.id.item_tec_iv)).setImageResource(R.mipmap.ic_circle_head);
        }
        // Name, position and phone are set as given, with no empty-value substitution.
        helper.setText(R.id.item_tec_name, item.getName())
                .setText(R.id.item_tec_job, item.getPositionname())
                .setText(R.id.item_tec_tel, item.getCellphone());
    }

}
