/*
 * Connects AddFinanceAccountFragment's annotated fields to the views in its layout and releases
 * them again. The constructor looks up each id inside the source view and writes the typed view
 * into the matching field of the fragment. unbind clears those same fields and forgets the
 * fragment. The two pair up one-to-one: one constructor call when the view is bound, one unbind
 * when it is torn down.
 */
package com.landanex.aimi.module.finance.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class AddFinanceAccountFragment_ViewBinding implements Unbinder {
    private AddFinanceAccountFragment target;

    public AddFinanceAccountFragment_ViewBinding(AddFinanceAccountFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class, and the quoted field name goes into that message.
        target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.edtNameNewAccount = Utils.findRequiredViewAsType(source, R.id.edt_name_new_account, "field 'edtNameNewAccount'", EditText.class);
        target.edtSurplusNewAccount = Utils.findRequiredViewAsType(source, R.id.edt_surplus_new_account, "field 'edtSurplusNewAccount'", EditText.class);
        target.tvPayWayNewAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_way_new_account, "field 'tvPayWayNewAccount'", TextView.class);
        target.rlPayWayNewAccount = Utils.findRequiredViewAsType(source, R.id.rl_pay_way_new_account, "field 'rlPayWayNewAccount'", RelativeLayout.class);
        target.edtNumberNewAccount = Utils.findRequiredViewAsType(source, R.id.edt_number_new_account, "field 'edtNumberNewAccount'", EditText.class);
        target.edtHolderNewAccount = Utils.findRequiredViewAsType(source, R.id.edt_holder_new_account, "field 'edtHolderNewAccount'", EditText.class);
        target.edtRemarkNewAccount = Utils.findRequiredViewAsType(source, R.id.edt_remark_new_account, "field 'edtRemarkNewAccount'", EditText.class);
        target.tvHandlerNewAccount = Utils.findRequiredViewAsType(source, R.id.tv_handler_new_account, "field 'tvHandlerNewAccount'", TextView.class);
        target.rlHandlerNewAccount = Utils.findRequiredViewAsType(source, R.id.rl_handler_new_account, "field 'rlHandlerNewAccount'", RelativeLayout.class);
        target.tvCommitNewAccount = Utils.findRequiredViewAsType(source, R.id.tv_commit_new_account, "field 'tvCommitNewAccount'", TextView.class);
    }

    @Override
    public void unbind() {
        AddFinanceAccountFragment target = this.target;
        // The next line clears target, so a second unbind arrives here with null and fails fast
        // instead of touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the old view tree be garbage collected even while the
        // fragment instance itself lives on.
        target.returnTv = null;
        target.rlTop = null;
        target.edtNameNewAccount = null;
        target.edtSurplusNewAccount = null;
        target.tvPayWayNewAccount = null;
        target.rlPayWayNewAccount = null;
        target.edtNumberNewAccount = null;
        target.edtHolderNewAccount = null;
        target.edtRemarkNewAccount = null;
        target.tvHandlerNewAccount = null;
        target.rlHandlerNewAccount = null;
        target.tvCommitNewAccount = null;
    }
}
