/*
 * Builds request URLs for the settings, staff, store, payment-method, warehouse, goods and
 * upload-credential endpoints, and passes them to API objects from Networks. Each method joins a
 * fixed host and path with MyApplication.getHead() and its own query values, logs the result with
 * KLog, and returns the Observable that the API call gives back. POST-style methods send their
 * request object or map as a body, apart from the URL. The class keeps no state beyond its log
 * tag. Each call looks up Networks.getInstance(context) again, so every method needs a usable
 * Context.
 */
package com.landanex.aimi.business.model;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.business.bean.request.AddMemberReqEntity;
import com.landanex.aimi.business.bean.request.BaseSettingVoiceSaveReqEntity;
import com.landanex.aimi.business.bean.request.CloudStoreSettingReqEntity;
import com.landanex.aimi.business.bean.request.EditCompanyInfoReqEntity;
import com.landanex.aimi.business.bean.request.EditCompanyReleaseReqEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.request.Sell_saveReqEntity;
import com.landanex.aimi.business.bean.request.stock.PurchaseSettingSaveEntity;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.CompanyInfoResEntity;
import com.landanex.aimi.business.bean.response.MemberInfoResEntity;
import com.landanex.aimi.business.bean.response.MemberResEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.Sell_infoResEntity;
import com.landanex.aimi.business.bean.response.Sfee_lsResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingInfoResEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingTradeResEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.bean.response.base.VoiceAnnounList_resEntity;
import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsSaveResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.shared.network.Networks;
import com.socks.library.KLog;

import java.util.HashMap;

import rx.Observable;

/**
 * Each method picks either getSettingApi() or getSaleApi() on the Networks instance. The store
 * list, goods save and update, draft save, upload credentials and staff delete and stop calls go
 * through the sale API, even though this is the settings model.
 */
public class SettingModel implements SettingContract.Model {
    /**
     * Used as the log tag by most methods. The staff list variant, cloud store list, goods update
     * body, warehouse list and execUrl logs are written without it.
     */
    private static final String TAG = SettingModel.class.getCanonicalName();

    @Override
    public Observable<DistrictsResEntity> districts_get(Context context, String ds, String dsf, String fid) {
        // getHead() sits right after "?", so each extra parameter must begin with "&". Only fid
        // reaches the URL here; ds and dsf are accepted but never used.
        String endPoint = "https://api.shop.example/common/districts?" + MyApplication.getHead() + "&fid=" + fid;
        KLog.i(TAG, "districts_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().districts_get(endPoint);
    }

    @Override
    public Observable<BaseEntity> base_set_get(Context context, String num_p, String money_p, String cost_type) {
        // num_p, money_p and cost_type are appended as given, without percent-encoding, so callers
        // must pass values that are already URL-safe.
        String endPoint = "https://api.shop.example/compset/base_set?" + MyApplication.getHead() + "&num_p=" + num_p + "&money_p=" + money_p + "&cost_type=" + cost_type;
        KLog.i(TAG, "base_set_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().base_set_get(endPoint);
    }

    @Override
    public Observable<BaseSettingInfoResEntity> base_info_get(Context context) {
        String endPoint = "https://api.shop.example/compset/base_info?" + MyApplication.getHead();
        KLog.i(TAG, "base_info_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().base_info_get(endPoint);
    }

    @Override
    public Observable<VoiceAnnounList_resEntity> voice_info_get(Context context) {
        String endPoint = "https://api.shop.example/compset/voice_info?" + MyApplication.getHead();
        KLog.i(TAG, "voice_info_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().voice_info_get(endPoint);
    }

    @Override
    public Observable<Sell_infoResEntity> sell_info_get(Context context) {
        String endPoint = "https://api.shop.example/compset/sell_info?" + MyApplication.getHead();
        KLog.i(TAG, "sell_info_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().sell_info_get(endPoint);
    }

    @Override
    public Observable<BaseEntity> voice_save_post(Context context, BaseSettingVoiceSaveReqEntity info) {
        // The URL carries only the head parameters. The settings themselves travel in the info
        // body passed beside it.
        String endPoint = "https://api.shop.example/compset/voice_save?" + MyApplication.getHead();
        KLog.i(TAG, "voice_save_post endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().voice_save_post(endPoint, info);
    }

    @Override
    public Observable<BaseEntity> staff_save_post(Context context, AddMemberReqEntity info) {
        String endPoint = "https://api.shop.example/company/staff_save?" + MyApplication.getHead();
        KLog.i(TAG, "staff_save_post endPoint:" + endPoint + "\n");
        // This Gson instance serves only the log line below. The API receives the info object
        // itself, not this JSON string.
        Gson gson = new Gson();
        KLog.i(TAG, "staff_save_post-entity:" + gson.toJson(info));
        return Networks.getInstance(context).getSettingApi().staff_save_post(endPoint, info);
    }

    @Override
    public Observable<BaseEntity> sell_save_post(Context context, Sell_saveReqEntity info) {
        String endPoint = "https://api.shop.example/compset/sell_save?" + MyApplication.getHead();
        KLog.i(TAG, "sell_save_post endPoint:" + endPoint);
        Gson gson = new Gson();
        KLog.i(TAG, "sell_save_post-entity:" + gson.toJson(info));
        return Networks.getInstance(context).getSettingApi().sell_save_post(endPoint, info);
    }

    @Override
    public Observable<BaseEntity> purchaseSavePost(Context context, PurchaseSettingSaveEntity info) {
        // The server path is cg_save, and the log labels use that name rather than the Java method
        // name.
        String endPoint = "https://api.shop.example/compset/cg_save?" + MyApplication.getHead();
        KLog.i(TAG, "cg_save endPoint:" + endPoint);
        Gson gson = new Gson();
        KLog.i(TAG, "cg_save-entity:" + gson.toJson(info));
        return Networks.getInstance(context).getSettingApi().purchaseSavePost(endPoint, info);
    }


    @Override
    public Observable<CompanyInfoResEntity> company_info_get(Context context) {
        String endPoint = "https://api.shop.example/compset/company_info?" + MyApplication.getHead();
        KLog.i(TAG, "company_info_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().company_info_get(endPoint);
    }

    @Override
    public Observable<BaseSettingTradeResEntity> btype_ls_get(Context context) {
        String endPoint = "https://api.shop.example/compset/btype_ls?" + MyApplication.getHead();
        KLog.i(TAG, "btype_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().btype_ls_get(endPoint);
    }

    @Override
    public Observable<GatheringWayList_resEntity> pay_ls_get(Context context) {
        String endPoint = "https://api.shop.example/compset/pay_ls?" + MyApplication.getHead();
        KLog.i(TAG, "pay_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().pay_ls_get(endPoint);
    }

    @Override
    public Observable<BaseEntity> pay_save_get(Context context, String id, String title) {
        // Only title is passed through Uri.encode, because free text can contain reserved
        // characters. For example, "Cash & Card" becomes "Cash%20%26%20Card", so the ampersand
        // cannot start a new parameter. The id value is appended raw.
        String endPoint = "https://api.shop.example/compset/pay_save?" + MyApplication.getHead() + "&id=" + id + "&title=" + Uri.encode(title);
        KLog.i(TAG, "pay_save_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().pay_save_get(endPoint);
    }

    @Override
    public Observable<BaseEntity> pay_del_get(Context context, String id) {
        // Deletes by id alone. The value goes in unencoded, exactly as the caller supplies it.
        String endPoint = "https://api.shop.example/compset/pay_del?" + MyApplication.getHead() + "&id=" + id;
        KLog.i(TAG, "pay_del_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().pay_del_get(endPoint);
    }

    @Override
    public Observable<BaseEntity> company_save_post(Context context, EditCompanyInfoReqEntity info) {
        String endPoint = "https://api.shop.example/compset/company_save?" + MyApplication.getHead();
        KLog.i(TAG, "company_save_post endPoint:" + endPoint);
        Gson gson = new Gson();
        KLog.i(TAG, "company_save_post-entity:" + gson.toJson(info));
        return Networks.getInstance(context).getSettingApi().company_save_post(endPoint, info);
    }

    @Override
    public Observable<BaseEntity> companySavePostOfRelease(Context context, EditCompanyReleaseReqEntity info) {
        // Uses the same company_save path as company_save_post but sends a different request type.
        // Two body shapes therefore reach one endpoint, through separate API methods.
        String endPoint = "https://api.shop.example/compset/company_save?" + MyApplication.getHead();
        KLog.i(TAG, "companySavePostOfRelease endPoint:" + endPoint);
        Gson gson = new Gson();
        KLog.i(TAG, "companySavePostOfRelease-entity:" + gson.toJson(info));
        return Networks.getInstance(context).getSettingApi().companySavePostOfRelease(endPoint, info);
    }

    @Override
    public Observable<MemberResEntity> staff_ls_get(Context context, String shopid, String position, String pfrom, String pnum) {
        // pfrom and pnum are paging values, passed as strings and not checked. An empty shopid or
        // position still produces the parameter, only with an empty value.
        String endPoint = "https://api.shop.example/company/staff_ls?" + MyApplication.getHead() + "&shopid=" + shopid + "&position=" + position + "&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.i(TAG, "staff_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().staff_ls_get(endPoint);
    }

    @Override
    public Observable<MemberResEntity> staff_ls_get2(Context context, int pfrom, int pnum) {
        // Adds the fixed ch=2 flag and takes int paging values. For example, pfrom 0 and pnum 20
        // give "...&ch=2&pfrom=0&pnum=20". It returns through the same staff_ls_get API method as
        // the string variant.
        String endPoint = "https://api.shop.example/company/staff_ls?" + MyApplication.getHead() + "&ch=2&pfrom=" + pfrom + "&pnum=" + pnum;
        KLog.i("获取成员列表2= " + endPoint);
        return Networks.getInstance(context).getSettingApi().staff_ls_get(endPoint);
    }

    @Override
    public Observable<MemberInfoResEntity> staff_info_get(Context context, String id) {
        // The member id is sent as id here, while the delete and stop calls send it as staff_id.
        String endPoint = "https://api.shop.example/company/staff_info?" + MyApplication.getHead() + "&id=" + id;
        KLog.i(TAG, "staff_info_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().staff_info_get(endPoint);
    }

    @Override
    public Observable<SaleStoreResEntity> getStore_ls(Context context, String issell, String status) {
        // issell and status filter the store list. The request goes through the sale API even
        // though this is the settings model.
        String endPoint = "https://api.shop.example/company/shop_ls?" + MyApplication.getHead() + "&issell=" + issell + "&status=" + status;
        KLog.i(TAG, "getStore_ls endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().getStore_ls(endPoint);
    }

    @Override
    public Observable<CloudStoreListResEntity> yunshop_ls_get(Context context) {
        // nt_all=2 is always sent, so callers cannot change that flag through this method.
        String endPoint = "https://api.shop.example/compset/yunshop_ls?" + MyApplication.getHead() + "&nt_all=2";
        // Logged at error level and without the tag, unlike most calls here.
        KLog.e("yunshop_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().yunshop_ls_get(endPoint);
    }

    @Override
    public Observable<CloudStoreSettingResEntity> yunshopset_info_get(Context context, String id) {
        String endPoint = "https://api.shop.example/compset/yunshopset_info?" + MyApplication.getHead() + "&id=" + id;
        KLog.i(TAG, "yunshopset_info_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().yunshopset_info_get(endPoint);
    }

    @Override
    public Observable<BaseEntity> yunshopset_save_post(Context context, CloudStoreSettingReqEntity info) {
        // The cloud store settings go in the body. The store id is expected inside info, not in
        // the URL.
        String endPoint = "https://api.shop.example/compset/yunshopset_save?" + MyApplication.getHead();
        KLog.i(TAG, "yunshopset_save_post endPoint:" + endPoint);
        Gson gson = new Gson();
        KLog.i(TAG, "yunshopset_save_post-entity:" + gson.toJson(info));
        return Networks.getInstance(context).getSettingApi().yunshopset_save_post(endPoint, info);
    }

    @Override
    public Observable<Sfee_lsResEntity> sfee_ls_get(Context context) {
        String endPoint = "https://api.shop.example/compset/sfee_ls?" + MyApplication.getHead();
        KLog.i(TAG, "sfee_ls_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSettingApi().sfee_ls_get(endPoint);
    }

    @Override
    public Observable<GoodsSaveResEntity> save_goods_post(Context context, GoodsSaveReqEntity info) {
        String endPoint = "https://api.shop.example/goodsinfo/save_goods?" + MyApplication.getHead();
        KLog.i(TAG, "save_goods_post endPoint:" + endPoint);
        Gson gson = new Gson();
        // Only fields that are not null are added, so anything left unset never reaches the
        // server. Nested values (imgs, costs, unit_ls, prices, spec_ls) are turned into JSON
        // strings first, while the other fields go in as they are. The goods id is sent under the
        // key "goodsid", not "goods_id".
        HashMap<String, Object> map = new HashMap<String, Object>();
        if (info.getGoods_id() != null) map.put("goodsid", info.getGoods_id());
        if (info.getImgs() != null) map.put("imgs", gson.toJson(info.getImgs()));
        if (info.getTitle() != null) map.put("title", info.getTitle());
        if (info.getCatid() != null) map.put("catid", info.getCatid());
        if (info.getQty() != null) map.put("qty", info.getQty());
        if (info.getQty_warn() != null) map.put("qty_warn", info.getQty_warn());
        if (info.getBuymin() != null) map.put("buymin", info.getBuymin());
        if (info.getItem_no() != null) map.put("item_no", info.getItem_no());
        if (info.getBarcode() != null) map.put("barcode", info.getBarcode());
        if (info.getCosts() != null) map.put("costs", gson.toJson(info.getCosts()));
        if (info.getOnsale() != null) map.put("onsale", info.getOnsale());
        if (info.getOnsale_yd() != null) map.put("onsale_yd", info.getOnsale_yd());
        if (info.getBrands() != null) map.put("brands", info.getBrands());
        if (info.getUnit_ls() != null) map.put("unit_ls", gson.toJson(info.getUnit_ls()));
        if (info.getPrices() != null) map.put("prices", gson.toJson(info.getPrices()));
        if (info.getSpec_ls() != null) map.put("spec_ls", gson.toJson(info.getSpec_ls()));
        if (info.getDesc() != null) map.put("desc", info.getDesc());
        if (info.getTags() != null) map.put("tags", info.getTags());
        if (info.getComment() != null) map.put("comment", info.getComment());
        // The whole entity is logged, not the map that is sent. The log can therefore differ from
        // the real request: nested fields show as objects here but travel as JSON strings.
        KLog.i(TAG, "save_goods_post-entity:" + gson.toJson(info));
        return Networks.getInstance(context).getSaleApi().save_goods_post(endPoint, map);
    }

    @Override
    public Observable<BaseEntity> update_goods_post(Context context, GoodsSaveReqEntity info) {
        // The update endpoint is separate from save_goods and returns a plain BaseEntity, with no
        // goods-specific response.
        String endPoint = "https://api.shop.example/goodsinfo/update_goods?" + MyApplication.getHead();
        KLog.e(TAG, "update_goods_post endPoint:" + endPoint);
        Gson gson = new Gson();
        KLog.e("update_goods_post-entity:" + gson.toJson(info));
        // Unlike save_goods_post, the entity is passed to the API directly, with no field-by-field
        // map.
        return Networks.getInstance(context).getSaleApi().update_goods_post(endPoint, info);
    }

    @Override
    public Observable<OssStsConfigEntity> ali_sts_get(Context context, String act) {
        // act goes into the URL unencoded. The response is read as an OssStsConfigEntity holding
        // the upload credential settings.
        String endPoint = "https://api.shop.example/comm/ali_sts?" + MyApplication.getHead() + "&act=" + act;
        KLog.i(TAG, "ali_sts_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().ali_sts_get(endPoint);
    }

    /**
     * 删除店铺员工
     *
     * @param context
     * @param id
     * @return
     */
    @Override
    public Observable<BaseEntity> staff_del_get(Context context, String id) {
        // The id parameter is sent under the key staff_id.
        String endPoint = "https://api.shop.example/company/staff_del?" + MyApplication.getHead() + "&staff_id=" + id;
        KLog.i(TAG, "staff_del_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().staff_del_get(endPoint);
    }

    /**
     * 设置成员状态
     *
     * @param context
     * @param id
     * @return
     */
    @Override
    public Observable<BaseEntity> staff_stop_get(Context context, String status, String id) {
        // The signature takes status before id, but the URL puts staff_id first and status second,
        // so callers must keep the argument order straight.
        String endPoint = "https://api.shop.example/company/staff_stop?" + MyApplication.getHead() + "&staff_id=" + id + "&status=" + status;
        KLog.i(TAG, "staff_stop_get endPoint:" + endPoint);
        return Networks.getInstance(context).getSaleApi().staff_stop_get(endPoint);
    }

    /**
     * 保存编辑草稿
     */
    @Override
    public Observable<BaseEntity> save_goods_draft(Context context, String fields, Object fieldsValue, String act, int is_draft_edit) {
        // is_draft_edit is sent twice: in the URL and, as a string, in the body. act is appended
        // without encoding.
        String endPoint = "https://api.shop.example/goodsinfo/save_goods_draft?" + MyApplication.getHead() + "&act=" + act + "&is_draft_edit=" + is_draft_edit;
        KLog.i(TAG, "save_goods_draft endPoint:" + endPoint);
        Gson gson = new Gson();
        // A raw HashMap is used because fieldsValue can be of any type. How it is serialized is
        // left to the API layer.
        HashMap map = new HashMap();
        map.put("fields", fields);
        map.put("fields_value", fieldsValue);
        map.put("is_draft_edit", is_draft_edit + "");
        KLog.i(TAG, "save_goods_draft-entity:" + gson.toJson(map));
        // The draft body goes through the same update_goods_post API method that update_goods_post
        // uses, only with a map instead of a GoodsSaveReqEntity.
        return Networks.getInstance(context).getSaleApi().update_goods_post(endPoint, map);
    }

    /**
     * 获取仓库设置列表
     *
     * @return
     */
    @Override
    public Observable<WarehouseSettingEntity> get_warehouse_ls(Context context, String status) {
        // The warehouse list sits under the ck/store path and is filtered only by status.
        String endPoint = "https://api.shop.example/ck/store/store_ls?" + MyApplication.getHead() + "&status=" + status;
        KLog.i("获取仓库列表= " + endPoint);
        return Networks.getInstance(context).getSettingApi().get_warehouse_ls(endPoint);
    }


    @Override
    public Observable<BaseEntity> execUrl(Context context, String url) {
        url = "https://api.shop.example" + url;
        KLog.i("execUrl= " + url);
        return Networks.getInstance(context).getSettingApi().execUrl(url);
    }
}
