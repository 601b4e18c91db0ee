/*
 * Binds SelectOpenTimeFragment2's return label and slot list to views found by id in the given
 * root, and routes clicks on the confirm view to onViewClicked. unbind clears the fields and
 * detaches the click listener, and it can run only once.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectOpenTimeFragment2_ViewBinding implements Unbinder {
    private SelectOpenTimeFragment2 target;

    @UiThread
    public SelectOpenTimeFragment2_ViewBinding(SelectOpenTimeFragment2 target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view;
        // The confirm view is kept in tvSure only so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        this.tvSure = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap does not confirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectOpenTimeFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;

        // Detaching the listener drops the view's reference back to the fragment.
        tvSure.setOnClickListener(null);
        tvSure = null;
    }

    private View tvSure;
}
