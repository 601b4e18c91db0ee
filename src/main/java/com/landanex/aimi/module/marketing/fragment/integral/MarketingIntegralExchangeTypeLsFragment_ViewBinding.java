/*
 * Wires the list fragment's Butterknife fields and clicks. The constructor finds each required
 * view in source, casts it into the fragment's fields, and sets a debouncing click listener on
 * tv_add, tv_return and tv_save. Each listener forwards the clicked view to onViewClicked(View).
 * unbind() nulls the fields, detaches the three listeners and may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingIntegralExchangeTypeLsFragment_ViewBinding implements Unbinder {
  private MarketingIntegralExchangeTypeLsFragment target;

  /**
   * Kept only so unbind() can remove its click listener; returnView and saveView serve the same
   * purpose.
   */
  private View addView;

  private View returnView;

  private View saveView;

  public MarketingIntegralExchangeTypeLsFragment_ViewBinding(
      final MarketingIntegralExchangeTypeLsFragment target, View source) {
    this.target = target;

    View view;
    target.mSysGetRv = Utils.findRequiredViewAsType(source, R.id.sys_get_rv, "field 'mSysGetRv'", RecyclerView.class);
    target.mUserDefinedTypeRv = Utils.findRequiredViewAsType(source, R.id.user_defined_type_rv, "field 'mUserDefinedTypeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
    target.mTvReturn = Utils.castView(view, R.id.tv_return, "field 'mTvReturn'", TextView.class);
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_save has no field in the fragment, so only its listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingIntegralExchangeTypeLsFragment target = this.target;
    // A second call finds target already null and throws, so unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSysGetRv = null;
    target.mUserDefinedTypeRv = null;
    target.mTvAdd = null;
    target.mTvReturn = null;

    addView.setOnClickListener(null);
    addView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
