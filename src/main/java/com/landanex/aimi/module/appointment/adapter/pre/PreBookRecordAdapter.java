/*
 * Fills each booking record row with its booking number, time, the technician's name and phone,
 * and the booked service count and amount.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreBookProRecordEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class PreBookRecordAdapter extends BaseQuickAdapter<PreBookProRecordEntity.DataBean.LsBean,BaseViewHolder> {
    public PreBookRecordAdapter(List<PreBookProRecordEntity.DataBean.LsBean> data) {
        super(R.layout.item_pre_appointment_of_record_layout,data);
    }

    /**
     * Each item must carry staff info, because its name and phone are read without a null check.
     * Count and amount pass through Global.subZeroAndDot before the 次 (times) and 元 (yuan)
     * suffixes are added.
     */
    @Override
    protected void convert(BaseViewHolder helper, PreBookProRecordEntity.DataBean.LsBean item, int layoutPosition) {
        //技师信息
        PreBookProRecordEntity.DataBean.LsBean.StaffInfoBean staffInfoBean = item.getStaff_info();
        //预约号、时间、技师姓名、电话、服务次数、服务金额
        helper.setText(R.id.record_pre_no,"预约号："+item.getNo())
                .setText(R.id.record_pre_date,item.getAtime_txt())
                .setText(R.id.record_pre_name,staffInfoBean.getName())
                .setText(R.id.record_pre_tel,staffInfoBean.getCellphone())
                .setText(R.id.record_pre_counts, Global.subZeroAndDot(item.getServ_qty_book())+"次")
                .setText(R.id.record_pre_price,Global.subZeroAndDot(item.getServ_total_book())+"元");


    }
}
