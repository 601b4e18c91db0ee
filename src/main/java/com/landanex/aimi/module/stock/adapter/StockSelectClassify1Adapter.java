/*
 * Shows a classification list in which at most one row, the one at index select, is highlighted.
 * setSelect stores that index and rebinds the whole list through setNewData(mData). convert then
 * paints the selected row white with system_color text, and every other row black on #F4F4F4.
 */
package com.landanex.aimi.module.stock.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class StockSelectClassify1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no position, so no row is highlighted until setSelect is called.
     */
    private int select = -1;

    public StockSelectClassify1Adapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int position) {
        // Taps on the row and on tv_edit both reach the child-click listener, which must tell them
        // apart by view id.
        helper.addOnClickListener(R.id.root).addOnClickListener(R.id.tv_edit);
        TextView name = helper.getView(R.id.tv_name);
        RelativeLayout root = helper.getView(R.id.root);
        TextView tv_edit = helper.getView(R.id.tv_edit);


        if (select == position) {


            name.setTextColor(name.getResources().getColor(R.color.system_color));


            root.setBackgroundColor(Color.parseColor("#FFFFFF"));

        } else {

            name.setTextColor(name.getResources().getColor(R.color.black));

            root.setBackgroundColor(Color.parseColor("#F4F4F4"));

        }


    }


    public void setSelect(int select) {
        this.select = select;
        // Passing the same list to setNewData rebinds every row, which clears the old highlight.
        // Example: setSelect(2) after setSelect(0) repaints row 0 grey and row 2 white.
        setNewData(mData);

    }

}
