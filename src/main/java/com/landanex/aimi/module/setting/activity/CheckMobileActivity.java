/*
 * Screen for confirming the phone number. Tapping the code button starts a 60-second countdown
 * that relabels the button each second and blocks a restart until it ends. The commit button opens
 * ChangePhoneActivity and the return button closes the screen. The timer is built once in initView
 * and shares the isFinish flag with the click handler, so initView must run before a code tap has
 * any effect.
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

/**
 * Description：验证手机号码界面<br>
 */
public class CheckMobileActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    //是否可以点击获取
    private boolean isFinish = true;

    private Context mContext;
    //验证码的倒计时
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_mobile);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        if (countDownTimer == null) {
            //倒计时60秒，一次1秒
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isFinish = false;
                    // Integer division turns milliseconds into whole seconds, e.g. 59,400 ms left
                    // shows 59.
                    tv_get_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                }

                @Override
                public void onFinish() {
                    // The flag is set back to true only here, so the next tap can start a fresh
                    // countdown.
                    isFinish = true;
                    tv_get_code.setText("获取验证码");
                }
            };
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void loadData(Object data) {

    }


    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.tv_get_code})
    public void onViewClicked(View view) {
        // One handler serves all three bound views, so it dispatches on the view id.
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                startActivity(new Intent(mContext, ChangePhoneActivity.class));
                break;
            case R.id.tv_get_code:
                // A tap while the countdown runs is ignored, and with no timer yet nothing
                // happens.
                if (countDownTimer != null) {
                    if (isFinish) {
                        countDownTimer.start();
                    }
                }
                break;
        }
    }


    private void initViews() {
    }

    public void back(View view) {
        finish();
    }
}
