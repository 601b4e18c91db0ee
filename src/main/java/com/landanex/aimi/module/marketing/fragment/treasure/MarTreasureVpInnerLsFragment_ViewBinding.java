/*
 * Binds 12 views of the list tab's layout into fields of a MarTreasureVpInnerLsFragment. It also
 * wires the status, date and handler rows to the fragment's onViewClicked(). The three clickable
 * views are kept so unbind() can detach their listeners after clearing the fields. unbind() may
 * run only once per binding object.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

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

public class MarTreasureVpInnerLsFragment_ViewBinding implements Unbinder {
  private MarTreasureVpInnerLsFragment target;

  /**
   * Set only in the constructor and read only in unbind(), where their click listeners are
   * removed.
   */
  private View statusLlView;
  private View dateLlView;
  private View handlerLlView;

  public MarTreasureVpInnerLsFragment_ViewBinding(MarTreasureVpInnerLsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'mStatusIv'", ImageView.class);
    // The row is fetched with findRequiredView and then cast in a separate step, because the same
    // view is both a field and a click source. That is why the error message names both.
    view = Utils.findRequiredView(source, R.id.status_ll, "field 'mStatusLl' and method 'onViewClicked'");
    target.mStatusLl = Utils.castView(view, R.id.status_ll, "field 'mStatusLl'", LinearLayout.class);
    statusLlView = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a double
    // tap opens the filter dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mDateIv = Utils.findRequiredViewAsType(source, R.id.date_iv, "field 'mDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.date_ll, "field 'mDateLl' and method 'onViewClicked'");
    target.mDateLl = Utils.castView(view, R.id.date_ll, "field 'mDateLl'", LinearLayout.class);
    dateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHandlerTv = Utils.findRequiredViewAsType(source, R.id.handler_tv, "field 'mHandlerTv'", TextView.class);
    target.mHandlerIv = Utils.findRequiredViewAsType(source, R.id.handler_iv, "field 'mHandlerIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.handler_ll, "field 'mHandlerLl' and method 'onViewClicked'");
    target.mHandlerLl = Utils.castView(view, R.id.handler_ll, "field 'mHandlerLl'", LinearLayout.class);
    handlerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarTreasureVpInnerLsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind() call throw.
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

    // Removing the listeners releases the anonymous listener objects, which hold a reference to
    // the fragment.
    statusLlView.setOnClickListener(null);
    statusLlView = null;
    dateLlView.setOnClickListener(null);
    dateLlView = null;
    handlerLlView.setOnClickListener(null);
    handlerLlView = null;
  }
}
