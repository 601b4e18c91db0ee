/*
 * Binds the RecyclerView recyclerView and the commit TextView tv_commit on
 * ViewMemSelectRoleActivity. It routes clicks on commit and on the return view to onViewClicked,
 * and unbind releases everything. The one-argument constructor searches the window's decor view.
 * Each required lookup throws if its id is missing. The two clicked views are stored so their
 * listeners can be detached later.
 */
package com.landanex.aimi.module.member.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ViewMemSelectRoleActivity_ViewBinding implements Unbinder {
    private ViewMemSelectRoleActivity target;

    private View view7f09129e;
    private View view7f090486;

    public ViewMemSelectRoleActivity_ViewBinding(ViewMemSelectRoleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ViewMemSelectRoleActivity_ViewBinding(final ViewMemSelectRoleActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_permission, "field 'recyclerView'", RecyclerView.class);
        // tv_commit is both a field and a click target, so it is looked up once and the same view
        // is cast for the field and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        view7f09129e = view;
        // Debouncing drops rapid repeat taps, so commit cannot call setResult and finish twice
        // from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The return view only needs a listener; the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ViewMemSelectRoleActivity target = this.target;
        // A null target shows bindings were already cleared; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        // Both fields are nulled on the activity so it holds no views after unbind.
        target.tv_commit = null;

        // Listeners are removed before the references are dropped.
        view7f09129e.setOnClickListener(null);
        view7f09129e = null;
        view7f090486.setOnClickListener(null);
        view7f090486 = null;
    }
}
