/*
 * Connects SaleBrandLsFragment's fields to the views with matching ids in the given layout, and
 * sends clicks on the search icon and the cancel text to its onViewClicked. The constructor fills
 * each field and attaches the two click handlers. unbind reverses this by nulling the fields and
 * detaching the handlers, and it may run only once.
 */
package com.landanex.aimi.module.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class SaleBrandLsFragment_ViewBinding implements Unbinder {
    private SaleBrandLsFragment target;

    /**
     * Kept so unbind can still detach the click handlers after the fragment's fields are cleared.
     */
    private View viewTitleRightIv;
    private View viewTvCancel;

    public SaleBrandLsFragment_ViewBinding(SaleBrandLsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in the message.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mPopBrandRv = Utils.findRequiredViewAsType(source, R.id.pop_brand_rv, "field 'mPopBrandRv'", RecyclerView.class);
        target.mBrandSwipe = Utils.findRequiredViewAsType(source, R.id.brand_swipe, "field 'mBrandSwipe'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'ivGotoSearch' and method 'onViewClicked'");
        target.ivGotoSearch = Utils.castView(view, R.id.title_right_iv, "field 'ivGotoSearch'", ImageView.class);
        viewTitleRightIv = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so one tap
        // cannot call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'rlTopTitle'", RelativeLayout.class);
        target.llTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleBrandLsFragment target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so the binding no longer holds the fragment; the local copy
        // is used for the clearing below.
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mPopBrandRv = null;
        target.mBrandSwipe = null;
        target.ivGotoSearch = null;
        target.rlTopTitle = null;
        target.llTopSearch = null;
        target.edtSearch = null;
        target.tvCancel = null;

        // Detaching the handlers stops a late click from calling onViewClicked after the fields
        // above have become null.
        viewTitleRightIv.setOnClickListener(null);
        viewTitleRightIv = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
