/*
 * Binds the views of a MarCbcAddGroupFragment and routes clicks back to it. The constructor looks
 * up each required view by id in `source` and stores it in the fragment's fields. It attaches a
 * debounced listener to five clickable views, and all five call the single `target.onViewClick`,
 * so that method has to tell them apart by the clicked view's id. `unbind` undoes this: it clears
 * the fragment's fields, removes the listeners and drops its own references. It may be called only
 * once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarCbcAddGroupFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * undone.
     */
    private MarCbcAddGroupFragment target;

    /**
     * Clickable views are kept here only so unbind can detach their listeners; the last two have
     * no matching field on the target, so this is the only reference the binding holds to them.
     */
    private View tvCancelView;
    private View tvSaveView;
    private View rlClubLevelView;
    private View cloudShopRlView;
    private View groupAddressRlView;

    /**
     * Each lookup is required, so an id missing from `source` fails here, and the quoted
     * field/method text identifies the culprit in that failure.
     */
    public MarCbcAddGroupFragment_ViewBinding(final MarCbcAddGroupFragment target, View source) {
        this.target = target;

        // Reused as a scratch variable for every view that gets both a field and a click listener.
        View view;
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mGroupNameEt = Utils.findRequiredViewAsType(source, R.id.group_name_et, "field 'mGroupNameEt'", FormattedEditText.class);
        target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
        target.mGroupAddressTv = Utils.findRequiredViewAsType(source, R.id.group_address_tv, "field 'mGroupAddressTv'", TextView.class);
        target.mGroupVerifyTv = Utils.findRequiredViewAsType(source, R.id.group_verify_tv, "field 'mGroupVerifyTv'", TextView.class);
        target.mStartUseCb = Utils.findRequiredViewAsType(source, R.id.start_use_cb, "field 'mStartUseCb'", CheckBox.class);
        // Found once as a plain View and then cast, so the same instance fills the field and
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // Debounced, so a burst of taps is delivered as one click; p0 is the tapped view, which
        // onViewClick uses to choose the action.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvClubLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_level_title, "field 'tvClubLevelTitle'", TextView.class);
        target.ivClubLevelArrow = Utils.findRequiredViewAsType(source, R.id.iv_club_level_arrow, "field 'ivClubLevelArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_club_level, "field 'rlClubLevel' and method 'onViewClick'");
        target.rlClubLevel = Utils.castView(view, R.id.rl_club_level, "field 'rlClubLevel'", RelativeLayout.class);
        rlClubLevelView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Only the click is bound here; the fragment has no field for this row.
        view = Utils.findRequiredView(source, R.id.cloud_shop_rl, "method 'onViewClick'");
        cloudShopRlView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_address_rl, "method 'onViewClick'");
        groupAddressRlView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarCbcAddGroupFragment target = this.target;
        // A second unbind, or an unbind after a failed one, throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer points at the fragment even while
        // the rest of the teardown runs.
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mGroupNameEt = null;
        target.mCloudShopTv = null;
        target.mGroupAddressTv = null;
        target.mGroupVerifyTv = null;
        target.mStartUseCb = null;
        target.tvCancel = null;
        target.tvSave = null;
        target.tvClubLevelTitle = null;
        target.ivClubLevelArrow = null;
        target.rlClubLevel = null;

        // The anonymous listeners capture `target`, so removing them stops the views from keeping
        // the fragment reachable after unbind.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        rlClubLevelView.setOnClickListener(null);
        rlClubLevelView = null;
        cloudShopRlView.setOnClickListener(null);
        cloudShopRlView = null;
        groupAddressRlView.setOnClickListener(null);
        groupAddressRlView = null;
    }
}
