/*
 * Presenter that starts user-related network requests through the model, keeps each subscription
 * in mRxManager, and reports the outcome to mView. Every request method builds the same Rx chain.
 * The model call runs on an io thread, StartAction signals the view when the chain is subscribed,
 * and the result arrives on the main thread. Responses go through handlerResult, which branches on
 * a numeric status. Failures go through ExceptionAction, which turns the exception type into a
 * message.
 */
package com.landanex.aimi.business.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.response.BannerEntity;
import com.landanex.aimi.business.bean.response.BindResEntity;
import com.landanex.aimi.business.bean.response.CodeEntity;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.UserContract;
import com.landanex.aimi.shared.network.NoNetworkException;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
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

public class UserPresenter extends UserContract.Presenter {
    private static final String TAG = UserPresenter.class.getSimpleName();

    /**
     * Ends the view's request state first, then branches on status. 1 loads data. 2000 or -2000
     * loads data and also calls MyApplication.setRightsV. -1000 calls MyApplication.toLoginOut.
     * Any other value loads the no-data state. For example, ecode_get passes 0 for a false flag,
     * which takes the last branch. The response is then logged as indented JSON whatever the
     * status.
     */
    public void handlerResult(String str, Object o, int staus) {
        mView.onRequestEnd();
        if (staus == 1) {
            mView.loadData(o);
        } else if (staus == 2000 || staus == -2000) {
            mView.loadData(o);
            MyApplication.setRightsV(context);//查询权限
        } else if (staus == -1000) {
            MyApplication.toLoginOut(context);
        } else {
            mView.loadNoData(o);
            // The response is serialized and read back as BaseEntity only to get its msg field.
            // Any response type works here if its JSON has that field. A null response gets no
            // error message.
            if (o != null) {
                Gson gson = new Gson();
                String json = gson.toJson(o);
                BaseEntity baseEntity = gson.fromJson(json, BaseEntity.class);
                mView.onRequestError(baseEntity.getMsg());
            }
        }
        // Logging runs after the view calls. A JSONException from parsing is printed and caught
        // here, so it never reaches the subscriber.
        Gson gson = new Gson();
        String json = gson.toJson(o);
        try {
            JSONObject jsonObject = new JSONObject(json);
            LogUtil.i(TAG, str + ":" + jsonObject.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void phcode_get(String wx_app, String wx_code, String cellphone) {
        // The first subscribeOn(io) is nearest the source, so the model call runs on io. The
        // second subscribeOn(mainThread) sits below doOnSubscribe, so StartAction runs on the main
        // thread. observeOn(mainThread) then delivers the result to the view.
        mRxManager.add(mModel.phcode_get(context, wx_app, wx_code, cellphone).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CodeEntity>() {
                    @Override
                    public void call(CodeEntity codeEntity) {
                        // Only status 1 shows the success toast. The view is still updated through
                        // handlerResult for every status.
                        if (codeEntity.getStatus() == 1) {
                            ToastUtil.success(codeEntity.getMsg());
                        }
                        handlerResult("phcode_get_post:", codeEntity, codeEntity.getStatus());

                    }
                }, new ExceptionAction("phcode_get_post")));
    }

    @Override
    public void ecode_get(String wx_app, String wx_code, String email) {
        mRxManager.add(mModel.ecode_get(context, wx_app, wx_code, email).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BannerEntity>() {
                    @Override
                    public void call(BannerEntity infoEntity) {
                        // BannerEntity carries a boolean flag instead of a status, so it is mapped
                        // to 1 or 0 to reuse handlerResult's branches.
                        handlerResult("ecode_get:", infoEntity, infoEntity.isFlag() ? 1 : 0);
                    }
                }, new ExceptionAction("ecode_get")));
    }

    @Override
    public void login_get(String app, String setid, String wx_code, String cellphone, String email, String wx_app, String pw, String ckcode) {
        mRxManager.add(mModel.login_get(context, app, setid, wx_code, cellphone, email, wx_app, pw, ckcode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginResEntity>() {
                    @Override
                    public void call(LoginResEntity infoEntity) {
                        handlerResult("login_get:", infoEntity, infoEntity.getStatus());
                    }
                }, new ExceptionAction("login_get")));
    }

    @Override
    public void login_post(String app, String setid, String wx_code, String cellphone, String email, String wx_app, String pw, String ckcode) {
        // Differs from login_get only in the model method it calls. The chain and result handling
        // are the same.
        mRxManager.add(mModel.login_post(context, app, setid, wx_code, cellphone, email, wx_app, pw, ckcode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoginResEntity>() {
                    @Override
                    public void call(LoginResEntity infoEntity) {
                        handlerResult("login_post:", infoEntity, infoEntity.getStatus());
                    }
                }, new ExceptionAction("login_post")));
    }

    @Override
    public void bind_get(String app, String setid, String wx_code, String cellphone, String email, String wx_app, String ckcode) {
        // bind_get and set_now_get both yield BindResEntity and share this handling. A status of
        // 2000 or -2000 from either also triggers the rights query in handlerResult.
        mRxManager.add(mModel.bind_get(context, app, setid, wx_code, cellphone, email, wx_app, ckcode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BindResEntity>() {
                    @Override
                    public void call(BindResEntity infoEntity) {
                        handlerResult("bind_get:", infoEntity, infoEntity.getStatus());
                    }
                }, new ExceptionAction("bind_get")));
    }

    @Override
    public void set_now_get(String cpid) {
        mRxManager.add(mModel.set_now_get(context, cpid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BindResEntity>() {
                    @Override
                    public void call(BindResEntity infoEntity) {
                        handlerResult("set_now_get:", infoEntity, infoEntity.getStatus());
                    }
                }, new ExceptionAction("set_now_get")));
    }


    /**
     * Error handler shared by every request in this presenter. api is used only as the log prefix,
     * so the log shows which call failed.
     */
    public class ExceptionAction implements Action1<Throwable> {
        private String api;

        public ExceptionAction(String api) {
            this.api = api;
        }

        @Override
        public void call(Throwable e) {
            // Ends the request state before anything else, so the view leaves its loading state
            // even when the call fails.
            mView.onRequestEnd();
            KLog.i(api + ",throwable= " + e.toString());
            String msg;
            // The first matching instanceof wins, so order matters for exception types that extend
            // one another. Anything unmatched gets the generic message in the final branch.
            if (e instanceof NoNetworkException) {
                msg = "网络断开了";
                mView.onRequestError("网络断开了");
            } else if (e instanceof UnknownHostException) {
                msg = "未知域名";
                mView.onRequestError("未知域名");
            } else if (e instanceof ConnectException) {
                msg = "网络连接失败";
                mView.onRequestError("网络连接失败");
            } else if (e instanceof SSLException) {
                msg = "暂无网络";
                mView.onRequestError("暂无网络");
            } else if (e instanceof HttpException) {
                msg = "后台发生错误";
                mView.onRequestError("后台发生错误");
            } else if (e instanceof JsonSyntaxException) {
                msg = "请求失败啦(0001)";
                mView.onRequestError("请求失败啦(0001)");
            } else if (e instanceof NullPointerException) {
                msg = "对象为空";
                mView.onRequestError(msg);
            } else {
                msg = "访问错误";
                mView.onRequestError("访问错误");
            }
            // Each branch sets a fixed message, which is shown both through onRequestError and as
            // an error toast.
            if (CommonUtils.isNotEmptyStr(msg)) {
                ToastUtil.error(msg);
            }
        }
    }

    /**
     * Passed to doOnSubscribe, so the view enters its request state as soon as a chain is
     * subscribed, before the model call emits.
     */
    public class StartAction implements Action0 {

        @Override
        public void call() {
            mView.onRequestStart("");
        }
    }

}
