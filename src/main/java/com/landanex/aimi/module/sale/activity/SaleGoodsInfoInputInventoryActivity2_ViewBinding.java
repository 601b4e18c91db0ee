/*
 * Wires the activity's views and click handlers. Each bound view is found in the source view and
 * cast into its activity field, and clicks on the back and commit views go through debounced
 * listeners to onViewClicked. unbind clears the fields and listeners and can run only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoInputInventoryActivity2_ViewBinding implements Unbinder {
    private SaleGoodsInfoInputInventoryActivity2 target;

    private View returnTvView;
    private View commitTvView;

    public SaleGoodsInfoInputInventoryActivity2_ViewBinding(SaleGoodsInfoInputInventoryActivity2 target) {
        // Searches the activity window's decor view, so the layout must already be set, or the
        // required views are not found.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsInfoInputInventoryActivity2_ViewBinding(final SaleGoodsInfoInputInventoryActivity2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
        target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
        returnTvView = view;
        // The debouncing listener drops repeat clicks that arrive before the first one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mInputInventoryRv = Utils.findRequiredViewAsType(source, R.id.input_inventory_rv, "field 'mInputInventoryRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.commit_tv, "field 'mCommitTv' and method 'onViewClicked'");
        target.mCommitTv = Utils.castView(view, R.id.commit_tv, "field 'mCommitTv'", TextView.class);
        commitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsInfoInputInventoryActivity2 target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReturnTv = null;
        target.mRlTop = null;
        target.mInputInventoryRv = null;
        target.mCommitTv = null;

        // Listeners are removed so the views no longer reach back to the activity.
        returnTvView.setOnClickListener(null);
        returnTvView = null;
        commitTvView.setOnClickListener(null);
        commitTvView = null;

    }
}
