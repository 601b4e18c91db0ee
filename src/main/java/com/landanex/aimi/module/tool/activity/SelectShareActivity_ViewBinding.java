/*
 * Connects SelectShareActivity's input, commit button and counter to its fields, and sends taps on
 * the commit and return views to onViewClicked. The commit view is both a field and a click
 * target, while the return view only takes clicks and is kept here alone. unbind undoes both and
 * may run just once.
 */
package com.landanex.aimi.module.tool.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectShareActivity_ViewBinding implements Unbinder {
    /**
     * Not null from construction until unbind, which uses null to detect a second call.
     */
    private SelectShareActivity target;
    private View view2131297700;
    private View view2131298612;

    public SelectShareActivity_ViewBinding(SelectShareActivity target) {
        // Uses the window's decor view, so lookups cover the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public SelectShareActivity_ViewBinding(final SelectShareActivity target, View source) {
        this.target = target;
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        // The error description names both the field and the method, because this one view serves
        // both.
        View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        this.view2131298612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        // returnTv is not assigned to the activity, so this field is the only way to detach its
        // listener.
        View returnView = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        this.view2131297700 = returnView;
        returnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectShareActivity target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.et_content = null;
        target.tv_commit = null;
        target.tv_num = null;
        // Clearing the listeners drops their references to the activity before the view fields are
        // nulled.
        this.view2131298612.setOnClickListener(null);
        this.view2131298612 = null;
        this.view2131297700.setOnClickListener(null);
        this.view2131297700 = null;
    }
}
