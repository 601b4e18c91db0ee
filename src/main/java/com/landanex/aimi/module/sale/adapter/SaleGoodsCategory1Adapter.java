/*
 * Shows first-level category names and highlights the row whose position equals `select` with the
 * system text colour on a light grey background. Clicks on the root are reported through the base
 * adapter's child-click mechanism.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

/**
 * 销售商品一级分类
 */

public class SaleGoodsCategory1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no position, so no row is highlighted until `setSelect` is called.
     */
    private int select = -1;

    public SaleGoodsCategory1Adapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item, int position) {
        helper.addOnClickListener(R.id.root);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item);
        RelativeLayout root = helper.getView(R.id.root);

        // Both branches set colour and background because recycled rows keep whatever the last
        // bind gave them.
        if (select == position) {
            tvName.setTextColor(tvName.getResources().getColor(R.color.system_color));
            root.setBackgroundColor(Color.parseColor("#FAFAFA"));
        } else {
            tvName.setTextColor(tvName.getResources().getColor(R.color.black));
            root.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

    }

    public void setSelect(int select) {
        this.select = select;
        // Passing the current list back to `setNewData` rebinds all rows, which moves the
        // highlight.
        setNewData(mData);
    }
}
