/*
 * Fills the four view fields of PreCustomerSurplusProjectFragment from a root view and clears them
 * again. The constructor looks up each id and casts it to the field's type, and it fails if a view
 * is missing or has another type. unbind nulls the same fields and may run only once.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class PreCustomerSurplusProjectFragment_ViewBinding implements Unbinder {
  private PreCustomerSurplusProjectFragment target;

  public PreCustomerSurplusProjectFragment_ViewBinding(
      PreCustomerSurplusProjectFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PreCustomerSurplusProjectFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tab = null;
    target.llTab = null;
    target.vp = null;
  }
}
