/*
 * Binds PreProjectBrandFragment's return text, confirm button, list and refresh layout from the
 * inflated view, and undoes the binding on unbind. Only the confirm button gets a debouncing click
 * listener, which calls the fragment's onViewClicked. The button is kept in tvSureView so that
 * unbind can remove the listener, and a second unbind throws.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreProjectBrandFragment_ViewBinding implements Unbinder {
  private PreProjectBrandFragment target;

  private View tvSureView;

  public PreProjectBrandFragment_ViewBinding(final PreProjectBrandFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // tvSure is both a field and a click target, so its description names both for the
    // missing-view error.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreProjectBrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvSure = null;
    target.rv = null;
    target.swipe = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
