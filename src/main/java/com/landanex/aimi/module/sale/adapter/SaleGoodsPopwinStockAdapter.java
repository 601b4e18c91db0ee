/*
 * Draws a list of ScreenEntity rows. Each row shows the entity's name, and its selected flag
 * switches the name and amount colours and shows or hides tv_status. The root and name views are
 * registered for child clicks.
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

public class SaleGoodsPopwinStockAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder>{
    /**
     * Overwritten on each convert call, so these point only at the row bound last; convert uses
     * them right after setting them.
     */
    TextView tv_name,tv_amount,tv_status;
    public SaleGoodsPopwinStockAdapter(int layoutResId, @Nullable List<T> data, int isSelect) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root)
              .addOnClickListener(R.id.tv_name);
        // The cast has no type check, so every item must be a ScreenEntity or a ClassCastException
        // is thrown.
        ScreenEntity entity = (ScreenEntity) item;
        helper.setText(R.id.tv_name,entity.getName());
        tv_name = helper.getView(R.id.tv_name);
        tv_amount =helper.getView(R.id.tv_amount);
        tv_status = helper.getView(R.id.tv_status);
        if(entity.isSelected()){
            tv_name.setTextColor(Color.parseColor("#3388FF"));
            tv_amount.setTextColor(Color.parseColor("#3388FF"));
            tv_status.setVisibility(View.VISIBLE);
        }else{
            tv_name.setTextColor(Color.parseColor("#333333"));
            tv_amount.setTextColor(Color.parseColor("#999999"));
            tv_status.setVisibility(View.GONE);
        }
    }
}
