/*
 * Looks up the eight views of the wallet detail screen by id and stores them in the activity's
 * fields, and unbind clears those fields again. No click listeners are set here; the activity
 * attaches them itself in initListener.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class SaleWalletDetailWithVpActivity_ViewBinding implements Unbinder {

    private SaleWalletDetailWithVpActivity target;

    public SaleWalletDetailWithVpActivity_ViewBinding(SaleWalletDetailWithVpActivity target) {
        // Searches from the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SaleWalletDetailWithVpActivity_ViewBinding(SaleWalletDetailWithVpActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the message names the field.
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
        SaleWalletDetailWithVpActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to the views; the views and
        // their listeners are otherwise left as they are.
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
