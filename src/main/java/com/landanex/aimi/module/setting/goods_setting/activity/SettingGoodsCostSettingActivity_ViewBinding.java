/*
 * Connects a cost-setting activity to its layout: the constructor finds the quote text and switch
 * image in the source view, stores them in the activity's fields, and sends clicks on the return
 * view and the quote row to the activity's onViewClicked. unbind later clears those fields and
 * listeners, and may run only once per binding.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsCostSettingActivity_ViewBinding implements Unbinder {
  private SettingGoodsCostSettingActivity target;

  private View returnTvView;

  private View rlQuoteView;

  public SettingGoodsCostSettingActivity_ViewBinding(
      SettingGoodsCostSettingActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsCostSettingActivity_ViewBinding(
      final SettingGoodsCostSettingActivity target, View source) {
    this.target = target;

    target.tvQuote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tvQuote'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivCheck'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_quote, "method 'onViewClicked'");
    rlQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsCostSettingActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here rather than clearing
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvQuote = null;
    target.ivCheck = null;

    returnTvView.setOnClickListener(null);
    returnTvView = null;
    rlQuoteView.setOnClickListener(null);
    rlQuoteView = null;
  }
}
