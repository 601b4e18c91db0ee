/*
 * Binds the checkbox field ch_store on SettingMemberEditStoreActivity and routes clicks on the
 * return view and the storehouse row to its onViewClicked. unbind undoes all of this. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root. Each lookup goes through Utils.findRequiredView, which throws if the id is
 * absent from that root. The clicked views are kept in fields so that unbind can later detach
 * their listeners.
 */
package com.landanex.aimi.module.member.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingMemberEditStoreActivity_ViewBinding implements Unbinder {
    private SettingMemberEditStoreActivity target;

    /**
     * Holds the return view so unbind can clear its click listener; the field name follows the
     * view's resource id.
     */
    private View view7f090486;
    /**
     * Holds the storehouse row for the same reason.
     */
    private View view7f090625;

    public SettingMemberEditStoreActivity_ViewBinding(SettingMemberEditStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingMemberEditStoreActivity_ViewBinding(final SettingMemberEditStoreActivity target, View source) {
        this.target = target;

        View view;
        target.ch_store = Utils.findRequiredViewAsType(source, R.id.ch_store, "field 'ch_store'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090486 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so one burst of clicks reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_storehouse, "method 'onViewClicked'");
        view7f090625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingMemberEditStoreActivity target = this.target;
        // A null target marks bindings already cleared, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ch_store = null;

        // Listeners are removed before the fields are nulled, so the views stop calling back into
        // the released activity.
        view7f090486.setOnClickListener(null);
        view7f090486 = null;
        view7f090625.setOnClickListener(null);
        view7f090625 = null;
    }
}
