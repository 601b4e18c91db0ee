/*
 * Binds FreightSettingsActivity's views. It fills mRv from the layout and routes clicks on tvRight
 * and tv_commit to onViewClicked through debouncing listeners; unbind undoes this and then lets
 * the parent binding release its own views.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.NaviBarActivity_ViewBinding;

public class FreightSettingsActivity_ViewBinding extends NaviBarActivity_ViewBinding {
    private FreightSettingsActivity target;
    private View tvRightView;
    private View tvCommitView;

    public FreightSettingsActivity_ViewBinding(FreightSettingsActivity target) {
        // Looks the views up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FreightSettingsActivity_ViewBinding(final FreightSettingsActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or of another type, naming the field
        // in its message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        tvRightView = Utils.findRequiredView(source, R.id.tvRight, "method 'onViewClicked'");
        // The debouncing listener drops a click that comes right after another, so a quick double
        // tap on commit posts once.
        tvRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        tvCommitView = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FreightSettingsActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;

        super.unbind();
    }
}
