/*
 * Connects an activity's layout to its fields and click handler. The constructor looks up eight
 * views by id, stores them in the activity's fields, and attaches click listeners to five
 * clickable views. All five listeners forward to the activity's single onViewClicked method.
 * unbind reverses this and may run only once, after the constructor has finished.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleNewOrderSelectCustomerActivity_ViewBinding implements Unbinder {
    private SaleNewOrderSelectCustomerActivity target;

    /**
     * These references are kept only so unbind can detach the listeners later; the activity itself
     * holds no field for these five views.
     */
    private View viewReturnTv;
    private View viewLlPopup1;
    private View viewLlPopup2;
    private View viewLlPopup3;
    private View viewLlShaixuan;

    public SaleNewOrderSelectCustomerActivity_ViewBinding(SaleNewOrderSelectCustomerActivity target) {
        // Searches the whole window's decor view. The activity's layout must already be set, or
        // every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public SaleNewOrderSelectCustomerActivity_ViewBinding(final SaleNewOrderSelectCustomerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view has a different
        // type. The quoted string only names the field in that error message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tv_under_line'", TextView.class);
        target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
        target.iv_popup_2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'iv_popup_2'", ImageView.class);
        target.iv_popup_3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'iv_popup_3'", ImageView.class);
        target.tv_popup_1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tv_popup_1'", TextView.class);
        target.tv_popup_2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tv_popup_2'", TextView.class);
        target.tv_popup_3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tv_popup_3'", TextView.class);
        // All five clickable views share one handler, so onViewClicked must tell them apart by the
        // id of the view v it receives.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        viewReturnTv = view;
        // The debouncing base class drops rapid repeat clicks before doClick runs, so one tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
        viewLlPopup1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
        viewLlPopup2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
        viewLlPopup3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shaixuan, "method 'onViewClicked'");
        viewLlShaixuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SaleNewOrderSelectCustomerActivity target = this.target;
        // A second unbind throws here, because target is cleared right after this check on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tv_under_line = null;
        target.iv_popup_1 = null;
        target.iv_popup_2 = null;
        target.iv_popup_3 = null;
        target.tv_popup_1 = null;
        target.tv_popup_2 = null;
        target.tv_popup_3 = null;

        // Each anonymous listener holds a reference to target. Removing the listeners stops these
        // views from keeping the activity reachable once its fields are cleared.
        viewReturnTv.setOnClickListener(null);
        viewReturnTv = null;
        viewLlPopup1.setOnClickListener(null);
        viewLlPopup1 = null;
        viewLlPopup2.setOnClickListener(null);
        viewLlPopup2 = null;
        viewLlPopup3.setOnClickListener(null);
        viewLlPopup3 = null;
        viewLlShaixuan.setOnClickListener(null);
        viewLlShaixuan = null;
    }
}
