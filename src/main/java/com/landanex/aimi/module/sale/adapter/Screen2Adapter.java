/*
 * Binds ScreenEntity filter chips in the same way as the first screen adapter. Each chip shows its
 * name, registers root and name clicks, and switches background and text color between a selected
 * and a normal look, based on isSelected.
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

public class Screen2Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it holds the name view of the row bound last.
     */
    TextView tv_name;


    public Screen2Adapter(int layoutResId, @Nullable List<T> data, int type) {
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
        // Color and background are set in both branches, so a reused holder cannot carry over the
        // previous row's selection look.
        if (model.isSelected()) {
            tv_name.setTextColor(Color.WHITE);
            tv_name.setBackgroundResource(R.drawable.screen_shape_s);
        } else {
            tv_name.setBackgroundResource(R.drawable.screen_shape_n);
            tv_name.setTextColor(Color.BLACK);
        }

    }
}
