/*
 * Wraps the inherited model's GET, POST and body requests in RxJava subscriptions and turns their
 * results into calls on the inherited view. The shorter overloads of execGet, execPost and
 * execPost2 fill in an empty parameter map and type 0, then fall through to the four-argument
 * versions. Each request subscribes with CommonAction1, which dispatches a BaseEntity by status
 * code, and handles failures with either CommonActionThrowable or CommonExceptionAction.
 * Parameters reach the log only through maskSecrets. parseApiResult, toBean and parseJsonArray are
 * public helpers for results handled outside that path. The firstTime field is shared by every
 * CommonAction1 of one presenter.
 */
package com.landanex.aimi.business.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.common.ParameterizedTypeImpl;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.shared.network.NoNetworkException;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CommonPresenter extends CommonContract.Presenter {
    private static final String TAG = CommonPresenter.class.getSimpleName();

    /**
     * Time in milliseconds of the last -1000 response that led to a logout. Starting at 0 lets the
     * first such response pass the one-second check.
     */
    private long firstTime = 0;


    @Override
    public void execGet(Context context, String api) {
        // A fresh empty map stands for no parameters, and the request still takes the full path
        // with type 0.
        Map<String, Object> params = new HashMap<String, Object>();
        execGet(context, api, params);
    }

    @Override
    public void execGet(Context context, String api, int type) {
        Map<String, Object> params = new HashMap<String, Object>();
        execGet(context, api, type, params);
    }

    @Override
    public void execGet(Context context, String api, Map<String, Object> params) {
        // Type 0 is the default. Because it is not above 1000, a status-1 reply with empty data
        // still reaches loadData.
        execGet(context, api, 0, params);
    }

    @Override
    public void execGet(Context context, String api, int type, Map<String, Object> params) {
        Gson gson = new Gson();
        // Only the masked copy is serialised for logging; the unmasked params are what go to the
        // model.
        String jst = gson.toJson(maskSecrets(params));
        // The model's work runs on the io scheduler, while startAction and the result run on the
        // main thread. Failures go to CommonActionThrowable, together with the masked parameter
        // string for its log.
        mRxManager.add(mModel.execGet(context, api, params).subscribeOn(Schedulers.io())
                .doOnSubscribe(startAction)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonAction1(api, type),
                        new CommonActionThrowable(api, jst)
                ));
    }

    @Override
    public void execPost(Context context, String api) {
        Map<String, Object> params = new HashMap<String, Object>();
        execPost(context, api, params);
    }

    @Override
    public void execPost(Context context, String api, int type) {
        Map<String, Object> params = new HashMap<String, Object>();
        execPost(context, api, type, params);
    }

    @Override
    public void execPost(Context context, String api, Map<String, Object> params) {
        execPost(context, api, 0, params);
    }

    @Override
    public void execPost2(Context context, String api, Map<String, Object> params) {
        execPost2(context, api, 0, params);
    }

    @Override
    public void execPost(Context context, String api, int type, Map<String, Object> params) {
        Gson gson = new Gson();
        String jst = gson.toJson(maskSecrets(params));
        KLog.i(api, api + " ,exec=" + jst);

        mRxManager.add(mModel.execPost(context, api, params).subscribeOn(Schedulers.io())
                .doOnSubscribe(startAction)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonAction1(api, type),
                        new CommonActionThrowable(api, jst)
                ));
    }

    /**
     * Shared start action that tells the view a request is beginning; execPost2 uses emptyAction
     * in its place.
     */
    Action0 startAction = new Action0() {
        @Override
        public void call() {
            mView.onRequestStart("");
        }
    };
    /**
     * No-op start action, so execPost2 never calls onRequestStart, while its result and failure
     * handlers still call onRequestEnd.
     */
    Action0 emptyAction = new Action0() {
        @Override
        public void call() {

        }
    };

    @Override
    public void execPost2(Context context, String api, int type, Map<String, Object> params) {
        Gson gson = new Gson();
        String jst = gson.toJson(maskSecrets(params));
        KLog.i(api, api + "=" + jst);
        // Uses the same model call as execPost; the only difference is the silent start action.
        mRxManager.add(mModel.execPost(context, api, params).subscribeOn(Schedulers.io())
                .doOnSubscribe(emptyAction)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonAction1(api, type),
                        new CommonActionThrowable(api, jst)
                ));

    }

    // Copy of the params with the password hidden, used only for logging
    private Map<String, Object> maskSecrets(Map<String, Object> params) {
        // Returns the same map instance, including null, when there is nothing to hide. Example:
        // {"pw":"abc","email":"x"} yields a new map {"pw":"***","email":"x"}, while the caller's
        // map keeps "abc".
        if (params == null || !params.containsKey("pw")) {
            return params;
        }
        Map<String, Object> masked = new HashMap<String, Object>(params);
        masked.put("pw", "***");
        return masked;
    }

    @Override
    public void execPostBody(Context context, String api, String body) {
        // The body is logged exactly as given, without masking.
        KLog.i(api, api + "=" + body);
        execPostBody(context, api, 0, body);
    }

    @Override
    public void execPostBody(Context context, String api, int type, String body) {
        // Failures here pass the raw body string to CommonActionThrowable for its parameter log.
        mRxManager.add(mModel.execPostBody(context, api, body).subscribeOn(Schedulers.io())
                .doOnSubscribe(startAction)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonAction1(api, type),
                        new CommonActionThrowable(api, body)
                ));

    }

    @Override
    public void executePostUrl(Context context, String url, int type) {
        // The URL serves as the api label. Failures go to CommonExceptionAction, which also shows
        // a toast.
        mRxManager.add(mModel.executePostUrl(context, url, type).subscribeOn(Schedulers.io())
                .doOnSubscribe(startAction)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonAction1(url, type),
                        new CommonExceptionAction(url)
                ));
    }

    @Override
    public void executePayPostUrl(Context context, String url, int type) {
        mRxManager.add(mModel.executePayPostUrl(context, url, type).subscribeOn(Schedulers.io())
                .doOnSubscribe(startAction)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonAction1(url, type),
                        new CommonExceptionAction(url)
                ));
    }

    @Override
    public void executePostMap(Context context, String api, Map<String, Object> keys, int type) {
        mRxManager.add(mModel.executePostMap(context, api, keys, type).subscribeOn(Schedulers.io())
                .doOnSubscribe(startAction)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonAction1(api, type),
                        new CommonExceptionAction(api)
                ));
    }

    @Override
    public void executePostBody(Context context, String api, Object body, int type) {
        mRxManager.add(mModel.executePostBody(context, api, body, type).subscribeOn(Schedulers.io())
                .doOnSubscribe(startAction)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonAction1(api, type),
                        new CommonExceptionAction(api)
                ));
    }

    @Override
    public void executePostBodyWithTag(Context context, Object tag, String api, Object body, int type) {
        // The tag is passed to the model and is also the key under which mRxManager stores this
        // subscription.
        mRxManager.add(tag,
                mModel.executePostBodyWithTag(context, tag, api, body, type).subscribeOn(Schedulers.io())
                        .doOnSubscribe(startAction)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommonAction1(api, type),
                                new CommonExceptionAction(api)
                        ));
    }

    @Override
    public void executePayPostBody(Context context, String api, Object body, int type) {
        mRxManager.add(mModel.executePayPostBody(context, api, body, type).subscribeOn(Schedulers.io())
                .doOnSubscribe(startAction)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonAction1(api, type),
                        new CommonExceptionAction(api)
                ));
    }

    @Override
    public void preCartSave(Context context, PurchaseOrderCartSaveReqEntity entity, int type) {
        mRxManager.add(mModel.preCartSave(context, entity).subscribeOn(Schedulers.io())
                .doOnSubscribe(startAction)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The caller's type is stored on the result, but parseApiResult is given 999.
                    // With 999, which is not above 1000, an empty status-1 reply still goes to
                    // loadData.
                    result.setType(type);
                    result.setApi("/yy0/order/cart_save?");
                    parseApiResult("/yy0/order/cart_save?", result, result.getData(), result.getStatus(), result.getMsg(), 999);
                },
                new CommonExceptionAction("/yy0/order/cart_save?")
        ));
    }

    /**
     * Dispatches an API result to the view by its status.
     */
    public void parseApiResult(String api, Object result, Object statusdata, int flag, String statusMsg, int type) {
        // Dispatches statuses 1, ±2000 and -1000 like CommonAction1, but logs out on -1000 without
        // the one-second guard and shows no toasts. Any other status goes to loadNoData and then
        // to onRequestError with statusMsg. The result is logged twice, once raw and once
        // pretty-printed.
        mView.onRequestEnd();
        if (flag == 1) {
            //接口处理成功后是否有返回值，无返回值也视为成功
            if (statusdata == null || statusdata.equals("")) {
                // Only types above 1000 treat an empty successful reply as no data. For example,
                // type 1001 with data "" calls loadNoData, while type 0 calls loadData.
                if (type > 1000) {
                    mView.loadNoData(result);
                } else {
                    mView.loadData(result);
                }
            } else {
                mView.loadData(result);
            }
        } else if (Math.abs(flag) == 2000) {
            mView.loadData(result);
            MyApplication.setRightsV(context);
        } else if (flag == -1000) {
            MyApplication.toLoginOut(context);
        } else {
            mView.loadNoData(result);
            mView.onRequestError(statusMsg);
        }
        Gson gson = new Gson();
        KLog.i(api + "=xiao=> " + gson.toJson(result) + "<=");
        try {
            JSONObject js = new JSONObject(gson.toJson(result));
            KLog.i(api + "=xiao-string=> " + js.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 把Map转换成实体类
     *
     * @param clz
     * @param obj
     * @param <T>
     * @return
     */
    public <T> T toBean(Class clz, Object obj) {
        Gson gson = new Gson();
        // Converts an object, such as a map Gson produced from JSON, into clz by a Gson round
        // trip: serialise it, then deserialise into the class, matching fields by JSON name. The
        // cast to T is unchecked.
        return (T) gson.fromJson(gson.toJson(obj), clz);
    }

    /**
     * 解析Json Array
     *
     * @param obj
     * @param clz
     * @param <T>
     * @return
     */
    public <T> List<T> parseJsonArray(Object obj, Class<T> clz) {
        Gson gson = new Gson();
        // The parameterized type tells Gson to build a list whose elements are clz instances
        // instead of generic maps.
        return gson.fromJson(gson.toJson(obj), new ParameterizedTypeImpl(List.class, new Class[]{clz}));
    }


    /**
     * exception
     */
    public class CommonExceptionAction implements Action1<Throwable> {
        private String api;

        public CommonExceptionAction(String api) {
            this.api = api;
        }

        @Override
        public void call(Throwable throwable) {
            mView.onRequestEnd();
            KLog.e(api + "--> throwable= " + throwable.toString());
            String showMessage = "";
            // The first matching type wins. Every branch sets a non-empty message, so each failure
            // both calls onRequestError and shows a toast.
            if (throwable instanceof NoNetworkException) {
                showMessage = "网络断开了";
                mView.onRequestError("网络断开了");
            } else if (throwable instanceof UnknownHostException) {
                showMessage = "未知域名";
                mView.onRequestError("未知域名");
            } else if (throwable instanceof ConnectException) {
                showMessage = "网络连接失败";
                mView.onRequestError("网络连接失败");
            } else if (throwable instanceof SSLException) {
                showMessage = "暂无网络";
                mView.onRequestError("暂无网络");
            } else if (throwable instanceof HttpException) {
                showMessage = "后台发生错误";
                mView.onRequestError("后台发生错误");
            } else if (throwable instanceof JsonSyntaxException) {
                showMessage = "请求失败啦(0001)";
                mView.onRequestError("请求失败啦(0001)");
            } else if (throwable instanceof NullPointerException) {
                showMessage = "对象为空";
                mView.onRequestError("对象为空");
            } else {
                showMessage = "访问错误";
                mView.onRequestError("访问错误");
            }
            if (CommonUtils.isNotEmptyStr(showMessage)) {
                ToastUtil.error(showMessage);
            }
        }
    }

    public class CommonAction1 implements Action1<BaseEntity> {

        /**
         * Caller-chosen request type; above 1000 it makes an empty successful reply count as no
         * data.
         */
        int type;
        String api;

        public CommonAction1(String api, int type) {
            this.api = api;
            this.type = type;
        }

        @Override
        public void call(BaseEntity entity) {
            // The api and type are stamped on the entity before dispatch, so the view can tell
            // which request the result belongs to.
            entity.setApi(api);
            entity.setType(type);
            mView.onRequestEnd();
            if (entity.getStatus() == 1) {
                //有数据
                if (entity.getData() != null && !entity.getData().equals("")) {
                    mView.loadData(entity);
                } else {
                    // An empty reply counts as no data only for types above 1000, the same rule
                    // parseApiResult follows.
                    if (type > 1000) {
                        mView.loadNoData(entity);
                    } else {
                        mView.loadData(entity);
                    }
                }
            } else if (entity.getStatus() == 2000 || entity.getStatus() == -2000) {
                mView.loadData(entity);
                MyApplication.setRightsV(context);
            } else if (entity.getStatus() == -1000) {
                // Repeated -1000 responses within one second go to the login page only once
                if (System.currentTimeMillis() - firstTime < 1000) {
                    KLog.e("小于1秒，重复的响应状态 -1000，需要跳到登录页面");
                } else {
                    firstTime = System.currentTimeMillis();
                    if (CommonUtils.isNotEmptyStr(entity.getMsg())) {
                        ToastUtil.error(entity.getMsg());
                    }
                    MyApplication.toLoginOut(context);
                }
            } else if (Math.abs(entity.getStatus()) == 4032 || Math.abs(entity.getStatus()) == 4031) {
                mView.loadData(entity);
            } else if (entity.getStatus() == -401 || entity.getStatus() == -402 || entity.getStatus() == -406) {
                // These statuses reach loadNoData without a toast or onRequestError.
                mView.loadNoData(entity);
            }else if(api.contains("/yy0/goodsinfo/goods_detail?")
                    ||api.contains("/ck/order/order_act?")
                    ||api.contains("/custom/custom_save_ls?")){
                // For these three api paths only status -1 reaches the view, as no data. Any other
                // status here produces nothing beyond onRequestEnd and the log.
                if (entity.getStatus() == -1) {
                    mView.loadNoData(entity);
                }
            } else {
                // Every remaining status shows the server message as a toast when it is non-empty.
                // It always passes that message to onRequestError, even when it is null or empty.
                if (CommonUtils.isNotEmptyStr(entity.getMsg())) {
                    ToastUtil.error(entity.getMsg());
                }
                mView.onRequestError(entity.getMsg());
            }
            Gson gson = new Gson();
            try {
                // Logging comes after dispatch; a JSONException while pretty-printing is only
                // printed.
                JSONObject js = new JSONObject(gson.toJson(entity));
                KLog.i("请求的API:\n" + api + "    结果:\n" + js.toString(4));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public class CommonActionThrowable implements Action1<Throwable> {
        String api, params;

        public CommonActionThrowable(String api, String params) {

            this.api = api;
            this.params = params;
        }

        @Override
        public void call(Throwable throwable) {
            // Unlike CommonExceptionAction, this shows no toast and tells apart only three cases.
            // NoNetworkException goes to onInternetError, SSLException gets its own message, and
            // anything else gets a generic message. The logged params are the masked JSON or the
            // raw body string that the caller passed in.
            mView.onRequestEnd();
            KLog.e("请求的API:\n" + api + throwable.toString());
            KLog.e("请求参数:\n" + params);
            KLog.e("异常信息:\n" + throwable.getMessage());
            if (throwable instanceof NoNetworkException) {
                mView.onInternetError();
            } else if (throwable instanceof SSLException) {
                mView.onRequestError("暂无网络(007)");
            } else {
                mView.onRequestError("发生错误了");
            }
        }
    }
}
