/*
 * Wires the fragment's view pager and tab layout fields to their views by id when constructed, and
 * clears both fields on unbind.
 */
package com.landanex.aimi.module.storehouse.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.R;

public class StoreHouseMainWithVpFragment_ViewBinding implements Unbinder {
    private StoreHouseMainWithVpFragment target;

    public StoreHouseMainWithVpFragment_ViewBinding(StoreHouseMainWithVpFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type.
        target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", ViewPager.class);
        target.mMainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mMainTl'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        StoreHouseMainWithVpFragment target = this.target;
        // A second unbind throws because the first one already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainVp = null;
        target.mMainTl = null;
    }
}
