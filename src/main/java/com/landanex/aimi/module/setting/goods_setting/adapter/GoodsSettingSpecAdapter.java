/*
 * Binds the spec rows of the goods spec settings screen, with drag support from the base adapter.
 * Each row shows a title and either an edit or a delete button, decided by selectDel. The row at
 * index select is highlighted, and type picks which pair of background colors marks selected and
 * unselected rows. setSelect and setShowDel change that shared state and rebind every row.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;

import java.util.List;

/**
 * Description:<商品管理--规格设置-适配器><br>
 */
public class GoodsSettingSpecAdapter extends BaseItemDraggableAdapter<SettingSpecsEntity.DataBean, BaseViewHolder> {

    /**
     * Index of the highlighted row. -1 matches no position, so nothing is highlighted until
     * setSelect is called.
     */
    private int select = -1;

    /**
     * 1 shows delete and hides edit on every row; any other value, including the default 0, shows
     * edit instead.
     */
    private int selectDel;

    /**
     * Color scheme, 1, 2 or 3. Any other value leaves the text color, edit background and row
     * background unchanged on bind.
     */
    private int type;

    public GoodsSettingSpecAdapter(@LayoutRes int layoutResId, @Nullable List<SettingSpecsEntity.DataBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingSpecsEntity.DataBean item, final int position) {
        // Taps on the row, edit and delete go to the item child click listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);

        TextView tvInfo = (TextView) helper.getView(R.id.tv_name);
        TextView tvEdit = (TextView) helper.getView(R.id.tv_edit);
        TextView tvDelete = (TextView) helper.getView(R.id.tv_delete);
        LinearLayout root = (LinearLayout) helper.getView(R.id.root);
        tvInfo.setText(item.getTitle());
        if (selectDel == 1) {
            tvDelete.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
        }
        // Selected rows always get blue text and the home_drag_on edit background, and the types
        // differ only in row background. For example, type 1 uses #fafafa when selected and
        // #ffffff otherwise, type 2 uses #f2f2f2 and #fafafa, and type 3 uses #ffffff and #f2f2f2.
        if (type == 1) {
            if (select == position) {//选中
                tvInfo.setTextColor(tvInfo.getResources().getColor(R.color.blue_3388ff));
                Drawable drawable1 = tvEdit.getResources().getDrawable(R.mipmap.home_drag_on);
                tvEdit.setBackground(drawable1);
                root.setBackgroundColor(Color.parseColor("#fafafa"));
            } else {//没有选中
                tvInfo.setTextColor(tvInfo.getResources().getColor(R.color.black_333333));
                root.setBackgroundColor(Color.parseColor("#ffffff"));
                Drawable drawable1 = tvEdit.getResources().getDrawable(R.mipmap.home_drag);
                tvEdit.setBackground(drawable1);
            }
        }
        if (type == 2) {
            if (select == position) {//选中
                tvInfo.setTextColor(tvInfo.getResources().getColor(R.color.blue_3388ff));
                Drawable drawable1 = tvEdit.getResources().getDrawable(R.mipmap.home_drag_on);
                tvEdit.setBackground(drawable1);
                root.setBackgroundColor(Color.parseColor("#f2f2f2"));
            } else {//没有选中
                tvInfo.setTextColor(tvInfo.getResources().getColor(R.color.black_333333));
                root.setBackgroundColor(Color.parseColor("#fafafa"));
                Drawable drawable1 = tvEdit.getResources().getDrawable(R.mipmap.home_drag);
                tvEdit.setBackground(drawable1);
            }
        }
        if (type == 3) {
            if (select == position) {//选中
                tvInfo.setTextColor(tvInfo.getResources().getColor(R.color.blue_3388ff));
                Drawable drawable1 = tvEdit.getResources().getDrawable(R.mipmap.home_drag_on);
                tvEdit.setBackground(drawable1);
                root.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {//没有选中
                tvInfo.setTextColor(tvInfo.getResources().getColor(R.color.black_333333));
                root.setBackgroundColor(Color.parseColor("#f2f2f2"));
                Drawable drawable1 = tvEdit.getResources().getDrawable(R.mipmap.home_drag);
                tvEdit.setBackground(drawable1);
            }
        }
    }

    /**
     * Takes an adapter position. notifyDataSetChanged rebinds all rows, so the old highlight is
     * cleared too.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * 显示Item删除按钮
     */
    public void setShowDel(int selectDel) {
        // Passes the same list back to setNewData so each row is rebound with the new button
        // state.
        this.selectDel = selectDel;
        setNewData(mData);
    }
}
