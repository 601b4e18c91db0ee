/*
 * Connects a SaleGoodsMoreDetailActivity to its layout. The constructor finds the tab layout, the
 * view pager and two text views under a root view and stores them in the activity's fields. It
 * also hooks both text views to the activity's single onViewClicked method through debounced click
 * listeners. unbind reverses this by nulling the activity fields and detaching both listeners, and
 * it may run only once per binding.
 */
package com.landanex.aimi.module.goods.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class SaleGoodsMoreDetailActivity_ViewBinding implements Unbinder {
    private SaleGoodsMoreDetailActivity target;
    private View view7f091015;
    private View view7f090b04;

    public SaleGoodsMoreDetailActivity_ViewBinding(SaleGoodsMoreDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsMoreDetailActivity_ViewBinding(final SaleGoodsMoreDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTb = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTb'", SlidingScaleTabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
        // The description string is used only in the error thrown when the id is absent from the
        // layout, and it names both the field and the click method bound here.
        view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
        // Kept so unbind can remove the listener from this exact view.
        view7f091015 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view with id returnTv is stored in the field tvReturn and shares onViewClicked with
        // tvCommit, so the activity must tell them apart by the clicked view.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.returnTv, "field 'tvReturn'", TextView.class);
        view7f090b04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsMoreDetailActivity target = this.target;
        // Clearing target first makes a second unbind call fail fast instead of repeating the
        // teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTb = null;
        target.mVp = null;
        target.tvCommit = null;
        target.tvReturn = null;

        view7f091015.setOnClickListener(null);
        view7f091015 = null;
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
    }
}
