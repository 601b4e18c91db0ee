/*
 * Connects the activity's annotated fields to views found under a root view and routes clicks on
 * four views to onViewClicked. unbind reverses both steps.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class SaleBatchAddCustomerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private SaleBatchAddCustomerActivity target;

    /**
     * The four clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f090f87;
    private View view7f090108;
    private View view7f090104;
    private View view7f090f8e;

    /**
     * Uses the window's decor view as the root, so it only finds views after setContentView has
     * run, as in the activity's onCreate.
     */
    public SaleBatchAddCustomerActivity_ViewBinding(SaleBatchAddCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleBatchAddCustomerActivity_ViewBinding(final SaleBatchAddCustomerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under the root, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        view7f090f87 = view;
        // The debouncing listener suppresses near-simultaneous repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need no click handler are found and cast in one call.
        target.mBatchRv = Utils.findRequiredViewAsType(source, R.id.batch_rv, "field 'mBatchRv'", RecyclerView.class);
        target.mBatchAllCountsTv = Utils.findRequiredViewAsType(source, R.id.batch_all_counts_tv, "field 'mBatchAllCountsTv'", TextView.class);
        target.mBatchSelectedCountsTv = Utils.findRequiredViewAsType(source, R.id.batch_selected_counts_tv, "field 'mBatchSelectedCountsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.batch_select_all_cb, "field 'mBatchSelectAllCb' and method 'onViewClicked'");
        target.mBatchSelectAllCb = Utils.castView(view, R.id.batch_select_all_cb, "field 'mBatchSelectAllCb'", CheckBox.class);
        view7f090108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.batch_commit_btn, "field 'mBatchCommitBtn' and method 'onViewClicked'");
        target.mBatchCommitBtn = Utils.castView(view, R.id.batch_commit_btn, "field 'mBatchCommitBtn'", TextView.class);
        view7f090104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFiltrateEt = Utils.findRequiredViewAsType(source, R.id.filtrate_et, "field 'mFiltrateEt'", ClearEditText.class);
        // title_return_iv has no field in the activity; only its click listener is attached.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "method 'onViewClicked'");
        view7f090f8e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleBatchAddCustomerActivity target = this.target;
        // A second unbind call fails here instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mTitleContentTv = null;
        target.mBatchRv = null;
        target.mBatchAllCountsTv = null;
        target.mBatchSelectedCountsTv = null;
        target.mBatchSelectAllCb = null;
        target.mBatchCommitBtn = null;
        target.mFiltrateEt = null;

        // Removing each listener stops the views from keeping a reference back to the activity.
        view7f090f87.setOnClickListener(null);
        view7f090f87 = null;
        view7f090108.setOnClickListener(null);
        view7f090108 = null;
        view7f090104.setOnClickListener(null);
        view7f090104 = null;
        view7f090f8e.setOnClickListener(null);
        view7f090f8e = null;
    }
}
