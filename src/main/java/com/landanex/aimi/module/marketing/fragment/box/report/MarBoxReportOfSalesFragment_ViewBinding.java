/*
 * Binds the view fields of MarBoxReportOfSalesFragment by looking up each id in source and storing
 * the view, and unbind sets every one back to null. No click listeners are attached, so the
 * binding holds nothing besides the target.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxReportOfSalesFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks a finished binding.
   */
  private MarBoxReportOfSalesFragment target;

  /**
   * Each lookup throws if its id is missing or its view has another type, naming the field in the
   * message.
   */
  public MarBoxReportOfSalesFragment_ViewBinding(MarBoxReportOfSalesFragment target, View source) {
    this.target = target;

    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
    target.mStoreNameLl = Utils.findRequiredViewAsType(source, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
    target.mSortNameTv = Utils.findRequiredViewAsType(source, R.id.sort_name_tv, "field 'mSortNameTv'", TextView.class);
    target.mSortArrowIv = Utils.findRequiredViewAsType(source, R.id.sort_arrow_iv, "field 'mSortArrowIv'", ImageView.class);
    target.mSortsNameLl = Utils.findRequiredViewAsType(source, R.id.sorts_name_ll, "field 'mSortsNameLl'", LinearLayout.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mReportSalesRv = Utils.findRequiredViewAsType(source, R.id.report_sales_rv, "field 'mReportSalesRv'", RecyclerView.class);
    target.mReportSalesSwipe = Utils.findRequiredViewAsType(source, R.id.report_sales_swipe, "field 'mReportSalesSwipe'", SwipeRefreshLayout.class);
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
    target.mPayLl = Utils.findRequiredViewAsType(source, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
  }

  /**
   * Releases the target first so a repeat call is detected, then nulls the twelve bound fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MarBoxReportOfSalesFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreNameTv = null;
    target.mStoreArrowIv = null;
    target.mStoreNameLl = null;
    target.mSortNameTv = null;
    target.mSortArrowIv = null;
    target.mSortsNameLl = null;
    target.mFilterLl = null;
    target.mReportSalesRv = null;
    target.mReportSalesSwipe = null;
    target.mPayTv = null;
    target.mPayIv = null;
    target.mPayLl = null;
  }
}
