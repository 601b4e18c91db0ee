/*
 * Lists the entries of one classification level and highlights the row at position select with
 * blue text and a background specific to its level. The three fixed level entity types each have
 * their own shades, while ClassifyDataBean takes its shades from catType. The shades are chained:
 * the selected shade of one level equals the unselected shade of the next. Level 1 selected and
 * level 2 unselected share #fafafa, and level 2 selected and level 3 unselected share #f2f2f2.
 */
package com.landanex.aimi.module.appointment.adapter.project;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectCat1_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectCat2_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectCat3_dataEntity;

import java.util.List;

public class SelectClassifyAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * -1 matches no position, so nothing is highlighted until setSelect is called.
     */
    private int select = -1;
    // 分类等级标识
    private int catType = 0;

    /**
     * Leaves catType at 0, which gives ClassifyDataBean rows the level-1 shades.
     */
    public SelectClassifyAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public SelectClassifyAdapter(int layoutId, List<T> list, int catType) {
        super(layoutId, list);
        this.catType = catType;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);
        if (item instanceof PreProjectCat1_dataEntity) {
            helper.setText(R.id.tv_name, ((PreProjectCat1_dataEntity) item).getTitle())
                    .setTextColor(R.id.tv_name, select == position ? Color.parseColor("#3388ff") : Color.parseColor("#333333"))
                    .setBackgroundColor(R.id.root, select == position ? Color.parseColor("#fafafa") : Color.parseColor("#ffffff"));
        }
        if (item instanceof PreProjectCat2_dataEntity) {
            helper.setText(R.id.tv_name, ((PreProjectCat2_dataEntity) item).getTitle())
                    .setTextColor(R.id.tv_name, select == position ? Color.parseColor("#3388ff") : Color.parseColor("#333333"))
                    .setBackgroundColor(R.id.root, select == position ? Color.parseColor("#f2f2f2") : Color.parseColor("#fafafa"));
        }
        if (item instanceof PreProjectCat3_dataEntity) {
            helper.setText(R.id.tv_name, ((PreProjectCat3_dataEntity) item).getTitle())
                    .setTextColor(R.id.tv_name, select == position ? Color.parseColor("#3388ff") : Color.parseColor("#333333"))
                    .setBackgroundColor(R.id.root, select == position ? Color.parseColor("#ffffff") : Color.parseColor("#f2f2f2"));
        }
        if (item instanceof ClassifyDataBean) {
            helper.setText(R.id.tv_name, ((ClassifyDataBean) item).getTitle())
                    .setTextColor(R.id.tv_name, select == position ? Color.parseColor("#3388ff") : Color.parseColor("#333333"));
            // catType 3 and 2 mirror the Cat3 and Cat2 shades. Any other value, including 0 and 1,
            // uses the Cat1 shades.
            if (catType == 3) {
                helper.setBackgroundColor(R.id.root, select == position ? Color.parseColor("#ffffff") : Color.parseColor("#f2f2f2"));
            } else if (catType == 2) {
                helper.setBackgroundColor(R.id.root, select == position ? Color.parseColor("#f2f2f2") : Color.parseColor("#fafafa"));
            } else {
                helper.setBackgroundColor(R.id.root, select == position ? Color.parseColor("#fafafa") : Color.parseColor("#ffffff"));
            }
        }
    }
    /**
     * Selection is kept by position, not by item, so if the list changes the highlight stays on
     * the same index. Every row is redrawn to move it.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }
}
