package com.landanex.aimi.business.presenter;

import com.landanex.aimi.business.contract.RankContract;

/**
 * Declares the rank presenter on RankContract.Presenter, adding only a logging tag.
 */
public class RankPresenter extends RankContract.Presenter {
    private static final String TAG = RankPresenter.class.getSimpleName();

}
