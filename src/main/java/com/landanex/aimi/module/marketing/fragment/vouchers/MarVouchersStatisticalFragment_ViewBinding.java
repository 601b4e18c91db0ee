/*
 * Binds the statistics fragment's views and its time filter click for one root view, and undoes
 * that in unbind. The constructor looks up each required view by id and casts it to the field's
 * type, then wires pay_ll so that a click calls onViewClick. unbind clears every field set here
 * and removes that click listener; calling it twice throws.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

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

public class MarVouchersStatisticalFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is null after unbind, which is how a second unbind is detected.
   */
  private MarVouchersStatisticalFragment target;

  /**
   * The pay_ll view is kept so unbind can remove its click listener.
   */
  private View view7f09098a;

  @UiThread
  public MarVouchersStatisticalFragment_ViewBinding(final MarVouchersStatisticalFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or the view has another type;
    // the string names the field in that error.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mInMoneyTv = Utils.findRequiredViewAsType(source, R.id.in_money_tv, "field 'mInMoneyTv'", TextView.class);
    target.mOutMoneyTv = Utils.findRequiredViewAsType(source, R.id.out_money_tv, "field 'mOutMoneyTv'", TextView.class);
    target.mGiveMoneyTv = Utils.findRequiredViewAsType(source, R.id.give_money_tv, "field 'mGiveMoneyTv'", TextView.class);
    target.mTreasureRv = Utils.findRequiredViewAsType(source, R.id.treasure_rv, "field 'mTreasureRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    // The pay_ll view has no field of its own and is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.pay_ll, "method 'onViewClick'");
    view7f09098a = view;
    // DebouncingOnClickListener passes clicks on to onViewClick, ignoring a click that comes right
    // after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarVouchersStatisticalFragment target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so a later unbind is refused.
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightTv = null;
    target.mTitleRightIv = null;
    target.mStoreNameTv = null;
    target.mStoreArrowIv = null;
    target.mPayTv = null;
    target.mPayIv = null;
    target.mFilterLl = null;
    target.mInMoneyTv = null;
    target.mOutMoneyTv = null;
    target.mGiveMoneyTv = null;
    target.mTreasureRv = null;
    target.mSwipe = null;

    // The listener is removed from the view itself, because that view can outlive the fragment's
    // fields.
    view7f09098a.setOnClickListener(null);
    view7f09098a = null;
  }
}
