/*
 * Connects SaleCustomerCollectionflowInfoActivity to its layout. The constructor looks up each
 * annotated TextView by id, stores it in the activity's field, and routes clicks on the return
 * button to onViewClicked through a DebouncingOnClickListener. unbind() undoes both steps and may
 * run only once, because a second call finds target null and throws.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerCollectionflowInfoActivity_ViewBinding implements Unbinder {

    private SaleCustomerCollectionflowInfoActivity target;

    /**
     * Kept so that unbind can detach the listener from the return button.
     */
    private View view7f090b04;

    public SaleCustomerCollectionflowInfoActivity_ViewBinding(SaleCustomerCollectionflowInfoActivity target) {
        // Searches from the window's decor view, so the activity must already have called
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public SaleCustomerCollectionflowInfoActivity_ViewBinding(final SaleCustomerCollectionflowInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.tv_operate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tv_operate'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_payid = Utils.findRequiredViewAsType(source, R.id.tv_payid, "field 'tv_payid'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_odno = Utils.findRequiredViewAsType(source, R.id.tv_odno, "field 'tv_odno'", TextView.class);
        target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090b04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleCustomerCollectionflowInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind call throw.
        this.target = null;

        target.tv_operate = null;
        target.tv_money = null;
        target.tv_time = null;
        target.tv_payid = null;
        target.tv_name = null;
        target.tv_odno = null;
        target.tv_remarks = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // into the released activity.
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
    }
}
