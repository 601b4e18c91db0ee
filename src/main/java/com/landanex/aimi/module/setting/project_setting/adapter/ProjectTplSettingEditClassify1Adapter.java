/*
 * Shows first-level classification rows in a draggable list, each with a title and edit, delete
 * and whole-row tap targets. Two adapter-wide flags shape every row: select picks at most one
 * highlighted position, and selectDel switches all rows between edit and delete mode. Each setter
 * changes a flag and then rebinds the rows.
 */
package com.landanex.aimi.module.setting.project_setting.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectOneClassify_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class ProjectTplSettingEditClassify1Adapter extends BaseItemDraggableAdapter<ProjectOneClassify_dataEntity, BaseViewHolder> {
    /**
     * Highlighted position. The initial -1 matches no row, so nothing is highlighted until a
     * setter runs.
     */
    private int select=-1;
    private int selectDel;

    public ProjectTplSettingEditClassify1Adapter(int layoutResId, List<ProjectOneClassify_dataEntity> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectOneClassify_dataEntity item, int position) {
        helper.addOnClickListener(R.id.root).addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_delete);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        RelativeLayout rlRoot = helper.getView(R.id.root);

        tvName.setText(CommonUtils.setEmptyStr(item.getTitle()));
        // Only the value 1 shows delete; the default 0 or any other value shows edit.
        if (selectDel == 1) {
            tvDelete.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
        }
        // Both branches set the text color, edit background and row color, because a recycled
        // holder keeps the previous row's styling.
        if (select == position) {
            tvName.setTextColor(tvName.getResources().getColor(R.color.blue_3388ff));
            tvEdit.setBackground(tvEdit.getResources().getDrawable(R.mipmap.home_drag_on));
            rlRoot.setBackgroundColor(Color.parseColor("#FAFAFA"));
        } else {
            tvName.setTextColor(tvName.getResources().getColor(R.color.black_333333));
            rlRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvEdit.setBackground(tvEdit.getResources().getDrawable(R.mipmap.home_drag));

        }

    }

    public void setSelect(int position) {
        this.select = position;
        // Passes the adapter's own list back in, which rebinds every row with the new highlight.
        setNewData(mData);

    }

    public void setSelect2(int position) {
        this.select = position;
        notifyDataSetChanged();

    }
    public void setShowDel(int isShowDel) {
        this.selectDel = isShowDel;
        setNewData(mData);

    }

}
