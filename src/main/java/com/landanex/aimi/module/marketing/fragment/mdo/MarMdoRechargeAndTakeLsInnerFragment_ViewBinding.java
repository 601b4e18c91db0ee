/*
 * Binds the inner fragment's views from an inflated layout root onto its fields with ButterKnife's
 * Utils lookups, and sends clicks on four LinearLayout rows (status, date, handler, wait) to the
 * fragment's single onViewClicked(View). The constructor does all lookups and listener wiring at
 * once. unbind() nulls every bound field, then detaches the four row listeners through the View
 * references this class keeps for that purpose. A second unbind() throws IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarMdoRechargeAndTakeLsInnerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the bindings as already cleared.
   */
  private MarMdoRechargeAndTakeLsInnerFragment target;

  /**
   * Kept apart from the target's fields because unbind() nulls those fields first and still needs
   * these views to remove their click listeners.
   */
  private View statusLlView;
  private View dateLlView;
  private View handlerLlView;
  private View waitMdoLlView;

  /**
   * Each required lookup throws if the id is absent from source or the view is of another class;
   * the quoted text names the field in that error.
   */
  public MarMdoRechargeAndTakeLsInnerFragment_ViewBinding(
      final MarMdoRechargeAndTakeLsInnerFragment target, View source) {
    this.target = target;

    View view;
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'mStatusIv'", ImageView.class);
    // Looked up untyped, then cast, so the same view can be stored as the typed field and also
    // receive a listener; the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.status_ll, "field 'mStatusLl' and method 'onViewClicked'");
    target.mStatusLl = Utils.castView(view, R.id.status_ll, "field 'mStatusLl'", LinearLayout.class);
    statusLlView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives within the debounce
    // window of the previous one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four rows share this one handler, so onViewClicked must tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mDateIv = Utils.findRequiredViewAsType(source, R.id.date_iv, "field 'mDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.date_ll, "field 'mDateLl' and method 'onViewClicked'");
    target.mDateLl = Utils.castView(view, R.id.date_ll, "field 'mDateLl'", LinearLayout.class);
    dateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHandlerTv = Utils.findRequiredViewAsType(source, R.id.handler_tv, "field 'mHandlerTv'", TextView.class);
    target.mHandlerIv = Utils.findRequiredViewAsType(source, R.id.handler_iv, "field 'mHandlerIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.handler_ll, "field 'mHandlerLl' and method 'onViewClicked'");
    target.mHandlerLl = Utils.castView(view, R.id.handler_ll, "field 'mHandlerLl'", LinearLayout.class);
    handlerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; these views only need field references.
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mWaitMdotv = Utils.findRequiredViewAsType(source, R.id.wait_mdotv, "field 'mWaitMdotv'", TextView.class);
    target.mWaitMdoIv = Utils.findRequiredViewAsType(source, R.id.wait_mdo_iv, "field 'mWaitMdoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wait_mdo_ll, "field 'mWaitMdoLl' and method 'onViewClicked'");
    target.mWaitMdoLl = Utils.castView(view, R.id.wait_mdo_ll, "field 'mWaitMdoLl'", LinearLayout.class);
    waitMdoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MarMdoRechargeAndTakeLsInnerFragment target = this.target;
    // Guards against double unbind; the local copy lets the fields be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusTv = null;
    target.mStatusIv = null;
    target.mStatusLl = null;
    target.mDateTv = null;
    target.mDateIv = null;
    target.mDateLl = null;
    target.mHandlerTv = null;
    target.mHandlerIv = null;
    target.mHandlerLl = null;
    target.mFilterLl = null;
    target.mRv = null;
    target.mSwipe = null;
    target.mWaitMdotv = null;
    target.mWaitMdoIv = null;
    target.mWaitMdoLl = null;

    // Removing listeners releases the anonymous listeners that capture the fragment, so the rows
    // no longer hold it.
    statusLlView.setOnClickListener(null);
    statusLlView = null;
    dateLlView.setOnClickListener(null);
    dateLlView = null;
    handlerLlView.setOnClickListener(null);
    handlerLlView = null;
    waitMdoLlView.setOnClickListener(null);
    waitMdoLlView = null;
  }
}
