/*
 * Lists the unit options of a flash-sale product that has no third-level spec and lets one row at
 * a time take quantity edits. The index stored by setItemSel decides which row is tinted blue and
 * gets click listeners on its minus, number and plus controls. All other rows are painted white
 * and made unclickable.
 */
package com.landanex.aimi.module.marketing.adapter.flashsale;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleUnitBean;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.Sell;

import java.util.List;

public class FlashSaleNoThirdSpecAdapter extends BaseQuickAdapter<FlashSaleUnitBean,BaseViewHolder> {
    /**
     * Adapter position of the editable row; the initial -1 matches no row, so nothing is editable
     * until setItemSel is called.
     */
    private int selPosition = -1;
    public FlashSaleNoThirdSpecAdapter(List<FlashSaleUnitBean> data) {
        super(R.layout.item_open_order_third_spec_content_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FlashSaleUnitBean item, int position) {
        // The quantity is rounded to the number of decimals given by Sell.getNum_p() passed
        // through Global.str2IntSubZeroAndDot, so this row and the other flash-sale adapters
        // format counts the same way.
        helper.setText(R.id.item_unit_name_tv,item.getTitle())
                .setText(R.id.tv_number, ArithUtils.roundDoubleToStr(item.getAddCounts(), Global.str2IntSubZeroAndDot(Sell.getNum_p())));
        LinearLayout ll = helper.getView(R.id.item_ll);
        // The position compared here is the one passed to convert, so setItemSel must receive an
        // adapter position.
        if (selPosition == position){
            ll.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue_EFF6FF));
            helper.getView(R.id.tv_add).setClickable(true);
            helper.getView(R.id.tv_sub).setClickable(true);
            helper.getView(R.id.tv_number).setClickable(true);
            // Child click listeners are registered only in this branch, so a caller's child-click
            // handler receives events only from the selected row.
            helper.addOnClickListener(R.id.tv_sub).addOnClickListener(R.id.tv_number).addOnClickListener(R.id.tv_add);

        }else {
            // Unselected rows switch clickability off instead of removing listeners, which also
            // silences a recycled holder that was bound to the selected row earlier.
            helper.getView(R.id.tv_add).setClickable(false);
            helper.getView(R.id.tv_sub).setClickable(false);
            helper.getView(R.id.tv_number).setClickable(false);
            ll.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.white));


        }



    }
    /**
     * Rebinds the whole list so that both the old and the new selected rows repaint.
     */
    public void setItemSel(int selposition){
        selPosition = selposition;
        notifyDataSetChanged();

    }
    }
