/*
 * Connects SettingGoodsMorePropertyActivity to its layout. It fills the activity's mRv field and
 * routes clicks on the return, add and commit views to the activity's single onViewClicked
 * handler, which tells them apart by view id. unbind undoes both steps and may run only once per
 * binding; a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsMorePropertyActivity_ViewBinding implements Unbinder {
    private SettingGoodsMorePropertyActivity target;

    /**
     * The three clickable views are kept only so that unbind can detach their listeners.
     */
    private View returnTvView;
    private View ivAddView;
    private View tvCommitView;

    public SettingGoodsMorePropertyActivity_ViewBinding(SettingGoodsMorePropertyActivity target) {
        // Looks views up from the window's decor view, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodsMorePropertyActivity_ViewBinding(final SettingGoodsMorePropertyActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        // The debouncing listener collapses rapid repeat taps into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingGoodsMorePropertyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the guard above.
        this.target = null;

        target.mRv = null;

        returnTvView.setOnClickListener(null);
        returnTvView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
