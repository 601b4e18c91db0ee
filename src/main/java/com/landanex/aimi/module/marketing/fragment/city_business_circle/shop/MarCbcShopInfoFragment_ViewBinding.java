/*
 * Binds MarCbcShopInfoFragment's eleven views by id into its fields. edit_shop_btn is both stored
 * as mEditShopBtn and given a debounced click listener that forwards to onViewClicked. That view
 * is also kept in its own field, so unbind can detach the listener. unbind nulls every bound
 * field, removes that listener and throws if it is called again.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;

public class MarCbcShopInfoFragment_ViewBinding implements Unbinder {
    private MarCbcShopInfoFragment target;

    /**
     * Kept only so unbind can remove the click listener; the fragment's own reference is nulled
     * separately.
     */
    private View view7f090352;

    public MarCbcShopInfoFragment_ViewBinding(final MarCbcShopInfoFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
        target.mShopLogoIv = Utils.findRequiredViewAsType(source, R.id.shop_logo_iv, "field 'mShopLogoIv'", ImageView.class);
        target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
        target.mShopAddressTv = Utils.findRequiredViewAsType(source, R.id.shop_address_tv, "field 'mShopAddressTv'", TextView.class);
        target.mContractTv = Utils.findRequiredViewAsType(source, R.id.contract_tv, "field 'mContractTv'", TextView.class);
        target.mBelongToTv = Utils.findRequiredViewAsType(source, R.id.belong_to_tv, "field 'mBelongToTv'", TextView.class);
        target.mBelongBusinessTv = Utils.findRequiredViewAsType(source, R.id.belong_business_tv, "field 'mBelongBusinessTv'", TextView.class);
        target.mIsUpCb = Utils.findRequiredViewAsType(source, R.id.is_up_cb, "field 'mIsUpCb'", CheckBox.class);
        target.mIsPushCb = Utils.findRequiredViewAsType(source, R.id.is_push_cb, "field 'mIsPushCb'", CheckBox.class);
        // One lookup serves both the field and the listener. castView then checks that the view is
        // a TextView, and the quoted text names both uses for error reports.
        view = Utils.findRequiredView(source, R.id.edit_shop_btn, "field 'mEditShopBtn' and method 'onViewClicked'");
        target.mEditShopBtn = Utils.castView(view, R.id.edit_shop_btn, "field 'mEditShopBtn'", TextView.class);
        view7f090352 = view;
        // The listener captures the final target and passes the clicked view, whose id
        // onViewClicked switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the field before the views, so a repeated unbind hits the null check and throws.
        MarCbcShopInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mShopLogoIv = null;
        target.mShopNameTv = null;
        target.mShopAddressTv = null;
        target.mContractTv = null;
        target.mBelongToTv = null;
        target.mBelongBusinessTv = null;
        target.mIsUpCb = null;
        target.mIsPushCb = null;
        target.mEditShopBtn = null;

        // Detaching the listener stops the button from holding the fragment through the captured
        // target.
        view7f090352.setOnClickListener(null);
        view7f090352 = null;
    }
}
