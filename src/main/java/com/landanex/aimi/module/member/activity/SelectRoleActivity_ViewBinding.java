/*
 * Binds SelectRoleActivity's list, title, commit and add views by id and sends clicks on the last
 * three to its onViewClicked, which switches on the view id. unbind clears those fields and
 * listeners and throws if it is called a second time.
 */
package com.landanex.aimi.module.member.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SelectRoleActivity_ViewBinding implements Unbinder {
    private SelectRoleActivity target;

    /**
     * Views that carry click listeners, kept so unbind can detach them.
     */
    private View view2131299076;
    private View view2131300587;
    private View view2131300435;

    public SelectRoleActivity_ViewBinding(SelectRoleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View source) {
        this.target = target;

        View view;
        // Throws if rv is missing or is not a SwipeMenuRecyclerView; the quoted text names the
        // field in that error message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", SwipeMenuRecyclerView.class);
        // returnTv is a single view that serves as the activity's tvTitle and as the back button,
        // so it is cast to a TextView and also given a listener.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.returnTv, "field 'tvTitle'", TextView.class);
        view2131299076 = view;
        // The debouncing listener drops a tap that lands while an earlier one is still pending, so
        // a quick double tap on commit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        view2131300587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        view2131300435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectRoleActivity target = this.target;
        // Guards against a second call, which would otherwise reach view fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tvTitle = null;
        target.tv_commit = null;
        target.tv_add = null;

        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        view2131300587.setOnClickListener(null);
        view2131300587 = null;
        view2131300435.setOnClickListener(null);
        view2131300435 = null;
    }
}
