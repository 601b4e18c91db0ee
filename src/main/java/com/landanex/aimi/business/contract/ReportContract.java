/*
 * MVP contract for report queries: sales records and counts by shop, goods, customer and staff,
 * purchase counts and lists, warehouse stock-in and stock-out, and warehouse stock. Each Model
 * method returns an Observable typed to its own response entity, and most take one shared
 * ReportStatisticalGoodsReq. The Presenter mirrors each query without a Context and returns
 * nothing. All results reach the View through the same two Object callbacks, so the receiving
 * screen must check the Object's type. Three queries also have overloads made only of Strings.
 */
package com.landanex.aimi.business.contract;

import android.content.Context;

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
import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.mvpframe.BaseView;

import rx.Observable;

/**
 * 报表统计
 */
public interface ReportContract {

    /**
     * Every method needs a Context. getCgStoreLs and getStoreCount take nothing else, so they have
     * no filter.
     */
    interface Model extends BaseModel {
        /**
         * 销售记录 - 时间段 - 导出列表
         */
        Observable<SaleDayReportEntity> exportSomeDayShopSellLs(Context mContext, ReportStatisticalGoodsReq params);

        /**
         * 商品采购数量统计
         */
        Observable<ReportPurchaseCgCountEntity> getCgCount(Context mContext, ReportStatisticalGoodsReq params);

        /**
         * 采购列表 - 时间段 - 采购单
         */
        Observable<ReportPurchaseSomeDayRecordEntity> getCgSellLs(Context mContext, ReportStatisticalGoodsReq params);

        /**
         * 入库出库统计 - 日期段
         */
        Observable<ReportPurchaseStoreInOrOutEntity> getCgStoreInOut(Context mContext, ReportStatisticalGoodsReq params);

        /**
         * 出库入库统计 - 明细
         */
        Observable<ReportPurchaseStoreInOutDetailEntity> getCgStoreInOutDetail(Context mContext, ReportStatisticalGoodsReq params);

        /**
         * 出库入库统计 - 商品明细
         */
        Observable<ReportPurchaseStoreInOutGoodsLsEntity> getCgStoreInOutGoodsLs(Context mContext, ReportStatisticalGoodsReq params);

        /**
         * 仓库 - 名称列表
         */
        Observable<ReportPurchaseStoreLsEntity> getCgStoreLs(Context mContext);

        /**
         * The customer count, and getCountStaffs below, both return
         * ReportStatisticalCountCustomersEntity.
         */
        Observable<ReportStatisticalCountCustomersEntity> getCountCustomers(Context mContext, ReportStatisticalGoodsReq params);

        Observable<ReportStatisticalCountGoodsEntity> getCountGoods(Context mContext, ReportStatisticalGoodsReq params);

        /**
         * The request-object form and the String form that follows return the same entity type.
         */
        Observable<ReportStatisticalCountShopEntity> getCountShopLs(Context context, ReportStatisticalGoodsReq entity);

        /**
         * Takes order, time, stime, dtime, pfrom and pnum, all as Strings, in this order.
         */
        Observable<ReportStatisticalCountShopEntity> getCountShopLs(Context context, String order, String time, String stime, String dtime, String pfrom, String pnum);

        /**
         * Shares the response type of getCountCustomers, so staff counts come back in the
         * customer-count shape.
         */
        Observable<ReportStatisticalCountCustomersEntity> getCountStaffs(Context mContext, ReportStatisticalGoodsReq params);

        Observable<ReportStatisticalSellCustomersEntity> getSellCustomersRecord(Context mContext, ReportStatisticalGoodsReq params);

        Observable<ReportStatisticalSellGoodsEntity> getSellGoodsRecord(Context mContext, ReportStatisticalGoodsReq params);

        Observable<ReportStatisticalSellShopEntity> getSellShopRecord(Context mContext, ReportStatisticalGoodsReq params);

        Observable<ReportStatisticalSellStaffsEntity> getSellStaffsRecord(Context mContext, ReportStatisticalGoodsReq params);

        /**
         * The request-object form and the String form that follows return the same entity type.
         */
        Observable<ReportSalesSomeDayRecordEntity> getSomeDayShopSellLs(Context context, ReportStatisticalGoodsReq entity);

        /**
         * Unlike getCountShopLs, this form has no dtime. It adds shopid, isYy and uidCp.
         */
        Observable<ReportSalesSomeDayRecordEntity> getSomeDayShopSellLs(Context context, String shopid, String time, String stime, String isYy, String uidCp, String pfrom, String pnum);

        /**
         * 仓库库存统计
         */
        Observable<ReportPurchaseSecStockEntity> getStoreCount(Context mContext);

        /**
         * The request-object form of the store sales query.
         */
        Observable<ReportOfStoreSalesRecordEntity> getStoreSalesRecord(Context context, ReportStatisticalGoodsReq entity);

        /**
         * String-parameter overload returning the same entity as the request-object form. page
         * and isYy come last.
         */
        Observable<ReportOfStoreSalesRecordEntity> getStoreSalesRecord(Context context, String shopid, String group, String stime, String dtime, String page, String isYy);
    }

    /**
     * Both callbacks take Object, so every report type arrives through the same two methods.
     */
    interface View extends BaseView {

        void loadData(Object object);

        void loadNoData(Object object);
    }

    /**
     * These methods return nothing and take no Context, unlike the Model's. They cover the same
     * queries with the same argument types.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 销售记录 - 时间段 - 导出列表
         */
        public abstract void exportSomeDayShopSellLs(ReportStatisticalGoodsReq params);

        /**
         * 商品采购数量统计
         */
        public abstract void getCgCount(ReportStatisticalGoodsReq params);

        /**
         * 采购列表 - 时间段 - 采购单
         */
        public abstract void getCgSellLs(ReportStatisticalGoodsReq params);

        /**
         * 入库出库统计 - 日期段
         */
        public abstract void getCgStoreInOut(ReportStatisticalGoodsReq params);

        /**
         * 出库入库统计 - 明细
         */
        public abstract void getCgStoreInOutDetail(ReportStatisticalGoodsReq params);

        /**
         * 出库入库统计 - 商品明细
         */
        public abstract void getCgStoreInOutGoodsLs(ReportStatisticalGoodsReq params);

        /**
         * 仓库 - 名称列表
         */
        public abstract void getCgStoreLs();


        /**
         * Like the Model, the customer and staff counts below take the same request type.
         */
        public abstract void getCountCustomers(ReportStatisticalGoodsReq params);

        public abstract void getCountGoods(ReportStatisticalGoodsReq params);

        public abstract void getCountShopLs(ReportStatisticalGoodsReq reportStatisticalGoodsReq);

        /**
         * Parameter order matches the Model overload. Because all are Strings, swapping stime
         * and dtime still compiles.
         */
        public abstract void getCountShopLs(String order, String time, String stime, String dtime, String pfrom, String pnum);

        public abstract void getCountStaffs(ReportStatisticalGoodsReq params);

        public abstract void getSellCustomersRecord(ReportStatisticalGoodsReq params);

        public abstract void getSellGoodsRecord(ReportStatisticalGoodsReq params);

        public abstract void getSellShopRecord(ReportStatisticalGoodsReq params);

        public abstract void getSellStaffsRecord(ReportStatisticalGoodsReq params);

        /**
         * The request-object form of the time-range sales list.
         */
        public abstract void getSomeDayShopSellLs(ReportStatisticalGoodsReq reportStatisticalGoodsReq);

        /**
         * Seven String parameters in the Model's order. The compiler cannot catch a swapped pair
         * such as time and stime.
         */
        public abstract void getSomeDayShopSellLs(String shopid, String time, String stime, String isYy, String uidCp, String pfrom, String pnum);

        /**
         * 仓库库存统计
         */
        public abstract void getStoreCount();

        /**
         * The request-object form of the store sales query.
         */
        public abstract void getStoreSalesRecord(ReportStatisticalGoodsReq reportStatisticalGoodsReq);

        /**
         * Six String parameters in the Model's order. A swapped page and isYy would
         * still compile.
         */
        public abstract void getStoreSalesRecord(String shopid, String group, String stime, String dtime, String page, String isYy);
    }
}
