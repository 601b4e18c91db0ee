/*
 * Generic quick-adapter whose convert step registers each item's root view as a clickable child
 * and sets the head image by row position.
 */
package com.landanex.aimi.module.stock.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class StockDocIntoboundInfoAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public StockDocIntoboundInfoAdapter(int layoutResId, List<T> data, int stockDocIntoboundInfoAdapter) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);
        ImageView iv_head = helper.getView(R.id.iv_head);
        // position % 3 is 0, 1 or 2 for any non-negative position, so exactly one branch runs. For
        // example, position 4 gives 1.
        if (position % 3 == 1) {
            iv_head.setImageDrawable(iv_head.getResources().getDrawable(R.mipmap.default_image));
        } else if (position % 3 == 2) {
            iv_head.setImageDrawable(iv_head.getResources().getDrawable(R.mipmap.default_image));
        } else if (position % 3 == 0) {
            iv_head.setImageDrawable(iv_head.getResources().getDrawable(R.mipmap.default_image));
        }
    }
}
