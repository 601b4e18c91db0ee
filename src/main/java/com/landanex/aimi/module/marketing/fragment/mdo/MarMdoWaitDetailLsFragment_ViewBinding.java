/*
 * Connects the fragment's annotated view fields and its onViewClick handler to the inflated
 * layout, and undoes all of it in unbind. The constructor looks up each id in the source view and
 * fails if a required view is missing or has the wrong type. The two clickable rows are kept in
 * fields so that unbind can remove their listeners.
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

public class MarMdoWaitDetailLsFragment_ViewBinding implements Unbinder {
  private MarMdoWaitDetailLsFragment target;

  private View mDateLlView;

  private View mStatusLlView;

  public MarMdoWaitDetailLsFragment_ViewBinding(final MarMdoWaitDetailLsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mDateIv = Utils.findRequiredViewAsType(source, R.id.date_iv, "field 'mDateIv'", ImageView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'mStatusIv'", ImageView.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    // Clicks on the date and status rows go through DebouncingOnClickListener, which drops rapid
    // repeat clicks. They then reach onViewClick, which chooses the dialog by the view id.
    view = Utils.findRequiredView(source, R.id.date_ll, "method 'onViewClick'");
    mDateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_ll, "method 'onViewClick'");
    mStatusLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarMdoWaitDetailLsFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTv = null;
    target.mDateIv = null;
    target.mStatusTv = null;
    target.mStatusIv = null;
    target.mFilterLl = null;
    target.mRv = null;
    target.mSwipe = null;

    // Removing the row listeners stops the rows from holding a reference to the fragment.
    mDateLlView.setOnClickListener(null);
    mDateLlView = null;
    mStatusLlView.setOnClickListener(null);
    mStatusLlView = null;
  }
}
