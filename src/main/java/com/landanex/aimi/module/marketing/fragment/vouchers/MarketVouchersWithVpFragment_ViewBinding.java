/*
 * Connects the fragment's annotated fields to views in its inflated layout and sends clicks on
 * four of them to onViewClicked. The constructor looks up each required view by id, casts it to
 * the field's type and stores the clickable views in its own fields. unbind later uses those
 * fields to detach the listeners and clear every fragment reference, and it may run only once per
 * binding.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class MarketVouchersWithVpFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks this binding as already
   * released.
   */
  private MarketVouchersWithVpFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvReturnView;
  private View tvAddView;
  private View tvSearchView;
  private View cancelBtnView;

  @UiThread
  public MarketVouchersWithVpFragment_ViewBinding(final MarketVouchersWithVpFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so a renamed
    // id shows up at binding time.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a double tap cannot start two screens.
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
    target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    // cancel_btn has no matching field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callers must invoke this exactly once, after which every bound field in the fragment is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MarketVouchersWithVpFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.tvReturn = null;
    target.tab = null;
    target.vp = null;
    target.tvAdd = null;
    target.mTvSearch = null;
    target.mSearchEt = null;
    target.mTopSearchLl = null;
    target.mTitleRl = null;

    // Listeners are detached so the views no longer hold a reference back to the fragment.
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
