/*
 * Connects the record container to its layout. The constructor stores the tab bar, app bar and
 * pager in the fragment's fields and wires the back arrow to onViewClicked, and unbind undoes
 * both. A required view that is missing or of the wrong type makes the constructor throw.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.record;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class MarSecKillOperateRecordVpFragment_ViewBinding implements Unbinder {
  private MarSecKillOperateRecordVpFragment target;

  /**
   * The back arrow is kept here only so unbind can remove its click listener later.
   */
  private View ivBackView;

  public MarSecKillOperateRecordVpFragment_ViewBinding(
      final MarSecKillOperateRecordVpFragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores a quick repeat click, so one tap pops the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarSecKillOperateRecordVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.appBar = null;
    target.vp = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
