/*
 * Finds four views by id and stores them in the activity's fields: the list, its refresh layout,
 * the back icon in the title and the title text. ButterKnife.bind(this) in onCreate resolves to
 * this class, and unbind nulls all four fields so the activity no longer holds the views.
 */
package com.landanex.aimi.module.sale.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDocOperationRecordActivity_ViewBinding implements Unbinder {
    private SaleDocOperationRecordActivity target;

    public SaleDocOperationRecordActivity_ViewBinding(SaleDocOperationRecordActivity target) {
        // With no source given, the search runs over the window's decor view, so it covers the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SaleDocOperationRecordActivity_ViewBinding(SaleDocOperationRecordActivity target, View source) {
        this.target = target;

        // ButterKnife throws an exception naming the field if any of these ids is missing from the
        // layout.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.stock_one_rv, "field 'mRv'", RecyclerView.class);
        target.mStockOneSwipe = Utils.findRequiredViewAsType(source, R.id.stock_one_swipe, "field 'mStockOneSwipe'", SwipeRefreshLayout.class);
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SaleDocOperationRecordActivity target = this.target;
        // A repeated unbind throws here, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mStockOneSwipe = null;
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
    }
}
