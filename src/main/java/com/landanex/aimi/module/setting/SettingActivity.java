/*
 * Settings hub screen. `start` opens it and `onCreate` only sets the layout. Every `onResume`
 * re-runs `showByRights`, so rows tied to a right are shown or removed according to
 * `CommonUtils.containsMyRights`. Taps on any row arrive through the view binding at
 * `onViewClicked`, which maps the view id to the matching screen's `start` method, the help
 * screen, the guide or a sign-out confirmation. The presenter and model from the base class send
 * no request here, so `loadData` and `loadNoData` stay empty.
 */
package com.landanex.aimi.module.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.Help;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.HelpActivity;
import com.landanex.aimi.module.basesetting.activity.SettingCompanyInfoActivity;
import com.landanex.aimi.module.common.fragment.ContainerActivity2;
import com.landanex.aimi.module.member.MemberManageActivity;
import com.landanex.aimi.module.setting.activity.CustomerSettingActivity;
import com.landanex.aimi.module.setting.activity.NewGuideActivity;
import com.landanex.aimi.module.setting.activity.PreAppointmentSettingActivity;
import com.landanex.aimi.module.setting.activity.ProcurementSettingActivity;
import com.landanex.aimi.module.setting.activity.ProviderSettingActivity;
import com.landanex.aimi.module.setting.activity.SettingGoodsSettingActivity;
import com.landanex.aimi.module.setting.activity.SettingSaleSettingActivity;
import com.landanex.aimi.module.setting.activity.SettingStorekeeperSetActivity;
import com.landanex.aimi.module.setting.activity.ShopManagerActivity;
import com.landanex.aimi.module.setting.activity.WarehouseSettingActivity;
import com.landanex.aimi.module.setting.activity.about.AboutLandaNexActivity;
import com.landanex.aimi.module.setting.base_setting.BaseSettingActivity;
import com.landanex.aimi.module.setting.project_setting.ProjectTplSettingActivity;
import com.landanex.aimi.module.user.UserActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;

/**
 * 设置 hub (the home drawer's settings button): company, shops, warehouses, staff, sale /
 * procurement / storekeeper / goods / project / appointment / base settings, customers,
 * providers, devices, account safety, help, guide, about and sign-out. An entry whose right the
 * user lacks is hidden (the same rights the home's card navigation uses).
 */
public class SettingActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Rows bound by id after the layout is set. Only the rows passed to `show` react to rights;
     * all others keep the visibility the layout gives them.
     */
    @BindView(R.id.layout_safe_setting)
    RelativeLayout layout_safe_setting;
    @BindView(R.id.layout_my_company)
    RelativeLayout layout_my_company;
    @BindView(R.id.ll_item1)
    LinearLayout ll_item1;
    @BindView(R.id.layout_shop_manage)
    RelativeLayout layout_shop_manage;
    @BindView(R.id.layout_warehouse_setting)
    RelativeLayout layout_warehouse_setting;
    @BindView(R.id.layout_member_manage)
    RelativeLayout layout_member_manage;
    @BindView(R.id.ll_item2)
    LinearLayout ll_item2;
    @BindView(R.id.layout_sale_setting)
    RelativeLayout layout_sale_setting;
    @BindView(R.id.layout_procurement_setting)
    RelativeLayout layout_procurement_setting;
    @BindView(R.id.rl_storekeeper_set)
    RelativeLayout rlStorekeeperSet;
    @BindView(R.id.layout_goods_setting)
    RelativeLayout layout_goods_setting;
    @BindView(R.id.rl_project_setting)
    RelativeLayout rlProjectSetting;
    @BindView(R.id.layout_base_setting)
    RelativeLayout layout_base_setting;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.rl_provider)
    RelativeLayout rlProvider;
    @BindView(R.id.ll_item3)
    LinearLayout llItem3;
    @BindView(R.id.layout_help)
    RelativeLayout layout_help;
    @BindView(R.id.layout_about)
    RelativeLayout layout_about;
    @BindView(R.id.layout_sign_out)
    RelativeLayout layout_sign_out;
    @BindView(R.id.pre_setting_rl)
    RelativeLayout mPreSettingRl;
    @BindView(R.id.rl_device_manage)
    RelativeLayout rlDeviceManage;

    /**
     * `CLEAR_TOP` with `SINGLE_TOP` means that if the hub is already in the task, the screens
     * above it are closed and that instance is reused, instead of a second copy being stacked.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    /**
     * Only sets the layout. Visibility is decided in `onResume`, which also runs on the first
     * show, so it need not be repeated here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rights may have changed while a sub-screen was open.
        showByRights();
    }

    /**
     * Rows not listed here, such as company, shops, warehouses, members, customers, providers,
     * devices, help, about and sign-out, are never hidden by rights. For example, a user without
     * `Help.sale_setting` loses the sale row, and the rows below it move up.
     */
    private void showByRights() {
        show(layout_safe_setting, Help.safe_setting);
        show(layout_sale_setting, Help.sale_setting);
        show(layout_procurement_setting, Help.procurement_setting);
        show(rlStorekeeperSet, Help.STOREHOUSE);
        show(layout_goods_setting, Help.goods_setting);
        show(rlProjectSetting, Help.project_setting);
        show(layout_base_setting, Help.base_setting);
        show(mPreSettingRl, Help.PRE_APPOINTMENT);
    }

    /**
     * `GONE` rather than `INVISIBLE`, so a hidden row takes no space. Because the check runs on
     * every resume, a right granted meanwhile shows the row again.
     */
    private static void show(View view, String right) {
        view.setVisibility(CommonUtils.containsMyRights(right) ? View.VISIBLE : View.GONE);
    }

    /** Every entry of the hub; the binding routes all their clicks here. */
    public void onViewClicked(View view) {
        // Ids that match no branch below fall through and do nothing.
        int id = view.getId();
        if (id == R.id.returnTv) {
            finish();
        } else if (id == R.id.layout_safe_setting) {
            UserActivity.start(this);
        } else if (id == R.id.layout_my_company) {
            SettingCompanyInfoActivity.start(this);
        } else if (id == R.id.layout_shop_manage) {
            ShopManagerActivity.start(this);
        } else if (id == R.id.layout_warehouse_setting) {
            WarehouseSettingActivity.start(this);
        } else if (id == R.id.layout_member_manage) {
            MemberManageActivity.start(this);
        } else if (id == R.id.layout_sale_setting) {
            SettingSaleSettingActivity.start(this);
        } else if (id == R.id.layout_procurement_setting) {
            ProcurementSettingActivity.start(this);
        } else if (id == R.id.rl_storekeeper_set) {
            SettingStorekeeperSetActivity.start(this);
        } else if (id == R.id.layout_goods_setting) {
            SettingGoodsSettingActivity.start(this);
        } else if (id == R.id.rl_project_setting) {
            ProjectTplSettingActivity.start(this);
        } else if (id == R.id.layout_base_setting) {
            BaseSettingActivity.start(this);
        } else if (id == R.id.pre_setting_rl) {
            PreAppointmentSettingActivity.start(this);
        } else if (id == R.id.rl_customer) {
            CustomerSettingActivity.start(this);
        } else if (id == R.id.rl_provider) {
            ProviderSettingActivity.start(this);
        } else if (id == R.id.rl_device_manage) {
            // Device management opens in the shared container screen, which is given the argument
            // 1.
            ContainerActivity2.start(this, 1);
        } else if (id == R.id.layout_help || id == R.id.contact_us) {
            // Two different views, the help row and the contact entry, lead to the same help
            // screen.
            HelpActivity.start(this);
        } else if (id == R.id.layout_guide) {
            // Passes the tag `setting_come` so the guide screen can tell it was opened from here.
            NewGuideActivity.start(this, "setting_come");
        } else if (id == R.id.layout_about) {
            AboutLandaNexActivity.start(this);
        } else if (id == R.id.layout_sign_out) {
            // Sign-out asks first. Only the sure button calls `MyApplication.toLogin` with this
            // activity; cancel leaves everything as it was.
            DialogUtils.showDialog2("退出", "确定退出登录吗?", new DialogUtils.DialogClickListenter() {
                @Override
                public void OnSureClick() {
                    MyApplication.toLogin(SettingActivity.this);
                }

                @Override
                public void OnCancelClick() {
                }
            });
        }
    }

    /**
     * No request is made from this screen, so there is no reply to handle.
     */
    @Override
    public void loadData(Object data) {
    }

    @Override
    public void loadNoData(Object data) {
    }
}
