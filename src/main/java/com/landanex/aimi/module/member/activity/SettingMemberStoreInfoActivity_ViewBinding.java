/*
 * Binds the RecyclerView field mRv on SettingMemberStoreInfoActivity and routes clicks on the
 * return view and the add row to its onViewClicked. unbind clears both the field and the
 * listeners. The constructors search either the window's decor view or a given root. Each lookup
 * throws if its id is missing. The clicked views are kept in fields so that their listeners can be
 * removed later.
 */
package com.landanex.aimi.module.member.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingMemberStoreInfoActivity_ViewBinding implements Unbinder {
    private SettingMemberStoreInfoActivity target;

    private View view7f090486;
    private View view7f0906c3;

    public SettingMemberStoreInfoActivity_ViewBinding(SettingMemberStoreInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingMemberStoreInfoActivity_ViewBinding(final SettingMemberStoreInfoActivity target, View source) {
        this.target = target;

        View view;
        // The found view is cast-checked against RecyclerView; a view of another type fails here
        // rather than at first use.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The add row is only a click target; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
        view7f0906c3 = view;
        // Debouncing drops rapid repeat taps, so a double tap does not open the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingMemberStoreInfoActivity target = this.target;
        // A null target means unbind already ran; a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        // Listeners are cleared before the references are dropped, so no click can reach the
        // finished activity.
        view7f090486.setOnClickListener(null);
        view7f090486 = null;
        view7f0906c3.setOnClickListener(null);
        view7f0906c3 = null;
    }
}
