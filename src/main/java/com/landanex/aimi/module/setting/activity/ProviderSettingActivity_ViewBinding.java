/*
 * Connects the provider setting screen's views to its activity. The constructor stores the five
 * display TextViews in the activity's fields. It then attaches a debouncing listener to seven
 * clickable views, and each listener calls the activity's onViewClicked with the clicked view.
 * Those seven views are also kept here so unbind can detach their listeners. unbind may run only
 * once: it clears the activity's fields and the listeners, then throws on any later call.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Description:<供应商设置> <br>
 */
public class ProviderSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind nulls this field, which marks the binding as
     * cleared.
     */
    private ProviderSettingActivity target;

    /**
     * Views that have listeners, kept only so unbind can remove those listeners.
     */
    private View view7f0912d5;
    private View view7f090c66;
    private View view7f090b8a;
    private View view7f090b73;
    private View view7f090bcb;
    private View view7f090c4b;
    private View view7f0910eb;

    public ProviderSettingActivity_ViewBinding(ProviderSettingActivity target) {
        // The decor view is the search root, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProviderSettingActivity_ViewBinding(final ProviderSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not a TextView. The description
        // string names the field in that error.
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);

        // The click-only views have no activity field and are used just for the listener.
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        view7f0912d5 = view;
        // The debouncing listener forwards the clicked view so onViewClicked can switch on its id.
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
        ProviderSettingActivity target = this.target;
        // A second call stops here instead of failing on the view fields, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the layout's views.
        target.tvSort = null;
        target.tvName = null;
        target.tvCompany = null;
        target.tvHandler = null;
        target.tvRemark = null;

        // Listeners are removed before each reference is dropped, because they hold target.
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
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
    }
}
