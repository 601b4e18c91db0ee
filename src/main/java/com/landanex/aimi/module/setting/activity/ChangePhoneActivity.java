/*
 * Shows the change-phone screen, whose get-code button runs a 60-second countdown with one-second
 * ticks and whose return button closes it. The timer is built once in initView, and a click starts
 * it only when isFinish is true. The ticks write the remaining seconds into the button and set
 * isFinish false, and onFinish restores the label and the flag. Responses from the presenter are
 * not handled.
 */
package com.landanex.aimi.module.setting.activity;

import android.content.Context;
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

public class ChangePhoneActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {


    private Context mContext;

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    private CountDownTimer countDownTimer;
    /**
     * Gates restarts: while a countdown is ticking, further get-code clicks do nothing.
     */
    private boolean isFinish=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isFinish=false;
                    // Shows whole seconds left, e.g. 7999 ms gives 7.
                    tv_get_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                }

                @Override
                public void onFinish() {
                    isFinish=true;
                    // Resetting the flag together with the label lets the next click start a new
                    // 60-second run.
                    tv_get_code.setText("获取验证码");
                }
            };
        }
    }

    @OnClick({R.id.returnTv, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_get_code:
                if(null!=countDownTimer&& isFinish){
                    countDownTimer.start();
                }
                break;
        }
    }

    /**
     * description 描述：返回
     */
    public void back(View view) {
        finish();
    }

    private void initViews() {

    }

    @Override
    public void loadData(Object datas) {

    }
    /** 无数据+错误回馈  */
    @Override
    public void loadNoData(Object type) {

    }

}
