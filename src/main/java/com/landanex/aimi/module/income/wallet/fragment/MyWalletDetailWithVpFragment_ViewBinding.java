/*
 * Connects the eight views of the tabbed detail screen to fields of MyWalletDetailWithVpFragment
 * and later releases them. The constructor finds each id in the inflated layout and stops with an
 * exception if any view is missing or has the wrong type. unbind sets every field back to null, so
 * the fragment keeps no references to the destroyed views.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class MyWalletDetailWithVpFragment_ViewBinding implements Unbinder {
    private MyWalletDetailWithVpFragment target;

    /**
     * source is the root of the inflated layout, and all eight ids must exist inside it.
     */
    public MyWalletDetailWithVpFragment_ViewBinding(MyWalletDetailWithVpFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mDetailTb = Utils.findRequiredViewAsType(source, R.id.detail_tb, "field 'mDetailTb'", SlidingTabLayout.class);
        target.mIncomeTypeTv = Utils.findRequiredViewAsType(source, R.id.income_type_tv, "field 'mIncomeTypeTv'", TextView.class);
        target.mIncomeTypeIv = Utils.findRequiredViewAsType(source, R.id.income_type_iv, "field 'mIncomeTypeIv'", ImageView.class);
        target.mIncomeTypeLl = Utils.findRequiredViewAsType(source, R.id.income_type_ll, "field 'mIncomeTypeLl'", LinearLayout.class);
        target.mDetailVp = Utils.findRequiredViewAsType(source, R.id.detail_vp, "field 'mDetailVp'", ViewPager.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyWalletDetailWithVpFragment target = this.target;
        // target is cleared before the fields are, so calling unbind again throws an
        // IllegalStateException instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mDetailTb = null;
        target.mIncomeTypeTv = null;
        target.mIncomeTypeIv = null;
        target.mIncomeTypeLl = null;
        target.mDetailVp = null;
        target.mFilterLl = null;
    }
}
