/*
 * Runs the two shared requests on an I/O thread and delivers each result on the main thread. Every
 * response goes through handlerResult, which branches on its status code. Each subscription is
 * registered with mRxManager and shows a start indicator when subscribed. The indicator ends in
 * handlerResult or, when the stream fails, in ExceptionAction.
 */
package com.landanex.aimi.business.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.business.contract.UtilContract;
import com.landanex.aimi.shared.network.NoNetworkException;
import com.landanex.aimi.shared.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UtilPresenter extends UtilContract.Presenter {
    private static final String TAG = UtilPresenter.class.getSimpleName();


    /**
     * Ends the request indicator, then branches on the code. 1 loads the data. 2000 or -2000 loads
     * the data and also calls MyApplication.setRightsV. -1000 calls toLoginOut and loads nothing.
     * Any other code calls loadNoData and, when t is not null, passes its message to
     * onRequestError.
     */
    public void handlerResult(String apiUrl, Object t, int code) {
        mView.onRequestEnd();

        if (code == 1) {
            mView.loadData(t);
        } else if (code == 2000 || code == -2000) {
            mView.loadData(t);
            MyApplication.setRightsV(context);
        } else if (code == -1000) {
            MyApplication.toLoginOut(context);
        } else {
            mView.loadNoData(t);
            if (t != null) {

                Gson gson = new Gson();
                // Round-trips the response through JSON to read it as a BaseEntity, so the message
                // can be taken from any response type.
                BaseEntity baseInM = gson.fromJson(gson.toJson(t), BaseEntity.class);

                mView.onRequestError(baseInM.getMsg());
            }
        }

        Gson gson = new Gson();
        try {
            // Logs the response pretty-printed with an indent of 4, for every code and after the
            // view has already been updated. A JSON error here is only printed, not passed on.
            JSONObject jsonObject = new JSONObject(gson.toJson(t));
            LogUtil.i(TAG, apiUrl + ":" + jsonObject.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAttr_ls(Context context) {
        mRxManager.add(mModel.getAttr_ls(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onRequestStart("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsPropertyEntity>() {
                               @Override
                               public void call(GoodsPropertyEntity baseEntity) {
                                   // The response's own status field is the code that
                                   // handlerResult branches on.
                                   handlerResult("getAttr_ls:", baseEntity, baseEntity.getStatus());
                               }
                           }, new ExceptionAction("getAttr_ls")
                ));
    }

    @Override
    public void districts_get(String province, String city, String area) {
        mRxManager.add(mModel.districts_get(context, province, city, area)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onRequestStart("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DistrictsResEntity>() {
                               @Override
                               public void call(DistrictsResEntity baseEntity) {
                                   handlerResult("districts_get:", baseEntity, baseEntity.getStatus());
                               }
                           }, new ExceptionAction("districts_get")
                ));
    }


    /**
     * Error handler for one named request. It ends the indicator, logs the throwable with the
     * request name, and tells a missing network apart from every other failure.
     */
    public class ExceptionAction implements Action1<Throwable> {
        private String api;

        public ExceptionAction(String api) {
            this.api = api;
        }

        @Override
        public void call(Throwable throwable) {
            mView.onRequestEnd();
            LogUtil.i(TAG, api + "throwable:" + throwable.toString());
            if (throwable instanceof NoNetworkException) {
                //回掉网络错误Action
                mView.onInternetError();
            } else {
                //回掉自定义错误Action
                mView.onRequestError("没有数据");
            }
        }
    }
}
