/*
 * Binds the views of a goods-insight detail fragment's layout onto its fields and routes clicks on
 * the date selection row to the fragment's onViewClicked. The constructor looks up each view by id
 * under the source root. unbind clears the fields and the listener, and it may be called only
 * once.
 */
package com.landanex.aimi.module.report.fragment.insight.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class GoodsInsightDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private GoodsInsightDetailFragment target;

  /**
   * Saved so unbind can remove the listener, whose anonymous class holds the fragment.
   */
  private View selectDateLlView;

  @UiThread
  public GoodsInsightDetailFragment_ViewBinding(final GoodsInsightDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // A lookup throws if the id is missing under source or the view has another type. The quoted
    // label names the field in that message.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
    target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
    target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
    selectDateLlView = view;
    // Debounced, so a click that arrives while an earlier one is still being handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mCusInsightRv = Utils.findRequiredViewAsType(source, R.id.cus_insight_rv, "field 'mCusInsightRv'", RecyclerView.class);
    target.mCusInsightSwipe = Utils.findRequiredViewAsType(source, R.id.cus_insight_swipe, "field 'mCusInsightSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInsightDetailFragment target = this.target;
    // Throws instead of returning quietly, so callers must discard the binding after the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mSelectDateTv = null;
    target.mSelectDateIv = null;
    target.mSelectDateLl = null;
    target.mFilterLl = null;
    target.mCusInsightRv = null;
    target.mCusInsightSwipe = null;

    // Clearing the listener releases the fragment it captured. Without this step, the row would
    // keep the fragment alive.
    selectDateLlView.setOnClickListener(null);
    selectDateLlView = null;
  }
}
