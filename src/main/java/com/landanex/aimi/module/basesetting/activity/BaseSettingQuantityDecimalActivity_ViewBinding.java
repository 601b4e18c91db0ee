/*
 * Attaches a BaseSettingQuantityDecimalActivity to its layout and detaches it again. The
 * constructor finds four TextViews and stores them on the activity. It then gives the return
 * button and four row containers debounced click listeners. Each listener passes the clicked View
 * to the activity's one onViewClicked method, which has to tell the five views apart by id. unbind
 * undoes all of this and may run only once for each binding.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class BaseSettingQuantityDecimalActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled in. It is set to null in unbind, and that null is how a
     * second unbind is detected.
     */
    private BaseSettingQuantityDecimalActivity target;

    /**
     * The click views are kept in fields so that unbind can remove their listeners later; the row
     * views are not stored anywhere on the activity.
     */
    private View view2131299076;
    private View view2131299172;
    private View view2131299168;
    private View view2131299169;
    private View view2131299170;

    /**
     * The search starts from the window's decor view, so the activity's content view must already
     * be set, or the required lookups below fail.
     */
    public BaseSettingQuantityDecimalActivity_ViewBinding(BaseSettingQuantityDecimalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseSettingQuantityDecimalActivity_ViewBinding(final BaseSettingQuantityDecimalActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not a
        // TextView; the quoted text names the field in that error.
        target.tv_check_0 = Utils.findRequiredViewAsType(source, R.id.tv_check_0, "field 'tv_check_0'", TextView.class);
        target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
        target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", TextView.class);
        target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", TextView.class);
        view2131299076 = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a further click that arrives before the main thread
        // has handled the previous one, so a quick double tap does not call onViewClicked twice.
        view2131299076.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four rows (rl_check_0, rl_check1, rl_check2, rl_check3) are bound only as click
        // sources, and they share the same handler as returnTv.
        view2131299172 = Utils.findRequiredView(source, R.id.rl_check_0, "method 'onViewClicked'");
        view2131299172.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131299168 = Utils.findRequiredView(source, R.id.rl_check1, "method 'onViewClicked'");
        view2131299168.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131299169 = Utils.findRequiredView(source, R.id.rl_check2, "method 'onViewClicked'");
        view2131299169.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131299170 = Utils.findRequiredView(source, R.id.rl_check3, "method 'onViewClicked'");
        view2131299170.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseSettingQuantityDecimalActivity target = this.target;
        // Because the first unbind nulled target, calling unbind again throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_check_0 = null;
        target.tv_check = null;
        target.tv_check2 = null;
        target.tv_check3 = null;

        // Each listener is removed before its view reference is dropped, so the views stop holding
        // anonymous listeners that capture the activity.
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        view2131299172.setOnClickListener(null);
        view2131299172 = null;
        view2131299168.setOnClickListener(null);
        view2131299168 = null;
        view2131299169.setOnClickListener(null);
        view2131299169 = null;
        view2131299170.setOnClickListener(null);
        view2131299170 = null;
    }
}
