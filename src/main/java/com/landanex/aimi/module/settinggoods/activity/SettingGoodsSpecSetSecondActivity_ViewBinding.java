/*
 * Binds SettingGoodsSpecSetSecondActivity's views and clicks through ButterKnife. It looks up mRv
 * and tv_title in the root view and routes clicks on returnTv, iv_add and tv_commit to the one
 * onViewClicked method through debouncing listeners. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the fields, detaches the three listeners, and
 * may run only once.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsSpecSetSecondActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SettingGoodsSpecSetSecondActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0905a4;

  private View view7f09033f;

  private View view7f090934;

  public SettingGoodsSpecSetSecondActivity_ViewBinding(
      SettingGoodsSpecSetSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsSpecSetSecondActivity_ViewBinding(
      final SettingGoodsSpecSetSecondActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing from the layout, using the given
    // description in the message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f0905a4 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the next frame, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view7f09033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f090934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsSpecSetSecondActivity target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tv_title = null;

    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
    view7f090934.setOnClickListener(null);
    view7f090934 = null;
  }
}
