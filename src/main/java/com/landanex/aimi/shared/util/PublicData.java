/*
 * Keeps the app's session and settings values as static accessors over preferences stored through
 * BackstageProperty, with the application instance as context. Most getters read their key from
 * preferences on every call, and setters write the same key. The *Null methods write "" (or 0 for
 * the floats) and also clear a matching private static field. setid, no_small, discount and app
 * also keep an in-memory copy, and setSetid, setNo_small and setDiscount skip the persistent write
 * for empty or non-positive input. The class also holds two shared entity references and static
 * regex checks for phone, email and alphanumeric text.
 */
package com.landanex.aimi.shared.util;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.MultPrice_specEntity;
import com.landanex.aimi.business.bean.MultStoreEntity;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 公共属性
 *
 */
public class PublicData {
    /**
     * Used as the log tag in the LogUtil calls below; it is public and non-final, so other code
     * can reassign it.
     */
    public static String TAG = PublicData.class.getName();

    /**
     * Shared in-memory slots that are not persisted; they stay null until some caller assigns
     * them.
     */
    public static ArrayList<MultPrice_specEntity.DataBean> price_specEntity;
    public static MultStoreEntity multEntity;


    /**
     * Reads key "frist", which is separate from "first_in_app" and "login_first", so the three
     * flags are stored independently.
     */
    public static String getFrist() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "frist");
    }

    public static void setFrist(String frist) {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "frist", frist);
    }

    public static void setFirstInApp(String firstInApp) {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "first_in_app", firstInApp);
    }

    public static String getFirstInApp() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "first_in_app");
    }

    private static String frist = "";



    /**
     * Reads "login_first", the key that setLogin_first writes and setLogin_firstNull clears.
     */
    public static String getLogin_frist() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "login_first");
    }


    public static void setLogin_first(String login_first) {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "login_first", login_first);
    }
    private static String login_first = "";

    /**
     * Read from preferences on each call, so it reflects the latest setToken or setTokenNull,
     * including values written before a restart.
     */
    public static String getToken() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "token");
    }

    //-----token----
    public static void setToken(String token) {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "token", token);
    }

    /**
     * Clears by writing an empty string under "token" rather than removing the key, so later reads
     * see the empty value.
     */
    public static void setTokenNull() {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "token", "");
        KLog.i("设置内存里的token为null= " + token);
        token = "";
    }

    private static String token = "";

    public static String getLogin_user_phone() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "login_user_phone");
    }


    public static void setLogin_user_phone(String login_user_phone) {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "login_user_phone", login_user_phone);
        KLog.i("设置内存里的login_user_phone= " + login_user_phone);
    }

    /**
     * Like the other *Null methods, this overwrites the stored key with "" and resets the private
     * field, which no getter reads.
     */
    public static void setLogin_user_phoneNull() {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "login_user_phone", "");
        login_user_phone = "";
    }
    private static String login_user_phone = "";


    public static String getRightsV() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "rightsV");
    }


    public static void setRightsV(String rightsV) {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "rightsV", rightsV);
        KLog.i("设置内存里的rightsV= " + rightsV);
    }

    public static void setRightsVNull() {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "rightsV", "");
        rightsV = "";
    }

    private static String rightsV = "";

    //------user_uid-----
    public static String getLogin_user_uid() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "login_user_uid");
    }

    /**
     * Writes unconditionally, so a null or empty argument replaces the stored uid; the same holds
     * for setLogin_user_name.
     */
    public static void setLogin_user_uid(String login_user_uid) {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "login_user_uid", login_user_uid);
    }

    //------user_name-----
    public static String getLogin_user_name() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "login_user_name");
    }

    public static void setLogin_user_name(String login_user_name) {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "login_user_name", login_user_name);
    }
    //------kaidanMultSpec-----

    public static String getKaidanMultSpec() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "kaidanMultSpec");
    }

    public static void setKaidanMultSpec(String kaidanMultSpec) {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "kaidanMultSpec", kaidanMultSpec);
        LogUtil.i(TAG, "设置内存里的kaidanMultSpec为：" + kaidanMultSpec);
    }

    /**
     * Writes "" only; unlike most *Null methods, there is no in-memory field to reset.
     */
    public static void setKaidanMultSpecNull() {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "kaidanMultSpec", "");

    }

    //------kaidanMultSpec2-----

    public static String getKaidanMultSpec2() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "kaidanMultSpec2");
    }

    public static void setKaidanMultSpec2(String kaidanMultSpec2) {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "kaidanMultSpec2", kaidanMultSpec2);
        LogUtil.i(TAG, "设置内存里的kaidanMultSpec2为：" + kaidanMultSpec2);
    }

    public static void setKaidanMultSpec2Null() {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "kaidanMultSpec2", "");

    }

    //-------webHelpData-----
    public static String getWebHelpData() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "webHelpData");
    }


    public static void setWebHelpData(String webHelpData) {

        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "webHelpData", webHelpData);
        LogUtil.i(TAG, "设置内存里的webHelpData为：" + webHelpData);
    }

    public static void setWebHelpDataNull() {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "webHelpData", "");
        webHelpData = "";
    }

    private static String webHelpData = "";

    public static void setLogin_firstNull() {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "login_first", "");
        login_first = "";
    }

    private static String login_user_name = "";

    //-----login_head_img-----

    public static String getLogin_head_img() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "login_head_img");
    }


    public static void setLogin_head_img(String login_head_img) {

        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "login_head_img", login_head_img);
        LogUtil.i(TAG, "设置内存里的login_head_img为：" + login_head_img);
    }

    public static void setLogin_head_imgNull() {

        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "login_head_img", "");
        login_head_img = "";
    }

    private static String login_head_img = "";

    public static void setLogin_user_nameNull() {

        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "login_user_name", "");
        login_user_name = "";
    }

    //-----cpid-----
    public static String getCpid() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "cpid");
    }


    public static void setCpid(String cpid) {

        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "cpid", cpid);
        LogUtil.i(TAG, "设置内存里的cpid为：" + cpid);
    }

    public static void setCpidNull() {

        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "cpid", "");
        cpid = "";
    }

    private static String cpid = "";

    //-----app-----
    public static String getApp() {
        // Returns the in-memory field while it is non-empty and falls back to the preference
        // "app_imy" only when it is empty.
        if (CommonUtils.isEmpty(app)) {
            return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "app_imy");
        } else {
            return app;
        }

    }


    public static void setApp(String app) {

        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "app", app);
    }

    public static void setAppNull() {

        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "app", "");
        app = "";
    }

    /**
     * Starts as "app_imy", so getApp returns this literal until setAppNull empties it.
     */
    private static String app = "app_imy";


    //-----setid-----
    public static String getSetid() {
        return BackstageProperty.Creat().getValueStrPreferences(MyApplication.getInstance(), "setid");
    }


    /**
     * Persists only a non-empty setid, so an empty or null argument leaves the stored value as it
     * was, while the in-memory field still takes the argument.
     */
    public static void setSetid(String setid) {
        if (!CommonUtils.isEmpty(setid)) {
            BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "setid", setid);
        }
        KLog.i("设置内存里的setid为：" + setid);
        // The class name is needed because the parameter shadows the static field.
        PublicData.setid = setid;
    }

    public static void setSetidNull() {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "setid", "");
        setid = "";
    }

    private static String setid = "";

    //-----no_small-----
    public static float getNo_small() {
        // Reads the float from preferences, not from the public no_small field.
        return BackstageProperty.Creat().getValueFloatPreferences(MyApplication.getInstance(), "no_small");
    }


    /**
     * Only positive values are stored: 0.5 is written, but 0 or -1 is not, while the field still
     * becomes 0 or -1. Field and stored value can therefore differ until setNo_smallNull resets
     * both to 0.
     */
    public static void setNo_small(float no_small) {
        if (no_small > 0) {
            BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "no_small", no_small);
        }
        LogUtil.i(TAG, "设置内存里的no_small为：" + no_small);
        PublicData.no_small = no_small;

    }

    public static void setNo_smallNull() {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "no_small", 0.0F);
        no_small = 0;
    }


    /**
     * Public and written by setNo_small and setNo_smallNull, while getNo_small reads preferences
     * instead. Code that reads this field directly sees the last value set in this process,
     * starting at 0.
     */
    public static float no_small;

    //-----discount-----
    public static float getDiscount() {

        return BackstageProperty.Creat().getValueFloatPreferences(MyApplication.getInstance(), "discount");
    }


    /**
     * Same rule as setNo_small: only a discount above 0 is persisted, but the public field always
     * takes the argument.
     */
    public static void setDiscount(float discount) {
        if (discount > 0) {
            BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "discount", discount);
        }
        LogUtil.i(TAG, "设置内存里的discount为：" + discount);
        PublicData.discount = discount;
    }

    public static void setDiscountNull() {
        BackstageProperty.Creat().setValuePreferences(MyApplication.getInstance(), "discount", 0.0F);
        discount = 0;
    }

    public static float discount;


    /**
     * Requires exactly 11 digits: a leading 1, a second digit from 3 to 9, then 8 more. For
     * "13812345678", the group takes "138" and \d{8} takes the remaining eight. The pattern is
     * compiled on every call, and the result is boxed as Boolean.
     */
    public static Boolean isMobileNO(String mobiles) {
        Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * The local part allows letters, digits, underscore, hyphen and dot. The domain is either "["
     * plus three dotted 1–3 digit groups, or one or more dotted labels. It must end with 2–4
     * letters or 1–3 digits and an optional "]".
     */
    public static boolean isEmail(String strEmail) {
        Pattern pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher matcher = pattern.matcher(strEmail);
        return matcher.matches();
    }

    // 只能大小写字母(a-zA-Z)和数字(0-9)
    public static boolean isLetterDigit(String str) {
        String regex = "^[a-z0-9A-Z]+$";
        return str.matches(regex);
    }


}
