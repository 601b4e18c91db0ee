/*
 * Binds PreCustCardLsFragment's rv and swipe fields to views found by id in the given root, and
 * unbind nulls them once; a second unbind throws IllegalStateException.
 */
package com.landanex.aimi.module.appointment.fragment.card.cust;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustCardLsFragment_ViewBinding implements Unbinder {
    private PreCustCardLsFragment target;

    public PreCustCardLsFragment_ViewBinding(PreCustCardLsFragment target, View source) {
        this.target = target;

        // A missing view or one of another class makes findRequiredViewAsType throw, naming the
        // field.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PreCustCardLsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.swipe = null;
    }
}
