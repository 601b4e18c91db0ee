/*
 * Connects the fifteen @BindView fields of RenewServiceVersionSecondActivity to views in the
 * source and clears them again on unbind: title bar, company header, version list, pay buttons and
 * price breakdown rows. Each lookup goes through findRequiredViewAsType, so a missing id or a view
 * of another type throws at bind time instead of on first use, for example ll_favour not being a
 * LinearLayoutCompat.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class RenewServiceVersionSecondActivity_ViewBinding implements Unbinder {
    private RenewServiceVersionSecondActivity target;

    /**
     * Default entry point when binding an activity; it searches the whole window's decor view.
     */
    public RenewServiceVersionSecondActivity_ViewBinding(RenewServiceVersionSecondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in field order, and the first failure stops binding and leaves the later fields
     * unset.
     */
    public RenewServiceVersionSecondActivity_ViewBinding(RenewServiceVersionSecondActivity target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mCompanyLogoImg = Utils.findRequiredViewAsType(source, R.id.company_logo_img, "field 'mCompanyLogoImg'", ImageView.class);
        target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'mCompanyNameTv'", TextView.class);
        target.mVersionRv = Utils.findRequiredViewAsType(source, R.id.version_rv, "field 'mVersionRv'", RecyclerView.class);
        target.tv_version_time = Utils.findRequiredViewAsType(source, R.id.tv_version_time, "field 'tv_version_time'", TextView.class);
        target.tv_wx_pay = Utils.findRequiredViewAsType(source, R.id.tv_wx_pay, "field 'tv_wx_pay'", TextView.class);
        target.tv_zfb_pay = Utils.findRequiredViewAsType(source, R.id.tv_zfb_pay, "field 'tv_zfb_pay'", TextView.class);
        target.tv_amount0 = Utils.findRequiredViewAsType(source, R.id.tv_amount0, "field 'tv_amount0'", TextView.class);
        target.ll_favour = Utils.findRequiredViewAsType(source, R.id.ll_favour, "field 'll_favour'", LinearLayoutCompat.class);
        target.tv_favour = Utils.findRequiredViewAsType(source, R.id.tv_favour, "field 'tv_favour'", TextView.class);
        target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayoutCompat.class);
        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
        target.tv_amount_pay = Utils.findRequiredViewAsType(source, R.id.tv_amount_pay, "field 'tv_amount_pay'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    /**
     * Nulling target before clearing makes unbind one-shot. The views are then released so that a
     * finished activity no longer keeps them alive through these fields.
     */
    @Override
    public void unbind() {
        RenewServiceVersionSecondActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mCompanyLogoImg = null;
        target.mCompanyNameTv = null;
        target.mVersionRv = null;
        target.tv_version_time = null;
        target.tv_wx_pay = null;
        target.tv_zfb_pay = null;
        target.tv_amount0 = null;
        target.ll_favour = null;
        target.tv_favour = null;
        target.ll_discount = null;
        target.tv_discount = null;
        target.tv_amount_pay = null;
        target.tv_time = null;
    }
}
