/*
 * Binds SelectYunShopFragment's title text and list from its root view; unbind clears both fields
 * and throws if the binding was already cleared. No click handler is wired here, because item taps
 * reach the fragment through its adapter listener instead.
 */
package com.landanex.aimi.module.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SelectYunShopFragment_ViewBinding implements Unbinder {
    private SelectYunShopFragment target;


    public SelectYunShopFragment_ViewBinding(final SelectYunShopFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectYunShopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvReturn = null;
        target.rv = null;

    }
}
