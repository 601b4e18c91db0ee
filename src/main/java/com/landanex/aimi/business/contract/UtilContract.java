/*
 * Ties the model, view and presenter together for two shared requests: the goods attribute list
 * and the districts lookup. The presenter gets an Observable from the model and reports results to
 * the view through loadData or loadNoData. The view's other callbacks come from BaseView.
 */
package com.landanex.aimi.business.contract;

import android.content.Context;

import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsPropertyEntity;
import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.mvpframe.BaseView;

import rx.Observable;

/**
 * des:通用 contract
 */
public interface UtilContract {
    interface Model extends BaseModel {
        Observable<GoodsPropertyEntity> getAttr_ls(Context context);

        Observable<DistrictsResEntity> districts_get(Context context, String province, String city, String area);
    }

    interface View extends BaseView {
        void loadData(Object data);
        void loadData(Object data,int position);
        void loadNoData(Object data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getAttr_ls(Context context);

        public abstract void districts_get(String province, String city, String area);
    }
}
