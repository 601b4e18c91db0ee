package com.landanex.aimi.business.contract;

import android.content.Context;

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
import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.mvpframe.BaseView;

import rx.Observable;

/**
 * Contract for the stock and purchase screens. As in the other contracts, the presenter drops the
 * Context, except where a method declares one, and all results go through the View's untyped
 * callbacks.
 */
public interface StockContract {
    //    View层接口
    interface View extends BaseView {

        /**
         * Receives every result as an Object. Implementations must check the runtime type before
         * casting, since many entity types flow through here.
         */
        void loadData(Object entity);

        /**
         * Counterpart of loadData for the no-data outcome. Its argument is also untyped.
         */
        void loadNoData(Object entity);
    }

    //  Model层接口
    interface Model extends BaseModel {
        //        订单信息
        Observable<PurchaseOrderInfoResEntity> purchaseOrderInfoGet(Context context, String customer_wholebuy_order_id,
                                                                    String from, String action);

        //        采购订单收款
        Observable<PurchaseOrderBillResEntity> purchaseOrderBillGet(Context context, String customer_paylog_recycle_id,
                                                                    String customer_paylog_recycle_type, String money, String paylog_path);

        //        采购订单收款 约客
        Observable<BaseEntity> purchaseOrderAct(Context context, String wholebuy_order_id, String action, String money,
                                                String paylog_path);

        //        采购订单约客action
        Observable<BaseEntity> purchaseOrderAct(Context context, OrderActResEntity actResEntity);

        //        进销存设置
        Observable<PurchaseSettingSellResEntity> purchaseSettingSellGet(Context context);

        /**
         * This overload sends isCheck. The next declaration sends nothing.
         */
        Observable<PurchaseCartInfoResEntity> purchaseCartInfoGet(Context context, String isCheck);

        Observable<PurchaseCartInfoResEntity> purchaseCartInfoGet(Context context);

        Observable<BaseEntity> purchaseCartSave(Context context, PurchaseOrderCartSaveReqEntity entity);

        Observable<BaseEntity> purchaseOrderCopy(Context context, OrderActResEntity entity);

        //        采购订单日志
        Observable<PurchaseOrderAlogLsResEntity> purchaseOrderAlogLsGet(Context context, String customer_action_note_id,
                                                                        String customer_action_note_type, String page, String per_page);

        //        商品信息
        Observable<GoodsDetailResEntity> getGoodsDetailInfo(Context context, String id);

        //        商品列表
        Observable<PurchaseGoodsListEntity> goodsListGet(Context context, String keyword,
                                                         String customer_category_id, int page, int per_page, int type, String tag, String order_type, String order_exp);

        Observable<PurchaseProviderOrderGdEntity> providerOrderGdGet(Context context, String id, String index, String num);

        //        供应商搜索
        Observable<PurchaseSearchProvidersEntity> searchProvider(Context context, String keyword, int num, int type, int style);

        /**
         * The third String is named typetime_limits. The overload below takes a StockOrderCountReq
         * instead.
         */
        Observable<PurchaseOrderCountResEntity> purchaseOrderCount(Context context, String from,
                                                                   String action, String typetime_limits);
        Observable<PurchaseOrderCountResEntity> purchaseOrderCount(Context context, StockOrderCountReq stockOrderCountReq);

//        添加采购订单
        Observable<BaseEntity> purchaseOrderAddCommit(Context context, PurchaseOrderAddResEntity purchaseOrderAddResEntity);

        /**
         * The model names these meet, customer_providers_id and priority, while the presenter
         * names them key, customer_providers_categroy_id and customer_providers_ln_id. They match
         * only by position.
         */
        Observable<ProviderResEntity> providersGet(Context context, String meet, String customer_providers_id,
                                                   String priority, String keyword, int page, int per_page, String order_type);

        //        采购订单
        Observable<StockOrderLsResEntity> getOrderLs(Context context, StockOrderLsReqEntity entity);

        Observable<PurchaseOrderCheckoutResEntity> purchaseOrderCheckout(Context context);

        //        采购订单收款对象
        Observable<OrderUcpLsEntity> getHandlerLs(Context context, String keyword, String id);

        //        采购历史
        Observable<PurchaseBuyRecordLsResEntity> purchaseBuyRecordLsGet(Context context, String customer_providers_id,
                                                                        String customer_goods_id, int page, String per_page);

        /**
         * All identifiers here are Strings, so swapped arguments compile without error.
         */
        Observable<PurchaseOpenOrderTempSpecUnitEntity> purchaseSpecUnitGet(Context context, String cx_number, String customer_goods_id, String customer_goods_spec_id);

        Observable<PurchaseOrderGdPriceResEntity> purchaseGdPriceGet(Context context, String cx_number, String customer_goodb_id, String customer_goodb_spec_id, String customer_providers_id, String callnum);

        /**
         * Unlike the other model calls, both generic url calls also receive the requestCode.
         */
        Observable<BaseEntity> execPostEntity(Context context, String url, Object entity, int requestCode);

        Observable<BaseEntity> execUrl(Context context, String url, int requestCode);

        Observable<PurchaseStockLsEntity> getStockLs(Context context, String father_uid);

        Observable<GoodsBrandsEntity> brandLsrGet(Context context);

        Observable<ShopLsResEntity> shopLsGet(Context context, String keyword, String type);

        Observable<PurchaseSearchProductsEntity> searchProduct(Context context, String keyword, String customer_goods_category_id, String customer_goodsbrand_id, int page, int per_page, int type);

        Observable<BaseEntity> printDo(Context context, String customer_mangshop_id, String customer_platform, String customer_print_id, String url);

        Observable<OssStsConfigEntity> ali_sts_get(Context context, String path);
    }

    //    Presenter层接口
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void purchaseOrderInfoGet(String given_id, String from, String action);

        public abstract void purchaseOrderBillGet(String given_id, String cate, String money, String path);

        public abstract void purchaseOrderAct(String id, String from, String money, String path, int requestCode);

        public abstract void purchaseOrderAct(OrderActResEntity unitEntity, int requestCode);

        public abstract void purchaseSettingSellGet();

        public abstract void purchaseCartInfoGet();

        /**
         * Overloads differ only by parameter type. An int literal selects this form, a String
         * selects the nologin form, and a null argument can only bind to the String form.
         */
        public abstract void purchaseCartInfoGet(int requestCode);

        public abstract void purchaseCartInfoGet(String nologin);

        /**
         * Unlike most presenter methods, this one takes a Context, as do purchaseSpecUnitGet,
         * purchaseGdPriceGet, providersGet and brandLsrGet.
         */
        public abstract void purchaseCartSave(Context context, PurchaseOrderCartSaveReqEntity unitEntityList, int requestCode);

        public abstract void purchaseOrderCopy(OrderActResEntity actResEntity, int requestCode);

        /**
         * Here page and per_page are Strings, matching the model signature.
         */
        public abstract void purchaseOrderAlogLsGet(String given_id, String cate, String page, String per_page);

        public abstract void getGoodsDetailInfo(String goods_id);

        /**
         * The model requires an int type that this signature lacks, so the implementation must
         * supply it. requestCode has no model counterpart.
         */
        public abstract void goodsListGet(String keyword, String customer_category_id, int page, int per_page, int requestCode, String tag, String order_type, String order_exp);

        public abstract void providerOrderGdGet(String uid, String gid, String sid);

        /**
         * The model takes num, type and style rather than page and per_page. The mapping between
         * them is left to the implementation.
         */
        public abstract void searchProvider(String keyword, int page, int per_page, int requestCode);

        /**
         * time_type has no same-named model parameter. The model's third argument is named
         * typetime_limits.
         */
        public abstract void purchaseOrderCount(String from, String action, String time_type, int requestCode);
        public abstract void purchaseOrderCount(StockOrderCountReq orderCountReq, int requestCode);

        public abstract void purchaseOrderAddCommit(PurchaseOrderAddResEntity entity, int requestCode);


        public abstract void providersGet(Context context, String key, String customer_providers_categroy_id,
                                          String customer_providers_ln_id, String keyword, int page, int per_page, String order_type);

        public abstract void getOrderLs(StockOrderLsReqEntity entity);

        public abstract void purchaseOrderCheckout();

        public abstract void getHandlerLs(String keyword, String cate);

        /**
         * page is an int but per_page is a String, as in the model.
         */
        public abstract void purchaseBuyRecordLsGet(String customer_providers_id, String customer_goods_id, int page,
                                                    String per_page);

        public abstract void purchaseSpecUnitGet(Context context, String cx_number, String customer_goods_id, String customer_goods_spec_id);

        public abstract void purchaseGdPriceGet(Context context, String cx_number, String customer_goodb_id, String customer_goodb_spec_id, String customer_providers_id, String callnum);

        public abstract void execPostEntity(String url, Object entity, int requestCode);

        public abstract void execUrl(String url, int requestCode);

        public abstract void getStockLs(String father_uid);

        public abstract void brandLsrGet(Context context);

        /**
         * The second argument is named customer_province_id here but type in the model.
         */
        public abstract void shopLsGet(String keyword, String customer_province_id);

        public abstract void searchProduct(String keyword, String customer_goods_category_id, String customer_goodsbrand_id, int page, int per_page, int requestCode);

        public abstract void printDo(String customer_mangshop_id, String customer_platform, String customer_print_id, String url);

        public abstract void ali_sts_get(String path);
    }
}
