/*
 * Binds the views of CommonPriceTypeFragment from its root view and routes taps on the sure button
 * to its onViewClicked. The constructor fills the fragment's tvReturn and rv fields and keeps the
 * button view, so that unbind can later detach its listener and clear those fields; each binding
 * may be unbound only once.
 */
package com.landanex.aimi.module.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CommonPriceTypeFragment_ViewBinding implements Unbinder {
    private CommonPriceTypeFragment target;

    private View tvSureView;

    public CommonPriceTypeFragment_ViewBinding(final CommonPriceTypeFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        // The debouncing listener filters rapid repeat taps, so one gesture does not fire
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CommonPriceTypeFragment target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvReturn = null;
        target.rv = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
