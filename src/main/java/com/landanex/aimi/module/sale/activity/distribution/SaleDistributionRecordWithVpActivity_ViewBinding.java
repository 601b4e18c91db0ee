/*
 * Connects SaleDistributionRecordWithVpActivity's tab strip, pager, title texts and content/empty
 * containers to its fields. Clicks on the back arrow, the title text and the right-hand title text
 * go to its onViewClicked method. Each view is looked up by id in the source view and must exist
 * with the expected type. The three clicked views are held privately so unbind can remove their
 * listeners. unbind then sets the activity's fields to null and may be called only once.
 */
package com.landanex.aimi.module.sale.activity.distribution;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class SaleDistributionRecordWithVpActivity_ViewBinding implements Unbinder {
  private SaleDistributionRecordWithVpActivity target;

  private View titleContentTvView;

  private View titleRightTvView;

  /**
   * The back arrow has no field in the activity, so this reference is the only one kept for it.
   */
  private View titleReturnIvView;

  @UiThread
  public SaleDistributionRecordWithVpActivity_ViewBinding(
      SaleDistributionRecordWithVpActivity target) {
    // Uses the decor view, so the content view must already be set. onCreate calls
    // ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleDistributionRecordWithVpActivity_ViewBinding(
      final SaleDistributionRecordWithVpActivity target, View source) {
    this.target = target;

    View view;
    target.mRecordTb = Utils.findRequiredViewAsType(source, R.id.record_tb, "field 'mRecordTb'", SlidingTabLayout.class);
    target.mRecordVp = Utils.findRequiredViewAsType(source, R.id.record_vp, "field 'mRecordVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    titleContentTvView = view;
    // All three clickable views share one handler, and the activity tells them apart by switching
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'mTitleRightTv' and method 'onViewClicked'");
    target.mTitleRightTv = Utils.castView(view, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    titleRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNoRecordLl = Utils.findRequiredViewAsType(source, R.id.no_record_ll, "field 'mNoRecordLl'", LinearLayout.class);
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mContentLl'", LinearLayout.class);
    // Only a click is bound here, because the activity declares no field for the back arrow. The
    // description says so in any lookup error.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "method 'onViewClicked'");
    titleReturnIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleDistributionRecordWithVpActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordTb = null;
    target.mRecordVp = null;
    target.mTitleContentTv = null;
    target.mTitleRightTv = null;
    target.mNoRecordLl = null;
    target.mContentLl = null;

    // Listeners are cleared after the fields, and each stored view reference is dropped, so the
    // binding holds no views afterward.
    titleContentTvView.setOnClickListener(null);
    titleContentTvView = null;
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;
    titleReturnIvView.setOnClickListener(null);
    titleReturnIvView = null;
  }
}
