/*
 * Declares a store presenter that adds only a log tag to StoreContract.Presenter.
 */
package com.landanex.aimi.business.presenter;

import com.landanex.aimi.business.contract.StoreContract;

public class StorePresenter extends StoreContract.Presenter {
    private static final String TAG = StorePresenter.class.getSimpleName();
}
