/*
 * Signs a user in with a phone number and SMS code, or, when launched with a "code" extra, binds
 * that phone to a wx_code account. Each static starter puts one extra (bean, cellphone or code)
 * into the launch intent, and onCreate reads these extras to prefill the phone field and the
 * header. The PhoneLoginView listener sends requests through mPresenter, and the replies come back
 * into loadData, which routes them by API path. A bind or login reply stores the user and requests
 * /company/my_ls. That list reply then either opens home through goToHomePage or opens
 * SelectCompanyActivity. dataBean carries the signed-in account between these steps.
 */
package com.landanex.aimi.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.app.hubert.guide.NewbieGuide;
import com.fantasy.doubledatepicker.TimeUtil;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.LoginReqEntity;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.bean.response.user.CompanyCheckInfoEntity;
import com.landanex.aimi.business.bean.response.user.GetCompanyResult;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.ImyUserPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.user.widget.PhoneLoginView;
import com.landanex.aimi.shared.util.ActivityCollector;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginByPhoneActivity extends NaviBarActivity<ImyUserPresenter, CommonModel> implements CommonContract.View{
    @BindView(R.id.phoneLoginView)
    PhoneLoginView phoneLoginView;
    private Gson gson;
    private final static String CELL_PHONE = "cellphone";
    @BindView(R.id.iv_more)
    ImageView iv_more;
    /**
     * Account being signed in. It is set from the "bean" extra in onCreate and is replaced by the
     * parsed reply of /auth/bind or /auth/login in loadData.
     */
    private LoginResEntity.DataBean dataBean;
    /**
     * Set only from the "code" extra, so it is non-null only when the screen is launched through
     * startBindPhoneActivity. When it is non-empty, onLoginClick sends a bind request instead of a
     * plain login.
     */
    private String wxCode;
    private String cellphone;

    /**
     * Opens the screen for a remembered account. With CLEAR_TOP and SINGLE_TOP together, an
     * existing instance in the task is brought forward and the activities above it are finished,
     * instead of a second copy being stacked.
     */
    public static void start(Context context, LoginResEntity.DataBean bean) {
        Intent starter = new Intent(context, LoginByPhoneActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("bean", bean);
        context.startActivity(starter);
    }

    public static void startLoginActivity(Context context, String cellPhone) {
        Intent starter = new Intent(context, LoginByPhoneActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("cellphone", cellPhone);
        context.startActivity(starter);
    }

    public static void startBindPhoneActivity(Context context, String wxcode) {
        Intent starter = new Intent(context, LoginByPhoneActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("code", wxcode);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_phone_login);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        // Clears the shown state of the guide1 and guide2 guides so they can appear again after
        // this sign-in.
        NewbieGuide.resetLabel(this, "guide1");
        NewbieGuide.resetLabel(this, "guide2");
        gson = new Gson();
        hiddenNaviBar(true);
        phoneLoginView.loginHeadView.setHeadImgNull();
        Intent mIntent = getIntent();
        wxCode = mIntent.getStringExtra("code");
        cellphone = mIntent.getStringExtra("cellphone");
        dataBean = (LoginResEntity.DataBean) mIntent.getSerializableExtra("bean");
        // Only plain phone login sets a title; the bind flow leaves it unset.
        if (wxCode == null) {
            setTitle("手机号登录");
        }
        if (cellphone != null) {
            phoneLoginView.edtPhone.setText(cellphone);
        }
        // A remembered account's own cellphone overrides the "cellphone" extra, because it is
        // written into the field last.
        if (dataBean != null) {
            phoneLoginView.loginHeadView.setUserBean(dataBean);
            if (dataBean.getInfo().getCellphone() != null) {
                cellphone = dataBean.getInfo().getCellphone();
                phoneLoginView.edtPhone.setText(cellphone);
            }
        }
        phoneLoginView.setPhoneLoginViewListener(new PhoneLoginView.PhoneLoginViewListener() {

            @Override
            public void onAuthCodeClick(String phone) {
                mPresenter.phcodeGet(phone);
            }

            @Override
            public void onLoginClick(String phone, String code) {
                // A non-empty wxCode sends wx_code, phone and code as a map to /auth/bind.
                // Otherwise a LoginReqEntity goes to mPresenter.login, and loadData handles the
                // /auth/login reply.
                if (wxCode != null && wxCode.length() > 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("wx_code", wxCode);
                    map.put("cellphone", phone);
                    map.put("ckcode", code);
                    mPresenter.execPost(getApplication(), "/auth/bind", map);
                } else {
                    LoginReqEntity reqEntity = new LoginReqEntity();
                    reqEntity.setCkcode(code);
                    reqEntity.setCellphone(phone);
                    mPresenter.login(reqEntity);
                }
            }

            @Override
            public void onMoreClick() {

            }

            @Override
            public void onWxClick(String phone, String code) {
                WxLoginActivity.startWxLoginActivity(LoginByPhoneActivity.this);
            }
        });
    }


    /**
     * Receives presenter replies and branches on the BaseEntity's API path, compared ignoring
     * case. Replies of another type, or with any other path, are ignored.
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getApi().equalsIgnoreCase("/auth/bind")) {
                // Bind reply: the returned user becomes the app-wide user and its login token is
                // saved before the company list is fetched. The request sends this device's push
                // id as setid_ali.
                dataBean = mPresenter.toBean(LoginResEntity.DataBean.class, entity.getData());
                KLog.e("微信登录，用户数据已获取");
                MyApplication.userBase = dataBean;
                MyApplication.saveLoginToken(dataBean);
                Map<String, Object> map = new HashMap<>();
                map.put("setid_ali", PushServiceFactory.getCloudPushService().getDeviceId());
                mPresenter.execPost(this, "/company/my_ls", map);
            } else if (entity.getApi().equalsIgnoreCase("/auth/login")) {
                MyApplication.userBase = dataBean = mPresenter.toBean(LoginResEntity.DataBean.class, entity.getData());
                if (dataBean != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("setid_ali", PushServiceFactory.getCloudPushService().getDeviceId());
                    // to_band picks the next step. A value of 1 opens BindPhoneActivity with
                    // wxCode, and no token is saved. Zero, a negative value or anything above 1
                    // saves the token and fetches the company list; for example, to_band 2 follows
                    // the same path as 0.
                    if (dataBean.getTo_band() > 0) {
                        if (dataBean.getTo_band() == 1) {
                            BindPhoneActivity.startBindPhoneActivity(this, wxCode);
                        } else {
                            MyApplication.saveLoginToken(dataBean);
                            mPresenter.execPost(this, "/company/my_ls", map);
                        }
                    } else {
                        MyApplication.saveLoginToken(dataBean);
                        mPresenter.execPost(this, "/company/my_ls", map);
                    }
                }
            } else if (entity.getApi().equalsIgnoreCase("/company/my_ls")) {
                GetCompanyResult result = mPresenter.toBean(GetCompanyResult.class, entity.getData());
                KLog.i("我的企业列表= " + gson.toJson(result));
                // When is_set_now is exactly 1, the reply already carries a current company and
                // home opens directly. Any other value sends the user to choose a company.
                if (result.getIs_set_now() == 1) {
                    goToHomePage(result);
                } else {
                    SelectCompanyActivity.startActivity(this);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * Copies company and user settings from the company-list reply into app-wide storage, then
     * opens home through MyApplication.gohome2. When both the stored user info and the reply's
     * user info exist, the reply's cellphone replaces the stored one.
     */
    private void goToHomePage(GetCompanyResult userInfo) {
        if (MyApplication.userBase != null && MyApplication.userBase.getInfo() != null && userInfo != null && userInfo.getUser_info() != null) {
            MyApplication.userBase.getInfo().setCellphone(userInfo.getUser_info().getCellphone());
        }
        if (userInfo.getCp_info() != null) {
            Company company = userInfo.getCp_info();
            // When an out-day check is present, each of its act_ls entries is converted into a
            // Company.ActLsBean, with its title becoming the name. The converted list, the
            // end-time text and the version text are written onto the company before the company
            // is saved.
            if (userInfo.getOutday_ck() != null && userInfo.getOutday_ck().getData() != null && userInfo.getOutday_ck().getData().getCk_info() != null) {
                CompanyCheckInfoEntity ck = userInfo.getOutday_ck().getData().getCk_info();
                if (ck.getAct_ls() != null && ck.getAct_ls().size() > 0) {
                    List<Company.ActLsBean> actLsBeans = new ArrayList<>();
                    for (CompanyCheckInfoEntity.ActLsBean r : ck.getAct_ls()) {
                        Company.ActLsBean data = new Company.ActLsBean();
                        data.setName(r.getTitle());
                        data.setAct(r.getAct());
                        actLsBeans.add(data);
                    }
                    company.setAct_ls(actLsBeans);
                }
                company.setEndtime_txt(ck.getEndtime_txt());
                company.setVersion_txt(ck.getV_title());
            }
            PublicData.setCpid(company.getId());
            BackstageProperty.Creat().saveLastPickCompany(this, company);//存储最后选择企业
            // Company fields are stored as derived values. asw_platform is true only when is_sys
            // is "1", and md sets as_model or assq_model. is_nvb_pin is "1" only when md is
            // "nrb_pin", otherwise "2".
            mmkv.encode("number_decimal_digits", company.getNum_p());
            mmkv.encode("money_decimal_digits", company.getMoney_p());
            mmkv.encode("goods_max_video_size", company.getMax_video_size());
            mmkv.encode("asw_platform", TextUtils.equals(company.getIs_sys(), "1"));
            mmkv.encode("as_model", TextUtils.equals(company.getMd(), "as"));
            mmkv.encode("assq_model", TextUtils.equals(company.getMd(), "assq"));
            mmkv.encode("is_nvb_pin", TextUtils.equals(company.getMd(), "nrb_pin") ? "1" : "2");
        }
        mmkv.encode("nav_model", userInfo.getMenu_tpl());
        if (userInfo.getUser_info() != null) {
            // Each flag is true only when the value, after passing through Global.subZeroAndDot,
            // equals "1".
            mmkv.encode("new_guide_code_entrance", TextUtils.equals(
                    Global.subZeroAndDot(userInfo.getUser_info().getNav_aim()), "1"));
            mmkv.encode("the_curtain_navigation", TextUtils.equals(
                    Global.subZeroAndDot(userInfo.getUser_info().getAim()), "1"));
        }

        SPUtils.put(LoginByPhoneActivity.this, KeyConstants.KEY_OF_COMPANY_OUT_DAY_CK, TimeUtil.getCurData());

        PublicData.setRightsV(userInfo.getRights().getV());
        BackstageProperty.Creat().saveRightsList(this, userInfo.getRights().getLs());
        LoginResEntity.DataBean.InfoBean info = userInfo.getUser_info();
        // Without user info, home is not opened and only an error toast is shown, so the user
        // stays on this screen.
        if (info != null) {
            if (info.getUid() != null) {
                PublicData.setLogin_user_uid(CommonUtils.setEmptyStr(info.getUid()));//保存登录用户ID
            }
            if (info.getUname() != null) {
                PublicData.setLogin_user_name(CommonUtils.setEmptyStr(info.getUname()));//保存登录用户名称
            }
            MyApplication.gohome2(LoginByPhoneActivity.this, MyApplication.userBase, info);
        } else {
            ToastUtil.error("用户信息为空");
        }
    }

    /**
     * Both iv_more and iv_back are routed here, but only iv_back has a case; it finishes the
     * screen.
     */
    @OnClick({R.id.iv_more, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
        }
    }
}
