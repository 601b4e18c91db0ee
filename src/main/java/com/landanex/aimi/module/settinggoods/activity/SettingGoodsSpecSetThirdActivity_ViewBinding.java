/*
 * Connects SettingGoodsSpecSetThirdActivity's list and title fields to their views by id. Clicks
 * on the return, add and commit views go to onViewClicked through debouncing listeners. unbind
 * clears the fields, removes the listeners and nulls target, so a second call throws
 * IllegalStateException.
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

public class SettingGoodsSpecSetThirdActivity_ViewBinding implements Unbinder {
    private SettingGoodsSpecSetThirdActivity target;

    private View returnTvView;
    private View ivAddView;
    private View tvCommitView;

    @UiThread
    public SettingGoodsSpecSetThirdActivity_ViewBinding(SettingGoodsSpecSetThirdActivity target) {
        // Looks up ids under the window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingGoodsSpecSetThirdActivity_ViewBinding(final SettingGoodsSpecSetThirdActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or is not of the stated class. The quoted string names the
        // field in that error.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        // Clickable views are kept in fields only so that unbind can remove their listeners.
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
        // The debouncing listener ignores repeat taps until the main thread handles its next
        // message, which limits duplicate save requests.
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
        SettingGoodsSpecSetThirdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners removes the references this binding created between
        // the views and the activity.
        target.mRv = null;
        target.tv_title = null;

        returnTvView.setOnClickListener(null);
        returnTvView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
