/*
 * Binds hour slots for booking, coloring each one as bookable, chosen or unavailable from the
 * flags on its entity.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingHourTimeLsEntity;

import java.util.List;

public class PreAppointmentTimeAdapter extends BaseQuickAdapter<PreSchedulingHourTimeLsEntity, BaseViewHolder> {
    public PreAppointmentTimeAdapter(List<PreSchedulingHourTimeLsEntity> data) {
        super(R.layout.item_select_date_of_time_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreSchedulingHourTimeLsEntity item, int layoutPosition) {
        helper.setText(R.id.item_time, item.getHour_time());
        // Bookable slots first get the black border and dark text; the selected check below then
        // decides the final look.
        if (item.isCanPre()) {//可以预约
            helper.setBackgroundRes(R.id.date_of_time_root, R.drawable.shape_border_black_r5)
                    .setTextColor(R.id.item_time, mContext.getResources().getColor(R.color.black_333333));
            //已选择
            if (item.isSelected()) {
                // A slot that is both bookable and selected gets a blue fill with white text.
                helper.setBackgroundRes(R.id.date_of_time_root, R.drawable.shape_bg_blue_r5)
                        .setTextColor(R.id.item_time, mContext.getResources().getColor(R.color.white));

            } else {//未选
                helper.setBackgroundRes(R.id.date_of_time_root, R.drawable.shape_border_black_r5)
                        .setTextColor(R.id.item_time, mContext.getResources().getColor(R.color.black_333333));
            }

        } else {//不可预约

            // Unavailable slots are gray whatever their selected flag says, so a leftover
            // selection never shows blue here.
            helper.setBackgroundRes(R.id.date_of_time_root, R.drawable.shape_bg_gray_r5)
                    .setTextColor(R.id.item_time, mContext.getResources().getColor(R.color.black_333333));
        }
    }
}
