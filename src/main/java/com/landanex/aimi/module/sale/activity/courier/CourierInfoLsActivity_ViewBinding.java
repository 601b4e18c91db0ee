/*
 * Binds CourierInfoLsActivity's title text, title right icon, list and swipe-refresh views to its
 * fields. It routes clicks on the title text, right icon and return icon to the activity's
 * onViewClick through debouncing listeners. The constructor does every lookup at once, and unbind
 * reverses them: it clears the four fields, detaches the three listeners, and can be called only
 * once.
 */
package com.landanex.aimi.module.sale.activity.courier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CourierInfoLsActivity_ViewBinding implements Unbinder {
  private CourierInfoLsActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners; the return icon has no
   * activity field, so this is its only reference here.
   */
  private View mTitleReturnView;
  private View mTitleContentView;
  private View mTitleRightView;

  public CourierInfoLsActivity_ViewBinding(CourierInfoLsActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CourierInfoLsActivity_ViewBinding(final CourierInfoLsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClick'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    mTitleContentView = view;
    // The debouncing listener drops clicks that follow the previous one too closely, so a quick
    // double tap on the title reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'mTitleRightIv' and method 'onViewClick'");
    target.mTitleRightIv = Utils.castView(view, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    mTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    // The return icon is looked up only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "method 'onViewClick'");
    mTitleReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourierInfoLsActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mRv = null;
    target.mSwipe = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity after unbinding.
    mTitleContentView.setOnClickListener(null);
    mTitleContentView = null;
    mTitleRightView.setOnClickListener(null);
    mTitleRightView = null;
    mTitleReturnView.setOnClickListener(null);
    mTitleReturnView = null;
  }
}
