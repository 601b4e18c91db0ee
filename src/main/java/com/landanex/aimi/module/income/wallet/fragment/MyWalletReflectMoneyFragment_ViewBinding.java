/*
 * Binds the eleven annotated fields of MyWalletReflectMoneyFragment to views found under source,
 * and wires the account type row and the submit button to onViewClicked. unbind nulls each field
 * and detaches both listeners; a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class MyWalletReflectMoneyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which clears it first so a repeated unbind is
     * detected.
     */
    private MyWalletReflectMoneyFragment target;

    /**
     * These two references let unbind remove the listeners after the fragment's matching fields
     * have been nulled.
     */
    private View accountTypeLlView;
    private View reflectBtnClickView;

    public MyWalletReflectMoneyFragment_ViewBinding(final MyWalletReflectMoneyFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mAccountTypeTv = Utils.findRequiredViewAsType(source, R.id.account_type_tv, "field 'mAccountTypeTv'", TextView.class);
        target.mAccountTypeIv = Utils.findRequiredViewAsType(source, R.id.account_type_iv, "field 'mAccountTypeIv'", ImageView.class);
        // Found once as a plain View, so the same instance both fills the field through castView's
        // type check and receives the click listener.
        view = Utils.findRequiredView(source, R.id.account_type_ll, "field 'mAccountTypeLl' and method 'onViewClicked'");
        target.mAccountTypeLl = Utils.castView(view, R.id.account_type_ll, "field 'mAccountTypeLl'", LinearLayout.class);
        accountTypeLlView = view;
        // The listener captures target, keeping the fragment reachable until unbind removes it;
        // debouncing collapses quick repeat taps into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRflectMoneyEt = Utils.findRequiredViewAsType(source, R.id.reflect_money_et, "field 'mRflectMoneyEt'", ClearEditText.class);
        // This is the container that the fragment later fills with its available-amount rows.
        target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
        target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.service_charge_tv, "field 'mServiceChargeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reflect_btn, "field 'mReflectBtn' and method 'onViewClicked'");
        target.mReflectBtn = Utils.castView(view, R.id.reflect_btn, "field 'mReflectBtn'", TextView.class);
        reflectBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The last two lookups only fill fields; no listener is registered on them.
        target.mRootReflectLl = Utils.findRequiredViewAsType(source, R.id.root_reflect_ll, "field 'mRootReflectLl'", LinearLayout.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyWalletReflectMoneyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mAccountTypeTv = null;
        target.mAccountTypeIv = null;
        target.mAccountTypeLl = null;
        target.mRflectMoneyEt = null;
        target.mAutoLineLayout = null;
        target.mServiceChargeTv = null;
        target.mReflectBtn = null;
        target.mRootReflectLl = null;
        target.mFilterLl = null;

        // Listeners are detached through the saved views, because the matching fragment fields
        // were just nulled.
        accountTypeLlView.setOnClickListener(null);
        accountTypeLlView = null;
        reflectBtnClickView.setOnClickListener(null);
        reflectBtnClickView = null;
    }
}
