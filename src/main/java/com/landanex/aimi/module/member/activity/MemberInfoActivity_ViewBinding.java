/*
 * Looks up the views of a MemberInfoActivity by resource id with ButterKnife helpers, assigns them
 * to the activity's fields, and routes clicks on four of them to the activity's onViewClicked. The
 * constructor does all the binding at once from a root view. unbind reverses it by clearing the
 * activity's view fields and detaching each listener, so it can run only once per binding.
 */
package com.landanex.aimi.module.member.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MemberInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, where a null value means the bindings were already released.
     */
    private MemberInfoActivity target;

    /**
     * Each of these four fields keeps a view that received a click listener, so unbind can remove
     * that listener later; they only matter between construction and unbind.
     */
    private View view2131300563;
    private View view2131300694;
    private View view2131299357;
    private View view2131299076;

    public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
        // Uses the window's decor view as the search root, so every id looked up below must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error message.
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
        target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        // tv_check_child is both a field and a click target, so it is found once, cast for the
        // field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_check_child, "field 'tvCheck' and method 'onViewClicked'");
        target.tvCheck = Utils.castView(view, R.id.tv_check_child, "field 'tvCheck'", TextView.class);
        view2131300563 = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still pending,
        // so a quick double tap reaches onViewClicked once; all four wired views share that single
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_yunshop_name = Utils.findRequiredViewAsType(source, R.id.tv_yunshop_name, "field 'tv_yunshop_name'", TextView.class);
        target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view2131299076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
        view2131300694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_permission, "method 'onViewClicked'");
        view2131299357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberInfoActivity target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on view fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_head = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_email = null;
        target.tv_role = null;
        target.tv_store_name = null;
        target.tvCheck = null;
        target.tv_yunshop_name = null;
        target.tv_warehouse_name = null;

        // Removing the listeners drops the references the anonymous listener classes hold to the
        // activity.
        view2131300563.setOnClickListener(null);
        view2131300563 = null;
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        view2131300694.setOnClickListener(null);
        view2131300694 = null;
        view2131299357.setOnClickListener(null);
        view2131299357 = null;
    }
}
