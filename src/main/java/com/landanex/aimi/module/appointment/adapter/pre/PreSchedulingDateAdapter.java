/*
 * Binds scheduling date cells, each a quarter of the screen wide with a weekday and a day number,
 * in either single or multiple selection mode. In mode 1 the index from setItemSelect picks the
 * one highlighted cell, and binding writes that choice into each bound entity's selected flag. In
 * mode 2 each entity's own flag decides. Selected cells get a blue fill with white text, and all
 * others a black outline with dark text. Both setters rebind the whole list.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingDateTimeLsEntity;
import com.landanex.aimi.shared.util.ViewUtil;

import java.util.List;

/**
 * <pre>
 *     方案描述：预约排班 选择多个日期 选单个日期都使用的 这个适配器 <br>
 * </pre>
 */
public class PreSchedulingDateAdapter extends BaseQuickAdapter<PreSchedulingDateTimeLsEntity, BaseViewHolder> {

    /**
     * 1 单个选项 2 多个选项
     */
    private int model;
    /**
     * Starts at -1, which matches no position, so mode 1 begins with nothing highlighted.
     */
    private int position = -1;


    public PreSchedulingDateAdapter(@Nullable List<PreSchedulingDateTimeLsEntity> data) {
        super(R.layout.item_select_date_layout, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, PreSchedulingDateTimeLsEntity item, int p) {

        // Integer division: a 720 px screen gives 180 px cells, and a 721 px screen also gives
        // 180.
        int screen_width = ViewUtil.getScreenWidth(mContext);
        LinearLayout dateRoot = helper.getView(R.id.date_root);
        ViewGroup.LayoutParams params = dateRoot.getLayoutParams();
        params.width = screen_width / 4;
        dateRoot.setLayoutParams(params);

        helper.setText(R.id.date_name, item.getTimestr_week()).setText(R.id.date_no, item.getTimestr_day());
        // While model is still 0, neither branch runs, so the selection styling stays as the
        // recycled view last had it.
        if (model == 1) {
            if (p == position) {
                // Writing the flag here keeps the entities in step with position. Rows that are
                // not bound again keep their earlier flag.
                item.setSelected(true);

                helper.setBackgroundRes(R.id.date_root, R.drawable.shape_bg_blue_r5);
                helper.setTextColor(R.id.date_name, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.date_no, mContext.getResources().getColor(R.color.white));

            } else {
                item.setSelected(false);

                helper.setBackgroundRes(R.id.date_root, R.drawable.shape_border_black_r5);
                helper.setTextColor(R.id.date_name, mContext.getResources().getColor(R.color.black_333333));
                helper.setTextColor(R.id.date_no, mContext.getResources().getColor(R.color.black_333333));
            }
        } else if (model == 2) {
            // Mode 2 reads the flag the caller toggled before redrawing; the adapter stores no
            // selection itself.
            if (item.isSelected()) {
                helper.setBackgroundRes(R.id.date_root, R.drawable.shape_bg_blue_r5);
                helper.setTextColor(R.id.date_name, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.date_no, mContext.getResources().getColor(R.color.white));

            } else {
                helper.setBackgroundRes(R.id.date_root, R.drawable.shape_border_black_r5);
                helper.setTextColor(R.id.date_name, mContext.getResources().getColor(R.color.black_333333));
                helper.setTextColor(R.id.date_no, mContext.getResources().getColor(R.color.black_333333));
            }
        }
    }

    /**
     * Rebinds all rows, so the previously highlighted cell clears in the same pass as the new one
     * lights up.
     */
    public void setItemSelect(int p) {
        this.position = p;
        notifyDataSetChanged();
    }


    /**
     * Use 1 for single and 2 for multiple selection; other values skip selection styling
     * altogether.
     */
    public void setSelectModel(int model) {
        this.model = model;
        notifyDataSetChanged();
    }
}
