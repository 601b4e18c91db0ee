/*
 * Binds each spec entry, read as SettingSpecsEntity.DataBean, to one row of a draggable list,
 * comparing its id with selectId to pick the text colour, background and drag icon. The showDel
 * mode switches each row between an edit icon and a delete label. Both setters store their value
 * and then redraw every row, so callers only set state and never touch rows directly.
 */
package com.landanex.aimi.module.common.adapter.spec;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class SpecSetAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {
    /**
     * Display mode: 0 shows only the edit icon and 1 shows only the delete label. Any other value
     * hides both. The default is 0.
     */
    private int showDel;
    private String selectId;

    public SpecSetAdapter(List<T> list, String selectId) {
        super(R.layout.adapter_spec_set, list);
        this.selectId = selectId;
    }


    /**
     * Each item is cast to SettingSpecsEntity.DataBean, so the list must hold that type or the
     * cast throws. One id match drives three settings at once, so a selected row gets blue text, a
     * grey background and the "on" drag icon together.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final T item, int position) {
        helper
                .addOnClickListener(R.id.root)
                .addOnClickListener(R.id.iv_edit)
                .addOnClickListener(R.id.tv_delete)
                .setText(R.id.tv_name, CommonUtils.setEmptyStr(((SettingSpecsEntity.DataBean) item).getTitle()))
                .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, CommonUtils.setEmptyStr(((SettingSpecsEntity.DataBean) item).getId()).equals(selectId) ? R.color.blue_3388ff : R.color.black_333333))
                .setBackgroundColor(R.id.root, ContextCompat.getColor(mContext, CommonUtils.setEmptyStr(((SettingSpecsEntity.DataBean) item).getId()).equals(selectId) ? R.color.gray_fafafa : R.color.white))
                .setImageResource(R.id.iv_edit, CommonUtils.setEmptyStr(((SettingSpecsEntity.DataBean) item).getId()).equals(selectId) ? R.mipmap.home_drag_on : R.mipmap.home_drag)
                .setVisible(R.id.iv_edit, showDel == 0)
                .setVisible(R.id.tv_delete, showDel == 1)
        ;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    public void setShowDel(int showDel) {
        this.showDel = showDel;
        notifyDataSetChanged();
    }
}
