/*
 * Root of a spec response: data lists OneSpecResEntity, each branching through son to
 * TwoSpecResEntity and then ThreeSpecResEntity.
 */
package com.landanex.aimi.business.bean.response.commonEntity.spec;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class AllSpecResEntity implements Serializable {
    private List<OneSpecResEntity> data;

    public List<OneSpecResEntity> getData() {
        return data;
    }
}
