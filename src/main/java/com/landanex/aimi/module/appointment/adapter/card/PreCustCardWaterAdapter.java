/*
 * Binds card transaction rows from WaterBean items, showing the time, a code text, a signed count
 * and a description. The in_out code decides both the sign and the color of the count.
 */
package com.landanex.aimi.module.appointment.adapter.card;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.card.PreCustCardWaterResEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * @ClassName: PreCustCardWaterAdapter
 * @Description: 卡流水
 */

public class PreCustCardWaterAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public PreCustCardWaterAdapter(List<T> data) {
        super(R.layout.adapter_pre_cust_card_water, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int i) {
        if (item instanceof PreCustCardWaterResEntity.WaterBean) {
            PreCustCardWaterResEntity.WaterBean entity = (PreCustCardWaterResEntity.WaterBean) item;
            // In_out "1" gives a "+" prefix and the first color. Any other value, null included,
            // gives "-" and the second color. The count itself passes through Global.subZeroAndDot
            // before display.
            holder.setText(R.id.tv_time, entity.getAtime_txt())//时间
                    .setText(R.id.tv_scode, entity.getScode_txt())
                    .setText(R.id.tv_num, (TextUtils.equals(entity.getIn_out(), "1") ? "+" : "-") + Global.subZeroAndDot(entity.getTimes()))//次数
                    .setTextColor(R.id.tv_num, Color.parseColor(TextUtils.equals(entity.getIn_out(), "1") ? "#22c064" : "#fa4848"))//次数文字颜色
                    .setText(R.id.tv_txt, entity.getTxt());//消费项目
        }
    }
}
