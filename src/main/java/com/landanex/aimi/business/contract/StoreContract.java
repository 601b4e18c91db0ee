/*
 * Declares an MVP contract whose Model and Presenter add no members to their base types, so its
 * only own methods are the two View callbacks, which take an untyped Object.
 */
package com.landanex.aimi.business.contract;

import com.landanex.aimi.shared.mvpframe.BaseModel;
import com.landanex.aimi.shared.mvpframe.BasePresenter;
import com.landanex.aimi.shared.mvpframe.BaseView;

public interface StoreContract {
    //    View层接口
    interface View extends BaseView {

        void loadData(Object entity);

        void loadNoData(Object entity);
    }

    //  Model层接口
    interface Model extends BaseModel {
    }

    //    Presenter层接口
    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
