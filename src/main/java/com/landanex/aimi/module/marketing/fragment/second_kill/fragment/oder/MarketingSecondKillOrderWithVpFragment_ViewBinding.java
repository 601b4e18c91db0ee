/*
 * Binds the views of the tabbed order fragment's layout into its @BindView fields. It also wires
 * four of them, the return and search labels, the cancel button and the search-type container, to
 * the fragment's onViewClicked. Each lookup throws, naming the field in the message, if the id is
 * missing or the view has the wrong type. The four clickable views are kept so unbind can detach
 * their listeners; unbind works once and clears every bound field.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.oder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class MarketingSecondKillOrderWithVpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private MarketingSecondKillOrderWithVpFragment target;

  /**
   * Kept only so unbind can remove the listener attached to each of these views.
   */
  private View tvReturnView;
  private View tvSearchView;
  private View cancelBtnView;
  private View pubSearchTypeRlView;

  public MarketingSecondKillOrderWithVpFragment_ViewBinding(
      final MarketingSecondKillOrderWithVpFragment target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View, so the same instance serves as the field, the click target and
    // the kept reference.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, letting
    // onViewClicked branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views used only as fields need no listener and are not kept here.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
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
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mPubSearchTypeIv = Utils.findRequiredViewAsType(source, R.id.pub_search_type_iv, "field 'mPubSearchTypeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pub_search_type_rl, "field 'mPubSearchTypeRl' and method 'onViewClicked'");
    target.mPubSearchTypeRl = Utils.castView(view, R.id.pub_search_type_rl, "field 'mPubSearchTypeRl'", RelativeLayout.class);
    pubSearchTypeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingSecondKillOrderWithVpFragment target = this.target;
    // A second call throws rather than nulling an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields first lets the old view hierarchy be released while the fragment object
    // is kept.
    target.tvReturn = null;
    target.tvSearch = null;
    target.tab = null;
    target.vp = null;
    target.mTitleRl = null;
    target.mSearchEt = null;
    target.mCancelBtn = null;
    target.mTopSearchLl = null;
    target.mLlTab = null;
    target.appBar = null;
    target.mPubSearchTypeIv = null;
    target.mPubSearchTypeRl = null;

    // Detaching the listeners drops their captured reference to the fragment, so the views no
    // longer hold it.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    pubSearchTypeRlView.setOnClickListener(null);
    pubSearchTypeRlView = null;
  }
}
