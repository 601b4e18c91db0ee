/*
 * Binds unit options as UnitEntity rows, colouring the name blue when the entity's selected flag
 * is set and dark grey otherwise. Items are cast without a check. Taps on the row and on its name
 * go to the adapter's child click listener. The colour comes only from the flag, so the caller
 * must change the flags and refresh for it to change.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.UnitEntity;

import java.util.List;

public class PopwinOneUnitAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int mType;
    TextView tv_name;


    public PopwinOneUnitAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);
        helper.addOnClickListener(R.id.tv_name);
        UnitEntity dataBean = (UnitEntity) item;
        helper.setText(R.id.tv_name, dataBean.getName());
        tv_name = helper.getView(R.id.tv_name);

        if (dataBean.isSelected() == true) {
            tv_name.setTextColor(Color.parseColor("#3388FF"));
        } else {
            tv_name.setTextColor(Color.parseColor("#333333"));
        }

    }
}
