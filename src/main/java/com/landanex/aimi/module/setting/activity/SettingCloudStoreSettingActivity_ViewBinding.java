/*
 * Connects the settings activity's annotated fields and click handlers to the views of its layout.
 * The constructor looks up each view by id, stores it in the target, and attaches debouncing click
 * listeners that forward to onViewClicked or onClick; unbind undoes all of this. The one-argument
 * constructor uses the window's decor view as the lookup root, so it has to run after the content
 * view is set. Every lookup is a required one and fails with the given description if the id is
 * missing or the view has another type.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingCloudStoreSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null so a second call can be detected.
     */
    private SettingCloudStoreSettingActivity target;

    /**
     * These four views carry click listeners and are kept only so unbind can remove them.
     */
    private View view7f0905a4;
    private View view7f090934;
    private View view7f0905ef;
    private View view7f090676;

    public SettingCloudStoreSettingActivity_ViewBinding(SettingCloudStoreSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingCloudStoreSettingActivity_ViewBinding(final SettingCloudStoreSettingActivity target, View source) {
        this.target = target;

        View view;
        target.check_open_yk = Utils.findRequiredViewAsType(source, R.id.check_open_yk, "field 'check_open_yk'", CheckBox.class);
        target.check_is_number = Utils.findRequiredViewAsType(source, R.id.check_is_number, "field 'check_is_number'", CheckBox.class);
        target.check_is_qty = Utils.findRequiredViewAsType(source, R.id.check_is_qty, "field 'check_is_qty'", CheckBox.class);
        target.check_must_pay = Utils.findRequiredViewAsType(source, R.id.check_must_pay, "field 'check_must_pay'", CheckBox.class);
        target.check_isprice_pre = Utils.findRequiredViewAsType(source, R.id.check_isprice_pre, "field 'check_isprice_pre'", CheckBox.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.et_amount_min = Utils.findRequiredViewAsType(source, R.id.et_amount_min, "field 'et_amount_min'", EditText.class);
        // returnTv is both a field and a click source, so it is looked up once, cast to TextView,
        // and then given its listener.
        view = Utils.findRequiredView(source, R.id.returnTv, "field 'returnTv' and method 'onViewClicked'");
        target.returnTv = Utils.castView(view, R.id.returnTv, "field 'returnTv'", TextView.class);
        view7f0905a4 = view;
        // The debouncing listener drops clicks that follow too quickly after one already handled,
        // so a fast double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view7f090934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The settings panel goes to the no-argument onClick. The other three go to onViewClicked,
        // which receives the view so it can branch on its id.
        view = Utils.findRequiredView(source, R.id.rl_cloud_store_setting, "field 'rlCloudStoreSetting' and method 'onClick'");
        target.rlCloudStoreSetting = Utils.castView(view, R.id.rl_cloud_store_setting, "field 'rlCloudStoreSetting'", RelativeLayout.class);
        view7f0905ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onViewClicked'");
        target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
        view7f090676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two title views are bound as fields only and get no listener.
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null. A
        // second unbind throws IllegalStateException.
        SettingCloudStoreSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.check_open_yk = null;
        target.check_is_number = null;
        target.check_is_qty = null;
        target.check_must_pay = null;
        target.check_isprice_pre = null;
        target.tv_price = null;
        target.et_amount_min = null;
        target.returnTv = null;
        target.tvCommit = null;
        target.rlCloudStoreSetting = null;
        target.rlPrice = null;
        target.tvTitle1 = null;
        target.tvTitle2 = null;

        // Removing the listeners ensures the views no longer call into the activity after
        // unbinding.
        view7f0905a4.setOnClickListener(null);
        view7f0905a4 = null;
        view7f090934.setOnClickListener(null);
        view7f090934 = null;
        view7f0905ef.setOnClickListener(null);
        view7f0905ef = null;
        view7f090676.setOnClickListener(null);
        view7f090676 = null;
    }
}
