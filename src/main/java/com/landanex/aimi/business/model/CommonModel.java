/*
 * Builds request URLs for the main API host and sends generic GET and POST calls through the
 * CommonApi from Networks, returning Observables of BaseEntity. handlerUrl refills one static map
 * of session parameters from PublicData for the given path and writes them out as the query
 * string. execGet then appends the caller's map to that URL, while execPost and execPostBody send
 * the caller's data or JSON next to it. The execute* methods pass the bare endpoint instead, and
 * the pay variants select the pay host. Each request is logged before it is sent.
 */
package com.landanex.aimi.business.model;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.shared.network.Networks;
import com.landanex.aimi.shared.util.PublicData;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class CommonModel implements CommonContract.Model {

    private static final String TAG = CommonModel.class.getCanonicalName();
    /**
     * One map serves all instances; initCommonParams clears and refills it before each URL is
     * built, so it only ever holds the values for the latest path.
     */
    private static final HashMap<String, Object> commonParams = new HashMap<>();

    // Masks the token value before a URL or the params are logged
    private static String hideToken(String text) {
        // The value match stops at an ampersand, a comma or a closing brace, so the same pattern
        // covers query strings and the map's toString form; for example {token=abc, app=x} becomes
        // {token=***, app=x}.
        return text.replaceAll("token=[^&,}]*", "token=***");
    }

    /**
     * The four auth paths get a null token, which handlerUrl then skips, while every other path
     * carries the current PublicData token; app, setid, cpid and v are put for every path.
     */
    private void initCommonParams(String path) {
        commonParams.clear();
        if (TextUtils.equals(path, "/auth/bind") || TextUtils.equals(path, "/auth/ecode_get") ||
                TextUtils.equals(path, "/auth/login") || TextUtils.equals(path, "/auth/phcode_get")) {
            commonParams.put("token", null);
        } else {
            commonParams.put("token", PublicData.getToken());
        }
        commonParams.put("app", PublicData.getApp());
        commonParams.put("setid", PublicData.getSetid());
        commonParams.put("cpid", PublicData.getCpid());
        commonParams.put("v", PublicData.getRightsV());
    }

    /**
     * Refills the shared map for this path before iterating it. Pairs whose value is null or empty
     * are left out, and the cast requires every value in the map to be a String.
     */
    public String handlerUrl(String path) {
        initCommonParams(path);
        StringBuilder sb = new StringBuilder("https://api.retail-cloud.example");

        sb.append(path);
        sb.append("?");
        // HashMap iteration order decides the order of the pairs in the query string.
        Iterator<String> it = commonParams.keySet().iterator();
        // size counts the entries not yet visited. With five entries it reads 4, 3, 2, 1 and 0
        // after each decrement, and a separator is written only while it is above zero, so the
        // pair visited last gets no trailing ampersand.
        int size = commonParams.size();
        while (it.hasNext()) {
            --size;
            String key = it.next();
            Object value = commonParams.get(key);
            String valueStr = (String) value;
            if (valueStr == null || valueStr.length() <= 0) {
                continue;
            }
            sb.append(key);
            sb.append("=");
            sb.append(value);
            if (size > 0) {
                sb.append("&");
            }
        }
        KLog.i("CommonModel-公共参数：" + hideToken(commonParams.toString()));
        return sb.toString();
    }

    @Override
    public Observable<BaseEntity> execGet(Context context, String endpoint) {
        // Delegates with an empty map, so the URL is the common query string followed by the
        // separator.
        return execGet(context, endpoint, new HashMap<String, Object>());
    }

    @Override
    public Observable<BaseEntity> execGet(Context context, String endpoint, Map<String, Object> data) {
        StringBuilder sb = new StringBuilder(handlerUrl(endpoint));
        // The common query is closed with an ampersand before the caller's own pairs are added.
        sb.append("&");
        Iterator<String> it = data.keySet().iterator();
        int size = data.size();
        while (it.hasNext()) {
            --size;
            String key = it.next();
            Object value = data.get(key);
            // Unlike handlerUrl, values of any type are accepted through String.valueOf, and
            // Uri.encode escapes them; for example "a b" is sent as a%20b.
            String valueStr = value == null ? null : String.valueOf(value);
            if (valueStr == null || valueStr.length() <= 0) {
                continue;
            }
            sb.append(key);
            sb.append("=");
            sb.append(Uri.encode(valueStr));
            if (size > 0) {
                sb.append("&");
            }
        }
        KLog.i("endPoint:\n" + hideToken(sb.toString()));
        printReqParams(data);
        return Networks.getInstance(context).getCommonApi().execGetReq(sb.toString());
    }

    private void printReqParams(Map<String, Object> data) {
        try {
            // Round-trips the map through Gson into a JSONObject only so it can be printed with an
            // indent of four. A JSONException is printed and does not stop the request.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(data));
            KLog.i("请求参数:\n" + jsonObject.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Observable<BaseEntity> execPost(Context context, String endpoint) {
        return execPost(context, endpoint, new HashMap<String, Object>());
    }

    @Override
    public Observable<BaseEntity> execPost(Context context, String endpoint, Map<String, Object> data) {
        // The common parameters go in the URL, while data is handed to execPostReq as a separate
        // argument.
        String t = handlerUrl(endpoint);
        KLog.i("endPoint:\n" + hideToken(t));
        printReqParams(data);
        return Networks.getInstance(context)
                .getCommonApi()
                .execPostReq(t, data);
    }

    @Override
    public Observable<BaseEntity> execPostBody(Context context, String endpoint, String reqJsonObj) {
        String t = handlerUrl(endpoint);
        try {
            // Parsing serves both the log and a check. For invalid JSON, control reaches the catch
            // and the method returns null without sending anything, so callers must handle a null
            // Observable.
            JSONObject jsonObject = new JSONObject(reqJsonObj);
            KLog.i("----------endPoint:--" + hideToken(t));
            KLog.i("请求参数:\n" + jsonObject.toString(4));
            // The body is built from the caller's original string, not from the reparsed object.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqJsonObj);

            return Networks.getInstance(context)
                    .getCommonApi()
                    .execPostReq(t, body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<BaseEntity> executePostUrl(Context context, String endpoint, int type) {
        // t only feeds the log line. executePostReq receives the bare endpoint, so no common
        // parameters are added here.
        final String t = "https://api.retail-cloud.example" + endpoint;
        KLog.e("executePostUrl= " + t);
        return Networks.getInstance(context)
                .getCommonApi()
                .executePostReq(endpoint);
    }

    @Override
    public Observable<BaseEntity> executePayPostUrl(Context context, String endpoint, int type) {
        final String t = "https://pay.retail-cloud.example" + endpoint;
        KLog.e("executePayPostUrl= " + t);
        return Networks.getInstance(context)
                .getCommonApi("https://pay.retail-cloud.example")
                .executePostReq(endpoint);
    }

    @Override
    public Observable<BaseEntity> executePostMap(Context context, String endpoint,  Map<String, Object> data, int type) {
        final String t = "https://api.retail-cloud.example" + endpoint;
        KLog.e("executePostMap= " + t + "\n maps= " + new Gson().toJson(data));
        return Networks.getInstance(context)
                .getCommonApi()
                .executePostReq(endpoint, data);
    }

    @Override
    public Observable<BaseEntity> executePostBody(Context context, String endpoint, Object obj, int type) {
        String t ;
        // The host check changes only the logged t; executePostReq gets endpoint unchanged in both
        // cases.
        if (endpoint.contains("https://api.weixin.qq.com")) {
            t = endpoint;
        } else {
            t = "https://api.retail-cloud.example" + endpoint;
        }
        KLog.e("executePostBody= "  + t + "\n obj= " + new Gson().toJson(obj));
        return Networks.getInstance(context)
                .getCommonApi()
                .executePostReq(endpoint, obj);
    }

    @Override
    public Observable<BaseEntity> executePostBodyWithTag(Context context, Object tag, String endpoint, Object obj, int type) {
        String t ;
        if (endpoint.contains("https://api.weixin.qq.com")) {
            t = endpoint;
        } else {
            t = "https://api.retail-cloud.example" + endpoint;
        }
        KLog.e("executePostBody= "  + t + "\n obj= " + new Gson().toJson(obj));
        return Networks.getInstance(context)
                .getCommonApi()
                .executePostReq(endpoint, obj);
    }

    @Override
    public Observable<BaseEntity> executePayPostBody(Context context, String endpoint, Object obj, int type) {
        final String t = "https://pay.retail-cloud.example" + endpoint;
        KLog.e("executePayPostBody= "  + t + "\n obj= " + new Gson().toJson(obj));
        // Goes through executePayPostReq on a CommonApi bound to the pay host, not through
        // executePostReq.
        return Networks.getInstance(context)
                .getCommonApi("https://pay.retail-cloud.example")
                .executePayPostReq(endpoint, obj);
    }

    @Override
    public Observable<BaseEntity> preCartSave(Context context, PurchaseOrderCartSaveReqEntity entity) {
        // Takes its query from MyApplication.getHead instead of handlerUrl and passes the entity
        // to preCartSave as a typed object.
        final String endPoint = "https://api.retail-cloud.example/yy0/order/cart_save?" + MyApplication.getHead();
        KLog.i("preCartSave endPoint:" + endPoint);
        KLog.i("preCartSave-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getCommonApi()
                .preCartSave(endPoint, entity);
    }
}
