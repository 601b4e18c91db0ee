/*
 * Connects PreCustomerDetailAnalyseFragment to its layout. The constructor looks up twelve text
 * views by id into the fragment's fields and attaches a click listener to each of four rows; each
 * listener passes the tapped view to onViewClicked. The four row views are kept in fields so that
 * unbind can detach their listeners. Any missing view fails at construction, and calling unbind
 * twice throws IllegalStateException.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerDetailAnalyseFragment_ViewBinding implements Unbinder {
  private PreCustomerDetailAnalyseFragment target;

  private View view7f090b75;

  private View view7f090b79;

  private View view7f090bb4;

  private View view7f090bb7;

  public PreCustomerDetailAnalyseFragment_ViewBinding(
      final PreCustomerDetailAnalyseFragment target, View source) {
    this.target = target;

    // A single local is reused for each clickable row before the row is stored in its own field.
    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvConsumeCount = Utils.findRequiredViewAsType(source, R.id.tv_consume_count, "field 'tvConsumeCount'", TextView.class);
    target.tvConsumeMoney = Utils.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tvConsumeMoney'", TextView.class);
    target.tvExpendCount = Utils.findRequiredViewAsType(source, R.id.tv_expend_count, "field 'tvExpendCount'", TextView.class);
    target.tvExpendMoney = Utils.findRequiredViewAsType(source, R.id.tv_expend_money, "field 'tvExpendMoney'", TextView.class);
    target.tvConsumeDate = Utils.findRequiredViewAsType(source, R.id.tv_consume_date, "field 'tvConsumeDate'", TextView.class);
    target.tvConsumeToday = Utils.findRequiredViewAsType(source, R.id.tv_consume_today, "field 'tvConsumeToday'", TextView.class);
    target.tvExpendDate = Utils.findRequiredViewAsType(source, R.id.tv_expend_date, "field 'tvExpendDate'", TextView.class);
    target.tvExpendToday = Utils.findRequiredViewAsType(source, R.id.tv_expend_today, "field 'tvExpendToday'", TextView.class);
    target.tvConsumeMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_consume_max_price, "field 'tvConsumeMaxPrice'", TextView.class);
    target.tvConsumeMeanPrice = Utils.findRequiredViewAsType(source, R.id.tv_consume_mean_price, "field 'tvConsumeMeanPrice'", TextView.class);
    target.tvExpendMeanPrice = Utils.findRequiredViewAsType(source, R.id.tv_expend_mean_price, "field 'tvExpendMeanPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_consume_count, "method 'onViewClicked'");
    view7f090b75 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its posted reset runs.
    // The listener holds target, which is final so the anonymous class can use it, until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_consume_money, "method 'onViewClicked'");
    view7f090b79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_expend_count, "method 'onViewClicked'");
    view7f090bb4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_expend_money, "method 'onViewClicked'");
    view7f090bb7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PreCustomerDetailAnalyseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the check above.
    this.target = null;

    target.tvReturn = null;
    target.tvConsumeCount = null;
    target.tvConsumeMoney = null;
    target.tvExpendCount = null;
    target.tvExpendMoney = null;
    target.tvConsumeDate = null;
    target.tvConsumeToday = null;
    target.tvExpendDate = null;
    target.tvExpendToday = null;
    target.tvConsumeMaxPrice = null;
    target.tvConsumeMeanPrice = null;
    target.tvExpendMeanPrice = null;

    // Listeners are removed as well as the fields being nulled, because otherwise the rows would
    // keep the fragment reachable through their listeners.
    view7f090b75.setOnClickListener(null);
    view7f090b75 = null;
    view7f090b79.setOnClickListener(null);
    view7f090b79 = null;
    view7f090bb4.setOnClickListener(null);
    view7f090bb4 = null;
    view7f090bb7.setOnClickListener(null);
    view7f090bb7 = null;
  }
}
