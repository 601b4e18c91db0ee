/*
 * Password settings screen. The return button closes it, the forgot link opens
 * SetForgetPwActivity, and commit opens a choice dialog whose answer decides the next step.
 * Choosing index 0 opens SetPassWordActivity, and index 1 shows a confirmation dialog about
 * deleting the password.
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
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.SelectPwDialog;

/**
 * Description：设置登录密码界面<br>
 */
public class CheckPassWordActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_password);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void loadData(Object data) {

    }

    /**
     * One handler serves all three ids; any other id falls through the switch untouched.
     */
    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                showDialog();
                break;
            case R.id.tv_forget:
                startActivity(new Intent(mContext, SetForgetPwActivity.class));
                break;
        }
    }

    /**
     * 展示 设置密码弹框
     */
    private void showDialog() {
        // The listener receives the index of the chosen option as which; the dialog is shown right
        // after it is built.
        SelectPwDialog dialog = new SelectPwDialog(mContext, "", new SelectPwDialog.DialogListenter() {
            @Override
            public void OnClick(int which) {
                // Index 0 leads to SetPassWordActivity; any index other than 0 or 1 does nothing.
                if (which == 0) {
                    Intent intent = new Intent(mContext, SetPassWordActivity.class);
                    startActivity(intent);
                } else {
                    if (which == 1) {
                        // Confirmation dialog warning that after deletion the current user logs in
                        // without a password; it is shown at once.
                        AskOkAndCancelDialog logoutDialog = new AskOkAndCancelDialog(mContext, "确定删除", "删除密码之后\n当前用户登录不再需要密码 ", new AskOkAndCancelDialog.DialogListenter() {
                            @Override
                            public void OnClick(View v, String Content) {
                            }
                        });
                        logoutDialog.show();
                    }
                }
            }
        });
        dialog.show();
    }


    private void initViews() {
    }

    /**
     * Closes the screen like the return button; it takes a View so it can act as a click handler.
     */
    public void back(View view) {
        finish();
    }
}
