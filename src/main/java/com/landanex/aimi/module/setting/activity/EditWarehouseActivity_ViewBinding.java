/*
 * Connects EditWarehouseActivity to its views. It fills nine annotated fields from the given root.
 * It routes clicks on returnTv, tv_commit and rl_editwarehouse_person to onViewClicked, whose
 * switch on view id separates them. Each clicked view is kept in a view7f… field so that unbind()
 * can remove its listener. unbind() also nulls the activity's view fields and throws if called
 * twice.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class EditWarehouseActivity_ViewBinding implements Unbinder {
    private EditWarehouseActivity target;
    private View view7f090b04;
    private View view7f0910eb;
    private View view7f090ba0;

    public EditWarehouseActivity_ViewBinding(EditWarehouseActivity target) {
        // The decor view as root requires setContentView to have run first, as
        // EditWarehouseActivity.onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public EditWarehouseActivity_ViewBinding(final EditWarehouseActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id or a wrong view type throws IllegalStateException
        // naming the quoted field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_editwarehouse, "field 'recyclerView'", RecyclerView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_editwarehouse_name, "field 'edtName'", FormattedEditText.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_editwarehouse_shop, "field 'tvShop'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_editwarehouse_person, "field 'tvPerson'", TextView.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_editwarehouse_address, "field 'edtAddress'", FormattedEditText.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_editwarehouse_remark, "field 'edtRemark'", FormattedEditText.class);
        target.cbEditWarehouse = Utils.findRequiredViewAsType(source, R.id.cb_edit_warehouse, "field 'cbEditWarehouse'", CheckBox.class);
        target.mRlMultSelect = Utils.findRequiredViewAsType(source, R.id.rl_mult_select, "field 'mRlMultSelect'", RelativeLayout.class);
        target.fedtPhone = Utils.findRequiredViewAsType(source, R.id.fedt_phone, "field 'fedtPhone'", FormattedEditText.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090b04 = view;
        // Debouncing drops a repeat tap that arrives before the main-thread reset, so a quick
        // double tap on tv_commit submits once.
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
        view = Utils.findRequiredView(source, R.id.rl_editwarehouse_person, "method 'onViewClicked'");
        view7f090ba0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditWarehouseActivity target = this.target;
        // target doubles as the bound flag: it is nulled first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.edtName = null;
        target.tvShop = null;
        target.tvPerson = null;
        target.edtAddress = null;
        target.edtRemark = null;
        target.cbEditWarehouse = null;
        target.mRlMultSelect = null;
        target.fedtPhone = null;

        // Removing the listeners stops the views from holding the captured target through them.
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
        view7f090ba0.setOnClickListener(null);
        view7f090ba0 = null;
    }
}
