/*
 * Binds tvReturn and rv from the layout. It also attaches a debouncing click listener on tv_sure
 * that calls the fragment's no-argument onViewClicked(), so the clicked view is not passed on.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingIntegralGetTypeFragment_ViewBinding implements Unbinder {
  private MarketingIntegralGetTypeFragment target;

  private View sureView;

  public MarketingIntegralGetTypeFragment_ViewBinding(
      final MarketingIntegralGetTypeFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketingIntegralGetTypeFragment target = this.target;
    // Allowed only once; after the first call target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
