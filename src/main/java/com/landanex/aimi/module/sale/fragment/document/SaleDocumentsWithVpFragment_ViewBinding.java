/*
 * Connects SaleDocumentsWithVpFragment to its view tree. It fills the tab strip and pager fields
 * and sends clicks on the navigation and search icons to onViewClicked. unbind clears those
 * fields, detaches both click listeners and throws IllegalStateException if it is called twice.
 */
package com.landanex.aimi.module.sale.fragment.document;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class SaleDocumentsWithVpFragment_ViewBinding implements Unbinder {
    private SaleDocumentsWithVpFragment target;

    private View view7f09039d;
    private View view7f0903d1;

    public SaleDocumentsWithVpFragment_ViewBinding(final SaleDocumentsWithVpFragment target, View source) {
        this.target = target;

        View view;
        // These lookups throw if the id is missing from the layout or the view has another type.
        target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
        target.mDocVp = Utils.findRequiredViewAsType(source, R.id.doc_vp, "field 'mDocVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'onViewClicked'");
        view7f09039d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_4, "method 'onViewClicked'");
        view7f0903d1 = view;
        // The debounced listener suppresses repeated clicks until its reset runs, so a double tap
        // gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleDocumentsWithVpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.mScaleTb = null;
        target.mDocVp = null;

        view7f09039d.setOnClickListener(null);
        view7f09039d = null;
        view7f0903d1.setOnClickListener(null);
        view7f0903d1 = null;
    }
}
