/*
 * Declares the settings contract for one MVP screen. View receives results, Model exposes one rx
 * Observable per server request, and Presenter declares a matching void entry point for each
 * request. Each Model method takes a Context first, followed by arguments that largely mirror the
 * presenter method of the same name. Several presenter methods add an int type, requestCode or
 * parentID that no model parameter takes. Because presenter methods return nothing, results can
 * reach the screen only through the View callbacks, which carry an untyped Object. Many requests,
 * from goods drafts to staff changes, come back as the shared BaseEntity.
 */
package com.landanex.aimi.business.contract;

import android.content.Context;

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
import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.mvpframe.BaseView;

import rx.Observable;

/**
 * Nests the View, Model and Presenter types, so implementations refer to them as
 * SettingContract.View, SettingContract.Model and SettingContract.Presenter.
 */
public interface SettingContract {
    //    View层接口
    interface View extends BaseView {

        /**
         * The payload is declared as Object, and many different response entities can arrive
         * through this one method, so an implementation has to check the runtime type before
         * casting.
         */
        void loadData(Object entity);

        /**
         * Shares the untyped payload of loadData, so the same runtime type checks apply to
         * whatever a presenter hands over here.
         */
        void loadNoData(Object entity);
    }

    //  Model层接口
    interface Model extends BaseModel {
        //        系统设置
        Observable<BaseSettingTradeResEntity> btype_ls_get(Context context);

        /**
         * These are three Strings in a row, so swapping num_p, money_p and cost_type still
         * compiles. The compiler cannot catch a misordering, so callers must keep the order by
         * hand.
         */
        Observable<BaseEntity> base_set_get(Context context, String num_p, String money_p,
                                            String cost_type);

        Observable<BaseSettingInfoResEntity> base_info_get(Context context);

        /**
         * issell and status are both Strings, so callers must keep this order, because the
         * compiler cannot tell them apart.
         */
        Observable<SaleStoreResEntity> getStore_ls(Context context, String issell, String status);

        Observable<BaseEntity> execUrl(Context context, String url);

        //        收银方式
        Observable<BaseEntity> pay_save_get(Context context, String name, String id);

        Observable<BaseEntity> pay_del_get(Context context, String id);

        Observable<GatheringWayList_resEntity> pay_ls_get(Context context);

        Observable<Sfee_lsResEntity> sfee_ls_get(Context context);

        /**
         * The model has one form, while the presenter declares both ali_sts_get and ali_sts_get2,
         * the second with an extra int type.
         */
        Observable<OssStsConfigEntity> ali_sts_get(Context context, String act);

        //  保存商品草稿
        Observable<BaseEntity> save_goods_draft(Context context, String fields, Object fieldsValue, String act, int is_draft_edit);

//        获取企业信息
        Observable<CompanyInfoResEntity> company_info_get(Context context);

//        修改企业信息
        Observable<BaseEntity> company_save_post(Context context,EditCompanyInfoReqEntity entity);
        /**
         * Takes its own request type, EditCompanyReleaseReqEntity, rather than the
         * EditCompanyInfoReqEntity of company_save_post, though both return BaseEntity.
         */
        Observable<BaseEntity> companySavePostOfRelease(Context context,EditCompanyReleaseReqEntity entity);

//        获取省的接口接口
        Observable<DistrictsResEntity> districts_get(Context context, String ds, String dsf, String fid);

        /**
         * Returns a GoodsSaveResEntity, while update_goods_post takes the same request entity but
         * returns only BaseEntity. Switching a caller from one to the other changes the result
         * type it must handle.
         */
        Observable<GoodsSaveResEntity> save_goods_post(Context context, GoodsSaveReqEntity entity);//添加商品
        Observable<BaseEntity> update_goods_post(Context context, GoodsSaveReqEntity entity);//商品修改

        //进销存设置
        Observable<Sell_infoResEntity> sell_info_get(Context context);
        Observable<BaseEntity> sell_save_post(Context context, Sell_saveReqEntity sell_saveReqEntity);
        /**
         * Takes a PurchaseSettingSaveEntity from the stock request package, not the
         * Sell_saveReqEntity that sell_save_post takes.
         */
        Observable<BaseEntity> purchaseSavePost(Context context, PurchaseSettingSaveEntity requestEntity);

        Observable<WarehouseSettingEntity> get_warehouse_ls(Context context, String status);//仓库

        Observable<CloudStoreListResEntity> yunshop_ls_get(Context context);
        Observable<BaseEntity> yunshopset_save_post(Context context, CloudStoreSettingReqEntity entity);

        /**
         * Takes the customer_mangshop_id as a String and returns a CloudStoreSettingResEntity. The
         * matching save call sends a CloudStoreSettingReqEntity instead.
         */
        Observable<CloudStoreSettingResEntity> yunshopset_info_get(Context context, String customer_mangshop_id);

        //        成员管理
        Observable<MemberResEntity> staff_ls_get(Context context, String shopid, String position, String pfrom,
                                                 String pnum);

        //        成员管理分页
        Observable<MemberResEntity> staff_ls_get2(Context context, int pfrom, int pnum);

        Observable<MemberInfoResEntity> staff_info_get(Context context, String customer_oper_id);

        Observable<BaseEntity> staff_save_post(Context context, AddMemberReqEntity updateMemberReqEntity);

        Observable<BaseEntity> staff_del_get(Context context, String customer_oper_id);

        /**
         * Here status comes before id, while the presenter's staff_stop_get takes staff_id first.
         * An implementation must reorder them when forwarding, and because both are Strings the
         * compiler will not catch a swap.
         */
        Observable<BaseEntity> staff_stop_get(Context context, String status, String id);

        Observable<VoiceAnnounList_resEntity> voice_info_get(Context context);

        //      语音播报
        Observable<BaseEntity> voice_save_post(Context context, BaseSettingVoiceSaveReqEntity entity);
    }

    //    Presenter层接口
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * The three values go to the model in the same order.
         */
        public abstract void base_set_get(String num_p, String money_p, String cost_type);

        public abstract void btype_ls_get();

        public abstract void base_info_get();

        public abstract void getStore_ls(String issell, String status);

        /**
         * requestCode has no counterpart in the model's execUrl, which takes only the Context and
         * url.
         */
        public abstract void execUrl(String url, int requestCode);

        //        收银方式
        public abstract void pay_save_get(String name, String id, int type);

        /**
         * Like pay_save_get, this adds an int type that the model's pay_del_get does not take.
         * Only the id has a model parameter.
         */
        public abstract void pay_del_get(String id, int type);

        public abstract void pay_ls_get();

        public abstract void ali_sts_get(String act);

        /**
         * This overload adds a type to the same act argument as ali_sts_get.
         */
        public abstract void ali_sts_get2(String act, int type);


        public abstract void sfee_ls_get();

        /**
         * The model takes fields, fieldsValue, act and is_draft_edit. type has no model parameter,
         * and fieldsValue is passed as an untyped Object.
         */
        public abstract void save_goods_draft(String fields, Object fieldsValue, String act, int is_draft_edit, int type);

        public abstract void company_info_get();

        public abstract void company_save_post(EditCompanyInfoReqEntity entity);
        public abstract void companySavePostOfRelease(EditCompanyReleaseReqEntity entity);

        /**
         * The values go to the model in this order. Only fid is sent to the server.
         */
        public abstract void districts_get(String id, String pid, String fid);

        public abstract void sell_info_get();

        public abstract void sell_save_post(Sell_saveReqEntity sell_saveReqEntity);

        public abstract void purchaseSavePost(PurchaseSettingSaveEntity requestEntity);

        /**
         * As on update_goods_post, type has no model parameter, and only the entity matches one.
         */
        public abstract void save_goods_post(GoodsSaveReqEntity entity, int type);
        public abstract void update_goods_post(GoodsSaveReqEntity entity, int type);
        /**
         * parentID is an int with no model parameter. Of the two arguments, only status appears in
         * the model's get_warehouse_ls.
         */
        public abstract void get_warehouse_ls(String status, int parentID);

        public abstract void yunshop_ls_get();

        public abstract void yunshopset_save_post(CloudStoreSettingReqEntity entity);

        public abstract void yunshopset_info_get(String customer_mangshop_id);

        /**
         * All four arguments are Strings, including pfrom and pnum, so their order must match the
         * model's staff_ls_get exactly.
         */
        public abstract void staff_ls_get(String shopid, String position, String pfrom, String pnum);
        /**
         * Paged variant with int pfrom and pnum. staff_ls_get also filters by shopid and
         * position.
         */
        public abstract void staff_ls_get2(int pfrom, int pnum);

        public abstract void staff_info_get(String customer_oper_id);

        public abstract void staff_save_post(AddMemberReqEntity updateMemberRes);

        public abstract void staff_del_get(String customer_oper_id);

        /**
         * Only stopping a member carries a type. staff_del_get does not.
         */
        public abstract void staff_stop_get(String staff_id, String status, int type);

        public abstract void voice_info_get();

        /**
         * Takes the same BaseSettingVoiceSaveReqEntity as the model's voice_save_post. The read
         * side, voice_info_get, returns a VoiceAnnounList_resEntity instead.
         */
        public abstract void voice_save_post(BaseSettingVoiceSaveReqEntity entity);
    }

}
