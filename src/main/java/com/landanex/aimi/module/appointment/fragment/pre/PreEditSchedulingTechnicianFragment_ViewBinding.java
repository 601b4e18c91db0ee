/*
 * Connects the fragment's fields to views in the inflated layout and sends taps on the mode-change
 * and commit-scheduling views to the fragment's onViewClick through debouncing click listeners.
 * The constructor must run before the fields are used. unbind must be called at most once: it
 * nulls the fields, detaches both listeners, and throws if the bindings were already cleared.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreEditSchedulingTechnicianFragment_ViewBinding implements Unbinder {
    private PreEditSchedulingTechnicianFragment target;

    private View mChangeModeView;
    private View mCommitSchedulingView;

    /**
     * Each required lookup throws when the id is missing from source, and the quoted description
     * names the field or method in that error. The two clickable views are found untyped first so
     * they can be cast and also kept for unbind.
     */
    public PreEditSchedulingTechnicianFragment_ViewBinding(final PreEditSchedulingTechnicianFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mSelectManRv = Utils.findRequiredViewAsType(source, R.id.select_man_rv, "field 'mSelectManRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.change_mode, "field 'mChangeMode' and method 'onViewClick'");
        target.mChangeMode = Utils.castView(view, R.id.change_mode, "field 'mChangeMode'", TextView.class);
        // The raw view is kept here because unbind nulls the fragment's fields first but still has
        // to detach this view's listener.
        mChangeModeView = view;
        // The debouncing listener drops rapid repeat taps. The anonymous class captures target, so
        // it holds the fragment until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mSelectDateRv = Utils.findRequiredViewAsType(source, R.id.select_date_rv, "field 'mSelectDateRv'", RecyclerView.class);
        target.mSelectTimeRv = Utils.findRequiredViewAsType(source, R.id.select_time_rv, "field 'mSelectTimeRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.pre_commit_scheduling_btn, "field 'mPreCommitSchedulingBtn' and method 'onViewClick'");
        target.mPreCommitSchedulingBtn = Utils.castView(view, R.id.pre_commit_scheduling_btn, "field 'mPreCommitSchedulingBtn'", TextView.class);
        mCommitSchedulingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field makes a second unbind call fail with
        // IllegalStateException instead of silently doing nothing.
        PreEditSchedulingTechnicianFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mSelectManRv = null;
        target.mChangeMode = null;
        target.mSelectDateRv = null;
        target.mSelectTimeRv = null;
        target.mPreCommitSchedulingBtn = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // fragment.
        mChangeModeView.setOnClickListener(null);
        mChangeModeView = null;
        mCommitSchedulingView.setOnClickListener(null);
        mCommitSchedulingView = null;
    }
}
