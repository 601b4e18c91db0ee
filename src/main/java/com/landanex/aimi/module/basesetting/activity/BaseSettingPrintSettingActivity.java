/*
 * Acts as the print settings menu: the paper width, print model, QR code and template rows each
 * open their own settings screen, and the return view closes this one. The binding class wires all
 * five ids to onViewClicked, where a switch on the view id picks the action.
 */
package com.landanex.aimi.module.basesetting.activity;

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

public class BaseSettingPrintSettingActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_setting_print_setting);
        // Context for every Intent below. It is set in onCreate, before any click can arrive.
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    private void initViews() {
    }

    public void back(View view) {
        finish();
    }


    @OnClick({R.id.returnTv, R.id.rl_paper_width, R.id.rl_print_model, R.id.rl_qr_code, R.id.rl_formwork})
    public void onViewClicked(View view) {
        // An id outside these five cases does nothing.
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_paper_width:
                startActivity(new Intent(mContext, BaseSettingPrintPaperWidthActivity.class));
                break;
            case R.id.rl_print_model:
                startActivity(new Intent(mContext, BaseSettingPrintModelActivity.class));
                break;
            case R.id.rl_qr_code:
                startActivity(new Intent(mContext, BaseSettingPrintQRCodeActivity.class));
                break;
            case R.id.rl_formwork:
                // The template row opens the sale template list screen.
                startActivity(new Intent(mContext, BaseSettingPrintSaleFormworkHomeActivity.class));
                break;
        }
    }


    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }

}
