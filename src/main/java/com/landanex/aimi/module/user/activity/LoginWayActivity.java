/*
 * Sign-in choice screen: it renders a privacy notice whose two key phrases are blue, 11dp and
 * clickable, and routes taps on phone login, Wx login and register to their screens, the first two
 * only while the agreement checkbox is ticked. On first launch, detected by an empty first-in flag
 * in PublicData, onCreate also opens a consent dialog that only its buttons can close: accept
 * starts crash reporting and stores the flag, decline closes this screen.
 */
package com.landanex.aimi.module.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.setting.activity.about.AboutLandaNexWebActivity;
import com.landanex.aimi.module.user.activity.register.RegisterByPhoneFirstActivity;
import com.landanex.aimi.shared.util.ActivityCollector;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.kongzue.dialog.v3.CustomDialog;
import com.tencent.bugly.crashreport.CrashReport;

public class LoginWayActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.check_box)
    CheckBox mCheckBox;
    @BindView(R.id.tv_privacy_tips)
    TextView mTvPrivacyTips;

    /**
     * SINGLE_TOP with CLEAR_TOP: if this screen is already in the task, the screens above it are
     * removed and the existing instance is reused. setFlags replaces any flags already on the
     * intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginWayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_login_way);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        hiddenNaviBar(true);

        // Each key is located with indexOf, so only its first occurrence in the notice is styled
        // and made clickable; a key found at index 8 with length 6 covers characters 8 to 13.
        String privacy5 = getResources().getString(R.string.privacy_tips_5);
        String privacy_key1 = getResources().getString(R.string.privacy_tips_key1);
        String privacy_key2 = getResources().getString(R.string.privacy_tips_key2);
        int startIndex1 = privacy5.indexOf(privacy_key1);
        int startIndex2 = privacy5.indexOf(privacy_key2);
        SpannableString ss = new SpannableString(privacy5);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_3388ff)), startIndex1, startIndex1 + privacy_key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_3388ff)), startIndex2, startIndex2 + privacy_key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(11, true), startIndex1, startIndex1 + privacy_key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(11, true), startIndex2, startIndex2 + privacy_key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Tapping the first key opens the web page screen with argument 3. updateDrawState skips
        // super, so the default link color and underline are not applied: the blue from the
        // ForegroundColorSpan stays and no underline is drawn.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AboutLandaNexWebActivity.start(LoginWayActivity.this, 3);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startIndex1, startIndex1 + privacy_key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Same as above for the second key, opening the web page screen with argument 4.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AboutLandaNexWebActivity.start(LoginWayActivity.this, 4);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startIndex2, startIndex2 + privacy_key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight hides the press background on tapped spans, and
        // LinkMovementMethod is what routes touches to the ClickableSpans; without it the keys
        // would look like links but do nothing.
        mTvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        mTvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        mTvPrivacyTips.setText(ss);

        // first launch: show the privacy dialog
       if (CommonUtils.isEmpty(PublicData.getFirstInApp())) {
            // Consent is pending while the flag is empty; okBtn stores "1", after which this check
            // fails and the dialog is skipped.
            showPrivacyTipsDialog();
       }
    }

    @Override
    public void loadData(Object obj) {

    }

    @Override
    public void loadNoData(Object obj) {

    }

    @OnClick({R.id.tv_phone_login, R.id.tv_wx_login, R.id.register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_login:
                if (mCheckBox.isChecked()) {
                    String fillUserPhone = null;
                    // The phone number of the last stored login is passed on to prefill the phone
                    // login screen; with no stored login, null is passed.
                    LoginResEntity.DataBean dataBean = BackstageProperty.Creat().lastLoginInfo(context);
                    if (dataBean != null) {
                        fillUserPhone = dataBean.getInfo().getCellphone();
                    }
                    LoginByPhoneActivity.startLoginActivity(this, fillUserPhone);
                } else {
                    // Unticked checkbox: only a toast asking the user to agree to the user
                    // agreement and privacy policy, no navigation.
                    ToastUtil.success("请勾选同意《用户协议》《隐私政策》");
                }
                break;
            case R.id.tv_wx_login:
                if (mCheckBox.isChecked()) {
                    WxLoginActivity.startWxLoginActivity(this);
                } else {
                    ToastUtil.success("请勾选同意《用户协议》《隐私政策》");
                }
                break;
            case R.id.register_btn:
                // Registration opens without checking the agreement checkbox.
                RegisterByPhoneFirstActivity.start(this);
                break;
        }
    }

    /**
     * Builds the consent dialog from a custom layout; the binder lambda gets the dialog and its
     * inflated view, fills the notice and wires both buttons. setCancelable(false) stops back or
     * an outside tap from dismissing it, so the user must pick a button.
     */
    private void showPrivacyTipsDialog() {
        CustomDialog.build(this, R.layout.dialog_first_in_show_layout, (dialog, v) -> {
            TextView tv = v.findViewById(R.id.dialog_tv);
            TextView cancelBtn = v.findViewById(R.id.dialog_cancel_btn);
            TextView okBtn = v.findViewById(R.id.dialog_ok_btn);
            // Same styling and click targets (3 and 4) as the notice in onCreate, applied to the
            // privacy_tips_6 text, with the same first-occurrence rule for indexOf.
            String privacy6 = getResources().getString(R.string.privacy_tips_6);
            String privacy_key1 = getResources().getString(R.string.privacy_tips_key1);
            String privacy_key2 = getResources().getString(R.string.privacy_tips_key2);
            int startIndex1 = privacy6.indexOf(privacy_key1);
            int startIndex2 = privacy6.indexOf(privacy_key2);
            SpannableString ss = new SpannableString(privacy6);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_3388ff)), startIndex1, startIndex1 + privacy_key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_3388ff)), startIndex2, startIndex2 + privacy_key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(11, true), startIndex1, startIndex1 + privacy_key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(11, true), startIndex2, startIndex2 + privacy_key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    AboutLandaNexWebActivity.start(LoginWayActivity.this, 3);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, startIndex1, startIndex1 + privacy_key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    AboutLandaNexWebActivity.start(LoginWayActivity.this, 4);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, startIndex2, startIndex2 + privacy_key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv.setHighlightColor(Color.TRANSPARENT);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(ss);
            // Declining closes this screen without storing the flag, so the dialog appears again
            // on the next visit.
            cancelBtn.setOnClickListener(view -> {
                dialog.doDismiss();
                finish();
            });
            // Crash reporting is started here, after consent, with its debug flag false; storing
            // "1" afterwards makes the isEmpty check in onCreate fail, so the dialog is not shown
            // again.
            okBtn.setOnClickListener(view -> {
                dialog.doDismiss();
                CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
                PublicData.setFirstInApp("1");
            });
        }).setCancelable(false).show();
    }
}
