/*
 * Binds date cells for the scheduling edit screen over PreEditSchedulingDateTimeLsEntity items,
 * each cell a quarter of the screen wide with a weekday and a day number. Mode 1 highlights only
 * the index given to setItemSelect and writes that choice into each bound entity's selected flag.
 * Mode 2 takes the highlight from each entity's own flag. Unselected cells always get a black
 * outline whatever their duty state, and both setters rebind the list.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreEditSchedulingDateTimeLsEntity;
import com.landanex.aimi.shared.util.ViewUtil;

import java.util.List;

/**
 * <pre>
 *     方案描述：预约排班 编辑页面 选择日期使用这个适配器 <br>
 * </pre>
 */

public class PreSchedulingEditDateAdapter extends BaseQuickAdapter<PreEditSchedulingDateTimeLsEntity, BaseViewHolder> {

    /**
     * 1 单个选项 2 多个选项
     */
    private int model;
    /**
     * Start value of -1 matches no adapter position, so no cell is highlighted in mode 1 until
     * setItemSelect runs.
     */
    private int position = -1;


    public PreSchedulingEditDateAdapter(@Nullable List<PreEditSchedulingDateTimeLsEntity> data) {
        super(R.layout.item_select_date_layout, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, PreEditSchedulingDateTimeLsEntity item, int p) {

        // Integer division of the screen width by 4: a 1440 px screen gives 360 px cells and a
        // 1443 px screen also gives 360.
        int screen_width = ViewUtil.getScreenWidth(mContext);
        LinearLayout dateRoot = helper.getView(R.id.date_root);
        ViewGroup.LayoutParams params = dateRoot.getLayoutParams();
        params.width = screen_width / 4;
        dateRoot.setLayoutParams(params);

        helper.setText(R.id.date_name, item.getTimestr_week()).setText(R.id.date_no, item.getTimestr_day());
        // If setSelectModel was never called, model is 0 and neither branch applies, leaving the
        // recycled view's last background and text colors.
        if (model == 1) {
            if (p == position) {
                // The entity's flag is set here so it matches position. Entities whose rows are
                // not bound again keep their old value.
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
            // In mode 2 the caller owns the selection: it sets the entity's flag and then triggers
            // a redraw.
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
     * Records the chosen index for mode 1 and redraws every row, clearing the previous highlight
     * at the same time.
     */
    public void setItemSelect(int p) {
        this.position = p;
        notifyDataSetChanged();
    }


    /**
     * Model 1 means single and 2 means multiple selection; any other value leaves selection
     * styling off.
     */
    public void setSelectModel(int model) {
        this.model = model;
        notifyDataSetChanged();
    }
}
