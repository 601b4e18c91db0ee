/*
 * Connects SaleGoodsTagActivity's view fields and click handler to its layout, and releases them
 * again. The constructor looks up the list, the add button and the commit button and stores them
 * in the activity's fields. It sets debouncing click listeners on the add, commit and return
 * views, and each listener forwards to onViewClicked. unbind nulls those fields and removes the
 * listeners, so it can run once only per binding.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsTagActivity_ViewBinding implements Unbinder {
    private SaleGoodsTagActivity target;

    private View ivAddView;
    private View tvCommitView;
    private View returnTvView;

    public SaleGoodsTagActivity_ViewBinding(SaleGoodsTagActivity target) {
        // Binds against the window's decor view, so every id is searched within the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsTagActivity_ViewBinding(final SaleGoodsTagActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the id is missing from the layout, rather than
        // leaving a null field.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_commit, "field 'tvSure'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The return view gets only a click listener, with no field in the activity, so the
        // binding keeps its own reference to clear it later.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsTagActivity target = this.target;
        // A second call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.ivAdd = null;
        target.tvSure = null;

        // Removing the listeners drops the references they hold to the activity.
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        returnTvView.setOnClickListener(null);
        returnTvView = null;
    }
}
