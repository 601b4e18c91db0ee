/*
 * Fills a PreProjectUnitFragment's return label and list fields from its inflated layout, and
 * clears them again in unbind. No click listeners are attached here.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreProjectUnitFragment_ViewBinding implements Unbinder {
    private PreProjectUnitFragment target;

    public PreProjectUnitFragment_ViewBinding(PreProjectUnitFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PreProjectUnitFragment target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
    }
}
