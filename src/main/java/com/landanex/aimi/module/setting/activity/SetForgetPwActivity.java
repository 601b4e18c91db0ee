/*
 * Shows the forgot-password screen and, on every creation, pops a tip dialog saying the member has
 * no bound verification method. Tapping the get-code label starts a 60-second countdown that
 * rewrites the label every second and restores it at the end. The commit button opens
 * ChangeEmailActivity and the return button closes the screen. The timer is built once in
 * initView, and isFinish is shared between the timer callbacks and the click handler so that taps
 * during a countdown are ignored.
 */
package com.landanex.aimi.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.widget.anydialog.CommonTipDialog;

public class SetForgetPwActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    private Context mContext;
    private CountDownTimer countDownTimer;
    /**
     * Starts true so the first tap can start the timer; onTick sets it false and onFinish sets it
     * back to true.
     */
    private boolean isFinish = true;//判断定时器是否完成
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pw);
        mContext=this;
        showDialog();
    }

    @Override
    public void initView() {
        super.initView();
        // Guarded so that a repeated initView call keeps the existing timer instead of creating a
        // second one.
        if(countDownTimer==null){
            // Runs for 60000 ms in total with a tick every 1000 ms.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isFinish = false;
                    // Integer division truncates the remaining time, so 45800 ms left shows as 45
                    // seconds.
                    tv_get_code.setText(millisUntilFinished/1000 + "秒后可重发");
                }
                @Override
                public void onFinish() {
                    isFinish = true;
                    tv_get_code.setText("获取验证码");
                }
            };
        }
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

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                startActivity(new Intent(mContext,ChangeEmailActivity.class));

                break;
            case R.id.tv_get_code:
                // Needs both a built timer (initView has run) and a finished countdown; otherwise
                // the tap does nothing, so a running countdown is never restarted.
                if(countDownTimer!=null&&isFinish){
                    //点击获取验证码
                    countDownTimer.start();
                }

                break;
        }
    }
    private void showDialog() {
        // The listener body is empty, so this code adds no action of its own when the dialog's
        // button is pressed.
        CommonTipDialog dialog = new CommonTipDialog(mContext, "当前成员没有绑定任何认证方式\n请联系管理员设置", "返回设置密码", new CommonTipDialog.DialogListenter() {
            @Override
            public void OnClick(View view, String content) {

            }
        });
        dialog.show();
    }
}
