/*
 * Connects the shop manager layout to the fields of ShopManagerActivity and sends clicks to its
 * onViewClicked. The constructor looks up each view by id under a root view and stores it on the
 * activity. It also attaches a debouncing click listener that passes the clicked view on. unbind
 * reverses all of this and may run only once.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;

public class ShopManagerActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private ShopManagerActivity target;

  /**
   * Each clickable view is kept here as well as on the activity, so unbind can remove its
   * listener. returnTv has no field on the activity and is reachable only through returnTvView.
   */
  private View tvCheckView;
  private View fabAddView;
  private View tvCommitView;
  private View returnTvView;

  @UiThread
  public ShopManagerActivity_ViewBinding(ShopManagerActivity target) {
    // The window's decor view is the root, so every id is searched for across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManagerActivity_ViewBinding(final ShopManagerActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shopmanager, "field 'recyclerView'", RecyclerView.class);
    target.rl_many_store = Utils.findRequiredViewAsType(source, R.id.rl_shopmanager_many, "field 'rl_many_store'", RelativeLayout.class);
    View view;
    // findRequiredView throws when the id is missing, so the layout must contain all four
    // clickable views and both plain fields.
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'onViewClicked'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    tvCheckView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked. All four
    // views share that one method, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_shopmanage_add, "field 'fab_add' and method 'onViewClicked'");
    target.fab_add = Utils.castView(view, R.id.fab_shopmanage_add, "field 'fab_add'", FloatingActionButton.class);
    fabAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ShopManagerActivity target = this.target;
    // A second call throws instead of running on, because the view fields are already null and
    // would otherwise be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rl_many_store = null;
    target.tv_check = null;
    target.fab_add = null;
    target.tv_commit = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    fabAddView.setOnClickListener(null);
    fabAddView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
