/*
 * Thin host screen. `start` opens it, and `onCreate` sets a blank container layout and loads
 * `BaseSettingFragment` as the root fragment into `fl_container`. The presenter and model from the
 * base class send nothing here, so the view callbacks are empty.
 */
package com.landanex.aimi.module.setting.base_setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.setting.base_setting.fragment.BaseSettingFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

/**
 * 基本设置 (settings hub, home card 10): hosts BaseSettingFragment, which opens the base
 * setting pages (print sets, voice announcements, gathering and delivery ways, fees, decimals,
 * cost calculation) inside this screen and finishes it on back.
 */
public class BaseSettingActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * `CLEAR_TOP` with `SINGLE_TOP` reuses an existing instance and closes any screens above it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BaseSettingActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_container);
        // On recreation, such as after rotation, the fragment manager restores the fragment
        // itself. This lookup stops a second root from being loaded on top of it.
        if (findFragment(BaseSettingFragment.class) == null) {
            loadRootFragment(R.id.fl_container, BaseSettingFragment.newInstance());
        }
    }

    @Override
    public void loadData(Object data) {
    }

    @Override
    public void loadNoData(Object data) {
    }
}
