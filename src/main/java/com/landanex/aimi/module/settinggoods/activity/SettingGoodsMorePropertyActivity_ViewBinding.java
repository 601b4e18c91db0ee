/*
 * Binds SettingGoodsMorePropertyActivity's list to mRv and forwards clicks on the return, add and
 * commit views to onViewClicked, which switches on the view id. Each required lookup throws if the
 * id is absent from the tree, and unbind clears everything once and throws if called again.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsMorePropertyActivity_ViewBinding implements Unbinder {
  private SettingGoodsMorePropertyActivity target;

  private View returnTvView;

  private View ivAddView;

  private View tvCommitView;

  public SettingGoodsMorePropertyActivity_ViewBinding(
      SettingGoodsMorePropertyActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsMorePropertyActivity_ViewBinding(
      final SettingGoodsMorePropertyActivity target, View source) {
    this.target = target;

    View view;
    // The list is the only view stored on the activity; the other three are kept here solely so
    // unbind can detach their listeners.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsMorePropertyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any repeated unbind hit the guard instead of the nulled fields.
    this.target = null;

    target.mRv = null;

    returnTvView.setOnClickListener(null);
    returnTvView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
