/*
 * Binds a list of rows, each showing a name and a count with add and subtract buttons, and
 * highlights the row whose position equals thisPosition. convert restores each item's count from
 * mNumbers and attaches fresh add and subtract listeners. Those listeners change the count, write
 * it back to mNumbers and report it through GoodAddListener and GoodSubListener.
 */
package com.landanex.aimi.module.sale.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.KaidanMultSpecEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleGoodsModel_3Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Position of the highlighted row; it is 0 until setThisPosition is called, so the first row
     * starts highlighted.
     */
    private int thisPosition;
    /**
     * The count the add and subtract listeners last reported for each item, so a rebind shows it
     * again.
     */
    final Map<Object, Integer> mNumbers = new HashMap<>();

    public SaleGoodsModel_3Adapter(int layoutResId, @Nullable List<T> data, int top) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final T item, final int position) {
        // Each item must be a DataChildBean whatever T is; any other type fails here with a
        // ClassCastException.
        final KaidanMultSpecEntity.DataBean.DataChildBean bean = (KaidanMultSpecEntity.DataBean.DataChildBean) item;
        // Clicks on these ids are reported to the adapter's item child click listener, which is
        // how a tap on root reaches the caller.
        helper.addOnClickListener(R.id.tv_sub)
                .addOnClickListener(R.id.tv_add)
                .addOnClickListener(R.id.root);

        RelativeLayout relativeLayout = helper.getView(R.id.root);
        final TextView tv_sub = helper.getView(R.id.tv_sub);
        final TextView tv_number = helper.getView(R.id.tv_number);
        // Each bind shows the item's kept count, "0" before its first add. The add and subtract
        // listeners read their starting value back from this text, so the view text is the count
        // itself.
        tv_number.setText(mNumbers.containsKey(item) ? mNumbers.get(item) + "" : "0");
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(bean.getName());

        TextView tv_add = helper.getView(R.id.tv_add);
        // Listeners are replaced on every bind, so a recycled view never keeps an old row's
        // position or count view.
        tv_add.setOnClickListener(new SaleGoodsModel_3Adapter$1(this, tv_number, position));
        tv_sub.setOnClickListener(new SaleGoodsModel_3Adapter$2(this, tv_number, position));

        // This comparison is the only place the selection is drawn, and setThisPosition does not
        // refresh the list, so the caller must redraw after changing it.
        if (thisPosition == position) {
            relativeLayout.setBackgroundResource(R.color.color_text_01);
        } else {
            relativeLayout.setBackgroundResource(R.color.white);
        }
    }


    //=====================修改商品数量的接口回调=========================================================//

    public GoodSubListener mGoodSubListener;

    /**
     * May stay null; the subtract listener checks for null before calling it.
     */
    public void setGoodSubListener(GoodSubListener goodSubListener) {
        mGoodSubListener = goodSubListener;
    }

    public GoodAddListener mGoodAddListener;

    /**
     * May stay null; the add listener then only updates the text and mNumbers.
     */
    public void setGoodAddListener(GoodAddListener goodAddListener) {
        mGoodAddListener = goodAddListener;
    }

    public interface GoodSubListener {
        /**
         * Receives the row position and the count after a subtraction, which is never below zero.
         */
        void subGood(int position, int number);
    }

    public interface GoodAddListener {
        /**
         * Receives the row position and the count after an addition.
         */
        void addGood(int position, int number);
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }
}
