/*
 * Binds SettingCompanyInfoActivity's annotated fields to views found under a root view. It also
 * routes taps on the return, commit, trade and area views to onViewClicked through debouncing
 * listeners. The constructor does every lookup and sets every listener up front. unbind reverses
 * this: it clears the activity's view fields and detaches the listeners from the views kept in
 * view7f090b04 and the three similar fields. Only one unbind is allowed per binding.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingCompanyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call finds it null and throws.
     */
    private SettingCompanyInfoActivity target;

    /**
     * The clickable views are kept here only so that unbind can remove their listeners.
     */
    private View view7f090b04;
    private View view7f0910eb;
    private View view7f090c8a;
    private View view7f090b4c;

    public SettingCompanyInfoActivity_ViewBinding(SettingCompanyInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingCompanyInfoActivity_ViewBinding(final SettingCompanyInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted field name when the id is missing under the root or
        // the view has another type.
        target.tv_edition = Utils.findRequiredViewAsType(source, R.id.tv_edition, "field 'tv_edition'", TextView.class);
        target.tv_member = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tv_member'", TextView.class);
        target.tv_permission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tv_permission'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.rv_logo = Utils.findRequiredViewAsType(source, R.id.rv_logo, "field 'rv_logo'", RecyclerView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.tv_trade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tv_trade'", TextView.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.rv_desc = Utils.findRequiredViewAsType(source, R.id.rv_desc, "field 'rv_desc'", RecyclerView.class);
        target.et_info = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'et_info'", EditText.class);
        target.mOpenServiceBtn = Utils.findRequiredViewAsType(source, R.id.open_service_btn, "field 'mOpenServiceBtn'", TextView.class);
        // The clickable views are looked up without a cast because the activity does not store
        // them. Each tap passes the tapped view on, and onViewClicked switches on its id.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090b04 = view;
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
        view = Utils.findRequiredView(source, R.id.rl_trade, "method 'onViewClicked'");
        view7f090c8a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
        view7f090b4c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingCompanyInfoActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.tv_edition = null;
        target.tv_member = null;
        target.tv_permission = null;
        target.tv_time = null;
        target.rv_logo = null;
        target.et_name = null;
        target.tv_trade = null;
        target.tv_area = null;
        target.et_address = null;
        target.rv_desc = null;
        target.et_info = null;
        target.mOpenServiceBtn = null;

        // Removing the listeners stops the views from holding the anonymous classes that refer to
        // the activity.
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
        view7f090c8a.setOnClickListener(null);
        view7f090c8a = null;
        view7f090b4c.setOnClickListener(null);
        view7f090b4c = null;
    }
}
