/*
 * Butter Knife view binding for SaleGoodsInfoSelectPriceUnitActivity. The constructor looks up the
 * expandable list and the FastHatchBtn text view and stores them in the activity's fields. It also
 * hooks five views (FastHatchBtn, returnTv, tv_commit, tv_auto, tv_reset) to the activity's single
 * onViewClicked handler. Each clicked view is kept in a field so that unbind can detach its
 * listener and drop the reference, after which the binding cannot be used again.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSelectPriceUnitActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which checks it so that a second call is rejected.
     */
    private SaleGoodsInfoSelectPriceUnitActivity target;

    /**
     * These views are held only so that unbind can remove their click listeners.
     */
    private View fastHatchBtnView;
    private View returnTvView;
    private View tvCommitView;
    private View tvAutoView;
    private View tvResetView;

    public SaleGoodsInfoSelectPriceUnitActivity_ViewBinding(SaleGoodsInfoSelectPriceUnitActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; a required view that is not found makes its lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsInfoSelectPriceUnitActivity_ViewBinding(final SaleGoodsInfoSelectPriceUnitActivity target, View source) {
        this.target = target;

        View view;
        target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
        // FastHatchBtn is both a bound field and a click source, so the lookup message names both.
        view = Utils.findRequiredView(source, R.id.FastHatchBtn, "field 'mFastHatchBtn' and method 'onViewClicked'");
        target.mFastHatchBtn = Utils.castView(view, R.id.FastHatchBtn, "field 'mFastHatchBtn'", TextView.class);
        fastHatchBtnView = view;
        // DebouncingOnClickListener drops rapid repeat clicks. Each bound view passes itself on,
        // so onViewClicked can branch on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
        tvAutoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsInfoSelectPriceUnitActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the views means a repeated unbind stops at the exception above
        // instead of reaching fields that are already null.
        this.target = null;

        target.mElv = null;
        target.mFastHatchBtn = null;

        fastHatchBtnView.setOnClickListener(null);
        fastHatchBtnView = null;
        returnTvView.setOnClickListener(null);
        returnTvView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        tvAutoView.setOnClickListener(null);
        tvAutoView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
    }
}
