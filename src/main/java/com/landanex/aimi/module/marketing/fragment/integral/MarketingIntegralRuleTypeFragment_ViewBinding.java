/*
 * Binds MarketingIntegralRuleTypeFragment's return view and list to its fields and sends clicks on
 * the confirm view to its no-argument onViewClicked. unbind clears both the fields and the
 * listener, and may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingIntegralRuleTypeFragment_ViewBinding implements Unbinder {
  private MarketingIntegralRuleTypeFragment target;

  private View view7f09135b;

  public MarketingIntegralRuleTypeFragment_ViewBinding(
      final MarketingIntegralRuleTypeFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    // Kept so unbind can detach the listener, because the fragment has no field for the confirm
    // view.
    view7f09135b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketingIntegralRuleTypeFragment target = this.target;
    // A second unbind throws here instead of clearing the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    view7f09135b.setOnClickListener(null);
    view7f09135b = null;
  }
}
