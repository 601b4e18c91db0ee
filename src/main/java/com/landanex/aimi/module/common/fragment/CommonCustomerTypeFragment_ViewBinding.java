/*
 * Binds CommonCustomerTypeFragment's return label, add icon and list, and forwards debounced
 * clicks on the add icon to the fragment's onViewClicked. No click listener is attached to the
 * return label here. unbind nulls the three fragment fields and the add icon's listener, and a
 * second call throws IllegalStateException.
 */
package com.landanex.aimi.module.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CommonCustomerTypeFragment_ViewBinding implements Unbinder {
    private CommonCustomerTypeFragment target;

    /**
     * Kept only so unbind can detach the add icon's listener.
     */
    private View view2131296773;

    public CommonCustomerTypeFragment_ViewBinding(final CommonCustomerTypeFragment target, View source) {
        this.target = target;

        View view;
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        view2131296773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommonCustomerTypeFragment target = this.target;
        // A null target means unbind has already run once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvReturn = null;
        target.ivAdd = null;
        target.rv = null;

        view2131296773.setOnClickListener(null);
        view2131296773 = null;
    }
}
