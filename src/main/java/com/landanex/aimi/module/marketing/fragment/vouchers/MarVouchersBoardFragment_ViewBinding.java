/*
 * Binds the voucher board fragment's store selector, sort selector, filter row, list and
 * pull-to-refresh views into its fields, and clears them again on unbind. The constructor does all
 * lookups against the given root view at once. Unbind is the only way to release them, and it can
 * run only once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarVouchersBoardFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MarVouchersBoardFragment target;

  /**
   * Each lookup is required: ButterKnife throws if the id is missing from source and puts the
   * quoted field name in that error, so the layout must contain all nine views.
   */
  public MarVouchersBoardFragment_ViewBinding(MarVouchersBoardFragment target, View source) {
    this.target = target;

    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
    target.mStoreNameLl = Utils.findRequiredViewAsType(source, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
    target.mSortNameTv = Utils.findRequiredViewAsType(source, R.id.sort_name_tv, "field 'mSortNameTv'", TextView.class);
    target.mSortArrowIv = Utils.findRequiredViewAsType(source, R.id.sort_arrow_iv, "field 'mSortArrowIv'", ImageView.class);
    target.mSortsNameLl = Utils.findRequiredViewAsType(source, R.id.sorts_name_ll, "field 'mSortsNameLl'", LinearLayout.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mTreasureRv = Utils.findRequiredViewAsType(source, R.id.treasure_rv, "field 'mTreasureRv'", RecyclerView.class);
    target.mTreasureSwipe = Utils.findRequiredViewAsType(source, R.id.treasure_swipe, "field 'mTreasureSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarVouchersBoardFragment target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.mStoreNameTv = null;
    target.mStoreArrowIv = null;
    target.mStoreNameLl = null;
    target.mSortNameTv = null;
    target.mSortArrowIv = null;
    target.mSortsNameLl = null;
    target.mFilterLl = null;
    target.mTreasureRv = null;
    target.mTreasureSwipe = null;
  }
}
