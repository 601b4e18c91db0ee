/*
 * Connects MarBoxBoxsListFragment's annotated fields and its click handler to the views under a
 * given root. The constructor looks up seven views by id, assigns them to the fragment, and routes
 * clicks on the price and level headers to onViewClicked. unbind reverses all of this, nulling the
 * fields and detaching both listeners.
 */
package com.landanex.aimi.module.marketing.fragment.box.boxs;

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

public class MarBoxBoxsListFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is what marks the binding as already cleared.
   */
  private MarBoxBoxsListFragment target;

  /**
   * Kept so unbind can remove the click listener from the price header.
   */
  private View view7f0907f9;

  /**
   * Kept so unbind can remove the click listener from the level header.
   */
  private View view7f0907f6;

  public MarBoxBoxsListFragment_ViewBinding(final MarBoxBoxsListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout must contain every one of these ids.
    target.mTvPopLevel = Utils.findRequiredViewAsType(source, R.id.tv_pop_level, "field 'mTvPopLevel'", TextView.class);
    target.mIvPopLevel = Utils.findRequiredViewAsType(source, R.id.iv_pop_level, "field 'mIvPopLevel'", ImageView.class);
    target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
    target.mIvPopPrice = Utils.findRequiredViewAsType(source, R.id.iv_pop_price, "field 'mIvPopPrice'", ImageView.class);
    target.mLlPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pop_price, "method 'onViewClicked'");
    view7f0907f9 = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_level, "method 'onViewClicked'");
    view7f0907f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxBoxsListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPopLevel = null;
    target.mIvPopLevel = null;
    target.mTvPopPrice = null;
    target.mIvPopPrice = null;
    target.mLlPop = null;
    target.mRv = null;
    target.mSwipe = null;

    // Detaching the listeners drops their references to the fragment.
    view7f0907f9.setOnClickListener(null);
    view7f0907f9 = null;
    view7f0907f6.setOnClickListener(null);
    view7f0907f6 = null;
  }
}
