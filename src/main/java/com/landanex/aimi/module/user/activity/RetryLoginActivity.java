/*
 * Re-login screen for the stored phone number, with two modes in login_type: 0 for phone plus
 * password, 1 for phone plus SMS code. onViewClicked toggles the mode, validates input and calls
 * the presenter's login or code request; loadData takes the results and, on a login reply carrying
 * a token, saves token and phone in PublicData, opens SaleHomeActivity and finishes. A 60-second
 * CountDownTimer from initView relabels the get-code button and, through isFinish, blocks another
 * code request until it ends.
 */
package com.landanex.aimi.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CodeEntity;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.contract.UserContract;
import com.landanex.aimi.business.model.UserModel;
import com.landanex.aimi.business.presenter.UserPresenter;
import com.landanex.aimi.module.setting.activity.SetForgetPwActivity;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;

/**
 * 登录界面 默认-手机号+密码登录：验证码登录，验证码登录 ：手机号+密码登录
 */

public class RetryLoginActivity extends BaseOptimizeFrameActivity<UserPresenter, UserModel> implements UserContract.View {

    /**
     * Created once in initView and reused; start() restarts it for each new code request.
     */
    private CountDownTimer countDownTimer;
    /**
     * True while no countdown runs; onTick sets it false, onFinish sets it true, and the get-code
     * click sends a request only when it is true.
     */
    private boolean isFinish = true;
    private Context mContext;
    /**
     * Starts at 0 as an int field default, so the first login attempt takes the password path.
     */
    private int login_type;

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_login_type)
    TextView tv_login_type;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.rl_password)
    RelativeLayout rl_password;
    @BindView(R.id.rl_identifying_code)
    RelativeLayout rl_identifying_code;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_identifying_code)
    EditText et_identifying_code;

    public static void start(Context context) {
        Intent intent = new Intent(context, RetryLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_retry);
        this.mContext = RetryLoginActivity.this;
    }

    @Override
    public void initView() {
        super.initView();
        // The phone comes only from PublicData; with none stored, tv_phone keeps its layout text.
        if (!CommonUtils.isEmpty(PublicData.getLogin_user_phone())){
            tv_phone.setText(PublicData.getLogin_user_phone());
        }
        // 60000 ms total with a tick every 1000 ms; the label shows whole seconds left by integer
        // division, e.g. 45300 ms reads as 45.
        if (countDownTimer == null)
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isFinish = false;
                    tv_get_code.setText((millisUntilFinished / 1000 + "秒后可重发"));
                }
                @Override
                public void onFinish() {
                    isFinish = true;
                    tv_get_code.setText("获取验证码");
                }
            };
    }

    @Override
    public void loadData(Object obj) {
        // A code response changes nothing here; the countdown was already started when the code
        // was requested.
        if (obj instanceof CodeEntity) {

        } else if (obj instanceof LoginResEntity) {
            LoginResEntity entity = (LoginResEntity) obj;
            LoginResEntity.DataBean data = entity.getData();
            // A reply without data or token is ignored, leaving the user on this screen.
            if (data != null && data.getToken() != null) {
                PublicData.setToken(data.getToken());
                PublicData.setLogin_user_phone(data.getInfo().getCellphone());
                startActivity(new Intent(RetryLoginActivity.this, SaleHomeActivity.class));
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {

    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //登录类型0：账号密码，1：验证码
    @OnClick({R.id.tv_login_type, R.id.tv_login, R.id.iv_forget, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_type://切换验证码、密码登录
                if (login_type == 0) {
                    rl_password.setVisibility(View.GONE);
                    rl_identifying_code.setVisibility(View.VISIBLE);
                    tv_login_type.setText("密码登录");
                    login_type = 1;
                } else {
                    // cancel() does not invoke onFinish, so it is called directly to set isFinish
                    // back to true and restore the label, letting a code be requested right after
                    // switching back.
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                    rl_password.setVisibility(View.VISIBLE);
                    rl_identifying_code.setVisibility(View.GONE);
                    tv_login_type.setText("验证码登录");
                    login_type = 0;
                }
                break;
            case R.id.tv_login://登录
                if (login_type == 0) {
                    String phoneNumber = tv_phone.getText().toString().trim();
                    String pw = et_password.getText().toString().trim();
                    // Checks run on the trimmed password: empty, then under six characters, so
                    // "12345" is rejected; the request goes out only if the phone number also
                    // passes isMobileNO, otherwise the click does nothing.
                    if (CommonUtils.isEmpty(pw)) {
                        ToastUtil.error("密码不能为空");
                        return;
                    }
                    if (pw.length() < 6) {
                        ToastUtil.error("密码至少六位");
                        return;
                    }
                    if (PublicData.isMobileNO(phoneNumber)) {
                        mPresenter.login_get("imy", "", "", phoneNumber, "", "", pw, "");
                    }
                } else if (login_type == 1) {
                    String code = et_identifying_code.getText().toString().trim();
                    String phoneNumber = tv_phone.getText().toString().trim();
                    // Code mode checks only that the code is non-empty; the phone number is sent
                    // as shown.
                    if (CommonUtils.isEmpty(code)) {
                        ToastUtil.error("验证码不能为空");
                        return;
                    }
                    mPresenter.login_post("imy", "", "", phoneNumber, "", "", "", code);
                }
                break;
            case R.id.iv_forget://忘记密码
                startActivity(new Intent(mContext, SetForgetPwActivity.class));
                break;
            case R.id.tv_get_code://验证码
                String phoneNumber = tv_phone.getText().toString().trim();
                // The null check and isFinish allow one code request per countdown, dropping
                // repeated taps during the 60 seconds; the timer starts before the request,
                // whatever its outcome.
                if (countDownTimer != null && isFinish) {
                    countDownTimer.start();
                    mPresenter.phcode_get("", "", phoneNumber);
                }
                break;
        }
    }
}
