/*
 * Implements the stock contract's model by turning each purchase, order, goods or store request
 * into a full endpoint URL on one backend host and handing it to the stock API that Networks
 * provides for the given Context. Most methods concatenate the host, a fixed path, '?', the value
 * of MyApplication.getHead() and their own arguments as '&key=value' pairs; execUrl and
 * execPostEntity instead append a caller-supplied path. Each method logs the URL, and any request
 * object as JSON, then returns the stock API's Observable directly. The class holds no state
 * besides the log tag, so its methods can be called in any order.
 */
package com.landanex.aimi.business.model;

import android.content.Context;

import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.request.order.OrderActResEntity;
import com.landanex.aimi.business.bean.request.stock.StockOrderCountReq;
import com.landanex.aimi.business.bean.request.stock.bills.StockOrderLsReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsEntity;
import com.landanex.aimi.business.bean.response.stock.ShopLsResEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseOrderAlogLsResEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseOrderBillResEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseOrderInfoResEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseProviderOrderGdEntity;
import com.landanex.aimi.business.bean.response.stock.bills.StockOrderLsResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseBuyRecordLsResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartInfoResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodsListEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOpenOrderTempSpecUnitEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderAddResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCheckoutResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCountResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderGdPriceResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchProductsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchProvidersEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSettingSellResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStockLsEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderResEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.shared.network.Networks;
import com.landanex.aimi.shared.util.LogUtil;
import com.socks.library.KLog;

import rx.Observable;

/**
 * Description: 库存管理出入库模块实现类
 */
public class StockModel implements StockContract.Model {
    /**
     * Canonical class name, used only as the tag for the LogUtil calls; the KLog calls pass no
     * tag.
     */
    private static final String TAG = StockModel.class.getCanonicalName();

    // ***********************   开单部分开始
    // 配送设置查询
    @Override
    public Observable<PurchaseSettingSellResEntity> purchaseSettingSellGet(Context context) {
        // The query is just the getHead() value with nothing after it; the other methods build on
        // this same host + path + '?' + getHead() shape.
        String endPoint = "https://api.purchase-backend.example/cg/order/setting_sell?" + MyApplication.getHead();
        LogUtil.i(TAG, "purchaseSettingSellGet endPoint:" + endPoint);
        // Networks.getInstance(context) is looked up again on every call, and the stock API's
        // Observable is returned as is, so subscribing, threading and error handling belong to the
        // caller.
        return Networks.getInstance(context).getStockApi().purchaseSettingSellGet(endPoint);
    }

    // 采购车商品清单查询
    @Override
    public Observable<PurchaseCartInfoResEntity> purchaseCartInfoGet(Context context) {
        String endPoint = "https://api.purchase-backend.example/cg/order/cart_info?" + MyApplication.getHead();
        LogUtil.i(TAG, "purchaseCartInfoGet endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().purchaseCartInfoGet(endPoint);
    }

    // 采购车商品清单查询（带 offsale_do 参数）
    @Override
    public Observable<PurchaseCartInfoResEntity> purchaseCartInfoGet(Context context, String offsale_do) {
        // Same path as the no-argument overload, with offsale_do added last; the value is
        // concatenated as given, so a null argument is sent as the text null.
        String endPoint = "https://api.purchase-backend.example/cg/order/cart_info?" + MyApplication.getHead() + "&offsale_do=" + offsale_do;
        LogUtil.i(TAG, "purchaseCartInfoGet endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().purchaseCartInfoGet(endPoint);
    }

    // 获取公司商品列表
    @Override
    public Observable<PurchaseGoodsListEntity> goodsListGet(Context context, String is_stock, String catid,
                                                            int pfrom, int pnum, int page, String attention, String brand, String storeid, String onsale_yd) {
        // Int arguments are written in decimal and strings as given, in a fixed order; for example
        // is_stock "1", pfrom 0, pnum 20 and page 1 yield
        // &is_stock=1&catid=…&pfrom=0&pnum=20&page=1&attention=… after the getHead() value.
        String endPoint = "https://api.purchase-backend.example/goodsinfo/goods_list?" + MyApplication.getHead() + "&is_stock=" + is_stock + "&catid=" + catid
                + "&pfrom=" + pfrom + "&pnum=" + pnum + "&page=" + page + "&attention=" + attention + "&brand=" + brand
                + "&storeid=" + storeid + "&onsale_yd=" + onsale_yd;
        KLog.i("goodsListGet endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().goodsListGet(endPoint);
    }

    // 获取品牌列表
    @Override
    public Observable<GoodsBrandsEntity> brandLsrGet(Context context) {
        // Here the paging pair comes before getHead(): the query is always pnum=20&pfrom=0&
        // followed by the getHead() value, and no caller argument can change either number.
        String endPoint = "https://api.purchase-backend.example/gdpre/brand_lsr" + "?pnum=20&" + "pfrom=0&" + MyApplication.getHead();
        KLog.i("brandLsrGet endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().brandLsrGet(endPoint);
    }


    // 获取公司商品的规格,单位
    @Override
    public Observable<PurchaseOpenOrderTempSpecUnitEntity> purchaseSpecUnitGet(Context context, String goods_id, String suppid, String ch) {
        // The three identifiers follow getHead() in the order goods_id, suppid, ch.
        String endPoint = "https://api.purchase-backend.example/goodsinfo/goods_spec?" + MyApplication.getHead() + "&goods_id=" + goods_id+ "&suppid=" + suppid
                + "&ch=" + ch;
        KLog.i("purchaseSpecUnitGet endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().purchaseSpecUnitGet(endPoint);
    }

    // 公司商品价格查询
    @Override
    public Observable<PurchaseOrderGdPriceResEntity> purchaseGdPriceGet(Context context, String type_od, String gdid, String suppid, String unitid, String specid) {
        // type_od and the four ids each become one query pair with no local checks, so an empty
        // string goes out as an empty value such as &unitid=.
        String endPoint = "https://api.purchase-backend.example/cg/order/gd_price?" + MyApplication.getHead() + "&type_od=" + type_od + "&gdid=" + gdid
                + "&suppid=" + suppid + "&unitid=" + unitid + "&specid=" + specid;
        KLog.i("purchaseGdPriceGet endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().purchaseGdPriceGet(endPoint);
    }

    // 保存采购车
    @Override
    public Observable<BaseEntity> purchaseCartSave(Context context, PurchaseOrderCartSaveReqEntity entity) {
        String endPoint = "https://api.purchase-backend.example/cg/order/cart_save?" + MyApplication.getHead();
        KLog.i("purchaseCartSave endPoint:" + endPoint);
        // This Gson serialization feeds only the log line; the entity object itself is the second
        // argument to the stock API's purchaseCartSave.
        KLog.i("purchaseCartSave-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getStockApi().purchaseCartSave(endPoint, entity);
    }

    // 供应商集合查询
    @Override
    public Observable<ProviderResEntity> providersGet(Context context, String typeid, String uid_cp, String group, String orderby, int conds, int pFrom, String pNum) {
        // pFrom is an int and pNum a String, so the two paging values take different types but
        // look alike in the URL; pFrom 0 and pNum "20" give &pfrom=0&pnum=20.
        String endPoint = "https://api.purchase-backend.example/cg/supp/supp_ls?" + MyApplication.getHead() + "&typeid=" + typeid + "&uid_cp=" + uid_cp
                + "&group=" + group + "&orderby=" + orderby + "&pfrom=" + pFrom + "&pnum=" + pNum;
        KLog.i("providersGet endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().providersGet(endPoint);
    }

    // 供应商商品集合查询
    @Override
    public Observable<PurchaseProviderOrderGdEntity> providerOrderGdGet(Context context, String type, String odid, String gdid) {
        // type, odid and gdid follow getHead() in that order.
        String endPoint = "https://api.purchase-backend.example/cg/supp/order_gd?" + MyApplication.getHead() + "&type=" + type + "&odid=" + odid
                + "&gdid=" + gdid;
        KLog.i("providerOrderGdGet endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().providerOrderGdGet(endPoint);
    }

    // 采购开单
    @Override
    public Observable<PurchaseOrderCheckoutResEntity> purchaseOrderCheckout(Context context) {
        // The request carries only the getHead() query; this method sends no order-specific data.
        String endPoint = "https://api.purchase-backend.example/cg/order/order_checkout?" + MyApplication.getHead();
        LogUtil.i(TAG, "purchaseOrderCheckout endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().purchaseOrderCheckout(endPoint);
    }

    // 开单提交
    @Override
    public Observable<BaseEntity> purchaseOrderAddCommit(Context context, PurchaseOrderAddResEntity entity) {
        // The endpoint and the order entity's JSON form are logged before both are passed to
        // purchaseOrderAddCommit.
        String endPoint = "https://api.purchase-backend.example/cg/order/order_add?" + MyApplication.getHead();
        KLog.i("purchaseOrderAddCommit endPoint:" + endPoint);
        KLog.i("purchaseOrderAddCommit-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getStockApi().purchaseOrderAddCommit(endPoint, entity);
    }

    // 开单金额统计(根据填写金额和折扣来进行统计）
    @Override
    public Observable<PurchaseOrderCountResEntity> purchaseOrderCount(Context context, String amount, String discount_r, String zero) {
        // Query-string form of the order total: amount "100", discount_r "0.9" and zero "0"
        // produce …&amount=100&discount_r=0.9&zero=0 after getHead().
        String endPoint = "https://api.purchase-backend.example/cg/order/order_count?" + MyApplication.getHead() + "&amount=" + amount + "&discount_r=" + discount_r + "&zero=" + zero;
        KLog.i("purchaseOrderCount endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().purchaseOrderCount(endPoint);
    }

    /**
     * Body form of the same order_count path: the URL carries only getHead(), and the
     * StockOrderCountReq, logged as JSON first, is handed to the stock API alongside it.
     */
    @Override
    public Observable<PurchaseOrderCountResEntity> purchaseOrderCount(Context context, StockOrderCountReq req) {
        String endPoint = "https://api.purchase-backend.example/cg/order/order_count?" + MyApplication.getHead();
        KLog.i("purchaseOrderCount endPoint:" + endPoint);
        KLog.i("purchaseOrderCount-entity:" + new Gson().toJson(req));
        return Networks.getInstance(context).getStockApi().purchaseOrderCount(endPoint, req);
    }

    // 门店列表查询
    @Override
    public Observable<ShopLsResEntity> shopLsGet(Context context, String is_sell, String status) {
        // The is_sell argument is sent under the query key issell, without the underscore,
        // followed by status.
        String endPoint = "https://api.purchase-backend.example/company/shop_ls?" + MyApplication.getHead() + "&issell=" + is_sell + "&status=" + status;
        KLog.i("shopLsGet endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().shopLsGet(endPoint);
    }

    // 阿里云端上传配置参数
    @Override
    public Observable<OssStsConfigEntity> ali_sts_get(Context context, String act) {
        // act is the only value added after getHead(); the response is parsed as an
        // OssStsConfigEntity.
        String endPoint = "https://api.purchase-backend.example/comm/ali_sts?" + MyApplication.getHead() + "&act=" + act;
        KLog.i("ali_sts_get endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().ali_sts_get(endPoint);
    }

    // ****************开单部分结束

    // 不处理返回值
    @Override
    public Observable<BaseEntity> execUrl(Context context, String path, int action) {
        String endPoint = "https://api.purchase-backend.example" + path;
        KLog.i("execUrl endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().execUrl(endPoint);
    }

    /**
     * POST counterpart of execUrl: the same host-plus-path rule applies, the entity is logged as
     * JSON on the same line as the URL and then passed on, and the response is typed only as
     * BaseEntity.
     */
    @Override
    public Observable<BaseEntity> execPostEntity(Context context, String path, Object entity, int action) {
        String endPoint = "https://api.purchase-backend.example" + path;
        KLog.i("execPostEntity endPoint:" + endPoint + "\nentity= " + new Gson().toJson(entity));
        return Networks.getInstance(context).getStockApi().execPostEntity(endPoint, entity);
    }

    // 采购商采购记录
    @Override
    public Observable<PurchaseBuyRecordLsResEntity> purchaseBuyRecordLsGet(Context context, String type, String suppid, int pfrom, String pnum) {
        // With type and suppid first, pfrom (an int) and pnum (a String) follow getHead() in that
        // order.
        String endPoint = "https://api.purchase-backend.example/cg/order/order_spec_ls?" + MyApplication.getHead() + "&type=" + type + "&suppid=" + suppid + "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.i("purchaseBuyRecordLsGet endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().purchaseBuyRecordLsGet(endPoint);
    }

    // 搜索供应商商品集合
    @Override
    public Observable<PurchaseSearchProductsEntity> searchProduct(Context context, String kw, String barcode, String suppid, int sellst, int pfrom, int pnum) {
        // kw and barcode are both written even when one is empty, appearing as kw= or barcode=;
        // suppid and the paging pair follow.
        String endPoint = "https://api.purchase-backend.example/search/cg_goods?" + MyApplication.getHead() + "&kw=" + kw + "&barcode=" + barcode + "&suppid=" + suppid + "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.i("searchProduct endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().searchProduct(endPoint);
    }

    // 搜索供应商集合
    @Override
    public Observable<PurchaseSearchProvidersEntity> searchProvider(Context context, String kw, int sellst, int pfrom, int pnum) {
        // kw, then pfrom and pnum, follow getHead().
        String endPoint = "https://api.purchase-backend.example/search/supp?" + MyApplication.getHead() + "&kw=" + kw + "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.i("searchProvider endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().searchProvider(endPoint);
    }

    /**
     * status is the single extra query pair for the store_cls list.
     */
    @Override
    public Observable<PurchaseStockLsEntity> getStockLs(Context context, String status) {
        String endPoint = "https://api.purchase-backend.example/ck/store/store_cls?" + MyApplication.getHead() + "&status=" + status;
        KLog.i("getStockLs endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().getStockLs(endPoint);
    }

    /**
     * md and ch are sent to ucp_ls as two query pairs after getHead().
     */
    @Override
    public Observable<OrderUcpLsEntity> getHandlerLs(Context context, String md, String ch) {
        String endPoint = "https://api.purchase-backend.example/company/ucp_ls?" + MyApplication.getHead() + "&md=" + md + "&ch=" + ch;
        KLog.i("getHandlerLs endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().getHandlerLs(endPoint);
    }

    /**
     * List filters travel in the StockOrderLsReqEntity rather than in the query; the URL carries
     * only getHead(), and the entity is logged as JSON before the call.
     */
    @Override
    public Observable<StockOrderLsResEntity> getOrderLs(Context context, StockOrderLsReqEntity entity) {
        String endPoint = "https://api.purchase-backend.example/cg/order/order_ls?" + MyApplication.getHead();
        KLog.i("getOrderLs endPoint:" + endPoint);
        KLog.i("getOrderLs-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getStockApi().getOrderLs(endPoint, entity);
    }

    /**
     * Takes an OrderActResEntity, the same type as the entity form of purchaseOrderAct, logs it as
     * JSON and sends it to order_copy.
     */
    @Override
    public Observable<BaseEntity> purchaseOrderCopy(Context context, OrderActResEntity entity) {
        String endPoint = "https://api.purchase-backend.example/cg/order/order_copy?" + MyApplication.getHead();
        KLog.i("purchaseOrderCopy endPoint:" + endPoint);
        KLog.i("purchaseOrderCopy-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getStockApi().purchaseOrderCopy(endPoint, entity);
    }

    /**
     * odid, type and odno are all written to the query, so the caller must pass something for
     * each; an empty string gives &odno=.
     */
    @Override
    public Observable<PurchaseOrderInfoResEntity> purchaseOrderInfoGet(Context context, String odid, String type, String odno) {
        String endPoint = "https://api.purchase-backend.example/cg/order/order_info?" + MyApplication.getHead() + "&odid=" + odid + "&type=" + type
                + "&odno=" + odno;
        KLog.i("purchaseOrderInfoGet endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().purchaseOrderInfoGet(endPoint);
    }

    /**
     * Query form of order_act: odid, type, act and storeid all go in the URL, whereas the next
     * overload reaches the same path with an entity instead.
     */
    @Override
    public Observable<BaseEntity> purchaseOrderAct(Context context, String odid, String type, String act, String storeid) {
        String endPoint = "https://api.purchase-backend.example/cg/order/order_act?" + MyApplication.getHead() + "&odid=" + odid + "&type=" + type
                + "&act=" + act + "&storeid=" + storeid;
        KLog.i("purchaseOrderAct endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().purchaseOrderAct(endPoint);
    }

    /**
     * Entity form of order_act: the URL carries only getHead(), and the entity is logged as JSON
     * and passed along.
     */
    @Override
    public Observable<BaseEntity> purchaseOrderAct(Context context, OrderActResEntity entity) {
        String endPoint = "https://api.purchase-backend.example/cg/order/order_act?" + MyApplication.getHead();
        KLog.i("purchaseOrderAct endPoint:" + endPoint);
        KLog.i("purchaseOrderAct-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getStockApi().purchaseOrderAct(endPoint, entity);
    }

    /**
     * Arguments arrive as (type, odid) but the query writes odid before type; paging values are
     * Strings here, so pfrom "0" and pnum "10" give &pfrom=0&pnum=10.
     */
    @Override
    public Observable<PurchaseOrderBillResEntity> purchaseOrderBillGet(Context context, String type, String odid, String pfrom, String pnum) {
        String endPoint = "https://api.purchase-backend.example/cg/order/order_bill?" + MyApplication.getHead() + "&odid=" + odid + "&type=" + type
                + "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.i("purchaseOrderBillGet endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().purchaseOrderBillGet(endPoint);
    }

    /**
     * Same argument order and query layout as purchaseOrderBillGet, aimed at order_alog_ls.
     */
    @Override
    public Observable<PurchaseOrderAlogLsResEntity> purchaseOrderAlogLsGet(Context context, String type, String odid, String pfrom, String pnum) {
        String endPoint = "https://api.purchase-backend.example/cg/order/order_alog_ls?" + MyApplication.getHead() + "&odid=" + odid
                + "&type=" + type + "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.i("purchaseOrderAlogLsGet endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().purchaseOrderAlogLsGet(endPoint);
    }

    /**
     * goodsId is sent under the query key goods_id.
     */
    @Override
    public Observable<GoodsDetailResEntity> getGoodsDetailInfo(Context context, String goodsId) {
        String endPoint = "https://api.purchase-backend.example/goodsinfo/goods_detail?" + MyApplication.getHead() + "&goods_id=" + goodsId;
        KLog.i("getGoodsDetailInfo endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().getGoodsDetailInfo(endPoint);
    }

    /**
     * odid, type, type12 and storeid all go in the URL, and the reply is typed only as BaseEntity.
     */
    @Override
    public Observable<BaseEntity> printDo(Context context, String odid, String type, String type12, String storeid) {
        String endPoint = "https://api.purchase-backend.example/comm/print_do?" + MyApplication.getHead() + "&odid=" + odid + "&type=" + type
                + "&type12=" + type12 + "&storeid=" + storeid;
        KLog.i("printDo endPoint:" + endPoint);
        return Networks.getInstance(context).getStockApi().printDo(endPoint);
    }
}
