/*
 * Attaches SaleOrderInfo_save_Activity's nine text fields and six clickable rows to views in its
 * layout, and detaches them again. The one-argument constructor uses the activity's window decor
 * view as the root; the two-argument one looks up each id, throws with the quoted field or method
 * name if a view is missing or of the wrong type, and sends every click to onViewClicked. unbind
 * undoes all of this exactly once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleOrderInfo_save_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SaleOrderInfo_save_Activity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View returnTvView;
  private View rlMoreView;
  private View rlSendAddressView;
  private View rlStoreView;
  private View tvCommitView;
  private View rlTimeView;

  public SaleOrderInfo_save_Activity_ViewBinding(SaleOrderInfo_save_Activity target) {
    // The decor view must already hold the layout, so this constructor has to run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SaleOrderInfo_save_Activity_ViewBinding(final SaleOrderInfo_save_Activity target,
      View source) {
    this.target = target;

    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.etAmountReceive = Utils.findRequiredViewAsType(source, R.id.etAmountReceive, "field 'etAmountReceive'", EditText.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_preferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tv_preferential'", TextView.class);
    target.tv_deal_amount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'tv_deal_amount'", TextView.class);
    // One local is reused for each clickable row in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap on commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_address, "method 'onViewClicked'");
    rlSendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store, "method 'onViewClicked'");
    rlStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleOrderInfo_save_Activity target = this.target;
    // Calling unbind a second time throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released even if this binder outlives them.
    target.tv_store_name = null;
    target.tv_name = null;
    target.tv_address = null;
    target.etAmountReceive = null;
    target.tv_goods_price = null;
    target.tv_order_time = null;
    target.tv_amount = null;
    target.tv_preferential = null;
    target.tv_deal_amount = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    rlSendAddressView.setOnClickListener(null);
    rlSendAddressView = null;
    rlStoreView.setOnClickListener(null);
    rlStoreView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
  }
}
