/*
 * Lets a user sign in with a phone number and SMS code, or bind that phone to a WeChat code handed
 * in through the launching intent. The two static starters put either a phone number or a WeChat
 * code into the intent, and onCreate reads both extras before wiring the PhoneLoginView listener.
 * Button taps in that view send requests through the presenter, and results come back through
 * loadData, which dispatches on the API path of each BaseEntity. The wxCode field picks between
 * bind and login. The dataBean field, set by a bind or login response, is later handed on together
 * with the company result.
 */
package com.landanex.aimi.module.user.myLoginActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.LoginReqEntity;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.user.GetCompanyResult;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.ImyUserPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.user.activity.SelectCompanyActivity;
import com.landanex.aimi.module.user.activity.SelectLoginActivity;
import com.landanex.aimi.module.user.activity.WxLoginActivity;
import com.landanex.aimi.module.user.widget.PhoneLoginView;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

/*
 * 新账号登录
 *
 * */
public class NewAccountLoginActivity extends NaviBarActivity<ImyUserPresenter, CommonModel> implements CommonContract.View {

    /**
     * Intent extra key for the phone number; startLoginActivity writes it and onCreate reads it
     * back.
     */
    private static final String CELL_PHONE = "cellphone";
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.phoneLoginView)
    PhoneLoginView phoneLoginView;
    /**
     * Filled from the "code" extra; a non-empty value switches the login button to the bind
     * request.
     */
    private String wxCode;
    private String cellphone;
    /**
     * User data from the latest /auth/bind or /auth/login response, passed to gohome2 when the
     * company result arrives.
     */
    private LoginResEntity.DataBean dataBean;

    public static void startLoginActivity(Context context, String cellphone) {
        Intent intent = new Intent(context, NewAccountLoginActivity.class);
        // With SINGLE_TOP an instance already on top receives the intent without onCreate running,
        // and only onCreate reads the extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(CELL_PHONE, cellphone);
        context.startActivity(intent);
    }

    /**
     * Opens bind mode: the WeChat code travels under "code", which onCreate copies into wxCode.
     */
    public static void startBindPhoneActivity(Context context, String code) {
        Intent intent = new Intent(context, NewAccountLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_account_login);
        // Binding must follow setContentView so the views exist, and must precede initData, which
        // uses phoneLoginView.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        wxCode = intent.getStringExtra("code");
        cellphone = intent.getStringExtra(CELL_PHONE);
        setTitle("新账号登录");
        initData();
    }

    public void initData() {
        phoneLoginView.setPhoneLoginViewListener(new PhoneLoginView.PhoneLoginViewListener() {
            @Override
            public void onAuthCodeClick(String number) {
                // Asks the presenter to send an SMS code to the number typed in the view.
                mPresenter.phcodeGet(number);
            }

            @Override
            public void onLoginClick(String number, String code) {
                // With a WeChat code the phone number is bound to it, otherwise a plain login
                if (wxCode != null && wxCode.length() > 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("wx_code", wxCode);
                    map.put("cellphone", number);
                    map.put("ckcode", code);
                    // Bind goes through the generic execPost, and loadData recognises its result
                    // by the "/auth/bind" path.
                    mPresenter.execPost(getApplication(), "/auth/bind", map);
                } else {
                    LoginReqEntity loginReqEntity = new LoginReqEntity();
                    loginReqEntity.setCkcode(code);
                    loginReqEntity.setCellphone(number);
                    // The "/auth/login" branch of loadData handles this request's result.
                    mPresenter.login(loginReqEntity);
                }
            }

            @Override
            public void onWxClick(String number, String code) {
                WxLoginActivity.startWxLoginActivity(NewAccountLoginActivity.this);
            }

            @Override
            public void onMoreClick() {

            }
        });

    }

    @Override
    public void loadData(Object data) {
        // Results that are not BaseEntity are ignored; the API path is matched case-insensitively.
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getApi().equalsIgnoreCase("/auth/bind")) {
                dataBean = mPresenter.toBean(LoginResEntity.DataBean.class, baseEntity.getData());
                // A bind result is stored globally and goes straight to the home screen.
                MyApplication.userBase = dataBean;
                MyApplication.gohome(this, dataBean);
            } else if (baseEntity.getApi().equalsIgnoreCase("/auth/login")) {
                // A login result is only stored and logged here, with no navigation in this
                // branch.
                dataBean = mPresenter.toBean(LoginResEntity.DataBean.class, baseEntity.getData());
                MyApplication.userBase = dataBean;
                KLog.e("登录，用户数据= " + new Gson().toJson(dataBean));
            } else if (baseEntity.getApi().equalsIgnoreCase("/company/my_ls")) {
                GetCompanyResult result = mPresenter.toBean(GetCompanyResult.class, baseEntity.getData());
                LogUtil.D("companyResult", "--companyResult=Entity=" + new Gson().toJson(result));
                // A value above zero means a current company is already set, so its rights and
                // company are saved and the home screen opens; zero or less sends the user to pick
                // a company. The dataBean passed on is null if no bind or login result has arrived
                // in this instance.
                if (result.getIs_set_now() > 0) {
                    PublicData.setRightsV(result.getRights().getV());
                    //设置权限列表
                    BackstageProperty.Creat().saveRightsList(this, result.getRights().getLs());
                    BackstageProperty.Creat().saveLastPickCompany(this, result.getCp_info());
                    //跳转主页
                    MyApplication.gohome2(this, dataBean, result.getUser_info());
                } else {
                    //跳转选择公司界面
                    SelectCompanyActivity.startActivity(this);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
    }

    @OnClick(R.id.iv_more)
    public void onViewClicked(View view) {
        // The id check limits the handler to iv_more, the only view bound to this method.
        if (view.getId() == R.id.iv_more) {
            SelectLoginActivity.start(context);
        }
    }
}
