/*
 * Runs WeChat login and then sends the user to phone binding, company choice or the home screen. A
 * click on the auth button asks WeChatManager for a code, and the listener posts that code to
 * /auth/login. loadData dispatches each presenter reply by its api path. A login reply is stored
 * in MyApplication.userBase and then either starts phone binding or saves the token and requests
 * /company/my_ls. That reply opens company selection or calls goToHomePage, which stores company,
 * rights and user settings before entering the home screen.
 */
package com.landanex.aimi.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.fantasy.doubledatepicker.TimeUtil;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.bean.response.user.CompanyCheckInfoEntity;
import com.landanex.aimi.business.bean.response.user.GetCompanyResult;
import com.landanex.aimi.business.common.WeChatManager;
import com.landanex.aimi.business.common.WeChatManagerListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.shared.util.ActivityCollector;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WxLoginActivity extends NaviBarActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {
    private WeChatManager weChatManager;
    private LoginResEntity.DataBean dataBean;
    /**
     * Code from the last successful WeChat authorization, kept so that phone binding can reuse it.
     */
    private String wxCode;

    /**
     * Starts this screen, clearing activities above an existing instance and reusing that instance
     * when it is on top.
     */
    public static void startWxLoginActivity(Context context) {
        Intent intent = new Intent(context, WxLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_wx_login);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        hiddenNaviBar(true);
        weChatManager = WeChatManager.getInstance(this);
        // 微信登录回调监听
        weChatManager.setWeChatManagerListener(new WeChatManagerListener() {


            // The listener is set before start so that a returned code reaches it; each code
            // triggers a login post with the code under "wx_code".
            @Override
            public void onLoginSuccess(String code) {
                wxCode = code;
                Map<String, Object> map = new HashMap<>();
                map.put("wx_code", code);
                mPresenter.execPost(getApplication(), "/auth/login", map);
            }
        });
        weChatManager.start();
    }

    @Override
    public void loadData(Object s) {
        if (s instanceof BaseEntity) {
            BaseEntity<?> ent = (BaseEntity<?>) s;
            // Replies are told apart by the api path they came from; /auth/phcode_get is accepted
            // but does nothing here.
            if (ent.getApi().equalsIgnoreCase("/auth/phcode_get")) {
            } else if (ent.getApi().equalsIgnoreCase("/auth/login")) {
                dataBean = mPresenter.toBean(LoginResEntity.DataBean.class, ent.getData());
                MyApplication.userBase =  dataBean;
                Map<String, Object> mapmq = new HashMap<>();
                // The push service device id is sent along with the company list request.
                mapmq.put("setid_ali", PushServiceFactory.getCloudPushService().getDeviceId());
                if (dataBean != null) {
                    //to_band 为1时需绑定手机号
                    if (dataBean.getTo_band()>0){
                        // A to_band of 1 sends the user to bind a phone with the WeChat code and
                        // saves no token. Any other value, such as 0 or 2, saves the token and
                        // requests the company list.
                        if (dataBean.getTo_band()==1){
                            LoginByPhoneActivity.startBindPhoneActivity(this,wxCode);
                        }else {
                            MyApplication.saveLoginToken(dataBean);
                            mPresenter.execPost(this, "/company/my_ls", mapmq);
                        }
                    }else {
                        MyApplication.saveLoginToken(dataBean);
                        mPresenter.execPost(this, "/company/my_ls", mapmq);
                    }
                }
            } else if (ent.getApi().equalsIgnoreCase("/company/my_ls")) {//获取历史登录数据
                GetCompanyResult result = mPresenter.toBean(GetCompanyResult.class, ent.getData());
                // An is_set_now of 1 means the server already picked the last used company, so
                // login completes directly; otherwise the user chooses a company.
                if (result.getIs_set_now() == 1) {//系统将帮您选择上次操作的企业
                    goToHomePage(result);
                } else {
                    SelectCompanyActivity.startActivity(this);
                }
            }

        }

    }
    //跳转到登录后的第一个页面
    private void goToHomePage(GetCompanyResult resu) {
        // Copies the phone number from the company reply into the stored login user, but only when
        // both user records exist.
        if (MyApplication.userBase != null && MyApplication.userBase.getInfo() != null
                && resu != null && resu.getUser_info() != null) {
            MyApplication.userBase.getInfo().setCellphone(resu.getUser_info().getCellphone());
        }
        // resu must be non-null here. When a company is present, its renewal notice from outday_ck
        // overrides the company's action list, end time text and version title before the company
        // is saved.
        if (resu.getCp_info() != null) {
            Company companyEntity = resu.getCp_info();
            // 设置到期广告弹窗数据
            if (resu.getOutday_ck() != null && resu.getOutday_ck().getData() != null
                    && resu.getOutday_ck().getData().getCk_info() != null) {
                CompanyCheckInfoEntity.DataBean outcompanyEntity = resu.getOutday_ck().getData();
                CompanyCheckInfoEntity ent = outcompanyEntity.getCk_info();
                if (ent.getAct_ls() != null && ent.getAct_ls().size() > 0) {
                    List<Company.ActLsBean> actLsBeans = new ArrayList<>();
                    // Each check action becomes a company action, with its title mapped to name;
                    // for example, two check actions give a two-entry list that replaces the
                    // company's own list.
                    for (CompanyCheckInfoEntity.ActLsBean a : ent.getAct_ls()) {
                        Company.ActLsBean actLs = new Company.ActLsBean();
                        actLs.setName(a.getTitle());
                        actLs.setAct(a.getAct());
                        actLsBeans.add(actLs);
                    }
                    companyEntity.setAct_ls(actLsBeans);
                }
                companyEntity.setEndtime_txt(ent.getEndtime_txt());
                companyEntity.setVersion_txt(ent.getV_title());
            }
            // Stores the company id and the picked company, plus its number decimal places, money
            // decimal places and maximum video size, for later screens.
            PublicData.setCpid(companyEntity.getId());
            BackstageProperty.Creat().saveLastPickCompany(this, companyEntity);
            mmkv.encode("number_decimal_digits",companyEntity.getNum_p());
            mmkv.encode("money_decimal_digits",companyEntity.getMoney_p());
            mmkv.encode("goods_max_video_size",companyEntity.getMax_video_size());

        }
        // Mode flags default to false, or to "2", when no company is present. For example, md
        // "assq" sets assq_model true and as_model false, and md "nrb_pin" stores is_nvb_pin as
        // "1".
        mmkv.encode("asw_platform", resu.getCp_info() != null && TextUtils.equals(resu.getCp_info().getIs_sys(), "1"));
        mmkv.encode("as_model", resu.getCp_info() != null && TextUtils.equals(resu.getCp_info().getMd(), "as"));
        mmkv.encode("assq_model", resu.getCp_info() != null && TextUtils.equals(resu.getCp_info().getMd(), "assq"));
        mmkv.encode("is_nvb_pin", resu.getCp_info() != null && TextUtils.equals(resu.getCp_info().getMd(), "nrb_pin") ? "1" : "2");
        mmkv.encode("nav_model",resu.getMenu_tpl());
        // Each guide flag is true only when its user field equals "1" after Global.subZeroAndDot.
        mmkv.encode("new_guide_code_entrance",resu.getUser_info() != null && TextUtils.equals(Global.subZeroAndDot(resu.getUser_info().getNav_aim()),"1"));
        mmkv.encode("the_curtain_navigation",resu.getUser_info() != null && TextUtils.equals(Global.subZeroAndDot(resu.getUser_info().getAim()),"1"));
        // Records the current date under the out-day check key.
        SPUtils.put(this, KeyConstants.KEY_OF_COMPANY_OUT_DAY_CK, TimeUtil.getCurData());

        // The rights object must be present in the reply; its version and list are both stored.
        PublicData.setRightsV(resu.getRights().getV());
        BackstageProperty.Creat().saveRightsList(this,resu.getRights().getLs() );
        //登录用户信息
        LoginResEntity.DataBean.InfoBean user_info = resu.getUser_info();
        // Without user info the home screen is not opened and an error toast is shown; uid and
        // name are stored only when they are non-null.
        if (user_info != null) {
            if (user_info.getUid() != null) {
                PublicData.setLogin_user_uid(CommonUtils.setEmptyStr(user_info.getUid()));
            }
            if (user_info.getUname() != null) {
                PublicData.setLogin_user_name(CommonUtils.setEmptyStr(user_info.getUname()));
            }
            MyApplication.gohome2(this, MyApplication.userBase, user_info);
        } else {
            ToastUtil.error("用户信息为空");
        }
    }

    @Override
    public void loadNoData(Object s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the manager that was started in onCreate.
        weChatManager.stop();
    }

    /**
     * Both views are bound to this method. Back finishes the screen, and the auth button asks
     * WeChat for a login code, which arrives in the listener set in onCreate.
     */
    @OnClick({R.id.iv_back, R.id.tv_wx_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wx_auth:
                weChatManager.requestWeChatCode();
                break;
        }
    }
}
