/*
 * Binds date cells for a horizontal date picker, each showing a weekday and day number and sized
 * to a quarter of the screen width. Highlighting depends on the mode set through setSelectModel.
 * In mode 1 the single index from setItemSelect decides which cell is blue; in mode 2 each
 * entity's own selected flag decides. Both setters refresh every row, so callers change mode or
 * selection only through them.
 */
package com.landanex.aimi.module.appointment.adapter.pre;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingDateTimeLsEntity;
import com.landanex.aimi.shared.util.ViewUtil;

import java.util.List;

public class PreAppointmentDateAdapter extends BaseQuickAdapter<PreSchedulingDateTimeLsEntity,BaseViewHolder> {

    /**
     * Mode 1 follows position and mode 2 follows each item's flag; any other value, including the
     * default 0, applies no colors at all in convert.
     */
    private int model;//单选or多选 1-单选  2-多选
    /**
     * -1 matches no layout position, so in mode 1 no cell is highlighted until setItemSelect is
     * called.
     */
    private int position = -1;

    public PreAppointmentDateAdapter(List<PreSchedulingDateTimeLsEntity> data){
        super(R.layout.item_select_date_layout,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PreSchedulingDateTimeLsEntity item, int layoutPosition) {
        int width = ViewUtil.getScreenWidth(mContext);
        LinearLayout linearLayout = helper.getView(R.id.date_root);
        ViewGroup.LayoutParams layoutParams  = linearLayout.getLayoutParams();
        // For example, a 1080-pixel-wide screen gives 270-pixel cells, four across the screen.
        layoutParams.width = width/4;
        linearLayout.setLayoutParams(layoutParams);

        helper.setText(R.id.date_name,item.getTimestr_week())
                .setText(R.id.date_no,item.getTimestr_day());

        if (model==1){
            // In mode 1 the entity's flag is rewritten as each row binds, so only rows that have
            // been bound carry an up-to-date selected value.
            if (layoutPosition == position){
                item.setSelected(true);
                helper.setBackgroundRes(R.id.date_root,R.drawable.shape_bg_blue_r5)
                        .setTextColor(R.id.date_name,mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.date_no,mContext.getResources().getColor(R.color.white));
            }else {
                item.setSelected(false);
                helper.setBackgroundRes(R.id.date_root,R.drawable.shape_border_black_r5)
                        .setTextColor(R.id.date_name,mContext.getResources().getColor(R.color.black_333333))
                        .setTextColor(R.id.date_no,mContext.getResources().getColor(R.color.black_333333));
            }
        } else if(model ==2){
            if (item.isSelected()){
                helper.setBackgroundRes(R.id.date_root,R.drawable.shape_bg_blue_r5)
                        .setTextColor(R.id.date_name,mContext.getResources().getColor(R.color.white))
                        .setTextColor(R.id.date_no,mContext.getResources().getColor(R.color.white));
            }else {
                helper.setBackgroundRes(R.id.date_root,R.drawable.shape_border_black_r5)
                        .setTextColor(R.id.date_name,mContext.getResources().getColor(R.color.black_333333))
                        .setTextColor(R.id.date_no,mContext.getResources().getColor(R.color.black_333333));
            }
        }




    }

    public void setItemSelect(int position){
        this.position = position;
        notifyDataSetChanged();
    }

    public void setSelectModel(int model){
        this.model = model;
        notifyDataSetChanged();
    }
}
