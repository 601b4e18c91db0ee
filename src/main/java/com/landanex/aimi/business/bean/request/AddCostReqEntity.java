/*
 * Holds a cost entry's gd_tpl_id, id, status and title with getters only; an instance built in
 * code returns null from each until Gson fills it from JSON.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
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
