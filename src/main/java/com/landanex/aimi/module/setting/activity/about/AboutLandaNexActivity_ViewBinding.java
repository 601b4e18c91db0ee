/*
 * Connects the views in AboutLandaNexActivity's layout to the activity's fields and sends clicks
 * on eight of those views to its single onViewClicked method. The constructor looks up each view
 * by id under a root view and casts it to the field's type. It stores every view that gets a
 * listener in a private field so that unbind can detach it later. unbind nulls the activity's
 * fields, removes the listeners and marks the binding as cleared, so it can run only once. All
 * listeners are ButterKnife DebouncingOnClickListener instances, which pass each click to
 * target.onViewClicked with the clicked view.
 */
package com.landanex.aimi.module.setting.activity.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class AboutLandaNexActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity. unbind sets it to null, and a null value here means the bindings
     * are already cleared.
     */
    private AboutLandaNexActivity target;

    /**
     * Each of these fields keeps one view that received a click listener, so unbind can remove it.
     * mVersionTv and tvYear get no listener and have no field here.
     */
    private View view7f090f8e;
    private View view7f090f87;
    private View view7f09041a;
    private View view7f09022f;
    private View view7f090740;
    private View view7f09093d;
    private View view7f09093c;
    private View view7f090b67;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content view
     * must already be set when this runs.
     */
    public AboutLandaNexActivity_ViewBinding(AboutLandaNexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutLandaNexActivity_ViewBinding(final AboutLandaNexActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source, and the description
        // string appears in that error.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        view7f090f8e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        view7f090f87 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The version text view is only bound to a field and gets no click handling, like tvYear
        // below.
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.exclusive_consultant_rl, "field 'mExclusiveConsultantRl' and method 'onViewClicked'");
        target.mExclusiveConsultantRl = Utils.castView(view, R.id.exclusive_consultant_rl, "field 'mExclusiveConsultantRl'", RelativeLayout.class);
        view7f09041a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contract_us_rl, "field 'mContractUsRl' and method 'onViewClicked'");
        target.mContractUsRl = Utils.castView(view, R.id.contract_us_rl, "field 'mContractUsRl'", RelativeLayout.class);
        view7f09022f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.know_rl, "field 'mKnowRl' and method 'onViewClicked'");
        target.mKnowRl = Utils.castView(view, R.id.know_rl, "field 'mKnowRl'", RelativeLayout.class);
        view7f090740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.opt_terms_tv, "field 'mOptTermsTv' and method 'onViewClicked'");
        target.mOptTermsTv = Utils.castView(view, R.id.opt_terms_tv, "field 'mOptTermsTv'", TextView.class);
        view7f09093d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.opt_privacy_tv, "field 'mOptPrivacyTv' and method 'onViewClicked'");
        target.mOptPrivacyTv = Utils.castView(view, R.id.opt_privacy_tv, "field 'mOptPrivacyTv'", TextView.class);
        view7f09093c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        // rl_ck_version gets a click listener but no field on the activity, so view7f090b67 is its
        // only reference and the only way to detach it.
        view = Utils.findRequiredView(source, R.id.rl_ck_version, "method 'onViewClicked'");
        view7f090b67 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the activity's fields can still
        // be nulled below.
        AboutLandaNexActivity target = this.target;
        // A second unbind call fails here instead of calling setOnClickListener on views that are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the activity's references to the views, including the two that were never
        // clickable.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mVersionTv = null;
        target.mExclusiveConsultantRl = null;
        target.mContractUsRl = null;
        target.mKnowRl = null;
        target.mOptTermsTv = null;
        target.mOptPrivacyTv = null;
        target.tvYear = null;

        // Listeners are removed before the references are dropped, because each listener captures
        // the activity and would otherwise keep it reachable from the view.
        view7f090f8e.setOnClickListener(null);
        view7f090f8e = null;
        view7f090f87.setOnClickListener(null);
        view7f090f87 = null;
        view7f09041a.setOnClickListener(null);
        view7f09041a = null;
        view7f09022f.setOnClickListener(null);
        view7f09022f = null;
        view7f090740.setOnClickListener(null);
        view7f090740 = null;
        view7f09093d.setOnClickListener(null);
        view7f09093d = null;
        view7f09093c.setOnClickListener(null);
        view7f09093c = null;
        view7f090b67.setOnClickListener(null);
        view7f090b67 = null;
    }
}
