/*
 * Binds SettingStorekeeperSetActivity's four switch text views by resource id and wires six
 * clickable views to its single onViewClicked handler. The four toggle rows, the return view and
 * the commit view each get a listener, but only the text views are stored in activity fields.
 * unbind clears those fields, detaches every listener and may run only once.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingStorekeeperSetActivity_ViewBinding implements Unbinder {
  /**
   * Six view fields keep the clickable views, so unbind can detach their listeners.
   */
  private SettingStorekeeperSetActivity target;

  private View view7f090c63;

  private View view7f0910eb;

  private View view7f0912d5;

  private View view7f090c62;

  private View view7f090c0b;

  private View view7f090c52;

  public SettingStorekeeperSetActivity_ViewBinding(SettingStorekeeperSetActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingStorekeeperSetActivity_ViewBinding(final SettingStorekeeperSetActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or the view has
    // another type.
    target.tvOrderCountAdd = Utils.findRequiredViewAsType(source, R.id.tv_order_count_add, "field 'tvOrderCountAdd'", TextView.class);
    target.tvScanToOpen = Utils.findRequiredViewAsType(source, R.id.tv_scan_to_open, "field 'tvScanToOpen'", TextView.class);
    target.tvShowHandler = Utils.findRequiredViewAsType(source, R.id.tv_show_handler, "field 'tvShowHandler'", TextView.class);
    target.tvShowRemark = Utils.findRequiredViewAsType(source, R.id.tv_show_remark, "field 'tvShowRemark'", TextView.class);
    // "method 'onViewClicked'" marks a view that is only used for clicks, so nothing is assigned
    // to an activity field.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    view7f0912d5 = view;
    // The debouncing listener drops quick repeat clicks before the call reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f0910eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The whole row layout takes the click rather than the text view, so a tap anywhere on the row
    // flips the switch.
    view = Utils.findRequiredView(source, R.id.rl_order_count_add, "method 'onViewClicked'");
    view7f090c0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan_to_open, "method 'onViewClicked'");
    view7f090c52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_handler, "method 'onViewClicked'");
    view7f090c62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_remark, "method 'onViewClicked'");
    view7f090c63 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SettingStorekeeperSetActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's view references be released after unbinding.
    target.tvOrderCountAdd = null;
    target.tvScanToOpen = null;
    target.tvShowHandler = null;
    target.tvShowRemark = null;

    // Each listener is removed before its field is cleared, so no bound view still points back to
    // the activity.
    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
    view7f0910eb.setOnClickListener(null);
    view7f0910eb = null;
    view7f090c0b.setOnClickListener(null);
    view7f090c0b = null;
    view7f090c52.setOnClickListener(null);
    view7f090c52 = null;
    view7f090c62.setOnClickListener(null);
    view7f090c62 = null;
    view7f090c63.setOnClickListener(null);
    view7f090c63 = null;
  }
}
