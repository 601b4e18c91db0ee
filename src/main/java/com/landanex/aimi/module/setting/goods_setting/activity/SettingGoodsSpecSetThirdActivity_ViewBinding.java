/*
 * Connects SettingGoodsSpecSetThirdActivity to its layout: it assigns the activity's mRv and
 * tv_title fields and gives the return, add and commit views a debounced click listener that
 * forwards to onViewClicked. The three clickable views are kept here so unbind can detach their
 * listeners after nulling the activity's fields.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsSpecSetThirdActivity_ViewBinding implements Unbinder {
  private SettingGoodsSpecSetThirdActivity target;

  private View returnTvView;
  private View ivAddView;
  private View tvCommitView;

  @UiThread
  public SettingGoodsSpecSetThirdActivity_ViewBinding(SettingGoodsSpecSetThirdActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingGoodsSpecSetThirdActivity_ViewBinding(
      final SettingGoodsSpecSetThirdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a layout lacking rv or tv_title makes construction fail instead of
    // leaving a null field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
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
    SettingGoodsSpecSetThirdActivity target = this.target;
    // The activity reference is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tv_title = null;

    // Detaching listeners releases the anonymous classes that hold the activity.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
