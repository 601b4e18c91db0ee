/*
 * Draws overview nav items and cards as one-line text. The text is visible only when the item's
 * status, after Global.subZeroAndDot, equals "1". Nav items are also blue when their id equals
 * checkId. notifyByCheckId sets checkId and redraws.
 */
package com.landanex.aimi.module.common.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.overview.OvInfoResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class CommonTxtAdapter4<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private String checkId;

    public CommonTxtAdapter4(List<T> data) {
        super(R.layout.adapter_common_one_txt4, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int positin) {
        // Visibility is set on tv_name itself, so a row with a status other than "1" keeps its
        // space but shows no text.
        if (item instanceof OvInfoResEntity.NavLsBean) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((OvInfoResEntity.NavLsBean) item).getTitle()))
                    .setVisible(R.id.tv_name, TextUtils.equals(
                            Global.subZeroAndDot(((OvInfoResEntity.NavLsBean) item).getStatus()), "1"))
                    .setTextColor(R.id.tv_name, Color.parseColor(TextUtils.equals(((OvInfoResEntity.NavLsBean) item).getId(), checkId) ?
                            "#3388ff" : "#333333"));
        }

        // Cards never compare against checkId, so their colour stays whatever the layout or
        // recycled view gives.
        if (item instanceof OvInfoResEntity.CardBean) {
            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(((OvInfoResEntity.CardBean) item).getTitle()))
                    .setVisible(R.id.tv_name, TextUtils.equals(
                            Global.subZeroAndDot(((OvInfoResEntity.CardBean) item).getStatus()), "1"));
        }
    }

    /**
     * Null becomes "" before storing. Every row is then redrawn so the blue highlight moves to the
     * new id.
     */
    public void notifyByCheckId(String checkId){
        this.checkId=null==checkId?"":checkId;
        this.notifyDataSetChanged();
    }
}
