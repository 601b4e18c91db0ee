/*
 * Wires StockDocIntoItemPagerFragment to its layout. Text, icon, list, swipe and filter views are
 * looked up by id into the fragment's fields. The four tappable rows (three item rows and the
 * order-status row) also get click listeners that all forward to the fragment's onViewClicked,
 * which receives the clicked row to tell them apart. The row views are kept in this object's own
 * fields, so unbind can clear the fragment's fields and then detach the listeners it installed.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StockDocIntoItemPagerFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private StockDocIntoItemPagerFragment target;

  /**
   * Raw references to the clickable rows, kept only so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View llItem11View;
  private View llItem12View;
  private View llItem13View;
  private View orderStatusLlView;

  /**
   * target is final because the anonymous click listeners below capture it and keep calling into
   * it until unbind removes them.
   */
  @UiThread
  public StockDocIntoItemPagerFragment_ViewBinding(final StockDocIntoItemPagerFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable row: the plain view is fetched first so the listener can be set on
    // it, then it is cast into the typed field.
    View view;
    target.mItem11Tv = Utils.findRequiredViewAsType(source, R.id.item1_1_tv, "field 'mItem11Tv'", TextView.class);
    target.mItem11Iv = Utils.findRequiredViewAsType(source, R.id.item1_1_iv, "field 'mItem11Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_item1_1, "field 'mLlItem11' and method 'onViewClicked'");
    target.mLlItem11 = Utils.castView(view, R.id.ll_item1_1, "field 'mLlItem11'", LinearLayout.class);
    llItem11View = view;
    // The debouncing listener collapses rapid repeat taps into one call and passes the tapped row
    // through as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItem12Tv = Utils.findRequiredViewAsType(source, R.id.item1_2_tv, "field 'mItem12Tv'", TextView.class);
    target.mItem12Iv = Utils.findRequiredViewAsType(source, R.id.item1_2_iv, "field 'mItem12Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_item1_2, "field 'mLlItem12' and method 'onViewClicked'");
    target.mLlItem12 = Utils.castView(view, R.id.ll_item1_2, "field 'mLlItem12'", LinearLayout.class);
    llItem12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItem13Tv = Utils.findRequiredViewAsType(source, R.id.item1_3_tv, "field 'mItem13Tv'", TextView.class);
    target.mItem13Iv = Utils.findRequiredViewAsType(source, R.id.item1_3_iv, "field 'mItem13Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_item1_3, "field 'mLlItem13' and method 'onViewClicked'");
    target.mLlItem13 = Utils.castView(view, R.id.ll_item1_3, "field 'mLlItem13'", LinearLayout.class);
    llItem13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mDocInnerPageRv = Utils.findRequiredViewAsType(source, R.id.doc_inner_page_rv, "field 'mDocInnerPageRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
    target.mOrderStatusIv = Utils.findRequiredViewAsType(source, R.id.order_status_iv, "field 'mOrderStatusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_status_ll, "field 'mOrderStatusLl' and method 'onViewClicked'");
    target.mOrderStatusLl = Utils.castView(view, R.id.order_status_ll, "field 'mOrderStatusLl'", LinearLayout.class);
    orderStatusLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockDocIntoItemPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItem11Tv = null;
    target.mItem11Iv = null;
    target.mLlItem11 = null;
    target.mItem12Tv = null;
    target.mItem12Iv = null;
    target.mLlItem12 = null;
    target.mItem13Tv = null;
    target.mItem13Iv = null;
    target.mLlItem13 = null;
    target.mFilterLl = null;
    target.mDocInnerPageRv = null;
    target.mSwipe = null;
    target.mOrderStatusTv = null;
    target.mOrderStatusIv = null;
    target.mOrderStatusLl = null;

    // Each listener captures the fragment, so a row view that outlived the binding would otherwise
    // keep the fragment reachable and keep delivering clicks to it.
    llItem11View.setOnClickListener(null);
    llItem11View = null;
    llItem12View.setOnClickListener(null);
    llItem12View = null;
    llItem13View.setOnClickListener(null);
    llItem13View = null;
    orderStatusLlView.setOnClickListener(null);
    orderStatusLlView = null;
  }
}
