/*
 * Looks up the queue fragment's list, refresh layout, two text views and edit view in an inflated
 * layout, and stores them in the fragment's fields. Clicks on the edit view are forwarded to the
 * fragment's onViewClicked. Each lookup is required and throws when its id is missing, so the
 * constructor must run against a view that holds every id. unbind then clears the fields and the
 * listener, and may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 蜜盒队列
 *
 */
public class MarBoxClubEventBoxQueueFragment_ViewBinding implements Unbinder {
  private MarBoxClubEventBoxQueueFragment target;

  /**
   * Holds the edit view so that unbind can detach its click listener.
   */
  private View view7f090767;

  public MarBoxClubEventBoxQueueFragment_ViewBinding(final MarBoxClubEventBoxQueueFragment target,
      View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view7f090767 = view;
    // The debouncing listener drops further clicks until the first one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxClubEventBoxQueueFragment target = this.target;
    // After the first unbind the target is null, so a second call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;
    target.tvTxt = null;
    target.tvNumber = null;
    target.tvEdit = null;

    view7f090767.setOnClickListener(null);
    view7f090767 = null;
  }
}
