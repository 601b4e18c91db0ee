/*
 * Connects MarTreasureBoardFragment to its inflated layout, ButterKnife style. The constructor
 * finds nine views under the given root by id and writes them into the fragment's package-visible
 * fields, checking each one's type. unbind clears those fields and the stored target, so the
 * fragment stops holding views once its layout is gone.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarTreasureBoardFragment_ViewBinding implements Unbinder {
  private MarTreasureBoardFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view is not of the
   * requested class. The quoted field name appears only in that error message, so the layout must
   * contain every listed id.
   */
  public MarTreasureBoardFragment_ViewBinding(MarTreasureBoardFragment target, View source) {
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
    MarTreasureBoardFragment target = this.target;
    // A second unbind on the same binding throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means only the first call ever reaches the field resets.
    this.target = null;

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
