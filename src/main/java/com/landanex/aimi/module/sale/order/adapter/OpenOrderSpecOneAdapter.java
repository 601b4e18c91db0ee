/*
 * Shows the first-level spec names. Each name gets a badge with its rounded count, and the
 * selected name is drawn in blue. The selection is one index, set by `setItemSel` and read back by
 * `getItemSel`.
 */
package com.landanex.aimi.module.sale.order.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.widget.MsgView;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.SpecItemEntity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.MyUnreadMsgUtils;
import com.landanex.aimi.shared.util.Sell;

import java.util.List;

/**
 * 功能:规格选择-上面一级规格
 */

public class OpenOrderSpecOneAdapter extends BaseQuickAdapter<SpecItemEntity, BaseViewHolder> {

    private int selPosition = -1;

    public OpenOrderSpecOneAdapter(List<SpecItemEntity> datas) {
        super(R.layout.item_spec_one_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecItemEntity item, int position) {
        holder.setText(R.id.item_spec_one_name, item.getSpecName());
        MsgView unreadMsgView = holder.getView(R.id.rtv_msg_tip);

        // The count is rounded before the test. A small count such as 0.004, rounded to 2
        // decimals, becomes 0 and hides the badge.
        double dataCount = ArithUtils.round(item.getMsgCounts(), Global.str2IntSubZeroAndDot(Sell.getNum_p()));
        if (dataCount > 0) {
            unreadMsgView.setVisibility(View.VISIBLE);
            MyUnreadMsgUtils.show(unreadMsgView, dataCount);
        } else {
            unreadMsgView.setVisibility(View.GONE);
        }

        // Both branches set the color, so a recycled holder never keeps blue from an earlier
        // selection.
        if (selPosition == position) {
            holder.setTextColor(R.id.item_spec_one_name, mContext.getResources().getColor(R.color.blue_3388ff));
        } else {
            holder.setTextColor(R.id.item_spec_one_name, mContext.getResources().getColor(R.color.black));
        }
    }

    //选中条目
    public void setItemSel(int position) {
        // Redraws all rows so that only the new index shows as selected.
        selPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns -1 when nothing has been selected yet.
     */
    public int getItemSel() {
        return selPosition;
    }
}
