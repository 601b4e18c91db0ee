/*
 * Binds a MarketingInsightFragment's view fields to views looked up by id in an inflated layout,
 * and makes six container layouts forward their clicks to the fragment's onViewClicked. The
 * constructor resolves each id against source and assigns the result to the fragment; it also
 * keeps the six clickable containers in this object's own fields. unbind undoes the work: it nulls
 * all 25 view fields on the fragment and detaches the six click listeners. The constructor needs a
 * layout that already contains every id, and unbind succeeds only once per instance.
 */
package com.landanex.aimi.module.report.fragment.insight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.landanex.aimi.R;

public class MarketingInsightFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value here means the bindings are
   * already cleared.
   */
  private MarketingInsightFragment target;

  /**
   * Each of these six fields holds one clickable container so unbind can remove its listener after
   * the fragment's matching field is already null.
   */
  private View selectDateLlView;

  private View shareUserCountsLlView;

  private View shareCountsLlView;

  private View backUserCountsLlView;

  private View backCountsLlView;

  private View shareBackPercentLlView;

  /**
   * ButterKnife's required lookups throw if an id is absent from source or the view is not of the
   * requested class, so a layout missing any of these ids fails here instead of leaving a null
   * field.
   */
  public MarketingInsightFragment_ViewBinding(final MarketingInsightFragment target, View source) {
    this.target = target;

    // Reused for each clickable container, since each is needed both as a field value and as the
    // holder of a listener.
    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
    target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
    // Found as a plain View first so the same instance can be cast for the field and still be
    // given a listener; the description string names both uses so a lookup failure points to both.
    view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
    target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
    selectDateLlView = view;
    // The debouncing listener drops further clicks until its re-enable step runs on the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six containers call this same method with the tapped view, so the fragment must tell
        // them apart from v, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Bound without a click handler, unlike the containers around it.
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mShareUserCounts = Utils.findRequiredViewAsType(source, R.id.share_user_counts, "field 'mShareUserCounts'", TextView.class);
    target.mShareUserTv = Utils.findRequiredViewAsType(source, R.id.share_user_tv, "field 'mShareUserTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_user_counts_ll, "field 'mShareUserCountsLl' and method 'onViewClicked'");
    target.mShareUserCountsLl = Utils.castView(view, R.id.share_user_counts_ll, "field 'mShareUserCountsLl'", LinearLayout.class);
    shareUserCountsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mShareCounts = Utils.findRequiredViewAsType(source, R.id.share_counts, "field 'mShareCounts'", TextView.class);
    target.mShareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'mShareTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_counts_ll, "field 'mShareCountsLl' and method 'onViewClicked'");
    target.mShareCountsLl = Utils.castView(view, R.id.share_counts_ll, "field 'mShareCountsLl'", LinearLayout.class);
    shareCountsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBackUserCounts = Utils.findRequiredViewAsType(source, R.id.back_user_counts, "field 'mBackUserCounts'", TextView.class);
    target.mBackUserTv = Utils.findRequiredViewAsType(source, R.id.back_user_tv, "field 'mBackUserTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_user_counts_ll, "field 'mBackUserCountsLl' and method 'onViewClicked'");
    target.mBackUserCountsLl = Utils.castView(view, R.id.back_user_counts_ll, "field 'mBackUserCountsLl'", LinearLayout.class);
    backUserCountsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBackCounts = Utils.findRequiredViewAsType(source, R.id.back_counts, "field 'mBackCounts'", TextView.class);
    target.mBackTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'mBackTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_counts_ll, "field 'mBackCountsLl' and method 'onViewClicked'");
    target.mBackCountsLl = Utils.castView(view, R.id.back_counts_ll, "field 'mBackCountsLl'", LinearLayout.class);
    backCountsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mShareBackPercent = Utils.findRequiredViewAsType(source, R.id.share_back_percent, "field 'mShareBackPercent'", TextView.class);
    target.mShareBackPercentTv = Utils.findRequiredViewAsType(source, R.id.share_back_percent_tv, "field 'mShareBackPercentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_back_percent_ll, "field 'mShareBackPercentLl' and method 'onViewClicked'");
    target.mShareBackPercentLl = Utils.castView(view, R.id.share_back_percent_ll, "field 'mShareBackPercentLl'", LinearLayout.class);
    shareBackPercentLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The chart, list, swipe layout and scroll view are bound for the fragment to use directly;
    // none gets a listener here.
    target.mSalesBar = Utils.findRequiredViewAsType(source, R.id.report_sales_bar, "field 'mSalesBar'", BarChart.class);
    target.mMarketingRv = Utils.findRequiredViewAsType(source, R.id.marketing_rv, "field 'mMarketingRv'", RecyclerView.class);
    target.mMarketingSwipe = Utils.findRequiredViewAsType(source, R.id.marketing_swipe, "field 'mMarketingSwipe'", SwipeRefreshLayout.class);
    target.mMarketingScroll = Utils.findRequiredViewAsType(source, R.id.marketing_scroll, "field 'mMarketingScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fields of the fragment are
    // still reachable.
    MarketingInsightFragment target = this.target;
    // A second unbind call, or one after this point, throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from keeping the view hierarchy alive after its
    // views are gone; any later use of these fields will throw a NullPointerException.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mSelectDateTv = null;
    target.mSelectDateIv = null;
    target.mSelectDateLl = null;
    target.mFilterLl = null;
    target.mShareUserCounts = null;
    target.mShareUserTv = null;
    target.mShareUserCountsLl = null;
    target.mShareCounts = null;
    target.mShareTv = null;
    target.mShareCountsLl = null;
    target.mBackUserCounts = null;
    target.mBackUserTv = null;
    target.mBackUserCountsLl = null;
    target.mBackCounts = null;
    target.mBackTv = null;
    target.mBackCountsLl = null;
    target.mShareBackPercent = null;
    target.mShareBackPercentTv = null;
    target.mShareBackPercentLl = null;
    target.mSalesBar = null;
    target.mMarketingRv = null;
    target.mMarketingSwipe = null;
    target.mMarketingScroll = null;

    // Each anonymous listener holds the target fragment, so removing the listeners drops the
    // views' references to it before the stored views themselves are released.
    selectDateLlView.setOnClickListener(null);
    selectDateLlView = null;
    shareUserCountsLlView.setOnClickListener(null);
    shareUserCountsLlView = null;
    shareCountsLlView.setOnClickListener(null);
    shareCountsLlView = null;
    backUserCountsLlView.setOnClickListener(null);
    backUserCountsLlView = null;
    backCountsLlView.setOnClickListener(null);
    backCountsLlView = null;
    shareBackPercentLlView.setOnClickListener(null);
    shareBackPercentLlView = null;
  }
}
