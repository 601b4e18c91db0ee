/*
 * Finds the tab strip, app bar and ViewPager by id and assigns them to the fragment's fields, and
 * routes clicks on the back icon to onViewClicked; unbind clears the fields and the click listener
 * again.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.record;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class MarBoxCommunityOperateRecordVpFragment_ViewBinding implements Unbinder {
  private MarBoxCommunityOperateRecordVpFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View viewIvBack;

  public MarBoxCommunityOperateRecordVpFragment_ViewBinding(
      final MarBoxCommunityOperateRecordVpFragment target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores a repeat click that arrives right after another, so a fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxCommunityOperateRecordVpFragment target = this.target;
    // A second unbind throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.appBar = null;
    target.vp = null;

    // The listener holds the fragment through target, so removing it drops that reference.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
