/*
 * Connects SettingGoodsStockSettingActivity to its views. It looks up the RecyclerView into mRv
 * and attaches click listeners to returnTv, tv_add and tv_commit, all of which forward to
 * onViewClicked. The one-argument constructor searches the window's decor view, so the activity's
 * content view must already be set when binding runs. unbind undoes each step by clearing mRv,
 * detaching the three listeners and dropping the held views, and it may run once per binding.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsStockSettingActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which makes a second unbind call detectable.
     */
    private SettingGoodsStockSettingActivity target;
    private View view7f090b04;
    private View view7f091053;
    private View view7f0910eb;

    public SettingGoodsStockSettingActivity_ViewBinding(SettingGoodsStockSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodsStockSettingActivity_ViewBinding(final SettingGoodsStockSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is absent or is not a
        // RecyclerView, so mRv is never left silently null.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090b04 = view;
        // The debouncing listener ignores a click that follows another before the main thread has
        // moved on, so a fast double tap on returnTv calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        view7f091053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f0910eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingGoodsStockSettingActivity target = this.target;
        // A second call lands here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous classes that point at the activity.
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f091053.setOnClickListener(null);
        view7f091053 = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
    }
}
