/*
 * Connects MarCbcGroupSelectGoodsFragment to its layout. The constructor stores the title, list,
 * refresh and total views on the fragment and routes taps on the commit button to its
 * onViewClicked. unbind clears those fields and detaches the listener, and calling it a second
 * time throws because the target is already null.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarCbcGroupSelectGoodsFragment_ViewBinding implements Unbinder {
  private MarCbcGroupSelectGoodsFragment target;

  /**
   * Commit button, kept only so unbind can remove its listener, since the fragment has no field
   * for it.
   */
  private View view7f0910eb;

  public MarCbcGroupSelectGoodsFragment_ViewBinding(final MarCbcGroupSelectGoodsFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f0910eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the fragment's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarCbcGroupSelectGoodsFragment target = this.target;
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
