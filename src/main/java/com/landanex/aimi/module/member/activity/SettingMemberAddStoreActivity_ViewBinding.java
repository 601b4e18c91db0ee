/*
 * Attaches debounced click listeners to returnTv and rl_storehouse, both forwarding to
 * SettingMemberAddStoreActivity.onViewClicked, and unbind detaches them. No view fields are
 * assigned on the activity; the two views are kept only here, so that their listeners can be
 * removed.
 */
package com.landanex.aimi.module.member.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingMemberAddStoreActivity_ViewBinding implements Unbinder {
    private SettingMemberAddStoreActivity target;

    private View view2131299076;
    private View view2131299443;

    public SettingMemberAddStoreActivity_ViewBinding(SettingMemberAddStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingMemberAddStoreActivity_ViewBinding(final SettingMemberAddStoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source view tree; the quoted text
        // names the bound method in that error message.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view2131299076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_storehouse, "method 'onViewClicked'");
        view2131299443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingMemberAddStoreActivity target = this.target;
        // A second unbind throws here, before it can touch views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        view2131299443.setOnClickListener(null);
        view2131299443 = null;
    }
}
