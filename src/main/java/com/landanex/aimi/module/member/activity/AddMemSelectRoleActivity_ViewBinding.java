/*
 * ButterKnife binding for AddMemSelectRoleActivity. It finds the expandable list, the commit
 * TextView and the RecyclerView under the source view and assigns them to the activity's fields.
 * Clicks on tv_commit and returnTv are routed to onViewClicked through debouncing listeners.
 * unbind undoes this once by nulling the fields and removing both listeners; a second call throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.member.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class AddMemSelectRoleActivity_ViewBinding implements Unbinder {
    private AddMemSelectRoleActivity target;

    /**
     * These views are kept only so unbind can detach their click listeners.
     */
    private View tvCommitView;
    private View returnTvView;

    public AddMemSelectRoleActivity_ViewBinding(AddMemSelectRoleActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AddMemSelectRoleActivity_ViewBinding(final AddMemSelectRoleActivity target, View source) {
        this.target = target;

        target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
        // findRequiredView throws when the id is absent, and the quoted description goes into that
        // error message.
        View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_permission, "field 'recyclerView'", RecyclerView.class);
        // returnTv gets only a click listener and is assigned to no field.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddMemSelectRoleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mElv = null;
        target.tv_commit = null;
        target.recyclerView = null;

        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        returnTvView.setOnClickListener(null);
        returnTvView = null;
    }
}
