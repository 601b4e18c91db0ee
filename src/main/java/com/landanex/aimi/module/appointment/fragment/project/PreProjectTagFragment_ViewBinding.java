/*
 * Binds a PreProjectTagFragment to its layout. The constructor fills tvReturn, tvSure and rv from
 * the source view, and a debounced listener on the confirm label calls the fragment's
 * onViewClicked. unbind nulls those fields and detaches the listener, and it may run only once.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreProjectTagFragment_ViewBinding implements Unbinder {
    private PreProjectTagFragment target;

    /**
     * Keeps its own reference to the confirm label, because unbind clears tvSure before removing
     * the listener.
     */
    private View view1190;

    public PreProjectTagFragment_ViewBinding(final PreProjectTagFragment target, View source) {
        this.target = target;

        View view;
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view1190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PreProjectTagFragment target = this.target;
        // A repeated unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvSure = null;
        target.rv = null;

        view1190.setOnClickListener(null);
        view1190 = null;
    }
}
