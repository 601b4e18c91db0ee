/*
 * Connects CostCalculateWayListFragment to its layout. The three check-mark ImageViews go into the
 * fragment's fields. The return label, the three choice rows and the help label each get a click
 * listener that forwards to onViewClicked. Each clickable view is kept in a field so unbind can
 * remove its listener.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CostCalculateWayListFragment_ViewBinding implements Unbinder {
  private CostCalculateWayListFragment target;

  private View view7f090b04;

  private View view7f090b60;

  private View view7f090b61;

  private View view7f090b62;

  private View view7f09119d;

  public CostCalculateWayListFragment_ViewBinding(final CostCalculateWayListFragment target,
      View source) {
    this.target = target;

    // Required lookups throw if an id is missing or the view is not an ImageView, so the
    // fragment's onBindView can rely on all three check marks being present.
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", ImageView.class);
    target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", ImageView.class);
    target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", ImageView.class);
    View view;
    // The five click sources have no fragment field; onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090b04 = view;
    // Debouncing filters rapid repeat taps, so a quick double tap on a row does not send two save
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check1, "method 'onViewClicked'");
    view7f090b60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check2, "method 'onViewClicked'");
    view7f090b61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check3, "method 'onViewClicked'");
    view7f090b62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    view7f09119d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CostCalculateWayListFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_check = null;
    target.tv_check2 = null;
    target.tv_check3 = null;

    // Each listener captures target, so removing it lets the fragment be released along with its
    // views.
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f090b60.setOnClickListener(null);
    view7f090b60 = null;
    view7f090b61.setOnClickListener(null);
    view7f090b61 = null;
    view7f090b62.setOnClickListener(null);
    view7f090b62 = null;
    view7f09119d.setOnClickListener(null);
    view7f09119d = null;
  }
}
