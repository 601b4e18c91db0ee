/*
 * Binds third-level classification rows in a draggable list, each showing a title plus edit,
 * delete and row tap targets. Row styling depends on two fields shared by all rows: the selected
 * position and the delete-mode flag. Changing either through a setter rebinds the whole list.
 */
package com.landanex.aimi.module.setting.project_setting.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectThreeClassify_dataEntity;

import java.util.List;

public class ProjectTplSettingEditClassify3Adapter extends BaseItemDraggableAdapter<ProjectThreeClassify_dataEntity, BaseViewHolder> {
    private int select = -1;
    /**
     * Delete-mode flag: 1 shows the delete control and hides edit, and any other value does the
     * reverse.
     */
    private int selectDel;

    public ProjectTplSettingEditClassify3Adapter(int layoutResId, List<ProjectThreeClassify_dataEntity> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectThreeClassify_dataEntity item, int position) {
        helper.addOnClickListener(R.id.root).addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_delete);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        RelativeLayout rlRoot = helper.getView(R.id.root);
        tvName.setText(item.getTitle());
        // Edit and delete are never visible together; exactly one of them is shown per row.
        if (selectDel == 1) {
            tvDelete.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
        }
        // A row is highlighted when its position matches select. For example, setSelect(2) makes
        // only the third row blue, and every other row is reset to the plain style.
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
        setNewData(mData);

    }

    public void setSelect2(int position) {
        this.select = position;
        notifyDataSetChanged();

    }
    public void setShowDel(int isShowDel) {
        this.selectDel = isShowDel;
        // Rebinding through setNewData applies the new mode to rows already on screen.
        setNewData(mData);

    }
}
