/*
 * Lets a user attach a phone number to the account behind a code received at launch, then opens
 * SaleHomeActivity. startBindPhoneActivity puts that code in the "code" extra, and onCreate copies
 * it into the code field. onClick does one of three things: it asks the presenter for a
 * verification code, posts the phone, the verification code and the stored code to "/auth/bind",
 * or skips straight to the home screen. The presenter's reply comes back through loadData, which
 * converts it to LoginResEntity.DataBean and passes it to gohome to store the token and open the
 * home screen.
 */
package com.landanex.aimi.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.ImyUserPresenter;
import com.landanex.aimi.module.common.AuthCodeTextView;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信绑定手机号
 *
 */
public class BindPhoneActivity extends NaviBarActivity<ImyUserPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etAuthCode)
    EditText etAuthCode;
    @BindView(R.id.tvAuthCode)
    AuthCodeTextView tvAuthCode;
    @BindView(R.id.tvBind)
    TextView tvBind;
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    /**
     * Value of the "code" extra, read once in onCreate and sent as "wx_code" when binding; it is
     * null if the extra was not set.
     */
    private String code;

    /**
     * 启动微信绑定手机号界面
     */
    public static void startBindPhoneActivity(Context context, String wxcode) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task instead of stacking a
        // second copy, and removes any activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("code", wxcode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_bind_phone);
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("code");

        setTitle("绑定手机号");
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            // Replies for any other api are ignored; the api is matched case-insensitively.
            if (baseEntity.getApi().equalsIgnoreCase("/auth/bind")) {
                LoginResEntity.DataBean dataBean = (LoginResEntity.DataBean) mPresenter.toBean(LoginResEntity.DataBean.class, baseEntity.getData());
                gohome(dataBean);
            }
        }
    }

    private void gohome(LoginResEntity.DataBean userBean) {
        // The token and phone are stored only when the reply carries a token, but the home screen
        // opens either way.
        if (userBean.getToken() != null) {
            PublicData.setToken(userBean.getToken());
            PublicData.setLogin_user_phone(userBean.getInfo().getCellphone());
        }
        Intent intent = new Intent(this, SaleHomeActivity.class);
        // NEW_TASK with CLEAR_TASK empties the current task, so Back from the home screen does not
        // return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @OnClick({R.id.tvAuthCode, R.id.tvBind, R.id.tvSkip})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAuthCode:
                //获取验证码
                mPresenter.phcodeGet(etPhone.getText().toString().trim());
                break;
            case R.id.tvBind:
                // These checks use the raw text, while the values put into the request below are
                // trimmed.
                if (etPhone.getText().toString().length() < 1) {
                    ToastUtil.error("请输入手机号");
                    return;
                }
                if (etAuthCode.getText().toString().length() < 1) {
                    ToastUtil.error("请输入验证码");
                    return;
                }
                Map<String, Object> req = new HashMap<>();
                req.put("wx_code", code);
                req.put("cellphone", etPhone.getText().toString().trim());
                req.put("ckcode", etAuthCode.getText().toString().trim());
                // The reply is delivered to loadData with api "/auth/bind"; nothing changes on
                // screen until then.
                mPresenter.execPost(getApplication(), "/auth/bind", req);
                break;
            case R.id.tvSkip:
                // Skipping opens the home screen without binding and without storing any token.
                Intent intent = new Intent(this, SaleHomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * Failed or empty replies are not handled on this screen.
     */
    @Override
    public void loadNoData(Object obj) {

    }
}
