/*
 * Binds the buy-record activity's views and click handlers to a root view, and releases them again
 * in unbind. The constructor assigns four typed view fields on the target. It wires four clickable
 * views to the target's single onViewClicked method and keeps private references to them so unbind
 * can detach their listeners later. unbind nulls the target's fields and these references; calling
 * it a second time throws because target is already null.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/** @noinspection ALL*/
public class SaleOpenOrderBuyRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind uses a null value here to detect a repeated
   * call.
   */
  private SaleOpenOrderBuyRecordActivity target;

  private View returnTv;

  private View llPopup1;

  private View recordSureTv;

  private View ivSearch;

  @UiThread
  public SaleOpenOrderBuyRecordActivity_ViewBinding(SaleOpenOrderBuyRecordActivity target) {
    // Uses the activity's window decor view as the search root, so the layout must already be set
    // on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleOpenOrderBuyRecordActivity_ViewBinding(final SaleOpenOrderBuyRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tv_under_line'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRecordSwipe = Utils.findRequiredViewAsType(source, R.id.record_swipe, "field 'mRecordSwipe'", SwipeRefreshLayout.class);
    target.mShowResultTv = Utils.findRequiredViewAsType(source, R.id.show_result_tv, "field 'mShowResultTv'", TextView.class);
    // record_sure_tv is both a field and a click source, so it is found once as a plain View and
    // then cast, instead of going through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.record_sure_tv, "field 'mRecordSureTv' and method 'onViewClicked'");
    target.mRecordSureTv = Utils.castView(view, R.id.record_sure_tv, "field 'mRecordSureTv'", TextView.class);
    recordSureTv = view;
    // Each listener passes the clicked view to onViewClicked, which can then tell the four sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
    llPopup1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleOpenOrderBuyRecordActivity target = this.target;
    // Copying target to a local before nulling the field lets the rest of the method clear the
    // activity's fields while this binding already counts as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_under_line = null;
    target.mRv = null;
    target.mRecordSwipe = null;
    target.mShowResultTv = null;
    target.mRecordSureTv = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that captures the activity.
    recordSureTv.setOnClickListener(null);
    recordSureTv = null;
    returnTv.setOnClickListener(null);
    returnTv = null;
    llPopup1.setOnClickListener(null);
    llPopup1 = null;
    ivSearch.setOnClickListener(null);
    ivSearch = null;
  }
}
