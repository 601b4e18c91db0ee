/*
 * Shows the stock settings entry screen, where tapping the stock row opens
 * SettingStockSettingInfoActivity and the back button closes the screen. It extends the same
 * presenter-backed base as the other settings screens, but it makes no presenter calls and leaves
 * loadData and loadNoData empty.
 */
package com.landanex.aimi.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

/**
 * 库存设置
 */
public class SettingStockSettingActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_stock_setting);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    public void back(View view) {
        finish();
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void loadData(Object t) {

    }

    @Override
    public void loadNoData(Object t) {
    }


    /**
     * Both ids go through one handler. The stock row starts the detail screen with no extras and
     * does not wait for a result.
     */
    @OnClick({R.id.returnTv, R.id.rl_stock_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_stock_layout:
                Intent i = new Intent(mContext, SettingStockSettingInfoActivity.class);
                startActivity(i);
                break;
        }
    }
}
