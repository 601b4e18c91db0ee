/*
 * Links SaleCustomerMemberLevelActivity to its layout. The constructor stores the return text view
 * and the RecyclerView in the activity's fields. It also sends clicks on tv_return and tv_sure to
 * onViewClicked through debouncing listeners. unbind clears those fields and detaches the
 * listeners.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerMemberLevelActivity_ViewBinding implements Unbinder {
    private SaleCustomerMemberLevelActivity target;

    private View tvReturnView;
    private View tvSureView;

    public SaleCustomerMemberLevelActivity_ViewBinding(SaleCustomerMemberLevelActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SaleCustomerMemberLevelActivity_ViewBinding(final SaleCustomerMemberLevelActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes this lookup fail; the text names the field and method that needed the
        // view.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        tvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // tv_sure has no field in the activity; its view is kept only so unbind can detach the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleCustomerMemberLevelActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;

        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
