/*
 * Connects CustomerSettingActivity to its views. The constructor looks up six TextViews by
 * resource id and assigns them to the activity's fields. It then gives eight clickable views a
 * debouncing listener. Every listener forwards to the single target.onViewClicked(View), so that
 * method must tell the sources apart by view id. Each clickable view is also kept in a view7f…
 * field so that unbind() can detach its listener later. unbind() may run only once, and after it
 * the activity's view fields are null.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CustomerSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() is detected.
     */
    private CustomerSettingActivity target;
    /**
     * The view7f… fields each hold one clickable view, assigned in the constructor and cleared in
     * unbind().
     */
    private View view7f0912d5;
    private View view7f090c66;
    private View view7f090b8a;
    private View view7f090b73;
    private View view7f090bcb;
    private View view7f090c4b;
    private View view7f090bc0;
    private View view7f0910eb;

    public CustomerSettingActivity_ViewBinding(CustomerSettingActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerSettingActivity_ViewBinding(final CustomerSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the view is not a TextView; the quoted text names the field in that message.
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        // The local view variable is reused for each clickable view: it is found, stored in its
        // own field, then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        view7f0912d5 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the main thread runs
        // the reset posted after the first, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sort, "method 'onViewClicked'");
        view7f090c66 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_customer, "method 'onViewClicked'");
        view7f090b8a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_company, "method 'onViewClicked'");
        view7f090b73 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_handler, "method 'onViewClicked'");
        view7f090bcb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_remark, "method 'onViewClicked'");
        view7f090c4b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_from, "method 'onViewClicked'");
        view7f090bc0 = view;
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
        CustomerSettingActivity target = this.target;
        // target is read and then nulled, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSort = null;
        target.tvName = null;
        target.tvCompany = null;
        target.tvHandler = null;
        target.tvRemark = null;
        target.tvFrom = null;

        // Listeners are removed because each anonymous listener captures target, which would
        // otherwise keep the activity reachable from these views.
        view7f0912d5.setOnClickListener(null);
        view7f0912d5 = null;
        view7f090c66.setOnClickListener(null);
        view7f090c66 = null;
        view7f090b8a.setOnClickListener(null);
        view7f090b8a = null;
        view7f090b73.setOnClickListener(null);
        view7f090b73 = null;
        view7f090bcb.setOnClickListener(null);
        view7f090bcb = null;
        view7f090c4b.setOnClickListener(null);
        view7f090c4b = null;
        view7f090bc0.setOnClickListener(null);
        view7f090bc0 = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
    }
}
