/*
 * Shows the unit rows of a spec that has no third level, with one row at a time marked as
 * selected. The host calls setItemSel with a row position, and the adapter stores it and redraws
 * every row. convert then gives only that row the blue background and enables its add, subtract
 * and number buttons.
 */
package com.landanex.aimi.module.warehouse.adapter.purchase;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOpenOrderUnitBean;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.Sell;

import java.util.List;

/**
 * 描述：采购下单二级规格列表adapter
 */
public class PurchaseOpenOrderNoThirdSpecAdapter extends BaseQuickAdapter<PurchaseOpenOrderUnitBean, BaseViewHolder> {

    public PurchaseOpenOrderNoThirdSpecAdapter(List<PurchaseOpenOrderUnitBean> data) {
        super(R.layout.item_open_order_third_spec_content_layout, data);
    }

    /**
     * Index of the selected row; -1 matches no position, so every row starts white with its
     * buttons disabled.
     */
    private int selPosition = -1;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PurchaseOpenOrderUnitBean item, int position) {
        // The add count is rounded by ArithUtils using an int taken from Sell.getNum_p() before it
        // is displayed.
        helper.setText(R.id.item_unit_name_tv, item.getTitle())
                .setText(R.id.tv_number, ArithUtils.roundDoubleToStr(item.getAddCounts(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));

        LinearLayout ll_item = helper.getView(R.id.item_ll);
        if (selPosition == position) {
            ll_item.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue_EFF6FF));
            helper.getView(R.id.tv_add).setClickable(true);
            helper.getView(R.id.tv_sub).setClickable(true);
            helper.getView(R.id.tv_number).setClickable(true);
            // Registering the sub, number and add views lets the host's child-click listener
            // receive taps on this row.
            helper.addOnClickListener(R.id.tv_sub).addOnClickListener(R.id.tv_number).addOnClickListener(R.id.tv_add);
        } else {
            helper.getView(R.id.tv_add).setClickable(false);
            helper.getView(R.id.tv_sub).setClickable(false);
            helper.getView(R.id.tv_number).setClickable(false);
            ll_item.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.white));
        }
    }

    /**
     * Because the whole list is redrawn, the row that was selected before also loses its
     * highlight.
     */
    public void setItemSel(int position) {
        selPosition = position;
        notifyDataSetChanged();
    }
}
