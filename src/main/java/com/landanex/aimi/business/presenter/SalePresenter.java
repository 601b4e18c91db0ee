/*
 * Presenter for the sale, goods, customer, order and cloud-shop screens. Each request method gets
 * an Observable from mModel, runs the network work on an IO thread, and fires a start callback on
 * the main thread. It then hands the parsed entity, on the main thread, to one of the result
 * dispatchers: handlerResult, handlerResult2, parseApiResult or CommonAction1. The dispatchers
 * turn the server status into view callbacks: 1 is success, 2000 or -2000 reloads rights, -1000
 * logs out, and anything else is an error. Thrown errors go to ExceptionAction or
 * CommonActionThrowable, and every subscription is registered with mRxManager.
 */
package com.landanex.aimi.business.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.request.AddBrandsReqEntity;
import com.landanex.aimi.business.bean.request.AddCostReqEntity;
import com.landanex.aimi.business.bean.request.AddPriceReqEntity;
import com.landanex.aimi.business.bean.request.AddPropertyReqEntity;
import com.landanex.aimi.business.bean.request.AddSpecsReqEntity;
import com.landanex.aimi.business.bean.request.AddTagReqEntity;
import com.landanex.aimi.business.bean.request.AddUnitReqEntity;
import com.landanex.aimi.business.bean.request.Cat_saveReqEntity;
import com.landanex.aimi.business.bean.request.Custom_saveReqEntity;
import com.landanex.aimi.business.bean.request.EditSpecCheckReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.request.OrderGatheringReqEntity;
import com.landanex.aimi.business.bean.request.Order_SaveReqEntity;
import com.landanex.aimi.business.bean.request.Order_createReqEntity;
import com.landanex.aimi.business.bean.request.SaleGoods_createReqEntity;
import com.landanex.aimi.business.bean.request.SaleStoreReqEntity;
import com.landanex.aimi.business.bean.request.Sell_saveReqEntity;
import com.landanex.aimi.business.bean.request.StoreEditlsReqEntity;
import com.landanex.aimi.business.bean.request.order.OrderAddResEntity;
import com.landanex.aimi.business.bean.request.order.OrderLsReqEntity;
import com.landanex.aimi.business.bean.request.order.setting.GoodsSettingReqEntity;
import com.landanex.aimi.business.bean.response.Action_lsResEntity;
import com.landanex.aimi.business.bean.response.Bill_lsResEntity;
import com.landanex.aimi.business.bean.response.Buy_cartResEntity;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
import com.landanex.aimi.business.bean.response.Shoppo_lsResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingInfoResEntity;
import com.landanex.aimi.business.bean.response.base.Base_StringEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_amount_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_bill_infoResEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_bill_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_goods_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_order_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_order_rece_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_rece_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerAddPreviewEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerCatResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.bean.response.custom.OutOrderSearchCustomersEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsCategoryEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsCostEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPriceEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsSaveResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsSpecsEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsTagResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsUnitEntity;
import com.landanex.aimi.business.bean.response.goods.Goods_chioseResEntity;
import com.landanex.aimi.business.bean.response.goods.OutOrderSearchProductsEntity;
import com.landanex.aimi.business.bean.response.order.OrderCartInfoResEntity;
import com.landanex.aimi.business.bean.response.order.OrderCountResEntity;
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;
import com.landanex.aimi.business.bean.response.order.OrderLsResEntity;
import com.landanex.aimi.business.bean.response.order.OrderSettingSellResEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsResEntity;
import com.landanex.aimi.business.bean.response.order.Order_createResEntity;
import com.landanex.aimi.business.bean.response.order.Order_editResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleAddGoodsInfoResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCustomer_chioseResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_createResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_listEntity;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.shared.network.NoNetworkException;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

import javax.net.ssl.SSLException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * mView, mModel, mRxManager and context come from SaleContract.Presenter and are never assigned in
 * this class, so they must be set before any request method runs.
 */
public class SalePresenter extends SaleContract.Presenter {
    /**
     * Log tag for the pretty-printed responses written by handlerResult and handlerResult2.
     */
    private static final String TAG = SalePresenter.class.getSimpleName();

    /**
     * Start hook shared by execPostBody and execPostBody2. A single instance can serve every
     * subscription because it keeps no state between calls.
     */
    Action0 action0 = new Action0() {
        @Override
        public void call() {
            // An empty string goes to onRequestStart here, as it does in every start hook in this
            // class.
            mView.onRequestStart("");
        }
    };

    /**
     * Three-argument dispatcher used by most request methods; api is only a log label. It closes
     * the loading state first, then picks one branch by status. For example, status 0 with msg "x"
     * gives loadNoData, an error toast "x" and onRequestError("x"). Status 1 always gives
     * loadData, even when the entity carries no data.
     */
    public void handlerResult(String api, Object result, int status) {
        // Runs before any branch, so even the logout path closes the loading state.
        mView.onRequestEnd();
        Gson gson = new Gson();
        if (status == 1) {
            mView.loadData(result);
        } else if (status == 2000 || status == -2000) {
            mView.loadData(result);//返回2000时也回调加载数据方法，而不是加载失败
            // Runs after loadData so the view already has the entity when the rights refresh
            // starts, and it uses the presenter's context field.
            MyApplication.setRightsV(context);
        } else if (status == -1000) {
            // The logout path makes no loadData or loadNoData call, so the screen gets only
            // onRequestEnd.
            MyApplication.toLoginOut(context);
        } else {
            // loadNoData runs even when result is null; the toast and onRequestError below run
            // only for a non-null result.
            mView.loadNoData(result);
            if (result != null) {
                // result is typed Object, so it is serialized and read back as BaseEntity to reach
                // msg whatever the concrete entity class is. Fields that BaseEntity does not
                // declare are dropped in that copy.
                BaseEntity gEntity = gson.fromJson(gson.toJson(result), BaseEntity.class);
                // The toast and the view error both get the same CommonUtils.setEmptyStr form of
                // msg.
                ToastUtil.error(CommonUtils.setEmptyStr(gEntity.getMsg()));
                mView.onRequestError(CommonUtils.setEmptyStr(gEntity.getMsg()));
            }
        }
        // Logging runs after the view callbacks for every status. A null result serializes to
        // "null", which JSONObject rejects with a JSONException that is caught below, so logging
        // never changes the outcome.
        try {
            JSONObject jsonObject = new JSONObject(gson.toJson(result));
            // toString(4) indents the JSON by four spaces per level in the log.
            KLog.i(TAG, "xiao---" + api + ":" + jsonObject.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Five-argument dispatcher. special is the entity's data and success is a threshold; only the
     * status-1 branch uses them. getBrand_ls passes 3000, so an empty brand list gives loadNoData.
     * update_goods_post passes its own type, such as 5, so an empty result there still gives
     * loadData. Every other branch matches the three-argument form.
     */
    public void handlerResult(String api, Object result, int status, Object special, int success) {
        mView.onRequestEnd();
        Gson gson = new Gson();
        if (status == 1) {
            // Both conditions must hold: empty special with success at or below 1000 still goes to
            // loadData.
            if (CommonUtils.isEmptyObj(special) && success > 1000) {
                mView.loadNoData(result);
            } else {
                mView.loadData(result);
            }
        } else if (status == 2000 || status == -2000) {
            mView.loadData(result);//返回2000时也回调加载数据方法，而不是加载失败
            MyApplication.setRightsV(context);
        } else if (status == -1000) {
            MyApplication.toLoginOut(context);
        } else {
            mView.loadNoData(result);
            if (result != null) {
                BaseEntity gEntity = gson.fromJson(gson.toJson(result), BaseEntity.class);
                ToastUtil.error(CommonUtils.setEmptyStr(gEntity.getMsg()));
                mView.onRequestError(CommonUtils.setEmptyStr(gEntity.getMsg()));
            }
        }
        try {
            JSONObject jsonObject = new JSONObject(gson.toJson(result));
            KLog.i(TAG, "xiao---" + api + ":" + jsonObject.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatcher used by the ali_sts_get calls and editCloudShopBanner. On status 1 it calls only
     * loadData, with no onRequestEnd. -1000 goes to MyApplication.toLogin instead of toLoginOut.
     * Every other status, 2000 included, gives onRequestEnd plus loadNoData with no toast and no
     * onRequestError.
     */
    public void handlerResult2(String api, Object value, int status) {
        Gson gson = new Gson();
        if (status == 1) {
            // onRequestEnd is called only on the non-success branches of this method.
            mView.loadData(value);
        } else if (status == -1000) {
            mView.onRequestEnd();
            MyApplication.toLogin(context);
        } else {
            mView.onRequestEnd();
            mView.loadNoData(value);
        }
        try {
            // Logged through LogUtil with no prefix; a null value throws JSONException here, which
            // is caught as in handlerResult.
            JSONObject jsonObject = new JSONObject(gson.toJson(value));
            LogUtil.i(TAG, api + ":" + jsonObject.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same status branches and logging as handlerResult2.
     */
    public void handlerResult3(String api, Object value, int status) {
        Gson gson = new Gson();
        if (status == 1) {
            mView.loadData(value);
        } else if (status == -1000) {
            mView.onRequestEnd();
            MyApplication.toLogin(context);
        } else {
            mView.onRequestEnd();
            mView.loadNoData(value);
        }
        try {
            JSONObject JObj = new JSONObject(gson.toJson(value));
            LogUtil.i(TAG, api + ":" + JObj.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Generic POST whose body the model builds from url. param becomes CommonAction1's type: above
     * 1000, an empty data field gives loadNoData instead of loadData. url also goes to
     * CommonActionThrowable as its params.
     */
    @Override
    public void execPostBody(Context context, final String api, int param, String url) {
        // In RxJava 1 the subscribeOn nearest the source decides where the request runs, here the
        // IO scheduler. The later subscribeOn(mainThread) decides where doOnSubscribe fires, so
        // onRequestStart touches the view on the main thread. Swapping the two subscribeOn calls
        // would run the network call on the main thread. observeOn delivers results and errors
        // back on the main thread.
        mRxManager.add(mModel.execPostBody(context, api, url)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(action0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonAction1(api, param), new CommonActionThrowable(api, url))
        );
    }

    /**
     * Like execPostBody, but the model gets the param object and type directly. type is also
     * CommonAction1's threshold, and errors are logged with empty params.
     */
    @Override
    public void execPostBody2(Context context, final String api, Object param, int type) {
        mRxManager.add(mModel.execPostBody2(context, api, param, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(action0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonAction1(api, type), new CommonActionThrowable(api, ""))
        );
    }

    /**
     * Uses the presenter's own context field. Results go through the three-argument handlerResult,
     * so CommonAction1's empty-data threshold does not apply here.
     */
    @Override
    public void execUrl(final String url, final int type) {
        mRxManager.add(mModel.execUrl(context, url, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        // The tag is set before dispatch because loadData receives this same
                        // entity and the view tells requests apart by it.
                        entity.setType(type);
                        // The url plus a colon is only the log label.
                        handlerResult(url + ":", entity, entity.getStatus());
                    }
                }, new ExceptionAction(url))
        );
    }

    /**
     * Same flow as execUrl for a keyed parameter map; the model gets both map and type, and the
     * entity is then tagged with type.
     */
    @Override
    public void execMap(Context context, final String api, Map<String, Object> map, final int type) {
        mRxManager.add(mModel.execMap(context, api, map, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        entity.setType(type);
                        handlerResult(api + ":", entity, entity.getStatus());
                    }
                }, new ExceptionAction(api))
        );
    }

    /**
     * 2000 is handlerResult's success threshold. Because it is above 1000, an empty category list
     * reports loadNoData instead of loadData.
     */
    // Unfiltered form the older goods screens call.
    public void getCat_ls(Context context) {
        // The Context argument is not forwarded; the two-argument overload uses the presenter's
        // own context field.
        getCat_ls("", "");
    }

    /**
     * Category list filtered by status and goods id. getData() goes in as the special value, so an
     * empty list on status 1 is reported as no data.
     */
    @Override
    public void getCat_ls(String status, String gdid) {
        mRxManager.add(mModel.getCat_ls(context, status, gdid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsCategoryEntity>() {
                    @Override
                    public void call(GoodsCategoryEntity result) {
                        handlerResult("getCat_ls:", result, result.getStatus(), result.getData(), 2000);
                    }
                }, new ExceptionAction("getCat_ls"))
        );
    }

    /**
     * Saves a template from a GoodsSettingReqEntity. type is only stamped on the result for the
     * view and is not sent.
     */
    @Override
    public void tpl_save_post(GoodsSettingReqEntity list, int type) {
        mRxManager.add(mModel.tpl_save_post(context, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("tpl_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("tpl_save_post"))
        );
    }

    /**
     * Single-field form of the template save: id, field name and value go to the model. The result
     * is tagged with type and logged under the same label as the entity form.
     */
    @Override
    public void tpl_save_post(String id, String fields, String fields_value, int type) {
        mRxManager.add(mModel.tpl_save_post(context, id, fields, fields_value)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("tpl_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("tpl_save_post"))
        );
    }

    /**
     * Paged brand list, with pfrom and pnum passed to the model unchanged. With the 3000 threshold
     * an empty data field gives loadNoData, not loadData.
     */
    @Override
    public void getBrand_ls(Context context, int pfrom, int pnum) {
        mRxManager.add(mModel.getBrand_ls(context, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsBrandsEntity>() {
                    @Override
                    public void call(GoodsBrandsEntity result) {
                        handlerResult("getBrand_ls:", result, result.getStatus(), result.getData(), 3000);
                    }
                }, new ExceptionAction("getBrand_ls"))
        );
    }

    /**
     * Convenience overload with no status or goods-id filter.
     */
    public void getBrand_lsr(Context context) {
        getBrand_lsr(context, "", "");
    }

    /**
     * Uses the Context argument rather than the field. Results go through the five-argument
     * parseApiResult, which gives loadNoData on empty data.
     */
    @Override
    public void getBrand_lsr(Context context, String status, String gdid) {
        mRxManager.add(mModel.getBrand_lsr(context, status, gdid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsBrandsEntity>() {
                    @Override
                    public void call(GoodsBrandsEntity result) {
                        // The label must stay exactly "getBrand_lsr:" because parseApiResult
                        // checks that string to suppress onRequestError in its non-success branch.
                        parseApiResult("getBrand_lsr:", result, result.getData(), result.getStatus(), result.getMsg());
                    }
                }, new ExceptionAction("getBrand_lsr:"))
        );
    }

    // Older form: the context is the presenter's own; status only, no goods id.
    public void getUnit_ls(Context context, String status) {
        getUnit_ls(status, "");
    }

    /**
     * The inline start hook does the same as StartAction. An empty unit list on status 1 gives
     * loadNoData because 3000 is above 1000.
     */
    @Override
    public void getUnit_ls(String status, String gdid) {
        mRxManager.add(mModel.getUnit_ls(context, status, gdid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onRequestStart("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsUnitEntity>() {
                    @Override
                    public void call(GoodsUnitEntity result) {
                        handlerResult("getUnit_ls:", result, result.getStatus(), result.getData(), 3000);
                    }
                }, new ExceptionAction("getUnit_ls"))
        );
    }

    /**
     * Spec list through the three-argument dispatcher: status 1 always reaches loadData, empty or
     * not.
     */
    @Override
    public void getSpec_ls(int result) {
        mRxManager.add(mModel.getSpec_ls(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsSpecsEntity>() {
                    @Override
                    public void call(GoodsSpecsEntity result) {
                        handlerResult("getSpec_ls:", result, result.getStatus());
                    }
                }, new ExceptionAction("getSpec_ls"))
        );
    }

    /**
     * Spec list under parent fid. type is stamped on the result and is also parseApiResult's
     * threshold, so with type 5 an empty list gives onRequestError(msg), and with type 2001 it
     * gives loadNoData.
     */
    @Override
    public void getSpecf_ls(String fid, int type) {
        mRxManager.add(mModel.getSpecf_ls(context, fid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onRequestStart("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SettingSpecsEntity>() {
                    @Override
                    public void call(SettingSpecsEntity result) {
                        result.setType(type);
                        parseApiResult("getSpecf_ls", result, result.getData(), result.getStatus(), type, result.getMsg());
                    }
                }, new ExceptionAction("getSpecf_ls"))
        );
    }

    /**
     * Uses a different model call from getSpecf_ls and has no type tag. The result goes through
     * handlerResult and is logged under the getSpecf_ls label.
     */
    @Override
    public void getSpecf_ls2(String fid) {
        mRxManager.add(mModel.getSpecf_ls2(context, fid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onRequestStart("");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SettingSpecsEntity>() {
                    @Override
                    public void call(SettingSpecsEntity result) {
                        handlerResult("getSpecf_ls:", result, result.getStatus());
                    }
                }, new ExceptionAction("getSpecf_ls"))
        );
    }

    /**
     * Price list through handlerResult; empty data on status 1 still gives loadData.
     */
    @Override
    public void getPrice_ls(Context context) {
        mRxManager.add(mModel.getPrice_ls(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsPriceEntity>() {
                    @Override
                    public void call(GoodsPriceEntity result) {
                        handlerResult("getPrice_ls:", result, result.getStatus());
                    }
                }, new ExceptionAction("getPrice_ls"))
        );
    }

    /**
     * Passes 0 as the threshold, so an empty price list on status 1 gives onRequestError(msg)
     * instead of loadNoData.
     */
    @Override
    public void getPrice_lsr(Context context) {
        mRxManager.add(mModel.getPrice_lsr(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsPriceEntity>() {
                    @Override
                    public void call(GoodsPriceEntity result) {
                        parseApiResult("getPrice_lsr", result, result.getData(), result.getStatus(), 0, result.getMsg());
                    }
                }, new ExceptionAction("getPrice_lsr"))
        );
    }

    /**
     * Takes no Context and uses the presenter's field; dispatched like getPrice_ls.
     */
    @Override
    public void getCost_ls() {
        mRxManager.add(mModel.getCost_ls(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsCostEntity>() {
                    @Override
                    public void call(GoodsCostEntity result) {
                        handlerResult("getCost_ls:", result, result.getStatus());
                    }
                }, new ExceptionAction("getCost_ls"))
        );
    }

    /**
     * Overload with blank status and goods-id filters that forwards its own Context.
     */
    public void getAttr_ls(Context context) {
        getAttr_ls(context, "", "");
    }

    /**
     * Attribute list dispatched by status alone, so an empty list still gives loadData.
     */
    @Override
    public void getAttr_ls(Context context, String status, String gdid) {
        mRxManager.add(mModel.getAttr_ls(context, status, gdid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsPropertyEntity>() {
                    @Override
                    public void call(GoodsPropertyEntity result) {
                        handlerResult("getAttr_ls:", result, result.getStatus());
                    }
                }, new ExceptionAction("getAttr_ls"))
        );
    }

    /**
     * Saves specs; type only labels the result so one view can tell this save apart from its other
     * requests.
     */
    @Override
    public void spec_save_post(Context context, AddSpecsReqEntity list, int type) {
        mRxManager.add(mModel.spec_save_post(context, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("spec_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("spec_save_post"))
        );
    }

    /**
     * Saves a category with the same tag-then-dispatch steps as the spec save; errors and logs use
     * the spec_save_post label.
     */
    @Override
    public void cat_save_post(Context context, Cat_saveReqEntity list, int type) {
        mRxManager.add(mModel.cat_save_post(context, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("spec_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("spec_save_post"))
        );
    }

    /**
     * Saves an attribute; the result is tagged with type before handlerResult.
     */
    @Override
    public void attr_save_post(Context context, AddPropertyReqEntity list, int type) {
        mRxManager.add(mModel.attr_save_post(context, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("attr_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("attr_save_post"))
        );
    }

    /**
     * Saves a price entry; type is used only on the client side.
     */
    @Override
    public void price_save_post(Context context, AddPriceReqEntity list, int type) {
        mRxManager.add(mModel.price_save_post(context, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("price_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("price_save_post"))
        );
    }

    /**
     * Cost save, through the presenter's own context, with the result tagged by type.
     */
    @Override
    public void cost_save_post(AddCostReqEntity list, int type) {
        mRxManager.add(mModel.cost_save_post(context, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("cost_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("cost_save_post"))
        );
    }

    /**
     * Saves a unit; same tag-then-dispatch steps as the other save methods.
     */
    @Override
    public void unit_save_post(Context context, AddUnitReqEntity list, int type) {
        mRxManager.add(mModel.unit_save_post(context, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("unit_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("unit_save_post"))
        );
    }

    /**
     * Deletes a spec by id. type is stamped on the result so the view can find out which delete
     * finished.
     */
    @Override
    public void getSpec_del(Context context, String id, int type) {
        mRxManager.add(mModel.getSpec_del(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("getSpec_del:", result, result.getStatus());
                    }
                }, new ExceptionAction("getSpec_del"))
        );
    }

    /**
     * Deletes a category by id, tagged with type.
     */
    @Override
    public void getCat_del(Context context, String id, int type) {
        mRxManager.add(mModel.getCat_del(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("getCat_del:", result, result.getStatus());
                    }
                }, new ExceptionAction("getCat_del"))
        );
    }

    /**
     * Deletes a price entry by id, tagged with type.
     */
    @Override
    public void getPrice_del(Context context, String id, int type) {
        mRxManager.add(mModel.getPrice_del(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("getPrice_del:", result, result.getStatus());
                    }
                }, new ExceptionAction("getPrice_del"))
        );
    }

    /**
     * Deletes a cost entry by id, using the presenter's context field.
     */
    @Override
    public void getCost_del(String id, int type) {
        mRxManager.add(mModel.getCost_del(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("getCost_del:", result, result.getStatus());
                    }
                }, new ExceptionAction("getCost_del"))
        );
    }

    /**
     * Deletes an attribute by id, tagged with type.
     */
    @Override
    public void getAttr_del(Context context, String id, int type) {
        mRxManager.add(mModel.getAttr_del(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("getAttr_del:", result, result.getStatus());
                    }
                }, new ExceptionAction("getAttr_del"))
        );
    }

    /**
     * Deletes a unit by id, tagged with type.
     */
    @Override
    public void getUnit_del(Context context, String id, int type) {
        mRxManager.add(mModel.getUnit_del(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("getUnit_del:", result, result.getStatus());
                    }
                }, new ExceptionAction("getUnit_del"))
        );
    }

    /**
     * Store list filtered by isSell and status, dispatched by status alone.
     */
    @Override
    public void getStore_ls(String isSell, String status) {
        mRxManager.add(mModel.getStore_ls(context, isSell, status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaleStoreResEntity>() {
                    @Override
                    public void call(SaleStoreResEntity result) {
                        handlerResult("getStore_ls:", result, result.getStatus());
                    }
                }, new ExceptionAction("getStore_ls"))
        );
    }

    /**
     * Issues the same model call, with the same handling and labels, as getStore_ls.
     */
    @Override
    public void getStore_ls_2(String isSell, String status) {
        mRxManager.add(mModel.getStore_ls(context, isSell, status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaleStoreResEntity>() {
                    @Override
                    public void call(SaleStoreResEntity result) {
                        handlerResult("getStore_ls:", result, result.getStatus());
                    }
                }, new ExceptionAction("getStore_ls"))
        );
    }

    /**
     * Saves a store. The result is always tagged 2, whatever the request held.
     */
    @Override
    public void store_save_post(SaleStoreReqEntity list) {
        mRxManager.add(mModel.store_save_post(context, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(2);
                        handlerResult("store_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("store_save_post"))
        );
    }

    /**
     * Older form the sale pick-goods screens call (is_stock, onsale_yd, catid, onsale, ..., attention,
     * brand, storeid, type). The goods_list query SaleModel builds has no onsale/onsale_yd keys, so
     * those two filters are not sent.
     */
    public void goods_list_get(String is_stock, String onsale_yd, String catid, String onsale, int pfrom, int pnum,
                               int page, String attention, String brand, String storeid, int type) {
        // Argument order differs between the overloads: is_stock, catid, pfrom, pnum, page,
        // attention, brand, then blank idyun and tagid, then storeid, blank suppid and type.
        goods_list_get(is_stock, catid, pfrom, pnum, page, attention, brand, "", "", storeid, "", type);
    }

    /**
     * Paged goods list with all filters sent to the model. type is both the tag on the result and
     * parseApiResult's threshold, so an empty list gives loadNoData only when type is above 1000.
     */
    @Override
    public void goods_list_get(String is_stock, String catid, int pfrom, int pnum, int page,
                               String attention, String brand, String idyun, String tagid, String storeid, String suppid, int type) {
        mRxManager.add(mModel.goods_list_get(context, is_stock, catid, pfrom, pnum, page, attention, brand, idyun, tagid, storeid, suppid, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaleGoods_listEntity>() {
                    @Override
                    public void call(SaleGoods_listEntity result) {
                        result.setType(type);
                        parseApiResult("goods_list_get", result, result.getData(), result.getStatus(), type, result.getMsg());
                    }
                }, new ExceptionAction("goods_list_get"))
        );
    }

    /**
     * Loads the data the add-goods screen needs. type tags the result and sets the empty-data
     * threshold as in goods_list_get.
     */
    @Override
    public void add_goods_info_get(int type) {
        mRxManager.add(mModel.add_goods_info_get(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaleAddGoodsInfoResEntity>() {
                    @Override
                    public void call(SaleAddGoodsInfoResEntity result) {
                        result.setType(type);
                        parseApiResult("add_goods_info_get", result, result.getData(), result.getStatus(), type, result.getMsg());
                    }
                }, new ExceptionAction("add_goods_info_get"))
        );
    }

    /**
     * Customer picker lookup by id and name, dispatched by status alone.
     */
    @Override
    public void customer_chiose_get(String customer_id, String customer_name) {
        mRxManager.add(mModel.customer_chiose_get(context, customer_id, customer_name)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaleCustomer_chioseResEntity>() {
                    @Override
                    public void call(SaleCustomer_chioseResEntity result) {
                        handlerResult("customer_chiose_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("customer_chiose_get"))
        );
    }

    /**
     * Creates a sale goods record from the request entity, with no type tag.
     */
    @Override
    public void goods_create_post(SaleGoods_createReqEntity entity) {
        mRxManager.add(mModel.goods_create_post(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaleGoods_createResEntity>() {
                    @Override
                    public void call(SaleGoods_createResEntity result) {
                        handlerResult("goods_create_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("goods_create_post"))
        );
    }

    /**
     * type is the tag and also handlerResult's success threshold: above 1000, an empty data field
     * gives loadNoData; otherwise status 1 always gives loadData.
     */
    @Override
    public void update_goods_post(GoodsSaveReqEntity entity, int type) {
        mRxManager.add(mModel.update_goods_post(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("update_goods_post:", result, result.getStatus(), result.getData(), type);
                    }
                }, new ExceptionAction("update_goods_post"))
        );
    }

    /**
     * Uses the second model update call, with the same tagging and dispatch as update_goods_post.
     */
    @Override
    public void update_goods_post2(GoodsSaveReqEntity entity, int type) {
        mRxManager.add(mModel.update_goods_post2(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("update_goods_post:", result, result.getStatus(), result.getData(), type);
                    }
                }, new ExceptionAction("update_goods_post"))
        );
    }

    /**
     * act and is_draft_edit go to the model. type only tags the result, and the three-argument
     * dispatcher ignores empty data.
     */
    @Override
    public void save_goods_post(GoodsSaveReqEntity query, int type, String act, int is_draft_edit) {
        mRxManager.add(mModel.save_goods_post(context, query, act, is_draft_edit)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsSaveResEntity>() {
                    @Override
                    public void call(GoodsSaveResEntity result) {
                        result.setType(type);
                        handlerResult("save_goods_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("save_goods_post"))
        );
    }

    @Override
    public void save_goods_post2(GoodsSaveReqEntity query) {

    }

    /**
     * Sends the goods entity through the model's GET form and expects a Base_StringEntity back.
     */
    @Override
    public void save_goods_get(GoodsSaveReqEntity query) {
        mRxManager.add(mModel.save_goods_get(context, query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Base_StringEntity>() {
                    @Override
                    public void call(Base_StringEntity result) {
                        handlerResult("save_goods_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("save_goods_get"))
        );
    }

    /**
     * Unfiltered tag list using blank status and goods id.
     */
    public void tag_ls_get() {
        tag_ls_get("", "");
    }

    /**
     * Tag list with the 3000 threshold, so an empty list on status 1 gives loadNoData.
     */
    @Override
    public void tag_ls_get(String status, String gdid) {
        mRxManager.add(mModel.tag_ls_get(context, status, gdid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsTagResEntity>() {
                    @Override
                    public void call(GoodsTagResEntity result) {
                        handlerResult("tag_ls_get:", result, result.getStatus(), result.getData(), 3000);
                    }
                }, new ExceptionAction("tag_ls_get"))
        );
    }

    /**
     * Tag list without the status filter, through the three-argument handlerResult, so an empty
     * list still gives loadData.
     */
    @Override
    public void tag_ls_get_nostatus() {
        mRxManager.add(mModel.tag_ls_get_nostatus(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsTagResEntity>() {
                    @Override
                    public void call(GoodsTagResEntity result) {
                        handlerResult("tag_ls_get_nostatus:", result, result.getStatus());
                    }
                }, new ExceptionAction("tag_ls_get_nostatus"))
        );
    }

    /**
     * Saves a tag and tags the result with the caller's type.
     */
    @Override
    public void tag_save_get(AddTagReqEntity list, int type) {
        mRxManager.add(mModel.tag_save_get(context, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("tag_save_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("tag_save_get"))
        );
    }

    /**
     * Deletes a tag by id; the result carries type for the view.
     */
    @Override
    public void delete_tag_get(String id, int type) {
        mRxManager.add(mModel.delete_tag_get(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("delete_tag_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("delete_tag_get"))
        );
    }

    /**
     * Loads the purchase cart, dispatched by status alone.
     */
    @Override
    public void buy_cart_get() {
        mRxManager.add(mModel.buy_cart_get(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Buy_cartResEntity>() {
                    @Override
                    public void call(Buy_cartResEntity result) {
                        handlerResult("buy_cart_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("buy_cart_get"))
        );
    }

    /**
     * Same request and handling as buy_cart_get.
     */
    @Override
    public void buy_cart_get_2() {
        mRxManager.add(mModel.buy_cart_get(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Buy_cartResEntity>() {
                    @Override
                    public void call(Buy_cartResEntity result) {
                        handlerResult("buy_cart_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("buy_cart_get"))
        );
    }

    /**
     * Creates an order from the request entity and returns an Order_createResEntity.
     */
    @Override
    public void order_create_post(Order_createReqEntity entity) {
        mRxManager.add(mModel.order_create_post(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Order_createResEntity>() {
                    @Override
                    public void call(Order_createResEntity result) {
                        handlerResult("order_create_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("order_create_post"))
        );
    }

    /**
     * Goods picker filtered by order type, stock, shelf state and category.
     */
    @Override
    public void goods_chiose_post(String o_type, String is_stock, String is_shelves, String catid) {
        mRxManager.add(mModel.goods_chiose_post(context, o_type, is_stock, is_shelves, catid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Goods_chioseResEntity>() {
                    @Override
                    public void call(Goods_chioseResEntity result) {
                        handlerResult("goods_chiose_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("goods_chiose_post"))
        );
    }

    /**
     * Same query as goods_chiose_post, but StartAction2 skips onRequestStart. handlerResult still
     * calls onRequestEnd, so the view must accept an end with no start.
     */
    @Override
    public void goods_chiose_post_2(String o_type, String is_stock, String is_shelves, String catid) {
        mRxManager.add(mModel.goods_chiose_post(context, o_type, is_stock, is_shelves, catid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction2())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Goods_chioseResEntity>() {
                    @Override
                    public void call(Goods_chioseResEntity result) {
                        handlerResult("goods_chiose_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("goods_chiose_post"))
        );
    }

    /**
     * Customer action list for one customer id.
     */
    @Override
    public void action_ls_get(String customerid) {
        mRxManager.add(mModel.action_ls_get(context, customerid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Action_lsResEntity>() {
                    @Override
                    public void call(Action_lsResEntity result) {
                        handlerResult("action_ls_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("action_ls_get"))
        );
    }

    /**
     * Customer bills filtered by customer id and receipt type.
     */
    @Override
    public void bill_ls_get(String customerid, String rece_type) {
        mRxManager.add(mModel.bill_ls_get(context, customerid, rece_type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bill_lsResEntity>() {
                    @Override
                    public void call(Bill_lsResEntity result) {
                        handlerResult("bill_ls_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("bill_ls_get"))
        );
    }

    /**
     * Shop purchase list for one customer id.
     */
    @Override
    public void shoppo_ls_get(String customerid) {
        mRxManager.add(mModel.shoppo_ls_get(context, customerid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Shoppo_lsResEntity>() {
                    @Override
                    public void call(Shoppo_lsResEntity result) {
                        handlerResult("shoppo_ls_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("shoppo_ls_get"))
        );
    }

    /**
     * type is not stamped on the result here; it serves only as parseApiResult's empty-data
     * threshold.
     */
    @Override
    public void order_ls_post(int type, OrderLsReqEntity entity) {
        mRxManager.add(mModel.order_ls_post(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderLsResEntity>() {
                    @Override
                    public void call(OrderLsResEntity result) {
                        parseApiResult("order_ls_post", result, result.getData(), result.getStatus(), type, result.getMsg());
                    }
                }, new ExceptionAction("order_ls_post"))
        );
    }

    /**
     * Order detail by id through handlerResult.
     */
    @Override
    public void order_info_get(String id) {
        mRxManager.add(mModel.order_info_get(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderInfoResEntity>() {
                    @Override
                    public void call(OrderInfoResEntity result) {
                        handlerResult("order_info_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("order_info_get"))
        );
    }

    /**
     * Loads an order for editing; isEdit goes to the model unchanged.
     */
    @Override
    public void order_edit_get(String id, String isEdit) {
        mRxManager.add(mModel.order_edit_get(context, id, isEdit)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Order_editResEntity>() {
                    @Override
                    public void call(Order_editResEntity result) {
                        handlerResult("order_edit_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("order_edit_get"))
        );
    }

    /**
     * Submits an order payment entity; the result carries no type tag.
     */
    @Override
    public void order_sell_post(OrderGatheringReqEntity entity) {
        mRxManager.add(mModel.order_sell_post(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        handlerResult("order_sell_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("order_sell_post"))
        );
    }

    /**
     * Saves an order from Order_SaveReqEntity, dispatched by status alone.
     */
    @Override
    public void order_save_post(Order_SaveReqEntity entity) {
        mRxManager.add(mModel.order_save_post(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        handlerResult("order_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("order_save_post"))
        );
    }

    /**
     * Sends the store edit list; same dispatch as the other saves without a tag.
     */
    @Override
    public void shop_editls_post(StoreEditlsReqEntity list) {
        mRxManager.add(mModel.shop_editls_post(context, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        handlerResult("shop_editls_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("shop_editls_post"))
        );
    }

    /**
     * ismshop is not sent to the model; it is only copied onto the result with type so the view
     * knows which mode it saved in.
     */
    @Override
    public void sell_save_post(Sell_saveReqEntity list, final String ismshop, int type) {
        mRxManager.add(mModel.sell_save_post(context, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setIsmshop(ismshop);
                        result.setType(type);
                        handlerResult("sell_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("sell_save_post"))
        );
    }

    /**
     * ismshop goes to the model with the other settings and is also copied onto the result. The
     * type tag is always 2.
     */
    @Override
    public void base_set_get(String num_p, String money_p, String cost_type, final String ismshop, int scene) {
        mRxManager.add(mModel.base_set_get(context, num_p, money_p, cost_type, ismshop)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(2);
                        result.setIsmshop(ismshop);
                        handlerResult("base_set_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("base_set_get"))
        );
    }

    /**
     * Loads the base settings as a BaseSettingInfoResEntity.
     */
    @Override
    public void base_info_get() {
        mRxManager.add(mModel.base_info_get(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseSettingInfoResEntity>() {
                    @Override
                    public void call(BaseSettingInfoResEntity result) {
                        handlerResult("base_info_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("base_info_get"))
        );
    }

    /**
     * Saves a brand; there is no type tag, so the view receives the raw BaseEntity.
     */
    @Override
    public void brand_save_post(AddBrandsReqEntity list) {
        mRxManager.add(mModel.brand_save_post(context, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        handlerResult("brand_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("brand_save_post"))
        );
    }

    /**
     * Saves checked spec edits and tags the result with type.
     */
    @Override
    public void spec_editls_post(EditSpecCheckReqEntity entity, int type) {
        mRxManager.add(mModel.spec_editls_post(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("spec_editls_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("spec_editls_post"))
        );
    }

    /**
     * Goods detail by id, with action sent to the model.
     */
    @Override
    public void goods_detail_get(String goods_id, String action) {
        mRxManager.add(mModel.goods_detail_get(context, goods_id, action)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsDetailResEntity>() {
                    @Override
                    public void call(GoodsDetailResEntity result) {
                        handlerResult("goods_detail_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("goods_detail_get"))
        );
    }

    /**
     * Saves a customer, dispatched through handlerResult.
     */
    @Override
    public void custom_save_post(Custom_saveReqEntity list) {
        mRxManager.add(mModel.custom_save_post(context, list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        handlerResult("custom_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("custom_save_post"))
        );
    }

    /**
     * Paged customer list. pfrom is an int and pnum a String, both passed through. type goes to
     * the model and is also the empty-data threshold.
     */
    @Override
    public void custom_ls_get(String typeid, String orderby, String uid_cp, String group,
                              String idyun, String province, String city, String area, int type, int pfrom, String pnum) {
        mRxManager.add(mModel.custom_ls_get(context, typeid, orderby, uid_cp, group,
                idyun, province, city, area, type, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Custom_lsResEntity>() {
                    @Override
                    public void call(Custom_lsResEntity result) {
                        parseApiResult("custom_ls_get:", result, result.getData(), result.getStatus(), type, result.getMsg());
                    }
                }, new ExceptionAction("custom_ls_get"))
        );
    }

    /**
     * Loads the preview for adding a customer. type sets only the parseApiResult threshold and is
     * not sent.
     */
    @Override
    public void customAddInfo(int type) {
        mRxManager.add(mModel.customAddInfo(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CustomerAddPreviewEntity>() {
                    @Override
                    public void call(CustomerAddPreviewEntity result) {
                        parseApiResult("custom_add_info:", result, result.getData(), result.getStatus(), type, result.getMsg());
                    }
                }, new ExceptionAction("custom_add_info"))
        );
    }

    /**
     * Customer category list with the normal start hook.
     */
    @Override
    public void customtype_ls_get() {
        mRxManager.add(mModel.customtype_ls_get(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CustomerCatResEntity>() {
                    @Override
                    public void call(CustomerCatResEntity result) {
                        handlerResult("customtype_ls_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("customtype_ls_get"))
        );
    }

    /**
     * Silent variant: its start hook does nothing, but handlerResult still calls onRequestEnd.
     */
    @Override
    public void customtype_ls_get_2() {
        mRxManager.add(mModel.customtype_ls_get(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CustomerCatResEntity>() {
                    @Override
                    public void call(CustomerCatResEntity result) {
                        handlerResult("customtype_ls_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("customtype_ls_get"))
        );
    }

    /**
     * Saves a customer category group under id and tags the result with type.
     */
    @Override
    public void customtype_save_get(String id, String group, int type) {
        mRxManager.add(mModel.customtype_save_get(context, id, group)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("customtype_save_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("customtype_save_get"))
        );
    }

    /**
     * Deletes a customer category by id; the result carries type.
     */
    @Override
    public void customtype_del_get(String id, int type) {
        mRxManager.add(mModel.customtype_del_get(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("customtype_del_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("customtype_del_get"))
        );
    }

    /**
     * Deletes a customer by id with no tag.
     */
    @Override
    public void custom_del_get(String id) {
        mRxManager.add(mModel.custom_del_get(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        handlerResult("custom_del_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("custom_del_get"))
        );
    }

    /**
     * The result is marked with api "custom_to_old" so the view can tell it apart from other plain
     * BaseEntity results.
     */
    @Override
    public void custom_to_old(String id) {
        mRxManager.add(mModel.custom_to_old(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setApi("custom_to_old");
                        handlerResult("custom_to_old:", result, result.getStatus());
                    }
                }, new ExceptionAction("custom_to_old"))
        );
    }

    /**
     * Customer detail by id.
     */
    @Override
    public void custom_info_get(String id) {
        mRxManager.add(mModel.custom_info_get(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CustomerInfoResEntity>() {
                    @Override
                    public void call(CustomerInfoResEntity result) {
                        handlerResult("custom_info_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("custom_info_get"))
        );
    }

    /**
     * Paged goods list for one customer. type goes to the model and sets the empty-data threshold.
     */
    @Override
    public void custom_goods_ls_get(String customerid, int type, int pfrom, int pnum) {
        mRxManager.add(mModel.custom_goods_ls_get(context, customerid, type, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Custom_goods_lsResEntity>() {
                    @Override
                    public void call(Custom_goods_lsResEntity result) {
                        parseApiResult("custom_goods_ls_get", result, result.getData(), result.getStatus(), type, result.getMsg());
                    }
                }, new ExceptionAction("custom_goods_ls_get"))
        );
    }

    /**
     * Paged amount history. The five-argument parseApiResult turns an empty list into loadNoData.
     */
    @Override
    public void custom_amount_ls_get(String customerid, int pfrom, int pnum) {
        mRxManager.add(mModel.custom_amount_ls_get(context, customerid, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Custom_amount_lsResEntity>() {
                    @Override
                    public void call(Custom_amount_lsResEntity result) {
                        parseApiResult("custom_amount_ls_get:", result, result.getData(), result.getStatus(), result.getMsg());
                    }
                }, new ExceptionAction("custom_amount_ls_get"))
        );
    }

    /**
     * Records a customer receipt of money with payment id and note.
     */
    @Override
    public void custom_rece_save_get(String customerid, String payid, String money, String txt) {
        mRxManager.add(mModel.custom_rece_save_get(context, customerid, payid, money, txt)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        handlerResult("custom_rece_save_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("custom_rece_save_get"))
        );
    }

    /**
     * Paged receipt list; an empty list gives loadNoData.
     */
    @Override
    public void custom_rece_ls_get(String customerid, int pfrom, int pnum) {
        mRxManager.add(mModel.custom_rece_ls_get(context, customerid, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Custom_rece_lsResEntity>() {
                    @Override
                    public void call(Custom_rece_lsResEntity result) {
                        parseApiResult("custom_rece_ls_get:", result, result.getData(), result.getStatus(), result.getMsg());
                    }
                }, new ExceptionAction("custom_rece_ls_get"))
        );
    }

    /**
     * Paged order or receipt list selected by act. type is sent, stamped on the result and used as
     * the threshold.
     */
    @Override
    public void custom_order_rece_ls_get(String customerid, String act, int type, int pfrom, int pnum) {
        mRxManager.add(mModel.custom_order_rece_ls_get(context, customerid, act, type, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Custom_order_rece_lsResEntity>() {
                    @Override
                    public void call(Custom_order_rece_lsResEntity result) {
                        result.setType(type);
                        parseApiResult("custom_order_rece_ls_get:", result, result.getData(), result.getStatus(), type, result.getMsg());
                    }
                }, new ExceptionAction("custom_order_rece_ls_get"))
        );
    }

    /**
     * Paged customer order list; type is not stamped on the result but decides what an empty list
     * means.
     */
    @Override
    public void custom_order_ls_get(String customerid, int type, int pfrom, int pnum) {
        mRxManager.add(mModel.custom_order_ls_get(context, customerid, type, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Custom_order_lsResEntity>() {
                    @Override
                    public void call(Custom_order_lsResEntity result) {
                        parseApiResult("custom_order_ls_get:", result, result.getData(), result.getStatus(), type, result.getMsg());
                    }
                }, new ExceptionAction("custom_order_ls_get"))
        );
    }

    /**
     * Paged customer bill list; an empty list gives loadNoData.
     */
    @Override
    public void custom_bill_ls_get(String customerid, int pfrom, int pnum) {
        mRxManager.add(mModel.custom_bill_ls_get(context, customerid, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Custom_bill_lsResEntity>() {
                    @Override
                    public void call(Custom_bill_lsResEntity result) {
                        parseApiResult("custom_bill_ls_get:", result, result.getData(), result.getStatus(), result.getMsg());
                    }
                }, new ExceptionAction("custom_bill_ls_get"))
        );
    }

    /**
     * Bill detail by id through handlerResult.
     */
    @Override
    public void custom_bill_info_get(String id) {
        mRxManager.add(mModel.custom_bill_info_get(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Custom_bill_infoResEntity>() {
                    @Override
                    public void call(Custom_bill_infoResEntity result) {
                        handlerResult("custom_bill_info_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("custom_bill_info_get"))
        );
    }

    /**
     * Saves the order cart and tags the result with type.
     */
    @Override
    public void order_cart_save_post(OrderCartSaveReqEntity entity, int type) {
        mRxManager.add(mModel.order_cart_save_post(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("order_cart_save_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("order_cart_save_post"))
        );
    }

    /**
     * Cart contents; an empty data field gives loadNoData.
     */
    @Override
    public void order_cart_info_get() {
        mRxManager.add(mModel.order_cart_info_get(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderCartInfoResEntity>() {
                    @Override
                    public void call(OrderCartInfoResEntity result) {
                        parseApiResult("order_cart_info_get:", result, result.getData(), result.getStatus(), result.getMsg());
                    }
                }, new ExceptionAction("order_cart_info_get"))
        );
    }

    /**
     * Cart contents with the offsale_do flag sent to the model. The lambda does the same as the
     * anonymous Action1 classes elsewhere.
     */
    @Override
    public void getSaleCartInfoNoOffSale(String offsale_do) {
        mRxManager.add(mModel.getSaleCartInfoNoOffSale(context, offsale_do)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> parseApiResult("getSaleCartInfoNoOffSale:", result, result.getData(), result.getStatus(), result.getMsg()), new ExceptionAction("getSaleCartInfoNoOffSale"))
        );
    }

    /**
     * Silent cart reload whose caller's type goes into setLocalType, not setType.
     */
    @Override
    public void order_cart_info_get_2(int type) {
        mRxManager.add(mModel.order_cart_info_get(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderCartInfoResEntity>() {
                    @Override
                    public void call(OrderCartInfoResEntity result) {
                        result.setLocalType(type);
                        handlerResult("order_cart_info_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("order_cart_info_get"))
        );
    }

    /**
     * Sale settings; an empty data field gives loadNoData.
     */
    @Override
    public void order_setting_sell_get() {
        mRxManager.add(mModel.order_setting_sell_get(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderSettingSellResEntity>() {
                    @Override
                    public void call(OrderSettingSellResEntity result) {
                        parseApiResult("order_setting_sell_get:", result, result.getData(), result.getStatus(), result.getMsg());
                    }
                }, new ExceptionAction("order_setting_sell_get"))
        );
    }

    /**
     * Loads goods data for editing by goods id.
     */
    @Override
    public void goods_edit_goods_get(String goods_id) {
        mRxManager.add(mModel.goods_edit_goods_get(context, goods_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsEditResEntity>() {
                    @Override
                    public void call(GoodsEditResEntity result) {
                        handlerResult("goods_edit_goods_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("goods_edit_goods_get"))
        );
    }

    /**
     * Deletes goods by id. The result is always tagged 6.
     */
    @Override
    public void del_goods_get(String goods_id) {
        mRxManager.add(mModel.del_goods_get(context, goods_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(6);
                        handlerResult("del_goods_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("del_goods_get"))
        );
    }

    /**
     * Adds an order. type is only the client-side tag on the result.
     */
    @Override
    public void order_add_post(OrderAddResEntity entity, int type) {
        mRxManager.add(mModel.order_add_post(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult("order_add_post:", result, result.getStatus());
                    }
                }, new ExceptionAction("order_add_post"))
        );
    }

    /**
     * action, not is_draft_edit, becomes the tag on the result; is_draft_edit and act go only to
     * the model.
     */
    @Override
    public void save_goods_draft(String fields, Object fields_value, String act, int is_draft_edit, final int action) {
        mRxManager.add(mModel.save_goods_draft(context, fields, fields_value, act, is_draft_edit)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(action);
                        handlerResult("save_goods_draft:", result, result.getStatus());
                    }
                }, new ExceptionAction("save_goods_draft"))
        );
    }

    /**
     * Cloud store list through handlerResult.
     */
    @Override
    public void yunshop_ls_get() {
        mRxManager.add(mModel.yunshop_ls_get(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CloudStoreListResEntity>() {
                    @Override
                    public void call(CloudStoreListResEntity result) {
                        handlerResult("yunshop_ls_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("yunshop_ls_get"))
        );
    }

    /**
     * Paged customer search by keyword. type goes to the model and is the empty-data threshold.
     */
    @Override
    public void search(String kw, int type, int pfrom, int pnum) {
        mRxManager.add(mModel.search(context, kw, type, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OutOrderSearchCustomersEntity>() {
                    @Override
                    public void call(OutOrderSearchCustomersEntity result) {
                        parseApiResult("search", result, result.getData(), result.getStatus(), type, result.getMsg());
                    }
                }, new ExceptionAction("search"))
        );
    }

    /**
     * has_stock goes to the model and is also parseApiResult's threshold, so with a value at or
     * below 1000 an empty product list gives onRequestError(msg).
     */
    @Override
    public void searchProduct(String kw, String barcode, String customerid, int has_stock, int pfrom, int pnum) {
        mRxManager.add(mModel.searchProduct(context, kw, barcode, customerid, has_stock, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OutOrderSearchProductsEntity>() {
                    @Override
                    public void call(OutOrderSearchProductsEntity result) {
                        parseApiResult("searchProduct", result, result.getData(), result.getStatus(), has_stock, result.getMsg());
                    }
                }, new ExceptionAction("searchProduct"))
        );
    }

    /**
     * Its label has no trailing colon, unlike most; the label is only used in the log.
     */
    @Override
    public void order_ucp_ls_get(String md, String ch) {
        mRxManager.add(mModel.order_ucp_ls_get(context, md, ch)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderUcpLsResEntity>() {
                    @Override
                    public void call(OrderUcpLsResEntity result) {
                        handlerResult("order_ucp_ls_get", result, result.getStatus());
                    }
                }, new ExceptionAction("order_ucp_ls_get"))
        );
    }

    /**
     * Fetches upload credentials. handlerResult2 gives only loadData on status 1, without
     * onRequestEnd.
     */
    @Override
    public void ali_sts_get(String act) {
        mRxManager.add(mModel.ali_sts_get(context, act)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OssStsConfigEntity>() {
                    @Override
                    public void call(OssStsConfigEntity result) {
                        handlerResult2("ali_sts_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("ali_sts_get"))
        );
    }

    /**
     * Same request as ali_sts_get, but the result is tagged with type so two credential requests
     * can be told apart.
     */
    @Override
    public void ali_sts_get2(String act, final int type) {
        mRxManager.add(mModel.ali_sts_get(context, act)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OssStsConfigEntity>() {
                    @Override
                    public void call(OssStsConfigEntity result) {
                        result.setType(type);
                        handlerResult2("ali_sts_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("ali_sts_get"))
        );
    }

    /**
     * Updates a cloud-shop banner. handlerResult2 dispatches it, so a 2000 status gives loadNoData
     * here.
     */
    @Override
    public void editCloudShopBanner(String cloudShopBanner, String id, int type) {
        mRxManager.add(mModel.editCloudShopBanner(context, cloudShopBanner, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        handlerResult2("editCloudShopBanner:", result, result.getStatus());
                    }
                }, new ExceptionAction("editCloudShopBanner"))
        );
    }

    /**
     * Cloud-shop info as a plain BaseEntity. The tagged result goes through parseApiResult with
     * type as the threshold.
     */
    @Override
    public void getCloudShopInfo(String id, int type) {
        mRxManager.add(mModel.getCloudShopInfo(context, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity result) {
                        result.setType(type);
                        parseApiResult("getCloudShopInfo:", result, result.getData(), result.getStatus(), type, result.getMsg());
                    }
                }, new ExceptionAction("getCloudShopInfo"))
        );
    }

    /**
     * Asks the model for the order total from amount, discount rate and the zero value, then tags
     * the result.
     */
    @Override
    public void order_count_get(String amount, String discount_r, String zero, int type) {
        mRxManager.add(mModel.order_count_get(context, amount, discount_r, zero)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderCountResEntity>() {
                    @Override
                    public void call(OrderCountResEntity result) {
                        // type stays on the client; only amount, discount_r and zero reach the
                        // model.
                        result.setType(type);
                        handlerResult("order_count_get:", result, result.getStatus());
                    }
                }, new ExceptionAction("order_count_get"))
        );
    }

    /**
     * api   接口名
     * data  数据
     * msg   提示信息
     * status   状态码
     * type   大于1000时，无数据回调loadNoData，否则回调onRequestError
     */
    public void parseApiResult(String api, Object value, Object data, int status, int type,String msg) {
        // Runs before the null check, so even an ignored value closes the loading state.
        mView.onRequestEnd();
        // A null value or the empty string gets no view callback and no log; the request ends
        // after onRequestEnd alone.
        if (value==null||"".equals(value)) {
            return;
        }
        if (status == 1) {
            // data.equals("") catches an empty-string data field as well as null. An empty list
            // object is not caught here and goes to loadData.
            if (data!=null && !data.equals("")){
                mView.loadData(value);
            }else {
                // Example: status 1, data null, type 3 gives onRequestError(msg); type 3000 gives
                // loadNoData(value).
                if (type > 1000){
                    mView.loadNoData(value);
                }else {
                    mView.onRequestError(msg);
                }
            }
        } else if (status == 2000 || status == -2000) {
            mView.loadData(value);//返回2000时也回调加载数据方法，而不是加载失败
            // Uses the presenter's context field, after the view has the value.
            MyApplication.setRightsV(context);
        } else if (status == -1000) {
            MyApplication.toLoginOut(context);
        } else {
            // Failed statuses give only onRequestError, with no toast and no loadNoData, unlike
            // handlerResult.
            mView.onRequestError(msg);
        }
    }
    /**
     * Five-argument form with no threshold: on status 1 an empty data field always gives
     * loadNoData.
     */
    public void parseApiResult(String api, Object value, Object data, int status, String msg) {
        mView.onRequestEnd();
        if (value==null||"".equals(value)) {
            return;
        }
        if (status == 1) {
            if (data!=null && !data.equals("")){
                mView.loadData(value);
            }else {
                mView.loadNoData(value);
            }
        } else if (status == 2000 || status == -2000) {
            mView.loadData(value);//返回2000时也回调加载数据方法，而不是加载失败
            MyApplication.setRightsV(context);
        } else if (status == -1000) {
            MyApplication.toLoginOut(context);
        } else {
            // Exact label match: only a result labelled "getBrand_lsr:" skips onRequestError, so
            // changing that caller's label changes what the user sees.
            if (!api.equals("getBrand_lsr:"))
            mView.onRequestError(msg);
        }
        // Reached only for a non-null value; Gson writes the value as compact JSON into the log.
        KLog.i(api+"=xiao=> "+new Gson().toJson(value)+" <=");
    }

    /**
     * 用于把bean转成其他bean类
     */
    public <T> T toBean(Class cls, Object value) {
        // Copies between bean types by serializing value and parsing it as cls. Fields missing in
        // value keep cls's defaults, and T is unchecked, so a mismatch fails only at the caller's
        // assignment.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(value);
        return (T) gson.fromJson(jsonStr, cls);
    }

    /**
     * 异常及错误处理类
     */
    public class ExceptionAction implements Action1<Throwable> {
        /**
         * Label used only in the log line below.
         */
        private String api = "";

        public ExceptionAction(String api) {
            this.api = api;
        }

        @Override
        public void call(Throwable throwable) {
            // Closes the loading state before deciding which error to report.
            mView.onRequestEnd();

            KLog.i(this.api + ",throwable= " + throwable.toString());
            // NoNetworkException and ConnectException both go to onInternetError.
            if (throwable instanceof NoNetworkException) {
                mView.onInternetError();

            } else if (throwable instanceof ConnectException) {
                mView.onInternetError();
            } else if (throwable instanceof SSLException) {
                mView.onRequestError("暂无网络(007)");
            } else if (throwable instanceof HttpException) {
                // Only an HttpException whose text contains "Server" produces a message; any other
                // HTTP failure ends with onRequestEnd alone.
                if (throwable.toString().contains("Server")) {
                    mView.onRequestError("后台服务出错了");
                }
            } else {
                // Everything else, including UnknownHostException and JSON parse errors, gets the
                // generic message.
                mView.onRequestError("发生错误了");
            }
        }
    }

    /**
     * 异常及错误处理类
     */
    public class CommonActionThrowable implements Action1<Throwable> {
        /**
         * Request label for the error log.
         */
        String api = "";
        /**
         * Stored from the constructor: the url for execPostBody, empty for execPostBody2.
         */
        String params = "";

        public CommonActionThrowable(String api, String params) {
            this.api = api;
            this.params = params;
        }

        @Override
        public void call(Throwable throwable) {
            mView.onRequestEnd();

            // Logged at error level, unlike ExceptionAction's info-level log.
            KLog.e(this.api + ",throwable= " + throwable.toString());

            // Every branch below assigns msg, and the same text goes to the view and to the toast.
            String msg = "";
            if (throwable instanceof NoNetworkException) {
                msg = "网络断开了";
                mView.onRequestError("网络断开了");
            } else if (throwable instanceof UnknownHostException) {
                msg = "未知域名";
                mView.onRequestError("未知域名");
            } else if (throwable instanceof ConnectException) {
                msg = "网络连接失败";
                mView.onRequestError("网络连接失败");
            } else if (throwable instanceof SSLException) {
                msg = "暂无网络";
                mView.onRequestError("暂无网络");
            } else if (throwable instanceof HttpException) {
                msg = "后台发生错误";
                mView.onRequestError("后台发生错误");
            } else if (throwable instanceof JsonSyntaxException) {
                msg = "请求失败啦(0001)";
                mView.onRequestError("请求失败啦(0001)");
            } else if (throwable instanceof NullPointerException) {
                msg = "对象为空";
                mView.onRequestError("对象为空");
            } else {
                msg = "访问错误";
                mView.onRequestError("访问错误");
            }

            // msg is never left empty by the branches above, so a toast always follows
            // onRequestError.
            if (CommonUtils.isNotEmptyStr(msg)) {
                ToastUtil.error(msg);
            }

        }
    }

    /**
     * 请求前的处理类
     */
    public class StartAction implements Action0 {
        /**
         * Shows the loading state with an empty message when a subscription starts.
         */
        @Override
        public void call() {
            mView.onRequestStart("");
        }
    }

    /**
     * Start hook that does nothing, for requests that should not show the loading state.
     */
    public class StartAction2 implements Action0 {
        @Override
        public void call() {
        }
    }

    /**
     * 常见处理类
     * String api   接口名
     * int type   大于1000且无数据时回调loadNoData
     */
    public class CommonAction1 implements Action1<BaseEntity> {
        /**
         * Label copied onto the entity and printed in the log.
         */
        String api;
        /**
         * Copied onto the entity and used as the empty-data threshold.
         */
        int type;

        public CommonAction1(String api, int type) {
            this.api = api;
            this.type = type;
        }

        @Override
        public void call(BaseEntity result) {
            // api and type are stamped before any view callback so loadData sees them.
            result.setApi(api);
            result.setType(type);
            mView.onRequestEnd();
            // Unlike parseApiResult, empty data with type at or below 1000 still gives loadData.
            // For example, type 2 with null data gives loadData, while type 1001 gives loadNoData.
            if (result.getStatus() == 1) {
                if (result.getData() != null && !result.getData().equals("")){
                    mView.loadData(result);
                }else {
                    if (type > 1000){
                        mView.loadNoData(result);
                    }else {
                        mView.loadData(result);
                    }
                }
            } else if (result.getStatus() == 2000) {
                mView.loadData(result);
                MyApplication.setRightsV(context);
            } else if (result.getStatus() == -1000) {
                // Logout with no view data callback; onRequestEnd has already run.
                MyApplication.toLoginOut(context);
            } else {
                // Failed statuses show only the server msg through onRequestError, with no toast.
                mView.onRequestError(result.getMsg());
            }

            Gson gson = new Gson();
            try {
                // Logged after dispatch; the result is never null here because setApi has already
                // been called on it.
                JSONObject jsonObject = new JSONObject(gson.toJson(result));
                KLog.i("请求的API:\n" + api + ":" + "   结果:\n" + jsonObject.toString(4));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
