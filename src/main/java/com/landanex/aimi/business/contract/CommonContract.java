/*
 * MVP contract for generic HTTP calls. The Model turns GET, POST, JSON-body and pay requests into
 * an Observable of BaseEntity. The Presenter offers void versions of each, and the View receives
 * every result as a plain Object through loadData or loadNoData. Because the View's callbacks
 * carry no type, whatever handles a response must tell requests apart by the Object it gets. Many
 * Presenter overloads add an int code or tag that the matching Model method lacks.
 */
package com.landanex.aimi.business.contract;

import android.content.Context;

import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.mvpframe.BaseView;

import java.util.Map;

import rx.Observable;

public interface CommonContract {

    /**
     * Every request method returns the same BaseEntity wrapper, whatever the endpoint. The String
     * json in execPostBody is sent as already serialised, while the Object forms take an object.
     */
    interface Model extends BaseModel {
        /**
         * get方式返回reslut公用
         */
        Observable<BaseEntity> execGet(Context context, String url);

        /**
         * get method and with params
         */
        Observable<BaseEntity> execGet(Context context, String url, Map<String, Object> params);

        /**
         * POST method and without params
         */
        Observable<BaseEntity> execPost(Context context, String url);

        /**
         * POST method and with params
         */
        Observable<BaseEntity> execPost(Context context, String url, Map<String, Object> params);

        /**
         * POST Body
         */
        Observable<BaseEntity> execPostBody(Context context, String url, String json);

        /**
         * pay POST Body
         */
        Observable<BaseEntity> executePayPostBody(Context context, String url, Object object, int code);

        /**
         * pay POST url
         */
        Observable<BaseEntity> executePayPostUrl(Context context, String url, int code);

        /**
         * POST Body
         * 执行请求数据（返回统一）
         */
        Observable<BaseEntity> executePostBody(Context context, String url, Object object, int code);

        /**
         * POST with Code
         * 执行请求数据（返回统一）
         */
        Observable<BaseEntity> executePostUrl(Context context, String url, int code);

        /**
         * POST Map
         */
        Observable<BaseEntity> executePostMap(Context context, String url, Map<String, Object> object, int code);

        /**
         * Like executePostBody, with an extra tag Object passed in first.
         */
        Observable<BaseEntity> executePostBodyWithTag(Context context, Object tag, String url, Object object, int code);


        /**
         * The only request here with a typed body, PurchaseOrderCartSaveReqEntity, rather than a
         * url plus a map or an object.
         */
        Observable<BaseEntity> preCartSave(Context mContext, PurchaseOrderCartSaveReqEntity params);

    }

    interface View extends BaseView {

        void loadData(Object object);

        void loadNoData(Object object);
    }

    /**
     * Methods here take no return value. The execGet and execPost overloads come in pairs with and
     * without an int code, which the Model's execGet and execPost do not take.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void execGet(Context mContext, String url);

        public abstract void execGet(Context mContext, String url, int code);

        public abstract void execGet(Context mContext, String url, Map<String, Object> params);

        public abstract void execGet(Context mContext, String url, int code, Map<String, Object> params);

        public abstract void execPost(Context mContext, String url);

        public abstract void execPost(Context mContext, String url, int code);

        public abstract void execPost(Context mContext, String url, Map<String, Object> params);

        public abstract void execPost(Context mContext, String url, int code, Map<String, Object> params);

        /**
         * No Model method is named execPost2. Its parameters match execPost with a params map.
         */
        public abstract void execPost2(Context mContext, String url, Map<String, Object> params);

        public abstract void execPost2(Context mContext, String url, int code, Map<String, Object> params);

        public abstract void execPostBody(Context mContext, String url, String body);

        public abstract void execPostBody(Context mContext, String url, int code, String body);

        public abstract void executePayPostBody(Context mContext, String url, Object params, int code);

        public abstract void executePayPostUrl(Context mContext, String url, int code);

        public abstract void executePostBody(Context mContext, String url, Object params, int code);


        public abstract void executePostUrl(Context mContext, String url, int code);

        public abstract void executePostMap(Context mContext, String url, Map<String, Object> params, int code);

        public abstract void executePostBodyWithTag(Context mContext, Object tag, String url, Object params, int code);

        /**
         * Adds an int tag that the Model's preCartSave does not take.
         */
        public abstract void preCartSave(Context mContext, PurchaseOrderCartSaveReqEntity params, int tag);
    }
}
