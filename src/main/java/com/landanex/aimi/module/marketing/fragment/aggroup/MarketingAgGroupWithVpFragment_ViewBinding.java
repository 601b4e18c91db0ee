/*
 * Binds tvReturn, tab and vp of MarketingAgGroupWithVpFragment from the source view and sends
 * debounced clicks on tv_add to the fragment's no-argument onViewClicked. A missing or wrongly
 * typed view fails during construction; unbind nulls the fields, detaches the listener, and throws
 * if called twice.
 */
package com.landanex.aimi.module.marketing.fragment.aggroup;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class MarketingAgGroupWithVpFragment_ViewBinding implements Unbinder {
  private MarketingAgGroupWithVpFragment target;

  /**
   * The fragment has no field for tv_add, so this reference is kept only to detach its listener in
   * unbind.
   */
  private View tvAddView;

  public MarketingAgGroupWithVpFragment_ViewBinding(final MarketingAgGroupWithVpFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no View argument, which only works because tv_add is the one clickable
        // view bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketingAgGroupWithVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tab = null;
    target.vp = null;

    // Detaching drops the listener's captured reference to the fragment.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
