/*
 * Binds the shop picker's list view and routes taps on its return and add buttons to
 * onViewClicked; unbind clears the list field and removes both listeners, and a second unbind
 * throws.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleSettleSelectShopActivity_ViewBinding implements Unbinder {
    private SaleSettleSelectShopActivity target;

    private View view7f07007c;
    private View view7f07014a;

    public SaleSettleSelectShopActivity_ViewBinding(SaleSettleSelectShopActivity target) {
        // Searches the window's decor view, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public SaleSettleSelectShopActivity_ViewBinding(final SaleSettleSelectShopActivity target, View source) {
        this.target = target;

        View view;
        // Throws if rv is absent or is not a RecyclerView.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f07007c = view;
        // The listener captures target, which is why unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view7f07014a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleSettleSelectShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        view7f07007c.setOnClickListener(null);
        view7f07007c = null;
        view7f07014a.setOnClickListener(null);
        view7f07014a = null;
    }
}
