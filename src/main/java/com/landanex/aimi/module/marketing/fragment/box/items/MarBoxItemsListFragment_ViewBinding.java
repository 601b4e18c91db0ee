/*
 * Connects MarBoxItemsListFragment's annotated fields and its click method to views in the
 * inflated layout, and undoes that on unbind. The constructor assigns each field from the source
 * view by id and attaches click listeners to the two filter rows, both forwarding to
 * onViewClicked. unbind clears the fragment's fields, detaches the listeners and can succeed only
 * once.
 */
package com.landanex.aimi.module.marketing.fragment.box.items;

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

public class MarBoxItemsListFragment_ViewBinding implements Unbinder {
  private MarBoxItemsListFragment target;

  /**
   * Kept so that unbind can remove the listeners the constructor attached.
   */
  private View llPopPriceView;
  private View llPopLevelView;

  public MarBoxItemsListFragment_ViewBinding(final MarBoxItemsListFragment target, View source) {
    this.target = target;

    // The required lookups throw when an id is missing or has the wrong type; the quoted text
    // names the field or method in that error.
    target.mTvPopLevel = Utils.findRequiredViewAsType(source, R.id.tv_pop_level, "field 'mTvPopLevel'", TextView.class);
    target.mIvPopLevel = Utils.findRequiredViewAsType(source, R.id.iv_pop_level, "field 'mIvPopLevel'", ImageView.class);
    target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
    target.mIvPopPrice = Utils.findRequiredViewAsType(source, R.id.iv_pop_price, "field 'mIvPopPrice'", ImageView.class);
    target.mLlPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_pop_price, "method 'onViewClicked'");
    llPopPriceView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive right after an accepted one, so a
    // double tap opens the filter menu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_level, "method 'onViewClicked'");
    llPopLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxItemsListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPopLevel = null;
    target.mIvPopLevel = null;
    target.mTvPopPrice = null;
    target.mIvPopPrice = null;
    target.mLlPop = null;
    target.mRv = null;
    target.mSwipe = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the fragment.
    llPopPriceView.setOnClickListener(null);
    llPopPriceView = null;
    llPopLevelView.setOnClickListener(null);
    llPopLevelView = null;
  }
}
