/*
 * Binds the four views of an IgouTeamMainWithVpFragment by id into its fields and clears them
 * again in unbind. None of these views gets a click listener.
 */
package com.landanex.aimi.module.income.igou_team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.R;

public class IgouTeamMainWithVpFragment_ViewBinding implements Unbinder {
    private IgouTeamMainWithVpFragment target;

    public IgouTeamMainWithVpFragment_ViewBinding(IgouTeamMainWithVpFragment target, View source) {
        this.target = target;

        // If any of these ids is missing from source, or has another class, binding throws
        // IllegalStateException.
        target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", ViewPager.class);
        target.mMainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mMainTl'", CommonTabLayout.class);
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        IgouTeamMainWithVpFragment target = this.target;
        // A second unbind finds target already null and throws, so each binder can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainVp = null;
        target.mMainTl = null;
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
    }
}
