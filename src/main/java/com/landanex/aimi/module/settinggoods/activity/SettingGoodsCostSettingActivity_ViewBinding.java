/*
 * Binds SettingGoodsCostSettingActivity's views: it looks up tvQuote and ivCheck in the source
 * view and wires the return, commit and quote rows to onViewClicked through debouncing listeners.
 * Each clicked view is kept in a field so unbind can detach its listener later. unbind clears the
 * activity's view fields and these listeners and may run only once. The switch image gets no
 * listener here; the activity sets its own in initView.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsCostSettingActivity_ViewBinding implements Unbinder {
    private SettingGoodsCostSettingActivity target;

    private View view2131299076;
    private View view2131300587;
    private View view2131299398;

    public SettingGoodsCostSettingActivity_ViewBinding(SettingGoodsCostSettingActivity target) {
        // Looks in the window's decor view, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodsCostSettingActivity_ViewBinding(final SettingGoodsCostSettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is of another type; the quoted text names the
        // field in that error.
        target.tvQuote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tvQuote'", TextView.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivCheck'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view2131299076 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a burst of taps calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view2131300587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_quote, "method 'onViewClicked'");
        view2131299398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SettingGoodsCostSettingActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuote = null;
        target.ivCheck = null;

        // Detaches each listener before dropping the reference, so the views no longer call into
        // the activity.
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        view2131300587.setOnClickListener(null);
        view2131300587 = null;
        view2131299398.setOnClickListener(null);
        view2131299398 = null;
    }
}
