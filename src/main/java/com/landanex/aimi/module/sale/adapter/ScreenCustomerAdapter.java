/*
 * Binds customer filter chips from ScreenEntity items. Each chip shows its name and registers
 * clicks on the row root and on the name. Selected chips get the selected background with white
 * text, and the rest get the normal background with black text.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;

import java.util.List;

public class ScreenCustomerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it points at the name view of whichever row was bound last.
     */
    TextView tv_name;


    public ScreenCustomerAdapter(int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, final int position) {
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_name);
        // The cast assumes every item is a ScreenEntity; any other type throws ClassCastException.
        ScreenEntity model = (ScreenEntity) item;
        helper.setText(R.id.tv_name, model.getName());
        tv_name = (TextView) helper.getView(R.id.tv_name);
        // Both branches set text color and background, so recycled holders always reflect the
        // current item's isSelected flag.
        if (model.isSelected()) {
            tv_name.setTextColor(Color.WHITE);
            tv_name.setBackgroundResource(R.drawable.screen_shape_s);
        } else {
            tv_name.setBackgroundResource(R.drawable.screen_shape_n);
            tv_name.setTextColor(Color.BLACK);
        }

    }
}
