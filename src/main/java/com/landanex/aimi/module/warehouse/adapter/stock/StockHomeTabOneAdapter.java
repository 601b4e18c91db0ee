/*
 * Generic adapter that registers a root click on each row and sets the default image into iv_head.
 * No field of the item itself is bound.
 */
package com.landanex.aimi.module.warehouse.adapter.stock;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class StockHomeTabOneAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public StockHomeTabOneAdapter(int layoutResId, List<T> data, int pos) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);
        ImageView iv_head = helper.getView(R.id.iv_head);
        // The drawable is looked up through the image view's own resources and not through
        // mContext.
        Drawable drawable = iv_head.getResources().getDrawable(R.mipmap.default_image);
        iv_head.setImageDrawable(drawable);
    }
}
