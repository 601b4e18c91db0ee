/*
 * Implements RankContract.Model with no methods and holds only a logging tag.
 */
package com.landanex.aimi.business.model;

import com.landanex.aimi.business.contract.RankContract;

public class RankModel implements RankContract.Model {

    private static final String TAG = RankModel.class.getCanonicalName();
}
