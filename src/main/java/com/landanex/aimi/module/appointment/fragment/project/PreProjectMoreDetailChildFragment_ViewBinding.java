/*
 * Binds rv and llAdd of PreProjectMoreDetailChildFragment by id. A debouncing listener sends
 * clicks on llAdd to the fragment's argument-less onViewClicked(). unbind() nulls both fields,
 * detaches the listener and throws if it is called again.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreProjectMoreDetailChildFragment_ViewBinding implements Unbinder {
    private PreProjectMoreDetailChildFragment target;

    /**
     * Kept only so unbind() can remove the click listener from the add row.
     */
    private View viewLlAdd;

    public PreProjectMoreDetailChildFragment_ViewBinding(final PreProjectMoreDetailChildFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View viewById = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");

        target.llAdd = Utils.castView(viewById, R.id.ll_add, "field 'llAdd'", LinearLayout.class);

        viewLlAdd = viewById;
        viewById.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The fragment's handler takes no view, because only this one view is routed to
                // it.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PreProjectMoreDetailChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.llAdd = null;

        // The listener captures target. Detaching it stops the view from keeping the fragment
        // reachable.
        this.viewLlAdd.setOnClickListener(null);
        this.viewLlAdd = null;
    }
}
