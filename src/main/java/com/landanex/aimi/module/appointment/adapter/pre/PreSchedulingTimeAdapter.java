/*
 * Renders hour slots for booking a time. Each slot is styled from three entity flags: selected, on
 * duty and booked.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingHourTimeLsEntity;

import java.util.List;

/**
 * Desc      预约时间选择
 */

public class PreSchedulingTimeAdapter extends BaseQuickAdapter<PreSchedulingHourTimeLsEntity, BaseViewHolder> {

    public PreSchedulingTimeAdapter(List<PreSchedulingHourTimeLsEntity> list) {
        super(R.layout.item_select_date_of_time_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final PreSchedulingHourTimeLsEntity ls, int position) {
        holder.setText(R.id.item_time, ls.getHour_time());

        // Selection takes priority over every other flag, and a selected slot is drawn with a blue
        // background and white text.
        if (ls.isSelected()) {
            // Every branch sets both the background and the text colour, because recycled rows
            // would otherwise keep the styling of the slot they last showed.
            holder.setBackgroundRes(R.id.date_of_time_root, R.drawable.shape_bg_blue_r5)
                    .setTextColor(R.id.item_time, mContext.getResources().getColor(R.color.white));
        } else {
            // For unselected slots: on duty and booked uses a blue-stroked grey shape, on duty and
            // free uses plain grey, and off duty uses a black border.
            if (ls.isDuty()) {    //员工是否当前时段排班
                if (ls.isBooked()) {    //是否已约
                    holder.setBackgroundRes(R.id.date_of_time_root, R.drawable.shape_blue_stroke_gray_solid_r5)
                            .setTextColor(R.id.item_time, mContext.getResources().getColor(R.color.black_333333));
                } else {
                    holder.setBackgroundRes(R.id.date_of_time_root, R.drawable.shape_bg_gray_r5)
                            .setTextColor(R.id.item_time, mContext.getResources().getColor(R.color.black_333333));
                }
            } else {
                holder.setBackgroundRes(R.id.date_of_time_root, R.drawable.shape_border_black_r5)
                        .setTextColor(R.id.item_time, mContext.getResources().getColor(R.color.black_333333));
            }
        }
    }


}
