/*
 * Stores BaseSettingSendListActivity's RecyclerView into mRv and sends debounced returnTv clicks
 * to onViewClicked. unbind clears both, and throws if it is called a second time.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class BaseSettingSendListActivity_ViewBinding implements Unbinder {
    private BaseSettingSendListActivity target;

    private View view2131299076;

    public BaseSettingSendListActivity_ViewBinding(BaseSettingSendListActivity target) {
        // Searches from the decor view, so the content view must already be set or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public BaseSettingSendListActivity_ViewBinding(final BaseSettingSendListActivity target, View source) {
        this.target = target;

        // Throws if R.id.rv is missing or is not a RecyclerView.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view2131299076 = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view2131299076.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseSettingSendListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        // The listener is removed first so the view stops referencing the activity through the
        // anonymous listener.
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
    }
}
