/*
 * Declares the Retrofit endpoints for selling, goods setup, orders and customers. Each returns an
 * RxJava 1 Observable, so nothing is sent until a caller subscribes. Every method takes its target
 * through @Url, so the caller builds the whole path and query string, and the string constants
 * hold some of those paths. A request goes out in one of three shapes: a JSON body with an
 * explicit UTF-8 JSON Content-Type, form fields taken from a map under @FormUrlEncoded, or the URL
 * alone. The two update_goods_post overloads pick their shape by argument type: a
 * GoodsSaveReqEntity goes out as JSON, and a map goes out as form fields.
 */
package com.landanex.aimi.business.apis;

import com.landanex.aimi.business.bean.request.AddCostReqEntity;
import com.landanex.aimi.business.bean.request.AddPriceReqEntity;
import com.landanex.aimi.business.bean.request.AddPropertyReqEntity;
import com.landanex.aimi.business.bean.request.AddSpecsReqEntity;
import com.landanex.aimi.business.bean.request.AddUnitReqEntity;
import com.landanex.aimi.business.bean.request.Cat_saveReqEntity;
import com.landanex.aimi.business.bean.request.Custom_saveReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.request.OrderGatheringReqEntity;
import com.landanex.aimi.business.bean.request.Order_SaveReqEntity;
import com.landanex.aimi.business.bean.request.Order_createReqEntity;
import com.landanex.aimi.business.bean.request.SaleStoreReqEntity;
import com.landanex.aimi.business.bean.request.StoreEditlsReqEntity;
import com.landanex.aimi.business.bean.request.order.OrderAddResEntity;
import com.landanex.aimi.business.bean.request.order.OrderLsReqEntity;
import com.landanex.aimi.business.bean.response.Action_lsResEntity;
import com.landanex.aimi.business.bean.response.Bill_lsResEntity;
import com.landanex.aimi.business.bean.response.Buy_cartResEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.SettingSpecsEntity;
import com.landanex.aimi.business.bean.response.Shoppo_lsResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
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

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 出单
 */
public interface SaleApi {
    String GOODSINFO_CUSTOM_SELL = "/goodsinfo/custom_sell";
    String GOODSINFO_GOODS_SELL = "/goodsinfo/goods_sell";
    /**
     * Under the GOODSINFO_GOODS_SELL_DETAILS name this holds the goods_sell_custom path, so code
     * that looks it up by this name reaches that endpoint.
     */
    String GOODSINFO_GOODS_SELL_DETAILS = "/goodsinfo/goods_sell_custom";
    /**
     * This path resolves from the host root like the ones above, and its last segment is spelled
     * goods_sell_mouth, so it must be sent exactly as written.
     */
    String GOODS_SELL_MOUTH = "/goodsinfo/goods_sell_mouth";
    /**
     * This is only a path string. The update_goods_post overloads below take their URL as an
     * argument and do not read this constant themselves, so the caller has to pass it in.
     */
    String UPDATE_GOODS = "/goodsinfo/update_goods";

    /**
     * 上传含有大量参数的实体数据
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> execPostBody2(@Url String url, @Body Object object);

    /**
     * 请求体描述所有的请求信息
     * 标记方法为 POST方式
     * FormUrlEncoded
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity> execMap(@Url String url, @FieldMap Map<String, Object> options);

    /**
     * Post表单
     * 标记方法为 POST方式
     */
    @POST
    Observable<BaseEntity> execApi(@Url String url);


    /**
     * Fetches goods edit data with a GET. The method has no other parameters, so any goods id or
     * filter must already be in the URL's query string. The reply is parsed into
     * GoodsEditResEntity by whatever converter the Retrofit instance was built with.
     */
    @GET
    Observable<GoodsEditResEntity>goods_edit_goods_get(@Url String url);

    /**
     * 保存商品编辑
     */
    @FormUrlEncoded
    @POST// 标记方法为 POST方式 Map常用
    Observable<GoodsSaveResEntity> save_goods_post(@Url String url, @FieldMap Map<String, Object> options);

    /**
     * 保存商品编辑
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> update_goods_post(@Url String url, @Body GoodsSaveReqEntity goodsSaveReqEntity);

    /**
     * 保存商品编辑
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity> update_goods_post(@Url String url, @FieldMap Map<String, Object> options);

    /**
     * 保存商品【@FormUrlEncoded】
     */
    @FormUrlEncoded
    @POST
    Observable<SaleGoods_createResEntity> goods_create_post(@Url String url, @FieldMap Map<String, String> options);

    /**
     * 普通商品添加选择【@FormUrlEncoded】
     */
    @FormUrlEncoded
    @POST
    Observable<Goods_chioseResEntity> goods_chiose_post(@Url String url, @FieldMap Map<String, String> options);

    /**
     * 商品属性删除
     */
    @GET
    Observable<BaseEntity> getAttr_del(@Url String url);

    /**
     * 设置打印模版【@FormUrlEncoded】
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity> tpl_save_post(@Url String url, @FieldMap Map<String, String> options);

    /**
     * 云店设置--编辑和添加
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> shop_editls_post(@Url String url, @Body StoreEditlsReqEntity storeEditlsReqEntity);

    /**
     * 云店设置--排序存储
     */
    @POST
    Observable<BaseEntity> editCloudShopBanner(@Url String url);


    /**
     * 添加货品功能需要ali_sts
     */
    @GET
    Observable<OssStsConfigEntity> ali_sts_get(@Url String url);

    /**
     * 分类删除
     */
    @GET
    Observable<BaseEntity> getCat_del(@Url String url);

    /**
     * 查询商品分类
     */
    @GET
    Observable<GoodsCategoryEntity> getCat_ls(@Url String url);

    /**
     * 添加分类
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> cat_save_post(@Url String url, @Body Cat_saveReqEntity catSaveReqEntity);

    /**
     * 单位
     */
    @GET
    Observable<BaseEntity> getUnit_del(@Url String url);

    /**
     * 单位列表ls
     */
    @GET
    Observable<GoodsUnitEntity> getUnit_ls(@Url String url);

    /**
     * 添加单位
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> unit_save_post(@Url String url, @Body AddUnitReqEntity addUnitReqEntity);

    /**
     * Reads the goods property list as a GoodsPropertyEntity. The settings interface declares an
     * identically named GET with the same result type, so a change to that type affects both
     * calls.
     */
    @GET
    Observable<GoodsPropertyEntity> getAttr_ls(@Url String url);

    /**
     * 添加属性
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> attr_save_post(@Url String url, @Body AddPropertyReqEntity addPropertyReqEntity);

    /**
     * 查询商品规格
     */
    @GET
    Observable<GoodsSpecsEntity> getSpec_ls(@Url String url);

    /**
     * 添加规格
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> spec_save_post(@Url String url, @Body AddSpecsReqEntity addSpecsReqEntity);

    /**
     * Deletes a spec through a GET, with the id carried in the URL. A non-2xx HTTP status arrives
     * as an error on the Observable. A 2xx reply is parsed into BaseEntity and delivered through
     * onNext, so callers must read its fields to tell whether the delete succeeded.
     */
    @GET
    Observable<BaseEntity> getSpec_del(@Url String url);

    /**
     * 规格配置列表
     */
    @GET
    Observable<SettingSpecsEntity> getSpecf_ls(@Url String url);

    /**
     * 查询商品成本
     */
    @GET
    Observable<GoodsCostEntity> getCost_ls(@Url String url);

    /**
     * 添加成本
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> cost_save_post(@Url String url, @Body AddCostReqEntity addCostReqEntity);

    /**
     * Cost deletion follows the same GET-with-id-in-URL pattern as getSpec_del and getPrice_del.
     * Errors and status reach the caller the same way.
     */
    @GET
    Observable<BaseEntity> getCost_del(@Url String url);

    /**
     * 调价ls
     */
    @GET
    Observable<GoodsPriceEntity> getPrice_ls(@Url String url);

    /**
     * 添加调价
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> price_save_post(@Url String url, @Body AddPriceReqEntity addPriceReqEntity);

    /**
     * Price deletion by GET, mirroring getCost_del. The reply carries no list, only the generic
     * BaseEntity status.
     */
    @GET
    Observable<BaseEntity> getPrice_del(@Url String url);

    /**
     * 查询品牌属性
     */
    @GET
    Observable<GoodsBrandsEntity> getBrand_ls(@Url String url);

    /**
     * 客户标签删除
     */
    @GET
    Observable<BaseEntity> customtype_del_get(@Url String url);

    /**
     * 客户标签标签列表
     */
    @GET
    Observable<CustomerCatResEntity> customtype_ls_get(@Url String url);

    /**
     * 客户标签保存，添加，编辑
     */
    @GET
    Observable<BaseEntity> customtype_save_get(@Url String url);

    /**
     * 唯一码删除
     */
    @GET
    Observable<BaseEntity> del_tag_get(@Url String url);

    /**
     * 唯一码标签列表
     */
    @GET
    Observable<GoodsTagResEntity> tag_ls_get(@Url String url);

    /**
     * 唯一码保存，添加，编辑
     */
    @GET
    Observable<BaseEntity> tag_save_get(@Url String url);

    /**
     * 货品删除
     */
    @GET
    Observable<BaseEntity> del_goods_get(@Url String url);

    /**
     * 货品添加
     */
    @GET
    Observable<SaleAddGoodsInfoResEntity> add_goods_info_get(@Url String url);

    /**
     * Returns the sale goods list parsed as SaleGoods_listEntity. Paging or search terms, if any,
     * must be written into the URL, because the method accepts nothing else.
     */
    @GET
    Observable<SaleGoods_listEntity> goods_list_get(@Url String url);

    /**
     * 仓库保存，添加，编辑
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> store_save_post(@Url String url, @Body SaleStoreReqEntity saleStoreReqEntity);

    /**
     * 仓库列表
     */
    @GET
    Observable<SaleStoreResEntity> getStore_ls(@Url String url);

    /**
     * 客户类型 列表
     */
    @GET
    Observable<Custom_lsResEntity> custom_ls_get(@Url String url);

    /**
     * 客户mobile_ls
     */
    @GET
    Observable<SaleCustomer_chioseResEntity> customer_chiose_get(@Url String url);

    /**
     * 修改购物车
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST// 标记方法为 POST方式
    Observable<BaseEntity> order_cart_save_post(@Url String url, @Body OrderCartSaveReqEntity orderCartSaveReqEntity);

    /**
     * 购物车本店商品列表
     */
    @GET
    Observable<OrderCartInfoResEntity> order_cart_info_get(@Url String url);

    /**
     * 创建订单【@FormUrlEncoded】
     */
    @FormUrlEncoded
    @POST
    Observable<Order_createResEntity> order_create_post(@Url String url, @FieldMap Map<String, String> options);

    /**
     * JSON variant of order_create_post. It returns the same Order_createResEntity, but the order
     * goes out as a serialized Order_createReqEntity rather than a string map of form fields.
     * Calling one or the other decides the body shape the endpoint receives, so the two are not
     * interchangeable for a given server route.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST// 标记方法为 POST方式 cart模式
    Observable<Order_createResEntity> order_create_post_2(@Url String url, @Body Order_createReqEntity orderCreateReqEntity);

    /**
     * (order_save->order_sell)【统计】
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST// 标记方法为 POST方式
    Observable<BaseEntity> order_sell_post(@Url String url, @Body OrderGatheringReqEntity orderGatheringReqEntity);

    /**
     * (order_save->order_save) 手机端添加订单
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST// 标记方法为 POST方式
    Observable<BaseEntity> order_save_post(@Url String url, @Body Order_SaveReqEntity orderSaveReqEntity);

    /**
     * Posts an OrderAddResEntity, a type kept in the request.order package, as the JSON body. The
     * reply is typed only as BaseEntity, so nothing order-specific in the response is exposed to
     * callers here.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST// 标记方法为 POST方式
    Observable<BaseEntity> order_add_post(@Url String url, @Body OrderAddResEntity orderAddResEntity);

    /**
     * 编辑单子
     */
    @GET
    Observable<Order_editResEntity> order_edit_get(@Url String url);

    /**
     * 订单详情
     */
    @GET
    Observable<OrderInfoResEntity> order_info_get(@Url String url);

    /**
     * Order listing is a POST with a JSON OrderLsReqEntity rather than a GET with query
     * parameters, so the filter and paging fields travel in the body. The parsed OrderLsResEntity
     * carries the result.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST// 标记方法为 POST方式
    Observable<OrderLsResEntity> order_ls_post(@Url String url, @Body OrderLsReqEntity orderGatheringReqEntity);

    /**
     * 订单类型转换（销售类型）
     */
    @GET
    Observable<OrderSettingSellResEntity> order_setting_sell_get(@Url String url);

    /**
     * 订单客户选择 mobile_near===》up:ucp
     */
    @GET
    Observable<OrderUcpLsResEntity> order_ucp_ls_get(@Url String url);

    /**
     * 核销列表
     */
    @GET
    Observable<Bill_lsResEntity> bill_ls_get(@Url String url);

    /**
     * 开单 最后一步 支付
     */
    @GET
    Observable<Shoppo_lsResEntity> shoppo_ls_get(@Url String url);

    /**
     * 其他订单选择商品
     */
    @GET
    Observable<Buy_cartResEntity> buy_cart_get(@Url String url);

    /**
     * 其他订单添加商品
     */
    @GET
    Observable<Base_StringEntity> save_goods_get(@Url String url);

    /**
     * 客户详情
     */
    @GET
    Observable<CustomerInfoResEntity> custom_info_get(@Url String url);

    /**
     * 客户历史记录/消费列表
     */
    @GET
    Observable<Action_lsResEntity> action_ls_get(@Url String url);

    /**
     * 客户金额列表
     */
    @GET
    Observable<Custom_amount_lsResEntity> custom_amount_ls_get(@Url String url);

    /**
     * 领取记录列表
     */
    @GET
    Observable<Custom_goods_lsResEntity> custom_goods_ls_get(@Url String url);

    /**
     * 客户订单列表
     */
    @GET
    Observable<Custom_order_lsResEntity> custom_order_ls_get(@Url String url);

    /**
     * 客户收款列表
     */
    @GET
    Observable<Custom_order_rece_lsResEntity> custom_order_rece_ls_get(@Url String url);

    /**
     * 客户b2b列表
     */
    @GET
    Observable<Custom_bill_lsResEntity> custom_bill_ls_get(@Url String url);

    /**
     * 客户金额明细详情
     */
    @GET
    Observable<Custom_bill_infoResEntity> custom_bill_info_get(@Url String url);

    /**
     * 加入老会员
     */
    @GET
    Observable<BaseEntity> custom_to_old(@Url String url);

    /**
     * 客户删除
     */
    @GET
    Observable<BaseEntity> custom_del_get(@Url String url);

    /**
     * 收款列表
     */
    @GET
    Observable<Custom_rece_lsResEntity> custom_rece_ls_get(@Url String url);

    /**
     * 收款保存
     */
    @POST
    Observable<BaseEntity> custom_rece_save_get(@Url String url);

    /**
     * 客户保存
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> custom_save_post(@Url String url, @Body Custom_saveReqEntity custom_saveReqEntity);

    /**
     * 客戶保存===》新版的新增客戶界面之前
     */
    @POST
    Observable<CustomerAddPreviewEntity> customAddInfo(@Url String url);

    /**
     * 商品实时搜索
     */
    @POST
    Observable<OutOrderSearchProductsEntity> searchProduct(@Url String url);

    /**
     * 客戶实时搜索
     */
    @POST
    Observable<OutOrderSearchCustomersEntity> search(@Url String url);

    /**
     * 订单统计
     */
    @GET
    Observable<OrderCountResEntity> order_count_get(@Url String url);

    /**
     * Fetches cloud shop info with a POST that has no body parameter. Retrofit sends an empty
     * request body for such a POST, so any parameters must be in the URL. The result is typed only
     * as BaseEntity, so callers get the generic status fields.
     */
    @POST
    Observable<BaseEntity> getCloudShopInfo(@Url String url);

    /**
     * 电子面单添加编辑状态
     */
    @GET
    Observable<BaseEntity> staff_stop_get(@Url String url);

    /**
     * Deletes a staff member by GET, with the id in the URL in the same pattern as staff_stop_get
     * above. Both report only through BaseEntity.
     */
    @GET
    Observable<BaseEntity> staff_del_get(@Url String url);
}
