/*
 * Binds the tab strip, search icon and pager of SaleAllCustomerDistributionNoteVpActivity to their
 * layout ids. It also sends clicks on the search icon and the return view to onViewClicked. The
 * constructor does the lookups and attaches the listeners, and unbind clears both once.
 */
package com.landanex.aimi.module.sale.activity.distribution;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class SaleAllCustomerDistributionNoteVpActivity_ViewBinding implements Unbinder {
    private SaleAllCustomerDistributionNoteVpActivity target;

    /**
     * These hold the two clickable views so unbind can remove their listeners.
     */
    private View ivSearchView;
    private View tvReturnView;

    /**
     * Uses the window's decor view as the search root for the layout ids.
     */
    public SaleAllCustomerDistributionNoteVpActivity_ViewBinding(SaleAllCustomerDistributionNoteVpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleAllCustomerDistributionNoteVpActivity_ViewBinding(final SaleAllCustomerDistributionNoteVpActivity target, View source) {
        this.target = target;

        View view;
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        // iv_search is both stored in ivSearch and made clickable. tv_return further down only
        // gets a listener.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        tvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SaleAllCustomerDistributionNoteVpActivity target = this.target;
        // Calling unbind again after the target has been cleared throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners leaves no reference from the views back to the
        // activity.
        target.tab = null;
        target.ivSearch = null;
        target.vp = null;

        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
    }
}
