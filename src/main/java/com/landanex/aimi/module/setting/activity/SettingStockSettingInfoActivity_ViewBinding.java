/*
 * Binds the RecyclerView field mRv and the back button's click handler for the stock info screen,
 * and unbind clears both. The RecyclerView lookup is typed, so a view with id rv that is not a
 * RecyclerView fails when binding runs.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingStockSettingInfoActivity_ViewBinding implements Unbinder {
    private SettingStockSettingInfoActivity target;

    private View view7f0905a4;

    public SettingStockSettingInfoActivity_ViewBinding(SettingStockSettingInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingStockSettingInfoActivity_ViewBinding(final SettingStockSettingInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // The back button is looked up only to attach its listener and is not stored in a field.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f0905a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so mRv can still be cleared after this.target is set to null. A second
        // unbind throws IllegalStateException.
        SettingStockSettingInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        view7f0905a4.setOnClickListener(null);
        view7f0905a4 = null;
    }
}
