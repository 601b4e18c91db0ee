/*
 * Attaches the views of a ReportStatisticalMembersFragment layout to that fragment's fields, and
 * sends clicks on four of them to the fragment's onViewClicked. The constructor does all lookups
 * at once, so the layout must already contain every id listed. unbind reverses this: it nulls the
 * fields and detaches the listeners. It may run only once per binding instance.
 */
package com.landanex.aimi.module.warehouse.report.fragment.statistical;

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

public class ReportStatisticalMembersFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private ReportStatisticalMembersFragment target;

  /**
   * This and the three fields below hold the clickable views, so unbind can remove their listeners
   * after the fragment fields are already null.
   */
  private View view2131297749;

  private View view2131298169;

  private View view2131297738;

  private View view2131298167;

  public ReportStatisticalMembersFragment_ViewBinding(
      final ReportStatisticalMembersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type; the quoted text names the field in that error.
    target.mSalesShopTv = Utils.findRequiredViewAsType(source, R.id.sales_shop_tv, "field 'mSalesShopTv'", TextView.class);
    target.mSalesShopIv = Utils.findRequiredViewAsType(source, R.id.sales_shop_iv, "field 'mSalesShopIv'", ImageView.class);
    // The view is looked up once and used twice: it is cast into the field and it also receives
    // the click listener below.
    view = Utils.findRequiredView(source, R.id.sales_shop_ll, "field 'mSalesShopLl' and method 'onViewClicked'");
    target.mSalesShopLl = Utils.castView(view, R.id.sales_shop_ll, "field 'mSalesShopLl'", LinearLayout.class);
    view2131297749 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For the classify filter the TextView is the clickable view, while mSalesClassifyLl (bound
    // below) gets no listener; the other three filters listen on their LinearLayout.
    view = Utils.findRequiredView(source, R.id.sales_classify_tv, "field 'mSalesClassifyTv' and method 'onViewClicked'");
    target.mSalesClassifyTv = Utils.castView(view, R.id.sales_classify_tv, "field 'mSalesClassifyTv'", TextView.class);
    view2131298169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSalesClassifyIv = Utils.findRequiredViewAsType(source, R.id.sales_classify_iv, "field 'mSalesClassifyIv'", ImageView.class);
    target.mSalesClassifyLl = Utils.findRequiredViewAsType(source, R.id.sales_classify_ll, "field 'mSalesClassifyLl'", LinearLayout.class);
    target.mSalesRankingTv = Utils.findRequiredViewAsType(source, R.id.sales_ranking_tv, "field 'mSalesRankingTv'", TextView.class);
    target.mSalesRankingIv = Utils.findRequiredViewAsType(source, R.id.sales_ranking_iv, "field 'mSalesRankingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sales_ranking_ll, "field 'mSalesRankingLl' and method 'onViewClicked'");
    target.mSalesRankingLl = Utils.castView(view, R.id.sales_ranking_ll, "field 'mSalesRankingLl'", LinearLayout.class);
    view2131297738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSalesDateTv = Utils.findRequiredViewAsType(source, R.id.sales_dat_tv, "field 'mSalesDateTv'", TextView.class);
    target.mSalesDateIv = Utils.findRequiredViewAsType(source, R.id.sales_dat_iv, "field 'mSalesDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sales_date_ll, "field 'mSalesDateLl' and method 'onViewClicked'");
    target.mSalesDateLl = Utils.castView(view, R.id.sales_date_ll, "field 'mSalesDateLl'", LinearLayout.class);
    view2131298167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportStatisticalMembersFragment target = this.target;
    // The target was nulled by the first unbind, so calling it again fails here before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSalesShopTv = null;
    target.mSalesShopIv = null;
    target.mSalesShopLl = null;
    target.mSalesClassifyTv = null;
    target.mSalesClassifyIv = null;
    target.mSalesClassifyLl = null;
    target.mSalesRankingTv = null;
    target.mSalesRankingIv = null;
    target.mSalesRankingLl = null;
    target.mSalesDateTv = null;
    target.mSalesDateIv = null;
    target.mSalesDateLl = null;
    target.mFilterLl = null;
    target.mStatisticalRv = null;
    target.mSwipe = null;

    // Each anonymous listener captured the fragment, so it is detached here; otherwise the views
    // would keep a reference to the fragment.
    view2131297749.setOnClickListener(null);
    view2131297749 = null;
    view2131298169.setOnClickListener(null);
    view2131298169 = null;
    view2131297738.setOnClickListener(null);
    view2131297738 = null;
    view2131298167.setOnClickListener(null);
    view2131298167 = null;
  }
}
