/*
 * Wires SettingGoodsAddGoodsActivity to its layout: it fills the recyclerView field and sends
 * clicks on returnTv to onViewClicked through a debouncing listener. unbind undoes both steps and
 * may run only once per binding.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsAddGoodsActivity_ViewBinding implements Unbinder {
    private SettingGoodsAddGoodsActivity target;

    private View view7f090b04;

    @UiThread
    public SettingGoodsAddGoodsActivity_ViewBinding(SettingGoodsAddGoodsActivity target) {
        // With no root given, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingGoodsAddGoodsActivity_ViewBinding(final SettingGoodsAddGoodsActivity target, View source) {
        this.target = target;

        View view;
        // These are required lookups, so a layout without the id fails here at bind time instead
        // of leaving the field null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        // The view is kept so that unbind can detach its listener later.
        view7f090b04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingGoodsAddGoodsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Removing the listener stops the view from calling back into a finished activity.
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
    }
}
