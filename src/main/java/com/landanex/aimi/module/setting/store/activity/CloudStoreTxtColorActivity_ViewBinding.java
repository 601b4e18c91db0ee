/*
 * Connects the colour screen's views to its fields and click handler, and undoes that in unbind.
 * The one-argument constructor uses the activity's decor view as the search root. The two-argument
 * one looks up tv_return and rv and fails with the quoted message if either is missing.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CloudStoreTxtColorActivity_ViewBinding implements Unbinder {
    private CloudStoreTxtColorActivity target;
    private View view7f0912d5;

    public CloudStoreTxtColorActivity_ViewBinding(CloudStoreTxtColorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CloudStoreTxtColorActivity_ViewBinding(final CloudStoreTxtColorActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        // Keeping the view lets unbind remove the click listener later.
        view7f0912d5 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the first one has
        // been handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CloudStoreTxtColorActivity target = this.target;
        // A second unbind throws instead of doing nothing, because target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;

        view7f0912d5.setOnClickListener(null);
        view7f0912d5 = null;
    }
}
