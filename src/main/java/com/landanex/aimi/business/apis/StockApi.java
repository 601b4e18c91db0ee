/*
 * Declares the purchasing, stock, supplier and payables endpoints as relative path constants, plus
 * Retrofit service methods that return RxJava 1 Observables. A caller appends a query string to a
 * constant and passes the result as the @Url argument. Retrofit resolves that URL against the base
 * URL of the Retrofit instance that builds this interface, and sends the request only when the
 * Observable is subscribed. No constant is bound to a method, so the caller must pick a matching
 * pair. The HTTP verb comes only from the method's annotation, not from a GET suffix in a
 * constant's or method's name.
 */
package com.landanex.aimi.business.apis;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 进出存
 *
 */
public interface StockApi {

    //供应商设置
    /**
     * 供货商信息
     */
    String GET_PROVIDER_INFO = "/cg/supp/supp_info?";

    /**
     * 供货商分类列表
     */
    String GET_PROVIDER_TYPE_LS = "/cg/supp/supptype_ls?";

    /**
     * 供货商分类列表-删除
     */
    String DELETE_PROVIDER_TYPE = "/cg/supp/supptype_del?";

    /**
     * 供货商分类列表-编辑
     */
    String EDIT_PROVIDER_TYPE = "/cg/supp/supptype_save?";

    /**
     * 保存修改供应商信息
     */
    String SAVE_PROVIDER_INFO = "/cg/supp/supp_save?";

    /**
     * 删除供应商
     */
    String DEL_PROVIDER = "/cg/supp/supp_del?";


    //进货
    /**
     * 供货商列表
     */
    String PROVIDERS_GET = "/cg/supp/supp_ls?";

    /**
     * 品牌列表
     */
    String BRAND_LSR_GET = "/gdpre/brand_lsr?";

    /**
     * 商品列表
     */
    String GET_GOODS_LIST = "/goodsinfo/goods_list?";

    /**
     * 获取门店列表
     */
    String GET_SHOP_LS_GET = "/company/shop_ls?";

    /**
     * 全局设置是否销售
     *
     * sell 	string 	none 	不能为空,1- 开启,0- 关闭
     */
    String PURCHASE_SETTING_SELL = "/cg/order/setting_sell?";

    /**
     * 采购合计
     */
    String PURCHASE_ORDER_COUNT = "/cg/order/order_count?";

    /**
     * 买货流程 购物车详细信息
     */
    String PURCHASE_CART_INFO = "/cg/order/cart_info?";

    /**
     * 采购购物车保存
     */
    String PURCHASE_CART_SAVE = "/cg/order/cart_save?";

    /**
     * 采购流程-结账
     */
    String PURCHASE_ORDER_CHECKOUT = "/cg/order/order_checkout?";

    /**
     * 采购流程-创建-提交
     */
    String PURCHASE_ORDER_ADD_COMMIT = "/cg/order/order_add?";

    /**
     * 采购 购买记录
     */
    String PURCHASE_BUY_RECORD_LS = "/cg/order/order_spec_ls?";

    /**
     * 采购 获取商品 规格和单位
     */
    String PURCHASE_GOODS_SPEC_AND_UNIT_GET = "/goodsinfo/goods_spec?";

    /**
     * 采购 开单自定义商品 获取单位和规格
     */
    String PURCHASE_GD_PRICE = "/cg/order/gd_price?";

    //库存
    /**
     * 商品库存（库存现额，进/销/退货）
     *
     * ids 	string 	none 	不能为空,仓库编号,逗号分隔
     */
    String GET_STOCK_LS = "/ck/store/store_cls?";

    // 库存商品明细列表
    String GET_STOCK_GOODS_LS = "/ck/store/goods_ls?";

    //供应流程
    /**
     * 供货单列表
     */
    String GET_SUPPLY_NOTE_LS = "/cg/supp/goods_ls?";

    /**
     * 供应商预付款流水
     */
    String GET_ADVANCE_PAYMENT_FLOW_LS = "/cg/supp/rece_ls?";

    /**
     * 供应商总供货量流水
     */
    String GET_TOTAL_SUPPLY_LS = "/cg/supp/amount_ls?";

    /**
     * 设置预付款
     */
    String SAVE_ADVANCE_PAYMENT = "/cg/supp/rece_save?";

    /**
     * 操作订单
     */
    String BILL_ORDER_ACT = "/cg/order/order_act?";

    //应付账款
    /**
     * 供货商订单清单
     */
    String PROVIDERS_ORDER_GD = "/cg/supp/order_gd?";

    // 账单详情顶部tab接口
    /**
     * 采购订单账单数据
     */
    String ORDER_BILL_OF_PAY_GET = "/cg/order/order_bill?";

    /**
     * 采购订单跟踪数据
     */
    String ORDER_ALOG_LS_GET = "/cg/order/order_alog_ls?";

    /**
     * Like the other constants, this one ends in '?', so parameters are joined straight onto it.
     * For example, BILL_ORDER_COPY + "a=1&b=2" gives "/cg/order/order_copy?a=1&b=2". The leading
     * '/' makes Retrofit resolve the path from the host root, replacing any path segment in the
     * base URL.
     */
    String BILL_ORDER_COPY="/cg/order/order_copy?";

    /**
     * Sits under /goodsinfo/ with GET_GOODS_LIST and PURCHASE_GOODS_SPEC_AND_UNIT_GET.
     * getGoodsDetailInfo below returns a GoodsDetailResEntity for whatever URL it is given, and
     * the interface does not check which path that is.
     */
    String GET_GOOD_DETAIL_INFO="/goodsinfo/goods_detail?";

    String BILL_ORDER_INFO_GET="/cg/order/order_info?";

    /**
     * getOrderLs posts a StockOrderLsReqEntity body alongside the URL's own query string. A list
     * request made through it can therefore carry parameters in both places, and the server
     * receives both.
     */
    String GET_ORDER_LS="/cg/order/order_ls?";

    /**
     * Shares its last segment, order_ls, with GET_ORDER_LS but lives under /cg/supp/ instead of
     * /cg/order/. The two are distinct endpoints: swapping them still gives a well-formed request,
     * but it reaches a different path.
     */
    String GET_HISTORY_ORDER_LS="/cg/supp/order_ls?";

    // 收款方式
    String GET_PAYMENT_WAY_LS="/compset/pay_ls?";

    //供应商兑扣记录的费用项目
    String GET_PAYMENT_FLOW_LS="/cg/supp/bill_ls?";

    //应付账款收付款
    String GET_ORDER_PAYMENT_LS="/cg/supp/order_rece_ls?";

    //兑扣信息
    String GET_PAYMENT_INFO="/cg/supp/bill_info?";

    // 应收业务人员列表
    String GET_HANDLERS_LS="/company/ucp_ls?";

    // 业务人员列表 附带分类的
    String GET_HANDLER_LS="/company/staff_ls?";

    @POST
    Observable<ProviderResEntity> providersGet(@Url String url);

    /**
     * 品牌 Get
     */
    @GET
    Observable<GoodsBrandsEntity> brandLsrGet(@Url String url);

    /**
     * 开单 Get
     */
    @POST
    Observable<StockOrderLsResEntity> getOrderLs(@Url String url, @Body StockOrderLsReqEntity body);

    /**
     * 供货商 Get
     */
    @POST
    Observable<PurchaseSearchProvidersEntity> searchProvider(@Url String url);

    /**
     * 商品 Get
     */
    @POST
    Observable<PurchaseSearchProductsEntity> searchProduct(@Url String url);

    /**
     * 商品 Get
     */
    @POST
    Observable<PurchaseGoodsListEntity> goodsListGet(@Url String url);

    /**
     * 门店 Get
     */
    @POST
    Observable<ShopLsResEntity> shopLsGet(@Url String url);

    /**
     * 商品规格和单位 Get
     */
    @POST
    Observable<PurchaseOpenOrderTempSpecUnitEntity> purchaseSpecUnitGet(@Url String url);

    /**
     * 是否销售 总开关 Get
     */
    @GET
    Observable<PurchaseSettingSellResEntity> purchaseSettingSellGet(@Url String url);

    /**
     * 采购 合计 Get
     */
    @POST
    Observable<PurchaseOrderCountResEntity> purchaseOrderCount(@Url String url);

    /**
     * 采购 合计 Get
     */
    @POST
    Observable<PurchaseOrderCountResEntity> purchaseOrderCount(@Url String url, @Body StockOrderCountReq countReq);

    /**
     * 采购 购物车信息 Get
     */
    @GET
    Observable<PurchaseCartInfoResEntity> purchaseCartInfoGet(@Url String url);

    /**
     * 采购 buy_record_ls Get
     */
    @POST
    Observable<PurchaseBuyRecordLsResEntity> purchaseBuyRecordLsGet(@Url String url);

    /**
     * 库存 get
     */
    @POST
    Observable<PurchaseStockLsEntity> getStockLs(@Url String url);

    /**
     * 采购流程-结账 get
     */
    @POST
    Observable<PurchaseOrderCheckoutResEntity> purchaseOrderCheckout(@Url String url);

    /**
     * 采购 获取商品 规格和单位
     */
    @POST
    Observable<PurchaseOrderGdPriceResEntity> purchaseGdPriceGet(@Url String url);

    /**
     * 获取 供货商订单清单
     */
    @POST
    Observable<PurchaseProviderOrderGdEntity> providerOrderGdGet(@Url String url);

    /**
     * 采购 获取订单数据
     */
    @POST
    Observable<PurchaseOrderInfoResEntity> purchaseOrderInfoGet(@Url String url);

    /**
     * 采购 账单数据 get
     */
    @POST
    Observable<PurchaseOrderBillResEntity> purchaseOrderBillGet(@Url String url);

    /**
     * 采购 跟踪 get
     */
    @POST
    Observable<PurchaseOrderAlogLsResEntity> purchaseOrderAlogLsGet(@Url String url);

    /**
     * 采购 操作订单 Post
     */
    @POST
    Observable<BaseEntity> purchaseOrderAct(@Url String url, @Body OrderActResEntity resEntity);

    /**
     * 采购 操作订单 Post
     */
    @POST
    Observable<BaseEntity> purchaseOrderAct(@Url String url);

    /**
     * 采购 购物车保存 Post
     */
    @POST
    Observable<BaseEntity> purchaseCartSave(@Url String url, @Body PurchaseOrderCartSaveReqEntity cartSaveReqEntity);

    /**
     * 采购流程-创建-提交 Post
     */
    @POST
    Observable<BaseEntity> purchaseOrderAddCommit(@Url String url, @Body PurchaseOrderAddResEntity entity);

    /**
     * 布尔 Post
     */
    @POST
    Observable<BaseEntity> execUrl(@Url String url);

    /**
     * 打印 Post
     */
    @POST
    Observable<BaseEntity> printDo(@Url String url);

    /**
     * 实体 Post
     */
    @Headers("Content-Type:application/json;charset=UTF-8")  //将数据转换为json格式
    @POST
    Observable<BaseEntity> execPostEntity(@Url String url, @Body Object object);

    /**
     * 复制订单 Post
     */
    @POST
    Observable<BaseEntity> purchaseOrderCopy(@Url String url, @Body OrderActResEntity resEntity);

    /**
     * 商品详情 Post
     */
    @POST
    Observable<GoodsDetailResEntity> getGoodsDetailInfo(@Url String url);

    /**
     * 应收业务人员列表 get
     */
    @POST
    Observable<OrderUcpLsEntity> getHandlerLs(@Url String url);

    //获取阿里sts
    @GET
    Observable<OssStsConfigEntity> ali_sts_get(@Url String url);
}
