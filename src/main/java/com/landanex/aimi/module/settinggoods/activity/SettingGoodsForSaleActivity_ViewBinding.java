/*
 * Binds SettingGoodsForSaleActivity's views: it fills its three check-mark TextViews from the
 * source view and points return and the three sale rows at onViewClicked through debouncing
 * listeners. The four clicked views are kept in fields only so that unbind can detach their
 * listeners. unbind nulls the activity's fields, detaches every listener and throws if called a
 * second time. Bindings look views up by id, so the layout must hold every id named here.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsForSaleActivity_ViewBinding implements Unbinder {
    private SettingGoodsForSaleActivity target;

    private View view2131299076;
    private View view2131299330;
    private View view2131299179;
    private View view2131299146;

    public SettingGoodsForSaleActivity_ViewBinding(SettingGoodsForSaleActivity target) {
        // The decor view holds the whole window, so the layout set in onCreate must be in place
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SettingGoodsForSaleActivity_ViewBinding(final SettingGoodsForSaleActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when its id is missing or its view is not a TextView, naming the
        // field in the message.
        target.tv_not_check = Utils.findRequiredViewAsType(source, R.id.tv_not_check, "field 'tv_not_check'", TextView.class);
        target.tv_app_check = Utils.findRequiredViewAsType(source, R.id.tv_app_check, "field 'tv_app_check'", TextView.class);
        target.tv_cloud_check = Utils.findRequiredViewAsType(source, R.id.tv_cloud_check, "field 'tv_cloud_check'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view2131299076 = view;
        // Return, the not-on-sale row, the cloud row and the app row all share onViewClicked,
        // which picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_not_sale, "method 'onViewClicked'");
        // Kept only so unbind can clear this row's listener.
        view2131299330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cloud_sale, "method 'onViewClicked'");
        view2131299179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_app_sale, "method 'onViewClicked'");
        view2131299146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SettingGoodsForSaleActivity target = this.target;
        // Clearing target first makes any later unbind fail at once, so the fields below are never
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's fields so they no longer point at views of a torn-down layout.
        target.tv_not_check = null;
        target.tv_app_check = null;
        target.tv_cloud_check = null;

        // Each of the four stored views loses its listener and its reference here.
        view2131299076.setOnClickListener(null);
        view2131299076 = null;
        view2131299330.setOnClickListener(null);
        view2131299330 = null;
        view2131299179.setOnClickListener(null);
        view2131299179 = null;
        view2131299146.setOnClickListener(null);
        view2131299146 = null;
    }
}
