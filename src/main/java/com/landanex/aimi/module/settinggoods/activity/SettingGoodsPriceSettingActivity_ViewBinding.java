/*
 * Connects SettingGoodsPriceSettingActivity's list and quote label fields to their views by id.
 * Clicks on the return, commit and quote-row views go to onViewClicked through ButterKnife's
 * DebouncingOnClickListener. unbind undoes all of this, so the views no longer point back at the
 * activity.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsPriceSettingActivity_ViewBinding implements Unbinder {
    private SettingGoodsPriceSettingActivity target;

    private View returnTvView;
    private View tvCommitView;
    private View rlQuoteView;

    @UiThread
    public SettingGoodsPriceSettingActivity_ViewBinding(SettingGoodsPriceSettingActivity target) {
        // Looks up ids under the window's decor view, so the activity's layout must already be
        // set. Each required lookup throws if its id is missing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingGoodsPriceSettingActivity_ViewBinding(final SettingGoodsPriceSettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or is not of the stated class. The quoted string names the
        // field in that error.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tv_quote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tv_quote'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        // Clickable views are kept in fields only so that unbind can remove their listeners.
        returnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
        // The debouncing listener ignores further clicks until the main thread handles its next
        // message, which limits duplicate commits from a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_quote, "method 'onViewClicked'");
        rlQuoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingGoodsPriceSettingActivity target = this.target;
        // unbind works once. The first call nulls target, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity fields and the listeners removes every reference this binding
        // created between the views and the activity.
        target.mRv = null;
        target.tv_quote = null;

        returnTvView.setOnClickListener(null);
        returnTvView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        rlQuoteView.setOnClickListener(null);
        rlQuoteView = null;
    }
}
