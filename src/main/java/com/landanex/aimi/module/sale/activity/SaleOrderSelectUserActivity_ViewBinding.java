/*
 * Attaches SaleOrderSelectUserActivity's list, return view and commit view, and sends clicks on
 * the return view to onViewClicked through a debouncing listener. The return view is also stored
 * as the tvTitle field, so the title text lands on it. unbind clears all three fields and the
 * listener once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleOrderSelectUserActivity_ViewBinding implements Unbinder {
  private SaleOrderSelectUserActivity target;

  private View returnTvView;

  public SaleOrderSelectUserActivity_ViewBinding(SaleOrderSelectUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleOrderSelectUserActivity_ViewBinding(final SaleOrderSelectUserActivity target,
      View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'tvTitle' and method 'onViewClicked'");
    // The view found for returnTv is cast to TextView and kept as tvTitle, so one view serves as
    // title and back button.
    target.tvTitle = Utils.castView(view, R.id.returnTv, "field 'tvTitle'", TextView.class);
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleOrderSelectUserActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvTitle = null;
    target.tv_commit = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
