/*
 * Connects the fragment's eight annotated view fields to views in its inflated layout, and clears
 * them again when unbind is called. The constructor fills each field by id. unbind sets every
 * field back to null, so any use of these views after unbind finds null.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class StorehouseScanSearchResultsFragment_ViewBinding implements Unbinder {
    private StorehouseScanSearchResultsFragment target;

    /**
     * findRequiredViewAsType fails if a view with the id is missing or has the wrong class, naming
     * the field in its message.
     */
    public StorehouseScanSearchResultsFragment_ViewBinding(StorehouseScanSearchResultsFragment target, View source) {
        this.target = target;

        target.mSearchBackIv = Utils.findRequiredViewAsType(source, R.id.search_back_iv, "field 'mSearchBackIv'", ImageView.class);
        target.mSearchEtTop = Utils.findRequiredViewAsType(source, R.id.search_et_top, "field 'mSearchEtTop'", ClearEditText.class);
        target.mInnerRv = Utils.findRequiredViewAsType(source, R.id.inner_rv, "field 'mInnerRv'", RecyclerView.class);
        target.mInnerSwipe = Utils.findRequiredViewAsType(source, R.id.inner_swipe, "field 'mInnerSwipe'", SwipeRefreshLayout.class);
        target.mShowResultTv = Utils.findRequiredViewAsType(source, R.id.show_result_tv, "field 'mShowResultTv'", TextView.class);
        target.mSearchSureTv = Utils.findRequiredViewAsType(source, R.id.search_sure_tv, "field 'mSearchSureTv'", TextView.class);
        target.mSearchBottomRl = Utils.findRequiredViewAsType(source, R.id.search_bottom_rl, "field 'mSearchBottomRl'", RelativeLayout.class);
        target.mScanSearchTopTv = Utils.findRequiredViewAsType(source, R.id.scan_search_top_tv, "field 'mScanSearchTopTv'", TextView.class);
    }

    @Override
    public void unbind() {
        StorehouseScanSearchResultsFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mSearchBackIv = null;
        target.mSearchEtTop = null;
        target.mInnerRv = null;
        target.mInnerSwipe = null;
        target.mShowResultTv = null;
        target.mSearchSureTv = null;
        target.mSearchBottomRl = null;
        target.mScanSearchTopTv = null;
    }
}
