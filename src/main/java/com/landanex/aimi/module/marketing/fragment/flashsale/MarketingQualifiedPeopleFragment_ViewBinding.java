/*
 * Binds tvReturn and rv in MarketingQualifiedPeopleFragment to layout views, and connects the
 * tv_sure view's clicks to onViewClicked. unbind clears the fields and removes the click listener.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingQualifiedPeopleFragment_ViewBinding implements Unbinder {
  private MarketingQualifiedPeopleFragment target;

  /**
   * Keeps the sure view so unbind can take its listener away.
   */
  private View tvSureView;

  public MarketingQualifiedPeopleFragment_ViewBinding(final MarketingQualifiedPeopleFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    // The debouncing listener ignores a click that comes right after another, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketingQualifiedPeopleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    // Removing the listener stops the view from holding a handler that still points at the
    // fragment.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
