/*
 * Shows filter options as labels whose text color and background follow each ScreenEntity's
 * selected flag. Clicks are registered on both the row and the label. The adapter keeps the last
 * label it bound so that setClickItem can fire a click on it.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;

import java.util.List;

public class FilterScreenAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    TextView tv_name;

    public FilterScreenAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        helper.addOnClickListener(R.id.root).addOnClickListener(R.id.tv_name);
        ScreenEntity bean = (ScreenEntity) item;
        helper.setText(R.id.tv_name, bean.getName());
        // This is overwritten on every bind, so it holds whichever row RecyclerView bound most
        // recently rather than a fixed position.
        tv_name = helper.getView(R.id.tv_name);

        if (bean.isSelected()) {
            tv_name.setTextColor(Color.WHITE);
            tv_name.setBackgroundResource(R.drawable.screen_shape_s);
        } else {
            tv_name.setBackgroundResource(R.drawable.screen_shape_n);
            tv_name.setTextColor(Color.BLACK);
        }
    }

    public void setClickItem() {
        // Before the first bind no label has been captured, and the call does nothing.
        if (tv_name != null)
            tv_name.performClick();
    }


}
