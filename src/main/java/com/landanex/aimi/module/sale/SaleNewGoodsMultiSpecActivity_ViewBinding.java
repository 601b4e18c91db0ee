/*
 * Binds SaleNewGoodsMultiSpecActivity: it finds rvSpec and routes clicks on the back and confirm
 * views to onViewClicked, and unbind clears the field and both listeners, once only.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleNewGoodsMultiSpecActivity_ViewBinding implements Unbinder {
    private SaleNewGoodsMultiSpecActivity target;

    private View view1;
    private View view2;

    public SaleNewGoodsMultiSpecActivity_ViewBinding(SaleNewGoodsMultiSpecActivity target) {
        // When no root is given, lookups search the window's decor view, which holds the
        // activity's whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public SaleNewGoodsMultiSpecActivity_ViewBinding(final SaleNewGoodsMultiSpecActivity target, View source) {
        this.target = target;

        View view;
        target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
        // Back and confirm are only click sources; they are kept in view1 and view2 so that unbind
        // can detach their listeners.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleNewGoodsMultiSpecActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvSpec = null;

        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
