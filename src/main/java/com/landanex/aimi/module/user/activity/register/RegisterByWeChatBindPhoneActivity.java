/*
 * Collects a phone number and SMS code to finish a WeChat-based registration, then logs the user
 * in and routes them into a company. start() packs the request into the intent, and onCreate reads
 * it back. The next button writes the phone and code into that request and posts it as type 5.
 * loadData handles two replies in turn: the type-5 reply stores the login token and asks for
 * "/company/my_ls", and that company reply either goes home through goToHomePage or opens the
 * company picker. The next button is disabled while registration is in flight and is re-enabled on
 * any reply, empty result, network error or request end.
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

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.fantasy.doubledatepicker.TimeUtil;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.RegisterByWeChatReq;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.bean.response.user.CompanyCheckInfoEntity;
import com.landanex.aimi.business.bean.response.user.GetCompanyResult;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.AuthCodeTextView;
import com.landanex.aimi.module.user.activity.SelectCompanyActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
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

/**
 * Description: 绑定微信手机号
 */
public class RegisterByWeChatBindPhoneActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.verify_code_et)
    EditText mVerifyCodeEt;
    @BindView(R.id.verify_code_btn)
    AuthCodeTextView mVerifyCodeBtn;
    @BindView(R.id.register_next_btn)
    TextView mRegisterNextBtn;

    /**
     * Registration payload received through start(). Each submit overwrites its cellphone and
     * ckcode, so a retry reuses the same object.
     */
    private RegisterByWeChatReq mReq;
    /**
     * User data from the registration reply, also published as MyApplication.userBase.
     */
    private LoginResEntity.DataBean mDataBean;

    /**
     * The whole request travels under the "unionId" extra, the same key onCreate reads. CLEAR_TOP
     * with SINGLE_TOP brings back an existing instance instead of stacking a second one.
     */
    public static void start(Context context, RegisterByWeChatReq req) {
        Intent intent = new Intent(context, RegisterByWeChatBindPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("unionId", req);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_auth_register_by_wechat_fir_layout);
        ButterKnife.bind(this);

        mTitleContentTv.setText("身份认证");
        mReq = (RegisterByWeChatReq) getIntent().getSerializableExtra("unionId");

    }

    @Override
    public void loadData(Object data) {
        // Replies are told apart in two ways: type 5 is the answer to the next button's
        // registration post, and any other reply is matched by its API path.
        if (data instanceof BaseEntity) {
            BaseEntity res = (BaseEntity) data;
            if (res.getType() == 5) {
                mRegisterNextBtn.setClickable(true);
                LoginResEntity loginResEntity = (LoginResEntity) mPresenter.toBean(LoginResEntity.class, res);
                Map<String, Object> map = new HashMap<>();
                // The company list request carries the cloud push device id under "setid_ali".
                map.put("setid_ali", PushServiceFactory.getCloudPushService().getDeviceId());
                // With no user data in the reply, nothing is stored and no company request goes
                // out, so the user stays here with the button clickable again.
                if (loginResEntity.getData() != null) {
                    MyApplication.userBase = mDataBean = loginResEntity.getData();
                    // The login token is saved before the company list is requested.
                    MyApplication.saveLoginToken(mDataBean);
                    mPresenter.execPost(this, "/company/my_ls", map);
                }
            } else if (res.getApi().equalsIgnoreCase("/company/my_ls")) {
                // The company payload is converted from res.getData(), whereas the type-5 branch
                // converts the whole reply.
                GetCompanyResult getDataRes = (GetCompanyResult) mPresenter.toBean(GetCompanyResult.class, res.getData());
                // Any value other than 1 sends the user to SelectCompanyActivity to pick a
                // company.
                if (getDataRes.getIs_set_now() == 1) {// 是否直接到该路由
                    goToHomePage(getDataRes);
                } else {
                    SelectCompanyActivity.startActivity(this);
                }
            }
        }
    }

    /**
     * Copies company and user settings from the company reply into shared state and storage, then
     * opens the home screen only if user info is present.
     */
    private void goToHomePage(GetCompanyResult getDataRes) {
        // Replaces the cached user's cellphone with the one returned in the company reply.
        if (MyApplication.userBase != null && MyApplication.userBase.getInfo() != null && getDataRes != null && getDataRes.getUser_info() != null)
            MyApplication.userBase.getInfo().setCellphone(getDataRes.getUser_info().getCellphone());
        if (getDataRes.getCp_info() != null) {// 员工所在公司不为null
            Company cp_info = getDataRes.getCp_info();
            // When check info is present, its action list, end-time text and version title
            // override the company's own; otherwise cp_info keeps its values.
            if (getDataRes.getOutday_ck() != null && getDataRes.getOutday_ck().getData() != null && getDataRes.getOutday_ck().getData().getCk_info() != null) {
                CompanyCheckInfoEntity ck_info = getDataRes.getOutday_ck().getData().getCk_info();
                // A null or empty action list leaves the company's existing act_ls untouched. Each
                // entry's title becomes the name.
                if (ck_info.getAct_ls() != null && ck_info.getAct_ls().size() > 0) {
                    List<Company.ActLsBean> mActLs = new ArrayList<>();
                    for (CompanyCheckInfoEntity.ActLsBean bean : ck_info.getAct_ls()) {
                        Company.ActLsBean actLsBean = new Company.ActLsBean();
                        actLsBean.setName(bean.getTitle());
                        actLsBean.setAct(bean.getAct());
                        mActLs.add(actLsBean);
                    }
                    cp_info.setAct_ls(mActLs);
                }
                cp_info.setEndtime_txt(ck_info.getEndtime_txt());
                cp_info.setVersion_txt(ck_info.getV_title());
            }
            PublicData.setCpid(cp_info.getId());
            BackstageProperty.Creat().saveLastPickCompany(this, cp_info);
            mmkv.encode("number_decimal_digits", cp_info.getNum_p());
            mmkv.encode("money_decimal_digits", cp_info.getMoney_p());
            mmkv.encode("goods_max_video_size", cp_info.getMax_video_size());
            // Flags come from string comparisons: is_sys "1" gives true, md "as" and "assq" each
            // set one boolean, and md "nrb_pin" stores "1" while anything else stores "2". For
            // example, md "assq" gives as_model false, assq_model true and is_nvb_pin "2".
            mmkv.encode("asw_platform", TextUtils.equals(cp_info.getIs_sys(), "1"));
            mmkv.encode("as_model", TextUtils.equals(cp_info.getMd(), "as"));
            mmkv.encode("assq_model", TextUtils.equals(cp_info.getMd(), "assq"));
            mmkv.encode("is_nvb_pin", TextUtils.equals(cp_info.getMd(), "nrb_pin") ? "1" : "2");
        }
        // Written even when the reply has no company.
        mmkv.encode("nav_model", getDataRes.getMenu_tpl());

        if (getDataRes.getUser_info() != null) {
            // The normalised nav_aim and aim values must equal "1" to switch these two flags on.
            mmkv.encode("new_guide_code_entrance", TextUtils.equals(
                    Global.subZeroAndDot(getDataRes.getUser_info().getNav_aim()), "1"));
            mmkv.encode("the_curtain_navigation", TextUtils.equals(
                    Global.subZeroAndDot(getDataRes.getUser_info().getAim()), "1"));
        }
        // Records the current date under the company out-day check key.
        SPUtils.put(this, KeyConstants.KEY_OF_COMPANY_OUT_DAY_CK, TimeUtil.getCurData());
        PublicData.setRightsV(getDataRes.getRights().getV());
        BackstageProperty.Creat().saveRightsList(this, getDataRes.getRights().getLs());
        LoginResEntity.DataBean.InfoBean info = getDataRes.getUser_info();
        if (info != null) {
            // Uid and name are stored only when non-null. Without user info the screen shows an
            // error toast and no navigation happens.
            if (info.getUid() != null) PublicData.setLogin_user_uid(CommonUtils.setEmptyStr(info.getUid()));
            if (info.getUname() != null) PublicData.setLogin_user_name(CommonUtils.setEmptyStr(info.getUname()));
            MyApplication.gohome2(this, MyApplication.userBase, info);
        } else {
            ToastUtil.error("用户信息为空");
        }
    }

    @Override
    public void loadNoData(Object data) {
        // Re-enables the button so the user can submit again.
        mRegisterNextBtn.setClickable(true);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        mRegisterNextBtn.setClickable(true);
    }

    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.verify_code_btn, R.id.register_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            // Tapping the title closes the screen, the same as the return icon.
            case R.id.title_content_tv:
                finish();
                break;
            case R.id.verify_code_btn:
                // The code request checks and sends the phone text as typed, without the space
                // stripping applied on submit.
                if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
                    ToastUtil.success("请输入手机号");
                    return;
                }
                // The countdown starts before the request is sent and does not depend on its
                // reply.
                mVerifyCodeBtn.startCountDown();
                mPresenter.executePostUrl(this, UrlConstants.getVerifyCode(mPhoneEt.getText().toString()), 7);
                break;
            case R.id.register_next_btn:
                // Spaces are removed so a number typed in groups still passes the emptiness checks
                // as one string.
                String phone = mPhoneEt.getText().toString().replace(" ", "");
                String smsCode = mVerifyCodeEt.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.success("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.success("请输入验证码");
                    return;
                }
                // Blocks duplicate submissions until loadData, loadNoData, onInternetError or
                // onRequestEnd makes it clickable again.
                mRegisterNextBtn.setClickable(false);
                // The phone and code are stripped again, matching phone and smsCode above.
                mReq.setCellphone(mPhoneEt.getText().toString().replace(" ", ""));
                mReq.setCkcode(mVerifyCodeEt.getText().toString().replace(" ", ""));
                mPresenter.executePostBody(this, UrlConstants.registerByWechat(), mReq, 5);
                break;
        }
    }

    @Override
    public void onRequestStart(String mPark) {
        // The loading state covers the content while a request runs, and onRequestEnd restores it.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
        mRegisterNextBtn.setClickable(true);
    }
}
