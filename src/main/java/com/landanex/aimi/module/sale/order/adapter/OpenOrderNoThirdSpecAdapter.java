/*
 * Lists unit choices with their current quantities, and one row is the selected one. The selected
 * row is tinted, and its sub, number and add controls are made clickable and registered as child
 * click targets. All other rows are white with those controls turned off. `setItemSel` moves the
 * selection and redraws every row.
 */
package com.landanex.aimi.module.sale.order.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OpenOrderUnitBean;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.Sell;

import java.util.List;

/**
 * 功能:规格选择-规格[无多分类属性][包含单位]
 */

public class OpenOrderNoThirdSpecAdapter extends BaseQuickAdapter<OpenOrderUnitBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no row is highlighted until `setItemSel` is called.
     */
    private int selPosition = -1;

    /**
     * 功能:规格选择-规格[无多分类属性][包含单位]
     */
    public OpenOrderNoThirdSpecAdapter(List<OpenOrderUnitBean> datas) {
        super(R.layout.item_open_order_third_spec_content_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, OpenOrderUnitBean item, int position) {
        // The quantity is formatted with `ArithUtils.roundDoubleToStr`, using a precision taken
        // from `Sell.getNum_p()`.
        holder.setText(R.id.item_unit_name_tv, item.getTitle())
                .setText(R.id.tv_number, ArithUtils.roundDoubleToStr(item.getAddCounts(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
        LinearLayout contentLl = holder.getView(R.id.item_ll);
        if (selPosition == position) {
            contentLl.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue_EFF6FF));
            holder.getView(R.id.tv_add).setClickable(true);
            holder.getView(R.id.tv_sub).setClickable(true);
            holder.getView(R.id.tv_number).setClickable(true);
            // Child clicks are registered only while a row is the selected one.
            holder.addOnClickListener(R.id.tv_sub)
                    .addOnClickListener(R.id.tv_number)
                    .addOnClickListener(R.id.tv_add);
        } else {
            // Holders are recycled, so this branch has to turn clickability off explicitly.
            // Otherwise a holder last bound as the selected row would keep live controls.
            holder.getView(R.id.tv_add).setClickable(false);
            holder.getView(R.id.tv_sub).setClickable(false);
            holder.getView(R.id.tv_number).setClickable(false);
            contentLl.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.white));
        }
    }

    /**
     * `notifyDataSetChanged` rebinds every row, so the previously selected row loses its tint and
     * its controls.
     */
    public void setItemSel(int position) {
        selPosition = position;
        notifyDataSetChanged();
    }
}
