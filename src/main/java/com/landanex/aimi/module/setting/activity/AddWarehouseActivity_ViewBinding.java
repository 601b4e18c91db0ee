/*
 * Connects AddWarehouseActivity to its layout. The constructor looks up the seven annotated views
 * by ID, assigns them to the activity's fields, and wires the return, commit and member-row views
 * to onViewClicked. The three clickable views are kept in fields so unbind can detach their
 * listeners. unbind also nulls every field it assigned, after which the binding cannot be reused.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class AddWarehouseActivity_ViewBinding implements Unbinder {
    private AddWarehouseActivity target;

    private View view7f090b04;

    private View view7f0910eb;

    private View view7f090b42;

    public AddWarehouseActivity_ViewBinding(AddWarehouseActivity target) {
        // The one-argument form searches the activity window's decor view, so it finds views only
        // after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public AddWarehouseActivity_ViewBinding(final AddWarehouseActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the ID is missing or the view has the wrong type, with the
        // quoted field name in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_addwarehouse, "field 'recyclerView'", RecyclerView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_addwarehouse_name, "field 'edtName'", FormattedEditText.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_addwarehouse_person, "field 'tvPerson'", TextView.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_addwarehouse_address, "field 'edtAddress'", FormattedEditText.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_addwarehouse_remark, "field 'edtRemark'", FormattedEditText.class);
        target.cbAddWarehouse = Utils.findRequiredViewAsType(source, R.id.cb_add_warehouse, "field 'cbAddWarehouse'", CheckBox.class);
        target.fedtPhone = Utils.findRequiredViewAsType(source, R.id.fedt_phone, "field 'fedtPhone'", FormattedEditText.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090b04 = view;
        // The debouncing listener drops clicks that arrive before the previous one has finished
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f0910eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_addwarehouse_person, "method 'onViewClicked'");
        view7f090b42 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddWarehouseActivity target = this.target;
        // A second unbind call fails here because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.edtName = null;
        target.tvPerson = null;
        target.edtAddress = null;
        target.edtRemark = null;
        target.cbAddWarehouse = null;
        target.fedtPhone = null;

        // Detaching the listeners stops the clicked views from holding the activity through the
        // anonymous listeners.
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
        view7f090b42.setOnClickListener(null);
        view7f090b42 = null;
    }
}
