/*
 * Connects the shop picker activity to its layout. The constructor finds the required tv_return
 * and rv views, stores them in the activity's fields and gives tv_return a debounced listener that
 * calls onViewClicked. unbind undoes all of it, and a second call throws.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Binds the shop picker's title and list; the title's click goes to onViewClicked.
 */
public class YunshopSaleSetBelongShopActivity_ViewBinding implements Unbinder {
    private YunshopSaleSetBelongShopActivity target;
    /**
     * Kept here so unbind can still detach the click listener after the activity's own tvReturn
     * field has been cleared.
     */
    private View tvReturnView;

    public YunshopSaleSetBelongShopActivity_ViewBinding(YunshopSaleSetBelongShopActivity target) {
        // With no source view given, the window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public YunshopSaleSetBelongShopActivity_ViewBinding(final YunshopSaleSetBelongShopActivity target, View source) {
        this.target = target;
        tvReturnView = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(tvReturnView, R.id.tv_return, "field 'tvReturn'", TextView.class);
        tvReturnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YunshopSaleSetBelongShopActivity target = this.target;
        // The first unbind nulls target just below, so a repeated unbind fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvReturn = null;
        target.rv = null;
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
    }
}
