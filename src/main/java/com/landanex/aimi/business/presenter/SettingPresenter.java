/*
 * Turns each settings request from the view into an RxJava call on mModel and sends the server
 * reply back to mView. Every request method builds the same chain: the model call runs on the io
 * scheduler, StartAction reports the start on the main thread, and the result is observed on the
 * main thread. Each subscription is registered with mRxManager. A reply goes to one of the
 * handlerResult overloads or to handlerResult2, which branch on the status code to call loadData,
 * loadNoData or the MyApplication rights and login helpers, then log the reply as indented JSON.
 * Failures go to ExceptionAction, which maps the exception class to a message for the view and a
 * toast.
 */
package com.landanex.aimi.business.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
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
import com.landanex.aimi.business.common.ParameterizedTypeImpl;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.shared.network.NoNetworkException;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.List;

import javax.net.ssl.SSLException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Keeps no state of its own besides TAG, and nothing guards against overlapping calls, so several
 * requests can be in flight at once and each reports its own start and end to the view.
 */
public class SettingPresenter extends SettingContract.Presenter{

    /**
     * Log tag used only by handlerResult2; the other handlers log through KLog without a tag.
     */
    private static final String TAG = SettingPresenter.class.getSimpleName();

    /**
     * Main dispatcher for replies. onRequestEnd runs first on every path, so the view leaves its
     * loading state before any data callback. Status 1 delivers the data, and 2000 or -2000
     * deliver it and also call MyApplication.setRightsV. Status -1000 calls
     * MyApplication.toLoginOut and gives the view no data. Any other code, for example 0, goes to
     * loadNoData and, when data is present, the server message is both passed to the view and
     * toasted.
     */
    public void handlerResult(String api, Object data, int status){
        // 请求结束
        mView.onRequestEnd();
        if (status == 1) {// 请求成功
            mView.loadData(data);
        } else if (status == 2000 || status == -2000) {
            mView.loadData(data);
            // loadData runs before setRightsV, so the view already holds the reply when the rights
            // update starts.
            MyApplication.setRightsV(context);
        } else if (status == -1000) {// 退出登录
            // No data callback follows for -1000; only onRequestEnd above has run.
            MyApplication.toLoginOut(context);
        } else {// 报错提示
            mView.loadNoData(data);
            // loadNoData has already received the same data; this check only guards the message
            // lookup below.
            if (data != null) {
                // The reply is re-read as BaseEntity through a Gson round trip, so the message can
                // be taken from whatever response class arrived.
                BaseEntity entity = toBean(BaseEntity.class, data);
                mView.onRequestError(entity.getMsg());
                ToastUtil.error(entity.getMsg());
            }
        }
        // The reply is serialized back to JSON and pretty-printed with a four-space indent. If the
        // JSON is not an object, JSONObject throws JSONException, which is only printed, so
        // logging cannot undo the dispatch that already ran.
        try {
            KLog.i(api + ":" + new JSONObject(new Gson().toJson(data)).toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant for requests where success can still mean an empty result: object is the payload to
     * test and types decides whether to test it. Error replies reach onRequestError but, unlike
     * the three-argument overload, are not toasted. Example: staff_ls_get passes its data with
     * types 3000, so a status-1 reply whose data CommonUtils.isEmptyObj reports as empty goes to
     * loadNoData.
     */
    public void handlerResult(String api, Object data, int status, Object object, int types){
        // 请求结束
        mView.onRequestEnd();
        if (status == 1) {// 请求成功
            // types大于1000时按object是否为空区分有无数据
            if (types>1000){
                if (CommonUtils.isEmptyObj(object)) {
                    mView.loadNoData(data);
                } else {
                    mView.loadData(data);
                }
            }else {
                mView.loadData(data);
            }
        } else if (status == 2000 || status == -2000) {
            mView.loadData(data);
            MyApplication.setRightsV(context);
        } else if (status == -1000) {// 退出登录
            MyApplication.toLoginOut(context);
        } else {// 报错提示
            mView.loadNoData(data);
            if (data != null) {
                BaseEntity entity = toBean(BaseEntity.class, data);
                mView.onRequestError(entity.getMsg());
            }
        }
        try {
            KLog.i(api + ":" + new JSONObject(new Gson().toJson(data)).toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Lighter dispatcher; within this class only ali_sts_get2 calls it. On status 1 it calls only
     * loadData, and onRequestEnd runs only on the other two branches. Status -1000 goes to
     * MyApplication.toLogin rather than toLoginOut. 2000 and -2000 have no branch here and fall
     * into loadNoData. No server message is read, shown or toasted.
     */
    public void handlerResult2(String api, Object data, int status){
        // 请求成功
        if (status == 1){
            mView.loadData(data);
        } else if (status == -1000) { // 跳转登录
            mView.onRequestEnd();
            MyApplication.toLogin(context);
        }else {// 请求失败
            mView.onRequestEnd();
            mView.loadNoData(data);
        }
        try {
            // Logs through LogUtil under TAG, with the same four-space formatting and swallowed
            // JSONException as handlerResult.
            JSONObject object = new JSONObject(new Gson().toJson(data));
            LogUtil.i(TAG, api + ":" + object.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the three ids to the model unchanged and sends the DistrictsResEntity to the
     * three-argument handler.
     */
    @Override
    public void districts_get(String id, String pid, String fid) {
        // In RxJava 1 the subscribeOn nearest the source decides where the model call runs, here
        // io. The later subscribeOn(mainThread) decides where doOnSubscribe fires, so StartAction
        // touches the view on the main thread. observeOn then brings both the reply and any error
        // back to the main thread before the handlers run.
        mRxManager.add(mModel.districts_get(context, id, pid, fid).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DistrictsResEntity>() {
                    @Override
                    public void call(DistrictsResEntity entity) {
                        // The reply's own status selects the branch. An exception thrown inside
                        // this action, such as a NullPointerException from a null reply, is routed
                        // by RxJava's safe subscriber to the ExceptionAction given beside it.
                        handlerResult("districts_get:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("districts_get")));
    }

    /**
     * Forwards the three string parameters unchanged; the reply is read only as a generic
     * BaseEntity.
     */
    @Override
    public void base_set_get(String num_p, String money_p, String cost_type) {
        mRxManager.add(mModel.base_set_get(context, num_p, money_p, cost_type).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        handlerResult("base_set_get:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("base_set_get")));
    }

    /**
     * The Sell_infoResEntity reply goes through the three-argument handler, so an error status is
     * both shown on the view and toasted.
     */
    @Override
    public void sell_info_get() {
        mRxManager.add(mModel.sell_info_get(context).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Sell_infoResEntity>() {
                    @Override
                    public void call(Sell_infoResEntity entity) {
                        handlerResult("sell_info_get:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("sell_info_get")));
    }

    /**
     * Same pattern with no parameters beyond context; the reply is a BaseSettingInfoResEntity.
     */
    @Override
    public void base_info_get() {
        mRxManager.add(mModel.base_info_get(context).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseSettingInfoResEntity>() {
                    @Override
                    public void call(BaseSettingInfoResEntity entity) {
                        handlerResult("base_info_get:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("base_info_get")));
    }

    /**
     * Loads the voice list as a VoiceAnnounList_resEntity and dispatches it unchanged.
     */
    @Override
    public void voice_info_get() {
        mRxManager.add(mModel.voice_info_get(context).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VoiceAnnounList_resEntity>() {
                    @Override
                    public void call(VoiceAnnounList_resEntity entity) {
                        handlerResult("voice_info_get:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("voice_info_get")));
    }

    /**
     * Inside call, entity names the BaseEntity reply, which shadows the request parameter of the
     * same name.
     */
    @Override
    public void voice_save_post(BaseSettingVoiceSaveReqEntity entity) {
        mRxManager.add(mModel.voice_save_post(context, entity).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        handlerResult("voice_save_post:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("voice_save_post")));
    }


    /**
     * The fixed type 10 is written onto the reply, not the request, since the inner entity shadows
     * the parameter. The view therefore sees type 10 on the BaseEntity it receives from this call.
     */
    @Override
    public void staff_save_post(AddMemberReqEntity entity) {
        mRxManager.add(mModel.staff_save_post(context, entity).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        entity.setType(10);
                        handlerResult("staff_save_post:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("staff_save_post")));
    }
    /**
     * As in voice_save_post, the inner entity is the reply and shadows the request.
     */
    @Override
    public void sell_save_post(Sell_saveReqEntity entity) {
        mRxManager.add(mModel.sell_save_post(context, entity).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        handlerResult("sell_save_post:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("sell_save_post")));
    }

    /**
     * The lambda names the reply entity1, so the request stays reachable, and the request's type
     * is copied onto the reply. The caller's value therefore comes back with the result. Log and
     * error output use the label cg_save.
     */
    @Override
    public void purchaseSavePost(PurchaseSettingSaveEntity entity) {
        mRxManager.add(mModel.purchaseSavePost(context, entity).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity1 -> {
                    entity1.setType(entity.getType());
                    handlerResult("cg_save:",entity1, entity1.getStatus());
                }, new ExceptionAction("cg_save")));
    }

    /**
     * Loads company details and dispatches the CompanyInfoResEntity unchanged.
     */
    @Override
    public void company_info_get() {
        mRxManager.add(mModel.company_info_get(context).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CompanyInfoResEntity>() {
                    @Override
                    public void call(CompanyInfoResEntity entity) {
                        handlerResult("company_info_get:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("company_info_get")));
    }

    /**
     * Loads the trade type list as a BaseSettingTradeResEntity and dispatches it unchanged.
     */
    @Override
    public void btype_ls_get() {
        mRxManager.add(mModel.btype_ls_get(context).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseSettingTradeResEntity>() {
                    @Override
                    public void call(BaseSettingTradeResEntity entity) {
                        handlerResult("btype_ls_get:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("btype_ls_get")));
    }

    /**
     * The inner entity is the reply; the request object is only handed to the model.
     */
    @Override
    public void company_save_post(EditCompanyInfoReqEntity entity) {
        mRxManager.add(mModel.company_save_post(context, entity).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        handlerResult("company_save_post:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("company_save_post")));
    }

    /**
     * The reply class is inferred from the model's Observable, and no type is set, so the view
     * receives the reply as parsed.
     */
    @Override
    public void companySavePostOfRelease(EditCompanyReleaseReqEntity entity) {
        mRxManager.add(mModel.companySavePostOfRelease(context, entity).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity1 -> handlerResult("companySavePostOfRelease:",entity1, entity1.getStatus()),
                        new ExceptionAction("companySavePostOfRelease")));
    }

    /**
     * Loads the payment list as a GatheringWayList_resEntity and dispatches it unchanged.
     */
    @Override
    public void pay_ls_get() {
        mRxManager.add(mModel.pay_ls_get(context).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GatheringWayList_resEntity>() {
                    @Override
                    public void call(GatheringWayList_resEntity entity) {
                        handlerResult("pay_ls_get:", entity, entity.getStatus());
                    }
                }, new ExceptionAction("pay_ls_get")));
    }

    /**
     * Only id and name go to the model. type stays in this presenter and is written onto the
     * reply, so it reaches the view with the result.
     */
    @Override
    public void pay_save_get(String id, String name, int type) {
        mRxManager.add(mModel.pay_save_get(context, id, name).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        entity.setType(type);
                        handlerResult("pay_save_get:", entity, entity.getStatus());
                    }
                }, new ExceptionAction("pay_save_get")));
    }

    /**
     * Only id goes to the model; type is copied onto the reply as in pay_save_get.
     */
    @Override
    public void pay_del_get(String id, int type) {
        mRxManager.add(mModel.pay_del_get(context, id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        entity.setType(type);
                        handlerResult("pay_del_get:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("pay_del_get")));
    }

    /**
     * The constant 3000 is above the 1000 threshold of the five-argument handler. A status-1 reply
     * whose getData() is empty therefore goes to loadNoData instead of loadData, and an error
     * reply is not toasted.
     */
    @Override
    public void staff_ls_get(String shopid, String position, String pfrom, String pnum) {
        mRxManager.add(mModel.staff_ls_get(context, shopid, position, pfrom, pnum).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MemberResEntity>() {
                    @Override
                    public void call(MemberResEntity entity) {
                        handlerResult("staff_ls_get:", entity, entity.getStatus(),entity.getData(),3000);
                    }
                }, new ExceptionAction("staff_ls_get")));
    }

    /**
     * Takes paging as ints and uses the three-argument handler. Unlike staff_ls_get, a status-1
     * reply with an empty list still goes to loadData.
     */
    @Override
    public void staff_ls_get2(int pfrom, int pnum) {
        mRxManager.add(mModel.staff_ls_get2(context, pfrom, pnum).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MemberResEntity>() {
                    @Override
                    public void call(MemberResEntity entity) {
                        handlerResult("staff_ls_get2:", entity, entity.getStatus());
                    }
                }, new ExceptionAction("staff_ls_get2")));
    }

    /**
     * Passes both filters to the model and dispatches the SaleStoreResEntity unchanged.
     */
    @Override
    public void getStore_ls(String issell, String status) {
        mRxManager.add(mModel.getStore_ls(context, issell, status).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SaleStoreResEntity>() {
                    @Override
                    public void call(SaleStoreResEntity entity) {
                        handlerResult("getStore_ls:", entity, entity.getStatus());
                    }
                }, new ExceptionAction("getStore_ls")));
    }

    /**
     * Loads the cloud store list as a CloudStoreListResEntity and dispatches it unchanged.
     */
    @Override
    public void yunshop_ls_get() {
        mRxManager.add(mModel.yunshop_ls_get(context).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CloudStoreListResEntity>() {
                    @Override
                    public void call(CloudStoreListResEntity entity) {
                        handlerResult("yunshop_ls_get:", entity, entity.getStatus());
                    }
                }, new ExceptionAction("yunshop_ls_get")));
    }

    /**
     * Loads the settings of the store with the given id and dispatches the reply unchanged.
     */
    @Override
    public void yunshopset_info_get(String id) {
        mRxManager.add(mModel.yunshopset_info_get(context, id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CloudStoreSettingResEntity>() {
                    @Override
                    public void call(CloudStoreSettingResEntity entity) {
                        handlerResult("yunshopset_info_get:", entity, entity.getStatus());
                    }
                }, new ExceptionAction("yunshopset_info_get")));
    }

    /**
     * The inner entity is the BaseEntity reply, shadowing the request parameter.
     */
    @Override
    public void yunshopset_save_post(CloudStoreSettingReqEntity entity) {
        mRxManager.add(mModel.yunshopset_save_post(context, entity).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        handlerResult("yunshopset_save_post:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("yunshopset_save_post")));
    }


    /**
     * Loads one staff member by id as a MemberInfoResEntity and dispatches it unchanged.
     */
    @Override
    public void staff_info_get(String id) {
        mRxManager.add(mModel.staff_info_get(context, id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MemberInfoResEntity>() {
                    @Override
                    public void call(MemberInfoResEntity entity) {
                        handlerResult("staff_info_get:", entity, entity.getStatus());
                    }
                }, new ExceptionAction("staff_info_get")));
    }

    /**
     * Loads the list as an Sfee_lsResEntity and dispatches it unchanged.
     */
    @Override
    public void sfee_ls_get() {
        mRxManager.add(mModel.sfee_ls_get(context).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Sfee_lsResEntity>() {
                    @Override
                    public void call(Sfee_lsResEntity entity) {
                        handlerResult("sfee_ls_get:", entity, entity.getStatus());
                    }
                }, new ExceptionAction("sfee_ls_get")));
    }

    /**
     * The reply is a GoodsSaveResEntity rather than a bare BaseEntity, and it carries the caller's
     * type into the view callbacks.
     */
    @Override
    public void save_goods_post(GoodsSaveReqEntity entity,int type) {
        mRxManager.add(mModel.save_goods_post(context, entity).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsSaveResEntity>() {
                    @Override
                    public void call(GoodsSaveResEntity goodsSaveResEntity) {
                        goodsSaveResEntity.setType(type);
                        handlerResult("save_goods_post:",goodsSaveResEntity, goodsSaveResEntity.getStatus());
                    }
                },new ExceptionAction("save_goods_post")));
    }

    /**
     * Sends the same request class as save_goods_post but reads the reply as a plain BaseEntity;
     * the inner entity is the reply and receives type.
     */
    @Override
    public void update_goods_post(GoodsSaveReqEntity entity, int type) {
        mRxManager.add(mModel.update_goods_post(context, entity).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        entity.setType(type);
                        handlerResult("update_goods_post:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("update_goods_post")));
    }

    /**
     * All four draft arguments go to the model as given; the reply goes through the three-argument
     * handler, so an error status is toasted.
     */
    @Override
    public void save_goods_draft(String fields, Object fieldsValue, String act, int is_draft_edit, int type) {
        mRxManager.add(mModel.save_goods_draft(context, fields, fieldsValue, act, is_draft_edit).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        // is_draft_edit is sent to the model, while type only tags the response.
                        entity.setType(type);
                        handlerResult("save_goods_draft:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("save_goods_draft")));
    }

    /**
     * Makes the same model call as ali_sts_get, but tags the reply with type and dispatches it
     * through handlerResult2. A success therefore skips onRequestEnd, and an error status shows no
     * server message. Both variants log under the ali_sts_get label, so log lines alone do not
     * tell them apart.
     */
    @Override
    public void ali_sts_get2(String act, int type) {
        mRxManager.add(mModel.ali_sts_get(context, act).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OssStsConfigEntity>() {
                    @Override
                    public void call(OssStsConfigEntity entity) {
                        entity.setType(type);
                        handlerResult2("ali_sts_get:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("ali_sts_get")));


    }

    /**
     * Deletes by id; the BaseEntity reply is dispatched without a type tag.
     */
    @Override
    public void staff_del_get(String id) {
        mRxManager.add(mModel.staff_del_get(context, id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        handlerResult("staff_del_get:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("staff_del_get")));
    }

    /**
     * type is written onto the reply before dispatch so it reaches the view with the result.
     */
    @Override
    public void staff_stop_get(String staff_id, String status, int type) {
        // The model takes status before staff_id, which is the reverse of this method's parameter order.
        mRxManager.add(mModel.staff_stop_get(context, status, staff_id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity entity) {
                        entity.setType(type);
                        handlerResult("staff_stop_get:",entity, entity.getStatus());
                    }
                }, new ExceptionAction("staff_stop_get")));
    }

    /**
     * Only status reaches the model; the WarehouseSettingEntity reply is dispatched unchanged.
     */
    @Override
    public void get_warehouse_ls(String status, int parentID) {
        mRxManager.add(mModel.get_warehouse_ls(context, status).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WarehouseSettingEntity>() {
                    @Override
                    public void call(WarehouseSettingEntity data) {
                        handlerResult("get_warehouse_ls:",data, data.getStatus());
                    }
                },new ExceptionAction("get_warehouse_ls")));
    }

    /**
     * Calls the given URL through the model and reuses the caller's type as the types threshold of
     * the five-argument handler. For example, type 2000 sends a status-1 reply with empty
     * getData() to loadNoData, while type 1000 or less always takes loadData.
     */
    @Override
    public void execUrl(String url, int type) {
        mRxManager.add(mModel.execUrl(context, url).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseEntity>() {
                    @Override
                    public void call(BaseEntity baseEntity) {
                        baseEntity.setType(type);
                        handlerResult("execUrl:",baseEntity, baseEntity.getStatus(),baseEntity.getData(),baseEntity.getType());
                    }
                },new ExceptionAction("execUrl")));
    }

    /**
     * Untagged counterpart of ali_sts_get2. It goes through the three-argument handler, so
     * onRequestEnd always runs and an error status is toasted.
     */
    @Override
    public void ali_sts_get(String act) {
        mRxManager.add(mModel.ali_sts_get(context, act).subscribeOn(Schedulers.io())
                .doOnSubscribe(new StartAction())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OssStsConfigEntity>() {
                    @Override
                    public void call(OssStsConfigEntity ossStsConfigEntity) {
                        handlerResult("ali_sts_get:",ossStsConfigEntity, ossStsConfigEntity.getStatus());
                    }
                },new ExceptionAction("ali_sts_get")));
    }

    /**
     * 解析json转化为对象
     */
    public <T> T toBean(Class clazz, Object data){
        // Converts by serializing data to JSON text and parsing that text into clazz, so any
        // object whose JSON fields match clazz converts. The cast to T is unchecked, so a wrong T
        // fails at the caller's assignment, not here.
        Gson gson = new Gson();
        return (T) gson.fromJson(gson.toJson(data), clazz);
    }
    /**
     * 解析json转化为集合
     */
    public <T> List<T> parseJsonArray(Object data, Class<T> clazz) {
        Gson gson = new Gson();
        // Same round trip, but the target type is built from List.class and clazz, so Gson creates
        // elements of clazz; with a raw List Gson would fill the list with maps.
        return gson.fromJson(gson.toJson(data), new ParameterizedTypeImpl(List.class, new Class[]{clazz}));
    }

    /**
     * 设置请求开始状态
     */
    public class StartAction implements Action0 {
        /**
         * Fires when the chain is subscribed, on the main thread because of the
         * subscribeOn(mainThread) placed after doOnSubscribe.
         */
        @Override
        public void call() {
            mView.onRequestStart("");
        }

    }

    /**
     * Error action shared by every request method; api only prefixes the log line.
     */
    public class ExceptionAction implements Action1<Throwable> {
        private String api;
        public ExceptionAction(String api) {
            this.api = api;
        }

        @Override
        public void call(Throwable throwable) {
            // onRequestEnd comes first so the loading state ends even though no data callback
            // follows on this path.
            mView.onRequestEnd();
            KLog.i(api + "throwable:" + throwable.toString());// 打印错误信息

            // The branches are tested in order, and each one, the final else included, assigns a
            // fixed non-empty message. So exactly one message goes to onRequestError for any
            // throwable.
            String error = "";
            // NoNetworkException is checked first, so it takes precedence if a throwable would
            // also match a later class.
            if (throwable instanceof NoNetworkException) {
                error = "网络断开了";
                mView.onRequestError(error);
            } else if (throwable instanceof UnknownHostException) {
                error = "未知域名";
                mView.onRequestError(error);
            } else if (throwable instanceof ConnectException) {
                error = "网络连接失败";
                mView.onRequestError(error);
            } else if (throwable instanceof SSLException) {
                error = "暂无网络";
                mView.onRequestError(error);
            } else if (throwable instanceof HttpException) {
                error = "后台发生错误";
                mView.onRequestError(error);
            } else if(throwable instanceof JsonSyntaxException){
                error = "请求失败啦(0001)";
                mView.onRequestError(error);
            } else if(throwable instanceof NullPointerException){
                error = "对象为空";
                mView.onRequestError(error);
            }else {
                error = "访问错误";
                mView.onRequestError(error);
            }
            // At this point error holds one of the literals set above, and the toast gets the same
            // text already passed to onRequestError.
            if (CommonUtils.isNotEmptyStr(error)) {
                ToastUtil.error(error);
            }
        }
    }


}
