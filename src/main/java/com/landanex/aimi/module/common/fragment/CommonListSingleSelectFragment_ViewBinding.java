/*
 * Binds tv_return and rv from the layout into CommonListSingleSelectFragment and clears them again
 * in unbind. There is no click binding, because item taps are handled in the fragment.
 */
package com.landanex.aimi.module.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CommonListSingleSelectFragment_ViewBinding implements Unbinder {
    private CommonListSingleSelectFragment target;

    public CommonListSingleSelectFragment_ViewBinding(CommonListSingleSelectFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has the wrong type, so the
        // layout must hold tv_return and rv.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommonListSingleSelectFragment target = this.target;
        // After the first unbind target is null, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvReturn = null;
        target.rv = null;
    }
}
