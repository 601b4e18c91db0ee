/*
 * Binds GatheringWayListFragment's views. The constructor stores rv and smrv in the fragment's
 * fields and routes clicks on the return, add and save views to its onViewClicked. unbind reverses
 * this by nulling the fragment fields, removing the three listeners and dropping its own
 * references. It can run only once.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 设置 收款方式列表 Fragment 绑定
 */
public class GatheringWayListFragment_ViewBinding implements Unbinder {
    private GatheringWayListFragment target;
    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View viewReturn;
    private View viewAdd;
    private View viewSave;

    public GatheringWayListFragment_ViewBinding(final GatheringWayListFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw IllegalStateException when the id is missing from the
        // layout, naming the field or method in the message.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.smrv = Utils.findRequiredViewAsType(source, R.id.smrv, "field 'smrv'", SwipeMenuRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        viewReturn = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the pending click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GatheringWayListFragment target = this.target;
        // A second unbind throws because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rv = null;
        target.smrv = null;

        viewReturn.setOnClickListener(null);
        viewReturn = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
