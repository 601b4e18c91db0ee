/*
 * Connects SettingGoodsSpecSetActivity2 to its layout: the two-argument constructor looks up each
 * required view in the given root, stores seven of them on the activity's fields, and gives five
 * of them a click listener that forwards to the activity's single onViewClicked. The
 * listener-bearing views are also kept here, so unbind can later clear both the activity's fields
 * and those listeners. Construction must happen after the activity's content view is set, and
 * unbind may be called only once.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class SettingGoodsSpecSetActivity2_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here marks the bindings as already
   * cleared.
   */
  private SettingGoodsSpecSetActivity2 target;

  /**
   * These views are kept only so unbind can detach their listeners; tv_return, tv_add and
   * tv_goto_search have no matching field on the activity.
   */
  private View tvMultSpecView;
  private View tvCancelView;
  private View tvReturnView;
  private View tvAddView;
  private View tvGotoSearchView;

  @UiThread
  public SettingGoodsSpecSetActivity2_ViewBinding(SettingGoodsSpecSetActivity2 target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingGoodsSpecSetActivity2_ViewBinding(final SettingGoodsSpecSetActivity2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method so that failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.tvMultSpec, "field 'tvMultSpec' and method 'onViewClicked'");
    target.tvMultSpec = Utils.castView(view, R.id.tvMultSpec, "field 'tvMultSpec'", TextView.class);
    tvMultSpecView = view;
    // Each listener forwards to the same onViewClicked, so that method must tell the buttons apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
    target.llTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for click handling only: no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    tvReturnView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_goto_search, "method 'onViewClicked'");
    tvGotoSearchView = view;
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
    SettingGoodsSpecSetActivity2 target = this.target;
    // A second unbind is rejected instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMultSpec = null;
    target.swipe = null;
    target.recyclerView = null;
    target.rlTopTitle = null;
    target.llTopSearch = null;
    target.edtSearch = null;
    target.tvCancel = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    tvMultSpecView.setOnClickListener(null);
    tvMultSpecView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvGotoSearchView.setOnClickListener(null);
    tvGotoSearchView = null;
  }
}
