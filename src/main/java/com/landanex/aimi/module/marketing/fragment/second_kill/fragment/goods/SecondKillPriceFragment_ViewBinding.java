/*
 * Finds the price fragment's return text and list view in its layout and assigns them to the
 * fragment's fields, with no click handling; unbind sets both fields back to null.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SecondKillPriceFragment_ViewBinding implements Unbinder {
    private SecondKillPriceFragment target;

    @UiThread
    public SecondKillPriceFragment_ViewBinding(SecondKillPriceFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondKillPriceFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
    }
}
