/*
 * Binds the `rv` list and `swipe` refresh layout of PreCustomerSurplusProjectChildFragment, and
 * nulls them again on `unbind`. Both lookups are required, so the layout must contain both ids
 * with those view classes.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Holds the fragment until `unbind`; a null target marks the bindings as cleared.
 */
public class PreCustomerSurplusProjectChildFragment_ViewBinding implements Unbinder {
    private PreCustomerSurplusProjectChildFragment target;

    public PreCustomerSurplusProjectChildFragment_ViewBinding(PreCustomerSurplusProjectChildFragment target, View source) {
        this.target = target;

        // These fields must be set before the fragment's `initData` uses `swipe` and its
        // `initAdapter` uses `rv`.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PreCustomerSurplusProjectChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.swipe = null;
    }
}
