/*
 * Connects the shipping-method screen's list, title view and commit view to its activity and
 * forwards title-view clicks to onViewClicked. The title view doubles as the click source. unbind
 * nulls all three fields and detaches the listener, throwing if the binding was already cleared.
 */
package com.landanex.aimi.module.sale.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class OrderSelectSendTypeActivity_ViewBinding implements Unbinder {
  private OrderSelectSendTypeActivity target;

  private View view7f090b04;

  public OrderSelectSendTypeActivity_ViewBinding(OrderSelectSendTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSelectSendTypeActivity_ViewBinding(final OrderSelectSendTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // One lookup serves both the tvTitle field and the click handler, and castView checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.returnTv, "field 'tvTitle'", TextView.class);
    view7f090b04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup is required even though the activity only hides the view, so a layout without
    // tv_commit makes binding throw.
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSelectSendTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvTitle = null;
    target.mTvCommit = null;

    // Detaching releases the anonymous listener that captures the activity.
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
  }
}
