/*
 * Connects the help-voucher detail list fragment to its layout. The constructor finds the title
 * bar, list, pull-to-refresh, date-picker and top-bar views in source by id, type-checks them, and
 * assigns them to the fragment. unbind nulls the same fields again. It must be constructed on the
 * UI thread, and unbind works only once.
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarHelpVouchersDetailLsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private MarHelpVouchersDetailLsFragment target;

    @UiThread
    public MarHelpVouchersDetailLsFragment_ViewBinding(MarHelpVouchersDetailLsFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the found view is not an ImageView, naming
        // the field in the message.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mDateLl = Utils.findRequiredViewAsType(source, R.id.date_ll, "field 'mDateLl'", LinearLayout.class);
        target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarHelpVouchersDetailLsFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references keeps the fragment from holding views of a layout it no longer
        // uses.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTitleRightTv = null;
        target.mTitleRightIv = null;
        target.mRv = null;
        target.mSwipe = null;
        target.mDateLl = null;
        target.mTitleRlTop = null;
    }
}
