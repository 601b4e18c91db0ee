/*
 * Butter Knife binding for SaleGoodsInfoSelectPrice_specActivity. It sets the mElv field and sends
 * debounced returnTv and tv_commit clicks to onViewClicked, which branches on the view id. unbind
 * removes both listeners and clears the references; a second call throws.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSelectPrice_specActivity_ViewBinding implements Unbinder {
    private SaleGoodsInfoSelectPrice_specActivity target;

    private View returnTvView;
    private View tvCommitView;

    public SaleGoodsInfoSelectPrice_specActivity_ViewBinding(SaleGoodsInfoSelectPrice_specActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsInfoSelectPrice_specActivity_ViewBinding(final SaleGoodsInfoSelectPrice_specActivity target, View source) {
        this.target = target;

        View view;
        target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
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
    }

    @Override
    public void unbind() {
        SaleGoodsInfoSelectPrice_specActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so a repeated unbind fails at the null check rather than on
        // view fields that are already null.
        this.target = null;

        target.mElv = null;

        returnTvView.setOnClickListener(null);
        returnTvView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
