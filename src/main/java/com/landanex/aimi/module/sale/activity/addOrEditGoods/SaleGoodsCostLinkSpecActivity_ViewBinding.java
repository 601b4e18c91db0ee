/*
 * Connects a SaleGoodsCostLinkSpecActivity to its layout. It fills the expandable list field and
 * the quick-action text field by id under a root view. Clicks on five views go to the activity's
 * single onViewClicked, which switches on the view id: the quick-action text, return, commit,
 * auto-price and reset. Required-view lookups through ButterKnife's Utils throw when an id is
 * missing or has the wrong type. unbind nulls both activity fields and detaches all five
 * listeners, and it may be called only once.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsCostLinkSpecActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity until unbind; null afterwards is how a second unbind is detected.
   */
  private SaleGoodsCostLinkSpecActivity target;

  /**
   * Each of these five view references exists only so unbind can remove that view's click
   * listener; only FastHatchBtn also has a field in the activity.
   */
  private View fastHatchBtnView;

  private View returnTvView;

  private View tvCommitView;

  private View tvAutoView;

  private View tvResetView;

  @UiThread
  public SaleGoodsCostLinkSpecActivity_ViewBinding(SaleGoodsCostLinkSpecActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleGoodsCostLinkSpecActivity_ViewBinding(final SaleGoodsCostLinkSpecActivity target,
      View source) {
    this.target = target;

    target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
    View view = Utils.findRequiredView(source, R.id.FastHatchBtn, "field 'FastHatchBtn' and method 'onViewClicked'");
    target.FastHatchBtn = Utils.castView(view, R.id.FastHatchBtn, "field 'FastHatchBtn'", TextView.class);
    fastHatchBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, which
    // keeps a double tap on commit from saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local variable is reused for each view lookup; what keeps each view available
    // afterwards is the field assigned right after the lookup.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
    tvAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleGoodsCostLinkSpecActivity target = this.target;
    // Calling unbind again throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mElv = null;
    target.FastHatchBtn = null;

    // Listeners are detached so the views stop referring to the activity through their click
    // handlers.
    fastHatchBtnView.setOnClickListener(null);
    fastHatchBtnView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvAutoView.setOnClickListener(null);
    tvAutoView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
