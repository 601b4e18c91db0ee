/*
 * Collects the industry, company name and contact name for a registration that starts from a
 * WeChat authorization code, then takes the user to the home page, the company picker or the
 * phone-binding screen. The industry arrives over the presenter's RxManager under "business_data",
 * posted by RegisterOfSelectBusinessActivity2, and fills mBusinessTypeId. The next button checks
 * the inputs and sends the code check, tagged 4. loadData then routes each reply: a type 4 reply
 * either registers directly (tagged 5) or opens the phone-binding screen with the built request. A
 * type 5 reply stores the login and asks for "/company/my_ls", and that reply chooses between
 * goToHomePage and the company picker.
 */
package com.landanex.aimi.module.user.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.landanex.aimi.business.bean.response.register.BusinessEntity;
import com.landanex.aimi.business.bean.response.register.RegisterByWeChatCheckEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.bean.response.user.CompanyCheckInfoEntity;
import com.landanex.aimi.business.bean.response.user.GetCompanyResult;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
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

public class RegisterByWeChatInputCompanyInfoActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.business_tv)
    TextView mBusinessTv;
    @BindView(R.id.select_business_ll)
    LinearLayout mSelectBusinessLl;
    @BindView(R.id.company_name_et)
    EditText mCompanyNameEt;
    @BindView(R.id.boss_name_et)
    EditText mBossNameEt;
    @BindView(R.id.register_next_btn)
    TextView mRegisterNextBtn;
    /**
     * Set only by the "business_data" event; while it is empty, the next button stops at the
     * industry toast.
     */
    private String mBusinessTypeId;
    /**
     * Read once from the "wx_code" extra in onCreate; if empty, the next button stops with the
     * authorization toast.
     */
    private String mWxCode;//微信code
    /**
     * Filled from the type 5 login reply, and the same object is also stored in
     * MyApplication.userBase.
     */
    private LoginResEntity.DataBean mDataBean;

    public static void start(Context context, String code) {
        Intent starter = new Intent(context, RegisterByWeChatInputCompanyInfoActivity.class);
        // With SINGLE_TOP and CLEAR_TOP, an instance already in the task is brought forward and
        // the activities above it are closed.
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("wx_code", code);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_by_wechat_input_company_info_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("注册开通");
        mWxCode = getIntent().getStringExtra("wx_code");

    }

    @Override
    public void initListener() {
        super.initListener();
        // The selection screen posts the tapped BusinessEntity and then finishes, so by the time
        // this screen shows again the id and title are already set. The colour change makes the
        // chosen title stand out from the placeholder text.
        mPresenter.mRxManager.on("business_data", o -> {
            BusinessEntity data = (BusinessEntity) o;
            if (data != null) {
                mBusinessTypeId = data.getId();
                mBusinessTv.setText(data.getTitle());
                mBusinessTv.setTextColor(getResources().getColor(R.color.black_777777));
            }
        });
    }

    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.select_business_ll, R.id.register_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                finish();
                break;
            case R.id.select_business_ll:
                RegisterOfSelectBusinessActivity2.start(this);
                break;
            case R.id.register_next_btn:
                // Only plain spaces are removed, so a field holding nothing but spaces counts as
                // empty. For example, "  " becomes "" and triggers the company-name toast.
                String companyName = mCompanyNameEt.getText().toString().replace(" ", "");
                String bossName = mBossNameEt.getText().toString().replace(" ", "");
                // The checks run in this order and only the first failure shows a toast; the
                // network call happens only when all four pass.
                if (TextUtils.isEmpty(mBusinessTypeId)) {
                    ToastUtil.success("请选择您的行业");
                } else if (TextUtils.isEmpty(companyName)) {
                    ToastUtil.success("请填写您的公司名、商号、工作室名等");
                } else if (TextUtils.isEmpty(bossName)) {
                    ToastUtil.success("请填写老板、联系人等");
                } else if (TextUtils.isEmpty(mWxCode)) {
                    ToastUtil.success("请用微信授权");
                } else
                    mPresenter.executePostUrl(this, UrlConstants.registerOfCheckIsBindPhone(mWxCode), 4);
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        // Replies tagged 4 or 5 are matched by type; any other reply is matched by its API path
        // instead.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 4) {
                RegisterByWeChatCheckEntity result = (RegisterByWeChatCheckEntity) mPresenter.toBean(RegisterByWeChatCheckEntity.class, baseEntity);
                // When data is null the flow stops with no message.
                if (result.getData() != null) {
                    //判断手机号是否为空 为空进入手机输入页面 不为空进入微信直接注册
                    RegisterByWeChatReq req = new RegisterByWeChatReq();
                    // The names are read from the fields again at reply time and cleaned the same
                    // way, so edits made while the check was running are what gets sent.
                    req.setUnionid(result.getData().getUnionid());
                    req.setName(mCompanyNameEt.getText().toString().replace(" ", ""));
                    req.setContacts(mBossNameEt.getText().toString().replace(" ", ""));
                    req.setBtype(mBusinessTypeId);
                    // Both branches carry the same request; the phone-binding screen receives it
                    // so it can finish the registration after a phone number is added.
                    if (!TextUtils.isEmpty(result.getData().getCellphone())) {
                        //执行注册操作
                        mPresenter.executePostBody(this, UrlConstants.registerByWechat(), req, 5);
                    } else
                        RegisterByWeChatBindPhoneActivity.start(this, req);
                }
            } else if (baseEntity.getType() == 5) {
                LoginResEntity loginResEntity = (LoginResEntity) mPresenter.toBean(LoginResEntity.class, baseEntity);
                Map<String, Object> parmsmap = new HashMap<>();
                //云推送deviceId
                parmsmap.put("setid_ali", PushServiceFactory.getCloudPushService().getDeviceId());
                if (loginResEntity.getData() != null) {
                    // The login data is kept both globally and in this screen, and the token is
                    // saved before the company list is requested.
                    MyApplication.userBase = mDataBean = loginResEntity.getData();
                    MyApplication.saveLoginToken(mDataBean);
                    mPresenter.execPost(this, "/company/my_ls", parmsmap);
                }
            } else if (baseEntity.getApi().equalsIgnoreCase("/company/my_ls")) {
                // Unlike tags 4 and 5, only the reply's data part is converted here.
                GetCompanyResult result = (GetCompanyResult) mPresenter.toBean(GetCompanyResult.class, baseEntity.getData());

                // Only is_set_now equal to 1 goes straight to the home page; any other value opens
                // company selection.
                if (result.getIs_set_now() == 1) {
                    //直接进入
                    goToHomePage(result);
                } else {
                    //进入选择公司页面
                    SelectCompanyActivity.startActivity(this);
                }
            }
        }
    }

    /**
     * Copies the company-list result into global state, the stored preferences and mmkv, then
     * hands off to MyApplication.gohome2. The phone number is copied into userBase first, so
     * gohome2 receives the updated user.
     */
    private void goToHomePage(GetCompanyResult result) {
        if (MyApplication.userBase != null && MyApplication.userBase.getInfo() != null) {//获取手机号
            if (result != null && result.getUser_info() != null)
                MyApplication.userBase.getInfo().setCellphone(result.getUser_info().getCellphone());
        }

        // The check info is merged into the company before it is saved as the last picked company,
        // so the saved copy includes the feature list, end-time text and version text.
        if (result.getCp_info() != null) {
            Company cp_entity = result.getCp_info();
            if (result.getOutday_ck() != null && result.getOutday_ck().getData() != null) {//离租赁到期还有多少天
                if (result.getOutday_ck().getData().getCk_info() != null) {
                    CompanyCheckInfoEntity ck_data = result.getOutday_ck().getData().getCk_info();
                    //功能状态
                    if (ck_data.getAct_ls() != null && ck_data.getAct_ls().size() > 0) {
                        List<Company.ActLsBean> actLsData = new ArrayList<>();
                        for (CompanyCheckInfoEntity.ActLsBean data : ck_data.getAct_ls()) {
                            Company.ActLsBean actLsBean = new Company.ActLsBean();
                            actLsBean.setName(data.getTitle());
                            actLsBean.setAct(data.getAct());
                            actLsData.add(actLsBean);
                        }
                        cp_entity.setAct_ls(actLsData);
                    }
                    cp_entity.setEndtime_txt(ck_data.getEndtime_txt());
                    cp_entity.setVersion_txt(ck_data.getV_title());
                }
            }
            //保存当前公司
            PublicData.setCpid(cp_entity.getId());
            BackstageProperty.Creat().saveLastPickCompany(RegisterByWeChatInputCompanyInfoActivity.this, cp_entity);
            //存储数量的小数精度位数
            mmkv.encode("number_decimal_digits", cp_entity.getNum_p());
            //存储金额的小数精度位数
            mmkv.encode("money_decimal_digits", cp_entity.getMoney_p());
            //存储商品视频最大值
            mmkv.encode("goods_max_video_size", cp_entity.getMax_video_size());
        }
        // Each flag is false when cp_info is null.
        mmkv.encode("asw_platform", result.getCp_info() != null && TextUtils.equals(result.getCp_info().getIs_sys(), "1"));
        mmkv.encode("as_model", result.getCp_info() != null && TextUtils.equals(result.getCp_info().getMd(), "as"));
        mmkv.encode("assq_model", result.getCp_info() != null && TextUtils.equals(result.getCp_info().getMd(), "assq"));
        // && binds tighter than ?:, so the whole condition chooses the value: md equal to
        // "nrb_pin" stores "1", and anything else, including a null cp_info, stores "2".
        mmkv.encode("is_nvb_pin", result.getCp_info() != null && TextUtils.equals(result.getCp_info().getMd(), "nrb_pin")
                ? "1" : "2");
        //底部导航栏模式
        mmkv.encode("nav_model", result.getMenu_tpl());
        //显示引导码入口
        mmkv.encode("new_guide_code_entrance", result.getUser_info() != null && TextUtils.equals(Global.subZeroAndDot(result.getUser_info().getNav_aim()), "1"));
        mmkv.encode("the_curtain_navigation", result.getUser_info() != null && TextUtils.equals(Global.subZeroAndDot(result.getUser_info().getAim()), "1"));
        //记录本次到期检查的日期
        SPUtils.put(this, KeyConstants.KEY_OF_COMPANY_OUT_DAY_CK, TimeUtil.getCurData());
        // The rights version and the rights list are stored before navigation.
        PublicData.setRightsV(result.getRights().getV());
        //存储权限数据
        BackstageProperty.Creat().saveRightsList(this, result.getRights().getLs());

        // Everything above is stored even when user_info is null; in that case an error toast is
        // shown instead of navigating.
        LoginResEntity.DataBean.InfoBean user_info = result.getUser_info();
        if (user_info != null) {
            // uid and uname are stored only when they are not null.
            if (user_info.getUid() != null)
                PublicData.setLogin_user_uid(CommonUtils.setEmptyStr(user_info.getUid()));
            if (user_info.getUname() != null)
                PublicData.setLogin_user_name(CommonUtils.setEmptyStr(user_info.getUname()));
            MyApplication.gohome2(this, MyApplication.userBase, user_info);
        } else ToastUtil.error("用户信息为空");
    }

    /**
     * Replies with no data are ignored on this screen.
     */
    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void onRequestStart(String requestCode) {
        // A loading overlay covers the form during each request and is cleared in onRequestEnd.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }
}
