/*
 * Binds the views of a fragment layout into twenty-four fields of that fragment and routes clicks
 * on eight views to the fragment's onViewClicked method. The constructor finds each id in the
 * source view, casts it to the declared type and assigns it. For each clickable view it also
 * stores the raw view in a private field and attaches a debouncing listener. unbind reverses this
 * work: it nulls the fragment fields, then removes each stored listener and drops the stored view.
 * It may be called once, after the constructor.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StoreHouseOutAndInSettleFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind nulls it, and a null here on a later unbind call triggers the
     * IllegalStateException.
     */
    private StoreHouseOutAndInSettleFragment target;

    /**
     * One field per click target. Six of them are also fragment fields, while rl_more and
     * tv_commit exist only here so unbind can clear their listeners.
     */
    private View sendWayLlView;
    private View transferStatusRlView;
    private View transferTimeLlView;
    private View storehouseManLlView;
    private View printSetLlView;
    private View remarkLlView;
    private View rlMoreView;
    private View tvCommitView;

    public StoreHouseOutAndInSettleFragment_ViewBinding(final StoreHouseOutAndInSettleFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent from source or the view is not the
        // requested class; the quoted text names the field in that message.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mSendWayNameTv = Utils.findRequiredViewAsType(source, R.id.send_way_name_tv, "field 'mSendWayNameTv'", TextView.class);
        // The view is looked up once as a View and then cast, so the same instance fills the
        // fragment field, is stored for unbind and gets the listener.
        view = Utils.findRequiredView(source, R.id.send_way_ll, "field 'mSendWayLl' and method 'onViewClicked'");
        target.mSendWayLl = Utils.castView(view, R.id.send_way_ll, "field 'mSendWayLl'", LinearLayout.class);
        sendWayLlView = view;
        // Debouncing means a second click that arrives before the first has been handled is
        // ignored, so a rapid double tap triggers onViewClicked once; the fragment tells the
        // sources apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSendTitleTv = Utils.findRequiredViewAsType(source, R.id.send_title_tv, "field 'mSendTitleTv'", TextView.class);
        target.mCountsTitleTv = Utils.findRequiredViewAsType(source, R.id.counts_title_tv, "field 'mCountsTitleTv'", TextView.class);
        target.mOutAndInCountsTv = Utils.findRequiredViewAsType(source, R.id.out_and_in_counts_tv, "field 'mOutAndInCountsTv'", TextView.class);
        target.mOutLl = Utils.findRequiredViewAsType(source, R.id.out_ll, "field 'mOutLl'", LinearLayout.class);
        target.mMoneyTitleTv = Utils.findRequiredViewAsType(source, R.id.money_title_tv, "field 'mMoneyTitleTv'", TextView.class);
        target.mOutAndInMoneyTv = Utils.findRequiredViewAsType(source, R.id.out_and_in_money_tv, "field 'mOutAndInMoneyTv'", TextView.class);
        target.mInLl = Utils.findRequiredViewAsType(source, R.id.in_ll, "field 'mInLl'", LinearLayout.class);
        target.mStoreTitleTv = Utils.findRequiredViewAsType(source, R.id.store_title_tv, "field 'mStoreTitleTv'", TextView.class);
        target.mOutAndInStoreTv = Utils.findRequiredViewAsType(source, R.id.out_and_in_store_tv, "field 'mOutAndInStoreTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.transfer_status_rl, "field 'mTransferStatusRl' and method 'onViewClicked'");
        // castView checks against LinearLayout, so the layout must declare transfer_status_rl as a
        // LinearLayout or a subclass, or binding throws when the view is created.
        target.mTransferStatusRl = Utils.castView(view, R.id.transfer_status_rl, "field 'mTransferStatusRl'", LinearLayout.class);
        transferStatusRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.time_title_tv, "field 'mTimeTitleTv'", TextView.class);
        target.mOutAndInTimeTv = Utils.findRequiredViewAsType(source, R.id.out_and_in_time_tv, "field 'mOutAndInTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.transfer_time_ll, "field 'mTransferTimeLl' and method 'onViewClicked'");
        target.mTransferTimeLl = Utils.castView(view, R.id.transfer_time_ll, "field 'mTransferTimeLl'", LinearLayout.class);
        transferTimeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mStorehouseManTv = Utils.findRequiredViewAsType(source, R.id.storehouse_man_tv, "field 'mStorehouseManTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.storehouse_man_ll, "field 'mStorehouseManLl' and method 'onViewClicked'");
        target.mStorehouseManLl = Utils.castView(view, R.id.storehouse_man_ll, "field 'mStorehouseManLl'", LinearLayout.class);
        storehouseManLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPrintSetTv = Utils.findRequiredViewAsType(source, R.id.print_set_tv, "field 'mPrintSetTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.print_set_ll, "field 'mPrintSetLl' and method 'onViewClicked'");
        target.mPrintSetLl = Utils.castView(view, R.id.print_set_ll, "field 'mPrintSetLl'", LinearLayout.class);
        printSetLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remark_ll, "field 'mRemarkLl' and method 'onViewClicked'");
        target.mRemarkLl = Utils.castView(view, R.id.remark_ll, "field 'mRemarkLl'", LinearLayout.class);
        remarkLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two amount views only display values and get no listener.
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'mTvDealAmount'", TextView.class);
        // rl_more has no fragment field; only its click is wired, which is why the description
        // names just the method.
        view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
        rlMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field before any other work makes a repeated
        // unbind fail fast rather than run twice.
        StoreHouseOutAndInSettleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields keeps it from holding views after they are detached.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mSendWayNameTv = null;
        target.mSendWayLl = null;
        target.mSendTitleTv = null;
        target.mCountsTitleTv = null;
        target.mOutAndInCountsTv = null;
        target.mOutLl = null;
        target.mMoneyTitleTv = null;
        target.mOutAndInMoneyTv = null;
        target.mInLl = null;
        target.mStoreTitleTv = null;
        target.mOutAndInStoreTv = null;
        target.mTransferStatusRl = null;
        target.mTimeTitleTv = null;
        target.mOutAndInTimeTv = null;
        target.mTransferTimeLl = null;
        target.mStorehouseManTv = null;
        target.mStorehouseManLl = null;
        target.mPrintSetTv = null;
        target.mPrintSetLl = null;
        target.mRemarkLl = null;
        target.mTvAmount = null;
        target.mTvDealAmount = null;

        // The listeners capture the fragment, so each one is removed before the stored view is
        // released; skipping this would leave the fragment reachable through the views.
        sendWayLlView.setOnClickListener(null);
        sendWayLlView = null;
        transferStatusRlView.setOnClickListener(null);
        transferStatusRlView = null;
        transferTimeLlView.setOnClickListener(null);
        transferTimeLlView = null;
        storehouseManLlView.setOnClickListener(null);
        storehouseManLlView = null;
        printSetLlView.setOnClickListener(null);
        printSetLlView = null;
        remarkLlView.setOnClickListener(null);
        remarkLlView = null;
        rlMoreView.setOnClickListener(null);
        rlMoreView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
