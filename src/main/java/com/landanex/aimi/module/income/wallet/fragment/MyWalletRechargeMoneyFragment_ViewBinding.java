/*
 * Connects MyWalletRechargeMoneyFragment to its inflated layout in the Butter Knife manner. The
 * constructor finds four views under source, stores them in the fragment's fields, and routes
 * clicks on the recharge button to the fragment's onViewClicked. unbind undoes both steps and
 * works once per binding.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

import me.dkzwm.widget.fet.FormattedEditText;

public class MyWalletRechargeMoneyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only from construction until unbind; null marks the binding as cleared.
     */
    private MyWalletRechargeMoneyFragment target;

    private View rechargeBtnView;

    public MyWalletRechargeMoneyFragment_ViewBinding(final MyWalletRechargeMoneyFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception quoting the description string if the id is absent
        // or the view has another type, so the layout must contain every one of these ids.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mRechargeMoneyEt = Utils.findRequiredViewAsType(source, R.id.recharge_money_et, "field 'mRechargeMoneyEt'", ClearEditText.class);
        target.mRechargeRemarkEt = Utils.findRequiredViewAsType(source, R.id.recharge_remark_et, "field 'mRechargeRemarkEt'", FormattedEditText.class);
        view = Utils.findRequiredView(source, R.id.recharge_btn, "method 'onViewClicked'");
        // The button has no fragment field, so this reference is the only way unbind can reach it
        // to drop the listener.
        rechargeBtnView = view;
        // Debounced, so a quick double tap yields a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletRechargeMoneyFragment target = this.target;
        // A second unbind throws instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mRechargeMoneyEt = null;
        target.mRechargeRemarkEt = null;

        // Removing the listener drops the anonymous class's hold on the fragment.
        rechargeBtnView.setOnClickListener(null);
        rechargeBtnView = null;
    }
}
