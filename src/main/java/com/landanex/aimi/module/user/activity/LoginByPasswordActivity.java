/*
 * Shows a password re-login screen for a user whose login data arrives as an intent extra. The
 * bean fills the header and supplies the cellphone used by both the password login and the switch
 * to code login, so it must hold non-null info. A successful /auth/login saves the token and
 * requests /company/my_ls. That reply either stores rights and the last company and opens home,
 * or, when is_set_now is zero or less, opens company selection.
 */
package com.landanex.aimi.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.user.GetCompanyResult;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.user.widget.LoginHeadView;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.PublicData;

import java.util.HashMap;
import java.util.Map;

public class LoginByPasswordActivity extends NaviBarActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {

    private static final String TAG = "LoginByPasswordActivity";
    /**
     * Extra key shared by startActivity, which writes the Serializable bean, and onCreate, which
     * reads it back.
     */
    private static final String USER_INFO = "user_info";

    @BindView(R.id.loginHeadView)
    LoginHeadView loginHeadView;

    @BindView(R.id.edtPassword)
    TextView edtPassword;

    @BindView(R.id.txtWxAuth)
    TextView txtWxAuth;

    @BindView(R.id.txtLogin)
    TextView txtLogin;

    private LoginResEntity.DataBean dataBean;

    /**
     * NEW_TASK with CLEAR_TASK finishes every activity in the target task first, so this screen
     * becomes the only one and Back does not return to the caller.
     */
    public static void startActivity(Context context, LoginResEntity.DataBean dataBean) {
        Intent intent = new Intent(context, LoginByPasswordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(USER_INFO, dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_login_by_password);
        ButterKnife.bind(this);
        hiddenNaviBar(true);

        // Read once here; loadData may later replace it with the fresh login bean.
        dataBean = (LoginResEntity.DataBean) getIntent().getSerializableExtra(USER_INFO);
        loginHeadView.setUserBean(dataBean);
    }

    @Override
    public void loadData(Object obj) {

        if (obj instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) obj;

            if (entity.getApi().equalsIgnoreCase("/auth/login")) {
                // A login reply that converts replaces the bean from the intent, and this new bean
                // is the one later passed to gohome2.
                LoginResEntity.DataBean loginBean = (LoginResEntity.DataBean) mPresenter.toBean(
                        LoginResEntity.DataBean.class, entity.getData());
                if (loginBean != null) {
                    dataBean = loginBean;
                    MyApplication.saveLoginToken(dataBean);
                    mPresenter.execPost(this, "/company/my_ls");
                }
            } else if (entity.getApi().equalsIgnoreCase("/company/my_ls")) {
                LogUtil.e(TAG, "------------" + obj.toString());
                GetCompanyResult result = (GetCompanyResult) mPresenter.toBean(GetCompanyResult.class, entity.getData());
                // A positive is_set_now takes the home path: the rights version, rights list and
                // company info are saved before gohome2, which receives the bean from the latest
                // login.
                if (result.getIs_set_now() > 0) {
                    PublicData.setRightsV(result.getRights().getV());
                    BackstageProperty.Creat().saveRightsList(this, result.getRights().getLs());
                    BackstageProperty.Creat().saveLastPickCompany(this, result.getCp_info());
                    MyApplication.gohome2(this, dataBean, result.getUser_info());
                } else {
                    SelectCompanyActivity.startActivity(this);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {

    }

    @OnClick({R.id.txtWxAuth, R.id.txtLogin, R.id.txtAuthCodeLogin})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.txtWxAuth:
                WxLoginActivity.startWxLoginActivity(this);
                break;
            case R.id.txtLogin: {
                Map<String, Object> map = new HashMap<>();
                // The password is sent as typed, without trimming; the cellphone comes from the
                // bean, not from any input on this screen.
                map.put("pw", edtPassword.getText().toString());
                map.put("cellphone", dataBean.getInfo().getCellphone());
                mPresenter.execPost(this, "/auth/login", map);
            }
            break;
            case R.id.txtAuthCodeLogin:
                // Hands the bean's cellphone to the code-login screen.
                LoginByPhoneActivity.startLoginActivity(this, dataBean.getInfo().getCellphone());
                break;
        }
    }
}
