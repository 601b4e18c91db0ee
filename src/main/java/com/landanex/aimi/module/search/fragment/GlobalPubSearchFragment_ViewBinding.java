/*
 * Connects GlobalPubSearchFragment to its view tree. The constructor first stores eighteen views
 * in the fragment's fields, each required and cast to its type. It then gives seven ids a single
 * shared debounced listener that forwards to onViewClick. All seven are also among the bound
 * fields, so the fragment can both change those views and learn which one was tapped by comparing
 * the view passed in. unbind clears the fields first and then the listeners, and it must be called
 * only once.
 */
package com.landanex.aimi.module.search.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

/**
 * Binds the views and click targets by id, as the fragment's annotations ask.
 */
public class GlobalPubSearchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second call sees null and throws.
   */
  private GlobalPubSearchFragment target;

  /**
   * The seven click targets. After unbind this is null, but a second unbind throws before it would
   * loop over the null array.
   */
  private View[] clickViews;

  /**
   * Every lookup throws IllegalStateException when the id is missing from the layout, and a typed
   * lookup also throws when the view has another class, so the fragment's layout must contain all
   * of these ids with these types.
   */
  public GlobalPubSearchFragment_ViewBinding(final GlobalPubSearchFragment target, View source) {
    this.target = target;

    target.mPubSearchRv = Utils.findRequiredViewAsType(source, R.id.pub_search_rv, "field 'mPubSearchRv'", RecyclerView.class);
    target.mPubSearchEt = Utils.findRequiredViewAsType(source, R.id.pub_search_et, "field 'mPubSearchEt'", ClearEditText.class);
    target.mPubSearchLl = Utils.findRequiredViewAsType(source, R.id.pub_search_ll, "field 'mPubSearchLl'", LinearLayout.class);
    target.mPubSearchResetBtn = Utils.findRequiredViewAsType(source, R.id.pub_search_reset_btn, "field 'mPubSearchResetBtn'", TextView.class);
    target.mSearchConditionLl = Utils.findRequiredViewAsType(source, R.id.search_condition_ll, "field 'mSearchConditionLl'", LinearLayout.class);
    target.mPubSearchReturn = Utils.findRequiredViewAsType(source, R.id.pub_search_return, "field 'mPubSearchReturn'", RelativeLayout.class);
    target.mPubSearchCountsTv = Utils.findRequiredViewAsType(source, R.id.pub_search_counts_tv, "field 'mPubSearchCountsTv'", TextView.class);
    target.mResultTopLl = Utils.findRequiredViewAsType(source, R.id.result_top_ll, "field 'mResultTopLl'", LinearLayout.class);
    target.mResultRv = Utils.findRequiredViewAsType(source, R.id.result_rv, "field 'mResultRv'", RecyclerView.class);
    target.mSearchResultReturn = Utils.findRequiredViewAsType(source, R.id.search_result_return, "field 'mSearchResultReturn'", RelativeLayout.class);
    target.mPubResultCancelIv = Utils.findRequiredViewAsType(source, R.id.pub_result_cancel_iv, "field 'mPubResultCancelIv'", ImageView.class);
    target.mResultSwipe = Utils.findRequiredViewAsType(source, R.id.result_swipe, "field 'mResultSwipe'", SwipeRefreshLayout.class);
    target.mSearchResultLl = Utils.findRequiredViewAsType(source, R.id.search_result_ll, "field 'mSearchResultLl'", LinearLayout.class);
    target.mPubSearchTv = Utils.findRequiredViewAsType(source, R.id.pub_search_tv, "field 'mPubSearchTv'", TextView.class);
    target.mPubSearchResultTotalLl = Utils.findRequiredViewAsType(source, R.id.pub_search_result_total_ll, "field 'mPubSearchResultTotalLl'", LinearLayout.class);
    target.mPubSearchTypeIv = Utils.findRequiredViewAsType(source, R.id.pub_search_type_iv, "field 'mPubSearchTypeIv'", ImageView.class);
    target.mPubSearchTypeRl = Utils.findRequiredViewAsType(source, R.id.pub_search_type_rl, "field 'mPubSearchTypeRl'", RelativeLayout.class);
    target.mPubSearchFilterLl = Utils.findRequiredViewAsType(source, R.id.pub_search_filter_ll, "field 'mPubSearchFilterLl'", LinearLayout.class);
    // One listener instance serves all seven views. The debouncing listener drops taps that arrive
    // before the main thread next runs its queue, so two quick taps, even on two different
    // targets, reach onViewClick once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    };
    // These lookups return the same view objects already stored in the fields above, for example
    // pub_search_ll and mPubSearchLl, so setting a listener here affects those field views.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.pub_search_ll, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.result_top_ll, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.pub_search_return, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.pub_result_cancel_iv, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.pub_search_reset_btn, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.search_result_return, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.pub_search_type_rl, "method 'onViewClick'")
    };
    // Attaching one listener to each view; the array order does not matter because onViewClick
    // dispatches on the view passed in.
    for (View v : clickViews) {
      v.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    GlobalPubSearchFragment target = this.target;
    // Rejects a repeated unbind before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment must not read any of these fields after unbind.
    target.mPubSearchRv = null;
    target.mPubSearchEt = null;
    target.mPubSearchLl = null;
    target.mPubSearchResetBtn = null;
    target.mSearchConditionLl = null;
    target.mPubSearchReturn = null;
    target.mPubSearchCountsTv = null;
    target.mResultTopLl = null;
    target.mResultRv = null;
    target.mSearchResultReturn = null;
    target.mPubResultCancelIv = null;
    target.mResultSwipe = null;
    target.mSearchResultLl = null;
    target.mPubSearchTv = null;
    target.mPubSearchResultTotalLl = null;
    target.mPubSearchTypeIv = null;
    target.mPubSearchTypeRl = null;
    target.mPubSearchFilterLl = null;

    // The listener captures the fragment, so removing it from every view stops the views from
    // keeping the fragment reachable.
    for (View v : clickViews) {
      v.setOnClickListener(null);
    }
    // Dropping the array releases the views held by this binding.
    clickViews = null;
  }
}
