/*
 * ButterKnife binding for the fragment. The constructor fills every @BindView field from the
 * inflated view and sends clicks on the store and date headers to onViewClicked. unbind nulls
 * those fields, detaches both click listeners and can run only once per binding.
 */
package com.landanex.aimi.module.report.fragment.purchase.third;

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

public class TheReportOfPurchaseThirdFragment_ViewBinding implements Unbinder {
  private TheReportOfPurchaseThirdFragment target;

  /**
   * The store header, kept so unbind can remove its listener.
   */
  private View view7f090ed6;

  /**
   * The date header, kept for the same reason.
   */
  private View view7f090e68;

  /**
   * Each findRequired call throws if its id is missing from the layout, so a layout without one of
   * these views fails here rather than later.
   */
  public TheReportOfPurchaseThirdFragment_ViewBinding(final TheReportOfPurchaseThirdFragment target,
      View view) {
    this.target = target;

    target.mStoreNameTv = Utils.findRequiredViewAsType(view, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mStoreArrowIv = Utils.findRequiredViewAsType(view, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
    View view1 = Utils.findRequiredView(view, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClicked'");
    target.mStoreNameLl = Utils.castView(view1, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
    view7f090ed6 = view1;
    // DebouncingOnClickListener filters repeated rapid clicks, so a double tap does not open two
    // popups.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSortNameTv = Utils.findRequiredViewAsType(view, R.id.sort_name_tv, "field 'mSortNameTv'", TextView.class);
    target.mSortArrowIv = Utils.findRequiredViewAsType(view, R.id.sort_arrow_iv, "field 'mSortArrowIv'", ImageView.class);
    View view2 = Utils.findRequiredView(view, R.id.sorts_name_ll, "field 'mSortsNameLl' and method 'onViewClicked'");
    target.mSortsNameLl = Utils.castView(view2, R.id.sorts_name_ll, "field 'mSortsNameLl'", LinearLayout.class);
    view7f090e68 = view2;
    // The date header goes to the same onViewClicked, which tells the two apart by view id.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(view, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mReportPurchaseRv = Utils.findRequiredViewAsType(view, R.id.report_purchase_rv, "field 'mReportPurchaseRv'", RecyclerView.class);
    target.mReportPurchaseSwipe = Utils.findRequiredViewAsType(view, R.id.report_purchase_swipe, "field 'mReportPurchaseSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TheReportOfPurchaseThirdFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreNameTv = null;
    target.mStoreArrowIv = null;
    target.mStoreNameLl = null;
    target.mSortNameTv = null;
    target.mSortArrowIv = null;
    target.mSortsNameLl = null;
    target.mFilterLl = null;
    target.mReportPurchaseRv = null;
    target.mReportPurchaseSwipe = null;

    // Each anonymous listener holds target, so removing it keeps the views from holding on to the
    // fragment after unbinding.
    view7f090ed6.setOnClickListener(null);
    view7f090ed6 = null;
    view7f090e68.setOnClickListener(null);
    view7f090e68 = null;
  }
}
