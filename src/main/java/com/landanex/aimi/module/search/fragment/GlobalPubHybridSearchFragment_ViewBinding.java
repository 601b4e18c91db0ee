/*
 * Binds the views of GlobalPubHybridSearchFragment with ButterKnife. The constructor looks up each
 * required view in source and casts it into the matching fragment field. Seven of those views also
 * get a DebouncingOnClickListener that forwards to onViewClick, and they are kept here so unbind
 * can detach their listeners. unbind may run once: afterwards the fragment's view fields are null,
 * and a second call throws.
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

public class GlobalPubHybridSearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also works as the flag that makes a second
   * unbind fail.
   */
  private GlobalPubHybridSearchFragment target;

  /**
   * Held only so unbind can clear its click listener; the same holds for the other six View fields
   * below.
   */
  private View pubSearchReturnView;

  private View pubSearchTypeRlView;

  private View resultTopLlView;

  private View searchResultReturnView;

  private View pubSearchLlView;

  private View pubResultCancelIvView;

  private View pubSearchResetBtnView;

  /**
   * Every lookup is required and throws, naming the field, if its id is missing from source, so
   * the layout must contain all twenty ids.
   */
  public GlobalPubHybridSearchFragment_ViewBinding(final GlobalPubHybridSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and onViewClick, so the error points at whichever
    // binding failed.
    view = Utils.findRequiredView(source, R.id.pub_search_return, "field 'mPubSearchReturn' and method 'onViewClick'");
    // castView throws if the view with this id is not a RelativeLayout.
    target.mPubSearchReturn = Utils.castView(view, R.id.pub_search_return, "field 'mPubSearchReturn'", RelativeLayout.class);
    pubSearchReturnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished
    // posting, so a rapid double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click handler are bound in one step and need only nulling in unbind.
    target.mPubSearchTypeIv = Utils.findRequiredViewAsType(source, R.id.pub_search_type_iv, "field 'mPubSearchTypeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pub_search_type_rl, "field 'mPubSearchTypeRl' and method 'onViewClick'");
    target.mPubSearchTypeRl = Utils.castView(view, R.id.pub_search_type_rl, "field 'mPubSearchTypeRl'", RelativeLayout.class);
    pubSearchTypeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mPubSearchEt = Utils.findRequiredViewAsType(source, R.id.pub_search_et, "field 'mPubSearchEt'", ClearEditText.class);
    target.mPubSearchFilterLl = Utils.findRequiredViewAsType(source, R.id.pub_search_filter_ll, "field 'mPubSearchFilterLl'", LinearLayout.class);
    target.mPubSearchRv = Utils.findRequiredViewAsType(source, R.id.pub_search_rv, "field 'mPubSearchRv'", RecyclerView.class);
    target.mSearchConditionLl = Utils.findRequiredViewAsType(source, R.id.search_condition_ll, "field 'mSearchConditionLl'", LinearLayout.class);
    // The result header strip is clickable too and shares onViewClick; the fragment receives the
    // clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.result_top_ll, "field 'mResultTopLl' and method 'onViewClick'");
    target.mResultTopLl = Utils.castView(view, R.id.result_top_ll, "field 'mResultTopLl'", LinearLayout.class);
    resultTopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mResultRv = Utils.findRequiredViewAsType(source, R.id.result_rv, "field 'mResultRv'", RecyclerView.class);
    target.mResultSwipe = Utils.findRequiredViewAsType(source, R.id.result_swipe, "field 'mResultSwipe'", SwipeRefreshLayout.class);
    target.mSearchResultLl = Utils.findRequiredViewAsType(source, R.id.search_result_ll, "field 'mSearchResultLl'", LinearLayout.class);
    target.mPubSearchTv = Utils.findRequiredViewAsType(source, R.id.pub_search_tv, "field 'mPubSearchTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_result_return, "field 'mSearchResultReturn' and method 'onViewClick'");
    target.mSearchResultReturn = Utils.castView(view, R.id.search_result_return, "field 'mSearchResultReturn'", RelativeLayout.class);
    searchResultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_search_ll, "field 'mPubSearchLl' and method 'onViewClick'");
    target.mPubSearchLl = Utils.castView(view, R.id.pub_search_ll, "field 'mPubSearchLl'", LinearLayout.class);
    pubSearchLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pub_result_cancel_iv, "field 'mPubResultCancelIv' and method 'onViewClick'");
    target.mPubResultCancelIv = Utils.castView(view, R.id.pub_result_cancel_iv, "field 'mPubResultCancelIv'", ImageView.class);
    pubResultCancelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mPubSearchCountsTv = Utils.findRequiredViewAsType(source, R.id.pub_search_counts_tv, "field 'mPubSearchCountsTv'", TextView.class);
    // The reset button is bound as a TextView, and the cast throws if the layout holds another
    // type under this id.
    view = Utils.findRequiredView(source, R.id.pub_search_reset_btn, "field 'mPubSearchResetBtn' and method 'onViewClick'");
    target.mPubSearchResetBtn = Utils.castView(view, R.id.pub_search_reset_btn, "field 'mPubSearchResetBtn'", TextView.class);
    pubSearchResetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The last three lookups have no handlers, so no View copies are kept for them.
    target.mPubSearchResultTotalLl = Utils.findRequiredViewAsType(source, R.id.pub_search_result_total_ll, "field 'mPubSearchResultTotalLl'", LinearLayout.class);
    target.mPubClassifyRv = Utils.findRequiredViewAsType(source, R.id.pub_classify_rv, "field 'mPubClassifyRv'", RecyclerView.class);
    target.mPubCusClassifyRv = Utils.findRequiredViewAsType(source, R.id.pub_cus_classify_rv, "field 'mPubCusClassifyRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are nulled.
    GlobalPubHybridSearchFragment target = this.target;
    // Guards against a second unbind, since the first call set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view hierarchy while the fragment itself stays alive.
    target.mPubSearchReturn = null;
    target.mPubSearchTypeIv = null;
    target.mPubSearchTypeRl = null;
    target.mPubSearchEt = null;
    target.mPubSearchFilterLl = null;
    target.mPubSearchRv = null;
    target.mSearchConditionLl = null;
    target.mResultTopLl = null;
    target.mResultRv = null;
    target.mResultSwipe = null;
    target.mSearchResultLl = null;
    target.mPubSearchTv = null;
    target.mSearchResultReturn = null;
    target.mPubSearchLl = null;
    target.mPubResultCancelIv = null;
    target.mPubSearchCountsTv = null;
    target.mPubSearchResetBtn = null;
    target.mPubSearchResultTotalLl = null;
    target.mPubClassifyRv = null;
    target.mPubCusClassifyRv = null;

    // Detaching the listeners drops the anonymous classes' captured reference to target, which
    // would otherwise keep the fragment reachable from these views.
    pubSearchReturnView.setOnClickListener(null);
    pubSearchReturnView = null;
    pubSearchTypeRlView.setOnClickListener(null);
    pubSearchTypeRlView = null;
    resultTopLlView.setOnClickListener(null);
    resultTopLlView = null;
    searchResultReturnView.setOnClickListener(null);
    searchResultReturnView = null;
    pubSearchLlView.setOnClickListener(null);
    pubSearchLlView = null;
    pubResultCancelIvView.setOnClickListener(null);
    pubResultCancelIvView = null;
    pubSearchResetBtnView.setOnClickListener(null);
    pubSearchResetBtnView = null;
  }
}
