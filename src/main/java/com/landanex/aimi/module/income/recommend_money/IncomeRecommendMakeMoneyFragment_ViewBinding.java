/*
 * Connects IncomeRecommendMakeMoneyFragment's tvReturn and ivQrcode fields to their layout views.
 * It also forwards debounced clicks on tv_recommend to onViewClicked(). unbind() clears both
 * fields and the listener and may run only once.
 */
package com.landanex.aimi.module.income.recommend_money;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeRecommendMakeMoneyFragment_ViewBinding implements Unbinder {
  private IncomeRecommendMakeMoneyFragment target;

  /**
   * tv_recommend has no field on the fragment, so this reference is the only way unbind() can
   * reach it to detach the listener.
   */
  private View tvRecommendView;

  public IncomeRecommendMakeMoneyFragment_ViewBinding(
      final IncomeRecommendMakeMoneyFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    // Only the click handler uses this view, so it is looked up as a plain View with no cast.
    view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'onViewClicked'");
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IncomeRecommendMakeMoneyFragment target = this.target;
    // A second unbind() throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.ivQrcode = null;

    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
  }
}
