/*
 * Looks up the pager and the tab layout by id in the given root view, stores them in the
 * fragment's fields, and releases them again in unbind.
 */
package com.landanex.aimi.module.warehouse.report.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.R;

public class ReportMainWithVpFragment_ViewBinding implements Unbinder {
  private ReportMainWithVpFragment target;

  @UiThread
  public ReportMainWithVpFragment_ViewBinding(ReportMainWithVpFragment target, View source) {
    this.target = target;

    target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", ViewPager.class);
    target.mMainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mMainTl'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportMainWithVpFragment target = this.target;
    // A binding can be released only once: target is cleared first, so a second call throws
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainVp = null;
    target.mMainTl = null;
  }
}
