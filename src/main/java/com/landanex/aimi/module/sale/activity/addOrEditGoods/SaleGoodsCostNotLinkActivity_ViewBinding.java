/*
 * Connects SaleGoodsCostNotLinkActivity to its layout by looking up the list and commit views,
 * storing them in the activity's fields, and routing clicks on tv_commit and returnTv to
 * onViewClicked. Each listener is a DebouncingOnClickListener, which drops rapid repeated taps so
 * a double tap does not commit twice. unbind reverses all of this and may run only once.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 商品详情 - 成本价（无多规格）
 */
public class SaleGoodsCostNotLinkActivity_ViewBinding implements Unbinder {
    private SaleGoodsCostNotLinkActivity target;

    private View tvCommitView;
    private View returnTvView;

    public SaleGoodsCostNotLinkActivity_ViewBinding(SaleGoodsCostNotLinkActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsCostNotLinkActivity_ViewBinding(final SaleGoodsCostNotLinkActivity target, View source) {
        this.target = target;

        target.rlv_notlink = Utils.findRequiredViewAsType(source, R.id.rlv_notlink, "field 'rlv_notlink'", RecyclerView.class);
        // findRequiredView throws when the id is absent, so the layout must contain tv_commit,
        // returnTv and rlv_notlink.
        View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_commit, "field 'tvSure'", TextView.class);
        tvCommitView = view;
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
    }

    @Override
    public void unbind() {
        SaleGoodsCostNotLinkActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_notlink = null;
        target.tvSure = null;

        // Clearing listeners and fields drops every reference between the views and the activity.
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        returnTvView.setOnClickListener(null);
        returnTvView = null;
    }
}
