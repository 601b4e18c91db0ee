/*
 * Connects the detail fragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's matching field. It also routes clicks on ll_pop_time
 * through a debouncing listener to onViewClicked. unbind clears those fields and the listener, and
 * can succeed only once.
 */
package com.landanex.aimi.module.income.my_recommend.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeMyRecommendDetailFragment_ViewBinding implements Unbinder {
  private IncomeMyRecommendDetailFragment target;

  /**
   * Held so that unbind can remove the click listener from the same view.
   */
  private View view7f0907fd;

  public IncomeMyRecommendDetailFragment_ViewBinding(
      final IncomeMyRecommendDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvPopTime = Utils.findRequiredViewAsType(source, R.id.tv_pop_time, "field 'tvPopTime'", TextView.class);
    target.ivPopTime = Utils.findRequiredViewAsType(source, R.id.iv_pop_time, "field 'ivPopTime'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.ll_pop_time, "method 'onViewClicked'");
    view7f0907fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IncomeMyRecommendDetailFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
    target.tvPopTime = null;
    target.ivPopTime = null;
    target.line = null;

    view7f0907fd.setOnClickListener(null);
    view7f0907fd = null;
  }
}
