/*
 * Binds the customer-selection fragment's views and wires seven clickable views to its single
 * onViewClicked(View) handler. That handler gets the clicked view, so it must tell the callers
 * apart by their ids. Each clickable view is also kept in a field of this binding. unbind uses
 * those fields to detach the listeners after it nulls the fragment's view fields. Five of the
 * clickable views (ll_popup_1 to ll_popup_3, iv_add, iv_search_customer) have no field on the
 * fragment. This binding is the only holder of those five.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class PreAppointmentSelectCustomerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind throws if it is already null.
   */
  private PreAppointmentSelectCustomerFragment target;

  /**
   * References to the views that got click listeners, kept only so unbind can remove those
   * listeners.
   */
  private View llShaixuanView;
  private View ivNavigationView;
  private View llPopup1View;
  private View llPopup2View;
  private View llPopup3View;
  private View ivAddView;
  private View ivSearchCustomerView;

  /**
   * target is final because every anonymous click listener below captures it.
   */
  public PreAppointmentSelectCustomerFragment_ViewBinding(final PreAppointmentSelectCustomerFragment target,
      View source) {
    this.target = target;

    target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tv_under_line'", TextView.class);
    target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
    target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
    target.iv_popup_2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'iv_popup_2'", ImageView.class);
    target.iv_popup_3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'iv_popup_3'", ImageView.class);
    target.tv_popup_1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tv_popup_1'", TextView.class);
    target.tv_popup_2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tv_popup_2'", TextView.class);
    target.tv_popup_3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tv_popup_3'", TextView.class);
    target.mCustomerSwipe = Utils.findRequiredViewAsType(source, R.id.customer_swipe, "field 'mCustomerSwipe'", SwipeRefreshLayout.class);
    // Reused for each clickable view: looked up once, cast into the fragment field if there is
    // one, stored, then given its listener.
    View view;
    // The description names both the field and the method, so a missing view reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'mLlShaixuan' and method 'onViewClicked'");
    target.mLlShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'mLlShaixuan'", LinearLayout.class);
    llShaixuanView = view;
    // DebouncingOnClickListener swallows rapid repeated clicks, so onViewClicked does not run
    // twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'mIvNavigation' and method 'onViewClicked'");
    target.mIvNavigation = Utils.castView(view, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    ivNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // Bound for its click only: no fragment field receives this view, so only llPopup1View refers
    // to it.
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
    llPopup1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
    llPopup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
    llPopup3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the popup rows, iv_add and iv_search_customer exist here only as click sources and have
    // no fragment field.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_customer, "method 'onViewClicked'");
    ivSearchCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreAppointmentSelectCustomerFragment target = this.target;
    // A second unbind call throws instead of running the listener removal again on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_under_line = null;
    target.mCustomerRv = null;
    target.iv_popup_1 = null;
    target.iv_popup_2 = null;
    target.iv_popup_3 = null;
    target.tv_popup_1 = null;
    target.tv_popup_2 = null;
    target.tv_popup_3 = null;
    target.mCustomerSwipe = null;
    target.mLlShaixuan = null;
    target.mIvNavigation = null;
    target.mTopTitleTv = null;
    target.app_bar = null;

    // Removes each listener before dropping the reference, so the listeners, which hold the
    // fragment, no longer keep it reachable from the views.
    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
    ivNavigationView.setOnClickListener(null);
    ivNavigationView = null;
    llPopup1View.setOnClickListener(null);
    llPopup1View = null;
    llPopup2View.setOnClickListener(null);
    llPopup2View = null;
    llPopup3View.setOnClickListener(null);
    llPopup3View = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivSearchCustomerView.setOnClickListener(null);
    ivSearchCustomerView = null;
  }
}
