/*
 * Connects DeliveryWayListFragment to its inflated layout. The constructor looks up each required
 * view, assigns it to the fragment's fields and routes clicks on the four buttons to
 * onViewClicked. The clickable views are kept in fields so that unbind can detach their listeners
 * and release every reference. unbind may run only once.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DeliveryWayListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private DeliveryWayListFragment target;

  /**
   * Held only so unbind can remove the click listener from this view; the three fields below serve
   * the same purpose.
   */
  private View view7f0912d5;

  private View view7f09105b;

  private View view7f09105e;

  private View view7f0912f3;

  @UiThread
  public DeliveryWayListFragment_ViewBinding(final DeliveryWayListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f0912d5 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
    target.mSmrv2 = Utils.findRequiredViewAsType(source, R.id.smrv2, "field 'mSmrv2'", SwipeMenuRecyclerView.class);
    target.mSmrv3 = Utils.findRequiredViewAsType(source, R.id.smrv3, "field 'mSmrv3'", SwipeMenuRecyclerView.class);
    target.tvDeliveryTip = Utils.findRequiredViewAsType(source, R.id.tv_delivery_tip, "field 'tvDeliveryTip'", TextView.class);
    target.tvLineTip = Utils.findRequiredViewAsType(source, R.id.tv_line_tip, "field 'tvLineTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_delivery, "method 'onViewClicked'");
    view7f09105b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_line, "method 'onViewClicked'");
    view7f09105e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f0912f3 = view;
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
    DeliveryWayListFragment target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.mRv1 = null;
    target.mSmrv2 = null;
    target.mSmrv3 = null;
    target.tvDeliveryTip = null;
    target.tvLineTip = null;

    // The listeners are removed so these views no longer point back to the fragment after
    // unbinding.
    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
    view7f09105b.setOnClickListener(null);
    view7f09105b = null;
    view7f09105e.setOnClickListener(null);
    view7f09105e = null;
    view7f0912f3.setOnClickListener(null);
    view7f0912f3 = null;
  }
}
