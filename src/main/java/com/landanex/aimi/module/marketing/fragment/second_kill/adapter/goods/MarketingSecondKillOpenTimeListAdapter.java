/*
 * Renders opening time slots as "from~to" labels and highlights the slot whose id matches timeId.
 * The selection is held in the adapter, not in the items. Callers change it through notifyTimeId,
 * which redraws every row, and type chooses between the blue and light blue background for the
 * selected slot.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillOpenTimeResEntity;

import java.util.List;

public class MarketingSecondKillOpenTimeListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Before the first notifyTimeId call, type is 0 and timeId is null. TextUtils.equals(null,
     * null) is true, so only an item with a null id would be highlighted then.
     */
    private int type;
    private String timeId;
    public MarketingSecondKillOpenTimeListAdapter(List<T> dataList) {
        super(R.layout.adapter_marketing_second_kill_open_time_list, dataList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T t, int position) {
        SecondKillOpenTimeResEntity.OpenTimeBean item = (SecondKillOpenTimeResEntity.OpenTimeBean) t;

        baseViewHolder.setText(R.id.tv_time,item.getTime_f1()+"~"+item.getTime_t1());
        // The selected slot gets white text and every other slot gets black_333333; the same id
        // test drives the background below.
        baseViewHolder.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, TextUtils.equals(item.getId(),timeId)?R.color.white:R.color.black_333333));
        if (type==1){
            baseViewHolder.setBackgroundRes(R.id.tv_time,TextUtils.equals(item.getId(),timeId)?R.drawable.bg_solid_blue_stroke_0_corner_6:R.drawable.bg_solid_gray_stroke_black_corner_6);
        }else {
            baseViewHolder.setBackgroundRes(R.id.tv_time,TextUtils.equals(item.getId(),timeId)?R.drawable.bg_solid_lightblue_stroke_0_corner_6:R.drawable.bg_solid_gray_stroke_black_corner_6);
        }

    }

    public void notifyTimeId(int type,String id){
        this.type = type;
        this.timeId = id;

        // Both the previously selected row and the newly selected row must repaint, so the whole
        // list is refreshed.
        notifyDataSetChanged();
    }
}
