/*
 * Adapter for the option list: each row shows a ScreenEntity's name and reports child clicks on
 * root and tv_name. A selected row has blue text and a visible status view; any other row has dark
 * grey text and its status view gone.
 */
package com.landanex.aimi.module.sale;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;

import java.util.List;

public class SaleSearchDefineAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Scratch references overwritten on every bind; afterwards they point at the most recently
     * bound row's views.
     */
    private TextView tv_name;
    private TextView tv_status;

    public SaleSearchDefineAdapter(int layoutResId, List<T> data, int mode) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper
                .addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_name);

        // Items must be ScreenEntity whatever T is declared as, or this cast throws
        // ClassCastException.
        ScreenEntity d = (ScreenEntity) item;
        helper.setText(R.id.tv_name, d.getName());
        tv_name = helper.getView(R.id.tv_name);
        tv_status = helper.getView(R.id.tv_status);
        // Both branches set the color and the visibility, so a recycled row never keeps the
        // previous row's selected look.
        if (d.isSelected()) {
            tv_name.setTextColor(Color.parseColor("#3388FF"));
            tv_status.setVisibility(View.VISIBLE);
        } else {
            tv_name.setTextColor(Color.parseColor("#333333"));
            tv_status.setVisibility(View.GONE);
        }
    }
}
