/*
 * Connects the return-save activity's nine typed view fields and six clickable views to a root
 * view, and detaches them on unbind. Each clickable view is found by id, kept in a private field
 * here, and given a debouncing listener that forwards to onViewClicked, where the activity
 * switches on the view id. unbind clears the target's fields first and then removes each listener;
 * a second call throws because target is already null.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/** @noinspection ALL*/
public class SaleOrderInfo_return_save_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks it to reject a repeated call.
   */
  private SaleOrderInfo_return_save_Activity target;

  private View returnTv;

  private View rlMore;

  private View rlSendAddress;

  private View rlStore;

  private View tvCommit;

  private View rlTime;

  @UiThread
  public SaleOrderInfo_return_save_Activity_ViewBinding(SaleOrderInfo_return_save_Activity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleOrderInfo_return_save_Activity_ViewBinding(final SaleOrderInfo_return_save_Activity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife throws when an id is missing or its view has another type, naming the field in
    // the message, so the bound layout must contain every id listed here.
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // This is the only field bound as an EditText; the typed lookup checks that the view really is
    // one.
    target.etAmountReceive = Utils.findRequiredViewAsType(source, R.id.etAmountReceive, "field 'etAmountReceive'", EditText.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_preferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tv_preferential'", TextView.class);
    target.tv_deal_amount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'tv_deal_amount'", TextView.class);
    // The description string only feeds the exception message when returnTv is absent; the click
    // is routed by view id, not by this text.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTv = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been reset, and that state is shared across such listeners, so two quick taps on
    // different views fire only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
    rlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_address, "method 'onViewClicked'");
    rlSendAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store, "method 'onViewClicked'");
    rlStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on tv_commit starts the order creation request in the activity, so double submits
    // are limited by the debouncing above.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    rlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleOrderInfo_return_save_Activity target = this.target;
    // Reading target into a local before nulling it lets the following lines clear the activity's
    // fields while the binding already reports itself cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_store_name = null;
    target.tv_name = null;
    target.tv_address = null;
    target.etAmountReceive = null;
    target.tv_goods_price = null;
    target.tv_order_time = null;
    target.tv_amount = null;
    target.tv_preferential = null;
    target.tv_deal_amount = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    returnTv.setOnClickListener(null);
    returnTv = null;
    rlMore.setOnClickListener(null);
    rlMore = null;
    rlSendAddress.setOnClickListener(null);
    rlSendAddress = null;
    rlStore.setOnClickListener(null);
    rlStore = null;
    tvCommit.setOnClickListener(null);
    tvCommit = null;
    rlTime.setOnClickListener(null);
    rlTime = null;
  }
}
