/*
 * Connects the people-num fragment to its layout. It fills tvReturn and rv from their ids and
 * routes taps on tv_sure to onViewClicked. unbind reverses all of this once.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingSpellGroupPeopleNumFragment_ViewBinding implements Unbinder {
  private MarketingSpellGroupPeopleNumFragment target;

  /**
   * Holds the tv_sure view so unbind can remove its listener later.
   */
  private View view7f09135b;

  public MarketingSpellGroupPeopleNumFragment_ViewBinding(
      final MarketingSpellGroupPeopleNumFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view7f09135b = view;
    // A debouncing listener drops repeated taps that arrive back to back, so onViewClicked is not
    // run twice for one press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketingSpellGroupPeopleNumFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    view7f09135b.setOnClickListener(null);
    view7f09135b = null;
  }
}
