/*
 * Binds SettingGoodsForSettingActivity's views: it fills its five tag-mark TextViews from the
 * source view and points return and the five tag rows at onViewClicked through debouncing
 * listeners. The six clicked views are kept in fields so unbind can detach each listener. unbind
 * nulls the activity's five fields, detaches all six listeners and throws if the bindings were
 * already cleared. All ids named here must exist in the layout, or construction throws.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsForSettingActivity_ViewBinding implements Unbinder {
    private SettingGoodsForSettingActivity target;

    private View view2131299076;
    private View view2131299402;
    private View view2131299327;
    private View view2131299360;
    private View view2131299432;
    private View view2131299282;

    public SettingGoodsForSettingActivity_ViewBinding(SettingGoodsForSettingActivity target) {
        // Searches the whole window's decor view, which only works once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodsForSettingActivity_ViewBinding(final SettingGoodsForSettingActivity target, View source) {
        this.target = target;

        View view;
        // Five required lookups; each throws if its id is missing or its view is not a TextView,
        // and the quoted text names the field.
        target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
        target.tv_new_goods = Utils.findRequiredViewAsType(source, R.id.tv_new_goods, "field 'tv_new_goods'", TextView.class);
        target.tv_preference = Utils.findRequiredViewAsType(source, R.id.tv_preference, "field 'tv_preference'", TextView.class);
        target.tv_special_price = Utils.findRequiredViewAsType(source, R.id.tv_special_price, "field 'tv_special_price'", TextView.class);
        target.tv_hot_sale = Utils.findRequiredViewAsType(source, R.id.tv_hot_sale, "field 'tv_hot_sale'", TextView.class);
        // Return is wired like the tag rows; onViewClicked tells them apart by view id and
        // finishes for it.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view2131299076 = view;
        // While one click is being handled, further clicks on any debouncing listener are ignored,
        // which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Recommend row: stored so unbind can find it, then wired to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_recommend, "method 'onViewClicked'");
        view2131299402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // New goods row, handled the same way.
        view = Utils.findRequiredView(source, R.id.rl_new_goods, "method 'onViewClicked'");
        view2131299327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Preference row, handled the same way.
        view = Utils.findRequiredView(source, R.id.rl_preference, "method 'onViewClicked'");
        view2131299360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Special price row, handled the same way.
        view = Utils.findRequiredView(source, R.id.rl_special_price, "method 'onViewClicked'");
        view2131299432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Hot sale row, the last of the six wired views.
        view = Utils.findRequiredView(source, R.id.rl_hot_sale, "method 'onViewClicked'");
        view2131299282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SettingGoodsForSettingActivity target = this.target;
        // Guards against a second unbind; target is cleared before anything else so a repeat call
        // fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the tag marks.
        target.tv_recommend = null;
        target.tv_new_goods = null;
        target.tv_preference = null;
        target.tv_special_price = null;
        target.tv_hot_sale = null;

        // Removing each listener stops the six views from calling into the activity after unbind.
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        view2131299402.setOnClickListener(null);
        view2131299402 = null;
        view2131299327.setOnClickListener(null);
        view2131299327 = null;
        view2131299360.setOnClickListener(null);
        view2131299360 = null;
        view2131299432.setOnClickListener(null);
        view2131299432 = null;
        view2131299282.setOnClickListener(null);
        view2131299282 = null;
    }
}
