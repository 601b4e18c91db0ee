/*
 * Lists delivery methods with a check mark on the chosen one, and spaces the rows with a bottom
 * margin. The row at the last official index or the last custom index gets a 10dp margin and every
 * other row gets 1dp, which sets the two groups apart. The caller sets both indexes, and each
 * setter rebinds the whole list.
 */
package com.landanex.aimi.module.warehouse.adapter.purchase;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseShippLsBean;
import com.landanex.aimi.shared.util.DensityUtil;

import java.util.List;

/**
 * 描述：采购下单-选择官方配送方式
 */
public class PurchaseSelectOfficialSendWayAdapter extends BaseQuickAdapter<PurchaseShippLsBean, BaseViewHolder> {

    /**
     * -1 matches no row, so every row gets the 1dp gap until the setters are called.
     */
    private int mLastOfficialIndex = -1;//最后一个官方配送
    private int mLastCustomIndex = -1;//最后一个自定义配送

    public PurchaseSelectOfficialSendWayAdapter(List<PurchaseShippLsBean> data) {
        super(R.layout.item_purchase_select_send_way_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PurchaseShippLsBean item, int position) {
        helper.setText(R.id.tv_name, item.getTitle()).setVisible(R.id.tv_check, item.isChecked());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Example: with indexes 2 and 5, rows 2 and 5 get a 10dp gap below them, and rows 0, 1, 3
        // and 4 get 1dp.
        if (mLastOfficialIndex == position || mLastCustomIndex == position) {//最后一个官方，最后一个自定义
            layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(mContext, 10));
        } else {
            layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(mContext, 1));
        }
        LinearLayout item_ll = helper.getView(R.id.item_ll);
        // New LayoutParams are built on every bind, so the margin always matches the current
        // indexes, even on a recycled row.
        item_ll.setLayoutParams(layoutParams);
    }

    public void setLastOfficialIndex(int lastOfficialIndex) {
        this.mLastOfficialIndex = lastOfficialIndex;
        notifyDataSetChanged();
    }

    public void setLastCustomIndex(int lastCustomIndex) {
        this.mLastCustomIndex = lastCustomIndex;
        notifyDataSetChanged();
    }
}
