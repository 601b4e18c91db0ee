/*
 * Connects the activity's view fields and its click handler to views found under a root view, and
 * undoes those links on unbind. The one-argument constructor uses the window's decor view as the
 * root. Each of the four clickable views gets a listener that forwards to onViewClicked. Each of
 * those views is also kept in a field, so unbind can detach its listener later.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsBrandsSettingActivity_ViewBinding implements Unbinder {
  private SettingGoodsBrandsSettingActivity target;

  private View view2131298257;

  private View view2131297007;

  private View view2131297557;

  private View view2131298214;

  public SettingGoodsBrandsSettingActivity_ViewBinding(
      SettingGoodsBrandsSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsBrandsSettingActivity_ViewBinding(
      final SettingGoodsBrandsSettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws at once, with the quoted field name in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_brand, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The same view fills the tvMultBrands field and takes the click listener; it is kept in the
    // field below for unbind.
    view = Utils.findRequiredView(source, R.id.tvMultBrands, "field 'tvMultBrands' and method 'onViewClicked'");
    target.tvMultBrands = Utils.castView(view, R.id.tvMultBrands, "field 'tvMultBrands'", TextView.class);
    view2131298257 = view;
    // The debouncing listener drops a second click that comes before the main thread enables
    // clicks again, so a quick double tap on a switch sends one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBrand, "field 'tvBrands' and method 'onViewClicked'");
    target.tvBrands = Utils.castView(view, R.id.tvBrand, "field 'tvBrands'", TextView.class);
    view2131298214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMultBrands = Utils.findRequiredViewAsType(source, R.id.rlMultBrands, "field 'rlMultBrands'", RelativeLayout.class);
    // returnTv has no field in the activity, only the click binding, so just its listener is set
    // up.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131297557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsBrandsSettingActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvMultBrands = null;
    target.tvBrands = null;
    target.iv_add = null;
    target.rlMultBrands = null;

    // Detaching each listener stops the views from keeping the activity reachable after unbind.
    view2131298257.setOnClickListener(null);
    view2131298257 = null;
    view2131298214.setOnClickListener(null);
    view2131298214 = null;
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131297557.setOnClickListener(null);
    view2131297557 = null;
  }
}
