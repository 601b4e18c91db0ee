/*
 * Binds the add-phone fragment's views from an inflated layout into the fragment's fields and
 * routes taps on the add button to the fragment's onViewClick. The constructor must run after
 * `source` is inflated. Each lookup throws if the id is missing or the view has the wrong type.
 * unbind reverses the work and can run only once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.sms.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarketingSmsAddPhoneFragment_ViewBinding implements Unbinder {
    private MarketingSmsAddPhoneFragment target;

    /**
     * The raw button view is kept so unbind can detach its listener after the typed field on the
     * fragment has been nulled.
     */
    private View addPhoneBtnView;

    public MarketingSmsAddPhoneFragment_ViewBinding(final MarketingSmsAddPhoneFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", FormattedEditText.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", FormattedEditText.class);
        target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mEtCompany'", FormattedEditText.class);
        target.mEtPhoneRemark = Utils.findRequiredViewAsType(source, R.id.et_phone_remark, "field 'mEtPhoneRemark'", FormattedEditText.class);
        target.mHandlerLl = Utils.findRequiredViewAsType(source, R.id.handler_ll, "field 'mHandlerLl'", LinearLayout.class);
        View view;
        // The description string is used only in the exception message when the view is missing,
        // naming both the field and the click method that need it.
        view = Utils.findRequiredView(source, R.id.add_phone_btn, "field 'mAddPhoneBtn' and method 'onViewClick'");
        target.mAddPhoneBtn = Utils.castView(view, R.id.add_phone_btn, "field 'mAddPhoneBtn'", TextView.class);
        addPhoneBtnView = view;
        // ButterKnife's debouncing listener ignores further clicks until a reset posted to the
        // main thread has run, so a quick double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mHandlerTv = Utils.findRequiredViewAsType(source, R.id.handler_tv, "field 'mHandlerTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MarketingSmsAddPhoneFragment target = this.target;
        // A second unbind finds `target` already null and fails, instead of quietly clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mRv = null;
        target.mEtPhone = null;
        target.mEtName = null;
        target.mEtCompany = null;
        target.mEtPhoneRemark = null;
        target.mHandlerLl = null;
        target.mAddPhoneBtn = null;
        target.mHandlerTv = null;

        // Clearing the listener drops the anonymous class's reference to the fragment, so the view
        // no longer keeps the fragment reachable.
        addPhoneBtnView.setOnClickListener(null);
        addPhoneBtnView = null;

    }
}
