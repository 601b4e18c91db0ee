/*
 * Connects the tabbed group-buy fragment's five view fields to the views in its layout by id, and
 * clears them on unbind. A missing view or one of the wrong type fails the lookup and names the
 * field.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

/**
 * target holds the bound fragment until unbind sets it to null.
 */
public class MarketingSpellGroupWithVpFragment_ViewBinding implements Unbinder {
    private MarketingSpellGroupWithVpFragment target;

    public MarketingSpellGroupWithVpFragment_ViewBinding(MarketingSpellGroupWithVpFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mRecordTb = Utils.findRequiredViewAsType(source, R.id.record_tb, "field 'mRecordTb'", SlidingTabLayout.class);
        target.mRecordVp = Utils.findRequiredViewAsType(source, R.id.record_vp, "field 'mRecordVp'", ViewPager.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        MarketingSpellGroupWithVpFragment target = this.target;
        // Unbinding twice throws, because the first call already cleared target; the fields are
        // set to null only after that check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mRecordTb = null;
        target.mRecordVp = null;
        target.mTitleRightIv = null;
    }
}
