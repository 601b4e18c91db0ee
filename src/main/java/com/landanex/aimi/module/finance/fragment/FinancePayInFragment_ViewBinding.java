/*
 * Connects FinancePayInFragment to its inflated layout. The constructor finds each required view
 * under the given root and stores it in the matching fragment field. It then gives the search icon
 * and three menu rows a debounced click listener, and each listener forwards to the fragment's
 * single onViewClicked, which tells them apart by view id. The clickable views are also kept in
 * this object's own fields so unbind can later remove their listeners. Binding has to happen after
 * the layout exists, and unbind works only once.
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

public class FinancePayInFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment; unbind clears it, and a null value here is how a second unbind is
   * detected.
   */
  private FinancePayInFragment target;

  /**
   * The four clickable views are kept only so unbind can reach them again; the search icon is held
   * in this first one.
   */
  private View view2131298067;

  private View view2131298287;

  private View view2131298288;

  private View view2131298290;

  @UiThread
  public FinancePayInFragment_ViewBinding(final FinancePayInFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class, so a
    // layout that loses one of these ids fails here at bind time rather than later with a null
    // field.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu_payin, "field 'ivMenu'", ImageView.class);
    target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_pop_1, "field 'tvPopup1'", TextView.class);
    target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_pop_1, "field 'ivPopup1'", ImageView.class);
    target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_pop_2, "field 'tvPopup2'", TextView.class);
    target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_pop_2, "field 'ivPopup2'", ImageView.class);
    target.tvPopup4 = Utils.findRequiredViewAsType(source, R.id.tv_pop_4, "field 'tvPopup4'", TextView.class);
    target.ivPopup4 = Utils.findRequiredViewAsType(source, R.id.iv_pop_4, "field 'ivPopup4'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_payin, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_payin, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line_payin, "field 'line'");
    // The one local is reused for every clickable view, so each is copied into its own field
    // before it is overwritten.
    view = Utils.findRequiredView(source, R.id.iv_search_payin, "method 'onViewClicked'");
    view2131298067 = view;
    // The debouncing listener drops a repeat click that comes before it re-enables, so a quick
    // double tap reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.ll_pop_4, "method 'onViewClicked'");
    view2131298290 = view;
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
    FinancePayInFragment target = this.target;
    // Calling unbind twice is a usage error and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view tree be released; fragment code that
    // touches them after unbind sees null.
    target.ivMenu = null;
    target.tvPopup1 = null;
    target.ivPopup1 = null;
    target.tvPopup2 = null;
    target.ivPopup2 = null;
    target.tvPopup4 = null;
    target.ivPopup4 = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.appBar = null;
    target.line = null;

    // Each listener captures target, so detaching it keeps the clicked views from holding the
    // fragment.
    view2131298067.setOnClickListener(null);
    view2131298067 = null;
    view2131298287.setOnClickListener(null);
    view2131298287 = null;
    view2131298288.setOnClickListener(null);
    view2131298288 = null;
    view2131298290.setOnClickListener(null);
    view2131298290 = null;
  }
}
