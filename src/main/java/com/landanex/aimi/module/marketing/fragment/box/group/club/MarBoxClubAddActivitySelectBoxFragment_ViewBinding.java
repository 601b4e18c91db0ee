/*
 * Connects MarBoxClubAddActivitySelectBoxFragment to its inflated layout. The constructor looks up
 * the return label, list, swipe layout and total label by id and stores them in the fragment's
 * fields. It also routes taps on the commit view to onViewClicked. unbind clears those fields and
 * the listener and may run only once.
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

public class MarBoxClubAddActivitySelectBoxFragment_ViewBinding implements Unbinder {
  private MarBoxClubAddActivitySelectBoxFragment target;

  private View tvCommitView;

  public MarBoxClubAddActivitySelectBoxFragment_ViewBinding(
      final MarBoxClubAddActivitySelectBoxFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    tvCommitView = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores repeat taps that come in quick succession, so a double tap
    // does not commit twice.
    tvCommitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxClubAddActivitySelectBoxFragment target = this.target;
    // A second call fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
    target.tvTotal = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
