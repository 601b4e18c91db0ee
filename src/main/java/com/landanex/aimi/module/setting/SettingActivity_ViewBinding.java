/*
 * Binds the views of a settings screen to fields of a SettingActivity and sends their clicks to
 * that activity's single onViewClicked handler. The constructor looks up each view by resource id
 * under a given root and stores the typed view in the activity's field. It also keeps its own
 * reference to each clickable view and installs a debouncing click listener on it. unbind reverses
 * this: it nulls the activity's view fields, detaches every listener it installed and drops its
 * own references. A binding is used once: it is built before the fields are read, and unbind may
 * run at most once.
 */
package com.landanex.aimi.module.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Holds two kinds of state: the activity whose fields it fills, and one View reference for each
 * view it gave a listener to, so unbind can later detach exactly those listeners.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here is how unbind detects that
     * the bindings were already cleared.
     */
    private SettingActivity target;

    /**
     * Each of these 21 fields holds a view that got a click listener in the constructor. Three of
     * them (returnTv, contact_us, layout_guide) have no matching activity field, so these
     * references are the only way unbind can reach them.
     */
    private View layoutSafeSettingView;
    private View layoutMyCompanyView;
    private View layoutShopManageView;
    private View layoutWarehouseSettingView;
    private View layoutMemberManageView;
    private View layoutSaleSettingView;
    private View layoutProcurementSettingView;
    private View rlStorekeeperSetView;
    private View layoutGoodsSettingView;
    private View rlProjectSettingView;
    private View layoutBaseSettingView;
    private View rlCustomerView;
    private View rlProviderView;
    private View layoutHelpView;
    private View layoutAboutView;
    private View layoutSignOutView;
    private View preSettingRlView;
    private View rlDeviceManageView;
    private View returnTvView;
    private View contactUsView;
    private View layoutGuideView;

    /**
     * Binds against the whole activity window: the decor view is the root of the window's
     * hierarchy, so every id below is searched among all the activity's content. The content view
     * must already be set, because a lookup that finds nothing throws.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup eagerly, in a fixed order. If a required id is missing from source, or
     * its view has an unexpected type, the constructor throws. Activity fields assigned before
     * that point stay set, and later ones stay unset.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused scratch variable: each block finds a view, casts it into the activity field,
        // saves it in the matching member field, then attaches the listener.
        View view;
        // The description string is used only in the exception message when the id is not found;
        // it names both the field and the method that depend on this view.
        view = Utils.findRequiredView(source, R.id.layout_safe_setting, "field 'layout_safe_setting' and method 'onViewClicked'");
        // Casting the view already found, rather than looking it up again, makes the activity
        // field and the listener's view the same object. A view that is not a RelativeLayout makes
        // this throw.
        target.layout_safe_setting = Utils.castView(view, R.id.layout_safe_setting, "field 'layout_safe_setting'", RelativeLayout.class);
        layoutSafeSettingView = view;
        // DebouncingOnClickListener ignores another click that arrives while an earlier one is
        // still being debounced, so a quick double tap does not act twice. doClick runs only for
        // clicks that are accepted.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes on the clicked view itself, so onViewClicked must tell the
                // entries apart by view id. For example, a tap on layout_help arrives as a view
                // whose id is R.id.layout_help.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_my_company, "field 'layout_my_company' and method 'onViewClicked'");
        target.layout_my_company = Utils.castView(view, R.id.layout_my_company, "field 'layout_my_company'", RelativeLayout.class);
        layoutMyCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Container views are bound only for field access. They get no listener, so this binding
        // keeps no member field for them and unbind only nulls the activity field.
        target.ll_item1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'll_item1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_shop_manage, "field 'layout_shop_manage' and method 'onViewClicked'");
        target.layout_shop_manage = Utils.castView(view, R.id.layout_shop_manage, "field 'layout_shop_manage'", RelativeLayout.class);
        layoutShopManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_warehouse_setting, "field 'layout_warehouse_setting' and method 'onViewClicked'");
        target.layout_warehouse_setting = Utils.castView(view, R.id.layout_warehouse_setting, "field 'layout_warehouse_setting'", RelativeLayout.class);
        layoutWarehouseSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_member_manage, "field 'layout_member_manage' and method 'onViewClicked'");
        target.layout_member_manage = Utils.castView(view, R.id.layout_member_manage, "field 'layout_member_manage'", RelativeLayout.class);
        layoutMemberManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as ll_item1: a LinearLayout bound by type in a single call, with no click
        // wiring.
        target.ll_item2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'll_item2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_sale_setting, "field 'layout_sale_setting' and method 'onViewClicked'");
        target.layout_sale_setting = Utils.castView(view, R.id.layout_sale_setting, "field 'layout_sale_setting'", RelativeLayout.class);
        layoutSaleSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_procurement_setting, "field 'layout_procurement_setting' and method 'onViewClicked'");
        target.layout_procurement_setting = Utils.castView(view, R.id.layout_procurement_setting, "field 'layout_procurement_setting'", RelativeLayout.class);
        layoutProcurementSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Here the activity field name (rlStorekeeperSet) differs from the resource id
        // (rl_storekeeper_set). The description uses the field name, so an error message points to
        // the Java field.
        view = Utils.findRequiredView(source, R.id.rl_storekeeper_set, "field 'rlStorekeeperSet' and method 'onViewClicked'");
        target.rlStorekeeperSet = Utils.castView(view, R.id.rl_storekeeper_set, "field 'rlStorekeeperSet'", RelativeLayout.class);
        rlStorekeeperSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_goods_setting, "field 'layout_goods_setting' and method 'onViewClicked'");
        target.layout_goods_setting = Utils.castView(view, R.id.layout_goods_setting, "field 'layout_goods_setting'", RelativeLayout.class);
        layoutGoodsSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_project_setting, "field 'rlProjectSetting' and method 'onViewClicked'");
        target.rlProjectSetting = Utils.castView(view, R.id.rl_project_setting, "field 'rlProjectSetting'", RelativeLayout.class);
        rlProjectSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_base_setting, "field 'layout_base_setting' and method 'onViewClicked'");
        target.layout_base_setting = Utils.castView(view, R.id.layout_base_setting, "field 'layout_base_setting'", RelativeLayout.class);
        layoutBaseSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer' and method 'onViewClicked'");
        target.rlCustomer = Utils.castView(view, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
        rlCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_provider, "field 'rlProvider' and method 'onViewClicked'");
        target.rlProvider = Utils.castView(view, R.id.rl_provider, "field 'rlProvider'", RelativeLayout.class);
        rlProviderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name llItem3 is used exactly as the activity declares it, even though its
        // style differs from ll_item1 and ll_item2; renaming it in the activity requires changing
        // this line and unbind.
        target.llItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_help, "field 'layout_help' and method 'onViewClicked'");
        target.layout_help = Utils.castView(view, R.id.layout_help, "field 'layout_help'", RelativeLayout.class);
        layoutHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_about, "field 'layout_about' and method 'onViewClicked'");
        target.layout_about = Utils.castView(view, R.id.layout_about, "field 'layout_about'", RelativeLayout.class);
        layoutAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_sign_out, "field 'layout_sign_out' and method 'onViewClicked'");
        target.layout_sign_out = Utils.castView(view, R.id.layout_sign_out, "field 'layout_sign_out'", RelativeLayout.class);
        layoutSignOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity field mPreSettingRl is bound to id pre_setting_rl, and this binding keeps
        // the view as preSettingRlView.
        view = Utils.findRequiredView(source, R.id.pre_setting_rl, "field 'mPreSettingRl' and method 'onViewClicked'");
        target.mPreSettingRl = Utils.castView(view, R.id.pre_setting_rl, "field 'mPreSettingRl'", RelativeLayout.class);
        preSettingRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_device_manage, "field 'rlDeviceManage' and method 'onViewClicked'");
        target.rlDeviceManage = Utils.castView(view, R.id.rl_device_manage, "field 'rlDeviceManage'", RelativeLayout.class);
        rlDeviceManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are only for clicks. Their description names only the method, and
        // this binding's field is the only place the view is kept, so its listener can be removed
        // in unbind.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like returnTv, a missing contact_us id still makes construction fail, because
        // findRequiredView is used even though no activity field receives the view.
        view = Utils.findRequiredView(source, R.id.contact_us, "method 'onViewClicked'");
        contactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last lookup. If any lookup above fails, this listener is never installed.
        view = Utils.findRequiredView(source, R.id.layout_guide, "method 'onViewClicked'");
        layoutGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Order matters: the target reference is captured and cleared first, so a second call sees
     * null and throws instead of calling methods on member fields that are already null.
     */
    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Calling unbind twice therefore fails at once with IllegalStateException rather than with
        // a NullPointerException further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the 21 view fields set in the constructor (18 RelativeLayouts and 3
        // LinearLayouts), so the activity no longer holds these views after unbinding.
        target.layout_safe_setting = null;
        target.layout_my_company = null;
        target.ll_item1 = null;
        target.layout_shop_manage = null;
        target.layout_warehouse_setting = null;
        target.layout_member_manage = null;
        target.ll_item2 = null;
        target.layout_sale_setting = null;
        target.layout_procurement_setting = null;
        target.rlStorekeeperSet = null;
        target.layout_goods_setting = null;
        target.rlProjectSetting = null;
        target.layout_base_setting = null;
        target.rlCustomer = null;
        target.rlProvider = null;
        target.llItem3 = null;
        target.layout_help = null;
        target.layout_about = null;
        target.layout_sign_out = null;
        target.mPreSettingRl = null;
        target.rlDeviceManage = null;

        // Each listener captured the activity as a final variable, so detaching it removes the
        // path from the view to the activity. The member field is nulled afterwards so the binding
        // stops holding the view as well.
        layoutSafeSettingView.setOnClickListener(null);
        layoutSafeSettingView = null;
        layoutMyCompanyView.setOnClickListener(null);
        layoutMyCompanyView = null;
        layoutShopManageView.setOnClickListener(null);
        layoutShopManageView = null;
        layoutWarehouseSettingView.setOnClickListener(null);
        layoutWarehouseSettingView = null;
        layoutMemberManageView.setOnClickListener(null);
        layoutMemberManageView = null;
        layoutSaleSettingView.setOnClickListener(null);
        layoutSaleSettingView = null;
        layoutProcurementSettingView.setOnClickListener(null);
        layoutProcurementSettingView = null;
        rlStorekeeperSetView.setOnClickListener(null);
        rlStorekeeperSetView = null;
        layoutGoodsSettingView.setOnClickListener(null);
        layoutGoodsSettingView = null;
        rlProjectSettingView.setOnClickListener(null);
        rlProjectSettingView = null;
        layoutBaseSettingView.setOnClickListener(null);
        layoutBaseSettingView = null;
        rlCustomerView.setOnClickListener(null);
        rlCustomerView = null;
        rlProviderView.setOnClickListener(null);
        rlProviderView = null;
        layoutHelpView.setOnClickListener(null);
        layoutHelpView = null;
        layoutAboutView.setOnClickListener(null);
        layoutAboutView = null;
        layoutSignOutView.setOnClickListener(null);
        layoutSignOutView = null;
        preSettingRlView.setOnClickListener(null);
        preSettingRlView = null;
        rlDeviceManageView.setOnClickListener(null);
        rlDeviceManageView = null;
        // These last three views have no activity field, so detaching their listeners here is the
        // only cleanup they get.
        returnTvView.setOnClickListener(null);
        returnTvView = null;
        contactUsView.setOnClickListener(null);
        contactUsView = null;
        layoutGuideView.setOnClickListener(null);
        layoutGuideView = null;
    }
}
