/*
 * Connects SettingGoodsStockSettingActivity to its layout: it sets the activity's mRv field and
 * routes clicks on returnTv, tv_add and tv_commit through debounced listeners into onViewClicked.
 * unbind clears that field and the three listeners, and only the first call is accepted.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsStockSettingActivity_ViewBinding implements Unbinder {
  private SettingGoodsStockSettingActivity target;

  private View returnTvView;
  private View tvAddView;
  private View tvCommitView;

  @UiThread
  public SettingGoodsStockSettingActivity_ViewBinding(SettingGoodsStockSettingActivity target) {
    // Searches from the decor view, so ids anywhere in the activity window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingGoodsStockSettingActivity_ViewBinding(final SettingGoodsStockSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails during construction when the layout has no rv view, instead of leaving mRv null.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    // Debouncing collapses rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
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
    SettingGoodsStockSettingActivity target = this.target;
    // Calling unbind again throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // Removing listeners lets the activity be released even if these views outlive it.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
