/*
 * Draws one-line text rows for sale batch actions, screen entries, overview nav items and overview
 * cards, with no click views registered. Nav items also change colour and size depending on
 * checkId, which notifyByCheckId sets before redrawing. The other types only set their title.
 */
package com.landanex.aimi.module.common.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.overview.OvInfoResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsBatchAction_dataEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class CommonTxtAdapter2<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Starts null. TextUtils.equals counts two nulls as equal, so until notifyByCheckId runs, a
     * nav item whose id is null is drawn as checked.
     */
    private String checkId;

    public CommonTxtAdapter2(List<T> data) {
        super(R.layout.adapter_common_one_txt2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int positin) {
        if (item instanceof SaleGoodsBatchAction_dataEntity) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((SaleGoodsBatchAction_dataEntity) item).getTitle()));
        }
        if (item instanceof ScreenEntity) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((ScreenEntity) item).getName()));
        }
        // Works on the TextView directly, so colour and size are set on the same view the title
        // went into.
        if(item instanceof OvInfoResEntity.NavLsBean){
            TextView v=helper.getView(R.id.tv_name);
            v.setText(CommonUtils.setEmptyStr(((OvInfoResEntity.NavLsBean) item).getTitle()));
            v.setTextColor(Color.parseColor(TextUtils.equals(((OvInfoResEntity.NavLsBean) item).getId(),checkId)?
                    "#3388ff":"#333333"));
            // Example: with checkId "3", a nav item with id "3" is blue at size 18 and one with id
            // "4" is grey at size 24. The checked item is the smaller one.
            v.setTextSize(TextUtils.equals(((OvInfoResEntity.NavLsBean) item).getId(),checkId)?18:24);
        }

        if(item instanceof OvInfoResEntity.CardBean){
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((OvInfoResEntity.CardBean) item).getTitle()));
        }
    }

    /**
     * A null argument is stored as "" so later comparisons use a string. The full redraw
     * re-applies the colour and size to every nav row.
     */
    public void notifyByCheckId(String checkId){
        this.checkId=null==checkId?"":checkId;
        this.notifyDataSetChanged();
    }
}
