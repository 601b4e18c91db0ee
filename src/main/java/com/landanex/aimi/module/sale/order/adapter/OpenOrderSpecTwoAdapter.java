/*
 * Shows the second-level spec chips, each with a name and a count in brackets. The selected chip
 * has a filled blue background, white name and yellow count. Every other chip has a blue outline,
 * blue name and red count. Selection is a single index held by `setItemSel` and `getItemSel`.
 */
package com.landanex.aimi.module.sale.order.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.SpecItemEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 功能:规格选择-下面第二级规格
 */

public class OpenOrderSpecTwoAdapter extends BaseQuickAdapter<SpecItemEntity, BaseViewHolder> {

    private int selPosition = -1;

    public OpenOrderSpecTwoAdapter(List<SpecItemEntity> datas) {
        super(R.layout.item_spec_two_layout_backup, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecItemEntity item, int position) {
        holder.setText(R.id.item_spec_two_name_tv, item.getSpecName());
        TextView tvCount = holder.getView(R.id.item_counts_tv);
        // The raw count is compared without rounding, so any positive value shows the count label.
        if (item.getMsgCounts() > 0) {//有数量时显示
            tvCount.setVisibility(View.VISIBLE);
            // Only counts strictly above 100 collapse to "(99+)"; for example, 150 shows "(99+)".
            // Any smaller positive count goes through `Global.subZeroAndDot` on its
            // `String.valueOf` text and is then wrapped in brackets.
            if (item.getMsgCounts() > 100) {
                tvCount.setText("(99+)");
            } else {
                tvCount.setText("(" + Global.subZeroAndDot(String.valueOf(item.getMsgCounts())) + ")");
            }
        } else {//无数量时隐藏
            tvCount.setVisibility(View.GONE);
        }

        // Both branches set the count color, the name color and the background, so a recycled chip
        // keeps nothing from its previous state.
        if (selPosition == position) {//选中样式
            tvCount.setTextColor(mContext.getResources().getColor(R.color.yellow2));
            holder.setTextColor(R.id.item_spec_two_name_tv, mContext.getResources().getColor(R.color.white));
            holder.getView(R.id.item_spec_rl).setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_soild_radius_half_5));
        } else {//非选中样式
            tvCount.setTextColor(mContext.getResources().getColor(R.color.red_fa4848));
            holder.setTextColor(R.id.item_spec_two_name_tv, mContext.getResources().getColor(R.color.blue_3388ff));
            holder.getView(R.id.item_spec_rl).setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_stroke_radius_half_5));
        }
    }

    //选中条目
    public void setItemSel(int position) {
        // Rebinds every chip so that the old selection goes back to the outline style.
        selPosition = position;
        notifyDataSetChanged();
    }

    public int getItemSel() {
        // Returns -1 until a chip is selected.
        return selPosition;
    }
}
