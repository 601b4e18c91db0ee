/*
 * Declares the contract for a sales screen in an MVP setup, built from three roles. Model lists
 * the network calls: store, goods, cart, order, customer, billing, settings and upload-permission
 * requests, each returning an RxJava 1 Observable of a response entity. Presenter is an abstract
 * class bound to this Model and View through BasePresenter's generics. Its methods all return
 * void, so results can only reach the screen through View's two Object callbacks. On execMap, the
 * Retrofit annotations mark a form-encoded POST whose target URL is passed in and whose fields
 * come from the map.
 */
package com.landanex.aimi.business.contract;

import android.content.Context;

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
import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.mvpframe.BaseView;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Groups the three roles so one screen can refer to them as SaleContract.Model,
 * SaleContract.Presenter and SaleContract.View. Keeping the signatures here means any change to a
 * call has to be made in both the Model and Presenter declarations, and in every class that
 * implements them.
 */
public interface SaleContract {

    /**
     * Every call takes the Context first and returns rx.Observable, which is the RxJava 1 package,
     * so callers must compose these with RxJava 1 operators. Many calls take several String or int
     * arguments in a row, and a swapped pair still compiles. In goods_list_get, for example,
     * pfrom and pnum are the paging pair.
     */
    interface Model extends BaseModel {
        //首页今日错峰之上
        Observable<Shoppo_lsResEntity> shoppo_ls_get(Context context, String customerid);

        //云店列表
        Observable<CloudStoreListResEntity> yunshop_ls_get(Context context);

        //云店改页面
        Observable<BaseEntity> editCloudShopBanner(Context context, String cloudShopBanner, String id);

        //获取云店基本信息
        Observable<BaseEntity> getCloudShopInfo(Context context, String id);

        //网络请求
        Observable<BaseEntity> execUrl(Context context, String url, int requestCode);

        //网络请求
        Observable<BaseEntity> execPostBody(Context context, String url, String body);

        /**
         * Unlike execPostBody above, this variant takes the body as an Object rather than a
         * String, and it adds a requestCode. Both arguments are passed straight through the
         * signature, so how the Object is turned into a request body is left entirely to the
         * implementing Model.
         */
        Observable<BaseEntity> execPostBody2(Context context, String url, Object body, int requestCode);

        //网络请求
        @FormUrlEncoded
        @POST()
        Observable<BaseEntity> execMap(Context context, @Url String url, @FieldMap Map<String, Object> maps, int requestCode);

        // 开启店铺列表
        Observable<SaleStoreResEntity> getStore_ls(Context context, String isSell,String status);

        //开启店铺
        Observable<BaseEntity> store_save_post(Context context, SaleStoreReqEntity request);

        //修改店铺
        Observable<BaseEntity> shop_editls_post(Context context, StoreEditlsReqEntity request);

        //动态、库存时间
        Observable<Action_lsResEntity> action_ls_get(Context context, String customerid);

        //客户筛选
        Observable<SaleCustomer_chioseResEntity> customer_chiose_get(Context context, String customer_id, String customer_name);

        // 添加商品筛选
        Observable<Goods_chioseResEntity> goods_chiose_post(Context context, String o_type, String is_stock,String is_shelves,String catid);

        //创建商品
        Observable<SaleGoods_createResEntity> goods_create_post(Context context, SaleGoods_createReqEntity req);

        /**
         * The Model's save takes only the request entity. The matching Presenter method also takes
         * a String type and an int op, and those two values have no slot in this signature, so
         * they cannot reach the Model through this call.
         */
        Observable<BaseEntity> sell_save_post(Context context, Sell_saveReqEntity req);

        //单品条码获取
        Observable<SaleAddGoodsInfoResEntity> add_goods_info_get(Context context);

        // 订单详情
        Observable<OrderInfoResEntity> order_info_get(Context context, String id);

        //  商品列表 筛选
        Observable<SaleGoods_listEntity> goods_list_get(Context context, String is_stock,String catid,int pfrom,int pnum,int page,String attention,String brand,String idyun, String tagid,String storeid,String suppid, int synchWareHouse);

        //  商品详情
        Observable<GoodsDetailResEntity> goods_detail_get(Context context, String goods_id, String action);
        //  删除商品
        Observable<BaseEntity> del_goods_get(Context context, String id);
        // 加入购物车
        Observable<BaseEntity> order_cart_save_post(Context context, OrderCartSaveReqEntity entity);

        // 更新购物车信息
        Observable<BaseEntity> order_add_post(Context context, OrderAddResEntity req);
        // 提交订单
        Observable<BaseEntity> order_save_post(Context context, Order_SaveReqEntity req);

        // 购物车详情
        Observable<OrderCartInfoResEntity> order_cart_info_get(Context context);

        // 获取修改商品信息
        Observable<GoodsEditResEntity> goods_edit_goods_get(Context context, String id);
        // 修改产品
        Observable<BaseEntity> update_goods_post(Context context, GoodsSaveReqEntity entity);
        // 修改产品
        Observable<BaseEntity> update_goods_post2(Context context, GoodsSaveReqEntity entity);

        // 属性列表获取
        Observable<GoodsPropertyEntity> getAttr_ls(Context context, String status, String gdid);
        // 属性删除
        Observable<BaseEntity> getAttr_del(Context context, String id);
        // 添加属性
        Observable<BaseEntity> attr_save_post(Context context,AddPropertyReqEntity req);
        // 分类列表获取
        Observable<GoodsCategoryEntity> getCat_ls(Context context, String status, String gdid);
        // 分类删除
        Observable<BaseEntity> getCat_del(Context context, String id);
        // 添加分类
        Observable<BaseEntity> cat_save_post(Context context,Cat_saveReqEntity req);

        // 品牌列表获取
        Observable<GoodsBrandsEntity> getBrand_ls(Context context, int pfrom, int pnum);
        // 品牌列表获取回收站
        Observable<GoodsBrandsEntity> getBrand_lsr(Context context, String status,String gdid);
        // 添加品牌
        Observable<BaseEntity> brand_save_post(Context context, AddBrandsReqEntity req);

        // 添加标签
        Observable<BaseEntity> tag_save_get(Context context, AddTagReqEntity req);

        // 标签列表获取
        Observable<GoodsTagResEntity> tag_ls_get(Context context, String status,String gdid);

        // 标签列表获取
        Observable<GoodsTagResEntity> tag_ls_get_nostatus(Context context);

        // 删除标签
        Observable<BaseEntity> delete_tag_get(Context context, String id);
        // 入库成本列表获取
        Observable<GoodsCostEntity> getCost_ls(Context context);
        // 入库成本删除
        Observable<BaseEntity> getCost_del(Context context, String id);
        // 数量单位列表获取
        Observable<GoodsUnitEntity> getUnit_ls(Context context, String status,String gdid);
        // 数量单位删除
        Observable<BaseEntity> getUnit_del(Context context, String id);
        // 价格体系删除
        Observable<BaseEntity> getPrice_del(Context context, String id);
        // 价格体系列表获取
        Observable<GoodsPriceEntity> getPrice_lsr(Context context);
        // 价格体系列表获取
        Observable<GoodsPriceEntity> getPrice_ls(Context context);
        // 规格列表获取
        Observable<GoodsSpecsEntity> getSpec_ls(Context context);
        // 规格删除
        Observable<BaseEntity> getSpec_del(Context context, String id);
        // 添加成本
        Observable<BaseEntity> cost_save_post(Context context, AddCostReqEntity req);
        // 添加单位
        Observable<BaseEntity> unit_save_post(Context context, AddUnitReqEntity req);
        // 添加价格体系
        Observable<BaseEntity> price_save_post(Context context, AddPriceReqEntity req);
        // 添加规格
        Observable<BaseEntity> spec_save_post(Context context, AddSpecsReqEntity req);
        // 保存商品
        Observable<Base_StringEntity> save_goods_get(Context context, GoodsSaveReqEntity query);
        // 草稿箱保存
        Observable<BaseEntity> save_goods_draft(Context context, String fields, Object fields_value,String act,int is_draft_edit);
        // 商品创建
        Observable<GoodsSaveResEntity> save_goods_post(Context context, GoodsSaveReqEntity query,String act,int isDraftEdit);

        //  【商品】编辑同款属性
        Observable<SettingSpecsEntity> getSpecf_ls(Context context, String fid);
        //  【商品】编辑同款属性
        Observable<SettingSpecsEntity> getSpecf_ls2(Context context, String fid);

        // 同款勾选
        Observable<BaseEntity> spec_editls_post(Context context, EditSpecCheckReqEntity entity);

        //订单列表
        Observable<OrderLsResEntity> order_ls_post(Context context, OrderLsReqEntity entity);

        // 客户详情
        Observable<CustomerInfoResEntity> custom_info_get(Context context, String id);

        // 账单记录
        Observable<Custom_bill_lsResEntity> custom_bill_ls_get(Context context, String customerid, int pfrom,int pnum);

        // 账单统计
        Observable<Custom_bill_infoResEntity> custom_bill_info_get(Context context, String id);
        //客户类型
        Observable<CustomerCatResEntity> customtype_ls_get(Context context);

        //　客户详情　客户升级
        Observable<BaseEntity>customtype_save_get(Context context, String id, String title);

        //客户类型删除
        Observable<BaseEntity>customtype_del_get(Context context, String id);

        // 客户添加
        Observable<CustomerAddPreviewEntity> customAddInfo(Context context);

        //删除客户
        Observable<BaseEntity>custom_del_get(Context context, String id);

        //客户回收和管理
        Observable<BaseEntity>custom_to_old(Context context, String id);

        //客户列表
        Observable<Custom_lsResEntity> custom_ls_get(Context context, String typeid, String orderby,String uid_cp, String group, String idyun, String province, String city, String area, int pager, int pfrom,String pnum);

        //客户添加
        Observable<BaseEntity>custom_save_post(Context context, Custom_saveReqEntity req);

        //订单履约 欠款履约
        Observable<OrderUcpLsResEntity> order_ucp_ls_get(Context context, String md,String ch);

        //客户订单记录
        Observable<Custom_order_lsResEntity> custom_order_ls_get(Context context, String customerid, int pendex,int pfrom,int pnum);

        //客户收款记录
        Observable<Custom_rece_lsResEntity> custom_rece_ls_get(Context context, String customerid, int pfrom,int pnum);

        //订单编辑
        Observable<Order_editResEntity> order_edit_get(Context context, String id,String isEdit);

        //订单编辑后修改
        Observable<Order_createResEntity> order_create_post(Context context, Order_createReqEntity entity);

        //客户详情我的 已收款 未收款
        Observable<Custom_order_rece_lsResEntity> custom_order_rece_ls_get(Context context, String customerid,String act, int pendex,int pfrom,int pnum);

        // 筛选账单历史
        Observable<Bill_lsResEntity> bill_ls_get(Context context, String customerid,String rece_type);

        // 添加详情收货
        Observable<BaseEntity> custom_rece_save_get(Context context, String customerid,String payid,String money,String txt);

        //基本设置
        Observable<BaseSettingInfoResEntity> base_info_get(Context context);

        //基本设置　保存
        Observable<BaseEntity> base_set_get(Context context, String num_p,String money_p,String cost_type,String ismshop);

        //客户所有商品
        Observable<Custom_goods_lsResEntity> custom_goods_ls_get(Context context, String customerid, int pager,int pfrom,int pnum);

        // 客户金额记录
        Observable<Custom_amount_lsResEntity> custom_amount_ls_get(Context context, String customerid, int pfrom,int pnum);

        //阿里oss上传文件权限获取
        Observable<OssStsConfigEntity> ali_sts_get(Context context, String act);

        //配货打印页面
        Observable<OrderSettingSellResEntity> order_setting_sell_get(Context context);

        //订单确定收款
        Observable<BaseEntity> order_sell_post(Context context,OrderGatheringReqEntity entity);

        //小单据模板
        Observable<BaseEntity> tpl_save_post(Context context, GoodsSettingReqEntity entity);

        //小单据模板
        Observable<BaseEntity> tpl_save_post(Context context, String id, String fields, String fields_value);

        //订单搜索商品
        Observable<OutOrderSearchProductsEntity> searchProduct(Context context, String kw, String barcode, String customerid, int tag, int pfrom, int pnum);

        //订单搜索客户
        Observable<OutOrderSearchCustomersEntity> search(Context context, String kw, int tag,int pfrom,int pnum);

        //获取购物车信息(所有商品)
        Observable<Buy_cartResEntity> buy_cart_get(Context context);

        //获取购物车信息(所有商品)
        Observable<OrderCartInfoResEntity> getSaleCartInfoNoOffSale(Context context, String offsale_do);

        // 订单统计
        Observable<OrderCountResEntity> order_count_get(Context context, String amount, String discount_r,String zero);

    }

    /**
     * Presenter methods mostly drop the Context the Model calls need; only some, such as
     * getAttr_ls, getBrand_ls and the unit, price and spec saves, take one explicitly. Many add an
     * int named type, requestCode, op, id, tag, pos or scene that has no Model counterpart.
     * Parameter names also drift between the two layers. goods_list_get's final int is type here
     * but synchWareHouse in the Model. In custom_ls_get the int in the Model's pager slot is named
     * type, and pnum is a String, while elsewhere it is an int. Pairs ending in _2 share the same
     * parameter list as their namesake and map to a single Model call.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        //网络请求
        public abstract void execUrl(String url,int requestCode);
        //网络请求
        public abstract void execPostBody(Context context, String url, int requestCode, String body);
        /**
         * Argument order differs between the two body-posting variants. execPostBody just above
         * takes (context, url, requestCode, body), while the Model's execPostBody takes (context,
         * url, body) with no code. This one keeps the Model's order, (context, url, body,
         * requestCode). Because the first pair has a String body and an int code of different
         * types, swapping them fails to compile. Here the body is an Object, so an int passed
         * first would still compile by autoboxing, and the mistake would go unnoticed.
         */
        public abstract void execPostBody2(Context context, String url, Object body, int requestCode);
        public abstract void execMap(Context context, String url, Map<String, Object> map, int requestCode);
        // 动态库存时间
        public abstract void action_ls_get(String customerid);
        // 编辑云店图片
        public abstract void editCloudShopBanner(String cloudShopBanner,String id,int type);
        // 获取云店基本信息
        public abstract void getCloudShopInfo(String id,int type);
        /**
         * Has no parameters at all. The Model's yunshop_ls_get needs only a Context, so the
         * implementation must supply that Context from somewhere other than this call.
         */
        public abstract void yunshop_ls_get();

        // 今日错峰
        public abstract void shoppo_ls_get(String customerid);

        // 门店列表
        public abstract void getStore_ls(String isSell,String status);

        // 门店列表
        public abstract void getStore_ls_2(String isSell,String status);

        // 开启店铺
        public abstract void store_save_post(SaleStoreReqEntity req);

        // 取消授权
        public abstract void shop_editls_post(StoreEditlsReqEntity req);

        // 客户筛选
        public abstract void customer_chiose_get(String customer_id,String customer_name);

        // 添加商品筛选
        public abstract void goods_chiose_post(String o_type, String is_stock,String is_shelves,String catid);

        // 添加商品筛选
        public abstract void goods_chiose_post_2(String o_type, String is_stock,String is_shelves,String catid);

        // 创建商品
        public abstract void goods_create_post(SaleGoods_createReqEntity req);

        /**
         * Extends the Model's sell_save_post signature with a String type and an int op, neither
         * of which the Model call can accept. Any code that handles the outcome and depends on
         * these values must get them from the implementation, not from the Model.
         */
        public abstract void sell_save_post(Sell_saveReqEntity req, String type, int op);

        // 客户详情
        public abstract void custom_info_get(String id);

        // 商品列表 筛选
        public abstract void goods_list_get(String is_stock,String catid,int pfrom,int pnum,int page, String attention, String brand,String idyun, String tagid, String storeid,String suppid, int type);

        // 获取购物车信息
        public abstract void buy_cart_get();

        // 获取购物车信息
        public abstract void getSaleCartInfoNoOffSale(String offsale_do);

        // 获取购物车信息
        public abstract void buy_cart_get_2();

        // 订单详情
        public abstract void order_info_get(String id);

        // 订单列表
        public abstract void order_ls_post(int type, OrderLsReqEntity entity);

        // 商品详情
        public abstract void goods_detail_get(String goods_id, String action);

        // 删除商品
        public abstract void del_goods_get(String id);

        // 提交购物车
        public abstract void order_cart_save_post(OrderCartSaveReqEntity entity,int type);

        // 提交购物车
        public abstract void order_add_post(OrderAddResEntity req,int requestCode);

        // 提交订单
        public abstract void order_save_post(Order_SaveReqEntity req);

        // 订单统计
        public abstract void order_count_get(String amount, String discount_r, String zero, int type);

        // 获取购物车信息(提交订单)
        public abstract void order_cart_info_get_2(int requestCode);
        // 获取购物车信息(所有商品)
        public abstract void order_cart_info_get();

        // 获取单品sku参数
        public abstract void add_goods_info_get(int shopId);

        // 获取修改商品信息
        public abstract void goods_edit_goods_get(String goodsId);

        // 修改单品
        public abstract void update_goods_post(GoodsSaveReqEntity entity,int type);

        // 修改单品
        public abstract void update_goods_post2(GoodsSaveReqEntity entity,int type);

        // 获取sku参数
        public abstract void getAttr_ls(Context context, String status, String gdid);

        // 同款勾选
        public abstract void spec_editls_post(EditSpecCheckReqEntity entity,int type);

        // 编辑同款属性
        public abstract void getSpecf_ls(String fid, int type);

        // 编辑同款属性
        public abstract void getSpecf_ls2(String fid);
        // 属性删除
        public abstract void getAttr_del(Context context, String id, int type);

        // 删除sku分类
        public abstract void getCat_del(Context context, String id, int type);

        // 删除sku单位
        public abstract void getUnit_del(Context context, String id, int type);

        // 删除sku规格
        public abstract void getSpec_del(Context context, String id, int type);

        // 添加属性
        public abstract void attr_save_post(Context context, AddPropertyReqEntity req, int id);

        // 添加分类
        public abstract void cat_save_post(Context context, Cat_saveReqEntity req, int id);

        // 获取sku参数
        public abstract void getCat_ls(String status, String gdid);

        // 获取品牌
        public abstract void getBrand_ls(Context context, int pfrom, int pnum);
        // 添加品牌
        public abstract void brand_save_post(AddBrandsReqEntity req);
        // 获取品牌
        public abstract void getBrand_lsr(Context context, String status, String gdid);

        // 获取标签
        public abstract void tag_ls_get(String status, String gdid);

        // 添加标签
        public abstract void tag_save_get(AddTagReqEntity req,int id);

        // 获取标签
        public abstract void tag_ls_get_nostatus();

        // 删除标签
        public abstract void delete_tag_get(String id, int type);

        // 获取入库
        public abstract void getCost_ls();

        // 价格体系
        public abstract void getPrice_lsr(Context context);

        // 价格设置
        public abstract void getPrice_ls(Context context);

        // 入库成本
        public abstract void getCost_del(String id, int type);

        // 价格体系
        public abstract void getPrice_del(Context context, String id, int type);

        // 数量单位列表
        public abstract void getUnit_ls(String status, String gdid);

        // 规格列表
        public abstract void getSpec_ls(final int pos);

        // sku 入库成本添加
        public abstract void cost_save_post(AddCostReqEntity req,int op);

        // sku 单位添加
        public abstract void unit_save_post(Context context, AddUnitReqEntity req,int op);

        // sku 价格添加
        public abstract void price_save_post(Context context, AddPriceReqEntity req,int op);

        // sku 规格添加
        public abstract void spec_save_post(Context context, AddSpecsReqEntity req,int op);

        // 保存商品
        public abstract void save_goods_get(GoodsSaveReqEntity query);

        // 保存草稿
        public abstract void save_goods_draft(String fields, Object fields_value,String act,int is_draft_edit,int action);

        // 添加商品
        public abstract void save_goods_post(GoodsSaveReqEntity query, int type, String act,int is_draft_edit);

        // 添加商品
        public abstract void save_goods_post2(GoodsSaveReqEntity query);

        // 客户管理
        public abstract void custom_ls_get(String typeid, String orderby, String uid_cp, String group, String idyun, String province, String city, String area, int type, int pfrom,String pnum);

        // 客户删除
        public abstract void custom_del_get(String id);

        // 客户类型删除
        public abstract void customtype_del_get(String id,int type);

        // 客户类型保存
        public abstract void customtype_save_get(String id, String group, int type);

        // 客户添加
        public abstract void customAddInfo(int tag);

        // 客户类型列表
        public abstract void customtype_ls_get();

        // 客户类型列表
        public abstract void customtype_ls_get_2();

        // 客户管理
        public abstract void custom_to_old(String id);

        // 客户管理
        public abstract void custom_save_post(Custom_saveReqEntity req);

        //客户订单记录
        public abstract void custom_order_ls_get(String customerid, int type,int pfrom,int pnum);

        //客户商品筛选
        public abstract void custom_goods_ls_get(String customerid, int type,int pfrom,int pnum);

        //客户收款记录
        public abstract void custom_rece_ls_get(String customerid, int pfrom,int pnum);

        //订单编辑
        public abstract void order_edit_get(String id,String isEdit);

        //订单编辑后修改
        public abstract void order_create_post(Order_createReqEntity entity);

        //订单履约 欠款履约
        public abstract void order_ucp_ls_get(String md,String ch);

        //客户订单收款
        public abstract void custom_order_rece_ls_get(String customerid, String act,int type,int pfrom,int pnum);

        // 账单筛选
        public abstract void bill_ls_get(String customerid,String rece_type);

        // 账单记录
        public abstract void custom_bill_ls_get(String customerid, int pfrom,int pnum);

        // 账单详情
        public abstract void custom_bill_info_get(String id);

        // 客户收款
        public abstract void custom_rece_save_get(String customerid,String payid,String money,String txt);

        // 配置详情
        public abstract void base_info_get();

        // 配置编辑
        public abstract void base_set_get(String num_p,String money_p,String cost_type,String ismshop, int scene);

        // 客户金额记录
        public abstract void custom_amount_ls_get(String customerid, int pfrom,int pnum);
        //阿里oss上传文件权限获取请求
        public abstract void ali_sts_get(String act);
        //阿里oss上传文件权限获取请求
        public abstract void ali_sts_get2(String act, int type);
        // 设置详单配货
        public abstract void order_setting_sell_get();

        // 详单配货
        public abstract void order_sell_post(OrderGatheringReqEntity entity);

        // 小单据模板
        public abstract void tpl_save_post(GoodsSettingReqEntity list,int type);

        // 小单据模板
        public abstract void tpl_save_post(String id,String fields, String fields_value, int type);

        //配货商品添加
        public abstract void searchProduct(String kw, String barcode, String customerid, int has_stock, int pfrom, int pnum);
        //订单搜索客户
        public abstract void search(String kw, int type,int pfrom,int pnum);

    }

    /**
     * Every Presenter method returns void, so these two callbacks are the only route declared in
     * this contract for results to reach the screen. One View instance therefore receives the
     * responses of every call it triggers, whichever endpoint produced them.
     */
    interface View extends BaseView {

        /**
         * Every response type arrives through this single Object parameter, whether it is a list
         * entity, a detail entity or a BaseEntity. An implementation has to check the runtime
         * class, with instanceof or similar, before casting. A wrong cast fails at run time, not
         * at compile time.
         */
        void loadData(Object result);

        /**
         * Like loadData, this receives an untyped Object, so the View must inspect it before use.
         * Nothing in this contract fixes which value is passed here, so an implementation cannot
         * assume it is the same entity type the matching loadData call would have carried.
         */
        void loadNoData(Object result);
    }

}
