/*
 * Wires the project pager screen's views into PreProjectInnerVpFragment's fields and routes the
 * scan, search and add taps to its onViewClicked(View). The constructor does all the lookups at
 * once. unbind() undoes them in reverse: it drops the listeners and then nulls every bound field,
 * so the fragment must not touch those views after unbinding.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

/**
 * Binds the project pager's top bar, tabs and pager to the fragment's fields and sends the scan,
 * search and add taps to onViewClicked(View).
 */
public class PreProjectInnerVpFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); a second unbind() sees null and throws.
     */
    private PreProjectInnerVpFragment target;
    /**
     * The views that were given click listeners, kept so unbind() can remove the same ones.
     */
    private View[] clicks;

    public PreProjectInnerVpFragment_ViewBinding(final PreProjectInnerVpFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, naming the field in the message.
        target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        // Only these three views get click handling; the navigation icon, pager, tabs and app bar
        // are bound as fields only.
        clicks = new View[]{target.tvScan, target.tvSearch, target.tvAdd};
        for (View v : clicks) {
            // DebouncingOnClickListener drops repeat taps that follow too closely, so a double tap
            // runs onViewClicked once.
            v.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The tapped view is passed on, so onViewClicked tells the three apart by its
                    // id.
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        PreProjectInnerVpFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding keeps no reference to the fragment.
        this.target = null;
        // Detaching the listeners releases the anonymous classes that hold the fragment.
        for (View v : clicks) {
            v.setOnClickListener(null);
        }
        clicks = null;
        target.ivNavigation = null;
        target.tvSearch = null;
        target.tvAdd = null;
        target.tvScan = null;
        target.vp = null;
        target.tab = null;
        target.appBar = null;
    }
}
