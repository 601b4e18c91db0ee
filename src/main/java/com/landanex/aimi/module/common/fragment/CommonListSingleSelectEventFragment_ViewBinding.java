/*
 * Binds tv_return and rv into CommonListSingleSelectEventFragment and routes tv_sure clicks to its
 * onViewClicked through a debounced listener. unbind clears those fields and the click listener,
 * and may be called only once.
 */
package com.landanex.aimi.module.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CommonListSingleSelectEventFragment_ViewBinding implements Unbinder {
    private CommonListSingleSelectEventFragment target;

    private View tvSure;

    public CommonListSingleSelectEventFragment_ViewBinding(final CommonListSingleSelectEventFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks this id or the view has another type,
        // so the layout must contain tv_return as a TextView.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSure = view;
        // DebouncingOnClickListener ignores clicks that come right after one another, so a double
        // tap confirms only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CommonListSingleSelectEventFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvReturn = null;
        target.rv = null;

        // The listener is removed so the view no longer holds a reference back to the fragment.
        tvSure.setOnClickListener(null);
        tvSure = null;
    }
}
