/*
 * Connects the settings activity to its layout: it looks up the required views, stores them in the
 * activity's fields, and sends clicks on the switch, add, return and commit views to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once per binding.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsSpecSetActivity_ViewBinding implements Unbinder {
  private SettingGoodsSpecSetActivity target;

  private View tvMultSpecView;

  private View ivAddView;

  private View returnTvView;

  private View tvCommitView;

  public SettingGoodsSpecSetActivity_ViewBinding(SettingGoodsSpecSetActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsSpecSetActivity_ViewBinding(final SettingGoodsSpecSetActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvMultSpec, "field 'tvMultSpec' and method 'onViewClicked'");
    target.tvMultSpec = Utils.castView(view, R.id.tvMultSpec, "field 'tvMultSpec'", TextView.class);
    tvMultSpecView = view;
    // The debouncing listener drops rapid repeat taps, so one tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list view is bound as a field only and gets no click listener here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // returnTv and tv_commit get listeners but no field, so only their views are kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsSpecSetActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMultSpec = null;
    target.iv_add = null;
    target.recyclerView = null;

    // Detaching listeners stops the views from calling back into an activity that is being
    // released.
    tvMultSpecView.setOnClickListener(null);
    tvMultSpecView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
