/*
 * Binds the fragment's views by id and routes clicks on four of them to onViewClicked, then undoes
 * all of it on unbind. The constructor looks up each required view under the given root, casts it
 * to its field type and assigns it into the fragment. A missing or wrongly typed view fails at
 * that point with the quoted field description. The four clickable views are also kept here so
 * that unbind can detach their listeners after nulling the fragment's fields.
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class MarHelpVouchersWithVpFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live, and unbind sets it to null.
   */
  private MarHelpVouchersWithVpFragment target;

  /**
   * These four references exist only so unbind can remove the click listeners.
   */
  private View tvReturnView;
  private View tvAddView;
  private View tvSearchView;
  private View cancelBtnView;

  public MarHelpVouchersWithVpFragment_ViewBinding(final MarHelpVouchersWithVpFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on another, so a rapid
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only assigned, so no reference to them is kept here.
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
  @CallSuper
  public void unbind() {
    MarHelpVouchersWithVpFragment target = this.target;
    // A second unbind throws, because target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it holds no references to views after unbinding.
    target.tvReturn = null;
    target.tab = null;
    target.vp = null;
    target.tvAdd = null;
    target.mTvSearch = null;
    target.mSearchEt = null;
    target.mCancelBtn = null;
    target.mTopSearchLl = null;
    target.mTitleRl = null;

    // Listeners are removed before the stored views are dropped, so clicks no longer reach the
    // fragment.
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
