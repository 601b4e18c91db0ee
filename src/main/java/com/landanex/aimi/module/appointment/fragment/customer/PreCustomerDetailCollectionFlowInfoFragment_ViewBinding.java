/*
 * Connects the detail fragment's eight text fields to views in its layout and nulls them on
 * release, so the fragment cannot use views that are gone.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerDetailCollectionFlowInfoFragment_ViewBinding implements Unbinder {
    private PreCustomerDetailCollectionFlowInfoFragment target;

    /**
     * Each lookup names the field it fills, so a missing or wrongly typed view in the layout fails
     * with that field's name instead of leaving a null that only breaks later in loadData.
     */
    public PreCustomerDetailCollectionFlowInfoFragment_ViewBinding(PreCustomerDetailCollectionFlowInfoFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPayid = Utils.findRequiredViewAsType(source, R.id.tv_payid, "field 'tvPayid'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOdno = Utils.findRequiredViewAsType(source, R.id.tv_odno, "field 'tvOdno'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    }

    @Override
    public void unbind() {
        PreCustomerDetailCollectionFlowInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvOperate = null;
        target.tvMoney = null;
        target.tvTime = null;
        target.tvPayid = null;
        target.tvName = null;
        target.tvOdno = null;
        target.tvRemarks = null;
    }
}
