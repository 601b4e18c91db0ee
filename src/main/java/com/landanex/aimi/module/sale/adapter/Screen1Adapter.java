/*
 * Binds ScreenEntity filter chips. Each chip shows its name and registers clicks on the row root
 * and on the name. It switches between a selected background with white text and a normal
 * background with black text, based on the entity's isSelected flag.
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

public class Screen1Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it refers to the name view of the row bound most recently.
     */
    TextView tv_name;


    public Screen1Adapter(int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, final int position) {
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_name);
        // The cast assumes every item is a ScreenEntity.
        ScreenEntity model = (ScreenEntity) item;
        helper.setText(R.id.tv_name, model.getName());
        tv_name = (TextView) helper.getView(R.id.tv_name);
        // Both branches set the text color and the background, so a recycled holder never keeps
        // the other state.
        if (model.isSelected()) {
            tv_name.setTextColor(Color.WHITE);
            tv_name.setBackgroundResource(R.drawable.screen_shape_s);
        } else {
            tv_name.setBackgroundResource(R.drawable.screen_shape_n);
            tv_name.setTextColor(Color.BLACK);
        }

    }
}
