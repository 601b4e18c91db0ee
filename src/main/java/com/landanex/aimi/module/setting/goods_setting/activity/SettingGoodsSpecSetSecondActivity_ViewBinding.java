/*
 * Connects the second-level spec screen to its layout: finds the list and title views, stores them
 * in the Activity's fields, and sends clicks on the return, add and commit views to its
 * onViewClicked. The clicked views are kept so unbind can detach their listeners and drop every
 * reference, and unbind can run once per binding.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsSpecSetSecondActivity_ViewBinding implements Unbinder {
  private SettingGoodsSpecSetSecondActivity target;

  private View view2131297700;

  private View view2131297087;

  private View view2131298612;

  public SettingGoodsSpecSetSecondActivity_ViewBinding(SettingGoodsSpecSetSecondActivity target) {
    // Binds against the Activity's whole window, so its content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsSpecSetSecondActivity_ViewBinding(final SettingGoodsSpecSetSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id; the quoted text names the field or method in
    // that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131297700 = view;
    // The debouncing listener drops a repeated click that comes in before the main thread has run
    // again, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131298612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsSpecSetSecondActivity target = this.target;
    // A second call throws here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tv_title = null;

    // Each listener is removed before its view reference is dropped, so the views no longer reach
    // the Activity through their callbacks.
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    view2131298612.setOnClickListener(null);
    view2131298612 = null;
  }
}
