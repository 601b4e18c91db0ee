/*
 * Shows a list of GoodsSpecsEntity.DataBean rows. select highlights at most one row by position
 * with system_color text, the home_drag_on background on the edit view and an off-white row color,
 * while the other rows stay black on white with home_drag. selectDel set to 1 replaces the edit
 * view with the delete button on all rows. Root, edit and delete taps reach the owner through the
 * child-click listener.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsSpecsEntity;

import java.util.List;

public class GoodsSettingSpecifications1Adapter extends BaseQuickAdapter<GoodsSpecsEntity.DataBean, BaseViewHolder> {
    /**
     * 是否被选中
     */
    private int select = -1;

    /**
     * 是否显示删除
     * 1显示，2不显示
     */
    private int selectDel ;

    public GoodsSettingSpecifications1Adapter(int layoutResId, List<GoodsSpecsEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecsEntity.DataBean item, int position) {
        // All three ids are registered on every bind so the owner can route each tap by view id.
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        RelativeLayout root = helper.getView(R.id.root);

        tvName.setText(item.getTitle());

        // The delete and edit views are mutually exclusive. Only selectDel 1 shows delete, and 0,
        // the default, keeps edit.
        if (selectDel == 1){
            tvDelete.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
        }else {
            tvDelete.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
        }
        // The highlight tracks the index rather than the item, and the default select of -1
        // matches no row.
        if (select == position) {
            tvName.setTextColor(tvName.getResources().getColor(R.color.system_color));
            tvEdit.setBackground(tvEdit.getResources().getDrawable(R.mipmap.home_drag_on));
            root.setBackgroundColor(Color.parseColor("#FAFAFA"));

        } else {
            tvName.setTextColor(tvName.getResources().getColor(R.color.black));
            root.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tvEdit.setBackground(tvEdit.getResources().getDrawable(R.mipmap.home_drag));
        }


    }


    /**
     * Passes the adapter's own list back to setNewData so every row is rebound with the new
     * highlight.
     */
    public void setSelect(int select) {
        this.select = select;
        setNewData(mData);
    }


    /**
     * One setting for the whole list. For example, setShowDel(1) shows delete on every row after
     * the rebind.
     */
    public void setShowDel(int selectDel) {
        this.selectDel = selectDel;
        setNewData(mData);
    }
}
