/*
 * Runs report queries for a view. Each public get or export method asks the model for one report,
 * does the request on an IO thread and hands the reply back on the Android main thread. When a
 * request is subscribed, StartAction tells the view a request has begun. A reply goes to
 * parseApiResult, which routes it by status code to loadData, loadNoData, a logout or an error,
 * then logs it. A failure goes to ExceptionAction, which turns the exception into a message. Every
 * subscription is handed to mRxManager, and the path string passed with each call is used only in
 * log lines.
 */
package com.landanex.aimi.business.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.constants.MyConstants;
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

/**
 * Each request method below builds the same chain, and only the model call and the log tag change.
 */
public class ReportPresenter extends ReportContract.Presenter {

    /**
     * The string overload of the store sales query; its parameters are forwarded in the same order
     * to the model.
     */
    @Override
    public void getStoreSalesRecord(String shopid, String group, String stime, String dtime, String page, String isYy) {
        // Order matters in this chain. The first subscribeOn, nearest the source, makes the model
        // request run on an IO thread. The second subscribeOn only decides where doOnSubscribe
        // runs, so StartAction reaches the view on the main thread; without it, StartAction would
        // run on whichever thread called this method. observeOn then delivers the reply and any
        // error on the main thread.
        mRxManager.add(mModel.getStoreSalesRecord(context, shopid, group, stime, dtime, page, isYy)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    // Status, data and msg are read from the reply entity. REQUEST_NO_DATA_TYPE
                    // decides, through the dataType branch in parseApiResult, whether an empty
                    // payload goes to loadNoData or loadData.
                    parseApiResult("/report/shop_count?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/shop_count?")));
    }

    /**
     * The bean overload reuses the string overload's log tag, so log lines from both look the
     * same.
     */
    @Override
    public void getStoreSalesRecord(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getStoreSalesRecord(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/shop_count?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/shop_count?")));
    }

    /**
     * The extra time, uid and page fields are passed straight through; the presenter checks none
     * of them.
     */
    @Override
    public void getSomeDayShopSellLs(String shopid, String time, String stime, String isYy, String uidCp, String pfrom, String pnum) {
        mRxManager.add(mModel.getSomeDayShopSellLs(context, shopid, time, stime, isYy, uidCp, pfrom, pnum)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/shop_sell_ls?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/shop_sell_ls?")));
    }

    /**
     * This is the bean form of the sell list query above, with the same log tag.
     */
    @Override
    public void getSomeDayShopSellLs(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getSomeDayShopSellLs(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/shop_sell_ls?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/shop_sell_ls?")));
    }

    /**
     * Export is sent with the same request bean as the sell list. Only the model call and the tag
     * differ, and the reply is handled like any other report.
     */
    @Override
    public void exportSomeDayShopSellLs(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.exportSomeDayShopSellLs(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/shop_sell_export?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/shop_sell_export?")));
    }

    /**
     * The six strings are forwarded unchanged, so any checks on empty or malformed values happen
     * in the model or on the server.
     */
    @Override
    public void getCountShopLs(String order, String time, String stime, String dtime, String pfrom, String pnum) {
        mRxManager.add(mModel.getCountShopLs(context, order, time, stime, dtime, pfrom, pnum)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/count_shop?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/count_shop?")));
    }

    /**
     * This is the bean form of the shop count query above.
     */
    @Override
    public void getCountShopLs(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getCountShopLs(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/count_shop?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/count_shop?")));
    }

    /**
     * The shop-level record query. Its reply goes through the same status routing as the count
     * queries.
     */
    @Override
    public void getSellShopRecord(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getSellShopRecord(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/sell_shop?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/sell_shop?")));
    }

    /**
     * Goods count and goods record, below, make up one pair; shops, customers and staff use the
     * same count-then-record pattern.
     */
    @Override
    public void getCountGoods(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getCountGoods(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/count_goods?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/count_goods?")));
    }

    @Override
    public void getSellGoodsRecord(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getSellGoodsRecord(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/sell_goods?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/sell_goods?")));
    }

    /**
     * The customer count query uses the same request bean type as the goods and shop queries.
     */
    @Override
    public void getCountCustomers(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getCountCustomers(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/count_custom?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/count_custom?")));
    }

    @Override
    public void getSellCustomersRecord(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getSellCustomersRecord(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/sell_custom?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/sell_custom?")));
    }

    /**
     * The staff count query follows the same chain and status handling as the other count queries.
     */
    @Override
    public void getCountStaffs(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getCountStaffs(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/count_staff?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/count_staff?")));
    }

    @Override
    public void getSellStaffsRecord(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getSellStaffsRecord(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/sell_staff?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/sell_staff?")));
    }

    /**
     * Takes no request bean; the model call gets only the context.
     */
    @Override
    public void getStoreCount() {
        mRxManager.add(mModel.getStoreCount(context)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/store_count?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/store_count?")));
    }

    /**
     * The first of the queries whose model methods start with Cg; they share this file's chain and
     * error handling.
     */
    @Override
    public void getCgCount(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getCgCount(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/cg_count?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/cg_count?")));
    }

    @Override
    public void getCgSellLs(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getCgSellLs(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/cg_sell_ls?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/cg_sell_ls?")));
    }

    /**
     * Like getStoreCount, this needs only the context, and its log tag does not carry the cg
     * prefix.
     */
    @Override
    public void getCgStoreLs() {
        mRxManager.add(mModel.getCgStoreLs(context)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/store_ls?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/store_ls?")));
    }

    /**
     * The in-out summary; the goods list and detail queries below take the same bean type.
     */
    @Override
    public void getCgStoreInOut(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getCgStoreInOut(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/store_in_out?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/store_in_out?")));
    }

    @Override
    public void getCgStoreInOutGoodsLs(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getCgStoreInOutGoodsLs(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/store_in_out_goods_ls?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/store_in_out_goods_ls?")));
    }

    /**
     * The last query in this file; it is handled exactly like the others.
     */
    @Override
    public void getCgStoreInOutDetail(ReportStatisticalGoodsReq reportStatisticalGoodsReq) {
        mRxManager.add(mModel.getCgStoreInOutDetail(context, reportStatisticalGoodsReq)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()) // 还原线程
                .observeOn(AndroidSchedulers.mainThread())// 指定主线程
                .subscribe(entity -> {
                    parseApiResult("/report/store_in_out_detail?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/report/store_in_out_detail?")));
    }

    /**
     * Runs on the main thread, because of the second subscribeOn in each chain. It passes an empty
     * string to onRequestStart.
     */
    public class StartAction implements Action0 {

        @Override
        public void call() {
            mView.onRequestStart("");
        }
    }

    /**
     * One instance is built per request so the failing endpoint's tag appears in the log.
     */
    public class ExceptionAction implements Action1<Throwable> {
        /**
         * Used only in the log line, never shown to the user.
         */
        private String api;

        public ExceptionAction(String api) {
            this.api = api;
        }

        @Override
        public void call(Throwable throwable) {
            // The request is ended before the error is sorted, so the view's loading state is
            // cleared on any failure.
            mView.onRequestEnd();
            String errMsg = "";
            KLog.i(api + ",throwable= " + throwable.toString());
            // The checks run top to bottom and the first matching type wins; any exception
            // matching none of them falls through to the final generic message.
            if (throwable instanceof NoNetworkException) {
                errMsg = "网络断开了";
                mView.onRequestError("网络断开了");
            } else if (throwable instanceof UnknownHostException) {
                errMsg = "未知域名";
                mView.onRequestError("未知域名");
            } else if (throwable instanceof ConnectException) {
                errMsg = "网络连接失败";
                mView.onRequestError("网络连接失败");
            } else if (throwable instanceof SSLException) {
                errMsg = "暂无网络";
                mView.onRequestError("暂无网络");
            } else if (throwable instanceof HttpException) {
                errMsg = "后台发生错误";
                mView.onRequestError("后台发生错误");
            } else if (throwable instanceof JsonSyntaxException) {
                errMsg = "请求失败啦(0001)";
                mView.onRequestError("请求失败啦(0001)");
            } else if (throwable instanceof NullPointerException) {
                errMsg = "对象为空";
                mView.onRequestError("对象为空");
            } else {
                errMsg = "访问错误";
                mView.onRequestError("访问错误");
            }

            // The message that was sent to onRequestError is also shown as an error toast.
            if (CommonUtils.isNotEmptyStr(errMsg)) {
                ToastUtil.error(errMsg);
            }
        }
    }

    /**
     * Called with a successful reply. The view's request is ended first, whatever the status turns
     * out to be.
     */
    public void parseApiResult(String api, Object object, Object data, int result, String msg, int dataType) {
        mView.onRequestEnd();
        // Only status 1 counts as a normal success here.
        if (result == 1) {
            // For a non-String data object, equals("") is false, so any non-null object counts as
            // content. An empty String is treated like null.
            if (data != null && !data.equals("")) {
                mView.loadData(object);
            } else {
                // Worked example: with status 1 and data equal to "", a dataType of 1001 calls
                // loadNoData, while a dataType of 1000 or less still calls loadData with the whole
                // reply.
                if (dataType > 1000) {
                    mView.loadNoData(object);
                } else {
                    mView.loadData(object);
                }
            }
        } else if (Math.abs(result) == 2000) {
            // Math.abs matches both 2000 and -2000. The view gets the data first, and then
            // setRightsV is called with the context.
            mView.loadData(object);
            MyApplication.setRightsV(context);
        } else if (result == -1000) {// reLogin
            // The view gets neither data nor an error here, only the earlier onRequestEnd.
            MyApplication.toLoginOut(context);
        } else {
            // Any other status shows the server's own msg text through the view.
            mView.onRequestError(msg);
        }

        // Logging runs after the view has been updated, on every status path, including the logout
        // path.
        Gson gson = new Gson();
        String json = gson.toJson(object);
        KLog.i(api + "=xiao=> " + json + "<=");
        try {
            // The reply is serialised again so it can be logged with an indent of 4. A
            // JSONException, for instance when Gson writes "null" or an array, is printed here and
            // not rethrown.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(object));
            KLog.i(api + "=xiao-string=> " + jsonObject.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same routing without dataType: an empty or null payload with status 1 always goes to
     * loadNoData, as a dataType above 1000 does in the other overload.
     */
    public void parseApiResult(String api, Object object, Object data, int result, String msg) {
        mView.onRequestEnd();
        if (result == 1) {
            if (data != null && !data.equals("")) {
                mView.loadData(object);
            } else {
                mView.loadNoData(object);
            }
        } else if (Math.abs(result) == 2000) {
            mView.loadData(object);
            MyApplication.setRightsV(context);
        } else if (result == -1000) {// reLogin
            MyApplication.toLoginOut(context);
        } else {
            mView.onRequestError(msg);
        }

        // The logging is the same as in the other overload, so both overloads produce matching log
        // lines.
        Gson gson = new Gson();
        String json = gson.toJson(object);
        KLog.i(api + "=xiao=> " + json + "<=");
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(object));
            KLog.i(api + "=xiao-string=> " + jsonObject.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts any object into an instance of clazz by writing it to JSON and reading it back with
     * Gson. For example, a Map such as {"id":1} becomes a bean whose id field is 1.
     */
    public <T> T toBean(Class clazz, Object object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        // This cast is unchecked. If T does not match clazz, the ClassCastException appears at the
        // caller's assignment, not here.
        return (T) gson.fromJson(json, clazz);
    }

}
