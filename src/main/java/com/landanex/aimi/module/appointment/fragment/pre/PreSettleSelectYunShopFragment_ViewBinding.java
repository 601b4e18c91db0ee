/*
 * Looks up the return label and the list by id on the given root view and assigns them to the
 * fragment's fields; unbind clears them again.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreSettleSelectYunShopFragment_ViewBinding implements Unbinder {
    private PreSettleSelectYunShopFragment target;


    public PreSettleSelectYunShopFragment_ViewBinding(PreSettleSelectYunShopFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has the wrong type, and names the field in the
        // message.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PreSettleSelectYunShopFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;

    }
}
