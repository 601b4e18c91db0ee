/*
 * Binds the second level of the GoodsCategoryEntity tree, the SonBeanX children of a DataBean, in
 * a draggable list. It follows the same scheme as the first-level adapter. select highlights one
 * row by position with system_color text, the home_drag_on handle and an off-white background.
 * selectDel set to 1 swaps the edit handle for the delete button on every row. Root, edit and
 * delete taps all go to the child-click listener.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsCategoryEntity;

import java.util.List;

/**
 * 商品分类二
 */
public class GoodsSettingSelectClassify2Adapter extends BaseItemDraggableAdapter<GoodsCategoryEntity.DataBean.SonBeanX, BaseViewHolder> {
    /**
     * 是否被选中
     */
    private int select = -1;
    /**
     * 是否显示删除
     */
    private int selectDel;
    public GoodsSettingSelectClassify2Adapter(int layoutResId, List<GoodsCategoryEntity.DataBean.SonBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategoryEntity.DataBean.SonBeanX item, int position) {
        // Registering these ids lets one child-click listener on the owner handle selection, edit
        // and delete for every row.
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        RelativeLayout root = helper.getView(R.id.root);
        // The title is shown as returned, without the empty-string helper the first-level adapter
        // uses.
        tvName.setText(item.getTitle());

        // Only 1 turns on delete mode. The initial 0 keeps the edit handle visible and the delete
        // button gone.
        if (selectDel == 1){
            tvDelete.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
        }else {
            tvDelete.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
        }
        // With the default select of -1, no position matches, so every row starts black on white
        // with the plain drag handle.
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
     * @param select 记录没拖拽之前的选中位置
     */
    public void setSelect(int select) {
        // Stores the index and passes mData back through setNewData so every row is rebound.
        this.select = select;
        setNewData(mData);
    }


    /**
     * @param select 拖拽结束以后选中拖拽的那个item用
     */
    public void setSelect2(int select) {
        // Used after a drag finishes. It moves the highlight to the dropped row's index and only
        // calls notifyDataSetChanged.
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * Applies to all rows at once and rebinds them through setNewData.
     */
    public void setShowDel(int selectDel) {
        this.selectDel = selectDel;
        setNewData(mData);
    }

}
