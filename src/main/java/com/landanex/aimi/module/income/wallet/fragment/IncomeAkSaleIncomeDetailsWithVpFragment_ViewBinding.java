/*
 * Looks up each bound view of IncomeAkSaleIncomeDetailsWithVpFragment by id and assigns it to the
 * matching field, then clears those fields again on unbind. Construction must run before the
 * fragment touches any bound view.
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

public class IncomeAkSaleIncomeDetailsWithVpFragment_ViewBinding implements Unbinder {
  private IncomeAkSaleIncomeDetailsWithVpFragment target;

  public IncomeAkSaleIncomeDetailsWithVpFragment_ViewBinding(IncomeAkSaleIncomeDetailsWithVpFragment target,
      View source) {
    this.target = target;

    // Each lookup fails when the view is missing from the layout or has another type, so layout
    // ids and field types must match.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.mDetailTb = Utils.findRequiredViewAsType(source, R.id.detail_tb, "field 'mDetailTb'", SlidingTabLayout.class);
    target.mIncomeTypeTv = Utils.findRequiredViewAsType(source, R.id.income_type_tv, "field 'mIncomeTypeTv'", TextView.class);
    target.mIncomeTypeIv = Utils.findRequiredViewAsType(source, R.id.income_type_iv, "field 'mIncomeTypeIv'", ImageView.class);
    target.mIncomeTypeLl = Utils.findRequiredViewAsType(source, R.id.income_type_ll, "field 'mIncomeTypeLl'", LinearLayout.class);
    target.mDetailVp = Utils.findRequiredViewAsType(source, R.id.detail_vp, "field 'mDetailVp'", ViewPager.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IncomeAkSaleIncomeDetailsWithVpFragment target = this.target;
    // Only the first unbind is allowed: target is cleared right away, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released.
    target.tvReturn = null;
    target.mDetailTb = null;
    target.mIncomeTypeTv = null;
    target.mIncomeTypeIv = null;
    target.mIncomeTypeLl = null;
    target.mDetailVp = null;
    target.mFilterLl = null;
  }
}
