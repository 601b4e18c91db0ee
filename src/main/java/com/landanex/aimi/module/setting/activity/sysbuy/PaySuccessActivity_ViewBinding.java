/*
 * Binds the finish button of PaySuccessActivity to its view and releases it again. The
 * one-argument constructor searches the window's decor view, and findRequiredViewAsType throws if
 * tv_finish is absent or not a TextView. unbind nulls the field and rejects a second call with
 * IllegalStateException.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;

        target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_finish = null;
    }
}
