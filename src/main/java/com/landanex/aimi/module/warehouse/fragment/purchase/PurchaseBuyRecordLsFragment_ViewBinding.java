/*
 * Connects PurchaseBuyRecordLsFragment to its layout. The constructor finds each view id in
 * source, casts it, and assigns it to the matching fragment field. It gives three of the views
 * click listeners that forward to onViewClicked. unbind reverses all of this and can run only
 * once.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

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

public class PurchaseBuyRecordLsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private PurchaseBuyRecordLsFragment target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View ivSearchView;
    private View llPopup1View;
    private View recordSureTvView;

    public PurchaseBuyRecordLsFragment_ViewBinding(final PurchaseBuyRecordLsFragment target, View source) {
        this.target = target;

        // A missing id makes findRequiredView throw, with the quoted field description in the
        // message.
        target.mReturnIv = Utils.findRequiredViewAsType(source, R.id.returnIv, "field 'mReturnIv'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
        target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        ivSearchView = view;
        // Butter Knife's debouncing listener drops rapid repeated clicks before forwarding them to
        // the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mSupplierListStorehouseTv = Utils.findRequiredViewAsType(source, R.id.supplier_list_storehouse_tv, "field 'mSupplierListStorehouseTv'", TextView.class);
        target.mIvSupplier2 = Utils.findRequiredViewAsType(source, R.id.iv_supplier2, "field 'mIvSupplier2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'mLlPopup1' and method 'onViewClicked'");
        target.mLlPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'mLlPopup1'", LinearLayout.class);
        llPopup1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvUnderLine = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'mTvUnderLine'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mRecordSwipe = Utils.findRequiredViewAsType(source, R.id.record_swipe, "field 'mRecordSwipe'", SwipeRefreshLayout.class);
        target.mShowResultTv = Utils.findRequiredViewAsType(source, R.id.show_result_tv, "field 'mShowResultTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.record_sure_tv, "field 'mRecordSureTv' and method 'onViewClicked'");
        target.mRecordSureTv = Utils.castView(view, R.id.record_sure_tv, "field 'mRecordSureTv'", TextView.class);
        recordSureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseBuyRecordLsFragment target = this.target;
        // Calling unbind a second time throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReturnIv = null;
        target.mIvSearch = null;
        target.mRlTop = null;
        target.mSupplierListStorehouseTv = null;
        target.mIvSupplier2 = null;
        target.mLlPopup1 = null;
        target.mTvUnderLine = null;
        target.mRv = null;
        target.mRecordSwipe = null;
        target.mShowResultTv = null;
        target.mRecordSureTv = null;

        // Removing the listeners stops these views from holding the fragment through their click
        // callbacks.
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        llPopup1View.setOnClickListener(null);
        llPopup1View = null;
        recordSureTvView.setOnClickListener(null);
        recordSureTvView = null;
    }
}
