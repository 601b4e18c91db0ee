/*
 * Binds SaleDocDocPageWithVpFragment's tab layout and pager from the layout root; unbind nulls
 * both fields. findRequiredViewAsType throws when either id is missing or has another type. A
 * second unbind throws because target has already been cleared.
 */
package com.landanex.aimi.module.sale.fragment.document;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class SaleDocDocPageWithVpFragment_ViewBinding implements Unbinder {
    private SaleDocDocPageWithVpFragment target;

    public SaleDocDocPageWithVpFragment_ViewBinding(SaleDocDocPageWithVpFragment target, View source) {
        this.target = target;

        target.mDocTb = Utils.findRequiredViewAsType(source, R.id.doc_tb, "field 'mDocTb'", SlidingTabLayout.class);
        target.mDocVp = Utils.findRequiredViewAsType(source, R.id.doc_vp, "field 'mDocVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SaleDocDocPageWithVpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDocTb = null;
        target.mDocVp = null;
    }
}
