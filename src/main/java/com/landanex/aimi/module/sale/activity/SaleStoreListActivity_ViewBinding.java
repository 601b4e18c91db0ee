/*
 * Connects SaleStoreListActivity's RecyclerView field and its back and add buttons to the layout,
 * sending both taps to onViewClicked through debouncing listeners. unbind clears the list field
 * and both listeners, and may succeed only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleStoreListActivity_ViewBinding implements Unbinder {
    private SaleStoreListActivity target;
    private View view2131299076;
    private View view2131297881;

    public SaleStoreListActivity_ViewBinding(SaleStoreListActivity activity) {
        // Searches from the window's decor view, so setContentView must have run first.
        this(activity, activity.getWindow().getDecorView());
    }

    public SaleStoreListActivity_ViewBinding(final SaleStoreListActivity target, View source) {
        this.target = target;
        // Binding fails with an error naming mRv if the layout lacks the rv id or that view is not
        // a RecyclerView.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        // Kept only so unbind can detach the listener; the activity has no field for this view.
        this.view2131299076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        this.view2131297881 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SaleStoreListActivity saleStoreListActivity = this.target;
        if (saleStoreListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target makes a second unbind throw at the check above.
        this.target = null;
        saleStoreListActivity.mRv = null;
        this.view2131299076.setOnClickListener(null);
        this.view2131299076 = null;
        this.view2131297881.setOnClickListener(null);
        this.view2131297881 = null;
    }
}
