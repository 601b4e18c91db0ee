/*
 * Attaches the store, sort, filter, list and swipe-refresh views of MarResaleCardBoardFragment to
 * its fields, and detaches them again. The constructor looks up each field's view by id in the
 * given root view and casts it to the field's type. unbind then nulls the same nine fields, so
 * after it the fragment holds no reference to those views. Each binding instance can be unbound
 * once.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarResaleCardBoardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, which marks the binding as
   * spent.
   */
  private MarResaleCardBoardFragment target;

  public MarResaleCardBoardFragment_ViewBinding(MarResaleCardBoardFragment target, View source) {
    this.target = target;

    // Every lookup is required: if the id is absent from source, or the view found is of another
    // class, ButterKnife throws and the message names the field quoted here.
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
    MarResaleCardBoardFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
