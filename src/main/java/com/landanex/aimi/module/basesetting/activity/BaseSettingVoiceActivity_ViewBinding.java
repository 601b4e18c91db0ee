/*
 * Stores BaseSettingVoiceActivity's RecyclerView into mRv and gives returnTv and tv_commit
 * debounced listeners that both call onViewClicked, which tells them apart by id. unbind clears
 * the field and the listeners, and throws if called twice.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class BaseSettingVoiceActivity_ViewBinding implements Unbinder {
    private BaseSettingVoiceActivity target;

    private View view2131299076;
    /**
     * Holds the commit button so unbind can remove its listener later.
     */
    private View view2131300587;

    public BaseSettingVoiceActivity_ViewBinding(BaseSettingVoiceActivity target) {
        // The lookups start from the decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public BaseSettingVoiceActivity_ViewBinding(final BaseSettingVoiceActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view2131299076 = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view2131299076.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The debounce also protects the commit button, so a quick double tap does not send
        // voice_save_post twice.
        view2131300587 = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view2131300587.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseSettingVoiceActivity target = this.target;
        // target is nulled by the first unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        // Both listeners are removed, so neither view keeps a reference to the activity.
        view2131300587.setOnClickListener(null);
        view2131300587 = null;
    }
}
