/*
 * Wires click handling for the stock settings screen. The constructor finds the back button and
 * the stock row by id and attaches debouncing listeners that forward to onViewClicked, and unbind
 * detaches them. No view is stored into the activity, because that activity declares no bound
 * fields; only the two clickable views are kept here so their listeners can be removed.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingStockSettingActivity_ViewBinding implements Unbinder {
    private SettingStockSettingActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View view7f0905a4;
    private View view7f0906af;

    public SettingStockSettingActivity_ViewBinding(SettingStockSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingStockSettingActivity_ViewBinding(final SettingStockSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, so both returnTv and rl_stock_layout
        // have to exist in the stock settings layout.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f0905a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_stock_layout, "method 'onViewClicked'");
        view7f0906af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws. The target is cleared first, and then both listeners are removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view7f0905a4.setOnClickListener(null);
        view7f0905a4 = null;
        view7f0906af.setOnClickListener(null);
        view7f0906af = null;
    }
}
