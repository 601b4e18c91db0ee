/*
 * Shows selectable flash-sale time slots as one text cell per OpenTimeBean. The cell's background
 * and text colour reflect two string flags, is_ck and is_me.
 */
package com.landanex.aimi.module.marketing.adapter.flashkill;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillOpenTimeResEntity;

import java.util.List;

/**
 * The type parameter is not constrained, but convert casts every item to OpenTimeBean. Any other
 * item type throws ClassCastException when it is bound.
 */
public class MarketingFlashKillOpenTimeListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public MarketingFlashKillOpenTimeListAdapter(List<T> data) {
        super(R.layout.adapter_marketing_flash_kill_open_time_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        SecondKillOpenTimeResEntity.OpenTimeBean openTimeBean = (SecondKillOpenTimeResEntity.OpenTimeBean) item;
        TextView tvTime = helper.getView(R.id.tv_time);
        // The slot text is the range start and end joined by "~", for example "10:00~12:00".
        tvTime.setText(openTimeBean.getTime_f1() + "~" + openTimeBean.getTime_t1());

        // is_ck equal to "1" takes priority: the cell turns plain gray with dark text whatever
        // is_me holds.
        if (TextUtils.equals(openTimeBean.getIs_ck(), "1")) {
            tvTime.setBackgroundResource(R.drawable.bg_solid_gray_stroke_0_corner_6);
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333));
        } else {
            // When is_ck is not "1", is_me "1" gives a blue cell with white text. Otherwise the
            // cell is gray with a black stroke and dark text. TextUtils.equals returns false for a
            // null flag, so null falls into the last case.
            tvTime.setBackgroundResource(TextUtils.equals(openTimeBean.getIs_me(), "1") ? R.drawable.bg_solid_blue_stroke_0_corner_6 : R.drawable.bg_solid_gray_stroke_black_corner_6);
            tvTime.setTextColor(TextUtils.equals(openTimeBean.getIs_me(), "1") ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.black_333333));
        }
    }
}
