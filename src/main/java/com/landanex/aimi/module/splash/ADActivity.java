/*
 * Runs the launch screen: it shows the app icon or the last picked company's logo with the version
 * name, makes sure a device id is stored, and then shows either a first-run privacy prompt or an
 * update check. Accepting the privacy prompt starts crash reporting and push, records first use
 * and schedules the update check. The check asks the presenter for update info, and loadData
 * receives the result. loadData either opens an update dialog, possibly forced, whose download
 * runs through AppUpdater with its progress shown in the dialog, or calls intoHome. intoHome picks
 * the next screen from stored flags, the token and the last login info, then finishes this
 * activity.
 */
package com.landanex.aimi.module.splash;

import static com.landanex.aimi.MyApplication.initCloudChannel;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.AppUpdateEntity;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.contract.ADContract;
import com.landanex.aimi.business.model.ADModel;
import com.landanex.aimi.business.presenter.ADPresenter;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.setting.activity.about.AboutLandaNexWebActivity;
import com.landanex.aimi.module.user.activity.LoginByPhone2Activity;
import com.landanex.aimi.module.user.activity.LoginByPhoneActivity;
import com.landanex.aimi.module.user.activity.LoginWayActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameActivity;
import com.landanex.aimi.shared.util.ActivityCollector;
import com.landanex.aimi.shared.util.AppUtils;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.kongzue.dialog.v3.CustomDialog;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Implements the ADContract view, so the presenter's update result arrives through loadData and
 * the request hooks below.
 */
public class ADActivity extends BaseFrameActivity<ADPresenter, ADModel> implements ADContract.View {

    private Context context;

    @BindView(R.id.iv_head)
    IMYImageView iv_head;
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;

    private DialogLayer upDialog;
    //app更新
    private AppUpdater mAppUpdater;
    /**
     * Update info set by loadData; updateDialog reads its title and toUp reads its download URL,
     * so both depend on loadData having run first.
     */
    private AppUpdateEntity.DataBean updateDataBean;
    /**
     * Update description with each two-character backslash-n sequence from the server turned into
     * a real line break.
     */
    private String replaceTxt = "";

    /**
     * Found inside the update dialog's view, so updateDialog must run before toUp's callbacks
     * touch it.
     */
    private ProgressBar update_progressBar;

    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_activity);
        ActivityCollector.addActivity(this);
        context = this;
        ButterKnife.bind(this);
        iv_head.loadCircleImage(R.mipmap.ic_launcher);
        tv_version_name.setText("V" + AppUtils.getAppVersionName(context));
        // A stored company logo replaces the launcher icon loaded just above; with no company, the
        // launcher icon stays.
        Company company = BackstageProperty.Creat().lastPickCompany(this);
        if (company != null) {
            GlideUtil.loadCircleImage2(context, company.getLogo(), iv_head);
        }
        gson = new Gson();
        initDeviceData();
    }


    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // An empty first-in flag means the privacy prompt was never accepted; its OK button
        // schedules the same delayed update check as the else branch.
        if (CommonUtils.isEmpty(PublicData.getFirstInApp())) {
            showPrivacyTipsDialog();
        } else {
            // The check is posted on the head view, so it runs on the main thread about 1000 ms
            // after this call.
            iv_head.postDelayed(() -> {
                checkAppUpdate();
            }, 1000);
        }
    }


    private String getDeviceId_2() {
        // Builds "35" plus one digit per Build field, each the field's length mod 10, so 13 digits
        // follow; a BOARD of "msm8998" has length 7 and adds the digit 7.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10);
        return getMD5(m_szDevIDShort);
    }

    public String getMD5(String str) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes());
            // Signum 1 keeps the 128-bit digest positive; radix 32 gives at most 26 characters,
            // and leading zeros are dropped, so the length can vary.
            return new BigInteger(1, messageDigest.digest()).toString(32);
        } catch (Exception e) {
            e.printStackTrace();
            // If hashing fails, the unhashed input is returned, so callers still get a non-empty
            // id.
            return str;
        }
    }

    private void initDeviceData() {

        // The id is generated only when none is stored, so later launches reuse the saved value.
        if (CommonUtils.isEmpty(PublicData.getSetid())) {
            PublicData.setSetid(getDeviceId_2());
        }
        KLog.i("DeviceId= " + PublicData.getSetid());
        //阿里云推送id
        KLog.i("DeviceId--2-", PushServiceFactory.getCloudPushService().getDeviceId());
    }

    private void checkAppUpdate() {
        // With no network the update check is skipped entirely and the user goes straight on after
        // an error toast.
        if (CommonUtils.isNetWorkConnected(context)) {
            mPresenter.getAppUpdateInfo(this, "android", AppUtils.getAppVersionName(context), AppUtils.getAppVersionCode(context));
        } else {
            ToastUtil.error("没有网络");
            intoHome();
        }
    }


    @Override
    public void loadData(Object data) {
        AppUpdateEntity updateEntity = (AppUpdateEntity) data;
        KLog.i("updateEntity== " + gson.toJson(updateEntity));
        // No update data means nothing to offer, so navigation continues at once.
        if (updateEntity.getData() == null || updateEntity.getData().equals("")) {
            intoHome();
            return;
        }
        updateDataBean = updateEntity.getData();
        replaceTxt = updateDataBean.getTxt().replace("\\n", "\n");
        // Is2up of 1 offers an update; ismust of 1 makes it forced, which removes the cancel
        // button and makes the close icon exit the app.
        if (updateDataBean.getIs2up() == 1) {//更新
            if (updateDataBean.getIsmust() == 1) {
                KLog.i("强制");
                updateDialog(true);
            } else {
                KLog.i("普通");
                updateDialog(false);
            }
        } else {
            KLog.i("不更新");
            //---去到首页
            intoHome();
        }
    }


    //----更新提示框
    private void updateDialog(boolean isForce) {
        // Back key and outside touches cannot close this dialog, so only its own buttons decide
        // what happens next.
        upDialog = AnyLayer.dialog()
                .contentView(R.layout.dialog_app_update)
                .cancelableOnClickKeyBack(false)
                .cancelableOnTouchOutside(false)
                .backgroundDimDefault();
        upDialog.show();
        TextView tv_update_title = upDialog.getView(R.id.tv_update_title);
        tv_update_title.setText(CommonUtils.setEmptyStr(updateDataBean.getTitle()));

        TextView tv_update_content = upDialog.getView(R.id.tv_update_content);
        tv_update_content.setText(CommonUtils.setEmptyStr(replaceTxt));

        // Hidden until a download starts; the max of 100 matches the percentage computed in
        // onProgress.
        update_progressBar = upDialog.getView(R.id.update_progressBar);
        update_progressBar.setVisibility(View.GONE);
        update_progressBar.setMax(100);

        TextView tv_update_cancel = upDialog.getView(R.id.tv_update_cancel);
        if (isForce) {
            tv_update_cancel.setVisibility(View.GONE);
        } else {
            tv_update_cancel.setVisibility(View.VISIBLE);
            tv_update_cancel.setOnClickListener(v -> {
                upDialog.dismiss();
                intoHome();
            });
        }
        ImageView ivDelete = upDialog.getView(R.id.ivDelete);
        ivDelete.setOnClickListener(v -> {
            // A forced update cannot be skipped: closing it finishes this activity without going
            // on to another screen.
            if (isForce) {
                upDialog.dismiss();
                Toast.makeText(ADActivity.this, "需要更新到最新版本才可使用，请重启App后点击升级下载安装", Toast.LENGTH_LONG).show();
                finish();
            } else {
                upDialog.dismiss();
                intoHome();
            }
        });

        TextView tv_update_ok = upDialog.getView(R.id.tv_update_ok);
        tv_update_ok.setOnClickListener(v -> {
            // The download starts only after storage permission is granted; if it is refused, the
            // dialog stays open.
            XXPermissionsUtil.ck_permission_storage(ADActivity.this, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    toUp();
                }
            });
        });
    }


    public void toUp() {
        // A new updater is built on each tap, using the server-supplied URL.
        mAppUpdater = new AppUpdater(ADActivity.this, updateDataBean.getGeturl());
        mAppUpdater.setUpdateCallback(new UpdateCallback() {

            @Override
            public void onDownloading(boolean isDownloading) {
                // Reports a second start while a download is already running, instead of starting
                // it again.
                if (isDownloading) {
                    ToastUtil.error("已经在下载中,请勿重复下载");
                }
            }

            @Override
            public void onStart(String url) {
                update_progressBar.setProgress(0);
                update_progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(long progress, long total, boolean isChange) {
                if (isChange) {
                    // Converts bytes to a whole percentage, e.g. 512 of 2048 gives 0.25 × 100 =
                    // 25.
                    int cp = Math.round(progress * 1.0f / total * 100);
                    update_progressBar.setProgress(cp);
                }
            }

            // After a finished download the splash is closed rather than sent to a next screen.
            @Override
            public void onFinish(File file) {
                update_progressBar.setVisibility(View.GONE);
                upDialog.dismiss();
                ADActivity.this.finish();
            }

            @Override
            public void onError(Exception e) {
                // On error the dialog closes but no navigation follows, leaving the user on this
                // screen.
                upDialog.dismiss();
                update_progressBar.setVisibility(View.GONE);
                ToastUtil.error("更新出错:" + e.getMessage());
            }

            @Override
            public void onCancel() {
                update_progressBar.setVisibility(View.GONE);
            }
        });
        mAppUpdater.start();
    }


    //去到相应的页面
    private void intoHome() {
        // Checks run in order: first-run pager, login-guide page, login when there is no token,
        // then the stored login info decides among binding a phone, password check and the sales
        // home.
        if (CommonUtils.isEmpty(PublicData.getFrist())) {
            //--- 首次启动应用展示该ViewPager
            ViewPagerActivity.start(context);
        } else if (CommonUtils.isEmpty(PublicData.getLogin_frist())) {
            //----- 登录引导页
            LoginWayActivity.start(context);
        } else if (CommonUtils.isEmpty(PublicData.getToken())) {
            //----------/登录
            final LoginResEntity.DataBean loginInfo = BackstageProperty.Creat().lastLoginInfo(this);
            // The last login info is passed on even if it is null.
            LoginByPhone2Activity.start(context, loginInfo);
        } else {
            final LoginResEntity.DataBean loginInfo = BackstageProperty.Creat().lastLoginInfo(this);
            // A token without saved login info, or without its info part, falls back to the
            // login-guide page.
            if (loginInfo == null) {
                LoginWayActivity.start(this);
            } else {
                LoginResEntity.DataBean.InfoBean info = loginInfo.getInfo();
                if (info == null) {
                    LoginWayActivity.start(this);
                } else {
                    // An empty adm field routes to the login screens; a non-empty one goes
                    // straight to the home screen with the info.
                    if (CommonUtils.isEmpty(info.getAdm())) {
                        if (CommonUtils.isEmpty(info.getCellphone())) {
                            //去绑定手机号
                            LoginByPhoneActivity.start(context, loginInfo);
                        } else {
                            //-----去到校验密码界面
                            LoginByPhone2Activity.start(this, loginInfo);
                        }
                    } else {
                        //进入首页
                        SaleHomeActivity.start(this, info);
                    }
                }
            }
        }
        // Every branch above ends here, so the splash never stays in the back stack after
        // navigating.
        finish();
    }

    //----隐私政策提示弹框------------
    private void showPrivacyTipsDialog() {
        // Not cancelable, so the user must pick one of the two buttons.
        CustomDialog.build(ADActivity.this,
                R.layout.dialog_first_in_show_layout,
                (dialog, contentView) -> {
                    TextView tvContent = contentView.findViewById(R.id.dialog_tv);
                    TextView btnCancel = contentView.findViewById(R.id.dialog_cancel_btn);
                    TextView btnOk = contentView.findViewById(R.id.dialog_ok_btn);
                    //构建spannableString
                    String privacyTipsStr = getResources().getString(R.string.privacy_tips_6);
                    String tvKey1 = getResources().getString(R.string.privacy_tips_key1);
                    String tvKey2 = getResources().getString(R.string.privacy_tips_key2);
                    // The spans assume both key phrases occur in the tips text; indexOf gives the
                    // start of the first occurrence of each.
                    int startIndex = privacyTipsStr.indexOf(tvKey1);
                    int startIndex2 = privacyTipsStr.indexOf(tvKey2);

                    SpannableString spannable = new SpannableString(privacyTipsStr);
                    // Each key phrase gets a colour, an 11dp size and a click handler over the
                    // same start and end range.
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_3388ff)), startIndex, startIndex + tvKey1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_3388ff)), startIndex2, startIndex2 + tvKey2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    //字体大小设置
                    AbsoluteSizeSpan absoluteSizeSpan_1 = new AbsoluteSizeSpan(11, true);
                    AbsoluteSizeSpan absoluteSizeSpan_2 = new AbsoluteSizeSpan(11, true);
                    spannable.setSpan(absoluteSizeSpan_1, startIndex, startIndex + tvKey1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannable.setSpan(absoluteSizeSpan_2, startIndex2, startIndex2 + tvKey2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    // The two handlers open the same web page screen with codes 3 and 4;
                    // underlines are turned off so only the colour marks the links.
                    ClickableSpan clickableSpan_1 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            AboutLandaNexWebActivity.start(ADActivity.this, 3);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };
                    ClickableSpan clickableSpan_2 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            AboutLandaNexWebActivity.start(ADActivity.this, 4);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };
                    spannable.setSpan(clickableSpan_1, startIndex, startIndex + tvKey1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannable.setSpan(clickableSpan_2, startIndex2, startIndex2 + tvKey2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    // A transparent highlight hides the press highlight, and LinkMovementMethod is
                    // needed for the clickable spans to get taps.
                    tvContent.setHighlightColor(Color.TRANSPARENT);
                    tvContent.setMovementMethod(LinkMovementMethod.getInstance());

                    tvContent.setText(spannable);

                    // Declining the privacy terms closes the splash without setting the first-in
                    // flag, so the prompt appears again on the next launch.
                    btnCancel.setOnClickListener(v -> {
                        dialog.doDismiss();
                        finish();
                    });
                    btnOk.setOnClickListener(v -> {
                        dialog.doDismiss();
                        // Crash reporting and the push channel start only after consent is given.
                        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false); //bugly初始化
                        initCloudChannel(MyApplication.getInstance());
                        // Stored as "1" so initData takes the direct update-check path on later
                        // launches.
                        PublicData.setFirstInApp("1");
                        iv_head.postDelayed(() -> checkAppUpdate(), 1000);
                    });
                }).setCancelable(false)
                .show();
    }

    /**
     * Left empty, so navigation continues only from loadData, the no-network branch and the
     * dialogs' buttons.
     */
    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onInternetError() {
        super.onInternetError();
    }


    @Override
    public void onRequestStart(String code) {
    }

    @Override
    public void onRequestEnd() {

    }

}
