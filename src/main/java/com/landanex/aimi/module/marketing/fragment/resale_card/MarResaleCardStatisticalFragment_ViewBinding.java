/*
 * Connects MarResaleCardStatisticalFragment to its layout. The constructor looks up each view by
 * id, fails fast if one is missing or has the wrong type, and stores it in the matching field.
 * Clicks on the store and date filter rows go to target.onViewClick. unbind nulls every field and
 * detaches both click listeners, and a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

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
import com.landanex.aimi.shared.widget.FitTextView;

/**
 * Holds the fragment and the two clickable rows between binding and unbind.
 */
public class MarResaleCardStatisticalFragment_ViewBinding implements Unbinder {
  private MarResaleCardStatisticalFragment target;

  /**
   * Store row, kept so unbind can remove its listener.
   */
  private View view7f090ed6;

  /**
   * Date row, kept for the same reason.
   */
  private View view7f09098a;

  /**
   * Every lookup here is required, so a layout without one of these ids fails at bind time instead
   * of leaving a null field.
   */
  public MarResaleCardStatisticalFragment_ViewBinding(
      final MarResaleCardStatisticalFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv,
        "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv,
        "field 'mTitleContentTv'", FitTextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv,
        "field 'mTitleRightIv'", ImageView.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
    // The store row is both stored in its field and given a click handler, so it is fetched once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClick'");
    target.mStoreNameLl = Utils.castView(view, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
    view7f090ed6 = view;
    // Debounced listener: rapid repeat taps on the row do not each open the menu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
    // Same wiring for the date row, which also goes to onViewClick.
    view = Utils.findRequiredView(source, R.id.pay_ll, "field 'mPayLl' and method 'onViewClick'");
    target.mPayLl = Utils.castView(view, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
    view7f09098a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mInMoneyTv = Utils.findRequiredViewAsType(source, R.id.in_money_tv, "field 'mInMoneyTv'", TextView.class);
    target.mOutMoneyTv = Utils.findRequiredViewAsType(source, R.id.out_money_tv, "field 'mOutMoneyTv'", TextView.class);
    target.mTreasureRv = Utils.findRequiredViewAsType(source, R.id.treasure_rv, "field 'mTreasureRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  /**
   * Clears target first, so a second unbind is caught by the null check.
   */
  @Override
  public void unbind() {
    MarResaleCardStatisticalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mStoreNameTv = null;
    target.mStoreArrowIv = null;
    target.mStoreNameLl = null;
    target.mPayTv = null;
    target.mPayIv = null;
    target.mPayLl = null;
    target.mFilterLl = null;
    target.mInMoneyTv = null;
    target.mOutMoneyTv = null;
    target.mTreasureRv = null;
    target.mSwipe = null;

    // Detaching the listeners stops a late click from calling into a fragment whose fields are
    // already null.
    view7f090ed6.setOnClickListener(null);
    view7f090ed6 = null;
    view7f09098a.setOnClickListener(null);
    view7f09098a = null;
  }
}
