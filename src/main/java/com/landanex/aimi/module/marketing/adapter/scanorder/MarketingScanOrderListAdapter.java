/*
 * Binds scan-order rows, each showing an image loaded from the item's qcode, a name, count text,
 * status text and a remark. Clicks on the row and on its swipe-menu delete and edit buttons are
 * forwarded to the adapter's child click handling.
 */
package com.landanex.aimi.module.marketing.adapter.scanorder;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.scanorder.ScanorderListResEntity;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

public class MarketingScanOrderListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public MarketingScanOrderListAdapter(List<T> data) {
        super(R.layout.adapter_marketing_scan_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root).
                addOnClickListener(R.id.tv_delete_swipemenu)
                .addOnClickListener(R.id.tv_edit_swipemenu);
        // The type parameter is never checked, so every item in the list must be a
        // ScanorderListResEntity.LsBean or this cast throws.
        ScanorderListResEntity.LsBean resEntity = (ScanorderListResEntity.LsBean) item;

        GlideUtil.loadImage(mContext, resEntity.getQcode(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, resEntity.getSp_name())
                .setText(R.id.tv_num, resEntity.getIsone_txt())
                .setText(R.id.tv_status, resEntity.getStatus_txt())
                .setText(R.id.tv_remark, resEntity.getTxt());
    }
}
