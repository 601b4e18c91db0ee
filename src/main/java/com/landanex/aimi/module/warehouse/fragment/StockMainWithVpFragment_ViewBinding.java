/*
 * Looks up the pager and the tab layout of StockMainWithVpFragment in its root view and assigns
 * them to the target's fields, failing if either id is missing or has the wrong type. unbind
 * clears both fields.
 */
package com.landanex.aimi.module.warehouse.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.R;

public class StockMainWithVpFragment_ViewBinding implements Unbinder {
    private StockMainWithVpFragment target;

    public StockMainWithVpFragment_ViewBinding(StockMainWithVpFragment target, View source) {
        this.target = target;

        target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", ViewPager.class);
        target.mMainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mMainTl'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        StockMainWithVpFragment target = this.target;
        // The target is nulled on the first unbind, so a second call throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainVp = null;
        target.mMainTl = null;
    }
}
