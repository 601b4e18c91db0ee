/*
 * Holds one template entry from the server, an id and an img_big text; both are null when their
 * keys are missing.
 */
package com.landanex.aimi.business.bean.response.user;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class TplLsEntity implements Serializable {
    private String id;
    private String img_big;

    public String getId() {
        return id;
    }

    public String getImg_big() {
        return img_big;
    }
}
