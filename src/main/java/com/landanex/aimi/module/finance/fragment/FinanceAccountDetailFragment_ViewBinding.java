/*
 * Binds FinanceAccountDetailFragment's view fields and routes clicks from four rows to its
 * onViewClicked. The constructor assigns each typed view into the fragment, then finds the four
 * clickable rows, keeps each in a private field and attaches a debouncing listener that calls back
 * into the fragment. unbind reverses all of it: it clears the fragment fields, detaches the four
 * listeners and drops the stored rows. The stored rows exist because the fragment has no fields
 * for them, so only this object can reach them to remove the listeners.
 */
package com.landanex.aimi.module.finance.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class FinanceAccountDetailFragment_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; null means the binding was already released.
     */
    private FinanceAccountDetailFragment target;

    private View rlMoreView;
    private View rlMoneyFlowView;
    private View rlBookView;
    private View rlTransferView;

    /**
     * target is final so the anonymous listeners below can capture it and call into the fragment.
     */
    public FinanceAccountDetailFragment_ViewBinding(final FinanceAccountDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view is another
        // class, so a layout that drops one of these views fails at binding time.
        target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.edtNameAccountDetail = Utils.findRequiredViewAsType(source, R.id.edt_name_account_detail, "field 'edtNameAccountDetail'", EditText.class);
        target.edtSurplusAccountDetail = Utils.findRequiredViewAsType(source, R.id.edt_surplus_account_detail, "field 'edtSurplusAccountDetail'", EditText.class);
        target.tvPayWayAccountDetail = Utils.findRequiredViewAsType(source, R.id.tv_pay_way_account_detail, "field 'tvPayWayAccountDetail'", TextView.class);
        target.rlPayWayAccountDetail = Utils.findRequiredViewAsType(source, R.id.rl_pay_way_account_detail, "field 'rlPayWayAccountDetail'", RelativeLayout.class);
        target.edtNumberAccountDetail = Utils.findRequiredViewAsType(source, R.id.edt_number_account_detail, "field 'edtNumberAccountDetail'", EditText.class);
        target.edtHolderAccountDetail = Utils.findRequiredViewAsType(source, R.id.edt_holder_account_detail, "field 'edtHolderAccountDetail'", EditText.class);
        target.edtRemarkAccountDetail = Utils.findRequiredViewAsType(source, R.id.edt_remark_account_detail, "field 'edtRemarkAccountDetail'", EditText.class);
        target.tvHandlerAccountDetail = Utils.findRequiredViewAsType(source, R.id.tv_handler_account_detail, "field 'tvHandlerAccountDetail'", TextView.class);
        target.rlHandlerAccountDetail = Utils.findRequiredViewAsType(source, R.id.rl_handler_account_detail, "field 'rlHandlerAccountDetail'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_more_account_detail, "method 'onViewClicked'");
        rlMoreView = view;
        // ButterKnife's DebouncingOnClickListener ignores any further click, on any bound view,
        // until the main thread has run past the click it just accepted, so a fast double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_money_flow_account_detail, "method 'onViewClicked'");
        rlMoneyFlowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_book_account_detail, "method 'onViewClicked'");
        rlBookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_transfer_account_detail, "method 'onViewClicked'");
        rlTransferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FinanceAccountDetailFragment target = this.target;
        // this.target is cleared on the next line, so a repeated unbind lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnTv = null;
        target.rlTop = null;
        target.edtNameAccountDetail = null;
        target.edtSurplusAccountDetail = null;
        target.tvPayWayAccountDetail = null;
        target.rlPayWayAccountDetail = null;
        target.edtNumberAccountDetail = null;
        target.edtHolderAccountDetail = null;
        target.edtRemarkAccountDetail = null;
        target.tvHandlerAccountDetail = null;
        target.rlHandlerAccountDetail = null;

        // Each anonymous listener captures the fragment, so a listener left on a view would keep
        // the fragment reachable from the view tree.
        rlMoreView.setOnClickListener(null);
        rlMoreView = null;
        rlMoneyFlowView.setOnClickListener(null);
        rlMoneyFlowView = null;
        rlBookView.setOnClickListener(null);
        rlBookView = null;
        rlTransferView.setOnClickListener(null);
        rlTransferView = null;
    }
}
