/*
 * This is an empty WarnContract.Model implementation that holds only a log tag.
 */
package com.landanex.aimi.business.model;

import com.landanex.aimi.business.contract.WarnContract;

public class WarnModel implements WarnContract.Model {
    private static final String TAG = WarnModel.class.getCanonicalName();

}
