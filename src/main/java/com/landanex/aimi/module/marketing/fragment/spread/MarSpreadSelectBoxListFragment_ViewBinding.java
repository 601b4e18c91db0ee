/*
 * Attaches MarSpreadSelectBoxListFragment's ten view fields to their views in the given layout and
 * sends clicks from tv_sure, ll_pop_price and ll_pop_level to onViewClicked, which tells them
 * apart by id. The constructor does all the lookups, and unbind undoes them. The click views are
 * kept in fields so that unbind can detach their listeners.
 */
package com.landanex.aimi.module.marketing.fragment.spread;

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

public class MarSpreadSelectBoxListFragment_ViewBinding implements Unbinder {
  private MarSpreadSelectBoxListFragment target;

  /**
   * Holds the tv_sure view, which serves both as the tvSure field and as a click source, so unbind
   * can remove its listener.
   */
  private View view7f09135b;

  private View view7f0907f9;

  private View view7f0907f6;

  public MarSpreadSelectBoxListFragment_ViewBinding(MarSpreadSelectBoxListFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.mTvPopLevel = Utils.findRequiredViewAsType(source, R.id.tv_pop_level, "field 'mTvPopLevel'", TextView.class);
    target.mIvPopLevel = Utils.findRequiredViewAsType(source, R.id.iv_pop_level, "field 'mIvPopLevel'", ImageView.class);
    target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
    target.mIvPopPrice = Utils.findRequiredViewAsType(source, R.id.iv_pop_price, "field 'mIvPopPrice'", ImageView.class);
    target.mLlPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // A required lookup fails at once if the layout lacks the id, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f09135b = view;
    // DebouncingOnClickListener ignores a repeat click that arrives right after one it has already
    // handled, so a double tap on confirm gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_price, "method 'onViewClicked'");
    view7f0907f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_level, "method 'onViewClicked'");
    view7f0907f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarSpreadSelectBoxListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.mTvPopLevel = null;
    target.mIvPopLevel = null;
    target.mTvPopPrice = null;
    target.mIvPopPrice = null;
    target.mLlPop = null;
    target.mRv = null;
    target.mSwipe = null;
    target.tvTotal = null;
    target.tvSure = null;

    // Detaches the three click listeners so the views no longer call into the fragment after
    // unbinding.
    view7f09135b.setOnClickListener(null);
    view7f09135b = null;
    view7f0907f9.setOnClickListener(null);
    view7f0907f9 = null;
    view7f0907f6.setOnClickListener(null);
    view7f0907f6 = null;
  }
}
