/*
 * Second step of phone registration. It receives the industry id, company name and contact name as
 * extras, and asks for a phone number and a verification code. The code button first checks the
 * phone: if it is unregistered, the countdown starts and a code request is sent. Next submits all
 * five values. On a type 5 response the screen posts "register_success_by_phone", so
 * RegisterByPhoneFirstActivity closes too, and then finishes. The Next button is disabled while a
 * request is pending and re-enabled by each request-ending callback.
 */
package com.landanex.aimi.module.user.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.register.RegisterCheckPhoneEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.AuthCodeTextView;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.ToastUtil;

/**
 * 手机号直接注册--手机和验证码
 */
public class RegisterByPhoneSecActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.verify_code_et)
    EditText mVerifyCodeEt;
    /**
     * Provides startCountDown(), which is started only after the phone is confirmed unregistered.
     */
    @BindView(R.id.verify_code_btn)
    AuthCodeTextView mVerifyCodeBtn;
    @BindView(R.id.register_next_btn)
    TextView mRegisterNextBtn;

    /**
     * Copied from the intent extras in onCreate; a missing extra yields null, which is passed
     * unchanged into UrlConstants.registerByPhone.
     */
    private String mBusinessTypeId;
    private String mCompanyName;
    private String mBossName;

    /**
     * The extra keys written here must match the keys read in onCreate.
     */
    public static void start(Context context, String business_type_id, String company_name, String boss_name) {
        Intent intent = new Intent(context, RegisterByPhoneSecActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("str_btype_id", business_type_id);
        intent.putExtra("str_company_name", company_name);
        intent.putExtra("str_boss_name", boss_name);
        context.startActivity(intent);  //启动目标Activity
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_auth_register_layout);
        ButterKnife.bind(this);
        // The title is set in code and reads "identity verification".
        mTitleContentTv.setText("身份认证");
        mBusinessTypeId = getIntent().getStringExtra("str_btype_id");
        mCompanyName = getIntent().getStringExtra("str_company_name");
        mBossName = getIntent().getStringExtra("str_boss_name");
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.verify_code_btn, R.id.register_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                finish();
                break;
            case R.id.register_next_btn:
                // Plain spaces are stripped from both fields before the emptiness checks and
                // before sending.
                String phone = mPhoneEt.getText().toString().replace(" ", "");
                String auth_code = mVerifyCodeEt.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.success("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(auth_code)) {
                    ToastUtil.success("请输入验证码");
                    return;
                }
                //注册请求
                mRegisterNextBtn.setClickable(false);
                // The last argument, 5, is the number that loadData compares with getType() to
                // recognise the registration response.
                mPresenter.executePostUrl(RegisterByPhoneSecActivity.this,
                        UrlConstants.registerByPhone(mCompanyName, mBossName, phone, mBusinessTypeId, auth_code)
                        , 5);
                break;
            case R.id.verify_code_btn:
                // Here the raw phone text, spaces included, is checked and sent, unlike the
                // stripped value used on the Next path.
                if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
                    ToastUtil.success("请输入手机号");
                    return;
                }
                //先检查手机号是否已注册
                mPresenter.executePostUrl(RegisterByPhoneSecActivity.this,
                        UrlConstants.checkPhone(mPhoneEt.getText().toString())
                        , 6);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Type 6 is the phone check: is_register 1 shows "already registered", 0 continues,
            // and any other value or null data does nothing. Type 7 responses are not handled.
            if (baseEntity.getType() == 6) {
                RegisterCheckPhoneEntity entity = (RegisterCheckPhoneEntity) mPresenter.toBean(RegisterCheckPhoneEntity.class, baseEntity);
                if (entity.getData() != null) {
                    if (entity.getData().getIs_register() == 1) {
                        ToastUtil.success("该手机已经注册过");
                    } else if (entity.getData().getIs_register() == 0) {
                        //未注册，开始倒计时并发送验证码
                        mVerifyCodeBtn.startCountDown();
                        mPresenter.executePostUrl(RegisterByPhoneSecActivity.this,
                                UrlConstants.getVerifyCode(mPhoneEt.getText().toString())
                                , 7);
                    }
                }
            } else if (baseEntity.getType() == 5) {
                mRegisterNextBtn.setClickable(true);
                // The event name must match the subscription in
                // RegisterByPhoneFirstActivity.initListener; posting before finish() closes both
                // registration screens.
                mPresenter.mRxManager.post("register_success_by_phone", "");
                ToastUtil.success("注册成功");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // A request that returns no data also re-enables Next, so the user can retry.
        mRegisterNextBtn.setClickable(true);
    }

    @Override
    public void onRequestStart(String action) {
        // Every request, including the phone check and the code request, shows the loading state.
        stateView.showLoading();
    }

    @Override
    public void onInternetError() {
        // The base handling runs first, then Next is re-enabled after a network failure.
        super.onInternetError();
        mRegisterNextBtn.setClickable(true);

    }

    @Override
    public void onRequestEnd() {
        // The loading state is replaced by the content and Next becomes tappable again when any
        // request ends.
        stateView.showContent();
        mRegisterNextBtn.setClickable(true);

    }
}
