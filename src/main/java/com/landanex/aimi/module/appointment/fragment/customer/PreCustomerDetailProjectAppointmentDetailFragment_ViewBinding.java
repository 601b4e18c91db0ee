/*
 * Binds the detail fragment's views: the constructor looks up each view id in the inflated layout
 * and assigns it to the matching field of the target fragment, and unbind later nulls all those
 * fields. findRequiredViewAsType throws if a view is missing or has a different type, so the
 * layout must contain all eight ids with these view classes. unbind may run only once, because it
 * clears the stored target first and a second call finds it null.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerDetailProjectAppointmentDetailFragment_ViewBinding implements Unbinder {
    private PreCustomerDetailProjectAppointmentDetailFragment target;

    public PreCustomerDetailProjectAppointmentDetailFragment_ViewBinding(PreCustomerDetailProjectAppointmentDetailFragment target, View source) {
        this.target = target;

        // The string argument names the field and is used only in the error message when the
        // lookup fails.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PreCustomerDetailProjectAppointmentDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target before nulling the fields is what makes a second unbind call throw.
        this.target = null;

        target.tvReturn = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvDes = null;
        target.tvPrice = null;
        target.tvNumber = null;
        target.root = null;
        target.rv = null;
    }
}
