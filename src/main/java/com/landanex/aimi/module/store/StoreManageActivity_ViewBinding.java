/*
 * Connects StoreManageActivity to its layout. It looks up the grid and the returnTv view from a
 * root view, assigns the grid to the activity's field, and sends clicks on returnTv to
 * onViewClicked through a debouncing listener. unbind undoes this once, clearing the field and the
 * listener; a second call throws.
 */
package com.landanex.aimi.module.store;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StoreManageActivity_ViewBinding implements Unbinder {
    private StoreManageActivity target;

    private View returnTvView;

    @UiThread
    public StoreManageActivity_ViewBinding(StoreManageActivity target) {
        // With no root given, the lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public StoreManageActivity_ViewBinding(final StoreManageActivity target, View source) {
        this.target = target;

        target.gvShopManager = Utils.findRequiredViewAsType(source, R.id.gv_shop_manager, "field 'gvShopManager'",
                GridView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        StoreManageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind hits the IllegalStateException above.
        this.target = null;

        target.gvShopManager = null;

        returnTvView.setOnClickListener(null);
        returnTvView = null;
    }
}
