/*
 * Fills the header row of the schedule table with one time-slot label per column, sized to match
 * the content cells below it.
 */
package com.landanex.aimi.module.appointment.adapter.pre.table;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingHourTimeLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 首行 时间格adapter
 */
public class PreTableTitleAdapter extends BaseQuickAdapter<PreSchedulingHourTimeLsEntity, BaseViewHolder> {
    public PreTableTitleAdapter(@Nullable List<PreSchedulingHourTimeLsEntity> data) {
        super(R.layout.item_text_bg_white_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreSchedulingHourTimeLsEntity item, int position) {
        // This is the same width rule as the content cells, screen width less 56dp over 7, so each
        // header label lines up above its column.
        int width = ScreenUtils.getScreenWidth(mContext) - CommonUtils.dip2px(mContext, 56);
        ViewGroup.LayoutParams llParams = helper.getView(R.id.title_ll).getLayoutParams();
        llParams.width = width / 7;
        helper.getView(R.id.title_ll).setLayoutParams(llParams);
        // Spaces are dropped and each dash becomes a line break, so "08:00 - 09:00" shows on two
        // lines; a null item or empty time leaves the recycled text unchanged.
        if (item != null && !TextUtils.isEmpty(item.getHour_time()))
            helper.setText(R.id.item_txt_name, item.getHour_time().replace(" ", "").replace("-", "\n"));
    }
}
