/*
 * Shows a three-page guide banner and, when the user enters or skips, routes to login or the sale
 * home screen and then closes itself. If no first-in-app flag is stored, onCreate also shows a
 * privacy dialog whose two key phrases are tappable links. Accepting starts crash reporting and
 * stores the flag, so the dialog is skipped on later launches. Declining closes the screen without
 * storing the flag, so the dialog returns next time.
 */
package com.landanex.aimi.module.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.user.activity.LoginByPhone2Activity;
import com.landanex.aimi.module.user.activity.LoginWayActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseActivity;
import com.landanex.aimi.shared.util.ActivityCollector;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.kongzue.dialog.v3.CustomDialog;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends BaseActivity {
    private BGABanner mBackgroundBanner;
    private Button btn_guide_enter;
    private TextView tv_guide_skip;
    private Context mContext;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and closes the activities
     * above it, instead of stacking a second copy.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ViewPagerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_layout);
        ActivityCollector.addActivity(this);
        mContext = this;
        PublicData.setFrist("frist");
        initView();
        if (CommonUtils.isEmpty(PublicData.getFirstInApp())) {
            showPrivacyTipsDialog();
        }
    }


    @Override
    public void initView() {
        super.initView();
        mBackgroundBanner = findViewById(R.id.banner_guide_background);
        tv_guide_skip = (TextView) findViewById(R.id.tv_guide_skip);
        btn_guide_enter = (Button) findViewById(R.id.btn_guide_enter);
        // The banner field must be assigned above before setListener and processLogic run, because
        // both dereference it.
        setListener();
        processLogic();
        // Both the banner delegate and this listener end in doNext, so entering and skipping take
        // the same route.
        tv_guide_skip.setOnClickListener(new SkipClickListener(this));
    }

    private void setListener() {
        mBackgroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                doNext();
            }
        });
    }

    private void processLogic() {
        // Views are inflated with no parent, and the order they are added is the page order the
        // banner shows.
        List<View> views = new ArrayList<>();
        views.add(View.inflate(mContext, R.layout.layout_guide_one, null));
        views.add(View.inflate(mContext, R.layout.layout_guide_two, null));
        views.add(View.inflate(mContext, R.layout.layout_guide_three, null));
        mBackgroundBanner.setData(views);
    }

    /**
     * With no stored token it goes to the login-way screen. With a token and stored login info
     * that lacks adm, it goes to phone verification with that info. Otherwise the home screen
     * receives the info bean. It assumes lastLoginInfo and getInfo return non-null whenever a
     * token exists.
     */
    final void doNext() {
        if (CommonUtils.isEmpty(PublicData.getToken())) {
            // 需要登录判断
            LoginWayActivity.start(mContext);
        } else {
            LoginResEntity.DataBean model = BackstageProperty.Creat().lastLoginInfo(mContext);
            LoginResEntity.DataBean.InfoBean mInfoBean = model.getInfo();
            if (CommonUtils.isEmpty(mInfoBean.getAdm())) {
                // 没有 adm 信息时进入手机号验证登录
                LoginByPhone2Activity.start(mContext, model);
            } else {
                // 进入首页
                SaleHomeActivity.start(mContext, mInfoBean);
            }
        }
        // Runs on every branch, so the guide leaves the back stack and Back on the next screen
        // does not return here.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBackgroundBanner.setBackgroundResource(android.R.color.white);
    }

    /**
     * 弹窗提醒
     */
    private void showPrivacyTipsDialog() {
        // setCancelable(false) below stops Back and outside taps from dismissing the dialog, so
        // only the two buttons close it.
        CustomDialog.build(this,R.layout.dialog_first_in_show_layout, (dialog,v) -> {
            TextView dialog_tv = (TextView) v.findViewById(R.id.dialog_tv);
            TextView dialog_cancel_btn = (TextView) v.findViewById(R.id.dialog_cancel_btn);
            TextView dialog_ok_btn = (TextView) v.findViewById(R.id.dialog_ok_btn);
            String content = getResources().getString(R.string.privacy_tips_6);

            String key1 = getResources().getString(R.string.privacy_tips_key1);
            String key2 = getResources().getString(R.string.privacy_tips_key2);

            // Both keys must occur in content, because indexOf returns -1 otherwise and setSpan
            // rejects a negative start. For example, key1 at index 10 with length 4 covers [10,
            // 14).
            int start1 = content.indexOf(key1);
            int start2 = content.indexOf(key2);
            SpannableString span = new SpannableString(content);
            // Two colour span instances are needed because setting the same span object again
            // moves it instead of adding a second range.
            ForegroundColorSpan colorSpanBlue1 = new ForegroundColorSpan(getResources().getColor(R.color.blue_3388ff));
            ForegroundColorSpan colorSpanBlue2 = new ForegroundColorSpan(getResources().getColor(R.color.blue_3388ff));
            span.setSpan(colorSpanBlue1, start1, start1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(colorSpanBlue2, start2, start2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Passing true makes 11 a dp size rather than pixels.
            span.setSpan(new AbsoluteSizeSpan(11, true), start1, start1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(11, true), start2, start2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(new FirstLinkSpan(ViewPagerActivity.this), start1, start1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(new SecondLinkSpan(ViewPagerActivity.this), start2, start2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The transparent highlight hides the colour flashed on a tapped link.
            // LinkMovementMethod is what delivers taps to the clickable spans.
            dialog_tv.setHighlightColor(Color.TRANSPARENT);
            dialog_tv.setMovementMethod(LinkMovementMethod.getInstance());
            dialog_tv.setText(span);
            dialog_cancel_btn.setOnClickListener(v1 -> {
                dialog.doDismiss();
                finish();
            });
            dialog_ok_btn.setOnClickListener(v2 -> {
                dialog.doDismiss();
                CrashReport.initCrashReport(ViewPagerActivity.this, "YOUR_BUGLY_APP_ID", false);
                // Any non-empty value makes the onCreate check false, so the dialog is not shown
                // again.
                PublicData.setFirstInApp("1");
            });
        }).setCancelable(false).show();
    }

}
