/*
 * Binds the views of a StoreHouseMergeSettleFragment layout to the fragment's fields and sends
 * clicks on six views to the fragment's single onViewClicked handler. unbind undoes both. The
 * constructor looks up every view under the given source view, fills fifteen fields and attaches
 * six click listeners. It also keeps each clickable view in a private field so that unbind can
 * later detach its listener. unbind may run only once per binding: it clears target first, so a
 * second call throws.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 合并结算
 *
 */

public class StoreHouseMergeSettleFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views and handles the clicks. unbind sets it to null, and that
     * null is how a repeated unbind is detected.
     */
    private StoreHouseMergeSettleFragment target;

    /**
     * Views that carry a click listener. They are kept only so unbind can remove each listener,
     * and each is nulled right after.
     */
    private View view2131300504;
    private View view2131300662;
    private View view2131300628;
    private View view2131300671;
    private View view2131300684;
    private View view2131300720;

    /**
     * Every lookup is required. If source has no view with an id, or the view is not the requested
     * class, the Utils call throws IllegalStateException and names the quoted field or method in
     * its message. Binding then stops partway.
     */
    public StoreHouseMergeSettleFragment_ViewBinding(final StoreHouseMergeSettleFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mMergeAddressRv = Utils.findRequiredViewAsType(source, R.id.merge_address_rv, "field 'mMergeAddressRv'", RecyclerView.class);
        target.mSendWayNameTv = Utils.findRequiredViewAsType(source, R.id.send_way_name_tv, "field 'mSendWayNameTv'", TextView.class);
        target.mStoreTitleTv = Utils.findRequiredViewAsType(source, R.id.store_title_tv, "field 'mStoreTitleTv'", TextView.class);
        target.mOutAndInStoreTv = Utils.findRequiredViewAsType(source, R.id.out_and_in_store_tv, "field 'mOutAndInStoreTv'", TextView.class);
        target.mTransferStatusRl = Utils.findRequiredViewAsType(source, R.id.transfer_status_rl, "field 'mTransferStatusRl'", LinearLayout.class);
        target.mTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.time_title_tv, "field 'mTimeTitleTv'", TextView.class);
        target.mOutAndInTimeTv = Utils.findRequiredViewAsType(source, R.id.out_and_in_time_tv, "field 'mOutAndInTimeTv'", TextView.class);
        target.mStorehouseManTv = Utils.findRequiredViewAsType(source, R.id.storehouse_man_tv, "field 'mStorehouseManTv'", TextView.class);
        // A view that is both a field and a click source is found once as a plain View and then
        // cast for the field. That same instance also gets the listener, so the field and the
        // click source never differ.
        View view_e = Utils.findRequiredView(source, R.id.storehouse_man_ll, "field 'mStorehouseManLl' and method 'onViewClicked'");
        target.mStorehouseManLl = Utils.castView(view_e, R.id.storehouse_man_ll, "field 'mStorehouseManLl'", LinearLayout.class);
        view2131300671 = view_e;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a quick double tap does not run the handler twice.
        view_e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views share this one handler. It receives the clicked view,
                // which is how it can tell the sources apart.
                target.onViewClicked(v);
            }
        });
        target.mPrintSetTv = Utils.findRequiredViewAsType(source, R.id.print_set_tv, "field 'mPrintSetTv'", TextView.class);
        View view_f = Utils.findRequiredView(source, R.id.remark_ll, "field 'mRemarkLl' and method 'onViewClicked'");
        target.mRemarkLl = Utils.castView(view_f, R.id.remark_ll, "field 'mRemarkLl'", LinearLayout.class);
        view2131300684 = view_f;
        view_f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'mTvDealAmount'", TextView.class);
        // view_f is reused for the click-only views from here on. These have no field on the
        // fragment, so the private listener field is their only stored reference.
        view_f = Utils.findRequiredView(source, R.id.print_set_ll, "method 'onViewClicked'");
        view2131300628 = view_f;
        view_f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view_f = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view2131300720 = view_f;
        view_f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view_f = Utils.findRequiredView(source, R.id.send_way_ll, "method 'onViewClicked'");
        view2131300662 = view_f;
        view_f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view_f = Utils.findRequiredView(source, R.id.transfer_time_ll, "method 'onViewClicked'");
        view2131300504 = view_f;
        view_f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field. The fragment's fields below can
        // still be nulled, and any later unbind fails fast.
        StoreHouseMergeSettleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its hold on the view hierarchy, so those views
        // can be collected even if the fragment object lives longer.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mMergeAddressRv = null;
        target.mSendWayNameTv = null;
        target.mStoreTitleTv = null;
        target.mOutAndInStoreTv = null;
        target.mTransferStatusRl = null;
        target.mTimeTitleTv = null;
        target.mOutAndInTimeTv = null;
        target.mStorehouseManTv = null;
        target.mStorehouseManLl = null;
        target.mPrintSetTv = null;
        target.mRemarkLl = null;
        target.mTvAmount = null;
        target.mTvDealAmount = null;

        // Each anonymous listener captures target, so removing the listeners cuts the path from
        // these views back to the fragment.
        view2131300671.setOnClickListener(null);
        view2131300671 = null;
        view2131300684.setOnClickListener(null);
        view2131300684 = null;
        view2131300628.setOnClickListener(null);
        view2131300628 = null;
        view2131300720.setOnClickListener(null);
        view2131300720 = null;
        view2131300662.setOnClickListener(null);
        view2131300662 = null;
        view2131300504.setOnClickListener(null);
        view2131300504 = null;
    }
}
