/*
 * Binds SelectOpenTimeFragment's return label and its two slot grids to views found by id in the
 * given root, and nulls those fields on unbind.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectOpenTimeFragment_ViewBinding implements Unbinder {
    private SelectOpenTimeFragment target;

    @UiThread
    public SelectOpenTimeFragment_ViewBinding(SelectOpenTimeFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the layout lacks the id or holds a view of another
        // type.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectOpenTimeFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv1 = null;
        target.rv2 = null;
    }
}
