/*
 * Carries a spec's fid, id, title, spec text and status; spec and status have only getters, so a
 * request built in code leaves them null.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class AddSpecsReqEntity implements Serializable {
    private String fid;
    private String id;
    private String spec;
    /**
     * No setter, so in a request built in code this stays null and, under Gson's default settings,
     * is left out of the body.
     */
    private String status;
    private String title;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpec() {
        return spec;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
