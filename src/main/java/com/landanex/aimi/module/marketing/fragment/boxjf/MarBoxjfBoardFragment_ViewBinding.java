/*
 * Binds the board fragment's store filter, sort filter, list and swipe-refresh views from the root
 * view into its fields, throwing at once if an id is missing or of the wrong type. No click
 * listeners are set here, so unbind only has to clear those fields, and it throws if called a
 * second time.
 */
package com.landanex.aimi.module.marketing.fragment.boxjf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxjfBoardFragment_ViewBinding implements Unbinder {
    private MarBoxjfBoardFragment target;

    /**
     * source must be the inflated layout holding all nine ids; store_name_ll and sorts_name_ll are
     * bound as plain fields, so any click handling for them is the fragment's own.
     */
    public MarBoxjfBoardFragment_ViewBinding(MarBoxjfBoardFragment target, View source) {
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
        MarBoxjfBoardFragment target = this.target;
        // target is nulled just below, so this check is what turns a repeated unbind into an
        // exception.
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
