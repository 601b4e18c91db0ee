/*
 * One code entry of MdoDetailEntity's scode_ls list, with code, id and title strings that are null
 * when their keys are missing and have no setters after parsing.
 */
package com.landanex.aimi.business.bean.response.mdo;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MdoScodeLsBean implements Serializable {
    private String code;
    private String id;
    private String title;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
