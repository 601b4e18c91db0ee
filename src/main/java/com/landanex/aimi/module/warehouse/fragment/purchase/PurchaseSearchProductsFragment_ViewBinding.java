/*
 * ButterKnife binding for PurchaseSearchProductsFragment. The constructor looks up each of the
 * eight views by id in the source view and assigns them to the fragment's fields. unbind clears
 * those fields and drops the target.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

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

public class PurchaseSearchProductsFragment_ViewBinding implements Unbinder {
    private PurchaseSearchProductsFragment target;

    public PurchaseSearchProductsFragment_ViewBinding(PurchaseSearchProductsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent or the view has
        // another type.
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
        PurchaseSearchProductsFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the fragment from keeping the old view tree alive after
        // unbinding.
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
