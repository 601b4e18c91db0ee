/*
 * Connects the fragment's seven annotated fields to views found by id in the source view, and
 * sends clicks on the date_ll and status_ll containers to its onViewClick. The constructor does
 * all of the binding at once, and unbind reverses it. The two container views are kept in fields
 * so that their click listeners can be removed later.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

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

public class MarMdoDetailLsFragment_ViewBinding implements Unbinder {
  private MarMdoDetailLsFragment target;

  private View view1139;

  private View view1004;

  /**
   * Each findRequired call fails, with a message naming the field or method, when the layout lacks
   * that id.
   */
  public MarMdoDetailLsFragment_ViewBinding(final MarMdoDetailLsFragment target, View source) {
    this.target = target;

    View view;
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mDateIv = Utils.findRequiredViewAsType(source, R.id.date_iv, "field 'mDateIv'", ImageView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'mStatusIv'", ImageView.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.date_ll, "method 'onViewClick'");
    view1139 = view;
    // The debouncing listener filters rapid repeated clicks before it calls onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_ll, "method 'onViewClick'");
    view1004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarMdoDetailLsFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTv = null;
    target.mDateIv = null;
    target.mStatusTv = null;
    target.mStatusIv = null;
    target.mFilterLl = null;
    target.mRv = null;
    target.mSwipe = null;

    // Removing the listeners stops the container views from holding references to the fragment
    // after unbinding.
    view1139.setOnClickListener(null);
    view1139 = null;
    view1004.setOnClickListener(null);
    view1004 = null;
  }
}
