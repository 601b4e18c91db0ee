/*
 * Binds the title bar, date selector, filter row, list and swipe-refresh views of a
 * CustomerInsightDetailFragment layout onto its fields, and sends taps on the date selector row to
 * onViewClicked. The date row view is kept so unbind can remove its listener. unbind nulls the
 * fragment fields and may run only once.
 */
package com.landanex.aimi.module.report.fragment.insight.customer;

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

public class CustomerInsightDetailFragment_ViewBinding implements Unbinder {
  private CustomerInsightDetailFragment target;

  /**
   * Reference kept solely for detaching the click listener in unbind.
   */
  private View selectDateLlView;

  public CustomerInsightDetailFragment_ViewBinding(final CustomerInsightDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
    target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
    // The description string appears in the exception thrown when the id is absent, so it names
    // both the field and the handler bound here.
    view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
    target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
    selectDateLlView = view;
    // Debouncing drops repeat clicks until the main thread re-enables them, so one burst of taps
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mCusInsightRv = Utils.findRequiredViewAsType(source, R.id.cus_insight_rv, "field 'mCusInsightRv'", RecyclerView.class);
    target.mCusInsightSwipe = Utils.findRequiredViewAsType(source, R.id.cus_insight_swipe, "field 'mCusInsightSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerInsightDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call hits the check above and throws.
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mSelectDateTv = null;
    target.mSelectDateIv = null;
    target.mSelectDateLl = null;
    target.mFilterLl = null;
    target.mCusInsightRv = null;
    target.mCusInsightSwipe = null;

    // The listener holds the fragment, and dropping it removes the view's reference to the
    // fragment.
    selectDateLlView.setOnClickListener(null);
    selectDateLlView = null;
  }
}
