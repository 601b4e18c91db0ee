/*
 * Lists classification titles with at most one highlighted row. The row whose position equals
 * select gets system_color text on a white background; every other row gets black text on #F4F4F4.
 * Taps on the root view are routed to the adapter's child-click listener through
 * addOnClickListener. setSelect stores a new index and rebinds the rows.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

/**
 * Description: 订单新建 选择客户分类
 */
public class SaleCustomerSelectClassify1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The default -1 matches no position, since positions start at 0, so no row is highlighted at
     * first.
     */
    private int select = -1;

    public SaleCustomerSelectClassify1Adapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String title, int position) {
        helper.addOnClickListener(R.id.root);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(title);
        RelativeLayout rl_root = helper.getView(R.id.root);
        Drawable right = tv_name.getResources().getDrawable(R.mipmap.home_check);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        // Both branches set text and background because rows are recycled. Otherwise a former
        // selected row could keep its highlight.
        if (select == position) {
            tv_name.setTextColor(tv_name.getResources().getColor(R.color.system_color));
            rl_root.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            tv_name.setTextColor(tv_name.getResources().getColor(R.color.black));
            rl_root.setBackgroundColor(Color.parseColor("#F4F4F4"));
        }
    }

    public void setSelect(int select) {
        this.select = select;
        // Setting the same list again forces every row to rebind against the new select value. For
        // example, setSelect(2) highlights only the third row.
        setNewData(mData);
    }
}
