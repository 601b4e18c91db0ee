/*
 * Reads a top-level data array into first-level spec entries. Each entry nests further spec levels
 * through GoodsOneSpecResEntity.
 */
package com.landanex.aimi.business.bean.response.commonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsAllSpecResEntity implements Serializable {
    private List<GoodsOneSpecResEntity> data;

    public List<GoodsOneSpecResEntity> getData() {
        return data;
    }
}
