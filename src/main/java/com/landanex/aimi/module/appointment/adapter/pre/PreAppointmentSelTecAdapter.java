/*
 * Lists technicians to choose from, each row with avatar, name, job title and phone, plus a check
 * mark for entities whose selected flag is set.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreWorkerEntity;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class PreAppointmentSelTecAdapter extends BaseQuickAdapter<PreWorkerEntity, BaseViewHolder> {

    public PreAppointmentSelTecAdapter(List<PreWorkerEntity> data) {
        super(R.layout.item_pre_select_technician_layout, data);
    }

    /**
     * Selection lives on the entities, so whoever toggles a flag must refresh the adapter for the
     * mark to change.
     */
    @Override
    protected void convert(BaseViewHolder helper, PreWorkerEntity item, int layoutPosition) {
        //加载图片
        GlideUtil.loadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.item_tec_iv));
        //名称、职位、电话
        helper.setText(R.id.item_tec_name, item.getName())
                .setText(R.id.item_tec_job, item.getPosition_title())
                .setText(R.id.item_tec_tel, item.getCellphone());
        //已选择
        helper.setVisible(R.id.item_pre_sel_check, item.isSelected());
    }
}
