/*
 * Binds a fragment's views to its fields and sends clicks on three row containers to one handler,
 * then undoes all of it. The constructor finds each required view in the source layout by id and
 * stores it on the target, keeping the three clickable views in its own fields. unbind clears the
 * target's fields and detaches those listeners, so it must follow construction and can succeed
 * only once.
 */
package com.landanex.aimi.module.sale.fragment.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDocDocPageItemFragment3_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields; null means the bindings are already
   * cleared.
   */
  private SaleDocDocPageItemFragment3 target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View view7f0907d2;
  private View view7f0907d3;
  private View view7f0907d4;

  public SaleDocDocPageItemFragment3_ViewBinding(final SaleDocDocPageItemFragment3 target,
      View source) {
    this.target = target;

    View view;
    // Fails if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line_item1,
        "field 'tv_under_line'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_item1, "field 'mRv'",
        RecyclerView.class);
    target.mDocSureSwipe = Utils.findRequiredViewAsType(source, R.id.doc_sure_swipe,
        "field 'mDocSureSwipe'", SwipeRefreshLayout.class);
    target.tv_item1_1_tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_1_tv,
        "field 'tv_item1_1_tv'", TextView.class);
    target.tv_item1_3_tv = Utils.findRequiredViewAsType(source, R.id.tv_item1_3_tv,
        "field 'tv_item1_3_tv'", TextView.class);
    target.mIvItem11Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_1_tv,
        "field 'mIvItem11Tv'", ImageView.class);
    target.mIvItem13Tv = Utils.findRequiredViewAsType(source, R.id.iv_item1_3_tv,
        "field 'mIvItem13Tv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_item1_1, "method 'onViewClicked'");
    view7f0907d2 = view;
    // The debouncing listener suppresses rapid repeat clicks, and all three rows call the same
    // onViewClicked, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item1_2, "method 'onViewClicked'");
    view7f0907d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item1_3, "method 'onViewClicked'");
    view7f0907d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SaleDocDocPageItemFragment3 target = this.target;
    // A second unbind lands here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_under_line = null;
    target.mRv = null;
    target.mDocSureSwipe = null;
    target.tv_item1_1_tv = null;
    target.tv_item1_3_tv = null;
    target.mIvItem11Tv = null;
    target.mIvItem13Tv = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable.
    view7f0907d2.setOnClickListener(null);
    view7f0907d2 = null;
    view7f0907d3.setOnClickListener(null);
    view7f0907d3 = null;
    view7f0907d4.setOnClickListener(null);
    view7f0907d4 = null;
  }
}
