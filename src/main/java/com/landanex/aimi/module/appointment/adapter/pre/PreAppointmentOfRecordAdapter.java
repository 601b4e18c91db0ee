/*
 * Binds a list of strings to rows of the pre-appointment record item layout through
 * BaseQuickAdapter; convert is empty, so each row shows the inflated layout as is, without data
 * from its string.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

/**
 * Description : 预约记录
 */
public class PreAppointmentOfRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PreAppointmentOfRecordAdapter(List<String> infoList) {
        super(R.layout.item_pre_appointment_of_record_layout, infoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String info, int position) {

    }
}
