/*
 * Wires SelectTypeOfReleaseToActivity's fields to its layout and forwards taps on five views to
 * onViewClicked: the return button, the three option rows and the commit button. The three
 * check-mark views are bound without listeners, since the activity only changes and reads their
 * visibility. The constructor keeps each clickable view in its own field, so unbind can detach its
 * listener after nulling every bound field; a second unbind throws.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectTypeOfReleaseToActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which the next unbind call checks.
     */
    private SelectTypeOfReleaseToActivity target;

    /**
     * The five clickable views, kept so unbind can clear their listeners.
     */
    private View view2131299076;
    private View view2131298579;
    private View view2131299028;
    private View view2131299029;
    private View view2131300587;

    /**
     * Uses the window's decor view, so the layout must be set first, as the activity's onCreate
     * does before calling ButterKnife.bind.
     */
    public SelectTypeOfReleaseToActivity_ViewBinding(SelectTypeOfReleaseToActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectTypeOfReleaseToActivity_ViewBinding(final SelectTypeOfReleaseToActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
        target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
        view2131299076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType fails with the quoted description if the id is missing from the
        // layout or is not a TextView.
        target.mTvNotCheck = Utils.findRequiredViewAsType(source, R.id.tv_not_check, "field 'mTvNotCheck'", TextView.class);
        // Each option row is bound as a RelativeLayout, and a tap anywhere in it toggles that
        // row's mark in onViewClicked.
        view = Utils.findRequiredView(source, R.id.no_release_to_rl, "field 'mNoReleaseToRl' and method 'onViewClicked'");
        target.mNoReleaseToRl = Utils.castView(view, R.id.no_release_to_rl, "field 'mNoReleaseToRl'", RelativeLayout.class);
        view2131298579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAisouCheck = Utils.findRequiredViewAsType(source, R.id.tv_aisou_check, "field 'mTvAisouCheck'", TextView.class);
        view = Utils.findRequiredView(source, R.id.release_to_aisou_rl, "field 'mReleaseToAisouRl' and method 'onViewClicked'");
        target.mReleaseToAisouRl = Utils.castView(view, R.id.release_to_aisou_rl, "field 'mReleaseToAisouRl'", RelativeLayout.class);
        view2131299028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCloudCheck = Utils.findRequiredViewAsType(source, R.id.tv_cloud_check, "field 'mTvCloudCheck'", TextView.class);
        view = Utils.findRequiredView(source, R.id.release_to_cloud_rl, "field 'mReleaseToCloudRl' and method 'onViewClicked'");
        target.mReleaseToCloudRl = Utils.castView(view, R.id.release_to_cloud_rl, "field 'mReleaseToCloudRl'", RelativeLayout.class);
        view2131299029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        view2131300587 = view;
        // The debouncing listener drops a tap that arrives before the handling of an earlier tap
        // has finished.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectTypeOfReleaseToActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReturnTv = null;
        target.mTvNotCheck = null;
        target.mNoReleaseToRl = null;
        target.mTvAisouCheck = null;
        target.mReleaseToAisouRl = null;
        target.mTvCloudCheck = null;
        target.mReleaseToCloudRl = null;
        target.mTvCommit = null;

        // Detaching each listener releases the activity it captured.
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        view2131298579.setOnClickListener(null);
        view2131298579 = null;
        view2131299028.setOnClickListener(null);
        view2131299028 = null;
        view2131299029.setOnClickListener(null);
        view2131299029 = null;
        view2131300587.setOnClickListener(null);
        view2131300587 = null;
    }
}
