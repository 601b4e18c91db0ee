/*
 * Connects IncomeRevenueDetailFragment's six view fields to the layout: return label, list,
 * refresh layout, year label, arrow icon and divider. It also forwards debounced clicks on
 * ll_pop_time to onViewClicked(), which opens the year menu. The constructor must complete before
 * the fragment uses those fields. unbind() nulls the fields, detaches the listener and throws if
 * it is called a second time.
 */
package com.landanex.aimi.module.income.revenue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeRevenueDetailFragment_ViewBinding implements Unbinder {
  private IncomeRevenueDetailFragment target;

  /**
   * ll_pop_time has no field on the fragment, so this reference is kept only so unbind() can
   * remove its listener.
   */
  private View llPopTimeView;

  public IncomeRevenueDetailFragment_ViewBinding(final IncomeRevenueDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvPopTime = Utils.findRequiredViewAsType(source, R.id.tv_pop_time, "field 'tvPopTime'", TextView.class);
    target.ivPopTime = Utils.findRequiredViewAsType(source, R.id.iv_pop_time, "field 'ivPopTime'", ImageView.class);
    // The divider field is declared as a plain View, so it is assigned without a type cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.ll_pop_time, "method 'onViewClicked'");
    llPopTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IncomeRevenueDetailFragment target = this.target;
    // A null target means the bindings were already released, so repeating unbind() is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
    target.tvPopTime = null;
    target.ivPopTime = null;
    target.line = null;

    // Detaching the listener releases the anonymous class's hold on the fragment.
    llPopTimeView.setOnClickListener(null);
    llPopTimeView = null;
  }
}
