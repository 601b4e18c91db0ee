/*
 * Connects the edit screen's views to its fields and routes its clicks. The constructor looks up
 * each required view in the given root, assigns it to the activity's field and, for clickable ids,
 * attaches a debounced listener that forwards to onViewClicked. References to the clickable views
 * are kept only so unbind can detach their listeners. After unbind the activity's view fields are
 * null, and a second unbind throws.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDocInfoOrderEditActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null here means the bindings were already cleared.
   */
  private SaleDocInfoOrderEditActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View tvSelectCustomerView;

  private View returnTvView;

  private View tvRecordView;

  private View rlMoreView;

  private View tvSettleAccountsView;

  public SaleDocInfoOrderEditActivity_ViewBinding(SaleDocInfoOrderEditActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SaleDocInfoOrderEditActivity_ViewBinding(final SaleDocInfoOrderEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.ll_customer_content = Utils.findRequiredViewAsType(source, R.id.ll_customer_content, "field 'll_customer_content'", LinearLayout.class);
    // tv_select_customer is both a field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_select_customer, "field 'tv_select_customer' and method 'onViewClicked'");
    target.tv_select_customer = Utils.castView(view, R.id.tv_select_customer, "field 'tv_select_customer'", TextView.class);
    tvSelectCustomerView = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, which keeps a double
    // tap from starting a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // returnTv, tv_record, rl_more and tv_settle_accounts are click targets only, with no field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    tvRecordView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_settle_accounts, "method 'onViewClicked'");
    tvSettleAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleDocInfoOrderEditActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so it no longer holds the views after unbinding.
    target.mRv = null;
    target.ll_customer_content = null;
    target.tv_select_customer = null;
    target.tv_customer_name = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.rl_bottom = null;

    // Removing each listener drops the view's reference to the target.
    tvSelectCustomerView.setOnClickListener(null);
    tvSelectCustomerView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    tvSettleAccountsView.setOnClickListener(null);
    tvSettleAccountsView = null;
  }
}
