/*
 * Binds a flat list of spec entries from three nested levels (SpecLsBean, its SonBeanX and their
 * SonBean) to rows that show a title and a check icon. For each recognised type, convert sets the
 * title, chooses the checked or unchecked drawable from getCheck, and attaches that level's click
 * listener along with the row position. A tap calls the CheckChildListener registered through
 * setCheckChildListener and then refreshes the whole list, so any check values the listener
 * changes appear when the rows are redrawn.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;

import java.util.List;

public class SaleGoodsSpecSelectAdapter3<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Package-visible so the three click listener classes can reach it, and null until
     * setCheckChildListener is called.
     */
    CheckChildListener mCheckChildListener;

    public void setCheckChildListener(CheckChildListener mCheckChildListener) {
        this.mCheckChildListener = mCheckChildListener;
    }

    public interface CheckChildListener {
        void checkChild(int position,boolean allcheck);//若全选
    }



    public SaleGoodsSpecSelectAdapter3(int layoutResId, List<T> data, int selectSpecPosition) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        // Marks R.id.root for the base adapter's child-click handling; taps on tv_check go to the
        // listeners set below instead.
        helper.addOnClickListener(R.id.root);

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_check = helper.getView(R.id.tv_check);
        TextView tv_des = helper.getView(R.id.tv_des);



        // An item matching none of the three types gets no text or icon update, so a recycled row
        // keeps what it showed before.
        if(item instanceof SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean) {
            SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean bean = (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean) item;
            tv_name.setText(bean.getTitle());

            Drawable left3 = tv_check.getResources().getDrawable(R.drawable.checked);
            Drawable left2 = tv_check.getResources().getDrawable(R.drawable.uncheck);
            // Only a check value of exactly 1 shows the checked icon; 0 or 2, for example, both
            // show the unchecked one.
            if (bean.getCheck() == 1) {
                tv_check.setCompoundDrawablesWithIntrinsicBounds(left3, null, null, null);
            } else {
                tv_check.setCompoundDrawablesWithIntrinsicBounds(left2, null, null, null);
            }
            // The position is captured at bind time, and the refresh after each tap rebinds rows
            // with current positions.
            tv_check.setOnClickListener(new SaleGoodsSpecSelectAdapter3$1(this, position));
        }


       if(item instanceof SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX) {
            SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX bean = (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX) item;
            tv_name.setText(bean.getTitle());

            Drawable left3 = tv_check.getResources().getDrawable(R.drawable.checked);
            Drawable left2 = tv_check.getResources().getDrawable(R.drawable.uncheck);
            if (bean.getCheck() == 1) {
                tv_check.setCompoundDrawablesWithIntrinsicBounds(left3, null, null, null);
            } else {
                tv_check.setCompoundDrawablesWithIntrinsicBounds(left2, null, null, null);
            }
           tv_check.setOnClickListener(new SaleGoodsSpecSelectAdapter3$2(this, position));
        }


        if(item instanceof SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean) {
            SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean bean = (SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean) item;
            tv_name.setText(bean.getTitle());

            Drawable left3 = tv_check.getResources().getDrawable(R.drawable.checked);
            Drawable left2 = tv_check.getResources().getDrawable(R.drawable.uncheck);
            if (bean.getCheck() == 1) {
                tv_check.setCompoundDrawablesWithIntrinsicBounds(left3, null, null, null);
            } else {
                tv_check.setCompoundDrawablesWithIntrinsicBounds(left2, null, null, null);
            }
            tv_check.setOnClickListener(new SaleGoodsSpecSelectAdapter3$3(this, position));
        }


    }


}
