/*
 * Declares the Retrofit endpoints for login, staff, shop and base settings, each returning an
 * RxJava 1 Observable that sends its request when subscribed. Every method receives its full
 * target through @Url, and the string constants supply paths that callers can build URLs from.
 * Most writes send a JSON body with an explicit UTF-8 JSON Content-Type. spec_editls_post and
 * purchaseSavePost omit that header, so their Content-Type is whatever the configured converter
 * assigns to the serialized body. Reads are GETs whose parameters sit in the URL's query string.
 */
package com.landanex.aimi.business.apis;

import com.landanex.aimi.business.bean.AppUpdateEntity;
import com.landanex.aimi.business.bean.request.AddBrandsReqEntity;
import com.landanex.aimi.business.bean.request.AddMemberReqEntity;
import com.landanex.aimi.business.bean.request.BaseSettingVoiceSaveReqEntity;
import com.landanex.aimi.business.bean.request.CloudStoreSettingReqEntity;
import com.landanex.aimi.business.bean.request.EditCompanyInfoReqEntity;
import com.landanex.aimi.business.bean.request.EditCompanyReleaseReqEntity;
import com.landanex.aimi.business.bean.request.EditSpecCheckReqEntity;
import com.landanex.aimi.business.bean.request.LoginReqEntity;
import com.landanex.aimi.business.bean.request.Sell_saveReqEntity;
import com.landanex.aimi.business.bean.request.stock.PurchaseSettingSaveEntity;
import com.landanex.aimi.business.bean.response.BannerEntity;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.CompanyInfoResEntity;
import com.landanex.aimi.business.bean.response.MemberInfoResEntity;
import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.business.bean.response.Sell_infoResEntity;
import com.landanex.aimi.business.bean.response.Sfee_lsResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingInfoResEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingTradeResEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.bean.response.base.VoiceAnnounList_resEntity;
import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 基础设置
 */
public interface SettingApi {

    /**
     * 登录验证码
     */
    @GET
    Observable<BannerEntity> phcode_get(@Url String url);

    /**
     * Login posts a JSON LoginReqEntity and parses the reply as BannerEntity, the same type
     * phcode_get returns, so both calls share one response shape.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BannerEntity> login_post(@Url String url, @Body LoginReqEntity loginReqEntity);

    /**
     * Generic GET for endpoints that only report a status. The caller supplies any URL and
     * receives a BaseEntity, and a non-2xx reply surfaces as an error on the Observable rather
     * than through onNext.
     */
    @GET
    Observable<BaseEntity> execUrl(@Url String url);

    /**
     * Implicitly public static final like every interface field here. The leading slash makes
     * Retrofit resolve it from the host root of the base URL.
     */
    String GET_CONFIG = "/common/get_config";  //基本信息

    /**
     * The trailing question mark lets callers append query pairs directly. For example, GET_ABOUT
     * plus "a=1" gives /help/heper_info?a=1.
     */
    String GET_ABOUT = "/help/heper_info?";  //关于云管家   关于app("get_about")

    /**
     * Read path for the tag template list.
     */
    String GET_TPL_LIST = "/goodstpl/get_tpl_list";   //标签列表

    /**
     * Save path for a tag template.
     */
    String TPL_SAVE = "/goodstpl/tpl_save"; //标签保存/设置

    /**
     * 获取更新检查
     */
    @GET
    Observable<AppUpdateEntity> getAppUpdateInfo(@Url String url);

    /**
     * 权限分组
     */
    String RIGHTS_LS = "/company/rights_ls";

    /**
     * 员工列表
     */
    @GET

    Observable<MemberResEntity> staff_ls_get(@Url String url);

    /**
     * 员工保存-添加
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> staff_save_post(@Url String url, @Body AddMemberReqEntity addMemberReqEntity);

    /**
     * 员工详情
     */
    @GET
    Observable<MemberInfoResEntity> staff_info_get(@Url String url);


    /**
     * 基础设置
     */
    String SHOP_INFO = "/company/shop_info";  //店铺信息
    /**
     * Separate from SHOP_INFO, so the read path and the save path can change independently.
     */
    String SHOP_SAVE = "/company/shop_save";  //店铺信息保存
    String POSITION_LS = "/company/position_ls";  //职位列表

    /**
     * 基础设置(app_set->base_set)
     */
    @GET
    Observable<BaseEntity> base_set_get(@Url String url);

    /**
     * 支付方式列表
     */
    @GET
    Observable<GatheringWayList_resEntity> pay_ls_get(@Url String url);

    /**
     * 支付保存
     */
    @GET
    Observable<BaseEntity> pay_save_get(@Url String url);

    /**
     * 支付删除
     */
    @GET
    Observable<BaseEntity> pay_del_get(@Url String url);

    /**
     * 基础设置信息边界
     */
    @GET
    Observable<BaseSettingInfoResEntity> base_info_get(@Url String url);

    /**
     * 基础设置-支付设置ls //arr['store_attr']['payway'] 作为基础属性和订单类型时的获取数据
     */
    @GET
    Observable<GoodsPropertyEntity> getAttr_ls(@Url String url);

    /**
     * 添加品牌
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> brand_save_post(@Url String url, @Body AddBrandsReqEntity addBrandsReqEntity);

    /**
     * 基础设置-处理方式
     */
    @GET
    Observable<Sell_infoResEntity> sell_info_get(@Url String url);
    /**
     * Saves what sell_info_get reads, as a JSON Sell_saveReqEntity. Only a BaseEntity status comes
     * back, so a typed view of the updated settings is available only by calling sell_info_get
     * again.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> sell_save_post(@Url String url, @Body Sell_saveReqEntity sell_saveReqEntity);
    /**
     * 基础设置-商品规格检测
     */
    @POST
    Observable<BaseEntity> spec_editls_post(@Url String url, @Body EditSpecCheckReqEntity editSpecCheckReqEntity);

    /**
     * 基础设置-销售模式
     */
    @GET
    Observable<BaseSettingTradeResEntity> btype_ls_get(@Url String url);
    /**
     * Saves company info as a JSON EditCompanyInfoReqEntity. companySavePostOfRelease below has
     * the same header and reply type but a different request type.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> company_save_post(@Url String url, @Body EditCompanyInfoReqEntity editCompanyInfoReqEntity);

    /**
     * 语音播报
     */
    @GET
    Observable<VoiceAnnounList_resEntity> voice_info_get(@Url String url);
    /**
     * Saves voice announcement settings as JSON. The reply is only a BaseEntity status, unlike
     * voice_info_get, which returns the typed list.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity>  voice_save_post(@Url String url, @Body BaseSettingVoiceSaveReqEntity baseSettingVoiceSaveReqEntity);

    /**
     * 【基础设置-配送费】（ps_other）
     */
    @GET
    Observable<Sfee_lsResEntity> sfee_ls_get(@Url String url);

    /**
     * 基础设置-服务战索引信息
     */
    @GET
    Observable<CompanyInfoResEntity> company_info_get(@Url String url);
    /**
     * Release variant of the company save. It has the same JSON header and BaseEntity reply as
     * company_save_post, but its body is an EditCompanyReleaseReqEntity, so the compiler keeps the
     * two calls apart by argument type.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> companySavePostOfRelease(@Url String url,@Body EditCompanyReleaseReqEntity editCompanyReleaseReqEntity);

    /**
     * 基础设置-仓库数据源
     */
    @GET
    Observable<WarehouseSettingEntity> get_warehouse_ls(@Url String url);
    /**
     *进货设置保存
     */
    @POST
    Observable<BaseEntity> purchaseSavePost(@Url String url, @Body PurchaseSettingSaveEntity entity);

    /**
     * 【基础设置-省市区】（ps_other）
     */
    @GET
    Observable<DistrictsResEntity> districts_get(@Url String url);

    // Same endpoint, read as the id/title area list the district picker (UtilModel) uses.
    @GET
    Observable<com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity> districts_area_get(@Url String url);

    /**
     * 店铺列表
     */
    @GET
    Observable<CloudStoreListResEntity> yunshop_ls_get(@Url String url);

    /**
     * Cloud shop settings read path, resolved from the host root like the other constants.
     */
    String YUNSHOPSET_INFO = "/compset/yunshopset_info";
    /**
     * yunshopset_save_post takes its URL as an argument, so this constant takes effect only when a
     * caller passes it in.
     */
    String YUNSHOPSET_SAVE = "/compset/yunshopset_save";

    /**
     * 云店设置/云广告位设置--信息边界
     */
    @GET
    Observable<CloudStoreSettingResEntity> yunshopset_info_get(@Url String url);

    /**
     * 云店设置/云广告位设置--信息边界保存
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST
    Observable<BaseEntity> yunshopset_save_post(@Url String url, @Body CloudStoreSettingReqEntity cloudStoreSettingReqEntity);

    /**
     * 单位列表
     */
    String GDPRE_UNIT_LSR = "/gdpre/unit_lsr";

    /**
     * 商品详情
     */
    @GET
    Observable<GoodsDetailResEntity> goods_detail_get(@Url String url);

    /**
     * 调价列表
     */
    String PRICE_LS = "/gdpre/price_lsr";
}
