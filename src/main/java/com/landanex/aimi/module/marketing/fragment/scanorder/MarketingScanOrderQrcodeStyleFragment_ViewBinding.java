/*
 * Connects MarketingScanOrderQrcodeStyleFragment to its layout by looking up tv_return and rv into
 * its fields; unbind sets both to null and throws if it is called a second time.
 */
package com.landanex.aimi.module.marketing.fragment.scanorder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingScanOrderQrcodeStyleFragment_ViewBinding implements Unbinder {
    private MarketingScanOrderQrcodeStyleFragment target;

    public MarketingScanOrderQrcodeStyleFragment_ViewBinding(MarketingScanOrderQrcodeStyleFragment target, View source) {
        this.target = target;

        // Both views are required, so a missing id throws with the field name in the message.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MarketingScanOrderQrcodeStyleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
    }
}
