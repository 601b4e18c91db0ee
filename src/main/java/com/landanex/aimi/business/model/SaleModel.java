/*
 * Builds the request for each sales, goods, customer, order and store-setting call of the
 * contract's model and hands it to an API interface obtained from Networks.getInstance(context),
 * returning that call's rx Observable without subscribing to it. Nearly every method joins a fixed
 * host, a path, the query text from MyApplication.getHead() and its own arguments, logs the URL
 * with KLog, and calls a method on getSaleApi(), getSettingApi() or getCommonApi(). Nothing is
 * sent until the caller subscribes to the returned Observable. The only shared state is a static
 * map of common parameters, which handlerUrl clears and refills from PublicData on every call
 * before building a URL from it.
 */
package com.landanex.aimi.business.model;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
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
import com.landanex.aimi.shared.network.Networks;
import com.landanex.aimi.shared.util.CommonUtils;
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

/**
 * Apart from commonParams, no method keeps state between calls, so methods can be called in any
 * order and on any instance. The network layer is looked up per call with the Context passed in,
 * which means the caller decides which Context backs each request.
 */
public class SaleModel implements SaleContract.Model {
    private static final String TAG = SaleModel.class.getCanonicalName();

    /**
     * Static, so one map is shared by every SaleModel instance. handlerUrl rebuilds it through
     * initCommonParams at the start of each call, so its contents only reflect PublicData as of
     * the latest handlerUrl call.
     */
    private static final HashMap<String, Object> commonParams = new HashMap<>();

    /**
     * Cloud shop list. The only query text is the head, and the request goes through the settings
     * API rather than the sale API.
     */
    @Override
    public Observable<CloudStoreListResEntity> yunshop_ls_get(Context context) {
        String endPoint = "https://api.retail-backend.example/compset/yunshop_ls?" + MyApplication.getHead();
        KLog.e("yunshop_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().yunshop_ls_get(endPoint);
    }

    /**
     * Category list filtered by status and goods id gdid. Both values are concatenated without URL
     * encoding, so by Java string concatenation a null argument becomes the text null in the query
     * rather than being left out.
     */
    @Override
    public Observable<GoodsCategoryEntity> getCat_ls(Context context, String status, String gdid) {
        String endPoint = "https://api.retail-backend.example/gdpre/cat_ls?" + MyApplication.getHead() + "&status=" + status + "&gdid=" + gdid;
        KLog.e("getCat_ls endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getCat_ls(endPoint);
    }

    /**
     * Paged brand list. The two ints are written in decimal by string concatenation, so pfrom=0
     * and pnum=20 give ...&pnum=20&pfrom=0 after the head.
     */
    @Override
    public Observable<GoodsBrandsEntity> getBrand_ls(Context context, int pfrom, int pnum) {
        String endPoint = "https://api.retail-backend.example/gdpre/brand_ls?" + MyApplication.getHead() + "&pnum=" + pnum + "&pfrom=" + pfrom;
        KLog.e("getBrand_ls endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getBrand_ls(endPoint);
    }

    /**
     * Uses the same response type and API method as getBrand_ls, but takes the brand_lsr path,
     * sends pagenum=all instead of pfrom/pnum, and filters by status and gdid.
     */
    @Override
    public Observable<GoodsBrandsEntity> getBrand_lsr(Context context, String status, String gdid) {
        String endPoint = "https://api.retail-backend.example/gdpre/brand_lsr?" + MyApplication.getHead() + "&pagenum=all" + "&status=" + status + "&gdid=" + gdid;
        KLog.e("getBrand_lsr endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getBrand_ls(endPoint);
    }

    /**
     * Unit list. It follows the same status/gdid filter pattern as getCat_ls and getAttr_ls, with
     * both values sent unencoded.
     */
    @Override
    public Observable<GoodsUnitEntity> getUnit_ls(Context context, String status, String gdid) {
        String endPoint = "https://api.retail-backend.example/gdpre/unit_ls?" + MyApplication.getHead() + "&status=" + status + "&gdid=" + gdid;
        KLog.e("getUnit_ls endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getUnit_ls(endPoint);
    }

    /**
     * Spec list with paging fixed in the URL (pnum=20, pfrom=0) and the head placed last. Callers
     * cannot ask for another page through this method.
     */
    @Override
    public Observable<GoodsSpecsEntity> getSpec_ls(Context context) {
        String endPoint = "https://api.retail-backend.example/gdpre/spec_lsr?pnum=20&pfrom=0&" + MyApplication.getHead();
        KLog.e("getSpec_ls endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getSpec_ls(endPoint);
    }

    /**
     * Child specs under the parent id fid, with status fixed at 0. getSpecf_ls2 below is the same
     * request with status=1; both share one API method and one log label.
     */
    @Override
    public Observable<SettingSpecsEntity> getSpecf_ls(Context context, String fid) {
        String endPoint = "https://api.retail-backend.example/gdpre/specf_ls?" + MyApplication.getHead() + "&fid=" + fid + "&status=0";
        KLog.e("getSpecf_ls endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getSpecf_ls(endPoint);
    }

    /**
     * Differs from getSpecf_ls only in status=1. fid is still sent unencoded.
     */
    @Override
    public Observable<SettingSpecsEntity> getSpecf_ls2(Context context, String fid) {
        String endPoint = "https://api.retail-backend.example/gdpre/specf_ls?" + MyApplication.getHead() + "&fid=" + fid + "&status=1";
        KLog.e("getSpecf_ls endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getSpecf_ls(endPoint);
    }

    /**
     * price_ls here and price_lsr in the next method both return GoodsPriceEntity through the same
     * getPrice_ls API method. Only the path in the URL differs.
     */
    @Override
    public Observable<GoodsPriceEntity> getPrice_ls(Context context) {
        String endPoint = "https://api.retail-backend.example/gdpre/price_ls?" + MyApplication.getHead();
        KLog.e("getPrice_ls endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getPrice_ls(endPoint);
    }

    /**
     * Goes through the same API method as getPrice_ls, so the URL string alone selects the
     * price_lsr path.
     */
    @Override
    public Observable<GoodsPriceEntity> getPrice_lsr(Context context) {
        String endPoint = "https://api.retail-backend.example/gdpre/price_lsr?" + MyApplication.getHead();
        KLog.e("getPrice_ls endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getPrice_ls(endPoint);
    }

    /**
     * Cost list with no filters beyond the head.
     */
    @Override
    public Observable<GoodsCostEntity> getCost_ls(Context context) {
        String endPoint = "https://api.retail-backend.example/gdpre/cost_ls?" + MyApplication.getHead();
        KLog.e("getCost_ls endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getCost_ls(endPoint);
    }

    /**
     * Attribute list filtered by status and gdid, built like getCat_ls.
     */
    @Override
    public Observable<GoodsPropertyEntity> getAttr_ls(Context context, String status, String gdid) {
        String endPoint = "https://api.retail-backend.example/gdpre/attr_ls?" + MyApplication.getHead() + "&status=" + status + "&gdid=" + gdid;
        KLog.e("getAttr_ls endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getAttr_ls(endPoint);
    }

    /**
     * Save calls of this shape keep only the head in the URL and pass the request entity object to
     * the API. The Gson conversion just feeds the log line.
     */
    @Override
    public Observable<BaseEntity> spec_save_post(Context context, AddSpecsReqEntity addSpecsReqEntity) {
        String endPoint = "https://api.retail-backend.example/gdpre/spec_save?" + MyApplication.getHead();
        KLog.e("spec_save_post endPoint:" + endPoint);
        KLog.e("spec_save_post-entity:" + new Gson().toJson(addSpecsReqEntity));
        return Networks.getInstance(context).getSaleApi().spec_save_post(endPoint, addSpecsReqEntity);
    }

    /**
     * Delete calls put id before the head. The id is concatenated unencoded, so it reaches the API
     * layer exactly as the caller formatted it.
     */
    @Override
    public Observable<BaseEntity> getSpec_del(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/gdpre/spec_del?" + "id=" + id + "&" + MyApplication.getHead();
        KLog.e("getSpec_del endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getSpec_del(endPoint);
    }

    /**
     * No cart id or customer id is sent here, only the head.
     */
    @Override
    public Observable<Buy_cartResEntity> buy_cart_get(Context context) {
        String endPoint = "https://api.retail-backend.example/shopping/buy_cart?" + MyApplication.getHead();
        KLog.e("buy_cart_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().buy_cart_get(endPoint);
    }

    /**
     * Unlike the attribute, price, cost and unit deletes below, this category delete sends no
     * gd_tpl_id.
     */
    @Override
    public Observable<BaseEntity> getCat_del(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/gdpre/cat_del?" + "id=" + id + "&" + MyApplication.getHead();
        KLog.e("getCat_del endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getCat_del(endPoint);
    }

    /**
     * gd_tpl_id is fixed at 1 here and in the price, cost and unit deletes that follow. The id
     * comes first and the head last.
     */
    @Override
    public Observable<BaseEntity> getAttr_del(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/gdpre/attr_del?" + "id=" + id + "&" + "gd_tpl_id=1" + "&" + MyApplication.getHead();
        KLog.e("getAttr_del endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getAttr_del(endPoint);
    }

    /**
     * Same URL shape as getAttr_del, with the price_del path.
     */
    @Override
    public Observable<BaseEntity> getPrice_del(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/gdpre/price_del?" + "id=" + id + "&" + "gd_tpl_id=1" + "&" + MyApplication.getHead();
        KLog.e("getPrice_del endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getPrice_del(endPoint);
    }

    /**
     * Same URL shape as getAttr_del, with the cost_del path.
     */
    @Override
    public Observable<BaseEntity> getCost_del(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/gdpre/cost_del?" + "id=" + id + "&" + "gd_tpl_id=1" + "&" + MyApplication.getHead();
        KLog.e("getCost_del endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getCost_del(endPoint);
    }

    /**
     * Same URL shape as getPrice_del, with the unit_del path and the fixed gd_tpl_id=1.
     */
    @Override
    public Observable<BaseEntity> getUnit_del(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/gdpre/unit_del?" + "id=" + id + "&" + "gd_tpl_id=1" + "&" + MyApplication.getHead();
        KLog.e("getUnit_del endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getPrice_del(endPoint);
    }

    /**
     * The category entity is passed as the payload, and the head is the only query text.
     */
    @Override
    public Observable<BaseEntity> cat_save_post(Context context, Cat_saveReqEntity cat_saveReqEntity) {
        String endPoint = "https://api.retail-backend.example/gdpre/cat_save?" + MyApplication.getHead();
        KLog.e("cat_save_post endPoint:" + endPoint);
        KLog.e("cat_save_post-entity:" + new Gson().toJson(cat_saveReqEntity));
        return Networks.getInstance(context).getSaleApi().cat_save_post(endPoint, cat_saveReqEntity);
    }

    /**
     * The attribute entity is passed as the payload. The log prints it as JSON before the call is
     * built.
     */
    @Override
    public Observable<BaseEntity> attr_save_post(Context context, AddPropertyReqEntity addPropertyReqEntity) {
        String endPoint = "https://api.retail-backend.example/gdpre/attr_save?" + MyApplication.getHead();
        KLog.e("attr_save_post endPoint:" + endPoint);
        KLog.e("attr_save_post-entity:" + new Gson().toJson(addPropertyReqEntity));
        return Networks.getInstance(context).getSaleApi().attr_save_post(endPoint, addPropertyReqEntity);
    }

    /**
     * The price entity is passed as the payload, with only the head in the URL.
     */
    @Override
    public Observable<BaseEntity> price_save_post(Context context, AddPriceReqEntity addPriceReqEntity) {
        String endPoint = "https://api.retail-backend.example/gdpre/price_save?" + MyApplication.getHead();
        KLog.e("price_save_post endPoint:" + endPoint);
        KLog.e("price_save_post-entity:" + new Gson().toJson(addPriceReqEntity));
        return Networks.getInstance(context).getSaleApi().price_save_post(endPoint, addPriceReqEntity);
    }

    /**
     * Unlike the other save calls, id, title, gd_tpl_id and status are copied into the query
     * string and the entity is also passed as the payload. The title is concatenated without
     * encoding, unlike tag_save_get, which passes its title through Uri.encode.
     */
    @Override
    public Observable<BaseEntity> cost_save_post(Context context, AddCostReqEntity addCostReqEntity) {
        String e = "https://api.retail-backend.example/gdpre/cost_save?" + "id=" + addCostReqEntity.getId()
                + "&title=" + addCostReqEntity.getTitle() + "&gd_tpl_id=" + addCostReqEntity.getGd_tpl_id() +
                "&status=" + addCostReqEntity.getStatus() + "&" + MyApplication.getHead();
        KLog.e("cost_save_post endPoint:" + e);
        KLog.e("cost_save_post-entity:" + new Gson().toJson(addCostReqEntity));
        return Networks.getInstance(context).getSaleApi().cost_save_post(e, addCostReqEntity);
    }

    /**
     * The URL and the entity JSON are logged on one line. The entity object itself is what goes to
     * unit_save_post.
     */
    @Override
    public Observable<BaseEntity> unit_save_post(Context context, AddUnitReqEntity addUnitReqEntity) {
        String endPoint = "https://api.retail-backend.example/gdpre/unit_save?" + MyApplication.getHead();
        KLog.e("unit_save_post endPoint:" + endPoint + ",entity= " + new Gson().toJson(addUnitReqEntity));
        return Networks.getInstance(context).getSaleApi().unit_save_post(endPoint, addUnitReqEntity);
    }

    /**
     * Shop list filtered by issell and status. Both strings are passed through verbatim, so a null
     * becomes the text null.
     */
    @Override
    public Observable<SaleStoreResEntity> getStore_ls(Context context, String isSell, String status) {
        String endPoint = "https://api.retail-backend.example/company/shop_ls?" + MyApplication.getHead() + "&issell=" + isSell + "&status=" + status;
        KLog.e("getStore_ls endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getStore_ls(endPoint);
    }

    /**
     * Batch edit of shops. The entity is the payload and the head is the only query text.
     */
    @Override
    public Observable<BaseEntity> shop_editls_post(Context context, StoreEditlsReqEntity storeEditlsReqEntity) {
        String endPoint = "https://api.retail-backend.example/company/shop_editls?" + MyApplication.getHead();
        KLog.e("shop_editls_post endPoint:" + endPoint);
        KLog.e("shop_editls_post-entity:" + new Gson().toJson(storeEditlsReqEntity));
        return Networks.getInstance(context).getSaleApi().shop_editls_post(endPoint, storeEditlsReqEntity);
    }

    /**
     * Saves one shop. The entity is logged as JSON and passed unchanged to store_save_post.
     */
    @Override
    public Observable<BaseEntity> store_save_post(Context context, SaleStoreReqEntity shopSaveReqEntity) {
        String endPoint = "https://api.retail-backend.example/company/shop_save?" + MyApplication.getHead();
        KLog.e("store_save_post endPoint:" + endPoint);
        KLog.e("store_save_post-entity:" + new Gson().toJson(shopSaveReqEntity));
        return Networks.getInstance(context).getSaleApi().store_save_post(endPoint, shopSaveReqEntity);
    }

    /**
     * Every String filter is concatenated unencoded in the order shown, so a null filter is sent
     * as the text null rather than left out. The ints page, pfrom and pnum are written in decimal,
     * so page=2, pfrom=20, pnum=10 produce &pfrom=20&pnum=10&page=2.
     */
    @Override
    public Observable<SaleGoods_listEntity> goods_list_get(Context context, String is_stock, String catid,
                                                           int pfrom, int pnum, int page, String attention, String brand, String idyun,
                                                           String tagid, String storeid, String suppid, int synchWareHouse) {
        String endPoint = "https://api.retail-backend.example/goodsinfo/goods_list?" + MyApplication.getHead() + "&is_stock=" + is_stock +
                "&catid=" + catid + "&pfrom=" + pfrom + "&pnum=" + pnum + "&page=" + page + "&attention=" + attention + "&brand=" + brand +
                "&idyun=" + idyun + "&tagid=" + tagid + "&storeid=" + storeid + "&suppid=" + suppid;
        KLog.e("goods_list_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().goods_list_get(endPoint);
    }

    /**
     * isEdit is sent under the query key no, not under its own name. Both id and isEdit follow the
     * head.
     */
    @Override
    public Observable<Order_editResEntity> order_edit_get(Context context, String id, String isEdit) {
        String endPoint = "https://api.retail-backend.example/order/order_edit?" + MyApplication.getHead() + "&id=" + id + "&no=" + isEdit;
        KLog.e("order_edit_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().order_edit_get(endPoint);
    }

    /**
     * Paging is fixed at pfrom=0 and pnum=100 and placed before the head, so this call always asks
     * for that single range.
     */
    @Override
    public Observable<SaleAddGoodsInfoResEntity> add_goods_info_get(Context context) {
        String endPoint = "https://api.retail-backend.example/goodsinfo/add_goods?" + "pfrom=" + 0 + "&pnum=" + 100 + "&" + MyApplication.getHead();
        KLog.e("add_goods_info_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().add_goods_info_get(endPoint);
    }

    /**
     * Customer id and name travel only in the query, unencoded. A name with spaces or non-ASCII
     * characters therefore reaches the API layer as raw text.
     */
    @Override
    public Observable<SaleCustomer_chioseResEntity> customer_chiose_get(Context context, String customer_id, String customer_name) {
        String endPoint = "https://api.retail-backend.example/shopping/customer_chiose?" + MyApplication.getHead() + "&customer_id=" + customer_id + "&customer_name=" + customer_name;
        KLog.e("customer_chiose_post endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().customer_chiose_get(endPoint);
    }

    /**
     * Copies eight goods fields from the request entity into a String map, and that map is the
     * payload. HashMap accepts null values, so a getter returning null puts a null entry for that
     * key instead of dropping the key.
     */
    @Override
    public Observable<SaleGoods_createResEntity> goods_create_post(Context context, SaleGoods_createReqEntity query) {
        String endPoint = "https://api.retail-backend.example/shopping/goods_create?" + MyApplication.getHead();
        KLog.e("goods_create_post endPoint:" + endPoint);
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("goods_id", query.getGoods_id());
        maps.put("goods_name", query.getGoods_name());
        maps.put("price", query.getPrice());
        maps.put("number", query.getNumber());
        maps.put("discount", query.getDiscount());
        maps.put("cost", query.getCost());
        maps.put("spec_id", query.getSpec_id());
        maps.put("goods_img", query.getGoods_img());
        return Networks.getInstance(context).getSaleApi().goods_create_post(endPoint, maps);
    }

    /**
     * Puts every goods field into the query. unit_ls alone is turned into JSON with Gson, while
     * imgs, costs, prices, spec_ls and the rest are concatenated through their string form, and
     * nothing is URL encoded. save_goods_post below sends the same entity as a filtered map
     * instead.
     */
    @Override
    public Observable<Base_StringEntity> save_goods_get(Context context, GoodsSaveReqEntity query) {
        String otherString = "&imgs=" + query.getImgs() + "&title=" + query.getTitle() + "&catid=" + query.getCatid() + "&qty=" + query.getQty() + "&qty_warn=" + query.getQty_warn() + "&buymin=" + query.getBuymin() + "&item_no=" + query.getItem_no() + "&barcode=" + query.getBarcode()
                + "&costs=" + query.getCosts() + "&onsale=" + query.getOnsale() + "&brands=" + query.getBrands() + "&unit_ls=" + new Gson().toJson(query.getUnit_ls()) + "&prices=" + query.getPrices() + "&spec_ls=" + query.getSpec_ls() + "&desc=" + query.getDesc() + "&tags=" + query.getTags() + "&comment=" + query.getComment();
        String endPoint = "https://api.retail-backend.example/goodsinfo/save_goods?" + MyApplication.getHead() + otherString;
        KLog.e("save_goods_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().save_goods_get(endPoint);
    }

    /**
     * act and is_draft_edit travel in the query. The goods fields go in a body map built below,
     * which leaves out the fields that are absent.
     */
    @Override
    public Observable<GoodsSaveResEntity> save_goods_post(Context context, GoodsSaveReqEntity query, String act, int isDraftEdit) {
        String otherParams = "&act=" + act + "&is_draft_edit=" + isDraftEdit;
        String endPoint = "https://api.retail-backend.example/goodsinfo/save_goods?" + MyApplication.getHead() + otherParams;
        KLog.e("save_goods_post endPoint:" + endPoint);
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<String, Object>();

        // Text fields are added only when CommonUtils.isNotEmptyStr accepts them, so an empty
        // title or quantity is left out rather than sent as empty. The goods id is sent under the
        // key goodsid.
        if (CommonUtils.isNotEmptyStr(query.getGoods_id())) map.put("goodsid", query.getGoods_id());
        // List-like fields such as imgs are converted to JSON strings, so every map value is a
        // string or a plain entry; for example, two image entries become one JSON array string
        // under imgs.
        if (CommonUtils.isNotEmptyObj(query.getImgs())) map.put("imgs", gson.toJson(query.getImgs()));
        if (CommonUtils.isNotEmptyStr(query.getTitle())) map.put("title", query.getTitle());
        if (CommonUtils.isNotEmptyStr(query.getCatid())) map.put("catid", query.getCatid());
        if (CommonUtils.isNotEmptyStr(query.getQty())) map.put("qty", query.getQty());
        if (CommonUtils.isNotEmptyStr(query.getQty_warn())) map.put("qty_warn", query.getQty_warn());
        if (CommonUtils.isNotEmptyStr(query.getBuymin())) map.put("buymin", query.getBuymin());
        // From here on most fields are checked only for null, so an empty item_no or barcode
        // string is still put into the map.
        if (query.getItem_no() != null) map.put("item_no", query.getItem_no());
        if (query.getBarcode() != null) map.put("barcode", query.getBarcode());
        // Costs, and below them unit_ls, prices and spec_ls, go in as Gson JSON strings, while
        // brands, tags and spec_ckls are put in as the objects returned by their getters.
        if (query.getCosts() != null) map.put("costs", gson.toJson(query.getCosts())); //成本价
        // onsale is checked with isNotEmptyObj rather than isNotEmptyStr, and onsale_yd on the
        // next line only for null.
        if (CommonUtils.isNotEmptyObj(query.getOnsale())) map.put("onsale", query.getOnsale());
        if (query.getOnsale_yd() != null) map.put("onsale_yd", query.getOnsale_yd());
        if (query.getBrands() != null) map.put("brands", query.getBrands());
        if (query.getUnit_ls() != null) map.put("unit_ls", gson.toJson(query.getUnit_ls()));
        if (query.getPrices() != null) map.put("prices", gson.toJson(query.getPrices())); //销售价
        if (query.getSpec_ls() != null) map.put("spec_ls", gson.toJson(query.getSpec_ls())); //规格
        if (query.getDesc() != null) map.put("desc", query.getDesc());
        if (query.getTags() != null) map.put("tags", query.getTags());
        if (query.getComment() != null) map.put("comment", query.getComment());
        if (query.getTxt_share() != null) map.put("txt_share", query.getTxt_share());
        if (query.getUid_cp() != null) map.put("uid_cp", query.getUid_cp());
        if (query.getSpec_ckls() != null) map.put("spec_ckls", query.getSpec_ckls());

        // The whole body map is logged as JSON just before the call, so the log shows exactly
        // which keys survived the filters above.
        KLog.e("提交新建商品==" + gson.toJson(map));

        return Networks.getInstance(context).getSaleApi().save_goods_post(endPoint, map);
    }

    /**
     * Tag list filtered by status and gdid. tag_ls_get_nostatus below uses the same path with only
     * the head.
     */
    @Override
    public Observable<GoodsTagResEntity> tag_ls_get(Context context, String status, String gdid) {
        String endPoint = "https://api.retail-backend.example/gdpre/tag_ls?" + MyApplication.getHead() + "&status=" + status + "&gdid=" + gdid;
        KLog.e("save_goods_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().tag_ls_get(endPoint);
    }

    /**
     * Same path and API method as tag_ls_get but without the status and gdid parameters.
     */
    @Override
    public Observable<GoodsTagResEntity> tag_ls_get_nostatus(Context context) {
        String endPoint = "https://api.retail-backend.example/gdpre/tag_ls?" + MyApplication.getHead();
        KLog.e("save_goods_get endPoint nostatus= " + endPoint);
        return Networks.getInstance(context).getSaleApi().tag_ls_get(endPoint);
    }

    /**
     * Only the title is passed through Uri.encode, so a title such as A&B becomes A%26B and stays
     * a single parameter. id and status are concatenated raw, and the head comes last here.
     */
    @Override
    public Observable<BaseEntity> tag_save_get(Context context, AddTagReqEntity addTagReqEntity) {
        String otherString = "id=" + addTagReqEntity.getId() + "&title=" + Uri.encode(addTagReqEntity.getTitle()) + "&status=" + addTagReqEntity.getStatus() + "&" + MyApplication.getHead();
        String endPoint = "https://api.retail-backend.example/gdpre/tag_save?" + otherString;
        KLog.e("tag_save_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().tag_save_get(endPoint);
    }

    /**
     * Customer activity list keyed by customer_id, appended after the head.
     */
    @Override
    public Observable<Shoppo_lsResEntity> shoppo_ls_get(Context context, String customerid) {
        String endPoint = "https://api.retail-backend.example/myaction/shoppo_ls?" + MyApplication.getHead() +
                "&customer_id=" + customerid;
        KLog.e("shoppo_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().shoppo_ls_get(endPoint);
    }

    /**
     * Built like shoppo_ls_get, with the action_ls path and the same customer_id parameter.
     */
    @Override
    public Observable<Action_lsResEntity> action_ls_get(Context context, String customerid) {
        String endPoint = "https://api.retail-backend.example/myaction/action_ls?" + MyApplication.getHead() +
                "&customer_id=" + customerid;
        KLog.e("action_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().action_ls_get(endPoint);
    }

    /**
     * Bill list for a customer, additionally filtered by rece_type. Both values are sent
     * unencoded.
     */
    @Override
    public Observable<Bill_lsResEntity> bill_ls_get(Context context, String customerid, String rece_type) {
        String endPoint = "https://api.retail-backend.example/myaction/bill_ls?" + MyApplication.getHead() +
                "&customer_id=" + customerid + "&rece_type=" + rece_type;
        KLog.e("bill_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().bill_ls_get(endPoint);
    }

    /**
     * The request goes to order_create_post_2 with the entity as the payload. The log shows the
     * entity serialized by Gson.
     */
    @Override
    public Observable<Order_createResEntity> order_create_post(Context context, Order_createReqEntity entity) {
        String endPoint = "https://api.retail-backend.example/order/order_create?" + MyApplication.getHead();
        KLog.e("order_create_post endPoint:" + endPoint);
        HashMap<String, Object> maps = new HashMap<String, Object>();
        maps.put("discount", entity.getDiscount());
        maps.put("no_small", entity.getNo_small());
        maps.put("amount", entity.getAmount());
        maps.put("blance", entity.getBlance());
        maps.put("status", entity.getStatus());
        maps.put("order_type", entity.getOrder_type());
        maps.put("remark", entity.getRemark());
        maps.put("point", entity.getPoint());
        maps.put("ktype_id", entity.getKtype_id());
        maps.put("user_id", entity.getUser_id());
        maps.put("store_id", entity.getStore_id());
        KLog.e("order_create_post-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getSaleApi().order_create_post_2(endPoint, entity);
    }

    /**
     * Saves an order by passing the entity as the payload, with only the head in the URL.
     */
    @Override
    public Observable<BaseEntity> order_save_post(Context context, Order_SaveReqEntity entity) {
        String endPoint = "https://api.retail-backend.example/order/order_save?" + MyApplication.getHead();
        KLog.e("order_save_post endPoint:" + endPoint);
        KLog.e("order_save_post-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getSaleApi().order_save_post(endPoint, entity);
    }

    /**
     * Order gathering entity passed as the payload to order_sell_post. It is logged as JSON first.
     */
    @Override
    public Observable<BaseEntity> order_sell_post(Context context, OrderGatheringReqEntity entity) {
        String endPoint = "https://api.retail-backend.example/order/order_sell?" + MyApplication.getHead();
        KLog.e("order_sell_post endPoint:" + endPoint);
        KLog.e("order_sell_post-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getSaleApi().order_sell_post(endPoint, entity);
    }

    /**
     * o_type, is_stock, is_shelves and catid go in a String map payload, not in the query. Only
     * the head is in the URL.
     */
    @Override
    public Observable<Goods_chioseResEntity> goods_chiose_post(Context context, String o_type, String is_stock, String is_shelves, String catid) {
        String endPoint = "https://api.retail-backend.example/shopping/goods_chiose?" + MyApplication.getHead();
        KLog.e("goods_chiose_post endPoint:" + endPoint);
        HashMap<String, String> maps = new HashMap<String, String>();
        maps.put("o_type", o_type);
        maps.put("is_stock", is_stock);
        maps.put("is_shelves", is_shelves);
        maps.put("catid", catid);
        return Networks.getInstance(context).getSaleApi().goods_chiose_post(endPoint, maps);
    }

    /**
     * The order-list filter travels as the entity payload rather than as query parameters.
     */
    @Override
    public Observable<OrderLsResEntity> order_ls_post(Context context, OrderLsReqEntity entity) {
        String endPoint = "https://api.retail-backend.example/order/order_ls?" + MyApplication.getHead();
        KLog.e("order_ls_post endPoint:" + endPoint);
        KLog.e("order_ls_post-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getSaleApi().order_ls_post(endPoint, entity);
    }

    /**
     * Single order lookup by id appended after the head.
     */
    @Override
    public Observable<OrderInfoResEntity> order_info_get(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/order/order_info?" + MyApplication.getHead() + "&id=" + id;
        KLog.e("order_info_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().order_info_get(endPoint);
    }

    /**
     * Goes through the settings API. Unlike the neighbouring save calls, the entity is not logged.
     */
    @Override
    public Observable<BaseEntity> sell_save_post(Context context, Sell_saveReqEntity entity) {
        String endPoint = "https://api.retail-backend.example/compset/sell_save?" + MyApplication.getHead();
        KLog.e("sell_save_post endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().sell_save_post(endPoint, entity);
    }

    /**
     * Brand save, routed through the settings API with the entity as the payload.
     */
    @Override
    public Observable<BaseEntity> brand_save_post(Context context, AddBrandsReqEntity entity) {
        String endPoint = "https://api.retail-backend.example/gdpre/brand_save?" + MyApplication.getHead();
        KLog.e("brand_save_post endPoint:" + endPoint);
        KLog.e("brand_save_post-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getSettingApi().brand_save_post(endPoint, entity);
    }

    /**
     * Batch edit of spec selection, also routed through the settings API.
     */
    @Override
    public Observable<BaseEntity> spec_editls_post(Context context, EditSpecCheckReqEntity entity) {
        String endPoint = "https://api.retail-backend.example/gdpre/spec_editls?" + MyApplication.getHead();
        KLog.e("spec_editls_post endPoint:" + endPoint);
        KLog.e("spec_editls_post-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getSettingApi().spec_editls_post(endPoint, entity);
    }

    /**
     * Writes four base settings as query parameters in one call. The values pass through
     * unencoded, and the response is only a BaseEntity.
     */
    @Override
    public Observable<BaseEntity> base_set_get(Context context, String num_p, String money_p, String cost_type, String ismshop) {
        String endPoint = "https://api.retail-backend.example/compset/base_set?" + MyApplication.getHead() + "&num_p=" + num_p +
                "&money_p=" + money_p + "&cost_type=" + cost_type + "&ismshop=" + ismshop;
        KLog.e("base_set_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().base_set_get(endPoint);
    }

    /**
     * Reads the base settings that base_set_get writes, through the settings API.
     */
    @Override
    public Observable<BaseSettingInfoResEntity> base_info_get(Context context) {
        String endPoint = "https://api.retail-backend.example/compset/base_info?" + MyApplication.getHead();
        KLog.e("base_info_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().base_info_get(endPoint);
    }

    /**
     * Goods detail by goods_id with an action value. Both are appended unencoded and sent through
     * the settings API.
     */
    @Override
    public Observable<GoodsDetailResEntity> goods_detail_get(Context context, String goods_id, String action) {
        String endPoint = "https://api.retail-backend.example/goodsinfo/goods_detail?" + MyApplication.getHead() + "&goods_id=" + goods_id +
                "&action=" + action;
        KLog.e("goods_detail_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().goods_detail_get(endPoint);
    }

    /**
     * Deletion always sends status=1. goods_id is the only variable part of the URL.
     */
    @Override
    public Observable<BaseEntity> del_goods_get(Context context, String goods_id) {
        String endPoint = "https://api.retail-backend.example/goodsinfo/del_goods?" + MyApplication.getHead() + "&goods_id=" + goods_id +
                "&status=" + 1;
        KLog.e("del_goods_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().del_goods_get(endPoint);
    }

    /**
     * Builds token, app and setid directly from PublicData instead of using
     * MyApplication.getHead(), and places them before id. cpid and the v value that handlerUrl
     * adds are not part of this URL.
     */
    @Override
    public Observable<BaseEntity> delete_tag_get(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/gdpre/tag_del?" + "token=" + PublicData.getToken() + "&app=" + PublicData.getApp()
                + "&setid=" + PublicData.getSetid() + "&id=" + id;
        KLog.e("delete_tag_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().del_tag_get(endPoint);
    }

    /**
     * Customer list with nine String filters plus paging. pfrom is written as an int and pnum as
     * the String given, so a caller can pass any text for pnum.
     */
    @Override
    public Observable<Custom_lsResEntity> custom_ls_get(Context context, String typeid, String orderby, String uid_cp, String group, String idyun, String province,
                                                        String city, String area, int pager, int pfrom, String pnum) {
        String endPoint = "https://api.retail-backend.example/custom/custom_ls?" + MyApplication.getHead() + "&typeid=" + typeid +
                "&orderby=" + orderby + "&uid_cp=" + uid_cp + "&group=" + group + "&idyun=" + idyun + "&province=" + province +
                "&city=" + city + "&area=" + area + "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.e("custom_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().custom_ls_get(endPoint);
    }

    /**
     * Keyword search for customers. kw goes in unencoded, and paging comes from pfrom and pnum in
     * decimal.
     */
    @Override
    public Observable<OutOrderSearchCustomersEntity> search(Context context, String kw, int tag, int pfrom, int pnum) {
        String endPoint = "https://api.retail-backend.example/search/customer?" + MyApplication.getHead() + "&kw=" + kw + "&pfrom=" + pfrom +
                "&pnum=" + pnum;
        KLog.e("search endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().search(endPoint);
    }

    /**
     * Goods search by keyword, barcode and customerid. Each is concatenated unencoded, so an empty
     * barcode still yields &barcode= in the URL.
     */
    @Override
    public Observable<OutOrderSearchProductsEntity> searchProduct(Context context, String kw, String barcode, String customerid, int tag, int pfrom, int pnum) {
        String endPoint = "https://api.retail-backend.example/search/goods?" + MyApplication.getHead() + "&kw=" + kw + "&barcode=" + barcode + "&customerid=" + customerid +
                "&pfrom=" + pfrom + "&" + "pnum=" + pnum;
        KLog.e("search endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().searchProduct(endPoint);
    }

    /**
     * Fetches CustomerAddPreviewEntity using only the head.
     */
    @Override
    public Observable<CustomerAddPreviewEntity> customAddInfo(Context context) {
        String endPoint = "https://api.retail-backend.example/custom/custom_add_info?" + MyApplication.getHead();
        KLog.e("custom_add_info endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().customAddInfo(endPoint);
    }

    /**
     * Customer save. The entity is passed as the payload and logged as JSON.
     */
    @Override
    public Observable<BaseEntity> custom_save_post(Context context, Custom_saveReqEntity entity) {
        String endPoint = "https://api.retail-backend.example/custom/custom_save?" + MyApplication.getHead();
        KLog.e("custom_save_post endPoint:" + endPoint);
        KLog.e("custom_save_post-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getSaleApi().custom_save_post(endPoint, entity);
    }

    /**
     * Customer type list using only the head.
     */
    @Override
    public Observable<CustomerCatResEntity> customtype_ls_get(Context context) {
        String endPoint = "https://api.retail-backend.example/custom/customtype_ls?" + MyApplication.getHead();
        KLog.e("customtype_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().customtype_ls_get(endPoint);
    }

    /**
     * The title is passed through Uri.encode and the id is not. An empty id string still produces
     * &id= in the query.
     */
    @Override
    public Observable<BaseEntity> customtype_save_get(Context context, String id, String title) {
        String endPoint = "https://api.retail-backend.example/custom/customtype_save?" + MyApplication.getHead() + "&id=" + id +
                "&title=" + Uri.encode(title);
        KLog.e("customtype_save_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().customtype_save_get(endPoint);
    }

    /**
     * Deletes a customer type by the id appended after the head.
     */
    @Override
    public Observable<BaseEntity> customtype_del_get(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/custom/customtype_del?" + MyApplication.getHead() + "&id=" + id;
        KLog.e("customtype_del_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().customtype_del_get(endPoint);
    }

    /**
     * Customer detail by id.
     */
    @Override
    public Observable<CustomerInfoResEntity> custom_info_get(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/custom/custom_info?" + MyApplication.getHead() + "&id=" + id;
        KLog.e("custom_info_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().custom_info_get(endPoint);
    }

    /**
     * Customer deletion by id. The response is only a BaseEntity.
     */
    @Override
    public Observable<BaseEntity> custom_del_get(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/custom/custom_del?" + MyApplication.getHead() + "&id=" + id;
        KLog.e("custom_del_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().custom_del_get(endPoint);
    }

    /**
     * Sends the customer id to the ctod_save path.
     */
    @Override
    public Observable<BaseEntity> custom_to_old(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/custom/ctod_save?" + MyApplication.getHead() + "&id=" + id;
        KLog.e("custom_to_old endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().custom_to_old(endPoint);
    }

    /**
     * Goods list for one customer, paged by pfrom and pnum and written after customerid.
     */
    @Override
    public Observable<Custom_goods_lsResEntity> custom_goods_ls_get(Context context, String customerid, int pager, int pfrom, int pnum) {
        String endPoint = "https://api.retail-backend.example/custom/goods_ls?" + MyApplication.getHead() + "&customerid=" + customerid +
                "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.e("custom_goods_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().custom_goods_ls_get(endPoint);
    }

    /**
     * Amount history for one customer, paged the same way as custom_goods_ls_get.
     */
    @Override
    public Observable<Custom_amount_lsResEntity> custom_amount_ls_get(Context context, String customerid, int pfrom, int pnum) {
        String endPoint = "https://api.retail-backend.example/custom/amount_ls?" + MyApplication.getHead() + "&customerid=" + customerid +
                "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.e("custom_amount_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().custom_amount_ls_get(endPoint);
    }

    /**
     * A receipt is saved entirely through query parameters. money is a String, so its formatting,
     * for example 12.50, is passed exactly as given, and txt is not encoded.
     */
    @Override
    public Observable<BaseEntity> custom_rece_save_get(Context context, String customerid, String payid, String money, String txt) {
        String endPoint = "https://api.retail-backend.example/custom/rece_save?" + MyApplication.getHead() + "&customerid=" + customerid +
                "&payid=" + payid + "&money=" + money + "&txt=" + txt;
        KLog.e("custom_rece_save_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().custom_rece_save_get(endPoint);
    }

    /**
     * Receipt list for one customer, paged by pfrom and pnum.
     */
    @Override
    public Observable<Custom_rece_lsResEntity> custom_rece_ls_get(Context context, String customerid, int pfrom, int pnum) {
        String endPoint = "https://api.retail-backend.example/custom/rece_ls?" + MyApplication.getHead() + "&customerid=" + customerid +
                "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.e("custom_rece_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().custom_rece_ls_get(endPoint);
    }

    /**
     * Adds act to the customer, pfrom and pnum parameters. pendex is not written into the URL.
     */
    @Override
    public Observable<Custom_order_rece_lsResEntity> custom_order_rece_ls_get(Context context, String customerid, String act, int pendex, int pfrom, int pnum) {
        String endPoint = "https://api.retail-backend.example/custom/order_rece_ls?" + MyApplication.getHead() + "&customerid=" + customerid +
                "&act=" + act + "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.e("custom_order_rece_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().custom_order_rece_ls_get(endPoint);
    }

    /**
     * Customer order list with customerid, pfrom and pnum in the query.
     */
    @Override
    public Observable<Custom_order_lsResEntity> custom_order_ls_get(Context context, String customerid, int pendex, int pfrom, int pnum) {
        String endPoint = "https://api.retail-backend.example/custom/order_ls?" + MyApplication.getHead() + "&customerid=" + customerid +
                "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.e("custom_order_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().custom_order_ls_get(endPoint);
    }

    /**
     * Customer bill list, paged like the other customer lists.
     */
    @Override
    public Observable<Custom_bill_lsResEntity> custom_bill_ls_get(Context context, String customerid, int pfrom, int pnum) {
        String endPoint = "https://api.retail-backend.example/custom/bill_ls?" + MyApplication.getHead() + "&customerid=" + customerid +
                "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.e("custom_bill_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().custom_bill_ls_get(endPoint);
    }

    /**
     * Single bill detail by id.
     */
    @Override
    public Observable<Custom_bill_infoResEntity> custom_bill_info_get(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/custom/bill_info?" + MyApplication.getHead() + "&id=" + id;
        KLog.e("custom_bill_info_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().custom_bill_info_get(endPoint);
    }

    /**
     * Saves the order cart, passing the entity as the payload.
     */
    @Override
    public Observable<BaseEntity> order_cart_save_post(Context context, OrderCartSaveReqEntity entity) {
        String endPoint = "https://api.retail-backend.example/order/cart_save?" + MyApplication.getHead();
        KLog.e("order_cart_save_post endPoint:" + endPoint);
        KLog.e("order_cart_save_post-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getSaleApi().order_cart_save_post(endPoint, entity);
    }

    /**
     * Cart info with only the head. getSaleCartInfoNoOffSale below calls the same path and API
     * method with an extra offsale_do parameter.
     */
    @Override
    public Observable<OrderCartInfoResEntity> order_cart_info_get(Context context) {
        String endPoint = "https://api.retail-backend.example/order/cart_info?" + MyApplication.getHead();
        KLog.e("order_cart_info_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().order_cart_info_get(endPoint);
    }

    /**
     * Same endpoint and API method as order_cart_info_get, plus offsale_do appended after the
     * head.
     */
    @Override
    public Observable<OrderCartInfoResEntity> getSaleCartInfoNoOffSale(Context context, String offsale_do) {
        String endPoint = "https://api.retail-backend.example/order/cart_info?" + MyApplication.getHead() + "&offsale_do=" + offsale_do;
        KLog.e("order_cart_info_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().order_cart_info_get(endPoint);
    }

    /**
     * Sell-side order settings using only the head.
     */
    @Override
    public Observable<OrderSettingSellResEntity> order_setting_sell_get(Context context) {
        String endPoint = "https://api.retail-backend.example/order/setting_sell?" + MyApplication.getHead();
        KLog.e("order_setting_sell_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().order_setting_sell_get(endPoint);
    }

    /**
     * Goods edit data from the edit_goods2 path, keyed by goods_id.
     */
    @Override
    public Observable<GoodsEditResEntity> goods_edit_goods_get(Context context, String goods_id) {
        String endPoint = "https://api.retail-backend.example/goodsinfo/edit_goods2?" + MyApplication.getHead() + "&goods_id=" + goods_id;
        KLog.e("goods_edit_goods_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().goods_edit_goods_get(endPoint);
    }

    /**
     * Order add with the entity as the payload, logged as JSON first.
     */
    @Override
    public Observable<BaseEntity> order_add_post(Context context, OrderAddResEntity entity) {
        String endPoint = "https://api.retail-backend.example/order/order_add?" + MyApplication.getHead();
        KLog.e("order_add_post endPoint:" + endPoint);
        KLog.e("order_add_post-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context).getSaleApi().order_add_post(endPoint, entity);
    }

    /**
     * Copies twelve template fields into a String map that becomes the payload. This shares its
     * path with the three-argument overload below, which sends only id, fields and fields_value.
     */
    @Override
    public Observable<BaseEntity> tpl_save_post(Context context, GoodsSettingReqEntity entity) {
        String endPoint = "https://api.retail-backend.example/goodstpl/tpl_save?" + MyApplication.getHead();
        Map<String, String> options = new HashMap<>();
        KLog.e("tpl_save_post endPoint:" + endPoint);
        KLog.e("tpl_save_post-entity:" + new Gson().toJson(entity));
        options.put("id", entity.getId());
        options.put("title", entity.getTitle());
        options.put("item_no", entity.getItem_no());
        options.put("barcode", entity.getBarcode());
        options.put("onsale", entity.getOnsale());
        options.put("txt", entity.getTxt());
        options.put("cost", entity.getCost());
        options.put("price_quote_type", entity.getPrice_quote_type());
        options.put("cost_quote_type", entity.getCost_quote_type());
        options.put("share", entity.getShare());
        options.put("brand", entity.getBrand());
        options.put("brand_m", entity.getBrand_m());

        return Networks.getInstance(context).getSaleApi().tpl_save_post(endPoint, options);
    }

    /**
     * Partial template save: the payload holds just id, fields and fields_value. The map is logged
     * as JSON together with the URL.
     */
    @Override
    public Observable<BaseEntity> tpl_save_post(Context context, String id, String fields, String fields_value) {
        String endPoint = "https://api.retail-backend.example/goodstpl/tpl_save?" + MyApplication.getHead();
        Map<String, String> options = new HashMap<>();
        Gson gson = new Gson();
        options.put("id", id);
        options.put("fields", fields);
        options.put("fields_value", fields_value);
        KLog.e("tpl_save_post endPoint:" + endPoint + " ,maps= " + gson.toJson(options));
        return Networks.getInstance(context).getSaleApi().tpl_save_post(endPoint, options);
    }

    /**
     * The md and ch values are appended after the head, unencoded.
     */
    @Override
    public Observable<OrderUcpLsResEntity> order_ucp_ls_get(Context context, String md, String ch) {
        String endPoint = "https://api.retail-backend.example/company/ucp_ls?" + MyApplication.getHead() + "&md=" + md + "&ch=" + ch;
        KLog.e("order_ucp_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().order_ucp_ls_get(endPoint);
    }

    /**
     * act is sent as given, and the response is parsed as OssStsConfigEntity.
     */
    @Override
    public Observable<OssStsConfigEntity> ali_sts_get(Context context, String act) {
        String endPoint = "https://api.retail-backend.example/comm/ali_sts?" + MyApplication.getHead() + "&act=" + act;
        KLog.e("ali_sts_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().ali_sts_get(endPoint);
    }

    /**
     * The banner value is concatenated unencoded under the key ad, followed by id.
     */
    @Override
    public Observable<BaseEntity> editCloudShopBanner(Context context, String cloudShopBanner, String id) {
        String endPoint = "https://api.retail-backend.example/compset/yunshopset_save?" + MyApplication.getHead() + "&ad=" + cloudShopBanner + "&id=" + id;
        KLog.e("editCloudShopBanner endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().editCloudShopBanner(endPoint);
    }

    /**
     * Reads cloud shop settings by id through the sale API.
     */
    @Override
    public Observable<BaseEntity> getCloudShopInfo(Context context, String id) {
        String endPoint = "https://api.retail-backend.example/compset/yunshopset_info?" + MyApplication.getHead() + "&id=" + id;
        KLog.e("getCloudShopInfo endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getCloudShopInfo(endPoint);
    }

    /**
     * amount, discount_r and zero are strings sent as given. Nothing is computed locally; the
     * result comes back in OrderCountResEntity.
     */
    @Override
    public Observable<OrderCountResEntity> order_count_get(Context context, String amount, String discount_r, String zero) {
        String endPoint = "https://api.retail-backend.example/order/order_count?" + MyApplication.getHead() + "&amount=" + amount
                + "&discount_r=" + discount_r + "&zero=" + zero;
        KLog.e("order_count_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().order_count_get(endPoint);
    }

    /**
     * Full entity passed as the payload to update_goods_post on the update_goods path.
     */
    @Override
    public Observable<BaseEntity> update_goods_post(Context context, GoodsSaveReqEntity entity) {
        String endPoint = "https://api.retail-backend.example/goodsinfo/update_goods?" + MyApplication.getHead();
        KLog.e("update_goods_post endPoint:" + endPoint);
        KLog.e("update_goods_post_body :" + new Gson().toJson(entity));
        return Networks.getInstance(context).getSaleApi().update_goods_post(endPoint, entity);
    }

    /**
     * Same API method and payload as update_goods_post; only the path in the URL, update_goods2,
     * differs.
     */
    @Override
    public Observable<BaseEntity> update_goods_post2(Context context, GoodsSaveReqEntity entity) {
        String endPoint = "https://api.retail-backend.example/goodsinfo/update_goods2?" + MyApplication.getHead();
        KLog.e("update_goods_post2 endPoint:" + endPoint);
        KLog.e("update_goods_post2_body :" + new Gson().toJson(entity));
        return Networks.getInstance(context).getSaleApi().update_goods_post(endPoint, entity);
    }

    /**
     * act and is_draft_edit are in the query, and is_draft_edit is also put in the body as a
     * String, so 1 becomes "1". fields_value is stored as the Object given, which leaves its
     * serialization to the API layer.
     */
    @Override
    public Observable<BaseEntity> save_goods_draft(Context context, String fields, Object fields_value,
                                                   String act, int is_draft_edit) {
        String otherParams = "&" + "act=" + act + "&is_draft_edit=" + is_draft_edit;
        String endPoint = "https://api.retail-backend.example/goodsinfo/save_goods_draft?"
                + MyApplication.getHead() + otherParams;
        KLog.e("save_goods_draft endPoint:" + endPoint);
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("fields", fields);
        map.put("fields_value", fields_value);
        map.put("is_draft_edit", is_draft_edit + "");

        KLog.e("save_goods_draft-entity:" + gson.toJson(map));

        // The map goes through the same update_goods_post API method as the entity-based updates,
        // and the URL selects the save_goods_draft path.
        return Networks.getInstance(context).getSaleApi().update_goods_post(endPoint, map);
    }

    /**
     * Posts a raw JSON body to the given path, with the common parameters appended to the URL.
     *
     * @return null if jsonBody is not valid JSON
     */
    @Override
    public Observable<BaseEntity> execPostBody(Context context, String endPoint, String jsonBody) {
        // handlerUrl prefixes the host and appends '?' plus the common parameters. endPoint must
        // therefore be a bare path such as /order/x with no query of its own, or a second '?'
        // follows.
        endPoint = handlerUrl(endPoint);
        KLog.e("请求参数endPoint:\n" + endPoint);
        try {
            // Parsing into JSONObject also checks the body. Anything that is not a JSON object,
            // including a top-level array, throws JSONException before a request is built.
            // toString(4) only pretty-prints the body for the log with four-space indents.
            KLog.e("请求参数:\n" + new JSONObject(jsonBody).toString(4));
            // The caller's original string, not the parsed object, becomes the body. Key order and
            // formatting are therefore sent exactly as written.
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
            return Networks.getInstance(context).getCommonApi().execPostReq(endPoint, requestBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, so callers must null-check the result before
        // subscribing.
        return null;
    }

    /**
     * Adds no head or common parameters: the path and the object go to executePostReq2 as given.
     * The host-prefixed string is built for the log line together with the object's Gson JSON.
     */
    @Override
    public Observable<BaseEntity> execPostBody2(Context context, String endPoint, Object jsonBody, int requestCode) {
        String fullEndPoint = "https://api.retail-backend.example" + endPoint;
        KLog.e("execPostBody2= " + fullEndPoint + "\n obj= " + new Gson().toJson(jsonBody));
        return Networks.getInstance(context).getCommonApi().executePostReq2(endPoint, jsonBody);
    }

    /**
     * Clearing first means each call sees only current PublicData values. After this runs the map
     * always holds the five keys token, app, setid, cpid and v, even when a value is null.
     */
    private void initCommonParams() {
        commonParams.clear();
        commonParams.put("token", PublicData.getToken());
        commonParams.put("app", PublicData.getApp());
        commonParams.put("setid", PublicData.getSetid());
        commonParams.put("cpid", PublicData.getCpid());
        commonParams.put("v", PublicData.getRightsV());
    }

    /**
     * Builds host + path + '?' + the non-empty common parameters joined by '&'. HashMap iteration
     * order is unspecified, so the order of the parameters in the URL is not fixed.
     */
    public String handlerUrl(String url) {
        initCommonParams();
        StringBuilder sb = new StringBuilder("https://api.retail-backend.example");
        sb.append(url).append("?");
        Iterator<String> iterator = commonParams.keySet().iterator();
        // size counts down once per key, and '&' is written only while keys remain. With all five
        // values set the result holds four '&', for example ?token=t&app=a&setid=s&cpid=c&v=1 in
        // some order.
        int size = commonParams.size();
        while (iterator.hasNext()) {
            size--;
            String key = iterator.next();
            Object value = commonParams.get(key);
            String v = (String) value;
            // empty parameters are left out of the query string
            if (v != null && v.length() > 0) {
                sb.append(key).append("=").append(value);
                if (size > 0) sb.append("&");
            }
        }
        // Only the key set is logged, so parameter values such as the token do not appear in this
        // line.
        KLog.e("Sale-公共参数：" + commonParams.keySet().toString());
        return sb.toString();
    }


    /**
     * The caller's url goes to execApi unchanged. The host-prefixed form is used only in the log.
     */
    @Override
    public Observable<BaseEntity> execUrl(Context context, String url, int requestCode) {
        String endPoint = "https://api.retail-backend.example" + url;
        KLog.e("endPoint= " + endPoint);
        return Networks.getInstance(context).getSaleApi().execApi(url);
    }

    /**
     * Uses MyApplication.getHead() rather than handlerUrl. If the path already contains '?', the
     * head is appended with no separator added here; otherwise a '?' is inserted first. options is
     * passed as the payload.
     */
    @Override
    public Observable<BaseEntity> execMap(Context context, String path, Map<String, Object> options, int requestCode) {
        // Both branches below overwrite this empty starting value.
        String endPoint = "";
        if (path.contains("?")) {
            endPoint = "https://api.retail-backend.example" + path + MyApplication.getHead();
        } else
            endPoint = "https://api.retail-backend.example" + path + "?" + MyApplication.getHead();
        KLog.e("endPoint= " + endPoint + "\n" + new Gson().toJson(options));
        return Networks.getInstance(context).getSaleApi().execMap(endPoint, options);
    }
}
