/*
 * Connects SettingSaleSettingActivity to its layout. The constructor looks up each bound view by
 * id, stores it in the activity's field, and routes clicks on the back, multi-store and commit
 * views to onViewClicked. unbind undoes this by clearing the fields and detaching the three click
 * listeners, and it may be called only once.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingSaleSettingActivity_ViewBinding implements Unbinder {
    private SettingSaleSettingActivity target;

    private View returnTvView;
    private View rlShopmanagerManyView;
    private View tvCommitView;

    /**
     * Used when binding an activity: the window's whole decor view is the root searched for the
     * ids.
     */
    public SettingSaleSettingActivity_ViewBinding(SettingSaleSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingSaleSettingActivity_ViewBinding(final SettingSaleSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted text names the field in that error.
        target.tv_ismshop = Utils.findRequiredViewAsType(source, R.id.tv_ismshop, "field 'tv_ismshop'", TextView.class);
        target.check_isprice_pre = Utils.findRequiredViewAsType(source, R.id.check_isprice_pre, "field 'check_isprice_pre'", CheckBox.class);
        target.et_num_min = Utils.findRequiredViewAsType(source, R.id.et_num_min, "field 'et_num_min'", EditText.class);
        target.et_num_step = Utils.findRequiredViewAsType(source, R.id.et_num_step, "field 'et_num_step'", EditText.class);
        target.check_isscan_num_step = Utils.findRequiredViewAsType(source, R.id.check_isscan_num_step, "field 'check_isscan_num_step'", CheckBox.class);
        target.check_isscan_act = Utils.findRequiredViewAsType(source, R.id.check_isscan_act, "field 'check_isscan_act'", CheckBox.class);
        target.check_is_seller = Utils.findRequiredViewAsType(source, R.id.check_is_seller, "field 'check_is_seller'", CheckBox.class);
        target.check_receivable = Utils.findRequiredViewAsType(source, R.id.check_receivable, "field 'check_receivable'", CheckBox.class);
        target.check_is_txt = Utils.findRequiredViewAsType(source, R.id.check_is_txt, "field 'check_is_txt'", CheckBox.class);
        target.mIsShowDiscountCb = Utils.findRequiredViewAsType(source, R.id.is_show_discount_cb, "field 'mIsShowDiscountCb'", CheckBox.class);
        target.chIsShowFee = Utils.findRequiredViewAsType(source, R.id.is_show_fee_cb, "field 'chIsShowFee'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        // Each click view is kept in a field only so unbind can remove its listener later.
        returnTvView = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the
        // main thread, which blocks near-simultaneous taps from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shopmanager_many, "method 'onViewClicked'");
        rlShopmanagerManyView = view;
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
        SettingSaleSettingActivity target = this.target;
        // A second call fails instead of running again, because the first call sets target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_ismshop = null;
        target.check_isprice_pre = null;
        target.et_num_min = null;
        target.et_num_step = null;
        target.check_isscan_num_step = null;
        target.check_isscan_act = null;
        target.check_is_seller = null;
        target.check_receivable = null;
        target.check_is_txt = null;
        target.mIsShowDiscountCb = null;
        target.chIsShowFee = null;

        // Detaching the listeners drops their references to the activity, so the views no longer
        // call onViewClicked after unbinding.
        returnTvView.setOnClickListener(null);
        returnTvView = null;
        rlShopmanagerManyView.setOnClickListener(null);
        rlShopmanagerManyView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
