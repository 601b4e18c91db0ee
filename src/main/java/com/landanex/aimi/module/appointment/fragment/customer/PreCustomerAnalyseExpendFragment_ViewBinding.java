/*
 * Binds the fragment's annotated view fields to views found by id in source and sends clicks on
 * the three filter rows to onViewClicked. The constructor does every lookup. unbind nulls the
 * fields, detaches the click listeners, and can run only once.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerAnalyseExpendFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this; null marks the bindings as already released.
   */
  private PreCustomerAnalyseExpendFragment target;

  /**
   * Each click-bound view is kept so that unbind can remove its listener.
   */
  private View view7f090800;

  private View view7f090802;

  private View view7f090804;

  public PreCustomerAnalyseExpendFragment_ViewBinding(
      final PreCustomerAnalyseExpendFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once if a view with the id is missing or has another type, and the
    // message names the field.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'",
        TextView.class);
    target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'",
        TextView.class);
    target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'",
        ImageView.class);
    target.tvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tvPopup2'",
        TextView.class);
    target.ivPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'ivPopup2'",
        ImageView.class);
    target.tvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tvPopup3'",
        TextView.class);
    target.ivPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'ivPopup3'",
        ImageView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'",
        SwipeRefreshLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
    view7f090800 = view;
    // DebouncingOnClickListener drops a click that comes too soon after the last one, so a fast
    // double tap opens one dropdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
    view7f090802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
    view7f090804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null. The listeners
   * capture target, so removing them stops the row views from holding the fragment.
   */
  @Override
  public void unbind() {
    PreCustomerAnalyseExpendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvPopup1 = null;
    target.ivPopup1 = null;
    target.tvPopup2 = null;
    target.ivPopup2 = null;
    target.tvPopup3 = null;
    target.ivPopup3 = null;
    target.vLine = null;
    target.rv = null;
    target.swipe = null;
    target.tvSum = null;

    view7f090800.setOnClickListener(null);
    view7f090800 = null;
    view7f090802.setOnClickListener(null);
    view7f090802 = null;
    view7f090804.setOnClickListener(null);
    view7f090804 = null;
  }
}
