/*
 * BaseQuickAdapter that, for each item, registers the root view for the adapter's child-click
 * callback and sets the head image to a fixed default picture, whatever the item holds.
 */
package com.landanex.aimi.module.stock.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class StockStockPage2ChildAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public StockStockPage2ChildAdapter(int layoutResId, List<T> data, int childType) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T bean, int position) {
        holder.addOnClickListener(R.id.root);
        ImageView view = holder.getView(R.id.iv_head);
        view.setImageDrawable(view.getResources().getDrawable(R.mipmap.default_image));
    }
}
