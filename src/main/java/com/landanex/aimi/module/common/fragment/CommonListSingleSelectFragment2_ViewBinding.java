/*
 * Binds tv_return and rv from the layout into CommonListSingleSelectFragment2 and clears them
 * again in unbind. There is no click binding, because taps are handled in the fragment's
 * initListener.
 */
package com.landanex.aimi.module.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CommonListSingleSelectFragment2_ViewBinding implements Unbinder {
    private CommonListSingleSelectFragment2 target;

    public CommonListSingleSelectFragment2_ViewBinding(CommonListSingleSelectFragment2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if tv_return is missing or not a TextView, so the layout
        // must provide both ids.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommonListSingleSelectFragment2 target = this.target;
        // Calling unbind twice throws, because target is already null after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
    }
}
