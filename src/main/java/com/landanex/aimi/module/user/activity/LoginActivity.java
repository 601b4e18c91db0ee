/*
 * Runs a login screen with three ways in: account and password, a phone-or-email verification
 * code, and WeChat. Every button reaches onViewClicked, which validates the inputs and passes the
 * request to the presenter. Server replies come back through loadData, chosen by their API path. A
 * WeChat code from the WeChatManager listener is kept in wxCode and posted to /auth/login. The
 * /auth/login reply then either sends the user to bind a phone with that code, or saves the token
 * and requests /company/my_ls. login_type and the visible panel must change together, as initView
 * and the toggle branch both do.
 */
package com.landanex.aimi.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.LoginReqEntity;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.common.WeChatManager;
import com.landanex.aimi.business.common.WeChatManagerListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.ImyUserPresenter;
import com.landanex.aimi.module.common.AuthCodeTextView;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends NaviBarActivity<ImyUserPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tv_login_type)
    TextView tv_login_type;
    @BindView(R.id.tv_get_code)
    AuthCodeTextView tv_get_code;
    @BindView(R.id.et_identifying_code)
    EditText et_identifying_code;
    @BindView(R.id.et_phone_email)
    EditText et_phone_email;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.ll_identifying_code)
    LinearLayout ll_identifying_code;
    @BindView(R.id.ll_account_password)
    LinearLayout ll_account_password;

    private Context mContext;
    private boolean isFinish = true;

    /**
     * 登录类型，0：密码登录，1：验证码登录
     */
    private int login_type;
    /**
     * Obtained in onCreate, started there and stopped in onDestroy; its listener is what turns a
     * WeChat authorization code into a login request.
     */
    private WeChatManager weChatManager;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and finishes every activity
     * above it, instead of stacking a second login screen.
     */
    public static void startLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mContext = this;
        weChatManager = WeChatManager.getInstance(this);
        // The code is stored in wxCode before posting because loadData passes it to
        // BindPhoneActivity when the server answers with to_band == 1.
        weChatManager.setWeChatManagerListener(new WeChatManagerListener() {
            @Override
            public void onLoginSuccess(String code) {
                wxCode = code;
                Map<String, Object> map = new HashMap<>();
                map.put("wx_code", code);
                mPresenter.execPost(getApplication(), "/auth/login", map);
            }
        });
        weChatManager.start();
        setTitle("手机和邮箱登录");
        hiddenNaviBar(true);
    }

    /**
     * The /auth/login reply is converted and stored in MyApplication.userBase before the null
     * check, so a reply that fails to convert leaves userBase null.
     */
    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) obj;

            if (entity.getApi().equalsIgnoreCase("/auth/phcode_get")) {

            } else if (entity.getApi().equalsIgnoreCase("/auth/login")) {
                LoginResEntity.DataBean result = (LoginResEntity.DataBean) mPresenter.toBean(LoginResEntity.DataBean.class, entity.getData());
                MyApplication.userBase = result;
                if (result != null) {
                    // to_band picks the next step. A value of 1 opens phone binding with the
                    // stored WeChat code and saves no token. Any other value, including 0 or a
                    // negative one, saves the token and requests the company list. For example,
                    // to_band 2 takes the inner else and ends the same way as to_band 0.
                    if (result.getTo_band() > 0) {
                        if (result.getTo_band() == 1) {//去绑定手机
                            BindPhoneActivity.startBindPhoneActivity(this, wxCode);
                        } else {
                            MyApplication.saveLoginToken(result);
                            mPresenter.execPost(this, "/company/my_ls");
                        }
                    } else {
                        MyApplication.saveLoginToken(result);
                        mPresenter.execPost(this, "/company/my_ls");
                    }
                }
            } else if (entity.getApi().equalsIgnoreCase("/company/my_ls")) {

            }
        }
    }

    /**
     * Resets to password mode: any running countdown is stopped and its label restored, and the
     * toggle text names the mode a tap would switch to.
     */
    @Override
    public void initView() {
        super.initView();
        tv_get_code.stopCountDown();
        tv_get_code.setText("获取验证码");
        ll_account_password.setVisibility(View.VISIBLE);
        ll_identifying_code.setVisibility(View.GONE);
        tv_login_type.setText("验证码登录");
        login_type = 0;
    }

    @Override
    public void loadNoData(Object obj) {
        System.out.println(obj.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Code from the latest onLoginSuccess; null until one arrives, and read only when an
     * /auth/login reply has to_band == 1.
     */
    private String wxCode;

    /**
     * All four buttons route here; tv_login reads whichever panel login_type selects.
     */
    @OnClick({R.id.tv_wx_login, R.id.tv_login, R.id.tv_get_code, R.id.tv_login_type})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_wx_login:
                weChatManager.requestWeChatCode();
                break;
            case R.id.tv_login:
                // Checks run in order: empty account, empty password, then a trimmed password
                // shorter than six characters, stopping at the first failure with a toast. For
                // example, "12345" fails the length check.
                if (login_type == 0) {
                    String userAccount = et_account.getText().toString().trim();
                    String userPassword = et_password.getText().toString().trim();
                    if (CommonUtils.isEmpty(userAccount)) {
                        ToastUtil.error("账号不能为空");
                        return;
                    }
                    if (CommonUtils.isEmpty(userPassword)) {
                        ToastUtil.error("密码不能为空");
                        return;
                    }
                    if (userPassword.length() < 6) {
                        ToastUtil.error("密码至少六位");
                        return;
                    }

                    // The account's shape chooses the call: a mobile number goes through login
                    // with the password as ckcode, an email through loginGet.
                    if (PublicData.isMobileNO(userAccount)) {
                        LoginReqEntity entity = new LoginReqEntity();
                        entity.setCkcode(userPassword);
                        entity.setCellphone(userAccount);
                        mPresenter.login(entity);
                    }

                    if (PublicData.isEmail(userAccount)) {
                        mPresenter.loginGet(userAccount, userPassword);
                    }
                } else if (login_type == 1) {
                    String auth = et_identifying_code.getText().toString().trim();
                    String userAccount = et_phone_email.getText().toString().trim();
                    if (CommonUtils.isEmpty(userAccount)) {
                        ToastUtil.error("手机号码或邮箱不能为空");
                        return;
                    }
                    if (!PublicData.isMobileNO(userAccount) && !PublicData.isEmail(userAccount)) {
                        ToastUtil.error("手机号码或邮箱不正确");
                        return;
                    }


                    if (CommonUtils.isEmpty(auth)) {
                        ToastUtil.error("验证码");
                        return;
                    }

                    if (PublicData.isMobileNO(userAccount)) {
                        LoginReqEntity entity = new LoginReqEntity();
                        entity.setCkcode(auth);
                        entity.setCellphone(userAccount);
                        mPresenter.login(entity);
                    }

                    if (PublicData.isEmail(userAccount)) {
                        mPresenter.loginGet(userAccount, auth);

                    }
                }
                break;
            case R.id.tv_get_code:
                String userPhoneEmail = et_phone_email.getText().toString().trim();
                if (CommonUtils.isEmpty(userPhoneEmail)) {
                    ToastUtil.error("手机号码或邮箱不能为空");
                    return;
                }
                if (!PublicData.isMobileNO(userPhoneEmail) && !PublicData.isEmail(userPhoneEmail)) {
                    ToastUtil.error("手机号码或邮箱不正确");
                    return;
                }

                // A request is sent only while isFinish() is true, and the countdown starts before
                // sending. Phones use phcodeGet; an email is wrapped as the JSON body {"email":
                // value} and posted to /auth/ecode_get.
                if (tv_get_code.isFinish()) {
                    tv_get_code.startCountDown();
                    if (PublicData.isMobileNO(userPhoneEmail)) {
                        mPresenter.phcodeGet(userPhoneEmail);
                    } else if (PublicData.isEmail(userPhoneEmail)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("email", userPhoneEmail);
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(map);
                        mPresenter.execPostBody(this, "/auth/ecode_get", jsonStr);
                    }
                }
                break;

            case R.id.tv_login_type:
                String tvLoginType = tv_login_type.getText().toString();
                // Switching to code mode only swaps panels; switching back also stops the
                // countdown and restores its label, matching initView.
                if (login_type == 0) {

                    ll_account_password.setVisibility(View.GONE);
                    ll_identifying_code.setVisibility(View.VISIBLE);
                    tv_login_type.setText("密码登录");
                    login_type = 1;
                } else {
                    tv_get_code.stopCountDown();
                    tv_get_code.setText("获取验证码");
                    ll_account_password.setVisibility(View.VISIBLE);
                    ll_identifying_code.setVisibility(View.GONE);
                    tv_login_type.setText("验证码登录");
                    login_type = 0;
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with start() in onCreate.
        weChatManager.stop();
    }
}
