/*
 * Shows each SpreadBtnBean's obj_txt in a single text view, colored by its obj_color.
 */
package com.landanex.aimi.module.marketing.adapter.spread;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.spread.SpreadBtnBean;

import java.util.List;

public class MarSpreadDetailBtnAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public MarSpreadDetailBtnAdapter(List<T> data) {
        super(R.layout.item_mar_spread_detail_btn_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        SpreadBtnBean bean = (SpreadBtnBean) item;
        // Only a non-empty color is applied, prefixed with '#' ("00C569" becomes "#00C569"); an
        // empty one leaves the view's current text color as is.
        if (!TextUtils.isEmpty(bean.getObj_color())) {
            helper.setTextColor(R.id.btn_tv, Color.parseColor("#" + bean.getObj_color()));
        }
        helper.setText(R.id.btn_tv, bean.getObj_txt());
    }
}
