/*
 * MVP contract whose Model and Presenter add nothing to their base types. Only the View declares
 * methods, loadData and loadNoData, which take plain Objects.
 */
package com.landanex.aimi.business.contract;

import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.mvpframe.BaseView;

public interface RankContract {

    interface Model extends BaseModel {

    }

    interface View extends BaseView {

        void loadData(Object object);

        void loadNoData(Object object);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
