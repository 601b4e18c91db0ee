/*
 * Builds a brand save request from id, logo, title and txt; it has setters only, so values go one
 * way, into the request body.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class AddBrandsReqEntity implements Serializable {
    private String id;
    private String logo;
    private String title;
    private String txt;

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
