/*
 * Binds spec rows from SettingSpecsEntity.DataBean: the title goes in tv_name, and tv_check shows
 * the checked drawable when getCheck is 1 and the unchecked one otherwise. A tap on tv_check calls
 * back the CheckChildListener with the row position and redraws the list, while taps on the root
 * go to the base adapter's child-click handling.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;

import java.util.List;

public class SaleGoodsSpecSelectAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder>{

    /**
     * Package-private so the click listener can reach it; it must be set before any tap on
     * tv_check.
     */
    CheckChildListener mCheckChildListener;

    public void setCheckChildListener(CheckChildListener checkChildListener) {
        this.mCheckChildListener = checkChildListener;
    }

    public SaleGoodsSpecSelectAdapter(int layoutResId, @Nullable List<T> data, int isSelect) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, final int position) {



        helper.addOnClickListener(R.id.root);

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_check = helper.getView(R.id.tv_check);
        TextView tv_des = helper.getView(R.id.tv_des);


        if (item instanceof SettingSpecsEntity.DataBean) {
            SettingSpecsEntity.DataBean dataBean = (SettingSpecsEntity.DataBean) item;

            tv_name.setText(dataBean.getTitle());

            // Both drawables are loaded on every bind and only the one matching getCheck is shown,
            // e.g. a check of 1 shows checked, while 0 or 2 shows uncheck.
            Drawable checked = tv_check.getResources().getDrawable(R.drawable.checked);
            Drawable uncheck = tv_check.getResources().getDrawable(R.drawable.uncheck);


            if (dataBean.getCheck() == 1){
                tv_check.setCompoundDrawablesWithIntrinsicBounds(checked,null,null,null);
            }else {
                tv_check.setCompoundDrawablesWithIntrinsicBounds(uncheck,null,null,null);
            }
            // A new listener on each bind captures the current position, so a recycled row reports
            // its new position.
            tv_check.setOnClickListener(new SaleGoodsSpecSelectAdapter$1(this, position));
        }


    }

    public interface CheckChildListener {
        public abstract void checkChild(int groupPosition, boolean flag);
    }
}
