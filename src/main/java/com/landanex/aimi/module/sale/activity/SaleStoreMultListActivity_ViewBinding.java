/*
 * Binds SaleStoreMultListActivity's RecyclerView field and routes its back and commit buttons to
 * onViewClicked through debouncing listeners that ignore rapid repeat taps. unbind releases the
 * field and both listeners, and throws if called a second time.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleStoreMultListActivity_ViewBinding implements Unbinder {
    private SaleStoreMultListActivity target;
    private View view2131299076;
    private View view2131300587;

    /**
     * Uses the window's decor view as the search root, so the layout must be set before this
     * constructor runs.
     */
    public SaleStoreMultListActivity_ViewBinding(SaleStoreMultListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SaleStoreMultListActivity_ViewBinding(final SaleStoreMultListActivity target, View source) {
        this.target = target;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        this.view2131299076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_commit is required: a layout without it makes binding fail with an error naming
        // onViewClicked.
        View view2 = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        this.view2131300587 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SaleStoreMultListActivity saleStoreMultListActivity = this.target;
        if (saleStoreMultListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind fail the check above.
        this.target = null;
        saleStoreMultListActivity.mRv = null;
        // Listeners are removed through the view references kept here, and then those references
        // are dropped.
        this.view2131299076.setOnClickListener(null);
        this.view2131299076 = null;
        this.view2131300587.setOnClickListener(null);
        this.view2131300587 = null;
    }
}
