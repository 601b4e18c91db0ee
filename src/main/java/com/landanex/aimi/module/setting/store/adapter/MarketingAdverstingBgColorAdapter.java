/*
 * Shows background colour swatches. Each item is a colour resource id painted onto template_view,
 * the row at mIndex gets a black border, and every other row gets a white border. setSelected
 * moves mIndex and redraws all rows so only one swatch stays highlighted.
 */
package com.landanex.aimi.module.setting.store.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class MarketingAdverstingBgColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Starts at 0, so the first swatch is highlighted until setSelected is called; an index
     * outside the list highlights none.
     */
    private int mIndex = 0;

    public MarketingAdverstingBgColorAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_tags_adversting_bg_color_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item, int position) {

        // The item is a colour resource id resolved through getColor, not a raw colour value.
        helper.setBackgroundColor(R.id.template_view, mContext.getResources().getColor(item));

        LinearLayout ll = (LinearLayout) helper.getView(R.id.template_bg_ll);
        if (mIndex == position) {
            ll.setBackground(mContext.getResources().getDrawable(R.drawable.shape_border_2_black));
        } else {
            ll.setBackground(mContext.getResources().getDrawable(R.drawable.shape_border_2_white));

        }
    }

    /**
     * 设置小标签的底色图片选中
     *
     * @param index
     */
    public void setSelected(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

}
