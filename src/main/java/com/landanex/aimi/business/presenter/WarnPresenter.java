/*
 * Presenter that adds only a TAG constant to its inherited contract behaviour.
 */
package com.landanex.aimi.business.presenter;

import com.landanex.aimi.business.contract.WarnContract;

public class WarnPresenter extends WarnContract.Presenter {
    private static final String TAG = WarnPresenter.class.getSimpleName();
}
