package com.landanex.aimi.business.contract;

import android.content.Context;

import com.landanex.aimi.business.bean.response.BannerEntity;
import com.landanex.aimi.business.bean.response.BindResEntity;
import com.landanex.aimi.business.bean.response.CodeEntity;
import com.landanex.aimi.business.bean.response.LoginResEntity;
import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.mvpframe.BaseView;

import rx.Observable;

/**
 * Contract for login, verification codes and account binding. All model parameters are Strings, so
 * argument order is the only safeguard.
 */
public interface UserContract {
    //    View层接口
    interface View extends BaseView {

        void loadData(Object entity);

        void loadNoData(Object entity);
    }

    //  Model层接口
    interface Model extends BaseModel {
        /**
         * The model names these account and password, while the presenter names them
         * customer_username and customer_passwd. They are matched by position.
         */
        Observable<LoginResEntity> login_post(Context context, String account, String password, String type,
                                              String customer_cid, String device_app_key, String device_app_secet, String oem_code,
                                              String device_type);

        /**
         * Eight String parameters in a fixed order. Swapping any two still compiles, so keep them
         * aligned with the presenter's login_get.
         */
        Observable<LoginResEntity> login_get(Context context, String customer_username, String customer_passwd,
                                             String owner, String leftright, String time, String number, String keychar,
                                             String oem_code);

        Observable<BannerEntity> ecode_get(Context context, String customer_username, String email_status, String remark);

        Observable<CodeEntity> phcode_get(Context context, String customer_username, String platform, String common);

        Observable<BindResEntity> bind_get(Context context, String open_id, String type, String union_id,
                                           String authorization_code, String oem_code, String nature, String platform);

        /**
         * Returns a BindResEntity, the same type as bind_get, so loadData receives the same class
         * for both.
         */
        Observable<BindResEntity> set_now_get(Context context, String customer_toplimit);
    }

    //    Presenter层接口
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void login_post(String customer_username, String customer_passwd, String type,
                                        String customer_cid, String device_app_key, String device_app_secet, String oem_code,
                                        String device_type);

        public abstract void login_get(String customer_username, String customer_passwd, String owner, String leftright,
                                       String time, String number, String keychar, String oem_code);

        public abstract void ecode_get(String customer_username, String email_status, String remark);

        public abstract void phcode_get(String customer_username, String platform, String common);

        public abstract void bind_get(String open_id, String type, String union_id, String authorization_code,
                                      String oem_code, String nature, String platform);

        public abstract void set_now_get(String customer_toplimit);
    }
}
