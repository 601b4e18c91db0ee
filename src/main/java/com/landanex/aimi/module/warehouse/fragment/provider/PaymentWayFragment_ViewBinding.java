/*
 * Assigns PaymentWayFragment's back button and list views from the inflated layout, failing at
 * bind time if either view is missing or of the wrong type. unbind clears both fields once and
 * throws IllegalStateException on a second call.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PaymentWayFragment_ViewBinding implements Unbinder {
    private PaymentWayFragment target;

    public PaymentWayFragment_ViewBinding(PaymentWayFragment target, View source) {
        this.target = target;

        target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_payment_way, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PaymentWayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a second unbind fail the check.
        this.target = null;

        target.returnTv = null;
        target.recyclerView = null;
    }
}
