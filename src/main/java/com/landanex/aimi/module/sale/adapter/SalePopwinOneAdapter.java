/*
 * Binds ScreenEntity rows for a pop-up selection list. Each row shows the entity's name and
 * registers click hooks on the row root and on the name. A selected entity gets a recolored name
 * and a visible status view. How a row looks depends only on each entity's isSelected flag.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;

import java.util.List;

public class SalePopwinOneAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    TextView tv_amount;
    TextView tv_name;
    TextView tv_status;


    private int mPosition = -1;

    public SalePopwinOneAdapter(int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, final int position) {
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_name);
        ScreenEntity model = (ScreenEntity) item;
        helper.setText(R.id.tv_name, model.getName());
        // The tv_name and tv_status fields are reassigned on every bind, so they point at the
        // views of whichever row was bound last.
        tv_name = (TextView) helper.getView(R.id.tv_name);
        tv_status = (TextView) helper.getView(R.id.tv_status);
        // Both branches set the color and the visibility, so a recycled holder never keeps the
        // previous row's look.
        if (model.isSelected()) {
            tv_name.setTextColor(Color.parseColor("#3388FF"));
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_name.setTextColor(Color.parseColor("#333333"));
            tv_status.setVisibility(View.GONE);
        }

    }
    /**
     * Stores the position and forces a full rebind of every visible row through
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }
}
