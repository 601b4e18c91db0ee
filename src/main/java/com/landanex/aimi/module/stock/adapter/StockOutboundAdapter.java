/*
 * Binds outbound goods rows with a default image and a plus/minus counter held in tv_number. Both
 * buttons are registered as child click targets, and each also gets its own listener:
 * StockOutboundAdapter$1 for plus and StockOutboundAdapter$2 for minus. Each listener is built
 * around this row's tv_number, so the count changes directly in the view without touching the
 * item.
 */
package com.landanex.aimi.module.stock.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class StockOutboundAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public StockOutboundAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.tv_sub).addOnClickListener(R.id.tv_add);

        ImageView head = helper.getView(R.id.iv_head);
        // Each remainder, 0, 1 or 2, sets the same default_image.
        switch (position % 3) {
            case 1:
                head.setImageDrawable(head.getResources().getDrawable(R.mipmap.default_image));
                break;
            case 2:
                head.setImageDrawable(head.getResources().getDrawable(R.mipmap.default_image));
                break;
            case 0:
                head.setImageDrawable(head.getResources().getDrawable(R.mipmap.default_image));
                break;
        }

        TextView tv_sub = helper.getView(R.id.tv_sub);
        // New listeners are made on every bind, so they point at the tv_number of the holder that
        // now shows this position.
        TextView tv_number = helper.getView(R.id.tv_number);
        ((TextView) helper.getView(R.id.tv_add)).setOnClickListener(new StockOutboundAdapter$1(this, tv_number));

        tv_sub.setOnClickListener(new StockOutboundAdapter$2(this, tv_number));


    }


}
