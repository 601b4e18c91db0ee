/*
 * Binds BaseSettingGatheringSettingHomeActivity to its layout. The swipe list with id rv goes into
 * the activity's mRv field. The return button and the add row each get a debouncing click listener
 * that calls onViewClicked. When only the activity is given, binding uses the window's decor view,
 * so the layout must already be set. unbind clears mRv, detaches both listeners and drops the
 * target; calling it again throws.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class BaseSettingGatheringSettingHomeActivity_ViewBinding implements Unbinder {
    private BaseSettingGatheringSettingHomeActivity target;

    private View view7f090b04;
    private View view7f090b3b;

    public BaseSettingGatheringSettingHomeActivity_ViewBinding(BaseSettingGatheringSettingHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseSettingGatheringSettingHomeActivity_ViewBinding(final BaseSettingGatheringSettingHomeActivity target, View source) {
        this.target = target;

        // The typed lookup fails with the quoted field name if rv is missing or is not a
        // SwipeMenuRecyclerView.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", SwipeMenuRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090b04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
        view7f090b3b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseSettingGatheringSettingHomeActivity target = this.target;
        // A null target shows unbind already ran, so a repeat call throws before touching the
        // cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f090b3b.setOnClickListener(null);
        view7f090b3b = null;
    }
}
