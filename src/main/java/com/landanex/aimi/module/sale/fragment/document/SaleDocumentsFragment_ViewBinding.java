/*
 * Connects SaleDocumentsFragment to its view tree. It stores the tab layout and the search icon in
 * the fragment's fields and routes clicks on the search and navigation icons to onViewClicked. The
 * two clickable views are kept so that unbind can detach their listeners.
 */
package com.landanex.aimi.module.sale.fragment.document;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landanex.aimi.R;

public class SaleDocumentsFragment_ViewBinding implements Unbinder {
    private SaleDocumentsFragment target;

    /**
     * The clicked views are held only so that unbind can remove their listeners.
     */
    private View view7f0903d1;
    private View view7f09039d;

    public SaleDocumentsFragment_ViewBinding(final SaleDocumentsFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw if the layout lacks the id or the view has the wrong
        // type.
        target.mTb = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTb'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search_4, "field 'mIvSearch' and method 'onViewClicked'");
        target.mIvSearch = Utils.castView(view, R.id.iv_search_4, "field 'mIvSearch'", ImageView.class);
        view7f0903d1 = view;
        // The debounced listener drops further clicks until its reset has run on the main thread,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'onViewClicked'");
        view7f09039d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleDocumentsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind call hits the check above and throws.
        this.target = null;

        target.mTb = null;
        target.mIvSearch = null;

        view7f0903d1.setOnClickListener(null);
        view7f0903d1 = null;
        view7f09039d.setOnClickListener(null);
        view7f09039d = null;
    }
}
