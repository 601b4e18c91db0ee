/*
 * Declares the purchasing and stock contract for one MVP screen. It covers purchase orders, the
 * purchase cart, goods and supplier searches, stock and shop lists, and printing. Presenter
 * methods return void. The Model behind each one takes a Context first and returns an rx
 * Observable typed to its response entity. Many presenter methods add an int t_type, type or
 * requestCode that the model signature lacks, while execPostEntity and execUrl carry requestCode
 * on both sides. A few presenter methods also take a Context themselves, and results can reach the
 * View only through its two untyped Object callbacks.
 */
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
 * Nests the View, Model and Presenter types, so implementations name them as StockContract.View,
 * StockContract.Model and StockContract.Presenter.
 */
public interface StockContract {
    //    View层接口
    interface View extends BaseView {

        /**
         * Every result type funnels into this Object parameter. A view that handles several
         * requests must therefore tell them apart by runtime type or by its own bookkeeping.
         */
        void loadData(Object entity);

        void loadNoData(Object entity);
    }

    //  Model层接口
    interface Model extends BaseModel {
        //        订单信息
        Observable<PurchaseOrderInfoResEntity> purchaseOrderInfoGet(Context context, String odid,
                                                                    String type, String odno);

        //        采购订单收款
        Observable<PurchaseOrderBillResEntity> purchaseOrderBillGet(Context context, String type,
                                                                    String odid, String pfrom, String pnum);

        //        采购订单收款 约客
        Observable<BaseEntity> purchaseOrderAct(Context context, String odid, String type, String act,
                                                String storeid);

        //        采购订单约客action
        Observable<BaseEntity> purchaseOrderAct(Context context, OrderActResEntity entity);

        //        进销存设置
        Observable<PurchaseSettingSellResEntity> purchaseSettingSellGet(Context context);

        /**
         * This overload sends offsale_do. The next declaration sends nothing.
         */
        Observable<PurchaseCartInfoResEntity> purchaseCartInfoGet(Context context, String offsale_do);

        /**
         * Both overloads return PurchaseCartInfoResEntity, so switching between them keeps the
         * same result type.
         */
        Observable<PurchaseCartInfoResEntity> purchaseCartInfoGet(Context context);

        Observable<BaseEntity> purchaseCartSave(Context context, PurchaseOrderCartSaveReqEntity entity);

        /**
         * Takes the same OrderActResEntity request type as the entity overload of
         * purchaseOrderAct, and both return BaseEntity.
         */
        Observable<BaseEntity> purchaseOrderCopy(Context context, OrderActResEntity entity);

        //        采购订单日志
        Observable<PurchaseOrderAlogLsResEntity> purchaseOrderAlogLsGet(Context context, String type,
                                                                        String odid, String pfrom, String pnum);

        //        商品信息
        Observable<GoodsDetailResEntity> getGoodsDetailInfo(Context context, String id);

        //        商品列表
        Observable<PurchaseGoodsListEntity> goodsListGet(Context context, String is_stock,
                                                         String catid, int pfrom, int pnum, int page, String attention, String brand, String storeid, String onsale_yd);

        /**
         * type, odid and gdid are three Strings in a row, in the same order as the presenter's
         * providerOrderGdGet, so a swap still compiles.
         */
        Observable<PurchaseProviderOrderGdEntity> providerOrderGdGet(Context context, String type, String odid, String gdid);

        //        供应商搜索
        Observable<PurchaseSearchProvidersEntity> searchProvider(Context context, String kw, int sellst, int pfrom, int pnum);

        /**
         * The third String is sent as zero. The overload below takes a StockOrderCountReq
         * instead.
         */
        Observable<PurchaseOrderCountResEntity> purchaseOrderCount(Context context, String amount,
                                                                   String discount_r, String zero);
        /**
         * The request object replaces the three String arguments of the other overload. On the
         * presenter side, both forms keep an extra int type.
         */
        Observable<PurchaseOrderCountResEntity> purchaseOrderCount(Context context, StockOrderCountReq req);

//        添加采购订单
        Observable<BaseEntity> purchaseOrderAddCommit(Context context, PurchaseOrderAddResEntity purchaseOrderAddResEntity);

        /**
         * The presenter's page arrives here as conds. The other arguments keep their names and
         * position.
         */
        Observable<ProviderResEntity> providersGet(Context context, String typeid, String uid_cp,
                                                   String group, String orderby, int conds, int pFrom, String pNum);

        //        采购订单
        Observable<StockOrderLsResEntity> getOrderLs(Context context, StockOrderLsReqEntity entity);

        /**
         * Takes nothing but the Context, matching the presenter's purchaseOrderCheckout, which
         * takes no arguments.
         */
        Observable<PurchaseOrderCheckoutResEntity> purchaseOrderCheckout(Context context);

        //        采购订单收款对象
        Observable<OrderUcpLsEntity> getHandlerLs(Context context, String md, String ch);

        //        采购历史
        Observable<PurchaseBuyRecordLsResEntity> purchaseBuyRecordLsGet(Context context, String type,
                                                                        String suppid, int pfrom, String pnum);

        /**
         * The presenter names the first String goodsId, while this method names it goods_id. All
         * three Strings keep the same order on both sides.
         */
        Observable<PurchaseOpenOrderTempSpecUnitEntity> purchaseSpecUnitGet(Context context, String goods_id, String suppid, String ch);

        /**
         * type_od, gdid, suppid, unitid and specid are five Strings in the same order as the
         * presenter's purchaseGdPriceGet, so the compiler cannot catch a misordering.
         */
        Observable<PurchaseOrderGdPriceResEntity> purchaseGdPriceGet(Context context, String type_od, String gdid, String suppid, String unitid, String specid);

        /**
         * Unlike most model methods here, this one keeps requestCode. It takes a url together with
         * an untyped Object entity.
         */
        Observable<BaseEntity> execPostEntity(Context context, String url, Object entity, int requestCode);

        /**
         * Also carries requestCode, unlike the model execUrl in SettingContract, which takes only
         * the url.
         */
        Observable<BaseEntity> execUrl(Context context, String url, int requestCode);

        Observable<PurchaseStockLsEntity> getStockLs(Context context, String status);

        Observable<GoodsBrandsEntity> brandLsrGet(Context context);

        /**
         * is_sell and status are both Strings, in the same order as the presenter's shopLsGet.
         */
        Observable<ShopLsResEntity> shopLsGet(Context context, String is_sell, String status);

        /**
         * sellst sits in the position where the presenter's searchProduct has is_archive. pfrom
         * and pnum follow it as ints on both sides.
         */
        Observable<PurchaseSearchProductsEntity> searchProduct(Context context, String kw, String barcode, String suppid, int sellst, int pfrom, int pnum);

        /**
         * odid, type, type12 and storeid are four Strings in the same order as the presenter's
         * printDo, so callers cannot rely on the compiler to catch a misordering.
         */
        Observable<BaseEntity> printDo(Context context, String odid, String type, String type12, String storeid);

        Observable<OssStsConfigEntity> ali_sts_get(Context context, String act);
    }

    //    Presenter层接口
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void purchaseOrderInfoGet(String odid, String type, String odno);

        public abstract void purchaseOrderBillGet(String type, String odid, String pfrom, String pnum);

        /**
         * Mirrors the model's String form with t_type added at the end. The model has no t_type
         * parameter.
         */
        public abstract void purchaseOrderAct(String odid, String type, String act, String storeid, int t_type);

        /**
         * The entity form also adds t_type, which the model's entity overload lacks.
         */
        public abstract void purchaseOrderAct(OrderActResEntity entity, int t_type);

        public abstract void purchaseSettingSellGet();

        public abstract void purchaseCartInfoGet();

        /**
         * Overloads differ only by parameter type. An int literal selects this form, a String
         * selects the offsale_do form, and a null argument can only bind to the String form.
         */
        public abstract void purchaseCartInfoGet(int requestCode);

        public abstract void purchaseCartInfoGet(String offsale_do);

        /**
         * Takes a Context and a PurchaseOrderCartSaveReqEntity as the model does, plus a
         * requestCode that the model lacks.
         */
        public abstract void purchaseCartSave(Context context, PurchaseOrderCartSaveReqEntity unitEntityList, int requestCode);

        /**
         * requestCode exists only on the presenter, since the model's purchaseOrderCopy takes just
         * the Context and the entity.
         */
        public abstract void purchaseOrderCopy(OrderActResEntity actResEntity, int requestCode);

        /**
         * Here pfrom and pnum are Strings, matching the model signature.
         */
        public abstract void purchaseOrderAlogLsGet(String type, String odid, String pfrom, String pnum);

        /**
         * goods_id lines up with the model's id parameter.
         */
        public abstract void getGoodsDetailInfo(String goods_id);

        /**
         * Every argument goes to the model in the same position.
         */
        public abstract void goodsListGet(String is_stock, String catid, int pfrom, int pnum, int page, String attention, String brand, String storeid, String onsale_yd);

        public abstract void providerOrderGdGet(String type, String odid, String gdid);

        /**
         * The presenter's page reaches the model as sellst.
         */
        public abstract void searchProvider(String kw, int page, int pfrom, int pnum);

        /**
         * type stays on the presenter side. The three Strings go to the model in order.
         */
        public abstract void purchaseOrderCount(String amount, String discount_r, String zero, int type);
        public abstract void purchaseOrderCount(StockOrderCountReq req, int type);

        /**
         * requestCode exists only on the presenter, since the model's purchaseOrderAddCommit takes
         * just the Context and the entity.
         */
        public abstract void purchaseOrderAddCommit(PurchaseOrderAddResEntity entity, int requestCode);


        /**
         * One of the few presenter methods that takes a Context. pFrom is an int but pNum is a
         * String, matching the model's types position by position.
         */
        public abstract void providersGet(Context context, String typeid, String uid_cp,
                                          String group, String orderby, int page, int pFrom, String pNum);

        /**
         * All order-list filters travel inside StockOrderLsReqEntity, which is also the model's
         * only argument besides the Context.
         */
        public abstract void getOrderLs(StockOrderLsReqEntity entity);

        public abstract void purchaseOrderCheckout();

        public abstract void getHandlerLs(String md, String ch);

        /**
         * pfrom is an int but pnum is a String, as in the model.
         */
        public abstract void purchaseBuyRecordLsGet(String type, String suppid, int pfrom,
                                                    String pnum);

        public abstract void purchaseSpecUnitGet(Context context, String goodsId, String suppid, String ch);

        public abstract void purchaseGdPriceGet(Context context, String type_od, String gdid, String suppid, String unitid, String specid);

        /**
         * Keeps every model argument except the Context, including requestCode.
         */
        public abstract void execPostEntity(String url, Object entity, int requestCode);

        public abstract void execUrl(String url, int requestCode);

        public abstract void getStockLs(String status);

        /**
         * Takes a Context, even though the model's brandLsrGet needs no other argument.
         */
        public abstract void brandLsrGet(Context context);

        public abstract void shopLsGet(String is_sell, String status);

        public abstract void searchProduct(String kw, String barcode, String suppid, int is_archive, int pfrom, int pnum);

        public abstract void printDo(String odid, String type, String type12, String storeid);

        /**
         * Has the same act-only shape as ali_sts_get in SettingContract, and its model method
         * returns the same OssStsConfigEntity.
         */
        public abstract void ali_sts_get(String act);
    }
}
