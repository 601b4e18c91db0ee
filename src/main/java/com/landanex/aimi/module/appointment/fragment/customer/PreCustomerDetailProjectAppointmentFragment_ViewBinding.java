/*
 * Binds the list fragment's back button, RecyclerView and SwipeRefreshLayout from the inflated
 * layout, and unbind nulls them again. The constructor throws if any of the three ids is missing
 * or has a different view type. Because the target is cleared before the fields, a second unbind
 * call throws.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerDetailProjectAppointmentFragment_ViewBinding implements Unbinder {
    private PreCustomerDetailProjectAppointmentFragment target;

    public PreCustomerDetailProjectAppointmentFragment_ViewBinding(PreCustomerDetailProjectAppointmentFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PreCustomerDetailProjectAppointmentFragment target = this.target;
        // Guards against a repeated unbind call, which would otherwise null the fields of a target
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
        target.swipe = null;
    }
}
