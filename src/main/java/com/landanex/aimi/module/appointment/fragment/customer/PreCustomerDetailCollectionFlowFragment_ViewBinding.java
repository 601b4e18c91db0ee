/*
 * Connects the list fragment's annotated fields to views in its layout and lets them be released
 * again.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerDetailCollectionFlowFragment_ViewBinding implements Unbinder {
    private PreCustomerDetailCollectionFlowFragment target;

    /**
     * Finds each view by id; a missing view or one of the wrong type makes the lookup fail instead
     * of leaving the field null.
     */
    public PreCustomerDetailCollectionFlowFragment_ViewBinding(PreCustomerDetailCollectionFlowFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PreCustomerDetailCollectionFlowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
        target.swipe = null;
    }
}
