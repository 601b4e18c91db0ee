/*
 * Draws the same time-slot row as the other open-time adapter, but reads the selection from each
 * item's own isSelect flag. Callers therefore change the selection by updating the items and
 * refreshing. Any number of slots can appear selected at once, and the selected background is
 * always the blue one.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillOpenTimeResEntity;

import java.util.List;

public class MarketingSecondKillOpenTimeListAdapter2<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public MarketingSecondKillOpenTimeListAdapter2(List<T> dataList) {
        super(R.layout.adapter_marketing_second_kill_open_time_list, dataList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T t, int position) {
        SecondKillOpenTimeResEntity.OpenTimeBean item = (SecondKillOpenTimeResEntity.OpenTimeBean) t;


        // Text colour and background both follow isSelect, so a selected slot shows white text on
        // blue and an unselected one shows dark text on gray.
        baseViewHolder.setText(R.id.tv_time,item.getTime_f1()+"~"+item.getTime_t1())
                .setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, item.isSelect()?R.color.white:R.color.black_333333))
                .setBackgroundRes(R.id.tv_time,item.isSelect()?R.drawable.bg_solid_blue_stroke_0_corner_6:R.drawable.bg_solid_gray_stroke_black_corner_6);

    }


}
