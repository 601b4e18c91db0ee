/*
 * Connects the procurement setting screen's views to its activity. The constructor looks up each
 * required view under a root view and stores the typed ones in the activity's fields. For each
 * clickable view it attaches a debouncing click listener that forwards the click to the activity's
 * single onViewClicked handler. It also keeps those clickable views in its own fields so unbind
 * can detach their listeners later. unbind may run only once after construction: it clears the
 * activity's view fields and the listeners, and it throws if called again.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * Description:<采购 - 采购设置> <br>
 */
public class ProcurementSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets this to null, and a null value is how a second
     * unbind is detected.
     */
    private ProcurementSettingActivity target;

    /**
     * These views are kept only so unbind can remove the click listeners set on them. edtNum has
     * no listener, so it has no entry here.
     */
    private View view7f091291;
    private View view7f09114d;
    private View view7f091172;
    private View view7f091293;
    private View view7f091294;
    private View view7f091290;
    private View view7f091295;
    private View view7f09128f;
    private View view7f090b04;
    private View view7f091292;

    public ProcurementSettingActivity_ViewBinding(ProcurementSettingActivity target) {
        // Uses the window's decor view as the search root. The activity's content view must
        // already be set, or the required lookups below will fail.
        this(target, target.getWindow().getDecorView());
    }

    public ProcurementSettingActivity_ViewBinding(final ProcurementSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_procurement_setting_price, "field 'tvPrice' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and fails with the given description
        // if it is not.
        target.tvPrice = Utils.castView(view, R.id.tv_procurement_setting_price, "field 'tvPrice'", TextView.class);
        view7f091291 = view;
        // The listener passes each accepted click to doClick. The clicked view is handed on so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The number input is bound as a field only; no click listener is attached to it.
        target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_procurement_setting_num, "field 'edtNum'", FormattedEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
        target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        view7f09114d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_fee, "field 'tvFee' and method 'onViewClicked'");
        target.tvFee = Utils.castView(view, R.id.tv_fee, "field 'tvFee'", TextView.class);
        view7f091172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_procurement_setting_scan_add, "field 'tvScanAdd' and method 'onViewClicked'");
        target.tvScanAdd = Utils.castView(view, R.id.tv_procurement_setting_scan_add, "field 'tvScanAdd'", TextView.class);
        view7f091293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_procurement_setting_scan_kaidan, "field 'tvScanKaidan' and method 'onViewClicked'");
        target.tvScanKaidan = Utils.castView(view, R.id.tv_procurement_setting_scan_kaidan, "field 'tvScanKaidan'", TextView.class);
        view7f091294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_procurement_setting_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_procurement_setting_pay, "field 'tvPay'", TextView.class);
        view7f091290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_procurement_setting_seller, "field 'tvSeller' and method 'onViewClicked'");
        target.tvSeller = Utils.castView(view, R.id.tv_procurement_setting_seller, "field 'tvSeller'", TextView.class);
        view7f091295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_procurement_setting_doc, "field 'tvDoc' and method 'onViewClicked'");
        target.tvDoc = Utils.castView(view, R.id.tv_procurement_setting_doc, "field 'tvDoc'", TextView.class);
        view7f09128f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The return and save views are bound for clicks only, because the activity has no field
        // for them.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090b04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_procurement_setting_save, "method 'onViewClicked'");
        view7f091292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before nulling the field, so the clearing below can still reach
        // the activity.
        ProcurementSettingActivity target = this.target;
        // A second call finds target already null and stops here, before touching view fields that
        // are now null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the layout's views.
        target.tvPrice = null;
        target.edtNum = null;
        target.tvDiscount = null;
        target.tvFee = null;
        target.tvScanAdd = null;
        target.tvScanKaidan = null;
        target.tvPay = null;
        target.tvSeller = null;
        target.tvDoc = null;

        // Removes each listener before dropping the view reference. The anonymous listeners hold
        // target, so clearing them stops the views from keeping the activity reachable.
        view7f091291.setOnClickListener(null);
        view7f091291 = null;
        view7f09114d.setOnClickListener(null);
        view7f09114d = null;
        view7f091172.setOnClickListener(null);
        view7f091172 = null;
        view7f091293.setOnClickListener(null);
        view7f091293 = null;
        view7f091294.setOnClickListener(null);
        view7f091294 = null;
        view7f091290.setOnClickListener(null);
        view7f091290 = null;
        view7f091295.setOnClickListener(null);
        view7f091295 = null;
        view7f09128f.setOnClickListener(null);
        view7f09128f = null;
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f091292.setOnClickListener(null);
        view7f091292 = null;
    }
}
