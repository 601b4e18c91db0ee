/*
 * Leaf of the spec tree: it has the same id, fid, status and title values as the upper levels but
 * no son list, so the nesting stops here.
 */
package com.landanex.aimi.business.bean.response.setting;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsThreeSpecEntity implements Serializable {
    private String fid;
    private String id;
    private String status;
    private String title;

    public String getFid() {
        return fid;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
