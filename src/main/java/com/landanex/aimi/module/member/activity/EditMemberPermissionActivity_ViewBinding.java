/*
 * Binds EditMemberPermissionActivity's list and commit views and its click handlers from a root
 * view, and releases them in unbind. The one-argument constructor uses the window's decor view as
 * that root. The tv_commit and returnTv clicks both go to onViewClicked through ButterKnife's
 * DebouncingOnClickListener.
 */
package com.landanex.aimi.module.member.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class EditMemberPermissionActivity_ViewBinding implements Unbinder {
    private EditMemberPermissionActivity target;

    private View tvCommitView;
    private View returnTvView;

    public EditMemberPermissionActivity_ViewBinding(EditMemberPermissionActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public EditMemberPermissionActivity_ViewBinding(final EditMemberPermissionActivity target, View source){
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong type, naming the
        // field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_permission, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        // Kept so unbind can detach the listener later.
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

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
        EditMemberPermissionActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerView = null;
        target.tv_commit = null;

        // Listeners are removed before the view references are dropped, so the views stop calling
        // into the activity.
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        returnTvView.setOnClickListener(null);
        returnTvView = null;
    }
}
