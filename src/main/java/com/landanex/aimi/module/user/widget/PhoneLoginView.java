/*
 * Collects a phone number and a verification code, validates them, and passes requests for a code,
 * a login or a WeChat login to one registered listener. Construction inflates the layout and binds
 * the fields and click handlers. It then hides the name and account in the embedded LoginHeadView,
 * leaving only its avatar. Every click first reads the trimmed phone text, and the button's id
 * then picks which checks run and which callback fires.
 */
package com.landanex.aimi.module.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.AuthCodeTextView;
import com.landanex.aimi.shared.util.ToastUtil;

public class PhoneLoginView extends RelativeLayout {
    @BindView(R.id.edtPhone)
    public EditText edtPhone;
    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.txtAuthCode)
    AuthCodeTextView txtAuthCode;
    @BindView(R.id.loginHeadView)
    public LoginHeadView loginHeadView;
    private PhoneLoginViewListener phoneLoginViewListener;

    public void setPhoneLoginViewListener(PhoneLoginViewListener phoneLoginViewListener) {
        this.phoneLoginViewListener = phoneLoginViewListener;
    }

    public PhoneLoginView(Context context) {
        super(context);
        initView(context);
    }

    public PhoneLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public PhoneLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.user_login_phone_view, this,true);
        ButterKnife.bind(this);
        // Must follow bind, since loginHeadView is null until binding sets it.
        loginHeadView.hiddenNameAndAccount(true);
    }

    @OnClick({R.id.txtAuthCode,
            R.id.txtLogin, R.id.txtWxLogin})
    public void onClick(View view) {
        // 获取输入的手机号码
        String phone = edtPhone.getText().toString().trim();
        // With no listener set, no check runs and no toast appears.
        if (phoneLoginViewListener != null) {
            switch (view.getId()) {
                case R.id.txtAuthCode://请求验证码
                    if (phone.length() == 0) {
                        ToastUtil.error("请输入手机号码");
                        return;
                    }
                    // Only a minimum length is checked. For example, "12345" trims to 5 characters
                    // and is refused, while any input of 11 or more characters passes.
                    if (phone.length() < 11) {
                        ToastUtil.error("手机号码不正确");
                        return;
                    }

                    // While the countdown is still running the click is ignored, so no second code
                    // request goes out until isFinish() returns true.
                    if (txtAuthCode.isFinish()) {
                        txtAuthCode.startCountDown();
                        phoneLoginViewListener.onAuthCodeClick(phone);
                    }
                    break;
                case R.id.txtLogin:
                    String code = edtCode.getText().toString().trim();
                    if (phone.length() == 0) {
                        ToastUtil.error("请输入手机号码");
                        return;
                    }
                    if (phone.length() < 11) {
                        ToastUtil.error("手机号码不正确");
                        return;
                    }
                    // The phone checks run before the code check, so when both are empty only the
                    // phone message is shown.
                    if (code.length() == 0) {
                        ToastUtil.error("请输入验证码");
                        return;
                    }
                    phoneLoginViewListener.onLoginClick(phone,code);
                    break;
                case R.id.txtWxLogin:
                    // No input is checked here: the phone may be empty and the code is always an
                    // empty string.
                    phoneLoginViewListener.onWxClick(phone,"");
                    break;
            }
        }
    }

    /**
     * 设置用户信息为null
     */
    public void setUserBeanNull() {
        if (loginHeadView != null) {
            loginHeadView.setUserBean(null);
        }
    }

    public interface PhoneLoginViewListener {

        void onAuthCodeClick(String phone);

        void onLoginClick(String phone,String code);

        void onWxClick(String phone,String code);

        void onMoreClick();
    }
}
