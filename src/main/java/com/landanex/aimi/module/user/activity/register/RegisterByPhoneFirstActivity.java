/*
 * First step of phone registration. It collects an industry, a company name and a contact name,
 * then passes them to RegisterByPhoneSecActivity. The industry arrives as a BusinessEntity on the
 * presenter's RxManager "business_data" event, after the user opens
 * RegisterOfSelectBusinessActivity2. The screen closes itself when RegisterByPhoneSecActivity
 * posts "register_success_by_phone". It also offers WeChat registration: once the agreement box is
 * ticked, it asks WeChatManager for an authorization code, and the callback hands that code to
 * RegisterByWeChatInputCompanyInfoActivity.
 */
package com.landanex.aimi.module.user.activity.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.register.BusinessEntity;
import com.landanex.aimi.business.bean.response.register.RegisterByWeChatCheckEntity;
import com.landanex.aimi.business.common.WeChatManager;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.setting.activity.about.AboutLandaNexWebActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameActivity;
import com.landanex.aimi.shared.util.ToastUtil;

/**
 * 手机号直接注册
 */
public class RegisterByPhoneFirstActivity extends BaseFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    /**
     * Typed as TextView rather than EditText; only getText() is read, so any TextView in the
     * layout satisfies the binding.
     */
    @BindView(R.id.company_name_et)
    TextView mCompanyNameEt;
    @BindView(R.id.boss_name_et)
    TextView mBossNameEt;
    @BindView(R.id.register_next_btn)
    TextView mRegisterNextBtn;
    @BindView(R.id.wechat_register)
    ImageView mWechatRegister;
    @BindView(R.id.login_now_btn)
    TextView mLoginNowBtn;
    @BindView(R.id.register_privacy_tips)
    TextView mRegisterPrivacyTips;
    @BindView(R.id.business_tv)
    TextView mBusinessTv;

    /**
     * Assigned in onCreate and used by the wechat_register click, so that click depends on
     * onCreate having run.
     */
    private WeChatManager weChatManager;
    /**
     * Holds the most recent code delivered by the WeChat authorization callback.
     */
    private String wxCode;
    /**
     * Null until a "business_data" event supplies an id; the Next button refuses to continue while
     * it is empty.
     */
    private String mBusinessTypeId;

    @BindView(R.id.check_box)
    CheckBox mCheckBox;

    /**
     * With CLEAR_TOP plus SINGLE_TOP, an instance already in the task is brought forward and the
     * activities above it are removed, instead of a second copy being stacked.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterByPhoneFirstActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);  //启动目标Activity
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_by_phone_layout);
        // Views must be bound before the privacy text below is applied to mRegisterPrivacyTips.
        ButterKnife.bind(this);
        //显示隐私政策
        String str1 = getResources().getString(R.string.privacy_tips_4);
        String str2 = getResources().getString(R.string.privacy_tips_key1);
        // Precondition: privacy_tips_key1 must appear inside privacy_tips_4, otherwise start is -1
        // and setSpan throws.
        int start = str1.indexOf(str2);
        SpannableString sp = new SpannableString(str1);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_3388ff)),
                start, start + str2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true flag makes 11 a dp value, so the link text scales with screen density.
        AbsoluteSizeSpan absoluteSize = new AbsoluteSizeSpan(11, true);
        sp.setSpan(absoluteSize, start, start + str2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AboutLandaNexWebActivity.start(RegisterByPhoneFirstActivity.this, 3);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super also skips the default link colouring, so the blue
                // ForegroundColorSpan stays visible.
                ds.setUnderlineText(false);  //去掉下划线
            }
        };
        sp.setSpan(clickableSpan, start, start + str2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight stops the tapped link from flashing a background colour.
        mRegisterPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // the link would do nothing.
        mRegisterPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        mRegisterPrivacyTips.setText(sp);
        //微信授权回调
        weChatManager = WeChatManager.getInstance(this);
        // This screen stays open while the WeChat flow continues in the next activity with the
        // received code.
        weChatManager.setWeChatManagerListener(code -> {
            wxCode = code;
            RegisterByWeChatInputCompanyInfoActivity.start(RegisterByPhoneFirstActivity.this, wxCode);
        });
        weChatManager.start();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The cast assumes whoever posts "business_data" sends a BusinessEntity; a null payload is
        // ignored and leaves the previous choice in place.
        mPresenter.mRxManager.on("business_data", data -> {
            BusinessEntity entity = (BusinessEntity) data;
            if (entity != null) {
                mBusinessTypeId = entity.getId();
                mBusinessTv.setText(entity.getTitle());
                // Recolours the label once a real value has replaced the placeholder text.
                mBusinessTv.setTextColor(getResources().getColor(R.color.black_777777));
            }
        });
        // RegisterByPhoneSecActivity posts this after a successful registration, so this form is
        // also closed and Back does not return to it.
        mPresenter.mRxManager.on("register_success_by_phone", o -> {
            finish();
        });
    }

    @OnClick({R.id.title_return_iv, R.id.register_next_btn, R.id.wechat_register, R.id.login_now_btn
            , R.id.title_content_tv, R.id.select_business_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
            // The back arrow, the title and "login now" all just close this screen.
            case R.id.login_now_btn:
                finish();
                break;
            case R.id.wechat_register:
                // The agreement box is checked before a WeChat code is requested, the same rule
                // the Next path applies.
                if (!mCheckBox.isChecked()) {
                    ToastUtil.success("请勾选同意《用户协议》");
                    return;
                }
                weChatManager.requestWeChatCode();
                break;
            case R.id.register_next_btn:
                // Only plain spaces are removed, for example "A B" becomes "AB" and "  " becomes
                // "", which then fails the emptiness check.
                String company_name = mCompanyNameEt.getText().toString().replace(" ", "");
                String boss_name = mBossNameEt.getText().toString().replace(" ", "");
                // Checks run in the order industry, company, contact, agreement; the first failure
                // shows its toast and stops, so only one message appears per tap.
                if (TextUtils.isEmpty(mBusinessTypeId)) {
                    ToastUtil.success("请选择您的行业");
                    return;
                }
                if (TextUtils.isEmpty(company_name)) {
                    ToastUtil.success("请填写您的公司名、商号、工作室名等");
                    return;
                }
                if (TextUtils.isEmpty(boss_name)) {
                    ToastUtil.success("请填写老板、联系人等");
                    return;
                }
                if (!mCheckBox.isChecked()) {
                    ToastUtil.success("请勾选同意《用户协议》");
                    return;
                }
                //跳转
                RegisterByPhoneSecActivity.start(RegisterByPhoneFirstActivity.this, mBusinessTypeId, company_name, boss_name);
                break;
            case R.id.select_business_ll:
                // The chosen industry comes back through the "business_data" subscription in
                // initListener, not as an activity result.
                RegisterOfSelectBusinessActivity2.start(RegisterByPhoneFirstActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * No loading indicator is shown for requests on this screen.
     */
    @Override
    public void onRequestStart(String action) {
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void loadData(Object o) {
        // Only a BaseEntity whose type is 4 is converted, with mPresenter.toBean, into a
        // RegisterByWeChatCheckEntity; anything else is ignored.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 4) {
                RegisterByWeChatCheckEntity entity = (RegisterByWeChatCheckEntity) mPresenter.toBean(RegisterByWeChatCheckEntity.class, baseEntity);
                if (entity.getData() != null) {
                    if (!TextUtils.isEmpty(entity.getData().getCellphone())) {
                        //如果该微信已经绑定了
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
    }
}
