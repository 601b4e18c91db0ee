/*
 * Binds a PreProjectOverviewFragment's view fields to views found by id in a source hierarchy, and
 * routes clicks on five of those views to the fragment's single onViewClicked handler. The
 * constructor does every lookup and listener setup at once. Views that carry a listener are also
 * kept in this object so that unbind can detach them later. unbind clears the fragment's view
 * fields and the listeners; it may run once, and a second call throws.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreProjectOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the flag that makes a repeated unbind throw.
   */
  private PreProjectOverviewFragment target;

  /**
   * Kept only so unbind can remove the click listeners; the rl_info and bottom_more_rl views have
   * no matching field on the fragment.
   */
  private View rlHistoryView;
  private View rlMonthView;
  private View rlCustomerView;
  private View rlInfoView;
  private View bottomMoreRlView;

  public PreProjectOverviewFragment_ViewBinding(final PreProjectOverviewFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a lookup and a click listener.
    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the quoted field,
    // when the id is absent or the view has another class, so the layout must contain every id
    // bound here.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    // A two-step lookup and cast is used here because the same view backs both a field and a click
    // handler, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.rl_history_appointment, "field 'rlHistory' and method 'onViewClicked'");
    target.rlHistory = Utils.castView(view, R.id.rl_history_appointment, "field 'rlHistory'", RelativeLayout.class);
    rlHistoryView = view;
    // All five listeners forward to the same onViewClicked, so the fragment must tell the views
    // apart by the id of p0. The debouncing listener ignores further clicks until the main thread
    // has re-enabled it, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month_appointment, "field 'rlMonth' and method 'onViewClicked'");
    target.rlMonth = Utils.castView(view, R.id.rl_month_appointment, "field 'rlMonth'", RelativeLayout.class);
    rlMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_appointment, "field 'rlCustomer' and method 'onViewClicked'");
    target.rlCustomer = Utils.castView(view, R.id.rl_customer_appointment, "field 'rlCustomer'", RelativeLayout.class);
    rlCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInfoBottomRv = Utils.findRequiredViewAsType(source, R.id.info_bottom_rv, "field 'mInfoBottomRv'", RecyclerView.class);
    target.rlCost = Utils.findRequiredViewAsType(source, R.id.rl_cost, "field 'rlCost'", RelativeLayout.class);
    target.rlDesc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rlDesc'", RelativeLayout.class);
    target.rlBrand = Utils.findRequiredViewAsType(source, R.id.rl_brand, "field 'rlBrand'", RelativeLayout.class);
    // rl_info and bottom_more_rl are wired for clicks only and are never assigned to a fragment
    // field.
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
    rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_more_rl, "method 'onViewClicked'");
    bottomMoreRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so its view fields can still
    // be nulled below.
    PreProjectOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to a view hierarchy that has been torn
    // down.
    target.tvReturn = null;
    target.recyclerView = null;
    target.tvName = null;
    target.tvSku = null;
    target.tvPrice = null;
    target.tvDesc = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvBrand = null;
    target.tvClassify = null;
    target.tvCost = null;
    target.rlHistory = null;
    target.rlMonth = null;
    target.rlCustomer = null;
    target.mInfoBottomRv = null;
    target.rlCost = null;
    target.rlDesc = null;
    target.rlBrand = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    rlHistoryView.setOnClickListener(null);
    rlHistoryView = null;
    rlMonthView.setOnClickListener(null);
    rlMonthView = null;
    rlCustomerView.setOnClickListener(null);
    rlCustomerView = null;
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    bottomMoreRlView.setOnClickListener(null);
    bottomMoreRlView = null;
  }
}
