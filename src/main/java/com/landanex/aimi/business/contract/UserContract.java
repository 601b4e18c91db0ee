/*
 * Declares the sign-in contract for one MVP screen. The presenter takes plain Strings, and the
 * Model mirrors each call with a leading Context, returning an rx Observable of the response
 * entity. login_post and login_get share an eight-String signature, and bind_get repeats it
 * without pw, so every argument is positional and the compiler does not check their order. Results
 * reach the View only through its two Object callbacks.
 */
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

public interface UserContract {
    //    View层接口
    interface View extends BaseView {

        /**
         * Login, code and bind responses all arrive here as Object, so the view must check the
         * runtime type before casting.
         */
        void loadData(Object entity);

        void loadNoData(Object entity);
    }

    //  Model层接口
    interface Model extends BaseModel {
        /**
         * The presenter's login_post passes its arguments here in the same order and under the
         * same names.
         */
        Observable<LoginResEntity> login_post(Context context, String app, String setid, String wx_code,
                                              String cellphone, String email, String wx_app, String pw,
                                              String ckcode);

        /**
         * Takes the same eight Strings in the same order as login_post, so only the method name
         * differs.
         */
        Observable<LoginResEntity> login_get(Context context, String app, String setid,
                                             String wx_code, String cellphone, String email, String wx_app, String pw,
                                             String ckcode);

        Observable<BannerEntity> ecode_get(Context context, String wx_app, String wx_code, String email);

        /**
         * Takes cellphone in the slot where ecode_get takes email, and returns a CodeEntity.
         */
        Observable<CodeEntity> phcode_get(Context context, String wx_app, String wx_code, String cellphone);

        /**
         * Takes seven Strings: the login parameters without pw, with ckcode still last.
         */
        Observable<BindResEntity> bind_get(Context context, String app, String setid, String wx_code,
                                           String cellphone, String email, String wx_app, String ckcode);

        /**
         * Takes a single cpid and returns the same BindResEntity type as bind_get.
         */
        Observable<BindResEntity> set_now_get(Context context, String cpid);
    }

    //    Presenter层接口
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void login_post(String app, String setid, String wx_code,
                                        String cellphone, String email, String wx_app, String pw,
                                        String ckcode);

        public abstract void login_get(String app, String setid, String wx_code, String cellphone,
                                       String email, String wx_app, String pw, String ckcode);

        public abstract void ecode_get(String wx_app, String wx_code, String email);

        public abstract void phcode_get(String wx_app, String wx_code, String cellphone);

        public abstract void bind_get(String app, String setid, String wx_code, String cellphone,
                                      String email, String wx_app, String ckcode);

        public abstract void set_now_get(String cpid);
    }
}
