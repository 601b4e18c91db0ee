/*
 * Shows a sectioned list in which each header carries a customer's name and phone, and each child
 * row shows one service project with its image, remaining count, shop, validity and last
 * consumption time. Headers and children use separate layouts, chosen by the section base adapter.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreNoAppointmentSectionEntity;
import com.landanex.aimi.business.bean.response.pre.PreProjectLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class PreAppointmentOfNotAdapter extends BaseSectionQuickAdapter<PreNoAppointmentSectionEntity, BaseViewHolder> {
    public PreAppointmentOfNotAdapter(List data) {
        super(R.layout.item_not_pre_appointment_layout,R.layout.item_not_pre_appointment_head_layout, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PreNoAppointmentSectionEntity item) {
        String str = item.header;
        // The header must hold two parts joined by this delimiter; with fewer parts, reading
        // splits[1] below throws ArrayIndexOutOfBoundsException.
        String[] splits = str.split("&-landanex-&");
        // The divider line is hidden only for the header at the very top of the list.
        if (helper.getAdapterPosition()==0){
            helper.setVisible(R.id.head_line_view,false);
        }else {
            helper.setVisible(R.id.head_line_view,true);
        }
        helper.setText(R.id.item_not_pre_name,splits[0])
                .setText(R.id.item_not_pre_tel,splits[1])
                .addOnClickListener(R.id.item_not_pre_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreNoAppointmentSectionEntity item, int position) {
        PreProjectLsEntity preProjectLsEntity = item.t;
        //加载图片
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(preProjectLsEntity.getImg_small()),
                (ImageView) helper.getView(R.id.item_not_pre_iv) );
        //服务项目、剩余次数、店铺、有效期、上次消费
        helper.setText(R.id.item_not_pre_project,preProjectLsEntity.getTitle())
                .setText(R.id.item_not_pre_count,preProjectLsEntity.getServ_left())
                .setText(R.id.item_shop_name,preProjectLsEntity.getShop_name())
                .setText(R.id.item_time_use,"有效期 "+preProjectLsEntity.getEndtime_txt())
                .setText(R.id.tv_last_appoint_time,"上次消费 "+preProjectLsEntity.getTimestr_bk_txt());

    }
}
