/*
 * Text view for requesting a verification code that turns into a resend countdown. startCountDown
 * runs a 61-second timer that ticks once a second and shows the remaining seconds. When the timer
 * ends, or stopCountDown cancels it, the text returns to the 获取验证码 prompt. isFinish is false from
 * the first tick until then.
 */
package com.landanex.aimi.module.common;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮
 */
public class AuthCodeTextView extends AppCompatTextView {

    public AuthCodeTextView(Context context) {
        super(context);
        initView();
    }

    public AuthCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    private boolean isFinish = true;
    private CountDownTimer countDownTimer;
    private static final long FUTURE = 1000L * 61;
    private static final long DELAY = 1000L;

    private void initView() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(FUTURE, DELAY) {

                @Override
                public void onTick(long millisUntilFinished) {
                    isFinish = false;
                    // Integer division truncates the remaining time: a first tick with 60998 ms
                    // left shows 60, and a later tick with 59400 ms left shows 59.
                    setText(millisUntilFinished / DELAY + "秒后可重发");
                }

                @Override
                public void onFinish() {
                    isFinish = true;
                    setText("获取验证码");
                }
            };
        }
    }

    public void startCountDown() {
        this.countDownTimer.start();
    }

    public void stopCountDown() {
        this.countDownTimer.cancel();
        this.isFinish = true;
        setText("获取验证码");
    }

}
