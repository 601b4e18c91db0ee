/*
 * Binds the four views of PreCustomerReceivableOfSaleAndPreFragment and clears them on `unbind`.
 * Each required lookup throws if its id is missing from `source` or has a different view class.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

/**
 * Keeps the target only until `unbind`, which treats null as "already cleared".
 */
public class PreCustomerReceivableOfSaleAndPreFragment_ViewBinding implements Unbinder {
    private PreCustomerReceivableOfSaleAndPreFragment target;

    public PreCustomerReceivableOfSaleAndPreFragment_ViewBinding(PreCustomerReceivableOfSaleAndPreFragment target, View source) {
        this.target = target;

        // These fields must be set before the fragment's `onBindView` uses them to configure the
        // pager and tabs.
        target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", TextView.class);
        target.mSearchTb = Utils.findRequiredViewAsType(source, R.id.search_tb, "field 'mSearchTb'", SlidingTabLayout.class);
        target.mReceivableVp = Utils.findRequiredViewAsType(source, R.id.receivable_vp, "field 'mReceivableVp'", ViewPager.class);
        target.mTabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'mTabLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PreCustomerReceivableOfSaleAndPreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReturnTv = null;
        target.mSearchTb = null;
        target.mReceivableVp = null;
        target.mTabLl = null;
    }
}
