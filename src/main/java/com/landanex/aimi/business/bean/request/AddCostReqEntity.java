package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class AddCostReqEntity implements Serializable {
    private String gd_tpl_id;
    private String id;
    private String status;
    private String title;

    public String getGd_tpl_id() {
        return gd_tpl_id;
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
