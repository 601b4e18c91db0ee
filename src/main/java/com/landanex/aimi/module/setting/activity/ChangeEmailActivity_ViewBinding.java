/*
 * Binds ChangeEmailActivity: the get-code view is both stored in tv_get_code and given a click
 * listener, and the return view only gets a click listener, both routed to onViewClicked. unbind
 * clears the field and both listeners, and throws if called twice.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ChangeEmailActivity_ViewBinding implements Unbinder {
    private ChangeEmailActivity target;

    private View view7f091181;

    private View view7f090b04;

    public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target) {
        // Searches from the window's decor view, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeEmailActivity_ViewBinding(final ChangeEmailActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click, so the castView check against TextView
        // runs on the same view that receives clicks.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
        target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        view7f091181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090b04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeEmailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_get_code = null;

        // Removing the listeners stops the views from keeping the activity reachable after unbind.
        view7f091181.setOnClickListener(null);
        view7f091181 = null;
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
    }
}
