/*
 * Sends the stock and purchasing requests through the model on an IO thread and hands each reply
 * back to the view on the Android main thread. Every public request method follows the same path:
 * start the view's loading state, call mModel, then pass the reply entity to one of two
 * parseApiResult overloads. parseApiResult picks a view callback (loadData, loadNoData or
 * onRequestError) from the status code and data, handles the 2000 and -1000 statuses through
 * MyApplication, and logs the reply as JSON. Failures go to ExceptionAction, which turns the
 * exception type into a message for the view and a toast. toBean and parseJsonArray convert
 * loosely typed reply data into typed beans by round-tripping it through Gson.
 */
package com.landanex.aimi.business.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.request.order.OrderActResEntity;
import com.landanex.aimi.business.bean.request.stock.StockOrderCountReq;
import com.landanex.aimi.business.bean.request.stock.bills.StockOrderLsReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderAddResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.common.ParameterizedTypeImpl;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.shared.network.NoNetworkException;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Uses mModel, mView, mRxManager and context from the StockContract.Presenter base. Each
 * subscription is added to mRxManager, and every callback is expected to run on the main thread.
 */
public class StockPresenter extends StockContract.Presenter {

    private static final String TAG = StockPresenter.class.getSimpleName();

    @Override
    public void purchaseSettingSellGet() {
        // The two subscribeOn calls do different jobs in RxJava 1. Subscription travels upstream,
        // so the outer subscribeOn(mainThread) makes StartAction run on the main thread. The inner
        // subscribeOn(io) then moves the model's request onto an IO thread, and
        // observeOn(mainThread) brings the result back for the view. Every request method below
        // uses this same chain.
        mRxManager.add(mModel.purchaseSettingSellGet(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Uses the five-argument parseApiResult, so a success reply whose data is null
                    // or an empty string reaches the view through loadNoData rather than loadData.
                    parseApiResult("/cg/order/setting_sell?", entity, entity.getData(), entity.getStatus(), entity.getMsg());
                }, new ExceptionAction("/cg/order/setting_sell?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseCartInfoGet() {
        mRxManager.add(mModel.purchaseCartInfoGet(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/cg/order/cart_info?", entity, entity.getData(), entity.getStatus(), entity.getMsg());
                }, new ExceptionAction("/cg/order/cart_info?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseCartInfoGet(String offsale_do) {
        // Same endpoint and logging label as the no-argument overload; the only difference is that
        // offsale_do is passed to the model.
        mRxManager.add(mModel.purchaseCartInfoGet(context, offsale_do)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/cg/order/cart_info?", entity, entity.getData(), entity.getStatus(), entity.getMsg());
                }, new ExceptionAction("/cg/order/cart_info?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseCartInfoGet(int localType) {
        // Makes the same model call as the no-argument overload. The only difference is the
        // localType stamp, which lets the view tell which caller the reply belongs to.
        mRxManager.add(mModel.purchaseCartInfoGet(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Set before parsing, so the entity the view receives already carries
                    // localType.
                    entity.setLocalType(localType);
                    parseApiResult("/cg/order/cart_info?", entity, entity.getData(), entity.getStatus(), entity.getMsg());
                }, new ExceptionAction("/cg/order/cart_info?")) //处理异常和错误
        );
    }

    @Override
    public void goodsListGet(String is_stock, String catid, int pfrom, int pnum,
                             int page, String attention, String brand, String storeid, String onsale_yd) {
        mRxManager.add(mModel.goodsListGet(context, is_stock, catid, pfrom, pnum, page, attention, brand, storeid, onsale_yd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // REQUEST_NO_DATA_TYPE is passed as the type threshold. Whether an empty
                    // success reply becomes loadNoData therefore depends on that constant being
                    // greater than 1000.
                    parseApiResult("/goodsinfo/goods_list?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/goodsinfo/goods_list?")) //处理异常和错误
        );
    }

    @Override
    public void brandLsrGet(Context context) {
        // The context parameter goes only to the model call. parseApiResult and its MyApplication
        // calls still use the presenter's own context field.
        mRxManager.add(mModel.brandLsrGet(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/gdpre/brand_lsr?", entity, entity.getData(), entity.getStatus(), entity.getMsg());
                }, new ExceptionAction("/gdpre/brand_lsr?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseSpecUnitGet(Context context, String goodsId, String suppid, String ch) {
        mRxManager.add(mModel.purchaseSpecUnitGet(context, goodsId, suppid, ch)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // 999 is not greater than 1000, so an empty success reply still goes to
                    // loadData. The view must then handle null or empty data itself.
                    parseApiResult("/goodsinfo/goods_spec?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), 999);
                }, new ExceptionAction("/goodsinfo/goods_spec?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseGdPriceGet(Context context, String type_od, String gdid, String suppid, String unitid, String specid) {
        mRxManager.add(mModel.purchaseGdPriceGet(context, type_od, gdid, suppid, unitid, specid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/cg/order/gd_price?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), 999);
                }, new ExceptionAction("/cg/order/gd_price?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseCartSave(Context context, PurchaseOrderCartSaveReqEntity entity, int type) {
        mRxManager.add(mModel.purchaseCartSave(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity1 -> {
                    // The caller's type and the endpoint path are stamped on the reply so one view
                    // callback can tell which save request it answers.
                    entity1.setType(type);
                    entity1.setApi("/cg/order/cart_save?");
                    parseApiResult("/cg/order/cart_save?", entity1, entity1.getData(), entity1.getStatus(), entity1.getMsg(), 999);
                }, new ExceptionAction("/cg/order/cart_save?")) //处理异常和错误
        );
    }

    @Override
    public void providersGet(Context context, String typeid, String uid_cp, String group, String orderby,
                             int page, int pFrom, String pNum) {
        mRxManager.add(mModel.providersGet(context, typeid, uid_cp, group, orderby, page, pFrom, pNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/cg/supp/supp_ls?", entity, entity.getData(), entity.getStatus(), entity.getMsg());
                }, new ExceptionAction("/cg/supp/supp_ls?")) //处理异常和错误
        );
    }

    @Override
    public void providerOrderGdGet(String type, String odid, String gdid) {
        mRxManager.add(mModel.providerOrderGdGet(context, type, odid, gdid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/cg/supp/order_gd?", entity, entity.getData(), entity.getStatus(), entity.getMsg());
                }, new ExceptionAction("/cg/supp/order_gd?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseOrderCheckout() {
        mRxManager.add(mModel.purchaseOrderCheckout(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/cg/order/order_checkout?", entity, entity.getData(), entity.getStatus(), entity.getMsg());
                }, new ExceptionAction("/cg/order/order_checkout?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseOrderAddCommit(PurchaseOrderAddResEntity entity, int type) {
        // Same tagging pattern as the cart save: type and api are set on the reply before it
        // reaches the view, and 999 keeps empty success data on the loadData path.
        mRxManager.add(mModel.purchaseOrderAddCommit(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity1 -> {
                    entity1.setType(type);
                    entity1.setApi("/cg/order/order_add?");
                    parseApiResult("/cg/order/order_add?", entity1, entity1.getData(), entity1.getStatus(), entity1.getMsg(), 999);
                }, new ExceptionAction("/cg/order/order_add?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseOrderCount(String amount, String discount_r, String zero, int type) {
        // This string overload parses with the five-argument form, so empty data goes to
        // loadNoData. The StockOrderCountReq overload passes 999, so the same empty reply would go
        // to loadData there.
        mRxManager.add(mModel.purchaseOrderCount(context, amount, discount_r, zero)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    entity.setType(type);
                    entity.setApi("/cg/order/order_count?");
                    parseApiResult("/cg/order/order_count?", entity, entity.getData(), entity.getStatus(), entity.getMsg());
                }, new ExceptionAction("/cg/order/order_count?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseOrderCount(StockOrderCountReq req, int type) {
        mRxManager.add(mModel.purchaseOrderCount(context, req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    entity.setType(type);
                    entity.setApi("/cg/order/order_count?");
                    // 999 keeps an empty success reply on loadData, unlike the string-argument
                    // overload above.
                    parseApiResult("/cg/order/order_count?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), 999);
                }, new ExceptionAction("/cg/order/order_count?")) //处理异常和错误
        );
    }

    @Override
    public void shopLsGet(String is_sell, String status) {
        mRxManager.add(mModel.shopLsGet(context, is_sell, status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/company/shop_ls?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), 999);
                }, new ExceptionAction("/company/shop_ls?")) //处理异常和错误
        );
    }

    @Override
    public void ali_sts_get(String act) {
        mRxManager.add(mModel.ali_sts_get(context, act)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OssStsConfigEntity>() {
                    @Override
                    public void call(OssStsConfigEntity entity) {
                        // The api argument here is the label "ali_sts_get", not a path. The
                        // six-argument parseApiResult matches that label and returns before
                        // logging. The type threshold comes from the entity as built by the model.
                        parseApiResult("ali_sts_get", entity, entity.getData(), entity.getStatus(), entity.getMsg(), entity.getType());
                    }
                }, new ExceptionAction("ali_sts_get")) //处理异常和错误
        );
    }

    @Override
    public void execUrl(String url, int type) {
        mRxManager.add(mModel.execUrl(context, url, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        // The api field holds the caller's type as text, for example type 7 gives
                        // "7". The url itself is used only as the logging and error label.
                        entity.setApi(type + "");
                        entity.setType(type);
                        parseApiResult(url, entity, entity.getData(), entity.getStatus(), entity.getMsg(), entity.getType());
                    }
                }, new ExceptionAction(url)) //处理异常和错误
        );
    }

    @Override
    public void execPostEntity(String url, Object object, int type) {
        mRxManager.add(mModel.execPostEntity(context, url, object, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        // Because type is set first, entity.getType() in the next call is the
                        // caller's type, which also acts as the empty-data threshold.
                        entity.setType(type);
                        parseApiResult(url, entity, entity.getData(), entity.getStatus(), entity.getMsg(), entity.getType());
                    }
                }, new ExceptionAction(url)) //处理异常和错误
        );
    }

    @Override
    public void purchaseBuyRecordLsGet(String type, String suppid, int pfrom, String pnum) {
        mRxManager.add(mModel.purchaseBuyRecordLsGet(context, type, suppid, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/cg/order/order_spec_ls?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/cg/order/order_spec_ls?")) //处理异常和错误
        );
    }

    @Override
    public void searchProduct(String kw, String barcode, String suppid, int is_archive, int pfrom, int pnum) {
        mRxManager.add(mModel.searchProduct(context, kw, barcode, suppid, is_archive, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // is_archive doubles as the empty-data threshold. For example, is_archive 0 or
                    // 1 is not above 1000, so an empty result still goes to loadData.
                    parseApiResult("/search/cg_goods?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), is_archive);
                }, new ExceptionAction("/search/cg_goods?")) //处理异常和错误
        );
    }

    @Override
    public void searchProvider(String kw, int page, int pfrom, int pnum) {
        mRxManager.add(mModel.searchProvider(context, kw, page, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // page is the threshold. For example, page 1 sends an empty result to
                    // loadData; only a page number above 1000 would give loadNoData.
                    parseApiResult("/search/supp?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), page);
                }, new ExceptionAction("/search/supp?")) //处理异常和错误
        );
    }

    @Override
    public void getStockLs(String status) {
        mRxManager.add(mModel.getStockLs(context, status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/ck/store/store_cls?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/ck/store/store_cls?")) //处理异常和错误
        );
    }

    @Override
    public void getHandlerLs(String md, String ch) {
        mRxManager.add(mModel.getHandlerLs(context, md, ch)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/company/ucp_ls?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/company/ucp_ls?")) //处理异常和错误
        );
    }

    @Override
    public void getOrderLs(StockOrderLsReqEntity entity) {
        mRxManager.add(mModel.getOrderLs(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity1 -> {
                    parseApiResult("/cg/order/order_ls?", entity1, entity1.getData(), entity1.getStatus(), entity1.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/cg/order/order_ls?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseOrderCopy(OrderActResEntity entity, int t_type) {
        mRxManager.add(mModel.purchaseOrderCopy(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity1 -> {
                    // t_type is both stamped on the reply and used as the empty-data threshold in
                    // parseApiResult.
                    entity1.setType(t_type);
                    entity1.setApi("/cg/order/order_copy?");
                    parseApiResult("/cg/order/order_copy?", entity1, entity1.getData(), entity1.getStatus(), entity1.getMsg(), t_type);
                }, new ExceptionAction("/cg/order/order_copy?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseOrderInfoGet(String odid, String type, String odno) {
        mRxManager.add(mModel.purchaseOrderInfoGet(context, odid, type, odno)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/cg/order/order_info?", entity, entity.getData(), entity.getStatus(), entity.getMsg());
                }, new ExceptionAction("/cg/order/order_info?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseOrderAct(String odid, String type, String act, String storeid, int t_type) {
        mRxManager.add(mModel.purchaseOrderAct(context, odid, type, act, storeid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    entity.setType(t_type);
                    // This overload passes 999 while the entity overload passes t_type. In both, a
                    // non-success status goes to loadNoData because parseApiResult special-cases
                    // the order_act path.
                    parseApiResult("/cg/order/order_act?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), 999);
                }, new ExceptionAction("/cg/order/order_act?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseOrderAct(OrderActResEntity entity, int t_type) {
        mRxManager.add(mModel.purchaseOrderAct(context, entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity1 -> {
                    entity1.setType(t_type);
                    entity1.setApi("/cg/order/order_act?");
                    parseApiResult("/cg/order/order_act?", entity1, entity1.getData(), entity1.getStatus(), entity1.getMsg(), t_type);
                }, new ExceptionAction("/cg/order/order_act?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseOrderBillGet(String type, String odid, String pfrom, String pnum) {
        mRxManager.add(mModel.purchaseOrderBillGet(context, type, odid, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/cg/order/order_bill?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/cg/order/order_bill?")) //处理异常和错误
        );
    }

    @Override
    public void purchaseOrderAlogLsGet(String type, String odid, String pfrom, String pnum) {
        mRxManager.add(mModel.purchaseOrderAlogLsGet(context, type, odid, pfrom, pnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    parseApiResult("/cg/order/order_alog_ls?", entity, entity.getData(), entity.getStatus(), entity.getMsg(), MyConstants.REQUEST_NO_DATA_TYPE);
                }, new ExceptionAction("/cg/order/order_alog_ls?")) //处理异常和错误
        );
    }

    @Override
    public void getGoodsDetailInfo(String goods_id) {
        mRxManager.add(mModel.getGoodsDetailInfo(context, goods_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // The five-argument parser special-cases this path. A status of -1 gives
                    // loadNoData, and any other failing status that is not 2000 or -1000 reaches
                    // no view callback except onRequestEnd.
                    parseApiResult("/goodsinfo/goods_detail?", entity, entity.getData(), entity.getStatus(), entity.getMsg());
                }, new ExceptionAction("/goodsinfo/goods_detail?")) //处理异常和错误
        );
    }

    @Override
    public void printDo(String odid, String type, String type12, String storeid) {
        mRxManager.add(mModel.printDo(context, odid, type, type12, storeid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // The api is set so the view can recognise the print reply among other
                    // loadData calls.
                    entity.setApi("/comm/print_do?");
                    parseApiResult("/comm/print_do?", entity, entity.getData(), entity.getStatus(), entity.getMsg());
                }, new ExceptionAction("/comm/print_do?")) //处理异常和错误
        );
    }

    //定义处理接口返回默认方法
    public void parseApiResult(String api, Object entity, Object data, int state, String message, int type) {
        // Called first on every path, so the loading state ends before any data, error or logout
        // handling.
        mView.onRequestEnd();
        // A status of 1 means success. Any other value is checked against 2000, -1000 and the
        // path-specific error rules below.
        if (state == 1) {
            // An empty string counts as missing data just like null. Any other value, including an
            // empty list or an empty object, counts as data and goes to loadData.
            if (data == null || (data.equals(""))) {
                // The threshold is strict. For example, type 1001 sends empty data to loadNoData,
                // but 999 or 1000 send it to loadData.
                if (type > 1000) {
                    mView.loadNoData(entity);
                } else {
                    mView.loadData(entity);
                }
            } else {
                mView.loadData(entity);
            }

        } else if (Math.abs(state) == 2000) {
            // Reached for status 2000 or -2000. The entity is still delivered as data, and
            // MyApplication.setRightsV is called with the presenter's context.
            mView.loadData(entity);
            MyApplication.setRightsV(context);
        } else if (state == -1000) {
            // A -1000 status reaches no view callback besides onRequestEnd; handling goes to
            // MyApplication.toLoginOut.
            MyApplication.toLoginOut(context);
        } else {
            // For the order_act path a failing status becomes loadNoData with the entity, so the
            // view can read the reply's own type and message. Every other path shows the server
            // message through onRequestError.
            if (api.equals("/cg/order/order_act?")) {
                mView.loadNoData(entity);
            } else {
                mView.onRequestError(message);
            }
        }
        // STS credentials are not written to the log
        if ("ali_sts_get".equals(api)) {
            return;
        }
        // Logs each reply twice: once as compact Gson JSON, and once re-parsed and indented with
        // four spaces for readability.
        Gson gson = new Gson();
        KLog.i(api + "=xiao=> " + gson.toJson(entity) + "<=");
        try {
            // JSONObject accepts only a JSON object. If the entity serialises to something else,
            // for example "null" when the entity is null, the JSONException is caught and only its
            // stack trace is printed.
            String resultM = new JSONObject(gson.toJson(entity)).toString(4);
            KLog.i(api + "=xiao-string=> " + resultM);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //定义处理接口返回默认方法
    public void parseApiResult(String api, Object entity, Object data, int state, String message) {
        // Same flow as the six-argument version, except that empty success data always goes to
        // loadNoData and the logging is never skipped.
        mView.onRequestEnd();
        if (state == 1) {
            if (data == null || (data.equals(""))) {
                // With no type threshold, a success reply whose data is null or an empty string
                // always goes to loadNoData.
                mView.loadNoData(entity);
            } else {
                mView.loadData(entity);
            }

        } else if (Math.abs(state) == 2000) {
            mView.loadData(entity);
            MyApplication.setRightsV(context);
        } else if (state == -1000) {
            MyApplication.toLoginOut(context);
        } else {
            // For goods detail, only status -1 reaches the view as loadNoData. Other failures show
            // no error, unlike every other path here.
            if (api.equals("/goodsinfo/goods_detail?")) {
                if (state == -1) {
                    mView.loadNoData(entity);
                }
            } else {
                mView.onRequestError(message);
            }

        }
        Gson gson = new Gson();
        KLog.i(api + "=xiao=> " + gson.toJson(entity) + "<=");
        try {
            String resultM = new JSONObject(gson.toJson(entity)).toString(4);
            KLog.i(api + "=xiao-string=> " + resultM);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * One instance is created per request and keeps that request's api label for logging. It is an
     * inner class, so it reports through the enclosing presenter's mView. RxJava 1 also routes
     * exceptions thrown inside a success lambda here, which is why a NullPointerException branch
     * exists.
     */
    public class ExceptionAction implements Action1<Throwable> {
        private String api;

        public ExceptionAction(String api) {
            this.api = api;
        }

        @Override
        public void call(Throwable throwable) {
            // Ends the loading state before the error is reported, mirroring parseApiResult.
            mView.onRequestEnd();
            String errString;
            KLog.i(api + ",throwable= " + throwable.toString());
            // Each exception type maps to one fixed user-facing message. The first matching
            // instanceof check wins, and anything unmatched falls to the final generic message.
            if (throwable instanceof NoNetworkException) {
                errString = "网络断开了";
                mView.onRequestError("网络断开了");
            } else if (throwable instanceof java.net.UnknownHostException) {
                errString = "未知域名";
                mView.onRequestError("未知域名");
            } else if (throwable instanceof java.net.ConnectException) {
                errString = "网络连接失败";
                mView.onRequestError("网络连接失败");
            } else if (throwable instanceof javax.net.ssl.SSLException) {
                errString = "暂无网络";
                mView.onRequestError("暂无网络");
            } else if (throwable instanceof retrofit2.adapter.rxjava.HttpException) {
                errString = "后台发生错误";
                mView.onRequestError("后台发生错误");
            } else if (throwable instanceof com.google.gson.JsonSyntaxException) {
                errString = "请求失败啦(0001)";
                mView.onRequestError("请求失败啦(0001)");
            } else if (throwable instanceof java.lang.NullPointerException) {
                errString = "对象为空";
                mView.onRequestError("对象为空");
            } else {
                errString = "访问错误";
                mView.onRequestError("访问错误");
            }
            // Every branch assigns errString, so the same message is passed to onRequestError and,
            // if the check passes, shown again as an error toast.
            if (CommonUtils.isNotEmptyStr(errString)) {
                ToastUtil.error(errString);
            }
        }
    }


    /**
     * Hooked in through doOnSubscribe. Because of the outer subscribeOn(mainThread),
     * onRequestStart runs on the main thread before the IO request starts.
     */
    public class StartAction implements Action0 {
        @Override
        public void call() {
            mView.onRequestStart("");
        }
    }

    /**
     * Converts any Gson-serialisable object into an instance of clz by writing it to JSON and
     * parsing it back, so fields match by their JSON names. The cast to T is unchecked, so a T
     * that does not match clz fails only where the result is used.
     */
    public <T> T toBean(Class clz, Object entity) {
        Gson gson = new Gson();
        String entityStr = gson.toJson(entity);
        T bean = (T) gson.fromJson(entityStr, clz);
        return bean;
    }


    //定义解析后台返回带数组格式的方法
    public <T> List<T> parseJsonArray(Object entity, Class<T> clazz) {
        List<T> list = null;
        Gson gson = new Gson();
        String entityStr = gson.toJson(entity);
        // The ParameterizedTypeImpl is built with List as the raw type and clazz as its single
        // argument. It is passed to Gson as the target type so the elements are built as clazz
        // rather than as generic maps.
        list = gson.fromJson(entityStr, new ParameterizedTypeImpl(List.class, new Class[]{clazz}));
        return list;
    }


}
