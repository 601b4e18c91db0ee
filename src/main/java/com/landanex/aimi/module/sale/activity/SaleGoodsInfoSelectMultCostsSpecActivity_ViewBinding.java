/*
 * Connects the cost-table activity to its layout. It looks up the list and quick-fill views by id,
 * and sends clicks on five views to onViewClicked through debouncing listeners. unbind reverses
 * this by clearing the fields and the listeners.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSelectMultCostsSpecActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call then throws.
     */
    private SaleGoodsInfoSelectMultCostsSpecActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View view7f090015;
    private View view7f0905a4;
    private View view7f090934;
    private View view7f090906;
    private View view7f090a73;

    public SaleGoodsInfoSelectMultCostsSpecActivity_ViewBinding(SaleGoodsInfoSelectMultCostsSpecActivity target) {
        // Uses the window's decor view as the root to search for views.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsInfoSelectMultCostsSpecActivity_ViewBinding(final SaleGoodsInfoSelectMultCostsSpecActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so a layout change breaks
        // binding immediately.
        target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
        // FastHatchBtn is both stored in a field and wired for clicks.
        view = Utils.findRequiredView(source, R.id.FastHatchBtn, "field 'FastHatchBtn' and method 'onViewClicked'");
        target.FastHatchBtn = Utils.castView(view, R.id.FastHatchBtn, "field 'FastHatchBtn'", TextView.class);
        view7f090015 = view;
        // Debouncing drops extra clicks fired in quick succession, so one tap triggers
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f0905a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f090934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
        view7f090906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        view7f090a73 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsInfoSelectMultCostsSpecActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mElv = null;
        target.FastHatchBtn = null;

        // Removing the listeners drops their references to the activity.
        view7f090015.setOnClickListener(null);
        view7f090015 = null;
        view7f0905a4.setOnClickListener(null);
        view7f0905a4 = null;
        view7f090934.setOnClickListener(null);
        view7f090934 = null;
        view7f090906.setOnClickListener(null);
        view7f090906 = null;
        view7f090a73.setOnClickListener(null);
        view7f090a73 = null;
    }
}
