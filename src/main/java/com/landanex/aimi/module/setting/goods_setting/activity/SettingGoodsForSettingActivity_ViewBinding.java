/*
 * Wires the goods-option activity to its layout: five check-mark text views are looked up and
 * stored in the activity's fields, and six clickable views, the return view and five option rows,
 * each get a listener that forwards the tapped view to onViewClicked. unbind nulls the mark fields
 * and removes these listeners together, so no tap can reach onViewClicked with null marks.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsForSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its nullness to detect a repeated call.
   */
  private SettingGoodsForSettingActivity target;

  private View returnTvView;

  private View rlRecommendView;

  private View rlNewGoodsView;

  private View rlPreferenceView;

  private View rlSpecialPriceView;

  private View rlHotSaleView;

  public SettingGoodsForSettingActivity_ViewBinding(SettingGoodsForSettingActivity target) {
    // Uses the decor view as search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsForSettingActivity_ViewBinding(final SettingGoodsForSettingActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or not a TextView; the quoted string names the field
    // in that error.
    target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.tv_new_goods = Utils.findRequiredViewAsType(source, R.id.tv_new_goods, "field 'tv_new_goods'", TextView.class);
    target.tv_preference = Utils.findRequiredViewAsType(source, R.id.tv_preference, "field 'tv_preference'", TextView.class);
    target.tv_special_price = Utils.findRequiredViewAsType(source, R.id.tv_special_price, "field 'tv_special_price'", TextView.class);
    target.tv_hot_sale = Utils.findRequiredViewAsType(source, R.id.tv_hot_sale, "field 'tv_hot_sale'", TextView.class);
    // One local is reused for each clickable view; each is saved to its own field before the next
    // lookup overwrites the local.
    View view;
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    // The debouncing listener ignores further taps until this one is dispatched, so a quick double
    // tap toggles a mark once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend, "method 'onViewClicked'");
    rlRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_goods, "method 'onViewClicked'");
    rlNewGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_preference, "method 'onViewClicked'");
    rlPreferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_special_price, "method 'onViewClicked'");
    rlSpecialPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hot_sale, "method 'onViewClicked'");
    rlHotSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsForSettingActivity target = this.target;
    // target is nulled on the first call, so repeating unbind throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_recommend = null;
    target.tv_new_goods = null;
    target.tv_preference = null;
    target.tv_special_price = null;
    target.tv_hot_sale = null;

    // Clearing the listeners drops the anonymous listeners, each of which holds the activity.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    rlRecommendView.setOnClickListener(null);
    rlRecommendView = null;
    rlNewGoodsView.setOnClickListener(null);
    rlNewGoodsView = null;
    rlPreferenceView.setOnClickListener(null);
    rlPreferenceView = null;
    rlSpecialPriceView.setOnClickListener(null);
    rlSpecialPriceView = null;
    rlHotSaleView.setOnClickListener(null);
    rlHotSaleView = null;
  }
}
