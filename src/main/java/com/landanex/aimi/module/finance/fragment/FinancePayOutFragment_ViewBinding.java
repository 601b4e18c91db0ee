/*
 * Connects FinancePayOutFragment to its inflated layout. The constructor stores each required view
 * in the fragment's fields. It then gives the search icon and the three filter rows for date,
 * payment and source debounced listeners that all call the fragment's onViewClicked, and it keeps
 * those four views so unbind can clear their listeners. unbind clears the fragment's view fields
 * and its own, and it throws if it is called a second time.
 */
package com.landanex.aimi.module.finance.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class FinancePayOutFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; unbind uses null here to refuse a repeated call.
   */
  private FinancePayOutFragment target;

  /**
   * The search icon, kept like the three rows below so its listener can be removed.
   */
  private View view2131298068;

  private View view2131298287;

  private View view2131298288;

  private View view2131298289;

  @UiThread
  public FinancePayOutFragment_ViewBinding(final FinancePayOutFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, at bind time, instead of leaving a
    // field null.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu_payout, "field 'ivMenu'", ImageView.class);
    target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_pop_1, "field 'tvPopup1'", TextView.class);
    target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_pop_1, "field 'ivPopup1'", ImageView.class);
    target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_pop_2, "field 'tvPopup2'", TextView.class);
    target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_pop_2, "field 'ivPopup2'", ImageView.class);
    target.tvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_pop_3, "field 'tvPopup3'", TextView.class);
    target.ivPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_pop_3, "field 'ivPopup3'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_payout, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_payout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line_payout, "field 'line'");
    // Each clickable view is stored in its own field before the shared local is reused.
    view = Utils.findRequiredView(source, R.id.iv_search_payout, "method 'onViewClicked'");
    view2131298068 = view;
    // The debounced listener lets one click through and drops repeats until it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_1, "method 'onViewClicked'");
    view2131298287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_2, "method 'onViewClicked'");
    view2131298288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The source filter row; the fragment reacts to it by opening the source menu.
    view = Utils.findRequiredView(source, R.id.ll_pop_3, "method 'onViewClicked'");
    view2131298289 = view;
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
    FinancePayOutFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads these view fields gets null.
    target.ivMenu = null;
    target.tvPopup1 = null;
    target.ivPopup1 = null;
    target.tvPopup2 = null;
    target.ivPopup2 = null;
    target.tvPopup3 = null;
    target.ivPopup3 = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.appBar = null;
    target.line = null;

    // The listeners capture target, so detaching them keeps the views from holding on to the
    // fragment.
    view2131298068.setOnClickListener(null);
    view2131298068 = null;
    view2131298287.setOnClickListener(null);
    view2131298287 = null;
    view2131298288.setOnClickListener(null);
    view2131298288 = null;
    view2131298289.setOnClickListener(null);
    view2131298289 = null;
  }
}
