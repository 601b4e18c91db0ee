/*
 * Draws the breadcrumb strings: each entry except the last gets a tab and '>' suffix, red text and
 * a child-click listener on tv_name, so only earlier levels can be tapped and the current one
 * stays plain.
 */
package com.landanex.aimi.module.setting.activity;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class SelectDistrictsTopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SelectDistrictsTopAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int p) {
        if (p == mData.size() - 1) {
            helper.setText(R.id.tv_name, item);
        } else {
            helper.addOnClickListener(R.id.tv_name);
            helper.setText(R.id.tv_name,item+"\t>");
            ((TextView)helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.red));
        }
    }
}
