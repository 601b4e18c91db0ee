/*
 * Turns each report query into a call on the ReportApi from Networks. Each method builds a URL on
 * the fixed API host from a report path plus the output of MyApplication.getHead(), logs it, and
 * returns the Observable that the API method gives back. Most methods take a
 * ReportStatisticalGoodsReq, log it as Gson JSON and pass it to a two-argument API method, leaving
 * the filters out of the URL. A few overloads instead append their string arguments to the URL as
 * query pairs. No state is kept, and Networks.getInstance(context) is looked up on every call.
 */
package com.landanex.aimi.business.model;

import android.content.Context;

import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.bean.response.report.ReportSalesSomeDayRecordEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalCountCustomersEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalCountGoodsEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalCountShopEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalSellCustomersEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalSellGoodsEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalSellShopEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalSellStaffsEntity;
import com.landanex.aimi.business.bean.response.report.SaleDayReportEntity;
import com.landanex.aimi.business.bean.response.report.purchase.first.ReportPurchaseCgCountEntity;
import com.landanex.aimi.business.bean.response.report.purchase.first.ReportPurchaseSomeDayRecordEntity;
import com.landanex.aimi.business.bean.response.report.purchase.sec.ReportPurchaseSecStockEntity;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreInOrOutEntity;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreInOutDetailEntity;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreInOutGoodsLsEntity;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreLsEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.shared.network.Networks;
import com.socks.library.KLog;

import rx.Observable;

/**
 * 报表统计接口
 */
public class ReportModel implements ReportContract.Model {

    /**
     * Query-string form of shop_count. The six filters follow getHead's output as ampersand-joined
     * name=value pairs, appended as received, so a null argument becomes the text null and the
     * caller must supply values that are already URL-safe.
     */
    @Override
    public Observable<ReportOfStoreSalesRecordEntity> getStoreSalesRecord(Context context,
                                                                          String shopid, String group, String stime, String dtime, String page, String isYy) {
        final String endPoint = "https://api.retail-cloud.example/report/shop_count?" + MyApplication.getHead()
                + "&shopid=" + shopid + "&group=" + group + "&stime=" + stime + "&dtime=" + dtime
                + "&page=" + page + "&is_yy=" + isYy;
        KLog.i("getStoreTheReport endPoint:" + endPoint);
        return Networks.getInstance(context)
                .getReportApi()
                .getStoreTheReport(endPoint);
    }

    /**
     * Same shop_count path and the same getStoreTheReport API name. The filters travel in the
     * entity given to the two-argument overload, so only getHead's output is in the URL.
     */
    @Override
    public Observable<ReportOfStoreSalesRecordEntity> getStoreSalesRecord(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/shop_count?" + MyApplication.getHead();
        KLog.i("getStoreSalesRecord endPoint:" + endPoint);
        KLog.i("getStoreSalesRecord-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getStoreTheReport(endPoint, entity);
    }

    /**
     * Query-string form of shop_sell_ls. shopid, time, stime, is_yy, uid_cp, pfrom and pnum are
     * appended in that order after getHead's output, each exactly as passed.
     */
    @Override
    public Observable<ReportSalesSomeDayRecordEntity> getSomeDayShopSellLs(Context context, String shopid, String time, String stime,
                                                                           String isYy, String uidCp, String pfrom, String pnum) {
        final String endPoint = "https://api.retail-cloud.example/report/shop_sell_ls?" + MyApplication.getHead()
                + "&shopid=" + shopid + "&time=" + time + "&stime=" + stime + "&is_yy=" + isYy
                + "&uid_cp=" + uidCp + "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.i("getSomeDayShopSellLs endPoint:" + endPoint);
        return Networks.getInstance(context)
                .getReportApi()
                .getSomeDayShopSellLs(endPoint);
    }

    /**
     * Entity form of shop_sell_ls. It returns the same ReportSalesSomeDayRecordEntity type as the
     * string overload, but the filters stay out of the URL.
     */
    @Override
    public Observable<ReportSalesSomeDayRecordEntity> getSomeDayShopSellLs(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/shop_sell_ls?" + MyApplication.getHead();
        KLog.i("getSomeDayShopSellLs endPoint:" + endPoint);
        KLog.i("getSomeDayShopSellLs-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getSomeDayShopSellLs(endPoint, entity);
    }

    /**
     * Takes the same request type as the day sales list but targets the shop_sell_export path. Its
     * result is typed as SaleDayReportEntity, not as the list entity.
     */
    @Override
    public Observable<SaleDayReportEntity> exportSomeDayShopSellLs(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/shop_sell_export?" + MyApplication.getHead();
        KLog.i("exportSomeDayShopSellLs endPoint:" + endPoint);
        KLog.i("exportSomeDayShopSellLs-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .exportSomeDayShopSellLs(endPoint, entity);
    }

    /**
     * Query-string form of count_shop. order, time, stime, dtime, pfrom and pnum are appended
     * after getHead's output with no escaping.
     */
    @Override
    public Observable<ReportStatisticalCountShopEntity> getCountShopLs(Context context, String order, String time, String stime, String dtime,
                                                                       String pfrom, String pnum) {
        final String endPoint = "https://api.retail-cloud.example/report/count_shop?" + MyApplication.getHead() + "&order=" + order
                + "&time=" + time + "&stime=" + stime + "&dtime=" + dtime + "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.i("getCountShopLs endPoint:" + endPoint);
        return Networks.getInstance(context)
                .getReportApi()
                .getCountShopLs(endPoint);
    }

    /**
     * Entity form of count_shop. It shares the getCountShopLs API name with the string overload
     * and is told apart by the added entity argument.
     */
    @Override
    public Observable<ReportStatisticalCountShopEntity> getCountShopLs(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/count_shop?" + MyApplication.getHead();
        KLog.i("getCountShopLs endPoint:" + endPoint);
        KLog.i("getCountShopLs-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getCountShopLs(endPoint, entity);
    }

    /**
     * Sends the entity to the sell_shop path. This path has only an entity form, so every filter
     * comes from the request object.
     */
    @Override
    public Observable<ReportStatisticalSellShopEntity> getSellShopRecord(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/sell_shop?" + MyApplication.getHead();
        KLog.i("getSellShopRecord endPoint:" + endPoint);
        KLog.i("getSellShopRecord-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getSellShopRecord(endPoint, entity);
    }

    /**
     * Sends the entity to count_goods and returns the goods count entity. Nothing but getHead's
     * output goes into the URL.
     */
    @Override
    public Observable<ReportStatisticalCountGoodsEntity> getCountGoods(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/count_goods?" + MyApplication.getHead();
        KLog.i("getCountGoods endPoint:" + endPoint);
        KLog.i("getCountGoods-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getCountGoods(endPoint, entity);
    }

    /**
     * Sends the entity to sell_goods. It is the goods counterpart of getSellShopRecord and follows
     * the same log-then-call order.
     */
    @Override
    public Observable<ReportStatisticalSellGoodsEntity> getSellGoodsRecord(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/sell_goods?" + MyApplication.getHead();
        KLog.i("getSellGoodsRecord endPoint:" + endPoint);
        KLog.i("getSellGoodsRecord-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getSellGoodsRecord(endPoint, entity);
    }

    /**
     * Sends the entity to count_custom and returns the customer count entity type.
     */
    @Override
    public Observable<ReportStatisticalCountCustomersEntity> getCountCustomers(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/count_custom?" + MyApplication.getHead();
        KLog.i("getCountCustomers endPoint:" + endPoint);
        KLog.i("getCountCustomers-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getCountCustomers(endPoint, entity);
    }

    /**
     * Sends the entity to sell_custom and maps the reply to ReportStatisticalSellCustomersEntity.
     */
    @Override
    public Observable<ReportStatisticalSellCustomersEntity> getSellCustomersRecord(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/sell_custom?" + MyApplication.getHead();
        KLog.i("getSellCustomersRecord endPoint:" + endPoint);
        KLog.i("getSellCustomersRecord-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getSellCustomersRecord(endPoint, entity);
    }

    /**
     * Sends the entity to count_staff. The declared return type is
     * ReportStatisticalCountCustomersEntity, the same type getCountCustomers uses.
     */
    @Override
    public Observable<ReportStatisticalCountCustomersEntity> getCountStaffs(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/count_staff?" + MyApplication.getHead();
        KLog.i("getCountStaffs endPoint:" + endPoint);
        KLog.i("getCountStaffs-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getCountStaffs(endPoint, entity);
    }

    /**
     * Sends the entity to sell_staff and maps the reply to the staff sales entity.
     */
    @Override
    public Observable<ReportStatisticalSellStaffsEntity> getSellStaffsRecord(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/sell_staff?" + MyApplication.getHead();
        KLog.i("getSellStaffsRecord endPoint:" + endPoint);
        KLog.i("getSellStaffsRecord-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getSellStaffsRecord(endPoint, entity);
    }

    /**
     * Takes no filters. The URL holds only getHead's output, so only the URL is logged.
     */
    @Override
    public Observable<ReportPurchaseSecStockEntity> getStoreCount(Context context) {
        final String endPoint = "https://api.retail-cloud.example/report/store_count?" + MyApplication.getHead();
        KLog.i("getStoreCount endPoint:" + endPoint);
        return Networks.getInstance(context)
                .getReportApi()
                .getStoreCount(endPoint);
    }

    /**
     * Sends the entity to cg_count and returns the first-level purchase count entity.
     */
    @Override
    public Observable<ReportPurchaseCgCountEntity> getCgCount(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/cg_count?" + MyApplication.getHead();
        KLog.i("getCgCount endPoint:" + endPoint);
        KLog.i("getCgCount-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getCgCount(endPoint, entity);
    }

    /**
     * Sends the entity to cg_sell_ls and returns the purchase day record entity, the purchase-side
     * match of getSomeDayShopSellLs.
     */
    @Override
    public Observable<ReportPurchaseSomeDayRecordEntity> getCgSellLs(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/cg_sell_ls?" + MyApplication.getHead();
        KLog.i("getCgSellLs endPoint:" + endPoint);
        KLog.i("getCgSellLs-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getCgSellLs(endPoint, entity);
    }

    /**
     * Like getStoreCount, it takes no request object; store_ls is called with only getHead's
     * output in the URL.
     */
    @Override
    public Observable<ReportPurchaseStoreLsEntity> getCgStoreLs(Context context) {
        final String endPoint = "https://api.retail-cloud.example/report/store_ls?" + MyApplication.getHead();
        KLog.i("getCgStoreLs endPoint:" + endPoint);
        return Networks.getInstance(context)
                .getReportApi()
                .getCgStoreLs(endPoint);
    }

    /**
     * Sends the entity to store_in_out and returns the third-level in-or-out entity.
     */
    @Override
    public Observable<ReportPurchaseStoreInOrOutEntity> getCgStoreInOut(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/store_in_out?" + MyApplication.getHead();
        KLog.i("getCgStoreInOut endPoint:" + endPoint);
        KLog.i("getCgStoreInOut-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getCgStoreInOut(endPoint, entity);
    }

    /**
     * Sends the entity to store_in_out_goods_ls, which lists goods for the in and out records.
     */
    @Override
    public Observable<ReportPurchaseStoreInOutGoodsLsEntity> getCgStoreInOutGoodsLs(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/store_in_out_goods_ls?" + MyApplication.getHead();
        KLog.i("getCgStoreInOutGoodsLs endPoint:" + endPoint);
        KLog.i("getCgStoreInOutGoodsLs-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getCgStoreInOutGoodsLs(endPoint, entity);
    }

    /**
     * Sends the entity to store_in_out_detail and returns the detail entity. Its steps match the
     * two methods above it, with only the path and the API method changed.
     */
    @Override
    public Observable<ReportPurchaseStoreInOutDetailEntity> getCgStoreInOutDetail(Context context, ReportStatisticalGoodsReq entity) {
        final String endPoint = "https://api.retail-cloud.example/report/store_in_out_detail?" + MyApplication.getHead();
        KLog.i("getCgStoreInOutDetail endPoint:" + endPoint);
        KLog.i("getCgStoreInOutDetail-entity:" + new Gson().toJson(entity));
        return Networks.getInstance(context)
                .getReportApi()
                .getCgStoreInOutDetail(endPoint, entity);
    }
}
