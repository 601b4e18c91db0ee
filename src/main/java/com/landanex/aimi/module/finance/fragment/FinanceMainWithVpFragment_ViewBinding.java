/*
 * Binds the pager and tab strip of FinanceMainWithVpFragment to their layout views by id, failing
 * at bind time if either is absent, and clears both fields in unbind, which throws if it is called
 * a second time.
 */
package com.landanex.aimi.module.finance.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.R;

public class FinanceMainWithVpFragment_ViewBinding implements Unbinder {
  private FinanceMainWithVpFragment target;

  public FinanceMainWithVpFragment_ViewBinding(FinanceMainWithVpFragment target, View source) {
    this.target = target;

    target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", ViewPager.class);
    target.mMainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mMainTl'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    FinanceMainWithVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainVp = null;
    target.mMainTl = null;
  }
}
