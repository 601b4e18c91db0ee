/*
 * Connects MarResaleCardWithVpFragment to its layout. The constructor finds nine required views by
 * id, assigns them to the fragment's fields, and gives four of them click listeners that forward
 * to onViewClicked. Those four views are also kept here, so unbind can detach their listeners and
 * clear every field, after which the binding cannot be used again.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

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

public class MarResaleCardWithVpFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It becomes null in unbind, which is how a second unbind is
   * detected.
   */
  private MarResaleCardWithVpFragment target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View tvReturnView;
  private View tvAddView;
  private View tvSearchView;
  private View cancelBtnView;

  public MarResaleCardWithVpFragment_ViewBinding(final MarResaleCardWithVpFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast to its field type, stored, then
    // given a listener.
    View view;
    // The lookup throws with the quoted field name if the id is absent, so a layout missing any of
    // these views stops binding at once.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // processed. Every click lands in the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are found and type-checked in one call.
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
    MarResaleCardWithVpFragment target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the fragment object lives on.
    target.tvReturn = null;
    target.tab = null;
    target.vp = null;
    target.tvAdd = null;
    target.mTvSearch = null;
    target.mSearchEt = null;
    target.mCancelBtn = null;
    target.mTopSearchLl = null;
    target.mTitleRl = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the fragment.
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
