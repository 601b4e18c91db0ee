/*
 * MVP contract for fetching app update information. The Model returns it as an Observable of
 * AppUpdateEntity, and the Presenter takes the same four arguments. The View gets the results only
 * as untyped Objects, through loadData or loadNoData.
 */
package com.landanex.aimi.business.contract;

import android.content.Context;

import com.landanex.aimi.business.bean.AppUpdateEntity;
import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.mvpframe.BaseView;

import rx.Observable;

public interface ADContract {

    interface Model extends BaseModel {
        Observable<AppUpdateEntity> getAppUpdateInfo(Context context, String ch, String v, String v_must);
    }

    interface View extends BaseView {

        void loadData(Object object);

        void loadNoData(Object object);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getAppUpdateInfo(Context context, String ch, String v, String v_must);
    }
}
