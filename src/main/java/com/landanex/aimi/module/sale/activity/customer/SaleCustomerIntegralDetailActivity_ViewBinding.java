/*
 * Looks up the integral detail screen's header, list, refresh and three popup views inside a
 * source view, stores them in the activity's fields, and attaches click handlers to the return
 * label and the three popup containers. Every click is forwarded to the activity's onViewClicked
 * with the clicked view, so one method receives all four. unbind reverses both steps, nulling the
 * fields and detaching the listeners, and may be called only once per binding.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerIntegralDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null there is what marks this binding as cleared.
   */
  private SaleCustomerIntegralDetailActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; the popup-1 container has
   * no activity field, so its reference below is the only handle on it.
   */
  private View tvReturnView;

  private View llPopup2View;

  private View llPopup3View;

  private View llPopup1View;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must exist
   * somewhere in the activity's content view.
   */
  public SaleCustomerIntegralDetailActivity_ViewBinding(
      SaleCustomerIntegralDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleCustomerIntegralDetailActivity_ViewBinding(final SaleCustomerIntegralDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so a layout that drops
    // tv_return fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled on the main thread, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
    target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
    target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tvPopup2'", TextView.class);
    target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'ivPopup2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'llPopup2' and method 'onViewClicked'");
    target.llPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'llPopup2'", LinearLayout.class);
    llPopup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tvPopup3'", TextView.class);
    target.ivPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'ivPopup3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "field 'llPopup3' and method 'onViewClicked'");
    target.llPopup3 = Utils.castView(view, R.id.ll_popup_3, "field 'llPopup3'", LinearLayout.class);
    llPopup3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Only the listener is wired for ll_popup_1; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
    llPopup1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleCustomerIntegralDetailActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the layout being torn down.
    target.tvReturn = null;
    target.llHead = null;
    target.rv = null;
    target.swipe = null;
    target.tvPopup1 = null;
    target.ivPopup1 = null;
    target.tvPopup2 = null;
    target.ivPopup2 = null;
    target.llPopup2 = null;
    target.tvPopup3 = null;
    target.ivPopup3 = null;
    target.llPopup3 = null;
    target.line = null;

    // Detaching the listeners releases the anonymous listeners, each of which holds the activity.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    llPopup2View.setOnClickListener(null);
    llPopup2View = null;
    llPopup3View.setOnClickListener(null);
    llPopup3View = null;
    llPopup1View.setOnClickListener(null);
    llPopup1View = null;
  }
}
