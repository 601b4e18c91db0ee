/*
 * Wires SelectClubFragment's return label, list and pull-to-refresh container to views found by id
 * in the given root, and clears those fields again on unbind, which may run once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectClubFragment_ViewBinding implements Unbinder {
    private SelectClubFragment target;

    @UiThread
    public SelectClubFragment_ViewBinding(SelectClubFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time when the id is missing or the view has another
        // type, and the quoted text names the field in that error.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectClubFragment target = this.target;
        // A second unbind call throws instead of passing silently, because target is nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
        target.swipe = null;
    }
}
