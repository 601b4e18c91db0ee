/*
 * Wires BaseSettingCostSettingActivity to its layout. The three check labels are looked up by id
 * into the activity's fields. Five views each get a debouncing click listener that forwards to
 * onViewClicked, where a switch on the view id picks the action: the return button, the three
 * option rows and the help label. The one-argument constructor binds against the activity window's
 * decor view, so it must run after setContentView. Each clickable view is remembered so unbind can
 * remove its listener and release the reference; unbind works only once.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class BaseSettingCostSettingActivity_ViewBinding implements Unbinder {
    private BaseSettingCostSettingActivity target;

    /**
     * Clickable views are held here only so unbind can detach their listeners; nothing else reads
     * them.
     */
    private View view7f090b04;
    private View view7f090b60;
    private View view7f090b61;
    private View view7f090b62;
    private View view7f09119d;

    public BaseSettingCostSettingActivity_ViewBinding(BaseSettingCostSettingActivity target) {
        // The decor view is the root of the whole window, so any id in the content layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    public BaseSettingCostSettingActivity_ViewBinding(final BaseSettingCostSettingActivity target, View source) {
        this.target = target;

        target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
        target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", TextView.class);
        target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", TextView.class);
        View view;
        // These views have handlers but no fields, so findRequiredView is used without casting; a
        // missing id throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090b04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check1, "method 'onViewClicked'");
        view7f090b60 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check2, "method 'onViewClicked'");
        view7f090b61 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check3, "method 'onViewClicked'");
        view7f090b62 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
        view7f09119d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseSettingCostSettingActivity target = this.target;
        // A null target means unbind already ran; throwing here stops a second pass from calling
        // setOnClickListener on fields that are now null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_check = null;
        target.tv_check2 = null;
        target.tv_check3 = null;

        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f090b60.setOnClickListener(null);
        view7f090b60 = null;
        view7f090b61.setOnClickListener(null);
        view7f090b61 = null;
        view7f090b62.setOnClickListener(null);
        view7f090b62 = null;
        view7f09119d.setOnClickListener(null);
        view7f09119d = null;
    }
}
