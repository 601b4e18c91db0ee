/*
 * Renders a list of strings with at most one highlighted row: the row whose adapter position
 * equals select. That row gets system_color text on an off-white background, and every other row
 * gets black text on white. Taps on a row's root view go to the library's child-click listener,
 * and the owner calls setSelect with the tapped position to move the highlight.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class GoodsSettingClassify1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * 是否被选中
     */
    private int select = -1;

    public GoodsSettingClassify1Adapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int position) {
        helper.addOnClickListener(R.id.root);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item);
        RelativeLayout root = helper.getView(R.id.root);
        Drawable drawable = tvName.getResources().getDrawable(R.mipmap.home_check);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // The test uses the row's position, not the item, so select 2 highlights the third row
        // whatever string it holds, and the default -1 highlights none.
        if (select == position) {
            tvName.setTextColor(tvName.getResources().getColor(R.color.system_color));
            root.setBackgroundColor(Color.parseColor("#FAFAFA"));

        } else {
            tvName.setTextColor(tvName.getResources().getColor(R.color.black));
            root.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }


    }

    /**
     * setNewData is given the adapter's own list, which rebinds every row, clears the old
     * highlight and draws the new one. Passing -1 clears it entirely.
     */
    public void setSelect(int select) {
        this.select = select;
        setNewData(mData);
    }
}
