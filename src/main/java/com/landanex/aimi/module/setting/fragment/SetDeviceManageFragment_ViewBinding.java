/*
 * Wires SetDeviceManageFragment to its layout. It finds tv_return, rv and swipe by id and stores
 * them in the fragment's fields, and routes clicks on tv_return, tv_scan and tv_add to
 * onViewClicked through debouncing listeners. Each clickable view is kept in a field so that
 * unbind can detach its listener.
 */
package com.landanex.aimi.module.setting.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SetDeviceManageFragment_ViewBinding implements Unbinder {
  private SetDeviceManageFragment target;

  private View view7f0912d5;

  private View view7f0912f6;

  private View view7f091053;

  /**
   * If any required view is missing from source, the lookup fails here rather than later inside
   * the fragment.
   */
  public SetDeviceManageFragment_ViewBinding(final SetDeviceManageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f0912d5 = view;
    // Debouncing drops repeat taps that arrive before the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    view7f0912f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f091053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetDeviceManageFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views after they are unbound.
    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;

    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
    view7f0912f6.setOnClickListener(null);
    view7f0912f6 = null;
    view7f091053.setOnClickListener(null);
    view7f091053 = null;
  }
}
