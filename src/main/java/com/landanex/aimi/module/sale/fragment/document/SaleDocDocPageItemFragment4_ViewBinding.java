/*
 * Connects a SaleDocDocPageItemFragment4 to the views of its layout. The constructor looks up
 * seven views by resource id into the fragment's fields and wires three clickable rows to the
 * fragment's onViewClicked. unbind reverses both steps. The binding keeps its own references to
 * the three rows because the fragment has no fields for them, so those references are how unbind
 * reaches the listeners.
 */
package com.landanex.aimi.module.sale.fragment.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDocDocPageItemFragment4_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the bindings as
     * released, which makes a second unbind throw.
     */
    private SaleDocDocPageItemFragment4 target;
    /**
     * Row views kept only so unbind can remove their click listeners; they are not exposed on the
     * fragment.
     */
    private View llItem11View;
    private View llItem12View;
    private View llItem13View;

    public SaleDocDocPageItemFragment4_ViewBinding(final SaleDocDocPageItemFragment4 target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is absent from source or
        // the view has another type, so a layout change fails here at bind time rather than as a
        // later null.
        target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line_item1, "field 'tv_under_line'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'mRv'", RecyclerView.class);
        target.mDocSureSwipe = Utils.findRequiredViewAsType(source, R.id.doc_sure_swipe, "field 'mDocSureSwipe'", SwipeRefreshLayout.class);
        target.tv_item1_1_tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_1_tv, "field 'tv_item1_1_tv'", TextView.class);
        target.tv_item1_3_tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_3_tv, "field 'tv_item1_3_tv'", TextView.class);
        target.mIvItem11Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_1_tv, "field 'mIvItem11Tv'", ImageView.class);
        target.mIvItem13Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_3_tv, "field 'mIvItem13Tv'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_item1_1, "method 'onViewClicked'");
        llItem11View = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself,
        // so a double tap reaches onViewClicked once; all three rows call the same method with the
        // clicked view as argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item1_2, "method 'onViewClicked'");
        llItem12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item1_3, "method 'onViewClicked'");
        llItem13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets this.target be cleared first while the old fragment's fields
        // stay reachable for nulling.
        SaleDocDocPageItemFragment4 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_under_line = null;
        target.mRv = null;
        target.mDocSureSwipe = null;
        target.tv_item1_1_tv = null;
        target.tv_item1_3_tv = null;
        target.mIvItem11Tv = null;
        target.mIvItem13Tv = null;

        // Each anonymous listener captured the fragment through target, so removing it stops these
        // views from referencing the fragment.
        llItem11View.setOnClickListener(null);
        llItem11View = null;
        llItem12View.setOnClickListener(null);
        llItem12View = null;
        llItem13View.setOnClickListener(null);
        llItem13View = null;
    }
}
