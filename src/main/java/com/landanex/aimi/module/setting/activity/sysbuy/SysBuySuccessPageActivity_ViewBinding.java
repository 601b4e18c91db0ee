/*
 * Wires the three text views of SysBuySuccessPageActivity to their layout ids and clears them
 * again on unbind. The one-argument constructor searches the whole window's decor view, so it must
 * run after setContentView.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SysBuySuccessPageActivity_ViewBinding implements Unbinder {
    private SysBuySuccessPageActivity target;

    public SysBuySuccessPageActivity_ViewBinding(SysBuySuccessPageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SysBuySuccessPageActivity_ViewBinding(SysBuySuccessPageActivity target, View source) {
        this.target = target;

        // Each lookup fails if its id is not found in the layout, and the message names the field.
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
        target.mEndDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'mEndDateTv'", TextView.class);
        target.mFinishTv = Utils.findRequiredViewAsType(source, R.id.finish_tv, "field 'mFinishTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SysBuySuccessPageActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVersionTv = null;
        target.mEndDateTv = null;
        target.mFinishTv = null;
    }
}
