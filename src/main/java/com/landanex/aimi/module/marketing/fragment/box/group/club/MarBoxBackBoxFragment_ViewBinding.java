/*
 * Binds nine views of MarBoxBackBoxFragment's layout into its fields and makes tv_commit call the
 * fragment's no-argument onViewClicked() through a debounced listener. unbind() nulls those fields
 * and detaches the commit listener, and it may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

public class MarBoxBackBoxFragment_ViewBinding implements Unbinder {
    private MarBoxBackBoxFragment target;

    /**
     * tv_commit has no field on the fragment, so this reference is the only way unbind() can reach
     * it to remove the listener.
     */
    private View tvCommitView;

    /**
     * Every lookup throws if its id is missing from source or has the wrong class, so the layout
     * must contain all ten ids.
     */
    public MarBoxBackBoxFragment_ViewBinding(final MarBoxBackBoxFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.mSelectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'mSelectRl'", RelativeLayout.class);
        target.mCusInfoLl = Utils.findRequiredViewAsType(source, R.id.cus_info_ll, "field 'mCusInfoLl'", LinearLayout.class);
        target.mSelectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'mSelectLl'", LinearLayout.class);
        target.mMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.member_logo_iv, "field 'mMemberLogoIv'", ImageView.class);
        target.mMemberNameIv = Utils.findRequiredViewAsType(source, R.id.member_name_iv, "field 'mMemberNameIv'", CharAvatarRectView.class);
        target.mMemberNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.member_name_phone_tv, "field 'mMemberNamePhoneTv'", TextView.class);
        View view;
        // The description names only the method because no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is not passed on, matching the fragment's no-argument handler;
                // repeat taps are debounced.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        final MarBoxBackBoxFragment target = this.target;
        // A second call throws IllegalStateException because target was already cleared by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
        target.tvTotal = null;
        target.mSelectRl = null;
        target.mCusInfoLl = null;
        target.mSelectLl = null;
        target.mMemberLogoIv = null;
        target.mMemberNameIv = null;
        target.mMemberNamePhoneTv = null;

        // The commit listener is removed last, after the fragment's fields are cleared, using the
        // reference kept in this binding.
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
