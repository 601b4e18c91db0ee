/*
 * Bottom level of the classification tree: it has the same scalar fields as the two levels above
 * but no child list and no setters, so it is filled only by the parser.
 */
package com.landanex.aimi.business.bean.response.commonEntity.classify;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ThreeClassifyResEntity implements Serializable {
    private String fid;
    private String id;
    private String lever;
    private String num_gd;
    private String sort;
    private String status;
    private String title;

    public String getFid() {
        return fid;
    }

    public String getId() {
        return id;
    }

    public String getLever() {
        return lever;
    }

    public String getNum_gd() {
        return num_gd;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
