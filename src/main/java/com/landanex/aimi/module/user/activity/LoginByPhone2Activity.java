/*
 * Logs in with a verification code for a user already known from a LoginResEntity.DataBean passed
 * in the intent, then loads the user's companies and opens either the home page or company
 * selection. start passes the bean, and onCreate shows it in the head view or falls back to
 * LoginByPhoneActivity. The login button sends the typed code and the bean's phone through
 * presenter.login. loadData then handles two replies in turn: "/auth/login" saves the token and
 * requests "/company/my_ls", and that reply leads to goToHomePage or SelectCompanyActivity.
 * goToHomePage writes company, display and rights settings to mmkv, PublicData and
 * BackstageProperty before calling MyApplication.gohome2.
 */
package com.landanex.aimi.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.app.hubert.guide.NewbieGuide;
import com.fantasy.doubledatepicker.TimeUtil;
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
import com.landanex.aimi.module.common.AuthCodeTextView;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.user.widget.LoginHeadView;
import com.landanex.aimi.shared.util.ActivityCollector;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.SelectAccountDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 验证码登录界面
 *
 */
public class LoginByPhone2Activity extends NaviBarActivity<ImyUserPresenter, CommonModel> implements CommonContract.View {

    private static final String TAG = "LoginByPasswordActivity";
    /**
     * Extra key shared by start and onCreate; the bean is read back with getSerializableExtra, so
     * it travels as a Serializable.
     */
    private static final String USER_INFO = "user_info";

    @BindView(R.id.loginHeadView)
    LoginHeadView loginHeadView;
    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.txtAuthCode)
    AuthCodeTextView txtAuthCode;
    @BindView(R.id.txtLogin)
    TextView txtLogin;

    private Context mContext;
    /**
     * Starts as the bean from the intent and is replaced by the "/auth/login" reply; its cellphone
     * is used both to request a code and to log in.
     */
    private LoginResEntity.DataBean dataBean;

    public static void start(Context context, LoginResEntity.DataBean dataBean) {
        Intent intent = new Intent(context, LoginByPhone2Activity.class);
        // NEW_TASK with CLEAR_TASK makes this the only activity in a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(USER_INFO, dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_login_by_phone2);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        hiddenNaviBar(true);

        mContext = this;
        dataBean = (LoginResEntity.DataBean) getIntent().getSerializableExtra(USER_INFO);
        // Falls back to LoginByPhoneActivity when no user was passed, or when the passed info is
        // null or has an empty cellphone; this screen is not finished here.
        if (dataBean == null || dataBean.getInfo() == null
                || TextUtils.isEmpty(dataBean.getInfo().getCellphone())) {
            LoginByPhoneActivity.startLoginActivity(mContext, "");
        }
        // The head view gets the bean whenever info is present, even when the cellphone is empty
        // and the fallback screen was started above.
        if (dataBean != null && dataBean.getInfo() != null)
            loginHeadView.setUserBean(dataBean);
        //重置新手指引
        NewbieGuide.resetLabel(this, "guide1");
        // Both guide labels are reset so those guides are treated as unshown again.
        NewbieGuide.resetLabel(this, "guide2");
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            if (baseEntity.getApi().equalsIgnoreCase("/auth/login")) {
                dataBean = (LoginResEntity.DataBean) mPresenter.toBean(LoginResEntity.DataBean.class, baseEntity.getData());
                // Kept on MyApplication so goToHomePage can later update its cellphone and pass it
                // on to gohome2.
                MyApplication.userBase = dataBean;
                Map<String, Object> req = new HashMap<>();
                // The push service's device id goes into the company list request as "setid_ali".
                String devicId = PushServiceFactory.getCloudPushService().getDeviceId();
                req.put("setid_ali", devicId);
                if (dataBean != null) {
                    // to_band decides whether to continue: a value of 0 or less, or 2 or more,
                    // saves the token and requests the company list, while exactly 1 stops here
                    // with no request and no navigation.
                    if (dataBean.getTo_band() > 0) {
                        if (dataBean.getTo_band() != 1) {
                            MyApplication.saveLoginToken(dataBean);
                            mPresenter.execPost(this, "/company/my_ls", req);
                        }
                    } else {
                        MyApplication.saveLoginToken(dataBean);
                        mPresenter.execPost(this, "/company/my_ls", req);
                    }
                }
            } else if (baseEntity.getApi().equalsIgnoreCase("/company/my_ls")) {
                GetCompanyResult companyResult = (GetCompanyResult) mPresenter.toBean(GetCompanyResult.class, baseEntity.getData());
                // is_set_now 1 means a current company is already set, so the home page opens; any
                // other value sends the user to pick a company.
                if (companyResult.getIs_set_now() == 1) {
                    //登录成功，去首页
                    goToHomePage(companyResult);
                } else {
                    //去选择公司
                    SelectCompanyActivity.startActivity(this);
                }
                // The code box is cleared on both paths once the company list has arrived.
                edtCode.setText("");
            }
        }
    }

    //更新权限，个人账户信息，公司版本信息，导航，小数位数，去首页
    private void goToHomePage(GetCompanyResult companyResult) {
        // Replaces the cached cellphone with the one in the company reply when both user objects
        // are present.
        if (MyApplication.userBase != null && MyApplication.userBase.getInfo() != null && companyResult != null && companyResult.getUser_info() != null)
            MyApplication.userBase.getInfo().setCellphone(companyResult.getUser_info().getCellphone());

        if (companyResult.getCp_info() != null) {
            Company company = companyResult.getCp_info();

            // The check info is nested three levels deep; if any level is missing, the company
            // keeps its own action list, end time and version text.
            if (companyResult.getOutday_ck() != null && companyResult.getOutday_ck().getData() != null && companyResult.getOutday_ck().getData().getCk_info() != null) {
                CompanyCheckInfoEntity ck_info = companyResult.getOutday_ck().getData().getCk_info();
                // An empty or null action list leaves the company's act_ls unchanged; otherwise it
                // is replaced, not merged.
                if (ck_info.getAct_ls() != null && ck_info.getAct_ls().size() > 0) {
                    List<Company.ActLsBean> act_ls = new ArrayList<>();
                    // Each entry is converted by copying title into name and act into act.
                    for (CompanyCheckInfoEntity.ActLsBean actLsBean : ck_info.getAct_ls()) {
                        Company.ActLsBean bean = new Company.ActLsBean();
                        bean.setName(actLsBean.getTitle());
                        bean.setAct(actLsBean.getAct());
                        act_ls.add(bean);
                    }
                    company.setAct_ls(act_ls);
                }

                company.setEndtime_txt(ck_info.getEndtime_txt());
                company.setVersion_txt(ck_info.getV_title());
            }

            // The company becomes the current cpid and is saved as the last picked company.
            PublicData.setCpid(company.getId());
            BackstageProperty.Creat().saveLastPickCompany(LoginByPhone2Activity.this, company);

            // The decimal digits for quantities and money, and the video size limit, come straight
            // from the company record.
            mmkv.encode("number_decimal_digits", company.getNum_p());
            mmkv.encode("money_decimal_digits", company.getMoney_p());
            mmkv.encode("goods_max_video_size", company.getMax_video_size());
            //保存是不是平台公司
            mmkv.encode("asw_platform", TextUtils.equals(company.getIs_sys(), "1"));
            //保存是不是AS模式
            mmkv.encode("as_model", TextUtils.equals(company.getMd(), "as"));
            //保存是不是ASSQ模式
            mmkv.encode("assq_model", TextUtils.equals(company.getMd(), "assq"));
            //保存是不是nrb_pin模式 1是 2否
            mmkv.encode("is_nvb_pin", TextUtils.equals(company.getMd(), "nrb_pin") ? "1" : "2");
        }

        //设置导航显示
        mmkv.encode("nav_model", companyResult.getMenu_tpl());
        //设置新手指示
        mmkv.encode("new_guide_code_entrance", companyResult.getUser_info() != null
                && TextUtils.equals(
                        Global.subZeroAndDot(companyResult.getUser_info().getNav_aim()), "1"));
        //设置幕帘导航
        mmkv.encode("the_curtain_navigation", companyResult.getUser_info() != null
                && TextUtils.equals(
                        Global.subZeroAndDot(companyResult.getUser_info().getAim()), "1"));
        //保存公司到期检查日期
        SPUtils.put(this, KeyConstants.KEY_OF_COMPANY_OUT_DAY_CK, TimeUtil.getCurData());

        // The rights version goes to PublicData and the rights list to BackstageProperty.
        PublicData.setRightsV(companyResult.getRights().getV());
        //保存用户权限包
        BackstageProperty.Creat().saveRightsList(this, companyResult.getRights().getLs());

        LoginResEntity.DataBean.InfoBean userInfo = companyResult.getUser_info();
        if (userInfo != null) {
            if (userInfo.getUid() != null) {
                PublicData.setLogin_user_uid(CommonUtils.setEmptyStr(userInfo.getUid()));
            }
            if (userInfo.getUname() != null) {
                PublicData.setLogin_user_name(CommonUtils.setEmptyStr(userInfo.getUname()));
            }

            // gohome2 receives both the login bean and the user info from the company reply.
            MyApplication.gohome2(LoginByPhone2Activity.this, MyApplication.userBase, userInfo);
        } else {
            // Without user info, everything above is already saved, but no navigation happens and
            // only an error toast is shown.
            ToastUtil.error("用户信息为空");
        }
    }

    @Override
    public void loadNoData(Object obj) {
        // Failed replies display the server's message through ToastUtil.success.
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            ToastUtil.success(baseEntity.getMsg());
        }
    }

    @OnClick({R.id.iv_more, R.id.txtWxAuth, R.id.txtAuthCode, R.id.txtLogin, R.id.iv_wx_auth})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                showDialog();
                break;
            case R.id.txtWxAuth:
            case R.id.iv_wx_auth:
                wxLogin();
                break;
            case R.id.txtAuthCode:
                // The phone comes from dataBean, not from an input field; with an empty phone a
                // toast is shown and no countdown starts.
                if (TextUtils.isEmpty(dataBean.getInfo().getCellphone())) {
                    ToastUtil.success("请输入手机号码");
                    return;
                }
                // The countdown starts before the request is sent, whatever its outcome.
                txtAuthCode.startCountDown();
                mPresenter.phcodeGet(dataBean.getInfo().getCellphone());
                break;
            case R.id.txtLogin:
                String code = edtCode.getText().toString().trim();
                // The trimmed code must be at least 4 characters long: "123" is rejected, and
                // "1234" or longer is sent.
                if (code.length() < 4) {
                    ToastUtil.error("请输入有效验证码");
                    return;
                }
                LoginReqEntity loginReqEntity = new LoginReqEntity();
                loginReqEntity.setCkcode(code);
                loginReqEntity.setCellphone(CommonUtils.setEmptyStr(dataBean.getInfo().getCellphone()));
                // The login reply comes back to loadData with api "/auth/login".
                mPresenter.login(loginReqEntity);
                break;
        }
    }

    private void showDialog() {
        new SelectAccountDialog(mContext, new SelectAccountDialog.DialogListenter() {
            @Override
            public void OnClick(int flag) {
                // Flag 1 opens account selection, 2 starts the wx login, 3 opens code login, and
                // any other value does nothing.
                if (flag == 1) {
                    //选择账号登录界面
                    LoginSelectAccountActivity.start(mContext);
                } else if (flag == 2) {
                    //微信登录界面
                    wxLogin();
                } else if (flag == 3) {
                    //验证码登录界面
                    LoginByPhoneActivity.startLoginActivity(mContext, "");
                }
            }
        }).show();
    }

    /**
     * 微信登录
     */
    private void wxLogin() {
        WxLoginActivity.startWxLoginActivity(mContext);
    }
}
