/*
 * Middle level of the spec tree, reached through a first-level son list; its own son list holds
 * the leaf entries. status is a string, so checks on it compare text rather than numbers.
 */
package com.landanex.aimi.business.bean.response.commonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsTwoSpecResEntity implements Serializable {
    private String fid;
    private String id;
    private List<GoodsThreeSpecResEntity> son;
    private String status;
    private String title;

    public String getFid() {
        return fid;
    }

    public String getId() {
        return id;
    }

    public List<GoodsThreeSpecResEntity> getSon() {
        return son;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
