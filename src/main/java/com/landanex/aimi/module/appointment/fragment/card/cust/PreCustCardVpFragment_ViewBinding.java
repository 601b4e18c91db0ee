/*
 * Binds PreCustCardVpFragment's back button, tab layout, tab row and pager fields to views looked
 * up by id in the given root; unbind clears the target and nulls each field.
 */
package com.landanex.aimi.module.appointment.fragment.card.cust;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class PreCustCardVpFragment_ViewBinding implements Unbinder {
    private PreCustCardVpFragment target;

    public PreCustCardVpFragment_ViewBinding(PreCustCardVpFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, when the id is missing or
        // the view has another class.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PreCustCardVpFragment target = this.target;
        // Calling unbind a second time throws because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tab = null;
        target.llTab = null;
        target.vp = null;
    }
}
