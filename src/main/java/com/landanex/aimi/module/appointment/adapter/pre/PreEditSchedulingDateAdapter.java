/*
 * Binds date cells for scheduling, each a quarter of the screen wide and showing a weekday label
 * and a day number. setSelectModel picks one of two selection modes. In mode 1 a single index
 * stored by setItemSelect decides which cell is highlighted, and binding writes that choice back
 * into each bound entity's selected flag. In mode 2 the entity's own selected flag decides the
 * look. Cells that are not highlighted are styled by their is_duty value, and both setters rebind
 * the whole list.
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
public class PreEditSchedulingDateAdapter extends BaseQuickAdapter<PreSchedulingDateTimeLsEntity, BaseViewHolder> {

    /**
     * 1 单个选项 2 多个选项
     */
    private int model;
    /**
     * Index of the single selected cell in mode 1. Its start value of -1 matches no adapter
     * position, so no cell is highlighted until setItemSelect runs.
     */
    private int position = -1;


    public PreEditSchedulingDateAdapter(@Nullable List<PreSchedulingDateTimeLsEntity> data) {
        super(R.layout.item_select_date_layout, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, PreSchedulingDateTimeLsEntity item, int p) {

        // Integer division gives each cell a quarter of the screen width, so four cells fit
        // across: a 1080 px screen gives 270 px, and a 1081 px screen also gives 270 px.
        int screen_width = ViewUtil.getScreenWidth(mContext);
        LinearLayout dateRoot = helper.getView(R.id.date_root);
        ViewGroup.LayoutParams params = dateRoot.getLayoutParams();
        params.width = screen_width / 4;
        dateRoot.setLayoutParams(params);

        helper.setText(R.id.date_name, item.getTimestr_week()).setText(R.id.date_no, item.getTimestr_day());
        // While model is still 0 because setSelectModel was never called, neither branch runs. The
        // cell then gets only its width and texts, and keeps whatever background and colors the
        // recycled view last had.
        if (model == 1) {
            if (p == position) {
                // The flag is rewritten on each bind so that in mode 1 the entities' selected
                // values follow position. Rows that are not bound again keep their earlier flag.
                item.setSelected(true);

                helper.setBackgroundRes(R.id.date_root, R.drawable.shape_bg_blue_r5);
                helper.setTextColor(R.id.date_name, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.date_no, mContext.getResources().getColor(R.color.white));

            } else {
                item.setSelected(false);
                // An is_duty of 1 gets a gray filled background and any other value a black
                // outline. The text stays dark in both cases.
                if (item.getIs_duty() == 1) {
                    helper.setBackgroundRes(R.id.date_root, R.drawable.shape_bg_gray_r5);
                    helper.setTextColor(R.id.date_name, mContext.getResources().getColor(R.color.black_333333));
                    helper.setTextColor(R.id.date_no, mContext.getResources().getColor(R.color.black_333333));


                } else {
                    helper.setBackgroundRes(R.id.date_root, R.drawable.shape_border_black_r5);
                    helper.setTextColor(R.id.date_name, mContext.getResources().getColor(R.color.black_333333));
                    helper.setTextColor(R.id.date_no, mContext.getResources().getColor(R.color.black_333333));
                }
            }
        } else if (model == 2) {
            // In mode 2 the adapter keeps no selection of its own: the caller toggles the entity's
            // flag and then asks for a redraw.
            if (item.isSelected()) {
                helper.setBackgroundRes(R.id.date_root, R.drawable.shape_bg_blue_r5);
                helper.setTextColor(R.id.date_name, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.date_no, mContext.getResources().getColor(R.color.white));

            } else {
                if (item.getIs_duty() == 1) {
                    helper.setBackgroundRes(R.id.date_root, R.drawable.shape_bg_gray_r5);
                    helper.setTextColor(R.id.date_name, mContext.getResources().getColor(R.color.black_333333));
                    helper.setTextColor(R.id.date_no, mContext.getResources().getColor(R.color.black_333333));


                } else {
                    helper.setBackgroundRes(R.id.date_root, R.drawable.shape_border_black_r5);
                    helper.setTextColor(R.id.date_name, mContext.getResources().getColor(R.color.black_333333));
                    helper.setTextColor(R.id.date_no, mContext.getResources().getColor(R.color.black_333333));
                }
            }
        }
    }

    /**
     * Stores the single selected index for mode 1 and rebinds every row, so the previously
     * highlighted cell is cleared in the same pass.
     */
    public void setItemSelect(int p) {
        this.position = p;
        notifyDataSetChanged();
    }


    /**
     * Switches between single (1) and multiple (2) selection and rebinds every row. Any other
     * value leaves the cells without selection styling.
     */
    public void setSelectModel(int model) {
        this.model = model;
        notifyDataSetChanged();
    }
}
