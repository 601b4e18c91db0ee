/*
 * onCreate starts the storage, toast, layer and WeChat libraries, restores the last login into
 * userBase, and starts crash reports and push only when PublicData holds a first-run value. gohome
 * and gohome2 store a login through saveLoginToken and open the sale home. toLogin clears the
 * token, company and rights but keeps the login list, so the last user is offered again. getHead
 * is rebuilt from PublicData on every call, so each request carries the current values.
 */
package com.landanex.aimi;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.hjq.toast.ToastUtils;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.constants.WxConstants;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.user.activity.LoginByPhone2Activity;
import com.landanex.aimi.module.user.activity.LoginWayActivity;
import com.landanex.aimi.shared.util.ActivityCollector;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.PublicData;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import per.goweii.anylayer.AnyLayer;

/**
 * The application: the session (token, logged-in user), the request head that every path carries,
 * the main handler and the start-up of the libraries that nothing else starts.
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate and null before it. saveLoginToken, toLogin and clearSession pass it on, so
     * they need onCreate to have run.
     */
    private static MyApplication instance;
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private static Handler handler;
    private static String ch = "";

    /** The current login; restored from the stored login list at start. */
    public static LoginResEntity.DataBean userBase;
    public static IWXAPI iwxapi;
    /** Cache-buster for the avatar address, changed after a new avatar is cropped. */
    public static int random;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        MMKV.initialize(this);
        ToastUtils.init(this);
        AnyLayer.init(this);
        // The third argument turns on the SDK's signature check. registerApp then binds the same
        // app id, so later calls through iwxapi can use it.
        iwxapi = WXAPIFactory.createWXAPI(this, WxConstants.wx_app_id, true);
        iwxapi.registerApp(WxConstants.wx_app_id);
        // Null when no login was stored, which toLogin also allows for. saveLoginToken replaces it
        // on each new login.
        userBase = BackstageProperty.Creat().lastLoginInfo(this);
        // Push and crash reports start only once the privacy terms were accepted (ADActivity).
        if (!TextUtils.isEmpty(PublicData.getFirstInApp())) {
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
            initCloudChannel(this);
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Handler getHandler() {
        return handler;
    }

    /** Aliyun push: its device id goes with the company list request after login. */
    public static void initCloudChannel(Context context) {
        PushServiceFactory.init(context);
        KLog.i("push device id " + PushServiceFactory.getCloudPushService().getDeviceId());
    }

    /** The parameters that every request path carries after its "?": token, app, setid, cpid, v. */
    public static String getHead() {
        // Joins the five values as key=value pairs in a fixed order and skips any that TextUtils
        // finds null or empty. Example: token abc, app empty, setid 5, cpid null and v 3 give
        // token=abc&setid=5&v=3.
        StringBuilder sb = new StringBuilder();
        appendParam(sb, "token", PublicData.getToken());
        appendParam(sb, "app", PublicData.getApp());
        appendParam(sb, "setid", PublicData.getSetid());
        appendParam(sb, "cpid", PublicData.getCpid());
        appendParam(sb, "v", PublicData.getRightsV());
        return sb.toString();
    }

    private static void appendParam(StringBuilder sb, String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // The '&' is written before a pair only when something is already in the builder, so the
        // result never starts or ends with one.
        if (sb.length() > 0) {
            sb.append('&');
        }
        sb.append(key).append('=').append(value);
    }

    public static String getCh() {
        return ch;
    }

    public static void setCh(String ch) {
        MyApplication.ch = ch;
    }

    /** Stores the session of a login: token, phone, uid, name and the login list. */
    public static void saveLoginToken(LoginResEntity.DataBean data) {
        // userBase is replaced before anything is stored, so a null data would throw at getToken
        // after userBase had already been set.
        userBase = data;
        PublicData.setToken(data.getToken());
        if (data.getInfo() != null) {
            PublicData.setLogin_user_phone(data.getInfo().getCellphone());
            PublicData.setLogin_user_uid(data.getInfo().getUid());
            PublicData.setLogin_user_name(data.getInfo().getName());
            BackstageProperty.Creat().saveLoginUser(instance, data);
        }
        PublicData.setLogin_first("1");
    }

    /** After the company is chosen: keeps the company's user info with the login and opens home. */
    public static void gohome2(Context context, LoginResEntity.DataBean data, LoginResEntity.DataBean.InfoBean info) {
        // A null info keeps the one already in data. A non-null info replaces it, so
        // saveLoginToken stores the company's user info and passes it to the home screen.
        if (info != null) {
            data.setInfo(info);
        }
        saveLoginToken(data);
        SaleHomeActivity.start(context, data.getInfo());
        ActivityCollector.finishAll();
    }

    public static void gohome(Context context, LoginResEntity.DataBean data) {
        gohome2(context, data, data.getInfo());
    }

    /** Forced logout (token invalid, expired company): clears the session and opens the login. */
    public static void toLoginOut(Context context) {
        toLogin(context);
    }

    /** Opens the login screen of the last user, or the login chooser when none is stored. */
    public static void toLogin(Context context) {
        // The session is cleared before the last login is read. clearSession leaves the login list
        // alone, so the last user is still found.
        clearSession();
        ActivityCollector.finishAll();
        LoginResEntity.DataBean last = BackstageProperty.Creat().lastLoginInfo(instance);
        if (last != null) {
            LoginByPhone2Activity.start(context, last);
        } else {
            LoginWayActivity.start(context);
        }
    }

    /**
     * Only the token, company id, rights version and stored rights list are cleared. Phone, uid,
     * name, userBase and the login list keep their values.
     */
    private static void clearSession() {
        PublicData.setTokenNull();
        PublicData.setCpidNull();
        PublicData.setRightsVNull();
        BackstageProperty.Creat().clearRightsList(instance);
    }

    /** The rights version changed: the home screen reloads the user's rights. */
    public static void setRightsV(Context context) {
        // Receivers must register for this exact action string. Renaming it on one side stops the
        // reload without any error.
        context.sendBroadcast(new Intent("imy.set.rights.v"));
    }
}
