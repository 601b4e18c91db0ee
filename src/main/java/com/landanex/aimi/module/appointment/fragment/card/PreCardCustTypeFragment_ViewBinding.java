/*
 * Binds the fragment's return label and list, and routes taps on the add icon and confirm button
 * to onViewClicked through debouncing listeners. It keeps the two clickable views so unbind can
 * detach their listeners and clear every reference it set.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCardCustTypeFragment_ViewBinding implements Unbinder {
    private PreCardCustTypeFragment target;

    private View ivAddView;
    private View tvSureView;

    public PreCardCustTypeFragment_ViewBinding(final PreCardCustTypeFragment target, View source) {
        this.target = target;

        View view;
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The required-view lookups fail at bind time if the layout lacks an id, and the
        // description string is used in that error.
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreCardCustTypeFragment target = this.target;
        // A second unbind is rejected, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;

        ivAddView.setOnClickListener(null);
        ivAddView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
