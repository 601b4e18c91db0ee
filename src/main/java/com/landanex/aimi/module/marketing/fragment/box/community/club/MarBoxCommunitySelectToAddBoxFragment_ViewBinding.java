/*
 * Binds the fragment's views by id and sends clicks on tv_commit to onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener, and may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.club;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxCommunitySelectToAddBoxFragment_ViewBinding implements Unbinder {
  private MarBoxCommunitySelectToAddBoxFragment target;

  /**
   * Kept so unbind can detach the click listener from the commit view.
   */
  private View view7f0910eb;

  public MarBoxCommunitySelectToAddBoxFragment_ViewBinding(
      final MarBoxCommunitySelectToAddBoxFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time when the layout lacks the id or the view has
    // another type.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f0910eb = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables, so a quick
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxCommunitySelectToAddBoxFragment target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
    target.tvTotal = null;

    view7f0910eb.setOnClickListener(null);
    view7f0910eb = null;
  }
}
