/*
 * Builds the login, verification-code, binding and company-switch requests for the user API.
 * Unlike the stock model, argument values go through encode before entering a query string, while
 * the shared head from MyApplication.getHead() is appended raw. login_post and login_get reach the
 * same login path in two ways: the POST sends a string map as the body, and the GET puts
 * everything in the URL and masks the secrets in its log line. Each method returns the Observable
 * from Networks without subscribing to it.
 */
package com.landanex.aimi.business.model;

import android.content.Context;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.request.LoginReqEntity;
import com.landanex.aimi.business.bean.response.BannerEntity;
import com.landanex.aimi.business.bean.response.BindResEntity;
import com.landanex.aimi.business.bean.response.CodeEntity;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.contract.UserContract;
import com.landanex.aimi.shared.network.Networks;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import rx.Observable;

public class UserModel implements UserContract.Model {
    /**
     * The canonical class name, used as the tag for every LogUtil call in this class.
     */
    private static final String TAG = UserModel.class.getCanonicalName();

    /**
     * String.valueOf turns a null into the text "null" before encoding, so a null argument is sent
     * as "null" rather than dropped. The encoding is form-style, so a space becomes "+" and "@"
     * becomes "%40". Every Java platform must support UTF-8, so the catch is not expected to run;
     * it rethrows unchecked so that callers need no throws clause.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Observable<CodeEntity> phcode_get(Context context, String wx_app, String wx_code, String cellphone) {
        // cellphone is encoded before the head, so "+1 555" is sent as "%2B1+555".
        String endPoint = "https://api.purchase-backend.example/auth/phcode_get" + "?cellphone=" + encode(cellphone) + "&" +
                MyApplication.getHead();
        LogUtil.i(TAG, "phcode_get endPoint:" + endPoint);
        return Networks.getInstance(context).getUserApi().phcode_get(endPoint);
    }

    @Override
    public Observable<BannerEntity> ecode_get(Context context, String wx_app, String wx_code, String email) {
        String endPoint = "https://api.purchase-backend.example/auth/ecode_get" + "?email=" + encode(email) + "&" +
                MyApplication.getHead();
        LogUtil.i(TAG, "ecode_get endPoint:" + endPoint);
        return Networks.getInstance(context).getUserApi().ecode_get(endPoint);
    }

    @Override
    public Observable<LoginResEntity> login_post(Context context, String app, String setid, String wx_code, String cellphone, String email, String wx_app, String pw, String ckcode) {
        // The POST URL carries only the head; the credentials travel in the body map built below.
        String endPoint = "https://api.purchase-backend.example/auth/login" + "?" + MyApplication.getHead();
        LogUtil.i(TAG, "login_post endPoint:" + endPoint);
        LoginReqEntity entity = new LoginReqEntity();
        // Exactly one identifier is kept: a non-empty cellphone wins, and email is set only when
        // cellphone is empty.
        if (!CommonUtils.isEmpty(cellphone)) {
            entity.setCellphone(cellphone);
        } else {
            entity.setEmail(email);
        }
        // Likewise a non-empty password takes precedence, and the verification code is set only
        // when pw is empty, so a password login leaves ckcode unset.
        if (!CommonUtils.isEmpty(pw)) {
            entity.setPw(pw);
        } else {
            entity.setCkcode(ckcode);
        }
        entity.setApp(app);
        entity.setSetid(setid);
        entity.setWx_code(wx_code);
        entity.setWx_app(wx_app);
        // Map里面如果value的值为null。gson会忽略
        HashMap<String, String> stringStringHashMap = new HashMap();
        // The map, not the entity, is what gets sent. wx_code and wx_app are always empty strings
        // regardless of the arguments, and the other four keys are read back from the entity,
        // including the identifier and credential that were never set.
        stringStringHashMap.put("wx_code", "");
        stringStringHashMap.put("cellphone", CommonUtils.setEmptyStr(entity.getCellphone()));
        stringStringHashMap.put("email", CommonUtils.setEmptyStr(entity.getEmail()));
        stringStringHashMap.put("wx_app", "");
        stringStringHashMap.put("pw", CommonUtils.setEmptyStr(entity.getPw()));
        stringStringHashMap.put("ckcode", CommonUtils.setEmptyStr(entity.getCkcode()));
        return Networks.getInstance(context).getUserApi().login_post(endPoint, stringStringHashMap);
    }

    @Override
    public Observable<LoginResEntity> login_get(Context context, String app, String setid, String wx_code, String cellphone, String email, String wx_app, String pw, String ckcode) {
        // Each secret is encoded once and kept, so the exact text can be found again and masked in
        // the log; for example, a pw of "a b" becomes "a+b", and "&pw=a+b" is logged as "&pw=***".
        String encodedPw = encode(pw);
        String encodedCkcode = encode(ckcode);
        // Unlike login_post, this URL carries every identifier and both credentials at once, with
        // no choice between cellphone and email or between pw and ckcode.
        String endPoint = "https://api.purchase-backend.example/auth/login" + "?wx_code=" + encode(wx_code) + "&cellphone=" + encode(cellphone) + "&email=" + encode(email)
                + "&wx_app=" + encode(wx_app) + "&pw=" + encodedPw + "&ckcode=" + encodedCkcode + "&" + MyApplication.getHead();
        // 日志中隐藏密码和验证码
        LogUtil.i(TAG, "login_get endPoint:" + endPoint.replace("&pw=" + encodedPw, "&pw=***").replace("&ckcode=" + encodedCkcode, "&ckcode=***"));
        return Networks.getInstance(context).getUserApi().login_get(endPoint);
    }

    @Override
    public Observable<BindResEntity> bind_get(Context context, String app, String setid, String wx_code, String cellphone, String email, String wx_app, String ckcode) {
        // All five values are encoded, so any argument the caller leaves null arrives as "null".
        String endPoint = "https://api.purchase-backend.example/auth/bind" + "?email=" + encode(email) + "&cellphone=" + encode(cellphone) + "&wx_code=" + encode(wx_code) + "&wx_app=" + encode(wx_app) + "&ckcode=" + encode(ckcode) + "&" +
                MyApplication.getHead();
        LogUtil.i(TAG, "bind_get endPoint:" + endPoint);
        return Networks.getInstance(context).getUserApi().bind_get(endPoint);
    }

    @Override
    public Observable<BindResEntity> set_now_get(Context context, String cpid) {
        // cpid is encoded and sent to the company set_now path; the request goes through the user
        // API's bind_get call, and its reply is read as BindResEntity.
        String endPoint = "https://api.purchase-backend.example/company/set_now" + "?cpid=" + encode(cpid) + "&" + MyApplication.getHead();
        LogUtil.i(TAG, "set_now_get endPoint:" + endPoint);
        return Networks.getInstance(context).getUserApi().bind_get(endPoint);
    }
}
