/*
 * Requests app update information through the inherited model and routes the outcome to the
 * inherited view. getAppUpdateInfo adds the model's observable to mRxManager. StartAction tells
 * the view when the request is subscribed, handlerResult dispatches a successful entity by its
 * status code, and ExceptionAction maps a failure to a fixed message. Both the success path and
 * the failure path call onRequestEnd before anything else.
 */
package com.landanex.aimi.business.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.AppUpdateEntity;
import com.landanex.aimi.business.contract.ADContract;
import com.landanex.aimi.shared.network.NoNetworkException;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ADPresenter extends ADContract.Presenter {
    private static final String TAG = ADPresenter.class.getSimpleName();
    public static final int GET_USER_INFO = 0;

    @Override
    public void getAppUpdateInfo(Context context, String ch, String v, String v_must) {
        // The first subscribeOn(io) decides where the model's work runs. The later
        // subscribeOn(mainThread) decides where doOnSubscribe fires, so StartAction reaches the
        // view on the main thread. observeOn then delivers the entity and any error on the main
        // thread as well.
        mRxManager.add(mModel.getAppUpdateInfo(context, ch, v, v_must).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AppUpdateEntity>() {
                    @Override
                    public void call(AppUpdateEntity entity) {
                        // The entity's own status is passed as the flag, so the dispatch follows
                        // the server's code; the api label only feeds the log line.
                        handlerResult("getAppUpdateInfo:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("getAppUpdateInfo")));
    }

    /**
     * Status 1, 2000 and -2000 all hand the result to loadData, and -1000 logs the user out
     * through MyApplication. Any other value goes to loadNoData and, when the entity carries a
     * message, to onRequestError. The result is logged afterwards whichever branch ran.
     */
    public void handlerResult(String api, Object result, int flag) {
            mView.onRequestEnd();
            if (flag == 1) {
                mView.loadData(result);
            } else if (flag == 2000 || flag == -2000) {
                mView.loadData(result);
            } else if (flag == -1000) {
                MyApplication.toLoginOut(context);
            } else {
                mView.loadNoData(result);
                // This cast requires result to be an AppUpdateEntity, which is what
                // getAppUpdateInfo passes.
                AppUpdateEntity e = (AppUpdateEntity) result;
                if (!CommonUtils.isEmpty(e.getMsg())) {
                    mView.onRequestError(e.getMsg());
                }
            }
            Gson gson = new Gson();
            try {
                // The result is serialised with Gson, reparsed and pretty-printed with an indent
                // of 4. A JSONException here is only printed, after the view has already been
                // updated.
                JSONObject js = new JSONObject(gson.toJson(result));
                KLog.i(api + ":" + js.toString(4));
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    /**
     * exception
     */
    public class ExceptionAction implements Action1<Throwable> {
        /**
         * Label used only in the error log; it does not change which message is shown.
         */
        private String api;

        public ExceptionAction(String api) {
            this.api = api;
        }

        @Override
        public void call(Throwable throwable) {
            mView.onRequestEnd();
            KLog.e(api + "throwable:" + throwable.toString());
            String showMessage = "";
            // Checks run in order and the first matching exception type wins. Every branch,
            // including the fallback, sets a non-empty message, so the toast below fires together
            // with onRequestError.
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

    /**
     * 开始请求的动作
     */
    public class StartAction implements Action0 {
        @Override
        public void call() {
            // Runs through doOnSubscribe before the request starts and passes an empty start
            // message.
            mView.onRequestStart("");
        }
    }
}
