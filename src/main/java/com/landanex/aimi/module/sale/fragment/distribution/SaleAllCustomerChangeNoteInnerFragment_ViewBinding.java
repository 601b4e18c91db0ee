/*
 * Wires SaleAllCustomerChangeNoteInnerFragment to its layout. The constructor looks up each
 * required view and casts it to its declared type. It then attaches click listeners on the shop
 * and time filter rows that forward to onViewClicked. unbind reverses all of this and must be
 * called at most once, since a second call finds target null and throws.
 */
package com.landanex.aimi.module.sale.fragment.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleAllCustomerChangeNoteInnerFragment_ViewBinding implements Unbinder {
  private SaleAllCustomerChangeNoteInnerFragment target;

  /**
   * Kept so that unbind can detach the listener from the ll_popup_yunshop row.
   */
  private View view2131298316;

  /**
   * Holds the ll_popup_time row for the same reason.
   */
  private View view2131298315;

  public SaleAllCustomerChangeNoteInnerFragment_ViewBinding(
      final SaleAllCustomerChangeNoteInnerFragment target, View source) {
    this.target = target;

    View view;
    target.tvPopupYunshop = Utils.findRequiredViewAsType(source, R.id.tv_popup_yunshop, "field 'tvPopupYunshop'", TextView.class);
    target.ivPopupYunshop = Utils.findRequiredViewAsType(source, R.id.iv_popup_yunshop, "field 'ivPopupYunshop'", ImageView.class);
    target.tvPopupTime = Utils.findRequiredViewAsType(source, R.id.tv_popup_time, "field 'tvPopupTime'", TextView.class);
    target.ivPopupTime = Utils.findRequiredViewAsType(source, R.id.iv_popup_time, "field 'ivPopupTime'", ImageView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_yunshop, "method 'onViewClicked'");
    view2131298316 = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap opens one dropdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_time, "method 'onViewClicked'");
    view2131298315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleAllCustomerChangeNoteInnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopupYunshop = null;
    target.ivPopupYunshop = null;
    target.tvPopupTime = null;
    target.ivPopupTime = null;
    target.vLine = null;
    target.rv = null;
    target.swipe = null;

    // Removing the listeners drops the references from the rows back to the fragment held by the
    // anonymous listener classes.
    view2131298316.setOnClickListener(null);
    view2131298316 = null;
    view2131298315.setOnClickListener(null);
    view2131298315 = null;
  }
}
