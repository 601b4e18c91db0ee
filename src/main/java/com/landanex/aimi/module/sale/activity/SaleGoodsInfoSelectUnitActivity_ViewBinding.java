/*
 * Connects a SaleGoodsInfoSelectUnitActivity to its layout. The constructor looks up the list view
 * into the activity's mRv field and attaches a debounced click listener to four views. Each
 * listener forwards to the one onViewClicked handler, which tells the views apart by the clicked
 * view. The four views are kept in fields so unbind can detach their listeners and drop every
 * reference, after which this binding cannot be used again.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSelectUnitActivity_ViewBinding implements Unbinder {
    private SaleGoodsInfoSelectUnitActivity target;

    private View returnTv;
    private View tvAdd;
    private View tvCommit;
    private View ivAdd;

    public SaleGoodsInfoSelectUnitActivity_ViewBinding(SaleGoodsInfoSelectUnitActivity target) {
        // An activity binding searches from the window's decor view, so every id below must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsInfoSelectUnitActivity_ViewBinding(final SaleGoodsInfoSelectUnitActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is absent, so a layout missing any of these views
        // fails here at bind time rather than on the first click.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        tvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        ivAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsInfoSelectUnitActivity target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        // Each anonymous listener holds the final target, so clearing it removes that reference to
        // the activity from the view before the field itself is dropped.
        returnTv.setOnClickListener(null);
        returnTv = null;
        tvAdd.setOnClickListener(null);
        tvAdd = null;
        tvCommit.setOnClickListener(null);
        tvCommit = null;
        ivAdd.setOnClickListener(null);
        ivAdd = null;
    }
}
