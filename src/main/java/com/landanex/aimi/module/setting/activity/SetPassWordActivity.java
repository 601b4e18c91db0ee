/*
 * Shows the set-password screen with two actions. The return button closes the screen, and the
 * commit button opens ChangePhoneActivity with no extras. The presenter and model types come from
 * the base activity, and the loadData and loadNoData callbacks ignore their results.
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

public class SetPassWordActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    /**
     * Holds the activity itself; it is set in onCreate and is used as the Intent context when
     * commit is tapped.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        mContext=this;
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

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * Both ids go to this one handler, which uses the clicked view's id to pick the action. Any
     * other id falls through and nothing happens.
     */
    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                startActivity(new Intent(mContext,ChangePhoneActivity.class));

                break;
        }
    }
}
