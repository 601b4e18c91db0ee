/*
 * Connects FinanceAccountFragment to its inflated layout: the constructor finds each required view
 * by id, stores it in the fragment's fields, and routes clicks on the menu and add icons to the
 * fragment's onViewClicked. unbind reverses all of that. The constructor must run after the layout
 * exists, and unbind may run only once after it.
 */
package com.landanex.aimi.module.finance.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class FinanceAccountFragment_ViewBinding implements Unbinder {
  private FinanceAccountFragment target;

  /**
   * Kept so unbind can still detach the menu icon's click listener after the fragment's own field
   * has been cleared.
   */
  private View view7f0906be;

  private View view7f09065a;

  public FinanceAccountFragment_ViewBinding(final FinanceAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names this field and method if the id is missing
    // from the layout, so a layout change fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_menu_account, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu_account, "field 'ivMenu'", ImageView.class);
    view7f0906be = view;
    // The debouncing listener ignores further clicks until its reset, posted to the main thread,
    // has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_account, "field 'tvTotal'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tvPay'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_account, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_account, "method 'onViewClicked'");
    view7f09065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceAccountFragment target = this.target;
    // A second call finds target already null and throws, so unbinding twice is caught
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tvTotal = null;
    target.tvPay = null;
    target.appBar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed through the saved views because the fragment fields no longer point to
    // them and each listener still holds the fragment.
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
    view7f09065a.setOnClickListener(null);
    view7f09065a = null;
  }
}
