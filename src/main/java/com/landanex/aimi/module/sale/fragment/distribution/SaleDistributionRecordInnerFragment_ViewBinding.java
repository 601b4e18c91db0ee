/*
 * Binds the fragment's six annotated view fields to views looked up by id in the inflated layout,
 * and clears them again on unbind. The constructor assigns each field from the source view and
 * fails if an id is missing or has the wrong type. unbind nulls the fields and works only once.
 */
package com.landanex.aimi.module.sale.fragment.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDistributionRecordInnerFragment_ViewBinding implements Unbinder {
  private SaleDistributionRecordInnerFragment target;

  public SaleDistributionRecordInnerFragment_ViewBinding(SaleDistributionRecordInnerFragment target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view is absent or of another
    // type.
    target.mPubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'mPubRv'", RecyclerView.class);
    target.mPubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'mPubSwipe'", SwipeRefreshLayout.class);
    target.mRecordShopTv = Utils.findRequiredViewAsType(source, R.id.record_shop_tv, "field 'mRecordShopTv'", TextView.class);
    target.mRecordShopIv = Utils.findRequiredViewAsType(source, R.id.record_shop_iv, "field 'mRecordShopIv'", ImageView.class);
    target.mRecordShopLl = Utils.findRequiredViewAsType(source, R.id.record_shop_ll, "field 'mRecordShopLl'", LinearLayout.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SaleDistributionRecordInnerFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPubRv = null;
    target.mPubSwipe = null;
    target.mRecordShopTv = null;
    target.mRecordShopIv = null;
    target.mRecordShopLl = null;
    target.mFilterLl = null;
  }
}
