/*
 * Pairs report endpoint paths with Retrofit methods that fetch report entities. Every constant
 * ends in ?, and every method is a POST that takes its address through @Url, so the caller chooses
 * which path to send and can append query text after the ?. A body, when present, is a
 * ReportStatisticalGoodsReq converted by the Retrofit instance's converter. Each call returns an
 * RxJava Observable, and the request is made only on subscription, emitting the parsed entity or
 * an error. No method is tied to a constant, and nothing here checks that a path matches the
 * entity type the method parses.
 */
package com.landanex.aimi.business.apis;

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

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * For example, REPORT_OF_COUNT_SHOP + "a=1" gives /report/count_shop?a=1, and with nothing
 * appended the trailing ? leaves an empty query. Some methods share a result type: getCountStaffs
 * and getCountCustomers both emit ReportStatisticalCountCustomersEntity, so the type alone does
 * not show which report a response came from. In the purchase group, only cg_count and cg_sell_ls
 * keep cg in their path text. REPORT_OF_CG_STORE_LS and the three REPORT_OF_CG_STORE_IN_OUT paths
 * point at store_ls and store_in_out names without it.
 */
public interface ReportApi {
    /**
     * 获取当前门店的销售简报
     *
     */
    String REPORT_OF_SELL_SHOP_RECORD = "/report/sell_shop?";
    /**
     * 单店
     */
    String REPORT_OF_STORE_VIEW = "/report/store_view?";
    /**
     * 单店图表
     */
    String REPORT_OF_STORE_VIEW_LS = "/report/store_view_ls?";
    /**
     * 订单概览
     */
    String REPORT_OF_BOOK_COUNT = "/report/book_count?";
    /**
     * 订单列表
     */
    String REPORT_OF_BOOK_COUNT_LS = "/report/book_count_ls?";
    /**
     * 顾客概览
     */
    String REPORT_OF_BOOK_CUSTOMER = "/report/book_customer?";
    /**
     * 顾客概览列表
     */
    String REPORT_OF_BOOK_CUSTOMER_LS = "/report/book_customer_ls?";

    /**
     * 获取当前门店的门店信息
     *
     */
    String REPORT_OF_STORE_INFO = "/report/store_info?";
    /**
     * 获取当前门店指定最小单位的所有产品的库存汇总
     */
    String REPORT_OF_STORE_COUNT = "/report/store_count?";

    /**
     * 获得进销存某个产品对应的门店库存
     */
    String REPORT_OF_GOODS_STORE = "/report/goods_store?";

    /**
     * 获得进销存某个产品对应的门店流水记录
     */
    String REPORT_OF_GOODS_STORE_LOG = "/report/goods_store_log?";

    /**
     * 获得进销存某个产品指定类型,指定日期的数条数据
     */
    String REPORT_OF_GOODS_STORE_LOG_DETAIL = "/report/goods_store_log_detail?";

    /**
     * 获得进货统计,包括采购总额,收款金额,欠款金额
     */
    String REPORT_OF_CG_COUNT = "/report/cg_count?";

    /**
     * 获得进货商户列表
     */
    String REPORT_OF_CG_STORE_LS = "/report/store_ls?";

    /**
     * 获取门店进货情况(按照进货明细)
     */
    String REPORT_OF_CG_SELL_LS = "/report/cg_sell_ls?";

    /**
     * 获得采购入库统计,返回采购总金额和入库总金额
     */
    String REPORT_OF_CG_STORE_IN_OUT = "/report/store_in_out?";

    /**
     * 获得采购出入库明细统计
     */
    String REPORT_OF_CG_STORE_IN_OUT_DETAIL = "/report/store_in_out_detail?";

    /**
     * 获得采购出入库明细-按产品汇总
     */
    String REPORT_OF_CG_STORE_IN_OUT_GOODS_LS = "/report/store_in_out_goods_ls?";

    /**
     * 获取当前门店的产品销售简报
     *
     */
    String REPORT_OF_SELL_GOODS = "/report/sell_goods?";

    /**
     * 获取当前门店的客户销售简报
     *
     */
    String REPORT_OF_SELL_CUSTOM = "/report/sell_custom?";

    /**
     * 查看当前商家的所有门店开单流水
     *
     */
    String REPORT_OF_SHOP_SELL_EXPORT = "/report/shop_sell_export?";

    /**
     * 门店人员业绩统计
     *
     */
    String REPORT_OF_COUNT_STAFF = "/report/count_staff?";

    /**
     * 门店开单人员统计
     *
     */
    String REPORT_OF_SELL_STAFF = "/report/sell_staff?";


    /**
     * 获取当前门店的销售汇总-客户汇总
     *
     */
    String REPORT_OF_COUNT_CUSTOM = "/report/count_custom?";

    /**
     * 获取当前门店的销售汇总-产品汇总
     *
     */
    String REPORT_OF_COUNT_GOODS = "/report/count_goods?";

    /**
     * 获取当前门店的门店销售汇总
     *
     */
    String REPORT_OF_COUNT_SHOP = "/report/count_shop?";

    /**
     * 获取门店的销售流水
     *
     */
    String REPORT_OF_STORE_SOME_DAY_SALES_RECORD = "/report/shop_sell_ls?";

    /**
     * 获取门店的分店统计
     *
     */
    String THE_REPORT_OF_SHOP = "/report/shop_count?";


    //获取各门店的销售简报
    @POST
    Observable<ReportOfStoreSalesRecordEntity> getStoreTheReport(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    @POST
    Observable<ReportOfStoreSalesRecordEntity> getStoreTheReport(@Url String action);

    //获取当前门店指定最小单位的库存汇总
    @POST
    Observable<ReportPurchaseSecStockEntity> getStoreCount(@Url String action);

    //获取当前门店的销售简报
    @POST
    Observable<ReportStatisticalSellShopEntity> getSellShopRecord(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    //获取当前门店的产品销售简报
    @POST
    Observable<ReportStatisticalSellGoodsEntity> getSellGoodsRecord(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    //获取当前门店的客户销售简报
    @POST
    Observable<ReportStatisticalSellCustomersEntity> getSellCustomersRecord(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    //查看当前商家的所有门店开单流水
    @POST
    Observable<SaleDayReportEntity> exportSomeDayShopSellLs(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    //门店开单人员统计
    @POST
    Observable<ReportStatisticalSellStaffsEntity> getSellStaffsRecord(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    //门店人员业绩统计
    @POST
    Observable<ReportStatisticalCountCustomersEntity> getCountStaffs(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    //获取当前门店的销售汇总-客户汇总
    @POST
    Observable<ReportStatisticalCountCustomersEntity> getCountCustomers(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    //获取当前门店的销售汇总-产品汇总
    @POST
    Observable<ReportStatisticalCountGoodsEntity> getCountGoods(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    //获取当前门店的销售汇总-分店销售汇总
    @POST
    Observable<ReportStatisticalCountShopEntity> getCountShopLs(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    //获取当前门店的销售汇总-分店销售汇总
    @POST
    Observable<ReportStatisticalCountShopEntity> getCountShopLs(@Url String action);

    //获取当前门店的日均-昨日销售额-销售统计（实收，毛利，优惠）-最近30天日期-销售额
    @POST
    Observable<ReportSalesSomeDayRecordEntity> getSomeDayShopSellLs(@Url String action);

    //获取当前门店的日均-昨日销售额-销售统计（实收，毛利，优惠）-最近30天日期-销售额
    @POST
    Observable<ReportSalesSomeDayRecordEntity> getSomeDayShopSellLs(@Url String action,@Body ReportStatisticalGoodsReq req);

    //获取采购统计,包括采购总额,收款金额,欠款金额
    @POST
    Observable<ReportPurchaseCgCountEntity> getCgCount(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    // 获得进货商户列表
    @POST
    Observable<ReportPurchaseStoreLsEntity> getCgStoreLs(@Url String action);

    //获取门店进货情况(按照进货明细)
    @POST
    Observable<ReportPurchaseSomeDayRecordEntity> getCgSellLs(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    //获得采购入库统计,返回采购总金额和入库总金额
    @POST
    Observable<ReportPurchaseStoreInOrOutEntity> getCgStoreInOut(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    //获得采购出入库明细统计
    @POST
    Observable<ReportPurchaseStoreInOutDetailEntity> getCgStoreInOutDetail(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

    //获得采购出入库明细-按产品汇总
    @POST
    Observable<ReportPurchaseStoreInOutGoodsLsEntity> getCgStoreInOutGoodsLs(@Url String action, @Body ReportStatisticalGoodsReq goodsReq);

}
