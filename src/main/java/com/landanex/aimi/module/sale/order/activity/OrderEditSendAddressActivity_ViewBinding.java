/*
 * Binds the address-editing screen's views to fields on its activity and sends clicks from four
 * views to the activity's single onViewClicked handler. The constructor looks up each view in the
 * source hierarchy and stores it on the target. It also keeps its own reference to each clickable
 * view. unbind reverses this by nulling the target's fields and removing every listener.
 * Construction must happen after the activity's layout is in place, and unbind may run only once.
 */
package com.landanex.aimi.module.sale.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class OrderEditSendAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as used up.
   */
  private OrderEditSendAddressActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners later.
   */
  private View view7f090b04;

  private View view7f0910eb;

  private View view7f090b2b;

  private View view7f090de0;

  public OrderEditSendAddressActivity_ViewBinding(OrderEditSendAddressActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderEditSendAddressActivity_ViewBinding(final OrderEditSendAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_consignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'et_consignee'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_send_type = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tv_send_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tvDistrict, "field 'tvDistrict'", TextView.class);
    target.mConsigneeNameTv = Utils.findRequiredViewAsType(source, R.id.consignee_name_tv, "field 'mConsigneeNameTv'", TextView.class);
    target.mAddressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'mAddressNameTv'", TextView.class);
    // Four views share one handler, and onViewClicked tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090b04 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity;
    // its anonymous class captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f0910eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDistrict, "method 'onViewClicked'");
    view7f090b2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_rl, "method 'onViewClicked'");
    view7f090de0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderEditSendAddressActivity target = this.target;
    // A second call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_address = null;
    target.et_consignee = null;
    target.et_phone = null;
    target.tv_send_type = null;
    target.tv_name = null;
    target.tvDistrict = null;
    target.mConsigneeNameTv = null;
    target.mAddressNameTv = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it.
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f0910eb.setOnClickListener(null);
    view7f0910eb = null;
    view7f090b2b.setOnClickListener(null);
    view7f090b2b = null;
    view7f090de0.setOnClickListener(null);
    view7f090de0 = null;
  }
}
