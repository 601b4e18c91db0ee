/*
 * Top node of the spec tree: son holds its GoodsTwoSpecEntity children, and id, fid, status and
 * title are Strings read as sent.
 */
package com.landanex.aimi.business.bean.response.setting;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsOneSpecEntity implements Serializable {
    private String fid;
    private String id;
    /**
     * Null when the node has no son key, and an empty list when the JSON gives an empty array.
     */
    private List<GoodsTwoSpecEntity> son;
    private String status;
    private String title;

    public String getFid() {
        return fid;
    }

    public String getId() {
        return id;
    }

    public List<GoodsTwoSpecEntity> getSon() {
        return son;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
