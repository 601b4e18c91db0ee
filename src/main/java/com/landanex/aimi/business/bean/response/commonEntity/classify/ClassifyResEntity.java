/*
 * Root of a three-level classification response: data lists OneClassifyResEntity, whose lists hold
 * TwoClassifyResEntity, whose lists hold ThreeClassifyResEntity.
 */
package com.landanex.aimi.business.bean.response.commonEntity.classify;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ClassifyResEntity implements Serializable {
    private List<OneClassifyResEntity> data;

    public List<OneClassifyResEntity> getData() {
        return data;
    }
}
