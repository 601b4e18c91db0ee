/*
 * This is an empty StoreContract.Model implementation that holds only a log tag.
 */
package com.landanex.aimi.business.model;

import com.landanex.aimi.business.contract.StoreContract;

public class StoreModel implements StoreContract.Model {
    private static final String TAG = StoreModel.class.getCanonicalName();

}
