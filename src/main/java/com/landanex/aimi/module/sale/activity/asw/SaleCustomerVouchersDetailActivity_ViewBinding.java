/*
 * Binds SaleCustomerVouchersDetailActivity's view fields to views found by id under a source view,
 * and routes clicks on the return text and the first and third filter slots to its
 * onViewClicked(View). The constructor fills every field and listener. unbind reverses this once,
 * setting the fields to null and removing the listeners. The clickable views are kept in this
 * object so unbind can still detach them after the target's fields are cleared.
 */
package com.landanex.aimi.module.sale.activity.asw;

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

public class SaleCustomerVouchersDetailActivity_ViewBinding implements Unbinder {
  private SaleCustomerVouchersDetailActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them. The activity has no field
   * for ll_popup_1, so llPopup1View is its only reference here.
   */
  private View tvReturnView;
  private View llPopup3View;
  private View llPopup1View;

  /**
   * Uses the window's decor view as the root, so each id is searched in the whole activity layout.
   */
  public SaleCustomerVouchersDetailActivity_ViewBinding(SaleCustomerVouchersDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleCustomerVouchersDetailActivity_ViewBinding(final SaleCustomerVouchersDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout, and
    // castView throws if the view has a different type.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released on the main thread, so a double tap runs onViewClicked once.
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
    target.llPopup2 = Utils.findRequiredViewAsType(source, R.id.ll_popup_2, "field 'llPopup2'", LinearLayout.class);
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
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // ll_popup_1 is wired for clicks only; no activity field is set for it.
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
    SaleCustomerVouchersDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The anonymous listeners hold the activity, so they are removed to let those views drop it.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    llPopup3View.setOnClickListener(null);
    llPopup3View = null;
    llPopup1View.setOnClickListener(null);
    llPopup1View = null;
  }
}
