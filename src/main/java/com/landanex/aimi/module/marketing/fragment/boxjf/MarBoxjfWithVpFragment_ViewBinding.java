/*
 * Wires MarBoxjfWithVpFragment's annotated fields and its click handler to views in the inflated
 * layout. The constructor looks up each required view by id and casts it into the fragment's
 * field. For the four clickable views it also attaches a debouncing listener that forwards to
 * onViewClicked, and it keeps those views so unbind can detach the listeners. unbind may run once:
 * it clears the target, nulls every field and removes the listeners.
 */
package com.landanex.aimi.module.marketing.fragment.boxjf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class MarBoxjfWithVpFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the bindings as cleared.
   */
  private MarBoxjfWithVpFragment target;

  /**
   * This and the next three fields are held only so unbind can remove the click listeners attached
   * in the constructor.
   */
  private View tvReturnView;
  private View tvAddView;
  private View tvSearchView;
  private View cancelBtnView;

  public MarBoxjfWithVpFragment_ViewBinding(final MarBoxjfWithVpFragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws an exception naming the field and
    // method instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClicked'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MarBoxjfWithVpFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tab = null;
    target.vp = null;
    target.tvAdd = null;
    target.mTvSearch = null;
    target.mSearchEt = null;
    target.mCancelBtn = null;
    target.mTopSearchLl = null;
    target.mTitleRl = null;

    // Listeners are removed through the saved view copies, because the target's fields were
    // already nulled above.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
