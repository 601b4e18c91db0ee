/*
 * Binds shipping options from a checkout response into rows that show each option's title and a
 * check mark when it is checked. The row at the index given to setLastOfficialIndex gets a 10dp
 * bottom margin and every other row gets 1dp, which sets that row apart from the rows after it.
 * The setter redraws the whole list, so the old and the new marked rows both update.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderCheckoutResEntity;
import com.landanex.aimi.shared.util.DensityUtil;

import java.util.List;

public class OrderSelectSendTypeAdapter extends BaseQuickAdapter<OrderCheckoutResEntity.DataBean.ShippLsBean, BaseViewHolder> {
    /**
     * -1 matches no position, so until setLastOfficialIndex is called every row gets the 1dp
     * margin.
     */
    private int mLastOfficialIndex = -1;

    public OrderSelectSendTypeAdapter(List<OrderCheckoutResEntity.DataBean.ShippLsBean> list) {
        super(R.layout.item_purchase_select_send_way_layout, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderCheckoutResEntity.DataBean.ShippLsBean item, int position) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setVisible(R.id.tv_check, item.isChecked());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        if (this.mLastOfficialIndex == position) {
            layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(mContext, 10));
        } else {
            layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(mContext, 1));
        }

        LinearLayout its_ll = helper.getView(R.id.item_ll);

        its_ll.setLayoutParams(layoutParams);
    }

    public void setLastOfficialIndex(int i) {
        this.mLastOfficialIndex = i;
        notifyDataSetChanged();
    }
}
