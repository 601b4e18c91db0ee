/*
 * Attaches the edit-form fragment to its inflated layout by looking up each widget in the source
 * view and writing it into the fragment's package-visible fields. It also wires two clickable
 * views to the fragment's single onViewClicked handler. unbind reverses all of this and can run
 * only once per binding.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class StockEditInfoFragment_ViewBinding implements Unbinder {
    private StockEditInfoFragment target;

    /**
     * Kept only so that unbind can detach the listeners. Holds the commit view and the person row
     * respectively.
     */
    private View view7f0910eb;
    private View view7f090ba0;

    public StockEditInfoFragment_ViewBinding(final StockEditInfoFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing from the layout or the
        // widget has the wrong type. The quoted string names the field in that error message.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_editwarehouse, "field 'recyclerView'", RecyclerView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_editwarehouse_name, "field 'edtName'", FormattedEditText.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_editwarehouse_shop, "field 'tvShop'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_editwarehouse_person, "field 'tvPerson'", TextView.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_editwarehouse_address, "field 'edtAddress'", FormattedEditText.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_editwarehouse_remark, "field 'edtRemark'", FormattedEditText.class);
        target.fedtPhone = Utils.findRequiredViewAsType(source, R.id.fedt_phone, "field 'fedtPhone'", FormattedEditText.class);
        // Both clickable views call the same handler with the tapped view, so onViewClicked must
        // tell them apart by that view's id.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f0910eb = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap on commit does not
        // submit twice.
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
        StockEditInfoFragment target = this.target;
        // A second unbind call fails fast instead of silently nulling an already detached
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.recyclerView = null;
        target.edtName = null;
        target.tvShop = null;
        target.tvPerson = null;
        target.edtAddress = null;
        target.edtRemark = null;
        target.fedtPhone = null;

        // Removing the listeners drops the anonymous classes that hold a reference to target, so
        // the fragment is not kept alive by its views.
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
        view7f090ba0.setOnClickListener(null);
        view7f090ba0 = null;
    }
}
