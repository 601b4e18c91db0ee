/*
 * Connects RegisterOfSelectBusinessActivity2's return text, help view and list to the activity
 * through ButterKnife, sending both clicks to the activity's onViewClicked. The one-argument
 * constructor looks up views under the activity window's decor view. unbind may run only once: it
 * clears the activity's fields and detaches both click listeners, so it needs the two views kept
 * at bind time.
 */
package com.landanex.aimi.module.user.activity.register;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class RegisterOfSelectBusinessActivity2_ViewBinding implements Unbinder {
    private RegisterOfSelectBusinessActivity2 target;

    private View tvReturnView;
    private View tvHelpView;

    public RegisterOfSelectBusinessActivity2_ViewBinding(RegisterOfSelectBusinessActivity2 target) {
        // Searching the decor view means the content view must already be set, otherwise
        // findRequiredView throws for the missing ids.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterOfSelectBusinessActivity2_ViewBinding(final RegisterOfSelectBusinessActivity2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        // Kept only so unbind can remove this view's click listener.
        tvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // tv_help is bound for its click alone and sets no field on the activity.
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
        tvHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterOfSelectBusinessActivity2 target = this.target;
        // A second unbind throws here rather than failing later on the already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;

        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        tvHelpView.setOnClickListener(null);
        tvHelpView = null;
    }
}
