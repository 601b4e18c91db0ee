/*
 * Binds RegisterOfBusinessFragment's recycler view from the given source view through ButterKnife
 * and clears it again on unbind, which may run only once.
 */
package com.landanex.aimi.module.user.fragment.register;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class RegisterOfBusinessFragment_ViewBinding implements Unbinder {
    private RegisterOfBusinessFragment target;

    public RegisterOfBusinessFragment_ViewBinding(RegisterOfBusinessFragment target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks business_rv or it is not a RecyclerView.
        target.mBusinessRv = Utils.findRequiredViewAsType(source, R.id.business_rv, "field 'mBusinessRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RegisterOfBusinessFragment target = this.target;
        // A second unbind throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBusinessRv = null;

    }
}
