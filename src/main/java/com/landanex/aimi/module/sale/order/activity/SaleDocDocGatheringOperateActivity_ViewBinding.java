/*
 * Connects the activity's views to its fields and wires its click handler. The return label, tab
 * strip and pager are looked up in a root view (the window's decor view by default) and stored in
 * the activity's fields. The label's clicks go to `onViewClicked` through a debouncing listener.
 * `unbind` clears the fields and the listener and may run only once.
 */
package com.landanex.aimi.module.sale.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class SaleDocDocGatheringOperateActivity_ViewBinding implements Unbinder {
  private SaleDocDocGatheringOperateActivity target;

  /**
   * Kept so that `unbind` can detach the click listener from the same view it was set on.
   */
  private View view2131299076;

  public SaleDocDocGatheringOperateActivity_ViewBinding(SaleDocDocGatheringOperateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleDocDocGatheringOperateActivity_ViewBinding(final SaleDocDocGatheringOperateActivity target,
                                                        View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
    target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
    view2131299076 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // `onViewClicked` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SaleDocDocGatheringOperateActivity target = this.target;
    // A second `unbind` finds `target` already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnTv = null;
    target.mScaleTb = null;
    target.mVp = null;

    // Removing the listener stops the view from holding a reference to the activity through the
    // anonymous listener after unbinding.
    view2131299076.setOnClickListener(null);
    view2131299076 = null;
  }
}
