/*
 * Connects a PreProjectValidDateFragment to its inflated layout. The constructor looks up the
 * return label, the list and the confirm button by id and stores them in the fragment's fields. It
 * then routes clicks on the confirm button and on the add icon to the fragment's onViewClicked.
 * Both clickable views are kept in fields so unbind can detach their listeners later. Construction
 * needs the layout to exist already, and unbind may run only once; a second call throws.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreProjectValidDateFragment_ViewBinding implements Unbinder {
    private PreProjectValidDateFragment target;

    /**
     * Held only so unbind can clear the listener that was set on the tv_sure view.
     */
    private View view7f09135b;
    private View view7f090659;

    public PreProjectValidDateFragment_ViewBinding(final PreProjectValidDateFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view;
        // One lookup serves both the tvSure field and the click listener; the description string
        // names both, so a missing id reports which binding failed.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f09135b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_add has a click handler but no field, so it is looked up without a cast.
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view7f090659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreProjectValidDateFragment target = this.target;
        // Clearing target first makes a second unbind fail at once instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
        target.tvSure = null;

        view7f09135b.setOnClickListener(null);
        view7f09135b = null;
        view7f090659.setOnClickListener(null);
        view7f090659 = null;
    }
}
