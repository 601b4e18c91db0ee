/*
 * Fills SaleMdoTransferSetActivity's annotated view fields by looking up each id under a root view
 * and casting the result, then clears them all in unbind(). A missing id or a view of the wrong
 * class makes the lookup throw.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class SaleMdoTransferSetActivity_ViewBinding implements Unbinder {
    private SaleMdoTransferSetActivity target;

    public SaleMdoTransferSetActivity_ViewBinding(SaleMdoTransferSetActivity target) {
        // The decor view is the root, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SaleMdoTransferSetActivity_ViewBinding(SaleMdoTransferSetActivity target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.tvUsableMdo = Utils.findRequiredViewAsType(source, R.id.tv_usable_mdo, "field 'tvUsableMdo'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        // Both edit fields must be FormattedEditText widgets in the layout.
        target.edtLimitMoney = Utils.findRequiredViewAsType(source, R.id.edt_limit_money, "field 'edtLimitMoney'", FormattedEditText.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", FormattedEditText.class);
    }

    @Override
    public void unbind() {
        SaleMdoTransferSetActivity target = this.target;
        // Clearing target first means a second unbind() throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.tvUsableMdo = null;
        target.tvSure = null;
        target.edtLimitMoney = null;
        target.edtRemark = null;
    }
}
