/*
 * Binds the four views of PreScrapOperateRecordFragment by id into its fields and releases them
 * again on unbind.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreScrapOperateRecordFragment_ViewBinding implements Unbinder {
    private PreScrapOperateRecordFragment target;

    public PreScrapOperateRecordFragment_ViewBinding(PreScrapOperateRecordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted text names the field in that error.
        target.mStockOneRv = Utils.findRequiredViewAsType(source, R.id.stock_one_rv, "field 'mStockOneRv'", RecyclerView.class);
        target.mStockOneSwipe = Utils.findRequiredViewAsType(source, R.id.stock_one_swipe, "field 'mStockOneSwipe'", SwipeRefreshLayout.class);
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PreScrapOperateRecordFragment target = this.target;
        // A second unbind call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStockOneRv = null;
        target.mStockOneSwipe = null;
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
    }
}
