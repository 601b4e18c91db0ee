/*
 * Connects IncomeMyRecommendWithVpFragment to its layout. The constructor looks up each required
 * view in the inflated source by id and type and stores it in the fragment's fields. It also gives
 * the detail and share buttons click listeners that pass the clicked view to onViewClicked, which
 * switches on its id. unbind reverses all of this and may run only once.
 */
package com.landanex.aimi.module.income.my_recommend.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class IncomeMyRecommendWithVpFragment_ViewBinding implements Unbinder {
  private IncomeMyRecommendWithVpFragment target;

  private View tvDetailView;
  private View tvRecommendView;

  public IncomeMyRecommendWithVpFragment_ViewBinding(final IncomeMyRecommendWithVpFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    tvDetailView = view;
    // The debouncing listener drops rapid repeat taps before they reach the fragment; passing the
    // clicked view lets one handler serve both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'onViewClicked'");
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeMyRecommendWithVpFragment target = this.target;
    // A second call finds target already null and throws, so unbinding twice is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.llTab = null;
    target.tab = null;
    target.vp = null;
    target.tvNum = null;

    // Each listener holds the fragment, so it is detached to stop the views keeping the fragment
    // reachable.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
  }
}
