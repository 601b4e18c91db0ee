/*
 * Connects a fragment to the views of its inflated layout. The constructor looks up each view by
 * resource id and stores it in a field of the fragment. It also attaches click handlers that all
 * forward to the fragment's single onViewClick method, which must tell the clicked view apart by
 * its id. Eight clickable views are also kept in this object's own fields so their listeners can
 * be detached later. unbind clears the fragment's view fields, removes every listener set here,
 * and may be called at most once.
 */
package com.landanex.aimi.module.report.fragment.insight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class TheReportOfInsightIntoFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private TheReportOfInsightIntoFragment target;

  /**
   * Clickable views kept so unbind can remove their listeners; the last five of them have no
   * matching field on the fragment.
   */
  private View viewCustomerCountsTv;
  private View viewInsightOfGoodTv;
  private View viewInsightTimeLl;
  private View viewCustomerAreaLl;
  private View viewCustomerPortraitLl;
  private View viewGoodPortraitLl;
  private View viewGoodAreaLl;
  private View viewMarketingInsightLl;

  /**
   * Each lookup throws an IllegalStateException naming the field if source lacks that id, so the
   * layout must contain every id used here; findRequiredViewAsType also checks that the view has
   * the expected class.
   */
  public TheReportOfInsightIntoFragment_ViewBinding(final TheReportOfInsightIntoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so one reference feeds the typed field, the listener-holding
    // field and setOnClickListener.
    View view;
    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mInsightTimeTv = Utils.findRequiredViewAsType(source, R.id.insight_time_tv, "field 'mInsightTimeTv'", TextView.class);
    target.mInsightTimeIv = Utils.findRequiredViewAsType(source, R.id.insight_time_iv, "field 'mInsightTimeIv'", ImageView.class);
    target.mVisitCountsTv = Utils.findRequiredViewAsType(source, R.id.visit_counts_tv, "field 'mVisitCountsTv'", TextView.class);
    target.mStartCountsTv = Utils.findRequiredViewAsType(source, R.id.start_counts_tv, "field 'mStartCountsTv'", TextView.class);
    target.mNewUserCountsTv = Utils.findRequiredViewAsType(source, R.id.new_user_counts_tv, "field 'mNewUserCountsTv'", TextView.class);
    target.mAverageTimeOfUseTv = Utils.findRequiredViewAsType(source, R.id.average_time_of_use_tv, "field 'mAverageTimeOfUseTv'", TextView.class);
    target.mShareCountsTv = Utils.findRequiredViewAsType(source, R.id.share_counts_tv, "field 'mShareCountsTv'", TextView.class);
    // Looked up untyped first because this view needs both a typed field and a listener; castView
    // then enforces TextView on that same reference.
    view = Utils.findRequiredView(source, R.id.customer_counts_tv, "field 'mCustomerCountsTv' and method 'onViewClick'");
    target.mCustomerCountsTv = Utils.castView(view, R.id.customer_counts_tv, "field 'mCustomerCountsTv'", TextView.class);
    viewCustomerCountsTv = view;
    // Every listener passes the clicked view to target.onViewClick; the debouncing base class
    // ignores further clicks until its reset runs on the main thread, so a rapid double tap
    // reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mCustomerPortraitTv = Utils.findRequiredViewAsType(source, R.id.customer_portrait_tv, "field 'mCustomerPortraitTv'", TextView.class);
    target.mCustomerAreaTv = Utils.findRequiredViewAsType(source, R.id.customer_area_tv, "field 'mCustomerAreaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insight_of_good_tv, "field 'mInsightOfGoodTv' and method 'onViewClick'");
    target.mInsightOfGoodTv = Utils.castView(view, R.id.insight_of_good_tv, "field 'mInsightOfGoodTv'", TextView.class);
    viewInsightOfGoodTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mGoodPortraitTv = Utils.findRequiredViewAsType(source, R.id.good_portrait_tv, "field 'mGoodPortraitTv'", TextView.class);
    target.mGoodAreaTv = Utils.findRequiredViewAsType(source, R.id.good_area_tv, "field 'mGoodAreaTv'", TextView.class);
    target.mMarketingInsightTv = Utils.findRequiredViewAsType(source, R.id.marketing_insight_tv, "field 'mMarketingInsightTv'", TextView.class);
    target.mSomeDayVisitTv = Utils.findRequiredViewAsType(source, R.id.some_day_visit_tv, "field 'mSomeDayVisitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insight_time_ll, "field 'mInsightTimeLl' and method 'onViewClick'");
    target.mInsightTimeLl = Utils.castView(view, R.id.insight_time_ll, "field 'mInsightTimeLl'", LinearLayout.class);
    viewInsightTimeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // No listener is attached to the refresh layout here; only the reference is handed to the
    // fragment.
    target.mInsightIndexSwipe = Utils.findRequiredViewAsType(source, R.id.insight_index_swipe, "field 'mInsightIndexSwipe'", SwipeRefreshLayout.class);
    // From here on views are bound for clicks only and the fragment gets no field for them, so
    // onViewClick can only identify them by view id.
    view = Utils.findRequiredView(source, R.id.customer_area_ll, "method 'onViewClick'");
    viewCustomerAreaLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_portrait_ll, "method 'onViewClick'");
    viewCustomerPortraitLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_portrait_ll, "method 'onViewClick'");
    viewGoodPortraitLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_area_ll, "method 'onViewClick'");
    viewGoodAreaLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.marketing_insight_ll, "method 'onViewClick'");
    viewMarketingInsightLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before any clearing, making a repeated call
    // fail with the exception instead of touching stale views.
    TheReportOfInsightIntoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the fragment no longer holds references to the layout's views
    // once the bindings are released.
    target.mIvNavigation = null;
    target.mTvTitle = null;
    target.mInsightTimeTv = null;
    target.mInsightTimeIv = null;
    target.mVisitCountsTv = null;
    target.mStartCountsTv = null;
    target.mNewUserCountsTv = null;
    target.mAverageTimeOfUseTv = null;
    target.mShareCountsTv = null;
    target.mCustomerCountsTv = null;
    target.mCustomerPortraitTv = null;
    target.mCustomerAreaTv = null;
    target.mInsightOfGoodTv = null;
    target.mGoodPortraitTv = null;
    target.mGoodAreaTv = null;
    target.mMarketingInsightTv = null;
    target.mSomeDayVisitTv = null;
    target.mInsightTimeLl = null;
    target.mInsightIndexSwipe = null;

    // Each listener is removed because every anonymous listener captures target; leaving them set
    // would keep the fragment reachable from the views after unbinding.
    viewCustomerCountsTv.setOnClickListener(null);
    viewCustomerCountsTv = null;
    viewInsightOfGoodTv.setOnClickListener(null);
    viewInsightOfGoodTv = null;
    viewInsightTimeLl.setOnClickListener(null);
    viewInsightTimeLl = null;
    viewCustomerAreaLl.setOnClickListener(null);
    viewCustomerAreaLl = null;
    viewCustomerPortraitLl.setOnClickListener(null);
    viewCustomerPortraitLl = null;
    viewGoodPortraitLl.setOnClickListener(null);
    viewGoodPortraitLl = null;
    viewGoodAreaLl.setOnClickListener(null);
    viewGoodAreaLl = null;
    viewMarketingInsightLl.setOnClickListener(null);
    viewMarketingInsightLl = null;
  }
}
