/*
 * Finds the pager and the tab strip in the inflated layout and stores them in the fragment's
 * package-visible fields, failing if either view is missing or has another type. unbind nulls both
 * fields and the target, and throws IllegalStateException if it is called a second time.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.R;

public class SaleMainWithVpFragment_ViewBinding implements Unbinder {
  private SaleMainWithVpFragment target;

  public SaleMainWithVpFragment_ViewBinding(SaleMainWithVpFragment target, View source) {
    this.target = target;

    target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", ViewPager.class);
    target.mMainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mMainTl'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    SaleMainWithVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainVp = null;
    target.mMainTl = null;
  }
}
