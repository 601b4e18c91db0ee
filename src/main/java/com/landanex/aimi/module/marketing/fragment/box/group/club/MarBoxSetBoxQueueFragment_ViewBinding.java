/*
 * Binds tvReturn and rv of MarBoxSetBoxQueueFragment by id and sends clicks on tv_sure to its
 * onViewClicked. Unbind clears the fields, detaches that listener and drops the kept view; a
 * second unbind throws IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Fragment 辅助控件绑定
 */
public class MarBoxSetBoxQueueFragment_ViewBinding implements Unbinder {

    private MarBoxSetBoxQueueFragment target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View tvSureView;

    public MarBoxSetBoxQueueFragment_ViewBinding(final MarBoxSetBoxQueueFragment target, View source) {
        this.target = target;


        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        tvSureView = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        // DebouncingOnClickListener filters out rapid repeat taps before calling onViewClicked.
        tvSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarBoxSetBoxQueueFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvReturn = null;
        target.rv = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;

    }
}
