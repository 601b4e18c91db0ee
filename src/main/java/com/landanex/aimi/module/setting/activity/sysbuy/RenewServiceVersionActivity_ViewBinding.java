/*
 * Connects the six @BindView fields of RenewServiceVersionActivity to views in the given source,
 * which by default is the window's decor view, and clears them on unbind. Each lookup uses
 * findRequiredViewAsType, which throws when the id is missing from the layout or the view has
 * another type; the quoted field name only labels that error. unbind nulls the target first, so a
 * second call fails with IllegalStateException instead of passing silently. It then drops every
 * view reference so the activity's views are no longer held.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class RenewServiceVersionActivity_ViewBinding implements Unbinder {
    private RenewServiceVersionActivity target;

    public RenewServiceVersionActivity_ViewBinding(RenewServiceVersionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RenewServiceVersionActivity_ViewBinding(RenewServiceVersionActivity target, View source) {
        this.target = target;

        target.mOpenBackImg = Utils.findRequiredViewAsType(source, R.id.open_back_img, "field 'mOpenBackImg'", ImageView.class);
        target.mCompanyLogoImg = Utils.findRequiredViewAsType(source, R.id.company_logo_img, "field 'mCompanyLogoImg'", ImageView.class);
        target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'mCompanyNameTv'", TextView.class);
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
        target.mEndDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'mEndDateTv'", TextView.class);
        target.mOpenBtn = Utils.findRequiredViewAsType(source, R.id.open_btn, "field 'mOpenBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        RenewServiceVersionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOpenBackImg = null;
        target.mCompanyLogoImg = null;
        target.mCompanyNameTv = null;
        target.mVersionTv = null;
        target.mEndDateTv = null;
        target.mOpenBtn = null;
    }
}
