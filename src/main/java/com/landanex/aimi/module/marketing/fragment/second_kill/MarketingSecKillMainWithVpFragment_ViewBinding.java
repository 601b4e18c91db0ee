/*
 * Copies the four views that MarketingSecKillMainWithVpFragment annotates with @BindView into its
 * fields, looking each up by id in the source view. unbind nulls those fields once, and a second
 * call throws.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.R;

public class MarketingSecKillMainWithVpFragment_ViewBinding implements Unbinder {
    private MarketingSecKillMainWithVpFragment target;

    public MarketingSecKillMainWithVpFragment_ViewBinding(MarketingSecKillMainWithVpFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view has a different type.
        target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", ViewPager.class);
        target.mMainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mMainTl'", CommonTabLayout.class);
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MarketingSecKillMainWithVpFragment target = this.target;
        // Guards against a second unbind, which the target reset on the next line would otherwise
        // allow.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainVp = null;
        target.mMainTl = null;
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
    }
}
