/*
 * Binds the views of SaleDocDocPageItemFragment7 from a layout root and releases them later. The
 * constructor looks up seven views by id into the target's fields. It also wires the three row
 * containers to target.onViewClicked through debounced listeners and keeps references to those
 * rows. unbind can then detach the listeners and clear every field. The binding works once: a
 * second unbind call throws.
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

public class SaleDocDocPageItemFragment7_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so null here means the bindings are already
     * cleared.
     */
    private SaleDocDocPageItemFragment7 target;

    /**
     * Kept only so unbind can remove the click listener that was attached to this row.
     */
    private View llItem11View;
    private View llItem12View;
    private View llItem13View;

    public SaleDocDocPageItemFragment7_ViewBinding(final SaleDocDocPageItemFragment7 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or has another type;
        // the quoted text names the field in that error message.
        target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line_item1, "field 'tv_under_line'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'mRv'", RecyclerView.class);
        target.mDocSureSwipe = Utils.findRequiredViewAsType(source, R.id.doc_sure_swipe, "field 'mDocSureSwipe'", SwipeRefreshLayout.class);
        target.tv_item1_1_tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_1_tv, "field 'tv_item1_1_tv'", TextView.class);
        target.tv_item1_3_tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_3_tv, "field 'tv_item1_3_tv'", TextView.class);
        target.mIvItem11Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_1_tv, "field 'mIvItem11Tv'", ImageView.class);
        target.mIvItem13Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_3_tv, "field 'mIvItem13Tv'", ImageView.class);
        // All three rows call the same onViewClicked, which receives the clicked view, so the
        // handler can only tell the rows apart by that view.
        view = Utils.findRequiredView(source, R.id.ll_item1_1, "method 'onViewClicked'");
        llItem11View = view;
        // The debouncing listener suppresses a second click that arrives in quick succession, so a
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item1_2, "method 'onViewClicked'");
        llItem12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_item1_3, "method 'onViewClicked'");
        llItem13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SaleDocDocPageItemFragment7 target = this.target;
        // Calling unbind twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_under_line = null;
        target.mRv = null;
        target.mDocSureSwipe = null;
        target.tv_item1_1_tv = null;
        target.tv_item1_3_tv = null;
        target.mIvItem11Tv = null;
        target.mIvItem13Tv = null;

        // Removing the listeners drops the anonymous classes' hold on target, so the fragment is
        // no longer reachable through these views.
        llItem11View.setOnClickListener(null);
        llItem11View = null;
        llItem12View.setOnClickListener(null);
        llItem12View = null;
        llItem13View.setOnClickListener(null);
        llItem13View = null;
    }
}
