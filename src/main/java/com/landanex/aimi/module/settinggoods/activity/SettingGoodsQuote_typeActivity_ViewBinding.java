/*
 * Connects SettingGoodsQuote_typeActivity's list field to its view and sends return-button clicks
 * to onViewClicked through a debouncing listener. unbind clears both and nulls target, so a second
 * call throws IllegalStateException.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsQuote_typeActivity_ViewBinding implements Unbinder {
    private SettingGoodsQuote_typeActivity target;

    private View returnTvView;

    @UiThread
    public SettingGoodsQuote_typeActivity_ViewBinding(SettingGoodsQuote_typeActivity target) {
        // Looks up ids under the window's decor view. A required lookup throws if its id is
        // missing from the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingGoodsQuote_typeActivity_ViewBinding(final SettingGoodsQuote_typeActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        // Kept only so that unbind can remove the listener.
        returnTvView = view;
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
        SettingGoodsQuote_typeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        returnTvView.setOnClickListener(null);
        returnTvView = null;
    }
}
