/*
 * Wires CompanyInfoPreViewActivity's annotated fields to views in its layout and routes taps on
 * four of them to onViewClicked. The constructor looks each id up in the source view and fails
 * with the quoted field description if a required view is missing. It keeps the four clickable
 * views in its own View fields so that unbind can reach them later. unbind reverses the work: it
 * nulls every bound field on the activity, detaches the listeners and drops its own references,
 * and it may be called only once.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CompanyInfoPreViewActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private CompanyInfoPreViewActivity target;

    /**
     * The return, open-service, edit and release-button views, held only so unbind can remove
     * their click listeners.
     */
    private View view2131299076;
    private View view2131298615;
    private View view2131297100;
    private View view2131300253;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set;
     * the activity's onCreate sets it before calling ButterKnife.bind.
     */
    public CompanyInfoPreViewActivity_ViewBinding(CompanyInfoPreViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompanyInfoPreViewActivity_ViewBinding(final CompanyInfoPreViewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks the id, and
        // castView checks that the view is a TextView. The message names both the field and the
        // click method because this view serves both.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
        target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
        view2131299076 = view;
        // Every tap goes to the single onViewClicked, which switches on the view id. The
        // debouncing base class drops a tap that arrives before the handling of an earlier tap has
        // finished.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one call.
        target.mTvEdition = Utils.findRequiredViewAsType(source, R.id.tv_edition, "field 'mTvEdition'", TextView.class);
        view = Utils.findRequiredView(source, R.id.open_service_btn, "field 'mOpenServiceBtn' and method 'onViewClicked'");
        target.mOpenServiceBtn = Utils.castView(view, R.id.open_service_btn, "field 'mOpenServiceBtn'", TextView.class);
        view2131298615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'mTvMember'", TextView.class);
        target.mTvPermission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'mTvPermission'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mRvLogo = Utils.findRequiredViewAsType(source, R.id.rv_logo, "field 'mRvLogo'", RecyclerView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", TextView.class);
        target.mTvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'mTvTrade'", TextView.class);
        target.mRlTrade = Utils.findRequiredViewAsType(source, R.id.rl_trade, "field 'mRlTrade'", RelativeLayout.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mRlArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'mRlArea'", RelativeLayout.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mRvDesc = Utils.findRequiredViewAsType(source, R.id.rv_desc, "field 'mRvDesc'", RecyclerView.class);
        target.mDesInfo = Utils.findRequiredViewAsType(source, R.id.des_info, "field 'mDesInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_btn, "field 'mEditBtn' and method 'onViewClicked'");
        target.mEditBtn = Utils.castView(view, R.id.edit_btn, "field 'mEditBtn'", TextView.class);
        view2131297100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_cloud_shop_btn, "field 'mToCloudShopBtn' and method 'onViewClicked'");
        target.mToCloudShopBtn = Utils.castView(view, R.id.to_cloud_shop_btn, "field 'mToCloudShopBtn'", TextView.class);
        view2131300253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyInfoPreViewActivity target = this.target;
        // A second unbind fails at once rather than touching the fields of an activity it no
        // longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReturnTv = null;
        target.mTvEdition = null;
        target.mOpenServiceBtn = null;
        target.mTvMember = null;
        target.mTvPermission = null;
        target.mTvTime = null;
        target.mRvLogo = null;
        target.mEtName = null;
        target.mTvTrade = null;
        target.mRlTrade = null;
        target.mTvArea = null;
        target.mRlArea = null;
        target.mTvAddress = null;
        target.mRvDesc = null;
        target.mDesInfo = null;
        target.mEditBtn = null;
        target.mToCloudShopBtn = null;

        // Removing each listener releases the reference to the activity that it captured through
        // the final target parameter.
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        view2131298615.setOnClickListener(null);
        view2131298615 = null;
        view2131297100.setOnClickListener(null);
        view2131297100 = null;
        view2131300253.setOnClickListener(null);
        view2131300253 = null;
    }
}
